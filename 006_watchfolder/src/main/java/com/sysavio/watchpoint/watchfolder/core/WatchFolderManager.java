package com.sysavio.watchpoint.watchfolder.core;

import com.sysavio.watchpoint.watchfolder.util.ProcessUtil;
import com.sysavio.watchpoint.watchfolder.util.WatchfolderProperties;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.apache.commons.net.ftp.FTPFile;
import org.apache.log4j.Logger;

/**
 * Polls the watched folders named in watchfolder.properties and hands the files created, changed
 * or deleted since the last poll to each folder's processors. A folder is a local path or an
 * ftp://user:password@host/path URL. Settings:
 * <pre>
 * WatchFolderManager.PollInterval            seconds between polls
 * WatchFolder.N.URL                          the folder (N = 1, 2, ...)
 * WatchFolder.N.Process.M.Class              a process class (M = 1, 2, ...)
 * WatchFolder.N.Process.M.NumThreads         optional, default 1
 * WatchFolder.N.Process.M.Events             optional, e.g. "create,delete"; default all
 * WatchFolder.N.Process.M.FilePattern        optional regular expression the file name must match
 * WatchFolder.N.Process.M.Parameter.NAME     handed to the process in its parameter map
 * </pre>
 * Files found by the first poll count as created.
 */
public class WatchFolderManager {
    private static final Logger logger = Logger.getLogger(WatchFolderManager.class);

    private static final String FTP_PREFIX = "ftp://";
    private static final String POLL_INTERVAL = "WatchFolderManager.PollInterval";
    private static final String FOLDER_PREFIX = "WatchFolder.";

    private static WatchFolderManager instance;

    private List<WatchFolder> folders = new ArrayList<WatchFolder>();
    private ScheduledExecutorService scheduler;

    private WatchFolderManager() {
    }

    public static synchronized WatchFolderManager getInstance() {
        if (instance == null) {
            instance = new WatchFolderManager();
        }
        return instance;
    }

    public synchronized void initialize() throws Exception {
        if (scheduler != null) {
            return;
        }
        Properties props = WatchfolderProperties.getInstance();
        int pollInterval = Integer.parseInt(props.getProperty(POLL_INTERVAL, "5").trim());

        for (int n = 1; props.getProperty(FOLDER_PREFIX + n + ".URL") != null; n++) {
            String prefix = FOLDER_PREFIX + n + ".";
            WatchFolder folder = new WatchFolder(props.getProperty(prefix + "URL").trim());
            for (int m = 1; props.getProperty(prefix + "Process." + m + ".Class") != null; m++) {
                String pPrefix = prefix + "Process." + m + ".";
                Map<String, String> parameters = new HashMap<String, String>();
                String paramPrefix = pPrefix + "Parameter.";
                for (String key : props.stringPropertyNames()) {
                    if (key.startsWith(paramPrefix)) {
                        parameters.put(key.substring(paramPrefix.length()), props.getProperty(key));
                    }
                }
                int numThreads = Integer.parseInt(props.getProperty(pPrefix + "NumThreads", "1").trim());
                Processor processor = new Processor(props.getProperty(pPrefix + "Class"), numThreads,
                        props.getProperty(pPrefix + "Events"), parameters);
                String pattern = props.getProperty(pPrefix + "FilePattern");
                folder.processors.add(processor);
                folder.patterns.add(pattern == null ? null : Pattern.compile(pattern.trim()));
                logger.info("Watching " + ProcessUtil.maskCredentials(folder.url) + " with " + processor.getProcessClassName());
            }
            folders.add(folder);
        }
        if (folders.isEmpty()) {
            throw new Exception("No watch folder configured (" + FOLDER_PREFIX + "1.URL)");
        }

        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleWithFixedDelay(new Runnable() {
            public void run() {
                for (WatchFolder folder : folders) {
                    try {
                        folder.poll();
                    } catch (Throwable t) {
                        logger.error("Exception while polling watch folder: " + ProcessUtil.maskCredentials(folder.url), t);
                    }
                }
            }
        }, 0, pollInterval, TimeUnit.SECONDS);
        logger.info("WatchFolderManager started, polling every " + pollInterval + " seconds");
    }

