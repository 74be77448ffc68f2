/*
 * Stores a score, a total and a linked distribution both as an Orma table row and as a Gson model.
 * The three cascade hooks hand this object to ModelHelper around the superclass steps. equals
 * needs both the superclass check and ModelHelper's check to pass. Orma reaches each column
 * through the getter and setter tagged with its MEMBER_ name.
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
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.ModelClass;

@ModelClass
@Table
public final class Rating extends Model {
    protected static final String MEMBER_DISTRIBUTION = "distribution";
    protected static final String MEMBER_SCORE = "score";
    protected static final String MEMBER_TOTAL = "total";
    @Expose
    @SerializedName(MEMBER_DISTRIBUTION)
    @Cascade
    @Nullable
    @Column
    protected RatingDistribution mDistribution;

    @Expose
    @SerializedName(MEMBER_SCORE)
    @Nullable
    @Column
    protected Double mScore;

    @Expose
    @SerializedName(MEMBER_TOTAL)
    @Nullable
    @Column
    protected Integer mTotal;

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase db) {
        super.onDeleteCascade(db);
        ModelHelper.onDeleteCascade(db, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase db) {
        super.onLoadCascade(db);
        ModelHelper.onLoadCascade(db, this);
    }

    /**
     * The order is ModelHelper pre-save, then the superclass save, then ModelHelper post-save.
     * Delete and load instead run the superclass step first.
     */
    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase db) {
        ModelHelper.onPreSaveCascade(db, this);
        super.onSaveCascade(db);
        ModelHelper.onProSaveCascade(db, this);
    }

    /**
     * && short-circuits, so ModelHelper.equals runs only when superclass equality already holds.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj)
               && ModelHelper.equals(this, obj);
    }

    @Nullable
    @Getter(MEMBER_DISTRIBUTION)
    public RatingDistribution getDistribution() {
        return mDistribution;
    }

    /**
     * Ties this model to the Rating table's relation on the given database.
     */
    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase orma) {
        return orma.relationOfRating();
    }

    @Nullable
    @Getter(MEMBER_SCORE)
    public Double getScore() {
        return mScore;
    }

    @Nullable
    @Getter(MEMBER_TOTAL)
    public Integer getTotal() {
        return mTotal;
    }

    @Setter(MEMBER_DISTRIBUTION)
    public void setDistribution(@Nullable RatingDistribution distribution) {
        mDistribution = distribution;
    }

    @Setter(MEMBER_SCORE)
    public void setScore(@Nullable Double score) {
        mScore = score;
    }

    @Setter(MEMBER_TOTAL)
    public void setTotal(@Nullable Integer total) {
        mTotal = total;
    }
}
