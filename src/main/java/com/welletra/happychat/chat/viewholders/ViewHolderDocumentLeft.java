/*
 * Shows one incoming document message in a chat row and drives its download. bind fills the title,
 * date, thumbnail or file icon, the nickname for group chats and the download state from the
 * message and media cursors. While a download is pending or running, it also registers the holder
 * with DownloadHub. A tap on the row starts, cancels or opens the document depending on that
 * state. Download callbacks matching this message's URL update the percentage text or write the
 * new state and path through MessageProvider.
 */
package com.welletra.happychat.chat.viewholders;

import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.download.DownloadHub;
import app.download.DownloadListener;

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

import java.io.File;

import net.selnenia.myteacher.R;

public class ViewHolderDocumentLeft extends BaseViewHolder implements DownloadListener {

    /**
     * Set by bind: chatId comes from the media row and jid from the message row.
     */
    String chatId, jid;
    ChatMessage message;
    int position;
    /**
     * Download state from the media row's uploadState column, read by updateDownloadViews and
     * showBigImage.
     */
    int uploadState;
    /**
     * Keeps bind from adding this holder to DownloadHub more than once when it is rebound.
     */
    private boolean listening;


    @BindView(2131427708)
    public AppCompatTextView text;
    @BindView(2131427697)
    public AppCompatTextView textView;
    @BindView(R.id.date)
    public AppCompatTextView date;
    @BindView(R.id.image)
    public ImageView image;

    @BindView(2131427544)
    public ProgressBar loader;
    View rootView;

    public ViewHolderDocumentLeft(View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.rootView = view;
    }

