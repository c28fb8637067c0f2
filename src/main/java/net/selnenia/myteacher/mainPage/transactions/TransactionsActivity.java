/*
 * Chooses its mode once from the stored user kind. Students get a StudentTransactionsAdapter and a
 * hidden summary panel. Tutors get a sectioned TeacherTransactionsAdapter and two extra requests,
 * one for the summary and one for pending payments. Every answer arrives in onHttpResponse, which
 * switches on the action name; the paged list uses one action for both roles and lets isStudent
 * pick the response type. For tutors the pending and settled lists are held apart and merged by
 * showTeacherLists whenever either changes, so the three answers may arrive in any order. Paging
 * runs through loadMore and stops once the loaded count reaches totalCount.
 */
package net.selnenia.myteacher.mainPage.transactions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.welletra.happiestrecyclerview.ItemClickCallback;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.welletra.happiestrecyclerview.SwipeListener;

import java.util.ArrayList;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;
import net.selnenia.myteacher.connectivity.APIsHelper;
import net.selnenia.myteacher.connectivity.BaseResponse;
import net.selnenia.myteacher.enums.UserKindEnum;
import net.selnenia.myteacher.mainPage.transactions.models.ClientTransactionsRqst;
import net.selnenia.myteacher.mainPage.transactions.models.GetProviderTransactionDetails;
import net.selnenia.myteacher.mainPage.transactions.models.client_transactions.ClientTransactionsRsp;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.StudentTransactionRsp;
import net.selnenia.myteacher.mainPage.transactions.models.summaryTutor.SummaryTutorRsp;
import net.selnenia.myteacher.serverModels.EmptyObject;
import net.selnenia.myteacher.utils.Config;
import net.selnenia.myteacher.utils.GlobalMethods;

import org.parceler.Parcels;

/**
 * The drawer's TRANSACTIONS: a student's transactions page by page, each with its payments; a
 * tutor's summary (settled and pending amounts and hours) above their pending payments and, page
 * by page, their settled ones. A tutor's row opens its details.
 */
public class TransactionsActivity extends BaseActivity implements SwipeListener {
    /**
     * Rows per request, both for each page of the paged list and for the single pending request.
     */
    private static final int PAGE_SIZE = 20;

    View summaryLayout;
    TextView settledAmountTv;
    TextView settledHoursTv;
    TextView pendingAmountTv;
    TextView pendingHoursTv;
    RecyclerView recyclerView;
    TextView emptyData;

