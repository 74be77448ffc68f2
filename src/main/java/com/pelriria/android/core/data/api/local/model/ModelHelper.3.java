/*
 * Provides static hooks for a set of model types: save, delete and load cascades that walk each
 * model's child fields and relationships, plus null-safe equality checks field by field. Each
 * cascade passes the caller's OrmaDatabase down to the children, so the whole walk runs against
 * one database object. Save and delete hooks visit only non-null single-reference fields, in a
 * fixed order, and let each child continue through its own saveCascade or deleteCascade. Load
 * hooks return at once on an interrupted thread; otherwise they fill relationship fields from
 * loadRelationship and reload non-null children.
 */
package com.pelriria.android.core.data.api.local.model;

import com.pelriria.android.core.data.api.local.model.relationship.CarUniqueAndEquipment;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceOptionAndFee;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndCancellationPolicy;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndDriverIdentity;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndInsurance;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndRentOption;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndTax;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndTerms;
import com.pelriria.android.core.data.api.local.model.relationship.ZoneAndGeometry;

/**
 * Static helpers for cascading saves, deletes and loads of model objects, and for
 * field-by-field equality checks between models.
 */
public final class ModelHelper {

    /**
     * Saves the six child references of a Reservation, from mFrom through mVoucherField, each
     * through its own saveCascade so it can cascade further. A null child is skipped, so a
     * reservation with no special offer saves only the other five. The reservation itself is not
     * saved here, and a null pModel throws NullPointerException on the first field access.
     */
    public static void onPreSaveCascade(OrmaDatabase pDatabase, Reservation pModel) {
        if (pModel.mFrom != null) {
            pModel.mFrom.saveCascade(pDatabase);
        }
        if (pModel.mTo != null) {
            pModel.mTo.saveCascade(pDatabase);
        }
        if (pModel.mSpecialOffer != null) {
            pModel.mSpecialOffer.saveCascade(pDatabase);
        }
        if (pModel.mPayment != null) {
            pModel.mPayment.saveCascade(pDatabase);
        }
        if (pModel.mPayout != null) {
            pModel.mPayout.saveCascade(pDatabase);
        }
        if (pModel.mVoucherField != null) {
            pModel.mVoucherField.saveCascade(pDatabase);
        }
    }

    /**
     * Null-safe equality over the five listed fields; other fields do not affect the result. The
     * instanceof test rejects null and accepts subclasses. Each clause holds when both fields are
     * the same reference, including both null, or when the model's field is non-null and equals
     * the target's. For example, mName null against "A" fails both sides of the or, and "A"
     * against "A" passes through equals. The && chain stops at the first mismatch.
     */
    public static boolean equals(PaymentMethodConfiguration pModel, Object pObject) {
        if (pObject == null ||
                !(pObject instanceof PaymentMethodConfiguration)) {
            return false;
        }
        final PaymentMethodConfiguration target = (PaymentMethodConfiguration) pObject;
        return  (pModel.mBrandCode == target.mBrandCode || (pModel.mBrandCode != null && pModel.mBrandCode.equals(target.mBrandCode))) &&
                (pModel.mName == target.mName || (pModel.mName != null && pModel.mName.equals(target.mName))) &&
                (pModel.mLogoField == target.mLogoField || (pModel.mLogoField != null && pModel.mLogoField.equals(target.mLogoField))) &&
                (pModel.mCountries == target.mCountries || (pModel.mCountries != null && pModel.mCountries.equals(target.mCountries))) &&
                (pModel.mCurrencies == target.mCurrencies || (pModel.mCurrencies != null && pModel.mCurrencies.equals(target.mCurrencies)));
    }

    /**
     * Fills mFees from the InsuranceOptionAndFee relationship, replacing whatever value the field
     * held before.
     */
    public static void onLoadCascade(OrmaDatabase pDatabase, InsuranceOption pModel) {
        // An interrupted thread skips the load and leaves the fields as they were; isInterrupted
        // does not clear the flag, so later checks on the same thread also see it and skip.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        pModel.mFees = pModel.loadRelationship(pDatabase, new InsuranceOptionAndFee());
    }

