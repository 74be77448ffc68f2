/*
 * Gives a set of model classes null-tolerant, field-by-field equality, and provides cascade hooks
 * that take a database handle and a model but do nothing. Each equals overload returns false for
 * null or a non-matching type, then casts the argument and ANDs one test per field. A field test
 * passes when both references are the same (both null counts), and otherwise calls the first
 * model's field equals. Every method is static and the class keeps no state, so the order in which
 * methods are called never matters.
 */
package com.pelriria.android.core.data.api.local.model;

/**
 * Field-by-field equality checks for several model types, plus empty cascade delete and load
 * hooks for each model.
 */
public final class ModelHelper {

  // region equals

  public static boolean equals(final RatingDistribution pModel, final Object pObject) {
    // Null or an object of another type returns false before any field is read. Because the check
    // uses instanceof rather than an exact class comparison, a subtype instance passes and only
    // these five fields are compared.
    if(pObject == null || !(pObject instanceof RatingDistribution)) { return false; }


    // The cast cannot fail, because the instanceof test above has already passed.
    final RatingDistribution that = (RatingDistribution) pObject;
    // Each clause is true when both fields are the same reference, including both null. It is
    // false when this model's field is null and the other's is not, and otherwise defers to the
    // field's own equals. The && chain stops at the first mismatch: if m1 matches and m2 differs,
    // m3 to m5 are never read. pModel itself must be non-null, or the first field access throws
    // NullPointerException.
    return (pModel.m1 == that.m1 || (pModel.m1 != null && pModel.m1.equals(that.m1))) &&
        (pModel.m2 == that.m2 || (pModel.m2 != null && pModel.m2.equals(that.m2))) &&
        (pModel.m3 == that.m3 || (pModel.m3 != null && pModel.m3.equals(that.m3))) &&
        (pModel.m4 == that.m4 || (pModel.m4 != null && pModel.m4.equals(that.m4))) &&
        (pModel.m5 == that.m5 || (pModel.m5 != null && pModel.m5.equals(that.m5)));

  }


  /**
   * Picks this overload when the first argument's compile-time type is CarsharingCheck; equality
   * is decided by four fields only.
   */
  public static boolean equals(final CarsharingCheck pModel, final Object pObject) {
    if(pObject == null || !(pObject instanceof CarsharingCheck)) { return false; }


    // The cast is safe after the type test; from here on, that stands for the other object.
    final CarsharingCheck that = (CarsharingCheck) pObject;
    // mPictures is compared by its own equals in one call, not element by element here, so how two
    // picture values match is up to that field's type. The comments field is checked first, so a
    // differing comment ends the test before any condition or picture is read.
    return (pModel.mComments == that.mComments || (pModel.mComments != null && pModel.mComments.equals(that.mComments))) &&
        (pModel.mOutsideCondition == that.mOutsideCondition || (pModel.mOutsideCondition != null && pModel.mOutsideCondition.equals(that.mOutsideCondition))) &&
        (pModel.mInsideCondition == that.mInsideCondition || (pModel.mInsideCondition != null && pModel.mInsideCondition.equals(that.mInsideCondition))) &&
        (pModel.mPictures == that.mPictures || (pModel.mPictures != null && pModel.mPictures.equals(that.mPictures)));

  }


  /**
   * Java picks an overload by the argument's declared type, so a caller holding a subtype in a
   * variable typed AbsRating reaches this version, which compares only the score and the comments.
   */
  public static boolean equals(final AbsRating pModel, final Object pObject) {
    // Any AbsRating subtype passes, so two instances of different subtypes count as equal when
    // mScore and mComments match.
    if(pObject == null || !(pObject instanceof AbsRating)) { return false; }


    final AbsRating that = (AbsRating) pObject;
    // Example: both scores are the same reference and both comment fields are null, so each clause
    // is true by the == test and the result is true without calling equals.
    return (pModel.mScore == that.mScore || (pModel.mScore != null && pModel.mScore.equals(that.mScore))) &&
        (pModel.mComments == that.mComments || (pModel.mComments != null && pModel.mComments.equals(that.mComments)));

  }


