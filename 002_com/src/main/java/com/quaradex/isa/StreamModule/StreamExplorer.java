/*
 * Interactive console client that looks up a stream factory in the naming service and lets a user
 * exercise Stream servants through a text menu. main obtains the ORB, then run asks for the
 * factory name, resolves and narrows it into the shared static StreamService, and enters
 * run_explorer, which reads one command per line in an endless loop. Most handlers prompt for a
 * name, find it on StreamService, narrow it to Stream and call one operation, printing results or
 * exception messages. The process ends through System.exit on the x command, at end of input, or
 * when the factory lookup fails.
 */
package com.quaradex.isa.StreamModule;

import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentHolder;
import com.quaradex.isa.ProductModule.ProductFactory;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidName;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.ServiceGroup;
import com.quaradex.isa.SessionModule.ServiceGroupListHolder;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.SessionModule.SessionHolder;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ShortHolder;
import org.omg.CORBA.StringHolder;

/**
 * This class is used to create instances of Stream servants, find
 * servants, dump IOR's, etc. It is a CORBA client only in that it has a
 * simple command line user interface for testing purposes.
 *
 */
public class StreamExplorer
{

    /**
     * Factory reference shared by every menu handler; it stays null until run resolves it, so no
     * handler can be used before that.
     */
    static StreamService      StreamService = null;

    static ProductFactory  productFactory  = null;

    /**
     * The reader pair is created on the first prompt and then reused, so input already buffered by
     * the BufferedReader is not lost between prompts.
     */
    static InputStreamReader isr           = null;

    static BufferedReader br            = null;

    /**
     * Set once in main and read by the handlers that convert between references and IOR strings.
     */
    static ORB             orb;

    static boolean         firstTime       = true;

    public static void main( String[] args )
    {

        orb = null;

        int status = 0; // exit code

        // ORB setup and run share one try. run ends the process through System.exit on every path
        // it controls, so this catch and the ORB shutdown below are reached only when an exception
        // escapes run, for example from _DumpFactoryIOR, which has no try of its own.
        try
        {

            // Ask for an ORB
            //
            orb = ServantBase_impl.orb_main( args );

            // Resolve the StreamService and run the explorer
            //
            status = run( orb, args );

        } catch (Exception ex)
        {
            ex.printStackTrace();
            status = 1;
        }

        // Either way, we are done with the ORB...
        if (orb != null)
        {
            // The ORB is destroyed even after a failure, and a failure while destroying it also
            // sets status to 1.
            try
            {
                orb.destroy();
            } catch (Exception ex)
            {
                ex.printStackTrace();
                status = 1;
            }
        }
    }

    // ---------------------------------------------------------------
    /**
     * Simple I/O routine
     */
    static String get_input( String prompt )
    {
        // The prompt has no newline, so the answer is typed on the same line.
        System.out.print( prompt );
        try 
        {
            if(isr==null)
                isr = new InputStreamReader ( System.in );
                
            if(br==null)
                br = new BufferedReader( isr );
            
            String s;
            // End of input exits the whole program with status 0 instead of returning null, so
            // callers never receive null.
            if((s=br.readLine())==null)
                System.exit( 0 );
            return s;
        } 
        catch ( Exception ex )
        {
            System.out.println ( "Caught exception in get_input" );
            // On a read error the literal Invalid is returned; it matches no menu command, and
            // handlers that asked for a name use it as an ordinary name.
            return "Invalid";
        } 
    }

