/*
 * Shows one store that arrives as a Parcelable inside a Bundle extra: its name, a composed address
 * line, its phone and a map marker. onCreate copies the coordinates into lat and lng. onMapReady
 * and openGoogleMap read them later. Tapping the phone dials directly, asking for CALL_PHONE first
 * if needed and dialling from onRequestPermissionsResult once it is granted. Tapping the address
 * or the go icon opens the Google Maps app at the coordinates. attachBaseContext applies the saved
 * language before any resources load.
 */
package com.ixdevia.microless.ui.store_detail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.ActivityStoreDetailBinding;
import com.ixdevia.microless.ui.store_locator.models.Store;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import java.util.Locale;

public class StoreDetailActivity extends AppCompatActivity implements OnMapReadyCallback {

    private ActivityStoreDetailBinding binding;

    /**
     * Request code that onRequestPermissionsResult matches to tell the call-permission reply apart
     * from others.
     */
    private final int PERMISSION_CALL = 11111;

    private Store store;
    /**
     * Boxed so that null means "no coordinates"; onMapReady skips the marker in that case.
     */
    private Double lng, lat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_detail);

        binding.toolbar.ivLogo.setVisibility(View.GONE);
        binding.toolbar.ivBackToolbar.setVisibility(View.VISIBLE);
        binding.toolbar.tvTitle.setVisibility(View.VISIBLE);
        binding.toolbar.tvTitle.setText(getString(R.string.title_activity_store_detail));

        // Without the BUNDLE extra, store stays null and the texts keep their layout defaults.
        if (getIntent() != null && getIntent().hasExtra(Constant.BUNDLE)) {
            Bundle bundle = getIntent().getBundleExtra(Constant.BUNDLE);
            store = bundle.getParcelable(Constant.STORE);
            if (store != null) {
                updateUI();
                // Coordinates are set only when the store has a latlong object; otherwise lat and
                // lng remain null.
                if (store.getLatlong() != null) {
                    lat = store.getLatlong().getLat();
                    lng = store.getLatlong().getLong();
                }
            }
        }

        // getMapAsync calls onMapReady later, so lat and lng must already be filled in above
        // before it fires.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);


        binding.toolbar.ivBackToolbar.setOnClickListener(view -> {
            this.onBackPressed();
        });

        binding.telephone.setOnClickListener(view -> {

            // A null or empty phone makes the tap do nothing.
            if (store.getPhone() != null && !store.getPhone().isEmpty()) {
                //check permission
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    //request permission for phone calls
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_CALL);
                } else {
                    // When the permission is already held, the call starts at once without going
                    // through the permission callback.
                    makeCall(store.getPhone());
                }
            }
        });

        binding.address.setOnClickListener(view -> {
            openGoogleMap();
        });

        binding.iconGo.setOnClickListener(view -> {
            openGoogleMap();
        });

    }

    private void makeCall(String phone) {

        // ACTION_CALL places the call without a confirmation screen, so it needs the CALL_PHONE
        // permission.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + phone));
        startActivity(callIntent);

    }

    private void openGoogleMap(){
        // The loc: query drops a pin at the raw coordinates; for example, lat 25.2 and lng 55.3
        // give q=loc:25.2,55.3.
        Uri gmmIntentUri = Uri.parse("http://maps.google.com/maps?q=loc:" + lat + "," + lng);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        // With the package pinned to Google Maps, resolveActivity returns null when that app is
        // missing, and the tap is silently ignored.
        if (mapIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(mapIntent);
        }
    }

    private void updateUI() {

        // Joins the app name, address, city and country with ", " in that order. Locale.US keeps
        // the formatting independent of the active app language.
        String address = String.format(Locale.US, "%s, %s, %s, %s", getString(R.string.app_name), store.getAddress(), store.getCity(), store.getCountry());

        binding.nameStore.setText(store.getName());
        binding.address.setText(address);
        binding.telephone.setText(store.getPhone());

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // A style JSON that fails to parse returns false, and a missing raw resource throws. Both
        // are only logged, and the map keeps its default look.
        try {
            // Customise the styling of the base map using a JSON object defined in a raw resource file.
            boolean success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style));

            if (!success) {
                CommonMethods.showErrorLogs("====", "Style parsing failed.");
            } else {
                CommonMethods.showErrorLogs("====", "Style parsing successfull.");
            }
        } catch (Resources.NotFoundException e) {
            CommonMethods.showErrorLogs("=====", "Can't find style. Error: " + e);
        }

        // Without coordinates no marker is added and the camera stays at the map's default
        // position.
        if (lat != null && lng != null) {
            LatLng mDestinationLatLong = new LatLng(lat, lng);

            googleMap.addMarker(new MarkerOptions().position(mDestinationLatLong).title(store.getName()));
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(mDestinationLatLong));
            // The camera jumps to the marker first, then animates to zoom 14.1 around it.
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(14.1f));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so that the reverse slide replaces the default closing
        // animation.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_CALL) {

            // One permission was requested, so a grant gives exactly one result. An empty array,
            // as on a cancelled dialog, falls to the toast.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                makeCall(store.getPhone());
            } else {
                CommonMethods.showToast(this,getString(R.string.permission_call_required));
            }
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The saved language is applied to the base context before super, so this screen's
        // resources resolve in that language.
        LocaleHelper.setLocale(base,LocaleHelper.getLanguage(base));
        super.attachBaseContext(base);
    }
}
