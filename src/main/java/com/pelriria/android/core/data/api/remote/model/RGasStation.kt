/*
 * Pairs a gas station name with its address, held as an RSpot.
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class RGasStation(
	@Expose val name: String?,
	@Expose val address: RSpot?
)
