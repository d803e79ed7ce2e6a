package com.sysavio.testsupport;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts programs of the build in their own JVMs as the README does, in a working folder of the
 * test's own, with a folder of settings files (the test's own watchfolder.properties and the like)
 * ahead of the build's classes, and stops them again.
 */
public final class Launched implements AutoCloseable
{
    private final Path dir;
    private final Path conf;
    private final List<Process> started = new ArrayList<>();

    public Launched(Path dir) throws IOException
    {
        this.dir = dir;
        // This folder goes ahead of the build's classes in start, so a settings file written here
        // is found before the shipped one of the same name.
        this.conf = Files.createDirectories(dir.resolve("conf"));
    }

    /** Writes a settings file from the shipped one of that name, each {from, to} pair replaced. */
    public void settings(String name, String... fromTo) throws IOException
    {
        String text;
        try (var in = Launched.class.getResourceAsStream("/" + name))
        {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Pairs apply in order and replace every occurrence as plain text; a later pair sees the
        // text of the earlier ones. An odd count runs past the array's end.
        for (int i = 0; i < fromTo.length; i += 2)
            text = text.replace(fromTo[i], fromTo[i + 1]);
        Files.writeString(conf.resolve(name), text);
    }

    /** Starts a program and waits until its output shows the ready text; returns its log. */
    public Path start(String name, String ready, List<String> jvm, String mainClass, String... args) throws Exception
    {
        // conf comes first on the class path: resources are looked up in class path order.
        String cp = conf + File.pathSeparator + System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        List<String> cmd = new ArrayList<>(List.of(
            System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", "-cp", cp,
            "-Dorg.omg.CORBA.ORBClass=org.jacorb.orb.ORB",
            "-Dorg.omg.CORBA.ORBSingletonClass=org.jacorb.orb.ORBSingleton"));
        cmd.addAll(jvm);
        cmd.add(mainClass);
        cmd.addAll(List.of(args));
        Path log = dir.resolve(name + ".log");
        // The process is recorded before the wait, so close() also stops a program that never got
        // ready.
        started.add(new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true).redirectOutput(log.toFile()).start());
        // An empty ready text matches as soon as the log exists.
        waitFor(log, ready, 30);
        return log;
    }

    /** Waits until the file shows the text; returns the file's text. */
    public static String waitFor(Path log, String text, int seconds) throws Exception
    {
        for (int i = 0; i < seconds * 10; i++)
        {
            if (Files.exists(log))
            {
                String s = Files.readString(log, StandardCharsets.ISO_8859_1);
                if (s.contains(text))
                    return s;
            }
            Thread.sleep(100);
        }
        // Fails the test with everything the log held so far.
        throw new AssertionError(log + " never showed \"" + text + "\":\n"
            + (Files.exists(log) ? Files.readString(log, StandardCharsets.ISO_8859_1) : ""));
    }

    /** Waits until something listens on the port of this machine. */
    public static void waitForPort(int port) throws Exception
    {
        // 300 tries of 100 ms, about 30 s.
        for (int i = 0; i < 300; i++)
        {
            // A successful connect is enough; the socket is closed at once.
            try (java.net.Socket s = new java.net.Socket("localhost", port))
            {
                return;
            }
            catch (IOException e)
            {
                Thread.sleep(100);
            }
        }
        throw new AssertionError("nothing listens on port " + port);
    }

    @Override
    public void close()
    {
        // Every process is asked to stop first, then each is waited for, so the 10 s waits overlap
        // rather than add up.
        for (Process p : started)
            p.destroy();
        for (Process p : started)
            try
            {
                if (!p.waitFor(10, TimeUnit.SECONDS))
                    p.destroyForcibly().waitFor();
            }
            catch (InterruptedException e)
            {
                // When interrupted, the process is killed without waiting, and the loop goes on to
                // the rest.
                p.destroyForcibly();
            }
    }
}
