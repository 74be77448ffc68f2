/*
 * Holds one coupon row for Orma: the validity window, quota, discount value, owning model id,
 * fleets, code, message and a stored status string. findStatus derives a status from the dates and
 * quota, and isAvailable reads the stored status field. The fields are exposed through accessors
 * whose @Getter and @Setter keys come from the MEMBER_ constants. Save, load and delete cascade
 * through ModelHelper around the UniqueModel calls.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.api.annotation.ModelClass;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Equality requires both UniqueModel's comparison and ModelHelper's.
 */
@ModelClass
@Table
public final class Coupon extends UniqueModel {

  /**
   * ```<br/>
   * if (quota == null || quota <= 0)  -> STATUS_USED<br/>
   * if (now > validityTo)             -> STATUS_EXPIRED<br/>
   * if (now < validityFrom)           -> STATUS_SOON<br/>
   * otherwise                         -> STATUS_AVAILABLE<br/>
   * ```
   */
  public static final String STATUS_AVAILABLE = "status_available";
  /**
   * isAvailable treats SOON the same as AVAILABLE.
   */
  public static final String STATUS_SOON = "status_soon";
  public static final String STATUS_EXPIRED = "status_expired";
  public static final String STATUS_USED = "status_used";
  protected static final String MEMBER_CODE = "code";
  protected static final String MEMBER_MESSAGE = "message";
  protected static final String MEMBER_DESCRIPTION = "description";
  protected static final String MEMBER_VALIDITY_FROM = "validityFrom";
  protected static final String MEMBER_VALIDITY_TO = "validityTo";
  protected static final String MEMBER_QUOTA = "quota";
  protected static final String MEMBER_VALUE_PERCENTAGE = "percentage";
  protected static final String MEMBER_VALUE_FIXED = "fixed";
  protected static final String MEMBER_MODEL_ID = "modelId";
  protected static final String MEMBER_FLEETS = "fleets";
  protected static final String MEMBER_STATUS = "status";

  @Nullable
  @Column
  protected String description;

  @Nullable
  @Column
  protected java.util.Date validityFrom;

  @Nullable
  @Column
  protected java.util.Date validityTo;

  @Nullable
  @Column
  protected Integer quota;

  @Nullable
  @Column
  protected Integer percentage;

  @Nullable
  @Column
  protected Price fixed;

  /**
   * Indexed column, so lookups by modelId can use the index.
   */
  @Column(indexed = true)
  protected String modelId;

  @Nullable
  @Column
  protected List<String> fleets;

  @Column
  protected String status;

  @Column
  protected String code;

  @Nullable
  @Column
  protected String message;

  /**
   * now is read once per call, so the same arguments can give a different answer later. The
   * boundaries count as available: now equal to validityTo is not after it, and now equal to
   * validityFrom is not before it.
   */
  @NotNull
  public static String findStatus(@Nullable final java.util.Date validityFrom, @Nullable final java.util.Date validityTo, @Nullable final Integer quota) {
    final java.util.Date now = new java.util.Date();

    // A null quota alone also gives USED, whatever the dates are.
    if (quota == null && validityFrom == null && validityTo == null) {
      return Coupon.STATUS_USED;
    }

    // Quota is checked before the dates, so quota 0 with validityTo in the past gives USED, not
    // EXPIRED.
    if (quota == null || quota <= 0) {
      return Coupon.STATUS_USED;
    }

    // Expiry is checked before SOON. With quota 5, validityTo yesterday and validityFrom tomorrow,
    // the result is EXPIRED.
    if (validityTo != null && now.after(validityTo)) {
      return Coupon.STATUS_EXPIRED;
    }

    if (validityFrom != null && now.before(validityFrom)) {
      return Coupon.STATUS_SOON;
    }

    // With quota 5, validityFrom yesterday and no validityTo, the result is AVAILABLE. With quota
    // 5 and both dates null, every check is skipped and the final return also gives AVAILABLE.
    if (validityFrom != null && !now.before(validityFrom)) {
      return Coupon.STATUS_AVAILABLE;
    }

    if (validityTo != null && !now.after(validityTo)) {
      return Coupon.STATUS_AVAILABLE;
    }

    return Coupon.STATUS_AVAILABLE;
  }

