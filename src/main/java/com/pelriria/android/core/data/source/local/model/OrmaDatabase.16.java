package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.pelriria.android.core.data.source.local.model.field.CarField_Schema;
import com.pelriria.android.core.data.source.local.model.field.CarField_Updater;
import com.pelriria.android.core.data.source.local.model.field.CarsharingField_Schema;
import com.pelriria.android.core.data.source.local.model.field.CarsharingField_Updater;
import com.pelriria.android.core.data.source.local.model.field.CarsharingRideField_Schema;
import com.pelriria.android.core.data.source.local.model.field.CarsharingRideField_Updater;
import com.pelriria.android.core.data.source.local.model.field.CheckField_Schema;
import com.pelriria.android.core.data.source.local.model.field.CheckField_Updater;
import com.pelriria.android.core.data.source.local.model.field.ContractField_Schema;
import com.pelriria.android.core.data.source.local.model.field.ContractField_Updater;
import com.pelriria.android.core.data.source.local.model.field.CountryField_Schema;
import com.pelriria.android.core.data.source.local.model.field.CountryField_Updater;
import com.pelriria.android.core.data.source.local.model.field.RideField_Schema;
import com.pelriria.android.core.data.source.local.model.field.RideField_Selector;
import com.pelriria.android.core.data.source.local.model.field.UserField_Schema;
import com.pelriria.android.core.data.source.local.model.field.UserField_Selector;
import com.pelriria.android.core.data.source.local.model.field.UserGroupField_Schema;
import com.pelriria.android.core.data.source.local.model.field.UserGroupField_Selector;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndEquipment_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndEquipment_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndPicture_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndPicture_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.CarAndEquipment_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarAndEquipment_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.CarUniqueAndEquipment_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarUniqueAndEquipment_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndInvoices_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndInvoices_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndZone_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndZone_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingRideAndReportLog_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingRideAndReportLog_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndEquipment_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndEquipment_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndPicture_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndPicture_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.ContractAndTerms_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.ContractAndTerms_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.CountryAndFlag_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CountryAndFlag_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndCancellationPolicy_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndCancellationPolicy_Selector;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndRideOption_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndRideOption_Selector;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndTerms_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndTerms_Selector;
import com.pelriria.android.core.data.source.local.model.relationship.UserGroupAndUser_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.UserGroupAndUser_Selector;
import com.pelriria.android.core.data.source.local.model.relationship.ZoneAndGeometry_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.ZoneAndGeometry_Selector;

import io.reactivex.Completable;

/**
 * Single entry point for building selectors and updaters over one connection. Every builder method
 * shares the same final connection, so all queries and updates made through one instance go to the
 * same database.
 */
public class OrmaDatabase implements DatabaseHandle {

    /**
     * Assigned once and never replaced. Every selector, updater and transaction in this class goes
     * through it, so they all see the same database.
     */
    private final RxOrmaConnection connection;

