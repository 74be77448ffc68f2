/*
 * Holds one tax entry, a name and an integer rate, that Gson reads and writes under the keys held
 * by the two constants and that Orma stores as columns.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarsharingTax {

    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_RATE = "rate";

    @Nullable
    @Expose
    @SerializedName(MEMBER_NAME)
    @Column
    protected String mName;

    @Nullable
    @Expose
    @SerializedName(MEMBER_RATE)
    @Column
    protected Integer mRate;

    @Nullable
    @Getter(MEMBER_NAME)
    public String getName() {
        return mName;
    }

    @Nullable
    public Integer getRate() {
        return mRate;
    }

    @Setter(MEMBER_NAME)
    public void setName(@Nullable final String pName) {
        this.mName = pName;
    }

    public void setRate(@Nullable final Integer pRate) {
        this.mRate = pRate;
    }

    /**
     * Falls back to an empty string when no name is set, so the text shown for a tax is never
     * "null".
     */
    @Override
    public String toString() {
        return mName == null ? "" : mName;
    }
}
