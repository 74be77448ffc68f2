/*
 * Holds a postal address in which every field may be null, including the list of preformatted
 * lines.
 */
package com.pelriria.android.core.data.source.local.room.entity

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Keep
@Parcelize
data class Address(
        @Expose val street: String?,
        @Expose val postalCode: String?,
        @Expose val city: String?,
        @Expose val country: String?,
        @Expose val formatted: List<String>?
) : Parcelable, Serializable
