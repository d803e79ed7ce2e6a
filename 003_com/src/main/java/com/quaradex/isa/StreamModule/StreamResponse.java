/*
 * Carries the result of a stream control call (the scale, the normal play time and the LSC mode)
 * as a plain IDL struct with public mutable fields.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.portable.IDLEntity;

public final class StreamResponse
    implements IDLEntity
{
    private final static String _ob_id = "IDL:isa.quaradex.com/StreamModule/StreamResponse:1.0";

    public Scale theScale;
    public NormalPlayTime theNormalPlayTime;
    public LscMode theLscMode;

    public
        StreamResponse()
    {
    }

    public
        StreamResponse(Scale theScale,
                       NormalPlayTime theNormalPlayTime,
                       LscMode theLscMode)
    {
        this.theScale = theScale;
        this.theNormalPlayTime = theNormalPlayTime;
        this.theLscMode = theLscMode;
    }
}
