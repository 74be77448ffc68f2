/*
 * Describes one chosen payment method for Gson: a brand code, browser information and a nested
 * PaymentMethodParams, all nullable and stored exactly as set. PaymentMethodParams in turn holds a
 * PaymentMethod, so the two types can nest inside each other.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PaymentMethod {

    /**
     * Known brand code values; setBrandCode accepts any string, so these values are not enforced.
     */
    public static final String BRANDCODE_BANK = "bank";
    public static final String BRANDCODE_CARD = "card";
    public static final String BRANDCODE_PAYPAL = "paypal";

    protected static final String MEMBER_BRANDCODE = "brandCode";
    protected static final String MEMBER_BROWSER_INFO = "browserInfo";
    protected static final String MEMBER_PARAMS = "params";

    @Expose
    @SerializedName(MEMBER_BRANDCODE)
    @Nullable
    protected String mBrandCode;

    @Expose
    @SerializedName(MEMBER_BROWSER_INFO)
    @Nullable
    protected BrowserInfo mBrowserInfo;

    @Expose
    @SerializedName(MEMBER_PARAMS)
    @Nullable
    protected PaymentMethodParams mParams;

    @Nullable
    public String getBrandCode() {
        return mBrandCode;
    }

    @Nullable
    public BrowserInfo getBrowserInfo() {
        return mBrowserInfo;
    }

    @Nullable
    public PaymentMethodParams getParams() {
        return mParams;
    }

    public void setBrandCode(@Nullable final String pBrandCode) {
        this.mBrandCode = pBrandCode;
    }

    public void setBrowserInfo(@Nullable final BrowserInfo pBrowserInfo) {
        this.mBrowserInfo = pBrowserInfo;
    }

    public void setParams(@Nullable final PaymentMethodParams pParams) {
        this.mParams = pParams;
    }
}
