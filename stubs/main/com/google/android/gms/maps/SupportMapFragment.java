package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for Google Play services maps (needs the Play services app, which is absent here): a plain area holding the map's controls (view 1 and, beside it, the my-location button
 * view 2, in a RelativeLayout as the real map's are); the map is handed out once the fragment exists.
 */
public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        RelativeLayout controls = new RelativeLayout(inflater.getContext());
        View zoomControls = new View(inflater.getContext());
        zoomControls.setId(1);
        ImageView myLocationButton = new ImageView(inflater.getContext());
        myLocationButton.setId(2);
        myLocationButton.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        controls.addView(zoomControls);
        controls.addView(myLocationButton);
        root.addView(controls);
        return root;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }
}
