package com.pelriria.android.core.data.source.local.model;

import com.pelriria.android.core.data.source.local.model.relationship.CarUniqueAndEquipment;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingRideAndReportLog;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndEquipment;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndPicture;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceOptionAndFee;
import com.pelriria.android.core.data.source.local.model.relationship.LogAndLogRecipient;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndCancellationPolicy;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndParkingOption;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTax;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTerms;

/**
 * Static cascade handlers (delete, load, save) and field-by-field equality
 * checks for several model types.
 */
public final class ModelHelper {

    /**
     * Recto and verso are loaded independently, and a null side is skipped.
     */
    public static void onLoadCascade(final OrmaDatabase database,
                                     final Paper model) {
        // isInterrupted() does not clear the flag, so every later load on this thread also returns
        // here. When it does, no reference is loaded and any reference already on the model is
        // left as it was.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        final Model rectoField = model.mRectoField;
        if (rectoField != null) {
            rectoField.loadCascade(database);
        }

        final Model versoField = model.mVersoField;
        if (versoField != null) {
            versoField.loadCascade(database);
        }
    }

    public static void onLoadCascade(final OrmaDatabase database,
                                     final Check model) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        final Model modelHolder = model.mModelHolder;
        if (modelHolder != null) {
            modelHolder.loadCascade(database);
        }

        final Model car = model.mCar;
        if (car != null) {
            car.loadCascade(database);
        }

        final Model signature = model.mSignature;
        if (signature != null) {
            signature.loadCascade(database);
        }

        // Both relationship lists are replaced on every load, even when they were null before. The
        // single references above and below are loaded only when they are already set, so a null
        // reference stays null.
        model.mEquipments =
            model.loadRelationship(database, new CheckAndEquipment());

        model.mPictureFields =
            model.loadRelationship(database, new CheckAndPicture());

        final Model outside = model.mOutside;
        if (outside != null) {
            outside.loadCascade(database);
        }

        final Model inside = model.mInside;
        if (inside != null) {
            inside.loadCascade(database);
        }

