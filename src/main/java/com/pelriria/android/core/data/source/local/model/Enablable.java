/*
 * Holds a nullable enabled flag that Gson reads and writes under the key "enabled". It is meant to
 * be subclassed.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Enablable {
	protected static final String MEMBER_ENABLED = "enabled";

	@Nullable
	@Expose
	@SerializedName(MEMBER_ENABLED)
	protected Boolean mEnabled;

	public Enablable() {
	}

	public Enablable(@Nullable final Boolean enabled) {
		mEnabled = enabled;
	}

	@Override
	public boolean equals(@Nullable final Object o) {
		if (o == null || !(o instanceof Enablable)) {
			return false;
		}

		final Enablable me = (Enablable) o;

		// The first test covers two null flags; when the flags differ in identity, Boolean.equals
		// decides.
		return mEnabled == me.mEnabled
				|| (mEnabled != null && mEnabled.equals(me.mEnabled));
	}

	@Nullable
	public Boolean getEnabled() {
		// An unset flag reads as false, so callers see false for both null and FALSE.
		return mEnabled == null ? false : mEnabled;
	}

	public void setEnabled(@Nullable final Boolean enabled) {
		mEnabled = enabled;
	}
}
