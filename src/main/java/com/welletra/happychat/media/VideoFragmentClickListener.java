package com.welletra.happychat.media;

import android.net.Uri;
import android.view.View;

class VideoFragmentClickListener implements View.OnClickListener {

    final VideoFragment fragment;

    VideoFragmentClickListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The back button reports the video URL to the host activity.
     */
    @Override
    public void onClick(View v) {

        // let the listener in the activity handle the callback and take any appropriate action
        fragment.onButtonPressed(  Uri.parse( fragment.videoUrl ) );
    }
}
