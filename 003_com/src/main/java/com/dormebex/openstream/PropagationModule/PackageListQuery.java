/*
 * Plain IDL struct of package-list query criteria: three strings and a day count, whose field
 * order is the order PackageListQueryHelper marshals them in.
 */
package com.dormebex.openstream.PropagationModule;

//	IDL:openstream.dormebex.com/PropagationModule/PackageListQuery:1.0
//
public final class PackageListQuery
    implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:openstream.dormebex.com/PropagationModule/PackageListQuery:1.0";
    public String name;
    public String providerName;
    public String productName;
    /**
     * Java int carried on the wire as a 32-bit IDL long.
     */
    public int numberOfDays;

    public PackageListQuery()
    {
    }

    public PackageListQuery( String name,
                             String providerName,
                             String productName,
                             int numberOfDays )
    {
	this.name = name;
	this.providerName = providerName;
	this.productName = productName;
	this.numberOfDays = numberOfDays;
    }
}
