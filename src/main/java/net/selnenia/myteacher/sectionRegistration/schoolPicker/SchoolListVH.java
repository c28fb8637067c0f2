package net.selnenia.myteacher.sectionRegistration.schoolPicker;

import android.view.View;
import android.widget.CheckBox;

import com.welletra.happiestrecyclerview.BaseViewHolder;

import net.selnenia.myteacher.R;

/**
 * A school (or grade) row: its name and whether it is chosen; a tap toggles it.
 */
public class SchoolListVH extends BaseViewHolder {

    private final CheckBox checkBox;

    public SchoolListVH(View itemView) {
        super(itemView);
        checkBox = itemView.findViewById(R.id.school_cb);
    }

    public void setData(final SchoolInterface school) {
        checkBox.setText(school.getName());
        checkBox.setChecked(school.isChecked());
        checkBox.setOnClickListener(v -> {
            school.onClicked();
            checkBox.setChecked(school.isChecked());
        });
    }
}
