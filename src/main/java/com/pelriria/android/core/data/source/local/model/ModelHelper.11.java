package com.pelriria.android.core.data.source.local.model;

/**
 * Static equals overloads that compare model instances field by field, treating two null fields as equal.
 */
public final class ModelHelper {

    /**
     * Every overload here reads fields of its first argument without a null check, so that
     * argument must be non-null or a NullPointerException is thrown. A null second argument just
     * returns false. Any subtype of the named class passes the instanceof test, so only the fields
     * listed in each overload decide the result. Fields a subtype adds are ignored. A class whose
     * equals delegates here needs a hashCode built from the same fields, or equal objects can land
     * in different hash buckets.
     */
    public static boolean equals(Adyen adyen, Object that) {
        if (that == null || !(that instanceof Adyen)) return false;
        Adyen thatAdyen = (Adyen) that;
        // Every field check uses this pattern. The == branch covers the same reference and two
        // nulls, and equals is called only on a non-null left side. For example, two Adyen objects
        // whose mPublicKey is null on both sides are equal, but null against any key is not.
        return ((adyen.mPublicKey == thatAdyen.mPublicKey) || (adyen.mPublicKey != null && adyen.mPublicKey.equals(thatAdyen.mPublicKey)));
    }

    public static boolean equals(AbsPayment absPayment, Object that) {
        if (that == null || !(that instanceof AbsPayment)) return false;
        AbsPayment thatAbsPayment = (AbsPayment) that;
        // mParams is compared through its own equals, so whether two payments match depends on how
        // that type defines equality. A null mName or mParams only matches another null.
        return ((absPayment.mName == thatAbsPayment.mName) || (absPayment.mName != null && absPayment.mName.equals(thatAbsPayment.mName))) && ((absPayment.mParams == thatAbsPayment.mParams) || (absPayment.mParams != null && absPayment.mParams.equals(thatAbsPayment.mParams)));
    }

    public static boolean equals(AndroidApp androidApp, Object that) {
        if (that == null || !(that instanceof AndroidApp)) return false;
        AndroidApp thatAndroidApp = (AndroidApp) that;
        // All six fields must match. mForceUpdate is a reference type here, since it is checked
        // against null, so null on one side does not match any set value on the other.
        return ((androidApp.mApkField == thatAndroidApp.mApkField) || (androidApp.mApkField != null && androidApp.mApkField.equals(thatAndroidApp.mApkField))) && ((androidApp.mName == thatAndroidApp.mName) || (androidApp.mName != null && androidApp.mName.equals(thatAndroidApp.mName))) && ((androidApp.mDescription == thatAndroidApp.mDescription) || (androidApp.mDescription != null && androidApp.mDescription.equals(thatAndroidApp.mDescription))) && ((androidApp.mChangelog == thatAndroidApp.mChangelog) || (androidApp.mChangelog != null && androidApp.mChangelog.equals(thatAndroidApp.mChangelog))) && ((androidApp.mVersion == thatAndroidApp.mVersion) || (androidApp.mVersion != null && androidApp.mVersion.equals(thatAndroidApp.mVersion))) && ((androidApp.mForceUpdate == thatAndroidApp.mForceUpdate) || (androidApp.mForceUpdate != null && androidApp.mForceUpdate.equals(thatAndroidApp.mForceUpdate)));
    }

    public static boolean equals(CarsharingCheck carsharingCheck, Object that) {
        if (that == null || !(that instanceof CarsharingCheck)) return false;
        CarsharingCheck thatCarsharingCheck = (CarsharingCheck) that;
        // All four fields must match. mPictures is compared through its own equals, so that type
        // decides what counts as the same set of pictures.
        return ((carsharingCheck.mComments == thatCarsharingCheck.mComments) || (carsharingCheck.mComments != null && carsharingCheck.mComments.equals(thatCarsharingCheck.mComments))) && ((carsharingCheck.mOutsideCondition == thatCarsharingCheck.mOutsideCondition) || (carsharingCheck.mOutsideCondition != null && carsharingCheck.mOutsideCondition.equals(thatCarsharingCheck.mOutsideCondition))) && ((carsharingCheck.mInsideCondition == thatCarsharingCheck.mInsideCondition) || (carsharingCheck.mInsideCondition != null && carsharingCheck.mInsideCondition.equals(thatCarsharingCheck.mInsideCondition))) && ((carsharingCheck.mPictures == thatCarsharingCheck.mPictures) || (carsharingCheck.mPictures != null && carsharingCheck.mPictures.equals(thatCarsharingCheck.mPictures)));
    }

