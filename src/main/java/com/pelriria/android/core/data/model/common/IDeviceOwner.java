package com.pelriria.android.core.data.model.common;

import com.pelriria.android.core.data.model.Device;

import org.jetbrains.annotations.Nullable;

/**
 * Holds at most one device, and setDevice accepts null.
 */
public interface IDeviceOwner {

    @Nullable Device getDevice();
    void setDevice(@Nullable Device device);
}
