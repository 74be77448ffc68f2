/*
 * Defines the persisted payment-method entity: a brand code, browser info and cascaded params,
 * each stored as a column and exposed to Gson under the same member keys. The getters and setters
 * are tagged with those keys for Orma. Delete and load run the superclass step before the
 * ModelHelper call. Save places the superclass step between ModelHelper's pre-save and post-save
 * calls.
 */
package com.pelriria.android.core.data.api.local.model;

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

    /**
     * These keys are used three times for each field: as the Gson serialized name, the Orma getter
     * and the Orma setter. Renaming one key changes all three at once.
     */
    protected final static String MEMBER_BRANDCODE = "brandCode";
    protected final static String MEMBER_BROWSER_INFO = "browserInfo";
    protected final static String MEMBER_PARAMS = "params";

    /**
     * PaymentMethod.brandCode
     */
    @Expose
    @SerializedName(MEMBER_BRANDCODE)
    @Nullable
    @Column
    protected String mBrandCode;
    /**
     * PaymentMethod.browserInfo
     */
    @Expose
    @SerializedName(MEMBER_BROWSER_INFO)
    @Nullable
    @Column
    protected BrowserInfo mBrowserInfo;
    /**
     * PaymentMethod.params
     */
    @Expose
    @SerializedName(MEMBER_PARAMS)
    @Cascade
    @Nullable
    @Column
    protected PaymentMethodParams mParams;

    /**
     * The brand code values known here. mBrandCode is a plain nullable String, and nothing in this
     * class limits it to these values.
     */
    public final static String BRANDCODE_BANK = "bank";

    public final static String BRANDCODE_PAYPAL = "paypal";

    public final static String BRANDCODE_CARD = "card";

    /**
     * Two objects are equal only when the superclass equality holds and ModelHelper.equals also
     * agrees. A false result from the superclass short-circuits the check.
     */
    @Override
    public boolean equals(@Nullable final Object pObject) {
        return (super.equals(pObject)
                && ModelHelper.equals(this, pObject));
    }


    @Nullable
    @Getter(MEMBER_BRANDCODE)
    public String getBrandCode() {
        return mBrandCode;
    }

    @Nullable
    @Getter(MEMBER_BROWSER_INFO)
    public BrowserInfo getBrowserInfo() {
        return mBrowserInfo;
    }

    @Nullable
    @Getter(MEMBER_PARAMS)
    public PaymentMethodParams getParams() {
        return mParams;
    }

    /**
     * Lets the inherited persistence logic reach the PaymentMethod table through the database's
     * relationOfPaymentMethod.
     */
    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfPaymentMethod();
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // The pre-save helper call runs before the superclass save, and the post-save helper call
        // runs after it.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter(MEMBER_BRANDCODE)
    public void setBrandCode(@Nullable final String pBrandCode) {
        this.mBrandCode = pBrandCode;
    }

    @Setter(MEMBER_BROWSER_INFO)
    public void setBrowserInfo(@Nullable final BrowserInfo pBrowserInfo) {
        this.mBrowserInfo = pBrowserInfo;
    }

    @Setter(MEMBER_PARAMS)
    public void setParams(@Nullable final PaymentMethodParams pParams) {
        this.mParams = pParams;
    }
}
