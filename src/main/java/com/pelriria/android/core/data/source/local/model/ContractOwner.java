/*
 * Persistent and JSON model for a contract owner that adds an optional device to the inherited
 * user identity fields. The cascade hooks wrap or follow the base class work with ModelHelper
 * calls, and equality requires both the base comparison and ModelHelper's comparison to agree.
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
public final class ContractOwner extends AbsUserIdentity {
    /**
     * The member name ties the getter and setter annotations below to the mDevice column.
     */
    protected static final String MEMBER_DEVICE = "device";

    @Expose
    @SerializedName("device")
    @Column
    @Nullable
    protected Device mDevice;

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase orma) {
        return orma.relationOfContractOwner();
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase orma) {
        // Order matters: the pre-save helper runs before the base cascade and the post-save helper
        // after it.
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase orma) {
        // The base load cascade runs first, and ModelHelper runs on what it has loaded.
        super.onLoadCascade(orma);
        ModelHelper.onLoadCascade(orma, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase orma) {
        super.onDeleteCascade(orma);
        ModelHelper.onDeleteCascade(orma, this);
    }

    @Getter(MEMBER_DEVICE)
    @Nullable
    public Device getDevice() {
        return mDevice;
    }

    @Setter(MEMBER_DEVICE)
    public void setDevice(@Nullable Device device) {
        mDevice = device;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        // Both checks must pass; when the base check fails, ModelHelper.equals is not called.
        return  super.equals(object) &&
                ModelHelper.equals(this, object);
    }
}
