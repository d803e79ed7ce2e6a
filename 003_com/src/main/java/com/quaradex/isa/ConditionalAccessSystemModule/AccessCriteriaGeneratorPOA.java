/*
 * Server-side dispatch for AccessCriteriaGenerator: a subclass supplies the operations, and
 * _invoke turns each request into a call on them. The operation name is looked up in m_opsHash for
 * a case index, in arguments are read from the input stream, a normal reply is created, the
 * operation runs, and its out values or return value are written to that reply. If the operation
 * throws one of its declared user exceptions, an exception reply carrying it replaces the normal
 * reply.
 */
package com.quaradex.isa.ConditionalAccessSystemModule;

import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.InvalidStateChangeHelper;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.NoGuiProvisionedHelper;
import com.quaradex.isa.ServerModule.OperationalStateHelper;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnimplementedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class AccessCriteriaGeneratorPOA extends Servant
 implements InvokeHandler, AccessCriteriaGeneratorOperations
{

  /**
   * Maps each operation name to its case index in _invoke's switch; filled once in the static
   * block and shared by all servants, so a new operation needs both an entry here and a matching
   * case.
   */
  static private final Hashtable m_opsHash = new Hashtable();
  static 
  {
    m_opsHash.put ("statusGui", new java.lang.Integer(0));
    m_opsHash.put ("getLastModifiedTime", new java.lang.Integer(1));
    // _get_name is the request for reading the name attribute, answered by name().
    m_opsHash.put ("_get_name", new java.lang.Integer(2));
    m_opsHash.put ("getAccessCriteria", new java.lang.Integer(3));
    m_opsHash.put ("getOpState", new java.lang.Integer(4));
    m_opsHash.put ("destroy", new java.lang.Integer(5));
    m_opsHash.put ("setAdminState", new java.lang.Integer(6));
    m_opsHash.put ("provisioningGui", new java.lang.Integer(7));
    m_opsHash.put ("getAdminState", new java.lang.Integer(8));
    m_opsHash.put ("getCreateTime", new java.lang.Integer(9));
  }
  /**
   * Repository ids returned by _all_interfaces, the generator's own id first, then the
   * ServerModule Manager and ServantBase ids.
   */
  private String[] ids = {"IDL:isa.quaradex.com/ConditionalAccessSystemModule/AccessCriteriaGenerator:1.0","IDL:isa.quaradex.com/ServerModule/Manager:1.0","IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};

  public AccessCriteriaGenerator _this() 
  {
    // _this_object gives this servant's object reference, which narrow returns typed as
    // AccessCriteriaGenerator.
    return AccessCriteriaGeneratorHelper.narrow(_this_object());
  }

  public AccessCriteriaGenerator _this(ORB orb) 
  {
    return AccessCriteriaGeneratorHelper.narrow(_this_object(orb));
  }

  public OutputStream _invoke(String method,InputStream _input,ResponseHandler handler) throws SystemException
  {
    OutputStream replyStream = null;


    // An unknown name such as "foo" is absent from the table and gives BAD_OPERATION with the
    // message "foo not found".
    Integer opsIndexObj = (Integer) m_opsHash.get (method);

    if (null == opsIndexObj)
      throw new BAD_OPERATION (method + " not found");

    switch (opsIndexObj.intValue())
    {
    
      case 0: // statusGui
      {
        try {
          // The holder receives the out parameter; its value goes into the reply only after
          // statusGui returns normally.
          StringHolder gui= new StringHolder();

          // The normal reply is created before the call so results can be written straight into
          // it; a caught exception below swaps in an exception reply instead.
          replyStream = handler.createReply();

          statusGui (gui);
          replyStream.write_string (gui.value);
        } catch (UnspecifiedException exc) {
          replyStream = handler.createExceptionReply();
          UnspecifiedExceptionHelper.write (replyStream, exc);
        } catch (NoGuiProvisioned exc) {
          replyStream = handler.createExceptionReply();
          NoGuiProvisionedHelper.write (replyStream, exc);
        }
        break;
      }

      case 1: // getLastModifiedTime
      {
        try {
          LongHolder time= new LongHolder();

          replyStream = handler.createReply();

          getLastModifiedTime (time);
          replyStream.write_longlong (time.value);
        } catch (UnspecifiedException exc) {
          replyStream = handler.createExceptionReply();
          UnspecifiedExceptionHelper.write (replyStream, exc);
        } catch (Unimplemented exc) {
          replyStream = handler.createExceptionReply();
          UnimplementedHelper.write (replyStream, exc);
        }
        break;
      }

      case 2: // _get_name
      {

        // No user exceptions are declared for this case, so there is no try block.
        replyStream = handler.createReply();

        replyStream.write_string (name());
        break;
      }

      case 3: // getAccessCriteria
      {
        // For getAccessCriteria, index 3 is taken: the name string is read, the implementation
        // fills the holder, and the holder's bytes are written as a 32-bit length followed by that
        // many octets.
        String criteriaName = _input.read_string ();
        AccessCriteriaTypeHolder criteria= new AccessCriteriaTypeHolder();
        replyStream = handler.createReply();

        // Nothing is caught here, so anything getAccessCriteria throws leaves _invoke with no
        // exception reply written by this method.
        getAccessCriteria (criteriaName, criteria);

        AccessCriteriaTypeHelper.write (replyStream, criteria.value);
        break;
      }

      case 4: // getOpState
      {
        try {

          replyStream = handler.createReply();

          // The returned OperationalState is encoded directly by its helper, with no holder.
          OperationalStateHelper.write (replyStream, getOpState ());
        } catch (UnspecifiedException exc) {
          replyStream = handler.createExceptionReply();
          UnspecifiedExceptionHelper.write (replyStream, exc);
        }
        break;
      }

      case 5: // destroy
      {
        try {

          replyStream = handler.createReply();

          destroy ();
        } catch (UnspecifiedException exc) {
          replyStream = handler.createExceptionReply();
          UnspecifiedExceptionHelper.write (replyStream, exc);
        } catch (DestroyFailed exc) {
          replyStream = handler.createExceptionReply();
          DestroyFailedHelper.write (replyStream, exc);
        }
        break;
      }

      case 6: // setAdminState
      {
        try {
          // The AdministrativeState is decoded inside the try, but only InvalidStateChange and
          // UnspecifiedException become exception replies.
          AdministrativeState as = AdministrativeStateHelper.read (_input);

          replyStream = handler.createReply();

          setAdminState (as);
        } catch (InvalidStateChange exc) {
          replyStream = handler.createExceptionReply();
          InvalidStateChangeHelper.write (replyStream, exc);
        } catch (UnspecifiedException exc) {
          replyStream = handler.createExceptionReply();
          UnspecifiedExceptionHelper.write (replyStream, exc);
        }
        break;
      }

      case 7: // provisioningGui
      {
        try {
          StringHolder gui= new StringHolder();

          replyStream = handler.createReply();

          provisioningGui (gui);
          replyStream.write_string (gui.value);
        } catch (UnspecifiedException exc) {
          replyStream = handler.createExceptionReply();
          UnspecifiedExceptionHelper.write (replyStream, exc);
        } catch (NoGuiProvisioned exc) {
          replyStream = handler.createExceptionReply();
          NoGuiProvisionedHelper.write (replyStream, exc);
        }
        break;
      }

      case 8: // getAdminState
      {
        try {

          replyStream = handler.createReply();

          AdministrativeStateHelper.write (replyStream, getAdminState ());
        } catch (UnspecifiedException exc) {
          replyStream = handler.createExceptionReply();
          UnspecifiedExceptionHelper.write (replyStream, exc);
        }
        break;
      }

      case 9: // getCreateTime
      {
        try {
          LongHolder time= new LongHolder();

          replyStream = handler.createReply();

          getCreateTime (time);
          replyStream.write_longlong (time.value);
        } catch (UnspecifiedException exc) {
          replyStream = handler.createExceptionReply();
          UnspecifiedExceptionHelper.write (replyStream, exc);
        } catch (Unimplemented exc) {
          replyStream = handler.createExceptionReply();
          UnimplementedHelper.write (replyStream, exc);
        }
        break;
      }

      // Every index in m_opsHash has a case above, so this branch is not taken with the current
      // table.
      default:
        break;
    }

    return replyStream;
  }

  /**
   * The same ids array is returned whatever POA and object id are passed.
   */
  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return ids;
  }

}
