package com.quaradex.isa.EquipmentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * A holder class for a Equipement.
 * @see Equipment
 */
final public class EquipmentHolder
          implements Streamable
{
	/**
	* The held Equipment object
	*/
	public Equipment value;

	/**
	* Constructor
	*
	* @see Equipment
	*/

	public EquipmentHolder()
	{
	}

	/**
	* Constructor
	*
	* @see Equipment
	*/
	public EquipmentHolder(Equipment initial)
	{
		// The reference is held as given, and may be null until _read fills it.
		value = initial;
	}

	/**
	* The _read method is used to read the object from an InputStream object.
	*	@param istream	InputStream object
	* @see org.omg.CORBA.portable.InputStream
	*/
	public void _read(InputStream istream)
	{
	    // Reading replaces value with the reference decoded from the stream.
	    value = EquipmentHelper.read(istream);
	}

	/**
	* The _write method is used to write the object to an OutputStream object.
	*	@param ostream	OutputStream object
	* @see org.omg.CORBA.portable.OutputStream
	*/
	public void _write(OutputStream ostream)
	{
	    // The reference in value is marshalled as it stands, with no wrapping.
	    EquipmentHelper.write(ostream, value);
	}

	/**
	* This method gets the TypeCode for the object
	* @return Returns a TypeCode object
	* @see TypeCode
	*/
	public TypeCode _type()
	{
	    // The TypeCode comes from the helper's shared cached instance.
	    return EquipmentHelper.type();
	}
}
