/*
 * Static helpers that give several model classes field-by-field equality and that walk their
 * references to other records when loading or deleting through an OrmaDatabase. Each equals
 * overload returns false for null or an object of another type, then compares fields with a
 * null-tolerant test that treats two nulls as equal. Each onDeleteCascade removes the objects a
 * model points to, and each onLoadCascade fills referenced objects and relationship lists from the
 * database. The helpers keep no state of their own and work only on the model and database passed
 * in.
 */
package com.pelriria.android.core.data.api.local.model;

/**
 * Static helpers that compare model objects field by field and that load or delete related
 * records for several model types.
 */
public final class ModelHelper {

    /**
     * Returns true only when both schedules hold matching mType and mInterval values. instanceof
     * also accepts subclasses, so a subclass instance can compare equal here.
     */
    public static boolean equals(final com.pelriria.android.core.data.api.local.model.AppointmentShuttleSchedule pModel, final Object pObject) {
        // Both null and an object of another type fall into this branch, so the cast below cannot
        // throw.
        if (pObject == null || (!(pObject instanceof com.pelriria.android.core.data.api.local.model.AppointmentShuttleSchedule))) {
            return false;
        }

        com.pelriria.android.core.data.api.local.model.AppointmentShuttleSchedule other = (com.pelriria.android.core.data.api.local.model.AppointmentShuttleSchedule)pObject;

        // Each term passes if the references are identical, which covers both being null, or if
        // pModel's value is non-null and equals the other's. If pModel.mType is null and
        // other.mType is "X", the identity test fails and the null guard stops the equals call, so
        // the result is false. Any failing term ends the comparison early.
        return (pModel.mType == other.mType || (pModel.mType != null && pModel.mType.equals(other.mType)))
            && (pModel.mInterval == other.mInterval || (pModel.mInterval != null && pModel.mInterval.equals(other.mInterval)));
    }

