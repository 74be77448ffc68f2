package com.pelriria.android.map.geocode.data.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of the autocomplete service; predictions stays null when the JSON has no "predictions"
 * array.
 */
data class AutocompleteResponse(@SerializedName("predictions") val predictions: List<Prediction>? = null)
