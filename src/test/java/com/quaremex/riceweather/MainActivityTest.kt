/*
 * End-to-end Robolectric tests of MainActivity. Each test prepares the app through TestApp with or
 * without a located city, builds the activity through its full setup, and waits on
 * WeatherViewModel's LiveData before checking what the view tree shows. Weather is served by a
 * MockWebServer, so request paths and counts can be asserted. Helpers collect texts depth first,
 * find the first view of a type, and read the ActivityMainBinding from the content root's tag.
 */
package com.quaremex.riceweather

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quaremex.riceweather.TestApp.CITY
import com.quaremex.riceweather.TestApp.waitFor
import com.quaremex.riceweather.databinding.ActivityMainBinding
import com.quaremex.riceweather.ui.view.CircleProgressView
import com.quaremex.riceweather.ui.view.ForecastLineView
import com.quaremex.riceweather.ui.view.HourForecastLineView
import com.quaremex.riceweather.ui.weather.WeatherViewModel
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit creates a new instance for every test, so each test gets its own server and its own
     * request count.
     */
    private val server: MockWebServer = TestApp.startServer()
    /**
     * tearDown needs this to be set, and every test sets it by calling start().
     */
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun tearDown() {
        // Pause, stop and destroy undo setup in lifecycle order, and only then does the server
        // shut down.
        controller.pause().stop().destroy()
        server.shutdown()
    }

    private fun start(city: String?): MainActivity {
        // freshApp runs before the activity is built, because WeatherViewModel reads stored data
        // and asks for the location as soon as it is created.
        TestApp.freshApp(city)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return controller.get()
    }

    private fun MainActivity.viewModel() = ViewModelProvider(this)[WeatherViewModel::class.java]

    /**
     * The layout root carries its binding as its tag, set by the generated setRootTag as in
     * ViewHourForecastBindingImpl.
     */
    private fun MainActivity.binding() = findViewById<ViewGroup>(android.R.id.content).getChildAt(0).tag as ActivityMainBinding

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Walks depth first in child order, including invisible views, unlike AppStart's printTexts.
     * Views that are neither text nor groups add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the view itself when it matches, otherwise the first match found depth first among
     * its children.
     */
    private fun <T : View> View.find(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }

    @Test
    fun startsBoundWithItsTitlesAndNoWeatherWithoutALocation() {
        val activity = start(null)
        waitFor { activity.viewModel().isRefreshed().value == false }

        val shown = texts(activity.window.decorView)
        for (title in listOf(R.string.daily_view, R.string.hour_view, R.string.daily_detail, R.string.daily_tip)) {
            assertTrue(activity.getString(title) in shown)
        }
        // Without a city, no weather is fetched, and the temperature text stays empty.
        assertEquals("", activity.text(R.id.temp))
        // No location means fetch never ran, so the server received nothing.
        assertEquals(0, server.requestCount)
        assertFalse(activity.binding().swipeRefresh.isRefreshing)
    }

    @Test
    fun showsTheWeatherOfTheLocatedCityInEveryPart() {
        val activity = start(CITY)
        val viewModel = activity.viewModel()
        // The fetched values reach the LiveData after setViewModel, and the views through it alone.
        waitFor { viewModel.getWeatherDetail().value != null && viewModel.isRefreshed().value == false }

        // takeRequest gives the earliest request. fetch asks for weather before detail, so this is
        // the weather request.
        val request = server.takeRequest()
        assertEquals("/weather?location=$CITY", request.path)
        assertEquals("$CITY, China", activity.text(R.id.tv_area))
        assertEquals("Updated 2026-12-16 08:00", activity.text(R.id.weather_update_time))
        assertEquals("5°", activity.text(R.id.temp))
        assertEquals("Sunny", activity.text(R.id.weather))
        assertEquals("10°", activity.text(R.id.max_temp))
        assertEquals("-2°", activity.text(R.id.min_temp))
        assertEquals("North wind", activity.text(R.id.body))
        assertEquals("North wind", activity.text(R.id.km_title))
        assertEquals("65%", activity.text(R.id.humidity_unit))
        assertEquals("1016 hPa", activity.text(R.id.press_unit))
        assertEquals("35", activity.text(R.id.pm25_unit))
        assertTrue("Air quality: good" in texts(activity.window.decorView))
        // 56 is the detail's air value, parsed by updateStep.
        assertEquals(56, activity.findViewById<CircleProgressView>(R.id.circle_progress).progress)

        val binding = activity.binding()
        assertNotNull(binding.appBar.background)
        // forecastData delivers seven days to the day chart and eight hours to the hour chart.
        assertEquals(7, binding.root.find(ForecastLineView::class.java)!!.forecastLists!!.size)
        assertEquals(8, binding.root.find(HourForecastLineView::class.java)!!.forecastLists!!.size)
        // Both included layouts have RecyclerView roots, filled through setItems with one row per
        // item.
        val days = binding.tvDate.root as RecyclerView
        assertEquals(7, days.adapter!!.itemCount)
        assertEquals(listOf("12-16", "Sunny", "10°", "-2°"), texts(days.getChildAt(0)))
        assertNotNull(days.getChildAt(0).find(ImageView::class.java)!!.drawable)
        val hours = binding.tvHour.root as RecyclerView
        assertEquals(8, hours.adapter!!.itemCount)
        // Row 1 is the second hour; its 1° is also the first label the hour chart draws.
        assertEquals(listOf("3:00", "Sunny", "1°"), texts(hours.getChildAt(1)))
    }

    @Test
    fun pullingToRefreshShowsTheSpinnerWhileItFetchesAgain() {
        val activity = start(CITY)
        val viewModel = activity.viewModel()
        waitFor { viewModel.getWeatherDetail().value != null && viewModel.isRefreshed().value == false }
        val swipeRefresh = activity.binding().swipeRefresh
        // The listener is read from SwipeRefreshLayout's field by reflection, so calling its
        // onRefresh runs what a pull would, without a touch gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        listener.isAccessible = true

        // The answers wait until the spinner is seen: a fast answer could end the fetch within one idle.
        val spinnerSeen = CountDownLatch(1)
        val answers = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Each request is held on the server's thread until the spinner has been seen, for
                // at most 10 seconds, then answered as before.
                spinnerSeen.await(10, TimeUnit.SECONDS)
                return answers.dispatch(request)
            }
        }

        (listener.get(swipeRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The spinner shows while the second fetch is held at the server.
        waitFor { swipeRefresh.isRefreshing }
        spinnerSeen.countDown()
        waitFor { !swipeRefresh.isRefreshing }

        // Two requests from the first load and two from the refresh: weather and detail each time.
        assertEquals(4, server.requestCount)
    }

    @Test
    fun theMapperRefusesAViewTaggedForAnotherLayout() {
        val activity = start(null)
        val view = View(activity)
        // The tag names another layout's root, so it cannot be bound as activity_main.
        view.tag = "layout/item_title_view_0"
        val mapper = DataBinderMapperImpl()

        // The mapper refuses to build activity_main's binding for a view tagged with another
        // layout.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_main) }
        view.tag = null
        // A view with no tag at all is refused too, with a RuntimeException.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_main) }
        // An id that is not a mapped layout gives null instead of throwing.
        assertNull(mapper.getDataBinder(null, view, R.string.app_name))
    }
}
