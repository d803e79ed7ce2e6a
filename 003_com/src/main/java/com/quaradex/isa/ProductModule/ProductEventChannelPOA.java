/*
 * Server-side skeleton for the product event channel: a servant subclass implements the three
 * operations, and the ORB calls _invoke, which maps the operation name to a private handler. That
 * handler calls the implementation and writes its reply. _all_interfaces and _this let the ORB and
 * callers see the servant as both a ProductEventChannel and a standard EventChannel.
 */
package com.quaradex.isa.ProductModule;

public abstract class ProductEventChannelPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, ProductEventChannelOperations
{
	public ProductEventChannel _this()
	{
		return ProductEventChannelHelper.narrow(super._this_object());
	}

	public ProductEventChannel _this(org.omg.CORBA.ORB orb)
	{
		return ProductEventChannelHelper.narrow(super._this_object(orb));
	}

    public String[] _all_interfaces(org.omg.PortableServer.POA poa,
                                    byte[] objectId)
    {
        return _ob_ids_;
    }

	/**
	 * Repository IDs this servant answers to, most derived first, so _is_a checks succeed for
	 * either interface.
	 */
	static final String[] _ob_ids_ = {
		"IDL:isa.quaradex.com/ProductModule/ProductEventChannel:1.0",
		"IDL:omg.org/CosEventChannelAdmin/EventChannel:1.0",
	};

	public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String operation,
                                         org.omg.CORBA.portable.InputStream in,
                                         org.omg.CORBA.portable.ResponseHandler handler)
	{
        final String[] methods = { 
			"destroy", 
			"for_consumers", 
			"for_suppliers"
        };
        // binarySearch needs the names sorted: "for_suppliers" lands at index 2, and an unknown
        // name gives a negative index and BAD_OPERATION. Adding an operation means keeping the
        // array sorted and renumbering the cases.
        int $method = java.util.Arrays.binarySearch(methods, operation);
        if ($method < 0)
            throw new org.omg.CORBA.BAD_OPERATION();

		org.omg.CORBA.portable.OutputStream out = null;
		switch($method)
		{
		case 0:  //destroy
			out = _OB_op_destroy(in, handler);
			break;
		case 1:  //for_consumers
			out = _OB_op_for_consumers(in, handler);
			break;
		case 2:  //for_suppliers
			out = _OB_op_for_suppliers(in, handler);
			break;
		}
		return out;
	}

//
//	Operation destroy
//
	private org.omg.CORBA.portable.OutputStream _OB_op_destroy(
        org.omg.CORBA.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream out = null;

		// The implementation runs before createReply, so if it throws, no reply stream has been
		// started. destroy returns no data, so its reply stays empty.
		destroy();
		out = handler.createReply();
		return out;
	}

//
//	Operation for_consumers
//
	private org.omg.CORBA.portable.OutputStream _OB_op_for_consumers(
        org.omg.CORBA.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream out = null;

		org.omg.CosEventChannelAdmin.ConsumerAdmin _ob_r = for_consumers();
		out = handler.createReply();
		org.omg.CosEventChannelAdmin.ConsumerAdminHelper.write(out, _ob_r);
		return out;
	}

//
//	Operation for_suppliers
//
	private org.omg.CORBA.portable.OutputStream _OB_op_for_suppliers(
        org.omg.CORBA.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream out = null;

		org.omg.CosEventChannelAdmin.SupplierAdmin _ob_r = for_suppliers();
		out = handler.createReply();
		org.omg.CosEventChannelAdmin.SupplierAdminHelper.write(out, _ob_r);
		return out;
	}

}
