/*
 * Describes one map zone read from JSON: a list of Geometry parts, a label, a type string and a
 * stacking index, all reached through plain getters and setters. Two public constants hold
 * drop-off strings.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Zone {

    public static final String DROPOFF_AUTHORIZED = "dropoff-authorized";
    public static final String DROPOFF_FORBIDDEN  = "dropoff-forbidden";

    protected static final String MEMBER_GEOMETRY = "geometry";
    protected static final String MEMBER_LABEL    = "label";
    protected static final String MEMBER_TYPE     = "type";
    protected static final String MEMBER_ZINDEX   = "zIndex";

    @Expose
    @SerializedName(MEMBER_GEOMETRY)
    @Nullable
    protected ArrayList<Geometry> geometry;
    @Expose
    @SerializedName(MEMBER_LABEL)
    @Nullable
    protected String label;
    @Expose
    @SerializedName(MEMBER_TYPE)
    @Nullable
    protected String type;
    /**
     * zIndex is a primitive, so a JSON object without zIndex leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName(MEMBER_ZINDEX)
    protected int zIndex;

    /**
     * Returns the stored list itself, so changes made by a caller show up in this Zone.
     */
    @Nullable
    public ArrayList<Geometry> getGeometry() {
        return geometry;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    @Nullable
    public String getType() {
        return type;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setGeometry(@Nullable final ArrayList<Geometry> geometry) {
        this.geometry = geometry;
    }

    public void setLabel(@Nullable final String label) {
        this.label = label;
    }

    public void setType(@Nullable final String type) {
        this.type = type;
    }

    public void setZIndex(@Nullable final int zIndex) {
        this.zIndex = zIndex;
    }
}
