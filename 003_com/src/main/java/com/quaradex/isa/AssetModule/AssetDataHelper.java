/*
 * Converts AssetData between its struct form and CDR streams or Any values. read, write and the
 * member list in type() all walk the same 17 fields in the same order: eight strings, three 32-bit
 * longs, one 64-bit long, two state values, the metadata sequence, a boolean and the content list.
 * Adding, removing or reordering a field therefore means changing all three together.
 */
package com.quaradex.isa.AssetModule;

import com.quaradex.isa.MetadataModule.MetadataListPackage.aMetadata_defHelper;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.OperationalStateHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AssetDataHelper
{
    /**
     * Cached struct TypeCode, null until type() first runs; nested TypeCodes come from the state,
     * metadata and content helpers.
     */
    private static TypeCode typeCode_ = null;
    public static void insert(Any any, AssetData anItem)
    {
        OutputStream stream = any.create_output_stream();
        write(stream, anItem);
        // Reading the written bytes back into the Any stores the value together with this struct's
        // TypeCode.
        any.read_value(stream.create_input_stream(), type());
    }

    public static AssetData extract(Any any)
    {
        // A different TypeCode raises BAD_OPERATION without reading the Any's stream.
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
        {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            // Seventeen members, one per AssetData field; each array index is that field's
            // position on the wire.
            StructMember members[] = new StructMember[17];
            members[0] = new StructMember();
            members[0].name = "servantName";
            members[0].type = orb.get_primitive_tc(TCKind.tk_string);
            members[1] = new StructMember();
            members[1].name = "stringifiedAssetIOR";
            members[1].type = orb.get_primitive_tc(TCKind.tk_string);
            members[2] = new StructMember();
            members[2].name = "assetID";
            members[2].type = orb.get_primitive_tc(TCKind.tk_string);
            members[3] = new StructMember();
            members[3].name = "providerID";
            members[3].type = orb.get_primitive_tc(TCKind.tk_string);
            members[4] = new StructMember();
            members[4].name = "assetType";
            members[4].type = orb.get_primitive_tc(TCKind.tk_string);
            members[5] = new StructMember();
            members[5].name = "assetDescription";
            members[5].type = orb.get_primitive_tc(TCKind.tk_string);
            members[6] = new StructMember();
            members[6].name = "assetName";
            members[6].type = orb.get_primitive_tc(TCKind.tk_string);
            members[7] = new StructMember();
            members[7].name = "parentAssetName";
            members[7].type = orb.get_primitive_tc(TCKind.tk_string);
            members[8] = new StructMember();
            members[8].name = "versionMajor";
            // tk_long is a 32-bit integer, matching the Java int fields that read fetches with
            // read_long.
            members[8].type = orb.get_primitive_tc(TCKind.tk_long);
            members[9] = new StructMember();
            members[9].name = "versionMinor";
            members[9].type = orb.get_primitive_tc(TCKind.tk_long);
            members[10] = new StructMember();
            members[10].name = "metadataVersion";
            members[10].type = orb.get_primitive_tc(TCKind.tk_long);
            members[11] = new StructMember();
            members[11].name = "createTime";
            // tk_longlong is 64-bit, matching the Java long createTime and read_longlong.
            members[11].type = orb.get_primitive_tc(TCKind.tk_longlong);
            members[12] = new StructMember();
            members[12].name = "adminState";
            members[12].type = AdministrativeStateHelper.type();
            members[13] = new StructMember();
            members[13].name = "opState";
            members[13].type = OperationalStateHelper.type();
            members[14] = new StructMember();
            members[14].name = "assetMetadata";
            // The metadata and content lists take their TypeCodes from their own helpers, so a
            // change to those types flows into this one.
            members[14].type = aMetadata_defHelper.type();
            members[15] = new StructMember();
            members[15].name = "bContentProvisioned";
            members[15].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[16] = new StructMember();
            members[16].name = "content_dataList";
            members[16].type = ContentDataListHelper.type();
            // The struct TypeCode carries the repository id from id(), so Any type comparisons
            // depend on that exact string.
            typeCode_ = orb.create_struct_tc(id(), "AssetData", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:isa.quaradex.com/AssetModule/AssetData:1.0";
    }

    public static AssetData read(InputStream stream)
    {
        // Fields are read in exactly the order write emits them; reading one out of order would
        // misalign every field after it.
        AssetData result = new AssetData();
        result.servantName = stream.read_string();
        result.stringifiedAssetIOR = stream.read_string();
        result.assetID = stream.read_string();
        result.providerID = stream.read_string();
        result.assetType = stream.read_string();
        result.assetDescription = stream.read_string();
        result.assetName = stream.read_string();
        result.parentAssetName = stream.read_string();
        result.versionMajor = stream.read_long();
        result.versionMinor = stream.read_long();
        result.metadataVersion = stream.read_long();
        // Read as a 64-bit long long; read_long would consume only four bytes and shift the rest
        // of the struct.
        result.createTime = stream.read_longlong();
        result.adminState = AdministrativeStateHelper.read(stream);
        result.opState = OperationalStateHelper.read(stream);
        // The metadata sequence and the boolean sit between the states and the content list,
        // matching type() indexes 14 to 16.
        result.assetMetadata = aMetadata_defHelper.read(stream);
        result.bContentProvisioned = stream.read_boolean();
        result.content_dataList = ContentDataListHelper.read(stream);
        return result;
    }

    public static void write(OutputStream stream, AssetData value)
    {
        // A null value throws NullPointerException here, before anything is written.
        stream.write_string(value.servantName);
        stream.write_string(value.stringifiedAssetIOR);
        stream.write_string(value.assetID);
        stream.write_string(value.providerID);
        stream.write_string(value.assetType);
        stream.write_string(value.assetDescription);
        stream.write_string(value.assetName);
        stream.write_string(value.parentAssetName);
        stream.write_long(value.versionMajor);
        stream.write_long(value.versionMinor);
        stream.write_long(value.metadataVersion);
        stream.write_longlong(value.createTime);
        // The state and list fields are written by their own helpers, which define their internal
        // layout.
        AdministrativeStateHelper.write(stream, value.adminState);
        OperationalStateHelper.write(stream, value.opState);
        aMetadata_defHelper.write(stream, value.assetMetadata);
        stream.write_boolean(value.bContentProvisioned);
        ContentDataListHelper.write(stream, value.content_dataList);
    }
}
