/*
 * Lists packages ordered by a licensing end date. main overwrites the static settings from four
 * positional arguments: factory name, metadata name suffix and two date patterns. The constructor
 * then starts the ORB and resolves the factory at {"Factories", name}. determineExpiredPackages
 * fetches every package's details and builds one name/date pair per title metadata entry whose
 * name ends with the suffix, parsing with the first pattern and then the second. It sorts the
 * pairs ascending by date and prints them; the dates are never compared with the current date. The
 * ORB is destroyed in main's finally block.
 */
package com.quaradex.isa.util;

import com.quaradex.isa.MetadataModule.Metadata;
import com.quaradex.isa.PackageModule.PackageData;
import com.quaradex.isa.PackageModule.PackageDataListHolder;
import com.quaradex.isa.PackageModule.PackageFactory;
import com.quaradex.isa.PackageModule.PackageFactoryHelper;
import com.quaradex.isa.ServerModule.ServantBase_impl;

import java.text.SimpleDateFormat;
import java.util.Comparator;

public class ListExpiredPackages
{
	/**
	 * Static so main's finally can destroy it even when the constructor throws after orb_main
	 * succeeded.
	 */
	private static org.omg.CORBA.ORB m_orb = null;
	private PackageFactory packFactory = null;
    /**
     * These defaults are always replaced by main's arguments before use.
     */
    private static String packageFactory = "PackageFactory";
    private static String metaName = "Licensing_Window_End";
    private static String dateFormat = "dd-MMM-yyyy";
    private static String dateFormatCL = "yyyy-mm-dd";

    private ListExpiredPackages()
    {}

    public ListExpiredPackages(String[] args) throws Exception
    {
        try
        {
            // The full args array, the four positional values included, goes to orb_main.
            m_orb = ServantBase_impl.orb_main(args);
			org.omg.CORBA.Object obj = null;

			String[] strFullPath = {"Factories", packageFactory};

			obj = ServantBase_impl.getFactoryObject(strFullPath);
            packFactory = PackageFactoryHelper.narrow(obj);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    public static void main(String[] args)
    {
        // Fewer than four arguments throw before the try block, when no ORB exists yet.
        packageFactory = args[0];
        metaName = args[1];
        dateFormat = args[2];
        dateFormatCL = args[3];
        try
        {
            ListExpiredPackages pe = new ListExpiredPackages(args);
            pe.determineExpiredPackages();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if(m_orb != null)
            {
                try
                {
                    m_orb.destroy();
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    private void determineExpiredPackages()
    throws Exception
    {
        PackageDataListHolder listHolder = new PackageDataListHolder();
        // The factory fills the holder's value field as an out-parameter.
        packFactory.listPackageDetails(listHolder);
        PackageData[] data = listHolder.value;

        java.util.Vector packs = new java.util.Vector();
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        // Non-lenient parsing rejects out-of-range fields such as day 32 instead of rolling them
        // over, so such values fall through to the second pattern.
        formatter.setLenient(false);
        SimpleDateFormat formatterCL = new SimpleDateFormat(dateFormatCL);
        formatterCL.setLenient(false);

        for(int i=0; i<data.length; i++)
        {
            Metadata[] titleMeta = data[i].title_metadata;
            for(int j=0; j<titleMeta.length; j++)
            {
                // Suffix match, so "X_Licensing_Window_End" also counts; a package with several
                // matching entries yields several rows.
                if(titleMeta[j].name.endsWith(metaName))
                {
                    try
                    {
                       java.util.Date end=null;
                       end = formatter.parse(titleMeta[j].value);
                       packs.add(new PackObj(data[i].name, end));
                    }
                    catch(Exception ex)
                    {
                        try
                        {
                           java.util.Date endCL=null;
                           endCL = formatterCL.parse(titleMeta[j].value);
                           packs.add(new PackObj(data[i].name, endCL));
                        }
                        catch(Exception e)
                        {
                            // A value matching neither pattern is reported and skipped, and the
                            // remaining entries are still processed.
                            System.out.println("ERROR:  Failed to parse date for package... "+data[i].name);
                            System.out.println("  date value was... "+titleMeta[j].value);
                            System.out.println("  message... "+e.getMessage());
                            System.out.println(" continuing with next package... ");
                        }
                    }
                }
            }
        }
        try
        {
            SortPack sp = new SortPack();
            // Collections.sort is stable, so equal dates keep their collection order; if sorting
            // throws, the list prints in collection order.
            java.util.Collections.sort(packs, sp);
        }
        catch(Exception e)
        {
            System.out.println("ERROR:  Failed to sort packages - printing list unsorted");
        }
        System.out.println("       Licensing_Window_End                Package Name");
        for(int i=0; i<packs.size(); i++)
        {
            PackObj po = (PackObj)packs.elementAt(i);
            // The date prints through Date.toString, not in either input pattern.
            System.out.println("  "+po.getDate()+"   "+po.getName());
        }
    }
    
    /**
     * Inner class, so instances are tied to the enclosing ListExpiredPackages object.
     */
    class PackObj
    {
        private java.util.Date date;
        private String name;

        public PackObj(String name, java.util.Date date)
        {
            this.name = name;
            this.date = date;
        }

        public java.util.Date getDate(){return date;}
        public String getName(){return name;}
    }

    /**
     * Orders ascending by date, returning 0 for equal dates; any element that is not a PackObj
     * causes a ClassCastException.
     */
    class SortPack implements Comparator
    {
        public int compare(Object obj1, Object obj2)
        {
             java.util.Date d1 = ((PackObj)obj1).getDate();
             java.util.Date d2 = ((PackObj)obj2).getDate();
             if(d1.before(d2))
             {
                 return -1;
             }
             else if(d1.after(d2))
             {
                 return 1;
             }
             return 0;
        }
    }
}
