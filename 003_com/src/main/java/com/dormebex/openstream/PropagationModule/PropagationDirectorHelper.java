/*
 * Converts between generic CORBA object references and the PropagationDirector interface. read and
 * narrow return the reference itself when it already implements the interface; otherwise they wrap
 * its delegate in a new _PropagationDirectorStub. narrow first confirms the type with _is_a, while
 * unchecked_narrow skips that check. type() caches an interface TypeCode that insert and extract
 * use for Any values.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.TypeCode;

//	IDL:openstream.dormebex.com/PropagationModule/PropagationDirector:1.0
//
public final class PropagationDirectorHelper
{
    private static TypeCode typeCode_;

    public static void insert( org.omg.CORBA.Any any, PropagationDirector value )
    {
	// References go into the Any as object references under the interface TypeCode, not as
	// marshalled data.
	any.insert_Object( value, PropagationDirectorHelper.type() );
    }

    public static PropagationDirector extract( org.omg.CORBA.Any any )
    {
	// An Any with a non-equivalent type throws BAD_OPERATION; otherwise the extracted object is
	// narrowed.
	if( any.type().equivalent( PropagationDirectorHelper.type() ) )
	    return(PropagationDirectorHelper.narrow( any.extract_Object() ) );
	throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static TypeCode type()
    {
	if( typeCode_ == null )
	    typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc( PropagationDirectorHelper.id(), "PropagationDirector" );
	return typeCode_;
    }

    public static String id()
    {
	return "IDL:openstream.dormebex.com/PropagationModule/PropagationDirector:1.0";
    }

    public static PropagationDirector read( org.omg.CORBA.portable.InputStream _is )
    {
	PropagationDirector _result;
	// If the reference already implements PropagationDirector, the cast returns it; a
	// ClassCastException falls through to the stub path.
	org.omg.CORBA.Object _obj = _is.read_Object();
	try
        {
	    _result = (PropagationDirector)_obj;
	    return _result;
	}
        catch( ClassCastException cce )
	    {
		}
	// The stub shares the original reference's delegate, so calls on the stub go through the same
	// ORB connection state.
	org.omg.CORBA.portable.ObjectImpl _impl = (org.omg.CORBA.portable.ObjectImpl)_obj;
	_PropagationDirectorStub _stub;
	_stub = new _PropagationDirectorStub();
	_stub._set_delegate( _impl._get_delegate() );
	return _stub;
    }

    public static void write( org.omg.CORBA.portable.OutputStream _os, PropagationDirector _val )
    {
	_os.write_Object( _val );
    }

    public static PropagationDirector narrow( org.omg.CORBA.Object obj )
    {
	// Null maps to null; a reference that already implements the interface is returned directly.
	if( obj == null )
	    return null;
	else
	    try
            {
		return(PropagationDirector)obj;
	    }
            catch( ClassCastException cce )
	    {
		}
	// Only a reference that reports this repository id gets wrapped in a stub.
	if( obj._is_a( id() ) )
        {
	    _PropagationDirectorStub stub;
	    stub = new _PropagationDirectorStub();
	    stub._set_delegate( ( ( org.omg.CORBA.portable.ObjectImpl )obj )._get_delegate() );
	    return(PropagationDirector)stub;
	}
	// A reference that is not a PropagationDirector throws BAD_PARAM.
	throw new org.omg.CORBA.BAD_PARAM();
    }

    public static PropagationDirector unchecked_narrow( org.omg.CORBA.Object obj )
    {
	if( obj == null )
	    return null;
	else
	    try
            {
		return(PropagationDirector)obj;
	    }
            catch( ClassCastException cce )
	    {
		}
	// Unlike narrow, the type is not checked here, so a mismatched reference fails only later on
	// an actual call.
	_PropagationDirectorStub stub;
	stub = new _PropagationDirectorStub();
	stub._set_delegate( ( ( org.omg.CORBA.portable.ObjectImpl )obj )._get_delegate() );
	return(PropagationDirector)stub;
    }
}
