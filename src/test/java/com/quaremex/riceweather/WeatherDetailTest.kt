/*
 * Checks that WeatherDetail and HourForecast turn their texts into numbers: zero for unset fields,
 * the first number of a wind range, percent and pressure values, and a negative hour temperature.
 */
package com.quaremex.riceweather

import com.quaremex.riceweather.data.model.weather.HourForecast
import com.quaremex.riceweather.data.model.weather.WeatherDetail
import org.junit.Assert.assertEquals
import org.junit.Test

class WeatherDetailTest {
    @Test
    fun readsTheNumbersOutOfItsTexts() {
        val detail = WeatherDetail()
        assertEquals(0, detail.windMeter())
        assertEquals(0, detail.humidity())
        detail.windMeter = "Level 3-4"
        assertEquals(3, detail.windMeter())
        detail.windMeter = "Level 3"
        detail.humidity = "65%"
        detail.pressure = "1016"
        assertEquals(3, detail.windMeter())
        assertEquals(65, detail.humidity())
        // The pressure text 1016 is expected back as 101.6, a tenth of it.
        assertEquals(101.6f, detail.pressure(), 0.001f)
    }

    @Test
    fun anHoursTemperatureKeepsItsSign() {
        val hour = HourForecast()
        hour.temperature = "-3°"
        assertEquals(-3, hour.tempInt())
    }
}
