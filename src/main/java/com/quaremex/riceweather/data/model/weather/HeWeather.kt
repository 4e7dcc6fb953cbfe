/*
 * Holds one city's weather, as Gson parses it from the weather service and as it is kept in the
 * database, plus two ready-made display strings.
 */
package com.quaremex.riceweather.data.model.weather

import com.google.gson.annotations.SerializedName

/**
 * The weather of one city: the row of table metadata, and the weather service's answer.
 */
class HeWeather {
    /**
     * This field has no SerializedName, so Gson fills it only from a JSON key named mId; otherwise
     * it stays 0.
     */
    var mId = 0

    @SerializedName("cityid")
    var cityId: String = ""

    @SerializedName("update_time")
    var updateTime: String = ""

    @SerializedName("city")
    var city: String = ""

    @SerializedName("cityEn")
    var cityEn: String = ""

    @SerializedName("country")
    var country: String = ""

    @SerializedName("countryEn")
    var countryEn: String = ""

    /**
     * Today and the days after it
     */
    @SerializedName("data")
    var weather: List<Weather> = emptyList()

    /**
     * With city "A" and country "B" this gives "A, B"; empty fields still leave the comma.
     */
    fun city(): String {
        return "$city, $country"
    }

    fun time(): String {
        return "Updated $updateTime"
    }
}
