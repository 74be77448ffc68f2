/*
 * Holds the null-tolerant value comparisons and the cascade loaders for several local models. Each
 * equals overload takes the model as its first argument and compares it field by field with an
 * arbitrary object. Each onLoadCascade overload takes an OrmaDatabase and a model whose child
 * references are already set. It calls loadCascade on every non-null child and fills relationship
 * fields through loadRelationship. The loaders share no state; they only write into the model they
 * are given.
 */
package com.pelriria.android.core.data.api.local.model;

import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndInvoices;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndStatusLog;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndZone;

/**
 * Static equality checks and cascade-loading routines for the local data models.
 */
public final class ModelHelper {

    /**
     * Two Paper values match when all five listed fields match. A field matches when both sides
     * hold the same reference, including both null, or when the receiver's value is non-null and
     * equals the other's. For example, a null mExpiry on both sides passes, but null against a set
     * value fails. pModel itself must not be null, because its fields are read directly.
     */
    public static boolean equals(final Paper pModel, final Object pObject) {
        // The && chain stops at the first mismatch, so later fields are not read once one differs.
        // The cast is safe because the instanceof test runs before it.
        return pObject != null &&
            pObject instanceof Paper &&
            ((pModel.mRectoField == ((Paper)pObject).mRectoField || (pModel.mRectoField != null && pModel.mRectoField.equals(((Paper)pObject).mRectoField))) &&
            (pModel.mVersoField == ((Paper)pObject).mVersoField || (pModel.mVersoField != null && pModel.mVersoField.equals(((Paper)pObject).mVersoField))) &&
            (pModel.mCountry == ((Paper)pObject).mCountry || (pModel.mCountry != null && pModel.mCountry.equals(((Paper)pObject).mCountry))) &&
            (pModel.mExpiry == ((Paper)pObject).mExpiry || (pModel.mExpiry != null && pModel.mExpiry.equals(((Paper)pObject).mExpiry))) &&
            (pModel.mNumber == ((Paper)pObject).mNumber || (pModel.mNumber != null && pModel.mNumber.equals(((Paper)pObject).mNumber))));
    }

    /**
     * Loading stops at once if the current thread has its interrupt flag set. Thread.isInterrupted
     * leaves that flag set, so callers further up can still see it.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase, final Terms pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        // With no attachment, nothing is loaded and the model is left unchanged.
        if (pModel.mAttachmentField != null) {
            pModel.mAttachmentField.loadCascade(pDatabase);
        }
    }

    /**
     * Only mFees decides equality, so two RentOption values with equal fees, or both null, compare
     * equal.
     */
    public static boolean equals(final RentOption pModel, final Object pObject) {
        return pObject != null &&
            pObject instanceof RentOption &&
            ((pModel.mFees == ((RentOption)pObject).mFees || (pModel.mFees != null && pModel.mFees.equals(((RentOption)pObject).mFees))));
    }

    /**
     * Detail, customer and fuel are each loaded only when present. An absent child is skipped
     * rather than treated as an error.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase, final Refill pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        // The interrupt check happens only on entry, so once past it all three present children
        // are loaded in this order.
        if (pModel.mDetail != null) {
            pModel.mDetail.loadCascade(pDatabase);
        }
        if (pModel.mCustomer != null) {
            pModel.mCustomer.loadCascade(pDatabase);
        }
        if (pModel.mFuel != null) {
            pModel.mFuel.loadCascade(pDatabase);
        }
    }

    /**
     * A token matches only when both mToken and mSessionKey match, using the same rule that a
     * shared reference or both null counts as a match.
     */
    public static boolean equals(final CarBoxBluetoothAccessToken pModel, final Object pObject) {
        return pObject != null &&
            pObject instanceof CarBoxBluetoothAccessToken &&
            ((pModel.mToken == ((CarBoxBluetoothAccessToken)pObject).mToken || (pModel.mToken != null && pModel.mToken.equals(((CarBoxBluetoothAccessToken)pObject).mToken))) &&
            (pModel.mSessionKey == ((CarBoxBluetoothAccessToken)pObject).mSessionKey || (pModel.mSessionKey != null && pModel.mSessionKey.equals(((CarBoxBluetoothAccessToken)pObject).mSessionKey))));
    }

