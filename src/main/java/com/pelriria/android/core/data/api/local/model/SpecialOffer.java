/*
 * Stores a special offer as a table row with an optional percentage and tagline. Both fields are
 * read from and written to JSON under the keys MEMBER_PERCENTAGE and MEMBER_TAGLINE, and the same
 * keys name the mapper's getter and setter. The cascade hooks wrap the parent's load, save and
 * delete with ModelHelper calls. getUserFriendlyPercentage formats the percentage for display.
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

import java.text.DecimalFormat;

@SuppressWarnings("NullableProblems")
@ModelClass
@Table
public final class SpecialOffer extends Model {

	@Expose
	@SerializedName(SpecialOffer.MEMBER_PERCENTAGE)
	@Nullable
	@Column
	protected Double mPercentage;

    @Expose
    @SerializedName(SpecialOffer.MEMBER_TAGLINE)
    @Nullable
    @Column
    protected String mTagline;

    /**
     * Used by both the JSON name and the accessor annotations, so changing the value affects both.
     */
    protected static final String MEMBER_PERCENTAGE = "percentage";

    protected static final String MEMBER_TAGLINE = "tagline";

	/**
	 * Two offers are equal only when the parent's equality holds and ModelHelper.equals also
	 * agrees.
	 */
	@Override
	public boolean equals(@Nullable final Object pObject) {
		return super.equals(pObject)
		       && ModelHelper.equals(this, pObject);
	}

	@Nullable
	@Getter(SpecialOffer.MEMBER_PERCENTAGE)
	public Double getPercentage() {
		return mPercentage;
	}

	@Override
	@NonNull
	protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
		return pDatabase.relationOfSpecialOffer();
	}

    @Nullable
    @Getter(SpecialOffer.MEMBER_TAGLINE)
    public String getTagline() {
        return mTagline;
    }

    /**
     * Builds a minus sign, the percentage with at most one decimal, and a percent sign: 15.0 gives
     * -15% and 12.34 gives -12.3%. A null, zero or negative percentage gives an empty string.
     */
    public String getUserFriendlyPercentage() {

        DecimalFormat decfor = new DecimalFormat("0.#");
        Double percentage = getPercentage();
        return percentage != null && percentage > 0 ? "-" + decfor.format(percentage) + "%" : "";
    }

	@Override
	protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
		super.onDeleteCascade(pDatabase);
		ModelHelper.onDeleteCascade(pDatabase, this);
	}

	@Override
	protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
		super.onLoadCascade(pDatabase);
		ModelHelper.onLoadCascade(pDatabase, this);
	}

	/**
	 * ModelHelper's pre-save step runs before the parent saves and its post-save step runs after
	 * it, and this order has to stay.
	 */
	@Override
	protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
		ModelHelper.onPreSaveCascade(pDatabase, this);
		super.onSaveCascade(pDatabase);
		ModelHelper.onProSaveCascade(pDatabase, this);
	}

	@Setter(SpecialOffer.MEMBER_PERCENTAGE)
	public void setPercentage(@Nullable final Double pPercentage) {
		mPercentage = pPercentage;
	}

    @Setter(SpecialOffer.MEMBER_TAGLINE)
    public void setTagline(@Nullable final String pTagline) {
        mTagline = pTagline;
    }
}
