/*
 * An abstract POA servant base that holds a name and an administrative and operational state, plus
 * static helpers for ORB start-up and the CORBA naming service. orb_main initialises the ORB, and
 * getNamingContext resolves the root NameService context. createNamingContext builds or reuses a
 * chain of "Context" entries for the leading elements of a path. getFactoryObject and
 * setFactoryObject use that chain to resolve or rebind the last element as a "Factory" entry.
 * Failures in these helpers are logged and come back as null rather than thrown.
 */
package com.quaradex.isa.ServerModule;

import com.evtario.utils.N2BBDebug;

import org.omg.CORBA.ORB;

public abstract class ServantBase_impl extends ServantBasePOA {


    public ServantBase_impl() {
        super();
        // Both constructors increment the shared static count, so servants get indices 1, 2, 3 in
        // creation order.
        m_iIdx = ++m_iCnt;
        N2BBDebug.log(1,"Servant Base Created : " + m_iIdx + " times");
    }

    //Protected fields
    protected String m_strName=null;
    protected AdministrativeState m_AdministrativeState = null;
    protected OperationalState m_OperationalState =null;

    //Static private feilds...
    //UID Generation Related.
    private static int m_iCnt = 0;
    private int m_iIdx = 0; // local id of the servant.


    public ServantBase_impl(ORB orb) {
        super();
        m_iIdx = ++m_iCnt;
        N2BBDebug.log(1,"Servant Base Created : " + m_iIdx + " times");
    }

    public  String name() {
        return m_strName;
    }

    public  void name(String value) {
        N2BBDebug.log(1,"Name is : " + value);
        m_strName = value;
    }

    /**
     * Writes the same field as theAdministrativeState(value).
     */
    public void setAdminState(AdministrativeState value) {
        m_AdministrativeState = value;
    }

    public  void theAdministrativeState(AdministrativeState value) {
        m_AdministrativeState = value;
    }

    public  AdministrativeState theAdministrativeState() {
        return m_AdministrativeState;
    }

    public  void theOperationalState(OperationalState value) {
        m_OperationalState = value;
    }

    public  OperationalState theOperationalState() {
        return m_OperationalState;
    }

    public  void provisioningGui(org.omg.CORBA.StringHolder strHolder) throws NoGuiProvisioned {
        throw new NoGuiProvisioned();
    }

    public void destroy() {
    }

    public  void statusGui(org.omg.CORBA.StringHolder statusGui) throws NoGuiProvisioned {
        throw new NoGuiProvisioned();
    }

    public static org.omg.CosNaming.NamingContextExt getNamingContext(ORB orb) {
        org.omg.CORBA.Object Naming_obj=null;
        org.omg.CosNaming.NamingContextExt ctx = null;
        N2BBDebug.log(1,"Trying to get the Naming context");
        try {
            // Any failure here leaves Naming_obj null, so the narrow below yields a null context
            // and callers must check the result.
            Naming_obj = orb.resolve_initial_references("NameService");
        }
        catch(org.omg.CORBA.ORBPackage.InvalidName ex) {
            N2BBDebug.logStackTrace(ex);
        }
        catch (Exception e)
        {
            N2BBDebug.logStackTrace(e);
        }

        if ( Naming_obj == null) {

            N2BBDebug.log(1,"The Naming Service Object is null");
        }

        try {
            ctx = org.omg.CosNaming.NamingContextExtHelper.narrow(Naming_obj);
            if (ctx == null)
            {
                N2BBDebug.log(1,"The Naming Context Object is null . This object does not implement a NamingContext");
            }
            else {
                N2BBDebug.log(1,"Naming Context Acquired....");
            }

        }
        catch(Exception e)
        {
            N2BBDebug.logStackTrace(e);

        }
        return ctx;
    }

