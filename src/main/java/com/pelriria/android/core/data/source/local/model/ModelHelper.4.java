package com.pelriria.android.core.data.source.local.model;

import com.pelriria.android.core.data.source.local.model.relationship.PassAndTerms;
import com.pelriria.android.core.data.source.local.model.relationship.RentOptionAndFee;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndCancellationPolicy;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndRideOption;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndTerms;

/**
 * Static helpers that compare model objects field by field and that load, save and
 * delete the related models of a given model.
 */
public final class ModelHelper {

    /**
     * Loads the customer and station of a charge. Only references that are already set are loaded;
     * a null one stays null and nothing is queried for it.
     */
    public static void onLoadCascade(OrmaDatabase database, Charge model) {
        // The interrupt flag is only read, not cleared, so a caller can still see it afterwards.
        // When it is set, the model is returned as it was, with none of its related models loaded.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (model.mCustomer != null) {
            model.mCustomer.loadCascade(database);
        }

        if (model.mStation != null) {
            model.mStation.loadCascade(database);
        }
    }

    /**
     * Loads the address of any identity deriving from AbsUniqueUserIdentity, under the same
     * interrupt and null rules as the charge overload.
     */
    public static void onLoadCascade(OrmaDatabase database, AbsUniqueUserIdentity model) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (model.mAddress != null) {
            model.mAddress.loadCascade(database);
        }
    }

    /**
     * Loads everything a ride refers to. The plain references are loaded only when set, but the
     * three relationship lists are always reassigned from the database.
     */
    public static void onLoadCascade(OrmaDatabase database, Ride model) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (model.mAgencyRating != null) {
            model.mAgencyRating.loadCascade(database);
        }

        if (model.mPictureField != null) {
            model.mPictureField.loadCascade(database);
        }

        // Overwrites mRideOptions with what the RideAndRideOption relationship holds in the
        // database, so options set in memory but not yet saved are replaced here.
        model.mRideOptions = model.loadRelationship(database, new RideAndRideOption());

        if (model.mCar != null) {
            model.mCar.loadCascade(database);
        }

        if (model.mRating != null) {
            model.mRating.loadCascade(database);
        }

        if (model.mDetail != null) {
            model.mDetail.loadCascade(database);
        }

        if (model.mCustomer != null) {
            model.mCustomer.loadCascade(database);
        }

        if (model.mTracking != null) {
            model.mTracking.loadCascade(database);
        }

        // Like mRideOptions, these two lists are replaced on every load rather than merged with
        // what the ride already holds.
        model.mCancellationPolicies = model.loadRelationship(database, new RideAndCancellationPolicy());
        model.mTerms = model.loadRelationship(database, new RideAndTerms());
    }

    /**
     * Deletes the params of a car box along with their own related models; a car box without
     * params deletes nothing here.
     */
    public static void onDeleteCascade(OrmaDatabase database, CarBox carBox) {
        if (carBox.mParams != null) {
            carBox.mParams.deleteCascade(database);
        }
    }

    /**
     * Uses delete rather than deleteCascade, so only the picture and attachment rows themselves
     * go; anything those rows refer to is left in place.
     */
    public static void onDeleteCascade(OrmaDatabase database, Option option) {
        if (option.mPictureField != null) {
            option.mPictureField.delete(database);
        }

        if (option.mAttachmentField != null) {
            option.mAttachmentField.delete(database);
        }
    }

    /**
     * Removes the user's address with its own cascade; a user with no address makes this a no-op.
     */
    public static void onDeleteCascade(OrmaDatabase database, User user) {
        if (user.mAddress != null) {
            user.mAddress.deleteCascade(database);
        }
    }

    /**
     * Saves every set reference of a check, each with its own cascade, in the order written. Null
     * references are skipped, not cleared in the database.
     */
    public static void onPreSaveCascade(OrmaDatabase database, Check model) {
        if (model.mModelHolder != null) {
            model.mModelHolder.saveCascade(database);
        }
        if (model.mCar != null) {
            model.mCar.saveCascade(database);
        }
        if (model.mSignature != null) {
            model.mSignature.saveCascade(database);
        }
        if (model.mOutside != null) {
            model.mOutside.saveCascade(database);
        }
        if (model.mInside != null) {
            model.mInside.saveCascade(database);
        }
        if (model.mCustomer != null) {
            model.mCustomer.saveCascade(database);
        }
    }

    /**
     * Saves the params of a payment method with their related models; nothing is saved when params
     * is null.
     */
    public static void onPreSaveCascade(OrmaDatabase database, PaymentMethod paymentMethod) {
        if (paymentMethod.mParams != null) {
            paymentMethod.mParams.saveCascade(database);
        }
    }

    /**
     * Deletes the detail, the customer and the terms links of a pass. Each step depends only on
     * its own field being set, so a pass with some of them null still has the others removed.
     */
    public static void onDeleteCascade(OrmaDatabase database, Pass pass) {
        if (pass.mDetail != null) {
            pass.mDetail.deleteCascade(database);
        }
        if (pass.mCustomer != null) {
            pass.mCustomer.deleteCascade(database);
        }
        if (pass.mTerms != null) {
            // The terms are removed through the PassAndTerms relationship rather than by deleting
            // mTerms directly, and only when mTerms is non-null.
            pass.delete(database, new PassAndTerms(), true);
        }
    }

    /**
     * Fees are removed through the RentOptionAndFee relationship, and only when mFees is non-null.
     */
    public static void onDeleteCascade(OrmaDatabase database, RentOption rentOption) {
        if (rentOption.mFees != null) {
            rentOption.delete(database, new RentOptionAndFee(), true);
        }
    }

    /**
     * A plain delete, so only the attachment row itself is removed and its own related models
     * stay.
     */
    public static void onDeleteCascade(OrmaDatabase database, Terms terms) {
        if (terms.mAttachmentField != null) {
            terms.mAttachmentField.delete(database);
        }
    }

    // Equals Methods :

    public static boolean equals(Reservation lh, Object rh) {
        // Field-by-field equality. Each field matches when both references are the same, which
        // covers both being null, or when lh's field equals rh's; a null on one side only never
        // matches. lh must not be null. Because instanceof also accepts subclasses, rh may be a
        // subtype and is compared on Reservation's fields only. The chain stops at the first field
        // that differs.
        return rh != null &&
                rh instanceof Reservation &&
                (lh.mV == ((Reservation) rh).mV || lh.mV != null && lh.mV.equals(((Reservation) rh).mV)) &&
                (lh.mKey == ((Reservation) rh).mKey ||
                        lh.mKey != null &&
                                lh.mKey.equals(((Reservation) rh).mKey)) &&
                (lh.mReference == ((Reservation) rh).mReference ||
                        lh.mReference != null &&
                                lh.mReference.equals(((Reservation) rh).mReference)) &&
                (lh.mStatus == ((Reservation) rh).mStatus ||
                        lh.mStatus != null &&
                                lh.mStatus.equals(((Reservation) rh).mStatus)) &&
                (lh.mAdditionalData == ((Reservation) rh).mAdditionalData ||
                        lh.mAdditionalData != null &&
                                lh.mAdditionalData.equals(((Reservation) rh).mAdditionalData)) &&
                (lh.mStatusReason == ((Reservation) rh).mStatusReason ||
                        lh.mStatusReason != null &&
                                lh.mStatusReason.equals(((Reservation) rh).mStatusReason)) &&
                (lh.mFrom == ((Reservation) rh).mFrom ||
                        lh.mFrom != null &&
                                lh.mFrom.equals(((Reservation) rh).mFrom)) &&
                (lh.mTo == ((Reservation) rh).mTo ||
                        lh.mTo != null &&
                                lh.mTo.equals(((Reservation) rh).mTo)) &&
                (lh.mSite == ((Reservation) rh).mSite ||
                        lh.mSite != null &&
                                lh.mSite.equals(((Reservation) rh).mSite)) &&
                (lh.mDiscountCode == ((Reservation) rh).mDiscountCode ||
                        lh.mDiscountCode != null &&
                                lh.mDiscountCode.equals(((Reservation) rh).mDiscountCode)) &&
                (lh.mPassCode == ((Reservation) rh).mPassCode ||
                        lh.mPassCode != null &&
                                lh.mPassCode.equals(((Reservation) rh).mPassCode)) &&
                (lh.mCurrency == ((Reservation) rh).mCurrency ||
                        lh.mCurrency != null &&
                                lh.mCurrency.equals(((Reservation) rh).mCurrency)) &&
                (lh.mLocale == ((Reservation) rh).mLocale ||
                        lh.mLocale != null &&
                                lh.mLocale.equals(((Reservation) rh).mLocale)) &&
                (lh.mDuration == ((Reservation) rh).mDuration ||
                        lh.mDuration != null &&
                                lh.mDuration.equals(((Reservation) rh).mDuration)) &&
                (lh.mSpecialOffer == ((Reservation) rh).mSpecialOffer ||
                        lh.mSpecialOffer != null &&
                                lh.mSpecialOffer.equals(((Reservation) rh).mSpecialOffer)) &&
                (lh.mPayment == ((Reservation) rh).mPayment ||
                        lh.mPayment != null &&
                                lh.mPayment.equals(((Reservation) rh).mPayment)) &&
                (lh.mPayout == ((Reservation) rh).mPayout ||
                        lh.mPayout != null &&
                                lh.mPayout.equals(((Reservation) rh).mPayout)) &&
                (lh.mVoucherField == ((Reservation) rh).mVoucherField ||
                        lh.mVoucherField != null &&
                                lh.mVoucherField.equals(((Reservation) rh).mVoucherField)) &&
                (lh.mPrincipal == ((Reservation) rh).mPrincipal ||
                        lh.mPrincipal != null &&
                                lh.mPrincipal.equals(((Reservation) rh).mPrincipal)) &&
                (lh.checkInComplete == ((Reservation) rh).checkInComplete ||
                        lh.checkInComplete != null &&
                                lh.checkInComplete.equals(((Reservation) rh).checkInComplete)) &&
                (lh.checkOutComplete == ((Reservation) rh).checkOutComplete ||
                        lh.checkOutComplete != null &&
                                lh.checkOutComplete.equals(((Reservation) rh).checkOutComplete));
    }

    /**
     * Same null-safe rule as the Reservation overload, applied to each Appointment field in turn;
     * one differing field makes the whole result false.
     */
    public static boolean equals(Appointment lh, Object rh) {
        return rh != null &&
                rh instanceof Appointment &&
                (lh.mEquipments == ((Appointment) rh).mEquipments ||
                        lh.mEquipments != null &&
                                lh.mEquipments.equals(((Appointment) rh).mEquipments)) &&
                (lh.mPictureField == ((Appointment) rh).mPictureField ||
                        lh.mPictureField != null &&
                                lh.mPictureField.equals(((Appointment) rh).mPictureField)) &&
                (lh.mPictureFields == ((Appointment) rh).mPictureFields ||
                        lh.mPictureFields != null &&
                                lh.mPictureFields.equals(((Appointment) rh).mPictureFields)) &&
                (lh.mInstructions == ((Appointment) rh).mInstructions ||
                        lh.mInstructions != null &&
                                lh.mInstructions.equals(((Appointment) rh).mInstructions)) &&
                (lh.mDate == ((Appointment) rh).mDate ||
                        lh.mDate != null &&
                                lh.mDate.equals(((Appointment) rh).mDate)) &&
                (lh.mTicket == ((Appointment) rh).mTicket ||
                        lh.mTicket != null &&
                                lh.mTicket.equals(((Appointment) rh).mTicket)) &&
                (lh.mShuttle == ((Appointment) rh).mShuttle ||
                        lh.mShuttle != null &&
                                lh.mShuttle.equals(((Appointment) rh).mShuttle)) &&
                (lh.mSpot == ((Appointment) rh).mSpot ||
                        lh.mSpot != null &&
                                lh.mSpot.equals(((Appointment) rh).mSpot)) &&
                (lh.mValet == ((Appointment) rh).mValet ||
                        lh.mValet != null &&
                                lh.mValet.equals(((Appointment) rh).mValet)) &&
                (lh.mCompleted == ((Appointment) rh).mCompleted ||
                        lh.mCompleted != null &&
                                lh.mCompleted.equals(((Appointment) rh).mCompleted)) &&
                (lh.mCheck == ((Appointment) rh).mCheck ||
                        lh.mCheck != null &&
                                lh.mCheck.equals(((Appointment) rh).mCheck)) &&
                (lh.mTimezone == ((Appointment) rh).mTimezone ||
                        lh.mTimezone != null &&
                                lh.mTimezone.equals(((Appointment) rh).mTimezone)) &&
                (lh.mDistance == ((Appointment) rh).mDistance ||
                        lh.mDistance != null &&
                                lh.mDistance.equals(((Appointment) rh).mDistance)) &&
                (lh.mMaxHeight == ((Appointment) rh).mMaxHeight ||
                        lh.mMaxHeight != null &&
                                lh.mMaxHeight.equals(((Appointment) rh).mMaxHeight)) &&
                (lh.mWalk == ((Appointment) rh).mWalk ||
                        lh.mWalk != null &&
                                lh.mWalk.equals(((Appointment) rh).mWalk)) &&
                (lh.mTerminal == ((Appointment) rh).mTerminal ||
                        lh.mTerminal != null &&
                                lh.mTerminal.equals(((Appointment) rh).mTerminal)) &&
                (lh.mDowntown == ((Appointment) rh).mDowntown ||
                        lh.mDowntown != null &&
                                lh.mDowntown.equals(((Appointment) rh).mDowntown)) &&
                (lh.mAgency == ((Appointment) rh).mAgency ||
                        lh.mAgency != null &&
                                lh.mAgency.equals(((Appointment) rh).mAgency)) &&
                (lh.mName == ((Appointment) rh).mName ||
                        lh.mName != null &&
                                lh.mName.equals(((Appointment) rh).mName)) &&
                (lh.mDescription == ((Appointment) rh).mDescription ||
                        lh.mDescription != null &&
                                lh.mDescription.equals(((Appointment) rh).mDescription)) &&
                (lh.mAddress == ((Appointment) rh).mAddress ||
                        lh.mAddress != null &&
                                lh.mAddress.equals(((Appointment) rh).mAddress)) &&
                (lh.mPhoneNumber == ((Appointment) rh).mPhoneNumber ||
                        lh.mPhoneNumber != null &&
                                lh.mPhoneNumber.equals(((Appointment) rh).mPhoneNumber)) &&
                (lh.mCustomerServiceAgent == ((Appointment) rh).mCustomerServiceAgent ||
                        lh.mCustomerServiceAgent != null &&
                                lh.mCustomerServiceAgent.equals(((Appointment) rh).mCustomerServiceAgent)) &&
                (lh.mRating == ((Appointment) rh).mRating ||
                        lh.mRating != null &&
                                lh.mRating.equals(((Appointment) rh).mRating));
    }

    /**
     * Same rule for SpotHistory. mSpotId takes part, so two entries with different spot ids never
     * match even when name and coordinates agree.
     */
    public static boolean equals(SpotHistory lh, Object rh) {
        return rh != null &&
                rh instanceof SpotHistory &&
                (lh.mSpotId == ((SpotHistory) rh).mSpotId ||
                        lh.mSpotId != null &&
                                lh.mSpotId.equals(((SpotHistory) rh).mSpotId)) &&
                (lh.mSource == ((SpotHistory) rh).mSource ||
                        lh.mSource != null &&
                                lh.mSource.equals(((SpotHistory) rh).mSource)) &&
                (lh.mName == ((SpotHistory) rh).mName ||
                        lh.mName != null &&
                                lh.mName.equals(((SpotHistory) rh).mName)) &&
                (lh.mIata == ((SpotHistory) rh).mIata ||
                        lh.mIata != null &&
                                lh.mIata.equals(((SpotHistory) rh).mIata)) &&
                (lh.mLatitude == ((SpotHistory) rh).mLatitude ||
                        lh.mLatitude != null &&
                                lh.mLatitude.equals(((SpotHistory) rh).mLatitude)) &&
                (lh.mLongitude == ((SpotHistory) rh).mLongitude ||
                        lh.mLongitude != null &&
                                lh.mLongitude.equals(((SpotHistory) rh).mLongitude)) &&
                (lh.mType == ((SpotHistory) rh).mType ||
                        lh.mType != null &&
                                lh.mType.equals(((SpotHistory) rh).mType)) &&
                (lh.mAppointmentType == ((SpotHistory) rh).mAppointmentType ||
                        lh.mAppointmentType != null &&
                                lh.mAppointmentType.equals(((SpotHistory) rh).mAppointmentType));
    }

    /**
     * No field is compared: any two ParkingRating instances are equal, and so is any instance of a
     * subclass.
     */
    public static boolean equals(ParkingRating lh, Object rh) {
        return rh != null &&
                rh instanceof ParkingRating;
    }


    /**
     * Same null-safe rule for PaymentMethodConfiguration, over all five fields.
     */
    public static boolean equals(PaymentMethodConfiguration lh, Object rh) {
        return rh != null &&
                rh instanceof PaymentMethodConfiguration &&
                (lh.mBrandCode == ((PaymentMethodConfiguration) rh).mBrandCode ||
                        lh.mBrandCode != null &&
                                lh.mBrandCode.equals(((PaymentMethodConfiguration) rh).mBrandCode)) &&
                (lh.mName == ((PaymentMethodConfiguration) rh).mName ||
                        lh.mName != null &&
                                lh.mName.equals(((PaymentMethodConfiguration) rh).mName)) &&
                (lh.mLogoField == ((PaymentMethodConfiguration) rh).mLogoField ||
                        lh.mLogoField != null &&
                                lh.mLogoField.equals(((PaymentMethodConfiguration) rh).mLogoField)) &&
                (lh.mCountries == ((PaymentMethodConfiguration) rh).mCountries ||
                        lh.mCountries != null &&
                                lh.mCountries.equals(((PaymentMethodConfiguration) rh).mCountries)) &&
                (lh.mCurrencies == ((PaymentMethodConfiguration) rh).mCurrencies ||
                        lh.mCurrencies != null &&
                                lh.mCurrencies.equals(((PaymentMethodConfiguration) rh).mCurrencies));
    }

    /**
     * As for ParkingRating, only the type is checked, so any two RefillDetail instances are equal.
     */
    public static boolean equals(RefillDetail lh, Object rh) {
        return rh != null &&
                rh instanceof RefillDetail;
    }
}
