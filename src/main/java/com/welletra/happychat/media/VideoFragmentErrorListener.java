package com.welletra.happychat.media;

import android.media.MediaPlayer;

/**
 * Reports every playback error as unhandled, which leaves the platform's default error handling in
 * place.
 */
class VideoFragmentErrorListener implements MediaPlayer.OnErrorListener {

    final VideoFragment fragment;

    VideoFragmentErrorListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }
}
