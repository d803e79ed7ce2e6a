package com.quaradex.isa.SessionModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/** 
  * Holder class for : ResourceAttribute
  */ 

public final class ResourceAttributeHolder
  implements Streamable
{
    /**
     * Carries the enum for out and inout parameters. While it is null, _write fails because the
     * helper calls value().
     */
    public ResourceAttribute value;

    public ResourceAttributeHolder() {
    }

    public ResourceAttributeHolder(ResourceAttribute  initial) {
        value = initial;
    }

    /**
      * Read ResourceAttribute from a marshalled stream
      * @arg istream the input stream
      */
    public void _read(InputStream istream) {
        value = ResourceAttributeHelper.read(istream);
    }

    /**
      * Write ResourceAttribute into a marshalled stream
      * @arg ostream the output stream
      */
    public void _write(OutputStream ostream) {
        ResourceAttributeHelper.write(ostream, value);
    }

    /**
     * Return the ResourceAttribute TypeCode 
     * @return a TypeCode 
     */
    public TypeCode _type() {
       return ResourceAttributeHelper.type();
    }
}