    public static org.omg.CORBA.Object getFactoryObject(ORB orb, String[] strFullPath){
        // For {"Factories","PackageFactory"}, iLen is 1, so the context is Factories with kind
        // Context and the lookup below is PackageFactory with kind Factory.
        org.omg.CosNaming.NamingContextExt ctx = createNamingContext(orb,strFullPath,(strFullPath.length-1));
        try {
            org.omg.CosNaming.NameComponent[] PackageFactory_NameComp = new org.omg.CosNaming.NameComponent[1];
            PackageFactory_NameComp[0] = new org.omg.CosNaming.NameComponent(strFullPath[strFullPath.length-1],"Factory");
            // If ctx is null this call throws, and the catch turns that into a null return, just
            // as for a missing binding.
            org.omg.CORBA.Object obj =  ctx.resolve(PackageFactory_NameComp);
            return obj;
        }catch(Exception ex){
            N2BBDebug.logStackTrace(ex);
            return null;
        }
    }

    public static void setFactoryObject(ORB orb, String[] strFullPath, org.omg.CORBA.Object obj){
        org.omg.CosNaming.NamingContextExt ctx = createNamingContext(orb,strFullPath,(strFullPath.length-1));
        try {
            org.omg.CosNaming.NameComponent[] PackageFactory_NameComp = new org.omg.CosNaming.NameComponent[1];
            PackageFactory_NameComp[0] = new org.omg.CosNaming.NameComponent(strFullPath[strFullPath.length-1],"Factory");
            // rebind replaces any object already bound under this name instead of failing.
            ctx.rebind(PackageFactory_NameComp,obj);
        }catch(Exception ex){
            N2BBDebug.logStackTrace(ex);
        }
    }

    public static org.omg.CosNaming.NamingContextExt createNamingContext(ORB orb, String[] strContextFullPath, int iLen){
        // Zero leading elements means the root context itself.
        if(iLen == 0)
            return getNamingContext(orb);
        //Make sure every parent context exists first.
        for(int iCnt =1;iCnt<iLen;iCnt++){
            createNamingContext(orb,strContextFullPath,iCnt);
        }
        org.omg.CosNaming.NamingContextExt ctx = getNamingContext(orb);
        org.omg.CORBA.Object Naming_ctx = null;
        try {
            org.omg.CosNaming.NameComponent[] NameComp = new org.omg.CosNaming.NameComponent[iLen];
            for(int iCnt =0;iCnt<iLen;iCnt++){
                // The name is the first iLen path elements, each with kind Context, resolved from
                // the root.
                NameComp[iCnt] = new org.omg.CosNaming.NameComponent(strContextFullPath[iCnt],"Context");
            }
            try{
                //We need to get the context if it already exists...
                Naming_ctx = ctx.resolve(NameComp);
            }catch(org.omg.CosNaming.NamingContextPackage.NotFound ex){
                try{
                    ctx.bind_new_context(NameComp);
                    Naming_ctx = ctx.resolve(NameComp);
                }catch(org.omg.CosNaming.NamingContextPackage.AlreadyBound al){
                    N2BBDebug.logStackTrace(al);
                    Naming_ctx = ctx.resolve(NameComp);
                }catch(Exception exp){
                    N2BBDebug.logStackTrace(exp);
                }
            }catch(Exception ex){
                N2BBDebug.logStackTrace(ex);
            }
            // A failed bind leaves Naming_ctx null, and narrowing null gives a null context.
            return org.omg.CosNaming.NamingContextExtHelper.narrow(Naming_ctx);

        }catch(Exception ex1){
            N2BBDebug.logStackTrace(ex1);
        }
        return null;
    }




    public static org.omg.CORBA.ORB orb_main(String args[]){
        java.util.Properties props = System.getProperties();
        N2BBDebug.log(1,"Inside orb_main ");
        org.omg.CORBA.ORB orb=null;
        try{
            // Passing the system properties lets ORB settings given with -D take effect alongside
            // the args.
            orb = org.omg.CORBA.ORB.init(args, props);
            if(orb == null)
                N2BBDebug.err(1,"orb is null");
        }catch(Exception ex){
            N2BBDebug.logStackTrace(ex);
        }
        return orb;
    }



}
