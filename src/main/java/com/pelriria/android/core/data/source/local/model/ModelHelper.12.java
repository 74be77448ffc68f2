package com.pelriria.android.core.data.source.local.model;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Static equals helpers for the local model types. Each overload takes a non-null receiver and any
 * object. It returns false for null or for an object of another type, and otherwise compares the
 * listed fields null-safely. A field left out of an overload never affects equality, so a field
 * added to a model only counts once it is added here too. Any hashCode paired with these must be
 * built from the listed fields alone, or equal objects could hash differently.
 */
public final class ModelHelper {

    /**
     * Compares days, options, discount, taxes, the totals, balance, gesture and paid flag.
     * instanceof accepts any AbsDetail subtype, so two objects of different subtypes with the same
     * values compare equal.
     */
    public static boolean equals(@NonNull final AbsDetail detail,
                                 @Nullable final Object object) {
        // The instanceof test must stay ahead of the casts; && short-circuits, so the casts run
        // only after the type is known. A field pair matches when both references are the same,
        // which covers both being null, or when the receiver's value is non-null and equals the
        // other. A null on one side only gives false, so null never matches a value.
        return object != null &&
               object instanceof AbsDetail &&
               (detail.mDays == ((AbsDetail) object).mDays ||
                (detail.mDays != null &&
                 detail.mDays.equals(((AbsDetail) object).mDays))) &&

               (detail.mOptions == ((AbsDetail) object).mOptions ||
                (detail.mOptions != null &&
                 detail.mOptions.equals(((AbsDetail) object).mOptions))) &&

               (detail.mDiscount == ((AbsDetail) object).mDiscount ||
                (detail.mDiscount != null &&
                 detail.mDiscount.equals(((AbsDetail) object).mDiscount))) &&

               (detail.mTaxes == ((AbsDetail) object).mTaxes ||
                (detail.mTaxes != null &&
                 detail.mTaxes.equals(((AbsDetail) object).mTaxes))) &&

               (detail.mTotalTaxExcl == ((AbsDetail) object).mTotalTaxExcl ||
                (detail.mTotalTaxExcl != null &&
                 detail.mTotalTaxExcl.equals(((AbsDetail) object).mTotalTaxExcl))) &&

               (detail.mBalance == ((AbsDetail) object).mBalance ||
                (detail.mBalance != null &&
                 detail.mBalance.equals(((AbsDetail) object).mBalance))) &&

               (detail.mTotalOnline == ((AbsDetail) object).mTotalOnline ||
                (detail.mTotalOnline != null &&
                 detail.mTotalOnline.equals(((AbsDetail) object).mTotalOnline))) &&

               (detail.mTotalOnSite == ((AbsDetail) object).mTotalOnSite ||
                (detail.mTotalOnSite != null &&
                 detail.mTotalOnSite.equals(((AbsDetail) object).mTotalOnSite))) &&

               (detail.mGrandTotal == ((AbsDetail) object).mGrandTotal ||
                (detail.mGrandTotal != null &&
                 detail.mGrandTotal.equals(((AbsDetail) object).mGrandTotal))) &&

               (detail.mGesture == ((AbsDetail) object).mGesture ||
                (detail.mGesture != null &&
                 detail.mGesture.equals(((AbsDetail) object).mGesture))) &&

               (detail.mPaid == ((AbsDetail) object).mPaid ||
                (detail.mPaid != null &&
                 detail.mPaid.equals(((AbsDetail) object).mPaid)));

    }

    /**
     * Config equality covers API version, name, services, homepage, logo, colors, terms page and
     * card push API, all of which must match.
     */
    public static boolean equals(@NonNull final AppConfig config,
                                 @Nullable final Object object) {
        // Evaluation stops at the first field that differs, so the order of the fields only
        // changes how soon a mismatch is found, not the result.
        return object != null &&
               object instanceof AppConfig &&
               (config.mApiVersion == ((AppConfig) object).mApiVersion ||
                (config.mApiVersion != null &&
                 config.mApiVersion.equals(((AppConfig) object).mApiVersion))) &&

               (config.mName == ((AppConfig) object).mName ||
                (config.mName != null &&
                 config.mName.equals(((AppConfig) object).mName))) &&

               (config.mServices == ((AppConfig) object).mServices ||
                (config.mServices != null &&
                 config.mServices.equals(((AppConfig) object).mServices))) &&

               (config.mHomepage == ((AppConfig) object).mHomepage ||
                (config.mHomepage != null &&
                 config.mHomepage.equals(((AppConfig) object).mHomepage))) &&

               (config.mLogoField == ((AppConfig) object).mLogoField ||
                (config.mLogoField != null &&
                 config.mLogoField.equals(((AppConfig) object).mLogoField))) &&

               (config.mColors == ((AppConfig) object).mColors ||
                (config.mColors != null &&
                 config.mColors.equals(((AppConfig) object).mColors))) &&

               (config.mTermsOfServicePage == ((AppConfig) object).mTermsOfServicePage ||
                (config.mTermsOfServicePage != null &&
                 config.mTermsOfServicePage.equals(((AppConfig) object).mTermsOfServicePage))) &&

               (config.mCardsPushApi == ((AppConfig) object).mCardsPushApi ||
                (config.mCardsPushApi != null &&
                 config.mCardsPushApi.equals(((AppConfig) object).mCardsPushApi)));
    }

