package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndEquipment;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndPicture;
import com.pelriria.android.core.data.source.local.model.relationship.ContractAndTerms;
import com.pelriria.android.core.data.source.local.model.relationship.CountryAndFlag;
import com.pelriria.android.core.data.source.local.model.relationship.PassAndTerms;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndCancellationPolicy;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndDriverIdentity;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndInsurance;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndRentOption;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndTax;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndTerms;
import com.pelriria.android.core.data.source.local.model.relationship.RentOptionAndFee;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndCancellationPolicy;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndRideOption;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndTerms;
import java.util.Objects;

/**
 * Equality checks and the cascade delete, save and load helpers for the local model entities.
 */
public final class ModelHelper {
    /**
     * Parked cars match on make, model, plate number and VIN only. Null fields compare equal to
     * null, and a null or non-ParkingCar argument gives false.
     */
    public static boolean equals(@NonNull final ParkingCar car,
                                 @Nullable final Object obj) {
        if (obj instanceof ParkingCar) {
            final ParkingCar o = (ParkingCar) obj;

            return Objects.equals(car.mMake, o.mMake)
                    && Objects.equals(car.mModel, o.mModel)
                    && Objects.equals(car.mPlateNumber, o.mPlateNumber)
                    && Objects.equals(car.mVin, o.mVin);
        }

        return false;
    }

    public static void onDeleteCascade(@NonNull final OrmaDatabase db,
                                       @NonNull final Deposit deposit) {
        if (deposit.mCard != null) {
            deposit.mCard.deleteCascade(db);
        }
    }

