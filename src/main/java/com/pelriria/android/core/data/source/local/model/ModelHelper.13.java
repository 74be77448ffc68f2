package com.pelriria.android.core.data.source.local.model;

// Equality checks for several model types and the empty cascade hooks for delete and load operations.
public final class ModelHelper {
    /**
     * Voucher
     */

    public static boolean equals(Voucher object, Object value) {
        // The object argument is dereferenced without a check, so a null object throws
        // NullPointerException, while a null or non-Voucher value returns false. Because
        // instanceof accepts subclasses, a subclass instance with matching fields also counts as
        // equal.
        if (value == null || !(value instanceof Voucher)) return false;
        Voucher other = (Voucher) value;
        
        // Each field check passes when both references are the same, which also covers both being
        // null. Otherwise a null on this side fails, and a non-null one decides through its own
        // equals(). Example: null with null passes, null with "x" fails, "x" with null fails
        // through "x".equals(null), and "x" with another "x" passes.
        if (object.mPictureField != other.mPictureField && (object.mPictureField == null || !object.mPictureField.equals(other.mPictureField))){
            return false;
        }
        // Only mPictureField and mName decide equality, so two vouchers that differ in any other
        // field are still equal.
        if (object.mName != other.mName && (object.mName == null || !object.mName.equals(other.mName))){
            return false;
        }
        return true;
    }

    /**
     * Instructions
     */

    public static boolean equals(Instructions object, Object value) {
        // Only from and to are compared, each with null equal only to null.
        if (value == null || !(value instanceof Instructions)) return false;
        Instructions other = (Instructions) value;
        
        if (object.from != other.from && (object.from == null || !object.from.equals(other.from))){
            return false;
        }
        if (object.to != other.to && (object.to == null || !object.to.equals(other.to))){
            return false;
        }
        // Reaching here means both compared fields matched or were both null.
        return true;
    }

    /**
     * LogRecipient
     */

    public static void onDeleteCascade(OrmaDatabase db, LogRecipient object) {
        
    }

    /**
     * These cascade hooks have empty bodies. Calling one changes neither the database nor the
     * object, so a delete removes no related rows here and a load fills in no related fields.
     */
    public static void onLoadCascade(OrmaDatabase db, LogRecipient object) {
        
    }

    /**
     * Fee
     */

    public static void onDeleteCascade(OrmaDatabase db, Fee object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, Fee object) {
        
    }

    /**
     * DriverInfo
     */

    public static boolean equals(DriverInfo object, Object value) {
        // The checks run in order and return false at the first mismatch, so the remaining fields'
        // equals() calls are not evaluated once one differs.
        if (value == null || !(value instanceof DriverInfo)) return false;
        DriverInfo other = (DriverInfo) value;
        
        // License and identity card are compared through their own equals(), so how deep that
        // comparison goes depends on their types.
        if (object.mLicense != other.mLicense && (object.mLicense == null || !object.mLicense.equals(other.mLicense))){
            return false;
        }
        if (object.mIdCard != other.mIdCard && (object.mIdCard == null || !object.mIdCard.equals(other.mIdCard))){
            return false;
        }
        if (object.mPictureField != other.mPictureField && (object.mPictureField == null || !object.mPictureField.equals(other.mPictureField))){
            return false;
        }
        if (object.mStatus != other.mStatus && (object.mStatus == null || !object.mStatus.equals(other.mStatus))){
            return false;
        }
        if (object.mTaxCode != other.mTaxCode && (object.mTaxCode == null || !object.mTaxCode.equals(other.mTaxCode))){
            return false;
        }
        if (object.mBarcode != other.mBarcode && (object.mBarcode == null || !object.mBarcode.equals(other.mBarcode))){
            return false;
        }
        if (object.mProofOfAddress != other.mProofOfAddress && (object.mProofOfAddress == null || !object.mProofOfAddress.equals(other.mProofOfAddress))){
            return false;
        }
        if (object.mInsuranceStateOfInformation != other.mInsuranceStateOfInformation && (object.mInsuranceStateOfInformation == null || !object.mInsuranceStateOfInformation.equals(other.mInsuranceStateOfInformation))){
            return false;
        }
        if (object.mOrigin != other.mOrigin && (object.mOrigin == null || !object.mOrigin.equals(other.mOrigin))){
            return false;
        }
        // Reaching here means all nine compared fields matched or were both null on each side.
        return true;
    }

    /**
     * AppConfigServices
     */

    public static void onDeleteCascade(OrmaDatabase db, AppConfigServices object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, AppConfigServices object) {
        
    }

