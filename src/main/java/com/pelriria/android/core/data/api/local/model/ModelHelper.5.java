/*
 * Gathers per-model hooks for a local object store: null-safe field-by-field equality checks, and
 * cascade steps that walk a model's references to load, save or delete them through one
 * OrmaDatabase. Each hook takes the database and one model, and only acts on references that are
 * non-null, so a partly filled model simply cascades less. Load hooks return before touching
 * anything when the current thread has been interrupted. They fill to-many fields by assigning the
 * result of loadRelationship with a relationship descriptor. Delete hooks remove descriptor-backed
 * collections through the owner's delete and plain references through their own deleteCascade.
 */
package com.pelriria.android.core.data.api.local.model;

import com.pelriria.android.core.data.api.local.model.relationship.CarAndEquipment;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingRideAndReportLog;
import com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms;
import com.pelriria.android.core.data.api.local.model.relationship.CountryAndFlag;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndCancellationPolicy;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndParkingOption;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTax;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTerms;
import com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndRideOption;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndTerms;
import com.pelriria.android.core.data.api.local.model.relationship.UserGroupAndUser;

/**
 * Static helpers that compare models for equality and run the cascade load, save and delete
 * steps for each model type.
 */
public final class ModelHelper {

    /**
     * Compares only mRead: two recipients are equal when both values are the same reference
     * (including both null) or when this model's value is non-null and equals the other's. pModel
     * must be non-null, since its field is read without a check.
     */
    public static boolean equals(final LogRecipient pModel, final Object pObject) {
        boolean equals = false;

        // instanceof also accepts subclasses of LogRecipient, so a subclass instance with the same
        // mRead compares equal; objects of any other type fall through to false.
        if (pObject != null && pObject instanceof LogRecipient) {
            LogRecipient objectModel = (LogRecipient)pObject;

            // Null handling example: mRead null on both sides passes the == test; null here and
            // non-null on the other side fails both tests; non-null here delegates to equals,
            // which decides the case of a null on the other side.
            if ((pModel.mRead == objectModel.mRead
                    || (pModel.mRead != null && pModel.mRead.equals(objectModel.mRead)))) {
                equals = true;
            }
        }

        return equals;
    }

