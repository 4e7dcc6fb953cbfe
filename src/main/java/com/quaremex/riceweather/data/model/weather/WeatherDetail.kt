package com.quaremex.riceweather.data.model.weather

import com.google.gson.annotations.SerializedName
import java.util.regex.Pattern

class WeatherDetail {
    var mId = 0


    @SerializedName("win")
    var win: String = ""


    @SerializedName("win_speed")
    var windSpeed: String = ""


    @SerializedName("win_meter")
    var windMeter: String = ""


    @SerializedName("humidity")
    var humidity: String = ""

    /**
     * 能见度
     */
    @SerializedName("visibility")
    var visibility: String = ""


    @SerializedName("pressure")
    var pressure: String = ""


    @SerializedName("air")
    var air: String = ""


    @SerializedName("air_pm25")
    var pm25: String = ""

    /**
     * 空气等级
     */
    @SerializedName("air_level")
    var level: String = ""

    /**
     * 风力
     */
    fun windMeter(): Int {
        // A missing wind level reads as 0 rather than failing to parse.
        if (windMeter.isEmpty()) {
            return 0
        }
        // The first number is the level, so "3级" gives 3 and a range "3-4级" gives 3; text with no
        // digits throws.
        val matcher = Pattern.compile("[0-9]+").matcher(windMeter)
        matcher.find()
        return matcher.group().toInt()
    }

    /**
     * 湿度
     */
    fun humidity(): Int {
        // Drops the last character, e.g. "65%" gives 65; a missing humidity reads as 0.
        if (humidity.isEmpty()) {
            return 0
        }
        return humidity.substring(0, humidity.length - 1).toInt()
    }

    /**
     * 气压
     */
    fun pressure(): Float {
        // Scaled down by ten: "1013" gives 101.3.
        return pressure.toFloat() / 10f
    }

    /**
     * pm2.5指数
     */
    fun pm25(): Float {
        return pm25.toFloat()
    }
}