        final Model customer = model.mCustomer;
        if (customer != null) {
            customer.loadCascade(database);
        }
    }

    public static void onDeleteCascade(final OrmaDatabase database,
                                       final Parking model) {
        // Join rows are removed only while the list field is non-null. A Parking whose options
        // were never loaded keeps its ParkingAndParkingOption rows.
        if (model.mParkOptions != null) {
            model.delete(database, new ParkingAndParkingOption(), true);
        }

        if (model.mTaxes != null) {
            model.delete(database, new ParkingAndTax(), true);
        }

        final Model car = model.mCar;
        if (car != null) {
            car.deleteCascade(database);
        }

        final Model rating = model.mRating;
        if (rating != null) {
            rating.deleteCascade(database);
        }

        final Model detail = model.mDetail;
        if (detail != null) {
            detail.deleteCascade(database);
        }

        final Model customer = model.mCustomer;
        if (customer != null) {
            customer.deleteCascade(database);
        }

        // Terms and cancellation policies follow the same rule: with a null list, nothing is
        // deleted.
        if (model.mTerms != null) {
            model.delete(database, new ParkingAndTerms(), true);
        }

        if (model.mCancellationPolicies != null) {
            model.delete(database, new ParkingAndCancellationPolicy(), true);
        }
    }

    public static boolean equals(final Media m, final Object obj) {
        if ((obj == null) || (!(obj instanceof Media))) {
            return false;
        }

        final Media other = (Media) obj;

        // Each reference field matches when both sides are the same object or both are null, or
        // when equals() on this side holds. For example, a null mName against "a" fails, and "a"
        // against "a" passes.
        return (m.mName == other.mName
                || m.mName != null && m.mName.equals(other.mName))
            && (m.mSlug == other.mSlug
                || m.mSlug != null && m.mSlug.equals(other.mSlug))
            && (m.mType == other.mType
                || m.mType != null && m.mType.equals(other.mType))
            && (m.mExtension == other.mExtension
                || m.mExtension != null && m.mExtension.equals(other.mExtension))
            && (m.mWidth == other.mWidth
                || m.mWidth != null && m.mWidth.equals(other.mWidth))
            && (m.mHeight == other.mHeight
                || m.mHeight != null && m.mHeight.equals(other.mHeight))
            && (m.mTags == other.mTags
                || m.mTags != null && m.mTags.equals(other.mTags))
            && (m.mDescription == other.mDescription
                || m.mDescription != null && m.mDescription.equals(other.mDescription))
            && (m.mLatitude == other.mLatitude
                || m.mLatitude != null && m.mLatitude.equals(other.mLatitude))
            && (m.mLongitude == other.mLongitude
                || m.mLongitude != null && m.mLongitude.equals(other.mLongitude))
            && (m.mFileToUpload == other.mFileToUpload
                || m.mFileToUpload != null && m.mFileToUpload.equals(other.mFileToUpload))
            && m.mFailureCount == other.mFailureCount
            && m.mSkip == other.mSkip
            && (m.mFileLinked == other.mFileLinked
                || m.mFileLinked != null && m.mFileLinked.equals(other.mFileLinked));
    }

    public static boolean equals(final Side s, final Object obj) {
        if ((obj == null) || (!(obj instanceof Side))) {
            return false;
        }

        final Side other = (Side) obj;

        return (s.mComments == other.mComments
                || s.mComments != null && s.mComments.equals(other.mComments))
            && (s.mCondition == other.mCondition
                || s.mCondition != null && s.mCondition.equals(other.mCondition))
            && (s.mCleanliness == other.mCleanliness
                || s.mCleanliness != null && s.mCleanliness.equals(other.mCleanliness))
            && (s.mRemarks == other.mRemarks
                || s.mRemarks != null && s.mRemarks.equals(other.mRemarks));
    }

    public static boolean equals(final RentOption ro, final Object obj) {
        if ((obj == null) || (!(obj instanceof RentOption))) {
            return false;
        }

        final RentOption other = (RentOption) obj;

        // Only mFees takes part in RentOption equality, so two options with equal fees are equal.
        return ro.mFees == other.mFees
            || ro.mFees != null && ro.mFees.equals(other.mFees);
    }

    /**
     * Any non-null PricedReservationModel equals any other, because no field is compared. Two
     * instances with different contents still count as equal.
     */
    public static boolean equals(final PricedReservationModel prm,
                                 final Object obj) {
        return ((obj != null) && (obj instanceof PricedReservationModel));
    }

    public static boolean equals(final ContractDetail cd, final Object obj) {
        if ((obj == null) || (!(obj instanceof ContractDetail))) {
            return false;
        }

        final ContractDetail other = (ContractDetail) obj;

        // Only mOffer takes part in ContractDetail equality.
        return cd.mOffer == other.mOffer
            || cd.mOffer != null && cd.mOffer.equals(other.mOffer);
    }

    public static boolean equals(final CarBox cb, final Object obj) {
        if ((obj == null) || (!(obj instanceof CarBox))) {
            return false;
        }

        final CarBox other = (CarBox) obj;

        // Only mName and mParams are compared, and both use the same null-safe rule.
        return (cb.mName == other.mName
                || cb.mName != null && cb.mName.equals(other.mName))
            && (cb.mParams == other.mParams
                || cb.mParams != null && cb.mParams.equals(other.mParams));
    }

    /**
     * Any non-null UserIdentity equals any other, because no field is compared.
     */
    public static boolean equals(final UserIdentity ui, final Object obj) {
        return ((obj != null) && (obj instanceof UserIdentity));
    }

    public static boolean equals(final User u, final Object obj) {
        if ((obj == null) || (!(obj instanceof User))) {
            return false;
        }

        final User other = (User) obj;

        return (u.mFirstName == other.mFirstName
                || u.mFirstName != null && u.mFirstName.equals(other.mFirstName))
            && (u.mLastName == other.mLastName
                || u.mLastName != null && u.mLastName.equals(other.mLastName))
            && (u.mEmail == other.mEmail
                || u.mEmail != null && u.mEmail.equals(other.mEmail))
            && (u.mPhoneNumber == other.mPhoneNumber
                || u.mPhoneNumber != null && u.mPhoneNumber.equals(other.mPhoneNumber))
            && (u.mAddress == other.mAddress
                || u.mAddress != null && u.mAddress.equals(other.mAddress))
            && (u.mLanguage == other.mLanguage
                || u.mLanguage != null && u.mLanguage.equals(other.mLanguage))
            && (u.mCountry == other.mCountry
                || u.mCountry != null && u.mCountry.equals(other.mCountry))
            && (u.mCompany == other.mCompany
                || u.mCompany != null && u.mCompany.equals(other.mCompany))
            && (u.mCode == other.mCode
                || u.mCode != null && u.mCode.equals(other.mCode))
            && (u.mPermissions == other.mPermissions
                || u.mPermissions != null && u.mPermissions.equals(other.mPermissions));
    }

    /**
     * Only the wrapped unique model is loaded. A null mUniqueModel leaves nothing to do.
     */
    public static void onLoadCascade(final OrmaDatabase database,
                                     final UniqueField model) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        final Model uniqueModel = model.mUniqueModel;
        if (uniqueModel != null) {
            uniqueModel.loadCascade(database);
        }
    }

    /**
     * Each referenced model that is set is saved with its own cascade. A null reference is skipped
     * and is not cleared from storage.
     */
    public static void onPreSaveCascade(final OrmaDatabase database,
                                        final DriverIdentity model) {
        final Model license = model.mLicense;
        if (license != null) {
            license.saveCascade(database);
        }

        final Model idCard = model.mIdCard;
        if (idCard != null) {
            idCard.saveCascade(database);
        }

        final Model pictureField = model.mPictureField;
        if (pictureField != null) {
            pictureField.saveCascade(database);
        }
    }

    public static void onLoadCascade(final OrmaDatabase database,
                                     final InsuranceOption model) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        // mFees is overwritten on every load that passes the interruption check. Whatever list the
        // model held before is dropped.
        model.mFees = model.loadRelationship(
            database, new InsuranceOptionAndFee()
        );
    }

    /**
     * Services, logo and colors are each deleted in cascade when set. The order among them has no
     * dependency here.
     */
    public static void onDeleteCascade(final OrmaDatabase database,
                                       final AppConfig model) {
        final Model services = model.mServices;
        if (services != null) {
            services.deleteCascade(database);
        }

        final Model logoField = model.mLogoField;
        if (logoField != null) {
            logoField.deleteCascade(database);
        }

        final Model colors = model.mColors;
        if (colors != null) {
            colors.deleteCascade(database);
        }
    }

    /**
     * This is the DriverIdentity set plus proof of address and the insurance information, each
     * saved only when set.
     */
    public static void onPreSaveCascade(final OrmaDatabase database,
                                        final DriverInfo model) {
        final Model license = model.mLicense;
        if (license != null) {
            license.saveCascade(database);
        }

        final Model idCard = model.mIdCard;
        if (idCard != null) {
            idCard.saveCascade(database);
        }

        final Model pictureField = model.mPictureField;
        if (pictureField != null) {
            pictureField.saveCascade(database);
        }

        final Model proofOfAddress = model.mProofOfAddress;
        if (proofOfAddress != null) {
            proofOfAddress.saveCascade(database);
        }

        final Model insuranceStateOfInformation =
            model.mInsuranceStateOfInformation;
        if (insuranceStateOfInformation != null) {
            insuranceStateOfInformation.saveCascade(database);
        }
    }

    public static void onDeleteCascade(final OrmaDatabase database,
                                       final Rating model) {
        final Model distribution = model.mDistribution;
        if (distribution != null) {
            distribution.deleteCascade(database);
        }
    }

    public static void onDeleteCascade(final OrmaDatabase database,
                                       final AndroidApp model) {
        final Model apkField = model.mApkField;
        if (apkField != null) {
            apkField.deleteCascade(database);
        }
    }

    public static void onDeleteCascade(final OrmaDatabase database,
                                       final Ticket model) {
        final Model spot = model.mSpot;
        if (spot != null) {
            spot.deleteCascade(database);
        }
    }

    /**
     * A null mParams means nothing is loaded.
     */
    public static void onLoadCascade(final OrmaDatabase database,
                                     final PaymentMethod model) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        final Model params = model.mParams;
        if (params != null) {
            params.loadCascade(database);
        }
    }

    public static void onDeleteCascade(final OrmaDatabase database,
                                       final CarUnique model) {
        // The picture itself is deleted without cascading
        final Model pictureField = model.mPictureField;
        if (pictureField != null) {
            pictureField.delete(database);
        }

        // As with Parking, a null mEquipments leaves the CarUniqueAndEquipment rows in place.
        if (model.mEquipments != null) {
            model.delete(database, new CarUniqueAndEquipment(), true);
        }

        final Model insuranceField = model.mInsuranceField;
        if (insuranceField != null) {
            insuranceField.deleteCascade(database);
        }

        final Model registration = model.mRegistration;
        if (registration != null) {
            registration.deleteCascade(database);
        }

        final Model carBox = model.mCarBox;
        if (carBox != null) {
            carBox.deleteCascade(database);
        }
    }

    public static void onDeleteCascade(final OrmaDatabase database,
                                       final Log model) {
        // The model holder itself is deleted in cascade, not just unlinked from this log.
        final Model modelHolder = model.mModelHolder;
        if (modelHolder != null) {
            modelHolder.deleteCascade(database);
        }

        final Model sender = model.mSender;
        if (sender != null) {
            sender.deleteCascade(database);
        }

        // The recipient join rows go only when mRecipients is non-null. The holder and sender
        // above are always deleted along with the log whenever they are set.
        if (model.mRecipients != null) {
            model.delete(database, new LogAndLogRecipient(), true);
        }
    }

    /**
     * Detail, customer and fuel are loaded in cascade only when already set.
     */
    public static void onLoadCascade(final OrmaDatabase database,
                                     final Refill model) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        final Model detail = model.mDetail;
        if (detail != null) {
            detail.loadCascade(database);
        }

        final Model customer = model.mCustomer;
        if (customer != null) {
            customer.loadCascade(database);
        }

        final Model fuel = model.mFuel;
        if (fuel != null) {
            fuel.loadCascade(database);
        }
    }

    /**
     * Deleting a payment removes its params in cascade, and the PaymentParams handler below then
     * removes their method.
     */
    public static void onDeleteCascade(final OrmaDatabase database,
                                       final AbsPayment model) {
        final Model params = model.mParams;
        if (params != null) {
            params.deleteCascade(database);
        }
    }

    public static void onDeleteCascade(final OrmaDatabase database,
                                       final PaymentParams model) {
        final Model method = model.mMethod;
        if (method != null) {
            method.deleteCascade(database);
        }
    }

    public static void onLoadCascade(final OrmaDatabase database,
                                     final AbsUserIdentity model) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        final Model address = model.mAddress;
        if (address != null) {
            address.loadCascade(database);
        }
    }

    /**
     * Only the picture is saved in cascade, and only when it is set.
     */
    public static void onPreSaveCascade(final OrmaDatabase database,
                                        final Voucher model) {
        final Model pictureField = model.mPictureField;
        if (pictureField != null) {
            pictureField.saveCascade(database);
        }
    }

    public static void onDeleteCascade(final OrmaDatabase database,
                                       final CarsharingRide model) {
        // Report log rows are removed only when mReportLog is non-null.
        if (model.mReportLog != null) {
            model.delete(database, new CarsharingRideAndReportLog(), true);
        }
    }
}
