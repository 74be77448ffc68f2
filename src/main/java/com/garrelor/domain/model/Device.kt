/*
 * Pairs a device token with its operating system name.
 */
package com.garrelor.domain.model

data class Device(
    val token: String,
    val os: String
) : Model
