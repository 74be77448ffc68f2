/*
 * Abstract base for a payment model with a nullable name and nullable PaymentParams, both mapped
 * to JSON keys and Orma columns. Equality and the delete, load and save cascades run the parent
 * Model's logic, then ModelHelper's. Save is split into a pre step and a post step around the
 * parent.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.ModelClass;

@ModelClass
public abstract class AbsPayment extends Model {
    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_PARAMS = "params";

    /**
     * Plain text column. No format or length is enforced here.
     */
    @Expose
    @SerializedName(MEMBER_NAME)
    @Column
    @Nullable
    protected String mName;
    @Expose
    @SerializedName(MEMBER_PARAMS)
    @Column
    @Nullable
    @Cascade
    protected PaymentParams mParams;

    // =============================================================================================
    // region Lifecycle
    // =============================================================================================

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Two objects are equal only when both checks agree. ModelHelper.equals runs only if
        // super.equals returned true.
        return super.equals(pObject)
                && ModelHelper.equals(this, pObject);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        // The parent cascade runs before ModelHelper, for both delete and load.
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // Order matters: the pre-save step sees the model before the parent cascade, and the post
        // step sees it after.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    // endregion Lifecycle

    // =============================================================================================
    // region Getters / Setters
    // =============================================================================================

    @Nullable
    @Getter(MEMBER_NAME)
    public String getName() {
        return mName;
    }

    @Nullable
    @Getter(MEMBER_PARAMS)
    public PaymentParams getParams() {
        // The params object is returned as stored, not copied.
        return mParams;
    }

    /**
     * Setters only assign and accept null to clear a field. Persisting the change needs a later
     * save.
     */
    @Setter(MEMBER_NAME)
    public void setName(@Nullable final String pName) {
        mName = pName;
    }

    @Setter(MEMBER_PARAMS)
    public void setParams(@Nullable final PaymentParams pParams) {
        mParams = pParams;
    }

    // endregion
}
