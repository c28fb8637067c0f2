/*
 * Fills one list row from a sub-profile: the name, then the school and grade tags turned into
 * captions by looking them up in the student template. A picture value is treated as a local file
 * when it starts with "/" and otherwise as a URI. When there is no picture the image is cleared,
 * so a reused row does not keep the previous profile's photo.
 */
package net.selnenia.myteacher.profiles.subProfiles;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welletra.happiestrecyclerview.BaseViewHolder;

import java.io.File;
import java.util.List;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.serverModels.studentTemplates.StudentTemplate;
import net.selnenia.myteacher.serverModels.studentTemplates.Value;

/**
 * One sub-profile row: photo, name, and school and grade.
 */
public class SubProfileVH extends BaseViewHolder {
    SimpleDraweeView image;
    TextView nameTv;
    TextView detailsTv;

    public SubProfileVH(View itemView) {
        super(itemView);
        // Views are found once here, and setData only sets their contents each time the row is
        // bound.
        image = itemView.findViewById(R.id.user_image);
        nameTv = itemView.findViewById(R.id.name_tv);
        detailsTv = itemView.findViewById(R.id.description_tv);
    }

    public void setData(SubProfileModel subProfile, StudentTemplate studentTemplate) {
        nameTv.setText(subProfile.getName());
        // Example: school tag "s1" with the template caption "North" and a grade tag that is not
        // in the template give "North - " followed by that tag. The template's choices must be
        // set.
        detailsTv.setText(name(studentTemplate.getChoices().getSCHOOL().getValues(), subProfile.getSchoolTag()) + " - "
                + name(studentTemplate.getChoices().getGRADE().getValues(), subProfile.getGradeTag()));
        String picture = subProfile.getImage();
        // TextUtils.isEmpty is true for both null and "".
        if (!TextUtils.isEmpty(picture))
            image.setImageURI(picture.startsWith("/") ? Uri.fromFile(new File(picture)) : Uri.parse(picture));
        else
            image.setImageURI((Uri) null);
    }

    /** The template's name for a tag; a tag the template lacks (a school typed in) shows as it is. */
    private static String name(List<Value> values, String tag) {
        // The tag comparison ignores case and the first match wins; a null tag matches nothing and
        // so comes back as null.
        for (Value value : values) if (value.getTag().equalsIgnoreCase(tag)) return value.getCaption();
        return tag;
    }
}
