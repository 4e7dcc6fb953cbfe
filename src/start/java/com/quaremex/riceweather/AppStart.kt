/*
 * Robolectric test used as a launcher. It sets the located city and starts MainActivity through
 * its whole setup. It then pumps the main looper until the view model holds that city's weather
 * and detail and no fetch is running, or until 20 seconds pass. Finally it walks the visible view
 * tree printing texts, depth first, and draws the decor view into a bitmap that it saves as a PNG.
 */
package com.quaremex.riceweather

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.quaremex.riceweather.ui.weather.WeatherViewModel
import com.tencent.map.geolocation.TencentLocationManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app here, with Robolectric as its host: the launcher activity in the city given as
 * -Dcity (none: no location), loaded from the weather service that the setting weather_base_url
 * names. Prints the screen's texts in order and writes the screen to target/screen.png.
 * Run by start.sh, not by the tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1100dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        // An empty city means no location; the loop then waits only for refreshed to be false.
        val city = System.getProperty("city", "")
        // Set before the activity is built, because WeatherViewModel asks for the location as soon
        // as it is created.
        System.setProperty(TencentLocationManager.CITY_PROPERTY, city)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[WeatherViewModel::class.java]
        val deadline = System.currentTimeMillis() + 20000
        do {
            // idle runs the work posted to the main thread, such as LiveData updates and scheduled
            // rebinds. The sleep gives network threads time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            // Stored weather for another city does not count: the city name must match and the
            // detail must also be present.
            val loaded = city.isEmpty() || (viewModel.getMetaWeather().value?.city == city && viewModel.getWeatherDetail().value != null)
        } while (!(loaded && viewModel.isRefreshed().value == false) && System.currentTimeMillis() < deadline)
        // One more idle after the loop applies bindings queued by the last values before the views
        // are read.
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.window.decorView
        println("== screen of ${if (city.isEmpty()) "no city" else city} ==")
        printTexts(root)
        // The decor view's size comes from the layout Robolectric ran for the configured screen.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 is ignored. The target directory must already
        // exist, because outputStream does not create it.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== written target/screen.png (${root.width}x${root.height}) ==")
    }

    private fun printTexts(view: View) {
        // Hidden views, INVISIBLE or GONE, are skipped together with their whole subtree.
        if (view.visibility != View.VISIBLE) {
            return
        }
        if (view is TextView && view.text.isNotEmpty()) {
            println(view.text)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                printTexts(view.getChildAt(i))
            }
        }
    }
}