    /**
     * Compares eighteen fields, from mMinuteOne through mTax, under the same null-safe rule as the
     * other equals helpers. A null field on the model against a non-null one on the target is a
     * mismatch, and so is the reverse, because equals on a non-null value against null is false.
     */
    public static boolean equals(CarsharingDetail pModel, Object pObject) {
        if (pObject == null ||
                !(pObject instanceof CarsharingDetail)) {
            return false;
        }
        final CarsharingDetail target = (CarsharingDetail) pObject;
        return  (pModel.mMinuteOne == target.mMinuteOne || (pModel.mMinuteOne != null && pModel.mMinuteOne.equals(target.mMinuteOne))) &&
                (pModel.mMinute30 == target.mMinute30 || (pModel.mMinute30 != null && pModel.mMinute30.equals(target.mMinute30))) &&
                (pModel.mHour1 == target.mHour1 || (pModel.mHour1 != null && pModel.mHour1.equals(target.mHour1))) &&
                (pModel.mHour2 == target.mHour2 || (pModel.mHour2 != null && pModel.mHour2.equals(target.mHour2))) &&
                (pModel.mHour3 == target.mHour3 || (pModel.mHour3 != null && pModel.mHour3.equals(target.mHour3))) &&
                (pModel.mHour4 == target.mHour4 || (pModel.mHour4 != null && pModel.mHour4.equals(target.mHour4))) &&
                (pModel.mHour5 == target.mHour5 || (pModel.mHour5 != null && pModel.mHour5.equals(target.mHour5))) &&
                (pModel.mHour6 == target.mHour6 || (pModel.mHour6 != null && pModel.mHour6.equals(target.mHour6))) &&
                (pModel.mDay1 == target.mDay1 || (pModel.mDay1 != null && pModel.mDay1.equals(target.mDay1))) &&
                (pModel.mDay2 == target.mDay2 || (pModel.mDay2 != null && pModel.mDay2.equals(target.mDay2))) &&
                (pModel.mDay3 == target.mDay3 || (pModel.mDay3 != null && pModel.mDay3.equals(target.mDay3))) &&
                (pModel.mDay4 == target.mDay4 || (pModel.mDay4 != null && pModel.mDay4.equals(target.mDay4))) &&
                (pModel.mDay5 == target.mDay5 || (pModel.mDay5 != null && pModel.mDay5.equals(target.mDay5))) &&
                (pModel.mDay6 == target.mDay6 || (pModel.mDay6 != null && pModel.mDay6.equals(target.mDay6))) &&
                (pModel.mDay7 == target.mDay7 || (pModel.mDay7 != null && pModel.mDay7.equals(target.mDay7))) &&
                (pModel.mUnlock == target.mUnlock || (pModel.mUnlock != null && pModel.mUnlock.equals(target.mUnlock))) &&
                (pModel.mOverMileage == target.mOverMileage || (pModel.mOverMileage != null && pModel.mOverMileage.equals(target.mOverMileage))) &&
                (pModel.mTax == target.mTax || (pModel.mTax != null && pModel.mTax.equals(target.mTax)));
    }

    /**
     * Reloads the mParams child through its own loadCascade when it is set; a null mParams leaves
     * nothing to load, and an interrupted thread returns before mParams is read.
     */
    public static void onLoadCascade(OrmaDatabase pDatabase, CarBox pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (pModel.mParams != null) {
            pModel.mParams.loadCascade(pDatabase);
        }
    }

    /**
     * Saves the mParams child of a payment through its saveCascade; the payment itself is not
     * saved here.
     */
    public static void onPreSaveCascade(OrmaDatabase pDatabase, AbsPayment pModel) {
        if (pModel.mParams != null) {
            pModel.mParams.saveCascade(pDatabase);
        }
    }

    /**
     * Deletes the mUniqueModel child through its deleteCascade; with a null mUniqueModel this call
     * deletes nothing.
     */
    public static void onDeleteCascade(OrmaDatabase pDatabase, UniqueField pModel) {
        if (pModel.mUniqueModel != null) {
            pModel.mUniqueModel.deleteCascade(pDatabase);
        }
    }

    /**
     * Saves the mSpot child, if any, through its own saveCascade; mSpot is the only field a Ticket
     * cascades, matching the Ticket delete hook further down.
     */
    public static void onPreSaveCascade(OrmaDatabase pDatabase, Ticket pModel) {
        if (pModel.mSpot != null) {
            pModel.mSpot.saveCascade(pDatabase);
        }
    }

    /**
     * Deletes mLicense, mIdCard and mPictureField in that order, each through its deleteCascade so
     * its own children can follow; any that is null is skipped.
     */
    public static void onDeleteCascade(OrmaDatabase pDatabase, DriverIdentity pModel) {
        if (pModel.mLicense != null) {
            pModel.mLicense.deleteCascade(pDatabase);
        }
        if (pModel.mIdCard != null) {
            pModel.mIdCard.deleteCascade(pDatabase);
        }
        if (pModel.mPictureField != null) {
            pModel.mPictureField.deleteCascade(pDatabase);
        }
    }

