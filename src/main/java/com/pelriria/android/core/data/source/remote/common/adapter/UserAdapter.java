/*
 * Gson reads and writes User references through the shared UniqueFieldAdapter logic. A bare id
 * string becomes a UserField holding only that id. A full JSON object becomes a UserField wrapping
 * the parsed User.
 */
package com.pelriria.android.core.data.source.remote.common.adapter;

import androidx.annotation.NonNull;

import com.pelriria.android.core.data.source.local.model.UniqueField;
import com.pelriria.android.core.data.source.local.model.User;
import com.pelriria.android.core.data.source.local.model.field.UserField;

public class UserAdapter extends UniqueFieldAdapter<User> {

    public UserAdapter() {
        super(User.class);
    }

    @Override
    protected UniqueField<User> getInstance(@NonNull final String uniqueId) {
        return new UserField(uniqueId);
    }

    @Override
    protected UniqueField<User> getInstance(@NonNull final User model) {
        return new UserField(model);
    }
}
