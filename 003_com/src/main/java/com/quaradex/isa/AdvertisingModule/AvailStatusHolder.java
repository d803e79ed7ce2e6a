package com.quaradex.isa.AdvertisingModule;

   /**
    * Out and inout carrier for AvailStatus.
    */
   final public class AvailStatusHolder 
	   implements org.omg.CORBA.portable.Streamable {

	   public AvailStatus value;

	   public AvailStatusHolder() {
	   }

	   public AvailStatusHolder(AvailStatus initialValue) 
	   {
		   value = initialValue;
	   }

	   public void _read(org.omg.CORBA.portable.InputStream i) 
	   {
		   value = AvailStatusHelper.read(i);
	   }

	   public void _write(org.omg.CORBA.portable.OutputStream o) 
	   {
		   AvailStatusHelper.write(o, value);
	   }

	   public org.omg.CORBA.TypeCode _type() 
	   {
		   return AvailStatusHelper.type();
	   }
}
