/*
 * Builds Orma RxInserter objects for inserting rows of each model type. Every inserter is bound to
 * the one shared RxOrmaConnection and to the generated schema singleton for its model. Most models
 * come in two forms: a direct method that builds the inserter at once on the calling thread, and
 * an "AsSingle" form that puts the same construction inside a Callable handed to Single.h0. Both
 * forms pass the conflict algorithm and the withoutAutoId flag through unchanged, so the inserter
 * decides how rows are written. The connection is the only state, and the methods can be called in
 * any order.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.rx.RxInserter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.pelriria.android.core.data.api.local.model.field.LogField;
import com.pelriria.android.core.data.api.local.model.field.LogField_Schema;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;
import com.pelriria.android.core.data.api.local.model.field.ParkingField;
import com.pelriria.android.core.data.api.local.model.field.ParkingField_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.LogAndLogRecipient;
import com.pelriria.android.core.data.api.local.model.relationship.LogAndLogRecipient_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndCancellationPolicy;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndCancellationPolicy_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndParkingOption;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndParkingOption_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTax;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTax_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTerms;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTerms_Schema;
import io.reactivex.Single;
import java.util.concurrent.Callable;

/**
 * Implements Orma's DatabaseHandle interface, so code typed against that interface can take an
 * instance. The members shown here only hand out insert factories; they never run an insert
 * themselves.
 */
public class OrmaDatabase implements DatabaseHandle {
    /**
     * Every inserter created below receives this same connection. Because the field is final, all
     * inserters from one OrmaDatabase instance write through one connection for that instance's
     * whole life.
     */
    private final RxOrmaConnection connection;

    @CheckResult
    public Single<RxInserter<ListedCar>> prepareInsertIntoListedCarAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Single.h0 is given a Callable, not an inserter. The RxInserter is therefore created only
        // when that Callable's call() runs, not when this method returns.
        return Single.h0(
            new Callable<RxInserter<ListedCar>>() {
                // The parameters are declared final so this anonymous Callable can capture them.
                // Their values are fixed when the method is called and cannot change before call()
                // runs.
                @Override
                public RxInserter<ListedCar> call() throws Exception {
                    // Each run of call() constructs a new RxInserter, and this class keeps no
                    // reference to it. Two runs with the same arguments give two independent
                    // inserters that share only the connection and the schema.
                    return new RxInserter<>(connection, ListedCar_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
                }
            }
        );
    }

