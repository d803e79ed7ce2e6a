/*
 * IDL user exception carrying a message and a CompletionCode, which can be built with or without
 * its two fields.
 */
package com.quaradex.isa.AssetModule;

import com.quaradex.isa.ServerModule.CompletionCode;

import org.omg.CORBA.UserException;

public final class AssetCycle extends UserException
{
    private static final String _ob_id = "IDL:isa.quaradex.com/AssetModule/AssetCycle:1.0";
    
    public String message;
    public CompletionCode theCompletionCode;
    
    public AssetCycle()
    {
        // The no-argument form leaves both fields null; AssetCycleHelper.read fills them after
        // calling it.
        super("IDL:isa.quaradex.com/AssetModule/AssetCycle:1.0");
    }
    
    public AssetCycle(String message, CompletionCode theCompletionCode)
    {
        super("IDL:isa.quaradex.com/AssetModule/AssetCycle:1.0");
        this.message = message;
        this.theCompletionCode = theCompletionCode;
    }
    
    public AssetCycle(String _ob_id, String message, CompletionCode theCompletionCode)
    {
        // The reason string is the repository id, a space, then the caller's _ob_id argument,
        // which shadows the static field.
        super("IDL:isa.quaradex.com/AssetModule/AssetCycle:1.0 " + _ob_id);
        this.message = message;
        this.theCompletionCode = theCompletionCode;
    }
}
