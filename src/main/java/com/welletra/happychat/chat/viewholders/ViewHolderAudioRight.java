/*
 * Shows one outgoing voice message in a chat row and plays it through the player from
 * AudioPlayer.getInstance(). bind reads the message row and the first media row from two cursors.
 * It fills in the date, status icon, total length and upload state, and stores the media URI that
 * play needs. A tap on play either starts an upload (state 1) or plays (states 2 and 3). play
 * switches the player to this file when its source differs, prepares it, sets up the seek bar and
 * starts it, while the handler drives the progress updater; pause and the completion listener
 * return the row to its play-button state.
 */
package com.welletra.happychat.chat.viewholders;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.resources.MessageStatusIcons;
import app.audio.AudioPlayer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welletra.happiestrecyclerview.BaseViewHolder;
import com.welletra.happychat.media.MediaUtils;
import com.welletra.happychat.media.uploader.UploadDocumentsService;
import com.welletra.happychat.models.ChatMessage;
import com.welletra.happychat.models.ChatMessage2;
import com.welletra.happychat.provider.MessageProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import net.selnenia.myteacher.R;

import org.parceler.Parcels;

public class ViewHolderAudioRight extends BaseViewHolder {


    /**
     * Filled by bind from the message row, together with creationDate, and passed on when an
     * upload is started.
     */
    String chatId, jid;
    ChatMessage message;
    /**
     * Stays null until the first play, so pause does nothing before then.
     */
    AudioPlayer player;
    @BindView(2131427598)
    ImageView mPlayButton;
    @BindView(2131427587)
    ImageView mPauseButton;

    @BindView(R.id.date)
    public AppCompatTextView date;
    @BindView(2131427678)
    public ImageView statusImage;
    @BindView(2131427554)
    SeekBar mSeekBar;
    @BindView(2131427626)
    TextView mRunTime;
    @BindView(2131427715)
    TextView mTotalTime;

    @BindView(2131427732)
    ImageView uploadBtn;

    @BindView(2131427602)
    ProgressBar progressBar;

    @BindView(2131427605)
    RelativeLayout progressLayout;
    /**
     * Set only by bind from the media row's localUrl, and play throws while it is null. If a later
     * bind finds no media row, it keeps the previous row's value.
     */
    Uri mediaUri;
    private ArrayList<MediaPlayer.OnCompletionListener> completionListeners
            = new ArrayList<>();
    String creationDate;
    int position;
    /**
     * Upload state from the media row: 1 makes a play tap start an upload, while 2 and 3 make it
     * play. updateUploadViews maps each value to the views shown.
     */
    int uploadState;
    View rootView;

    /**
     * Created in the constructor; it posts and removes progressUpdater.
     */
    Handler handler;
    /**
     * Set by prepareMedia; play gives up starting while it is false.
     */
    private boolean prepared;

    public ViewHolderAudioRight(View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.rootView = view;

        handler = new Handler();
    }


    /**
     * Redraws elapsed time and seek position every 100 ms while the player plays.
     */
    Runnable progressUpdater = new AudioRightProgressRunnable(this);

    /**
     * Errors from setDataSource and prepare are only printed and leave prepared false. The
     * completion listener is attached either way.
     */
    private void prepareMedia(Context context) {
        // Reset before trying, so a true left over from an earlier file cannot survive a failed
        // prepare.
        prepared = false;
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            player.setDataSource(context, mediaUri);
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
            prepared = true;
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        player.setOnCompletionListener(completionListener);
    }

    /**
     * At end of playback this rewinds the UI to 0, shows play, forwards to extra listeners and
     * stops the 100 ms updater.
     */
    private MediaPlayer.OnCompletionListener completionListener = new AudioCompletionListener(this);

    /**
     * Passes the finished player to each listener in completionListeners, in insertion order.
     */
    void notifyCompletion(MediaPlayer mp) {
        for (MediaPlayer.OnCompletionListener listener : completionListeners) {
            listener.onCompletion(mp);
        }
    }

