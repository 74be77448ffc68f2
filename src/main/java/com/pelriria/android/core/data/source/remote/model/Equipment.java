/*
 * Describes one piece of equipment read from JSON, with a name, a picture and a highlight flag.
 * getHighlight turns a missing flag into false, and the static isHighlighted wraps that for an
 * Equipment that may be null.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Equipment {
    /* JSON Members */

    protected static final String MEMBER_HIGHLIGHT = "highlight";
    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_PICTURE = "picture";

    @Expose
    @SerializedName(MEMBER_HIGHLIGHT)
    @Nullable
    protected Boolean mHighlight;

    @Expose
    @SerializedName(MEMBER_NAME)
    @Nullable
    protected String mName;

    @Expose
    @SerializedName(MEMBER_PICTURE)
    @Nullable
    protected Media mPicture;

    /**
     * Returns false for a null argument; otherwise it is true only when the stored flag is TRUE,
     * since getHighlight never yields null.
     */
    public static boolean isHighlighted(@Nullable final Equipment self) {
        return self != null && Boolean.TRUE.equals(self.getHighlight());
    }

    @Nullable
    public Boolean getHighlight() {
        // Null maps to false, so this getter never actually returns null despite its annotation.
        return mHighlight == null ? false : mHighlight;
    }

    @Nullable
    public String getName() {
        return mName;
    }

    @Nullable
    public Media getPicture() {
        return mPicture;
    }

    public void setHighlight(@Nullable final Boolean highlight) {
        mHighlight = highlight;
    }

    public void setName(@Nullable final String name) {
        mName = name;
    }

    public void setPicture(@Nullable final Media picture) {
        mPicture = picture;
    }
}
