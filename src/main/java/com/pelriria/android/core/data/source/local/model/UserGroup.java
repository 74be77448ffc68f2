/*
 * Maps a named group of users to an Orma table row and to a Gson object with the keys "name" and
 * "users". Only the name is a column here. The users go through the UserGroupAndUser link type and
 * the load, save and delete hooks, which pair the parent's cascade step with ModelHelper's.
 * Callers see User lists, while the field holds UserField wrappers made by UserFieldFactory.
 */
package com.pelriria.android.core.data.source.local.model;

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
import com.pelriria.android.core.data.source.local.model.field.UserField;
import com.pelriria.android.core.data.source.local.model.field.common.UserFieldFactory;
import com.pelriria.android.core.data.source.local.model.relationship.UserGroupAndUser;

import java.util.List;

@ModelClass
@Table
public final class UserGroup
        extends AbsUserGroup {

    /**
     * Shared by the JSON key and the Orma getter and setter, so renaming it changes the wire
     * format and the accessor binding together.
     */
    protected final static String MEMBER_NAME = "name";

    @Nullable
    @Column
    @SerializedName(MEMBER_NAME)
    @Expose
    protected String mName;

    protected final static String MEMBER_USERS = "users";

    @Nullable
    @SerializedName(MEMBER_USERS)
    @Expose
    @CascadeUniqueList(UserGroupAndUser.class)
    protected List<UserField> mUsers;

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase database) {
        return database.relationOfUserGroup();
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase database) {
        super.onLoadCascade(database);
        ModelHelper.onLoadCascade(database, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase database) {
        super.onDeleteCascade(database);
        ModelHelper.onDeleteCascade(database, this);
    }

    /**
     * Save wraps the parent step: ModelHelper's pre-save step runs before the parent saves this
     * row and its follow-up step runs after, whereas load and delete run the parent's step first.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase database) {
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    @Override
    public boolean equals(@Nullable final Object object) {
        return super.equals(object) && ModelHelper.equals(this, object);
    }

    @Nullable
    @Getter(MEMBER_NAME)
    public String getName() {
        return mName;
    }

    @Setter(MEMBER_NAME)
    public void setName(@Nullable final String name) {
        mName = name;
    }

    @Override
    @NonNull
    public List<User> getUsers() {
        return UniqueField.get(mUsers);
    }

    public void setUsers(@Nullable final List<User> users) {
        mUsers = UniqueField.set(new UserFieldFactory(), users);
    }

}
