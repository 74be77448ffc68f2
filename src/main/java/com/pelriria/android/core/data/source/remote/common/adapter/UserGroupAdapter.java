/*
 * Gson reads and writes UserGroup references through the shared UniqueFieldAdapter logic. A bare
 * id string becomes a UserGroupField holding only that id. A full JSON object becomes a
 * UserGroupField wrapping the parsed UserGroup.
 */
package com.pelriria.android.core.data.source.remote.common.adapter;

import androidx.annotation.NonNull;

import com.pelriria.android.core.data.source.local.model.UniqueField;
import com.pelriria.android.core.data.source.local.model.UserGroup;
import com.pelriria.android.core.data.source.local.model.field.UserGroupField;

public class UserGroupAdapter extends UniqueFieldAdapter<UserGroup> {

    public UserGroupAdapter() {
        super(UserGroup.class);
    }

    @Override
    protected UniqueField<UserGroup> getInstance(@NonNull final String uniqueId) {
        return new UserGroupField(uniqueId);
    }

    @Override
    protected UniqueField<UserGroup> getInstance(@NonNull final UserGroup model) {
        return new UserGroupField(model);
    }
}
