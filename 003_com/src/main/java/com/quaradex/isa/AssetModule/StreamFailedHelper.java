/*
 * Converts StreamFailed exceptions to and from CORBA streams and Any values. The encoding is the
 * repository ID string, then message, then theCompletionCode, and read verifies the ID before
 * decoding any field. insert and extract go through write and read, and type supplies the matching
 * exception TypeCode with its members in that same order.
 */
package com.quaradex.isa.AssetModule;

//-------------------------------------------------------------------

// IDL Exception 'StreamFailed' TypeCode

//-------------------------------------------------------------------
public final class StreamFailedHelper {
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert(org.omg.CORBA.Any any, StreamFailed that) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    StreamFailedHelper.write(out, that);
    any.read_value(out.create_input_stream(), StreamFailedHelper.type());
  }

  public static StreamFailed extract(final org.omg.CORBA.Any any) {
    if (any.type().equivalent(StreamFailedHelper.type()))
      return read(any.create_input_stream());
    else throw new org.omg.CORBA.BAD_OPERATION();
  }

  /**
   * Built on the first call and kept in typeCode_, so later calls return the same instance.
   */
  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      typeCode_ = orb.create_exception_tc(StreamFailedHelper.id(),"StreamFailed", new org.omg.CORBA.StructMember[]
                {
                  new org.omg.CORBA.StructMember("message", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null),
                  new org.omg.CORBA.StructMember("theCompletionCode", com.quaradex.isa.ServerModule.CompletionCodeHelper.type(), null)
                });
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:isa.quaradex.com/AssetModule/StreamFailed:1.0";
  }

  /**
   * Throws MARSHAL when the leading string is not this exception's ID, leaving the rest of the
   * stream unread.
   */
  public static StreamFailed read(org.omg.CORBA.portable.InputStream istream) {
    // read and check the repository ID
    if (!id().equals(istream.read_string()))
      throw new org.omg.CORBA.MARSHAL();

    StreamFailed value = new StreamFailed();
    value.message = istream.read_string();
    // CompletionCodeHelper reads the code from the position right after message, mirroring write.
    value.theCompletionCode = com.quaradex.isa.ServerModule.CompletionCodeHelper.read(istream);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, StreamFailed value) {
    // write the repository ID
    ostream.write_string(id());

    ostream.write_string(value.message);
    com.quaradex.isa.ServerModule.CompletionCodeHelper.write(ostream, value.theCompletionCode);
  }
}
