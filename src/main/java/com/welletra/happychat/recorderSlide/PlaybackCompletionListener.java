/*
 * Releases a MediaPlayer when playback finishes, then notifies the record listener only if this
 * playback is still the current one.
 */
package com.welletra.happychat.recorderSlide;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final RecordView recordView;
    final int targetIndex;

    PlaybackCompletionListener(RecordView view, int index) {
        recordView = view;
        targetIndex = index;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
        // Comparing the stored index with playbackIndex means that once the index has moved on, an
        // older playback's completion frees its player without calling onStart.
        if (targetIndex == recordView.playbackIndex && recordView.recordListener != null) {
            recordView.recordListener.onStart();
        }
    }
}
