/*
 * Holds an address as separate parts, optional coordinates and a list of preformatted lines.
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

/**
 * Every field is nullable, so a JSON key that is absent leaves its property null.
 */
@Keep
data class RSpot(
	@Expose val name: String?,
	@Expose val city: String?,
	@Expose val postalCode: String?,
	@Expose val number: String?,
	@Expose val street: String?,
	@Expose val country: String?,
	@Expose val latitude: Double?,
	@Expose val longitude: Double?,
	@Expose val formatted: List<String?>?
)
