/*
 * Carries a device's token and operating system name for Gson serialization.
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

/**
 * Keep stops code shrinking from renaming fields that Gson maps by name.
 */
@Keep
data class RDevice(
	@Expose val token: String?,
	@Expose val operatingSystem: String?
)
