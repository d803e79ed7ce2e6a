/*
 * Plain data struct of eight fields: a numeric id, provider and asset strings, start and end
 * NormalPlayTime values, a trick-mode flag, an avail code string and a ContentType. SegmentHelper
 * encodes the fields in declaration order.
 */
package com.quaradex.isa.PlaylistModule;

public final class Segment implements org.omg.CORBA.portable.IDLEntity {
    private static final String _ob_id = "IDL:isa.quaradex.com/PlaylistModule/Segment:1.0";

    /**
     * Encoded through SegmentIdentifierHelper rather than as a raw primitive.
     */
    public int segmentId;

    public java.lang.String providerId;

    public java.lang.String assetId;

    public com.quaradex.isa.StreamModule.NormalPlayTime start;

    public com.quaradex.isa.StreamModule.NormalPlayTime end;

    public boolean trickModeEnabled;

    public java.lang.String availCode;

    public com.quaradex.isa.PlaylistModule.ContentType contentType;

    /**
     * Leaves every reference field null and the primitives at 0 and false.
     */
    public Segment() {
    } // ctor

    public Segment(
            int _segmentId, java.lang.String _providerId,
            java.lang.String _assetId, com.quaradex.isa.StreamModule.NormalPlayTime _start,
            com.quaradex.isa.StreamModule.NormalPlayTime _end,
            boolean _trickModeEnabled, java.lang.String _availCode,
            com.quaradex.isa.PlaylistModule.ContentType _contentType) {
        segmentId = _segmentId;
        providerId = _providerId;
        assetId = _assetId;
        start = _start;
        end = _end;
        trickModeEnabled = _trickModeEnabled;
        availCode = _availCode;
        contentType = _contentType;
    } // ctor

} // class Segment
