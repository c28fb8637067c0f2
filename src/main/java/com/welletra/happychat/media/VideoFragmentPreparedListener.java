package com.welletra.happychat.media;

import android.media.MediaPlayer;
import android.widget.ProgressBar;

/**
 * Hides the video fragment's progress bar once the media player reports the video is prepared.
 */
class VideoFragmentPreparedListener implements MediaPlayer.OnPreparedListener {

    final VideoFragment fragment;

    VideoFragmentPreparedListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        fragment.progressBar.setVisibility( ProgressBar.GONE );
    }
}
