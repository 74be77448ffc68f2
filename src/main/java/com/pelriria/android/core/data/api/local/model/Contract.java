/*
 * Represents a contract that Gson exchanges as JSON and Orma persists as a table. It links a
 * customer identity, an optional service agent, an optional detail, an offer, a subscription and a
 * list of terms. The detail supplies the price, and the customer answers every identity lookup.
 * Saving, loading and deleting each run the superclass cascade together with ModelHelper, and
 * saving is wrapped by a pre-save and a post-save helper call.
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
import com.pelriria.android.core.api.annotation.CascadeList;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.common.IDriverIdentity;
import com.pelriria.android.core.data.api.local.model.common.UserIdentifiable;
import com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms;
import com.pelriria.android.core.data.model.common.SimpleCarIdentifiable;

import java.util.ArrayList;
import java.util.List;

@ModelClass
@Table
public final class Contract extends PricedReservationModel<ContractDetail, ContractOption,
        Tax> implements IDriverIdentity {
    /**
     * Returned by getAuthority for every contract instance.
     */
    public static final String URI_AUTHORITY = "contract";
    public static final String STATUS_ACTIVATED = "activated";
    public static final String STATUS_PAID = "paid";

    protected static final String MEMBER_CUSTOMER_AGENT = "customerServiceAgent";
    protected static final String MEMBER_OFFER = "offer";
    protected static final String MEMBER_SUBSCRIPTION = "subscription";

    @Expose
    @SerializedName("customer")
    @Cascade
    @Column
    protected DriverIdentity mCustomer;

    @Expose
    @SerializedName(MEMBER_CUSTOMER_AGENT)
    @Cascade
    @Nullable
    @Column
    protected CustomerServiceAgent mCustomerServiceAgent;

    @Expose
    @SerializedName("detail")
    @Cascade
    @Nullable
    @Column
    protected ContractDetail mDetail;

    @Expose
    @SerializedName(MEMBER_OFFER)
    @Cascade
    @Column
    protected Offer mOffer;

    @Expose
    @SerializedName(MEMBER_SUBSCRIPTION)
    @Column
    protected Subscription mSubscription;

    @Expose
    @SerializedName("terms")
    @CascadeList(ContractAndTerms.class)
    @NonNull
    protected ArrayList<Terms> mTerms;

    /**
     * Starts with an empty terms list, so getTerms returns a list rather than null until
     * setTerms(null) is called.
     */
    public Contract() {
        mTerms = new ArrayList<>();
    }

    @Nullable
    public static Contract load(@NonNull final String pRemoteId) {
        // A null id returns null without querying. Otherwise the query filters on the remote id,
        // valueOrNull gives null when no row matches, and that result is passed to Model.load.
        return pRemoteId != null ? Model.load(Orm.b().selectFromContract()
                .mRemoteIdEq(pRemoteId)
                .valueOrNull()) : null;
    }

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Both checks must pass: the superclass comparison and ModelHelper's comparison for this
        // class.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Nullable
    @Getter("customer")
    public DriverIdentity getCustomer() {
        return mCustomer;
    }

    @Nullable
    @Getter(MEMBER_CUSTOMER_AGENT)
    public CustomerServiceAgent getCustomerServiceAgent() {
        return mCustomerServiceAgent;
    }

    /**
     * getDriverIdentity, getUserIdentifiable and getUserIdentity all return the customer, so
     * setting the customer changes all three results.
     */
    @Override
    public DriverIdentity getDriverIdentity() {
        return getCustomer();
    }

    @Nullable
    @Getter(MEMBER_OFFER)
    public Offer getOffer() {
        return mOffer;
    }

    @Nullable
    @Override
    public Price getPrice() {
        // The price comes from the detail's grand total. With no detail set, this returns null.
        return mDetail != null ? mDetail.getGrandTotal() : null;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Tells the inherited persistence code which Orma relation holds contracts.
        return pDatabase.relationOfContract();
    }

    @Nullable
    @Getter(MEMBER_SUBSCRIPTION)
    public Subscription getSubscription() {
        return mSubscription;
    }

    @Nullable
    @Getter("terms")
    @Override
    public List<Terms> getTerms() {
        // Returns the held list itself, so changes made through it alter this contract's terms.
        return mTerms;
    }

    @Override
    public UserIdentifiable getUserIdentifiable() {
        return getCustomer();
    }

    @Override
    public AbsUserIdentity getUserIdentity() {
        return getCustomer();
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        // Delete and load run the superclass step first, then ModelHelper's step for this class.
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
        // Order matters here: ModelHelper's pre-save step runs before the superclass save, and its
        // post-save step runs after it.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter("customer")
    public void setCustomer(@Nullable final DriverIdentity pCustomer) {
        mCustomer = pCustomer;
    }

    @Setter(MEMBER_CUSTOMER_AGENT)
    public void setCustomerServiceAgent(@Nullable final CustomerServiceAgent pAgent) {
        mCustomerServiceAgent = pAgent;
    }

    @Setter("detail")
    public void setDetail(@Nullable final ContractDetail pDetail) {
        mDetail = pDetail;
    }

    @Setter(MEMBER_OFFER)
    public void setOffer(@Nullable final Offer pOffer) {
        mOffer = pOffer;
    }

    @Setter(MEMBER_SUBSCRIPTION)
    public void setSubscription(@Nullable final Subscription pSubscription) {
        mSubscription = pSubscription;
    }

    @Setter("terms")
    public void setTerms(@Nullable final List<Terms> pTerms) {
        if (pTerms != null) {
            // Copies into a new ArrayList, so later changes to the caller's list do not reach this
            // contract. A null argument stores null.
            mTerms = new ArrayList<>(pTerms);
        } else {
            mTerms = null;
        }
    }

    @Nullable
    @Getter("detail")
    @Override
    public ContractDetail getDetail() {
        return mDetail;
    }

    @NonNull
    @Override
    public String getAuthority() {
        return URI_AUTHORITY;
    }

    /**
     * This override and those for options, car identity and taxes below all return null, so
     * callers of these four methods must handle null.
     */
    @Override
    public List<Insurance> getInsurance() {
        return null;
    }

    @Override
    public List<ContractOption> getOptions() {
        return null;
    }

    @Nullable
    @Override
    public SimpleCarIdentifiable getSimpleCarIdentifiable() {
        return null;
    }

    @Override
    public List<Tax> getTaxes() {
        return null;
    }

    @Override
    public String getType() {
        // The same fixed type string is returned for every contract.
        return "smart-contract";
    }
}
