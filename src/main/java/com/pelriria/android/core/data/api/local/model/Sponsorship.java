/*
 * Holds sponsorship settings read from JSON: an enabled flag, a fixed price and a percentage. Each
 * field is a nullable wrapper, so a key missing from the input stays null. The member-name
 * constants serve both as the JSON keys and as the names that pair the annotated getters with
 * their setters.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Sponsorship {
  protected static final String MEMBER_ENABLED = "enabled";
  protected static final String MEMBER_VALUE_FIXED = "fixed";
  protected static final String MEMBER_VALUE_PERCENTAGE = "percentage";

  @Expose @SerializedName(MEMBER_ENABLED) @Nullable protected Boolean mEnabled;

  @Expose @SerializedName(MEMBER_VALUE_FIXED) @Nullable protected Price fixed;

  @Expose @SerializedName(MEMBER_VALUE_PERCENTAGE) @Nullable protected Integer percentage;

  @Getter(Sponsorship.MEMBER_VALUE_FIXED)
  @Nullable
  public Price getFixed() {
    return this.fixed;
  }

  @Getter(Sponsorship.MEMBER_VALUE_PERCENTAGE)
  @Nullable
  public Integer getPercentage() {
    return this.percentage;
  }

  /**
   * Returns a Boolean rather than a boolean, so callers have to check for null before unboxing.
   */
  @Nullable
  public Boolean isEnabled() {
    return mEnabled;
  }

  public void setEnabled(@Nullable final Boolean pEnabled) {
    mEnabled = pEnabled;
  }

  @Setter(Sponsorship.MEMBER_VALUE_FIXED)
  public void setFixed(@Nullable final Price fixed) {
    this.fixed = fixed;
  }

  @Setter(Sponsorship.MEMBER_VALUE_PERCENTAGE)
  public void setPercentage(@Nullable final Integer percentage) {
    this.percentage = percentage;
  }
}
