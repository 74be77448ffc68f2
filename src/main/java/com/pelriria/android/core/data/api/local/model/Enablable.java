/*
 * Holds a nullable enabled flag that Gson reads and writes under the JSON key "enabled", because
 * the field is marked with @Expose. The getter turns an unset flag into false. equals compares
 * only this flag, and it tells an unset flag apart from an explicit false.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Enablable
{
  //============================================================
  //============================================================
  // [STATIC] Fields
  //============================================================
  protected static final String MEMBER_ENABLED = "enabled";

  //============================================================
  //============================================================
  // [MEMBER] Fields
  //============================================================
  @SerializedName(MEMBER_ENABLED)
  @Expose
  @Nullable
  protected Boolean mEnabled;

  //============================================================
  //============================================================
  // [MEMBER] Methods
  //============================================================
  //=====================================================================================
  //=====================================================================================
  // Override(s)
  //=====================================================================================
  //-------------------------------------------------
  // Object
  //-------------------------------------------------
  @Override
  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  public boolean equals(@Nullable final Object pObject)
  {
    // Starts as false, so null and any object that is not an Enablable are never equal.
    boolean r = false;

    if(pObject != null && pObject instanceof Enablable)
    {
      final Enablable otherEnable = (Enablable) pObject;

      // The first test covers both flags being null or being the same Boolean instance, and equals
      // covers equal but separate instances; an unset flag against Boolean.FALSE gives false here,
      // even though getEnabled returns false for both.
      r |= (mEnabled == otherEnable.mEnabled) ||
           (mEnabled != null && mEnabled.equals(otherEnable.mEnabled));
    }

    return r;
  }

  //=====================================================================================
  //=====================================================================================
  // Method(s)
  //=====================================================================================
  @Nullable
  public Boolean getEnabled()
  {
    // An unset flag reads as false, so this getter returns false or true and never null.
    return (mEnabled == null) ? false:(mEnabled);
  }

  /**
   * Accepts null, which leaves the flag unset for Gson and makes getEnabled report false.
   */
  public void setEnabled(@Nullable final Boolean pValue)
  {
    mEnabled = pValue;
  }

  //=====================================================================================
  //=====================================================================================
  // Constructor(s)
  //=====================================================================================
  public Enablable() { }

  /**
   * Takes the flag as given, null included.
   */
  public Enablable(final Boolean pEnabled)
  {
    mEnabled = pEnabled;
  }
}
