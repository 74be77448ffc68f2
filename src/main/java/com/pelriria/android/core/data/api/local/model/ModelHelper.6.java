/*
 * Static helpers for the local model classes, in three kinds. Value equality compares fields pair
 * by pair, treating two nulls as equal. Delete and pre-save cascades pass the operation on to each
 * non-null referenced model. Load cascades fill in referenced models and relationship lists. Each
 * load routine first checks the current thread's interrupt flag and returns early if it is set,
 * and some load routines assign relationship fields on the model they are given.
 */
package com.pelriria.android.core.data.api.local.model;

import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndInvoices;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndStatusLog;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndZone;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingRideAndReportLog;
import com.pelriria.android.core.data.api.local.model.relationship.CheckAndEquipment;
import com.pelriria.android.core.data.api.local.model.relationship.CheckAndPicture;
import com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms;

/**
 * Groups one static routine per model type and per operation; the overload that runs is chosen by
 * the compile-time type of pModel, so a subclass passed as its parent type gets the parent's
 * routine.
 */
public final class ModelHelper {

    /**
     * Two values are equal only when every listed field matches. A field matches when both hold
     * the same reference (which covers both being null) or when pModel's value is non-null and its
     * equals accepts the other value. For example, a null mLicense against "AB12" gives false,
     * because the == test fails and the non-null guard fails.
     */
    public static boolean equals(final DriverIdentity pModel,
                                 final Object pObject) {
        // Because instanceof accepts subclasses, an instance of a DriverIdentity subclass compares
        // equal whenever these six fields match. The trailing true only closes the && chain, and
        // evaluation stops at the first field that differs.
        return pObject != null && (pObject instanceof DriverIdentity) &&
                (pModel.mLicense == ((DriverIdentity) pObject).mLicense || (pModel.mLicense != null) && pModel.mLicense.equals(((DriverIdentity) pObject).mLicense)) &&
                (pModel.mIdCard == ((DriverIdentity) pObject).mIdCard || (pModel.mIdCard != null) && pModel.mIdCard.equals(((DriverIdentity) pObject).mIdCard)) &&
                (pModel.mPictureField == ((DriverIdentity) pObject).mPictureField || (pModel.mPictureField != null) && pModel.mPictureField.equals(((DriverIdentity) pObject).mPictureField)) &&
                (pModel.mStatus == ((DriverIdentity) pObject).mStatus || (pModel.mStatus != null) && pModel.mStatus.equals(((DriverIdentity) pObject).mStatus)) &&
                (pModel.mDevice == ((DriverIdentity) pObject).mDevice || (pModel.mDevice != null) && pModel.mDevice.equals(((DriverIdentity) pObject).mDevice)) &&
                (pModel.mTaxCode == ((DriverIdentity) pObject).mTaxCode || (pModel.mTaxCode != null) && pModel.mTaxCode.equals(((DriverIdentity) pObject).mTaxCode)) &&
                true;
    }

    /**
     * Cascades a save into the picture field. When mPictureField is null, nothing is saved for it
     * and no error is raised.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase,
                                        final Equipment pModel) {
        if (pModel.mPictureField != null) {
            pModel.mPictureField.saveCascade(pDatabase);
        }
    }

    /**
     * Same pattern as the Equipment pre-save: only a non-null mDistribution is passed saveCascade
     * with the same database.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase,
                                        final Rating pModel) {
        if (pModel.mDistribution != null) {
            pModel.mDistribution.saveCascade(pDatabase);
        }
    }

    /**
     * The equals branch makes boxed values compare by value. Two distinct Integer objects both
     * holding 1000 fail the == test but pass equals, so the field still matches.
     */
    public static boolean equals(final RatingComment pModel,
                                 final Object pObject) {
        return pObject != null && (pObject instanceof RatingComment) &&
                (pModel.mStatus == ((RatingComment) pObject).mStatus || (pModel.mStatus != null) && pModel.mStatus.equals(((RatingComment) pObject).mStatus)) &&
                (pModel.mAuthor == ((RatingComment) pObject).mAuthor || (pModel.mAuthor != null) && pModel.mAuthor.equals(((RatingComment) pObject).mAuthor)) &&
                (pModel.mComment == ((RatingComment) pObject).mComment || (pModel.mComment != null) && pModel.mComment.equals(((RatingComment) pObject).mComment)) &&
                (pModel.mDate == ((RatingComment) pObject).mDate || (pModel.mDate != null) && pModel.mDate.equals(((RatingComment) pObject).mDate)) &&
                (pModel.mLanguage == ((RatingComment) pObject).mLanguage || (pModel.mLanguage != null) && pModel.mLanguage.equals(((RatingComment) pObject).mLanguage)) &&
                (pModel.mNote == ((RatingComment) pObject).mNote || (pModel.mNote != null) && pModel.mNote.equals(((RatingComment) pObject).mNote)) &&
                true;
    }

