/*
 * Declares two GET requests relative to ApiHelper's base URL; location "x" requests
 * weather?location=x. Each Call does nothing until it is executed or enqueued.
 */
package com.quaremex.riceweather.data.network.api

import com.quaremex.riceweather.data.model.weather.HeWeather
import com.quaremex.riceweather.data.model.weather.WeatherDetail
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherService {
    @GET("weather")
    fun getWeather(@Query("location") location: String): Call<HeWeather>

    @GET("weather/detail")
    fun getWeatherDetail(@Query("location") location: String): Call<WeatherDetail>
}
