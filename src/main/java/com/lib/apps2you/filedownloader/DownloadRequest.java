package com.lib.apps2you.filedownloader;

import com.tonyodev.fetch.request.Request;

import java.util.HashMap;

/**
 * {@link DownloadRequest} consist of three Main properties,
 * URL which is the direct address to the downloadable file resource
 * PATH(saveDirectory) which is the folder where the downloaded file will be saved, as saveFileName
 * FILE_NAME which is the file name which will be used through the process of download
 */
public class DownloadRequest {

    /**
     * Null until a notification is shown. It stays null when notifications are off or the file
     * name is null or empty.
     */
    protected Integer notificationId;
    /** Url is web address of the file which needs to be downloaded */
    private String url;
    /** folder which will contain the downloaded file */
    private String saveDirectory;
    /** name the downloaded file is saved under in {@link #saveDirectory} */
    private String saveFileName;
    /** name of the downloadable file, useful when getting details of operating tasks */
    private String fileName;
    /** value assigned after request is delivered to Internal download Manager TonyoDev Fetch */
    private String downloadId;
    /**
     * Set by FileDownloader.startDownload() when the request is handed to fetch; null before that.
     */
    private Request request = null;
    /**
     * Stays null unless an error callback arrives for this download.
     */
    private FileDownloader.DownloadError error = null;
    /**
     * Last progress stored while downloading. The final 100 on completion goes only to listeners,
     * not into this field.
     */
    private int progress;
    /** Extra Map containing all user added extra objects throughout the process of download */
    private HashMap<String, Object> extras = new HashMap<String, Object> ();

    /**
     * Simple instance including {@link #url} ,{@link #saveDirectory} and {@link #fileName} initialized through this constructor
     * @param url refers to {@link #url}
     * @param saveDirectory refers to {@link #saveDirectory}
     * @param saveFileName refers to {@link #saveFileName}
     * @param fileName refers to {@link #fileName}
     */
    public DownloadRequest(String url, String saveDirectory, String saveFileName, String fileName) {
        // Values are stored as given; none of them is checked for null or emptiness here.
        this.url = url;
        this.saveDirectory = saveDirectory;
        this.saveFileName = saveFileName;
        this.fileName = fileName;
    }

    /**
     * Returns current assigned property of a file's name, useful when getting details of operating tasks
     * @return {@link #fileName}
     */
    public String getFileName() {
        return this.fileName;
    }

    protected void setProgress(int p) {
        this.progress = p;
    }
    protected void setError(FileDownloader.DownloadError e) {
        this.error = e;
    }
    protected void setRequest(Request r) {
        this.request = r;
    }
    /**
     * Sets a new value to {@link #downloadId}
     * @param d the new value which will be assigned to {@link #downloadId}
     */
    protected void setDownloadId(String d) {
        // Holds the fetch id as decimal text, for example "42". FileDownloader parses it back with
        // Long.parseLong, so it must stay numeric.
        this.downloadId = d;
    }

    /**
     * Method for adding extra data to {@link #extras}
     * @param key of the extra which will be used to retrieve the data
     * @param obj the actual data which will be stored in the {@link #extras}
     */
    public void putExtra(String key, Object obj) {
        this.extras.put(key,obj);
    }

    /** getter for {@link #downloadId} */
    public String getDownloadId() {
        return this.downloadId;
    }

    /** getter for {@link #error} */
    public FileDownloader.DownloadError getError() {
        return this.error;
    }


    public String getSaveFileName() {
        return saveFileName;
    }

    /** getter for {@link #saveDirectory} */
    public String getSaveDirectory() {
        return this.saveDirectory;
    }

    public Request getRequest() {
        return request;
    }

    /** getter for {@link #url} */
    public String getUrl() {
        return this.url;
    }
}