    /**
     * Fills the geometry field from the ZoneAndGeometry relationship once the interrupt check
     * passes.
     */
    public static void onLoadCascade(OrmaDatabase pDatabase, Zone pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        pModel.geometry = pModel.loadRelationship(pDatabase, new ZoneAndGeometry());
    }

    /**
     * Saves the picture, insurance, registration and car box children of a CarUnique in that
     * order, skipping nulls. The Car hook below saves the same four fields and then
     * mMapMarkerField.
     */
    public static void onPreSaveCascade(OrmaDatabase pDatabase, CarUnique pModel) {
        if (pModel.mPictureField != null) {
            pModel.mPictureField.saveCascade(pDatabase);
        }
        if (pModel.mInsuranceField != null) {
            pModel.mInsuranceField.saveCascade(pDatabase);
        }
        if (pModel.mRegistration != null) {
            pModel.mRegistration.saveCascade(pDatabase);
        }
        if (pModel.mCarBox != null) {
            pModel.mCarBox.saveCascade(pDatabase);
        }
    }

    /**
     * Two vouchers are equal when their mPictureField and mName both match under the null-safe
     * rule; no other field is read.
     */
    public static boolean equals(Voucher pModel, Object pObject) {
        if (pObject == null ||
                !(pObject instanceof Voucher)) {
            return false;
        }
        final Voucher target = (Voucher) pObject;
        return  (pModel.mPictureField == target.mPictureField || (pModel.mPictureField != null && pModel.mPictureField.equals(target.mPictureField))) &&
                (pModel.mName == target.mName || (pModel.mName != null && pModel.mName.equals(target.mName)));
    }

    /**
     * Loads a Rent in one pass: the rent options relationship first, then the five single children
     * mDeposit, mCar, mRating, mDetail and mCustomer when non-null, then the five remaining
     * relationships. The interrupt check runs only at entry, so an interrupt that arrives midway
     * does not stop the later steps of this method.
     */
    public static void onLoadCascade(OrmaDatabase pDatabase, Rent pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        // Each loadRelationship result is assigned straight to its field, so a value set on the
        // model before loading is replaced, not merged.
        pModel.mRentOptions = pModel.loadRelationship(pDatabase, new RentAndRentOption());
        if (pModel.mDeposit != null) {
            pModel.mDeposit.loadCascade(pDatabase);
        }
        if (pModel.mCar != null) {
            pModel.mCar.loadCascade(pDatabase);
        }
        if (pModel.mRating != null) {
            pModel.mRating.loadCascade(pDatabase);
        }
        if (pModel.mDetail != null) {
            pModel.mDetail.loadCascade(pDatabase);
        }
        if (pModel.mCustomer != null) {
            pModel.mCustomer.loadCascade(pDatabase);
        }
        pModel.mTaxes = pModel.loadRelationship(pDatabase, new RentAndTax());
        pModel.mTerms = pModel.loadRelationship(pDatabase, new RentAndTerms());
        pModel.mAdditionalDrivers = pModel.loadRelationship(pDatabase, new RentAndDriverIdentity());
        pModel.mCancellationPolicies = pModel.loadRelationship(pDatabase, new RentAndCancellationPolicy());
        pModel.mInsurance = pModel.loadRelationship(pDatabase, new RentAndInsurance());
    }

    /**
     * Deletes the same six child fields that the Reservation save hook saves, in the same order,
     * skipping any that is null.
     */
    public static void onDeleteCascade(OrmaDatabase pDatabase, Reservation pModel) {
        if (pModel.mFrom != null) {
            pModel.mFrom.deleteCascade(pDatabase);
        }
        if (pModel.mTo != null) {
            pModel.mTo.deleteCascade(pDatabase);
        }
        if (pModel.mSpecialOffer != null) {
            pModel.mSpecialOffer.deleteCascade(pDatabase);
        }
        if (pModel.mPayment != null) {
            pModel.mPayment.deleteCascade(pDatabase);
        }
        if (pModel.mPayout != null) {
            pModel.mPayout.deleteCascade(pDatabase);
        }
        if (pModel.mVoucherField != null) {
            pModel.mVoucherField.delete(pDatabase);
        }
    }

    /**
     * Returns true for any non-null ParkingOption, including subclasses, and false otherwise; no
     * fields are compared and pModel is never read, so a null pModel does not throw here.
     */
    public static boolean equals(ParkingOption pModel, Object pObject) {
        return pObject != null &&
                (pObject instanceof ParkingOption);
    }

