/*
 * Models a country as sent by the server, with its codes, phone data, flag images, currency and
 * languages. It can be read by Gson and passed as a Parcelable or Serializable. The display name
 * is not read from stored data: it is built from cca2 and the device's default language each time.
 * The companion helpers find a country in a list, pick a flag image, and limit how large a list
 * can be before it is parcelled.
 */
package com.pelriria.android.core.data.model

import com.garrelor.android.common.Lists
import com.garrelor.android.common.Numbers
import com.garrelor.designsystem.view.utils.Texts
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.common.IName
import com.pelriria.android.core.data.model.common.IPhone
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import java.util.Date
import java.util.Locale

@Parcelize
class Country(
        @SerializedName(MEMBER_NAME)                 @Expose protected var mLocaleName: String? = null,
        @SerializedName(MEMBER_PHONE)                @Expose var phone: CountryPhone? = null,
        @SerializedName(MEMBER_CCA2)                 @Expose var cca2: String? = null,
        @SerializedName(MEMBER_CCA3)                 @Expose var cca3: String? = null,
        @SerializedName(MEMBER_FLAGS)                @Expose var flags: List<Media>? = listOf(),
        @SerializedName(MEMBER_CURRENCY)             @Expose var currency: String? = null,
        @SerializedName(MEMBER_LANGUAGES)            @Expose var languages: List<String>? = null,
        @SerializedName(MEMBER_ENABLED)              @Expose var enabled: Boolean? = null,
        @SerializedName(MEMBER_PHONENUMBER)          @Expose override var phoneNumber: String? = null,
        @SerializedName("_id")                       @Expose override var remoteId: String,
        @SerializedName("created")                   @Expose override var created: Date? = null,
        @SerializedName("modified")                  @Expose override var modified: Date? = null
) : UniqueModel, IName, IPhone, Serializable {
    /**
     * The getter never reads mLocaleName. The setter only writes it, so the JSON "name" value is
     * kept for serialization but is never what callers see.
     */
    override var name: String?
        get() {
            val language = Locale.getDefault().language
            // cca2 must be set before name is read; the non-null assertion throws on a null code.
            // For example, language "fr" and cca2 "DE" give "Allemagne".
            val locale = Locale(language, cca2!!)
            return locale.displayCountry
        }
        set(name) { mLocaleName = name }

    override fun toString(): String {
        // Goes through name, so printing a country with a null cca2 also throws.
        return Texts.nullToEmptyString(name)
    }

    companion object {
        protected const val MEMBER_NAME         = "name"
        protected const val MEMBER_PHONE        = "phone"
        /**
         * The two-letter code comes from the JSON key "code", not "cca2".
         */
        protected const val MEMBER_CCA2         = "code"
        protected const val MEMBER_CCA3         = "cca3"
        protected const val MEMBER_FLAGS        = "flags"
        protected const val MEMBER_CURRENCY     = "currency"
        protected const val MEMBER_LANGUAGES    = "languages"
        protected const val MEMBER_ENABLED      = "enabled"
        protected const val MEMBER_PHONENUMBER  = "phoneNumber"

        /**
         * Returns the first country whose cca2 or display name matches val2, ignoring case, so
         * "fr" matches cca2 "FR". The null check on cca2 skips those entries before name is read.
         * A null list, or no match, gives null.
         */
        fun find(list: List<Country>?, val2: String?): Country? {
            list?.forEach {
                if (it.cca2 != null && (it.cca2.equals(val2, true)
                 || it.name.equals(val2, true))) return it
            }

            return null
        }

        /**
         * Returns the first flag whose extension equals pExtension exactly. With no ratio, any
         * such flag is accepted. Otherwise width / height must equal ratio as a Float, so a
         * 300x200 flag matches only 1.5f. flags must not be null when a country is given.
         */
        fun getFlag(country: Country?, ratio: Float?, pExtension: String): Media? {
            if (country != null) {
                for (flag in country.flags!!) {
                    if (pExtension == flag.extension) {
                        if (ratio == null) {
                            return flag
                        } else if (ratio == Numbers.intOrZero(flag.width).toFloat() / Numbers.intOrZero(flag.height)) {
                            return flag
                        }
                    }
                }
            }

            return null
        }

        fun makeParcel(list: ArrayList<Country>?): ArrayList<Country>? {
            // Gives back the same list unless it holds more than 200 entries, in which case null
            // is returned instead.
            return if (Lists.sizeOf(list) > 200) null else list
        }
    }
}
