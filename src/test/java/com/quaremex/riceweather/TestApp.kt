/*
 * Sets up what the Robolectric tests run against: a local server that answers the app's two
 * weather request paths with generated JSON, and reset points for the reported city and the
 * database singleton. A test starts the server, then calls freshApp, and only after that touches
 * database() or creates a view model, so the rebuilt database belongs to that test. The JSON
 * builders feed the server and also the tests that parse and insert the same bodies directly.
 */
package com.quaremex.riceweather

import android.os.Looper
import com.quaremex.riceweather.data.database.WeatherDatabase
import com.tencent.map.geolocation.TencentLocationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress

/**
 * What the tests share: the weather service on a MockWebServer at the address weather_base_url
 * names, the located city, waiting on the main looper, and a database of this test's own.
 */
object TestApp {
    const val CITY = "Hangzhou"

    /**
     * The port is fixed, so a server the previous test did not shut down makes start fail. Every
     * request must carry a location parameter, since it is read with !! before failing is checked.
     */
    fun startServer(failing: Boolean = false): MockWebServer {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val city = request.requestUrl!!.queryParameter("location")!!
                return when {
                    failing -> MockResponse().setResponseCode(500)
                    // Only the /weather path depends on the city; any other path gets DETAIL_JSON
                    // whatever the location.
                    request.requestUrl!!.encodedPath == "/weather" -> MockResponse().setBody(weatherJson(city))
                    else -> MockResponse().setBody(DETAIL_JSON)
                }
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 8089)
        return server
    }

    /**
     * Sets the city the location stand-in reports (null: no location) and drops the database that
     * an earlier test in this sandbox opened.
     */
    fun freshApp(city: String?) {
        if (city == null) {
            System.clearProperty(TencentLocationManager.CITY_PROPERTY)
        } else {
            System.setProperty(TencentLocationManager.CITY_PROPERTY, city)
        }
        // Relies on WeatherDatabase holding its singleton in a static field named instance; if
        // that field is renamed, getDeclaredField throws NoSuchFieldException.
        val field = WeatherDatabase::class.java.getDeclaredField("instance")
        field.isAccessible = true
        (field.get(null) as WeatherDatabase?)?.close()
        field.set(null, null)
    }

    fun database() = WeatherDatabase.getInstance(RiceWeatherApplication.context)

    /** Room refuses the main thread, which is the tests' own. */
    fun <T> onIo(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Idles the main looper before each check so work posted there runs, and polls every 20 ms.
     * After 10 s it fails with IllegalStateException. It idles once more after success so whatever
     * the last step posted runs before the assertions.
     */
    fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) {
                break
            }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Seven days, today first, each with eight hours. */
    fun weatherJson(city: String): String {
        // For day d and hour h: date 12-(16+d), tem 5+d, tem1 10+d°, tem2 d-2°, hour text h*3:00
        // and hour tem h+d°. So day 6, hour 7 reads 13°, and day 0 has tem 5 and tem2 -2°.
        val days = (0 until 7).joinToString(",") { day ->
            val hours = (0 until 8).joinToString(",") { """{"hours":"${it * 3}:00","wea":"Sunny","tem":"${it + day}°"}""" }
            """{"date":"12-${16 + day}","wea":"Sunny","wea_img":"sunny","tem":"${5 + day}","tem1":"${10 + day}°",
               "tem2":"${day - 2}°","humidity":"65%","air_level":"good","win":["North wind","East wind"],
               "win_speed":"Level 3","hours":[$hours]}"""
        }
        return """{"cityid":"101210101","update_time":"2026-12-16 08:00","city":"$city","cityEn":"$city",
            "country":"China","countryEn":"China","data":[$days]}"""
    }

    const val DETAIL_JSON = """{"win":"North wind","win_speed":"Level 3","win_meter":"Level 3","humidity":"65%",
        "visibility":"12km","pressure":"1016","air":"56","air_pm25":"35","air_level":"good"}"""
}
