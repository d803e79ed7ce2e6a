package com.quaradex.isa.util;

import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.UnspecifiedException;

/**
 * Converts between hex MAC addresses and the decimal unit-id strings used by the csg, convergys
 * and dst billing systems, with a CRC-8 check value appended.
 */
public class STBUnitIdUtil {
    
    protected final byte INIT_VALUE = (byte)-1;
    protected static final byte POLYNOMIAL = (byte)0x9B;
    /**
     * The table is static and shared by all instances. Every constructor call rewrites it with the
     * same values.
     */
    protected static byte []crc_table = new byte[256];
    
    public STBUnitIdUtil()
    {
    	gen_crc_table();
    }

    /** 
     * Method parseToDecimalMacAddress:
     * Input param: string macAddr, String deviceName, String bName
     * Output: a decimalMacAddr calculated from input MacAddr w / CRC byte
     * 
     * */
    public String parseToDecimalMacAddress (String macAddr, String deviceName, String bName) throws UnspecifiedException
    {
    	// A colon form such as "00:60:93:1D:A3:F8" is reduced to "0060931DA3F8". Other forms must
    	// already be 12 characters.
    	if (macAddr.length() == 17 && macAddr.indexOf(":") != -1)
    	{
    		// strip the ':' separators
    		String mac = macAddr.substring(0,2) + macAddr.substring(3,5) + macAddr.substring(6,8) + macAddr.substring(9,11) + macAddr.substring(12,14) + macAddr.substring(15,17);
    		macAddr = mac;
    	}	
    
    	
    	if ((macAddr.trim().length() != 12) || (macAddr.trim().indexOf(":") !=-1) || (macAddr.trim().indexOf("-") !=-1))
    	{
    		throw new UnspecifiedException ("Invalid Heximal format/length to convert to Decimal UnitId: " + macAddr, CompletionCode.cc_No);
    	}	
    	String decimalStr = null; 
    	String decimalUnitIdStr = null;
    	String crcStr = null;
    	
    	byte []tempMacAddr = new byte[6];
    	
        // The billing system is checked only after the address, so a bad address is reported
        // first.
        if ((bName.compareToIgnoreCase("csg") !=0) && (bName.compareToIgnoreCase("convergys")!=0) && (bName.compareToIgnoreCase("dst") !=0))
        {
	        throw new UnspecifiedException ("No support Billing System: " + bName, CompletionCode.cc_No);
        }
     
    	decimalUnitIdStr = toDecimalFormat(macAddr,deviceName);
    	// append the CRC byte
    	tempMacAddr = stringToByteArray(macAddr);
    	// The CRC covers bytes 1 to 5 of the MAC; the first byte is excluded.
    	int calc_crc = update_crc (tempMacAddr,1,tempMacAddr.length -1);
    	
    	crcStr = crcToString(calc_crc);
    	// For "0060931DA3F8" the DAC form is "0000" + "096" + "2468193272" = 17 characters; the
    	// 3-digit CRC makes 20. The NAS form "096-24681-93272-" with the CRC makes 19.
    	decimalStr = decimalUnitIdStr + crcStr;
    	
    	if (bName.compareToIgnoreCase("convergys") == 0)
    	{
    		if (deviceName.compareToIgnoreCase("DAC") == 0)
    		{
    			// Dropping the leading "0000" leaves the 16-character DAC form that
    			// validMacAddress expects for convergys and dst.
    			decimalStr = decimalStr.substring(4,decimalStr.length());
    		}
    		else
    		{
    			// NAS
    			decimalStr = decimalStr.substring(0,15);
    		}
    		
    	}
    	else if (bName.compareToIgnoreCase("dst") == 0)
    	{
    			if (deviceName.compareToIgnoreCase("DAC") == 0)
        		{
    				decimalStr = decimalStr.substring(4,decimalStr.length());
        		}
        		else if (((deviceName.compareToIgnoreCase("NAS/HITS") == 0) || 
        				(deviceName.compareToIgnoreCase("NAS") == 0) || 
        				(deviceName.compareToIgnoreCase("HITS") == 0)))
        		{
            		throw new UnspecifiedException ("No UnitId translation format available for DST - NAS/HITS to convert for: " + macAddr, CompletionCode.cc_No);
        		}
    	}
    	
    	return(decimalStr);
    } // end toDecimalUnitId
    /** 
     * Method parseToHexMacAddress:
     * Input param: string motoAddr, string deviceName, string billingName.
     * 
     * @throws UnspecifiedException 
     * */
    public String parseToHexMacAddress(String motoAddr, String deviceName, String bName) throws UnspecifiedException
    {
    	// Length checks per billing system follow; only the device names listed are checked, and
    	// other devices pass straight to conversion.
    	if ((bName.compareToIgnoreCase("csg") !=0) && (bName.compareToIgnoreCase("convergys")!=0) && (bName.compareToIgnoreCase("dst") !=0))
        {
	        throw new UnspecifiedException ("Not support Billing System: " + bName, CompletionCode.cc_No);
        }
    	
    	/** Convergys moto format: NAS 15 characters, DAC 16 characters */ 
    	if (bName.compareToIgnoreCase("convergys") == 0)
    	{
	    	if (((deviceName.compareToIgnoreCase("NAS/HITS") == 0) || 
	    			(deviceName.compareToIgnoreCase("NAS") == 0) || 
	    			(deviceName.compareToIgnoreCase("HITS") == 0)) &&
	    			(motoAddr.trim().length() != 15))
	    	{
	    		
	    			throw new UnspecifiedException ("Invalid NAS Motorola Format/length to convert to Hex macAddress: " + motoAddr, CompletionCode.cc_No);	
	    	}
	    	else if (deviceName.compareToIgnoreCase("DAC") == 0 && (motoAddr.trim().length() != 16))
	    	{
	    		throw new UnspecifiedException ("Invalid DAC Motorola Format to convert to Hex macAddress: " + motoAddr, CompletionCode.cc_No);
	    	}
    	}
    	/** DST format: DAC 16 characters */
    	if ((bName.compareToIgnoreCase("dst") == 0) &&
        				(deviceName.compareToIgnoreCase("DAC") == 0) && (motoAddr.trim().length() != 16))
    	{
    		throw new UnspecifiedException ("Invalid DAC Moto Format/length to convert to Hex macAddress: " + motoAddr, CompletionCode.cc_No);
    	}
    	
    	/** CSG format: NAS 19 characters, DAC 20 characters */
    	if (bName.compareToIgnoreCase("csg") == 0)
    	{
	    	if (((deviceName.compareToIgnoreCase("NAS/HITS") == 0) || 
	    			(deviceName.compareToIgnoreCase("NAS") == 0) || 
	    			(deviceName.compareToIgnoreCase("HITS") == 0)) &&
	    			(motoAddr.trim().length() != 19))
	    	{
	    			throw new UnspecifiedException ("Invalid NAS Motorola Format/length to convert to Hex macAddress: " + motoAddr, CompletionCode.cc_No);	
	    	}
	    	else if (deviceName.compareToIgnoreCase("DAC") == 0 && (motoAddr.trim().length() != 20))
	    	{
	    		throw new UnspecifiedException ("Invalid DAC Motorola Format to convert to Hex macAddress: " + motoAddr, CompletionCode.cc_No);
	    	}
    	}
    	
    	// Convergys addresses are padded to the common moto format
    	if (bName.compareToIgnoreCase("convergys") == 0)
    	{
	    	// Padding restores the csg layout that toHexAddress parses. DAC: 16 + "0000" gives the
	    	// offsets 4 to 17. NAS: 15 + "-" gives the 16-character form.
	    	if (deviceName.compareToIgnoreCase("DAC") == 0)
	    	{
	    		// add 0000 to the front
	    		motoAddr = "0000" + motoAddr;
	    	}	
	    	else if (((deviceName.compareToIgnoreCase("NAS/HITS") == 0) || 
	    			(deviceName.compareToIgnoreCase("NAS") == 0) || 
	    			(deviceName.compareToIgnoreCase("HITS") == 0)) && 
	    			(bName.compareToIgnoreCase("convergys") == 0))
	    	{
	    		// add '-' to the end
	    		motoAddr = motoAddr + "-";
	    	}
    	}
    	
    	if (bName.compareToIgnoreCase("dst") == 0)
    	{
    		if  (deviceName.compareToIgnoreCase("DAC") == 0)
    		{
    			// add 0000 to the front
	    		motoAddr = "0000" + motoAddr;
    		}
    		else if (((deviceName.compareToIgnoreCase("NAS/HITS") == 0) || 
	    			(deviceName.compareToIgnoreCase("NAS") == 0) || 
	    			(deviceName.compareToIgnoreCase("HITS") == 0))) 
    		{
    			throw new UnspecifiedException ("No DST NAS/HITS UnitId translation format available to convert for: " + motoAddr, CompletionCode.cc_No);
    		}
    	}
    	
    	String macAddr = toHexAddress(motoAddr,deviceName);
    	return(macAddr);
    }

