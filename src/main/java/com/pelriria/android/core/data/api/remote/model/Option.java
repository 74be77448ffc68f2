/*
 * Abstract base for priced options of the remote API. It holds identity, text, picture and
 * attachment media, quantity bounds, unit and total prices, deposit, fees, commission and a
 * free-form additional data string, and every field is mapped with @SerializedName and @Expose.
 * Getters return the stored values, except the quantity bounds, which fill in defaults. The fee
 * list is created by the constructor, so a new option starts with a non-null list.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.data.api.remote.common.adapter.RawJsonAdapter;

import java.util.ArrayList;

/**
 * The class {@code Option} defines a option of the remote API.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class Option {

  // String values defined for the type field; nothing in this class checks mType against them.
  static public final String TYPE_EQUIPMENT = "equipment";
  static public final String TYPE_INSURANCE = "insurance";
  static public final String TYPE_MILEAGE = "mileage";
  static public final String TYPE_SERVICE = "service";
  static public final String TYPE_OTHER = "other";

  static protected final String MEMBER_CODE = "code";
  static protected final String MEMBER_NAME = "name";
  static protected final String MEMBER_DESCRIPTION = "description";
  static protected final String MEMBER_PICTURE = "picture";
  static protected final String MEMBER_ATTACHMENT = "attachment";
  static protected final String MEMBER_TYPE = "type";
  static protected final String MEMBER_MIN_QUANTITY = "minQuantity";
  static protected final String MEMBER_MAX_QUANTITY = "maxQuantity";
  static protected final String MEMBER_QUANTITY = "quantity";
  // mPrice reads and writes the JSON key "unitPrice", not "price".
  static protected final String MEMBER_PRICE = "unitPrice";
  static protected final String MEMBER_TOTAL = "total";
  static protected final String MEMBER_WARNING = "warning";
  static protected final String MEMBER_INFORMATION = "information";
  // mHighlight maps to the key "highlighted".
  static protected final String MEMBER_HIGHLIGHT = "highlighted";
  protected static final String MEMBER_ADDITIONAL_DATA = "additionalData";
  protected static final String MEMBER_SERVICE_FEES = "serviceFees";
  protected static final String MEMBER_COMMISSION = "commission";
  protected static final String MEMBER_DEPOSIT = "deposit";

  @SerializedName(MEMBER_CODE)
  @Expose
  @Nullable
  protected String mCode;

  @SerializedName(MEMBER_NAME)
  @Expose
  @Nullable
  protected String mName;

  @SerializedName(MEMBER_DESCRIPTION)
  @Expose
  @Nullable
  protected String mDescription;

  @SerializedName(MEMBER_PICTURE)
  @Expose
  @Nullable
  protected Media mPicture;

  @SerializedName(MEMBER_ATTACHMENT)
  @Expose
  @Nullable
  protected Media mAttachment;

  @SerializedName(MEMBER_TYPE)
  @Expose
  @Nullable
  protected String mType;

  @SerializedName(MEMBER_MIN_QUANTITY)
  @Expose
  @Nullable
  protected Integer mMinQuantity;

  @SerializedName(MEMBER_MAX_QUANTITY)
  @Expose
  @Nullable
  protected Integer mMaxQuantity;

  @SerializedName(MEMBER_QUANTITY)
  @Expose
  @Nullable
  protected Integer mQuantity;

  @SerializedName(MEMBER_PRICE)
  @Expose
  @Nullable
  protected Price mPrice;

  @SerializedName(MEMBER_TOTAL)
  @Expose
  @Nullable
  protected Price mTotal;

  @SerializedName(MEMBER_WARNING)
  @Expose
  @Nullable
  protected String mWarning;

  @SerializedName(MEMBER_INFORMATION)
  @Expose
  @Nullable
  protected String mInformation;

  @SerializedName(MEMBER_HIGHLIGHT)
  @Expose
  @Nullable
  protected Boolean mHighlight;

  @SerializedName(MEMBER_DEPOSIT)
  @Expose
  @Nullable
  protected Price mDeposit;

  // Read and written through RawJsonAdapter instead of Gson's default string handling, and held
  // here as a String.
  @SerializedName(MEMBER_ADDITIONAL_DATA)
  @Expose
  @JsonAdapter(RawJsonAdapter.class)
  @Nullable
  protected String mAdditionalData;

  // Unlike the other fields, this one is not marked @Nullable; the constructor gives it an empty
  // list.
  @SerializedName(MEMBER_SERVICE_FEES)
  @Expose
  protected ArrayList<Fee> mFees;

  @SerializedName(MEMBER_COMMISSION)
  @Expose
  @Nullable
  protected Integer mCommission;

  /**
   * Default constructor.
   */
  public Option() {
    // Starts the fee list empty, so getFees has a list to return on a new option.
    mFees = new ArrayList<>();
  }

  @Nullable
  public String getAdditionalData() {
    return mAdditionalData;
  }

  @Nullable
  public Media getAttachment() {
    return mAttachment;
  }

  @Nullable
  public String getCode() {
    return mCode;
  }

  @Nullable
  public Integer getCommission() {
    return mCommission;
  }

  @Nullable
  public Price getDeposit() {
    return mDeposit;
  }

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public ArrayList<Fee> getFees() {
    // Returns the stored list itself, so changes the caller makes to it show up in this option.
    return mFees;
  }

  @Nullable
  public Boolean getHighlight() {
    return mHighlight;
  }

  @Nullable
  public String getInformation() {
    return mInformation;
  }

  @Nullable
  public Integer getMaxQuantity() {
    // An absent maximum reads as 1. With maxQuantity missing from the data, getMaxQuantity() gives
    // 1 and getMinQuantity() gives 0, so the range is 0 to 1, and neither getter returns null.
    return mMaxQuantity == null ? 1 : mMaxQuantity;
  }

  @Nullable
  public Integer getMinQuantity() {
    // An absent minimum reads as 0.
    return mMinQuantity == null ? 0 : mMinQuantity;
  }

  @Nullable
  public String getName() {
    return mName;
  }

  @Nullable
  public Media getPicture() {
    return mPicture;
  }

  @Nullable
  public Price getPrice() {
    return mPrice;
  }

  @Nullable
  public Integer getQuantity() {
    return mQuantity;
  }

  @Nullable
  public Price getTotal() {
    return mTotal;
  }

  @Nullable
  public String getType() {
    return mType;
  }

  @Nullable
  public String getWarning() {
    return mWarning;
  }

  public void setAdditionalData(@Nullable final String pAdditionalData) {
    mAdditionalData = pAdditionalData;
  }

  public void setAttachment(@Nullable final Media pAttachment) {
    mAttachment = pAttachment;
  }

  public void setCode(@Nullable final String pCode) {
    mCode = pCode;
  }

  public void setCommission(@Nullable final Integer pCommission) {
    mCommission = pCommission;
  }

  public void setDeposit(@Nullable final Price pDeposit) {
    mDeposit = pDeposit;
  }

  public void setDescription(@Nullable final String pDescription) {
    mDescription = pDescription;
  }

  public void setFees(@NonNull ArrayList<Fee> pFees) {
    // Stores the given list by reference, replacing the one made by the constructor.
    mFees = pFees;
  }

  public void setHighlight(@Nullable final Boolean pHighlight) {
    mHighlight = pHighlight;
  }

  public void setInformation(@Nullable final String pInformation) {
    mInformation = pInformation;
  }

  public void setMaxQuantity(@Nullable final Integer pMaxQuantity) {
    // Passing null brings back the default of 1 from getMaxQuantity.
    mMaxQuantity = pMaxQuantity;
  }

  public void setMinQuantity(@Nullable final Integer pMinQuantity) {
    // Passing null brings back the default of 0 from getMinQuantity.
    mMinQuantity = pMinQuantity;
  }

  public void setName(@Nullable final String pName) {
    mName = pName;
  }

  public void setPicture(@Nullable final Media pPicture) {
    mPicture = pPicture;
  }

  public void setPrice(@Nullable final Price pPrice) {
    mPrice = pPrice;
  }

  public void setQuantity(@Nullable final Integer pQuantity) {
    mQuantity = pQuantity;
  }

  public void setTotal(@Nullable final Price pTotal) {
    mTotal = pTotal;
  }

  public void setType(@Nullable final String pType) {
    mType = pType;
  }

  public void setWarning(@Nullable final String pWarning) {
    mWarning = pWarning;
  }

  @Override
  public String toString() {
    // Falls back to an empty string when there is no name, so it never returns null.
    return mName != null ? mName : "";
  }
}
