package com.quaradex.isa.SessionModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/** 
  * Holder class for : ResourceAllocator
  */ 

public final class ResourceAllocatorHolder
  implements Streamable
{
    /**
     * Carries the enum for out and inout parameters. While it is null, _write fails because the
     * helper calls value().
     */
    public ResourceAllocator value;

    public ResourceAllocatorHolder() {
    }

    public ResourceAllocatorHolder(ResourceAllocator  initial) {
        value = initial;
    }

    /**
      * Read ResourceAllocator from a marshalled stream
      * @arg istream the input stream
      */
    public void _read(InputStream istream) {
        value = ResourceAllocatorHelper.read(istream);
    }

    /**
      * Write ResourceAllocator into a marshalled stream
      * @arg ostream the output stream
      */
    public void _write(OutputStream ostream) {
        ResourceAllocatorHelper.write(ostream, value);
    }

    /**
     * Return the ResourceAllocator TypeCode 
     * @return a TypeCode 
     */
    public TypeCode _type() {
       return ResourceAllocatorHelper.type();
    }
}
