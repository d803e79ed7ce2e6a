package com.quaradex.isa.EquipmentModule;

import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidCount;
import com.quaradex.isa.ServerModule.InvalidName;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

/**
*	This class interfaces the server code to CORBA
* @see ServantBase
*/


public class EquipmentFactoryPOATie
    extends EquipmentFactoryPOA
{
	/** 
	* variable   _ob_delegate_
	*   Contains a reference to the EquipmentFactoryOperations implementation.
	* All calls are forwarded to it.
	*/
    private EquipmentFactoryOperations _ob_delegate_;
    

	/** 
	* variable  _ob_poa_
	*   Contains a reference to server's POA (Portable Object Adapter).
	*/
    private POA _ob_poa_;


	/**
	* Constructor
	* @param delegate  An instance of EquipmentFactoryOperations. 
	*/
    public EquipmentFactoryPOATie(EquipmentFactoryOperations delegate)
    {
        // Without a POA, _default_POA falls back to the inherited default, so this form suits
        // servants activated under the root POA.
        this._ob_delegate_    = delegate;
    }


	/**
	* Constructor
	* @param delegate  An instance of EquipmentFactoryOperations. 
	* @param poa  The POA instance that the server uses. 
	*/
    public EquipmentFactoryPOATie(EquipmentFactoryOperations delegate, POA poa)
    {
        // The POA given here overrides the inherited default for every later _default_POA call on
        // this tie.
        this._ob_delegate_    = delegate;
        this._ob_poa_         = poa;
    }

    /**
	* Get the delegate.
	* @return Returns a reference to EquipmentFactoryOperations 
	*/
    public EquipmentFactoryOperations _delegate()
    {
	return this._ob_delegate_;
    }

    /**
	* Set the delegate.
	* @param delegate  An instance of EquipmentFactoryOperations. 
	*/      
    public void _delegate(EquipmentFactoryOperations delegate)
    {
   	    // Replacing the delegate takes effect on the next forwarded call, and every operation
   	    // below reads the field fresh each time.
   	    this._ob_delegate_    = delegate;
    }

    /**
	* Get the POA this object uses.
	* @return Returns an instance of POA (Portable Object Adapter) 
	*/
    public POA _default_POA()
    {
	// A null POA, from the one-argument constructor, defers to the superclass default instead of
	// returning null.
	if (_ob_poa_ != null) {
	    return _ob_poa_;
	}
	else {
	    return super._default_POA();
	}
    }

    /**
	* Get the equipment list
	* @return Returns the array of Equipment objects 
	*/      
    public Equipment[] theEquipment()
    {
        // Each operation forwards straight to the delegate, so a null delegate makes every call
        // throw NullPointerException.
        return _ob_delegate_.theEquipment();
    }

    /**
	* Set the equipment list
	* @param val  The new array of Equipment objects 
	*/      
    public void theEquipment(Equipment[] val)
    {
        _ob_delegate_.theEquipment(val);
    }


    /**
	* This method causes the object to return its name.
	* @return Returns the objects name.
	*/    
    public String name()
    {
        return _ob_delegate_.name();
    }


    /**
	* This method causes the factory to create a servant.  It will be invoked
	* from the client.
	* @param asName  The object's name.
	* @return Returns a ServantBase object
	*/    
    public ServantBase createServant(String asName) throws DuplicateServant,ServantCreateFailed,OutOfService,UnspecifiedException,InvalidName
    {
        // Exceptions declared by the delegate pass through unchanged and reach the client as the
        // IDL user exceptions.
        return _ob_delegate_.createServant(asName);
    }
    

    /**
	* This method obtains a list of the servants established within the factory.
	* @param aiRequestNo  The number of servants in the list.
	* @param atslHolder  The list of servants.
	* @param atsiHolder  The servant iterator.
	*/    
    public void list(int aiRequestNo, ServantBaseListHolder atslHolder, ServantBaseIteratorHolder atsiHolder) throws UnspecifiedException,InvalidCount
    {
        // The list and iterator are returned by filling the caller's holders, not by a return
        // value.
        _ob_delegate_.list(aiRequestNo, atslHolder, atsiHolder);
    }
    

    /**
	* This method finds a servant object in the factory by name.
	* @param asName  The servant's name.
	* @return Returns a ServantBase object.
	*/    
    public ServantBase find(String asName) throws NameNotFound,UnspecifiedException 
    {
        return _ob_delegate_.find(asName);    
    }
    

    /**
	* This method removes a servant object in the factory.
	* @param atiServant  The servant to remove.
	*/    
    public void removeServant(ServantBase atiServant) throws ServantNotFound,OutOfService,UnspecifiedException,DestroyFailed
    {
        _ob_delegate_.removeServant(atiServant);
    }
    

    /**
	* This method returns a UIL provisioning GUI.
	* @param asGui  Holds the UIL provisioning GUI.
	*/    
    public void provisioningGui(StringHolder asGui) throws NoGuiProvisioned,UnspecifiedException
    {
        // The GUI text comes back through the holder's value field, so the caller must pass a
        // non-null holder.
        _ob_delegate_.provisioningGui(asGui);   
    }


    /**
	* This method returns a UIL status GUI.
	* @param asGui  Holds the UIL status GUI.
	*/    
    public void statusGui(StringHolder asGui) throws NoGuiProvisioned,UnspecifiedException
    {
        _ob_delegate_.statusGui(asGui);  
    }


    /**
	* This method sets the admistrative state of the server.
	* @param aState  The new admistrative state.
	*/    
    public void setAdminState(AdministrativeState aState) throws InvalidStateChange,UnspecifiedException
    {
        _ob_delegate_.setAdminState(aState);   
    }


    /**
	* This method returns the admistrative state of the server.
	* @return Returns an object of type AdministrativeState
	* @see com.quaradex.isa.ServerModule.AdministrativeState
	*/        
    public AdministrativeState getAdminState() throws UnspecifiedException
    {
        return _ob_delegate_.getAdminState();
    }


    /**
	* This method returns the operational state of the server.
	* @return Returns an object of type OperationalState.
	* @see com.quaradex.isa.ServerModule.OperationalState
	*/    
    
    public OperationalState getOpState() throws UnspecifiedException 
    {
        return _ob_delegate_.getOpState();    
    }


    /**
    *This method destroys the server.
	*/


    public void destroy() throws UnspecifiedException, DestroyFailed
    {
        _ob_delegate_.destroy();
    }

    /**
	* This method obtains the time the server was created.
	* @param aliHolder Contains time as a long.
	*/   

    public void getCreateTime(LongHolder aliHolder) throws UnspecifiedException,Unimplemented
    {
        // The time is returned in the holder, and the delegate may throw Unimplemented instead of
        // filling it.
        _ob_delegate_.getCreateTime(aliHolder);
    }
       
    /**
	* This method obtains the time the server was last modified.
	* @param aliHolder Contains time as a long.
	*/   
    public void getLastModifiedTime(LongHolder aliHolder) throws UnspecifiedException,Unimplemented
    {
        _ob_delegate_.getLastModifiedTime(aliHolder);
    }    
}
