/*
 * Holds a payment method's brand code, parameters and browser info as nullable columns that Gson
 * maps under the MEMBER_ names. Each load, save and delete cascade runs the inherited step and
 * then the matching ModelHelper step, with saving wrapped between the helper's pre and post calls.
 * Equality needs the inherited check and ModelHelper.equals to both pass.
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
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.ModelClass;

@ModelClass
@Table
public final class PaymentMethod extends Model {
    @Column @Nullable @SerializedName(MEMBER_BRANDCODE) @Expose
    protected String mBrandCode;

    @Column @Nullable @SerializedName(MEMBER_PARAMS) @Expose @Cascade
    protected PaymentMethodParams mParams;

    @Column @Nullable @SerializedName(MEMBER_BROWSER_INFO) @Expose
    protected BrowserInfo mBrowserInfo;

    /**
     * Known brand codes. setBrandCode does not check its argument against them, so any string, or
     * null, can be stored.
     */
    public static final String BRANDCODE_BANK = "bank";
    public static final String BRANDCODE_CARD = "card";
    public static final String BRANDCODE_PAYPAL = "paypal";


    /**
     * Each name serves as both the Gson JSON key and the Orma getter and setter name. Changing one
     * therefore renames the JSON field and the accessor binding at the same time.
     */
    protected static final String MEMBER_BRANDCODE = "brandCode";
    protected static final String MEMBER_PARAMS = "params";
    protected static final String MEMBER_BROWSER_INFO = "browserInfo";

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase database) {
        super.onDeleteCascade(database);
        ModelHelper.onDeleteCascade(database, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase database) {
        super.onLoadCascade(database);
        ModelHelper.onLoadCascade(database, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase database) {
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfPaymentMethod();
    }

    @Nullable
    @Getter(MEMBER_BRANDCODE)
    public String getBrandCode() {
        return mBrandCode;
    }

    @Setter(MEMBER_BRANDCODE)
    public void setBrandCode(@Nullable String brandCode) {
        mBrandCode = brandCode;
    }

    @Nullable
    @Getter(MEMBER_PARAMS)
    public PaymentMethodParams getParams() {
        return mParams;
    }

    @Setter(MEMBER_PARAMS)
    public void setParams(@Nullable PaymentMethodParams params) {
        mParams = params;
    }

    @Nullable
    @Getter(MEMBER_BROWSER_INFO)
    public BrowserInfo getBrowserInfo() {
        return mBrowserInfo;
    }

    @Setter(MEMBER_BROWSER_INFO)
    public void setBrowserInfo(@Nullable BrowserInfo browserInfo) {
        this.mBrowserInfo = browserInfo;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Short-circuits, so ModelHelper.equals runs only when super.equals has already returned
        // true.
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }
}
