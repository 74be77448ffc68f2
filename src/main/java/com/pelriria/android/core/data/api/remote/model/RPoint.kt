/*
 * Wraps a single optional RSpot address for JSON mapping.
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class RPoint(
	@Expose val address: RSpot?
)
