/*
 * Keeps the seek bar and run time in step with playback by reposting itself every 100 ms while
 * playing. It stops rescheduling once playback stops or the handler is null.
 */
package com.welletra.happychat.media;

class GalleryProgressUpdater implements Runnable {

    final GalleryActivity.AudioPlayer player;

    GalleryProgressUpdater(GalleryActivity.AudioPlayer player) {
        this.player = player;
    }

    public void run() {

        if( player.seekBar==null)
        {
            return;
        }

        if( player.handler != null ) {

            if (player.player.isPlaying() == true) {

                // Progress is the playback position in milliseconds, so the seek bar's range must
                // be in the same unit.
                player.seekBar.setProgress( player.player.getCurrentPosition()  );
                int runTime = player.player.getCurrentPosition();
                player.updateRunTime( runTime );
                player.handler.postDelayed(player.progressUpdater, 100);
            }
        }
    }

}
