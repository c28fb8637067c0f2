package net.selnenia.myteacher.profiles.subProfiles;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welletra.happiestrecyclerview.BaseViewHolder;

import java.io.File;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.serverModels.studentTemplates.StudentTemplate;

/**
 * One sub-profile row: photo, name, and school and grade.
 */
public class SubProfileVH extends BaseViewHolder {
    SimpleDraweeView image;
    TextView nameTv;
    TextView detailsTv;

    public SubProfileVH(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.user_image);
        nameTv = itemView.findViewById(R.id.name_tv);
        detailsTv = itemView.findViewById(R.id.description_tv);
    }

    public void setData(SubProfileModel subProfile, StudentTemplate studentTemplate) {
        nameTv.setText(subProfile.getName());
        detailsTv.setText(subProfile.getSchool() + " - " + subProfile.getGrade());
        String picture = subProfile.getImage();
        if (!TextUtils.isEmpty(picture))
            image.setImageURI(picture.startsWith("/") ? Uri.fromFile(new File(picture)) : Uri.parse(picture));
    }
}