    /**
     * Only the referenced card is removed here. A null mCard is skipped, so a deposit with no card
     * has nothing to delete.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase, final com.pelriria.android.core.data.api.local.model.RentDeposit pModel) {

        // mCard
        if (pModel.mCard != null) {
            // deleteCascade rather than delete, so whatever the card itself references is passed
            // on to its own cascade as well.
            pModel.mCard.deleteCascade(pDatabase);
        }
    }

    /**
     * Fills the three referenced objects by calling loadCascade on each one that is non-null. Null
     * references stay null and are not looked up.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase, final com.pelriria.android.core.data.api.local.model.CarBoxParams pModel) {
        // stop when the current thread was interrupted
        if (Thread.currentThread().isInterrupted()) {
            // Thread.isInterrupted does not clear the flag, so the caller can still see the
            // interrupt after this early return. The check runs only once, before any child is
            // loaded.
            return;
        }

        // mBluetoothAccessToken
        if (pModel.mBluetoothAccessToken != null) {
            pModel.mBluetoothAccessToken.loadCascade(pDatabase);
        }

        // mKeyUser
        if (pModel.mKeyUser != null) {
            pModel.mKeyUser.loadCascade(pDatabase);
        }

        // mMibKey
        if (pModel.mMibKey != null) {
            pModel.mMibKey.loadCascade(pDatabase);
        }
    }

    /**
     * Compares every listed car attribute in order, stopping at the first mismatch. Fields that
     * are models, such as mCarBox, are compared through their own equals, so one call can run many
     * nested comparisons.
     */
    public static boolean equals(final com.pelriria.android.core.data.api.local.model.CarUnique pModel, final Object pObject) {
        if (pObject == null || (!(pObject instanceof com.pelriria.android.core.data.api.local.model.CarUnique))) {
            return false;
        }

        com.pelriria.android.core.data.api.local.model.CarUnique other = (com.pelriria.android.core.data.api.local.model.CarUnique)pObject;

        // The fields are reference types, since they are tested against null. Plain == would
        // reject two distinct but equal objects, so the equals fallback is what makes two
        // separately loaded cars match.
        return (pModel.mMake == other.mMake || (pModel.mMake != null && pModel.mMake.equals(other.mMake)))
            && (pModel.mModel == other.mModel || (pModel.mModel != null && pModel.mModel.equals(other.mModel)))
            && (pModel.mDoors == other.mDoors || (pModel.mDoors != null && pModel.mDoors.equals(other.mDoors)))
            && (pModel.mSeats == other.mSeats || (pModel.mSeats != null && pModel.mSeats.equals(other.mSeats)))
            && (pModel.mFuel == other.mFuel || (pModel.mFuel != null && pModel.mFuel.equals(other.mFuel)))
            && (pModel.mRange == other.mRange || (pModel.mRange != null && pModel.mRange.equals(other.mRange)))
            && (pModel.mTransmission == other.mTransmission || (pModel.mTransmission != null && pModel.mTransmission.equals(other.mTransmission)))
            && (pModel.mColor == other.mColor || (pModel.mColor != null && pModel.mColor.equals(other.mColor)))
            && (pModel.mPictureField == other.mPictureField || (pModel.mPictureField != null && pModel.mPictureField.equals(other.mPictureField)))
            && (pModel.mEquipments == other.mEquipments || (pModel.mEquipments != null && pModel.mEquipments.equals(other.mEquipments)))
            && (pModel.mInsuranceField == other.mInsuranceField || (pModel.mInsuranceField != null && pModel.mInsuranceField.equals(other.mInsuranceField)))
            && (pModel.mRegistration == other.mRegistration || (pModel.mRegistration != null && pModel.mRegistration.equals(other.mRegistration)))
            && (pModel.mPlateNumber == other.mPlateNumber || (pModel.mPlateNumber != null && pModel.mPlateNumber.equals(other.mPlateNumber)))
            && (pModel.mVin == other.mVin || (pModel.mVin != null && pModel.mVin.equals(other.mVin)))
            && (pModel.mCountry == other.mCountry || (pModel.mCountry != null && pModel.mCountry.equals(other.mCountry)))
            && (pModel.mYear == other.mYear || (pModel.mYear != null && pModel.mYear.equals(other.mYear)))
            && (pModel.mDriverSeatingPosition == other.mDriverSeatingPosition || (pModel.mDriverSeatingPosition != null && pModel.mDriverSeatingPosition.equals(other.mDriverSeatingPosition)))
            && (pModel.mCarBox == other.mCarBox || (pModel.mCarBox != null && pModel.mCarBox.equals(other.mCarBox)))
            && (pModel.mAirConditioning == other.mAirConditioning || (pModel.mAirConditioning != null && pModel.mAirConditioning.equals(other.mAirConditioning)))
            && (pModel.mCruiseControl == other.mCruiseControl || (pModel.mCruiseControl != null && pModel.mCruiseControl.equals(other.mCruiseControl)))
            && (pModel.mGps == other.mGps || (pModel.mGps != null && pModel.mGps.equals(other.mGps)))
            && (pModel.mRearViewCamera == other.mRearViewCamera || (pModel.mRearViewCamera != null && pModel.mRearViewCamera.equals(other.mRearViewCamera)));
    }

    /**
     * Deletes the referenced customer first and then the station, each with its own cascade. A
     * null reference is skipped without error.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase, final com.pelriria.android.core.data.api.local.model.Charge pModel) {

        // mCustomer
        if (pModel.mCustomer != null) {
            pModel.mCustomer.deleteCascade(pDatabase);
        }

        // mStation
        if (pModel.mStation != null) {
            pModel.mStation.deleteCascade(pDatabase);
        }
    }

    /**
     * Unlike the helpers that call deleteCascade, this one calls delete on the picture and
     * attachment. Either field may be null and is then left alone.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase, final com.pelriria.android.core.data.api.local.model.Option pModel) {

        // mPictureField
        if (pModel.mPictureField != null) {
            pModel.mPictureField.delete(pDatabase);
        }

        // mAttachmentField
        if (pModel.mAttachmentField != null) {
            pModel.mAttachmentField.delete(pDatabase);
        }
    }

    /**
     * No fields are compared after the type check.
     */
    public static boolean equals(final com.pelriria.android.core.data.api.local.model.RideDetail pModel, final Object pObject) {
        if (pObject == null || (!(pObject instanceof com.pelriria.android.core.data.api.local.model.RideDetail))) {
            return false;
        }

        // Any non-null RideDetail instance reaches this line, so two details with different
        // contents still compare equal.
        return true;
    }

