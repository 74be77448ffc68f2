/*
 * Bundles a status with optional data and an optional message.
 */
package com.pelriria.android.map.core

data class Resource<out T>(
  val status: Status,
  val data: T? = null,
  val message: String? = null
)
