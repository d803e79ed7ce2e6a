/*
 * Marshals ContentData arrays as an IDL sequence. write emits the element count as an unsigned
 * long, then each element through ContentDataHelper, and read reverses that exact order. insert
 * and extract move an array into and out of an Any by passing it through that stream form. extract
 * first requires the Any's TypeCode to match type(), which builds its TypeCode once and caches it
 * in a static field.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;

//Content Library service

public final class ContentDataListHelper
{
	private static TypeCode typeCode_ = null;
	
	public static void insert(Any any, ContentData[] s)
	{
		org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
		write(_out,s);
		any.read_value(_out.create_input_stream(),type());
	}
	
	public static ContentData[] extract(Any any)
	{
		if(any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		else
		{
			throw new BAD_OPERATION();
		}
	}
	
	public static TypeCode type ()
	{
		if(typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// A bound of 0 makes the sequence unbounded; the alias then wraps it under this type's
			// repository id and name.
			TypeCode seq_tc = orb.create_sequence_tc(0,ContentDataHelper.type());
			typeCode_ = orb.create_alias_tc(ContentDataListHelper.id(), "ContentDataList", seq_tc);
			return typeCode_;
		}
		return typeCode_;
	}
		
	public static String id()
	{
		return "IDL:openstream.dormebex.com/PropagationModule/ContentDataList:1.0";
	}
	
	public static ContentData[] read(org.omg.CORBA.portable.InputStream _in)
	{
		ContentData source4[]  = null;
		int _len0    = _in.read_ulong();
		source4      = new ContentData[_len0];
		for(int _o0  = 0;_o0 < source4.length; ++ _o0)
		{
			source4[_o0] = ContentDataHelper.read(_in);
		}
		
		return source4;
	}
	
	public static void write(org.omg.CORBA.portable.OutputStream _out, ContentData[] s)
	{
		int _len0 = s.length;
		_out.write_ulong(_len0);
		for(int _i0=0;_i0<_len0;_i0++)
		{
			ContentDataHelper.write(_out, s[_i0]);
		}
	}
}
