// Stand-in for the AMap SDK's AMapLocationClient: reports the device's position as Android's
// LocationManager gives it (last known fix at start, then its updates unless one fix was asked
// for), with place names from android.location.Geocoder when it has them.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (started) deliver(located(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        stopLocation();
        started = true;
        handler.post(() -> {
            if (!started) return;
            AMapLocation first;
            try {
                Location last = lastKnown();
                if (last != null) {
                    first = located(last);
                } else {
                    first = failure(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "no location fix available");
                }
            } catch (SecurityException e) {
                first = failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "location permission missing");
            }
            deliver(first);
            // A one-shot request here answers with the newest cached fix of any provider, however
            // old, marked as a success, whereas the SDK seeks a current fix.
            if (option.isOnceLocation()) {
                started = false;
            } else if (started && locationManager != null) {
                try {
                    // Updates come from every enabled provider but the passive one, at the
                    // option's interval and whatever the location mode, instead of the SDK's own
                    // positioning.
                    for (String provider : locationManager.getProviders(true)) {
                        if (LocationManager.PASSIVE_PROVIDER.equals(provider)) continue;
                        locationManager.requestLocationUpdates(provider, option.getInterval(), 0, updates, Looper.getMainLooper());
                    }
                } catch (SecurityException e) {
                    deliver(failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "location permission missing"));
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
        if (locationManager != null) locationManager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The newest fix any provider holds, or null when there is none (or no permission). */
    public AMapLocation getLastKnownLocation() {
        try {
            Location last = lastKnown();
            return last == null ? null : located(last);
        } catch (SecurityException e) {
            return null;
        }
    }

    private Location lastKnown() {
        if (locationManager == null) return null;
        Location best = null;
        for (String provider : locationManager.getAllProviders()) {
            Location l = locationManager.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
        }
        return best;
    }

    private AMapLocation located(Location location) {
        AMapLocation result = new AMapLocation(location);
        result.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        try {
            if (Geocoder.isPresent()) {
                List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    result.setProvince(orEmpty(a.getAdminArea()));
                    result.setCity(orEmpty(a.getLocality()));
                    result.setPoiName(orEmpty(a.getFeatureName()));
                }
            }
        } catch (Exception ignored) {
            // No geocoder answer: the place names stay empty.
        }
        return result;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static AMapLocation failure(int code, String info) {
        AMapLocation result = new AMapLocation("");
        result.setErrorCode(code);
        result.setErrorInfo(info);
        return result;
    }

    private void deliver(AMapLocation location) {
        if (listener != null) listener.onLocationChanged(location);
    }
}
