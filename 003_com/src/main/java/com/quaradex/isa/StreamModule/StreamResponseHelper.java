/*
 * Converts StreamResponse values to and from CORBA streams and Any values, and describes them with
 * a struct TypeCode. read and write handle the three fields in the same fixed order as the
 * TypeCode members, so changing one of these orders without the others corrupts decoding. insert
 * and extract go through the same write and read pair.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class
    StreamResponseHelper
{
    public static void
        insert(Any any,
               StreamResponse value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        // Reading the written bytes back into the Any stores the value together with this struct's
        // TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    public static StreamResponse
        extract(Any any)
    {
        // An Any whose TypeCode is not equivalent, such as one holding a different struct, is
        // rejected with BAD_OPERATION before any bytes are read.
        if (any.type().equivalent(type()))
        {
            return read(any.create_input_stream());
        }
        else
        {
            throw new BAD_OPERATION();
        }
    }

    private static TypeCode typeCode_;

    public static TypeCode
        type()
    {
        // Built once on first use and then cached; the singleton ORB from ORB.init() is used only
        // to create the TypeCode.
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember[] members =
            {
                new StructMember(),
                new StructMember(),
                new StructMember()
            };

            members[0].name = "theScale";
            members[0].type = ScaleHelper.type();

            members[1].name = "theNormalPlayTime";
            members[1].type = NormalPlayTimeHelper.type();

            members[2].name = "theLscMode";
            members[2].type = LscModeHelper.type();

            typeCode_ = orb.create_struct_tc(id(),
                                             "StreamResponse",
                                             members);
        }
        return typeCode_;
    }

    public static String
        id()
    {
        return "IDL:isa.quaradex.com/StreamModule/StreamResponse:1.0";
    }

    public static StreamResponse
        read(InputStream in)
    {
        StreamResponse value = new StreamResponse();

        value.theScale = ScaleHelper.read(in);
        value.theNormalPlayTime = NormalPlayTimeHelper.read(in);
        value.theLscMode = LscModeHelper.read(in);
        return value;
    }

    public static void
        write(OutputStream out,
              StreamResponse value)
    {
        ScaleHelper.write(out, value.theScale);
        NormalPlayTimeHelper.write(out, value.theNormalPlayTime);
        LscModeHelper.write(out, value.theLscMode);
    }
}
