/*
 * Base fragment that gets one device location fix and hands it to subclasses. onCreate sets up the
 * fused location client, a callback and a high-accuracy request. checkLocationPermission then
 * either asks for the fine-location permission or starts updates. Starting updates registers the
 * callback and also reads the last known location. The first non-null fix from either source is
 * stored in mLastLocation, passed to onLocationChanged, and stops the updates. An activity result
 * with code 105 and RESULT_OK restarts updates and calls onLocationSettingsOk, and onStop removes
 * the callback.
 */
package app.mvp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.tallatix.android.ui.home.basehome.BaseHomeFragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import app.logging.Logger;

public abstract class LocationAwareFragment extends BaseHomeFragment {

    private Location mLastLocation;

    /**
     * onResume restarts updates only when this is true.
     */
    private boolean mRequestingLocationUpdates = false;

    private LocationRequest mLocationRequest;

    private FusedLocationProviderClient mFusedLocationClient;

    private LocationCallback mLocationCallback;

    /**
     * Updates are started before the subclass is told that location settings are ready.
     */
    private void restartLocation() {
        startLocationUpdates();
        onLocationSettingsOk();
    }

    /**
     * The fix is delivered before updates are stopped, the reverse of the order used by the
     * callback in onCreate.
     */
    private void handleLocation(Location location) {
        // Any non-null fix is accepted. Null fixes are dropped.
        if(location != null) {
            mLastLocation = location;
            onLocationChanged(mLastLocation);
            stopLocationUpdates();
        }
    }

    private void requestLocationPermission() {
        // Request code 100 sends the answer to onRequestPermissionsResult; only fine location is
        // requested.
        requestPermissions(
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                100);
    }

    /**
     * Lint's permission check is suppressed, so callers must make sure a location permission is
     * held, as checkLocationPermission does.
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // A null Looper makes the callback run on the calling thread's looper.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);
        // The cached fix may arrive before any live update and goes through the same null
        // check.
        mFusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), location -> handleLocation(location));
    }

    private void stopLocationUpdates() {
        // Only the callback is removed; a pending last-location listener is not cancelled here, so
        // a subclass can see more than one onLocationChanged call.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
    }

    protected void createLocationRequest() {
        // Asks for a fix every 10 seconds and accepts one as often as every 5 seconds, at high
        // accuracy, though the first non-null fix ends the updates.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    protected abstract void onLocationSettingsOk();

    protected abstract void onLocationChanged(Location mLastLocation);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled; any other result code, including cancellation, is ignored.
        switch (resultCode) {

            case Activity.RESULT_OK:
                switch (requestCode) {
                    // Request code 105 restarts location updates and notifies the subclass through
                    // onLocationSettingsOk.
                    case 105:
                        Logger.log("locatonsettings", "active");
                        restartLocation();
                        break;
                }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // Uses the first non-null location in the batch; a null result, or a batch holding only
        // null entries, leaves updates running.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        mLastLocation = location;
                        stopLocationUpdates();
                        onLocationChanged(mLastLocation);
                        break;
                    }
                }
            }
        };
        // The request is built here so that it exists before any path reaches
        // startLocationUpdates.
        createLocationRequest();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 100: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Running the check again starts updates now that the permission is granted; a
                    // denial does nothing.
                    checkLocationPermission();
                }
                return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStop stops updates, so they are restarted here only when the flag is set.
        if (mRequestingLocationUpdates) {
            startLocationUpdates();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopLocationUpdates();
    }

    public void  checkLocationPermission() {
        // Permission is requested only when neither fine nor coarse location is granted; either
        // one is enough to start updates.
        if (ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission();
        } else{
            startLocationUpdates();
        }
    }


}
