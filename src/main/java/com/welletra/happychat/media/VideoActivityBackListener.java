package com.welletra.happychat.media;

import android.view.View;

/**
 * Treats a click on the attached view as the video activity's back press.
 */
class VideoActivityBackListener implements View.OnClickListener {

    final VideoActivity activity;

    VideoActivityBackListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