    /**
     * Deletes only the registration reference and whatever its own deleteCascade reaches; a null
     * mRegistration means nothing is deleted here.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase,
            final CarIdentity pModel) {

        if (pModel.mRegistration != null) {
            pModel.mRegistration.deleteCascade(pDatabase);
        }
    }

    public static void onLoadCascade(final OrmaDatabase pDatabase,
            final Country pModel) {
        // isInterrupted reads the flag without clearing it, so once the thread is interrupted,
        // this hook and every load hook here that runs later on the same thread return early,
        // leaving the model as it was.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        // The phone reference is loaded before the flag relationship; the interruption check above
        // is the only one, so an interrupt arriving between these steps does not stop the flag
        // query here.
        if (pModel.mPhone != null) {
            pModel.mPhone.loadCascade(pDatabase);
        }

        // mFlagFields is overwritten unconditionally with whatever loadRelationship returns for
        // the CountryAndFlag descriptor, unlike the guarded reference above.
        pModel.mFlagFields = pModel.loadRelationship(pDatabase, new CountryAndFlag());
    }

    /**
     * Saves each non-null reference of a check through its own saveCascade, in the order listed;
     * null references produce no writes.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase,
            final Check pModel) {

        if (pModel.mModelHolder != null) {
            pModel.mModelHolder.saveCascade(pDatabase);
        }

        if (pModel.mCar != null) {
            pModel.mCar.saveCascade(pDatabase);
        }

        if (pModel.mSignature != null) {
            pModel.mSignature.saveCascade(pDatabase);
        }

        if (pModel.mOutside != null) {
            pModel.mOutside.saveCascade(pDatabase);
        }

        if (pModel.mInside != null) {
            pModel.mInside.saveCascade(pDatabase);
        }

        if (pModel.mCustomer != null) {
            pModel.mCustomer.saveCascade(pDatabase);
        }
    }

    /**
     * The report log is removed through the ride's delete with the CarsharingRideAndReportLog
     * descriptor, not through the log's own method; the null test on mReportLog only decides
     * whether that call runs.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase,
            final CarsharingRide pModel) {

        if (pModel.mReportLog != null) {
            pModel.delete(pDatabase, new CarsharingRideAndReportLog(), true);
        }
    }

    /**
     * Mixes two delete styles: single references cascade through their own deleteCascade, while
     * the terms go through the contract's delete with the ContractAndTerms descriptor.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase,
            final Contract pModel) {

        if (pModel.mDetail != null) {
            pModel.mDetail.deleteCascade(pDatabase);
        }

        if (pModel.mOffer != null) {
            pModel.mOffer.deleteCascade(pDatabase);
        }

        if (pModel.mCustomer != null) {
            pModel.mCustomer.deleteCascade(pDatabase);
        }

        // The check on mTerms skips the descriptor-based delete when no terms were attached to the
        // contract.
        if (pModel.mTerms != null) {
            pModel.delete(pDatabase, new ContractAndTerms(), true);
        }

        if (pModel.mCustomerServiceAgent != null) {
            pModel.mCustomerServiceAgent.deleteCascade(pDatabase);
        }
    }

    /**
     * Equal when alias, holder name, number and status all match under the same null-safe rule; &&
     * short-circuits, so the first mismatching field ends the check. Example: same alias and
     * holder but one number null and the other set gives false without reading status.
     */
    public static boolean equals(final DepositPaymentCard pModel, final Object pObject) {
        boolean equals = false;

        if (pObject != null && pObject instanceof DepositPaymentCard) {
            DepositPaymentCard objectModel = (DepositPaymentCard) pObject;

            if ((pModel.mAlias == objectModel.mAlias
                    || (pModel.mAlias != null && pModel.mAlias.equals(objectModel.mAlias)))
                        && (pModel.mHolderName == objectModel.mHolderName
                                || (pModel.mHolderName != null && pModel.mHolderName
                                        .equals(objectModel.mHolderName)))
                        && (pModel.mNumber == objectModel.mNumber
                                || (pModel.mNumber != null && pModel.mNumber
                                        .equals(objectModel.mNumber)))
                        && (pModel.mStatus == objectModel.mStatus
                                || (pModel.mStatus != null && pModel.mStatus
                                        .equals(objectModel.mStatus)))) {
                equals = true;
            }
        }

        return equals;
    }

    /**
     * Loads the recto and verso references independently; if only one side is present, only that
     * side is loaded.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase,
            final Paper pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (pModel.mRectoField != null) {
            pModel.mRectoField.loadCascade(pDatabase);
        }

        if (pModel.mVersoField != null) {
            pModel.mVersoField.loadCascade(pDatabase);
        }
    }

    /**
     * Compares make, model, plate number and VIN; two cars with identical plates but different
     * VINs are not equal.
     */
    public static boolean equals(final ParkingCar pModel, final Object pObject) {
        boolean equals = false;

        if (pObject != null && pObject instanceof ParkingCar) {
            ParkingCar objectModel = (ParkingCar)pObject;

            if ((pModel.mMake == objectModel.mMake
                    || (pModel.mMake != null && pModel.mMake.equals(objectModel.mMake)))
                        && (pModel.mModel == objectModel.mModel
                                || (pModel.mModel != null && pModel.mModel
                                        .equals(objectModel.mModel)))
                        && (pModel.mPlateNumber == objectModel.mPlateNumber
                                || (pModel.mPlateNumber != null && pModel.mPlateNumber
                                        .equals(objectModel.mPlateNumber)))
                        && (pModel.mVin == objectModel.mVin
                                || (pModel.mVin != null && pModel.mVin.equals(objectModel.mVin)))) {
                equals = true;
            }
        }

        return equals;
    }

