package com.pelriria.android.core.data.source.local.model;

import com.pelriria.android.core.data.source.local.model.relationship.CarAndEquipment;
import com.pelriria.android.core.data.source.local.model.relationship.CarUniqueAndEquipment;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingRideAndReportLog;
import com.pelriria.android.core.data.source.local.model.relationship.LogAndLogRecipient;

/**
 * Static helpers that compare models field by field and load nested fields from an OrmaDatabase
 * after a row has been read.
 */
public final class ModelHelper {

  /**
   * Field comparisons use the same pattern in every equals helper. Two nulls, or the same
   * reference, match. A null on this side never matches a non-null on the other. Otherwise the
   * field's own equals decides.
   */
  public static boolean equals(final AgencyConfigInstructions model, final Object o) {
    // The instanceof test already yields false for null. It also lets any subclass instance
    // through, so such an instance compares only on the listed fields.
    return o != null
        && o instanceof AgencyConfigInstructions
        && (model.mFrom == ((AgencyConfigInstructions) o).mFrom || (model.mFrom != null
        && model.mFrom.equals(((AgencyConfigInstructions) o).mFrom))
    ) && (model.mTo == ((AgencyConfigInstructions) o).mTo || (model.mTo != null
        && model.mTo.equals(((AgencyConfigInstructions) o).mTo))
    );
  }

  /**
   * Loads nested fields in order: services, logo, colors. A null field is skipped rather than
   * created.
   */
  public static void onLoadCascade(final OrmaDatabase database, final AppConfig model) {
    // The interrupt flag is only read, not cleared, and only once on entry. An interrupted thread
    // gets the model back with none of its nested fields loaded, and a caller further up still
    // sees the flag.
    if (Thread.currentThread().isInterrupted()) return;
    if (model.mServices != null) {
      model.mServices.loadCascade(database);
    }
    if (model.mLogoField != null) {
      model.mLogoField.loadCascade(database);
    }
    if (model.mColors != null) {
      model.mColors.loadCascade(database);
    }
  }

  public static boolean equals(final Coupon model, final Object o) {
    return o != null
        && o instanceof Coupon
        && (model.modelId == ((Coupon) o).modelId || (model.modelId != null
        && model.modelId.equals(((Coupon) o).modelId))
    ) && (model.code == ((Coupon) o).code || (model.code != null
        && model.code.equals(((Coupon) o).code))
    ) && (model.description == ((Coupon) o).description || (model.description != null
        && model.description.equals(((Coupon) o).description))
    ) && (model.message == ((Coupon) o).message || (model.message != null
        && model.message.equals(((Coupon) o).message))
    ) && (model.status == ((Coupon) o).status || (model.status != null
        && model.status.equals(((Coupon) o).status))
    ) && (model.validityFrom == ((Coupon) o).validityFrom || (model.validityFrom != null
        && model.validityFrom.equals(((Coupon) o).validityFrom))
    ) && (model.validityTo == ((Coupon) o).validityTo || (model.validityTo != null
        && model.validityTo.equals(((Coupon) o).validityTo))
    ) && (model.percentage == ((Coupon) o).percentage || (model.percentage != null
        && model.percentage.equals(((Coupon) o).percentage))
    ) && (model.quota == ((Coupon) o).quota || (model.quota != null
        && model.quota.equals(((Coupon) o).quota))
    ) && (model.fleets == ((Coupon) o).fleets || (model.fleets != null
        && model.fleets.equals(((Coupon) o).fleets))
    ) && (model.fixed == ((Coupon) o).fixed || (model.fixed != null
        && model.fixed.equals(((Coupon) o).fixed))
    );
  }

  public static boolean equals(final AppointmentShuttleSchedule model, final Object o) {
    return o != null
        && o instanceof AppointmentShuttleSchedule
        && (model.mType == ((AppointmentShuttleSchedule) o).mType || (model.mType != null
        && model.mType.equals(((AppointmentShuttleSchedule) o).mType))
    ) && (model.mInterval == ((AppointmentShuttleSchedule) o).mInterval || (model.mInterval != null
        && model.mInterval.equals(((AppointmentShuttleSchedule) o).mInterval))
    );
  }

