/*
 * Adds a User getter and setter. The parent interface is the IUserIdentifiable from
 * data.model.common, not the interface of the same name in this package.
 */
package com.pelriria.android.core.data.api.local.model.common;

import com.pelriria.android.core.data.model.User;

public interface IUser extends com.pelriria.android.core.data.model.common.IUserIdentifiable {
    User getUser();

    void setUser(final User pUser);
}
