/*
 * Debounced click handler that opens the map for a left-side location message through its holder.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The ButterKnife base class drops rapid repeat taps, so a quick double tap calls openMap only
 * once.
 */
class LocationLeftClickListener extends DebouncingOnClickListener {
    final ViewHolderLocationLeft_ViewBinding binding;
final ViewHolderLocationLeft holder;

    LocationLeftClickListener(ViewHolderLocationLeft_ViewBinding binding, ViewHolderLocationLeft target) {
        super();
        this.binding = binding;
        this.holder = target;
    }
    @Override
    public void doClick(View view) {
        holder.openMap();
    }
}
