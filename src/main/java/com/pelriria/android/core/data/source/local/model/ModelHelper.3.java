package com.pelriria.android.core.data.source.local.model;

import com.pelriria.android.core.data.source.local.model.relationship.RideAndCancellationPolicy;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndRideOption;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndTerms;
import java.util.ArrayList;

// Field-by-field equality checks for several model types, and the cascade save, load and
// delete handlers for them.
public final class ModelHelper {

    /**
     * Field-by-field equality for Rent. Returns false for null or for an object that is not a
     * Rent; subclasses of Rent pass the type check.
     */
    public static boolean equals(Rent __thiz__, Object other) {
        if (other == null) {
            return false;
        }
        if (other instanceof Rent) {
            Rent rhs = ((Rent)other);
            // Per field, == covers two nulls or the same instance. Otherwise equals is called only
            // on a non-null left value, so a null left and a non-null right compare unequal. Only
            // the fields listed here affect the result.
            return (__thiz__.mPrice == rhs.mPrice || ((__thiz__.mPrice != null) && __thiz__.mPrice.equals(rhs.mPrice)))
                    && (__thiz__.mAdditionalPrice == rhs.mAdditionalPrice || ((__thiz__.mAdditionalPrice != null) && __thiz__.mAdditionalPrice.equals(rhs.mAdditionalPrice)))
                    && (__thiz__.mAdditionalMileage == rhs.mAdditionalMileage || ((__thiz__.mAdditionalMileage != null) && __thiz__.mAdditionalMileage.equals(rhs.mAdditionalMileage)))
                    && (__thiz__.mRentOptions == rhs.mRentOptions || ((__thiz__.mRentOptions != null) && __thiz__.mRentOptions.equals(rhs.mRentOptions)))
                    && (__thiz__.mDeposit == rhs.mDeposit || ((__thiz__.mDeposit != null) && __thiz__.mDeposit.equals(rhs.mDeposit)))
                    && (__thiz__.mCar == rhs.mCar || ((__thiz__.mCar != null) && __thiz__.mCar.equals(rhs.mCar)))
                    && (__thiz__.mRating == rhs.mRating || ((__thiz__.mRating != null) && __thiz__.mRating.equals(rhs.mRating)))
                    && (__thiz__.mDetail == rhs.mDetail || ((__thiz__.mDetail != null) && __thiz__.mDetail.equals(rhs.mDetail)))
                    && (__thiz__.mCustomer == rhs.mCustomer || ((__thiz__.mCustomer != null) && __thiz__.mCustomer.equals(rhs.mCustomer)))
                    && (__thiz__.mTaxes == rhs.mTaxes || ((__thiz__.mTaxes != null) && __thiz__.mTaxes.equals(rhs.mTaxes)))
                    && (__thiz__.mTerms == rhs.mTerms || ((__thiz__.mTerms != null) && __thiz__.mTerms.equals(rhs.mTerms)))
                    && (__thiz__.mAdditionalDrivers == rhs.mAdditionalDrivers || ((__thiz__.mAdditionalDrivers != null) && __thiz__.mAdditionalDrivers.equals(rhs.mAdditionalDrivers)))
                    && (__thiz__.mCancellationPolicies == rhs.mCancellationPolicies || ((__thiz__.mCancellationPolicies != null) && __thiz__.mCancellationPolicies.equals(rhs.mCancellationPolicies)))
                    && (__thiz__.mInsurance == rhs.mInsurance || ((__thiz__.mInsurance != null) && __thiz__.mInsurance.equals(rhs.mInsurance)))
                    && (__thiz__.mMileage == rhs.mMileage || ((__thiz__.mMileage != null) && __thiz__.mMileage.equals(rhs.mMileage)));
        } else {
            return false;
        }
    }