    /**
     * The same empty delete and load pair repeats for many types below. Some types, such as Side,
     * Tax and Timetable, have only the delete hook in this class.
     */
    public static void onDeleteCascade(OrmaDatabase db, DepositPaymentCard object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, DepositPaymentCard object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, ContractDetail object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, ContractDetail object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, Side object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, Recommended object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, Recommended object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, Tax object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, ReportLog object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, ParkingOption object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, ParkingOption object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, CarsharingCheck object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, CarsharingCheck object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, UserIdentity object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, RatingComment object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, RatingComment object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, AgencyConfigInstructions object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, AgencyConfigInstructions object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, ContractOwner object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, ContractOwner object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, RefillDetail object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, RefillDetail object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, Filter object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, Filter object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, CancellationPolicy object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, CancellationPolicy object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, ParkingDetail object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, ParkingDetail object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, CarsharingDetail object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, CarsharingDetail object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, Value object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, Coupon object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, Coupon object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, CheckPhoto object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, CheckPhoto object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, AppointmentShuttleSchedule object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, AppointmentShuttleSchedule object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, CheckCarIdentity object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, CheckCarIdentity object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, CarBoxKeyUser object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, CarBoxKeyUser object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, Timetable object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, RentRating object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, RentRating object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, PaymentMethodParams object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, PaymentMethodParams object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, RentDetail object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, RentDetail object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, Fuel object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, Fuel object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, ModelHolder object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, ModelHolder object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, RideTracking object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, AppointmentValet object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, AppointmentValet object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, Instructions object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, Instructions object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, RideOption object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, RatingDistribution object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, RatingDistribution object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, Geometry object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, Geometry object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, Media object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, Media object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, UniqueModel object) {
        
    }

    /**
     * Payment
     */

    public static void onDeleteCascade(OrmaDatabase db, Payment object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, Payment object) {
        
    }

    /**
     * PricedReservationModel
     */

    public static void onDeleteCascade(OrmaDatabase db, PricedReservationModel object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, PricedReservationModel object) {
        
    }

    /**
     * SpecialOffer
     */

    public static void onDeleteCascade(OrmaDatabase db, SpecialOffer object) {
        
    }

    /**
     * SpotHistory
     */

    public static void onDeleteCascade(OrmaDatabase db, SpotHistory object) {
        
    }

    /**
     * Suitable
     */

    public static void onDeleteCascade(OrmaDatabase db, Suitable object) {
        
    }

    /**
     * ChargeStation
     */

    public static void onDeleteCascade(OrmaDatabase db, ChargeStation object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, ChargeStation object) {
        
    }

    /**
     * AbsDetail
     */

    public static void onDeleteCascade(OrmaDatabase db, AbsDetail object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, AbsDetail object) {
        
    }

    /**
     * Offer
     */

    public static void onDeleteCascade(OrmaDatabase db, Offer object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, Offer object) {
        
    }

    /**
     * CountryPhone
     */

    public static void onDeleteCascade(OrmaDatabase db, CountryPhone object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, CountryPhone object) {
        
    }

    /**
     * AbsRating
     */

    public static void onDeleteCascade(OrmaDatabase db, AbsRating object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, AbsRating object) {
        
    }

    /**
     * RideCancellationPolicy
     */

    public static void onDeleteCascade(OrmaDatabase db, RideCancellationPolicy object) {
        
    }

    /**
     * ParkingCar
     */

    public static void onDeleteCascade(OrmaDatabase db, ParkingCar object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, ParkingCar object) {
        
    }

    /**
     * ListedCar
     */

    public static void onDeleteCascade(OrmaDatabase db, ListedCar object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, ListedCar object) {
        
    }

    /**
     * Color
     */

    public static boolean equals(Color object, Object value) {
        // Primary and secondary must both match under the null-aware rule, so a color with only a
        // primary set differs from one that also has a secondary.
        if (value == null || !(value instanceof Color)) return false;
        Color other = (Color) value;
        
        if (object.mPrimary != other.mPrimary && (object.mPrimary == null || !object.mPrimary.equals(other.mPrimary))){
            return false;
        }
        // A null secondary on this side fails against any non-null secondary on the other side,
        // and the reverse fails through equals(null).
        if (object.mSecondary != other.mSecondary && (object.mSecondary == null || !object.mSecondary.equals(other.mSecondary))){
            return false;
        }
        return true;
    }

    public static void onDeleteCascade(OrmaDatabase db, Color object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, Color object) {
        
    }

    /**
     * CarBoxMibKey
     */

