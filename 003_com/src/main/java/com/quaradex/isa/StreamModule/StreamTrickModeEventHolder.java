/*
 * Holds a StreamTrickModeEvent for out and inout parameters. _read replaces value with a freshly
 * read struct, while _write and _type delegate to StreamTrickModeEventHelper.
 */
package com.quaradex.isa.StreamModule;

final public class StreamTrickModeEventHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null after the no-argument constructor until it is assigned or read.
   */
  public com.quaradex.isa.StreamModule.StreamTrickModeEvent value;

  public StreamTrickModeEventHolder() {}

  public StreamTrickModeEventHolder(com.quaradex.isa.StreamModule.StreamTrickModeEvent initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream istream) {
    value = StreamTrickModeEventHelper.read(istream);
  }

  public void _write(org.omg.CORBA.portable.OutputStream ostream) {
    StreamTrickModeEventHelper.write(ostream,value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return StreamTrickModeEventHelper.type();
  }
}
