/*
 * Struct with a single Pod field; its stream encoding is exactly the encoding of that Pod.
 */
package com.quaradex.isa.PlaylistModule;

public final class PostRollPlay implements
        org.omg.CORBA.portable.IDLEntity {
    private static final String _ob_id = "IDL:isa.quaradex.com/PlaylistModule/PostRollPlay:1.0";

    public com.quaradex.isa.PlaylistModule.Pod pod;

    public PostRollPlay() {
    }

    public PostRollPlay(com.quaradex.isa.PlaylistModule.Pod _pod) {
        pod = _pod;
    }

} // class PostRollPlay
