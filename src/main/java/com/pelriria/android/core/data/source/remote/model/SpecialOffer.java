/*
 * A discount offer from JSON, made of a nullable percentage and a tagline, with a helper that
 * renders the percentage as a minus-prefixed label for display.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.text.Format;

public final class SpecialOffer {
    protected static final String MEMBER_PERCENTAGE = "percentage";
    protected static final String MEMBER_TAGLINE    = "tagline";

    @SerializedName(MEMBER_PERCENTAGE)
    @Expose
    @Nullable
    protected Double mPercentage;
    @SerializedName(MEMBER_TAGLINE)
    @Expose
    @Nullable
    protected String mTagline;

    /**
     * The pattern "0.#" keeps at most one decimal and drops a trailing zero, so 15.0 gives "-15%"
     * and 12.5 gives "-12.5%". A null, zero or negative percentage gives an empty string. The
     * decimal separator follows the default locale.
     */
    public String getUserFriendlyPercentage() {
        final Format format = new DecimalFormat("0.#");
        return getPercentage() != null && getPercentage() > 0
                ? "-" + format.format(getPercentage()) + "%"
                : "";
    }

    @Nullable
    public Double getPercentage() {
        return mPercentage;
    }

    @Nullable
    public String getTagline() {
        return mTagline;
    }

    public void setPercentage(@Nullable Double value) {
        mPercentage = value;
    }

    public void setTagline(@Nullable String value) {
        mTagline = value;
    }
}
