/*
 * Turns one wrapped database connection into per-table query objects: each selectFrom method
 * builds a new selector, and each update method builds a new updater. Both kinds receive the same
 * connection plus the static schema INSTANCE of their own table. Nothing is cached, so every call
 * allocates a fresh object, and two callers share only the connection underneath. The transaction
 * methods hand a Runnable to that connection, either directly in the Sync variants or through an
 * anonymous Runnable given to Completable in the AsCompletable variants.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.pelriria.android.core.data.api.local.model.field.CarField_Schema;
import com.pelriria.android.core.data.api.local.model.field.CarField_Updater;
import com.pelriria.android.core.data.api.local.model.field.CarsharingField_Schema;
import com.pelriria.android.core.data.api.local.model.field.CarsharingField_Updater;
import com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_Schema;
import com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_Updater;
import com.pelriria.android.core.data.api.local.model.field.CheckField_Schema;
import com.pelriria.android.core.data.api.local.model.field.CheckField_Updater;
import com.pelriria.android.core.data.api.local.model.field.ContractField_Schema;
import com.pelriria.android.core.data.api.local.model.field.ContractField_Updater;
import com.pelriria.android.core.data.api.local.model.field.CountryField_Schema;
import com.pelriria.android.core.data.api.local.model.field.CountryField_Updater;
import com.pelriria.android.core.data.api.local.model.field.UserField_Schema;
import com.pelriria.android.core.data.api.local.model.field.UserField_Selector;
import com.pelriria.android.core.data.api.local.model.field.UserGroupField_Schema;
import com.pelriria.android.core.data.api.local.model.field.UserGroupField_Selector;
import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndEquipment_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndEquipment_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndPicture_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndPicture_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.CarAndEquipment_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CarAndEquipment_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.CarUniqueAndEquipment_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CarUniqueAndEquipment_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndInvoices_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndInvoices_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndStatusLog_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndStatusLog_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndZone_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndZone_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingRideAndReportLog_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingRideAndReportLog_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.CheckAndEquipment_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CheckAndEquipment_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.CheckAndPicture_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CheckAndPicture_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.CountryAndFlag_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CountryAndFlag_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceAndOption_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceAndOption_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceOptionAndFee_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceOptionAndFee_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.UserGroupAndUser_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.UserGroupAndUser_Selector;
import com.pelriria.android.core.data.api.local.model.relationship.ZoneAndGeometry_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ZoneAndGeometry_Selector;

import io.reactivex.Completable;

/**
 * Implementing DatabaseHandle lets this object go wherever the library expects its handle type.
 * The only per-instance state visible here is the single connection field, so the object can be
 * shared between callers, but thread rules are those of the connection.
 */
public class OrmaDatabase implements DatabaseHandle {
  /**
   * This field is final and assigned once in the constructor. Every selector, updater and
   * transaction started from this object therefore goes through the same connection for the
   * object's whole life, and replacing it means building a new OrmaDatabase.
   */
  private final RxOrmaConnection connection;

  public OrmaDatabase(@NonNull RxOrmaConnection connection) {
    this.connection = connection;
  }

  /**
   * Every selectFrom method follows the same pattern: allocate a new selector bound to the shared
   * connection and to that table's schema. Because the object is new on each call, state set on
   * one returned selector stays with that object and never reaches a selector from another call.
   */
  @NonNull
  public RideTracking_Selector selectFromRideTracking() {
    // The schema comes from a static INSTANCE field rather than being constructed, so every
    // selector for RideTracking receives the same schema object. Only the selector itself is new
    // per call.
    return new RideTracking_Selector(connection, RideTracking_Schema.INSTANCE);
  }

  @NonNull
  public Side_Selector selectFromSide() {
    return new Side_Selector(connection, Side_Schema.INSTANCE);
  }

  @NonNull
  public Signature_Selector selectFromSignature() {
    return new Signature_Selector(connection, Signature_Schema.INSTANCE);
  }

  @NonNull
  public SpecialOffer_Selector selectFromSpecialOffer() {
    return new SpecialOffer_Selector(connection, SpecialOffer_Schema.INSTANCE);
  }

  @NonNull
  public Spot_Selector selectFromSpot() {
    return new Spot_Selector(connection, Spot_Schema.INSTANCE);
  }

