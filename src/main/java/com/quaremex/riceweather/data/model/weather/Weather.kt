/*
 * One day of the forecast from the weather service: its display text, its temperatures and its
 * list of hours, which ItemDailyForecastBindingImpl reads for each row. Fields that the JSON omits
 * keep their defaults, because Gson builds the object through its no-argument constructor.
 */
package com.quaremex.riceweather.data.model.weather

import com.google.gson.annotations.SerializedName
import com.quaremex.riceweather.R

class Weather {
    @SerializedName("date")
    var date: String = ""

    @SerializedName("wea")
    var weatherDesc: String = ""

    /**
     * The kind of weather: sunny, cloudy, rain or snow
     */
    @SerializedName("wea_img")
    var weatherImg: String = ""

    @SerializedName("tem")
    var temperature: String = ""

    @SerializedName("tem1")
    var maxTemp: String = ""

    @SerializedName("tem2")
    var minTemp: String = ""

    @SerializedName("humidity")
    var humidity: String = ""

    @SerializedName("air_level")
    var airLevel: String = ""

    /**
     * Wind directions
     */
    @SerializedName("win")
    var windDis: List<String> = emptyList()

    @SerializedName("win_speed")
    var windSpeed: String = ""

    @SerializedName("hours")
    var hourForecast: List<HourForecast> = emptyList()

    /**
     * A temperature of "12" shows as "12°"; an empty one shows only the degree sign.
     */
    fun temp(): String {
        return "$temperature°"
    }

    /**
     * The icon of the kind of weather, or 0 for a kind without one.
     */
    fun weatherImages(): Int {
        // Matching is exact and case-sensitive, so "Sunny" or any other text gives 0.
        return when (weatherImg) {
            "sunny" -> R.drawable.ic_sunny
            "cloudy" -> R.drawable.ic_cloudy
            "rain" -> R.drawable.ic_rain
            "snow" -> R.drawable.ic_snow
            else -> 0
        }
    }

    /**
     * The app bar's background for the kind of weather, or 0 for a kind without one.
     */
    fun weatherDrawable(): Int {
        // Uses the same four keys as weatherImages, so a new kind of weather needs an entry in
        // both.
        return when (weatherImg) {
            "sunny" -> R.drawable.bg_sunny
            "cloudy" -> R.drawable.bg_cloudy
            "rain" -> R.drawable.bg_rain
            "snow" -> R.drawable.bg_snow
            else -> 0
        }
    }
}
