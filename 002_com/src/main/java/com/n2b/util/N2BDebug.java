package com.n2b.util;

/**
 * The controlled debug system.
 * 
 * This class controls the ability of the class N2BOutput to print data on the
 * system console. The debug controls are only set using this class with the
 * methods setDebugLevel() and setDebugState(). After a call to
 * setDebugState(false), all output to the console through this class is halted.
 * 
 * If the reason for using the debug methods is to control the output of data to
 * the debug console <B>DO NOT</B> use these methods to decide if a section of
 * code should be executed, for example
 * 
 * <PRE>
 * ...
 * if (N2BDebug.getDebugState())
 * {
 *    ...
 *    ...
 *    ...
 *    N2BDebug.println(1,missingEvent);
 *    ...
 *    ...
 * }
 * ...
 * </PRE>
 * 
 * It is better coding practice to use the following coding method
 * 
 * <PRE>
 * ...
 *    ...
 *    ...
 *    N2BDebug.println(1,missingEvent);
 *    ...
 *    ...
 * ...
 * </PRE>
 * 
 * This method is cleaner, easier to read and will still not output any
 * information to the debug console when the debug state is set of Off
 *  
 * 
 */
public class N2BDebug
{
   /**
    * The debug level for the methods in this class. If the parm level passed to
    * the method is less then or equal to this level, then the method will be
    * executed, otherwise the method will be ignored.
    */
   protected static int _output_level = 10;
   
   /**
    * This variable stores the debug level when output is turned off.
    */
   protected static int _save_output_level = 0;
   
   /**
    * Signal to all classes that access this class, if they should send
    * information to the debug console or not.
    */
   protected static boolean _output_on = true;
   
   /**
    * A package-private default constructor, so only classes in this package
    * can make an instance of this class.
    */
   N2BDebug()
   {
   }
   
   /**
    * The method returns the current debug level. The level returned is always
    * the last debug level set using <B>setDebugLevel()</B>, except if
    * added output has been turned off. In this case the level saved with BEFORE
    * the output was turned off is returned. If the level returned is less then
    * the parm level of any of the other methods in this class, then nothing
    * will be output to the debug tool.
    * 
    * The most common use of this method is to pass the return value to
    * <B>setDebugLevel()</B> to set the new debug level, but any integer can
    * be passed to <B>setDebugLevel()</B>, so this is not necessary a good
    * practice.
    * 
    * @return The current debug level, or if added output is turned off, the last
    *   debug level before added output was turned off.
    */
   public static final int getDebugLevel()
   {
      // While output is off, _output_level holds MIN_VALUE, so the level saved before turning off
      // is reported instead.
      if (_output_on)
      {
         return _output_level;
      }
      else
      {
         return _save_output_level;
      }
   }
   
   /**
    * Returns the state of the class. If this method returns true (also assuming
    * that the method <B>setDebugState(boolean)</B> has been previously
    * called) then the debug information will be printed on the console,
    * otherwise the debug information has been halted and no information will
    * be printed to the console.
    * 
    * @return The state of debug information. If it returns true then information
    *    is sent to the debug console, if false, then no data is sent to the
    *    debug console.
    */
   public static final boolean getDebugState()
   {
      return _output_on;
   }
   
   /**
    * Algorithmically dump a byte array to the standard console. The level
    * parameter determines if the byte array is actually printed.
    * 
    * @param level  <B>int</B> - the level to check that this or other debug output
    *   should be done
    * @param data  <B>byte[]</B> - An array of byte data that is to be
    *   written to the debug console in hexadecimal format.
    * @see N2BOutput#hexdump(byte[])
    */
   public static final void hexdump(int level, byte[] data)
   {
      // A level above the current threshold is dropped; with output off the threshold is
      // MIN_VALUE, so every call returns here.
      if (level > _output_level)
      {
         return;
      }
      
      N2BOutput.hexdump(data);
   }
   
   /**
    * Algorithmically dump a byte array to the standard console. The level
    * parameter determines if the byte array is actually printed.
    * 
    * @param level The level to check that this or other debug output
    *   should be done
    * @param data An array of byte data that is to be
    *   written to the debug console in HEXADECIMAL format.
    * @param msg The message to display before the HEXDUMP
    * @see N2BOutput#hexdump(byte[])
    */
   public static final void hexdump(int level, byte[] data, String msg)
   {
      if (level > _output_level)
      {
         return;
      }
      
      // A null message is skipped and only the dump is printed.
      if (msg != null)
      {
         N2BOutput.println(msg);
      }
      N2BOutput.hexdump(data);
   }
   
   /**
    * Algorithmically dump a byte array to the standard console. The level
    * parameter determines if the byte array is actually printed.
    * 
    * @param level The level to check that this or other debug output
    *   should be done
    * @param data An array of byte data that is to be
    *   written to the debug console in hexadecimal format.
    * @see N2BOutput#hexdump(byte[])
    */
   public static final void hexdump(int level, String data)
   {
      if (level > _output_level)
      {
         return;
      }
      
      // Encodes with the platform default charset, so the dumped bytes depend on the JVM's
      // encoding.
      N2BOutput.hexdump(data.getBytes());
   }
   
