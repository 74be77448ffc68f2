/*
 * Holds an optional Gson tree map of string keys to arbitrary values.
 */
package com.pelriria.android.map.geocode.data.source.remote.retrofit.utils.gson

import com.google.gson.internal.LinkedTreeMap

data class GenericObject(var params: LinkedTreeMap<String, Any>? = null)
