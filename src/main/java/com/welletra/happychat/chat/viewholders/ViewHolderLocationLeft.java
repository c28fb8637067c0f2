/*
 * Shows an incoming location message. bind treats the message text as a static map image URL,
 * loads that image, sets the date, and for a JID containing "conference" shows the sender's
 * nickname in its stored color. Tapping the image cuts the coordinates out of the stored URL and
 * opens them as a geo URI in Google Maps, if that app can handle it.
 */
package com.welletra.happychat.chat.viewholders;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welletra.happiestrecyclerview.BaseViewHolder;
import com.welletra.happychat.media.MediaUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import net.selnenia.myteacher.R;

public class ViewHolderLocationLeft extends BaseViewHolder {

int position;
@BindView(R.id.location_image)
public SimpleDraweeView image;
@BindView(R.id.date)
public AppCompatTextView date;
    @BindView(R.id.nickNameTV)
    TextView nickNameTV;
/**
 * Starts empty and is replaced on each bind; openMap always reads the URL from the most recent
 * bind.
 */
String locationUrl="";
    public ViewHolderLocationLeft(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView=itemView;
    }
    /**
     * Kept so that openMap can reach a Context and its PackageManager.
     */
    View itemView;
    public void bind(Cursor cursor, int position) {
        this.position = position;
        cursor.moveToPosition(position);
        locationUrl=cursor.getString(cursor.getColumnIndex("message"));
        image.setImageURI(Uri.parse(locationUrl));
        date.setText(MediaUtils.getTimeString(Long.parseLong(cursor.getString(cursor.getColumnIndex("creationDate")))));
        // Prepending "" turns a null JID into the text "null", so contains never receives null.
        String JID = "" + cursor.getString(cursor.getColumnIndex("JID"));
        if (JID.contains("conference")) {
            nickNameTV.setText(cursor.getString(cursor.getColumnIndex("NICKNAME")));
            nickNameTV.setVisibility(View.VISIBLE);
            // COLOR must be a string that Color.parseColor accepts, such as "#FF8800"; otherwise
            // it throws IllegalArgumentException.
            nickNameTV.setTextColor(Color.parseColor(cursor.getString(cursor.getColumnIndex("COLOR"))));
        }
    }
    @OnClick(R.id.location_image)
    void openMap()
    {
        // coordinates sit between "staticmap?center=" and "&zoom=" in the static map URL
        String startLatstring=locationUrl.substring(locationUrl.indexOf("staticmap?center=") + "staticmap?center=".length(),locationUrl.indexOf("&zoom="));
        // For a URL containing "staticmap?center=12.5,45.1&zoom=15", the cut is "12.5,45.1" and
        // the URI becomes "geo:12.5,45.1".
        Uri gmmIntentUri = Uri.parse("geo:"+startLatstring);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        // resolveActivity returns null when no activity in the Maps package handles the intent,
        // and then the tap does nothing.
        if (mapIntent.resolveActivity(itemView.getContext().getPackageManager()) != null) {
            itemView.getContext().startActivity(mapIntent);
        }
    }
}
