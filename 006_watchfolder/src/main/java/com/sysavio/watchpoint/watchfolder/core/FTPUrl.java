package com.sysavio.watchpoint.watchfolder.core;

import java.net.MalformedURLException;

/**
 * An ftp://user:password@host/path URL split into its parts.
 */
public class FTPUrl {

    private static final String FTP_PREFIX = "ftp://";

    private String host;
    private String username;
    private String password;
    private String filePath;

    public FTPUrl(String url) throws MalformedURLException {
        if (!url.toLowerCase().startsWith(FTP_PREFIX)) {
            throw new MalformedURLException("Not an ftp URL: " + url);
        }
        String rest = url.substring(FTP_PREFIX.length());
        int slash = rest.indexOf('/');
        String authority = slash < 0 ? rest : rest.substring(0, slash);
        filePath = slash < 0 ? "/" : rest.substring(slash);
        int at = authority.lastIndexOf('@');
        host = authority.substring(at + 1);
        if (at >= 0) {
            String userInfo = authority.substring(0, at);
            int colon = userInfo.indexOf(':');
            username = colon < 0 ? userInfo : userInfo.substring(0, colon);
            password = colon < 0 ? "" : userInfo.substring(colon + 1);
        }
    }

    public String getHost() {
        return host;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getFilePath() {
        return filePath;
    }
}
