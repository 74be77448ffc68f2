/*
 * Stores a persisted timetable row with nullable opening and closing integers, mapped both to Gson
 * JSON keys and to Orma columns. The cascade hooks delegate to ModelHelper around the Model
 * superclass. Load and delete run the superclass step first, while save runs one helper step
 * before the superclass save and another after it.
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

@Table
@ModelClass
public final class Timetable
	extends Model {

	protected static final String MEMBER_OPENING = "opening";
	protected static final String MEMBER_CLOSING = "closing";

	@SerializedName(MEMBER_OPENING)
	@Expose
	@Column
	@Nullable
	protected Integer mOpening;

	@SerializedName(MEMBER_CLOSING)
	@Expose
	@Column
	@Nullable
	protected Integer mClosing;

	@Nullable
	@Getter(MEMBER_OPENING)
	public Integer getOpening() {
		return mOpening;
	}

	@Setter(MEMBER_OPENING)
	public void setOpening(@Nullable final Integer pOpening) {
		this.mOpening = pOpening;
	}

	@Nullable
	@Getter(MEMBER_CLOSING)
	public Integer getClosing() {
		return mClosing;
	}

	@Setter(MEMBER_CLOSING)
	public void setClosing(@Nullable final Integer pClosing) {
		this.mClosing = pClosing;
	}

	@NonNull
	@Override
	protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
		return pDatabase.relationOfTimetable();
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

	@Override
	protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
		// Order matters: onPreSaveCascade runs before the superclass save and onProSaveCascade
		// after it, so a change to either side must keep this sequence.
		ModelHelper.onPreSaveCascade(pDatabase, this);

		super.onSaveCascade(pDatabase);

		ModelHelper.onProSaveCascade(pDatabase, this);
	}

	@SuppressWarnings("RedundantIfStatement")
	@Override
	public boolean equals(@Nullable final Object pObject) {
		// Both the superclass comparison and ModelHelper.equals must succeed; if either fails, the
		// method returns false.
		if (!super.equals(pObject)) {
			return false;
		}

		if (!ModelHelper.equals(this, pObject)) {
			return false;
		}

		return true;
	}
}
