/*
 * Marshals StaticPlayList values to and from CORBA streams and Any values. read, write and the
 * struct type code built in type() all follow one member order: two PAID references, the preroll
 * and postroll settings, the lifetime, then the version string. If one of them changes without the
 * others, they no longer agree with the peer that reads the bytes.
 */
package com.quaradex.isa.PlaylistModule;

public final class StaticPlayListHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any any, StaticPlayList that)
  {
    // Writes the value into a scratch stream taken from the Any, then loads those bytes back into
    // the Any, tagged with this struct's type code.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static StaticPlayList extract(org.omg.CORBA.Any any)
  {
    // An Any that carries any other type is rejected with BAD_OPERATION before any bytes are read.
    if(!any.type().equivalent(type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    return read(any.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if(typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Six members, one for each field of StaticPlayList, in the same order as read and write.
      int _memberCount = 6;
      org.omg.CORBA.StructMember[] _members = null;
      _members = new org.omg.CORBA.StructMember[_memberCount];
      _members[0] = new org.omg.CORBA.StructMember();
      _members[0].name = "playlistAssetRef";
      _members[0].type = PAIDHelper.type();
      _members[1] = new org.omg.CORBA.StructMember();
      _members[1].name = "primaryAssetRef";
      _members[1].type = PAIDHelper.type();
      _members[2] = new org.omg.CORBA.StructMember();
      _members[2].name = "prerollPlay";
      _members[2].type = PreRollPlayHelper.type();
      _members[3] = new org.omg.CORBA.StructMember();
      _members[3].name = "postrollPlay";
      _members[3].type = PostRollPlayHelper.type();
      _members[4] = new org.omg.CORBA.StructMember();
      _members[4].name = "lifeTime";
      _members[4].type = AssetLifeTimeHelper.type();
      _members[5] = new org.omg.CORBA.StructMember();
      _members[5].name = "version";
      // version has no helper of its own, so its type code is the ORB's primitive string type.
      _members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
      typeCode_ = orb.create_struct_tc(id(), "StaticPlayList", _members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:isa.quaradex.com/PlaylistModule/StaticPlayList:1.0";
  }

  public static StaticPlayList read(org.omg.CORBA.portable.InputStream in)
  {
    StaticPlayList that = new StaticPlayList();
    that.playlistAssetRef = PAIDHelper.read(in);
    that.primaryAssetRef = PAIDHelper.read(in);
    that.prerollPlay = PreRollPlayHelper.read(in);
    that.postrollPlay = PostRollPlayHelper.read(in);
    that.lifeTime = AssetLifeTimeHelper.read(in);
    that.version = in.read_string();
    return that;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, StaticPlayList that)
  {
    PAIDHelper.write(out, that.playlistAssetRef);
    PAIDHelper.write(out, that.primaryAssetRef);
    PreRollPlayHelper.write(out, that.prerollPlay);
    PostRollPlayHelper.write(out, that.postrollPlay);
    AssetLifeTimeHelper.write(out, that.lifeTime);
    out.write_string(that.version);
  }
}
