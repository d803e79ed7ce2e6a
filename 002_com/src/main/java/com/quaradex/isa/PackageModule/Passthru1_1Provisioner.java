package com.quaradex.isa.PackageModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.PersistUtils;

/**
 * Provisioner whose content asset is a static playlist. Instead of exporting content, it fetches
 * the playlist XML plus an ADI.XSD from the same location and passes both to the PlaylistManager.
 */
public class Passthru1_1Provisioner extends CableLabs1_1Provisioner
{
    public Passthru1_1Provisioner (Package_impl pkg, 
                                   String specVersion, 
                                   boolean rePitch)
               throws UnspecifiedException
    {
        super (pkg, specVersion, rePitch);
        String myMethod = "Passthru1_1Provisioner c'tor";
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);

        // Starts false after the superclass constructor runs. It is set here, and only later
        // provisioning steps can change it.
        m_bContentProvisioned = false;
        
    } // Passthru1_1Provisioner c'tor

    /**
     * Accepts every content value, so no content asset is ever rejected at this check.
     */
    @Override
    boolean canContentAssetBeProvisioned (String sAssetName,
                                         String strContentValue)
    {
        // Will always allow provisioning of such content assets ...
        return true;
    }

    /**
     * Never throws. Any failure is logged and leaves ces.m_bContentAssociated false, which is how
     * the caller sees that association failed.
     */
    @Override
    PackageProvisioner.ContentExportStatus createAssetContents (boolean bNewAsst,
                                             Asset asst,
                                             String sAssetName,
                                             String contName,
                                             String sContentType,
                                             String sAssetClass)
    {
        String myMethod = "createAssetContents";
        String sMsg = " provisioning of package <"+m_pkgName+"> for asset <"+sAssetName+">";

        // default initializations ...
        PackageProvisioner.ContentExportStatus ces = new PackageProvisioner.ContentExportStatus ();

        try
        {
            // First, check if the content name is a an absolute URL so that it can be fetched
            // ... or just a filename that has to be appended to a URL.
            String sSep = "/";
            String xmlString = "";
            String xsdString = "";
            // Check if the contName is an absolute, valid URL
            if (m_cpH.isValidURL (contName))
            {
                N2BB_LogClient.instance().debug (myClass, myMethod, "content tag value <"+contName+"> is an absolute URL during "+sMsg);
                // Fetch the XML and XSD contents as strings and store them in respective strings
                xmlString = m_pkg.fetchFileAsString (contName);
                N2BB_LogClient.instance().debug (myClass, myMethod, "Done fetching the XML file .... now, trying to get the XSD file during "+sMsg);

                // Chop off the last part of the URL and fetch the base URL + "ADI.XSD".
                int sInd = contName.lastIndexOf (sSep);
                if ((sInd > 0) && (sInd < contName.length()))
                {
                    String xsdURL = contName.substring (0, sInd+1) + "ADI.XSD";
                    xsdString = m_pkg.fetchFileAsString (xsdURL);

                    N2BB_LogClient.instance().debug (myClass, myMethod, "Done fetching the XSD file using <"+xsdURL+"> "+sMsg);
                }
            }
            else
            {
                N2BB_LogClient.instance().debug (myClass, myMethod, "content tag value <"+contName+"> is an not an absolute URL...so generating the URL during "+sMsg);

                // Generate the complete URLs for the XML and the XSD file names.
                String xmlURL = m_cpH.generateURL (contName, sSep);

                xmlString = m_pkg.fetchFileAsString (xmlURL);
                N2BB_LogClient.instance().debug (myClass, myMethod, "Done fetching the XML file .... now, trying to get the XSD file during "+sMsg);

                // In the relative case the XSD name is resolved the same way as the XML name,
                // through the content helper.
                String xsdURL = m_cpH.generateURL ("ADI.XSD", sSep) ;
                xsdString = m_pkg.fetchFileAsString (xsdURL); 
                N2BB_LogClient.instance().debug (myClass, myMethod, "Done fetching the XSD file using <"+xsdURL+"> "+sMsg);
            }

            // Both files are required; the playlist is processed only when both fetched strings
            // are non-empty.
            if (PersistUtils.isNullString (xmlString) || PersistUtils.isNullString (xsdString))
            {
                String sErr = "Problem while fetching either XML or XSD file during "+sMsg ;
                N2BB_LogClient.instance().error (myClass, myMethod, sErr);
            }
            else
            {
                N2BB_LogClient.instance().debug (myClass, myMethod, "Calling the PlaylistManager to process the playlist XML "+sMsg);
                m_pkg.getPlaylistManager().processStaticPlaylistXML (xmlString, xsdString);
                // Set only after the PlaylistManager returns normally. An exception there skips
                // this line and leaves the flag false.
                ces.m_bContentAssociated = true;
                N2BB_LogClient.instance().debug (myClass, myMethod, 
                    "Success! Done calling the PlaylistManager to process the playlist XML "+sMsg);
            } // were XML and XSD strings both fetched successfully ?
        }
        catch (Exception ex)
        {
            String sErr = "Problem while trying to process the static playlist <"+contName+"> during "+sMsg+" : "+ex.toString() ;
            N2BB_LogClient.instance().error (myClass, myMethod, sErr);
        }


        return ces;
    } // createAssetContents

    static final String myClass = "Passthru1_1Provisioner";

} // class Passthru1_1Provisioner
