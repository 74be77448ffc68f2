/*
 * Defines a link row between one user group and one user, created from their two string ids. It
 * tells the base relationship class how to build each side as a field object and which Orma
 * relation reads its table.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.UniqueToUniqueRelationship;
import com.pelriria.android.core.data.source.local.model.field.UserField;
import com.pelriria.android.core.data.source.local.model.field.UserGroupField;

/**
 * With ON CONFLICT REPLACE, saving a model1 and model2 pair that already exists deletes the old
 * row and inserts the new one, so each pair is stored at most once.
 */
@Table(constraints = {
        "UNIQUE (model1, model2) ON CONFLICT REPLACE"})
public class UserGroupAndUser
        extends UniqueToUniqueRelationship<UserGroupField, UserField> {

    public UserGroupAndUser() {
        super();
    }

    public UserGroupAndUser(@NonNull String userGroupId, @NonNull String userId) {
        super(userGroupId, userId);
    }

    // When lazy, an empty field with no id is returned instead of one built from
    // getId1().
    @Nullable
    @Override
    public UserGroupField loadModelInternal1(boolean pLazy) {
        return pLazy
               ? new UserGroupField()
               : new UserGroupField(getId1());
    }

    @Nullable
    @Override
    public UserField loadModelInternal2(boolean pLazy) {
        // Mirrors loadModelInternal1 for the user side, building from getId2() unless lazy.
        return pLazy
               ? new UserField()
               : new UserField(getId2()) ;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase orma) {
        return orma.relationOfUserGroupAndUser();
    }
}
