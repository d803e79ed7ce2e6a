/*
 * STAND-IN for the settings server's exception InvalidName (com.evtario.SSModule), which can't be had.
 */
package com.evtario.SSModule;

public final class InvalidName extends org.omg.CORBA.UserException
{
    public String name = "";
    public String message = "";

    public InvalidName() { }

    public InvalidName(String name, String message)
    {
        super(message);
        this.name = name;
        this.message = message;
    }
}