    public static boolean equals(CarsharingRide carsharingRide, Object that) {
        if (that == null || !(that instanceof CarsharingRide)) return false;
        CarsharingRide thatCarsharingRide = (CarsharingRide) that;
        // All eight fields must match. A ride whose mStartInformationShown is null is not equal to
        // one where it is set, even if every other field agrees.
        return ((carsharingRide.mStatus == thatCarsharingRide.mStatus) || (carsharingRide.mStatus != null && carsharingRide.mStatus.equals(thatCarsharingRide.mStatus))) && ((carsharingRide.mReportLog == thatCarsharingRide.mReportLog) || (carsharingRide.mReportLog != null && carsharingRide.mReportLog.equals(thatCarsharingRide.mReportLog))) && ((carsharingRide.mParkDate == thatCarsharingRide.mParkDate) || (carsharingRide.mParkDate != null && carsharingRide.mParkDate.equals(thatCarsharingRide.mParkDate))) && ((carsharingRide.mLastLocation == thatCarsharingRide.mLastLocation) || (carsharingRide.mLastLocation != null && carsharingRide.mLastLocation.equals(thatCarsharingRide.mLastLocation))) && ((carsharingRide.mParkLocation == thatCarsharingRide.mParkLocation) || (carsharingRide.mParkLocation != null && carsharingRide.mParkLocation.equals(thatCarsharingRide.mParkLocation))) && ((carsharingRide.mStartInformationShown == thatCarsharingRide.mStartInformationShown) || (carsharingRide.mStartInformationShown != null && carsharingRide.mStartInformationShown.equals(thatCarsharingRide.mStartInformationShown))) && ((carsharingRide.mRewardZone == thatCarsharingRide.mRewardZone) || (carsharingRide.mRewardZone != null && carsharingRide.mRewardZone.equals(thatCarsharingRide.mRewardZone))) && ((carsharingRide.mUserCredits == thatCarsharingRide.mUserCredits) || (carsharingRide.mUserCredits != null && carsharingRide.mUserCredits.equals(thatCarsharingRide.mUserCredits)));
    }

