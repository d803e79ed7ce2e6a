/*
 * Plain data struct of 33 public 32-bit int counters and timings, the Java side of the RawStatData
 * struct that RawStatDataHelper marshals. It has no behavior of its own: callers fill the fields
 * directly or through the all-fields constructor. RawStatDataHelper reads and writes them in
 * declaration order, so that order is part of the wire format.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.portable.IDLEntity;

public final class RawStatData
        implements IDLEntity {
    /**
     * Repository id of this struct, the same string RawStatDataHelper.id() returns.
     */
    private static final String _ob_id = "IDL:isa.quaradex.com/SessionModule/RawStatData:1.0";

    /**
     * First of the 33 fields; its position here, in the constructor and in RawStatDataHelper's
     * type, read and write must stay aligned.
     */
    public int total_setups;

    public int failed_setups;

    /**
     * From session_setup_millis through detach_counter, each _millis field sits next to its
     * _counter partner; each is an independent int and nothing here divides or links them.
     */
    public int session_setup_millis;

    public int session_counter;

    public int sssi_millis;

    public int sssi_counter;

    public int attach_servicegw_millis;

    public int attach_servicegw_counter;

    public int attach_millis;

    public int attach_counter;

    public int addresource_millis;

    public int addresource_counter;

    public int ssri_millis;

    public int ssri_counter;

    public int detach_servicegw_millis;

    public int detach_servicegw_counter;

    public int detach_millis;

    public int detach_counter;

    /**
     * Java int and CORBA long are both signed 32 bits, so any value set in these fields survives a
     * round trip unchanged, negatives included.
     */
    public int overload_drop_sssi;

    public int overload_drop_sarc;

    public int overload_drop_ssc;

    public int setup_failure_attach;

    public int setup_failure_server_format_error;

    public int setup_failure_server_procedure_error;

    public int setup_failure_server_no_resource;

    public int setup_failure_server_no_response;

    public int setup_failure_network_no_resource;

    /**
     * Fields from here on switch to camelCase names; the member name strings in
     * RawStatDataHelper.type() use these exact spellings.
     */
    public int totalTearDown;

    public int currentSessions;

    public int jobQLength;

    public int insideAttachService;

    public int insideDispatchCallback;

    public int sizeofLinkedList;

    /**
     * Leaves every field at 0; nothing else is validated or defaulted.
     */
    public RawStatData() {
    }

    /**
     * Takes all 33 values positionally in field order; with this many arguments of the same type a
     * swapped pair still compiles, so callers must match the order exactly.
     */
    public RawStatData(int total_setups, int failed_setups, int session_setup_millis, int session_counter, int sssi_millis, int sssi_counter, int attach_servicegw_millis,
                       int attach_servicegw_counter, int attach_millis, int attach_counter, int addresource_millis, int addresource_counter, int ssri_millis, int ssri_counter,
                       int detach_servicegw_millis, int detach_servicegw_counter, int detach_millis, int detach_counter, int overload_drop_sssi, int overload_drop_sarc, int overload_drop_ssc,
                       int setup_failure_attach, int setup_failure_server_format_error, int setup_failure_server_procedure_error, int setup_failure_server_no_resource,
                       int setup_failure_server_no_response, int setup_failure_network_no_resource, int totalTearDown, int currentSessions, int jobQLength, int insideAttachService,
                       int insideDispatchCallback, int sizeofLinkedList) {
        this.total_setups = total_setups;
        this.failed_setups = failed_setups;
        this.session_setup_millis = session_setup_millis;
        this.session_counter = session_counter;
        this.sssi_millis = sssi_millis;
        this.sssi_counter = sssi_counter;
        this.attach_servicegw_millis = attach_servicegw_millis;
        this.attach_servicegw_counter = attach_servicegw_counter;
        this.attach_millis = attach_millis;
        this.attach_counter = attach_counter;
        this.addresource_millis = addresource_millis;
        this.addresource_counter = addresource_counter;
        this.ssri_millis = ssri_millis;
        this.ssri_counter = ssri_counter;
        this.detach_servicegw_millis = detach_servicegw_millis;
        this.detach_servicegw_counter = detach_servicegw_counter;
        this.detach_millis = detach_millis;
        this.detach_counter = detach_counter;
        this.overload_drop_sssi = overload_drop_sssi;
        this.overload_drop_sarc = overload_drop_sarc;
        this.overload_drop_ssc = overload_drop_ssc;
        this.setup_failure_attach = setup_failure_attach;
        this.setup_failure_server_format_error = setup_failure_server_format_error;
        this.setup_failure_server_procedure_error = setup_failure_server_procedure_error;
        this.setup_failure_server_no_resource = setup_failure_server_no_resource;
        this.setup_failure_server_no_response = setup_failure_server_no_response;
        this.setup_failure_network_no_resource = setup_failure_network_no_resource;
        this.totalTearDown = totalTearDown;
        this.currentSessions = currentSessions;
        this.jobQLength = jobQLength;
        this.insideAttachService = insideAttachService;
        this.insideDispatchCallback = insideDispatchCallback;
        this.sizeofLinkedList = sizeofLinkedList;
    }
}
