package com.lib.apps2you.filedownloader;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.lib.apps2you.filedownloader.listener.CancelListener;
import com.lib.apps2you.filedownloader.listener.ResumeListener;
import com.lib.apps2you.filedownloader.listener.ErrorListener;
import com.lib.apps2you.filedownloader.listener.FinishListener;
import com.lib.apps2you.filedownloader.listener.ProgressListener;
import com.lib.apps2you.filedownloader.manager.FileDownloaderManager;
import com.tonyodev.fetch.Fetch;
import com.tonyodev.fetch.exception.EnqueueException;
import com.tonyodev.fetch.listener.FetchListener;
import com.tonyodev.fetch.request.Request;
import com.tonyodev.fetch.request.RequestInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * FileDownloader is a Service based class that runs downloads and reports their progress.
 */
public class FileDownloader extends Service implements FetchListener {

    /**
     * Created lazily by getFetchManager(); go through that accessor rather than reading this
     * field.
     */
    private Fetch fetchManager = null;
    /**
     * Array of all current ongoing downloads
     */
    private HashMap<Long, DownloadRequest> downloads = new HashMap<Long, DownloadRequest>();

    /**
     * The download notification's layout, icon and views, set in onCreate(). While this is null,
     * showNotification() returns null and no notification is shown for any download.
     */
    private ResourceIds notificationIds = null;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    private  ArrayList<Object> pendingObjects = new ArrayList<Object>();

    /**
     * Set in onCreate(); getInstance() returns null before the service has been created.
     */
    private static FileDownloader instance;

    /**
     * If non-null, this is notified from onCreate() after the instance has been stored.
     */
    private static Callback starter;

    /**
     * Array of all listeners that will be used to report progress
     */
    private ArrayList<FinishListener> finishListeners = new ArrayList<FinishListener>();
    private ArrayList<ProgressListener> progressListeners = new ArrayList<ProgressListener>();
    private ArrayList<ErrorListener> errorListeners = new ArrayList<ErrorListener>();
    private ArrayList<CancelListener> cancelListeners = new ArrayList<CancelListener>();
    private ArrayList<ResumeListener> resumeListeners = new ArrayList<ResumeListener>();

    /**
     * Incremented before use, so the first id handed out is 1001.
     */
    private int nextNotificationId = 1000;
    /**
     * These four maps share one key, the notification id, and are filled together in
     * showNotification().
     */
    private HashMap<Integer, Notification> notifications = new HashMap<Integer, Notification>();
    /**
     * Values are download ids as decimal strings, matching DownloadRequest.getDownloadId().
     */
    private HashMap<Integer, String> downloadIds = new HashMap<Integer, String>();
    private HashMap<Integer, RemoteViews> notificationViews = new HashMap<Integer, RemoteViews>();
    private HashMap<Integer, RemoteViews> notificationBigViews = new HashMap<Integer, RemoteViews>();

    /**
     * Return an instance of FileDownloader, Instance can be used for checking whether the service running or not
     *
     * @return Instance of FileDownloader
     */
    public static FileDownloader getInstance() {
        return instance;
    }


    /**
     * Starts the service; callback (may be null) runs once it is created, after which
     * getInstance() returns it.
     *
     * @param context  any context of the app
     * @param callback notified from onCreate()
     */
    public static void start(Context context, Callback callback) {
        FileDownloader.starter = callback;
        context.startService(new Intent(context, FileDownloader.class));
    }

