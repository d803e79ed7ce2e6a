/*
 * Converts N2BBSession object references to and from CORBA Any values and marshal streams, and
 * turns plain CORBA object references into N2BBSession references. type() builds and caches the
 * interface TypeCode that insert and extract compare against. When a reference is not already an
 * N2BBSession, read and narrow both wrap its delegate in a _N2BBSessionStub. narrow first confirms
 * the interface with an _is_a check, while unchecked_narrow skips that check.
 */
package com.quaradex.isa.SessionModule;

public final class N2BBSessionHelper
{

    /**
     * Cached TypeCode, filled on the first call to type() and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode typeCode_;


    public static void insert(org.omg.CORBA.Any a, com.quaradex.isa.SessionModule.N2BBSession that)
    {
        a.insert_Object (that, type ());
    }

    public static com.quaradex.isa.SessionModule.N2BBSession extract(org.omg.CORBA.Any a)
    {
        // An Any holding any other type is refused with BAD_OPERATION rather than narrowed.
        if ( a.type().equivalent(type()) ) {
            return narrow(a.extract_Object());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null) {
            // ORB.init() with no arguments gives the singleton ORB, which is enough to build
            // TypeCodes.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
            typeCode_ = orb.create_interface_tc(id (), "N2BBSession");
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:isa.quaradex.com/SessionModule/N2BBSession:1.0";
    }

    public static N2BBSession read(org.omg.CORBA.portable.InputStream _is)
    {
        N2BBSession _vv = null;
        org.omg.CORBA.Object o = _is.read_Object ();
        try {
            // A reference that already implements N2BBSession casts directly; a generic reference
            // from the stream fails the cast and is wrapped instead.
            _vv = (N2BBSession)o;
        }
        catch( ClassCastException ex ) {
            com.quaradex.isa.SessionModule._N2BBSessionStub stub = new com.quaradex.isa.SessionModule._N2BBSessionStub();
            // The stub shares the original reference's delegate, so both point at the same target;
            // no _is_a check is made on this path.
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)o)._get_delegate());
            _vv = stub;            
        }
        return _vv;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _os, N2BBSession _vv)
    {
        _os.write_Object (_vv);
    }

    public static N2BBSession narrow(org.omg.CORBA.Object obj)
    {
        N2BBSession nobj = null;
        
        if ( obj == null ) nobj = null; //plain null
        else {
            try {
                nobj = (N2BBSession)obj;
            }
            catch( ClassCastException ex ) {       //not the same class -
                // _is_a may contact the remote object, so this branch can cost a remote call and
                // can raise system exceptions from it.
                if( obj._is_a( id() ))          //check if *actually* it IS that object
                {
                    com.quaradex.isa.SessionModule._N2BBSessionStub stub = new com.quaradex.isa.SessionModule._N2BBSessionStub();
                    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
                    return stub;
                }
                else
                    throw new org.omg.CORBA.BAD_PARAM(); //it's NOT - throw proper exception
            }
        }
        
        return nobj;
    }

    public static N2BBSession unchecked_narrow(org.omg.CORBA.Object obj)
    {
        N2BBSession nobj = null;
        
        if ( obj == null ) nobj = null; //plain null
        else {
            try {
                nobj = (N2BBSession)obj;
            }
            catch( ClassCastException ex ) {
                // Without the _is_a check, a reference to another interface still yields a stub,
                // and a mismatch shows up only when an operation is invoked.
                com.quaradex.isa.SessionModule._N2BBSessionStub stub = new com.quaradex.isa.SessionModule._N2BBSessionStub();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
                return stub;
            }
        }
        
        return nobj;
    }

}
