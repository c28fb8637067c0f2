/*
 * Receives upload progress as a whole percent along with the file's path.
 */
package com.welletra.happychat.media.uploader;

public interface UploadProgressListener {
    void onProgress(int percentage, String path);
}
