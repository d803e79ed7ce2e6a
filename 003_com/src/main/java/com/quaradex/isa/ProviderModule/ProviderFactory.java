package com.quaradex.isa.ProviderModule;

import com.quaradex.isa.ServerModule.ServantFactory;

import org.omg.CORBA.portable.IDLEntity;

/**
 * A <i>ProviderFactory</i> is a type of <i>ServantFactory</i>.
 */
public interface ProviderFactory
	extends ProviderFactoryOperations, ServantFactory, IDLEntity
{
} // ProviderFactory
