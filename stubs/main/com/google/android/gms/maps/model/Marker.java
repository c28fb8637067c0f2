package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services maps (needs the Play services app, which is absent here): a marker on the map; it keeps its position.
 */
public final class Marker {
    private LatLng position;

    public Marker(MarkerOptions options) {
        this.position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }
}
