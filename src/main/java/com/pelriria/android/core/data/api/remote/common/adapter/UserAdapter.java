/*
 * Gson adapter for User references built on UniqueFieldAdapter, using UserField both to wrap a
 * bare string id read from JSON and to wrap a fully parsed User object.
 */
package com.pelriria.android.core.data.api.remote.common.adapter;

import androidx.annotation.NonNull;

import com.pelriria.android.core.data.api.local.model.UniqueField;
import com.pelriria.android.core.data.api.local.model.User;
import com.pelriria.android.core.data.api.local.model.field.UserField;

public class UserAdapter extends UniqueFieldAdapter<User> {
    public UserAdapter() {
        super(User.class);
    }

    @Override
    protected UniqueField<User> createFieldFromId(@NonNull final String pId) {
        return new UserField(pId);
    }

    @Override
    protected UniqueField<User> createFieldFromModel(@NonNull final User pModel) {
        return new UserField(pModel);
    }
}
