/*
 * Resets a ViewHolderAudioLeft row when its MediaPlayer finishes playback. The seek bar and run
 * time go back to zero, the play button returns and completion is passed on to the holder. Any
 * progress tick already posted on the handler is dropped so it cannot run after the reset.
 */
package com.welletra.happychat.chat.viewholders;

import android.media.MediaPlayer;

class AudioLeftCompletionListener implements MediaPlayer.OnCompletionListener {
  final ViewHolderAudioLeft target;

  AudioLeftCompletionListener(final ViewHolderAudioLeft target) {
    this.target = target;
  }

  @Override
  public void onCompletion(final MediaPlayer mediaPlayer) {
    target.mSeekBar.setProgress(0);
    target.showRunTime(0);
    target.showPlayButton();
    target.notifyCompletion(mediaPlayer);
    target.handler.removeCallbacks(target.progressRunnable);
  }
}
