/*
 * Debounced click handler that asks a right-side link message's holder to open its link.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The ButterKnife base class drops rapid repeat taps, so one tap calls openLink once.
 */
class LinkRightClickListener extends DebouncingOnClickListener {
    final ViewHolderLinkRight_ViewBinding binding;
    final ViewHolderLinkRight holder;

    LinkRightClickListener(ViewHolderLinkRight_ViewBinding binding, ViewHolderLinkRight target) {
        super();
        this.binding = binding;
        this.holder = target;
    }
    @Override
    public void doClick(View view) {
        holder.openLink();
    }
}
