/*
 * Static helpers give model classes value equality and cascading persistence against an
 * OrmaDatabase. Each method takes the model as an argument and reads or writes its fields
 * directly. Single referenced objects are handled through their own saveCascade, loadCascade or
 * deleteCascade, so the cascade recurses into them. To-many links go through the model's save,
 * delete or loadRelationship, each given a fresh relationship instance that names the link. The
 * load helpers are the only ones here that assign model fields: they replace the relationship
 * collections with what loadRelationship returns.
 */
package com.pelriria.android.core.data.api.local.model;

import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndEquipment;
import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndPicture;
import com.pelriria.android.core.data.api.local.model.relationship.CarUniqueAndEquipment;
import com.pelriria.android.core.data.api.local.model.relationship.CountryAndFlag;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceAndOption;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceOptionAndFee;
import com.pelriria.android.core.data.api.local.model.relationship.LogAndLogRecipient;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndCancellationPolicy;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndDriverIdentity;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndInsurance;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndRentOption;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndTax;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndTerms;
import com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee;
import com.pelriria.android.core.data.api.local.model.relationship.ZoneAndGeometry;

/**
 * Final and made only of static methods. The model fields it reads, such as mEquipments, name and
 * address, cannot be private for this to compile.
 */
public final class ModelHelper {

    /**
     * Returns false when pObject is null or not an Appointment; otherwise every listed field must
     * match. pModel itself must be non-null, because its fields are dereferenced without a check.
     */
    public static boolean equals(final Appointment pModel, final Object pObject) {
        if (pObject == null || !(pObject instanceof Appointment)) {
            return false;
        }

        Appointment another = (Appointment) pObject;
        
        // Each clause treats two identical references, including two nulls, as equal, and
        // otherwise defers to equals on pModel's value. A null on pModel's side against a non-null
        // value is unequal. For example, mDate null on both sides passes, but mDate null against a
        // set date fails. The && chain stops at the first mismatch.
        return (pModel.mEquipments == another.mEquipments || pModel.mEquipments != null && pModel.mEquipments.equals(another.mEquipments)) && (pModel.mPictureField == another.mPictureField || pModel.mPictureField != null && pModel.mPictureField.equals(another.mPictureField)) && (pModel.mPictureFields == another.mPictureFields || pModel.mPictureFields != null && pModel.mPictureFields.equals(another.mPictureFields)) && (pModel.mInstructions == another.mInstructions || pModel.mInstructions != null && pModel.mInstructions.equals(another.mInstructions)) && (pModel.mDate == another.mDate || pModel.mDate != null && pModel.mDate.equals(another.mDate)) && (pModel.mTicket == another.mTicket || pModel.mTicket != null && pModel.mTicket.equals(another.mTicket)) && (pModel.mShuttle == another.mShuttle || pModel.mShuttle != null && pModel.mShuttle.equals(another.mShuttle)) && (pModel.mSpot == another.mSpot || pModel.mSpot != null && pModel.mSpot.equals(another.mSpot)) && (pModel.mValet == another.mValet || pModel.mValet != null && pModel.mValet.equals(another.mValet)) && (pModel.mCompleted == another.mCompleted || pModel.mCompleted != null && pModel.mCompleted.equals(another.mCompleted)) && (pModel.mCheck == another.mCheck || pModel.mCheck != null && pModel.mCheck.equals(another.mCheck)) && (pModel.mTimezone == another.mTimezone || pModel.mTimezone != null && pModel.mTimezone.equals(another.mTimezone)) && (pModel.mDistance == another.mDistance || pModel.mDistance != null && pModel.mDistance.equals(another.mDistance)) && (pModel.mMaxHeight == another.mMaxHeight || pModel.mMaxHeight != null && pModel.mMaxHeight.equals(another.mMaxHeight)) && (pModel.mWalk == another.mWalk || pModel.mWalk != null && pModel.mWalk.equals(another.mWalk)) && (pModel.mTerminal == another.mTerminal || pModel.mTerminal != null && pModel.mTerminal.equals(another.mTerminal)) && (pModel.mDowntown == another.mDowntown || pModel.mDowntown != null && pModel.mDowntown.equals(another.mDowntown)) && (pModel.mName == another.mName || pModel.mName != null && pModel.mName.equals(another.mName)) && (pModel.mDescription == another.mDescription || pModel.mDescription != null && pModel.mDescription.equals(another.mDescription)) && (pModel.mAddress == another.mAddress || pModel.mAddress != null && pModel.mAddress.equals(another.mAddress)) && (pModel.mPhoneNumber == another.mPhoneNumber || pModel.mPhoneNumber != null && pModel.mPhoneNumber.equals(another.mPhoneNumber)) && (pModel.mCustomerServiceAgent == another.mCustomerServiceAgent || pModel.mCustomerServiceAgent != null && pModel.mCustomerServiceAgent.equals(another.mCustomerServiceAgent)) && (pModel.mRating == another.mRating || pModel.mRating != null && pModel.mRating.equals(another.mRating));
    }

