/*
 * Wraps one optional enabled flag, bound by Gson to the "enabled" key, with equality based on that
 * flag and a getter that reads an absent flag as false.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Enablable implements Serializable {
    /* JSON Members */

    protected static final String MEMBER_ENABLED = "enabled";

    @Expose
    @SerializedName(MEMBER_ENABLED)
    @Nullable
    protected Boolean mEnabled;

    public Enablable() {

    }

    public Enablable(@Nullable final Boolean enabled) {
        mEnabled = enabled;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        // Compares the raw field: two nulls match through ==, otherwise Boolean.equals decides. So
        // an instance holding null and one holding false are unequal here, even though getEnabled
        // returns false for both.
        return o != null &&
                o instanceof Enablable &&
                (
                        mEnabled == ((Enablable) o).mEnabled ||
                        (mEnabled != null && mEnabled.equals(((Enablable) o).mEnabled))
                );
    }

    @Nullable
    public Boolean getEnabled() {
        return mEnabled == null ? false : mEnabled;
    }

    public void setEnabled(@Nullable final Boolean enabled) {
        mEnabled = enabled;
    }
}