  /**
   * Loads picture, equipments, insurance, registration, box and map marker, in that order. Null
   * single fields are skipped, but the equipment relationship is always queried.
   */
  public static void onLoadCascade(final OrmaDatabase database, final Car model) {
    if (Thread.currentThread().isInterrupted()) return;
    if (model.mPictureField != null) {
      model.mPictureField.loadCascade(database);
    }
    // The equipment list is always reassigned from the relationship query, even when the field
    // already held a list.
    model.mEquipments = model.loadRelationship(
            database,
            new CarAndEquipment()
    );
    if (model.mInsuranceField != null) {
      model.mInsuranceField.loadCascade(database);
    }
    if (model.mRegistration != null) {
      model.mRegistration.loadCascade(database);
    }
    if (model.mCarBox != null) {
      model.mCarBox.loadCascade(database);
    }
    if (model.mMapMarkerField != null) {
      model.mMapMarkerField.loadCascade(database);
    }
  }

  /**
   * All nine fields must match, so two refills that differ only in discount are not equal.
   */
  public static boolean equals(final Refill model, final Object o) {
    return o != null
        && o instanceof Refill
        && (model.mDetail == ((Refill) o).mDetail || (model.mDetail != null
        && model.mDetail.equals(((Refill) o).mDetail))
    ) && (model.mPrice == ((Refill) o).mPrice || (model.mPrice != null
        && model.mPrice.equals(((Refill) o).mPrice))
    ) && (model.mQuantity == ((Refill) o).mQuantity || (model.mQuantity != null
        && model.mQuantity.equals(((Refill) o).mQuantity))
    ) && (model.mCustomer == ((Refill) o).mCustomer || (model.mCustomer != null
        && model.mCustomer.equals(((Refill) o).mCustomer))
    ) && (model.mTerms == ((Refill) o).mTerms || (model.mTerms != null
        && model.mTerms.equals(((Refill) o).mTerms))
    ) && (model.mPumpNumber == ((Refill) o).mPumpNumber || (model.mPumpNumber != null
        && model.mPumpNumber.equals(((Refill) o).mPumpNumber))
    ) && (model.mFuel == ((Refill) o).mFuel || (model.mFuel != null
        && model.mFuel.equals(((Refill) o).mFuel))
    ) && (model.mPayAtPump == ((Refill) o).mPayAtPump || (model.mPayAtPump != null
        && model.mPayAtPump.equals(((Refill) o).mPayAtPump))
    ) && (model.mDiscount == ((Refill) o).mDiscount || (model.mDiscount != null
        && model.mDiscount.equals(((Refill) o).mDiscount))
    );
  }

  /**
   * Only the spot is loaded. A ticket with a null spot returns unchanged.
   */
  public static void onLoadCascade(final OrmaDatabase database, final Ticket model) {
    if (Thread.currentThread().isInterrupted()) return;
    if (model.mSpot != null) {
      model.mSpot.loadCascade(database);
    }
  }

  /**
   * All five flags or values must match, each under the null rule used throughout.
   */
  public static boolean equals(final Suitable model, final Object o) {
    return o != null
        && o instanceof Suitable
        && (model.mRent == ((Suitable) o).mRent || (model.mRent != null
        && model.mRent.equals(((Suitable) o).mRent))
    ) && (model.mTravel == ((Suitable) o).mTravel || (model.mTravel != null
        && model.mTravel.equals(((Suitable) o).mTravel))
    ) && (model.mCheck == ((Suitable) o).mCheck || (model.mCheck != null
        && model.mCheck.equals(((Suitable) o).mCheck))
    ) && (model.mCar == ((Suitable) o).mCar || (model.mCar != null
        && model.mCar.equals(((Suitable) o).mCar))
    ) && (model.mMobile == ((Suitable) o).mMobile || (model.mMobile != null
        && model.mMobile.equals(((Suitable) o).mMobile))
    );
  }

  /**
   * A null method leaves the params untouched.
   */
  public static void onLoadCascade(final OrmaDatabase database, final PaymentParams model) {
    if (Thread.currentThread().isInterrupted()) return;
    if (model.mMethod != null) {
      model.mMethod.loadCascade(database);
    }
  }

  /**
   * A null APK field leaves the app untouched.
   */
  public static void onLoadCascade(final OrmaDatabase database, final AndroidApp model) {
    if (Thread.currentThread().isInterrupted()) return;
    if (model.mApkField != null) {
      model.mApkField.loadCascade(database);
    }
  }

