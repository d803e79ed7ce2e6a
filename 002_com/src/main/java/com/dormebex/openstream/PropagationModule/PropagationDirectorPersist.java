/*
 * Maps content store groups, content stores and content provisioning tasks to and from their JPA
 * entities, using three DAOs bound to the "propagationdirector" persistence unit. A single eagerly
 * built instance shares two caches across calls. One holds content store entities keyed by name;
 * it is filled at construction and checked before the database on every name lookup. The other
 * holds task entities keyed by database id; it is filled when tasks are added and read when their
 * status is updated. Group changes go either through single DAO calls or through
 * setGroupedContentStores, which reconciles a whole new group set in one transaction. Most write
 * failures are logged and rethrown as RequestFailed, while lookups and conversions log the error
 * and return null instead.
 */
package com.dormebex.openstream.PropagationModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.dormebex.openstream.propagationdirector.entity.impl.ContentProvisioningTaskDAO;
import com.dormebex.openstream.propagationdirector.entity.impl.ContentProvisioningTaskEntity;
import com.dormebex.openstream.propagationdirector.entity.impl.ContentStoreComparator;
import com.dormebex.openstream.propagationdirector.entity.impl.ContentStoreDAO;
import com.dormebex.openstream.propagationdirector.entity.impl.ContentStoreEntity;
import com.dormebex.openstream.propagationdirector.entity.impl.ContentStoreGroupDAO;
import com.dormebex.openstream.propagationdirector.entity.impl.ContentStoreGroupEntity;
import com.dormebex.openstream.propagationdirector.exceptions.OpenstreamException;
import com.dormebex.openstream.propagationdirector.exceptions.OpenstreamRuntimeException;
import com.dormebex.openstream.propagationdirector.util.JPAUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.persistence.EntityManager;
import javax.persistence.EntityTransaction;

public class PropagationDirectorPersist {

	private ContentStoreGroupDAO  m_csgDAO;
	private ContentStoreDAO 	  m_csDAO;
	private ContentProvisioningTaskDAO m_cptDAO;
	/**
	 * Task entities keyed by their database id. Entries are added by addContentProvisioningTask,
	 * replaced by updateContentProvisioningTask and dropped by removeContentProvisioningTask.
	 * Tasks read back through getAllProvisioningTasks are not placed here, so an update only finds
	 * a task that was added through this instance.
	 */
	private Hashtable<Long,ContentProvisioningTaskEntity> m_cpteMap;

	// caches the available content store names and their entity objects
	private Hashtable<String,ContentStoreEntity> m_cseCache;
	/**
	 * Built when the class initialises, so the content store cache is first loaded from the
	 * database at that moment. If that load fails, the error is only logged and the cache starts
	 * empty.
	 */
	private static PropagationDirectorPersist INSTANCE = new PropagationDirectorPersist();

	private static final String myClass = "PropagationDirectorPersist";
	public static PropagationDirectorPersist getInstance() {
		return INSTANCE;
	}

	private PropagationDirectorPersist()
	{
		String myMethod = "PropagationDirectorPersistence";
		m_csgDAO = new ContentStoreGroupDAO("propagationdirector");
		m_csDAO  = new ContentStoreDAO("propagationdirector");
		m_cptDAO = new ContentProvisioningTaskDAO("propagationdirector");
		m_cpteMap = new Hashtable<Long, ContentProvisioningTaskEntity>();

		m_cseCache = new Hashtable<String, ContentStoreEntity>();
		// This must run after m_cseCache is created, because the refresh clears and refills that
		// map.
		refreshContentStoreEntityCache();
	}

