/*
 * Shows one search result passed in the launching Intent, then hands it on unchanged to the
 * calendar screen. Launch stores the wrapped result and the sub-profile guid as extras. onCreate
 * unwraps the result with Parceler and fills the views once. The button reads both extras again
 * and passes them to StudentCalendarActivity.Launch. No request starts from this class's code, and
 * it has no search, so the network and search callbacks are no-ops.
 */
package net.selnenia.myteacher.mainPage.mainPage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;
import net.selnenia.myteacher.newCalander.StudentCalendarActivity;
import net.selnenia.myteacher.serverModels.searchByItems.response.SearchItemModifiedRsp;

import org.parceler.Parcels;

/**
 * A tutor's offer found by the search: photo, name, course, address, rating and price. "Send
 * request" opens the tutor's calendar, where the student picks the sessions to ask for (for the
 * chosen sub-profile).
 */
public class SendRequestActivity extends BaseActivity {
    /**
     * Extra keys; Launch writes them and this class is the only place that reads them back.
     */
    private static final String ARG_DATA = "ARG_DATA";
    private static final String ARG_SUB_GUID = "ARG_SUB_GUID";

    /**
     * data must be the Parcels.wrap of a SearchItemModifiedRsp, or the result of getData cannot be
     * assigned to that type.
     */
    public static void Launch(Activity activity, Parcelable data, String subProfileGuid) {
        Intent intent = new Intent(activity, SendRequestActivity.class);
        intent.putExtra(ARG_DATA, data);
        intent.putExtra(ARG_SUB_GUID, subProfileGuid);
        activity.startActivity(intent);
    }

    /**
     * Reads the extra afresh on each call, so onCreate and the click each unwrap the same stored
     * parcel.
     */
    SearchItemModifiedRsp getData() {
        return Parcels.unwrap(getIntent().getParcelableExtra(ARG_DATA));
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_send_request;
    }

    @Override
    public int getThemeResource() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeAsUpIndicator(R.drawable.go_back);
        setTitle(R.string.request_review);
        SearchItemModifiedRsp data = getData();
        // With no image URL the view keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(data.getImage()))
            ((SimpleDraweeView) findViewById(R.id.user_image)).setImageURI(Uri.parse(data.getImage()));
        ((TextView) findViewById(R.id.name_tv)).setText(data.getName());
        ((TextView) findViewById(R.id.category_tv)).setText(data.getTagName());
        ((TextView) findViewById(R.id.address_tv)).setText(data.getAddress());
        ((TextView) findViewById(R.id.price_tv)).setText(data.getPrice());
        ((RatingBar) findViewById(R.id.rating_bar)).setRating(data.getRating());
        Button sendRequest = findViewById(R.id.send_request_btn);
        sendRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wrapped result and the sub-profile guid go on exactly as they arrived; a
                // null guid is forwarded as null.
                StudentCalendarActivity.Launch(SendRequestActivity.this, getData(), getIntent().getStringExtra(ARG_SUB_GUID));
            }
        });
    }

    /**
     * These overrides are empty on purpose, since this screen neither searches nor starts HTTP
     * calls.
     */
    @Override
    public void onSearchTextChange(String text) {
    }

    @Override
    public void onSearchTextSubmit(String text) {
    }

    @Override
    public void onHttpRequestStarted(String action, Object object) {
    }

    @Override
    public void onConnectionError(String action, Object object) {
    }

    @Override
    public void onResponseServerError(String action, int errorCode, String message, Object object) {
    }

    @Override
    public void apiCancelled() {
    }
}
