/*
 * Carries an airline's code and name as a Gson-exposed model that can be parcelled or
 * Java-serialized.
 */
package com.pelriria.android.core.data.source.remote.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Airline(
    @Expose
    val code: String,

    @Expose
    val name: String
): Parcelable, Serializable