	/**
	 * Reconciles the stored groups with newGroups and returns a map, keyed by group id, that holds
	 * only the new set. Ids in currentMap missing from newGroups are deleted. Ids present in both
	 * have their content stores replaced. Ids not found in currentMap are persisted as new groups.
	 * Example: current ids {1,2} and new ids {2,7} delete 1, update 2 and insert 7, returning 7
	 * under the id the database assigns.
	 */
	public Hashtable<Long,ContentStoreGroup>
			 setGroupedContentStores(Hashtable<Long,ContentStoreGroup> currentMap,
					 				ContentStoreGroup[] newGroups) throws RequestFailed
	{
		 String myMethod = "setGroupedContentStores";
		 Hashtable<Long,ContentStoreGroup> retMap = new Hashtable<Long,ContentStoreGroup>();
		 EntityManager em = null;
		 EntityTransaction tx = null;
		 try
		 {
			// One entity manager and one transaction span every delete, merge and persist below,
			// so the whole change set commits together or is rolled back together.
			em = JPAUtil.getEntityManagerFactory("propagationdirector").createEntityManager();
			tx = em.getTransaction();
			tx.begin();
			// first, check if any of the groups are missing in out current map while updating rest of them
			int len = newGroups.length;
			// First pass, over the current ids: a linear scan of newGroups for each key finds the
			// groups that are no longer wanted.
			Enumeration<Long>e = currentMap.keys();
			while (e.hasMoreElements())
			{
				Long l = e.nextElement();
				boolean bFound = false;
				for (int i = 0;i < len;i++)
				{
					// found a match with current and this new group set
					if (l.longValue() == newGroups[i].csgId)
					{
						bFound = true;
						break;
					}
				}
				// if the current group is not found in the new group set
				// we need to remove the existing and invalid entry from the DB
				if (!bFound)
				{
					ContentStoreGroup c = (ContentStoreGroup)currentMap.get(l);
					N2BB_LogClient.instance().debug(myClass,myMethod,"ContentStoreGroup <"+c.csgName+"> is not found in the new group set....so, removing it from the current group map");
					ContentStoreGroupEntity csge = m_csgDAO.getContentStoreGroupEntity(em,l.longValue());
					m_csgDAO.remove(em,csge);
					// Pushes the delete to the database at once, inside the still open
					// transaction, before the insert and update pass runs.
					em.flush();
				}
			}
			//I can directly put in the new group set into the container/map to be returned
			// but, based on whether the current one is new or existing,
			// I may need to do database actions for them
			for (int i = 0;i < len;i++)
			{
				ContentStoreGroup csg = newGroups[i];
				Long l = new Long(csg.csgId);
				// A non-null hit means the group already exists. Only its content store set is
				// replaced on the stored entity; the name in csg is not copied onto the entity.
				ContentStoreGroup cc = (ContentStoreGroup)currentMap.get(l);
				//This is an existing CSG
				if (cc != null)
				{
					N2BB_LogClient.instance().debug(myClass,myMethod,"ContentStoreGroup <"+cc.csgName+"> is updated in the new group set....so, replacing it in the current group map");
					// get the entity object for this CSG from the DB
					ContentStoreGroupEntity csge = m_csgDAO.getContentStoreGroupEntity(em,csg.csgId);
					// build the new set of content stores to be associated with this group
					String[] csList = csg.csList;
					// The comparator decides which entities count as duplicates, so a name listed
					// twice collapses to one member. Names that are not recognised are skipped
					// silently here.
					TreeSet<ContentStoreEntity> csSet = new TreeSet<ContentStoreEntity>(new ContentStoreComparator());
					for (int j = 0;j < csList.length;j++)
					{
						ContentStoreEntity cse = this.getContentStoreEntity(csList[j]);
						if (cse != null)
						{
							csSet.add(cse);
						}
					}
					// If we didn't get any valid contentstores for this group
					// that's a problem...
					// all FAILED
					if (csSet.size() == 0)
					{
						String sE = "Passed in contentstores for ContentStoreGroup <"+csg.csgName+"> are not recongnized....so, failing the update of ContentStoreGroup";
						N2BB_LogClient.instance().error(myClass,myMethod,sE);
						throw new RequestFailed(sE);
					}
					csge.setContentStores(csSet);
					m_csgDAO.merge(em,csge);
					retMap.put(l,csg);
				}
				// This is a new CSG
				else
				{
					ContentStoreGroupEntity csge = this.getContentStoreGroupEntity(csg);
					N2BB_LogClient.instance().debug(myClass,myMethod,"ContentStoreGroup <"+csg.csgName+"> found in the new group set is a new group....so, adding it to the current group map");
					ContentStoreGroupEntity retE = m_csgDAO.persist(em,csge);
					// The id generated by the database is written back into the caller's
					// ContentStoreGroup, so elements of newGroups are changed in place.
					csg.csgId = retE.getId();
					retMap.put(new Long(csg.csgId),csg);
				}
			}
			// all operations complete...commit the transaction
			tx.commit();
		 }
		 catch (Exception ex)
		 {
			String sErr = "Problem trying to set the grouped contentstores : "+ex.toString();
			N2BB_LogClient.instance().error(myClass,myMethod,sErr);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);

			try
			{
				// A rollback failure is only logged, so the caller still receives the original
				// error.
				if (tx != null) tx.rollback();
			}
			catch (Exception re)
			{
				N2BB_LogClient.instance().error(myClass,myMethod,"Problem during rollback : "+re.toString());
			}

			throw new RequestFailed(sErr);
		 }
		 finally
		 {
			 // The entity manager is closed on both success and failure, and any error from
			 // closing is ignored.
			 try { if (em != null) em.close(); } catch (Exception ignore){}
		 }

