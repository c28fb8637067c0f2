/*
 * Shows a received link with its preview. bind takes the message row at the given position and
 * looks the link up in LinkTable. With a stored row it fills the title, description, site name,
 * image and link; without one it clears them, shows the loader and asks LinkPreviewLoader for a
 * preview, with this holder as listener. A loaded preview is written to LinkTable for the next
 * bind, and a tap on the main layout opens the current link in whatever app handles it.
 */
package com.welletra.happychat.chat.viewholders;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welletra.happiestrecyclerview.BaseViewHolder;
import com.welletra.happychat.media.MediaUtils;
import com.welletra.happychat.media.preview.LinkPreviewLoader;
import com.welletra.happychat.media.preview.PreviewListener;
import com.welletra.happychat.provider.LinkTable;
import com.welletra.happychat.xmpp.XmppService;
import com.facebook.drawee.view.SimpleDraweeView;

import net.selnenia.myteacher.R;

public class ViewHolderLinkLeft extends BaseViewHolder implements PreviewListener{
    @BindView(R.id.image)
    public SimpleDraweeView image;
    @BindView(R.id.description)
    public AppCompatTextView description;
    @BindView(R.id.nickNameTV)
    TextView nickNameTV;
    @BindView(R.id.linkIV)
    public AppCompatTextView linkTV;
    @BindView(R.id.loader)
    public ProgressBar loader;
    @BindView(R.id.title)
    public AppCompatTextView title;
    @BindView(R.id.site_name)
    public AppCompatTextView site_name;
    @BindView(R.id.date)
    public AppCompatTextView date;
    View itemView;
    /**
     * The link a tap opens. bind sets it from the message text, and onPreviewLoaded may replace it
     * with the preview's URL.
     */
    String link;
    int position;
    public ViewHolderLinkLeft(View view) {
        super(view);
        ButterKnife.bind(this, view);
        itemView=view;

    }
    public  void bind(Cursor cursor,int position){
        this.position=position;

        cursor.moveToPosition(position);

        date.setText(MediaUtils.getTimeString(Long.parseLong(cursor.getString(cursor.getColumnIndex("creationDate")))));

        final String link=cursor.getString(cursor.getColumnIndex("message"));
        this.link=link;


        Uri uri=LinkTable.LinkColumns.contentUri;
        String

                selection= "link = ?";

        // Looks up a stored preview whose link column exactly equals the message text.
        Cursor cursor1 = itemView.getContext().getContentResolver().query(uri,null, selection, new String[]{link}, null);

        if (cursor1.moveToFirst()){

            loader.setVisibility(View.GONE);
            description.setText(cursor1.getString(cursor1.getColumnIndex("description")));
            title.setText(cursor1.getString(cursor1.getColumnIndex("title")));
            site_name.setText(cursor1.getString(cursor1.getColumnIndex("siteName")));

            image.setImageURI(Uri.parse(cursor1.getString(cursor1.getColumnIndex("imageLink"))));
            linkTV.setText(cursor1.getString(cursor1.getColumnIndex("link")));

        }
        else {

            // With no stored preview the fields are cleared first, so a recycled holder does not
            // show another link's preview while this one loads.
            description.setText("");
            title.setText("");
            site_name.setText("");
            image.setImageURI("");
            linkTV.setText("");
            loader.setVisibility(View.VISIBLE);

            LinkPreviewLoader.getInstance().loadPreview(itemView.getContext(), link, this);
        }
        String mAdressedRemoteResource=""+cursor.getString(cursor.getColumnIndex("JID"));
        if((mAdressedRemoteResource.contains("conference")))
        {

            nickNameTV.setText(cursor.getString(cursor.getColumnIndex("NICKNAME")));
            nickNameTV.setVisibility(View.VISIBLE);
            nickNameTV.setTextColor(Color.parseColor(cursor.getString(cursor.getColumnIndex("COLOR"))));

        }
        else {
            // Hidden in one-to-one chats, so a recycled group row's nickname does not stay
            // visible.
            nickNameTV.setVisibility(View.GONE);
        }

        // Only the lookup cursor opened here is closed; the adapter's cursor stays open.
        cursor1.close();

    }

    /**
     * The preview is stored so a later bind finds it in the table; these views are not updated
     * here. openLink then uses the preview's URL while this holder still shows that link.
     */
    @Override
    public void onPreviewLoaded(LinkPreviewLoader.LinkPreview preview) {
        // The link comparison stops a preview that arrives after the holder was rebound from
        // changing the new link.
        if (preview.getUrl() != null && preview.getLink().equals(link)) {
            link = preview.getUrl();
        }
        LinkTable.insertLink(preview,XmppService.application);

    }

    @Override
    public void onPreviewFailed(Exception exception) {

    }
    @OnClick(R.id.main_layout)
    void openLink(){
        Intent viewIntent =

                new Intent("android.intent.action.VIEW",

                        Uri.parse(link));


        // When no app can open the link, the exception is dropped and the tap does nothing.
        try {
            itemView.getContext().startActivity(viewIntent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
