/*
 * Reads the EXIF orientation tag of the file at path. For the three pure rotations it returns a
 * rotated copy of the bitmap; any other orientation, or a file that can't be read, returns the
 * bitmap unchanged.
 */
package net.selnenia.myteacher.cropImage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Turns a camera picture upright, as its EXIF orientation tells.
 */
public class CameraUtils {

    public static Bitmap correctRotation(String path, Bitmap bitmap) {
        int degrees;
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                default:
                    // NORMAL and the mirrored orientations land here, so flips are not undone.
                    return bitmap;
            }
        } catch (IOException e) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Returns a new bitmap with filtering; for 90 and 270 degrees, width and height swap, so a
        // 4000x3000 bitmap comes back as 3000x4000.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
