/*
 * Describes one term the user may have to accept, with label, code and attached Media; the
 * companion's checks take a whole list.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Terms(
        @SerializedName(value = MEMBER_REQUIRED)
        @Expose
        var required: Boolean = false,
        @SerializedName(value = MEMBER_CHECKED)
        @Expose
        var checked: Boolean = false,
        @SerializedName(value = MEMBER_LABEL)
        @Expose
        var label: String? = null,
        @SerializedName(value = MEMBER_CODE)
        @Expose
        var code: String? = null,
        @SerializedName(value = MEMBER_ATTACHMENT)
        @Expose
        var attachment: Media? = null
) : Model {
    companion object {
        protected const val MEMBER_REQUIRED = "required"
        protected const val MEMBER_CHECKED = "checked"
        protected const val MEMBER_LABEL = "label"
        protected const val MEMBER_CODE = "code"
        protected const val MEMBER_ATTACHMENT = "attachment"

        /**
         * Scans every entry and is true once any entry is required; an empty list gives false.
         */
        fun isRequired(pTerms: java.util.ArrayList<Terms>): Boolean {
            var required = false

            for (terms in pTerms) {
                if (terms.required) {
                    required = true
                }
            }

            return required
        }

        /**
         * Stops at the first required but unchecked entry; optional entries never matter, so a
         * required checked entry plus an optional unchecked one gives true, and an empty list also
         * gives true.
         */
        fun isValid(pTerms: java.util.ArrayList<Terms>): Boolean {
            for (terms in pTerms) {
                if (terms.required && !terms.checked) {
                    return false
                }
            }

            return true
        }
    }
}
