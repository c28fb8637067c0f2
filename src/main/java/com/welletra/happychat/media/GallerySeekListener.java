package com.welletra.happychat.media;

import android.widget.SeekBar;

/**
 * Applies user seeks only when the drag ends; changes during the drag are ignored.
 */
class GallerySeekListener implements SeekBar.OnSeekBarChangeListener {

    final GalleryActivity.AudioPlayer player;

    GallerySeekListener(GalleryActivity.AudioPlayer player) {
        this.player = player;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // Seeks to the bar's position in milliseconds and shows that time.
        player.player.seekTo( seekBar.getProgress() );
        player.updateRunTime(  seekBar.getProgress() );
    }


}
