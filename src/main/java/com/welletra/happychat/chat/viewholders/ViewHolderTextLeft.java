/*
 * Shows an incoming text message by moving the cursor to the row and filling in the message text
 * and date. When the JID contains "conference", it also shows the sender's nickname in the color
 * stored for it.
 */
package com.welletra.happychat.chat.viewholders;

import android.database.Cursor;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welletra.happiestrecyclerview.BaseViewHolder;
import com.welletra.happychat.media.MediaUtils;

import net.selnenia.myteacher.R;

public class ViewHolderTextLeft extends BaseViewHolder {

int position;
@BindView(R.id.text)
public AppCompatTextView text;
@BindView(R.id.date)
public AppCompatTextView date;
    @BindView(R.id.nickNameTV)
    TextView nickNameTV;
    public ViewHolderTextLeft(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
    public void bind(Cursor cursor, int position) {
        this.position = position;
        cursor.moveToPosition(position);
        text.setText(cursor.getString(cursor.getColumnIndex("message")));
        // creationDate is stored as text and must parse as a long, or Long.parseLong throws
        // NumberFormatException.
        date.setText(MediaUtils.getTimeString(Long.parseLong(cursor.getString(cursor.getColumnIndex("creationDate")))));
        // The "" prefix turns a null JID into the text "null", so the contains check never fails
        // on null.
        String JID = "" + cursor.getString(cursor.getColumnIndex("JID"));
        if (JID.contains("conference")) {
            nickNameTV.setText(cursor.getString(cursor.getColumnIndex("NICKNAME")));
            nickNameTV.setVisibility(View.VISIBLE);
            // Color.parseColor throws IllegalArgumentException unless COLOR holds a color string
            // such as "#336699".
            nickNameTV.setTextColor(Color.parseColor(cursor.getString(cursor.getColumnIndex("COLOR"))));
        }
    }
}
