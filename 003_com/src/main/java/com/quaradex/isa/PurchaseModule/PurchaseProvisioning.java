/*
 * Plain data record for a purchase's provisioning details, carried across CORBA calls as an IDL
 * struct. PurchaseProvisioningHelper marshals its eight fields in declaration order.
 */
package com.quaradex.isa.PurchaseModule;

final public class PurchaseProvisioning
        implements org.omg.CORBA.portable.IDLEntity {

    public java.lang.String offeringName;  // unbounded string
    public java.lang.String offeringDescription;  // unbounded string
    public com.quaradex.isa.PurchaseModule.PurchaseMetadata[] thePurchaseMetadataList;
    /**
     * A 32-bit value marshalled as an IDL long. timeStamp and inquiryUnits are 64-bit and go over
     * the wire as long long.
     */
    public int chargeAmount;
    public com.quaradex.isa.PurchaseModule.ChargeType theChargeType;
    public long timeStamp;
    public com.quaradex.isa.PurchaseModule.PurchaseStatus thePurchaseStatus;
    public long inquiryUnits;

    /**
     * Leaves every reference field null. thePurchaseStatus in particular must be set before
     * writing, because PurchaseStatusHelper.write calls value() on it.
     */
    public PurchaseProvisioning ()
    {
    }

    public PurchaseProvisioning (java.lang.String _offeringName, java.lang.String _offeringDescription, com.quaradex.isa.PurchaseModule.PurchaseMetadata[] _thePurchaseMetadataList, int _chargeAmount, com.quaradex.isa.PurchaseModule.ChargeType _theChargeType, long _timeStamp, com.quaradex.isa.PurchaseModule.PurchaseStatus _thePurchaseStatus, long _inquiryUnits)
    {
        offeringName = _offeringName;
        offeringDescription = _offeringDescription;
        // The array is stored by reference, not copied.
        thePurchaseMetadataList = _thePurchaseMetadataList;
        chargeAmount = _chargeAmount;
        theChargeType = _theChargeType;
        timeStamp = _timeStamp;
        thePurchaseStatus = _thePurchaseStatus;
        inquiryUnits = _inquiryUnits;
    }

}
