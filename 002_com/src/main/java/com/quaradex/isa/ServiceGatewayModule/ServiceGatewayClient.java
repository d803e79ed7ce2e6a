/*
 * Test client that looks up the gateway that ServiceGatewayServer publishes as
 * ServiceGateways/BMSsvcgateway, asks the session factory for a new session servant, builds a
 * fixed private data block and passes it with the session to attach. main sets up the ORB through
 * ServantBase_impl.orb_main, calls run, and destroys the ORB afterwards even when run threw. Each
 * stage catches and prints its own exceptions, so later stages still run with whatever references
 * the earlier stages obtained.
 */
package com.quaradex.isa.ServiceGatewayModule;

import com.n2b.util.N2BDebug;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.SessionModule.SessionGateway;
import com.quaradex.isa.SessionModule.SessionGatewayHelper;
import com.quaradex.isa.SessionModule.SessionHelper;

import org.omg.CORBA.ORB;

public class ServiceGatewayClient
{
    public static void main(String[] args) 
    {
        ORB orb = null;
        int status=0;
        try 
        {           
            orb = ServantBase_impl.orb_main(args);
            status = run(orb);
            
        } catch (Exception ex) 
        {
            ex.printStackTrace();
            status = 1;
        }
        // orb stays null when orb_main threw, so destroy is only attempted on an ORB that was
        // actually created.
        if(orb!=null)
	{
            try
            {
                orb.destroy();
            } 
            catch (Exception ex) 
            {
                ex.printStackTrace();
                status = 1;
            }
        }
        
    }
    static int run(ORB orb)
    {
        ServiceGateway serviceGateway = null;
        // Stays null if the session lookup or createServant fails, and is passed to attach as it
        // stands.
        Session newsession =null;
        try
        {    
            System.out.println();
            
            //Retrieving ServiceGateway Object Reference from Naming Service
            N2BDebug.println ( 9,"***get BMSServiceGateway from Naming Service***");
            // Same two-level name that ServiceGatewayServer binds the gateway under, so the two
            // must be changed together.
            String []path ={"ServiceGateways", "BMSsvcgateway"};
            org.omg.CORBA.Object obj = ServantBase_impl.getFactoryObject(path);
            serviceGateway = ServiceGatewayHelper.narrow(obj);  
        }
        catch(Exception ex)
        {
            System.out.println("***Error to retrieve BMSServiceGateway Reference");
            ex.printStackTrace();
        }
        
       
       //Creating the Session Servant
        String sessionName= "mySession";
        try
        {
            // Retrieving Session Gateway from Naming Service
            N2BDebug.println ( 9,"***get SessionGateway from Naming Service***");
            String[] strFullPath_Name = {"Factories", "SessionGateway"};
            SessionGateway Sessionfact= SessionGatewayHelper.narrow(ServantBase_impl.getFactoryObject(strFullPath_Name));
            // create the session servant
            N2BDebug.println(9,"Creating new Session with name : "+sessionName);
            try
            {
                // createServant returns a generic reference that SessionHelper.narrow converts to
                // Session; ServantCreateFailed is only logged and leaves newsession null.
                newsession =SessionHelper.narrow(Sessionfact.createServant(sessionName));
            }catch(ServantCreateFailed scf)
            {
                N2BDebug.println(9,"Create Servant failed");
            }
        }
        catch(Exception ex)
        {
            System.out.println("***Error to retrieve SessionGateway Reference");
        }
       
         // Building PrivateData
        
          byte[] privateData = new byte[30];
          // 26 counts the bytes after this length field: 16 name bytes, the 4-byte service data
          // length and 6 service data bytes, filling the 30-byte array.
          int sgdl = 26;
          
            //Inserting private Data length into private data   
            privateData[0] = (byte) ((sgdl >>24) & 0xFF);
            privateData[1] = (byte) ((sgdl >>16) & 0xFF);
            privateData[2] = (byte) ((sgdl >>8) & 0xFF);
            privateData[3] = (byte) (sgdl & 0xFF);   
            // SG name, zero padded
            privateData[4] = 77; privateData[5] = 79;privateData[6] = 68; privateData[7] = 83;     privateData[8] = 101;
            privateData[9] = 114; privateData[10] = 118; privateData[11] = 105; privateData[12] = 99; privateData[13] = 101;
            // Bytes 14 to 19 pad the name field to its fixed 16 bytes (bytes 4 to 19); new Java
            // arrays are already zeroed, so these writes only make the padding explicit.
            privateData[14] = 0; privateData[15] = 0; privateData[16] = 0; privateData[17] = 0; privateData[18] = 0;privateData[19] = 0;
            // Service data length
            int sdl = 6;
            // Same big-endian layout as the leading length: 6 gives 0, 0, 0, 6 in bytes 20 to 23,
            // counting the six bytes written next.
            privateData[20] = (byte) ((sdl >>24) & 0xFF);
            privateData[21] = (byte) ((sdl >>16) & 0xFF);
            privateData[22] = (byte) ((sdl >>8) & 0xFF);
            privateData[23] = (byte) (sdl & 0xFF);
            privateData[24] = 1;privateData[25] = 1;privateData[26] = 3;privateData[27] = 48; privateData[28] = 48; privateData[29] = 50;
            N2BDebug.println(9, "privateData :->"+privateData.toString()+"<-: Len"+privateData.length);
        try
        {   
           // Any exception from the remote call is printed, and run still returns 0.
           serviceGateway.attach(privateData, newsession);
        }catch(Exception ex)
        {     
            System.out.println("***Error when calling attach in BMSServiceGateway");
            ex.printStackTrace();
        }
       
       return 0;
    }
}
