/*
 * Marshals arrays of PurchaseMetadata as a CORBA sequence: a 32-bit element count followed by each
 * element written through PurchaseMetadataHelper. The TypeCode is an alias over an unbounded
 * sequence of the same struct, built lazily once under a class lock. read sizes its array from the
 * count it reads first, so writer and reader must keep the count-then-elements layout.
 */
package com.dormebex.openstream.BillingGatewayModule;

/**
 * Generated from IDL alias "PurchaseMetadataList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 1:09:10 PM
 */

public abstract class PurchaseMetadataListHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;

	public static void insert (org.omg.CORBA.Any any, com.dormebex.openstream.BillingGatewayModule.PurchaseMetadata[] s)
	{
		any.type (type ());
		write (any.create_output_stream (), s);
	}

	public static com.dormebex.openstream.BillingGatewayModule.PurchaseMetadata[] extract (final org.omg.CORBA.Any any)
	{
		// An Any holding no value is refused before any bytes are read.
		if ( any.type().kind() == org.omg.CORBA.TCKind.tk_null)
		{
			throw new org.omg.CORBA.BAD_OPERATION ("Can't extract from Any with null type.");
		}
		return read (any.create_input_stream ());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(PurchaseMetadataListHelper.class)
			{
				if (_type == null)
				{
					// The element struct TypeCode is built here with the same id and members as
					// PurchaseMetadataHelper.type(); sequence bound 0 means unbounded.
					_type = org.omg.CORBA.ORB.init().create_alias_tc(com.dormebex.openstream.BillingGatewayModule.PurchaseMetadataListHelper.id(), "PurchaseMetadataList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(com.dormebex.openstream.BillingGatewayModule.PurchaseMetadataHelper.id(),"PurchaseMetadata",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("tag", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("value", org.omg.CORBA.ORB.init().create_string_tc(0), null)})));
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:com/dormebex/openstream/BillingGatewayModule/PurchaseMetadataList:1.0";
	}
	public static com.dormebex.openstream.BillingGatewayModule.PurchaseMetadata[] read (final org.omg.CORBA.portable.InputStream _in)
	{
		com.dormebex.openstream.BillingGatewayModule.PurchaseMetadata[] _result;
		int _l_result2 = _in.read_long();
		try
		{
			 int x = _in.available();
			 // Rejects a count larger than the bytes left, e.g. a count of 500 with 40 bytes
			 // available raises MARSHAL; when available() reports 0 the check is skipped, and an
			 // IOException from it is ignored.
			 if ( x > 0 && _l_result2 > x )
				{
					throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + x + " available and trying to assign " + _l_result2);
				}
		}
		catch (java.io.IOException e)
		{
		}
		_result = new com.dormebex.openstream.BillingGatewayModule.PurchaseMetadata[_l_result2];
		for (int i=0;i<_result.length;i++)
		{
			_result[i]=com.dormebex.openstream.BillingGatewayModule.PurchaseMetadataHelper.read(_in);
		}

		return _result;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream _out, com.dormebex.openstream.BillingGatewayModule.PurchaseMetadata[] _s)
	{
		
		// The length goes first so read can size its array; an empty array writes only the count
		// 0.
		_out.write_long(_s.length);
		for (int i=0; i<_s.length;i++)
		{
			com.dormebex.openstream.BillingGatewayModule.PurchaseMetadataHelper.write(_out,_s[i]);
		}

	}
}
