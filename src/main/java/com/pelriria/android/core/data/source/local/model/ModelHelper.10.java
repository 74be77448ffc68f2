package com.pelriria.android.core.data.source.local.model;
import com.pelriria.android.core.data.source.local.model.relationship.ZoneAndGeometry;

/**
 * Equality checks and cascade-loading helpers for model types.
 */
public final class ModelHelper {

    // Insurance
    public static boolean equals(Insurance model, Object object) {
        // A null object returns false. Any instance of Insurance or a subtype passes this check
        // and is then compared on the fields below alone.
        if (object == null || !(object instanceof Insurance)) {
            return false;
        }

        final Insurance other = (Insurance) object;
        // Every field uses the same null-safe test. The same reference, including both being null,
        // matches. Otherwise a non-null value must equal the other's by its own equals. A null on
        // only one side never matches, and the && chain stops at the first field that differs.
        return (model.mName == other.mName || (model.mName != null && model.mName.equals(other.mName))) &&
                (model.mCode == other.mCode || (model.mCode != null && model.mCode.equals(other.mCode))) &&
                (model.mDeposit == other.mDeposit || (model.mDeposit != null && model.mDeposit.equals(other.mDeposit))) &&
                (model.mPolicyNumber == other.mPolicyNumber || (model.mPolicyNumber != null && model.mPolicyNumber.equals(other.mPolicyNumber))) &&
                (model.mRoadAssistance == other.mRoadAssistance || (model.mRoadAssistance != null && model.mRoadAssistance.equals(other.mRoadAssistance))) &&
                (model.mDescription == other.mDescription || (model.mDescription != null && model.mDescription.equals(other.mDescription))) &&
                (model.mPhoneNumber == other.mPhoneNumber || (model.mPhoneNumber != null && model.mPhoneNumber.equals(other.mPhoneNumber))) &&
                (model.mPictureField == other.mPictureField || (model.mPictureField != null && model.mPictureField.equals(other.mPictureField))) &&
                (model.mAgreementField == other.mAgreementField || (model.mAgreementField != null && model.mAgreementField.equals(other.mAgreementField))) &&
                (model.mOptions == other.mOptions || (model.mOptions != null && model.mOptions.equals(other.mOptions))) &&
                (model.mQuantity == other.mQuantity || (model.mQuantity != null && model.mQuantity.equals(other.mQuantity)));
    }

    // CarIdentity
    public static boolean equals(CarIdentity model, Object object) {
        if (object == null || !(object instanceof CarIdentity)) {
            return false;
        }

        final CarIdentity other = (CarIdentity) object;
        // All fourteen identity fields must match for two cars to be equal. A plate or VIN alone
        // is not enough.
        return (model.mMake == other.mMake || (model.mMake != null && model.mMake.equals(other.mMake))) &&
                (model.mModel == other.mModel || (model.mModel != null && model.mModel.equals(other.mModel))) &&
                (model.mRange == other.mRange || (model.mRange != null && model.mRange.equals(other.mRange))) &&
                (model.mYear == other.mYear || (model.mYear != null && model.mYear.equals(other.mYear))) &&
                (model.mPlateNumber == other.mPlateNumber || (model.mPlateNumber != null && model.mPlateNumber.equals(other.mPlateNumber))) &&
                (model.mVin == other.mVin || (model.mVin != null && model.mVin.equals(other.mVin))) &&
                (model.mCountry == other.mCountry || (model.mCountry != null && model.mCountry.equals(other.mCountry))) &&
                (model.mMileage == other.mMileage || (model.mMileage != null && model.mMileage.equals(other.mMileage))) &&
                (model.mTransmission == other.mTransmission || (model.mTransmission != null && model.mTransmission.equals(other.mTransmission))) &&
                (model.mFuel == other.mFuel || (model.mFuel != null && model.mFuel.equals(other.mFuel))) &&
                (model.mDoors == other.mDoors || (model.mDoors != null && model.mDoors.equals(other.mDoors))) &&
                (model.mSeats == other.mSeats || (model.mSeats != null && model.mSeats.equals(other.mSeats))) &&
                (model.mRegistration == other.mRegistration || (model.mRegistration != null && model.mRegistration.equals(other.mRegistration))) &&
                (model.mDriverSeatingPosition == other.mDriverSeatingPosition || (model.mDriverSeatingPosition != null && model.mDriverSeatingPosition.equals(other.mDriverSeatingPosition)));
    }

    // ModelHolder
    public static boolean equals(ModelHolder model, Object object) {
        if (object == null || !(object instanceof ModelHolder)) {
            return false;
        }

        final ModelHolder other = (ModelHolder) object;
        // Equality rests on name, reservation id and key alone.
        return (model.mName == other.mName || (model.mName != null && model.mName.equals(other.mName))) &&
                (model.mReservationId == other.mReservationId || (model.mReservationId != null && model.mReservationId.equals(other.mReservationId))) &&
                (model.mKey == other.mKey || (model.mKey != null && model.mKey.equals(other.mKey)));
    }

