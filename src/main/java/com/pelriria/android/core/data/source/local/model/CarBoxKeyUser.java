/*
 * Persisted model holding one nullable user id string, mapped both to an Orma table and, through
 * Gson, to a JSON field named id. Its cascade hooks and equals call the Model base and then
 * ModelHelper, and getRelation ties instances to the database's CarBoxKeyUser relation.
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

@Table
@ModelClass
public final class CarBoxKeyUser extends Model {
    protected static final String MEMBER_ID = "userId";

    @SerializedName("id")
    @Expose
    @Nullable
    @Column
    protected String mUserId;

    public CarBoxKeyUser() {
    }

    public CarBoxKeyUser(String userId) {
        this.mUserId = userId;
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase conn) {
        super.onDeleteCascade(conn);
        ModelHelper.onDeleteCascade(conn, this);
    }

    /**
     * ModelHelper's pre-save step runs before the base save and its post-save step after it, so it
     * can act on both sides of the row write.
     */
    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase conn) {
        ModelHelper.onPreSaveCascade(conn, this);
        super.onSaveCascade(conn);
        ModelHelper.onProSaveCascade(conn, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase conn) {
        super.onLoadCascade(conn);
        ModelHelper.onLoadCascade(conn, this);
    }

    /**
     * True only when the base comparison and ModelHelper's comparison both succeed; && skips
     * ModelHelper when the base check already fails.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfCarBoxKeyUser();
    }

    @Nullable
    @Getter(MEMBER_ID)
    public String getUserId() {
        return mUserId;
    }

    @Setter(MEMBER_ID)
    public void setUserId(@Nullable String userId) {
        mUserId = userId;
    }
}
