/*
 * Gives the whole process one Room database, which is built on the first getInstance call and
 * reused after that; Room.databaseBuilder supplies the WeatherDatabase_Impl subclass.
 */
package com.quaremex.riceweather.data.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class WeatherDatabase : RoomDatabase() {
    abstract fun dao(): Dao

    companion object {
        private var instance: WeatherDatabase? = null

        fun getInstance(context: Context): WeatherDatabase {
            // The outer check skips the lock once the database is built, and the inner check stops
            // two threads that both saw null from each building one; later calls ignore their
            // context.
            return instance ?: synchronized(WeatherDatabase::class.java) {
                instance ?: Room.databaseBuilder(context, WeatherDatabase::class.java, "rice_weather.db")
                    .build().also { instance = it }
            }
        }
    }
}
