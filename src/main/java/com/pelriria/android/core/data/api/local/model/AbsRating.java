/*
 * Abstract base for a rating model: nullable comment text and a nullable numeric score, each
 * mapped to a JSON key and an Orma column. The lifecycle hooks chain the parent Model's cascades
 * with ModelHelper's, in the same order as the other model bases.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.ModelClass;

@ModelClass
public abstract class AbsRating extends Model {
    /**
     * Each constant is both a JSON key and an Orma accessor name, so renaming one changes both.
     */
    protected static final String MEMBER_COMMENTS = "comments";
    protected static final String MEMBER_SCORE = "score";

    /**
     * Customer comments.
     */
    @Expose
    @SerializedName(MEMBER_COMMENTS)
    @Column
    @Nullable
    protected String mComments;
    /**
     * Customer ratings.
     */
    @Expose
    @SerializedName(MEMBER_SCORE)
    @Column
    @Nullable
    protected Double mScore;

    // =============================================================================================
    // region Lifecycle
    // =============================================================================================

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // ModelHelper.equals is consulted only when super.equals has already returned true.
        return super.equals(pObject)
                && ModelHelper.equals(this, pObject);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        // Delete and load both run the parent cascade before ModelHelper's.
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // Save wraps the parent cascade between a pre step and a post step from ModelHelper.
        // Swapping their order changes what each step sees.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    // endregion Lifecycle

    // =============================================================================================
    // region Getters / Setters
    // =============================================================================================

    @Nullable
    @Getter(MEMBER_COMMENTS)
    public String getComments() {
        // Comments are returned as stored, possibly null.
        return mComments;
    }

    @Nullable
    @Getter(MEMBER_SCORE)
    public Double getScore() {
        // A null score is returned as is. Unboxing it to a double throws NullPointerException, so
        // callers must check it first.
        return mScore;
    }

    @Setter(MEMBER_COMMENTS)
    public void setComments(@Nullable final String pComments) {
        mComments = pComments;
    }

    @Setter(MEMBER_SCORE)
    public void setScore(@Nullable final Double pScore) {
        // No range check is made on the score: any Double, including null or negative values, is
        // stored.
        mScore = pScore;
    }

    // endregion
}
