/*
 * Takes a transaction guid from its Intent and posts it once, in onCreate, to the provider details
 * endpoint. Each part of the answer is drawn with TeacherTransactionVH into a plain LinearLayout,
 * not a recycler. onHttpRequestStarted shows a loader, which onHttpResponse, onConnectionError and
 * onResponseServerError each dismiss.
 */
package net.selnenia.myteacher.mainPage.transactions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;
import net.selnenia.myteacher.connectivity.APIsHelper;
import net.selnenia.myteacher.connectivity.BaseResponse;
import net.selnenia.myteacher.mainPage.transactions.models.GetProviderTransactionDetails;
import net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction.TutorTransactionRsp;
import net.selnenia.myteacher.utils.Config;
import net.selnenia.myteacher.utils.GlobalMethods;

import org.parceler.Parcels;

/**
 * One of the tutor's transactions, by its guid: the parts the server lists for it (a payment, a
 * failed attempt and its retrial), one row each.
 */
public class TransactionDetailsActivity extends BaseActivity {
    private static final String ARG_GUID = "ARG_GUID";

    LinearLayout detailsLayout;

    /**
     * TransactionsActivity passes the getTransactionID of the tapped row as this guid.
     */
    public static void launch(Activity activity, String transactionGuid) {
        Intent intent = new Intent(activity, TransactionDetailsActivity.class);
        intent.putExtra(ARG_GUID, transactionGuid);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_transaction_details;
    }

    @Override
    public int getThemeResource() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.transaction_details));
        setHomeAsUpIndicator(R.drawable.go_back);
        detailsLayout = findViewById(R.id.details_layout);
        // Only the guid is set here; the page fields of the request are left at their defaults.
        GetProviderTransactionDetails request = new GetProviderTransactionDetails();
        request.setTransactionGuid(getIntent().getStringExtra(ARG_GUID));
        makeHit(Config.BASE_URL + "Wallet/Provider/Transaction/Details", Parcels.wrap(request),
                APIsHelper.action_API_GET_PROVIDERTRANS_DETAILS, 1, GlobalMethods.getApiHeaders(),
                new ArrayList<String>(), new ArrayList<String>());
    }

    @Override
    public void onHttpRequestStarted(String action, Object sent) {
        // The message is the loading string with an empty title.
        showLoader("", getString(R.string.loading));
    }

    @Override
    public void onHttpResponse(String action, String response, Object sent) {
        super.onHttpResponse(action, response, sent);
        dismissLoader();
        TutorTransactionRsp details = getObjectFromResponse(response, new TypeToken<BaseResponse<TutorTransactionRsp>>() {
        });
        // The layout is cleared before rows are added, so a second answer replaces the rows
        // instead of appending to them.
        detailsLayout.removeAllViews();
        // A failed parse or a missing list leaves the layout empty, with the loader already gone.
        if (details == null || details.getTransactions() == null) return;
        for (TeacherTransactionModel part : details.getTransactionsList()) {
            // The row is inflated with detailsLayout as its parent but not attached, then added
            // explicitly; the activity's language picks the type names.
            TeacherTransactionVH row = new TeacherTransactionVH(LayoutInflater.from(this)
                    .inflate(R.layout.row_transaction_teacher, detailsLayout, false), getLanguage());
            row.setData(part);
            detailsLayout.addView(row.itemView);
        }
    }

    @Override
    public void onConnectionError(String action, Object sent) {
        dismissLoader();
        informUser(getString(R.string.connection_error));
    }

    @Override
    public void onResponseServerError(String action, int status, String response, Object sent) {
        dismissLoader();
        // Shows the message that getMessageFromResponse extracts from the error body.
        informUser(getMessageFromResponse(response));
    }

    @Override
    public void apiCancelled() {
    }

    /**
     * This screen has no search, so both search callbacks do nothing.
     */
    @Override
    public void onSearchTextChange(String text) {
    }

    @Override
    public void onSearchTextSubmit(String text) {
    }
}
