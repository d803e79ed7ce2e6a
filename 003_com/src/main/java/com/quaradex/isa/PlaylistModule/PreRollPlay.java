/*
 * Struct holding one Pod; on the wire it is encoded as nothing more than that Pod.
 */
package com.quaradex.isa.PlaylistModule;

public final class PreRollPlay implements
        org.omg.CORBA.portable.IDLEntity {
    private static final String _ob_id = "IDL:isa.quaradex.com/PlaylistModule/PreRollPlay:1.0";

    public com.quaradex.isa.PlaylistModule.Pod pod;

    public PreRollPlay() {
    }

    public PreRollPlay(com.quaradex.isa.PlaylistModule.Pod _pod) {
        pod = _pod;
    }

} // class PreRollPlay