    public static void onLoadCascade(@NonNull final OrmaDatabase db,
                                     @NonNull final Deposit deposit) {
        // An interrupted thread returns here without loading the card, leaving the deposit partly
        // loaded. isInterrupted does not clear the flag, so nested load cascades on the same
        // thread stop too.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (deposit.mCard != null) {
            deposit.mCard.loadCascade(db);
        }
    }

    /**
     * The card's cascade covers any records the card itself owns.
     */
    public static void onPreSaveCascade(@NonNull final OrmaDatabase db,
                                        @NonNull final Deposit deposit) {
        if (deposit.mCard != null) {
            deposit.mCard.saveCascade(db);
        }
    }

    public static void onProSaveCascade(@NonNull final OrmaDatabase db,
                                        @NonNull final Contract contract) {
        if (contract.mTerms != null) {
            contract.save(db, contract.mTerms, (new ContractAndTerms()), true);
        }
    }

    /**
     * Each of the three key objects is removed through its own cascade when present.
     */
    public static void onDeleteCascade(@NonNull final OrmaDatabase db,
                                       @NonNull final CarBoxParams carBoxParams) {
        if (carBoxParams.mBluetoothAccessToken != null) {
            carBoxParams.mBluetoothAccessToken.deleteCascade(db);
        }
        if (carBoxParams.mKeyUser != null) {
            carBoxParams.mKeyUser.deleteCascade(db);
        }
        if (carBoxParams.mMibKey != null) {
            carBoxParams.mMibKey.deleteCascade(db);
        }
    }

    /**
     * Each of the three key objects is saved through its own cascade when present.
     */
    public static void onPreSaveCascade(@NonNull final OrmaDatabase db,
                                        @NonNull final CarBoxParams carBoxParams) {
        if (carBoxParams.mBluetoothAccessToken != null) {
            carBoxParams.mBluetoothAccessToken.saveCascade(db);
        }
        if (carBoxParams.mKeyUser != null) {
            carBoxParams.mKeyUser.saveCascade(db);
        }
        if (carBoxParams.mMibKey != null) {
            carBoxParams.mMibKey.saveCascade(db);
        }
    }

    public static void onProSaveCascade(@NonNull final OrmaDatabase db,
                                        @NonNull final Country country) {
        if (country.mFlagFields != null) {
            country.save(db, country.mFlagFields, (new CountryAndFlag()), true);
        }
    }

    /**
     * An interrupted thread returns before any of the three key objects is loaded.
     */
    public static void onLoadCascade(@NonNull final OrmaDatabase db,
                                     @NonNull final CarBoxParams carBoxParams) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (carBoxParams.mBluetoothAccessToken != null) {
            carBoxParams.mBluetoothAccessToken.loadCascade(db);
        }
        if (carBoxParams.mKeyUser != null) {
            carBoxParams.mKeyUser.loadCascade(db);
        }
        if (carBoxParams.mMibKey != null) {
            carBoxParams.mMibKey.loadCascade(db);
        }
    }

    /**
     * Each list is stored as join rows through the rent's own save, one relationship type per
     * list. A null list writes nothing for that relationship.
     */
    public static void onProSaveCascade(@NonNull final OrmaDatabase db,
                                        @NonNull final Rent rent) {
        if (rent.mRentOptions != null) {
            rent.save(db, rent.mRentOptions, (new RentAndRentOption()), true);
        }

        if (rent.mTaxes != null) {
            rent.save(db, rent.mTaxes, (new RentAndTax()), true);
        }

        if (rent.mTerms != null) {
            rent.save(db, rent.mTerms, (new RentAndTerms()), true);
        }

        if (rent.mAdditionalDrivers != null) {
            rent.save(db, rent.mAdditionalDrivers, (new RentAndDriverIdentity()), true);
        }

        if (rent.mCancellationPolicies != null) {
            rent.save(db, rent.mCancellationPolicies, (new RentAndCancellationPolicy()), true);
        }

        if (rent.mInsurance != null) {
            rent.save(db, rent.mInsurance, (new RentAndInsurance()), true);
        }
    }

    /**
     * Deposits match on amount, status, date and card. The card comparison uses the card's own
     * equals.
     */
    public static boolean equals(@NonNull final Deposit deposit,
                                 @Nullable final Object obj) {
        if (obj instanceof Deposit) {
            final Deposit o = (Deposit) obj;

            return Objects.equals(deposit.mAmount, o.mAmount)
                    && Objects.equals(deposit.mStatus, o.mStatus)
                    && Objects.equals(deposit.mDate, o.mDate)
                    && Objects.equals(deposit.mCard, o.mCard);
        }

        return false;
    }

    /**
     * Owned records go through their own cascades, while terms are removed through the contract's
     * join.
     */
    public static void onDeleteCascade(@NonNull final OrmaDatabase db,
                                       @NonNull final Contract contract) {
        if (contract.mDetail != null) {
            contract.mDetail.deleteCascade(db);
        }

        if (contract.mOffer != null) {
            contract.mOffer.deleteCascade(db);
        }

        if (contract.mCustomer != null) {
            contract.mCustomer.deleteCascade(db);
        }

        if (contract.mTerms != null) {
            contract.delete(db, (new ContractAndTerms()), true);
        }

        if (contract.mCustomerServiceAgent != null) {
            contract.mCustomerServiceAgent.deleteCascade(db);
        }
    }

    /**
     * Terms are not saved here; their join rows are written in onProSaveCascade for the contract.
     */
    public static void onPreSaveCascade(@NonNull final OrmaDatabase db,
                                        @NonNull final Contract contract) {
        if (contract.mDetail != null) {
            contract.mDetail.saveCascade(db);
        }

        if (contract.mOffer != null) {
            contract.mOffer.saveCascade(db);
        }

        if (contract.mCustomer != null) {
            contract.mCustomer.saveCascade(db);
        }

        if (contract.mCustomerServiceAgent != null) {
            contract.mCustomerServiceAgent.saveCascade(db);
        }
    }

    /**
     * All ten fields must match, keys and tokens included. Two params with the same device but
     * different tokens are therefore unequal.
     */
    public static boolean equals(@NonNull final CarBoxParams params,
                                 @Nullable final Object o) {
        if (o instanceof CarBoxParams) {
            final CarBoxParams carBoxParams = (CarBoxParams) o;

            return Objects.equals(params.mName, carBoxParams.mName)
                    && Objects.equals(params.mDeviceQnr, carBoxParams.mDeviceQnr)
                    && Objects.equals(params.mDeviceId, carBoxParams.mDeviceId)
                    && Objects.equals(params.mBluetoothAccessToken, carBoxParams.mBluetoothAccessToken)
                    && Objects.equals(params.mKeyUser, carBoxParams.mKeyUser)
                    && Objects.equals(params.mMibKey, carBoxParams.mMibKey)
                    && Objects.equals(params.mMelrivioBoxId, carBoxParams.mMelrivioBoxId)
                    && Objects.equals(params.mMelrivioSessionKey, carBoxParams.mMelrivioSessionKey)
                    && Objects.equals(params.mMelrivioToken, carBoxParams.mMelrivioToken)
                    && Objects.equals(params.mStatus, carBoxParams.mStatus);
        }

        return false;
    }

    public static void onLoadCascade(@NonNull final OrmaDatabase db,
                                     @NonNull final Contract contract) {
        // An interrupted thread skips every child below, so the contract keeps whatever references
        // it held before the call.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (contract.mDetail != null) {
            contract.mDetail.loadCascade(db);
        }

        if (contract.mOffer != null) {
            contract.mOffer.loadCascade(db);
        }

        if (contract.mCustomer != null) {
            contract.mCustomer.loadCascade(db);
        }

        // Terms are always reassigned from the stored relationship, unlike the other children,
        // which load only when already referenced. Whatever list was in memory is replaced.
        contract.mTerms = contract.loadRelationship(db, (new ContractAndTerms()));

        if (contract.mCustomerServiceAgent != null) {
            contract.mCustomerServiceAgent.loadCascade(db);
        }
    }

    public static void onPreSaveCascade(@NonNull final OrmaDatabase db,
                                        @NonNull final Country country) {
        if (country.mPhone != null) {
            country.mPhone.saveCascade(db);
        }
    }

    /**
     * Equipment and pictures are stored as join rows through the appointment's save. A null list
     * writes nothing.
     */
    public static void onProSaveCascade(@NonNull final OrmaDatabase database,
                                        @NonNull final Appointment appointment) {
        if (appointment.mEquipments != null) {
            appointment.save(
                    database,
                    appointment.mEquipments,
                    (new AppointmentAndEquipment()),
                    true
            );
        }
        if (appointment.mPictureFields != null) {
            appointment.save(
                    database,
                    appointment.mPictureFields,
                    (new AppointmentAndPicture()),
                    true
            );
        }
    }

    /**
     * Charge stations are compared by name alone, so two stations with the same name, or both with
     * none, are equal.
     */
    public static boolean equals(@NonNull final ChargeStation chargeStation,
                                 @Nullable final Object obj) {
        if (obj instanceof ChargeStation) {
            final ChargeStation o = (ChargeStation) obj;

            return Objects.equals(chargeStation.mName, o.mName);
        }

        return false;
    }

    public static void onDeleteCascade(@NonNull final OrmaDatabase db,
                                       @NonNull final Country country) {
        if (country.mPhone != null) {
            country.mPhone.deleteCascade(db);
        }

        if (country.mFlagFields != null) {
            // The flag relationship is deleted with false, while the other join deletes in this
            // class pass true.
            country.delete(db, (new CountryAndFlag()), false);
        }
    }

    public static void onPreSaveCascade(@NonNull final OrmaDatabase db,
                                        @NonNull final Equipment equipment) {
        if (equipment.mPictureField != null) {
            equipment.mPictureField.saveCascade(db);
        }
    }

    /**
     * Owned single records are saved through their own cascades. Lists such as options, taxes and
     * terms go through onProSaveCascade instead.
     */
    public static void onPreSaveCascade(@NonNull final OrmaDatabase db,
                                        @NonNull final Rent rent) {
        if (rent.mDeposit != null) {
            rent.mDeposit.saveCascade(db);
        }

        if (rent.mCar != null) {
            rent.mCar.saveCascade(db);
        }

        if (rent.mRating != null) {
            rent.mRating.saveCascade(db);
        }

        if (rent.mDetail != null) {
            rent.mDetail.saveCascade(db);
        }

        if (rent.mCustomer != null) {
            rent.mCustomer.saveCascade(db);
        }
    }

    /**
     * A null list writes no join rows for that relationship.
     */
    public static void onProSaveCascade(@NonNull final OrmaDatabase db,
                                        @NonNull final Ride ride) {
        if (ride.mRideOptions != null) {
            ride.save(db, ride.mRideOptions, (new RideAndRideOption()), true);
        }

        if (ride.mCancellationPolicies != null) {
            ride.save(db, ride.mCancellationPolicies, (new RideAndCancellationPolicy()), true);
        }

        if (ride.mTerms != null) {
            ride.save(db, ride.mTerms, (new RideAndTerms()), true);
        }
    }

    public static void onDeleteCascade(@NonNull final OrmaDatabase db,
                                       @NonNull final Equipment equipment) {
        if (equipment.mPictureField != null) {
            // The picture goes through a plain delete here, while save and load cascade into it.
            equipment.mPictureField.delete(db);
        }
    }

    /**
     * mSubscription takes part in equality, but none of the contract cascades in this class save,
     * load or delete it.
     */
    public static boolean equals(@NonNull final Contract contract,
                                 @Nullable final Object obj) {
        if (obj instanceof Contract) {
            final Contract o = (Contract) obj;

            return Objects.equals(contract.mDetail, o.mDetail)
                    && Objects.equals(contract.mOffer, o.mOffer)
                    && Objects.equals(contract.mSubscription, o.mSubscription)
                    && Objects.equals(contract.mCustomer, o.mCustomer)
                    && Objects.equals(contract.mTerms, o.mTerms)
                    && Objects.equals(contract.mCustomerServiceAgent, o.mCustomerServiceAgent);
        }

        return false;
    }

    /**
     * Each child and join set is removed only when its field is set on this object. Joins for a
     * list that was never loaded stay in the database.
     */
    public static void onDeleteCascade(@NonNull final OrmaDatabase db,
                                       @NonNull final Rent rent) {
        if (rent.mRentOptions != null) {
            rent.delete(db, (new RentAndRentOption()), true);
        }

        if (rent.mDeposit != null) {
            rent.mDeposit.deleteCascade(db);
        }

        if (rent.mCar != null) {
            // The car goes through a plain delete, not deleteCascade, unlike the other owned
            // records here.
            rent.mCar.delete(db);
        }

        if (rent.mRating != null) {
            rent.mRating.deleteCascade(db);
        }

        if (rent.mDetail != null) {
            rent.mDetail.deleteCascade(db);
        }

        if (rent.mCustomer != null) {
            rent.mCustomer.deleteCascade(db);
        }

        if (rent.mTaxes != null) {
            rent.delete(db, (new RentAndTax()), true);
        }

        if (rent.mTerms != null) {
            rent.delete(db, (new RentAndTerms()), true);
        }

        if (rent.mAdditionalDrivers != null) {
            rent.delete(db, (new RentAndDriverIdentity()), true);
        }

        if (rent.mCancellationPolicies != null) {
            rent.delete(db, (new RentAndCancellationPolicy()), true);
        }

        if (rent.mInsurance != null) {
            rent.delete(db, (new RentAndInsurance()), true);
        }
    }

    /**
     * An interrupted thread returns before the phone and flags are loaded.
     */
    public static void onLoadCascade(@NonNull final OrmaDatabase db,
                                     @NonNull final Country country) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (country.mPhone != null) {
            country.mPhone.loadCascade(db);
        }
        // The flag list is always replaced from the stored relationship, even when the phone is
        // absent.
        country.mFlagFields = country.loadRelationship(db, (new CountryAndFlag()));
    }

    public static void onProSaveCascade(@NonNull final OrmaDatabase db,
                                        @NonNull final Pass pass) {
        if (pass.mTerms != null) {
            pass.save(db, pass.mTerms, (new PassAndTerms()), true);
        }
    }

    public static void onProSaveCascade(@NonNull final OrmaDatabase db,
                                        @NonNull final RentOption rentOption) {
        if (rentOption.mFees != null) {
            rentOption.save(db, rentOption.mFees, (new RentOptionAndFee()), true);
        }
    }

    /**
     * Both mPhone and mPhoneNumber must match, and the flag lists are compared with their own
     * equals.
     */
    public static boolean equals(@NonNull final Country country,
                                 @Nullable final Object obj) {
        if (obj instanceof Country) {
            final Country o = (Country) obj;

            return Objects.equals(country.mLocaleName, o.mLocaleName)
                    && Objects.equals(country.mPhone, o.mPhone)
                    && Objects.equals(country.mCca2, o.mCca2)
                    && Objects.equals(country.mCca3, o.mCca3)
                    && Objects.equals(country.mFlagFields, o.mFlagFields)
                    && Objects.equals(country.mCurrency, o.mCurrency)
                    && Objects.equals(country.mLanguages, o.mLanguages)
                    && Objects.equals(country.mEnabled, o.mEnabled)
                    && Objects.equals(country.mPhoneNumber, o.mPhoneNumber);
        }

        return false;
    }

    /**
     * An interrupted thread returns before the picture is loaded.
     */
    public static void onLoadCascade(@NonNull final OrmaDatabase db,
                                     @NonNull final Equipment equipment) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (equipment.mPictureField != null) {
            equipment.mPictureField.loadCascade(db);
        }
    }
}
