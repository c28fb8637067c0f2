/*
 * Shows one incoming audio message as a chat list row and runs its download and playback. bind
 * reads the message and its media-transfer row from two cursors and fills the date, nickname and
 * duration labels. It also sets uploadState, which updateButtons turns into enabled controls or a
 * progress overlay. Clicks move the row through states: upload starts a download and writes state
 * 2, and playAudio either cancels that download or starts playback. The DownloadListener callbacks
 * write state 3 or 1 back through MessageProvider. Playback uses the player from
 * AudioPlayer.getInstance(), which is switched to this row's uri and prepared again whenever the
 * source changes.
 */
package com.welletra.happychat.chat.viewholders;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welletra.happiestrecyclerview.BaseViewHolder;
import com.welletra.happychat.media.MediaUtils;
import com.welletra.happychat.models.ChatMessage;
import com.welletra.happychat.provider.MessageProvider;
import com.welletra.happychat.xmpp.XmppService;
import com.lib.apps2you.filedownloader.DownloadRequest;
import com.lib.apps2you.filedownloader.FileDownloader;

import app.audio.AudioPlayer;
import app.download.DownloadHub;
import app.download.DownloadListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import net.selnenia.myteacher.R;

/**
 * Each DownloadListener callback first checks matchesTask, so only a download whose URL equals
 * this row's message URL changes anything.
 */
