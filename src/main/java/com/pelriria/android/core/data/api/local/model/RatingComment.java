/*
 * A rating comment, stored as an Orma table row and read from JSON by Gson. It holds the author,
 * the text, the date, the language, an integer note and a moderation status. The date goes through
 * a time-zone-aware Gson adapter, and the other fields use Gson's default handling. Equality and
 * the cascade hooks follow the same pattern as the other Model subclasses: the base class goes
 * first on delete and load, and on save the base save sits between ModelHelper's pre-save and
 * post-save steps.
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
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.remote.common.adapter.DateTimezoneTypeAdapter;

@ModelClass
@Table
public final class RatingComment extends Model {

    /**
     * The MEMBER_ constants serve both as JSON keys and as the Orma getter and setter names, so
     * renaming one changes both mappings.
     */
    protected static final String MEMBER_AUTHOR = "author";

    protected static final String MEMBER_COMMENT = "comment";

    protected static final String MEMBER_DATE = "date";

    protected static final String MEMBER_LANGUAGE = "language";

    protected static final String MEMBER_NOTE = "note";

    protected static final String MEMBER_STATUS = "status";

    /**
     * The named status values. `setStatus` stores any string, so `mStatus` may hold something
     * other than these three.
     */
    public static final String STATUS_PENDING = "pending";

    public static final String STATUS_REFUSED = "refused";

    public static final String STATUS_VALIDATED = "validated";

    @Nullable
    @Column
    @Expose
    @SerializedName(RatingComment.MEMBER_AUTHOR)
    protected String mAuthor;

    @Nullable
    @Column
    @Expose
    @SerializedName(RatingComment.MEMBER_COMMENT)
    protected String mComment;

    /**
     * Read and written through DateTimezoneTypeAdapter instead of Gson's default Date handling.
     * The same java.util.Date is also stored in an Orma column.
     */
    @Nullable
    @Column
    @Expose
    @JsonAdapter(DateTimezoneTypeAdapter.class)
    @SerializedName(RatingComment.MEMBER_DATE)
    protected java.util.Date mDate;

    @Nullable
    @Column
    @Expose
    @SerializedName(RatingComment.MEMBER_LANGUAGE)
    protected String mLanguage;

    /**
     * A nullable Integer, so a missing note stays null instead of becoming 0.
     */
    @Nullable
    @Column
    @Expose
    @SerializedName(RatingComment.MEMBER_NOTE)
    protected Integer mNote;

    @Nullable
    @Column
    @Expose
    @SerializedName(RatingComment.MEMBER_STATUS)
    protected String mStatus;

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Both the base Model `equals` and `ModelHelper.equals` must return true.
        return super.equals(pObject)
            && ModelHelper.equals(this, pObject);
    }

    @Nullable
    @Getter(RatingComment.MEMBER_AUTHOR)
    public String getAuthor() {
        return mAuthor;
    }

    @Nullable
    @Getter(RatingComment.MEMBER_COMMENT)
    public String getComment() {
        return mComment;
    }

    @Nullable
    @Getter(RatingComment.MEMBER_DATE)
    public java.util.Date getDate() {
        return mDate;
    }

    @Nullable
    @Getter(RatingComment.MEMBER_LANGUAGE)
    public String getLanguage() {
        return mLanguage;
    }

    @Nullable
    @Getter(RatingComment.MEMBER_NOTE)
    public Integer getNote() {
        return mNote;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Gives the base Model the RatingComment relation from the generated OrmaDatabase.
        return pDatabase.relationOfRatingComment();
    }

    @Nullable
    @Getter(RatingComment.MEMBER_STATUS)
    public String getStatus() {
        return mStatus;
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        // The base delete cascade runs before ModelHelper's delete step for this entity.
        super.onDeleteCascade(pDatabase);

        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        // The base load runs first, then ModelHelper loads what it handles for this object.
        super.onLoadCascade(pDatabase);

        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // The save order matters: ModelHelper's pre-save step, then the base save, then
        // ModelHelper's post-save step.
        ModelHelper.onPreSaveCascade(pDatabase, this);

        super.onSaveCascade(pDatabase);

        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter(RatingComment.MEMBER_AUTHOR)
    public void setAuthor(@Nullable final String pAuthor) {
        mAuthor = pAuthor;
    }

    @Setter(RatingComment.MEMBER_COMMENT)
    public void setComment(@Nullable final String pComment) {
        mComment = pComment;
    }

    @Setter(RatingComment.MEMBER_DATE)
    public void setDate(@Nullable final java.util.Date pDate) {
        mDate = pDate;
    }

    @Setter(RatingComment.MEMBER_LANGUAGE)
    public void setLanguage(@Nullable final String pLanguage) {
        mLanguage = pLanguage;
    }

    @Setter(RatingComment.MEMBER_NOTE)
    public void setNote(@Nullable final Integer pNote) {
        mNote = pNote;
    }

    /**
     * Stores the status as given, with no check against the STATUS_ constants.
     */
    @Setter(RatingComment.MEMBER_STATUS)
    public void setStatus(@Nullable final String pStatus) {
        mStatus = pStatus;
    }
}
