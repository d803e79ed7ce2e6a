/*
 * Holder for a TrickModeData array in out and inout parameters, forwarding _read, _write and _type
 * to TrickModeDataListHelper.
 */
package com.quaradex.isa.StreamModule;

final public class TrickModeDataListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned; _read replaces the reference with a newly allocated array.
   */
  public com.quaradex.isa.StreamModule.TrickModeData[] value;

  public TrickModeDataListHolder() {}

  public TrickModeDataListHolder(com.quaradex.isa.StreamModule.TrickModeData[] initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream istream) {
    value = TrickModeDataListHelper.read(istream);
  }

  public void _write(org.omg.CORBA.portable.OutputStream ostream) {
    TrickModeDataListHelper.write(ostream,value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return TrickModeDataListHelper.type();
  }
}
