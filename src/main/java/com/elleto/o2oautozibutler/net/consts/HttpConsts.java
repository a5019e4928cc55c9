package com.elleto.o2oautozibutler.net.consts;

/**
 * Backend base URL (ends in "/"). The system property app.server names another backend, e.g.
 * the local replacement server; otherwise HttpPath.SERVER is used.
 */
public class HttpConsts {

    public static String getServer() {
        return System.getProperty("app.server", HttpPath.SERVER);
    }
}
