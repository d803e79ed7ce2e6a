package com.dormebex.openstream.PropagationModule;

import com.enterprisedt.net.ftp.FTPClient;
import com.enterprisedt.net.ftp.FTPTransferType;
import com.evtario.LogModule.N2BB_LogClient;

import java.net.URL;

/**
 * Fetches an ADI XML and its DTD over FTP into temporary local files, using credentials taken from
 * the URL's user info.
 */
public class FTPBasedXMLFetcher extends XMLFetcher
{
	//local
	private static final String myClass = "FTPBasedXMLFetcher";

	public FTPBasedXMLFetcher ( URL srcURL, String sURL, String parentStr )
	{
		super( srcURL, sURL, parentStr );
	}

	@Override
	public void fetch() throws Exception
	{
		String myMethod = "fetch";

		if ( !validate() )
		{
			String sErr = "Validation failed during fetching of the XML!! for : " + m_parentStr;
			N2BB_LogClient.instance().error( myClass, myMethod, sErr );
			throw new Exception( sErr );
		}

		FTPClient ftpClient = null;

		try
		{
			// create the temporary local file into which we fetch the XML from the $SOURCE
			createTmpFiles();
			// fetch the XML
			// 1. we have already asserted that it is Ok to get a stream from srcURL
			// 2. now to fetch the real file, get hold of the ftpclient with all necessary information
			//    and fetch the XML file & also DTD file
			String userinfo = m_srcURL.getUserInfo();
			// user info is null when the URL has none; getFTPUsername and getFTPPassword receive
			// it unchanged.
			String username = getUserName( userinfo );
			String password = getPassword( userinfo );
			ftpClient = new FTPClient( m_srcURL.getHost() );
			ftpClient.login( username, password );
			// Binary mode copies the files byte for byte, with no line-ending conversion.
			ftpClient.setType( FTPTransferType.BINARY );

			// fetch the XML file
			ftpClient.get( m_xmlFile.getPath(), m_xmlPath );

			// fetch the DTD file since we have already tested for this & created a file
			ftpClient.get( m_dtdFile.getPath(), m_dtdPath );

			ftpClient.quit();
		}
		catch ( Exception ex )
		{
			String sErr = "Problem while trying to fetch the XML and DTD files from : " + m_srcURLString + " : " + ex.toString();
			N2BB_LogClient.instance().error( myClass, myMethod, sErr + " for : " + m_parentStr );

			if ( ftpClient != null )
			{
				// quit() can throw from inside the catch; if it does, that exception replaces the
				// wrapped fetch error.
				ftpClient.quit();
			}
			throw new Exception( sErr );
		}
	}

	@Override
	public boolean validate()
	{
		// validate
		boolean retVal = super.validate();

		return (retVal);
	}

	static String getUserName( String userinfo )
	{
		return (PDUtils.getFTPUsername( userinfo ));
	}

	static String getPassword( String userinfo )
	{
		return (PDUtils.getFTPPassword( userinfo ));
	}
}
