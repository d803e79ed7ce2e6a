package com.quaradex.isa.FileSystemContentModule;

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

/**
 * Persistence class for <code>FileSystemContentStore</code> class.
 * This class delegates persistence to the serial or oracle
 *  persistence implementation
 */
public class FileSystemContentStorePersist extends OPBase
{
  /**
   * Exactly one of sb and sb_ora is created by the constructor; the other stays null, so every
   * dispatch must go through m_type.
   */
  private FileSystemContentStoreOPSerial sb = null;
  private FileSystemContentStoreOPOra sb_ora = null;
  /**
   * Only ever set to the literal "serial" or "oracle"; the == comparisons below rely on these
   * being the same interned literals.
   */
  private String m_type;

  FileSystemContentStoreFactory_impl m_contentStoreFactoryImpl;

  FileSystemContentStoreFactory m_contentStoreFactoryRef;

  POA m_contentStorePOA;

  ORB m_orb;

  /** Holds class name */
  private final static String myClass = "FileSystemContentStorePersist";

  /**
   *  @param orb Object Request Broker reference
   *  @param contentStorePOA contentStore POA
   *  @param sClient Settings server client
   */
  public FileSystemContentStorePersist(ORB orb, POA contentStorePOA,
                                            SClient sClient)
  {
    final String myMethod = "FileSystemContentStorePersist";

    m_orb              = orb;
    m_contentStorePOA  = contentStorePOA;

    // Serial is the default when the settings lookup throws, because the catches below leave this
    // value unchanged.
    String m_PersistMethod = "serial";

    try
    {
      m_PersistMethod = sClient.getString("n2bb.bms.PersistMethod");
    }
    catch(NotFound nf)
    {
      N2BB_LogClient.instance().LogSettingsServerFailed(myClass,myMethod,1,nf.name);
    }
    catch(InvalidName in)
    {
      N2BB_LogClient.instance().LogSettingsServerFailed(myClass,myMethod,2, in.name);
    }
    catch(java.lang.Exception ex)
    {
      String errMsg = "PersistMethod, unable to get property n2bb.bms.PersistMethod";
      N2BB_LogClient.instance().logMessage(myClass,myMethod,errMsg,3);
    }

    // Matching ignores case, so "Serial" or "ORACLE" from settings select a backend; m_type is
    // still stored in lower case.
    if(m_PersistMethod.compareToIgnoreCase("serial")==0)
    {
      N2BB_LogClient.instance().debug(myClass,myMethod,
                                      "FileSystemContentStorePersist: using serial persistence");

      sb = new FileSystemContentStoreOPSerial(m_contentStorePOA, sClient);
      m_type = "serial";
    }
    else
    if(m_PersistMethod.compareToIgnoreCase("oracle")==0)
    {
      N2BB_LogClient.instance().debug(myClass,myMethod,
                                      "FileSystemContentStorePersist: using oracle persistence");

      sb_ora = new FileSystemContentStoreOPOra(m_contentStorePOA, sClient);
      m_type = "oracle";
    }
    else
    {
      // Any other configured value falls back to serial, so an unknown setting is logged but never
      // stops construction.
      String errMsg = "FileSystemContentStorePersist: unknown persistence method "
                       + m_PersistMethod+", using serial";
      N2BB_LogClient.instance().
                   logMessage(myClass, myMethod, errMsg,3);

      sb = new FileSystemContentStoreOPSerial(m_contentStorePOA, sClient);
      m_type = "serial";

    }
  }

  /**
   *  Sets the ContentStore factory
   *
   *  @param contentStoreFactory_        <code>FileSystemContentStoreFactory_impl</code> factory implementation class. It is used to find (vm) other ContentStores.
   *  @param contentStoreFactoryRef_     <code>FileSystemContentStoreFactory</code> factory reference
   */
  public void setFactory(FileSystemContentStoreFactory_impl contentStoreFactory_,
                         FileSystemContentStoreFactory contentStoreFactoryRef_)
  {
    m_contentStoreFactoryImpl = contentStoreFactory_;
    m_contentStoreFactoryRef  = contentStoreFactoryRef_;
  }

  /**
   * Writes an object to persistence store.
   *
   * The contentStore object's references are prepared to
   * be written out by calling <code>SaveRefs()</code> on the
   * <code>FileSystemContentStore_impl</code> (vm).
   *
   *  @param contentStore FileSystemContentStore servant object (vm) to persist
   *  @param oid       byte value array containing an <code>OBJECTNAME</code>
   *  @param new_flag  true if new object
   *  @return Return true if object was stored.
   */
  public boolean WriteObject(FileSystemContentStore_impl contentStore, byte[] oid,
                             boolean new_flag)
  {
    final String myMethod = "WriteObject";
    boolean ret = true;

    // References are prepared before the backend writes, so the stored form carries the current
    // references.
    contentStore.SaveRefs();

    if(m_type=="serial")
      ret = sb.WriteObject(contentStore,oid,new_flag);
    else
    if(m_type=="oracle")
      ret = sb_ora.WriteObject(contentStore,oid,new_flag);


    // The servant is marked clean only when the backend reports success; on failure it stays
    // dirty.
    if(ret==true)
    {
      contentStore.m_base.setDirty(false);
      N2BB_LogClient.instance().debug(
                 myClass, myMethod,
                 "Object <" + new String(oid) + "> written successfully");
    }
    else
    {
      N2BB_LogClient.instance().error(
                 myClass, myMethod,
                 "FAILURE writting Object <" + new String(oid) + "> ");
    }

    return ret;
  }

