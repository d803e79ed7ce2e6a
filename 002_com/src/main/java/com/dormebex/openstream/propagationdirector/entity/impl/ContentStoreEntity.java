/*
 * Maps the BMS_OWNER.CONTENT_STORE table, one row per uniquely named store, together with its
 * groups through the CONTENT_STORE_GRP_ASSOC join table, the routing rules that list this store,
 * and its per-store routing rule set links. All three collections load eagerly. The link set is
 * kept non-null by its initializer and setter. The add, remove and has helpers find links by
 * routing rule set id, so a caller can change links by id without holding the same instance.
 * Equality compares the id inherited from the base entity.
 */
package com.dormebex.openstream.propagationdirector.entity.impl;

import com.evtario.LogModule.N2BB_LogClient;
import com.dormebex.openstream.propagationdirector.entity.IdComparator;

import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * This is the Entity that represents a Content Store in the Openstream DB.
 */

@Entity
@Table(name = "CONTENT_STORE", schema = "BMS_OWNER", uniqueConstraints = { @UniqueConstraint(columnNames = {"NAME"}) })
public class ContentStoreEntity extends PropagationDirectorEntity  {

  // Class name passed to the log client on each logging call.
  private static final String myClass = "ContentStoreEntity";
  
  @Column(name = "NAME", nullable = false, length=512)
  private String name;

  // This side owns the many-to-many with groups, so changes to this set are what get written to
  // the join table.
  @ManyToMany(fetch = FetchType.EAGER)
  @JoinTable(name = "CONTENT_STORE_GRP_ASSOC", schema = "BMS_OWNER", joinColumns = @JoinColumn(name = "CONTENT_STORE_ID", referencedColumnName="ID"), inverseJoinColumns = @JoinColumn(name = "CONTENT_STORE_GROUP_ID", referencedColumnName="ID"))
  private Set<ContentStoreGroupEntity> contentStoreGroups;

  // Inverse side of the association owned by RoutingRuleEntity.contentStores; in JPA, edits made
  // only to this set are not written to the database.
  @ManyToMany(fetch = FetchType.EAGER, mappedBy = "contentStores")
  private Set<RoutingRuleEntity> routingRules;

  // Cascade REMOVE deletes the store's link rows when the store itself is removed; the initializer
  // keeps the set non-null for instances built without the full constructor.
  @OneToMany(fetch = FetchType.EAGER, mappedBy = "contentStore", cascade = CascadeType.REMOVE)
  private Set<ContentStoreRoutingRuleEntity> routingRuleSets = new HashSet<ContentStoreRoutingRuleEntity>();

  public ContentStoreEntity() {
    super();

    name = null;
    contentStoreGroups = null;
    routingRules = null;
  }

  public ContentStoreEntity(String name, Set<ContentStoreGroupEntity> contentStoreGroups,
      Set<RoutingRuleEntity> routingRules, Set<ContentStoreRoutingRuleEntity> csRoutingRules) {

    super();

    this.name = name;
    this.contentStoreGroups = contentStoreGroups;
    this.routingRules = routingRules;
    // Goes through the setter so a null argument becomes an empty set instead of a null field.
    setRoutingRuleSets(csRoutingRules);
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name == null ? null : name.trim();
  }

  // When the field is null, a new empty TreeSet ordered by id is returned but not stored, so
  // anything added to it is lost.
  public Set<ContentStoreGroupEntity> getContentStoreGroups() {
    if (contentStoreGroups == null) {
      return new TreeSet<ContentStoreGroupEntity>(new IdComparator());
    }

    return contentStoreGroups;
  }

  public void setContentStoreGroups(Set<ContentStoreGroupEntity> contentStoreGroups) {
    this.contentStoreGroups = contentStoreGroups;
  }

  // Same fallback as getContentStoreGroups: a detached empty TreeSet when the field is null.
  public Set<RoutingRuleEntity> getRoutingRules() {
    if (routingRules == null) {
      return new TreeSet<RoutingRuleEntity>(new IdComparator());
    }

    return routingRules;
  }

  public void setRoutingRules(Set<RoutingRuleEntity> routingRules) {
    this.routingRules = routingRules;
  }

  public Set<ContentStoreRoutingRuleEntity> getRoutingRuleSets() {
    return routingRuleSets;
  }

  public void setRoutingRuleSets(Set<ContentStoreRoutingRuleEntity> routingruleSets) {
    String myMethod = "setRoutingRuleSets";
    // A null argument is replaced with an empty HashSet, so the lookups below can always iterate.
    this.routingRuleSets = routingruleSets == null ? new HashSet<ContentStoreRoutingRuleEntity>() : routingruleSets;
  }

  /**
   * Adds routing rule if it is not currently present.
   * @param routingruleSet
   */
  public void addRoutingRuleSet(ContentStoreRoutingRuleEntity routingruleSet) {
    
	String myMethod = "addRoutingRuleSet";
	N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, "routingRuleSetId: " + routingruleSet.getRoutingRuleSetId());
    // Duplicates are detected by routing rule set id, not by entity equality, so a second link for
    // the same id is ignored even if it is a different object.
    for (ContentStoreRoutingRuleEntity csrr : routingRuleSets) {
      if (csrr.getRoutingRuleSetId() == routingruleSet.getRoutingRuleSetId()) {
        // just leave - nothing to add
        return;
      }
    }

    N2BB_LogClient.instance().debug(myClass, myMethod, "Adding RoutingRuleSetID: " + routingruleSet.getRoutingRuleSetId());
    this.routingRuleSets.add(routingruleSet);
  }

  /**
   * Removes the ruleset from the Set
   * @param routingRuleSetId
   */
  public void removeRoutingRuleSet(long routingRuleSetId) {
	String myMethod = "removeRoutingRuleSet";
    N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, "contentStoreEntity.id / routingRuleSetId: "+ this.id + "/" + routingRuleSetId);
    
    // A missing id is a quiet no-op: getRuleSet returns null and the set is left unchanged.
    ContentStoreRoutingRuleEntity csrreToRemove = getRuleSet(routingRuleSetId);

    if (csrreToRemove != null) {
      N2BB_LogClient.instance().debug(myClass, myMethod, "Removing ContentStoreRoutingRuleEntity: " + csrreToRemove.getId());
      routingRuleSets.remove(csrreToRemove);
    }
  }

  public boolean hasRuleSet(long routingRuleSetId) {
    return getRuleSet(routingRuleSetId) != null;
  }

  // Linear scan that returns the first link whose routing rule set id matches, or null when none
  // does.
  private ContentStoreRoutingRuleEntity getRuleSet(long routingRuleSetId) {
    ContentStoreRoutingRuleEntity csrreToRemove = null;

    for (ContentStoreRoutingRuleEntity csrre : routingRuleSets) {
      if (csrre.getRoutingRuleSetId() == routingRuleSetId) {
        csrreToRemove = csrre;
        break;
      }
    }

    return csrreToRemove;
  }

  // Two stores are equal when their ids match; any object that is not a ContentStoreEntity, null
  // included, is unequal.
  @Override
  public boolean equals(Object obj) {

    if (!(obj instanceof ContentStoreEntity)) {
      return false;
    }

    return this.id == ((ContentStoreEntity) obj).id;
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }
}
