/*
 * A user identity holder that also exposes a nullable device owner.
 */
package com.pelriria.android.core.data.model.common

interface IDeviceOwnerIdentity : IUserIdentity {
    val deviceOwner: IDeviceOwner?
}
