/*
 * Gathers the schema singletons of the model, field and relationship types into one class-wide
 * list and wraps a single RxOrmaConnection that the per-type create methods share. Callers get an
 * instance either directly from a connection or by starting from the static builder with an
 * Android Context. Each createX method pairs X_Schema.INSTANCE with the caller's ModelFactory,
 * hands both to the connection's b method, and returns what it yields typed as X. The schema each
 * create method passes also appears in SCHEMAS, so the two stay in step when a type is added. The
 * only per-instance state is the final connection, set once in the constructor.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.ModelFactory;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.pelriria.android.core.data.api.local.model.field.CarField;
import com.pelriria.android.core.data.api.local.model.field.CarField_Schema;
import com.pelriria.android.core.data.api.local.model.field.CarsharingField;
import com.pelriria.android.core.data.api.local.model.field.CarsharingField_Schema;
import com.pelriria.android.core.data.api.local.model.field.CarsharingRideField;
import com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_Schema;
import com.pelriria.android.core.data.api.local.model.field.CheckField;
import com.pelriria.android.core.data.api.local.model.field.CheckField_Schema;
import com.pelriria.android.core.data.api.local.model.field.ContractField_Schema;
import com.pelriria.android.core.data.api.local.model.field.CountryField_Schema;
import com.pelriria.android.core.data.api.local.model.field.LogField_Schema;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;
import com.pelriria.android.core.data.api.local.model.field.ParkingField_Schema;
import com.pelriria.android.core.data.api.local.model.field.RentField_Schema;
import com.pelriria.android.core.data.api.local.model.field.RideField_Schema;
import com.pelriria.android.core.data.api.local.model.field.UserField_Schema;
import com.pelriria.android.core.data.api.local.model.field.UserGroupField_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndEquipment;
import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndEquipment_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndPicture;
import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndPicture_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CarAndEquipment;
import com.pelriria.android.core.data.api.local.model.relationship.CarAndEquipment_Schema;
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
import com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CountryAndFlag_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceAndOption_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceOptionAndFee_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.LogAndLogRecipient_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndCancellationPolicy_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndParkingOption_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTax_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTerms_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndCancellationPolicy_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndDriverIdentity_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndInsurance_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndRentOption_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndTax_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndTerms_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndRideOption_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndTerms_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.UserGroupAndUser_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ZoneAndGeometry_Schema;

import java.util.Arrays;
import java.util.List;

/**
 * Database handle holding the schema registry and factory methods that create model
 * instances through the connection.
 */
public class OrmaDatabase implements DatabaseHandle {

