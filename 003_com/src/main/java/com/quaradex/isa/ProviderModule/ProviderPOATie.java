/*
 * Acts as a CORBA tie servant for the Provider interface. The inherited ProviderPOA skeleton
 * dispatches each request to a method here. Each method forwards its arguments unchanged to the
 * ProviderOperations delegate and returns its result, or lets its declared exceptions propagate.
 * The only state is two references: the delegate, which _delegate can swap later, and an optional
 * POA. All provider behaviour, including state checks and product storage, therefore lives in the
 * delegate.
 */
package com.quaradex.isa.ProviderModule;

import com.quaradex.isa.ProductModule.Product;
import com.quaradex.isa.ProductModule.ProductListHolder;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class ProviderPOATie
	extends ProviderPOA
{

	//	delegate
	private ProviderOperations _ob_delegate_;

	/**
	 * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
	 * the skeleton's own choice.
	 */
	private POA _ob_poa_;

			/**
			 * Leaves the POA unset. The delegate must be non-null before any operation is
			 * dispatched, because each forwarding method dereferences it and would otherwise throw
			 * NullPointerException.
			 */
			public ProviderPOATie(ProviderOperations delegate) {
				_ob_delegate_ = delegate;
			}

			public ProviderPOATie(ProviderOperations delegate, POA poa) {
				_ob_delegate_ = delegate;
				_ob_poa_ = poa;
			}

			public ProviderOperations _delegate() {
				return _ob_delegate_;
			}

			/**
			 * Swaps the object that receives every later forwarded call; no method here keeps its
			 * own copy of the old reference.
			 */
			public void _delegate(ProviderOperations delegate) {
				_ob_delegate_ = delegate;
			}

			/**
			 * Reports the POA given to the two-argument constructor so the servant is associated
			 * with it; without one it defers to ProviderPOA's inherited default.
			 */
			public POA _default_POA() {
				if (_ob_poa_ != null) {
					return _ob_poa_;
				} else {
					return super._default_POA();
				}
			}

	//	operations

  public ProviderFactory theProviderFactory()
{
    return _ob_delegate_.theProviderFactory();
  }


  public void theProviderFactory(ProviderFactory value)
{
    _ob_delegate_.theProviderFactory(value);
  }


  public ProviderProvisioning theProviderProvisioning()
{
    return _ob_delegate_.theProviderProvisioning();
  }


  public void theProviderProvisioning(ProviderProvisioning value)
{
    _ob_delegate_.theProviderProvisioning(value);
  }


  public Product[] aProduct()
{
    return _ob_delegate_.aProduct();
  }


  public void aProduct(Product[] value)
{
    _ob_delegate_.aProduct(value);
  }


  public String name()
{
    return _ob_delegate_.name();
  }


  public void provision(ProviderProvisioning pin, AdministrativeState adminState)

    throws
      InvalidStateChange,
      UnspecifiedException,
      ProvisioningFailed
{
    _ob_delegate_.provision(pin, adminState);
  }


  /**
   * Results come back through the four holder arguments rather than a return value, so the
   * delegate writes into their value fields.
   */
  public void getProvisioning(StringHolder serverAddress, ProviderProvisioningHolder pin, OperationalStateHolder opState, AdministrativeStateHolder adminState)

    throws
      UnspecifiedException,
      ServantNotProvisioned
{
    _ob_delegate_.getProvisioning(serverAddress, pin, opState, adminState);
  }

   public void addProduct(Product product)
        throws    DuplicateProduct,
                  ServantNotFound,
                  OutOfService,
                  UnspecifiedException
{
    _ob_delegate_.addProduct(product);
  }


   /**
    * Passes the caller's array itself, not a copy, so the delegate and the caller share the same
    * Product array.
    */
   public void setProducts(Product[] product)
        throws    DuplicateProduct,
                  ServantNotFound,
                  OutOfService,
                  UnspecifiedException
{

    _ob_delegate_.setProducts(product);
  }


  public void getProducts(ProductListHolder productList)

    throws
      UnspecifiedException,
      ProductNotFound,
      ServantNotProvisioned
{
    _ob_delegate_.getProducts(productList);
  }


  public void removeProduct(Product product)

    throws
      ProductNotFound,
			OutOfService,
      UnspecifiedException
{
    _ob_delegate_.removeProduct(product);
  }


  public void provisioningGui(StringHolder guiString)

    throws
      UnspecifiedException,
      NoGuiProvisioned
{
    _ob_delegate_.provisioningGui(guiString);
  }


  public void statusGui(StringHolder guiString)

    throws
      UnspecifiedException,
      NoGuiProvisioned
{
    _ob_delegate_.statusGui(guiString);
  }


  public void setAdminState(AdministrativeState adminState)

    throws
      InvalidStateChange,
      UnspecifiedException
{
    _ob_delegate_.setAdminState(adminState);
  }


  public AdministrativeState getAdminState()
    throws UnspecifiedException
{
    return _ob_delegate_.getAdminState();
  }


  public OperationalState getOpState()
    throws UnspecifiedException
{
    return _ob_delegate_.getOpState();
  }


  /**
   * Only forwards the call; nothing here deactivates this servant or clears the delegate
   * reference.
   */
  public void destroy()

    throws
      UnspecifiedException,
      DestroyFailed
{
    _ob_delegate_.destroy();
  }


  /**
   * The creation time comes back as a 64-bit long in the LongHolder, or the delegate raises
   * Unimplemented instead.
   */
  public void getCreateTime(LongHolder createTime)

    throws
      UnspecifiedException,
      Unimplemented
{
    _ob_delegate_.getCreateTime(createTime);
  }


  public void getLastModifiedTime(LongHolder modifyTime)

    throws
      UnspecifiedException,
      Unimplemented
{
    _ob_delegate_.getLastModifiedTime(modifyTime);
  }


  }	// class ProviderPOATie
