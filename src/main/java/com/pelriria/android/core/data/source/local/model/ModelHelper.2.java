package com.pelriria.android.core.data.source.local.model;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndEquipment;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndPicture;
import com.pelriria.android.core.data.source.local.model.relationship.CarAndEquipment;
import com.pelriria.android.core.data.source.local.model.relationship.CarUniqueAndEquipment;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndInvoices;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndZone;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingRideAndReportLog;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndEquipment;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndPicture;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceAndOption;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceOptionAndFee;
import com.pelriria.android.core.data.source.local.model.relationship.LogAndLogRecipient;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndCancellationPolicy;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndParkingOption;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTax;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTerms;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndCancellationPolicy;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndDriverIdentity;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndInsurance;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndRentOption;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndTax;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndTerms;
import com.pelriria.android.core.data.source.local.model.relationship.UserGroupAndUser;
import com.pelriria.android.core.data.source.local.model.relationship.ZoneAndGeometry;
import java.util.ArrayList;
import java.util.List;

/**
 * Static methods that cascade save, delete and load operations across related models,
 * along with equality checks that compare the fields of several model types.
 */
public final class ModelHelper {
    /**
     * The schedule's own cascade is used, so objects nested under the schedule are saved too. A
     * null schedule is skipped, not cleared.
     */
    public static void onPreSaveCascade(final OrmaDatabase database, final AppointmentShuttle model) {
        if (model.mSchedule != null) {
            model.mSchedule.saveCascade(database);
        }
    }

    /**
     * Each relationship list is written through its join model. A null list is skipped and leaves
     * the stored relationship rows as they are. An empty list is still passed to save.
     */
    public static void onProSaveCascade(final OrmaDatabase database, final Carsharing model) {
        if (model.mZones != null) {
            model.save(database, model.mZones, new CarsharingAndZone(), true);
        }
        if (model.mInvoices != null) {
            model.save(database, model.mInvoices, new CarsharingAndInvoices(), true);
        }
        if (model.mStatusLog != null) {
            model.save(database, model.mStatusLog, new CarsharingAndStatusLog(), true);
        }
    }

    public static void onPreSaveCascade(final OrmaDatabase database, final PaymentMethodConfiguration model) {
        if (model.mLogoField != null) {
            model.mLogoField.saveCascade(database);
        }
    }

    public static void onLoadCascade(final OrmaDatabase database, final Rent model) {
        // The interrupt flag is read here, not cleared, so callers further up still see it. When
        // it is set, nothing below runs and the relationship lists keep whatever values they held
        // before.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        // Join-table lists are assigned every time and replace any list already in memory. Single
        // references are cascaded only when they are already non-null.
        model.mRentOptions = model.loadRelationship(database, new RentAndRentOption());
        if (model.mDeposit != null) {
            model.mDeposit.loadCascade(database);
        }
        if (model.mCar != null) {
            model.mCar.loadCascade(database);
        }
        if (model.mRating != null) {
            model.mRating.loadCascade(database);
        }
        if (model.mDetail != null) {
            model.mDetail.loadCascade(database);
        }
        if (model.mCustomer != null) {
            model.mCustomer.loadCascade(database);
        }
        // The interrupt check runs once, at entry. An interrupt that arrives during the loads
        // above does not stop the loads that remain.
        model.mTaxes = model.loadRelationship(database, new RentAndTax());
        model.mTerms = model.loadRelationship(database, new RentAndTerms());
        model.mAdditionalDrivers = model.loadRelationship(database, new RentAndDriverIdentity());
        model.mCancellationPolicies = model.loadRelationship(database, new RentAndCancellationPolicy());
        model.mInsurance = model.loadRelationship(database, new RentAndInsurance());
    }

    /**
     * Each non-null reference is saved with its own cascade, so references nested under those
     * objects are saved as well. Null references are skipped one by one, so one missing reference
     * does not stop the rest.
     */
    public static void onPreSaveCascade(final OrmaDatabase database, final Appointment model) {
        if (model.mPictureField != null) {
            model.mPictureField.saveCascade(database);
        }
        if (model.mTicket != null) {
            model.mTicket.saveCascade(database);
        }
        if (model.mShuttle != null) {
            model.mShuttle.saveCascade(database);
        }
        if (model.mSpot != null) {
            model.mSpot.saveCascade(database);
        }
        if (model.mValet != null) {
            model.mValet.saveCascade(database);
        }
        if (model.mAddress != null) {
            model.mAddress.saveCascade(database);
        }
        if (model.mRating != null) {
            model.mRating.saveCascade(database);
        }
    }

