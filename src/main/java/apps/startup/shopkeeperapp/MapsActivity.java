package apps.startup.shopkeeperapp;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {

    private String address;
    private double latitude;
    private double longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        Bundle extras = getIntent().getExtras();
        address = extras.getString(Constants.SHOP_ADDRESS);
        latitude = extras.getDouble(Constants.LATITUDE);
        longitude = extras.getDouble(Constants.LONGITUDE);

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    /**
     * Puts a marker titled with the shop's address at the shop and moves the camera there.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        LatLng shop = new LatLng(latitude, longitude);
        googleMap.addMarker(new MarkerOptions().position(shop).title(address));
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(shop));
    }
}
