/*
 * Runs updateStickyState from the RecyclerView's queue once the current updateSticky has returned.
 */
package com.welletra.happychat.chat.sticky;

class StickyRefreshRunnable implements Runnable {
    private final StickyHeaderHelper helper;

    StickyRefreshRunnable(StickyHeaderHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.updateStickyState();
    }
}
