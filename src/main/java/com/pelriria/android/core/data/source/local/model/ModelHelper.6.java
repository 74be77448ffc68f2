package com.pelriria.android.core.data.source.local.model;

import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndInvoices;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndZone;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceAndOption;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceOptionAndFee;
import com.pelriria.android.core.data.source.local.model.relationship.UserGroupAndUser;
import java.util.ArrayList;

/**
 * Static hooks for the local models. They run field-by-field equality checks and the cascade steps
 * that save, load or delete nested objects together with their owner. The class is final, so it
 * cannot be subclassed.
 */
public final class ModelHelper {

    /**
     * True only when obj is a Ride and all nineteen fields below match. Fields not listed never
     * affect the result. The checks run in order, and the first mismatch ends them with result
     * still false.
     */
    public static boolean equals(Ride ride, Object obj) {
        boolean result = false;
        if (obj != null && obj instanceof Ride) {
            Ride otherRide = (Ride) obj;
            Date mDate = ride.mDate;
            Date otherDate = otherRide.mDate;
            // Each check treats two nulls as equal and a null against a non-null as unequal. The
            // identity test also skips the equals call when both sides are the same object.
            if (mDate == otherDate || mDate != null && mDate.equals(otherDate)) {
                Rating mAgencyRating = ride.mAgencyRating;
                Rating otherAgencyRating = otherRide.mAgencyRating;
                if (mAgencyRating == otherAgencyRating || mAgencyRating != null && mAgencyRating.equals(otherAgencyRating)) {
                    java.util.Date mPaymentLimit = ride.mPaymentLimit;
                    java.util.Date otherPaymentLimit = otherRide.mPaymentLimit;
                    if (mPaymentLimit == otherPaymentLimit || mPaymentLimit != null && mPaymentLimit.equals(otherPaymentLimit)) {
                        UniqueField mPictureField = ride.mPictureField;
                        MediaField otherPictureField = otherRide.mPictureField;
                        if (mPictureField == otherPictureField || mPictureField != null && mPictureField.equals(otherPictureField)) {
                            Integer mPassengers = ride.mPassengers;
                            Integer otherPassengers = otherRide.mPassengers;
                            // The equals call is what compares boxed numbers by value. Two
                            // separately boxed 1000 values are usually distinct objects, so the
                            // identity test alone would call them different.
                            if (mPassengers == otherPassengers || mPassengers != null && mPassengers.equals(otherPassengers)) {
                                String mInstructions = ride.mInstructions;
                                String otherInstructions = otherRide.mInstructions;
                                if (mInstructions == otherInstructions || mInstructions != null && mInstructions.equals(otherInstructions)) {
                                    String mPhoneNumber = ride.mPhoneNumber;
                                    String otherPhoneNumber = otherRide.mPhoneNumber;
                                    if (mPhoneNumber == otherPhoneNumber || mPhoneNumber != null && mPhoneNumber.equals(otherPhoneNumber)) {
                                        Enablable mTrackingEnabled = ride.mTrackingEnabled;
                                        Enablable otherTrackingEnabled = otherRide.mTrackingEnabled;
                                        if (mTrackingEnabled == otherTrackingEnabled || mTrackingEnabled != null && mTrackingEnabled.equals(otherTrackingEnabled)) {
                                            String mOverviewPolyline = ride.mOverviewPolyline;
                                            String otherOverviewPolyline = otherRide.mOverviewPolyline;
                                            if (mOverviewPolyline == otherOverviewPolyline || mOverviewPolyline != null && mOverviewPolyline.equals(otherOverviewPolyline)) {
                                                Time mEstimatedDuration = ride.mEstimatedDuration;
                                                Time otherEstimatedDuration = otherRide.mEstimatedDuration;
                                                if (mEstimatedDuration == otherEstimatedDuration || mEstimatedDuration != null && mEstimatedDuration.equals(otherEstimatedDuration)) {
                                                    ArrayList<RideOption> mRideOptions = ride.mRideOptions;
                                                    ArrayList<RideOption> otherRideOptions = otherRide.mRideOptions;
                                                    // List equality is element by element and depends on
                                                    // order. So [a, b] against [b, a] is unequal, and so
                                                    // is a null list against an empty one.
                                                    if (mRideOptions == otherRideOptions || mRideOptions != null && mRideOptions.equals(otherRideOptions)) {
                                                        Car mCar = ride.mCar;
                                                        Car otherCar = otherRide.mCar;
                                                        if (mCar == otherCar || mCar != null && mCar.equals(otherCar)) {
                                                            RentRating mRating = ride.mRating;
                                                            RentRating otherRating = otherRide.mRating;
                                                            if (mRating == otherRating || mRating != null && mRating.equals(otherRating)) {
                                                                RideDetail mDetail = ride.mDetail;
                                                                RideDetail otherDetail = otherRide.mDetail;
                                                                if (mDetail == otherDetail || mDetail != null && mDetail.equals(otherDetail)) {
                                                                    DriverIdentity mCustomer = ride.mCustomer;
                                                                    DriverIdentity otherCustomer = otherRide.mCustomer;
                                                                    if (mCustomer == otherCustomer || mCustomer != null && mCustomer.equals(otherCustomer)) {
                                                                        Model mTracking = ride.mTracking;
                                                                        RideTracking otherTracking = otherRide.mTracking;
                                                                        if (mTracking == otherTracking || mTracking != null && mTracking.equals(otherTracking)) {
                                                                            ArrayList<RideCancellationPolicy> mCancellationPolicies = ride.mCancellationPolicies;
                                                                            ArrayList<RideCancellationPolicy> otherCancellationPolicies = otherRide.mCancellationPolicies;
                                                                            if (mCancellationPolicies == otherCancellationPolicies || mCancellationPolicies != null && mCancellationPolicies.equals(otherCancellationPolicies)) {
                                                                                ArrayList<Terms> mTerms = ride.mTerms;
                                                                                ArrayList<Terms> otherTerms = otherRide.mTerms;
                                                                                if (mTerms == otherTerms || mTerms != null && mTerms.equals(otherTerms)) {
                                                                                    Appointment.CustomerAgent mCustomerServiceAgent = ride.mCustomerServiceAgent;
                                                                                    Appointment.CustomerAgent otherCustomerServiceAgent = otherRide.mCustomerServiceAgent;
                                                                                    if (mCustomerServiceAgent == otherCustomerServiceAgent || mCustomerServiceAgent != null && mCustomerServiceAgent.equals(otherCustomerServiceAgent)) {
                                                                                        result = true;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Saves the params through their own cascade. A payment without params saves nothing extra
     * here.
     */
    public static void onPreSaveCascade(OrmaDatabase database, AbsPayment payment) {
        if (payment.mParams != null) {
            payment.mParams.saveCascade(database);
        }
    }

    /**
     * Removes the params along with their nested objects. This is skipped when the method has no
     * params.
     */
    public static void onDeleteCascade(OrmaDatabase database, PaymentMethod paymentMethod) {
        if (paymentMethod.mParams != null) {
            paymentMethod.mParams.deleteCascade(database);
        }
    }

    /**
     * Fills in the nested objects and relationship lists of a carsharing. Single references are
     * loaded only when non-null, while the zone, invoice and status log lists are always
     * reassigned.
     */
    public static void onLoadCascade(OrmaDatabase database, Carsharing carsharing) {
        // Stops before any loading once the current thread is interrupted, leaving every field as
        // it was. isInterrupted does not clear the flag, so later checks on this thread return
        // early as well.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (carsharing.mCar != null) {
            carsharing.mCar.loadCascade(database);
        }
        // Replaces whatever list was held before with what the relationship yields.
        carsharing.mZones = carsharing.loadRelationship(database, new CarsharingAndZone());
        carsharing.mInvoices = carsharing.loadRelationship(database, new CarsharingAndInvoices());
        if (carsharing.mRating != null) {
            carsharing.mRating.loadCascade(database);
        }
        if (carsharing.mDetail != null) {
            carsharing.mDetail.loadCascade(database);
        }
        if (carsharing.mDeposit != null) {
            carsharing.mDeposit.loadCascade(database);
        }
        if (carsharing.mCustomer != null) {
            carsharing.mCustomer.loadCascade(database);
        }
        if (carsharing.mInstructions != null) {
            carsharing.mInstructions.loadCascade(database);
        }
        if (carsharing.mCarsharingRide != null) {
            carsharing.mCarsharingRide.loadCascade(database);
        }
        if (carsharing.mCheck != null) {
            carsharing.mCheck.loadCascade(database);
        }
        // The status log is loaded last, after every other part.
        carsharing.mStatusLog = carsharing.loadRelationship(database, new CarsharingAndStatusLog());
    }

    /**
     * Saves the method attached to these params. When it is null, nothing extra is saved.
     */
    public static void onPreSaveCascade(OrmaDatabase database, PaymentParams paymentParams) {
        if (paymentParams.mMethod != null) {
            paymentParams.mMethod.saveCascade(database);
        }
    }

    /**
     * Deletes the unique model behind the field, with its own cascade, when one is set.
     */
    public static void onDeleteCascade(OrmaDatabase database, UniqueField uniqueField) {
        if (uniqueField.mUniqueModel != null) {
            uniqueField.mUniqueModel.deleteCascade(database);
        }
    }

    /**
     * The apk field is saved with its own cascade only when present.
     */
    public static void onPreSaveCascade(OrmaDatabase database, AndroidApp androidApp) {
        if (androidApp.mApkField != null) {
            androidApp.mApkField.saveCascade(database);
        }
    }

    /**
     * True only when obj is a Pass and its detail, expiry, offer, customer, terms and credit all
     * match under the same null rules as the Ride check. No other field is compared.
     */
    public static boolean equals(Pass pass, Object obj) {
        boolean result = false;
        if (obj != null && obj instanceof Pass) {
            Pass otherPass = (Pass) obj;
            ContractDetail mDetail = pass.mDetail;
            ContractDetail otherDetail = otherPass.mDetail;
            if (mDetail == otherDetail || mDetail != null && mDetail.equals(otherDetail)) {
                java.util.Date mExpiry = pass.mExpiry;
                java.util.Date otherExpiry = otherPass.mExpiry;
                if (mExpiry == otherExpiry || mExpiry != null && mExpiry.equals(otherExpiry)) {
                    String mOffer = pass.mOffer;
                    String otherOffer = otherPass.mOffer;
                    if (mOffer == otherOffer || mOffer != null && mOffer.equals(otherOffer)) {
                        DriverIdentity mCustomer = pass.mCustomer;
                        DriverIdentity otherCustomer = otherPass.mCustomer;
                        if (mCustomer == otherCustomer || mCustomer != null && mCustomer.equals(otherCustomer)) {
                            ArrayList<Terms> mTerms = pass.mTerms;
                            ArrayList<Terms> otherTerms = otherPass.mTerms;
                            if (mTerms == otherTerms || mTerms != null && mTerms.equals(otherTerms)) {
                                Price mCredit = pass.mCredit;
                                Price otherCredit = otherPass.mCredit;
                                if (mCredit == otherCredit || mCredit != null && mCredit.equals(otherCredit)) {
                                    result = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Fee links are removed through the relationship only when mFees is non-null. With a null
     * list, nothing is deleted here.
     */
    public static void onDeleteCascade(OrmaDatabase database, InsuranceOption insuranceOption) {
        if (insuranceOption.mFees != null) {
            insuranceOption.delete(database, new InsuranceOptionAndFee(), true);
        }
    }

    /**
     * Saves the picture, insurance, registration and car box fields in this order, each only when
     * set. Unlike the Car hook, no map marker is saved here.
     */
    public static void onPreSaveCascade(OrmaDatabase database, CarUnique carUnique) {
        if (carUnique.mPictureField != null) {
            carUnique.mPictureField.saveCascade(database);
        }
        if (carUnique.mInsuranceField != null) {
            carUnique.mInsuranceField.saveCascade(database);
        }
        if (carUnique.mRegistration != null) {
            carUnique.mRegistration.saveCascade(database);
        }
        if (carUnique.mCarBox != null) {
            carUnique.mCarBox.saveCascade(database);
        }
    }

    /**
     * Deletes the address of the identity with its cascade when set.
     */
    public static void onDeleteCascade(OrmaDatabase database, AbsUserIdentity absUserIdentity) {
        if (absUserIdentity.mAddress != null) {
            absUserIdentity.mAddress.deleteCascade(database);
        }
    }

    /**
     * Recto and verso fields are deleted independently of each other. A paper may have either,
     * both or neither.
     */
    public static void onDeleteCascade(OrmaDatabase database, Paper paper) {
        if (paper.mRectoField != null) {
            paper.mRectoField.deleteCascade(database);
        }
        if (paper.mVersoField != null) {
            paper.mVersoField.deleteCascade(database);
        }
    }

    /**
     * True only when obj is an Option and all sixteen fields below match, with two nulls counting
     * as equal. Integer and Boolean fields go through equals, so boxed values are compared by
     * value.
     */
    public static boolean equals(Option option, Object obj) {
        boolean result = false;
        if (obj != null && obj instanceof Option) {
            Option otherOption = (Option) obj;
            String mCode = option.mCode;
            String otherCode = otherOption.mCode;
            if (mCode == otherCode || mCode != null && mCode.equals(otherCode)) {
                String mAdditionalData = option.mAdditionalData;
                String otherAdditionalData = otherOption.mAdditionalData;
                if (mAdditionalData == otherAdditionalData || mAdditionalData != null && mAdditionalData.equals(otherAdditionalData)) {
                    String mWarning = option.mWarning;
                    String otherWarning = otherOption.mWarning;
                    if (mWarning == otherWarning || mWarning != null && mWarning.equals(otherWarning)) {
                        Price mDeposit = option.mDeposit;
                        Price otherDeposit = otherOption.mDeposit;
                        if (mDeposit == otherDeposit || mDeposit != null && mDeposit.equals(otherDeposit)) {
                            String mType = option.mType;
                            String otherType = otherOption.mType;
                            if (mType == otherType || mType != null && mType.equals(otherType)) {
                                UniqueField mPictureField = option.mPictureField;
                                MediaField otherPictureField = otherOption.mPictureField;
                                if (mPictureField == otherPictureField || mPictureField != null && mPictureField.equals(otherPictureField)) {
                                    UniqueField mAttachmentField = option.mAttachmentField;
                                    MediaField otherAttachmentField = otherOption.mAttachmentField;
                                    if (mAttachmentField == otherAttachmentField || mAttachmentField != null && mAttachmentField.equals(otherAttachmentField)) {
                                        Boolean mHighlight = option.mHighlight;
                                        Boolean otherHighlight = otherOption.mHighlight;
                                        if (mHighlight == otherHighlight || mHighlight != null && mHighlight.equals(otherHighlight)) {
                                            Price mPrice = option.mPrice;
                                            Price otherPrice = otherOption.mPrice;
                                            if (mPrice == otherPrice || mPrice != null && mPrice.equals(otherPrice)) {
                                                Price mTotal = option.mTotal;
                                                Price otherTotal = otherOption.mTotal;
                                                if (mTotal == otherTotal || mTotal != null && mTotal.equals(otherTotal)) {
                                                    String mName = option.mName;
                                                    String otherName = otherOption.mName;
                                                    if (mName == otherName || mName != null && mName.equals(otherName)) {
                                                        String mInformation = option.mInformation;
                                                        String otherInformation = otherOption.mInformation;
                                                        if (mInformation == otherInformation || mInformation != null && mInformation.equals(otherInformation)) {
                                                            Integer mQuantity = option.mQuantity;
                                                            Integer otherQuantity = otherOption.mQuantity;
                                                            if (mQuantity == otherQuantity || mQuantity != null && mQuantity.equals(otherQuantity)) {
                                                                Integer mCommission = option.mCommission;
                                                                Integer otherCommission = otherOption.mCommission;
                                                                if (mCommission == otherCommission || mCommission != null && mCommission.equals(otherCommission)) {
                                                                    Integer mMaxQuantity = option.mMaxQuantity;
                                                                    Integer otherMaxQuantity = otherOption.mMaxQuantity;
                                                                    if (mMaxQuantity == otherMaxQuantity || mMaxQuantity != null && mMaxQuantity.equals(otherMaxQuantity)) {
                                                                        Integer mMinQuantity = option.mMinQuantity;
                                                                        Integer otherMinQuantity = otherOption.mMinQuantity;
                                                                        if (mMinQuantity == otherMinQuantity || mMinQuantity != null && mMinQuantity.equals(otherMinQuantity)) {
                                                                            result = true;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Deletes detail, customer and fuel, each with its own cascade and only when set. The order
     * here is the order of deletion.
     */
    public static void onDeleteCascade(OrmaDatabase database, Refill refill) {
        if (refill.mDetail != null) {
            refill.mDetail.deleteCascade(database);
        }
        if (refill.mCustomer != null) {
            refill.mCustomer.deleteCascade(database);
        }
        if (refill.mFuel != null) {
            refill.mFuel.deleteCascade(database);
        }
    }

    /**
     * Saves services, logo and colors in this order, each only when set.
     */
    public static void onPreSaveCascade(OrmaDatabase database, AppConfig appConfig) {
        if (appConfig.mServices != null) {
            appConfig.mServices.saveCascade(database);
        }
        if (appConfig.mLogoField != null) {
            appConfig.mLogoField.saveCascade(database);
        }
        if (appConfig.mColors != null) {
            appConfig.mColors.saveCascade(database);
        }
    }

    /**
     * True only when obj is a Terms and required, checked, label, code and attachment all match.
     * Because the checked flag is included, the same terms before and after being ticked compare
     * unequal.
     */
    public static boolean equals(Terms terms, Object obj) {
        boolean result = false;
        if (obj != null && obj instanceof Terms) {
            Terms otherTerms = (Terms) obj;
            Boolean mRequired = terms.mRequired;
            Boolean otherRequired = otherTerms.mRequired;
            if (mRequired == otherRequired || mRequired != null && mRequired.equals(otherRequired)) {
                Boolean mChecked = terms.mChecked;
                Boolean otherChecked = otherTerms.mChecked;
                if (mChecked == otherChecked || mChecked != null && mChecked.equals(otherChecked)) {
                    String mLabel = terms.mLabel;
                    String otherLabel = otherTerms.mLabel;
                    if (mLabel == otherLabel || mLabel != null && mLabel.equals(otherLabel)) {
                        String mCode = terms.mCode;
                        String otherCode = otherTerms.mCode;
                        if (mCode == otherCode || mCode != null && mCode.equals(otherCode)) {
                            UniqueField mAttachmentField = terms.mAttachmentField;
                            MediaField otherAttachmentField = otherTerms.mAttachmentField;
                            if (mAttachmentField == otherAttachmentField || mAttachmentField != null && mAttachmentField.equals(otherAttachmentField)) {
                                result = true;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Picture and agreement fields go through plain delete rather than deleteCascade as in the
     * other hooks. The option links are then removed through the relationship when mOptions is
     * non-null.
     */
    public static void onDeleteCascade(OrmaDatabase database, Insurance insurance) {
        if (insurance.mPictureField != null) {
            insurance.mPictureField.delete(database);
        }
        if (insurance.mAgreementField != null) {
            insurance.mAgreementField.delete(database);
        }
        if (insurance.mOptions != null) {
            insurance.delete(database, new InsuranceAndOption(), true);
        }
    }

    /**
     * Same steps as the CarUnique hook, plus the map marker field, which is saved last.
     */
    public static void onPreSaveCascade(OrmaDatabase database, Car car) {
        if (car.mPictureField != null) {
            car.mPictureField.saveCascade(database);
        }
        if (car.mInsuranceField != null) {
            car.mInsuranceField.saveCascade(database);
        }
        if (car.mRegistration != null) {
            car.mRegistration.saveCascade(database);
        }
        if (car.mCarBox != null) {
            car.mCarBox.saveCascade(database);
        }
        if (car.mMapMarkerField != null) {
            car.mMapMarkerField.saveCascade(database);
        }
    }

    /**
     * Only status and date are compared. Two log entries with the same status at the same instant
     * are therefore equal, whatever else they hold.
     */
    public static boolean equals(StatusLog statusLog, Object obj) {
        boolean result = false;
        if (obj != null && obj instanceof StatusLog) {
            StatusLog otherStatusLog = (StatusLog) obj;
            String mStatus = statusLog.mStatus;
            String otherStatus = otherStatusLog.mStatus;
            if (mStatus == otherStatus || mStatus != null && mStatus.equals(otherStatus)) {
                java.util.Date mDate = statusLog.mDate;
                java.util.Date otherDate = otherStatusLog.mDate;
                if (mDate == otherDate || mDate != null && mDate.equals(otherDate)) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * The registration is deleted with its cascade when set.
     */
    public static void onDeleteCascade(OrmaDatabase database, CarIdentity carIdentity) {
        if (carIdentity.mRegistration != null) {
            carIdentity.mRegistration.deleteCascade(database);
        }
    }

    /**
     * Loads the users of the group through the relationship.
     */
    public static void onLoadCascade(OrmaDatabase database, UserGroup userGroup) {
        // An interrupted thread skips the load, leaving mUsers as it was. The interrupt flag stays
        // set.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        // Replaces any list held before, whatever the relationship yields.
        userGroup.mUsers = userGroup.loadRelationship(database, new UserGroupAndUser());
    }

    /**
     * The address is deleted with its cascade when set.
     */
    public static void onDeleteCascade(OrmaDatabase database, City city) {
        if (city.address != null) {
            city.address.deleteCascade(database);
        }
    }

    /**
     * True only when obj is a RideCancellationPolicy and description, price total, from and to all
     * match. A window with equal bounds but a different description is unequal.
     */
    public static boolean equals(RideCancellationPolicy rideCancellationPolicy, Object obj) {
        boolean result = false;
        if (obj != null && obj instanceof RideCancellationPolicy) {
            RideCancellationPolicy otherRideCancellationPolicy = (RideCancellationPolicy) obj;
            String mDescription = rideCancellationPolicy.mDescription;
            String otherDescription = otherRideCancellationPolicy.mDescription;
            if (mDescription == otherDescription || mDescription != null && mDescription.equals(otherDescription)) {
                CancellationPolicy.PriceTotal mPriceTotal = rideCancellationPolicy.mPriceTotal;
                CancellationPolicy.PriceTotal otherPriceTotal = otherRideCancellationPolicy.mPriceTotal;
                if (mPriceTotal == otherPriceTotal || mPriceTotal != null && mPriceTotal.equals(otherPriceTotal)) {
                    Date mFrom = rideCancellationPolicy.mFrom;
                    Date otherFrom = otherRideCancellationPolicy.mFrom;
                    if (mFrom == otherFrom || mFrom != null && mFrom.equals(otherFrom)) {
                        Date mTo = rideCancellationPolicy.mTo;
                        Date otherTo = otherRideCancellationPolicy.mTo;
                        if (mTo == otherTo || mTo != null && mTo.equals(otherTo)) {
                            result = true;
                        }
                    }
                }
            }
        }
        return result;
    }
}
