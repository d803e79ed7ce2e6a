/*
 * Routes diagnostic output to two print streams chosen once when the class loads. If the
 * n2bb.logFname property is absent, it uses the system streams; otherwise it writes to appended,
 * autoflushed .out and .err files whose names carry the load date. log, err and logStackTrace each
 * write only to the stream picked here.
 */
package com.evtario.utils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class N2BBDebug {
	static  PrintStream out;
	static PrintStream err;
	static{
		/*
		 * We will print to the file?
		 */
		String baseName=null;
		try{
			baseName = System.getProperty("n2bb.logFname");
		}catch(Exception e){
			e.printStackTrace();
		}
		if (baseName == null ) {
			/*
			 * No log file configured: use the system streams.
			 */
			out = System.out;
			err = System.err;

		}
		else {
			DateFormat df = new SimpleDateFormat("yyyyMMdd");

			// A base name of app becomes app-<yyyyMMdd>, so each day the class loads gets a new
			// file pair.
			baseName = baseName + "-" + df.format(new Date());
			/*
			 * We are going to write to a file!
			 */
			try{
				// The error stream is opened first, so that a failure opening the output file can
				// be reported on it.
				err = new PrintStream(
									new FileOutputStream(
												baseName+".err",
												 true),true);

			}catch(IOException e){
				e.printStackTrace();
				err = System.err;
			}

			try{
				out = new PrintStream(
									new FileOutputStream(
												baseName+".out",
												 true),true);

			}catch(IOException e){
				e.printStackTrace(err);
				out = System.out;
			}
		}
	}
	public static void logStackTrace(Throwable e){
		e.printStackTrace(err);
	}

	private static int MAX_DEBUG = 10;
	public static void log(int level,String mesg){
		// Only levels below 10 print: level 1 is written, level 10 or more is dropped.
		if(level < MAX_DEBUG)
			out.println((new Date()).toString()+": "+mesg);
	}
	private static int CRITICAL = 0;
	public static void err(int type,String mesg){
		if(type == CRITICAL)
			err.println((new Date()).toString()+":CRITICAL ERROR:"+mesg);
		else
			err.println((new Date()).toString()+":ERROR:"+mesg);
	}
}
