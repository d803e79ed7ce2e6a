/*
 * STAND-IN for the log server's client (com.evtario.LogModule.N2BB_LogClient), which can't be had.
 * Every called method writes one line (time, level, class, method, text) to the program's log:
 * standard error, or the file named by the setting n2bb.bms.LogFile. Only the methods the code calls.
 */
package com.evtario.LogModule;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.evtario.SSModule.SClient;

public class N2BB_LogClient
{
    private static N2BB_LogClient m_instance;
    private String m_component = "";
    private final PrintWriter m_out;

    private N2BB_LogClient()
    {
        PrintWriter out = new PrintWriter(System.err, true);
        String file = SClient.lookup("", "n2bb.bms.LogFile");
        try
        {
            if (file != null && file.length() > 0)
                out = new PrintWriter(new FileWriter(file, true), true);
        }
        catch (java.io.IOException e) { out.println("log file " + file + ": " + e); }
        m_out = out;
    }

    public static synchronized N2BB_LogClient instance()
    {
        if (m_instance == null)
            m_instance = new N2BB_LogClient();
        return m_instance;
    }

    public static synchronized N2BB_LogClient instance(String component)
    {
        instance().m_component = component;
        return m_instance;
    }

    public void setBufferSize(int size) { }

    private static String levelName(int level)
    {
        return level <= 3 ? "ERROR" : level == 4 ? "WARN" : level <= 6 ? "INFO" : "DEBUG";
    }

