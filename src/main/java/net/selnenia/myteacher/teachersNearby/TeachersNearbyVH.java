/*
 * Fills one teacher row of a list from a MainPageItemInterface. The constructors bind the row's
 * views with ButterKnife and keep the row's context for string lookups. setData then sets the
 * image, name, price, rating and car icon. A language code picks the word order of the category
 * and address lines, and the subscription flag plus the transaction status decide the warning
 * icon.
 */
package net.selnenia.myteacher.teachersNearby;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welletra.happiestrecyclerview.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.mainPage.mainPage.MainPageItemInterface;

public class TeachersNearbyVH extends BaseViewHolder {

    private Context mContext;
    /**
     * "en" matches neither code that setData checks, so with the one-argument constructor the
     * category and address views are left unchanged.
     */
    private String language = "en";

    @BindView(R.id.user_image) SimpleDraweeView userImage;
    @BindView(R.id.name_tv) TextView nameTv;
    @BindView(R.id.address_tv) TextView addressTv;
    @BindView(R.id.category_tv) TextView categoryTv;
    @BindView(R.id.parent_layout) RelativeLayout parentLayout;

    @BindView(R.id.price_tv) TextView priceTv;
    @BindView(R.id.rating_bar) RatingBar ratingBar;
    @BindView(R.id.car_image) ImageView carImage;
    @BindView(R.id.warning) ImageView warning;

    public TeachersNearbyVH(View view, String language) {
        this(view);
        this.language = language;
    }

    public TeachersNearbyVH(View view) {
        super(view);
        // Must run before setData, which relies on every bound field being set.
        ButterKnife.bind(this, view);
        mContext = view.getContext();
    }

    public void setData(MainPageItemInterface teacher) {
        userImage.setImageURI(Uri.parse(teacher.getImage()));
        nameTv.setText(teacher.getName());
        // Code "1" gives "Math instructor" and "Street, 2.5 km away"; code "3" puts the instructor
        // word first and inserts "à" before the distance; any other code leaves both views as they
        // were.
        if (language.equals("1")) {
            categoryTv.setText(teacher.getCourseName() + " " + mContext.getString(R.string.instructor));
            addressTv.setText(teacher.getAddress() + ", " + teacher.getDistance() + " " + mContext.getString(R.string.km_away));
        } else if (language.equals("3")) {
            categoryTv.setText(mContext.getString(R.string.instructor) + " " + teacher.getCourseName());
            addressTv.setText(teacher.getAddress() + ", \u00e0 " + teacher.getDistance() + " " + mContext.getString(R.string.km_away));
        }

        // Appends "/h" unless it already appears anywhere in the price: "20" becomes "20/h", while
        // "20/h" is kept.
        priceTv.setText(teacher.getPrice().contains("/h") ? teacher.getPrice() : teacher.getPrice() + "/h");
        ratingBar.setRating(teacher.getRatingValue());
        carImage.setImageResource(teacher.hasACar() ? R.drawable.car_on : R.drawable.car_of);

        // The warning is shown by default for subscription items. A recognised transaction
        // status below overrides this, and an unrecognised one keeps it.
        final boolean isSubscription = !teacher.isSessionNotSubscription();
        warning.setVisibility(isSubscription ? View.VISIBLE : View.GONE);

        // Checked first because a switch on a null String throws NullPointerException.
        if (teacher.getTransactionStatus() != null) {
            final String transactionStatus = teacher.getTransactionStatus();
            switch (transactionStatus) {
                // Hidden, yet the image is still switched to done_payment.
                case "Completed":
                    warning.setVisibility(View.GONE);
                    warning.setImageResource(R.drawable.done_payment);
                    break;
                case "Committed":
                    warning.setImageResource(R.drawable.done_payment);
                    warning.setVisibility(View.VISIBLE);
                    break;
                // Both hide the icon without changing its image.
                case "Canceled":
                case "Pending":
                    warning.setVisibility(View.GONE);
                    break;
                case "Failed":
                    warning.setImageResource(R.drawable.repay_payment);
                    warning.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }
}