    @WorkerThread
    public RxInserter<Log> prepareInsertIntoLog(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Log_Schema.INSTANCE ties the inserter to the Log table. The two int and boolean
        // arguments reach RxInserter exactly as the caller gave them, with no defaulting or
        // validation here.
        return new RxInserter<>(connection, Log_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Single-wrapped twin of prepareInsertIntoLog: both end in the same RxInserter constructor
     * call with the same four arguments, and only the moment and manner of construction differ.
     */
    @CheckResult
    public Single<RxInserter<Log>> prepareInsertIntoLogAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(
            new Callable<RxInserter<Log>>() {
                @Override
                public RxInserter<Log> call() throws Exception {
                    // Mirrors the direct Log method line for line. A change to how Log inserters
                    // are built must be made in both places to keep the two forms in step.
                    return new RxInserter<>(connection, Log_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
                }
            }
        );
    }

    /**
     * Builds an inserter for the LogAndLogRecipient relationship model, which pairs Log with
     * LogRecipient. Its schema is imported from the relationship package rather than living beside
     * this class.
     */
    @WorkerThread
    public RxInserter<LogAndLogRecipient> prepareInsertIntoLogAndLogRecipient(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Rows go through the same shared connection as the Log and LogRecipient inserters.
        // Inserting the two sides and the relationship row still takes three separate inserters.
        return new RxInserter<>(connection, LogAndLogRecipient_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<LogAndLogRecipient>> prepareInsertIntoLogAndLogRecipientAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Same Callable pattern as the other AsSingle methods. Only the schema and the generic
        // type change, so the result type tells the caller which table the inserter targets.
        return Single.h0(
            new Callable<RxInserter<LogAndLogRecipient>>() {
                @Override
                public RxInserter<LogAndLogRecipient> call() throws Exception {
                    return new RxInserter<>(connection, LogAndLogRecipient_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
                }
            }
        );
    }

    /**
     * LogField's schema comes from the field subpackage; apart from that import, construction is
     * identical to the other direct factories.
     */
    @WorkerThread
    public RxInserter<LogField> prepareInsertIntoLogField(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // A new inserter is created on every call. Calling this twice with the same arguments
        // returns two distinct objects, not a cached one.
        return new RxInserter<>(connection, LogField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<LogField>> prepareInsertIntoLogFieldAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(
            new Callable<RxInserter<LogField>>() {
                @Override
                public RxInserter<LogField> call() throws Exception {
                    return new RxInserter<>(connection, LogField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
                }
            }
        );
    }

    /**
     * Direct factory for LogRecipient rows, built immediately on the caller's thread as its
     * worker-thread annotation expects.
     */
    @WorkerThread
    public RxInserter<LogRecipient> prepareInsertIntoLogRecipient(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, LogRecipient_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<LogRecipient>> prepareInsertIntoLogRecipientAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // The Callable here captures onConflictAlgorithm and withoutAutoId by value. Later changes
        // to the caller's variables cannot reach an inserter that has not yet been built.
        return Single.h0(
            new Callable<RxInserter<LogRecipient>>() {
                @Override
                public RxInserter<LogRecipient> call() throws Exception {
                    return new RxInserter<>(connection, LogRecipient_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
                }
            }
        );
    }

    @WorkerThread
    public RxInserter<Media> prepareInsertIntoMedia(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, Media_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Single-wrapped Media factory; like every AsSingle method, it returns immediately without
     * touching the connection.
     */
    @CheckResult
    public Single<RxInserter<Media>> prepareInsertIntoMediaAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(
            new Callable<RxInserter<Media>>() {
                @Override
                public RxInserter<Media> call() throws Exception {
                    return new RxInserter<>(connection, Media_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
                }
            }
        );
    }

    /**
     * MediaField uses the schema imported from the field subpackage, so the generic type and the
     * schema both name the MediaField model.
     */
    @WorkerThread
    public RxInserter<MediaField> prepareInsertIntoMediaField(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, MediaField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<MediaField>> prepareInsertIntoMediaFieldAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(
            new Callable<RxInserter<MediaField>>() {
                @Override
                public RxInserter<MediaField> call() throws Exception {
                    return new RxInserter<>(connection, MediaField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
                }
            }
        );
    }

    /**
     * Direct factory for ModelHolder rows, following the same four-argument RxInserter
     * construction as every other factory here.
     */
    @WorkerThread
    public RxInserter<ModelHolder> prepareInsertIntoModelHolder(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, ModelHolder_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<ModelHolder>> prepareInsertIntoModelHolderAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(
            new Callable<RxInserter<ModelHolder>>() {
                @Override
                public RxInserter<ModelHolder> call() throws Exception {
                    return new RxInserter<>(connection, ModelHolder_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
                }
            }
        );
    }

    /**
     * Offer inserter built immediately. The conflict algorithm and auto-id flag are forwarded
     * unchanged, so behavior on duplicate keys depends entirely on the value the caller picks.
     */
    @WorkerThread
    public RxInserter<Offer> prepareInsertIntoOffer(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, Offer_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<Offer>> prepareInsertIntoOfferAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(
            new Callable<RxInserter<Offer>>() {
                @Override
                public RxInserter<Offer> call() throws Exception {
                    return new RxInserter<>(connection, Offer_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
                }
            }
        );
    }

    /**
     * Paper inserter on the shared connection; a new instance is returned on each call.
     */
    @WorkerThread
    public RxInserter<Paper> prepareInsertIntoPaper(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, Paper_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<Paper>> prepareInsertIntoPaperAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(
            new Callable<RxInserter<Paper>>() {
                @Override
                public RxInserter<Paper> call() throws Exception {
                    return new RxInserter<>(connection, Paper_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
                }
            }
        );
    }

    /**
     * Direct Parking factory. Its Single-wrapped twin appears further down, after the Parking
     * relationship factories, so both must be found when editing Parking inserts.
     */
    @WorkerThread
    public RxInserter<Parking> prepareInsertIntoParking(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, Parking_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Inserter for the ParkingAndCancellationPolicy relationship model, whose schema is imported
     * from the relationship package.
     */
    @WorkerThread
    public RxInserter<ParkingAndCancellationPolicy> prepareInsertIntoParkingAndCancellationPolicy(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, ParkingAndCancellationPolicy_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<ParkingAndCancellationPolicy>> prepareInsertIntoParkingAndCancellationPolicyAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(
            new Callable<RxInserter<ParkingAndCancellationPolicy>>() {
                @Override
                public RxInserter<ParkingAndCancellationPolicy> call() throws Exception {
                    return new RxInserter<>(connection, ParkingAndCancellationPolicy_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
                }
            }
        );
    }

    /**
     * Inserter for the ParkingAndParkingOption relationship model. The ParkingOption rows it pairs
     * with are inserted through their own factory further down.
     */
    @WorkerThread
    public RxInserter<ParkingAndParkingOption> prepareInsertIntoParkingAndParkingOption(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, ParkingAndParkingOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<ParkingAndParkingOption>> prepareInsertIntoParkingAndParkingOptionAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(
            new Callable<RxInserter<ParkingAndParkingOption>>() {
                @Override
                public RxInserter<ParkingAndParkingOption> call() throws Exception {
                    return new RxInserter<>(connection, ParkingAndParkingOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
                }
            }
        );
    }

    /**
     * Inserter for the ParkingAndTax relationship rows, built at once on the calling thread.
     */
    @WorkerThread
    public RxInserter<ParkingAndTax> prepareInsertIntoParkingAndTax(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, ParkingAndTax_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<ParkingAndTax>> prepareInsertIntoParkingAndTaxAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(
            new Callable<RxInserter<ParkingAndTax>>() {
                @Override
                public RxInserter<ParkingAndTax> call() throws Exception {
                    return new RxInserter<>(connection, ParkingAndTax_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
                }
            }
        );
    }

    /**
     * Inserter for the ParkingAndTerms relationship rows; as with the other relationship models,
     * its schema comes from the relationship package.
     */
    @WorkerThread
    public RxInserter<ParkingAndTerms> prepareInsertIntoParkingAndTerms(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, ParkingAndTerms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<ParkingAndTerms>> prepareInsertIntoParkingAndTermsAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(
            new Callable<RxInserter<ParkingAndTerms>>() {
                @Override
                public RxInserter<ParkingAndTerms> call() throws Exception {
                    return new RxInserter<>(connection, ParkingAndTerms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
                }
            }
        );
    }

    /**
     * Single-wrapped Parking factory, placed after the relationship methods rather than beside
     * prepareInsertIntoParking. It builds exactly the same RxInserter as that method once its
     * Callable runs.
     */
    @CheckResult
    public Single<RxInserter<Parking>> prepareInsertIntoParkingAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(
            new Callable<RxInserter<Parking>>() {
                @Override
                public RxInserter<Parking> call() throws Exception {
                    return new RxInserter<>(connection, Parking_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
                }
            }
        );
    }

    /**
     * ParkingCar inserter, created immediately with the caller's conflict and auto-id settings.
     */
    @WorkerThread
    public RxInserter<ParkingCar> prepareInsertIntoParkingCar(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, ParkingCar_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<ParkingCar>> prepareInsertIntoParkingCarAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(
            new Callable<RxInserter<ParkingCar>>() {
                @Override
                public RxInserter<ParkingCar> call() throws Exception {
                    return new RxInserter<>(connection, ParkingCar_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
                }
            }
        );
    }

    /**
     * ParkingDetail inserter on the shared connection; each call yields a separate object.
     */
    @WorkerThread
    public RxInserter<ParkingDetail> prepareInsertIntoParkingDetail(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, ParkingDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<ParkingDetail>> prepareInsertIntoParkingDetailAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(
            new Callable<RxInserter<ParkingDetail>>() {
                @Override
                public RxInserter<ParkingDetail> call() throws Exception {
                    return new RxInserter<>(connection, ParkingDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
                }
            }
        );
    }

    /**
     * ParkingField's schema comes from the field subpackage, like LogField and MediaField.
     */
    @WorkerThread
    public RxInserter<ParkingField> prepareInsertIntoParkingField(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, ParkingField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<ParkingField>> prepareInsertIntoParkingFieldAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(
            new Callable<RxInserter<ParkingField>>() {
                @Override
                public RxInserter<ParkingField> call() throws Exception {
                    return new RxInserter<>(connection, ParkingField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
                }
            }
        );
    }

    /**
     * ParkingOption inserter for the option rows themselves; their links to Parking go through the
     * relationship inserter above.
     */
    @WorkerThread
    public RxInserter<ParkingOption> prepareInsertIntoParkingOption(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, ParkingOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<ParkingOption>> prepareInsertIntoParkingOptionAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(
            new Callable<RxInserter<ParkingOption>>() {
                @Override
                public RxInserter<ParkingOption> call() throws Exception {
                    return new RxInserter<>(connection, ParkingOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
                }
            }
        );
    }

    /**
     * ParkingRating inserter, built at once on the worker thread that calls it.
     */
    @WorkerThread
    public RxInserter<ParkingRating> prepareInsertIntoParkingRating(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, ParkingRating_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<ParkingRating>> prepareInsertIntoParkingRatingAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(
            new Callable<RxInserter<ParkingRating>>() {
                @Override
                public RxInserter<ParkingRating> call() throws Exception {
                    return new RxInserter<>(connection, ParkingRating_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
                }
            }
        );
    }

    /**
     * Payment inserter; Payment, PaymentParams and the PaymentMethod models each have their own
     * table and factory pair.
     */
    @WorkerThread
    public RxInserter<Payment> prepareInsertIntoPayment(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, Payment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<Payment>> prepareInsertIntoPaymentAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(
            new Callable<RxInserter<Payment>>() {
                @Override
                public RxInserter<Payment> call() throws Exception {
                    return new RxInserter<>(connection, Payment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
                }
            }
        );
    }

    /**
     * PaymentMethod inserter, created directly with the forwarded arguments.
     */
    @WorkerThread
    public RxInserter<PaymentMethod> prepareInsertIntoPaymentMethod(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, PaymentMethod_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<PaymentMethod>> prepareInsertIntoPaymentMethodAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(
            new Callable<RxInserter<PaymentMethod>>() {
                @Override
                public RxInserter<PaymentMethod> call() throws Exception {
                    return new RxInserter<>(connection, PaymentMethod_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
                }
            }
        );
    }

    /**
     * PaymentMethodConfiguration inserter on the same shared connection as the rest.
     */
    @WorkerThread
    public RxInserter<PaymentMethodConfiguration> prepareInsertIntoPaymentMethodConfiguration(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, PaymentMethodConfiguration_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<PaymentMethodConfiguration>> prepareInsertIntoPaymentMethodConfigurationAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(
            new Callable<RxInserter<PaymentMethodConfiguration>>() {
                @Override
                public RxInserter<PaymentMethodConfiguration> call() throws Exception {
                    return new RxInserter<>(connection, PaymentMethodConfiguration_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
                }
            }
        );
    }

    /**
     * PaymentMethodParams inserter; a new instance on every call.
     */
    @WorkerThread
    public RxInserter<PaymentMethodParams> prepareInsertIntoPaymentMethodParams(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, PaymentMethodParams_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<PaymentMethodParams>> prepareInsertIntoPaymentMethodParamsAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(
            new Callable<RxInserter<PaymentMethodParams>>() {
                @Override
                public RxInserter<PaymentMethodParams> call() throws Exception {
                    return new RxInserter<>(connection, PaymentMethodParams_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
                }
            }
        );
    }

    /**
     * PaymentParams inserter, the last direct factory; it follows the same construction as the
     * others.
     */
    @WorkerThread
    public RxInserter<PaymentParams> prepareInsertIntoPaymentParams(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, PaymentParams_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<PaymentParams>> prepareInsertIntoPaymentParamsAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(
            new Callable<RxInserter<PaymentParams>>() {
                @Override
                public RxInserter<PaymentParams> call() throws Exception {
                    // The same constructor call as in prepareInsertIntoPaymentParams, deferred
                    // until the Callable runs.
                    return new RxInserter<>(connection, PaymentParams_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
                }
            }
        );
    }

}
