/*
 * Extends AbsDetail with one nullable Price read from and written to the JSON "pass" key; nothing
 * here checks it or derives anything from it.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ParkingDetail
    extends AbsDetail {

    protected static final String MEMBER_PASS = "pass";

    @Expose
    @SerializedName(MEMBER_PASS)
    @Nullable
    protected Price mPass;

    @Nullable
    public Price getPass() {
        return mPass;
    }

    public void setPass(@Nullable final Price pPass) {
        this.mPass = pPass;
    }
}
