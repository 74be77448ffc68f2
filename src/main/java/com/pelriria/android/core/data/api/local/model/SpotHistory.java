/*
 * SpotHistory stores a spot as a record in its own table, with Spot's fields minus the postal code
 * and plus an appointment type, mapped to JSON and the database through the names in Contract. It
 * repeats Spot's type constants, icon choice, printing helpers and Model overrides. It also adds
 * conversions in both directions between the two classes. Those conversions copy only id, source,
 * name, type and coordinates.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.R;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.common.IName;

@ModelClass
@Table
public class SpotHistory extends Model implements IName {
  /**
   * Same values as the constants in Spot, held here as separate copies; getIcon compares against
   * this class's own type constants.
   */
  public static final String SOURCE_TC           = "tc";
  public static final String SOURCE_GM           = "gm";
  public static final String TYPE_CITY           = "city";
  public static final String TYPE_AIRPORT        = "airport";
  public static final String TYPE_SEAPORT        = "seaport";
  public static final String TYPE_TRAIN_STATION  = "train-station";

  /**
   * Unlike Spot's Contract, this one has the appointmentType key in place of postalCode.
   */
  public static class Contract extends com.pelriria.android.core.data.api.local.model.Model.Contract {
    public static final String MEMBER_ID               = "id";
    public static final String MEMBER_NAME             = "name";
    public static final String MEMBER_SOURCE           = "source";
    public static final String MEMBER_TYPE             = "type";
    public static final String MEMBER_APPOINTMENT_TYPE = "appointmentType";
    public static final String MEMBER_IATA             = "iata";
    public static final String MEMBER_LATITUDE         = "latitude";
    public static final String MEMBER_LONGITUDE        = "longitude";
  }

  @Expose
  @SerializedName(Contract.MEMBER_ID)
  @Column
  @Nullable
  protected String mSpotId;

  @Expose
  @SerializedName(Contract.MEMBER_NAME)
  @Column
  @Nullable
  protected String mName;

  @Expose
  @SerializedName(Contract.MEMBER_SOURCE)
  @Column
  @Nullable
  protected String mSource;

  @Expose
  @SerializedName(Contract.MEMBER_TYPE)
  @Column
  @Nullable
  protected String mType;

  /**
   * A field Spot lacks; no make method sets it, so a SpotHistory built by make leaves it null.
   */
  @Expose
  @SerializedName(Contract.MEMBER_APPOINTMENT_TYPE)
  @Column
  @Nullable
  protected String mAppointmentType;

  @Expose
  @SerializedName(Contract.MEMBER_IATA)
  @Column
  @Nullable
  protected String mIata;

  @Expose
  @SerializedName(Contract.MEMBER_LATITUDE)
  @Column
  @Nullable
  protected Double mLatitude;

  @Expose
  @SerializedName(Contract.MEMBER_LONGITUDE)
  @Column
  @Nullable
  protected Double mLongitude;

  @Getter(Contract.MEMBER_ID)
  @Nullable
  public String getSpotId() {
    return this.mSpotId;
  }

  @Override
  @Getter(Contract.MEMBER_NAME)
  @Nullable
  public String getName() {
    return this.mName;
  }

  @Getter(Contract.MEMBER_SOURCE)
  @Nullable
  public String getSource() {
    return this.mSource;
  }

  @Getter(Contract.MEMBER_TYPE)
  @Nullable
  public String getType() {
    return this.mType;
  }

  @Getter(Contract.MEMBER_APPOINTMENT_TYPE)
  @Nullable
  public String getAppointmentType() {
    return this.mAppointmentType;
  }

  @Getter(Contract.MEMBER_IATA)
  @Nullable
  public String getIata() {
    return this.mIata;
  }

  @Getter(Contract.MEMBER_LATITUDE)
  @Nullable
  public Double getLatitude() {
    return this.mLatitude;
  }

  @Getter(Contract.MEMBER_LONGITUDE)
  @Nullable
  public Double getLongitude() {
    return this.mLongitude;
  }

  @Setter(Contract.MEMBER_ID)
  public void setSpotId(@Nullable final String pId) {
    this.mSpotId = pId;
  }

  @Override
  @Setter(Contract.MEMBER_NAME)
  public void setName(@Nullable final String pName) {
    this.mName = pName;
  }

  @Setter(Contract.MEMBER_SOURCE)
  public void setSource(@Nullable final String pSource) {
    this.mSource = pSource;
  }

  @Setter(Contract.MEMBER_TYPE)
  public void setType(@Nullable final String pType) {
    this.mType = pType;
  }

  @Setter(Contract.MEMBER_APPOINTMENT_TYPE)
  public void setAppointmentType(@Nullable final String pAppointmentType) {
    this.mAppointmentType = pAppointmentType;
  }

  @Setter(Contract.MEMBER_IATA)
  public void setIata(@Nullable final String pIata) {
    this.mIata = pIata;
  }

  @Setter(Contract.MEMBER_LATITUDE)
  public void setLatitude(@Nullable final Double pLatitude) {
    this.mLatitude = pLatitude;
  }

  @Setter(Contract.MEMBER_LONGITUDE)
  public void setLongitude(@Nullable final Double pLongitude) {
    this.mLongitude = pLongitude;
  }

  /*----------*/
  /* Debug    */
  /*----------*/
  @Override
  public String toString() {
    // Shows only the name, or an empty string when it is null.
    return printName(this);
  }

  /*--------------------*/
  /* Data               */
  /*--------------------*/
  @Override
  public boolean equals(@Nullable final Object pObject) {
    // Requires both the Model base equality and ModelHelper's comparison; ModelHelper is skipped
    // when the base check already fails.
    return super.equals(pObject) && ModelHelper.equals(this, pObject);
  }

  @Override
  @NonNull
  protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
    // Points the Model base at the spot-history relation rather than the spot one, so history
    // records live in their own table.
    return pDatabase.relationOfSpotHistory();
  }

  /*--------------------*/
  /* Foreign            */
  /*--------------------*/
  @Override
  protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
    // Same order as in Spot: ModelHelper's pre-save step, then the base save, then the post-save
    // step.
    ModelHelper.onPreSaveCascade(pDatabase, this);
    super.onSaveCascade(pDatabase);
    ModelHelper.onProSaveCascade(pDatabase, this);
  }

  @Override
  protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
    // The base load cascade runs first, then ModelHelper's.
    super.onLoadCascade(pDatabase);
    ModelHelper.onLoadCascade(pDatabase, this);
  }

  @Override
  protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
    // The base delete cascade runs first, then ModelHelper's.
    super.onDeleteCascade(pDatabase);
    ModelHelper.onDeleteCascade(pDatabase, this);
  }

  /*----------*/
  /* Utils    */
  /*----------*/
  @DrawableRes
  public static int getIcon(@Nullable final String pType) {
    // Same mapping as Spot.getIcon, with the constants on the left of equals so null is allowed;
    // "airport" gives the airport icon and any unmatched value gives the place icon.
    if (TYPE_AIRPORT.equals(pType)) { return R.drawable.ic_local_airport_button_normal_24dp; }
    if (TYPE_CITY.equals(pType)) { return R.drawable.ic_location_city_button_normal_24dp; }
    if (TYPE_SEAPORT.equals(pType)) { return R.drawable.ic_directions_boat_primary_24dp; }
    if (TYPE_TRAIN_STATION.equals(pType)) { return R.drawable.ic_train_primary_24dp; }
    return R.drawable.ic_place_button_normal_24dp;
  }

  @DrawableRes
  public static int getIcon(@Nullable final SpotHistory pSpot) {
    // Reads the type through ObjectUtils.getOrNull and hands it to the string overload above.
    return getIcon(ObjectUtils.getOrNull(() -> pSpot.getType()));
  }

  @NonNull
  public static String printId(@Nullable final SpotHistory pSpot) {
    // The empty string is the default passed for a missing id, which keeps the @NonNull return.
    return ObjectUtils.getOrDefault(() -> pSpot.getSpotId(), "");
  }

  @NonNull
  public static String printName(@Nullable final SpotHistory pSpot) {
    return ObjectUtils.getOrDefault(() -> pSpot.getName(), "");
  }

  @NonNull
  public static Spot makeSpot(final @NonNull SpotHistory pSpot) {
    // Converts to a new Spot through Spot.make, dropping appointmentType and iata. A round trip
    // from SpotHistory to Spot and back keeps only id, source, name, type and coordinates.
    return Spot.make(pSpot.getSpotId(), pSpot.getSource(), pSpot.getName(),
                        pSpot.getType(), pSpot.getLatitude(), pSpot.getLongitude());
  }

  @NonNull
  public static SpotHistory make(final @NonNull Spot pSpot) {
    // The reverse of makeSpot: the spot's IATA code and postal code are not copied, and
    // appointmentType stays null.
    return make(pSpot.getSpotId(), pSpot.getSource(), pSpot.getName(),
                pSpot.getType(), pSpot.getLatitude(), pSpot.getLongitude());
  }

  @NonNull
  public static SpotHistory make(@NonNull final String pSpotId,
                                 @NonNull final String pSource,
                                 @Nullable final String pName,
                                 @Nullable final String pType,
                                 @Nullable final Double pLatitude,
                                 @Nullable final Double pLongitude) {
    // The order of the setters has no effect, because each writes only its own field; fields not
    // listed stay null.
    final SpotHistory spot = new SpotHistory();

    spot.setSpotId(pSpotId);
    spot.setSource(pSource);
    spot.setName(pName);
    spot.setType(pType);
    spot.setLatitude(pLatitude);
    spot.setLongitude(pLongitude);
    return spot;
  }
}