    // Timetable
    public static boolean equals(Timetable model, Object object) {
        if (object == null || !(object instanceof Timetable)) {
            return false;
        }

        final Timetable other = (Timetable) object;
        // Only opening and closing decide equality. Two timetables with both values null are
        // equal.
        return (model.mOpening == other.mOpening || (model.mOpening != null && model.mOpening.equals(other.mOpening))) &&
                (model.mClosing == other.mClosing || (model.mClosing != null && model.mClosing.equals(other.mClosing)));
    }

    // Voucher
    public static void onLoadCascade(OrmaDatabase database, Voucher model) {
        // isInterrupted leaves the interrupt flag set, so code further up can still see it. An
        // interrupted thread returns here before loading anything, and the nested objects stay as
        // they were.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        // Only a present picture field is loaded; a null one is left as it is.
        if (model.mPictureField != null) {
            model.mPictureField.loadCascade(database);
        }
    }

    // Zone
    public static void onLoadCascade(OrmaDatabase database, Zone model) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        // This runs on every call that is not interrupted and replaces whatever geometry the zone
        // held before. A fresh ZoneAndGeometry is built each time.
        model.geometry = model.loadRelationship(database, new ZoneAndGeometry());
    }

    // DriverInfo
    public static void onLoadCascade(OrmaDatabase database, DriverInfo model) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        // Each related object is loaded only when present. Null fields stay null and are skipped
        // without error. Interruption is checked once above, not between these loads.
        if (model.mLicense != null) {
            model.mLicense.loadCascade(database);
        }
        if (model.mIdCard != null) {
            model.mIdCard.loadCascade(database);
        }
        if (model.mPictureField != null) {
            model.mPictureField.loadCascade(database);
        }
        if (model.mProofOfAddress != null) {
            model.mProofOfAddress.loadCascade(database);
        }
        if (model.mInsuranceStateOfInformation != null) {
            model.mInsuranceStateOfInformation.loadCascade(database);
        }
    }

    // DriverIdentity
    public static void onLoadCascade(OrmaDatabase database, DriverIdentity model) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        // Only license, ID card and picture are cascaded here. Nulls are skipped, and interruption
        // is checked once on entry.
        if (model.mLicense != null) {
            model.mLicense.loadCascade(database);
        }
        if (model.mIdCard != null) {
            model.mIdCard.loadCascade(database);
        }
        if (model.mPictureField != null) {
            model.mPictureField.loadCascade(database);
        }
    }

    // LogRecipient
    public static boolean equals(LogRecipient model, Object object) {
        if (object == null || !(object instanceof LogRecipient)) {
            return false;
        }

        final LogRecipient other = (LogRecipient) object;
        // Only mRead decides equality. Two recipients that differ in anything else still match.
        return (model.mRead == other.mRead || (model.mRead != null && model.mRead.equals(other.mRead)));
    }

    // AbsRating
    public static boolean equals(AbsRating model, Object object) {
        if (object == null || !(object instanceof AbsRating)) {
            return false;
        }

        final AbsRating other = (AbsRating) object;
        // Any two AbsRating instances pass the type check, even of different subtypes. They count
        // as equal when score and comments match, whatever else they hold.
        return (model.mScore == other.mScore || (model.mScore != null && model.mScore.equals(other.mScore))) &&
                (model.mComments == other.mComments || (model.mComments != null && model.mComments.equals(other.mComments)));
    }

    // CheckPhoto
    public static boolean equals(CheckPhoto model, Object object) {
        if (object == null || !(object instanceof CheckPhoto)) {
            return false;
        }

        final CheckPhoto other = (CheckPhoto) object;
        return (model.mPath == other.mPath || (model.mPath != null && model.mPath.equals(other.mPath))) &&
                (model.mTime == other.mTime || (model.mTime != null && model.mTime.equals(other.mTime))) &&
                (model.mCheckId == other.mCheckId || (model.mCheckId != null && model.mCheckId.equals(other.mCheckId))) &&
                model.mStatus == other.mStatus &&
                (model.mTag == other.mTag || (model.mTag != null && model.mTag.equals(other.mTag))) &&
                model.mFailureCount == other.mFailureCount &&
                model.mSkip == other.mSkip &&
                (model.mDescription == other.mDescription || (model.mDescription != null && model.mDescription.equals(other.mDescription)));
    }

    // CustomerServiceAgent
    public static boolean equals(CustomerServiceAgent model, Object object) {
        if (object == null || !(object instanceof CustomerServiceAgent)) {
            return false;
        }

        final CustomerServiceAgent other = (CustomerServiceAgent) object;
        return (model.mFirstName == other.mFirstName || (model.mFirstName != null && model.mFirstName.equals(other.mFirstName))) &&
                (model.mLastName == other.mLastName || (model.mLastName != null && model.mLastName.equals(other.mLastName))) &&
                (model.mEmail == other.mEmail || (model.mEmail != null && model.mEmail.equals(other.mEmail))) &&
                (model.mPhoneNumber == other.mPhoneNumber || (model.mPhoneNumber != null && model.mPhoneNumber.equals(other.mPhoneNumber))) &&
                (model.mLanguage == other.mLanguage || (model.mLanguage != null && model.mLanguage.equals(other.mLanguage)));
    }

    // City
    public static boolean equals(City model, Object object) {
        if (object == null || !(object instanceof City)) {
            return false;
        }

        final City other = (City) object;
        return (model.name == other.name || (model.name != null && model.name.equals(other.name))) &&
                (model.address == other.address || (model.address != null && model.address.equals(other.address))) &&
                (model.status == other.status || (model.status != null && model.status.equals(other.status))) &&
                (model.mCustomerServiceAgent == other.mCustomerServiceAgent || (model.mCustomerServiceAgent != null && model.mCustomerServiceAgent.equals(other.mCustomerServiceAgent))) &&
                (model.mSponsorship == other.mSponsorship || (model.mSponsorship != null && model.mSponsorship.equals(other.mSponsorship)));
    }

    // Parking
    public static boolean equals(Parking model, Object object) {
        if (object == null || !(object instanceof Parking)) {
            return false;
        }

        final Parking other = (Parking) object;
        // Car, rating, customer and the other nested values are compared through their own equals.
        // Two parkings holding distinct but equal nested objects therefore match.
        return (model.mParkOptions == other.mParkOptions || (model.mParkOptions != null && model.mParkOptions.equals(other.mParkOptions))) &&
               (model.mTaxes == other.mTaxes || (model.mTaxes != null && model.mTaxes.equals(other.mTaxes))) &&
               (model.mCar == other.mCar || (model.mCar != null && model.mCar.equals(other.mCar))) &&
               (model.mRating == other.mRating || (model.mRating != null && model.mRating.equals(other.mRating))) &&
               (model.mDetail == other.mDetail || (model.mDetail != null && model.mDetail.equals(other.mDetail))) &&
               (model.mCustomer == other.mCustomer || (model.mCustomer != null && model.mCustomer.equals(other.mCustomer))) &&
               (model.mTerms == other.mTerms || (model.mTerms != null && model.mTerms.equals(other.mTerms))) &&
               (model.mCancellationPolicies == other.mCancellationPolicies || (model.mCancellationPolicies != null && model.mCancellationPolicies.equals(other.mCancellationPolicies)));
    }

    // Log
    public static boolean equals(Log model, Object object) {
        if (object == null || !(object instanceof Log)) {
            return false;
        }

        final Log other = (Log) object;
        // The holder and the recipients are compared through their own equals. For recipients that
        // can mean nothing more than the read flag.
        return (model.mModelHolder == other.mModelHolder || (model.mModelHolder != null && model.mModelHolder.equals(other.mModelHolder))) &&
                (model.mLevel == other.mLevel || (model.mLevel != null && model.mLevel.equals(other.mLevel))) &&
                (model.mMessage == other.mMessage || (model.mMessage != null && model.mMessage.equals(other.mMessage))) &&
                (model.mSender == other.mSender || (model.mSender != null && model.mSender.equals(other.mSender))) &&
                (model.mRecipients == other.mRecipients || (model.mRecipients != null && model.mRecipients.equals(other.mRecipients))) &&
                (model.mTopic == other.mTopic || (model.mTopic != null && model.mTopic.equals(other.mTopic))) &&
                (model.mData == other.mData || (model.mData != null && model.mData.equals(other.mData)));
    }

    // RideTracking
    public static boolean equals(RideTracking model, Object object) {
        if (object == null || !(object instanceof RideTracking)) {
            return false;
        }

        final RideTracking other = (RideTracking) object;
        return (model.rideId == other.rideId || (model.rideId != null && model.rideId.equals(other.rideId))) &&
               (model.status == other.status || (model.status != null && model.status.equals(other.status))) &&
               (model.driverFirstName == other.driverFirstName || (model.driverFirstName != null && model.driverFirstName.equals(other.driverFirstName))) &&
               (model.driverLastName == other.driverLastName || (model.driverLastName != null && model.driverLastName.equals(other.driverLastName))) &&
               (model.driverPhoneNumber == other.driverPhoneNumber || (model.driverPhoneNumber != null && model.driverPhoneNumber.equals(other.driverPhoneNumber))) &&
               (model.latitude == other.latitude || (model.latitude != null && model.latitude.equals(other.latitude))) &&
               (model.longitude == other.longitude || (model.longitude != null && model.longitude.equals(other.longitude))) &&
               (model.carMake == other.carMake || (model.carMake != null && model.carMake.equals(other.carMake))) &&
               (model.carPlateNumber == other.carPlateNumber || (model.carPlateNumber != null && model.carPlateNumber.equals(other.carPlateNumber)));
    }
}