    /**
     * Builds an instance of {@link RideAndCancellationPolicy_Selector}
     */
    @NonNull
    public RideAndCancellationPolicy_Selector selectFromRideAndCancellationPolicy() {
        // Each call returns a new selector. Builders from earlier calls are never reused, so
        // conditions added to one do not carry over to the next. The schema argument is the static
        // INSTANCE, which all selectors of this table share.
        return new RideAndCancellationPolicy_Selector(connection, RideAndCancellationPolicy_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link RideAndRideOption_Selector}
     */
    @NonNull
    public RideAndRideOption_Selector selectFromRideAndRideOption() {
        return new RideAndRideOption_Selector(connection, RideAndRideOption_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link RideAndTerms_Selector}
     */
    @NonNull
    public RideAndTerms_Selector selectFromRideAndTerms() {
        return new RideAndTerms_Selector(connection, RideAndTerms_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link RideCancellationPolicy_Selector}
     */
    @NonNull
    public RideCancellationPolicy_Selector selectFromRideCancellationPolicy() {
        return new RideCancellationPolicy_Selector(connection, RideCancellationPolicy_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link RideDetail_Selector}
     */
    @NonNull
    public RideDetail_Selector selectFromRideDetail() {
        return new RideDetail_Selector(connection, RideDetail_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link RideField_Selector}
     */
    @NonNull
    public RideField_Selector selectFromRideField() {
        // Field and relationship tables come from the field and relationship subpackages. They are
        // built the same way, from this connection and their own schema INSTANCE.
        return new RideField_Selector(connection, RideField_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link RideOption_Selector}
     */
    @NonNull
    public RideOption_Selector selectFromRideOption() {
        return new RideOption_Selector(connection, RideOption_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link RideTracking_Selector}
     */
    @NonNull
    public RideTracking_Selector selectFromRideTracking() {
        return new RideTracking_Selector(connection, RideTracking_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Side_Selector}
     */
    @NonNull
    public Side_Selector selectFromSide() {
        return new Side_Selector(connection, Side_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Signature_Selector}
     */
    @NonNull
    public Signature_Selector selectFromSignature() {
        return new Signature_Selector(connection, Signature_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link SpecialOffer_Selector}
     */
    @NonNull
    public SpecialOffer_Selector selectFromSpecialOffer() {
        return new SpecialOffer_Selector(connection, SpecialOffer_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Spot_Selector}
     */
    @NonNull
    public Spot_Selector selectFromSpot() {
        return new Spot_Selector(connection, Spot_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link SpotHistory_Selector}
     */
    @NonNull
    public SpotHistory_Selector selectFromSpotHistory() {
        return new SpotHistory_Selector(connection, SpotHistory_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link StatusLog_Selector}
     */
    @NonNull
    public StatusLog_Selector selectFromStatusLog() {
        return new StatusLog_Selector(connection, StatusLog_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Suitable_Selector}
     */
    @NonNull
    public Suitable_Selector selectFromSuitable() {
        return new Suitable_Selector(connection, Suitable_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Tax_Selector}
     */
    @NonNull
    public Tax_Selector selectFromTax() {
        return new Tax_Selector(connection, Tax_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Terms_Selector}
     */
    @NonNull
    public Terms_Selector selectFromTerms() {
        return new Terms_Selector(connection, Terms_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Ticket_Selector}
     */
    @NonNull
    public Ticket_Selector selectFromTicket() {
        return new Ticket_Selector(connection, Ticket_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Timetable_Selector}
     */
    @NonNull
    public Timetable_Selector selectFromTimetable() {
        return new Timetable_Selector(connection, Timetable_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link User_Selector}
     */
    @NonNull
    public User_Selector selectFromUser() {
        // Selectors carry no @WorkerThread annotation, unlike the updaters below. Lint therefore
        // does not restrict the thread on which a selector is built.
        return new User_Selector(connection, User_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link UserField_Selector}
     */
    @NonNull
    public UserField_Selector selectFromUserField() {
        // The entity and its field table are separate schemas, User_Schema and UserField_Schema. A
        // selector built here covers only UserField_Schema.
        return new UserField_Selector(connection, UserField_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link UserGroup_Selector}
     */
    @NonNull
    public UserGroup_Selector selectFromUserGroup() {
        return new UserGroup_Selector(connection, UserGroup_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link UserGroupAndUser_Selector}
     */
    @NonNull
    public UserGroupAndUser_Selector selectFromUserGroupAndUser() {
        // Relationship selectors use their own schema object. Conditions set on a User_Selector or
        // UserGroup_Selector do not apply here.
        return new UserGroupAndUser_Selector(connection, UserGroupAndUser_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link UserGroupField_Selector}
     */
    @NonNull
    public UserGroupField_Selector selectFromUserGroupField() {
        return new UserGroupField_Selector(connection, UserGroupField_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link UserIdentity_Selector}
     */
    @NonNull
    public UserIdentity_Selector selectFromUserIdentity() {
        return new UserIdentity_Selector(connection, UserIdentity_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Value_Selector}
     */
    @NonNull
    public Value_Selector selectFromValue() {
        return new Value_Selector(connection, Value_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Voucher_Selector}
     */
    @NonNull
    public Voucher_Selector selectFromVoucher() {
        return new Voucher_Selector(connection, Voucher_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Zone_Selector}
     */
    @NonNull
    public Zone_Selector selectFromZone() {
        return new Zone_Selector(connection, Zone_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link ZoneAndGeometry_Selector}
     */
    @NonNull
    public ZoneAndGeometry_Selector selectFromZoneAndGeometry() {
        return new ZoneAndGeometry_Selector(connection, ZoneAndGeometry_Schema.INSTANCE);
    }

    @CheckResult
    public Completable transactionAsCompletable(@NonNull final Runnable task) {
        // The anonymous Runnable captures task, which is why the parameter must be final. A new
        // wrapper is built on every call, so each returned Completable owns its own wrapper around
        // the given task.
        return Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                // This delegates to transactionSync, so the async and sync paths reach the
                // connection in the same way. A change to transactionSync changes what this
                // Completable does.
                transactionSync(task);
            }
        });
    }

    /**
     * This is the counterpart of transactionAsCompletable built on transactionNonExclusiveSync.
     * Like that method, it does not run the task when called. It only builds the wrapper that
     * later reaches the connection.
     */
    @CheckResult
    public Completable transactionNonExclusiveAsCompletable(@NonNull final Runnable task) {
        // The wrapper captures task the same way as in transactionAsCompletable. The two methods
        // differ only in which sync method the wrapper calls.
        return Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                // This delegates to transactionNonExclusiveSync, not transactionSync. Swapping the
                // two calls would send the task to a different connection method.
                transactionNonExclusiveSync(task);
            }
        });
    }

    public void transactionNonExclusiveSync(@NonNull final Runnable runnable) {
        // The runnable is passed through unchanged. Anything it throws, and any rollback or
        // commit, is left to connection.transactionNonExclusiveSync.
        connection.transactionNonExclusiveSync(runnable);
    }

    @WorkerThread
    public void transactionSync(@NonNull final Runnable runnable) {
        // This uses connection.transactionSync, while transactionNonExclusiveSync uses connection.transactionNonExclusiveSync. The choice
        // of method is the only difference between the two sync entry points.
        connection.transactionSync(runnable);
    }

    /**
     * Builds an instance of {@link Address_Updater}
     */
    @NonNull
    @WorkerThread
    public Address_Updater updateAddress() {
        // Updater builders are marked @WorkerThread, so lint expects them to be created off the
        // main thread. Each call returns a new updater bound to this connection and the shared
        // Address_Schema.INSTANCE.
        return new Address_Updater(connection, Address_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Adyen_Updater}
     */
    @NonNull
    @WorkerThread
    public Adyen_Updater updateAdyen() {
        return new Adyen_Updater(connection, Adyen_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link AgencyConfigInstructions_Updater}
     */
    @NonNull
    @WorkerThread
    public AgencyConfigInstructions_Updater updateAgencyConfigInstructions() {
        return new AgencyConfigInstructions_Updater(connection, AgencyConfigInstructions_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link AndroidApp_Updater}
     */
    @NonNull
    @WorkerThread
    public AndroidApp_Updater updateAndroidApp() {
        return new AndroidApp_Updater(connection, AndroidApp_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link AppConfig_Updater}
     */
    @NonNull
    @WorkerThread
    public AppConfig_Updater updateAppConfig() {
        return new AppConfig_Updater(connection, AppConfig_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link AppConfigServices_Updater}
     */
    @NonNull
    @WorkerThread
    public AppConfigServices_Updater updateAppConfigServices() {
        return new AppConfigServices_Updater(connection, AppConfigServices_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Appointment_Updater}
     */
    @NonNull
    @WorkerThread
    public Appointment_Updater updateAppointment() {
        return new Appointment_Updater(connection, Appointment_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link AppointmentAndEquipment_Updater}
     */
    @NonNull
    @WorkerThread
    public AppointmentAndEquipment_Updater updateAppointmentAndEquipment() {
        // Relationship updaters are built like entity updaters, from this connection and the
        // relationship's schema INSTANCE. They are separate objects from the updaters of the two
        // tables they join.
        return new AppointmentAndEquipment_Updater(connection, AppointmentAndEquipment_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link AppointmentAndPicture_Updater}
     */
    @NonNull
    @WorkerThread
    public AppointmentAndPicture_Updater updateAppointmentAndPicture() {
        return new AppointmentAndPicture_Updater(connection, AppointmentAndPicture_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link AppointmentShuttle_Updater}
     */
    @NonNull
    @WorkerThread
    public AppointmentShuttle_Updater updateAppointmentShuttle() {
        return new AppointmentShuttle_Updater(connection, AppointmentShuttle_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link AppointmentShuttleSchedule_Updater}
     */
    @NonNull
    @WorkerThread
    public AppointmentShuttleSchedule_Updater updateAppointmentShuttleSchedule() {
        return new AppointmentShuttleSchedule_Updater(connection, AppointmentShuttleSchedule_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link AppointmentValet_Updater}
     */
    @NonNull
    @WorkerThread
    public AppointmentValet_Updater updateAppointmentValet() {
        return new AppointmentValet_Updater(connection, AppointmentValet_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CancellationPolicy_Updater}
     */
    @NonNull
    @WorkerThread
    public CancellationPolicy_Updater updateCancellationPolicy() {
        return new CancellationPolicy_Updater(connection, CancellationPolicy_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Car_Updater}
     */
    @NonNull
    @WorkerThread
    public Car_Updater updateCar() {
        // Car, CarField, CarIdentity, CarUnique and their relationship tables each have their own
        // updater and schema. An update built here touches only the table of Car_Schema.
        return new Car_Updater(connection, Car_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarAndEquipment_Updater}
     */
    @NonNull
    @WorkerThread
    public CarAndEquipment_Updater updateCarAndEquipment() {
        return new CarAndEquipment_Updater(connection, CarAndEquipment_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarBox_Updater}
     */
    @NonNull
    @WorkerThread
    public CarBox_Updater updateCarBox() {
        return new CarBox_Updater(connection, CarBox_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarBoxBluetoothAccessToken_Updater}
     */
    @NonNull
    @WorkerThread
    public CarBoxBluetoothAccessToken_Updater updateCarBoxBluetoothAccessToken() {
        return new CarBoxBluetoothAccessToken_Updater(connection, CarBoxBluetoothAccessToken_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarBoxKeyUser_Updater}
     */
    @NonNull
    @WorkerThread
    public CarBoxKeyUser_Updater updateCarBoxKeyUser() {
        return new CarBoxKeyUser_Updater(connection, CarBoxKeyUser_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarBoxMibKey_Updater}
     */
    @NonNull
    @WorkerThread
    public CarBoxMibKey_Updater updateCarBoxMibKey() {
        return new CarBoxMibKey_Updater(connection, CarBoxMibKey_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarBoxParams_Updater}
     */
    @NonNull
    @WorkerThread
    public CarBoxParams_Updater updateCarBoxParams() {
        return new CarBoxParams_Updater(connection, CarBoxParams_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarField_Updater}
     */
    @NonNull
    @WorkerThread
    public CarField_Updater updateCarField() {
        // Updaters for field tables take their schema from the field subpackage. They still share
        // this instance's connection with every other updater.
        return new CarField_Updater(connection, CarField_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarIdentity_Updater}
     */
    @NonNull
    @WorkerThread
    public CarIdentity_Updater updateCarIdentity() {
        return new CarIdentity_Updater(connection, CarIdentity_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarUnique_Updater}
     */
    @NonNull
    @WorkerThread
    public CarUnique_Updater updateCarUnique() {
        return new CarUnique_Updater(connection, CarUnique_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarUniqueAndEquipment_Updater}
     */
    @NonNull
    @WorkerThread
    public CarUniqueAndEquipment_Updater updateCarUniqueAndEquipment() {
        return new CarUniqueAndEquipment_Updater(connection, CarUniqueAndEquipment_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Carsharing_Updater}
     */
    @NonNull
    @WorkerThread
    public Carsharing_Updater updateCarsharing() {
        // Every Carsharing-related table has its own updater method. An update on Carsharing does
        // not reach CarsharingDetail, CarsharingField or CarsharingRide through this updater.
        return new Carsharing_Updater(connection, Carsharing_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarsharingAndInvoices_Updater}
     */
    @NonNull
    @WorkerThread
    public CarsharingAndInvoices_Updater updateCarsharingAndInvoices() {
        return new CarsharingAndInvoices_Updater(connection, CarsharingAndInvoices_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarsharingAndStatusLog_Updater}
     */
    @NonNull
    @WorkerThread
    public CarsharingAndStatusLog_Updater updateCarsharingAndStatusLog() {
        return new CarsharingAndStatusLog_Updater(connection, CarsharingAndStatusLog_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarsharingAndZone_Updater}
     */
    @NonNull
    @WorkerThread
    public CarsharingAndZone_Updater updateCarsharingAndZone() {
        return new CarsharingAndZone_Updater(connection, CarsharingAndZone_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarsharingCheck_Updater}
     */
    @NonNull
    @WorkerThread
    public CarsharingCheck_Updater updateCarsharingCheck() {
        return new CarsharingCheck_Updater(connection, CarsharingCheck_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarsharingDetail_Updater}
     */
    @NonNull
    @WorkerThread
    public CarsharingDetail_Updater updateCarsharingDetail() {
        return new CarsharingDetail_Updater(connection, CarsharingDetail_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarsharingField_Updater}
     */
    @NonNull
    @WorkerThread
    public CarsharingField_Updater updateCarsharingField() {
        return new CarsharingField_Updater(connection, CarsharingField_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarsharingRide_Updater}
     */
    @NonNull
    @WorkerThread
    public CarsharingRide_Updater updateCarsharingRide() {
        return new CarsharingRide_Updater(connection, CarsharingRide_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarsharingRideAndReportLog_Updater}
     */
    @NonNull
    @WorkerThread
    public CarsharingRideAndReportLog_Updater updateCarsharingRideAndReportLog() {
        return new CarsharingRideAndReportLog_Updater(connection, CarsharingRideAndReportLog_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarsharingRideField_Updater}
     */
    @NonNull
    @WorkerThread
    public CarsharingRideField_Updater updateCarsharingRideField() {
        return new CarsharingRideField_Updater(connection, CarsharingRideField_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Charge_Updater}
     */
    @NonNull
    @WorkerThread
    public Charge_Updater updateCharge() {
        return new Charge_Updater(connection, Charge_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link ChargeStation_Updater}
     */
    @NonNull
    @WorkerThread
    public ChargeStation_Updater updateChargeStation() {
        return new ChargeStation_Updater(connection, ChargeStation_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Check_Updater}
     */
    @NonNull
    @WorkerThread
    public Check_Updater updateCheck() {
        return new Check_Updater(connection, Check_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CheckAndEquipment_Updater}
     */
    @NonNull
    @WorkerThread
    public CheckAndEquipment_Updater updateCheckAndEquipment() {
        return new CheckAndEquipment_Updater(connection, CheckAndEquipment_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CheckAndPicture_Updater}
     */
    @NonNull
    @WorkerThread
    public CheckAndPicture_Updater updateCheckAndPicture() {
        return new CheckAndPicture_Updater(connection, CheckAndPicture_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CheckCarIdentity_Updater}
     */
    @NonNull
    @WorkerThread
    public CheckCarIdentity_Updater updateCheckCarIdentity() {
        return new CheckCarIdentity_Updater(connection, CheckCarIdentity_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CheckField_Updater}
     */
    @NonNull
    @WorkerThread
    public CheckField_Updater updateCheckField() {
        return new CheckField_Updater(connection, CheckField_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CheckPhoto_Updater}
     */
    @NonNull
    @WorkerThread
    public CheckPhoto_Updater updateCheckPhoto() {
        return new CheckPhoto_Updater(connection, CheckPhoto_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link City_Updater}
     */
    @NonNull
    @WorkerThread
    public City_Updater updateCity() {
        return new City_Updater(connection, City_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Color_Updater}
     */
    @NonNull
    @WorkerThread
    public Color_Updater updateColor() {
        return new Color_Updater(connection, Color_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Contract_Updater}
     */
    @NonNull
    @WorkerThread
    public Contract_Updater updateContract() {
        return new Contract_Updater(connection, Contract_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link ContractAndTerms_Updater}
     */
    @NonNull
    @WorkerThread
    public ContractAndTerms_Updater updateContractAndTerms() {
        return new ContractAndTerms_Updater(connection, ContractAndTerms_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link ContractDetail_Updater}
     */
    @NonNull
    @WorkerThread
    public ContractDetail_Updater updateContractDetail() {
        return new ContractDetail_Updater(connection, ContractDetail_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link ContractField_Updater}
     */
    @NonNull
    @WorkerThread
    public ContractField_Updater updateContractField() {
        return new ContractField_Updater(connection, ContractField_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link ContractOption_Updater}
     */
    @NonNull
    @WorkerThread
    public ContractOption_Updater updateContractOption() {
        return new ContractOption_Updater(connection, ContractOption_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link ContractOwner_Updater}
     */
    @NonNull
    @WorkerThread
    public ContractOwner_Updater updateContractOwner() {
        return new ContractOwner_Updater(connection, ContractOwner_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Country_Updater}
     */
    @NonNull
    @WorkerThread
    public Country_Updater updateCountry() {
        // Country, CountryAndFlag, CountryField and CountryPhone are separate schemas. Each needs
        // its own updater call.
        return new Country_Updater(connection, Country_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CountryAndFlag_Updater}
     */
    @NonNull
    @WorkerThread
    public CountryAndFlag_Updater updateCountryAndFlag() {
        return new CountryAndFlag_Updater(connection, CountryAndFlag_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CountryField_Updater}
     */
    @NonNull
    @WorkerThread
    public CountryField_Updater updateCountryField() {
        return new CountryField_Updater(connection, CountryField_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CountryPhone_Updater}
     */
    @NonNull
    @WorkerThread
    public CountryPhone_Updater updateCountryPhone() {
        return new CountryPhone_Updater(connection, CountryPhone_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Coupon_Updater}
     */
    @NonNull
    @WorkerThread
    public Coupon_Updater updateCoupon() {
        return new Coupon_Updater(connection, Coupon_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CustomerServiceAgent_Updater}
     */
    @NonNull
    @WorkerThread
    public CustomerServiceAgent_Updater updateCustomerServiceAgent() {
        return new CustomerServiceAgent_Updater(connection, CustomerServiceAgent_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Deposit_Updater}
     */
    @NonNull
    @WorkerThread
    public Deposit_Updater updateDeposit() {
        return new Deposit_Updater(connection, Deposit_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link DepositPaymentCard_Updater}
     */
    @NonNull
    @WorkerThread
    public DepositPaymentCard_Updater updateDepositPaymentCard() {
        return new DepositPaymentCard_Updater(connection, DepositPaymentCard_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link DriverIdentity_Updater}
     */
    @NonNull
    @WorkerThread
    public DriverIdentity_Updater updateDriverIdentity() {
        return new DriverIdentity_Updater(connection, DriverIdentity_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link DriverInfo_Updater}
     */
    @NonNull
    @WorkerThread
    public DriverInfo_Updater updateDriverInfo() {
        return new DriverInfo_Updater(connection, DriverInfo_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Equipment_Updater}
     */
    @NonNull
    @WorkerThread
    public Equipment_Updater updateEquipment() {
        return new Equipment_Updater(connection, Equipment_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Fee_Updater}
     */
    @NonNull
    @WorkerThread
    public Fee_Updater updateFee() {
        // Like every builder here, this creates a new updater object on each call. Callers that
        // keep one must not expect later calls to return the same instance.
        return new Fee_Updater(connection, Fee_Schema.INSTANCE);
    }

}
