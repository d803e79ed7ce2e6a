/*
 * Lets any ProductEventChannelOperations object act as a servant without subclassing. Each
 * operation forwards to the delegate, which must be set before a call arrives and can be swapped
 * later.
 */
package com.quaradex.isa.ProductModule;

public class ProductEventChannelPOATie 
	extends ProductEventChannelPOA
{
	public ProductEventChannelPOATie(ProductEventChannelOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public ProductEventChannelPOATie(ProductEventChannelOperations delegate, org.omg.PortableServer.POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public ProductEventChannelOperations _delegate()
	{
		return _ob_delegate_;
	}

	public void _delegate(ProductEventChannelOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	/**
	 * Uses the POA given to the constructor, and falls back to the servant's default when none was
	 * supplied.
	 */
	public org.omg.PortableServer.POA _default_POA()
	{
		if (_ob_poa_ != null) {
			return _ob_poa_;
		}
		else
		{
			return super._default_POA();		
		}
	}

	public org.omg.CosEventChannelAdmin.ConsumerAdmin for_consumers()
	{
		return _ob_delegate_.for_consumers();
	}

	public org.omg.CosEventChannelAdmin.SupplierAdmin for_suppliers()
	{
		return _ob_delegate_.for_suppliers();
	}

	public void destroy()
	{
		_ob_delegate_.destroy();
	}

	private ProductEventChannelOperations _ob_delegate_;
	private org.omg.PortableServer.POA _ob_poa_;
}
