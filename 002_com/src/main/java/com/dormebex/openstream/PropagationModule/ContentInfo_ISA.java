/*
 * Extends ContentInfo with the Content object it describes, plus two vectors for stream service
 * names and for the Long values of m_listOfSGsQueried.
 */
package com.dormebex.openstream.PropagationModule;

import com.quaradex.isa.ContentModule.Content;

import java.util.Vector;

public class ContentInfo_ISA extends ContentInfo {

   Content              m_content =              null;
   /**
    * Neither constructor creates these vectors, so they stay null until other code assigns them.
    */
   Vector<String>       m_listOfStreamServices = null;
   Vector<Long>         m_listOfSGsQueried =     null;
   
   public ContentInfo_ISA (String cName, String csName, Content c) {
      super(cName, csName);
      m_content = c;
   }
   
   public ContentInfo_ISA (String cName, String csName, Content c, ContentExportStatus status) {
      super(cName, csName, status);
      m_content = c;
   }
}
