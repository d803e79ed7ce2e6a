/*
 * Marshals CBIEquipmentVO values as six strings in a fixed order and supplies their struct
 * TypeCode. read and write are exact mirrors, insert and extract wrap them around an Any, and
 * type() builds the TypeCode once under a class lock. The member order in type(), read and write
 * must agree.
 */
package com.dormebex.openstream.BillingGatewayModule;


/**
 * Generated from IDL struct "CBIEquipmentVO".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 1:09:10 PM
 */

public abstract class CBIEquipmentVOHelper
{
	/**
	 * Built lazily by type(); volatile so the double-checked lock publishes a complete TypeCode.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(CBIEquipmentVOHelper.class)
			{
				if (_type == null)
				{
					// All six members are unbounded strings, listed in wire order.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(com.dormebex.openstream.BillingGatewayModule.CBIEquipmentVOHelper.id(),"CBIEquipmentVO",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("manufacturer", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("model", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("serialno", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("outlet", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("macAddress", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("customerId", org.omg.CORBA.ORB.init().create_string_tc(0), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final com.dormebex.openstream.BillingGatewayModule.CBIEquipmentVO s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	/**
	 * Reads the Any's contents as this struct without checking its TypeCode, then closes the
	 * stream even if read throws.
	 */
	public static com.dormebex.openstream.BillingGatewayModule.CBIEquipmentVO extract (final org.omg.CORBA.Any any)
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
			throw new RuntimeException("Unexpected exception " + e.toString() );
			}
		}
	}

	public static String id()
	{
		return "IDL:com/dormebex/openstream/BillingGatewayModule/CBIEquipmentVO:1.0";
	}
	/**
	 * Fills a new instance in wire order; the empty-string field initialisers are overwritten by
	 * whatever the stream holds.
	 */
	public static com.dormebex.openstream.BillingGatewayModule.CBIEquipmentVO read (final org.omg.CORBA.portable.InputStream in)
	{
		com.dormebex.openstream.BillingGatewayModule.CBIEquipmentVO result = new com.dormebex.openstream.BillingGatewayModule.CBIEquipmentVO();
		result.manufacturer=in.read_string();
		result.model=in.read_string();
		result.serialno=in.read_string();
		result.outlet=in.read_string();
		result.macAddress=in.read_string();
		result.customerId=in.read_string();
		return result;
	}
	/**
	 * Writes the six strings in the order read expects; a new member has to go at the same
	 * position here, in read and in type().
	 */
	public static void write (final org.omg.CORBA.portable.OutputStream out, final com.dormebex.openstream.BillingGatewayModule.CBIEquipmentVO s)
	{
		java.lang.String tmpResult19 = s.manufacturer;
out.write_string( tmpResult19 );
		java.lang.String tmpResult20 = s.model;
out.write_string( tmpResult20 );
		java.lang.String tmpResult21 = s.serialno;
out.write_string( tmpResult21 );
		java.lang.String tmpResult22 = s.outlet;
out.write_string( tmpResult22 );
		java.lang.String tmpResult23 = s.macAddress;
out.write_string( tmpResult23 );
		java.lang.String tmpResult24 = s.customerId;
out.write_string( tmpResult24 );
	}
}
