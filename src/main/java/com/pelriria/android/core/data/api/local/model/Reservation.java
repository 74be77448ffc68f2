/*
 * Base model for bookings, shared by subtypes such as Rent, Parking, Ride and Carsharing. It is
 * read from and written to JSON through Gson, using the exposed fields and their serialized names,
 * and stored locally through Orma columns. The three cascade hooks pass this object to ModelHelper
 * around the superclass's delete, load and save work, so related objects move together with it.
 * The static helpers check the concrete subtype to build web and API URLs, deep links, model
 * holders and status text. They also sort the raw status string into the groups the rest of the
 * app asks about.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.local.model.common.IAppointment;
import com.pelriria.android.core.data.api.local.model.common.IUserIdentity;
import com.pelriria.android.core.data.api.local.model.common.Priceable;
import com.pelriria.android.core.data.api.local.model.common.ReservationStatusChecks;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.remote.Remote;
import com.pelriria.android.core.data.api.remote.RemoteHelper;
import com.pelriria.android.core.data.api.remote.common.adapter.RawJsonAdapter;
import com.pelriria.android.core.data.model.common.ISimpleCarIdentifiable;
import com.pelriria.android.core.data.model.common.IStatus;

import java.util.List;

@ModelClass
public abstract class Reservation
        extends UniqueModel
        implements
            IAppointment,
            IStatus,
            IUserIdentity,
            ISimpleCarIdentifiable,
            Priceable
{
    /**
     * Each MEMBER_ constant is used twice: as the JSON key in SerializedName and as the property
     * name in the matching Getter or Setter. Renaming one therefore changes both the wire format
     * and the Orma property mapping at once.
     */
    protected static final String MEMBER_ADDITIONAL_DATA = "additionalData";
    protected static final String MEMBER_CANCELLATION_POLICIES = "cancellationPolicies";
    protected static final String MEMBER_CURRENCY = "currency";
    protected static final String MEMBER_CUSTOMER = "customer";
    protected static final String MEMBER_DETAIL = "detail";
    protected static final String MEMBER_DISCOUNTCODE = "discountCode";
    protected static final String MEMBER_DURATION = "duration";
    protected static final String MEMBER_FROM = "from";
    protected static final String MEMBER_INSURANCE = "insurances";
    protected static final String MEMBER_KEY = "key";
    protected static final String MEMBER_LOCALE = "locale";
    protected static final String MEMBER_PASSCODE = "passCode";
    protected static final String MEMBER_PAYMENT = "payment";
    protected static final String MEMBER_PAYOUT = "payout";
    protected static final String MEMBER_PRINCIPAL = "principal";
    protected static final String MEMBER_RATING = "rating";
    protected static final String MEMBER_REFERENCE = "reference";
    protected static final String MEMBER_SITE = "site";
    protected static final String MEMBER_SPECIALOFFER = "specialOffer";
    protected static final String MEMBER_STATUS = "status";
    protected static final String MEMBER_STATUSREASON = "statusReason";
    protected static final String MEMBER_TERMS = "terms";
    protected static final String MEMBER_TO = "to";
    /**
     * JSON key held in mV and exposed through getV and setV.
     */
    protected static final String MEMBER_V = "__v";
    protected static final String MEMBER_VOUCHER = "voucher";

    /**
     * Every status check below compares these strings to getStatus() with equals. Matching is
     * therefore exact and case-sensitive, and a null status matches none of them.
     */
    public static final String STATUS_ABORTED   = "aborted";
    public static final String STATUS_CANCELLED = "cancelled";
    public static final String STATUS_COMPLETED = "completed";
    public static final String STATUS_ENDED     = "ended";
    public static final String STATUS_INIT      = "init";
    public static final String STATUS_RATED     = "rated";
    public static final String STATUS_REFUSED   = "refused";
    public static final String STATUS_SUBMITTED = "submitted";
    public static final String STATUS_VALIDATED = "validated";

    /**
     * Gson reads and writes this value through RawJsonAdapter instead of its default string
     * handling, and Orma keeps the result in a single nullable text column.
     */
    @Expose
    @SerializedName(MEMBER_ADDITIONAL_DATA)
    @JsonAdapter(RawJsonAdapter.class)
    @Column
    @Nullable
    protected String mAdditionalData;

    @Expose
    @SerializedName(MEMBER_CURRENCY)
    @Column
    @Nullable
    protected String mCurrency;

    @Expose
    @SerializedName(MEMBER_DISCOUNTCODE)
    @Column
    @Nullable
    protected String mDiscountCode;

    @Expose
    @SerializedName(MEMBER_DURATION)
    @Column
    @Nullable
    protected Time mDuration;

    /**
     * indexed = true makes Orma index this column, which speeds up queries that filter or sort on
     * the departure appointment. The return appointment in mTo is indexed the same way.
     */
    @Expose
    @SerializedName(MEMBER_FROM)
    @Cascade
    @Column(indexed = true)
    @Nullable
    protected Appointment mFrom;

    @Expose
    @SerializedName(MEMBER_KEY)
    @Column
    @Nullable
    protected String mKey;

    @Expose
    @SerializedName(MEMBER_LOCALE)
    @Column
    @Nullable
    protected String mLocale;

    @Expose
    @SerializedName(MEMBER_PASSCODE)
    @Column
    @Nullable
    protected String mPassCode;

    @Expose
    @SerializedName(MEMBER_PAYMENT)
    @Cascade
    @Column
    @Nullable
    protected Payment mPayment;

    @Expose
    @SerializedName(MEMBER_PAYOUT)
    @Cascade
    @Column
    @Nullable
    protected Payment mPayout;

    @Expose
    @SerializedName(MEMBER_PRINCIPAL)
    @Column
    @Nullable
    protected Company mPrincipal;

    @Expose
    @SerializedName(MEMBER_REFERENCE)
    @Column
    @Nullable
    protected String mReference;

    @Expose
    @SerializedName(MEMBER_SITE)
    @Column
    @Nullable
    protected String mSite;

    @Expose
    @SerializedName(MEMBER_SPECIALOFFER)
    @Cascade
    @Column
    @Nullable
    protected SpecialOffer mSpecialOffer;

    /**
     * The status column is indexed because it is the main value that the static isX and canBeRated
     * helpers inspect.
     */
    @Expose
    @SerializedName(MEMBER_STATUS)
    @Column(indexed = true)
    @Nullable
    protected String mStatus;

    @Expose
    @SerializedName(MEMBER_STATUSREASON)
    @Column
    @Nullable
    protected String mStatusReason;

    @Expose
    @SerializedName(MEMBER_TO)
    @Cascade
    @Column(indexed = true)
    @Nullable
    protected Appointment mTo;

    @Expose
    @SerializedName(MEMBER_V)
    @Column
    @Nullable
    protected Integer mV;

    /**
     * The voucher is stored wrapped in a MediaField, not as a Media. Callers that want the Media
     * itself go through getVoucher and setVoucher, which unwrap and wrap it with UniqueField.
     */
    @Expose
    @SerializedName(MEMBER_VOUCHER)
    @CascadeUnique
    @Column
    @Nullable
    protected MediaField mVoucherField;

    /**
     * Unlike the fields above, this flag and checkOutComplete carry no Expose or SerializedName,
     * so they exist only as local columns. They start as false, but being a nullable Boolean,
     * either can still be set to null. Code reading them must handle three states.
     */
    @Column
    @Nullable
    public Boolean checkInComplete = false;

    @Column
    @Nullable
    public Boolean checkOutComplete = false;

    /**
     * Subclasses must supply the authority, insurance list, terms and type. Of these, only
     * getAuthority promises a non-null result.
     */
    @NonNull
    public abstract String getAuthority();

    public abstract List<Insurance> getInsurance();

    @Nullable
    abstract public List<Terms> getTerms();

    public abstract String getType();

    /**
     * The superclass delete runs first, and then ModelHelper handles the cascade for this
     * reservation's own related fields.
     */
    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase)
    {
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    /**
     * Same order as delete: the superclass loads its part first, and then ModelHelper loads the
     * related objects of this reservation.
     */
    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase)
    {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    /**
     * The save is bracketed: ModelHelper's pre-save step runs before the superclass save and
     * onProSaveCascade runs after it. Moving the super call changes which state each helper step
     * sees.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase)
    {
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Override
    @Getter(MEMBER_FROM)
    @Nullable
    public Appointment getFrom() {
        return mFrom;
    }

    @Getter(MEMBER_ADDITIONAL_DATA)
    @Nullable
    public String getAdditionalData() {
        return mAdditionalData;
    }

    /** Type 0 is the departure appointment, type 1 the return one. */
    @Nullable
    public Appointment getAppointment(final int pType)
    {
        if (pType == 0)
            return mFrom;
        if (pType == 1)
            return mTo;
        // Any type other than 0 or 1 is recorded through Logs.recordException instead of being
        // thrown. For example, getAppointment(2) logs the exception and returns null, so callers
        // must handle null for bad input as well as for a missing appointment.
        Logs.recordException(new IllegalStateException("Invalid appointment type"));
        return null;
    }

    @Getter(MEMBER_CURRENCY)
    @Nullable
    public String getCurrency() {
        return mCurrency;
    }

    @Nullable
    @Getter(MEMBER_DISCOUNTCODE)
    public String getDiscountCode() {
        return mDiscountCode;
    }

    @Getter(MEMBER_DURATION)
    @Nullable
    public Time getDuration() {
        return mDuration;
    }

    @Getter(MEMBER_KEY)
    @Nullable
    public String getKey() {
        return mKey;
    }

    @Getter(MEMBER_LOCALE)
    @Nullable
    public String getLocale() {
        return mLocale;
    }

    @Getter(MEMBER_PASSCODE)
    @Nullable
    public String getPassCode() {
        return mPassCode;
    }

    @Getter(MEMBER_PAYMENT)
    @Nullable
    public Payment getPayment() {
        return mPayment;
    }

    @Getter(MEMBER_PAYOUT)
    @Nullable
    public Payment getPayout() {
        return mPayout;
    }

    @Getter(MEMBER_PRINCIPAL)
    @Nullable
    public Company getPrincipal() {
        return mPrincipal;
    }

    @Getter(MEMBER_REFERENCE)
    @Nullable
    public String getReference() {
        return mReference;
    }

    @Getter(MEMBER_SITE)
    @Nullable
    public String getSite() {
        return mSite;
    }

    @Getter(MEMBER_SPECIALOFFER)
    @Nullable
    public SpecialOffer getSpecialOffer() {
        return mSpecialOffer;
    }

    @Override
    @Getter(MEMBER_STATUS)
    @Nullable
    public String getStatus() {
        return mStatus;
    }

    @Getter(MEMBER_STATUSREASON)
    @Nullable
    public String getStatusReason() {
        return mStatusReason;
    }

    @Override
    @Getter(MEMBER_TO)
    @Nullable
    public Appointment getTo() {
        return mTo;
    }

    @Getter(MEMBER_V)
    @Nullable
    public Integer getV() {
        return mV;
    }

    @Nullable
    public Media getVoucher() {
        // Returns the Media held inside mVoucherField, unwrapped by UniqueField.get.
        return UniqueField.get(mVoucherField);
    }

    @Getter(MEMBER_VOUCHER)
    @Nullable
    public MediaField getVoucherField() {
        return mVoucherField;
    }

    @Setter(MEMBER_ADDITIONAL_DATA)
    public void setAdditionalData(@Nullable final String pAdditionalData) {
        mAdditionalData = pAdditionalData;
    }

    @Setter(MEMBER_CURRENCY)
    public void setCurrency(@Nullable final String pCurrency) {
        mCurrency = pCurrency;
    }

    @Setter(MEMBER_DISCOUNTCODE)
    public void setDiscountCode(@Nullable final String pDiscountCode) {
        mDiscountCode = pDiscountCode;
    }

    @Setter(MEMBER_DURATION)
    public void setDuration(@Nullable final Time pDuration) {
        mDuration = pDuration;
    }

    @Setter(MEMBER_FROM)
    public void setFrom(@Nullable final Appointment pFromCheck) {
        mFrom = pFromCheck;
    }

    @Setter(MEMBER_KEY)
    public void setKey(@Nullable final String pKey) {
        mKey = pKey;
    }

    @Setter(MEMBER_LOCALE)
    public void setLocale(@Nullable final String pLocale) {
        mLocale = pLocale;
    }

    @Setter(MEMBER_PASSCODE)
    public void setPassCode(@Nullable final String pPassCode) {
        mPassCode = pPassCode;
    }

    @Setter(MEMBER_PAYMENT)
    public void setPayment(@Nullable final Payment pPayment) {
        mPayment = pPayment;
    }

    @Setter(MEMBER_PAYOUT)
    public void setPayout(@Nullable final Payment pPayout) {
        mPayout = pPayout;
    }

    @Setter(MEMBER_PRINCIPAL)
    public void setPrincipal(@Nullable final Company pPrincipal) {
        mPrincipal = pPrincipal;
    }

    @Setter(MEMBER_REFERENCE)
    public void setReference(@Nullable final String pReference) {
        mReference = pReference;
    }

    @Setter(MEMBER_SITE)
    public void setSite(@Nullable final String pSite) {
        mSite = pSite;
    }

    @Setter(MEMBER_SPECIALOFFER)
    public void setSpecialOffer(@Nullable final SpecialOffer pSpecialOffer) {
        mSpecialOffer = pSpecialOffer;
    }

    @Override
    @Setter(MEMBER_STATUS)
    public void setStatus(@Nullable final String pStatus) {
        mStatus = pStatus;
    }

    @Setter(MEMBER_STATUSREASON)
    public void setStatusReason(@Nullable final String pStatusReason) {
        mStatusReason = pStatusReason;
    }

    @Setter(MEMBER_TO)
    public void setTo(@Nullable final Appointment pToCheck) {
        mTo = pToCheck;
    }

    @Setter(MEMBER_V)
    public void setV(@Nullable final Integer pV) {
        mV = pV;
    }

    public void setVoucher(@Nullable final Media pVoucher) {
        // A new MediaField is built on every call and handed to UniqueField.set. The earlier field
        // object in mVoucherField is replaced, not reused, even when the same Media is passed
        // again.
        mVoucherField = UniqueField.set(new MediaField(), pVoucher);
    }

    @Setter(MEMBER_VOUCHER)
    public void setVoucherField(@Nullable final MediaField pVoucherField) {
        mVoucherField = pVoucherField;
    }

    @Override
    public boolean equals(@Nullable final Object pObject)
    {
        // Two reservations are equal only when the superclass test and the field-by-field
        // comparison in ModelHelper both pass. The ModelHelper check is skipped whenever
        // super.equals already returns false.
        return super.equals(pObject)
                && ModelHelper.equals(this, pObject);
    }

    // Static helpers

    @Deprecated
    @Nullable
    public static String getClientEmail(@Nullable final Reservation pModel)
    {
        // Returns null when the model or its user identity is missing. Otherwise it reads the
        // email from getUserIdentity(), which is called twice.
        return pModel != null && pModel.getUserIdentity() != null ? pModel.getUserIdentity().getEmail() : null;
    }

    @Deprecated
    @Nullable
    public static String getClientPhoneNumber(@Nullable final Reservation pModel)
    {
        // Same null handling as getClientEmail, but returns the identity's phone number.
        return pModel != null && pModel.getUserIdentity() != null ? pModel.getUserIdentity().getPhoneNumber() : null;
    }

    public static String getDeeplink(@Nullable final Reservation pModel)
    {
        // Puts the web address from getUrl into the link parameter and appends fixed app package
        // and store parameters. For a null model getUrl returns an empty string, so the link
        // parameter ends up empty while the other parameters stay in place.
        return "https://links.example/?link=" + getUrl(pModel)
               + "&apn=com.pelriria.android.app"
               + "&appStoreID=APP_STORE_ID";
    }

    @Deprecated
    @Nullable
    public static Spot getFromSpot(@Nullable final Reservation pModel)
    {
        // Null-safe chain: a null model or a null departure appointment both give a null spot.
        final Appointment appointment = pModel != null ? pModel.getFrom() : null;
        return appointment != null ? appointment.getSpot() : null;
    }

    public static String getModelUrl(@Nullable final Reservation pModel)
    {
        if (pModel == null) {
            return "";
        }

        // The concrete subtype chooses both the site's base URL and the API path. For example, a
        // Parking with remote id abc and key k1 gives the PARKING base followed by
        // /api/parks/abc?key=k1. A subtype outside the four listed gets an empty prefix, so the
        // result is only the remote id plus the optional key query.
        return (pModel instanceof Rent
                ? Remote.Companion.getBaseUrl(RemoteHelper.WebSite.RENT) + "/api/rents/"
                : pModel instanceof Parking
                    ? Remote.Companion.getBaseUrl(RemoteHelper.WebSite.PARKING) + "/api/parks/"
                    : pModel instanceof Ride
                        ? Remote.Companion.getBaseUrl(RemoteHelper.WebSite.RIDE) + "/api/rides/"
                        : pModel instanceof Carsharing
                            ? Remote.Companion.getBaseUrl(RemoteHelper.WebSite.CARSHARING) + "/api/carsharings/"
                            : "")
                + pModel.getRemoteId()
                + (pModel.getKey() != null ? "?key=" + pModel.getKey() : "");
    }

    @Nullable
    public static AbsRating getRating(@Nullable final Reservation pModel)
    {
        // A rating is only fetched from Rent, Parking and Ride. Every other subtype, and a null
        // model, gives null because instanceof is false for null.
        if (pModel instanceof Rent)
            return ((Rent) pModel).getRating();
        if (pModel instanceof Parking)
            return ((Parking) pModel).getRating();
        if (pModel instanceof Ride)
            return ((Ride) pModel).getRating();
        return null;
    }

    @Deprecated
    @Nullable
    public static Spot getToSpot(@Nullable final Reservation pModel)
    {
        // Mirror of getFromSpot for the return appointment in mTo.
        final Appointment appointment = pModel != null ? pModel.getTo() : null;
        return appointment != null ? appointment.getSpot() : null;
    }

    public static String getUrl(@Nullable final Reservation pModel)
    {
        if (pModel == null) {
            return "";
        }

        // Builds the same address as getModelUrl but without the /api segment. For example, a Rent
        // with id abc and no key gives the RENT base followed by /rents/abc, with no query part.
        final String baseUrl = (pModel instanceof Rent
                                ? Remote.Companion.getBaseUrl(RemoteHelper.WebSite.RENT) + "/rents/"
                                : pModel instanceof Parking
                                ? Remote.Companion.getBaseUrl(RemoteHelper.WebSite.PARKING) + "/parks/"
                                : pModel instanceof Ride
                                ? Remote.Companion.getBaseUrl(RemoteHelper.WebSite.RIDE) + "/rides/"
                                : pModel instanceof Carsharing
                                ? Remote.Companion.getBaseUrl(RemoteHelper.WebSite.CARSHARING) + "/carsharings/"
                                : "");
        return baseUrl + pModel.getRemoteId()
                + (pModel.getKey() != null ? "?key=" + pModel.getKey() : "");
    }

    public static boolean isFinished(@Nullable final Reservation pModel)
    {
        // A reservation counts as finished when ReservationStatusChecks.isClosed says so, or when
        // its status is init, cancelled, rated or ended. A null model is never finished.
        return pModel != null
                && (ReservationStatusChecks.isClosed(pModel)
                    || STATUS_INIT.equals(pModel.getStatus())
                    || STATUS_CANCELLED.equals(pModel.getStatus())
                    || STATUS_RATED.equals(pModel.getStatus())
                    || STATUS_ENDED.equals(pModel.getStatus()));
    }

    public static boolean isIncomplete(@Nullable final Reservation pModel)
    {
        // True only for a submitted or paid status. A null model or any other status, including
        // validated or completed, gives false.
        return pModel != null
               && ObjectUtils.equalsAny(
                       pModel.getStatus(),
                       STATUS_SUBMITTED,
                       "paid",
                       "paid");
    }

    public static boolean isNotValidated(@Nullable final Reservation pModel)
    {
        // Accepts the same statuses as isIncomplete plus completed. So every reservation for which
        // isIncomplete is true is also not validated, but a completed one is only the latter.
        return pModel != null
               && ObjectUtils.equalsAny(
                       pModel.getStatus(),
                       STATUS_SUBMITTED,
                       "paid",
                       "paid",
                       STATUS_COMPLETED);
    }

    public static boolean isRated(@Nullable final Reservation pReservation)
    {
        return pReservation != null
                && STATUS_RATED.equals(pReservation.getStatus());
    }

    public static boolean isValidated(@Nullable final Reservation pReservation)
    {
        return pReservation != null
                && STATUS_VALIDATED.equals(pReservation.getStatus());
    }

    public static boolean isValidatedOrCompleted(@Nullable final Reservation pReservation)
    {
        // True for either completed or validated, so it covers both isValidated and the completed
        // status.
        return pReservation != null
                && ObjectUtils.equalsAny(pReservation.getStatus(), STATUS_COMPLETED, STATUS_VALIDATED);
    }

    public static boolean canBeRated(@Nullable final Reservation pReservation)
    {
        // Requires a validated status first; only then does ReservationStatusChecks.canBeRated get
        // a say.
        return pReservation != null
                && STATUS_VALIDATED.equals(pReservation.getStatus())
                && ReservationStatusChecks.canBeRated(pReservation);
    }

    public static boolean canBeRated(@Nullable final Reservation pReservation, @Nullable final Check pCheckIn, @Nullable final Check pCheckOut)
    {
        // The status must be validated in both cases, because the brackets keep the or-clause
        // inside the and. After that, either both checks must be finished, or the reservation must
        // be over for longer than 24*60*60*1000 = 86,400,000, the number of milliseconds in a day.
        // A finished check-in alone with an unfinished check-out only passes through the time
        // branch.
        return pReservation != null
                && STATUS_VALIDATED.equals(pReservation.getStatus())
                && ((Check.isFinished(pCheckIn) && Check.isFinished(pCheckOut))
                || ReservationStatusChecks.isOverSince(pReservation, 24 * 60 * 60 *1000));
    }

    @NonNull
    public static ModelHolder makeModelHolder(@NonNull final Reservation pModel)
    {
        // Maps the subtype to a type label ("Rent", "Park" or "Carsharing") and carries over the
        // remote id and key. Ride and any other subtype fall through to the IllegalStateException,
        // so callers must only pass the three handled kinds.
        if (pModel instanceof Rent) {
            return new ModelHolder("Rent", pModel.getRemoteId(), pModel.getKey());
        }
        if (pModel instanceof Parking) {
            return new ModelHolder("Park", pModel.getRemoteId(), pModel.getKey());
        }
        if (pModel instanceof Carsharing) {
            return new ModelHolder("Carsharing", pModel.getRemoteId(), pModel.getKey());
        }
        throw new IllegalStateException();
    }

    @NonNull
    public static String printStatus(@NonNull final Context pContext, @Nullable final Reservation pModel)
    {
        // Delegates to the subtype's own printStatus. Although pModel is marked Nullable, a null
        // model or any subtype other than Rent and Parking reaches the IllegalArgumentException.
        if (pModel instanceof Rent) {
            return Rent.printStatus(pContext, (Rent) pModel);
        }
        if (pModel instanceof Parking) {
            return Parking.printStatus(pContext, (Parking) pModel);
        }
        throw new IllegalArgumentException();
    }
}
