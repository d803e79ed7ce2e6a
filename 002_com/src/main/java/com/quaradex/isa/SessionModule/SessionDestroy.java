package com.quaradex.isa.SessionModule;

import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBase_impl;

import org.omg.CORBA.ORB;

/**
 * Command-line tool that looks up a session by name through the session gateway and destroys it.
 * The ORB is destroyed afterwards, whatever the outcome.
 */
public class SessionDestroy
{

    static SessionGateway sessionFactory = null;

    static ORB            orb;

    public static void main( String[] args )
    {

        orb = null;

        int status = 0; // exit code

        // args[0] is the session name; the whole array is also passed to the ORB setup.
        if (args.length > 0)
        {
            String name=args[0];
            try
            {
                // Ask for an ORB
                //
                orb = ServantBase_impl.orb_main( args );

                // Resolve the Session Gateway
                //
                String[] strFullPath = { "Factories", "N2BBSessionGateway" };

                org.omg.CORBA.Object obj = ServantBase_impl
                        .getFactoryObject( strFullPath );
                sessionFactory = SessionGatewayHelper.narrow( obj );

                // find session by name
                //
                ServantBase sess = sessionFactory.find(name);
                // find returns the generic servant type, so it has to be narrowed to Session
                // before destroy can be called on it.
                Session session_ = SessionHelper.narrow(sess);

                // destroy session
                //
                session_.destroy();
                System.out.println("Session "+name + " destroyed");

            } catch (NameNotFound nfprov)
            {
                System.out.println("session not found : " + name);
                status = 1;
            } catch (Exception ex)
            {
                System.out.println("caught exception destroying session "+name);
                status = 1;
                ex.printStackTrace();
            }

            // Whether or not the session was destroyed, we are done with the ORB...
            if (orb != null)
            {
                try
                {
                    orb.destroy();
                } catch (Exception ex)
                {
                    ex.printStackTrace();
                    status = 1;
                }
            }

            System.exit( status );
        }
    }

}
