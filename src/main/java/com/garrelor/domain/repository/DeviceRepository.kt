/*
 * Registers a device by operating system and token, with a Result that carries no value.
 */
package com.garrelor.domain.repository

import com.garrelor.kotlin.functional.Result

interface DeviceRepository {
    suspend fun registerDevice(operatingSystem: String, token: String): Result<Unit>
}
