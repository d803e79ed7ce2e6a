/*
 * Runs an interactive console that starts a CORBA ORB, resolves a terminal factory from a naming
 * service, and lets an operator drive that factory by menu choice. main builds the CRC table of a
 * shared address utility and starts the ORB. It then calls run, which stores the narrowed factory
 * in a static field and enters the menu loop, so most actions depend on run succeeding first. Each
 * action prompts through get_input, calls factory or terminal operations such as find, list,
 * createServant, provisioning and state changes, and prints results or exception messages instead
 * of rethrowing declared server exceptions. A static terminal reference caches the first terminal
 * found, for reuse by a later customer lookup. Load tests start PBITest or LoadTerminal threads
 * that share the factory or the ORB, and the blast test releases its threads together through one
 * lock and condition.
 */
package com.quaradex.isa.EquipmentModule;

import com.quaradex.isa.CustomerModule.Customer;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.BillingDown;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseHolder;
import com.quaradex.isa.ServerModule.ServantBaseIterator;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.STBUnitIdUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.ORB;

public class TerminalExplorer
{
    /**
     * Assigned once by run after narrowing the naming-service object. Every factory-based menu
     * action calls through it, so it stays null until run's lookup succeeds.
     */
    static TerminalFactory terminalFactory = null;
    /**
     * Built lazily by get_input on the first prompt and then reused for the life of the process.
     */
    static InputStreamReader isr = null;
    /**
     * Kept for the whole session because a new BufferedReader over the same stream would lose any
     * input the previous one had already buffered.
     */
    static BufferedReader br = null;
    /**
     * Set in main from ServantBase_impl.orb_main. It converts references to IOR strings and back,
     * and LoadTerminal threads receive it.
     */
    static ORB orb;
    /**
     * Its CRC table is generated in main before the menu starts. Only the hex and decimal address
     * conversions use it.
     */
    static STBUnitIdUtil stbUtil = null;
    /**
     * Cached terminal. The interactive _find stores its result here only while the field is null,
     * and option 16 either reuses it or replaces it.
     */
    static Terminal _terminal = null;

