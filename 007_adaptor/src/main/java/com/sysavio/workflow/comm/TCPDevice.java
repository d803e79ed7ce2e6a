package com.sysavio.workflow.comm;

public class TCPDevice implements IDestination
{
    private String ip;
    private int port;

    public TCPDevice(String ip, int port)
    {
        this.ip = ip;
        this.port = port;
    }

    public String getIP()
    {
        return ip;
    }

    public int getPort()
    {
        return port;
    }

    public String toString()
    {
        return ip + ":" + port;
    }
}
