/*
 * STAND-IN for the other ORB's named event channel factory (com.ooc.OBEventChannelFactory.EventChannelFactory),
 * which can't be had. It works over JacORB's notification service: a channel's name is its binding in the
 * naming service, EventChannels.Context/<name>.Factory, where the servers bind the channels they create.
 * Only the members EventViewer calls.
 */
package com.ooc.OBEventChannelFactory;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CosEventChannelAdmin.EventChannel;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNotification.Property;
import org.omg.CosNotifyChannelAdmin.EventChannelHelper;

public final class EventChannelFactory
{
    private static final NameComponent CONTEXT = new NameComponent("EventChannels", "Context");

    private final ORB orb;
    private final org.omg.CosNotifyChannelAdmin.EventChannelFactory notify;

    EventChannelFactory(ORB orb, org.omg.CosNotifyChannelAdmin.EventChannelFactory notify)
    {
        this.orb = orb;
        this.notify = notify;
    }

    /** The channel bound under name; ChannelNotAvailable when none is bound or it does not answer. */
    public EventChannel get_channel_by_id(String name) throws ChannelNotAvailable
    {
        try
        {
            org.omg.CORBA.Object obj = naming().resolve(new NameComponent[] { CONTEXT, new NameComponent(name, "Factory") });
            if (obj._non_existent())
                throw new ChannelNotAvailable(name + " does not exist any more");
            return EventChannelHelper.narrow(obj);
        }
        catch (ChannelNotAvailable e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new ChannelNotAvailable(name + ": " + e);
        }
    }

    /** Creates a notification channel and binds it under name; ChannelAlreadyExists when the name is bound. */
    public EventChannel create_channel(String name) throws ChannelAlreadyExists
    {
        try
        {
            NamingContext root = naming();
            NamingContext ctx;
            try
            {
                ctx = NamingContextHelper.narrow(root.resolve(new NameComponent[] { CONTEXT }));
            }
            catch (NotFound e)
            {
                ctx = root.bind_new_context(new NameComponent[] { CONTEXT });
            }
            org.omg.CosNotifyChannelAdmin.EventChannel channel = notify.create_channel(new Property[0], new Property[0], new IntHolder());
            try
            {
                ctx.bind(new NameComponent[] { new NameComponent(name, "Factory") }, channel);
            }
            catch (AlreadyBound e)
            {
                channel.destroy();
                throw new ChannelAlreadyExists(name);
            }
            return channel;
        }
        catch (ChannelAlreadyExists e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new org.omg.CORBA.INTERNAL("create_channel " + name + ": " + e);
        }
    }

    private NamingContext naming() throws org.omg.CORBA.ORBPackage.InvalidName
    {
        return NamingContextHelper.narrow(orb.resolve_initial_references("NameService"));
    }
}
