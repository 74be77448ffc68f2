/*
 * Zone record that is both a database row, annotated for Orma with @Table, and a JSON object for
 * Gson, with a geometry list, label, type and z-index. Getters and setters are tied to the
 * MEMBER_* property names through @Getter and @Setter. The delete, load and save cascade hooks
 * combine the base Model behaviour with ModelHelper calls.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.CascadeList;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.local.model.relationship.ZoneAndGeometry;

import java.util.ArrayList;

@Table
@ModelClass
public class Zone extends Model {

	// names of javabean properties:
	protected static final String MEMBER_GEOMETRY = "geometry";
	protected static final String MEMBER_LABEL = "label";
	protected static final String MEMBER_TYPE = "type";
	protected static final String MEMBER_ZINDEX = "zIndex";

	/**
	 * Nullable list serialized under "geometry" and marked for cascading through the
	 * ZoneAndGeometry relationship class.
	 */
	@Expose
	@SerializedName("geometry")
	@Nullable
	@CascadeList(ZoneAndGeometry.class)
	protected ArrayList<Geometry> geometry;

	@Expose
	@SerializedName("label")
	@Nullable
	protected String label;

	@Expose
	@SerializedName("type")
	@Nullable
	protected String type;

	/**
	 * Primitive int, so it has no null state; a zone with no value set keeps 0.
	 */
	@Expose
	@SerializedName("zIndex")
	protected int zIndex;

	@Getter(MEMBER_GEOMETRY)
	@Nullable
	public ArrayList<Geometry> getGeometry() {
		return geometry;
	}

	@Getter(MEMBER_LABEL)
	@Nullable
	public String getLabel() {
		return label;
	}

	@NonNull
	@Override
	protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
		return pDatabase.relationOfZone();
	}

	@Getter(MEMBER_TYPE)
	@Nullable
	public String getType() {
		return type;
	}

	@Getter(MEMBER_ZINDEX)
	public int getZIndex() {
		return zIndex;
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

	/**
	 * Order matters here: onPreSaveCascade runs before the base save and onProSaveCascade after
	 * it, whereas delete and load call the base first and ModelHelper second.
	 */
	@Override
	protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
		ModelHelper.onPreSaveCascade(pDatabase, this);
		super.onSaveCascade(pDatabase);
		ModelHelper.onProSaveCascade(pDatabase, this);
	}

	@Setter(MEMBER_GEOMETRY)
	public void setGeometry(@Nullable final ArrayList<Geometry> pGeometry) {
		geometry = pGeometry;
	}

	@Setter(MEMBER_LABEL)
	public void setLabel(@Nullable final String pLabel) {
		label = pLabel;
	}

	@Setter(MEMBER_TYPE)
	public void setType(@Nullable final String pType) {
		type = pType;
	}

	@Setter(MEMBER_ZINDEX)
	public void setZIndex(@Nullable final int pZIndex) {
		zIndex = pZIndex;
	}

	public final static String DROPOFF_AUTHORIZED = "dropoff-authorized";
	public final static String DROPOFF_FORBIDDEN = "dropoff-forbidden";

}
