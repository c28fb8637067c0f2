/*
 * Debounced click handler that opens the map for a right-side location message through its holder.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The ButterKnife base class drops rapid repeat taps, so a quick double tap calls openMap only
 * once.
 */
class LocationRightClickListener extends DebouncingOnClickListener {
    final ViewHolderLocationRight_ViewBinding binding;
    final ViewHolderLocationRight holder;

    LocationRightClickListener(ViewHolderLocationRight_ViewBinding binding, ViewHolderLocationRight target) {
        super();
        this.binding = binding;
        this.holder = target;
    }

    @Override
    public void doClick(View view) {
        holder.openMap();
    }
}
