/*
 * Builds its screen in code as a vertical column holding the image, a caption field and a send
 * button. The button returns the path it was given, unchanged, with the caption as RESULT_OK, then
 * finishes.
 */
package com.welletra.happychat.cropImage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import net.selnenia.myteacher.R;

/**
 * Shows the cropped image (extra "image_file_path") with a caption field; sending returns the
 * path and the caption ("caption").
 */
public class PreviewImageActivity extends Activity implements View.OnClickListener {
    private String imageFilePath;
    private EditText captionInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageFilePath = getIntent().getStringExtra("image_file_path");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        // If the path is missing or the file cannot be decoded, decodeFile yields null and the
        // image stays empty.
        image.setImageBitmap(BitmapFactory.decodeFile(imageFilePath));
        // Height 0 with weight 1 gives the image all the space left after the caption field and
        // the button.
        layout.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        captionInput = new EditText(this);
        captionInput.setHint(R.string.chat_caption_hint);
        layout.addView(captionInput);
        Button send = new Button(this);
        send.setText(R.string.chat_send);
        send.setOnClickListener(this);
        layout.addView(send);
        setContentView(layout);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("image_file_path", imageFilePath);
        // The caption is trimmed, so one of only spaces comes back as an empty string.
        intent.putExtra("caption", captionInput.getText().toString().trim());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