    /**
     * Deletes the linked address along with its own cascade; an identity with no address deletes
     * nothing here.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase,
                                       final AbsUniqueUserIdentity pModel) {
        if (pModel.mAddress != null) {
            pModel.mAddress.deleteCascade(pDatabase);
        }
    }

    /**
     * Single references are removed through their own deleteCascade, one after another in field
     * order. The two list fields are not walked one element at a time. Instead, the check's own
     * delete is given a new relationship descriptor together with the flag true, and that call
     * removes the linked rows.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase,
                                       final com.pelriria.android.core.data.api.local.model.Check pModel) {
        if (pModel.mModelHolder != null) {
            pModel.mModelHolder.deleteCascade(pDatabase);
        }
        if (pModel.mCar != null) {
            pModel.mCar.deleteCascade(pDatabase);
        }
        if (pModel.mSignature != null) {
            pModel.mSignature.deleteCascade(pDatabase);
        }
        // Only the list reference is tested, so an empty but non-null mEquipments still triggers
        // the relationship delete, while a null one skips it entirely.
        if (pModel.mEquipments != null) {
            pModel.delete(pDatabase, new CheckAndEquipment(), true);
        }
        if (pModel.mPictureFields != null) {
            pModel.delete(pDatabase, new CheckAndPicture(), true);
        }
        if (pModel.mOutside != null) {
            pModel.mOutside.deleteCascade(pDatabase);
        }
        if (pModel.mInside != null) {
            pModel.mInside.deleteCascade(pDatabase);
        }
        if (pModel.mCustomer != null) {
            pModel.mCustomer.deleteCascade(pDatabase);
        }
    }

    /**
     * Compares 21 fields in order and returns false at the first mismatch. checkInComplete and
     * checkOutComplete are null-tested like the rest, so they are reference types, and a null on
     * one side with a value on the other counts as different.
     */
    public static boolean equals(final Reservation pModel,
                                 final Object pObject) {
        return pObject != null && (pObject instanceof Reservation) &&
                (pModel.mV == ((Reservation) pObject).mV || (pModel.mV != null) && pModel.mV.equals(((Reservation) pObject).mV)) &&
                (pModel.mKey == ((Reservation) pObject).mKey || (pModel.mKey != null) && pModel.mKey.equals(((Reservation) pObject).mKey)) &&
                (pModel.mReference == ((Reservation) pObject).mReference || (pModel.mReference != null) && pModel.mReference.equals(((Reservation) pObject).mReference)) &&
                (pModel.mStatus == ((Reservation) pObject).mStatus || (pModel.mStatus != null) && pModel.mStatus.equals(((Reservation) pObject).mStatus)) &&
                (pModel.mAdditionalData == ((Reservation) pObject).mAdditionalData || (pModel.mAdditionalData != null) && pModel.mAdditionalData.equals(((Reservation) pObject).mAdditionalData)) &&
                (pModel.mStatusReason == ((Reservation) pObject).mStatusReason || (pModel.mStatusReason != null) && pModel.mStatusReason.equals(((Reservation) pObject).mStatusReason)) &&
                (pModel.mFrom == ((Reservation) pObject).mFrom || (pModel.mFrom != null) && pModel.mFrom.equals(((Reservation) pObject).mFrom)) &&
                (pModel.mTo == ((Reservation) pObject).mTo || (pModel.mTo != null) && pModel.mTo.equals(((Reservation) pObject).mTo)) &&
                (pModel.mSite == ((Reservation) pObject).mSite || (pModel.mSite != null) && pModel.mSite.equals(((Reservation) pObject).mSite)) &&
                (pModel.mDiscountCode == ((Reservation) pObject).mDiscountCode || (pModel.mDiscountCode != null) && pModel.mDiscountCode.equals(((Reservation) pObject).mDiscountCode)) &&
                (pModel.mPassCode == ((Reservation) pObject).mPassCode || (pModel.mPassCode != null) && pModel.mPassCode.equals(((Reservation) pObject).mPassCode)) &&
                (pModel.mCurrency == ((Reservation) pObject).mCurrency || (pModel.mCurrency != null) && pModel.mCurrency.equals(((Reservation) pObject).mCurrency)) &&
                (pModel.mLocale == ((Reservation) pObject).mLocale || (pModel.mLocale != null) && pModel.mLocale.equals(((Reservation) pObject).mLocale)) &&
                (pModel.mDuration == ((Reservation) pObject).mDuration || (pModel.mDuration != null) && pModel.mDuration.equals(((Reservation) pObject).mDuration)) &&
                (pModel.mSpecialOffer == ((Reservation) pObject).mSpecialOffer || (pModel.mSpecialOffer != null) && pModel.mSpecialOffer.equals(((Reservation) pObject).mSpecialOffer)) &&
                (pModel.mPayment == ((Reservation) pObject).mPayment || (pModel.mPayment != null) && pModel.mPayment.equals(((Reservation) pObject).mPayment)) &&
                (pModel.mPayout == ((Reservation) pObject).mPayout || (pModel.mPayout != null) && pModel.mPayout.equals(((Reservation) pObject).mPayout)) &&
                (pModel.mVoucherField == ((Reservation) pObject).mVoucherField || (pModel.mVoucherField != null) && pModel.mVoucherField.equals(((Reservation) pObject).mVoucherField)) &&
                (pModel.mPrincipal == ((Reservation) pObject).mPrincipal || (pModel.mPrincipal != null) && pModel.mPrincipal.equals(((Reservation) pObject).mPrincipal)) &&
                (pModel.checkInComplete == ((Reservation) pObject).checkInComplete || (pModel.checkInComplete != null) && pModel.checkInComplete.equals(((Reservation) pObject).checkInComplete)) &&
                (pModel.checkOutComplete == ((Reservation) pObject).checkOutComplete || (pModel.checkOutComplete != null) && pModel.checkOutComplete.equals(((Reservation) pObject).checkOutComplete)) &&
                true;
    }