  @NonNull
  public SpotHistory_Selector selectFromSpotHistory() {
    return new SpotHistory_Selector(connection, SpotHistory_Schema.INSTANCE);
  }

  @NonNull
  public StatusLog_Selector selectFromStatusLog() {
    // StatusLog has a selector of its own here. Its link to carsharing is a separate relationship
    // table, CarsharingAndStatusLog, which has an updater further down.
    return new StatusLog_Selector(connection, StatusLog_Schema.INSTANCE);
  }

  @NonNull
  public Suitable_Selector selectFromSuitable() {
    return new Suitable_Selector(connection, Suitable_Schema.INSTANCE);
  }

  @NonNull
  public Tax_Selector selectFromTax() {
    return new Tax_Selector(connection, Tax_Schema.INSTANCE);
  }

  @NonNull
  public Terms_Selector selectFromTerms() {
    return new Terms_Selector(connection, Terms_Schema.INSTANCE);
  }

  @NonNull
  public Ticket_Selector selectFromTicket() {
    return new Ticket_Selector(connection, Ticket_Schema.INSTANCE);
  }

  @NonNull
  public Timetable_Selector selectFromTimetable() {
    return new Timetable_Selector(connection, Timetable_Schema.INSTANCE);
  }

  /**
   * User_Selector lives in this package. The next method's UserField_Selector comes from the field
   * subpackage imported above, but both are wired to the same connection in the same way.
   */
  @NonNull
  public User_Selector selectFromUser() {
    return new User_Selector(connection, User_Schema.INSTANCE);
  }

  /**
   * The field subpackage's selector takes the same two arguments as the entity selectors, a
   * connection and a schema INSTANCE. Callers switch between them only by calling a different
   * factory method.
   */
  @NonNull
  public UserField_Selector selectFromUserField() {
    return new UserField_Selector(connection, UserField_Schema.INSTANCE);
  }

  @NonNull
  public UserGroup_Selector selectFromUserGroup() {
    return new UserGroup_Selector(connection, UserGroup_Schema.INSTANCE);
  }

  /**
   * The selector for this link table comes from the relationship subpackage, yet it is built
   * exactly like the entity selectors. It lets a caller read the pairing rows without going
   * through User or UserGroup.
   */
  @NonNull
  public UserGroupAndUser_Selector selectFromUserGroupAndUser() {
    return new UserGroupAndUser_Selector(connection, UserGroupAndUser_Schema.INSTANCE);
  }

  /**
   * UserGroupField is the second field-subpackage selector here, alongside UserField, and uses the
   * same constructor shape.
   */
  @NonNull
  public UserGroupField_Selector selectFromUserGroupField() {
    return new UserGroupField_Selector(connection, UserGroupField_Schema.INSTANCE);
  }

  @NonNull
  public UserIdentity_Selector selectFromUserIdentity() {
    return new UserIdentity_Selector(connection, UserIdentity_Schema.INSTANCE);
  }

  @NonNull
  public Voucher_Selector selectFromVoucher() {
    return new Voucher_Selector(connection, Voucher_Schema.INSTANCE);
  }

  @NonNull
  public Zone_Selector selectFromZone() {
    return new Zone_Selector(connection, Zone_Schema.INSTANCE);
  }

  /**
   * ZoneAndGeometry is a relationship selector. Zone and Geometry each have their own factories,
   * Zone_Selector above and Geometry_Updater below, and those objects are independent of this one.
   */
  @NonNull
  public ZoneAndGeometry_Selector selectFromZoneAndGeometry() {
    return new ZoneAndGeometry_Selector(connection, ZoneAndGeometry_Schema.INSTANCE);
  }

  @CheckResult
  public Completable transactionAsCompletable(@NonNull final Runnable task) {
    // The inner Runnable captures the final task parameter and forwards it unchanged. The caller's
    // Runnable is never invoked directly at this level, only through transactionSync.
    return Completable.X(new Runnable() {
      @Override
      public void run() {
        // Delegating to transactionSync sends the Completable path and the blocking path through
        // one route to the connection. A change made in transactionSync therefore affects both.
        transactionSync(task);
      }
    });
  }

