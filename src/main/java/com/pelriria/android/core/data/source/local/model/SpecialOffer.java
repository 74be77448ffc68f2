/*
 * Holds a special offer's discount percentage and tagline, each serving as both a Gson field and
 * an Orma column, and formats the percentage for display. The load, save and delete hooks extend
 * the base class with ModelHelper steps, and equality requires both the base check and
 * ModelHelper's check to hold.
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

import java.text.DecimalFormat;
import java.text.Format;

@ModelClass
@Table
public final class SpecialOffer extends Model {

    /**
     * Each name is shared by the JSON key and the getter and setter annotations, so changing it
     * renames all of them at once.
     */
    protected static final String MEMBER_PERCENTAGE = "percentage";
    protected static final String MEMBER_TAGLINE = "tagline";

    @Nullable
    @Expose
    @SerializedName(MEMBER_PERCENTAGE)
    @Column
    protected Double mPercentage;

    @Nullable
    @Expose
    @SerializedName(MEMBER_TAGLINE)
    @Column
    protected String mTagline;

    /**
     * Returns the negated percentage with at most one decimal digit: 15.0 gives "-15%" and 12.34
     * gives "-12.3%". A null, zero or negative percentage gives an empty string. DecimalFormat
     * uses the default locale, so the decimal separator can differ between devices.
     */
    public String getUserFriendlyPercentage() {
        final Format format = new DecimalFormat("0.#");
        return getPercentage() != null && getPercentage() > 0d
                ? "-" + format.format(getPercentage()) + "%"
                : "";
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase orma) {
        return orma.relationOfSpecialOffer();
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase orma) {
        super.onDeleteCascade(orma);
        ModelHelper.onDeleteCascade(orma, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase orma) {
        super.onLoadCascade(orma);
        ModelHelper.onLoadCascade(orma, this);
    }

    /**
     * ModelHelper's pre step runs before the base save and onProSaveCascade runs after it, so the
     * base save always sits between the two.
     */
    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase orma) {
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    // ----------------------------------------------------------------------------------------------------
    //
    //  Accessors
    //
    // ----------------------------------------------------------------------------------------------------

    @Nullable
    @Getter(MEMBER_PERCENTAGE)
    public Double getPercentage() {
        return mPercentage;
    }

    @Nullable
    @Getter(MEMBER_TAGLINE)
    public String getTagline() {
        return mTagline;
    }

    @Setter(MEMBER_PERCENTAGE)
    public void setPercentage(@Nullable Double percentage) {
        mPercentage = percentage;
    }

    @Setter(MEMBER_TAGLINE)
    public void setTagline(@Nullable String tagline) {
        mTagline = tagline;
    }
}
