/*
 * Server-side skeleton for Resource. The ORB calls _invoke with an operation name, which is found
 * by binary search in a sorted table and dispatched to a private handler. Each handler decodes its
 * arguments from the request stream, calls the abstract ResourceOperations method that a subclass
 * supplies, and encodes the result into a reply obtained from the ResponseHandler. Attribute
 * accessors arrive as _get_ and _set_ operations. destroy and getDsmcc can instead produce
 * exception replies.
 */
package com.quaradex.isa.SessionModule;

import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.OutOfServiceHelper;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class ResourcePOA
  extends Servant
  implements InvokeHandler, ResourceOperations
{
  /**
   * This single repository id is returned as the servant's supported interface, whatever POA or
   * object id is passed in.
   */
  static final String[] _ob_ids_ = { "IDL:isa.quaradex.com/SessionModule/Resource:1.0" };
  
  public Resource _this()
  {
    // Obtains this servant's object reference from the base class and narrows it to Resource
    // through ResourceHelper.
    return ResourceHelper.narrow(super._this_object());
  }
  
  public Resource _this(ORB orb)
  {
    return ResourceHelper.narrow(super._this_object(orb));
  }
  
  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }
  
  public OutputStream _invoke(String method, InputStream input, ResponseHandler handler)
  {
    // The names must stay in ascending String.compareTo order for the search below, and each
    // position must equal its case number in the switch. Inserting a name shifts the index of
    // every name after it.
    String[] methodNames = {
      "_get_associationTag", 
      "_get_resourceNum", 
      "_get_theResourceAllocator", 
      "_get_theResourceAttribute", 
      "_get_theResourceData", 
      "_get_theResourceStatus", 
      "_set_associationTag", 
      "_set_resourceNum", 
      "_set_theResourceAllocator", 
      "_set_theResourceAttribute", 
      "_set_theResourceData", 
      "_set_theResourceStatus", 
      "destroy", 
      "getDsmcc" };
    
    // binary search over the sorted operation names
    int result = -1;
    int lo = 0;
    // Example for "destroy": lo is 0 and hi is 14. mid 7, "_set_resourceNum", sorts before it
    // because '_' precedes 'd', so lo becomes 8. mid 11 also sorts before, so lo becomes 12. mid
    // 13, "getDsmcc", sorts after, so hi becomes 13. mid 12 then matches, giving result 12.
    for (int hi = methodNames.length; lo < hi;)
    {
      int mid = (lo + hi) / 2;
      
      int res = methodNames[mid].compareTo(method);
      if (res == 0)
      {
        result = mid;
        break;
      }
      if (res > 0) {
        hi = mid;
      } else {
        lo = mid + 1;
      }
    }
    switch (result)
    {
    case 0: 
      return _OB_att_get_associationTag(input, handler);
    case 1: 
      return _OB_att_get_resourceNum(input, handler);
    case 2: 
      return _OB_att_get_theResourceAllocator(input, handler);
    case 3: 
      return _OB_att_get_theResourceAttribute(input, handler);
    case 4: 
      return _OB_att_get_theResourceData(input, handler);
    case 5: 
      return _OB_att_get_theResourceStatus(input, handler);
    case 6: 
      return _OB_att_set_associationTag(input, handler);
    case 7: 
      return _OB_att_set_resourceNum(input, handler);
    case 8: 
      return _OB_att_set_theResourceAllocator(input, handler);
    case 9: 
      return _OB_att_set_theResourceAttribute(input, handler);
    case 10: 
      return _OB_att_set_theResourceData(input, handler);
    case 11: 
      return _OB_att_set_theResourceStatus(input, handler);
    case 12: 
      return _OB_op_destroy(input, handler);
    case 13: 
      return _OB_op_getDsmcc(input, handler);
    }
    // An unknown name leaves result at -1, which matches no case and ends in BAD_OPERATION.
    throw new BAD_OPERATION();
  }
  
  private OutputStream _OB_att_get_associationTag(InputStream input, ResponseHandler handler)
  {
    int result = associationTag();
    OutputStream out = handler.createReply();
    // IDL long is 32 bits, so the Java int goes out through write_long, and the matching setter
    // reads it back with read_long.
    out.write_long(result);
    return out;
  }
  
  private OutputStream _OB_att_get_resourceNum(InputStream input, ResponseHandler handler)
  {
    int result = resourceNum();
    OutputStream out = handler.createReply();
    out.write_long(result);
    return out;
  }
  
  private OutputStream _OB_att_get_theResourceAllocator(InputStream input, ResponseHandler handler)
  {
    ResourceAllocator result = theResourceAllocator();
    OutputStream out = handler.createReply();
    ResourceAllocatorHelper.write(out, result);
    return out;
  }
  
  private OutputStream _OB_att_get_theResourceAttribute(InputStream input, ResponseHandler handler)
  {
    ResourceAttribute result = theResourceAttribute();
    OutputStream out = handler.createReply();
    ResourceAttributeHelper.write(out, result);
    return out;
  }
  
  private OutputStream _OB_att_get_theResourceData(InputStream input, ResponseHandler handler)
  {
    ResourceData result = theResourceData();
    OutputStream out = handler.createReply();
    ResourceDataHelper.write(out, result);
    return out;
  }
  
  private OutputStream _OB_att_get_theResourceStatus(InputStream input, ResponseHandler handler)
  {
    ResourceStatus result = theResourceStatus();
    OutputStream out = handler.createReply();
    ResourceStatusHelper.write(out, result);
    return out;
  }
  
  private OutputStream _OB_att_set_associationTag(InputStream input, ResponseHandler handler)
  {
    int arg = input.read_long();
    associationTag(arg);
    // Setters reply with no payload, because the attribute write returns nothing to the caller.
    return handler.createReply();
  }
  
  private OutputStream _OB_att_set_resourceNum(InputStream input, ResponseHandler handler)
  {
    int arg = input.read_long();
    resourceNum(arg);
    return handler.createReply();
  }
  
  private OutputStream _OB_att_set_theResourceAllocator(InputStream input, ResponseHandler handler)
  {
    ResourceAllocator arg = ResourceAllocatorHelper.read(input);
    theResourceAllocator(arg);
    return handler.createReply();
  }
  
  private OutputStream _OB_att_set_theResourceAttribute(InputStream input, ResponseHandler handler)
  {
    ResourceAttribute arg = ResourceAttributeHelper.read(input);
    theResourceAttribute(arg);
    return handler.createReply();
  }
  
  private OutputStream _OB_att_set_theResourceData(InputStream input, ResponseHandler handler)
  {
    ResourceData arg = ResourceDataHelper.read(input);
    theResourceData(arg);
    return handler.createReply();
  }
  
  private OutputStream _OB_att_set_theResourceStatus(InputStream input, ResponseHandler handler)
  {
    ResourceStatus arg = ResourceStatusHelper.read(input);
    theResourceStatus(arg);
    return handler.createReply();
  }
  
  private OutputStream _OB_op_destroy(InputStream input, ResponseHandler handler)
  {
    // The declared UnspecifiedException becomes an exception reply carrying the encoded exception;
    // any other exception type propagates out of this handler.
    OutputStream out = null;
    try
    {
      destroy();
      out = handler.createReply();
    }
    catch (UnspecifiedException ex)
    {
      out = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, ex);
    }
    return out;
  }
  
  private OutputStream _OB_op_getDsmcc(InputStream input, ResponseHandler handler)
  {
    OutputStream out = null;
    try
    {
      // getDsmcc fills this holder as an out parameter, and its value is written only after the
      // call returns normally.
      DsmccTypeHolder dsmcc = new DsmccTypeHolder();
      
      getDsmcc(dsmcc);
      out = handler.createReply();
      DsmccTypeHelper.write(out, dsmcc.value);
    }
    catch (UnspecifiedException ex)
    {
      out = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, ex);
    }
    catch (OutOfService ex1)
    {
      // OutOfService gets its own exception reply. The exception reply stream must be created
      // before the exception body is written into it.
      out = handler.createExceptionReply();
      OutOfServiceHelper.write(out, ex1);
    }
    return out;
  }
}