    /**
     * Owners are equal when their mDevice values match; no other state takes part.
     */
    public static boolean equals(@NonNull final ContractOwner contractOwner,
                                 @Nullable final Object object) {
        return object != null &&
               object instanceof ContractOwner &&
               (contractOwner.mDevice == ((ContractOwner) object).mDevice ||
                (contractOwner.mDevice != null &&
                 contractOwner.mDevice.equals(((ContractOwner) object).mDevice)));
    }

    public static boolean equals(@NonNull final ParkingOption parkingOption,
                                 @Nullable final Object object) {
        return object != null &&
               object instanceof ParkingOption;
    }

    public static boolean equals(@NonNull final RentDetail detail,
                                 @Nullable final Object object) {
        return object != null &&
               object instanceof RentDetail;
    }

    /**
     * Only make and model decide equality, so two listed cars with the same make and model are
     * equal whatever else differs between them.
     */
    public static boolean equals(@NonNull final ListedCar listedCar,
                                 @Nullable final Object object) {
        return object != null &&
               object instanceof ListedCar &&
               (listedCar.mMake == ((ListedCar) object).mMake ||
                (listedCar.mMake != null &&
                 listedCar.mMake.equals(((ListedCar) object).mMake))) &&

               (listedCar.mModel == ((ListedCar) object).mModel ||
                (listedCar.mModel != null &&
                 listedCar.mModel.equals(((ListedCar) object).mModel)));
    }

    /**
     * Compares status, date and token. For example, two logs with the same status and token but
     * different dates are not equal. Two logs with all three fields null are equal.
     */
    public static boolean equals(@NonNull final ReportLog report,
                                 @Nullable final Object object) {
        return object != null &&
               object instanceof ReportLog &&

               (report.mStatus == ((ReportLog) object).mStatus ||
                (report.mStatus != null &&
                 report.mStatus.equals(((ReportLog) object).mStatus))) &&

               (report.mDate == ((ReportLog) object).mDate ||
                (report.mDate != null &&
                 report.mDate.equals(((ReportLog) object).mDate))) &&

               (report.mToken == ((ReportLog) object).mToken ||
                (report.mToken != null &&
                 report.mToken.equals(((ReportLog) object).mToken)));
    }

    /**
     * Compares alias, holder name, number and status. A card with a null number never equals a
     * card that has a number, even if every other field matches.
     */
    public static boolean equals(@NonNull final DepositPaymentCard depositPaymentCard,
                                 @Nullable final Object object) {
        return object != null &&
               object instanceof DepositPaymentCard &&

               (depositPaymentCard.mAlias == ((DepositPaymentCard) object).mAlias ||
                (depositPaymentCard.mAlias != null &&
                 depositPaymentCard.mAlias.equals(((DepositPaymentCard) object).mAlias))) &&

               (depositPaymentCard.mHolderName == ((DepositPaymentCard) object).mHolderName ||
                (depositPaymentCard.mHolderName != null &&
                 depositPaymentCard.mHolderName.equals(((DepositPaymentCard) object).mHolderName))) &&

               (depositPaymentCard.mNumber == ((DepositPaymentCard) object).mNumber ||
                (depositPaymentCard.mNumber != null &&
                 depositPaymentCard.mNumber.equals(((DepositPaymentCard) object).mNumber))) &&

               (depositPaymentCard.mStatus == ((DepositPaymentCard) object).mStatus ||
                (depositPaymentCard.mStatus != null &&
                 depositPaymentCard.mStatus.equals(((DepositPaymentCard) object).mStatus)));
    }

