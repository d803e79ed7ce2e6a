/*
 * Enumeration of three play modes with fixed integer codes 0, 1 and 2, kept as singleton instances
 * so they can be compared with ==.
 */
package com.quaradex.isa.PlaylistModule;

public
class PlayMode implements org.omg.CORBA.portable.IDLEntity
{ 
	/**
	 * Must be declared before the constants, because each constructor call registers its instance
	 * here; after that, from_int(1) returns multiple.
	 */
	private static PlayMode[]values_ = new PlayMode[3];

	private int
	value_;

	public final static int _single = 0; 
	public final static PlayMode single = new PlayMode(_single);

	public final static int _multiple = 1; 
	public final static PlayMode multiple = new PlayMode(_multiple);

	public final static int _ranged = 2; 
	public final static PlayMode ranged = new PlayMode(_ranged);

	public  int value()
	{ 
		return value_; 
	} 

	public  static PlayMode from_int(int value)
	{ 
		if (value >= values_.length) 
		{
			throw new
			org.omg.CORBA.BAD_PARAM("Value ("+value+") out of range",
                            25,
                            org.omg.CORBA.CompletionStatus.COMPLETED_NO); 
		}
		return values_[value];
	} 

	protected PlayMode(int value)
	{ 
		values_[value] = this; 
		value_ = value;
	} 

	/**
	 * Java deserialization hook that swaps a deserialized copy for the registered singleton, so ==
	 * comparisons still hold.
	 */
	private Object readResolve() throws java.io.ObjectStreamException
	{
		return from_int(value());
	} 
}
