/*
 * Binds one MainPageItemInterface to a main-screen row. The constructor looks the views up once,
 * and setData writes every one of them on each call, so a reused row keeps nothing from the item
 * it showed before.
 */
package net.selnenia.myteacher.mainPage.mainPage;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welletra.happiestrecyclerview.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import net.selnenia.myteacher.R;

/**
 * A tutor's row on the main screen: the student, the course, school and grade, the date and hours,
 * and whether the request is still waiting for the tutor.
 */
public class MainPageTeacherVH extends BaseViewHolder {

    private final String language;
    SimpleDraweeView userImage;
    TextView nameTv;
    TextView categoryTv;
    TextView schoolTv;
    TextView dateTv;
    TextView pendingTv;

    public MainPageTeacherVH(View view, String language) {
        super(view);
        this.language = language;
        userImage = view.findViewById(R.id.user_image);
        nameTv = view.findViewById(R.id.name_tv);
        categoryTv = view.findViewById(R.id.category_tv);
        schoolTv = view.findViewById(R.id.school_tv);
        dateTv = view.findViewById(R.id.date_tv);
        pendingTv = view.findViewById(R.id.pending_tv);
    }

    public void setData(MainPageItemInterface item) {
        // An empty image gives a null URI, which clears the picture instead of leaving the
        // previous row's photo.
        userImage.setImageURI(TextUtils.isEmpty(item.getImage()) ? null : Uri.parse(item.getImage()));
        nameTv.setText(item.getName());
        categoryTv.setText(item.getCategory());
        // Example: school "X" and grade "5" show as "X, 5".
        schoolTv.setText(item.getSchool() + ", " + item.getGrade());
        // Example: date string "D" and 3 hours show as "D - 3 " followed by the hours resource
        // text.
        dateTv.setText(item.getDateString() + " - " + item.getHours() + " " + itemView.getContext().getString(R.string.hours));
        // The pending label shows only while IsAccepted is false.
        pendingTv.setVisibility(item.IsAccepted() ? View.GONE : View.VISIBLE);
    }
}
