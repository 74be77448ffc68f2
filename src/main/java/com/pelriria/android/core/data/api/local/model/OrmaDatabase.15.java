/*
 * Hands out insert helpers for each local table over one shared reactive Orma connection. Each
 * table gets two factories. The direct one is marked for worker threads and builds an RxInserter
 * right away from the connection, that table's schema singleton, the caller's conflict rule and
 * the auto-id flag. The AsSingle one wraps the same construction in a lazy Single. The connection
 * field is the only state: it is set once in the constructor and read by every factory, so the
 * connection must be usable whenever an inserter is built or a Single is subscribed.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.rx.RxInserter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.pelriria.android.core.data.api.local.model.field.RentField;
import com.pelriria.android.core.data.api.local.model.field.RentField_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndCancellationPolicy;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndCancellationPolicy_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndDriverIdentity;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndDriverIdentity_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndInsurance;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndInsurance_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndRentOption;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndRentOption_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndTax;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndTax_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndTerms;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndTerms_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee;
import com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndRideOption;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndRideOption_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndTerms;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndTerms_Schema;
import io.reactivex.Single;
import java.util.concurrent.Callable;

/**
 * Implements Orma's DatabaseHandle, so an instance can be passed wherever the library expects a
 * handle. It holds no per-table state, so one instance serves every table listed here.
 */
public class OrmaDatabase implements DatabaseHandle {
  /**
   * Shared by every inserter built here, so rows written through different tables go to the same
   * database; being final, it cannot be swapped after construction, not even between a Single's
   * creation and its subscription.
   */
  private final RxOrmaConnection connection;

  /**
   * Stores the given connection as it is; nothing in this class opens, checks or closes it, so
   * whoever created the connection keeps control of its lifecycle.
   */
  public OrmaDatabase(RxOrmaConnection connection) {
    this.connection = connection;
  }

  /**
   * The WorkerThread annotation lets Android lint flag calls made from the main thread; the
   * inserter is built immediately, on the caller's own thread.
   */
  @WorkerThread
  public RxInserter<Phone> prepareInsertIntoPhone(
          @OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    // Binds Phone_Schema.INSTANCE, so the returned inserter targets the Phone table;
    // onConflictAlgorithm and withoutAutoId are passed through untouched, so each inserter gets
    // the conflict rule its caller picked, even when two inserters share this connection.
    return new RxInserter<>(
            connection,
            Phone_Schema.INSTANCE,
            onConflictAlgorithm,
            withoutAutoId);
  }

  /**
   * Same shape as the Phone factory but bound to Rating_Schema; each call creates a new
   * RxInserter, so two calls give two independent inserters that share only the connection.
   */
  @WorkerThread
  public RxInserter<Rating> prepareInsertIntoRating(
          @OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    return new RxInserter<>(
            connection,
            Rating_Schema.INSTANCE,
            onConflictAlgorithm,
            withoutAutoId);
  }

  /**
   * The diamond operator infers RxInserter<RatingComment> from the return type, and the compiler
   * then requires the schema argument to describe that same model, so a mismatched schema fails to
   * compile.
   */
  @WorkerThread
  public RxInserter<RatingComment> prepareInsertIntoRatingComment(
          @OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    return new RxInserter<>(
            connection,
            RatingComment_Schema.INSTANCE,
            onConflictAlgorithm,
            withoutAutoId);
  }

  /**
   * Nothing validates the arguments at run time; the OnConflict annotation only lets lint check
   * that the int comes from Orma's conflict constants.
   */
  @WorkerThread
  public RxInserter<RatingDistribution> prepareInsertIntoRatingDistribution(
          @OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    return new RxInserter<>(
            connection,
            RatingDistribution_Schema.INSTANCE,
            onConflictAlgorithm,
            withoutAutoId);
  }

  /**
   * Nothing is cached between calls, so code that calls this once per Refill row pays the
   * construction cost each time.
   */
  @WorkerThread
  public RxInserter<Refill> prepareInsertIntoRefill(
          @OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    return new RxInserter<>(
            connection,
            Refill_Schema.INSTANCE,
            onConflictAlgorithm,
            withoutAutoId);
  }

