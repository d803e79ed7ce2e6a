package com.quaradex.isa.EquipmentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * A holder class for a EquipmentList.
 * @see EquipmentList
 */
 
final public class EquipmentListHolder
          implements Streamable
{
	/**
	* Pointer to an array of Equipment objects
	*/
	public Equipment value[];

	
	/**
	* Constructor
	*
  * @see EquipmentList
	*/
	public EquipmentListHolder()
	{
	}

	/**
	* Constructor
	*
	* @param initial - An array of Equipment objects
	* @see EquipmentList
	*/
	public EquipmentListHolder(Equipment[] initial)
	{
		// The array reference is held as given and shares elements with the caller.
		value = initial;
	}

	/**
	* The _read method is used to read the object from an InputStream object.
	*	@param istream	InputStream object
	* @see org.omg.CORBA.portable.InputStream
	*/
	public void _read(InputStream istream)
	{
	    // Reading replaces value with a new array sized by the stream's length prefix.
	    value = EquipmentListHelper.read(istream);
	}

	/**
	* The _write method is used to write the object to an OutputStream object.
	*	@param ostream	OutputStream object
	* @see org.omg.CORBA.portable.OutputStream
	*/
	public void _write(OutputStream ostream)
	{
	    // value must be non-null here, since write reads its length before marshalling the
	    // elements.
	    EquipmentListHelper.write(ostream, value);
	}

	/**
	* This method gets the TypeCode for the object
	* @return Returns a TypeCode object
	* @see TypeCode
	*/
	public TypeCode _type()
	{
	    // The alias TypeCode from the helper also identifies the holder's contents.
	    return EquipmentListHelper.type();
	}
}
