/*
 * Shows one subscription request and lets a teacher approve or reject it, or any other user cancel
 * it. The screen opens in one of two ways: with a parceled item, which is shown at once, or with
 * only a session guid, in which case the details are fetched first and the calendar entry is
 * hidden. Every server call carries an action string, and the BaseActivity callbacks switch on
 * that string to show or dismiss the loader and to handle the result. After a successful approve,
 * reject or cancel, the task is cleared and MainActivity is started again. The
 * mainPageItemInterface field holds the data that is shown, whichever way it arrived.
 */
package net.selnenia.myteacher.mainPage.mainPage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;
import net.selnenia.myteacher.connectivity.BaseResponse;
import net.selnenia.myteacher.enums.UserKindEnum;
import net.selnenia.myteacher.mainPage.CalendarViewActivity;
import net.selnenia.myteacher.mainPage.mainPage.ServerModel.ClientCancelSubscription;
import net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetSubscriptionDetails;
import net.selnenia.myteacher.mainPage.mainPage.ServerModel.TutorApproveSession;
import net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.SubscriptionDetailsRsp;
import net.selnenia.myteacher.utils.Config;
import net.selnenia.myteacher.utils.GlobalMethods;

import org.parceler.Parcels;

public class ConfirmRequestActivity extends BaseActivity {

