/*
 * Displays a session code from the launch intent both as text and as a QR image. launch stores the
 * code under ARG_CODE, and onCreate reads it back. qrImage turns the code into a square bitmap
 * three quarters of the screen width on each side. The remaining callbacks of the base activity do
 * nothing here.
 */
package net.selnenia.myteacher.QRcodeReader;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;

/**
 * Shows the student's session code as a QR code for the tutor to scan, with the code as text
 * under it.
 */
public class QRReaderActivity extends BaseActivity {
    private static final String ARG_CODE = "ARG_CODE";

    public static void launch(Activity activity, String qrCode) {
        activity.startActivity(new Intent(activity, QRReaderActivity.class).putExtra(ARG_CODE, qrCode));
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_qr_code;
    }

    @Override
    public int getThemeResource() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeAsUpIndicator(R.drawable.go_back);
        setTitle(R.string.qr_code);
        // May be null when the activity is started without launch, in which case the text view
        // shows nothing.
        String code = getIntent().getStringExtra(ARG_CODE);
        ((TextView) findViewById(R.id.code_tv)).setText(code);
        // The image is built only for a non-empty code. On a screen 1080 px wide, the image is
        // 1080 * 3 / 4 = 810 px on each side.
        if (!TextUtils.isEmpty(code))
            ((ImageView) findViewById(R.id.qr_iv)).setImageBitmap(qrImage(code, getResources().getDisplayMetrics().widthPixels * 3 / 4));
    }

    /**
     * The code as a black-on-white QR image of size x size pixels (null if it cannot be encoded).
     */
    static Bitmap qrImage(String code, int size) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, size, size);
            // Pixels are stored row by row, so (x, y) sits at y * size + x; with size 810, the
            // pixel at x 5, y 2 is index 1625.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++)
                for (int x = 0; x < size; x++)
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            // The stride equals the width because the array has no gap between rows.
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }

    /**
     * The base activity requires these callbacks; this screen sends no requests, so they do
     * nothing.
     */
    @Override
    public void onSearchTextChange(String text) {
    }

    @Override
    public void onSearchTextSubmit(String text) {
    }

    @Override
    public void onHttpRequestStarted(String action, Object object) {
    }

    @Override
    public void onConnectionError(String action, Object object) {
    }

    @Override
    public void onResponseServerError(String action, int errorCode, String message, Object object) {
    }

    @Override
    public void apiCancelled() {
    }
}
