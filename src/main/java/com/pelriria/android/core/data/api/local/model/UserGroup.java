/*
 * Persists a named group of users as an Orma table row and maps it to JSON with Gson. Members are
 * held as UserField wrappers: setUsers wraps User objects through UniqueField with a
 * UserFieldFactory, and getUsers unwraps them back. Load, save and delete follow the same cascade
 * order as User, with ModelHelper steps placed before and after the parent's save.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.CascadeUniqueList;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.local.model.field.UserField;
import com.pelriria.android.core.data.api.local.model.field.common.UserFieldFactory;
import com.pelriria.android.core.data.api.local.model.relationship.UserGroupAndUser;

import java.util.List;

@ModelClass
@Table
public final class UserGroup
        extends AbsUserGroup
{

    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_USERS = "users";

    // ---------------------------------------------------------------------------------------------
    // region Table

    @Expose
    @SerializedName(MEMBER_NAME)
    @Column
    protected @Nullable String mName;
    @Expose
    @SerializedName(MEMBER_USERS)
    @CascadeUniqueList(UserGroupAndUser.class)
    protected @Nullable List<UserField> mUsers;

    public UserGroup() {
        super();
    }

    @Override
    public boolean equals(final @Nullable Object pObject) {
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Getter(MEMBER_NAME)
    public @Nullable String getName() {
        return mName;
    }

    @Override
    protected @NonNull Relation getRelation(final @NonNull OrmaDatabase pDatabase) {
        return pDatabase.relationOfUserGroup();
    }

    /**
     * Converts the stored UserField list back to User objects through UniqueField.get, so callers
     * get the same element type that setUsers accepts.
     */
    @Override
    public @NonNull List<User> getUsers() {
        return UniqueField.get(mUsers);
    }

    @Override
    protected void onDeleteCascade(final @NonNull OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(final @NonNull OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(final @NonNull OrmaDatabase pDatabase) {
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter(MEMBER_NAME)
    public void setName(final @Nullable String pName) {
        mName = pName;
    }

    public void setUsers(final @Nullable List<User> pUsers) {
        mUsers = UniqueField.set(new UserFieldFactory(), pUsers);
    }

    // endregion Getters / Setters
    // ---------------------------------------------------------------------------------------------

}
