/*
 * Base record for a booking, stored in an Orma table and read from and written to JSON through
 * Gson, and extended by the Rent, Parking, Carsharing and Ride subtypes. Each persisted field is
 * tied to its JSON key and to its Orma accessor pair by one MEMBER_ constant. Static helpers
 * classify a reservation from its status string, and from its start and end times through
 * IAppointment. Other helpers build holders, URLs, ratings and status text by checking the
 * concrete subtype with instanceof. The save, delete and load hooks run ModelHelper's cascade
 * handling around the superclass step.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.garrelor.android.config.server.ServerConfig;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.logger.Log;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.common.ISimpleCarIdentifiable;
import com.pelriria.android.core.data.model.common.IStatus;
import com.pelriria.android.core.data.source.local.model.common.IAppointment;
import com.pelriria.android.core.data.source.local.model.common.IUserIdentity;
import com.pelriria.android.core.data.source.local.model.common.Priceable;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter;

import java.util.List;

/**
 * Concrete subtypes must supply authority, insurance, type and terms. Everything else, including
 * the status that drives the static checks, lives in this class.
 */
@ModelClass
public abstract class Reservation extends UniqueModel
    implements IAppointment, IStatus, IUserIdentity, ISimpleCarIdentifiable, Priceable {

  /**
   * Allowed values of mStatus. Every helper below compares them with String.equals or
   * NullSafe.isAnyOf, so a status that differs only in case or spacing matches none of these
   * checks.
   */
  public static final String STATUS_INIT = "init";
  public static final String STATUS_SUBMITTED = "submitted";
  public static final String STATUS_VALIDATED = "validated";
  public static final String STATUS_REFUSED = "refused";
  public static final String STATUS_ABORTED = "aborted";
  public static final String STATUS_COMPLETED = "completed";
  public static final String STATUS_RATED = "rated";
  public static final String STATUS_CANCELLED = "cancelled";
  public static final String STATUS_ENDED = "ended";

  protected static final String MEMBER_CANCELLATION_POLICIES = "cancellationPolicies";
  protected static final String MEMBER_CURRENCY = "currency";
  protected static final String MEMBER_DEPOSIT = "deposit";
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
  protected static final String MEMBER_SPECIALOFFER = "specialOffer";
  protected static final String MEMBER_STATUS = "status";
  protected static final String MEMBER_STATUSREASON = "statusReason";
  protected static final String MEMBER_SITE = "site";
  protected static final String MEMBER_TERMS = "terms";
  protected static final String MEMBER_TO = "to";
  protected static final String MEMBER_ADDITIONAL_DATA = "additionalData";
  protected static final String MEMBER_V = "__v";
  protected static final String MEMBER_VOUCHER = "voucher";
  protected static final String MEMBER_CUSTOMER = "customer";
  protected static final String MEMBER_REFERENCE = "reference";

  /**
   * Held as a MediaField wrapper rather than a Media. getVoucher and setVoucher convert through
   * UniqueField, and getVoucherField and setVoucherField expose the wrapper itself.
   */
  @Expose
  @SerializedName(MEMBER_VOUCHER)
  @CascadeUnique
  @Nullable
  @Column
  protected MediaField mVoucherField;

  @Expose
  @SerializedName(MEMBER_FROM)
  @Cascade
  @Nullable
  @Column(indexed = true)
  protected Appointment mFrom;

  @Expose
  @SerializedName(MEMBER_TO)
  @Cascade
  @Nullable
  @Column(indexed = true)
  protected Appointment mTo;

  @Expose
  @SerializedName(MEMBER_DURATION)
  @Nullable
  @Column
  protected Time mDuration;

  /**
   * Indexed because the status is the main value the static helpers filter on. Null matches no
   * status constant, so each status-only check returns false for it.
   */
  @Expose
  @SerializedName(MEMBER_STATUS)
  @Nullable
  @Column(indexed = true)
  protected String mStatus;

  @Expose
  @SerializedName(MEMBER_STATUSREASON)
  @Nullable
  @Column
  protected String mStatusReason;

  @Expose
  @SerializedName(MEMBER_PAYMENT)
  @Cascade
  @Nullable
  @Column
  protected Payment mPayment;

  @Expose
  @SerializedName(MEMBER_PAYOUT)
  @Cascade
  @Nullable
  @Column
  protected Payment mPayout;

  @Expose
  @SerializedName(MEMBER_DISCOUNTCODE)
  @Nullable
  @Column
  protected String mDiscountCode;

  @Expose
  @SerializedName(MEMBER_SITE)
  @Nullable
  @Column
  protected String mSite;

  @Expose
  @SerializedName(MEMBER_SPECIALOFFER)
  @Cascade
  @Nullable
  @Column
  protected SpecialOffer mSpecialOffer;

  @Expose
  @SerializedName(MEMBER_PRINCIPAL)
  @Nullable
  @Column
  protected Company mPrincipal;

  @Expose
  @SerializedName(MEMBER_LOCALE)
  @Nullable
  @Column
  protected String mLocale;

  @Expose
  @SerializedName(MEMBER_KEY)
  @Nullable
  @Column
  protected String mKey;

  @Expose
  @SerializedName(MEMBER_PASSCODE)
  @Nullable
  @Column
  protected String mPassCode;

  /**
   * Stored under the JSON key "__v", with an Integer column that stays null when the key is
   * absent.
   */
  @Expose
  @SerializedName(MEMBER_V)
  @Nullable
  @Column
  protected Integer mV;

  @Expose
  @SerializedName(MEMBER_CURRENCY)
  @Nullable
  @Column
  protected String mCurrency;

  /**
   * Gson reads and writes this through RawJsonAdapter instead of its default String handling, and
   * the result is persisted as a String column.
   */
  @Expose
  @SerializedName(MEMBER_ADDITIONAL_DATA)
  @JsonAdapter(RawJsonAdapter.class)
  @Nullable
  @Column
  protected String mAdditionalData;

  @Expose
  @SerializedName(MEMBER_REFERENCE)
  @Nullable
  @Column
  protected String mReference;

  @Nullable
  @Column
  public Boolean checkOutComplete = Boolean.FALSE;

  @Nullable
  @Column
  public Boolean checkInComplete = Boolean.FALSE;

  // API METHODS

  public static boolean isValidated(@Nullable Reservation reservation) {
    // A null reservation gives false. The status must equal "validated" exactly.
    return reservation != null && STATUS_VALIDATED.equals(reservation.getStatus());
  }

  public static boolean isValidatedOrCompleted(@Nullable Reservation reservation) {
    // The status and the two accepted values, completed and validated, are passed to
    // NullSafe.isAnyOf. A null reservation returns false before that call.
    return reservation != null && NullSafe.isAnyOf(
        reservation.getStatus(), STATUS_COMPLETED, STATUS_VALIDATED);
  }

  public static boolean isRated(@Nullable Reservation reservation) {
    return reservation != null && STATUS_RATED.equals(reservation.getStatus());
  }

  /**
   * Either test is enough: the time check through IAppointment.isFinished, or a status of init,
   * cancelled, rated or ended. For example, a cancelled reservation whose end is still in the
   * future returns true. A validated one with the same dates returns false.
   */
  public static boolean isFinished(@Nullable Reservation reservation) {
    return reservation != null &&
        (IAppointment.isFinished(reservation) ||
            STATUS_INIT.equals(reservation.getStatus()) ||
            STATUS_CANCELLED.equals(reservation.getStatus()) ||
            STATUS_RATED.equals(reservation.getStatus()) ||
            STATUS_ENDED.equals(reservation.getStatus()));
  }

  /**
   * Requires the validated status together with IAppointment.isFinishedStrict. This differs from
   * the time test that isFinished uses.
   */
  public static boolean canBeRated(@Nullable Reservation reservation) {
    return reservation != null &&
        STATUS_VALIDATED.equals(reservation.getStatus()) &&
        IAppointment.isFinishedStrict(reservation);
  }

  /**
   * Overload that also weighs the check-in and check-out records. A validated reservation can be
   * rated before its end once both Check.isFinished calls return true. Null checks go through
   * Check.isFinished, and DAY_IN_MILLIS is 86,400,000 ms.
   */
  public static boolean canBeRated(
      @Nullable Reservation reservation,
      @Nullable Check checkIn,
      @Nullable Check checkOut
  ) {
    // Rating is possible once both checks are done or one day after the end
    return reservation != null &&
        STATUS_VALIDATED.equals(reservation.getStatus()) &&
        ((Check.isFinished(checkIn) && Check.isFinished(checkOut)) ||
         IAppointment.isFinished(reservation, DateUtils.DAY_IN_MILLIS));
  }

  /**
   * True for a submitted, "paid" or completed status. A null reservation returns false before the
   * status is read.
   */
  public static boolean isNotValidated(@Nullable Reservation reservation) {
    return reservation != null &&
        NullSafe.isAnyOf(
            reservation.getStatus(),
            Reservation.STATUS_SUBMITTED, "paid", "paid", Reservation.STATUS_COMPLETED);
  }

  /**
   * Same test as isNotValidated without completed, so a completed reservation is not counted as
   * incomplete.
   */
  public static boolean isIncomplete(@Nullable Reservation reservation) {
    return reservation != null &&
        NullSafe.isAnyOf(
            reservation.getStatus(),
            Reservation.STATUS_SUBMITTED, "paid", "paid");
  }

  /**
   * The holder that points a check or an invoice at this reservation. Parking is labelled "Park";
   * any other subtype than Rent, Parking, Carsharing and Ride throws IllegalStateException.
   */
  @NonNull
  public static ModelHolder makeModelHolder(@NonNull Reservation reservation) {
    // The checks run in the order Rent, Parking, Carsharing, Ride, and the first match wins. A
    // null argument fails every instanceof test and so reaches the IllegalStateException.
    if (reservation instanceof Rent) {
      return new ModelHolder(ModelHolder.NAME_RENT, reservation.getRemoteId(), reservation.getKey());
    }
    if (reservation instanceof Parking) {
      return new ModelHolder(ModelHolder.NAME_PARKING, reservation.getRemoteId(), reservation.getKey());
    }
    if (reservation instanceof Carsharing) {
      return new ModelHolder(ModelHolder.NAME_CS, reservation.getRemoteId(), reservation.getKey());
    }
    if (reservation instanceof Ride) {
      return new ModelHolder(ModelHolder.NAME_RIDE, reservation.getRemoteId(), reservation.getKey());
    }
    throw new IllegalStateException();
  }

  /**
   * A null reservation yields "". For a subtype matching none of the four branches, the base is ""
   * and the result is just the remote id plus the optional key query. Example: a Rent with remote
   * id "abc" and key "k" gives the RENT website URL followed by "/api/rents/abc?key=k".
   */
  public static String getModelUrl(@Nullable Reservation reservation) {
      if (reservation == null) {
        return "";
      }
      // This builds the /api/ resource path, while getUrl builds the website page path. The key
      // query is left off when the key is null.
      return (reservation instanceof Rent
          ? ServerConfig.INSTANCE.getWebsiteUrl(ServerConfig.WebSite.RENT) + "/api/rents/"
          : reservation instanceof Parking
            ? ServerConfig.INSTANCE.getWebsiteUrl(ServerConfig.WebSite.PARKING) + "/api/parks/"
            : reservation instanceof Ride
              ? ServerConfig.INSTANCE.getWebsiteUrl(ServerConfig.WebSite.RIDE) + "/api/rides/"
              : reservation instanceof Carsharing
                ? ServerConfig.INSTANCE.getWebsiteUrl(ServerConfig.WebSite.CARSHARING) + "/api/carsharings/"
                : "")
      + reservation.getRemoteId()
      + (reservation.getKey() != null ? "?key=" + reservation.getKey() : "");
  }

  public static String getUrl(@Nullable Reservation reservation) {
    if (reservation == null) {
      return "";
    }

    // The same subtype dispatch as getModelUrl, but with page paths such as "/rents/". Example: a
    // Parking with remote id "abc" and no key gives the PARKING website URL plus "/parks/abc".
    final String url = reservation instanceof Rent
        ? ServerConfig.INSTANCE.getWebsiteUrl(ServerConfig.WebSite.RENT) + "/rents/"
        : reservation instanceof Parking
          ? ServerConfig.INSTANCE.getWebsiteUrl(ServerConfig.WebSite.PARKING) + "/parks/"
          : reservation instanceof Ride
            ? ServerConfig.INSTANCE.getWebsiteUrl(ServerConfig.WebSite.RIDE) + "/rides/"
            : reservation instanceof Carsharing
              ? ServerConfig.INSTANCE.getWebsiteUrl(ServerConfig.WebSite.CARSHARING) + "/carsharings/"
              : "";

    // The key is appended only when it is non-null, so a keyless reservation gets a URL without
    // any query string.
    return url + reservation.getRemoteId() + (reservation.getKey() != null
        ? "?key=" + reservation.getKey()
        : "");
  }

  public static String getDeeplink(@Nullable Reservation reservation) {
    // Builds the link from getUrl. For a null reservation getUrl returns "", so the link parameter
    // is empty and no exception is thrown.
    return "https://app.example/?link=" + getUrl(reservation) + "&apn=<ANDROID_PACKAGE_NAME>&appStoreID=<APP_STORE_ID>";
  }

  public static @NonNull String printStatus(@NonNull Context context, @Nullable Reservation reservation) {
    // Only Rent and Parking have status text. Ride, Carsharing, any other subtype and null all
    // fall through to the IllegalArgumentException, so callers must filter before calling.
    if (reservation instanceof Rent) {
      return Rent.printStatus(context, (Rent) reservation);
    } else if (reservation instanceof Parking) {
      return Parking.printStatus(context, (Parking) reservation);
    } else {
      throw new IllegalArgumentException();
    }
  }

  // LOCAL METHODS

  /**
   * Returns the start appointment for 0, the end appointment for 1.
   */
  @Nullable
  public Appointment getAppointment(int type) {
    // APPOINTMENT_DEPARTURE selects the start appointment and APPOINTMENT_RETURN the end. Any other
    // value logs an error and returns null instead of throwing.
    if (type == Appointment.APPOINTMENT_DEPARTURE) {
      return mFrom;
    } else if (type == Appointment.APPOINTMENT_RETURN) {
      return mTo;
    } else {
      Log.error(new IllegalStateException("Invalid appointment type"));
      return null;
    }
  }

  @Deprecated
  @Nullable
  public static Spot getFromSpot(@Nullable Reservation reservation) {
    // Null-safe at both levels: a null reservation or a null start appointment returns null
    // instead of throwing.
    Appointment appointment = reservation != null
        ? reservation.getFrom() : null;
    return appointment != null ? appointment.getSpot() : null;
  }

  @Deprecated
  @Nullable
  public static Spot getToSpot(@Nullable Reservation reservation) {
    // Same two-level null handling as getFromSpot, reading the end appointment instead.
    Appointment appointment = reservation != null
        ? reservation.getTo() : null;
    return appointment != null ? appointment.getSpot() : null;
  }

  // Informative methods
  // -------------------

  /**
   * Get the rating of a rent, parking or ride reservation
   */
  @Nullable
  public static AbsRating getRating(@Nullable Reservation reservation) {
    // Each cast follows its own instanceof check. Carsharing, unknown subtypes and null all return
    // null.
    if (reservation instanceof Rent) {
      return ((Rent) reservation).getRating();
    }
    if (reservation instanceof Parking) {
      return ((Parking) reservation).getRating();
    }
    if (reservation instanceof Ride) {
      return ((Ride) reservation).getRating();
    }
    return null;
  }

  @Deprecated
  @Nullable
  public static String getClientEmail(@Nullable Reservation reservation) {
    // getUserIdentity is called twice, once for the null test and once to read the email. A null
    // identity returns null.
    return reservation != null && reservation.getUserIdentity() != null
        ? reservation.getUserIdentity().getEmail() : null;
  }

  @Deprecated
  @Nullable
  public static String getClientPhoneNumber(@Nullable Reservation reservation) {
    // Same null handling as getClientEmail, reading the phone number instead.
    return reservation != null && reservation.getUserIdentity() != null
        ? reservation.getUserIdentity().getPhoneNumber() : null;
  }

  @Override
  public boolean equals(@Nullable final Object o) {
    // Both checks must pass. super.equals runs first, so ModelHelper.equals is reached only when
    // the superclass already considers the objects equal.
    return super.equals(o) && ModelHelper.equals(this, o);
  }

  @Override
  protected void onSaveCascade(@NonNull OrmaDatabase database) {
    // The order matters: the pre-save hook runs before the superclass cascade and the post-save
    // hook after it. Moving a call changes which related rows exist when each step runs.
    ModelHelper.onPreSaveCascade(database, this);
    super.onSaveCascade(database);
    ModelHelper.onProSaveCascade(database, this);
  }

  @Override
  protected void onDeleteCascade(@NonNull OrmaDatabase database) {
    // The superclass cascade deletes first, then ModelHelper handles this class's related data.
    super.onDeleteCascade(database);
    ModelHelper.onDeleteCascade(database, this);
  }

  @Override
  protected void onLoadCascade(@NonNull OrmaDatabase database) {
    // The superclass loads first, so ModelHelper's load step runs on an object whose inherited
    // data is already loaded.
    super.onLoadCascade(database);
    ModelHelper.onLoadCascade(database, this);
  }

  // GETTERS / SETTERS
  // -----------------

  @Nullable
  @Getter(MEMBER_ADDITIONAL_DATA)
  public String getAdditionalData() {
    // Every @Getter and @Setter pair below uses the same MEMBER_ constant as its field's
    // @SerializedName, which keeps the Orma accessor, the column and the JSON key aligned.
    return mAdditionalData;
  }

  @Setter(MEMBER_ADDITIONAL_DATA)
  public void setAdditionalData(@Nullable String additionalData) {
    this.mAdditionalData = additionalData;
  }

  @Nullable
  @Getter(MEMBER_CURRENCY)
  public String getCurrency() {
    return mCurrency;
  }

  @Setter(MEMBER_CURRENCY)
  public void setCurrency(@Nullable String currency) {
    this.mCurrency = currency;
  }

  @Nullable
  @Getter(MEMBER_DISCOUNTCODE)
  public String getDiscountCode() {
    return mDiscountCode;
  }

  @Setter(MEMBER_DISCOUNTCODE)
  public void setDiscountCode(@Nullable String discountCode) {
    this.mDiscountCode = discountCode;
  }

  @Nullable
  @Getter(MEMBER_DURATION)
  public Time getDuration() {
    return mDuration;
  }

  @Setter(MEMBER_DURATION)
  public void setDuration(@Nullable Time duration) {
    this.mDuration = duration;
  }

  @Nullable
  @Getter(MEMBER_FROM)
  @Override
  public Appointment getFrom() {
    return mFrom;
  }

  @Setter(MEMBER_FROM)
  public void setFrom(@Nullable Appointment from) {
    this.mFrom = from;
  }

  @Nullable
  @Getter(MEMBER_KEY)
  public String getKey() {
    return mKey;
  }

  @Setter(MEMBER_KEY)
  public void setKey(@Nullable String key) {
    this.mKey = key;
  }

  @Nullable
  @Getter(MEMBER_LOCALE)
  public String getLocale() {
    return mLocale;
  }

  @Setter(MEMBER_LOCALE)
  public void setLocale(@Nullable String locale) {
    this.mLocale = locale;
  }

  @Nullable
  @Getter(MEMBER_PASSCODE)
  public String getPassCode() {
    return mPassCode;
  }

  @Setter(MEMBER_PASSCODE)
  public void setPassCode(@Nullable String passCode) {
    this.mPassCode = passCode;
  }

  @Nullable
  @Getter(MEMBER_PAYMENT)
  public Payment getPayment() {
    return mPayment;
  }

  @Setter(MEMBER_PAYMENT)
  public void setPayment(@Nullable Payment payment) {
    this.mPayment = payment;
  }

  @Nullable
  @Getter(MEMBER_PAYOUT)
  public Payment getPayout() {
    return mPayout;
  }

  @Setter(MEMBER_PAYOUT)
  public void setPayout(@Nullable Payment payout) {
    this.mPayout = payout;
  }

  @Nullable
  @Getter(MEMBER_PRINCIPAL)
  public Company getPrincipal() {
    return mPrincipal;
  }

  @Setter(MEMBER_PRINCIPAL)
  public void setPrincipal(@Nullable Company principal) {
    this.mPrincipal = principal;
  }

  @Nullable
  @Getter(MEMBER_REFERENCE)
  public String getReference() {
    return mReference;
  }

  @Setter(MEMBER_REFERENCE)
  public void setReference(@Nullable String mReference) {
    // The parameter has the same name as the field, so "this." is required. Without it the
    // assignment would only reassign the parameter and leave the field unchanged.
    this.mReference = mReference;
  }

  @Nullable
  @Getter(MEMBER_SITE)
  public String getSite() {
    return mSite;
  }

  @Setter(MEMBER_SITE)
  public void setSite(@Nullable String site) {
    this.mSite = site;
  }

  @Nullable
  @Getter(MEMBER_SPECIALOFFER)
  public SpecialOffer getSpecialOffer() {
    return mSpecialOffer;
  }

  @Setter(MEMBER_SPECIALOFFER)
  public void setSpecialOffer(@Nullable SpecialOffer specialOffer) {
    this.mSpecialOffer = specialOffer;
  }

  @Nullable
  @Getter(MEMBER_STATUS)
  @Override
  public String getStatus() {
    return mStatus;
  }

  @Setter(MEMBER_STATUS)
  @Override
  public void setStatus(@Nullable String status) {
    this.mStatus = status;
  }

  @Nullable
  @Getter(MEMBER_STATUSREASON)
  public String getStatusReason() {
    return mStatusReason;
  }

  @Setter(MEMBER_STATUSREASON)
  public void setStatusReason(@Nullable String statusReason) {
    this.mStatusReason = statusReason;
  }

  @Nullable
  @Getter(MEMBER_TO)
  @Override
  public Appointment getTo() {
    return mTo;
  }

  @Setter(MEMBER_TO)
  public void setTo(@Nullable Appointment to) {
    this.mTo = to;
  }

  @Nullable
  @Getter(MEMBER_V)
  public Integer getV() {
    return mV;
  }

  @Setter(MEMBER_V)
  public void setV(@Nullable Integer v) {
    this.mV = v;
  }

  @Nullable
  @Getter(MEMBER_VOUCHER)
  public MediaField getVoucherField() {
    return mVoucherField;
  }

  @Setter(MEMBER_VOUCHER)
  public void setVoucherField(@Nullable MediaField voucher) {
    this.mVoucherField = voucher;
  }

  @Nullable
  public Media getVoucher() {
    // Reads the Media out of the MediaField wrapper through UniqueField.get.
    return UniqueField.get(this.mVoucherField);
  }

  public void setVoucher(@Nullable Media voucher) {
    // Each call builds a fresh MediaField and replaces the stored wrapper, rather than updating
    // the previous one in place.
    this.mVoucherField = UniqueField.set(new MediaField(), voucher);
  }

  // ABSTRACT GETTERS/SETTERS
  // ------------------------

  @NonNull
  public abstract String getAuthority();

  public abstract List<Insurance> getInsurance();

  /**
   * Subtypes return their own type string. None of the static helpers here read it; they dispatch
   * with instanceof.
   */
  public abstract String getType();

  @Nullable
  public abstract List<Terms> getTerms();
}
