/*
 * Holds remote actions, whose only entry is an optional Unimmobilize value.
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class RemoteActions(
	@Expose val unimmobilize: Unimmobilize?
)
