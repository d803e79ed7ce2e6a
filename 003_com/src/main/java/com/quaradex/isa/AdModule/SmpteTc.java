/*
 * Carries a single string, value, which starts empty, so a default-constructed instance writes an
 * empty string rather than null.
 */
package com.quaradex.isa.AdModule;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Structure definition: SmpteTc.
 */
public final class SmpteTc
        implements IDLEntity
{
    /**
     * Structure member value.
     */
    public String value = "";

    public SmpteTc()
    {
    }

    public SmpteTc(String value)
    {
        this.value = value;
    }

}
