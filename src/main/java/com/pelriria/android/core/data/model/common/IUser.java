/*
 * Adds a settable User object to the user-identifiable contract it extends.
 */
package com.pelriria.android.core.data.model.common;

import com.pelriria.android.core.data.model.User;

public interface IUser extends IUserIdentifiable {

    User getUser();

    void setUser(User user);
}
