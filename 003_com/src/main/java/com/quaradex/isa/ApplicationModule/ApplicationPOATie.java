package com.quaradex.isa.ApplicationModule;

import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidCount;
import com.quaradex.isa.ServerModule.InvalidName;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import org.omg.PortableServer.POA;

/**
 * Tie servant that forwards every ApplicationOperations call to a delegate, so the implementation
 * need not extend ApplicationPOA.
 */
public class ApplicationPOATie  extends ApplicationPOA  {
	// the delegates
	private ApplicationOperations _ob_delegate_;
	private POA _ob_poa_;
	
	/**
	 * No POA is kept here, so _default_POA falls back to the inherited default.
	 */
	public ApplicationPOATie(ApplicationOperations delegate_) {
        _ob_delegate_ = delegate_;
    }
	
	public ApplicationPOATie(ApplicationOperations delegate_, POA poa_) {
    	_ob_delegate_ = delegate_;
        _ob_poa_ = poa_;
    }
	
	/**
	 * Returns the current delegate, which may have been replaced through
	 * _delegate(ApplicationOperations).
	 */
	public ApplicationOperations _delegate() {
    	return _ob_delegate_;
    }
	
	/**
	 * Replaces the target of all later forwarded calls. A null delegate makes every later call
	 * throw NullPointerException.
	 */
	public void _delegate(ApplicationOperations delegate_) {
    	_ob_delegate_ = delegate_;	
    }
	
	/**
	 * A POA given to the constructor takes precedence over the inherited default.
	 */
	public POA _default_POA() {
		if (_ob_poa_ != null) {
            return _ob_poa_;
        } else {
            return super._default_POA();
        }
	}
	
	// Methods
	/* Attribute
	* The Product using the Application
	*/
	public com.quaradex.isa.ProductModule.Product theProduct(){
	    // Every method below forwards unchanged, and delegate exceptions pass through as thrown.
	    return _ob_delegate_.theProduct();
	}
	public void theProduct(com.quaradex.isa.ProductModule.Product _val) {
	    _ob_delegate_.theProduct(_val);
	}

	/* Attribute
    * Collection of content stores for this application.
    */
	public com.quaradex.isa.ContentModule.ContentStore[] aContentStore(){
	    return _ob_delegate_.aContentStore();
	}
	public void aContentStore(com.quaradex.isa.ContentModule.ContentStore[] _val) {
	    _ob_delegate_.aContentStore(_val);
	}
	
	/* Attribute
    * The Service used for this Application.
    */
	public com.quaradex.isa.ApplicationModule.Service[] aService(){
	    return _ob_delegate_.aService();
	}
	public void aService(com.quaradex.isa.ApplicationModule.Service[] _val) {
	    _ob_delegate_.aService(_val);
	}
	
	/* Attribute
    * name of instantiated application.
    */
	public java.lang.String name(){
	    return _ob_delegate_.name();
	}
	
	/**
	 * "resolver" functionality: finds the ContentStores matching the desired data.
	 * <p>
	 * @return An array of ContentStores that had the desired data.
	 * @exception CouldNotResolve - the desired data could not be resolved.
	 * @exception OutOfService - this ContentStore is currently out of service and must not be used
	 * until set back in service.
	 * @exception UnspecifiedException - an unknown problem has occurred.
	 * @exception ServantNotProvisioned - thrown when ContentStore will return ServantNotProvisioned.
	 */
	public com.quaradex.isa.ContentModule.ContentStore[] findContentStore(com.quaradex.isa.MetadataModule.MetadataList desiredData) throws CouldNotResolve, OutOfService, UnspecifiedException, ServantNotProvisioned{
	    return _ob_delegate_.findContentStore(desiredData);
	}
	
	/** Operation
      * describeAsset is the method by which content is asked to describe itself.
      * <p>
      * @param theAsset - the (Asset) Object to describe.
      * @param description - Holder receiving the description of the asset.
      * <p>
      * @exception UnspecifiedException - an unknown problem has occurred.
      * @exception Unimplemented - the operation is not implemented.
      * @exception ServantNotFound the ContentStore cannot be reached (probably does not exist)
      */
	public void describeAsset(com.quaradex.isa.AssetModule.Asset theAsset, org.omg.CORBA.StringHolder description) throws UnspecifiedException, Unimplemented, ServantNotFound{
	    _ob_delegate_.describeAsset(theAsset,description);
	}
	
