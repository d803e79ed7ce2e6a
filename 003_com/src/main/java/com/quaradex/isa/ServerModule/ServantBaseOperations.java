/*
 * Declares the operations a ServantBase object supports, apart from the CORBA object plumbing.
 * Values other than the return value come back through holder arguments, and failures are reported
 * as the checked user exceptions that each method declares.
 */
package com.quaradex.isa.ServerModule;

public interface ServantBaseOperations {
    String name();

    /**
     * The URL is handed back by setting theUrl.value rather than through a return value.
     */
    void provisioningGui(org.omg.CORBA.StringHolder theUrl)
            throws NoGuiProvisioned, UnspecifiedException;

    void statusGui(org.omg.CORBA.StringHolder theUrl)
            throws NoGuiProvisioned, UnspecifiedException;

    void setAdminState(AdministrativeState theState)
            throws InvalidStateChange, UnspecifiedException;

    AdministrativeState getAdminState()
            throws UnspecifiedException;

    OperationalState getOpState()
            throws UnspecifiedException;

    void destroy()
            throws UnspecifiedException, DestroyFailed;

    /**
     * The creation time is delivered in theCreateTime.value as a long; Unimplemented is among the
     * declared exceptions.
     */
    void getCreateTime(org.omg.CORBA.LongHolder theCreateTime)
            throws UnspecifiedException, Unimplemented;

    void getLastModifiedTime(org.omg.CORBA.LongHolder theLastModifiedTime)
            throws UnspecifiedException, Unimplemented;
}
