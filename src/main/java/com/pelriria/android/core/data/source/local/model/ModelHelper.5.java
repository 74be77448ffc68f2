package com.pelriria.android.core.data.source.local.model;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndInvoices;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndZone;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndEquipment;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndPicture;
import com.pelriria.android.core.data.source.local.model.relationship.PassAndTerms;
import com.pelriria.android.core.data.source.local.model.relationship.RentOptionAndFee;
import com.pelriria.android.core.data.source.local.model.relationship.UserGroupAndUser;

/**
 * Static helpers that compare model objects for equality and run save, load
 * and delete cascades over their related models and relationships.
 */
public final class ModelHelper {

    /**
     * instance must be non-null, since its fields are read directly. The instanceof test also
     * accepts subclasses of Invoice, whose extra fields are not compared.
     */
    public static boolean equals(Invoice instance, Object object) {
        if (object != null && object instanceof Invoice) {
            Invoice invoice = instance;
            Invoice tmp = (Invoice) object;
            // Each field uses the null-safe form: both fields null counts as equal, and one null
            // against one non-null counts as unequal. All ten fields must match. For example, two
            // invoices that differ only in mNumber compare unequal.
            if ((invoice.mKey == tmp.mKey || (invoice.mKey != null && invoice.mKey.equals(tmp.mKey))) &&
                (invoice.mAdditionalData == tmp.mAdditionalData || (invoice.mAdditionalData != null && invoice.mAdditionalData.equals(tmp.mAdditionalData))) &&
                (invoice.mPayment == tmp.mPayment || (invoice.mPayment != null && invoice.mPayment.equals(tmp.mPayment))) &&
                (invoice.mModelHolder == tmp.mModelHolder || (invoice.mModelHolder != null && invoice.mModelHolder.equals(tmp.mModelHolder))) &&
                (invoice.mGrandTotal == tmp.mGrandTotal || (invoice.mGrandTotal != null && invoice.mGrandTotal.equals(tmp.mGrandTotal))) &&
                (invoice.mStatus == tmp.mStatus || (invoice.mStatus != null && invoice.mStatus.equals(tmp.mStatus))) &&
                (invoice.mNumber == tmp.mNumber || (invoice.mNumber != null && invoice.mNumber.equals(tmp.mNumber))) &&
                (invoice.mType == tmp.mType || (invoice.mType != null && invoice.mType.equals(tmp.mType))) &&
                (invoice.mVoucherField == tmp.mVoucherField || (invoice.mVoucherField != null && invoice.mVoucherField.equals(tmp.mVoucherField))) &&
                (invoice.mCopyField == tmp.mCopyField || (invoice.mCopyField != null && invoice.mCopyField.equals(tmp.mCopyField)))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each related model or relationship is deleted only if its field is non-null. Fields that
     * were never loaded are skipped and leave their rows in the database.
     */
    public static void onDeleteCascade(OrmaDatabase database, Carsharing instance) {
        if (instance.mCar != null) {
            // The car is removed with delete rather than deleteCascade, so the car's own related
            // models are not removed by this cascade.
            instance.mCar.delete(database);
        }
        if (instance.mZones != null) {
            // Join rows are removed only when the in-memory list is non-null. A Carsharing whose
            // mZones was never loaded keeps its CarsharingAndZone rows.
            instance.delete(database, new CarsharingAndZone(), true);
        }
        if (instance.mInvoices != null) {
            instance.delete(database, new CarsharingAndInvoices(), true);
        }
        if (instance.mRating != null) {
            instance.mRating.deleteCascade(database);
        }
        if (instance.mDetail != null) {
            instance.mDetail.deleteCascade(database);
        }
        if (instance.mDeposit != null) {
            instance.mDeposit.deleteCascade(database);
        }
        if (instance.mCustomer != null) {
            instance.mCustomer.deleteCascade(database);
        }
        if (instance.mInstructions != null) {
            instance.mInstructions.deleteCascade(database);
        }
        if (instance.mCarsharingRide != null) {
            instance.mCarsharingRide.deleteCascade(database);
        }
        if (instance.mCheck != null) {
            instance.mCheck.deleteCascade(database);
        }
        if (instance.mStatusLog != null) {
            instance.delete(database, new CarsharingAndStatusLog(), true);
        }
    }

    /**
     * Like the other onPreSaveCascade overloads, this saves each non-null related model through
     * its own saveCascade, and skips null fields without error.
     */
    public static void onPreSaveCascade(OrmaDatabase database, UniqueField instance) {
        if (instance.mUniqueModel != null) {
            instance.mUniqueModel.saveCascade(database);
        }
    }

    public static void onPreSaveCascade(OrmaDatabase database, AbsUserIdentity instance) {
        if (instance.mAddress != null) {
            instance.mAddress.saveCascade(database);
        }
    }

    public static void onPreSaveCascade(OrmaDatabase database, Paper instance) {
        if (instance.mRectoField != null) {
            instance.mRectoField.saveCascade(database);
        }
        if (instance.mVersoField != null) {
            instance.mVersoField.saveCascade(database);
        }
    }

    /**
     * Any two Payment instances compare equal, because no field is compared. An Invoice's mPayment
     * therefore affects Invoice equality only when one side is null and the other is not.
     */
    public static boolean equals(Payment instance, Object object) {
        if (object != null && object instanceof Payment) {
            return true;
        }
        return false;
    }

    /**
     * Two ParkingDetail objects are equal exactly when their mPass values are equal, or when both
     * are null.
     */
    public static boolean equals(ParkingDetail instance, Object object) {
        if (object != null && object instanceof ParkingDetail) {
            ParkingDetail parkingDetail = instance;
            ParkingDetail tmp = (ParkingDetail) object;
            if (parkingDetail.mPass == tmp.mPass || (parkingDetail.mPass != null && parkingDetail.mPass.equals(tmp.mPass))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The three related models are saved in field order. A null field is skipped and does not stop
     * the later saves.
     */
    public static void onPreSaveCascade(OrmaDatabase database, Refill instance) {
        if (instance.mDetail != null) {
            instance.mDetail.saveCascade(database);
        }
        if (instance.mCustomer != null) {
            instance.mCustomer.saveCascade(database);
        }
        if (instance.mFuel != null) {
            instance.mFuel.saveCascade(database);
        }
    }

    public static void onLoadCascade(OrmaDatabase database, Pass instance) {
        // If the thread is interrupted, the method returns before any related model is loaded.
        // mDetail and mCustomer stay unloaded, and mTerms keeps whatever value it held before.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (instance.mDetail != null) {
            instance.mDetail.loadCascade(database);
        }
        if (instance.mCustomer != null) {
            instance.mCustomer.loadCascade(database);
        }
        // mTerms is assigned even when it was non-null, so it is replaced by the rows read from
        // PassAndTerms.
        instance.mTerms = instance.loadRelationship(database, new PassAndTerms());
    }

    public static boolean equals(Charge instance, Object object) {
        if (object != null && object instanceof Charge) {
            Charge charge = instance;
            Charge tmp = (Charge) object;
            // mEnergy is compared with ==. Every other field uses the null-safe equals form.
            if ((charge.mTerms == tmp.mTerms || (charge.mTerms != null && charge.mTerms.equals(tmp.mTerms))) &&
                (charge.mPrice == tmp.mPrice || (charge.mPrice != null && charge.mPrice.equals(tmp.mPrice))) &&
                (charge.mCustomer == tmp.mCustomer || (charge.mCustomer != null && charge.mCustomer.equals(tmp.mCustomer))) &&
                charge.mEnergy == tmp.mEnergy && (charge.mStation == tmp.mStation || (charge.mStation != null && charge.mStation.equals(tmp.mStation)))) {
                return true;
            }
        }
        return false;
    }

    public static void onPreSaveCascade(OrmaDatabase database, Insurance instance) {
        if (instance.mPictureField != null) {
            instance.mPictureField.saveCascade(database);
        }
        if (instance.mAgreementField != null) {
            instance.mAgreementField.saveCascade(database);
        }
    }

    /**
     * This stops before loading either field if the thread has been interrupted, so callers may
     * receive an Option whose picture and attachment are not loaded.
     */
    public static void onLoadCascade(OrmaDatabase database, Option instance) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (instance.mPictureField != null) {
            instance.mPictureField.loadCascade(database);
        }
        if (instance.mAttachmentField != null) {
            instance.mAttachmentField.loadCascade(database);
        }
    }

    public static void onPreSaveCascade(OrmaDatabase database, CarIdentity instance) {
        if (instance.mRegistration != null) {
            instance.mRegistration.saveCascade(database);
        }
    }

    /**
     * Equality rests on mUserId alone, so two users with a null mUserId compare equal.
     */
    public static boolean equals(CarBoxKeyUser instance, Object object) {
        if (object != null && object instanceof CarBoxKeyUser) {
            CarBoxKeyUser carBoxKeyUser = instance;
            CarBoxKeyUser tmp = (CarBoxKeyUser) object;
            if (carBoxKeyUser.mUserId == tmp.mUserId || (carBoxKeyUser.mUserId != null && carBoxKeyUser.mUserId.equals(tmp.mUserId))) {
                return true;
            }
        }
        return false;
    }

    public static void onPreSaveCascade(OrmaDatabase database, City instance) {
        if (instance.address != null) {
            instance.address.saveCascade(database);
        }
    }

    public static void onDeleteCascade(OrmaDatabase database, UserGroup instance) {
        if (instance.mUsers != null) {
            // This passes false where the Carsharing and Check cascades pass true. The rows are
            // still deleted only when mUsers is non-null.
            instance.delete(database, new UserGroupAndUser(), false);
        }
    }

    public static void onPreSaveCascade(OrmaDatabase database, Parking instance) {
        if (instance.mCar != null) {
            instance.mCar.saveCascade(database);
        }
        if (instance.mRating != null) {
            instance.mRating.saveCascade(database);
        }
        if (instance.mDetail != null) {
            instance.mDetail.saveCascade(database);
        }
        if (instance.mCustomer != null) {
            instance.mCustomer.saveCascade(database);
        }
    }

    public static void onDeleteCascade(OrmaDatabase database, Check instance) {
        if (instance.mModelHolder != null) {
            instance.mModelHolder.deleteCascade(database);
        }
        if (instance.mCar != null) {
            instance.mCar.deleteCascade(database);
        }
        if (instance.mSignature != null) {
            instance.mSignature.deleteCascade(database);
        }
        if (instance.mEquipments != null) {
            // The same rule applies here as in the Carsharing cascade: if mEquipments or
            // mPictureFields is null, the matching join rows are left in place.
            instance.delete(database, new CheckAndEquipment(), true);
        }
        if (instance.mPictureFields != null) {
            instance.delete(database, new CheckAndPicture(), true);
        }
        if (instance.mOutside != null) {
            instance.mOutside.deleteCascade(database);
        }
        if (instance.mInside != null) {
            instance.mInside.deleteCascade(database);
        }
        if (instance.mCustomer != null) {
            instance.mCustomer.deleteCascade(database);
        }
    }

    public static void onLoadCascade(OrmaDatabase database, Terms instance) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (instance.mAttachmentField != null) {
            instance.mAttachmentField.loadCascade(database);
        }
    }

    /**
     * Only the nine identity fields listed here decide equality. Fields declared in subclasses are
     * ignored, so two different subclasses with the same names, contacts and birth date compare
     * equal.
     */
    public static boolean equals(AbsUniqueUserIdentity instance, Object object) {
        if (object != null && object instanceof AbsUniqueUserIdentity) {
            AbsUniqueUserIdentity absUniqueUserIdentity = instance;
            AbsUniqueUserIdentity tmp = (AbsUniqueUserIdentity) object;
            if ((absUniqueUserIdentity.mFirstName == tmp.mFirstName || (absUniqueUserIdentity.mFirstName != null && absUniqueUserIdentity.mFirstName.equals(tmp.mFirstName))) &&
                (absUniqueUserIdentity.mLastName == tmp.mLastName || (absUniqueUserIdentity.mLastName != null && absUniqueUserIdentity.mLastName.equals(tmp.mLastName))) &&
                (absUniqueUserIdentity.mEmail == tmp.mEmail || (absUniqueUserIdentity.mEmail != null && absUniqueUserIdentity.mEmail.equals(tmp.mEmail))) &&
                (absUniqueUserIdentity.mPhoneNumber == tmp.mPhoneNumber || (absUniqueUserIdentity.mPhoneNumber != null && absUniqueUserIdentity.mPhoneNumber.equals(tmp.mPhoneNumber))) &&
                (absUniqueUserIdentity.mAddress == tmp.mAddress || (absUniqueUserIdentity.mAddress != null && absUniqueUserIdentity.mAddress.equals(tmp.mAddress))) &&
                (absUniqueUserIdentity.mLanguage == tmp.mLanguage || (absUniqueUserIdentity.mLanguage != null && absUniqueUserIdentity.mLanguage.equals(tmp.mLanguage))) &&
                (absUniqueUserIdentity.mCompany == tmp.mCompany || (absUniqueUserIdentity.mCompany != null && absUniqueUserIdentity.mCompany.equals(tmp.mCompany))) &&
                (absUniqueUserIdentity.mPhoneNumberVerification == tmp.mPhoneNumberVerification || (absUniqueUserIdentity.mPhoneNumberVerification != null && absUniqueUserIdentity.mPhoneNumberVerification.equals(tmp.mPhoneNumberVerification))) &&
                (absUniqueUserIdentity.mBirthDate == tmp.mBirthDate || (absUniqueUserIdentity.mBirthDate != null && absUniqueUserIdentity.mBirthDate.equals(tmp.mBirthDate)))) {
                return true;
            }
        }
        return false;
    }

    public static void onLoadCascade(OrmaDatabase database, CarBox instance) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (instance.mParams != null) {
            instance.mParams.loadCascade(database);
        }
    }

    public static void onPreSaveCascade(OrmaDatabase database, Log instance) {
        if (instance.mModelHolder != null) {
            instance.mModelHolder.saveCascade(database);
        }
        if (instance.mSender != null) {
            instance.mSender.saveCascade(database);
        }
    }

    /**
     * Both mToken and mSessionKey must match, each compared null-safely.
     */
    public static boolean equals(CarBoxBluetoothAccessToken instance, Object object) {
        if (object != null && object instanceof CarBoxBluetoothAccessToken) {
            CarBoxBluetoothAccessToken carBoxBluetoothAccessToken = instance;
            CarBoxBluetoothAccessToken tmp = (CarBoxBluetoothAccessToken) object;
            if ((carBoxBluetoothAccessToken.mToken == tmp.mToken || (carBoxBluetoothAccessToken.mToken != null && carBoxBluetoothAccessToken.mToken.equals(tmp.mToken))) &&
                (carBoxBluetoothAccessToken.mSessionKey == tmp.mSessionKey || (carBoxBluetoothAccessToken.mSessionKey != null && carBoxBluetoothAccessToken.mSessionKey.equals(tmp.mSessionKey)))) {
                return true;
            }
        }
        return false;
    }

    public static void onLoadCascade(OrmaDatabase database, User instance) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (instance.mAddress != null) {
            instance.mAddress.loadCascade(database);
        }
    }

    public static void onPreSaveCascade(OrmaDatabase database, Ticket instance) {
        if (instance.mSpot != null) {
            instance.mSpot.saveCascade(database);
        }
    }

    public static void onLoadCascade(OrmaDatabase database, RentOption instance) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        // mFees is replaced by the PassAndTerms-style relationship read, with no null check on the
        // previous value. It is skipped only when the thread was interrupted above.
        instance.mFees = instance.loadRelationship(database, new RentOptionAndFee());
    }

    public static void onPreSaveCascade(OrmaDatabase database, Rating instance) {
        if (instance.mDistribution != null) {
            instance.mDistribution.saveCascade(database);
        }
    }
}
