/*
 * Serializable Gson model carrying one optional enabled flag, with equality based on that flag's
 * value.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Enablable implements Serializable {
    protected static final String MEMBER_ENABLED = "enabled";

    @Expose
    @SerializedName(MEMBER_ENABLED)
    protected @Nullable Boolean mEnabled;

    public Enablable() {

    }

    public Enablable(final Boolean pEnabled) {
        mEnabled = pEnabled;
    }

    /**
     * Equal when the other object is an Enablable whose flag is the same reference or is equal by
     * value; two unset flags are equal, but an unset flag does not equal false.
     */
    @Override
    public boolean equals(final @Nullable Object pObject) {
        return pObject != null
                && pObject instanceof Enablable
                && ((mEnabled == ((Enablable) pObject).mEnabled)
                || (mEnabled != null && mEnabled.equals(((Enablable) pObject).mEnabled)));
    }

    /**
     * Unset reads as false, so callers of the getter can't tell null from false even though equals
     * can.
     */
    public @Nullable Boolean getEnabled() {
        return mEnabled == null ? false : mEnabled;
    }

    public void setEnabled(final @Nullable Boolean pValue) {
        mEnabled = pValue;
    }
}
