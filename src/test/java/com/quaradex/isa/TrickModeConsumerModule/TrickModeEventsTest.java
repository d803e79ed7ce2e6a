/*
 * Checks trick-mode events flowing over the StreamChannel event channel. The publisher always runs
 * as a hand-started process with piped answers. In the first test, the stream server creates the
 * channel and the consumer server logs the events. In the second, the publisher starts first and
 * the consumer server must find the channel it created.
 */
package com.quaradex.isa.TrickModeConsumerModule;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.testsupport.Programs;

class TrickModeEventsTest
{
    @TempDir
    Path dir;

    @Test
    void eventsOfThePublisherReachTheConsumerServerOnTheStreamChannel() throws Exception
    {
        try (Programs programs = new Programs(dir, 13450))
        {
            // the stream server makes StreamChannel and names it in the naming service
            programs.server("StreamServer", "com.quaradex.isa.StreamModule.StreamServer", "The StreamService is Ready");
            // The consumer starts only after the stream server has created the channel.
            Path consumerLog = programs.server("TrickModeConsumerServer", TrickModeConsumerServer.class.getName(), "Run the orb");
            // the publisher reads its answers, schedules its task and keeps running: started here with piped input
            Path publisherLog = dir.resolve("publisher.log");
            // Programs is not used for the publisher because it needs answers piped in and keeps
            // running after scheduling its task.
            Process publisher = startPublisher(13450, publisherLog);
            try
            {
                String log = "";
                // publishing starts 30 s after the task is scheduled
                for (int i = 0; i < 600 && !log.contains("for stream : STREAM_LAST"); i++)
                {
                    Thread.sleep(100);
                    log = Files.readString(consumerLog, StandardCharsets.ISO_8859_1);
                }
                String published = Files.readString(publisherLog, StandardCharsets.ISO_8859_1);
                assertTrue(published.contains("Scheduled the Publisher task"), published);
                // Events for both the first and the last stream must arrive. The publisher log is
                // appended so a failure shows both sides.
                assertTrue(log.contains("of type : TrickModeEvent for stream : STREAM_FIRST : at "), log + published);
                assertTrue(log.contains("of type : TrickModeEvent for stream : STREAM_LAST : at "), log + published);
            }
            finally
            {
                // waitFor makes sure the killed publisher has exited before the temp directory is
                // removed.
                publisher.destroyForcibly().waitFor();
            }
        }
    }

    @Test
    void theConsumerServerFindsTheChannelOfAPublisherStartedFirst() throws Exception
    {
        try (Programs programs = new Programs(dir, 13455))
        {
            // no stream server: the publisher makes StreamChannel, the consumer server looks it up by name
            Path publisherLog = dir.resolve("publisher.log");
            Process publisher = startPublisher(13455, publisherLog);
            try
            {
                // Waits up to 30 s for the publisher to schedule its task; the consumer server is
                // started only after that.
                for (int i = 0; i < 300 && !Files.readString(publisherLog, StandardCharsets.ISO_8859_1).contains("Scheduled the Publisher task"); i++)
                    Thread.sleep(100);
                Path consumerLog = programs.server("TrickModeConsumerServer", TrickModeConsumerServer.class.getName(), "Run the orb");
                // The consumer's ready line has been seen, so its log must already show that the
                // channel reference was obtained.
                assertTrue(Files.readString(consumerLog, StandardCharsets.ISO_8859_1).contains("Got <StreamChannel> reference"));
            }
            finally
            {
                publisher.destroyForcibly().waitFor();
            }
        }
    }

    /** Starts the publisher with piped answers: the default channel, structured events, 2 a second for 1 s. */
    private Process startPublisher(int namingPort, Path log) throws Exception
    {
        String cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        // The notification service port is the naming port plus one.
        Process publisher = new ProcessBuilder(List.of(
            System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", "-cp", cp,
            "-Dorg.omg.CORBA.ORBClass=org.jacorb.orb.ORB",
            "-Dorg.omg.CORBA.ORBSingletonClass=org.jacorb.orb.ORBSingleton",
            "-DORBInitRef.NameService=corbaloc::localhost:" + namingPort + "/NameService",
            "-DORBInitRef.NotificationService=corbaloc::localhost:" + (namingPort + 1) + "/NotificationService",
            TrickModePublisherServer.class.getName()))
            .directory(dir.toFile()).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        // The answers are written and flushed right after start and read when the publisher
        // prompts. Stdin is left open.
        publisher.getOutputStream().write("\nS\n2\n1000\n".getBytes(StandardCharsets.UTF_8));
        publisher.getOutputStream().flush();
        return publisher;
    }
}
