/*
 * Static helpers for model objects: the equals overloads compare two objects field by field, and
 * the onLoadCascade overloads load the related models a model refers to. Each equals overload
 * takes the model first and any Object second. It returns false when the second is null or not an
 * instance of that type, and otherwise ANDs together one check per field, with two nulls counting
 * as equal. Each onLoadCascade overload returns at once if the current thread's interrupt flag is
 * set, then calls loadCascade with the given database on each non-null reference in a fixed order.
 * No state is kept between calls.
 */
package com.pelriria.android.core.data.api.local.model;

/**
 * Static helpers that compare model objects field by field
 * and that load related models from the database before use.
 */
public final class ModelHelper {

    /**
     * Loads the customer before the station. pModel itself must not be null, or the first field
     * read throws a NullPointerException.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase, final Charge pModel) {
        // isInterrupted reads the flag without clearing it, so it stays set for the caller. It is
        // checked only once, so an interrupt that arrives while the customer loads does not stop
        // the station load.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        // A null reference is skipped rather than loaded, so a Charge with no customer still gets
        // its station loaded.
        if (pModel.mCustomer != null) {
            pModel.mCustomer.loadCascade(pDatabase);
        }

        if (pModel.mStation != null) {
            pModel.mStation.loadCascade(pDatabase);
        }
    }

    /**
     * For example, if mFrom is null on both objects and mTo is "A" on both, the result is true. If
     * mFrom is null on one side only, the result is false.
     */
    public static boolean equals(final AgencyConfigInstructions pModel, final Object pObject) {
        boolean result = false;
        // instanceof is false for null and true for subclasses, so a subclass instance can equal a
        // base instance when these two fields match.
        if (pObject != null && pObject instanceof AgencyConfigInstructions) {
            AgencyConfigInstructions obj = (AgencyConfigInstructions) pObject;
            // The == test covers the same reference and the both-null case. The second test calls
            // equals only on a non-null field of pModel, so a null on either side can never throw.
            // && stops at the first field that differs.
            result = (pModel.mFrom == obj.mFrom || (pModel.mFrom != null && pModel.mFrom.equals(obj.mFrom))) &&
                    (pModel.mTo == obj.mTo || (pModel.mTo != null && pModel.mTo.equals(obj.mTo)));
        }
        // result starts false, so a null or foreign pObject falls through to here unchanged.
        return result;
    }

    /**
     * The picture field is loaded before the attachment field. Both run after the single interrupt
     * check, and each is skipped on its own when null.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase, final Option pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (pModel.mPictureField != null) {
            pModel.mPictureField.loadCascade(pDatabase);
        }
        if (pModel.mAttachmentField != null) {
            pModel.mAttachmentField.loadCascade(pDatabase);
        }
    }

    /**
     * mStatus, mFailureCount and mSkip are compared with == alone, with no null guard. They match
     * only when their values are equal, or, for object types, when both point to the same object.
     * The other five fields use the null-tolerant pattern.
     */
    public static boolean equals(final CheckPhoto pModel, final Object pObject) {
        boolean result = false;
        if (pObject != null && pObject instanceof CheckPhoto) {
            CheckPhoto obj = (CheckPhoto) pObject;
            result = (pModel.mPath == obj.mPath || (pModel.mPath != null && pModel.mPath.equals(obj.mPath))) &&
                    (pModel.mTime == obj.mTime || (pModel.mTime != null && pModel.mTime.equals(obj.mTime))) &&
                    (pModel.mCheckId == obj.mCheckId || (pModel.mCheckId != null && pModel.mCheckId.equals(obj.mCheckId))) &&
                    pModel.mStatus == obj.mStatus &&
                    (pModel.mTag == obj.mTag || (pModel.mTag != null && pModel.mTag.equals(obj.mTag))) &&
                    pModel.mFailureCount == obj.mFailureCount &&
                    pModel.mSkip == obj.mSkip &&
                    (pModel.mDescription == obj.mDescription || (pModel.mDescription != null && pModel.mDescription.equals(obj.mDescription)));
        }
        // Returns true only when all eight checks pass. A mismatch in mPath stops evaluation
        // before any later field is read.
        return result;
    }

    /**
     * Same shape as the Option overload, but with a single reference: only mPictureField is
     * followed.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase, final Equipment pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (pModel.mPictureField != null) {
            pModel.mPictureField.loadCascade(pDatabase);
        }
    }

    /**
     * For example, two fees with equal price, total and name but quantities 2 and 3 compare false
     * at the last check. Two fees whose four fields are all null compare true.
     */
    public static boolean equals(final Fee pModel, final Object pObject) {
        boolean result = false;
        if (pObject != null && pObject instanceof Fee) {
            Fee obj = (Fee) pObject;
            result = (pModel.mPrice == obj.mPrice || (pModel.mPrice != null && pModel.mPrice.equals(obj.mPrice))) &&
                    (pModel.mTotal == obj.mTotal || (pModel.mTotal != null && pModel.mTotal.equals(obj.mTotal))) &&
                    (pModel.mName == obj.mName || (pModel.mName != null && pModel.mName.equals(obj.mName))) &&
                    (pModel.mQuantity == obj.mQuantity || (pModel.mQuantity != null && pModel.mQuantity.equals(obj.mQuantity)));
        }
        // result is returned as computed. No hash code is derived here, so any hashCode paired
        // with this equals must be kept consistent with these four fields elsewhere.
        return result;
    }

