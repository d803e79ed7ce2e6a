/*
 * Acts as the client-side proxy for a Product object reached over CORBA. Each public method either
 * sends a request to the remote object or, when the ORB reports the object as colocated, calls the
 * servant in-process through ProductOperations. Every method runs the same loop. It tests
 * _is_local, then on the remote path writes arguments, calls _invoke, and reads the result or out
 * values from the reply. On the local path it brackets the servant call with _servant_preinvoke
 * and _servant_postinvoke. A RemarshalException or a null ServantObject restarts the loop, and
 * user exceptions in a reply are matched by repository id against each operation's own list.
 */
package com.quaradex.isa.ProductModule;

import com.quaradex.isa.ApplicationModule.Application;
import com.quaradex.isa.ApplicationModule.ApplicationHelper;
import com.quaradex.isa.ProductModule.ProductPackage.aPackage_defHelper;
import com.quaradex.isa.ProductModule.ProductPackage.anApplication_defHelper;
import com.quaradex.isa.ProviderModule.Provider;
import com.quaradex.isa.ProviderModule.ProviderHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.InvalidStateChangeHelper;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.NoGuiProvisionedHelper;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHelper;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.OutOfServiceHelper;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ProvisioningFailedHelper;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotFoundHelper;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.ServantNotProvisionedHelper;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnimplementedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _ProductStub
  extends ObjectImpl 
  implements Product
{
    /**
     * Repository ids of this reference: the Product interface first, then ServantBase. The array
     * is static, so every stub instance shares it, and _ids returns this same array object.
     */
    private static final String[] _ob_ids_ = {
        "IDL:isa.quaradex.com/ProductModule/Product:1.0", 
        "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
    };

    /**
     * Supplies the type ids that ObjectImpl requires every stub to report. Callers receive the
     * shared static array itself.
     */
    public String[] _ids()
    {
        return _ob_ids_;
    }

    /**
     * Expected servant type passed to every _servant_preinvoke call. The local branches cast
     * so.servant to ProductOperations on the basis of this class.
     */
    public static final Class _ob_opsClass = 
        ProductOperations.class;

    /**
     * Reads the theProductFactory attribute. Remotely it sends the attribute-read operation
     * _get_theProductFactory with no arguments and unmarshals a ProductFactory reference from the
     * reply. Locally it returns whatever the servant returns.
     */
    public ProductFactory theProductFactory()
    {
      // Used only on the colocated branch; it is reassigned on each local attempt and never read
      // on the remote branch.
      ProductOperations servant = null;
      // The loop exits only by return or by a thrown exception. Each continue goes back to
      // re-decide between remote and local.
      while (true)
      {
        // Re-evaluated on every pass, so a retry after a remarshal or a null servant may take the
        // other branch than the first attempt.
        if (!_is_local())
        {
          final String opName = "_get_theProductFactory";
          InputStream _is = null;
          try
          {
            // The second argument true asks for a response, so _invoke waits for the server's
            // reply or its exception.
            final OutputStream _os = _request( opName, true );
            // The reply stream is kept in _is only so the finally block can hand it back to the
            // ORB.
            _is = _invoke( _os );
            return ProductFactoryHelper.read( _is );
          }
          catch( final RemarshalException _rm )
          {
            // The ORB asked for the request to be rebuilt, as after a location forward. The loop
            // starts again and marshals a fresh request.
            continue;
          }
          catch( final ApplicationException _ax )
          {
            final String _id = _ax.getId();
            // This attribute declares no user exceptions, so any id that arrives is turned into
            // the system exception UNKNOWN, with the id kept in the message.
            throw new UNKNOWN( "Unexpected User Exception: " + _id );
          }
          finally
          {
            // Runs after a return, after continue and after a throw, so the reply buffer is
            // released on every path out of this attempt.
            _releaseReply( _is );
          }
        }
        else
        {
          // The local operation name is the plain attribute name, not the _get_ wire name.
          // _ob_opsClass makes the ORB hand back only a servant of the expected type.
          final ServantObject so = _servant_preinvoke( "theProductFactory", _ob_opsClass );
          // A null result means the servant cannot be used in-process for this call. The loop
          // tries again and may then go remote.
          if( so == null )
            continue;
          // The cast rests on the type check that _servant_preinvoke performed against
          // _ob_opsClass.
          servant = (ProductOperations) so.servant;
          try
          {
            return servant.theProductFactory();
          }
          finally
          {
            // Pairs with the preinvoke above and runs even when the servant throws, so the ORB's
            // per-call bookkeeping is always closed.
            _servant_postinvoke( so );
          }
        }
      }
    }

    /**
     * Writes the theProductFactory attribute. The _set_theProductFactory request carries the new
     * reference as its only argument, and no result is read from the reply.
     */
    public void theProductFactory(ProductFactory locVal)
    {
      ProductOperations servant = null;
      while (true)
      {
        if (!_is_local())
        {
          final String opName = "_set_theProductFactory";
          InputStream _is = null;
          try
          {
            final OutputStream _os = _request( opName, true );
            // The argument must be written between _request and _invoke; the stream is sent by
            // _invoke, so anything written afterwards would not reach the server.
            ProductFactoryHelper.write( _os, locVal );
            // The reply is still awaited, so a failure on the server surfaces here as an
            // exception. The stream is kept only so it can be released.
            _is = _invoke( _os );
            return;
          }
          catch( final RemarshalException _rm )
          {
            continue;
          }
          catch( final ApplicationException _ax )
          {
            final String _id = _ax.getId();
            // As with the getter, no user exceptions are declared for the setter, so every id
            // becomes UNKNOWN.
            throw new UNKNOWN( "Unexpected User Exception: " + _id );
          }
          finally
          {
            _releaseReply( _is );
          }
        }
        else
        {
          // Getter and setter use the same local operation name; only the Java overload chosen
          // below tells them apart.
          final ServantObject so = _servant_preinvoke( "theProductFactory", _ob_opsClass );
          if( so == null )
            continue;
          servant = (ProductOperations) so.servant;
          try
          {
            // locVal is handed to the servant directly, without passing through
            // ProductFactoryHelper.
            servant.theProductFactory(locVal);
            return;
          }
          finally
          {
            _servant_postinvoke( so );
          }
        }
      }
    }

    /**
     * Reads the aPackage attribute, a sequence of Package references returned as a Java array. The
     * sequence typedef helper, not a single-element helper, decodes the reply.
     */
    public com.quaradex.isa.PackageModule.Package[] aPackage()
    {
      ProductOperations servant = null;
      while (true)
      {
        if (!_is_local())
        {
          final String opName = "_get_aPackage";
          InputStream _is = null;
          try
          {
            final OutputStream _os = _request( opName, true );
            _is = _invoke( _os );
            // aPackage_defHelper reads the entire sequence from the reply in one call.
            return aPackage_defHelper.read( _is );
          }
          catch( final RemarshalException _rm )
          {
            continue;
          }
          catch( final ApplicationException _ax )
          {
            final String _id = _ax.getId();
            // No user exceptions are declared for this attribute, so any reported id becomes
            // UNKNOWN.
            throw new UNKNOWN( "Unexpected User Exception: " + _id );
          }
          finally
          {
            _releaseReply( _is );
          }
        }
        else
        {
          // On the colocated path the array comes straight from the servant without any stream in
          // between.
          final ServantObject so = _servant_preinvoke( "aPackage", _ob_opsClass );
          if( so == null )
            continue;
          servant = (ProductOperations) so.servant;
          try
          {
            return servant.aPackage();
          }
          finally
          {
            _servant_postinvoke( so );
          }
        }
      }
    }

    /**
     * Replaces the aPackage sequence; the whole array goes out as one request argument through the
     * typedef helper.
     */
    public void aPackage(com.quaradex.isa.PackageModule.Package[] locVal)
    {
      ProductOperations servant = null;
      while (true)
      {
        if (!_is_local())
        {
          final String opName = "_set_aPackage";
          InputStream _is = null;
          try
          {
            final OutputStream _os = _request( opName, true );
            // The array is marshalled before _invoke sends the request; the reply to a set carries
            // no result.
            aPackage_defHelper.write( _os, locVal );
            _is = _invoke( _os );
            return;
          }
          catch( final RemarshalException _rm )
          {
            continue;
          }
          catch( final ApplicationException _ax )
          {
            final String _id = _ax.getId();
            throw new UNKNOWN( "Unexpected User Exception: " + _id );
          }
          finally
          {
            _releaseReply( _is );
          }
        }
        else
        {
          final ServantObject so = _servant_preinvoke( "aPackage", _ob_opsClass );
          if( so == null )
            continue;
          servant = (ProductOperations) so.servant;
          try
          {
            // The local path passes the caller's array to the servant without going through the
            // helper.
            servant.aPackage(locVal);
            return;
          }
          finally
          {
            _servant_postinvoke( so );
          }
        }
      }
    }

    /**
     * Reads the anApplication attribute, a sequence of Application references. It works the same
     * way as aPackage, but uses anApplication_defHelper for the sequence.
     */
    public Application[] anApplication()
    {
      ProductOperations servant = null;
      while (true)
      {
        if (!_is_local())
        {
          final String opName = "_get_anApplication";
          InputStream _is = null;
          try
          {
            final OutputStream _os = _request( opName, true );
            _is = _invoke( _os );
            // The whole Application sequence is decoded from the reply in one helper call.
            return anApplication_defHelper.read( _is );
          }
          catch( final RemarshalException _rm )
          {
            continue;
          }
          catch( final ApplicationException _ax )
          {
            final String _id = _ax.getId();
            throw new UNKNOWN( "Unexpected User Exception: " + _id );
          }
          finally
          {
            _releaseReply( _is );
          }
        }
        else
        {
          // The attribute name, not _get_anApplication, identifies the call to the local servant.
          final ServantObject so = _servant_preinvoke( "anApplication", _ob_opsClass );
          if( so == null )
            continue;
          servant = (ProductOperations) so.servant;
          try
          {
            return servant.anApplication();
          }
          finally
          {
            _servant_postinvoke( so );
          }
        }
      }
    }

    /**
     * Replaces the anApplication sequence. The array is the single request argument, and no result
     * is read back.
     */
    public void anApplication(Application[] locVal)
    {
      ProductOperations servant = null;
      while (true)
      {
        if (!_is_local())
        {
          final String opName = "_set_anApplication";
          InputStream _is = null;
          try
          {
            final OutputStream _os = _request( opName, true );
            // Written before _invoke so that it is part of the request sent to the server.
            anApplication_defHelper.write( _os, locVal );
            _is = _invoke( _os );
            return;
          }
          catch( final RemarshalException _rm )
          {
            continue;
          }
          catch( final ApplicationException _ax )
          {
            final String _id = _ax.getId();
            throw new UNKNOWN( "Unexpected User Exception: " + _id );
          }
          finally
          {
            _releaseReply( _is );
          }
        }
        else
        {
          final ServantObject so = _servant_preinvoke( "anApplication", _ob_opsClass );
          if( so == null )
            continue;
          servant = (ProductOperations) so.servant;
          try
          {
            // Colocated: the servant receives the array reference as passed in.
            servant.anApplication(locVal);
            return;
          }
          finally
          {
            _servant_postinvoke( so );
          }
        }
      }
    }

    /**
     * Reads the theProductProvisioning attribute and decodes one ProductProvisioning value from
     * the reply with its helper.
     */
    public ProductProvisioning theProductProvisioning()
    {
      ProductOperations servant = null;
      while (true)
      {
        if (!_is_local())
        {
          final String opName = "_get_theProductProvisioning";
          InputStream _is = null;
          try
          {
            final OutputStream _os = _request( opName, true );
            _is = _invoke( _os );
            // The helper reads exactly the provisioning value, which is the only content of this
            // reply.
            return ProductProvisioningHelper.read( _is );
          }
          catch( final RemarshalException _rm )
          {
            continue;
          }
          catch( final ApplicationException _ax )
          {
            final String _id = _ax.getId();
            throw new UNKNOWN( "Unexpected User Exception: " + _id );
          }
          finally
          {
            _releaseReply( _is );
          }
        }
        else
        {
          // Local read of the same attribute; any exception the servant throws propagates after
          // postinvoke runs.
          final ServantObject so = _servant_preinvoke( "theProductProvisioning", _ob_opsClass );
          if( so == null )
            continue;
          servant = (ProductOperations) so.servant;
          try
          {
            return servant.theProductProvisioning();
          }
          finally
          {
            _servant_postinvoke( so );
          }
        }
      }
    }

    /**
     * Writes the theProductProvisioning attribute. Provisioning can also be supplied through
     * provision, which additionally carries a desired administrative state.
     */
    public void theProductProvisioning(ProductProvisioning locVal)
    {
      ProductOperations servant = null;
      while (true)
      {
        if (!_is_local())
        {
          final String opName = "_set_theProductProvisioning";
          InputStream _is = null;
          try
          {
            final OutputStream _os = _request( opName, true );
            // The provisioning value is the sole argument of _set_theProductProvisioning.
            ProductProvisioningHelper.write( _os, locVal );
            _is = _invoke( _os );
            return;
          }
          catch( final RemarshalException _rm )
          {
            continue;
          }
          catch( final ApplicationException _ax )
          {
            final String _id = _ax.getId();
            throw new UNKNOWN( "Unexpected User Exception: " + _id );
          }
          finally
          {
            _releaseReply( _is );
          }
        }
        else
        {
          final ServantObject so = _servant_preinvoke( "theProductProvisioning", _ob_opsClass );
          if( so == null )
            continue;
          servant = (ProductOperations) so.servant;
          try
          {
            // Colocated set; the servant gets locVal directly.
            servant.theProductProvisioning(locVal);
            return;
          }
          finally
          {
            _servant_postinvoke( so );
          }
        }
      }
    }

    /**
     * Reads the name string attribute. This stub defines no matching setter for it.
     */
    public String name()
    {
      ProductOperations servant = null;
      while (true)
      {
        if (!_is_local())
        {
          final String opName = "_get_name";
          InputStream _is = null;
          try
          {
            final OutputStream _os = _request( opName, true );
            _is = _invoke( _os );
            // The reply body is a single IDL string, read directly from the stream without a
            // helper.
            return _is.read_string();
          }
          catch( final RemarshalException _rm )
          {
            continue;
          }
          catch( final ApplicationException _ax )
          {
            final String _id = _ax.getId();
            // Any user exception id here is unexpected and becomes UNKNOWN.
            throw new UNKNOWN( "Unexpected User Exception: " + _id );
          }
          finally
          {
            _releaseReply( _is );
          }
        }
        else
        {
          final ServantObject so = _servant_preinvoke( "name", _ob_opsClass );
          if( so == null )
            continue;
          servant = (ProductOperations) so.servant;
          try
          {
            // The colocated servant supplies the name directly.
            return servant.name();
          }
          finally
          {
            _servant_postinvoke( so );
          }
        }
      }
    }

    /**
     * Asks the object for an Application. Unlike the attribute accessors, this operation declares
     * user exceptions, so a failing reply is decoded into ApplicationNotInstalled, OutOfService or
     * UnspecifiedException.
     */
    public Application getApplication()
      throws ApplicationNotInstalled,OutOfService,UnspecifiedException
    {
      ProductOperations $servant = null;
      while( true )
      {
        if( !_is_local() )
        {
          final String $opName = "getApplication";
          InputStream $istr = null;
          try
          {
            // No arguments are written; the request consists of the operation name alone.
            final OutputStream $ostr = _request( $opName, true );
            $istr = _invoke( $ostr );
            return ApplicationHelper.read( $istr );
          }
          catch( final RemarshalException $rx )
          {
            continue;
          }
          catch( final ApplicationException $ax )
          {
            final String $id = $ax.getId();
            // The exception's body stream replaces $istr, so the finally block releases that
            // stream; on this path _invoke never returned a reply stream.
            $istr = $ax.getInputStream();
            // Each declared id is compared in turn, and the matching helper reads the exception's
            // fields from the stream before it is thrown. The ids differ, so at most one branch
            // fires.
            if( $id.equals( ApplicationNotInstalledHelper.id() ) )
              throw ApplicationNotInstalledHelper.read( $istr );
            if( $id.equals( OutOfServiceHelper.id() ) )
              throw OutOfServiceHelper.read( $istr );
            if( $id.equals( UnspecifiedExceptionHelper.id() ) )
              throw UnspecifiedExceptionHelper.read( $istr );
            // Example: a reply carrying DestroyFailed's id matches none of the three checks above,
            // so the caller gets UNKNOWN with that id in the message.
            throw new UNKNOWN( "Unexpected User Exception: " + $id );
          }
          finally
          {
            _releaseReply( $istr );
          }
        }
        else
        {
          final ServantObject $so = _servant_preinvoke( "getApplication", _ob_opsClass );
          if( $so == null )
            continue;
          $servant = (ProductOperations) $so.servant;
          try
          {
            // Locally the servant's exceptions propagate as thrown, with no id matching.
            return $servant.getApplication();
          }
          finally
          {
            _servant_postinvoke( $so );
          }
        }
      }
    }

    /**
     * Provisions the product with a ProductProvisioning value and a desired AdministrativeState. A
     * failed reply is decoded into UnspecifiedException, ProvisioningFailed or InvalidStateChange.
     */
    public void provision(ProductProvisioning provisioning, AdministrativeState desiredState)
      throws UnspecifiedException,ProvisioningFailed,InvalidStateChange
    {
      ProductOperations $servant = null;
      while( true )
      {
        if( !_is_local() )
        {
          final String $opName = "provision";
          InputStream $istr = null;
          try
          {
            final OutputStream $ostr = _request( $opName, true );
            // Arguments are written in the IDL parameter order, provisioning then desiredState;
            // changing the order would misalign the request stream.
            ProductProvisioningHelper.write( $ostr, provisioning );
            AdministrativeStateHelper.write( $ostr, desiredState );
            $istr = _invoke( $ostr );
            // The reply carries no values; reaching this return means the server accepted the
            // request.
            return;
          }
          catch( final RemarshalException $rx )
          {
            continue;
          }
          catch( final ApplicationException $ax )
          {
            final String $id = $ax.getId();
            $istr = $ax.getInputStream();
            // Same id matching as getApplication, against this operation's three declared
            // exceptions.
            if( $id.equals( UnspecifiedExceptionHelper.id() ) )
              throw UnspecifiedExceptionHelper.read( $istr );
            if( $id.equals( ProvisioningFailedHelper.id() ) )
              throw ProvisioningFailedHelper.read( $istr );
            if( $id.equals( InvalidStateChangeHelper.id() ) )
              throw InvalidStateChangeHelper.read( $istr );
            // Any other id, including one the server declares elsewhere, is reported as UNKNOWN.
            throw new UNKNOWN( "Unexpected User Exception: " + $id );
          }
          finally
          {
            _releaseReply( $istr );
          }
        }
        else
        {
          final ServantObject $so = _servant_preinvoke( "provision", _ob_opsClass );
          if( $so == null )
            continue;
          $servant = (ProductOperations) $so.servant;
          try
          {
            // Colocated path: both arguments go to the servant unmarshalled, in the same order.
            $servant.provision(provisioning,desiredState);
            return;
          }
          finally
          {
            _servant_postinvoke( $so );
          }
        }
      }
    }

    /**
     * Returns four results through holders rather than a return value. The caller supplies the
     * holders, and this method sets their value fields from the reply.
     */
    public void getProvisioning(org.omg.CORBA.StringHolder productName, ProductProvisioningHolder provisioning, OperationalStateHolder currentState, AdministrativeStateHolder desiredState)
      throws UnspecifiedException,ServantNotProvisioned
    {
      ProductOperations $servant = null;
      while( true )
      {
        if( !_is_local() )
        {
          final String $opName = "getProvisioning";
          InputStream $istr = null;
          try
          {
            final OutputStream $ostr = _request( $opName, true );
            // Nothing is written into the request, because all four parameters are out values.
            $istr = _invoke( $ostr );
            // Values are read in the IDL parameter order: name, provisioning, operational state,
            // then desired administrative state. Any other order would misread the stream. Each
            // holder is dereferenced here, so a null holder throws NullPointerException after the
            // reply has arrived.
            productName.value = $istr.read_string();
            provisioning.value = ProductProvisioningHelper.read( $istr );
            currentState.value = OperationalStateHelper.read( $istr );
            desiredState.value = AdministrativeStateHelper.read( $istr );
            // If reading throws partway through, the holders assigned before the failure keep
            // their new values.
            return;
          }
          catch( final RemarshalException $rx )
          {
            continue;
          }
          catch( final ApplicationException $ax )
          {
            final String $id = $ax.getId();
            $istr = $ax.getInputStream();
            if( $id.equals( UnspecifiedExceptionHelper.id() ) )
              throw UnspecifiedExceptionHelper.read( $istr );
            // ServantNotProvisioned is one of the two declared ids; every other id becomes UNKNOWN
            // below.
            if( $id.equals( ServantNotProvisionedHelper.id() ) )
              throw ServantNotProvisionedHelper.read( $istr );
            throw new UNKNOWN( "Unexpected User Exception: " + $id );
          }
          finally
          {
            _releaseReply( $istr );
          }
        }
        else
        {
          final ServantObject $so = _servant_preinvoke( "getProvisioning", _ob_opsClass );
          if( $so == null )
            continue;
          $servant = (ProductOperations) $so.servant;
          try
          {
            // The holders are passed through to the servant, which is expected to fill them. The
            // stub sets none of them on this path.
            $servant.getProvisioning(productName,provisioning,currentState,desiredState);
            return;
          }
          finally
          {
            _servant_postinvoke( $so );
          }
        }
      }
    }

    /**
     * Adds an Application reference to the product. A failed reply is decoded into
     * ServantNotFound, OutOfService or UnspecifiedException.
     */
    public void addApplication(Application application)
      throws ServantNotFound,OutOfService,UnspecifiedException
    {
      ProductOperations $servant = null;
      while( true )
      {
        if( !_is_local() )
        {
          final String $opName = "addApplication";
          InputStream $istr = null;
          try
          {
            final OutputStream $ostr = _request( $opName, true );
            // The application reference is the only request argument and is marshalled by
            // ApplicationHelper.
            ApplicationHelper.write( $ostr, application );
            $istr = _invoke( $ostr );
            return;
          }
          catch( final RemarshalException $rx )
          {
            continue;
          }
          catch( final ApplicationException $ax )
          {
            final String $id = $ax.getId();
            $istr = $ax.getInputStream();
            // The three declared ids are checked in order; the first match is read and thrown.
            if( $id.equals( ServantNotFoundHelper.id() ) )
              throw ServantNotFoundHelper.read( $istr );
            if( $id.equals( OutOfServiceHelper.id() ) )
              throw OutOfServiceHelper.read( $istr );
            if( $id.equals( UnspecifiedExceptionHelper.id() ) )
              throw UnspecifiedExceptionHelper.read( $istr );
            throw new UNKNOWN( "Unexpected User Exception: " + $id );
          }
          finally
          {
            _releaseReply( $istr );
          }
        }
        else
        {
          final ServantObject $so = _servant_preinvoke( "addApplication", _ob_opsClass );
          if( $so == null )
            continue;
          $servant = (ProductOperations) $so.servant;
          try
          {
            // Colocated: the application reference goes to the servant as given.
            $servant.addApplication(application);
            return;
          }
          finally
          {
            _servant_postinvoke( $so );
          }
        }
      }
    }

    /**
     * Removes an Application reference from the product. Its declared exceptions are
     * ApplicationNotInstalled, OutOfService and UnspecifiedException.
     */
    public void removeApplication(Application application)
      throws ApplicationNotInstalled,OutOfService,UnspecifiedException
    {
      ProductOperations $servant = null;
      while( true )
      {
        if( !_is_local() )
        {
          final String $opName = "removeApplication";
          InputStream $istr = null;
          try
          {
            final OutputStream $ostr = _request( $opName, true );
            // Marshalled the same way as in addApplication; only the operation name differs.
            ApplicationHelper.write( $ostr, application );
            $istr = _invoke( $ostr );
            return;
          }
          catch( final RemarshalException $rx )
          {
            continue;
          }
          catch( final ApplicationException $ax )
          {
            final String $id = $ax.getId();
            $istr = $ax.getInputStream();
            // ApplicationNotInstalled is the first id tried for this operation.
            if( $id.equals( ApplicationNotInstalledHelper.id() ) )
              throw ApplicationNotInstalledHelper.read( $istr );
            if( $id.equals( OutOfServiceHelper.id() ) )
              throw OutOfServiceHelper.read( $istr );
            if( $id.equals( UnspecifiedExceptionHelper.id() ) )
              throw UnspecifiedExceptionHelper.read( $istr );
            throw new UNKNOWN( "Unexpected User Exception: " + $id );
          }
          finally
          {
            _releaseReply( $istr );
          }
        }
        else
        {
          final ServantObject $so = _servant_preinvoke( "removeApplication", _ob_opsClass );
          if( $so == null )
            continue;
          $servant = (ProductOperations) $so.servant;
          try
          {
            // Local removal; the servant's exceptions reach the caller directly.
            $servant.removeApplication(application);
            return;
          }
          finally
          {
            _servant_postinvoke( $so );
          }
        }
      }
    }

    /**
     * Hands a Provider reference to the product. Only ServantNotFound and UnspecifiedException are
     * declared user exceptions.
     */
    public void setProvider(Provider provider)
      throws ServantNotFound,UnspecifiedException
    {
      ProductOperations $servant = null;
      while( true )
      {
        if( !_is_local() )
        {
          final String $opName = "setProvider";
          InputStream $istr = null;
          try
          {
            final OutputStream $ostr = _request( $opName, true );
            // ProviderHelper writes the provider reference as the single argument.
            ProviderHelper.write( $ostr, provider );
            $istr = _invoke( $ostr );
            return;
          }
          catch( final RemarshalException $rx )
          {
            continue;
          }
          catch( final ApplicationException $ax )
          {
            final String $id = $ax.getId();
            $istr = $ax.getInputStream();
            if( $id.equals( ServantNotFoundHelper.id() ) )
              throw ServantNotFoundHelper.read( $istr );
            if( $id.equals( UnspecifiedExceptionHelper.id() ) )
              throw UnspecifiedExceptionHelper.read( $istr );
            // Ids outside the two declared ones become UNKNOWN.
            throw new UNKNOWN( "Unexpected User Exception: " + $id );
          }
          finally
          {
            _releaseReply( $istr );
          }
        }
        else
        {
          final ServantObject $so = _servant_preinvoke( "setProvider", _ob_opsClass );
          if( $so == null )
            continue;
          $servant = (ProductOperations) $so.servant;
          try
          {
            // The colocated servant receives the provider reference unchanged.
            $servant.setProvider(provider);
            return;
          }
          finally
          {
            _servant_postinvoke( $so );
          }
        }
      }
    }

    /**
     * Fetches the provisioning GUI description into the caller's StringHolder. NoGuiProvisioned is
     * raised when the server has none to give.
     */
    public void provisioningGui(org.omg.CORBA.StringHolder gui)
      throws NoGuiProvisioned,UnspecifiedException
    {
      ProductOperations $servant = null;
      while( true )
      {
        if( !_is_local() )
        {
          final String $opName = "provisioningGui";
          InputStream $istr = null;
          try
          {
            final OutputStream $ostr = _request( $opName, true );
            $istr = _invoke( $ostr );
            // The single string in the reply goes into the holder; the holder must not be null.
            gui.value = $istr.read_string();
            return;
          }
          catch( final RemarshalException $rx )
          {
            continue;
          }
          catch( final ApplicationException $ax )
          {
            final String $id = $ax.getId();
            $istr = $ax.getInputStream();
            // NoGuiProvisioned is decoded from the exception stream and thrown to the caller.
            if( $id.equals( NoGuiProvisionedHelper.id() ) )
              throw NoGuiProvisionedHelper.read( $istr );
            if( $id.equals( UnspecifiedExceptionHelper.id() ) )
              throw UnspecifiedExceptionHelper.read( $istr );
            throw new UNKNOWN( "Unexpected User Exception: " + $id );
          }
          finally
          {
            _releaseReply( $istr );
          }
        }
        else
        {
          final ServantObject $so = _servant_preinvoke( "provisioningGui", _ob_opsClass );
          if( $so == null )
            continue;
          $servant = (ProductOperations) $so.servant;
          try
          {
            // Locally the servant fills the holder itself.
            $servant.provisioningGui(gui);
            return;
          }
          finally
          {
            _servant_postinvoke( $so );
          }
        }
      }
    }

    /**
     * Fetches the status GUI description into the caller's StringHolder. It follows the same
     * pattern and exceptions as provisioningGui, under the operation name statusGui.
     */
    public void statusGui(org.omg.CORBA.StringHolder gui)
      throws NoGuiProvisioned,UnspecifiedException
    {
      ProductOperations $servant = null;
      while( true )
      {
        if( !_is_local() )
        {
          final String $opName = "statusGui";
          InputStream $istr = null;
          try
          {
            final OutputStream $ostr = _request( $opName, true );
            $istr = _invoke( $ostr );
            // The reply string replaces whatever value the holder had before.
            gui.value = $istr.read_string();
            return;
          }
          catch( final RemarshalException $rx )
          {
            continue;
          }
          catch( final ApplicationException $ax )
          {
            final String $id = $ax.getId();
            $istr = $ax.getInputStream();
            // A missing status GUI arrives as NoGuiProvisioned and is rethrown as that type.
            if( $id.equals( NoGuiProvisionedHelper.id() ) )
              throw NoGuiProvisionedHelper.read( $istr );
            if( $id.equals( UnspecifiedExceptionHelper.id() ) )
              throw UnspecifiedExceptionHelper.read( $istr );
            throw new UNKNOWN( "Unexpected User Exception: " + $id );
          }
          finally
          {
            _releaseReply( $istr );
          }
        }
        else
        {
          final ServantObject $so = _servant_preinvoke( "statusGui", _ob_opsClass );
          if( $so == null )
            continue;
          $servant = (ProductOperations) $so.servant;
          try
          {
            // Colocated: the holder is passed to the servant to be filled.
            $servant.statusGui(gui);
            return;
          }
          finally
          {
            _servant_postinvoke( $so );
          }
        }
      }
    }

    /**
     * Requests a new administrative state. The server can refuse with InvalidStateChange or fail
     * with UnspecifiedException.
     */
    public void setAdminState(AdministrativeState desiredState)
      throws InvalidStateChange,UnspecifiedException
    {
      ProductOperations $servant = null;
      while( true )
      {
        if( !_is_local() )
        {
          final String $opName = "setAdminState";
          InputStream $istr = null;
          try
          {
            final OutputStream $ostr = _request( $opName, true );
            // The desired state is written with AdministrativeStateHelper as the only argument.
            AdministrativeStateHelper.write( $ostr, desiredState );
            $istr = _invoke( $ostr );
            return;
          }
          catch( final RemarshalException $rx )
          {
            continue;
          }
          catch( final ApplicationException $ax )
          {
            final String $id = $ax.getId();
            $istr = $ax.getInputStream();
            // InvalidStateChange comes back as a declared user exception and is rethrown as that
            // type.
            if( $id.equals( InvalidStateChangeHelper.id() ) )
              throw InvalidStateChangeHelper.read( $istr );
            if( $id.equals( UnspecifiedExceptionHelper.id() ) )
              throw UnspecifiedExceptionHelper.read( $istr );
            throw new UNKNOWN( "Unexpected User Exception: " + $id );
          }
          finally
          {
            _releaseReply( $istr );
          }
        }
        else
        {
          final ServantObject $so = _servant_preinvoke( "setAdminState", _ob_opsClass );
          if( $so == null )
            continue;
          $servant = (ProductOperations) $so.servant;
          try
          {
            // The local servant applies the state change directly.
            $servant.setAdminState(desiredState);
            return;
          }
          finally
          {
            _servant_postinvoke( $so );
          }
        }
      }
    }

    /**
     * Returns the current administrative state, decoded from the reply.
     */
    public AdministrativeState getAdminState()
      throws UnspecifiedException
    {
      ProductOperations $servant = null;
      while( true )
      {
        if( !_is_local() )
        {
          final String $opName = "getAdminState";
          InputStream $istr = null;
          try
          {
            final OutputStream $ostr = _request( $opName, true );
            $istr = _invoke( $ostr );
            // A single AdministrativeState value is the whole reply body.
            return AdministrativeStateHelper.read( $istr );
          }
          catch( final RemarshalException $rx )
          {
            continue;
          }
          catch( final ApplicationException $ax )
          {
            final String $id = $ax.getId();
            $istr = $ax.getInputStream();
            // UnspecifiedException is the only declared user exception here.
            if( $id.equals( UnspecifiedExceptionHelper.id() ) )
              throw UnspecifiedExceptionHelper.read( $istr );
            throw new UNKNOWN( "Unexpected User Exception: " + $id );
          }
          finally
          {
            _releaseReply( $istr );
          }
        }
        else
        {
          final ServantObject $so = _servant_preinvoke( "getAdminState", _ob_opsClass );
          if( $so == null )
            continue;
          $servant = (ProductOperations) $so.servant;
          try
          {
            // Local read of the administrative state from the servant.
            return $servant.getAdminState();
          }
          finally
          {
            _servant_postinvoke( $so );
          }
        }
      }
    }

    /**
     * Returns the current operational state, which is distinct from the administrative state above
     * and is decoded with OperationalStateHelper.
     */
    public OperationalState getOpState()
      throws UnspecifiedException
    {
      ProductOperations $servant = null;
      while( true )
      {
        if( !_is_local() )
        {
          final String $opName = "getOpState";
          InputStream $istr = null;
          try
          {
            final OutputStream $ostr = _request( $opName, true );
            $istr = _invoke( $ostr );
            // The reply holds one OperationalState value.
            return OperationalStateHelper.read( $istr );
          }
          catch( final RemarshalException $rx )
          {
            continue;
          }
          catch( final ApplicationException $ax )
          {
            final String $id = $ax.getId();
            $istr = $ax.getInputStream();
            // Only UnspecifiedException is recognised; everything else becomes UNKNOWN.
            if( $id.equals( UnspecifiedExceptionHelper.id() ) )
              throw UnspecifiedExceptionHelper.read( $istr );
            throw new UNKNOWN( "Unexpected User Exception: " + $id );
          }
          finally
          {
            _releaseReply( $istr );
          }
        }
        else
        {
          final ServantObject $so = _servant_preinvoke( "getOpState", _ob_opsClass );
          if( $so == null )
            continue;
          $servant = (ProductOperations) $so.servant;
          try
          {
            // The servant reports its operational state directly.
            return $servant.getOpState();
          }
          finally
          {
            _servant_postinvoke( $so );
          }
        }
      }
    }

    /**
     * Asks the object to destroy itself. A failed reply is decoded into UnspecifiedException or
     * DestroyFailed.
     */
    public void destroy()
      throws UnspecifiedException,DestroyFailed
    {
      ProductOperations $servant = null;
      while( true )
      {
        if( !_is_local() )
        {
          final String $opName = "destroy";
          InputStream $istr = null;
          try
          {
            final OutputStream $ostr = _request( $opName, true );
            // No arguments are sent and no results are read; returning means the server replied
            // normally.
            $istr = _invoke( $ostr );
            return;
          }
          catch( final RemarshalException $rx )
          {
            continue;
          }
          catch( final ApplicationException $ax )
          {
            final String $id = $ax.getId();
            $istr = $ax.getInputStream();
            // UnspecifiedException is checked before DestroyFailed. The ids differ, so the order
            // does not change the outcome.
            if( $id.equals( UnspecifiedExceptionHelper.id() ) )
              throw UnspecifiedExceptionHelper.read( $istr );
            if( $id.equals( DestroyFailedHelper.id() ) )
              throw DestroyFailedHelper.read( $istr );
            throw new UNKNOWN( "Unexpected User Exception: " + $id );
          }
          finally
          {
            _releaseReply( $istr );
          }
        }
        else
        {
          final ServantObject $so = _servant_preinvoke( "destroy", _ob_opsClass );
          if( $so == null )
            continue;
          $servant = (ProductOperations) $so.servant;
          try
          {
            // Colocated destroy runs in the servant; postinvoke still follows it through the
            // finally block.
            $servant.destroy();
            return;
          }
          finally
          {
            _servant_postinvoke( $so );
          }
        }
      }
    }

    /**
     * Puts the creation time into the caller's LongHolder. Unimplemented is a declared outcome, so
     * the server may decline to provide it.
     */
    public void getCreateTime(org.omg.CORBA.LongHolder createTime)
      throws UnspecifiedException,Unimplemented
    {
      ProductOperations $servant = null;
      while( true )
      {
        if( !_is_local() )
        {
          final String $opName = "getCreateTime";
          InputStream $istr = null;
          try
          {
            final OutputStream $ostr = _request( $opName, true );
            $istr = _invoke( $ostr );
            // read_longlong reads an IDL 64-bit long long, which fits Java's long exactly.
            createTime.value = $istr.read_longlong();
            return;
          }
          catch( final RemarshalException $rx )
          {
            continue;
          }
          catch( final ApplicationException $ax )
          {
            final String $id = $ax.getId();
            $istr = $ax.getInputStream();
            if( $id.equals( UnspecifiedExceptionHelper.id() ) )
              throw UnspecifiedExceptionHelper.read( $istr );
            // Unimplemented is decoded like the other declared exceptions and thrown to the
            // caller.
            if( $id.equals( UnimplementedHelper.id() ) )
              throw UnimplementedHelper.read( $istr );
            throw new UNKNOWN( "Unexpected User Exception: " + $id );
          }
          finally
          {
            _releaseReply( $istr );
          }
        }
        else
        {
          final ServantObject $so = _servant_preinvoke( "getCreateTime", _ob_opsClass );
          if( $so == null )
            continue;
          $servant = (ProductOperations) $so.servant;
          try
          {
            // Locally the servant sets createTime itself or throws Unimplemented.
            $servant.getCreateTime(createTime);
            return;
          }
          finally
          {
            _servant_postinvoke( $so );
          }
        }
      }
    }

    /**
     * Puts the last-modified time into the caller's LongHolder. Its protocol and exceptions are
     * the same as getCreateTime.
     */
    public void getLastModifiedTime(org.omg.CORBA.LongHolder lastModifiedTime)
      throws UnspecifiedException,Unimplemented
    {
      ProductOperations $servant = null;
      while( true )
      {
        if( !_is_local() )
        {
          final String $opName = "getLastModifiedTime";
          InputStream $istr = null;
          try
          {
            final OutputStream $ostr = _request( $opName, true );
            $istr = _invoke( $ostr );
            // One 64-bit value is read into the holder; the holder must be non-null.
            lastModifiedTime.value = $istr.read_longlong();
            return;
          }
          catch( final RemarshalException $rx )
          {
            continue;
          }
          catch( final ApplicationException $ax )
          {
            final String $id = $ax.getId();
            $istr = $ax.getInputStream();
            if( $id.equals( UnspecifiedExceptionHelper.id() ) )
              throw UnspecifiedExceptionHelper.read( $istr );
            // An Unimplemented reply means no last-modified time was supplied.
            if( $id.equals( UnimplementedHelper.id() ) )
              throw UnimplementedHelper.read( $istr );
            throw new UNKNOWN( "Unexpected User Exception: " + $id );
          }
          finally
          {
            _releaseReply( $istr );
          }
        }
        else
        {
          final ServantObject $so = _servant_preinvoke( "getLastModifiedTime", _ob_opsClass );
          if( $so == null )
            continue;
          $servant = (ProductOperations) $so.servant;
          try
          {
            // The colocated servant fills lastModifiedTime directly; the stub reads nothing on
            // this path.
            $servant.getLastModifiedTime(lastModifiedTime);
            return;
          }
          finally
          {
            _servant_postinvoke( $so );
          }
        }
      }
    }

}
