/*
 * Holds one zone as both a database row and a JSON object: label, type, z-index and a list of
 * geometries, each JSON key taken from a MEMBER_ constant that the Getter and Setter annotations
 * reuse. The geometry list is tied to ZoneAndGeometry through CascadeList. The cascade hooks hand
 * the zone to ModelHelper around the base-class work, so related data is deleted, loaded and saved
 * along with it.
 */
package com.pelriria.android.core.data.source.local.model;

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
import com.pelriria.android.core.data.source.local.model.relationship.ZoneAndGeometry;

import java.util.ArrayList;

@ModelClass
@Table
public class Zone extends Model {

    /**
     * In this zone, drop-off is authorized.
     */
    public static final String DROPOFF_AUTHORIZED = "dropoff-authorized";

    /**
     * In this zone, drop-off is forbidden.
     */
    public static final String DROPOFF_FORBIDDEN  = "dropoff-forbidden";

    /**
     * Each name serves as both the JSON key and the Getter/Setter member name, so changing one
     * changes both mappings.
     */
    protected static final String MEMBER_GEOMETRY = "geometry";
    protected static final String MEMBER_LABEL    = "label";
    protected static final String MEMBER_TYPE     = "type";
    protected static final String MEMBER_ZINDEX   = "zIndex";

    @Expose
    @SerializedName(MEMBER_LABEL)
    @Nullable
    protected String label;

    @Expose
    @SerializedName(MEMBER_TYPE)
    @Nullable
    protected String type;

    /**
     * A primitive with no initializer, so it stays 0 when the JSON has no zIndex key.
     */
    @Expose
    @SerializedName(MEMBER_ZINDEX)
    protected int zIndex;

    /**
     * May be null, for example when the JSON has no geometry key; the CascadeList annotation ties
     * it to ZoneAndGeometry.
     */
    @Expose
    @SerializedName(MEMBER_GEOMETRY)
    @CascadeList(ZoneAndGeometry.class)
    @Nullable
    protected ArrayList<Geometry> geometry;

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase database) {
        super.onDeleteCascade(database);
        ModelHelper.onDeleteCascade(database, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase database) {
        super.onLoadCascade(database);
        ModelHelper.onLoadCascade(database, this);
    }

    /**
     * ModelHelper runs once before and once after the base save, whereas delete and load call the
     * base method first and ModelHelper afterwards.
     */
    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase database) {
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    @Nullable
    @Getter(Zone.MEMBER_GEOMETRY)
    public ArrayList<Geometry> getGeometry() {
        return geometry;
    }

    @Nullable
    @Getter(Zone.MEMBER_LABEL)
    public String getLabel() {
        return label;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfZone();
    }

    @Nullable
    @Getter(Zone.MEMBER_TYPE)
    public String getType() {
        return type;
    }

    @Getter(Zone.MEMBER_ZINDEX)
    public int getZIndex() {
        return zIndex;
    }

    @Setter(Zone.MEMBER_GEOMETRY)
    public void setGeometry(@Nullable ArrayList<Geometry> geometry) {
        this.geometry = geometry;
    }

    @Setter(Zone.MEMBER_LABEL)
    public void setLabel(@Nullable String label) {
        this.label = label;
    }

    @Setter(Zone.MEMBER_TYPE)
    public void setType(@Nullable String type) {
        this.type = type;
    }

    @Setter(Zone.MEMBER_ZINDEX)
    public void setZIndex(@Nullable int zIndex) {
        this.zIndex = zIndex;
    }
}
