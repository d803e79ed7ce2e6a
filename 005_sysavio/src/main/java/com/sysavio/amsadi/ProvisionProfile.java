/*
 * Carries fourteen String settings for provisioning a package: the AMS server address and port, an
 * FTP host and login, a package directory, two ADI version strings, provider and package
 * identifiers, names, type and a metadata file name. Every value is kept exactly as given, with no
 * parsing or checks, so the port stays text and any field may be null or empty. Callers fill it
 * either through the full constructor or through the no-argument constructor followed by setters,
 * and read it back through the getters.
 */
package com.sysavio.amsadi;

public class ProvisionProfile {

	private String amsServerIP;
	/**
	 * Kept as text; nothing here checks that it is numeric.
	 */
	private String amsPort;
	private String ftpServerIP;
	private String ftpUsername;
	/**
	 * Held as a plain String and returned unchanged by getFtpPassword.
	 */
	private String ftpPassword;
	private String packagedir;
	private String adiVersion;
	private String adiVODSpecVersion;
	private String uniqueProviderId;
	private String packageAssetId;
	private String providerName;
	private String packageType;
	private String packageName;
	private String metadataFileName;
	
	/**
	 * Leaves every field null until the matching setter is called.
	 */
	public ProvisionProfile(){
		
		
	}
	
	/**
	 * Arguments are positional and all Strings, so they must follow this order exactly; swapping
	 * two still compiles and stores each value in the wrong field.
	 */
	public ProvisionProfile(String amsServerIP, String amsPort,
			String ftpServerIP, String ftpUsername, String ftpPassword,
			String packagedir, String adiVersion, String adiVODSpecVersion,
			String uniqueProviderId, String packageAssetId,
			String providerName, String packageType, String packageName, String metadataFileName) {
		super();
		this.amsServerIP = amsServerIP;
		this.amsPort = amsPort;
		this.ftpServerIP = ftpServerIP;
		this.ftpUsername = ftpUsername;
		this.ftpPassword = ftpPassword;
		this.packagedir = packagedir;
		this.adiVersion = adiVersion;
		this.adiVODSpecVersion = adiVODSpecVersion;
		this.uniqueProviderId = uniqueProviderId;
		this.packageAssetId = packageAssetId;
		this.providerName = providerName;
		this.packageType = packageType;
		this.packageName = packageName;
		this.metadataFileName = metadataFileName;
	}
	public String getAdiVersion() {
		return adiVersion;
	}
	/**
	 * Like every setter here, stores the value as given, including null, and touches no other
	 * field.
	 */
	public void setAdiVersion(String adiVersion) {
		this.adiVersion = adiVersion;
	}
	public String getAdiVODSpecVersion() {
		return adiVODSpecVersion;
	}
	public void setAdiVODSpecVersion(String adiVODSpecVersion) {
		this.adiVODSpecVersion = adiVODSpecVersion;
	}
	public String getAmsPort() {
		return amsPort;
	}
	public void setAmsPort(String amsPort) {
		this.amsPort = amsPort;
	}
	public String getAmsServerIP() {
		return amsServerIP;
	}
	public void setAmsServerIP(String amsServerIP) {
		this.amsServerIP = amsServerIP;
	}
	public String getFtpPassword() {
		return ftpPassword;
	}
	public void setFtpPassword(String ftpPassword) {
		this.ftpPassword = ftpPassword;
	}
	public String getFtpServerIP() {
		return ftpServerIP;
	}
	public void setFtpServerIP(String ftpServerIP) {
		this.ftpServerIP = ftpServerIP;
	}
	public String getFtpUsername() {
		return ftpUsername;
	}
	public void setFtpUsername(String ftpUsername) {
		this.ftpUsername = ftpUsername;
	}
	public String getPackageAssetId() {
		return packageAssetId;
	}
	public void setPackageAssetId(String packageAssetId) {
		this.packageAssetId = packageAssetId;
	}
	public String getPackagedir() {
		return packagedir;
	}
	public void setPackagedir(String packagedir) {
		this.packagedir = packagedir;
	}
	public String getPackageName() {
		return packageName;
	}
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	public String getPackageType() {
		return packageType;
	}
	public void setPackageType(String packageType) {
		this.packageType = packageType;
	}
	public String getProviderName() {
		return providerName;
	}
	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}
	public String getUniqueProviderId() {
		return uniqueProviderId;
	}
	public void setUniqueProviderId(String uniqueProviderId) {
		this.uniqueProviderId = uniqueProviderId;
	}

	/**
	 * @return the metadataFileName
	 */
	public String getMetadataFileName()
	{
		return metadataFileName;
	}

	/**
	 * @param metadataFileName the metadataFileName to set
	 */
	public void setMetadataFileName(String metadataFileName)
	{
		this.metadataFileName = metadataFileName;
	}
	

	
	
	
	
}
