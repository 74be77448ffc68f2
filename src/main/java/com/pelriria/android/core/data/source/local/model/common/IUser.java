/*
 * Adds get and set access to a User; its parent is data.model.common.IUserIdentifiable, not the
 * interface of that name in this package.
 */
package com.pelriria.android.core.data.source.local.model.common;

import com.pelriria.android.core.data.model.User;

public interface IUser extends com.pelriria.android.core.data.model.common.IUserIdentifiable {
    User getUser();

    void setUser(User user);
}