    /**
     * The four relationship lists are reassigned from loadRelationship even when they were null,
     * replacing whatever list the model held before. The single references are only followed when
     * non-null. Loading runs in this order: options, taxes, car, rating, detail, customer, terms,
     * and then cancellation policies.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase, final com.pelriria.android.core.data.api.local.model.Parking pModel) {
        // stop when the current thread was interrupted
        if (Thread.currentThread().isInterrupted()) {
            // An interrupted thread leaves every field exactly as it was. No list is replaced in
            // that case.
            return;
        }

        // mParkOptions
        pModel.mParkOptions = pModel.loadRelationship(pDatabase, new com.pelriria.android.core.data.api.local.model.relationship.ParkingAndParkingOption());

        // mTaxes
        pModel.mTaxes = pModel.loadRelationship(pDatabase, new com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTax());

        // mCar
        if (pModel.mCar != null) {
            // Each relationship load uses a fresh relationship object, created inline, to pick the
            // joined rows for this parking.
            pModel.mCar.loadCascade(pDatabase);
        }

        // mRating
        if (pModel.mRating != null) {
            pModel.mRating.loadCascade(pDatabase);
        }

        // mDetail
        if (pModel.mDetail != null) {
            pModel.mDetail.loadCascade(pDatabase);
        }

        // mCustomer
        if (pModel.mCustomer != null) {
            pModel.mCustomer.loadCascade(pDatabase);
        }

        // mTerms
        pModel.mTerms = pModel.loadRelationship(pDatabase, new com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTerms());

        // mCancellationPolicies
        pModel.mCancellationPolicies = pModel.loadRelationship(pDatabase, new com.pelriria.android.core.data.api.local.model.relationship.ParkingAndCancellationPolicy());
    }

    /**
     * Insurance equality needs every listed field to match, including nested picture, agreement
     * and options values, through their own equals.
     */
    public static boolean equals(final com.pelriria.android.core.data.api.local.model.Insurance pModel, final Object pObject) {
        if (pObject == null || (!(pObject instanceof com.pelriria.android.core.data.api.local.model.Insurance))) {
            return false;
        }

        com.pelriria.android.core.data.api.local.model.Insurance other = (com.pelriria.android.core.data.api.local.model.Insurance)pObject;

        return (pModel.mName == other.mName || (pModel.mName != null && pModel.mName.equals(other.mName)))
            && (pModel.mCode == other.mCode || (pModel.mCode != null && pModel.mCode.equals(other.mCode)))
            && (pModel.mDeposit == other.mDeposit || (pModel.mDeposit != null && pModel.mDeposit.equals(other.mDeposit)))
            && (pModel.mPolicyNumber == other.mPolicyNumber || (pModel.mPolicyNumber != null && pModel.mPolicyNumber.equals(other.mPolicyNumber)))
            && (pModel.mRoadAssistance == other.mRoadAssistance || (pModel.mRoadAssistance != null && pModel.mRoadAssistance.equals(other.mRoadAssistance)))
            && (pModel.mDescription == other.mDescription || (pModel.mDescription != null && pModel.mDescription.equals(other.mDescription)))
            && (pModel.mPhoneNumber == other.mPhoneNumber || (pModel.mPhoneNumber != null && pModel.mPhoneNumber.equals(other.mPhoneNumber)))
            && (pModel.mPictureField == other.mPictureField || (pModel.mPictureField != null && pModel.mPictureField.equals(other.mPictureField)))
            && (pModel.mAgreementField == other.mAgreementField || (pModel.mAgreementField != null && pModel.mAgreementField.equals(other.mAgreementField)))
            && (pModel.mOptions == other.mOptions || (pModel.mOptions != null && pModel.mOptions.equals(other.mOptions)))
            && (pModel.mQuantity == other.mQuantity || (pModel.mQuantity != null && pModel.mQuantity.equals(other.mQuantity)));
    }