    // ---------------------------------------------------------------
    /**
     * Display menu choices
     */
    static void print_menu()
    {
        // The letters and digits printed here must match the strings tested in run_explorer, which
        // maps each one to its handler.
        System.out.println( " " );
        System
                .out
                .println( "+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++" );
        System.out.println( "                         Stream Explorer" );
        System
                .out
                .println( "+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++" );
        System.out.println( " " );
        System.out.println( "(C) Call createServant on Stream factory" );
        System.out.println( "(D) Delete a Stream" );
        System.out.println( "(F) Call find on Stream factory" );
        System.out.println( "(G) Get Selection Criteria from StreamService" );
        System.out.println( "(I) Call name on a Stream by IOR" );
        System.out.println( "(L) Get list from Stream factory" );
        System.out.println( "(P) Print IOR for a servant" );

        System.out.println( "(J) Call jump on Stream servant" );
        System.out.println( "(R) Call resume on Stream servant" );
        System.out.println( "(S) Call reset on Stream servant" );
        System.out.println( "(T) Call status on Stream servant" );
        System.out.println( "(U) Call pause on Stream servant" );
        System.out.println( "(Y) Call play on Stream servant" );

        System.out.println( " " );
        System.out.println( "(1) Get detailed list from Stream factory" );
        System.out.println( "(2) Examine a Stream" );
        System.out.println( "(3) Print IOR of factory" );
        System.out.println( "(4) Get list (with IORS) from Stream factory" );
        System.out.println( "(5) Create many Servants" );
        System.out.println( "(6) Set Admin and Operational state" );
        System.out.println( "(7) Get Admin and Operational State" );
        System.out.println( "(8) Provision a Stream" );
        System.out.println( "(9) Get provisioning info of Stream" );
        System.out.println( " " );
        System.out.println( "(x) Exit" );

    }

    // ---------------------------------------------------------------
    /**
     * Take users choice and call appropriate routine to execute
     */
    static void run_explorer()
    {

        // Each command is tested by an independent if rather than else-if. Because the command
        // strings differ, at most one branch runs, and any other input, including an empty line,
        // just redraws the menu.
        while (true)
        {
            print_menu();
            String cmd = get_input( "__> " );

            // compareToIgnoreCase makes the letters case-insensitive, so c and C both select
            // createServant.
            if (cmd.compareToIgnoreCase( "C" ) == 0)
            {
                create_Servant();
            }
            if (cmd.compareToIgnoreCase( "D" ) == 0)
            {
                _delete();
            }
            if (cmd.compareToIgnoreCase( "F" ) == 0)
            {
                _find();
            }
            if (cmd.compareToIgnoreCase( "G" ) == 0)
            {
                _getSelectionCriteria();
            }
            if (cmd.compareToIgnoreCase( "I" ) == 0)
            {
                CallNameByIOR();
            }
            if (cmd.compareToIgnoreCase( "L" ) == 0)
            {
                get_list();
            }
            if (cmd.compareToIgnoreCase( "P" ) == 0)
            {
                _DumpIOR();
            }

            if (cmd.compareToIgnoreCase( "J" ) == 0)
            {
                _jump();
            }
            if (cmd.compareToIgnoreCase( "R" ) == 0)
            {
                _resume();
            }
            if (cmd.compareToIgnoreCase( "S" ) == 0)
            {
                _reset();
            }
            if (cmd.compareToIgnoreCase( "T" ) == 0)
            {
                _status();
            }
            if (cmd.compareToIgnoreCase( "U" ) == 0)
            {
                _pause();
            }
            if (cmd.compareToIgnoreCase( "Y" ) == 0)
            {
                _play();
            }

            // Items 1, 2, 4 and 8 only print a notice and make no call to the server.
            if (cmd.compareToIgnoreCase( "1" ) == 0)
            {
                System.out.println( "Unimplemented" );
            }
            if (cmd.compareToIgnoreCase( "2" ) == 0)
            {
                System.out.println( "Unimplemented" );
            }
            if (cmd.compareToIgnoreCase( "3" ) == 0)
            {
                _DumpFactoryIOR();
            }
            if (cmd.compareToIgnoreCase( "4" ) == 0)
            {
                System.out.println( "Unimplemented" );
            }
            if (cmd.compareToIgnoreCase( "5" ) == 0)
            {
                create_Many_Servants();
            }
            if (cmd.compareToIgnoreCase( "6" ) == 0)
            {
                set_Admin();
            }
            if (cmd.compareToIgnoreCase( "7" ) == 0)
            {
                get_Admin();
            }

            if (cmd.compareToIgnoreCase( "8" ) == 0)
            {
                System.out.println( "Unimplemented" );
            }
            
            if (cmd.compareToIgnoreCase( "9" ) == 0)
            {
                get_Provisioning_Info();
            }
                
            
            // Both x and X end the program with status 0, bypassing the ORB shutdown in main.
            if (cmd.compareToIgnoreCase( "x" ) == 0)
            {
                System.exit( 0 );
            }
        }
    }