  /**
   * Phone verification state takes part in equality, so the same person before and after
   * verification compares unequal.
   */
  public static boolean equals(final AbsUserIdentity model, final Object o) {
    return o != null
        && o instanceof AbsUserIdentity
        && (model.mFirstName == ((AbsUserIdentity) o).mFirstName || (model.mFirstName != null
        && model.mFirstName.equals(((AbsUserIdentity) o).mFirstName))
    ) && (model.mLastName == ((AbsUserIdentity) o).mLastName || (model.mLastName != null
        && model.mLastName.equals(((AbsUserIdentity) o).mLastName))
    ) && (model.mEmail == ((AbsUserIdentity) o).mEmail || (model.mEmail != null
        && model.mEmail.equals(((AbsUserIdentity) o).mEmail))
    ) && (model.mPhoneNumber == ((AbsUserIdentity) o).mPhoneNumber || (model.mPhoneNumber != null
        && model.mPhoneNumber.equals(((AbsUserIdentity) o).mPhoneNumber))
    ) && (model.mAddress == ((AbsUserIdentity) o).mAddress || (model.mAddress != null
        && model.mAddress.equals(((AbsUserIdentity) o).mAddress))
    ) && (model.mCountry == ((AbsUserIdentity) o).mCountry || (model.mCountry != null
        && model.mCountry.equals(((AbsUserIdentity) o).mCountry))
    ) && (model.mLanguage == ((AbsUserIdentity) o).mLanguage || (model.mLanguage != null
        && model.mLanguage.equals(((AbsUserIdentity) o).mLanguage))
    ) && (model.mCode == ((AbsUserIdentity) o).mCode || (model.mCode != null
        && model.mCode.equals(((AbsUserIdentity) o).mCode))
    ) && (model.mCompany == ((AbsUserIdentity) o).mCompany || (model.mCompany != null
        && model.mCompany.equals(((AbsUserIdentity) o).mCompany))
    ) && (model.mPhoneNumberVerification == ((AbsUserIdentity) o).mPhoneNumberVerification || (model.mPhoneNumberVerification != null
        && model.mPhoneNumberVerification.equals(((AbsUserIdentity) o).mPhoneNumberVerification))
    );
  }

  /**
   * Loads the same fields as Car except the map marker, with the equipment list taken from the
   * CarUnique join.
   */
  public static void onLoadCascade(final OrmaDatabase database, final CarUnique model) {
    if (Thread.currentThread().isInterrupted()) return;
    if (model.mPictureField != null) {
      model.mPictureField.loadCascade(database);
    }
    // The equipment list is always reassigned from the relationship query, as for Car, whatever
    // the field held before.
    model.mEquipments = model.loadRelationship(
            database,
            new CarUniqueAndEquipment()
    );
    if (model.mInsuranceField != null) {
      model.mInsuranceField.loadCascade(database);
    }
    if (model.mRegistration != null) {
      model.mRegistration.loadCascade(database);
    }
    if (model.mCarBox != null) {
      model.mCarBox.loadCascade(database);
    }
  }

  /**
   * Both sides' image fields are compared with their own equals, together with country, expiry and
   * number.
   */
  public static boolean equals(final Paper model, final Object o) {
    return o != null
        && o instanceof Paper
        && (model.mRectoField == ((Paper) o).mRectoField || (model.mRectoField != null
        && model.mRectoField.equals(((Paper) o).mRectoField))
    ) && (model.mVersoField == ((Paper) o).mVersoField || (model.mVersoField != null
        && model.mVersoField.equals(((Paper) o).mVersoField))
    ) && (model.mCountry == ((Paper) o).mCountry || (model.mCountry != null
        && model.mCountry.equals(((Paper) o).mCountry))
    ) && (model.mExpiry == ((Paper) o).mExpiry || (model.mExpiry != null
        && model.mExpiry.equals(((Paper) o).mExpiry))
    ) && (model.mNumber == ((Paper) o).mNumber || (model.mNumber != null
        && model.mNumber.equals(((Paper) o).mNumber))
    );
  }

  /**
   * Every non-null RentRating counts as equal to every other, because no field takes part in the
   * comparison.
   */
  public static boolean equals(final RentRating model, final Object o) {
    return o != null
        && o instanceof RentRating;
  }

  /**
   * Every non-null RideDetail counts as equal to every other, because no field takes part in the
   * comparison.
   */
  public static boolean equals(final RideDetail model, final Object o) {
    return o != null
        && o instanceof RideDetail;
  }

  /**
   * Only the interrupt check guards this load. The relationship is then queried unconditionally.
   */
  public static void onLoadCascade(final OrmaDatabase database, final CarsharingRide model) {
    if (Thread.currentThread().isInterrupted()) return;
    // The report log is always replaced by the relationship query result, with no null check on
    // the existing value.
    model.mReportLog = model.loadRelationship(
            database,
            new CarsharingRideAndReportLog()
    );
  }

