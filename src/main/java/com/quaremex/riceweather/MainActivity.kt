/*
 * Shows activity_main through data binding and gives the layout a WeatherViewModel, so the
 * layout's expressions draw the weather.
 */
package com.quaremex.riceweather

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.quaremex.riceweather.databinding.ActivityMainBinding
import com.quaremex.riceweather.ui.weather.WeatherViewModel

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
        // A provider scoped to this activity keeps one WeatherViewModel across configuration
        // changes such as rotation.
        binding.viewModel = ViewModelProvider(this)[WeatherViewModel::class.java]
        // Without a lifecycle owner, LiveData read by the layout would not be observed.
        binding.setLifecycleOwner(this)
    }
}
