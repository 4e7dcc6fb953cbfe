// Stand-in for the Tencent location SDK (its classes fail on the JVM and it needs the phone's location
// hardware, Tencent's server and a licence key). It reports the city named by the system property
// "location.city" to the listener on the main thread, at once and again each interval; with no city
// set it reports an error instead.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TencentLocationManager {
    public static final String CITY_PROPERTY = "location.city";
    /** The error reported while no city is set: the location could not be worked out. */
    public static final int ERROR_NO_LOCATION = 404;

    private static TencentLocationManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable updates;

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /**
     * Replaces any earlier request; returns 0, as the SDK does when the request is taken.
     */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        if (updates != null) {
            handler.removeCallbacks(updates);
        }
        updates = new Runnable() {
            @Override
            public void run() {
                final String city = System.getProperty(CITY_PROPERTY, "").trim();
                if (city.isEmpty()) {
                    listener.onLocationChanged(null, ERROR_NO_LOCATION, "no city set");
                } else {
                    listener.onLocationChanged(() -> city, TencentLocation.ERROR_OK, "OK");
                }
                handler.postDelayed(this, request.getInterval());
            }
        };
        handler.post(updates);
        return 0;
    }
}
