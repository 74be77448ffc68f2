/*
 * Represents one rating comment in JSON through Gson: a numeric note, text, a date, a language, an
 * author, and a status among pending, refused and validated. The fields are plain slots with
 * getters and setters. The date goes through a dedicated adapter, and every other field uses
 * Gson's default mapping.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.data.source.remote.common.adapter.DateTimezoneTypeAdapter;

import java.util.Date;

/**
 * No constructor is declared, so Java supplies a public no-argument one that Gson can use to build
 * instances.
 */
public final class RatingComment {

	protected final static String MEMBER_NOTE = "note";
	protected final static String MEMBER_COMMENT = "comment";
	protected final static String MEMBER_DATE = "date";
	protected final static String MEMBER_LANGUAGE = "language";
	protected final static String MEMBER_STATUS = "status";
	protected final static String MEMBER_AUTHOR = "author";

	/**
	 * These are the expected status values. mStatus is a free String and stores any other value as
	 * received.
	 */
	public final static String STATUS_PENDING = "pending";
	public final static String STATUS_REFUSED = "refused";
	public final static String STATUS_VALIDATED = "validated";

	@Expose
	@SerializedName(MEMBER_AUTHOR)
	@Nullable
	protected String mAuthor;
	@Expose
	@SerializedName(MEMBER_COMMENT)
	@Nullable
	protected String mComment;
	/**
	 * Converted by DateTimezoneTypeAdapter instead of Gson's default Date handling, so that
	 * adapter decides the accepted text format.
	 */
	@Expose
	@SerializedName(MEMBER_DATE)
	@JsonAdapter(DateTimezoneTypeAdapter.class)
	@Nullable
	protected Date mDate;
	@Expose
	@SerializedName(MEMBER_LANGUAGE)
	@Nullable
	protected String mLanguage;
	/**
	 * A nullable Integer is used so that a missing note stays null rather than becoming 0.
	 */
	@Expose
	@SerializedName(MEMBER_NOTE)
	@Nullable
	protected Integer mNote;
	@Expose
	@SerializedName(MEMBER_STATUS)
	@Nullable
	protected String mStatus;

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

	public void setAuthor(@Nullable final String author) {
		mAuthor = author;
	}

	public void setComment(@Nullable final String comment) {
		mComment = comment;
	}

	public void setDate(@Nullable final Date date) {
		mDate = date;
	}

	public void setLanguage(@Nullable final String language) {
		mLanguage = language;
	}

	public void setNote(@Nullable final Integer note) {
		mNote = note;
	}

	public void setStatus(@Nullable final String status) {
		mStatus = status;
	}
}
