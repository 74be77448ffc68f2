/*
 * Exposes carsharing as a Feature whose initialize delegates to Carsharing.setup. register always
 * throws, so callers must use setup instead.
 */
package com.garrelor.carsharing

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.pelriria.android.core.feature.Feature

class CarsharingFeature : Feature(
    R.string.app_name,
    0,
    R.drawable.carsharing_ic_bolt_active,
    "carsharing"
) {

    companion object {
        /**
         * Assigned in init, so it holds the most recently constructed instance and throws if read
         * before any construction.
         */
        lateinit var INSTANCE: Feature

        private val TAG = Carsharing::class.java.simpleName
        val tag: String
            get() = CarsharingFeature.TAG
    }

    init {
        INSTANCE = this
    }

    @SuppressLint("CheckResult")
    override fun initialize(application: Application) {
        Carsharing.setup(application)
    }

    @Throws(IllegalAccessException::class)
    override fun register(context: Context) {
        throw IllegalAccessException("CarsharingPlugin is not started, use setup and retrieve the functionality instead")
    }
}
