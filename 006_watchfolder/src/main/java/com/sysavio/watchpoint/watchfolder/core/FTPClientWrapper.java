/*
 * Extends the Apache Commons FTP client with three helpers: one that connects and logs in, and two
 * that move a single file between a local path and a remote path. The transfer helpers set passive
 * mode and binary type on each call, so callers need only call connLogin first.
 */
package com.sysavio.watchpoint.watchfolder.core;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.UnknownHostException;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPConnectionClosedException;
import org.apache.commons.net.ftp.FTPReply;

public class FTPClientWrapper extends FTPClient {


	/**
	 * Returns true only when the server's greeting is a positive completion reply and the login
	 * succeeds. A rejected login disconnects before returning false. A negative greeting returns
	 * false without disconnecting.
	 */
	public boolean connLogin(String host,String userName,String password) throws IOException ,UnknownHostException ,FTPConnectionClosedException {
		
		connect(host);
	    if (FTPReply.isPositiveCompletion(getReplyCode()))
	    {
	        if(login(userName, password))
	        {
	        	return true;
	        }
	        else
	        {
	        	disconnect();
	        	return false;
	        }
	    }
	    else
	    {
	    	return false;
	    }
	}
	
	/**
	 * Binary type keeps the bytes unchanged rather than translating line endings. The local file
	 * is created or truncated before the transfer starts.
	 */
	public boolean downloadFile(String remoteFile, String locFile) throws  IOException ,FTPConnectionClosedException {

		enterLocalPassiveMode();
		setFileType(BINARY_FILE_TYPE);
		FileOutputStream out = new FileOutputStream(locFile);
		 boolean result = retrieveFile(remoteFile, out);
		out.close();
		return result;
	}
	
	/**
	 * The result is storeFile's own success flag.
	 */
	public boolean uploadFile(String locFile, String remoteFile) throws  IOException ,FTPConnectionClosedException {

		enterLocalPassiveMode();
		setFileType(FTPClient.BINARY_FILE_TYPE);
		FileInputStream in = new FileInputStream(locFile);
		boolean result = storeFile(remoteFile, in);
		in.close();
		return result;
	}
}
