/*
 * Marshals DuplicateProduct exceptions. write emits the repository id, then message, then the
 * completion code. read expects that same order and rejects a stream whose leading id differs by
 * throwing MARSHAL. type lazily builds an exception TypeCode whose two members follow the same
 * order. insert and extract move an exception through an Any by way of this encoding, and extract
 * first checks TypeCode equivalence.
 */
package com.quaradex.isa.ProviderModule;

import com.quaradex.isa.ServerModule.CompletionCodeHelper;

public final class DuplicateProductHelper {
   private static org.omg.CORBA.TypeCode _tc;
   private static String _ob_id = "IDL:isa.quaradex.com/ProviderModule/DuplicateProduct:1.0";

   public DuplicateProductHelper() {
   }

   public static void insert(org.omg.CORBA.Any any, DuplicateProduct value) {
      org.omg.CORBA.portable.OutputStream output_stream = any.create_output_stream();
      write(output_stream, value);
      any.read_value(output_stream.create_input_stream(), type());
   }

   public static DuplicateProduct extract(org.omg.CORBA.Any any) {
      if (!any.type().equivalent(type())) {
          throw new org.omg.CORBA.BAD_OPERATION();
      }
      return read(any.create_input_stream());
   }

   public static org.omg.CORBA.TypeCode type() {
      if (_tc == null) {
          org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
          org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];


      _members[0] = new org.omg.CORBA.StructMember();
      _members[0].name = "message";
      _members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);

      _members[1] = new org.omg.CORBA.StructMember();
      _members[1].name = "theCompletionCode";
      _members[1].type = CompletionCodeHelper.type();


      // The member order here must match the field order used by read and write, or Any contents
      // would be misinterpreted.
      _tc = orb.create_exception_tc(DuplicateProductHelper.id(), "DuplicateProduct", _members);
      }
      return _tc;
   }

   public static String id() {
      return _ob_id;
   }

   public static DuplicateProduct read(org.omg.CORBA.portable.InputStream input) {
      // The leading string must equal this id exactly, so a stream holding another exception, such
      // as ProductNotFound, fails here and not partway through the fields.
      if (!id().equals(input.read_string())) throw new org.omg.CORBA.MARSHAL();
      DuplicateProduct result = new DuplicateProduct();


      result.message = input.read_string();

      result.theCompletionCode = CompletionCodeHelper.read(input);

      return result;
    }

   public static void write(org.omg.CORBA.portable.OutputStream output, DuplicateProduct value) {
            // The id goes first so that read can check it before decoding any field.
            output.write_string(id());

      output.write_string(value.message);

      CompletionCodeHelper.write(output, value.theCompletionCode);


   }
}