    public static void onDeleteCascade(OrmaDatabase db, CarBoxMibKey object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, CarBoxMibKey object) {
        
    }

    /**
     * ParkingRating
     */

    public static void onDeleteCascade(OrmaDatabase db, ParkingRating object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, ParkingRating object) {
        
    }

    /**
     * CarBoxBluetoothAccessToken
     */

    public static void onDeleteCascade(OrmaDatabase db, CarBoxBluetoothAccessToken object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, CarBoxBluetoothAccessToken object) {
        
    }

    /**
     * ContractOption
     */

    public static boolean equals(ContractOption object, Object value) {
        if (value == null || !(value instanceof ContractOption)) return false;
        
        return true;
    }

    public static void onDeleteCascade(OrmaDatabase db, ContractOption object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, ContractOption object) {
        
    }

    /**
     * CustomerServiceAgent
     */

    public static void onDeleteCascade(OrmaDatabase db, CustomerServiceAgent object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, CustomerServiceAgent object) {
        
    }

    /**
     * Phone
     */

    public static void onDeleteCascade(OrmaDatabase db, Phone object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, Phone object) {
        
    }

    /**
     * Address
     */

    public static void onDeleteCascade(OrmaDatabase db, Address object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, Address object) {
        
    }

    /**
     * Spot
     */

    public static boolean equals(Spot object, Object value) {
        // A null or non-Spot value returns false. Eight fields take part, from mSpotId through
        // mPostalCode, and every one must match.
        if (value == null || !(value instanceof Spot)) return false;
        Spot other = (Spot) value;
        
        if (object.mSpotId != other.mSpotId && (object.mSpotId == null || !object.mSpotId.equals(other.mSpotId))){
            return false;
        }
        if (object.mSource != other.mSource && (object.mSource == null || !object.mSource.equals(other.mSource))){
            return false;
        }
        if (object.mName != other.mName && (object.mName == null || !object.mName.equals(other.mName))){
            return false;
        }
        if (object.mIata != other.mIata && (object.mIata == null || !object.mIata.equals(other.mIata))){
            return false;
        }
        // Latitude and longitude go through equals() with no tolerance applied here. Two spots
        // whose coordinates differ by any rounding step, such as 48.85 against 48.8500001 for an
        // exact numeric type, count as different.
        if (object.mLatitude != other.mLatitude && (object.mLatitude == null || !object.mLatitude.equals(other.mLatitude))){
            return false;
        }
        if (object.mLongitude != other.mLongitude && (object.mLongitude == null || !object.mLongitude.equals(other.mLongitude))){
            return false;
        }
        if (object.mType != other.mType && (object.mType == null || !object.mType.equals(other.mType))){
            return false;
        }
        if (object.mPostalCode != other.mPostalCode && (object.mPostalCode == null || !object.mPostalCode.equals(other.mPostalCode))){
            return false;
        }
        // Reaching here means all eight fields matched, including both coordinates.
        return true;
    }

    public static void onDeleteCascade(OrmaDatabase db, Spot object) {
        
    }

    /**
     * RatingComment
     */

    public static boolean equals(RatingComment object, Object value) {
        // All six fields, from status to note, must match. mDate is compared with its own
        // equals(), so its precision decides whether two comments taken at nearly the same moment
        // differ.
        if (value == null || !(value instanceof RatingComment)) return false;
        RatingComment other = (RatingComment) value;
        
        if (object.mStatus != other.mStatus && (object.mStatus == null || !object.mStatus.equals(other.mStatus))){
            return false;
        }
        if (object.mAuthor != other.mAuthor && (object.mAuthor == null || !object.mAuthor.equals(other.mAuthor))){
            return false;
        }
        if (object.mComment != other.mComment && (object.mComment == null || !object.mComment.equals(other.mComment))){
            return false;
        }
        if (object.mDate != other.mDate && (object.mDate == null || !object.mDate.equals(other.mDate))){
            return false;
        }
        if (object.mLanguage != other.mLanguage && (object.mLanguage == null || !object.mLanguage.equals(other.mLanguage))){
            return false;
        }
        if (object.mNote != other.mNote && (object.mNote == null || !object.mNote.equals(other.mNote))){
            return false;
        }
        return true;
    }

    /**
     * RideDetail
     */

    public static void onDeleteCascade(OrmaDatabase db, RideDetail object) {
        
    }

    /**
     * Zone
     */

