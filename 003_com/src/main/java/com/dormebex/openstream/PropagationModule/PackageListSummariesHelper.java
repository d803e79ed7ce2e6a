/*
 * Marshals PackageListSummary arrays as an unbounded IDL sequence aliased to PackageListSummaries.
 * write emits a ulong count followed by each element through PackageListSummaryHelper, and read
 * rebuilds the array from the same layout. type() caches the alias TypeCode in a static field, and
 * insert and extract use it to tag and check Any values.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.TypeCode;

//	IDL:openstream.dormebex.com/PropagationModule/PackageListSummaries:1.0
//
public final class PackageListSummariesHelper
{
    /**
     * Alias TypeCode cached after the first type() call.
     */
    private static TypeCode typeCode_;

    public static void insert( org.omg.CORBA.Any any, PackageListSummary[] value )
    {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	PackageListSummariesHelper.write( out, value );
	// A round trip through a scratch stream stores the encoded sequence and its TypeCode inside
	// the Any.
	any.read_value( ( org.omg.CORBA.portable.InputStream )out.create_input_stream(), PackageListSummariesHelper.type() );
    }

    public static PackageListSummary[] extract( org.omg.CORBA.Any any )
    {
	// Any whose type is not equivalent to the alias causes BAD_OPERATION.
	if( any.type().equivalent( PackageListSummariesHelper.type() ) )
	    return(PackageListSummariesHelper.read( any.create_input_stream() ) );
	throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static TypeCode type()
    {
	if( typeCode_ == null )
        {
	    org.omg.CORBA.ORB orb_ = org.omg.CORBA.ORB.init();
	    // Sequence bound 0 means unbounded; the element type is PackageListSummary's struct
	    // TypeCode.
	    typeCode_ = orb_.create_alias_tc( PackageListSummariesHelper.id(), "PackageListSummaries", orb_.create_sequence_tc( 0, PackageListSummaryHelper.type() ) );
	}
	return typeCode_;
    }

    public static String id()
    {
	return "IDL:openstream.dormebex.com/PropagationModule/PackageListSummaries:1.0";
    }

    public static PackageListSummary[] read( org.omg.CORBA.portable.InputStream _is )
    {
	PackageListSummary[] result;
	// A count of 0 yields an empty array and no element reads.
	int size0_ = _is.read_ulong();
	result = new PackageListSummary[size0_];
	for( int i0_ = 0; i0_ < result.length ; i0_++ )
        {
	    result[i0_] = com.dormebex.openstream.PropagationModule.PackageListSummaryHelper.read( _is );
	}
	return result;
    }

    public static void write( org.omg.CORBA.portable.OutputStream _os, PackageListSummary[] _a )
    {
	// A null array throws NullPointerException; the count precedes the elements just as read
	// expects.
	_os.write_ulong( _a.length );
	for( int i0_ = 0; i0_ < _a.length; i0_++ )
	    PackageListSummaryHelper.write( _os, _a[i0_] );
    }
}
