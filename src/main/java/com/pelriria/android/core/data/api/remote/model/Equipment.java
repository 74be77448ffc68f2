/*
 * Gson model for an equipment item with a name, a picture and a highlight flag; the getter turns
 * an absent highlight flag into false.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Equipment {
    protected static final String MEMBER_HIGHLIGHT = "highlight";
    protected static final String MEMBER_NAME     = "name";
    protected static final String MEMBER_PICTURE = "picture";

    @Expose
    @SerializedName(MEMBER_HIGHLIGHT)
    protected @Nullable Boolean mHighlight;
    @Expose
    @SerializedName(MEMBER_NAME)
    protected @Nullable String mName;
    @Expose
    @SerializedName(MEMBER_PICTURE)
    protected @Nullable Media  mPicture;

    /**
     * Safe to call with null: returns false for a null item, otherwise true only when the
     * highlight flag is true.
     */
    public static boolean isHighlighted(final @Nullable Equipment pEquipment) {
        return pEquipment != null
                && Boolean.TRUE.equals(pEquipment.getHighlight());
    }

    /**
     * A missing highlight key leaves mHighlight null, which reads as false here.
     */
    public @Nullable Boolean getHighlight() {
        return mHighlight == null ? false : mHighlight;
    }

    public @Nullable String getName() {
        return mName;
    }

    public @Nullable Media getPicture() {
        return mPicture;
    }

    public void setHighlight(final @Nullable Boolean pHighlight) {
        mHighlight = pHighlight;
    }

    public void setName(final @Nullable String pName) {
        mName = pName;
    }

    public void setPicture(final @Nullable Media pPicture) {
        mPicture = pPicture;
    }
}
