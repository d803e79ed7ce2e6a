/*
 * Plain data struct of four strings (client, agencyCode, campaignID, ISAN) plus a PAID value;
 * SpotHelper encodes them in this order.
 */
package com.quaradex.isa.PlaylistModule;

public final class Spot implements org.omg.CORBA.portable.IDLEntity {
    private static final String _ob_id = "IDL:isa.quaradex.com/PlaylistModule/Spot:1.0";

    public java.lang.String client;

    public java.lang.String agencyCode;

    public java.lang.String campaignID;

    public java.lang.String ISAN;

    public com.quaradex.isa.PlaylistModule.PAID playAsset;

    public Spot() {
    } // ctor

    /**
     * Stores the argument references without copying or checking them, so null strings are
     * accepted here.
     */
    public Spot(java.lang.String _client, java.lang.String _agencyCode,
            java.lang.String _campaignID, java.lang.String _ISAN,
            com.quaradex.isa.PlaylistModule.PAID _playAsset) {
        client = _client;
        agencyCode = _agencyCode;
        campaignID = _campaignID;
        ISAN = _ISAN;
        playAsset = _playAsset;
    } // ctor

} // class Spot