    // ----------------------------------------------------------------
    /**
     * create servant, all default params.
     */
    static void create_Servant()
    {
        String name;

        try
        {

            // The name is sent exactly as typed, with no trimming or checks on this side; the
            // factory decides whether it is valid.
            name = get_input( "Name for servant: " );

            // The narrowed reference is discarded, so the call only creates the servant and checks
            // through narrow that the result is a Stream. Each declared factory exception prints
            // its message; anything else propagates out of the menu loop.
            StreamHelper.narrow(StreamService.createServant( name ));

        } catch (DuplicateServant ex)
        {
            System.out.println( ex.message );
        } catch (OutOfService ex)
        {
            System.out.println( ex.message );
        } catch (ServantCreateFailed ex)
        {
            System.out.println( ex.message );
        } catch (UnspecifiedException ex)
        {
            System.out.println( ex.message );
        } catch (InvalidName ex)
        {
            System.out.println( ex.message );
        } 
    }

    // ----------------------------------------------------------------
    /**
     * create many servants.
     */
    static void create_Many_Servants()
    {
        
        // Keeps prompting until the input parses as an int. Non-numeric input repeats the prompt,
        // while zero or a negative number is accepted and creates nothing.
        boolean request = true;
        int size = 0;
        while (request)
        {
            try
            {
                String Num = get_input ( "Number of Servant to create: " );
                size = Integer.parseInt(Num);
                request = false;
            } 
            catch ( Exception ex )
            {
                String errorMsg = "Error input parameter: Size must be integer";
                System.out.println( errorMsg );
            } 

        }

        try
        {
            // Names run from Servant0 to Servant(size-1), so size 3 creates Servant0, Servant1 and
            // Servant2. The loop sits in one try, so the first exception, such as DuplicateServant
            // when Servant1 already exists, stops it: Servant2 is not attempted and Servant0 stays
            // created.
            for(int i=0; i<size; i++)
            {
                String name = "Servant"+i;
                StreamHelper.narrow(StreamService.createServant( name ));
            }
        } catch (DuplicateServant ex)
        {
            System.out.println( ex.message );
        } catch (OutOfService ex)
        {
            System.out.println( ex.message );
        } catch (ServantCreateFailed ex)
        {
            System.out.println( ex.message );
        } catch (UnspecifiedException ex)
        {
            System.out.println( ex.message );
        } catch (InvalidName ex)
        {
            System.out.println( ex.message );
        } 
    }
    
    
    // ----------------------------------------------------------------
    /**
     * Test calling name op by IOR
     */
    static void CallNameByIOR()
    {
        String ior = null;

        try
        {
            ior = get_input( "IOR: " );
            // The typed text goes to string_to_object as an IOR and the result is narrowed to
            // Stream; a malformed string or a reference of another type fails here and is reported
            // by the generic catch.
            Stream Stream_ = StreamHelper.narrow( orb
                    .string_to_object( ior ) );
            System.out.println( "Resolved reference, calling name" );
            System.out.println( "Name = " + Stream_.name() );

        } catch (Exception ex)
        {
            System.out
                    .println( "Caught Exception trying to call string_to_object" );
            ex.printStackTrace();
        }
    }

    
    /**
	 * This method is used to test the exposed interface "jump".
	 */

