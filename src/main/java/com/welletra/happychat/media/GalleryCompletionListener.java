/*
 * Resets the gallery audio UI when playback ends: seek bar and run time go to zero and the play
 * button returns.
 */
package com.welletra.happychat.media;

import android.media.MediaPlayer;

class GalleryCompletionListener implements MediaPlayer.OnCompletionListener {

    final GalleryActivity.AudioPlayer player;

    GalleryCompletionListener(GalleryActivity.AudioPlayer player) {
        this.player = player;
    }

    public void onCompletion(MediaPlayer mPlayer) {

        player.seekBar.setProgress(0);
        player.updateRunTime( 0 );

        player.showPlayButton();
        player.notifyCompletion( mPlayer );

        // Drops any pending progress-updater post from the player's handler.
        player.handler.removeCallbacks( player.progressUpdater );
    }

}
