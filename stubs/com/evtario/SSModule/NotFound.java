/*
 * STAND-IN for the settings server's exception NotFound (com.evtario.SSModule), which can't be had.
 */
package com.evtario.SSModule;

public final class NotFound extends org.omg.CORBA.UserException
{
    public String name = "";
    public String message = "";

    public NotFound() { }

    public NotFound(String name, String message)
    {
        super(message);
        this.name = name;
        this.message = message;
    }
}
