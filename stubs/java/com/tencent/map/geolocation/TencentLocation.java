// Stand-in for the Tencent location SDK (its classes fail on the JVM and it needs the phone's location
// hardware, Tencent's server and a licence key): a reported location, with the member the app reads.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;

    String getCity();
}
