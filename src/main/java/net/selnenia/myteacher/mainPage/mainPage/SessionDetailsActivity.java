/*
 * Shows the details of one booked session or course and lets the user cancel it, open or scan its
 * QR code, or retry a failed payment. The item arrives as a Parceler-wrapped extra, and getObject
 * unwraps it wherever a value is needed. onCreate fills the views from it and adjusts labels and
 * visibility by whether the signed-in user is a teacher and whether the item is a single session.
 * Button clicks reach onViewClicked, which starts cancelSession or retryPayment. Both send
 * requests through makeHit with their own tag, and the loader, success and error callbacks
 * dispatch on that tag.
 */
package net.selnenia.myteacher.mainPage.mainPage;

import android.app.Activity;
import android.content.Intent;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import net.selnenia.myteacher.QRcodeReader.QRReaderActivity;
import net.selnenia.myteacher.QRcodeReader.ScalingScannerActivity;
import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;
import net.selnenia.myteacher.connectivity.BaseResponse;
import net.selnenia.myteacher.dialogs.InformDialog;
import net.selnenia.myteacher.dialogs.InformDialogInterface;
import net.selnenia.myteacher.enums.UserKindEnum;
import net.selnenia.myteacher.mainPage.mainPage.ServerModel.cancelSession.CancelStudentSession;
import net.selnenia.myteacher.mainPage.transactions.models.RetryPaymentModel;
import net.selnenia.myteacher.utils.Config;
import net.selnenia.myteacher.utils.GlobalMethods;

import org.parceler.Parcels;

/**
 * The loader, request and response helpers called below, such as makeHit, showLoader and
 * getMessageFromResponse, are not defined here and come from BaseActivity.
 */
public class SessionDetailsActivity extends BaseActivity {
    /**
     * Intent extra key for the Parceler-wrapped item that getObject reads.
     */
    private static final String ARG_OBJECT = "ARG_OBJECT";
    /**
     * Intent extra key for a bare session guid; getSessionGuid reads it only when no item extra is
     * present.
     */
    private static final String ARG_GUID = "ARG_GUID";