    /**
     * Set in onCreate and never changed. It fixes the adapter, the endpoints and the response
     * types, so the casts in getStudentAdapter and getTeacherAdapter only hold for the matching
     * role.
     */
    boolean isStudent;
    /** The tutor's pending and settled payments arrive in two answers, each replacing its part. */
    final ArrayList<TeacherTransactionModel> pending = new ArrayList<>();
    final ArrayList<TeacherTransactionModel> settled = new ArrayList<>();
    /** How many transactions the server holds for the paged list. */
    long totalCount;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, TransactionsActivity.class));
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_transactions;
    }

    @Override
    public int getThemeResource() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.transactions));
        setHomeAsUpIndicator(R.drawable.go_back);
        isStudent = Config.getKindOUser(this) == UserKindEnum.STUDENT;
        summaryLayout = findViewById(R.id.summary_layout);
        settledAmountTv = findViewById(R.id.settled_amount_tv);
        settledHoursTv = findViewById(R.id.settled_hours_tv);
        pendingAmountTv = findViewById(R.id.pending_amount_tv);
        pendingHoursTv = findViewById(R.id.pending_hours_tv);
        recyclerView = findViewById(R.id.recyclerView);
        emptyData = findViewById(R.id.empty_data);

        // The empty message starts hidden; showEmptyState sets both views after each list answer.
        summaryLayout.setVisibility(isStudent ? View.GONE : View.VISIBLE);
        emptyData.setVisibility(View.GONE);
        if (isStudent) {
            recyclerView.setAdapter(new StudentTransactionsAdapter(this, recyclerView));
        } else {
            recyclerView.setAdapter(new TeacherTransactionsAdapter(this, recyclerView));
            // Positions index the merged list, so pending rows (the first pendingCount positions)
            // open their details too; student rows get no click handling.
            getTeacherAdapter().setOnItemClickedListener(this, 0, new ItemClickCallback() {
                @Override
                public void onItemClick(View view, int position) {
                    TransactionDetailsActivity.launch(TransactionsActivity.this, getTeacherAdapter().getData().get(position).getTransactionID());
                }

                @Override
                public void onItemLongClick(View view, int position) {
                }
            });
            // These two requests go out only for tutors. Their answers can land before or after
            // the first settled page, which is why pending and settled are kept in separate lists.
            makeHit(Config.BASE_URL + "Wallet/Provider/Summary", Parcels.wrap(new EmptyObject()),
                    APIsHelper.action_API_GET_PROVIDER_SUMMARY, 1, GlobalMethods.getApiHeaders(),
                    new ArrayList<String>(), new ArrayList<String>());
            GetProviderTransactionDetails request = new GetProviderTransactionDetails();
            request.setPageNumber(1);
            request.setPageSize(PAGE_SIZE);
            // Only page 1 of pending is requested, so at most PAGE_SIZE pending rows appear;
            // loadMore pages only the settled list.
            makeHit(Config.BASE_URL + "Wallet/Provider/Transactions/Pending", Parcels.wrap(request),
                    APIsHelper.action_API_GET_PROVIDERTRANS_PENDING, 1, GlobalMethods.getApiHeaders(),
                    new ArrayList<String>(), new ArrayList<String>());
        }
        // loadMore reaches this activity through this listener; the swipe callbacks arrive here as
        // well.
        recyclerView.setSwipeListener(this);
        // Page 1 for either role; loadTransactions picks the endpoint, but the action name is the
        // same for both.
        loadTransactions(1);
    }

    StudentTransactionsAdapter getStudentAdapter() {
        return (StudentTransactionsAdapter) recyclerView.getAdapter();
    }

    TeacherTransactionsAdapter getTeacherAdapter() {
        return (TeacherTransactionsAdapter) recyclerView.getAdapter();
    }

    /**
     * pageNumber starts at 1; an answer for page 1 replaces the list, and any other page appends.
     */
    void loadTransactions(int pageNumber) {
        ClientTransactionsRqst request = new ClientTransactionsRqst();
        request.setPageNumber(pageNumber);
        request.setPageSize(PAGE_SIZE);
        makeHit(Config.BASE_URL + (isStudent ? "Wallet/Client/Transactions" : "Wallet/Provider/Transactions"), Parcels.wrap(request),
                APIsHelper.action_API_GET_CLIENT_TRANSACTION, 1, GlobalMethods.getApiHeaders(),
                new ArrayList<String>(), new ArrayList<String>());
    }

    /** The tutor's list: pending payments, then settled ones. */
    void showTeacherLists() {
        ArrayList<TeacherTransactionModel> items = new ArrayList<>(pending);
        items.addAll(settled);
        // pendingCount is set before setData, so the section titles for the new rows use the new
        // split. Example: 3 pending and 20 settled put positions 0 to 2 under the pending title
        // and 3 to 22 under the settled one.
        getTeacherAdapter().pendingCount = pending.size();
        getTeacherAdapter().setData(items);
        // The empty message shows only when both lists are empty.
        showEmptyState(items.isEmpty());
    }

    /**
     * Both views are set on every call, so a later non-empty answer brings the list back.
     */
    void showEmptyState(boolean empty) {
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyData.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Formats a summary figure with the summary's first currency symbol. Example: 12.5 with symbol
     * "S" gives "12.5 S". A null value prints as 0.0, and missing currency details leave the
     * symbol empty, giving "0.0 " with a trailing space.
     */
    static String amount(Double value, SummaryTutorRsp summary) {
        String symbol = summary.getCurrency() == null || summary.getCurrency().getDetails() == null || summary.getCurrency().getDetails().isEmpty()
                ? "" : summary.getCurrency().getDetails().get(0).getSymbol();
        return (value == null ? 0d : value) + " " + symbol;
    }

    @Override
    public void loadMore(int page) {
        // Students count what the adapter holds. Tutors count only settled rows, because
        // totalCount comes from the settled answers and pending rows are not paged. Example:
        // totalCount 45 with 40 loaded requests the page; at 45, nothing is sent.
        int loaded = isStudent ? getStudentAdapter().getData().size() : settled.size();
        if (loaded < totalCount) loadTransactions(page);
    }

    /**
     * Swiping triggers no reload; this and the swipe error callback are no-ops.
     */
    @Override
    public void onSwipe() {
    }

    @Override
    public void onSwipeConnectionError() {
    }

    @Override
    public void onHttpRequestStarted(String action, Object sent) {
    }

    @Override
    public void onHttpResponse(String action, String response, Object sent) {
        super.onHttpResponse(action, response, sent);
        // Each case parses its own response type. A null result or list ends the case without
        // touching the views or totalCount.
        switch (action) {
            case APIsHelper.action_API_GET_PROVIDER_SUMMARY:
                SummaryTutorRsp summary = getObjectFromResponse(response, new TypeToken<BaseResponse<SummaryTutorRsp>>() {
                });
                // A failed parse leaves the summary views as the layout set them.
                if (summary == null) break;
                settledAmountTv.setText(amount(summary.getTotalSettledAmount(), summary));
                // Hours follow the same null-to-zero rule as amounts: null shows "0.0 " followed
                // by the hours text.
                settledHoursTv.setText((summary.getTotalSettledHours() == null ? 0d : summary.getTotalSettledHours()) + " " + getString(R.string.hours));
                pendingAmountTv.setText(amount(summary.getTotalPendingPaymentAmount(), summary));
                pendingHoursTv.setText((summary.getTotalPendingPaymentHours() == null ? 0d : summary.getTotalPendingPaymentHours()) + " " + getString(R.string.hours));
                break;
            case APIsHelper.action_API_GET_PROVIDERTRANS_PENDING:
                ClientTransactionsRsp pendingRsp = getObjectFromResponse(response, new TypeToken<BaseResponse<ClientTransactionsRsp>>() {
                });
                // Pending is cleared even when the answer holds no list. A repeated answer
                // therefore replaces rather than duplicates, and showTeacherLists still runs to
                // update the empty state.
                pending.clear();
                if (pendingRsp != null && pendingRsp.getTransactions() != null) pending.addAll(pendingRsp.getTeacherTransactionsList());
                showTeacherLists();
                break;
            case APIsHelper.action_API_GET_CLIENT_TRANSACTION:
                // page 1 replaces the list, later pages add to it
                boolean firstPage = ((ClientTransactionsRqst) sent).getPageNumber() == 1;
                // The shared action is split by role here, because the two roles get different
                // response types.
                if (isStudent) {
                    StudentTransactionRsp studentRsp = getObjectFromResponse(response, new TypeToken<BaseResponse<StudentTransactionRsp>>() {
                    });
                    if (studentRsp == null || studentRsp.getTransactionsList() == null) break;
                    // totalCount takes the value from the latest page, which is what loadMore
                    // checks before asking for more.
                    totalCount = studentRsp.getTotalCount();
                    if (firstPage) getStudentAdapter().setData(studentRsp.getTransactionsList());
                    else getStudentAdapter().addData(studentRsp.getTransactionsList());
                    showEmptyState(getStudentAdapter().getData().isEmpty());
                } else {
                    ClientTransactionsRsp teacherRsp = getObjectFromResponse(response, new TypeToken<BaseResponse<ClientTransactionsRsp>>() {
                    });
                    if (teacherRsp == null || teacherRsp.getTransactions() == null) break;
                    // A missing tutor total becomes 0, so loadMore stops asking for further pages.
                    totalCount = teacherRsp.getTotalCount() == null ? 0 : teacherRsp.getTotalCount();
                    // settled is cleared only on page 1; later pages append to it, and the merged
                    // list is then rebuilt with the current pending rows.
                    if (firstPage) settled.clear();
                    settled.addAll(teacherRsp.getTeacherTransactionsList());
                    showTeacherLists();
                }
                break;
        }
    }

    /**
     * No loader is shown by this screen, so an error only informs the user, and the list keeps
     * whatever it held.
     */
    @Override
    public void onConnectionError(String action, Object sent) {
        informUser(getString(R.string.connection_error));
    }

    @Override
    public void onResponseServerError(String action, int status, String response, Object sent) {
        // Shows the message that getMessageFromResponse takes from the error body.
        informUser(getMessageFromResponse(response));
    }

    @Override
    public void apiCancelled() {
    }

    @Override
    public void onSearchTextChange(String text) {
    }

    @Override
    public void onSearchTextSubmit(String text) {
    }
}