    /**
     * 0 shows compressing, 1 offers download, 2 shows the loader, 3 hides the status. States 0 and
     * 2 keep the previous visibility of textView or the loader.
     */
    void updateDownloadViews() {
        switch (uploadState) {
            case 0:
                textView.setText("COMPRESSING");
                textView.setVisibility(View.VISIBLE);
                break;
            case 2:
                loader.setVisibility(View.VISIBLE);
                textView.setText("DOWNLOADING");
                break;
            case 3:
                loader.setVisibility(View.GONE);
                textView.setText("");
                textView.setVisibility(View.GONE);
                break;
            case 1:
                loader.setVisibility(View.GONE);
                textView.setText("Download");
                textView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @BindView(2131427570)
    TextView nickNameTV;

    /**
     * Precondition: messageCursor has a row at position, and mediaCursor is closed at the end. The
     * title's visibility is decided from the message text, before fileName may replace that text
     * below.
     */
    public void bind(Cursor mediaCursor, Cursor messageCursor, int position) {
        this.position = position;
        messageCursor.moveToPosition(position);

        text.setText(messageCursor.getString(messageCursor.getColumnIndex("message")));
        if (text.getText().toString().trim().isEmpty()) {
            text.setVisibility(View.GONE);
        } else {
            text.setVisibility(View.VISIBLE);
        }
        jid = messageCursor.getString(messageCursor.getColumnIndex("JID"));
        date.setText(MediaUtils.getTimeString(Long.parseLong(messageCursor.getString(messageCursor.getColumnIndex("creationDate")))));

        if (mediaCursor.moveToFirst()) {


            text.setText(mediaCursor.getString(mediaCursor.getColumnIndex("fileName")));

            String img = mediaCursor.getString(mediaCursor.getColumnIndex("thumbUrl"));
            if (!img.startsWith("http")) {
                img = "file://" + img;
            }
            image.setImageURI(Uri.parse(img));
            chatId = mediaCursor.getString(mediaCursor.getColumnIndex("chatID"));
            uploadState = mediaCursor.getInt(mediaCursor.getColumnIndex("uploadState"));
            // Read on each bind, so a cancel in state 2 uses the id stored with setDownloaderId
            // when the download began.
            downloadId = mediaCursor.getLong(mediaCursor.getColumnIndex("idDownloader"));

            message = MessageProvider.fromCursor(mediaCursor);

            // while a download is pending or running, listen for its progress
            if (uploadState == 2 || uploadState == 1) {
                if (!listening) {
                    DownloadHub.getInstance().addListener(this);
                    listening = true;
                }
            } else {

                // In states other than 1 and 2 the thumbnail is replaced by a file-type icon,
                // taken from localThumbUrl or, when that is null or empty, from thumbUrl.
                String thumbUrl = mediaCursor.getString(mediaCursor.getColumnIndex("localThumbUrl"));
                if (null == thumbUrl || thumbUrl.isEmpty())
                    thumbUrl = mediaCursor.getString(mediaCursor.getColumnIndex("thumbUrl"));
                int icon = MediaUtils.getIconForFile(thumbUrl);
                image.setImageResource(icon);

            }
        }
        // group chats show the sender's nickname
        if (("" + messageCursor.getString(messageCursor.getColumnIndex("JID"))).contains("conference")) {
            nickNameTV.setText(messageCursor.getString(messageCursor.getColumnIndex("NICKNAME")));
            nickNameTV.setVisibility(View.VISIBLE);
            nickNameTV.setTextColor(Color.parseColor(messageCursor.getString(messageCursor.getColumnIndex("COLOR"))));
        }
        updateDownloadViews();


        mediaCursor.close();
    }


    /**
     * Downloader id from the media row; only the cancel in showBigImage uses it.
     */
    long downloadId;

    @Override
    public void onFinished(DownloadRequest downloadRequest) {
        if (!matchesRequest(downloadRequest)) return;

        // Once downloaded, state 3 is recorded with the downloaded file.
        MessageProvider.updateStatus(XmppService.application, message.getId(), 3, downloadRequest.getRequest().getDestinationPath());

    }


    @Override
    public void onProgress(DownloadRequest downloadRequest, int progress) {

        if (!matchesRequest(downloadRequest)) return;
        // Replaces the DOWNLOADING text with the given value, so 42 shows "downloading 42%".
        textView.setText("downloading " + (progress) + "%");


    }

    @Override
    public void onError(DownloadRequest downloadRequest, FileDownloader.DownloadError state) {

        if (!matchesRequest(downloadRequest)) return;
        // A download error records state 1 with the remote URL.
        MessageProvider.updateStatus(XmppService.application, message.getId(), 1, downloadRequest.getUrl());
    }

    @Override
    public void onResumed(DownloadRequest downloadRequest) {

        // Only the URL check runs, so a resumed download changes nothing here.
        if (!matchesRequest(downloadRequest)) return;
    }

    /**
     * Compares urls ignoring case. message must already be bound, or this throws.
     */
    public boolean matchesRequest(DownloadRequest downloadRequest) {

        return downloadRequest.getUrl().equalsIgnoreCase(message.getUrl());

    }


    /**
     * In state 1 a tap starts the download, in state 2 it cancels it (if the cancel throws, the
     * state is set back to 1 with the remote URL), and state 3 opens the downloaded document.
     */
    @OnClick(2131427540)
    void showBigImage() {

        switch (uploadState) {

            case 1:
                // start the download into the chat's folder, under the document's own name
                File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), MediaUtils.folderPath);
                // The millisecond prefix gives downloads of the same name different files: at 1234
                // ms a URL ending in report.pdf is saved as 1234_report.pdf.
                String name = System.currentTimeMillis() + "_" + Uri.parse(message.getUrl()).getLastPathSegment();
                // State 2 and the target path are written before the download starts. The hub's
                // request id is then stored as text, so a later bind loads it into downloadId.
                MessageProvider.updateStatus(XmppService.application, message.getId(), 2, directory.getPath() + "/" + name);
                long requestId = DownloadHub.getInstance().startDownload(message.getUrl(), directory.getPath(), name);
                MessageProvider.setDownloaderId(XmppService.application, message.getId(), "" + requestId);
                break;
            case 2:
                try {
                    DownloadHub.getInstance().cancelDownload(downloadId);
                } catch (Exception e) {
                    e.printStackTrace();

                    MessageProvider.updateStatus(XmppService.application, message.getId(), 1, message.getUrl());

                }

                break;
            case 3:
                // message is the one built at the last bind, so its local path is whatever the
                // media row held then.
                MediaUtils.openDocument(message.getLocalPath(), message.getMimeType(), rootView.getContext());

                break;

        }
    }


}
