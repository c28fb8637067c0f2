/*
 * Deferred removal of the floating header. It removes the header, reporting the captured position,
 * only if no bind has cleared rebindPending since it was posted.
 */
package com.welletra.happychat.chat.sticky;

class StickyScrollRunnable implements Runnable {
    private final StickyHeaderHelper helper;
    private final int position;

    StickyScrollRunnable(StickyHeaderHelper helper, int position) {
        this.helper = helper;
        this.position = position;
    }

    @Override
    public void run() {
        if (helper.rebindPending) {
            helper.removeStickyView(position);
        }
    }
}
