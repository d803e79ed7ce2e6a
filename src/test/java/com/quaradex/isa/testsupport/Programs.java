package com.quaradex.isa.testsupport;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts the build's programs as the README does (own JVMs on the build's classpath, JacORB as ORB), on ports of
 * the test's own, in a working folder of the test's own (with the data folder the settings name), and stops
 * what it started. The naming and notification
 * services run on basePort and basePort+1; each server gets the next port.
 */
public final class Programs implements AutoCloseable
{
    private final Path dir;
    private final int basePort;
    private int nextPort;
    private final List<Process> started = new ArrayList<>();
    private final java.util.Map<String, Process> servers = new java.util.HashMap<>();
    private final java.util.Map<String, Integer> serverPorts = new java.util.HashMap<>();

    public Programs(Path dir, int basePort, String... settings) throws Exception
    {
        this.dir = dir;
        this.basePort = basePort;
        // The first two ports belong to naming and notification. With base 13800, servers get
        // 13802, 13803 and so on, in the order of their first start.
        this.nextPort = basePort + 2;
        Files.createDirectories(dir.resolve("data"));
        // The settings are written one per line. Every program finds this file through
        // -Disa.settings.
        Files.write(dir.resolve("test-settings.properties"), String.join("\n", settings).getBytes(StandardCharsets.UTF_8));
        // The naming server takes its port as a system property; the notification service takes it
        // as an argument.
        start("naming", "org.jacorb.naming.NameServer", List.of("-DOAPort=" + basePort));
        start("notification", "org.jacorb.notification.ConsoleMain", List.of(), "-port", String.valueOf(basePort + 1));
        // Each wait gives up after 200 tries at 100 ms (20 s).
        waitForPort(basePort);
        waitForPort(basePort + 1);
    }

    /**
     * Starts a server with a persistent POA (its own implname and port, the same port when it is started again)
     * and waits until its log shows ready.
     */
    public Path server(String name, String mainClass, String ready, String... args) throws Exception
    {
        // A restarted server keeps the port of its first start, so references made before the
        // restart still reach it.
        int port = serverPorts.computeIfAbsent(name, n -> nextPort++);
        Path log = start(name, mainClass, List.of("-Djacorb.implname=" + name, "-DOAPort=" + port), args);
        // start() appended this process last; it is also kept by name for stop().
        servers.put(name, started.get(started.size() - 1));
        // Waits up to 300 tries at 100 ms (30 s) for the ready text.
        waitForText(log, ready);
        return log;
    }

    /** Stops a server started by server(name, ...). */
    public void stop(String name) throws InterruptedException
    {
        // The name must have been started and not yet stopped; otherwise p is null.
        Process p = servers.remove(name);
        p.destroy();
        // The server gets 10 seconds to end after destroy, then it is killed.
        if (!p.waitFor(10, TimeUnit.SECONDS))
            p.destroyForcibly().waitFor();
    }

    /** Runs a program to its end with the given standard input; returns what it printed (out and err). */
    public String run(String mainClass, String input, String... args) throws Exception
    {
        Path out = Files.createTempFile(dir, "run", ".out");
        Process p = builder(mainClass, List.of(), args).redirectErrorStream(true).redirectOutput(out.toFile()).start();
        // Closing standard input after the script gives the program end of input. An empty input
        // ends it at once.
        p.getOutputStream().write(input.getBytes(StandardCharsets.UTF_8));
        p.getOutputStream().close();
        // After 90 seconds the program is killed; whatever it printed so far is still returned.
        if (!p.waitFor(90, TimeUnit.SECONDS))
            p.destroyForcibly().waitFor();
        return Files.readString(out, StandardCharsets.UTF_8);
    }

    public Path dir()
    {
        return dir;
    }

    private Path start(String name, String mainClass, List<String> jvm, String... args) throws IOException
    {
        // The log is named after the program. Starting the same name again overwrites the file, so
        // each log shows one run only.
        Path log = dir.resolve(name + ".log");
        Process p = builder(mainClass, jvm, args).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        started.add(p);
        return log;
    }

    private ProcessBuilder builder(String mainClass, List<String> jvm, String... args)
    {
        // Under Maven Surefire, surefire.test.class.path holds the test classpath; otherwise this
        // JVM's own classpath is used.
        String cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        List<String> cmd = new ArrayList<>(List.of(
            System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", "-cp", cp,
            "-Dorg.omg.CORBA.ORBClass=org.jacorb.orb.ORB",
            "-Dorg.omg.CORBA.ORBSingletonClass=org.jacorb.orb.ORBSingleton",
            "-DORBInitRef.NameService=corbaloc::localhost:" + basePort + "/NameService",
            "-DORBInitRef.NotificationService=corbaloc::localhost:" + (basePort + 1) + "/NotificationService",
            "-Disa.settings=" + dir.resolve("test-settings.properties")));
        cmd.addAll(jvm);
        cmd.add(mainClass);
        cmd.addAll(List.of(args));
        // The test folder is the working folder, so the relative data folder of the settings
        // resolves inside it.
        return new ProcessBuilder(cmd).directory(dir.toFile());
    }

    private static void waitForPort(int port) throws Exception
    {
        for (int i = 0; i < 200; i++)
        {
            try (java.net.Socket s = new java.net.Socket("localhost", port))
            {
                return;
            }
            catch (IOException e)
            {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("nothing listens on port " + port);
    }

    private static void waitForText(Path log, String text) throws Exception
    {
        for (int i = 0; i < 300; i++)
        {
            // ISO-8859-1 decodes any byte. Reading with UTF-8 would throw on bytes that are not
            // valid UTF-8.
            if (Files.exists(log) && Files.readString(log, StandardCharsets.ISO_8859_1).contains(text))
                return;
            Thread.sleep(100);
        }
        throw new IllegalStateException(log + " never showed \"" + text + "\":\n" + Files.readString(log, StandardCharsets.ISO_8859_1));
    }

    @Override
    public void close()
    {
        // Destroys in reverse start order, so the servers go before the naming and notification
        // services.
        for (int i = started.size() - 1; i >= 0; i--)
            started.get(i).destroy();
        // Each process gets 10 seconds to end, then is killed.
        for (Process p : started)
            try
            {
                if (!p.waitFor(10, TimeUnit.SECONDS))
                    p.destroyForcibly().waitFor();
            }
            catch (InterruptedException e)
            {
                // If interrupted, the process is killed without waiting.
                p.destroyForcibly();
            }
    }
}