    /**
     * Follows only mDistribution. A Rating whose distribution is null returns after the interrupt
     * check with nothing loaded.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase, final Rating pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (pModel.mDistribution != null) {
            pModel.mDistribution.loadCascade(pDatabase);
        }
    }

    /**
     * Compares fourteen fields in the order written. The order affects only how soon a mismatch
     * stops evaluation, not the result.
     */
    public static boolean equals(final CarIdentity pModel, final Object pObject) {
        boolean result = false;
        if (pObject != null && pObject instanceof CarIdentity) {
            CarIdentity obj = (CarIdentity) pObject;
            result = (pModel.mMake == obj.mMake || (pModel.mMake != null && pModel.mMake.equals(obj.mMake))) &&
                    (pModel.mModel == obj.mModel || (pModel.mModel != null && pModel.mModel.equals(obj.mModel))) &&
                    (pModel.mRange == obj.mRange || (pModel.mRange != null && pModel.mRange.equals(obj.mRange))) &&
                    (pModel.mYear == obj.mYear || (pModel.mYear != null && pModel.mYear.equals(obj.mYear))) &&
                    (pModel.mPlateNumber == obj.mPlateNumber || (pModel.mPlateNumber != null && pModel.mPlateNumber.equals(obj.mPlateNumber))) &&
                    (pModel.mVin == obj.mVin || (pModel.mVin != null && pModel.mVin.equals(obj.mVin))) &&
                    (pModel.mCountry == obj.mCountry || (pModel.mCountry != null && pModel.mCountry.equals(obj.mCountry))) &&
                    (pModel.mMileage == obj.mMileage || (pModel.mMileage != null && pModel.mMileage.equals(obj.mMileage))) &&
                    (pModel.mTransmission == obj.mTransmission || (pModel.mTransmission != null && pModel.mTransmission.equals(obj.mTransmission))) &&
                    (pModel.mFuel == obj.mFuel || (pModel.mFuel != null && pModel.mFuel.equals(obj.mFuel))) &&
                    (pModel.mDoors == obj.mDoors || (pModel.mDoors != null && pModel.mDoors.equals(obj.mDoors))) &&
                    (pModel.mSeats == obj.mSeats || (pModel.mSeats != null && pModel.mSeats.equals(obj.mSeats))) &&
                    (pModel.mRegistration == obj.mRegistration || (pModel.mRegistration != null && pModel.mRegistration.equals(obj.mRegistration))) &&
                    (pModel.mDriverSeatingPosition == obj.mDriverSeatingPosition || (pModel.mDriverSeatingPosition != null && pModel.mDriverSeatingPosition.equals(obj.mDriverSeatingPosition)));
        }
        // true means every one of the fourteen fields is equal or null on both sides.
        return result;
    }

    /**
     * No field is compared and pModel is never read, so any non-null instance of this type,
     * including a subclass instance, is reported equal to any other.
     */
    public static boolean equals(final PricedReservationModel pModel, final Object pObject) {
        boolean result = false;
        if (pObject != null && pObject instanceof PricedReservationModel) {
            // The result depends only on the type test above.
            result = true;
        }
        return result;
    }

