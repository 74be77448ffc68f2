/*
 * Null-safe, field-by-field equality checks for the package's model types, with one static equals
 * overload per type. Each overload takes the receiver as test and any candidate object o. It
 * rejects any o that is not an instance of that type, then compares the fields in a fixed order
 * through nested ifs. Nesting stops at the first field that differs, and later fields are never
 * read. The overloads share no state, and the compiler picks one by the declared type of the first
 * argument.
 */
package com.pelriria.android.core.data.api.local.model;

import com.pelriria.android.core.data.api.local.model.field.MediaField;
import java.util.ArrayList;
import java.util.List;

/**
 * Collection of static utility methods for objects of the package.
 */
public final class ModelHelper {

	/**
	 * Returns true only when o is a Geometry, or a subtype of it, whose coordinate and type
	 * strings both match test's. test must be non-null because its fields are read without a
	 * check.
	 */
	public static boolean equals(final Geometry test, final Object o) {
		boolean result = false;
		// instanceof is already false for a null o, so null and foreign types return false before
		// any field is touched.
		if (o != null && o instanceof Geometry) {
			Geometry geometry = (Geometry) o;
			String mCoordinates = test.mCoordinates;
			String otherCoordinates = geometry.mCoordinates;
			// Null-safe string match: two nulls pass on ==, and one null against a non-null fails
			// both branches. For "a" against a distinct "a" object, == is false but equals is
			// true, so the fields match.
			if (mCoordinates == otherCoordinates || mCoordinates != null && mCoordinates
					.equals(otherCoordinates)) {
				String mType = test.mType;
				String otherType = geometry.mType;
				if (mType == otherType || mType != null && mType.equals(otherType)) {
					result = true;
				}
			}
		}
		// result has a single exit and only turns true in the innermost branch, so any failed
		// level leaves it false.
		return result;
	}

