/*
 * Client-side proxy for SessionNegotiationCallback. snCallback loops until it returns or throws:
 * for a remote target it marshals the resources, state and session id, invokes the request and
 * reads back a boolean; for a colocated target it calls the servant directly between
 * _servant_preinvoke and _servant_postinvoke. A RemarshalException or a missing local servant
 * sends control back to the top of the loop.
 */
package com.quaradex.isa.SessionModule;

public class _SessionNegotiationCallbackStub extends org.omg.CORBA.portable.ObjectImpl implements com.quaradex.isa.SessionModule.SessionNegotiationCallback 
{
  
  public String[] _ids() {
    return __ids;
  }
  
  private final static String[] __ids = {
    "IDL:isa.quaradex.com/SessionModule/SessionNegotiationCallback:1.0"
  };
  
  public boolean snCallback (com.quaradex.isa.SessionModule.Resource[] resourceIn, com.quaradex.isa.SessionModule.SessionState stateIn, String sessionId) throws com.quaradex.isa.ServerModule.Unimplemented, com.quaradex.isa.ServerModule.UnspecifiedException {
    
    while(true) {
    if (!this._is_local()) {
      
      org.omg.CORBA.portable.InputStream   _is = null;
      try {
        
        // true asks for a reply, which is needed to read back the boolean result.
        org.omg.CORBA.portable.OutputStream _os = _request("snCallback",true);
        
        // Argument order must match how the servant side unmarshals them.
        com.quaradex.isa.SessionModule.ResourcesHelper.write(_os,resourceIn);
        com.quaradex.isa.SessionModule.SessionStateHelper.write(_os,stateIn);
        _os.write_string(sessionId);

        _is = _invoke(_os);
        
        boolean _result = _is.read_boolean();
        
        return _result;
  
        
      } catch(org.omg.CORBA.portable.ApplicationException _ax) {
        // Declared user exceptions are matched by repository id and rebuilt from the reply stream;
        // any other id becomes UNKNOWN.
        String _id = _ax.getId();
        _is = _ax.getInputStream();
          if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()))
            throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(_is);
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
      } catch(org.omg.CORBA.portable.RemarshalException _rx) {
      } finally {
        // Releases the reply stream on every exit, including the remarshal case that loops to
        // retry.
        _releaseReply(_is);
      }
      
    } else {  
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("snCallback", _ob_opsClass);
      // no servant available yet: retry from the start
      if( _so == null )   
         continue;
      try {

        SessionNegotiationCallbackOperations _localServant = (SessionNegotiationCallbackOperations)_so.servant;
        
        return _localServant.snCallback(resourceIn,stateIn,sessionId);
        
          
      } finally {
        _servant_postinvoke(_so);
      }
    }
    } // end while loop
  }
  
  /**
   * Passed to _servant_preinvoke as the operations type the local servant is expected to
   * implement.
   */
  public final static Class _ob_opsClass = SessionNegotiationCallbackOperations.class;
  
}
