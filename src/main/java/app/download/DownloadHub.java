/*
 * Turns FileDownloader's callbacks into events for the app's own DownloadListener objects. One
 * DownloadHub registers with FileDownloader for finish, error, cancel, resume and progress
 * callbacks. Starting a download records the returned id under its url in DownloadStore. A finish
 * callback first stores the saved file path under the url and only then notifies the listeners, so
 * they can rely on the path being there. Listeners are kept in a list and are called in the order
 * they were added.
 */
package app.download;

import com.lib.apps2you.filedownloader.DownloadRequest;
import com.lib.apps2you.filedownloader.FileDownloader;
import com.lib.apps2you.filedownloader.FileDownloader.DownloadError;
import com.lib.apps2you.filedownloader.listener.ResumeListener;
import com.lib.apps2you.filedownloader.listener.ErrorListener;
import com.lib.apps2you.filedownloader.listener.CancelListener;
import com.lib.apps2you.filedownloader.listener.FinishListener;
import com.lib.apps2you.filedownloader.listener.ProgressListener;

import java.util.ArrayList;

public class DownloadHub implements  FinishListener,  ErrorListener, CancelListener, ResumeListener, ProgressListener {
    private static DownloadHub instance;

    private ArrayList<DownloadListener> listeners = new ArrayList<>();

    /**
     * Forces DownloadStore, and so its MemoryStore, to exist before this hub registers with
     * FileDownloader, so a finish callback always finds a store to write the path to. Each add
     * call's return value is used for the next registration.
     */
    private DownloadHub() {
        DownloadStore.getInstance();
        FileDownloader.getInstance().addFinishListener(this)
        .addErrorListener(this)
        .addCancelListener(this)
        .addResumeListener(this)
        .addProgressListener(this);
    }

    /**
     * Synchronized so two threads cannot each build a hub; a second hub would register a second
     * time and every event would reach the listeners twice.
     */
    public synchronized static DownloadHub getInstance() {
        if (instance == null) {
            instance = new DownloadHub();
        }
        return instance;
    }

    /**
     * Each listener call sits in its own try, so one listener that throws is logged and the rest
     * still receive the event. The three notify methods below follow the same pattern.
     */
    private void notifyProgress(DownloadRequest downloadRequest, int progress) {
        for (DownloadListener listener : listeners) {
            try {
                listener.onProgress(downloadRequest, progress);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void notifyError(DownloadRequest downloadRequest, DownloadError error) {
        for (DownloadListener listener : listeners) {
            try {
                listener.onError(downloadRequest, error);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void notifyResumed(DownloadRequest downloadRequest) {
        for (DownloadListener listener : listeners) {
            try {
                listener.onResumed(downloadRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void notifyFinished(DownloadRequest downloadRequest) {
        for (DownloadListener listener : listeners) {
            try {
                listener.onFinished(downloadRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public long startDownload(String url, String saveDirectory, String fileName){
        return startDownload(url, saveDirectory, fileName, null);
    }

    /**
     * The url doubles as the extras key for obj, which is null when the three-argument overload is
     * used. The id returned by FileDownloader is stored under the url and also handed back to the
     * caller.
     */
    public long startDownload(String url, String saveDirectory, String fileName, Object obj){
        DownloadRequest request = new DownloadRequest(url, saveDirectory, fileName, null);
        request.putExtra(url, obj);
        long id = FileDownloader.getInstance().download(request);
        DownloadStore.getInstance().putLength(url, id);
        return id;
    }

    /**
     * The numeric id is passed on as its decimal string, for example 42 becomes "42". Any
     * exception from FileDownloader reaches the caller.
     */
    public void cancelDownload(long id) throws Exception{
        FileDownloader.getInstance().cancelDownload(id +"");
    }

    public void addListener(DownloadListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onResume(DownloadRequest downloadRequest) {
        notifyResumed(downloadRequest);
    }

    /**
     * Only the percentage is forwarded; the byte counts are dropped.
     */
    @Override
    public void onProgress(DownloadRequest downloadRequest, int progress, long downloadedBytes,
                                 long fileSize) {
        notifyProgress(downloadRequest, progress);
    }

    /**
     * Goes through recordPath so the path is stored before listeners are told the download
     * finished.
     */
    @Override
    public void onDownloadFinish(DownloadRequest downloadRequest, long downloadedBytes, long fileSize) {
        recordPath(downloadRequest);
    }

    @Override
    public void onError(DownloadRequest downloadRequest,
            DownloadError errorCode, long downloadedBytes, long fileSize) {
        notifyError( downloadRequest, errorCode);
    }

    void recordPath(DownloadRequest downloadRequest){
        // Joins directory and file name with a slash, for example "/sdcard/dl" and "a.mp3" give
        // "/sdcard/dl/a.mp3"; a directory that already ends in a slash yields a double slash.
        String path = downloadRequest.getSaveDirectory() + "/" + downloadRequest.getSaveFileName();
        DownloadStore.getInstance().putPath(downloadRequest.getUrl(), path);
        notifyFinished(downloadRequest);
    }

}
