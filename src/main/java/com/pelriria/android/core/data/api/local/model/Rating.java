/*
 * A rating stored both as an Orma table row and as Gson JSON: a score, a total and a related
 * distribution entity. Its accessors are tied to columns by the MEMBER_ names through `@Getter`
 * and `@Setter`. Each cascade hook combines the base Model step with a ModelHelper step for this
 * object in a fixed order. Deletes and loads run the base step first, and saves wrap the base step
 * between ModelHelper's pre-save and post-save calls.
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
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.ModelClass;

@ModelClass
@Table
public final class Rating extends Model {

    protected static final String MEMBER_DISTRIBUTION = "distribution";

    protected static final String MEMBER_SCORE = "score";

    protected static final String MEMBER_TOTAL = "total";

    @Nullable
    @Column
    @Cascade
    @Expose
    @SerializedName(Rating.MEMBER_DISTRIBUTION)
    protected RatingDistribution mDistribution;

    @Nullable
    @Column
    @Expose
    @SerializedName(Rating.MEMBER_SCORE)
    protected Double mScore;

    @Nullable
    @Column
    @Expose
    @SerializedName(Rating.MEMBER_TOTAL)
    protected Integer mTotal;

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Both tests must pass: the base Model `equals` and then `ModelHelper.equals` on this
        // object.
        return super.equals(pObject)
            && ModelHelper.equals(this, pObject);
    }

    @Nullable
    @Getter(Rating.MEMBER_DISTRIBUTION)
    public RatingDistribution getDistribution() {
        return mDistribution;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Gives the base Model the Rating relation from the generated OrmaDatabase, which it uses
        // for this table's database work.
        return pDatabase.relationOfRating();
    }

    @Nullable
    @Getter(Rating.MEMBER_SCORE)
    public Double getScore() {
        return mScore;
    }

    @Nullable
    @Getter(Rating.MEMBER_TOTAL)
    public Integer getTotal() {
        return mTotal;
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        // The base delete cascade runs before the ModelHelper step.
        super.onDeleteCascade(pDatabase);

        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        // As with delete, the base load runs before ModelHelper's load step.
        super.onLoadCascade(pDatabase);

        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // The save runs in three steps and the order should be kept when this changes:
        // ModelHelper's pre-save step, then the base save, then `onProSaveCascade`.
        ModelHelper.onPreSaveCascade(pDatabase, this);

        super.onSaveCascade(pDatabase);

        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter(Rating.MEMBER_DISTRIBUTION)
    public void setDistribution(@Nullable final RatingDistribution pDistribution) {
        mDistribution = pDistribution;
    }

    @Setter(Rating.MEMBER_SCORE)
    public void setScore(@Nullable final Double pScore) {
        mScore = pScore;
    }

    @Setter(Rating.MEMBER_TOTAL)
    public void setTotal(@Nullable final Integer pTotal) {
        mTotal = pTotal;
    }
}
