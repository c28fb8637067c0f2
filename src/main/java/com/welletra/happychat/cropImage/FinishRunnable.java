package com.welletra.happychat.cropImage;

/**
 * The end of a progress task: it stops following its host and closes its dialog.
 */
class FinishRunnable implements Runnable {
    final BitmapUtils.ProgressTask task;

    FinishRunnable(BitmapUtils.ProgressTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.host.removeTaskListener(task);
        if (task.dialog.getWindow() != null) {
            task.dialog.dismiss();
        }
    }
}