  public static boolean equals(final CountryPhone pModel, final Object pObject) {
    // Rejects null and non-CountryPhone arguments; pModel is dereferenced only after this check.
    if(pObject == null || !(pObject instanceof CountryPhone)) { return false; }


    final CountryPhone that = (CountryPhone) pObject;
    // Example: equal mCode values and mMask null on both sides give true, but mMask null on pModel
    // with a non-null mask on the other gives false.
    return (pModel.mCode == that.mCode || (pModel.mCode != null && pModel.mCode.equals(that.mCode))) &&
        (pModel.mMask == that.mMask || (pModel.mMask != null && pModel.mMask.equals(that.mMask)));

  }


  /**
   * Unlike the other overloads, this one reads no field of either object.
   */
  public static boolean equals(final ContractOption pModel, final Object pObject) {
    // This is the only check for ContractOption: any non-null object of this type or a subtype
    // gets past it.
    if(pObject == null || !(pObject instanceof ContractOption)) { return false; }


    // Every ContractOption therefore equals every other. pModel is never dereferenced, so even a
    // null pModel yields true here.
    return true;

  }


  public static boolean equals(final ListedCar pModel, final Object pObject) {
    if(pObject == null || !(pObject instanceof ListedCar)) { return false; }


    final ListedCar that = (ListedCar) pObject;
    // Only make and model take part; two cars with the same pair compare equal whatever other
    // fields the type may carry.
    return (pModel.mMake == that.mMake || (pModel.mMake != null && pModel.mMake.equals(that.mMake))) &&
        (pModel.mModel == that.mModel || (pModel.mModel != null && pModel.mModel.equals(that.mModel)));

  }


  public static boolean equals(final Equipment pModel, final Object pObject) {
    if(pObject == null || !(pObject instanceof Equipment)) { return false; }


    final Equipment that = (Equipment) pObject;
    // Three fields take part; the name is compared first, so a differing name skips the picture
    // and highlight tests.
    return (pModel.mName == that.mName || (pModel.mName != null && pModel.mName.equals(that.mName))) &&
        (pModel.mPictureField == that.mPictureField || (pModel.mPictureField != null && pModel.mPictureField.equals(that.mPictureField))) &&
        (pModel.mHighlight == that.mHighlight || (pModel.mHighlight != null && pModel.mHighlight.equals(that.mHighlight)));

  }


  public static boolean equals(final AppointmentValet pModel, final Object pObject) {
    if(pObject == null || !(pObject instanceof AppointmentValet)) { return false; }


    final AppointmentValet that = (AppointmentValet) pObject;
    // The meeting-point list and the selected point are compared separately. Two valets with equal
    // lists but different selections compare unequal, and so do two with equal selections but
    // different lists.
    return (pModel.mMeetingPoints == that.mMeetingPoints || (pModel.mMeetingPoints != null && pModel.mMeetingPoints.equals(that.mMeetingPoints))) &&
        (pModel.mSelectedMeetingPoint == that.mSelectedMeetingPoint || (pModel.mSelectedMeetingPoint != null && pModel.mSelectedMeetingPoint.equals(that.mSelectedMeetingPoint))) &&
        (pModel.mPhoneNumber == that.mPhoneNumber || (pModel.mPhoneNumber != null && pModel.mPhoneNumber.equals(that.mPhoneNumber))) &&
        (pModel.mEnabled == that.mEnabled || (pModel.mEnabled != null && pModel.mEnabled.equals(that.mEnabled)));

  }


  public static boolean equals(final Rating pModel, final Object pObject) {
    if(pObject == null || !(pObject instanceof Rating)) { return false; }


    final Rating that = (Rating) pObject;
    // mDistribution is compared through its own type's equals. Whether that runs the
    // field-by-field RatingDistribution check above depends on that type's equals, which this
    // class does not call itself.
    return (pModel.mTotal == that.mTotal || (pModel.mTotal != null && pModel.mTotal.equals(that.mTotal))) &&
        (pModel.mScore == that.mScore || (pModel.mScore != null && pModel.mScore.equals(that.mScore))) &&
        (pModel.mDistribution == that.mDistribution || (pModel.mDistribution != null && pModel.mDistribution.equals(that.mDistribution)));

  }