    /**
     * Exit status is tracked as 0 or 1 across ORB start-up, the console run and ORB shutdown, but
     * the process normally ends inside run through System.exit.
     */
    public static void main(String[] args)
    {
        orb = null;
        int status = 0;
        stbUtil = new STBUnitIdUtil();
        // The table has to exist before stbUtil is asked to convert an address in the H or M
        // options.
        stbUtil.gen_crc_table();
        // Get the ORB

        try
        {

            // orb_main receives the command-line arguments and returns the ORB. If it throws, orb
            // stays null and the destroy step below is skipped.
            orb = ServantBase_impl.orb_main(args);
           
            // run the servant
            status = TerminalExplorer.run(orb, args);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            status = 1;
        }

        // destroy the orb
        if (orb != null)
        {
            // This point is reached only when orb_main or run throws, because run and the menu
            // loop end the process through System.exit otherwise.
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

    }// main

    /**
     * Prints the prompt without a newline and returns one line without its terminator. End of
     * standard input exits the process with status 0, so callers never receive null. A read
     * failure returns the literal Invalid, which matches no menu code, so the menu is simply shown
     * again.
     */
    static String get_input(String prompt)
    {
        System.out.print(prompt);
        try
        {
            String s;
            // The reader pair is created on the first call only. Later calls keep reading from the
            // same buffer.
            if (isr == null)
            {
                isr = new InputStreamReader(System.in); // step1
            }
            if (br == null)
            {
                br = new BufferedReader(isr);// step2

            }
            // readLine returns null only at end of stream, for example after Ctrl-D or a closed
            // pipe, and the console then stops.
            if ((s = br.readLine()) == null) System.exit(0);// step3
            return s;// step4
        }
        catch (Exception ex)
        {
            System.out.println("Caught exception in get_input");
            return "Invalid";
        }

    }// get_input

    static void print_menu()
    {

        System.out.println(" ");
        System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
        System.out.println("                         Terminal Explorer");
        System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
        System.out.println(" ");
        System.out.println("(L) Get list from Terminal Factory");
        System.out.println("(F) Find terminal on BMS Terminal Factory");
        System.out.println("(C) Call createServant on Terminal Factory");
        System.out.println("(P) Print IOR for a servant");
        System.out.println("(D) Delete a terminal");
        System.out.println("(I) Call name on a terminal by IOR");

        System.out.println("(H) Convert to Hex Format Address");
        System.out.println("(M) Convert to Decimal Format Address");

        System.out.println("(B) Blast Terminal(Recreate ICS load)");
        System.out.println("(R) Remove all terminals");

        System.out.println(" ");
        System.out.println("(1) Get detailed list from Terminal Factory");
        System.out.println("(2) Examine a terminal");
        System.out.println("(3) Print IOR of factory");
        System.out.println("(4) Get list (with IORS) from Terminal Factory");
        System.out.println("(5) Create many Servants");
        System.out.println("(6) Set Admin and Operational State");
        System.out.println("(7) Get Admin and Operational State");
        System.out.println("(8) Provision");
        System.out.println("(9) Get Provisioning Information");
        System.out.println("(10) Test pbi using serial method");
        System.out.println("(11) Test pbi using concurrent method");
        System.out.println("(12) Delete Pbi with data reading from file");
        System.out.println("(13) Call returnCustomer() on Terminal");
        System.out.println("(14) Call RPC getEquipment transaction on TerminalFactory");
        System.out.println("(15) Call returnCustomer() on Terminal using Terminal IOR");
        System.out.println("(16) Test returnCustomer() with OpenStream");

        System.out.println(" ");
        System.out.println("(x) Exit");

    }// print_menu

    /**
     * Loops until the x option or end of input. Each pass redraws the menu, reads one command and
     * compares it against every option code, ignoring case. The checks are separate ifs, but the
     * codes are all distinct, so at most one action runs per input. Unrecognised text runs nothing
     * and the menu is redrawn.
     */
    static void run_explorer()
    {
        // The starting value is replaced by the first get_input result before any comparison.
        String cmd = "101";

        while (true)
        {

            print_menu();
            cmd = get_input("__> ");

            // Whole-string comparisons keep codes apart, so 1 and 10 do not both fire.
            if (cmd.compareToIgnoreCase("C") == 0)
            {
                create_Servant();
            }

            if (cmd.compareToIgnoreCase("D") == 0)
            {
                _delete();
            }

            if (cmd.compareToIgnoreCase("F") == 0)
            {
                _find();
            }// find

            if (cmd.compareToIgnoreCase("I") == 0)
            {
                CallNameByIOR();
            }// CallNameByIOR

            if (cmd.compareToIgnoreCase("L") == 0)
            {
                get_list();
            }

            if (cmd.compareToIgnoreCase("P") == 0)
            {
                _DumpIOR();
            }

            if (cmd.compareToIgnoreCase("H") == 0)
            {
                _toHeximal();
            }
            if (cmd.compareToIgnoreCase("M") == 0)
            {
                _toDecimal();
            }
            if (cmd.compareToIgnoreCase("B") == 0)
            {
                _blastTerminals();
            }
            if (cmd.compareToIgnoreCase("R") == 0)
            {
                _removeTerminals();
            }

            if (cmd.compareToIgnoreCase("1") == 0)
            {
                System.out.println("Unimplemented");
            }

            if (cmd.compareToIgnoreCase("2") == 0)
            {
                System.out.println("Unimplemented");
            }

            if (cmd.compareToIgnoreCase("3") == 0)
            {
                _DumpFactoryIOR();
            }

            if (cmd.compareToIgnoreCase("4") == 0)
            {
                get_list_with_iors();
            }

            if (cmd.compareToIgnoreCase("5") == 0)
            {
                create_Many_Servants();
            }

            // Install Admin State on Terminal
            if (cmd.compareToIgnoreCase("6") == 0)
            {
                set_Admin();
            }

            // Get Admin State from Terminal
            if (cmd.compareToIgnoreCase("7") == 0)
            {
                get_Admin();
            }

            // Install Provisioning Info on Terminal
            if (cmd.compareToIgnoreCase("8") == 0)
            {
                provision();
            }

            // Get Provisioning Info from Terminal
            if (cmd.compareToIgnoreCase("9") == 0)
            {
                get_Provisioning_Info();
            }
            // Options 10 to 12 read one servant name per line from a file the operator names.
            if (cmd.compareToIgnoreCase("10") == 0)
            {
                test_pbi_using_serial_method();
            }
            if (cmd.compareToIgnoreCase("11") == 0)
            {
                test_pbi_using_concurrent_method();
            }
            if (cmd.compareToIgnoreCase("12") == 0)
            {
                delete_pbi_data_read_from_file();
            }
            if (cmd.compareToIgnoreCase("13") == 0)
            {
                return_customer();
            }
            if (cmd.compareToIgnoreCase("14") == 0)
            {
                find_RPC_method();
            }
            if (cmd.compareToIgnoreCase("15") == 0)
            {
                return_customer_using_terminal_IOR();
            }
            if (cmd.compareToIgnoreCase("16") == 0)
            {
                // Option 16 can reuse the cached _terminal instead of asking the factory again.
                call_return_customer_using_terminal_IOR();
            }

            if (cmd.compareToIgnoreCase("x") == 0)
            {
                System.exit(0);
            }

        }// while true

    }// run_explorer

    /**
     * Prompts for one name, asks the factory to create a servant under it, and narrows the result
     * to Terminal. Narrowing checks the remote type, so a non-terminal result raises an exception
     * that ends up in the generic handler.
     */
    static void create_Servant()
    {

        ServantBase sb = null;
        Terminal term = null;

        try
        {
            String name = (String) get_input("Name for servant: ");
            // Any name the operator types is passed on as is, including an empty line.
            sb = terminalFactory.createServant(name);
            term = TerminalHelper.narrow(sb);

        }
        catch (DuplicateServant ex)
        {
            // DuplicateServant, OutOfService, ServantCreateFailed and UnspecifiedException each
            // print their own message field, and anything else prints getMessage.
            System.out.println(ex.message);
        }
        catch (OutOfService ex)
        {
            System.out.println(ex.message);
        }
        catch (ServantCreateFailed ex)
        {
            System.out.println(ex.message);
        }
        catch (UnspecifiedException ex)
        {
            System.out.println(ex.message);
        }
        catch (Exception ex)
        {
            System.out.println(ex.getMessage());
        }

    }

    /**
     * Creates servants named Servant0 up to Servant(n-1) for a count the operator gives. The first
     * exception stops the loop. For example, with a count of 5 where Servant2 already exists,
     * Servant0 and Servant1 are created, DuplicateServant is printed and Servant3 and Servant4 are
     * never attempted. A count of zero or less creates nothing.
     */
    static void create_Many_Servants()
    {
        String Num;
        ServantBase sb = null;
        Terminal term = null;
        boolean request = true;
        String errorMsg;
        String name;
        int size = 0;
        Num = null;
        // Re-prompts until the input parses as an int, so 4x or an empty line asks again instead
        // of leaving the menu.
        while (request)
        {
            try
            {
                Num = (String) get_input("Number of Servant to create: ");
                size = Integer.parseInt(Num);
                request = false;
            }
            catch (Exception ex)
            {
                errorMsg = "Error input parameter: Size must be integer";
                System.out.println(errorMsg);
            }
        }
        try
        {
            for (int i = 0; i < size; i++)
            {
                // delete_servants derives the same names, so it can remove a batch made here.
                name = "Servant" + i;
                sb = terminalFactory.createServant(name);
                term = TerminalHelper.narrow(sb);
            }
        }
        catch (DuplicateServant ex)
        {
            System.out.println(ex.message);
        }
        catch (OutOfService ex)
        {
            System.out.println(ex.message);
        }
        catch (ServantCreateFailed ex)
        {
            System.out.println(ex.message);
        }
        catch (UnspecifiedException ex)
        {
            System.out.println(ex.message);
        }
        catch (Exception ex)
        {
            System.out.println(ex.getMessage());
        }
    }

    /**
     * Starts one PBITest thread per line of a file, passing the line as the name, the shared
     * factory and a running index starting at 0. The threads are not joined. The printed time runs
     * from just before the last thread was created until after the file is closed, and it does not
     * wait for any thread to finish.
     */
    static void test_pbi_using_concurrent_method()
    {
        String s;
        String name;
        String fileName = null;
        Thread thrd = null;
        FileReader fr = null;
        String errorMsg;
        boolean request = true;
        // get_input never returns null, so this loop always ends after a single prompt.
        while (request)
        {
            try
            {
                fileName = (String) get_input("File name: ");
                if (fileName != null)
                {
                    request = false;
                }
            }
            catch (Exception ex)
            {
                errorMsg = "Error input parameter: Size must be integer";
                System.out.println(errorMsg);
            }

        }

        // A missing or unreadable file throws from the FileReader constructor and is reported by
        // the outer handler under the IOException prefix, as is any other exception.
        try
        {
            // Open the file.
            fr = new FileReader(fileName);
            BufferedReader br = new BufferedReader(fr);
            name = null;
            int counter = 0;
            long begintime = 0;
            while ((s = br.readLine()) != null)
            {
                System.out.println(s);
                try
                {
                    name = s;
                    // readLine returns only non-null lines inside the loop body, so every line,
                    // blank ones included, starts a thread.
                    if (name != null)
                    {
                        begintime = System.currentTimeMillis();
                        System.out.println("new thread: " + counter);
                        // counter is incremented only after start succeeds, so the index handed to
                        // each thread matches the new thread message printed just before it.
                        thrd = new PBITest(name, terminalFactory, counter);
                        thrd.start();
                        counter++;
                    }

                }
                catch (Exception ex)
                {
                    System.out.println("Terminal not found : " + name);
                }
            }
            fr.close();
            long endtime = System.currentTimeMillis();
            System.out.println("Total time (msecs) using find() on " + counter + " servants: "
                    + (endtime - begintime));

        }
        catch (Exception ex)
        {
            System.out.println("IOException: " + ex.getMessage());
        }
    }

    /**
     * Calls find once per line of a file, one after another on the calling thread. counter counts
     * only successful finds: a file of three names where one is unknown prints one not-found line
     * and a total of 2. The start time is reset before every find, so the printed duration covers
     * the last lookup plus the file close.
     */
    static void test_pbi_using_serial_method()
    {
        String name;
        ServantBase sb = null;
        String s;
        String fileName = null;
        FileReader fr = null;
        String errorMsg;
        boolean request = true;

        while (request)
        {
            try
            {
                fileName = (String) get_input("File name: ");
                if (fileName != null)
                {
                    request = false;
                }
            }
            catch (Exception ex)
            {
                errorMsg = "Error input parameter: Size must be integer";
                System.out.println(errorMsg);
            }

        }
        // Exceptions other than NameNotFound and UnspecifiedException stop the whole loop and are
        // printed by this outer handler.
        try
        {

            // Open the file.
            fr = new FileReader(fileName);
            BufferedReader br = new BufferedReader(fr);
            name = null;
            int counter = 0;
            long begintime = 0;

            while ((s = br.readLine()) != null)
            {
                System.out.println(s);

                try
                {
                    name = s;

                    if (name != null)
                    {
                        begintime = System.currentTimeMillis();
                        sb = terminalFactory.find(name);
                        System.out.println("Terminal : " + name);
                        counter++;
                    }

                }
                catch (NameNotFound nfprov)
                {
                    // A missing name does not stop the loop. The next line is still processed.
                    System.out.println("Terminal not found : " + name);
                }
                catch (UnspecifiedException ex)
                {
                    System.out.println(ex.message);
                } // catch
            } // while
            fr.close();
            long endtime = System.currentTimeMillis();
            System.out.println("Total time (msecs) using find() on " + counter + " servants: "
                    + (endtime - begintime));
        }
        catch (Exception ex)
        {
            System.out.println("IOException: " + ex.getMessage());
        }
    }

    /**
     * Repeats find on one fixed name as many times as the operator asks. It uses the same integer
     * prompt loop as create_Many_Servants. Because the start time is reset inside the loop, the
     * printed duration covers only the final lookup.
     */
    static void test_pbi_using_default_name()
    {
        String Num;
        ServantBase sb = null;
        String errorMsg;
        boolean request = true;
        String name;
        int size = 0;
        Num = null;
        while (request)
        {
            try
            {
                Num = (String) get_input("Number of Servant to create: ");
                size = Integer.parseInt(Num);
                request = false;
            }
            catch (Exception ex)
            {
                errorMsg = "Error input parameter: Size must be integer";
                System.out.println(errorMsg);
            }
        }

        long begintime = 0;
        for (int i = 0; i < size; i++)
        {
            // The name is a literal and the same string is used on every iteration.
            name = "00:01:a6:36:1b:90";
            try
            {

                begintime = System.currentTimeMillis();
                sb = terminalFactory.find(name);
                System.out.println("Terminal : " + name);

            }
            catch (NameNotFound nfprov)
            {
                System.out.println("Terminal not found : " + name);
            }
            catch (UnspecifiedException ex)
            {
                System.out.println(ex.message);
            } // catch
        } // for
        long endtime = System.currentTimeMillis();
        System.out.println("Total time using find() on " + size + " servants: " + (endtime - begintime));
    }

    /**
     * Reads servant names from a file and destroys each one that _find locates in the factory's
     * listing. Names that are not found are printed and skipped.
     */
    static void delete_pbi_data_read_from_file()
    {
        String name;
        ServantBase sb = null;
        String s;
        String fileName = null;
        FileReader fr = null;
        String errorMsg;
        boolean request = true;
        while (request)
        {
            try
            {
                fileName = (String) get_input("File name: ");
                if (fileName != null)
                {
                    request = false;
                }
            }
            catch (Exception ex)
            {
                errorMsg = "Error input parameter: Size must be integer";
                System.out.println(errorMsg);
            }

        }
        try
        {

            // Open the file.
            fr = new FileReader(fileName);
            BufferedReader br = new BufferedReader(fr);
            name = null;
            int counter = 0;
            long begintime = 0;

            while ((s = br.readLine()) != null)
            {
                System.out.println(s);
                name = s;
                sb = null;

                if (name != null)
                {
                    begintime = System.currentTimeMillis();
                    // Unlike factory.find, this walks the factory's full listing in batches and
                    // compares names ignoring case. It returns null when the name is absent or
                    // when the list call fails.
                    sb = _find(name);
                    if (sb != null)
                    {
                        System.out.println("found Terminal : " + name);
                        // destroy is called on the ServantBase reference without narrowing. If it
                        // throws, the remaining lines are abandoned through the outer handler.
                        sb.destroy();
                    }
                    else
                    {
                        System.out.println("terminal not found : " + name);
                    }
                }

            } // while
            fr.close();
            long endtime = System.currentTimeMillis();
            System.out.println("Total time (msecs) using find() on " + counter + " servants: "
                    + (endtime - begintime));
        }
        catch (Exception ex)
        {
            System.out.println("IOException: " + ex.getMessage());
        }
    }

    /**
     * Removes Servant0 up to Servant(n-1), the names create_Many_Servants uses. Each name is
     * looked up through the listing scan in _find. Unlike the file-driven delete, a failure on one
     * name is caught inside the loop, so later names are still tried.
     */
    static void delete_servants()
    {
        String name = null;
        boolean request = true;
        String Num;
        String errorMsg;
        int size = 0;
        while (request)
        {
            try
            {
                Num = (String) get_input("Number of Servant to delete: ");
                size = Integer.parseInt(Num);
                request = false;
            }
            catch (Exception ex)
            {
                errorMsg = "Error input parameter: Size must be integer";
                System.out.println(errorMsg);
            }
        }
        ServantBase sb = null;
        for (int i = 0; i < size; i++)
        {
            name = "Servant" + i;
            try
            {
                // Reset so a servant found for an earlier name can never be destroyed again if
                // _find fails for this one.
                sb = null;
                sb = _find(name);
                if (sb != null)
                {
                    sb.destroy();
                }
                else
                {
                    System.out.println("terminal not found : " + name);
                }

            }
            catch (Exception ex)
            {
                System.out.println("caught exception in delete");
            }
        }
    }

    /**
     * Turns an operator-supplied IOR string into a reference with string_to_object, narrows it to
     * Terminal and makes a remote name call. A malformed string, a wrong type or an unreachable
     * object all land in the single handler, which prints a stack trace.
     */
    static void CallNameByIOR()
    {
        String ior = null;

        try
        {
            ior = (String) get_input("IOR: ");

            // A string printed by option P is suitable input here.
            Terminal terminal_ = TerminalHelper.narrow(orb.string_to_object(ior));
            System.out.println("Resolved reference, calling name");
            System.out.println("Name = " + terminal_.name());

        }
        catch (Exception ex)
        {
            System.out.println("Caught Exception trying to call string_to_object");
            ex.printStackTrace();
        }

    }// CallNameByIOR

    /**
     * Load test: starts a chosen number of LoadTerminal threads, each given a consecutive 12-digit
     * hex name, the ORB, and one shared lock and condition. After a one-second pause it signals
     * all threads at once. It then polls them and prints how many report success and the elapsed
     * milliseconds.
     */
    static void _blastTerminals()
    {

        ArrayList terminalList = new ArrayList();

        int threadCount = 0;

        String baseName = null;
        long delay = 0;
        long decName;

        LoadTerminal lterminal;

        int successCount = 0;
        boolean allFinished = false;
        long startTime = 0;
        Lock lock = null;
        Condition condition = null;
        try
        {

            // A non-numeric thread count, base name or delay throws straight into the catch. The
            // finally block still runs over whatever threads were already started.
            threadCount = Integer.parseInt(get_input("Number of threads to generate: "));
            baseName = get_input("Base name: ");
            delay = Long.parseLong(get_input("Delay (in millis): "));

            //
            // Number of Successes / Number of Threads Generated / Total Time to
            // complete
            //

            String incrementedName;

            // The base name is read as base 16 and decremented first, so the loop's pre-increment
            // gives the base itself to the first thread. Base 00000000001a gives 26, then 25, and
            // the first thread gets 26.
            decName = Long.parseLong(baseName, 16);
            decName -= 1;
            // One lock and condition are shared by all threads, so a single signalAll releases
            // every waiting thread together.
            lock = new ReentrantLock();
            condition = lock.newCondition();
            for (int i = 0; i < threadCount; i++)
            {
                decName++;
                System.out.println("Dec name:" + decName);
                incrementedName = Long.toHexString(decName);
                // Long.toHexString drops leading zeros and uses lower case. 26 becomes 1a and is
                // padded with ten zeros to 00000000001a. Values already 12 or more digits long are
                // left unchanged.
                if (incrementedName.length() < 12)
                {
                    String padded = new String();
                    for (int j = 0; j < 12 - incrementedName.length(); j++)
                    {
                        padded = padded + "0";
                    }
                    incrementedName = padded + incrementedName;
                }
                System.out.println("New Hex Format Address: " + incrementedName);
                lterminal = new LoadTerminal(incrementedName, orb, lock, condition);
                terminalList.add(lterminal);
                lterminal.start();
            }
            // sleep for 1 second then signal all the threads to go off
            Thread.sleep(1000);
            startTime = System.currentTimeMillis();
            // signalAll must be called while the lock is held, otherwise the JDK lock throws
            // IllegalMonitorStateException.
            lock.lock();
            condition.signalAll();
            lock.unlock();

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            // wait up to 50 x 100 ms for the threads, then count the successful ones
            for (int i = 0; i < 50 && !allFinished; i++)
            {
                // Each pass ANDs finished() over all threads. There are at most 50 passes with a
                // 100 ms sleep between them, so about five seconds of waiting at most. With no
                // threads started, the first pass already counts as all finished.
                allFinished = true;
                for (Iterator iter = terminalList.iterator(); iter.hasNext();)
                {
                    lterminal = (LoadTerminal) iter.next();
                    allFinished = allFinished && lterminal.finished();
                }
                if (!allFinished)
                {
                    try
                    {
                        Thread.sleep(100);
                    }
                    catch (Exception e)
                    {}
                }
            }
            // Counted after the wait whether or not every thread finished, so a thread still
            // running counts only if successful() already reports true.
            for (Iterator iter = terminalList.iterator(); iter.hasNext();)
            {
                lterminal = (LoadTerminal) iter.next();
                if (lterminal.successful())
                {
                    successCount++;
                }
            }
            // If input parsing failed before the signal, startTime is still 0 and the printed time
            // is measured from zero.
            System.out.println("Successes: " + successCount + " Completed in Time: " + (System.currentTimeMillis() - startTime));
        }

    }// _blastTerminals

    /**
     * Looks up one name through factory.find, narrows it and prints its remote name. The first
     * terminal found this way is cached in _terminal for option 16.
     */
    static void _find()
    {
        ServantBase prov;
        Terminal terminal_;
        String name = null;
        try
        {
            name = (String) get_input("Name to find: ");

            prov = terminalFactory.find(name);
            // The timer starts after find returns, so the printed time covers the narrow and the
            // name call only.
            long startTime = System.currentTimeMillis();
            terminal_ = TerminalHelper.narrow(prov);
            // Only the first successful find fills the cache. Later finds leave it unchanged until
            // option 16 clears it.
            if (_terminal == null)
            {
                _terminal = terminal_;
            }
            System.out.println("Found the terminal : " + terminal_.name() + " : Time : "
                    + (System.currentTimeMillis() - startTime));
        }
        catch (NameNotFound nfprov)
        {
            System.out.println("terminal not found : " + name);
        }
        catch (UnspecifiedException ex)
        {
            System.out.println("caught exception in find: " + ex.message);
        }
        catch (NO_RESPONSE noresponse)
        {
            System.out.println("caught No response in find: " + noresponse.getMessage());
        }

    }// _find

    /**
     * Asks the factory for one MAC address with find and reports whether it is known. NameNotFound
     * and UnspecifiedException are handled inside, and the outer catch reports anything else, such
     * as CORBA system exceptions.
     */
    static void find_RPC_method()
    {
        ServantBase sb = null;
        String name = null;

        try
        {
            name = (String) get_input("Enter macAddress: ");

            try
            {
                sb = terminalFactory.find(name);
                System.out.println("macAddress found in CBI Server: " + name);
            }
            catch (NameNotFound nfprov)
            {
                System.out.println("macAddress not found in CBI Server: " + name);
            }
            catch (UnspecifiedException ex)
            {
                System.out.println(ex.message);
            } // catch

        }
        catch (Exception ex)
        {
            System.out.println("caught exception in find() macAdress in CBI Server: " + ex.getMessage());
        }
    }// find_RPC_method

    /**
     * Finds a servant by walking the factory listing rather than calling find. The first batch of
     * up to 45 comes from list. If list also hands back an iterator, further batches come from
     * next_n until it returns false or a match is found. Names are compared ignoring case, so ABC
     * matches abc. The method returns the matching reference, or null when no name matches or list
     * throws.
     */
    static ServantBase _find(String name)
    {
        ServantBase sb = null;
        ServantBaseIterator iter = null;
        boolean found = false;

        ServantBaseListHolder sb_list = new ServantBaseListHolder();
        ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();

        int nSers = 45; // the batch size

        int totalSers = 0;
        int i = 0;

        System.out.println("About to find servant on the list of factory with a holder for " + nSers + " servants");
        try
        {
            // list fills both out-holders: the first batch in sb_list and, when more servants
            // remain, an iterator in sb_iter.
            terminalFactory.list(nSers, sb_list, sb_iter);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();

            return sb;

        } // catch

        System.out.println("got the list, now calling name on each");
        for (i = 0; i < (sb_list.value).length; i++)
        {
            // A match in the first batch returns at once, without touching the iterator.
            if (((sb_list.value[i]).name()).compareToIgnoreCase(name) == 0)
            {
                sb = sb_list.value[i];
                found = true;
                return sb;
            }

        }
        totalSers = i;
        // if there are more servants in the factory, we need to get them via a
        // ServantBaseIterator
        if (sb_iter.value != null)
        {
            System.out.println("Factory has more than " + nSers + " servants....getting all of them");
            iter = sb_iter.value;

            // A new holder is used for the iterator batches so the first batch is not reused.
            sb_list = new ServantBaseListHolder();
            ServantBaseHolder sb_holder = new ServantBaseHolder();

            while (iter.next_n(nSers, sb_list) && !found)
            {
                System.out.println("Next batch of output*****");
                for (i = 0; i < (sb_list.value).length; i++)
                {
                    if (((sb_list.value[i]).name()).compareToIgnoreCase(name) == 0)
                    {
                        sb = sb_list.value[i];
                        found = true;
                        // break leaves only the inner for loop. The while condition then sees
                        // found and stops.
                        break;
                    }

                }
                totalSers += i;
            } // while

        }

        if (!found)
        {
            System.out.println("Terminal NOT found in TerminalFactory: " + name);
        }
        else
        {
            System.out.println("Terminal found in TerminalFactory: " + name);
        }

        return sb;

    }// _find

    /**
     * Prompts for a name, locates it through the listing scan in _find, and prints the terminal's
     * name, both states, its create and modify times and its customer. Errors from the remote
     * calls are handled by the inner catches, so the outer handler sees only prompt or listing
     * failures.
     */
    static void _examine()
    {
        ServantBase sb;
        Customer cust;
        String name = null;
        sb = null;
        cust = null;
        // The holders are out-parameters: the remote getters fill value, which is read only after
        // both calls.
        LongHolder createTime = new LongHolder();
        LongHolder lastModifiedTime = new LongHolder();

        try
        {
            name = (String) get_input("Name to examine: ");

            sb = _find(name);
            if (sb != null)
            {
                System.out.println("Found the terminal : " + name);
                Terminal terminal_ = TerminalHelper.narrow(sb);
                Equipment equipment_ = EquipmentHelper.narrow(sb);

                try
                {

                    terminal_.getCreateTime(createTime);
                    terminal_.getLastModifiedTime(lastModifiedTime);
                    System.out.println("--------- Customer Details ----------");
                    System.out.println("Name         : " + terminal_.name());
                    System.out.print("Admin State  : ");
                    _displAdmin(terminal_.getAdminState());
                    System.out.print("Oper  State  : ");
                    _displOper(terminal_.getOpState());
                    System.out.println("Create Time  : " + createTime.value);
                    System.out.println("Modify Time  : " + lastModifiedTime.value);

                    // A null customer and a CustomerNotFound exception are both reported, each
                    // with its own message.
                    cust = terminal_.returnCustomer();
                    if (cust != null)
                    {
                        System.out.println("Customer found : " + cust.name());
                    }
                    else
                    {
                        System.out.println("Customer not found");
                    }

                }
                catch (CustomerNotFound cnf)
                {
                    System.out.println("Customer Not Found: " + cnf.message);
                }
                catch (OutOfService oos)
                {
                    System.out.println("Terminal's Operational state is OutOfService" + " in returnCustomer()");
                }
                catch (UnspecifiedException ue)
                {
                    System.out.println("UnspecifiedException when calling returnCustomer()" + ue.message);
                }
                catch (BillingDown bd)
                {
                    System.out.println("Caught BillingDown Exception when calling returnCustomer()" + bd.message);
                }
                catch (Exception ex)
                {
                    System.out.println("Exception caught in examine()");
                    System.out.println(ex.getMessage());

                }
            }

        }
        catch (Exception unex)
        {
            System.out.println("General exception while find terminal: " + unex.getMessage());
        }
    }

    /**
     * Finds the terminal by exact name through the factory, prints its name and destroys it. Used
     * by the D option and once per name by _removeTerminals. A missing name prints not found, and
     * any other failure prints a stack trace without stopping the caller.
     */
    static void _delete(String name)
    {
        ServantBase prov;
        Terminal terminal_;
        try
        {
            prov = terminalFactory.find(name);
            terminal_ = TerminalHelper.narrow(prov);
            System.out.println("Found the terminal : " + terminal_.name());

            terminal_.destroy();

        }
        catch (NameNotFound nfprov)
        {
            System.out.println("terminal not found : " + name);
        }
        catch (Exception ex)
        {
            System.out.println("caught exception in delete");
            ex.printStackTrace();
        }
    }

    /**
     * Prompt wrapper around _delete(String) for the D menu option.
     */
    static void _delete()
    {
        String name = null;
        try
        {
            name = (String) get_input("Name to delete: ");
            _delete(name);
        }
        catch (Exception ex)
        {
            System.out.println("caught exception in delete");
            ex.printStackTrace();
        }
    }

    static void _DumpIOR()
    {
        ServantBase prov;
        Terminal terminal_;
        String name = null;
        try
        {
            name = (String) get_input("Terminal Name: ");

            prov = terminalFactory.find(name);
            terminal_ = TerminalHelper.narrow(prov);
            System.out.println("Found the terminal : " + terminal_.name());
            // The IOR is built from the ServantBase reference, which is the same object as the
            // narrowed terminal.
            String IOR = orb.object_to_string(prov);
            System.out.println(IOR);
        }
        catch (NameNotFound nfprov)
        {
            System.out.println("terminal not found : " + name);
        }
        catch (UnspecifiedException unex)
        {
            System.out.println(unex.message);
        }
        catch (Exception ex)
        {
            System.out.println("caught exception in _DumpIOR");
            ex.printStackTrace();

        }

    }// _DumpIOR

    /**
     * Prints the factory's name and its IOR. Nothing is caught here, so a failing remote name call
     * leaves the menu loop and reaches main's handler.
     */
    static void _DumpFactoryIOR()
    {

        String factoryIor = orb.object_to_string(terminalFactory);
        System.out.println("IOR for " + terminalFactory.name());
        System.out.println(factoryIor);

    }// _DumpFactoryIOR

    /**
     * Prints IORs for the first batch of up to 99 servants only. The iterator is requested but not
     * followed. If list() throws, the error is printed and the method returns without listing.
     */
    static void get_list_with_iors()
    {
        ServantBaseListHolder sb_list = new ServantBaseListHolder();
        ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();

        try
        {
            terminalFactory.list(99, sb_list, sb_iter);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return;
        }

        System.out.println("got the list");

        System.out.println("-- List output --");
        for (int i = 0; i < (sb_list.value).length; i++)
        {
            System.out.println("terminal servant : " + orb.object_to_string(sb_list.value[i]));
        }
        System.out.println("--done with list--");
    }// get_list_with_iors

    /**
     * Finds a terminal by name and prints its administrative and operational states, in that
     * order.
     */
    static void get_Admin()
    {

        String name = null;
        try
        {
            name = (String) get_input("Name to get Admin: ");
            ServantBase term = terminalFactory.find(name);
            Terminal terminal_ = TerminalHelper.narrow(term);

            System.out.println("Found the terminal : " + terminal_.name());
            AdministrativeState ad = terminal_.getAdminState();
            _displAdmin(ad);
            OperationalState os = terminal_.getOpState();
            _displOper(os);

        }
        catch (NameNotFound nfprov)
        {
            System.out.println("servant not found : " + name);
        }
        catch (UnspecifiedException unex)
        {
            System.out.println(unex.message);

        }
        catch (Exception ex)
        {
            System.out.println("caught other exception: " + ex.getMessage());
            ex.printStackTrace();
        }

    }// get_Admin

    /**
     * Sets the administrative state from the words in, out or unprovision, ignoring case. Any
     * other word is refused and nothing is set. The state is read back after the set to show
     * the result.
     */
    static void set_Admin()
    {
        Terminal terminal_;
        String name = null;
        AdministrativeState value = null;
        String state = "out";
        AdministrativeState admin = null;
        try
        {
            name = (String) get_input("Name to set Admin: ");
            state = (String) get_input("Admin State (in/out/unprovision): ");

            // The word is checked before the factory is contacted, so an unknown word makes no
            // remote call.
            if (state.compareToIgnoreCase("out") == 0)
            {
                value = AdministrativeState.as_OutOfService;
            }

            if (state.compareToIgnoreCase("in") == 0)
            {
                value = AdministrativeState.as_InService;
            }

            if (state.compareToIgnoreCase("unprovision") == 0)
            {
                value = AdministrativeState.as_Unprovisioned;
            }

            if (value == null)
            {
                System.out.println("Unknown AdminState : " + state);
                return;
            }

            // Only an exact-name factory find is used here, not the case-insensitive listing scan.
            ServantBase prov = terminalFactory.find(name);
            terminal_ = TerminalHelper.narrow(prov);

            System.out.println("Found the terminal : " + terminal_.name());
            // A transition the server rejects raises InvalidStateChange, and the read-back below
            // is then skipped.
            terminal_.setAdminState(value);

            AdministrativeState ad = terminal_.getAdminState();
            _displAdmin(ad);
            OperationalState os = terminal_.getOpState();
            _displOper(os);

        }
        catch (NameNotFound nfprov)
        {
            System.out.println("terminal not found : " + name);
        }
        catch (InvalidStateChange isc)
        {
            System.out.println(isc.message);
        }
        catch (UnspecifiedException ue)
        {
            System.out.println(ue.message);
        }
        catch (Exception ex)
        {
            System.out.println("caught other exception: " + ex.getMessage());
            ex.printStackTrace();
        }

    }// set_Admin

    /**
     * Prints the enum's name after a leading space. Values are compared by identity with the
     * mapped constants, which the IDL enum mapping keeps as single instances. A value matching
     * none, or null, prints nothing, so a caller's label printed with print is left without a line
     * ending.
     */
    static void _displAdmin(AdministrativeState ad)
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
     * Same identity matching as _displAdmin over the four operational states, with the same silent
     * result for any other value or null.
     */
    static void _displOper(OperationalState oper)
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
     * Finds a terminal by name and provisions it with an EquipmentProvisioning whose four fields
     * are all the string NONE, requesting the in-service administrative state. Only the declared
     * server exceptions are caught, so CORBA system exceptions leave the menu loop.
     */
    static void provision()
    {
        Terminal terminal_;
        String name = null;
        try
        {

            name = (String) get_input("Name to provision: ");
            ServantBase prov = terminalFactory.find(name);
            terminal_ = TerminalHelper.narrow(prov);

            System.out.println("Found the terminal : " + terminal_.name());
            EquipmentProvisioning eqProvisioning = new EquipmentProvisioning("NONE", "NONE", "NONE", "NONE");

            terminal_.provision(eqProvisioning, AdministrativeState.as_InService);

        }
        catch (NameNotFound nfprov)
        {
            System.out.println("Terminal not found : " + name);
        }
        catch (InvalidStateChange ex)
        {
            System.out.println(ex.message);
        }
        catch (ProvisioningFailed ex)
        {
            System.out.println(ex.message);
        }
        catch (UnspecifiedException ex)
        {
            System.out.println(ex.message);
        }
        catch (BillingDown ex)
        {
            System.out.println("Caught BillingDown Exception: " + ex.message);
        }

    }// provision

    /**
     * Finds a terminal by name and reads its provisioning record and both states through three
     * out-holders filled by one remote call. It then prints manufacturer, model, outlet and serial
     * number, followed by the states. ServantNotProvisioned is reported with its message.
     */
    static void get_Provisioning_Info()
    {

        EquipmentProvisioningHolder eqhdr = new EquipmentProvisioningHolder();
        OperationalStateHolder operhdr = new OperationalStateHolder();
        AdministrativeStateHolder adhdr = new AdministrativeStateHolder();
        EquipmentProvisioning eqProvs = null;
        AdministrativeState admin = null;
        OperationalState oper = null;
        String name = null;
        try
        {
            name = (String) get_input("Name to get Provisioning Info: ");

            ServantBase term = terminalFactory.find(name);
            Terminal terminal_ = TerminalHelper.narrow(term);
            System.out.println("Found the terminal: " + terminal_.name());

            // The holders are read only after the call returns, since the remote call is what sets
            // their value fields.
            terminal_.getEquipmentProvisioning(eqhdr, adhdr, operhdr);

            eqProvs = eqhdr.value;
            System.out.println("Provisioning Info: ");
            System.out.println("Manufacturer: " + eqProvs.manufacturer);
            System.out.println("Model: " + eqProvs.model);
            System.out.println("Outlet: " + eqProvs.outlet);
            System.out.println("Serialno: " + eqProvs.serialno);
            System.out.print("**AdministrativeState: ");
            admin = adhdr.value;
            _displAdmin(admin);
            oper = operhdr.value;
            System.out.print("**OperationalState: ");
            _displOper(oper);

        }
        catch (NameNotFound nfprov)
        {
            System.out.println("Terminal not found : " + name);
        }
        catch (ServantNotProvisioned ex)
        {
            System.out.println(ex.message);
        }
        catch (UnspecifiedException ex)
        {
            System.out.println(ex.message);
        }
        catch (BillingDown ex)
        {
            System.out.println("Caught BillingDown exception: " + ex.message);
        }

    }// get_Provisioning_Info

    /**
     * Finds a terminal by exact name, calls returnCustomer and prints the customer's name, or a
     * not-found line for a null result. Every declared exception prints its own message, and
     * anything else is reported as a general exception.
     */
    static void return_customer()
    {
        String name;
        Customer customer_;
        Terminal terminal_;
        ServantBase prov;
        name = null;
        customer_ = null;

        try
        {
            name = (String) get_input("Name of Terminal: ");

            prov = terminalFactory.find(name);
            terminal_ = TerminalHelper.narrow(prov);
            System.out.println("Found the terminal : " + terminal_.name());

            customer_ = terminal_.returnCustomer();
            if (customer_ != null)
            {
                System.out.println("returnCustomer : " + customer_.name());
            }
            else
            {
                System.out.println("Customer not found");
            }

        }
        catch (CustomerNotFound cnf)
        {
            System.out.println("Caught CustomerNotFound Exception: " + cnf.message);
        }
        catch (NameNotFound nfprov)
        {
            System.out.println("Terminal not found : " + name);
        }
        catch (UnspecifiedException ex)
        {
            System.out.println("Caught UnspecifiedException: " + ex.message);
        }
        catch (OutOfService ex)
        {
            System.out.println("Caught OutOfService exception: " + ex.message);
        }
        catch (BillingDown ex)
        {
            System.out.println("Caught BillingDown Exception: " + ex.message);
        }
        catch (Exception ex)
        {
            System.out.println("Caught general Exception: " + ex.getMessage());
        }
    }// return_customer

    /**
     * Option 16. Any answer other than Y or y clears the cached terminal, so the operator is asked
     * for a name. Y with a cached terminal skips the factory and calls returnCustomer on it
     * directly. Y with an empty cache still asks for a name. A newly found terminal is cached for
     * later calls.
     */
    static void call_return_customer_using_terminal_IOR()
    {
        String terminalName = null;
        Customer customer_ = null;
        Terminal terminal = null;
        ServantBase prov;
        String name = null;
        String answer = null;
        try
        {
            answer = (String) get_input("Use default Terminal Name(y/n): ");
            if (answer.compareToIgnoreCase("Y") != 0)
            {
                _terminal = null;

            }
            if (_terminal == null)
            {
                name = (String) get_input("Terminal Name: ");
                prov = terminalFactory.find(name);
                _terminal = TerminalHelper.narrow(prov);
                System.out.println("Found the terminal : " + _terminal.name());
            }

            // The cache may hold a terminal set earlier by the F option, not only one found here.
            customer_ = _terminal.returnCustomer();
            System.out.println("Return Customer Name= " + customer_.name());

        }
        catch (CustomerNotFound cnf)
        {
            System.out.println("Caught CustomerNotFound Exception: " + cnf.message);
        }
        catch (NameNotFound nfprov)
        {
            System.out.println("Terminal not found : " + name);
        }
        catch (UnspecifiedException ex)
        {
            System.out.println("Caught UnspecifiedException: " + ex.message);
        }
        catch (OutOfService ex)
        {
            System.out.println("Caught OutOfService exception: " + ex.message);
        }
        catch (BillingDown ex)
        {
            System.out.println("Caught BillingDown Exception: " + ex.message);
        }
        catch (Exception ex)
        {
            System.out.println("Caught general Exception: " + ex.getMessage());
        }

    }

    /**
     * Option 15. Parses an IOR, narrows it to Terminal and calls returnCustomer on it. A bad IOR
     * prints a stack trace and returns before any remote call. UnspecifiedException and
     * OutOfService print their message fields, and other exceptions, including CustomerNotFound
     * and BillingDown, reach the final handler, which prints getMessage.
     */
    static void return_customer_using_terminal_IOR()
    {
        String terminalName = null;
        Customer customer_ = null;
        Terminal terminal_ = null;
        String ior = null;

        try
        {
            try
            {
                ior = (String) get_input("IOR: ");
                terminal_ = TerminalHelper.narrow(orb.string_to_object(ior));

            }
            catch (Exception ex)
            {
                System.out.println("Caught Exception trying to call string_to_object");
                ex.printStackTrace();
                return;
            }

            customer_ = terminal_.returnCustomer();

        }
        catch (UnspecifiedException ex)
        {
            System.out.println(ex.message);
        }
        catch (OutOfService ex)
        {
            System.out.println(ex.message);
        }
        catch (Exception ex)
        {
            System.out.println(ex.getMessage());
        }

    }// return_customer_using_terminal_IOR

    /**
     * Resolves the factory under the naming path Factories/TerminalFactory and prints its name. It
     * then runs the menu loop, which only ends the process. Any lookup or narrowing failure prints
     * diagnostics and exits with status 1, so the menu never runs without a factory.
     */
    static int run(ORB orb, String[] args)
    {
        try
        {
            System.out.println("Looking for TerminalFactoryObject in Naming Service");
            org.omg.CORBA.Object obj;
            String[] strFullPath = {"Factories", "TerminalFactory"};
            obj = ServantBase_impl.getFactoryObject(strFullPath);
            // This local shadows the static field of the same name, so the static has to be
            // assigned by class name on the next line.
            TerminalFactory terminalFactory = TerminalFactoryHelper.narrow(obj);
            TerminalExplorer.terminalFactory = terminalFactory;
            System.out.println("Factory Name : " + terminalFactory.name());

        }
        catch (Exception ex)
        {
            System.out.println("Error while retrieving/narrowing TerminalFactory");
            System.out.println(ex.getMessage());
            ex.printStackTrace();
            System.exit(1);
        }

        // run the console
        TerminalExplorer.run_explorer();

        System.exit(0);
        return 0;

    }

    /**
     * Deletes every terminal the factory lists, after confirmation. Only y or Y continues. The
     * names come from get_list, which also prints them, and each is then deleted through a fresh
     * exact-name find. If listing fails the list is empty and nothing is deleted, and one failed
     * delete does not stop the rest.
     */
    static void _removeTerminals()
    {
        String response;
        List<String> nameList;

        System.out.println("About to delete all the terminals.");
        response = (String) get_input("Are you sure? Y/N : ");
        // toLowerCase followed by an exact compare accepts a single y in either case. Yes or a
        // blank line does not count.
        if (response.toLowerCase().compareTo("y") != 0)
        {
            System.out.println("Ok, fine, bailing.");
            return;
        }

        nameList = get_list();

        for (int i = 0; i < nameList.size(); i++)
        {
            System.out.println("Name:" + nameList.get(i));
            _delete(nameList.get(i));
        }

    }// _removeTerminals

    /**
     * Collects the name of every servant the factory lists, in listing order, printing each one.
     * It first takes up to 45 from list, then further batches from the iterator until next_n
     * returns false. For 100 servants served in full batches, that is 45 from list, then 45 and 10
     * from next_n, for a total of 100. If list throws, an empty list is returned.
     */
    static java.util.List<String> get_list()
    {
        List<String> nameList = new ArrayList<String>();
        ServantBaseListHolder sb_list = new ServantBaseListHolder();
        ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();

        int nSers = 45; // the batch size
        String name = null;

        int totalSers = 0;

        int i = 0;

        System.out.println("About to call list on factory with a holder for " + nSers + " servants");
        try
        {
            // Same two out-holders as _find: the first batch, plus an iterator only when more
            // servants remain.
            terminalFactory.list(nSers, sb_list, sb_iter);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return nameList;
        }

        System.out.println("got the list, now calling name on each");
        System.out.println("-- List output --");
        for (i = 0; i < (sb_list.value).length; i++)
        {
            name = (sb_list.value[i]).name();
            System.out.println("Terminal servant : " + name);
            nameList.add(name);
        }// for
        // i equals the batch length after the loop, so totalSers starts at the size of the first
        // batch.
        totalSers = i;

        // if there are more servants in the factory, we need to get them via a
        // ServantBaseIterator
        if (sb_iter.value != null)
        {
            System.out.println("Factory has more than " + nSers + " servants....getting all of them");
            ServantBaseIterator iter = sb_iter.value;

            sb_list = new ServantBaseListHolder();
            ServantBaseHolder sb_holder = new ServantBaseHolder();

            while (iter.next_n(nSers, sb_list))
            {
                System.out.println("Next batch of output*****");
                for (i = 0; i < (sb_list.value).length; i++)
                {
                    name = (sb_list.value[i]).name();
                    System.out.println("Terminal servant : " + name);
                    nameList.add(name);
                }// for
                // Adds the size of each iterator batch to the total count printed at the end.
                totalSers += i;
            } // while

        }// if(sb_iter.value != null

        System.out.println("--done with list--");
        System.out.println("*** Total number of Terminals -- " + totalSers + " --");

        return nameList;
    }// get_list

    /**
     * Prompts for a device kind, a 12-digit hex address and a billing server name, then prints the
     * decimal form produced by parseToDecimalMacAddress. The arguments are passed as address,
     * device, server. Conversion errors print their message and return to the menu.
     */
    static void _toDecimal()
    {
        System.out.println("*** Convert to Decimal Format Address");
        String device = (String) get_input("Enter Device (nas/dac): ");
        String name = (String) get_input("Enter macAddress in Hex format (12 digits without colons/hyphens/spaces): ");
        String smsName = (String) get_input("Enter Billing Server Name: ");
        try
        {
            String format = stbUtil.parseToDecimalMacAddress(name, device, smsName);
            System.out.println("New Decimal Format Address: " + format);
        }
        catch (UnspecifiedException ex)
        {
            System.out.println("Caught UnspecifiedException while converting to Dec Format: " + ex.message);
        }
        catch (Exception ex)
        {
            System.out.println("Caught exception while converting to Dec Format: " + ex.getMessage());
        }

    }// _toDecimal

    /**
     * Reverse of _toDecimal: takes a decimal address whose expected length depends on the device
     * kind, and prints the hex form from parseToHexMacAddress. The same argument order and error
     * reporting apply.
     */
    static void _toHeximal()
    {
        System.out.println("*** Convert to Hex Format Address");
        String device = (String) get_input("Enter Device (nas/dac): ");
        String name = (String) get_input("Enter macAddress in Decimal format (16 digits for NAS or 19 digits for DAC): ");
        String smsName = (String) get_input("Enter Billing Server Name: ");
        try
        {
            String format = stbUtil.parseToHexMacAddress(name, device, smsName);
            System.out.println("New Hex Format Address: " + format);
        }
        catch (UnspecifiedException ex)
        {
            System.out.println("Caught UnspecifiedException while converting to Hex Format: " + ex.message);
        }
        catch (Exception ex)
        {
            System.out.println("Caught exception while converting to Dec Format: " + ex.getMessage());
        }

    }// _toHeximal

}// class
