/*
 * Debounced click handler for a right-side video message that asks its holder to show the big
 * image.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Handles the thumbnail tap; a separate listener on the same holder starts playback.
 */
class VideoRightClickListener extends DebouncingOnClickListener {
    final ViewHolderVideoRight_ViewBinding binding;
    final ViewHolderVideoRight holder;

    VideoRightClickListener(ViewHolderVideoRight_ViewBinding binding, ViewHolderVideoRight target) {
        super();
        this.binding = binding;
        this.holder = target;
    }

    @Override
    public void doClick(View view) {
        holder.showBigImage();
    }
}
