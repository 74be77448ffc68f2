/*
 * Holds the per-model hooks for classes stored through OrmaDatabase: null-safe, field-by-field
 * equality and cascades for delete, load and two kinds of save. Every hook skips a field that is
 * null, so an absent reference or collection is never touched. Single references are cascaded by
 * calling their own saveCascade, deleteCascade, loadCascade or delete. Collections go through the
 * owning model's save or delete, together with a freshly created relationship object for that pair
 * of types. Load hooks read the current thread's interrupt flag first and return without loading
 * anything once it is set.
 */
package com.pelriria.android.core.data.api.local.model;

import com.pelriria.android.core.data.api.local.model.relationship.CarAndEquipment;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndInvoices;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndStatusLog;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndZone;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingRideAndReportLog;
import com.pelriria.android.core.data.api.local.model.relationship.CheckAndEquipment;
import com.pelriria.android.core.data.api.local.model.relationship.CheckAndPicture;
import com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceOptionAndFee;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndCancellationPolicy;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndParkingOption;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTax;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTerms;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndCancellationPolicy;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndDriverIdentity;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndInsurance;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndRentOption;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndTax;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndTerms;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndRideOption;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndTerms;
import com.pelriria.android.core.data.api.local.model.relationship.UserGroupAndUser;
import com.pelriria.android.core.data.api.local.model.relationship.ZoneAndGeometry;

/**
 * Only static overloads, one per model type and hook kind, so the static type of pModel decides
 * which overload a call reaches.
 */
public final class ModelHelper {

    /**
     * Returns true only when pObject is an AppointmentShuttle, or a subclass of it, and all five
     * fields match; a null pObject fails the instanceof test and gives false.
     */
    public static boolean equals(final AppointmentShuttle pModel, final Object pObject) {
        if (pObject == null || !(pObject instanceof AppointmentShuttle)) {
            return false;
        }
        else {
            final AppointmentShuttle that = (AppointmentShuttle) pObject;
            // Each clause is a null-safe comparison: the == test covers both fields being null or
            // the same object, and equals covers distinct but equal values. For example mPeople
            // null on both sides passes, null against 4 fails because pModel's field is null, and
            // two separate objects both equal to 4 pass through equals. The && chain stops at the
            // first field that differs.
            return (pModel.mPeople == that.mPeople || (pModel.mPeople != null && pModel.mPeople.equals(that.mPeople)))
                    && (pModel.mDuration == that.mDuration || (pModel.mDuration != null && pModel.mDuration.equals(that.mDuration)))
                    && (pModel.mSchedule == that.mSchedule || (pModel.mSchedule != null && pModel.mSchedule.equals(that.mSchedule)))
                    && (pModel.mPhoneNumber == that.mPhoneNumber || (pModel.mPhoneNumber != null && pModel.mPhoneNumber.equals(that.mPhoneNumber)))
                    && (pModel.mEnabled == that.mEnabled || (pModel.mEnabled != null && pModel.mEnabled.equals(that.mEnabled)));
        }
    }

    /**
     * Hands the logo reference its own deleteCascade, so the delete goes on through whatever that
     * model cascades; with no logo there is nothing to do.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase, final PaymentMethodConfiguration pModel) {
        if (pModel.mLogoField != null) {
            pModel.mLogoField.deleteCascade(pDatabase);
        }
    }

    /**
     * The PaymentParams hooks further down cascade the other way, through mMethod, so a change to
     * one side's save, delete or load usually needs the matching change on the other.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final PaymentMethod pModel) {
        if (pModel.mParams != null) {
            pModel.mParams.saveCascade(pDatabase);
        }
    }

    /**
     * The users list goes to the group's own save together with a new UserGroupAndUser
     * relationship object; every collection save in this class passes true as the last argument in
     * the same way.
     */
    public static void onProSaveCascade(final OrmaDatabase pDatabase, final UserGroup pModel) {
        if (pModel.mUsers != null) {
            pModel.save(pDatabase, pModel.mUsers, new UserGroupAndUser(), true);
        }
    }

