/*
 * Turns the two LocationServer entry points into one flow. locate checks the arguments and the
 * permission, asking through PermissionHelper when it is missing. requestFix then either answers
 * from a fresh enough cached fix or starts one live request. deliver builds the LocationBean on a
 * worker thread and posts it to the main thread. Live requests are kept in the shared pending list
 * as PendingRequest objects, and each one ends exactly once through finish: when a fix arrives,
 * when the timeout fires or when onDestroy cancels it.
 */
package com.tordenix.ppyl.wxapi.thirdparty.gaode;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.thirdpartyapi.LocationBean;
import com.tordenix.ppym.services.thirdpartyapi.LocationServer;
import com.tordenix.ppym.utils.permission.PermissionHelper;
import com.tordenix.ppym.utils.permission.PermissionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The device's position through the platform's LocationManager: the location permission is asked
 * for first (refusal ends in onRefuse), then a recent last-known fix is used, else one fresh fix is
 * awaited; the city and district come from the platform Geocoder where it has one. No provider, no
 * fix in time or no permission ends in onError / onRefuse, where the callers fall back.
 * <p>
 * The platform knows no AMap city or district codes, so cityCode and adCode stay empty and the
 * backend matches the city by its name.
 */
@Service
public class LocationServerImpl implements LocationServer, IService {

    /**
     * Codes passed to onError: 12 when there is no LocationManager or no enabled provider, 13 when
     * no fix arrives within FIX_TIMEOUT.
     */
    public static final int ERROR_NO_PROVIDER = 12;
    public static final int ERROR_TIMEOUT = 13;

    /**
     * Either permission is enough, because isLocationPermission returns true as soon as one of the
     * two is granted; a coarse-only grant therefore still reaches requestFix.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * A last-known fix younger than this is good enough for a first lookup.
     */
    private static final long LAST_KNOWN_MAX_AGE = 10 * 60 * 1000L;
    /**
     * After 15 seconds without a fix, the timeout runnable posted in requestFix ends the live
     * request with ERROR_TIMEOUT.
     */
    private static final long FIX_TIMEOUT = 15 * 1000L;

    /**
     * Runs the timeouts and the posts from deliver on the main looper, the same thread on which
     * location updates arrive, so done needs no locking.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Requests that have not yet finished; PendingRequest.finish removes its own entry, and
     * onDestroy cancels whatever is left.
     */
    private final List<PendingRequest> pending = new ArrayList<>();

    @Override
    public void getLocation(Context context, FragmentManager supportFragmentManager, LocationServer.LocationListener locationListener) {
        // acceptLastKnown true: a cached fix up to LAST_KNOWN_MAX_AGE old may answer at once.
        locate(context, locationListener, true);
    }

    @Override
    public void getAgainLocation(Context context, FragmentManager supportFragmentManager, LocationServer.LocationListener locationListener) {
        // acceptLastKnown false: the cached fix is never looked at, and a live fix is awaited.
        locate(context, locationListener, false);
    }

    @Override
    public void onDestroy() {
        // Loops over a copy because each cancel goes through finish, which removes that request
        // from pending; looping over pending itself would throw ConcurrentModificationException.
        for (PendingRequest request : new ArrayList<>(pending)) {
            request.cancel();
        }
        pending.clear();
    }

