/*
 * Keeps a list of task listeners and forwards onStart, onStop and onDestroy to each of them as
 * onShow, onHide and onFinished. The listeners are called after the activity's own handling of
 * each event.
 */
package com.welletra.happychat.cropImage;

import android.app.Activity;

import java.util.ArrayList;

/**
 * An activity that tells the tasks running for it when it is shown, hidden and finished, so a
 * task's progress dialog follows the screen.
 */
public class HostActivity extends Activity {
    private final ArrayList<TaskListener> listeners = new ArrayList<>();

    public abstract static class TaskListener {
        public void onFinished(HostActivity activity) {
        }

        public void onHide(HostActivity activity) {
        }

        public void onShow(HostActivity activity) {
        }
    }

    public void addTaskListener(TaskListener listener) {
        // A listener already in the list is not added again, so it receives each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeTaskListener(TaskListener listener) {
        listeners.remove(listener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A copy is iterated so that a listener may remove itself from inside its callback without
        // a ConcurrentModificationException.
        for (TaskListener listener : new ArrayList<>(listeners)) {
            listener.onShow(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (TaskListener listener : new ArrayList<>(listeners)) {
            listener.onHide(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (TaskListener listener : new ArrayList<>(listeners)) {
            listener.onFinished(this);
        }
    }
}
