/*
 * Registers a GeoService in Koin as soon as the factory is constructed. The init block loads a
 * module whose single definition calls createGeoService when the service is first resolved, so the
 * service is built once from the constructor's context and apiUrl. createGeoService reads the
 * IS_STORE_VERSION flag to decide whether to add body logging and the Stetho interceptor. It
 * always adds a null-on-empty converter and passes an empty network-interceptor list.
 */
package com.garrelor.carsharing.di

import android.content.Context
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.pelriria.android.core.config.BuildConfigDelegate
import com.pelriria.android.map.geocode.data.source.remote.retrofit.utils.converter.NullOnEmptyConverterFactory
import com.pelriria.android.map.geocode.data.source.remote.retrofit.utils.interceptor.HttpLoggingInterceptor
import com.pelriria.android.map.geocode.data.source.remote.service.GeoService
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

class GeoLibraryFactory (private val context: Context, private val apiUrl: String) {
    companion object {
        private val TAG = GeoLibraryFactory::class.java.simpleName
    }

    private fun createGeoService(): GeoService {
        val interceptors = arrayListOf<okhttp3.Interceptor>()
        val networkInterceptors = arrayListOf<okhttp3.Interceptor>()
        val converterFactories = arrayListOf<retrofit2.Converter.Factory>()

        /*
        Store builds get no BODY logging and no STETHO
         */
        val isStoreVersion = BuildConfigDelegate.get("IS_STORE_VERSION") as Boolean?
        if( !isStoreVersion!!) {
            // Runs only when IS_STORE_VERSION is false; if the flag is absent, the !! above throws
            // and building the service fails.
            interceptors.add(HttpLoggingInterceptor(TAG, HttpLoggingInterceptor.Level.BODY))
            interceptors.add(StethoInterceptor())
        }


        /*
        We need a nullOnEmptyConverter factory
         */
        converterFactories.add(NullOnEmptyConverterFactory())

        return GeoService(
                context,
                apiUrl,
                "com.garrelor.carsharing",
                interceptors,
                networkInterceptors,
                converterFactories
        )
    }

    init {
        // override = true lets this definition replace an existing GeoService binding, and
        // createdAtStart = false delays construction until the first injection.
        loadKoinModules(listOf(
                module(
                        createdAtStart = false,
                        override = true
                ) {
                    single {
                        createGeoService()
                    }
                }
        ))
    }
}
