/*
 * Shows an outgoing location message. bind loads the message text as a static map image URL and
 * sets the date and a delivery status icon. Tapping the image takes the coordinates from the
 * stored URL and opens them as a geo URI, but only when Google Maps can handle it.
 */
package com.welletra.happychat.chat.viewholders;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welletra.happiestrecyclerview.BaseViewHolder;
import com.welletra.happychat.media.MediaUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import net.selnenia.myteacher.R;

public class ViewHolderLocationRight extends BaseViewHolder {

int position;

@BindView(R.id.status_image)
public ImageView statusImage;
@BindView(R.id.location_image)
public SimpleDraweeView image;
@BindView(R.id.date)
public AppCompatTextView date;
/**
 * Replaced on each bind; the click handler reads the URL stored by the most recent bind.
 */
String locationUrl="";
    public ViewHolderLocationRight(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView=itemView;
    }
    View itemView;

    /**
     * Maps a status code to an icon. 0 and 1 give the sending icon, 2 gives done, 3 gives done_all
     * and 4 gives read. Any other value, such as -1, also gets the sending icon.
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
        locationUrl=cursor.getString(cursor.getColumnIndex("message"));
        // Reads the same message column again, so the image and locationUrl come from the same
        // text.
        image.setImageURI(Uri.parse(cursor.getString(cursor.getColumnIndex("message"))));
        // creationDate must hold text that parses as a long, or Long.parseLong throws
        // NumberFormatException.
        date.setText(MediaUtils.getTimeString(Long.parseLong(cursor.getString(cursor.getColumnIndex("creationDate")))));
        statusImage.setImageResource(statusIconFor(cursor.getInt(cursor.getColumnIndex("status"))));
    }
    @OnClick(R.id.location_image)
    void openMap()
    {
        // coordinates sit between "staticmap?center=" and "&zoom=" in the static map URL
        String startLatstring=locationUrl.substring(locationUrl.indexOf("staticmap?center=") + "staticmap?center=".length(),locationUrl.indexOf("&zoom="));
        // For a URL containing "staticmap?center=40.7,-74.0&zoom=12", the text cut out is
        // "40.7,-74.0", giving "geo:40.7,-74.0".
        Uri gmmIntentUri = Uri.parse("geo:"+startLatstring);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        // With no matching activity, resolveActivity returns null and nothing is started.
        if (mapIntent.resolveActivity(itemView.getContext().getPackageManager()) != null) {
            itemView.getContext().startActivity(mapIntent);
        }
    }
}
