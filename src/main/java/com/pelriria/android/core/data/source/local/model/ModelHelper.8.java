package com.pelriria.android.core.data.source.local.model;

import com.pelriria.android.core.data.source.local.model.relationship.CarAndEquipment;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceAndOption;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndCancellationPolicy;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndParkingOption;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTax;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTerms;
import com.pelriria.android.core.data.source.local.model.relationship.ZoneAndGeometry;

// Static helpers that compare model objects for equality and that load or delete their
// related records in cascade.
public final class ModelHelper {

    /**
     * Field-by-field equality for Address, meant to back its equals. Two null fields count as
     * equal, and a non-null field defers to that field's own equals.
     */
    public static boolean equals(final Address self, final Object obj) {
        if (obj == null) {
            return false;
        }

        // instanceof also accepts subclasses of Address, which are then compared on these fields
        // alone.
        if (!(obj instanceof Address)) {
            return false;
        }

        final Address other = (Address) obj;

        // Every field takes part, so two addresses that differ only in formatted text or tax flag
        // are unequal.
        return (
                (self.mName == other.mName || self.mName != null && self.mName.equals(other.mName)) &&
                        (self.mCity == other.mCity || self.mCity != null && self.mCity.equals(other.mCity)) &&
                        (self.mCountry == other.mCountry || self.mCountry != null && self.mCountry.equals(other.mCountry)) &&
                        (self.mPostalCode == other.mPostalCode || self.mPostalCode != null && self.mPostalCode.equals(other.mPostalCode)) &&
                        (self.mStreet == other.mStreet || self.mStreet != null && self.mStreet.equals(other.mStreet)) &&
                        (self.mStreet2 == other.mStreet2 || self.mStreet2 != null && self.mStreet2.equals(other.mStreet2)) &&
                        (self.mAdditionalInfo == other.mAdditionalInfo || self.mAdditionalInfo != null && self.mAdditionalInfo.equals(other.mAdditionalInfo)) &&
                        (self.mLocation == other.mLocation || self.mLocation != null && self.mLocation.equals(other.mLocation)) &&
                        (self.mLatitude == other.mLatitude || self.mLatitude != null && self.mLatitude.equals(other.mLatitude)) &&
                        (self.mLongitude == other.mLongitude || self.mLongitude != null && self.mLongitude.equals(other.mLongitude)) &&
                        (self.mFormatted == other.mFormatted || self.mFormatted != null && self.mFormatted.equals(other.mFormatted)) &&
                        (self.mTaxCode == other.mTaxCode || self.mTaxCode != null && self.mTaxCode.equals(other.mTaxCode)) &&
                        (self.mTaxCodeRequired == other.mTaxCodeRequired)
        );
    }

