/*
 * Debounced click handler for the main area of a right-side document message, which asks the
 * holder to play a video.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Pairs with the image-area handler on the same holder; this one calls playVideo rather than
 * showBigImage.
 */
class DocumentRightMainClickListener extends DebouncingOnClickListener {
    final ViewHolderDocumentRight_ViewBinding binding;
    final ViewHolderDocumentRight holder;

    DocumentRightMainClickListener(ViewHolderDocumentRight_ViewBinding binding, ViewHolderDocumentRight target) {
        super();
        this.binding = binding;
        this.holder = target;
    }
    @Override
    public void doClick(View view) {
        holder.playVideo();
    }
}