  public static boolean equals(final CheckCarIdentity pModel, final Object pObject) {
    if(pObject == null || !(pObject instanceof CheckCarIdentity)) { return false; }


    final CheckCarIdentity that = (CheckCarIdentity) pObject;
    // Thirteen fields are chained in this order, and the first mismatch ends evaluation. Two
    // identities that differ only in mDriverSeatingPosition therefore cost twelve equal
    // comparisons before returning false.
    return (pModel.mMake == that.mMake || (pModel.mMake != null && pModel.mMake.equals(that.mMake))) &&
        (pModel.mModel == that.mModel || (pModel.mModel != null && pModel.mModel.equals(that.mModel))) &&
        (pModel.mRange == that.mRange || (pModel.mRange != null && pModel.mRange.equals(that.mRange))) &&
        (pModel.mYear == that.mYear || (pModel.mYear != null && pModel.mYear.equals(that.mYear))) &&
        (pModel.mPlateNumber == that.mPlateNumber || (pModel.mPlateNumber != null && pModel.mPlateNumber.equals(that.mPlateNumber))) &&
        (pModel.mVin == that.mVin || (pModel.mVin != null && pModel.mVin.equals(that.mVin))) &&
        (pModel.mCountry == that.mCountry || (pModel.mCountry != null && pModel.mCountry.equals(that.mCountry))) &&
        (pModel.mMileage == that.mMileage || (pModel.mMileage != null && pModel.mMileage.equals(that.mMileage))) &&
        (pModel.mTransmission == that.mTransmission || (pModel.mTransmission != null && pModel.mTransmission.equals(that.mTransmission))) &&
        (pModel.mFuel == that.mFuel || (pModel.mFuel != null && pModel.mFuel.equals(that.mFuel))) &&
        (pModel.mDoors == that.mDoors || (pModel.mDoors != null && pModel.mDoors.equals(that.mDoors))) &&
        (pModel.mSeats == that.mSeats || (pModel.mSeats != null && pModel.mSeats.equals(that.mSeats))) &&
        (pModel.mDriverSeatingPosition == that.mDriverSeatingPosition || (pModel.mDriverSeatingPosition != null && pModel.mDriverSeatingPosition.equals(that.mDriverSeatingPosition)));

  }


  public static boolean equals(final Instructions pModel, final Object pObject) {
    if(pObject == null || !(pObject instanceof Instructions)) { return false; }


    final Instructions that = (Instructions) pObject;
    // These fields have no m prefix but follow the same rule: same reference or null-safe equals,
    // checked from and then to.
    return (pModel.from == that.from || (pModel.from != null && pModel.from.equals(that.from))) &&
        (pModel.to == that.to || (pModel.to != null && pModel.to.equals(that.to)));

  }


  // endregion

  // region cascade hooks

  public static void onDeleteCascade(final OrmaDatabase pDatabase, final AbsDetail pModel) {
  }


  /**
   * The body is empty, so the hook reads neither argument; null for either is harmless and nothing
   * in the database changes.
   */
  public static void onDeleteCascade(final OrmaDatabase pDatabase, final AbsRating pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final Address pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final Adyen pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final AgencyConfigInstructions pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final AppConfigServices pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final AppointmentShuttleSchedule pModel) {
  }


  /**
   * Deleting an AppointmentValet through this hook leaves its meeting-point and phone values and
   * the database as they were.
   */
  public static void onDeleteCascade(final OrmaDatabase pDatabase, final AppointmentValet pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final CancellationPolicy pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final CarBoxBluetoothAccessToken pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final CarBoxKeyUser pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final CarBoxMibKey pModel) {
  }


  /**
   * No rows or fields are touched, including mPictures compared above.
   */
  public static void onDeleteCascade(final OrmaDatabase pDatabase, final CarsharingCheck pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final CarsharingDetail pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final ChargeStation pModel) {
  }


  /**
   * An empty hook like the others, so the order in which delete hooks run for related models has
   * no effect.
   */
  public static void onDeleteCascade(final OrmaDatabase pDatabase, final CheckCarIdentity pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final CheckPhoto pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final Color pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final ContractDetail pModel) {
  }


