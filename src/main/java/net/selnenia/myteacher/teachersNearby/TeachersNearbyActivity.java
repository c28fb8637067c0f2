/*
 * Lets the user search teachers' offerings for the courses they pick and shows the results as a
 * paged, swipe-refreshable list, with a right-side drawer holding four sort choices, a course grid
 * and a profile spinner. On creation it asks the server for the catalog and the user's
 * sub-profiles. The catalog response pre-selects the courses passed to launch and then either
 * searches at once or opens the drawer. Every search goes through getSearchResult, which, when
 * "nearby" is chosen, first gets location permission and waits for one GPS fix before building the
 * request in getSearchResultFromServer. Results are flattened to one row per purchasing option,
 * and pageNumberTemp carries the page number across the wait for a location fix. Tapping a row
 * opens SendRequestActivity with that row and the chosen sub-profile ID.
 */
package net.selnenia.myteacher.teachersNearby;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.reflect.TypeToken;

import butterknife.BindView;
import butterknife.OnClick;

import com.welletra.happiestrecyclerview.ItemClickCallback;
import com.welletra.happiestrecyclerview.MultiSelectAdapter;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.welletra.happiestrecyclerview.SwipeListener;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;
import net.selnenia.myteacher.baseClasses.BaseFragment;
import net.selnenia.myteacher.components.spinner.SpinnerInteraction;
import net.selnenia.myteacher.components.spinner.SpinnerModel;
import net.selnenia.myteacher.connectivity.APIsHelper;
import net.selnenia.myteacher.connectivity.BaseResponse;
import net.selnenia.myteacher.enums.UserKindEnum;
import net.selnenia.myteacher.mainPage.mainPage.MainPageCoursesInterface;
import net.selnenia.myteacher.mainPage.mainPage.OnFragmentInteractionListener;
import net.selnenia.myteacher.mainPage.mainPage.SendRequestActivity;
import net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetCatalog;
import net.selnenia.myteacher.mainPage.mainPage.spinner.MainSpinner;
import net.selnenia.myteacher.profiles.subProfiles.SubProfileModel;
import net.selnenia.myteacher.serverModels.getSubProfiles.response.GetSubProfilesRsp;
import net.selnenia.myteacher.serverModels.getSubProfiles.response.SubProfile;
import net.selnenia.myteacher.serverModels.searchByItems.FilterItem;
import net.selnenia.myteacher.serverModels.searchByItems.SearchByItems;
import net.selnenia.myteacher.serverModels.searchByItems.response.Item;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;
import net.selnenia.myteacher.serverModels.searchByItems.response.PurchasingOption;
import net.selnenia.myteacher.serverModels.searchByItems.response.SearchByItemsRsp;
import net.selnenia.myteacher.serverModels.searchByItems.response.SearchItemModifiedRsp;
import net.selnenia.myteacher.utils.Config;
import net.selnenia.myteacher.utils.GlobalMethods;

import org.parceler.Parcels;

/**
 * Acts as the result list's swipe and item-click listener, as the fragment-interaction host and as
 * the spinner's listener, so all list, network and drawer callbacks meet in this one activity.
 */
