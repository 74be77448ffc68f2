/*
 * Holds address form fields; country may be null when none is chosen.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding.model

import com.pelriria.android.core.data.source.local.room.entity.Country

data class AddressUIModel(val address: String, val postalCode: String, val city: String, val country: Country?)
