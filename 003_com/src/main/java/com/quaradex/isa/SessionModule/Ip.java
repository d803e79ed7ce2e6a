/*
 * Plain data for an IP destination: a protocol number, an address string and a port. The two
 * numbers are IDL long values mapped to Java int.
 */
package com.quaradex.isa.SessionModule;

public final class Ip implements org.omg.CORBA.portable.IDLEntity
{
    private final static String _ob_id = "IDL:isa.quaradex.com/SessionModule/Ip:1.0";

    public int ipProtocol;
    public String destinationIpAddress;
    public int destinationPort;

    public Ip() {}

    public Ip(int ipProtocol_,String destinationIpAddress_,int destinationPort_) {
        ipProtocol = ipProtocol_;
        destinationIpAddress = destinationIpAddress_;
        destinationPort = destinationPort_;
    }

}
