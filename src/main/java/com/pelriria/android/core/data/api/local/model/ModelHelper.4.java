/*
 * Gathers static hooks for models stored through an OrmaDatabase: delete cascades, load cascades,
 * pre-save cascades and field-by-field equality. Each overload takes the database and one model
 * and looks only at that model's non-null child fields. It hands each child to its own delete,
 * deleteCascade, loadCascade or saveCascade, so an object graph is walked one level per call and
 * each child carries the walk further. Many-to-many links go through the model's own delete or
 * loadRelationship with a fresh relationship object. Because these are overloads of the same
 * names, Java picks which one runs at compile time from the static type of the model argument.
 */
package com.pelriria.android.core.data.api.local.model;

import com.pelriria.android.core.data.api.local.model.relationship.CarAndEquipment;
import com.pelriria.android.core.data.api.local.model.relationship.CarUniqueAndEquipment;
import com.pelriria.android.core.data.api.local.model.relationship.CountryAndFlag;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceAndOption;
import com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndRideOption;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndTerms;
import com.pelriria.android.core.data.api.local.model.relationship.UserGroupAndUser;

/**
 * Holds only static methods and no fields, so nothing is shared between calls for different
 * models.
 */
public final class ModelHelper {

	/*
	  Car
	 */

	public static void onDeleteCascade(final OrmaDatabase pDatabase, final Car pModel) {
		// Every child is skipped when null, so a Car whose children were never set or loaded has
		// none removed here. Picture and map marker get a plain delete, while insurance,
		// registration and car box get deleteCascade and so pass the deletion further down their
		// own graphs.
		if (pModel.mPictureField != null) {
			pModel.mPictureField.delete(pDatabase);
		}
		if (pModel.mEquipments != null) {
			// The list is only tested for null, never for size, so an empty but non-null
			// mEquipments still reaches this unlink call with the flag true.
			pModel.delete(pDatabase, new CarAndEquipment(), true);
		}
		if (pModel.mInsuranceField != null) {
			pModel.mInsuranceField.deleteCascade(pDatabase);
		}
		if (pModel.mRegistration != null) {
			pModel.mRegistration.deleteCascade(pDatabase);
		}
		if (pModel.mCarBox != null) {
			pModel.mCarBox.deleteCascade(pDatabase);
		}
		if (pModel.mMapMarkerField != null) {
			pModel.mMapMarkerField.delete(pDatabase);
		}
	}

	/*
	  CarUnique
	 */

	public static void onLoadCascade(final OrmaDatabase pDatabase, final CarUnique pModel) {
		// The interrupt flag is read here without being cleared, so callers still see it. An
		// interrupt at entry leaves every child of this CarUnique unloaded.
		if (Thread.currentThread().isInterrupted()) {
			return;
		}
		if (pModel.mPictureField != null) {
			pModel.mPictureField.loadCascade(pDatabase);
		}
		// Unlike the guarded steps around it, this one always runs and overwrites mEquipments with
		// whatever loadRelationship returns, replacing any list already held.
		pModel.mEquipments = pModel.loadRelationship(pDatabase, new CarUniqueAndEquipment());
		if (pModel.mInsuranceField != null) {
			pModel.mInsuranceField.loadCascade(pDatabase);
		}
		if (pModel.mRegistration != null) {
			pModel.mRegistration.loadCascade(pDatabase);
		}
		if (pModel.mCarBox != null) {
			pModel.mCarBox.loadCascade(pDatabase);
		}
	}

	/*
	  CarBox
	 */

	public static boolean equals(final CarBox pModel, final Object pObject) {
		// The instanceof test already fails for null, so a null argument gives false. Equality
		// rests only on mName and mParams. Each pair matches when both are the same reference,
		// including both null, or when the left value's equals agrees. Example: both names null
		// and params equal gives true. A null name here against a set name there gives false, and
		// the null side is never dereferenced.
		if (pObject != null && pObject instanceof CarBox) {
			final CarBox carBox = (CarBox) pObject;

			return (
					(pModel.mName == carBox.mName || (pModel.mName != null && pModel.mName.equals(carBox.mName))) &&
					(pModel.mParams == carBox.mParams || (pModel.mParams != null && pModel.mParams.equals(carBox.mParams)))
			);
		}

		return false;
	}

	/**
	 * Saves mBluetoothAccessToken, mKeyUser and mMibKey in that order, each through its own
	 * saveCascade, and skips whichever is null.
	 */
	public static void onPreSaveCascade(final OrmaDatabase pDatabase, final CarBoxParams pModel) {
		if (pModel.mBluetoothAccessToken != null) {
			pModel.mBluetoothAccessToken.saveCascade(pDatabase);
		}
		if (pModel.mKeyUser != null) {
			pModel.mKeyUser.saveCascade(pDatabase);
		}
		if (pModel.mMibKey != null) {
			pModel.mMibKey.saveCascade(pDatabase);
		}
	}

