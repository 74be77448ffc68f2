/*
 * Holder of a nullable Device that can be reassigned.
 */
package com.pelriria.android.core.data.model.common

import com.pelriria.android.core.data.model.Device

interface IDeviceOwner {
    var device: Device?
}
