/*
 * Holds a token and a session key as nullable strings, mapped to JSON and to an Orma table through
 * the shared MEMBER_* names. Equality combines the base check with ModelHelper's comparison,
 * getRelation points Orma at this table, and each cascade hook pairs the base Model step with
 * ModelHelper.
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
import com.pelriria.android.core.api.annotation.ModelClass;

@ModelClass
@Table
public final class CarBoxBluetoothAccessToken extends Model {
    protected static final String MEMBER_TOKEN = "token";
    protected static final String MEMBER_SESSIONKEY = "sessionKey";
    @Expose
    @SerializedName(MEMBER_TOKEN)
    @Column
    @Nullable
    protected String mToken;

    @Expose
    @SerializedName(MEMBER_SESSIONKEY)
    @Column
    @Nullable
    protected String mSessionKey;

    @Override
    public boolean equals(@Nullable final Object obj) {
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    @Nullable
    @Getter(MEMBER_SESSIONKEY)
    public String getSessionKey() {
        return mSessionKey;
    }

    @Nullable
    @Getter(MEMBER_TOKEN)
    public String getToken() {
        return mToken;
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase database) {
        // Returns the relation Orma uses to query and persist rows of this class.
        return database.relationOfCarBoxBluetoothAccessToken();
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase database) {
        super.onDeleteCascade(database);
        ModelHelper.onDeleteCascade(database, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase database) {
        super.onLoadCascade(database);
        ModelHelper.onLoadCascade(database, this);
   }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase database) {
        // The pre-save hook runs first, then the base save, then the post-save hook.
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    @Setter(MEMBER_SESSIONKEY)
    public void setSessionKey(@Nullable final String sessionKey) {
        mSessionKey = sessionKey;
    }

    @Setter(MEMBER_TOKEN)
    public void setToken(@Nullable final String token) {
        mToken = token;
    }
}
