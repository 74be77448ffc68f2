/*
 * Models a carsharing pass that is stored through Orma and exchanged as JSON through Gson. The
 * customer and detail references are cascaded, and the terms list is linked through the
 * PassAndTerms relationship. Its price is not stored but derived from the detail's grand total.
 * Its cascade hooks wrap the superclass persistence steps with ModelHelper calls. `load` looks a
 * pass up by its remote ID.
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
import com.pelriria.android.core.api.annotation.CascadeList;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.common.SimpleCarIdentifiable;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.common.IDriverIdentity;
import com.pelriria.android.core.data.source.local.model.common.UserIdentifiable;
import com.pelriria.android.core.data.source.local.model.relationship.PassAndTerms;

import java.util.ArrayList;
import java.util.List;

/**
 * Carsharing pass; its price is the grand total of its detail.
 */
@Table
@ModelClass
public final class Pass extends PricedReservationModel<ContractDetail, ContractOption, Tax>
        implements IDriverIdentity
{
    /**
     * getAuthority and getType both return this value.
     */
    public final static  String URI_AUTHORITY = "carsharing-pass";
    public static final String STATUS_PAID = "paid";

    // Member.
    protected static final String MEMBER_PASS_OFFER_ID = "offer";
    /**
     * Each of these keys names both the JSON member and the Orma getter/setter binding, just as
     * the offer key above does. Renaming one therefore changes the wire key and the accessor
     * mapping together.
     */
    protected static final String MEMBER_CREDIT        = "credit";
    protected static final String MEMBER_EXPIRY        = "expiry";

    /* ---------------------------------- */

    /**
     * customer : DriverIdentity
     */
    @Column
    @SerializedName("customer")
    @Expose
    @Cascade
    protected DriverIdentity mCustomer;

    /**
     * detail : ContractDetail
     */
    @Nullable
    @Column
    @SerializedName("detail")
    @Expose
    @Cascade
    protected ContractDetail mDetail;

    /**
     * offer : String
     */
    @Nullable
    @Column
    @SerializedName(MEMBER_PASS_OFFER_ID)
    @Expose
    protected String mOffer;

    /**
     * credit : Price
     */
    @Nullable
    @Column
    @SerializedName(MEMBER_CREDIT)
    @Expose
    protected Price mCredit;

    /**
     * expiry : java.util.Date
     */
    @Nullable
    @Column
    @SerializedName(MEMBER_EXPIRY)
    @Expose
    protected java.util.Date mExpiry;

    /**
     * terms : [Terms]
     */
    @NonNull
    @CascadeList(PassAndTerms.class)
    @SerializedName("terms")
    @Expose
    protected ArrayList<Terms> mTerms = new ArrayList<>();

  // ----
    /**
     * Load a Pass from the database based on the remoteId
     * @param remoteId remote ID
     * @return the matching Pass, or null
     */
    @Nullable
    public static Pass load(@NonNull final String remoteId) {
        // A null remoteId returns null without querying the database. Otherwise the row whose
        // remoteId matches, or null when none exists, is handed to Model.load.
        return remoteId != null
                ? Model.load(Orm.get()
                .selectFromPass()
                .mRemoteIdEq(remoteId)
               .valueOrNull())
                : null;
    }

  // ----

    /**
     * Delete all Cascades in the database
     */
    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase connection)
    {
        // The superclass deletion runs first, then ModelHelper deletes the cascaded references of
        // this pass.
        super.onDeleteCascade(connection);
        ModelHelper.onDeleteCascade(connection, this);
    }

    /**
     * Load all Cascades from the database
     */
    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase connection)
    {
        super.onLoadCascade(connection);
        ModelHelper.onLoadCascade(connection, this);
    }

    /**
     * Save any found Cascades in the database
     */
    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase connection)
    {
        // ModelHelper runs once before and once after the superclass save. Whatever the pre step
        // writes exists before this row's own cascade save, and the post step runs after it. Keep
        // this order when adding cascades.
        ModelHelper.onPreSaveCascade(connection, this);
        super.onSaveCascade(connection);
        ModelHelper.onProSaveCascade(connection, this);
    }

    @Override
    @Nullable
    @Getter("detail")
    public ContractDetail getDetail()
    {
        return this.mDetail;
    }

    @Override
    public boolean equals(@Nullable Object object)
    {
        // Two passes are equal only when the superclass check and ModelHelper's comparison both
        // agree.
        return super.equals(object) && ModelHelper.equals(this, object);
    }

    @Override
    @NonNull
    public String getAuthority() {
        return Pass.URI_AUTHORITY;
    }

  // ----

    @Nullable
    @Getter(MEMBER_PASS_OFFER_ID)
    public String getOffer()
    {
        return this.mOffer;
    }

    @Nullable
    @Getter(MEMBER_CREDIT)
    public Price getCredit()
    {
        return this.mCredit;
    }

    @Nullable
    @Getter(MEMBER_EXPIRY)
    public java.util.Date getExpiry()
    {
        return this.mExpiry;
    }

  // ----

    @Override
    @Nullable
    public Price getPrice()
    {
        // Price follows the detail. With no detail the price is null, and calling setDetail
        // changes the price with no separate price field to update.
        ContractDetail detail = this.getDetail();
        return detail != null ? detail.getGrandTotal() : null;
    }

  // ----

    @Nullable
    @Getter("customer")
    public DriverIdentity getCustomer() {
        return mCustomer;
    }

    /**
     * Options, taxes and insurance are reported as null rather than as empty lists, so callers
     * must null-check them.
     */
    @Override
    public List<ContractOption> getOptions() {
        return null;
    }

    @Override
    public DriverIdentity getDriverIdentity() {
        // The driver, user and user-identifiable views all return the same customer object.
        return getCustomer();
    }

    @Override
    public AbsUserIdentity getUserIdentity() {
        return getCustomer();
    }

    @Override
    public UserIdentifiable getUserIdentifiable() {
        return getCustomer();
    }

    @Nullable
    @Override
    public SimpleCarIdentifiable getSimpleCarIdentifiable() {
        // A pass carries no car, so there is no car identifiable to return.
        return null;
    }

  // ----

    @Nullable
    @Override
    @Getter("terms")
    public List<Terms> getTerms() {
        // The held list itself is returned, not a copy, so changes made by a caller alter this
        // pass's terms.
        return this.mTerms;
    }

    @Override
    public List<Tax> getTaxes() {
        return null;
    }

    @Override
    public List<Insurance> getInsurance() {
        return null;
    }

    // ----

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase connection) {
        // Supplies the Pass relation of the given connection for the superclass's database
        // operations.
        return connection.relationOfPass();
    }

    @Override
    public String getType() {
        return Pass.URI_AUTHORITY;
    }

  // ----

    @Setter("customer")
    public void setCustomer(@Nullable DriverIdentity customer) {
        this.mCustomer = customer;
    }

    @Setter("detail")
    public void setDetail(@Nullable ContractDetail detail)
    {
        this.mDetail = detail;
    }

    @Setter("terms")
    public void setTerms(@Nullable List<Terms> terms) {
        // The given list is copied, so later changes to the caller's list do not reach this pass.
        // Passing null stores null rather than an empty list.
        this.mTerms = terms != null ? new ArrayList<>(terms) : null;
    }

    @Setter(MEMBER_PASS_OFFER_ID)
    public void setOffer(@Nullable String offerId) {
        this.mOffer = offerId;
    }

    @Setter(MEMBER_CREDIT)
    public void setCredit(@Nullable Price credit) {
        this.mCredit = credit;
    }

    @Setter(MEMBER_EXPIRY)
    public void setExpiry(@Nullable java.util.Date expiry) {
        this.mExpiry = expiry;
    }
}
