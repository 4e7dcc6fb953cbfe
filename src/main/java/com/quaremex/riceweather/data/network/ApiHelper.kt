/*
 * Builds one Retrofit client on first use and hands out service proxies from it; Gson parses the
 * response bodies into the model classes.
 */
package com.quaremex.riceweather.data.network

import com.quaremex.riceweather.R
import com.quaremex.riceweather.RiceWeatherApplication
import com.quaremex.riceweather.data.network.api.PlaceService
import com.quaremex.riceweather.data.network.api.WeatherService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiHelper {
    /**
     * The base URL is read through RiceWeatherApplication.context, so the first service call must
     * come after the application's onCreate.
     */
    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(RiceWeatherApplication.context.getString(R.string.weather_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Each call creates a new proxy, and all proxies share the one client.
     */
    fun getPlaceService(): PlaceService = retrofit.create(PlaceService::class.java)

    fun getWeatherService(): WeatherService = retrofit.create(WeatherService::class.java)
}
