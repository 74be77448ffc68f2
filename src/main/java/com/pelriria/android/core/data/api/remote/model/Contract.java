/*
 * Models a contract as a Reservation that Gson fills from JSON. It holds the customer, an optional
 * service agent, a detail block, an offer, a subscription and a list of terms. The price is not
 * stored here; it is read on demand from the detail block's grand total. The authority and type
 * strings are fixed constants, so every instance reports the same values whatever its fields hold.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class Contract extends Reservation {

    /**
     * Returns URI_AUTHORITY ("contract"), the same public constant that callers can compare
     * against.
     */
    @Override
    @NonNull
    public String getAuthority() {
        return URI_AUTHORITY;
    }

    /**
     * Returns a fixed type string on every call, whatever the fields hold.
     */
    @Override
    public String getType() {
        return "smart-contract";
    }

	protected static final String MEMBER_CUSTOMER_AGENT = "customerServiceAgent";
    protected static final String MEMBER_OFFER = "offer";
    protected static final String MEMBER_SUBSCRIPTION = "subscription";

    public static final String URI_AUTHORITY = "contract";

    public static final String STATUS_ACTIVATED = "activated";
    public static final String STATUS_PAID = "paid";

    @Expose
    @SerializedName("customer")
    protected DriverIdentity mCustomer;
    @Nullable
    @Expose
    @SerializedName(MEMBER_CUSTOMER_AGENT)
    protected CustomerServiceAgent mCustomerServiceAgent;
    @Nullable
    @Expose
    @SerializedName("detail")
    protected ContractDetail mDetail;
    @Expose
    @SerializedName(MEMBER_OFFER)
    protected Offer mOffer;
    @Expose
    @SerializedName(MEMBER_SUBSCRIPTION)
    protected Subscription mSubscription;
    /**
     * Starts as an empty list, so an instance with no terms yet reports an empty list rather than
     * null; setTerms(null) does replace it with null.
     */
    @Expose
    @SerializedName("terms")
    @NonNull
    protected ArrayList<Terms> mTerms = new ArrayList<>();

    @Nullable
    public DriverIdentity getCustomer() {
        return mCustomer;
    }

    @Nullable
    public CustomerServiceAgent getCustomerServiceAgent() {
        return mCustomerServiceAgent;
    }

    @Nullable
    public ContractDetail getDetail() {
        return mDetail;
    }

    @Nullable
    public Offer getOffer() {
        return mOffer;
    }

    /**
     * Reads the grand total of the detail block, so the result is null when no detail was set or
     * deserialized.
     */
    @Nullable
    public Price getPrice() {
        return mDetail != null ? mDetail.getGrandTotal() : null;
    }

    @Nullable
    public Subscription getSubscription() {
        return mSubscription;
    }

    @Override
    @Nullable
    public List<Terms> getTerms() {
        return mTerms;
    }

    /**
     * Contracts carry no insurance list here: this returns null on every call, so callers must
     * check for null.
     */
    @Override
    public List<Insurance> getInsurance() {
        return null;
    }

    public void setCustomer(@Nullable DriverIdentity pCustomer) {
        this.mCustomer = pCustomer;
    }

    public void setCustomerServiceAgent(@Nullable CustomerServiceAgent pAgent) {
        this.mCustomerServiceAgent = pAgent;
    }

    public void setDetail(@Nullable ContractDetail pDetail) {
        this.mDetail = pDetail;
    }

    public void setOffer(@Nullable Offer pOffer) {
        this.mOffer = pOffer;
    }

    public void setSubscription(@Nullable Subscription pSubscription) {
        this.mSubscription = pSubscription;
    }

    /**
     * Copies the given list into a fresh ArrayList, so later changes to the caller's list do not
     * reach this contract. Null stores null.
     */
    public void setTerms(@Nullable List<Terms> pTerms) {
        this.mTerms = pTerms != null ? new ArrayList<>(pTerms) : null;
    }

}
