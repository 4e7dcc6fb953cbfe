/*
 * Data binding adapters that layouts reach through custom attributes. They turn values from the
 * bound models into view state for the app bar, the two charts, the progress ring and bar, weather
 * icons and any RecyclerView list. The chart adapters store the list and then invalidate, because
 * assigning ForecastLineView's list does not redraw it. setItems reuses an existing
 * ItemListAdapter and creates one only the first time.
 */
package com.quaremex.riceweather.utils

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.quaremex.riceweather.data.model.weather.HourForecast
import com.quaremex.riceweather.data.model.weather.Weather
import com.quaremex.riceweather.data.model.weather.WeatherDetail
import com.quaremex.riceweather.ui.view.CircleProgressView
import com.quaremex.riceweather.ui.view.ForecastLineView
import com.quaremex.riceweather.ui.view.HourForecastLineView
import com.quaremex.riceweather.ui.view.LineProgressView
import com.quaremex.riceweather.ui.weather.ItemListAdapter

/**
 * The app bar's background for the day's weather; 0 leaves it as it is.
 */
@BindingAdapter("weatherBackground")
fun setWeatherBackground(appBar: AppBarLayout, drawable: Int) {
    if (drawable != 0) {
        appBar.setBackgroundResource(drawable)
    }
}

@BindingAdapter("forecastData")
fun forecastData(view: ForecastLineView, forecastLists: List<Weather>?) {
    view.forecastLists = forecastLists
    view.invalidate()
}

/**
 * Same attribute name as the day chart; the binding compiler chooses between the two by the view's
 * type.
 */
@BindingAdapter("forecastData")
fun forecastData(view: HourForecastLineView, forecastLists: List<HourForecast>?) {
    view.forecastLists = forecastLists
    view.invalidate()
}

/**
 * The air quality index onto the ring; none shows 0.
 */
@BindingAdapter("updateStep")
fun updateStep(view: CircleProgressView, weatherDetail: WeatherDetail?) {
    // A null detail, a null air value, or text that is not a whole number such as "56.5" all give
    // 0.
    view.progress = weatherDetail?.air?.toIntOrNull() ?: 0
}

@BindingAdapter("updateProgress")
fun updateProgress(view: LineProgressView, progress: Float) {
    view.progress = progress
}

/**
 * The icon of the kind of weather; 0 shows none.
 */
@BindingAdapter("weatherIcon")
fun loadWeatherIcon(view: ImageView, image: Int) {
    if (image != 0) {
        view.setImageResource(image)
    } else {
        // Clearing the drawable stops a reused view from keeping an earlier icon.
        view.setImageDrawable(null)
    }
}

/**
 * Lists items in a RecyclerView, each in a binding of itemLayout with the item as itemVariable.
 */
@BindingAdapter("items", "itemLayout", "itemVariable")
fun setItems(view: RecyclerView, items: List<Any>?, itemLayout: Int, itemVariable: Int) {
    // An existing ItemListAdapter is kept, so itemLayout and itemVariable from later calls are not
    // applied. An adapter of another type is replaced.
    val adapter = view.adapter as? ItemListAdapter ?: ItemListAdapter(itemLayout, itemVariable).also { view.adapter = it }
    // null becomes an empty list, which clears the rows.
    adapter.items = items ?: emptyList()
}
