/*
 * Tie servant that serves the package event channel by forwarding each operation to a replaceable
 * delegate object instead of requiring a subclass of the skeleton. An optional POA given at
 * construction overrides the default POA.
 */
package com.quaradex.isa.PackageModule;

import org.omg.CosEventChannelAdmin.ConsumerAdmin;
import org.omg.CosEventChannelAdmin.SupplierAdmin;
import org.omg.PortableServer.POA;

public class PackageEventChannelPOATie extends PackageEventChannelPOA {

	private PackageEventChannelOperations _ob_delegate_;

	private POA _ob_poa_;

	public PackageEventChannelPOATie(PackageEventChannelOperations delegate) {
		_ob_delegate_ = delegate;
	}

	public PackageEventChannelPOATie(PackageEventChannelOperations delegate,
			POA poa) {
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public PackageEventChannelOperations _delegate() {
		return _ob_delegate_;
	}

	/**
	 * Replacing the delegate redirects every later forwarded call.
	 */
	public void _delegate(PackageEventChannelOperations delegate) {
		_ob_delegate_ = delegate;
	}

	@Override
	public POA _default_POA() {
		// Without a POA from the constructor, this falls back to the inherited default.
		if (_ob_poa_ != null) {
			return _ob_poa_;
		} else {
			return super._default_POA();
		}
	}

	public ConsumerAdmin for_consumers() {
		return _ob_delegate_.for_consumers();
	}

	public SupplierAdmin for_suppliers() {
		return _ob_delegate_.for_suppliers();
	}

	public void destroy() {
		_ob_delegate_.destroy();
	}

}
