/*
 * Plain data struct pairing a string id with an array of PlayInterval values; PodHelper encodes
 * the fields in declaration order.
 */
package com.quaradex.isa.PlaylistModule;

public final class Pod implements org.omg.CORBA.portable.IDLEntity {
    private static final String _ob_id = "IDL:isa.quaradex.com/PlaylistModule/Pod:1.0";

    public java.lang.String id;

    public com.quaradex.isa.PlaylistModule.PlayInterval playIntervals[];

    public Pod() {
    } // ctor

    public Pod(java.lang.String _id,
            com.quaradex.isa.PlaylistModule.PlayInterval[] _playIntervals) {
        id = _id;
        playIntervals = _playIntervals;
    } // ctor

} // class Pod
