/*
 * Gson model of a chosen payment method: a brand code, brand-specific params and browser info,
 * each bound to its own JSON key and nullable. The BRANDCODE_ constants list the brand codes
 * defined here, but setBrandCode stores any string. Nothing in this class ties the params to the
 * brand, so callers must keep the two consistent.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PaymentMethod {
    public static final String BRANDCODE_PAYPAL = "paypal";
    public static final String BRANDCODE_CARD = "card";
    public static final String BRANDCODE_BANK = "bank";

    protected static final String MEMBER_BRANDCODE = "brandCode";
    protected static final String MEMBER_PARAMS = "params";
    protected static final String MEMBER_BROWSER_INFO = "browserInfo";

    @SerializedName(MEMBER_BRANDCODE)
    @Expose
    @Nullable
    protected String mBrandCode;

    @SerializedName(MEMBER_PARAMS)
    @Expose
    @Nullable
    protected PaymentMethodParams mParams;

    @SerializedName(MEMBER_BROWSER_INFO)
    @Expose
    @Nullable
    protected BrowserInfo mBrowserInfo;

    @Nullable
    public String getBrandCode() {
        return this.mBrandCode;
    }

    @Nullable
    public BrowserInfo getBrowserInfo() {
        return this.mBrowserInfo;
    }

    @Nullable
    public PaymentMethodParams getParams() {
        return this.mParams;
    }

    public void setBrandCode(@Nullable String aBrandCode) {
        this.mBrandCode = aBrandCode;
    }

    public void setBrowserInfo(@Nullable BrowserInfo aBrowserInfo) {
        this.mBrowserInfo = aBrowserInfo;
    }

    public void setParams(@Nullable PaymentMethodParams aParams) {
        this.mParams = aParams;
    }
}
