/*
 * Ties a UniqueField to UserGroup records. It names UserGroup as the model class and hands
 * UniqueField two database relations: one for UserGroup and one for this field's own table. The
 * constructors pass their argument to UniqueField unchanged.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.UniqueField;
import com.pelriria.android.core.data.api.local.model.UserGroup;

/**
 * {@link UniqueField} qui peut identifier un groupe utilisateur.
 */
@Table
public final class UserGroupField extends UniqueField<UserGroup> {

    /* ---------------------------------------- */
    /* Constructeurs
    /* ---------------------------------------- */

    public UserGroupField() {
        super();
    }

    public UserGroupField(@NonNull final String pRemoteId) {
        super(pRemoteId);
    }

    public UserGroupField(@NonNull final UserGroup pModel) {
        super(pModel);
    }

    /* ---------------------------------------- */
    /* Overrides
    /* ---------------------------------------- */

    @NonNull
    @Override
    protected Class<UserGroup> getModelClass() {
        return UserGroup.class;
    }

    @NonNull
    @Override
    protected Relation<UserGroup, ?> getModelRelation(@NonNull final OrmaDatabase pDatabase) {
        // This is the relation over UserGroup records, as opposed to the one over this field's
        // table.
        return pDatabase.relationOfUserGroup();
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // This is the relation over this class's own table.
        return pDatabase.relationOfUserGroupField();
    }
}
