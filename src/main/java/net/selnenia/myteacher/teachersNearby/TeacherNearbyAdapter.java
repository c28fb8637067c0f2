/*
 * Lists nearby teachers with MultiSelectAdapter as a vertical list with a header layout, a loader
 * footer and sticky section headings. The constructor fixes a language code from the activity.
 * That code shapes the heading text and is also passed to each TeachersNearbyVH row. isSection and
 * isStickyHeader return true, and getSectionCondition supplies each position's heading text.
 */
package net.selnenia.myteacher.teachersNearby;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welletra.happiestrecyclerview.BaseViewHolder;
import com.welletra.happiestrecyclerview.MultiSelectAdapter;
import com.welletra.happiestrecyclerview.RecyclerView;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;
import net.selnenia.myteacher.mainPage.mainPage.MainPageItemInterface;

public class TeacherNearbyAdapter extends MultiSelectAdapter<BaseViewHolder, MainPageItemInterface> {

    private String language;

    /**
     * The context must be a BaseActivity, because it is cast to one to read the language. Any
     * other Activity throws ClassCastException here.
     */
    public TeacherNearbyAdapter(Activity context, RecyclerView recyclerView) {
        super(context, recyclerView);
        // the rows and headings compare with the codes "1" (English) and "3" (French)
        language = ((BaseActivity)mContext).getLanguage().equals("fr") ? "3" : "1";
    }

    @Override
    public boolean attachAlwaysLastHeader() {
        return false;
    }

    @Override
    public int getFooterLayout() {
        return R.layout.footer_loader;
    }

    @Override
    public int getHeaderLayout() {
        return R.layout.teacher_nearby_header;
    }

    @Override
    public int getItemType(int position) {
        return 1;
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    @Override
    public String getSectionCondition(int position) {
        // The word order depends on the language code. For a course named Math, code 1 gives "Math
        // " plus the instructor string, while code 3 puts the instructor string first.
        if (language.equals("1")) {
            return getData().get(position).getCourseName() + " " + mContext.getString(R.string.instructor);
        } else if (language.equals("3")) {
            return mContext.getString(R.string.instructor) + " " + getData().get(position).getCourseName();
        }
        return "";
    }

    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }

    @Override
    public boolean isSection() {
        return true;
    }

    @Override
    public boolean isStickyHeader() {
        return true;
    }

    /**
     * The cast holds because onCreateViewHolders only creates TeachersNearbyVH.
     */
    @Override
    public void onBindViewHolders(BaseViewHolder h, int i) {
        ((TeachersNearbyVH) h).setData(getData().get(i));
    }

    @Override
    public BaseViewHolder onCreateViewHolders(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        return new TeachersNearbyVH(inflater.inflate(R.layout.row_teacher_nearby, parent, false), language);
    }
}
