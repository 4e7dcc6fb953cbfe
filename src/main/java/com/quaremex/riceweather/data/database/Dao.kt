/*
 * Declares how kept weather is added, removed and read back: HeWeather, which maps to table
 * metadata, and WeatherDetail; WeatherDatabase.dao() supplies the implementation.
 */
package com.quaremex.riceweather.data.database

import com.quaremex.riceweather.data.model.weather.HeWeather
import com.quaremex.riceweather.data.model.weather.WeatherDetail

/**
 * The kept weather; Dao_Impl holds the SQL.
 */
interface Dao {
    fun addWeather(heWeather: HeWeather)

    fun addWeatherDetail(weatherDetail: WeatherDetail)

    fun deleteWeather(weatherId: Int)

    /**
     * The newest weather, or null when none is kept.
     */
    fun getWeather(): HeWeather?

    fun getWeatherDetail(): WeatherDetail?
}
