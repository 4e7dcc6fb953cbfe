/*
 * Bridges a Retrofit Call into coroutines. await enqueues the call and suspends until one of the
 * callbacks resumes the continuation. Cancelling the coroutine cancels the call.
 */
package com.quaremex.riceweather.utils

import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Runs the call and suspends until it answers: its body, or its failure thrown.
 */
suspend fun <T> Call<T>.await(): T {
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                // A non-2xx response, or a 2xx response with no body such as 204, becomes an
                // HttpException carrying the response.
                if (response.isSuccessful && body != null) {
                    continuation.resume(body)
                } else {
                    continuation.resumeWithException(HttpException(response))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Network and conversion failures are rethrown where await was called.
                continuation.resumeWithException(t)
            }
        })
    }
}
