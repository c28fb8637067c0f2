package com.welletra.happychat.media;

import android.media.MediaPlayer;
import android.widget.ProgressBar;

/**
 * Hides the video activity's progress bar once the media player reports the video is prepared.
 */
class VideoActivityPreparedListener implements MediaPlayer.OnPreparedListener {

    final VideoActivity activity;

    VideoActivityPreparedListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        activity.progressBar.setVisibility( ProgressBar.GONE );
    }
}
