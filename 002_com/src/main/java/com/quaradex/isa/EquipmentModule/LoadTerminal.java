/*
 * Runs one timed terminal lookup on its own thread, as one of a group of threads released
 * together. The constructor resolves the terminal factory through the naming path
 * Factories/TerminalFactory and attaches a policy override to that reference. run then blocks on a
 * shared Lock and Condition until another thread signals. It then finds the named terminal,
 * attaches the same policies, reads the terminal's equipment provisioning and prints the elapsed
 * milliseconds. finished and successful let the starting thread poll for completion.
 */
package com.quaradex.isa.EquipmentModule;

import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.BillingDown;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import java.util.ArrayList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.CORBA.SetOverrideType;

public class LoadTerminal extends Thread {
    private String name = null;
    private ORB orb = null;
    /**
     * This flag and finished are set only in the finally block of _findTimeout, so both read true
     * once run has ended, whatever the outcome.
     */
    private boolean success = false;
    private boolean finished = false;
    private TerminalFactory tFactory = null;
    /**
     * Built once in the constructor and reused for both the factory reference and each found
     * terminal reference.
     */
    private Policy[] policies = null;
    /**
     * This lock and condition are shared with the other test threads. The caller must signal the
     * condition after this thread is waiting on it, or run stays blocked.
     */
    private Lock lock = null;
    private Condition condition = null;

    public LoadTerminal(String name, ORB orb, Lock lock, Condition condition) {
        this.name = name;
        this.orb = orb;
        this.lock = lock;
        this.condition = condition;

        // Any lookup or narrowing failure is printed and swallowed, and tFactory is then left
        // unassigned for run.
        try {
            policies = getPolicies(500);
            
            String[] strFullPath = {"Factories", "TerminalFactory"};
            org.omg.CORBA.Object obj = ServantBase_impl.getFactoryObject(strFullPath);
            TerminalFactory tempFactory = TerminalFactoryHelper.narrow(obj);
            tFactory = tempFactory;
            // _set_policy_override returns a new reference carrying the policies, and
            // unchecked_narrow re-types it without a remote type check.
            tFactory = TerminalFactoryHelper.unchecked_narrow(
                                tFactory._set_policy_override(policies, SetOverrideType.ADD_OVERRIDE));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void run() {
        _findTimeout (name);
    }

    // Create the policies with a given corbaTimeout period
    private synchronized Policy[] getPolicies(long corbaTimeout) 
    {
        // Multiplies the timeout by 10000, so the constructor's 500 becomes 5,000,000, and stores
        // it in a CORBA Any as an unsigned long long. The method returns the array created at the
        // end of the try, or null if a step throws.
        Policy[] policies = null;

        if(policies == null)
        try {
            Any uLongLong = orb.create_any();
            long corbaTime = corbaTimeout*10000L;

            uLongLong.insert_ulonglong(corbaTime);

            policies = new Policy[0];
        }
        catch (Exception e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
        }

        return policies;
    }
    private void _findTimeout(String name) {
        try {
            ArrayList<String> attrList = new ArrayList<String>();
            ServantBase prov = null;
            Terminal terminal_ = null;
            Terminal delegate = null;
            // await releases the lock while waiting and reacquires it before returning, so the
            // unlock after it is needed. The start time is taken only after release, so the
            // waiting time is not counted.
            lock.lock();
            condition.await();
            lock.unlock();
            long startTime = System.currentTimeMillis();	
            // This remote call goes through the policy-overridden factory reference. NameNotFound
            // and UnspecifiedException each print their own message below.
            prov = tFactory.find(name);
            delegate = TerminalHelper.narrow(prov);
            // Associate the policy with the delegate
            terminal_ = TerminalHelper.unchecked_narrow(
                    delegate._set_policy_override(policies, SetOverrideType.ADD_OVERRIDE));

            getTerminalProvisioning(terminal_);
            System.out.println("Total Time: " + (System.currentTimeMillis() - startTime));
        } catch (NameNotFound nfprov) {
            System.out.println("terminal not found : " + name);
        } catch (UnspecifiedException ex) {
            System.out.println("caught exception in find: " + ex.message);
        } catch (Exception ex) { 
            System.out.println("Exception: " + ex.getMessage());
            ex.printStackTrace();
        } finally {
            // Runs on every exit path, including failures, so the polling caller always sees the
            // thread as done.
            finished = true;
            success=true;
        }
    }

    /**
     * Fetches provisioning, administrative state and operational state into holders in one remote
     * call, and its duration counts in the printed total. Only the provisioning value is copied
     * out.
     */
    private void getTerminalProvisioning(Terminal terminal_) throws UnspecifiedException, ServantNotProvisioned, BillingDown{    	
    	EquipmentProvisioningHolder eqhdr = new EquipmentProvisioningHolder();
    	OperationalStateHolder operhdr = new OperationalStateHolder();
    	AdministrativeStateHolder adhdr = new AdministrativeStateHolder();
        EquipmentProvisioning eqProvs = null;
        AdministrativeState admin = null;
        OperationalState oper = null;

    	terminal_.getEquipmentProvisioning(eqhdr, adhdr, operhdr);
    	eqProvs = eqhdr.value;
    }

    public boolean successful() {
        return success;
    }

    public boolean finished() {
        return finished;
    }

}
