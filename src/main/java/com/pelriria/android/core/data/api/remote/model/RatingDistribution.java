/*
 * Gson model of a breakdown whose JSON object uses the keys "1" to "5", each mapped to a nullable
 * Integer with a plain getter and setter.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class RatingDistribution {
    protected static final String               MEMBER_1        = "1";
    protected static final String               MEMBER_2        = "2";
    protected static final String               MEMBER_3        = "3";
    protected static final String               MEMBER_4        = "4";
    protected static final String               MEMBER_5        = "5";

    /**
     * A key missing from the JSON leaves its field null rather than 0, so any sum over get1 to
     * get5 must handle null.
     */
    @Expose
    @SerializedName(MEMBER_1)
    @Nullable
    protected Integer m1;

    @Expose
    @SerializedName(MEMBER_2)
    @Nullable
    protected Integer m2;

    @Expose
    @SerializedName(MEMBER_3)
    @Nullable
    protected Integer m3;

    @Expose
    @SerializedName(MEMBER_4)
    @Nullable
    protected Integer m4;

    @Expose
    @SerializedName(MEMBER_5)
    @Nullable
    protected Integer m5;

    public RatingDistribution() {
    }

    @Nullable
    public Integer get1() {
        return m1;
    }

    @Nullable
    public Integer get2() {
        return m2;
    }

    @Nullable
    public Integer get3() {
        return m3;
    }

    @Nullable
    public Integer get4() {
        return m4;
    }

    @Nullable
    public Integer get5() {
        return m5;
    }

    public void set1(@Nullable final Integer p1) {
        m1 = p1;
    }

    public void set2(@Nullable final Integer p2) {
        m2 = p2;
    }

    public void set3(@Nullable final Integer p3) {
        m3 = p3;
    }

    public void set4(@Nullable final Integer p4) {
        m4 = p4;
    }

    public void set5(@Nullable final Integer p5) {
        m5 = p5;
    }
}