    /**
     * Class-wide hash string published next to SCHEMAS. Treat its value as opaque. Being static,
     * it is shared by all OrmaDatabase instances instead of belonging to any one connection.
     */
    public static String SCHEMA_HASH = "B98F8C8306126B9B5D866FDCD1E3F8C2D8452A0D61A3891EF68C6E85CE3FCEC2";
    /**
     * Arrays.asList returns a fixed-size list backed by its array. Entries can be replaced with
     * set, but add or remove throws UnsupportedOperationException, so registering a new schema
     * means editing this literal. The final modifier only stops the reference from being
     * reassigned. Schemas imported from the field and relationship packages sit alongside the
     * top-level model schemas, each referenced through its INSTANCE singleton. The create methods
     * below reuse these same singletons.
     */
    public final static List<Schema<?>> SCHEMAS = Arrays.asList(
            Appointment_Schema.INSTANCE,
            City_Schema.INSTANCE,
            Adyen_Schema.INSTANCE,
            Payment_Schema.INSTANCE,
            Signature_Schema.INSTANCE,
            ParkingRating_Schema.INSTANCE,
            RentDetail_Schema.INSTANCE,
            AppointmentShuttle_Schema.INSTANCE,
            Fuel_Schema.INSTANCE,
            CarBoxKeyUser_Schema.INSTANCE,
            Log_Schema.INSTANCE,
            CustomerServiceAgent_Schema.INSTANCE,
            AndroidApp_Schema.INSTANCE,
            PaymentMethodConfiguration_Schema.INSTANCE,
            CarsharingDetail_Schema.INSTANCE,
            Voucher_Schema.INSTANCE,
            ParkingOption_Schema.INSTANCE,
            CarBoxMibKey_Schema.INSTANCE,
            User_Schema.INSTANCE,
            PaymentMethod_Schema.INSTANCE,
            Color_Schema.INSTANCE,
            Media_Schema.INSTANCE,
            PaymentParams_Schema.INSTANCE,
            DriverInfo_Schema.INSTANCE,
            InsuranceOption_Schema.INSTANCE,
            Timetable_Schema.INSTANCE,
            CarBox_Schema.INSTANCE,
            RideCancellationPolicy_Schema.INSTANCE,
            Zone_Schema.INSTANCE,
            LogRecipient_Schema.INSTANCE,
            DepositPaymentCard_Schema.INSTANCE,
            ParkingCar_Schema.INSTANCE,
            Rent_Schema.INSTANCE,
            ReportLog_Schema.INSTANCE,
            ChargeStation_Schema.INSTANCE,
            DriverIdentity_Schema.INSTANCE,
            RatingComment_Schema.INSTANCE,
            RideOption_Schema.INSTANCE,
            Ticket_Schema.INSTANCE,
            Address_Schema.INSTANCE,
            Phone_Schema.INSTANCE,
            SpecialOffer_Schema.INSTANCE,
            AppointmentShuttleSchedule_Schema.INSTANCE,
            CarUnique_Schema.INSTANCE,
            ParkingField_Schema.INSTANCE,
            CarsharingField_Schema.INSTANCE,
            RentField_Schema.INSTANCE,
            ContractField_Schema.INSTANCE,
            RideField_Schema.INSTANCE,
            CarsharingRideField_Schema.INSTANCE,
            CarField_Schema.INSTANCE,
            CheckField_Schema.INSTANCE,
            LogField_Schema.INSTANCE,
            UserGroupField_Schema.INSTANCE,
            CountryField_Schema.INSTANCE,
            MediaField_Schema.INSTANCE,
            UserField_Schema.INSTANCE,
            RideDetail_Schema.INSTANCE,
            Insurance_Schema.INSTANCE,
            ParkingDetail_Schema.INSTANCE,
            Country_Schema.INSTANCE,
            StatusLog_Schema.INSTANCE,
            Paper_Schema.INSTANCE,
            RentOption_Schema.INSTANCE,
            CarBoxBluetoothAccessToken_Schema.INSTANCE,
            UserGroup_Schema.INSTANCE,
            Car_Schema.INSTANCE,
            PaymentMethodParams_Schema.INSTANCE,
            UserIdentity_Schema.INSTANCE,
            Ride_Schema.INSTANCE,
            AgencyConfigInstructions_Schema.INSTANCE,
            CheckPhoto_Schema.INSTANCE,
            Fee_Schema.INSTANCE,
            CarIdentity_Schema.INSTANCE,
            CarsharingRide_Schema.INSTANCE,
            Contract_Schema.INSTANCE,
            Invoice_Schema.INSTANCE,
            Geometry_Schema.INSTANCE,
            AppConfig_Schema.INSTANCE,
            CarBoxParams_Schema.INSTANCE,
            Parking_Schema.INSTANCE,
            SpotHistory_Schema.INSTANCE,
            Side_Schema.INSTANCE,
            ModelHolder_Schema.INSTANCE,
            Check_Schema.INSTANCE,
            Tax_Schema.INSTANCE,
            RideAndRideOption_Schema.INSTANCE,
            ZoneAndGeometry_Schema.INSTANCE,
            AppointmentAndEquipment_Schema.INSTANCE,
            CarsharingAndInvoices_Schema.INSTANCE,
            RentAndCancellationPolicy_Schema.INSTANCE,
            RentAndTax_Schema.INSTANCE,
            ContractAndTerms_Schema.INSTANCE,
            RentAndTerms_Schema.INSTANCE,
            ParkingAndParkingOption_Schema.INSTANCE,
            CarUniqueAndEquipment_Schema.INSTANCE,
            RentAndInsurance_Schema.INSTANCE,
            RentAndRentOption_Schema.INSTANCE,
            AppointmentAndPicture_Schema.INSTANCE,
            CarAndEquipment_Schema.INSTANCE,
            CarsharingAndZone_Schema.INSTANCE,
            CheckAndEquipment_Schema.INSTANCE,
            UserGroupAndUser_Schema.INSTANCE,
            RideAndTerms_Schema.INSTANCE,
            InsuranceAndOption_Schema.INSTANCE,
            RideAndCancellationPolicy_Schema.INSTANCE,
            CarsharingRideAndReportLog_Schema.INSTANCE,
            CheckAndPicture_Schema.INSTANCE,
            LogAndLogRecipient_Schema.INSTANCE,
            RentOptionAndFee_Schema.INSTANCE,
            CarsharingAndStatusLog_Schema.INSTANCE,
            ParkingAndTax_Schema.INSTANCE,
            InsuranceOptionAndFee_Schema.INSTANCE,
            ParkingAndCancellationPolicy_Schema.INSTANCE,
            CountryAndFlag_Schema.INSTANCE,
            RentAndDriverIdentity_Schema.INSTANCE,
            ParkingAndTerms_Schema.INSTANCE,
            Spot_Schema.INSTANCE,
            Terms_Schema.INSTANCE,
            Offer_Schema.INSTANCE,
            CancellationPolicy_Schema.INSTANCE,
            ContractDetail_Schema.INSTANCE,
            RefillDetail_Schema.INSTANCE,
            RentRating_Schema.INSTANCE,
            Suitable_Schema.INSTANCE,
            Coupon_Schema.INSTANCE,
            AppConfigServices_Schema.INSTANCE,
            Refill_Schema.INSTANCE,
            Carsharing_Schema.INSTANCE,
            RentDeposit_Schema.INSTANCE,
            Charge_Schema.INSTANCE,
            RideTracking_Schema.INSTANCE,
            RatingDistribution_Schema.INSTANCE,
            CarsharingCheck_Schema.INSTANCE,
            CountryPhone_Schema.INSTANCE,
            ContractOption_Schema.INSTANCE,
            ListedCar_Schema.INSTANCE,
            Equipment_Schema.INSTANCE,
            AppointmentValet_Schema.INSTANCE,
            Rating_Schema.INSTANCE,
            CheckCarIdentity_Schema.INSTANCE,
            Instructions_Schema.INSTANCE);

