/*
 * Stores a reference to a UserGroup by its unique id in its own table. It supplies what the
 * UniqueField base class asks for: the referenced model class, the relation over this table and
 * the relation over UserGroup.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.UniqueField;
import com.pelriria.android.core.data.source.local.model.UserGroup;

/***
 * Linked: com.pelriria.android.core.data.source.local.model.UserGroup
 * Useful to link other table.
 */
@SuppressWarnings("NullableProblems")
@Table
public final class UserGroupField extends UniqueField<UserGroup> {

    public UserGroupField() {
        super();
    }

    public UserGroupField(@NonNull UserGroup model) {
        super(model);
    }

    public UserGroupField(@NonNull String uniqueId) {
        super(uniqueId);
    }

    @NonNull
    @Override
    protected Class<UserGroup> getModelClass() {
        return UserGroup.class;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfUserGroupField();
    }

    /**
     * Unlike getRelation, which queries this field table, this returns the relation over the
     * UserGroup table itself.
     */
    @NonNull
    @Override
    protected Relation<UserGroup, ?> getModelRelation(@NonNull OrmaDatabase database) {
        return database.relationOfUserGroup();
    }
}
