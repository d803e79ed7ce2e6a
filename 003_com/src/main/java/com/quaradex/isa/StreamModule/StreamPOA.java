/*
 * Server-side skeleton that turns incoming CORBA requests for the Stream interface into calls on
 * the abstract StreamOperations methods, which a concrete subclass must supply. The ORB calls
 * _invoke with the operation name, the request's input stream and a reply handler. _invoke finds
 * the name in a sorted table by binary search and passes control to one private method per
 * operation or attribute accessor. Each of those reads the in-arguments from the input stream in
 * declared order and calls the subclass method. It then asks the handler for a normal reply to
 * carry the result and out-parameters, or for an exception reply to carry a declared user
 * exception.
 */
package com.quaradex.isa.StreamModule;

import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentHelper;
import com.quaradex.isa.ContentModule.ContentHolder;
import com.quaradex.isa.ContentModule.ContentListHelper;
import com.quaradex.isa.ContentModule.ContentListHolder;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
import com.quaradex.isa.ServerModule.InvalidIorHelper;
import com.quaradex.isa.ServerModule.InvalidStateChangeHelper;
import com.quaradex.isa.ServerModule.NoGuiProvisionedHelper;
import com.quaradex.isa.ServerModule.OctetSequenceHolder;
import com.quaradex.isa.ServerModule.OperationalStateHelper;
import com.quaradex.isa.ServerModule.OutOfServiceHelper;
import com.quaradex.isa.ServerModule.ProvisioningFailedHelper;
import com.quaradex.isa.ServerModule.ServantNotFoundHelper;
import com.quaradex.isa.ServerModule.ServantNotProvisionedHelper;
import com.quaradex.isa.ServerModule.UnimplementedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;
import com.quaradex.isa.SessionModule.InvalidServiceGroupHelper;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.SessionModule.SessionHelper;
import com.quaradex.isa.SessionModule.SessionHolder;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * The skeleton for the Stream interface.
 * Stream component.
 */
public abstract class StreamPOA
	extends Servant
	implements InvokeHandler, StreamOperations
	
