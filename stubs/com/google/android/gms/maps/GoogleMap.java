// Stand-in for the Google Maps map: keeps its markers and camera target and shows them as text
// in the map fragment's view.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {

    private final StringBuilder markers = new StringBuilder();
    private LatLng camera;
    private TextView view;

    GoogleMap() {
    }

    void setView(TextView view) {
        this.view = view;
        show();
    }

    public void addMarker(MarkerOptions options) {
        LatLng position = options.getPosition();
        markers.append("Marker: ").append(options.getTitle()).append(" at ")
                .append(position.latitude).append(", ").append(position.longitude).append('\n');
        show();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.target;
        show();
    }

    private void show() {
        if (view != null) {
            view.setText(camera == null ? markers.toString()
                    : markers + "Camera: " + camera.latitude + ", " + camera.longitude);
        }
    }
}
