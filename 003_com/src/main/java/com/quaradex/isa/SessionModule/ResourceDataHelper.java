/*
 * Converts ResourceData, a union keyed by a short discriminator, to and from CORBA streams and Any
 * values. write emits the discriminator and then only the branch it selects, and read reverses
 * this. Both switches and the TypeCode labels must therefore agree on the same mapping of the
 * values 1 to 11 to branches. insert and extract pass through those two methods using the Any's
 * own stream. type() builds the union TypeCode on its first call, caches it in a static field, and
 * returns the cached object on every later call.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnionMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ResourceDataHelper
{
  /**
   * Null until the first type() call builds the union TypeCode; from then on every helper method
   * that needs the type reuses this one object.
   */
  private static TypeCode typeCode_;
  
  public static void insert(Any any, ResourceData that)
  {
    OutputStream out = any.create_output_stream();
    write(out, that);
    // Reads the freshly written bytes back into the Any together with the union TypeCode, so the
    // Any holds both the value and its type; extract later depends on that type.
    any.read_value(out.create_input_stream(), ResourceDataHelper.type());
  }
  
  public static ResourceData extract(Any any)
  {
    // Only an Any whose TypeCode is equivalent to this union's is decoded; any other type raises
    // BAD_OPERATION instead of misreading the stream.
    if (any.type().equivalent(ResourceDataHelper.type()))
      return read(any.create_input_stream());
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      // Eleven branches, each tagged with a short label that read and write map to the same
      // accessor and helper.
      UnionMember[] members = new UnionMember[11];
      members[0] = new UnionMember();
      members[0].name = "theMpegProgram";
      members[0].type = MpegProgramHelper.type();
      members[0].label = orb.create_any();
      members[0].label.insert_short((short)1);
      
      members[1] = new UnionMember();
      members[1].name = "theTsDownstreamBandwidth";
      members[1].type = TsDownstreamBandwidthHelper.type();
      members[1].label = orb.create_any();
      members[1].label.insert_short((short)2);
      
      members[2] = new UnionMember();
      members[2].name = "theHeadendId";
      members[2].type = HeadendIdHelper.type();
      members[2].label = orb.create_any();
      // Array position is not the label: this third entry carries label 4 and the next one carries
      // 3. Pairing members by index with read's case values would match the wrong branches.
      members[2].label.insert_short((short)4);
      
      members[3] = new UnionMember();
      members[3].name = "theClientConditionalAccess";
      members[3].type = ClientConditionalAccessHelper.type();
      members[3].label = orb.create_any();
      members[3].label.insert_short((short)3);
      
      members[4] = new UnionMember();
      members[4].name = "theIp";
      members[4].type = IpHelper.type();
      members[4].label = orb.create_any();
      members[4].label.insert_short((short)5);
      
      members[5] = new UnionMember();
      members[5].name = "thePhysicalChannel";
      members[5].type = PhysicalChannelHelper.type();
      members[5].label = orb.create_any();
      members[5].label.insert_short((short)6);
      
      members[6] = new UnionMember();
      members[6].name = "theAtscModulationMode";
      members[6].type = AtscModulationModeHelper.type();
      members[6].label = orb.create_any();
      members[6].label.insert_short((short)7);
      
      members[7] = new UnionMember();
      members[7].name = "theServerConditionalAccess";
      members[7].type = ServerConditionalAccessHelper.type();
      members[7].label = orb.create_any();
      members[7].label.insert_short((short)8);
      
      members[8] = new UnionMember();
      members[8].name = "theEthernetInterface";
      members[8].type = EthernetInterfaceHelper.type();
      members[8].label = orb.create_any();
      members[8].label.insert_short((short)9);
      
      members[9] = new UnionMember();
      members[9].name = "theServerConditionalAccess_142";
      members[9].type = ServerConditionalAccess_142Helper.type();
      members[9].label = orb.create_any();
      members[9].label.insert_short((short)10);
      
      members[10] = new UnionMember();
      members[10].name = "theEthernetInterface_143";
      members[10].type = EthernetInterface_143Helper.type();
      members[10].label = orb.create_any();
      members[10].label.insert_short((short)11);
      
      // The discriminator TypeCode is short, which matches the read_short and write_short calls in
      // read and write.
      typeCode_ = 
        orb.create_union_tc(
        id(), 
        "ResourceData", 
        orb.get_primitive_tc(TCKind.tk_short), 
        members);
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:isa.quaradex.com/SessionModule/ResourceData:1.0";
  }
  
  public static ResourceData read(InputStream in)
  {
    ResourceData result = new ResourceData();
    // The discriminator comes first on the wire and decides which single branch follows; for
    // example, 6 reads one PhysicalChannel and nothing else.
    short disc = in.read_short();
    switch (disc)
    {
    case 1: 
      result.theMpegProgram(MpegProgramHelper.read(in));
      break;
    case 2: 
      result.theTsDownstreamBandwidth(TsDownstreamBandwidthHelper.read(in));
      break;
    case 3: 
      result.theClientConditionalAccess(ClientConditionalAccessHelper.read(in));
      break;
    case 4: 
      result.theHeadendId(HeadendIdHelper.read(in));
      break;
    case 5: 
      result.theIp(IpHelper.read(in));
      break;
    case 6: 
      result.thePhysicalChannel(PhysicalChannelHelper.read(in));
      break;
    case 7: 
      result.theAtscModulationMode(AtscModulationModeHelper.read(in));
      break;
    case 8: 
      result.theServerConditionalAccess(ServerConditionalAccessHelper.read(in));
      break;
    case 9: 
      result.theEthernetInterface(EthernetInterfaceHelper.read(in));
      break;
    case 10: 
      result.theServerConditionalAccess_142(ServerConditionalAccess_142Helper.read(in));
      break;
    case 11: 
      result.theEthernetInterface_143(EthernetInterface_143Helper.read(in));
      break;
    // A value outside 1 to 11 reads no branch data, and the union only records the discriminator
    // through __default.
    default: 
      result.__default(disc);
    }
    return result;
  }
  
  public static void write(OutputStream out, ResourceData that)
  {
    // The branch written after the discriminator is chosen solely from the union's own
    // discriminator, so the accessor called below must match it.
    short disc = that.discriminator();
    out.write_short(disc);
    // A discriminator with no case writes only the two-byte short. This mirrors read's default,
    // which then consumes nothing more.
    switch (disc)
    {
    case 1: 
      MpegProgramHelper.write(out, that.theMpegProgram());
      break;
    case 2: 
      TsDownstreamBandwidthHelper.write(out, that.theTsDownstreamBandwidth());
      break;
    case 3: 
      ClientConditionalAccessHelper.write(out, that.theClientConditionalAccess());
      break;
    case 4: 
      HeadendIdHelper.write(out, that.theHeadendId());
      break;
    case 5: 
      IpHelper.write(out, that.theIp());
      break;
    case 6: 
      PhysicalChannelHelper.write(out, that.thePhysicalChannel());
      break;
    case 7: 
      AtscModulationModeHelper.write(out, that.theAtscModulationMode());
      break;
    case 8: 
      ServerConditionalAccessHelper.write(out, that.theServerConditionalAccess());
      break;
    case 9: 
      EthernetInterfaceHelper.write(out, that.theEthernetInterface());
      break;
    case 10: 
      ServerConditionalAccess_142Helper.write(out, that.theServerConditionalAccess_142());
      break;
    case 11: 
      EthernetInterface_143Helper.write(out, that.theEthernetInterface_143());
    }
  }
}