  /**
   * Does nothing, as its neighbours do.
   */
  public static void onDeleteCascade(final OrmaDatabase pDatabase, final ContractOption pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final CountryPhone pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final Coupon pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final CustomerServiceAgent pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final DepositPaymentCard pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final Fee pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final Fuel pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final Geometry pModel) {
  }


  /**
   * Empty; neither from nor to is read or cleared.
   */
  public static void onDeleteCascade(final OrmaDatabase pDatabase, final Instructions pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final ListedCar pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final LogRecipient pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final Media pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final ModelHolder pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final Offer pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final ParkingCar pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final ParkingDetail pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final ParkingOption pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final ParkingRating pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final Payment pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final PaymentMethodParams pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final Phone pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final PricedReservationModel pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final RatingComment pModel) {
  }


  /**
   * Empty; the five distribution fields are not read.
   */
  public static void onDeleteCascade(final OrmaDatabase pDatabase, final RatingDistribution pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final RefillDetail pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final RentDetail pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final RentRating pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final ReportLog pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final RideCancellationPolicy pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final RideDetail pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final RideOption pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final RideTracking pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final Side pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final Signature pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final SpecialOffer pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final Spot pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final SpotHistory pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final StatusLog pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final Suitable pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final Tax pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final Timetable pModel) {
  }


  public static void onDeleteCascade(final OrmaDatabase pDatabase, final UniqueModel pModel) {
  }


  /**
   * The last delete hook; like every one above it, the body is empty.
   */
  public static void onDeleteCascade(final OrmaDatabase pDatabase, final UserIdentity pModel) {
  }


  /**
   * Load hooks mirror the delete hooks: each takes the database and a model and has an empty body,
   * so loading a model fills no related fields.
   */
  public static void onLoadCascade(final OrmaDatabase pDatabase, final AbsDetail pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final AbsRating pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final Address pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final Adyen pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final AgencyConfigInstructions pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final AppConfigServices pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final AppointmentShuttleSchedule pModel) {
  }


  /**
   * Nothing is loaded here, so mMeetingPoints and mSelectedMeetingPoint keep whatever values the
   * model already held.
   */
  public static void onLoadCascade(final OrmaDatabase pDatabase, final AppointmentValet pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final CancellationPolicy pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final CarBoxBluetoothAccessToken pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final CarBoxKeyUser pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final CarBoxMibKey pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final CarsharingCheck pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final CarsharingDetail pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final ChargeStation pModel) {
  }


  /**
   * No field of the identity is filled or changed by this call.
   */
  public static void onLoadCascade(final OrmaDatabase pDatabase, final CheckCarIdentity pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final CheckPhoto pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final Color pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final ContractDetail pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final ContractOption pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final CountryPhone pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final Coupon pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final CustomerServiceAgent pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final DepositPaymentCard pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final Fee pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final Fuel pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final Geometry pModel) {
  }


  /**
   * Empty, so from and to stay exactly as they were before the call.
   */
  public static void onLoadCascade(final OrmaDatabase pDatabase, final Instructions pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final ListedCar pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final LogRecipient pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final Media pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final ModelHolder pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final Offer pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final ParkingCar pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final ParkingDetail pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final ParkingOption pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final ParkingRating pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final Payment pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final PaymentMethodParams pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final Phone pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final PricedReservationModel pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final RatingComment pModel) {
  }


  /**
   * The distribution fields are left as they are; no query runs.
   */
  public static void onLoadCascade(final OrmaDatabase pDatabase, final RatingDistribution pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final RefillDetail pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final RentDetail pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final RentRating pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final ReportLog pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final RideCancellationPolicy pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final RideDetail pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final RideOption pModel) {
  }


  public static void onLoadCascade(final OrmaDatabase pDatabase, final RideTracking pModel) {
  }


  /**
   * Empty like every load hook above; calling it any number of times changes nothing.
   */
  public static void onLoadCascade(final OrmaDatabase pDatabase, final Side pModel) {
  }


}