    @BindView(R.id.user_image)
    SimpleDraweeView userImage;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.category_tv)
    TextView categoryTv;
    @BindView(R.id.qweqwe)
    LinearLayout qweqwe;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.hours_count_tv)
    TextView hoursCountTv;
    @BindView(R.id.amount_tv)
    TextView amountTv;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.qr_btn)
    Button qrBtn;
    @BindView(R.id.retry_btn)
    TextView retryBtn;

    /**
     * Starts ConfirmRequestActivity with only the guid stored under ARG_GUID.
     */
    public static void Launch(Activity activity, String guid) {
        Intent intent = new Intent(activity, ConfirmRequestActivity.class);
        intent.putExtra(ARG_GUID, guid);
        activity.startActivity(intent);
    }

    /**
     * Wraps the item with Parceler so it can travel as a Parcelable extra. It starts for a result
     * so the caller receives RESULT_OK when a payment retry succeeds.
     */
    public static void Launch(Activity activity, MainPageItemInterface object) {
        Intent intent = new Intent(activity, SessionDetailsActivity.class);
        intent.putExtra(ARG_OBJECT, Parcels.wrap(object));
        activity.startActivityForResult(intent, 8);
    }

    @Override
    public int getThemeResource() {
        return 0;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_session_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeAsUpIndicator(R.drawable.go_back);
        // Teachers get a scan label, a student-profile title and no rating bar, and the grade goes
        // on a second line under the profession. Students get the teacher title, the rating and an
        // instructor label on that line instead.
        if (Config.getKindOUser(this) == UserKindEnum.TEACHER) {
            qrBtn.setText(getString(R.string.scan_qr));
            ratingBar.setVisibility(View.GONE);
            setTitle(getString(R.string.student_profile));
            categoryTv.setText(getObject().getTeacherProfession() + "\n" + getObject().getGrade());
        } else {
            qrBtn.setText(getString(R.string.qr_code));
            setTitle(getString(R.string.teacher_profile));
            categoryTv.setText(getObject().getTeacherProfession() + "\n" + getString(R.string.instructor));
        }
        // A subscription relabels the cancel button as a course cancel and hides the QR button; a
        // single session keeps both.
        if (getObject().isSessionNotSubscription())
            cancelBtn.setText(getString(R.string.cancel_session));
        else {
            cancelBtn.setText(getString(R.string.cancel_course));
            qrBtn.setVisibility(View.GONE);
        }
        userImage.setImageURI(getObject().getImage());
        nameTv.setText(getObject().getName());
        ratingBar.setRating(getObject().getRating());
        addressTv.setText(getObject().getAddress());
        Date date = new Date();
        date.setTime(getObject().getDate());
        // The pattern separates day, month and year with vertical bars and uses a 12-hour clock
        // (hh) with an AM/PM marker; getDate is treated as epoch milliseconds.
        String dd = new SimpleDateFormat("dd|MM|yyyy hh:mm a").format(date);
        dateTv.setText(dd);
        // The hours value is joined directly to the localized hours suffix, with no space added
        // here.
        hoursCountTv.setText(getObject().getHours() + getString(R.string.hours));
        amountTv.setText(getObject().getPrice());

        // Only the exact status "Failed" shows the retry button, and any other status hides it. A
        // null status skips this block and leaves the layout's default visibility.
        if(getObject().getTransactionStatus() != null) {
            switch (getObject().getTransactionStatus()) {
                case "Failed":
                    retryBtn.setVisibility(View.VISIBLE); break;
                default:
                    retryBtn.setVisibility(View.GONE); break;
            }
        }
    }

    /**
     * Unwraps the ARG_OBJECT extra on every call instead of caching the item.
     */
    MainPageItemInterface getObject() {
        return Parcels.unwrap(getIntent().getParcelableExtra(ARG_OBJECT));
    }

    /**
     * Prefers the item's session guid and falls back to the ARG_GUID extra only when no item was
     * passed.
     */
    String getSessionGuid() {
        if (getObject() != null)
            return getObject().getSessionGuid();
        else
            return getIntent().getStringExtra(ARG_GUID);
    }

    @Override
    public void onSearchTextChange(String newText) {

    }

    @Override
    public void onSearchTextSubmit(String query) {

    }

    @OnClick({R.id.cancel_btn, R.id.qr_btn, R.id.retry_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                // Cancellation runs only after the user confirms; the cancel choice does nothing.
                InformDialog dialog = new InformDialog(this, new InformDialogInterface() {
                    @Override
                    public void onOkClicked() {
                        cancelSession(getSessionGuid());
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });
                dialog.setOKText(getString(R.string.ok));
                dialog.setCANCELText(getString(R.string.cancel));
                dialog.setTitle("");
                // The confirmation wording depends on whether the item is already accepted.
                dialog.setDescription(getString(getObject().IsAccepted() ? R.string.r_u_sure_cancel_session : R.string.r_u_sure_cancel_session1));
                // Skips showing when the activity is finishing, so no dialog is attached to a
                // closing window.
                if (!isFinishing()) {
                    dialog.show();
                }
                break;
            case R.id.qr_btn:
                onQrCodeClicked(getObject().getQrCode());
                break;
            case R.id.retry_btn:
                retryPayment();
                break;
        }
    }

    @Override
    public void apiCancelled() {

    }

    /**
     * Picks the endpoint by role and item kind. Teachers use the provider cancel, and students
     * cancel a single session directly. Students on a subscription send a cancel request in which
     * the same guid fills both sessionGuid and subscriptionGuid. All three share one request tag,
     * so the callbacks treat them alike.
     */
    void cancelSession(String sessionGuid) {
        CancelStudentSession cancelStudentSession = new CancelStudentSession();
        cancelStudentSession.setSessionGuid(sessionGuid);
        cancelStudentSession.setUserGuid(getObject().getUserGuid());
        String api;
        if (Config.getKindOUser(this) == UserKindEnum.TEACHER) {
            api = "Purchasing/Provider/Subscription/CancelSession";
        } else if (getObject().isSessionNotSubscription()) {
            api = "Purchasing/Client/Subscription/CancelSession";
        } else {
            cancelStudentSession.setSubscriptionGuid(sessionGuid);
            api = "Purchasing/Client/Subscription/CancelRequest";
        }
        makeHit("https://gateway.tutoring-app.example/api/v1/" + api, Parcels.wrap(cancelStudentSession), "API_STUDENT_CANCEL_SESSION", 1, GlobalMethods.getApiHeaders(), new ArrayList<>(), new ArrayList<>());
    }

    @Override
    public void onHttpRequestStarted(String requestTag, Object parametersObjectJson) {
        // Ignores start events once the activity is finishing, so no loader appears over a closing
        // screen.
        if (isFinishing() == true)
            return;
        switch (requestTag) {
            case "API_STUDENT_CANCEL_SESSION":
                showLoader("", getString(R.string.loading));
                // no break: the cancel request shows the loader a second time
            case "API_RETRY_PAYMENT":
                showLoader("", getString(R.string.loading));
                break;
        }
    }

    @Override
    public void onHttpResponse(String requestTag, String response, Object parametersObjectJson) {
        super.onHttpResponse(requestTag, response, parametersObjectJson);
        switch (requestTag) {
            // On success, finishAffinity clears this screen and the activities below it in the
            // task, and the main screen is started fresh.
            case "API_STUDENT_CANCEL_SESSION":
                dismissLoader();
                finishAffinity();
                MainActivity.launch(SessionDetailsActivity.this);
                break;
            case "API_RETRY_PAYMENT":
                // Parses the body as a boolean wrapped in BaseResponse. Only true sets RESULT_OK
                // and hides the retry button, but the server's message is shown either way.
                Boolean success = (Boolean) getObjectFromResponse(response, new TypeToken<BaseResponse<Boolean>>() {
                });
                if(success) {
                    setResult(RESULT_OK);
                    retryBtn.setVisibility(View.GONE);
                }
                // The loader stays visible behind this dialog until OK is tapped, because this
                // branch dismisses it only in that callback.
                InformDialog informDialog = new InformDialog(SessionDetailsActivity.this, new InformDialogInterface() {
                    @Override
                    public void onOkClicked() {
                        dismissLoader();
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });
                informDialog.setOKText(getString(R.string.ok));
                informDialog.setCANCELText("");
                informDialog.setTitle("");
                informDialog.setDescription(getMessageFromResponse(response));
                if (!isFinishing()) {
                    informDialog.show();
                }
                break;
        }
    }

    /**
     * Sends only the session guid; the outcome returns through onHttpResponse or the error
     * callbacks under the API_RETRY_PAYMENT tag.
     */
    void retryPayment() {
        RetryPaymentModel session = new RetryPaymentModel();
        session.setSessionGuid(getObject().getSessionGuid());
        makeHit("https://gateway.tutoring-app.example/api/v1/" + "Wallet/Client/PaymentRetrial/Session", Parcels.wrap(session)
                , "API_RETRY_PAYMENT", 1, GlobalMethods.getApiHeaders(), new ArrayList<>(), new ArrayList<>());
    }

    @Override
    public void onConnectionError(String requestTag, Object parametersObjectJson) {
        // Both request tags get the same handling: hide the loader and show a connection-error
        // snackbar on the cancel button for 2000 ms.
        switch (requestTag) {
            case "API_STUDENT_CANCEL_SESSION":
            case "API_RETRY_PAYMENT":
                dismissLoader();
                Snackbar.make(cancelBtn, R.string.connection_error, 2000).show();
                break;
        }
    }

    @Override
    public void onResponseServerError(String requestTag, int errorCode, String errorResponse, Object parametersObjectJson) {
        // Only the retry-payment tag reaches the dialog below; the cancel tag is shown via
        // informUser and any other tag returns without showing anything.
        switch (requestTag) {
            case "API_STUDENT_CANCEL_SESSION":
                dismissLoader();
                informUser(getMessageFromResponse(errorResponse));
                return;
            case "API_RETRY_PAYMENT":
                break;
            default:
                return;
        }
        // Reached only for the retry tag. The loader is hidden before the dialog appears, and OK
        // calls dismissLoader again.
        dismissLoader();
        InformDialog informDialog = new InformDialog(SessionDetailsActivity.this, new InformDialogInterface() {
            @Override
            public void onOkClicked() {
                dismissLoader();
            }

            @Override
            public void onCancelClicked() {

            }
        });
        informDialog.setOKText(getString(R.string.ok));
        informDialog.setTitle("");
        informDialog.setDescription(getMessageFromResponse(errorResponse));
        if (!isFinishing()) {
            informDialog.show();
        }
    }

    /**
     * Teachers open the scanning screen without passing a code; students open QRReaderActivity
     * with the item's own QR code.
     */
    void onQrCodeClicked(String code) {
        if (Config.getKindOUser(this) == UserKindEnum.TEACHER) {
            ScalingScannerActivity.launch(this);
        } else
            QRReaderActivity.launch(this, code);
    }
}
