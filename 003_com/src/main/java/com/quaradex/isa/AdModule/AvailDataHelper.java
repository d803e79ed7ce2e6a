/*
 * Marshals the AvailData union and builds its type code. Reading takes a 32-bit discriminator and
 * then only the matching branch: private data through PrivateDataHelper for 1, or a SmpteAvail
 * through SmpteAvailHelper for 2. Writing mirrors that order, so both sides must agree on the
 * labels.
 */
package com.quaradex.isa.AdModule;

import com.quaradex.isa.SessionModule.PrivateDataHelper;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnionMember;

public class AvailDataHelper
{
    private static TypeCode _type = null;

    public static void insert(org.omg.CORBA.Any any, AvailData that)
    {
	any.type(type());
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, that);
    }
    
    public static AvailData extract(org.omg.CORBA.Any any)
    {
	return read(any.create_input_stream());
    }

    public static String id()
    {
	return "IDL:isa.quaradex.com/AdModule/AvailData:1.0";
    }
    
    public static AvailData read(org.omg.CORBA.portable.InputStream istream)
    {
	AvailData value = new AvailData();
	int _discriminator0;
	_discriminator0 = istream.read_long();
	switch (_discriminator0)
	{
	    // Any discriminator other than 1 or 2 yields a union reset to 0, and nothing more is read;
	    // a wire value of 7 comes back as discriminator 0.
	    default:
		value.__default();
		break;
	    case 1:
		value.privateData(PrivateDataHelper.read(istream));
		break;
	    case 2:
		value.theAvail(SmpteAvailHelper.read(istream));
		break;
	}
	return value;
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream ostream, AvailData value)
    {
	ostream.write_long(value.discriminator());
	switch (value.discriminator())
	{
	    case 2:
		SmpteAvailHelper.write(ostream, value.theAvail());
		break;
	    case 1:
		PrivateDataHelper.write(ostream, value.privateData());
		break;
	    // Discriminators that select no member write only the discriminator, which matches what
	    // read consumes.
	    default:
		break;
	}
    }

    public static TypeCode type()
    {
	// Built on the first call and then cached; the labels 2 and 1 must match the cases handled in
	// read and write.
	if (_type == null)
	{
	    UnionMember[] members = new UnionMember[2];
	    org.omg.CORBA.Any theAvailLabel;
	    theAvailLabel = org.omg.CORBA.ORB.init().create_any();
	    theAvailLabel.insert_long((int)2);
	    members[0] = new UnionMember
		(
		 "theAvail",
		 theAvailLabel,
		 SmpteAvailHelper.type(),
		 null
		 );

	    org.omg.CORBA.Any privateDataLabel;
	    privateDataLabel = org.omg.CORBA.ORB.init().create_any();
	    privateDataLabel.insert_long((int)1);
	    members[1] = new UnionMember
		(
		 "privateData",
		 privateDataLabel,
		 org.omg.CORBA.ORB.init().create_alias_tc
		 (
		  PrivateDataHelper.id(),
		  "PrivateData",
		  org.omg.CORBA.ORB.init().create_sequence_tc
		  (
		   0,
		   org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(10)) // octet
		   )
		  ),
		 null
		 );
	    // Union over a long discriminator with the two members above and no default member.
	    _type = org.omg.CORBA.ORB.init().create_union_tc
		(
		 id(),
		 "AvailData",
		 org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), //long
		 members
		 );
	}
	return _type;
    }
}
