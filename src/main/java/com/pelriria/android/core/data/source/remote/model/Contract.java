/*
 * Contract is a Gson model of a contract, built on Reservation, whose fields are filled from the
 * JSON keys named in the @SerializedName annotations. Only fields marked @Expose take part when
 * Gson is set to require that annotation. Getters return the stored values as they are, except
 * that getPrice reads the grand total from the detail, getInsurance always returns null, and
 * getAuthority and getType return fixed strings.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class Contract extends Reservation {
    // <editor-fold desc="Members" defaultstate="collapsed">
    protected static final String MEMBER_CHARGE_COUPON      = "remainingCredit";
    protected static final String MEMBER_CUSTOMER_AGENT     = "customerServiceAgent";
    protected static final String MEMBER_OFFER              = "offer";
    protected static final String MEMBER_SUBSCRIPTION       = "subscription";

    public static final String STATUS_ACTIVATED             = "activated";
    public static final String STATUS_PAID                  = "paid";

    /**
     * Returned by getAuthority for every contract.
     */
    public static final String URI_AUTHORITY                = "contract";
    // </editor-fold desc="Members">

    // <editor-fold desc="Members" defaultstate="collapsed">
    @Expose
    @SerializedName(Contract.MEMBER_CHARGE_COUPON)
    @Nullable
    protected Price mChargeCoupon;
    @Expose
    @SerializedName("customer")
    protected ContractOwner mCustomer;
    @Expose
    @SerializedName(Contract.MEMBER_CUSTOMER_AGENT)
    @Nullable
    protected CustomerServiceAgent mCustomerServiceAgent;
    @Expose
    @SerializedName("detail")
    @Nullable
    protected ContractDetail mDetail;
    @Expose
    @SerializedName(Contract.MEMBER_OFFER)
    protected Offer mOffer;
    @Expose
    @SerializedName(Contract.MEMBER_SUBSCRIPTION)
    protected Subscription mSubscription;
    /**
     * Starts as an empty list, but setTerms(null) replaces it with null.
     */
    @Expose
    @SerializedName("terms")
    @NonNull
    protected ArrayList<Terms> mTerms = new ArrayList<>();
    // </editor-fold desc="Members">

    // <editor-fold desc="Getters & Setters" defaultstate="collapsed">
    @Override
    @NonNull
    public String getAuthority() {
        return Contract.URI_AUTHORITY;
    }

    @Nullable
    public Price getChargeCoupon() {
        return mChargeCoupon;
    }

    @Nullable
    public ContractOwner getCustomer() {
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
    @Override
    public List<Insurance> getInsurance() {
        // Not managed for contract
        return null;
    }

    @Nullable
    public Offer getOffer() {
        return mOffer;
    }

    @Nullable
    public Price getPrice() {
        // Derived rather than stored: the price is the detail's grand total, and it is null
        // whenever no detail has been set or parsed.
        return (mDetail != null) ? mDetail.getGrandTotal() : null;
    }

    @Nullable
    public Subscription getSubscription() {
        return mSubscription;
    }

    @Nullable
    @Override
    public List<Terms> getTerms() {
        // Returns the stored list itself, so a caller that changes it changes this contract's
        // terms.
        return mTerms;
    }

    @Override
    public String getType() {
        // A fixed type string, the same for every contract instance.
        return "smart-contract";
    }

    public void setChargeCoupon(@Nullable Price chargeCoupon) {
        this.mChargeCoupon = chargeCoupon;
    }

    public void setCustomer(@Nullable ContractOwner customer) {
        this.mCustomer = customer;
    }

    public void setCustomerServiceAgent(
            @Nullable CustomerServiceAgent customerServiceAgent) {
        this.mCustomerServiceAgent = customerServiceAgent;
    }

    public void setDetail(@Nullable ContractDetail detail) {
        this.mDetail = detail;
    }

    public void setOffer(@Nullable Offer offer) {
        this.mOffer = offer;
    }

    public void setSubscription(@Nullable Subscription subscription) {
        this.mSubscription = subscription;
    }

    public void setTerms(@Nullable List<Terms> terms) {
        // Copies the given list, so later changes to the caller's list do not reach this contract;
        // passing null stores null, and getTerms then returns null.
        this.mTerms = (terms != null) ? new ArrayList<>(terms) : null;
    }
    // </editor-fold desc="Getters & Setters">
}
