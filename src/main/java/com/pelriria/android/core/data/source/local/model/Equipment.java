/*
 * Orma table entity for a named piece of equipment with an optional picture and highlight flag,
 * also written by Gson under the keys name, picture and highlight. The picture is kept as a
 * MediaField wrapper, and getPicture/setPicture convert it through UniqueField. The load, delete
 * and save cascade hooks call the superclass and then ModelHelper, which handles the related
 * picture.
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
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.common.IName;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

@ModelClass
@Table
public final class Equipment extends Model implements IName {
	protected static final String MEMBER_NAME = "name";
	protected static final String MEMBER_PICTURE = "picture";
	protected static final String MEMBER_HIGHLIGHT = "highlight";

	@Column
	@Nullable
	@Expose
	@SerializedName(MEMBER_NAME)
	protected String mName;

	@Column
	@CascadeUnique
	@Nullable
	@Expose
	@SerializedName(MEMBER_PICTURE)
	protected MediaField mPictureField;

	@Column
	@Nullable
	@Expose
	@SerializedName(MEMBER_HIGHLIGHT)
	protected Boolean mHighlight;

	// Methods.

	public static boolean isHighlighted(@Nullable final Equipment obj) {
		// Returns false for a null object, and also when the flag is unset, because getHighlight
		// maps null to false.
		return obj != null && Boolean.TRUE.equals(obj.getHighlight());
	}

	// Overrides.

	@Override
	public boolean equals(@Nullable final Object o) {
		// Both the superclass equality and ModelHelper's comparison must hold for two objects to
		// be equal.
		return super.equals(o) && ModelHelper.equals(this, o);
	}

	@Override
	protected void onDeleteCascade(@NonNull final OrmaDatabase orma) {
		super.onDeleteCascade(orma);
		ModelHelper.onDeleteCascade(orma, this);
	}

	@Override
	protected void onLoadCascade(@NonNull final OrmaDatabase orma) {
		super.onLoadCascade(orma);
		ModelHelper.onLoadCascade(orma, this);
	}

	@NonNull
	@Override
	protected Relation getRelation(@NonNull final OrmaDatabase db) {
		return db.relationOfEquipment();
	}

	@Override
	protected void onSaveCascade(@NonNull final OrmaDatabase orma) {
		// ModelHelper.onPreSaveCascade runs before the superclass save and onProSaveCascade after
		// it; new save steps have to respect this order.
		ModelHelper.onPreSaveCascade(orma, this);
		super.onSaveCascade(orma);
		ModelHelper.onProSaveCascade(orma, this);
	}

	// Getters & setters.

	@Override
	@Nullable
	@Getter(MEMBER_NAME)
	public String getName() {
		return mName;
	}

	@Override
	@Setter(MEMBER_NAME)
	public void setName(@Nullable String name) {
		mName = name;
	}

	@Nullable
	@Getter(MEMBER_PICTURE)
	public MediaField getPictureField() {
		return mPictureField;
	}

	@Setter(MEMBER_PICTURE)
	public void setPictureField(@Nullable MediaField pictureField) {
		mPictureField = pictureField;
	}

	@Nullable
	public Media getPicture() {
		// Unwraps the Media held by mPictureField through UniqueField.get.
		return UniqueField.get(mPictureField);
	}

	public void setPicture(@Nullable final Media picture) {
		// Always builds a fresh MediaField around picture and replaces the old wrapper rather than
		// changing it.
		mPictureField = UniqueField.set(new MediaField(), picture);
	}

	@Nullable
	@Getter(MEMBER_HIGHLIGHT)
	public Boolean getHighlight() {
		// A null highlight reads as false.
		return mHighlight == null ? false : mHighlight;
	}

	@Setter(MEMBER_HIGHLIGHT)
	public void setHighlight(@Nullable Boolean highlight) {
		mHighlight = highlight;
	}

	@Override
	public String toString() {
		// Returns the name, which may be null when no name was set.
		return getName();
	}
}