	/**
	 * Create Servant is used by the parent to create a servant.
	 * <p>
	 * @param servantType - describes the servant type.
	 * @return the created ServantBase object.
	 * @exception DuplicateServant - an ServantBase with this name already exists in this factory
	 * and will not be created
	 * @exception ServantCreateFailed - the ServantBase was not created.
	 * @exception OutOfService - this ContentStore is currently out of service and must not be used
	 * until set back in service.
	 * @exception UnspecifiedException - an unknown problem has occurred.
	 * @exception InvalidName - The named type does not exist in this context.
	 */
	public com.quaradex.isa.ServerModule.ServantBase createServant(java.lang.String servantType) throws DuplicateServant, ServantCreateFailed, OutOfService, UnspecifiedException, InvalidName{
	    return _ob_delegate_.createServant(servantType);
	}	
	
	/**
    * list the collection of servants . . . begin iterator will be created
    * @param i max number of items in servantList
    * @param servantList Holder for sequence containing listing of servants
    * @param servantIterator Holder for the iterator over the remaining servants
    * @throws UnspecifiedException
    * @throws InvalidCount
    */
	public void list(int i, com.quaradex.isa.ServerModule.ServantBaseListHolder servantList, com.quaradex.isa.ServerModule.ServantBaseIteratorHolder servantIterator) throws UnspecifiedException, InvalidCount{
	    // Holders are passed through so the delegate fills both out values in place.
	    _ob_delegate_.list(i,servantList,servantIterator);
	}
	
	/**
     * find a servant on a ServantFactory based on its assigned name.
     * @param name
     * @return the ServantBase object
     * @throws NameNotFound - there was no ServantBase for this name
     * @throws UnspecifiedException
     */
	public com.quaradex.isa.ServerModule.ServantBase find(java.lang.String name) throws NameNotFound, UnspecifiedException{
	    return _ob_delegate_.find(name);
	}
	
	
	/**
	 * removeServant is used on an interface to remove a servant from
	 * another.
	 *
	 * @param servant - the servant to remove.
	 * @exception ServantNotFound - servant not found ...
	 * @exception OutOfService - this ServantBase is currently out of service and must not be used
	 * until set back in service.
	 * @exception UnspecifiedException - an unknown problem has occurred.
	 * @exception DestroyFailed - Destroy did not actually work . .. 
	 */
	public void removeServant(com.quaradex.isa.ServerModule.ServantBase servant) throws ServantNotFound, OutOfService, UnspecifiedException, DestroyFailed{
	    _ob_delegate_.removeServant(servant);
	}
	
	/**
     * provisioningGui returns a gui suitable for provisioning.
     * @param gui Holder receiving the gui
     * @throws NoGuiProvisioned - Server does not hand out gui for provisioning
     * @throws UnspecifiedException - an unknown problem has occurred.
     */
	public void provisioningGui(org.omg.CORBA.StringHolder gui) throws NoGuiProvisioned, UnspecifiedException{
	    _ob_delegate_.provisioningGui(gui);
	}
	/**
     * statusGui returns a gui suitable for status.
     * @param gui Holder receiving the gui
     * @throws NoGuiProvisioned - Server does not hand out gui for status
     * @throws UnspecifiedException - an unknown problem has occurred.
     */
	public void statusGui(org.omg.CORBA.StringHolder gui) throws NoGuiProvisioned, UnspecifiedException{
	    _ob_delegate_.statusGui(gui);
	}
	
	
	/** Attribute
	 *  Administrative state, for start/stop of servers
	 */
	public com.quaradex.isa.ServerModule.AdministrativeState getAdminState() throws UnspecifiedException{
	    return _ob_delegate_.getAdminState();
	}
	
	public void setAdminState(com.quaradex.isa.ServerModule.AdministrativeState state) throws InvalidStateChange, UnspecifiedException{
	    _ob_delegate_.setAdminState(state);
	}
	
	public com.quaradex.isa.ServerModule.OperationalState getOpState() throws UnspecifiedException{
	    return _ob_delegate_.getOpState();
	}
	
	/** Operation
	 * destroy the servant
	 */
	
	public void destroy() throws UnspecifiedException, DestroyFailed{
	    _ob_delegate_.destroy();
	}
	
	/** Attribute
	 * Creation time
	 */
	public void getCreateTime(org.omg.CORBA.LongHolder time) throws UnspecifiedException, Unimplemented{
	    // The delegate fills the holder; ApplicationPOA then writes its value as a longlong.
	    _ob_delegate_.getCreateTime(time);
	}
	
	public void getLastModifiedTime(org.omg.CORBA.LongHolder time) throws UnspecifiedException, Unimplemented{
	    _ob_delegate_.getLastModifiedTime(time);
	}
}
