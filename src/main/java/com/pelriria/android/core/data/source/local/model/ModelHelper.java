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

import com.pelriria.android.core.data.source.local.model.field.MediaField;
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
import com.pelriria.android.core.data.source.local.model.relationship.UserGroupAndUser;
import com.pelriria.android.core.data.source.local.model.relationship.ZoneAndGeometry;
import java.util.ArrayList;
import java.util.List;
/**
 * Equality checks and the cascade delete, save and load helpers for the local model entities.
 */
public final class ModelHelper {
    /**
     * Compares only make, model, plate number and VIN. Objects.equals is true for two nulls, false
     * when just one side is null, and otherwise calls equals on the first value. So a car with a
     * null VIN matches only another car whose VIN is also null, even when make, model and plate
     * agree.
     */
    public static boolean equals(@NonNull final ParkingCar car,
                                 @Nullable final Object obj) {
        // instanceof is false for a null obj, so null needs no separate test and falls through to
        // the false at the end.
        if (obj instanceof ParkingCar) {
            final ParkingCar o = (ParkingCar) obj;

            // The && chain stops at the first field that differs. For example, equal make and
            // model but plates "AB1" and "CD2" give false, and the VIN is never read.
            return Objects.equals(car.mMake, o.mMake)
                    && Objects.equals(car.mModel, o.mModel)
                    && Objects.equals(car.mPlateNumber, o.mPlateNumber)
                    && Objects.equals(car.mVin, o.mVin);
        }

        return false;
    }

    /**
     * The payment card is the only record a deposit's delete reaches. With a null card the method
     * returns without doing anything, which is also the case for a deposit that was never linked
     * to a card.
     */
    public static void onDeleteCascade(@NonNull final OrmaDatabase db,
                                       @NonNull final Deposit deposit) {
        if (deposit.mCard != null) {
            deposit.mCard.deleteCascade(db);
        }
    }