    /**
     * Returns before any loading if the current thread's interrupt flag is set. isInterrupted does
     * not clear the flag, so nested loadCascade calls made on the same thread see it too.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase,
                                     final CarIdentity pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        // The registration loads its own references through loadCascade. A null registration stays
        // null and is not created.
        if (pModel.mRegistration != null) {
            pModel.mRegistration.loadCascade(pDatabase);
        }
    }

    /**
     * Only mName and mParams decide equality. Two instances of different AbsPayment subclasses
     * with the same name and params therefore compare equal here.
     */
    public static boolean equals(final AbsPayment pModel,
                                 final Object pObject) {
        return pObject != null && (pObject instanceof AbsPayment) &&
                (pModel.mName == ((AbsPayment) pObject).mName || (pModel.mName != null) && pModel.mName.equals(((AbsPayment) pObject).mName)) &&
                (pModel.mParams == ((AbsPayment) pObject).mParams || (pModel.mParams != null) && pModel.mParams.equals(((AbsPayment) pObject).mParams)) &&
                true;
    }

    /**
     * Unlike the single-reference fields elsewhere, mReportLog is not null-checked. It is always
     * replaced by the result of loadRelationship with a new descriptor whenever the thread is not
     * interrupted.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase,
                                     final CarsharingRide pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        pModel.mReportLog = pModel.loadRelationship(pDatabase, new CarsharingRideAndReportLog());
    }

    /**
     * The interrupt flag is checked once at entry. If a later step sets it, the remaining steps
     * here still run, and only the nested calls that check the flag themselves stop early. The
     * steps run in this order: detail, offer, customer, terms, then customer service agent.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase,
                                     final Contract pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (pModel.mDetail != null) {
            pModel.mDetail.loadCascade(pDatabase);
        }
        if (pModel.mOffer != null) {
            pModel.mOffer.loadCascade(pDatabase);
        }
        if (pModel.mCustomer != null) {
            pModel.mCustomer.loadCascade(pDatabase);
        }
        // Overwrites mTerms with whatever loadRelationship returns, no matter what the field held
        // before.
        pModel.mTerms = pModel.loadRelationship(pDatabase, new ContractAndTerms());
        if (pModel.mCustomerServiceAgent != null) {
            pModel.mCustomerServiceAgent.loadCascade(pDatabase);
        }
    }

    /**
     * No fields are compared, so any non-null RideOption, including a subclass instance, equals
     * any other. A null argument, or an object of another class, gives false.
     */
    public static boolean equals(final RideOption pModel,
                                 final Object pObject) {
        return pObject != null && (pObject instanceof RideOption) &&
                true;
    }

