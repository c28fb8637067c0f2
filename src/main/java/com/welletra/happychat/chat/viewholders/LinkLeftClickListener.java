/*
 * Debounced click handler that asks a left-side link message's holder to open its link.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The ButterKnife base class drops rapid repeat taps, so one tap calls openLink once.
 */
class LinkLeftClickListener extends DebouncingOnClickListener {
    final ViewHolderLinkLeft_ViewBinding binding;
    final ViewHolderLinkLeft holder;

    LinkLeftClickListener(ViewHolderLinkLeft_ViewBinding binding, ViewHolderLinkLeft target) {
        super();
        this.binding = binding;
        this.holder = target;
    }
    @Override
    public void doClick(View view) {
        holder.openLink();
    }
}
