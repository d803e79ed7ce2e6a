package com.dormebex.openstream.PropagationModule;

import com.evtario.LogModule.N2BB_LogClient;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Fetches an ADI XML over HTTP (or any URL openStream supports) into a temporary file, then
 * fetches ADI.DTD from the same directory.
 */
public class HTTPBasedXMLFetcher extends XMLFetcher
{
	//local
	private static final String myClass = "HTTPBasedXMLFetcher";

	public HTTPBasedXMLFetcher ( URL srcURL, String sURL, String parentStr )
	{
		super( srcURL, sURL, parentStr );
	}

	@Override
	public void fetch() throws Exception
	{
		String myMethod = "fetch";

		int BUFSIZE = 2048;

		if ( !validate() )
		{
			String sErr = "Validation failed during fetching of the XML!! for : " + m_parentStr;
			N2BB_LogClient.instance().error( myClass, myMethod, sErr );
			throw new Exception( sErr );
		}

		InputStream inp = null;
		FileOutputStream out = null;

		try
		{
			// create the temporary local file into which we fetch the XML from the $SOURCE
			createTmpFiles();
			// fetch the XML
			// 1. we have already asserted that it is Ok to get a stream from srcURL
			// 2. now to fetch the real file, get hold of the stream
			inp = m_srcURL.openStream(); // since the ADI's can be large, we use streams
			out = new FileOutputStream( m_xmlFile.getPath() );
			byte[] buf = new byte[BUFSIZE];
			int ch;
			// read returns -1 at end of stream, and a count of up to BUFSIZE otherwise; only that
			// count is written.
			while ( (ch = inp.read( buf, 0, BUFSIZE )) != -1 )
			{
				out.write( buf, 0, ch );
			}
			inp.close();
			out.close();
			// fetch the DTD from the same location as the XML
			int ind = m_srcURLString.lastIndexOf( '/' );
			String dtdSrc = m_srcURLString.substring( 0, (ind + 1) ) + "ADI.DTD";
			URL dtdURL = new URL( dtdSrc );
			inp = dtdURL.openStream();
			out = new FileOutputStream( m_dtdFile.getPath() );
			ch = 0;
			while ( (ch = inp.read( buf, 0, BUFSIZE )) != -1 )
			{
				out.write( buf, 0, ch );
			}
			inp.close();
			out.close();
		}
		catch ( Exception ex )
		{
			// Note : if these files are large, we really should consider getting hold of the InputStream from the
			// fetcher & pass this to the VIFs
			if ( inp != null )
			{
				// These closes can throw and hide the original error. After a normal close they
				// may run a second time on streams that are already closed.
				inp.close();
			}
			if ( out != null )
			{
				out.close();
			}
			String sErr = "Problem while trying to fetch the XML and DTD files from : " + m_srcURLString + " : " + ex.toString();
			N2BB_LogClient.instance().error( myClass, myMethod, sErr + " for : " + m_parentStr );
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

	/**
	 * Gives the text before the first ':' in user info. With no user info, or no colon, it returns
	 * "anonymous".
	 */
	String getUserName( String userinfo )
	{
		String username = null;
		String defaultusername = "anonymous";
		int colonindex = -1;
		if ( userinfo != null && (colonindex = userinfo.indexOf( ':' )) != (-1) )
		{
			username = userinfo.substring( 0, colonindex );
		}
		else
		{
			username = defaultusername;
		}
		return (username);
	}

	/**
	 * Gives the text after the first ':' in user info, which may be empty. With no user info, or
	 * no colon, it returns the built-in default.
	 */
	String getPassword( String userinfo )
	{
		String password = null;
		String defaultpassword = "user@mail.example";
		int colonindex = -1;
		if ( userinfo != null && (colonindex = userinfo.indexOf( ':' )) != (-1) )
		{
			password = userinfo.substring( (colonindex + 1), (userinfo.length()) );
		}
		else
		{
			password = defaultpassword;
		}
		return (password);
	}

}