    /**
     * Saves each non-null related object with its own cascade. The list relations that the Ride
     * delete handles through join models are not saved here.
     */
    public static void onPreSaveCascade(OrmaDatabase orma, Ride __thiz__) {
        if (__thiz__.mAgencyRating != null) {
            __thiz__.mAgencyRating.saveCascade(orma);
        }
        if (__thiz__.mPictureField != null) {
            __thiz__.mPictureField.saveCascade(orma);
        }
        if (__thiz__.mCar != null) {
            __thiz__.mCar.saveCascade(orma);
        }
        if (__thiz__.mRating != null) {
            __thiz__.mRating.saveCascade(orma);
        }
        if (__thiz__.mDetail != null) {
            __thiz__.mDetail.saveCascade(orma);
        }
        if (__thiz__.mCustomer != null) {
            __thiz__.mCustomer.saveCascade(orma);
        }
        if (__thiz__.mTracking != null) {
            __thiz__.mTracking.saveCascade(orma);
        }
    }

    /**
     * Null-safe equality over the six phone fields, with the same null rules as the Rent check.
     */
    public static boolean equals(Phone __thiz__, Object other) {
        if (other == null) {
            return false;
        }
        if (other instanceof Phone) {
            Phone rhs = ((Phone)other);
            return (__thiz__.mE164 == rhs.mE164 || ((__thiz__.mE164 != null) && __thiz__.mE164.equals(rhs.mE164)))
                    && (__thiz__.mInternational == rhs.mInternational || ((__thiz__.mInternational != null) && __thiz__.mInternational.equals(rhs.mInternational)))
                    && (__thiz__.mNational == rhs.mNational || ((__thiz__.mNational != null) && __thiz__.mNational.equals(rhs.mNational)))
                    && (__thiz__.mNumber == rhs.mNumber || ((__thiz__.mNumber != null) && __thiz__.mNumber.equals(rhs.mNumber)))
                    && (__thiz__.mRegionCode == rhs.mRegionCode || ((__thiz__.mRegionCode != null) && __thiz__.mRegionCode.equals(rhs.mRegionCode)))
                    && (__thiz__.mType == rhs.mType || ((__thiz__.mType != null) && __thiz__.mType.equals(rhs.mType)));
        } else {
            return false;
        }
    }

    /**
     * The payment and model holder cascade their delete; the voucher and copy delete only their
     * own rows.
     */
    public static void onDeleteCascade(OrmaDatabase orma, Invoice __thiz__) {
        if (__thiz__.mPayment != null) {
            __thiz__.mPayment.deleteCascade(orma);
        }
        if (__thiz__.mModelHolder != null) {
            __thiz__.mModelHolder.deleteCascade(orma);
        }
        if (__thiz__.mVoucherField != null) {
            __thiz__.mVoucherField.delete(orma);
        }
        if (__thiz__.mCopyField != null) {
            __thiz__.mCopyField.delete(orma);
        }
    }

