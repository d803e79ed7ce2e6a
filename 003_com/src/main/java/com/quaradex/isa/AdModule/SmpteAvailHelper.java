/*
 * Encodes a SmpteAvail as four SmpteTc values in the fixed order tagIn, adIn, adOut, tagOut, each
 * read and written through SmpteTcHelper as one string. read and write must keep that order.
 * insert and extract put the same encoding in an Any, and type() returns a type code built once
 * when the class loads.
 */
package com.quaradex.isa.AdModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class SmpteAvailHelper {
    /**
     * Declares the struct with four members, and each member repeats SmpteTcHelper's one-string
     * SmpteTc description inline. A change to SmpteTc must therefore be copied into all four
     * entries as well as into SmpteTcHelper's own type code.
     */
    private static TypeCode _type = ORB.init().create_struct_tc(
    	id(),
    	"SmpteAvail", new StructMember[] {
            new StructMember("tagIn", ORB.init().create_struct_tc(SmpteTcHelper.id(),"SmpteTc", new StructMember[] {
                new StructMember("value", ORB.init().create_string_tc(0), null)
            }), null),
            new StructMember("adIn", ORB.init().create_struct_tc(SmpteTcHelper.id(),"SmpteTc", new StructMember[] {
                new StructMember("value", ORB.init().create_string_tc(0), null)
            }), null),
            new StructMember("adOut", ORB.init().create_struct_tc(SmpteTcHelper.id(),"SmpteTc", new StructMember[] {
                new StructMember("value", ORB.init().create_string_tc(0), null)
            }), null),
            new StructMember("tagOut", ORB.init().create_struct_tc(SmpteTcHelper.id(),"SmpteTc", new StructMember[] {
                new StructMember("value", ORB.init().create_string_tc(0), null)
            }), null)
    });

    public SmpteAvailHelper() {}

    public static void insert(Any e, SmpteAvail s)
    {
        // Sets the type code before writing; extract does not check it.
        e.type(type());
        write(e.create_output_stream(), s);
    }

    public static SmpteAvail extract(Any a)
    {
        return SmpteAvailHelper.read(a.create_input_stream());
    }

    public static TypeCode type()
    {
        return _type;
    }

    public static String id()
    {
        return "IDL:isa.quaradex.com/AdModule/SmpteAvail:1.0";
    }

    public static SmpteAvail read(InputStream i)
    {
        // Fields are decoded in declaration order. Because all four share one wire format, reading
        // them in any other order would silently swap values rather than fail.
        SmpteAvail s = new SmpteAvail();
        s.tagIn = SmpteTcHelper.read(i);
        s.adIn = SmpteTcHelper.read(i);
        s.adOut = SmpteTcHelper.read(i);
        s.tagOut = SmpteTcHelper.read(i);

        return s;
    }

    public static void write(OutputStream o, SmpteAvail s)
    {
        // A null avail or a null member throws NullPointerException, possibly after earlier
        // members have already been written.
        SmpteTcHelper.write(o, s.tagIn);
        SmpteTcHelper.write(o, s.adIn);
        SmpteTcHelper.write(o, s.adOut);
        SmpteTcHelper.write(o, s.tagOut);
    }
}
