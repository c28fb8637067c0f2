/*
 * Debounced click handler that opens the full-size image view of a left-side document message on
 * its holder.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The ButterKnife base class drops repeat taps that arrive before the first has been handled.
 */
class DocumentLeftClickListener extends DebouncingOnClickListener {
    final ViewHolderDocumentLeft_ViewBinding binding;
    final ViewHolderDocumentLeft holder;

    DocumentLeftClickListener(ViewHolderDocumentLeft_ViewBinding binding, ViewHolderDocumentLeft target) {
        super();
        this.binding = binding;
        this.holder = target;
    }
    @Override
    public void doClick(View view) {
        holder.showBigImage();
    }
}
