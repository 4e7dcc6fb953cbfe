/*
 * Drives WeatherViewModel against the mock server and checks what it stores and shows. Each test
 * resets location and database with freshApp before creating a view model, because the view model
 * starts loading when it is constructed. The test then waits through waitFor until that load ends.
 * Stored rows are checked through the DAO or raw counts, read on the IO dispatcher. The fixed-port
 * server is shut down after each test so the next one can bind it.
 */
package com.quaremex.riceweather

import com.google.gson.Gson
import com.quaremex.riceweather.TestApp.CITY
import com.quaremex.riceweather.TestApp.onIo
import com.quaremex.riceweather.TestApp.waitFor
import com.quaremex.riceweather.data.model.weather.HeWeather
import com.quaremex.riceweather.data.model.weather.WeatherDetail
import com.quaremex.riceweather.ui.weather.WeatherViewModel
import com.tencent.map.geolocation.TencentLocationManager
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherViewModelTest {
    private var server: MockWebServer? = null

    @After
    fun tearDown() {
        server?.shutdown()
    }

    /**
     * A load counts as finished once a detail is shown and refreshing has turned false.
     */
    private fun loaded(viewModel: WeatherViewModel) =
        viewModel.getWeatherDetail().value != null && viewModel.isRefreshed().value == false

    private fun heWeather(city: String) = Gson().fromJson(TestApp.weatherJson(city), HeWeather::class.java)

    private fun count(table: String) = onIo {
        TestApp.database().openHelper.readableDatabase.query("select count(*) from $table").use {
            it.moveToFirst()
            it.getInt(0)
        }
    }

    @Test
    fun aFetchedWeatherIsKeptInPlaceOfTheOlderAndShownAtTheNextStart() {
        server = TestApp.startServer()
        TestApp.freshApp(CITY)
        val viewModel = WeatherViewModel()
        waitFor { loaded(viewModel) }
        assertEquals("5°", viewModel.getWeather().value!!.temp())
        viewModel.onRefresh()
        // Waits for four requests in all across the start and the refresh, and for the refresh to
        // end.
        waitFor { server!!.requestCount == 4 && viewModel.isRefreshed().value == false }
        // One metadata row: the refreshed weather replaced the first one instead of being added
        // beside it.
        assertEquals(1, count("metadata"))

        server!!.shutdown()
        // With no server and no city, the next start can only show what was stored.
        System.clearProperty(TencentLocationManager.CITY_PROPERTY)
        val nextStart = WeatherViewModel()
        waitFor { loaded(nextStart) }
        assertEquals(CITY, nextStart.getMetaWeather().value!!.city)
        assertEquals("12-16", nextStart.getWeather().value!!.date)
        assertEquals("56", nextStart.getWeatherDetail().value!!.air)
    }

    @Test
    fun aFailedFetchLeavesTheKeptWeatherShownAndStopsRefreshing() {
        server = TestApp.startServer(failing = true)
        TestApp.freshApp(CITY)
        onIo {
            TestApp.database().dao().addWeather(heWeather("Suzhou"))
            TestApp.database().dao().addWeatherDetail(Gson().fromJson(TestApp.DETAIL_JSON, WeatherDetail::class.java))
        }
        val viewModel = WeatherViewModel()
        // Waits for the single failing request; the seeded Suzhou weather stays shown and stored
        // once.
        waitFor { server!!.requestCount == 1 && loaded(viewModel) }

        assertEquals("Suzhou", viewModel.getMetaWeather().value!!.city)
        assertEquals(1, count("metadata"))
    }

    @Test
    fun theDatabaseGivesTheNewestRowBackAndDeletesById() {
        TestApp.freshApp(null)
        val dao = TestApp.database().dao()
        onIo {
            assertNull(dao.getWeather())
            dao.addWeather(heWeather("Suzhou"))
            dao.addWeather(heWeather("Ningbo"))
            val newest = dao.getWeather()!!
            assertEquals("Ningbo", newest.city)
            assertEquals(7, newest.weather.size)
            // Day 6, hour 7 of weatherJson: 7 + 6 gives 13°.
            assertEquals("13°", newest.weather[6].hourForecast[7].temperature)
            assertEquals(listOf("North wind", "East wind"), newest.weather[0].windDis)
            // Deleting the newest row by its id leaves the older Suzhou row as the newest.
            dao.deleteWeather(newest.mId)
            assertEquals("Suzhou", dao.getWeather()!!.city)
        }
    }
}