    public static boolean equals(final Equipment model, final Object obj) {
        if (obj == null || !(obj instanceof Equipment)) {
            return false;
        }
        final Equipment other = ((Equipment) obj);
        // A field matches when both sides hold the same reference, which covers both being null,
        // or when the model's value is non-null and equals the other's. Fields not listed here
        // have no effect on equality.
        if (((model.mName == other.mName) || (model.mName != null && model.mName.equals(other.mName)))
                && ((model.mPictureField == other.mPictureField) || (model.mPictureField != null && model.mPictureField.equals(other.mPictureField)))
                && ((model.mHighlight == other.mHighlight) || (model.mHighlight != null && model.mHighlight.equals(other.mHighlight)))) {
            return true;
        }
        return false;
    }

    public static void onProSaveCascade(final OrmaDatabase database, final UserGroup model) {
        if (model.mUsers != null) {
            model.save(database, model.mUsers, new UserGroupAndUser(), true);
        }
    }

    public static void onProSaveCascade(final OrmaDatabase database, final Check model) {
        if (model.mEquipments != null) {
            model.save(database, model.mEquipments, new CheckAndEquipment(), true);
        }
        if (model.mPictureFields != null) {
            model.save(database, model.mPictureFields, new CheckAndPicture(), true);
        }
    }

    /**
     * Only mTravel, mRent and mPark decide equality, and each is compared null-safely.
     */
    public static boolean equals(final AppConfigServices model, final Object obj) {
        if (obj == null || !(obj instanceof AppConfigServices)) {
            return false;
        }
        final AppConfigServices other = ((AppConfigServices) obj);
        if (((model.mTravel == other.mTravel) || (model.mTravel != null && model.mTravel.equals(other.mTravel)))
                && ((model.mRent == other.mRent) || (model.mRent != null && model.mRent.equals(other.mRent)))
                && ((model.mPark == other.mPark) || (model.mPark != null && model.mPark.equals(other.mPark)))) {
            return true;
        }
        return false;
    }

    public static void onProSaveCascade(final OrmaDatabase database, final InsuranceOption model) {
        if (model.mFees != null) {
            model.save(database, model.mFees, new InsuranceOptionAndFee(), true);
        }
    }

    public static void onProSaveCascade(final OrmaDatabase database, final Insurance model) {
        if (model.mOptions != null) {
            model.save(database, model.mOptions, new InsuranceAndOption(), true);
        }
    }

    /**
     * Deleting a shuttle also deletes its schedule, with the same null check as the save cascade.
     */
    public static void onDeleteCascade(final OrmaDatabase database, final AppointmentShuttle model) {
        if (model.mSchedule != null) {
            model.mSchedule.deleteCascade(database);
        }
    }

    /**
     * The four relationship lists are saved independently of each other. A null list is skipped
     * without affecting the others.
     */
    public static void onProSaveCascade(final OrmaDatabase database, final Parking model) {
        if (model.mParkOptions != null) {
            model.save(database, model.mParkOptions, new ParkingAndParkingOption(), true);
        }
        if (model.mTaxes != null) {
            model.save(database, model.mTaxes, new ParkingAndTax(), true);
        }
        if (model.mTerms != null) {
            model.save(database, model.mTerms, new ParkingAndTerms(), true);
        }
        if (model.mCancellationPolicies != null) {
            model.save(database, model.mCancellationPolicies, new ParkingAndCancellationPolicy(), true);
        }
    }

    public static boolean equals(final Tax model, final Object obj) {
        if (obj == null || !(obj instanceof Tax)) {
            return false;
        }
        final Tax other = ((Tax) obj);
        // Only mName and mTotal are compared. For example, two taxes with null names and equal
        // totals are equal.
        if (((model.mName == other.mName) || (model.mName != null && model.mName.equals(other.mName)))
                && ((model.mTotal == other.mTotal) || (model.mTotal != null && model.mTotal.equals(other.mTotal)))) {
            return true;
        }
        return false;
    }

    public static void onDeleteCascade(final OrmaDatabase database, final PaymentMethodConfiguration model) {
        if (model.mLogoField != null) {
            model.mLogoField.deleteCascade(database);
        }
    }

    public static void onPreSaveCascade(final OrmaDatabase database, final Reservation model) {
        if (model.mFrom != null) {
            model.mFrom.saveCascade(database);
        }
        if (model.mTo != null) {
            model.mTo.saveCascade(database);
        }
        if (model.mSpecialOffer != null) {
            model.mSpecialOffer.saveCascade(database);
        }
        if (model.mPayment != null) {
            model.mPayment.saveCascade(database);
        }
        if (model.mPayout != null) {
            model.mPayout.saveCascade(database);
        }
        if (model.mVoucherField != null) {
            model.mVoucherField.saveCascade(database);
        }
    }

