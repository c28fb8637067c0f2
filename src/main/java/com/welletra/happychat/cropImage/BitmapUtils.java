package com.welletra.happychat.cropImage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Surface;

import java.io.Closeable;

/**
 * Static helpers for display rotation, background work behind a progress dialog, and bitmap crop,
 * rotate and close operations.
 */
public class BitmapUtils {
    
    /** return the current display rotation in degrees */
    public static int getDisplayRotation(Activity activity) {
        // getRotation() yields one of the Surface.ROTATION_* constants, not degrees. Any other
        // value falls through to 0.
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
        }
        return 0;
    }

    /**
     * Registers itself with the host on construction. Runs the work off the UI thread, then runs
     * the finish step on the handler's thread.
     */
    static class ProgressTask extends HostActivity.TaskListener implements Runnable {
        final HostActivity host;
        final ProgressDialog dialog;
        private final Runnable finishRunner = new FinishRunnable(this);
        private final Runnable work;
        private final Handler handler;
        
        public ProgressTask(HostActivity host, Runnable work, ProgressDialog dialog, Handler handler) {
            this.host = host;
            this.dialog = dialog;
            this.work = work;
            this.host.addTaskListener(this);
            this.handler = handler;
        }

        @Override
        public void onFinished(HostActivity activity) {
            // Runs the finish step now and drops any copy still queued on the handler, so the
            // queued post cannot run it again later.
            finishRunner.run();
            handler.removeCallbacks(finishRunner);
        }

        @Override
        public void onHide(HostActivity activity) {
            dialog.hide();
        }

        @Override
        public void onShow(HostActivity activity) {
            dialog.show();
        }

        @Override
        public void run() {
            try {
                work.run();
            } finally {
                // The finish step is posted in finally, so the dialog is finished even when the
                // work throws.
                handler.post(finishRunner);
            }
        }
    }

    /**
     * Runs a piece of code on a new thread and shows a progress dialog for
     * that thread.
     * 
     * @param host
     *            HostActivity calling this routine
     * @param title
     *            Title of dialog
     * @param message
     *            Main text for the dialog
     * @param work
     *            The piece of code to run on a new thread
     * @param handler
     *            the handler used to post the completion back to the gui thread.
     */
    public static void runWithProgress(HostActivity host, final String title, final String message, final Runnable work, Handler handler) {
        // Indeterminate and not cancelable, so back cannot dismiss the dialog while the work runs.
        ProgressDialog dialog = ProgressDialog.show(host, title, message, true, false);
        Thread thread = new Thread(new ProgressTask(host, work, dialog, handler));
        thread.start();
    }

    /**
     * Crop's an image to the specified size, and either stretches or shrink's
     * the image to fill the specified size.
     * 
     * @param matrix
     *            Matrix used to scale the bitmap
     * @param bitmap
     *            Bitmap to crop
     * @param width
     *            Width to crop to
     * @param height
     *            Height to crop to
     * @param align_to_top
     *            if false, a bitmap smaller than the target size in either
     *            dimension is centred on a new bitmap of the target size
     *            instead of being scaled
     * @return A resized Bitmap according to the input parameters
     */
    public static Bitmap cropToSize(Matrix matrix, Bitmap bitmap, int width, int height, boolean align_to_top) {
        // dx and dy are negative when the bitmap is smaller than the target in that dimension.
        int dx = bitmap.getWidth() - width;
        int dy = bitmap.getHeight() - height;
        // image is smaller than the size specified, so pad out the difference
        if (!align_to_top && (dx < 0 || dy < 0)) {
            Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);
            // Example: a 300x100 bitmap with a 200x200 target gives dx=100 and dy=-100. That makes
            // clip (50,0,250,100) and dest (0,50,200,150), so the middle 200 pixels are centred
            // vertically with 50 pixels of padding above and below.
            int left = Math.max(0, dx / 2);
            int top = Math.max(0, dy / 2);
            Rect clip = new Rect(left, top, left + Math.min(width, bitmap.getWidth()),
                    top + Math.min(height, bitmap.getHeight()));
            left = (width - clip.width()) / 2;
            top = (height - clip.height()) / 2;
            Rect dest = new Rect(left, top, width - left, height - top);
            canvas.drawBitmap(bitmap, clip, dest, null);
            return out;
        }

        // scale the image with the specified transformation matrix unless it is
        // already close to the crop size
        Bitmap scaled = bitmap;
        float aspect = (float) bitmap.getWidth() / bitmap.getHeight();
        float crop_aspect = (float) width / height;
        float ratio;
        Matrix old = null;
        // A bitmap wider than the crop aspect is scaled to the target height, so only its width
        // overflows and is cropped; otherwise it is scaled to the target width.
        if (aspect > crop_aspect) {
            ratio = (float) height / bitmap.getHeight();
            // Ratios from 0.9 to 1.0 skip scaling. Example: height 1000 with target 950 gives
            // 0.95, so the image is cropped unscaled.
            if (ratio < 0.9f || ratio > 1.0f) {
                // old only marks that scaling happened. The caller's matrix itself is overwritten
                // by setScale.
                old = matrix;
                matrix.setScale(ratio, ratio);
            }
        } else {
            ratio = (float) width / bitmap.getWidth();
            if (ratio < 0.9f || ratio > 1.0f) {
                old = matrix;
                matrix.setScale(ratio, ratio);
            }
        }
        if (old != null) {
            scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        // crop the bitmap
        int remaining_width = Math.max(0, scaled.getWidth() - width);
        int remaining_height = Math.max(0, scaled.getHeight() - height);
        int x = remaining_width / 2;
        int y = remaining_height / 2;
        Bitmap dest = Bitmap.createBitmap(scaled, x, y, width, height);
        // clean up - we don't need this bitmap any more
        if (scaled != bitmap) {
            scaled.recycle();
        }

        return dest;
    }
    
    /**
     * Null is ignored, and any Throwable from close() is swallowed, Errors included.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Throwable e) {}
    }
    
    /**
     * Rotates an image in memory by the specified angle.
     *
     * @param bitmap
     *            Bitmap to rotate
     * @param angle
     *            Angle to rotate the bitmap in degrees
     * @return Created rotated bitmap
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float angle) {
        // The result has the size of the rotated bounds. Example: 90 degrees on 400x300 gives
        // 300x400.
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The bitmap as it is saved: scaled down so that its longer side is at most 1280 px.
     */
    public static Bitmap prepareForSave(String path, Bitmap bitmap) {
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest <= 1280) {
            return bitmap;
        }
        float scale = 1280f / longest;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }
}