   /**
    * Algorithmically dump a byte array to the standard console. The level
    * parameter determines if the byte array is actually printed.
    * 
    * @param level The level to check that this or other debug output
    *   should be done
    * @param data An array of byte data that is to be
    *   written to the debug console in hexadecimal format.
    * @param msg The message to display before the HEXDUMP
    * @see N2BOutput#hexdump(byte[])
    */
   public static final void hexdump(int level, String data, String msg)
   {
      if (level > _output_level)
      {
         return;
      }
      
      if (msg != null)
      {
         N2BOutput.println(msg);
      }
      N2BOutput.hexdump(data.getBytes());
   }
   
   /**
    * Method to print String information to the standard output
    * 
    * @param level   <B>int</B> - the level to check that this or other debug output
    *   should be done
    * @param str    <B>String</B> - Object to output
    * @see N2BOutput#print(String)
    */
   public static final void print(int level, String str)
   {
      if (level > _output_level)
      {
         return;
      }
      
      N2BOutput.print(str);
   }

   /**
    * Method to print the toString() of an Integer data
    * 
    * @param level   <B>int</B> - the level to check that this or other debug output
    *   should be done
    * @param str     <B>String</B> - Object to output
    * @param obj     <B>int</B> - Integer data to output
    */
   public static final void print(int level, String str, int obj)
   {
      if (level > _output_level)
      {
         return;
      }
      
      N2BOutput.print(str + obj);
   }
   
   /**
    * Method to print the toString() of an Object data
    * 
    * @param level   <B>int</B> - the level to check that this or other debug output
    *   should be done
    * @param str     <B>String</B> - Object to output
    * @param obj     <B>Object</B> - Object data to output
    * @see N2BOutput#print(String)
    */
   public static final void print(int level, String str, Object obj)
   {
      if (level > _output_level)
      {
         return;
      }
      
      N2BOutput.print(str + obj);
   }
   
   /**
    * Method to print the toString() of an Exception data
    * 
    * @param level   <B>int</B> - the level to check that this or other debug output
    *   should be done
    * @param e <B>Exception</B> the exception to display
    * @see N2BOutput#println(String)
    */
   public static final void println(int level, Exception e)
   {
      if (level > _output_level)
      {
         return;
      }
      
      // Prints only the exception's toString, with no stack trace.
      N2BOutput.println(e.toString());
   }
   
   /**
    * Method to print the toString() of an Exception data
    * 
    * @param level   <B>int</B> - the level to check that this or other debug output
    *   should be done
    * @param e <B>Exception</B> the exception to display
    * @param msg the debug message to display before the exception
    * @see N2BOutput#println(String)
    */
   public static final void println(int level, Exception e, String msg)
   {
      if (level > _output_level)
      {
         return;
      }
      
      // A null message is skipped so only the exception line appears.
      if (msg != null)
      {
         N2BOutput.println(msg);
      }
      N2BOutput.println(e.toString());
   }
   
   /**
    * Method to print String information to the standard output
    * 
    * @param level   <B>int</B> - the level to check that this or other debug output
    *   should be done
    */
   public static final void println(int level, String str)
   {
      if (level > _output_level)
      {
         return;
      }
      
      N2BOutput.println(str);
   }

   /**
    * Method to print the toString() of an Integer data
    * 
    * @param level   <B>int</B> - the level to check that this or other debug output
    *   should be done
    * @param str     <B>String</B> - Object to output
    * @param obj     <B>int</B> - Integer data to output
    * @see N2BOutput#println(String)
    */
   public static final void println(int level, String str, int obj)
   {
      if (level > _output_level)
      {
         return;
      }
      
      N2BOutput.println(str + obj);
   }
   
   /**
    * Method to print the toString() of an Object data
    * 
    * @param level   <B>int</B> - the level to check that this or other debug output
    *   should be done
    * @param str     <B>String</B> - Object to output
    * @param obj     <B>Object</B> - Object data to output
    * @see N2BOutput#println(String)
    */
   public static final void println(int level, String str, Object obj)
   {
      if (level > _output_level)
      {
         return;
      }
      
      N2BOutput.println(str + obj);
   }
   
   /**
    * Set the debuging level to the level specified. If the parm level passed to
    * the method is less then or equal to this level, then the method will be
    * executed, otherwise the method will be ignored.
    * 
    * @param level: new debug level
    */
   public static final void setDebugLevel(int level)
   {
      // While output is off, the new level is stored as the saved level so it takes effect when
      // output is turned back on; writing _output_level here would re-enable printing.
      if (!_output_on)
      {
         _save_output_level = level;
      }
      else
      {
         _output_level = level;
      }
   }
   
   /**
    * Set the output state. Turning output off saves the current debug level
    * and turning it back on restores it.
    * 
    * @param state: New debug state. If true, then debug data is sent to the
    *    standard output console. If false, then no debug data is sent.
    **/
   public static final void setDebugState(boolean state)
   {
      // Turning on twice, or off twice, changes no level; only a real state change swaps the saved
      // and active values.
      if (state)
      {
         if (!_output_on)
         {
            // Restores the level saved when output was turned off, including any set through
            // setDebugLevel while off.
            _output_level = _save_output_level;
         }
      }
      else
      {
         if (_output_on)
         {
            // Saves the active level first; reversing these two lines would save MIN_VALUE and
            // lose it.
            _save_output_level = _output_level;
            // MIN_VALUE makes every level comparison fail, so all methods return before printing.
            _output_level = Integer.MIN_VALUE;
         }
      }
      // Set last, since the branches above read the previous state.
      _output_on = state;
   }
}