    /**
     * Null-safe equality over every price slot, the unlock, over-mileage and tax fields. One
     * differing slot makes the whole result false.
     */
    public static boolean equals(CarsharingDetail __thiz__, Object other) {
        if (other == null) {
            return false;
        }
        if (other instanceof CarsharingDetail) {
            CarsharingDetail rhs = ((CarsharingDetail)other);
            return (__thiz__.mMinuteOne == rhs.mMinuteOne || ((__thiz__.mMinuteOne != null) && __thiz__.mMinuteOne.equals(rhs.mMinuteOne)))
                    && (__thiz__.mMinute30 == rhs.mMinute30 || ((__thiz__.mMinute30 != null) && __thiz__.mMinute30.equals(rhs.mMinute30)))
                    && (__thiz__.mHour1 == rhs.mHour1 || ((__thiz__.mHour1 != null) && __thiz__.mHour1.equals(rhs.mHour1)))
                    && (__thiz__.mHour2 == rhs.mHour2 || ((__thiz__.mHour2 != null) && __thiz__.mHour2.equals(rhs.mHour2)))
                    && (__thiz__.mHour3 == rhs.mHour3 || ((__thiz__.mHour3 != null) && __thiz__.mHour3.equals(rhs.mHour3)))
                    && (__thiz__.mHour4 == rhs.mHour4 || ((__thiz__.mHour4 != null) && __thiz__.mHour4.equals(rhs.mHour4)))
                    && (__thiz__.mHour5 == rhs.mHour5 || ((__thiz__.mHour5 != null) && __thiz__.mHour5.equals(rhs.mHour5)))
                    && (__thiz__.mHour6 == rhs.mHour6 || ((__thiz__.mHour6 != null) && __thiz__.mHour6.equals(rhs.mHour6)))
                    && (__thiz__.mDay1 == rhs.mDay1 || ((__thiz__.mDay1 != null) && __thiz__.mDay1.equals(rhs.mDay1)))
                    && (__thiz__.mDay2 == rhs.mDay2 || ((__thiz__.mDay2 != null) && __thiz__.mDay2.equals(rhs.mDay2)))
                    && (__thiz__.mDay3 == rhs.mDay3 || ((__thiz__.mDay3 != null) && __thiz__.mDay3.equals(rhs.mDay3)))
                    && (__thiz__.mDay4 == rhs.mDay4 || ((__thiz__.mDay4 != null) && __thiz__.mDay4.equals(rhs.mDay4)))
                    && (__thiz__.mDay5 == rhs.mDay5 || ((__thiz__.mDay5 != null) && __thiz__.mDay5.equals(rhs.mDay5)))
                    && (__thiz__.mDay6 == rhs.mDay6 || ((__thiz__.mDay6 != null) && __thiz__.mDay6.equals(rhs.mDay6)))
                    && (__thiz__.mDay7 == rhs.mDay7 || ((__thiz__.mDay7 != null) && __thiz__.mDay7.equals(rhs.mDay7)))
                    && (__thiz__.mUnlock == rhs.mUnlock || ((__thiz__.mUnlock != null) && __thiz__.mUnlock.equals(rhs.mUnlock)))
                    && (__thiz__.mOverMileage == rhs.mOverMileage || ((__thiz__.mOverMileage != null) && __thiz__.mOverMileage.equals(rhs.mOverMileage)))
                    && (__thiz__.mTax == rhs.mTax || ((__thiz__.mTax != null) && __thiz__.mTax.equals(rhs.mTax)));
        } else {
            return false;
        }
    }

    /**
     * Loads each non-null related object through its own cascade. Nothing is loaded when the
     * thread is already interrupted.
     */
    public static void onLoadCascade(OrmaDatabase orma, Reservation __thiz__) {
        // The interrupt flag is read once, before any load. An interrupt that arrives midway does
        // not stop the remaining loads here, and an early return leaves every related field
        // unloaded.
        if (Thread.currentThread().isInterrupted()) {
            return ;
        }
        if (__thiz__.mFrom != null) {
            __thiz__.mFrom.loadCascade(orma);
        }
        if (__thiz__.mTo != null) {
            __thiz__.mTo.loadCascade(orma);
        }
        if (__thiz__.mSpecialOffer != null) {
            __thiz__.mSpecialOffer.loadCascade(orma);
        }
        if (__thiz__.mPayment != null) {
            __thiz__.mPayment.loadCascade(orma);
        }
        if (__thiz__.mPayout != null) {
            __thiz__.mPayout.loadCascade(orma);
        }
        if (__thiz__.mVoucherField != null) {
            __thiz__.mVoucherField.loadCascade(orma);
        }
    }

    /**
     * Both related objects cascade their delete; a null field is skipped.
     */
    public static void onDeleteCascade(OrmaDatabase orma, Charge __thiz__) {
        if (__thiz__.mCustomer != null) {
            __thiz__.mCustomer.deleteCascade(orma);
        }
        if (__thiz__.mStation != null) {
            __thiz__.mStation.deleteCascade(orma);
        }
    }

    /**
     * Saves the detail, then the customer, each with its own cascade; null fields are skipped.
     */
    public static void onPreSaveCascade(OrmaDatabase orma, Pass __thiz__) {
        if (__thiz__.mDetail != null) {
            __thiz__.mDetail.saveCascade(orma);
        }
        if (__thiz__.mCustomer != null) {
            __thiz__.mCustomer.saveCascade(orma);
        }
    }

