/*
 * Marshals AssetCycle exceptions to and from CDR streams and Any values. On the wire the
 * repository id string comes first, then the message, then the CompletionCode. type() describes
 * the same two members as an exception TypeCode and caches it after the first build.
 */
package com.quaradex.isa.AssetModule;

import com.quaradex.isa.ServerModule.CompletionCodeHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AssetCycleHelper
{
    private static TypeCode typeCode_ = null;
    
    public static void insert(Any a, AssetCycle v)
    {
        OutputStream out = a.create_output_stream();
        write(out, v);
        // Re-reads the written bytes so the Any holds the value tagged with the exception
        // TypeCode.
        a.read_value(out.create_input_stream(), type());
    }
    
    public static AssetCycle extract(Any a)
    {
        if (a.type().equivalent(type())) {
            return read(a.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }
    
    public static TypeCode type()
    {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // Member order here must match the order that read and write use, since the TypeCode
            // describes the stream layout.
            StructMember[] members = new StructMember[2];
            members[0] = new StructMember();
            members[0].name = "message";
            members[0].type = orb.get_primitive_tc(TCKind.tk_string);
            members[1] = new StructMember();
            members[1].name = "theCompletionCode";
            members[1].type = CompletionCodeHelper.type();
            typeCode_ = orb.create_exception_tc(id(), "AssetCycle", members);
        }
        
        return typeCode_;
    }
    
    public static String id()
    {
        return "IDL:isa.quaradex.com/AssetModule/AssetCycle:1.0";
    }
    
    public static AssetCycle read(InputStream istream)
    {
        // read and check the repository ID
        if (!id().equals(istream.read_string())) {
            // Any other leading string, such as another exception's id, rejects the stream before
            // the fields are read.
            throw new MARSHAL();
        }
        
        AssetCycle value = new AssetCycle();
        value.message = istream.read_string();
        value.theCompletionCode = CompletionCodeHelper.read(istream);
        return value;
    }
    
    public static void write(OutputStream ostream, AssetCycle value)
    {
        // write the repository ID
        ostream.write_string(id());
        // Must follow the id and precede the CompletionCode, mirroring read.
        ostream.write_string(value.message);
        CompletionCodeHelper.write(ostream, value.theCompletionCode);
    }
}
