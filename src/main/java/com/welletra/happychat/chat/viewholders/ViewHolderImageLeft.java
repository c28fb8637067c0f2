/*
 * Keeps an incoming image row in step with its download. bind reads the message fields from one
 * cursor and the media row from another. When the media row is untouched, bind starts a
 * DownloadHub download into the DCIM media folder and records the target path and request id
 * through MessageProvider. The holder then subscribes to DownloadHub; its callbacks write the
 * result back through MessageProvider and do not change views. The local file appears on a later
 * bind, once the stored state is 3.
 */
package com.welletra.happychat.chat.viewholders;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.download.DownloadHub;
import app.download.DownloadListener;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welletra.happiestrecyclerview.BaseViewHolder;
import com.welletra.happychat.media.CircularProgressDrawable;
import com.welletra.happychat.media.GalleryActivity;
import com.welletra.happychat.media.MediaUtils;
import com.welletra.happychat.models.ChatMessage;
import com.welletra.happychat.provider.MessageProvider;
import com.welletra.happychat.xmpp.XmppService;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lib.apps2you.filedownloader.DownloadRequest;
import com.lib.apps2you.filedownloader.FileDownloader;

import java.io.File;

import net.selnenia.myteacher.R;

/**
 * Chat row for an image received from another user. It shows the thumbnail, caption and time, and
 * the sender nickname in group chats. The image is downloaded through DownloadHub once, and the
 * row then shows the local file.
 */
public class ViewHolderImageLeft extends BaseViewHolder implements DownloadListener {
    @BindView(R.id.image)
    public SimpleDraweeView image;
    @BindView(R.id.text)
    public AppCompatTextView text;
    @BindView(R.id.nickNameTV)
    TextView nickNameTV;
    @BindView(R.id.date)
    public AppCompatTextView date;
    /**
     * Adapter position, passed to the gallery so it opens at this image.
     */
    int position;
    String jid;
    String chatId;
    View itemView;
    /**
     * Media id from the media row; it is the key for the status and downloader-id writes made in
     * bind.
     */
    String mediaId;
    ChatMessage message;
    /**
     * Becomes true on the first registration and is never cleared in this class, so DownloadHub
     * gets this holder once however often it is rebound.
     */
    private boolean listening;

    public ViewHolderImageLeft(View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.itemView=view;

    }


    /**
     * Loads the URI with Fresco, stretched to fill the view (FIT_XY), with a circular progress
     * drawable shown while loading.
     */
    private void loadThumbnail(String thumbUrl){

        Uri imageUri = Uri.parse(thumbUrl);
        image.setController(Fresco.newDraweeControllerBuilder()
                .setUri(imageUri)
                .setControllerListener(new ImageLeftControllerListener(this))


                .build());

        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(itemView.getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                .setProgressBarImage(new CircularProgressDrawable())
                .build();
        image.setHierarchy(hierarchy);

    }

    public void  bind(Cursor cursor,Cursor cursor1,int position){

        this.position=position;
        cursor1.moveToPosition(position);
        text.setText(cursor1.getString(cursor1.getColumnIndex("message")));
        jid = cursor1.getString(cursor1.getColumnIndex("JID"));
        chatId = cursor1.getString(cursor1.getColumnIndex("idChat"));
        date.setText(MediaUtils.getTimeString(Long.parseLong(cursor1.getString(cursor1.getColumnIndex("creationDate")))));
        if (cursor.moveToFirst()) {
            mediaId=cursor.getString(cursor.getColumnIndex("idMedia"));
            message = MessageProvider.fromCursor(cursor);
            int uploadState = cursor.getInt(cursor.getColumnIndex("uploadState"));
            // Not downloaded and never tried: the download starts, as the video row's tap starts it.
            if (uploadState == 1 && cursor.getLong(cursor.getColumnIndex("idDownloader")) == 0) {
                File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), MediaUtils.folderPath);
                // The file name is the current time in milliseconds, an underscore and the URL's
                // last path segment. For example, a URL ending in /abc.jpg at time 1000 gives
                // 1000_abc.jpg.
                String name = System.currentTimeMillis() + "_" + Uri.parse(message.getUrl()).getLastPathSegment();
                // State 2 and the target path are stored before the download starts, so the next
                // bind no longer sees state 1 and does not start the download again.
                MessageProvider.updateStatus(XmppService.application, mediaId, 2, directory.getPath() + "/" + name);
                long requestId = DownloadHub.getInstance().startDownload(message.getUrl(), directory.getPath(), name);
                MessageProvider.setDownloaderId(XmppService.application, mediaId, "" + requestId);
            }
            if ((uploadState == 1 || uploadState == 2) && !listening) {
                listening = true;
                DownloadHub.getInstance().addListener(this);
            }
            String thumbUrl = cursor.getString(cursor.getColumnIndex("thumbUrl"));
            loadThumbnail(uploadState == 3 ? "file://" + cursor.getString(cursor.getColumnIndex("localUrl")) : thumbUrl);

        }
        // Prefixing an empty string turns a null JID into the text null, so contains cannot throw.
        // A JID containing conference marks a group chat.
        String mAdressedRemoteResource=""+cursor1.getString(cursor1.getColumnIndex("JID"));
        if((mAdressedRemoteResource.contains("conference")))
        {

            nickNameTV.setText(cursor1.getString(cursor1.getColumnIndex("NICKNAME")));
            nickNameTV.setVisibility(View.VISIBLE);
            // Color.parseColor throws IllegalArgumentException when COLOR is not a color string it
            // accepts.
            nickNameTV.setTextColor(Color.parseColor(cursor1.getString(cursor1.getColumnIndex("COLOR"))));

        }

    }
    /**
     * Finished: the row keeps the downloaded file's path and shows it.
     */
    @Override
    public void onFinished(DownloadRequest downloadRequest) {
        if (!isCurrentDownload(downloadRequest)) return;
        MessageProvider.updateStatus(XmppService.application, message.getId(), 3, downloadRequest.getRequest().getDestinationPath());
    }

    @Override
    public void onProgress(DownloadRequest downloadRequest, int progress) {
    }

    /**
     * Failed: the row is not downloaded again.
     */
    @Override
    public void onError(DownloadRequest downloadRequest, FileDownloader.DownloadError error) {
        if (!isCurrentDownload(downloadRequest)) return;
        MessageProvider.updateStatus(XmppService.application, message.getId(), 1, "");
    }

    @Override
    public void onResumed(DownloadRequest downloadRequest) {
    }

    /**
     * A request counts only when its URL equals the bound message's URL, ignoring case. Before any
     * media row is bound, message is null and nothing matches.
     */
    boolean isCurrentDownload(DownloadRequest downloadRequest) {
        return message != null && downloadRequest.getRequest().getUrl().equalsIgnoreCase(message.getUrl());
    }

    /**
     * Opens the gallery for this chat, passing the chat id as images-list, the JID and this row's
     * position.
     */
    @OnClick(R.id.image)
    void showBigImage(){

        itemView.getContext().startActivity(new Intent(itemView.getContext(), GalleryActivity.class)
        .putExtra("images-list",chatId)
                .putExtra("JID",jid)
                .putExtra("position",position));
    }
}
