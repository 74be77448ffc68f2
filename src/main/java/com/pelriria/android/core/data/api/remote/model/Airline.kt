/*
 * Holds an airline's code and name, passable in Android bundles as Parcelable and through Java
 * serialization as Serializable.
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import java.io.Serializable

@Keep
@Parcelize
data class Airline(
    @Expose
    val code: String,
    @Expose
    val name: String
) : Parcelable, Serializable
