/*
 * Debounced click handler that starts playback of a right-side video message through its holder.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Pairs with the thumbnail listener on the same holder, but calls playVideo instead of
 * showBigImage.
 */
class VideoRightPlayClickListener extends DebouncingOnClickListener {
    final ViewHolderVideoRight_ViewBinding binding;
    final ViewHolderVideoRight holder;

    VideoRightPlayClickListener(ViewHolderVideoRight_ViewBinding binding, ViewHolderVideoRight target) {
        super();
        this.binding = binding;
        this.holder = target;
    }

    @Override
    public void doClick(View view) {
        holder.playVideo();
    }
}