    /**
     * Only the picture is deleted. The equipment row itself is not touched by this helper.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase, final com.pelriria.android.core.data.api.local.model.Equipment pModel) {

        // mPictureField
        if (pModel.mPictureField != null) {
            pModel.mPictureField.delete(pDatabase);
        }
    }

    /**
     * The distribution is removed with a cascade, so its own references are handled by its
     * deleteCascade.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase, final com.pelriria.android.core.data.api.local.model.Rating pModel) {

        // mDistribution
        if (pModel.mDistribution != null) {
            pModel.mDistribution.deleteCascade(pDatabase);
        }
    }

    /**
     * Compares mRemoteId, mCreated and mModified. Two records with the same mRemoteId but a
     * different mModified are unequal, and so are a record with a null mRemoteId and one with a
     * set mRemoteId.
     */
    public static boolean equals(final com.pelriria.android.core.data.api.local.model.UniqueModel pModel, final Object pObject) {
        if (pObject == null || (!(pObject instanceof com.pelriria.android.core.data.api.local.model.UniqueModel))) {
            return false;
        }

        com.pelriria.android.core.data.api.local.model.UniqueModel other = (com.pelriria.android.core.data.api.local.model.UniqueModel)pObject;

        return (pModel.mRemoteId == other.mRemoteId || (pModel.mRemoteId != null && pModel.mRemoteId.equals(other.mRemoteId)))
            && (pModel.mCreated == other.mCreated || (pModel.mCreated != null && pModel.mCreated.equals(other.mCreated)))
            && (pModel.mModified == other.mModified || (pModel.mModified != null && pModel.mModified.equals(other.mModified)));
    }

    /**
     * Equality rests on mPass alone. Two details with equal mPass values, or with mPass null on
     * both, match.
     */
    public static boolean equals(final com.pelriria.android.core.data.api.local.model.ParkingDetail pModel, final Object pObject) {
        if (pObject == null || (!(pObject instanceof com.pelriria.android.core.data.api.local.model.ParkingDetail))) {
            return false;
        }

        com.pelriria.android.core.data.api.local.model.ParkingDetail other = (com.pelriria.android.core.data.api.local.model.ParkingDetail)pObject;

        return (pModel.mPass == other.mPass || (pModel.mPass != null && pModel.mPass.equals(other.mPass)));
    }

    /**
     * Loads the address through its own cascade when present. A null address stays null.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase, final com.pelriria.android.core.data.api.local.model.AbsUniqueUserIdentity pModel) {
        // stop when the current thread was interrupted
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        // mAddress
        if (pModel.mAddress != null) {
            pModel.mAddress.loadCascade(pDatabase);
        }
    }

    /**
     * Every listed amount and flag must match. If mGrandTotal is equal on both but mPaid differs,
     * say one true and one null, the last term fails and the result is false.
     */
    public static boolean equals(final com.pelriria.android.core.data.api.local.model.AbsDetail pModel, final Object pObject) {
        if (pObject == null || (!(pObject instanceof com.pelriria.android.core.data.api.local.model.AbsDetail))) {
            return false;
        }

        com.pelriria.android.core.data.api.local.model.AbsDetail other = (com.pelriria.android.core.data.api.local.model.AbsDetail)pObject;

        return (pModel.mDays == other.mDays || (pModel.mDays != null && pModel.mDays.equals(other.mDays)))
            && (pModel.mOptions == other.mOptions || (pModel.mOptions != null && pModel.mOptions.equals(other.mOptions)))
            && (pModel.mDiscount == other.mDiscount || (pModel.mDiscount != null && pModel.mDiscount.equals(other.mDiscount)))
            && (pModel.mTaxes == other.mTaxes || (pModel.mTaxes != null && pModel.mTaxes.equals(other.mTaxes)))
            && (pModel.mTotalTaxExcl == other.mTotalTaxExcl || (pModel.mTotalTaxExcl != null && pModel.mTotalTaxExcl.equals(other.mTotalTaxExcl)))
            && (pModel.mBalance == other.mBalance || (pModel.mBalance != null && pModel.mBalance.equals(other.mBalance)))
            && (pModel.mTotalOnline == other.mTotalOnline || (pModel.mTotalOnline != null && pModel.mTotalOnline.equals(other.mTotalOnline)))
            && (pModel.mTotalOnSite == other.mTotalOnSite || (pModel.mTotalOnSite != null && pModel.mTotalOnSite.equals(other.mTotalOnSite)))
            && (pModel.mGrandTotal == other.mGrandTotal || (pModel.mGrandTotal != null && pModel.mGrandTotal.equals(other.mGrandTotal)))
            && (pModel.mGesture == other.mGesture || (pModel.mGesture != null && pModel.mGesture.equals(other.mGesture)))
            && (pModel.mPaid == other.mPaid || (pModel.mPaid != null && pModel.mPaid.equals(other.mPaid)));
    }

