/*
 * Stores a city record in an Orma table and maps it to and from JSON through Gson, with each field
 * exposed under a MEMBER_ key that also names its annotated getter and setter. The cascade hooks
 * call ModelHelper around the base class's own load, save and delete steps, and equality adds
 * ModelHelper's comparison to the base check.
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
import com.pelriria.android.core.data.source.local.model.common.IAddress;

@ModelClass
@Table
public final class City extends UniqueModel implements IAddress {

    /**
     * Status strings as held in the status field; the active state's text is "live", so
     * comparisons should use the constant rather than the word "active".
     */
    public static final String STATUS_ACTIVE = "live";
    public static final String STATUS_UPCOMING = "upcoming";
    public static final String STATUS_CLOSED = "closed";

    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_STATUS = "status";
    protected static final String MEMBER_ADDRESS = "address";

    public static final String MEMBER_SPONSORSHIP = "sponsorship";
    public static final String MEMBER_CUSOMER_AGENT = "customerServiceAgent";

    @Nullable
    @SerializedName(MEMBER_NAME)
    @Expose
    @Column
    protected String name;

    @Nullable
    @SerializedName(MEMBER_STATUS)
    @Expose
    @Column
    protected String status;

    @Nullable
    @Expose
    @SerializedName(MEMBER_ADDRESS)
    @Column
    @Cascade
    protected Address address;

    @Nullable
    @Expose
    @SerializedName(MEMBER_SPONSORSHIP)
    @Column
    protected Sponsorship mSponsorship;

    @Nullable
    @Expose
    @SerializedName(MEMBER_CUSOMER_AGENT)
    @Column
    protected Appointment.CustomerAgent mCustomerServiceAgent;

    @Override
    public boolean equals(@Nullable Object o) {
        // Both checks must pass: the base equals, then ModelHelper's comparison of this with o.
        return super.equals(o) && ModelHelper.equals(this, o);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase database) {
        super.onLoadCascade(database);
        ModelHelper.onLoadCascade(database, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase database) {
        // The base save runs between ModelHelper's two save steps. Load and delete instead run the
        // base step first and call ModelHelper after it.
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase database) {
        super.onDeleteCascade(database);
        ModelHelper.onDeleteCascade(database, this);
    }

    @Getter(MEMBER_NAME)
    @Nullable
    public String getName() {
        return name;
    }

    @Setter(MEMBER_NAME)
    public void setName(@Nullable final String value) {
        name = value;
    }

    @Getter(MEMBER_STATUS)
    @Nullable
    public String getStatus() {
        return status;
    }

    @Setter(MEMBER_STATUS)
    public void setStatus(@Nullable final String value) {
        status = value;
    }

    @Override
    @Getter(MEMBER_ADDRESS)
    @Nullable
    public Address getAddress() {
        return address;
    }

    @Setter(MEMBER_ADDRESS)
    public void setAddress(@Nullable final Address value) {
        address = value;
    }

    @Getter(MEMBER_SPONSORSHIP)
    public Sponsorship getSponsorship() {
        return mSponsorship;
    }

    @Setter(MEMBER_SPONSORSHIP)
    public void setSponsorship(@Nullable final Sponsorship value) {
        mSponsorship = value;
    }

    @Getter(MEMBER_CUSOMER_AGENT)
    public Appointment.CustomerAgent getCustomerServiceAgent() {
        return mCustomerServiceAgent;
    }

    @Setter(MEMBER_CUSOMER_AGENT)
    public void setCustomerServiceAgent(@Nullable final Appointment.CustomerAgent value) {
        mCustomerServiceAgent = value;
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        // Supplies the City-specific relation from the database for the base class to use.
        return database.relationOfCity();
    }
}