	static void _jump() 
	{
        String name = null; 
		try 
		{
			name = get_input( "Name to request jump mode: ");
			// Every per-stream handler follows these steps: prompt for a name, find it on
			// StreamService, narrow to Stream, print its name, then invoke one operation.
			// NameNotFound from find gets its own message; anything else prints the message and
			// stack trace.
			ServantBase stream = StreamService.find ( name );
			Stream Stream_ = StreamHelper.narrow( stream );
			System.out.println ( "Found the Stream : " + Stream_.name() );
            // Fixed test arguments: start 10, stop 1000 and Scale(100, 20); nothing is printed on
            // success.
            NormalPlayTime strt = new NormalPlayTime(10);
            NormalPlayTime stp = new NormalPlayTime(1000);
            Scale sc = new Scale(100, 20);

			Stream_.jump (strt, stp, sc);	
		} 
		catch ( NameNotFound nfd ) 
		{
			System.out.println ("servant not found : " + name );
		}
		catch ( Exception ex ) 
		{
			System.out.println( "caught other exception: " + ex.getMessage());
            ex.printStackTrace();
		}
	}
    
    /**
	 * This method is used to test the exposed interface "play".
	 */

	static void _play() 
	{
        String name = null; 
		try 
		{
			name = get_input( "Name to request play mode: ");
			ServantBase stream = StreamService.find ( name );
			Stream Stream_ = StreamHelper.narrow( stream );
			System.out.println ( "Found the Stream : " + Stream_.name() );
            // Same fixed start, stop and scale values as _jump.
            NormalPlayTime strt = new NormalPlayTime(10);
            NormalPlayTime stp = new NormalPlayTime(1000);
            Scale sc = new Scale(100, 20);

			Stream_.play (strt, stp, sc);	
		} 
		catch ( NameNotFound nfd ) 
		{
			System.out.println ("servant not found : " + name );
		}
		catch ( Exception ex ) 
		{
			System.out.println( "caught other exception: " + ex.getMessage());
            ex.printStackTrace();
		}
	}
    
    /**
	 * This method is used to test the exposed interface "pause".
	 */

	static void _pause() 
	{
        String name = null; 
		try 
		{
			name = get_input( "Name to request pause mode: ");
			ServantBase stream = StreamService.find ( name );
			Stream Stream_ = StreamHelper.narrow( stream );
			System.out.println ( "Found the Stream : " + Stream_.name() );
            
            // Only a stop time is passed, with the same 1000 used by jump and play.
            NormalPlayTime stp = new NormalPlayTime(1000);

			Stream_.pause (stp);
		} 
		catch ( NameNotFound nfd ) 
		{
			System.out.println ("servant not found : " + name );
		}
		catch ( Exception ex ) 
		{
			System.out.println( "caught other exception: " + ex.getMessage());
            ex.printStackTrace();
		}
	}
	
    /**
	 * This method is used to test the exposed interface "resume".
	 */

	static void _resume() 
	{
        String name = null; 
		try 
		{
			name = get_input( "Name to request resume mode: ");
			ServantBase stream = StreamService.find ( name );
			Stream Stream_ = StreamHelper.narrow( stream );
			System.out.println ( "Found the Stream : " + Stream_.name() );
            
            // resume takes a start time and a scale but no stop time; the values match those used
            // by jump and play.
            NormalPlayTime strt = new NormalPlayTime(10);
            Scale sc = new Scale(100, 20);
            
			Stream_.resume (strt, sc);
		} 
		catch ( NameNotFound nfd ) 
		{
			System.out.println ("servant not found : " + name );
		}
		catch ( Exception ex ) 
		{
			System.out.println( "caught other exception: " + ex.getMessage());
            ex.printStackTrace();
		}
	}
    
    /**
	 * This method is used to test the exposed interface "reset".
	 */

	static void _reset() 
	{
        String name = null; 
		try 
		{
			name = get_input( "Name to request reset mode: ");
			ServantBase stream = StreamService.find ( name );
			Stream Stream_ = StreamHelper.narrow( stream );
			System.out.println ( "Found the Stream : " + Stream_.name() );

			Stream_.reset ();
		} 
		catch ( NameNotFound nfd ) 
		{
			System.out.println ("servant not found : " + name );
		}
		catch ( Exception ex ) 
		{
			System.out.println( "caught other exception: " + ex.getMessage());
            ex.printStackTrace();
		}
	}
    
    /**
	 * This method is used to test the exposed interface "status".
	 */

