/*
 * Maps numeric backend error codes to fixed English messages and formats them as "code/text"
 * strings. The constants feed both the Code annotation, which lets lint check Int arguments
 * against the listed values, and the Status enum, whose findText scans the entries in order.
 * formatCode relies on findText, so any code without an enum entry gets the text "null".
 */
package com.pelriria.android.map.geocode.data.source.remote.retrofit.utils.http

import androidx.annotation.IntDef

object BackendStatusCode {

    const val UNKNOWN_ERROR_CODE = 5009
    const val UNKNOWN_ACCOUNT_CODE = 5010
    const val ACCOUNT_EMAIL_ALREADY_REGISTERED_CODE = 5011
    const val UNABLE_TO_GENERATE_USER_CODE_CODE = 5020
    const val INVALID_JSON_CODE = 5030
    const val FIELD_VALIDATION_FAILED_CODE = 5033
    const val EMAIL_ALREADY_VERIFIED_CODE = 5058
    const val EMAIL_NOT_LINKED_TO_ACCOUNT_CODE = 5060
    const val LEGACY_CODE_5171 = 5171

    /**
     * Example: formatCode(5030) gives "5030/Invalid JSON", while a code with no entry, such as 42,
     * gives "42/null" because the string template prints the null text.
     */
    fun formatCode(code: Int): String {
        return "$code/${Status.findText(code)}"
    }


    /**
     * This annotation is kept only in source, and lint uses it to flag Int values outside these
     * eight constants.
     */
    @IntDef(
        UNKNOWN_ERROR_CODE,
        UNKNOWN_ACCOUNT_CODE,
        ACCOUNT_EMAIL_ALREADY_REGISTERED_CODE,
        UNABLE_TO_GENERATE_USER_CODE_CODE,
        INVALID_JSON_CODE,
        FIELD_VALIDATION_FAILED_CODE,
        EMAIL_ALREADY_VERIFIED_CODE,
        EMAIL_NOT_LINKED_TO_ACCOUNT_CODE
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class Code

    /**
     * Each entry pairs a code constant with its message; mText is private, so findText is the only
     * way to read it.
     */
    enum class Status constructor(val code: Int, private val mText: String) {
        UNKNOWN_ERROR(
            UNKNOWN_ERROR_CODE,
            "Unknown error"
        ),
        UNKNOWN_ACCOUNT(
            UNKNOWN_ACCOUNT_CODE,
            "Unknown account"
        ),
        ACCOUNT_EMAIL_ALREADY_REGISTERED(
            ACCOUNT_EMAIL_ALREADY_REGISTERED_CODE,
            "A user with this email already exists"
        ),
        UNABLE_TO_GENERATE_USER_CODE(
            UNABLE_TO_GENERATE_USER_CODE_CODE,
            "Unable to generate user code"
        ),
        INVALID_JSON(
            INVALID_JSON_CODE,
            "Invalid JSON"
        ),
        FIELD_VALIDATION_FAILED(
            FIELD_VALIDATION_FAILED_CODE,
            "The field validation failed"
        ),
        EMAIL_ALREADY_VERIFIED(
            EMAIL_ALREADY_VERIFIED_CODE,
            "This email address is already verified"
        ),
        EMAIL_NOT_LINKED_TO_ACCOUNT(
            EMAIL_NOT_LINKED_TO_ACCOUNT_CODE,
            "This email address is not linked to an account"
        );

        companion object {

            /**
             * Returns the text of the first entry whose code matches, or null when none matches;
             * if two entries shared a code, the earlier one would win.
             */
            fun findText(code: Int): String? {
                for (s in values()) {
                    if (s.code == code) {
                        return s.mText
                    }
                }
                return null
            }
        }
    }
}
