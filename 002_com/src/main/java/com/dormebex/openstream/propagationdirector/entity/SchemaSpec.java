/*
 * Holds a package-visible constant naming a schema-qualified database sequence.
 */
package com.dormebex.openstream.propagationdirector.entity;

public class SchemaSpec {
	static final String seqName = "BMS_OWNER.HIBERNATE_SEQUENCE";	
}
