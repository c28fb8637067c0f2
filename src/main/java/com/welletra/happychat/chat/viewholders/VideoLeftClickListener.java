/*
 * Debounced click handler that asks a left-side video message's holder to show its big image.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The ButterKnife base class drops rapid repeat taps, so one tap calls showBigImage once.
 */
class VideoLeftClickListener extends DebouncingOnClickListener {
    final ViewHolderVideoLeft_ViewBinding binding;
    final ViewHolderVideoLeft holder;

    VideoLeftClickListener(ViewHolderVideoLeft_ViewBinding binding, ViewHolderVideoLeft target) {
        super();
        this.binding = binding;
        this.holder = target;
    }

    @Override
    public void doClick(View view) {
        holder.showBigImage();
    }
}
