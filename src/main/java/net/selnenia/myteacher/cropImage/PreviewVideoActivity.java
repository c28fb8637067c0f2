/*
 * Plays the video at the path given in the image_file_path extra. The send button returns that
 * path and the caption text with RESULT_OK and finishes; leaving any other way gives the caller no
 * OK result.
 */
package net.selnenia.myteacher.cropImage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.VideoView;

import net.selnenia.myteacher.R;

/**
 * Plays the chosen video (extra image_file_path) with a caption field; "send" returns the path
 * and the caption (image_caption).
 */
public class PreviewVideoActivity extends Activity {

    private String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_video);
        filePath = getIntent().getExtras() == null ? null : getIntent().getExtras().getString("image_file_path");
        VideoView videoView = findViewById(R.id.video_view);
        // Without a path nothing plays, but send still returns a result, carrying a null path.
        if (filePath != null) {
            videoView.setVideoURI(Uri.parse(filePath));
            videoView.start();
        }
        findViewById(R.id.send_btn).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("image_file_path", filePath);
            // The caption is read when send is tapped, so it reflects the final text in the field.
            bundle.putString("image_caption", ((EditText) findViewById(R.id.caption_et)).getText().toString());
            setResult(RESULT_OK, new Intent().putExtras(bundle));
            finish();
        });
    }
}