    /**
     * Null-safe equality over the five shuttle fields. A null field equals only another null.
     */
    public static boolean equals(AppointmentShuttle __thiz__, Object other) {
        if (other == null) {
            return false;
        }
        if (other instanceof AppointmentShuttle) {
            AppointmentShuttle rhs = ((AppointmentShuttle)other);
            return (__thiz__.mPeople == rhs.mPeople || ((__thiz__.mPeople != null) && __thiz__.mPeople.equals(rhs.mPeople)))
                    && (__thiz__.mDuration == rhs.mDuration || ((__thiz__.mDuration != null) && __thiz__.mDuration.equals(rhs.mDuration)))
                    && (__thiz__.mSchedule == rhs.mSchedule || ((__thiz__.mSchedule != null) && __thiz__.mSchedule.equals(rhs.mSchedule)))
                    && (__thiz__.mPhoneNumber == rhs.mPhoneNumber || ((__thiz__.mPhoneNumber != null) && __thiz__.mPhoneNumber.equals(rhs.mPhoneNumber)))
                    && (__thiz__.mEnabled == rhs.mEnabled || ((__thiz__.mEnabled != null) && __thiz__.mEnabled.equals(rhs.mEnabled)));
        } else {
            return false;
        }
    }

    /**
     * Removes the address together with anything its own cascade removes.
     */
    public static void onDeleteCascade(OrmaDatabase orma, AbsUniqueUserIdentity __thiz__) {
        if (__thiz__.mAddress != null) {
            __thiz__.mAddress.deleteCascade(orma);
        }
    }

    /**
     * Saves the picture and attachment with their own cascades when present.
     */
    public static void onPreSaveCascade(OrmaDatabase orma, Option __thiz__) {
        if (__thiz__.mPictureField != null) {
            __thiz__.mPictureField.saveCascade(orma);
        }
        if (__thiz__.mAttachmentField != null) {
            __thiz__.mAttachmentField.saveCascade(orma);
        }
    }

    /**
     * Cascade order for a Ride. Some fields cascade their delete and others delete only their own
     * row, so related rows of the plain-deleted objects stay in place.
     */
    public static void onDeleteCascade(OrmaDatabase orma, Ride __thiz__) {
        if (__thiz__.mAgencyRating != null) {
            __thiz__.mAgencyRating.deleteCascade(orma);
        }
        // Only this row is deleted; nothing it references is removed.
        if (__thiz__.mPictureField != null) {
            __thiz__.mPictureField.delete(orma);
        }
        if (__thiz__.mRideOptions != null) {
            // Link rows are removed through the join model only when the list field is non-null. A
            // ride loaded without this list skips the call.
            __thiz__.delete(orma, new RideAndRideOption(), true);
        }
        if (__thiz__.mCar != null) {
            __thiz__.mCar.delete(orma);
        }
        if (__thiz__.mRating != null) {
            __thiz__.mRating.deleteCascade(orma);
        }
        if (__thiz__.mDetail != null) {
            __thiz__.mDetail.deleteCascade(orma);
        }
        if (__thiz__.mCustomer != null) {
            __thiz__.mCustomer.deleteCascade(orma);
        }
        if (__thiz__.mTracking != null) {
            __thiz__.mTracking.deleteCascade(orma);
        }
        // Same join-model deletion as the ride options, gated on this list being non-null.
        if (__thiz__.mCancellationPolicies != null) {
            __thiz__.delete(orma, new RideAndCancellationPolicy(), true);
        }
        if (__thiz__.mTerms != null) {
            __thiz__.delete(orma, new RideAndTerms(), true);
        }
    }

    /**
     * Saves the attachment with its own cascade when present.
     */
    public static void onPreSaveCascade(OrmaDatabase orma, Terms __thiz__) {
        if (__thiz__.mAttachmentField != null) {
            __thiz__.mAttachmentField.saveCascade(orma);
        }
    }

