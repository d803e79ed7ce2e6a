package com.quaradex.isa.ConditionalAccessSystemModule;

import com.quaradex.isa.ServerModule.Manager;

import org.omg.CORBA.portable.IDLEntity;

// This is the key interface for a module that will return Access Criteria
// expressions based on the criteria name passed into the interface
public interface AccessCriteriaGenerator extends AccessCriteriaGeneratorOperations, org.omg.CORBA.Object, IDLEntity, Manager
{
} // interface AccessCriteriaGenerator
