package com.sysavio.watchpoint.watchfolder.core;

/**
 * What one poll saw of a file in a watched folder. The absolute path is a local path or, for an
 * FTP folder, an ftp:// URL; two FileInfos are equal when their paths are.
 */
public class FileInfo {

    private String absolutePath;
    private String name;
    private long size;
    private long lastModified;

    public FileInfo(String absolutePath, String name, long size, long lastModified) {
        this.absolutePath = absolutePath;
        this.name = name;
        this.size = size;
        this.lastModified = lastModified;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public long getLastModified() {
        return lastModified;
    }

    /**
     * The part of the name after its last dot, or an empty string.
     */
    public String getExtension() {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public boolean equals(Object o) {
        return o instanceof FileInfo && ((FileInfo) o).absolutePath.equals(absolutePath);
    }

    public int hashCode() {
        return absolutePath.hashCode();
    }

    public String toString() {
        return absolutePath;
    }
}
