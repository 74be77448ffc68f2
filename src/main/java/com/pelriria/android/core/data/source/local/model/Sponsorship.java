/*
 * Holds sponsorship data read and written by Gson through exposed, named fields: a percentage, a
 * fixed Price and an enabled flag, each of which may be null. The Getter and Setter annotations
 * tie the percentage and fixed accessors to the same member names Gson uses.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Sponsorship {

    protected static final String MEMBER_VALUE_PERCENTAGE = "percentage";
    @Expose
    @SerializedName(MEMBER_VALUE_PERCENTAGE)
    @Nullable
    protected Integer percentage;

    protected static final String MEMBER_VALUE_FIXED = "fixed";
    @Expose
    @SerializedName(MEMBER_VALUE_FIXED)
    @Nullable
    protected Price fixed;

    protected static final String MEMBER_ENABLED = "enabled";
    @Expose
    @SerializedName(MEMBER_ENABLED)
    @Nullable
    protected Boolean mEnabled;

    /**
     * Returns the stored reference directly; null means no fixed amount was set.
     */
    @Getter(MEMBER_VALUE_FIXED)
    @Nullable
    public Price getFixed() {
        return fixed;
    }

    @Getter(MEMBER_VALUE_PERCENTAGE)
    @Nullable
    public Integer getPercentage() {
        return percentage;
    }

    /**
     * Boxed Boolean, so callers must handle null as a third state besides true and false.
     */
    @Nullable
    public Boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(@Nullable Boolean enabled) {
        mEnabled = enabled;
    }

    @Setter(MEMBER_VALUE_FIXED)
    public void setFixed(@Nullable Price fixed) {
        this.fixed = fixed;
    }

    @Setter(MEMBER_VALUE_PERCENTAGE)
    public void setPercentage(@Nullable Integer percentage) {
        this.percentage = percentage;
    }
}
