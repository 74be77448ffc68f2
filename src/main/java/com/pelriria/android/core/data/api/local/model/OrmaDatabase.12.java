/*
 * Builds Orma RxInserter objects for each table model, each bound to the one RxOrmaConnection
 * given to the constructor and to that model's generated schema singleton. Most models have two
 * entry points: a plain method, marked for worker-thread use, that builds the inserter at once,
 * and an AsSingle method that puts the same constructor call inside a Callable passed to Single.h0
 * and returns the resulting Single. Both forms pass the caller's conflict algorithm and auto-id
 * flag through unchanged, so the two methods of a pair yield equivalent inserters for the same
 * arguments. No inserter is cached, and the connection is the only state, fixed at construction,
 * so the methods need no call order.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.rx.RxInserter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.pelriria.android.core.data.api.local.model.field.CarField;
import com.pelriria.android.core.data.api.local.model.field.CarField_Schema;
import com.pelriria.android.core.data.api.local.model.field.CarsharingField;
import com.pelriria.android.core.data.api.local.model.field.CarsharingField_Schema;
import com.pelriria.android.core.data.api.local.model.field.CarsharingRideField;
import com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_Schema;
import com.pelriria.android.core.data.api.local.model.field.CheckField;
import com.pelriria.android.core.data.api.local.model.field.CheckField_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CarUniqueAndEquipment;
import com.pelriria.android.core.data.api.local.model.relationship.CarUniqueAndEquipment_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndInvoices;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndInvoices_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndStatusLog;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndStatusLog_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndZone;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndZone_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingRideAndReportLog;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingRideAndReportLog_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CheckAndEquipment;
import com.pelriria.android.core.data.api.local.model.relationship.CheckAndEquipment_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CheckAndPicture;
import com.pelriria.android.core.data.api.local.model.relationship.CheckAndPicture_Schema;
import io.reactivex.Single;
import java.util.concurrent.Callable;

/**
 * Every method reads only the final connection field and a schema constant, then returns a new
 * inserter, so calling one method has no effect on what any other method returns.
 */
public class OrmaDatabase implements DatabaseHandle {
    /**
     * Assigned once by the constructor and never reassigned; every inserter built below receives
     * this same reference, so all inserts prepared through one OrmaDatabase go through one
     * connection.
     */
    private final RxOrmaConnection connection;

    /**
     * Only stores the reference, so creating the handle does no database work; all work happens
     * later, when an inserter built from this connection is used.
     */
    public OrmaDatabase(RxOrmaConnection connection) {
        this.connection = connection;
    }

