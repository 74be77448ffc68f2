package com.garrelor.domain.model

/**
 * The MIB device to connect with MIB protocol.
 *
 * @property provider The provider used for the connection to the MIB service.
 * @property deviceId The device ID is the device to connect.
 * @property keyId The key ID used for the connection to the MIB service.
 * @property keyCidpu The key CIDPU used for the connection to the MIB service.
 * @property userId The user ID used for the connection to the MIB service.
 */
data class MibParams(
    override val provider: String,
    val deviceId: String,
    val keyId: String,
    val keyCidpu: String,
    val userId: String
) : CarBoxParams
