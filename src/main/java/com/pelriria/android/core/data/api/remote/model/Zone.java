/*
 * Describes a labelled map zone of a given type that has a stacking order and a list of
 * geometries, all mapped by Gson from the keys in the MEMBER_ constants. These fields carry no m
 * prefix. The JSON names come only from @SerializedName, so renaming a field does not change the
 * wire format.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Zone {

    /**
     * String values defined next to the type field; the class itself never compares type against
     * them.
     */
    public static final String DROPOFF_AUTHORIZED = "dropoff-authorized";
    public static final String DROPOFF_FORBIDDEN  = "dropoff-forbidden";

    protected static final String MEMBER_LABEL    = "label";
    protected static final String MEMBER_TYPE     = "type";
    protected static final String MEMBER_ZINDEX   = "zIndex";
    protected static final String MEMBER_GEOMETRY = "geometry";

    @SerializedName(MEMBER_LABEL)
    @Expose
    @Nullable
    protected String                label;

    @SerializedName(MEMBER_TYPE)
    @Expose
    @Nullable
    protected String                type;

    @SerializedName(MEMBER_ZINDEX)
    @Expose
    protected int                zIndex;

    @SerializedName(MEMBER_GEOMETRY)
    @Expose
    @Nullable
    protected ArrayList<Geometry> geometry;

    @Nullable
    public ArrayList<Geometry> getGeometry() {
        // Returns the stored list itself, not a copy.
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

    public void setGeometry(@Nullable final ArrayList<Geometry> pGeometry) {
        geometry = pGeometry;
    }

    public void setLabel(@Nullable final String pLabel) {
        label = pLabel;
    }

    public void setType(@Nullable final String pType) {
        type = pType;
    }

    /**
     * The parameter is a primitive int, so an Integer argument is unboxed at the call site and a
     * null one would throw NullPointerException there.
     */
    public void setZIndex(@Nullable final int pZIndex) {
        zIndex = pZIndex;
    }
}
