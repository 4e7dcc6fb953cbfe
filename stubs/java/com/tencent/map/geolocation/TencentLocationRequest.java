// Stand-in for the Tencent location SDK: how often, and how precisely, to locate.
package com.tencent.map.geolocation;

public final class TencentLocationRequest {
    private long interval = 10000L;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    /**
     * The stand-in reports the city alone, whatever the level.
     */
    public TencentLocationRequest setRequestLevel(int requestLevel) {
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
