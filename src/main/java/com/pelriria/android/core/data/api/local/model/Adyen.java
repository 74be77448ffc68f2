/*
 * Defines an Orma table model with one nullable column, a public key string that Gson reads and
 * writes under the name publicKey. Its cascade hooks wrap the base Model's load, delete and save
 * steps with ModelHelper calls, and equality demands that both the base check and the helper's
 * check pass.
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
import com.pelriria.android.core.api.annotation.ModelClass;

@ModelClass
@Table
public final class Adyen extends Model {
    //region Constants

    protected static final String MEMBER_PUBLICKEY = "publicKey";

    //endregion Constants

    //region Attributes

    @Expose
    @SerializedName(MEMBER_PUBLICKEY)
    @Nullable
    @Column
    protected String mPublicKey;

    //endregion Attributes

    //region Object

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Both checks must hold; if super.equals rejects the object, the helper is never called
        // because && short-circuits.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    //endregion Object

    //region Methods

    @Nullable
    @Getter(MEMBER_PUBLICKEY)
    public String getPublicKey() {
        return mPublicKey;
    }

    //endregion Methods

    //region Cascade

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Supplies the Adyen relation of the given database to the base Model.
        return pDatabase.relationOfAdyen();
    }

    /**
     * The base delete runs first and the helper's cascade second, so the helper sees the state
     * that super leaves.
     */
    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        /*
         * Step 2
         */
        super.onDeleteCascade(pDatabase);

        /*
         * Step 3
         */
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        /*
         * Step 2
         */
        super.onLoadCascade(pDatabase);

        /*
         * Step 3
         */
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    /**
     * The helper's pre-save step runs before the base save and its post-save step after it.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        /*
         * Step 1
         */
        ModelHelper.onPreSaveCascade(pDatabase, this);

        /*
         * Step 2
         */
        super.onSaveCascade(pDatabase);

        /*
         * Step 3
         */
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    //endregion Cascade

    //region Setters

    @Setter(MEMBER_PUBLICKEY)
    public void setPublicKey(@Nullable final String pPublicKey) {
        // Stores the value as given, null included, with no trimming or validation.
        mPublicKey = pPublicKey;
    }

    //endregion Setters
}
