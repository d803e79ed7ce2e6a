/*
 * Wraps any ModServiceOperations implementation as a servant. ModServicePOA's dispatch calls the
 * abstract operations, and each one here makes a single call to the delegate, returning its result
 * and letting its exceptions pass unchanged back to the skeleton handlers that map declared ones
 * to exception replies. The delegate can be replaced later, and an optional POA overrides the
 * inherited default one.
 */
package com.quaradex.isa.ModApplicationModule;

import org.omg.PortableServer.POA;

public class ModServicePOATie extends ModServicePOA
{
        /**
         * Target of every forwarded call. Neither the constructors nor the setter check for null,
         * so a null delegate makes each forwarded operation throw NullPointerException.
         */
        private ModServiceOperations _ob_delegate_;

        /**
         * Set only by the two-argument constructor and never changed afterwards; it stays null
         * otherwise.
         */
        private POA _ob_poa_;

        /**
         * Leaves the POA null, so _default_POA falls back to the inherited default.
         */
        public ModServicePOATie(ModServiceOperations delegate)
        {
                this._ob_delegate_ = delegate;
        }

        public ModServicePOATie(ModServiceOperations delegate, POA poa)
        {
                this._ob_delegate_ = delegate;
                this._ob_poa_ = poa;
        }

        public ModServiceOperations _delegate()
        {
                return this._ob_delegate_;
        }

        /**
         * Replaces the target while this servant and its object reference stay the same, so
         * clients keep using the same reference.
         */
        public void _delegate(ModServiceOperations delegate)
        {
                this._ob_delegate_ = delegate;
        }

        @Override
        public POA _default_POA()
        {
                // Returns the POA given at construction when there is one, otherwise the inherited
                // default, which is the POA used when the servant is activated implicitly, for
                // example through _this().
                if (_ob_poa_ != null)
                        return _ob_poa_;
                else
                        return super._default_POA();
        }

        /**
         * This and every method below make exactly one delegate call and add no behaviour of their
         * own.
         */
        public com.quaradex.isa.ApplicationModule.Application theApplication()
        {
                return _ob_delegate_.theApplication();
        }

        public void theApplication(com.quaradex.isa.ApplicationModule.Application application)
        {
                _ob_delegate_.theApplication(application);
        }

        public com.quaradex.isa.ApplicationModule.Offering[] anOffering()
        {
                return _ob_delegate_.anOffering();
        }

        public void anOffering(com.quaradex.isa.ApplicationModule.Offering[] offerings)
        {
                _ob_delegate_.anOffering(offerings);
        }

        public java.lang.String name()
        {
                return _ob_delegate_.name();
        }

        public com.quaradex.isa.ApplicationModule.Offering[] returnOfferings() throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotProvisioned
        {
                return _ob_delegate_.returnOfferings();
        }

        /**
         * The holder is the same object the skeleton reads afterwards, so the delegate must set
         * holder.value before returning.
         */
        public void customerStatusGui(com.quaradex.isa.CustomerModule.Customer customer, org.omg.CORBA.StringHolder holder) throws com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException
        {
                _ob_delegate_.customerStatusGui(customer, holder);
        }

        public com.quaradex.isa.ApplicationModule.Offering findOfferingByName(java.lang.String offeringName) throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.Unimplemented, com.quaradex.isa.ServerModule.UnspecifiedException
        {
                return _ob_delegate_.findOfferingByName(offeringName);
        }

        public void attach(byte[] privateData, com.quaradex.isa.SessionModule.Session session) throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.DSM.DsmException
        {
                _ob_delegate_.attach(privateData, session);
        }

        public void detach(java.lang.String sessionId) throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException
        {
                _ob_delegate_.detach(sessionId);
        }

        public void detach_142(com.quaradex.isa.SessionModule.Session session) throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
        {
                _ob_delegate_.detach_142(session);
        }

        public void provisioningGui(org.omg.CORBA.StringHolder holder) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
        {
                _ob_delegate_.provisioningGui(holder);
        }

        public void statusGui(org.omg.CORBA.StringHolder holder) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
        {
                _ob_delegate_.statusGui(holder);
        }

        public void setAdminState(com.quaradex.isa.ServerModule.AdministrativeState state) throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException
        {
                _ob_delegate_.setAdminState(state);
        }

        public com.quaradex.isa.ServerModule.AdministrativeState getAdminState() throws com.quaradex.isa.ServerModule.UnspecifiedException
        {
                return _ob_delegate_.getAdminState();
        }

        public com.quaradex.isa.ServerModule.OperationalState getOpState() throws com.quaradex.isa.ServerModule.UnspecifiedException
        {
                return _ob_delegate_.getOpState();
        }

        public void destroy() throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
        {
                _ob_delegate_.destroy();
        }

        /**
         * The LongHolder is filled by the delegate and written as a longlong by the skeleton once
         * this returns.
         */
        public void getCreateTime(org.omg.CORBA.LongHolder holder) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
        {
                _ob_delegate_.getCreateTime(holder);
        }

        public void getLastModifiedTime(org.omg.CORBA.LongHolder holder) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
        {
                _ob_delegate_.getLastModifiedTime(holder);
        }

}
