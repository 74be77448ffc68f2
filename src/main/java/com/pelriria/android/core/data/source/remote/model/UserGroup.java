/*
 * Holds a named group of User objects mapped from the JSON members name and users, with getters
 * and setters over the same two fields.
 */
package com.pelriria.android.core.data.source.remote.model;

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

    @Nullable
    public String getName() {
        return mName;
    }

    @Override
    @NonNull
    public List<User> getUsers() {
        // A missing users member leaves mUsers null, so callers get the immutable empty list
        // instead and must not add to the result.
        return mUsers != null ? mUsers : Collections.emptyList();
    }

    public void setName(@Nullable final String name) {
        mName = name;
    }

    public void setUsers(@Nullable final List<User> users) {
        mUsers = users;
    }
}
