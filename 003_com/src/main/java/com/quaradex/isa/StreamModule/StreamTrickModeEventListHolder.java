/*
 * Holder for an array of StreamTrickModeEvent in out and inout parameters. Each Streamable method
 * forwards to StreamTrickModeEventListHelper, so the wire form is a count followed by the structs.
 */
package com.quaradex.isa.StreamModule;

final public class StreamTrickModeEventListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set; _read assigns a new array instead of filling the existing one.
   */
  public com.quaradex.isa.StreamModule.StreamTrickModeEvent[] value;

  public StreamTrickModeEventListHolder() {}

  public StreamTrickModeEventListHolder(com.quaradex.isa.StreamModule.StreamTrickModeEvent[] initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream istream) {
    value = StreamTrickModeEventListHelper.read(istream);
  }

  public void _write(org.omg.CORBA.portable.OutputStream ostream) {
    StreamTrickModeEventListHelper.write(ostream,value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return StreamTrickModeEventListHelper.type();
  }
}
