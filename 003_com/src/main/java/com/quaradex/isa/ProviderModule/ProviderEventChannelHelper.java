/*
 * Moves ProviderEventChannel object references to and from CORBA streams and Any values, and
 * narrows generic references to this interface. When a reference is not already a
 * ProviderEventChannel in this process, read, narrow and unchecked_narrow wrap its delegate in a
 * new _ProviderEventChannelStub, so calls reuse the same ORB connection. Only narrow asks the
 * object through _is_a whether it supports this interface, and it throws BAD_PARAM if not. type
 * caches an interface TypeCode built from the repository id.
 */
package com.quaradex.isa.ProviderModule;

public final class ProviderEventChannelHelper {
   private static org.omg.CORBA.TypeCode _tc;
   private static String _ob_id = "IDL:isa.quaradex.com/ProviderModule/ProviderEventChannel:1.0";

   public ProviderEventChannelHelper() {
   }

   public static void insert(org.omg.CORBA.Any any, ProviderEventChannel value) {
      // The reference itself is stored in the Any, tagged with this interface TypeCode.
      any.insert_Object (value, type());
   }

   public static ProviderEventChannel extract(org.omg.CORBA.Any any) {
      if (!any.type().equivalent(type())) {
          throw new org.omg.CORBA.BAD_OPERATION();
      }
      // Narrowing here turns a reference held by the Any into a stub when it is not already of
      // this type.
      return narrow(any.extract_Object());
   }

   public static org.omg.CORBA.TypeCode type() {
      if (_tc == null) {
          org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
          _tc = orb.create_interface_tc( id(), "ProviderEventChannel" );
      }
      return _tc;
   }

   public static String id() {
      return _ob_id;
   }

   public static ProviderEventChannel read(org.omg.CORBA.portable.InputStream input) {
        org.omg.CORBA.Object o = input.read_Object();
        ProviderEventChannel r = null;
        // A null reference from the stream also passes this cast, so read returns null without
        // building a stub.
        try {
            r = (ProviderEventChannel) o;
        } catch ( ClassCastException ex ) {
            org.omg.CORBA.portable.ObjectImpl obj = (org.omg.CORBA.portable.ObjectImpl) o;
            _ProviderEventChannelStub stub = new _ProviderEventChannelStub();
            // The stub shares the delegate of the reference it wraps, so both send calls to the
            // same target. It is built without an _is_a check.
            stub._set_delegate( obj._get_delegate() );
            r = stub;
        }
        return r;
   }

   public static void write(org.omg.CORBA.portable.OutputStream output, ProviderEventChannel value) {
      output.write_Object (value);
   }

   public static ProviderEventChannel narrow(org.omg.CORBA.Object obj) {
      ProviderEventChannel result = null;
      if( obj == null ) {
         return null;
      }
      else {
        try {
          result = (ProviderEventChannel) obj;
        } catch( ClassCastException ex ) {
          // _is_a checks this repository id against the object; for a remote reference this is a
          // call to the server.
          if (obj._is_a(id())) {
            _ProviderEventChannelStub stub;
            stub = new _ProviderEventChannelStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            result = stub;
          } else {
            throw new org.omg.CORBA.BAD_PARAM();
          }
        }
     }
      return result;
   }

   public static ProviderEventChannel unchecked_narrow(org.omg.CORBA.Object obj) {
      ProviderEventChannel result = null;
      if( obj == null ) {
         return null;
      }
      else {
        try {
          // As in narrow, a local object that already implements the interface is returned as is.
          // A failing cast leads straight to a stub, so the type is not checked here.
          result = (ProviderEventChannel) obj;
        } catch( ClassCastException ex ) {
          _ProviderEventChannelStub stub;
            stub = new _ProviderEventChannelStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            result = stub;
        }
      }
      return result;
   }
}
