/*
 * Models a subscription with its server identifier, key, enabled flag and next payment date.
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The JSON key _id is read into remoteId, and the other keys match their property names.
 */
@Keep
data class RSubscription(
	@SerializedName("_id") @Expose val remoteId: String?,
	@Expose val key: String?,
	@Expose val enabled: Boolean?,
	@Expose val nextPayment: Date?
)
