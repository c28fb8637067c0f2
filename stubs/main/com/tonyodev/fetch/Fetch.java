/*
 * Stand-in for Fetch 1.x (com.tonyodev.fetch.Fetch), which no registry here serves. It downloads for real: an HTTP GET per request, one download at
 * a time, written to the request's file, with the status, progress and error codes of Fetch 1.x
 * reported to the listeners on the main thread.
 */
package com.tonyodev.fetch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch.listener.FetchListener;
import com.tonyodev.fetch.request.Request;
import com.tonyodev.fetch.request.RequestInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Fetch {

    public static final int STATUS_QUEUED = 900;
    public static final int STATUS_DOWNLOADING = 901;
    public static final int STATUS_PAUSED = 902;
    public static final int STATUS_DONE = 903;
    public static final int STATUS_ERROR = 904;
    public static final int STATUS_REMOVED = 905;

    public static final int NO_ERROR = -1;
    public static final int ERROR_UNKNOWN = -101;
    public static final int ERROR_FILE_NOT_CREATED = -102;
    public static final int ERROR_CONNECTION_TIMEOUT = -104;
    public static final int ERROR_UNKNOWN_HOST = -105;
    public static final int ERROR_HTTP_NOT_FOUND = -106;
    public static final int ERROR_SERVER_ERROR = -110;
    public static final int ERROR_BAD_REQUEST = -116;

    /** The downloads of the process, as Fetch keeps them in its database. */
    private static final Map<Long, Download> downloads = new LinkedHashMap<>();
    private static final List<FetchListener> listeners = new ArrayList<>();
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Fetch");
        thread.setDaemon(true);
        return thread;
    });
    private static long nextId = 1;

    private final List<FetchListener> ownListeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Fetch() {
    }

    /**
     * The context is ignored: downloads and listeners live only in this class's static fields, not
     * in a service and database as in Fetch 1.x, so they are lost when the process ends.
     */
    public static Fetch newInstance(Context context) {
        return new Fetch();
    }

    /** The new download's id, or -1 when a download to the same file already exists. */
    public long enqueue(Request request) {
        synchronized (downloads) {
            for (Download d : downloads.values()) {
                if (d.request.getFilePath().equals(request.getFilePath()))
                    return -1;
            }
            Download download = new Download(nextId++, request);
            downloads.put(download.id, download);
            start(download);
            return download.id;
        }
    }

    /** The download of the same url and file, or null. */
    public RequestInfo get(Request request) {
        synchronized (downloads) {
            for (Download d : downloads.values()) {
                if (d.request.getFilePath().equals(request.getFilePath())
                        && d.request.getUrl().equals(request.getUrl()))
                    return d.info();
            }
        }
        return null;
    }

    /** The download of this id, or null. */
    public RequestInfo get(long id) {
        synchronized (downloads) {
            Download d = downloads.get(id);
            return d == null ? null : d.info();
        }
    }

    /** Starts a paused or failed download again. */
    public void resume(long id) {
        synchronized (downloads) {
            Download d = downloads.get(id);
            if (d != null && (d.status == STATUS_PAUSED || d.status == STATUS_ERROR))
                start(d);
        }
    }

    /** Stops the download, deletes its file and forgets it. */
    public void remove(long id) {
        Download d;
        synchronized (downloads) {
            d = downloads.remove(id);
        }
        if (d == null)
            return;
        d.cancelled = true;
        d.status = STATUS_REMOVED;
        new File(d.request.getFilePath()).delete();
        report(d, NO_ERROR);
    }

    public void addFetchListener(FetchListener listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
                ownListeners.add(listener);
            }
        }
    }

    /** This instance's listeners hear no more. */
    public void release() {
        synchronized (listeners) {
            listeners.removeAll(ownListeners);
            ownListeners.clear();
        }
    }

    private void start(final Download d) {
        d.status = STATUS_QUEUED;
        d.cancelled = false;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                download(d);
            }
        });
    }

    private void download(Download d) {
        if (d.cancelled)
            return;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(d.request.getUrl()).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                fail(d, ERROR_HTTP_NOT_FOUND);
                return;
            }
            if (code >= 400) {
                fail(d, code < 500 ? ERROR_BAD_REQUEST : ERROR_SERVER_ERROR);
                return;
            }
            d.fileSize = connection.getContentLengthLong();
            // Every start, a resume included, fetches the whole file again from byte zero and
            // overwrites it, where Fetch 1.x resumes from the bytes already saved with a Range
            // request.
            d.downloadedBytes = 0;
            d.progress = 0;
            d.status = STATUS_DOWNLOADING;
            File file = new File(d.request.getFilePath());
            if (file.getParentFile() != null)
                file.getParentFile().mkdirs();
            OutputStream out;
            try {
                out = new FileOutputStream(file);
            } catch (IOException e) {
                fail(d, ERROR_FILE_NOT_CREATED);
                return;
            }
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (d.cancelled)
                        return;
                    out.write(buffer, 0, read);
                    d.downloadedBytes += read;
                    int progress = d.fileSize > 0 ? (int) (d.downloadedBytes * 100 / d.fileSize) : 0;
                    if (progress != d.progress || d.downloadedBytes == read) {
                        d.progress = progress;
                        report(d, NO_ERROR);
                    }
                }
            } finally {
                out.close();
            }
            if (d.cancelled)
                return;
            d.progress = 100;
            d.fileSize = d.downloadedBytes;
            d.status = STATUS_DONE;
            report(d, NO_ERROR);
        } catch (UnknownHostException e) {
            fail(d, ERROR_UNKNOWN_HOST);
        } catch (SocketTimeoutException e) {
            fail(d, ERROR_CONNECTION_TIMEOUT);
        } catch (IOException e) {
            fail(d, ERROR_UNKNOWN);
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }

    private void fail(Download d, int error) {
        if (d.cancelled)
            return;
        d.status = STATUS_ERROR;
        report(d, error);
    }

    private void report(Download d, final int error) {
        final long id = d.id;
        final int status = d.status;
        final int progress = d.progress;
        final long downloaded = d.downloadedBytes;
        final long size = d.fileSize;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<FetchListener> current;
                synchronized (listeners) {
                    current = new ArrayList<>(listeners);
                }
                for (FetchListener listener : current) {
                    listener.onUpdate(id, status, progress, downloaded, size, error);
                }
            }
        });
    }

    private static class Download {
        final long id;
        final Request request;
        volatile int status = STATUS_QUEUED;
        volatile int progress;
        volatile long downloadedBytes;
        volatile long fileSize = -1;
        volatile boolean cancelled;

        Download(long id, Request request) {
            this.id = id;
            this.request = request;
        }

        RequestInfo info() {
            return new RequestInfo(id, progress, downloadedBytes, fileSize);
        }
    }
}
