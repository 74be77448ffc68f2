/*
 * Room table of countries, filled by Gson from JSON keyed by "_id" and passable as Parcelable or
 * Serializable. Phone fields are stored inline as phone_-prefixed columns, and code is matched
 * case-insensitively and drives the computed flag URL and display name.
 */
package com.pelriria.android.core.data.source.local.room.entity

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.ui.MediaHelper
import java.io.Serializable
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Keep
@Entity
@Parcelize
data class Country(
        @PrimaryKey @SerializedName(value = "_id") val remoteId: String,
        val name: String,
        @Embedded(prefix = "phone_") val phone: Phone,
        @ColumnInfo(collate = ColumnInfo.NOCASE) val code: String,
        val cca3: String,
        val currency: String,
        val languages: List<String>,
        val enabled: Boolean
) : Parcelable, Serializable {
        /**
         * Locale.ROOT keeps the path the same on any device locale, so code "DE" gives
         * flags/1x1/de.png.
         */
        val flagUrl: String
                get() = MediaHelper.buildMediaUrlForPath("flags/1x1/${code.lowercase(Locale.ROOT)}.png")

        override fun toString(): String = localizedCountry

        /**
         * Recomputed on each access from code and the current default language, so it follows
         * locale changes.
         */
        val localizedCountry: String
                get() = Locale(Locale.getDefault().language, code).displayCountry

        @Keep
        @Parcelize
        data class Phone(
                val code: String,
                val mask: String
        ) : Parcelable, Serializable
}
