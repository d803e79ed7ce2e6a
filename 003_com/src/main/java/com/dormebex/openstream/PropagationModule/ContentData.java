package com.dormebex.openstream.PropagationModule;

/** The ContentData returns a reference to the content name, Content
    reference, the content store name and the ContentExportStatus.
*/
public final class ContentData implements org.omg.CORBA.portable.IDLEntity {
    /**
     * Must match ContentDataHelper.id() so type checks on an Any agree.
     */
    private static final String _ob_id = "IDL:openstream.dormebex.com/PropagationModule/ContentData:1.0";
	public String contentName;
	public com.quaradex.isa.ContentModule.Content contRef;
	public String contentStoreName;
	public ContentExportStatus exportStatus;

	
	public ContentData() {
	}
	
	/**
	 * contRef is stored as given and marshalled through ContentHelper.
	 */
	public ContentData( String contentName, com.quaradex.isa.ContentModule.Content contRef, String contentStoreName, ContentExportStatus exportStatus) {
		this.contentName = contentName;
		this.contRef = contRef;
		this.contentStoreName = contentStoreName;
		this.exportStatus = exportStatus;	
	}
}
