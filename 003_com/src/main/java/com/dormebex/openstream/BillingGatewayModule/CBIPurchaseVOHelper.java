/*
 * Translates CBIPurchaseVO values to and from the stream format and builds the matching struct
 * TypeCode. read and write handle eight strings, four 32-bit integers and two 64-bit integers,
 * then the equipment-id list and the purchase metadata list through their helpers. insert and
 * extract wrap those two around an Any, and type() creates the TypeCode once and caches it for all
 * threads. Reordering a member in one of type(), read and write without the others breaks
 * agreement with peers.
 */
package com.dormebex.openstream.BillingGatewayModule;


/**
 * Generated from IDL struct "CBIPurchaseVO".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 1:09:10 PM
 */

public abstract class CBIPurchaseVOHelper
{
	/**
	 * Shared cache for type(); volatile makes the double-checked initialisation publish a fully
	 * built object.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		// Unlocked fast path; the lock is taken only while the cache is still empty.
		if (_type == null)
		{
			synchronized(CBIPurchaseVOHelper.class)
			{
				if (_type == null)
				{
					// The metadata list member embeds a full PurchaseMetadata struct TypeCode with
					// tag and value strings, using the ids from PurchaseMetadataListHelper and
					// PurchaseMetadataHelper. If PurchaseMetadata gains a member, this nested
					// description must change with it.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(com.dormebex.openstream.BillingGatewayModule.CBIPurchaseVOHelper.id(),"CBIPurchaseVO",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("purchaseName", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("customerBillingId", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("customerNumber", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("providerId", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("productId", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("serviceId", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("assetId", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("description", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("chargeAmount", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("chargeType", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("purchaseStatus", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("purchaseType", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("quantity", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(23)), null),new org.omg.CORBA.StructMember("timeStamp", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(23)), null),new org.omg.CORBA.StructMember("equipmentIds", org.omg.CORBA.ORB.init().create_alias_tc(com.dormebex.openstream.BillingGatewayModule.EquipmentIdListHelper.id(), "EquipmentIdList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_string_tc(0))), null),new org.omg.CORBA.StructMember("thePurchaseMetadataList", org.omg.CORBA.ORB.init().create_alias_tc(com.dormebex.openstream.BillingGatewayModule.PurchaseMetadataListHelper.id(), "PurchaseMetadataList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(com.dormebex.openstream.BillingGatewayModule.PurchaseMetadataHelper.id(),"PurchaseMetadata",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("tag", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("value", org.omg.CORBA.ORB.init().create_string_tc(0), null)}))), null)});
				}
			}
		}
		return _type;
	}

	/**
	 * Assigns the TypeCode first, then marshals s into the Any's output stream.
	 */
	public static void insert (final org.omg.CORBA.Any any, final com.dormebex.openstream.BillingGatewayModule.CBIPurchaseVO s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	/**
	 * The Any is assumed to hold this struct; its stream is decoded by read and closed afterwards.
	 */
	public static com.dormebex.openstream.BillingGatewayModule.CBIPurchaseVO extract (final org.omg.CORBA.Any any)
	{
		org.omg.CORBA.portable.InputStream in = any.create_input_stream();
		try
		{
			return read (in);
		}
		finally
		{
			try
			{
				in.close();
			}
			catch (java.io.IOException e)
			{
			// An IOException from close is rethrown unchecked; because it comes from the finally
			// block, it hides any exception raised by read.
			throw new RuntimeException("Unexpected exception " + e.toString() );
			}
		}
	}

	/**
	 * Repository id used as the struct's identity in its TypeCode.
	 */
	public static String id()
	{
		return "IDL:com/dormebex/openstream/BillingGatewayModule/CBIPurchaseVO:1.0";
	}
	/**
	 * Creates an instance and assigns each field straight from the stream in wire order. For
	 * example, chargeAmount is the ninth item read and the first integer, right after description.
	 */
	public static com.dormebex.openstream.BillingGatewayModule.CBIPurchaseVO read (final org.omg.CORBA.portable.InputStream in)
	{
		com.dormebex.openstream.BillingGatewayModule.CBIPurchaseVO result = new com.dormebex.openstream.BillingGatewayModule.CBIPurchaseVO();
		result.purchaseName=in.read_string();
		result.customerBillingId=in.read_string();
		result.customerNumber=in.read_string();
		result.providerId=in.read_string();
		result.productId=in.read_string();
		result.serviceId=in.read_string();
		result.assetId=in.read_string();
		result.description=in.read_string();
		result.chargeAmount=in.read_long();
		result.chargeType=in.read_long();
		result.purchaseStatus=in.read_long();
		result.purchaseType=in.read_long();
		result.quantity=in.read_longlong();
		result.timeStamp=in.read_longlong();
		// EquipmentIdListHelper reads a count and that many strings; the metadata list is decoded
		// by its own helper.
		result.equipmentIds = com.dormebex.openstream.BillingGatewayModule.EquipmentIdListHelper.read(in);
		result.thePurchaseMetadataList = com.dormebex.openstream.BillingGatewayModule.PurchaseMetadataListHelper.read(in);
		return result;
	}
	/**
	 * Writes the fields in exactly the order read takes them; the string fields pass through
	 * locals unchanged.
	 */
	public static void write (final org.omg.CORBA.portable.OutputStream out, final com.dormebex.openstream.BillingGatewayModule.CBIPurchaseVO s)
	{
		java.lang.String tmpResult27 = s.purchaseName;
out.write_string( tmpResult27 );
		java.lang.String tmpResult28 = s.customerBillingId;
out.write_string( tmpResult28 );
		java.lang.String tmpResult29 = s.customerNumber;
out.write_string( tmpResult29 );
		java.lang.String tmpResult30 = s.providerId;
out.write_string( tmpResult30 );
		java.lang.String tmpResult31 = s.productId;
out.write_string( tmpResult31 );
		java.lang.String tmpResult32 = s.serviceId;
out.write_string( tmpResult32 );
		java.lang.String tmpResult33 = s.assetId;
out.write_string( tmpResult33 );
		java.lang.String tmpResult34 = s.description;
out.write_string( tmpResult34 );
		out.write_long(s.chargeAmount);
		out.write_long(s.chargeType);
		out.write_long(s.purchaseStatus);
		out.write_long(s.purchaseType);
		out.write_longlong(s.quantity);
		out.write_longlong(s.timeStamp);
		// equipmentIds must be non-null here, because EquipmentIdListHelper.write reads its
		// length.
		com.dormebex.openstream.BillingGatewayModule.EquipmentIdListHelper.write(out,s.equipmentIds);
		com.dormebex.openstream.BillingGatewayModule.PurchaseMetadataListHelper.write(out,s.thePurchaseMetadataList);
	}
}
