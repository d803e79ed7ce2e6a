/*
 * Holds one statistics snapshot as an IDL struct: identity strings, four single values, and a
 * block of 21 setup, failure, overload-drop, teardown and timing metrics that appears four times,
 * once unsuffixed and once each with _min, _hour and _day. The class computes and validates
 * nothing, so every value, and any relation between values, comes from whoever fills it.
 * StatDataHolder moves instances in and out of CORBA streams through StatDataHelper.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.portable.IDLEntity;

public final class StatData implements IDLEntity {
    /**
     * Repository ID for this struct, in the IDL:module/type:version form.
     */
    private static final String _ob_id = "IDL:isa.quaradex.com/SessionModule/StatData:1.0";

    /**
     * These three are free-form text; because started is a String rather than a time type, its
     * format is whatever the producer writes and the consumer must parse.
     */
    public String sgwname;
    public String version;
    public String started;

    /**
     * This field and the three after it have no _min, _hour or _day counterparts, unlike every
     * metric from total_setups on.
     */
    public int current_sessions;

    public int job_QLength;

    public int inside_attach_service;

    public int inside_dispatch_callback;

    /**
     * First of the 21 metrics that repeat, in the same order, in each of the _min, _hour and _day
     * blocks below. As a signed 32-bit int it tops out at 2,147,483,647 and wraps negative past
     * that.
     */
    public int total_setups;

    /**
     * Nothing here ties this to total_setups or to the setup_failure_* breakdown. A rule such as
     * failures never exceeding setups holds only if the producer keeps it.
     */
    public int failed_setups;

    /**
     * Averages are whole milliseconds in an int. A producer averaging three setups of 10, 10 and
     * 11 ms has to round or truncate 10.33 before storing it.
     */
    public int ave_attach_setup_millis;

    public int ave_detach_millis;

    /**
     * Carried as text, not as a number, so its format is set by the producer and consumers must
     * parse it. It is left null by the no-argument constructor.
     */
    public String setup_success_rate;

    /**
     * The three overload_drop_* counters are separate fields, so a total of overload drops is
     * their sum, for example 2 + 0 + 5 = 7.
     */
    public int overload_drop_sssi;

    public int overload_drop_sarc;

    public int overload_drop_ssc;

    /**
     * First of six setup_failure_* counters, ending with setup_failure_response_notok_srm. Each is
     * independent, and the class does not require their sum to equal failed_setups.
     */
    public int setup_failure_attach;

    public int setup_failure_server_format_error;

    public int setup_failure_server_procedure_error;

    public int setup_failure_server_no_resource;

    public int setup_failure_server_no_response;

    public int setup_failure_response_notok_srm;

    /**
     * Uses camel case, unlike its snake_case neighbours, and the windowed copies append _min,
     * _hour and _day to this exact spelling.
     */
    public int totalTearDown;

    /**
     * This field and the four averages after it close the repeating block, again in whole
     * milliseconds.
     */
    public int ave_attach_sessiongw_millis;

    public int ave_detach_sessiongw_millis;

    public int ave_sssi_millis;

    public int ave_ssri_millis;

    public int ave_addresource_millis;

    /**
     * Last field of the unsuffixed block. The full constructor's parameters follow the same order,
     * so a new metric needs a field, a parameter and an assignment at matching positions in all
     * four blocks.
     */
    public int ave_session_setup_millis;

    // last min
    public int total_setups_min;

    /**
     * The _min block mirrors the unsuffixed block field for field. Which minute it covers and when
     * it resets are decided by whoever fills it, not here.
     */
    public int failed_setups_min;

    public int ave_attach_setup_millis_min;

    public int ave_detach_millis_min;

    /**
     * Text like the other rate fields, and null under the no-argument constructor.
     */
    public String setup_success_rate_min;

    public int overload_drop_sssi_min;

    public int overload_drop_sarc_min;

    public int overload_drop_ssc_min;

    public int setup_failure_attach_min;

    public int setup_failure_server_format_error_min;

    public int setup_failure_server_procedure_error_min;

    public int setup_failure_server_no_resource_min;

    public int setup_failure_server_no_response_min;

    public int setup_failure_response_notok_srm_min;

    public int totalTearDown_min;

    public int ave_attach_sessiongw_millis_min;

    public int ave_detach_sessiongw_millis_min;

    public int ave_sssi_millis_min;

    public int ave_ssri_millis_min;

    public int ave_addresource_millis_min;

    public int ave_session_setup_millis_min;

    // last hour
    public int total_setups_hour;

    /**
     * The _hour block repeats the same 21 metrics. Nothing checks that failed_setups_hour stays
     * within total_setups_hour, or that hourly counts cover the per-minute ones.
     */
    public int failed_setups_hour;

    public int ave_attach_setup_millis_hour;

    public int ave_detach_millis_hour;

    /**
     * Text formatted by the producer, and null unless set.
     */
    public String setup_success_rate_hour;

    public int overload_drop_sssi_hour;

    public int overload_drop_sarc_hour;

    public int overload_drop_ssc_hour;

    public int setup_failure_attach_hour;

    public int setup_failure_server_format_error_hour;

    public int setup_failure_server_procedure_error_hour;

    public int setup_failure_server_no_resource_hour;

    public int setup_failure_server_no_response_hour;

    public int setup_failure_response_notok_srm_hour;

    public int totalTearDown_hour;

    public int ave_attach_sessiongw_millis_hour;

    public int ave_detach_sessiongw_millis_hour;

    public int ave_sssi_millis_hour;

    public int ave_ssri_millis_hour;

    public int ave_addresource_millis_hour;

    public int ave_session_setup_millis_hour;

    // last day
    public int total_setups_day;

    /**
     * The _day block is the widest window. Its counters share the same 2,147,483,647 int ceiling
     * as the shorter ones.
     */
    public int failed_setups_day;

    public int ave_attach_setup_millis_day;

    public int ave_detach_millis_day;

    /**
     * Text formatted by the producer, and null unless set.
     */
    public String setup_success_rate_day;

    public int overload_drop_sssi_day;

    public int overload_drop_sarc_day;

    public int overload_drop_ssc_day;

    public int setup_failure_attach_day;

    public int setup_failure_server_format_error_day;

    public int setup_failure_server_procedure_error_day;

    public int setup_failure_server_no_resource_day;

    public int setup_failure_server_no_response_day;

    public int setup_failure_response_notok_srm_day;

    public int totalTearDown_day;

    public int ave_attach_sessiongw_millis_day;

    public int ave_detach_sessiongw_millis_day;

    public int ave_sssi_millis_day;

    public int ave_ssri_millis_day;

    public int ave_addresource_millis_day;

    public int ave_session_setup_millis_day;

    /**
     * Leaves all 84 int fields at 0 and all 7 String fields null. The fields are public, so
     * callers assign them directly afterwards.
     */
    public StatData() {
    } // ctor

    /**
     * Copies its 91 arguments into fields by position, with no checks. Long runs of adjacent
     * parameters are all int, so swapping two, say total_setups_min and failed_setups_min, still
     * compiles and silently stores each value in the other's field. String arguments are stored as
     * given, including null.
     */
    public StatData(String _sgwname, String _version, String _started, int _current_sessions, int _job_QLength,
            int _inside_attach_service, int _inside_dispatch_callback, int _total_setups, int _failed_setups,
            int _ave_attach_setup_millis, int _ave_detach_millis, String _setup_success_rate,
            int _overload_drop_sssi, int _overload_drop_sarc, int _overload_drop_ssc, int _setup_failure_attach,
            int _setup_failure_server_format_error, int _setup_failure_server_procedure_error,
            int _setup_failure_server_no_resource, int _setup_failure_server_no_response,
            int _setup_failure_response_notok_srm, int _totalTearDown, int _ave_attach_sessiongw_millis,
            int _ave_detach_sessiongw_millis, int _ave_sssi_millis, int _ave_ssri_millis, int _ave_addresource_millis,
            int _ave_session_setup_millis,

            // last min
            int _total_setups_min, int _failed_setups_min, int _ave_attach_setup_millis_min,
            int _ave_detach_millis_min, String _setup_success_rate_min, int _overload_drop_sssi_min,
            int _overload_drop_sarc_min, int _overload_drop_ssc_min, int _setup_failure_attach_min,
            int _setup_failure_server_format_error_min, int _setup_failure_server_procedure_error_min,
            int _setup_failure_server_no_resource_min, int _setup_failure_server_no_response_min,
            int _setup_failure_response_notok_srm_min, int _totalTearDown_min, int _ave_attach_sessiongw_millis_min,
            int _ave_detach_sessiongw_millis_min, int _ave_sssi_millis_min, int _ave_ssri_millis_min,
            int _ave_addresource_millis_min, int _ave_session_setup_millis_min,

            // last hour
            int _total_setups_hour, int _failed_setups_hour, int _ave_attach_setup_millis_hour,
            int _ave_detach_millis_hour, String _setup_success_rate_hour, int _overload_drop_sssi_hour,
            int _overload_drop_sarc_hour, int _overload_drop_ssc_hour, int _setup_failure_attach_hour,
            int _setup_failure_server_format_error_hour, int _setup_failure_server_procedure_error_hour,
            int _setup_failure_server_no_resource_hour, int _setup_failure_server_no_response_hour,
            int _setup_failure_response_notok_srm_hour, int _totalTearDown_hour,
            int _ave_attach_sessiongw_millis_hour, int _ave_detach_sessiongw_millis_hour, int _ave_sssi_millis_hour,
            int _ave_ssri_millis_hour, int _ave_addresource_millis_hour, int _ave_session_setup_millis_hour,

            // last day
            int _total_setups_day, int _failed_setups_day, int _ave_attach_setup_millis_day, int _ave_detach_millis_day,
            String _setup_success_rate_day, int _overload_drop_sssi_day, int _overload_drop_sarc_day,
            int _overload_drop_ssc_day, int _setup_failure_attach_day, int _setup_failure_server_format_error_day,
            int _setup_failure_server_procedure_error_day, int _setup_failure_server_no_resource_day,
            int _setup_failure_server_no_response_day, int _setup_failure_response_notok_srm_day,
            int _totalTearDown_day, int _ave_attach_sessiongw_millis_day, int _ave_detach_sessiongw_millis_day,
            int _ave_sssi_millis_day, int _ave_ssri_millis_day, int _ave_addresource_millis_day,
            int _ave_session_setup_millis_day) {
        // Assignments run block by block in declaration order, which keeps a missed or duplicated
        // field visible when compared against the declarations above.
        sgwname = _sgwname;
        version = _version;
        started = _started;
        current_sessions = _current_sessions;
        job_QLength = _job_QLength;
        inside_attach_service = _inside_attach_service;
        inside_dispatch_callback = _inside_dispatch_callback;
        total_setups = _total_setups;
        failed_setups = _failed_setups;
        ave_attach_setup_millis = _ave_attach_setup_millis;
        ave_detach_millis = _ave_detach_millis;
        setup_success_rate = _setup_success_rate;
        overload_drop_sssi = _overload_drop_sssi;
        overload_drop_sarc = _overload_drop_sarc;
        overload_drop_ssc = _overload_drop_ssc;
        setup_failure_attach = _setup_failure_attach;
        setup_failure_server_format_error = _setup_failure_server_format_error;
        setup_failure_server_procedure_error = _setup_failure_server_procedure_error;
        setup_failure_server_no_resource = _setup_failure_server_no_resource;
        setup_failure_server_no_response = _setup_failure_server_no_response;
        setup_failure_response_notok_srm = _setup_failure_response_notok_srm;
        totalTearDown = _totalTearDown;
        ave_attach_sessiongw_millis = _ave_attach_sessiongw_millis;
        ave_detach_sessiongw_millis = _ave_detach_sessiongw_millis;
        ave_sssi_millis = _ave_sssi_millis;
        ave_ssri_millis = _ave_ssri_millis;
        ave_addresource_millis = _ave_addresource_millis;
        ave_session_setup_millis = _ave_session_setup_millis;

        // last min
        total_setups_min = _total_setups_min;
        failed_setups_min = _failed_setups_min;
        ave_attach_setup_millis_min = _ave_attach_setup_millis_min;
        ave_detach_millis_min = _ave_detach_millis_min;
        setup_success_rate_min = _setup_success_rate_min;
        overload_drop_sssi_min = _overload_drop_sssi_min;
        overload_drop_sarc_min = _overload_drop_sarc_min;
        overload_drop_ssc_min = _overload_drop_ssc_min;
        setup_failure_attach_min = _setup_failure_attach_min;
        setup_failure_server_format_error_min = _setup_failure_server_format_error_min;
        setup_failure_server_procedure_error_min = _setup_failure_server_procedure_error_min;
        setup_failure_server_no_resource_min = _setup_failure_server_no_resource_min;
        setup_failure_server_no_response_min = _setup_failure_server_no_response_min;
        setup_failure_response_notok_srm_min = _setup_failure_response_notok_srm_min;
        totalTearDown_min = _totalTearDown_min;
        ave_attach_sessiongw_millis_min = _ave_attach_sessiongw_millis_min;
        ave_detach_sessiongw_millis_min = _ave_detach_sessiongw_millis_min;
        ave_sssi_millis_min = _ave_sssi_millis_min;
        ave_ssri_millis_min = _ave_ssri_millis_min;
        ave_addresource_millis_min = _ave_addresource_millis_min;
        ave_session_setup_millis_min = _ave_session_setup_millis_min;

        // last hour
        total_setups_hour = _total_setups_hour;
        failed_setups_hour = _failed_setups_hour;
        ave_attach_setup_millis_hour = _ave_attach_setup_millis_hour;
        ave_detach_millis_hour = _ave_detach_millis_hour;
        setup_success_rate_hour = _setup_success_rate_hour;
        overload_drop_sssi_hour = _overload_drop_sssi_hour;
        overload_drop_sarc_hour = _overload_drop_sarc_hour;
        overload_drop_ssc_hour = _overload_drop_ssc_hour;
        setup_failure_attach_hour = _setup_failure_attach_hour;
        setup_failure_server_format_error_hour = _setup_failure_server_format_error_hour;
        setup_failure_server_procedure_error_hour = _setup_failure_server_procedure_error_hour;
        setup_failure_server_no_resource_hour = _setup_failure_server_no_resource_hour;
        setup_failure_server_no_response_hour = _setup_failure_server_no_response_hour;
        setup_failure_response_notok_srm_hour = _setup_failure_response_notok_srm_hour;
        totalTearDown_hour = _totalTearDown_hour;
        ave_attach_sessiongw_millis_hour = _ave_attach_sessiongw_millis_hour;
        ave_detach_sessiongw_millis_hour = _ave_detach_sessiongw_millis_hour;
        ave_sssi_millis_hour = _ave_sssi_millis_hour;
        ave_ssri_millis_hour = _ave_ssri_millis_hour;
        ave_addresource_millis_hour = _ave_addresource_millis_hour;
        ave_session_setup_millis_hour = _ave_session_setup_millis_hour;

        // last day
        total_setups_day = _total_setups_day;
        failed_setups_day = _failed_setups_day;
        ave_attach_setup_millis_day = _ave_attach_setup_millis_day;
        ave_detach_millis_day = _ave_detach_millis_day;
        setup_success_rate_day = _setup_success_rate_day;
        overload_drop_sssi_day = _overload_drop_sssi_day;
        overload_drop_sarc_day = _overload_drop_sarc_day;
        overload_drop_ssc_day = _overload_drop_ssc_day;
        setup_failure_attach_day = _setup_failure_attach_day;
        setup_failure_server_format_error_day = _setup_failure_server_format_error_day;
        setup_failure_server_procedure_error_day = _setup_failure_server_procedure_error_day;
        setup_failure_server_no_resource_day = _setup_failure_server_no_resource_day;
        setup_failure_server_no_response_day = _setup_failure_server_no_response_day;
        setup_failure_response_notok_srm_day = _setup_failure_response_notok_srm_day;
        totalTearDown_day = _totalTearDown_day;
        ave_attach_sessiongw_millis_day = _ave_attach_sessiongw_millis_day;
        ave_detach_sessiongw_millis_day = _ave_detach_sessiongw_millis_day;
        ave_sssi_millis_day = _ave_sssi_millis_day;
        ave_ssri_millis_day = _ave_ssri_millis_day;
        ave_addresource_millis_day = _ave_addresource_millis_day;
        ave_session_setup_millis_day = _ave_session_setup_millis_day;

    } // ctor

} // class StatData
