/*
 * Routes the persistence of product servants to one of two back ends, a serial store or an Oracle
 * store. The back end is chosen once in the constructor from the n2bb.bms.PersistMethod setting
 * and recorded in m_type, and each later write, read, delete, existence check and servant listing
 * goes to the back end m_type names. Writes call SaveRefs on the product first; reads call
 * RestoreRefs afterwards, using the factory servant, factory reference and product POA held here,
 * so setFactory must be called before the first ReadObject. Both paths clear the product's dirty
 * flag once the back end succeeds.
 */
package com.quaradex.isa.ProductModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.InvalidName;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.OPBase;

import java.util.Hashtable;

import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.OBJ_ADAPTER;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

// Wrapper class that provides persistence for a Product.
//
// The default save method is serial. It is configurable by a setting 

public class ProductPersist extends OPBase
  {
  /**
   * Only one of sb and sb_ora is created; the other stays null, and m_type decides which one every
   * method touches.
   */
  private ProductOPSerial sb = null ;      
  private ProductOPOra    sb_ora = null ;   
  /**
   * Set only to the literals "serial" or "oracle". The methods below test it with ==, which
   * matches because both sides are the same interned literal.
   */
  private String          m_type ;

  /**
   * Set by setFactory, not by the constructor; until then ReadObject cannot restore references or
   * look up unknown objects in the factory.
   */
  ProductFactory_impl  m_productFactoryImpl ;
  ProductFactory       m_productFactoryRef ;
  POA                  m_productPOA ;
  ORB                  m_orb ;

  private  static final String myClass = "ProductPersist" ;


//***************************************************************************  

public ProductPersist (ORB orb, POA productPOA, SClient pdsClient)
  {
  final String myMethod="ProductPersist" ;

  m_orb = orb ;
  m_productPOA = productPOA ;

  // Stays as the fallback when the setting lookup throws, so every failed lookup below ends in
  // serial persistence.
  String m_PersistMethod = "serial" ; // default

  try
    {
    m_PersistMethod  = pdsClient.getString ("n2bb.bms.PersistMethod");
    }
  catch(NotFound nf)       
     {
     N2BB_LogClient.instance().LogSettingsServerFailed(myClass,myMethod,1,nf.name);
     String errMsg = "PersistMethod Not Found, using serial" ;
     N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);              
     } 
  catch(InvalidName in)       
     {
     N2BB_LogClient.instance().LogSettingsServerFailed(myClass,myMethod,2,in.name);
     String errMsg = "PersistMethod Invalid Name n2bb.bms.PersistMethod" ;
     N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);               
     } 
  catch(Exception ex)
      {
      String errMsg = "PersistMethod, unable to get  n2bb.bms.PersistMethod" ;
      N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);               
      }

   // Case is ignored, so "ORACLE" or "Serial" select the same back ends; any other value falls to
   // the final else and also uses serial.
   if (m_PersistMethod.compareToIgnoreCase("serial") == 0)
     {
     N2BB_LogClient.instance().debug(myClass,myMethod,"ProductPersist: using serial persistence") ;
     sb = new ProductOPSerial(m_productPOA, pdsClient);
     m_type = "serial";
     }
   else if (m_PersistMethod.compareToIgnoreCase("oracle") == 0)
      {
      N2BB_LogClient.instance().debug(myClass,myMethod,"ProductPersist: using oracle persistence") ;
      sb_ora = new ProductOPOra(m_orb, m_productPOA,pdsClient);
      m_type = "oracle";
      }
    else 
      {
      // default to Serial
      String errMsg = "ProductPersist: unknown persistence method " + m_PersistMethod + ", using serial";
      N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);         
      sb = new ProductOPSerial(m_productPOA, pdsClient);
      m_type = "serial";
      }

} 


//**************************************************************************  

public void setFactory(ProductFactory_impl productFactory_,
                       ProductFactory ProductFactoryRef_)
{                  
m_productFactoryImpl = productFactory_ ;
m_productFactoryRef  = ProductFactoryRef_ ;
} 


