package com.pelriria.android.core.data.source.local.model;

/**
 * Gives out one insert helper per stored model type. Most types come in two forms: a direct call
 * meant for a worker thread, and an AsSingle variant that waits until subscription to build the
 * helper. Methods are sorted by full method name, not grouped by model. That is why a model's
 * AsSingle variant can come after the relationship types whose names start with the model's name.
 */
public class OrmaDatabase implements com.github.gfx.android.orma.DatabaseHandle {

    /**
     * Every inserter made here shares this one connection. The field is final, so all inserters
     * keep using the connection the handle was built with.
     */
    private final com.github.gfx.android.orma.rx.RxOrmaConnection connection;

    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.field.MediaField>> prepareInsertIntoMediaFieldAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        // fromCallable runs the construction on the subscribing thread, so a subscribeOn applied
        // to the returned Single decides where the inserter is built. An exception from the
        // constructor reaches the subscriber as onError; it is never thrown out of this method.
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.field.MediaField>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.field.MediaField> call() throws Exception {
                // The schema singleton must belong to the same model as the Single's type
                // argument. With the diamond operator, a schema for another model fails to compile
                // instead of quietly building an inserter for the wrong model.
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.field.MediaField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ModelHolder> prepareInsertIntoModelHolder(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Built right away on the caller's thread, unlike in the AsSingle variant. Any exception
        // from the constructor goes straight to the caller.
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.ModelHolder_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred ModelHolder variant. It follows the same rules as the MediaField one: nothing runs
     * before subscription, and each subscriber gets a fresh inserter.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ModelHolder>> prepareInsertIntoModelHolderAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ModelHolder>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ModelHolder> call() throws Exception {
                // Uses ModelHolder_Schema; it must match the ModelHolder type argument of the
                // Single.
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.ModelHolder_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct Offer inserter for worker threads. The conflict algorithm and the auto-id flag are
     * fixed once the inserter is built.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Offer> prepareInsertIntoOffer(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Offer_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred Offer variant. Subscribe to trigger construction; a Single that is never subscribed
     * creates nothing.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Offer>> prepareInsertIntoOfferAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Offer>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Offer> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Offer_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct Paper inserter. It is built on the caller's thread, and constructor errors are thrown
     * to the caller.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Paper> prepareInsertIntoPaper(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Paper_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred Paper variant. Construction errors arrive as onError instead of being thrown.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Paper>> prepareInsertIntoPaperAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Paper>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Paper> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Paper_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct Parking inserter. Because of name ordering, its AsSingle variant comes after the
     * Parking relationship methods.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Parking> prepareInsertIntoParking(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Parking_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * The relationship model and its schema both come from the relationship package. Keep the two
     * in the same package when moving them, or the schema reference here breaks.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndCancellationPolicy> prepareInsertIntoParkingAndCancellationPolicy(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.relationship.ParkingAndCancellationPolicy_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred variant for the ParkingAndCancellationPolicy relationship. Each subscription yields
     * a new inserter.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndCancellationPolicy>> prepareInsertIntoParkingAndCancellationPolicyAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndCancellationPolicy>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndCancellationPolicy> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.relationship.ParkingAndCancellationPolicy_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct inserter for the ParkingAndParkingOption relationship. Like the other relationship
     * methods, it uses the relationship package.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndParkingOption> prepareInsertIntoParkingAndParkingOption(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.relationship.ParkingAndParkingOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred ParkingAndParkingOption variant. Nothing is built until subscription.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndParkingOption>> prepareInsertIntoParkingAndParkingOptionAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndParkingOption>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndParkingOption> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.relationship.ParkingAndParkingOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct ParkingAndTax inserter for worker threads.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTax> prepareInsertIntoParkingAndTax(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTax_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred ParkingAndTax variant. Use subscribeOn to control which thread builds the inserter.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTax>> prepareInsertIntoParkingAndTaxAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTax>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTax> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTax_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct ParkingAndTerms inserter. Constructor errors are thrown to the caller.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTerms> prepareInsertIntoParkingAndTerms(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTerms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred ParkingAndTerms variant. Constructor errors arrive through onError.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTerms>> prepareInsertIntoParkingAndTermsAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTerms>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTerms> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTerms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Deferred Parking variant. Sorting by name places it after the ParkingAnd methods, away from
     * its direct form.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Parking>> prepareInsertIntoParkingAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Parking>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Parking> call() throws Exception {
                // Uses Parking_Schema, the same schema as the direct Parking method, so both forms
                // write to the same model.
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Parking_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct ParkingCar inserter for worker threads.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingCar> prepareInsertIntoParkingCar(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.ParkingCar_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred ParkingCar variant. Every subscriber gets its own inserter.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingCar>> prepareInsertIntoParkingCarAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingCar>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingCar> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.ParkingCar_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct ParkingDetail inserter. It is built at once on the calling thread.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingDetail> prepareInsertIntoParkingDetail(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.ParkingDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred ParkingDetail variant. Nothing is built until subscription.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingDetail>> prepareInsertIntoParkingDetailAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingDetail>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingDetail> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.ParkingDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * The ParkingField model and its schema come from the field package, not the main model
     * package.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.field.ParkingField> prepareInsertIntoParkingField(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.field.ParkingField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred ParkingField variant, using the field-package schema just like the direct form.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.field.ParkingField>> prepareInsertIntoParkingFieldAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.field.ParkingField>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.field.ParkingField> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.field.ParkingField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct ParkingOption inserter for worker threads.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingOption> prepareInsertIntoParkingOption(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.ParkingOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred ParkingOption variant. Construction errors become onError.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingOption>> prepareInsertIntoParkingOptionAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingOption>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingOption> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.ParkingOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct ParkingRating inserter. Lint warns if it is called from the main thread.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingRating> prepareInsertIntoParkingRating(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.ParkingRating_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred ParkingRating variant. Each subscription runs the constructor again.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingRating>> prepareInsertIntoParkingRatingAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingRating>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingRating> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.ParkingRating_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct Pass inserter. Because of name ordering, its AsSingle variant follows the
     * PassAndTerms methods.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Pass> prepareInsertIntoPass(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Pass_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Direct inserter for the PassAndTerms relationship, with its schema taken from the
     * relationship package.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.PassAndTerms> prepareInsertIntoPassAndTerms(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.relationship.PassAndTerms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred PassAndTerms variant. Nothing is built until subscription.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.PassAndTerms>> prepareInsertIntoPassAndTermsAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.PassAndTerms>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.PassAndTerms> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.relationship.PassAndTerms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Deferred Pass variant. It comes after PassAndTerms because methods are sorted by name.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Pass>> prepareInsertIntoPassAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Pass>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Pass> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Pass_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * PassField comes from the field package, as ParkingField and MediaField do.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.field.PassField> prepareInsertIntoPassField(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.field.PassField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred PassField variant. Each subscriber gets a new inserter.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.field.PassField>> prepareInsertIntoPassFieldAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.field.PassField>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.field.PassField> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.field.PassField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct Payment inserter for worker threads.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Payment> prepareInsertIntoPayment(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Payment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred Payment variant. The conflict algorithm chosen here is fixed for the whole life of
     * the inserter it yields.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Payment>> prepareInsertIntoPaymentAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Payment>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Payment> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Payment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct PaymentMethod inserter. Its schema is PaymentMethod_Schema, not Payment_Schema.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentMethod> prepareInsertIntoPaymentMethod(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.PaymentMethod_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred PaymentMethod variant. Subscribe to build the inserter.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentMethod>> prepareInsertIntoPaymentMethodAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentMethod>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentMethod> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.PaymentMethod_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct PaymentMethodConfiguration inserter for worker threads.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentMethodConfiguration> prepareInsertIntoPaymentMethodConfiguration(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.PaymentMethodConfiguration_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred PaymentMethodConfiguration variant. Constructor errors arrive as onError.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentMethodConfiguration>> prepareInsertIntoPaymentMethodConfigurationAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentMethodConfiguration>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentMethodConfiguration> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.PaymentMethodConfiguration_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct PaymentMethodParams inserter. It is separate from PaymentParams and uses its own
     * schema.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentMethodParams> prepareInsertIntoPaymentMethodParams(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.PaymentMethodParams_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred PaymentMethodParams variant. Nothing runs before subscription.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentMethodParams>> prepareInsertIntoPaymentMethodParamsAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentMethodParams>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentMethodParams> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.PaymentMethodParams_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct PaymentParams inserter. Do not mix up its schema with PaymentMethodParams_Schema; the
     * type argument catches any mismatch at compile time.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentParams> prepareInsertIntoPaymentParams(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.PaymentParams_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred PaymentParams variant. Each subscription builds a fresh inserter.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentParams>> prepareInsertIntoPaymentParamsAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentParams>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentParams> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.PaymentParams_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct Phone inserter for worker threads.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Phone> prepareInsertIntoPhone(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Phone_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred Phone variant. Use subscribeOn to choose the building thread.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Phone>> prepareInsertIntoPhoneAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Phone>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Phone> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Phone_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct Rating inserter. It is distinct from ParkingRating and RatingComment, each of which
     * has its own schema.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Rating> prepareInsertIntoRating(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Rating_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred Rating variant. Constructor errors reach the subscriber as onError.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Rating>> prepareInsertIntoRatingAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Rating>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Rating> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Rating_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct RatingComment inserter for worker threads.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.RatingComment> prepareInsertIntoRatingComment(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.RatingComment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred RatingComment variant. Nothing is built until subscription.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.RatingComment>> prepareInsertIntoRatingCommentAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.RatingComment>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.RatingComment> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.RatingComment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct RatingDistribution inserter. It is built at once on the caller's thread.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.RatingDistribution> prepareInsertIntoRatingDistribution(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.RatingDistribution_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred RatingDistribution variant. Every subscriber gets its own inserter.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.RatingDistribution>> prepareInsertIntoRatingDistributionAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.RatingDistribution>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.RatingDistribution> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.RatingDistribution_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct Recommended inserter for worker threads.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Recommended> prepareInsertIntoRecommended(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Recommended_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred Recommended variant. Construction happens on the subscribing thread.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Recommended>> prepareInsertIntoRecommendedAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Recommended>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Recommended> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Recommended_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct Refill inserter. Constructor errors are thrown to the caller.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Refill> prepareInsertIntoRefill(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Refill_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred Refill variant. It follows the same rules as every other AsSingle method: no work
     * before subscription, and one inserter per subscriber.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Refill>> prepareInsertIntoRefillAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Refill>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Refill> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Refill_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

}