    /* toDecimalFormat 
     *       
     * This method is to convert a 6 byte MacAdd to Decimal Format
         
     * Input arguments:    
     *	1- macAddr:  ex:	"0060931DA3F8"
     * Output arguments:
     *  A string value
         */
    private String toDecimalFormat(String macAddr, String deviceName)
    {
        // Byte 1 becomes a decimal of at most 3 digits (at most 255), and bytes 2 to 5 a decimal
        // of at most 10 digits (at most 4294967295). Byte 0 is dropped.
        long lg3b = Long.parseLong( macAddr.substring(2,4),16);// Only take the second byte of mac address
        long lg10b = Long.parseLong( macAddr.substring(4,12),16); // Only take last 4 bytes of mac address
        
        String s1 = Long.toString(lg3b);
        String s2 = Long.toString(lg10b);
        int size = s1.length();

        // pad the remaining string to get 3 digits
        // to add extra zeros to s1
        switch (size)
        {
            case 1:
                s1 = "00" + s1;
                break;
            case 2:
                s1 = "0" + s1;
                break;
            default:
        }
        size = s2.length();

        // pad the remaining string to get 10 digits
        // to add extra zeros to s2

        switch (size)
        {
            case 1:
                s2 = "000000000" + s2;
                break;
            case 2:
                s2 = "00000000" + s2;
                break;
            case 3:
                s2 = "0000000" + s2;
                break;
            case 4:
                s2 = "000000" + s2;
                break;
            case 5:
                s2 = "00000" + s2;
                break;
            case 6:
                s2 = "0000" + s2;
                break;
            case 7:
                s2 = "000" + s2;
                break;
            case 8:
                s2 = "00" + s2;
                break;
            case 9:
                s2 = "0" + s2;
                break;
            default:
        }

        String formatAddr = null;
        if ((deviceName.compareToIgnoreCase("NAS/HITS") == 0) || 
        		(deviceName.compareToIgnoreCase("NAS") == 0) || 
        		(deviceName.compareToIgnoreCase("HITS") == 0))
        {
        	formatAddr = s1 + "-" + s2.substring(0,5) + "-" + s2.substring(5,10) + "-" ;
        }
        else
        {
        	formatAddr = "0000" + s1 + s2;
 	
        }
        return(formatAddr); 
    } // end toDecimalFormat

