/*
 * Marshals PackageExportData arrays as an unbounded IDL sequence aliased to PackageExportDataList,
 * for CORBA streams and Any values. write puts a ulong element count and then each element through
 * PackageExportDataHelper, and read consumes the same layout in the same order. insert and extract
 * both go through these stream methods and the TypeCode that type() builds once and caches in a
 * static field.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.TypeCode;

//	IDL:openstream.dormebex.com/PropagationModule/PackageExportDataList:1.0
//
public final class PackageExportDataListHelper
{
    /**
     * Cached alias TypeCode, null until the first type() call builds it.
     */
    private static TypeCode typeCode_;

    public static void insert( org.omg.CORBA.Any any, PackageExportData[] value )
    {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	PackageExportDataListHelper.write( out, value );
	// Writing to a scratch stream and having the Any read it back under this TypeCode leaves the
	// Any holding both the encoded value and its type.
	any.read_value( ( org.omg.CORBA.portable.InputStream )out.create_input_stream(), PackageExportDataListHelper.type() );
    }

    public static PackageExportData[] extract( org.omg.CORBA.Any any )
    {
	// Only an Any whose TypeCode is equivalent to this alias is decoded; any other type throws
	// BAD_OPERATION.
	if( any.type().equivalent( PackageExportDataListHelper.type() ) )
	    return(PackageExportDataListHelper.read( any.create_input_stream() ) );
	throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static TypeCode type()
    {
	if( typeCode_ == null )
        {
	    org.omg.CORBA.ORB orb_ = org.omg.CORBA.ORB.init();
	    // A bound of 0 makes the sequence unbounded, so any count the stream carries is accepted.
	    typeCode_ = orb_.create_alias_tc( PackageExportDataListHelper.id(), "PackageExportDataList", orb_.create_sequence_tc( 0, PackageExportDataHelper.type() ) );
	}
	return typeCode_;
    }

    public static String id()
    {
	return "IDL:openstream.dormebex.com/PropagationModule/PackageExportDataList:1.0";
    }

    public static PackageExportData[] read( org.omg.CORBA.portable.InputStream _is )
    {
	PackageExportData[] result;
	// The count comes first. A count of 2 gives a two-slot array that the loop fills in wire
	// order.
	int size0_ = _is.read_ulong();
	result = new PackageExportData[size0_];
	for( int i0_ = 0; i0_ < result.length ; i0_++ )
        {
	    result[i0_] = com.dormebex.openstream.PropagationModule.PackageExportDataHelper.read( _is );
	}
	return result;
    }

    public static void write( org.omg.CORBA.portable.OutputStream _os, PackageExportData[] _a )
    {
	// A null array throws NullPointerException here. The count is written before the elements to
	// match read's layout.
	_os.write_ulong( _a.length );
	for( int i0_ = 0; i0_ < _a.length; i0_++ )
	    PackageExportDataHelper.write( _os, _a[i0_] );
    }
}
