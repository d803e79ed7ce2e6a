/*
 * STAND-IN for the subscriber-management log client (com.evtario.smp.LogClient), which can't be had.
 * Each call writes one line to the program's log through the N2BB_LogClient stand-in.
 */
package com.evtario.smp;

import com.evtario.LogModule.N2BB_LogClient;

public class LogClient
{
    private static LogClient m_instance;

    public static synchronized LogClient instance()
    {
        if (m_instance == null)
            m_instance = new LogClient();
        return m_instance;
    }

    public void LogAssetPlay(String session, String assetId)
    {
        N2BB_LogClient.instance().info("LogClient", "LogAssetPlay", session + " " + assetId);
    }

    public void LogAssetPlay(String session, String assetId, String text, int count)
    {
        N2BB_LogClient.instance().info("LogClient", "LogAssetPlay", session + " " + assetId + " " + text + " " + count);
    }

    public void LogAssetPlayFailed(String session)
    {
        N2BB_LogClient.instance().error("LogClient", "LogAssetPlayFailed", session);
    }
}