    /**
     * Loads the car, zones, invoices, rating, detail, customer, instructions, ride, check and
     * status log of a Carsharing. One-to-one children are loaded only when non-null. The three
     * relationship lists are always reassigned, so any values they held before are replaced by
     * what loadRelationship returns.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase, final Carsharing pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        // The car is handled first, and the status log is handled last, after every other child.
        if (pModel.mCar != null) {
            pModel.mCar.loadCascade(pDatabase);
        }
        // Each relationship query gets a fresh CarsharingAndZone descriptor. The result overwrites
        // mZones whether or not a child was loaded before it.
        pModel.mZones = pModel.loadRelationship(pDatabase, new CarsharingAndZone());
        // Invoices are fetched the same way as zones, through their own relationship descriptor.
        // They replace any earlier list.
        pModel.mInvoices = pModel.loadRelationship(pDatabase, new CarsharingAndInvoices());
        if (pModel.mRating != null) {
            pModel.mRating.loadCascade(pDatabase);
        }
        if (pModel.mDetail != null) {
            pModel.mDetail.loadCascade(pDatabase);
        }
        if (pModel.mCustomer != null) {
            pModel.mCustomer.loadCascade(pDatabase);
        }
        if (pModel.mInstructions != null) {
            pModel.mInstructions.loadCascade(pDatabase);
        }
        if (pModel.mCarsharingRide != null) {
            pModel.mCarsharingRide.loadCascade(pDatabase);
        }
        if (pModel.mCheck != null) {
            pModel.mCheck.loadCascade(pDatabase);
        }
        // Fetching the status log is the final step, so if an earlier loadCascade throws, this
        // field keeps its old value.
        pModel.mStatusLog = pModel.loadRelationship(pDatabase, new CarsharingAndStatusLog());
    }

    /**
     * mUsers is compared through its own equals method, so what counts as equal users depends on
     * that type's definition.
     */
    public static boolean equals(final UserGroup pModel, final Object pObject) {
        return pObject != null &&
            pObject instanceof UserGroup &&
            ((pModel.mName == ((UserGroup)pObject).mName || (pModel.mName != null && pModel.mName.equals(((UserGroup)pObject).mName))) &&
            (pModel.mUsers == ((UserGroup)pObject).mUsers || (pModel.mUsers != null && pModel.mUsers.equals(((UserGroup)pObject).mUsers))));
    }