    /**
     * isInterrupted only reads the flag and does not clear it, so every later interrupt check on
     * the same thread sees it too and also returns early.
     */
    public static void onLoadCascade(@NonNull final OrmaDatabase db,
                                     @NonNull final Deposit deposit) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (deposit.mCard != null) {
            deposit.mCard.loadCascade(db);
        }
    }

    /**
     * The deposit's card is its only reference sent to saveCascade. The Deposit overload of
     * onProSaveCascade further down is empty, so this is the whole of a deposit's save cascade.
     */
    public static void onPreSaveCascade(@NonNull final OrmaDatabase db,
                                        @NonNull final Deposit deposit) {
        if (deposit.mCard != null) {
            deposit.mCard.saveCascade(db);
        }
    }

    /**
     * The terms are a list, so they go to the contract's own save together with a fresh
     * ContractAndTerms link object rather than through saveCascade. The trailing true is passed
     * through unchanged. A null list is skipped, while an empty list still reaches save.
     */
    public static void onProSaveCascade(@NonNull final OrmaDatabase db,
                                        @NonNull final Contract contract) {
        if (contract.mTerms != null) {
            contract.save(db, contract.mTerms, (new ContractAndTerms()), true);
        }
    }

    /**
     * Follows the access token, key user and key references, each in its own null check, so any
     * subset of them may be missing. All three use deleteCascade.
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
     * Same three references in the same order as the delete handler above, each sent to
     * saveCascade when set.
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

    /**
     * The flag fields are saved as a list through the country with a CountryAndFlag link. The
     * phone, a single reference, is handled by the country's onPreSaveCascade instead.
     */
    public static void onProSaveCascade(@NonNull final OrmaDatabase db,
                                        @NonNull final Country country) {
        if (country.mFlagFields != null) {
            country.save(db, country.mFlagFields, (new CountryAndFlag()), true);
        }
    }

    /**
     * After the interrupt check, loads the same three references as the delete and save handlers.
     * A null reference stays null and is not created.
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
     * Handles the six list-valued parts of a rent, each through rent.save with its own link
     * object: options, taxes, terms, additional drivers, cancellation policies and insurance. The
     * single references (deposit, car, rating, detail, customer) are cascaded in onPreSaveCascade
     * instead. Each list is only skipped when it is null; an empty list still reaches save.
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
     * Two deposits match when amount, status, date and card all match. The card step calls the
     * card's own equals, so whatever rules that type uses decide this step.
     */
    public static boolean equals(@NonNull final Deposit deposit,
                                 @Nullable final Object obj) {
        if (obj instanceof Deposit) {
            final Deposit o = (Deposit) obj;

            // Objects.equals(a, b) is true when both are null, false when only one is null, and
            // otherwise returns a.equals(b). That is the same rule the hand-written checks later
            // in this class spell out.
            return Objects.equals(deposit.mAmount, o.mAmount)
                    && Objects.equals(deposit.mStatus, o.mStatus)
                    && Objects.equals(deposit.mDate, o.mDate)
                    && Objects.equals(deposit.mCard, o.mCard);
        }

        return false;
    }

    /**
     * Deletes detail, offer and customer through their own cascades, then the terms link through
     * the contract's delete with ContractAndTerms, then the service agent. The terms link is only
     * removed when mTerms is non-null in memory, so a contract whose terms were never set or
     * loaded skips that step.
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
     * Covers the four single references only. The terms list is left to onProSaveCascade, which
     * takes the other route through contract.save.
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
     * Ten fields decide, including the three cascaded references. Those are compared through their
     * own equals, so two params holding distinct but equal token objects can still match.
     */
    public static boolean equals(@NonNull final CarBoxParams params,
                                 @Nullable final Object o) {
        // A null o or any other type fails instanceof and reaches the false at the end.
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

    /**
     * Loads detail, offer and customer when set, then rebuilds mTerms from the ContractAndTerms
     * link, then the service agent. This is the same order as the delete handler.
     */
    public static void onLoadCascade(@NonNull final OrmaDatabase db,
                                     @NonNull final Contract contract) {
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

        // Assigned unconditionally: whatever list mTerms held before, including null, is replaced
        // by the result of loadRelationship.
        contract.mTerms = contract.loadRelationship(db, (new ContractAndTerms()));

        if (contract.mCustomerServiceAgent != null) {
            contract.mCustomerServiceAgent.loadCascade(db);
        }
    }

    /**
     * Only the phone is cascaded before the save. The flag fields are a list and go through
     * onProSaveCascade.
     */
    public static void onPreSaveCascade(@NonNull final OrmaDatabase db,
                                        @NonNull final Country country) {
        if (country.mPhone != null) {
            country.mPhone.saveCascade(db);
        }
    }

    /**
     * The appointment's two lists, equipments and picture fields, are each saved through the
     * appointment with their own link object. The single picture field and the other references
     * belong to onPreSaveCascade.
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
     * Stations compare by name alone. Two stations whose names are both null are equal, and a null
     * name never equals a set one.
     */
    public static boolean equals(@NonNull final ChargeStation chargeStation,
                                 @Nullable final Object obj) {
        if (obj instanceof ChargeStation) {
            final ChargeStation o = (ChargeStation) obj;

            return Objects.equals(chargeStation.mName, o.mName);
        }

        return false;
    }

    /**
     * Deletes the phone through its own cascade, then the flag link through the country's delete.
     * This call and the UserGroup one further down are the only delete calls in this class that
     * pass false as the last argument; every other one passes true.
     */
    public static void onDeleteCascade(@NonNull final OrmaDatabase db,
                                       @NonNull final Country country) {
        if (country.mPhone != null) {
            country.mPhone.deleteCascade(db);
        }

        if (country.mFlagFields != null) {
            country.delete(db, (new CountryAndFlag()), false);
        }
    }

    /**
     * The picture field is the one reference an equipment cascades on save.
     */
    public static void onPreSaveCascade(@NonNull final OrmaDatabase db,
                                        @NonNull final Equipment equipment) {
        if (equipment.mPictureField != null) {
            equipment.mPictureField.saveCascade(db);
        }
    }

    /**
     * Sends each single reference of a rent to saveCascade in a fixed order: deposit, car, rating,
     * detail, customer. The list parts wait for onProSaveCascade.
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
     * Three list parts of a ride, options, cancellation policies and terms, each go through
     * ride.save with their link object. The other references of the ride are cascaded by its
     * onPreSaveCascade.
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

    /**
     * Calls plain delete on the picture field rather than deleteCascade, while the equipment's
     * load and pre-save handlers use the cascading calls on the same field.
     */
    public static void onDeleteCascade(@NonNull final OrmaDatabase db,
                                       @NonNull final Equipment equipment) {
        if (equipment.mPictureField != null) {
            equipment.mPictureField.delete(db);
        }
    }

    /**
     * Six fields decide, including mSubscription. None of the contract cascade handlers in this
     * class read that field.
     */
    public static boolean equals(@NonNull final Contract contract,
                                 @Nullable final Object obj) {
        if (obj instanceof Contract) {
            final Contract o = (Contract) obj;

            // The fields are compared in declaration order and the chain stops at the first
            // mismatch. For example, a different offer means the customer and terms are never
            // compared.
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
     * Removes the rent's list links and single references in the same order onLoadCascade reads
     * them. Each list link goes through rent.delete with its link object, and is skipped when the
     * list field is null, so a rent whose lists were never set or loaded leaves those links alone.
     * The car is the one reference given plain delete; the rest use deleteCascade.
     */
    public static void onDeleteCascade(@NonNull final OrmaDatabase db,
                                       @NonNull final Rent rent) {
        if (rent.mRentOptions != null) {
            rent.delete(db, (new RentAndRentOption()), true);
        }

        if (rent.mDeposit != null) {
            rent.mDeposit.deleteCascade(db);
        }

        // Plain delete here, as in the Ride and Carsharing handlers, while every other single
        // reference of a rent gets deleteCascade.
        if (rent.mCar != null) {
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
     * After the phone, the flag list is rebuilt from the CountryAndFlag link and replaces
     * mFlagFields, whatever it held before.
     */
    public static void onLoadCascade(@NonNull final OrmaDatabase db,
                                     @NonNull final Country country) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (country.mPhone != null) {
            country.mPhone.loadCascade(db);
        }
        country.mFlagFields = country.loadRelationship(db, (new CountryAndFlag()));
    }

    /**
     * Terms of a pass are a list, saved through pass.save with a PassAndTerms link. Detail and
     * customer are cascaded in the pass's onPreSaveCascade.
     */
    public static void onProSaveCascade(@NonNull final OrmaDatabase db,
                                        @NonNull final Pass pass) {
        if (pass.mTerms != null) {
            pass.save(db, pass.mTerms, (new PassAndTerms()), true);
        }
    }

    /**
     * A rent option's fees are saved as a list through RentOptionAndFee. The RentOption overload
     * of onPreSaveCascade is empty, so this is the only save work a rent option triggers.
     */
    public static void onProSaveCascade(@NonNull final OrmaDatabase db,
                                        @NonNull final RentOption rentOption) {
        if (rentOption.mFees != null) {
            rentOption.save(db, rentOption.mFees, (new RentOptionAndFee()), true);
        }
    }

    /**
     * Compares nine fields in order and stops at the first mismatch. The phone and flag fields go
     * through their own equals, so a country whose flag list is null does not equal one with an
     * empty list.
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
     * Loads the picture field only when one is set and the thread is not interrupted.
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

    /*
     * Static methods that cascade save, delete and load operations across related models,
     * along with equality checks that compare the fields of several model types.
     */

    public static void onPreSaveCascade(final OrmaDatabase database, final AppointmentShuttle model) {
        // The schedule is the only field a shuttle cascades on save, and also the only one its
        // delete and load handlers follow.
        if (model.mSchedule != null) {
            model.mSchedule.saveCascade(database);
        }
    }

    /**
     * Saves zones, invoices and the status log as lists through the carsharing model, each with
     * its own link. The seven single references plus the car are cascaded by the Carsharing
     * overload of onPreSaveCascade further down.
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

    /**
     * Only the logo field of a payment method configuration is cascaded on save.
     */
    public static void onPreSaveCascade(final OrmaDatabase database, final PaymentMethodConfiguration model) {
        if (model.mLogoField != null) {
            model.mLogoField.saveCascade(database);
        }
    }

    /**
     * Runs in the same order as onDeleteCascade: the options list, the five single references when
     * set, then taxes, terms, additional drivers, cancellation policies and insurance from their
     * links. Each list field is assigned the loaded result even when it was null before, while a
     * null reference is left null and never loaded.
     */
    public static void onLoadCascade(final OrmaDatabase database, final Rent model) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        // Assigned unconditionally, so a previously set options list is replaced and a null one
        // may become non-null.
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
        model.mTaxes = model.loadRelationship(database, new RentAndTax());
        model.mTerms = model.loadRelationship(database, new RentAndTerms());
        model.mAdditionalDrivers = model.loadRelationship(database, new RentAndDriverIdentity());
        model.mCancellationPolicies = model.loadRelationship(database, new RentAndCancellationPolicy());
        model.mInsurance = model.loadRelationship(database, new RentAndInsurance());
    }

    /**
     * Six references of an appointment plus its single picture field go to saveCascade, picture
     * field first and rating last. The two lists are handled by onProSaveCascade.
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

    /**
     * Uses the explicit form of the null-safe test: the same reference, or a non-null left value
     * that equals the right. For example, names null and null match, while null and "Seat" do not.
     */
    public static boolean equals(final Equipment model, final Object obj) {
        // instanceof is already false for null, so the obj == null test does not change the
        // outcome; it only makes the null case explicit.
        if (obj == null || !(obj instanceof Equipment)) {
            return false;
        }
        final Equipment other = ((Equipment) obj);
        // && binds tighter than ||, and each field pair is bracketed, so a mismatch in any of
        // name, picture field or highlight makes the whole test false.
        if (((model.mName == other.mName) || (model.mName != null && model.mName.equals(other.mName)))
                && ((model.mPictureField == other.mPictureField) || (model.mPictureField != null && model.mPictureField.equals(other.mPictureField)))
                && ((model.mHighlight == other.mHighlight) || (model.mHighlight != null && model.mHighlight.equals(other.mHighlight)))) {
            return true;
        }
        return false;
    }

    /**
     * The users list is saved through the group with a UserGroupAndUser link. The UserGroup
     * overload of onPreSaveCascade is empty.
     */
    public static void onProSaveCascade(final OrmaDatabase database, final UserGroup model) {
        if (model.mUsers != null) {
            model.save(database, model.mUsers, new UserGroupAndUser(), true);
        }
    }

    /**
     * Equipments and picture fields of a check are lists with their own links. The six single
     * references of a check go through its onPreSaveCascade.
     */
    public static void onProSaveCascade(final OrmaDatabase database, final Check model) {
        if (model.mEquipments != null) {
            model.save(database, model.mEquipments, new CheckAndEquipment(), true);
        }
        if (model.mPictureFields != null) {
            model.save(database, model.mPictureFields, new CheckAndPicture(), true);
        }
    }

    /**
     * Travel, rent and park services must all match, with a null matching only a null.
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

    /**
     * Fees are the one list an insurance option carries, and the InsuranceOption overload of
     * onPreSaveCascade is empty.
     */
    public static void onProSaveCascade(final OrmaDatabase database, final InsuranceOption model) {
        if (model.mFees != null) {
            model.save(database, model.mFees, new InsuranceOptionAndFee(), true);
        }
    }

    /**
     * The options list is saved through InsuranceAndOption. The picture and agreement fields are
     * cascaded by the Insurance overload of onPreSaveCascade.
     */
    public static void onProSaveCascade(final OrmaDatabase database, final Insurance model) {
        if (model.mOptions != null) {
            model.save(database, model.mOptions, new InsuranceAndOption(), true);
        }
    }

    /**
     * The schedule, deleted through its own cascade, is the only thing followed from a shuttle.
     */
    public static void onDeleteCascade(final OrmaDatabase database, final AppointmentShuttle model) {
        if (model.mSchedule != null) {
            model.mSchedule.deleteCascade(database);
        }
    }

    /**
     * Four lists of a parking, park options, taxes, terms and cancellation policies, are each
     * saved with their own link object. A null list is skipped and an empty one is passed on.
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

    /**
     * Name and total decide. Two taxes with null names and equal totals match, while a null total
     * on one side only does not.
     */
    public static boolean equals(final Tax model, final Object obj) {
        if (obj == null || !(obj instanceof Tax)) {
            return false;
        }
        final Tax other = ((Tax) obj);
        if (((model.mName == other.mName) || (model.mName != null && model.mName.equals(other.mName)))
                && ((model.mTotal == other.mTotal) || (model.mTotal != null && model.mTotal.equals(other.mTotal)))) {
            return true;
        }
        return false;
    }

    /**
     * Cascades deletion to the logo field. In contrast, the Equipment and Voucher handlers use
     * plain delete on their picture field.
     */
    public static void onDeleteCascade(final OrmaDatabase database, final PaymentMethodConfiguration model) {
        if (model.mLogoField != null) {
            model.mLogoField.deleteCascade(database);
        }
    }

    /**
     * Six references of a reservation are cascaded on save, from and to first. The Reservation
     * overload of onProSaveCascade is empty, so a reservation has no list parts to save.
     */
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
     * Mirrors onLoadCascade: the equipments link, then the single picture field by plain delete,
     * then the picture fields link, then ticket, shuttle, spot, valet, address and rating by
     * deleteCascade. Links are only removed when the matching list field is non-null.
     */
    public static void onDeleteCascade(final OrmaDatabase database, final Appointment model) {
        if (model.mEquipments != null) {
            model.delete(database, new AppointmentAndEquipment(), true);
        }
        // Plain delete, unlike every other single reference of an appointment, which gets
        // deleteCascade.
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
     * Name, price, description and country must all match. The price and country steps use their
     * own types' equals.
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

    /**
     * Recipients are saved as a list through LogAndLogRecipient. The model holder and sender are
     * cascaded by the log's onPreSaveCascade.
     */
    public static void onProSaveCascade(final OrmaDatabase database, final Log model) {
        if (model.mRecipients != null) {
            model.save(database, model.mRecipients, new LogAndLogRecipient(), true);
        }
    }

    /**
     * The report log list is saved through the ride with its link. The CarsharingRide overload of
     * onPreSaveCascade is empty.
     */
    public static void onProSaveCascade(final OrmaDatabase database, final CarsharingRide model) {
        if (model.mReportLog != null) {
            model.save(database, model.mReportLog, new CarsharingRideAndReportLog(), true);
        }
    }

    /**
     * Returns at once when the thread is interrupted; otherwise it loads the schedule if one is
     * set.
     */
    public static void onLoadCascade(final OrmaDatabase database, final AppointmentShuttle model) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (model.mSchedule != null) {
            model.mSchedule.loadCascade(database);
        }
    }

    /**
     * The equipments list goes through CarUniqueAndEquipment. Picture, insurance field,
     * registration and car box are in the CarUnique overload of onPreSaveCascade.
     */
    public static void onProSaveCascade(final OrmaDatabase database, final CarUnique model) {
        if (model.mEquipments != null) {
            model.save(database, model.mEquipments, new CarUniqueAndEquipment(), true);
        }
    }

    /**
     * Six fields decide: location, latitude, longitude, the presence field, picture and date. The
     * first field that differs ends the check.
     */
    public static boolean equals(final Signature model, final Object obj) {
        if (obj == null || !(obj instanceof Signature)) {
            return false;
        }
        final Signature other = ((Signature) obj);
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

    /**
     * Four references of an invoice, payment, model holder, voucher field and copy field, are each
     * sent to saveCascade when set.
     */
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

    /**
     * The equipments list of a car is saved through CarAndEquipment. The car's five single
     * references go through its onPreSaveCascade.
     */
    public static void onProSaveCascade(final OrmaDatabase database, final Car model) {
        if (model.mEquipments != null) {
            model.save(database, model.mEquipments, new CarAndEquipment(), true);
        }
    }

    /**
     * Loads the logo field unless the thread is interrupted or the field is null.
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
     * The geometry field is saved through the zone with a ZoneAndGeometry link, the same route
     * other models use for their lists. onLoadCascade reassigns it from the same link, and the
     * Zone overload of onPreSaveCascade is empty.
     */
    public static void onProSaveCascade(final OrmaDatabase database, final Zone model) {
        if (model.geometry != null) {
            model.save(database, model.geometry, new ZoneAndGeometry(), true);
        }
    }

    /**
     * Meeting points, selected meeting point, phone number and enabled flag must all match, two
     * nulls counting as a match.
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
     * Reloads both lists from their links, replacing the in-memory values, and loads each single
     * reference that is set. The order is the same one in which onDeleteCascade removes them.
     */
    public static void onLoadCascade(final OrmaDatabase database, final Appointment model) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        // The equipments list is replaced even if it was null before, so the loaded result always
        // wins over what was in memory.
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
     * Cascades deletion to from, to, special offer, payment and payout, and removes the voucher
     * field with plain delete. The save and load handlers use the cascading calls on all six.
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

    /**
     * Customer and station are the two references a charge cascades on save.
     */
    public static void onPreSaveCascade(final OrmaDatabase database, final Charge model) {
        if (model.mCustomer != null) {
            model.mCustomer.saveCascade(database);
        }
        if (model.mStation != null) {
            model.mStation.saveCascade(database);
        }
    }

    public static boolean equals(final RideOption model, final Object obj) {
        return obj != null && obj instanceof RideOption;
    }

    /**
     * The address is the one reference cascaded on save.
     */
    public static void onPreSaveCascade(final OrmaDatabase database, final AbsUniqueUserIdentity model) {
        if (model.mAddress != null) {
            model.mAddress.saveCascade(database);
        }
    }

    // Field-by-field equality checks for several model types, and the cascade save, load and
    // delete handlers for them.


    public static boolean equals(Rent __thiz__, Object other) {
        // Null is rejected up front, although the instanceof below would reject it as well.
        if (other == null) {
            return false;
        }
        // Fifteen fields decide, covering prices, mileage, every list the rent cascades touch and
        // every single reference. With the taxes list null on the left and an empty list on the
        // right the result is false, because the null-safe test needs both null or a non-null left
        // side.
        if (other instanceof Rent) {
            Rent rhs = ((Rent)other);
            // Each term is the null-safe test: identical references, including two nulls, pass at
            // once; otherwise the left value must be non-null and its equals decides.
            return (__thiz__.mPrice == rhs.mPrice || ((__thiz__.mPrice != null) && __thiz__.mPrice.equals(rhs.mPrice)))
                    && (__thiz__.mAdditionalPrice == rhs.mAdditionalPrice || ((__thiz__.mAdditionalPrice != null) && __thiz__.mAdditionalPrice.equals(rhs.mAdditionalPrice)))
                    && (__thiz__.mAdditionalMileage == rhs.mAdditionalMileage || ((__thiz__.mAdditionalMileage != null) && __thiz__.mAdditionalMileage.equals(rhs.mAdditionalMileage)))
                    && (__thiz__.mRentOptions == rhs.mRentOptions || ((__thiz__.mRentOptions != null) && __thiz__.mRentOptions.equals(rhs.mRentOptions)))
                    && (__thiz__.mDeposit == rhs.mDeposit || ((__thiz__.mDeposit != null) && __thiz__.mDeposit.equals(rhs.mDeposit)))
                    && (__thiz__.mCar == rhs.mCar || ((__thiz__.mCar != null) && __thiz__.mCar.equals(rhs.mCar)))
                    && (__thiz__.mRating == rhs.mRating || ((__thiz__.mRating != null) && __thiz__.mRating.equals(rhs.mRating)))
                    && (__thiz__.mDetail == rhs.mDetail || ((__thiz__.mDetail != null) && __thiz__.mDetail.equals(rhs.mDetail)))
                    && (__thiz__.mCustomer == rhs.mCustomer || ((__thiz__.mCustomer != null) && __thiz__.mCustomer.equals(rhs.mCustomer)))
                    && (__thiz__.mTaxes == rhs.mTaxes || ((__thiz__.mTaxes != null) && __thiz__.mTaxes.equals(rhs.mTaxes)))
                    && (__thiz__.mTerms == rhs.mTerms || ((__thiz__.mTerms != null) && __thiz__.mTerms.equals(rhs.mTerms)))
                    && (__thiz__.mAdditionalDrivers == rhs.mAdditionalDrivers || ((__thiz__.mAdditionalDrivers != null) && __thiz__.mAdditionalDrivers.equals(rhs.mAdditionalDrivers)))
                    && (__thiz__.mCancellationPolicies == rhs.mCancellationPolicies || ((__thiz__.mCancellationPolicies != null) && __thiz__.mCancellationPolicies.equals(rhs.mCancellationPolicies)))
                    && (__thiz__.mInsurance == rhs.mInsurance || ((__thiz__.mInsurance != null) && __thiz__.mInsurance.equals(rhs.mInsurance)))
                    && (__thiz__.mMileage == rhs.mMileage || ((__thiz__.mMileage != null) && __thiz__.mMileage.equals(rhs.mMileage)));
        } else {
            return false;
        }
    }

    /**
     * Seven references of a ride cascade on save, agency rating first and tracking last. The three
     * lists are in onProSaveCascade.
     */
    public static void onPreSaveCascade(OrmaDatabase orma, Ride __thiz__) {
        if (__thiz__.mAgencyRating != null) {
            __thiz__.mAgencyRating.saveCascade(orma);
        }
        if (__thiz__.mPictureField != null) {
            __thiz__.mPictureField.saveCascade(orma);
        }
        if (__thiz__.mCar != null) {
            __thiz__.mCar.saveCascade(orma);
        }
        if (__thiz__.mRating != null) {
            __thiz__.mRating.saveCascade(orma);
        }
        if (__thiz__.mDetail != null) {
            __thiz__.mDetail.saveCascade(orma);
        }
        if (__thiz__.mCustomer != null) {
            __thiz__.mCustomer.saveCascade(orma);
        }
        if (__thiz__.mTracking != null) {
            __thiz__.mTracking.saveCascade(orma);
        }
    }

    /**
     * Six forms of the number, from mE164 to mType, must all match, so two phones that differ in
     * any one of them are unequal.
     */
    public static boolean equals(Phone __thiz__, Object other) {
        if (other == null) {
            return false;
        }
        if (other instanceof Phone) {
            Phone rhs = ((Phone)other);
            return (__thiz__.mE164 == rhs.mE164 || ((__thiz__.mE164 != null) && __thiz__.mE164.equals(rhs.mE164)))
                    && (__thiz__.mInternational == rhs.mInternational || ((__thiz__.mInternational != null) && __thiz__.mInternational.equals(rhs.mInternational)))
                    && (__thiz__.mNational == rhs.mNational || ((__thiz__.mNational != null) && __thiz__.mNational.equals(rhs.mNational)))
                    && (__thiz__.mNumber == rhs.mNumber || ((__thiz__.mNumber != null) && __thiz__.mNumber.equals(rhs.mNumber)))
                    && (__thiz__.mRegionCode == rhs.mRegionCode || ((__thiz__.mRegionCode != null) && __thiz__.mRegionCode.equals(rhs.mRegionCode)))
                    && (__thiz__.mType == rhs.mType || ((__thiz__.mType != null) && __thiz__.mType.equals(rhs.mType)));
        } else {
            return false;
        }
    }

    /**
     * Payment and model holder are deleted with their cascades, the voucher and copy fields with
     * plain delete. Loading and saving cascade through all four.
     */
    public static void onDeleteCascade(OrmaDatabase orma, Invoice __thiz__) {
        if (__thiz__.mPayment != null) {
            __thiz__.mPayment.deleteCascade(orma);
        }
        if (__thiz__.mModelHolder != null) {
            __thiz__.mModelHolder.deleteCascade(orma);
        }
        if (__thiz__.mVoucherField != null) {
            __thiz__.mVoucherField.delete(orma);
        }
        if (__thiz__.mCopyField != null) {
            __thiz__.mCopyField.delete(orma);
        }
    }

    /**
     * Eighteen fields decide: mMinuteOne, mMinute30, mHour1 to mHour6, mDay1 to mDay7, mUnlock,
     * mOverMileage and mTax. The detail's delete and load overloads further down are empty.
     */
    public static boolean equals(CarsharingDetail __thiz__, Object other) {
        if (other == null) {
            return false;
        }
        if (other instanceof CarsharingDetail) {
            CarsharingDetail rhs = ((CarsharingDetail)other);
            // The && chain ends at the first differing field, so a mismatch in mMinuteOne skips
            // all seventeen others.
            return (__thiz__.mMinuteOne == rhs.mMinuteOne || ((__thiz__.mMinuteOne != null) && __thiz__.mMinuteOne.equals(rhs.mMinuteOne)))
                    && (__thiz__.mMinute30 == rhs.mMinute30 || ((__thiz__.mMinute30 != null) && __thiz__.mMinute30.equals(rhs.mMinute30)))
                    && (__thiz__.mHour1 == rhs.mHour1 || ((__thiz__.mHour1 != null) && __thiz__.mHour1.equals(rhs.mHour1)))
                    && (__thiz__.mHour2 == rhs.mHour2 || ((__thiz__.mHour2 != null) && __thiz__.mHour2.equals(rhs.mHour2)))
                    && (__thiz__.mHour3 == rhs.mHour3 || ((__thiz__.mHour3 != null) && __thiz__.mHour3.equals(rhs.mHour3)))
                    && (__thiz__.mHour4 == rhs.mHour4 || ((__thiz__.mHour4 != null) && __thiz__.mHour4.equals(rhs.mHour4)))
                    && (__thiz__.mHour5 == rhs.mHour5 || ((__thiz__.mHour5 != null) && __thiz__.mHour5.equals(rhs.mHour5)))
                    && (__thiz__.mHour6 == rhs.mHour6 || ((__thiz__.mHour6 != null) && __thiz__.mHour6.equals(rhs.mHour6)))
                    && (__thiz__.mDay1 == rhs.mDay1 || ((__thiz__.mDay1 != null) && __thiz__.mDay1.equals(rhs.mDay1)))
                    && (__thiz__.mDay2 == rhs.mDay2 || ((__thiz__.mDay2 != null) && __thiz__.mDay2.equals(rhs.mDay2)))
                    && (__thiz__.mDay3 == rhs.mDay3 || ((__thiz__.mDay3 != null) && __thiz__.mDay3.equals(rhs.mDay3)))
                    && (__thiz__.mDay4 == rhs.mDay4 || ((__thiz__.mDay4 != null) && __thiz__.mDay4.equals(rhs.mDay4)))
                    && (__thiz__.mDay5 == rhs.mDay5 || ((__thiz__.mDay5 != null) && __thiz__.mDay5.equals(rhs.mDay5)))
                    && (__thiz__.mDay6 == rhs.mDay6 || ((__thiz__.mDay6 != null) && __thiz__.mDay6.equals(rhs.mDay6)))
                    && (__thiz__.mDay7 == rhs.mDay7 || ((__thiz__.mDay7 != null) && __thiz__.mDay7.equals(rhs.mDay7)))
                    && (__thiz__.mUnlock == rhs.mUnlock || ((__thiz__.mUnlock != null) && __thiz__.mUnlock.equals(rhs.mUnlock)))
                    && (__thiz__.mOverMileage == rhs.mOverMileage || ((__thiz__.mOverMileage != null) && __thiz__.mOverMileage.equals(rhs.mOverMileage)))
                    && (__thiz__.mTax == rhs.mTax || ((__thiz__.mTax != null) && __thiz__.mTax.equals(rhs.mTax)));
        } else {
            return false;
        }
    }

    /**
     * Loads from, to, special offer, payment, payout and voucher field when set, in the same order
     * the save handler uses.
     */
    public static void onLoadCascade(OrmaDatabase orma, Reservation __thiz__) {
        if (Thread.currentThread().isInterrupted()) {
            return ;
        }
        if (__thiz__.mFrom != null) {
            __thiz__.mFrom.loadCascade(orma);
        }
        if (__thiz__.mTo != null) {
            __thiz__.mTo.loadCascade(orma);
        }
        if (__thiz__.mSpecialOffer != null) {
            __thiz__.mSpecialOffer.loadCascade(orma);
        }
        if (__thiz__.mPayment != null) {
            __thiz__.mPayment.loadCascade(orma);
        }
        if (__thiz__.mPayout != null) {
            __thiz__.mPayout.loadCascade(orma);
        }
        if (__thiz__.mVoucherField != null) {
            __thiz__.mVoucherField.loadCascade(orma);
        }
    }

    /**
     * Customer first, then station, each through deleteCascade and only when set.
     */
    public static void onDeleteCascade(OrmaDatabase orma, Charge __thiz__) {
        if (__thiz__.mCustomer != null) {
            __thiz__.mCustomer.deleteCascade(orma);
        }
        if (__thiz__.mStation != null) {
            __thiz__.mStation.deleteCascade(orma);
        }
    }

    /**
     * Detail and customer of a pass cascade on save. The terms list goes through onProSaveCascade.
     */
    public static void onPreSaveCascade(OrmaDatabase orma, Pass __thiz__) {
        if (__thiz__.mDetail != null) {
            __thiz__.mDetail.saveCascade(orma);
        }
        if (__thiz__.mCustomer != null) {
            __thiz__.mCustomer.saveCascade(orma);
        }
    }

    /**
     * People, duration, schedule, phone number and enabled flag decide. The schedule step calls
     * the schedule's own equals.
     */
    public static boolean equals(AppointmentShuttle __thiz__, Object other) {
        if (other == null) {
            return false;
        }
        if (other instanceof AppointmentShuttle) {
            AppointmentShuttle rhs = ((AppointmentShuttle)other);
            return (__thiz__.mPeople == rhs.mPeople || ((__thiz__.mPeople != null) && __thiz__.mPeople.equals(rhs.mPeople)))
                    && (__thiz__.mDuration == rhs.mDuration || ((__thiz__.mDuration != null) && __thiz__.mDuration.equals(rhs.mDuration)))
                    && (__thiz__.mSchedule == rhs.mSchedule || ((__thiz__.mSchedule != null) && __thiz__.mSchedule.equals(rhs.mSchedule)))
                    && (__thiz__.mPhoneNumber == rhs.mPhoneNumber || ((__thiz__.mPhoneNumber != null) && __thiz__.mPhoneNumber.equals(rhs.mPhoneNumber)))
                    && (__thiz__.mEnabled == rhs.mEnabled || ((__thiz__.mEnabled != null) && __thiz__.mEnabled.equals(rhs.mEnabled)));
        } else {
            return false;
        }
    }

    /**
     * The address is deleted through its own cascade when set.
     */
    public static void onDeleteCascade(OrmaDatabase orma, AbsUniqueUserIdentity __thiz__) {
        if (__thiz__.mAddress != null) {
            __thiz__.mAddress.deleteCascade(orma);
        }
    }

    /**
     * Picture and attachment fields of an option cascade on save, while the option's delete
     * handler uses plain delete on both.
     */
    public static void onPreSaveCascade(OrmaDatabase orma, Option __thiz__) {
        if (__thiz__.mPictureField != null) {
            __thiz__.mPictureField.saveCascade(orma);
        }
        if (__thiz__.mAttachmentField != null) {
            __thiz__.mAttachmentField.saveCascade(orma);
        }
    }

    /**
     * Runs in the order onLoadCascade reads the parts: agency rating, picture field, options link,
     * car, rating, detail, customer, tracking, then the policy and terms links. The picture field
     * and car get plain delete; each link is skipped when its list field is null.
     */
    public static void onDeleteCascade(OrmaDatabase orma, Ride __thiz__) {
        if (__thiz__.mAgencyRating != null) {
            __thiz__.mAgencyRating.deleteCascade(orma);
        }
        if (__thiz__.mPictureField != null) {
            __thiz__.mPictureField.delete(orma);
        }
        if (__thiz__.mRideOptions != null) {
            __thiz__.delete(orma, new RideAndRideOption(), true);
        }
        if (__thiz__.mCar != null) {
            __thiz__.mCar.delete(orma);
        }
        if (__thiz__.mRating != null) {
            __thiz__.mRating.deleteCascade(orma);
        }
        if (__thiz__.mDetail != null) {
            __thiz__.mDetail.deleteCascade(orma);
        }
        if (__thiz__.mCustomer != null) {
            __thiz__.mCustomer.deleteCascade(orma);
        }
        if (__thiz__.mTracking != null) {
            __thiz__.mTracking.deleteCascade(orma);
        }
        if (__thiz__.mCancellationPolicies != null) {
            __thiz__.delete(orma, new RideAndCancellationPolicy(), true);
        }
        if (__thiz__.mTerms != null) {
            __thiz__.delete(orma, new RideAndTerms(), true);
        }
    }

    /**
     * The attachment field is the only reference of a terms entry. Deletion uses plain delete on
     * the same field.
     */
    public static void onPreSaveCascade(OrmaDatabase orma, Terms __thiz__) {
        if (__thiz__.mAttachmentField != null) {
            __thiz__.mAttachmentField.saveCascade(orma);
        }
    }

    /**
     * Eight payment parameters must all match, including the encrypted card and the token fields,
     * with two nulls counting as a match.
     */
    public static boolean equals(PaymentMethodParams __thiz__, Object other) {
        if (other == null) {
            return false;
        }
        if (other instanceof PaymentMethodParams) {
            PaymentMethodParams rhs = ((PaymentMethodParams)other);
            return (__thiz__.mBrandCode == rhs.mBrandCode || ((__thiz__.mBrandCode != null) && __thiz__.mBrandCode.equals(rhs.mBrandCode)))
                    && (__thiz__.mMethod == rhs.mMethod || ((__thiz__.mMethod != null) && __thiz__.mMethod.equals(rhs.mMethod)))
                    && (__thiz__.mEncryptedCard == rhs.mEncryptedCard || ((__thiz__.mEncryptedCard != null) && __thiz__.mEncryptedCard.equals(rhs.mEncryptedCard)))
                    && (__thiz__.mGooglePayToken == rhs.mGooglePayToken || ((__thiz__.mGooglePayToken != null) && __thiz__.mGooglePayToken.equals(rhs.mGooglePayToken)))
                    && (__thiz__.mMerchant == rhs.mMerchant || ((__thiz__.mMerchant != null) && __thiz__.mMerchant.equals(rhs.mMerchant)))
                    && (__thiz__.mMerchantReference == rhs.mMerchantReference || ((__thiz__.mMerchantReference != null) && __thiz__.mMerchantReference.equals(rhs.mMerchantReference)))
                    && (__thiz__.mShopperReference == rhs.mShopperReference || ((__thiz__.mShopperReference != null) && __thiz__.mShopperReference.equals(rhs.mShopperReference)))
                    && (__thiz__.m3ds == rhs.m3ds || ((__thiz__.m3ds != null) && __thiz__.m3ds.equals(rhs.m3ds)));
        } else {
            return false;
        }
    }

    /**
     * The parameters are the one reference a car box cascades on save.
     */
    public static void onPreSaveCascade(OrmaDatabase orma, CarBox __thiz__) {
        if (__thiz__.mParams != null) {
            __thiz__.mParams.saveCascade(orma);
        }
    }

    /**
     * Unlike onDeleteCascade, all four references, voucher and copy fields included, go through
     * loadCascade here.
     */
    public static void onLoadCascade(OrmaDatabase orma, Invoice __thiz__) {
        if (Thread.currentThread().isInterrupted()) {
            return ;
        }
        if (__thiz__.mPayment != null) {
            __thiz__.mPayment.loadCascade(orma);
        }
        if (__thiz__.mModelHolder != null) {
            __thiz__.mModelHolder.loadCascade(orma);
        }
        if (__thiz__.mVoucherField != null) {
            __thiz__.mVoucherField.loadCascade(orma);
        }
        if (__thiz__.mCopyField != null) {
            __thiz__.mCopyField.loadCascade(orma);
        }
    }

    /**
     * The address is cascaded on save.
     */
    public static void onPreSaveCascade(OrmaDatabase orma, User __thiz__) {
        if (__thiz__.mAddress != null) {
            __thiz__.mAddress.saveCascade(orma);
        }
    }

    /**
     * Eight single references are cascaded in order, car first and check last. Zones, invoices and
     * status log are lists handled by onProSaveCascade.
     */
    public static void onPreSaveCascade(OrmaDatabase orma, Carsharing __thiz__) {
        if (__thiz__.mCar != null) {
            __thiz__.mCar.saveCascade(orma);
        }
        if (__thiz__.mRating != null) {
            __thiz__.mRating.saveCascade(orma);
        }
        if (__thiz__.mDetail != null) {
            __thiz__.mDetail.saveCascade(orma);
        }
        if (__thiz__.mDeposit != null) {
            __thiz__.mDeposit.saveCascade(orma);
        }
        if (__thiz__.mCustomer != null) {
            __thiz__.mCustomer.saveCascade(orma);
        }
        if (__thiz__.mInstructions != null) {
            __thiz__.mInstructions.saveCascade(orma);
        }
        if (__thiz__.mCarsharingRide != null) {
            __thiz__.mCarsharingRide.saveCascade(orma);
        }
        if (__thiz__.mCheck != null) {
            __thiz__.mCheck.saveCascade(orma);
        }
    }

    /*
     * Static helpers that compare model objects field by field and that load, save and
     * delete the related models of a given model.
     */


    public static void onLoadCascade(OrmaDatabase database, Charge model) {
        // Returns at once on an interrupted thread, so neither customer nor station is loaded.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (model.mCustomer != null) {
            model.mCustomer.loadCascade(database);
        }

        if (model.mStation != null) {
            model.mStation.loadCascade(database);
        }
    }

    /**
     * Loads the address if one is set, unless the thread is interrupted.
     */
    public static void onLoadCascade(OrmaDatabase database, AbsUniqueUserIdentity model) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (model.mAddress != null) {
            model.mAddress.loadCascade(database);
        }
    }

    /**
     * Follows the delete order: agency rating, picture field, options link, car, rating, detail,
     * customer, tracking, then the policy and terms links. Each of the three list fields is
     * replaced by the result of loadRelationship.
     */
    public static void onLoadCascade(OrmaDatabase database, Ride model) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (model.mAgencyRating != null) {
            model.mAgencyRating.loadCascade(database);
        }

        if (model.mPictureField != null) {
            model.mPictureField.loadCascade(database);
        }

        // Assigned even when the list was null, so a ride whose options were never set can come
        // back with a loaded list.
        model.mRideOptions = model.loadRelationship(database, new RideAndRideOption());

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

        if (model.mTracking != null) {
            model.mTracking.loadCascade(database);
        }

        model.mCancellationPolicies = model.loadRelationship(database, new RideAndCancellationPolicy());
        model.mTerms = model.loadRelationship(database, new RideAndTerms());
    }

    /**
     * Deletes the parameters through their own cascade.
     */
    public static void onDeleteCascade(OrmaDatabase database, CarBox carBox) {
        if (carBox.mParams != null) {
            carBox.mParams.deleteCascade(database);
        }
    }

    /**
     * Both media fields get plain delete here, while the save and load handlers cascade through
     * them.
     */
    public static void onDeleteCascade(OrmaDatabase database, Option option) {
        if (option.mPictureField != null) {
            option.mPictureField.delete(database);
        }

        if (option.mAttachmentField != null) {
            option.mAttachmentField.delete(database);
        }
    }

    /**
     * The address is deleted through its cascade.
     */
    public static void onDeleteCascade(OrmaDatabase database, User user) {
        if (user.mAddress != null) {
            user.mAddress.deleteCascade(database);
        }
    }

    /**
     * Six references of a check are cascaded in order: model holder, car, signature, outside,
     * inside, customer. The equipment and picture lists are in onProSaveCascade.
     */
    public static void onPreSaveCascade(OrmaDatabase database, Check model) {
        if (model.mModelHolder != null) {
            model.mModelHolder.saveCascade(database);
        }
        if (model.mCar != null) {
            model.mCar.saveCascade(database);
        }
        if (model.mSignature != null) {
            model.mSignature.saveCascade(database);
        }
        if (model.mOutside != null) {
            model.mOutside.saveCascade(database);
        }
        if (model.mInside != null) {
            model.mInside.saveCascade(database);
        }
        if (model.mCustomer != null) {
            model.mCustomer.saveCascade(database);
        }
    }

    /**
     * The parameters are cascaded on save.
     */
    public static void onPreSaveCascade(OrmaDatabase database, PaymentMethod paymentMethod) {
        if (paymentMethod.mParams != null) {
            paymentMethod.mParams.saveCascade(database);
        }
    }

    /**
     * Detail and customer go through deleteCascade, then the terms link through pass.delete when
     * mTerms is set.
     */
    public static void onDeleteCascade(OrmaDatabase database, Pass pass) {
        if (pass.mDetail != null) {
            pass.mDetail.deleteCascade(database);
        }
        if (pass.mCustomer != null) {
            pass.mCustomer.deleteCascade(database);
        }
        if (pass.mTerms != null) {
            pass.delete(database, new PassAndTerms(), true);
        }
    }

    /**
     * Removes the fee link only when a fee list is present in memory.
     */
    public static void onDeleteCascade(OrmaDatabase database, RentOption rentOption) {
        if (rentOption.mFees != null) {
            rentOption.delete(database, new RentOptionAndFee(), true);
        }
    }

    /**
     * Plain delete on the attachment field, whereas save and load use the cascading calls.
     */
    public static void onDeleteCascade(OrmaDatabase database, Terms terms) {
        if (terms.mAttachmentField != null) {
            terms.mAttachmentField.delete(database);
        }
    }

    // Equals Methods :

    public static boolean equals(Reservation lh, Object rh) {
        // Written without inner brackets: since && binds tighter than ||, each a == b || a != null
        // && a.equals(b) pair reads as one field test, and the pairs are chained with &&. Because
        // instanceof comes first and && short-circuits, the repeated casts to Reservation only run
        // once the type has matched. Twenty-one fields are compared.
        return rh != null &&
                rh instanceof Reservation &&
                (lh.mV == ((Reservation) rh).mV || lh.mV != null && lh.mV.equals(((Reservation) rh).mV)) &&
                (lh.mKey == ((Reservation) rh).mKey ||
                        lh.mKey != null &&
                                lh.mKey.equals(((Reservation) rh).mKey)) &&
                (lh.mReference == ((Reservation) rh).mReference ||
                        lh.mReference != null &&
                                lh.mReference.equals(((Reservation) rh).mReference)) &&
                (lh.mStatus == ((Reservation) rh).mStatus ||
                        lh.mStatus != null &&
                                lh.mStatus.equals(((Reservation) rh).mStatus)) &&
                (lh.mAdditionalData == ((Reservation) rh).mAdditionalData ||
                        lh.mAdditionalData != null &&
                                lh.mAdditionalData.equals(((Reservation) rh).mAdditionalData)) &&
                (lh.mStatusReason == ((Reservation) rh).mStatusReason ||
                        lh.mStatusReason != null &&
                                lh.mStatusReason.equals(((Reservation) rh).mStatusReason)) &&
                (lh.mFrom == ((Reservation) rh).mFrom ||
                        lh.mFrom != null &&
                                lh.mFrom.equals(((Reservation) rh).mFrom)) &&
                (lh.mTo == ((Reservation) rh).mTo ||
                        lh.mTo != null &&
                                lh.mTo.equals(((Reservation) rh).mTo)) &&
                (lh.mSite == ((Reservation) rh).mSite ||
                        lh.mSite != null &&
                                lh.mSite.equals(((Reservation) rh).mSite)) &&
                (lh.mDiscountCode == ((Reservation) rh).mDiscountCode ||
                        lh.mDiscountCode != null &&
                                lh.mDiscountCode.equals(((Reservation) rh).mDiscountCode)) &&
                (lh.mPassCode == ((Reservation) rh).mPassCode ||
                        lh.mPassCode != null &&
                                lh.mPassCode.equals(((Reservation) rh).mPassCode)) &&
                (lh.mCurrency == ((Reservation) rh).mCurrency ||
                        lh.mCurrency != null &&
                                lh.mCurrency.equals(((Reservation) rh).mCurrency)) &&
                (lh.mLocale == ((Reservation) rh).mLocale ||
                        lh.mLocale != null &&
                                lh.mLocale.equals(((Reservation) rh).mLocale)) &&
                (lh.mDuration == ((Reservation) rh).mDuration ||
                        lh.mDuration != null &&
                                lh.mDuration.equals(((Reservation) rh).mDuration)) &&
                (lh.mSpecialOffer == ((Reservation) rh).mSpecialOffer ||
                        lh.mSpecialOffer != null &&
                                lh.mSpecialOffer.equals(((Reservation) rh).mSpecialOffer)) &&
                (lh.mPayment == ((Reservation) rh).mPayment ||
                        lh.mPayment != null &&
                                lh.mPayment.equals(((Reservation) rh).mPayment)) &&
                (lh.mPayout == ((Reservation) rh).mPayout ||
                        lh.mPayout != null &&
                                lh.mPayout.equals(((Reservation) rh).mPayout)) &&
                (lh.mVoucherField == ((Reservation) rh).mVoucherField ||
                        lh.mVoucherField != null &&
                                lh.mVoucherField.equals(((Reservation) rh).mVoucherField)) &&
                (lh.mPrincipal == ((Reservation) rh).mPrincipal ||
                        lh.mPrincipal != null &&
                                lh.mPrincipal.equals(((Reservation) rh).mPrincipal)) &&
                (lh.checkInComplete == ((Reservation) rh).checkInComplete ||
                        lh.checkInComplete != null &&
                                lh.checkInComplete.equals(((Reservation) rh).checkInComplete)) &&
                (lh.checkOutComplete == ((Reservation) rh).checkOutComplete ||
                        lh.checkOutComplete != null &&
                                lh.checkOutComplete.equals(((Reservation) rh).checkOutComplete));
    }

    public static boolean equals(Appointment lh, Object rh) {
        // Twenty-four fields decide, from the two lists and single picture field to the rating.
        // The instanceof test precedes every cast, and && stops there for other types, so the
        // casts are never reached for a non-appointment.
        return rh != null &&
                rh instanceof Appointment &&
                (lh.mEquipments == ((Appointment) rh).mEquipments ||
                        lh.mEquipments != null &&
                                lh.mEquipments.equals(((Appointment) rh).mEquipments)) &&
                (lh.mPictureField == ((Appointment) rh).mPictureField ||
                        lh.mPictureField != null &&
                                lh.mPictureField.equals(((Appointment) rh).mPictureField)) &&
                (lh.mPictureFields == ((Appointment) rh).mPictureFields ||
                        lh.mPictureFields != null &&
                                lh.mPictureFields.equals(((Appointment) rh).mPictureFields)) &&
                (lh.mInstructions == ((Appointment) rh).mInstructions ||
                        lh.mInstructions != null &&
                                lh.mInstructions.equals(((Appointment) rh).mInstructions)) &&
                (lh.mDate == ((Appointment) rh).mDate ||
                        lh.mDate != null &&
                                lh.mDate.equals(((Appointment) rh).mDate)) &&
                (lh.mTicket == ((Appointment) rh).mTicket ||
                        lh.mTicket != null &&
                                lh.mTicket.equals(((Appointment) rh).mTicket)) &&
                (lh.mShuttle == ((Appointment) rh).mShuttle ||
                        lh.mShuttle != null &&
                                lh.mShuttle.equals(((Appointment) rh).mShuttle)) &&
                (lh.mSpot == ((Appointment) rh).mSpot ||
                        lh.mSpot != null &&
                                lh.mSpot.equals(((Appointment) rh).mSpot)) &&
                (lh.mValet == ((Appointment) rh).mValet ||
                        lh.mValet != null &&
                                lh.mValet.equals(((Appointment) rh).mValet)) &&
                (lh.mCompleted == ((Appointment) rh).mCompleted ||
                        lh.mCompleted != null &&
                                lh.mCompleted.equals(((Appointment) rh).mCompleted)) &&
                (lh.mCheck == ((Appointment) rh).mCheck ||
                        lh.mCheck != null &&
                                lh.mCheck.equals(((Appointment) rh).mCheck)) &&
                (lh.mTimezone == ((Appointment) rh).mTimezone ||
                        lh.mTimezone != null &&
                                lh.mTimezone.equals(((Appointment) rh).mTimezone)) &&
                (lh.mDistance == ((Appointment) rh).mDistance ||
                        lh.mDistance != null &&
                                lh.mDistance.equals(((Appointment) rh).mDistance)) &&
                (lh.mMaxHeight == ((Appointment) rh).mMaxHeight ||
                        lh.mMaxHeight != null &&
                                lh.mMaxHeight.equals(((Appointment) rh).mMaxHeight)) &&
                (lh.mWalk == ((Appointment) rh).mWalk ||
                        lh.mWalk != null &&
                                lh.mWalk.equals(((Appointment) rh).mWalk)) &&
                (lh.mTerminal == ((Appointment) rh).mTerminal ||
                        lh.mTerminal != null &&
                                lh.mTerminal.equals(((Appointment) rh).mTerminal)) &&
                (lh.mDowntown == ((Appointment) rh).mDowntown ||
                        lh.mDowntown != null &&
                                lh.mDowntown.equals(((Appointment) rh).mDowntown)) &&
                (lh.mAgency == ((Appointment) rh).mAgency ||
                        lh.mAgency != null &&
                                lh.mAgency.equals(((Appointment) rh).mAgency)) &&
                (lh.mName == ((Appointment) rh).mName ||
                        lh.mName != null &&
                                lh.mName.equals(((Appointment) rh).mName)) &&
                (lh.mDescription == ((Appointment) rh).mDescription ||
                        lh.mDescription != null &&
                                lh.mDescription.equals(((Appointment) rh).mDescription)) &&
                (lh.mAddress == ((Appointment) rh).mAddress ||
                        lh.mAddress != null &&
                                lh.mAddress.equals(((Appointment) rh).mAddress)) &&
                (lh.mPhoneNumber == ((Appointment) rh).mPhoneNumber ||
                        lh.mPhoneNumber != null &&
                                lh.mPhoneNumber.equals(((Appointment) rh).mPhoneNumber)) &&
                (lh.mCustomerServiceAgent == ((Appointment) rh).mCustomerServiceAgent ||
                        lh.mCustomerServiceAgent != null &&
                                lh.mCustomerServiceAgent.equals(((Appointment) rh).mCustomerServiceAgent)) &&
                (lh.mRating == ((Appointment) rh).mRating ||
                        lh.mRating != null &&
                                lh.mRating.equals(((Appointment) rh).mRating));
    }

    public static boolean equals(SpotHistory lh, Object rh) {
        // Eight fields decide: spot id, source, name, mIata, latitude, longitude, type and
        // appointment type. The Spot comparison further down checks mPostalCode where this one
        // checks mAppointmentType.
        return rh != null &&
                rh instanceof SpotHistory &&
                (lh.mSpotId == ((SpotHistory) rh).mSpotId ||
                        lh.mSpotId != null &&
                                lh.mSpotId.equals(((SpotHistory) rh).mSpotId)) &&
                (lh.mSource == ((SpotHistory) rh).mSource ||
                        lh.mSource != null &&
                                lh.mSource.equals(((SpotHistory) rh).mSource)) &&
                (lh.mName == ((SpotHistory) rh).mName ||
                        lh.mName != null &&
                                lh.mName.equals(((SpotHistory) rh).mName)) &&
                (lh.mIata == ((SpotHistory) rh).mIata ||
                        lh.mIata != null &&
                                lh.mIata.equals(((SpotHistory) rh).mIata)) &&
                (lh.mLatitude == ((SpotHistory) rh).mLatitude ||
                        lh.mLatitude != null &&
                                lh.mLatitude.equals(((SpotHistory) rh).mLatitude)) &&
                (lh.mLongitude == ((SpotHistory) rh).mLongitude ||
                        lh.mLongitude != null &&
                                lh.mLongitude.equals(((SpotHistory) rh).mLongitude)) &&
                (lh.mType == ((SpotHistory) rh).mType ||
                        lh.mType != null &&
                                lh.mType.equals(((SpotHistory) rh).mType)) &&
                (lh.mAppointmentType == ((SpotHistory) rh).mAppointmentType ||
                        lh.mAppointmentType != null &&
                                lh.mAppointmentType.equals(((SpotHistory) rh).mAppointmentType));
    }

    public static boolean equals(ParkingRating lh, Object rh) {
        return rh != null &&
                rh instanceof ParkingRating;
    }


    public static boolean equals(PaymentMethodConfiguration lh, Object rh) {
        // Brand code, name, logo field, countries and currencies must all match.
        return rh != null &&
                rh instanceof PaymentMethodConfiguration &&
                (lh.mBrandCode == ((PaymentMethodConfiguration) rh).mBrandCode ||
                        lh.mBrandCode != null &&
                                lh.mBrandCode.equals(((PaymentMethodConfiguration) rh).mBrandCode)) &&
                (lh.mName == ((PaymentMethodConfiguration) rh).mName ||
                        lh.mName != null &&
                                lh.mName.equals(((PaymentMethodConfiguration) rh).mName)) &&
                (lh.mLogoField == ((PaymentMethodConfiguration) rh).mLogoField ||
                        lh.mLogoField != null &&
                                lh.mLogoField.equals(((PaymentMethodConfiguration) rh).mLogoField)) &&
                (lh.mCountries == ((PaymentMethodConfiguration) rh).mCountries ||
                        lh.mCountries != null &&
                                lh.mCountries.equals(((PaymentMethodConfiguration) rh).mCountries)) &&
                (lh.mCurrencies == ((PaymentMethodConfiguration) rh).mCurrencies ||
                        lh.mCurrencies != null &&
                                lh.mCurrencies.equals(((PaymentMethodConfiguration) rh).mCurrencies));
    }

    public static boolean equals(RefillDetail lh, Object rh) {
        return rh != null &&
                rh instanceof RefillDetail;
    }

    /*
     * Static helpers that compare model objects for equality and run save, load
     * and delete cascades over their related models and relationships.
     */


    public static boolean equals(Invoice instance, Object object) {
        // Only a non-null Invoice gets past this test; anything else falls straight to the single
        // false at the end.
        if (object != null && object instanceof Invoice) {
            Invoice invoice = instance;
            Invoice tmp = (Invoice) object;
            // Ten fields decide. instance is copied into invoice and the cast is done once into
            // tmp, so each field is read without repeated casts.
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
     * The car gets plain delete, then the zones and invoices links, then rating, detail, deposit,
     * customer, instructions, ride and check through deleteCascade, and finally the status log
     * link. Load follows the same order.
     */
    public static void onDeleteCascade(OrmaDatabase database, Carsharing instance) {
        if (instance.mCar != null) {
            instance.mCar.delete(database);
        }
        if (instance.mZones != null) {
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
     * Cascades the unique model the field points to, when it has one.
     */
    public static void onPreSaveCascade(OrmaDatabase database, UniqueField instance) {
        if (instance.mUniqueModel != null) {
            instance.mUniqueModel.saveCascade(database);
        }
    }

    /**
     * The address is cascaded on save.
     */
    public static void onPreSaveCascade(OrmaDatabase database, AbsUserIdentity instance) {
        if (instance.mAddress != null) {
            instance.mAddress.saveCascade(database);
        }
    }

    /**
     * Recto and verso fields are both cascaded on save; delete and load follow the same pair in
     * the same order.
     */
    public static void onPreSaveCascade(OrmaDatabase database, Paper instance) {
        if (instance.mRectoField != null) {
            instance.mRectoField.saveCascade(database);
        }
        if (instance.mVersoField != null) {
            instance.mVersoField.saveCascade(database);
        }
    }

    public static boolean equals(Payment instance, Object object) {
        if (object != null && object instanceof Payment) {
            return true;
        }
        return false;
    }

    /**
     * Only mPass takes part: two details with equal passes, or both null, are equal whatever else
     * they hold.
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
     * Detail, customer and fuel cascade on save, in the same order the Refill delete and load
     * handlers use.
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

    /**
     * Detail and customer are loaded when set, then mTerms is replaced by the loaded PassAndTerms
     * link.
     */
    public static void onLoadCascade(OrmaDatabase database, Pass instance) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (instance.mDetail != null) {
            instance.mDetail.loadCascade(database);
        }
        if (instance.mCustomer != null) {
            instance.mCustomer.loadCascade(database);
        }
        instance.mTerms = instance.loadRelationship(database, new PassAndTerms());
    }

    /**
     * Only a Charge reaches the field tests; every other case ends at the false below.
     */
    public static boolean equals(Charge instance, Object object) {
        if (object != null && object instanceof Charge) {
            Charge charge = instance;
            Charge tmp = (Charge) object;
            // Terms, price, customer and station use the null-safe test, while mEnergy is compared
            // with plain == and has no null branch.
            if ((charge.mTerms == tmp.mTerms || (charge.mTerms != null && charge.mTerms.equals(tmp.mTerms))) &&
                (charge.mPrice == tmp.mPrice || (charge.mPrice != null && charge.mPrice.equals(tmp.mPrice))) &&
                (charge.mCustomer == tmp.mCustomer || (charge.mCustomer != null && charge.mCustomer.equals(tmp.mCustomer))) &&
                charge.mEnergy == tmp.mEnergy && (charge.mStation == tmp.mStation || (charge.mStation != null && charge.mStation.equals(tmp.mStation)))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picture and agreement fields cascade on save. The options list is in onProSaveCascade.
     */
    public static void onPreSaveCascade(OrmaDatabase database, Insurance instance) {
        if (instance.mPictureField != null) {
            instance.mPictureField.saveCascade(database);
        }
        if (instance.mAgreementField != null) {
            instance.mAgreementField.saveCascade(database);
        }
    }

    /**
     * Loads both media fields when set, unless the thread is interrupted.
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

    /**
     * The registration is the only reference a car identity cascades.
     */
    public static void onPreSaveCascade(OrmaDatabase database, CarIdentity instance) {
        if (instance.mRegistration != null) {
            instance.mRegistration.saveCascade(database);
        }
    }

    /**
     * The user id alone decides: two key users with equal ids, or both null, are equal.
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

    /**
     * The field here is named address without the m prefix used elsewhere in this class; it is
     * cascaded on save when set.
     */
    public static void onPreSaveCascade(OrmaDatabase database, City instance) {
        if (instance.address != null) {
            instance.address.saveCascade(database);
        }
    }

    /**
     * Removes the user link with false as the last argument. Country's flag deletion is the only
     * other call in this class that passes false instead of true.
     */
    public static void onDeleteCascade(OrmaDatabase database, UserGroup instance) {
        if (instance.mUsers != null) {
            instance.delete(database, new UserGroupAndUser(), false);
        }
    }

    /**
     * Car, rating, detail and customer cascade on save. The four lists go through
     * onProSaveCascade.
     */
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

    /**
     * Model holder, car and signature first, then the equipment and picture links, then outside,
     * inside and customer. This is the same order onLoadCascade reads them.
     */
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

    /**
     * Loads the attachment field unless the thread is interrupted.
     */
    public static void onLoadCascade(OrmaDatabase database, Terms instance) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (instance.mAttachmentField != null) {
            instance.mAttachmentField.loadCascade(database);
        }
    }

    /**
     * Nine identity fields decide, from first and last name and contact details to birth date. The
     * AbsUserIdentity comparison further down checks mCountry and mCode where this one checks
     * mBirthDate.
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

    /**
     * Loads the parameters if set.
     */
    public static void onLoadCascade(OrmaDatabase database, CarBox instance) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (instance.mParams != null) {
            instance.mParams.loadCascade(database);
        }
    }

    /**
     * Model holder and sender cascade on save. Recipients are a list saved by onProSaveCascade.
     */
    public static void onPreSaveCascade(OrmaDatabase database, Log instance) {
        if (instance.mModelHolder != null) {
            instance.mModelHolder.saveCascade(database);
        }
        if (instance.mSender != null) {
            instance.mSender.saveCascade(database);
        }
    }

    /**
     * Token and session key must both match; two nulls count as a match.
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

    /**
     * Loads the address when one is set.
     */
    public static void onLoadCascade(OrmaDatabase database, User instance) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (instance.mAddress != null) {
            instance.mAddress.loadCascade(database);
        }
    }

    /**
     * The spot is the only reference a ticket cascades on save.
     */
    public static void onPreSaveCascade(OrmaDatabase database, Ticket instance) {
        if (instance.mSpot != null) {
            instance.mSpot.saveCascade(database);
        }
    }

    /**
     * Replaces mFees with the loaded fee link, even when it was null before.
     */
    public static void onLoadCascade(OrmaDatabase database, RentOption instance) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        instance.mFees = instance.loadRelationship(database, new RentOptionAndFee());
    }

    /**
     * The distribution is cascaded on save.
     */
    public static void onPreSaveCascade(OrmaDatabase database, Rating instance) {
        if (instance.mDistribution != null) {
            instance.mDistribution.saveCascade(database);
        }
    }



    /**
     * Nested ifs instead of an && chain: each level compares one field and only then goes one
     * level deeper, across nineteen fields from date to service agent.
     */
    public static boolean equals(Ride ride, Object obj) {
        // Starts false and is set to true only at the innermost level, so any mismatch on the way
        // leaves it false.
        boolean result = false;
        if (obj != null && obj instanceof Ride) {
            Ride otherRide = (Ride) obj;
            Date mDate = ride.mDate;
            Date otherDate = otherRide.mDate;
            // && binds tighter than ||, so this reads as: the same reference, or non-null and
            // equal.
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
     * The parameters are cascaded on save.
     */
    public static void onPreSaveCascade(OrmaDatabase database, AbsPayment payment) {
        if (payment.mParams != null) {
            payment.mParams.saveCascade(database);
        }
    }

    /**
     * Deletes the parameters through their own cascade.
     */
    public static void onDeleteCascade(OrmaDatabase database, PaymentMethod paymentMethod) {
        if (paymentMethod.mParams != null) {
            paymentMethod.mParams.deleteCascade(database);
        }
    }

    /**
     * Same order as onDeleteCascade. Zones, invoices and status log are replaced by the loaded
     * links, and the car and the seven other references are loaded only when set. The car gets
     * loadCascade here although deletion gives it plain delete.
     */
    public static void onLoadCascade(OrmaDatabase database, Carsharing carsharing) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (carsharing.mCar != null) {
            carsharing.mCar.loadCascade(database);
        }
        // Both link lists are assigned unconditionally, replacing any in-memory zones and
        // invoices.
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
        carsharing.mStatusLog = carsharing.loadRelationship(database, new CarsharingAndStatusLog());
    }

    /**
     * The method is cascaded on save.
     */
    public static void onPreSaveCascade(OrmaDatabase database, PaymentParams paymentParams) {
        if (paymentParams.mMethod != null) {
            paymentParams.mMethod.saveCascade(database);
        }
    }

    /**
     * Deletes the unique model the field points to through its own cascade.
     */
    public static void onDeleteCascade(OrmaDatabase database, UniqueField uniqueField) {
        if (uniqueField.mUniqueModel != null) {
            uniqueField.mUniqueModel.deleteCascade(database);
        }
    }

    /**
     * The apk field is cascaded on save.
     */
    public static void onPreSaveCascade(OrmaDatabase database, AndroidApp androidApp) {
        if (androidApp.mApkField != null) {
            androidApp.mApkField.saveCascade(database);
        }
    }

    /**
     * Six nested comparisons decide: detail, expiry, offer, customer, terms and credit. result
     * only turns true at the innermost level.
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
     * Removes the fee link when a fee list is present.
     */
    public static void onDeleteCascade(OrmaDatabase database, InsuranceOption insuranceOption) {
        if (insuranceOption.mFees != null) {
            insuranceOption.delete(database, new InsuranceOptionAndFee(), true);
        }
    }

    /**
     * Picture, insurance field, registration and car box are cascaded. Car's handler further down
     * has the same four plus a map marker field.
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
     * The address is deleted through its cascade.
     */
    public static void onDeleteCascade(OrmaDatabase database, AbsUserIdentity absUserIdentity) {
        if (absUserIdentity.mAddress != null) {
            absUserIdentity.mAddress.deleteCascade(database);
        }
    }

    /**
     * Both sides go through deleteCascade, unlike the media fields of Option and Terms, which get
     * plain delete.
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
     * Sixteen nested field checks decide, from code to minimum quantity. result is set only when
     * the innermost check passes.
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
     * Detail, customer and fuel are deleted in the same order the save and load handlers use.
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
     * Services, logo field and colors are cascaded on save. The AppConfig overload of
     * onProSaveCascade is empty.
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
     * Required and checked flags, label, code and attachment field must all match.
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
     * Picture and agreement fields get plain delete, then the options link is removed when the
     * list is set.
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
     * Five references are cascaded, including the map marker field. The equipments list is saved
     * in onProSaveCascade.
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
     * Status and date decide: two entries with the same status at different dates are unequal.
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
     * The registration is deleted through its cascade.
     */
    public static void onDeleteCascade(OrmaDatabase database, CarIdentity carIdentity) {
        if (carIdentity.mRegistration != null) {
            carIdentity.mRegistration.deleteCascade(database);
        }
    }

    /**
     * mUsers is replaced by the loaded link, whatever it held before.
     */
    public static void onLoadCascade(OrmaDatabase database, UserGroup userGroup) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        userGroup.mUsers = userGroup.loadRelationship(database, new UserGroupAndUser());
    }

    /**
     * Deletes the city's address through its cascade when set.
     */
    public static void onDeleteCascade(OrmaDatabase database, City city) {
        if (city.address != null) {
            city.address.deleteCascade(database);
        }
    }

    /**
     * Description, price total, from and to must match. The CancellationPolicy comparison further
     * down leaves out the description.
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

    /*
     * Static cascade handlers (delete, load, save) and field-by-field equality
     * checks for several model types.
     */


    public static void onLoadCascade(final OrmaDatabase database,
                                     final Paper model) {
        // Stops on interrupt, then loads recto and then verso, each only when set.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        // Reading the field into a Model-typed local means the call goes through Model's
        // loadCascade.
        final Model rectoField = model.mRectoField;
        if (rectoField != null) {
            rectoField.loadCascade(database);
        }

        final Model versoField = model.mVersoField;
        if (versoField != null) {
            versoField.loadCascade(database);
        }
    }

    /**
     * Loads the three leading references, replaces both lists from their links, then loads the
     * three trailing references. This matches the delete order.
     */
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

        // Assigned even when the previous list was null.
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

    /**
     * Park options and taxes links go first, then car, rating, detail and customer by
     * deleteCascade, then the terms and policy links. onLoadCascade reads the same parts in the
     * same order.
     */
    public static void onDeleteCascade(final OrmaDatabase database,
                                       final Parking model) {
        if (model.mParkOptions != null) {
            model.delete(database, new ParkingAndParkingOption(), true);
        }

        if (model.mTaxes != null) {
            model.delete(database, new ParkingAndTax(), true);
        }

        // Unlike the Rent and Ride handlers, a parking's car is deleted with deleteCascade.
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

        if (model.mTerms != null) {
            model.delete(database, new ParkingAndTerms(), true);
        }

        if (model.mCancellationPolicies != null) {
            model.delete(database, new ParkingAndCancellationPolicy(), true);
        }
    }

    /**
     * Fourteen fields decide. mFailureCount and mSkip use plain == with no null branch; the rest
     * use the null-safe test.
     */
    public static boolean equals(final Media m, final Object obj) {
        // instanceof alone already rejects null; the explicit null test only spells it out.
        if ((obj == null) || (!(obj instanceof Media))) {
            return false;
        }

        final Media other = (Media) obj;

        // && binds tighter than ||, so each bracketed pair is one field test, and the first field
        // that fails stops the chain.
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

    /**
     * Comments, condition, cleanliness and remarks must all match.
     */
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

    /**
     * Only the fees decide: two rent options with equal fee lists, or both null, are equal.
     */
    public static boolean equals(final RentOption ro, final Object obj) {
        if ((obj == null) || (!(obj instanceof RentOption))) {
            return false;
        }

        final RentOption other = (RentOption) obj;

        return ro.mFees == other.mFees
            || ro.mFees != null && ro.mFees.equals(other.mFees);
    }

    public static boolean equals(final PricedReservationModel prm,
                                 final Object obj) {
        return ((obj != null) && (obj instanceof PricedReservationModel));
    }

    /**
     * Only the offer decides.
     */
    public static boolean equals(final ContractDetail cd, final Object obj) {
        if ((obj == null) || (!(obj instanceof ContractDetail))) {
            return false;
        }

        final ContractDetail other = (ContractDetail) obj;

        return cd.mOffer == other.mOffer
            || cd.mOffer != null && cd.mOffer.equals(other.mOffer);
    }

    /**
     * Name and parameters must both match; the parameters step uses the CarBoxParams rules through
     * their own equals.
     */
    public static boolean equals(final CarBox cb, final Object obj) {
        if ((obj == null) || (!(obj instanceof CarBox))) {
            return false;
        }

        final CarBox other = (CarBox) obj;

        return (cb.mName == other.mName
                || cb.mName != null && cb.mName.equals(other.mName))
            && (cb.mParams == other.mParams
                || cb.mParams != null && cb.mParams.equals(other.mParams));
    }

    public static boolean equals(final UserIdentity ui, final Object obj) {
        return ((obj != null) && (obj instanceof UserIdentity));
    }

    /**
     * Ten fields decide: the name and contact fields, address, language, country, company, code
     * and permissions.
     */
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
     * Loads the unique model when one is set.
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
     * License, id card and picture field are cascaded. DriverInfo's handler below adds proof of
     * address and the insurance state of information.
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

    /**
     * mFees is replaced by the loaded InsuranceOptionAndFee link.
     */
    public static void onLoadCascade(final OrmaDatabase database,
                                     final InsuranceOption model) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        model.mFees = model.loadRelationship(
            database, new InsuranceOptionAndFee()
        );
    }

    /**
     * Services, logo field and colors are deleted through their cascades. The AppConfigServices
     * overload of onDeleteCascade in this class is empty.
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
     * Five references are cascaded on save, in the same order the DriverInfo delete and load
     * handlers use.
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

    /**
     * The distribution is deleted through its cascade.
     */
    public static void onDeleteCascade(final OrmaDatabase database,
                                       final Rating model) {
        final Model distribution = model.mDistribution;
        if (distribution != null) {
            distribution.deleteCascade(database);
        }
    }

    /**
     * The apk field is deleted through its cascade.
     */
    public static void onDeleteCascade(final OrmaDatabase database,
                                       final AndroidApp model) {
        final Model apkField = model.mApkField;
        if (apkField != null) {
            apkField.deleteCascade(database);
        }
    }

    /**
     * The spot is deleted through its cascade.
     */
    public static void onDeleteCascade(final OrmaDatabase database,
                                       final Ticket model) {
        final Model spot = model.mSpot;
        if (spot != null) {
            spot.deleteCascade(database);
        }
    }

    /**
     * Loads the parameters when set.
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

        // The equipments link is removed right after the picture, as in Car's delete handler.
        if (model.mEquipments != null) {
            model.delete(database, new CarUniqueAndEquipment(), true);
        }

        // Insurance field, registration and car box use deleteCascade, so the picture is the only
        // part removed without cascading.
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

    /**
     * Model holder and sender are deleted by deleteCascade, then the recipient link when the list
     * is set.
     */
    public static void onDeleteCascade(final OrmaDatabase database,
                                       final Log model) {
        final Model modelHolder = model.mModelHolder;
        if (modelHolder != null) {
            modelHolder.deleteCascade(database);
        }

        final Model sender = model.mSender;
        if (sender != null) {
            sender.deleteCascade(database);
        }

        if (model.mRecipients != null) {
            model.delete(database, new LogAndLogRecipient(), true);
        }
    }

    /**
     * Loads detail, customer and fuel when each is set.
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
     * The parameters are deleted through their cascade.
     */
    public static void onDeleteCascade(final OrmaDatabase database,
                                       final AbsPayment model) {
        final Model params = model.mParams;
        if (params != null) {
            params.deleteCascade(database);
        }
    }

    /**
     * The method is deleted through its cascade.
     */
    public static void onDeleteCascade(final OrmaDatabase database,
                                       final PaymentParams model) {
        final Model method = model.mMethod;
        if (method != null) {
            method.deleteCascade(database);
        }
    }

    /**
     * Loads the address when set.
     */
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
     * The picture field is cascaded on save, although the Voucher delete handler uses plain delete
     * on it.
     */
    public static void onPreSaveCascade(final OrmaDatabase database,
                                        final Voucher model) {
        final Model pictureField = model.mPictureField;
        if (pictureField != null) {
            pictureField.saveCascade(database);
        }
    }

    /**
     * Removes the report log link when the list is present.
     */
    public static void onDeleteCascade(final OrmaDatabase database,
                                       final CarsharingRide model) {
        if (model.mReportLog != null) {
            model.delete(database, new CarsharingRideAndReportLog(), true);
        }
    }

    // Static helpers that compare model objects for equality and that load or delete their
    // related records in cascade.


    public static boolean equals(final Address self, final Object obj) {
        // Null gets its own early return before the type test.
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof Address)) {
            return false;
        }

        final Address other = (Address) obj;

        // Twelve fields use the null-safe test and mTaxCodeRequired uses plain ==. For example,
        // two addresses equal in every text field but with different mTaxCodeRequired values are
        // unequal.
        return (
                (self.mName == other.mName || self.mName != null && self.mName.equals(other.mName)) &&
                        (self.mCity == other.mCity || self.mCity != null && self.mCity.equals(other.mCity)) &&
                        (self.mCountry == other.mCountry || self.mCountry != null && self.mCountry.equals(other.mCountry)) &&
                        (self.mPostalCode == other.mPostalCode || self.mPostalCode != null && self.mPostalCode.equals(other.mPostalCode)) &&
                        (self.mStreet == other.mStreet || self.mStreet != null && self.mStreet.equals(other.mStreet)) &&
                        (self.mStreet2 == other.mStreet2 || self.mStreet2 != null && self.mStreet2.equals(other.mStreet2)) &&
                        (self.mAdditionalInfo == other.mAdditionalInfo || self.mAdditionalInfo != null && self.mAdditionalInfo.equals(other.mAdditionalInfo)) &&
                        (self.mLocation == other.mLocation || self.mLocation != null && self.mLocation.equals(other.mLocation)) &&
                        (self.mLatitude == other.mLatitude || self.mLatitude != null && self.mLatitude.equals(other.mLatitude)) &&
                        (self.mLongitude == other.mLongitude || self.mLongitude != null && self.mLongitude.equals(other.mLongitude)) &&
                        (self.mFormatted == other.mFormatted || self.mFormatted != null && self.mFormatted.equals(other.mFormatted)) &&
                        (self.mTaxCode == other.mTaxCode || self.mTaxCode != null && self.mTaxCode.equals(other.mTaxCode)) &&
                        (self.mTaxCodeRequired == other.mTaxCodeRequired)
        );
    }

    /**
     * Both the null and the type test return false separately before any field is read.
     */
    public static boolean equals(final Carsharing self, final Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof Carsharing)) {
            return false;
        }

        final Carsharing other = (Carsharing) obj;

        // Twenty-four fields decide, every list the carsharing cascades touch included. For
        // example, with zones null on the left and an empty list on the right the result is false.
        return (
                (self.mCustomerServiceAgent == other.mCustomerServiceAgent || self.mCustomerServiceAgent != null && self.mCustomerServiceAgent.equals(other.mCustomerServiceAgent)) &&
                        (self.mPrice == other.mPrice || self.mPrice != null && self.mPrice.equals(other.mPrice)) &&
                        (self.mCar == other.mCar || self.mCar != null && self.mCar.equals(other.mCar)) &&
                        (self.mZones == other.mZones || self.mZones != null && self.mZones.equals(other.mZones)) &&
                        (self.mInvoices == other.mInvoices || self.mInvoices != null && self.mInvoices.equals(other.mInvoices)) &&
                        (self.mRating == other.mRating || self.mRating != null && self.mRating.equals(other.mRating)) &&
                        (self.mDetail == other.mDetail || self.mDetail != null && self.mDetail.equals(other.mDetail)) &&
                        (self.mDeposit == other.mDeposit || self.mDeposit != null && self.mDeposit.equals(other.mDeposit)) &&
                        (self.mCustomer == other.mCustomer || self.mCustomer != null && self.mCustomer.equals(other.mCustomer)) &&
                        (self.mMileage == other.mMileage || self.mMileage != null && self.mMileage.equals(other.mMileage)) &&
                        (self.mDistance == other.mDistance || self.mDistance != null && self.mDistance.equals(other.mDistance)) &&
                        (self.mDepartureLimit == other.mDepartureLimit || self.mDepartureLimit != null && self.mDepartureLimit.equals(other.mDepartureLimit)) &&
                        (self.mRideStartedAt == other.mRideStartedAt || self.mRideStartedAt != null && self.mRideStartedAt.equals(other.mRideStartedAt)) &&
                        (self.mInstructions == other.mInstructions || self.mInstructions != null && self.mInstructions.equals(other.mInstructions)) &&
                        (self.mCarsharingRide == other.mCarsharingRide || self.mCarsharingRide != null && self.mCarsharingRide.equals(other.mCarsharingRide)) &&
                        (self.mCheck == other.mCheck || self.mCheck != null && self.mCheck.equals(other.mCheck)) &&
                        (self.mDiscount == other.mDiscount || self.mDiscount != null && self.mDiscount.equals(other.mDiscount)) &&
                        (self.mOptions == other.mOptions || self.mOptions != null && self.mOptions.equals(other.mOptions)) &&
                        (self.mTerms == other.mTerms || self.mTerms != null && self.mTerms.equals(other.mTerms)) &&
                        (self.mPenalties == other.mPenalties || self.mPenalties != null && self.mPenalties.equals(other.mPenalties)) &&
                        (self.mTaxes == other.mTaxes || self.mTaxes != null && self.mTaxes.equals(other.mTaxes)) &&
                        (self.mStatusLog == other.mStatusLog || self.mStatusLog != null && self.mStatusLog.equals(other.mStatusLog)) &&
                        (self.mFleet == other.mFleet || self.mFleet != null && self.mFleet.equals(other.mFleet)) &&
                        (self.mLogo == other.mLogo || self.mLogo != null && self.mLogo.equals(other.mLogo))
        );
    }

    /**
     * Key id and mCidpu must both match.
     */
    public static boolean equals(final CarBoxMibKey self, final Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof CarBoxMibKey)) {
            return false;
        }

        final CarBoxMibKey other = (CarBoxMibKey) obj;

        return (
                (self.mKeyId == other.mKeyId || self.mKeyId != null && self.mKeyId.equals(other.mKeyId)) &&
                        (self.mCidpu == other.mCidpu || self.mCidpu != null && self.mCidpu.equals(other.mCidpu))
        );
    }

    public static boolean equals(final Check self, final Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof Check)) {
            return false;
        }

        final Check other = (Check) obj;

        // Fifteen fields decide, from the model holder to the customer, including both lists of
        // the check.
        return (
                (self.mModelHolder == other.mModelHolder || self.mModelHolder != null && self.mModelHolder.equals(other.mModelHolder)) &&
                        (self.mType == other.mType || self.mType != null && self.mType.equals(other.mType)) &&
                        (self.mDate == other.mDate || self.mDate != null && self.mDate.equals(other.mDate)) &&
                        (self.mCar == other.mCar || self.mCar != null && self.mCar.equals(other.mCar)) &&
                        (self.mSite == other.mSite || self.mSite != null && self.mSite.equals(other.mSite)) &&
                        (self.mFuel == other.mFuel || self.mFuel != null && self.mFuel.equals(other.mFuel)) &&
                        (self.mMileage == other.mMileage || self.mMileage != null && self.mMileage.equals(other.mMileage)) &&
                        (self.mComments == other.mComments || self.mComments != null && self.mComments.equals(other.mComments)) &&
                        (self.mStatus == other.mStatus || self.mStatus != null && self.mStatus.equals(other.mStatus)) &&
                        (self.mSignature == other.mSignature || self.mSignature != null && self.mSignature.equals(other.mSignature)) &&
                        (self.mEquipments == other.mEquipments || self.mEquipments != null && self.mEquipments.equals(other.mEquipments)) &&
                        (self.mPictureFields == other.mPictureFields || self.mPictureFields != null && self.mPictureFields.equals(other.mPictureFields)) &&
                        (self.mOutside == other.mOutside || self.mOutside != null && self.mOutside.equals(other.mOutside)) &&
                        (self.mInside == other.mInside || self.mInside != null && self.mInside.equals(other.mInside)) &&
                        (self.mCustomer == other.mCustomer || self.mCustomer != null && self.mCustomer.equals(other.mCustomer))
        );
    }

    public static boolean equals(final PaymentMethod self, final Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof PaymentMethod)) {
            return false;
        }

        final PaymentMethod other = (PaymentMethod) obj;

        // Brand code, parameters and browser info must all match.
        return (
                (self.mBrandCode == other.mBrandCode || self.mBrandCode != null && self.mBrandCode.equals(other.mBrandCode)) &&
                        (self.mParams == other.mParams || self.mParams != null && self.mParams.equals(other.mParams)) &&
                        (self.mBrowserInfo == other.mBrowserInfo || self.mBrowserInfo != null && self.mBrowserInfo.equals(other.mBrowserInfo))
        );
    }

    public static boolean equals(final UserGroup self, final Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof UserGroup)) {
            return false;
        }

        final UserGroup other = (UserGroup) obj;

        // Name and users list must both match.
        return (
                (self.mName == other.mName || self.mName != null && self.mName.equals(other.mName)) &&
                        (self.mUsers == other.mUsers || self.mUsers != null && self.mUsers.equals(other.mUsers))
        );
    }

    /**
     * Picture and map marker fields get plain delete, the equipments link is removed, and
     * insurance field, registration and car box go through deleteCascade. CarUnique's handler
     * follows the same pattern without the map marker.
     */
    public static void onDeleteCascade(final OrmaDatabase database, final Car self) {
        if (self.mPictureField != null) {
            self.mPictureField.delete(database);
        }

        if (self.mEquipments != null) {
            self.delete(
                    database,
                    new CarAndEquipment(),
                    true
            );
        }

        if (self.mInsuranceField != null) {
            self.mInsuranceField.deleteCascade(database);
        }

        if (self.mRegistration != null) {
            self.mRegistration.deleteCascade(database);
        }

        if (self.mCarBox != null) {
            self.mCarBox.deleteCascade(database);
        }

        if (self.mMapMarkerField != null) {
            self.mMapMarkerField.delete(database);
        }
    }

    /**
     * Loads the city's address when set.
     */
    public static void onLoadCascade(final OrmaDatabase database, final City self) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (self.address != null) {
            self.address.loadCascade(database);
        }
    }

    /**
     * Plain delete on the picture field, while save and load use the cascading calls.
     */
    public static void onDeleteCascade(final OrmaDatabase database, final Voucher self) {
        if (self.mPictureField != null) {
            self.mPictureField.delete(database);
        }
    }

    /**
     * All five references use deleteCascade, mirroring the DriverInfo save and load handlers.
     */
    public static void onDeleteCascade(final OrmaDatabase database, final DriverInfo self) {
        if (self.mLicense != null) {
            self.mLicense.deleteCascade(database);
        }

        if (self.mIdCard != null) {
            self.mIdCard.deleteCascade(database);
        }

        if (self.mPictureField != null) {
            self.mPictureField.deleteCascade(database);
        }

        if (self.mProofOfAddress != null) {
            self.mProofOfAddress.deleteCascade(database);
        }

        if (self.mInsuranceStateOfInformation != null) {
            self.mInsuranceStateOfInformation.deleteCascade(database);
        }
    }

    /**
     * License, id card and picture field are deleted through their cascades.
     */
    public static void onDeleteCascade(final OrmaDatabase database, final DriverIdentity self) {
        if (self.mLicense != null) {
            self.mLicense.deleteCascade(database);
        }

        if (self.mIdCard != null) {
            self.mIdCard.deleteCascade(database);
        }

        if (self.mPictureField != null) {
            self.mPictureField.deleteCascade(database);
        }
    }

    /**
     * Loads picture and agreement fields when set, then replaces mOptions with the loaded link.
     */
    public static void onLoadCascade(final OrmaDatabase database, final Insurance self) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (self.mPictureField != null) {
            self.mPictureField.loadCascade(database);
        }

        if (self.mAgreementField != null) {
            self.mAgreementField.loadCascade(database);
        }

        self.mOptions = self.loadRelationship(database, new InsuranceAndOption());
    }

    /**
     * The two leading lists are reloaded before the single references and the two trailing lists
     * after them, the same order deletion uses.
     */
    public static void onLoadCascade(final OrmaDatabase database, final Parking self) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        self.mParkOptions = self.loadRelationship(database, new ParkingAndParkingOption());
        self.mTaxes = self.loadRelationship(database, new ParkingAndTax());

        if (self.mCar != null) {
            self.mCar.loadCascade(database);
        }

        if (self.mRating != null) {
            self.mRating.loadCascade(database);
        }

        if (self.mDetail != null) {
            self.mDetail.loadCascade(database);
        }

        if (self.mCustomer != null) {
            self.mCustomer.loadCascade(database);
        }

        self.mTerms = self.loadRelationship(database, new ParkingAndTerms());

        self.mCancellationPolicies = self.loadRelationship(database, new ParkingAndCancellationPolicy());
    }

    /**
     * Loads the registration when set.
     */
    public static void onLoadCascade(final OrmaDatabase database, final CarIdentity self) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (self.mRegistration != null) {
            self.mRegistration.loadCascade(database);
        }
    }

    /**
     * Removes the geometry link when geometry is set; onLoadCascade reassigns the field from the
     * same link.
     */
    public static void onDeleteCascade(final OrmaDatabase database, final Zone self) {
        if (self.geometry != null) {
            self.delete(
                    database,
                    new ZoneAndGeometry(),
                    true
            );
        }
    }



  public static boolean equals(final AgencyConfigInstructions model, final Object o) {
    // The bracket layout is unusual, but each closing parenthesis ends one pair, so from and to
    // each get the plain null-safe test.
    return o != null
        && o instanceof AgencyConfigInstructions
        && (model.mFrom == ((AgencyConfigInstructions) o).mFrom || (model.mFrom != null
        && model.mFrom.equals(((AgencyConfigInstructions) o).mFrom))
    ) && (model.mTo == ((AgencyConfigInstructions) o).mTo || (model.mTo != null
        && model.mTo.equals(((AgencyConfigInstructions) o).mTo))
    );
  }

  public static void onLoadCascade(final OrmaDatabase database, final AppConfig model) {
    // The one-line check returns before any of the three references is touched.
    if (Thread.currentThread().isInterrupted()) return;
    if (model.mServices != null) {
      model.mServices.loadCascade(database);
    }
    if (model.mLogoField != null) {
      model.mLogoField.loadCascade(database);
    }
    if (model.mColors != null) {
      model.mColors.loadCascade(database);
    }
  }

  public static boolean equals(final Coupon model, final Object o) {
    // Eleven fields decide, from the model id and code to the fixed field. The fields here have no
    // m prefix.
    return o != null
        && o instanceof Coupon
        && (model.modelId == ((Coupon) o).modelId || (model.modelId != null
        && model.modelId.equals(((Coupon) o).modelId))
    ) && (model.code == ((Coupon) o).code || (model.code != null
        && model.code.equals(((Coupon) o).code))
    ) && (model.description == ((Coupon) o).description || (model.description != null
        && model.description.equals(((Coupon) o).description))
    ) && (model.message == ((Coupon) o).message || (model.message != null
        && model.message.equals(((Coupon) o).message))
    ) && (model.status == ((Coupon) o).status || (model.status != null
        && model.status.equals(((Coupon) o).status))
    ) && (model.validityFrom == ((Coupon) o).validityFrom || (model.validityFrom != null
        && model.validityFrom.equals(((Coupon) o).validityFrom))
    ) && (model.validityTo == ((Coupon) o).validityTo || (model.validityTo != null
        && model.validityTo.equals(((Coupon) o).validityTo))
    ) && (model.percentage == ((Coupon) o).percentage || (model.percentage != null
        && model.percentage.equals(((Coupon) o).percentage))
    ) && (model.quota == ((Coupon) o).quota || (model.quota != null
        && model.quota.equals(((Coupon) o).quota))
    ) && (model.fleets == ((Coupon) o).fleets || (model.fleets != null
        && model.fleets.equals(((Coupon) o).fleets))
    ) && (model.fixed == ((Coupon) o).fixed || (model.fixed != null
        && model.fixed.equals(((Coupon) o).fixed))
    );
  }

  public static boolean equals(final AppointmentShuttleSchedule model, final Object o) {
    // Type and interval must both match.
    return o != null
        && o instanceof AppointmentShuttleSchedule
        && (model.mType == ((AppointmentShuttleSchedule) o).mType || (model.mType != null
        && model.mType.equals(((AppointmentShuttleSchedule) o).mType))
    ) && (model.mInterval == ((AppointmentShuttleSchedule) o).mInterval || (model.mInterval != null
        && model.mInterval.equals(((AppointmentShuttleSchedule) o).mInterval))
    );
  }

  public static void onLoadCascade(final OrmaDatabase database, final Car model) {
    // Loads the picture field, the equipments link, insurance field, registration, car box and map
    // marker field, in the order the delete handler uses.
    if (Thread.currentThread().isInterrupted()) return;
    if (model.mPictureField != null) {
      model.mPictureField.loadCascade(database);
    }
    model.mEquipments = model.loadRelationship(
            database,
            new CarAndEquipment()
    );
    if (model.mInsuranceField != null) {
      model.mInsuranceField.loadCascade(database);
    }
    if (model.mRegistration != null) {
      model.mRegistration.loadCascade(database);
    }
    if (model.mCarBox != null) {
      model.mCarBox.loadCascade(database);
    }
    if (model.mMapMarkerField != null) {
      model.mMapMarkerField.loadCascade(database);
    }
  }

  public static boolean equals(final Refill model, final Object o) {
    // Nine fields decide, from detail and price to pay-at-pump and discount.
    return o != null
        && o instanceof Refill
        && (model.mDetail == ((Refill) o).mDetail || (model.mDetail != null
        && model.mDetail.equals(((Refill) o).mDetail))
    ) && (model.mPrice == ((Refill) o).mPrice || (model.mPrice != null
        && model.mPrice.equals(((Refill) o).mPrice))
    ) && (model.mQuantity == ((Refill) o).mQuantity || (model.mQuantity != null
        && model.mQuantity.equals(((Refill) o).mQuantity))
    ) && (model.mCustomer == ((Refill) o).mCustomer || (model.mCustomer != null
        && model.mCustomer.equals(((Refill) o).mCustomer))
    ) && (model.mTerms == ((Refill) o).mTerms || (model.mTerms != null
        && model.mTerms.equals(((Refill) o).mTerms))
    ) && (model.mPumpNumber == ((Refill) o).mPumpNumber || (model.mPumpNumber != null
        && model.mPumpNumber.equals(((Refill) o).mPumpNumber))
    ) && (model.mFuel == ((Refill) o).mFuel || (model.mFuel != null
        && model.mFuel.equals(((Refill) o).mFuel))
    ) && (model.mPayAtPump == ((Refill) o).mPayAtPump || (model.mPayAtPump != null
        && model.mPayAtPump.equals(((Refill) o).mPayAtPump))
    ) && (model.mDiscount == ((Refill) o).mDiscount || (model.mDiscount != null
        && model.mDiscount.equals(((Refill) o).mDiscount))
    );
  }

  public static void onLoadCascade(final OrmaDatabase database, final Ticket model) {
    // Loads the spot when set.
    if (Thread.currentThread().isInterrupted()) return;
    if (model.mSpot != null) {
      model.mSpot.loadCascade(database);
    }
  }

  public static boolean equals(final Suitable model, final Object o) {
    // Rent, travel, check, car and mobile entries must all match.
    return o != null
        && o instanceof Suitable
        && (model.mRent == ((Suitable) o).mRent || (model.mRent != null
        && model.mRent.equals(((Suitable) o).mRent))
    ) && (model.mTravel == ((Suitable) o).mTravel || (model.mTravel != null
        && model.mTravel.equals(((Suitable) o).mTravel))
    ) && (model.mCheck == ((Suitable) o).mCheck || (model.mCheck != null
        && model.mCheck.equals(((Suitable) o).mCheck))
    ) && (model.mCar == ((Suitable) o).mCar || (model.mCar != null
        && model.mCar.equals(((Suitable) o).mCar))
    ) && (model.mMobile == ((Suitable) o).mMobile || (model.mMobile != null
        && model.mMobile.equals(((Suitable) o).mMobile))
    );
  }

  public static void onLoadCascade(final OrmaDatabase database, final PaymentParams model) {
    // Loads the method when set.
    if (Thread.currentThread().isInterrupted()) return;
    if (model.mMethod != null) {
      model.mMethod.loadCascade(database);
    }
  }

  public static void onLoadCascade(final OrmaDatabase database, final AndroidApp model) {
    // Loads the apk field when set.
    if (Thread.currentThread().isInterrupted()) return;
    if (model.mApkField != null) {
      model.mApkField.loadCascade(database);
    }
  }

  public static boolean equals(final AbsUserIdentity model, final Object o) {
    // Ten fields decide; compared with AbsUniqueUserIdentity's check, this one has mCountry and
    // mCode and no mBirthDate.
    return o != null
        && o instanceof AbsUserIdentity
        && (model.mFirstName == ((AbsUserIdentity) o).mFirstName || (model.mFirstName != null
        && model.mFirstName.equals(((AbsUserIdentity) o).mFirstName))
    ) && (model.mLastName == ((AbsUserIdentity) o).mLastName || (model.mLastName != null
        && model.mLastName.equals(((AbsUserIdentity) o).mLastName))
    ) && (model.mEmail == ((AbsUserIdentity) o).mEmail || (model.mEmail != null
        && model.mEmail.equals(((AbsUserIdentity) o).mEmail))
    ) && (model.mPhoneNumber == ((AbsUserIdentity) o).mPhoneNumber || (model.mPhoneNumber != null
        && model.mPhoneNumber.equals(((AbsUserIdentity) o).mPhoneNumber))
    ) && (model.mAddress == ((AbsUserIdentity) o).mAddress || (model.mAddress != null
        && model.mAddress.equals(((AbsUserIdentity) o).mAddress))
    ) && (model.mCountry == ((AbsUserIdentity) o).mCountry || (model.mCountry != null
        && model.mCountry.equals(((AbsUserIdentity) o).mCountry))
    ) && (model.mLanguage == ((AbsUserIdentity) o).mLanguage || (model.mLanguage != null
        && model.mLanguage.equals(((AbsUserIdentity) o).mLanguage))
    ) && (model.mCode == ((AbsUserIdentity) o).mCode || (model.mCode != null
        && model.mCode.equals(((AbsUserIdentity) o).mCode))
    ) && (model.mCompany == ((AbsUserIdentity) o).mCompany || (model.mCompany != null
        && model.mCompany.equals(((AbsUserIdentity) o).mCompany))
    ) && (model.mPhoneNumberVerification == ((AbsUserIdentity) o).mPhoneNumberVerification || (model.mPhoneNumberVerification != null
        && model.mPhoneNumberVerification.equals(((AbsUserIdentity) o).mPhoneNumberVerification))
    );
  }

  public static void onLoadCascade(final OrmaDatabase database, final CarUnique model) {
    // Same order as Car's load handler, but without a map marker field.
    if (Thread.currentThread().isInterrupted()) return;
    if (model.mPictureField != null) {
      model.mPictureField.loadCascade(database);
    }
    model.mEquipments = model.loadRelationship(
            database,
            new CarUniqueAndEquipment()
    );
    if (model.mInsuranceField != null) {
      model.mInsuranceField.loadCascade(database);
    }
    if (model.mRegistration != null) {
      model.mRegistration.loadCascade(database);
    }
    if (model.mCarBox != null) {
      model.mCarBox.loadCascade(database);
    }
  }

  public static boolean equals(final Paper model, final Object o) {
    // Recto, verso, country, expiry and number must all match.
    return o != null
        && o instanceof Paper
        && (model.mRectoField == ((Paper) o).mRectoField || (model.mRectoField != null
        && model.mRectoField.equals(((Paper) o).mRectoField))
    ) && (model.mVersoField == ((Paper) o).mVersoField || (model.mVersoField != null
        && model.mVersoField.equals(((Paper) o).mVersoField))
    ) && (model.mCountry == ((Paper) o).mCountry || (model.mCountry != null
        && model.mCountry.equals(((Paper) o).mCountry))
    ) && (model.mExpiry == ((Paper) o).mExpiry || (model.mExpiry != null
        && model.mExpiry.equals(((Paper) o).mExpiry))
    ) && (model.mNumber == ((Paper) o).mNumber || (model.mNumber != null
        && model.mNumber.equals(((Paper) o).mNumber))
    );
  }

  public static boolean equals(final RentRating model, final Object o) {
    return o != null
        && o instanceof RentRating;
  }

  public static boolean equals(final RideDetail model, final Object o) {
    return o != null
        && o instanceof RideDetail;
  }

  public static void onLoadCascade(final OrmaDatabase database, final CarsharingRide model) {
    // mReportLog is replaced by the loaded link.
    if (Thread.currentThread().isInterrupted()) return;
    model.mReportLog = model.loadRelationship(
            database,
            new CarsharingRideAndReportLog()
    );
  }

  public static void onLoadCascade(final OrmaDatabase database, final Log model) {
    // Model holder and sender are loaded when set, then mRecipients is replaced by the loaded
    // link.
    if (Thread.currentThread().isInterrupted()) return;
    if (model.mModelHolder != null) {
      model.mModelHolder.loadCascade(database);
    }
    if (model.mSender != null) {
      model.mSender.loadCascade(database);
    }
    model.mRecipients = model.loadRelationship(
            database,
            new LogAndLogRecipient()
    );
  }

  public static void onLoadCascade(final OrmaDatabase database, final AbsPayment model) {
    // Loads the parameters when set.
    if (Thread.currentThread().isInterrupted()) return;
    if (model.mParams != null) {
      model.mParams.loadCascade(database);
    }
  }

  public static void onLoadCascade(final OrmaDatabase database, final Rating model) {
    // Loads the distribution when set.
    if (Thread.currentThread().isInterrupted()) return;
    if (model.mDistribution != null) {
      model.mDistribution.loadCascade(database);
    }
  }

  public static boolean equals(final UniqueField model, final Object o) {
    // Unique id and unique model must both match.
    return o != null
        && o instanceof UniqueField
        && (model.mUniqueId == ((UniqueField) o).mUniqueId || (model.mUniqueId != null
        && model.mUniqueId.equals(((UniqueField) o).mUniqueId))
    ) && (model.mUniqueModel == ((UniqueField) o).mUniqueModel || (model.mUniqueModel != null
        && model.mUniqueModel.equals(((UniqueField) o).mUniqueModel))
    );
  }

  public static boolean equals(final CheckCarIdentity model, final Object o) {
    // Thirteen car identity fields decide. The CarIdentity check further down compares the same
    // set plus mRegistration.
    return o != null
        && o instanceof CheckCarIdentity
        && (model.mMake == ((CheckCarIdentity) o).mMake || (model.mMake != null
        && model.mMake.equals(((CheckCarIdentity) o).mMake))
    ) && (model.mModel == ((CheckCarIdentity) o).mModel || (model.mModel != null
        && model.mModel.equals(((CheckCarIdentity) o).mModel))
    ) && (model.mRange == ((CheckCarIdentity) o).mRange || (model.mRange != null
        && model.mRange.equals(((CheckCarIdentity) o).mRange))
    ) && (model.mYear == ((CheckCarIdentity) o).mYear || (model.mYear != null
        && model.mYear.equals(((CheckCarIdentity) o).mYear))
    ) && (model.mPlateNumber == ((CheckCarIdentity) o).mPlateNumber || (model.mPlateNumber != null
        && model.mPlateNumber.equals(((CheckCarIdentity) o).mPlateNumber))
    ) && (model.mVin == ((CheckCarIdentity) o).mVin || (model.mVin != null
        && model.mVin.equals(((CheckCarIdentity) o).mVin))
    ) && (model.mCountry == ((CheckCarIdentity) o).mCountry || (model.mCountry != null
        && model.mCountry.equals(((CheckCarIdentity) o).mCountry))
    ) && (model.mMileage == ((CheckCarIdentity) o).mMileage || (model.mMileage != null
        && model.mMileage.equals(((CheckCarIdentity) o).mMileage))
    ) && (model.mTransmission == ((CheckCarIdentity) o).mTransmission || (model.mTransmission != null
        && model.mTransmission.equals(((CheckCarIdentity) o).mTransmission))
    ) && (model.mFuel == ((CheckCarIdentity) o).mFuel || (model.mFuel != null
        && model.mFuel.equals(((CheckCarIdentity) o).mFuel))
    ) && (model.mDoors == ((CheckCarIdentity) o).mDoors || (model.mDoors != null
        && model.mDoors.equals(((CheckCarIdentity) o).mDoors))
    ) && (model.mSeats == ((CheckCarIdentity) o).mSeats || (model.mSeats != null
        && model.mSeats.equals(((CheckCarIdentity) o).mSeats))
    ) && (model.mDriverSeatingPosition == ((CheckCarIdentity) o).mDriverSeatingPosition || (model.mDriverSeatingPosition != null
        && model.mDriverSeatingPosition.equals(((CheckCarIdentity) o).mDriverSeatingPosition))
    );
  }

  public static boolean equals(final InsuranceOption model, final Object o) {
    // Only the fees decide.
    return o != null
        && o instanceof InsuranceOption
        && (model.mFees == ((InsuranceOption) o).mFees || (model.mFees != null
        && model.mFees.equals(((InsuranceOption) o).mFees))
    );
  }

    /*
     * Equality checks and cascade-loading helpers for model types.
     */


    // Insurance
    public static boolean equals(Insurance model, Object object) {
        if (object == null || !(object instanceof Insurance)) {
            return false;
        }

        final Insurance other = (Insurance) object;
        // Eleven fields decide, from name and code to options and quantity. The two media fields
        // use their own equals.
        return (model.mName == other.mName || (model.mName != null && model.mName.equals(other.mName))) &&
                (model.mCode == other.mCode || (model.mCode != null && model.mCode.equals(other.mCode))) &&
                (model.mDeposit == other.mDeposit || (model.mDeposit != null && model.mDeposit.equals(other.mDeposit))) &&
                (model.mPolicyNumber == other.mPolicyNumber || (model.mPolicyNumber != null && model.mPolicyNumber.equals(other.mPolicyNumber))) &&
                (model.mRoadAssistance == other.mRoadAssistance || (model.mRoadAssistance != null && model.mRoadAssistance.equals(other.mRoadAssistance))) &&
                (model.mDescription == other.mDescription || (model.mDescription != null && model.mDescription.equals(other.mDescription))) &&
                (model.mPhoneNumber == other.mPhoneNumber || (model.mPhoneNumber != null && model.mPhoneNumber.equals(other.mPhoneNumber))) &&
                (model.mPictureField == other.mPictureField || (model.mPictureField != null && model.mPictureField.equals(other.mPictureField))) &&
                (model.mAgreementField == other.mAgreementField || (model.mAgreementField != null && model.mAgreementField.equals(other.mAgreementField))) &&
                (model.mOptions == other.mOptions || (model.mOptions != null && model.mOptions.equals(other.mOptions))) &&
                (model.mQuantity == other.mQuantity || (model.mQuantity != null && model.mQuantity.equals(other.mQuantity)));
    }

    // CarIdentity
    public static boolean equals(CarIdentity model, Object object) {
        if (object == null || !(object instanceof CarIdentity)) {
            return false;
        }

        final CarIdentity other = (CarIdentity) object;
        // Fourteen fields: the thirteen CheckCarIdentity fields plus mRegistration.
        return (model.mMake == other.mMake || (model.mMake != null && model.mMake.equals(other.mMake))) &&
                (model.mModel == other.mModel || (model.mModel != null && model.mModel.equals(other.mModel))) &&
                (model.mRange == other.mRange || (model.mRange != null && model.mRange.equals(other.mRange))) &&
                (model.mYear == other.mYear || (model.mYear != null && model.mYear.equals(other.mYear))) &&
                (model.mPlateNumber == other.mPlateNumber || (model.mPlateNumber != null && model.mPlateNumber.equals(other.mPlateNumber))) &&
                (model.mVin == other.mVin || (model.mVin != null && model.mVin.equals(other.mVin))) &&
                (model.mCountry == other.mCountry || (model.mCountry != null && model.mCountry.equals(other.mCountry))) &&
                (model.mMileage == other.mMileage || (model.mMileage != null && model.mMileage.equals(other.mMileage))) &&
                (model.mTransmission == other.mTransmission || (model.mTransmission != null && model.mTransmission.equals(other.mTransmission))) &&
                (model.mFuel == other.mFuel || (model.mFuel != null && model.mFuel.equals(other.mFuel))) &&
                (model.mDoors == other.mDoors || (model.mDoors != null && model.mDoors.equals(other.mDoors))) &&
                (model.mSeats == other.mSeats || (model.mSeats != null && model.mSeats.equals(other.mSeats))) &&
                (model.mRegistration == other.mRegistration || (model.mRegistration != null && model.mRegistration.equals(other.mRegistration))) &&
                (model.mDriverSeatingPosition == other.mDriverSeatingPosition || (model.mDriverSeatingPosition != null && model.mDriverSeatingPosition.equals(other.mDriverSeatingPosition)));
    }

    // ModelHolder
    public static boolean equals(ModelHolder model, Object object) {
        if (object == null || !(object instanceof ModelHolder)) {
            return false;
        }

        final ModelHolder other = (ModelHolder) object;
        // Name, reservation id and key must all match.
        return (model.mName == other.mName || (model.mName != null && model.mName.equals(other.mName))) &&
                (model.mReservationId == other.mReservationId || (model.mReservationId != null && model.mReservationId.equals(other.mReservationId))) &&
                (model.mKey == other.mKey || (model.mKey != null && model.mKey.equals(other.mKey)));
    }

    // Timetable
    public static boolean equals(Timetable model, Object object) {
        if (object == null || !(object instanceof Timetable)) {
            return false;
        }

        final Timetable other = (Timetable) object;
        // Opening and closing must both match.
        return (model.mOpening == other.mOpening || (model.mOpening != null && model.mOpening.equals(other.mOpening))) &&
                (model.mClosing == other.mClosing || (model.mClosing != null && model.mClosing.equals(other.mClosing)));
    }

    // Voucher
    public static void onLoadCascade(OrmaDatabase database, Voucher model) {
        // Loads the picture field when set.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (model.mPictureField != null) {
            model.mPictureField.loadCascade(database);
        }
    }

    // Zone
    public static void onLoadCascade(OrmaDatabase database, Zone model) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        // Reassigns geometry from the ZoneAndGeometry link, whatever it held before.
        model.geometry = model.loadRelationship(database, new ZoneAndGeometry());
    }

    // DriverInfo
    public static void onLoadCascade(OrmaDatabase database, DriverInfo model) {
        // Loads license, id card, picture, proof of address and insurance state of information,
        // each only when set.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (model.mLicense != null) {
            model.mLicense.loadCascade(database);
        }
        if (model.mIdCard != null) {
            model.mIdCard.loadCascade(database);
        }
        if (model.mPictureField != null) {
            model.mPictureField.loadCascade(database);
        }
        if (model.mProofOfAddress != null) {
            model.mProofOfAddress.loadCascade(database);
        }
        if (model.mInsuranceStateOfInformation != null) {
            model.mInsuranceStateOfInformation.loadCascade(database);
        }
    }

    // DriverIdentity
    public static void onLoadCascade(OrmaDatabase database, DriverIdentity model) {
        // Loads license, id card and picture field when set.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (model.mLicense != null) {
            model.mLicense.loadCascade(database);
        }
        if (model.mIdCard != null) {
            model.mIdCard.loadCascade(database);
        }
        if (model.mPictureField != null) {
            model.mPictureField.loadCascade(database);
        }
    }

    // LogRecipient
    public static boolean equals(LogRecipient model, Object object) {
        if (object == null || !(object instanceof LogRecipient)) {
            return false;
        }

        final LogRecipient other = (LogRecipient) object;
        // Only the read field decides.
        return (model.mRead == other.mRead || (model.mRead != null && model.mRead.equals(other.mRead)));
    }

    // AbsRating
    public static boolean equals(AbsRating model, Object object) {
        if (object == null || !(object instanceof AbsRating)) {
            return false;
        }

        final AbsRating other = (AbsRating) object;
        // Score and comments must both match.
        return (model.mScore == other.mScore || (model.mScore != null && model.mScore.equals(other.mScore))) &&
                (model.mComments == other.mComments || (model.mComments != null && model.mComments.equals(other.mComments)));
    }

    // CheckPhoto
    public static boolean equals(CheckPhoto model, Object object) {
        if (object == null || !(object instanceof CheckPhoto)) {
            return false;
        }

        final CheckPhoto other = (CheckPhoto) object;
        // Five fields use the null-safe test, while mStatus, mFailureCount and mSkip are compared
        // with plain ==.
        return (model.mPath == other.mPath || (model.mPath != null && model.mPath.equals(other.mPath))) &&
                (model.mTime == other.mTime || (model.mTime != null && model.mTime.equals(other.mTime))) &&
                (model.mCheckId == other.mCheckId || (model.mCheckId != null && model.mCheckId.equals(other.mCheckId))) &&
                model.mStatus == other.mStatus &&
                (model.mTag == other.mTag || (model.mTag != null && model.mTag.equals(other.mTag))) &&
                model.mFailureCount == other.mFailureCount &&
                model.mSkip == other.mSkip &&
                (model.mDescription == other.mDescription || (model.mDescription != null && model.mDescription.equals(other.mDescription)));
    }

    // CustomerServiceAgent
    public static boolean equals(CustomerServiceAgent model, Object object) {
        if (object == null || !(object instanceof CustomerServiceAgent)) {
            return false;
        }

        final CustomerServiceAgent other = (CustomerServiceAgent) object;
        // First name, last name, email, phone number and language must all match.
        return (model.mFirstName == other.mFirstName || (model.mFirstName != null && model.mFirstName.equals(other.mFirstName))) &&
                (model.mLastName == other.mLastName || (model.mLastName != null && model.mLastName.equals(other.mLastName))) &&
                (model.mEmail == other.mEmail || (model.mEmail != null && model.mEmail.equals(other.mEmail))) &&
                (model.mPhoneNumber == other.mPhoneNumber || (model.mPhoneNumber != null && model.mPhoneNumber.equals(other.mPhoneNumber))) &&
                (model.mLanguage == other.mLanguage || (model.mLanguage != null && model.mLanguage.equals(other.mLanguage)));
    }

    // City
    public static boolean equals(City model, Object object) {
        if (object == null || !(object instanceof City)) {
            return false;
        }

        final City other = (City) object;
        // Name, address, status, service agent and sponsorship must all match; the first three
        // fields have no m prefix.
        return (model.name == other.name || (model.name != null && model.name.equals(other.name))) &&
                (model.address == other.address || (model.address != null && model.address.equals(other.address))) &&
                (model.status == other.status || (model.status != null && model.status.equals(other.status))) &&
                (model.mCustomerServiceAgent == other.mCustomerServiceAgent || (model.mCustomerServiceAgent != null && model.mCustomerServiceAgent.equals(other.mCustomerServiceAgent))) &&
                (model.mSponsorship == other.mSponsorship || (model.mSponsorship != null && model.mSponsorship.equals(other.mSponsorship)));
    }

    // Parking
    public static boolean equals(Parking model, Object object) {
        if (object == null || !(object instanceof Parking)) {
            return false;
        }

        final Parking other = (Parking) object;
        // Eight fields decide, exactly the parts the parking cascade handlers follow: four lists
        // and four references.
        return (model.mParkOptions == other.mParkOptions || (model.mParkOptions != null && model.mParkOptions.equals(other.mParkOptions))) &&
               (model.mTaxes == other.mTaxes || (model.mTaxes != null && model.mTaxes.equals(other.mTaxes))) &&
               (model.mCar == other.mCar || (model.mCar != null && model.mCar.equals(other.mCar))) &&
               (model.mRating == other.mRating || (model.mRating != null && model.mRating.equals(other.mRating))) &&
               (model.mDetail == other.mDetail || (model.mDetail != null && model.mDetail.equals(other.mDetail))) &&
               (model.mCustomer == other.mCustomer || (model.mCustomer != null && model.mCustomer.equals(other.mCustomer))) &&
               (model.mTerms == other.mTerms || (model.mTerms != null && model.mTerms.equals(other.mTerms))) &&
               (model.mCancellationPolicies == other.mCancellationPolicies || (model.mCancellationPolicies != null && model.mCancellationPolicies.equals(other.mCancellationPolicies)));
    }

    // Log
    public static boolean equals(Log model, Object object) {
        if (object == null || !(object instanceof Log)) {
            return false;
        }

        final Log other = (Log) object;
        // Seven fields decide, from the model holder to the data.
        return (model.mModelHolder == other.mModelHolder || (model.mModelHolder != null && model.mModelHolder.equals(other.mModelHolder))) &&
                (model.mLevel == other.mLevel || (model.mLevel != null && model.mLevel.equals(other.mLevel))) &&
                (model.mMessage == other.mMessage || (model.mMessage != null && model.mMessage.equals(other.mMessage))) &&
                (model.mSender == other.mSender || (model.mSender != null && model.mSender.equals(other.mSender))) &&
                (model.mRecipients == other.mRecipients || (model.mRecipients != null && model.mRecipients.equals(other.mRecipients))) &&
                (model.mTopic == other.mTopic || (model.mTopic != null && model.mTopic.equals(other.mTopic))) &&
                (model.mData == other.mData || (model.mData != null && model.mData.equals(other.mData)));
    }

    // RideTracking
    public static boolean equals(RideTracking model, Object object) {
        if (object == null || !(object instanceof RideTracking)) {
            return false;
        }

        final RideTracking other = (RideTracking) object;
        // Nine fields decide, from the ride id to the car plate number; these field names have no
        // m prefix.
        return (model.rideId == other.rideId || (model.rideId != null && model.rideId.equals(other.rideId))) &&
               (model.status == other.status || (model.status != null && model.status.equals(other.status))) &&
               (model.driverFirstName == other.driverFirstName || (model.driverFirstName != null && model.driverFirstName.equals(other.driverFirstName))) &&
               (model.driverLastName == other.driverLastName || (model.driverLastName != null && model.driverLastName.equals(other.driverLastName))) &&
               (model.driverPhoneNumber == other.driverPhoneNumber || (model.driverPhoneNumber != null && model.driverPhoneNumber.equals(other.driverPhoneNumber))) &&
               (model.latitude == other.latitude || (model.latitude != null && model.latitude.equals(other.latitude))) &&
               (model.longitude == other.longitude || (model.longitude != null && model.longitude.equals(other.longitude))) &&
               (model.carMake == other.carMake || (model.carMake != null && model.carMake.equals(other.carMake))) &&
               (model.carPlateNumber == other.carPlateNumber || (model.carPlateNumber != null && model.carPlateNumber.equals(other.carPlateNumber)));
    }

    /*
     * Static equals overloads that compare model instances field by field, treating two null fields as equal.
     */


    public static boolean equals(Adyen adyen, Object that) {
        if (that == null || !(that instanceof Adyen)) return false;
        Adyen thatAdyen = (Adyen) that;
        // Only the public key decides.
        return ((adyen.mPublicKey == thatAdyen.mPublicKey) || (adyen.mPublicKey != null && adyen.mPublicKey.equals(thatAdyen.mPublicKey)));
    }

    public static boolean equals(AbsPayment absPayment, Object that) {
        if (that == null || !(that instanceof AbsPayment)) return false;
        AbsPayment thatAbsPayment = (AbsPayment) that;
        // Name and parameters must both match.
        return ((absPayment.mName == thatAbsPayment.mName) || (absPayment.mName != null && absPayment.mName.equals(thatAbsPayment.mName))) && ((absPayment.mParams == thatAbsPayment.mParams) || (absPayment.mParams != null && absPayment.mParams.equals(thatAbsPayment.mParams)));
    }

    public static boolean equals(AndroidApp androidApp, Object that) {
        if (that == null || !(that instanceof AndroidApp)) return false;
        AndroidApp thatAndroidApp = (AndroidApp) that;
        // Six fields decide: apk field, name, description, changelog, version and force-update
        // flag.
        return ((androidApp.mApkField == thatAndroidApp.mApkField) || (androidApp.mApkField != null && androidApp.mApkField.equals(thatAndroidApp.mApkField))) && ((androidApp.mName == thatAndroidApp.mName) || (androidApp.mName != null && androidApp.mName.equals(thatAndroidApp.mName))) && ((androidApp.mDescription == thatAndroidApp.mDescription) || (androidApp.mDescription != null && androidApp.mDescription.equals(thatAndroidApp.mDescription))) && ((androidApp.mChangelog == thatAndroidApp.mChangelog) || (androidApp.mChangelog != null && androidApp.mChangelog.equals(thatAndroidApp.mChangelog))) && ((androidApp.mVersion == thatAndroidApp.mVersion) || (androidApp.mVersion != null && androidApp.mVersion.equals(thatAndroidApp.mVersion))) && ((androidApp.mForceUpdate == thatAndroidApp.mForceUpdate) || (androidApp.mForceUpdate != null && androidApp.mForceUpdate.equals(thatAndroidApp.mForceUpdate)));
    }

    public static boolean equals(CarsharingCheck carsharingCheck, Object that) {
        if (that == null || !(that instanceof CarsharingCheck)) return false;
        CarsharingCheck thatCarsharingCheck = (CarsharingCheck) that;
        // Comments, outside condition, inside condition and pictures must all match.
        return ((carsharingCheck.mComments == thatCarsharingCheck.mComments) || (carsharingCheck.mComments != null && carsharingCheck.mComments.equals(thatCarsharingCheck.mComments))) && ((carsharingCheck.mOutsideCondition == thatCarsharingCheck.mOutsideCondition) || (carsharingCheck.mOutsideCondition != null && carsharingCheck.mOutsideCondition.equals(thatCarsharingCheck.mOutsideCondition))) && ((carsharingCheck.mInsideCondition == thatCarsharingCheck.mInsideCondition) || (carsharingCheck.mInsideCondition != null && carsharingCheck.mInsideCondition.equals(thatCarsharingCheck.mInsideCondition))) && ((carsharingCheck.mPictures == thatCarsharingCheck.mPictures) || (carsharingCheck.mPictures != null && carsharingCheck.mPictures.equals(thatCarsharingCheck.mPictures)));
    }

    public static boolean equals(CarsharingRide carsharingRide, Object that) {
        if (that == null || !(that instanceof CarsharingRide)) return false;
        CarsharingRide thatCarsharingRide = (CarsharingRide) that;
        // Eight fields decide, from status and report log to user credits.
        return ((carsharingRide.mStatus == thatCarsharingRide.mStatus) || (carsharingRide.mStatus != null && carsharingRide.mStatus.equals(thatCarsharingRide.mStatus))) && ((carsharingRide.mReportLog == thatCarsharingRide.mReportLog) || (carsharingRide.mReportLog != null && carsharingRide.mReportLog.equals(thatCarsharingRide.mReportLog))) && ((carsharingRide.mParkDate == thatCarsharingRide.mParkDate) || (carsharingRide.mParkDate != null && carsharingRide.mParkDate.equals(thatCarsharingRide.mParkDate))) && ((carsharingRide.mLastLocation == thatCarsharingRide.mLastLocation) || (carsharingRide.mLastLocation != null && carsharingRide.mLastLocation.equals(thatCarsharingRide.mLastLocation))) && ((carsharingRide.mParkLocation == thatCarsharingRide.mParkLocation) || (carsharingRide.mParkLocation != null && carsharingRide.mParkLocation.equals(thatCarsharingRide.mParkLocation))) && ((carsharingRide.mStartInformationShown == thatCarsharingRide.mStartInformationShown) || (carsharingRide.mStartInformationShown != null && carsharingRide.mStartInformationShown.equals(thatCarsharingRide.mStartInformationShown))) && ((carsharingRide.mRewardZone == thatCarsharingRide.mRewardZone) || (carsharingRide.mRewardZone != null && carsharingRide.mRewardZone.equals(thatCarsharingRide.mRewardZone))) && ((carsharingRide.mUserCredits == thatCarsharingRide.mUserCredits) || (carsharingRide.mUserCredits != null && carsharingRide.mUserCredits.equals(thatCarsharingRide.mUserCredits)));
    }

    public static boolean equals(CarUnique carUnique, Object that) {
        if (that == null || !(that instanceof CarUnique)) return false;
        CarUnique thatCarUnique = (CarUnique) that;
        // Twenty-two fields decide, from make and model through the car box to the equipment
        // flags.
        return ((carUnique.mMake == thatCarUnique.mMake) || (carUnique.mMake != null && carUnique.mMake.equals(thatCarUnique.mMake))) && ((carUnique.mModel == thatCarUnique.mModel) || (carUnique.mModel != null && carUnique.mModel.equals(thatCarUnique.mModel))) && ((carUnique.mDoors == thatCarUnique.mDoors) || (carUnique.mDoors != null && carUnique.mDoors.equals(thatCarUnique.mDoors))) && ((carUnique.mSeats == thatCarUnique.mSeats) || (carUnique.mSeats != null && carUnique.mSeats.equals(thatCarUnique.mSeats))) && ((carUnique.mFuel == thatCarUnique.mFuel) || (carUnique.mFuel != null && carUnique.mFuel.equals(thatCarUnique.mFuel))) && ((carUnique.mRange == thatCarUnique.mRange) || (carUnique.mRange != null && carUnique.mRange.equals(thatCarUnique.mRange))) && ((carUnique.mTransmission == thatCarUnique.mTransmission) || (carUnique.mTransmission != null && carUnique.mTransmission.equals(thatCarUnique.mTransmission))) && ((carUnique.mColor == thatCarUnique.mColor) || (carUnique.mColor != null && carUnique.mColor.equals(thatCarUnique.mColor))) && ((carUnique.mPictureField == thatCarUnique.mPictureField) || (carUnique.mPictureField != null && carUnique.mPictureField.equals(thatCarUnique.mPictureField))) && ((carUnique.mEquipments == thatCarUnique.mEquipments) || (carUnique.mEquipments != null && carUnique.mEquipments.equals(thatCarUnique.mEquipments))) && ((carUnique.mInsuranceField == thatCarUnique.mInsuranceField) || (carUnique.mInsuranceField != null && carUnique.mInsuranceField.equals(thatCarUnique.mInsuranceField))) && ((carUnique.mRegistration == thatCarUnique.mRegistration) || (carUnique.mRegistration != null && carUnique.mRegistration.equals(thatCarUnique.mRegistration))) && ((carUnique.mPlateNumber == thatCarUnique.mPlateNumber) || (carUnique.mPlateNumber != null && carUnique.mPlateNumber.equals(thatCarUnique.mPlateNumber))) && ((carUnique.mVin == thatCarUnique.mVin) || (carUnique.mVin != null && carUnique.mVin.equals(thatCarUnique.mVin))) && ((carUnique.mCountry == thatCarUnique.mCountry) || (carUnique.mCountry != null && carUnique.mCountry.equals(thatCarUnique.mCountry))) && ((carUnique.mYear == thatCarUnique.mYear) || (carUnique.mYear != null && carUnique.mYear.equals(thatCarUnique.mYear))) && ((carUnique.mDriverSeatingPosition == thatCarUnique.mDriverSeatingPosition) || (carUnique.mDriverSeatingPosition != null && carUnique.mDriverSeatingPosition.equals(thatCarUnique.mDriverSeatingPosition))) && ((carUnique.mCarBox == thatCarUnique.mCarBox) || (carUnique.mCarBox != null && carUnique.mCarBox.equals(thatCarUnique.mCarBox))) && ((carUnique.mAirConditioning == thatCarUnique.mAirConditioning) || (carUnique.mAirConditioning != null && carUnique.mAirConditioning.equals(thatCarUnique.mAirConditioning))) && ((carUnique.mCruiseControl == thatCarUnique.mCruiseControl) || (carUnique.mCruiseControl != null && carUnique.mCruiseControl.equals(thatCarUnique.mCruiseControl))) && ((carUnique.mGps == thatCarUnique.mGps) || (carUnique.mGps != null && carUnique.mGps.equals(thatCarUnique.mGps))) && ((carUnique.mRearViewCamera == thatCarUnique.mRearViewCamera) || (carUnique.mRearViewCamera != null && carUnique.mRearViewCamera.equals(thatCarUnique.mRearViewCamera)));
    }

    public static boolean equals(CountryPhone countryPhone, Object that) {
        if (that == null || !(that instanceof CountryPhone)) return false;
        CountryPhone thatCountryPhone = (CountryPhone) that;
        // Code and mask must both match.
        return ((countryPhone.mCode == thatCountryPhone.mCode) || (countryPhone.mCode != null && countryPhone.mCode.equals(thatCountryPhone.mCode))) && ((countryPhone.mMask == thatCountryPhone.mMask) || (countryPhone.mMask != null && countryPhone.mMask.equals(thatCountryPhone.mMask)));
    }

    public static boolean equals(PaymentParams paymentParams, Object that) {
        if (that == null || !(that instanceof PaymentParams)) return false;
        PaymentParams thatPaymentParams = (PaymentParams) that;
        // Nine parameters decide, from brand code to adjust reason.
        return ((paymentParams.mBrandCode == thatPaymentParams.mBrandCode) || (paymentParams.mBrandCode != null && paymentParams.mBrandCode.equals(thatPaymentParams.mBrandCode))) && ((paymentParams.mUsername == thatPaymentParams.mUsername) || (paymentParams.mUsername != null && paymentParams.mUsername.equals(thatPaymentParams.mUsername))) && ((paymentParams.mPassword == thatPaymentParams.mPassword) || (paymentParams.mPassword != null && paymentParams.mPassword.equals(thatPaymentParams.mPassword))) && ((paymentParams.mBasePath == thatPaymentParams.mBasePath) || (paymentParams.mBasePath != null && paymentParams.mBasePath.equals(thatPaymentParams.mBasePath))) && ((paymentParams.mPublicKey == thatPaymentParams.mPublicKey) || (paymentParams.mPublicKey != null && paymentParams.mPublicKey.equals(thatPaymentParams.mPublicKey))) && ((paymentParams.mMethod == thatPaymentParams.mMethod) || (paymentParams.mMethod != null && paymentParams.mMethod.equals(thatPaymentParams.mMethod))) && ((paymentParams.mEncryptedCard == thatPaymentParams.mEncryptedCard) || (paymentParams.mEncryptedCard != null && paymentParams.mEncryptedCard.equals(thatPaymentParams.mEncryptedCard))) && ((paymentParams.mGooglePay == thatPaymentParams.mGooglePay) || (paymentParams.mGooglePay != null && paymentParams.mGooglePay.equals(thatPaymentParams.mGooglePay))) && ((paymentParams.mAdjustReason == thatPaymentParams.mAdjustReason) || (paymentParams.mAdjustReason != null && paymentParams.mAdjustReason.equals(thatPaymentParams.mAdjustReason)));
    }

    public static boolean equals(Recommended recommended, Object that) {
        if (that == null || !(that instanceof Recommended)) return false;
        Recommended thatRecommended = (Recommended) that;
        // Seven fields use the null-safe test, while mOneWay and mOrder are compared with plain
        // ==.
        return ((recommended.mType == thatRecommended.mType) || (recommended.mType != null && recommended.mType.equals(thatRecommended.mType))) && ((recommended.mCountry == thatRecommended.mCountry) || (recommended.mCountry != null && recommended.mCountry.equals(thatRecommended.mCountry))) && recommended.mOneWay == thatRecommended.mOneWay && ((recommended.mFilterName == thatRecommended.mFilterName) || (recommended.mFilterName != null && recommended.mFilterName.equals(thatRecommended.mFilterName))) && ((recommended.mFilterType == thatRecommended.mFilterType) || (recommended.mFilterType != null && recommended.mFilterType.equals(thatRecommended.mFilterType))) && ((recommended.mFilterValueLte == thatRecommended.mFilterValueLte) || (recommended.mFilterValueLte != null && recommended.mFilterValueLte.equals(thatRecommended.mFilterValueLte))) && ((recommended.mSort == thatRecommended.mSort) || (recommended.mSort != null && recommended.mSort.equals(thatRecommended.mSort))) && recommended.mOrder == thatRecommended.mOrder && ((recommended.mEnabled == thatRecommended.mEnabled) || (recommended.mEnabled != null && recommended.mEnabled.equals(thatRecommended.mEnabled)));
    }

    public static boolean equals(Rating rating, Object that) {
        if (that == null || !(that instanceof Rating)) return false;
        Rating thatRating = (Rating) that;
        // Total, score and distribution must all match.
        return ((rating.mTotal == thatRating.mTotal) || (rating.mTotal != null && rating.mTotal.equals(thatRating.mTotal))) && ((rating.mScore == thatRating.mScore) || (rating.mScore != null && rating.mScore.equals(thatRating.mScore))) && ((rating.mDistribution == thatRating.mDistribution) || (rating.mDistribution != null && rating.mDistribution.equals(thatRating.mDistribution)));
    }

    public static boolean equals(RatingDistribution ratingDistribution, Object that) {
        if (that == null || !(that instanceof RatingDistribution)) return false;
        RatingDistribution thatRatingDistribution = (RatingDistribution) that;
        // Fields m1 to m5 must all match.
        return ((ratingDistribution.m1 == thatRatingDistribution.m1) || (ratingDistribution.m1 != null && ratingDistribution.m1.equals(thatRatingDistribution.m1))) && ((ratingDistribution.m2 == thatRatingDistribution.m2) || (ratingDistribution.m2 != null && ratingDistribution.m2.equals(thatRatingDistribution.m2))) && ((ratingDistribution.m3 == thatRatingDistribution.m3) || (ratingDistribution.m3 != null && ratingDistribution.m3.equals(thatRatingDistribution.m3))) && ((ratingDistribution.m4 == thatRatingDistribution.m4) || (ratingDistribution.m4 != null && ratingDistribution.m4.equals(thatRatingDistribution.m4))) && ((ratingDistribution.m5 == thatRatingDistribution.m5) || (ratingDistribution.m5 != null && ratingDistribution.m5.equals(thatRatingDistribution.m5)));
    }

    public static boolean equals(SpecialOffer specialOffer, Object that) {
        if (that == null || !(that instanceof SpecialOffer)) return false;
        SpecialOffer thatSpecialOffer = (SpecialOffer) that;
        // Percentage and tagline must both match.
        return ((specialOffer.mPercentage == thatSpecialOffer.mPercentage) || (specialOffer.mPercentage != null && specialOffer.mPercentage.equals(thatSpecialOffer.mPercentage))) && ((specialOffer.mTagline == thatSpecialOffer.mTagline) || (specialOffer.mTagline != null && specialOffer.mTagline.equals(thatSpecialOffer.mTagline)));
    }

    public static boolean equals(Ticket ticket, Object that) {
        if (that == null || !(that instanceof Ticket)) return false;
        Ticket thatTicket = (Ticket) that;
        // City, reference, company, spot and enabled flag must all match.
        return ((ticket.mCity == thatTicket.mCity) || (ticket.mCity != null && ticket.mCity.equals(thatTicket.mCity))) && ((ticket.mReference == thatTicket.mReference) || (ticket.mReference != null && ticket.mReference.equals(thatTicket.mReference))) && ((ticket.mCompany == thatTicket.mCompany) || (ticket.mCompany != null && ticket.mCompany.equals(thatTicket.mCompany))) && ((ticket.mSpot == thatTicket.mSpot) || (ticket.mSpot != null && ticket.mSpot.equals(thatTicket.mSpot))) && ((ticket.mEnabled == thatTicket.mEnabled) || (ticket.mEnabled != null && ticket.mEnabled.equals(thatTicket.mEnabled)));
    }

    public static boolean equals(UniqueModel uniqueModel, Object that) {
        if (that == null || !(that instanceof UniqueModel)) return false;
        UniqueModel thatUniqueModel = (UniqueModel) that;
        // Remote id, created and modified must all match, so the same record at two different
        // modification times is unequal.
        return ((uniqueModel.mRemoteId == thatUniqueModel.mRemoteId) || (uniqueModel.mRemoteId != null && uniqueModel.mRemoteId.equals(thatUniqueModel.mRemoteId))) && ((uniqueModel.mCreated == thatUniqueModel.mCreated) || (uniqueModel.mCreated != null && uniqueModel.mCreated.equals(thatUniqueModel.mCreated))) && ((uniqueModel.mModified == thatUniqueModel.mModified) || (uniqueModel.mModified != null && uniqueModel.mModified.equals(thatUniqueModel.mModified)));
    }

    public static boolean equals(Value value, Object that) {
        if (that == null || !(that instanceof Value)) return false;
        Value thatValue = (Value) that;
        // Only mLte decides.
        return ((value.mLte == thatValue.mLte) || (value.mLte != null && value.mLte.equals(thatValue.mLte)));
    }



    public static boolean equals(@NonNull final AbsDetail detail,
                                 @Nullable final Object object) {
        // Eleven amount and status fields decide, from days and options through the totals to
        // paid. The blank lines only split the chain; it is still one && expression.
        return object != null &&
               object instanceof AbsDetail &&
               (detail.mDays == ((AbsDetail) object).mDays ||
                (detail.mDays != null &&
                 detail.mDays.equals(((AbsDetail) object).mDays))) &&

               (detail.mOptions == ((AbsDetail) object).mOptions ||
                (detail.mOptions != null &&
                 detail.mOptions.equals(((AbsDetail) object).mOptions))) &&

               (detail.mDiscount == ((AbsDetail) object).mDiscount ||
                (detail.mDiscount != null &&
                 detail.mDiscount.equals(((AbsDetail) object).mDiscount))) &&

               (detail.mTaxes == ((AbsDetail) object).mTaxes ||
                (detail.mTaxes != null &&
                 detail.mTaxes.equals(((AbsDetail) object).mTaxes))) &&

               (detail.mTotalTaxExcl == ((AbsDetail) object).mTotalTaxExcl ||
                (detail.mTotalTaxExcl != null &&
                 detail.mTotalTaxExcl.equals(((AbsDetail) object).mTotalTaxExcl))) &&

               (detail.mBalance == ((AbsDetail) object).mBalance ||
                (detail.mBalance != null &&
                 detail.mBalance.equals(((AbsDetail) object).mBalance))) &&

               (detail.mTotalOnline == ((AbsDetail) object).mTotalOnline ||
                (detail.mTotalOnline != null &&
                 detail.mTotalOnline.equals(((AbsDetail) object).mTotalOnline))) &&

               (detail.mTotalOnSite == ((AbsDetail) object).mTotalOnSite ||
                (detail.mTotalOnSite != null &&
                 detail.mTotalOnSite.equals(((AbsDetail) object).mTotalOnSite))) &&

               (detail.mGrandTotal == ((AbsDetail) object).mGrandTotal ||
                (detail.mGrandTotal != null &&
                 detail.mGrandTotal.equals(((AbsDetail) object).mGrandTotal))) &&

               (detail.mGesture == ((AbsDetail) object).mGesture ||
                (detail.mGesture != null &&
                 detail.mGesture.equals(((AbsDetail) object).mGesture))) &&

               (detail.mPaid == ((AbsDetail) object).mPaid ||
                (detail.mPaid != null &&
                 detail.mPaid.equals(((AbsDetail) object).mPaid)));

    }

    public static boolean equals(@NonNull final AppConfig config,
                                 @Nullable final Object object) {
        // Eight fields decide, from the API version to the cards push setting.
        return object != null &&
               object instanceof AppConfig &&
               (config.mApiVersion == ((AppConfig) object).mApiVersion ||
                (config.mApiVersion != null &&
                 config.mApiVersion.equals(((AppConfig) object).mApiVersion))) &&

               (config.mName == ((AppConfig) object).mName ||
                (config.mName != null &&
                 config.mName.equals(((AppConfig) object).mName))) &&

               (config.mServices == ((AppConfig) object).mServices ||
                (config.mServices != null &&
                 config.mServices.equals(((AppConfig) object).mServices))) &&

               (config.mHomepage == ((AppConfig) object).mHomepage ||
                (config.mHomepage != null &&
                 config.mHomepage.equals(((AppConfig) object).mHomepage))) &&

               (config.mLogoField == ((AppConfig) object).mLogoField ||
                (config.mLogoField != null &&
                 config.mLogoField.equals(((AppConfig) object).mLogoField))) &&

               (config.mColors == ((AppConfig) object).mColors ||
                (config.mColors != null &&
                 config.mColors.equals(((AppConfig) object).mColors))) &&

               (config.mTermsOfServicePage == ((AppConfig) object).mTermsOfServicePage ||
                (config.mTermsOfServicePage != null &&
                 config.mTermsOfServicePage.equals(((AppConfig) object).mTermsOfServicePage))) &&

               (config.mCardsPushApi == ((AppConfig) object).mCardsPushApi ||
                (config.mCardsPushApi != null &&
                 config.mCardsPushApi.equals(((AppConfig) object).mCardsPushApi)));
    }

    public static boolean equals(@NonNull final ContractOwner contractOwner,
                                 @Nullable final Object object) {
        // Only the device decides.
        return object != null &&
               object instanceof ContractOwner &&
               (contractOwner.mDevice == ((ContractOwner) object).mDevice ||
                (contractOwner.mDevice != null &&
                 contractOwner.mDevice.equals(((ContractOwner) object).mDevice)));
    }

    public static boolean equals(@NonNull final ParkingOption parkingOption,
                                 @Nullable final Object object) {
        return object != null &&
               object instanceof ParkingOption;
    }

    public static boolean equals(@NonNull final RentDetail detail,
                                 @Nullable final Object object) {
        return object != null &&
               object instanceof RentDetail;
    }

    public static boolean equals(@NonNull final ListedCar listedCar,
                                 @Nullable final Object object) {
        // Make and model must both match.
        return object != null &&
               object instanceof ListedCar &&
               (listedCar.mMake == ((ListedCar) object).mMake ||
                (listedCar.mMake != null &&
                 listedCar.mMake.equals(((ListedCar) object).mMake))) &&

               (listedCar.mModel == ((ListedCar) object).mModel ||
                (listedCar.mModel != null &&
                 listedCar.mModel.equals(((ListedCar) object).mModel)));
    }

    public static boolean equals(@NonNull final ReportLog report,
                                 @Nullable final Object object) {
        // Status, date and token must all match.
        return object != null &&
               object instanceof ReportLog &&

               (report.mStatus == ((ReportLog) object).mStatus ||
                (report.mStatus != null &&
                 report.mStatus.equals(((ReportLog) object).mStatus))) &&

               (report.mDate == ((ReportLog) object).mDate ||
                (report.mDate != null &&
                 report.mDate.equals(((ReportLog) object).mDate))) &&

               (report.mToken == ((ReportLog) object).mToken ||
                (report.mToken != null &&
                 report.mToken.equals(((ReportLog) object).mToken)));
    }

    public static boolean equals(@NonNull final DepositPaymentCard depositPaymentCard,
                                 @Nullable final Object object) {
        // Alias, holder name, number and status must all match.
        return object != null &&
               object instanceof DepositPaymentCard &&

               (depositPaymentCard.mAlias == ((DepositPaymentCard) object).mAlias ||
                (depositPaymentCard.mAlias != null &&
                 depositPaymentCard.mAlias.equals(((DepositPaymentCard) object).mAlias))) &&

               (depositPaymentCard.mHolderName == ((DepositPaymentCard) object).mHolderName ||
                (depositPaymentCard.mHolderName != null &&
                 depositPaymentCard.mHolderName.equals(((DepositPaymentCard) object).mHolderName))) &&

               (depositPaymentCard.mNumber == ((DepositPaymentCard) object).mNumber ||
                (depositPaymentCard.mNumber != null &&
                 depositPaymentCard.mNumber.equals(((DepositPaymentCard) object).mNumber))) &&

               (depositPaymentCard.mStatus == ((DepositPaymentCard) object).mStatus ||
                (depositPaymentCard.mStatus != null &&
                 depositPaymentCard.mStatus.equals(((DepositPaymentCard) object).mStatus)));
    }

    public static boolean equals(@NonNull final Fuel fuel,
                                 @Nullable final Object object) {
        // Code, label, price and quantity unit must all match.
        return object != null &&
               object instanceof Fuel &&

               (fuel.mCode == ((Fuel) object).mCode ||
                (fuel.mCode != null &&
                 fuel.mCode.equals(((Fuel) object).mCode))) &&

               (fuel.mLabel == ((Fuel) object).mLabel ||
                (fuel.mLabel != null &&
                 fuel.mLabel.equals(((Fuel) object).mLabel))) &&

               (fuel.mPrice == ((Fuel) object).mPrice ||
                (fuel.mPrice != null &&
                 fuel.mPrice.equals(((Fuel) object).mPrice))) &&

               (fuel.mQuantityUnit == ((Fuel) object).mQuantityUnit ||
                (fuel.mQuantityUnit != null &&
                 fuel.mQuantityUnit.equals(((Fuel) object).mQuantityUnit)));
    }

    public static boolean equals(@NonNull final Fee fee,
                                 @Nullable final Object object) {
        // Price, total, name and quantity must all match.
        return object != null &&
               object instanceof Fee &&

               (fee.mPrice == ((Fee) object).mPrice ||
                (fee.mPrice != null &&
                 fee.mPrice.equals(((Fee) object).mPrice))) &&

               (fee.mTotal == ((Fee) object).mTotal ||
                (fee.mTotal != null &&
                 fee.mTotal.equals(((Fee) object).mTotal))) &&

               (fee.mName == ((Fee) object).mName ||
                (fee.mName != null &&
                 fee.mName.equals(((Fee) object).mName))) &&

               (fee.mQuantity == ((Fee) object).mQuantity ||
                (fee.mQuantity != null &&
                 fee.mQuantity.equals(((Fee) object).mQuantity)));
    }

    public static boolean equals(@NonNull final Car car,
                                 @Nullable final Object object) {
        // Thirty-eight fields decide, including the picture, equipment list, car box and map
        // marker field. A difference in any of them, such as a changed mileage, makes two cars
        // unequal.
        return object != null &&
               object instanceof Car &&

               (car.mOperatingSystem == ((Car) object).mOperatingSystem ||
                (car.mOperatingSystem != null &&
                 car.mOperatingSystem.equals(((Car) object).mOperatingSystem))) &&

               (car.mMake == ((Car) object).mMake ||
                (car.mMake != null &&
                 car.mMake.equals(((Car) object).mMake))) &&

               (car.mModel == ((Car) object).mModel ||
                (car.mModel != null &&
                 car.mModel.equals(((Car) object).mModel))) &&

               (car.mMileage == ((Car) object).mMileage ||
                (car.mMileage != null &&
                 car.mMileage.equals(((Car) object).mMileage))) &&

               (car.mDoors == ((Car) object).mDoors ||
                (car.mDoors != null &&
                 car.mDoors.equals(((Car) object).mDoors))) &&

               (car.mSeats == ((Car) object).mSeats ||
                (car.mSeats != null &&
                 car.mSeats.equals(((Car) object).mSeats))) &&

               (car.mMaxSeats == ((Car) object).mMaxSeats ||
                (car.mMaxSeats != null &&
                 car.mMaxSeats.equals(((Car) object).mMaxSeats))) &&

               (car.mMinSeats == ((Car) object).mMinSeats ||
                (car.mMinSeats != null &&
                 car.mMinSeats.equals(((Car) object).mMinSeats))) &&

               (car.mLuggage == ((Car) object).mLuggage ||
                (car.mLuggage != null &&
                 car.mLuggage.equals(((Car) object).mLuggage))) &&

               (car.mFuel == ((Car) object).mFuel ||
                (car.mFuel != null &&
                 car.mFuel.equals(((Car) object).mFuel))) &&

               (car.mAutonomy == ((Car) object).mAutonomy ||
                (car.mAutonomy != null &&
                 car.mAutonomy.equals(((Car) object).mAutonomy))) &&

               (car.mRange == ((Car) object).mRange ||
                (car.mRange != null &&
                 car.mRange.equals(((Car) object).mRange))) &&

               (car.mTransmission == ((Car) object).mTransmission ||
                (car.mTransmission != null &&
                 car.mTransmission.equals(((Car) object).mTransmission))) &&

               (car.mColor == ((Car) object).mColor ||
                (car.mColor != null &&
                 car.mColor.equals(((Car) object).mColor))) &&

               (car.mPictureField == ((Car) object).mPictureField ||
                (car.mPictureField != null &&
                 car.mPictureField.equals(((Car) object).mPictureField))) &&

               (car.mFleetLogo == ((Car) object).mFleetLogo ||
                (car.mFleetLogo != null &&
                 car.mFleetLogo.equals(((Car) object).mFleetLogo))) &&

               (car.mEquipments == ((Car) object).mEquipments ||
                (car.mEquipments != null &&
                 car.mEquipments.equals(((Car) object).mEquipments))) &&

               (car.mInsuranceField == ((Car) object).mInsuranceField ||
                (car.mInsuranceField != null &&
                 car.mInsuranceField.equals(((Car) object).mInsuranceField))) &&

               (car.mRegistration == ((Car) object).mRegistration ||
                (car.mRegistration != null &&
                 car.mRegistration.equals(((Car) object).mRegistration))) &&

               (car.mPlateNumber == ((Car) object).mPlateNumber ||
                (car.mPlateNumber != null &&
                 car.mPlateNumber.equals(((Car) object).mPlateNumber))) &&

               (car.mCode == ((Car) object).mCode ||
                (car.mCode != null &&
                 car.mCode.equals(((Car) object).mCode))) &&

               (car.mVin == ((Car) object).mVin ||
                (car.mVin != null &&
                 car.mVin.equals(((Car) object).mVin))) &&

               (car.mCountry == ((Car) object).mCountry ||
                (car.mCountry != null &&
                 car.mCountry.equals(((Car) object).mCountry))) &&

               (car.mYear == ((Car) object).mYear ||
                (car.mYear != null &&
                 car.mYear.equals(((Car) object).mYear))) &&

               (car.mDriverSeatingPosition == ((Car) object).mDriverSeatingPosition ||
                (car.mDriverSeatingPosition != null &&
                 car.mDriverSeatingPosition.equals(((Car) object).mDriverSeatingPosition))) &&

               (car.mCarBox == ((Car) object).mCarBox ||
                (car.mCarBox != null &&
                 car.mCarBox.equals(((Car) object).mCarBox))) &&

               (car.mAirConditioning == ((Car) object).mAirConditioning ||
                (car.mAirConditioning != null &&
                 car.mAirConditioning.equals(((Car) object).mAirConditioning))) &&

               (car.mCruiseControl == ((Car) object).mCruiseControl ||
                (car.mCruiseControl != null &&
                 car.mCruiseControl.equals(((Car) object).mCruiseControl))) &&

               (car.mGps == ((Car) object).mGps ||
                (car.mGps != null &&
                 car.mGps.equals(((Car) object).mGps))) &&

               (car.mRearViewCamera == ((Car) object).mRearViewCamera ||
                (car.mRearViewCamera != null &&
                 car.mRearViewCamera.equals(((Car) object).mRearViewCamera))) &&

               (car.mTrailerHitch == ((Car) object).mTrailerHitch ||
                (car.mTrailerHitch != null &&
                 car.mTrailerHitch.equals(((Car) object).mTrailerHitch))) &&

               (car.mSpot == ((Car) object).mSpot ||
                (car.mSpot != null &&
                 car.mSpot.equals(((Car) object).mSpot))) &&

               (car.mBattery == ((Car) object).mBattery ||
                (car.mBattery != null &&
                 car.mBattery.equals(((Car) object).mBattery))) &&

               (car.mMapMarkerField == ((Car) object).mMapMarkerField ||
                (car.mMapMarkerField != null &&
                 car.mMapMarkerField.equals(((Car) object).mMapMarkerField))) &&

               (car.mHasBabySeat == ((Car) object).mHasBabySeat ||
                (car.mHasBabySeat != null &&
                 car.mHasBabySeat.equals(((Car) object).mHasBabySeat))) &&

               (car.mHasBoosterSeat == ((Car) object).mHasBoosterSeat ||
                (car.mHasBoosterSeat != null &&
                 car.mHasBoosterSeat.equals(((Car) object).mHasBoosterSeat))) &&

               (car.mIsFreeFloating == ((Car) object).mIsFreeFloating ||
                (car.mIsFreeFloating != null &&
                 car.mIsFreeFloating.equals(((Car) object).mIsFreeFloating))) &&

               (car.mDiscounted == ((Car) object).mDiscounted ||
                (car.mDiscounted != null &&
                 car.mDiscounted.equals(((Car) object).mDiscounted)));
    }

    // Equality checks for several model types and the empty cascade hooks for delete and load operations.

    /**
     * Voucher
     */

    public static boolean equals(Voucher object, Object value) {
        // One line rejects null and foreign types; after that each field is tested on its own.
        if (value == null || !(value instanceof Voucher)) return false;
        Voucher other = (Voucher) value;
        
        // Negated form of the null-safe test: a differing reference with a null left side, or a
        // failing equals, returns false at once. For example, both picture fields null passes;
        // left null with right set returns false.
        if (object.mPictureField != other.mPictureField && (object.mPictureField == null || !object.mPictureField.equals(other.mPictureField))){
            return false;
        }
        if (object.mName != other.mName && (object.mName == null || !object.mName.equals(other.mName))){
            return false;
        }
        // Reaching this line means every field passed.
        return true;
    }

    /**
     * Instructions
     */

    public static boolean equals(Instructions object, Object value) {
        // The from and to fields decide, with the same negated tests as the Voucher check above.
        if (value == null || !(value instanceof Instructions)) return false;
        Instructions other = (Instructions) value;
        
        if (object.from != other.from && (object.from == null || !object.from.equals(other.from))){
            return false;
        }
        if (object.to != other.to && (object.to == null || !object.to.equals(other.to))){
            return false;
        }
        return true;
    }

    /**
     * LogRecipient
     */

    public static void onDeleteCascade(OrmaDatabase db, LogRecipient object) {
        
    }

    /**
     * Empty, like the LogRecipient delete overload above it, so neither hook follows anything from
     * a log recipient.
     */
    public static void onLoadCascade(OrmaDatabase db, LogRecipient object) {
        
    }

    /**
     * Fee
     */

    public static void onDeleteCascade(OrmaDatabase db, Fee object) {
        
    }

    /**
     * Empty, matching the Fee delete, pre-save and pro-save overloads, so a fee has no cascades in
     * any direction.
     */
    public static void onLoadCascade(OrmaDatabase db, Fee object) {
        
    }

    /**
     * DriverInfo
     */

    public static boolean equals(DriverInfo object, Object value) {
        // Nine fields decide, from license and id card to origin. The DriverIdentity check further
        // down uses mDevice in place of mBarcode, mProofOfAddress, mInsuranceStateOfInformation
        // and mOrigin.
        if (value == null || !(value instanceof DriverInfo)) return false;
        DriverInfo other = (DriverInfo) value;
        
        if (object.mLicense != other.mLicense && (object.mLicense == null || !object.mLicense.equals(other.mLicense))){
            return false;
        }
        if (object.mIdCard != other.mIdCard && (object.mIdCard == null || !object.mIdCard.equals(other.mIdCard))){
            return false;
        }
        if (object.mPictureField != other.mPictureField && (object.mPictureField == null || !object.mPictureField.equals(other.mPictureField))){
            return false;
        }
        if (object.mStatus != other.mStatus && (object.mStatus == null || !object.mStatus.equals(other.mStatus))){
            return false;
        }
        if (object.mTaxCode != other.mTaxCode && (object.mTaxCode == null || !object.mTaxCode.equals(other.mTaxCode))){
            return false;
        }
        if (object.mBarcode != other.mBarcode && (object.mBarcode == null || !object.mBarcode.equals(other.mBarcode))){
            return false;
        }
        if (object.mProofOfAddress != other.mProofOfAddress && (object.mProofOfAddress == null || !object.mProofOfAddress.equals(other.mProofOfAddress))){
            return false;
        }
        if (object.mInsuranceStateOfInformation != other.mInsuranceStateOfInformation && (object.mInsuranceStateOfInformation == null || !object.mInsuranceStateOfInformation.equals(other.mInsuranceStateOfInformation))){
            return false;
        }
        if (object.mOrigin != other.mOrigin && (object.mOrigin == null || !object.mOrigin.equals(other.mOrigin))){
            return false;
        }
        return true;
    }

    /**
     * AppConfigServices
     */

    public static void onDeleteCascade(OrmaDatabase db, AppConfigServices object) {
        
    }

    /**
     * Empty, as are the AppConfigServices delete, pre-save and pro-save overloads.
     */
    public static void onLoadCascade(OrmaDatabase db, AppConfigServices object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, DepositPaymentCard object) {
        
    }

    /**
     * Empty, as are the card's delete, pre-save and pro-save overloads; the card is only reached
     * through the deposit handlers above.
     */
    public static void onLoadCascade(OrmaDatabase db, DepositPaymentCard object) {
        
    }

    /**
     * Empty, like the ContractDetail load overload below.
     */
    public static void onDeleteCascade(OrmaDatabase db, ContractDetail object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, ContractDetail object) {
        
    }

    /**
     * Empty; the Side load, pre-save and pro-save overloads are empty as well.
     */
    public static void onDeleteCascade(OrmaDatabase db, Side object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, Recommended object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, Recommended object) {
        
    }

    /**
     * Empty, like the Tax load, pre-save and pro-save overloads.
     */
    public static void onDeleteCascade(OrmaDatabase db, Tax object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, ReportLog object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, ParkingOption object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, ParkingOption object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, CarsharingCheck object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, CarsharingCheck object) {
        
    }

    /**
     * Empty, like the UserIdentity load, pre-save and pro-save overloads.
     */
    public static void onDeleteCascade(OrmaDatabase db, UserIdentity object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, RatingComment object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, RatingComment object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, AgencyConfigInstructions object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, AgencyConfigInstructions object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, ContractOwner object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, ContractOwner object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, RefillDetail object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, RefillDetail object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, Filter object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, Filter object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, CancellationPolicy object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, CancellationPolicy object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, ParkingDetail object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, ParkingDetail object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, CarsharingDetail object) {
        
    }

    /**
     * Empty, so loading a carsharing's detail follows nothing further through this overload.
     */
    public static void onLoadCascade(OrmaDatabase db, CarsharingDetail object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, Value object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, Coupon object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, Coupon object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, CheckPhoto object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, CheckPhoto object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, AppointmentShuttleSchedule object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, AppointmentShuttleSchedule object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, CheckCarIdentity object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, CheckCarIdentity object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, CarBoxKeyUser object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, CarBoxKeyUser object) {
        
    }

    /**
     * Empty; the Timetable load and save overloads are empty too.
     */
    public static void onDeleteCascade(OrmaDatabase db, Timetable object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, RentRating object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, RentRating object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, PaymentMethodParams object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, PaymentMethodParams object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, RentDetail object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, RentDetail object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, Fuel object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, Fuel object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, ModelHolder object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, ModelHolder object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, RideTracking object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, AppointmentValet object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, AppointmentValet object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, Instructions object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, Instructions object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, RideOption object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, RatingDistribution object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, RatingDistribution object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, Geometry object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, Geometry object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, Media object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, Media object) {
        
    }

    public static void onDeleteCascade(OrmaDatabase db, UniqueModel object) {
        
    }

    /**
     * Payment
     */

    public static void onDeleteCascade(OrmaDatabase db, Payment object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, Payment object) {
        
    }

    /**
     * PricedReservationModel
     */

    public static void onDeleteCascade(OrmaDatabase db, PricedReservationModel object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, PricedReservationModel object) {
        
    }

    /**
     * SpecialOffer
     */

    public static void onDeleteCascade(OrmaDatabase db, SpecialOffer object) {
        
    }

    /**
     * SpotHistory
     */

    public static void onDeleteCascade(OrmaDatabase db, SpotHistory object) {
        
    }

    /**
     * Suitable
     */

    public static void onDeleteCascade(OrmaDatabase db, Suitable object) {
        
    }

    /**
     * ChargeStation
     */

    public static void onDeleteCascade(OrmaDatabase db, ChargeStation object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, ChargeStation object) {
        
    }

    /**
     * AbsDetail
     */

    public static void onDeleteCascade(OrmaDatabase db, AbsDetail object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, AbsDetail object) {
        
    }

    /**
     * Offer
     */

    public static void onDeleteCascade(OrmaDatabase db, Offer object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, Offer object) {
        
    }

    /**
     * CountryPhone
     */

    public static void onDeleteCascade(OrmaDatabase db, CountryPhone object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, CountryPhone object) {
        
    }

    /**
     * AbsRating
     */

    public static void onDeleteCascade(OrmaDatabase db, AbsRating object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, AbsRating object) {
        
    }

    /**
     * RideCancellationPolicy
     */

    public static void onDeleteCascade(OrmaDatabase db, RideCancellationPolicy object) {
        
    }

    /**
     * ParkingCar
     */

    public static void onDeleteCascade(OrmaDatabase db, ParkingCar object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, ParkingCar object) {
        
    }

    /**
     * ListedCar
     */

    public static void onDeleteCascade(OrmaDatabase db, ListedCar object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, ListedCar object) {
        
    }

    /**
     * Color
     */

    public static boolean equals(Color object, Object value) {
        // Primary and secondary must both match.
        if (value == null || !(value instanceof Color)) return false;
        Color other = (Color) value;
        
        if (object.mPrimary != other.mPrimary && (object.mPrimary == null || !object.mPrimary.equals(other.mPrimary))){
            return false;
        }
        if (object.mSecondary != other.mSecondary && (object.mSecondary == null || !object.mSecondary.equals(other.mSecondary))){
            return false;
        }
        return true;
    }

    public static void onDeleteCascade(OrmaDatabase db, Color object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, Color object) {
        
    }

    /**
     * CarBoxMibKey
     */

    public static void onDeleteCascade(OrmaDatabase db, CarBoxMibKey object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, CarBoxMibKey object) {
        
    }

    /**
     * ParkingRating
     */

    public static void onDeleteCascade(OrmaDatabase db, ParkingRating object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, ParkingRating object) {
        
    }

    /**
     * CarBoxBluetoothAccessToken
     */

    public static void onDeleteCascade(OrmaDatabase db, CarBoxBluetoothAccessToken object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, CarBoxBluetoothAccessToken object) {
        
    }

    /**
     * ContractOption
     */

    public static boolean equals(ContractOption object, Object value) {
        if (value == null || !(value instanceof ContractOption)) return false;
        
        return true;
    }

    public static void onDeleteCascade(OrmaDatabase db, ContractOption object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, ContractOption object) {
        
    }

    /**
     * CustomerServiceAgent
     */

    public static void onDeleteCascade(OrmaDatabase db, CustomerServiceAgent object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, CustomerServiceAgent object) {
        
    }

    /**
     * Phone
     */

    public static void onDeleteCascade(OrmaDatabase db, Phone object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, Phone object) {
        
    }

    /**
     * Address
     */

    public static void onDeleteCascade(OrmaDatabase db, Address object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, Address object) {
        
    }

    /**
     * Spot
     */

    public static boolean equals(Spot object, Object value) {
        // Eight fields decide, the same as the SpotHistory check except that mPostalCode stands
        // where that one has mAppointmentType.
        if (value == null || !(value instanceof Spot)) return false;
        Spot other = (Spot) value;
        
        if (object.mSpotId != other.mSpotId && (object.mSpotId == null || !object.mSpotId.equals(other.mSpotId))){
            return false;
        }
        if (object.mSource != other.mSource && (object.mSource == null || !object.mSource.equals(other.mSource))){
            return false;
        }
        if (object.mName != other.mName && (object.mName == null || !object.mName.equals(other.mName))){
            return false;
        }
        if (object.mIata != other.mIata && (object.mIata == null || !object.mIata.equals(other.mIata))){
            return false;
        }
        if (object.mLatitude != other.mLatitude && (object.mLatitude == null || !object.mLatitude.equals(other.mLatitude))){
            return false;
        }
        if (object.mLongitude != other.mLongitude && (object.mLongitude == null || !object.mLongitude.equals(other.mLongitude))){
            return false;
        }
        if (object.mType != other.mType && (object.mType == null || !object.mType.equals(other.mType))){
            return false;
        }
        if (object.mPostalCode != other.mPostalCode && (object.mPostalCode == null || !object.mPostalCode.equals(other.mPostalCode))){
            return false;
        }
        return true;
    }

    public static void onDeleteCascade(OrmaDatabase db, Spot object) {
        
    }

    /**
     * RatingComment
     */

    public static boolean equals(RatingComment object, Object value) {
        // Six fields decide: status, author, comment, date, language and note.
        if (value == null || !(value instanceof RatingComment)) return false;
        RatingComment other = (RatingComment) value;
        
        if (object.mStatus != other.mStatus && (object.mStatus == null || !object.mStatus.equals(other.mStatus))){
            return false;
        }
        if (object.mAuthor != other.mAuthor && (object.mAuthor == null || !object.mAuthor.equals(other.mAuthor))){
            return false;
        }
        if (object.mComment != other.mComment && (object.mComment == null || !object.mComment.equals(other.mComment))){
            return false;
        }
        if (object.mDate != other.mDate && (object.mDate == null || !object.mDate.equals(other.mDate))){
            return false;
        }
        if (object.mLanguage != other.mLanguage && (object.mLanguage == null || !object.mLanguage.equals(other.mLanguage))){
            return false;
        }
        if (object.mNote != other.mNote && (object.mNote == null || !object.mNote.equals(other.mNote))){
            return false;
        }
        return true;
    }

    /**
     * RideDetail
     */

    public static void onDeleteCascade(OrmaDatabase db, RideDetail object) {
        
    }

    /**
     * Zone
     */

    public static boolean equals(Zone object, Object value) {
        // Type, geometry and label use the null-safe test.
        if (value == null || !(value instanceof Zone)) return false;
        Zone other = (Zone) value;
        
        if (object.type != other.type && (object.type == null || !object.type.equals(other.type))){
            return false;
        }
        // zIndex is compared with != and has no null branch.
        if (object.zIndex != other.zIndex){
            return false;
        }
        if (object.geometry != other.geometry && (object.geometry == null || !object.geometry.equals(other.geometry))){
            return false;
        }
        if (object.label != other.label && (object.label == null || !object.label.equals(other.label))){
            return false;
        }
        return true;
    }

    /**
     * DriverIdentity
     */

    public static boolean equals(DriverIdentity object, Object value) {
        // Six fields decide: license, id card, picture field, status, device and tax code.
        if (value == null || !(value instanceof DriverIdentity)) return false;
        DriverIdentity other = (DriverIdentity) value;
        
        if (object.mLicense != other.mLicense && (object.mLicense == null || !object.mLicense.equals(other.mLicense))){
            return false;
        }
        if (object.mIdCard != other.mIdCard && (object.mIdCard == null || !object.mIdCard.equals(other.mIdCard))){
            return false;
        }
        if (object.mPictureField != other.mPictureField && (object.mPictureField == null || !object.mPictureField.equals(other.mPictureField))){
            return false;
        }
        if (object.mStatus != other.mStatus && (object.mStatus == null || !object.mStatus.equals(other.mStatus))){
            return false;
        }
        if (object.mDevice != other.mDevice && (object.mDevice == null || !object.mDevice.equals(other.mDevice))){
            return false;
        }
        if (object.mTaxCode != other.mTaxCode && (object.mTaxCode == null || !object.mTaxCode.equals(other.mTaxCode))){
            return false;
        }
        return true;
    }

    /**
     * Geometry
     */

    public static boolean equals(Geometry object, Object value) {
        // Coordinates and type must both match.
        if (value == null || !(value instanceof Geometry)) return false;
        Geometry other = (Geometry) value;
        
        if (object.mCoordinates != other.mCoordinates && (object.mCoordinates == null || !object.mCoordinates.equals(other.mCoordinates))){
            return false;
        }
        if (object.mType != other.mType && (object.mType == null || !object.mType.equals(other.mType))){
            return false;
        }
        return true;
    }

    /**
     * Filter
     */

    public static boolean equals(Filter object, Object value) {
        // Name, type and value must all match.
        if (value == null || !(value instanceof Filter)) return false;
        Filter other = (Filter) value;
        
        if (object.mName != other.mName && (object.mName == null || !object.mName.equals(other.mName))){
            return false;
        }
        if (object.mType != other.mType && (object.mType == null || !object.mType.equals(other.mType))){
            return false;
        }
        if (object.mValue != other.mValue && (object.mValue == null || !object.mValue.equals(other.mValue))){
            return false;
        }
        return true;
    }

    /**
     * Adyen
     */

    public static void onDeleteCascade(OrmaDatabase db, Adyen object) {
        
    }

    public static void onLoadCascade(OrmaDatabase db, Adyen object) {
        
    }

    /**
     * CancellationPolicy
     */

    public static boolean equals(CancellationPolicy object, Object value) {
        // Price total, from and to decide; unlike RideCancellationPolicy, no description takes
        // part.
        if (value == null || !(value instanceof CancellationPolicy)) return false;
        CancellationPolicy other = (CancellationPolicy) value;
        
        if (object.mPriceTotal != other.mPriceTotal && (object.mPriceTotal == null || !object.mPriceTotal.equals(other.mPriceTotal))){
            return false;
        }
        if (object.mFrom != other.mFrom && (object.mFrom == null || !object.mFrom.equals(other.mFrom))){
            return false;
        }
        if (object.mTo != other.mTo && (object.mTo == null || !object.mTo.equals(other.mTo))){
            return false;
        }
        return true;
    }

    /**
     * Signature
     */

    public static void onDeleteCascade(OrmaDatabase db, Signature object) {
        
    }

    /**
     * StatusLog
     */

    public static void onDeleteCascade(OrmaDatabase db, StatusLog object) {
        
    }

    /*
     * Overloaded cascade hooks that run on load, pre-save and pro-save for the database models.
     */


    public static void onLoadCascade(OrmaDatabase orma,
                                     ReportLog object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     RideCancellationPolicy object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     RideDetail object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     RideOption object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     RideTracking object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     Side object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     Signature object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     SpecialOffer object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     Spot object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     SpotHistory object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     StatusLog object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     Suitable object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     Tax object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     Timetable object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     UniqueModel object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     UserIdentity object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     Value object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        AbsDetail object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        AbsRating object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Address object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Adyen object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        AgencyConfigInstructions object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        AppConfigServices object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        AppointmentShuttleSchedule object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        AppointmentValet object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        CancellationPolicy object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        CarBoxBluetoothAccessToken object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        CarBoxKeyUser object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        CarBoxMibKey object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        CarsharingCheck object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        CarsharingDetail object) {
        // Nothing
    }

    /**
     * Empty for the pre-save phase; a carsharing ride's report log is saved by its
     * onProSaveCascade overload.
     */
    public static void onPreSaveCascade(OrmaDatabase orma,
                                        CarsharingRide object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        ChargeStation object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        CheckCarIdentity object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        CheckPhoto object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Color object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        ContractDetail object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        ContractOption object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        ContractOwner object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        CountryPhone object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Coupon object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        CustomerServiceAgent object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        DepositPaymentCard object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Fee object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Filter object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Fuel object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Geometry object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Instructions object) {
        // Nothing
    }

    /**
     * The option's fees are saved only through onProSaveCascade, so this overload leaves the
     * pre-save phase without work.
     */
    public static void onPreSaveCascade(OrmaDatabase orma,
                                        InsuranceOption object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        ListedCar object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        LogRecipient object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Media object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        ModelHolder object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Offer object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        ParkingCar object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        ParkingDetail object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        ParkingOption object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        ParkingRating object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Payment object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        PaymentMethodParams object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Phone object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        PricedReservationModel object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        RatingComment object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        RatingDistribution object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Recommended object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        RefillDetail object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        RentDetail object) {
        // Nothing
    }

    /**
     * The rent option's fees go through onProSaveCascade; this phase does nothing for it.
     */
    public static void onPreSaveCascade(OrmaDatabase orma,
                                        RentOption object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        RentRating object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        ReportLog object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        RideCancellationPolicy object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        RideDetail object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        RideOption object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        RideTracking object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Side object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Signature object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        SpecialOffer object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Spot object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        SpotHistory object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        StatusLog object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Suitable object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Tax object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Timetable object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        UniqueModel object) {
        // Nothing
    }

    /**
     * A group's users are saved by its onProSaveCascade overload; this phase has no single
     * reference to cascade.
     */
    public static void onPreSaveCascade(OrmaDatabase orma,
                                        UserGroup object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        UserIdentity object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Value object) {
        // Nothing
    }

    /**
     * A zone's geometry is saved by onProSaveCascade, so nothing is needed in this phase.
     */
    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Zone object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        AbsDetail object) {
        // Nothing
    }

    /**
     * AbsPayment has no list parts; its parameters are cascaded by onPreSaveCascade.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        AbsPayment object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        AbsRating object) {
        // Nothing
    }

    /**
     * The identity's address is cascaded by onPreSaveCascade, and there are no list parts to save
     * here.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        AbsUniqueUserIdentity object) {
        // Nothing
    }

    /**
     * As with the unique identity, the address is handled in the pre-save phase.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        AbsUserIdentity object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Address object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Adyen object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        AgencyConfigInstructions object) {
        // Nothing
    }

    /**
     * The apk field is handled in the pre-save phase, so this phase has nothing to save.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        AndroidApp object) {
        // Nothing
    }

    /**
     * AppConfig has no list parts; its services, logo field and colors are all cascaded by
     * onPreSaveCascade.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        AppConfig object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        AppConfigServices object) {
        // Nothing
    }

    /**
     * The shuttle's schedule is cascaded in the pre-save phase; no lists remain for this one.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        AppointmentShuttle object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        AppointmentShuttleSchedule object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        AppointmentValet object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        CancellationPolicy object) {
        // Nothing
    }

    /**
     * The car box's parameters are cascaded in the pre-save phase.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        CarBox object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        CarBoxBluetoothAccessToken object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        CarBoxKeyUser object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        CarBoxMibKey object) {
        // Nothing
    }

    /**
     * The three references of the params are all cascaded by onPreSaveCascade; there is no list to
     * save here.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        CarBoxParams object) {
        // Nothing
    }

    /**
     * The registration is cascaded in the pre-save phase.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        CarIdentity object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        CarsharingCheck object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        CarsharingDetail object) {
        // Nothing
    }

    /**
     * Customer and station are handled by onPreSaveCascade; a charge has no list parts.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        Charge object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        ChargeStation object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        CheckCarIdentity object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        CheckPhoto object) {
        // Nothing
    }

    /**
     * The city's address is cascaded in the pre-save phase.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        City object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Color object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        ContractDetail object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        ContractOption object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        ContractOwner object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        CountryPhone object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Coupon object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        CustomerServiceAgent object) {
        // Nothing
    }

    /**
     * The deposit's card is cascaded in the pre-save phase, which is a deposit's whole save
     * cascade.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        Deposit object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        DepositPaymentCard object) {
        // Nothing
    }

    /**
     * License, id card and picture field are handled in the pre-save phase.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        DriverIdentity object) {
        // Nothing
    }

    /**
     * The five driver info references are all handled in the pre-save phase.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        DriverInfo object) {
        // Nothing
    }

    /**
     * The equipment's picture field is cascaded in the pre-save phase.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        Equipment object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Fee object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Filter object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Fuel object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Geometry object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Instructions object) {
        // Nothing
    }

    /**
     * All four invoice references are cascaded in the pre-save phase; an invoice has no lists.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        Invoice object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        ListedCar object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        LogRecipient object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Media object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        ModelHolder object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Offer object) {
        // Nothing
    }

    /**
     * Picture and attachment fields are cascaded in the pre-save phase.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        Option object) {
        // Nothing
    }

    /**
     * Recto and verso fields are cascaded in the pre-save phase.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        Paper object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        ParkingCar object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        ParkingDetail object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        ParkingOption object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        ParkingRating object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Payment object) {
        // Nothing
    }

    /**
     * The payment method's parameters are handled by onPreSaveCascade.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        PaymentMethod object) {
        // Nothing
    }

    /**
     * The logo field is handled by onPreSaveCascade.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        PaymentMethodConfiguration object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        PaymentMethodParams object) {
        // Nothing
    }

    /**
     * The method reference is handled by onPreSaveCascade.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        PaymentParams object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Phone object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        PricedReservationModel object) {
        // Nothing
    }

    /**
     * The distribution is cascaded in the pre-save phase.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        Rating object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        RatingComment object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        RatingDistribution object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Recommended object) {
        // Nothing
    }

    /**
     * Detail, customer and fuel are cascaded in the pre-save phase.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        Refill object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        RefillDetail object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        RentDetail object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        RentRating object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        ReportLog object) {
        // Nothing
    }

    /**
     * The six reservation references are cascaded in the pre-save phase, and a reservation has no
     * lists to save here.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        Reservation object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        RideCancellationPolicy object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        RideDetail object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        RideOption object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        RideTracking object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Side object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Signature object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        SpecialOffer object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Spot object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        SpotHistory object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        StatusLog object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Suitable object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Tax object) {
        // Nothing
    }

    /**
     * The attachment field is cascaded in the pre-save phase.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        Terms object) {
        // Nothing
    }

    /**
     * The spot is cascaded in the pre-save phase.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        Ticket object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Timetable object) {
        // Nothing
    }

    /**
     * The unique model is cascaded in the pre-save phase.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        UniqueField object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        UniqueModel object) {
        // Nothing
    }

    /**
     * The user's address is cascaded in the pre-save phase.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        User object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        UserIdentity object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Value object) {
        // Nothing
    }

    /**
     * The voucher's picture field is cascaded in the pre-save phase, so this last overload has no
     * list to save.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        Voucher object) {
        // Nothing
    }
}
