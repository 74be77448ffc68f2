/*
 * Names a set of users that Gson maps from the keys "name" and "users". Through getUsers the group
 * exposes its members the same way a single User does. The member list is held as given and never
 * copied.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public final class UserGroup extends AbsUserGroup {

    protected static final String MEMBER_NAME  = "name";
    protected static final String MEMBER_USERS = "users";

    @Expose
    @SerializedName(MEMBER_NAME)
    @Nullable
    protected String mName;

    @Expose
    @SerializedName(MEMBER_USERS)
    @Nullable
    protected List<User> mUsers;

    public UserGroup() {
    }

    @Nullable
    public String getName() {
        return mName;
    }

    @Override
    @NonNull
    public List<User> getUsers() {
        // Returns the stored list itself, not a copy, or an empty list when none was set or
        // deserialized.
        return mUsers != null ? mUsers : Collections.emptyList();
    }

    public void setName(@Nullable final String pName) {
        mName = pName;
    }

    public void setUsers(@Nullable final List<User> pUsers) {
        // Keeps the caller's list reference; later changes to that list show up in getUsers.
        this.mUsers = pUsers;
    }
}