    /* toHexAddress
     * This method decodes a base10 NAS/HITS or DAC moto format back to Hex Format 

     * Input arguments:    
     *	1- motoAddr
     *	2- deviceName
     * Output arguments:
     *  A string value, left padded with zeros to 12 characters
         */
    private static String toHexAddress(String motoAddr,String deviceName)
    {
    	String methodName = "toHexAddress";
        String s1 		= null;
        String s2 		= null;
        String macAddr 	= null;
        long lg3b		= 0;
        long lg10b		= 0;
        if ((deviceName.compareToIgnoreCase("NAS/HITS") == 0) || 
        		(deviceName.compareToIgnoreCase("NAS") == 0) || 
        		(deviceName.compareToIgnoreCase("HITS") == 0))
        {
        	// the first 3 digits give the first part
            s1 = motoAddr.substring(0,3);
            lg3b = Long.parseLong(s1);
            s1 = Long.toHexString(lg3b);
            s1 = s1.toUpperCase();
            
            // the two 5 digit groups give the second part
            s2 = motoAddr.substring(4,9) + motoAddr.substring(10, 15);	
        }
        else
        {
        	// digits 4 to 7 give the first part
            s1 = motoAddr.substring(4,7);
            lg3b = Long.parseLong(s1);
            s1 = Long.toHexString(lg3b);
            s1 = s1.toUpperCase();
            
            s2 = motoAddr.substring(7,17);
        }
        // process the second part (10 digits), get the unique id of the mac address
        lg10b = Long.parseLong(s2);
        s2 = Long.toHexString(lg10b);
        s2 = s2.toUpperCase();
        macAddr = String.format("%02X%08X", lg3b, lg10b);
        
        
        //pad zero to first part of macAddr to get 12 characters
        int size = macAddr.length();
        // Pads only totals of 8 to 11 characters up to 12; other lengths are returned unchanged.
        switch (size)
        {
            case 8:
                macAddr = "0000" + macAddr;
                break;

            case 9:
                macAddr = "000" + macAddr;
                break;

            case 10:
                macAddr = "00" + macAddr;
                break;

            case 11:
                macAddr = "0" + macAddr;
                break;
            default:
        }
        return(macAddr); 
    } //end toHexAddress

    
    /* gen_crc_table
     * This method initializes the static crc_table
     * for the CRC-8 with polynomial 0x9B.
     * Input arguments: No
    */
 