    /**
     * The one connection every create method routes through. It is final and assigned only in the
     * constructor, so it stays fixed for the life of this handle.
     */
    private final RxOrmaConnection connection;

    public OrmaDatabase(@NonNull RxOrmaConnection connection) {
        this.connection = connection;
    }

    /**
     * Static entry point that builds a new Builder around the given Context on every call. Nothing
     * is cached, so two calls yield two independent builders.
     */
    public static Builder builder(@NonNull Context context) {
        return new Builder(context);
    }

    @WorkerThread
    @NonNull
    public Address createAddress(@NonNull ModelFactory<Address> factory) {
        // The schema singleton is what ties this call to the Address type. For example,
        // createAddress(f) becomes connection.b(Address_Schema.INSTANCE, f), and that result is
        // returned as an Address. @NonNull on the return promises callers a value.
        return connection.b(Address_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public Adyen createAdyen(@NonNull ModelFactory<Adyen> factory) {
        // Same shape as createAddress, with only the schema singleton changed.
        // Adyen_Schema.INSTANCE is also listed in SCHEMAS.
        return connection.b(Adyen_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public AgencyConfigInstructions createAgencyConfigInstructions(@NonNull ModelFactory<AgencyConfigInstructions> factory) {
        // Passes the AgencyConfigInstructions singleton with the caller's factory. The return type
        // fixes what callers receive, so no cast is needed at call sites.
        return connection.b(AgencyConfigInstructions_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public AndroidApp createAndroidApp(@NonNull ModelFactory<AndroidApp> factory) {
        // AndroidApp follows the same route through connection.b. Keep the schema argument matched
        // to the method's model type when copying this pattern for a new type.
        return connection.b(AndroidApp_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public AppConfig createAppConfig(@NonNull ModelFactory<AppConfig> factory) {
        // Creates through the AppConfig schema. A separate method, createAppConfigServices,
        // handles the AppConfigServices type with its own schema.
        return connection.b(AppConfig_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public AppConfigServices createAppConfigServices(@NonNull ModelFactory<AppConfigServices> factory) {
        // Uses AppConfigServices_Schema.INSTANCE, the same singleton registered in SCHEMAS, paired
        // with the caller-supplied factory.
        return connection.b(AppConfigServices_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public Appointment createAppointment(@NonNull ModelFactory<Appointment> factory) {
        // Appointment goes through the shared connection like every other create method here.
        // Running it off the main thread is the caller's job, as @WorkerThread marks.
        return connection.b(Appointment_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public AppointmentAndEquipment createAppointmentAndEquipment(@NonNull ModelFactory<AppointmentAndEquipment> factory) {
        // AppointmentAndEquipment is imported from the relationship package, not the model
        // package, yet it is created the same way: its schema singleton plus the factory go to
        // connection.b.
        return connection.b(AppointmentAndEquipment_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public AppointmentAndPicture createAppointmentAndPicture(@NonNull ModelFactory<AppointmentAndPicture> factory) {
        // Same route for AppointmentAndPicture, another relationship-package type. Its schema is
        // also registered in SCHEMAS.
        return connection.b(AppointmentAndPicture_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public AppointmentShuttle createAppointmentShuttle(@NonNull ModelFactory<AppointmentShuttle> factory) {
        // Passes AppointmentShuttle_Schema.INSTANCE and the factory. The sibling
        // AppointmentShuttleSchedule type has its own method and schema below.
        return connection.b(AppointmentShuttle_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public AppointmentShuttleSchedule createAppointmentShuttleSchedule(@NonNull ModelFactory<AppointmentShuttleSchedule> factory) {
        // AppointmentShuttleSchedule uses its own schema singleton, separate from the
        // AppointmentShuttle schema above.
        return connection.b(AppointmentShuttleSchedule_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public AppointmentValet createAppointmentValet(@NonNull ModelFactory<AppointmentValet> factory) {
        // AppointmentValet follows the shared pattern. The @NonNull factory parameter is not
        // checked here either.
        return connection.b(AppointmentValet_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public CancellationPolicy createCancellationPolicy(@NonNull ModelFactory<CancellationPolicy> factory) {
        // CancellationPolicy created through its schema singleton. Several relationship types in
        // SCHEMAS also carry CancellationPolicy in their names, but each has its own schema.
        return connection.b(CancellationPolicy_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public Car createCar(@NonNull ModelFactory<Car> factory) {
        // For example, createCar(f) calls connection.b(Car_Schema.INSTANCE, f) and returns the
        // result as a Car.
        return connection.b(Car_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public CarAndEquipment createCarAndEquipment(@NonNull ModelFactory<CarAndEquipment> factory) {
        // CarAndEquipment comes from the relationship package and is routed through connection.b
        // with its schema singleton, just like the model types.
        return connection.b(CarAndEquipment_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public CarBox createCarBox(@NonNull ModelFactory<CarBox> factory) {
        // CarBox has several related types, each with its own create method and schema:
        // BluetoothAccessToken, KeyUser, MibKey and Params.
        return connection.b(CarBox_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public CarBoxBluetoothAccessToken createCarBoxBluetoothAccessToken(@NonNull ModelFactory<CarBoxBluetoothAccessToken> factory) {
        // Uses CarBoxBluetoothAccessToken_Schema.INSTANCE. The method name, return type and schema
        // must all name the same model.
        return connection.b(CarBoxBluetoothAccessToken_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public CarBoxKeyUser createCarBoxKeyUser(@NonNull ModelFactory<CarBoxKeyUser> factory) {
        // CarBoxKeyUser follows the same single-call pattern through the shared connection.
        return connection.b(CarBoxKeyUser_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public CarBoxMibKey createCarBoxMibKey(@NonNull ModelFactory<CarBoxMibKey> factory) {
        // Passes the CarBoxMibKey schema singleton together with the factory.
        return connection.b(CarBoxMibKey_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public CarBoxParams createCarBoxParams(@NonNull ModelFactory<CarBoxParams> factory) {
        // CarBoxParams is created by the same route as the other CarBox types.
        return connection.b(CarBoxParams_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public CarField createCarField(@NonNull ModelFactory<CarField> factory) {
        // CarField is imported from the field package. Unlike many entries in SCHEMAS, it also has
        // an explicit import for the model class itself, because this method's signature names the
        // type.
        return connection.b(CarField_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public CarIdentity createCarIdentity(@NonNull ModelFactory<CarIdentity> factory) {
        // CarIdentity follows the shared route. A separate CheckCarIdentity type further down has
        // its own schema.
        return connection.b(CarIdentity_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public CarUnique createCarUnique(@NonNull ModelFactory<CarUnique> factory) {
        // CarUnique uses its own schema singleton, distinct from Car_Schema.
        return connection.b(CarUnique_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public CarUniqueAndEquipment createCarUniqueAndEquipment(@NonNull ModelFactory<CarUniqueAndEquipment> factory) {
        // CarUniqueAndEquipment is a relationship-package type paired with CarUnique's schema
        // family, yet it is created through its own singleton.
        return connection.b(CarUniqueAndEquipment_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public Carsharing createCarsharing(@NonNull ModelFactory<Carsharing> factory) {
        // Carsharing follows the shared route through connection.b. Several carsharing types below
        // (And*, Check, Detail, Field, Ride) each have their own schema.
        return connection.b(Carsharing_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public CarsharingAndInvoices createCarsharingAndInvoices(@NonNull ModelFactory<CarsharingAndInvoices> factory) {
        // CarsharingAndInvoices, from the relationship package, is passed through connection.b
        // with its own schema.
        return connection.b(CarsharingAndInvoices_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public CarsharingAndStatusLog createCarsharingAndStatusLog(@NonNull ModelFactory<CarsharingAndStatusLog> factory) {
        // Same route for CarsharingAndStatusLog. Its schema singleton is among the relationship
        // entries in SCHEMAS.
        return connection.b(CarsharingAndStatusLog_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public CarsharingAndZone createCarsharingAndZone(@NonNull ModelFactory<CarsharingAndZone> factory) {
        // CarsharingAndZone is created via its relationship-package schema singleton.
        return connection.b(CarsharingAndZone_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public CarsharingCheck createCarsharingCheck(@NonNull ModelFactory<CarsharingCheck> factory) {
        // CarsharingCheck uses its own schema, separate from Check_Schema.
        return connection.b(CarsharingCheck_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public CarsharingDetail createCarsharingDetail(@NonNull ModelFactory<CarsharingDetail> factory) {
        // CarsharingDetail follows the same single-call pattern.
        return connection.b(CarsharingDetail_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public CarsharingField createCarsharingField(@NonNull ModelFactory<CarsharingField> factory) {
        // CarsharingField is imported from the field package. Its model class is imported
        // explicitly because it appears in this signature.
        return connection.b(CarsharingField_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public CarsharingRide createCarsharingRide(@NonNull ModelFactory<CarsharingRide> factory) {
        // CarsharingRide uses its own schema singleton, distinct from both Ride_Schema and
        // Carsharing_Schema.
        return connection.b(CarsharingRide_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public CarsharingRideAndReportLog createCarsharingRideAndReportLog(@NonNull ModelFactory<CarsharingRideAndReportLog> factory) {
        // CarsharingRideAndReportLog is a relationship-package type created through its schema
        // singleton.
        return connection.b(CarsharingRideAndReportLog_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public CarsharingRideField createCarsharingRideField(@NonNull ModelFactory<CarsharingRideField> factory) {
        // CarsharingRideField comes from the field package and has its own import for the typed
        // signature.
        return connection.b(CarsharingRideField_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public Charge createCharge(@NonNull ModelFactory<Charge> factory) {
        // Charge and ChargeStation are separate types, each with its own schema.
        return connection.b(Charge_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public ChargeStation createChargeStation(@NonNull ModelFactory<ChargeStation> factory) {
        // ChargeStation is passed through connection.b with its schema singleton.
        return connection.b(ChargeStation_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public Check createCheck(@NonNull ModelFactory<Check> factory) {
        // Check follows the shared route. Check-related types below (AndEquipment, AndPicture,
        // CarIdentity, Field, Photo) each have their own schema.
        return connection.b(Check_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public CheckAndEquipment createCheckAndEquipment(@NonNull ModelFactory<CheckAndEquipment> factory) {
        // CheckAndEquipment, from the relationship package, is created through its schema
        // singleton.
        return connection.b(CheckAndEquipment_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public CheckAndPicture createCheckAndPicture(@NonNull ModelFactory<CheckAndPicture> factory) {
        // CheckAndPicture follows the same relationship-package route.
        return connection.b(CheckAndPicture_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public CheckCarIdentity createCheckCarIdentity(@NonNull ModelFactory<CheckCarIdentity> factory) {
        // CheckCarIdentity uses its own schema, separate from CarIdentity_Schema.
        return connection.b(CheckCarIdentity_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public CheckField createCheckField(@NonNull ModelFactory<CheckField> factory) {
        // CheckField is imported from the field package and is created the same way as the model
        // types.
        return connection.b(CheckField_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public CheckPhoto createCheckPhoto(@NonNull ModelFactory<CheckPhoto> factory) {
        // CheckPhoto passes its schema singleton and factory to the shared connection.
        return connection.b(CheckPhoto_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public City createCity(@NonNull ModelFactory<City> factory) {
        // City follows the shared pattern. Its schema is the second entry in SCHEMAS.
        return connection.b(City_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public Color createColor(@NonNull ModelFactory<Color> factory) {
        // Color is the last create method in this class, and it also goes through connection.b
        // with its schema singleton. A new type added here needs its schema in SCHEMAS as well.
        return connection.b(Color_Schema.INSTANCE, factory);
    }
}