  /**
   * Bound to RefillDetail_Schema; this factory does not know about the Refill factory, so if the
   * two tables depend on each other, the caller decides the order of inserts.
   */
  @WorkerThread
  public RxInserter<RefillDetail> prepareInsertIntoRefillDetail(
          @OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    return new RxInserter<>(
            connection,
            RefillDetail_Schema.INSTANCE,
            onConflictAlgorithm,
            withoutAutoId);
  }

  /**
   * Traced example: prepareInsertIntoRent(conflict, true) returns an RxInserter<Rent> built from
   * this.connection, Rent_Schema.INSTANCE, conflict and true, with nothing added or changed on the
   * way.
   */
  @WorkerThread
  public RxInserter<Rent> prepareInsertIntoRent(
          @OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    return new RxInserter<>(
            connection,
            Rent_Schema.INSTANCE,
            onConflictAlgorithm,
            withoutAutoId);
  }

  /**
   * The model comes from the relationship package but is bound like any other table; nothing here
   * links a rent to a policy, so the link is whatever values the caller puts in the model objects.
   */
  @WorkerThread
  public RxInserter<RentAndCancellationPolicy> prepareInsertIntoRentAndCancellationPolicy(
          @OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    return new RxInserter<>(
            connection,
            RentAndCancellationPolicy_Schema.INSTANCE,
            onConflictAlgorithm,
            withoutAutoId);
  }

  /**
   * Same pattern for the RentAndDriverIdentity table; the returned inserter inherits the
   * connection's database and the caller's conflict rule.
   */
  @WorkerThread
  public RxInserter<RentAndDriverIdentity> prepareInsertIntoRentAndDriverIdentity(
          @OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    return new RxInserter<>(
            connection,
            RentAndDriverIdentity_Schema.INSTANCE,
            onConflictAlgorithm,
            withoutAutoId);
  }

  /**
   * Inserter for RentAndInsurance rows; the withoutAutoId flag is forwarded as given, so the
   * choice about the id column belongs to the caller, not to this class.
   */
  @WorkerThread
  public RxInserter<RentAndInsurance> prepareInsertIntoRentAndInsurance(
          @OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    return new RxInserter<>(
            connection,
            RentAndInsurance_Schema.INSTANCE,
            onConflictAlgorithm,
            withoutAutoId);
  }

  /**
   * Binds RentAndRentOption_Schema; as with the other factories, a fresh inserter comes back from
   * each call.
   */
  @WorkerThread
  public RxInserter<RentAndRentOption> prepareInsertIntoRentAndRentOption(
          @OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    return new RxInserter<>(
            connection,
            RentAndRentOption_Schema.INSTANCE,
            onConflictAlgorithm,
            withoutAutoId);
  }

  /**
   * Inserter for the RentAndTax table, built on the calling thread with the shared connection.
   */
  @WorkerThread
  public RxInserter<RentAndTax> prepareInsertIntoRentAndTax(
          @OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    return new RxInserter<>(
            connection,
            RentAndTax_Schema.INSTANCE,
            onConflictAlgorithm,
            withoutAutoId);
  }

  /**
   * RentAndTerms rows go through this inserter; its conflict rule is fixed when it is built and
   * cannot be changed here afterwards.
   */
  @WorkerThread
  public RxInserter<RentAndTerms> prepareInsertIntoRentAndTerms(
          @OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    return new RxInserter<>(
            connection,
            RentAndTerms_Schema.INSTANCE,
            onConflictAlgorithm,
            withoutAutoId);
  }

  /**
   * Bound to RentDeposit_Schema; like the others, it does no work beyond building the inserter.
   */
  @WorkerThread
  public RxInserter<RentDeposit> prepareInsertIntoRentDeposit(
          @OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    return new RxInserter<>(
            connection,
            RentDeposit_Schema.INSTANCE,
            onConflictAlgorithm,
            withoutAutoId);
  }