    /**
     * After the interruption check, the only step is replacing mFees with the result of loading
     * the RentOptionAndFee relationship.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase,
            final RentOption pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        pModel.mFees = pModel.loadRelationship(pDatabase, new RentOptionAndFee());
    }

    /**
     * Only the attachment reference is cascaded; a Terms without an attachment saves nothing extra
     * here.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase,
            final Terms pModel) {

        if (pModel.mAttachmentField != null) {
            pModel.mAttachmentField.saveCascade(pDatabase);
        }
    }

    /**
     * The model holder gets a full deleteCascade, while the voucher and copy fields are removed
     * with delete rather than deleteCascade.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase,
            final Invoice pModel) {

        if (pModel.mModelHolder != null) {
            pModel.mModelHolder.deleteCascade(pDatabase);
        }

        if (pModel.mVoucherField != null) {
            pModel.mVoucherField.delete(pDatabase);
        }

        if (pModel.mCopyField != null) {
            pModel.mCopyField.delete(pDatabase);
        }
    }

    /**
     * Saves detail, customer and fuel in that order, skipping any that are null.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase,
            final Refill pModel) {

        if (pModel.mDetail != null) {
            pModel.mDetail.saveCascade(pDatabase);
        }

        if (pModel.mCustomer != null) {
            pModel.mCustomer.saveCascade(pDatabase);
        }

        if (pModel.mFuel != null) {
            pModel.mFuel.saveCascade(pDatabase);
        }
    }

    /**
     * mUsers is replaced with the users loaded through the UserGroupAndUser descriptor.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase,
            final UserGroup pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        pModel.mUsers = pModel.loadRelationship(pDatabase, new UserGroupAndUser());
    }

    /**
     * Compares fifteen fields, from price to mileage, each with the null-safe rule. Collection and
     * model fields such as mRentOptions, mTaxes or mCar are compared through their own equals, so
     * those types' equality rules decide the outcome for those parts.
     */
    public static boolean equals(final Rent pModel, final Object pObject) {
        boolean equals = false;

        if (pObject != null && pObject instanceof Rent) {
            Rent objectModel = (Rent)pObject;

            if ((pModel.mPrice == objectModel.mPrice
                    || (pModel.mPrice != null && pModel.mPrice.equals(objectModel.mPrice)))
                        && (
                            pModel.mAdditionalPrice == objectModel.mAdditionalPrice
                                    || (pModel.mAdditionalPrice != null
                                            && pModel.mAdditionalPrice
                                                    .equals(objectModel.mAdditionalPrice))
                        )
                        && (pModel.mAdditionalMileage == objectModel.mAdditionalMileage
                                || (pModel.mAdditionalMileage != null
                                        && pModel.mAdditionalMileage
                                                .equals(objectModel.mAdditionalMileage)))
                        && (pModel.mRentOptions == objectModel.mRentOptions
                                || (pModel.mRentOptions != null && pModel.mRentOptions
                                        .equals(objectModel.mRentOptions)))
                        && (pModel.mDeposit == objectModel.mDeposit
                                || (pModel.mDeposit != null && pModel.mDeposit
                                        .equals(objectModel.mDeposit)))
                        && (pModel.mCar == objectModel.mCar
                                || (pModel.mCar != null && pModel.mCar.equals(objectModel.mCar)))
                        && (pModel.mRating == objectModel.mRating
                                || (pModel.mRating != null && pModel.mRating
                                        .equals(objectModel.mRating)))
                        && (pModel.mDetail == objectModel.mDetail
                                || (pModel.mDetail != null && pModel.mDetail
                                        .equals(objectModel.mDetail)))
                        && (pModel.mCustomer == objectModel.mCustomer
                                || (pModel.mCustomer != null && pModel.mCustomer
                                        .equals(objectModel.mCustomer)))
                        && (pModel.mTaxes == objectModel.mTaxes
                                || (pModel.mTaxes != null && pModel.mTaxes
                                        .equals(objectModel.mTaxes)))
                        && (pModel.mTerms == objectModel.mTerms
                                || (pModel.mTerms != null && pModel.mTerms
                                        .equals(objectModel.mTerms)))
                        && (pModel.mAdditionalDrivers == objectModel.mAdditionalDrivers
                                || (pModel.mAdditionalDrivers != null && pModel
                                        .mAdditionalDrivers.equals(objectModel.mAdditionalDrivers)))
                        && (
                            pModel.mCancellationPolicies == objectModel.mCancellationPolicies
                                    || (
                                            pModel.mCancellationPolicies != null
                                                    && pModel.mCancellationPolicies
                                                            .equals(
                                                                    objectModel
                                                                            .mCancellationPolicies)
                                    )
                        )
                        && (pModel.mInsurance == objectModel.mInsurance
                                || (pModel.mInsurance != null && pModel.mInsurance
                                        .equals(objectModel.mInsurance)))
                        && (pModel.mMileage == objectModel.mMileage
                                || (pModel.mMileage != null && pModel.mMileage
                                        .equals(objectModel.mMileage)))) {
                equals = true;
            }
        }

        return equals;
    }