	/*
	  CarIdentity
	 */

	public static void onPreSaveCascade(final OrmaDatabase pDatabase, final CarIdentity pModel) {
		// Only the registration is cascaded. A null registration makes this call do nothing.
		if (pModel.mRegistration != null) {
			pModel.mRegistration.saveCascade(pDatabase);
		}
	}

	/*
	  Ride
	 */

	public static void onDeleteCascade(final OrmaDatabase pDatabase, final Ride pModel) {
		// The ride's children are visited in a fixed order. mCar gets a plain delete and the
		// picture is deleted plainly as well, whereas the rating, detail, customer, tracking and
		// agency rating get deleteCascade.
		if (pModel.mAgencyRating != null) {
			pModel.mAgencyRating.deleteCascade(pDatabase);
		}
		if (pModel.mPictureField != null) {
			pModel.mPictureField.delete(pDatabase);
		}
		if (pModel.mRideOptions != null) {
			// Ride options, cancellation policies and terms are each unlinked with the flag true,
			// and each only when its list is non-null, so relationships never loaded into the ride
			// are not touched here.
			pModel.delete(pDatabase, new RideAndRideOption(), true);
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
		if (pModel.mTracking != null) {
			pModel.mTracking.deleteCascade(pDatabase);
		}
		if (pModel.mCancellationPolicies != null) {
			pModel.delete(pDatabase, new RideAndCancellationPolicy(), true);
		}
		if (pModel.mTerms != null) {
			pModel.delete(pDatabase, new RideAndTerms(), true);
		}
	}

	/*
	  AbsPayment
	 */

	public static void onLoadCascade(final OrmaDatabase pDatabase, final AbsPayment pModel) {
		// The thread is checked once at entry; after that, mParams is the only child cascaded.
		if (Thread.currentThread().isInterrupted()) {
			return;
		}
		// - foreign.
		if (pModel.mParams != null) {
			pModel.mParams.loadCascade(pDatabase);
		}
	}

	/*
	  PaymentParams
	 */

	public static boolean equals(final PaymentParams pModel, final Object pObject) {
		if (pObject != null && pObject instanceof PaymentParams) {
			final PaymentParams paymentParams = (PaymentParams) pObject;

			// Eight fields are compared in order, and && stops at the first mismatch. Example:
			// with the same brand code but different usernames, the method returns false without
			// ever reading mPassword or the later fields.
			return (
					(pModel.mBrandCode == paymentParams.mBrandCode || (pModel.mBrandCode != null && pModel.mBrandCode.equals(paymentParams.mBrandCode))) &&
					(pModel.mUsername == paymentParams.mUsername || (pModel.mUsername != null && pModel.mUsername.equals(paymentParams.mUsername))) &&
					(pModel.mPassword == paymentParams.mPassword || (pModel.mPassword != null && pModel.mPassword.equals(paymentParams.mPassword))) &&
					(pModel.mBasePath == paymentParams.mBasePath || (pModel.mBasePath != null && pModel.mBasePath.equals(paymentParams.mBasePath))) &&
					(pModel.mPublicKey == paymentParams.mPublicKey || (pModel.mPublicKey != null && pModel.mPublicKey.equals(paymentParams.mPublicKey))) &&
					(pModel.mMethod == paymentParams.mMethod || (pModel.mMethod != null && pModel.mMethod.equals(paymentParams.mMethod))) &&
					(pModel.mEncryptedCard == paymentParams.mEncryptedCard || (pModel.mEncryptedCard != null && pModel.mEncryptedCard.equals(paymentParams.mEncryptedCard))) &&
					(pModel.mGooglePay == paymentParams.mGooglePay || (pModel.mGooglePay != null && pModel.mGooglePay.equals(paymentParams.mGooglePay)))
			);
		}

		return false;
	}

	/*
	  RentOption
	 */

	public static void onDeleteCascade(final OrmaDatabase pDatabase, final RentOption pModel) {
		// - m-to-m.
		if (pModel.mFees != null) {
			// Fee links are removed only when mFees is non-null, with the flag true.
			pModel.delete(pDatabase, new RentOptionAndFee(), true);
		}
	}

	/*
	  InsuranceOption
	 */

	public static boolean equals(final InsuranceOption pModel, final Object pObject) {
		if (pObject != null && pObject instanceof InsuranceOption) {
			final InsuranceOption insuranceOption = (InsuranceOption) pObject;

			// Equality looks at mFees alone, so two options with equal fees are equal whatever
			// their other fields hold.
			return (
					(pModel.mFees == insuranceOption.mFees || (pModel.mFees != null && pModel.mFees.equals(insuranceOption.mFees)))
			);
		}

		return false;
	}

	/*
	  Insurance
	 */

	public static void onLoadCascade(final OrmaDatabase pDatabase, final Insurance pModel) {
		// The interrupt is checked once, before anything loads. Once past that check, the picture
		// and agreement load first, and then mOptions is replaced without any null guard by the
		// relationship result.
		if (Thread.currentThread().isInterrupted()) {
			return;
		}
		// - foreign.
		if (pModel.mPictureField != null) {
			pModel.mPictureField.loadCascade(pDatabase);
		}
		if (pModel.mAgreementField != null) {
			pModel.mAgreementField.loadCascade(pDatabase);
		}
		// - m-to-m.
		pModel.mOptions = pModel.loadRelationship(pDatabase, new InsuranceAndOption());
	}

	/**
	 * Picture and agreement get a plain delete. Option links are removed through
	 * InsuranceAndOption with the flag true, but only when mOptions is non-null. If this runs
	 * before mOptions has been filled, those links are left alone by this method.
	 */
	public static void onDeleteCascade(final OrmaDatabase pDatabase, final Insurance pModel) {
		// - foreign.
		if (pModel.mPictureField != null) {
			pModel.mPictureField.delete(pDatabase);
		}
		if (pModel.mAgreementField != null) {
			pModel.mAgreementField.delete(pDatabase);
		}
		// - m-to-m.
		if (pModel.mOptions != null) {
			pModel.delete(pDatabase, new InsuranceAndOption(), true);
		}
	}

	/*
	  Media
	 */

	public static boolean equals(final Media pModel, final Object pObject) {
		if (pObject != null && pObject instanceof Media) {
			final Media media = (Media) pObject;

			// Fourteen fields take part. mFailureCount and mSkip are compared directly with ==
			// rather than through the null-safe pattern used for the rest. Example: two media that
			// differ only in mFailureCount are unequal.
			return (
					(pModel.mName == media.mName || (pModel.mName != null && pModel.mName.equals(media.mName))) &&
					(pModel.mSlug == media.mSlug || (pModel.mSlug != null && pModel.mSlug.equals(media.mSlug))) &&
					(pModel.mType == media.mType || (pModel.mType != null && pModel.mType.equals(media.mType))) &&
					(pModel.mExtension == media.mExtension || (pModel.mExtension != null && pModel.mExtension.equals(media.mExtension))) &&
					(pModel.mWidth == media.mWidth || (pModel.mWidth != null && pModel.mWidth.equals(media.mWidth))) &&
					(pModel.mHeight == media.mHeight || (pModel.mHeight != null && pModel.mHeight.equals(media.mHeight))) &&
					(pModel.mTags == media.mTags || (pModel.mTags != null && pModel.mTags.equals(media.mTags))) &&
					(pModel.mDescription == media.mDescription || (pModel.mDescription != null && pModel.mDescription.equals(media.mDescription))) &&
					(pModel.mLatitude == media.mLatitude || (pModel.mLatitude != null && pModel.mLatitude.equals(media.mLatitude))) &&
					(pModel.mLongitude == media.mLongitude || (pModel.mLongitude != null && pModel.mLongitude.equals(media.mLongitude))) &&
					(pModel.mFileToUpload == media.mFileToUpload || (pModel.mFileToUpload != null && pModel.mFileToUpload.equals(media.mFileToUpload))) &&
					(pModel.mFailureCount == media.mFailureCount) &&
					(pModel.mSkip == media.mSkip) &&
					(pModel.mFileLinked == media.mFileLinked || (pModel.mFileLinked != null && pModel.mFileLinked.equals(media.mFileLinked)))
			);
		}

		return false;
	}

	/*
	  Country
	 */

	public static void onDeleteCascade(final OrmaDatabase pDatabase, final Country pModel) {
		// - foreign.
		if (pModel.mPhone != null) {
			// The phone goes through its own deleteCascade. Flag links use CountryAndFlag with the
			// flag false, unlike the true passed for cars, rides, rent options and insurances.
			pModel.mPhone.deleteCascade(pDatabase);
		}
		// - m-to-m.
		if (pModel.mFlagFields != null) {
			pModel.delete(pDatabase, new CountryAndFlag(), false);
		}
	}

	/*
	  RideCancellationPolicy
	 */

	public static boolean equals(final RideCancellationPolicy pModel, final Object pObject) {
		if (pObject != null && pObject instanceof RideCancellationPolicy) {
			final RideCancellationPolicy rideCancellationPolicy = (RideCancellationPolicy) pObject;

			// A policy matches on description, total price and the mFrom and mTo bounds, each
			// compared null-safely.
			return (
					(pModel.mDescription == rideCancellationPolicy.mDescription || (pModel.mDescription != null && pModel.mDescription.equals(rideCancellationPolicy.mDescription))) &&
					(pModel.mPriceTotal == rideCancellationPolicy.mPriceTotal || (pModel.mPriceTotal != null && pModel.mPriceTotal.equals(rideCancellationPolicy.mPriceTotal))) &&
					(pModel.mFrom == rideCancellationPolicy.mFrom || (pModel.mFrom != null && pModel.mFrom.equals(rideCancellationPolicy.mFrom))) &&
					(pModel.mTo == rideCancellationPolicy.mTo || (pModel.mTo != null && pModel.mTo.equals(rideCancellationPolicy.mTo)))
			);
		}

		return false;
	}

	/*
	  AbsUserIdentity
	 */

	public static void onPreSaveCascade(final OrmaDatabase pDatabase, final AbsUserIdentity pModel) {
		// Only the address is saved, and it is skipped if null. The overload for
		// AbsUniqueUserIdentity below repeats the same step for its own type.
		if (pModel.mAddress != null) {
			pModel.mAddress.saveCascade(pDatabase);
		}
	}

	/*
	  AbsUniqueUserIdentity
	 */

	public static void onPreSaveCascade(final OrmaDatabase pDatabase, final AbsUniqueUserIdentity pModel) {
		if (pModel.mAddress != null) {
			pModel.mAddress.saveCascade(pDatabase);
		}
	}

	/*
	  DriverInfo
	 */

	public static boolean equals(final DriverInfo pModel, final Object pObject) {
		if (pObject != null && pObject instanceof DriverInfo) {
			final DriverInfo driverInfo = (DriverInfo) pObject;

			// mPictureField is compared through its own equals when non-null, so picture equality
			// follows that class's rules rather than reference identity alone.
			return (
					(pModel.mLicense == driverInfo.mLicense || (pModel.mLicense != null && pModel.mLicense.equals(driverInfo.mLicense))) &&
					(pModel.mIdCard == driverInfo.mIdCard || (pModel.mIdCard != null && pModel.mIdCard.equals(driverInfo.mIdCard))) &&
					(pModel.mPictureField == driverInfo.mPictureField || (pModel.mPictureField != null && pModel.mPictureField.equals(driverInfo.mPictureField))) &&
					(pModel.mStatus == driverInfo.mStatus || (pModel.mStatus != null && pModel.mStatus.equals(driverInfo.mStatus))) &&
					(pModel.mTaxCode == driverInfo.mTaxCode || (pModel.mTaxCode != null && pModel.mTaxCode.equals(driverInfo.mTaxCode))) &&
					(pModel.mBarcode == driverInfo.mBarcode || (pModel.mBarcode != null && pModel.mBarcode.equals(driverInfo.mBarcode)))
			);
		}

		return false;
	}

	/*
	  DriverIdentity
	 */

	public static void onLoadCascade(final OrmaDatabase pDatabase, final DriverIdentity pModel) {
		// License, identity card and picture are loaded in that order, each only if present.
		if (Thread.currentThread().isInterrupted()) {
			return;
		}
		// - foreign.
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

	/*
	  Invoice
	 */

	public static void onPreSaveCascade(final OrmaDatabase pDatabase, final Invoice pModel) {
		// The model holder, voucher and copy are saved in that order, and any null one is skipped.
		if (pModel.mModelHolder != null) {
			pModel.mModelHolder.saveCascade(pDatabase);
		}
		if (pModel.mVoucherField != null) {
			pModel.mVoucherField.saveCascade(pDatabase);
		}
		if (pModel.mCopyField != null) {
			pModel.mCopyField.saveCascade(pDatabase);
		}
	}

	/*
	  Reservation
	 */

	public static void onLoadCascade(final OrmaDatabase pDatabase, final Reservation pModel) {
		// The interrupt is checked only here at entry. An interrupt raised while mFrom is loading
		// does not stop mTo, mSpecialOffer, mPayment, mPayout or mVoucherField from loading in
		// this method.
		if (Thread.currentThread().isInterrupted()) {
			return;
		}
		// - foreign.
		if (pModel.mFrom != null) {
			pModel.mFrom.loadCascade(pDatabase);
		}
		if (pModel.mTo != null) {
			pModel.mTo.loadCascade(pDatabase);
		}
		if (pModel.mSpecialOffer != null) {
			pModel.mSpecialOffer.loadCascade(pDatabase);
		}
		if (pModel.mPayment != null) {
			pModel.mPayment.loadCascade(pDatabase);
		}
		if (pModel.mPayout != null) {
			pModel.mPayout.loadCascade(pDatabase);
		}
		if (pModel.mVoucherField != null) {
			pModel.mVoucherField.loadCascade(pDatabase);
		}
	}

	/*
	  Paper
	 */

	public static void onDeleteCascade(final OrmaDatabase pDatabase, final Paper pModel) {
		// - foreign.
		if (pModel.mRectoField != null) {
			// Both sides go through deleteCascade, so each one's own children are reached as well.
			pModel.mRectoField.deleteCascade(pDatabase);
		}
		if (pModel.mVersoField != null) {
			pModel.mVersoField.deleteCascade(pDatabase);
		}
	}

	/*
	  AppConfig
	 */

	public static void onPreSaveCascade(final OrmaDatabase pDatabase, final AppConfig pModel) {
		// Services, logo and colors are saved through saveCascade, and any that is null is
		// skipped.
		if (pModel.mServices != null) {
			pModel.mServices.saveCascade(pDatabase);
		}
		if (pModel.mLogoField != null) {
			pModel.mLogoField.saveCascade(pDatabase);
		}
		if (pModel.mColors != null) {
			pModel.mColors.saveCascade(pDatabase);
		}
	}

	/*
	  Contract
	 */

	public static void onPreSaveCascade(final OrmaDatabase pDatabase, final Contract pModel) {
		// Detail, offer, customer and customer service agent are saved in this order, each only
		// when set.
		if (pModel.mDetail != null) {
			pModel.mDetail.saveCascade(pDatabase);
		}
		if (pModel.mOffer != null) {
			pModel.mOffer.saveCascade(pDatabase);
		}
		if (pModel.mCustomer != null) {
			pModel.mCustomer.saveCascade(pDatabase);
		}
		if (pModel.mCustomerServiceAgent != null) {
			pModel.mCustomerServiceAgent.saveCascade(pDatabase);
		}
	}

	/*
	  UserGroup
	 */

	public static void onDeleteCascade(final OrmaDatabase pDatabase, final UserGroup pModel) {
		// - m-to-m.
		if (pModel.mUsers != null) {
			// User links are removed with the flag false, the same as Country and unlike the other
			// many-to-many deletes here.
			pModel.delete(pDatabase, new UserGroupAndUser(), false);
		}
	}

	/*
	  Parking
	 */

	public static void onPreSaveCascade(final OrmaDatabase pDatabase, final Parking pModel) {
		// Car, rating, detail and customer are each saved through saveCascade, and null ones are
		// skipped.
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

	/*
	  Ticket
	 */

	public static void onLoadCascade(final OrmaDatabase pDatabase, final Ticket pModel) {
		if (Thread.currentThread().isInterrupted()) {
			return;
		}
		// - foreign.
		if (pModel.mSpot != null) {
			// Only mSpot is loaded, and nothing loads if the thread is already interrupted.
			pModel.mSpot.loadCascade(pDatabase);
		}
	}

	/*
	  Timetable
	 */

	public static boolean equals(final Timetable pModel, final Object pObject) {
		if (pObject != null && pObject instanceof Timetable) {
			final Timetable timetable = (Timetable) pObject;

			// Two timetables match only when both mOpening and mClosing match null-safely.
			// Example: both openings null with equal closings gives true.
			return (
					(pModel.mOpening == timetable.mOpening || (pModel.mOpening != null && pModel.mOpening.equals(timetable.mOpening))) &&
					(pModel.mClosing == timetable.mClosing || (pModel.mClosing != null && pModel.mClosing.equals(timetable.mClosing)))
			);
		}

		return false;
	}

	/*
	  Zone
	 */

	public static boolean equals(final Zone pModel, final Object pObject) {
		if (pObject != null && pObject instanceof Zone) {
			final Zone zone = (Zone) pObject;

			// These fields have no m prefix. zIndex is compared with == directly, while type,
			// geometry and label use the null-safe pattern.
			return (
					(pModel.type == zone.type || (pModel.type != null && pModel.type.equals(zone.type))) &&
					(pModel.zIndex == zone.zIndex) &&
					(pModel.geometry == zone.geometry || (pModel.geometry != null && pModel.geometry.equals(zone.geometry))) &&
					(pModel.label == zone.label || (pModel.label != null && pModel.label.equals(zone.label)))
			);
		}

		return false;
	}

}
