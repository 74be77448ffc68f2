/*
 * Holds one static equality check per model type, each overloaded on the model's declared type;
 * Java picks the overload from the static type of the first argument. Each check returns false
 * unless the second argument is an instance of that type, then walks a fixed list of that model's
 * fields and joins the per-field results with &&. The checks share no state and never call one
 * another. A field left out of a check's list has no effect on its result, so a field added to a
 * model counts only once a clause for it is added here.
 */
package com.pelriria.android.core.data.api.local.model;

/**
 * Static equality checks, one per model type. Each check compares the fields of a model
 * with the fields of another object of the same type.
 */
public final class ModelHelper {

    /**
     * Equal when the price total, from and to values all match under the per-field rule.
     */
    public static boolean equals(final CancellationPolicy model, final Object o) {
        if (o == null || !(o instanceof CancellationPolicy)) {
            return false;
        }
        // The cast cannot throw, because the instanceof test above has already passed; an instance
        // of a subclass of CancellationPolicy also gets past it.
        final CancellationPolicy other = (CancellationPolicy) o;
        // Each field matches when both sides hold the same reference, which covers both being
        // null, or when model's value is non-null and its equals accepts other's value. So mFrom
        // null on both sides matches; null on model and set on other fails both parts; set on
        // model and null on other leaves the decision to that value's equals. A null model throws
        // NullPointerException here on the first field read.
        return (model.mPriceTotal == other.mPriceTotal || (model.mPriceTotal != null && model
                .mPriceTotal.equals(other.mPriceTotal)))
                && (model.mFrom == other.mFrom || (model.mFrom != null && model.mFrom.equals(other.mFrom)))
                && (model.mTo == other.mTo || (model.mTo != null && model.mTo.equals(other.mTo)));
    }

    /**
     * Equality rests on mOffer alone, so two ContractDetail objects that differ only in other
     * fields count as equal.
     */
    public static boolean equals(final ContractDetail model, final Object o) {
        if (o == null || !(o instanceof ContractDetail)) {
            return false;
        }
        final ContractDetail other = (ContractDetail) o;
        return (model.mOffer == other.mOffer || (model.mOffer != null && model.mOffer.equals(other.mOffer)));
    }

    /**
     * No field is compared, so any RefillDetail instance, a subclass instance included, counts as
     * equal to any other.
     */
    public static boolean equals(final RefillDetail model, final Object o) {
        if (o == null || !(o instanceof RefillDetail)) {
            return false;
        }
        // model is never read on this path, so a null model still returns true when o is a
        // RefillDetail.
        return true;
    }

    /**
     * As with RefillDetail, no field is compared: any non-null RentRating equals any other, and
     * model is never dereferenced.
     */
    public static boolean equals(final RentRating model, final Object o) {
        if (o == null || !(o instanceof RentRating)) {
            return false;
        }
        return true;
    }

    /**
     * Five fields decide equality, tested in the order written; && stops at the first field that
     * fails.
     */
    public static boolean equals(final Suitable model, final Object o) {
        if (o == null || !(o instanceof Suitable)) {
            return false;
        }
        final Suitable other = (Suitable) o;
        return (model.mRent == other.mRent || (model.mRent != null && model.mRent
                .equals(other.mRent)))
                && (model.mTravel == other.mTravel || (model.mTravel != null && model.mTravel
                .equals(other.mTravel)))
                && (model.mCheck == other.mCheck || (model.mCheck != null && model.mCheck
                .equals(other.mCheck)))
                && (model.mCar == other.mCar || (model.mCar != null && model.mCar
                .equals(other.mCar)))
                && (model.mMobile == other.mMobile || (model.mMobile != null && model.mMobile
                .equals(other.mMobile)));
    }

