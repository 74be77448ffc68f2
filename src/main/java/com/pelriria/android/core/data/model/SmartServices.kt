/*
 * Nested immutable data classes that mirror a JSON tree. The root wraps one SmartService holding
 * an App for iOS and one for Android. Each App holds an integration Config and a prod Config, each
 * with an isEnabled string list and a minAppVersion string.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SmartServices(
        @Expose
        val smartServices: SmartService
) : Model, java.io.Serializable, Parcelable {

    @Keep
    @Parcelize
    data class SmartService(
            @Expose
            val iOS: App,
            @Expose
            val Android: App
    ) : Model, java.io.Serializable, Parcelable {

        @Keep
        @Parcelize
        data class App(
                @Expose
                val integration: Config,
                @Expose
                val prod: Config
        ) : Model, java.io.Serializable, Parcelable {
        }

        @Keep
        @Parcelize
        data class Config(
                @Expose
                val isEnabled: List<String>,
                @Expose
                val minAppVersion: String
        ) : Model, java.io.Serializable, Parcelable {
        }

    }
}
