package com.quaradex.isa.EquipmentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * A helper class for Equipment.
 * @see Equipment
 */

final public class EquipmentHelper
{
	/**
	 * The TypeCode is built lazily on the first type() call and then cached for every later insert
	 * or extract.
	 */
	private static TypeCode typeCode_ = null;

	/** include the id namespace name */
	private static String id_ = 
	    "IDL:isa.quaradex.com/EquipmentModule/Equipment:1.0";

	/**
	* Constructor
	*/
	public EquipmentHelper() {}

	/** 
	* Insert an Equipment object into an Any object
	*
	* @param  anAny the Any object
	* @param  obj Epuipment object
	*/
	public static void insert(Any anAny, Equipment obj)
	{
		// The reference is stored in the Any as an object reference tagged with the Equipment
		// TypeCode.
		anAny.insert_Object((org.omg.CORBA.Object)obj, type());
	}

	/** 
	* Extract
	*
	* @param  anAny the Any object
	* @return Returns an Equipment object.
	*/
	public static Equipment extract(Any anAny)
	{
		// An Any holding any other type is rejected before extraction, so a mismatched value never
		// reaches narrow.
		if ( !anAny.type().equivalent( type() ) )
		{
			throw new BAD_OPERATION();
		}
		return narrow( anAny.extract_Object() );
	}

	/** 
	* This method returns a TypeCode for the Equipment object.
	*
	* @return Retuns a TypeCode object.
	* @see TypeCode
	*/
	public static TypeCode type()
	{
	    if (typeCode_ == null) {
			// A singleton ORB is enough here, since it is used only to build the TypeCode.
			ORB orb = ORB.init();
			typeCode_ = orb.create_interface_tc(id(), "Equipment");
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
	* The read method is used to read the object from an InputStream  and return a instantiated object
	*	@param istream	InputStream object
	* @return An Equipment object.
	*/
	public static Equipment read(InputStream istream)
	{
		org.omg.CORBA.Object objRef = istream.read_Object();
		try {
			// A reference already of the Equipment type is returned as is, with no stub and no
			// remote call.
			return (Equipment)objRef;
		} catch (ClassCastException exCast ) {
//				We got the wrong class, derive one from the Stub.
			ObjectImpl objectImpl = (ObjectImpl)objRef;
			_EquipmentStub stub = new _EquipmentStub();
			stub._set_delegate( objectImpl._get_delegate() );
			return (Equipment)stub;
		}
	}


	/**
	* The write method is used to write then Equipment object an OutStream object.
	*	@param ostream	OutputStream object
	* @param val An Equipment object.
	*/
	public static void write( OutputStream ostream, Equipment val)
	{
		ostream.write_Object( (org.omg.CORBA.Object)val);
	}


	/**
	* Narrow the Equipment object if possible 
	* @param objRef Object to narrow
	* @return Return an Equipment type object.
	*/
	public static Equipment narrow(org.omg.CORBA.Object objRef)
	{
		// A null reference narrows to null instead of failing.
		if (objRef == null)
		{
		    return null;
		}
		try {
			return (Equipment)objRef;
		} catch (ClassCastException e) {
			// _is_a may contact the remote object, and a reference that does not support this
			// interface gets BAD_PARAM.
			if (objRef._is_a(id())) {
					_EquipmentStub stub = new _EquipmentStub();
					stub._set_delegate(((ObjectImpl)objRef)._get_delegate());
					return stub;
				
			}
			else {
				throw new BAD_PARAM();
			}
		} // End catch section
	} // End Narrow

	/**
	* Narrow the Equipment object without checking if possible 
	* @param objRef Object to narrow
	* @return Return an Equipment type object.
	*/
	public static Equipment unchecked_narrow
			(org.omg.CORBA.Object objRef)
	{
		if (objRef == null)
		{
		    return null;
		}
		try {
			return (Equipment)objRef;
		} catch (ClassCastException e) {
		    // Unlike narrow, no _is_a check is made, so a wrong type shows up only when an
		    // operation is invoked.
		    _EquipmentStub stub = new _EquipmentStub();
		    stub._set_delegate(((ObjectImpl)objRef)._get_delegate());
		    return stub;
		}
	}
} // End class EquipmentHelper
