/*
 * Adapter for the student's list. It has one row type, no sections, no footer and a non-sticky
 * header from main_page_header_row. TransactionsActivity fills it with setData for page 1 and
 * addData for later pages, and reads getData to decide on paging and the empty state.
 */
package net.selnenia.myteacher.mainPage.transactions;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welletra.happiestrecyclerview.BaseViewHolder;
import com.welletra.happiestrecyclerview.MultiSelectAdapter;
import com.welletra.happiestrecyclerview.RecyclerView;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;

/**
 * The student's transactions, one row each with its payments under it.
 */
public class StudentTransactionsAdapter extends MultiSelectAdapter<BaseViewHolder, StudentTransactionModel> {
    public StudentTransactionsAdapter(Activity context, RecyclerView topView) {
        super(context, topView);
    }

    @Override
    public boolean isSection() {
        return false;
    }

    @Override
    public String getSectionCondition(int position) {
        return "";
    }

    /**
     * Every position uses the same type, so onBindViewHolders can cast without checking.
     */
    @Override
    public int getItemType(int position) {
        return 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolders(ViewGroup parent, int viewType) {
        // mContext must be a BaseActivity, because the rows take their language from it; each
        // holder then passes that language on to its own child rows.
        return new StudentTransactionVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_transaction_student,
                parent, false), ((BaseActivity) mContext).getLanguage());
    }

    /**
     * The cast holds because onCreateViewHolders only creates StudentTransactionVH, and position
     * indexes getData directly.
     */
    @Override
    public void onBindViewHolders(BaseViewHolder viewHolder, int position) {
        ((StudentTransactionVH) viewHolder).setData(getData().get(position));
    }

    @Override
    public int getHeaderLayout() {
        return R.layout.main_page_header_row;
    }

    @Override
    public int getFooterLayout() {
        return 0;
    }

    @Override
    public boolean isStickyHeader() {
        return false;
    }

    @Override
    public boolean attachAlwaysLastHeader() {
        return false;
    }

    @Override
    public int getOrientation() {
        return 1;
    }
}
