/*
 * Holds a geometry from JSON as a type string plus its coordinates kept as a String. Getters and
 * setters pass both values through unchanged.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter;

public class Geometry {
    /* JSON Members */

    public static final String MEMBER_COORDINATES = "coordinates";
    public static final String MEMBER_TYPE = "type";

    /**
     * Read through RawJsonAdapter instead of Gson's default string handling. This class never
     * parses the value, so code that needs the numbers must parse getCoordinates() itself.
     */
    @Expose
    @SerializedName(MEMBER_COORDINATES)
    @JsonAdapter(RawJsonAdapter.class)
    @Nullable
    protected String mCoordinates;

    @Expose
    @SerializedName(MEMBER_TYPE)
    @Nullable
    protected String mType;

    @Nullable
    public String getCoordinates() {
        return mCoordinates;
    }

    @Nullable
    public String getType() {
        return mType;
    }

    public void setCoordinates(@Nullable final String coordinates) {
        mCoordinates = coordinates;
    }

    public void setType(@Nullable final String type) {
        mType = type;
    }
}
