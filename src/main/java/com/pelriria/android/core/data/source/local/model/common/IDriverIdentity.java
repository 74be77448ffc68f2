/*
 * Adds a DriverIdentity getter on top of the general user identity contract.
 */
package com.pelriria.android.core.data.source.local.model.common;

import com.pelriria.android.core.data.source.local.model.DriverIdentity;

public interface IDriverIdentity extends IUserIdentity {
    DriverIdentity getDriverIdentity();
}
