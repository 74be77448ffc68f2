package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.rx.RxInserter;
import com.pelriria.android.core.data.source.local.model.field.ParkingField;
import com.pelriria.android.core.data.source.local.model.field.PassField;
import com.pelriria.android.core.data.source.local.model.field.RentField;
import com.pelriria.android.core.data.source.local.model.field.RideField;
import com.pelriria.android.core.data.source.local.model.field.UserField;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndParkingOption;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTax;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTerms;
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
import io.reactivex.Single;

public class OrmaDatabase implements DatabaseHandle {
    /**
     * Prepare a {@link RxInserter} to insert {@link Rent}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Rent> prepareInsertIntoRent() {
        // This literal pair is the shared default for the short form. Each method repeats the pair
        // on its own, so editing it here changes only Rent through this synchronous path. It
        // leaves the AsSingle form and every other type untouched.
        return prepareInsertIntoRent(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Rent}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Rent>> prepareInsertIntoRentAsSingle() {
        // This passes the same pair as the synchronous Rent form above. Keep the two in step, or
        // inserts prepared through the Single would be set up differently from direct ones for the
        // same type.
        return prepareInsertIntoRentAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentAndCancellationPolicy}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RentAndCancellationPolicy> prepareInsertIntoRentAndCancellationPolicy() {
        return prepareInsertIntoRentAndCancellationPolicy(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentAndCancellationPolicy}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RentAndCancellationPolicy>> prepareInsertIntoRentAndCancellationPolicyAsSingle() {
        return prepareInsertIntoRentAndCancellationPolicyAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentAndDriverIdentity}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RentAndDriverIdentity> prepareInsertIntoRentAndDriverIdentity() {
        return prepareInsertIntoRentAndDriverIdentity(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentAndDriverIdentity}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RentAndDriverIdentity>> prepareInsertIntoRentAndDriverIdentityAsSingle() {
        return prepareInsertIntoRentAndDriverIdentityAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentAndInsurance}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RentAndInsurance> prepareInsertIntoRentAndInsurance() {
        return prepareInsertIntoRentAndInsurance(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentAndInsurance}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RentAndInsurance>> prepareInsertIntoRentAndInsuranceAsSingle() {
        return prepareInsertIntoRentAndInsuranceAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentAndRentOption}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RentAndRentOption> prepareInsertIntoRentAndRentOption() {
        return prepareInsertIntoRentAndRentOption(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentAndRentOption}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RentAndRentOption>> prepareInsertIntoRentAndRentOptionAsSingle() {
        return prepareInsertIntoRentAndRentOptionAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentAndTax}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RentAndTax> prepareInsertIntoRentAndTax() {
        return prepareInsertIntoRentAndTax(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentAndTax}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RentAndTax>> prepareInsertIntoRentAndTaxAsSingle() {
        return prepareInsertIntoRentAndTaxAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentAndTerms}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RentAndTerms> prepareInsertIntoRentAndTerms() {
        return prepareInsertIntoRentAndTerms(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentAndTerms}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RentAndTerms>> prepareInsertIntoRentAndTermsAsSingle() {
        return prepareInsertIntoRentAndTermsAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentDetail}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RentDetail> prepareInsertIntoRentDetail() {
        return prepareInsertIntoRentDetail(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentDetail}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RentDetail>> prepareInsertIntoRentDetailAsSingle() {
        return prepareInsertIntoRentDetailAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentField}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RentField> prepareInsertIntoRentField() {
        return prepareInsertIntoRentField(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentField}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RentField>> prepareInsertIntoRentFieldAsSingle() {
        return prepareInsertIntoRentFieldAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentOption}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RentOption> prepareInsertIntoRentOption() {
        return prepareInsertIntoRentOption(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentOption}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RentOption>> prepareInsertIntoRentOptionAsSingle() {
        return prepareInsertIntoRentOptionAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentOptionAndFee}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RentOptionAndFee> prepareInsertIntoRentOptionAndFee() {
        return prepareInsertIntoRentOptionAndFee(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentOptionAndFee}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RentOptionAndFee>> prepareInsertIntoRentOptionAndFeeAsSingle() {
        return prepareInsertIntoRentOptionAndFeeAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentRating}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RentRating> prepareInsertIntoRentRating() {
        return prepareInsertIntoRentRating(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentRating}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RentRating>> prepareInsertIntoRentRatingAsSingle() {
        return prepareInsertIntoRentRatingAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Side}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Side> prepareInsertIntoSide() {
        return prepareInsertIntoSide(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Side}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Side>> prepareInsertIntoSideAsSingle() {
        return prepareInsertIntoSideAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link SpecialOffer}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<SpecialOffer> prepareInsertIntoSpecialOffer() {
        return prepareInsertIntoSpecialOffer(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link SpecialOffer}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<SpecialOffer>> prepareInsertIntoSpecialOfferAsSingle() {
        return prepareInsertIntoSpecialOfferAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Spot}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Spot> prepareInsertIntoSpot() {
        return prepareInsertIntoSpot(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Spot}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Spot>> prepareInsertIntoSpotAsSingle() {
        return prepareInsertIntoSpotAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link SpotHistory}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<SpotHistory> prepareInsertIntoSpotHistory() {
        return prepareInsertIntoSpotHistory(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link SpotHistory}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<SpotHistory>> prepareInsertIntoSpotHistoryAsSingle() {
        return prepareInsertIntoSpotHistoryAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link StatusLog}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<StatusLog> prepareInsertIntoStatusLog() {
        return prepareInsertIntoStatusLog(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link StatusLog}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<StatusLog>> prepareInsertIntoStatusLogAsSingle() {
        return prepareInsertIntoStatusLogAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Suitable}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Suitable> prepareInsertIntoSuitable() {
        return prepareInsertIntoSuitable(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Suitable}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Suitable>> prepareInsertIntoSuitableAsSingle() {
        return prepareInsertIntoSuitableAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Tax}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Tax> prepareInsertIntoTax() {
        return prepareInsertIntoTax(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Tax}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Tax>> prepareInsertIntoTaxAsSingle() {
        return prepareInsertIntoTaxAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Terms}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Terms> prepareInsertIntoTerms() {
        return prepareInsertIntoTerms(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Terms}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Terms>> prepareInsertIntoTermsAsSingle() {
        return prepareInsertIntoTermsAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Ticket}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Ticket> prepareInsertIntoTicket() {
        return prepareInsertIntoTicket(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Ticket}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Ticket>> prepareInsertIntoTicketAsSingle() {
        return prepareInsertIntoTicketAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Timetable}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Timetable> prepareInsertIntoTimetable() {
        return prepareInsertIntoTimetable(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Timetable}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Timetable>> prepareInsertIntoTimetableAsSingle() {
        return prepareInsertIntoTimetableAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link User}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<User> prepareInsertIntoUser() {
        return prepareInsertIntoUser(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link User}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<User>> prepareInsertIntoUserAsSingle() {
        return prepareInsertIntoUserAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link UserField}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<UserField> prepareInsertIntoUserField() {
        return prepareInsertIntoUserField(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link UserField}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<UserField>> prepareInsertIntoUserFieldAsSingle() {
        return prepareInsertIntoUserFieldAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideDetail}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RideDetail> prepareInsertIntoRideDetail() {
        return prepareInsertIntoRideDetail(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideDetail}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RideDetail>> prepareInsertIntoRideDetailAsSingle() {
        return prepareInsertIntoRideDetailAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideCancellationPolicy}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RideCancellationPolicy> prepareInsertIntoRideCancellationPolicy() {
        return prepareInsertIntoRideCancellationPolicy(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideCancellationPolicy}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RideCancellationPolicy>> prepareInsertIntoRideCancellationPolicyAsSingle() {
        return prepareInsertIntoRideCancellationPolicyAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideOption}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RideOption> prepareInsertIntoRideOption() {
        return prepareInsertIntoRideOption(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideOption}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RideOption>> prepareInsertIntoRideOptionAsSingle() {
        return prepareInsertIntoRideOptionAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideField}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RideField> prepareInsertIntoRideField() {
        return prepareInsertIntoRideField(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideField}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RideField>> prepareInsertIntoRideFieldAsSingle() {
        return prepareInsertIntoRideFieldAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideTracking}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RideTracking> prepareInsertIntoRideTracking() {
        return prepareInsertIntoRideTracking(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideTracking}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RideTracking>> prepareInsertIntoRideTrackingAsSingle() {
        return prepareInsertIntoRideTrackingAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideAndCancellationPolicy}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RideAndCancellationPolicy> prepareInsertIntoRideAndCancellationPolicy() {
        return prepareInsertIntoRideAndCancellationPolicy(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideAndCancellationPolicy}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RideAndCancellationPolicy>> prepareInsertIntoRideAndCancellationPolicyAsSingle() {
        return prepareInsertIntoRideAndCancellationPolicyAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideAndRideOption}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RideAndRideOption> prepareInsertIntoRideAndRideOption() {
        return prepareInsertIntoRideAndRideOption(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideAndRideOption}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RideAndRideOption>> prepareInsertIntoRideAndRideOptionAsSingle() {
        return prepareInsertIntoRideAndRideOptionAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideAndTerms}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RideAndTerms> prepareInsertIntoRideAndTerms() {
        return prepareInsertIntoRideAndTerms(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideAndTerms}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RideAndTerms>> prepareInsertIntoRideAndTermsAsSingle() {
        return prepareInsertIntoRideAndTermsAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Ride}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Ride> prepareInsertIntoRide() {
        return prepareInsertIntoRide(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Ride}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Ride>> prepareInsertIntoRideAsSingle() {
        return prepareInsertIntoRideAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Phone}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Phone> prepareInsertIntoPhone() {
        return prepareInsertIntoPhone(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Phone}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Phone>> prepareInsertIntoPhoneAsSingle() {
        return prepareInsertIntoPhoneAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Refill}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Refill> prepareInsertIntoRefill() {
        return prepareInsertIntoRefill(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Refill}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Refill>> prepareInsertIntoRefillAsSingle() {
        return prepareInsertIntoRefillAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RefillDetail}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RefillDetail> prepareInsertIntoRefillDetail() {
        return prepareInsertIntoRefillDetail(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RefillDetail}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RefillDetail>> prepareInsertIntoRefillDetailAsSingle() {
        return prepareInsertIntoRefillDetailAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Signature}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Signature> prepareInsertIntoSignature() {
        return prepareInsertIntoSignature(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Signature}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Signature>> prepareInsertIntoSignatureAsSingle() {
        return prepareInsertIntoSignatureAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Recommended}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Recommended> prepareInsertIntoRecommended() {
        return prepareInsertIntoRecommended(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Recommended}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Recommended>> prepareInsertIntoRecommendedAsSingle() {
        return prepareInsertIntoRecommendedAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Rating}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Rating> prepareInsertIntoRating() {
        return prepareInsertIntoRating(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Rating}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Rating>> prepareInsertIntoRatingAsSingle() {
        return prepareInsertIntoRatingAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RatingComment}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RatingComment> prepareInsertIntoRatingComment() {
        return prepareInsertIntoRatingComment(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RatingComment}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RatingComment>> prepareInsertIntoRatingCommentAsSingle() {
        return prepareInsertIntoRatingCommentAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RatingDistribution}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RatingDistribution> prepareInsertIntoRatingDistribution() {
        return prepareInsertIntoRatingDistribution(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RatingDistribution}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RatingDistribution>> prepareInsertIntoRatingDistributionAsSingle() {
        return prepareInsertIntoRatingDistributionAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ReportLog}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<ReportLog> prepareInsertIntoReportLog() {
        return prepareInsertIntoReportLog(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ReportLog}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<ReportLog>> prepareInsertIntoReportLogAsSingle() {
        return prepareInsertIntoReportLogAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link PaymentMethod}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<PaymentMethod> prepareInsertIntoPaymentMethod() {
        return prepareInsertIntoPaymentMethod(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link PaymentMethod}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<PaymentMethod>> prepareInsertIntoPaymentMethodAsSingle() {
        return prepareInsertIntoPaymentMethodAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link PaymentMethodConfiguration}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<PaymentMethodConfiguration> prepareInsertIntoPaymentMethodConfiguration() {
        return prepareInsertIntoPaymentMethodConfiguration(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link PaymentMethodConfiguration}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<PaymentMethodConfiguration>> prepareInsertIntoPaymentMethodConfigurationAsSingle() {
        return prepareInsertIntoPaymentMethodConfigurationAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link PaymentMethodParams}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<PaymentMethodParams> prepareInsertIntoPaymentMethodParams() {
        return prepareInsertIntoPaymentMethodParams(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link PaymentMethodParams}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<PaymentMethodParams>> prepareInsertIntoPaymentMethodParamsAsSingle() {
        return prepareInsertIntoPaymentMethodParamsAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link PaymentParams}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<PaymentParams> prepareInsertIntoPaymentParams() {
        return prepareInsertIntoPaymentParams(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link PaymentParams}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<PaymentParams>> prepareInsertIntoPaymentParamsAsSingle() {
        return prepareInsertIntoPaymentParamsAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Payment}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Payment> prepareInsertIntoPayment() {
        return prepareInsertIntoPayment(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Payment}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Payment>> prepareInsertIntoPaymentAsSingle() {
        return prepareInsertIntoPaymentAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Pass}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Pass> prepareInsertIntoPass() {
        return prepareInsertIntoPass(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Pass}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Pass>> prepareInsertIntoPassAsSingle() {
        return prepareInsertIntoPassAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link PassField}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<PassField> prepareInsertIntoPassField() {
        return prepareInsertIntoPassField(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link PassField}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<PassField>> prepareInsertIntoPassFieldAsSingle() {
        return prepareInsertIntoPassFieldAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link PassAndTerms}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<PassAndTerms> prepareInsertIntoPassAndTerms() {
        return prepareInsertIntoPassAndTerms(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link PassAndTerms}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<PassAndTerms>> prepareInsertIntoPassAndTermsAsSingle() {
        return prepareInsertIntoPassAndTermsAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingOption}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<ParkingOption> prepareInsertIntoParkingOption() {
        return prepareInsertIntoParkingOption(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingOption}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<ParkingOption>> prepareInsertIntoParkingOptionAsSingle() {
        return prepareInsertIntoParkingOptionAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingField}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<ParkingField> prepareInsertIntoParkingField() {
        return prepareInsertIntoParkingField(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingField}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<ParkingField>> prepareInsertIntoParkingFieldAsSingle() {
        return prepareInsertIntoParkingFieldAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Parking}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Parking>> prepareInsertIntoParkingAsSingle() {
        // Parking has only the AsSingle form shown here, so a no-argument synchronous call for
        // this type has to go through the two-argument overload.
        return prepareInsertIntoParkingAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingCar}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<ParkingCar> prepareInsertIntoParkingCar() {
        return prepareInsertIntoParkingCar(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingCar}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<ParkingCar>> prepareInsertIntoParkingCarAsSingle() {
        return prepareInsertIntoParkingCarAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingDetail}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<ParkingDetail> prepareInsertIntoParkingDetail() {
        return prepareInsertIntoParkingDetail(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingRating}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<ParkingRating> prepareInsertIntoParkingRating() {
        return prepareInsertIntoParkingRating(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingAndParkingOption}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<ParkingAndParkingOption> prepareInsertIntoParkingAndParkingOption() {
        return prepareInsertIntoParkingAndParkingOption(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingAndTax}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<ParkingAndTax> prepareInsertIntoParkingAndTax() {
        return prepareInsertIntoParkingAndTax(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingAndTerms}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<ParkingAndTerms> prepareInsertIntoParkingAndTerms() {
        return prepareInsertIntoParkingAndTerms(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingDetail}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<ParkingDetail>> prepareInsertIntoParkingDetailAsSingle() {
        // This is the Single counterpart of the ParkingDetail method above. Its pair must match
        // that method's pair for the two paths to prepare the same kind of inserter.
        return prepareInsertIntoParkingDetailAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingRating}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<ParkingRating>> prepareInsertIntoParkingRatingAsSingle() {
        return prepareInsertIntoParkingRatingAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingAndParkingOption}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<ParkingAndParkingOption>> prepareInsertIntoParkingAndParkingOptionAsSingle() {
        return prepareInsertIntoParkingAndParkingOptionAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingAndTax}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<ParkingAndTax>> prepareInsertIntoParkingAndTaxAsSingle() {
        return prepareInsertIntoParkingAndTaxAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingAndTerms}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<ParkingAndTerms>> prepareInsertIntoParkingAndTermsAsSingle() {
        return prepareInsertIntoParkingAndTermsAsSingle(0, true);
    }

}