    /**
     * Fields such as mCar, mRating, mCustomer and mTracking are compared through their own equals
     * methods. The depth and cost of this comparison therefore depend on how those types define
     * equality.
     */
    public static boolean equals(final Ride pModel, final Object pObject) {
        boolean result = false;
        if (pObject != null && pObject instanceof Ride) {
            Ride obj = (Ride) pObject;
            // All nineteen fields must match. A null on one side and a value on the other fails
            // that field, and evaluation stops there.
            result = (pModel.mDate == obj.mDate || (pModel.mDate != null && pModel.mDate.equals(obj.mDate))) &&
                    (pModel.mAgencyRating == obj.mAgencyRating || (pModel.mAgencyRating != null && pModel.mAgencyRating.equals(obj.mAgencyRating))) &&
                    (pModel.mPaymentLimit == obj.mPaymentLimit || (pModel.mPaymentLimit != null && pModel.mPaymentLimit.equals(obj.mPaymentLimit))) &&
                    (pModel.mPictureField == obj.mPictureField || (pModel.mPictureField != null && pModel.mPictureField.equals(obj.mPictureField))) &&
                    (pModel.mPassengers == obj.mPassengers || (pModel.mPassengers != null && pModel.mPassengers.equals(obj.mPassengers))) &&
                    (pModel.mInstructions == obj.mInstructions || (pModel.mInstructions != null && pModel.mInstructions.equals(obj.mInstructions))) &&
                    (pModel.mPhoneNumber == obj.mPhoneNumber || (pModel.mPhoneNumber != null && pModel.mPhoneNumber.equals(obj.mPhoneNumber))) &&
                    (pModel.mTrackingEnabled == obj.mTrackingEnabled || (pModel.mTrackingEnabled != null && pModel.mTrackingEnabled.equals(obj.mTrackingEnabled))) &&
                    (pModel.mOverviewPolyline == obj.mOverviewPolyline || (pModel.mOverviewPolyline != null && pModel.mOverviewPolyline.equals(obj.mOverviewPolyline))) &&
                    (pModel.mEstimatedDuration == obj.mEstimatedDuration || (pModel.mEstimatedDuration != null && pModel.mEstimatedDuration.equals(obj.mEstimatedDuration))) &&
                    (pModel.mRideOptions == obj.mRideOptions || (pModel.mRideOptions != null && pModel.mRideOptions.equals(obj.mRideOptions))) &&
                    (pModel.mCar == obj.mCar || (pModel.mCar != null && pModel.mCar.equals(obj.mCar))) &&
                    (pModel.mRating == obj.mRating || (pModel.mRating != null && pModel.mRating.equals(obj.mRating))) &&
                    (pModel.mDetail == obj.mDetail || (pModel.mDetail != null && pModel.mDetail.equals(obj.mDetail))) &&
                    (pModel.mCustomer == obj.mCustomer || (pModel.mCustomer != null && pModel.mCustomer.equals(obj.mCustomer))) &&
                    (pModel.mTracking == obj.mTracking || (pModel.mTracking != null && pModel.mTracking.equals(obj.mTracking))) &&
                    (pModel.mCancellationPolicies == obj.mCancellationPolicies || (pModel.mCancellationPolicies != null && pModel.mCancellationPolicies.equals(obj.mCancellationPolicies))) &&
                    (pModel.mTerms == obj.mTerms || (pModel.mTerms != null && pModel.mTerms.equals(obj.mTerms))) &&
                    (pModel.mCustomerServiceAgent == obj.mCustomerServiceAgent || (pModel.mCustomerServiceAgent != null && pModel.mCustomerServiceAgent.equals(obj.mCustomerServiceAgent)));
        }
        return result;
    }

    /**
     * Seven fields take part. Any other data a CarsharingRide holds does not affect the result.
     */
    public static boolean equals(final CarsharingRide pModel, final Object pObject) {
        boolean result = false;
        if (pObject != null && pObject instanceof CarsharingRide) {
            CarsharingRide obj = (CarsharingRide) pObject;
            // mStatus is checked first, so rides in different states are told apart without
            // reading the rest.
            result = (pModel.mStatus == obj.mStatus || (pModel.mStatus != null && pModel.mStatus.equals(obj.mStatus))) &&
                    (pModel.mReportLog == obj.mReportLog || (pModel.mReportLog != null && pModel.mReportLog.equals(obj.mReportLog))) &&
                    (pModel.mParkDate == obj.mParkDate || (pModel.mParkDate != null && pModel.mParkDate.equals(obj.mParkDate))) &&
                    (pModel.mLastLocation == obj.mLastLocation || (pModel.mLastLocation != null && pModel.mLastLocation.equals(obj.mLastLocation))) &&
                    (pModel.mParkLocation == obj.mParkLocation || (pModel.mParkLocation != null && pModel.mParkLocation.equals(obj.mParkLocation))) &&
                    (pModel.mStartInformationShown == obj.mStartInformationShown || (pModel.mStartInformationShown != null && pModel.mStartInformationShown.equals(obj.mStartInformationShown))) &&
                    (pModel.mUserCredits == obj.mUserCredits || (pModel.mUserCredits != null && pModel.mUserCredits.equals(obj.mUserCredits)));
        }
        return result;
    }

