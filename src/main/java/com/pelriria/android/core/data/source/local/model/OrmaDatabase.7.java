package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.rx.RxInserter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.pelriria.android.core.data.source.local.model.field.CarsharingField;
import com.pelriria.android.core.data.source.local.model.field.CarsharingField_Schema;
import com.pelriria.android.core.data.source.local.model.field.CarsharingRideField;
import com.pelriria.android.core.data.source.local.model.field.CarsharingRideField_Schema;
import com.pelriria.android.core.data.source.local.model.field.CheckField;
import com.pelriria.android.core.data.source.local.model.field.CheckField_Schema;
import com.pelriria.android.core.data.source.local.model.field.ContractField;
import com.pelriria.android.core.data.source.local.model.field.ContractField_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndInvoices;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndInvoices_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndZone;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndZone_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingRideAndReportLog;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingRideAndReportLog_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndEquipment;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndEquipment_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndPicture;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndPicture_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.ContractAndTerms;
import com.pelriria.android.core.data.source.local.model.relationship.ContractAndTerms_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CountryAndFlag;
import com.pelriria.android.core.data.source.local.model.relationship.CountryAndFlag_Schema;
import io.reactivex.Single;

/**
 * Database handle that hands out one inserter per table. The methods differ only in the entity
 * type and the schema singleton they pass; the conflict algorithm and the auto-id flag are passed
 * on unchanged, so each caller picks both for each insert. Methods are sorted by name, so a
 * table's AsSingle form follows its plain form unless another name sorts in between (Check,
 * Contract and CarsharingRide). When adding a table, pass that table's own schema INSTANCE in both
 * forms.
 */
public class OrmaDatabase implements DatabaseHandle {
    /**
     * Every inserter built here writes through this one connection. Because the field is final,
     * all inserters from one handle share the same connection for its whole life.
     */
    private final RxOrmaConnection connection;

    @androidx.annotation.CheckResult
    public Single<RxInserter<CarsharingAndInvoices>> prepareInsertIntoCarsharingAndInvoicesAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        // An anonymous Callable that does the same as the lambda forms below. It reads connection
        // through the enclosing instance when call() runs, not when the Callable is created. The
        // two parameters are captured, so they must stay effectively final.
        return Single.fromCallable((java.util.concurrent.Callable<RxInserter<CarsharingAndInvoices>>)new java.util.concurrent.Callable<RxInserter<CarsharingAndInvoices>>() {
                    public RxInserter<CarsharingAndInvoices> call() throws java.lang.Exception {
                        // onConflictAlgorithm is meant to be one of the OnConflict constants. The
                        // annotation only lets lint flag other ints; nothing here checks the value
                        // at runtime.
                        return new RxInserter<CarsharingAndInvoices>(connection, CarsharingAndInvoices_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
                    }
        });
    }

