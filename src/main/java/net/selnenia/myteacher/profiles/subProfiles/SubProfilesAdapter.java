/*
 * Feeds SubProfileModel items into a vertical MultiSelectAdapter list that has a sticky header
 * from the nearby-teacher header layout, a loader footer and no sections. Every row is inflated
 * from row_sub_profile as a SubProfileVH. Each row is bound with its item and with the
 * StudentTemplate given at construction.
 */
package net.selnenia.myteacher.profiles.subProfiles;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.OrientationHelper;

import com.welletra.happiestrecyclerview.BaseViewHolder;
import com.welletra.happiestrecyclerview.MultiSelectAdapter;
import com.welletra.happiestrecyclerview.RecyclerView;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.serverModels.studentTemplates.StudentTemplate;

public class SubProfilesAdapter  extends MultiSelectAdapter<BaseViewHolder, SubProfileModel> {
    /**
     * Passed unchanged to every row's setData, together with that row's item.
     */
    StudentTemplate studentTemplate;
    public SubProfilesAdapter(Activity context, RecyclerView recyclerView, StudentTemplate studentTemplate) {
        super(context, recyclerView);
        this.studentTemplate = studentTemplate;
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

    /**
     * The cast to SubProfileVH holds because onCreateViewHolders builds no other holder type. The
     * position indexes straight into getData().
     */
    @Override
    public void onBindViewHolders(BaseViewHolder holder, int position) {
        ((SubProfileVH)holder).setData(getData().get(position) , studentTemplate);
    }

    @Override
    public BaseViewHolder onCreateViewHolders(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.row_sub_profile, parent, false);
        return new SubProfileVH(view);
    }

    /**
     * Every position reports type 1, so all rows share one view type and the one layout inflated
     * above.
     */
    @Override
    public int getItemType(int position) {
        return  1;
    }

    @Override
    public boolean isStickyHeader() {
        return true;
    }

    @Override
    public boolean isSection() {
        return false;
    }

    @Override
    public int getOrientation() {
        return OrientationHelper.VERTICAL;
    }

    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }

    /**
     * Returns the item's category. The cast is applied to the element of getData() at that
     * position.
     */
    @Override
    public String getSectionCondition(int position) {
        return ((SubProfileModel) getData().get(position)).getCategory();
    }

}
