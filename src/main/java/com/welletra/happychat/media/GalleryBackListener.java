/*
 * Pauses the gallery's audio player when the attached view is clicked.
 */
package com.welletra.happychat.media;

import android.view.View;

class GalleryBackListener implements View.OnClickListener {

    final GalleryActivity.AudioPlayer player;


    GalleryBackListener(GalleryActivity.AudioPlayer player) {
        this.player = player;
    }

    public void onClick( View v) {

        player.pause();
    }

}
