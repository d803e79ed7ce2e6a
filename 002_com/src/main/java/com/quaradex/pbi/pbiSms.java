package com.quaradex.pbi;

/**
 * The PBI SMS link that Terminal_impl keeps a field of; no code calls a member of it.
 */
public class pbiSms
{
}
