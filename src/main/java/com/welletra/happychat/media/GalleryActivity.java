/*
 * Shows the messages of one chat, chosen by the "JID" intent extra, as swipeable pages in a
 * ViewPager that reads from a single MessageProvider cursor. GalleryPagerAdapter moves that shared
 * cursor to each requested position and builds a page from the row's type column: 1 is a zoomable
 * Fresco image, 2 is a video thumbnail with a play button, and 3 is an audio page driven by an
 * AudioPlayer. The first page shown is the first row whose chatID equals the "images-list" extra.
 * Audio players are released when their page is destroyed and when the activity is destroyed. A
 * back press made while no fragment is attached closes the cursor.
 */
package com.welletra.happychat.media;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welletra.happychat.R;
import com.welletra.happychat.media.zoomableDrawee.zoomable.ZoomableDraweeView;
import com.welletra.happychat.provider.MessageProvider;
import com.welletra.happychat.xmpp.XmppService;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GalleryActivity extends AppCompatActivity implements VideoFragment.VideoFragmentListener {
    /**
     * Adds a new VideoFragment for the given value into mediaFragmentContainer on top of the
     * pager, with enter, exit and pop animations. Because it is added to the back stack, a back
     * press removes it. While it is attached, onBackPressed sees a non-empty fragment list and
     * leaves the cursor open.
     */
    public void showMediaFragment(String imageVideo) {
        fragment = VideoFragment.newInstance(imageVideo);

        // The manager is fetched once and kept in the public field for later calls.
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.push_left_in, R.anim.push_right_out, R.anim.slid_in, R.anim.slide_out);
        transaction.addToBackStack(null);
        transaction.add(R.id.mediaFragmentContainer, fragment);
        transaction.commit();
    }

    public View createDrawableFromView(View view, String uri) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        SimpleDraweeView thumbNail = (SimpleDraweeView) view.findViewById(R.id.thumbnail);
        if (uri.equals("0") || uri.equals(""))
            thumbNail.setImageResource(android.R.drawable.ic_menu_gallery);
        else {
            String localUrl = (uri.contains("http")) ? uri : "file://" + uri;
            Uri localUri = Uri.parse(localUrl);
            thumbNail.setImageURI(localUri);
        }
        return view;
    }

    /**
     * Called by VideoFragment; the uri is ignored, and the back press pops the fragment off the
     * back stack.
     */
    @Override
    public void onUriSelected(Uri uri) {
        onBackPressed();
    }

    /**
     * Builds pages directly from the activity's shared cursor. Each method repositions the cursor
     * itself, so none relies on where an earlier call left it.
     */
    class GalleryPagerAdapter extends PagerAdapter {
        final GalleryActivity activity = GalleryActivity.this;
        void bindImage(View imageLayout, final int position) {

            cursor.moveToPosition(position);
            ZoomableDraweeView zoomableImageView = (ZoomableDraweeView) imageLayout.findViewById(R.id.image);
            final ProgressBar progressBar = (ProgressBar) imageLayout.findViewById(R.id.progresssBar);
            final Button retry_btn = (Button) imageLayout.findViewById(R.id.retry_btn);
            String thumbUrl = cursor.getString(cursor.getColumnIndex("thumbUrl"));
            String localUri = cursor.getString(cursor.getColumnIndex("localUrl"));
            String largeUrl;
            if (thumbUrl.isEmpty()) {
                largeUrl = "file://" + localUri;
            } else {
                largeUrl = cursor.getString(cursor.getColumnIndex("url"));
            }
            Uri largeimageUri = Uri.parse(largeUrl);
            progressBar.setVisibility(View.GONE);

            DraweeController controller = Fresco.newDraweeControllerBuilder().


                    setUri(largeimageUri).
                    setTapToRetryEnabled(true).
                    setControllerListener(new ImageLoadListener(this, progressBar, retry_btn)).
                    build()

                    ;

            zoomableImageView.setController(controller);
            ProgressBarDrawable progressBarDrawable = new CircularProgressDrawable();
            progressBarDrawable.setColor(Color.WHITE);
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .setProgressBarImage(progressBarDrawable)
                    .setRetryImage(R.drawable.ic_attach)
                    .setPlaceholderImage(R.drawable.attachment)
                    .build();
            zoomableImageView.setHierarchy(hierarchy);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Audio pages carry their AudioPlayer as the view tag. Releasing it here frees the
            // MediaPlayer when the pager drops the page, before the view is removed.
            if (object instanceof View && ((View) object).getTag() instanceof AudioPlayer) {
                ((AudioPlayer) ((View) object).getTag()).releasePlayer();
            }
            container.removeView((View) object);
        }

        @Override
        public int getCount() {


            // One page per cursor row.
            return cursor.getCount();

        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // The cursor is moved before any column is read. The type is then read again in each
            // branch condition, always from this same row.
            cursor.moveToPosition(position);
            // 1: image
            if (cursor.getInt(cursor.getColumnIndex("type")) == 1) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View imageLayout = inflater.inflate(R.layout.custom_image_gallery, null);
                bindImage(imageLayout, position);
                container.addView(imageLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                return imageLayout;
            // 2: video
            } else if (cursor.getInt(cursor.getColumnIndex("type")) == 2) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View styleLayout = inflater.inflate(R.layout.custom_play_video, null);
                ImageView playButton = (ImageView) styleLayout.findViewById(R.id.play);

                // The listener is given the adapter and the page position, not values read from
                // the row here.
                playButton.setOnClickListener(new PlaylistItemClickListener(this, position));
                String localThumbUrl = cursor.getString(cursor.getColumnIndex("localThumbUrl"));
                // Prefers the locally stored thumbnail and falls back to the remote thumbUrl when
                // localThumbUrl is null or empty.
                if (localThumbUrl == null || localThumbUrl.isEmpty()) {
                    localThumbUrl = cursor.getString(cursor.getColumnIndex("thumbUrl"));
                }

                View view = createDrawableFromView(styleLayout, localThumbUrl);

                container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                return view;
            // 3: audio
            } else if (cursor.getInt(cursor.getColumnIndex("type")) == 3) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View audioLayout = inflater.inflate(R.layout.audio_fragment, null);

                String mediaString = cursor.getString(cursor.getColumnIndex("localUrl"));
                // Prefers the local copy and uses the remote url column when localUrl is null or
                // empty.
                if (mediaString == null || mediaString.equals("")) {
                    mediaString = cursor.getString(cursor.getColumnIndex("url"));
                }
                Uri uri = Uri.parse(mediaString);

                // Only one audio is allowed to play at a time
                if (audioPlayer != null) {
                    // The previous player is only paused, not released. Its page keeps it until
                    // destroyItem or onDestroy releases it.
                    if (audioPlayer.player != null) {
                        if (audioPlayer.player.isPlaying()) {
                            audioPlayer.player.pause();
                        }
                    }
                }
                // The field now points to this page's player, so the next audio page that is built
                // pauses this one. start() prepares the media synchronously on this thread and
                // sets up the controls, but does not begin playback.
                audioPlayer = new AudioPlayer(audioLayout, uri);
                // The tag is how destroyItem and onDestroy find the player to release.
                audioLayout.setTag(audioPlayer);
                audioPlayer.start();
                container.addView(audioLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                return audioLayout;
            } else {
                return null;
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the view itself, because instantiateItem returns the view it
            // added.
            return view == object;
        }
    }

    /**
     * Shared by the adapter and onCreate; every read of it follows a moveToPosition or moveToNext
     * call.
     */
    Cursor cursor;
    /**
     * Player of the most recently built audio page, which the next audio page pauses.
     */
    AudioPlayer audioPlayer;
    Fragment fragment;
    int position = 0;
    /**
     * Holds the "images-list" extra, which is compared with each row's chatID to choose the first
     * page.
     */
    String chatIdList = "";
    String jid = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);
        viewPager = (HackyViewPager) findViewById(R.id.view_pager);
        Toolbar toolbar = (Toolbar) findViewById(com.welletra.happychat.R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        chatIdList = getIntent().getStringExtra("images-list");
        position = getIntent().getIntExtra("position", 0);
        jid = getIntent().getStringExtra("JID");
        // Only rows of this chat are returned, in the provider's default order, and that order is
        // also the page order.
        cursor = XmppService.application.getContentResolver().query(MessageProvider.MessageUris.contentUri, null, "jid=?", new String[]{jid}, null);
        viewPager.setAdapter(new GalleryPagerAdapter());

        if (cursor != null) {
            // Scans from the start for the first row whose chatID matches and opens the pager
            // there; if none matches, the pager stays on page 0. The cursor is left wherever the
            // scan stopped, and the adapter repositions it before each read.
            while (cursor.moveToNext()) {
                if (cursor.getString(cursor.getColumnIndex("chatID")).equals(chatIdList)) {
                    viewPager.setCurrentItem(cursor.getPosition());
                    break;
                }
            }
        }





    }



    @Override
    public void onBackPressed() {
        // Closes the cursor only when no fragment is attached, meaning the back press leaves the
        // activity rather than popping a VideoFragment. This keeps rows readable while a fragment
        // is shown.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList != null && fragmentList.size() == 0) {
            if(cursor != null) cursor.close();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Pages still attached to the pager may hold audio players; each one is found by its tag
        // and released here.
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            Object tag = viewPager.getChildAt(i).getTag();
            if (tag instanceof AudioPlayer) {
                ((AudioPlayer) tag).releasePlayer();
            }
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Goes through onBackPressed above, so the cursor is closed when leaving the activity.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    private ViewPager viewPager;
    public FragmentManager fragmentManager;
    public FragmentTransaction transaction;

    public class AudioPlayer {
        View view;
        ImageView playButton;
        SeekBar seekBar;
        TextView runTimeView;
        ImageView pauseButton;
        TextView totalTimeView;
        MediaPlayer player;
        Handler handler;
        Uri uri;
        /**
         * A single listener instance, set on every MediaPlayer this object prepares.
         */
        private OnCompletionListener completionListener = new GalleryCompletionListener(this);
        /**
         * Further completion listeners called by notifyCompletion; the list starts empty.
         */
        private ArrayList<OnCompletionListener> completionListeners = new ArrayList<>();


        /**
         * Progress task that play() posts through handler and releasePlayer removes.
         */
        Runnable progressUpdater = new GalleryProgressUpdater(this);

        public AudioPlayer(View view, Uri uri) {
            this.view = view;
            this.playButton = (ImageView) view.findViewById(R.id.play);
            this.seekBar = (SeekBar) view.findViewById(R.id.media_seekbar);
            this.runTimeView = (TextView) view.findViewById(R.id.run_time);
            this.pauseButton = (ImageView) view.findViewById(R.id.pause);
            this.totalTimeView = (TextView) view.findViewById(R.id.total_time);
            this.uri = uri;
        }

        /**
         * Formats a position in milliseconds as MM:SS. For example, 125000 ms gives 2 minutes and
         * 125 - 120 = 5 seconds, shown as "02:05". A layout without the view is skipped, and a
         * negative value throws.
         */
        void updateRunTime(int current) {
            if (runTimeView == null) {
                return;
            }
            if (current < 0) {
                throw new IllegalArgumentException("ERROR_PLAYTIME_CURRENT_NEGATIVE");
            }
            StringBuilder sb = new StringBuilder();

            sb.append(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(current), TimeUnit.MILLISECONDS.toSeconds(current) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(current))));


            runTimeView.setText(sb);
        }

        /**
         * Creates the MediaPlayer on the music stream, sets the uri and prepares it synchronously.
         * A failure in either step is printed and swallowed, so the player field is non-null
         * afterwards even when preparation failed.
         */
        private void prepareAudio(Context context) {
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);

            try {
                player.setDataSource(context, uri);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                player.prepare();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Set after prepare, using the shared completionListener.
            player.setOnCompletionListener(completionListener);

        }

        /**
         * Pending progress updates are removed first, so none runs after the player is released.
         * Setting the field to null makes later pause and play calls return early.
         */
        private void releasePlayer() {
            if (handler != null) {
                handler.removeCallbacks(progressUpdater);
            }
            if (player != null) {
                player.release();
                player = null;
            }
        }

        /**
         * Forwards a completion to each registered listener in insertion order; with none
         * registered, it does nothing.
         */
        void notifyCompletion(MediaPlayer mp) {
            for (OnCompletionListener l : completionListeners) {
                l.onCompletion(mp);
            }
        }

        private void setupSeekBar() {
            if (seekBar == null) {
                return;
            }
            // The seek bar range is the duration in milliseconds, so progress values are
            // milliseconds too; a 90 s clip gives a max of 90000.
            long duration = player.getDuration();
            seekBar.setMax((int) duration);
            seekBar.setProgress(0);
            seekBar.setOnSeekBarChangeListener(new GallerySeekListener(this));
        }

        private void showPauseButton() {
            if (playButton != null) {
                playButton.setVisibility(View.GONE);
            }
            if (pauseButton != null) {
                pauseButton.setVisibility(View.VISIBLE);
            }
        }

        final void showPlayButton() {
            if (playButton != null) {
                playButton.setVisibility(View.VISIBLE);
            }
            if (pauseButton != null) {
                pauseButton.setVisibility(View.GONE);
            }
        }

        private void updateTotalTime() {
            if (totalTimeView == null) {
                return;
            }
            long durMS = 0;

            StringBuilder sb = new StringBuilder();

            if (player != null) {
                try {
                    durMS = player.getDuration();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // MediaPlayer reports -1 when no duration is available, and that case leaves the
            // previous text. A duration of 0, including after a caught exception, clears the text.
            // For example, 61000 ms shows "01:01".
            if (durMS < 0) {
                return;
            }
            if (durMS != 0) {
                // formatting audio duration ( MM:SS )
                sb.append(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(durMS), TimeUnit.MILLISECONDS.toSeconds(durMS)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durMS))));
            }

            totalTimeView.setText(sb);
        }

        /**
         * Makes every control visible, both play and pause included; play() then hides the play
         * button through showPauseButton once playback starts.
         */
        private void showControls() {
            if (seekBar != null) {
                seekBar.setVisibility(View.VISIBLE);
            }
            if (runTimeView != null) {
                runTimeView.setVisibility(View.VISIBLE);
            }
            if (totalTimeView != null) {
                totalTimeView.setVisibility(View.VISIBLE);
            }
            if (playButton != null) {
                playButton.setVisibility(View.VISIBLE);
            }
            if (pauseButton != null) {
                pauseButton.setVisibility(View.VISIBLE);
            }
        }

        /**
         * prepareAudio must run first because updateTotalTime and setupSeekBar read the duration.
         * Playback is not started here; the play button's GalleryForwardListener is attached last.
         */
        public void start() {
            prepareAudio(view.getContext());
            updateTotalTime();
            updateRunTime(0);
            setupSeekBar();
            // Setting up the play button to start audio playback
            this.playButton.setOnClickListener(new GalleryForwardListener(this));
        }

        /**
         * Acts only while the player is playing, then switches the buttons back to play; once the
         * player is released, it does nothing.
         */
        public void pause() {
            if (player == null) {
                return;
            }
            if (player.isPlaying()) {
                player.pause();
                showPlayButton();
            }
        }

        /**
         * Creates a new Handler on the calling thread, which must have a Looper, then checks the
         * views and the uri. A released player returns quietly. Otherwise the progress updater
         * first runs after 100 ms, the controls are shown, and playback starts unless it is
         * already running, after which only the pause button stays visible.
         */
        public void play() {
            this.pauseButton.setOnClickListener(new GalleryBackListener(this));
            handler = new Handler();
            if (playButton == null) {
                throw new IllegalStateException("ERROR_PLAYVIEW_NULL");
            }
            if (uri == null) {
                throw new IllegalStateException("Uri cannot be null. Call init() before calling this method");
            }
            if (player == null) {
                return;
            }

            handler.postDelayed(progressUpdater, 100);
            showControls();
            if (player.isPlaying()) {
                return;
            }
            player.start();
            showPauseButton();
        }


    }
}
