/*
 * Adds a nullable DriverIdentity to a device-owning user identity holder.
 */
package com.pelriria.android.core.data.model.common

import com.pelriria.android.core.data.model.DriverIdentity

interface IDriverIdentity : IDeviceOwnerIdentity {
    val driverIdentity: DriverIdentity?
}