    @BindView(R.id.user_image)
    SimpleDraweeView userImage;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.date_tv)
    TextView dateTV;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.qweqwe)
    LinearLayout qweqwe;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.category_tv)
    TextView categoryTv;
    @BindView(R.id.number_hours)
    TextView numberHours;
    @BindView(R.id.confirm_request)
    Button confirmRequest;
    @BindView(R.id.decline_request)
    Button declineRequest;
    @BindView(R.id.calendar)
    LinearLayout calendarLayout;
    /**
     * Intent extra keys. Each Launch overload sets only one of them, and onCreate decides which
     * path to take by which one is present.
     */
    private static final String ARG_OBJECT = "ARG_OBJECT";
    private static final String ARG_GUID = "ARG_GUID";
    /**
     * Null while a guid-only launch waits for its details response. The calendar click does
     * nothing until this is set.
     */
    MainPageItemInterface mainPageItemInterface;

    @Override
    public void onSearchTextSubmit(String text) {

    }

    @Override
    public void onSearchTextChange(String text) {

    }

    /**
     * The item is wrapped with Parcels, so its runtime class must be parcelable by Parceler.
     * onCreate then shows it without any request.
     */
    public static void Launch(Activity activity, MainPageItemInterface mainPageItemInterface) {
        Intent intent = new Intent(activity, ConfirmRequestActivity.class);
        intent.putExtra(ARG_OBJECT, Parcels.wrap(mainPageItemInterface));
        activity.startActivity(intent);
    }

    /**
     * With only a guid, onCreate sends the details request and hides the calendar entry.
     */
    public static void Launch(Activity activity, String sessionGuid) {
        Intent intent = new Intent(activity, ConfirmRequestActivity.class);
        intent.putExtra(ARG_GUID, sessionGuid);
        activity.startActivity(intent);
    }

    @Override
    public int getThemeResource() {
        return 0;
    }

    @Override
    public void apiCancelled() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.request_review));
        setHomeAsUpIndicator(R.drawable.go_back);
        // The rating bar is hidden on both launch paths.
        ratingBar.setVisibility(View.GONE);
        mainPageItemInterface = getObject();

        // Teachers see both buttons, with the second labelled decline. Other users see only the
        // second button, labelled cancel, and in onViewClicked it sends a cancel request instead
        // of a reject.
        if (Config.getKindOUser(this) == UserKindEnum.TEACHER) {
            declineRequest.setText(R.string.decline);
            confirmRequest.setVisibility(View.VISIBLE);
        } else {
            confirmRequest.setVisibility(View.GONE);
            declineRequest.setText(R.string.cancel);
        }


        // Opened with only a guid: the details have to be fetched first
        if (mainPageItemInterface == null) {
            getDetails(getArgGuid());
        } else {

            initData(mainPageItemInterface);
        }
        // Checks the guid extra itself rather than whether the item is null, so the calendar is
        // hidden only on the guid path.
        if (getIntent().getStringExtra(ARG_GUID) != null) {
            calendarLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the intent again on each call instead of the field. onCreate treats a null result as
     * the guid path.
     */
    MainPageItemInterface getObject() {
        return Parcels.unwrap(getIntent().getParcelableExtra(ARG_OBJECT));
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_confirm_request;
    }

    /**
     * Joins the address and the distance with a newline, and the school, category and grade onto
     * three lines. The price and rating views are not filled here.
     */
    void initData(MainPageItemInterface data) {
        userImage.setImageURI(Uri.parse(data.getImage()));
        nameTv.setText(data.getName());
        dateTV.setText(data.getDateString());
        addressTv.setText(data.getAddress() + "\n" + data.getDistance());
        categoryTv.setText(data.getSchool() + "\n" + data.getCategory()
                + "\n" + data.getGrade());
        numberHours.setText(data.getHours());
    }

    /**
     * Each request branch tags its call with an action string, and the callbacks below use that
     * tag to route the response.
     */
    @OnClick({R.id.confirm_request, R.id.decline_request, R.id.calendar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_request:
                TutorApproveSession tutorApproveSession = new TutorApproveSession();
                tutorApproveSession.setGuid(getSessionGuid());
                makeHit("https://gateway.lessons-hub.example/api/v1/Purchasing/Provider/ApproveSubscription",
                        Parcels.wrap(tutorApproveSession),
                        "API_APPROVE_SUBSCRIPTION", 1,
                        GlobalMethods.getApiHeaders(), new ArrayList<String>(), new ArrayList<String>());
                break;
            case R.id.decline_request:
                // Both the teacher reject and the client cancel use the tag
                // API_REJECT_SUBSCRIPTION, so they share the same loader, error handling and
                // return to the main screen.
                if (Config.getKindOUser(this) == UserKindEnum.TEACHER) {
                    TutorApproveSession tutorApproveSessionReject = new TutorApproveSession();
                    tutorApproveSessionReject.setGuid(getSessionGuid());
                    makeHit("https://gateway.lessons-hub.example/api/v1/Purchasing/Provider/RejectSubscription",
                            Parcels.wrap(tutorApproveSessionReject),
                            "API_REJECT_SUBSCRIPTION", 1,
                            GlobalMethods.getApiHeaders(), new ArrayList<String>(), new ArrayList<String>());
                } else {
                    ClientCancelSubscription clientCancelSubscription = new ClientCancelSubscription();
                    // The user guid is set only on the parceled launch path. On the guid path it
                    // stays unset.
                    if (getObject() != null)
                        clientCancelSubscription.setUserGuid(getObject().getUserGuid());
                    clientCancelSubscription.setSubscriptionGuid(getSessionGuid());
                    makeHit("https://gateway.lessons-hub.example/api/v1/Purchasing/Client/Subscription/CancelRequest",
                            Parcels.wrap(clientCancelSubscription),
                            "API_REJECT_SUBSCRIPTION", 1,
                            GlobalMethods.getApiHeaders(), new ArrayList<String>(), new ArrayList<String>());
                }
                break;
            case R.id.calendar:
                // Ignores the click until data exists, which on the guid path means until the
                // details response has arrived.
                if (mainPageItemInterface == null) return;
                CalendarViewActivity.Launch(this, mainPageItemInterface.getSessions(), getSessionGuid());
                break;
        }
    }

    /**
     * Uses the parceled item's session guid when there is one, and otherwise the guid extra. Even
     * after details are fetched, the guid path keeps using the extra, because getObject reads the
     * intent and not the field.
     */
    String getSessionGuid() {
        if (getObject() != null) return getObject().getSessionGuid();
        return getArgGuid();
    }

    @Override
    public void onHttpRequestStarted(String action, Object otherData) {
        // The loader is shown only for the three tags this screen sends. Any other tag is ignored.
        switch (action) {
            case "API_GET_DETAILS_SUBSCRIPTION":
            case "API_APPROVE_SUBSCRIPTION":
            case "API_REJECT_SUBSCRIPTION":
                showLoader("", getString(R.string.loading));
                break;
        }
    }

    @Override
    public void onHttpResponse(String action, String response, Object otherData) {
        super.onHttpResponse(action, response, otherData);
        switch (action) {
            case "API_APPROVE_SUBSCRIPTION":
            case "API_REJECT_SUBSCRIPTION":
                // finishAffinity closes this activity and the ones below it in the task, so
                // MainActivity is started fresh on top of an empty stack.
                dismissLoader();
                finishAffinity();
                MainActivity.launch(this);
                break;
            case "API_GET_DETAILS_SUBSCRIPTION":
                // The parsed details replace the field, so the calendar click works from now on,
                // and initData fills the views.
                mainPageItemInterface = getObjectFromResponse(response, new TypeToken<BaseResponse<SubscriptionDetailsRsp>>() {
                });
                initData(mainPageItemInterface);
                dismissLoader();
                break;
        }
    }

    @Override
    public void onConnectionError(String action, Object otherData) {
        switch (action) {
            case "API_APPROVE_SUBSCRIPTION":
            case "API_REJECT_SUBSCRIPTION":
            case "API_GET_DETAILS_SUBSCRIPTION":
                dismissLoader();
                // The 2000 ms is passed as a custom Snackbar duration. It is anchored on the
                // confirm button.
                Snackbar.make(confirmRequest, R.string.connection_error, 2000).show();
                break;
        }
    }

    @Override
    public void onResponseServerError(String action, int serverCode, String response, Object otherData) {

        switch (action) {
            case "API_APPROVE_SUBSCRIPTION":
            case "API_REJECT_SUBSCRIPTION":
            case "API_GET_DETAILS_SUBSCRIPTION":
                dismissLoader();

                // Shows the message taken from the server's error body instead of a fixed string.
                Snackbar.make(confirmRequest, getMessageFromResponse(response), 2000).show();
                break;
        }

    }

    /**
     * Sends the guid with latitude and longitude set to 0. The response arrives in onHttpResponse
     * under API_GET_DETAILS_SUBSCRIPTION.
     */
    void getDetails(String guid) {
        GetSubscriptionDetails getSubscriptionDetails = new GetSubscriptionDetails();
        getSubscriptionDetails.setGuid(guid);
        getSubscriptionDetails.setLatitude(0d);
        getSubscriptionDetails.setLongitude(0d);
        makeHit("https://gateway.lessons-hub.example/api/v1/Purchasing/Provider/SubscriptionDetails",
                Parcels.wrap(getSubscriptionDetails),
                "API_GET_DETAILS_SUBSCRIPTION", 1, GlobalMethods.getApiHeaders(),
                new ArrayList<String>(), new ArrayList<String>());
    }

    /**
     * Returns null when the screen was opened with a parceled item.
     */
    String getArgGuid() {
        return getIntent().getStringExtra(ARG_GUID);
    }
}
