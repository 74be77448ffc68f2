/*
 * Carries a single required lock flag as a request body.
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes the JSON key as lock, even if the property is renamed.
 */
@Keep
data class RequestBodyLock(
	@SerializedName("lock") @Expose val lock: Boolean
)