    @Override
    public boolean isLocationPermission(Context context) {
        if (context == null) {
            return false;
        }
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null context or listener ends the call with no callback of any kind. With permission
     * already held it goes straight to requestFix; otherwise the user's answer to the prompt
     * decides between requestFix and onRefuse.
     */
    private void locate(Context context, LocationServer.LocationListener listener, boolean acceptLastKnown) {
        if (context == null || listener == null) {
            return;
        }
        if (isLocationPermission(context)) {
            requestFix(context, listener, acceptLastKnown);
            return;
        }
        // The callbacks capture context, listener and acceptLastKnown, so the flow resumes with
        // the same arguments once the user answers.
        PermissionHelper.requestPermissions(context, PERMISSIONS, new PermissionListener() {
            @Override
            public void onPassed() {
                requestFix(context, listener, acceptLastKnown);
            }

            @Override
            public boolean onDenied(boolean neverAskAgain) {
                listener.onRefuse();
                return false;
            }
        });
    }

    /**
     * The permission is checked again at the top; lint cannot see a check made through
     * isLocationPermission, so its missing-permission warning on the LocationManager calls is
     * suppressed.
     */
    @SuppressLint("MissingPermission")
    private void requestFix(Context context, LocationServer.LocationListener listener, boolean acceptLastKnown) {
        if (!isLocationPermission(context)) {
            listener.onRefuse();
            return;
        }
        Context appContext = context.getApplicationContext();
        LocationManager manager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            listener.onError(ERROR_NO_PROVIDER, "定位服务不可用");
            return;
        }
        // Only enabled providers are listed; an empty list means location is switched off, and
        // that is reported at once rather than left to time out.
        List<String> providers = manager.getProviders(true);
        if (providers == null || providers.isEmpty()) {
            listener.onError(ERROR_NO_PROVIDER, "定位服务未开启");
            return;
        }
        // Takes the newest cached fix across all enabled providers and uses it only if it is at
        // most ten minutes old. Example: a network fix 2 minutes old and a GPS fix 30 minutes old
        // give the network fix, which is delivered; if the newest were 11 minutes old, the code
        // would fall through to a live request.
        if (acceptLastKnown) {
            Location best = null;
            for (String provider : providers) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            if (best != null && System.currentTimeMillis() - best.getTime() <= LAST_KNOWN_MAX_AGE) {
                deliver(appContext, best, listener);
                return;
            }
        }
        // Prefers network, then GPS, else the first enabled provider in the list.
        String provider = providers.contains(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER
                : providers.contains(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : providers.get(0);
        // Added to pending before updates start, so finish can remove it whichever way the request
        // ends.
        PendingRequest request = new PendingRequest(appContext, manager, listener);
        pending.add(request);
        // minTime 0 and minDistance 0 ask for updates as soon as possible; the first update ends
        // the request through finish, which also removes the updates.
        manager.requestLocationUpdates(provider, 0L, 0f, request, Looper.getMainLooper());
        // Posted after registering; finish removes this runnable, so a fix that arrives first
        // cancels the timeout.
        mainHandler.postDelayed(request.timeout, FIX_TIMEOUT);
    }

    /**
     * The address lookup may go to the network, so it runs off the main thread; the listener is
     * called on the main thread.
     */
    private void deliver(Context context, Location location, LocationServer.LocationListener listener) {
        new Thread(() -> {
            // Latitude and longitude are always set; the city is set only when the Geocoder
            // returns an address.
            LocationBean bean = new LocationBean();
            bean.setLatitude(location.getLatitude());
            bean.setLongitude(location.getLongitude());
            if (Geocoder.isPresent()) {
                try {
                    List<Address> addresses = new Geocoder(context, Locale.getDefault())
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        Address address = addresses.get(0);
                        // Falls back to the admin area when the address has no locality.
                        bean.setCity(address.getLocality() != null ? address.getLocality() : address.getAdminArea());
                    }
                } catch (Exception ignored) {
                    // No address: the position alone is delivered.
                }
            }
            // Posted to the main handler, so the listener runs on the main thread even though the
            // bean was built on this worker thread.
            mainHandler.post(() -> listener.onLocationChanged(bean));
        }).start();
    }

    /**
     * The platform listener for one live fix. It keeps the app context, the manager and the
     * caller's listener so that it can finish itself and deliver the result.
     */
    private class PendingRequest implements android.location.LocationListener {
        private final Context context;
        private final LocationManager manager;
        private final LocationServer.LocationListener listener;
        /**
         * Set by the first finish; a later fix or a late timeout finds it true and does nothing.
         */
        private boolean done;
        /**
         * Reports ERROR_TIMEOUT only if no fix finished the request first.
         */
        final Runnable timeout = new Runnable() {
            @Override
            public void run() {
                if (finish()) {
                    listener.onError(ERROR_TIMEOUT, "定位超时");
                }
            }
        };

        PendingRequest(Context context, LocationManager manager, LocationServer.LocationListener listener) {
            this.context = context;
            this.manager = manager;
            this.listener = listener;
        }

        /**
         * Stops the updates; true only for the first call, so each request answers once.
         */
        boolean finish() {
            if (done) {
                return false;
            }
            done = true;
            // Undoes the three registrations made in requestFix: the timeout, the updates and the
            // pending entry.
            mainHandler.removeCallbacks(timeout);
            manager.removeUpdates(this);
            pending.remove(this);
            return true;
        }

        void cancel() {
            // Ignores the return value of finish, so a cancelled request gives the caller's
            // listener no callback.
            finish();
        }

        @Override
        public void onLocationChanged(Location location) {
            // Only the first fix is used; deliver then looks up its address off the main thread.
            if (finish()) {
                deliver(context, location, listener);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        /**
         * Provider changes are ignored, so if a provider is switched off mid-request, the request
         * ends only through the timeout or a cancel.
         */
        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
