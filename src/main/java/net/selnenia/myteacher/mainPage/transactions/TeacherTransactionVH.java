/*
 * Fills one transaction row from a TeacherTransactionModel, with getName resolving localized type
 * names and getSymbol choosing the currency text. Three places build this holder: the tutor
 * adapter, StudentTransactionVH for each payment, and the details screen. Each passes the language
 * of its activity. setData writes every view on every call, so a reused row carries nothing over.
 */
package net.selnenia.myteacher.mainPage.transactions;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welletra.happiestrecyclerview.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.CanceledTransaction;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;
import net.selnenia.myteacher.utils.GlobalMethods;

/**
 * A tutor's transaction row, also a transaction's part and a student's payment under their
 * transaction: the other side (when the row names one), the type, date and hours, the amount,
 * the status and the cancelled parts.
 */
public class TeacherTransactionVH extends BaseViewHolder {

    private final String language;
    SimpleDraweeView userImage;
    TextView nameTv;
    TextView typeTv;
    TextView dateTv;
    TextView amountTv;
    TextView canceledTv;
    TextView statusTv;

    public TeacherTransactionVH(View view, String language) {
        super(view);
        this.language = language;
        userImage = view.findViewById(R.id.user_image);
        nameTv = view.findViewById(R.id.name_tv);
        typeTv = view.findViewById(R.id.type_tv);
        dateTv = view.findViewById(R.id.date_tv);
        amountTv = view.findViewById(R.id.amount_tv);
        canceledTv = view.findViewById(R.id.canceled_tv);
        statusTv = view.findViewById(R.id.status_tv);
    }

    /** The detail's name in this language, else the first one's. */
    static String getName(ArrayList<Detail> details, String fallback, String language) {
        // Null or empty details return the fallback, which is the type tag at both call sites.
        if (details == null || details.isEmpty()) return fallback;
        // The match ignores case, so language "EN" matches code "en". A null language never
        // matches; with codes [en, ar] and language "fr" the en name is returned.
        for (Detail detail : details)
            if (language != null && language.equalsIgnoreCase(detail.getLanguageCode())) return detail.getName();
        return details.get(0).getName();
    }

    /** The row's currency symbol; a student's payment carries it in its currency's details. */
    static String getSymbol(TeacherTransactionModel item) {
        // A non-null text symbol wins even when it is empty.
        if (item.getCurrencey() != null) return item.getCurrencey();
        // Otherwise the first currency detail supplies the symbol; with no currency or no details
        // the amount shows with no symbol.
        if (item.getCurrency() == null || item.getCurrency().getDetails() == null || item.getCurrency().getDetails().isEmpty())
            return "";
        return item.getCurrency().getDetails().get(0).getSymbol();
    }

    public void setData(TeacherTransactionModel item) {
        // Name and photo are hidden together, keyed on the name alone; the image URI is still
        // reset so a reused row drops its old photo.
        userImage.setVisibility(item.getName() == null ? View.GONE : View.VISIBLE);
        userImage.setImageURI(TextUtils.isEmpty(item.getImage()) ? null : Uri.parse(item.getImage()));
        nameTv.setVisibility(item.getName() == null ? View.GONE : View.VISIBLE);
        nameTv.setText(item.getName());
        // A missing transaction type shows empty text rather than the tag.
        typeTv.setText(item.getTransactionType() == null ? ""
                : getName(item.getTransactionType().getDetails(), item.getTransactionType().getTransactionTypeTag(), language));
        // Example: date "D" with time "10:00" shows "D - 10:00"; an empty or null time shows the
        // date alone.
        dateTv.setText(TextUtils.isEmpty(item.getTime()) ? item.getDateString() : item.getDateString() + " - " + item.getTime());
        amountTv.setText(item.getAmount() + " " + getSymbol(item));
        statusTv.setText(item.getStatus());
        // Each cancelled part becomes one line, and newlines go only between lines, never after
        // the last.
        StringBuilder canceled = new StringBuilder();
        if (item.getCanceledTransactions() != null) {
            for (CanceledTransaction part : item.getCanceledTransactions()) {
                if (canceled.length() > 0) canceled.append('\n');
                String type = part.getTransactionType() == null ? ""
                        : getName(part.getTransactionType().getDetails(), part.getTransactionType().getTransactionTypeTag(), language);
                // Each line fills transactions_canceled with the part's type name, its amount, the
                // parent row's symbol, the part's timestamp formatted by GlobalMethods, and the
                // part's status.
                canceled.append(itemView.getContext().getString(R.string.transactions_canceled, type, part.getAmount() + "",
                        getSymbol(item), GlobalMethods.getFormattedDateFromTimestamp(part.getDate()), part.getStatus()));
            }
        }
        // Hidden when the list is null, empty, or built no text.
        canceledTv.setVisibility(canceled.length() == 0 ? View.GONE : View.VISIBLE);
        canceledTv.setText(canceled);
    }
}
