/*
 * Stand-in for Fetch 1.x (com.tonyodev.fetch), which no registry here serves: its
 * request.Request. The file is dirPath/fileName.
 */
package com.tonyodev.fetch.request;

import java.io.File;

public class Request {

    private final String url;
    private final String dirPath;
    private final String fileName;

    public Request(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return new File(dirPath, fileName).getPath();
    }

    public String getDestinationPath() {
        return getFilePath();
    }
}
