/*
 * Serialises a list of Weather to a JSON string with Gson and parses it back. The anonymous
 * TypeToken subclass keeps the List<Weather> element type that erasure would drop, so
 * revertWeather yields Weather objects.
 */
package com.quaremex.riceweather.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quaremex.riceweather.data.model.weather.Weather

/**
 * Keeps HeWeather's list of days in one column of table metadata, as JSON.
 */
class Converter {
    private val gson = Gson()

    fun convertWeather(weather: List<Weather>): String {
        return gson.toJson(weather)
    }

    fun revertWeather(value: String): List<Weather> {
        return gson.fromJson(value, object : TypeToken<List<Weather>>() {}.type)
    }
}
