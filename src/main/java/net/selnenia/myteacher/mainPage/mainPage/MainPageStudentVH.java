package net.selnenia.myteacher.mainPage.mainPage;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welletra.happiestrecyclerview.BaseViewHolder;

import net.selnenia.myteacher.R;

/**
 * One course cell of the catalogue grid: its image and name, marked while selected.
 */
public class MainPageStudentVH extends BaseViewHolder {
    SimpleDraweeView image;
    TextView nameTv;

    public MainPageStudentVH(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
        nameTv = itemView.findViewById(R.id.name_tv);
    }

    public void setData(MainPageCoursesInterface course) {
        nameTv.setText(course.getName());
        image.setImageURI(TextUtils.isEmpty(course.getImage()) ? null : Uri.parse(course.getImage()));
        itemView.setSelected(course.isSelected());
        itemView.setBackgroundResource(course.isSelected() ? R.color.screens_selected : android.R.color.transparent);
    }
}
