/*
 * Plain data carrier for one interval: start and end counts of seconds plus an array of Spot
 * entries, held in public fields that PlayIntervalHelper reads and writes in declaration order.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.portable.IDLEntity;

public final class PlayInterval implements IDLEntity
{
	private        static final String   _ob_id =
      "IDL:isa.quaradex.com/PlaylistModule/PlayInterval:1.0";

	public         long                  startTimeInSecsFromMidnight;
	public         long                  endTimeInSecsFromMidnight; 
	public         Spot                  spots[];

	/**
	 * Leaves both times at zero and spots null until filled, as PlayIntervalHelper.read does field
	 * by field.
	 */
	public PlayInterval()
	{ 
	} 

	public PlayInterval( long startTimeInSecsFromMidnight,
                       long endTimeInSecsFromMidnight,
                       Spot spots[] )
	{
		this.startTimeInSecsFromMidnight = startTimeInSecsFromMidnight;
		this.endTimeInSecsFromMidnight = endTimeInSecsFromMidnight;
		this.spots = spots;
	}
}
