package com.quaradex.isa.ModApplicationModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ApplicationModule.Offering;
import com.quaradex.isa.ApplicationModule.OfferingProvisioning;
import com.quaradex.isa.ApplicationModule.OfferingProvisioningHolder;
import com.quaradex.isa.ApplicationModule.OfferingsHolder;
import com.quaradex.isa.ApplicationModule.Service;
import com.quaradex.isa.ApplicationModule.ServiceHelper;
import com.quaradex.isa.ApplicationModule.Serviceability;
import com.quaradex.isa.CustomerModule.Customer;
import com.quaradex.isa.EquipmentModule.Equipment;
import com.quaradex.isa.EquipmentModule.Terminal;
import com.quaradex.isa.PurchaseModule.ChargeType;
import com.quaradex.isa.PurchaseModule.Purchase;
import com.quaradex.isa.PurchaseModule.PurchaseMetadata;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import java.util.Vector;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.PortableServer.POA;

/**
 * CORBA servant for one MOD offering; it delegates name, admin state and timestamps to a
 * ServantBase_impl and keeps its operational state and purchase list locally.
 */
public class ModOffering_impl extends ModOfferingPOA {
  
    private ServantBase_impl m_base = null;

    /**
     * Static, so the MODService reference is looked up once and shared by all offerings; setting
     * it through theService changes it for every instance.
     */
    private static Service m_Service = null;
    private Vector m_Purchasess = null;
    private OfferingProvisioning m_OfferingProvisioning = null;
    protected OperationalState m_OperationalState = null;

    private static final String myClass = "ModOffering_impl";

    /** *********************************************************************
     * Description: Constructor for the servant. The ORB and POA are
     * needed by base class and they are passed-in.
     * @param:  ORB orb
     * @param:  POA poa
     * @param:  String strName
     * Output:  none
     ***********************************************************************
     */
    public ModOffering_impl(ORB orb, POA poa, String strName) {
        String myMethod = "ModOffering_impl";

        m_base = new ServantBase_impl(orb, poa, strName);
        m_OperationalState = OperationalState.os_Created;

        N2BB_LogClient.instance().logMessage(myClass, myMethod,
                "New Offering is created with name <" + strName
                + ">" ,
                9);

        // Lookup failures are only logged; m_Service then stays null and the next constructed
        // offering tries again.
        if (m_Service == null) {
            String[] strFullPath = {"Services", "MODService"};
            org.omg.CORBA.Object factoryObj = null;
            try {
                factoryObj = ServantBase_impl.getFactoryObject(strFullPath);
                m_Service = ServiceHelper.narrow(factoryObj);
            } catch (NotFound nfExp) {
                String sErr = "In ModOffering ctor, "
                        + " NotFound exception while trying to get ModService : "
                        + nfExp.getMessage();

                N2BB_LogClient.instance().LogNotFound(myClass, myMethod,
               "CosNaming.NamingContextPackage: " + nfExp.getMessage());

            } catch (SystemException se) {
                String sErr = "In ModOffering ctor,"
                        + " system exception while trying to get ModService : "
                        + se.getMessage();


                N2BB_LogClient.instance().LogNarrowFailed(myClass, myMethod,
                        "ProductFactory",se.getMessage());

            }

            catch (Exception ex) {
                String sErr = "In ModOffering ctor,"
                        + " general exception while trying to get ModService : "
                        + ex.getMessage();


                N2BB_LogClient.instance().LogNarrowFailed(myClass, myMethod,
                        "ModService",ex.getMessage());
            }

        }

N2BB_LogClient.instance().logMessage(myClass,myMethod,
            "New Offering is provisioned",
            9);

        // provisioning of the offering is done here
        m_OfferingProvisioning = new OfferingProvisioning();

        m_OfferingProvisioning.theChargeType = ChargeType.ct_Recurring;

        // description is the name, cut to at most 20 characters
        int len = strName.length();
        // Description is capped at 20 characters, e.g. a 25-character name keeps only its first
        // 20.
        if (len > 20) len = 20;

        m_OfferingProvisioning.description = strName.substring(0, len);

        // The state becomes in-service even when the MODService lookup failed.
        m_OperationalState = OperationalState.os_InService;

    }

    /**
     * ***********************************************************************
     * Description: This function implements the name getter method
     * Input:     none
     * Output:    String
     * *********************************************************************
     */
    public String name() {

        return m_base.name();

    }

    /**
     * *********************************************************************
     * Description: This function implements the admin state setter method
     *              If there is a problem  doing this, throw an
     *              InvalidStateChange exception.
     * Input: AdministrativeState value
     * Output: none
     * **********************************************************************
     */

    public void setAdminState(AdministrativeState value) throws
            InvalidStateChange, UnspecifiedException {

        m_base.setAdminState(value);
    }

