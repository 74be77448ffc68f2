/*
 * Abstract persisted payment model with a nullable name and a nullable PaymentParams object. Both
 * are mapped to JSON by Gson and stored as Orma columns under the MEMBER_* names, which the
 * annotated getters and setters reuse. The params field also carries the @Cascade marker. Delete
 * and load run the Model base behaviour before ModelHelper. Save wraps the base save between
 * ModelHelper's pre-save and post-save steps. equals requires both the base comparison and
 * ModelHelper's comparison to succeed.
 */
package com.pelriria.android.core.data.source.local.model;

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

    @Expose
    @Nullable
    @SerializedName(MEMBER_NAME)
    @Column
    protected String mName;
    @Expose
    @Nullable
    @SerializedName(MEMBER_PARAMS)
    @Cascade
    @Column
    protected PaymentParams mParams;

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase database) {
        super.onDeleteCascade(database);
        ModelHelper.onDeleteCascade(database, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase database) {
        super.onLoadCascade(database);
        ModelHelper.onLoadCascade(database, this);
    }

    /**
     * ModelHelper's pre-save step must come before the inherited save and its post-save step after
     * it. Moving either call changes what is written when.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase database) {
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    @Nullable
    @Getter(MEMBER_NAME)
    public String getName() {
        return mName;
    }

    @Nullable
    @Getter(MEMBER_PARAMS)
    public PaymentParams getParams() {
        return mParams;
    }

    @Setter(MEMBER_NAME)
    public void setName(@Nullable final String name) {
        mName = name;
    }

    @Setter(MEMBER_PARAMS)
    public void setParams(@Nullable final PaymentParams params) {
        mParams = params;
    }
}