    public static void gen_crc_table()
    {
    	int temp_crc;
    	byte crc_accum;
    	int i,j;
    	temp_crc = 0x00;
    	for (i=0;i<256;i++)
    	{
    		crc_accum = (byte)i;
    		temp_crc = crc_accum & 0xff;
    		for (j=0;j<8;j++)
    		{
    			//check high bit
    			if ((temp_crc & 0x80) == 0x80)
    			{
    				temp_crc = temp_crc <<1;
    				temp_crc = temp_crc^POLYNOMIAL;
    				// Masking keeps the value to 8 bits after the shift. In the else branch the
    				// overflow bit is cut off at line 731.
    				temp_crc = temp_crc &0xff;

    			}
    			else
    				temp_crc = temp_crc<<1;
    		}
    		crc_accum = (byte)(temp_crc & 0xff);		
    		crc_table[i]=crc_accum;
    		
    	}
    }

    /* update_crc
     * This method computes the 1 byte CRC-8 (polynomial 0x9B)
     * Input arguments :  data_blk
     * a byte array to be calculated
     * offset. the index of the first byte to use
     * data_blk_size. the number of bytes to use
     * Output : 1 byte CRC 
 	*/

    int update_crc(byte[]data_blk,int offset,int data_blk_size)
    {
    	int crc_accum;
    	int i,j;
    	// The CRC starts at 0xFF, since INIT_VALUE is -1 masked to 8 bits.
    	crc_accum = INIT_VALUE & 0xff;
    	for (j=0;j<data_blk_size;j++)
    	{
    		// The & 0xff undoes sign extension of the data byte, so the index stays in 0 to 255.
    		i=(crc_accum ^ data_blk[offset+j]) & 0xff;
    		crc_accum = crc_table[i] &0xff;
    		
    	}
    	// The result is always 0 to 255.
    	return(crc_accum);
    }
    

    	
    /*
    This method separates out the string into bytes.
    Every two characters of the string are one byte value.
    */
    protected static byte[]stringToByteArray(String macAddr)
    {
    	/* A 6-byte array to store the byte values of macAdd String */
    	byte[] macBytes = new byte[6];
    	
    	
    	long lgb;
    	// Reads two hex characters per byte. Input longer than 12 characters overflows the 6-byte
    	// array, and shorter input leaves trailing zeros.
    	int size = macAddr.length()/2;
    	int start = 0;
    	
    	for(int i=0;i<size;i++)
    	{
    		lgb=Long.parseLong(macAddr.substring(start,start+2),16);
    		start+=2;// skip next substring
  
    		macBytes[i] = (byte)lgb;
    	}
    	return(macBytes);
    }