    public static boolean equals(CarUnique carUnique, Object that) {
        if (that == null || !(that instanceof CarUnique)) return false;
        CarUnique thatCarUnique = (CarUnique) that;
        // All twenty-two fields must match. Two cars alike in every field but mPlateNumber compare
        // unequal. The && chain stops at the first field that differs, so later equals calls are
        // skipped once one fails.
        return ((carUnique.mMake == thatCarUnique.mMake) || (carUnique.mMake != null && carUnique.mMake.equals(thatCarUnique.mMake))) && ((carUnique.mModel == thatCarUnique.mModel) || (carUnique.mModel != null && carUnique.mModel.equals(thatCarUnique.mModel))) && ((carUnique.mDoors == thatCarUnique.mDoors) || (carUnique.mDoors != null && carUnique.mDoors.equals(thatCarUnique.mDoors))) && ((carUnique.mSeats == thatCarUnique.mSeats) || (carUnique.mSeats != null && carUnique.mSeats.equals(thatCarUnique.mSeats))) && ((carUnique.mFuel == thatCarUnique.mFuel) || (carUnique.mFuel != null && carUnique.mFuel.equals(thatCarUnique.mFuel))) && ((carUnique.mRange == thatCarUnique.mRange) || (carUnique.mRange != null && carUnique.mRange.equals(thatCarUnique.mRange))) && ((carUnique.mTransmission == thatCarUnique.mTransmission) || (carUnique.mTransmission != null && carUnique.mTransmission.equals(thatCarUnique.mTransmission))) && ((carUnique.mColor == thatCarUnique.mColor) || (carUnique.mColor != null && carUnique.mColor.equals(thatCarUnique.mColor))) && ((carUnique.mPictureField == thatCarUnique.mPictureField) || (carUnique.mPictureField != null && carUnique.mPictureField.equals(thatCarUnique.mPictureField))) && ((carUnique.mEquipments == thatCarUnique.mEquipments) || (carUnique.mEquipments != null && carUnique.mEquipments.equals(thatCarUnique.mEquipments))) && ((carUnique.mInsuranceField == thatCarUnique.mInsuranceField) || (carUnique.mInsuranceField != null && carUnique.mInsuranceField.equals(thatCarUnique.mInsuranceField))) && ((carUnique.mRegistration == thatCarUnique.mRegistration) || (carUnique.mRegistration != null && carUnique.mRegistration.equals(thatCarUnique.mRegistration))) && ((carUnique.mPlateNumber == thatCarUnique.mPlateNumber) || (carUnique.mPlateNumber != null && carUnique.mPlateNumber.equals(thatCarUnique.mPlateNumber))) && ((carUnique.mVin == thatCarUnique.mVin) || (carUnique.mVin != null && carUnique.mVin.equals(thatCarUnique.mVin))) && ((carUnique.mCountry == thatCarUnique.mCountry) || (carUnique.mCountry != null && carUnique.mCountry.equals(thatCarUnique.mCountry))) && ((carUnique.mYear == thatCarUnique.mYear) || (carUnique.mYear != null && carUnique.mYear.equals(thatCarUnique.mYear))) && ((carUnique.mDriverSeatingPosition == thatCarUnique.mDriverSeatingPosition) || (carUnique.mDriverSeatingPosition != null && carUnique.mDriverSeatingPosition.equals(thatCarUnique.mDriverSeatingPosition))) && ((carUnique.mCarBox == thatCarUnique.mCarBox) || (carUnique.mCarBox != null && carUnique.mCarBox.equals(thatCarUnique.mCarBox))) && ((carUnique.mAirConditioning == thatCarUnique.mAirConditioning) || (carUnique.mAirConditioning != null && carUnique.mAirConditioning.equals(thatCarUnique.mAirConditioning))) && ((carUnique.mCruiseControl == thatCarUnique.mCruiseControl) || (carUnique.mCruiseControl != null && carUnique.mCruiseControl.equals(thatCarUnique.mCruiseControl))) && ((carUnique.mGps == thatCarUnique.mGps) || (carUnique.mGps != null && carUnique.mGps.equals(thatCarUnique.mGps))) && ((carUnique.mRearViewCamera == thatCarUnique.mRearViewCamera) || (carUnique.mRearViewCamera != null && carUnique.mRearViewCamera.equals(thatCarUnique.mRearViewCamera)));
    }

    public static boolean equals(CountryPhone countryPhone, Object that) {
        if (that == null || !(that instanceof CountryPhone)) return false;
        CountryPhone thatCountryPhone = (CountryPhone) that;
        // Both fields must match. A null mMask on one side and a value on the other makes the two
        // unequal.
        return ((countryPhone.mCode == thatCountryPhone.mCode) || (countryPhone.mCode != null && countryPhone.mCode.equals(thatCountryPhone.mCode))) && ((countryPhone.mMask == thatCountryPhone.mMask) || (countryPhone.mMask != null && countryPhone.mMask.equals(thatCountryPhone.mMask)));
    }

