/*
 * Hands out Orma RxInserter objects for many row types by taking a caller-chosen conflict mode and
 * forwarding it to a two-argument overload of the same name, with true fixed as the second
 * argument. Methods come in two shapes: a plain one marked @WorkerThread that returns the inserter
 * directly, and an AsSingle one marked @CheckResult that returns it inside an RxJava Single. The
 * shown methods keep no state of their own, so what each returns depends only on onConflict and
 * the overload it is handed to. Row types come from this package and from the imported field and
 * relationship subpackages.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.rx.RxInserter;
import com.pelriria.android.core.data.api.local.model.field.RentField;
import com.pelriria.android.core.data.api.local.model.field.RideField;
import com.pelriria.android.core.data.api.local.model.field.UserField;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndCancellationPolicy;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndDriverIdentity;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndInsurance;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndRentOption;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndTax;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndTerms;
import com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndRideOption;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndTerms;
import io.reactivex.Single;

/**
 * Implementing Orma's DatabaseHandle lets an instance be passed wherever the library expects that
 * interface; the members shown here only add one-argument shortcuts on top of the two-argument
 * overloads.
 */
public class OrmaDatabase implements DatabaseHandle {
    /**
     * Android lint reports calls to this method from the main thread, because the inserter comes
     * back as a plain return value and not through a Single that a caller could move to a
     * background scheduler.
     */
    @WorkerThread
    public RxInserter<PaymentParams> prepareInsertIntoPaymentParams(@OnConflict int onConflict) {
        // The fixed true is the only thing this shortcut adds; for example,
        // prepareInsertIntoPaymentParams(c) is exactly prepareInsertIntoPaymentParams(c, true), so
        // a caller that needs false must call the overload directly.
        return prepareInsertIntoPaymentParams(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<PaymentParams>> prepareInsertIntoPaymentParamsAsSingle(@OnConflict int onConflict) {
        // This passes the same fixed true as the plain PaymentParams variant, so the two entry
        // points for this type hand identical arguments to their overloads and differ only in
        // return shape.
        return prepareInsertIntoPaymentParamsAsSingle(onConflict, true);
    }

    /**
     * The generic parameter ties the returned inserter to Phone rows at compile time, so each row
     * type needs its own pair of methods rather than one shared method.
     */
    @WorkerThread
    public RxInserter<Phone> prepareInsertIntoPhone(@OnConflict int onConflict) {
        return prepareInsertIntoPhone(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Phone>> prepareInsertIntoPhoneAsSingle(@OnConflict int onConflict) {
        // @OnConflict is a lint-time constraint and nothing here checks the value at run time, so
        // any int a caller passes reaches the overload unchanged.
        return prepareInsertIntoPhoneAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Rating> prepareInsertIntoRating(@OnConflict int onConflict) {
        // Rating and RatingComment below are separate row types with separate inserters; choosing
        // one method fixes which type the inserter accepts.
        return prepareInsertIntoRating(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Rating>> prepareInsertIntoRatingAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRatingAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RatingComment> prepareInsertIntoRatingComment(@OnConflict int onConflict) {
        return prepareInsertIntoRatingComment(onConflict, true);
    }

    /**
     * Delegation is by overload resolution on the (int, boolean) signature, so changing that
     * overload's parameter list breaks every shortcut in this class at compile time, not at run
     * time.
     */
    @CheckResult
    public Single<RxInserter<RatingComment>> prepareInsertIntoRatingCommentAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRatingCommentAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RatingDistribution> prepareInsertIntoRatingDistribution(@OnConflict int onConflict) {
        return prepareInsertIntoRatingDistribution(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RatingDistribution>> prepareInsertIntoRatingDistributionAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRatingDistributionAsSingle(onConflict, true);
    }

    /**
     * Refill and RefillDetail follow the same forwarding; the onConflict value chosen for one does
     * not carry over to the other, because every call supplies its own.
     */
    @WorkerThread
    public RxInserter<Refill> prepareInsertIntoRefill(@OnConflict int onConflict) {
        return prepareInsertIntoRefill(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Refill>> prepareInsertIntoRefillAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRefillAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RefillDetail> prepareInsertIntoRefillDetail(@OnConflict int onConflict) {
        return prepareInsertIntoRefillDetail(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RefillDetail>> prepareInsertIntoRefillDetailAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRefillDetailAsSingle(onConflict, true);
    }

    /**
     * For example, prepareInsertIntoRent(c) forwards to prepareInsertIntoRent(c, true), and
     * prepareInsertIntoRentAsSingle(c) forwards to prepareInsertIntoRentAsSingle(c, true); no
     * argument other than c ever varies.
     */
    @WorkerThread
    public RxInserter<Rent> prepareInsertIntoRent(@OnConflict int onConflict) {
        return prepareInsertIntoRent(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Rent>> prepareInsertIntoRentAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentAsSingle(onConflict, true);
    }

    /**
     * RentAndCancellationPolicy is one of the types imported from the relationship subpackage; it
     * gets its own inserter, separate from the one for Rent.
     */
    @WorkerThread
    public RxInserter<RentAndCancellationPolicy> prepareInsertIntoRentAndCancellationPolicy(@OnConflict int onConflict) {
        return prepareInsertIntoRentAndCancellationPolicy(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RentAndCancellationPolicy>> prepareInsertIntoRentAndCancellationPolicyAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentAndCancellationPolicyAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RentAndDriverIdentity> prepareInsertIntoRentAndDriverIdentity(@OnConflict int onConflict) {
        return prepareInsertIntoRentAndDriverIdentity(onConflict, true);
    }

    /**
     * The Single-returning variant keeps the same onConflict contract as its blocking twin; the
     * only thing that differs is how the inserter reaches the caller.
     */
    @CheckResult
    public Single<RxInserter<RentAndDriverIdentity>> prepareInsertIntoRentAndDriverIdentityAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentAndDriverIdentityAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RentAndInsurance> prepareInsertIntoRentAndInsurance(@OnConflict int onConflict) {
        return prepareInsertIntoRentAndInsurance(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RentAndInsurance>> prepareInsertIntoRentAndInsuranceAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentAndInsuranceAsSingle(onConflict, true);
    }

    /**
     * RentAndRentOption and RentOption are distinct types, so inserting into one never goes
     * through the other's inserter even though their names overlap.
     */
    @WorkerThread
    public RxInserter<RentAndRentOption> prepareInsertIntoRentAndRentOption(@OnConflict int onConflict) {
        return prepareInsertIntoRentAndRentOption(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RentAndRentOption>> prepareInsertIntoRentAndRentOptionAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentAndRentOptionAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RentAndTax> prepareInsertIntoRentAndTax(@OnConflict int onConflict) {
        return prepareInsertIntoRentAndTax(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RentAndTax>> prepareInsertIntoRentAndTaxAsSingle(@OnConflict int onConflict) {
        // As with every AsSingle method here, ignoring the result triggers a lint warning because
        // of @CheckResult; the call has no effect visible in this class beyond building the
        // returned value.
        return prepareInsertIntoRentAndTaxAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RentAndTerms> prepareInsertIntoRentAndTerms(@OnConflict int onConflict) {
        return prepareInsertIntoRentAndTerms(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RentAndTerms>> prepareInsertIntoRentAndTermsAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentAndTermsAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RentDeposit> prepareInsertIntoRentDeposit(@OnConflict int onConflict) {
        return prepareInsertIntoRentDeposit(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RentDeposit>> prepareInsertIntoRentDepositAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentDepositAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RentDetail> prepareInsertIntoRentDetail(@OnConflict int onConflict) {
        return prepareInsertIntoRentDetail(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RentDetail>> prepareInsertIntoRentDetailAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentDetailAsSingle(onConflict, true);
    }

    /**
     * RentField resolves through its import from the field subpackage, not from this package, so
     * moving that class means updating the import as well as these two methods.
     */
    @WorkerThread
    public RxInserter<RentField> prepareInsertIntoRentField(@OnConflict int onConflict) {
        return prepareInsertIntoRentField(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RentField>> prepareInsertIntoRentFieldAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentFieldAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RentOption> prepareInsertIntoRentOption(@OnConflict int onConflict) {
        return prepareInsertIntoRentOption(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RentOption>> prepareInsertIntoRentOptionAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentOptionAsSingle(onConflict, true);
    }

    /**
     * RentOptionAndFee comes from the relationship subpackage like the Rent relationship types
     * above, and follows the same fixed-true forwarding.
     */
    @WorkerThread
    public RxInserter<RentOptionAndFee> prepareInsertIntoRentOptionAndFee(@OnConflict int onConflict) {
        return prepareInsertIntoRentOptionAndFee(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RentOptionAndFee>> prepareInsertIntoRentOptionAndFeeAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentOptionAndFeeAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RentRating> prepareInsertIntoRentRating(@OnConflict int onConflict) {
        return prepareInsertIntoRentRating(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RentRating>> prepareInsertIntoRentRatingAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentRatingAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<ReportLog> prepareInsertIntoReportLog(@OnConflict int onConflict) {
        return prepareInsertIntoReportLog(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ReportLog>> prepareInsertIntoReportLogAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoReportLogAsSingle(onConflict, true);
    }

    /**
     * Ride and the Ride relationship types after it mirror the Rent group; each pair still calls
     * its own overload, so nothing is shared between the Rent and Ride groups.
     */
    @WorkerThread
    public RxInserter<Ride> prepareInsertIntoRide(@OnConflict int onConflict) {
        return prepareInsertIntoRide(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Ride>> prepareInsertIntoRideAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRideAsSingle(onConflict, true);
    }

    /**
     * RideAndCancellationPolicy and RideCancellationPolicy are separate types, one imported from
     * the relationship subpackage and one resolved in this package, so each keeps its own
     * inserter.
     */
    @WorkerThread
    public RxInserter<RideAndCancellationPolicy> prepareInsertIntoRideAndCancellationPolicy(@OnConflict int onConflict) {
        return prepareInsertIntoRideAndCancellationPolicy(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RideAndCancellationPolicy>> prepareInsertIntoRideAndCancellationPolicyAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRideAndCancellationPolicyAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RideAndRideOption> prepareInsertIntoRideAndRideOption(@OnConflict int onConflict) {
        return prepareInsertIntoRideAndRideOption(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RideAndRideOption>> prepareInsertIntoRideAndRideOptionAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRideAndRideOptionAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RideAndTerms> prepareInsertIntoRideAndTerms(@OnConflict int onConflict) {
        return prepareInsertIntoRideAndTerms(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RideAndTerms>> prepareInsertIntoRideAndTermsAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRideAndTermsAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RideCancellationPolicy> prepareInsertIntoRideCancellationPolicy(@OnConflict int onConflict) {
        return prepareInsertIntoRideCancellationPolicy(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RideCancellationPolicy>> prepareInsertIntoRideCancellationPolicyAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRideCancellationPolicyAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RideDetail> prepareInsertIntoRideDetail(@OnConflict int onConflict) {
        return prepareInsertIntoRideDetail(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RideDetail>> prepareInsertIntoRideDetailAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRideDetailAsSingle(onConflict, true);
    }

    /**
     * RideField is the second type imported from the field subpackage; the same import rule as for
     * RentField applies.
     */
    @WorkerThread
    public RxInserter<RideField> prepareInsertIntoRideField(@OnConflict int onConflict) {
        return prepareInsertIntoRideField(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RideField>> prepareInsertIntoRideFieldAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRideFieldAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RideOption> prepareInsertIntoRideOption(@OnConflict int onConflict) {
        return prepareInsertIntoRideOption(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RideOption>> prepareInsertIntoRideOptionAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRideOptionAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RideTracking> prepareInsertIntoRideTracking(@OnConflict int onConflict) {
        return prepareInsertIntoRideTracking(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RideTracking>> prepareInsertIntoRideTrackingAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRideTrackingAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Side> prepareInsertIntoSide(@OnConflict int onConflict) {
        return prepareInsertIntoSide(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Side>> prepareInsertIntoSideAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoSideAsSingle(onConflict, true);
    }

    /**
     * The methods are listed in alphabetical order of row type, and Signature follows that order
     * after Side, so a new type can be added by name at the matching position.
     */
    @WorkerThread
    public RxInserter<Signature> prepareInsertIntoSignature(@OnConflict int onConflict) {
        return prepareInsertIntoSignature(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Signature>> prepareInsertIntoSignatureAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoSignatureAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<SpecialOffer> prepareInsertIntoSpecialOffer(@OnConflict int onConflict) {
        return prepareInsertIntoSpecialOffer(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<SpecialOffer>> prepareInsertIntoSpecialOfferAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoSpecialOfferAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Spot> prepareInsertIntoSpot(@OnConflict int onConflict) {
        return prepareInsertIntoSpot(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Spot>> prepareInsertIntoSpotAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoSpotAsSingle(onConflict, true);
    }

    /**
     * SpotHistory and Spot get separate inserters; each method's generic type decides which one
     * the caller receives, and the onConflict value is passed through as given.
     */
    @WorkerThread
    public RxInserter<SpotHistory> prepareInsertIntoSpotHistory(@OnConflict int onConflict) {
        return prepareInsertIntoSpotHistory(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<SpotHistory>> prepareInsertIntoSpotHistoryAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoSpotHistoryAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<StatusLog> prepareInsertIntoStatusLog(@OnConflict int onConflict) {
        return prepareInsertIntoStatusLog(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<StatusLog>> prepareInsertIntoStatusLogAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoStatusLogAsSingle(onConflict, true);
    }

    /**
     * The plain form returns RxInserter<Suitable> directly, while the AsSingle form below returns
     * Single<RxInserter<Suitable>>, so a caller switching between them must also change how it
     * reads the result.
     */
    @WorkerThread
    public RxInserter<Suitable> prepareInsertIntoSuitable(@OnConflict int onConflict) {
        return prepareInsertIntoSuitable(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Suitable>> prepareInsertIntoSuitableAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoSuitableAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Tax> prepareInsertIntoTax(@OnConflict int onConflict) {
        return prepareInsertIntoTax(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Tax>> prepareInsertIntoTaxAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoTaxAsSingle(onConflict, true);
    }

    /**
     * Terms has its own inserter, separate from the RentAndTerms and RideAndTerms relationship
     * types above; inserting a Terms row uses only this pair.
     */
    @WorkerThread
    public RxInserter<Terms> prepareInsertIntoTerms(@OnConflict int onConflict) {
        return prepareInsertIntoTerms(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Terms>> prepareInsertIntoTermsAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoTermsAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Ticket> prepareInsertIntoTicket(@OnConflict int onConflict) {
        return prepareInsertIntoTicket(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Ticket>> prepareInsertIntoTicketAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoTicketAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Timetable> prepareInsertIntoTimetable(@OnConflict int onConflict) {
        return prepareInsertIntoTimetable(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Timetable>> prepareInsertIntoTimetableAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoTimetableAsSingle(onConflict, true);
    }

    /**
     * The User forwarding passes onConflict through unchanged, so the conflict behaviour for User
     * rows is set entirely by the caller's argument and the two-argument overload.
     */
    @WorkerThread
    public RxInserter<User> prepareInsertIntoUser(@OnConflict int onConflict) {
        return prepareInsertIntoUser(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<User>> prepareInsertIntoUserAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoUserAsSingle(onConflict, true);
    }

    /**
     * UserField is the third type taken from the field subpackage and is separate from User, so
     * the two need separate inserters with separate conflict modes.
     */
    @WorkerThread
    public RxInserter<UserField> prepareInsertIntoUserField(@OnConflict int onConflict) {
        return prepareInsertIntoUserField(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<UserField>> prepareInsertIntoUserFieldAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoUserFieldAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<UserGroup> prepareInsertIntoUserGroup(@OnConflict int onConflict) {
        // As with every other shortcut here, the inserter returned is exactly what the
        // two-argument overload gives back, with nothing wrapped or changed on the way.
        return prepareInsertIntoUserGroup(onConflict, true);
    }

}