    /**
     * *********************************************************************
     * Description: This function returns the admin state attribute.
     *              If this cant be determined throw an UnspecifiedException
     * Input:  none
     * Output:  AdministrativeState
     * **********************************************************************
     */

    public AdministrativeState getAdminState() throws UnspecifiedException {

        return m_base.getAdminState();
    }

    /**
     * *********************************************************************
     * Description: This function returns the operational state attribute.
     * Input:  none
     * Output:  OperationalState
     * **********************************************************************
     */
    public OperationalState getOpState() throws UnspecifiedException {

        return m_OperationalState;
    }

    /**
     * *********************************************************************
     * Description: This function returns the provisioning Applet name used
     *              for this object, derived from the class name.
     * Input:  none
     * Output:  string holder
     * **********************************************************************
     */
    public void provisioningGui(StringHolder strHolder) throws
            NoGuiProvisioned, UnspecifiedException {

        String strName = this.getClass().getName();

        // Builds the applet name from the class name: ...ModOffering_impl gives
        // ...ModOfferingProvisioningApplet. If the name has no underscore, lastIndexOf returns -1
        // and substring throws.
        int iIdx = strName.lastIndexOf("_");
        strHolder.value = strName.substring(0, iIdx) + "ProvisioningApplet";

    }

    /**
     * *********************************************************************
     * Description: This function does the necessary clean up
     * Input:     none
     * Output:    none
     * *********************************************************************
     */
    public void destroy() throws UnspecifiedException {

        String myMethod = "destroy";
        String errMsg = null;

        try {
            // Admin state errors are logged, not thrown, so the operational state always ends as
            // os_Destroyed.
            setAdminState(AdministrativeState.as_OutOfService);
        } catch (InvalidStateChange isch) {
            errMsg = "Exception InvalidStateChange occured while changing  Admin state of '"
                    + name() + "' in destroy()";
            N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg,
                    3);

        } catch (UnspecifiedException ue) {
            errMsg = "Exception UnspecifiedException occured while changing Admin state of '"
                    + name() + "' in destroy()";
            N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg,
                    3);
        }
        m_OperationalState = OperationalState.os_Destroyed;
    }

    /** *********************************************************************
     * Description: This function returns the Status GUI applet needed for the
     *            interface StatusGui.
     * Input:  None.
     * Output:  A string that holds the status applet name.
     ***********************************************************************
     */
    public void statusGui(StringHolder strHolder) throws
            NoGuiProvisioned, UnspecifiedException {

        String strName = this.getClass().getName();

        int iIdx = strName.lastIndexOf("_");
        // Same derivation as provisioningGui, e.g. ...ModOfferingStatusApplet.
        strHolder.value = strName.substring(0, iIdx) + "StatusApplet";

    }

    /** *********************************************************************
     * Description: This function gets the create time
     * Input:  None
     * Output:  Long
     ***********************************************************************
     */
    public void getCreateTime(LongHolder createTime) throws
            UnspecifiedException, Unimplemented {

        m_base.getCreateTime(createTime);

    }

    /** *********************************************************************
     * Description: This function gets the last modified time
     * Input:  None.
     * Output:  Long.
     ***********************************************************************
     */
    public void getLastModifiedTime(LongHolder modifiedTime) throws
            UnspecifiedException, Unimplemented {

        m_base.getLastModifiedTime(modifiedTime);

    }

    /** *********************************************************************
     * Description: Returns the purchases of this offering
     * Input: None
     * Output: Purchases
     ***********************************************************************
     */
    public Purchase[] aPurchase() {

        // Returns an empty array, never null, before any purchase is added.
        if (m_Purchasess == null) {
            return new Purchase[0];
        }

        int iLen = m_Purchasess.size();
        Purchase purchasess[] = new Purchase[iLen];
        m_Purchasess.toArray(purchasess);

        return purchasess;
    }

    /** *********************************************************************
     * Description: Inserts the given purchases at the front of the list
     * Input:  Purchases
     * Output:  None
     ***********************************************************************
     */
    public void aPurchase(Purchase theValue[]) {

        int iLen = theValue.length;
        if (m_Purchasess == null)
            m_Purchasess = new Vector();

        // Inserting at index iCnt puts the batch ahead of the existing purchases while keeping
        // their order: [a,b] added to [x] gives [a,b,x]. A null array throws NullPointerException.
        for (int iCnt = 0; iCnt < iLen; iCnt++) {

            m_Purchasess.add(iCnt, theValue[iCnt]);
        }
    }

    /** *********************************************************************
     * Description: Returns the service
     * Input: None
     * Output: Service
     ***********************************************************************
     */
    public Service theService() {

        return m_Service;
    }

    /** *********************************************************************
     * Description: Sets the service
     * Input:     Service Value
     * Output:   None
     ***********************************************************************
     */
    public void theService(Service value) {

        m_Service = value;
    }

    /** *********************************************************************
     * Description: This function implements the datamember theOfferingProvisioning
     * Input: None
     * Output: OfferingProvisioning
     ***********************************************************************
     */

    public OfferingProvisioning theOfferingProvisioning() {

        return m_OfferingProvisioning;
    }

    /** *********************************************************************
     * Description: Sets the offering provisioning
     * Input: OfferingProvisioning
     * Output: None
     ***********************************************************************
     */
    public void theOfferingProvisioning(OfferingProvisioning value) {

        m_OfferingProvisioning = value;
    }

    /**
     * *********************************************************************
     * Description: Sets the admin state and the provisioning data of this
     *              Offering. State change errors are ignored.
     * Input:     AdministrativeState
     *            PurchaseMetadata
     *            OfferingProvisioning
     * Output:    None
     * **********************************************************************
     */
    public void provision(AdministrativeState theAdminState,
            PurchaseMetadata[] thePurchaseMetadataList,
            OfferingProvisioning theOfferingProvisioning) {

        // State change failures are ignored; the provisioning data is replaced either way.
        try {
            setAdminState(theAdminState);
        } catch (InvalidStateChange isc) {

        } catch (UnspecifiedException uf) {

        }

        m_OfferingProvisioning = theOfferingProvisioning;

    }

    /** *********************************************************************
     * Description: Not implemented; does nothing
     * Input:     the list of Offerings 
     * Output:    Nothing
     ***********************************************************************
     */
    public void setOfferings(Offering[] o)
            throws UnspecifiedException, ServantNotFound, DuplicateServant {

    }

    /** *********************************************************************
     * Description: Not implemented; does nothing
     * Input:     the list of Offerings
     * Output:    Nothing
     ***********************************************************************
     */
    public void getOfferings(OfferingsHolder o)
            throws UnspecifiedException, ServantNotProvisioned {

    }

    /** *********************************************************************
     * Description: Not implemented; does nothing
     * Input:     Customer, Terminal
     * Output:    Nothing
     ***********************************************************************
     */
    public void fulfill(Customer c, Terminal e)
            throws UnspecifiedException, OutOfService, ServantNotFound,
            DuplicateServant {

    }

    /** *********************************************************************
     * Description: Not implemented; returns a placeholder string
     * Input:     None
     * Output:    String
     ***********************************************************************
     */

    public String calculateUnitMsrp() {

        return "TODO";
    }

    /** *********************************************************************
     * Description: Returns a fixed price and description
     * Input:      Customer
     *             price
     *             description
     * Output:     None
     ***********************************************************************
     */

    public void calculateUnitPriceForCustomer(Customer customer,LongHolder price,
                                              StringHolder description) {
    price.value=799;
     description.value="Best offer ever";
    }

    /** *********************************************************************
     * Description: Ask the Offering for it's name and the provisioning data to be
     *              stored on the purchase.
     * Input:       theOfferingProvisioning
     * Output:      Offering name.
     * **********************************************************************
     */
    public void addPurchase(Purchase purchase, StringHolder offeringName,
                            OfferingProvisioningHolder theOfferingProvisioning) {


        if (m_Purchasess == null) {
            m_Purchasess = new Vector();
        }

        // Appends to the end of the list, unlike the array setter, which inserts at the front.
        m_Purchasess.add(purchase);

        offeringName.value = name();
        theOfferingProvisioning.value = theOfferingProvisioning();
    }

    /** ***********************************************************************
     * Description: Ask the Offering for it's name, provisioning data
     *              and states.
     * Input:       None
     * Output:      Offering name.
     * *********************************************************************
     */
    public void returnProvisioning(StringHolder name,
                                   OfferingProvisioningHolder
            anOfferingProvisioning, AdministrativeStateHolder administrativeState,
                                   OperationalStateHolder operationalState) {

        name.value = this.m_base.name(); 
        anOfferingProvisioning.value = theOfferingProvisioning();
        // If the admin state cannot be read, the operational state is still set, but the admin
        // state holder stays as the caller passed it.
        try {
            operationalState.value = getOpState();
            administrativeState.value = m_base.getAdminState();
        } catch (UnspecifiedException ue) {

        }

    }

    /** ***********************************************************************
     * Description: Not implemented; returns null
     * Input:       Customer, Equipment list
     * Output:      Serviceability
     * *********************************************************************
     */
    public Serviceability isCustomerServiceable(Customer customer,
                                                Equipment[] el) throws
            ServantNotFound, OutOfService, UnspecifiedException {

        return null;
    }


}
