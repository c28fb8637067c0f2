/*
 * Request body that streams a file to OkHttp in 2048-byte chunks and reports upload progress to a
 * listener on the main thread. For each chunk, writeTo posts a ProgressRunnable, which turns the
 * bytes sent so far into a whole percent.
 */
package com.welletra.happychat.media.uploader;

import android.os.Handler;
import android.os.Looper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileRequestBody extends RequestBody {
    private File file;
    private UploadProgressListener listener;


    public FileRequestBody(File file, UploadProgressListener listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public long contentLength() throws IOException {

        return file.length();
    }

    @Override
    public void writeTo(okio.BufferedSink sink) throws IOException {

        long fileLength = file.length();
        byte[] buffer = new byte[2048];

        FileInputStream in = new FileInputStream(file);

        try {
            Handler handler = new Handler(Looper.getMainLooper());

            long uploaded = 0;

            int read;
            while ((read = in.read(buffer)) != -1) {

                // Progress is posted before the chunk is counted, so a 5000-byte file reports 0,
                // 40 and 81 percent and never 100.
                handler.post(new ProgressRunnable(uploaded, fileLength));

                uploaded += read;

                sink.write(buffer, 0, read);
            }

        } finally {
            in.close();
        }
    }

    @Override
    public MediaType contentType() {
        // Every upload is labelled with this type, whatever kind of media it carries.
        return MediaType.parse("image/*");
    }

    private class ProgressRunnable implements Runnable {
        private long offset;
        private long total;

        public ProgressRunnable(long offset, long total) {
            this.offset = offset;
            this.total = total;
        }

        @Override
        public void run() {
            // Integer division truncates the percent; an empty file never reaches here, since the
            // read loop ends at once.
            listener.onProgress((int) (100 * offset / total), file.getPath());
        }
    }

}
