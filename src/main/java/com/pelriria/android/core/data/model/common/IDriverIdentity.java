package com.pelriria.android.core.data.model.common;

import com.pelriria.android.core.data.model.DriverIdentity;

import org.jetbrains.annotations.Nullable;

public interface IDriverIdentity extends IDeviceOwnerIdentity {

    /**
     * Nullable, while the inherited device-owner and user accessors still apply.
     */
    @Nullable DriverIdentity getDriverIdentity();

}
