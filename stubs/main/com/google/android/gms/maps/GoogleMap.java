/*
 * Unlike Google Maps, the two my-location listeners are only stored and never called.
 */
package com.google.android.gms.maps;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services maps (needs the Play services app, which is absent here): keeps the markers, the camera's point and zoom, and the my-location setting; draws
 * nothing.
 */
public final class GoogleMap {
    private final List<Marker> markers = new ArrayList<>();
    private LatLng cameraTarget;
    private float zoom = 2;
    private boolean myLocationEnabled;
    private OnMyLocationButtonClickListener myLocationButtonClickListener;
    private OnMyLocationClickListener myLocationClickListener;

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public interface OnMyLocationClickListener {
        void onMyLocationClick(Location location);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        apply(update);
    }

    /**
     * Jumps at once, like moveCamera, where Google Maps animates the move.
     */
    public void animateCamera(CameraUpdate update) {
        apply(update);
    }

    private void apply(CameraUpdate update) {
        if (update.target != null) cameraTarget = update.target;
        if (update.zoom >= 0) zoom = update.zoom;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        myLocationButtonClickListener = listener;
    }

    public void setOnMyLocationClickListener(OnMyLocationClickListener listener) {
        myLocationClickListener = listener;
    }
}