    /**
     * Deletes only the address reference of the identity, when one is set.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase,
            final AbsUserIdentity pModel) {

        if (pModel.mAddress != null) {
            pModel.mAddress.deleteCascade(pDatabase);
        }
    }

    /**
     * Loads the single references with their own loadCascade and fills mEquipments from the
     * CarAndEquipment relationship between the picture and insurance steps.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase,
            final Car pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (pModel.mPictureField != null) {
            pModel.mPictureField.loadCascade(pDatabase);
        }

        pModel.mEquipments = pModel.loadRelationship(pDatabase, new CarAndEquipment());

        if (pModel.mInsuranceField != null) {
            pModel.mInsuranceField.loadCascade(pDatabase);
        }

        if (pModel.mRegistration != null) {
            pModel.mRegistration.loadCascade(pDatabase);
        }

        if (pModel.mCarBox != null) {
            pModel.mCarBox.loadCascade(pDatabase);
        }

        if (pModel.mMapMarkerField != null) {
            pModel.mMapMarkerField.loadCascade(pDatabase);
        }
    }

    /**
     * Saves up to seven references of a carsharing model, from car to check, each through
     * saveCascade and in this order; any nested saves happen inside those calls.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase,
            final Carsharing pModel) {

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

        if (pModel.mInstructions != null) {
            pModel.mInstructions.saveCascade(pDatabase);
        }

        if (pModel.mCarsharingRide != null) {
            pModel.mCarsharingRide.saveCascade(pDatabase);
        }

        if (pModel.mCheck != null) {
            pModel.mCheck.saveCascade(pDatabase);
        }
    }

    /**
     * Services, logo and colors are cascaded separately, so a config missing one of them still
     * deletes the others.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase,
            final AppConfig pModel) {

        if (pModel.mServices != null) {
            pModel.mServices.deleteCascade(pDatabase);
        }

        if (pModel.mLogoField != null) {
            pModel.mLogoField.deleteCascade(pDatabase);
        }

        if (pModel.mColors != null) {
            pModel.mColors.deleteCascade(pDatabase);
        }
    }

    /**
     * Equal only when both mUniqueId and mUniqueModel match under the null-safe rule; a match on
     * the id alone is not enough.
     */
    public static boolean equals(final UniqueField pModel, final Object pObject) {
        boolean equals = false;

        if (pObject != null && pObject instanceof UniqueField) {
            UniqueField objectModel = (UniqueField)pObject;

            if ((pModel.mUniqueId == objectModel.mUniqueId
                    || (pModel.mUniqueId != null && pModel.mUniqueId.equals(objectModel.mUniqueId)))
                        && (pModel.mUniqueModel == objectModel.mUniqueModel
                                || (pModel.mUniqueModel != null && pModel.mUniqueModel
                                        .equals(objectModel.mUniqueModel)))) {
                equals = true;
            }
        }

        return equals;
    }

