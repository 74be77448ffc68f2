/*
 * Defines a ticket record that is stored as an Orma table row and read from or written to JSON
 * through Gson, holding city, company and reference text, an enabled flag and a linked Spot.
 * Static checks decide whether a ticket counts as complete, enabled or validable, and a null
 * ticket passes all of them except isEnabled. The load, save and delete hooks pass the ticket to
 * ModelHelper around the base class's own steps.
 */
package com.pelriria.android.core.data.api.local.model;

import android.text.TextUtils;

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

/**
 * Ticket.
 */
@ModelClass
@Table
@SuppressWarnings("unused")
public final class Ticket extends Model {

    /**
     * City member.
     */
    protected static final String MEMBER_CITY = "city";
    /**
     * Company member.
     */
    protected static final String MEMBER_COMPANY = "company";
    /**
     * Enabled member
     */
    protected static final String MEMBER_ENABLED = "enabled";
    /**
     * Reference member.
     */
    protected static final String MEMBER_REFERENCE = "reference";
    /**
     * Spot member.
     */
    protected static final String MEMBER_SPOT = "spot";
    /**
     * City ticket's member.
     */
    @Column
    @SerializedName(MEMBER_CITY)
    @Expose
    @Nullable
    protected String mCity;
    /**
     * Company ticket's member.
     */
    @Column
    @SerializedName(MEMBER_COMPANY)
    @Expose
    @Nullable
    protected String mCompany;
    /**
     * Enabled ticket's member.
     */
    @Column
    @SerializedName(MEMBER_ENABLED)
    @Expose
    @Nullable
    protected Boolean mEnabled;
    /**
     * Reference ticket's member.
     */
    @Column
    @SerializedName(MEMBER_REFERENCE)
    @Expose
    @Nullable
    protected String mReference;
    /**
     * Spot member.
     */
    @Column
    @Cascade
    @SerializedName(MEMBER_SPOT)
    @Expose
    @Nullable
    protected Spot mSpot;

    /**
     * A ticket is complete when it is null, when it is not enabled, or when city, company and
     * reference are all non-empty. For example, an enabled ticket with city "A", an empty company
     * and reference "R" gives false, while the same ticket with the flag off gives true.
     */
    public static boolean isComplete(@Nullable final Ticket pTicket) {
        return pTicket == null
                || (!TextUtils.isEmpty(pTicket.getCity())
                && !TextUtils.isEmpty(pTicket.getCompany())
                && !TextUtils.isEmpty(pTicket.getReference()))
                || !isEnabled(pTicket);
    }

    /**
     * Null gives false, and so does a null flag, because getEnabled reports a missing value as
     * false.
     */
    public static boolean isEnabled(@Nullable final Ticket pTicket) {
        return pTicket != null && pTicket.getEnabled();
    }

    /**
     * Reads the field directly, so a null or false flag returns true at once. Only an enabled
     * ticket reaches isComplete, which then decides on the three text fields.
     */
    public static boolean isValidable(@Nullable final Ticket pTicket) {
        return pTicket == null
                || pTicket.mEnabled == null
                || !pTicket.mEnabled
                || isComplete(pTicket);
    }

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Equality holds only when both the base class check and ModelHelper agree.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    /**
     * Get {@link #mCity}.
     *
     * @return City.
     */
    @Getter("city")
    @Nullable
    public String getCity() {
        return mCity;
    }

    /**
     * Get {@link #mCompany}.
     *
     * @return Company.
     */
    @Getter("company")
    @Nullable
    public String getCompany() {
        return mCompany;
    }

    /**
     * Get {@link #mEnabled}.
     *
     * @return Enabled.
     */
    @Getter("enabled")
    @Nullable
    public Boolean getEnabled() {
        // A null field is reported as false, so callers unboxing the result cannot hit a null
        // here.
        return mEnabled == null ? false : mEnabled;
    }

    /**
     * Set {@link #mEnabled}.
     *
     * @param pEnabled Enabled.
     */
    @Setter("enabled")
    public void setEnabled(@Nullable final Boolean pEnabled) {
        mEnabled = pEnabled;
    }

    /**
     * Get {@link #mReference}.
     *
     * @return Reference.
     */
    @Getter("reference")
    @Nullable
    public String getReference() {
        return mReference;
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Tells the base class which Orma relation holds ticket rows.
        return pDatabase.relationOfTicket();
    }

    /**
     * Get {@link #mSpot}.
     *
     * @return Spot.
     */
    @Getter("spot")
    @Nullable
    public Spot getSpot() {
        return mSpot;
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        // The base class runs its delete cascade before ModelHelper handles this ticket.
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        // The base class loads first, and ModelHelper then handles this ticket.
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // ModelHelper gets one call before the base class saves and a second one after it. Moving
        // the base call would change what each ModelHelper step sees.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    /**
     * Set {@link #mCity}.
     *
     * @param pCity City.
     */
    @Setter("city")
    public void setCity(@Nullable final String pCity) {
        mCity = pCity;
    }

    /**
     * Set {@link #mCompany}.
     *
     * @param pCompany Company.
     */
    @Setter("company")
    public void setCompany(@Nullable final String pCompany) {
        mCompany = pCompany;
    }

    /**
     * Set {@link #mReference}.
     *
     * @param pReference Reference.
     */
    @Setter("reference")
    public void setReference(@Nullable final String pReference) {
        mReference = pReference;
    }

    /**
     * Set {@link #mSpot}.
     *
     * @param pSpot Spot.
     */
    @Setter("spot")
    public void setSpot(@Nullable final Spot pSpot) {
        // The Spot is marked for cascading, so it goes through the cascade hooks above.
        mSpot = pSpot;
    }

}