	static void _status() 
	{
        String name = null; 
		try 
		{
			name = get_input( "Name to request status mode: ");
			ServantBase stream = StreamService.find ( name );
			Stream Stream_ = StreamHelper.narrow( stream );
			System.out.println ( "Found the Stream : " + Stream_.name() );
            
			// Nothing from this call is printed, so success shows only as the absence of an error
			// message.
			Stream_.status ();
		} 
		catch ( NameNotFound nfd ) 
		{
			System.out.println ("servant not found : " + name );
		}
		catch ( Exception ex ) 
		{
			System.out.println( "caught other exception: " + ex.getMessage());
            ex.printStackTrace();
		}
	}

    /**
	 * This method is used to test the exposed interface "get_Admin".
	 */

	static void get_Admin() 
	{
        String name = null; 
		try 
		{
			name = get_input( "Name to get Admin: ");
			ServantBase stream = StreamService.find ( name );
			Stream Stream_ = StreamHelper.narrow( stream );
			System.out.println ( "Found the Stream : " + Stream_.name() );

			// Both states are fetched from the server with two separate calls and printed through
			// the display helpers below.
			_displAdmin(Stream_.getAdminState());
            _displOper(Stream_.getOpState());
		} 
		catch ( NameNotFound nfd ) 
		{
			System.out.println ("servant not found : " + name );
		}
		catch ( Exception ex ) 
		{
			System.out.println( "caught other exception: " + ex.getMessage());
            ex.printStackTrace();
		}
	}

    /**
	 * This method is used to test the exposed interface "set_Admin".
	 */

	static void set_Admin() 
	{
        String name = null;
        // Any answer other than out, in or unprovision, case-insensitive, leaves value at
        // as_Unprovisioned. The initial out in state is always replaced by the prompt's answer.
        AdministrativeState value = AdministrativeState.as_Unprovisioned;
        String state = "out";    // default state
        AdministrativeState admin = null;
		try 
		{
			name = get_input( "Name to set Admin: ");
            state = get_input( "Admin State (in/out/unprovision): ");
            if(state.compareToIgnoreCase("out")==0)
            {
                value = AdministrativeState.as_OutOfService;
            }
            if(state.compareToIgnoreCase("in")==0)
            {
                 value = AdministrativeState.as_InService;
            }
            if(state.compareToIgnoreCase("unprovision")==0)
            {
                value = AdministrativeState.as_Unprovisioned;
            }
            
			// The state is parsed before the lookup, so both prompts are answered even when the
			// name does not exist.
			ServantBase stream = StreamService.find ( name );
			Stream Stream_ = StreamHelper.narrow( stream );
			System.out.println ( "Found the Stream : " + Stream_.name() );

            Stream_.setAdminState(value);
            // Reading both states back after the set shows the values the server now reports, not
            // the value that was requested.
            _displAdmin(Stream_.getAdminState());
            _displOper(Stream_.getOpState());
		} 
		catch ( NameNotFound nfprov) 
		{
			System.out.println ("Stream not found : " + name );
		}
        catch ( InvalidStateChange isc ) 
		{
			System.out.println ( isc.message );
		}
        catch ( UnspecifiedException ue ) 
		{
			System.out.println ( ue.message );
		}
		catch ( Exception ex ) 
		{
			System.out.println( "caught other exception: " + ex.getMessage());
            ex.printStackTrace();
		}
	}


    /**
     * Compares by reference against the three administrative enum constants; a value matching none
     * of them prints nothing.
     */
    static void  _displAdmin( AdministrativeState ad)
    {
        AdministrativeState unprov = AdministrativeState.as_Unprovisioned;
        AdministrativeState insvc = AdministrativeState.as_InService;
        AdministrativeState outsvc = AdministrativeState.as_OutOfService;

        if (ad == unprov)
        {
            System.out.println(" as_Unprovisioned");
        }
        else if (ad == insvc)
        {
            System.out.println(" as_InService");
        }
        else if (ad == outsvc)
        {
            System.out.println(" as_OutOfService");
        }
    }

