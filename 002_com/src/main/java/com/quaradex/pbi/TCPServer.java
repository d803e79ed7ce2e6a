package com.quaradex.pbi;

/**
 * The PBI server that CustomerServer keeps a field of; no code calls a member of it.
 */
public class TCPServer
{
}
