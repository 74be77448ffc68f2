/*
 * Defines the Coupon row stored by Orma: its columns, the getters and setters bound to them
 * through the MEMBER_ names, and a helper that derives a status string from a validity window and
 * a quota. findStatus picks one of the four STATUS_ values from the dates and quota at the moment
 * it runs, and isAvailable treats two of those values as usable. Equality and the load, delete and
 * save cascades combine the UniqueModel superclass with ModelHelper. On save, ModelHelper's work
 * is split around the superclass save.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.api.annotation.ModelClass;

import org.jetbrains.annotations.NotNull;

import java.util.Date;

@ModelClass
@Table
public final class Coupon extends UniqueModel {
    protected static final String MEMBER_CODE = "code";
    protected static final String MEMBER_DESCRIPTION = "description";
    protected static final String MEMBER_MESSAGE = "message";
    protected static final String MEMBER_MODEL_ID = "modelId";
    protected static final String MEMBER_QUOTA = "quota";
    protected static final String MEMBER_STATUS = "status";
    protected static final String MEMBER_VALIDITY_FROM = "validityFrom";
    protected static final String MEMBER_VALIDITY_TO = "validityTo";
    protected static final String MEMBER_VALUE_FIXED = "fixed";
    protected static final String MEMBER_VALUE_PERCENTAGE = "percentage";

    /**
     * The values findStatus returns and isAvailable compares against the status field.
     */
    public static final String STATUS_AVAILABLE = "status_available";
    public static final String STATUS_EXPIRED = "status_expired";
    public static final String STATUS_SOON = "status_soon";
    public static final String STATUS_USED = "status_used";

    /**
     * The current time is read once, so every comparison uses the same instant. A null or
     * non-positive quota yields STATUS_USED whatever the dates are; for example, quota 0 with
     * validityTo next week gives STATUS_USED.
     */
    @NotNull
    public static String findStatus(@Nullable final Date validityFrom, @Nullable final Date validityTo, @Nullable final Integer quota) {
        final Date now = new Date();

        if (quota == null && validityFrom == null && validityTo == null) {
            return STATUS_USED;
        }

        // Expiry is tested before the start date, so an end in the past wins over a start in the
        // future. With quota 2 and validityTo yesterday the result is STATUS_EXPIRED; with quota
        // 2, validityFrom tomorrow and validityTo next week it is STATUS_SOON.
        if (quota != null && quota > 0) {
            if (validityTo != null && validityTo.before(now)) {
                return STATUS_EXPIRED;
            }

            if (validityFrom != null && validityFrom.after(now)) {
                return STATUS_SOON;
            }

            // Once neither check above has matched, every remaining path returns STATUS_AVAILABLE.
            // For example, quota 1 with both dates null gives STATUS_AVAILABLE.
            if (validityFrom == null || !validityFrom.before(now)) {
                return STATUS_AVAILABLE;
            }

            if (validityTo != null && validityTo.after(now)) {
                return STATUS_AVAILABLE;
            }

            return STATUS_AVAILABLE;
        }

        return STATUS_USED;
    }

    /**
     * A null status gives false because equals is called on the constant. A null coupon throws
     * when its status is read.
     */
    public static boolean isAvailable(final Coupon coupon) {
        return STATUS_SOON.equals(coupon.status) ||
               STATUS_AVAILABLE.equals(coupon.status);
    }

    /**
     * The stored status holds whatever setStatus writes. findStatus is static and never writes it.
     */
    @Column
    protected String code;
    @Nullable
    @Column
    protected String description;
    @Nullable
    @Column
    protected Price fixed;
    @Nullable
    @Column
    protected String message;
    /**
     * Indexed, so the database can build an index for lookups by modelId.
     */
    @Column(indexed = true)
    protected String modelId;
    @Nullable
    @Column
    protected Integer percentage;
    @Nullable
    @Column
    protected Integer quota;
    @Column
    protected String status;
    @Nullable
    @Column
    protected Date validityFrom;
    @Nullable
    @Column
    protected Date validityTo;

    /**
     * Returns true only when both the superclass equality and ModelHelper's field comparison hold.
     */
    @Override
    public boolean equals(@Nullable final Object object) {
        return super.equals(object) && ModelHelper.equals(this, object);
    }

    @Getter(MEMBER_CODE)
    public String getCode() {
        return code;
    }

    @Getter(MEMBER_DESCRIPTION)
    public String getDescription() {
        return description;
    }

    @Getter(MEMBER_VALUE_FIXED)
    @Nullable
    public Price getFixed() {
        return fixed;
    }

    @Getter(MEMBER_MESSAGE)
    public String getMessage() {
        return message;
    }

    @Getter(MEMBER_MODEL_ID)
    public String getModelId() {
        return modelId;
    }

    @Getter(MEMBER_VALUE_PERCENTAGE)
    @Nullable
    public Integer getPercentage() {
        return percentage;
    }

    @Getter(MEMBER_QUOTA)
    @Nullable
    public Integer getQuota() {
        return quota;
    }

    /**
     * Supplies this table's relation from the given database to the superclass.
     */
    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfCoupon();
    }

    @Getter(MEMBER_STATUS)
    public String getStatus() {
        return status;
    }

    @Getter(MEMBER_VALIDITY_FROM)
    @Nullable
    public Date getValidityFrom() {
        return validityFrom;
    }

    @Getter(MEMBER_VALIDITY_TO)
    @Nullable
    public Date getValidityTo() {
        return validityTo;
    }

    /**
     * The superclass cascade runs first, then ModelHelper's.
     */
    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase database) {
        super.onDeleteCascade(database);
        ModelHelper.onDeleteCascade(database, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase database) {
        super.onLoadCascade(database);
        ModelHelper.onLoadCascade(database, this);
    }

    /**
     * ModelHelper.onPreSaveCascade runs before the superclass save and onProSaveCascade after it.
     * Reordering these calls changes what each one sees of the save.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase database) {
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    /**
     * The setters only assign. Changing the quota or dates does not recompute status.
     */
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

    /**
     * validityFrom and validityTo are not checked against each other, so a start later than the
     * end is accepted as given.
     */
    @Setter(MEMBER_VALIDITY_FROM)
    public void setValidityFrom(@Nullable Date validityFrom) {
        this.validityFrom = validityFrom;
    }

    @Setter(MEMBER_VALIDITY_TO)
    public void setValidityTo(@Nullable Date validityTo) {
        this.validityTo = validityTo;
    }
}