    protected synchronized void write(int level, String cls, String method, String text)
    {
        m_out.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()) + " " + levelName(level)
            + " " + m_component + " " + cls + "." + method + ": " + text);
    }

    public boolean logMessage(String cls, String method, String text, int level) { write(level, cls, method, text); return true; }
    public void logMessage(String cls, String method, String text) { write(6, cls, method, text); }
    public void logMessage(String text, int level) { write(level, "", "", text); }
    public void logMessage(String text) { write(6, "", "", text); }
    public void debug(String cls, String method, String text) { write(9, cls, method, text); }
    public void error(String cls, String method, String text) { write(3, cls, method, text); }
    public void info(String cls, String method, String text) { write(6, cls, method, text); }
    public void warning(String cls, String method, String text) { write(4, cls, method, text); }

    public void logStackTrace(String cls, String method, String text, Throwable t, int level)
    {
        StringWriter trace = new StringWriter();
        if (t != null)
            t.printStackTrace(new PrintWriter(trace));
        write(level, cls, method, text + " " + trace);
    }
    public void logStackTrace(String cls, String method, String text, Throwable t) { logStackTrace(cls, method, text, t, 3); }

    public void LogMethodEntry(String method) { write(9, "", method, "entry"); }
    public void LogMethodEntry(String cls, String method) { write(9, cls, method, "entry"); }
    public void LogMethodEntry(String cls, String method, String text) { write(9, cls, method, "entry " + text); }
    public void LogMethodExit(String cls, String method) { write(9, cls, method, "exit"); }
    public void LogMethodExit(String cls, String method, String text) { write(9, cls, method, "exit " + text); }
    public void LogSettingsServerFailed(String cls, String method, int code, String setting)
    {
        String[] names = { "general", "NotFound", "InvalidName", "", "", "", "WrongType" };
        write(3, cls, method, "LogSettingsServerFailed " + (code >= 0 && code < names.length ? names[code] : "" + code) + " " + setting);
    }
    public void LogProvisionFailed(String text) { write(3, "", "", "LogProvisionFailed " + text); }
    public void LogResolveRootPoaFailed(String cls, String method) { write(3, cls, method, "LogResolveRootPoaFailed"); }
    public void LogCreateFailed(String cls, String method) { write(3, cls, method, "LogCreateFailed"); }
    public void LogNarrowFailed(String cls, String method) { write(3, cls, method, "LogNarrowFailed"); }
    public void LogCreateFailed(String a0, String a1, String a2, String a3) { write(3, a0, a1, "LogCreateFailed " + a2 + " " + a3); }
    public void LogNarrowFailed(String a0, String a1, String a2, String a3) { write(3, a0, a1, "LogNarrowFailed " + a2 + " " + a3); }
    public void LogProvisionFailed(String a0, String a1, String a2) { write(3, a0, a1, "LogProvisionFailed " + a2); }
    public void LogNotFound(String a0, String a1, String a2) { write(3, a0, a1, "LogNotFound " + a2); }
    public void LogNotImplemented(String a0, String a1, String a2) { write(3, a0, a1, "LogNotImplemented " + a2); }
    public void LogNonexistent(String a0, String a1, String a2) { write(3, a0, a1, "LogNonexistent " + a2); }
    public void LogOutOfService(String a0, String a1, String a2) { write(3, a0, a1, "LogOutOfService " + a2); }
    public void LogCBIState(String a0, String a1, String a2) { write(6, a0, a1, "LogCBIState " + a2); }
    public void LogProvisionSuccess(String a0, String a1, String a2) { write(6, a0, a1, "LogProvisionSuccess " + a2); }
    public void LogServerStartup(String a0, String a1, String a2) { write(6, a0, a1, "LogServerStartup " + a2); }
    public void LogServerShutdown(String a0, String a1, String a2) { write(6, a0, a1, "LogServerShutdown " + a2); }
    public void LogServerUp(String a0, String a1, String a2) { write(6, a0, a1, "LogServerUp " + a2); }
    public void LogServerDown(String a0, String a1, String a2) { write(3, a0, a1, "LogServerDown " + a2); }
    public void LogCreateOrbFailed(String a0, String a1, String a2) { write(3, a0, a1, "LogCreateOrbFailed " + a2); }
    public void LogDestroyOrbFailed(String a0, String a1, String a2) { write(3, a0, a1, "LogDestroyOrbFailed " + a2); }
    public void LogInvalidRootPoaName(String a0, String a1, String a2) { write(3, a0, a1, "LogInvalidRootPoaName " + a2); }
    public void LogIsNull(String a0, String a1, String a2, String a3) { write(3, a0, a1, "LogIsNull " + a2 + " " + a3); }
    public void LogUnspecifiedException(String a0, String a1, String a2, String a3) { write(3, a0, a1, "LogUnspecifiedException " + a2 + " " + a3); }
    public void LogNotProvisioned(String a0, String a1, String a2, String a3) { write(3, a0, a1, "LogNotProvisioned " + a2 + " " + a3); }
    public void LogDuplicateServant(String a0, String a1, String a2, String a3) { write(3, a0, a1, "LogDuplicateServant " + a2 + " " + a3); }
    public void LogServantCreated(String a0, String a1, String a2, String a3) { write(6, a0, a1, "LogServantCreated " + a2 + " " + a3); }
    public void LogServantDestroyed(String a0, String a1, String a2, String a3) { write(6, a0, a1, "LogServantDestroyed " + a2 + " " + a3); }
    public void LogChannelNameRegistered(String a0, String a1, String a2, String a3) { write(6, a0, a1, "LogChannelNameRegistered " + a2 + " " + a3); }
    public void LogFactoryCreated(String a0, String a1, String a2, String a3) { write(6, a0, a1, "LogFactoryCreated " + a2 + " " + a3); }
    public void LogFactoryCreateFailed(String a0, String a1, String a2, String a3) { write(3, a0, a1, "LogFactoryCreateFailed " + a2 + " " + a3); }
    public void LogFactoryDestroyed(String a0, String a1, String a2, String a3) { write(6, a0, a1, "LogFactoryDestroyed " + a2 + " " + a3); }
    public void LogFactoryDestroyFailed(String a0, String a1, String a2, String a3) { write(3, a0, a1, "LogFactoryDestroyFailed " + a2 + " " + a3); }
    public void LogServerUnknown(String a0, String a1, String a2, String a3) { write(3, a0, a1, "LogServerUnknown " + a2 + " " + a3); }
    public void LogElapsedTime(String a0, String a1, String a2, String a3) { write(6, a0, a1, "LogElapsedTime " + a2 + " " + a3); }
    public void LogOperationalStateChanged(String a0, String a1, String a2, String a3) { write(6, a0, a1, "LogOperationalStateChanged " + a2 + " " + a3); }
    public void LogAdministrativeStateChanged(String a0, String a1, String a2, String a3) { write(6, a0, a1, "LogAdministrativeStateChanged " + a2 + " " + a3); }
    public void LogProvisioningStateChanged(String a0, String a1, String a2, String a3) { write(6, a0, a1, "LogProvisioningStateChanged " + a2 + " " + a3); }
    public void LogFactoryNameRegistered(String a0, String a1, String a2, String a3, String a4) { write(6, a0, a1, "LogFactoryNameRegistered " + a2 + " " + a3 + " " + a4); }
    public void LogFactoryOutOfService(String a0, String a1, String a2, String a3, String a4) { write(3, a0, a1, "LogFactoryOutOfService " + a2 + " " + a3 + " " + a4); }
    public void LogInvalidStateChange(String a0, String a1, String a2, String a3, String a4) { write(3, a0, a1, "LogInvalidStateChange " + a2 + " " + a3 + " " + a4); }
    public void LogPersistenceUsingDefault(String a0, String a1, String a2, String a3, String a4) { write(6, a0, a1, "LogPersistenceUsingDefault " + a2 + " " + a3 + " " + a4); }
    public void LogAssetPlayFailed(String a0, String a1, String a2, String a3, String a4) { write(3, a0, a1, "LogAssetPlayFailed " + a2 + " " + a3 + " " + a4); }
    public void LogStreamFailure(String a0, String a1, String a2, String a3, String a4) { write(3, a0, a1, "LogStreamFailure " + a2 + " " + a3 + " " + a4); }
    public void LogRTIContentTransferFailed(String a0, String a1, String a2, String a3, String a4, String a5) { write(3, a0, a1, "LogRTIContentTransferFailed " + a2 + " " + a3 + " " + a4 + " " + a5); }
}
