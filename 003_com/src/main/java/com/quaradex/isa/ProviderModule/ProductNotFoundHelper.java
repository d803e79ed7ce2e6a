/*
 * Encodes and decodes ProductNotFound exceptions. The stream layout is the repository id, then
 * message, then the completion code. read throws MARSHAL when the leading id is not this one, and
 * otherwise fills a fresh exception field by field. type builds, once, an exception TypeCode whose
 * members follow that layout. insert and extract route an exception through an Any, and extract
 * rejects a non-equivalent TypeCode with BAD_OPERATION.
 */
package com.quaradex.isa.ProviderModule;

import com.quaradex.isa.ServerModule.CompletionCodeHelper;

public final class ProductNotFoundHelper {
   private static org.omg.CORBA.TypeCode _tc;
   private static String _ob_id = "IDL:isa.quaradex.com/ProviderModule/ProductNotFound:1.0";

   public ProductNotFoundHelper() {
   }

   public static void insert(org.omg.CORBA.Any any, ProductNotFound value) {
      org.omg.CORBA.portable.OutputStream output_stream = any.create_output_stream();
      write(output_stream, value);
      any.read_value(output_stream.create_input_stream(), type());
   }

   public static ProductNotFound extract(org.omg.CORBA.Any any) {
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


      // These two members must stay in the same order as the fields written by write and read by
      // read.
      _tc = orb.create_exception_tc(ProductNotFoundHelper.id(), "ProductNotFound", _members);
      }
      return _tc;
   }

   public static String id() {
      return _ob_id;
   }

   public static ProductNotFound read(org.omg.CORBA.portable.InputStream input) {
      // An exact id match is required, so bytes for a different exception, such as
      // DuplicateProduct, stop here with MARSHAL.
      if (!id().equals(input.read_string())) throw new org.omg.CORBA.MARSHAL();
      ProductNotFound result = new ProductNotFound();


      result.message = input.read_string();

      result.theCompletionCode = CompletionCodeHelper.read(input);

      return result;
    }

   public static void write(org.omg.CORBA.portable.OutputStream output, ProductNotFound value) {
            // Writing the id first lets read check it before decoding any field.
            output.write_string(id());

      output.write_string(value.message);

      CompletionCodeHelper.write(output, value.theCompletionCode);


   }
}
