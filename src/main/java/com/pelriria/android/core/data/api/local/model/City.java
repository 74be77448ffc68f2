/*
 * Defines City as an Orma table row that Gson can also read and write. Each property has a MEMBER_
 * constant that serves as its JSON key and as the name in its @Getter and @Setter. The load, save
 * and delete hooks wrap ModelHelper work around the UniqueModel behaviour. equals needs both the
 * base check and ModelHelper to agree.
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
import com.pelriria.android.core.data.api.local.model.common.IAddress;

@ModelClass
@Table
public final class City extends UniqueModel implements IAddress {
    /**
     * Gives the base class this table's relation from the given database, so code shared in
     * UniqueModel works on City rows.
     */
    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfCity();
    }

    /* *** Instance attributes and association  *** */
    protected static final String MEMBER_ADDRESS = "address";
    @Setter(MEMBER_ADDRESS)
    public void setAddress(@Nullable final Address pAddress) {
        address = pAddress;
    }
    @Cascade
    @Nullable
    @Expose
    @SerializedName(MEMBER_ADDRESS)
    @Column
    protected Address address;
    @Getter(MEMBER_ADDRESS)
    @Nullable
    @Override
    public Address getAddress() {
        return address;
    }

    public static final String MEMBER_CUSOMER_AGENT = "customerServiceAgent";
    @Setter(MEMBER_CUSOMER_AGENT)
    public void setCustomerServiceAgent(@Nullable Appointment.CustomerAgent customerServiceAgent) {
        mCustomerServiceAgent = customerServiceAgent;
    }
    @Nullable
    @Expose
    @SerializedName(MEMBER_CUSOMER_AGENT)
    @Column
    protected Appointment.CustomerAgent mCustomerServiceAgent;
    @Getter(MEMBER_CUSOMER_AGENT)
    public Appointment.CustomerAgent getCustomerServiceAgent() {
        return mCustomerServiceAgent;
    }

    protected static final String MEMBER_NAME = "name";
    @Setter(MEMBER_NAME)
    public void setName(@Nullable String name) {
        this.name = name;
    }
    @Nullable
    @Expose
    @SerializedName(MEMBER_NAME)
    @Column
    protected String name;
    @Getter(MEMBER_NAME)
    @Nullable
    public String getName() {
        return name;
    }

    public static final String MEMBER_SPONSORSHIP = "sponsorship";
    @Setter(MEMBER_SPONSORSHIP)
    public void setSponsorship(@Nullable Sponsorship sponsorship) {
        mSponsorship = sponsorship;
    }
    @Nullable
    @Expose
    @SerializedName(MEMBER_SPONSORSHIP)
    @Column
    protected Sponsorship mSponsorship;
    @Getter(MEMBER_SPONSORSHIP)
    public Sponsorship getSponsorship() {
        return mSponsorship;
    }

    protected static final String MEMBER_STATUS = "status";
    /**
     * The stored text for STATUS_ACTIVE is live, so compare status against the constant, not
     * against the word active.
     */
    public static final String STATUS_ACTIVE = "live";
    public static final String STATUS_CLOSED = "closed";
    public static final String STATUS_UPCOMING = "upcoming";
    @Setter(MEMBER_STATUS)
    public void setStatus(@Nullable String status) {
        this.status = status;
    }
    @Nullable
    @Expose
    @SerializedName(MEMBER_STATUS)
    @Column
    protected String status;
    @Getter(MEMBER_STATUS)
    @Nullable
    public String getStatus() {
        return status;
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
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Override
    public boolean equals(@Nullable final Object pObject) {
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }
}
