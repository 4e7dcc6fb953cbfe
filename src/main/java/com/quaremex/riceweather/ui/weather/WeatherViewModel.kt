/*
 * Holds the weather screen's LiveData and fills it from two sources. On creation it reads the
 * stored weather and detail off the main thread and shows them, and at the same time asks
 * PlaceRepository for the location. Each location answer records the city, fetches weather and
 * then detail, shows them and stores them for the next start. refreshed is true only while a fetch
 * runs. Every LiveData write happens on the main thread, from viewModelScope or the location
 * callback, so the values need no locks.
 */
package com.quaremex.riceweather.ui.weather

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaremex.riceweather.RiceWeatherApplication
import com.quaremex.riceweather.data.PlaceRepository
import com.quaremex.riceweather.data.database.WeatherDatabase
import com.quaremex.riceweather.data.model.weather.HeWeather
import com.quaremex.riceweather.data.model.weather.Weather
import com.quaremex.riceweather.data.model.weather.WeatherDetail
import com.quaremex.riceweather.data.network.RiceWeatherNetwork
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The screen's data: the kept weather first, then the weather of the city the phone is in.
 */
class WeatherViewModel : ViewModel(), TencentLocationListener {
    private val network = RiceWeatherNetwork.getInstance()
    private val dao = WeatherDatabase.getInstance(RiceWeatherApplication.context).dao()
    private val metaWeather = MutableLiveData<HeWeather>()
    private val refreshed = MutableLiveData(false)
    private val weatherDetail = MutableLiveData<WeatherDetail>()
    private val weather = MutableLiveData<Weather>()
    /**
     * The last located city, null until a location arrives. Once set, a refresh fetches this city
     * again without locating.
     */
    private var city: String? = null

    fun getMetaWeather() = metaWeather

    fun isRefreshed() = refreshed

    fun getWeatherDetail() = weatherDetail

    fun getWeather() = weather

    init {
        viewModelScope.launch {
            // Both database reads run on the IO dispatcher; the result is then checked on the main
            // thread, where fetch also writes.
            val kept = withContext(Dispatchers.IO) { dao.getWeather() to dao.getWeatherDetail() }
            // A fetch that answered first is newer than what was kept.
            if (metaWeather.value == null) {
                // Stored weather goes through show, so metaWeather and weather are set together,
                // just as after a fetch.
                kept.first?.let { show(it) }
                kept.second?.let { weatherDetail.value = it }
            }
        }
        // The location is requested at once rather than after the database read, so a fetch can
        // finish first; the check above covers that case.
        locate()
    }

    fun onRefresh() {
        // Without a city yet, a refresh asks for the location again, and that answer starts the
        // fetch.
        city?.let { fetch(it) } ?: locate()
    }

    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        if (error == TencentLocation.ERROR_OK && location != null) {
            city = location.city
            fetch(location.city)
        } else {
            Log.w(TAG, "no location: $error $reason")
            // Setting refreshed to false tells observers the attempt has ended, even though no
            // fetch ran.
            refreshed.value = false
        }
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
    }

    private fun locate() {
        PlaceRepository.getInstance(network).getLocationInfo(this)
    }

    private fun fetch(city: String) {
        viewModelScope.launch {
            // Set before the first request, so observers see a fetch in progress.
            refreshed.value = true
            try {
                // The two requests run one after the other. If either throws, nothing is shown or
                // stored, and only the log and the finally step run.
                val heWeather = network.fetchWeather(city)
                val detail = network.fetchWeatherDetail(city)
                show(heWeather)
                weatherDetail.value = detail
                // Showing comes before storing, so the screen does not wait for the database
                // writes.
                withContext(Dispatchers.IO) { keep(heWeather, detail) }
            } catch (e: Exception) {
                Log.w(TAG, "weather of $city not fetched", e)
            } finally {
                // refreshed returns to false after success, failure or cancellation alike.
                refreshed.value = false
            }
        }
    }

    private fun show(heWeather: HeWeather) {
        metaWeather.value = heWeather
        // The first day becomes the shown weather; an empty list sets it to null.
        weather.value = heWeather.weather.firstOrNull()
    }

    /**
     * Keeps the newest weather and detail; the weather kept before is deleted.
     */
    private fun keep(heWeather: HeWeather, detail: WeatherDetail) {
        // The older row is read before the insert so it can be deleted by its mId afterwards. With
        // nothing stored, nothing is deleted.
        val older = dao.getWeather()
        dao.addWeather(heWeather)
        older?.let { dao.deleteWeather(it.mId) }
        dao.addWeatherDetail(detail)
    }

    companion object {
        private const val TAG = "WeatherViewModel"
    }
}