	/**
	 * Compares eight fields in this order: API version, name, services, homepage, logo field,
	 * colors, terms page, push API. All eight must match.
	 */
	public static boolean equals(final AppConfig test, final Object o) {
		boolean result = false;
		if (o != null && o instanceof AppConfig) {
			AppConfig appConfig = (AppConfig) o;
			Integer mApiVersion = test.mApiVersion;
			Integer otherApiVersion = appConfig.mApiVersion;
			// For boxed Integer values, == compares references only. Two autoboxed 500 values are
			// usually distinct objects outside the guaranteed -128..127 cache, so equals decides.
			// Two nulls pass through the == branch.
			if (mApiVersion == otherApiVersion || mApiVersion != null && mApiVersion
					.equals(otherApiVersion)) {
				String mName = test.mName;
				String otherName = appConfig.mName;
				if (mName == otherName || mName != null && mName.equals(otherName)) {
					AppConfigServices mServices = test.mServices;
					AppConfigServices otherServices = appConfig.mServices;
					// Services are compared by AppConfigServices' own equals, so how deep this
					// field is checked depends on that class.
					if (mServices == otherServices || mServices != null && mServices
							.equals(otherServices)) {
						String mHomepage = test.mHomepage;
						String otherHomepage = appConfig.mHomepage;
						if (mHomepage == otherHomepage || mHomepage != null && mHomepage
								.equals(otherHomepage)) {
							UniqueField mLogoField = test.mLogoField;
							MediaField otherLogoField = appConfig.mLogoField;
							// The logo field is checked through the receiver's own equals on
							// test's value. A null here against a non-null logo on o returns
							// false.
							if (mLogoField == otherLogoField || mLogoField != null && mLogoField
									.equals(otherLogoField)) {
								Color mColors = test.mColors;
								Color otherColors = appConfig.mColors;
								// Colors delegate to Color's equals, following the same null rule
								// as every other field.
								if (mColors == otherColors || mColors != null && mColors
										.equals(otherColors)) {
									String mTermsOfServicePage = test.mTermsOfServicePage;
									String otherTermsOfServicePage = appConfig.mTermsOfServicePage;
									if (mTermsOfServicePage == otherTermsOfServicePage
											|| mTermsOfServicePage != null && mTermsOfServicePage
											.equals(otherTermsOfServicePage)) {
										String mCardsPushApi = test.mCardsPushApi;
										String otherCardsPushApi = appConfig.mCardsPushApi;
										// Push API is the last field checked, and only reaching it
										// with a match sets result.
										if (mCardsPushApi == otherCardsPushApi
												|| mCardsPushApi != null && mCardsPushApi
												.equals(otherCardsPushApi)) {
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
		return result;
	}

	/**
	 * Requires all ten fields to match: name, device identifiers, three nested credential objects,
	 * the three Melrivio strings and status.
	 */
	public static boolean equals(final CarBoxParams test, final Object o) {
		boolean result = false;
		if (o != null && o instanceof CarBoxParams) {
			CarBoxParams carBoxParams = (CarBoxParams) o;
			String mName = test.mName;
			String otherName = carBoxParams.mName;
			if (mName == otherName || mName != null && mName.equals(otherName)) {
				String mDeviceQnr = test.mDeviceQnr;
				String otherDeviceQnr = carBoxParams.mDeviceQnr;
				if (mDeviceQnr == otherDeviceQnr || mDeviceQnr != null && mDeviceQnr
						.equals(otherDeviceQnr)) {
					// Device id is compared only after the Qnr matches. The order changes which
					// comparisons run, not the final result.
					String mDeviceId = test.mDeviceId;
					String otherDeviceId = carBoxParams.mDeviceId;
					if (mDeviceId == otherDeviceId || mDeviceId != null && mDeviceId
							.equals(otherDeviceId)) {
						CarBoxBluetoothAccessToken mBluetoothAccessToken = test.mBluetoothAccessToken;
						CarBoxBluetoothAccessToken otherBluetoothAccessToken = carBoxParams.mBluetoothAccessToken;
						if (mBluetoothAccessToken == otherBluetoothAccessToken
								|| mBluetoothAccessToken != null && mBluetoothAccessToken
								.equals(otherBluetoothAccessToken)) {
							CarBoxKeyUser mKeyUser = test.mKeyUser;
							CarBoxKeyUser otherKeyUser = carBoxParams.mKeyUser;
							if (mKeyUser == otherKeyUser || mKeyUser != null && mKeyUser
									.equals(otherKeyUser)) {
								CarBoxMibKey mMibKey = test.mMibKey;
								CarBoxMibKey otherMibKey = carBoxParams.mMibKey;
								if (mMibKey == otherMibKey || mMibKey != null && mMibKey
										.equals(otherMibKey)) {
									String mMelrivioBoxId = test.mMelrivioBoxId;
									String otherMelrivioBoxId = carBoxParams.mMelrivioBoxId;
									if (mMelrivioBoxId == otherMelrivioBoxId || mMelrivioBoxId != null
											&& mMelrivioBoxId.equals(otherMelrivioBoxId)) {
										String mMelrivioSessionKey = test.mMelrivioSessionKey;
										String otherMelrivioSessionKey = carBoxParams.mMelrivioSessionKey;
										if (mMelrivioSessionKey == otherMelrivioSessionKey
												|| mMelrivioSessionKey != null && mMelrivioSessionKey
												.equals(otherMelrivioSessionKey)) {
											String mMelrivioToken = test.mMelrivioToken;
											String otherMelrivioToken = carBoxParams.mMelrivioToken;
											if (mMelrivioToken == otherMelrivioToken || mMelrivioToken != null
													&& mMelrivioToken.equals(otherMelrivioToken)) {
												String mStatus = test.mStatus;
												String otherStatus = carBoxParams.mStatus;
												if (mStatus == otherStatus || mStatus != null
														&& mStatus.equals(otherStatus)) {
													// Reached only when all ten comparisons succeed.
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
		return result;
	}

	/**
	 * Matches a Parking against o across eight fields: four lists plus car, rating, detail and
	 * customer.
	 */
	public static boolean equals(final Parking test, final Object o) {
		boolean result = false;
		if (o != null && o instanceof Parking) {
			Parking parking = (Parking) o;
			ArrayList<ParkingOption> mParkOptions = test.mParkOptions;
			ArrayList<ParkingOption> otherParkOptions = parking.mParkOptions;
			if (mParkOptions == otherParkOptions || mParkOptions != null && mParkOptions
					.equals(otherParkOptions)) {
				ArrayList<Tax> mTaxes = test.mTaxes;
				ArrayList<Tax> otherTaxes = parking.mTaxes;
				if (mTaxes == otherTaxes || mTaxes != null && mTaxes.equals(otherTaxes)) {
					ParkingCar mCar = test.mCar;
					ParkingCar otherCar = parking.mCar;
					// The car, rating and detail objects are compared by their own equals methods.
					if (mCar == otherCar || mCar != null && mCar.equals(otherCar)) {
						ParkingRating mRating = test.mRating;
						ParkingRating otherRating = parking.mRating;
						if (mRating == otherRating || mRating != null && mRating
								.equals(otherRating)) {
							ParkingDetail mDetail = test.mDetail;
							ParkingDetail otherDetail = parking.mDetail;
							if (mDetail == otherDetail || mDetail != null && mDetail
									.equals(otherDetail)) {
								UserIdentity mCustomer = test.mCustomer;
								UserIdentity otherCustomer = parking.mCustomer;
								// The customer is compared as a UserIdentity through its own
								// equals.
								if (mCustomer == otherCustomer || mCustomer != null && mCustomer
										.equals(otherCustomer)) {
									ArrayList<Terms> mTerms = test.mTerms;
									ArrayList<Terms> otherTerms = parking.mTerms;
									if (mTerms == otherTerms
											|| mTerms != null && mTerms.equals(otherTerms)) {
										ArrayList<CancellationPolicy> mCancellationPolicies = test.mCancellationPolicies;
										ArrayList<CancellationPolicy> otherCancellationPolicies = parking.mCancellationPolicies;
										if (mCancellationPolicies == otherCancellationPolicies
												|| mCancellationPolicies != null
												&& mCancellationPolicies.equals(
												otherCancellationPolicies)) {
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
		return result;
	}

	/**
	 * Compares eight fields of a SpotHistory: id, source, name, IATA code, coordinates, type and
	 * appointment type.
	 */
	public static boolean equals(final SpotHistory test, final Object o) {
		boolean result = false;
		if (o != null && o instanceof SpotHistory) {
			SpotHistory spotHistory = (SpotHistory) o;
			String mSpotId = test.mSpotId;
			String otherSpotId = spotHistory.mSpotId;
			if (mSpotId == otherSpotId || mSpotId != null && mSpotId.equals(otherSpotId)) {
				String mSource = test.mSource;
				String otherSource = spotHistory.mSource;
				if (mSource == otherSource || mSource != null && mSource.equals(otherSource)) {
					String mName = test.mName;
					String otherName = spotHistory.mName;
					if (mName == otherName || mName != null && mName.equals(otherName)) {
						String mIata = test.mIata;
						String otherIata = spotHistory.mIata;
						if (mIata == otherIata || mIata != null && mIata.equals(otherIata)) {
							Double mLatitude = test.mLatitude;
							Double otherLatitude = spotHistory.mLatitude;
							if (mLatitude == otherLatitude || mLatitude != null && mLatitude
								.equals(otherLatitude)) {
								Double mLongitude = test.mLongitude;
								Double otherLongitude = spotHistory.mLongitude;
								if (mLongitude == otherLongitude || mLongitude != null && mLongitude
										.equals(otherLongitude)) {
									String mType = test.mType;
									String otherType = spotHistory.mType;
									if (mType == otherType || mType != null && mType
										.equals(otherType)) {
										String mAppointmentType = test.mAppointmentType;
										String otherAppointmentType = spotHistory.mAppointmentType;
										// Appointment type is the one field SpotHistory has that
										// the Spot check does not. The other seven fields mirror
										// the Spot comparison.
										if (mAppointmentType == otherAppointmentType || mAppointmentType != null && mAppointmentType
												.equals(otherAppointmentType)) {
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
		return result;
	}

	/**
	 * Checks nine identity fields: first and last name, email, phone, address, language, company,
	 * phone verification and birth date.
	 */
	public static boolean equals(final AbsUniqueUserIdentity test, final Object o) {
		boolean result = false;
		if (o != null && o instanceof AbsUniqueUserIdentity) {
			AbsUniqueUserIdentity absUniqueUserIdentity = (AbsUniqueUserIdentity) o;
			String mFirstName = test.mFirstName;
			String otherFirstName = absUniqueUserIdentity.mFirstName;
			if (mFirstName == otherFirstName || mFirstName != null && mFirstName
					.equals(otherFirstName)) {
				String mLastName = test.mLastName;
				String otherLastName = absUniqueUserIdentity.mLastName;
				if (mLastName == otherLastName || mLastName != null && mLastName
						.equals(otherLastName)) {
					String mEmail = test.mEmail;
					String otherEmail = absUniqueUserIdentity.mEmail;
					// Email is matched case-sensitively because String.equals is case-sensitive,
					// so "A@x" and "a@x" differ.
					if (mEmail == otherEmail || mEmail != null && mEmail.equals(otherEmail)) {
						String mPhoneNumber = test.mPhoneNumber;
						String otherPhoneNumber = absUniqueUserIdentity.mPhoneNumber;
						if (mPhoneNumber == otherPhoneNumber || mPhoneNumber != null && mPhoneNumber
								.equals(otherPhoneNumber)) {
							Address mAddress = test.mAddress;
							Address otherAddress = absUniqueUserIdentity.mAddress;
							// Address and company delegate to their own equals, so nested fields
							// count only as far as those classes compare them.
							if (mAddress == otherAddress || mAddress != null && mAddress
									.equals(otherAddress)) {
								String mLanguage = test.mLanguage;
								String otherLanguage = absUniqueUserIdentity.mLanguage;
								if (mLanguage == otherLanguage || mLanguage != null && mLanguage
										.equals(otherLanguage)) {
									Company mCompany = test.mCompany;
									Company otherCompany = absUniqueUserIdentity.mCompany;
									if (mCompany == otherCompany || mCompany != null && mCompany
											.equals(otherCompany)) {
										PhoneNumberVerification mPhoneNumberVerification = test.mPhoneNumberVerification;
										PhoneNumberVerification otherPhoneNumberVerification = absUniqueUserIdentity.mPhoneNumberVerification;
										if (mPhoneNumberVerification == otherPhoneNumberVerification
												|| mPhoneNumberVerification != null && mPhoneNumberVerification
												.equals(otherPhoneNumberVerification)) {
											java.util.Date mBirthDate = test.mBirthDate;
											java.util.Date otherBirthDate = absUniqueUserIdentity.mBirthDate;
											if (mBirthDate == otherBirthDate || mBirthDate != null && mBirthDate
													.equals(otherBirthDate)) {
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
		return result;
	}

	/**
	 * Compares a Side's comments, condition, cleanliness and remarks, all four being required.
	 */
	public static boolean equals(final Side test, final Object o) {
		boolean result = false;
		if (o != null && o instanceof Side) {
			Side side = (Side) o;
			String mComments = test.mComments;
			String otherComments = side.mComments;
			if (mComments == otherComments || mComments != null && mComments
					.equals(otherComments)) {
				String mCondition = test.mCondition;
				String otherCondition = side.mCondition;
				if (mCondition == otherCondition || mCondition != null && mCondition
						.equals(otherCondition)) {
					String mCleanliness = test.mCleanliness;
					String otherCleanliness = side.mCleanliness;
					// Cleanliness is a string, so the match is exact text, case included.
					if (mCleanliness == otherCleanliness || mCleanliness != null && mCleanliness
							.equals(otherCleanliness)) {
						List<String> mRemarks = test.mRemarks;
						List<String> otherRemarks = side.mRemarks;
						if (mRemarks == otherRemarks || mRemarks != null && mRemarks
								.equals(otherRemarks)) {
							result = true;
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * Matches a ModelHolder only when its name, reservation id and key strings all agree.
	 */
	public static boolean equals(final ModelHolder test, final Object o) {
		boolean result = false;
		if (o != null && o instanceof ModelHolder) {
			ModelHolder modelHolder = (ModelHolder) o;
			String mName = test.mName;
			String otherName = modelHolder.mName;
			if (mName == otherName || mName != null && mName.equals(otherName)) {
				String mReservationId = test.mReservationId;
				String otherReservationId = modelHolder.mReservationId;
				if (mReservationId == otherReservationId || mReservationId != null
						&& mReservationId.equals(otherReservationId)) {
					String mKey = test.mKey;
					String otherKey = modelHolder.mKey;
					if (mKey == otherKey || mKey != null && mKey.equals(otherKey)) {
						result = true;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Requires all fifteen fields of a Check to match, starting with its ModelHolder and ending
	 * with its customer.
	 */
	public static boolean equals(final Check test, final Object o) {
		boolean result = false;
		if (o != null && o instanceof Check) {
			Check check = (Check) o;
			ModelHolder mModelHolder = test.mModelHolder;
			ModelHolder otherModelHolder = check.mModelHolder;
			if (mModelHolder == otherModelHolder || mModelHolder != null && mModelHolder
					.equals(otherModelHolder)) {
				String mType = test.mType;
				String otherType = check.mType;
				if (mType == otherType || mType != null && mType.equals(otherType)) {
					java.util.Date mDate = test.mDate;
					java.util.Date otherDate = check.mDate;
					// Date.equals compares milliseconds, so check dates must be identical to the
					// millisecond.
					if (mDate == otherDate || mDate != null && mDate.equals(otherDate)) {
						CheckCarIdentity mCar = test.mCar;
						CheckCarIdentity otherCar = check.mCar;
						if (mCar == otherCar || mCar != null && mCar.equals(otherCar)) {
							String mSite = test.mSite;
							String otherSite = check.mSite;
							if (mSite == otherSite || mSite != null && mSite.equals(otherSite)) {
								Float mFuel = test.mFuel;
								Float otherFuel = check.mFuel;
								// Float.equals compares bit patterns, so 0.5f equals 0.5f, but
								// 0.0f and -0.0f differ.
								if (mFuel == otherFuel || mFuel != null && mFuel.equals(otherFuel)) {
									Distance mMileage = test.mMileage;
									Distance otherMileage = check.mMileage;
									if (mMileage == otherMileage || mMileage != null && mMileage
											.equals(otherMileage)) {
										String mComments = test.mComments;
										String otherComments = check.mComments;
										if (mComments == otherComments || mComments != null
												&& mComments.equals(otherComments)) {
											String mStatus = test.mStatus;
											String otherStatus = check.mStatus;
											if (mStatus == otherStatus || mStatus != null
													&& mStatus.equals(otherStatus)) {
												Signature mSignature = test.mSignature;
												Signature otherSignature = check.mSignature;
												if (mSignature == otherSignature || mSignature != null
														&& mSignature.equals(otherSignature)) {
													ArrayList<Equipment> mEquipments = test.mEquipments;
													ArrayList<Equipment> otherEquipments = check.mEquipments;
													if (mEquipments == otherEquipments || mEquipments != null
															&& mEquipments.equals(otherEquipments)) {
														ArrayList<MediaField> mPictureFields = test.mPictureFields;
														ArrayList<MediaField> otherPictureFields = check.mPictureFields;
														if (mPictureFields == otherPictureFields
																|| mPictureFields != null && mPictureFields
																.equals(otherPictureFields)) {
															Side mOutside = test.mOutside;
															Side otherOutside = check.mOutside;
															if (mOutside == otherOutside
																	|| mOutside != null && mOutside
																	.equals(otherOutside)) {
																Side mInside = test.mInside;
																Side otherInside = check.mInside;
																if (mInside == otherInside
																		|| mInside != null && mInside
																		.equals(otherInside)) {
																	UserIdentity mCustomer = test.mCustomer;
																	UserIdentity otherCustomer = check.mCustomer;
																	if (mCustomer == otherCustomer || mCustomer != null
																			&& mCustomer.equals(otherCustomer)) {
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
		return result;
	}

	/**
	 * Returns true when o is a Tax with the same name and an equal Price total.
	 */
	public static boolean equals(final Tax test, final Object o) {
		boolean result = false;
		if (o != null && o instanceof Tax) {
			Tax tax = (Tax) o;
			String mName = test.mName;
			String otherName = tax.mName;
			if (mName == otherName || mName != null && mName.equals(otherName)) {
				Price mTotal = test.mTotal;
				Price otherTotal = tax.mTotal;
				// Price equality comes from Price's own equals. Two nulls still match through ==.
				if (mTotal == otherTotal || mTotal != null && mTotal.equals(otherTotal)) {
					result = true;
				}
			}
		}
		return result;
	}

	/**
	 * Compares eight fields of a Spot: id, source, name, IATA code, coordinates, type and postal
	 * code.
	 */
	public static boolean equals(final Spot test, final Object o) {
		boolean result = false;
		if (o != null && o instanceof Spot) {
			Spot spot = (Spot) o;
			String mSpotId = test.mSpotId;
			String otherSpotId = spot.mSpotId;
			if (mSpotId == otherSpotId || mSpotId != null && mSpotId.equals(otherSpotId)) {
				String mSource = test.mSource;
				String otherSource = spot.mSource;
				if (mSource == otherSource || mSource != null && mSource.equals(otherSource)) {
					String mName = test.mName;
					String otherName = spot.mName;
					if (mName == otherName || mName != null && mName.equals(otherName)) {
						String mIata = test.mIata;
						String otherIata = spot.mIata;
						if (mIata == otherIata || mIata != null && mIata.equals(otherIata)) {
							Double mLatitude = test.mLatitude;
							Double otherLatitude = spot.mLatitude;
							if (mLatitude == otherLatitude || mLatitude != null && mLatitude
									.equals(otherLatitude)) {
								Double mLongitude = test.mLongitude;
								Double otherLongitude = spot.mLongitude;
								if (mLongitude == otherLongitude || mLongitude != null && mLongitude
										.equals(otherLongitude)) {
									String mType = test.mType;
									String otherType = spot.mType;
									if (mType == otherType || mType != null && mType
											.equals(otherType)) {
										String mPostalCode = test.mPostalCode;
										String otherPostalCode = spot.mPostalCode;
										if (mPostalCode == otherPostalCode || mPostalCode != null && mPostalCode
												.equals(otherPostalCode)) {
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
		return result;
	}

	/**
	 * Matches Terms on the required flag, checked flag, label, code and attachment field.
	 */
	public static boolean equals(final Terms test, final Object o) {
		boolean result = false;
		if (o != null && o instanceof Terms) {
			Terms terms = (Terms) o;
			Boolean mRequired = test.mRequired;
			Boolean otherRequired = terms.mRequired;
			if (mRequired == otherRequired || mRequired != null && mRequired
					.equals(otherRequired)) {
				Boolean mChecked = test.mChecked;
				Boolean otherChecked = terms.mChecked;
				if (mChecked == otherChecked || mChecked != null && mChecked
						.equals(otherChecked)) {
					String mLabel = test.mLabel;
					String otherLabel = terms.mLabel;
					if (mLabel == otherLabel || mLabel != null && mLabel.equals(otherLabel)) {
						String mCode = test.mCode;
						String otherCode = terms.mCode;
						// The code string is compared exactly, case included.
						if (mCode == otherCode || mCode != null && mCode.equals(otherCode)) {
							UniqueField mAttachmentField = test.mAttachmentField;
							MediaField otherAttachmentField = terms.mAttachmentField;
							if (mAttachmentField == otherAttachmentField
									|| mAttachmentField != null && mAttachmentField
									.equals(otherAttachmentField)) {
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
	 * Returns true when o is an Offer with matching name, price, description and country.
	 */
	public static boolean equals(final Offer test, final Object o) {
		boolean result = false;
		if (o != null && o instanceof Offer) {
			Offer offer = (Offer) o;
			String mName = test.mName;
			String otherName = offer.mName;
			if (mName == otherName || mName != null && mName.equals(otherName)) {
				Price mPrice = test.mPrice;
				Price otherPrice = offer.mPrice;
				// Price delegates to its own equals, so two offers with equal-valued but distinct
				// Price objects match only if Price defines value equality.
				if (mPrice == otherPrice || mPrice != null && mPrice.equals(otherPrice)) {
					String mDescription = test.mDescription;
					String otherDescription = offer.mDescription;
					if (mDescription == otherDescription || mDescription != null && mDescription
							.equals(otherDescription)) {
						String mCountry = test.mCountry;
						String otherCountry = offer.mCountry;
						if (mCountry == otherCountry || mCountry != null && mCountry
								.equals(otherCountry)) {
							result = true;
						}
					}
				}
			}
		}
		return result;
	}
}
