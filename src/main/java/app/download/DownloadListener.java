/*
 * Callbacks that DownloadHub forwards to every registered listener: finish (after the path is
 * stored), progress as a percentage, errors and resume.
 */
package app.download;

import com.lib.apps2you.filedownloader.DownloadRequest;
import com.lib.apps2you.filedownloader.FileDownloader.DownloadError;

public interface DownloadListener {

    void onFinished(DownloadRequest downloadRequest);

    void onProgress(DownloadRequest downloadRequest, int progress);

    void onError(DownloadRequest downloadRequest, DownloadError error);

    void onResumed(DownloadRequest downloadRequest);
}
