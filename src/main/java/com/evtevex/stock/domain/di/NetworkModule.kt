/*
 * Assembles the HTTP stack in three steps: provideOkHttpClient builds the client, provideRetrofit
 * wraps that client with the base URL and a Gson converter, and the companion functions create the
 * API interfaces from the resulting Retrofit. The client sets up TLS, a disk cache, timeouts and
 * three interceptors. The same baseUrl goes to both providers, and the auth interceptor also
 * receives it as a string.
 */
package com.evtevex.stock.domain.di

import android.content.Context
import com.evtevex.stock.domain.api.AuthApi
import com.evtevex.stock.domain.api.BarcodeApi
import com.evtevex.stock.domain.api.HistoryApi
import com.evtevex.stock.domain.api.OrdersApi
import com.evtevex.stock.domain.api.ScheduleApi
import com.evtevex.stock.domain.network.Tls12SocketFactory
import com.evtevex.stock.domain.network.deserializer.DateDeserializer
import com.evtevex.stock.domain.network.deserializer.DateTimeDeserializer
import com.evtevex.stock.domain.network.interceptor.AuthHeaderInterceptor
import com.evtevex.stock.domain.network.interceptor.ErrorResponseInterceptor
import com.evtevex.stock.domain.network.interceptor.PickerIdHeaderInterceptor
import com.evtevex.stock.domain.repository.SessionRepository
import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.google.gson.GsonBuilder

internal class NetworkModule {

    companion object {
        /**
         * Used in seconds for both the connect and read timeouts; the write timeout stays at the
         * OkHttp default.
         */
        private const val TIMEOUT = 30L
        /**
         * 20 * 1024 * 1024 = 20,971,520 bytes, the maximum size of the response cache kept under
         * the app cache directory.
         */
        private const val CACHE_SIZE_BYTES: Long = 20 * 1024 * 1024

        // API
        fun getAuthApi(retrofit: Retrofit): AuthApi {
            return retrofit.create(AuthApi::class.java)
        }

        fun getBarcodeApi(retrofit: Retrofit): BarcodeApi {
            return retrofit.create(BarcodeApi::class.java)
        }

        fun getHistoryApi(retrofit: Retrofit): HistoryApi {
            return retrofit.create(HistoryApi::class.java)
        }

        fun getOrdersApi(retrofit: Retrofit): OrdersApi {
            return retrofit.create(OrdersApi::class.java)
        }

        fun getScheduleApi(retrofit: Retrofit): ScheduleApi {
            return retrofit.create(ScheduleApi::class.java)
        }
    }

    /**
     * Http клиент
     */
    fun provideOkHttpClient(
        context: Context,
        sessionRepository: SessionRepository,
        baseUrl: HttpUrl
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()

        Tls12SocketFactory.enableTls12(builder)

        // cache
        builder.cache(Cache(context.cacheDir, CACHE_SIZE_BYTES))

        // timeout
        builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        builder.readTimeout(TIMEOUT, TimeUnit.SECONDS)

        // interceptor
        builder.addInterceptor(AuthHeaderInterceptor(sessionRepository, baseUrl.toString()))
        // Application interceptors run in the order they are added: AuthHeaderInterceptor first,
        // then ErrorResponseInterceptor, then PickerIdHeaderInterceptor. Responses pass back
        // through them in reverse order.
        builder.addInterceptor(ErrorResponseInterceptor())
        builder.addInterceptor(PickerIdHeaderInterceptor(sessionRepository))

        return builder.build()
    }

    /**
     * Создание объекта Retrofit
     */
    fun provideRetrofit(okHttpClient: OkHttpClient, baseUrl: HttpUrl): Retrofit {
        // Gson gets adapters for threeten LocalDateTime and LocalDate, so fields of those types
        // are parsed by the custom deserializers. Every API call made through this Retrofit uses
        // the client's cache, timeouts and interceptors.
        return Retrofit.Builder().baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(LocalDateTime::class.java, DateTimeDeserializer())
                        .registerTypeAdapter(LocalDate::class.java, DateDeserializer())
                        .create()
                )
            ).build()
    }
}