    public static boolean equals(Zone object, Object value) {
        // Type, zIndex, geometry and label all have to match. Geometry and label use the
        // null-aware rule, where null equals only null.
        if (value == null || !(value instanceof Zone)) return false;
        Zone other = (Zone) value;
        
        if (object.type != other.type && (object.type == null || !object.type.equals(other.type))){
            return false;
        }
        // zIndex is the only field compared with != alone, without equals() or a null check. That
        // compares by value only when its type is primitive; a boxed type would be compared by
        // reference here.
        if (object.zIndex != other.zIndex){
            return false;
        }
        if (object.geometry != other.geometry && (object.geometry == null || !object.geometry.equals(other.geometry))){
            return false;
        }
        if (object.label != other.label && (object.label == null || !object.label.equals(other.label))){
            return false;
        }
        return true;
    }

    /**
     * DriverIdentity
     */

    public static boolean equals(DriverIdentity object, Object value) {
        // This compares six fields. Unlike the DriverInfo check it includes mDevice and leaves out
        // mBarcode, mProofOfAddress, mInsuranceStateOfInformation and mOrigin, so the two types do
        // not agree on what makes drivers equal.
        if (value == null || !(value instanceof DriverIdentity)) return false;
        DriverIdentity other = (DriverIdentity) value;
        
        if (object.mLicense != other.mLicense && (object.mLicense == null || !object.mLicense.equals(other.mLicense))){
            return false;
        }
        if (object.mIdCard != other.mIdCard && (object.mIdCard == null || !object.mIdCard.equals(other.mIdCard))){
            return false;
        }
        if (object.mPictureField != other.mPictureField && (object.mPictureField == null || !object.mPictureField.equals(other.mPictureField))){
            return false;
        }
        if (object.mStatus != other.mStatus && (object.mStatus == null || !object.mStatus.equals(other.mStatus))){
            return false;
        }
        if (object.mDevice != other.mDevice && (object.mDevice == null || !object.mDevice.equals(other.mDevice))){
            return false;
        }
        if (object.mTaxCode != other.mTaxCode && (object.mTaxCode == null || !object.mTaxCode.equals(other.mTaxCode))){
            return false;
        }
        return true;
    }

    /**
     * Geometry
     */

    public static boolean equals(Geometry object, Object value) {
        if (value == null || !(value instanceof Geometry)) return false;
        Geometry other = (Geometry) value;
        
        // Coordinates are compared through their own equals(); a list-like type compares element
        // by element, while an array type would compare by reference.
        if (object.mCoordinates != other.mCoordinates && (object.mCoordinates == null || !object.mCoordinates.equals(other.mCoordinates))){
            return false;
        }
        if (object.mType != other.mType && (object.mType == null || !object.mType.equals(other.mType))){
            return false;
        }
        return true;
    }

    /**
     * Filter
     */

    public static boolean equals(Filter object, Object value) {
        // Name, type and value must all match; a filter with a null value equals only another
        // filter with a null value and the same name and type.
        if (value == null || !(value instanceof Filter)) return false;
        Filter other = (Filter) value;
        
        if (object.mName != other.mName && (object.mName == null || !object.mName.equals(other.mName))){
            return false;
        }
        if (object.mType != other.mType && (object.mType == null || !object.mType.equals(other.mType))){
            return false;
        }
        if (object.mValue != other.mValue && (object.mValue == null || !object.mValue.equals(other.mValue))){
            return false;
        }
        return true;
    }

    /**
     * Adyen
     */

    public static void onDeleteCascade(OrmaDatabase db, Adyen object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, Adyen object) {
        
    }

    /**
     * CancellationPolicy
     */

    public static boolean equals(CancellationPolicy object, Object value) {
        // Price total and the from and to bounds must all match, so two policies with the same
        // price but different ranges are not equal.
        if (value == null || !(value instanceof CancellationPolicy)) return false;
        CancellationPolicy other = (CancellationPolicy) value;
        
        if (object.mPriceTotal != other.mPriceTotal && (object.mPriceTotal == null || !object.mPriceTotal.equals(other.mPriceTotal))){
            return false;
        }
        if (object.mFrom != other.mFrom && (object.mFrom == null || !object.mFrom.equals(other.mFrom))){
            return false;
        }
        if (object.mTo != other.mTo && (object.mTo == null || !object.mTo.equals(other.mTo))){
            return false;
        }
        return true;
    }

    /**
     * Signature
     */

    public static void onDeleteCascade(OrmaDatabase db, Signature object) {
        
    }

    /**
     * StatusLog
     */

    public static void onDeleteCascade(OrmaDatabase db, StatusLog object) {
        
    }

}