  /**
   * Read an object by its <code>oid</code>.
   * Attempts to read the servant back from persistence store.
   * If successful then the references are restored and the
   * servant is marked as not dirty.
   *
   * If the object adapter fails and the factory does not know
   * the name, an <code>OBJECT_NOT_EXIST</code> is thrown;
   * otherwise the original exception is rethrown.
   *
   *  @param oid byte value array containing an <code>OBJECTNAME</code>
   *  @return <code>FileSystemContentStore_impl</code> servant object (vm) for success
   *         <code>null</code> for failure
   */
  public FileSystemContentStore_impl ReadObject(byte[]  oid)
  {
    final String myMethod = "ReadObject";
    FileSystemContentStore_impl contentStore = null;
    // The oid bytes are turned into a name with the platform default charset; the factory lookup
    // below uses the same string.
    String oidStr = new String(oid);

    try
    {
      if(m_type=="serial")
        contentStore = sb.ReadObject(oid);
      else
      if(m_type=="oracle")
        contentStore = sb_ora.ReadObject(oid);
      }
      catch (OBJ_ADAPTER coe)
      {
        try
        {
          // An adapter failure is turned into OBJECT_NOT_EXIST only when the factory also does not
          // know the name.
          m_contentStoreFactoryImpl.find(oidStr);
        }
        catch(NameNotFound nnf)
        {
          String sErr = "FileSystemContentStore Object doesn't exist <" + oidStr + "> : " + nnf.getMessage();
          N2BB_LogClient.instance().error(myClass,myMethod,sErr);
          N2BB_LogClient.instance().LogNotFound(myClass, myMethod,oidStr);
          throw new OBJECT_NOT_EXIST (oidStr + " doesn't exist");
        }
        catch (Exception excp)
        {
          throw coe;
        }
        // Reached when the factory does know the name, so the adapter failure is passed on
        // unchanged.
        throw coe;
    }

    // Restore references on the servant
    //
    String contentStoreName = new String(oid);

    // A null result from the backend is returned as is, without restoring references or clearing
    // the dirty flag.
    if(contentStore != null)
    {
      contentStore.RestoreRefs(m_contentStoreFactoryImpl, m_contentStoreFactoryRef,
                               m_contentStorePOA,contentStoreName);
      // Cleared after references are restored, so a freshly read servant does not count as needing
      // a write.
      contentStore.m_base.setDirty(false);
    }
    return (contentStore);
  }

  /**
   *  Deletes the stored object associated with the ContentStore.
   *
   *  @param oid byte value array containing an <code>OBJECTNAME</code>
   *  @return true or false based on success or failure
   */
  @Override
  public boolean DeleteObject(byte[] oid)
  {
    final String myMethod = "DeleteObject";

    boolean ret = true;

    if(m_type=="serial")
      ret = sb.DeleteObject(oid);
    else
    if(m_type=="oracle")
      ret = sb_ora.DeleteObject(oid);

    String oidStr = "<" + new String(oid) + ">";

    if(ret==true)
    {
      N2BB_LogClient.instance().debug(myClass, myMethod,
                                      "Persistence: deleted object ok, oid = "+oidStr);
    }
    // Only a false result from the backend logs an error; with no backend branch taken, ret stays
    // true.
    if(ret==false)
    {
      N2BB_LogClient.instance().error(myClass, myMethod,
                                      "Persistence: Failure deleting object, oid = "+oidStr);
    }

    return ret;
  }


  /*
   *  <code>exists</code> returns <code>true</code> if there is
   *  a servant or byte array associated with the
   *  specified oid (<code>OBJECTNAME</code>).
   *
   *  @param   oid   byte array containing the <code>OBJECTNAME</code>
   *  @return  Returns true if the object exists already, otherwise false.
   *
   */
    @Override
    public boolean exists(byte[] oid) {

        if (m_type == "serial") {
            return sb.exists(oid);
        } else if (m_type == "oracle") {
            return sb_ora.exists(oid);
        } else {

            // With neither backend type set the object is reported as existing.
            return true;
        }
    }

  /**
   * <code>getServants</code> returns a <code>Hashtable</code> containing
   * the objects in the persistence store.
   *
   * @return a <code>Hashtable</code> value
   */
  @Override
  public Hashtable getServants()
  {
    if(m_type=="serial")
      return sb.getServants();
    else
    if(m_type=="oracle")
      return sb_ora.getServants();

    // Fallback to the serial backend for any other type.
    return sb.getServants();
  }

}