    /**
     * Fuel entries match only when code, label, price and quantity unit all agree. The same code
     * with a different label is not equal.
     */
    public static boolean equals(@NonNull final Fuel fuel,
                                 @Nullable final Object object) {
        return object != null &&
               object instanceof Fuel &&

               (fuel.mCode == ((Fuel) object).mCode ||
                (fuel.mCode != null &&
                 fuel.mCode.equals(((Fuel) object).mCode))) &&

               (fuel.mLabel == ((Fuel) object).mLabel ||
                (fuel.mLabel != null &&
                 fuel.mLabel.equals(((Fuel) object).mLabel))) &&

               (fuel.mPrice == ((Fuel) object).mPrice ||
                (fuel.mPrice != null &&
                 fuel.mPrice.equals(((Fuel) object).mPrice))) &&

               (fuel.mQuantityUnit == ((Fuel) object).mQuantityUnit ||
                (fuel.mQuantityUnit != null &&
                 fuel.mQuantityUnit.equals(((Fuel) object).mQuantityUnit)));
    }

    /**
     * Fee matches on price, total, name and quantity together. Two fees with the same name but
     * different quantities are not equal.
     */
    public static boolean equals(@NonNull final Fee fee,
                                 @Nullable final Object object) {
        return object != null &&
               object instanceof Fee &&

               (fee.mPrice == ((Fee) object).mPrice ||
                (fee.mPrice != null &&
                 fee.mPrice.equals(((Fee) object).mPrice))) &&

               (fee.mTotal == ((Fee) object).mTotal ||
                (fee.mTotal != null &&
                 fee.mTotal.equals(((Fee) object).mTotal))) &&

               (fee.mName == ((Fee) object).mName ||
                (fee.mName != null &&
                 fee.mName.equals(((Fee) object).mName))) &&

               (fee.mQuantity == ((Fee) object).mQuantity ||
                (fee.mQuantity != null &&
                 fee.mQuantity.equals(((Fee) object).mQuantity)));
    }

