/*
 * Self-rescheduling tick for ViewHolderAudioLeft. While the audio player is playing, it copies the
 * current position into the seek bar and run-time label, then posts itself again on the holder's
 * handler 100 ms later. The loop ends on the first tick that finds playback stopped.
 */
package com.welletra.happychat.chat.viewholders;

class AudioLeftProgressRunnable implements Runnable {
  final ViewHolderAudioLeft target;

  AudioLeftProgressRunnable(final ViewHolderAudioLeft target) {
    this.target = target;
  }

  @Override
  public void run() {
      // Returns early if the seek bar or handler has been cleared, so a tick posted before
      // teardown does nothing.
      if (target.mSeekBar == null) return;

      if (target.handler == null) return;
      if (target.audioPlayer.isPlaying()) {
          target.mSeekBar.setProgress(target.audioPlayer.getCurrentPosition());
          final int progress = target.audioPlayer.getCurrentPosition();
          target.showRunTime(progress);
          target.handler.postDelayed(target.progressRunnable, 100);
      }

  }
}
