/*
 * Resets a right-side audio message once its MediaPlayer finishes: the seek bar and run time go
 * back to zero, the play button returns, and progress updates stop.
 */
package com.welletra.happychat.chat.viewholders;

import android.media.MediaPlayer;

class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    final ViewHolderAudioRight holder;

    AudioCompletionListener(ViewHolderAudioRight holder) {
        this.holder = holder;
    }
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        holder.mSeekBar.setProgress(0);
        holder.setRunTime(0);
        holder.showPlayButton();
        holder.notifyCompletion(mediaPlayer);
        // Removing the pending progressUpdater runnable keeps it from running again after playback
        // has ended and the bar has been reset.
        holder.handler.removeCallbacks(holder.progressUpdater);
    }
}
