/*
 * Command-line CORBA client that attaches to an event channel as a pull consumer and prints each
 * event it receives until the channel disconnects or fails. main configures and starts the ORB,
 * run parses the remaining arguments and drives the pull loop, and GetEventChannel chooses the
 * channel. The exit status is 0 after a disconnect and 1 after a bad option, a connect error or an
 * ORB failure.
 */
package com.quaradex.isa.ServerModule;

import com.ooc.OBCORBA.ORB_impl;
import com.ooc.OBEventChannelFactory.ChannelAlreadyExists;
import com.ooc.OBEventChannelFactory.ChannelNotAvailable;
import com.ooc.OBEventChannelFactory.EventChannelFactory;
import com.ooc.OBEventChannelFactory.EventChannelFactoryHelper;

import java.util.Properties;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CosEventChannelAdmin.AlreadyConnected;
import org.omg.CosEventChannelAdmin.ConsumerAdmin;
import org.omg.CosEventChannelAdmin.EventChannel;
import org.omg.CosEventChannelAdmin.EventChannelHelper;
import org.omg.CosEventChannelAdmin.ProxyPullSupplier;
import org.omg.CosEventComm.Disconnected;
import org.omg.CosNotification.EventHeader;
import org.omg.CosNotification.StructuredEventHelper;

public class EventViewer {

    /**
     * Process command-line arguments.
     */
    static int run(ORB orb, String args[]) {
	String channelName = null;
	int i = 0;

	// Only positional arguments advance i, and each one replaces channelName, so with "a b" the
	// channel is b. Any other argument starting with a dash, apart from the help flags, ends the
	// run with status 1.
	while (i < args.length) {
	    if (args[i].equals("--help") || args[i].equals("-h")) {
		usage();
		return 0;
	    } else if (!args[i].startsWith("-")) {
		channelName = args[i];
		i ++;
	    } else {
		/* Unknown option */
		System.err.println("Unknown option `" + args[i] + "'");
		usage();
		return 1;
	    }
	}
	EventChannel e = GetEventChannel(orb, channelName);
	// 2. for_consumers() -> ConsumerAdmin
	ConsumerAdmin consumerAdmin = e.for_consumers();
	// 3. obtain_pull_supplier() -> ProxyPullSupplier
	ProxyPullSupplier supplier = consumerAdmin.obtain_pull_supplier();
	// 4. connect_pull_consumer(PullConsumer) -> void
	try {
	    // A null consumer reference connects without a callback, so this side learns of
	    // disconnection only when pull throws.
	    supplier.connect_pull_consumer(null);
	} catch (AlreadyConnected ex) {
	    ex.printStackTrace();
	    return 1;
	}
	while (true) {
	    Any any = null;
	    try {
		// pull blocks until an event arrives; the loop has no exit other than the two catch
		// branches below.
		any = supplier.pull();
	    } catch (Disconnected ex) {
		try {
		    // TRANSIENT and COMM_FAILURE from this release are swallowed, so the method still
		    // returns 0.
		    supplier.disconnect_pull_supplier();
		} catch (org.omg.CORBA.TRANSIENT ex0) {
		} catch (org.omg.CORBA.COMM_FAILURE ex0) {
		}
		return 0;
	    } catch (SystemException ex) {
		ex.printStackTrace();
		try {
		    supplier.disconnect_pull_supplier();
		} catch (org.omg.CORBA.TRANSIENT ex0) {
		} catch (org.omg.CORBA.COMM_FAILURE ex0) {
		}
		return 0;
	    }
	    try {
		// A string event is printed as it is; any other payload raises BAD_OPERATION.
		String s = any.extract_string();
		System.out.println(s);
	    } catch (org.omg.CORBA.BAD_OPERATION ex) {
		// The servers publish structured events (the notification channel hands them to this
		// pull consumer inside the Any): they are shown by type and name. Other payloads are
		// skipped, the consumer must know their real structure.
		if (any.type().equivalent(StructuredEventHelper.type())) {
		    EventHeader h = StructuredEventHelper.extract(any).header;
		    System.out.println(h.fixed_header.event_type.domain_name + " "
				       + h.fixed_header.event_type.type_name + " "
				       + h.fixed_header.event_name);
		}
	    }
	}
    }

    public static void main(String args[]) {

	int status = 0;
	ORB orb = null;

	Properties props = System.getProperties();
	// JacORB is chosen as the ORB implementation through these system properties, which ORB.init
	// reads below.
	props.put("org.omg.CORBA.ORBClass",
			  "org.jacorb.orb.ORB");
	props.put("org.omg.CORBA.ORBSingletonClass",
			  "org.jacorb.orb.ORBSingleton");

	try {
	    // ParseArgs receives the command line and the same properties; the array it returns, not
	    // the original, is what ORB.init and run see.
	    args = ORB_impl.ParseArgs(args, props, null);
	    orb = ORB.init(args, props);
	    status = run(orb, args);
	} catch (Exception ex) {
	    ex.printStackTrace();
	    status = 1;
	}
	// The ORB is destroyed even after a failed run, and an error while destroying it also sets
	// status 1.
	if (orb != null) {
	    try {
		orb.destroy();
	    } catch (Exception ex) {
		System.err.println(ex.getMessage());
		ex.printStackTrace();
		status = 1;
	    }
	}
	System.exit(status);
    }

    private static void usage() {
	System.out.println("Usage: java event.PushClient [options] " +
			   "[channel-name]\n" +
			   "\n" +
			   "Options:\n" +
			   "-h, --help             Show this message.\n");
    }

    private static EventChannel GetEventChannel(ORB orb, String name) {
	EventChannel e = null;

	// Without a name, the channel comes from the EventService initial reference. A missing
	// reference, or one that does not narrow to EventChannel, exits the process at once with
	// status 1.
	if (name == null) {
	    try {
		org.omg.CORBA.Object obj =
		    orb.resolve_initial_references("EventService");
		e = EventChannelHelper.narrow(obj);
	    } catch (org.omg.CORBA.ORBPackage.InvalidName ex) {
		System.err.println("can't resolve `EventService'");
		System.exit(1);
	    }
	    if (e == null) {
		System.err.println(
			"`EventService' is not an EventChannel "
		    + " object reference");
		System.exit(1);
	    }
	} else {
	    EventChannelFactory f = null;
            try {
		org.omg.CORBA.Object obj =
		    orb.resolve_initial_references("EventChannelFactory");
		f = EventChannelFactoryHelper.narrow(obj);
	    } catch (org.omg.CORBA.ORBPackage.InvalidName ex) {
		System.err.println("Can't resolve `EventChannelFactory'");
		System.exit(1);
	    }
	    if (f == null) {
		System.err.println(
	"`EventChannelFactory' is not an EventChannelFactory object reference");
		System.exit(1);
	    }
	    try {
		// The factory creates a channel for a name it does not know. If creation then reports that
		// the channel already exists, the process exits with status 1 and a hint to retry.
		e = f.get_channel_by_id(name);
	    } catch (ChannelNotAvailable ex) {
		try {
		    e = f.create_channel(name);
		    System.err.println("`Channel " + name + "' created");
		} catch (ChannelAlreadyExists ex1) {
		    System.err.println("Channel exists: try again");
		    System.exit(1);
		}
	    }
	}
	return e;
    }
}
