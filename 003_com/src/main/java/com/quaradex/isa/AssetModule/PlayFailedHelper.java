/*
 * Marshals the PlayFailed user exception for CORBA streams and Any values. write emits the
 * repository ID, then message, then theCompletionCode, and read expects exactly that order,
 * checking the ID before it reads any field. type describes the same two members for Any checks,
 * so all three must agree.
 */
package com.quaradex.isa.AssetModule;

//-------------------------------------------------------------------

// IDL Exception 'PlayFailed' TypeCode

//-------------------------------------------------------------------
public final class PlayFailedHelper {
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert(org.omg.CORBA.Any any, PlayFailed that) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    PlayFailedHelper.write(out, that);
    any.read_value(out.create_input_stream(), PlayFailedHelper.type());
  }

  public static PlayFailed extract(final org.omg.CORBA.Any any) {
    if (any.type().equivalent(PlayFailedHelper.type()))
      return read(any.create_input_stream());
    else throw new org.omg.CORBA.BAD_OPERATION();
  }

  /**
   * Created on first use and cached in typeCode_; the member order here matches the wire order
   * that read and write use.
   */
  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      typeCode_ = orb.create_exception_tc(PlayFailedHelper.id(),"PlayFailed", new org.omg.CORBA.StructMember[]
                {
                  new org.omg.CORBA.StructMember("message", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null),
                  new org.omg.CORBA.StructMember("theCompletionCode", com.quaradex.isa.ServerModule.CompletionCodeHelper.type(), null)
                });
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:isa.quaradex.com/AssetModule/PlayFailed:1.0";
  }

  /**
   * A mismatched leading ID, such as another exception's, raises MARSHAL before any field is
   * consumed.
   */
  public static PlayFailed read(org.omg.CORBA.portable.InputStream istream) {
    // read and check the repository ID
    if (!id().equals(istream.read_string()))
      throw new org.omg.CORBA.MARSHAL();

    PlayFailed value = new PlayFailed();
    value.message = istream.read_string();
    value.theCompletionCode = com.quaradex.isa.ServerModule.CompletionCodeHelper.read(istream);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, PlayFailed value) {
    // write the repository ID
    ostream.write_string(id());

    // A null message or completion code is passed straight to the stream writers with no default
    // substituted.
    ostream.write_string(value.message);
    com.quaradex.isa.ServerModule.CompletionCodeHelper.write(ostream, value.theCompletionCode);
  }
}
