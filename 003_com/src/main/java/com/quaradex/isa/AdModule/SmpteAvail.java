package com.quaradex.isa.AdModule;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Structure definition: SmpteAvail.
 */
public final class SmpteAvail
        implements IDLEntity
{
    /**
     * Structure member tagIn.
     */
    public SmpteTc tagIn;
    /**
     * Structure member adIn.
     */
    public SmpteTc adIn;
    /**
     * Structure member adOut.
     */
    public SmpteTc adOut;
    /**
     * Structure member tagOut.
     */
    public SmpteTc tagOut;

    /**
     * Leaves all four members null, and write would then fail on the first one, so fill every
     * member before marshalling.
     */
    public SmpteAvail()
    {
    }

    public SmpteAvail(SmpteTc tagIn, SmpteTc adIn, SmpteTc adOut, SmpteTc tagOut)
    {
        this.tagIn = tagIn;
        this.adIn = adIn;
        this.adOut = adOut;
        this.tagOut = tagOut;
    }

}
