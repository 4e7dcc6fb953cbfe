/*
 * Gives callers one shared client for place and weather requests; getInstance creates it on first
 * use, and init takes both services from ApiHelper. The suspending fetch methods ask the weather
 * service for a location and return the parsed result once await completes.
 */
package com.quaremex.riceweather.data.network

import com.quaremex.riceweather.data.model.weather.HeWeather
import com.quaremex.riceweather.data.model.weather.WeatherDetail
import com.quaremex.riceweather.data.network.api.PlaceService
import com.quaremex.riceweather.data.network.api.WeatherService
import com.quaremex.riceweather.utils.await

class RiceWeatherNetwork {
    private val placeService: PlaceService

    private val weatherService: WeatherService

    companion object {
        private var instance: RiceWeatherNetwork? = null

        /**
         * The outer null check skips the lock once an instance exists; the inner check stops two
         * threads that both saw null from each creating one.
         */
        fun getInstance(): RiceWeatherNetwork {
            if (instance == null) {
                synchronized(RiceWeatherNetwork::class.java) {
                    if (instance == null) {
                        instance = RiceWeatherNetwork()
                    }
                }
            }
            return instance!!
        }
    }

    suspend fun fetchWeather(location: String): HeWeather {
        return weatherService.getWeather(location = location).await()
    }

    suspend fun fetchWeatherDetail(location: String): WeatherDetail {
        return weatherService.getWeatherDetail(location = location).await()
    }

    init {
        placeService = ApiHelper.getPlaceService()
        weatherService = ApiHelper.getWeatherService()
    }
}
