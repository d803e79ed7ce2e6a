/*
 * Thread that makes one find call on a shared TerminalFactory for one terminal name. It prints its
 * index before and after, so concurrent lookups can be told apart in the output.
 */
package com.quaradex.isa.EquipmentModule;

import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.UnspecifiedException;

public class PBITest extends Thread {

    String name_;
    TerminalFactory termFact_;
    int th_id;

    public PBITest(String name, TerminalFactory termFact, int indx)
    {
        name_ = name;
        termFact_ = termFact;
        th_id = indx;
    }

    public void run()
    {
        try
        {
            System.out.println ("calling find for Terminal : " + th_id);
            // The result is discarded. Exceptions other than the two caught below end the thread
            // without the closing message.
            termFact_.find(name_);
        }
        catch (NameNotFound nfprov)
        {
            System.out.println ("Terminal not found : " + name_);
        }
        catch (UnspecifiedException ex)
        {
            System.out.println (ex.message);
        }
        System.out.println ("Finish run() for Terminal: " + th_id);
    }

}