    /**
     * Collections and nested models are compared through their own equals, so the cost of this
     * check grows with the related data.
     */
    public static boolean equals(final Carsharing self, final Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof Carsharing)) {
            return false;
        }

        final Carsharing other = (Carsharing) obj;

        return (
                (self.mCustomerServiceAgent == other.mCustomerServiceAgent || self.mCustomerServiceAgent != null && self.mCustomerServiceAgent.equals(other.mCustomerServiceAgent)) &&
                        (self.mPrice == other.mPrice || self.mPrice != null && self.mPrice.equals(other.mPrice)) &&
                        (self.mCar == other.mCar || self.mCar != null && self.mCar.equals(other.mCar)) &&
                        (self.mZones == other.mZones || self.mZones != null && self.mZones.equals(other.mZones)) &&
                        (self.mInvoices == other.mInvoices || self.mInvoices != null && self.mInvoices.equals(other.mInvoices)) &&
                        (self.mRating == other.mRating || self.mRating != null && self.mRating.equals(other.mRating)) &&
                        (self.mDetail == other.mDetail || self.mDetail != null && self.mDetail.equals(other.mDetail)) &&
                        (self.mDeposit == other.mDeposit || self.mDeposit != null && self.mDeposit.equals(other.mDeposit)) &&
                        (self.mCustomer == other.mCustomer || self.mCustomer != null && self.mCustomer.equals(other.mCustomer)) &&
                        (self.mMileage == other.mMileage || self.mMileage != null && self.mMileage.equals(other.mMileage)) &&
                        (self.mDistance == other.mDistance || self.mDistance != null && self.mDistance.equals(other.mDistance)) &&
                        (self.mDepartureLimit == other.mDepartureLimit || self.mDepartureLimit != null && self.mDepartureLimit.equals(other.mDepartureLimit)) &&
                        (self.mRideStartedAt == other.mRideStartedAt || self.mRideStartedAt != null && self.mRideStartedAt.equals(other.mRideStartedAt)) &&
                        (self.mInstructions == other.mInstructions || self.mInstructions != null && self.mInstructions.equals(other.mInstructions)) &&
                        (self.mCarsharingRide == other.mCarsharingRide || self.mCarsharingRide != null && self.mCarsharingRide.equals(other.mCarsharingRide)) &&
                        (self.mCheck == other.mCheck || self.mCheck != null && self.mCheck.equals(other.mCheck)) &&
                        (self.mDiscount == other.mDiscount || self.mDiscount != null && self.mDiscount.equals(other.mDiscount)) &&
                        (self.mOptions == other.mOptions || self.mOptions != null && self.mOptions.equals(other.mOptions)) &&
                        (self.mTerms == other.mTerms || self.mTerms != null && self.mTerms.equals(other.mTerms)) &&
                        (self.mPenalties == other.mPenalties || self.mPenalties != null && self.mPenalties.equals(other.mPenalties)) &&
                        (self.mTaxes == other.mTaxes || self.mTaxes != null && self.mTaxes.equals(other.mTaxes)) &&
                        (self.mStatusLog == other.mStatusLog || self.mStatusLog != null && self.mStatusLog.equals(other.mStatusLog)) &&
                        (self.mFleet == other.mFleet || self.mFleet != null && self.mFleet.equals(other.mFleet)) &&
                        (self.mLogo == other.mLogo || self.mLogo != null && self.mLogo.equals(other.mLogo))
        );
    }

    /**
     * Two keys are equal only when both key id and cidpu match, with null matching null.
     */
    public static boolean equals(final CarBoxMibKey self, final Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof CarBoxMibKey)) {
            return false;
        }

        final CarBoxMibKey other = (CarBoxMibKey) obj;

        return (
                (self.mKeyId == other.mKeyId || self.mKeyId != null && self.mKeyId.equals(other.mKeyId)) &&
                        (self.mCidpu == other.mCidpu || self.mCidpu != null && self.mCidpu.equals(other.mCidpu))
        );
    }

    /**
     * Includes nested car, customer and picture data, so two checks taken on the same car differ
     * once any of these differ.
     */
    public static boolean equals(final Check self, final Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof Check)) {
            return false;
        }

        final Check other = (Check) obj;

        return (
                (self.mModelHolder == other.mModelHolder || self.mModelHolder != null && self.mModelHolder.equals(other.mModelHolder)) &&
                        (self.mType == other.mType || self.mType != null && self.mType.equals(other.mType)) &&
                        (self.mDate == other.mDate || self.mDate != null && self.mDate.equals(other.mDate)) &&
                        (self.mCar == other.mCar || self.mCar != null && self.mCar.equals(other.mCar)) &&
                        (self.mSite == other.mSite || self.mSite != null && self.mSite.equals(other.mSite)) &&
                        (self.mFuel == other.mFuel || self.mFuel != null && self.mFuel.equals(other.mFuel)) &&
                        (self.mMileage == other.mMileage || self.mMileage != null && self.mMileage.equals(other.mMileage)) &&
                        (self.mComments == other.mComments || self.mComments != null && self.mComments.equals(other.mComments)) &&
                        (self.mStatus == other.mStatus || self.mStatus != null && self.mStatus.equals(other.mStatus)) &&
                        (self.mSignature == other.mSignature || self.mSignature != null && self.mSignature.equals(other.mSignature)) &&
                        (self.mEquipments == other.mEquipments || self.mEquipments != null && self.mEquipments.equals(other.mEquipments)) &&
                        (self.mPictureFields == other.mPictureFields || self.mPictureFields != null && self.mPictureFields.equals(other.mPictureFields)) &&
                        (self.mOutside == other.mOutside || self.mOutside != null && self.mOutside.equals(other.mOutside)) &&
                        (self.mInside == other.mInside || self.mInside != null && self.mInside.equals(other.mInside)) &&
                        (self.mCustomer == other.mCustomer || self.mCustomer != null && self.mCustomer.equals(other.mCustomer))
        );
    }

    /**
     * Same null-tolerant rule, limited to brand code, params and browser info.
     */
    public static boolean equals(final PaymentMethod self, final Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof PaymentMethod)) {
            return false;
        }

        final PaymentMethod other = (PaymentMethod) obj;

        return (
                (self.mBrandCode == other.mBrandCode || self.mBrandCode != null && self.mBrandCode.equals(other.mBrandCode)) &&
                        (self.mParams == other.mParams || self.mParams != null && self.mParams.equals(other.mParams)) &&
                        (self.mBrowserInfo == other.mBrowserInfo || self.mBrowserInfo != null && self.mBrowserInfo.equals(other.mBrowserInfo))
        );
    }

    /**
     * Groups match on name and member list, each compared null-tolerantly.
     */
    public static boolean equals(final UserGroup self, final Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof UserGroup)) {
            return false;
        }

        final UserGroup other = (UserGroup) obj;

        return (
                (self.mName == other.mName || self.mName != null && self.mName.equals(other.mName)) &&
                        (self.mUsers == other.mUsers || self.mUsers != null && self.mUsers.equals(other.mUsers))
        );
    }

    /**
     * Removes the records owned by a Car. A null field is skipped, so a partly filled Car can
     * still be deleted. Unlike the load cascades, deletes never check for interruption, so they
     * are not abandoned part-way at this level.
     */
    public static void onDeleteCascade(final OrmaDatabase database, final Car self) {
        if (self.mPictureField != null) {
            // Plain delete rather than deleteCascade, so only the picture record itself is
            // targeted here.
            self.mPictureField.delete(database);
        }

        if (self.mEquipments != null) {
            // Equipments are removed through the CarAndEquipment join rather than one by one.
            self.delete(
                    database,
                    new CarAndEquipment(),
                    true
            );
        }

        if (self.mInsuranceField != null) {
            self.mInsuranceField.deleteCascade(database);
        }

        if (self.mRegistration != null) {
            self.mRegistration.deleteCascade(database);
        }

        if (self.mCarBox != null) {
            self.mCarBox.deleteCascade(database);
        }

        if (self.mMapMarkerField != null) {
            self.mMapMarkerField.delete(database);
        }
    }

    /**
     * Returns at once on an interrupted thread, leaving the address as it was. The check runs only
     * once, before any loading.
     */
    public static void onLoadCascade(final OrmaDatabase database, final City self) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (self.address != null) {
            self.address.loadCascade(database);
        }
    }

    /**
     * The picture is the only owned record removed for a Voucher.
     */
    public static void onDeleteCascade(final OrmaDatabase database, final Voucher self) {
        if (self.mPictureField != null) {
            self.mPictureField.delete(database);
        }
    }

    /**
     * Same as DriverIdentity plus proof of address and insurance information. Each owned document
     * goes through its own deleteCascade, and null ones are skipped.
     */
    public static void onDeleteCascade(final OrmaDatabase database, final DriverInfo self) {
        if (self.mLicense != null) {
            self.mLicense.deleteCascade(database);
        }

        if (self.mIdCard != null) {
            self.mIdCard.deleteCascade(database);
        }

        if (self.mPictureField != null) {
            self.mPictureField.deleteCascade(database);
        }

        if (self.mProofOfAddress != null) {
            self.mProofOfAddress.deleteCascade(database);
        }

        if (self.mInsuranceStateOfInformation != null) {
            self.mInsuranceStateOfInformation.deleteCascade(database);
        }
    }

    /**
     * Each owned document goes through its own deleteCascade, and null ones are skipped.
     */
    public static void onDeleteCascade(final OrmaDatabase database, final DriverIdentity self) {
        if (self.mLicense != null) {
            self.mLicense.deleteCascade(database);
        }

        if (self.mIdCard != null) {
            self.mIdCard.deleteCascade(database);
        }

        if (self.mPictureField != null) {
            self.mPictureField.deleteCascade(database);
        }
    }

    /**
     * Nested picture and agreement load only when already set. The options list is always
     * reassigned from the join, replacing whatever was there.
     */
    public static void onLoadCascade(final OrmaDatabase database, final Insurance self) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (self.mPictureField != null) {
            self.mPictureField.loadCascade(database);
        }

        if (self.mAgreementField != null) {
            self.mAgreementField.loadCascade(database);
        }

        // Runs even when both fields above are null.
        self.mOptions = self.loadRelationship(database, new InsuranceAndOption());
    }

    /**
     * The four relationship lists are always replaced from their joins. Nested models load only
     * when non-null. Interruption is checked only before the first step, so once started every
     * step here runs.
     */
    public static void onLoadCascade(final OrmaDatabase database, final Parking self) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        self.mParkOptions = self.loadRelationship(database, new ParkingAndParkingOption());
        self.mTaxes = self.loadRelationship(database, new ParkingAndTax());

        if (self.mCar != null) {
            self.mCar.loadCascade(database);
        }

        if (self.mRating != null) {
            self.mRating.loadCascade(database);
        }

        if (self.mDetail != null) {
            self.mDetail.loadCascade(database);
        }

        if (self.mCustomer != null) {
            self.mCustomer.loadCascade(database);
        }

        self.mTerms = self.loadRelationship(database, new ParkingAndTerms());

        self.mCancellationPolicies = self.loadRelationship(database, new ParkingAndCancellationPolicy());
    }

    /**
     * Returns early on an interrupted thread. Otherwise the registration loads only when present.
     */
    public static void onLoadCascade(final OrmaDatabase database, final CarIdentity self) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (self.mRegistration != null) {
            self.mRegistration.loadCascade(database);
        }
    }

    /**
     * Geometry is removed through the ZoneAndGeometry join, and only when the field is set.
     */
    public static void onDeleteCascade(final OrmaDatabase database, final Zone self) {
        if (self.geometry != null) {
            self.delete(
                    database,
                    new ZoneAndGeometry(),
                    true
            );
        }
    }

}