    /**
     * Two Car values are equal only when all 33 listed fields match, from mOperatingSystem through
     * mMapMarkerField. Nested objects such as mCarBox, mSpot and mBattery are compared through
     * their own equals methods.
     */
    public static boolean equals(final Car pModel, final Object pObject) {
        // Evaluation runs top to bottom and stops at the first differing field. For example, cars
        // that differ only in mVin still read every field before it and then return false there.
        return pObject != null &&
            pObject instanceof Car &&
            ((pModel.mOperatingSystem == ((Car)pObject).mOperatingSystem || (pModel.mOperatingSystem != null && pModel.mOperatingSystem.equals(((Car)pObject).mOperatingSystem))) &&
            (pModel.mMake == ((Car)pObject).mMake || (pModel.mMake != null && pModel.mMake.equals(((Car)pObject).mMake))) &&
            (pModel.mModel == ((Car)pObject).mModel || (pModel.mModel != null && pModel.mModel.equals(((Car)pObject).mModel))) &&
            (pModel.mMileage == ((Car)pObject).mMileage || (pModel.mMileage != null && pModel.mMileage.equals(((Car)pObject).mMileage))) &&
            (pModel.mDoors == ((Car)pObject).mDoors || (pModel.mDoors != null && pModel.mDoors.equals(((Car)pObject).mDoors))) &&
            (pModel.mSeats == ((Car)pObject).mSeats || (pModel.mSeats != null && pModel.mSeats.equals(((Car)pObject).mSeats))) &&
            (pModel.mMaxSeats == ((Car)pObject).mMaxSeats || (pModel.mMaxSeats != null && pModel.mMaxSeats.equals(((Car)pObject).mMaxSeats))) &&
            (pModel.mMinSeats == ((Car)pObject).mMinSeats || (pModel.mMinSeats != null && pModel.mMinSeats.equals(((Car)pObject).mMinSeats))) &&
            (pModel.mLuggage == ((Car)pObject).mLuggage || (pModel.mLuggage != null && pModel.mLuggage.equals(((Car)pObject).mLuggage))) &&
            (pModel.mFuel == ((Car)pObject).mFuel || (pModel.mFuel != null && pModel.mFuel.equals(((Car)pObject).mFuel))) &&
            (pModel.mAutonomy == ((Car)pObject).mAutonomy || (pModel.mAutonomy != null && pModel.mAutonomy.equals(((Car)pObject).mAutonomy))) &&
            (pModel.mRange == ((Car)pObject).mRange || (pModel.mRange != null && pModel.mRange.equals(((Car)pObject).mRange))) &&
            (pModel.mTransmission == ((Car)pObject).mTransmission || (pModel.mTransmission != null && pModel.mTransmission.equals(((Car)pObject).mTransmission))) &&
            (pModel.mColor == ((Car)pObject).mColor || (pModel.mColor != null && pModel.mColor.equals(((Car)pObject).mColor))) &&
            (pModel.mPictureField == ((Car)pObject).mPictureField || (pModel.mPictureField != null && pModel.mPictureField.equals(((Car)pObject).mPictureField))) &&
            (pModel.mEquipments == ((Car)pObject).mEquipments || (pModel.mEquipments != null && pModel.mEquipments.equals(((Car)pObject).mEquipments))) &&
            (pModel.mInsuranceField == ((Car)pObject).mInsuranceField || (pModel.mInsuranceField != null && pModel.mInsuranceField.equals(((Car)pObject).mInsuranceField))) &&
            (pModel.mRegistration == ((Car)pObject).mRegistration || (pModel.mRegistration != null && pModel.mRegistration.equals(((Car)pObject).mRegistration))) &&
            (pModel.mPlateNumber == ((Car)pObject).mPlateNumber || (pModel.mPlateNumber != null && pModel.mPlateNumber.equals(((Car)pObject).mPlateNumber))) &&
            (pModel.mCode == ((Car)pObject).mCode || (pModel.mCode != null && pModel.mCode.equals(((Car)pObject).mCode))) &&
            (pModel.mVin == ((Car)pObject).mVin || (pModel.mVin != null && pModel.mVin.equals(((Car)pObject).mVin))) &&
            (pModel.mCountry == ((Car)pObject).mCountry || (pModel.mCountry != null && pModel.mCountry.equals(((Car)pObject).mCountry))) &&
            (pModel.mYear == ((Car)pObject).mYear || (pModel.mYear != null && pModel.mYear.equals(((Car)pObject).mYear))) &&
            (pModel.mDriverSeatingPosition == ((Car)pObject).mDriverSeatingPosition || (pModel.mDriverSeatingPosition != null && pModel.mDriverSeatingPosition.equals(((Car)pObject).mDriverSeatingPosition))) &&
            (pModel.mCarBox == ((Car)pObject).mCarBox || (pModel.mCarBox != null && pModel.mCarBox.equals(((Car)pObject).mCarBox))) &&
            (pModel.mAirConditioning == ((Car)pObject).mAirConditioning || (pModel.mAirConditioning != null && pModel.mAirConditioning.equals(((Car)pObject).mAirConditioning))) &&
            (pModel.mCruiseControl == ((Car)pObject).mCruiseControl || (pModel.mCruiseControl != null && pModel.mCruiseControl.equals(((Car)pObject).mCruiseControl))) &&
            (pModel.mGps == ((Car)pObject).mGps || (pModel.mGps != null && pModel.mGps.equals(((Car)pObject).mGps))) &&
            (pModel.mRearViewCamera == ((Car)pObject).mRearViewCamera || (pModel.mRearViewCamera != null && pModel.mRearViewCamera.equals(((Car)pObject).mRearViewCamera))) &&
            (pModel.mTrailerHitch == ((Car)pObject).mTrailerHitch || (pModel.mTrailerHitch != null && pModel.mTrailerHitch.equals(((Car)pObject).mTrailerHitch))) &&
            (pModel.mSpot == ((Car)pObject).mSpot || (pModel.mSpot != null && pModel.mSpot.equals(((Car)pObject).mSpot))) &&
            (pModel.mBattery == ((Car)pObject).mBattery || (pModel.mBattery != null && pModel.mBattery.equals(((Car)pObject).mBattery))) &&
            (pModel.mMapMarkerField == ((Car)pObject).mMapMarkerField || (pModel.mMapMarkerField != null && pModel.mMapMarkerField.equals(((Car)pObject).mMapMarkerField))));
    }

