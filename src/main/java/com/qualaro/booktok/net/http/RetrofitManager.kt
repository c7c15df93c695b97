/*
 * Builds one Retrofit instance lazily on the first create call and hands out service proxies from
 * it. All of them share one OkHttp client with the header interceptor and fixed timeouts.
 */
package com.qualaro.booktok.net.http

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The API's base URL comes from the system property booktok.api.url, HttpConfig.publicUrl by
 * default.
 */
object RetrofitManager {

    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor(HttpHeaderInterceptor())
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build()
        Retrofit.Builder()
            .baseUrl(System.getProperty("booktok.api.url", HttpConfig.publicUrl).trimEnd('/') + "/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
