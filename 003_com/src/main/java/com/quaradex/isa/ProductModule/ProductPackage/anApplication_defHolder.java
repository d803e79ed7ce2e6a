/*
 * Wraps an Application array so it can be passed as an out or inout argument;
 * anApplication_defHelper does all of its stream reading and writing and supplies its TypeCode.
 */
package com.quaradex.isa.ProductModule.ProductPackage;

import com.quaradex.isa.ApplicationModule.Application;

public final class anApplication_defHolder implements org.omg.CORBA.portable.Streamable
{
   public Application[] value;

   public anApplication_defHolder() {
   }
   public anApplication_defHolder(Application[] initial) {
     value = initial;
   }
   public void _read(org.omg.CORBA.portable.InputStream i) {
       value = anApplication_defHelper.read(i);
   }
   public void _write(org.omg.CORBA.portable.OutputStream o) {
     anApplication_defHelper.write(o, value);
   }
   public org.omg.CORBA.TypeCode _type() {
      return anApplication_defHelper.type();
   }
}
