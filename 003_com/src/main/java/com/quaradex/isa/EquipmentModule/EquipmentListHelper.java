package com.quaradex.isa.EquipmentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * A Helper class for a List of Equipment Objects
 * @see Equipment
 */
 
 
final public class EquipmentListHelper
{
	private static TypeCode typeCode_ = null;

	/** include the id namespace name */
	private static String id_ = 
	"IDL:isa.quaradex.com/EquipmentModule/EquipmentList:1.0";

	/**
	* Constructor
	*/
	public EquipmentListHelper() {}
    
    

	/** 
	* Insert an EquipmentList object into an Any object
	*
	* @param  anAny the Any object
	* @param  Con the array of Equipment objects to insert
	*/
	public static void insert(Any anAny, Equipment Con[])
	{
		// The Any is filled by marshalling the array and reading it back against the alias
		// TypeCode, since no direct insert exists for sequences.
		OutputStream out =
			anAny.create_output_stream();
		write(out, Con);
		anAny.read_value(out.create_input_stream(), type());
	}

	/** 
	* Extract Equipment objects
	*
	* @param  anAny the Any object
	* @return Returns an array of Equipment objects.
	*/
	public static Equipment[] extract(Any anAny)
	{
		// An Any of any other type is rejected before its stream is read.
		if ( !anAny.type().equivalent( type() ) )
		{
			throw new BAD_OPERATION();
		}
		return read(anAny.create_input_stream());
	}

	/** 
	* This method returns a TypeCode for the EquipmentList object.
	*
	* @return Retuns a TypeCode object.
	* @see TypeCode
	*/
	public static TypeCode type()
	{
	    if (typeCode_ == null) {
			ORB orb = ORB.init();
			// A bound of 0 makes the sequence unbounded, and the alias keeps the EquipmentList
			// repository id.
			typeCode_ = orb.create_alias_tc(id(), "EquipmentList",
							orb.create_sequence_tc(0, EquipmentHelper.type()));
	    }
	    return typeCode_;
	}

	/**
	* Return the namespae string id
	* @return Return a namespace string.
	*/
	public static String id()
	{
		return id_;
	}

	/**
	* The read method is used to read the list from an InputStream  and return a instantiated array
	*	@param in	InputStream object
	* @return An array of Equipment objects.
	*/
	public static Equipment[] read( InputStream in)
	{
		Equipment[] value;
		// The length prefix is an unsigned long read into an int, so an empty sequence yields a
		// zero-length array.
		int _len0 = in.read_ulong();
		if (_len0 < 0)
			throw new MARSHAL();
		java.util.List<Equipment> _list = new java.util.ArrayList<Equipment>();
		for(int _o1 = 0; _o1 < _len0; ++_o1)
			_list.add(EquipmentHelper.read(in));
		value = _list.toArray(new Equipment[_list.size()]);
		return value;
	}

	/**
	* The write method is used to write the Equipment list to an OutStream object.
	*	@param out	OutputStream object
	* @param value An array of Equipment objects.
	*/
	public static void write(OutputStream out, Equipment[] value)
	{
		// The element count is written first so read knows how many references follow, and a null
		// array throws NullPointerException.
		out.write_ulong(value.length);
		for(int _i0 = 0; _i0 < value.length; ++_i0)
			EquipmentHelper.write(out, value[_i0]);
	}
} // End class EquipmentListHelper
