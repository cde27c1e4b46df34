/*
 * Builds one Retrofit per instance, with a 10-second connect and read timeout, Gson for bodies and
 * RxJava2 call adapters, and makes services from it. The OkHttp interceptor reads the stored token
 * at every request, so a token saved after login is sent without rebuilding anything.
 */
package com.quavetor.customer.base.data.net

import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.purchase.util.SPUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Makes the API services. The API's address is the setting "api.base.url" (a system property),
 * by default the app's own server. Each request carries the stored login token.
 */
class RetrofitFactoryImpl @Inject constructor() : RetrofitFactory {

    /**
     * Built when the instance is constructed; the system property is read only then, so setting it
     * later does not affect this instance.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url", "https://api.repairshop.example/"))
            .client(OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor { chain ->
                        val token = SPUtils.get(BaseApplication.context, "token", "") as String
                        // header() replaces any token header the service method already set.
                        chain.proceed(chain.request().newBuilder().header("token", token).build())
                    }
                    .build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    override fun <T> create(service: Class<T>): T = retrofit.create(service)
}