    /**
     * Null-safe equality over the eight payment parameters, compared with each field's own equals.
     */
    public static boolean equals(PaymentMethodParams __thiz__, Object other) {
        if (other == null) {
            return false;
        }
        if (other instanceof PaymentMethodParams) {
            PaymentMethodParams rhs = ((PaymentMethodParams)other);
            return (__thiz__.mBrandCode == rhs.mBrandCode || ((__thiz__.mBrandCode != null) && __thiz__.mBrandCode.equals(rhs.mBrandCode)))
                    && (__thiz__.mMethod == rhs.mMethod || ((__thiz__.mMethod != null) && __thiz__.mMethod.equals(rhs.mMethod)))
                    && (__thiz__.mEncryptedCard == rhs.mEncryptedCard || ((__thiz__.mEncryptedCard != null) && __thiz__.mEncryptedCard.equals(rhs.mEncryptedCard)))
                    && (__thiz__.mGooglePayToken == rhs.mGooglePayToken || ((__thiz__.mGooglePayToken != null) && __thiz__.mGooglePayToken.equals(rhs.mGooglePayToken)))
                    && (__thiz__.mMerchant == rhs.mMerchant || ((__thiz__.mMerchant != null) && __thiz__.mMerchant.equals(rhs.mMerchant)))
                    && (__thiz__.mMerchantReference == rhs.mMerchantReference || ((__thiz__.mMerchantReference != null) && __thiz__.mMerchantReference.equals(rhs.mMerchantReference)))
                    && (__thiz__.mShopperReference == rhs.mShopperReference || ((__thiz__.mShopperReference != null) && __thiz__.mShopperReference.equals(rhs.mShopperReference)))
                    && (__thiz__.m3ds == rhs.m3ds || ((__thiz__.m3ds != null) && __thiz__.m3ds.equals(rhs.m3ds)));
        } else {
            return false;
        }
    }

    /**
     * Saves the params with their own cascade when present.
     */
    public static void onPreSaveCascade(OrmaDatabase orma, CarBox __thiz__) {
        if (__thiz__.mParams != null) {
            __thiz__.mParams.saveCascade(orma);
        }
    }

    /**
     * Same rule as the Reservation load: one interrupt check up front, then each non-null field
     * loads its own related objects.
     */
    public static void onLoadCascade(OrmaDatabase orma, Invoice __thiz__) {
        if (Thread.currentThread().isInterrupted()) {
            return ;
        }
        if (__thiz__.mPayment != null) {
            __thiz__.mPayment.loadCascade(orma);
        }
        if (__thiz__.mModelHolder != null) {
            __thiz__.mModelHolder.loadCascade(orma);
        }
        if (__thiz__.mVoucherField != null) {
            __thiz__.mVoucherField.loadCascade(orma);
        }
        if (__thiz__.mCopyField != null) {
            __thiz__.mCopyField.loadCascade(orma);
        }
    }

    /**
     * Saves the address with its own cascade when present.
     */
    public static void onPreSaveCascade(OrmaDatabase orma, User __thiz__) {
        if (__thiz__.mAddress != null) {
            __thiz__.mAddress.saveCascade(orma);
        }
    }

    /**
     * Saves each non-null related object in field order, each with its own cascade; null fields
     * are left unsaved.
     */
    public static void onPreSaveCascade(OrmaDatabase orma, Carsharing __thiz__) {
        if (__thiz__.mCar != null) {
            __thiz__.mCar.saveCascade(orma);
        }
        if (__thiz__.mRating != null) {
            __thiz__.mRating.saveCascade(orma);
        }
        if (__thiz__.mDetail != null) {
            __thiz__.mDetail.saveCascade(orma);
        }
        if (__thiz__.mDeposit != null) {
            __thiz__.mDeposit.saveCascade(orma);
        }
        if (__thiz__.mCustomer != null) {
            __thiz__.mCustomer.saveCascade(orma);
        }
        if (__thiz__.mInstructions != null) {
            __thiz__.mInstructions.saveCascade(orma);
        }
        if (__thiz__.mCarsharingRide != null) {
            __thiz__.mCarsharingRide.saveCascade(orma);
        }
        if (__thiz__.mCheck != null) {
            __thiz__.mCheck.saveCascade(orma);
        }
    }

}
