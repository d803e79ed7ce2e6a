/*
 * STAND-IN for the settings server's exception WrongType (com.evtario.SSModule), which can't be had.
 */
package com.evtario.SSModule;

public final class WrongType extends org.omg.CORBA.UserException
{
    public String name = "";
    public String message = "";

    public WrongType() { }

    public WrongType(String name, String message)
    {
        super(message);
        this.name = name;
        this.message = message;
    }
}
