package com.quaremex.riceweather.data.network.api

/**
 * The place service; the city comes from the location SDK, so nothing is asked of it yet.
 */
interface PlaceService
