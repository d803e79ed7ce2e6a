/*
 * Converts AssetWithRelations to and from CORBA streams and Any values, and builds its TypeCode.
 * The write and read methods handle the three fields in one fixed order: asset, parent, then child
 * list. insert and extract go through those same two methods, checking the TypeCode on the way
 * out. The TypeCode is built once and cached in a static field.
 */
package com.quaradex.isa.AssetModule;

public final class AssetWithRelationsHelper
{
	//
	// Private static instance variables
	//

	private static org.omg.CORBA.TypeCode typeCode_;

	//
	// Helper methods
	//

	public static void insert(org.omg.CORBA.Any a, AssetWithRelations value)
	{
		// Marshals the value into a scratch output stream, then loads the Any from that stream
		// tagged with this type.
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, value);
		a.read_value(out.create_input_stream(), type());
	}

	public static AssetWithRelations extract(org.omg.CORBA.Any a)
	{
		// Refuses to decode an Any whose TypeCode is not equivalent to this struct's, throwing
		// BAD_OPERATION.
		if(a.type().equivalent(type()))
			return read(a.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// Built on first use and cached, so later calls return the same TypeCode.
		if(typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[3];
			
			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "asset_data";
			members[0].type = AssetDataHelper.type();
			
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "parentAssetData";
			members[1].type = AssetDataHelper.type();
			
			members[2] = new org.omg.CORBA.StructMember();
			members[2].name = "childAssetDataList";
			members[2].type = AssetDataListHelper.type();
			
			// The member order here must match the field order used by read and write.
			typeCode_ = orb.create_struct_tc(AssetWithRelationsHelper.id(), "AssetWithRelations", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:isa.quaradex.com/AssetModule/AssetWithRelations:1.0";
	}

	public static AssetWithRelations read(org.omg.CORBA.portable.InputStream in)
	{
		AssetWithRelations result = new AssetWithRelations();
		// Fields are read in the order write emits them; swapping any two would misread the
		// stream.
		result.asset_data = AssetDataHelper.read(in);
		result.parentAssetData = AssetDataHelper.read(in);
		result.childAssetDataList = AssetDataListHelper.read(in);
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, AssetWithRelations value)
	{
		AssetDataHelper.write(out, value.asset_data);
		AssetDataHelper.write(out, value.parentAssetData);
		AssetDataListHelper.write(out, value.childAssetDataList);
	}
}