    /**
     * Uses a plain delete on the picture, unlike the Voucher load hook, which cascades the load
     * into the same field.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase, final Voucher pModel) {
        if (pModel.mPictureField != null) {
            pModel.mPictureField.delete(pDatabase);
        }
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final PaymentParams pModel) {
        if (pModel.mMethod != null) {
            pModel.mMethod.saveCascade(pDatabase);
        }
    }

    /**
     * Saves the equipment list through a CarAndEquipment relationship object; a null list skips
     * the save, while an empty list is still passed on.
     */
    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Car pModel) {
        if (pModel.mEquipments != null) {
            pModel.save(pDatabase, pModel.mEquipments, new CarAndEquipment(), true);
        }
    }

    /**
     * Cascades the delete into the user's address; the User load hook walks the same single field.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase, final User pModel) {
        if (pModel.mAddress != null) {
            pModel.mAddress.deleteCascade(pDatabase);
        }
    }

    /**
     * The three references are checked one by one, so a null license does not stop the ID card or
     * picture from being saved; the order is license, ID card, then picture, the same order the
     * delete and load hooks for DriverInfo use.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final DriverInfo pModel) {
        if (pModel.mLicense != null) {
            pModel.mLicense.saveCascade(pDatabase);
        }
        if (pModel.mIdCard != null) {
            pModel.mIdCard.saveCascade(pDatabase);
        }
        if (pModel.mPictureField != null) {
            pModel.mPictureField.saveCascade(pDatabase);
        }
    }

    /**
     * Each of the three collections has its own relationship type, so options, cancellation
     * policies and terms are saved independently and any one of them may be null.
     */
    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Ride pModel) {
        if (pModel.mRideOptions != null) {
            pModel.save(pDatabase, pModel.mRideOptions, new RideAndRideOption(), true);
        }
        if (pModel.mCancellationPolicies != null) {
            pModel.save(pDatabase, pModel.mCancellationPolicies, new RideAndCancellationPolicy(), true);
        }
        if (pModel.mTerms != null) {
            pModel.save(pDatabase, pModel.mTerms, new RideAndTerms(), true);
        }
    }

    /**
     * Two Fuel objects are equal only if code, label, price and quantity unit all match under the
     * same null-safe rule as the other equals methods.
     */
    public static boolean equals(final Fuel pModel, final Object pObject) {
        if (pObject == null || !(pObject instanceof Fuel)) {
            return false;
        }
        else {
            final Fuel that = (Fuel) pObject;
            return (pModel.mCode == that.mCode || (pModel.mCode != null && pModel.mCode.equals(that.mCode)))
                    && (pModel.mLabel == that.mLabel || (pModel.mLabel != null && pModel.mLabel.equals(that.mLabel)))
                    && (pModel.mPrice == that.mPrice || (pModel.mPrice != null && pModel.mPrice.equals(that.mPrice)))
                    && (pModel.mQuantityUnit == that.mQuantityUnit || (pModel.mQuantityUnit != null && pModel.mQuantityUnit.equals(that.mQuantityUnit)));
        }
    }

    /**
     * Cascades the delete from a payment method into its params.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase, final PaymentMethod pModel) {
        if (pModel.mParams != null) {
            pModel.mParams.deleteCascade(pDatabase);
        }
    }

    /**
     * isInterrupted reads the flag without clearing it, so after this early return the interrupt
     * is still visible to the caller.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase, final AndroidApp pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (pModel.mApkField != null) {
            pModel.mApkField.loadCascade(pDatabase);
        }
    }

    /**
     * Cascades the delete from params back into the payment method they hold.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase, final PaymentParams pModel) {
        if (pModel.mMethod != null) {
            pModel.mMethod.deleteCascade(pDatabase);
        }
    }

    /**
     * Mirrors the DriverInfo pre-save hook: the same three references, each null-checked on its
     * own, in the same order.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase, final DriverInfo pModel) {
        if (pModel.mLicense != null) {
            pModel.mLicense.deleteCascade(pDatabase);
        }
        if (pModel.mIdCard != null) {
            pModel.mIdCard.deleteCascade(pDatabase);
        }
        if (pModel.mPictureField != null) {
            pModel.mPictureField.deleteCascade(pDatabase);
        }
    }

    /**
     * Loads the logo reference only when the thread has not been interrupted and the logo is
     * present.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase, final PaymentMethodConfiguration pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (pModel.mLogoField != null) {
            pModel.mLogoField.loadCascade(pDatabase);
        }
    }

    /**
     * Cascades the save from a car box into its params; the CarBox delete hook follows the same
     * field.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final CarBox pModel) {
        if (pModel.mParams != null) {
            pModel.mParams.saveCascade(pDatabase);
        }
    }

    /**
     * The report log is treated as a collection and saved through a CarsharingRideAndReportLog
     * relationship object.
     */
    public static void onProSaveCascade(final OrmaDatabase pDatabase, final CarsharingRide pModel) {
        if (pModel.mReportLog != null) {
            pModel.save(pDatabase, pModel.mReportLog, new CarsharingRideAndReportLog(), true);
        }
    }

    /**
     * Only mUserId is compared, so two key users with the same user id are equal whatever else
     * they hold; two null ids are also equal.
     */
    public static boolean equals(final CarBoxKeyUser pModel, final Object pObject) {
        if (pObject == null || !(pObject instanceof CarBoxKeyUser)) {
            return false;
        }
        else {
            final CarBoxKeyUser that = (CarBoxKeyUser) pObject;
            return (pModel.mUserId == that.mUserId || (pModel.mUserId != null && pModel.mUserId.equals(that.mUserId)));
        }
    }

    /**
     * Five single references are saved by their own saveCascade in the order deposit, car, rating,
     * detail, customer; each null one is skipped without affecting the rest.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final Rent pModel) {
        if (pModel.mDeposit != null) {
            pModel.mDeposit.saveCascade(pDatabase);
        }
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
    }

    /**
     * Saves the contract's terms list through a ContractAndTerms relationship object.
     */
    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Contract pModel) {
        if (pModel.mTerms != null) {
            pModel.save(pDatabase, pModel.mTerms, new ContractAndTerms(), true);
        }
    }

    /**
     * Cascades the load into the picture only while the thread is not interrupted.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase, final Voucher pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (pModel.mPictureField != null) {
            pModel.mPictureField.loadCascade(pDatabase);
        }
    }

    /**
     * Four collections, each through its own relationship type: park options, taxes, terms and
     * cancellation policies, saved in that order.
     */
    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Parking pModel) {
        if (pModel.mParkOptions != null) {
            pModel.save(pDatabase, pModel.mParkOptions, new ParkingAndParkingOption(), true);
        }
        if (pModel.mTaxes != null) {
            pModel.save(pDatabase, pModel.mTaxes, new ParkingAndTax(), true);
        }
        if (pModel.mTerms != null) {
            pModel.save(pDatabase, pModel.mTerms, new ParkingAndTerms(), true);
        }
        if (pModel.mCancellationPolicies != null) {
            pModel.save(pDatabase, pModel.mCancellationPolicies, new ParkingAndCancellationPolicy(), true);
        }
    }

    /**
     * The fee list is only checked for null and is not passed to delete, which gets just the
     * relationship object; so an empty but non-null list still runs the relationship delete, while
     * null skips it.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase, final InsuranceOption pModel) {
        if (pModel.mFees != null) {
            pModel.delete(pDatabase, new InsuranceOptionAndFee(), true);
        }
    }

    /**
     * Seven fields are compared; mModelHolder, mRecipients and mData use their own equals, so how
     * deep the comparison goes depends on those types.
     */
    public static boolean equals(final Log pModel, final Object pObject) {
        if (pObject == null || !(pObject instanceof Log)) {
            return false;
        }
        else {
            final Log that = (Log) pObject;
            return (pModel.mModelHolder == that.mModelHolder || (pModel.mModelHolder != null && pModel.mModelHolder.equals(that.mModelHolder)))
                    && (pModel.mLevel == that.mLevel || (pModel.mLevel != null && pModel.mLevel.equals(that.mLevel)))
                    && (pModel.mMessage == that.mMessage || (pModel.mMessage != null && pModel.mMessage.equals(that.mMessage)))
                    && (pModel.mSender == that.mSender || (pModel.mSender != null && pModel.mSender.equals(that.mSender)))
                    && (pModel.mRecipients == that.mRecipients || (pModel.mRecipients != null && pModel.mRecipients.equals(that.mRecipients)))
                    && (pModel.mTopic == that.mTopic || (pModel.mTopic != null && pModel.mTopic.equals(that.mTopic)))
                    && (pModel.mData == that.mData || (pModel.mData != null && pModel.mData.equals(that.mData)));
        }
    }

    /**
     * Cascades the delete from a car box into its params.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase, final CarBox pModel) {
        if (pModel.mParams != null) {
            pModel.mParams.deleteCascade(pDatabase);
        }
    }

    /**
     * Loads the address only while the thread is not interrupted.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase, final User pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (pModel.mAddress != null) {
            pModel.mAddress.loadCascade(pDatabase);
        }
    }

    /**
     * The field here is named geometry rather than following the m prefix; when it is non-null the
     * zone's relationship rows go through a ZoneAndGeometry object.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase, final Zone pModel) {
        if (pModel.geometry != null) {
            pModel.delete(pDatabase, new ZoneAndGeometry(), true);
        }
    }

    /**
     * Mixes two kinds of delete: options, taxes, terms, additional drivers, cancellation policies
     * and insurance go through relationship objects, while deposit, car, rating, detail and
     * customer are deleted directly. The car gets a plain delete, so nothing it references is
     * cascaded from here, whereas the other four single references use deleteCascade. Each field
     * is checked on its own, so one null field does not stop the rest.
     */
    public static void onDeleteCascade(final OrmaDatabase pDatabase, final Rent pModel) {
        if (pModel.mRentOptions != null) {
            pModel.delete(pDatabase, new RentAndRentOption(), true);
        }
        if (pModel.mDeposit != null) {
            pModel.mDeposit.deleteCascade(pDatabase);
        }
        if (pModel.mCar != null) {
            pModel.mCar.delete(pDatabase);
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
        if (pModel.mTaxes != null) {
            pModel.delete(pDatabase, new RentAndTax(), true);
        }
        if (pModel.mTerms != null) {
            pModel.delete(pDatabase, new RentAndTerms(), true);
        }
        if (pModel.mAdditionalDrivers != null) {
            pModel.delete(pDatabase, new RentAndDriverIdentity(), true);
        }
        if (pModel.mCancellationPolicies != null) {
            pModel.delete(pDatabase, new RentAndCancellationPolicy(), true);
        }
        if (pModel.mInsurance != null) {
            pModel.delete(pDatabase, new RentAndInsurance(), true);
        }
    }

    /**
     * Cascades the load from a payment method into its params after the interrupt check.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase, final PaymentMethod pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (pModel.mParams != null) {
            pModel.mParams.loadCascade(pDatabase);
        }
    }

    /**
     * Cascades the save into the referenced model before anything else of this field is handled
     * here.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final UniqueField pModel) {
        if (pModel.mUniqueModel != null) {
            pModel.mUniqueModel.saveCascade(pDatabase);
        }
    }

    /**
     * Equipments and picture fields are saved as two separate collections, each with its own
     * relationship type.
     */
    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Check pModel) {
        if (pModel.mEquipments != null) {
            pModel.save(pDatabase, pModel.mEquipments, new CheckAndEquipment(), true);
        }
        if (pModel.mPictureFields != null) {
            pModel.save(pDatabase, pModel.mPictureFields, new CheckAndPicture(), true);
        }
    }

    /**
     * Compares first name, last name, email, phone number and language; a null field equals only a
     * null field.
     */
    public static boolean equals(final CustomerServiceAgent pModel, final Object pObject) {
        if (pObject == null || !(pObject instanceof CustomerServiceAgent)) {
            return false;
        }
        else {
            final CustomerServiceAgent that = (CustomerServiceAgent) pObject;
            return (pModel.mFirstName == that.mFirstName || (pModel.mFirstName != null && pModel.mFirstName.equals(that.mFirstName)))
                    && (pModel.mLastName == that.mLastName || (pModel.mLastName != null && pModel.mLastName.equals(that.mLastName)))
                    && (pModel.mEmail == that.mEmail || (pModel.mEmail != null && pModel.mEmail.equals(that.mEmail)))
                    && (pModel.mPhoneNumber == that.mPhoneNumber || (pModel.mPhoneNumber != null && pModel.mPhoneNumber.equals(that.mPhoneNumber)))
                    && (pModel.mLanguage == that.mLanguage || (pModel.mLanguage != null && pModel.mLanguage.equals(that.mLanguage)));
        }
    }

    /**
     * Same three references and order as the DriverInfo pre-save hook, applied to DriverIdentity.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final DriverIdentity pModel) {
        if (pModel.mLicense != null) {
            pModel.mLicense.saveCascade(pDatabase);
        }
        if (pModel.mIdCard != null) {
            pModel.mIdCard.saveCascade(pDatabase);
        }
        if (pModel.mPictureField != null) {
            pModel.mPictureField.saveCascade(pDatabase);
        }
    }

    /**
     * Cascades the load from params into their payment method after the interrupt check.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase, final PaymentParams pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (pModel.mMethod != null) {
            pModel.mMethod.loadCascade(pDatabase);
        }
    }

    /**
     * Zones, invoices and status log are saved in that order, each through its own relationship
     * object.
     */
    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Carsharing pModel) {
        if (pModel.mZones != null) {
            pModel.save(pDatabase, pModel.mZones, new CarsharingAndZone(), true);
        }
        if (pModel.mInvoices != null) {
            pModel.save(pDatabase, pModel.mInvoices, new CarsharingAndInvoices(), true);
        }
        if (pModel.mStatusLog != null) {
            pModel.save(pDatabase, pModel.mStatusLog, new CarsharingAndStatusLog(), true);
        }
    }

    /**
     * mApkField is compared with its own equals, so whether two apps match depends on that type's
     * equality as well as on name, description, changelog, version and force-update flag.
     */
    public static boolean equals(final AndroidApp pModel, final Object pObject) {
        if (pObject == null || !(pObject instanceof AndroidApp)) {
            return false;
        }
        else {
            final AndroidApp that = (AndroidApp) pObject;
            return (pModel.mApkField == that.mApkField || (pModel.mApkField != null && pModel.mApkField.equals(that.mApkField)))
                    && (pModel.mName == that.mName || (pModel.mName != null && pModel.mName.equals(that.mName)))
                    && (pModel.mDescription == that.mDescription || (pModel.mDescription != null && pModel.mDescription.equals(that.mDescription)))
                    && (pModel.mChangelog == that.mChangelog || (pModel.mChangelog != null && pModel.mChangelog.equals(that.mChangelog)))
                    && (pModel.mVersion == that.mVersion || (pModel.mVersion != null && pModel.mVersion.equals(that.mVersion)))
                    && (pModel.mForceUpdate == that.mForceUpdate || (pModel.mForceUpdate != null && pModel.mForceUpdate.equals(that.mForceUpdate)));
        }
    }

    /**
     * The interrupt flag is checked once at the start only, so an interrupt that arrives between
     * the three loads does not stop the remaining ones.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase, final DriverInfo pModel) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (pModel.mLicense != null) {
            pModel.mLicense.loadCascade(pDatabase);
        }
        if (pModel.mIdCard != null) {
            pModel.mIdCard.loadCascade(pDatabase);
        }
        if (pModel.mPictureField != null) {
            pModel.mPictureField.loadCascade(pDatabase);
        }
    }
}
