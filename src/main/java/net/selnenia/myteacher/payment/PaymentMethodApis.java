/*
 * Builds and sends the wallet payment-method requests. Each public method fills a request model,
 * wraps it into a Parcelable with Parceler, and passes it to makeHit together with the shared API
 * headers. makeHit packs everything into an Intent and hands it to APIService. Results can come
 * back only through the ApiResultReceiver the caller supplies. Each request sets its own action
 * constant on the Intent.
 */
package net.selnenia.myteacher.payment;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import net.selnenia.myteacher.ApplicationContext;
import net.selnenia.myteacher.connectivity.APIService;
import net.selnenia.myteacher.connectivity.ApiResultReceiver;
import net.selnenia.myteacher.payment.models.DeletePaymentMethod;
import net.selnenia.myteacher.payment.models.GetPaymentMethodByType;
import net.selnenia.myteacher.serverModels.EmptyObject;
import net.selnenia.myteacher.utils.GlobalMethods;

import org.parceler.Parcels;

/**
 * Holds no state, so getInstance returns a fresh object on every call and any instance behaves the
 * same.
 */
public class PaymentMethodApis {
    /**
     * Distinct action strings, one per request method, set as the action of the outgoing Intent.
     */
    public final static String action_API_GET_BY_TYPE = "action_API_GET_BY_TYPE";
    public final static String action_API_PREPARE = "action_API_PREPARE";
    public final static String action_API_DELETE = "action_API_DELETE";

    public static PaymentMethodApis getInstance() {
        return new PaymentMethodApis();
    }
    /**
     * Packs the request into an Intent under fixed extra keys (HEADERS, URL, receiver, data_sent,
     * HIT_TYPE, linkToUpload, linkToUploadKey). It then passes the Intent to APIService's
     * onHandleIntent as a direct method call.
     */
    private void makeHit(String url, Parcelable parcelable, String action, int hitType, HashMap<String, String> headers, ArrayList<String> linkToUpload, ArrayList<String> linkToUpload_key, ApiResultReceiver mResultReceiver) {
        Intent it = new Intent(ApplicationContext.getContext(), APIService.class);
        it.putExtra("HEADERS", headers);
        it.putExtra("URL", url);
        it.setAction(action);
        // The receiver extra is added only when a receiver is given; with null the Intent is still
        // built and handed over, just without a receiver.
        if (mResultReceiver != null) {
            it.putExtra("receiver", mResultReceiver);
        }
        it.putExtra("data_sent", parcelable);
        it.putExtra("HIT_TYPE", hitType);
        // Null upload lists become empty lists so both extras are always present; every caller
        // here passes null, so both go out empty.
        linkToUpload = linkToUpload != null ? linkToUpload : new ArrayList<>();
        linkToUpload_key = linkToUpload_key != null ? linkToUpload_key : new ArrayList<>();
        it.putStringArrayListExtra("linkToUpload", linkToUpload);
        it.putStringArrayListExtra("linkToUploadKey", linkToUpload_key);
        APIService.getInstance().onHandleIntent(it);
    }
    public void getPaymentMethodByType(ApiResultReceiver mResultReceiver, String paymentType) {
        String url = "https://gateway.tutoring.example/api/v1/Wallet/PaymentMethod/GetByType";
        GetPaymentMethodByType getPaymentMethodByType = new GetPaymentMethodByType();
        // TextUtils.isEmpty is true for null as well as "", so either one yields "CARD"; any other
        // value, e.g. "BANK", is sent unchanged.
        getPaymentMethodByType.setPaymentMethodType(TextUtils.isEmpty(paymentType)?"CARD":paymentType);
        Parcelable wrappedList = Parcels.wrap(getPaymentMethodByType);
        // All three requests use hit type 1, the headers from GlobalMethods and no upload links.
        makeHit(url, wrappedList, PaymentMethodApis.action_API_GET_BY_TYPE, 1, GlobalMethods.getApiHeaders(), null, null, mResultReceiver);
    }
    public void prepare(ApiResultReceiver mResultReceiver) {
        String url = "https://gateway.tutoring.example/api/v1/Wallet/PaymentMethod/Prepare";
        // Prepare carries no fields; an EmptyObject is still wrapped so data_sent always holds a
        // Parcelable.
        EmptyObject emptyObject = new EmptyObject();
        Parcelable wrappedList = Parcels.wrap(emptyObject);
        makeHit(url, wrappedList, PaymentMethodApis.action_API_PREPARE, 1, GlobalMethods.getApiHeaders(), null, null, mResultReceiver);
    }
    public void delete(ApiResultReceiver mResultReceiver,String guid) {
        String url = "https://gateway.tutoring.example/api/v1/Wallet/PaymentMethod/Delete";
        DeletePaymentMethod deletePaymentMethod = new DeletePaymentMethod();
        // The guid is passed through without checks; null or empty reaches the request model as
        // is.
        deletePaymentMethod.setGuid(guid);
        Parcelable wrappedList = Parcels.wrap(deletePaymentMethod);
        makeHit(url, wrappedList, action_API_DELETE, 1, GlobalMethods.getApiHeaders(), null, null, mResultReceiver);
    }
}
