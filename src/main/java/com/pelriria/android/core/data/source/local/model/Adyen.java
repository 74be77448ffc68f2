/*
 * Maps a single nullable public-key string both to an Orma table column and to a Gson JSON field.
 * The column annotation, the JSON name and the getter and setter bindings all share the same key
 * through MEMBER_PUBLICKEY. The cascade hooks and equality combine Model's behaviour with
 * ModelHelper's.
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
public final class Adyen extends Model {

    /**
     * One constant keys the JSON field name, the Getter and the Setter, so changing it renames all
     * three together.
     */
    protected static final String MEMBER_PUBLICKEY = "publicKey";

    @Expose
    @Column
    @Nullable
    @SerializedName(MEMBER_PUBLICKEY)
    protected String mPublicKey;

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase orma) {
        super.onDeleteCascade(orma);
        ModelHelper.onDeleteCascade(orma, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase orma) {
        super.onLoadCascade(orma);
        ModelHelper.onLoadCascade(orma, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase orma) {
        // ModelHelper is called on both sides of the superclass save: its pre-save step runs
        // before Model's save, and its post-save step runs after it.
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The && short-circuits, so ModelHelper.equals runs only when Model.equals has already
        // returned true.
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    @Nullable
    @Getter(MEMBER_PUBLICKEY)
    public String getPublicKey() {
        return mPublicKey;
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfAdyen();
    }

    @Setter(MEMBER_PUBLICKEY)
    public void setPublicKey(@Nullable final String publicKey) {
        mPublicKey = publicKey;
    }
}
