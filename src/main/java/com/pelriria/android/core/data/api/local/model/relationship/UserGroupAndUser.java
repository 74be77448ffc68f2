package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.UniqueToUniqueRelationship;
import com.pelriria.android.core.data.api.local.model.field.UserField;
import com.pelriria.android.core.data.api.local.model.field.UserGroupField;

/**
 * Orma Implementation of > UniqueToUniqueRelationship
 * You can define restrictions for Relation on the table on which you are basing yourself :
 * To do that, you can declare this table as follow :
 * <br> {@code @Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")} <br>
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class UserGroupAndUser
        extends UniqueToUniqueRelationship<UserGroupField, UserField> {

    /**
     * A lazy load returns an empty field with no id. Otherwise the field is built from the stored
     * id.
     */
    @Override
    @Nullable public UserGroupField loadModelInternal1(final boolean pLazy) {
        return pLazy ? (new UserGroupField()) : new UserGroupField(getId1());
    }

    @Override
    @Nullable public UserField loadModelInternal2(final boolean pLazy) {
        return pLazy ? (new UserField()) : new UserField(getId2());
    }

    public UserGroupAndUser() {
        super();
    }

    /**
     * The arguments follow the type parameters: user group id first, user id second. Because of ON
     * CONFLICT REPLACE, inserting a pair that already exists replaces the old row instead of
     * failing.
     */
    public UserGroupAndUser(@NonNull final String pUserGroupId, @NonNull final String pUserId) {
        super(pUserGroupId, pUserId);
    }

    /**
     * Get the relation provided by Orma Generated Code
     * @return The relation for requests
     */
    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfUserGroupAndUser();
    }
}