    /**
     * Overridden android callback, binding is not supported
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Overridden android callback to get Notified when the Service starts
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("FileDownloader", "Service Created");
        // Assigned before the starter callback so that getInstance() already returns this service
        // inside onDone().
        this.instance = this;
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationIds = new ResourceIds();
        notificationIds.layoutId = R.layout.download_notification;
        notificationIds.drawableId = R.drawable.chat_download;
        notificationIds.firstId = R.id.download_progress;
        notificationIds.secondId = R.id.download_name;
        // A failing starter callback is only logged, so service creation still completes.
        try{
            if (FileDownloader.starter != null) {
                FileDownloader.starter.onDone();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Overridden android callback to get Notified when the Service Destroys
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // This creates a fetch manager if none was made yet, only to release it.
        getFetchManager().release();
        if (instance == this) {
            instance = null;
        }
        Log.d("FileDownloader", "Service Destroyed");

    }

    /**
     * Method used by FetchManager to report on a download.
     * A status of Fetch.STATUS_DONE means the download is done, Fetch.STATUS_DOWNLOADING that it
     * is downloading; otherwise an errorNumber other than Fetch.NO_ERROR reports an error.
     *
     * @param downloadId      Unique Download Id for the download
     * @param status          the current status of the download
     * @param progress        the current progress, 0 to 100
     * @param downloadedBytes bytes downloaded so far
     * @param fileSize        total bytes of the file
     * @param errorNumber     error code of the download, -1 if none
     */
    @Override
    public void onUpdate(long downloadId, int status, int progress, long downloadedBytes, long fileSize, int errorNumber) {
        // Everything is caught here. A callback for an id that is not in downloads ends as a
        // logged exception and is not passed back to the caller.
        try {
            if (status == Fetch.STATUS_DONE) {
                onDownloadDone(downloadId, downloadedBytes, fileSize);
            } else if (status == Fetch.STATUS_DOWNLOADING) {
                Log.d("FileDownloader", "Status Changed To Downloading>>>\nDownloadID>>>" + downloadId);
                // The progress is stored before listeners read it.
                this.downloads.get(downloadId).setProgress(progress);
                notifyProgress(this.downloads.get(downloadId), progress, downloadedBytes, fileSize);

                if (this.downloads.get(downloadId).notificationId != null) updateNotification(this.downloads.get(downloadId).notificationId);
            } else if (errorNumber != Fetch.NO_ERROR) {
                Log.d("FileDownloader", "Status Changed To Error>>>\nDownloadID>>>" + downloadId);
                try {
                    this.downloads.get(downloadId).setError(DownloadError.fromCode(errorNumber));
                } catch (ErrorNumberNotRecognizedException e) {
                    e.printStackTrace();
                    // Fall back when the error code has no matching DownloadError
                    this.downloads.get(downloadId).setError(DownloadError.UNRECOGNIZED_ERROR);
                }
                notifyError(this.downloads.get(downloadId), this.downloads.get(downloadId).getError(), downloadedBytes, fileSize);

                // Only downloads that got a notification have an id to release and a notification
                // to cancel.
                if(this.downloads.get(downloadId).notificationId!=null) {
                    FileDownloaderManager.getInstance(getApplication()).removeDownloadId(this.downloads.get(downloadId).notificationId);
                    notificationManager.cancel(this.downloads.get(downloadId).notificationId);
                }
                // Removed after the error listeners ran, so they still see the request. Later
                // callbacks for this id find nothing.
                this.downloads.remove(downloadId);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * received when actual download is Done
     * @param downloadId
     * @param downloadedBytes
     * @param fileSize
     */
    private void onDownloadDone(long downloadId, long downloadedBytes, long fileSize) {
        Log.d("FileDownloader", "Status Changed To Done>>>\nDownloadID>>>" + downloadId);
        // Listeners get a final progress of 100 before the finish event.
        notifyProgress(this.downloads.get(downloadId), 100, downloadedBytes, fileSize);
        notifyFinished(this.downloads.get(downloadId), downloadedBytes, fileSize);
        if (this.downloads.get(downloadId).notificationId != null) {
            // Done before the entry is removed below, because the notification id is read from the
            // stored request.
            notificationManager.cancel(this.downloads.get(downloadId).notificationId);

            FileDownloaderManager.getInstance(getApplication()).removeDownloadId(this.downloads.get(downloadId).notificationId);
        }
        this.downloads.remove(downloadId);
    }

    private void updateNotification(int notifiId){
        Notification notification = notifications.get(notifiId);
        RemoteViews contentsView = notificationBigViews.get(notifiId);
        RemoteViews contentsView2 = notificationViews.get(notifiId);
        String downloadId = downloadIds.get(notifiId);

        // Progress comes from the fetch manager, not from the stored value. The notification id
        // maps back to the download id through downloadIds.
        int progressResult = getFetchManager().get(Long.parseLong(downloadId)).getProgress();
        DownloadRequest request = this.downloads.get(Long.parseLong(downloadId));
        String title = request.getFileName();
        updateViews(contentsView, title, progressResult);
        updateViews(contentsView2, title, progressResult);
        // The id is registered with the manager again on every update. It is removed only on done
        // or error.
        FileDownloaderManager.getInstance(getApplication()).addDownloadId(notifiId);
        notificationManager.notify(notifiId, notification);
        Log.d("FileDownloader", "Update Notification>>\nNotificationID>>>" + notifiId + "\nDownloadID>>>" + request.getDownloadId()+ "\nDisplay Name>>>" + request.getFileName());
    }

    private void updateViews(RemoteViews contentsView, String fileName, int progressResult){
        // Each view id is optional; a null id leaves that element of the view untouched.
        if (notificationIds.firstId != null) {
            // The maximum is 100, so progressResult is treated as a percentage.
            contentsView.setProgressBar(notificationIds.firstId, 100, progressResult, false);
        }
        if(notificationIds.secondId != null)
        contentsView.setTextViewText(notificationIds.secondId, fileName);
    }

    private void notifyProgress(DownloadRequest d, int progress, long downloadedBytes, long fileSize) {
        // Dispatch iterates over a copy, so a listener may register listeners while being
        // notified. A listener that throws is logged and the rest still run.
        ArrayList<ProgressListener> progressListenersCopy = new ArrayList<ProgressListener>();
        progressListenersCopy.addAll(this.progressListeners);
        for (ProgressListener listener : progressListenersCopy) {
            try {
                Log.d("FileDownloader", "onProgress>>>\nDownloadID>>>" + d.getDownloadId());
                listener.onProgress(d, progress, downloadedBytes, fileSize);
            }catch (Exception e) {
                Log.d("FileDownloader", "onProgress executed with Error>>>" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Same copy-and-dispatch pattern as notifyProgress(), with an extra outer catch around the
     * whole loop.
     */
    private void notifyFinished(DownloadRequest d, long downloadedBytes, long fileSize) {
        try {
            ArrayList<FinishListener> finishListenersCopy = new ArrayList<FinishListener>();
            finishListenersCopy.addAll(this.finishListeners);
            for (FinishListener listener : finishListenersCopy) {
                try {
                    Log.d("FileDownloader", "onDownloadFinish>>>\nDownloadID>>>" + d.getDownloadId());
                    listener.onDownloadFinish(d, downloadedBytes, fileSize);
                }catch (Exception e) {
                    Log.d("FileDownloader", "onDownloadFinish executed with Error>>>" + e.getMessage());
                    e.printStackTrace();
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        this.downloads.remove(d.getDownloadId());
    }

    private void notifyError(DownloadRequest d, DownloadError error, long downloadedBytes , long fileSize) {
        ArrayList<ErrorListener> errorListenersCopy = new ArrayList<ErrorListener>();
        errorListenersCopy.addAll(this.errorListeners);
        for (ErrorListener listener : errorListenersCopy) {
            try {
                Log.d("FileDownloader", "onError>>>\nDownloadID>>>" + d.getDownloadId());
                listener.onError(d, error, downloadedBytes, fileSize);
            }catch (Exception e) {
                Log.d("FileDownloader", "onError executed with Error>>>" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * A non-numeric id such as "abc" throws DownloadIdNotRecognizedException. A numeric id with no
     * tracked download throws DownloadIdNotFoundException.
     */
    private DownloadRequest findRequest(String downloadId) throws DownloadIdNotRecognizedException, DownloadIdNotFoundException {
        long intDownloadId;
        try {
            intDownloadId = Long.parseLong(downloadId);
        } catch (Exception e) {
            throw new DownloadIdNotRecognizedException(downloadId);
        }

        if (!this.downloads.containsKey(intDownloadId))
            throw new DownloadIdNotFoundException(downloadId);
        DownloadRequest d = this.downloads.get(intDownloadId);
        return d;
    }

    /**
     * Created once per service instance and reused for every download.
     */
    private Fetch getFetchManager() {
        if (fetchManager == null) {
            fetchManager = Fetch.newInstance(FileDownloader.this);
        }
        return fetchManager;
    }

    /**
     * Same as startDownload() with a notification requested.
     */
    public long download(DownloadRequest downloadRequest) {
        Log.d("FileDownloader", "Download");
        return startDownload(downloadRequest, true );
    }

    /**
     * Enqueues the request with fetch. When enqueueing fails, it reuses the download fetch already
     * holds for the same request. A download already at 100 is reported done at once and returned
     * without a notification.
     */
    public long startDownload(DownloadRequest downloadRequest, boolean showNotification ) {
        Log.d("FileDownloader", "Start Downloading");
        long requestId = -1;
            Fetch downloader = getFetchManager();

            Request fetchRequest = new Request(downloadRequest.getUrl(), downloadRequest.getSaveDirectory(), downloadRequest.getSaveFileName());
            try {
                Log.d("FileDownloader", "Try Downloading File>>>\nDownloadID>>>" + downloadRequest.getDownloadId() + "\nDisplay Name>>>" + downloadRequest.getFileName());
                long id = downloader.enqueue(fetchRequest);
                // A negative id is sent into the same recovery path as an enqueue error.
                if(id < 0){
                    throw new EnqueueException("Download ID -1***", -99);
                }
                else{
                    Log.d("FileDownloader", "Downloading New File>>>\nDownloadID>>>" + downloadRequest.getDownloadId() + "\nDisplay Name>>>" + downloadRequest.getFileName());
                    requestId = id;
                }
            } catch (EnqueueException e) {
                e.printStackTrace();
                // The request could not be enqueued; continue with the existing one
                RequestInfo requestData = downloader.get(fetchRequest);
                requestId = requestData.getId();
                // This download is already complete. The request is recorded so that
                // onDownloadDone() can find it, and the method returns before the listener
                // registration and notification below.
                if (requestData.getProgress() == 100) {
                    downloadRequest.setRequest(fetchRequest);
                    downloadRequest.setDownloadId("" + requestId);
                    this.downloads.put(requestId, downloadRequest);
                    onDownloadDone(requestData.getId(), requestData.getDownloadedBytes(), requestData.getFileSize());
                    return requestData.getId();
                } else {
                    // Otherwise the existing download is resumed with the same call that
                    // resumeRequest() uses.
                    downloader.resume(requestId);
                }
                Log.d("FileDownloader", "Downloading Existing File>>>\nDownloadID>>>" + downloadRequest.getDownloadId() + "\nDisplay Name>>>" + downloadRequest.getFileName());
            }
            // This service registers for status callbacks on every start, including a reused
            // download.
            downloader.addFetchListener(this);
            downloadRequest.setRequest(fetchRequest);
            // The string form must match the map key, because notification updates parse it back
            // with Long.parseLong.
            downloadRequest.setDownloadId(""+requestId);

            // Stored before showNotification(), since updateNotification() reads this entry.
            this.downloads.put(requestId, downloadRequest);
            Log.d("FileDownloader", "Display Notification>>\nDownloadID>>>" + downloadRequest.getDownloadId()+ "\nDisplay Name>>>" + downloadRequest.getFileName());
            downloadRequest.notificationId = showNotification(downloadRequest);
        return requestId;
    }

    private RemoteViews createRemoteViews(){
        return new RemoteViews(getPackageName(), notificationIds.layoutId);
    }

    /**
     * Returns null, and shows nothing, when notificationIds is unset or the file name is null or
     * empty. Otherwise returns the notification id used.
     */
    private Integer showNotification(DownloadRequest request) {
        if (notificationIds == null)
            return null;
        if(request.getFileName()==null || request.getFileName().equalsIgnoreCase(""))
            return null;
        // Reuse the notification id already bound to this download, else take a new one
        int currentId = 0;
        if(this.downloadIds.containsValue(request.getDownloadId())){
            for (HashMap.Entry<Integer, String> entry : this.downloadIds.entrySet()) {
                // If several notification ids point to this download, the last one iterated wins.
                if((""+entry.getValue()).equalsIgnoreCase(request.getDownloadId())){
                    currentId = entry.getKey();
                }
            }

        }else {
            this.nextNotificationId++;
            currentId = this.nextNotificationId;
        }
        Log.d("FileDownloader", "Show Notification>>>\nNotificationID>>>" + currentId + "\nDownloadID" + request.getDownloadId()+ "\nDisplayName" + request.getFileName());
        // Two views built from the same layout: the first is the collapsed content and the second
        // the expanded content.
        RemoteViews contentsView = createRemoteViews();
        RemoteViews contentsView2 = createRemoteViews();

        Intent pendingIntent = new Intent();
        // An empty intent with request code 0, so every notification shares one PendingIntent,
        // which FLAG_UPDATE_CURRENT refreshes.
        PendingIntent pending_intent = PendingIntent.getActivity(getApplicationContext(), 0, pendingIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The builder is shared, so settings made here carry over to later notifications unless
        // they are set again.
        Notification notification = getNotificationBuilder()
                .setSmallIcon(notificationIds.drawableId)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pending_intent)
                .setCustomContentView(contentsView)
                .setCustomBigContentView(contentsView2)
                .setPriority(2)
                .setOngoing(true).build();
        // All four maps are filled before updateNotification(), which reads each of them.
        notifications.put(currentId, notification);
        downloadIds.put(currentId, request.getDownloadId());
        notificationViews.put(currentId, contentsView);
        notificationBigViews.put(currentId, contentsView2);
        updateNotification(currentId);
        notificationManager.notify(currentId, notification);

        return currentId;
    }

    /**
     * Register listener which will be notified when any download finishes
     *
     * @param listener
     * @return this instance
     */
    public FileDownloader addFinishListener(FinishListener listener) {
        this.finishListeners.add(listener);
        return this;
    }

    /**
     * Register connection error which will be notified when the any download connection has an error
     *
     * @param listener
     * @return this instance
     */
    public FileDownloader addErrorListener(ErrorListener listener) {
        this.errorListeners.add(listener);
        return this;
    }

    /**
     * Register listener to handle Downloader Cancellation
     *
     * @param listener
     * @return this instance
     */
    public FileDownloader addCancelListener(CancelListener listener) {
        this.cancelListeners.add(listener);
        return this;
    }

    /**
     * Register listener to get notified about the download progress
     *
     * @param listener
     * @return this instance
     */
    public FileDownloader addProgressListener(ProgressListener listener) {
        this.progressListeners.add(listener);
        return this;
    }

    /**
     * Register listener which will be notified when a download is resumed
     *
     * @param listener
     * @return this instance
     */
    public FileDownloader addResumeListener(ResumeListener listener) {
        this.resumeListeners.add(listener);
        return this;
    }

    /**
     * Resume the download with the given id
     *
     * @param downloadId of the download
     */
    public void resumeDownload(String downloadId) throws DownloadIdNotRecognizedException, DownloadIdNotFoundException {
        Log.d("FileDownloader", "Resume Downloader");
        DownloadRequest d = findRequest(downloadId);
        resumeRequest(d);
    }

    /**
     * Cancel the download with the given id: fetch stops it and drops its partial file, and the
     * request is forgotten.
     *
     * @param downloadId of the download
     */
    public void cancelDownload(String downloadId) throws DownloadIdNotRecognizedException, DownloadIdNotFoundException {
        Log.d("FileDownloader", "Cancel Download");
        DownloadRequest d = findRequest(downloadId);
        getFetchManager().remove(Long.parseLong(d.getDownloadId()));
        if (d.notificationId != null) {
            notificationManager.cancel(d.notificationId);
            FileDownloaderManager.getInstance(getApplication()).removeDownloadId(d.notificationId);
        }
        this.downloads.remove(Long.parseLong(d.getDownloadId()));
    }

    public NotificationCompat.Builder getNotificationBuilder() {
        if (this.notificationBuilder == null) {
            // The app's notification channel, as its push notifications use it.
            String channelId = getString(R.string.app_name);
            this.notificationBuilder = new NotificationCompat.Builder(FileDownloader.this, channelId);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH));
            }
        }
        return this.notificationBuilder;
    }

    /**
     * Parses the stored id, so the request must have passed through startDownload(). Resume
     * listeners are notified at once, without waiting for fetch.
     */
    public void resumeRequest(DownloadRequest d) {
        Log.d("FileDownloader", "Resume Downloader");
        getFetchManager().resume(Long.parseLong(d.getDownloadId()));
        notifyResume(d);
    }

    private void notifyResume(DownloadRequest d) {
        ArrayList<ResumeListener> resumeListenersCopy = new ArrayList<ResumeListener>();
        resumeListenersCopy.addAll(this.resumeListeners);
        for (ResumeListener listener : resumeListenersCopy) {
            try {
                Log.d("FileDownloader", "onResume>>>\nDownloadID>>>" + d.getDownloadId());
                listener.onResume(d);
            } catch (Exception e) {
                Log.d("FileDownloader", "onResume executed with Error>>>" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * DownloadError Is an enum holding list of possible Download Errors that a download may encounter
     */
    public enum DownloadError {
        ERROR_UNKNOWN,
        ERROR_FILE_NOT_CREATED,
        ERROR_WRITE_PERMISSION_DENIED,
        ERROR_NO_STORAGE_SPACE,
        ERROR_HTTP_NOT_FOUND,
        ERROR_UNKNOWN_HOST,
        ERROR_CONNECTION_TIMEOUT,
        ERROR_ILLEGAL_STATE,
        ERROR_SERVER_ERROR,
        ERROR_FILE_NOT_FOUND,
        ERROR_FILE_ALREADY_CREATED,
        ERROR_REQUEST_ALREADY_EXIST,
        ERROR_BAD_REQUEST,
        ERROR_ENQUEUE_ERROR,
        UNRECOGNIZED_ERROR;

        /**
         * Returns an Object of corresponding ErrorCode,
         * ErrorCode is the one received from {@link FileDownloader#onUpdate(long, int, int, long, long, int)} callback method
         *
         * @param errorCode
         * @return {@link DownloadError} Instance , a list of errors from enum which are mapped to specific error codes
         * @throws ErrorNumberNotRecognizedException
         */
        protected static DownloadError fromCode(int errorCode) throws ErrorNumberNotRecognizedException {
            // Codes -103, -114 and -115 have no case and throw, like any other unlisted code. The
            // caller never passes -1 here.
            switch (errorCode){
                case -117: return DownloadError.ERROR_ENQUEUE_ERROR;
                case -116: return DownloadError.ERROR_BAD_REQUEST;
                case -113: return DownloadError.ERROR_REQUEST_ALREADY_EXIST;
                case -112: return DownloadError.ERROR_FILE_ALREADY_CREATED;
                case -111: return DownloadError.ERROR_FILE_NOT_FOUND;
                case -110: return DownloadError.ERROR_SERVER_ERROR;
                case -109: return DownloadError.ERROR_ILLEGAL_STATE;
                case -108: return DownloadError.ERROR_NO_STORAGE_SPACE;
                case -107: return DownloadError.ERROR_WRITE_PERMISSION_DENIED;
                case -106: return DownloadError.ERROR_HTTP_NOT_FOUND;
                case -105: return DownloadError.ERROR_UNKNOWN_HOST;
                case -104: return DownloadError.ERROR_CONNECTION_TIMEOUT;
                case -102: return DownloadError.ERROR_FILE_NOT_CREATED;
                case -101: return DownloadError.ERROR_UNKNOWN;
                default:
                    // throwing an exception for catching never defined error code
                    throw new ErrorNumberNotRecognizedException(errorCode);
            }
        }
    }
}