    /**
     * Same approach for the four operational states; any other value prints nothing.
     */
    static void  _displOper( OperationalState oper)
    {
        OperationalState created = OperationalState.os_Created;
        OperationalState destroyed = OperationalState.os_Destroyed;
        OperationalState insvc = OperationalState.os_InService;
        OperationalState outsvc = OperationalState.os_OutOfService;

        if (oper == created)
        {
            System.out.println(" os_Created");
        }
        else if (oper == destroyed)
        {
            System.out.println(" os_Destroyed");
        }
        else if (oper == insvc)
        {
            System.out.println(" os_InService");
        }
        else if (oper == outsvc)
        {
            System.out.println(" os_OutOfService");
        }
    }

    /**
     * This method chains down to the StreamService to get the service group list for a Stream
     */

    static void _getSelectionCriteria( )
    {
        // The holders receive the out parameters of getSelectionCriteria: the service-group list
        // and a short cost.
        ServiceGroupListHolder serviceGroupListHold = new ServiceGroupListHolder();
        ShortHolder costHold = new ShortHolder();
        ServiceGroup[] sg = null;

        try
        {

            StreamService.getSelectionCriteria(serviceGroupListHold,
                costHold);
            sg = serviceGroupListHold.value.theServiceGroup;

            String msg = "Service groups =  ";
            // Each group name is followed by a bar separator, so groups A and B give Service
            // groups =  A | B | with a trailing separator.
            for(int i=0; i<sg.length; i++)
            {
                msg = msg + sg[i].sg_ServiceGroup + " | ";
            }

            System.out.println(msg);
            System.out.println("cost = " + costHold.value);


        } catch (Exception ex)
        {
            System.out.println ("Exception while getSelectionCriteria " + ex.getMessage());
            ex.printStackTrace();
        }

    }

    /**
	 * This method is used to test the exposed interface "getProvisioning".
	 */

	static void get_Provisioning_Info() 
	{
        // Holders for the three out parameters of getProvisioning: servant name, session and
        // content.
        StringHolder strholder = new StringHolder();
        SessionHolder sessionhdr = new SessionHolder();
        ContentHolder contenthdr = new ContentHolder();

        String name = null; 
		try 
		{
			name = get_input( "Name to get Provisioning Info: ");
			ServantBase stream = StreamService.find ( name );
			Stream Stream_ = StreamHelper.narrow( stream );
			System.out.println ( "Found the Stream : " + Stream_.name() );

			// An unprovisioned stream raises ServantNotProvisioned, which is caught below and its
			// message printed.
			Stream_.getProvisioning(strholder, sessionhdr, contenthdr);
            
            System.out.println( "Name of Servant: "+strholder.value);
            
            Session session = sessionhdr.value;
            Content content = contenthdr.value;
            
            // Session and content are remote references, so each name() is one more remote call.
            System.out.println( "Name of Session: "+session.name());
            System.out.print( "Name of Content: "+content.name());
		} 
        catch ( NameNotFound nfprov) 
		{
			System.out.println ("Stream not found : " + name );
		}
		catch ( ServantNotProvisioned ex ) 
		{
			System.out.println ( ex.message );
		}
		catch ( UnspecifiedException unex ) 
		{
			System.out.println ( unex.message );
		}
		catch ( Exception ex ) 
		{
			System.out.println( "caught other exception: " + ex.getMessage());
            ex.printStackTrace();
		}
	}
    
    // ----------------------------------------------------------------
    /**
     * Test the 'find' operation
     */
    static void _find()
    {

        String name=null;
        
        try
        {
            name = get_input( "Name to find: " );
            // Success only prints the name, which takes one more remote call on the narrowed
            // reference.
            ServantBase stream = StreamService.find ( name );

            Stream Stream_ = StreamHelper.narrow( stream );
            System.out.println ( "Found the Stream : " + Stream_.name() );

        } catch (NameNotFound nfprov)
        {
            System.out.println( "Stream not found : " + name);
        } catch (Exception ex)
        {
            System.out.println( "caught exception in find" );
            ex.printStackTrace();
        }
    }
        
