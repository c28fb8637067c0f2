/*
 * Lets the user seek a right-side audio message by dragging its seek bar, acting only when the
 * thumb is released.
 */
package com.welletra.happychat.chat.viewholders;

import android.widget.SeekBar;

class AudioSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final ViewHolderAudioRight holder;

    AudioSeekBarListener(ViewHolderAudioRight holder) {
        this.holder = holder;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // MediaPlayer.seekTo takes milliseconds, so the bar's progress is in milliseconds: a
        // release at 15000 seeks to 15 s and shows that time.
        holder.player.seekTo(seekBar.getProgress());
        holder.setRunTime(seekBar.getProgress());
    }
}
