/*
 * Shows a received video message in the chat list and drives its download. bind reads the message
 * row from one cursor and the video's details from another, then updateState turns the stored
 * uploadState into the overlay: 0 compressing, 1 downloadable, 2 downloading, 3 playable. Tapping
 * the thumbnail starts, cancels or opens the video, depending on that state. The DownloadListener
 * callbacks from DownloadHub write the outcome to MessageProvider, and each callback first checks
 * that the request's URL belongs to this holder's message.
 */
package com.welletra.happychat.chat.viewholders;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import at.grabner.circleprogress.CircleProgressView;

import app.resources.MessageStatusIcons;
import app.download.DownloadHub;
import app.download.DownloadListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welletra.happiestrecyclerview.BaseViewHolder;
import com.welletra.happychat.media.GalleryActivity;
import com.welletra.happychat.media.MediaUtils;
import com.welletra.happychat.models.ChatMessage;
import com.welletra.happychat.provider.MessageProvider;
import com.welletra.happychat.xmpp.XmppService;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lib.apps2you.filedownloader.DownloadRequest;
import com.lib.apps2you.filedownloader.FileDownloader;

import java.io.File;

import net.selnenia.myteacher.R;

import pl.droidsonroids.gif.GifTextView;

public class ViewHolderVideoLeft extends BaseViewHolder  implements DownloadListener {
    @BindView(R.id.nickNameTV)
    TextView nickNameTV;
    @BindView(R.id.date)
    public
    AppCompatTextView date;
    @BindView(R.id.text_downloader)
    public
    AppCompatTextView textView;
    @BindView(R.id.loader)
    public
    CircleProgressView loader;
    @BindView(R.id.image)
    public SimpleDraweeView image;
    @BindView(R.id.play)
    public ImageView play;
    @BindView(R.id.text)
    public
    AppCompatTextView text;
    @BindView(R.id.gif_image)
    public
    GifTextView gifTextView;
    /**
     * Downloader request id read from the idDownloader column; a tap in state 2 cancels the
     * download through it.
     */
    long downloadId;
    View rootView;
    /**
     * Row index given to bind; it is also passed to the gallery as the position extra.
     */
    int position;
    String jid;
    String chatId;
    ChatMessage message;
    /**
     * Stored transfer state read in bind. It selects both the overlay in updateState and the
     * action in showBigImage.
     */
    int uploadState;
    /**
     * Set once this holder registers with DownloadHub, so binding it again does not add it as a
     * listener a second time.
     */
    private boolean listening;

    public ViewHolderVideoLeft(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rootView = itemView;
    }