public class TeachersNearbyActivity extends BaseActivity implements SwipeListener, ItemClickCallback,
        OnFragmentInteractionListener, SpinnerInteraction {
    /**
     * Key of the Bundle extra that launch always attaches; onHttpResponse reads the pre-selected
     * catalog and profile out of it.
     */
    public static final String DATA = "DATA";
    private final String SPINNER_TYPE_PROFILE = "SPINNER_TYPE_PROFILE";
    private static final String ARG_SELECTED_PROFILE = "ARG_SELECTED_PROFILE";
    private static final String ARG_SELECTED_CATALOG = "ARG_SELECTED_CATALOG";
    /**
     * Page size sent with every search request; loadMore asks for the next page number.
     */
    private static final int PageSize = 20;
    /**
     * Page number kept while the location fix is pending, because the location callback receives
     * only a Location; the catalog response also uses it for its first search, when it is still 1.
     */
    int pageNumberTemp = 1;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.nearby_iv)
    ImageView nearbyIv;
    @BindView(R.id.done_btn)
    Button doneBtn;
    @BindView(R.id.choices_layout)
    LinearLayout choicesLayout;
    @BindView(R.id.rating_iv)
    ImageView ratingIv;
    @BindView(R.id.pricing_low_iv)
    ImageView pricingLowIv;
    @BindView(R.id.pricing_high_iv)
    ImageView pricingHighIv;
    @BindView(R.id.nearby)
    TextView nearby;
    @BindView(R.id.rating)
    TextView rating;
    @BindView(R.id.pricing_low)
    TextView pricingLow;
    @BindView(R.id.pricing_high)
    TextView pricingHigh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_choices)
    RecyclerView choicesRecyclerView;
    @BindView(R.id.no_data_tv)
    TextView nodataTV;
    @BindView(R.id.profile_spinner)
    MainSpinner profileSpinner;
    /**
     * Created only after location permission is granted, so it stays null in every other path and
     * onDestroy checks it before use.
     */
    LocationManager mLocationManager;
    private TeacherNearbyAdapter getAdapter() {
        return ((TeacherNearbyAdapter) recyclerView.getAdapter());
    }

    /**
     * Returned as MultiSelectAdapter; callers cast it back to CoursesSearchAdapter to reach the
     * course list.
     */
    private MultiSelectAdapter getCatalogAdapter() {
        return ((CoursesSearchAdapter) choicesRecyclerView.getAdapter());
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_teachers_nearby;
    }

    @Override
    public int getThemeResource() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the base activity's toolbar and installs the layout's drawer_toolbar as the action
        // bar, with an empty title and a back-arrow home indicator.
        hideToolbar();
        Toolbar toolbar = (Toolbar) findViewById(R.id.drawer_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.white, null));
        toolbar.setTitleTextColor(
                getResources().getColor(R.color.text_grey));
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.go_back);

        // The recycler calls onSwipe on a pull-to-refresh, which reloads page 1, and loadMore when
        // it needs the next page.
        recyclerView.setSwipeListener(this);
        recyclerView.setAdapter(new TeacherNearbyAdapter(
                TeachersNearbyActivity.this, recyclerView));
        getAdapter().setOnItemClickedListener(this, 0, this);

        initChoicesAdapter();

        // Both requests report back through the shared apiResultReceiver, and onHttpResponse tells
        // the answers apart by endpoint tag.
        APIsHelper.getCatalogItems(apiResultReceiver);

        APIsHelper.getSubProfiles(getSharedPreference().getString("KEY_GUID"), apiResultReceiver);

    }

    @Override
    protected void onDestroy() {
        // Drops a pending location request if the activity closes before any GPS fix arrives, so
        // the listener is not called on a destroyed activity.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(mLocationListener);
        }
        super.onDestroy();
    }

    /**
     * The course picker is a three-column vertical grid; its selection flags are read later by
     * getSearchResultFromServer when it builds the request.
     */
    void initChoicesAdapter() {
        choicesRecyclerView.setAdapter(new CoursesSearchAdapter(TeachersNearbyActivity.this,
                choicesRecyclerView, new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)));
        getCatalogAdapter().setOnItemClickedListener(this, 0, new ItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                ((CoursesSearchAdapter) getCatalogAdapter()).getData().get(position).setSelected(!(((CoursesSearchAdapter) getCatalogAdapter()).getData().get(position)).isSelected());
                getCatalogAdapter().notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @Override
    public void loadMore(int pageNumber) {
        getSearchResult(pageNumber);
    }

    @Override
    public void onHttpRequestStarted(String endPoint, Object data) {
        // Only search and catalog requests show a loader; the sub-profile request runs without
        // one.
        switch (endPoint) {
            case "API_SEARCH_BY_ITEMS":
            case "API_GET_CATALOGS":
                showLoader("", getString(R.string.loading), endPoint);
                break;
        }
    }

    @Override
    public void onHttpResponse(String endPoint, String mResponse, Object sentData) {
        super.onHttpResponse(endPoint, mResponse, sentData);
        // Dismissed for every endpoint, including those that never showed a loader.
        dismissLoader();
        switch (endPoint) {
            case "API_SEARCH_BY_ITEMS":
                SearchByItemsRsp respo = (SearchByItemsRsp) getObjectFromResponse(mResponse,
                        new TypeToken<BaseResponse<SearchByItemsRsp>>() {
                        });
                ArrayList<SearchItemModifiedRsp> searchItemModifiedRsps = new ArrayList<>();
                // Expands each item into one row per purchasing option, e.g. two items with three
                // options and one option give four rows. Price, schedule and profile come from the
                // option, while tag and item GUID come from the parent item. The tag name is taken
                // from the item's first detail.
                for (Item itemGuid : respo.getItems()) {
                    for (PurchasingOption purchasing : itemGuid.getPurchasingOption()) {
                        SearchItemModifiedRsp searchItemModifiedRsp = new SearchItemModifiedRsp();
                        searchItemModifiedRsp.setCurrency(purchasing.getPricing().getCurrency());
                        searchItemModifiedRsp.setItemGuid(itemGuid.getItemGuid());
                        searchItemModifiedRsp.setPeriodicity(purchasing.getPeriodicity());
                        searchItemModifiedRsp.setPricee(purchasing.getPricing().getPrice());
                        searchItemModifiedRsp.setProfile(purchasing.getProfile());
                        searchItemModifiedRsp.setPurchasingOptionGuid(purchasing.getPurchasingOptionGuid());
                        searchItemModifiedRsp.setSchedule(purchasing.getSchedule());
                        searchItemModifiedRsp.setTag(itemGuid.getTag());
                        searchItemModifiedRsp.setTagName(((Detail) itemGuid.getItemDetails().get(0)).getName());
                        searchItemModifiedRsp.setUserGuid(purchasing.getUserGuid());
                        searchItemModifiedRsp.setUserGuid(purchasing.getUserGuid());
                        searchItemModifiedRsp.setHasSchedule(purchasing.isHasSchedule());
                        searchItemModifiedRsps.add(searchItemModifiedRsp);
                    }

                }
                ArrayList<SearchItemModifiedRsp> finalArray = new ArrayList<>();
                for (int i = 0; i < searchItemModifiedRsps.size(); i++)
                    finalArray.add(searchItemModifiedRsps.get(i));
                // The page number is read back from the request object returned as sentData: page
                // 1 replaces the list, so a refresh clears old rows, and any later page is
                // appended.
                if (((SearchByItems) sentData).getPageNumber() == 1) {
                    getAdapter().setData(finalArray);
                } else {
                    getAdapter().addData(finalArray);

                }
                // Checked after the merge, so the empty message shows only when the whole list is
                // empty, not just the latest page.
                nodataTV.setVisibility(getAdapter().getData().isEmpty() ? View.VISIBLE : View.GONE);
                break;
            case "API_GET_CATALOGS":
                ArrayList<GetCatalog> data = (ArrayList<GetCatalog>) getObjectFromResponse(mResponse,
                        new TypeToken<BaseResponse<ArrayList<GetCatalog>>>() {
                        });
                getCatalogAdapter().setData(data);
                // Courses passed to launch; this is null when launch received no list, and then
                // the drawer opens so the user can choose.
                ArrayList<GetCatalog> selectedData =
                        ((ArrayList<GetCatalog>) getIntent().getBundleExtra(DATA).getSerializable(ARG_SELECTED_CATALOG));
                if (selectedData != null) {
                    // Copies each passed course's selected flag onto the catalog entry with the
                    // same tag; catalog entries with no match keep their default flag.
                    for (MainPageCoursesInterface mainPageCoursesInterface : ((CoursesSearchAdapter) getCatalogAdapter()).getData()) {
                        for (GetCatalog getCatalog : selectedData) {
                            if (getCatalog.getTag().equals(mainPageCoursesInterface.getTag())) {
                                mainPageCoursesInterface.setSelected(getCatalog.isSelected());
                            }
                        }
                    }
                    boolean noneSelected = true;
                    for (MainPageCoursesInterface mainPageCoursesInterface : ((CoursesSearchAdapter) getCatalogAdapter()).getData()) {
                        if (mainPageCoursesInterface.isSelected()) {
                            noneSelected = false;
                            break;
                        }
                    }

                    // With at least one course pre-selected, the search starts at once and the
                    // drawer stays closed. It goes straight to getSearchResultFromServer with no
                    // location, so the request carries the DEFAULT filter and zero coordinates.
                    if (!noneSelected) {
                        getSearchResultFromServer(null, pageNumberTemp);
                        return;
                    }
                }
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case "API_GET_SUBPROFILES":
                GetSubProfilesRsp getSubProfilesRsp = (GetSubProfilesRsp) getObjectFromResponse(mResponse,
                        new TypeToken<BaseResponse<GetSubProfilesRsp>>() {
                        });
                ArrayList<SubProfileModel> subProfileModels = new ArrayList<>();
                if (getSubProfilesRsp != null) {
                    if (getSubProfilesRsp.getSubProfiles() != null) {
                        for (SubProfile subProfile : getSubProfilesRsp.getSubProfiles()) {
                            subProfileModels.add(subProfile);
                        }
                        // The spinner gets a hint caption, and position 1 is selected. The
                        // matching loop below adds one to each list index, e.g. a passed
                        // sub-profile at index 2 is selected at position 3.
                        profileSpinner.setData(subProfileModels, getString(R.string.choose_profile), SPINNER_TYPE_PROFILE);
                        profileSpinner.setSelection(1);
                        // Unwraps the Parceler-wrapped profile that launch stored; it is null when
                        // launch received none.
                        SubProfile selectedSubprofile = ((SubProfile) Parcels.unwrap(
                                getIntent().getBundleExtra(DATA)
                                        .getParcelable(ARG_SELECTED_PROFILE)));
                        if (selectedSubprofile != null) {
                            for (int i = 0; i < subProfileModels.size(); i++) {
                                if (selectedSubprofile.getGuid().equals(subProfileModels.get(i).getGuid())) {
                                    profileSpinner.setSelection(i + 1);
                                }
                            }
                        }
                    }
                }
                // Appends an entry captioned with the account holder's stored name, teacher or
                // student according to the user kind, and with an empty spinner ID. It is added
                // even when the response had no sub-profiles.
                profileSpinner.addData(new SpinnerModel() {
                    @Override
                    public String getCaption() {
                        if (Config.getKindOUser(TeachersNearbyActivity.this) == UserKindEnum.TEACHER) {
                            return getSharedPreference().getString("KEY_TEACHER_NAME");

                        } else {
                            return getSharedPreference().getString("KEY_STUDENT_NAME");

                        }
                    }

                    @Override
                    public String getSpinnerID() {
                        return "";
                    }
                });
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // When the spinner has more than one entry and the selected one has ID "-1", the drawer
        // and spinner are opened and a snackbar asks for a profile, with no request sent.
        if (profileSpinner.getData() != null && profileSpinner.getData().size() > 1) {
            if (((SpinnerModel) profileSpinner.getSelectedItem()).getSpinnerID().
                    equalsIgnoreCase("-1")) {
                drawerLayout.openDrawer(Gravity.RIGHT);
                profileSpinner.performClick();
                Snackbar.make(profileSpinner, R.string.plz_select_profile, 2000).show();
                return;
            }
        }
        String subprofileId = "";
        Parcelable ar_itemData;
        // Both branches wrap the same row; only a visible spinner supplies a sub-profile ID,
        // otherwise the ID sent is the empty string.
        if (profileSpinner.getVisibility() == View.GONE) {
            ar_itemData = Parcels.wrap(getAdapter().getData().get(position));

        } else {
            ar_itemData = Parcels.wrap(getAdapter().getData().get(position));
            subprofileId = ((SpinnerModel) profileSpinner.getSelectedItem()).getSpinnerID();
        }
        SendRequestActivity.Launch(TeachersNearbyActivity.this, ar_itemData,
                subprofileId
        );

    }

    @Override
    public void onItemLongClick(View view, int position) {


    }


    @Override
    public void onConnectionError(String endPoint, Object mData) {
        // Only search failures are handled here: the loader shown for the search is dismissed and
        // the empty message is shown.
        switch (endPoint) {
            case "API_SEARCH_BY_ITEMS":
                dismissLoader();
                nodataTV.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void apiCancelled() {

    }

    @Override
    public void onTeacherTransactionInteraction(Uri uri) {

    }

    @Override
    public void onCoursesHistoryInteraction(Uri uri) {

    }

    void getSearchResult(int pageNamber) {
        // The loader is shown now, not at request time, because the permission prompt and the wait
        // for a location fix come before the search request is sent.
        if (nearbyIv.isSelected()) {
            showLoader("", getString(R.string.loading), "API_SEARCH_BY_ITEMS");
            Dexter.withActivity(this)
                    .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Continues the request so the system permission dialog is shown again
                            // instead of being cancelled.
                            token.continuePermissionRequest();
                        }

                        @SuppressLint("MissingPermission")
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                // Stored for mLocationListener, which runs later and searches with
                                // this page.
                                pageNumberTemp = pageNamber;
                                mLocationManager = (LocationManager)
                                        getSystemService(Context.LOCATION_SERVICE);

                                // Asks for GPS updates every 100 ms or 1000 m; the listener
                                // removes itself on the first fix, so each call leads to at most
                                // one search.
                                mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                                        100, 1000, mLocationListener);
                            } else {
                                // When permission is denied, the search still runs but without
                                // coordinates.
                                getSearchResultFromServer(null, pageNamber);
                            }
                        }
                    }).check();
        } else {
            getSearchResultFromServer(null, pageNamber);
        }
    }

    /**
     * Builds and sends the search request. Sort filters come from the four icons, which
     * onViewClicked keeps to one at a time. With no location a DEFAULT filter and coordinates of
     * 0.0 are added, e.g. "price low" without a location sends PRICE=ASCENDING plus DEFAULT.
     */
    void getSearchResultFromServer(Location location, int pageNamber) {

        SearchByItems searchByItems = new SearchByItems();
        ArrayList<String> items = new ArrayList<>();
        ArrayList<FilterItem> filterItems = new ArrayList<>();
        if (ratingIv.isSelected()) {
            FilterItem filterItem = new FilterItem();
            filterItem.setKey("RATING");
            filterItem.setValue("");
            filterItems.add(filterItem);
        }
        if (nearbyIv.isSelected()) {
            FilterItem filterItem = new FilterItem();
            filterItem.setKey("NEARBY");
            filterItem.setValue("");
            filterItems.add(filterItem);
        }
        if (pricingLowIv.isSelected()) {
            FilterItem filterItem = new FilterItem();
            filterItem.setKey("PRICE");
            filterItem.setValue("ASCENDING");
            filterItems.add(filterItem);
        }
        if (pricingHighIv.isSelected()) {
            FilterItem filterItem = new FilterItem();
            filterItem.setKey("PRICE");
            filterItem.setValue("DESCENDING");
            filterItems.add(filterItem);
        }
        // Only the GUIDs of selected catalog courses are searched; the selection lives in the grid
        // adapter's items.
        for (MainPageCoursesInterface mainPageCoursesInterface : ((CoursesSearchAdapter) getCatalogAdapter()).getData()) {
            if (mainPageCoursesInterface.isSelected())
                items.add(mainPageCoursesInterface.getGuid());
        }
        // With no course selected nothing is sent; the drawer opens and the user is asked to pick
        // a course.
        if (items.isEmpty()) {
            drawerLayout.openDrawer(Gravity.RIGHT);
            informUser(getString(R.string.select_one_course));
            return;
        }
         // A real fix adds its coordinates; the location path is the only caller that passes a
         // non-null location.
         if (location != null) {
             searchByItems.setLatitude(location.getLatitude());
             searchByItems.setLongitude(location.getLongitude());
        } else {
             FilterItem filterItem = new FilterItem();
             filterItem.setKey("DEFAULT");
             filterItem.setValue("");
             filterItems.add(filterItem);

             searchByItems.setLatitude(0.0);
             searchByItems.setLongitude(0.0);
         }
         searchByItems.setItems(items);
        searchByItems.setFilterItem(filterItems);
        searchByItems.setPageNumber(pageNamber);
        searchByItems.setPageSize(PageSize);
        if (profileSpinner.getVisibility() == View.GONE) {
            searchByItems.setPageSize(PageSize);
        } else {
            searchByItems.setPageSize(PageSize);
        }
        // The endpoint tag "API_SEARCH_BY_ITEMS" routes the outcome to onHttpResponse,
        // onConnectionError or onResponseServerError, and the request is sent wrapped with
        // Parceler.
        makeHit("https://api.learnhub.example/api/v1/Purchasing/Client/Search/ByItems",
                Parcels.wrap(searchByItems),
                "API_SEARCH_BY_ITEMS",
                1,
                GlobalMethods.getApiHeaders(),
                new ArrayList<String>(), new ArrayList<String>());
    }


    @Override
    public void onAboutUsInteraction(Uri uri) {

    }

    @Override
    public void onSwipe() {
        // A pull-to-refresh always reloads from page 1, which replaces the list in onHttpResponse.
        getSearchResult(1);

    }

    @Override
    public void onSwipeConnectionError() {

    }

    @Override
    public void onSearchTextChange(String query) {

    }

    @Override
    public void onSearchTextSubmit(String s) {

    }

    @Override
    public void onSettingsInteraction(BaseFragment baseFragment) {

    }

    @Override
    public void onResponseServerError(String tag, int errorCode, String error, Object mData) {
        // Handled the same way as a connection error: the loader is dismissed and the empty
        // message is shown.
        switch (tag) {
            case "API_SEARCH_BY_ITEMS":
                dismissLoader();
                nodataTV.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Each sort label selects its own icon and clears the other three, so at most one sort filter
     * is chosen. Done closes the drawer and runs the search.
     */
    @OnClick({R.id.nearby, R.id.rating, R.id.pricing_low, R.id.pricing_high, R.id.done_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nearby:
                nearbyIv.setSelected(true);
                ratingIv.setSelected(false);
                pricingLowIv.setSelected(false);
                pricingHighIv.setSelected(false);
                break;
            case R.id.rating:
                ratingIv.setSelected(true);
                nearbyIv.setSelected(false);
                pricingLowIv.setSelected(false);
                pricingHighIv.setSelected(false);
                break;
            case R.id.pricing_low:
                pricingLowIv.setSelected(true);
                nearbyIv.setSelected(false);
                ratingIv.setSelected(false);
                pricingHighIv.setSelected(false);
                break;
            case R.id.pricing_high:
                pricingHighIv.setSelected(true);
                nearbyIv.setSelected(false);
                ratingIv.setSelected(false);
                pricingLowIv.setSelected(false);
                break;
            case R.id.done_btn:
                // Same profile check as onItemClick, but the drawer is left open because the user
                // is already in it.
                if (profileSpinner.getData() != null && profileSpinner.getData().size() > 1) {
                    if (((SpinnerModel) profileSpinner.getSelectedItem()).getSpinnerID().
                            equalsIgnoreCase("-1")) {
                        profileSpinner.performClick();
                        Snackbar.make(profileSpinner, R.string.plz_select_profile, 2000).show();
                        return;
                    }
                }
                // Closing the drawer and starting from page 1 makes the new filters replace the
                // old results.
                drawerLayout.closeDrawer(Gravity.RIGHT);
                getSearchResult(1);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.teacher_nearby_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar filter button toggles the right-side drawer.
            case R.id.filter_item:
                if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                } else {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onSpinnerItemSelected(int position, String spinnerType, long spinnerId) {
        // Choosing a profile starts no action; onItemClick reads the selection when a row is
        // tapped.
        switch (spinnerType) {
            case SPINNER_TYPE_PROFILE:

                break;
            case "":
                break;
        }
    }

    /**
     * One-shot listener: the first fix triggers a search for the stored page number, and later
     * updates are not requested.
     */
    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(final Location location) {
            //remove location callback:
            mLocationManager.removeUpdates(this);
            getSearchResultFromServer(location, pageNumberTemp);
        }


        @Override
        public void onProviderDisabled(String provider) {
            //not able to get location
        }

        @Override
        public void onProviderEnabled(String s) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };


    /**
     * Both arguments are optional. The Bundle is always attached under DATA, so onHttpResponse can
     * read it. Courses are stored as Serializable, and the profile is wrapped with Parceler and
     * unwrapped when the sub-profiles arrive.
     */
    public static void launch(Activity activity, ArrayList<MainPageCoursesInterface> fullDataArrayCourses, SubProfile selectedSubProile) {

        Bundle bundle = new Bundle();
        if (selectedSubProile != null) {
            bundle.putParcelable(ARG_SELECTED_PROFILE, Parcels.wrap(selectedSubProile));
        }
        if (fullDataArrayCourses != null) {
            bundle.putSerializable(ARG_SELECTED_CATALOG, fullDataArrayCourses);
        }
        Intent intent = new Intent(activity, TeachersNearbyActivity.class);
        intent.putExtra(TeachersNearbyActivity.DATA, bundle);
        activity.startActivity(intent);
    }
}