    /**
     * mDetail, mOffer, mSubscription, mCustomer, mTerms and mCustomerServiceAgent are compared
     * through their own equals. The result holds only if each of those methods is consistent
     * itself.
     */
    public static boolean equals(final Contract pModel, final Object pObject) {
        boolean result = false;
        if (pObject != null && pObject instanceof Contract) {
            Contract obj = (Contract) pObject;
            // For example, two contracts that differ only in mSubscription, one null and one set,
            // compare false at the third check.
            result = (pModel.mDetail == obj.mDetail || (pModel.mDetail != null && pModel.mDetail.equals(obj.mDetail))) &&
                    (pModel.mOffer == obj.mOffer || (pModel.mOffer != null && pModel.mOffer.equals(obj.mOffer))) &&
                    (pModel.mSubscription == obj.mSubscription || (pModel.mSubscription != null && pModel.mSubscription.equals(obj.mSubscription))) &&
                    (pModel.mCustomer == obj.mCustomer || (pModel.mCustomer != null && pModel.mCustomer.equals(obj.mCustomer))) &&
                    (pModel.mTerms == obj.mTerms || (pModel.mTerms != null && pModel.mTerms.equals(obj.mTerms))) &&
                    (pModel.mCustomerServiceAgent == obj.mCustomerServiceAgent || (pModel.mCustomerServiceAgent != null && pModel.mCustomerServiceAgent.equals(obj.mCustomerServiceAgent)));
        }
        return result;
    }

    /**
     * Nine fields are compared, including mModelHolder and mAdditionalData, whose own equals
     * decides that part.
     */
    public static boolean equals(final Invoice pModel, final Object pObject) {
        boolean result = false;
        if (pObject != null && pObject instanceof Invoice) {
            Invoice obj = (Invoice) pObject;
            // The comparison starts with mKey. Two invoices with equal keys but different statuses
            // still compare false.
            result = (pModel.mKey == obj.mKey || (pModel.mKey != null && pModel.mKey.equals(obj.mKey))) &&
                    (pModel.mAdditionalData == obj.mAdditionalData || (pModel.mAdditionalData != null && pModel.mAdditionalData.equals(obj.mAdditionalData))) &&
                    (pModel.mModelHolder == obj.mModelHolder || (pModel.mModelHolder != null && pModel.mModelHolder.equals(obj.mModelHolder))) &&
                    (pModel.mGrandTotal == obj.mGrandTotal || (pModel.mGrandTotal != null && pModel.mGrandTotal.equals(obj.mGrandTotal))) &&
                    (pModel.mStatus == obj.mStatus || (pModel.mStatus != null && pModel.mStatus.equals(obj.mStatus))) &&
                    (pModel.mNumber == obj.mNumber || (pModel.mNumber != null && pModel.mNumber.equals(obj.mNumber))) &&
                    (pModel.mType == obj.mType || (pModel.mType != null && pModel.mType.equals(obj.mType))) &&
                    (pModel.mVoucherField == obj.mVoucherField || (pModel.mVoucherField != null && pModel.mVoucherField.equals(obj.mVoucherField))) &&
                    (pModel.mCopyField == obj.mCopyField || (pModel.mCopyField != null && pModel.mCopyField.equals(obj.mCopyField)));
        }
        return result;
    }

    /**
     * Because the test is instanceof AbsUserIdentity, two instances of different subclasses
     * compare equal when these ten fields match.
     */
    public static boolean equals(final AbsUserIdentity pModel, final Object pObject) {
        boolean result = false;
        if (pObject != null && pObject instanceof AbsUserIdentity) {
            AbsUserIdentity obj = (AbsUserIdentity) pObject;
            // For example, identities that share all ten fields except mLanguage, one "en" and one
            // null, compare false at the seventh check.
            result = (pModel.mFirstName == obj.mFirstName || (pModel.mFirstName != null && pModel.mFirstName.equals(obj.mFirstName))) &&
                    (pModel.mLastName == obj.mLastName || (pModel.mLastName != null && pModel.mLastName.equals(obj.mLastName))) &&
                    (pModel.mEmail == obj.mEmail || (pModel.mEmail != null && pModel.mEmail.equals(obj.mEmail))) &&
                    (pModel.mPhoneNumber == obj.mPhoneNumber || (pModel.mPhoneNumber != null && pModel.mPhoneNumber.equals(obj.mPhoneNumber))) &&
                    (pModel.mAddress == obj.mAddress || (pModel.mAddress != null && pModel.mAddress.equals(obj.mAddress))) &&
                    (pModel.mCountry == obj.mCountry || (pModel.mCountry != null && pModel.mCountry.equals(obj.mCountry))) &&
                    (pModel.mLanguage == obj.mLanguage || (pModel.mLanguage != null && pModel.mLanguage.equals(obj.mLanguage))) &&
                    (pModel.mCode == obj.mCode || (pModel.mCode != null && pModel.mCode.equals(obj.mCode))) &&
                    (pModel.mCompany == obj.mCompany || (pModel.mCompany != null && pModel.mCompany.equals(obj.mCompany))) &&
                    (pModel.mPhoneNumberVerification == obj.mPhoneNumberVerification || (pModel.mPhoneNumberVerification != null && pModel.mPhoneNumberVerification.equals(obj.mPhoneNumberVerification)));
        }
        // true only when all ten fields are equal or null on both sides.
        return result;
    }
}