    /**
     * Follows holder, car and signature, replaces the equipment and picture lists, and then
     * follows the outside, inside and customer references. An interrupt seen at entry skips all of
     * it.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase, final com.pelriria.android.core.data.api.local.model.Check pModel) {
        // stop when the current thread was interrupted
        if (Thread.currentThread().isInterrupted()) {
            // The check runs once at entry. A thread interrupted during the nested loads does not
            // stop the remaining steps here.
            return;
        }

        // mModelHolder
        if (pModel.mModelHolder != null) {
            pModel.mModelHolder.loadCascade(pDatabase);
        }

        // mCar
        if (pModel.mCar != null) {
            pModel.mCar.loadCascade(pDatabase);
        }

        // mSignature
        if (pModel.mSignature != null) {
            // After this call, mEquipments and mPictureFields are overwritten with freshly loaded
            // lists from their relationship objects, discarding any lists set earlier.
            pModel.mSignature.loadCascade(pDatabase);
        }

        // mEquipments
        pModel.mEquipments = pModel.loadRelationship(pDatabase, new com.pelriria.android.core.data.api.local.model.relationship.CheckAndEquipment());

        // mPictureFields
        pModel.mPictureFields = pModel.loadRelationship(pDatabase, new com.pelriria.android.core.data.api.local.model.relationship.CheckAndPicture());

        // mOutside
        if (pModel.mOutside != null) {
            // mOutside and mInside are separate references. Each is loaded independently, so one
            // can be filled while the other is null.
            pModel.mOutside.loadCascade(pDatabase);
        }

        // mInside
        if (pModel.mInside != null) {
            pModel.mInside.loadCascade(pDatabase);
        }

        // mCustomer
        if (pModel.mCustomer != null) {
            pModel.mCustomer.loadCascade(pDatabase);
        }
    }

    /**
     * Country equality includes mFlagFields, mCurrency and mLanguages through their own equals,
     * together with the text codes and mEnabled.
     */
    public static boolean equals(final com.pelriria.android.core.data.api.local.model.Country pModel, final Object pObject) {
        if (pObject == null || (!(pObject instanceof com.pelriria.android.core.data.api.local.model.Country))) {
            return false;
        }

        com.pelriria.android.core.data.api.local.model.Country other = (com.pelriria.android.core.data.api.local.model.Country)pObject;

        // With mLocaleName equal on both sides, a difference in mCca2 alone is enough to make the
        // result false.
        return (pModel.mLocaleName == other.mLocaleName || (pModel.mLocaleName != null && pModel.mLocaleName.equals(other.mLocaleName)))
            && (pModel.mPhone == other.mPhone || (pModel.mPhone != null && pModel.mPhone.equals(other.mPhone)))
            && (pModel.mCca2 == other.mCca2 || (pModel.mCca2 != null && pModel.mCca2.equals(other.mCca2)))
            && (pModel.mCca3 == other.mCca3 || (pModel.mCca3 != null && pModel.mCca3.equals(other.mCca3)))
            && (pModel.mFlagFields == other.mFlagFields || (pModel.mFlagFields != null && pModel.mFlagFields.equals(other.mFlagFields)))
            && (pModel.mCurrency == other.mCurrency || (pModel.mCurrency != null && pModel.mCurrency.equals(other.mCurrency)))
            && (pModel.mLanguages == other.mLanguages || (pModel.mLanguages != null && pModel.mLanguages.equals(other.mLanguages)))
            && (pModel.mEnabled == other.mEnabled || (pModel.mEnabled != null && pModel.mEnabled.equals(other.mEnabled)))
            && (pModel.mPhoneNumber == other.mPhoneNumber || (pModel.mPhoneNumber != null && pModel.mPhoneNumber.equals(other.mPhoneNumber)));
    }

    /**
     * Two log entries match only when both mStatus and mDate match. Entries with the same status
     * at different dates are unequal.
     */
    public static boolean equals(final com.pelriria.android.core.data.api.local.model.StatusLog pModel, final Object pObject) {
        if (pObject == null || (!(pObject instanceof com.pelriria.android.core.data.api.local.model.StatusLog))) {
            return false;
        }

        com.pelriria.android.core.data.api.local.model.StatusLog other = (com.pelriria.android.core.data.api.local.model.StatusLog)pObject;

        return (pModel.mStatus == other.mStatus || (pModel.mStatus != null && pModel.mStatus.equals(other.mStatus)))
            && (pModel.mDate == other.mDate || (pModel.mDate != null && pModel.mDate.equals(other.mDate)));
    }
}
