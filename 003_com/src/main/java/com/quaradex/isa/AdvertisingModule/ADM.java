package com.quaradex.isa.AdvertisingModule;

public interface ADM extends ADMOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Error code for a request whose content does not exist. The same three codes are declared in
	 * ADMOperations with equal values.
	 */
	public final static int CONTENT_DOES_NOT_EXIST = 1;

    /** This constant is returned if processing of the request has failed.
     */
    public final static int PROVISIONING_FAILURE = 2;

    /** This constant is returned for any other error types.
     */
    public final static int UNKNOWN = 3;
}
