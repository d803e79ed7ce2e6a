package com.quaradex.isa.util;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs the monitoring tools as the README does, like the shared Programs class, but gives their exit codes and
 * can start a program in the background (a tool that waits, or a server the test stops itself). The tools find
 * the naming and notification services on basePort and basePort+1 and read dir/test-settings.properties.
 */
public final class Tools
{
    /** What a finished tool printed (out and err) and its exit code. */
    public static final class Result
    {
        public final int code;
        public final String out;

        Result(int code, String out)
        {
            this.code = code;
            this.out = out;
        }

        @Override
        public String toString()
        {
            return "exit " + code + ":\n" + out;
        }
    }

    private Tools()
    {
    }

    /**
     * Runs a tool to its end, with stdin closed and err merged into out.
     */
    public static Result run(Path dir, int basePort, String mainClass, String... args) throws Exception
    {
        Process p = builder(dir, basePort, List.of(), mainClass, args).redirectErrorStream(true).start();
        // With stdin closed, a tool that reads input gets end of input instead of blocking on a
        // read.
        p.getOutputStream().close();
        // Output is read before waiting, because a tool that fills the pipe would otherwise block
        // and never exit. This returns when the tool closes its output, so the 60 s timeout below
        // counts only from then.
        byte[] out = p.getInputStream().readAllBytes();
        if (!p.waitFor(60, TimeUnit.SECONDS))
            p.destroyForcibly();
        // After a forced kill, this waitFor returns the killed process's exit code.
        return new Result(p.waitFor(), new String(out, StandardCharsets.UTF_8));
    }

    /** Starts a program in the background, its output going to dir/logName. */
    public static Process start(Path dir, int basePort, String logName, List<String> jvm, String mainClass, String... args) throws Exception
    {
        return builder(dir, basePort, jvm, mainClass, args).redirectErrorStream(true)
            .redirectOutput(dir.resolve(logName).toFile()).start();
    }

    /** Waits until dir/logName holds text; false after the time is up. */
    public static boolean await(Path dir, String logName, String text, int seconds) throws Exception
    {
        // Polls every 100 ms, seconds * 10 times: 60 gives 600 polls, about a minute.
        for (int i = 0; i < seconds * 10; i++)
        {
            if (log(dir, logName).contains(text))
                return true;
            Thread.sleep(100);
        }
        return false;
    }

    public static String log(Path dir, String logName) throws Exception
    {
        Path log = dir.resolve(logName);
        // A log not yet written reads as empty. ISO_8859_1 decodes any byte, so partly written
        // output never fails to read.
        return Files.exists(log) ? Files.readString(log, StandardCharsets.ISO_8859_1) : "";
    }

    private static ProcessBuilder builder(Path dir, int basePort, List<String> jvm, String mainClass, String... args) throws Exception
    {
        // The data folder and the settings file exist before any program starts; an existing
        // settings file is left as the test wrote it.
        Files.createDirectories(dir.resolve("data"));
        Path settings = dir.resolve("test-settings.properties");
        if (!Files.exists(settings))
            Files.createFile(settings);
        // Under Surefire the test class path is taken from its property; otherwise the JVM's own
        // class path is used.
        String cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        List<String> cmd = new ArrayList<>(List.of(
            System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", "-cp", cp,
            "-Dorg.omg.CORBA.ORBClass=org.jacorb.orb.ORB",
            "-Dorg.omg.CORBA.ORBSingletonClass=org.jacorb.orb.ORBSingleton",
            "-DORBInitRef.NameService=corbaloc::localhost:" + basePort + "/NameService",
            "-DORBInitRef.NotificationService=corbaloc::localhost:" + (basePort + 1) + "/NotificationService",
            "-Disa.settings=" + settings));
        cmd.addAll(jvm);
        cmd.add(mainClass);
        cmd.addAll(List.of(args));
        // Each program runs in the test's folder, so relative paths like data/ resolve inside it.
        return new ProcessBuilder(cmd).directory(dir.toFile());
    }
}
