/*
 * A Gson-mapped city record built on UniqueModel, so it carries an id along with a name, address,
 * status string and optional operating system, rent offer, sponsorship and customer service agent.
 * Every field is nullable and marked @Expose, and the accessors read and write fields directly.
 * The STATUS_ constants give the status strings a caller can compare getStatus against.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class City extends UniqueModel {

    /**
     * These keys are public, unlike the protected ones below, so code outside the package can
     * refer to them.
     */
    public static final String MEMBER_SPONSORSHIP = "sponsorship";
    public static final String MEMBER_RENT_OFFER = "rentOffer";
    public static final String MEMBER_CUSOMER_AGENT = "customerServiceAgent";
    public static final String MEMBER_OPERATING_SYSTEM = "operatingSystem";

    /**
     * Possible status values; the active state is written as "live" on the wire, not "active".
     */
    public static final String STATUS_CLOSED = "closed";
    public static final String STATUS_UPCOMING = "upcoming";
    public static final String STATUS_ACTIVE = "live";

    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_ADDRESS = "address";
    protected static final String MEMBER_STATUS = "status";

    /**
     * These three fields drop the m prefix used by the rest of the class; their JSON keys come
     * from the annotations, not the field names.
     */
    @SerializedName(MEMBER_NAME)
    @Expose
    @Nullable
    protected String name;
    @SerializedName(MEMBER_ADDRESS)
    @Expose
    @Nullable
    protected Address address;
    @SerializedName(MEMBER_STATUS)
    @Expose
    @Nullable
    protected String status;

    @SerializedName(MEMBER_OPERATING_SYSTEM)
    @Expose
    @Nullable
    protected OperatingSystem mOperatingSystem;
    @SerializedName(MEMBER_RENT_OFFER)
    @Expose
    @Nullable
    protected RentOffer mRentOffer;
    @SerializedName(MEMBER_SPONSORSHIP)
    @Expose
    @Nullable
    protected Sponsorship mSponsorship;
    /**
     * The nested CustomerAgent type from Appointment, reused here for the city's agent.
     */
    @SerializedName(MEMBER_CUSOMER_AGENT)
    @Expose
    @Nullable
    protected Appointment.CustomerAgent mCustomerServiceAgent;

    @Nullable
    public Address getAddress() {
        return address;
    }

    /**
     * Has no nullability annotation, but returns null when the payload had no agent.
     */
    public Appointment.CustomerAgent getCustomerServiceAgent() {
        return mCustomerServiceAgent;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public OperatingSystem getOperatingSystem() {
        return mOperatingSystem;
    }

    public RentOffer getRentOffer() {
        return mRentOffer;
    }

    /**
     * Likewise null when "sponsorship" was absent.
     */
    public Sponsorship getSponsorship() {
        return mSponsorship;
    }

    @Nullable
    public String getStatus() {
        return status;
    }

    public void setAddress(@Nullable Address address) {
        this.address = address;
    }

    public void setCustomerServiceAgent(@Nullable Appointment.CustomerAgent customerServiceAgent) {
        mCustomerServiceAgent = customerServiceAgent;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    public void setOperatingSystem(@Nullable OperatingSystem operatingSystem) {
        mOperatingSystem = operatingSystem;
    }

    public void setRentOffer(@Nullable RentOffer rentOffer) {
        mRentOffer = rentOffer;
    }

    public void setSponsorship(@Nullable Sponsorship sponsorship) {
        mSponsorship = sponsorship;
    }

    public void setStatus(@Nullable String status) {
        this.status = status;
    }
}
