package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL struct "AtscModulationMode".
 */


public final class AtscModulationMode
	implements org.omg.CORBA.portable.IDLEntity
{		
	/**
	 * Same repository id that AtscModulationModeHelper.id() returns; the two must stay equal.
	 */
	private static final String _ob_id = "IDL:isa.quaradex.com/SessionModule/AtscModulationMode:1.0";

	/**
	 * Public fields for struct's members.
	 */
	public byte interleaveDepth;
	/**
	 * Not set by the default constructor; all three enum fields must be non-null before the helper
	 * writes this struct.
	 */
	public TransmissionSystem theTransmissionSystem;
	public ModulationFormat theModulationFormat;
	public ForwardErrorCorrection theForwardErrorCorrection;

	/**
	 * Default constructor.  Must explicitly initialize members later.
	 */
	public AtscModulationMode()
	{
	}

	/**
	 * Constructor that initializes all the members.
	 */
	public AtscModulationMode(
		byte interleaveDepth,
		TransmissionSystem theTransmissionSystem,
		ModulationFormat theModulationFormat,
		ForwardErrorCorrection theForwardErrorCorrection
	)
	{

		this.interleaveDepth = interleaveDepth;
		this.theTransmissionSystem = theTransmissionSystem;
		this.theModulationFormat = theModulationFormat;
		this.theForwardErrorCorrection = theForwardErrorCorrection;

	}

}
