/*
 * Gets CORBA objects from a naming service through a JacORB ORB. orb_main configures and starts
 * the ORB; getFactoryObject takes a path whose leading entries are naming contexts and whose last
 * entry is a factory, has createNamingContext make each context exist, then resolves the factory
 * in the deepest one. Both naming helpers start from the root context fetched by getNamingContext,
 * and failures are logged and returned as null.
 */
package com.sysavio.amsadi;

import java.util.Properties;

import org.apache.log4j.Logger;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.NotFound;

public class ISAUtil 
{

    
    private static final Logger logger=Logger.getLogger(ISAUtil.class);
	public static ORB orb_main(String args[])
	{
		// System.getProperties returns the live JVM property set, so these two ORB class settings
		// stay in effect for the whole process, not just for this call.
		Properties props=System.getProperties();
		logger.debug("Inside orb_main ");
		props.put("org.omg.CORBA.ORBClass","org.jacorb.orb.ORB");
		props.put("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
		ORB orb=null;
		try{
			orb=ORB.init(args,props);
			if (orb==null)
				logger.error("orb is null");
		}
		catch(Exception ex)
		{logger.error(ex);}
			return orb;
	}
	
	
	public static org.omg.CORBA.Object getFactoryObject(ORB orb,String strFullPath[])
	{
		// Example: {"a","b","Pkg"} makes sure contexts a and a/b exist and then resolves Pkg, kind
		// Factory, inside a/b; a one-entry path uses the root context directly.
		NamingContextExt ctx=(strFullPath.length==1)?getNamingContext(orb):createNamingContext(orb,strFullPath,(strFullPath.length-1));
		
		try{
			NameComponent PackageFactory_NameComp[]=new NameComponent[1];
			PackageFactory_NameComp[0]=new NameComponent(strFullPath[strFullPath.length-1],"Factory");
			org.omg.CORBA.Object obj=ctx.resolve(PackageFactory_NameComp);
			return obj;
		}
		catch(Exception ex){logger.error(ex);}
		return null;
	}
	
	
	private static NamingContextExt createNamingContext(ORB orb,String[] strContextFullPath,int iLen)
	{
		
		// Creates every shorter prefix first, because bind_new_context needs the parent context to
		// exist; each recursive call repeats this for its own prefixes.
		for(int iCnt=1;iCnt <iLen;iCnt++)
		{
			createNamingContext(orb,strContextFullPath,iCnt);
		}
		
		NamingContextExt ctx=getNamingContext(orb);
		org.omg.CORBA.Object Naming_ctx=null;
		
		try{
				NameComponent NameComp[]=new NameComponent[iLen];
				
				for(int iCnt=0;iCnt < iLen;iCnt++)
				{
					NameComp[iCnt]=new NameComponent(strContextFullPath[iCnt],"Context");
				}
				try{
					
					Naming_ctx = ctx.resolve(NameComp);
										
				}
				catch(NotFound ex){
				
					try{
						ctx.bind_new_context(NameComp);
						Naming_ctx=ctx.resolve(NameComp);
					}
					catch(AlreadyBound already){
                        logger.error(already);
						// AlreadyBound means the context appeared between the resolve and the
						// bind, so resolving again picks it up.
						Naming_ctx=ctx.resolve(NameComp);
					}
					catch(Exception exp){logger.error(exp);}
					
				}
				catch(Exception ex){logger.error(ex);}
				
				return NamingContextExtHelper.narrow(Naming_ctx);
		}
		catch(Exception ex){logger.error(ex); return null;}
		
		
	}
	
	private static NamingContextExt getNamingContext(ORB orb)
	{
		
		org.omg.CORBA.Object Naming_obj=null;
		NamingContextExt ctx=null;
		logger.debug("Trying to get the Naming context");	
		try {		
					Naming_obj=orb.resolve_initial_references("NameService");
	 			}
	 	 	
	 	catch(InvalidName ex){logger.error(ex);}
		catch(Exception e){logger.error(e);}
		if (Naming_obj==null)
			logger.debug("The Naming Service Object is null");
		try 
			{
				ctx=NamingContextExtHelper.narrow(Naming_obj);
				if (ctx==null)
					logger.debug("The Naming Context Object is null . This object does not implement a NamingContext");
				else
					logger.debug("Naming Context Acquired....");
			}
		
		catch(Exception e){logger.error(e);}
		
				return ctx;
		}
	
}