    /**
     * Every payment field must match, including mEncryptedCard, mGooglePayToken and m3ds, with
     * null allowed on both sides. A params object holding a card but no token matches another only
     * if that one also has a null token.
     */
    public static boolean equals(final PaymentMethodParams pModel, final Object pObject) {
        return pObject != null &&
            pObject instanceof PaymentMethodParams &&
            ((pModel.mBrandCode == ((PaymentMethodParams)pObject).mBrandCode || (pModel.mBrandCode != null && pModel.mBrandCode.equals(((PaymentMethodParams)pObject).mBrandCode))) &&
            (pModel.mMethod == ((PaymentMethodParams)pObject).mMethod || (pModel.mMethod != null && pModel.mMethod.equals(((PaymentMethodParams)pObject).mMethod))) &&
            (pModel.mEncryptedCard == ((PaymentMethodParams)pObject).mEncryptedCard || (pModel.mEncryptedCard != null && pModel.mEncryptedCard.equals(((PaymentMethodParams)pObject).mEncryptedCard))) &&
            (pModel.mGooglePayToken == ((PaymentMethodParams)pObject).mGooglePayToken || (pModel.mGooglePayToken != null && pModel.mGooglePayToken.equals(((PaymentMethodParams)pObject).mGooglePayToken))) &&
            (pModel.mMerchant == ((PaymentMethodParams)pObject).mMerchant || (pModel.mMerchant != null && pModel.mMerchant.equals(((PaymentMethodParams)pObject).mMerchant))) &&
            (pModel.mMerchantReference == ((PaymentMethodParams)pObject).mMerchantReference || (pModel.mMerchantReference != null && pModel.mMerchantReference.equals(((PaymentMethodParams)pObject).mMerchantReference))) &&
            (pModel.mShopperReference == ((PaymentMethodParams)pObject).mShopperReference || (pModel.mShopperReference != null && pModel.mShopperReference.equals(((PaymentMethodParams)pObject).mShopperReference))) &&
            (pModel.m3ds == ((PaymentMethodParams)pObject).m3ds || (pModel.m3ds != null && pModel.m3ds.equals(((PaymentMethodParams)pObject).m3ds))));
    }

    /**
     * No field is compared, so any UserIdentity instance equals any other, and the result depends
     * only on the runtime type.
     */
    public static boolean equals(final UserIdentity pModel, final Object pObject) {
        // A null pObject fails the first test. Any other object fails unless it is a UserIdentity
        // or a subclass of it.
        return pObject != null &&
            pObject instanceof UserIdentity;
    }

    /**
     * Cascades into the deposit's card only, after the same interrupt check as the other loaders.
     * An interrupted thread leaves the card unloaded.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase, final RentDeposit pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        // A deposit without a card loads nothing further.
        if (pModel.mCard != null) {
            pModel.mCard.loadCascade(pDatabase);
        }
    }

}