    /**
     * Deletes the Bluetooth access token, key user and mib key references, each only when present.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase,
            final CarBoxParams pModel) {

        if (pModel.mBluetoothAccessToken != null) {
            pModel.mBluetoothAccessToken.deleteCascade(pDatabase);
        }

        if (pModel.mKeyUser != null) {
            pModel.mKeyUser.deleteCascade(pDatabase);
        }

        if (pModel.mMibKey != null) {
            pModel.mMibKey.deleteCascade(pDatabase);
        }
    }

    /**
     * Compares status, date and token; for example, two logs with the same status and token but
     * different dates are not equal.
     */
    public static boolean equals(final ReportLog pModel, final Object pObject) {
        boolean equals = false;

        if (pObject != null && pObject instanceof ReportLog) {
            ReportLog objectModel = (ReportLog)pObject;

            if ((pModel.mStatus == objectModel.mStatus
                    || (pModel.mStatus != null && pModel.mStatus.equals(objectModel.mStatus)))
                    && (pModel.mDate == objectModel.mDate
                            || (pModel.mDate != null && pModel.mDate.equals(objectModel.mDate)))
                    && (pModel.mToken == objectModel.mToken
                            || (pModel.mToken != null && pModel.mToken.equals(objectModel.mToken)))) {
                equals = true;
            }
        }

        return equals;
    }

    /**
     * Four collections (park options, taxes, terms, cancellation policies) go through the
     * parking's delete with their relationship descriptors, and four single references (car,
     * rating, detail, customer) through their own deleteCascade; each step runs only when its
     * field is non-null.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase,
            final Parking pModel) {

        if (pModel.mParkOptions != null) {
            pModel.delete(pDatabase, new ParkingAndParkingOption(), true);
        }

        if (pModel.mTaxes != null) {
            pModel.delete(pDatabase, new ParkingAndTax(), true);
        }

        if (pModel.mCar != null) {
            pModel.mCar.deleteCascade(pDatabase);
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

        if (pModel.mTerms != null) {
            pModel.delete(pDatabase, new ParkingAndTerms(), true);
        }

        if (pModel.mCancellationPolicies != null) {
            pModel.delete(pDatabase, new ParkingAndCancellationPolicy(), true);
        }
    }

    /**
     * Loads the ride in a fixed sequence: agency rating and picture, then ride options, then car,
     * rating, detail, customer and tracking, then cancellation policies and terms. Once past the
     * interruption check, the three relationship fields are overwritten with fresh results, while
     * the other references are loaded only when already present.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase,
            final Ride pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (pModel.mAgencyRating != null) {
            pModel.mAgencyRating.loadCascade(pDatabase);
        }

        if (pModel.mPictureField != null) {
            pModel.mPictureField.loadCascade(pDatabase);
        }

        pModel.mRideOptions = pModel.loadRelationship(pDatabase, new RideAndRideOption());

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

        if (pModel.mTracking != null) {
            pModel.mTracking.loadCascade(pDatabase);
        }

        pModel.mCancellationPolicies = pModel.loadRelationship(
                pDatabase, new RideAndCancellationPolicy());

        pModel.mTerms = pModel.loadRelationship(
                pDatabase, new RideAndTerms());
    }

    /**
     * Saves the card reference of a deposit when present.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase,
            final RentDeposit pModel) {

        if (pModel.mCard != null) {
            pModel.mCard.saveCascade(pDatabase);
        }
    }

    /**
     * Stations compare by name only; any other state they hold is ignored here.
     */
    public static boolean equals(final ChargeStation pModel, final Object pObject) {
        boolean equals = false;

        if (pObject != null && pObject instanceof ChargeStation) {
            ChargeStation objectModel = (ChargeStation)pObject;

            if ((pModel.mName == objectModel.mName
                    || (pModel.mName != null && pModel.mName.equals(objectModel.mName)))) {
                equals = true;
            }
        }

        return equals;
    }

    /**
     * Saves the customer before the station; both are optional.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase,
            final Charge pModel) {

        if (pModel.mCustomer != null) {
            pModel.mCustomer.saveCascade(pDatabase);
        }

        if (pModel.mStation != null) {
            pModel.mStation.saveCascade(pDatabase);
        }
    }

    /**
     * Saves the picture and attachment references of an option, each only when set.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase,
            final Option pModel) {

        if (pModel.mPictureField != null) {
            pModel.mPictureField.saveCascade(pDatabase);
        }

        if (pModel.mAttachmentField != null) {
            pModel.mAttachmentField.saveCascade(pDatabase);
        }
    }

}
