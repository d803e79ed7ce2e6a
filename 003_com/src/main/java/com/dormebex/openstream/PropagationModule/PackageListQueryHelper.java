/*
 * Marshals PackageListQuery as an IDL struct for CORBA streams and Any values. read and write
 * handle the four fields in the fixed order name, providerName, productName, numberOfDays,
 * matching the member order in the struct TypeCode. type() builds that TypeCode once and caches it
 * in a static field, and insert and extract use it to tag and check Any contents.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.TypeCode;

//	IDL:openstream.dormebex.com/PropagationModule/PackageListQuery:1.0
//
public final class PackageListQueryHelper
{
    /**
     * Cached struct TypeCode, null until the first type() call.
     */
    private static TypeCode typeCode_;

    public static void insert( org.omg.CORBA.Any any, PackageListQuery value )
    {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	PackageListQueryHelper.write( out, value );
	// The Any reads back what was just written, so it ends up with the encoded struct plus this
	// TypeCode.
	any.read_value( ( org.omg.CORBA.portable.InputStream )out.create_input_stream(), PackageListQueryHelper.type() );
    }

    public static PackageListQuery extract( org.omg.CORBA.Any any )
    {
	// A non-equivalent Any type throws BAD_OPERATION rather than decoding bytes in the wrong
	// layout.
	if( any.type().equivalent( PackageListQueryHelper.type() ) )
	    return(PackageListQueryHelper.read( any.create_input_stream() ) );
	throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static TypeCode type()
    {
	if( typeCode_ == null )
        {
	    org.omg.CORBA.ORB orb_ = org.omg.CORBA.ORB.init();
	    // Four members, in the same order read and write use; a reorder here without changing them
	    // would describe a different wire layout.
	    org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[4];
	    org.omg.CORBA.TypeCode _tcOf_members0 = null;
	    _members0[0] = new org.omg.CORBA.StructMember();
	    _members0[0].name = "name";
	    // The first three members are IDL strings; numberOfDays below uses tk_long, the 32-bit
	    // integer kind.
	    _tcOf_members0 = orb_.get_primitive_tc( org.omg.CORBA.TCKind.tk_string );
	    _members0[0].type = _tcOf_members0;
	    _members0[1] = new org.omg.CORBA.StructMember();
	    _members0[1].name = "providerName";
	    _tcOf_members0 = orb_.get_primitive_tc( org.omg.CORBA.TCKind.tk_string );
	    _members0[1].type = _tcOf_members0;
	    _members0[2] = new org.omg.CORBA.StructMember();
	    _members0[2].name = "productName";
	    _tcOf_members0 = orb_.get_primitive_tc( org.omg.CORBA.TCKind.tk_string );
	    _members0[2].type = _tcOf_members0;
	    _members0[3] = new org.omg.CORBA.StructMember();
	    _members0[3].name = "numberOfDays";
	    _tcOf_members0 = orb_.get_primitive_tc( org.omg.CORBA.TCKind.tk_long );
	    _members0[3].type = _tcOf_members0;
	    // The repository id and the name "PackageListQuery" identify the struct to other ORBs.
	    typeCode_ = orb_.create_struct_tc( PackageListQueryHelper.id(), "PackageListQuery", _members0 );
	}
	return typeCode_;
    }

    public static String id()
    {
	return "IDL:openstream.dormebex.com/PropagationModule/PackageListQuery:1.0";
    }

    public static PackageListQuery read( org.omg.CORBA.portable.InputStream istream )
    {
	// Fields are read strictly in declaration order, since the stream has no field tags.
	PackageListQuery value = new PackageListQuery();
	value.name = istream.read_string();
	value.providerName = istream.read_string();
	value.productName = istream.read_string();
	value.numberOfDays = istream.read_long();
	return value;
    }

    public static void write( org.omg.CORBA.portable.OutputStream ostream,
			      PackageListQuery value )
    {
	// A null string field or a null value cannot be encoded as an IDL string, so callers fill
	// every field before writing.
	ostream.write_string( value.name );
	ostream.write_string( value.providerName );
	ostream.write_string( value.productName );
	ostream.write_long( value.numberOfDays );
    }
}
