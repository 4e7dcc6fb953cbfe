/*
 * Robolectric tests for the chart and progress views and the binding adapters, run without an
 * activity. The weather and detail come from TestApp's JSON parsed with Gson. Each chart is
 * measured and laid out at 720×400 and drawn onto a RecordingCanvas, which keeps only each
 * circle's y and each text, in call order. The adapters are called directly as functions, the way
 * generated bindings call them.
 */
package com.quaremex.riceweather

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.quaremex.riceweather.data.model.weather.HeWeather
import com.quaremex.riceweather.data.model.weather.WeatherDetail
import com.quaremex.riceweather.databinding.IncludeWeatherViewBinding
import com.quaremex.riceweather.ui.view.CircleProgressView
import com.quaremex.riceweather.ui.view.ForecastLineView
import com.quaremex.riceweather.ui.view.HourForecastLineView
import com.quaremex.riceweather.ui.view.LineProgressView
import com.quaremex.riceweather.utils.forecastData
import com.quaremex.riceweather.utils.loadWeatherIcon
import com.quaremex.riceweather.utils.setWeatherBackground
import com.quaremex.riceweather.utils.updateProgress
import com.quaremex.riceweather.utils.updateStep
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChartsAndAdaptersTest {
    private val context = RuntimeEnvironment.getApplication()
    private val heWeather = Gson().fromJson(TestApp.weatherJson(TestApp.CITY), HeWeather::class.java)
    private val detail = Gson().fromJson(TestApp.DETAIL_JSON, WeatherDetail::class.java)

    /** Keeps what a view draws. */
    private class RecordingCanvas : Canvas() {
        // Only y centres are kept, because the tests check vertical order and x depends on nothing
        // but the index.
        val points = mutableListOf<Float>()
        val texts = mutableListOf<String>()

        override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
            points += cy
        }

        // Only this String overload is recorded, which is the one ForecastLineView calls.
        override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
            texts += text
        }
    }

    private fun draw(view: View): RecordingCanvas {
        // EXACTLY specs fix width and height to the numbers passed to layout below, so onDraw
        // works with known sizes.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 720, 400)
        return RecordingCanvas().also { view.draw(it) }
    }

    @Test
    fun theHourChartDrawsSixHoursAfterTheFirstOrNoData() {
        val view = HourForecastLineView(context, null)
        assertEquals(listOf("no data"), draw(view).texts)
        // An AT_MOST height makes this chart's measure throw, so it needs an exact height.
        assertThrows(IllegalArgumentException::class.java) {
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        }

        forecastData(view, heWeather.weather[0].hourForecast)
        val canvas = draw(view)
        // The data has eight hours and the second reads 1°, so these six labels are the hours
        // after the first.
        assertEquals(listOf("1°", "2°", "3°", "4°", "5°", "6°"), canvas.texts)
        assertEquals(6, canvas.points.size)
        // warmer is higher
        assertTrue(canvas.points.zipWithNext().all { (a, b) -> b < a })
    }

    @Test
    fun theDayChartDrawsEachDaysHighestAndLowestOrNoData() {
        val view = ForecastLineView(context, null)
        forecastData(view, emptyList())
        // An empty list, like null, draws only the message.
        assertEquals(listOf("no data"), draw(view).texts)

        forecastData(view, heWeather.weather)
        val canvas = draw(view)
        // drawLine for the highs runs first, so the seven raw high strings come before the seven
        // low ones.
        assertEquals(heWeather.weather.map { it.maxTemp } + heWeather.weather.map { it.minTemp }, canvas.texts)
        assertEquals(14, canvas.points.size)
        // Point i is day i's high and point i + 7 is its low; a smaller y means higher on screen.
        assertTrue(canvas.points.take(7).zip(canvas.points.drop(7)).all { (high, low) -> high < low })
        // With a height of 400, yTop is 64 and yBottom is 336, so every point must fall inside the
        // view.
        assertTrue(canvas.points.all { it in 0f..400f })
    }

    @Test
    fun theAdaptersSetTheRingBarsIconAndBackground() {
        val ring = CircleProgressView(context, null)
        updateStep(ring, detail)
        // updateStep parses the detail's air value to 56; null then resets the ring to 0.
        assertEquals(56, ring.progress)
        updateStep(ring, null)
        assertEquals(0, ring.progress)

        val bar = LineProgressView(context, null)
        // With no attributes, mMax stays 100; the stored progress keeps 101.6 even though the
        // drawn bar is clamped full.
        updateProgress(bar, detail.pressure())
        assertEquals(101.6f, bar.progress, 0.001f)

        val today = heWeather.weather[0]
        val icon = ImageView(context)
        loadWeatherIcon(icon, today.weatherImages())
        // shadowOf reports which resource id the drawable was created from, so no pixels are
        // compared.
        assertEquals(R.drawable.ic_sunny, shadowOf(icon.drawable).createdFromResId)
        loadWeatherIcon(icon, 0)
        assertNull(icon.drawable)

        // The app theme is set on the context first, because the Material AppBarLayout checks the
        // context's theme when it is constructed.
        val appBar = AppBarLayout(context.apply { setTheme(R.style.AppTheme) })
        setWeatherBackground(appBar, today.weatherDrawable())
        assertEquals(R.drawable.bg_sunny, shadowOf(appBar.background as BitmapDrawable).createdFromResId)
    }

    @Test
    fun theWeatherViewClearsTheWindWithNoDirection() {
        val binding = IncludeWeatherViewBinding.inflate(LayoutInflater.from(context))
        // apply changes the parsed first day in place; JUnit builds a new test instance per test,
        // so other tests still see the original. An empty wind list must leave body empty rather
        // than throw.
        binding.setWeather(heWeather.weather[0].apply { windDis = emptyList() })
        // Applies the bindings now instead of on the next frame, so the text can be read right
        // after.
        binding.executePendingBindings()
        assertEquals("", binding.body.text.toString())
    }
}
