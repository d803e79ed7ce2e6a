/*
 * Server-side skeleton for the Provider interface: a servant extends this class and implements the
 * ProviderOperations methods, while the ORB calls _invoke with an operation name and a request
 * stream. _invoke maps the name to an index by binary search over a sorted table and dispatches to
 * one private method per operation or attribute accessor. Each of those methods reads the
 * in-parameters in declaration order and calls the servant method. It then writes either a normal
 * reply with the results and out-parameters, or an exception reply carrying the declared user
 * exception that was thrown. No state is kept between requests apart from the static id list.
 */
package com.quaradex.isa.ProviderModule;

import com.quaradex.isa.ProductModule.Product;
import com.quaradex.isa.ProductModule.ProductHelper;
import com.quaradex.isa.ProductModule.ProductListHelper;
import com.quaradex.isa.ProductModule.ProductListHolder;
import com.quaradex.isa.ProviderModule.ProviderPackage.aProduct_defHelper;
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

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class ProviderPOA extends Servant
  implements InvokeHandler, ProviderOperations
{

  /**
   * Repository ids this servant supports, most derived first, so a Provider servant also reports
   * itself as a ServantBase; the first entry equals ProviderHelper.id(). _all_interfaces returns
   * this same array object, not a copy.
   */
  static final String[] _ob_ids_ = { "IDL:isa.quaradex.com/ProviderModule/Provider:1.0", "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0" };

  /**
   * Obtains this servant's reference from its POA through _this_object and narrows it with
   * ProviderHelper.narrow, which wraps it in a _ProviderStub when it is not already a Provider.
   */
  public Provider _this()
  {
    return ProviderHelper.narrow(super._this_object());
  }

  /**
   * Same as _this(), but passes the given ORB to _this_object for a servant that is not yet tied
   * to one.
   */
  public Provider _this(ORB orb)
  {
    return ProviderHelper.narrow(super._this_object(orb));
  }

  /**
   * Ignores poa and objectId: every object this servant incarnates reports the same two
   * interfaces.
   */
  public String [] _all_interfaces(POA poa, byte [] objectId)
  {
    return _ob_ids_;
  }

  /**
   * Dispatches one incoming request: method is the operation name, input holds its encoded
   * arguments, and handler creates the reply stream that is returned to the ORB. An unknown name
   * ends in BAD_OPERATION.
   */
  public OutputStream _invoke(String method, InputStream input, ResponseHandler handler)
  {
    // do binary search on string[] below
    String [] opsList =
    {
      "_get_aProduct",
      "_get_name",
      "_get_theProviderFactory",
      "_get_theProviderProvisioning",
      "_set_aProduct",
      "_set_theProviderFactory",
      "_set_theProviderProvisioning",
      "addProduct",
      "destroy",
      "getAdminState",
      "getCreateTime",
      "getLastModifiedTime",
      "getOpState",
      "getProducts",
      "getProvisioning",
      "provision",
      "provisioningGui",
      "removeProduct",
      "setAdminState",
      "setProducts",
      "statusGui"
    };
    // Half-open search range [_left, _right) over opsList, and _index stays -1 if no entry
    // matches. The table must stay sorted in String.compareTo order, where '_' sorts before
    // lowercase letters, so the _get_ and _set_ accessors come first. The case numbers below must
    // equal each name's position, so inserting a name means renumbering every later case.
    int _left = 0;
    int _right = opsList.length;
    int _index = -1;
    while (_left < _right) {
      // Worked example for "provision": the range [0,21) gives mid 10, and "getCreateTime" is
      // smaller, so left becomes 11. Mid 16, "provisioningGui", is larger because "provision" is
      // its prefix, so right becomes 16. Mid 13, "getProducts", is smaller, so left becomes 14.
      // Mid 15 matches, giving index 15.
      int _mid = (_left + _right) / 2;
      // A positive result means the table entry sorts after the requested name, so the search
      // narrows to the lower half; a negative result moves it to the upper half.
      int _res = opsList[_mid].compareTo(method);
      if (_res == 0) {
        _index = _mid;
        break;
      } else if (_res > 0) {
        _right = _mid;
      } else {
        _left = _mid+1;
      }
    }

    // Each index selects the handler for the name at that position of opsList. Attribute reads and
    // writes arrive as _get_ and _set_ names and go to the _OB_att_ methods, and all other names
    // go to the _OB_op_ methods.
    switch (_index)
    {
       case 0: // isa/twc/com/ProviderModule/Provider/_get_aProduct
       {
         return _OB_att_get_aProduct(input, handler);
       }

       case 1: // isa/twc/com/ServerModule/ServantBase/_get_name
       {
         return _OB_att_get_name(input, handler);
       }

       case 2: // isa/twc/com/ProviderModule/Provider/_get_theProviderFactory
       {
         return _OB_att_get_theProviderFactory(input, handler);
       }

       case 3: // isa/twc/com/ProviderModule/Provider/_get_theProviderProvisioning
       {
         return _OB_att_get_theProviderProvisioning(input, handler);
       }

       case 4: // isa/twc/com/ProviderModule/Provider/_set_aProduct
       {
         return _OB_att_set_aProduct(input, handler);
       }

       case 5: // isa/twc/com/ProviderModule/Provider/_set_theProviderFactory
       {
         return _OB_att_set_theProviderFactory(input, handler);
       }

       case 6: // isa/twc/com/ProviderModule/Provider/_set_theProviderProvisioning
       {
         return _OB_att_set_theProviderProvisioning(input, handler);
       }

       case 7: // isa/twc/com/ProviderModule/Provider/addProduct
       {
         return _OB_op_addProduct(input, handler);
       }

       case 8: // isa/twc/com/ServerModule/ServantBase/destroy
       {
         return _OB_op_destroy(input, handler);
       }

       case 9: // isa/twc/com/ServerModule/ServantBase/getAdminState
       {
         return _OB_op_getAdminState(input, handler);
       }

       case 10: // isa/twc/com/ServerModule/ServantBase/getCreateTime
       {
         return _OB_op_getCreateTime(input, handler);
       }

       case 11: // isa/twc/com/ServerModule/ServantBase/getLastModifiedTime
       {
         return _OB_op_getLastModifiedTime(input, handler);
       }

       case 12: // isa/twc/com/ServerModule/ServantBase/getOpState
       {
         return _OB_op_getOpState(input, handler);
       }

       case 13: // isa/twc/com/ProviderModule/Provider/getProducts
       {
         return _OB_op_getProducts(input, handler);
       }

       case 14: // isa/twc/com/ProviderModule/Provider/getProvisioning
       {
         return _OB_op_getProvisioning(input, handler);
       }

       case 15: // isa/twc/com/ProviderModule/Provider/provision
       {
         return _OB_op_provision(input, handler);
       }

       case 16: // isa/twc/com/ServerModule/ServantBase/provisioningGui
       {
         return _OB_op_provisioningGui(input, handler);
       }

       case 17: // isa/twc/com/ProviderModule/Provider/removeProduct
       {
         return _OB_op_removeProduct(input, handler);
       }

       case 18: // isa/twc/com/ServerModule/ServantBase/setAdminState
       {
         return _OB_op_setAdminState(input, handler);
       }

       case 19: // isa/twc/com/ProviderModule/Provider/setProducts
       {
         return _OB_op_setProducts(input, handler);
       }

       case 20: // isa/twc/com/ServerModule/ServantBase/statusGui
       {
         return _OB_op_statusGui(input, handler);
       }

       // Reached when the search leaves _index at -1, for example for a misspelled name or one
       // this interface does not define. BAD_OPERATION is a system exception, so it is thrown
       // rather than written into a reply.
       default:
         throw new BAD_OPERATION();
    }
  }

  // isa/twc/com/ProviderModule/Provider/_get_aProduct
  private OutputStream _OB_att_get_aProduct(InputStream in,
                                            ResponseHandler handler)
  {
    // Attribute getters declare no user exceptions, so nothing is caught here. The value is
    // fetched before the reply is created and written with the sequence helper for the aProduct
    // attribute; the in stream carries no arguments for a getter.
    Product _result[] = aProduct();
    OutputStream _output = handler.createReply();
    aProduct_defHelper.write(_output,_result);
    return _output;
  }

  // isa/twc/com/ServerModule/ServantBase/_get_name
  private OutputStream _OB_att_get_name(InputStream in,
                                        ResponseHandler handler)
  {
    // The servant's name() result, inherited from ServantBase, is written as a CORBA string and is
    // the reply's only content.
    String _result = name();
    OutputStream _output = handler.createReply();
    _output.write_string(_result);
    return _output;
  }

  // isa/twc/com/ProviderModule/Provider/_get_theProviderFactory
  private OutputStream _OB_att_get_theProviderFactory(InputStream in,
                                              ResponseHandler handler)
  {
    // As in the other getters, the value is computed first, so an exception from
    // theProviderFactory() is thrown before any reply stream exists.
    ProviderFactory _result = theProviderFactory();
    OutputStream _output = handler.createReply();
    ProviderFactoryHelper.write(_output,_result);
    return _output;
  }

  // isa/twc/com/ProviderModule/Provider/_get_theProviderProvisioning
  private OutputStream _OB_att_get_theProviderProvisioning(InputStream in,
                                              ResponseHandler handler)
  {
    // Written with ProviderProvisioningHelper, the same helper that provision and getProvisioning
    // use, so all three share one wire format for this value.
    ProviderProvisioning _result = theProviderProvisioning();
    OutputStream _output = handler.createReply();
    ProviderProvisioningHelper.write(_output,_result);
    return _output;
  }

  // isa/twc/com/ProviderModule/Provider/_set_aProduct
  private OutputStream _OB_att_set_aProduct(InputStream in,
                                            ResponseHandler handler)
  {
    // A setter reads exactly one value from the request, hands it to the servant and returns an
    // empty normal reply; the reply is created only after the servant call returns.
    aProduct(aProduct_defHelper.read(in));
    return handler.createReply();
  }

  // isa/twc/com/ProviderModule/Provider/_set_theProviderFactory
  private OutputStream _OB_att_set_theProviderFactory(InputStream in,
                                              ResponseHandler handler)
  {
    // Same setter pattern, with the factory reference read through ProviderFactoryHelper.
    theProviderFactory(ProviderFactoryHelper.read(in));
    return handler.createReply();
  }

  // isa/twc/com/ProviderModule/Provider/_set_theProviderProvisioning
  private OutputStream _OB_att_set_theProviderProvisioning(InputStream in,
                                              ResponseHandler handler)
  {
    theProviderProvisioning(ProviderProvisioningHelper.read(in));
    return handler.createReply();
  }

  // isa/twc/com/ProviderModule/Provider/addProduct
  private OutputStream _OB_op_addProduct(InputStream in, ResponseHandler handler)
  {
    // _output starts null and is set on every handled path: a normal reply after addProduct
    // returns, or an exception reply for each declared user exception. Any other exception, such
    // as a runtime exception from the servant or from reading the product, leaves this method
    // uncaught.
    OutputStream _output = null;
    try
    {
      Product product = ProductHelper.read(in);
      // The reply is created only after addProduct returns, so a thrown user exception never
      // leaves a half-built normal reply behind.
      addProduct(product);
      _output = handler.createReply();
    }
    catch (DuplicateProduct _ex)
    {
      // createExceptionReply starts a user-exception reply, and the helper writes the exception so
      // the client side can raise DuplicateProduct again.
      _output = handler.createExceptionReply();
      DuplicateProductHelper.write(_output, _ex);
    }
    catch (ServantNotFound _ex)
    {
      _output = handler.createExceptionReply();
      ServantNotFoundHelper.write(_output, _ex);
    }
    catch (OutOfService _ex)
    {
      _output = handler.createExceptionReply();
      OutOfServiceHelper.write(_output, _ex);
    }
    catch (UnspecifiedException _ex)
    {
      _output = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_output, _ex);
    }
    return _output;
  }

  // isa/twc/com/ServerModule/ServantBase/destroy
  private OutputStream _OB_op_destroy(InputStream in, ResponseHandler handler)
  {
    OutputStream _output = null;
    try
    {
      // destroy takes no arguments, so nothing is read from in, and success produces an empty
      // reply.
      destroy();
      _output = handler.createReply();
    }
    catch (UnspecifiedException _ex)
    {
      _output = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_output, _ex);
    }
    catch (DestroyFailed _ex)
    {
      _output = handler.createExceptionReply();
      DestroyFailedHelper.write(_output, _ex);
    }
    return _output;
  }

  // isa/twc/com/ServerModule/ServantBase/getAdminState
  private OutputStream _OB_op_getAdminState(InputStream in,
                                            ResponseHandler handler)
  {
    OutputStream _output = null;
    try
    {
      // getAdminState returns its value directly, so the value is written after the reply is
      // created, unlike getCreateTime, which returns through a holder.
      AdministrativeState _result = getAdminState();
      _output = handler.createReply();
      AdministrativeStateHelper.write(_output, _result);
    }
    catch (UnspecifiedException _ex)
    {
      _output = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_output, _ex);
    }
    return _output;
  }

  // isa/twc/com/ServerModule/ServantBase/getCreateTime
  private OutputStream _OB_op_getCreateTime(InputStream in,
                                            ResponseHandler handler)
  {
    OutputStream _output = null;
    try
    {
      // The time comes back through a LongHolder out-parameter whose value starts at 0, so a
      // servant that returns without setting it sends 0. The value is written as a 64-bit
      // longlong.
      LongHolder _result = new LongHolder();
      getCreateTime(_result);
      _output = handler.createReply();
      _output.write_longlong(_result.value);
    }
    catch (UnspecifiedException _ex)
    {
      _output = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_output, _ex);
    }
    catch (Unimplemented _ex)
    {
      // Unimplemented is one of the two user exceptions this operation declares and goes back to
      // the client as an exception reply.
      _output = handler.createExceptionReply();
      UnimplementedHelper.write(_output, _ex);
    }
    return _output;
  }

  // isa/twc/com/ServerModule/ServantBase/getLastModifiedTime
  private OutputStream _OB_op_getLastModifiedTime(InputStream in,
                                            ResponseHandler handler)
  {
    OutputStream _output = null;
    try
    {
      // Same holder handling as getCreateTime: a value the servant leaves unset goes out as 0.
      LongHolder _result = new LongHolder();
      getLastModifiedTime(_result);
      _output = handler.createReply();
      _output.write_longlong(_result.value);
    }
    catch (UnspecifiedException _ex)
    {
      _output = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_output, _ex);
    }
    catch (Unimplemented _ex)
    {
      _output = handler.createExceptionReply();
      UnimplementedHelper.write(_output, _ex);
    }
    return _output;
  }

  // isa/twc/com/ServerModule/ServantBase/getOpState
  private OutputStream _OB_op_getOpState(InputStream in,
                                            ResponseHandler handler)
  {
    OutputStream _output = null;
    try
    {
      // Same shape as getAdminState, with the result written by OperationalStateHelper.
      OperationalState _result = getOpState();
      _output = handler.createReply();
      OperationalStateHelper.write(_output, _result);
    }
    catch (UnspecifiedException _ex)
    {
      _output = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_output, _ex);
    }
    return _output;
  }

  // isa/twc/com/ProviderModule/Provider/getProducts
  private OutputStream _OB_op_getProducts(InputStream in,
                                            ResponseHandler handler)
  {
    OutputStream _output = null;
    try
    {
      // getProducts fills the holder's value, and whatever that field holds after the call is
      // written with ProductListHelper as the reply.
      ProductListHolder products = new ProductListHolder();
      getProducts(products);
      _output = handler.createReply();
      ProductListHelper.write(_output, products.value);
    }
    catch (ServantNotProvisioned _ex)
    {
      _output = handler.createExceptionReply();
      ServantNotProvisionedHelper.write(_output, _ex);
    }
    catch (UnspecifiedException _ex)
    {
      _output = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_output, _ex);
    }
    catch (ProductNotFound _ex)
    {
      // ProductNotFound is declared for this listing operation and is forwarded to the client like
      // the other user exceptions.
      _output = handler.createExceptionReply();
      ProductNotFoundHelper.write(_output, _ex);
    }
    return _output;
  }

  // isa/twc/com/ProviderModule/Provider/getProvisioning
  private OutputStream _OB_op_getProvisioning(InputStream in,
                                            ResponseHandler handler)
  {
    OutputStream _output = null;
    try
    {
      // Each of the four out-parameters gets a fresh holder that getProvisioning fills. They are
      // written in parameter order (name, configData, opState, adminState), which is the order the
      // client side must read them back.
      StringHolder name = new StringHolder();
      ProviderProvisioningHolder configData = new ProviderProvisioningHolder();
      OperationalStateHolder opState = new OperationalStateHolder();
      AdministrativeStateHolder adminState =
                                           new AdministrativeStateHolder();
      getProvisioning(name, configData, opState, adminState);
      _output = handler.createReply();
      _output.write_string(name.value);
      ProviderProvisioningHelper.write(_output, configData.value);
      OperationalStateHelper.write(_output, opState.value);
      AdministrativeStateHelper.write(_output, adminState.value);
    }
    catch (ServantNotProvisioned _ex)
    {
      _output = handler.createExceptionReply();
      ServantNotProvisionedHelper.write(_output, _ex);
    }
    catch (UnspecifiedException _ex)
    {
      _output = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_output, _ex);
    }
    return _output;
  }

  // isa/twc/com/ProviderModule/Provider/provision
  private OutputStream _OB_op_provision(InputStream in,
                                            ResponseHandler handler)
  {
    OutputStream _output = null;
    try
    {
      // Arguments are read in the order declared in provision(configData, goal); reading them in
      // another order would misparse the request.
      ProviderProvisioning configData =
                                   ProviderProvisioningHelper.read(in);
      AdministrativeState goal = AdministrativeStateHelper.read(in);
      provision(configData, goal);
      _output = handler.createReply();
    }
    catch (InvalidStateChange _ex)
    {
      _output = handler.createExceptionReply();
      InvalidStateChangeHelper.write(_output, _ex);
    }
    catch (UnspecifiedException _ex)
    {
      _output = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_output, _ex);
    }
    catch (ProvisioningFailed _ex)
    {
      _output = handler.createExceptionReply();
      ProvisioningFailedHelper.write(_output, _ex);
    }
    return _output;
  }

  // isa/twc/com/ServerModule/ServantBase/provisioningGui
  private OutputStream _OB_op_provisioningGui(InputStream in,
                                              ResponseHandler handler)
  {
    OutputStream _output = null;
    try
    {
      // guiPage is an out-parameter: the servant sets guiPage.value, and that string is the
      // reply's single value.
      StringHolder guiPage = new StringHolder();
      provisioningGui(guiPage);
      _output = handler.createReply();
      _output.write_string(guiPage.value);
    }
    catch (NoGuiProvisioned _ex)
    {
      _output = handler.createExceptionReply();
      NoGuiProvisionedHelper.write(_output, _ex);
    }
    catch (UnspecifiedException _ex)
    {
      _output = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_output, _ex);
    }
    return _output;
  }

  // isa/twc/com/ProviderModule/Provider/removeProduct
  private OutputStream _OB_op_removeProduct(InputStream in,
                                            ResponseHandler handler)
  {
    OutputStream _output = null;
    try
    {
      // The product to remove is read with the same ProductHelper that addProduct uses.
      com.quaradex.isa.ProductModule.Product product = ProductHelper.read(in);
      removeProduct(product);
      _output = handler.createReply();
    }
    catch (ProductNotFound _ex)
    {
      _output = handler.createExceptionReply();
      ProductNotFoundHelper.write(_output, _ex);
    }
    catch (OutOfService _ex)
    {
      _output = handler.createExceptionReply();
      OutOfServiceHelper.write(_output, _ex);
    }
    catch (UnspecifiedException _ex)
    {
      _output = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_output, _ex);
    }
    return _output;
  }

  // isa/twc/com/ServerModule/ServantBase/setAdminState
  private OutputStream _OB_op_setAdminState(InputStream in,
                                            ResponseHandler handler)
  {
    OutputStream _output = null;
    try
    {
      // Reads one AdministrativeState goal and returns an empty reply unless the servant throws
      // InvalidStateChange or UnspecifiedException.
      AdministrativeState goal = AdministrativeStateHelper.read(in);
      setAdminState(goal);
      _output = handler.createReply();
    }
    catch (InvalidStateChange _ex)
    {
      _output = handler.createExceptionReply();
      InvalidStateChangeHelper.write(_output, _ex);
    }
    catch (UnspecifiedException _ex)
    {
      _output = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_output, _ex);
    }
    return _output;
  }

  // isa/twc/com/ProviderModule/Provider/setProducts
  private OutputStream _OB_op_setProducts(InputStream in, ResponseHandler handler)
  {
    OutputStream _output = null;
    try
    {
      // The servant is called only after the whole sequence has been read. setProducts declares
      // the same four exceptions as addProduct and forwards them the same way.
      Product products[] = ProductListHelper.read(in);
      setProducts(products);
      _output = handler.createReply();
    }
    catch (DuplicateProduct _ex)
    {
      _output = handler.createExceptionReply();
      DuplicateProductHelper.write(_output, _ex);
    }
    catch (ServantNotFound _ex)
    {
      _output = handler.createExceptionReply();
      ServantNotFoundHelper.write(_output, _ex);
    }
    catch (OutOfService _ex)
    {
      _output = handler.createExceptionReply();
      OutOfServiceHelper.write(_output, _ex);
    }
    catch (UnspecifiedException _ex)
    {
      _output = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_output, _ex);
    }
    return _output;
  }

  // isa/twc/com/ServerModule/ServantBase/statusGui
  private OutputStream _OB_op_statusGui(InputStream in,
                                              ResponseHandler handler)
  {
    OutputStream _output = null;
    try
    {
      // Same handling as provisioningGui: the page string comes back in guiPage.value and is the
      // whole reply.
      StringHolder guiPage = new StringHolder();
      statusGui(guiPage);
      _output = handler.createReply();
      _output.write_string(guiPage.value);
    }
    catch (NoGuiProvisioned _ex)
    {
      _output = handler.createExceptionReply();
      NoGuiProvisionedHelper.write(_output, _ex);
    }
    catch (UnspecifiedException _ex)
    {
      _output = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_output, _ex);
    }
    return _output;
  }

} // class ProviderPOA