    /**
     * Five fields decide equality. mEnabled goes through the null-tested path, so two boxed true
     * values held in distinct objects still match through equals.
     */
    public static boolean equals(final Ticket pModel,
                                 final Object pObject) {
        return pObject != null && (pObject instanceof Ticket) &&
                (pModel.mCity == ((Ticket) pObject).mCity || (pModel.mCity != null) && pModel.mCity.equals(((Ticket) pObject).mCity)) &&
                (pModel.mReference == ((Ticket) pObject).mReference || (pModel.mReference != null) && pModel.mReference.equals(((Ticket) pObject).mReference)) &&
                (pModel.mCompany == ((Ticket) pObject).mCompany || (pModel.mCompany != null) && pModel.mCompany.equals(((Ticket) pObject).mCompany)) &&
                (pModel.mSpot == ((Ticket) pObject).mSpot || (pModel.mSpot != null) && pModel.mSpot.equals(((Ticket) pObject).mSpot)) &&
                (pModel.mEnabled == ((Ticket) pObject).mEnabled || (pModel.mEnabled != null) && pModel.mEnabled.equals(((Ticket) pObject).mEnabled)) &&
                true;
    }

    /**
     * The attachment gets a plain delete rather than deleteCascade, so only the attachment itself
     * is passed the delete at this step.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase,
                                       final Terms pModel) {
        if (pModel.mAttachmentField != null) {
            pModel.mAttachmentField.delete(pDatabase);
        }
    }

    /**
     * Each of the three references is cascaded independently, and a null one is skipped without
     * affecting the others.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase,
                                       final Refill pModel) {
        if (pModel.mDetail != null) {
            pModel.mDetail.deleteCascade(pDatabase);
        }
        if (pModel.mCustomer != null) {
            pModel.mCustomer.deleteCascade(pDatabase);
        }
        if (pModel.mFuel != null) {
            pModel.mFuel.deleteCascade(pDatabase);
        }
    }

    /**
     * Ten reference fields use the null-tolerant test. mTaxCodeRequired is compared with == alone,
     * so it is compared as a primitive value.
     */
    public static boolean equals(final Address pModel,
                                 final Object pObject) {
        // A Double mLatitude of 45.5 in each object matches through equals even when the boxes
        // differ. Two null locations also match.
        return pObject != null && (pObject instanceof Address) &&
                (pModel.mName == ((Address) pObject).mName || (pModel.mName != null) && pModel.mName.equals(((Address) pObject).mName)) &&
                (pModel.mCity == ((Address) pObject).mCity || (pModel.mCity != null) && pModel.mCity.equals(((Address) pObject).mCity)) &&
                (pModel.mCountry == ((Address) pObject).mCountry || (pModel.mCountry != null) && pModel.mCountry.equals(((Address) pObject).mCountry)) &&
                (pModel.mPostalCode == ((Address) pObject).mPostalCode || (pModel.mPostalCode != null) && pModel.mPostalCode.equals(((Address) pObject).mPostalCode)) &&
                (pModel.mStreet == ((Address) pObject).mStreet || (pModel.mStreet != null) && pModel.mStreet.equals(((Address) pObject).mStreet)) &&
                (pModel.mLocation == ((Address) pObject).mLocation || (pModel.mLocation != null) && pModel.mLocation.equals(((Address) pObject).mLocation)) &&
                (pModel.mLatitude == ((Address) pObject).mLatitude || (pModel.mLatitude != null) && pModel.mLatitude.equals(((Address) pObject).mLatitude)) &&
                (pModel.mLongitude == ((Address) pObject).mLongitude || (pModel.mLongitude != null) && pModel.mLongitude.equals(((Address) pObject).mLongitude)) &&
                (pModel.mFormatted == ((Address) pObject).mFormatted || (pModel.mFormatted != null) && pModel.mFormatted.equals(((Address) pObject).mFormatted)) &&
                (pModel.mTaxCode == ((Address) pObject).mTaxCode || (pModel.mTaxCode != null) && pModel.mTaxCode.equals(((Address) pObject).mTaxCode)) &&
                pModel.mTaxCodeRequired == ((Address) pObject).mTaxCodeRequired &&
                true;
    }

