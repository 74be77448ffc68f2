/*
 * Declares an Orma table whose rows refer to a User through a unique id. The shared behaviour
 * lives in UniqueField, and this class only fills in the User model class, the relation of User
 * rows and the relation of its own UserField rows.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.UniqueField;
import com.pelriria.android.core.data.api.local.model.User;

@Table
public final class UserField extends UniqueField<User> {
    public UserField() {
    }

    /**
     * Hands the non-null remote id to the UniqueField constructor.
     */
    public UserField(@NonNull final String pRemoteId) {
        super(pRemoteId);
    }

    /**
     * Hands the User model to the UniqueField constructor.
     */
    public UserField(@NonNull final User pModel) {
        super(pModel);
    }

    @NonNull
    @Override
    protected Class<User> getModelClass() {
        return User.class;
    }

    @NonNull
    @Override
    protected Relation<User, ?> getModelRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfUser();
    }

    @SuppressWarnings("rawtypes")
    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Returns the relation of UserField rows. The model relation above returns User rows
        // instead.
        return pDatabase.relationOfUserField();
    }
}
