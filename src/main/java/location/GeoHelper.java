/*
 * Wraps Android's LocationManager. startLocationUpdates registers this object with the chosen
 * provider, each fix is posted on the bus as a LocatedItem tagged with the provider name, and
 * stopLocationUpdates unregisters it. The provider defaults to the network provider and must be
 * set before starting, because registration reads it only once. getAddress stands apart and does a
 * blocking reverse-geocode lookup.
 */
package location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.tallatix.android.application.BaseApplication;

import app.bus.EventBus;
import app.event.LocatedItem;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Listens for location fixes from one provider and posts each as a LocatedItem on the event bus;
 * also turns a position into a postal address. The caller holds the location permission.
 */
public class GeoHelper implements LocationListener {

    /**
     * Taken from the app component at construction and never replaced.
     */
    private final EventBus eventBus;
    /**
     * Read both when registering and when tagging each fix. Changing it after start retags the
     * fixes without moving the registration.
     */
    private String provider = LocationManager.NETWORK_PROVIDER;

    public GeoHelper() {
        eventBus = BaseApplication.getInstance().getAppComponent().getLogger();
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    @SuppressLint("MissingPermission")
    public void startLocationUpdates(Activity activity) {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            // A minimum time of zero and a minimum distance of zero ask for every fix the provider
            // delivers. Registering again with the same listener replaces the earlier request
            // instead of adding a second one.
            locationManager.requestLocationUpdates(provider, 0, 0, this);
        }
    }

    /**
     * removeUpdates detaches this listener from every provider it was registered with. A null
     * activity, or a missing service, makes this a no-op.
     */
    public void stopLocationUpdates(Activity activity) {
        if (activity != null) {
            LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                locationManager.removeUpdates(this);
            }
        }
    }

    /**
     * The first address line of the position, or "" when the geocoder knows none.
     */
    public String getAddress(Context context, double longitude, double latitude) {
        // Note the parameter order: this method takes longitude first, while Geocoder takes
        // latitude first, and the call below swaps them back. Only one result is requested.
        // getFromLocation is a blocking call.
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            // An I/O failure returns the same "" as no match, so callers cannot tell the two
            // apart.
            return "";
        }
        return "";
    }

    @Override
    public void onLocationChanged(Location location) {
        // When the bus is null, fixes are dropped silently.
        if (eventBus != null) {
            eventBus.post(new LocatedItem(location, provider));
        }
    }

    /**
     * Status changes and provider on/off changes are ignored; only fixes are forwarded.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
