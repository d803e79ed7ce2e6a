package com.quaradex.isa.ApplicationModule;

/**
 * if a resolver cannot find what it is looking for
 * <p>
 * message - verbose message sent to enduser.
 * theCompletionCode - a more machine useful definition that describes
 * what has happened.
 */
public final class CouldNotResolve
    extends org.omg.CORBA.UserException
{
    /**
     * Repository id given to the superclass. It must match the id the helper writes and reads.
     */
    private static final String _ob_id="IDL:isa.quaradex.com/ApplicationModule/CouldNotResolve:1.0";
    public java.lang.String message = null;  public com.quaradex.isa.ServerModule.CompletionCode theCompletionCode = null;

    /**
     * Both fields stay null with this constructor.
     */
    public CouldNotResolve()
    {super(_ob_id);}
    
    public CouldNotResolve(java.lang.String _message,com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode)
    {
        super(_ob_id);
        message = _message;
        theCompletionCode = _theCompletionCode;
    }
    
    public CouldNotResolve(java.lang.String _ob_reason,java.lang.String _message,com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode)
    {
        // The reason is appended to the id after a single space, for example the id followed by "
        // timeout".
        super(_ob_id+" "+_ob_reason);
        this.message = _message;
        this.theCompletionCode = _theCompletionCode;
    }
    
}
