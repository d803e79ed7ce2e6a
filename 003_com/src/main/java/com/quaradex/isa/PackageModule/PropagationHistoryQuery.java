/*
 * Struct of query parameters, a package name, an export status and a day count, marshalled by
 * PropagationHistoryQueryHelper in this field order.
 */
package com.quaradex.isa.PackageModule;

public final class PropagationHistoryQuery
    implements org.omg.CORBA.portable.IDLEntity
{
    public String package_name;

    public String export_status;

    /**
     * Java int, sent as a 32-bit CORBA long.
     */
    public int number_of_days;

    public PropagationHistoryQuery()
    {
    }

    public PropagationHistoryQuery(
        String _package_name,
        String _export_status,
        int _number_of_days
    )
    {
        package_name = _package_name;
        export_status = _export_status;
        number_of_days = _number_of_days;
    }
    private static final String _ob_id ="IDL:isa.quaradex.com/PackageModule/PropagationHistoryQuery:1.0";
}
