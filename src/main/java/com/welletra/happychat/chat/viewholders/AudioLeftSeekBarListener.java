/*
 * Lets the user scrub a ViewHolderAudioLeft's audio. Only the end of a drag acts: it seeks the
 * player to the bar's progress and shows that position as the run time.
 */
package com.welletra.happychat.chat.viewholders;

import android.widget.SeekBar;

class AudioLeftSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final ViewHolderAudioLeft target;

  AudioLeftSeekBarListener(final ViewHolderAudioLeft target) {
    this.target = target;
  }

  @Override
  public void onProgressChanged(final SeekBar seekBar, final int progress,
                                final boolean b) {
  }

  @Override
  public void onStartTrackingTouch(final SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(final SeekBar seekBar) {
    // The bar's progress is used directly as the seekTo position in milliseconds, the same unit
    // the progress tick writes into the bar.
    target.audioPlayer.seekTo(seekBar.getProgress());
    target.showRunTime(seekBar.getProgress());
  }
}