    protected static String byteToHexString(byte inByte)
    {
    	String outStr=new String("0x");
    	String []strTable =	{"0","1","2","3","4","5","6","7","8","9",
    	"a","b","c","d","e","f"};

    	outStr = outStr+strTable[(inByte>>4)&0x0f]+
    	strTable[inByte&0x0f];
    	return(outStr);
    }

    /* printByteArray
     * This method walks the byte array without printing anything
     */
    protected static void printByteArray(byte[]arrayToPrint)
    {
    	for (int i=0;i<arrayToPrint.length;i++)
    	{
    	}

    }


    /* 
    int to string
     */
    protected String crcToString(int crc)
    {
    	String outStr=new String();
    	// Left-pads to 3 digits, so 7 becomes "007" and 42 becomes "042". Values up to 255 fit.
    	outStr = ((crc < 100) ? "0" : "") +
    	((crc < 10) ? "0" : "") +
    	crc;
    	return(outStr);
    }

    protected int byteToInt(byte inByte)
    {
    	int outInt;
    	// Gives the unsigned value, 0 to 255, of a signed byte.
    	outInt = ((inByte>>4)&0x0f)*16+(inByte&0x0f);
    	return(outInt);
    
    }

	/**
	 * Checks only the length and separator shape for each device and billing pair. Hex digits are
	 * not checked, and any unlisted device or billing system gives false.
	 */
	public boolean validMacAddress(String macAddr, String device, String billingName)
    {
    	boolean result = true;
    	//method does NOT currently validate "11:11:11:11:11:11" or "00:00..."

    	if (device.compareToIgnoreCase ("DigiBOSS") == 0) 
    	{
    	    if (((billingName.compareToIgnoreCase("csg") == 0) && 
    	    		(macAddr.length() == 17) && 
    	    		(macAddr.indexOf(":") != -1)) ||
    	    		((billingName.compareToIgnoreCase("dst") == 0) && 
    	    			(macAddr.length() == 17) && 
    	    			(macAddr.indexOf(":") != -1)) ||
    	    		((billingName.compareToIgnoreCase("convergys") == 0) && 
        	    		(macAddr.length() == 12) && 
        	    		(macAddr.indexOf(":") == -1)))

    	    {
    	    }
    	    else 
    	    {
    	    	result = false;
    	    	
    	    }
    	}
       
    	else if (((device.compareToIgnoreCase ("NAS/HITS") == 0) || 
    			(device.compareToIgnoreCase("NAS") == 0) || 
    			(device.compareToIgnoreCase("HITS") == 0))) 
    	{
	    	// dst has no NAS/HITS format, so that pair is always rejected.
	    	if (((billingName.compareToIgnoreCase("csg") == 0) && 
		    		(macAddr.indexOf("-") != -1) && 
		    		(macAddr.length() == 19)) ||
		    		((billingName.compareToIgnoreCase("convergys") == 0) &&
		    				(macAddr.indexOf("-") != -1) && 
		    	    		 (macAddr.length() == 15)))
		    	    {	    	         	    		
		    	    }
		    		else {
		    		    result = false;
		    		}
		   
    	}		    	    		
		
    	else if (device.compareToIgnoreCase("DAC") == 0) 
    	{
    		if (((billingName.compareToIgnoreCase("csg") == 0) && 
		    		(macAddr.indexOf("-") == -1 ) &&
		    		(macAddr.length() == 20)))
		    {
		    }
    		
    		else if (((billingName.compareToIgnoreCase("dst") == 0) || 
		    		(billingName.compareToIgnoreCase("convergys") == 0)) ) {
    			if (((macAddr.indexOf("-") == -1) && (macAddr.length() == 16))) {
	    		    result = true;
	    		}
	    		else {
	    		    result = false;
    			}
    		}
    		else 
    		{
	    	    result = false;
	    	    
		    }
       }
    	else
    	{
    		result = false;
    	}
    	
       return(result);
    }

	

    
    

}
