/*
 * Adapter for the main page list. Its rows are nearby-teacher rows when isStudent is set and
 * teacher rows otherwise, with a sticky section header showing the time string of the first
 * visible item's date. isStudent is fixed in the constructor, and both view holder creation and
 * binding depend on it, so the two always match.
 */
package net.selnenia.myteacher.mainPage.mainPage;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welletra.happiestrecyclerview.BaseViewHolder;
import com.welletra.happiestrecyclerview.MultiSelectAdapter;
import com.welletra.happiestrecyclerview.RecyclerView;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;
import net.selnenia.myteacher.teachersNearby.TeachersNearbyVH;
import net.selnenia.myteacher.utils.GlobalMethods;

public class MainPageAdapter extends MultiSelectAdapter<BaseViewHolder,MainPageItemInterface> {
    public MainPageAdapter(Activity context, RecyclerView topView, boolean isStudent) {
        super(context, topView);
        this.isStudent = isStudent;
    }

    @Override
    public boolean isSection() {
        return true;
    }

    @Override
    public String getSectionCondition(int firstVisibleItem) {
        // An empty list returns an empty section label instead of indexing into the list.
        if (getData().isEmpty()) return "";
        // The first visible position is used directly as an index into getData.
        return GlobalMethods.getTimeString(getData().get(firstVisibleItem).getDate());
    }

    @Override
    public int getItemType(int position) {
        // Every row reports the same type, so the row layout is chosen by isStudent and not by
        // position.
        return 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolders(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (isStudent) {
            // mContext must be a BaseActivity for this cast to work. The second argument is "3"
            // when getLanguage equals "fr" and "1" otherwise.
            return new TeachersNearbyVH(layoutInflater.inflate(R.layout.row_teacher_nearby,
                    parent, false), ((BaseActivity)mContext).getLanguage().equals("fr") ? "3" : "1");
        }
        return new MainPageTeacherVH(layoutInflater.inflate(R.layout.row_main_page_teacher,
                parent, false),((BaseActivity)mContext).getLanguage());
    }

    @Override
    public void onBindViewHolders(BaseViewHolder viewHolder, final int position) {
        // Binding does nothing when there is no data, so no position is read from an empty list.
        if (getData().isEmpty()) return;
        // This cast holds only because onCreateViewHolders used the same isStudent flag to choose
        // the holder class.
        if (isStudent) ((TeachersNearbyVH)viewHolder).setData(getData().get(position));
        else ((MainPageTeacherVH)viewHolder).setData(getData().get(position));
    }

    @Override
    public int getHeaderLayout() {
        return R.layout.main_page_header_row;
    }

    @Override
    public int getFooterLayout() {
        return 0;
    }

    boolean isStudent = false;

    @Override
    public boolean isStickyHeader() {
        return true;
    }

    @Override
    public boolean attachAlwaysLastHeader() {
        return false;
    }

    public int getSwipeLayoutResourceId(int i) {
        return 0;
    }

    @Override
    public int getOrientation() {
        return 1;
    }
}
