/*
 * Plays one video URL in a VideoView with platform media controls and a back button. The URL comes
 * in through newInstance's arguments and is read in onCreate; onCreateView finds the views and
 * onResume starts playback. Prepared, error, completion and back-button events go to small
 * listener classes. Completion and the back button both report the video URI to the host when it
 * implements VideoFragmentListener.
 */
package com.welletra.happychat.media;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class VideoFragment extends Fragment {

    String videoUrl;
    ProgressBar progressBar;
    public MediaController mediaController;

    // The URI like 'file://...' or 'http://...' for the video ...
    public static VideoFragment newInstance( String videoUrl) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putString( "video_url", videoUrl);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Implemented by a host that wants the video URI when playback ends or the back button is
     * tapped.
     */
    public interface VideoFragmentListener {

        void onUriSelected(Uri uri);
    }

    private com.welletra.happychat.media.VideoFragment.VideoFragmentListener listener;

    /**
     * The listener is set only when the host implements the interface; otherwise onButtonPressed
     * does nothing.
     */
    @Override
    public void onAttach( Context context) {
        super.onAttach(context);
        if (context instanceof com.welletra.happychat.media.VideoFragment.VideoFragmentListener) {
            listener = (com.welletra.happychat.media.VideoFragment.VideoFragmentListener) context;
        }
    }

    public void onButtonPressed(Uri uri) {
        if (listener != null) {
            listener.onUriSelected(uri);
        }
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments videoUrl stays null.
        if( getArguments()!=null ) {
            videoUrl = getArguments().getString("video_url");
        }

    }

    private ImageView backButton;

    @Override
    public View onCreateView( LayoutInflater inflater,   ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.video_fragment, container, false);

        backButton = (ImageView) view.findViewById(ViewIds.video_fragment_back);
        videoView = (VideoView) view.findViewById(ViewIds.video_view);
        FrameLayout layout = (FrameLayout) view.findViewById(ViewIds.frame_video_container);
        // The container is painted black behind the video.
        layout.setBackgroundColor(Color.BLACK);
        progressBar = (ProgressBar) view.findViewById(ViewIds.video_fragment_progress);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the host reference so no callback reaches a detached activity.
        listener = null;
    }

    private VideoView videoView;

    /**
     * Runs on every resume: a new MediaController is attached, and the video is reloaded from
     * videoUrl and started from the beginning. The listeners are set after start(), and the
     * prepared listener hides the progress bar.
     */
    @Override
    public void onResume() {
        super.onResume();

        mediaController = new MediaController(getActivity() );
        mediaController.setAnchorView( videoView );
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(Uri.parse( videoUrl ));
        videoView.requestFocus();
        videoView.start();

        videoView.setOnPreparedListener(new VideoFragmentPreparedListener(this));
        videoView.setOnErrorListener(new VideoFragmentErrorListener(this));
        videoView.setOnCompletionListener(new VideoFragmentCompletionListener(this));
        backButton.setOnClickListener( new VideoFragmentClickListener(this )  );
    }

    @Override
    public void onSaveInstanceState( Bundle outState ) {
        super.onSaveInstanceState(outState);
    }

}
