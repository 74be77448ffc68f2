/*
 * City is a Gson-mapped city record: a name, an address, a status string, a customer-service agent
 * and sponsorship data. Each field is bound to a JSON key and exposed through direct accessors,
 * with no validation.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class City
        extends UniqueModel {
    public static final String MEMBER_CUSOMER_AGENT = "customerServiceAgent";
    public static final String MEMBER_SPONSORSHIP = "sponsorship";
    /**
     * The active status arrives as "live", so code testing for an active city must compare with
     * this constant rather than the word "active".
     */
    public static final String STATUS_ACTIVE = "live";
    public static final String STATUS_CLOSED = "closed";
    public static final String STATUS_UPCOMING = "upcoming";
    protected static final String MEMBER_ADDRESS = "address";
    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_STATUS = "status";

    @Expose
    @SerializedName(MEMBER_ADDRESS)
    @Nullable
    protected Address address;
    @Expose
    @SerializedName(City.MEMBER_CUSOMER_AGENT)
    @Nullable
    protected Appointment.CustomerAgent mCustomerServiceAgent;
    @Expose
    @SerializedName(City.MEMBER_SPONSORSHIP)
    @Nullable
    protected Sponsorship mSponsorship;
    @Expose
    @SerializedName(MEMBER_NAME)
    @Nullable
    protected String name;
    @Expose
    @SerializedName(MEMBER_STATUS)
    @Nullable
    protected String status;

    @Nullable
    public Address getAddress() {
        return this.address;
    }

    /**
     * Not marked nullable, yet it returns null until the agent is deserialized or set;
     * getSponsorship behaves the same way.
     */
    public Appointment.CustomerAgent getCustomerServiceAgent() {
        return this.mCustomerServiceAgent;
    }

    @Nullable
    public String getName() {
        return this.name;
    }

    public Sponsorship getSponsorship() {
        return this.mSponsorship;
    }

    @Nullable
    public String getStatus() {
        return this.status;
    }

    public void setAddress(@Nullable final Address pAddress) {
        this.address = pAddress;
    }

    public void setCustomerServiceAgent(@Nullable Appointment.CustomerAgent mCustomerServiceAgent) {
        this.mCustomerServiceAgent = mCustomerServiceAgent;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    public void setSponsorship(@Nullable Sponsorship sponsorship) {
        this.mSponsorship = sponsorship;
    }

    public void setStatus(@Nullable String status) {
        this.status = status;
    }
}
