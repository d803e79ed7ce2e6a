/*
 * Marshals ContentExportStatus values as an IDL enum, which travels as an unsigned long holding
 * the state's code. insert and extract move a value into and out of an Any through that stream
 * form, and extract requires a matching TypeCode first. type() builds the enum TypeCode once and
 * caches it in a static field.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;

//Content Library service

public final class ContentExportStatusHelper
{
	private static TypeCode typeCode_ = null;
	
	public static void insert(Any any, ContentExportStatus s)
		{
			org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
			write(_out,s);
			any.read_value(_out.create_input_stream(),type());
		}
	
	public static ContentExportStatus extract(Any any)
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
 
	public static TypeCode type()
	{
		if(typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// Names are placed by each constant's code, so their order in the TypeCode matches the
			// codes sent on the wire; the array size must track the number of states.
			String[] members = new String[7];
			members[ContentExportStatus._UNDEFINED] = "UNDEFINED";
			members[ContentExportStatus._CREATED]   = "CREATED" ;
			members[ContentExportStatus._SUCCESS] = "SUCCESS";
			members[ContentExportStatus._TRANSFERING] = "TRANSFERING";
			members[ContentExportStatus._FAILED] = "FAILED";
			members[ContentExportStatus._CANCELED] = "CANCELED";
			members[ContentExportStatus._DESTROYED] = "DESTROYED";
			typeCode_ = orb.create_enum_tc(ContentExportStatusHelper.id(), "ContentExportStatus", members);
			return typeCode_;
			
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:openstream.dormebex.com/PropagationModule/ContentExportStatus:1.0";
	}

    public static ContentExportStatus read(org.omg.CORBA.portable.InputStream _in)
	{
		// A received 3 maps to TRANSFERING; an unknown code raises BAD_PARAM from from_int.
		return ContentExportStatus.from_int(_in.read_ulong());
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, ContentExportStatus s)
	{
		_out.write_ulong(s.value());
	}

}
