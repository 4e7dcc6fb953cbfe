/*
 * One hour of a day's forecast, as the weather service sends it.
 */
package com.quaremex.riceweather.data.model.weather

import com.google.gson.annotations.SerializedName

class HourForecast {
    @SerializedName("hours")
    var hours: String = ""

    @SerializedName("wea")
    var weatherDesc: String = ""

    @SerializedName("tem")
    var temperature: String = ""

    /**
     * The temperature's number: "-3°" gives -3.
     */
    fun tempInt(): Int {
        // Every character except digits and the minus sign is dropped first; text with no digits
        // left, such as "", makes toInt throw NumberFormatException.
        return temperature.replace(Regex("[^0-9-]"), "").toInt()
    }
}
