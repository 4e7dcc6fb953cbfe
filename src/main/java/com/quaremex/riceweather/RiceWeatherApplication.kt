/*
 * Keeps the application context in a static field so code with no Context of its own, such as
 * ApiHelper, can read resources; reading it before onCreate throws.
 */
package com.quaremex.riceweather

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

class RiceWeatherApplication : Application() {
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
    }
}
