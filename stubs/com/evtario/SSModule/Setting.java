/*
 * STAND-IN for the settings server's Setting record (com.evtario.SSModule), which can't be had.
 */
package com.evtario.SSModule;

public final class Setting
{
    public String name;
    public String value;

    public Setting(String name, String value)
    {
        this.name = name;
        this.value = value;
    }
}