    /**
     * Saves the mPictureField and mAgreementField children of an Insurance, each only when
     * non-null.
     */
    public static void onPreSaveCascade(OrmaDatabase pDatabase, Insurance pModel) {
        if (pModel.mPictureField != null) {
            pModel.mPictureField.saveCascade(pDatabase);
        }
        if (pModel.mAgreementField != null) {
            pModel.mAgreementField.saveCascade(pDatabase);
        }
    }

    /**
     * Matches two keys on mKeyId and then mCidpu under the null-safe rule; a differing mKeyId
     * returns false without reading mCidpu.
     */
    public static boolean equals(CarBoxMibKey pModel, Object pObject) {
        if (pObject == null ||
                !(pObject instanceof CarBoxMibKey)) {
            return false;
        }
        final CarBoxMibKey target = (CarBoxMibKey) pObject;
        return  (pModel.mKeyId == target.mKeyId || (pModel.mKeyId != null && pModel.mKeyId.equals(target.mKeyId))) &&
                (pModel.mCidpu == target.mCidpu || (pModel.mCidpu != null && pModel.mCidpu.equals(target.mCidpu)));
    }

    /**
     * Saves the mPhone child of a Country through its saveCascade when it is set.
     */
    public static void onPreSaveCascade(OrmaDatabase pDatabase, Country pModel) {
        if (pModel.mPhone != null) {
            pModel.mPhone.saveCascade(pDatabase);
        }
    }

    /**
     * Saves mRectoField and then mVersoField, each skipped when null, so a Paper with only
     * mRectoField set saves just that child.
     */
    public static void onPreSaveCascade(OrmaDatabase pDatabase, Paper pModel) {
        if (pModel.mRectoField != null) {
            pModel.mRectoField.saveCascade(pDatabase);
        }
        if (pModel.mVersoField != null) {
            pModel.mVersoField.saveCascade(pDatabase);
        }
    }

    /**
     * Compares ten User fields, from mFirstName to mPermissions, under the null-safe rule; two
     * users that differ only in mEmail, one null and one set, are not equal.
     */
    public static boolean equals(User pModel, Object pObject) {
        if (pObject == null ||
                !(pObject instanceof User)) {
            return false;
        }
        final User target = (User) pObject;
        return  (pModel.mFirstName == target.mFirstName || (pModel.mFirstName != null && pModel.mFirstName.equals(target.mFirstName))) &&
                (pModel.mLastName == target.mLastName || (pModel.mLastName != null && pModel.mLastName.equals(target.mLastName))) &&
                (pModel.mEmail == target.mEmail || (pModel.mEmail != null && pModel.mEmail.equals(target.mEmail))) &&
                (pModel.mPhoneNumber == target.mPhoneNumber || (pModel.mPhoneNumber != null && pModel.mPhoneNumber.equals(target.mPhoneNumber))) &&
                (pModel.mAddress == target.mAddress || (pModel.mAddress != null && pModel.mAddress.equals(target.mAddress))) &&
                (pModel.mLanguage == target.mLanguage || (pModel.mLanguage != null && pModel.mLanguage.equals(target.mLanguage))) &&
                (pModel.mCountry == target.mCountry || (pModel.mCountry != null && pModel.mCountry.equals(target.mCountry))) &&
                (pModel.mCompany == target.mCompany || (pModel.mCompany != null && pModel.mCompany.equals(target.mCompany))) &&
                (pModel.mCode == target.mCode || (pModel.mCode != null && pModel.mCode.equals(target.mCode))) &&
                (pModel.mPermissions == target.mPermissions || (pModel.mPermissions != null && pModel.mPermissions.equals(target.mPermissions)));
    }

    /**
     * Deletes the mParams child of a payment through its deleteCascade, mirroring the AbsPayment
     * save hook above.
     */
    public static void onDeleteCascade(OrmaDatabase pDatabase, AbsPayment pModel) {
        if (pModel.mParams != null) {
            pModel.mParams.deleteCascade(pDatabase);
        }
    }

    /**
     * Saves the five children of a Car, each skipped when null; the first four match the CarUnique
     * hook and mMapMarkerField comes last.
     */
    public static void onPreSaveCascade(OrmaDatabase pDatabase, Car pModel) {
        if (pModel.mPictureField != null) {
            pModel.mPictureField.saveCascade(pDatabase);
        }
        if (pModel.mInsuranceField != null) {
            pModel.mInsuranceField.saveCascade(pDatabase);
        }
        if (pModel.mRegistration != null) {
            pModel.mRegistration.saveCascade(pDatabase);
        }
        if (pModel.mCarBox != null) {
            pModel.mCarBox.saveCascade(pDatabase);
        }
        if (pModel.mMapMarkerField != null) {
            pModel.mMapMarkerField.saveCascade(pDatabase);
        }
    }