    // ----------------------------------------------------------------
    /**
     * Test the destroy op.
     */
    static void _delete()
    {
        String name = null;
        try
        {
            name = get_input( "Name to delete: " );
            ServantBase stream = StreamService.find( name );
            Stream Stream_ = StreamHelper.narrow( stream );

            System.out.println ( "Found the Stream : " + Stream_.name() );

            // destroy is invoked on the reference narrowed from find; nothing is printed on
            // success.
            Stream_.destroy();
        } catch (NameNotFound nfprov)
        {
            System.out.println( "Stream not found : " + name );
        } catch (Exception ex)
        {
            System.out.println ("caught exception: " + ex.getMessage());
            ex.printStackTrace();
        }
    }

    // ----------------------------------------------------------------
    /**
     * Print the IOR of a Stream servant found by name.
     */
    static void _DumpIOR()
    {

        String name = null;
        try
        {
            name = get_input( "Name to find: " );
            ServantBase stream = StreamService.find( name );
            Stream Stream_ = StreamHelper.narrow( stream );

            System.out.println ( "Found the Stream : " + Stream_.name() );

            // The reference returned by find is stringified directly; it is the same object that
            // was narrowed above.
            String IOR = orb.object_to_string( stream );
            System.out.println( IOR );

        } catch (NameNotFound nfprov)
        {
            System.out.println( "Stream not found : " + name );
        } catch (Exception ex)
        {
            System.out.println( "caught exception in _DumpIOR" );
            ex.printStackTrace();
        }

    }

    // ----------------------------------------------------------------
    /**
     * Print the IOR of the StreamService factory.
     */

    static void _DumpFactoryIOR()
    {

        // Needs StreamService to have been set by run. With no try here, any failure leaves
        // run_explorer and run and reaches the catch in main.
        String Str=orb.object_to_string( StreamService );

        System.out.println( "IOR for " + StreamService.name() );
        System.out.println( Str );

    }

    // ----------------------------------------------------------------
    /**
     * Get a list of servants and call name servant operations on each.
     */
    static void get_list()
    {

        // Holders receive the out parameters of the list call.
        ServantBaseListHolder sb_list = new ServantBaseListHolder();
        ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();

        try
        {
            // Passes 99 as the first argument. Only the array returned in sb_list is printed; the
            // iterator holder is never read.
            StreamService.list( 99, sb_list, sb_iter );

        } catch (Exception ex)
        {
            ex
                    .printStackTrace();
            return;
        }

        System.out.println( "got the list, now calling name on each" );
        System.out.println( "-- List output --" );
        // One remote name() call is made per returned reference.
        for (int i = 0; i < sb_list.value.length; i++)
            System.out.println( "Stream servant : " + sb_list.value[i].name() );

        System.out.println( "--done with list--" );
    }

    
    // ----------------------------------------------------------------
    /**
     * Resolve the StreamService from the Naming Service and run the explorer.
     */
    static int run( ORB orb, String[] args )
    {

        try
        {
            // An empty answer selects the default name StreamService. The name is looked up under
            // the Factories context, so entering Foo resolves Factories/Foo.
            String streamServiceName = get_input ( "Enter StreamService name [StreamService] : " );
            if(streamServiceName == null || streamServiceName.length() == 0)
                streamServiceName = "StreamService";
                
            System.out.println ( "Looking for " + streamServiceName + " in Naming Service" );
            
            String[] strFullPath = { "Factories", streamServiceName };              

           org.omg.CORBA.Object obj = ServantBase_impl
                    .getFactoryObject( strFullPath );
            // Stored in the static field that every menu handler uses.
            StreamService = StreamServiceHelper.narrow( obj );

            System.out.println( "Factory Name : " + StreamService.name() );

        } catch (Exception ex)
        {
            // Any lookup or narrow failure ends the process with status 1 before the menu is
            // shown.
            System.out.println( "Error while retrieving/narrowing StreamService" );
            System.out.println( ex.getMessage() );
            ex.printStackTrace();
            // Abort if we got an exception here...
            //
            System.exit( 1 );
        }

        // run_explorer leaves only through System.exit or an exception.
        run_explorer();

        System.exit( 0 );

        return 0;
    }

}
