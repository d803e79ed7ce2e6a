/* STAND-IN for the reporting database driver, which can't be had; see the class comment. */
package com.dormebex.openstream.OpenStreamReporting;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.AssetModule.Asset_impl;
import com.quaradex.isa.RptDriver.RptDriver;

import java.sql.Timestamp;

/**
 * Stand-in for the reporting database driver that the servers load by name through RptDriverLoader.
 * The reporting database is no part of this build: each report record is written as one line to the
 * program's log (see N2BB_LogClient), so plays, purchases and stream summaries can be followed there.
 */
public class MODApplicationdbDriver implements RptDriver
{
    private static final String myClass = "MODApplicationdbDriver";

    private static void record(String method, String text)
    {
        N2BB_LogClient.instance().info(myClass, method, text);
    }

    public void DBWriteTrans(String iType, Asset_impl iAsset, String iCustomerID, String iDeviceID, String iSiteID)
    {
        record("DBWriteTrans", iType + " asset=" + (iAsset == null ? "" : iAsset.name()) + " customer=" + iCustomerID
            + " device=" + iDeviceID + " site=" + iSiteID);
    }

    public void DBWritePlay(Asset_impl iAsset, String iCustomerID, String iDeviceID, String iSiteID, long iMpegUrlPlayTime)
    {
        record("DBWritePlay", "asset=" + (iAsset == null ? "" : iAsset.name()) + " customer=" + iCustomerID + " device="
            + iDeviceID + " site=" + iSiteID + " time=" + iMpegUrlPlayTime);
    }

    public void DBWriteStreamSummary(int serviceGroupId, int streams, int state)
    {
        record("DBWriteStreamSummary", "serviceGroup=" + serviceGroupId + " streams=" + streams + " state=" + state);
    }

    public void DBWritePPStreamSummary(String provProviderId, int streams, int state)
    {
        record("DBWritePPStreamSummary", "provider=" + provProviderId + " streams=" + streams + " state=" + state);
    }

    public void DBWriteTrickMode(String deviceId, Timestamp ts, String trickMode)
    {
        record("DBWriteTrickMode", "device=" + deviceId + " time=" + ts + " mode=" + trickMode);
    }

    public void DBUpdateMinutesPlayed(String provProviderId, long minutes)
    {
        record("DBUpdateMinutesPlayed", "provider=" + provProviderId + " minutes=" + minutes);
    }

    public void repairBadCustomers()
    {
        record("repairBadCustomers", "no customer records are kept here");
    }

    public void WriteAsset(Asset_impl asset)
    {
        record("WriteAsset", asset == null ? "" : asset.name());
    }

    /** Each service group is its own site here. */
    public String svcGrpToSite(long svcGrpId)
    {
        return String.valueOf(svcGrpId);
    }
}
