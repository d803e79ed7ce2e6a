/*
 * Holds a tagged union: a short discriminator selects which of eleven member types the single
 * stored value is, and each setter records the discriminator and value together. Getters first
 * require that some setter or __default has run, then compare the stored discriminator with their
 * own case through _OB_check, throwing BAD_OPERATION on mismatch. Discriminators outside 1 to 11
 * all fall to the default case, which carries no value.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/** 
  * Class for : ResourceData
  */ 
public final class ResourceData 
  implements IDLEntity
{
    /**
     * Set by every setter and by __default; until then discriminator() and all getters throw
     * BAD_OPERATION.
     */
    boolean _ob_i_ = false;
    /**
     * Case label of the stored value: 1 to 11 for a member, anything else for the default case.
     */
    short _ob_d_;



    /**
     * The member value, typed Object and cast back by the matching getter; null in the default
     * case.
     */
    Object _ob_v_;

    /**
     * Compares two discriminators after folding every value outside 1 to 11 to 0, so all
     * default-case labels match one another.
     */
    static boolean _OB_check(short _ob_d, short discriminant) {
        short[] _ob_dbl = { _ob_d, discriminant };
      for ( int _ob_i = 0; _ob_i < 2; _ob_i++) {
        switch (_ob_dbl[_ob_i]) {
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
          case 6:
          case 7:
          case 8:
          case 9:
          case 10:
          case 11:
            break;        
          default:
            // Example: _OB_check(15, 0) folds 15 to 0 and returns true; _OB_check(3, 0) keeps 3
            // and returns false.
            _ob_dbl[_ob_i] = 0;
        }
      }    
        return _ob_dbl[0] == _ob_dbl[1];
    }      


    /**
     * Returns the raw stored label, which in the default case may be any value outside 1 to 11.
     */
    public short discriminator() {
        if ( !_ob_i_ ) {
            throw new BAD_OPERATION();
        }
        return _ob_d_;
    }

    /**
     * Succeeds only when the stored discriminator is 1; any other case throws BAD_OPERATION.
     */
    public MpegProgram theMpegProgram() {
        if ( !_ob_i_ ) {
            throw new BAD_OPERATION();
        }
        if ( !_OB_check( _ob_d_, (short) 1) ) {
            throw new BAD_OPERATION();
        }

        return (MpegProgram) _ob_v_;
    }

    /**
     * Replaces any previous member and discriminator; a null value is stored as is.
     */
    public void theMpegProgram( MpegProgram value ) {
        _ob_i_ = true;
        _ob_d_ = (short)1;
        _ob_v_ = value;
    } // theMpegProgram

    public TsDownstreamBandwidth theTsDownstreamBandwidth() {
        if ( !_ob_i_ ) {
            throw new BAD_OPERATION();
        }
        if ( !_OB_check( _ob_d_, (short) 2) ) {
            throw new BAD_OPERATION();
        }

        return (TsDownstreamBandwidth) _ob_v_;
    }

    public void theTsDownstreamBandwidth( TsDownstreamBandwidth value ) {
        _ob_i_ = true;
        _ob_d_ = (short)2;
        _ob_v_ = value;
    } // theTsDownstreamBandwidth

    /**
     * Case numbers do not follow source order here: this member uses 4 while
     * theClientConditionalAccess below uses 3.
     */
    public HeadendId theHeadendId() {
        if ( !_ob_i_ ) {
            throw new BAD_OPERATION();
        }
        if ( !_OB_check( _ob_d_, (short) 4) ) {
            throw new BAD_OPERATION();
        }

        return (HeadendId) _ob_v_;
    }

    public void theHeadendId( HeadendId value ) {
        _ob_i_ = true;
        _ob_d_ = (short)4;
        _ob_v_ = value;
    } // theHeadendId

    public ClientConditionalAccess theClientConditionalAccess() {
        if ( !_ob_i_ ) {
            throw new BAD_OPERATION();
        }
        if ( !_OB_check( _ob_d_, (short) 3) ) {
            throw new BAD_OPERATION();
        }

        return (ClientConditionalAccess) _ob_v_;
    }

    public void theClientConditionalAccess( ClientConditionalAccess value ) {
        _ob_i_ = true;
        _ob_d_ = (short)3;
        _ob_v_ = value;
    } // theClientConditionalAccess

    public Ip theIp() {
        if ( !_ob_i_ ) {
            throw new BAD_OPERATION();
        }
        if ( !_OB_check( _ob_d_, (short) 5) ) {
            throw new BAD_OPERATION();
        }

        return (Ip) _ob_v_;
    }

    public void theIp( Ip value ) {
        _ob_i_ = true;
        _ob_d_ = (short)5;
        _ob_v_ = value;
    } // theIp

    public PhysicalChannel thePhysicalChannel() {
        if ( !_ob_i_ ) {
            throw new BAD_OPERATION();
        }
        if ( !_OB_check( _ob_d_, (short) 6) ) {
            throw new BAD_OPERATION();
        }

        return (PhysicalChannel) _ob_v_;
    }

    public void thePhysicalChannel( PhysicalChannel value ) {
        _ob_i_ = true;
        _ob_d_ = (short)6;
        _ob_v_ = value;
    } // thePhysicalChannel

    public AtscModulationMode theAtscModulationMode() {
        if ( !_ob_i_ ) {
            throw new BAD_OPERATION();
        }
        if ( !_OB_check( _ob_d_, (short) 7) ) {
            throw new BAD_OPERATION();
        }

        return (AtscModulationMode) _ob_v_;
    }

    public void theAtscModulationMode( AtscModulationMode value ) {
        _ob_i_ = true;
        _ob_d_ = (short)7;
        _ob_v_ = value;
    } // theAtscModulationMode

    public ServerConditionalAccess theServerConditionalAccess() {
        if ( !_ob_i_ ) {
            throw new BAD_OPERATION();
        }
        if ( !_OB_check( _ob_d_, (short) 8) ) {
            throw new BAD_OPERATION();
        }

        return (ServerConditionalAccess) _ob_v_;
    }

    public void theServerConditionalAccess( ServerConditionalAccess value ) {
        _ob_i_ = true;
        _ob_d_ = (short)8;
        _ob_v_ = value;
    } // theServerConditionalAccess

    public EthernetInterface theEthernetInterface() {
        if ( !_ob_i_ ) {
            throw new BAD_OPERATION();
        }
        if ( !_OB_check( _ob_d_, (short) 9) ) {
            throw new BAD_OPERATION();
        }

        return (EthernetInterface) _ob_v_;
    }

    public void theEthernetInterface( EthernetInterface value ) {
        _ob_i_ = true;
        _ob_d_ = (short)9;
        _ob_v_ = value;
    } // theEthernetInterface

    public ServerConditionalAccess_142 theServerConditionalAccess_142() {
        if ( !_ob_i_ ) {
            throw new BAD_OPERATION();
        }
        if ( !_OB_check( _ob_d_, (short) 10) ) {
            throw new BAD_OPERATION();
        }

        return (ServerConditionalAccess_142) _ob_v_;
    }

    public void theServerConditionalAccess_142(
        ServerConditionalAccess_142  value ) {
        _ob_i_ = true;
        _ob_d_ = (short)10;
        _ob_v_ = value;
    } // theServerConditionalAccess_142

    /**
     * Case 11 is the highest member label; _OB_check treats anything above it as the default case.
     */
    public EthernetInterface_143 theEthernetInterface_143() {
        if ( !_ob_i_ ) {
            throw new BAD_OPERATION();
        }
        if ( !_OB_check( _ob_d_, (short) 11) ) {
            throw new BAD_OPERATION();
        }

        return (EthernetInterface_143) _ob_v_;
    }

    public void theEthernetInterface_143( EthernetInterface_143 value ) {
        _ob_i_ = true;
        _ob_d_ = (short)11;
        _ob_v_ = value;
    } // theEthernetInterface_143

    //
    // methods for the default case  
    //
    public void __default() {
        // Selects the default case with discriminator 0 and no value.
        _ob_i_ = true;
        _ob_d_ = (short)0;
        _ob_v_ = null;
    }

    //
    // default case with an explicit discriminator that maps to no member
    //
    public void __default(short discrim) {
        // Rejects discriminators 1 to 11, which belong to members; for example 12 or -1 is
        // accepted, while 5 throws BAD_PARAM.
        if ( !_OB_check( discrim, (short) 0) ) {
            throw new BAD_PARAM();
        }
        _ob_i_ = true;
        // Stores the caller's label rather than 0, so discriminator() later returns it exactly.
        _ob_d_ = discrim;     
        _ob_v_ = null;
    }
}
