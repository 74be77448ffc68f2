/*
 * Adds a DriverIdentity getter on top of everything IUserIdentity already requires.
 */
package com.pelriria.android.core.data.api.local.model.common;

import com.pelriria.android.core.data.api.local.model.DriverIdentity;

public interface IDriverIdentity extends IUserIdentity {
    DriverIdentity getDriverIdentity();
}
