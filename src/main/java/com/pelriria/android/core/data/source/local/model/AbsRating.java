/*
 * Abstract persisted rating with a nullable comment text and a nullable score. Gson reads both
 * under "comments" and "score", and Orma stores them as columns bound to the getters and setters
 * of the same names. Cascade delete and load call the Model base first, then ModelHelper. Save
 * runs ModelHelper's pre-save step, the base save, then its post-save step. Equality needs both
 * the base check and ModelHelper's check.
 */
package com.pelriria.android.core.data.source.local.model;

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

    protected static final String MEMBER_COMMENTS = "comments";
    protected static final String MEMBER_SCORE = "score";

    @Expose
    @Nullable
    @SerializedName(MEMBER_COMMENTS)
    @Column
    protected String mComments;
    /**
     * The score is a boxed Double, so "no score" stays null instead of turning into 0.0. Callers
     * must check for null before unboxing.
     */
    @Expose
    @Nullable
    @SerializedName(MEMBER_SCORE)
    @Column
    protected Double mScore;

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase database) {
        super.onDeleteCascade(database);
        ModelHelper.onDeleteCascade(database, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase database) {
        super.onLoadCascade(database);
        ModelHelper.onLoadCascade(database, this);
    }

    /**
     * The pre-save step, base save and post-save step run in this fixed sequence.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase database) {
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    @Nullable
    @Getter(MEMBER_COMMENTS)
    public String getComments() {
        return mComments;
    }

    @Nullable
    @Getter(MEMBER_SCORE)
    public Double getScore() {
        return mScore;
    }

    @Setter(MEMBER_COMMENTS)
    public void setComments(@Nullable final String comments) {
        mComments = comments;
    }

    @Setter(MEMBER_SCORE)
    public void setScore(@Nullable final Double score) {
        mScore = score;
    }
}
