/*
 * Shows an outgoing link message. bind moves the chat cursor to the row, sets the date and a
 * delivery status icon, then looks up the message's link in the link table. If a stored preview
 * exists, it fills the title, description, site name, image and link text. If not, the views are
 * blanked, a spinner is shown and LinkPreviewLoader is asked to fetch a preview with this holder
 * as listener; onPreviewLoaded stores the result, and the next bind of the row shows it. Tapping
 * the main layout opens the link.
 */
package com.welletra.happychat.chat.viewholders;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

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

public class ViewHolderLinkRight extends BaseViewHolder implements PreviewListener {

    int position;
    @BindView(R.id.status_image)
    public ImageView status_image;
    @BindView(R.id.date)
    public AppCompatTextView date;
    @BindView(R.id.link)
    public AppCompatTextView linkTV;
    @BindView(R.id.image)
    public SimpleDraweeView image;
    @BindView(R.id.title)
    public AppCompatTextView title;
    @BindView(R.id.description)
    public AppCompatTextView description;
    @BindView(R.id.site_name)
    public AppCompatTextView site_name;
    @BindView(R.id.loader)
    public ProgressBar loader;
    /**
     * The bound message text, used three ways: as the lookup key in the link table, as the
     * loader's input and as the address openLink opens.
     */
    String link;


    public ViewHolderLinkRight(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView=itemView;
    }

    /**
     * Kept so that bind and openLink can reach a Context for the content resolver and for starting
     * activities.
     */
    View itemView;



    /**
     * Maps a status code to an icon. 0 and 1 give the sending icon, 2 gives done, 3 gives done_all
     * and 4 gives read. Any other value, such as 7, falls through to the sending icon.
     */
    public int statusIconFor(int status) {
        switch (status) {
            case 0: {
                return R.drawable.sending_icon;
            }
            case 1: {
                return R.drawable.sending_icon;
            }
            case 2: {
                return R.drawable.done;
            }
            case 3: {
                return R.drawable.done_all;
            }
            case 4: {
                return R.drawable.read;
            }

        }
        return R.drawable.sending_icon;
    }


    public void bind(Cursor cursor, int position) {
        this.position = position;

        cursor.moveToPosition(position);
        // creationDate is read as text and must parse as a long; otherwise Long.parseLong throws
        // NumberFormatException.
        date.setText(MediaUtils.getTimeString(Long.parseLong(cursor.getString(cursor.getColumnIndex("creationDate")))));
        status_image.setImageResource(statusIconFor(cursor.getInt(cursor.getColumnIndex("status"))));
        link=cursor.getString(cursor.getColumnIndex("message"));
        Uri uri = LinkTable.LinkColumns.contentUri;
        String where = "link = ?";
        // Finds the rows whose link column equals the message text exactly. Passing the link as a
        // selection argument keeps it out of the query text.
        Cursor cursor1=itemView.getContext().getContentResolver().query(uri,null,where,new String[]{link},null);
        // Only the first matching row is read; any duplicates after it are ignored.
        if(cursor1.moveToFirst())
        {loader.setVisibility(View.GONE);
                description.setText(cursor1.getString(cursor1.getColumnIndex("description")));
                title.setText(cursor1.getString(cursor1.getColumnIndex("title")));
                site_name.setText(cursor1.getString(cursor1.getColumnIndex("siteName")));
                image.setImageURI(Uri.parse(cursor1.getString(cursor1.getColumnIndex("imageLink"))));
                linkTV.setText(cursor1.getString(cursor1.getColumnIndex("link")));
        }
        else
            {
                // The views are cleared so a recycled holder does not keep showing the preview of
                // the message it showed before.
                description.setText("");
                title.setText("");
                site_name.setText("");
                image.setImageURI("");
                linkTV.setText("");
             loader.setVisibility(View.VISIBLE);
                    // Nothing is drawn from the result here; onPreviewLoaded only stores it.
                    LinkPreviewLoader.getInstance().load(itemView.getContext(), link, this);


        }
        // Closed on both branches, after the values have been copied into the views.
        cursor1.close();
    }

@Override
public void onPreviewLoaded(final LinkPreviewLoader.LinkPreview preview) {
        // Only the preview is stored: link stays the bound message's, as a preview that arrives
        // after the holder was recycled is for an earlier link. Views are not touched here; they
        // show the preview when bind next finds the stored row.
        LinkTable.insertLink(preview, XmppService.application);

}

@Override
public void onPreviewFailed(Exception e) {
}
@OnClick(R.id.main_layout)
    void openLink()
    {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(link));
        try {
            // If no installed app handles the link, startActivity throws
            // ActivityNotFoundException. It is caught here, so the tap does nothing.
            itemView.getContext().startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
