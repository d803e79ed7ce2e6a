/*
 * Converts EthernetInterface_143 values to and from CDR streams and CORBA Any, and describes them
 * with a struct TypeCode. write sends each of the two Address arrays as a ulong count followed by
 * that many elements encoded by AddressHelper. read consumes them in the same order, source before
 * destination, into a fresh struct. insert and extract go through write and read, and type()
 * supplies the TypeCode that tags the Any or is checked against it.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL definition of struct "EthernetInterface_143"
 */

public final class EthernetInterface_143Helper
{
	/**
	 * Cached struct TypeCode; it stays null until type() is first called and is reused after that.
	 */
	private static org.omg.CORBA.TypeCode _type = null;
	public static void insert(final org.omg.CORBA.Any any, final com.quaradex.isa.SessionModule.EthernetInterface_143 s)
	{
		// insert marshals into a fresh output stream, then loads those bytes into the Any tagged
		// with this struct's TypeCode, replacing whatever the Any held before.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write (out,s);
		any.read_value(out.create_input_stream(), type());
	}
	public static com.quaradex.isa.SessionModule.EthernetInterface_143 extract(final org.omg.CORBA.Any any)
	{
		// Only an Any whose TypeCode is equivalent to this struct's is decoded; any other content
		// raises BAD_OPERATION.
		if (any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		else
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}
	
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "sourceAddress";
			// Both members are unbounded sequences (bound 0) of the Address TypeCode.
			_members[0].type = 
			orb.create_sequence_tc (0, com.quaradex.isa.SessionModule.AddressHelper.type());
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "destinationAddress";
			_members[1].type = 
			orb.create_sequence_tc (0, com.quaradex.isa.SessionModule.AddressHelper.type());
			_type = orb.create_struct_tc(com.quaradex.isa.SessionModule.EthernetInterface_143Helper.id(),
			"EthernetInterface_143", _members  );
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:isa.quaradex.com/SessionModule/EthernetInterface_143:1.0";
	}
	public static com.quaradex.isa.SessionModule.EthernetInterface_143 read(final org.omg.CORBA.portable.InputStream _in)
	{
		com.quaradex.isa.SessionModule.EthernetInterface_143 s = new com.quaradex.isa.SessionModule.EthernetInterface_143();
		// The count prefix sizes the array before any element is read; for example, a prefix of 2
		// yields a two-element array filled by two AddressHelper.read calls.
		int u = _in.read_ulong();
		s.sourceAddress = new com.quaradex.isa.SessionModule.Address[u];
		for (int $i = 0; $i < s.sourceAddress.length; ++$i)
		{
			s.sourceAddress[$i] =  com.quaradex.isa.SessionModule.AddressHelper.read(_in);
		}
		// The destination count must come after the whole source loop, matching the order write
		// uses.
		u = _in.read_ulong();
		s.destinationAddress = new com.quaradex.isa.SessionModule.Address[u];
		for (int $i = 0; $i < s.destinationAddress.length; ++$i)
		{
			s.destinationAddress[$i] =  com.quaradex.isa.SessionModule.AddressHelper.read(_in);
		}
		return s;
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final com.quaradex.isa.SessionModule.EthernetInterface_143 s)
	{
		// Both arrays must be non-null, because their lengths are read here; the length goes out
		// before the elements so read can size its array first.
		int $aLength = s.sourceAddress.length;
		_out.write_ulong($aLength);
		for (int $i = 0; $i < $aLength; ++$i)
		{
			com.quaradex.isa.SessionModule.AddressHelper.write(_out,s.sourceAddress[$i]);
		}
		$aLength = s.destinationAddress.length;
		_out.write_ulong($aLength);
		for (int $i = 0; $i < $aLength; ++$i)
		{
			com.quaradex.isa.SessionModule.AddressHelper.write(_out,s.destinationAddress[$i]);
		}
	}
}
