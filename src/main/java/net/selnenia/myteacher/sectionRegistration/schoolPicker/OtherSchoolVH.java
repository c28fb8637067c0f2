/*
 * A list row with a text field that reports every edit to the OtherSchoolListener given in the
 * last setData call; the bound school only supplies the field's hint.
 */
package net.selnenia.myteacher.sectionRegistration.schoolPicker;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.welletra.happiestrecyclerview.BaseViewHolder;

import net.selnenia.myteacher.R;

/**
 * The "other" row of the school list: a field for schools that are not listed.
 */
public class OtherSchoolVH extends BaseViewHolder {

    private final EditText otherEt;
    private OtherSchoolListener listener;

    public OtherSchoolVH(View itemView) {
        super(itemView);
        otherEt = itemView.findViewById(R.id.other_school_et);
        otherEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher reads the field at each change, so edits go to whichever listener is
                // set at that moment and are dropped while none is.
                if (listener != null)
                    listener.onOtherTextChanged(s.toString());
            }
        });
    }

    public void setData(SchoolInterface school, OtherSchoolListener listener) {
        // The listener is cleared while the row is rebound and set again at the end; the typed
        // text itself is left untouched across binds.
        this.listener = null;
        otherEt.setHint(school.getName());
        this.listener = listener;
    }
}
