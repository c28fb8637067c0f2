/*
 * Shows an outgoing text message. bind moves the cursor to the row and fills in the message text,
 * a delivery status icon chosen from the status column and the formatted date.
 */
package com.welletra.happychat.chat.viewholders;

import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welletra.happiestrecyclerview.BaseViewHolder;
import com.welletra.happychat.media.MediaUtils;

import net.selnenia.myteacher.R;

public class ViewHolderTextRight extends BaseViewHolder {

int position;
@BindView(R.id.text)
public AppCompatTextView text;
@BindView(R.id.date)
public AppCompatTextView date;
@BindView(R.id.status_image)
public ImageView statusImage;
    public ViewHolderTextRight(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Maps a status code to an icon. 0 and 1 give the sending icon, 2 gives done, 3 gives done_all
     * and 4 gives read. Any other code, for example 9, falls back to the sending icon.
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
        text.setText(cursor.getString(cursor.getColumnIndex("message")));
        statusImage.setImageResource(statusIconFor(cursor.getInt(cursor.getColumnIndex("status"))));
        // creationDate must be text that parses as a long; otherwise Long.parseLong throws
        // NumberFormatException.
        date.setText(MediaUtils.getTimeString(Long.parseLong(cursor.getString(cursor.getColumnIndex("creationDate")))));
    }
}
