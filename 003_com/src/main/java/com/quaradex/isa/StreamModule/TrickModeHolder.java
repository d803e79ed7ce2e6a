/*
 * Holder for a TrickMode in out and inout parameters. It delegates to TrickModeHelper, so the
 * value travels as its integer code.
 */
package com.quaradex.isa.StreamModule;

final public class TrickModeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until a constructor or _read sets it.
   */
  public com.quaradex.isa.StreamModule.TrickMode value;

  public TrickModeHolder() {}

  public TrickModeHolder(com.quaradex.isa.StreamModule.TrickMode initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream istream) {
    value = TrickModeHelper.read(istream);
  }

  public void _write(org.omg.CORBA.portable.OutputStream ostream) {
    TrickModeHelper.write(ostream,value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return TrickModeHelper.type();
  }
}
