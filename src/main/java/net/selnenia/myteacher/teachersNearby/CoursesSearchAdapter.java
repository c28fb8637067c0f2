/*
 * Shows courses as a horizontal list of MainPageStudentVH cards, built on MultiSelectAdapter.
 * Every position has item type 1, the header layout is 0, and sections and sticky headers are off,
 * so the list has no grouping. The footer uses test_footer, and binding passes the course at each
 * index to its holder.
 */
package net.selnenia.myteacher.teachersNearby;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welletra.happiestrecyclerview.MultiSelectAdapter;
import com.welletra.happiestrecyclerview.RecyclerView;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.mainPage.mainPage.MainPageCoursesInterface;
import net.selnenia.myteacher.mainPage.mainPage.MainPageStudentVH;

public class CoursesSearchAdapter extends MultiSelectAdapter<MainPageStudentVH, MainPageCoursesInterface> {

    private int selectedPosition = 0;

    /**
     * The GridLayoutManager is handed to the base adapter together with the RecyclerView.
     */
    public CoursesSearchAdapter(Activity context, RecyclerView recyclerView, GridLayoutManager mLayoutManager) {
        super(context, recyclerView, mLayoutManager);
    }

    @Override
    public boolean attachAlwaysLastHeader() {
        return false;
    }

    @Override
    public int getFooterLayout() {
        return R.layout.test_footer;
    }

    @Override
    public int getHeaderLayout() {
        return 0;
    }

    @Override
    public int getItemType(int position) {
        return 1;
    }

    @Override
    public int getOrientation() {
        return LinearLayout.HORIZONTAL;
    }

    @Override
    public String getSectionCondition(int position) {
        return "";
    }

    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }

    @Override
    public boolean isSection() {
        return false;
    }

    @Override
    public boolean isStickyHeader() {
        return false;
    }

    @Override
    public void onBindViewHolders(MainPageStudentVH h, int i) {
        h.setData(getData().get(i));
    }

    @Override
    public MainPageStudentVH onCreateViewHolders(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new MainPageStudentVH(inflater.inflate(R.layout.main_item_student_search, parent, false));
    }

    /**
     * After the index is stored, notifyDataSetChanged makes every row rebind.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

}
