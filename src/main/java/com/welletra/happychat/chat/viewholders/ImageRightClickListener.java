/*
 * Debounced click handler that opens the full-size image of a right-side image message through its
 * holder.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The ButterKnife base class drops a second tap that arrives before the first has been handled.
 */
class ImageRightClickListener extends DebouncingOnClickListener {
    final ViewHolderImageRight_ViewBinding binding;
    final ViewHolderImageRight holder;

    ImageRightClickListener(ViewHolderImageRight_ViewBinding binding, ViewHolderImageRight target) {
        super();
        this.binding = binding;
        this.holder = target;
    }
    @Override
    public void doClick(View view) {
        holder.showBigImage();
    }
}
