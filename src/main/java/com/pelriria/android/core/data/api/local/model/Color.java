/*
 * Defines the Color model, which Orma stores as a table and Gson reads and writes, with two
 * optional string columns keyed "primary" and "secondary". Its equals and lifecycle hooks combine
 * the base Model's behaviour with ModelHelper.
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
@SuppressWarnings("NullableProblems")
public final class Color
extends Model
{
    protected static final String MEMBER_PRIMARY = "primary";
    protected static final String MEMBER_SECONDARY = "secondary";

    @Column
    @Expose
    @SerializedName(Color.MEMBER_PRIMARY)
    @Nullable
    protected String mPrimary;

    @Column
    @Expose
    @SerializedName(Color.MEMBER_SECONDARY)
    @Nullable
    protected String mSecondary;

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Both the base Model check and ModelHelper's comparison must pass. If the base check
        // fails, the helper is not called.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Nullable
    @Getter(MEMBER_PRIMARY)
    public String getPrimary()
    {
        return mPrimary;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase)
    {
        // Returns the database's Color relation for the base class to use.
        return pDatabase.relationOfColor();
    }

    @Nullable
    @Getter(MEMBER_SECONDARY)
    public String getSecondary()
    {
        return mSecondary;
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase)
    {
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase)
    {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase)
    {
        // Saving wraps the base save between ModelHelper's pre-save step and its post-save step.
        // Delete and load instead call the base method first.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter(MEMBER_PRIMARY)
    public void setPrimary(@Nullable final String pPrimary)
    {
        mPrimary = pPrimary;
    }

    @Setter(MEMBER_SECONDARY)
    public void setSecondary(@Nullable final String pSecondary)
    {
        mSecondary = pSecondary;
    }
}
