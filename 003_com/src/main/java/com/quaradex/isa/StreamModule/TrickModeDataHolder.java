/*
 * Holder for a single TrickModeData in out and inout parameters; reading, writing and the TypeCode
 * all forward to TrickModeDataHelper.
 */
package com.quaradex.isa.StreamModule;

final public class TrickModeDataHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Each _read replaces this with a new struct.
   */
  public com.quaradex.isa.StreamModule.TrickModeData value;

  public TrickModeDataHolder() {}

  public TrickModeDataHolder(com.quaradex.isa.StreamModule.TrickModeData initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream istream) {
    value = TrickModeDataHelper.read(istream);
  }

  public void _write(org.omg.CORBA.portable.OutputStream ostream) {
    TrickModeDataHelper.write(ostream,value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return TrickModeDataHelper.type();
  }
}