		 return retMap;
	}
	/**
	 * Builds an entity from csg, persists it through the DAO's own persist call with no shared
	 * transaction, and stores the new id into csg before returning that same object. A null entity
	 * raises RequestFailed, which the catch below wraps once more, so the message appears nested.
	 */
	public ContentStoreGroup addContentStoreGroup(ContentStoreGroup csg) throws RequestFailed
	{
		String myMethod = "addContentStoreGroup";
		try
		{
			ContentStoreGroupEntity csge = this.getContentStoreGroupEntity(csg);
			if (csge == null)
			{
				String sErr = "Problem trying to get the ContentStoreGroupEntity from ContentStoreGroup : "+csg.csgName;
				N2BB_LogClient.instance().error(myClass,myMethod,sErr);
				throw new RequestFailed(sErr);
			}
			ContentStoreGroupEntity retCSGE = m_csgDAO.persist(csge);
			long csgId = retCSGE.getId();
			csg.csgId = csgId;

			return csg;
		}
		catch (Exception ex)
		{
			String sErr = "Error! trying to persist the ContentStoreGroup : "+csg.csgName+" : "+ex.toString();
			N2BB_LogClient.instance().error(myClass,myMethod,sErr);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);

			throw new RequestFailed(sErr);
		}
	}

	/**
	 * Builds a fresh entity from csg's name and store list, gives it csg.csgId, and merges it. The
	 * stored group therefore takes on exactly what csg holds. A null merge result is turned into
	 * an exception and reported as RequestFailed.
	 */
	public void updateContentStoreGroup(ContentStoreGroup csg) throws RequestFailed
	{
		String myMethod = "updateContentStoreGroup";
		try
		{
			ContentStoreGroupEntity csge = this.getContentStoreGroupEntity(csg);
			if (csge == null)
			{
				String sErr = "Problem trying to get the ContentStoreGroupEntity from ContentStoreGroup : "+csg.csgName;
				N2BB_LogClient.instance().error(myClass,myMethod,sErr);
				throw new RequestFailed(sErr);
			}
			csge.setId(csg.csgId);
			ContentStoreGroupEntity retCSGE = m_csgDAO.merge(csge);
			if (retCSGE == null)
			{
				String sErr = "The update/merge of the ContentStoreGroup failed on the database";
				N2BB_LogClient.instance().error(myClass,myMethod,sErr);
				throw new Exception(sErr);
			}
		}
		catch (Exception ex)
		{
			String sErr = "Error! trying to update the ContentStoreGroup : "+csg.csgName+" : "+ex.toString();
			N2BB_LogClient.instance().error(myClass,myMethod,sErr);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);

			throw new RequestFailed(sErr);
		}
	}

	/**
	 * Deletes the group by id through the DAO. Any failure is logged and rethrown as
	 * RequestFailed.
	 */
	public void deleteContentStoreGroup(long csgId) throws RequestFailed
	{
		String myMethod = "deleteContentStoreGroup";
		try
		{
			m_csgDAO.remove(csgId);
		}
		catch (Exception ex)
		{
			String sErr = "Error! trying to remove/delete the ContentStoreGroup with Id : "+csgId+" : "+ex.toString();
			N2BB_LogClient.instance().error(myClass,myMethod,sErr);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);

			throw new RequestFailed(sErr);
		}
	}

	/**
	 * Converts every stored group entity. Groups with no content stores convert to null and are
	 * left out of the result.
	 */
	public Vector<ContentStoreGroup> getAllContentStoreGroups() throws RequestFailed
	{
		String myMethod = "getAllContentStoreGroups";
		Vector<ContentStoreGroup> retVec = new Vector<ContentStoreGroup>();
		try
		{
			Set<ContentStoreGroupEntity> lCSGs = m_csgDAO.getAllContentStoreGroupEntities();
			Iterator<ContentStoreGroupEntity>iter = lCSGs.iterator();
			while (iter.hasNext())
			{
				ContentStoreGroupEntity csge = iter.next();
				ContentStoreGroup csg = getContentStoreGroup(csge);
				if (csg != null)
				{
					retVec.add(csg);
				}
			}
		}
		catch (Exception ex)
		{
			String sErr = "Error! trying to read ContentStoreGroups from  DB : "+ex.toString();
			N2BB_LogClient.instance().error(myClass,myMethod,sErr);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);

			throw new RequestFailed(sErr);
		}
		return retVec;
	}

	/**
	 * Get-or-create by name: the cache and then the database are checked, and only if both miss is
	 * a new entity persisted. The new entity is added to the cache under the name the persisted
	 * entity reports. In both cases the database id is returned.
	 */
	public long persistContentStore(String csName) throws RequestFailed
	{
		String myMethod = "persistContentStore";
		ContentStoreEntity retCSE = null;
		try
		{
			retCSE = getContentStoreEntity(csName);
			if (retCSE == null)
			{
				String sInfo = "No etry found for ContentStore <"+csName+"> in the DB.....adding it now";
				N2BB_LogClient.instance().info(myClass,myMethod,sInfo);
				ContentStoreEntity newCSE = new ContentStoreEntity();
				newCSE.setName(csName);
				retCSE = m_csDAO.persist(newCSE);
				m_cseCache.put(retCSE.getName(), retCSE);

				sInfo = "Successfully persisted ContentStore <"+csName+"> in the DB.....so, returning its Id";
				N2BB_LogClient.instance().info(myClass,myMethod,sInfo);
			}
			else
			{
				String sInfo = "Found a persisted entry for ContentStore <"+csName+"> in the DB.....so, returning its Id";
				N2BB_LogClient.instance().info(myClass,myMethod,sInfo);
			}
		}
		catch (Exception ex)
		{
			String sErr = "Error! trying to persist the ContentStore : "+csName+" : "+ex.toString();
			N2BB_LogClient.instance().error(myClass,myMethod,sErr);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);

			throw new RequestFailed(sErr);
		}
		// Guards against the DAO's persist returning null, which would otherwise fail at getId.
		if (retCSE == null)
		{
			String sErr = "Error! Got null value for ContentStoreEntity associated with conentstore : "+csName;
			N2BB_LogClient.instance().error(myClass,myMethod,sErr);
			throw new RequestFailed(sErr);
		}
		return retCSE.getId();
	}

	/**
	 * Checks the name cache first and falls back to a database query by name. Hits from the
	 * database are cached, but misses are not, so each lookup of an unknown name queries again.
	 * Errors are logged and give null.
	 */
	public ContentStoreEntity getContentStoreEntity(String csName)
	{
		String myMethod = "getContentStoreEntity";
		ContentStoreEntity cse = null;
		try
		{
			cse = m_cseCache.get(csName);
			if (cse == null) {
				cse = m_csDAO.findContentStoreByName(csName);
				if (cse != null) {
					m_cseCache.put(csName, cse);
				}
			}
		}
		catch (Exception ex)
		{
			String sErr = "Error! trying to find the ContentStoreEntity for the ContentStore : "+csName+" : "+ex.toString();
			N2BB_LogClient.instance().error(myClass,myMethod,sErr);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);
		}
		return cse;
	}

	public Collection<ContentStoreEntity> getContentStores() {
		String myMethod = "getContentStoreEntity";
		// Returns a read-only view over the live cache values, so later refreshes and puts show up
		// through it.
		return Collections.unmodifiableCollection(m_cseCache.values());
	}

	public void refreshContentStoreEntityCache() {
		String myMethod = "refreshContentStoreEntityCache";
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
		try {
			// The query runs before the clear, so if the query fails the previous cache contents
			// stay in place. If two entities report the same name, the later one in the list
			// replaces the earlier.
			List<ContentStoreEntity> cse = m_csDAO.findAll();
			m_cseCache.clear();
			for (ContentStoreEntity contentStoreEntity : cse) {
				m_cseCache.put(contentStoreEntity.getName(), contentStoreEntity);
			}
		} catch (Exception ex) {
			String sErr = "Error! trying to get all ContentStoreEntities: "+ex.toString();
			N2BB_LogClient.instance().error(myClass,myMethod,sErr);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);
		}
	}

	/**
	 * Converts the task, persists it, and caches the returned entity under its new id so
	 * updateContentProvisioningTask can find it. That id is returned to the caller.
	 */
	public long addContentProvisioningTask(ContentProvisioningTask cpt) throws RequestFailed
	{
		String myMethod = "addContentProvisioningTask";
		N2BB_LogClient.instance().LogMethodEntry(myClass,myMethod,cpt.toString());
		long rId = -1;
		try
		{
			ContentProvisioningTaskEntity cpte = getContentProvisioningTaskEntity(cpt);
			if (cpte == null)
			{
				String sErr = "Problem populating the entity object from ContentProvisioningTask object"+cpt.toString();
				N2BB_LogClient.instance().error(myClass,myMethod,sErr);
				throw new RequestFailed(sErr);
			}
			ContentProvisioningTaskEntity retCPTE = m_cptDAO.persist(cpte);
			rId = retCPTE.getId();
			m_cpteMap.put(rId,retCPTE);

			String sInfo = "Successfully added the ContentProvisioningTask to the database - "+cpt.toString();
			N2BB_LogClient.instance().debug(myClass,myMethod,sInfo);
			return rId;
		}
		catch (Exception ex)
		{
			String sErr = "Error! trying to persist the ContentProvisioningTask : "+cpt.toString()+" : "+ex.toString();
			N2BB_LogClient.instance().error(myClass,myMethod,sErr);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);

			throw new RequestFailed(sErr);
		}
	}

	public void updateContentProvisioningTask(ContentProvisioningTask cpt) throws RequestFailed
	{
		String myMethod = "updateContentProvisioningTask";
		N2BB_LogClient.instance().LogMethodEntry(myClass,myMethod,cpt.toString());
		try
		{
			// The cached entity is found by the task's persist id. A task that is absent from the
			// cache fails here, rather than being loaded from the database.
			ContentProvisioningTaskEntity cpte = (ContentProvisioningTaskEntity)m_cpteMap.get(cpt.getPersistId());
			if (cpte == null){
				String sErr = "Problem populating the entity object from ContentProvisioningTask object"+cpt.toString();
				N2BB_LogClient.instance().error(myClass,myMethod,sErr);
				throw new RequestFailed(sErr);
			}
			// Only the status is copied from cpt; every other field of the stored task stays as it
			// was.
			cpte.setStatus(PDUtils.getIntFromTaskStatus(cpt.getTaskStatus()));
			ContentProvisioningTaskEntity retCPTE = m_cptDAO.merge(cpte);
			String sInfo = "Successfully updated the ContentProvisioningTask to the database - "+cpt.toString();
			N2BB_LogClient.instance().debug(myClass,myMethod,sInfo);
			// The merged entity replaces the cache entry, so later updates start from what merge
			// returned.
			m_cpteMap.put(retCPTE.getId(),retCPTE);
		}
		catch (Exception ex)
		{
			String sErr = "Error! trying to merge the ContentProvisioningTask : "+cpt.toString()+" : "+ex.toString();
			N2BB_LogClient.instance().error(myClass,myMethod,sErr);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);

			throw new RequestFailed(sErr);
		}
	}

	public void removeContentProvisioningTask(long cptId) throws RequestFailed
	{
		String myMethod = "removeContentProvisioningTask";
		N2BB_LogClient.instance().LogMethodEntry(myClass,myMethod,"CPT with id "+cptId);

		try
		{
			m_cptDAO.remove(cptId);
			String sInfo = "Successfully deleted the ContentProvisioningTask with Id "+cptId+" from database";
			N2BB_LogClient.instance().debug(myClass,myMethod,sInfo);
			// The cache entry is dropped only after the database delete succeeds; on failure both
			// are left as they were.
			m_cpteMap.remove(new Long(cptId));
		}
		catch (Exception ex)
		{
			String sErr = "Error! trying to remove the ContentProvisioningTask with ID : "+cptId+" : "+ex.toString();
			N2BB_LogClient.instance().error(myClass,myMethod,sErr);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);

			throw new RequestFailed(sErr);
		}
	}
	/**
	 * Deletes all tasks for the package by package key, in the database only; m_cpteMap is left
	 * untouched.
	 */
	public void cleanPackageProvisioningTasks(String pkgName) throws RequestFailed
	{
		String myMethod = "cleanPackageProvisioningTasks";
		try
		{
			m_cptDAO.removeContentProvisioningTaskByPackageKey(pkgName);
			N2BB_LogClient.instance().info(myClass,myMethod,"Successfully deleted all ProvisioningTasks for package - "+pkgName);
		}
		catch (Exception ex)
		{
			String sErr = "Error! trying to remove the ContentProvisioningTasks for package : "+pkgName+" : "+ex.toString();
			N2BB_LogClient.instance().error(myClass,myMethod,sErr);
			throw new RequestFailed(sErr);
		}
	}
	/**
	 * Reads every stored task. Entities that fail to convert are dropped, and a query error is
	 * logged rather than thrown, so the result can be empty or partial.
	 */
	public Vector<ContentProvisioningTask> getAllProvisioningTasks()
	{
		String myMethod = "getAllProvisioningTasks";
		Vector<ContentProvisioningTask> retVec = new Vector<ContentProvisioningTask>();
		try
		{
			List<ContentProvisioningTaskEntity> lcpts = m_cptDAO.findAll();
			if (lcpts != null)
			{
				Iterator<ContentProvisioningTaskEntity>i = lcpts.iterator();
				while (i.hasNext())
				{
					ContentProvisioningTask cpt = getContentProvisioningTask(i.next());
					if (cpt != null)
					{
						retVec.add(cpt);
					}
				}
			}
		}
		catch (Exception ex)
		{
			String sErr = "Error! trying to read the ContentProvisioningTasks from DB : "+ex.toString();
			N2BB_LogClient.instance().error(myClass,myMethod,sErr);
			// don't throw; log it and return whatever was read so far
		}
		return retVec;
	}

	/**
	 * Copies the entity into a ContentStoreGroup, with store names in the set's iteration order.
	 * An entity with no stores gives null, as does any exception.
	 */
	private ContentStoreGroup getContentStoreGroup(ContentStoreGroupEntity csge)
	{
		String myMethod = "getContentStoreGroup";
		ContentStoreGroup csg = null;
		try
		{
			Set<ContentStoreEntity> csSet = csge.getContentStores();
			if (csSet.size() > 0)
			{
				String csList[] = new String[csSet.size()];
				Iterator<ContentStoreEntity>iter = csSet.iterator();
				int i = 0;
				while (iter.hasNext())
				{
					csList[i++] = ((ContentStoreEntity)iter.next()).getName();
				}
				csg = new ContentStoreGroup(csge.getName(),csge.getId(),csList);
			}
		}
		catch (Exception ex)
		{
			String sErr = "Error! trying to generate/create the ContentStoreGroup from the Entity : "+csge.getName()+" : "+ex.toString();
			N2BB_LogClient.instance().error(myClass,myMethod,sErr);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);
		}

		return csg;
	}

	/**
	 * Builds an unsaved group entity from the listed store names, keeping the known ones and
	 * logging each unknown one. Example: ["a","x"] with only "a" known gives an entity holding a
	 * single store. An empty list gives null without any log. An all-unknown list throws inside
	 * the method and is caught below, so it also gives null.
	 */
	private ContentStoreGroupEntity getContentStoreGroupEntity(ContentStoreGroup csg)
	{
		String myMethod = "getContentStoreGroupEntity";
		ContentStoreGroupEntity csge = null;
		try
		{
			String[] csList = csg.csList;
			if (csList.length > 0)
			{
				TreeSet<ContentStoreEntity> csSet = new TreeSet<ContentStoreEntity>(new ContentStoreComparator());
				for (int i = 0;i < csList.length;i++)
				{
					ContentStoreEntity cse = getContentStoreEntity(csList[i]);
					if (cse != null)
					{
						csSet.add(cse);
					}
					else
					{
						N2BB_LogClient.instance().error(myClass,myMethod,"ContentStore <"+csList[i]+"> is not a recognized contentstore");
					}
				}
				if (csSet.size() > 0)
				{
					csge = new ContentStoreGroupEntity();
					csge.setName(csg.csgName);
					csge.setContentStores(csSet);
				}
				else
				{
					String sErr = "Couldn't identify/recognize the contentstors requested to be associated with the ContentStoreGroup : "+csg.csgName;
					N2BB_LogClient.instance().error(myClass,myMethod,sErr);
					throw new RequestFailed(sErr);
				}

			}
		}
		catch (Exception ex)
		{
			String sErr = "Error! trying to generate/create the Entity for the ContentStoreGroup : "+csg.csgName+" : "+ex.toString();
			N2BB_LogClient.instance().error(myClass,myMethod,sErr);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);
		}
		return csge;
	}

	/**
	 * Copies the task's package, asset, content name, destination store, source URL and numeric
	 * status into a new entity. Any failure gives null, which addContentProvisioningTask reports
	 * as RequestFailed.
	 */
	private ContentProvisioningTaskEntity getContentProvisioningTaskEntity(ContentProvisioningTask cpt)
	{
		 String myMethod = "getContentProvisioningTaskEntity";
		 ContentProvisioningTaskEntity cpte = null;

		 try
		 {
			cpte = new ContentProvisioningTaskEntity();
			cpte.setPackageKey(cpt.getPackageName());
			cpte.setAssetKey(cpt.getAssetName());
			cpte.setContentName(cpt.m_contentName);
			cpte.setDestinationContentStore(cpt.m_destCSName);
			cpte.setSrcUrl(cpt.m_contentSrcURL);
			cpte.setStatus(PDUtils.getIntFromTaskStatus(cpt.getTaskStatus()));
		 }
		 catch (Exception ex)
		 {
			String sErr = "Error! trying to generate/create the Entity for the ContentProvioningTask :  : "+ex.toString();
			N2BB_LogClient.instance().error(myClass,myMethod,sErr);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);

			cpte = null;
		 }

		return cpte;
    }

	private ContentProvisioningTask getContentProvisioningTask(ContentProvisioningTaskEntity cpte)
    {
		String myMethod = "getContentProvisioningTask";
		ContentProvisioningTask cpt = null;

		try
		{
			ContentProvisioner tMgr = null;

			String assetKey = cpte.getAssetKey();
			AssetIdentifier ai = PDUtils.getAssetIdentifierFromKey(assetKey);

			String pkgName = cpte.getPackageKey();
		    String cName = cpte.getContentName();
			String csName = cpte.getDestinationContentStore();
			String sUrl = cpte.getSrcUrl();
			int iStat = cpte.getStatus();
			long persistId = cpte.getId();

			// The task is rebuilt with no provisioner. The package name and persist id are then
			// set straight on its fields.
			cpt = new ContentProvisioningTask(tMgr,ai,cName,csName,sUrl);
			cpt.m_pkgName = pkgName;
			cpt.m_persistId = persistId;
			cpt.setStatus(PDUtils.getTaskStatusFromInt(iStat));
		}
		catch (Exception ex)
		{
			String sErr = "Error! trying to generate/create the Entity for the ContentProvioningTask :  : "+ex.toString();
			N2BB_LogClient.instance().error(myClass,myMethod,sErr);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);

			cpt = null;
		}
		return cpt;
    }

	/**
	 * Lets the DAO update the store's routing rulesets, then replaces the cached entity under the
	 * returned name so name lookups see the update. Exceptions are not caught here; they pass to
	 * the caller.
	 */
	public void updateRoutingRulesets(ContentStoreEntity cs) throws OpenstreamRuntimeException, OpenstreamException{
		String myMethod="updateRoutingRulesets";
		N2BB_LogClient.instance().debug(myClass, myMethod, "Content Store name=" + cs.getName() +", cache size=" + m_cseCache.size());
		ContentStoreEntity updatedCS = m_csDAO.updateRoutingRulesets(cs);
		m_cseCache.put(updatedCS.getName(), updatedCS);
	}
}
