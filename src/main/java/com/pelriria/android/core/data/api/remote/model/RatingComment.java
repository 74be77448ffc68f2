/*
 * Gson model of a rating comment with author, text, date, language, note and status, each nullable
 * and keyed by its MEMBER_ constant. It holds data only: getters return fields as stored, and
 * setters assign without checks.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.data.api.remote.common.adapter.DateTimezoneTypeAdapter;

import java.util.Date;

public final class RatingComment {

    /**
     * Candidate values for mStatus. Because setStatus and deserialization accept any string, code
     * comparing against these must handle other values and null.
     */
    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_REFUSED = "refused";
    public static final String STATUS_VALIDATED = "validated";

    protected static final String MEMBER_AUTHOR = "author";
    protected static final String MEMBER_COMMENT = "comment";
    protected static final String MEMBER_DATE = "date";
    protected static final String MEMBER_LANGUAGE = "language";
    protected static final String MEMBER_NOTE = "note";
    protected static final String MEMBER_STATUS = "status";

    @Expose
    @SerializedName(MEMBER_AUTHOR)
    @Nullable
    protected String mAuthor;

    @Expose
    @SerializedName(MEMBER_COMMENT)
    @Nullable
    protected String mComment;

    @Expose
    @SerializedName(MEMBER_DATE)
    @Nullable
    @JsonAdapter(DateTimezoneTypeAdapter.class)
    protected Date mDate;

    @Expose
    @SerializedName(MEMBER_LANGUAGE)
    @Nullable
    protected String mLanguage;

    /**
     * Stored as a nullable Integer with no range check, so an absent note stays null rather than
     * 0.
     */
    @Expose
    @SerializedName(MEMBER_NOTE)
    @Nullable
    protected Integer mNote;

    @Expose
    @SerializedName(MEMBER_STATUS)
    @Nullable
    protected String mStatus;

    public RatingComment() {
    }

    @Nullable
    public String getAuthor() {
        return mAuthor;
    }

    @Nullable
    public String getComment() {
        return mComment;
    }

    @Nullable
    public Date getDate() {
        return mDate;
    }

    @Nullable
    public String getLanguage() {
        return mLanguage;
    }

    @Nullable
    public Integer getNote() {
        return mNote;
    }

    @Nullable
    public String getStatus() {
        return mStatus;
    }

    public void setAuthor(@Nullable final String pAuthor) {
        mAuthor = pAuthor;
    }

    public void setComment(@Nullable final String pComment) {
        mComment = pComment;
    }

    public void setDate(@Nullable final Date pDate) {
        mDate = pDate;
    }

    public void setLanguage(@Nullable final String pLanguage) {
        mLanguage = pLanguage;
    }

    public void setNote(@Nullable final Integer pNote) {
        mNote = pNote;
    }

    public void setStatus(@Nullable final String pStatus) {
        mStatus = pStatus;
    }
}