    /**
     * Deletes the mSpot child through its deleteCascade when present.
     */
    public static void onDeleteCascade(OrmaDatabase pDatabase, Ticket pModel) {
        if (pModel.mSpot != null) {
            pModel.mSpot.deleteCascade(pDatabase);
        }
    }

    /**
     * Compares mBrandCode, mParams and mBrowserInfo; unless a pair is the same reference or both
     * null, mParams and mBrowserInfo match only through their own equals.
     */
    public static boolean equals(PaymentMethod pModel, Object pObject) {
        if (pObject == null ||
                !(pObject instanceof PaymentMethod)) {
            return false;
        }
        final PaymentMethod target = (PaymentMethod) pObject;
        return  (pModel.mBrandCode == target.mBrandCode || (pModel.mBrandCode != null && pModel.mBrandCode.equals(target.mBrandCode))) &&
                (pModel.mParams == target.mParams || (pModel.mParams != null && pModel.mParams.equals(target.mParams))) &&
                (pModel.mBrowserInfo == target.mBrowserInfo || (pModel.mBrowserInfo != null && pModel.mBrowserInfo.equals(target.mBrowserInfo)));
    }

    /**
     * Deletes the children of a CarUnique in field order: picture, equipment relationship,
     * insurance, registration and car box, skipping each one that is null.
     */
    public static void onDeleteCascade(OrmaDatabase pDatabase, CarUnique pModel) {
        if (pModel.mPictureField != null) {
            pModel.mPictureField.delete(pDatabase);
        }
        // The equipment links are removed through the CarUniqueAndEquipment relationship on the
        // model itself, and only when mEquipments is non-null; a CarUnique whose mEquipments is
        // null leaves those links untouched by this call.
        if (pModel.mEquipments != null) {
            pModel.delete(pDatabase, new CarUniqueAndEquipment(), true);
        }
        if (pModel.mInsuranceField != null) {
            pModel.mInsuranceField.deleteCascade(pDatabase);
        }
        if (pModel.mRegistration != null) {
            pModel.mRegistration.deleteCascade(pDatabase);
        }
        if (pModel.mCarBox != null) {
            pModel.mCarBox.deleteCascade(pDatabase);
        }
    }

    /**
     * Two colors are equal when both mPrimary and mSecondary match under the null-safe rule.
     */
    public static boolean equals(Color pModel, Object pObject) {
        if (pObject == null ||
                !(pObject instanceof Color)) {
            return false;
        }
        final Color target = (Color) pObject;
        return  (pModel.mPrimary == target.mPrimary || (pModel.mPrimary != null && pModel.mPrimary.equals(target.mPrimary))) &&
                (pModel.mSecondary == target.mSecondary || (pModel.mSecondary != null && pModel.mSecondary.equals(target.mSecondary)));
    }

    /**
     * Reloads the mUniqueModel child through its loadCascade after the interrupt check, mirroring
     * the UniqueField delete hook above.
     */
    public static void onLoadCascade(OrmaDatabase pDatabase, UniqueField pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (pModel.mUniqueModel != null) {
            pModel.mUniqueModel.loadCascade(pDatabase);
        }
    }

    /**
     * Saves the seven children of a Ride in field order, from mAgencyRating to mTracking, each
     * through its own saveCascade and each skipped when null.
     */
    public static void onPreSaveCascade(OrmaDatabase pDatabase, Ride pModel) {
        if (pModel.mAgencyRating != null) {
            pModel.mAgencyRating.saveCascade(pDatabase);
        }
        if (pModel.mPictureField != null) {
            pModel.mPictureField.saveCascade(pDatabase);
        }
        if (pModel.mCar != null) {
            pModel.mCar.saveCascade(pDatabase);
        }
        if (pModel.mRating != null) {
            pModel.mRating.saveCascade(pDatabase);
        }
        if (pModel.mDetail != null) {
            pModel.mDetail.saveCascade(pDatabase);
        }
        if (pModel.mCustomer != null) {
            pModel.mCustomer.saveCascade(pDatabase);
        }
        if (pModel.mTracking != null) {
            pModel.mTracking.saveCascade(pDatabase);
        }
    }
}