  /**
   * Inserter for RentDetail rows; choosing another conflict rule means calling this again, which
   * gives a new inserter.
   */
  @WorkerThread
  public RxInserter<RentDetail> prepareInsertIntoRentDetail(
          @OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    return new RxInserter<>(
            connection,
            RentDetail_Schema.INSTANCE,
            onConflictAlgorithm,
            withoutAutoId);
  }

  /**
   * RentField and its schema come from the field subpackage, but the factory works exactly like
   * the ones for models in this package.
   */
  @WorkerThread
  public RxInserter<RentField> prepareInsertIntoRentField(
          @OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    return new RxInserter<>(
            connection,
            RentField_Schema.INSTANCE,
            onConflictAlgorithm,
            withoutAutoId);
  }

  /**
   * Binds RentOption_Schema to the shared connection with the caller's arguments.
   */
  @WorkerThread
  public RxInserter<RentOption> prepareInsertIntoRentOption(
          @OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    return new RxInserter<>(
            connection,
            RentOption_Schema.INSTANCE,
            onConflictAlgorithm,
            withoutAutoId);
  }

  /**
   * Inserter for the RentOptionAndFee join model from the relationship package; linking fees to
   * options is left to the row values.
   */
  @WorkerThread
  public RxInserter<RentOptionAndFee> prepareInsertIntoRentOptionAndFee(
          @OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    return new RxInserter<>(
            connection,
            RentOptionAndFee_Schema.INSTANCE,
            onConflictAlgorithm,
            withoutAutoId);
  }

  /**
   * Bound to RentRating_Schema; the main-thread warning comes only from lint, so nothing stops a
   * call from the UI thread at run time.
   */
  @WorkerThread
  public RxInserter<RentRating> prepareInsertIntoRentRating(
          @OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    return new RxInserter<>(
            connection,
            RentRating_Schema.INSTANCE,
            onConflictAlgorithm,
            withoutAutoId);
  }

  /**
   * Inserter for ReportLog rows over the same connection as every other table here.
   */
  @WorkerThread
  public RxInserter<ReportLog> prepareInsertIntoReportLog(
          @OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    return new RxInserter<>(
            connection,
            ReportLog_Schema.INSTANCE,
            onConflictAlgorithm,
            withoutAutoId);
  }

  /**
   * Traced example: prepareInsertIntoRide(conflict, false) builds an RxInserter<Ride> from
   * this.connection, Ride_Schema.INSTANCE, conflict and false.
   */
  @WorkerThread
  public RxInserter<Ride> prepareInsertIntoRide(
          @OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    return new RxInserter<>(
            connection,
            Ride_Schema.INSTANCE,
            onConflictAlgorithm,
            withoutAutoId);
  }

  /**
   * Ride counterpart of the rent cancellation-policy factory; it writes to its own table through
   * its own schema, not the rent one.
   */
  @WorkerThread
  public RxInserter<RideAndCancellationPolicy> prepareInsertIntoRideAndCancellationPolicy(
          @OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    return new RxInserter<>(
            connection,
            RideAndCancellationPolicy_Schema.INSTANCE,
            onConflictAlgorithm,
            withoutAutoId);
  }

  /**
   * Binds RideAndRideOption_Schema; a fresh inserter comes back from each call.
   */
  @WorkerThread
  public RxInserter<RideAndRideOption> prepareInsertIntoRideAndRideOption(
          @OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    return new RxInserter<>(
            connection,
            RideAndRideOption_Schema.INSTANCE,
            onConflictAlgorithm,
            withoutAutoId);
  }

  /**
   * Last direct factory, for RideAndTerms rows, built on the calling thread like the others.
   */
  @WorkerThread
  public RxInserter<RideAndTerms> prepareInsertIntoRideAndTerms(
          @OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    return new RxInserter<>(
            connection,
            RideAndTerms_Schema.INSTANCE,
            onConflictAlgorithm,
            withoutAutoId);
  }

