/*
 * Debounced click handler that opens the full-size image of a left-side image message through its
 * holder.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The ButterKnife base class drops repeated taps that arrive too quickly.
 */
class ImageLeftClickListener extends DebouncingOnClickListener {
    final ViewHolderImageLeft_ViewBinding binding;
    final ViewHolderImageLeft holder;

    ImageLeftClickListener(ViewHolderImageLeft_ViewBinding binding, ViewHolderImageLeft target) {
        super();
        this.binding = binding;
        this.holder = target;
    }
    @Override
    public void doClick(View view) {
        holder.showBigImage();
    }
}
