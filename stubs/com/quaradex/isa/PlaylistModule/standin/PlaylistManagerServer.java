/* STAND-IN for the playlist manager (an ad-insertion server that can't be had); see the class comment. */
package com.quaradex.isa.PlaylistModule.standin;

import com.quaradex.isa.ServerModule.ServantBase_impl;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Stand-in for the playlist manager, an ad-insertion server that is no part of this build. It serves
 * a plain PlaylistManager (see PlaylistManager_impl) and binds it in the naming service under
 * Factories/PlaylistManager, where the asset server's stream provisioners and the package server
 * look for it (the path is the asset server's factoryNamingContext and playlist.host settings).
 */
public class PlaylistManagerServer
{
    public static void main(String[] args) throws Exception
    {
        ORB orb = ServantBase_impl.orb_main(args);
        POA rootPOA = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        PlaylistManager_impl manager = new PlaylistManager_impl(rootPOA);
        org.omg.CORBA.Object ref = rootPOA.servant_to_reference(manager);
        String name = args.length > 0 ? args[0] : "PlaylistManager";
        ServantBase_impl.setFactoryObject(new String[] {"Factories", name}, ref);
        rootPOA.the_POAManager().activate();
        System.out.println("PlaylistManager stand-in bound as Factories/" + name);
        orb.run();
    }
}