    /**
     * mCar gets a plain delete, while rating, detail, customer, instructions, ride and check each
     * get deleteCascade. The three list fields (zones, invoices and status log) are handed to the
     * model's delete through a new relationship descriptor with true.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase,
                                       final Carsharing pModel) {
        if (pModel.mCar != null) {
            pModel.mCar.delete(pDatabase);
        }
        // For example, with mZones non-null and empty, mInvoices null and mStatusLog non-null,
        // only the zone and status-log relationship deletes run.
        if (pModel.mZones != null) {
            pModel.delete(pDatabase, new CarsharingAndZone(), true);
        }
        if (pModel.mInvoices != null) {
            pModel.delete(pDatabase, new CarsharingAndInvoices(), true);
        }
        if (pModel.mRating != null) {
            pModel.mRating.deleteCascade(pDatabase);
        }
        if (pModel.mDetail != null) {
            pModel.mDetail.deleteCascade(pDatabase);
        }
        if (pModel.mCustomer != null) {
            pModel.mCustomer.deleteCascade(pDatabase);
        }
        if (pModel.mInstructions != null) {
            pModel.mInstructions.deleteCascade(pDatabase);
        }
        if (pModel.mCarsharingRide != null) {
            pModel.mCarsharingRide.deleteCascade(pDatabase);
        }
        if (pModel.mCheck != null) {
            pModel.mCheck.deleteCascade(pDatabase);
        }
        if (pModel.mStatusLog != null) {
            pModel.delete(pDatabase, new CarsharingAndStatusLog(), true);
        }
    }

    /**
     * After the single interrupt check, the holder, voucher and copy each load their own
     * references in that order, and each null field is skipped.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase,
                                     final Invoice pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (pModel.mModelHolder != null) {
            pModel.mModelHolder.loadCascade(pDatabase);
        }
        if (pModel.mVoucherField != null) {
            pModel.mVoucherField.loadCascade(pDatabase);
        }
        if (pModel.mCopyField != null) {
            pModel.mCopyField.loadCascade(pDatabase);
        }
    }

    /**
     * Six fields decide equality, so two phones with the same mE164 but a different mType are not
     * equal.
     */
    public static boolean equals(final Phone pModel,
                                 final Object pObject) {
        return pObject != null && (pObject instanceof Phone) &&
                (pModel.mE164 == ((Phone) pObject).mE164 || (pModel.mE164 != null) && pModel.mE164.equals(((Phone) pObject).mE164)) &&
                (pModel.mInternational == ((Phone) pObject).mInternational || (pModel.mInternational != null) && pModel.mInternational.equals(((Phone) pObject).mInternational)) &&
                (pModel.mNational == ((Phone) pObject).mNational || (pModel.mNational != null) && pModel.mNational.equals(((Phone) pObject).mNational)) &&
                (pModel.mNumber == ((Phone) pObject).mNumber || (pModel.mNumber != null) && pModel.mNumber.equals(((Phone) pObject).mNumber)) &&
                (pModel.mRegionCode == ((Phone) pObject).mRegionCode || (pModel.mRegionCode != null) && pModel.mRegionCode.equals(((Phone) pObject).mRegionCode)) &&
                (pModel.mType == ((Phone) pObject).mType || (pModel.mType != null) && pModel.mType.equals(((Phone) pObject).mType)) &&
                true;
    }

    /**
     * Load counterpart for identity models: it fills in the address through its own loadCascade
     * unless the thread is interrupted or the address is null.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase,
                                     final AbsUserIdentity pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (pModel.mAddress != null) {
            pModel.mAddress.loadCascade(pDatabase);
        }
    }

    /**
     * Two offers are equal when both the percentage and the tagline match, with null matching only
     * null.
     */
    public static boolean equals(final SpecialOffer pModel,
                                 final Object pObject) {
        return pObject != null && (pObject instanceof SpecialOffer) &&
                (pModel.mPercentage == ((SpecialOffer) pObject).mPercentage || (pModel.mPercentage != null) && pModel.mPercentage.equals(((SpecialOffer) pObject).mPercentage)) &&
                (pModel.mTagline == ((SpecialOffer) pObject).mTagline || (pModel.mTagline != null) && pModel.mTagline.equals(((SpecialOffer) pObject).mTagline)) &&
                true;
    }

    /**
     * Loads services, logo and colors in that order. Each runs only when its field is non-null,
     * and none runs if the thread was already interrupted on entry.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase,
                                     final AppConfig pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (pModel.mServices != null) {
            pModel.mServices.loadCascade(pDatabase);
        }
        if (pModel.mLogoField != null) {
            pModel.mLogoField.loadCascade(pDatabase);
        }
        if (pModel.mColors != null) {
            pModel.mColors.loadCascade(pDatabase);
        }
    }

}