    /**
     * Ten fields are chained, from the id through the validity range to the discount values.
     * Because every field uses the null-then-equals rule, these fields must be reference types; a
     * null on only one side of any field makes the coupons unequal.
     */
    public static boolean equals(final Coupon model, final Object o) {
        if (o == null || !(o instanceof Coupon)) {
            return false;
        }
        final Coupon other = (Coupon) o;
        return (model.modelId == other.modelId || (model.modelId != null && model.modelId
                .equals(other.modelId)))
                && (model.code == other.code || (model.code != null && model.code
                .equals(other.code)))
                && (model.description == other.description || (model.description != null && model.description
                .equals(other.description)))
                && (model.message == other.message || (model.message != null && model.message
                .equals(other.message)))
                && (model.status == other.status || (model.status != null && model.status
                .equals(other.status)))
                && (model.validityFrom == other.validityFrom || (model.validityFrom != null && model.validityFrom
                .equals(other.validityFrom)))
                && (model.validityTo == other.validityTo || (model.validityTo != null && model.validityTo
                .equals(other.validityTo)))
                && (model.percentage == other.percentage || (model.percentage != null && model.percentage
                .equals(other.percentage)))
                && (model.quota == other.quota || (model.quota != null && model.quota
                .equals(other.quota)))
                && (model.fixed == other.fixed || (model.fixed != null && model.fixed
                .equals(other.fixed)));
    }

    /**
     * Equal only when the travel, rent and park entries all match; each entry's own equals decides
     * for a non-null value.
     */
    public static boolean equals(final AppConfigServices model, final Object o) {
        if (o == null || !(o instanceof AppConfigServices)) {
            return false;
        }
        final AppConfigServices other = (AppConfigServices) o;
        return (model.mTravel == other.mTravel || (model.mTravel != null && model.mTravel
                .equals(other.mTravel)))
                && (model.mRent == other.mRent || (model.mRent != null && model.mRent
                .equals(other.mRent)))
                && (model.mPark == other.mPark || (model.mPark != null && model.mPark
                .equals(other.mPark)));
    }

    /**
     * Nine fields are chained. mDetail and the other nested values are compared by their own
     * equals methods, so what counts as a match for them depends on those types and not on this
     * method.
     */
    public static boolean equals(final Refill model, final Object o) {
        if (o == null || !(o instanceof Refill)) {
            return false;
        }
        final Refill other = (Refill) o;
        return (model.mDetail == other.mDetail || (model.mDetail != null && model.mDetail
                .equals(other.mDetail)))
                && (model.mPrice == other.mPrice || (model.mPrice != null && model.mPrice
                .equals(other.mPrice)))
                && (model.mQuantity == other.mQuantity || (model.mQuantity != null && model.mQuantity
                .equals(other.mQuantity)))
                && (model.mCustomer == other.mCustomer || (model.mCustomer != null && model.mCustomer
                .equals(other.mCustomer)))
                && (model.mTerms == other.mTerms || (model.mTerms != null && model.mTerms
                .equals(other.mTerms)))
                && (model.mPumpNumber == other.mPumpNumber || (model.mPumpNumber != null && model.mPumpNumber
                .equals(other.mPumpNumber)))
                && (model.mFuel == other.mFuel || (model.mFuel != null && model.mFuel
                .equals(other.mFuel)))
                && (model.mPayAtPump == other.mPayAtPump || (model.mPayAtPump != null && model.mPayAtPump
                .equals(other.mPayAtPump)))
                && (model.mDiscount == other.mDiscount || (model.mDiscount != null && model.mDiscount
                .equals(other.mDiscount)));
    }

