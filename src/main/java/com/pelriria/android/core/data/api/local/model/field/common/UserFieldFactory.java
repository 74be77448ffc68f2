package com.pelriria.android.core.data.api.local.model.field.common;

import com.pelriria.android.core.common.Factory;
import com.pelriria.android.core.data.api.local.model.field.UserField;

/**
 * User factory
 */
public class UserFieldFactory implements Factory<UserField> {

    /**
     * Creates the user object
     *
     * @return The new user
     */
    @Override
    public UserField create() {
        // Each call returns a new, unpopulated user field; nothing is cached.
        return new UserField();
    }
}
