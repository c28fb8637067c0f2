/*
 * Stand-in for Fetch 1.x (com.tonyodev.fetch), which no registry here serves: its
 * request.Request, under the name the file downloader uses. The file is dirPath/fileName.
 */
package com.tonyodev.fetch.c;

import java.io.File;

public class b_2 {

    private final String url;
    private final String dirPath;
    private final String fileName;

    public b_2(String url, String dirPath, String fileName) {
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

    public String getDirectory() {
        return dirPath;
    }

    public String getFileName() {
        return fileName;
    }
}