  /**
   * This method has the same shape as transactionAsCompletable. The only difference is that the
   * wrapped call ends in transactionNonExclusiveSync, so the task reaches the connection's c0
   * instead of g0.
   */
  @CheckResult
  public Completable transactionNonExclusiveAsCompletable(
        @NonNull final Runnable task) {
    // As in the exclusive variant, building the Completable does not run the task. The Runnable
    // created here is what Completable.X receives.
    return Completable.X(new Runnable() {
      @Override
      public void run() {
        // Routing through transactionNonExclusiveSync keeps this Completable's behaviour identical
        // to calling that method directly, apart from when it is invoked.
        transactionNonExclusiveSync(task);
      }
    });
  }

  public void transactionNonExclusiveSync(@NonNull Runnable task) {
    connection.c0(task);
  }

  @WorkerThread
  public void transactionSync(@NonNull Runnable task) {
    connection.g0(task);
  }

  @NonNull
  @WorkerThread
  public Address_Updater updateAddress() {
    // Two calls to updateAddress give two separate updaters. They share only the connection and
    // the schema object, not any state set on either updater.
    return new Address_Updater(connection, Address_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public Adyen_Updater updateAdyen() {
    return new Adyen_Updater(connection, Adyen_Schema.INSTANCE);
  }

  /**
   * The empty parameter list wrapped onto the next line is only layout. This factory takes no
   * arguments, like every other update method here.
   */
  @NonNull
  @WorkerThread
  public AgencyConfigInstructions_Updater updateAgencyConfigInstructions(
        ) {
    return new AgencyConfigInstructions_Updater(connection, AgencyConfigInstructions_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public AndroidApp_Updater updateAndroidApp() {
    return new AndroidApp_Updater(connection, AndroidApp_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public AppConfig_Updater updateAppConfig() {
    return new AppConfig_Updater(connection, AppConfig_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public AppConfigServices_Updater updateAppConfigServices(
        ) {
    return new AppConfigServices_Updater(connection, AppConfigServices_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public Appointment_Updater updateAppointment() {
    return new Appointment_Updater(connection, Appointment_Schema.INSTANCE);
  }

  /**
   * Relationship updaters such as this one come from the relationship subpackage, yet they take
   * the same connection and schema pair as entity updaters. A caller changes link rows with the
   * same calling pattern as entity rows.
   */
  @NonNull
  @WorkerThread
  public AppointmentAndEquipment_Updater updateAppointmentAndEquipment(
        ) {
    return new AppointmentAndEquipment_Updater(connection, AppointmentAndEquipment_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public AppointmentAndPicture_Updater updateAppointmentAndPicture(
        ) {
    return new AppointmentAndPicture_Updater(connection, AppointmentAndPicture_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public AppointmentShuttle_Updater updateAppointmentShuttle() {
    return new AppointmentShuttle_Updater(connection, AppointmentShuttle_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public AppointmentShuttleSchedule_Updater updateAppointmentShuttleSchedule(
        ) {
    return new AppointmentShuttleSchedule_Updater(connection, AppointmentShuttleSchedule_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public AppointmentValet_Updater updateAppointmentValet() {
    return new AppointmentValet_Updater(connection, AppointmentValet_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public CancellationPolicy_Updater updateCancellationPolicy(
        ) {
    return new CancellationPolicy_Updater(connection, CancellationPolicy_Schema.INSTANCE);
  }

  /**
   * Car has three related updaters: this entity one, CarAndEquipment from the relationship
   * subpackage, and CarField from the field subpackage. Each one gets its own schema INSTANCE, so
   * they address different tables.
   */
  @NonNull
  @WorkerThread
  public Car_Updater updateCar() {
    return new Car_Updater(connection, Car_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public CarAndEquipment_Updater updateCarAndEquipment() {
    return new CarAndEquipment_Updater(connection, CarAndEquipment_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public CarBox_Updater updateCarBox() {
    return new CarBox_Updater(connection, CarBox_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public CarBoxBluetoothAccessToken_Updater updateCarBoxBluetoothAccessToken(
        ) {
    return new CarBoxBluetoothAccessToken_Updater(connection, CarBoxBluetoothAccessToken_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public CarBoxKeyUser_Updater updateCarBoxKeyUser() {
    return new CarBoxKeyUser_Updater(connection, CarBoxKeyUser_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public CarBoxMibKey_Updater updateCarBoxMibKey() {
    return new CarBoxMibKey_Updater(connection, CarBoxMibKey_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public CarBoxParams_Updater updateCarBoxParams() {
    return new CarBoxParams_Updater(connection, CarBoxParams_Schema.INSTANCE);
  }

  /**
   * CarField_Updater is imported from the field subpackage and is built the same way as the entity
   * updaters around it.
   */
  @NonNull
  @WorkerThread
  public CarField_Updater updateCarField() {
    return new CarField_Updater(connection, CarField_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public CarIdentity_Updater updateCarIdentity() {
    return new CarIdentity_Updater(connection, CarIdentity_Schema.INSTANCE);
  }

  /**
   * CarUnique is paired with CarUniqueAndEquipment just below. That link table is separate from
   * CarAndEquipment, so changing one pairing does not go through the other's updater.
   */
  @NonNull
  @WorkerThread
  public CarUnique_Updater updateCarUnique() {
    return new CarUnique_Updater(connection, CarUnique_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public CarUniqueAndEquipment_Updater updateCarUniqueAndEquipment(
        ) {
    return new CarUniqueAndEquipment_Updater(connection, CarUniqueAndEquipment_Schema.INSTANCE);
  }

  /**
   * The Carsharing factories that follow cover the entity, its relationship tables for invoices,
   * status log and zone, and its field table. Each is a separate updater over the same connection.
   */
  @NonNull
  @WorkerThread
  public Carsharing_Updater updateCarsharing() {
    return new Carsharing_Updater(connection, Carsharing_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public CarsharingAndInvoices_Updater updateCarsharingAndInvoices(
        ) {
    return new CarsharingAndInvoices_Updater(connection, CarsharingAndInvoices_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public CarsharingAndStatusLog_Updater updateCarsharingAndStatusLog(
        ) {
    return new CarsharingAndStatusLog_Updater(connection, CarsharingAndStatusLog_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public CarsharingAndZone_Updater updateCarsharingAndZone(
        ) {
    return new CarsharingAndZone_Updater(connection, CarsharingAndZone_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public CarsharingCheck_Updater updateCarsharingCheck() {
    return new CarsharingCheck_Updater(connection, CarsharingCheck_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public CarsharingDetail_Updater updateCarsharingDetail() {
    return new CarsharingDetail_Updater(connection, CarsharingDetail_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public CarsharingField_Updater updateCarsharingField() {
    return new CarsharingField_Updater(connection, CarsharingField_Schema.INSTANCE);
  }

  /**
   * CarsharingRide has its own relationship updater for report logs and its own field updater
   * right after it. Both are built from their own schemas.
   */
  @NonNull
  @WorkerThread
  public CarsharingRide_Updater updateCarsharingRide() {
    return new CarsharingRide_Updater(connection, CarsharingRide_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public CarsharingRideAndReportLog_Updater updateCarsharingRideAndReportLog(
        ) {
    return new CarsharingRideAndReportLog_Updater(connection, CarsharingRideAndReportLog_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public CarsharingRideField_Updater updateCarsharingRideField(
        ) {
    return new CarsharingRideField_Updater(connection, CarsharingRideField_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public Charge_Updater updateCharge() {
    return new Charge_Updater(connection, Charge_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public ChargeStation_Updater updateChargeStation() {
    return new ChargeStation_Updater(connection, ChargeStation_Schema.INSTANCE);
  }

  /**
   * Check, like Appointment above, has relationship updaters for equipment and pictures, plus a
   * CheckField updater from the field subpackage. Each factory returns an independent object.
   */
  @NonNull
  @WorkerThread
  public Check_Updater updateCheck() {
    return new Check_Updater(connection, Check_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public CheckAndEquipment_Updater updateCheckAndEquipment() {
    return new CheckAndEquipment_Updater(connection, CheckAndEquipment_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public CheckAndPicture_Updater updateCheckAndPicture() {
    return new CheckAndPicture_Updater(connection, CheckAndPicture_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public CheckCarIdentity_Updater updateCheckCarIdentity() {
    return new CheckCarIdentity_Updater(connection, CheckCarIdentity_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public CheckField_Updater updateCheckField() {
    return new CheckField_Updater(connection, CheckField_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public CheckPhoto_Updater updateCheckPhoto() {
    return new CheckPhoto_Updater(connection, CheckPhoto_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public City_Updater updateCity() {
    return new City_Updater(connection, City_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public Color_Updater updateColor() {
    return new Color_Updater(connection, Color_Schema.INSTANCE);
  }

  /**
   * Contract is followed by its Terms relationship updater, a detail updater and a field updater.
   * All are constructed identically and differ only in the schema INSTANCE they receive.
   */
  @NonNull
  @WorkerThread
  public Contract_Updater updateContract() {
    return new Contract_Updater(connection, Contract_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public ContractAndTerms_Updater updateContractAndTerms() {
    return new ContractAndTerms_Updater(connection, ContractAndTerms_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public ContractDetail_Updater updateContractDetail() {
    return new ContractDetail_Updater(connection, ContractDetail_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public ContractField_Updater updateContractField() {
    return new ContractField_Updater(connection, ContractField_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public ContractOption_Updater updateContractOption() {
    return new ContractOption_Updater(connection, ContractOption_Schema.INSTANCE);
  }

  /**
   * Country has a relationship updater for flags and a field updater, both created below with the
   * same shared connection.
   */
  @NonNull
  @WorkerThread
  public Country_Updater updateCountry() {
    return new Country_Updater(connection, Country_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public CountryAndFlag_Updater updateCountryAndFlag() {
    return new CountryAndFlag_Updater(connection, CountryAndFlag_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public CountryField_Updater updateCountryField() {
    return new CountryField_Updater(connection, CountryField_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public CountryPhone_Updater updateCountryPhone() {
    return new CountryPhone_Updater(connection, CountryPhone_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public Coupon_Updater updateCoupon() {
    return new Coupon_Updater(connection, Coupon_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public CustomerServiceAgent_Updater updateCustomerServiceAgent(
        ) {
    return new CustomerServiceAgent_Updater(connection, CustomerServiceAgent_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public DepositPaymentCard_Updater updateDepositPaymentCard(
        ) {
    return new DepositPaymentCard_Updater(connection, DepositPaymentCard_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public DriverIdentity_Updater updateDriverIdentity() {
    return new DriverIdentity_Updater(connection, DriverIdentity_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public DriverInfo_Updater updateDriverInfo() {
    return new DriverInfo_Updater(connection, DriverInfo_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public Equipment_Updater updateEquipment() {
    return new Equipment_Updater(connection, Equipment_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public Fee_Updater updateFee() {
    return new Fee_Updater(connection, Fee_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public Fuel_Updater updateFuel() {
    return new Fuel_Updater(connection, Fuel_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public Geometry_Updater updateGeometry() {
    return new Geometry_Updater(connection, Geometry_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public Instructions_Updater updateInstructions() {
    return new Instructions_Updater(connection, Instructions_Schema.INSTANCE);
  }

  /**
   * The Insurance factories form a chain of tables: Insurance, the InsuranceAndOption link,
   * InsuranceOption, and the InsuranceOptionAndFee link. Each gets its own updater, so changing a
   * link row needs the matching relationship updater rather than the entity one.
   */
  @NonNull
  @WorkerThread
  public Insurance_Updater updateInsurance() {
    return new Insurance_Updater(connection, Insurance_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public InsuranceAndOption_Updater updateInsuranceAndOption() {
    return new InsuranceAndOption_Updater(connection, InsuranceAndOption_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public InsuranceOption_Updater updateInsuranceOption() {
    return new InsuranceOption_Updater(connection, InsuranceOption_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public InsuranceOptionAndFee_Updater updateInsuranceOptionAndFee(
        ) {
    return new InsuranceOptionAndFee_Updater(connection, InsuranceOptionAndFee_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public Invoice_Updater updateInvoice() {
    return new Invoice_Updater(connection, Invoice_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public ListedCar_Updater updateListedCar() {
    return new ListedCar_Updater(connection, ListedCar_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public Log_Updater updateLog() {
    // Like every update factory above, this one allocates on each call. A caller holding the
    // returned Log_Updater owns that object, and a second call yields an unrelated updater on the
    // same connection.
    return new Log_Updater(connection, Log_Schema.INSTANCE);
  }
}
