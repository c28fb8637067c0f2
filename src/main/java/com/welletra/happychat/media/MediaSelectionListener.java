package com.welletra.happychat.media;

import android.net.Uri;

/**
 * Callbacks a host receives when an image, document, video, location or chosen audio becomes
 * available.
 */
public interface MediaSelectionListener {

    public void onImageCreated( String filePath, String fileName);

    public void onDocumentCreated( String filePath,String fileName );

    public void onVideoCreated(Uri videoUri, String videoPath);

    public void onLocationCreated( double latitude, double longitude, String file);

    public void onChoosingAudio(Uri audioUri);
}
