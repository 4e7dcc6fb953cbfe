/*
 * Wraps the Tencent location SDK so that one shared repository instance registers caller-supplied
 * listeners for periodic position updates.
 */
package com.quaremex.riceweather.data

import com.quaremex.riceweather.RiceWeatherApplication
import com.quaremex.riceweather.data.network.RiceWeatherNetwork
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest

class PlaceRepository(private val network: RiceWeatherNetwork) {

    private val locationManager =
        TencentLocationManager.getInstance(RiceWeatherApplication.context)

    /**
     * Results come back through the listener's callbacks rather than a return value, and they keep
     * arriving at the request's interval.
     */
    fun getLocationInfo(listener: TencentLocationListener) {
        locationManager.requestLocationUpdates(createRequest(), listener)
    }

    private fun createRequest(): TencentLocationRequest {
        return TencentLocationRequest.create().apply {
            // update every five minutes
            setInterval(300000L)
            setRequestLevel(3)
        }
    }

    companion object {
        private var instance: PlaceRepository? = null

        fun getInstance(network: RiceWeatherNetwork): PlaceRepository {
            // The unlocked read skips the lock once an instance exists. The second check inside
            // stops two threads that both saw null from building two instances. Any network passed
            // after the first call is ignored.
            return instance ?: synchronized(PlaceRepository::class.java) {
                instance ?: PlaceRepository(network).also {
                    instance = it
                }
            }
        }
    }
}
