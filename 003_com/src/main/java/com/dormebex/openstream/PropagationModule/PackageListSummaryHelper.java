/*
 * Marshals PackageListSummary as a nine-member IDL struct for CORBA streams and Any values. read
 * and write walk the fields in one fixed order. Primitive fields go straight to the stream, while
 * the two state fields and the content flags go to their own helpers, which
 * PackageListSummaryHelper depends on for both data and TypeCodes. type() assembles the struct
 * TypeCode once from those member types and caches it statically, and insert and extract rely on
 * it to tag and check Any contents.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.TypeCode;

//	IDL:openstream.dormebex.com/PropagationModule/PackageListSummary:1.0
//
public final class PackageListSummaryHelper
{
    /**
     * Cached struct TypeCode, null until the first type() call.
     */
    private static TypeCode typeCode_;

    public static void insert( org.omg.CORBA.Any any, PackageListSummary value )
    {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	PackageListSummaryHelper.write( out, value );
	// The Any is filled by reading back the freshly written bytes, so it carries the value and
	// this TypeCode together.
	any.read_value( ( org.omg.CORBA.portable.InputStream )out.create_input_stream(), PackageListSummaryHelper.type() );
    }

    public static PackageListSummary extract( org.omg.CORBA.Any any )
    {
	// Decoding happens only for an equivalent TypeCode; any other type throws BAD_OPERATION.
	if( any.type().equivalent( PackageListSummaryHelper.type() ) )
	    return(PackageListSummaryHelper.read( any.create_input_stream() ) );
	throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static TypeCode type()
    {
	if( typeCode_ == null )
        {
	    org.omg.CORBA.ORB orb_ = org.omg.CORBA.ORB.init();
	    // Nine members, listed in the exact order read and write use; all three must change
	    // together.
	    org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[9];
	    org.omg.CORBA.TypeCode _tcOf_members0 = null;
	    _members0[0] = new org.omg.CORBA.StructMember();
	    _members0[0].name = "name";
	    _tcOf_members0 = orb_.get_primitive_tc( org.omg.CORBA.TCKind.tk_string );
	    _members0[0].type = _tcOf_members0;
	    _members0[1] = new org.omg.CORBA.StructMember();
	    _members0[1].name = "createTime";
	    // tk_longlong matches the 64-bit createTime field and the read_longlong and write_longlong
	    // calls.
	    _tcOf_members0 = orb_.get_primitive_tc( org.omg.CORBA.TCKind.tk_longlong );
	    _members0[1].type = _tcOf_members0;
	    _members0[2] = new org.omg.CORBA.StructMember();
	    _members0[2].name = "providerName";
	    _tcOf_members0 = orb_.get_primitive_tc( org.omg.CORBA.TCKind.tk_string );
	    _members0[2].type = _tcOf_members0;
	    _members0[3] = new org.omg.CORBA.StructMember();
	    _members0[3].name = "productName";
	    _tcOf_members0 = orb_.get_primitive_tc( org.omg.CORBA.TCKind.tk_string );
	    _members0[3].type = _tcOf_members0;
	    _members0[4] = new org.omg.CORBA.StructMember();
	    _members0[4].name = "providerID";
	    _tcOf_members0 = orb_.get_primitive_tc( org.omg.CORBA.TCKind.tk_string );
	    _members0[4].type = _tcOf_members0;
	    _members0[5] = new org.omg.CORBA.StructMember();
	    _members0[5].name = "assetID";
	    _tcOf_members0 = orb_.get_primitive_tc( org.omg.CORBA.TCKind.tk_string );
	    _members0[5].type = _tcOf_members0;
	    _members0[6] = new org.omg.CORBA.StructMember();
	    _members0[6].name = "adminState";
	    // Non-primitive member TypeCodes come from the other types' helpers, so building this
	    // TypeCode also triggers their type() calls.
	    _tcOf_members0 = com.quaradex.isa.ServerModule.AdministrativeStateHelper.type();
	    _members0[6].type = _tcOf_members0;
	    _members0[7] = new org.omg.CORBA.StructMember();
	    _members0[7].name = "opState";
	    _tcOf_members0 = com.quaradex.isa.ServerModule.OperationalStateHelper.type();
	    _members0[7].type = _tcOf_members0;
	    _members0[8] = new org.omg.CORBA.StructMember();
	    _members0[8].name = "contentFlags";
	    // The content-flag member takes the flag list's TypeCode, nesting that sequence inside
	    // this struct.
	    _tcOf_members0 = AssetContentFlagListHelper.type();
	    _members0[8].type = _tcOf_members0;
	    // The repository id and the struct name label the assembled TypeCode.
	    typeCode_ = orb_.create_struct_tc( PackageListSummaryHelper.id(), "PackageListSummary", _members0 );
	}
	return typeCode_;
    }

    public static String id()
    {
	return "IDL:openstream.dormebex.com/PropagationModule/PackageListSummary:1.0";
    }

    public static PackageListSummary read( org.omg.CORBA.portable.InputStream istream )
    {
	// No field tags are on the wire, so the read order must mirror write exactly.
	PackageListSummary value = new PackageListSummary();
	value.name = istream.read_string();
	value.createTime = istream.read_longlong();
	value.providerName = istream.read_string();
	value.productName = istream.read_string();
	value.providerID = istream.read_string();
	value.assetID = istream.read_string();
	// The state enums and the flag list are decoded by their own helpers at this point in the
	// sequence.
	value.adminState = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read( istream );
	value.opState = com.quaradex.isa.ServerModule.OperationalStateHelper.read( istream );
	value.contentFlags = AssetContentFlagListHelper.read( istream );
	return value;
    }

    public static void write( org.omg.CORBA.portable.OutputStream ostream, PackageListSummary value )
    {
	// Every string field must be non-null to be encoded; the remaining fields follow in TypeCode
	// member order.
	ostream.write_string( value.name );
	ostream.write_longlong( value.createTime );
	ostream.write_string( value.providerName );
	ostream.write_string( value.productName );
	ostream.write_string( value.providerID );
	ostream.write_string( value.assetID );
	com.quaradex.isa.ServerModule.AdministrativeStateHelper.write( ostream, value.adminState );
	com.quaradex.isa.ServerModule.OperationalStateHelper.write( ostream, value.opState );
	AssetContentFlagListHelper.write( ostream, value.contentFlags );
    }
}