    /**
     * Nineteen fields are chained, the longest list here, so a mismatch in mCustomerServiceAgent
     * is found after one comparison while a pair that matches everywhere costs all nineteen. The
     * result is false as soon as any one of them differs.
     */
    public static boolean equals(final Carsharing model, final Object o) {
        if (o == null || !(o instanceof Carsharing)) {
            return false;
        }
        final Carsharing other = (Carsharing) o;
        return (model.mCustomerServiceAgent == other.mCustomerServiceAgent || (model.mCustomerServiceAgent != null && model.mCustomerServiceAgent
                .equals(other.mCustomerServiceAgent)))
                && (model.mPrice == other.mPrice || (model.mPrice != null && model.mPrice
                .equals(other.mPrice)))
                && (model.mCar == other.mCar || (model.mCar != null && model.mCar
                .equals(other.mCar)))
                && (model.mZones == other.mZones || (model.mZones != null && model.mZones
                .equals(other.mZones)))
                && (model.mInvoices == other.mInvoices || (model.mInvoices != null && model.mInvoices
                .equals(other.mInvoices)))
                && (model.mRating == other.mRating || (model.mRating != null && model.mRating
                .equals(other.mRating)))
                && (model.mDetail == other.mDetail || (model.mDetail != null && model.mDetail
                .equals(other.mDetail)))
                && (model.mCustomer == other.mCustomer || (model.mCustomer != null && model.mCustomer
                .equals(other.mCustomer)))
                && (model.mMileage == other.mMileage || (model.mMileage != null && model.mMileage
                .equals(other.mMileage)))
                && (model.mDistance == other.mDistance || (model.mDistance != null && model.mDistance
                .equals(other.mDistance)))
                && (model.mDepartureLimit == other.mDepartureLimit || (model.mDepartureLimit != null && model.mDepartureLimit
                .equals(other.mDepartureLimit)))
                && (model.mRideStartedAt == other.mRideStartedAt || (model.mRideStartedAt != null && model.mRideStartedAt
                .equals(other.mRideStartedAt)))
                && (model.mInstructions == other.mInstructions || (model.mInstructions != null && model.mInstructions
                .equals(other.mInstructions)))
                && (model.mCarsharingRide == other.mCarsharingRide || (model.mCarsharingRide != null && model.mCarsharingRide
                .equals(other.mCarsharingRide)))
                && (model.mCheck == other.mCheck || (model.mCheck != null && model.mCheck
                .equals(other.mCheck)))
                && (model.mDiscount == other.mDiscount || (model.mDiscount != null && model.mDiscount
                .equals(other.mDiscount)))
                && (model.mOptions == other.mOptions || (model.mOptions != null && model.mOptions
                .equals(other.mOptions)))
                && (model.mTerms == other.mTerms || (model.mTerms != null && model.mTerms
                .equals(other.mTerms)))
                && (model.mStatusLog == other.mStatusLog || (model.mStatusLog != null && model.mStatusLog
                .equals(other.mStatusLog)));
    }

    /**
     * Amount, status, date and card must all match under the per-field rule.
     */
    public static boolean equals(final RentDeposit model, final Object o) {
        if (o == null || !(o instanceof RentDeposit)) {
            return false;
        }
        final RentDeposit other = (RentDeposit) o;
        return (model.mAmount == other.mAmount || (model.mAmount != null && model.mAmount
                .equals(other.mAmount)))
                && (model.mStatus == other.mStatus || (model.mStatus != null && model.mStatus
                .equals(other.mStatus)))
                && (model.mDate == other.mDate || (model.mDate != null && model.mDate
                .equals(other.mDate)))
                && (model.mCard == other.mCard || (model.mCard != null && model.mCard
                .equals(other.mCard)));
    }

    /**
     * Four fields use the null-then-equals rule and mEnergy does not.
     */
    public static boolean equals(final Charge model, final Object o) {
        if (o == null || !(o instanceof Charge)) {
            return false;
        }
        final Charge other = (Charge) o;
        // mEnergy is compared with == alone, with no null test and no equals call; the other
        // fields follow the shared per-field rule, and the chain stops at the first mismatch.
        return (model.mTerms == other.mTerms || (model.mTerms != null && model.mTerms
                .equals(other.mTerms)))
                && (model.mPrice == other.mPrice || (model.mPrice != null && model.mPrice
                .equals(other.mPrice)))
                && (model.mCustomer == other.mCustomer || (model.mCustomer != null && model.mCustomer
                .equals(other.mCustomer)))
                && model.mEnergy == other.mEnergy
                && (model.mStation == other.mStation || (model.mStation != null && model.mStation
                .equals(other.mStation)));
    }

