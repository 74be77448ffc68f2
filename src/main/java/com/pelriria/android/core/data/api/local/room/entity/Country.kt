/*
 * Room entity and Gson/Parcelable model for a country. The phone fields are stored in columns
 * prefixed phone_, and code is compared case-insensitively. The derived properties build a flag
 * image URL and a display name, and toString returns that name.
 */
package com.pelriria.android.core.data.api.local.room.entity

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.MediaHelper
import java.io.Serializable
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Keep
@Entity
@Parcelize
data class Country(
    @PrimaryKey @SerializedName("_id") val remoteId: String,
    val name: String,
    @Embedded(prefix = "phone_")
    val phone: Phone,
    @ColumnInfo(collate = ColumnInfo.NOCASE)
    val code: String,
    val cca3: String,
    val currency: String,
    val languages: List<String>,
    val enabled: Boolean
) : Parcelable, Serializable {

    /**
     * Lowercases code with the root locale so the path does not depend on device settings, e.g.
     * code "US" gives flags/1x1/us.png.
     */
    val flagUrl: String
        get() = MediaHelper.makeUrl("flags/1x1/${this.code.toLowerCase(Locale.ROOT)}.png")

    @Keep
    @Parcelize
    data class Phone(
        val code: String,
        val mask: String
    ) : Parcelable, Serializable

    /**
     * Uses the device language with code as the region, e.g. a German device and code "FR" yield
     * the German name for France.
     */
    val localizedCountry: String
        get() = Locale(Locale.getDefault().language, this.code).displayCountry

    override fun toString(): String {
        return localizedCountry
    }
}