    public synchronized void shutdown() {
        if (scheduler != null) {
            scheduler.shutdownNow();
            scheduler = null;
        }
        for (WatchFolder folder : folders) {
            for (Processor processor : folder.processors) {
                processor.shutdown();
            }
        }
        folders.clear();
    }

    private static class WatchFolder {
        String url;
        List<Processor> processors = new ArrayList<Processor>();
        List<Pattern> patterns = new ArrayList<Pattern>();
        Map<String, FileInfo> lastSeen = new HashMap<String, FileInfo>();

        WatchFolder(String url) {
            this.url = url;
        }

        void poll() throws Exception {
            Map<String, FileInfo> seen = url.toLowerCase().startsWith(FTP_PREFIX) ? listFTP() : listLocal();
            Set<FileInfo> created = new HashSet<FileInfo>();
            Set<FileInfo> modified = new HashSet<FileInfo>();
            Set<FileInfo> deleted = new HashSet<FileInfo>();
            for (FileInfo file : seen.values()) {
                FileInfo before = lastSeen.get(file.getAbsolutePath());
                if (before == null) {
                    created.add(file);
                } else if (before.getSize() != file.getSize() || before.getLastModified() != file.getLastModified()) {
                    modified.add(file);
                }
            }
            for (FileInfo file : lastSeen.values()) {
                if (!seen.containsKey(file.getAbsolutePath())) {
                    deleted.add(file);
                }
            }
            lastSeen = seen;

            for (int i = 0; i < processors.size(); i++) {
                Processor processor = processors.get(i);
                Pattern pattern = patterns.get(i);
                processor.addCreatedFiles(filter(created, pattern));
                processor.addModifiedFiles(filter(modified, pattern));
                processor.addDeletedFiles(filter(deleted, pattern));
                processor.notifyProcessor();
            }
        }

        private Set<FileInfo> filter(Set<FileInfo> files, Pattern pattern) {
            if (pattern == null) {
                return files;
            }
            Set<FileInfo> matching = new HashSet<FileInfo>();
            for (FileInfo file : files) {
                if (pattern.matcher(file.getName()).matches()) {
                    matching.add(file);
                }
            }
            return matching;
        }

        private Map<String, FileInfo> listLocal() {
            Map<String, FileInfo> files = new HashMap<String, FileInfo>();
            File[] list = new File(url).listFiles();
            if (list == null) {
                logger.error("Cannot list watch folder: " + url);
                return lastSeen;
            }
            for (File file : list) {
                if (file.isFile()) {
                    FileInfo info = new FileInfo(file.getAbsolutePath(), file.getName(), file.length(), file.lastModified());
                    files.put(info.getAbsolutePath(), info);
                }
            }
            return files;
        }

        private Map<String, FileInfo> listFTP() throws Exception {
            Map<String, FileInfo> files = new HashMap<String, FileInfo>();
            FTPUrl ftpUrl = new FTPUrl(url);
            FTPClientWrapper ftp = new FTPClientWrapper();
            try {
                if (!ftp.connLogin(ftpUrl.getHost(), ftpUrl.getUsername(), ftpUrl.getPassword())) {
                    throw new Exception("Connection/Login failed to ftp server: " + ftpUrl.getHost());
                }
                ftp.enterLocalPassiveMode();
                String base = url.endsWith("/") ? url : url + "/";
                for (FTPFile file : ftp.listFiles(ftpUrl.getFilePath())) {
                    if (file.isFile()) {
                        FileInfo info = new FileInfo(base + file.getName(), file.getName(), file.getSize(),
                                file.getTimestamp().getTimeInMillis());
                        files.put(info.getAbsolutePath(), info);
                    }
                }
            } finally {
                if (ftp.isConnected()) {
                    ftp.disconnect();
                }
            }
            return files;
        }
    }
}
