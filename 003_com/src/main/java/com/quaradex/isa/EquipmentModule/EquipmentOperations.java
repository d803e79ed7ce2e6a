package com.quaradex.isa.EquipmentModule;

import com.quaradex.isa.CustomerModule.Customer;
import com.quaradex.isa.PurchaseModule.Purchase;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.BillingDown;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBaseOperations;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.UnspecifiedException;

/**
* This class specifies the equipment server functionality.
*/

public interface EquipmentOperations
    extends      ServantBaseOperations
{
	/** 
	* Get the servant's associated factory.
	* @return An EquipmentFactory object
	*/
    EquipmentFactory theEquipmentFactory();
    
    /**
	* Set the associated factory.
	*/        
    void theEquipmentFactory(EquipmentFactory val);
    
    /**
	* Obtain the customer from the equipment object.
	* @return A Customer object 
	*/        
    Customer theCustomer();    
    
    /**
	* Set the cusomer
	*/        
    void theCustomer(Customer val);
    
    /**
	* Obtain the purchases
	* @return An array of Purchase objects 
	*/        
    Purchase[] aPurchase();
    
    
    /**
	* Set th Purchase
	*/        
    void aPurchase(Purchase[] val);
    
    /**
	* Obtain the equipment provisioning data
	* @return A EuipmentProvisioning object 
	*/        
    EquipmentProvisioning theEquipmentProvisioning();
    
    /**
	* Set cEquipmentProvisioning
	*/        
    void theEquipmentProvisioning(EquipmentProvisioning val);

	/**
	* Provision the server with the equipment information
	* @param equipproAn: EquipmentProvisioning.
	* @param AdminStateSt: AdministrativeState.
	*/
    void provision(EquipmentProvisioning equipproAn, AdministrativeState AdminStateSt) throws  UnspecifiedException, InvalidStateChange, ProvisioningFailed, BillingDown;
    
    /**
	* Obtain the provioning data
	* @param theEquipmentProvisioning  The equipment provisioning daat.
	* @param admin The admin state.
	* @param sState The Server state. 
	*/
    void getEquipmentProvisioning(EquipmentProvisioningHolder theEquipmentProvisioning, AdministrativeStateHolder admin, OperationalStateHolder sState) throws  UnspecifiedException, ServantNotProvisioned, BillingDown;
    
    /**
	* Return the customer of the equipment
	* @return A Customer object
	*/
    Customer returnCustomer() throws  UnspecifiedException, OutOfService, CustomerNotFound, BillingDown;
}
