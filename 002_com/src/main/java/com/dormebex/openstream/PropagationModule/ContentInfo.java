/*
 * Holds a content name, a csName and an export status that starts at CREATED unless given, plus a
 * reference count that starts at 1; setStatus replaces the status after construction.
 */
package com.dormebex.openstream.PropagationModule;

public class ContentInfo {
   String   m_cName =            "";
   String   m_csName =           "";
   ContentExportStatus  m_cStatus =  ContentExportStatus.CREATED;
   int      m_refCount =         1;       // should count# of assets
   
   public ContentInfo (String cName, String csName) {
      m_cName = cName;
      m_csName = csName;
   }
   
   public ContentInfo (String cName, String csName, ContentExportStatus status) {
      m_cName = cName;
      m_csName = csName;
      m_cStatus = status;
   }
   
   public final void setStatus (ContentExportStatus status) {
      m_cStatus = status;
   }
}