    /**
     * Deletion uses the same null checks as saving. A reference that is null in memory is not
     * deleted, even if a stored row exists for it.
     */
    public static void onDeleteCascade(final OrmaDatabase database, final Appointment model) {
        // Equipment and picture join rows are removed only when the list in memory is non-null. An
        // appointment whose lists were never loaded keeps its join rows.
        if (model.mEquipments != null) {
            model.delete(database, new AppointmentAndEquipment(), true);
        }
        if (model.mPictureField != null) {
            model.mPictureField.delete(database);
        }
        if (model.mPictureFields != null) {
            model.delete(database, new AppointmentAndPicture(), true);
        }
        if (model.mTicket != null) {
            model.mTicket.deleteCascade(database);
        }
        if (model.mShuttle != null) {
            model.mShuttle.deleteCascade(database);
        }
        if (model.mSpot != null) {
            model.mSpot.deleteCascade(database);
        }
        if (model.mValet != null) {
            model.mValet.deleteCascade(database);
        }
        if (model.mAddress != null) {
            model.mAddress.deleteCascade(database);
        }
        if (model.mRating != null) {
            model.mRating.deleteCascade(database);
        }
    }

    /**
     * All four fields must match. A difference in mCountry alone makes two offers unequal.
     */
    public static boolean equals(final Offer model, final Object obj) {
        if (obj == null || !(obj instanceof Offer)) {
            return false;
        }
        final Offer other = ((Offer) obj);
        if (((model.mName == other.mName) || (model.mName != null && model.mName.equals(other.mName)))
                && ((model.mPrice == other.mPrice) || (model.mPrice != null && model.mPrice.equals(other.mPrice)))
                && ((model.mDescription == other.mDescription) || (model.mDescription != null && model.mDescription.equals(other.mDescription)))
                && ((model.mCountry == other.mCountry) || (model.mCountry != null && model.mCountry.equals(other.mCountry)))) {
            return true;
        }
        return false;
    }

    public static void onProSaveCascade(final OrmaDatabase database, final Log model) {
        if (model.mRecipients != null) {
            model.save(database, model.mRecipients, new LogAndLogRecipient(), true);
        }
    }

    public static void onProSaveCascade(final OrmaDatabase database, final CarsharingRide model) {
        if (model.mReportLog != null) {
            model.save(database, model.mReportLog, new CarsharingRideAndReportLog(), true);
        }
    }