{

	// Type-specific CORBA::Object operations
	/**
	 * Get a reference to this Stream object.
	 */
	public Stream _this()
		{
	      // Asks the Servant base class for the object reference of this servant and narrows it
	      // with StreamHelper, so callers get a typed Stream rather than a plain CORBA object.
	      return StreamHelper.narrow(super._this_object());
		}

	/**
	 * Get a reference to this Stream object.
	 */
	public Stream _this(org.omg.CORBA.ORB orb)
		{
	      // Same as the no-argument form, except the given ORB is passed on to _this_object.
	      return StreamHelper.narrow(super._this_object(orb));
		}

    /**
     * Return all interfaces supported by this servant.
     *
     * @param poa Portable object adapter.
     * @param oid Object identifier.
     * @return All interfaces that this servant implements.
     */
	public String[] _all_interfaces(POA poa, byte[] oid)
		{
	      // Ignores poa and oid, so every object served by this skeleton reports the same
	      // repository IDs, and the caller receives the static array itself on each call.
	      return(_ob_ids_);
		}
	/**
	 * Repository IDs this servant answers to: the Stream interface first, then ServantBase.
	 */
	static final String[] _ob_ids_ = {
		"IDL:isa.quaradex.com/StreamModule/Stream:1.0",
		"IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"	
	};

    /**
     * Handle the CORBA operation.
     *
     * @param operName Name of CORBA operation.
     * @param in Input CDR stream.
     * @param handler Reply handler.
     * @return Output CORBA stream.
     */
	public OutputStream _invoke(final String operName, final InputStream in,
	      final ResponseHandler handler)
	   {
	      // Stays -1 when the operation name is not in the table; -1 matches no case below, so the
	      // request ends in BAD_OPERATION.
	      int index = -1;
	      // Must stay sorted in String.compareTo order for the binary search, and each name's
	      // position is its case number in the switch. Inserting a name shifts every later index,
	      // so the table and the cases must be renumbered together. The _get_ and _set_ attribute
	      // names sort ahead of the plain operations because '_' comes before the lowercase
	      // letters.
	      final String _ob_names[] = {"_get_name" , "_get_theContent" , "_get_theSession" , "_get_theStreamFactory" , "_get_theStreamState" , "_set_theContent" , "_set_theSession" , "_set_theStreamFactory" , "_set_theStreamState" , "destroy" , "encodeStreamAddress" , "getAdminState" , "getCreateTime" , "getLastModifiedTime" , "getOpState" , "getProvisioning" , "getProvisioningMultiple" , "jump" , "pause" , "play" , "provision" , "provisionMultiple" , "provisioningGui" , "reset" , "resume" , "setAdminState" , "status" , "statusGui" };
	      // binary search over the sorted operation names; index stays -1 if not found
	      for (int i = 0, j = _ob_names.length, k, m; i < j; )
	         if ((k = _ob_names[m = (i + j) / 2].compareTo(operName)) == 0)
	            {
	               // Worked example for operName "play" over the 28 names. At m=14, getOpState is
	               // smaller, so i=15. At m=21, provisionMultiple is larger, so j=21. At m=18,
	               // pause is smaller, so i=19. At m=20, provision is larger, so j=20. At m=19 the
	               // names match and index becomes 19.
	               index = m;
	               break;
	            }
	         else if (k > 0)
	            j = m;
	         else
	            i = m + 1;
	      // Every case returns, so nothing falls through; an index with no case, which here can
	      // only be -1, leaves the switch.
	      switch (index)
	         {
	            case 0: // StreamModule/Stream/_get_name
					return _OB_att_get_name(in, handler);
				
	            case 1: // StreamModule/Stream/_get_theContent
					return _OB_att_get_theContent(in, handler);
				
	            case 2: // StreamModule/Stream/_get_theSession
					return _OB_att_get_theSession(in, handler);
				
	            case 3: // StreamModule/Stream/_get_theStreamFactory
					return _OB_att_get_theStreamFactory(in, handler);
				
	            case 4: // StreamModule/Stream/_get_theStreamState
					return _OB_att_get_theStreamState(in, handler);
				
	            case 5: // StreamModule/Stream/_set_theContent
					return _OB_att_set_theContent(in, handler);
				
	            case 6: // StreamModule/Stream/_set_theSession
					return _OB_att_set_theSession(in, handler);
				
	            case 7: // StreamModule/Stream/_set_theStreamFactory
					return _OB_att_set_theStreamFactory(in, handler);
				
	            case 8: // StreamModule/Stream/_set_theStreamState
					return _OB_att_set_theStreamState(in, handler);
				
	            case 9: // StreamModule/Stream/destroy
					return _OB_op_destroy(in, handler);
				
	            case 10: // StreamModule/Stream/encodeStreamAddress
					return _OB_op_encodeStreamAddress(in, handler);
				
	            case 11: // StreamModule/Stream/getAdminState
					return _OB_op_getAdminState(in, handler);
				
	            case 12: // StreamModule/Stream/getCreateTime
					return _OB_op_getCreateTime(in, handler);
				
	            case 13: // StreamModule/Stream/getLastModifiedTime
					return _OB_op_getLastModifiedTime(in, handler);
				
	            case 14: // StreamModule/Stream/getOpState
					return _OB_op_getOpState(in, handler);
				
	            case 15: // StreamModule/Stream/getProvisioning
					return _OB_op_getProvisioning(in, handler);
				
	            case 16: // StreamModule/Stream/getProvisioningMultiple
					return _OB_op_getProvisioningMultiple(in, handler);
				
	            case 17: // StreamModule/Stream/jump
					return _OB_op_jump(in, handler);
				
	            case 18: // StreamModule/Stream/pause
					return _OB_op_pause(in, handler);
				
	            case 19: // StreamModule/Stream/play
					return _OB_op_play(in, handler);
				
	            case 20: // StreamModule/Stream/provision
					return _OB_op_provision(in, handler);
				
	            case 21: // StreamModule/Stream/provisionMultiple
					return _OB_op_provisionMultiple(in, handler);
				
	            case 22: // StreamModule/Stream/provisioningGui
					return _OB_op_provisioningGui(in, handler);
				
	            case 23: // StreamModule/Stream/reset
					return _OB_op_reset(in, handler);
				
	            case 24: // StreamModule/Stream/resume
					return _OB_op_resume(in, handler);
				
	            case 25: // StreamModule/Stream/setAdminState
					return _OB_op_setAdminState(in, handler);
				
	            case 26: // StreamModule/Stream/status
					return _OB_op_status(in, handler);
				
	            case 27: // StreamModule/Stream/statusGui
					return _OB_op_statusGui(in, handler);
				
	     }
		 // An unknown operation name raises the standard CORBA system exception instead of a user
		 // exception, and no reply is created for it.
		 throw new BAD_OPERATION();
	   }
	   
	private OutputStream _OB_att_get_name(final InputStream in,
		final ResponseHandler handler)
		{
			// Attribute getters take no arguments, so the input stream is left unread; the value
			// is computed before the reply exists.
			java.lang.String _result = name(
		  );
			final OutputStream out = handler.createReply();
			// The name goes out as a CORBA string in the body of the normal reply.
			out.write_string(_result);
			return out;
	   }
	   
	private OutputStream _OB_att_get_theContent(final InputStream in,
		final ResponseHandler handler)
		{
			com.quaradex.isa.ContentModule.Content _result = theContent(
		  );
			final OutputStream out = handler.createReply();
			// Marshalled with ContentHelper, the same encoding that the matching setter decodes
			// with ContentHelper.read.
			com.quaradex.isa.ContentModule.ContentHelper.write(out, _result);
			return out;
	   }
	   
	private OutputStream _OB_att_get_theSession(final InputStream in,
		final ResponseHandler handler)
		{
			com.quaradex.isa.SessionModule.Session _result = theSession(
		  );
			final OutputStream out = handler.createReply();
			// The Session reference is written with SessionHelper, mirroring the setter's read.
			com.quaradex.isa.SessionModule.SessionHelper.write(out, _result);
			return out;
	   }
	   
	private OutputStream _OB_att_get_theStreamFactory(final InputStream in,
		final ResponseHandler handler)
		{
			StreamService _result = theStreamFactory(
		  );
			final OutputStream out = handler.createReply();
			// The factory reference is written with StreamServiceHelper.
			StreamServiceHelper.write(out, _result);
			return out;
	   }
	   
	private OutputStream _OB_att_get_theStreamState(final InputStream in,
		final ResponseHandler handler)
		{
			StreamState _result = theStreamState(
		  );
			final OutputStream out = handler.createReply();
			// The StreamState value is the whole reply body.
			StreamStateHelper.write(out, _result);
			return out;
	   }
	   
	private OutputStream _OB_att_set_theContent(final InputStream in,
		final ResponseHandler handler)
		{
			// Each setter reads exactly one value, passes it to the subclass and sends an empty
			// normal reply. No exceptions are caught here, so anything the subclass throws leaves
			// _invoke uncaught.
			com.quaradex.isa.ContentModule.Content newContent = com.quaradex.isa.ContentModule.ContentHelper.read(in);
			theContent(
		newContent	);
			final OutputStream out = handler.createReply();
			return out;
	   }
	   
	private OutputStream _OB_att_set_theSession(final InputStream in,
		final ResponseHandler handler)
		{
			// Reads the new Session before the subclass setter is called, so the request is fully
			// consumed first.
			com.quaradex.isa.SessionModule.Session newSession = com.quaradex.isa.SessionModule.SessionHelper.read(in);
			theSession(
		newSession	);
			final OutputStream out = handler.createReply();
			return out;
	   }
	   
	private OutputStream _OB_att_set_theStreamFactory(final InputStream in,
		final ResponseHandler handler)
		{
			// Reads the StreamService reference that becomes the new factory attribute.
			StreamService newStreamFactory = StreamServiceHelper.read(in);
			theStreamFactory(
		newStreamFactory	);
			final OutputStream out = handler.createReply();
			return out;
	   }
	   
	private OutputStream _OB_att_set_theStreamState(final InputStream in,
		final ResponseHandler handler)
		{
			// Reads the new StreamState value with its helper.
			StreamState newStreamState = StreamStateHelper.read(in);
			theStreamState(
		newStreamState	);
			final OutputStream out = handler.createReply();
			return out;
	   }
	   
	private OutputStream _OB_op_destroy(final InputStream in, final ResponseHandler handler)
		{
			// Starts null and is set on exactly one path: the normal reply once destroy returns,
			// or an exception reply in a catch block.
			OutputStream out = null;
			try
				{
					destroy(
		  );
					// The reply is created only after destroy succeeds, so a failure never leaves
					// a normal reply behind it.
					out = handler.createReply();
				}
			catch (
                final com.quaradex.isa.ServerModule.UnspecifiedException ex)
   				{
					// A caught user exception is written into an exception reply, so the client
					// sees the declared IDL exception; exception types not listed are not caught
					// here.
					out = handler.createExceptionReply();
					UnspecifiedExceptionHelper.write(out, ex);
				}
			catch (
                final com.quaradex.isa.ServerModule.DestroyFailed ex)
   				{
					out = handler.createExceptionReply();
					DestroyFailedHelper.write(out, ex);
				}
			return out;
		}

	private OutputStream _OB_op_encodeStreamAddress(final InputStream in, final ResponseHandler handler)
		{
			OutputStream out = null;
			try
				{
					// The three holders receive the out-parameters, and the subclass must fill
					// their value fields before returning normally.
					final OctetSequenceHolder sa = new OctetSequenceHolder();
					final org.omg.CORBA.IntHolder saType = new org.omg.CORBA.IntHolder();
					final OctetSequenceHolder localId = new OctetSequenceHolder();

					encodeStreamAddress(sa, saType, localId);
					out = handler.createReply();

					// Out-parameters are written in declared order: the address octets, then the
					// type, then the local id. The client side reads them back in this same order.
					com.quaradex.isa.ServerModule.OctetSequenceHelper.write(out, sa.value);
					// saType is a Java int written as an IDL unsigned long, so the same 32 bits
					// are sent; for example, -1 is seen as 4294967295 by a client that reads it
					// unsigned.
					out.write_ulong(saType.value);
					com.quaradex.isa.ServerModule.OctetSequenceHelper.write(out, localId.value);
				}
			catch (
				final com.quaradex.isa.ServerModule.UnspecifiedException ex)
  				{
					out = handler.createExceptionReply();
					UnspecifiedExceptionHelper.write(out, ex);
				}
			catch (
               final com.quaradex.isa.ServerModule.OutOfService ex)
   				{
					out = handler.createExceptionReply();
					OutOfServiceHelper.write(out, ex);
				}
			catch (
                final IpAddrUnavailable ex)
   				{
					// IpAddrUnavailable, PortUnavailable and StreamHandleUnavailable are types of
					// this package, unlike the ServerModule exceptions caught around them.
					out = handler.createExceptionReply();
					IpAddrUnavailableHelper.write(out, ex);
				}
			catch (
                final PortUnavailable ex)
   				{
					out = handler.createExceptionReply();
					PortUnavailableHelper.write(out, ex);
				}
			catch (
                final com.quaradex.isa.ServerModule.ServantNotProvisioned ex)
   				{
					out = handler.createExceptionReply();
					ServantNotProvisionedHelper.write(out, ex);
				}
			catch (
                final StreamHandleUnavailable ex)
   				{
					out = handler.createExceptionReply();
					StreamHandleUnavailableHelper.write(out, ex);
				}
			return out;
		}

	private OutputStream _OB_op_getAdminState(final InputStream in,
		final ResponseHandler handler)
		{
			OutputStream out = null;
			try
				{
					// getAdminState returns its value directly, so unlike the time queries no
					// holder is needed.
					com.quaradex.isa.ServerModule.AdministrativeState _result = getAdminState(
				  );
					out = handler.createReply();
					AdministrativeStateHelper.write(out, _result);
				}
			catch (
                final com.quaradex.isa.ServerModule.UnspecifiedException ex)
   				{
					out = handler.createExceptionReply();
					UnspecifiedExceptionHelper.write(out, ex);
				}
			return out;
		}

	private OutputStream _OB_op_getCreateTime(final InputStream in,
		final ResponseHandler handler)
		{
			OutputStream out = null;
			try
				{
					// The creation time comes back through a holder and is sent as a 64-bit IDL
					// long long.
					org.omg.CORBA.LongHolder createTime = new org.omg.CORBA.LongHolder();
					getCreateTime(createTime
				  );
					out = handler.createReply();
					out.write_longlong(createTime.value);
				}
			catch (
                final com.quaradex.isa.ServerModule.UnspecifiedException ex)
   				{
					out = handler.createExceptionReply();
					UnspecifiedExceptionHelper.write(out, ex);
				}
			catch (
                final com.quaradex.isa.ServerModule.Unimplemented ex)
   				{
					out = handler.createExceptionReply();
					UnimplementedHelper.write(out, ex);
				}
			return out;
		}

	private OutputStream _OB_op_getLastModifiedTime(final InputStream in,
		final ResponseHandler handler)
		{
			OutputStream out = null;
			try
				{
					// Same pattern as getCreateTime: a holder for the out-value, then a long long
					// written only on success.
					org.omg.CORBA.LongHolder lmTime = new org.omg.CORBA.LongHolder();
					getLastModifiedTime(lmTime
				  );
					out = handler.createReply();
					out.write_longlong(lmTime.value);
				}
			catch (
                final com.quaradex.isa.ServerModule.UnspecifiedException ex)
   				{
					out = handler.createExceptionReply();
					UnspecifiedExceptionHelper.write(out, ex);
				}
			catch (
                final com.quaradex.isa.ServerModule.Unimplemented ex)
   				{
					out = handler.createExceptionReply();
					UnimplementedHelper.write(out, ex);
				}
			return out;
		}

	private OutputStream _OB_op_getOpState(final InputStream in,
		final ResponseHandler handler)
		{
			OutputStream out = null;
			try
				{
					// The operational state is written with OperationalStateHelper after the
					// normal reply is created.
					com.quaradex.isa.ServerModule.OperationalState _result = getOpState(
				  );
					out = handler.createReply();
					OperationalStateHelper.write(out, _result);
				}
			catch (
                final com.quaradex.isa.ServerModule.UnspecifiedException ex)
   				{
					out = handler.createExceptionReply();
					UnspecifiedExceptionHelper.write(out, ex);
				}
			return out;
		}

	private OutputStream _OB_op_getProvisioning(final InputStream in,
		final ResponseHandler handler)
		{
			OutputStream out = null;
			try
				{
					// Three out-parameters: the stream factory as a string, the session, and the
					// content, held in a holder named stream.
					org.omg.CORBA.StringHolder streamFactory = new org.omg.CORBA.StringHolder();
					SessionHolder session = new SessionHolder();
					ContentHolder stream = new ContentHolder();
					getProvisioning(streamFactory, session, stream
					  );

					out = handler.createReply();
                    
					// The write order is string, Session, Content, and it must match the order in
					// which the client reads them.
					out.write_string( streamFactory.value);
					SessionHelper.write(out,session.value);
					ContentHelper.write(out,stream.value);
				}

			catch (
                final com.quaradex.isa.ServerModule.UnspecifiedException ex)
   				{
					out = handler.createExceptionReply();
					UnspecifiedExceptionHelper.write(out, ex);
				}
			catch (
                    final com.quaradex.isa.ServerModule.ServantNotProvisioned ex)
	   			{
					out = handler.createExceptionReply();
					ServantNotProvisionedHelper.write(out, ex);
				}
			return out;
		}

	private OutputStream _OB_op_getProvisioningMultiple(final InputStream in, final ResponseHandler handler)
		{
			OutputStream out = null;
			try
				{
					org.omg.CORBA.StringHolder streamFactory = new org.omg.CORBA.StringHolder();
					SessionHolder session = new SessionHolder();
					// Works like getProvisioning, except the third out-parameter is a whole
					// Content list, written with ContentListHelper as one sequence.
					ContentListHolder stream = new ContentListHolder();
					getProvisioningMultiple(streamFactory, session, stream
					  );

					out = handler.createReply();

					out.write_string( streamFactory.value);
					SessionHelper.write(out,session.value);
					ContentListHelper.write(out,stream.value);
				}

			catch (
                final com.quaradex.isa.ServerModule.UnspecifiedException ex)
   				{
					out = handler.createExceptionReply();
					UnspecifiedExceptionHelper.write(out, ex);
				}
			catch (
                    final com.quaradex.isa.ServerModule.ServantNotProvisioned ex)
	   			{
					out = handler.createExceptionReply();
					ServantNotProvisionedHelper.write(out, ex);
				}
			return out;
		}

	private OutputStream _OB_op_jump(final InputStream in,
		final ResponseHandler handler)
		{
			OutputStream out = null;
			try
				{
					// Arguments are read in IDL order: two NormalPlayTime values, then a Scale.
					// Reading them in any other order would misparse the stream.
					com.quaradex.isa.StreamModule.NormalPlayTime _ob_a0 = com.quaradex.isa.StreamModule.NormalPlayTimeHelper.read(in);
					com.quaradex.isa.StreamModule.NormalPlayTime _ob_a1 = com.quaradex.isa.StreamModule.NormalPlayTimeHelper.read(in);
					// The Scale is read inside the argument list. The two times were already read
					// in the statements above, so the Scale is still the third value taken from
					// the stream.
					com.quaradex.isa.StreamModule.StreamResponse _result = jump(
		  _ob_a0 ,  _ob_a1 ,  com.quaradex.isa.StreamModule.ScaleHelper.read(in) );
					out = handler.createReply();
					com.quaradex.isa.StreamModule.StreamResponseHelper.write(out, _result);
				}
			catch (
                final com.quaradex.isa.ServerModule.UnspecifiedException ex)
   				{
					out = handler.createExceptionReply();
					UnspecifiedExceptionHelper.write(out, ex);
				}
			catch (
                final com.quaradex.isa.ServerModule.OutOfService ex)
   				{
					out = handler.createExceptionReply();
					OutOfServiceHelper.write(out, ex);
				}
			catch (
                    final com.quaradex.isa.ServerModule.ServantNotProvisioned ex)
	   			{
					out = handler.createExceptionReply();
					ServantNotProvisionedHelper.write(out, ex);
				}
			return out;
		}

	private OutputStream _OB_op_pause(final InputStream in,
		final ResponseHandler handler)
		{
			OutputStream out = null;
			try
				{
					// pause reads a single NormalPlayTime and no Scale.
					com.quaradex.isa.StreamModule.NormalPlayTime _ob_a0 = com.quaradex.isa.StreamModule.NormalPlayTimeHelper.read(in);
					com.quaradex.isa.StreamModule.StreamResponse _result = pause(
		  _ob_a0 );
					out = handler.createReply();
					com.quaradex.isa.StreamModule.StreamResponseHelper.write(out, _result);
				}
			catch (
                final com.quaradex.isa.ServerModule.UnspecifiedException ex)
   				{
					out = handler.createExceptionReply();
					UnspecifiedExceptionHelper.write(out, ex);
				}
			catch (
                final com.quaradex.isa.ServerModule.OutOfService ex)
   				{
					out = handler.createExceptionReply();
					OutOfServiceHelper.write(out, ex);
				}
			catch (
                    final com.quaradex.isa.ServerModule.ServantNotProvisioned ex)
	   			{
					out = handler.createExceptionReply();
					ServantNotProvisionedHelper.write(out, ex);
				}
			return out;
		}

	private OutputStream _OB_op_play(final InputStream in,
		final ResponseHandler handler)
		{
			OutputStream out = null;
			try
				{
					// Unmarshals exactly as jump does: two NormalPlayTime values, then a Scale
					// read as the third argument.
					com.quaradex.isa.StreamModule.NormalPlayTime _ob_a0 = com.quaradex.isa.StreamModule.NormalPlayTimeHelper.read(in);
					com.quaradex.isa.StreamModule.NormalPlayTime _ob_a1 = com.quaradex.isa.StreamModule.NormalPlayTimeHelper.read(in);
					com.quaradex.isa.StreamModule.StreamResponse _result = play(
		  _ob_a0 , _ob_a1 , com.quaradex.isa.StreamModule.ScaleHelper.read(in) );
					out = handler.createReply();
					com.quaradex.isa.StreamModule.StreamResponseHelper.write(out, _result);
				}
			catch (
                final com.quaradex.isa.ServerModule.UnspecifiedException ex)
   				{
					out = handler.createExceptionReply();
					UnspecifiedExceptionHelper.write(out, ex);
				}
			catch (
                final com.quaradex.isa.ServerModule.OutOfService ex)
   				{
					out = handler.createExceptionReply();
					OutOfServiceHelper.write(out, ex);
				}
			catch (
                    final com.quaradex.isa.ServerModule.ServantNotProvisioned ex)
	   			{
					out = handler.createExceptionReply();
					ServantNotProvisionedHelper.write(out, ex);
				}
			return out;
		}

	private OutputStream _OB_op_provision(final InputStream in, final ResponseHandler handler)
		{
			OutputStream out = null;
			try
				{
					// Reads Session, Content, AdministrativeState and StreamState in that order,
					// so the client must send them in the same sequence.
					Session _ob_a0 = com.quaradex.isa.SessionModule.SessionHelper.read(in);
					Content _ob_a1 = com.quaradex.isa.ContentModule.ContentHelper.read(in);
					com.quaradex.isa.ServerModule.AdministrativeState _ob_a2 = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(in);
					com.quaradex.isa.StreamModule.StreamState _ob_a3 = com.quaradex.isa.StreamModule.StreamStateHelper.read(in);
					provision(
		  _ob_a0 ,  _ob_a1 , _ob_a2 ,  _ob_a3);
					// provision has no result, so the normal reply has no body.
					out = handler.createReply();
				}
			catch (
                final com.quaradex.isa.ServerModule.UnspecifiedException ex)
   				{
					out = handler.createExceptionReply();
					UnspecifiedExceptionHelper.write(out, ex);
				}
			catch (
                final com.quaradex.isa.ServerModule.InvalidStateChange ex)
   				{
					out = handler.createExceptionReply();
					InvalidStateChangeHelper.write(out, ex);
				}
			catch (
                final com.quaradex.isa.ServerModule.ServantNotFound ex)
   				{
					out = handler.createExceptionReply();
					ServantNotFoundHelper.write(out, ex);
				}
			catch (
                final com.quaradex.isa.ServerModule.ProvisioningFailed ex)
   				{
					out = handler.createExceptionReply();
					ProvisioningFailedHelper.write(out, ex);
				}
			catch (
                    final com.quaradex.isa.ServerModule.InvalidIor ex)
	   			{
					// Among these handlers, only provision catches InvalidIor and writes it back;
					// provisionMultiple has no such catch.
					out = handler.createExceptionReply();
					InvalidIorHelper.write(out, ex);
				}
			catch (
                final com.quaradex.isa.SessionModule.InvalidServiceGroup ex)
   				{
					out = handler.createExceptionReply();
					InvalidServiceGroupHelper.write(out, ex);
				}
			return out;
		}

	private OutputStream _OB_op_provisionMultiple(final InputStream in, final ResponseHandler handler)
		{
			OutputStream out = null;
			try
				{
					Session _ob_a0 = com.quaradex.isa.SessionModule.SessionHelper.read(in);
					// The content list is decoded by ContentListHelper into a Content array; the
					// other three arguments are read just as provision reads them.
					Content[] _ob_a1 = com.quaradex.isa.ContentModule.ContentListHelper.read(in);
					com.quaradex.isa.ServerModule.AdministrativeState _ob_a2 = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(in);
					com.quaradex.isa.StreamModule.StreamState _ob_a3 = com.quaradex.isa.StreamModule.StreamStateHelper.read(in);
					provisionMultiple(
							_ob_a0 ,  _ob_a1 , _ob_a2 ,  _ob_a3);
					out = handler.createReply();
				}
			catch (
                final com.quaradex.isa.ServerModule.UnspecifiedException ex)
   				{
					out = handler.createExceptionReply();
					UnspecifiedExceptionHelper.write(out, ex);
				}
			catch (
                final com.quaradex.isa.ServerModule.InvalidStateChange ex)
   				{
					out = handler.createExceptionReply();
					InvalidStateChangeHelper.write(out, ex);
				}
			catch (
                final com.quaradex.isa.ServerModule.ServantNotFound ex)
   				{
					out = handler.createExceptionReply();
					ServantNotFoundHelper.write(out, ex);
				}
			catch (
                final com.quaradex.isa.ServerModule.ProvisioningFailed ex)
   				{
					out = handler.createExceptionReply();
					ProvisioningFailedHelper.write(out, ex);
				}
			catch (
                final com.quaradex.isa.SessionModule.InvalidServiceGroup ex)
   				{
					out = handler.createExceptionReply();
					InvalidServiceGroupHelper.write(out, ex);
				}
			return out;
		}

	private OutputStream _OB_op_provisioningGui(final InputStream in,
		final ResponseHandler handler)
		{
			OutputStream out = null;
			try
				{
					// The GUI text comes back through a holder as an out-parameter; if
					// NoGuiProvisioned is thrown, an exception reply is sent instead.
					org.omg.CORBA.StringHolder gui = new org.omg.CORBA.StringHolder();
					provisioningGui(gui
				  );
					out = handler.createReply();
					// The subclass must set gui.value before returning normally, because that
					// value is written as the reply body.
					out.write_string(gui.value);
				}
			catch (
                final com.quaradex.isa.ServerModule.NoGuiProvisioned ex)
   				{
					out = handler.createExceptionReply();
					NoGuiProvisionedHelper.write(out, ex);
				}
			catch (
                final com.quaradex.isa.ServerModule.UnspecifiedException ex)
   				{
					out = handler.createExceptionReply();
					UnspecifiedExceptionHelper.write(out, ex);
				}
			return out;
		}

	private OutputStream _OB_op_reset(final InputStream in,
		final ResponseHandler handler)
		{
			OutputStream out = null;
			try
				{
					// reset takes no arguments but, like the play controls, returns a
					// StreamResponse.
					com.quaradex.isa.StreamModule.StreamResponse _result = reset(
				  );
					out = handler.createReply();
					com.quaradex.isa.StreamModule.StreamResponseHelper.write(out, _result);
				}
			catch (
                final com.quaradex.isa.ServerModule.UnspecifiedException ex)
   				{
					out = handler.createExceptionReply();
					UnspecifiedExceptionHelper.write(out, ex);
				}
			catch (
                    final com.quaradex.isa.ServerModule.ServantNotProvisioned ex)
	   			{
					out = handler.createExceptionReply();
					ServantNotProvisionedHelper.write(out, ex);
				}
			return out;
		}

	private OutputStream _OB_op_resume(final InputStream in,
		final ResponseHandler handler)
		{
			OutputStream out = null;
			try
				{
					// resume reads a NormalPlayTime and then a Scale, with no second time value
					// between them.
					com.quaradex.isa.StreamModule.NormalPlayTime _ob_a0 = com.quaradex.isa.StreamModule.NormalPlayTimeHelper.read(in);
					com.quaradex.isa.StreamModule.StreamResponse _result = resume(
		  _ob_a0 , com.quaradex.isa.StreamModule.ScaleHelper.read(in) );
					out = handler.createReply();
					com.quaradex.isa.StreamModule.StreamResponseHelper.write(out, _result);
				}
			catch (
                final com.quaradex.isa.ServerModule.UnspecifiedException ex)
   				{
					out = handler.createExceptionReply();
					UnspecifiedExceptionHelper.write(out, ex);
				}
			catch (
                final com.quaradex.isa.ServerModule.OutOfService ex)
   				{
					out = handler.createExceptionReply();
					OutOfServiceHelper.write(out, ex);
				}
			catch (
                    final com.quaradex.isa.ServerModule.ServantNotProvisioned ex)
	   			{
					out = handler.createExceptionReply();
					ServantNotProvisionedHelper.write(out, ex);
				}
			return out;
		}

	private OutputStream _OB_op_setAdminState(final InputStream in, final ResponseHandler handler)
		{
			OutputStream out = null;
			try
				{
					// The new state is read before setAdminState runs; if it throws
					// InvalidStateChange, the client receives that exception instead of an empty
					// reply.
					com.quaradex.isa.ServerModule.AdministrativeState _ob_a0 = AdministrativeStateHelper.read(in);
					setAdminState(_ob_a0);
					out = handler.createReply();
				}
			catch (
				final com.quaradex.isa.ServerModule.InvalidStateChange ex)
   			{
				out = handler.createExceptionReply();
				InvalidStateChangeHelper.write(out, ex);
			}
			catch (
				final com.quaradex.isa.ServerModule.UnspecifiedException ex)
 			{
				out = handler.createExceptionReply();
				UnspecifiedExceptionHelper.write(out, ex);
			}
			return out;
		}

	private OutputStream _OB_op_status(final InputStream in,
		final ResponseHandler handler)
		{
			OutputStream out = null;
			try
				{
					// status takes no arguments, and the StreamResponse is the only content of the
					// reply.
					com.quaradex.isa.StreamModule.StreamResponse _result = status(
				  );
					out = handler.createReply();
					com.quaradex.isa.StreamModule.StreamResponseHelper.write(out, _result);
				}
			catch (
                final com.quaradex.isa.ServerModule.UnspecifiedException ex)
   				{
					out = handler.createExceptionReply();
					UnspecifiedExceptionHelper.write(out, ex);
				}
			catch (
                    final com.quaradex.isa.ServerModule.ServantNotProvisioned ex)
	   			{
					out = handler.createExceptionReply();
					ServantNotProvisionedHelper.write(out, ex);
				}
			return out;
		}

	private OutputStream _OB_op_statusGui(final InputStream in,
		final ResponseHandler handler)
		{
			OutputStream out = null;
			try
				{
					// Works like provisioningGui: the text comes back through a holder, and
					// NoGuiProvisioned becomes an exception reply.
					org.omg.CORBA.StringHolder gui = new org.omg.CORBA.StringHolder();
					statusGui(gui
				  );
					out = handler.createReply();
					out.write_string(gui.value);
				}
			catch (
                final com.quaradex.isa.ServerModule.NoGuiProvisioned ex)
   				{
					out = handler.createExceptionReply();
					NoGuiProvisionedHelper.write(out, ex);
				}
			catch (
                final com.quaradex.isa.ServerModule.UnspecifiedException ex)
   				{
					out = handler.createExceptionReply();
					UnspecifiedExceptionHelper.write(out, ex);
				}
			return out;
		}

}
