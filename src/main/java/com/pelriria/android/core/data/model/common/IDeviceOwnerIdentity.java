package com.pelriria.android.core.data.model.common;

import org.jetbrains.annotations.Nullable;

public interface IDeviceOwnerIdentity extends IUserIdentity {

    /**
     * A user identity whose device owner may be absent (null).
     */
    @Nullable IDeviceOwner getDeviceOwner();

}