    /**
     * Compares every listed vehicle attribute, including nested values such as mFuel, mSpot and
     * mBattery, which go through their own equals.
     */
    public static boolean equals(@NonNull final Car car,
                                 @Nullable final Object object) {
        // With this many fields, a single changed value, such as an updated mileage or battery
        // state, makes two otherwise identical cars unequal. Any caller using this to find the
        // same car gets false after any attribute change.
        return object != null &&
               object instanceof Car &&

               (car.mOperatingSystem == ((Car) object).mOperatingSystem ||
                (car.mOperatingSystem != null &&
                 car.mOperatingSystem.equals(((Car) object).mOperatingSystem))) &&

               (car.mMake == ((Car) object).mMake ||
                (car.mMake != null &&
                 car.mMake.equals(((Car) object).mMake))) &&

               (car.mModel == ((Car) object).mModel ||
                (car.mModel != null &&
                 car.mModel.equals(((Car) object).mModel))) &&

               (car.mMileage == ((Car) object).mMileage ||
                (car.mMileage != null &&
                 car.mMileage.equals(((Car) object).mMileage))) &&

               (car.mDoors == ((Car) object).mDoors ||
                (car.mDoors != null &&
                 car.mDoors.equals(((Car) object).mDoors))) &&

               (car.mSeats == ((Car) object).mSeats ||
                (car.mSeats != null &&
                 car.mSeats.equals(((Car) object).mSeats))) &&

               (car.mMaxSeats == ((Car) object).mMaxSeats ||
                (car.mMaxSeats != null &&
                 car.mMaxSeats.equals(((Car) object).mMaxSeats))) &&

               (car.mMinSeats == ((Car) object).mMinSeats ||
                (car.mMinSeats != null &&
                 car.mMinSeats.equals(((Car) object).mMinSeats))) &&

               (car.mLuggage == ((Car) object).mLuggage ||
                (car.mLuggage != null &&
                 car.mLuggage.equals(((Car) object).mLuggage))) &&

               (car.mFuel == ((Car) object).mFuel ||
                (car.mFuel != null &&
                 car.mFuel.equals(((Car) object).mFuel))) &&

               (car.mAutonomy == ((Car) object).mAutonomy ||
                (car.mAutonomy != null &&
                 car.mAutonomy.equals(((Car) object).mAutonomy))) &&

               (car.mRange == ((Car) object).mRange ||
                (car.mRange != null &&
                 car.mRange.equals(((Car) object).mRange))) &&

               (car.mTransmission == ((Car) object).mTransmission ||
                (car.mTransmission != null &&
                 car.mTransmission.equals(((Car) object).mTransmission))) &&

               (car.mColor == ((Car) object).mColor ||
                (car.mColor != null &&
                 car.mColor.equals(((Car) object).mColor))) &&

               (car.mPictureField == ((Car) object).mPictureField ||
                (car.mPictureField != null &&
                 car.mPictureField.equals(((Car) object).mPictureField))) &&

               (car.mFleetLogo == ((Car) object).mFleetLogo ||
                (car.mFleetLogo != null &&
                 car.mFleetLogo.equals(((Car) object).mFleetLogo))) &&

               (car.mEquipments == ((Car) object).mEquipments ||
                (car.mEquipments != null &&
                 car.mEquipments.equals(((Car) object).mEquipments))) &&

               (car.mInsuranceField == ((Car) object).mInsuranceField ||
                (car.mInsuranceField != null &&
                 car.mInsuranceField.equals(((Car) object).mInsuranceField))) &&

               (car.mRegistration == ((Car) object).mRegistration ||
                (car.mRegistration != null &&
                 car.mRegistration.equals(((Car) object).mRegistration))) &&

               (car.mPlateNumber == ((Car) object).mPlateNumber ||
                (car.mPlateNumber != null &&
                 car.mPlateNumber.equals(((Car) object).mPlateNumber))) &&

               (car.mCode == ((Car) object).mCode ||
                (car.mCode != null &&
                 car.mCode.equals(((Car) object).mCode))) &&

               (car.mVin == ((Car) object).mVin ||
                (car.mVin != null &&
                 car.mVin.equals(((Car) object).mVin))) &&

               (car.mCountry == ((Car) object).mCountry ||
                (car.mCountry != null &&
                 car.mCountry.equals(((Car) object).mCountry))) &&

               (car.mYear == ((Car) object).mYear ||
                (car.mYear != null &&
                 car.mYear.equals(((Car) object).mYear))) &&

               (car.mDriverSeatingPosition == ((Car) object).mDriverSeatingPosition ||
                (car.mDriverSeatingPosition != null &&
                 car.mDriverSeatingPosition.equals(((Car) object).mDriverSeatingPosition))) &&

               (car.mCarBox == ((Car) object).mCarBox ||
                (car.mCarBox != null &&
                 car.mCarBox.equals(((Car) object).mCarBox))) &&

               (car.mAirConditioning == ((Car) object).mAirConditioning ||
                (car.mAirConditioning != null &&
                 car.mAirConditioning.equals(((Car) object).mAirConditioning))) &&

               (car.mCruiseControl == ((Car) object).mCruiseControl ||
                (car.mCruiseControl != null &&
                 car.mCruiseControl.equals(((Car) object).mCruiseControl))) &&

               (car.mGps == ((Car) object).mGps ||
                (car.mGps != null &&
                 car.mGps.equals(((Car) object).mGps))) &&

               (car.mRearViewCamera == ((Car) object).mRearViewCamera ||
                (car.mRearViewCamera != null &&
                 car.mRearViewCamera.equals(((Car) object).mRearViewCamera))) &&

               (car.mTrailerHitch == ((Car) object).mTrailerHitch ||
                (car.mTrailerHitch != null &&
                 car.mTrailerHitch.equals(((Car) object).mTrailerHitch))) &&

               (car.mSpot == ((Car) object).mSpot ||
                (car.mSpot != null &&
                 car.mSpot.equals(((Car) object).mSpot))) &&

               (car.mBattery == ((Car) object).mBattery ||
                (car.mBattery != null &&
                 car.mBattery.equals(((Car) object).mBattery))) &&

               (car.mMapMarkerField == ((Car) object).mMapMarkerField ||
                (car.mMapMarkerField != null &&
                 car.mMapMarkerField.equals(((Car) object).mMapMarkerField))) &&

               (car.mHasBabySeat == ((Car) object).mHasBabySeat ||
                (car.mHasBabySeat != null &&
                 car.mHasBabySeat.equals(((Car) object).mHasBabySeat))) &&

               (car.mHasBoosterSeat == ((Car) object).mHasBoosterSeat ||
                (car.mHasBoosterSeat != null &&
                 car.mHasBoosterSeat.equals(((Car) object).mHasBoosterSeat))) &&

               (car.mIsFreeFloating == ((Car) object).mIsFreeFloating ||
                (car.mIsFreeFloating != null &&
                 car.mIsFreeFloating.equals(((Car) object).mIsFreeFloating))) &&

               (car.mDiscounted == ((Car) object).mDiscounted ||
                (car.mDiscounted != null &&
                 car.mDiscounted.equals(((Car) object).mDiscounted)));
    }
}
