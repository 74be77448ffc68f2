/*
 * Pairs a status with optional data and an optional message.
 */
package com.garrelor.android.features.carsharing.data

data class Resource<T> (val status: Status, val data: T? = null, val message: String? = null)
