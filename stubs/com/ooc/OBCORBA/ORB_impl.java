/*
 * STAND-IN for the other ORB's ORB_impl (com.ooc.OBCORBA), which can't be had; only ParseArgs, which
 * EventViewer calls. It takes the ORB's own options (-ORBInitRef NAME=URL, -ORBDefaultInitRef URL) out of the
 * argument list into the properties JacORB reads, and returns the program's own arguments.
 */
package com.ooc.OBCORBA;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public final class ORB_impl
{
    public static String[] ParseArgs(String[] args, Properties props, Object logger)
    {
        List<String> rest = new ArrayList<String>();
        for (int i = 0; i < args.length; i++)
        {
            if (args[i].startsWith("-ORB") && i + 1 < args.length)
            {
                String value = args[++i];
                int eq = value.indexOf('=');
                if (args[i - 1].equals("-ORBInitRef") && eq > 0)
                    props.put("ORBInitRef." + value.substring(0, eq), value.substring(eq + 1));
                else
                    props.put(args[i - 1].substring(1), value);
            }
            else
                rest.add(args[i]);
        }
        return rest.toArray(new String[0]);
    }
}
