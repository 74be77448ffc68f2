/*
 * Parking price detail: everything from AbsDetail plus a pass price read from the pass JSON key,
 * which stays null when the key is absent.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ParkingDetail extends AbsDetail {
    protected static final String MEMBER_PASS = "pass";

    @SerializedName(MEMBER_PASS)
    @Expose
    @Nullable
    protected Price mPass;

    @Nullable
    public Price getPass() {
        return this.mPass;
    }

    public void setPass(@Nullable Price aPass) {
        this.mPass = aPass;
    }

}
