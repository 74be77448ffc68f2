/*
 * Serializable model of one named tax rate, bound to the "name" and "rate" JSON keys.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarsharingTax implements Serializable {

    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_RATE = "rate";

    @SerializedName(MEMBER_NAME)
    @Expose
    @Nullable
    protected String mName;

    /**
     * Held as Number, so read it through intValue() or doubleValue() rather than casting it to a
     * specific boxed type.
     */
    @SerializedName(MEMBER_RATE)
    @Expose
    @Nullable
    protected Number mRate;

    @Nullable
    public String getName() {
        return mName;
    }

    @Nullable
    public Number getRate() {
        return mRate;
    }

    public void setName(@Nullable String name) {
        this.mName = name;
    }

    public void setRate(@Nullable Number rate) {
        this.mRate = rate;
    }

    @Override
    public String toString() {
        // A tax with no name prints as an empty string rather than "null".
        return (mName != null ? mName : "");
    }

}
