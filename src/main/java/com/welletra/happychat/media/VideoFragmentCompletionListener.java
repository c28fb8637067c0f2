package com.welletra.happychat.media;

import android.media.MediaPlayer;
import android.net.Uri;

class VideoFragmentCompletionListener implements MediaPlayer.OnCompletionListener {

    final VideoFragment fragment;

    VideoFragmentCompletionListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The end of playback reports the video URL to the host, just as the back button does.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {

        // let the listener in the activity handle the callback and take any appropriate action
        fragment.onButtonPressed( Uri.parse( fragment.videoUrl ));
    }
}
