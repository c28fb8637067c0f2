/*
 * Adapter for the tutor's merged list, split into two sticky sections by a single count.
 * TransactionsActivity sets pendingCount and then calls setData. getSectionCondition then maps
 * each position to the pending or settled title. Rows are bound with the same holder used on the
 * details screen.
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
 * The tutor's transactions: the pending ones first under their own section, then the settled ones.
 */
public class TeacherTransactionsAdapter extends MultiSelectAdapter<BaseViewHolder, TeacherTransactionModel> {
    /** How many of the first rows are pending payments. */
    int pendingCount;

    public TeacherTransactionsAdapter(Activity context, RecyclerView topView) {
        super(context, topView);
    }

    @Override
    public boolean isSection() {
        return true;
    }

    /**
     * Example: with pendingCount 2, positions 0 and 1 get the pending title and position 2 onward
     * the settled one; at the default 0, every row is settled.
     */
    @Override
    public String getSectionCondition(int position) {
        return mContext.getString(position < pendingCount ? R.string.transactions_pending_section : R.string.transactions_settled_section);
    }

    @Override
    public int getItemType(int position) {
        return 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolders(ViewGroup parent, int viewType) {
        // mContext must be a BaseActivity, because the language that picks each row's type names
        // comes from it.
        return new TeacherTransactionVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_transaction_teacher,
                parent, false), ((BaseActivity) mContext).getLanguage());
    }

    @Override
    public void onBindViewHolders(BaseViewHolder viewHolder, int position) {
        ((TeacherTransactionVH) viewHolder).setData(getData().get(position));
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
        return true;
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
