/*
 * Supplies SchoolInterface items to the MultiSelectAdapter base and picks a row holder for each
 * item. getItemType sorts each item by its ID. onCreateViewHolders then inflates the matching
 * layout and holder, and onBindViewHolders passes the item to that holder. The holder for the
 * alternative row also receives the listener. The remaining overrides return fixed values that
 * switch off swipe and header layouts.
 */
package net.selnenia.myteacher.sectionRegistration.schoolPicker;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welletra.happiestrecyclerview.BaseViewHolder;
import com.welletra.happiestrecyclerview.MultiSelectAdapter;
import com.welletra.happiestrecyclerview.RecyclerView;

import net.selnenia.myteacher.R;

/**
 * Shows SchoolInterface rows in a vertical list with a footer. There are no sections and no sticky
 * or pinned headers. Type 1 rows use row_school. Type 2 rows use row_school_1, and only they
 * receive otherSchoolListener.
 */
public class SchoolsRecyclerAdapter extends MultiSelectAdapter<BaseViewHolder, SchoolInterface> {

    /**
     * Passed to each OtherSchoolVH at bind time; this class never reassigns it after the
     * constructor.
     */
    OtherSchoolListener otherSchoolListener;

    public SchoolsRecyclerAdapter(Activity activity, RecyclerView recyclerView,
                                  OtherSchoolListener otherSchoolListener) {
        super(activity, recyclerView);
        this.otherSchoolListener = otherSchoolListener;
    }

    @Override
    public int getItemType(int position) {

        // entries with an empty ID use the alternative row layout
        SchoolInterface item = getData().get(position);
        // With the literal on the left, a null ID does not throw: equals returns false and the
        // item gets type 1.
        if ("".equals(item.getID())) {

            return 2;
        } else {
            return 1;
        }

    }

    @Override
    public int getHeaderLayout() {
        // Zero supplies no header resource id, while getFooterLayout below does give one.
        return 0;
    }

    @Override
    public int getFooterLayout() {
        return R.layout.test_footer;
    }

    @Override
    public BaseViewHolder onCreateViewHolders(ViewGroup parent, int type) {
        // Any type other than 1 takes the else branch, so an unexpected type gets an OtherSchoolVH
        // instead of an error.
        if (type == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new SchoolListVH(inflater.inflate(R.layout.row_school, parent, false
            ));

        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new OtherSchoolVH(inflater.inflate(R.layout.row_school_1, parent, false
            ));
        }
    }

    @Override
    public void onBindViewHolders(BaseViewHolder holder, int position) {

        // Each cast relies on the holder class chosen for the same type in onCreateViewHolders:
        // type 1 is always a SchoolListVH, and anything else is an OtherSchoolVH.
        if (getItemViewType(position) == 1) {
            ((SchoolListVH) holder).setData(getData().get(position));
        } else {
            ((OtherSchoolVH) holder).setData(getData().get(position), otherSchoolListener);
        }

    }

    @Override
    public boolean attachAlwaysLastHeader() {
        return false;
    }

    @Override
    public boolean isSection() {
        return false;
    }

    @Override
    public String getSectionCondition(int position) {
        return "";
    }

    @Override
    public boolean isStickyHeader() {
        return false;
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }
}