    /**
     * Sixteen fields are chained, including the quantity bounds mMinQuantity and mMaxQuantity and
     * the price, total and commission values; each must match for the options to be equal.
     */
    public static boolean equals(final Option model, final Object o) {
        if (o == null || !(o instanceof Option)) {
            return false;
        }
        final Option other = (Option) o;
        return (model.mCode == other.mCode || (model.mCode != null && model.mCode
                .equals(other.mCode)))
                && (model.mAdditionalData == other.mAdditionalData || (model.mAdditionalData != null && model.mAdditionalData
                .equals(other.mAdditionalData)))
                && (model.mWarning == other.mWarning || (model.mWarning != null && model.mWarning
                .equals(other.mWarning)))
                && (model.mDeposit == other.mDeposit || (model.mDeposit != null && model.mDeposit
                .equals(other.mDeposit)))
                && (model.mType == other.mType || (model.mType != null && model.mType
                .equals(other.mType)))
                && (model.mPictureField == other.mPictureField || (model.mPictureField != null && model.mPictureField
                .equals(other.mPictureField)))
                && (model.mAttachmentField == other.mAttachmentField || (model.mAttachmentField != null && model.mAttachmentField
                .equals(other.mAttachmentField)))
                && (model.mHighlight == other.mHighlight || (model.mHighlight != null && model.mHighlight
                .equals(other.mHighlight)))
                && (model.mPrice == other.mPrice || (model.mPrice != null && model.mPrice
                .equals(other.mPrice)))
                && (model.mTotal == other.mTotal || (model.mTotal != null && model.mTotal
                .equals(other.mTotal)))
                && (model.mName == other.mName || (model.mName != null && model.mName
                .equals(other.mName)))
                && (model.mInformation == other.mInformation || (model.mInformation != null && model.mInformation
                .equals(other.mInformation)))
                && (model.mQuantity == other.mQuantity || (model.mQuantity != null && model.mQuantity
                .equals(other.mQuantity)))
                && (model.mCommission == other.mCommission || (model.mCommission != null && model.mCommission
                .equals(other.mCommission)))
                && (model.mMaxQuantity == other.mMaxQuantity || (model.mMaxQuantity != null && model.mMaxQuantity
                .equals(other.mMaxQuantity)))
                && (model.mMinQuantity == other.mMinQuantity || (model.mMinQuantity != null && model.mMinQuantity
                .equals(other.mMinQuantity)));
    }

    /**
     * Nine fields decide equality: the ride id and status, the driver's names and phone number,
     * the position and the car details. latitude and longitude are null-checked like the rest, so
     * they are reference types compared with their own equals, and a position set on one side and
     * null on the other makes the two unequal.
     */
    public static boolean equals(final RideTracking model, final Object o) {
        if (o == null || !(o instanceof RideTracking)) {
            return false;
        }
        final RideTracking other = (RideTracking) o;
        return (model.rideId == other.rideId || (model.rideId != null && model.rideId
                .equals(other.rideId)))
                && (model.status == other.status || (model.status != null && model.status
                .equals(other.status)))
                && (model.driverFirstName == other.driverFirstName || (model.driverFirstName != null && model.driverFirstName
                .equals(other.driverFirstName)))
                && (model.driverLastName == other.driverLastName || (model.driverLastName != null && model.driverLastName
                .equals(other.driverLastName)))
                && (model.driverPhoneNumber == other.driverPhoneNumber || (model.driverPhoneNumber != null && model.driverPhoneNumber
                .equals(other.driverPhoneNumber)))
                && (model.latitude == other.latitude || (model.latitude != null && model.latitude
                .equals(other.latitude)))
                && (model.longitude == other.longitude || (model.longitude != null && model.longitude
                .equals(other.longitude)))
                && (model.carMake == other.carMake || (model.carMake != null && model.carMake
                .equals(other.carMake)))
                && (model.carPlateNumber == other.carPlateNumber || (model.carPlateNumber != null && model.carPlateNumber
                .equals(other.carPlateNumber)));
    }
}
