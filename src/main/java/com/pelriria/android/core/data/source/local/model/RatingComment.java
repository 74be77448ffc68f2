/*
 * Holds one rating comment, with author, text, date, language, note and status, both as an Orma
 * table row and as a Gson model. ModelHelper runs before and after the superclass save, and after
 * the superclass on delete and load. equals needs the superclass check and ModelHelper's check to
 * both pass. The date field uses its own Gson adapter, and three constants list the status values.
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
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.source.remote.common.adapter.DateTimezoneTypeAdapter;

@ModelClass
@Table
public final class RatingComment extends Model {
    protected static final String MEMBER_AUTHOR = "author";
    protected static final String MEMBER_COMMENT = "comment";
    protected static final String MEMBER_DATE = "date";
    protected static final String MEMBER_LANGUAGE = "language";
    protected static final String MEMBER_NOTE = "note";
    protected static final String MEMBER_STATUS = "status";
    /**
     * Values for mStatus, but setStatus stores any string, including null, without checking it
     * against them.
     */
    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_REFUSED = "refused";
    public static final String STATUS_VALIDATED = "validated";
    @Expose
    @SerializedName(MEMBER_AUTHOR)
    @Nullable
    @Column
    protected String mAuthor;

    @Expose
    @SerializedName(MEMBER_COMMENT)
    @Nullable
    @Column
    protected String mComment;

    /**
     * DateTimezoneTypeAdapter converts this field to and from JSON in place of Gson's default date
     * handling, while the column itself holds a java.util.Date.
     */
    @Expose
    @JsonAdapter(DateTimezoneTypeAdapter.class)
    @SerializedName(MEMBER_DATE)
    @Nullable
    @Column
    protected java.util.Date mDate;

    @Expose
    @SerializedName(MEMBER_LANGUAGE)
    @Nullable
    @Column
    protected String mLanguage;

    /**
     * Stored as a nullable Integer, so a missing note stays null rather than becoming 0.
     */
    @Expose
    @SerializedName(MEMBER_NOTE)
    @Nullable
    @Column
    protected Integer mNote;

    @Expose
    @SerializedName(MEMBER_STATUS)
    @Nullable
    @Column
    protected String mStatus;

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
     * The order is the pre-save helper, then the superclass save, then the post-save helper, the
     * same as in Rating.
     */
    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase db) {
        ModelHelper.onPreSaveCascade(db, this);
        super.onSaveCascade(db);
        ModelHelper.onProSaveCascade(db, this);
    }

    /**
     * && short-circuits, so ModelHelper.equals is reached only when superclass equality already
     * holds.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj)
               && ModelHelper.equals(this, obj);
    }

    @Nullable
    @Getter(MEMBER_AUTHOR)
    public String getAuthor() {
        return mAuthor;
    }

    @Nullable
    @Getter(MEMBER_COMMENT)
    public String getComment() {
        return mComment;
    }

    @Nullable
    @Getter(MEMBER_DATE)
    public java.util.Date getDate() {
        return mDate;
    }

    @Nullable
    @Getter(MEMBER_LANGUAGE)
    public String getLanguage() {
        return mLanguage;
    }

    @Nullable
    @Getter(MEMBER_NOTE)
    public Integer getNote() {
        return mNote;
    }

    /**
     * Binds this model to the RatingComment table's relation on the given database.
     */
    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase orma) {
        return orma.relationOfRatingComment();
    }

    @Nullable
    @Getter(MEMBER_STATUS)
    public String getStatus() {
        return mStatus;
    }

    @Setter(MEMBER_AUTHOR)
    public void setAuthor(@Nullable String author) {
        mAuthor = author;
    }

    @Setter(MEMBER_COMMENT)
    public void setComment(@Nullable String comment) {
        mComment = comment;
    }

    /**
     * The Date is stored by reference, so changing that object afterwards also changes this
     * model's field.
     */
    @Setter(MEMBER_DATE)
    public void setDate(@Nullable java.util.Date date) {
        mDate = date;
    }

    @Setter(MEMBER_LANGUAGE)
    public void setLanguage(@Nullable String language) {
        mLanguage = language;
    }

    @Setter(MEMBER_NOTE)
    public void setNote(@Nullable Integer note) {
        mNote = note;
    }

    @Setter(MEMBER_STATUS)
    public void setStatus(@Nullable String status) {
        mStatus = status;
    }
}
