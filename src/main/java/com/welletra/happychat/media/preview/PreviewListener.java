/*
 * Receives either a finished link preview or the failure that stopped it.
 */
package com.welletra.happychat.media.preview;

public interface PreviewListener {
    void onPreviewLoaded(LinkPreviewLoader.LinkPreview linkPreview);
    void onPreviewFailed(Exception e);
}
