/*
 * Holds an operating system name and its optional parameters as given by the remote API; it is
 * Serializable, like OperatingSystemParams, so both can pass through Java serialization.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class OperatingSystem implements Serializable {
  static protected final String MEMBER_NAME = "name";
  static protected final String MEMBER_PARAMS = "params";

  @SerializedName(MEMBER_NAME)
  @Expose
  @Nullable
  protected String mName;
  /**
   * Nested object under the "params" key; it stays null when absent.
   */
  @SerializedName(MEMBER_PARAMS)
  @Expose
  @Nullable
  protected OperatingSystemParams mParams;

  @Nullable
  public String getName() {
    return mName;
  }

  @Nullable
  public OperatingSystemParams getParams() {
    return mParams;
  }

  public void setName(@Nullable String name) {
    mName = name;
  }

  public void setParams(@Nullable OperatingSystemParams params) {
    mParams = params;
  }

}