    @androidx.annotation.WorkerThread
    public RxInserter<CarsharingAndStatusLog> prepareInsertIntoCarsharingAndStatusLog(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
            boolean withoutAutoId
    ) {
        // The diamond takes its type argument from the return type,
        // RxInserter<CarsharingAndStatusLog>. Only the schema argument ties the inserter to a
        // table, so it must be the schema of that same entity.
        return new RxInserter<>(connection, CarsharingAndStatusLog_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @androidx.annotation.CheckResult
    public Single<RxInserter<CarsharingAndStatusLog>> prepareInsertIntoCarsharingAndStatusLogAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId
    )
    {
        // Same construction as prepareInsertIntoCarsharingAndStatusLog, moved into a lambda. With
        // no cast, the lambda's type is inferred from the h0 parameter it is passed to.
        return Single.fromCallable(() -> new RxInserter<>(connection, CarsharingAndStatusLog_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<CarsharingAndZone> prepareInsertIntoCarsharingAndZone(
            @com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
            boolean withoutAutoId
    )
    {
        // Returns a new inserter on each call. Nothing is cached, so two calls give two
        // independent inserters over the same connection.
        return new RxInserter<>(connection, CarsharingAndZone_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }
    
    @androidx.annotation.CheckResult
    public Single<RxInserter<CarsharingAndZone>> prepareInsertIntoCarsharingAndZoneAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId
    )
    {
        // Each subscription that invokes the Callable builds a fresh inserter. Parameters are
        // captured once, so every build uses the values from this call.
        return Single.fromCallable(() -> new RxInserter<>(connection, CarsharingAndZone_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId));
    }

    @CheckResult
    public Single<RxInserter<Carsharing>> prepareInsertIntoCarsharingAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        // The cast fixes the lambda's type as Callable, so the h0 call resolves the same way as
        // the anonymous-class form above without relying on inference.
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<Carsharing>>) (() -> new RxInserter<Carsharing>(connection, Carsharing_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @WorkerThread
    public RxInserter<CarsharingCheck> prepareInsertIntoCarsharingCheck(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId
    )
    {
        // withoutAutoId is passed straight through; what the flag changes is decided inside
        // RxInserter, not here.
        return new RxInserter<>(connection, CarsharingCheck_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }
    
    @CheckResult
    public Single<RxInserter<CarsharingCheck>> prepareInsertIntoCarsharingCheckAsSingle(
            @OnConflict int onConflictAlgorithm, boolean withoutAutoId
    )
    {
        // The deferred and immediate forms for CarsharingCheck pass identical arguments. Keep them
        // in step if either one changes.
        return Single.fromCallable(() -> new RxInserter<>(connection, CarsharingCheck_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<CarsharingDetail> prepareInsertIntoCarsharingDetail(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Explicit type argument, same effect as the diamond used above.
        return new RxInserter<CarsharingDetail>(connection, CarsharingDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CarsharingDetail>> prepareInsertIntoCarsharingDetailAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<CarsharingDetail>>) (() -> new RxInserter<CarsharingDetail>(connection, CarsharingDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<CarsharingField> prepareInsertIntoCarsharingField(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<CarsharingField>(connection, CarsharingField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CarsharingField>> prepareInsertIntoCarsharingFieldAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<CarsharingField>>) (() -> new RxInserter<CarsharingField>(connection, CarsharingField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<CarsharingRide> prepareInsertIntoCarsharingRide(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Immediate form for CarsharingRide. Its AsSingle form comes after the
        // CarsharingRideAndReportLog methods because of name order.
        return new RxInserter<CarsharingRide>(connection, CarsharingRide_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @androidx.annotation.WorkerThread
    public RxInserter<CarsharingRideAndReportLog> prepareInsertIntoCarsharingRideAndReportLog(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<CarsharingRideAndReportLog>(connection, CarsharingRideAndReportLog_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CarsharingRideAndReportLog>> prepareInsertIntoCarsharingRideAndReportLogAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<CarsharingRideAndReportLog>>) (() -> new RxInserter<CarsharingRideAndReportLog>(connection, CarsharingRideAndReportLog_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    /**
     * Deferred form for CarsharingRide, matching prepareInsertIntoCarsharingRide in schema and
     * argument order.
     */
    @CheckResult
    public Single<RxInserter<CarsharingRide>> prepareInsertIntoCarsharingRideAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<CarsharingRide>>) (() -> new RxInserter<CarsharingRide>(connection, CarsharingRide_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<CarsharingRideField> prepareInsertIntoCarsharingRideField(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<CarsharingRideField>(connection, CarsharingRideField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CarsharingRideField>> prepareInsertIntoCarsharingRideFieldAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<CarsharingRideField>>) (() -> new RxInserter<CarsharingRideField>(connection, CarsharingRideField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<Charge> prepareInsertIntoCharge(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<Charge>(connection, Charge_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<Charge>> prepareInsertIntoChargeAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<Charge>>) (() -> new RxInserter<Charge>(connection, Charge_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<ChargeStation> prepareInsertIntoChargeStation(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<ChargeStation>(connection, ChargeStation_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<ChargeStation>> prepareInsertIntoChargeStationAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<ChargeStation>>) (() -> new RxInserter<ChargeStation>(connection, ChargeStation_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<Check> prepareInsertIntoCheck(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Immediate form for Check. Its AsSingle form follows the CheckAndEquipment and
        // CheckAndPicture methods.
        return new RxInserter<Check>(connection, Check_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @androidx.annotation.WorkerThread
    public RxInserter<CheckAndEquipment> prepareInsertIntoCheckAndEquipment(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<CheckAndEquipment>(connection, CheckAndEquipment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CheckAndEquipment>> prepareInsertIntoCheckAndEquipmentAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<CheckAndEquipment>>) (() -> new RxInserter<CheckAndEquipment>(connection, CheckAndEquipment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<CheckAndPicture> prepareInsertIntoCheckAndPicture(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<CheckAndPicture>(connection, CheckAndPicture_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CheckAndPicture>> prepareInsertIntoCheckAndPictureAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<CheckAndPicture>>) (() -> new RxInserter<CheckAndPicture>(connection, CheckAndPicture_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    /**
     * Deferred form for Check, placed after the CheckAnd methods by name order.
     */
    @CheckResult
    public Single<RxInserter<Check>> prepareInsertIntoCheckAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<Check>>) (() -> new RxInserter<Check>(connection, Check_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<CheckCarIdentity> prepareInsertIntoCheckCarIdentity(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<CheckCarIdentity>(connection, CheckCarIdentity_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CheckCarIdentity>> prepareInsertIntoCheckCarIdentityAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<CheckCarIdentity>>) (() -> new RxInserter<CheckCarIdentity>(connection, CheckCarIdentity_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<CheckField> prepareInsertIntoCheckField(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<CheckField>(connection, CheckField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CheckField>> prepareInsertIntoCheckFieldAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<CheckField>>) (() -> new RxInserter<CheckField>(connection, CheckField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<CheckPhoto> prepareInsertIntoCheckPhoto(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<CheckPhoto>(connection, CheckPhoto_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CheckPhoto>> prepareInsertIntoCheckPhotoAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<CheckPhoto>>) (() -> new RxInserter<CheckPhoto>(connection, CheckPhoto_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<City> prepareInsertIntoCity(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<City>(connection, City_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<City>> prepareInsertIntoCityAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<City>>) (() -> new RxInserter<City>(connection, City_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<Color> prepareInsertIntoColor(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<Color>(connection, Color_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<Color>> prepareInsertIntoColorAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<Color>>) (() -> new RxInserter<Color>(connection, Color_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<Contract> prepareInsertIntoContract(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Immediate form for Contract. Its AsSingle form follows the ContractAndTerms methods.
        return new RxInserter<Contract>(connection, Contract_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @androidx.annotation.WorkerThread
    public RxInserter<ContractAndTerms> prepareInsertIntoContractAndTerms(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<ContractAndTerms>(connection, ContractAndTerms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<ContractAndTerms>> prepareInsertIntoContractAndTermsAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<ContractAndTerms>>) (() -> new RxInserter<ContractAndTerms>(connection, ContractAndTerms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    /**
     * Deferred form for Contract, matching prepareInsertIntoContract in schema and argument order.
     */
    @CheckResult
    public Single<RxInserter<Contract>> prepareInsertIntoContractAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<Contract>>) (() -> new RxInserter<Contract>(connection, Contract_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<ContractDetail> prepareInsertIntoContractDetail(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<ContractDetail>(connection, ContractDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<ContractDetail>> prepareInsertIntoContractDetailAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<ContractDetail>>) (() -> new RxInserter<ContractDetail>(connection, ContractDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<ContractField> prepareInsertIntoContractField(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<ContractField>(connection, ContractField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<ContractField>> prepareInsertIntoContractFieldAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<ContractField>>) (() -> new RxInserter<ContractField>(connection, ContractField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<ContractOption> prepareInsertIntoContractOption(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<ContractOption>(connection, ContractOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<ContractOption>> prepareInsertIntoContractOptionAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<ContractOption>>) (() -> new RxInserter<ContractOption>(connection, ContractOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<ContractOwner> prepareInsertIntoContractOwner(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<ContractOwner>(connection, ContractOwner_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<ContractOwner>> prepareInsertIntoContractOwnerAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<ContractOwner>>) (() -> new RxInserter<ContractOwner>(connection, ContractOwner_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<Country> prepareInsertIntoCountry(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Immediate form only. It runs on the calling thread, which must be a background thread as
        // @WorkerThread says.
        return new RxInserter<Country>(connection, Country_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @androidx.annotation.WorkerThread
    public RxInserter<CountryAndFlag> prepareInsertIntoCountryAndFlag(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Immediate form for the country-to-flag table. As with the others, onConflictAlgorithm is
        // not checked before it reaches RxInserter.
        return new RxInserter<CountryAndFlag>(connection, CountryAndFlag_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

}
