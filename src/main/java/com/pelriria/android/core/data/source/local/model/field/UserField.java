/*
 * Declares a stored table entry that ties a unique id to a User: the constructors pass an id
 * string, a User, or nothing up to UniqueField, and the overrides tell that base class the model
 * type and which two OrmaDatabase relations to query.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.UniqueField;
import com.pelriria.android.core.data.source.local.model.User;

@Table
public final class UserField extends UniqueField<User> {

    public UserField() {
        super();
    }

    public UserField(@NonNull final String uniqueId) {
        super(uniqueId);
    }

    public UserField(@NonNull final User model) {
        super(model);
    }

    @Override
    @NonNull
    protected Class<User> getModelClass() {
        return User.class;
    }

    @Override
    @NonNull
    protected Relation<User, ?> getModelRelation(@NonNull OrmaDatabase database) {
        return database.relationOfUser();
    }

    /**
     * Returns the relation for this entry table itself, not for User, unlike getModelRelation
     * above.
     */
    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfUserField();
    }
}
