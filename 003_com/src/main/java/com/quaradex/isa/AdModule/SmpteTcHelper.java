/*
 * Marshals a SmpteTc as its single string, with read and write as exact mirrors. insert and
 * extract wrap that encoding in an Any, and type() returns a struct type code built once when the
 * class loads.
 */
package com.quaradex.isa.AdModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class SmpteTcHelper {
    /**
     * Bound 0 makes the string unbounded. SmpteAvailHelper repeats this description, so the two
     * must stay identical.
     */
    private static TypeCode _type = ORB.init().create_struct_tc(
    	id(),
    	"SmpteTc", new StructMember[] {
            new StructMember("value", ORB.init().create_string_tc(0), null)
    });

    public SmpteTcHelper() {}

    public static void insert(Any e, SmpteTc s)
    {
        e.type(type());
        write(e.create_output_stream(), s);
    }

    public static SmpteTc extract(Any a)
    {
        return SmpteTcHelper.read(a.create_input_stream());
    }

    public static TypeCode type()
    {
        return _type;
    }

    public static String id()
    {
        return "IDL:isa.quaradex.com/AdModule/SmpteTc:1.0";
    }

    public static SmpteTc read(InputStream i)
    {
        SmpteTc s = new SmpteTc();
        s.value = i.read_string();

        return s;
    }

    public static void write(OutputStream o, SmpteTc s)
    {
        // A null SmpteTc throws NullPointerException before anything is written.
        o.write_string(s.value);
    }
}
