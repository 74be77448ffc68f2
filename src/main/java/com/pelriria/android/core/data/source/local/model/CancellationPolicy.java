/*
 * Stores a cancellation policy as an Orma table row with a from date, a to date and a price block
 * that Gson reads from the JSON key "price". The cascade hooks and equals add ModelHelper's work
 * on top of the Model base class, and getRelation tells the base class which relation serves this
 * table. On save, ModelHelper runs both before and after the base save, so its work surrounds the
 * row's own write.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.ModelClass;

import java.io.Serializable;

@ModelClass
@Table
public class CancellationPolicy extends Model {

    /**
     * Price details nested inside the policy: a type string, a fixed price, a percentage and a
     * total, keyed in JSON by the outer class's MEMBER_ constants. The class implements
     * Serializable and makes no checks, so any of these fields may be null.
     */
    public static class PriceTotal implements Serializable {

        @Expose
        @SerializedName(MEMBER_TYPE)
        private String  mType;

        @Expose
        @SerializedName(MEMBER_FIXED)
        private Price   mFixed;

        @Expose
        @SerializedName(MEMBER_PERCENTAGE)
        private Integer mPercentage;

        @Expose
        @SerializedName(MEMBER_TOTAL)
        private Price   mTotal;

        public Price getFixed() {
            return mFixed;
        }

        public Integer getPercentage() {
            return mPercentage;
        }

        public Price getTotal() {
            return mTotal;
        }

        public String getType() {
            return mType;
        }

        public void setFixed(Price fixed) {
            this.mFixed = fixed;
        }

        public void setPercentage(Integer percentage) {
            this.mPercentage = percentage;
        }

        public void setTotal(Price total) {
            this.mTotal = total;
        }

        public void setType(String type) {
            this.mType = type;
        }
    }

    protected static final String MEMBER_FROM           = "from";
    protected static final String MEMBER_PRICE          = "price";
    protected static final String MEMBER_FIXED          = "fixed";
    protected static final String MEMBER_PERCENTAGE     = "percentage";
    protected static final String MEMBER_TO             = "to";
    protected static final String MEMBER_TOTAL          = "total";
    protected static final String MEMBER_TYPE           = "type";

    @Expose
    @SerializedName(MEMBER_FROM)
    @Nullable
    @Column
    protected java.util.Date  mFrom;

    /**
     * The JSON key is "price", although the field and its accessors say price total; the getter
     * and setter carry the same key.
     */
    @Expose
    @SerializedName(MEMBER_PRICE)
    @Nullable
    @Column
    protected PriceTotal    mPriceTotal;

    @Expose
    @SerializedName(MEMBER_TO)
    @Nullable
    @Column
    protected java.util.Date  mTo;

    @Nullable
    @Getter(MEMBER_FROM)
    public java.util.Date getFrom() {
        return mFrom;
    }

    @Nullable
    @Getter(MEMBER_PRICE)
    public PriceTotal getPriceTotal() {
        return mPriceTotal;
    }

    @Nullable
    @Getter(MEMBER_TO)
    public java.util.Date getTo() {
        return mTo;
    }

    /**
     * The base delete cascade runs before ModelHelper's, and the load hook below keeps the same
     * order.
     */
    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase connection) {
        super.onDeleteCascade(connection);
        ModelHelper.onDeleteCascade(connection, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase connection) {
        super.onLoadCascade(connection);
        ModelHelper.onLoadCascade(connection, this);
    }

    /**
     * Order matters here: ModelHelper's pre-save step runs before the base save and
     * onProSaveCascade runs after it. For load and delete, the base call comes first.
     */
    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase connection) {
        ModelHelper.onPreSaveCascade(connection, this);
        super.onSaveCascade(connection);
        ModelHelper.onProSaveCascade(connection, this);
    }

    /**
     * Two policies are equal only if both the base Model comparison and ModelHelper's comparison
     * agree; when the base check fails, the short-circuit skips ModelHelper.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase connection) {
        return connection.relationOfCancellationPolicy();
    }

    @Setter(MEMBER_FROM)
    public void setFrom(@Nullable java.util.Date from) {
        this.mFrom = from;
    }

    @Setter(MEMBER_PRICE)
    public void setPriceTotal(@Nullable PriceTotal priceTotal) {
        this.mPriceTotal = priceTotal;
    }

    @Setter(MEMBER_TO)
    public void setTo(@Nullable java.util.Date to) {
        this.mTo = to;
    }
}