    /**
     * Writes minutes and leftover seconds, zero-padded. For 125000 ms that is 2 minutes and 125 -
     * 120 = 5 seconds, so "02:05". Minutes are not wrapped at 60, so 3725000 ms shows "62:05". The
     * method returns early once unbind has cleared the view.
     */
    final void setRunTime(int currentTimeMillis) {

        if (mRunTime == null) {
            return;
        }
        if (currentTimeMillis < 0) {
            throw new IllegalArgumentException("ERROR_PLAYTIME_CURRENT_NEGATIVE");
        }

        StringBuilder sb = new StringBuilder();
        sb.append(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes((long)
                currentTimeMillis), (TimeUnit.MILLISECONDS.toSeconds((long) currentTimeMillis) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) currentTimeMillis)))));

        mRunTime.setText(sb);
    }

    /**
     * Called only from play, after prepare succeeded.
     */
    private void configureSeekBar() {
        if (mSeekBar == null) {
            return;
        }

        // The duration in ms becomes the bar's max, so progress values are playback positions in
        // ms, which play's seekTo relies on.
        long i = player.getDuration();
        mSeekBar.setMax((int) i);
        mSeekBar.setProgress(0);

        // The player seeks when the user lets go of the thumb.
        mSeekBar.setOnSeekBarChangeListener(new AudioSeekBarListener(this));
    }

    private void showPauseButton() {
        if (mPlayButton != null) {
            mPlayButton.setVisibility(View.GONE);
        }
        if (mPauseButton != null) {
            mPauseButton.setVisibility(View.VISIBLE);
        }
    }

    final void showPlayButton() {
        if (mPlayButton != null) {
            mPlayButton.setVisibility(View.VISIBLE);
        }
        if (mPauseButton != null) {
            mPauseButton.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the player's duration; any exception is printed and treated as zero. A negative
     * duration leaves the text unchanged, and zero empties it.
     */
    private void updateTotalTime() {
        if (mTotalTime == null) {
            return;
        }

        StringBuilder sb = new StringBuilder();

        long totalTimeMillis = 0;
        try {
            if (player != null) {
                totalTimeMillis = player.getDuration();

            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (totalTimeMillis < 0) {
            return;
        }


        if (totalTimeMillis != 0) {
            sb.append(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(totalTimeMillis),
                    TimeUnit.MILLISECONDS.toSeconds(totalTimeMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(totalTimeMillis))));
        }

        mTotalTime.setText(sb);
    }

    /**
     * Shows both play and pause at once; play then hides one of them through showPauseButton or
     * showPlayButton.
     */
    private void showPlaybackViews() {
        if (mSeekBar != null) {
            mSeekBar.setVisibility(View.VISIBLE);
        }
        if (mRunTime != null) {
            mRunTime.setVisibility(View.VISIBLE);
        }

        if (mTotalTime != null) {
            mTotalTime.setVisibility(View.VISIBLE);
        }
        if (mPlayButton != null) {
            mPlayButton.setVisibility(View.VISIBLE);
        }

        if (mPauseButton != null) {
            mPauseButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps the message row's status code to an icon: 1 sending, 2 done, 3 done_all, 4 read. Any
     * other value, such as 0, also gets the sending icon.
     */
    public int getStatusIcon(int st) {
        switch (st) {
            case 1:
                return MessageStatusIcons.sending_icon;
            case 2:
                return MessageStatusIcons.done;
            case 3:
                return MessageStatusIcons.done_all;
            case 4:
                return MessageStatusIcons.read;
            default:
                return MessageStatusIcons.sending_icon;

        }
    }


    /**
     * State 3 hides the progress and upload views, 2 shows the spinner inside the layout, and 1
     * shows the layout with the upload button. Other values change nothing, so a recycled row
     * keeps the views of the state it showed before.
     */
    void updateUploadViews() {
        switch (uploadState) {

            case 3:
                progressBar.setVisibility(View.GONE);
                progressLayout.setVisibility(View.GONE);
                uploadBtn.setVisibility(View.GONE);
                break;
            case 2:
                progressBar.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.VISIBLE);
                uploadBtn.setVisibility(View.GONE);
                break;
            case 1:
                progressBar.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
                uploadBtn.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Precondition: messageCursor has a row at position, and mediaCursor belongs to this call
     * alone because it is closed at the end; messageCursor is left open. creationDate must be
     * numeric text, or Long.parseLong throws.
     */
    public void bind(Cursor mediaCursor, Cursor messageCursor, int position) {
        this.position = position;
        messageCursor.moveToPosition(position);
        chatId = messageCursor.getString(messageCursor.getColumnIndex("idChat"));
        jid = messageCursor.getString(messageCursor.getColumnIndex("JID"));
        creationDate = messageCursor.getString(messageCursor.getColumnIndex("creationDate"));
        statusImage.setImageResource(getStatusIcon(messageCursor.getInt(messageCursor.getColumnIndex("status"))));
        date.setText(MediaUtils.getTimeString(Long.parseLong(creationDate)));
        if (mediaCursor.moveToFirst()) {
            String path = mediaCursor.getString(mediaCursor.getColumnIndex("localUrl"));

            if (!path.startsWith(ContentResolver.SCHEME_FILE))
                path = "file://" + path;

            mediaUri = Uri.parse(path);
            uploadState = mediaCursor.getInt(mediaCursor.getColumnIndex("uploadState"));
            message = MessageProvider.fromCursor(mediaCursor);

            // no stored length yet: read it from the file and save it
            if (mediaCursor.getString(mediaCursor.getColumnIndex("length")) == null || mediaCursor.getString(mediaCursor.getColumnIndex("length")).equals("")) {


                // The duration in milliseconds is saved to "length" so later binds take the else
                // branch and skip reading the file.
                Long totalTimeMillis = Long.parseLong(AudioPlayer.readDurationMillis(mediaUri));
                mTotalTime.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(totalTimeMillis),
                        TimeUnit.MILLISECONDS.toSeconds(totalTimeMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(totalTimeMillis))));
                ContentValues cv = new ContentValues();
                cv.put("length", totalTimeMillis.toString());
                // Only the row whose idMedia matches this media row is updated; notifyChange then
                // tells observers of the message URI that the data changed.
                rootView.getContext().getContentResolver().update(MessageProvider.MessageUris.contentUri, cv, "idMedia=?", new String[]{String.valueOf(mediaCursor.getString(mediaCursor.getColumnIndex("idMedia")))});
                rootView.getContext().getContentResolver().notifyChange(MessageProvider.MessageUris.contentUri, null, false);

            } else {

                // The stored length is read back as milliseconds, so "65000" shows 01:05.
                Long totalTimeMillis = mediaCursor.getLong(mediaCursor.getColumnIndex("length"));

                mTotalTime.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(totalTimeMillis),
                        TimeUnit.MILLISECONDS.toSeconds(totalTimeMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(totalTimeMillis))));

            }
        }
        updateUploadViews();
        mediaCursor.close();
    }


    /**
     * The play button is shown even when the player was already paused.
     */
    public void pause() {
        if (player == null)
            return;
        if (player.isPlaying())
            player.pause();
        showPlayButton();
    }

    /**
     * Requires bind to have set mediaUri, and the first call fetches the player. The updater is
     * posted before preparing so it runs once playback starts, and it is removed again if
     * preparing fails.
     */
    public void play() {

        if (mPlayButton == null) {
            throw new IllegalStateException("ERROR_PLAYVIEW_NULL");
        }
        if (mediaUri == null) {
            throw new IllegalStateException("Uri cannot be null. Call init() before calling this method");
        }
        if (player == null)
            player = AudioPlayer.getInstance();

        handler.postDelayed(progressUpdater, 100);

        showPlaybackViews();
        // the shared player switched to this item's file: stop the previous one and prepare this one
        if (player.updateSource(mediaUri.getPath())) {
            // Fires whatever completion listener the player holds before the reset, so the row
            // that was playing can go back to its play state.
            if (player.completionListener != null) {
                player.completionListener.onCompletion(player);
            }
            if (player.isPlaying())
                player.pause();
            player.reset();
            prepareMedia(rootView.getContext());
            // A failed setDataSource or prepare shows up only here: the updater is stopped and the
            // play button is restored.
            if (!prepared) {
                handler.removeCallbacks(progressUpdater);
                showPlayButton();
                return;
            }
            updateTotalTime();
            setRunTime(0);
            configureSeekBar();
        } else {
            // Same source as before: when stopped, playback resumes from the seek bar's position
            // in ms; when already playing, the method returns early.
            if (!player.isPlaying())
                player.seekTo(mSeekBar.getProgress());
            else
                return;
        }
        player.start();

        showPauseButton();
    }


    @OnClick(2131427587)
    void pauseAudio() {
        pause();
    }

    /**
     * In state 1 the tap wraps the message in a one-item bundle with empty text and starts
     * UploadDocumentsService instead of playing. States 2 and 3 play, and other values do nothing.
     */
    @OnClick(2131427598)
    void playAudio() {

        switch (uploadState) {
            case 1:


                ArrayList<ChatMessage> messages = new ArrayList<>();
                ChatMessage2 messageBundle = new ChatMessage2();
                messageBundle.setText("");
                messageBundle.setMessages(messages);
                messages.add(message);
                UploadDocumentsService.start(rootView.getContext(), chatId, message.getId(), message.getUrl(), Parcels.wrap(messageBundle), jid, creationDate, message.getMediaType());
                break;
            case 2:
            case 3:
                play();
                break;
        }


    }


    /**
     * Starts the same upload as playAudio's state 1 whatever the state, so message must already be
     * set by bind.
     */
    @OnClick(2131427732)
    void upload() {

        ArrayList<ChatMessage> messages = new ArrayList<>();
        ChatMessage2 messageBundle = new ChatMessage2();
        messageBundle.setText("");
        messageBundle.setMessages(messages);
        messages.add(message);
        UploadDocumentsService.start(rootView.getContext(), chatId, message.getId(), message.getUrl(), Parcels.wrap(messageBundle), jid, creationDate, message.getMediaType());


    }

}