    @CheckResult
    public Single<RxInserter<CarField>> prepareInsertIntoCarFieldAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Both parameters are declared final because the anonymous Callable below captures them;
        // their values are fixed when this method is called, not when the Callable runs.
        return Single.h0(new Callable<RxInserter<CarField>>() {
            @Override
            public RxInserter<CarField> call() throws Exception {
                // OrmaDatabase.this is needed because inside the anonymous class a bare this
                // refers to the Callable, which has no connection field.
                return new RxInserter<>(OrmaDatabase.this.connection, CarField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @WorkerThread
    public RxInserter<CarIdentity> prepareInsertIntoCarIdentity(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // CarIdentity_Schema.INSTANCE is the same object for every inserter of this model; only
        // the conflict algorithm and the auto-id flag differ between calls.
        return new RxInserter<>(this.connection, CarIdentity_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Pairs with prepareInsertIntoCarIdentity: the Callable makes the same constructor call with
     * the same two arguments, so the inserter obtained through the Single matches what the plain
     * method would return.
     */
    @CheckResult
    public Single<RxInserter<CarIdentity>> prepareInsertIntoCarIdentityAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<CarIdentity>>() {
            @Override
            public RxInserter<CarIdentity> call() throws Exception {
                // Each run of call() creates a new inserter; this class memoises nothing, so two
                // runs give two separate inserters sharing one connection.
                return new RxInserter<>(OrmaDatabase.this.connection, CarIdentity_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * CarUnique rows and the CarUniqueAndEquipment link rows below have separate inserters and
     * separate schemas, so a caller writing both tables prepares two inserters on the same
     * connection.
     */
    @WorkerThread
    public RxInserter<CarUnique> prepareInsertIntoCarUnique(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(this.connection, CarUnique_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * The schema comes from the relationship package, but the connection is the same one the plain
     * entity inserters use.
     */
    @WorkerThread
    public RxInserter<CarUniqueAndEquipment> prepareInsertIntoCarUniqueAndEquipment(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(this.connection, CarUniqueAndEquipment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * The Callable's type argument matches the returned Single's element type, so a subscriber
     * receives a ready RxInserter<CarUniqueAndEquipment> rather than a raw inserter.
     */
    @CheckResult
    public Single<RxInserter<CarUniqueAndEquipment>> prepareInsertIntoCarUniqueAndEquipmentAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<CarUniqueAndEquipment>>() {
            @Override
            public RxInserter<CarUniqueAndEquipment> call() throws Exception {
                return new RxInserter<>(OrmaDatabase.this.connection, CarUniqueAndEquipment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Methods follow alphabetical order by name, so this Single form of CarUnique comes after the
     * CarUniqueAndEquipment methods; pairs are matched by model name, not by position.
     */
    @CheckResult
    public Single<RxInserter<CarUnique>> prepareInsertIntoCarUniqueAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<CarUnique>>() {
            @Override
            public RxInserter<CarUnique> call() throws Exception {
                return new RxInserter<>(OrmaDatabase.this.connection, CarUnique_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * The auto-id flag is handed to Orma unchanged; when it is true the generated insert statement
     * omits the auto-increment primary key so SQLite assigns one, and when false the model's own
     * id value is written.
     */
    @WorkerThread
    public RxInserter<Carsharing> prepareInsertIntoCarsharing(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(this.connection, Carsharing_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Link rows between a Carsharing and its invoices go through this inserter; it shares the
     * connection with the Carsharing inserter but is otherwise independent of it.
     */
    @WorkerThread
    public RxInserter<CarsharingAndInvoices> prepareInsertIntoCarsharingAndInvoices(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(this.connection, CarsharingAndInvoices_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CarsharingAndInvoices>> prepareInsertIntoCarsharingAndInvoicesAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // call() is declared to throw Exception, and nothing here catches anything, so an
        // exception thrown while building the inserter leaves call() unhandled by this class.
        return Single.h0(new Callable<RxInserter<CarsharingAndInvoices>>() {
            @Override
            public RxInserter<CarsharingAndInvoices> call() throws Exception {
                return new RxInserter<>(OrmaDatabase.this.connection, CarsharingAndInvoices_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Same construction as the other plain methods, bound to the CarsharingAndStatusLog schema.
     */
    @WorkerThread
    public RxInserter<CarsharingAndStatusLog> prepareInsertIntoCarsharingAndStatusLog(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(this.connection, CarsharingAndStatusLog_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CarsharingAndStatusLog>> prepareInsertIntoCarsharingAndStatusLogAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<CarsharingAndStatusLog>>() {
            @Override
            public RxInserter<CarsharingAndStatusLog> call() throws Exception {
                return new RxInserter<>(OrmaDatabase.this.connection, CarsharingAndStatusLog_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @WorkerThread
    public RxInserter<CarsharingAndZone> prepareInsertIntoCarsharingAndZone(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(this.connection, CarsharingAndZone_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CarsharingAndZone>> prepareInsertIntoCarsharingAndZoneAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<CarsharingAndZone>>() {
            @Override
            public RxInserter<CarsharingAndZone> call() throws Exception {
                return new RxInserter<>(OrmaDatabase.this.connection, CarsharingAndZone_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Single form for the Carsharing model itself; the arguments reach the inserter exactly as in
     * prepareInsertIntoCarsharing.
     */
    @CheckResult
    public Single<RxInserter<Carsharing>> prepareInsertIntoCarsharingAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<Carsharing>>() {
            @Override
            public RxInserter<Carsharing> call() throws Exception {
                return new RxInserter<>(OrmaDatabase.this.connection, Carsharing_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * CarsharingCheck uses the schema resolved in this package, not the CheckField schema imported
     * from the field package.
     */
    @WorkerThread
    public RxInserter<CarsharingCheck> prepareInsertIntoCarsharingCheck(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(this.connection, CarsharingCheck_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CarsharingCheck>> prepareInsertIntoCarsharingCheckAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<CarsharingCheck>>() {
            @Override
            public RxInserter<CarsharingCheck> call() throws Exception {
                return new RxInserter<>(OrmaDatabase.this.connection, CarsharingCheck_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @WorkerThread
    public RxInserter<CarsharingDetail> prepareInsertIntoCarsharingDetail(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(this.connection, CarsharingDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CarsharingDetail>> prepareInsertIntoCarsharingDetailAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<CarsharingDetail>>() {
            @Override
            public RxInserter<CarsharingDetail> call() throws Exception {
                return new RxInserter<>(OrmaDatabase.this.connection, CarsharingDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Field models such as CarsharingField take their schemas from the field subpackage; the
     * construction is otherwise identical.
     */
    @WorkerThread
    public RxInserter<CarsharingField> prepareInsertIntoCarsharingField(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(this.connection, CarsharingField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CarsharingField>> prepareInsertIntoCarsharingFieldAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<CarsharingField>>() {
            @Override
            public RxInserter<CarsharingField> call() throws Exception {
                return new RxInserter<>(OrmaDatabase.this.connection, CarsharingField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Inserter for CarsharingRide rows; the ride's report-log links use the separate inserter from
     * prepareInsertIntoCarsharingRideAndReportLog.
     */
    @WorkerThread
    public RxInserter<CarsharingRide> prepareInsertIntoCarsharingRide(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(this.connection, CarsharingRide_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @WorkerThread
    public RxInserter<CarsharingRideAndReportLog> prepareInsertIntoCarsharingRideAndReportLog(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(this.connection, CarsharingRideAndReportLog_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * The returned Single carries one inserter; preparing several rows of this link model through
     * it is done on that single inserter, not by building new Singles per row.
     */
    @CheckResult
    public Single<RxInserter<CarsharingRideAndReportLog>> prepareInsertIntoCarsharingRideAndReportLogAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<CarsharingRideAndReportLog>>() {
            @Override
            public RxInserter<CarsharingRideAndReportLog> call() throws Exception {
                return new RxInserter<>(OrmaDatabase.this.connection, CarsharingRideAndReportLog_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Placed after the RideAndReportLog pair because of alphabetical ordering; it still pairs with
     * prepareInsertIntoCarsharingRide.
     */
    @CheckResult
    public Single<RxInserter<CarsharingRide>> prepareInsertIntoCarsharingRideAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<CarsharingRide>>() {
            @Override
            public RxInserter<CarsharingRide> call() throws Exception {
                return new RxInserter<>(OrmaDatabase.this.connection, CarsharingRide_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Same pattern bound to CarsharingRideField_Schema.INSTANCE; no extra validation happens
     * before the constructor call.
     */
    @WorkerThread
    public RxInserter<CarsharingRideField> prepareInsertIntoCarsharingRideField(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(this.connection, CarsharingRideField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CarsharingRideField>> prepareInsertIntoCarsharingRideFieldAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<CarsharingRideField>>() {
            @Override
            public RxInserter<CarsharingRideField> call() throws Exception {
                return new RxInserter<>(OrmaDatabase.this.connection, CarsharingRideField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * For example, passing OnConflict.IGNORE makes the inserter use SQLite's IGNORE rule, so a
     * Charge row that breaks a unique constraint is skipped without an error.
     */
    @WorkerThread
    public RxInserter<Charge> prepareInsertIntoCharge(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(this.connection, Charge_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<Charge>> prepareInsertIntoChargeAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<Charge>>() {
            @Override
            public RxInserter<Charge> call() throws Exception {
                return new RxInserter<>(OrmaDatabase.this.connection, Charge_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Worker-thread form for ChargeStation; the returned inserter is new on every call.
     */
    @WorkerThread
    public RxInserter<ChargeStation> prepareInsertIntoChargeStation(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(this.connection, ChargeStation_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<ChargeStation>> prepareInsertIntoChargeStationAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<ChargeStation>>() {
            @Override
            public RxInserter<ChargeStation> call() throws Exception {
                return new RxInserter<>(OrmaDatabase.this.connection, ChargeStation_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Inserter for Check rows; its pictures, equipment, fields and photos each have their own
     * inserter methods below.
     */
    @WorkerThread
    public RxInserter<Check> prepareInsertIntoCheck(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(this.connection, Check_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Link model between checks and equipment, its schema taken from the relationship package like
     * the other link models.
     */
    @WorkerThread
    public RxInserter<CheckAndEquipment> prepareInsertIntoCheckAndEquipment(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(this.connection, CheckAndEquipment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CheckAndEquipment>> prepareInsertIntoCheckAndEquipmentAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<CheckAndEquipment>>() {
            @Override
            public RxInserter<CheckAndEquipment> call() throws Exception {
                return new RxInserter<>(OrmaDatabase.this.connection, CheckAndEquipment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Link model between checks and pictures; the same connection and argument handling as every
     * other method.
     */
    @WorkerThread
    public RxInserter<CheckAndPicture> prepareInsertIntoCheckAndPicture(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(this.connection, CheckAndPicture_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CheckAndPicture>> prepareInsertIntoCheckAndPictureAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<CheckAndPicture>>() {
            @Override
            public RxInserter<CheckAndPicture> call() throws Exception {
                return new RxInserter<>(OrmaDatabase.this.connection, CheckAndPicture_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Single form for Check, listed after the CheckAndPicture pair in the alphabetical order.
     */
    @CheckResult
    public Single<RxInserter<Check>> prepareInsertIntoCheckAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<Check>>() {
            @Override
            public RxInserter<Check> call() throws Exception {
                return new RxInserter<>(OrmaDatabase.this.connection, Check_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * CheckCarIdentity is a different model from CarIdentity and uses its own schema singleton.
     */
    @WorkerThread
    public RxInserter<CheckCarIdentity> prepareInsertIntoCheckCarIdentity(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(this.connection, CheckCarIdentity_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CheckCarIdentity>> prepareInsertIntoCheckCarIdentityAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<CheckCarIdentity>>() {
            @Override
            public RxInserter<CheckCarIdentity> call() throws Exception {
                return new RxInserter<>(OrmaDatabase.this.connection, CheckCarIdentity_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * CheckField's schema comes from the field subpackage, like the other field models.
     */
    @WorkerThread
    public RxInserter<CheckField> prepareInsertIntoCheckField(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(this.connection, CheckField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CheckField>> prepareInsertIntoCheckFieldAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<CheckField>>() {
            @Override
            public RxInserter<CheckField> call() throws Exception {
                return new RxInserter<>(OrmaDatabase.this.connection, CheckField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * The immediate form; use the AsSingle method below when the inserter should be obtained
     * through an Rx chain.
     */
    @WorkerThread
    public RxInserter<CheckPhoto> prepareInsertIntoCheckPhoto(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(this.connection, CheckPhoto_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CheckPhoto>> prepareInsertIntoCheckPhotoAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<CheckPhoto>>() {
            @Override
            public RxInserter<CheckPhoto> call() throws Exception {
                return new RxInserter<>(OrmaDatabase.this.connection, CheckPhoto_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Builds a City inserter at once on the calling thread.
     */
    @WorkerThread
    public RxInserter<City> prepareInsertIntoCity(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(this.connection, City_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<City>> prepareInsertIntoCityAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<City>>() {
            @Override
            public RxInserter<City> call() throws Exception {
                return new RxInserter<>(OrmaDatabase.this.connection, City_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Like the other plain methods, returns a new inserter on the shared connection, bound to
     * Color_Schema.INSTANCE.
     */
    @WorkerThread
    public RxInserter<Color> prepareInsertIntoColor(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(this.connection, Color_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

}
