/*
 * Holds an opening and a closing value as nullable Integers mapped from the "opening" and
 * "closing" JSON keys. Either one is null when its key is absent. The accessors store and return
 * the values as given, and nothing checks that opening comes before closing.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Timetable
{
    // region constants

    protected static final String MEMBER_CLOSING = "closing";
    protected static final String MEMBER_OPENING = "opening";

    // endregion constants

    @Expose
    @SerializedName(MEMBER_CLOSING)
    @Nullable
    protected Integer mClosing;
    @Expose
    @SerializedName(MEMBER_OPENING)
    @Nullable
    protected Integer mOpening;

    // region accessors

    @Nullable
    public Integer getClosing()
    {
        return mClosing;
    }

    @Nullable
    public Integer getOpening()
    {
        return mOpening;
    }

    // endregion accessors

    // region modifiers

    public void setClosing(@Nullable Integer closing)
    {
        mClosing = closing;
    }

    public void setOpening(@Nullable Integer opening)
    {
        mOpening = opening;
    }

    // endregion modifiers
}
