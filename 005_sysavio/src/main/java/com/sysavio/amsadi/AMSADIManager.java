package com.sysavio.amsadi;

import com.quaradex.isa.PackageModule.Package;
import com.quaradex.isa.PackageModule.PackageFactory;
import com.quaradex.isa.PackageModule.PackageFactoryHelper;
import com.quaradex.isa.PackageModule.PackageHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.sysavio.workflow.util.adi.ADI11Parser;

import java.io.InputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.log4j.Logger;
import org.omg.CORBA.ORB;

/**
 * Provisions an untarred ADI package into the AMS: the package folder (packagedir, under the FTP
 * root of ftpServerIP, "host" or "host:port") holds the ADI, which is read over FTP for the
 * package's name and ids; the package is then found or created through Factories/PackageFactory in
 * the naming service at amsServerIP:amsPort and provisioned in service from the ADI's ftp URL.
 */
public class AMSADIManager {

	private static final Logger logger = Logger.getLogger(AMSADIManager.class);
	private static final String[] PACKAGE_FACTORY_PATH = {"Factories", "PackageFactory"};
	private static final String ADI_EXTENSION = ".xml";

	private ProvisionProfile profile;

	public AMSADIManager(ProvisionProfile profile) {
		this.profile = profile;
	}

	public void provisionPackage() throws Exception {
		if (profile.getMetadataFileName() == null || profile.getPackageName() == null) {
			readADI();
		}
		String adiURL = "ftp://" + profile.getFtpUsername() + ":" + profile.getFtpPassword() + "@"
				+ profile.getFtpServerIP() + profile.getPackagedir() + "/" + profile.getMetadataFileName();

		String[] args = {"-ORBInitRef",
				"NameService=corbaloc::" + profile.getAmsServerIP() + ":" + profile.getAmsPort() + "/NameService"};
		ORB orb = ISAUtil.orb_main(args);
		if (orb == null) {
			throw new Exception("The ORB could not be initialized");
		}
		try {
			org.omg.CORBA.Object obj = ISAUtil.getFactoryObject(orb, PACKAGE_FACTORY_PATH);
			if (obj == null) {
				throw new Exception("PackageFactory not found in the naming service at "
						+ profile.getAmsServerIP() + ":" + profile.getAmsPort());
			}
			PackageFactory factory = PackageFactoryHelper.narrow(obj);

			Package pkg = null;
			try {
				pkg = PackageHelper.narrow(factory.find(profile.getPackageName()));
			} catch (Exception e) {
				logger.debug("Package " + profile.getPackageName() + " not found, creating it");
			}
			if (pkg == null) {
				pkg = PackageHelper.narrow(factory.createServant(profile.getPackageName()));
			}
			logger.info("Provisioning package " + profile.getPackageName() + " from " + profile.getPackagedir()
					+ "/" + profile.getMetadataFileName());
			pkg.provision(AdministrativeState.as_InService, adiURL);
		} finally {
			orb.destroy();
		}
	}

	/**
	 * Finds the ADI (the .xml file) in the package folder on the FTP server, parses it and fills in
	 * the profile's metadata file name, package name (the package Asset_ID) and provider.
	 */
	private void readADI() throws Exception {
		String host = profile.getFtpServerIP();
		int port = FTP.DEFAULT_PORT;
		int colon = host.lastIndexOf(':');
		if (colon > 0) {
			port = Integer.parseInt(host.substring(colon + 1));
			host = host.substring(0, colon);
		}
		FTPClient ftp = new FTPClient();
		try {
			ftp.connect(host, port);
			if (!ftp.login(profile.getFtpUsername(), profile.getFtpPassword())) {
				throw new Exception("FTP login failed at " + profile.getFtpServerIP());
			}
			ftp.enterLocalPassiveMode();
			ftp.setFileType(FTP.BINARY_FILE_TYPE);
			String adiName = null;
			for (FTPFile file : ftp.listFiles(profile.getPackagedir())) {
				if (file.isFile() && file.getName().toLowerCase().endsWith(ADI_EXTENSION)) {
					adiName = file.getName();
					break;
				}
			}
			if (adiName == null) {
				throw new Exception("No ADI file in " + profile.getPackagedir() + " at " + profile.getFtpServerIP());
			}
			ADI11Parser parser = ADI11Parser.newInstance();
			InputStream in = ftp.retrieveFileStream(profile.getPackagedir() + "/" + adiName);
			if (in == null) {
				throw new Exception("Could not read " + profile.getPackagedir() + "/" + adiName + ": " + ftp.getReplyString());
			}
			try {
				parser.load(in);
			} finally {
				in.close();
				ftp.completePendingCommand();
			}
			profile.setMetadataFileName(adiName);
			profile.setPackageAssetId(parser.getPackageAssetID());
			profile.setUniqueProviderId(parser.getProviderID());
			profile.setProviderName(parser.getProvider());
			if (profile.getPackageName() == null) {
				profile.setPackageName(parser.getPackageAssetID());
			}
		} finally {
			if (ftp.isConnected()) {
				ftp.disconnect();
			}
		}
	}
}