    /**
     * Sets the play icon, animated gif, label and progress ring for the current uploadState.
     * Values outside 0 to 3 leave the views as they were.
     */
    void updateState() {
        switch (uploadState) {
            case 0:
                play.setImageResource(MessageStatusIcons.ic_video_play);
                gifTextView.setVisibility(View.GONE);
                play.setVisibility(View.VISIBLE);
                textView.setText("COMPRESSING");
                textView.setVisibility(View.VISIBLE);
                break;
            case 1:
                play.setImageResource(MessageStatusIcons.chat_download);
                gifTextView.setVisibility(View.GONE);
                play.setVisibility(View.VISIBLE);
                textView.setText("Download");
                textView.setVisibility(View.VISIBLE);
                loader.setVisibility(View.GONE);
                break;
            case 2:
                play.setImageResource(MessageStatusIcons.chat_download);
                gifTextView.setVisibility(View.VISIBLE);
                play.setVisibility(View.GONE);
                textView.setText("DOWNLOADING");
                loader.setVisibility(View.VISIBLE);
                break;
            case 3:
                play.setImageResource(MessageStatusIcons.chat_play);
                gifTextView.setVisibility(View.GONE);
                play.setVisibility(View.VISIBLE);
                textView.setText("");
                textView.setVisibility(View.GONE);
                loader.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Fills the row from allMesages at index and from the first row of chatCrsor, which holds the
     * thumbnail, chat id, state and downloader id. chatCrsor is closed at the end, so the caller
     * must not use it afterwards; allMesages is only moved to the index.
     */
    public void bind(Cursor chatCrsor, final Cursor allMesages, int index) {
        position = index;
        allMesages.moveToPosition(position);

        text.setText(allMesages.getString(allMesages.getColumnIndex("message")));
        // A caption made only of whitespace hides the caption view.
        if (text.getText().toString().trim().isEmpty())
            text.setVisibility(View.GONE);
        else
            text.setVisibility(View.VISIBLE);
        jid = allMesages.getString(allMesages.getColumnIndex("JID"));

        String creationDate = allMesages.getString(allMesages.getColumnIndex("creationDate"));
        // creationDate is stored as a string; Long.parseLong throws NumberFormatException if it is
        // null or not numeric.
        date.setText(MediaUtils.getTimeString(Long.parseLong(creationDate)));


        if (chatCrsor.moveToFirst()) {

            String imageUrl = chatCrsor.getString(chatCrsor.getColumnIndex("thumbUrl"));
            if (imageUrl != null) {
                if (!imageUrl.startsWith("http"))
                    imageUrl = "file://" + imageUrl;
                Uri gifUri = Uri.parse(imageUrl);


                image.setImageURI(gifUri);
            }

            chatId = chatCrsor.getString(chatCrsor.getColumnIndex("chatID"));
            uploadState = chatCrsor.getInt(chatCrsor.getColumnIndex("uploadState"));
            downloadId = chatCrsor.getLong(chatCrsor.getColumnIndex("idDownloader"));
            // message is only set here, and the download callbacks and the tap handler rely on it,
            // so chatCrsor must have a row before any of them runs.
            message = MessageProvider.fromCursor(chatCrsor);

            // listen for download updates while the video is not downloaded yet
            final int status = uploadState;
            if ((status == 1 || status == 2) && !listening) {
                // Registration happens only for states 1 and 2, and only once per holder instance.
                listening = true;
                DownloadHub.getInstance().addListener(this);
            }
        }
        text.setText(allMesages.getString(allMesages.getColumnIndex("message")));

        // Prefixing with "" turns a null JID into the text "null", so contains cannot throw.
        String sender = "" + allMesages.getString(allMesages.getColumnIndex("JID"));
        // JIDs containing "conference" show the sender's nickname and colour. Other rows leave
        // nickNameTV as it was. Color.parseColor throws IllegalArgumentException on a colour
        // string it cannot parse.
        if (sender.contains("conference")) {

            nickNameTV.setText(allMesages.getString(allMesages.getColumnIndex("NICKNAME")));
            nickNameTV.setVisibility(View.VISIBLE);
            nickNameTV.setTextColor(Color.parseColor(allMesages.getString(allMesages.getColumnIndex("COLOR"))));
        }
        // If chatCrsor had no row, uploadState keeps the value from the previous bind.
        updateState();
        chatCrsor.close();
    }


    /**
     * Only storage changes here; updateState runs only from bind, so the playable overlay appears
     * when the row is next bound.
     */
    @Override
    public void onFinished(DownloadRequest downloadRequest) {
        if (!isCurrentDownload(downloadRequest)) return;
        // The hub reports a finished download here: state 3 is stored together with the request's
        // destination path.
        MessageProvider.updateStatus(XmppService.application, message.getId(), 3, downloadRequest.getRequest().getDestinationPath());
    }

    @Override
    public void onProgress(DownloadRequest downloadRequest, int progress) {

        if (!isCurrentDownload(downloadRequest))
            return;
        // The label text is set and then hidden; the ring shows the progress instead. For example,
        // 45 sets the ring value to 45 and its text to "45".
        textView.setText("downloading " + progress + "%");
        textView.setVisibility(View.GONE);
        loader.setValue(progress);
        loader.setText("" + progress);
    }

    @Override
    public void onError(DownloadRequest downloadRequest, FileDownloader.DownloadError error) {
        if (!isCurrentDownload(downloadRequest)) return;
        // A download error sets the message back to 1, so the row offers Download again.
        MessageProvider.updateStatus(XmppService.application, message.getId(), 1, downloadRequest.getSaveDirectory());

    }

    @Override
    public void onResumed(DownloadRequest downloadRequest) {

        if (!isCurrentDownload(downloadRequest)) return;
    }

    /**
     * Matches by URL, ignoring case; message must already have been set by bind, or this throws
     * NullPointerException.
     */
    public boolean isCurrentDownload(DownloadRequest downloadRequest) {
        return (downloadRequest.getRequest().getUrl().equalsIgnoreCase(message.getUrl()));

    }

    @OnClick(R.id.image)
    void showBigImage() {
        // Acts on the last bound state: 3 opens the gallery at this row, 1 starts a download, 2
        // cancels it, and 0 does nothing.
        switch (uploadState) {
            case 3:
                rootView.getContext().startActivity(new Intent(rootView.getContext(), GalleryActivity.class).putExtra("images-list", chatId).putExtra("JID", jid).putExtra("position", position));
                break;
            case 1:
                // start download
                final File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), MediaUtils.folderPath);
                // The file name is the current time in milliseconds plus .mp4, so downloads
                // started in different milliseconds get distinct names.
                String name = System.currentTimeMillis() + ".mp4";
                final String filePath = directory.getPath();
                // State 2 and the full target path are stored before the download starts, so a
                // rebind already shows the downloading overlay.
                MessageProvider.updateStatus(XmppService.application, message.getId(), 2, filePath + "/" + name);
                Long requestId = DownloadHub.getInstance().startDownload(message.getUrl(), filePath, name);
                // The hub's request id is saved as text; on the next bind it is read back into
                // downloadId, which the cancel branch uses.
                MessageProvider.setDownloaderId(rootView.getContext(), message.getId(), "" + requestId);

                break;
            case 2:
                try {
                    // If cancelling throws, the message goes back to state 1 with its stored file
                    // path, so the row offers Download again.
                    DownloadHub.getInstance().cancelDownload(downloadId);
                } catch (Exception e) {
                    e.printStackTrace();
                    MessageProvider.updateStatus(XmppService.application, message.getId(), 1, message.getFilePath());
                }
                break;
            case 0:
                break;
        }

    }
}
