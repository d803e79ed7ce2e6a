/*
 * A Task that, when dispatched, performs one persistence action (add, update, delete or
 * delete-all) on an AssetContentData through ContentLibraryPersist, then marks itself DONE. The
 * action, data and persister are all fixed at construction, and cancelTask only sets the status to
 * CANCELED.
 */
package com.dormebex.openstream.PropagationModule;

public class ContentDataPersistTask extends Task {

   enum DBAction {
      ADD, UPDATE, DELETE, DELETEALL
   }

   private ContentLibraryPersist m_clPersist = null;
   private AssetContentData m_acd = null;
   private DBAction m_dbAction;

   private static final String myClass = "ContentDataPersistTask";

   public ContentDataPersistTask(AssetContentData acd, DBAction action,
         ContentLibraryPersist clp) {
      m_acd = acd;
      m_dbAction = action;
      m_clPersist = clp;
   }

   @Override
   public void dispatch() throws Exception {
      String myMethod = "dispatch";

      // A null action makes this switch throw NullPointerException before any persist call.
      switch (m_dbAction) {
         case ADD:
            m_clPersist._addAssetContentData(m_acd);
            break;

         case UPDATE:
            m_clPersist._updateAssetContentData(m_acd);
            break;

         case DELETE:
            m_clPersist._deleteAssetContentData(m_acd);
            break;

         case DELETEALL:
            m_clPersist._deleteAllAssetContentData(m_acd);
            break;

         default:
            break;

      }

      // Reached only when the persist call returns normally; an exception from it propagates and
      // leaves the status unchanged.
      setTaskStatus(Task.STATUS.DONE);
   }

   @Override
   public void cancelTask() throws Exception {
      super.setTaskStatus(Task.STATUS.CANCELED);
   }

}
