/*
 * Gson fills inSeconds from the JSON "value" field, defaulting to zero.
 */
package com.pelriria.android.map.geocode.data.model

import com.google.gson.annotations.SerializedName

data class Duration(@SerializedName("value") var inSeconds: Long = 0L)
