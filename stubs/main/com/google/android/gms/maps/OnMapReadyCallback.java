package com.google.android.gms.maps;

/**
 * Stand-in for Google Play services maps (needs the Play services app, which is absent here): told when the map can be used.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
