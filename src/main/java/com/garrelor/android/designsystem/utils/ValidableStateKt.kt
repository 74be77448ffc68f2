/*
 * Validators that turn raw form text into a ValidableState: null or empty input gives Empty, a
 * failed format check gives Syntax or a field-specific error, and anything else gives Valid. Names
 * and emails share a regex helper that trims first. Passwords check length before strength. Phones
 * go through libphonenumber for the given region. Birth dates are matched against a regex, then
 * parsed and compared with today minus the required age.
 */
@file:JvmName("ValidableStateKt")

package com.garrelor.android.designsystem.utils

import androidx.core.util.PatternsCompat
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Must start with a letter or apostrophe and end with a letter or dot, e.g. Anne-Marie or St.
 * John.
 */
private val NAME_PATTERN = Pattern.compile("^[\\p{L}'][ \\p{L}'\\-. ]*[\\p{L}]*[\\p{L}.]$")
private val STRONG_PASSWORD_PATTERN: Pattern =
    Pattern.compile("^(?=.*[A-Z])(?=.*[a-z])(?=.*[0-9]).{8,}$")

/**
 * Day, month and year digits with no separators; years are limited to 1900 through 2022.
 */
private val DAY_FIRST_DATE_PATTERN: Pattern =
    Pattern.compile("^(?:0[1-9]|[12][0-9]|3[01])(?:0[1-9]|1[012])(?:19\\d{2}|20[01][0-9]|202[0-2])$")
private val MONTH_FIRST_DATE_PATTERN: Pattern =
    Pattern.compile("^(?:0[1-9]|1[012])(?:0[1-9]|[12][0-9]|3[01])(?:19\\d{2}|20[01][0-9]|202[0-2])$")

const val US_DATE_FORMAT: String = "MMddyyyy"
const val DAY_FIRST_DATE_FORMAT: String = "ddMMyyyy"

/**
 * Keeps the receiver when it equals ifValue, otherwise returns elseValue;
 * Neutral.ifEqualElse(Valid, Empty) gives Empty.
 */
fun ValidableState.ifEqualElse(
    ifValue: ValidableState,
    elseValue: ValidableState
): ValidableState {
    return if (this == ifValue) this else elseValue
}

fun validateBirthDate(
    birthDate: String?,
    isUS: Boolean,
    majorityYears: Int = 0
): ValidableState {
    return when {
        birthDate.isNullOrEmpty() -> GenericErrorState.Empty
        // Checked before the regex, which also demands exactly eight digits, so input like
        // 1/1/1990 fails here.
        birthDate.length != 8 -> GenericErrorState.Syntax
        (isUS && !MONTH_FIRST_DATE_PATTERN.matcher(birthDate).matches()) || (!isUS && !DAY_FIRST_DATE_PATTERN.matcher(
            birthDate
        ).matches()) -> GenericErrorState.Syntax
        else -> {
            // The format matches the regex chosen above, so a string that passed it is read in the
            // same field order.
            val inputBirthDate =
                SimpleDateFormat(
                    if (isUS) US_DATE_FORMAT else DAY_FIRST_DATE_FORMAT,
                    Locale.getDefault()
                ).parse(birthDate)
            // Today moved back by majorityYears; with the default of 0 the age check below is
            // skipped.
            val requiredDate =
                Calendar.getInstance(Locale.getDefault()).apply { add(Calendar.YEAR, -majorityYears) }
            val userBirthDate = Calendar.getInstance(Locale.getDefault()).apply {
                // If parsing yields null, today is used, which fails any positive majority check.
                time = inputBirthDate ?: Date()
            }
            when {
                // Example: 01012010 day-first with majorityYears 18 stays TooYoung until 1 January
                // 2028, because the birth instant lies after the required date.
                majorityYears > 0 && userBirthDate.timeInMillis > requiredDate.timeInMillis -> BirthDayErrorState.TooYoung
                else -> ValidableState.Valid
            }

        }
    }

}

fun validateEmail(email: String?): ValidableState {
    return validateWithPattern(email, PatternsCompat.EMAIL_ADDRESS)
}

fun validateName(name: String?): ValidableState {
    return validateWithPattern(name, NAME_PATTERN)
}

private const val MIN_STRONG_PASSWORD_LENGTH = 8

/**
 * Equal to the strength pattern's minimum, so short input reports TooShort rather than TooWeak.
 */
private const val MIN_PASSWORD_LENGTH =
    MIN_STRONG_PASSWORD_LENGTH

fun validatePassword(password: String?): ValidableState {
    return when {
        password.isNullOrEmpty() -> GenericErrorState.Empty
        password.length < MIN_PASSWORD_LENGTH -> PasswordErrorState.TooShort
        // Needs an uppercase letter, a lowercase letter and a digit: abcdefgh is TooWeak, Abcdefg1
        // is Valid.
        !STRONG_PASSWORD_PATTERN.matcher(password).matches() -> PasswordErrorState.TooWeak
        else -> ValidableState.Valid
    }
}

fun validatePhone(
    phone: String?,
    region: String?
): ValidableState {
    return when {
        phone.isNullOrEmpty() -> GenericErrorState.Empty
        // Non-empty numbers reach libphonenumber, and parse failures count as Syntax.
        !isValidPhone(phone, region) -> GenericErrorState.Syntax
        else -> ValidableState.Valid
    }

}

private fun validateWithPattern(
    stringToValidate: String?,
    pattern: Pattern
): ValidableState {
    return when {
        stringToValidate.isNullOrEmpty() -> GenericErrorState.Empty
        // Emptiness is checked before trimming, so whitespace-only input gives Syntax rather than
        // Empty, while surrounding spaces are ignored.
        !pattern.matcher(stringToValidate.trim()).matches() -> GenericErrorState.Syntax
        else -> ValidableState.Valid
    }
}

// region Private methods

// Without a region every number is accepted
private fun isValidPhone(
    phone: String,
    region: String?
): Boolean {
    return try {
        val phoneUtil = PhoneNumberUtil.getInstance()
        // Parsing happens only when a region is given; libphonenumber uses it as the default
        // country for numbers without an international prefix.
        val phoneNumber = region?.let { phoneUtil.parse(phone, it) }
        // isValidNumberForRegion also rejects numbers that are valid only in another region, such
        // as a +prefixed foreign number.
        region == null || phoneUtil.isValidNumberForRegion(phoneNumber, region)
    } catch (e: NumberParseException) {
        false
    }
}
// endregion
