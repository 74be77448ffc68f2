/*
 * Only authToken must be given; identity and driverInfo default to null when omitted.
 */
package com.garrelor.domain.model

data class User(
    val authToken: String,
    val identity: UserIdentity? = null,
    val driverInfo: DriverInfo? = null,
) : Model
