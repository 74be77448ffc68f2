package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Tax entry read from JSON through Gson and kept as Orma columns.
 */
public class CarsharingTax {
    //region members

    protected static final String MEMBER_NAME = "name";
    /**
     * MEMBER_NAME serves as the JSON key and as the Orma getter and setter name, so renaming it
     * changes both mappings.
     */
    protected static final String MEMBER_RATE = "rate";

    @Expose
    @SerializedName(MEMBER_NAME)
    @Column
    @Nullable
    protected String mName;

    @Expose
    @SerializedName(MEMBER_RATE)
    @Column
    @Nullable
    protected Integer mRate;

    //endregion members

    //region accessor

    /**
     * Get tax name.
     *
     * @return The tax name.
     */
    @Getter(CarsharingTax.MEMBER_NAME)
    @Nullable
    public String getName() {
        return mName;
    }

    /**
     * Get tax rate.
     *
     * @return The tax rate.
     */
    @Nullable
    public Integer getRate() {
        return mRate;
    }

    //endregion accessor

    //region mutator

    /**
     * Set tax name.
     *
     * @param name The tax name.
     */
    @Setter(CarsharingTax.MEMBER_NAME)
    public void setName(@Nullable String name) {
        mName = name;
    }

    /**
     * Set tax rate.
     *
     * @param rate The tax rate.
     */
    public void setRate(@Nullable Integer rate) {
        mRate = rate;
    }

    //endregion mutator

    @Override
    public String toString() {
        // Returns an empty string rather than null when no name is set, so display code never
        // shows "null".
        return mName == null ? "" : mName;
    }
}
