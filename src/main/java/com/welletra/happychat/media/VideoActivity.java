/*
 * Plays one video, whose address comes from the "video_url" intent extra, in a VideoView on a
 * black frame with standard media controls. onCreate only looks up the views and reads the extra.
 * onResume builds the controller, sets the trimmed URI, starts playback, and then attaches the
 * prepared listener and the back-button listener.
 */
package com.welletra.happychat.media;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.welletra.happychat.R;

public class VideoActivity extends AppCompatActivity {

    ProgressBar progressBar;

    private VideoView videoView;

    private ImageView backButton;

    private String videoUrl;

    public MediaController mediaController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_fragment);
        videoUrl = getIntent().getStringExtra("video_url");
        backButton = (ImageView) findViewById(R.id.video_fragment_back);
        videoView = (VideoView) findViewById(R.id.video_view);
        FrameLayout frame_video_container = (FrameLayout) findViewById(R.id.frame_video_container);
        frame_video_container.setBackgroundColor(Color.BLACK);
        this.progressBar = (ProgressBar) findViewById(R.id.video_fragment_progress);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume creates a new controller and attaches it to the view in place of the
        // previous one.
        mediaController = new MediaController(this);
        mediaController.setAnchorView(this.videoView);
        videoView.setMediaController(mediaController);
        // The "video_url" extra is required, because trim() is called on it; trim() also removes
        // surrounding whitespace before parsing.
        videoView.setVideoURI(Uri.parse(videoUrl.trim()));
        videoView.requestFocus();
        videoView.start();
        videoView.setOnPreparedListener(new VideoActivityPreparedListener(this));
        backButton.setOnClickListener(new VideoActivityBackListener(this));

    }

}
