/*
 * Declares the report-writing operations a driver must supply: transaction, play, stream-summary
 * and trick-mode records, minutes-played updates, asset writes, a customer repair pass and a
 * service-group-to-site lookup. Implementations need a public no-argument constructor, because the
 * loader builds them with Class.newInstance.
 */
package com.quaradex.isa.RptDriver;

import com.quaradex.isa.AssetModule.Asset_impl;

import java.sql.Timestamp;

/**
 * Contract for writing report records; a concrete class is picked by name at runtime through
 * RptDriverLoader.
 */
public interface RptDriver {

	public abstract void DBWriteTrans(String iType, Asset_impl iAsset, String iCustomerID, String iDeviceID, String iSiteID);

	public abstract void DBWritePlay(Asset_impl iAsset, String iCustomerID, String iDeviceID, String iSiteID, long iMpegUrlPlayTime);

	public abstract void DBWriteStreamSummary(int serviceGroupId, int streams, int state);

	public abstract void DBWritePPStreamSummary(String provProviderId, int streams, int state);

	public abstract void DBWriteTrickMode(String deviceId, Timestamp ts, String trickMode);

	public abstract void DBUpdateMinutesPlayed(String provProviderId, long minutes);

	public abstract void repairBadCustomers();

	public abstract void WriteAsset(Asset_impl asset);
	
	public abstract String svcGrpToSite(long svcGrpId);

}
