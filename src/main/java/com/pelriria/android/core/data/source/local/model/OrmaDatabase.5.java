package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.rx.RxInserter;
import com.pelriria.android.core.data.source.local.model.field.PassField;
import com.pelriria.android.core.data.source.local.model.field.RentField;
import com.pelriria.android.core.data.source.local.model.field.RideField;
import com.pelriria.android.core.data.source.local.model.field.UserField;
import com.pelriria.android.core.data.source.local.model.field.UserGroupField;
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
import com.pelriria.android.core.data.source.local.model.relationship.UserGroupAndUser;
import io.reactivex.Single;

public class OrmaDatabase implements DatabaseHandle {

    @WorkerThread
    public RxInserter<PassField> prepareInsertIntoPassField(@OnConflict int onConflict) {
        // Every one-argument method in this class forwards to its two-argument overload with the
        // same literal true. Its meaning is set by that overload. To change it, edit each
        // forwarding method, since nothing here shares the value.
        return prepareInsertIntoPassField(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<PassField>> prepareInsertIntoPassFieldAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoPassFieldAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Payment> prepareInsertIntoPayment(@OnConflict int onConflict) {
        return prepareInsertIntoPayment(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Payment>> prepareInsertIntoPaymentAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoPaymentAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<PaymentMethod> prepareInsertIntoPaymentMethod(@OnConflict int onConflict) {
        return prepareInsertIntoPaymentMethod(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<PaymentMethod>> prepareInsertIntoPaymentMethodAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoPaymentMethodAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<PaymentMethodConfiguration> prepareInsertIntoPaymentMethodConfiguration(@OnConflict int onConflict) {
        return prepareInsertIntoPaymentMethodConfiguration(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<PaymentMethodConfiguration>> prepareInsertIntoPaymentMethodConfigurationAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoPaymentMethodConfigurationAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<PaymentMethodParams> prepareInsertIntoPaymentMethodParams(@OnConflict int onConflict) {
        return prepareInsertIntoPaymentMethodParams(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<PaymentMethodParams>> prepareInsertIntoPaymentMethodParamsAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoPaymentMethodParamsAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<PaymentParams> prepareInsertIntoPaymentParams(@OnConflict int onConflict) {
        return prepareInsertIntoPaymentParams(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<PaymentParams>> prepareInsertIntoPaymentParamsAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoPaymentParamsAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Phone> prepareInsertIntoPhone(@OnConflict int onConflict) {
        return prepareInsertIntoPhone(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Phone>> prepareInsertIntoPhoneAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoPhoneAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Rating> prepareInsertIntoRating(@OnConflict int onConflict) {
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

    @WorkerThread
    public RxInserter<Recommended> prepareInsertIntoRecommended(@OnConflict int onConflict) {
        return prepareInsertIntoRecommended(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Recommended>> prepareInsertIntoRecommendedAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRecommendedAsSingle(onConflict, true);
    }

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
     * The Single variant for Rent is further down, after the RentAnd relationship methods, because
     * those names sort between the two.
     */
    @WorkerThread
    public RxInserter<Rent> prepareInsertIntoRent(@OnConflict int onConflict) {
        return prepareInsertIntoRent(onConflict, true);
    }

    /**
     * Relationship types get the same blocking and Single pair as plain entities, with the same
     * conflict code and forwarding rule.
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

    /**
     * Pairs with the blocking prepareInsertIntoRent above. It was moved here only by name order,
     * and both must stay in step on the forwarded literal.
     */
    @CheckResult
    public Single<RxInserter<Rent>> prepareInsertIntoRentAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RentDetail> prepareInsertIntoRentDetail(@OnConflict int onConflict) {
        return prepareInsertIntoRentDetail(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RentDetail>> prepareInsertIntoRentDetailAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentDetailAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RentField> prepareInsertIntoRentField(@OnConflict int onConflict) {
        return prepareInsertIntoRentField(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RentField>> prepareInsertIntoRentFieldAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentFieldAsSingle(onConflict, true);
    }

    /**
     * The Single variant for RentOption comes after the RentOptionAndFee pair because of name
     * order.
     */
    @WorkerThread
    public RxInserter<RentOption> prepareInsertIntoRentOption(@OnConflict int onConflict) {
        return prepareInsertIntoRentOption(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RentOptionAndFee> prepareInsertIntoRentOptionAndFee(@OnConflict int onConflict) {
        return prepareInsertIntoRentOptionAndFee(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RentOptionAndFee>> prepareInsertIntoRentOptionAndFeeAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentOptionAndFeeAsSingle(onConflict, true);
    }

    /**
     * Pairs with the blocking prepareInsertIntoRentOption above. It is split from it only by name
     * order.
     */
    @CheckResult
    public Single<RxInserter<RentOption>> prepareInsertIntoRentOptionAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentOptionAsSingle(onConflict, true);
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
     * The Single variant for Ride is further down, after the RideAnd relationship methods, for the
     * same sorting reason as Rent.
     */
    @WorkerThread
    public RxInserter<Ride> prepareInsertIntoRide(@OnConflict int onConflict) {
        return prepareInsertIntoRide(onConflict, true);
    }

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

    /**
     * Pairs with the blocking prepareInsertIntoRide above. It is split from it only by name order.
     */
    @CheckResult
    public Single<RxInserter<Ride>> prepareInsertIntoRideAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRideAsSingle(onConflict, true);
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

    @WorkerThread
    public RxInserter<User> prepareInsertIntoUser(@OnConflict int onConflict) {
        return prepareInsertIntoUser(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<User>> prepareInsertIntoUserAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoUserAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<UserField> prepareInsertIntoUserField(@OnConflict int onConflict) {
        return prepareInsertIntoUserField(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<UserField>> prepareInsertIntoUserFieldAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoUserFieldAsSingle(onConflict, true);
    }

    /**
     * The Single variant for UserGroup comes after the UserGroupAndUser pair because of name
     * order.
     */
    @WorkerThread
    public RxInserter<UserGroup> prepareInsertIntoUserGroup(@OnConflict int onConflict) {
        return prepareInsertIntoUserGroup(onConflict, true);
    }

    /**
     * Join type between UserGroup and User. Its inserter follows the same conflict-code and
     * forwarding rules as the entity inserters.
     */
    @WorkerThread
    public RxInserter<UserGroupAndUser> prepareInsertIntoUserGroupAndUser(@OnConflict int onConflict) {
        return prepareInsertIntoUserGroupAndUser(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<UserGroupAndUser>> prepareInsertIntoUserGroupAndUserAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoUserGroupAndUserAsSingle(onConflict, true);
    }

    /**
     * Pairs with the blocking prepareInsertIntoUserGroup above. It is split from it only by name
     * order.
     */
    @CheckResult
    public Single<RxInserter<UserGroup>> prepareInsertIntoUserGroupAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoUserGroupAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<UserGroupField> prepareInsertIntoUserGroupField(@OnConflict int onConflict) {
        return prepareInsertIntoUserGroupField(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<UserGroupField>> prepareInsertIntoUserGroupFieldAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoUserGroupFieldAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<UserIdentity> prepareInsertIntoUserIdentity(@OnConflict int onConflict) {
        return prepareInsertIntoUserIdentity(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<UserIdentity>> prepareInsertIntoUserIdentityAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoUserIdentityAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Value> prepareInsertIntoValue(@OnConflict int onConflict) {
        return prepareInsertIntoValue(onConflict, true);
    }

}
