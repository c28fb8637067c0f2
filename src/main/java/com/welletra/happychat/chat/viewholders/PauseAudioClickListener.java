/*
 * Debounced click handler that pauses playback of a right-side audio message through its holder.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The ButterKnife base class drops rapid repeat taps, so one tap calls pauseAudio once.
 */
class PauseAudioClickListener extends DebouncingOnClickListener {
    final ViewHolderAudioRight_ViewBinding binding;
    final ViewHolderAudioRight holder;

    PauseAudioClickListener(ViewHolderAudioRight_ViewBinding binding, ViewHolderAudioRight target) {
        super();
        this.binding = binding;
        this.holder = target;
    }
    @Override
    public void doClick(View view) {
        holder.pauseAudio();
    }
}
