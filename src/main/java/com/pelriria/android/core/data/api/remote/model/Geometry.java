/*
 * Gson model pairing a geometry type string with its coordinates, which are kept as a String and
 * pass through RawJsonAdapter instead of Gson's default string handling.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.data.api.remote.common.adapter.RawJsonAdapter;

public class Geometry {
    public static final String MEMBER_COORDINATES = "coordinates";
    public static final String MEMBER_TYPE = "type";

    /**
     * Uses the same RawJsonAdapter as Invoice's additional data; the getter and setter pass the
     * String through unchanged.
     */
    @Expose
    @SerializedName(MEMBER_COORDINATES)
    @JsonAdapter(RawJsonAdapter.class)
    protected @Nullable String mCoordinates;

    @Expose
    @SerializedName(MEMBER_TYPE)
    protected @Nullable String  mType;

    public @Nullable String getCoordinates() {
        return mCoordinates;
    }

    public @Nullable String getType() {
        return mType;
    }

    public void setCoordinates(final @Nullable String pCoordinates) {
        mCoordinates = pCoordinates ;
    }

    public void setType(final @Nullable String pType) {
        mType = pType ;
    }
}