//**************************************************************************  

public boolean WriteObject (Product_impl product, byte[] oid, boolean new_flag)
{
final String myMethod="WriteObject" ;
boolean  ret = true;

  // References are saved into the product before either back end writes it, so the stored form
  // carries them.
  product.SaveRefs();  

  // choose save type
  if(m_type == "serial")
    ret = (sb.WriteObject(product, oid, new_flag));
  else if (m_type == "oracle")
    ret = sb_ora.WriteObject(product, oid, new_flag);

// Only a successful write clears the dirty flag; on failure the product stays dirty.
if (ret)
   {
   product.m_base.setDirty(false);
   N2BB_LogClient.instance().debug(myClass,myMethod,"Object <"+ new String(oid) + "> written successfully") ;
   } 

else
   N2BB_LogClient.instance().error(myClass,myMethod,"FAILURE writting Object <" + new String(oid)+ "> ") ;

return(ret); 
} 


//************************************************************************** 

public Product_impl ReadObject(byte[] oid)
{
final String myMethod="ReadObject";
Product_impl Product = null;
String oidStr = new String(oid);

try
  {

  if (m_type == "serial")
    Product =  sb.ReadObject(oid);
  else  if (m_type == "oracle")
    Product =  sb_ora.ReadObject(oid);

  }


catch ( OBJ_ADAPTER coe)
   {
   // if the factory doesn't know the object, reply to client that it doesn't exist
   try
      {
      // An OBJ_ADAPTER from the back end becomes OBJECT_NOT_EXIST only when the factory reports
      // NameNotFound for this oid. If find succeeds or fails in any other way, the original
      // exception is rethrown.
      m_productFactoryImpl.find(oidStr);
      }

   catch(NameNotFound nnf)  
      {
      String sErr = "Product Object doesn't exist <"+oidStr+"> : " + nnf.getMessage();
      N2BB_LogClient.instance().error(myClass,myMethod,sErr) ;   
      N2BB_LogClient.instance().LogNotFound(myClass,myMethod,oidStr);
      throw new OBJECT_NOT_EXIST(oidStr + " doesn't exist");   
      }
   catch(Exception excp)
      {                    
      throw coe;
      }   
   throw coe;
   } /* catch */   

if (Product!=null) 
   {
   // Reattaches the factory and POA references that WriteObject saved with SaveRefs. A null result
   // skips this and is returned as is.
   Product.RestoreRefs(m_productFactoryImpl, m_productFactoryRef, m_productPOA);
   Product.m_base.setDirty(false);
   }
return Product;
} 


//************************************************************************** 

@Override
public boolean DeleteObject(byte[] oid)
{
final String myMethod = "DeleteObject";
boolean ret = true;

if (m_type == "serial")
  ret = (sb.DeleteObject(oid));
else  if (m_type == "oracle")
  ret = (sb_ora.DeleteObject(oid));
 

// Logging & Errors

String oidStr = "<"+new String(oid)+">";

  if (ret)
    {
    N2BB_LogClient.instance().debug(myClass,myMethod,"Persistence: deleted object ok, oid = "+ oidStr); 

    }
  if (!ret)
     N2BB_LogClient.instance().error(myClass,myMethod,"Persistence: Failure deleting object, oid = "+ oidStr); 

return(ret);
} 


//************************************************************************** 

@Override
public boolean exists(byte[] oid) 
{
   if (m_type == "serial")  
    return (sb.exists(oid));
   else if (m_type == "oracle") 
    return (sb_ora.exists(oid));
   // Not reached, because the constructor always sets m_type to one of the two values above.
   return true; // should never get here

} 

//************************************************************************** 

@Override
public Hashtable getServants() 
{
   if (m_type == "serial")  
      return (sb.getServants());
   else if (m_type == "oracle") 
      return (sb_ora.getServants());   
   // The fallback matches the constructor's default of serial.
   return (sb.getServants());
}


} // class ProductPersist