    /**
     * Removes the link rows through pModel.delete with a relationship instance and the referenced
     * objects through their own deleteCascade. Every step is skipped when its field is null, so
     * relationships that were never loaded or assigned get no delete call at all.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase, final Appointment pModel) {
        if (pModel.mEquipments != null) {
            pModel.delete(pDatabase, new AppointmentAndEquipment(), true);
        }
        if (pModel.mPictureField != null) {
            // This reference is removed with delete rather than deleteCascade, unlike the other
            // single references in this method.
            pModel.mPictureField.delete(pDatabase);
        }
        if (pModel.mPictureFields != null) {
            pModel.delete(pDatabase, new AppointmentAndPicture(), true);
        }
        if (pModel.mTicket != null) {
            pModel.mTicket.deleteCascade(pDatabase);
        }
        if (pModel.mShuttle != null) {
            pModel.mShuttle.deleteCascade(pDatabase);
        }
        if (pModel.mSpot != null) {
            pModel.mSpot.deleteCascade(pDatabase);
        }
        if (pModel.mValet != null) {
            pModel.mValet.deleteCascade(pDatabase);
        }
        if (pModel.mAddress != null) {
            pModel.mAddress.deleteCascade(pDatabase);
        }
        if (pModel.mRating != null) {
            pModel.mRating.deleteCascade(pDatabase);
        }
    }

    /**
     * If the current thread's interrupt flag is set, the method returns before touching any field.
     * Thread.isInterrupted does not clear the flag, so the caller still sees it. The flag is
     * checked only here; once past this point, every step runs.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase, final Appointment pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        // The relationship collections are assigned unconditionally, replacing whatever the model
        // held in memory. The single references below are loaded only when already non-null, so
        // those objects must already be present on the model.
        pModel.mEquipments = pModel.loadRelationship(
                pDatabase,
                new AppointmentAndEquipment()
        );
        if (pModel.mPictureField != null) {
            pModel.mPictureField.loadCascade(pDatabase);
        }
        pModel.mPictureFields = pModel.loadRelationship(
                pDatabase,
                new AppointmentAndPicture()
        );
        if (pModel.mTicket != null) {
            pModel.mTicket.loadCascade(pDatabase);
        }
        if (pModel.mShuttle != null) {
            pModel.mShuttle.loadCascade(pDatabase);
        }
        if (pModel.mSpot != null) {
            pModel.mSpot.loadCascade(pDatabase);
        }
        if (pModel.mValet != null) {
            pModel.mValet.loadCascade(pDatabase);
        }
        if (pModel.mAddress != null) {
            pModel.mAddress.loadCascade(pDatabase);
        }
        if (pModel.mRating != null) {
            pModel.mRating.loadCascade(pDatabase);
        }
    }

    /**
     * Saves each non-null single reference through its saveCascade, so nested children are saved
     * with it. The collections mEquipments and mPictureFields are not handled here; the matching
     * onProSaveCascade writes them.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final Appointment pModel) {
        if (pModel.mPictureField != null) {
            pModel.mPictureField.saveCascade(pDatabase);
        }
        if (pModel.mTicket != null) {
            pModel.mTicket.saveCascade(pDatabase);
        }
        if (pModel.mShuttle != null) {
            pModel.mShuttle.saveCascade(pDatabase);
        }
        if (pModel.mSpot != null) {
            pModel.mSpot.saveCascade(pDatabase);
        }
        if (pModel.mValet != null) {
            pModel.mValet.saveCascade(pDatabase);
        }
        if (pModel.mAddress != null) {
            pModel.mAddress.saveCascade(pDatabase);
        }
        if (pModel.mRating != null) {
            pModel.mRating.saveCascade(pDatabase);
        }
    }

    /**
     * Writes each relationship collection through the model's save with its relationship instance.
     * A null field skips the call entirely, while an empty collection is still passed to save, so
     * null and empty are handled differently here.
     */
    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Appointment pModel) {
        if (pModel.mEquipments != null) {
            pModel.save(pDatabase, pModel.mEquipments, new AppointmentAndEquipment(), true);
        }
        if (pModel.mPictureFields != null) {
            pModel.save(pDatabase, pModel.mPictureFields, new AppointmentAndPicture(), true);
        }
    }

    /**
     * Only mRecipients is written here; mModelHolder and mSender are saved by the Log overload of
     * onPreSaveCascade.
     */
    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Log pModel) {
        if (pModel.mRecipients != null) {
            pModel.save(pDatabase, pModel.mRecipients, new LogAndLogRecipient(), true);
        }
    }

    /**
     * Compares name, address, status, mCustomerServiceAgent and mSponsorship with the same rule as
     * the Appointment version: identical or both null counts as equal, otherwise equals on
     * pModel's value decides.
     */
    public static boolean equals(final City pModel, final Object pObject) {
        if (pObject == null || !(pObject instanceof City)) {
            return false;
        }

        City another = (City) pObject;
        
        return (pModel.name == another.name || pModel.name != null && pModel.name.equals(another.name)) && (pModel.address == another.address || pModel.address != null && pModel.address.equals(another.address)) && (pModel.status == another.status || pModel.status != null && pModel.status.equals(another.status)) && (pModel.mCustomerServiceAgent == another.mCustomerServiceAgent || pModel.mCustomerServiceAgent != null && pModel.mCustomerServiceAgent.equals(another.mCustomerServiceAgent)) && (pModel.mSponsorship == another.mSponsorship || pModel.mSponsorship != null && pModel.mSponsorship.equals(another.mSponsorship));
    }

    /**
     * Writes mFees through the InsuranceOptionAndFee relationship when it is non-null.
     */
    public static void onProSaveCascade(final OrmaDatabase pDatabase, final InsuranceOption pModel) {
        if (pModel.mFees != null) {
            pModel.save(pDatabase, pModel.mFees, new InsuranceOptionAndFee(), true);
        }
    }

    /**
     * Writes geometry through ZoneAndGeometry when it is non-null. This field is the only
     * relationship the Zone helpers here handle.
     */
    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Zone pModel) {
        if (pModel.geometry != null) {
            pModel.save(pDatabase, pModel.geometry, new ZoneAndGeometry(), true);
        }
    }

    /**
     * Writes six relationships in a fixed order, each skipped independently when null. For
     * example, a Rent with mTaxes set and everything else null makes exactly one save call.
     * mInsurance goes through the same save call as the collection fields, using RentAndInsurance.
     */
    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Rent pModel) {
        if (pModel.mRentOptions != null) {
            pModel.save(pDatabase, pModel.mRentOptions, new RentAndRentOption(), true);
        }
        if (pModel.mTaxes != null) {
            pModel.save(pDatabase, pModel.mTaxes, new RentAndTax(), true);
        }
        if (pModel.mTerms != null) {
            pModel.save(pDatabase, pModel.mTerms, new RentAndTerms(), true);
        }
        if (pModel.mAdditionalDrivers != null) {
            pModel.save(pDatabase, pModel.mAdditionalDrivers, new RentAndDriverIdentity(), true);
        }
        if (pModel.mCancellationPolicies != null) {
            pModel.save(
                    pDatabase,
                    pModel.mCancellationPolicies,
                    new RentAndCancellationPolicy(),
                    true
            );
        }
        if (pModel.mInsurance != null) {
            pModel.save(pDatabase, pModel.mInsurance, new RentAndInsurance(), true);
        }
    }

    /**
     * Only mPublicKey is compared, so two Adyen objects with the same key, or both with a null
     * key, are equal.
     */
    public static boolean equals(final Adyen pModel, final Object pObject) {
        if (pObject == null || !(pObject instanceof Adyen)) {
            return false;
        }

        Adyen another = (Adyen) pObject;

        return pModel.mPublicKey == another.mPublicKey || pModel.mPublicKey != null && pModel.mPublicKey.equals(another.mPublicKey);
    }

    /**
     * Saves address through its own saveCascade before returning; this is the only field the City
     * pre-save touches.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final City pModel) {
        if (pModel.address != null) {
            pModel.address.saveCascade(pDatabase);
        }
    }

    /**
     * Saves mSchedule recursively when it is present.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final AppointmentShuttle pModel) {
        if (pModel.mSchedule != null) {
            pModel.mSchedule.saveCascade(pDatabase);
        }
    }

    /**
     * After the type check it returns true without comparing any field, so any two Payment
     * instances are equal, while null or a non-Payment gives false.
     */
    public static boolean equals(final Payment pModel, final Object pObject) {
        if (pObject == null || !(pObject instanceof Payment)) {
            return false;
        }

        return true;
    }

    /**
     * Deletes the City's address with its cascade; a null address makes this a no-op.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase, final City pModel) {
        if (pModel.address != null) {
            pModel.address.deleteCascade(pDatabase);
        }
    }

    /**
     * Saves mModelHolder first, then mSender, each through its own saveCascade. mRecipients is
     * written separately by the Log onProSaveCascade.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final Log pModel) {
        if (pModel.mModelHolder != null) {
            pModel.mModelHolder.saveCascade(pDatabase);
        }
        if (pModel.mSender != null) {
            pModel.mSender.saveCascade(pDatabase);
        }
    }

    /**
     * Compares mLocation, mLatitude, mLongitude, mPresent, mPicture and mDate using the rule that
     * equal references or both null count as equal. For example, equal coordinates but a different
     * mDate make the result false.
     */
    public static boolean equals(final Signature pModel, final Object pObject) {
        if (pObject == null || !(pObject instanceof Signature)) {
            return false;
        }

        Signature another = (Signature) pObject;
        
        return (pModel.mLocation == another.mLocation || pModel.mLocation != null && pModel.mLocation.equals(another.mLocation)) && (pModel.mLatitude == another.mLatitude || pModel.mLatitude != null && pModel.mLatitude.equals(another.mLatitude)) && (pModel.mLongitude == another.mLongitude || pModel.mLongitude != null && pModel.mLongitude.equals(another.mLongitude)) && (pModel.mPresent == another.mPresent || pModel.mPresent != null && pModel.mPresent.equals(another.mPresent)) && (pModel.mPicture == another.mPicture || pModel.mPicture != null && pModel.mPicture.equals(another.mPicture)) && (pModel.mDate == another.mDate || pModel.mDate != null && pModel.mDate.equals(another.mDate));
    }

    /**
     * Removes mSchedule with its cascade when it is set; otherwise nothing is deleted.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase, final AppointmentShuttle pModel) {
        if (pModel.mSchedule != null) {
            pModel.mSchedule.deleteCascade(pDatabase);
        }
    }

    /**
     * Same interrupt check as the other load helpers; the address is loaded only if the row load
     * already filled it.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase, final City pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (pModel.address != null) {
            pModel.address.loadCascade(pDatabase);
        }
    }

    /**
     * Deletes mModelHolder, then mSender, then the recipient links. The links are removed only
     * when mRecipients is non-null, which normally means onLoadCascade or a caller has filled it.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase, final Log pModel) {
        if (pModel.mModelHolder != null) {
            pModel.mModelHolder.deleteCascade(pDatabase);
        }
        if (pModel.mSender != null) {
            pModel.mSender.deleteCascade(pDatabase);
        }
        if (pModel.mRecipients != null) {
            pModel.delete(pDatabase, new LogAndLogRecipient(), true);
        }
    }

    /**
     * Saves mApkField recursively when present; AndroidApp has no relationship collections handled
     * here.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final AndroidApp pModel) {
        if (pModel.mApkField != null) {
            pModel.mApkField.saveCascade(pDatabase);
        }
    }

    /**
     * Writes the equipment collection through CarUniqueAndEquipment; a null mEquipments makes no
     * save call.
     */
    public static void onProSaveCascade(final OrmaDatabase pDatabase, final CarUnique pModel) {
        if (pModel.mEquipments != null) {
            pModel.save(pDatabase, pModel.mEquipments, new CarUniqueAndEquipment(), true);
        }
    }

    /**
     * Returns early on interruption; otherwise cascades the load into mSchedule if it is set.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase, final AppointmentShuttle pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (pModel.mSchedule != null) {
            pModel.mSchedule.loadCascade(pDatabase);
        }
    }

    /**
     * Saves mLogoField recursively when it is not null.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final PaymentMethodConfiguration pModel) {
        if (pModel.mLogoField != null) {
            pModel.mLogoField.saveCascade(pDatabase);
        }
    }

    /**
     * Writes mOptions through InsuranceAndOption, skipping the call when the field is null.
     */
    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Insurance pModel) {
        if (pModel.mOptions != null) {
            pModel.save(pDatabase, pModel.mOptions, new InsuranceAndOption(), true);
        }
    }

    /**
     * Like the Payment version, any two ParkingRating instances are equal once the type check
     * passes, because no field is compared.
     */
    public static boolean equals(final ParkingRating pModel, final Object pObject) {
        if (pObject == null || !(pObject instanceof ParkingRating)) {
            return false;
        }

        return true;
    }

    /**
     * Saves mPictureField recursively when it is set.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final Voucher pModel) {
        if (pModel.mPictureField != null) {
            pModel.mPictureField.saveCascade(pDatabase);
        }
    }

    /**
     * Writes mFlagFields through the CountryAndFlag relationship when it is non-null.
     */
    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Country pModel) {
        if (pModel.mFlagFields != null) {
            pModel.save(pDatabase, pModel.mFlagFields, new CountryAndFlag(), true);
        }
    }

    /**
     * No fields are compared, so every pair of RentDetail instances is equal, while null or
     * another type is not.
     */
    public static boolean equals(final RentDetail pModel, final Object pObject) {
        if (pObject == null || !(pObject instanceof RentDetail)) {
            return false;
        }

        return true;
    }

    /**
     * Deletes mApkField with its cascade when it is set.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase, final AndroidApp pModel) {
        if (pModel.mApkField != null) {
            pModel.mApkField.deleteCascade(pDatabase);
        }
    }

    /**
     * Loads mModelHolder and mSender only when they are already set, then always replaces
     * mRecipients with the loaded relationship, mirroring the order used by the Log delete.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase, final Log pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (pModel.mModelHolder != null) {
            pModel.mModelHolder.loadCascade(pDatabase);
        }
        if (pModel.mSender != null) {
            pModel.mSender.loadCascade(pDatabase);
        }
        pModel.mRecipients = pModel.loadRelationship(
                pDatabase,
                new LogAndLogRecipient()
        );
    }

    /**
     * Saves mAddress recursively when it is present.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final User pModel) {
        if (pModel.mAddress != null) {
            pModel.mAddress.saveCascade(pDatabase);
        }
    }

    /**
     * Writes mFees through RentOptionAndFee, the same pattern as the InsuranceOption overload but
     * with a different relationship instance.
     */
    public static void onProSaveCascade(final OrmaDatabase pDatabase, final RentOption pModel) {
        if (pModel.mFees != null) {
            pModel.save(pDatabase, pModel.mFees, new RentOptionAndFee(), true);
        }
    }
}
