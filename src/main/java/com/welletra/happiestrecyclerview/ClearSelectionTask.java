/*
 * Runnable that ActionModeCallbackImpl posts after the action mode ends; it only sets the
 * adapter's isMultiSelect flag to false.
 */
package com.welletra.happiestrecyclerview;

class ClearSelectionTask implements Runnable {
    final ActionModeCallbackImpl callback;

    ClearSelectionTask(ActionModeCallbackImpl callback) {
        this.callback=callback;
    }

    @Override
    public void run() {
        callback.adapter.isMultiSelect = false;
    }
}