public class ViewHolderAudioLeft extends BaseViewHolder implements DownloadListener {
    @BindView(R.id.nickNameTV)
    TextView nickNameTV;
    @BindView(R.id.play)
    ImageView mPlayButton;
    @BindView(R.id.pause)
    ImageView mPauseButton;
    @BindView(R.id.date)
    AppCompatTextView mDate;
    @BindView(R.id.total_time)
    TextView mTotalTime;
    @BindView(R.id.run_time)
    TextView mRunTime;
    @BindView(R.id.media_seekbar)
    SeekBar mSeekBar;
    @BindView(R.id.progress_layout)
    RelativeLayout progressLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.uploading_image)
    ImageView uploadBtn;
    /**
     * File URI of the local audio. It stays null until bind finds a localUrl, and startPlayback
     * throws without it.
     */
    Uri uri;
    String jid, chatId, creationDate;
    AudioPlayer audioPlayer;
    /**
     * Listeners that notifyCompletion calls, in list order.
     */
    private ArrayList<MediaPlayer.OnCompletionListener> listeners = new ArrayList();
    Runnable progressRunnable = new AudioLeftProgressRunnable(this);
    private MediaPlayer.OnCompletionListener completionListener = new AudioLeftCompletionListener(this);
    /**
     * The no-argument Handler posts to the looper of the thread that built the holder;
     * startPlayback uses it to schedule progressRunnable.
     */
    Handler handler;

    View itemView;
    public ViewHolderAudioLeft(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        handler = new Handler();
    }


    /**
     * Formats elapsed time as mm:ss. For example, 125000 ms gives 2 minutes and 125 - 120 = 5
     * seconds, shown as "02:05". Negative input throws, and a missing view makes the call a no-op.
     */
    void showRunTime(int millis) {
        if (this.mRunTime == null) {
            return;
        }
        if (millis < 0) {
            throw new IllegalArgumentException("ERROR_PLAYTIME_CURRENT_NEGATIVE");
        }
        StringBuilder builder = new StringBuilder();
        String formatted = String.format("%02d:%02d", new Long[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes((long) millis)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds((long) millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) millis)))});
        builder.append(formatted);
        this.mRunTime.setText(builder);
    }
    /**
     * A failure at either step is only logged, so a failed setDataSource still leads to prepare(),
     * and the completion listener is set in every case. prepare() is synchronous, so the duration
     * can be read once it returns.
     */
    private void prepareAudio(Context context) {
        this.audioPlayer.setAudioStreamType(3);

        try {
            this.audioPlayer.setDataSource(context, this.uri);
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
            this.audioPlayer.prepare();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.audioPlayer.setOnCompletionListener(completionListener);
    }

    void notifyCompletion(MediaPlayer player) {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            ((MediaPlayer.OnCompletionListener)iterator.next()).onCompletion(player);
        }

    }
    /**
     * Sets the seek bar range to the track duration in milliseconds, so progress values are
     * positions in ms. It must run after prepareAudio, because the duration comes from the
     * prepared player.
     */
    private void setupSeekBar() {
        if (this.mSeekBar == null) {

        } else {
            long duration = this.audioPlayer.getDuration();
            this.mSeekBar.setMax((int)duration);
            this.mSeekBar.setProgress(0);
            this.mSeekBar.setOnSeekBarChangeListener(new AudioLeftSeekBarListener(this));
        }
    }

    /**
     * 8 is View.GONE, so this hides play and shows pause.
     */
    private void showPauseButton() {
        if (this.mPlayButton != null) {
            this.mPlayButton.setVisibility(8);
        }

        if (this.mPauseButton != null) {

            this.mPauseButton.setVisibility(View.VISIBLE);
        }

    }

    final void showPlayButton() {
        if (this.mPlayButton != null) {
            this.mPlayButton.setVisibility(View.VISIBLE);
        }

        if (this.mPauseButton != null) {
            this.mPauseButton.setVisibility(8);
        }

    }
    /**
     * A null player, or an exception from getDuration, gives a duration of 0. That leaves the
     * label empty rather than showing "00:00"; a negative duration throws.
     */
    private void showTotalTime() {
        if (this.mTotalTime == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();

        long duration;
        if (this.audioPlayer != null) {
            try {
                duration = (long)this.audioPlayer.getDuration();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                duration = 0L;
            } catch (Exception e) {
                e.printStackTrace();
                duration = 0L;
            }
        } else {
            duration = 0L;
        }

        if (duration < 0L) {
            throw new IllegalArgumentException("ERROR_PLAYTIME_TOTAL_NEGATIVE");
        }

        if (duration != 0L) {

            String formatted = String.format("%02d:%02d", new Long[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(duration)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)))});
            builder.append(formatted);
        }

        this.mTotalTime.setText(builder);
    }
    /**
     * Makes both play and pause visible; startPlayback then hides one of them through
     * showPauseButton or showPlayButton.
     */
    private void showControls() {
        if (this.mSeekBar != null) {
            this.mSeekBar.setVisibility(View.VISIBLE);
        }

        if (this.mRunTime != null) {
            this.mRunTime.setVisibility(View.VISIBLE);
        }

        if (this.mTotalTime != null) {
            this.mTotalTime.setVisibility(View.VISIBLE);
        }

        if (this.mPlayButton != null) {
            this.mPlayButton.setVisibility(View.VISIBLE);
        }

        if (this.mPauseButton != null) {
            this.mPauseButton.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Drives the controls: 1 shows the download button, 2 shows the progress bar, and 3 enables
     * play and pause. A value of 0, or any other value, leaves the views as they were.
     */
    int uploadState;
    /**
     * Read from the transfer row's idDownloader column and passed to DownloadHub.cancelDownload
     * when play is clicked in state 2.
     */
    long downloadId;

    ChatMessage message;
    /**
     * Only set to true in this class and never cleared, so each holder registers with DownloadHub
     * at most once.
     */
    private boolean listening;

    void updateButtons() {
        // States 1 and 2 disable play and pause while the overlay is visible, and state 3 hides
        // the overlay again.
        switch (uploadState) {
            case 0:
                break;
            case 1:
                mPlayButton.setEnabled(false);
                mPauseButton.setEnabled(false);
                uploadBtn.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                mPlayButton.setEnabled(false);
                mPauseButton.setEnabled(false);
                uploadBtn.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                mPlayButton.setEnabled(true);
                mPauseButton.setEnabled(true);
                uploadBtn.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                progressLayout.setVisibility(View.GONE);
                break;
            }
    }

    int position;
    /**
     * msgCursor needs a row at pos, and creationDate must parse with Long.parseLong, or this
     * throws. The method closes mediaTransferCursor, so the caller must not reuse it; msgCursor is
     * left open.
     */
    public void bind(Cursor mediaTransferCursor, Cursor msgCursor, int pos) {

        position = pos;
        msgCursor.moveToPosition(pos);
        chatId = msgCursor.getString(msgCursor.getColumnIndex("idChat"));
        jid = msgCursor.getString(msgCursor.getColumnIndex("JID"));
        creationDate = msgCursor.getString(msgCursor.getColumnIndex("creationDate"));
        mDate.setText(MediaUtils.getTimeString(Long.parseLong(creationDate)));

        //show nickname if this is a group chat
        String from = "" + msgCursor.getString(msgCursor.getColumnIndex("JID"));
        // A JID containing "conference" counts as a group chat. The COLOR value must be a string
        // Color.parseColor accepts, or it throws.
        if (from.contains("conference")) {
            nickNameTV.setText(msgCursor.getString(msgCursor.getColumnIndex("NICKNAME")));
            nickNameTV.setVisibility(View.VISIBLE);
            nickNameTV.setTextColor(Color.parseColor(msgCursor.getString(msgCursor.getColumnIndex("COLOR"))));
        }
        // Cleared first, so that with an empty transfer cursor the holder keeps nothing from the
        // row it showed before.
        uri = null;
        uploadState = 0;
        message = null;
        if (mediaTransferCursor.moveToFirst()) {
            String localUrl = mediaTransferCursor.getString(mediaTransferCursor.getColumnIndex("localUrl"));

            if (localUrl != null)
                uri = Uri.parse(localUrl.startsWith("file") ? localUrl: "file://" + localUrl);
            uploadState = mediaTransferCursor.getInt(mediaTransferCursor.getColumnIndex("uploadState"));
            downloadId = mediaTransferCursor.getLong(mediaTransferCursor.getColumnIndex("idDownloader"));
            message = MessageProvider.fromCursor(mediaTransferCursor);

            if ((uploadState == 1 || uploadState == 2) && !listening) {
                listening = true;
                DownloadHub.getInstance().addListener(this);
            }
            }


        // The transfer cursor is still on the first row from moveToFirst. A non-empty length, in
        // ms, takes priority; for example, "65000" shows "01:05". Otherwise the duration is read
        // from the file at uri, and with neither the label is not changed.
        if (mediaTransferCursor.getCount() > 0 && mediaTransferCursor.getString(mediaTransferCursor.getColumnIndex("length")) != null
                && !mediaTransferCursor.getString(mediaTransferCursor.getColumnIndex("length")).equals("")) {
            Long length = mediaTransferCursor.getLong(mediaTransferCursor.getColumnIndex("length"));
            mTotalTime.setText(String.format("%02d:%02d", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(length)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(length) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(length)))}));
        }else if (uri != null) {
            mTotalTime.setText(AudioPlayer.readDuration(uri));
        }

        updateButtons();
        mediaTransferCursor.close();
    }

    @Override
    public void onFinished(DownloadRequest downloadRequest) {
        // matchesTask returning true guarantees message is non-null before message.getId().
        if(!matchesTask(downloadRequest))
            return;

        // The finished download moves the row to state 3 and stores the downloaded file's path,
        // which the player plays.
        MessageProvider.updateStatus(XmppService.application, message.getId(), 3, downloadRequest.getRequest().getDestinationPath());
    }

    @Override
    public void onProgress(DownloadRequest downloadRequest, int i) {
        if(!matchesTask(downloadRequest))
            return;
    }

    @Override
    public void onError(DownloadRequest downloadRequest, FileDownloader.DownloadError error) {
        if(!matchesTask(downloadRequest))
            return;
        // A download error moves the row back to state 1 with the request's save directory.
        MessageProvider.updateStatus(XmppService.application, message.getId(), 1, downloadRequest.getSaveDirectory());
    }

    @Override
    public void onResumed(DownloadRequest downloadRequest) {
        if(!matchesTask(downloadRequest))
            return;
    }

    /**
     * Only pauses a player that is playing; progressRunnable stays scheduled.
     */
    public void pausePlayback() {
        if (this.audioPlayer == null) {

        } else {
            if (this.audioPlayer.isPlaying()) {
                this.audioPlayer.pause();
                this.showPlayButton();
            }

        }
    }
    /**
     * Throws before doing anything if the play view or uri is missing. Otherwise it schedules
     * progress updates, prepares the player again when the source changed, then starts it and
     * shows the pause button.
     */
    public void startPlayback() {
        if (this.mPlayButton == null) {
            throw new IllegalStateException("ERROR_PLAYVIEW_NULL");
        } else if (this.uri == null) {
            throw new IllegalStateException("Uri cannot be null. Call init() before calling this method");
        } else {

            if (this.audioPlayer == null) {
                this.audioPlayer = AudioPlayer.getInstance();
            }

            // Posted before the source check, so it is scheduled even when the already-playing
            // branch returns early.
            this.handler.postDelayed(this.progressRunnable, 100L);

            this.showControls();
            boolean sourceChanged = this.audioPlayer.updateSource(this.uri.getPath());
            if (sourceChanged) {
                // The listener held by the player before the switch gets onCompletion before the
                // player is paused and reset.
                MediaPlayer.OnCompletionListener previousListener = this.audioPlayer.completionListener;
                if (previousListener != null) {
                    previousListener.onCompletion(this.audioPlayer);
                }

                if (this.audioPlayer.isPlaying()) {
                    this.audioPlayer.pause();
                }

                // MediaPlayer accepts setDataSource only in the idle state that reset() returns
                // to. Without this, prepareAudio fails on a player that still holds another
                // source.
                this.audioPlayer.reset();
                this.prepareAudio(itemView.getContext());
                this.showTotalTime();
                this.showRunTime(0);
                this.setupSeekBar();
            } else if (this.audioPlayer.isPlaying()) {
                this.showPauseButton();
                return;
            }

            // start throws IllegalStateException if preparation failed. The progress callback is
            // then removed and the play button restored.
            try {
                this.audioPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                this.handler.removeCallbacks(this.progressRunnable);
                this.showPlayButton();
                return;
            }
            this.showPauseButton();
        }
    }

    /**
     * message is set only when bind found a transfer row; without one nothing matches. The
     * comparison ignores case.
     */
    public boolean matchesTask(DownloadRequest task) {
        return message != null && task.getRequest().getUrl().equalsIgnoreCase(message.getUrl());
    }

    @OnClick(R.id.pause)
    void pauseAudio() {
        pausePlayback();
    }

    @OnClick(R.id.play)
    void playAudio() {
        // States 0 and 1 ignore the click, state 2 cancels the running download, and state 3
        // plays.
        switch (uploadState) {
            case 0:
                break;
            case 1:

                break;
            case 2:
                try {
                    DownloadHub.getInstance().cancelDownload(downloadId);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If cancelling throws, the row goes back to state 1 with the message's stored
                    // file path.
                    MessageProvider.updateStatus(XmppService.application, message.getId(), 1, message.getFilePath());
                }
                break;
            case 3:
                startPlayback();
                break;
        }
    }

    /**
     * Builds the target file from the public DCIM folder, MediaUtils.folderPath and the current
     * millis plus ".mp4". It writes state 2 with that path before the download starts. The
     * returned id is then saved through setDownloaderId. message must be non-null, which bind
     * ensures only when a transfer row exists.
     */
    @OnClick(R.id.uploading_image)
    void upload() {

            File recentPhoto = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    ,MediaUtils.folderPath);
            String fileName = "" + System.currentTimeMillis() + ".mp4";
            String path = recentPhoto.getPath();
            MessageProvider.updateStatus(XmppService.application, message.getId(), 2, path + "/" +fileName);
            Long id = DownloadHub.getInstance().startDownload(message.getUrl(), path, fileName);
            MessageProvider.setDownloaderId(itemView.getContext(), message.getId(), "" + id);
        }
}
