package com.quaradex.isa.ConditionalAccessSystemModule;

import com.quaradex.isa.ServerModule.ManagerOperations;

// This is the key interface for a module that will return Access Criteria
// expressions based on the criteria name passed into the interface
public interface AccessCriteriaGeneratorOperations  extends ManagerOperations
{
  // getAccessCriteria fills criteria with the access criteria for the given name
  void getAccessCriteria (String criteriaName, AccessCriteriaTypeHolder criteria);
} // interface AccessCriteriaGeneratorOperations
