/*
 * Phone country data and optional number, filled from a country lookup.
 */
package com.pelriria.android.app.ui.user.profile.infos

data class UserPhoneInfos(
    val countryCode: String,
    val countryPhoneCode: String,
    val countryPhoneMask: String,
    val phoneNumber: String?
)