    public static boolean equals(PaymentParams paymentParams, Object that) {
        if (that == null || !(that instanceof PaymentParams)) return false;
        PaymentParams thatPaymentParams = (PaymentParams) that;
        // All nine fields must match, including mPassword and mEncryptedCard. Two otherwise
        // identical params with different mAdjustReason values compare unequal.
        return ((paymentParams.mBrandCode == thatPaymentParams.mBrandCode) || (paymentParams.mBrandCode != null && paymentParams.mBrandCode.equals(thatPaymentParams.mBrandCode))) && ((paymentParams.mUsername == thatPaymentParams.mUsername) || (paymentParams.mUsername != null && paymentParams.mUsername.equals(thatPaymentParams.mUsername))) && ((paymentParams.mPassword == thatPaymentParams.mPassword) || (paymentParams.mPassword != null && paymentParams.mPassword.equals(thatPaymentParams.mPassword))) && ((paymentParams.mBasePath == thatPaymentParams.mBasePath) || (paymentParams.mBasePath != null && paymentParams.mBasePath.equals(thatPaymentParams.mBasePath))) && ((paymentParams.mPublicKey == thatPaymentParams.mPublicKey) || (paymentParams.mPublicKey != null && paymentParams.mPublicKey.equals(thatPaymentParams.mPublicKey))) && ((paymentParams.mMethod == thatPaymentParams.mMethod) || (paymentParams.mMethod != null && paymentParams.mMethod.equals(thatPaymentParams.mMethod))) && ((paymentParams.mEncryptedCard == thatPaymentParams.mEncryptedCard) || (paymentParams.mEncryptedCard != null && paymentParams.mEncryptedCard.equals(thatPaymentParams.mEncryptedCard))) && ((paymentParams.mGooglePay == thatPaymentParams.mGooglePay) || (paymentParams.mGooglePay != null && paymentParams.mGooglePay.equals(thatPaymentParams.mGooglePay))) && ((paymentParams.mAdjustReason == thatPaymentParams.mAdjustReason) || (paymentParams.mAdjustReason != null && paymentParams.mAdjustReason.equals(thatPaymentParams.mAdjustReason)));
    }

    public static boolean equals(Recommended recommended, Object that) {
        if (that == null || !(that instanceof Recommended)) return false;
        Recommended thatRecommended = (Recommended) that;
        // mOneWay and mOrder are compared with a bare ==, without the null branch the other seven
        // fields use. Every other field, including mEnabled, counts null on one side as a
        // difference.
        return ((recommended.mType == thatRecommended.mType) || (recommended.mType != null && recommended.mType.equals(thatRecommended.mType))) && ((recommended.mCountry == thatRecommended.mCountry) || (recommended.mCountry != null && recommended.mCountry.equals(thatRecommended.mCountry))) && recommended.mOneWay == thatRecommended.mOneWay && ((recommended.mFilterName == thatRecommended.mFilterName) || (recommended.mFilterName != null && recommended.mFilterName.equals(thatRecommended.mFilterName))) && ((recommended.mFilterType == thatRecommended.mFilterType) || (recommended.mFilterType != null && recommended.mFilterType.equals(thatRecommended.mFilterType))) && ((recommended.mFilterValueLte == thatRecommended.mFilterValueLte) || (recommended.mFilterValueLte != null && recommended.mFilterValueLte.equals(thatRecommended.mFilterValueLte))) && ((recommended.mSort == thatRecommended.mSort) || (recommended.mSort != null && recommended.mSort.equals(thatRecommended.mSort))) && recommended.mOrder == thatRecommended.mOrder && ((recommended.mEnabled == thatRecommended.mEnabled) || (recommended.mEnabled != null && recommended.mEnabled.equals(thatRecommended.mEnabled)));
    }

    public static boolean equals(Rating rating, Object that) {
        if (that == null || !(that instanceof Rating)) return false;
        Rating thatRating = (Rating) that;
        // All three fields must match. mDistribution is compared through its own equals, so the
        // result for two ratings depends on how that type defines equality.
        return ((rating.mTotal == thatRating.mTotal) || (rating.mTotal != null && rating.mTotal.equals(thatRating.mTotal))) && ((rating.mScore == thatRating.mScore) || (rating.mScore != null && rating.mScore.equals(thatRating.mScore))) && ((rating.mDistribution == thatRating.mDistribution) || (rating.mDistribution != null && rating.mDistribution.equals(thatRating.mDistribution)));
    }

