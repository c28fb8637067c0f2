/*
 * Debounced click handler for the image area of a right-side document message, which asks the
 * holder to show the big image.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Kept separate from the main-area handler so the image and the body of one message can start
 * different actions.
 */
class DocumentRightImageClickListener extends DebouncingOnClickListener {
    final ViewHolderDocumentRight_ViewBinding binding;
    final ViewHolderDocumentRight holder;

    DocumentRightImageClickListener(ViewHolderDocumentRight_ViewBinding binding, ViewHolderDocumentRight target) {
        super();
        this.binding = binding;
        this.holder = target;
    }
    @Override
    public void doClick(View view) {
      holder.showBigImage();
    }
}
