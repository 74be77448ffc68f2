/*
 * Stores two nullable strings, the cidpu value and a key id, as an Orma table row that Gson can
 * also read and write under the JSON names cidpu and id. The save, delete and load hooks wrap the
 * inherited cascade with ModelHelper calls. Equality needs both the inherited check and
 * ModelHelper's to pass.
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
public final class CarBoxMibKey extends Model {
    /**
     * Each constant names the member for the JSON field, the Orma getter and the setter, which
     * keeps the three in step.
     */
    protected static final String MEMBER_CIDPU  = "cidpu";
    protected static final String MEMBER_ID     = "id";

    @Nullable
    @Column
    @SerializedName(MEMBER_CIDPU)
    @Expose
    protected String mCidpu;

    @Nullable
    @Column
    @SerializedName(MEMBER_ID)
    @Expose
    protected String mKeyId;

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase database) {
        // ModelHelper runs on both sides of the inherited save cascade: the pre-step sees the
        // model before the base cascade runs, and the post-step sees it after.
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase database) {
        // The inherited delete cascade runs first and ModelHelper's runs after it; the load hook
        // below uses the same order.
        super.onDeleteCascade(database);
        ModelHelper.onDeleteCascade(database, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase database) {
        super.onLoadCascade(database);
        ModelHelper.onLoadCascade(database, this);
    }

    @Getter(MEMBER_CIDPU)
    @Nullable
    public String getCidpu() {
        return mCidpu;
    }

    @Setter(MEMBER_CIDPU)
    public void setCidpu(@Nullable final String value) {
        mCidpu = value;
    }

    @Getter(MEMBER_ID)
    @Nullable
    public String getKeyId() {
        return mKeyId;
    }

    @Setter(MEMBER_ID)
    public void setKeyId(@Nullable final String value) {
        mKeyId = value;
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase database) {
        // Supplies the relation that the inherited database operations use for this model.
        return database.relationOfCarBoxMibKey();
    }

    @Override
    public boolean equals(@Nullable final Object object) {
        // Both checks must pass. If super.equals fails, the && stops there and ModelHelper.equals
        // is never called.
        return super.equals(object) && ModelHelper.equals(this, object);
    }
}
