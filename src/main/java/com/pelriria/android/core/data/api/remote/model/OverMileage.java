/*
 * Pairs a mileage distance with a price for over-mileage in the remote API; both parts are
 * optional plain fields, and the class is Serializable.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The class {@code OverMileage} defines a over mileage of the remote API.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class OverMileage implements Serializable {

  static protected final String MEMBER_MILEAGE = "mileage";
  static protected final String MEMBER_PRICE = "price";

  @SerializedName(MEMBER_MILEAGE)
  @Expose
  @Nullable
  protected Distance mMileage;

  // Both fields stay null until they are set or filled from the "mileage" and "price" keys.
  @SerializedName(MEMBER_PRICE)
  @Expose
  @Nullable
  protected Price mPrice;

  /**
   * Default constructor.
   */
  public OverMileage() {
    super();
  }

  @Nullable
  public Distance getMileage() {
    return mMileage;
  }

  @Nullable
  public Price getPrice() {
    return mPrice;
  }

  public void setMileage(@Nullable final Distance pMileage) {
    mMileage = pMileage;
  }

  public void setPrice(@Nullable final Price pPrice) {
    mPrice = pPrice;
  }

}
