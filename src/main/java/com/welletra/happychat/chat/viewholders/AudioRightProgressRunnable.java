/*
 * Self-rescheduling tick for ViewHolderAudioRight. While the player is playing, it copies the
 * current position into the seek bar and run-time label, then posts progressUpdater again on the
 * holder's handler 100 ms later. The loop stops on the first tick that finds playback stopped.
 */
package com.welletra.happychat.chat.viewholders;

class AudioRightProgressRunnable implements Runnable {
  final ViewHolderAudioRight target;

  AudioRightProgressRunnable(final ViewHolderAudioRight target) {
    this.target = target;
  }

  @Override
  public void run() {
      // Returns early if the seek bar or handler has been cleared, so a tick posted before
      // teardown does nothing.
      if (target.mSeekBar == null) return;

      if (target.handler == null) return;
      if (target.player.isPlaying()) {
          target.mSeekBar.setProgress(target.player.getCurrentPosition());
          final int progress = target.player.getCurrentPosition();
          target.setRunTime(progress);
          target.handler.postDelayed(target.progressUpdater, 100);
      }

  }
}