  /**
   * CheckResult makes lint warn when the returned Single is ignored; because fromCallable is lazy,
   * an ignored Single never builds the inserter at all.
   */
  @CheckResult
  public Single<RxInserter<Phone>> prepareInsertIntoPhoneAsSingle(
          @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
    // Single.fromCallable puts off the construction until subscription and runs it on the
    // subscribing thread, so subscribeOn picks where it happens; an exception thrown while
    // building reaches onError instead of the caller.
    return Single.fromCallable(new Callable<RxInserter<Phone>>() {
      @Override
      public RxInserter<Phone> call() throws Exception {
        // Runs again on each subscription, so subscribing twice or retrying yields two separate
        // inserters for the Phone table.
        return new RxInserter<>(
                connection,
                Phone_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
      }
    });
  }

  /**
   * Lazy Rating counterpart: the arguments are captured now and used later, when the Single is
   * subscribed.
   */
  @CheckResult
  public Single<RxInserter<Rating>> prepareInsertIntoRatingAsSingle(
          @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
    // The parameters are final so the anonymous Callable can capture them; the connection is read
    // through the field, which being final still holds the same connection at subscription time.
    return Single.fromCallable(new Callable<RxInserter<Rating>>() {
      @Override
      public RxInserter<Rating> call() throws Exception {
        return new RxInserter<>(
                connection,
                Rating_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
      }
    });
  }

  /**
   * Wraps the RatingComment factory body unchanged; the direct method is not called, so the
   * WorkerThread check does not cover this path.
   */
  @CheckResult
  public Single<RxInserter<RatingComment>> prepareInsertIntoRatingCommentAsSingle(
          @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
    return Single.fromCallable(new Callable<RxInserter<RatingComment>>() {
      @Override
      public RxInserter<RatingComment> call() throws Exception {
        return new RxInserter<>(
                connection,
                RatingComment_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
      }
    });
  }

  /**
   * Emits one RxInserter<RatingDistribution> per subscription and then completes, as a Single
   * does.
   */
  @CheckResult
  public Single<RxInserter<RatingDistribution>> prepareInsertIntoRatingDistributionAsSingle(
          @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
    return Single.fromCallable(new Callable<RxInserter<RatingDistribution>>() {
      @Override
      public RxInserter<RatingDistribution> call() throws Exception {
        return new RxInserter<>(
                connection,
                RatingDistribution_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
      }
    });
  }

  /**
   * Refill counterpart; building the inserter off the main thread depends on the subscriber's
   * scheduler, since this method chooses none.
   */
  @CheckResult
  public Single<RxInserter<Refill>> prepareInsertIntoRefillAsSingle(
          @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
    return Single.fromCallable(new Callable<RxInserter<Refill>>() {
      @Override
      public RxInserter<Refill> call() throws Exception {
        return new RxInserter<>(
                connection,
                Refill_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
      }
    });
  }

  /**
   * RefillDetail counterpart; if the constructor fails, subscribers see the error and no inserter
   * is emitted.
   */
  @CheckResult
  public Single<RxInserter<RefillDetail>> prepareInsertIntoRefillDetailAsSingle(
          @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
    return Single.fromCallable(new Callable<RxInserter<RefillDetail>>() {
      @Override
      public RxInserter<RefillDetail> call() throws Exception {
        return new RxInserter<>(
                connection,
                RefillDetail_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
      }
    });
  }

  /**
   * Traced example: subscribing to prepareInsertIntoRentAsSingle(conflict, true) emits an inserter
   * equal in setup to the one from prepareInsertIntoRent(conflict, true).
   */
  @CheckResult
  public Single<RxInserter<Rent>> prepareInsertIntoRentAsSingle(
          @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
    return Single.fromCallable(new Callable<RxInserter<Rent>>() {
      @Override
      public RxInserter<Rent> call() throws Exception {
        return new RxInserter<>(
                connection,
                Rent_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
      }
    });
  }

  /**
   * Lazy factory for the RentAndCancellationPolicy join table, with the same arguments as its
   * direct counterpart.
   */
  @CheckResult
  public Single<RxInserter<RentAndCancellationPolicy>> prepareInsertIntoRentAndCancellationPolicyAsSingle(
          @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
    return Single.fromCallable(new Callable<RxInserter<RentAndCancellationPolicy>>() {
      @Override
      public RxInserter<RentAndCancellationPolicy> call() throws Exception {
        return new RxInserter<>(
                connection,
                RentAndCancellationPolicy_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
      }
    });
  }

  /**
   * RentAndDriverIdentity counterpart; nothing happens until subscription.
   */
  @CheckResult
  public Single<RxInserter<RentAndDriverIdentity>> prepareInsertIntoRentAndDriverIdentityAsSingle(
          @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
    return Single.fromCallable(new Callable<RxInserter<RentAndDriverIdentity>>() {
      @Override
      public RxInserter<RentAndDriverIdentity> call() throws Exception {
        return new RxInserter<>(
                connection,
                RentAndDriverIdentity_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
      }
    });
  }

  /**
   * Lazy RentAndInsurance factory; the conflict rule and flag are fixed when this method is
   * called, not when it is subscribed.
   */
  @CheckResult
  public Single<RxInserter<RentAndInsurance>> prepareInsertIntoRentAndInsuranceAsSingle(
          @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
    return Single.fromCallable(new Callable<RxInserter<RentAndInsurance>>() {
      @Override
      public RxInserter<RentAndInsurance> call() throws Exception {
        return new RxInserter<>(
                connection,
                RentAndInsurance_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
      }
    });
  }

  /**
   * RentAndRentOption counterpart, emitting a new inserter per subscription.
   */
  @CheckResult
  public Single<RxInserter<RentAndRentOption>> prepareInsertIntoRentAndRentOptionAsSingle(
          @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
    return Single.fromCallable(new Callable<RxInserter<RentAndRentOption>>() {
      @Override
      public RxInserter<RentAndRentOption> call() throws Exception {
        return new RxInserter<>(
                connection,
                RentAndRentOption_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
      }
    });
  }

  /**
   * Lazy RentAndTax factory; the construction runs on whatever scheduler the subscriber uses.
   */
  @CheckResult
  public Single<RxInserter<RentAndTax>> prepareInsertIntoRentAndTaxAsSingle(
          @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
    return Single.fromCallable(new Callable<RxInserter<RentAndTax>>() {
      @Override
      public RxInserter<RentAndTax> call() throws Exception {
        return new RxInserter<>(
                connection,
                RentAndTax_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
      }
    });
  }

  /**
   * RentAndTerms counterpart; an ignored result is only a lint warning, not a run-time error.
   */
  @CheckResult
  public Single<RxInserter<RentAndTerms>> prepareInsertIntoRentAndTermsAsSingle(
          @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
    return Single.fromCallable(new Callable<RxInserter<RentAndTerms>>() {
      @Override
      public RxInserter<RentAndTerms> call() throws Exception {
        return new RxInserter<>(
                connection,
                RentAndTerms_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
      }
    });
  }

  /**
   * Lazy RentDeposit factory with the same construction as the direct one.
   */
  @CheckResult
  public Single<RxInserter<RentDeposit>> prepareInsertIntoRentDepositAsSingle(
          @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
    return Single.fromCallable(new Callable<RxInserter<RentDeposit>>() {
      @Override
      public RxInserter<RentDeposit> call() throws Exception {
        return new RxInserter<>(
                connection,
                RentDeposit_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
      }
    });
  }

  /**
   * RentDetail counterpart; an error while building reaches the subscriber's error path.
   */
  @CheckResult
  public Single<RxInserter<RentDetail>> prepareInsertIntoRentDetailAsSingle(
          @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
    return Single.fromCallable(new Callable<RxInserter<RentDetail>>() {
      @Override
      public RxInserter<RentDetail> call() throws Exception {
        return new RxInserter<>(
                connection,
                RentDetail_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
      }
    });
  }

  /**
   * Lazy factory for the RentField model from the field subpackage.
   */
  @CheckResult
  public Single<RxInserter<RentField>> prepareInsertIntoRentFieldAsSingle(
          @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
    return Single.fromCallable(new Callable<RxInserter<RentField>>() {
      @Override
      public RxInserter<RentField> call() throws Exception {
        return new RxInserter<>(
                connection,
                RentField_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
      }
    });
  }

  /**
   * RentOption counterpart; no inserter is built before subscription.
   */
  @CheckResult
  public Single<RxInserter<RentOption>> prepareInsertIntoRentOptionAsSingle(
          @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
    return Single.fromCallable(new Callable<RxInserter<RentOption>>() {
      @Override
      public RxInserter<RentOption> call() throws Exception {
        return new RxInserter<>(
                connection,
                RentOption_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
      }
    });
  }

  /**
   * Lazy RentOptionAndFee factory with the same arguments as the direct method.
   */
  @CheckResult
  public Single<RxInserter<RentOptionAndFee>> prepareInsertIntoRentOptionAndFeeAsSingle(
          @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
    return Single.fromCallable(new Callable<RxInserter<RentOptionAndFee>>() {
      @Override
      public RxInserter<RentOptionAndFee> call() throws Exception {
        return new RxInserter<>(
                connection,
                RentOptionAndFee_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
      }
    });
  }

  /**
   * RentRating counterpart, one inserter per subscription.
   */
  @CheckResult
  public Single<RxInserter<RentRating>> prepareInsertIntoRentRatingAsSingle(
          @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
    return Single.fromCallable(new Callable<RxInserter<RentRating>>() {
      @Override
      public RxInserter<RentRating> call() throws Exception {
        return new RxInserter<>(
                connection,
                RentRating_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
      }
    });
  }

  /**
   * Lazy ReportLog factory; thread choice is left to the subscriber.
   */
  @CheckResult
  public Single<RxInserter<ReportLog>> prepareInsertIntoReportLogAsSingle(
          @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
    return Single.fromCallable(new Callable<RxInserter<ReportLog>>() {
      @Override
      public RxInserter<ReportLog> call() throws Exception {
        return new RxInserter<>(
                connection,
                ReportLog_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
      }
    });
  }

  /**
   * Ride counterpart; subscribing on a background scheduler keeps the construction off the main
   * thread.
   */
  @CheckResult
  public Single<RxInserter<Ride>> prepareInsertIntoRideAsSingle(
          @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
    return Single.fromCallable(new Callable<RxInserter<Ride>>() {
      @Override
      public RxInserter<Ride> call() throws Exception {
        return new RxInserter<>(
                connection,
                Ride_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
      }
    });
  }

  /**
   * Lazy factory for the ride cancellation-policy join table.
   */
  @CheckResult
  public Single<RxInserter<RideAndCancellationPolicy>> prepareInsertIntoRideAndCancellationPolicyAsSingle(
          @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
    return Single.fromCallable(new Callable<RxInserter<RideAndCancellationPolicy>>() {
      @Override
      public RxInserter<RideAndCancellationPolicy> call() throws Exception {
        return new RxInserter<>(
                connection,
                RideAndCancellationPolicy_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
      }
    });
  }

  /**
   * RideAndRideOption counterpart, emitting a single inserter and then finishing.
   */
  @CheckResult
  public Single<RxInserter<RideAndRideOption>> prepareInsertIntoRideAndRideOptionAsSingle(
          @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
    return Single.fromCallable(new Callable<RxInserter<RideAndRideOption>>() {
      @Override
      public RxInserter<RideAndRideOption> call() throws Exception {
        return new RxInserter<>(
                connection,
                RideAndRideOption_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
      }
    });
  }

  /**
   * Last lazy factory, for RideAndTerms; like every AsSingle method here, it builds nothing until
   * subscribed.
   */
  @CheckResult
  public Single<RxInserter<RideAndTerms>> prepareInsertIntoRideAndTermsAsSingle(
          @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
    return Single.fromCallable(new Callable<RxInserter<RideAndTerms>>() {
      @Override
      public RxInserter<RideAndTerms> call() throws Exception {
        return new RxInserter<>(
                connection,
                RideAndTerms_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
      }
    });
  }
}
