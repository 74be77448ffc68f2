/*
 * Gson model of a pass reservation. It extends Reservation with an offer id, fleet, expiry date,
 * credit amount, customer, contract detail and terms. getAuthority and getType both return pass,
 * and getPrice comes from the detail's grand total. getInsurance always returns null. The class is
 * not final, so subclasses can override any of these.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Pass extends Reservation {
    public static final String URI_AUTHORITY = "pass";

    public static final String STATUS_PAID = "paid";

    /**
     * The annotations below use literal strings rather than these constants, so a key changed here
     * is not picked up by them.
     */
    protected static final String MEMBER_PASS_OFFER = "offer";
    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_FLEET = "fleet";
    protected static final String MEMBER_EXPIRY = "expiry";
    protected static final String MEMBER_CREDIT = "credit";

    @SerializedName("offer")
    @Expose
    @Nullable
    protected String passOfferId;

    @SerializedName("customer")
    @Expose
    protected DriverIdentity mCustomer;

    @SerializedName("detail")
    @Expose
    @Nullable
    protected ContractDetail mDetail;

    @SerializedName("fleet")
    @Expose
    @Nullable
    protected String fleet;

    @SerializedName("expiry")
    @Expose
    @Nullable
    protected Date expiry;

    @SerializedName("credit")
    @Expose
    @Nullable
    protected Price credit;

    @SerializedName("terms")
    @Expose
    @NonNull
    protected ArrayList<Terms> mTerms = new ArrayList<>();

    @NonNull
    @Override
    public String getAuthority() {
        return Pass.URI_AUTHORITY;
    }

    @Nullable
    public Price getCredit() {
        return this.credit;
    }

    @Nullable
    public DriverIdentity getCustomer() {
        return this.mCustomer;
    }

    @Nullable
    public ContractDetail getDetail() {
        return this.mDetail;
    }

    @Nullable
    public Date getExpiry() {
        return this.expiry;
    }

    @Nullable
    public String getFleet() {
        return this.fleet;
    }

    @Override
    public List<Insurance> getInsurance() {
        // Returns null rather than an empty list as Parking does, so callers reaching this through
        // Reservation must handle null.
        return null;
    }

    @Nullable
    public String getPassOfferId() {
        return this.passOfferId;
    }

    @Nullable
    public Price getPrice() {
        // Null when there is no detail; otherwise the detail's grand total.
        return this.mDetail != null ? this.mDetail.getGrandTotal() : null;
    }

    @Nullable
    @Override
    public List<Terms> getTerms() {
        return this.mTerms;
    }

    @Override
    public String getType() {
        return "pass";
    }

    public void setCredit(@Nullable Price aPrice) {
        this.credit = aPrice;
    }

    public void setCustomer(@Nullable DriverIdentity aCustomer) {
        this.mCustomer = aCustomer;
    }

    public void setDetail(@Nullable ContractDetail aDetail) {
        this.mDetail = aDetail;
    }

    public void setExpiry(@Nullable Date aExpiry) {
        this.expiry = aExpiry;
    }

    public void setFleet(@Nullable String aFleet) {
        this.fleet = aFleet;
    }

    public void setPassOfferId(@Nullable String aPassOfferId) {
        this.passOfferId = aPassOfferId;
    }

    public void setTerms(@Nullable List<Terms> aTerms) {
        // Copies the given list so the caller's later changes don't reach this pass. A null
        // argument stores null, which getTerms then returns.
        this.mTerms = aTerms != null ? new ArrayList<>(aTerms) : null;
    }
}