    public static void onLoadCascade(final OrmaDatabase database, final AppointmentShuttle model) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (model.mSchedule != null) {
            model.mSchedule.loadCascade(database);
        }
    }

    public static void onProSaveCascade(final OrmaDatabase database, final CarUnique model) {
        if (model.mEquipments != null) {
            model.save(database, model.mEquipments, new CarUniqueAndEquipment(), true);
        }
    }

    public static boolean equals(final Signature model, final Object obj) {
        if (obj == null || !(obj instanceof Signature)) {
            return false;
        }
        final Signature other = ((Signature) obj);
        // All six fields must match. A null latitude on one signature and a non-null latitude on
        // the other makes them unequal.
        if (((model.mLocation == other.mLocation) || (model.mLocation != null && model.mLocation.equals(other.mLocation)))
                && ((model.mLatitude == other.mLatitude) || (model.mLatitude != null && model.mLatitude.equals(other.mLatitude)))
                && ((model.mLongitude == other.mLongitude) || (model.mLongitude != null && model.mLongitude.equals(other.mLongitude)))
                && ((model.mPresent == other.mPresent) || (model.mPresent != null && model.mPresent.equals(other.mPresent)))
                && ((model.mPicture == other.mPicture) || (model.mPicture != null && model.mPicture.equals(other.mPicture)))
                && ((model.mDate == other.mDate) || (model.mDate != null && model.mDate.equals(other.mDate)))) {
            return true;
        }
        return false;
    }

    public static void onPreSaveCascade(final OrmaDatabase database, final Invoice model) {
        if (model.mPayment != null) {
            model.mPayment.saveCascade(database);
        }
        if (model.mModelHolder != null) {
            model.mModelHolder.saveCascade(database);
        }
        if (model.mVoucherField != null) {
            model.mVoucherField.saveCascade(database);
        }
        if (model.mCopyField != null) {
            model.mCopyField.saveCascade(database);
        }
    }

    public static void onProSaveCascade(final OrmaDatabase database, final Car model) {
        if (model.mEquipments != null) {
            model.save(database, model.mEquipments, new CarAndEquipment(), true);
        }
    }

    /**
     * The logo field is loaded only when the reference is already set. An interrupted thread gets
     * no load at all.
     */
    public static void onLoadCascade(final OrmaDatabase database, final PaymentMethodConfiguration model) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (model.mLogoField != null) {
            model.mLogoField.loadCascade(database);
        }
    }

    /**
     * This field is named geometry without the m prefix. It is saved through ZoneAndGeometry in
     * the same way as the other relationship lists.
     */
    public static void onProSaveCascade(final OrmaDatabase database, final Zone model) {
        if (model.geometry != null) {
            model.save(database, model.geometry, new ZoneAndGeometry(), true);
        }
    }

    /**
     * Meeting points and the selected meeting point are compared with their own equals, so the
     * result depends on how those types define equality.
     */
    public static boolean equals(final AppointmentValet model, final Object obj) {
        if (obj == null || !(obj instanceof AppointmentValet)) {
            return false;
        }
        final AppointmentValet other = ((AppointmentValet) obj);
        if (((model.mMeetingPoints == other.mMeetingPoints) || (model.mMeetingPoints != null && model.mMeetingPoints.equals(other.mMeetingPoints)))
                && ((model.mSelectedMeetingPoint == other.mSelectedMeetingPoint) || (model.mSelectedMeetingPoint != null && model.mSelectedMeetingPoint.equals(other.mSelectedMeetingPoint)))
                && ((model.mPhoneNumber == other.mPhoneNumber) || (model.mPhoneNumber != null && model.mPhoneNumber.equals(other.mPhoneNumber)))
                && ((model.mEnabled == other.mEnabled) || (model.mEnabled != null && model.mEnabled.equals(other.mEnabled)))) {
            return true;
        }
        return false;
    }

    /**
     * One interrupt check guards the whole load. On interrupt, neither list is reassigned and no
     * reference is cascaded.
     */
    public static void onLoadCascade(final OrmaDatabase database, final Appointment model) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        // The equipment and picture lists are always reassigned from the join tables. Any unsaved
        // changes to these lists in memory are lost.
        model.mEquipments = model.loadRelationship(database, new AppointmentAndEquipment());
        if (model.mPictureField != null) {
            model.mPictureField.loadCascade(database);
        }
        model.mPictureFields = model.loadRelationship(database, new AppointmentAndPicture());
        if (model.mTicket != null) {
            model.mTicket.loadCascade(database);
        }
        if (model.mShuttle != null) {
            model.mShuttle.loadCascade(database);
        }
        if (model.mSpot != null) {
            model.mSpot.loadCascade(database);
        }
        if (model.mValet != null) {
            model.mValet.loadCascade(database);
        }
        if (model.mAddress != null) {
            model.mAddress.loadCascade(database);
        }
        if (model.mRating != null) {
            model.mRating.loadCascade(database);
        }
    }

    /**
     * Each non-null reference is deleted in turn. The voucher field is handled through delete,
     * while the other references go through deleteCascade.
     */
    public static void onDeleteCascade(final OrmaDatabase database, final Reservation model) {
        if (model.mFrom != null) {
            model.mFrom.deleteCascade(database);
        }
        if (model.mTo != null) {
            model.mTo.deleteCascade(database);
        }
        if (model.mSpecialOffer != null) {
            model.mSpecialOffer.deleteCascade(database);
        }
        if (model.mPayment != null) {
            model.mPayment.deleteCascade(database);
        }
        if (model.mPayout != null) {
            model.mPayout.deleteCascade(database);
        }
        if (model.mVoucherField != null) {
            model.mVoucherField.delete(database);
        }
    }

    public static void onPreSaveCascade(final OrmaDatabase database, final Charge model) {
        if (model.mCustomer != null) {
            model.mCustomer.saveCascade(database);
        }
        if (model.mStation != null) {
            model.mStation.saveCascade(database);
        }
    }

    /**
     * Every RideOption equals every other RideOption, because no field is compared. Only a null or
     * a non-RideOption argument yields false.
     */
    public static boolean equals(final RideOption model, final Object obj) {
        return obj != null && obj instanceof RideOption;
    }

    public static void onPreSaveCascade(final OrmaDatabase database, final AbsUniqueUserIdentity model) {
        if (model.mAddress != null) {
            model.mAddress.saveCascade(database);
        }
    }
}
