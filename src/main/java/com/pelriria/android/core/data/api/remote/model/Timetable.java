/*
 * Carries an opening and a closing number as two nullable integers mapped by Gson from the keys
 * "opening" and "closing". The class only stores and returns them and does no range check or
 * ordering check between the two.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Timetable {

    protected static final String MEMBER_OPENING = "opening";
    protected static final String MEMBER_CLOSING = "closing";

    @Expose
    @SerializedName(MEMBER_OPENING)
    @Nullable
    protected Integer mOpening;
    @Expose
    @SerializedName(MEMBER_CLOSING)
    @Nullable
    protected Integer mClosing;

    @Nullable
    public Integer getClosing() {
        return mClosing;
    }

    @Nullable
    public Integer getOpening() {
        return mOpening;
    }

    public void setClosing(@Nullable final Integer pClosing) {
        mClosing = pClosing;
    }

    public void setOpening(@Nullable final Integer pOpening) {
        mOpening = pOpening;
    }
}
