/*
 * Value type for a named, numbered group of content stores. It travels over CORBA as a struct of a
 * name, a 64-bit id and a list of store strings.
 */
package com.dormebex.openstream.PropagationModule;

public final class ContentStoreGroup
	implements org.omg.CORBA.portable.IDLEntity
{

	// Constructors

	public ContentStoreGroup() {
	}

	public ContentStoreGroup(String $csgName, long $csgId, String[] $csList) {
		csgName = $csgName;
		csgId = $csgId;
		csList = $csList;
	}

	// Members

	public String csgName;
	public long csgId;
	public String[] csList;

	// implementation

	private static final String _ob_id = "IDL:openstream.dormebex.com/PropagationModule/ContentStoreGroup:1.0";
}
