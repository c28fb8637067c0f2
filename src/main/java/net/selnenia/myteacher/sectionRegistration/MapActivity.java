/*
 * Shows a Google map either to pick a location and return it to the caller or to display fixed
 * coordinates, with the mode chosen by the ISHOW extra. The no-argument launch starts pick mode
 * for a result, while the coordinate launch starts show mode with the coordinates as extras. Once
 * the map fragment reports ready, onMapReady restyles and moves the My Location button, asks for
 * permissions and calls updateLocation. That method drops a marker at the given coordinates or at
 * the device's last known location. The shared myMarker field holds the single marker, created
 * once and then only repositioned, and the validate button reads its position into the result.
 */
package net.selnenia.myteacher.sectionRegistration;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;
import net.selnenia.myteacher.enums.UserKindEnum;
import net.selnenia.myteacher.utils.Config;

public class MapActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Null until onMapReady runs, which is why updateLocation checks it before touching the map.
     */
    private GoogleMap mMap;
    /**
     * At most one marker exists: it is created on the first placement and later only moved, and
     * onViewClicked reads its position for the result.
     */
    Marker myMarker;
    /**
     * Replaced with a fresh client on every pick-mode call to updateLocation.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    @BindView(R.id.validate_btn)
    Button validateBtn;
    /**
     * Assigned in onCreate; changeLocationButtonPosition reads its view, so onCreate must have run
     * first.
     */
    SupportMapFragment mapFragment;

    public static final String LATITUDE = "LATITUDE";
    public static final String LONGITUDE = "LONGITUDE";
    /**
     * When true the screen only displays the passed coordinates; when absent getIsShow defaults to
     * false, which is pick mode.
     */
    public static final String ISHOW = "ISHOW";

    @Override
    public int getLayoutResource() {
        return R.layout.activity_map;
    }

    @Override
    public int getThemeResource() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // If the layout has no fragment with this id, findFragmentById returns null and this call
        // throws a NullPointerException; otherwise onMapReady is called later on the main thread.
        mapFragment.getMapAsync(this);
        setTitle(getString(R.string.location).toUpperCase());
        setTitleTextColor(R.color.grey);
        setHomeAsUpIndicator(R.drawable.go_back);

    }

    public static void launch(Activity activity) {
        // Request code 1: the caller gets RESULT_OK with REQUEST_ARG_LATITUDE and
        // REQUEST_ARG_LONGITUDE extras in onActivityResult, or RESULT_CANCELED when no result was
        // set.
        activity.startActivityForResult(new Intent(activity, MapActivity.class) ,1);
    }

    /**
     * Started without a result and with ISHOW true, so the screen only displays the point and
     * returns nothing.
     */
    public static void launch(Activity activity, Double latitude, Double longitude) {
        Intent i = new Intent(activity, MapActivity.class);
        i.putExtra(LATITUDE,latitude);
        i.putExtra(LONGITUDE,longitude);
        i.putExtra(LONGITUDE , longitude);
        i.putExtra(ISHOW , true);
        activity.startActivity(i);
    }

    /**
     * Left empty: nothing on this screen reacts to request, connection or search events.
     */
    @Override
    public void apiCancelled() {

    }

    @Override
    public void onHttpRequestStarted(String tag, Object item) {

    }

    @Override
    public void onHttpResponse(String tag, String response, Object item) {
        // Passes the response unchanged to BaseActivity's own handling.
        super.onHttpResponse(tag, response, item);
    }

    @Override
    public void onConnectionError(String tag, Object item) {

    }

    @Override
    public void onResponseServerError(String tag, int error_code, String message, Object item) {

    }

    @Override
    public void onSearchTextChange(String query) {

    }

    @Override
    public void onSearchTextSubmit(String query) {

    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * Moves the My Location button, requests the location permissions and
     * places a marker at the current (or given) location.
     */
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // Stored before anything else, because updateLocation, both here and in the permission
        // callback, skips all work while mMap is null.
        mMap = googleMap;

        // Safe to reach the fragment's view here because the map has finished loading.
        changeLocationButtonPosition();

        // CheckOut Permission for Access from Device Location
        // If User Reject Permission Don't show blue Dot & Don't Open My Location Button
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    // setMyLocationEnabled requires a granted location permission that lint cannot
                    // see through the Dexter callback; it is reached only when all three
                    // permissions are granted, and otherwise there is neither a blue dot nor a
                    // button listener.
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            // display blue Dot
                            mMap.setMyLocationEnabled(true);
                            // A second call after the one at the end of onMapReady; the myMarker
                            // null checks keep it from adding a second marker.
                            updateLocation();
                            // refresh the location when the default Location Button is clicked
                            mMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
                                @Override
                                public boolean onMyLocationButtonClick() {
                                    updateLocation();
                                    // Returning false lets the map also run its default action of
                                    // moving the camera to the user.
                                    return false;
                                }
                            });
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Goes straight on to the system permission dialog without showing a
                        // rationale first.
                        token.continuePermissionRequest();
                    }
                }).check();

        // To Catch On Click On Blue Dot of My Location
        mMap.setOnMyLocationClickListener(new GoogleMap.OnMyLocationClickListener() {
            // Taps on the blue dot are ignored.
            @Override
            public void onMyLocationClick(@NonNull Location location) {

            }
        });

        // Called whatever the permission outcome. In pick mode a marker appears only once a
        // non-null last location arrives.
        updateLocation();

    }

    /**
     * Returns 0.0 when the extra is absent, as in pick mode.
     */
    Double getLatitude(){
        return  getIntent().getDoubleExtra(LATITUDE,0.0);
    }
    Double getLongitude(){
        return getIntent().getDoubleExtra(LONGITUDE,0.0);
    }
    /**
     * Only the coordinate launch sets this extra, so any other start reads false.
     */
    boolean getIsShow(){
        return getIntent().getBooleanExtra(ISHOW,false);
    }
    // Method For Add new Marker & Animate Camera to it & Zoom
    private Marker addMarker(GoogleMap googleMap, final LatLng latLng, String title, String imageId,boolean showZoom) {
        // The marker is draggable, and onViewClicked reads the marker's current position, so a
        // dragged marker returns where the user dropped it.
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title(title);
        markerOptions.draggable(true);

        // Inflate My Custom View to Change Marker Icon
        try {

            // Any failure while inflating or rendering the custom view is caught below, and the
            // marker then keeps the default map pin.
            LayoutInflater inf = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams")
            View markerView = inf.inflate(R.layout.custom_marker_layout, null);
            Bitmap markerBitmap = createDrawableFromView(
                    markerView, imageId);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(markerBitmap));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Marker marker = googleMap.addMarker(markerOptions);

        // moveCamera centres on the point at once, then animateCamera zooms to level 17 around
        // that centre; the zoom goes through mMap, which is the map every caller passes in.
        if (showZoom) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            mMap.animateCamera(CameraUpdateFactory.zoomTo(17));
        }
        return marker;
    }

    /**
     * Renders the marker layout offscreen into a bitmap. An imageId of "0" or "" shows a flag
     * picked by user kind (STUDENT gives to_learn, any other kind to_teach); any other value is
     * loaded as an image URI and the flag is hidden.
     */
    public Bitmap createDrawableFromView(View view,String imageId) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // Raw pixel counts serve as measure specs, so the mode bits are zero (UNSPECIFIED); a
        // width of 1080 measures with no limit and lets the view take its wrap_content size.
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // Laying out across the whole screen positions the children before they are drawn onto the
        // canvas.
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        SimpleDraweeView img = view.findViewById(R.id.user_image);
        // A null imageId would throw here; the exception is caught in addMarker.
        if (imageId.equals("0") || imageId.equals("")){
            ((ImageView)view.findViewById(R.id.flag)).setImageResource(Config.getKindOUser(this) == UserKindEnum.STUDENT ? R.drawable.to_learn : R.drawable.to_teach);
        }else{
            img.setImageURI(Uri.parse(imageId));
            ((ImageView)view.findViewById(R.id.flag)).setVisibility(View.GONE);
        }
        view.buildDrawingCache();
        // The bitmap uses the measured size, not the screen size; a zero measured size makes
        // createBitmap throw, and addMarker catches that too.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }

    // Method To Update Location of Current User & Move Camera To it & Zoom
    void updateLocation() {
        // Show mode places the marker once at the passed coordinates and never asks for the device
        // location; later calls do nothing because myMarker is already set.
        if (getIsShow()) {
            // Before the map is ready this does nothing, and the marker is added on the call from
            // onMapReady.
            if (mMap != null && myMarker == null)
                myMarker = addMarker(mMap, new LatLng(getLatitude(), getLongitude()), "", "", true);
            return;
        }
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // The result arrives asynchronously, and the listener is bound to this activity so it is
        // dropped when the activity stops; a null location (no known fix) adds no marker.
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // location sync
                        if (location != null && mMap != null) {
                            LatLng l = new LatLng(location.getLatitude(), location.getLongitude());
                            if (getIsShow())
                                l = new LatLng(getLatitude(), getLongitude());
                            // The first fix creates the marker and moves the camera to it; later
                            // fixes only move the marker, and the camera stays put.
                            if (myMarker == null)
                                myMarker = addMarker(mMap, l, "", "", true);
                            else myMarker.setPosition(l);
                        }
                    }
                });
    }

    // Method For Custom Ui Position  of My Location Button
    void changeLocationButtonPosition() {
        // Number = 1
        // - get handle of layout (where layout is container of layout of google map)
        View mapView = mapFragment.getView();

        // Number = 2
        // - get handle of My Location Button (of google map)

        ImageView targetView = (ImageView) ((View) mapView
                .findViewById(Integer.parseInt("1")).getParent())      // Number = 1
                .findViewById(Integer.parseInt("2"));     // Number = 2

        // The casts to ImageView here and to RelativeLayout.LayoutParams below throw
        // ClassCastException if the found views are of other types, and a missing id gives a
        // NullPointerException.
        targetView.setImageResource(R.drawable.location1);

        ((View) mapView
                .findViewById(Integer.parseInt("1")).getParent())      // Number = 1
                .findViewById(Integer.parseInt("4"));     // Number = 4

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                targetView.getLayoutParams();

        // move the button to the bottom right
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        // The top rule is cleared first because RelativeLayout stretches a view between both edges
        // when both top and bottom alignment are set.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

        // Margins are raw pixels, 30 on the right and 75 at the bottom, so the on-screen gap
        // shrinks on denser displays.
        params.setMargins(0, 0, 30, 75);

        // Setting the params again triggers a new layout pass with the changed rules.
        targetView.setLayoutParams(params);

    }

    @OnClick(R.id.validate_btn)
    public void onViewClicked() {
        // In show mode nothing is returned; the screen only closes.
        if (!getIsShow() && myMarker != null){
            Intent intent = new Intent();
            // The result is set only when a marker exists; otherwise the caller gets
            // RESULT_CANCELED.
            intent.putExtra("REQUEST_ARG_LATITUDE",myMarker == null ? 0 : myMarker.getPosition().latitude);
            intent.putExtra("REQUEST_ARG_LONGITUDE",myMarker== null ? 0 : myMarker.getPosition().longitude);
            setResult(RESULT_OK,intent);

        }
        // Reached on every click, so the button always closes the screen.
        finish();
    }
}
