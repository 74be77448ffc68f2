/*
 * Generic result holder pairing a Status with an optional payload and message.
 */
package com.garrelor.carsharing.data

data class Resource<T>(val status: Status, val data: T? = null, val message: String? = null)
