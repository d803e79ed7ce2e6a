/*
 * STAND-IN for the other ORB's EventChannelFactoryHelper (com.ooc.OBEventChannelFactory), which can't be had:
 * narrow takes the reference of JacORB's notification service (the initial reference EventChannelFactory)
 * and gives the stand-in factory over it, or null when the reference is no notification channel factory.
 */
package com.ooc.OBEventChannelFactory;

public final class EventChannelFactoryHelper
{
    public static EventChannelFactory narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        org.omg.CosNotifyChannelAdmin.EventChannelFactory notify = org.omg.CosNotifyChannelAdmin.EventChannelFactoryHelper.narrow(obj);
        return notify == null ? null : new EventChannelFactory(((org.omg.CORBA.portable.ObjectImpl) obj)._orb(), notify);
    }
}