  /**
   * Holder and sender load first and only when non-null; recipients are queried every time.
   */
  public static void onLoadCascade(final OrmaDatabase database, final Log model) {
    if (Thread.currentThread().isInterrupted()) return;
    if (model.mModelHolder != null) {
      model.mModelHolder.loadCascade(database);
    }
    if (model.mSender != null) {
      model.mSender.loadCascade(database);
    }
    // Recipients come from the relationship query and always overwrite the field, after holder and
    // sender have been loaded.
    model.mRecipients = model.loadRelationship(
            database,
            new LogAndLogRecipient()
    );
  }

  /**
   * Loading stops at the params field. A null params field is skipped.
   */
  public static void onLoadCascade(final OrmaDatabase database, final AbsPayment model) {
    if (Thread.currentThread().isInterrupted()) return;
    if (model.mParams != null) {
      model.mParams.loadCascade(database);
    }
  }

  /**
   * A null distribution leaves the rating untouched.
   */
  public static void onLoadCascade(final OrmaDatabase database, final Rating model) {
    if (Thread.currentThread().isInterrupted()) return;
    if (model.mDistribution != null) {
      model.mDistribution.loadCascade(database);
    }
  }

  /**
   * Both the id and the model name must match. A field with both null equals another with both
   * null.
   */
  public static boolean equals(final UniqueField model, final Object o) {
    return o != null
        && o instanceof UniqueField
        && (model.mUniqueId == ((UniqueField) o).mUniqueId || (model.mUniqueId != null
        && model.mUniqueId.equals(((UniqueField) o).mUniqueId))
    ) && (model.mUniqueModel == ((UniqueField) o).mUniqueModel || (model.mUniqueModel != null
        && model.mUniqueModel.equals(((UniqueField) o).mUniqueModel))
    );
  }

  /**
   * All thirteen identity fields must match. A single null on one side, such as a missing VIN,
   * makes the two unequal.
   */
  public static boolean equals(final CheckCarIdentity model, final Object o) {
    return o != null
        && o instanceof CheckCarIdentity
        && (model.mMake == ((CheckCarIdentity) o).mMake || (model.mMake != null
        && model.mMake.equals(((CheckCarIdentity) o).mMake))
    ) && (model.mModel == ((CheckCarIdentity) o).mModel || (model.mModel != null
        && model.mModel.equals(((CheckCarIdentity) o).mModel))
    ) && (model.mRange == ((CheckCarIdentity) o).mRange || (model.mRange != null
        && model.mRange.equals(((CheckCarIdentity) o).mRange))
    ) && (model.mYear == ((CheckCarIdentity) o).mYear || (model.mYear != null
        && model.mYear.equals(((CheckCarIdentity) o).mYear))
    ) && (model.mPlateNumber == ((CheckCarIdentity) o).mPlateNumber || (model.mPlateNumber != null
        && model.mPlateNumber.equals(((CheckCarIdentity) o).mPlateNumber))
    ) && (model.mVin == ((CheckCarIdentity) o).mVin || (model.mVin != null
        && model.mVin.equals(((CheckCarIdentity) o).mVin))
    ) && (model.mCountry == ((CheckCarIdentity) o).mCountry || (model.mCountry != null
        && model.mCountry.equals(((CheckCarIdentity) o).mCountry))
    ) && (model.mMileage == ((CheckCarIdentity) o).mMileage || (model.mMileage != null
        && model.mMileage.equals(((CheckCarIdentity) o).mMileage))
    ) && (model.mTransmission == ((CheckCarIdentity) o).mTransmission || (model.mTransmission != null
        && model.mTransmission.equals(((CheckCarIdentity) o).mTransmission))
    ) && (model.mFuel == ((CheckCarIdentity) o).mFuel || (model.mFuel != null
        && model.mFuel.equals(((CheckCarIdentity) o).mFuel))
    ) && (model.mDoors == ((CheckCarIdentity) o).mDoors || (model.mDoors != null
        && model.mDoors.equals(((CheckCarIdentity) o).mDoors))
    ) && (model.mSeats == ((CheckCarIdentity) o).mSeats || (model.mSeats != null
        && model.mSeats.equals(((CheckCarIdentity) o).mSeats))
    ) && (model.mDriverSeatingPosition == ((CheckCarIdentity) o).mDriverSeatingPosition || (model.mDriverSeatingPosition != null
        && model.mDriverSeatingPosition.equals(((CheckCarIdentity) o).mDriverSeatingPosition))
    );
  }

  /**
   * Only the fees field decides equality. Any other state on the option is ignored.
   */
  public static boolean equals(final InsuranceOption model, final Object o) {
    return o != null
        && o instanceof InsuranceOption
        && (model.mFees == ((InsuranceOption) o).mFees || (model.mFees != null
        && model.mFees.equals(((InsuranceOption) o).mFees))
    );
  }
}
