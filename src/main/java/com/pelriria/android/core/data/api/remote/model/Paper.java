/*
 * Describes a paper of the remote API by issuing country, expiry date and number, with two Media
 * objects for its recto and verso images.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class {@code Paper} defines a paper of the remote API.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class Paper {

  // The country, expiry and number keys are public, while the recto and verso keys stay protected.
  static public final String MEMBER_COUNTRY = "country";
  static public final String MEMBER_EXPIRY = "expiry";
  static public final String MEMBER_NUMBER = "number";
  static protected final String MEMBER_RECTO = "recto";
  static protected final String MEMBER_VERSO = "verso";

  @SerializedName(MEMBER_COUNTRY)
  @Expose
  @Nullable
  protected String mCountry;

  @SerializedName(MEMBER_EXPIRY)
  @Expose
  @Nullable
  protected java.util.Date mExpiry;

  @SerializedName(MEMBER_NUMBER)
  @Expose
  @Nullable
  protected String mNumber;

  // Recto and verso are full Media objects, so each can carry a pending local file and go through
  // Media's upload checks such as isUploaded and needUpload.
  @SerializedName(MEMBER_RECTO)
  @Expose
  @Nullable
  protected Media mRecto;

  @SerializedName(MEMBER_VERSO)
  @Expose
  @Nullable
  protected Media mVerso;

  /**
   * Default constructor.
   */
  public Paper() {
  }

  @Nullable
  public String getCountry() {
    return mCountry;
  }

  @Nullable
  public java.util.Date getExpiry() {
    return mExpiry;
  }

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  @Nullable
  public Media getRecto() {
    return mRecto;
  }

  @Nullable
  public Media getVerso() {
    return mVerso;
  }

  public void setCountry(@Nullable final String pCountry) {
    mCountry = pCountry;
  }

  public void setExpiry(@Nullable final java.util.Date pExpiry) {
    mExpiry = pExpiry;
  }

  public void setNumber(@Nullable final String pNumber) {
    mNumber = pNumber;
  }

  public void setRecto(@Nullable final Media pRecto) {
    mRecto = pRecto;
  }

  public void setVerso(@Nullable final Media pVerso) {
    mVerso = pVerso;
  }
}
