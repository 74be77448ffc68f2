/*
 * Models a contract as a stored Orma table row that also maps to JSON through Gson, extending the
 * priced reservation base with customer, agent, detail, offer, subscription and a list of terms.
 * Save, load and delete lifecycle hooks wrap the base-class cascade with ModelHelper calls in a
 * fixed order. The price comes from the detail's grand total, and the user identity comes from the
 * customer. A static load looks a contract up by remote id through the shared Orm database.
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
import com.pelriria.android.core.data.source.local.model.common.UserIdentifiable;
import com.pelriria.android.core.data.source.local.model.relationship.ContractAndTerms;

import java.util.ArrayList;
import java.util.List;

@ModelClass
@Table
public final class Contract
        extends PricedReservationModel<ContractDetail, ContractOption, Tax> {

    /**
     * Returned by getAuthority.
     */
    public static final String URI_AUTHORITY = "contract";

    public static final String STATUS_ACTIVATED = "activated";
    public static final String STATUS_PAID = "paid";

    protected static final String MEMBER_CUSTOMER_AGENT = "customerServiceAgent";
    protected static final String MEMBER_OFFER = "offer";
    protected static final String MEMBER_SUBSCRIPTION = "subscription";

    // region Lifecycle

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase db) {
        // The pre-save helper runs before the base cascade and the other helper after it, so work
        // on either side of the base cascade stays in that order.
        ModelHelper.onPreSaveCascade(db, this);
        super.onSaveCascade(db);
        ModelHelper.onProSaveCascade(db, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase db) {
        // The base cascade loads first, then ModelHelper runs on the loaded object.
        super.onLoadCascade(db);
        ModelHelper.onLoadCascade(db, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase db) {
        // The base cascade deletes first, then ModelHelper runs.
        super.onDeleteCascade(db);
        ModelHelper.onDeleteCascade(db, this);
    }

    // endregion Lifecycle

    // region Members

    @Column
    @Cascade
    @SerializedName("customer")
    @Expose
    protected ContractOwner mCustomer;

    @Column
    @Cascade
    @SerializedName(MEMBER_CUSTOMER_AGENT)
    @Expose
    @Nullable
    protected CustomerServiceAgent mCustomerServiceAgent;

    @Column
    @Cascade
    @SerializedName("detail")
    @Expose
    @Nullable
    protected ContractDetail mDetail;

    @Column
    @Cascade
    @SerializedName(MEMBER_OFFER)
    @Expose
    protected Offer mOffer;

    @Column
    @SerializedName(MEMBER_SUBSCRIPTION)
    @Expose
    protected Subscription mSubscription;

    /**
     * Terms are linked through the ContractAndTerms join class rather than a column; the field
     * starts as an empty list.
     */
    @CascadeList(
            ContractAndTerms.class
    )
    @SerializedName("terms")
    @Expose
    @NonNull
    protected ArrayList<Terms> mTerms = new ArrayList<>();

    // endregion Members

    @Override
    public boolean equals(@Nullable Object o) {
        // Both checks must pass: the base equality and the helper's comparison of this class's
        // members.
        return super.equals(o) && ModelHelper.equals(this, o);
    }

    // region Accessors

    @NonNull
    @Override
    public String getAuthority() {
        return URI_AUTHORITY;
    }

    @Getter("customer")
    @Nullable
    public ContractOwner getCustomer() {
        return mCustomer;
    }

    @Setter("customer")
    public void setCustomer(@Nullable final ContractOwner customer) {
        mCustomer = customer;
    }

    @Getter(MEMBER_CUSTOMER_AGENT)
    @Nullable
    public CustomerServiceAgent getCustomerServiceAgent() {
        return mCustomerServiceAgent;
    }

    @Setter(MEMBER_CUSTOMER_AGENT)
    public void setCustomerServiceAgent(@Nullable final CustomerServiceAgent customerServiceAgent) {
        mCustomerServiceAgent = customerServiceAgent;
    }

    @Getter("detail")
    @Nullable
    @Override
    public ContractDetail getDetail() {
        return mDetail;
    }

    @Setter("detail")
    public void setDetail(@Nullable final ContractDetail detail) {
        mDetail = detail;
    }

    @Override
    public List<ContractOption> getOptions() {
        // Contracts carry no option list here; callers receive null, as with getTaxes and
        // getInsurance.
        return null;
    }

    @Override
    public List<Tax> getTaxes() {
        return null;
    }

    @Override
    public AbsUserIdentity getUserIdentity() {
        // Identity is taken from the customer, so it is null whenever no customer is set.
        return getCustomer();
    }

    @Override
    public UserIdentifiable getUserIdentifiable() {
        return getCustomer();
    }

    @Getter(MEMBER_OFFER)
    @Nullable
    public Offer getOffer() {
        return mOffer;
    }

    @Setter(MEMBER_OFFER)
    public void setOffer(@Nullable final Offer offer) {
        mOffer = offer;
    }

    @Override
    public List<Insurance> getInsurance() {
        return null;
    }

    @Override
    @Nullable
    public SimpleCarIdentifiable getSimpleCarIdentifiable() {
        return null;
    }

    @Getter(MEMBER_SUBSCRIPTION)
    @Nullable
    public Subscription getSubscription() {
        return mSubscription;
    }

    @Setter(MEMBER_SUBSCRIPTION)
    public void setSubscription(@Nullable final Subscription subscription) {
        mSubscription = subscription;
    }

    @Getter("terms")
    @Nullable
    @Override
    public List<Terms> getTerms() {
        return mTerms;
    }

    @Setter("terms")
    public void setTerms(@Nullable final List<Terms> terms) {
        // Copies the given list so later changes to the caller's list do not alter the stored
        // terms; a null argument sets the field to null.
        mTerms = terms != null ? new ArrayList<>(terms) : null;
    }

    // endregion Accessors

    // region Price

    @Override
    @Nullable
    public Price getPrice() {
        // The price is the detail's grand total; with no detail the contract has no price.
        if (mDetail != null) {
            return mDetail.getGrandTotal();
        }
        return null;
    }

    // endregion Price

    // region Describable

    @NonNull
    @Override
    public String getType() {
        return "smart-contract";
    }

    // endregion Describable

    // region Loadable

    @Nullable
    public static com.pelriria.android.core.data.source.local.model.Contract load(@NonNull final String remoteId) {
        // A null id returns null without a query; otherwise the first contract with that remote
        // id, or null if none, is passed to Model.load.
        return remoteId != null ? Model.load(
                Orm.get()
                        .selectFromContract()
                        .mRemoteIdEq(remoteId)
                        .valueOrNull()
        ) : null;
    }

    // endregion Loadable

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase db) {
        // Gives the base class the Contract relation to query and persist through.
        return db.relationOfContract();
    }
}
