/*
 * Binds a StudentTransactionModel to a row and rebuilds the childrenLayout area under it on every
 * bind. Each child transaction gets its own TeacherTransactionVH, inflated from the tutor row
 * layout. That call compiles only because ChildTransactions can be used as a
 * TeacherTransactionModel. The language given to this holder goes on to those child rows for their
 * type names.
 */
package net.selnenia.myteacher.mainPage.transactions;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welletra.happiestrecyclerview.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.ChildTransactions;

/**
 * A student's transaction row: the tutor and the course, the paid amount, the unpaid one (shown
 * when there is one), and the payments it holds, one tutor-style row each.
 */
public class StudentTransactionVH extends BaseViewHolder {

    private final String language;
    SimpleDraweeView userImage;
    TextView nameTv;
    TextView categoryTv;
    TextView dateTv;
    TextView amountTv;
    TextView unpaidTv;
    LinearLayout childrenLayout;

    public StudentTransactionVH(View view, String language) {
        super(view);
        this.language = language;
        userImage = view.findViewById(R.id.user_image);
        nameTv = view.findViewById(R.id.name_tv);
        categoryTv = view.findViewById(R.id.category_tv);
        dateTv = view.findViewById(R.id.date_tv);
        amountTv = view.findViewById(R.id.amount_tv);
        unpaidTv = view.findViewById(R.id.unpaid_tv);
        childrenLayout = view.findViewById(R.id.children_layout);
    }

    /**
     * An empty or null text counts as zero; anything else is parsed, so "0.00" is zero and "12.5"
     * is not.
     */
    static boolean isZero(String amount) {
        return TextUtils.isEmpty(amount) || Double.parseDouble(amount) == 0;
    }

    public void setData(StudentTransactionModel item) {
        userImage.setImageURI(TextUtils.isEmpty(item.getImage()) ? null : Uri.parse(item.getImage()));
        nameTv.setText(item.getName());
        categoryTv.setText(item.getProfession());
        // An empty date hides the view rather than leaving a blank line.
        dateTv.setVisibility(TextUtils.isEmpty(item.getDateString()) ? View.GONE : View.VISIBLE);
        dateTv.setText(item.getDateString());
        amountTv.setText(itemView.getContext().getString(R.string.transactions_paid, item.getAmount(), item.getCurrencey()));
        // Example: unpaid "0" hides the line; "15" shows it through transactions_unpaid with the
        // row's currency.
        unpaidTv.setVisibility(isZero(item.getUnPaidAmount()) ? View.GONE : View.VISIBLE);
        unpaidTv.setText(itemView.getContext().getString(R.string.transactions_unpaid, item.getUnPaidAmount(), item.getCurrencey()));
        // The holder is reused, so the old child rows must go first; otherwise the payments of a
        // previous transaction would stay under this one.
        childrenLayout.removeAllViews();
        // A null list leaves the children area empty after the clear.
        if (item.getChildrenTransactionss() == null) return;
        for (ChildTransactions child : item.getChildrenTransactionss()) {
            // Each row is inflated with childrenLayout as its parent but not attached to it, then
            // added explicitly; no child holder is reused.
            TeacherTransactionVH row = new TeacherTransactionVH(LayoutInflater.from(itemView.getContext())
                    .inflate(R.layout.row_transaction_teacher, childrenLayout, false), language);
            row.setData(child);
            childrenLayout.addView(row.itemView);
        }
    }
}