  @Override
  protected void onDeleteCascade(@NonNull OrmaDatabase orma) {
    super.onDeleteCascade(orma);
    ModelHelper.onDeleteCascade(orma, this);
  }

  @Override
  protected void onLoadCascade(@NonNull OrmaDatabase orma) {
    super.onLoadCascade(orma);
    ModelHelper.onLoadCascade(orma, this);
  }

  /**
   * The pre-save cascade runs before the superclass save and onProSaveCascade after it, while the
   * load and delete overrides call super first.
   */
  @Override
  protected void onSaveCascade(@NonNull OrmaDatabase orma) {
    ModelHelper.onPreSaveCascade(orma, this);
    super.onSaveCascade(orma);
    ModelHelper.onProSaveCascade(orma, this);
  }

  /**
   * Reads the stored status field and does not call findStatus, so the answer is only as current
   * as the stored status. A null status gives false and a null coupon throws NullPointerException.
   */
  public static boolean isAvailable(final Coupon coupon) {
    return Coupon.STATUS_SOON.equals(coupon.status) ||
        Coupon.STATUS_AVAILABLE.equals(coupon.status);
  }

  @Override
  public boolean equals(@Nullable Object o) {
    return super.equals(o) && ModelHelper.equals(this, o);
  }

  @Getter(MEMBER_CODE)
  public String getCode() {
    return code;
  }

  @Getter(MEMBER_DESCRIPTION)
  public String getDescription() {
    return description;
  }

  @Nullable
  @Getter(MEMBER_VALUE_FIXED)
  public Price getFixed() {
    return fixed;
  }

  @Getter(MEMBER_FLEETS)
  public List<String> getFleets() {
    return fleets;
  }

  @Getter(MEMBER_MESSAGE)
  public String getMessage() {
    return message;
  }

  @Getter(MEMBER_MODEL_ID)
  public String getModelId() {
    return modelId;
  }

  @Nullable
  @Getter(MEMBER_VALUE_PERCENTAGE)
  public Integer getPercentage() {
    return percentage;
  }

  @Nullable
  @Getter(MEMBER_QUOTA)
  public Integer getQuota() {
    return quota;
  }

  /**
   * Gives UniqueModel the Orma relation for the coupon table.
   */
  @NonNull
  @Override
  protected Relation getRelation(@NonNull OrmaDatabase orma) {
    return orma.relationOfCoupon();
  }

  @Getter(MEMBER_STATUS)
  public String getStatus() {
    return status;
  }

  @Nullable
  @Getter(MEMBER_VALIDITY_FROM)
  public java.util.Date getValidityFrom() {
    return validityFrom;
  }

  @Nullable
  @Getter(MEMBER_VALIDITY_TO)
  public java.util.Date getValidityTo() {
    return validityTo;
  }

  @Setter(MEMBER_CODE)
  public void setCode(String code) {
    this.code = code;
  }

  @Setter(MEMBER_DESCRIPTION)
  public void setDescription(String description) {
    this.description = description;
  }

  @Setter(MEMBER_VALUE_FIXED)
  public void setFixed(@Nullable Price fixed) {
    this.fixed = fixed;
  }

  @Setter(MEMBER_FLEETS)
  public void setFleets(List<String> fleets) {
    this.fleets = fleets;
  }

  @Setter(MEMBER_MESSAGE)
  public void setMessage(String message) {
    this.message = message;
  }

  @Setter(MEMBER_MODEL_ID)
  public void setModelId(String modelId) {
    this.modelId = modelId;
  }

  @Setter(MEMBER_VALUE_PERCENTAGE)
  public void setPercentage(@Nullable Integer percentage) {
    this.percentage = percentage;
  }

  @Setter(MEMBER_QUOTA)
  public void setQuota(@Nullable Integer quota) {
    this.quota = quota;
  }

  @Setter(MEMBER_STATUS)
  public void setStatus(String status) {
    this.status = status;
  }

  @Setter(MEMBER_VALIDITY_FROM)
  public void setValidityFrom(@Nullable java.util.Date validityFrom) {
    this.validityFrom = validityFrom;
  }

  @Setter(MEMBER_VALIDITY_TO)
  public void setValidityTo(@Nullable java.util.Date validityTo) {
    this.validityTo = validityTo;
  }
}
