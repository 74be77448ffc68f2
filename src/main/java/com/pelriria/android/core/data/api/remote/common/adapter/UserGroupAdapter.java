/*
 * Gson adapter for UserGroup references built on UniqueFieldAdapter, using UserGroupField both to
 * wrap a bare string id read from JSON and to wrap a fully parsed UserGroup object.
 */
package com.pelriria.android.core.data.api.remote.common.adapter;

import androidx.annotation.NonNull;

import com.pelriria.android.core.data.api.local.model.UniqueField;
import com.pelriria.android.core.data.api.local.model.UserGroup;
import com.pelriria.android.core.data.api.local.model.field.UserGroupField;

public class UserGroupAdapter extends UniqueFieldAdapter<UserGroup> {
    public UserGroupAdapter() {
        super(UserGroup.class);
    }

    @Override
    protected UniqueField<UserGroup> createFieldFromId(@NonNull final String pId) {
        return new UserGroupField(pId);
    }

    @Override
    protected UniqueField<UserGroup> createFieldFromModel(@NonNull final UserGroup pModel) {
        return new UserGroupField(pModel);
    }
}
