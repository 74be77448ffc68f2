package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.rx.RxInserter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.pelriria.android.core.data.source.local.model.field.RentField;
import com.pelriria.android.core.data.source.local.model.field.RentField_Schema;
import com.pelriria.android.core.data.source.local.model.field.RideField;
import com.pelriria.android.core.data.source.local.model.field.RideField_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndCancellationPolicy;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndCancellationPolicy_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndDriverIdentity;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndDriverIdentity_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndInsurance;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndInsurance_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndRentOption;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndRentOption_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndTax;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndTax_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndTerms;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndTerms_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RentOptionAndFee;
import com.pelriria.android.core.data.source.local.model.relationship.RentOptionAndFee_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndCancellationPolicy;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndCancellationPolicy_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndRideOption;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndRideOption_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndTerms;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndTerms_Schema;
import io.reactivex.Single;
import java.util.concurrent.Callable;

public class OrmaDatabase implements DatabaseHandle {
    /**
     * Every inserter built here shares this one connection, so inserts from all tables go through
     * the same database. It is final and never reassigned in this class.
     */
    private final RxOrmaConnection connection;

    @WorkerThread
    public RxInserter<RefillDetail> prepareInsertIntoRefillDetail(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        // A new inserter is built on every call and nothing is cached. Both arguments pass through
        // unchanged, so an onConflictAlgorithm outside the @OnConflict set is caught only by lint,
        // not at runtime here.
        return new RxInserter<>(connection, RefillDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RefillDetail>> prepareInsertIntoRefillDetailAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      // Both parameters are final because the anonymous Callable below captures them. They must
      // stay unchanged for the value read inside call() to match what the caller passed.
      return Single.fromCallable(new Callable<RxInserter<RefillDetail>>() {
        @Override
        public RxInserter<RefillDetail> call() throws Exception {
          // Construction happens only when call() runs, not when this method returns. The thread
          // that invokes call() is the one that builds the inserter, and anything thrown here
          // surfaces from call().
          return new RxInserter<>(connection, RefillDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * The Rent table's blocking factory. Its Single variant appears further down, after the Rent
     * relationship tables, to keep the alphabetical order.
     */
    @WorkerThread
    public RxInserter<Rent> prepareInsertIntoRent(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, Rent_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Relationship tables such as RentAndCancellationPolicy get their own inserter. Linking a Rent
     * to its related rows needs a separate insert through this inserter, not through the Rent
     * inserter.
     */
    @WorkerThread
    public RxInserter<RentAndCancellationPolicy> prepareInsertIntoRentAndCancellationPolicy(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RentAndCancellationPolicy_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * The schema instance used here must be the same one as in the blocking form above, or the two
     * factories would write to different tables for the same model type.
     */
    @CheckResult
    public Single<RxInserter<RentAndCancellationPolicy>> prepareInsertIntoRentAndCancellationPolicyAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      // This follows the same deferred pattern as the RefillDetail variant: the Callable captures
      // the final arguments and builds the inserter only inside call().
      return Single.fromCallable(new Callable<RxInserter<RentAndCancellationPolicy>>() {
        @Override
        public RxInserter<RentAndCancellationPolicy> call() throws Exception {
          return new RxInserter<>(connection, RentAndCancellationPolicy_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * The link between a Rent and a driver identity is written through this table's inserter.
     */
    @WorkerThread
    public RxInserter<RentAndDriverIdentity> prepareInsertIntoRentAndDriverIdentity(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RentAndDriverIdentity_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RentAndDriverIdentity>> prepareInsertIntoRentAndDriverIdentityAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RentAndDriverIdentity>>() {
        @Override
        public RxInserter<RentAndDriverIdentity> call() throws Exception {
          return new RxInserter<>(connection, RentAndDriverIdentity_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * The link between a Rent and an insurance is written through this table's inserter.
     */
    @WorkerThread
    public RxInserter<RentAndInsurance> prepareInsertIntoRentAndInsurance(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RentAndInsurance_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RentAndInsurance>> prepareInsertIntoRentAndInsuranceAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RentAndInsurance>>() {
        @Override
        public RxInserter<RentAndInsurance> call() throws Exception {
          return new RxInserter<>(connection, RentAndInsurance_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * Rent-to-RentOption link table. The RentOption rows themselves go through
     * prepareInsertIntoRentOption.
     */
    @WorkerThread
    public RxInserter<RentAndRentOption> prepareInsertIntoRentAndRentOption(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RentAndRentOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RentAndRentOption>> prepareInsertIntoRentAndRentOptionAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RentAndRentOption>>() {
        @Override
        public RxInserter<RentAndRentOption> call() throws Exception {
          return new RxInserter<>(connection, RentAndRentOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * The link between a Rent and a tax is written through this table's inserter.
     */
    @WorkerThread
    public RxInserter<RentAndTax> prepareInsertIntoRentAndTax(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RentAndTax_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RentAndTax>> prepareInsertIntoRentAndTaxAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RentAndTax>>() {
        @Override
        public RxInserter<RentAndTax> call() throws Exception {
          return new RxInserter<>(connection, RentAndTax_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * The link between a Rent and its terms is written through this table's inserter.
     */
    @WorkerThread
    public RxInserter<RentAndTerms> prepareInsertIntoRentAndTerms(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RentAndTerms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RentAndTerms>> prepareInsertIntoRentAndTermsAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RentAndTerms>>() {
        @Override
        public RxInserter<RentAndTerms> call() throws Exception {
          return new RxInserter<>(connection, RentAndTerms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * The Single variant for Rent. It is placed here because "RentAs" sorts after "RentAnd...".
     */
    @CheckResult
    public Single<RxInserter<Rent>> prepareInsertIntoRentAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<Rent>>() {
        @Override
        public RxInserter<Rent> call() throws Exception {
          return new RxInserter<>(connection, Rent_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * RentDetail has its own schema, separate from Rent, so it is inserted through its own
     * inserter.
     */
    @WorkerThread
    public RxInserter<RentDetail> prepareInsertIntoRentDetail(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RentDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RentDetail>> prepareInsertIntoRentDetailAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RentDetail>>() {
        @Override
        public RxInserter<RentDetail> call() throws Exception {
          return new RxInserter<>(connection, RentDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * RentField comes from the field subpackage but is inserted the same way as the top-level
     * models.
     */
    @WorkerThread
    public RxInserter<RentField> prepareInsertIntoRentField(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RentField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RentField>> prepareInsertIntoRentFieldAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RentField>>() {
        @Override
        public RxInserter<RentField> call() throws Exception {
          return new RxInserter<>(connection, RentField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * RentOption's blocking factory. Its Single variant follows RentOptionAndFee because of the
     * alphabetical order.
     */
    @WorkerThread
    public RxInserter<RentOption> prepareInsertIntoRentOption(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RentOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This link table belongs to a RentOption, not to a Rent, so it pairs options with fees.
     */
    @WorkerThread
    public RxInserter<RentOptionAndFee> prepareInsertIntoRentOptionAndFee(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RentOptionAndFee_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RentOptionAndFee>> prepareInsertIntoRentOptionAndFeeAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RentOptionAndFee>>() {
        @Override
        public RxInserter<RentOptionAndFee> call() throws Exception {
          return new RxInserter<>(connection, RentOptionAndFee_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * The deferred variant for RentOption. It uses RentOption_Schema, not RentOptionAndFee_Schema,
     * even though the two sit next to each other.
     */
    @CheckResult
    public Single<RxInserter<RentOption>> prepareInsertIntoRentOptionAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RentOption>>() {
        @Override
        public RxInserter<RentOption> call() throws Exception {
          return new RxInserter<>(connection, RentOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * RentRating is inserted through its own schema, separate from Rent.
     */
    @WorkerThread
    public RxInserter<RentRating> prepareInsertIntoRentRating(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RentRating_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RentRating>> prepareInsertIntoRentRatingAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RentRating>>() {
        @Override
        public RxInserter<RentRating> call() throws Exception {
          return new RxInserter<>(connection, RentRating_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * ReportLog is inserted through its own schema.
     */
    @WorkerThread
    public RxInserter<ReportLog> prepareInsertIntoReportLog(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, ReportLog_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<ReportLog>> prepareInsertIntoReportLogAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<ReportLog>>() {
        @Override
        public RxInserter<ReportLog> call() throws Exception {
          return new RxInserter<>(connection, ReportLog_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * The Ride table's blocking factory. The Ride link tables that follow mirror the Rent ones for
     * cancellation policy, options and terms.
     */
    @WorkerThread
    public RxInserter<Ride> prepareInsertIntoRide(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, Ride_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * The link between a Ride and a cancellation policy. Do not confuse it with
     * RideCancellationPolicy below, which is a separate table with its own schema.
     */
    @WorkerThread
    public RxInserter<RideAndCancellationPolicy> prepareInsertIntoRideAndCancellationPolicy(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RideAndCancellationPolicy_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RideAndCancellationPolicy>> prepareInsertIntoRideAndCancellationPolicyAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RideAndCancellationPolicy>>() {
        @Override
        public RxInserter<RideAndCancellationPolicy> call() throws Exception {
          return new RxInserter<>(connection, RideAndCancellationPolicy_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * Ride-to-RideOption link table. The RideOption rows themselves go through
     * prepareInsertIntoRideOption.
     */
    @WorkerThread
    public RxInserter<RideAndRideOption> prepareInsertIntoRideAndRideOption(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RideAndRideOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RideAndRideOption>> prepareInsertIntoRideAndRideOptionAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RideAndRideOption>>() {
        @Override
        public RxInserter<RideAndRideOption> call() throws Exception {
          return new RxInserter<>(connection, RideAndRideOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    @WorkerThread
    public RxInserter<RideAndTerms> prepareInsertIntoRideAndTerms(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RideAndTerms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RideAndTerms>> prepareInsertIntoRideAndTermsAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RideAndTerms>>() {
        @Override
        public RxInserter<RideAndTerms> call() throws Exception {
          return new RxInserter<>(connection, RideAndTerms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * The Single variant for Ride. It is placed after the Ride link tables for the same
     * alphabetical reason as the Rent variant.
     */
    @CheckResult
    public Single<RxInserter<Ride>> prepareInsertIntoRideAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<Ride>>() {
        @Override
        public RxInserter<Ride> call() throws Exception {
          return new RxInserter<>(connection, Ride_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * A standalone table, distinct from the RideAndCancellationPolicy link table above. Picking
     * the wrong factory writes rows to the other table.
     */
    @WorkerThread
    public RxInserter<RideCancellationPolicy> prepareInsertIntoRideCancellationPolicy(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RideCancellationPolicy_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RideCancellationPolicy>> prepareInsertIntoRideCancellationPolicyAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RideCancellationPolicy>>() {
        @Override
        public RxInserter<RideCancellationPolicy> call() throws Exception {
          return new RxInserter<>(connection, RideCancellationPolicy_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * RideDetail has its own schema, separate from Ride.
     */
    @WorkerThread
    public RxInserter<RideDetail> prepareInsertIntoRideDetail(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RideDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RideDetail>> prepareInsertIntoRideDetailAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RideDetail>>() {
        @Override
        public RxInserter<RideDetail> call() throws Exception {
          return new RxInserter<>(connection, RideDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * RideField comes from the field subpackage, like RentField.
     */
    @WorkerThread
    public RxInserter<RideField> prepareInsertIntoRideField(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RideField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RideField>> prepareInsertIntoRideFieldAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RideField>>() {
        @Override
        public RxInserter<RideField> call() throws Exception {
          return new RxInserter<>(connection, RideField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    @WorkerThread
    public RxInserter<RideOption> prepareInsertIntoRideOption(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RideOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RideOption>> prepareInsertIntoRideOptionAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RideOption>>() {
        @Override
        public RxInserter<RideOption> call() throws Exception {
          return new RxInserter<>(connection, RideOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * RideTracking rows are inserted through their own schema, separate from Ride.
     */
    @WorkerThread
    public RxInserter<RideTracking> prepareInsertIntoRideTracking(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RideTracking_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RideTracking>> prepareInsertIntoRideTrackingAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RideTracking>>() {
        @Override
        public RxInserter<RideTracking> call() throws Exception {
          return new RxInserter<>(connection, RideTracking_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    @WorkerThread
    public RxInserter<Side> prepareInsertIntoSide(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, Side_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<Side>> prepareInsertIntoSideAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<Side>>() {
        @Override
        public RxInserter<Side> call() throws Exception {
          return new RxInserter<>(connection, Side_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    @WorkerThread
    public RxInserter<Signature> prepareInsertIntoSignature(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, Signature_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<Signature>> prepareInsertIntoSignatureAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<Signature>>() {
        @Override
        public RxInserter<Signature> call() throws Exception {
          return new RxInserter<>(connection, Signature_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    @WorkerThread
    public RxInserter<SpecialOffer> prepareInsertIntoSpecialOffer(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, SpecialOffer_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<SpecialOffer>> prepareInsertIntoSpecialOfferAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<SpecialOffer>>() {
        @Override
        public RxInserter<SpecialOffer> call() throws Exception {
          return new RxInserter<>(connection, SpecialOffer_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * Spot is offered here only through the blocking factory, so callers that want deferred
     * construction must wrap this call themselves.
     */
    @WorkerThread
    public RxInserter<Spot> prepareInsertIntoSpot(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, Spot_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }
}
