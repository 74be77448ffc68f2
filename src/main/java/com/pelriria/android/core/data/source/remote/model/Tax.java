/*
 * Pairs a tax name with its total as a Price, and both fields carry @Expose and @SerializedName so
 * Gson maps them even when it filters on exposure. toString returns the name, or an empty string
 * when no name is set, so any view that renders objects through toString shows the label.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tax
{
    // region constants

    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_TOTAL = "total";

    // endregion constants

    @Expose
    @SerializedName(MEMBER_NAME)
    @Nullable
    protected String mName;
    @Expose
    @SerializedName(MEMBER_TOTAL)
    @Nullable
    protected Price mTotal;

    // region accessors

    @Nullable
    public String getName()
    {
        return mName;
    }

    @Nullable
    public Price getTotal()
    {
        return mTotal;
    }

    // endregion accessors

    // region modifiers

    public void setName(@Nullable String name)
    {
        mName = name;
    }

    public void setTotal(@Nullable Price total)
    {
        mTotal = total;
    }

    // endregion modifiers

    // region override

    @Override
    public String toString()
    {
        return (mName == null ? "" : mName);
    }

    // endregion override
}