    public static boolean equals(RatingDistribution ratingDistribution, Object that) {
        if (that == null || !(that instanceof RatingDistribution)) return false;
        RatingDistribution thatRatingDistribution = (RatingDistribution) that;
        // All five fields, m1 through m5, must match, each under the same null-tolerant pattern.
        return ((ratingDistribution.m1 == thatRatingDistribution.m1) || (ratingDistribution.m1 != null && ratingDistribution.m1.equals(thatRatingDistribution.m1))) && ((ratingDistribution.m2 == thatRatingDistribution.m2) || (ratingDistribution.m2 != null && ratingDistribution.m2.equals(thatRatingDistribution.m2))) && ((ratingDistribution.m3 == thatRatingDistribution.m3) || (ratingDistribution.m3 != null && ratingDistribution.m3.equals(thatRatingDistribution.m3))) && ((ratingDistribution.m4 == thatRatingDistribution.m4) || (ratingDistribution.m4 != null && ratingDistribution.m4.equals(thatRatingDistribution.m4))) && ((ratingDistribution.m5 == thatRatingDistribution.m5) || (ratingDistribution.m5 != null && ratingDistribution.m5.equals(thatRatingDistribution.m5)));
    }

    public static boolean equals(SpecialOffer specialOffer, Object that) {
        if (that == null || !(that instanceof SpecialOffer)) return false;
        SpecialOffer thatSpecialOffer = (SpecialOffer) that;
        // Both fields must match. Equal mPercentage values with different mTagline values still
        // compare unequal.
        return ((specialOffer.mPercentage == thatSpecialOffer.mPercentage) || (specialOffer.mPercentage != null && specialOffer.mPercentage.equals(thatSpecialOffer.mPercentage))) && ((specialOffer.mTagline == thatSpecialOffer.mTagline) || (specialOffer.mTagline != null && specialOffer.mTagline.equals(thatSpecialOffer.mTagline)));
    }

    public static boolean equals(Ticket ticket, Object that) {
        if (that == null || !(that instanceof Ticket)) return false;
        Ticket thatTicket = (Ticket) that;
        // All five fields must match. As with the other reference fields, a null mEnabled only
        // matches another null.
        return ((ticket.mCity == thatTicket.mCity) || (ticket.mCity != null && ticket.mCity.equals(thatTicket.mCity))) && ((ticket.mReference == thatTicket.mReference) || (ticket.mReference != null && ticket.mReference.equals(thatTicket.mReference))) && ((ticket.mCompany == thatTicket.mCompany) || (ticket.mCompany != null && ticket.mCompany.equals(thatTicket.mCompany))) && ((ticket.mSpot == thatTicket.mSpot) || (ticket.mSpot != null && ticket.mSpot.equals(thatTicket.mSpot))) && ((ticket.mEnabled == thatTicket.mEnabled) || (ticket.mEnabled != null && ticket.mEnabled.equals(thatTicket.mEnabled)));
    }

    public static boolean equals(UniqueModel uniqueModel, Object that) {
        if (that == null || !(that instanceof UniqueModel)) return false;
        UniqueModel thatUniqueModel = (UniqueModel) that;
        // mCreated and mModified count as well as mRemoteId. Two copies of one record with the
        // same mRemoteId but different mModified values are therefore not equal.
        return ((uniqueModel.mRemoteId == thatUniqueModel.mRemoteId) || (uniqueModel.mRemoteId != null && uniqueModel.mRemoteId.equals(thatUniqueModel.mRemoteId))) && ((uniqueModel.mCreated == thatUniqueModel.mCreated) || (uniqueModel.mCreated != null && uniqueModel.mCreated.equals(thatUniqueModel.mCreated))) && ((uniqueModel.mModified == thatUniqueModel.mModified) || (uniqueModel.mModified != null && uniqueModel.mModified.equals(thatUniqueModel.mModified)));
    }

    public static boolean equals(Value value, Object that) {
        if (that == null || !(that instanceof Value)) return false;
        Value thatValue = (Value) that;
        // mLte is the only field, so two Value objects are equal exactly when their mLte values
        // are both null or equal.
        return ((value.mLte == thatValue.mLte) || (value.mLte != null && value.mLte.equals(thatValue.mLte)));
    }

}
