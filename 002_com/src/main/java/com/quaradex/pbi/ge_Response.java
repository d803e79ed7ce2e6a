package com.quaradex.pbi;

/**
 * The PBI response that Equipment_impl keeps a field of; no code calls a member of it.
 */
public class ge_Response
{
}
