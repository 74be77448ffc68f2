/*
 * Offers one typed create method per stored model. Each hands that model's schema singleton and
 * the caller's ModelFactory to a single RxOrmaConnection and returns the result unchanged, so
 * callers never choose a schema themselves. The connection is supplied once in the constructor and
 * kept in a final field; it is the only state, and no method changes anything here, so the methods
 * need no call order. Each method carries the AndroidX WorkerThread and NonNull annotations,
 * telling callers and lint to call it off the main thread with a non-null factory and to expect a
 * non-null model.
 */
package com.pelriria.android.core.data.api.local.model;

import com.pelriria.android.core.data.api.local.model.field.ContractField;
import com.pelriria.android.core.data.api.local.model.field.ContractField_Schema;
import com.pelriria.android.core.data.api.local.model.field.CountryField;
import com.pelriria.android.core.data.api.local.model.field.CountryField_Schema;
import com.pelriria.android.core.data.api.local.model.field.LogField;
import com.pelriria.android.core.data.api.local.model.field.LogField_Schema;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;
import com.pelriria.android.core.data.api.local.model.field.ParkingField;
import com.pelriria.android.core.data.api.local.model.field.ParkingField_Schema;
import com.pelriria.android.core.data.api.local.model.field.RentField;
import com.pelriria.android.core.data.api.local.model.field.RentField_Schema;
import com.pelriria.android.core.data.api.local.model.field.RideField;
import com.pelriria.android.core.data.api.local.model.field.RideField_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms;
import com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CountryAndFlag;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceAndOption;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceAndOption_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceOptionAndFee;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceOptionAndFee_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.LogAndLogRecipient;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndCancellationPolicy;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndCancellationPolicy_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndParkingOption;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndParkingOption_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTax;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTax_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTerms;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTerms_Schema;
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

/**
 * Implementing Orma's DatabaseHandle lets an instance be passed wherever that interface type is
 * accepted. The class adds no logic beyond forwarding each create call to the held connection.
 */
public class OrmaDatabase implements com.github.gfx.android.orma.DatabaseHandle  {

    /**
     * Read by each create method below and never reassigned, so every model made through one
     * instance goes through the same connection object.
     */
    private final com.github.gfx.android.orma.rx.RxOrmaConnection connection;

    /**
     * The NonNull annotation is a contract for callers and lint only. Nothing here checks the
     * argument, so a null connection would be stored as is and would fail with a
     * NullPointerException at the first create call.
     */
    public OrmaDatabase(@androidx.annotation.NonNull com.github.gfx.android.orma.rx.RxOrmaConnection connection) {
        this.connection = connection;
    }

    /**
     * Pairs Contract_Schema.INSTANCE with a factory whose type argument must be Contract, so the
     * compiler rejects a factory for any other model. Contract_Schema lives in this package and
     * needs no import.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public Contract createContract(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<Contract> factory) {
        // There is no try or catch here, so any exception the connection throws reaches the caller
        // unchanged; the same holds for every create method below.
        return connection.b(Contract_Schema.INSTANCE, factory);
    }

    /**
     * ContractAndTerms and its schema come from the relationship package through the imports. The
     * schema singleton and the factory are tied to the same type, so a mismatched pair cannot
     * compile.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public ContractAndTerms createContractAndTerms(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<ContractAndTerms> factory) {
        return connection.b(ContractAndTerms_Schema.INSTANCE, factory);
    }

    /**
     * ContractDetail_Schema resolves from this package. The value returned by the connection is
     * handed back as is, with no null check despite the NonNull return annotation.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public ContractDetail createContractDetail(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<ContractDetail> factory) {
        return connection.b(ContractDetail_Schema.INSTANCE, factory);
    }

    /**
     * ContractField and ContractField_Schema are imported from the field package. Changing either
     * import path would break this method and the matching ones for the other field types.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public ContractField createContractField(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<ContractField> factory) {
        return connection.b(ContractField_Schema.INSTANCE, factory);
    }

    /**
     * ContractOption follows the same-package pattern: its schema singleton and a factory typed to
     * ContractOption go to the connection together.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public ContractOption createContractOption(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<ContractOption> factory) {
        return connection.b(ContractOption_Schema.INSTANCE, factory);
    }

    /**
     * Country_Schema.INSTANCE is passed, not a new schema object, so each call reuses the one
     * static schema for Country.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public Country createCountry(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<Country> factory) {
        return connection.b(Country_Schema.INSTANCE, factory);
    }

    /**
     * The schema is written fully qualified because only CountryAndFlag is imported, not
     * CountryAndFlag_Schema. Shortening this name without adding that import would stop the file
     * compiling.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public CountryAndFlag createCountryAndFlag(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<CountryAndFlag> factory) {
        return connection.b(com.pelriria.android.core.data.api.local.model.relationship.CountryAndFlag_Schema.INSTANCE, factory);
    }

    /**
     * CountryField comes from the field package like the other field types. The method returns
     * whatever the connection gives for that schema and factory.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public CountryField createCountryField(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<CountryField> factory) {
        return connection.b(CountryField_Schema.INSTANCE, factory);
    }

    /**
     * CountryPhone and its schema resolve from this package; the factory's type argument fixes the
     * return type to CountryPhone.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public CountryPhone createCountryPhone(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<CountryPhone> factory) {
        return connection.b(CountryPhone_Schema.INSTANCE, factory);
    }

    /**
     * Coupon uses the same forwarding step, pairing Coupon_Schema.INSTANCE with the caller's
     * factory.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public Coupon createCoupon(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<Coupon> factory) {
        return connection.b(Coupon_Schema.INSTANCE, factory);
    }

    /**
     * CustomerServiceAgent_Schema is resolved without an import because it shares this package.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public CustomerServiceAgent createCustomerServiceAgent(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<CustomerServiceAgent> factory) {
        return connection.b(CustomerServiceAgent_Schema.INSTANCE, factory);
    }

    /**
     * DepositPaymentCard follows the pattern: its schema singleton and a matching factory go to
     * the connection, and the result comes straight back.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public DepositPaymentCard createDepositPaymentCard(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<DepositPaymentCard> factory) {
        return connection.b(DepositPaymentCard_Schema.INSTANCE, factory);
    }

    /**
     * DriverIdentity is also the target of the RentAndDriverIdentity relationship created further
     * down; this method handles the DriverIdentity schema on its own.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public DriverIdentity createDriverIdentity(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<DriverIdentity> factory) {
        return connection.b(DriverIdentity_Schema.INSTANCE, factory);
    }

    /**
     * DriverInfo's schema singleton and factory are forwarded unchanged; nothing here validates
     * the factory before the call.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public DriverInfo createDriverInfo(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<DriverInfo> factory) {
        return connection.b(DriverInfo_Schema.INSTANCE, factory);
    }

    /**
     * Equipment_Schema.INSTANCE is paired with a factory typed to Equipment.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public Equipment createEquipment(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<Equipment> factory) {
        return connection.b(Equipment_Schema.INSTANCE, factory);
    }

    /**
     * Fee is a standalone model here; the InsuranceOptionAndFee and RentOptionAndFee relationships
     * below have their own create methods and schemas.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public Fee createFee(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<Fee> factory) {
        return connection.b(Fee_Schema.INSTANCE, factory);
    }

    /**
     * Fuel resolves from this package and is returned exactly as the connection gives it.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public Fuel createFuel(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<Fuel> factory) {
        return connection.b(Fuel_Schema.INSTANCE, factory);
    }

    /**
     * Geometry follows the same single forwarding step with its own schema singleton.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public Geometry createGeometry(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<Geometry> factory) {
        return connection.b(Geometry_Schema.INSTANCE, factory);
    }

    /**
     * Instructions_Schema.INSTANCE goes with a factory bound to Instructions, so the two cannot be
     * mixed with another model.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public Instructions createInstructions(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<Instructions> factory) {
        return connection.b(Instructions_Schema.INSTANCE, factory);
    }

    /**
     * Insurance is created on its own here; the RentAndInsurance and InsuranceAndOption
     * relationships use separate methods.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public Insurance createInsurance(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<Insurance> factory) {
        return connection.b(Insurance_Schema.INSTANCE, factory);
    }

    /**
     * InsuranceAndOption and its schema are imported from the relationship package; the schema is
     * referenced by its short name because that import exists.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public InsuranceAndOption createInsuranceAndOption(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<InsuranceAndOption> factory) {
        return connection.b(InsuranceAndOption_Schema.INSTANCE, factory);
    }

    /**
     * InsuranceOption resolves from this package and is forwarded like the other plain models.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public InsuranceOption createInsuranceOption(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<InsuranceOption> factory) {
        return connection.b(InsuranceOption_Schema.INSTANCE, factory);
    }

    /**
     * InsuranceOptionAndFee_Schema is imported, so the short name works here, unlike the two fully
     * qualified relationship schemas in this class.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public InsuranceOptionAndFee createInsuranceOptionAndFee(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<InsuranceOptionAndFee> factory) {
        return connection.b(InsuranceOptionAndFee_Schema.INSTANCE, factory);
    }

    /**
     * Invoice uses its schema singleton and the caller's factory with no extra handling.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public Invoice createInvoice(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<Invoice> factory) {
        return connection.b(Invoice_Schema.INSTANCE, factory);
    }

    /**
     * ListedCar follows the same forwarding step; the factory's type argument fixes the return
     * type.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public ListedCar createListedCar(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<ListedCar> factory) {
        return connection.b(ListedCar_Schema.INSTANCE, factory);
    }

    /**
     * Log's schema is passed here; LogField and LogAndLogRecipient have their own methods and
     * schemas.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public Log createLog(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<Log> factory) {
        return connection.b(Log_Schema.INSTANCE, factory);
    }

    /**
     * Written fully qualified because LogAndLogRecipient_Schema is not among the imports; only
     * LogAndLogRecipient itself is.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public LogAndLogRecipient createLogAndLogRecipient(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<LogAndLogRecipient> factory) {
        return connection.b(com.pelriria.android.core.data.api.local.model.relationship.LogAndLogRecipient_Schema.INSTANCE, factory);
    }

    /**
     * LogField is one of the field-package types imported at the top, as are ContractField,
     * CountryField, MediaField, ParkingField, RentField and RideField.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public LogField createLogField(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<LogField> factory) {
        return connection.b(LogField_Schema.INSTANCE, factory);
    }

    /**
     * LogRecipient resolves from this package, and its schema singleton is forwarded with the
     * factory.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public LogRecipient createLogRecipient(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<LogRecipient> factory) {
        return connection.b(LogRecipient_Schema.INSTANCE, factory);
    }

    /**
     * Media_Schema.INSTANCE goes to the connection; MediaField has its own method just below.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public Media createMedia(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<Media> factory) {
        return connection.b(Media_Schema.INSTANCE, factory);
    }

    /**
     * MediaField is imported from the field package; its schema import sits beside it and both
     * must stay in step.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public MediaField createMediaField(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<MediaField> factory) {
        return connection.b(MediaField_Schema.INSTANCE, factory);
    }

    /**
     * ModelHolder follows the same-package pattern, with a factory whose type must be ModelHolder.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public ModelHolder createModelHolder(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<ModelHolder> factory) {
        return connection.b(ModelHolder_Schema.INSTANCE, factory);
    }

    /**
     * Offer's schema singleton and factory are forwarded, and the result is returned unchanged.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public Offer createOffer(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<Offer> factory) {
        return connection.b(Offer_Schema.INSTANCE, factory);
    }

    /**
     * Paper uses the same single call to the connection, with no checks added here.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public Paper createPaper(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<Paper> factory) {
        return connection.b(Paper_Schema.INSTANCE, factory);
    }

    /**
     * Parking is created on its own; the four Parking relationship types below each pass their own
     * imported schema.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public Parking createParking(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<Parking> factory) {
        return connection.b(Parking_Schema.INSTANCE, factory);
    }

    /**
     * ParkingAndCancellationPolicy and its schema come from the relationship package imports.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public ParkingAndCancellationPolicy createParkingAndCancellationPolicy(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<ParkingAndCancellationPolicy> factory) {
        return connection.b(ParkingAndCancellationPolicy_Schema.INSTANCE, factory);
    }

    /**
     * ParkingAndParkingOption_Schema is imported, so it is referenced by its short name.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public ParkingAndParkingOption createParkingAndParkingOption(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<ParkingAndParkingOption> factory) {
        return connection.b(ParkingAndParkingOption_Schema.INSTANCE, factory);
    }

    /**
     * ParkingAndTax follows the relationship pattern: the imported schema singleton and a factory
     * of the same type go to the connection.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public ParkingAndTax createParkingAndTax(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<ParkingAndTax> factory) {
        return connection.b(ParkingAndTax_Schema.INSTANCE, factory);
    }

    /**
     * ParkingAndTerms uses its imported schema; the result is returned as the connection gives it.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public ParkingAndTerms createParkingAndTerms(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<ParkingAndTerms> factory) {
        return connection.b(ParkingAndTerms_Schema.INSTANCE, factory);
    }

    /**
     * ParkingCar resolves from this package and is forwarded like the other plain models.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public ParkingCar createParkingCar(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<ParkingCar> factory) {
        return connection.b(ParkingCar_Schema.INSTANCE, factory);
    }

    /**
     * ParkingDetail_Schema.INSTANCE is paired with a factory typed to ParkingDetail.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public ParkingDetail createParkingDetail(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<ParkingDetail> factory) {
        return connection.b(ParkingDetail_Schema.INSTANCE, factory);
    }

    /**
     * ParkingField is a field-package type, imported along with its schema at the top of the file.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public ParkingField createParkingField(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<ParkingField> factory) {
        return connection.b(ParkingField_Schema.INSTANCE, factory);
    }

    /**
     * ParkingOption is created alone here; linking it to a Parking uses the
     * ParkingAndParkingOption method above.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public ParkingOption createParkingOption(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<ParkingOption> factory) {
        return connection.b(ParkingOption_Schema.INSTANCE, factory);
    }

    /**
     * ParkingRating follows the same forwarding step with its own schema singleton.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public ParkingRating createParkingRating(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<ParkingRating> factory) {
        return connection.b(ParkingRating_Schema.INSTANCE, factory);
    }

    /**
     * Payment's schema and the factory go to the connection; PaymentParams has a separate method.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public Payment createPayment(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<Payment> factory) {
        return connection.b(Payment_Schema.INSTANCE, factory);
    }

    /**
     * PaymentMethod resolves from this package; the configuration and params types below have
     * their own schemas.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public PaymentMethod createPaymentMethod(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<PaymentMethod> factory) {
        return connection.b(PaymentMethod_Schema.INSTANCE, factory);
    }

    /**
     * PaymentMethodConfiguration_Schema.INSTANCE is forwarded with a factory bound to the same
     * type.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public PaymentMethodConfiguration createPaymentMethodConfiguration(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<PaymentMethodConfiguration> factory) {
        return connection.b(PaymentMethodConfiguration_Schema.INSTANCE, factory);
    }

    /**
     * PaymentMethodParams uses its own schema singleton, distinct from PaymentParams below.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public PaymentMethodParams createPaymentMethodParams(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<PaymentMethodParams> factory) {
        return connection.b(PaymentMethodParams_Schema.INSTANCE, factory);
    }

    /**
     * PaymentParams follows the same-package pattern and returns the connection's result
     * unchanged.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public PaymentParams createPaymentParams(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<PaymentParams> factory) {
        return connection.b(PaymentParams_Schema.INSTANCE, factory);
    }

    /**
     * Phone is separate from CountryPhone above; each passes its own schema.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public Phone createPhone(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<Phone> factory) {
        return connection.b(Phone_Schema.INSTANCE, factory);
    }

    /**
     * Rating's schema singleton is forwarded; RatingComment, RatingDistribution, ParkingRating and
     * RentRating each have their own methods.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public Rating createRating(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<Rating> factory) {
        return connection.b(Rating_Schema.INSTANCE, factory);
    }

    /**
     * RatingComment follows the same forwarding step with a matching factory type.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public RatingComment createRatingComment(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<RatingComment> factory) {
        return connection.b(RatingComment_Schema.INSTANCE, factory);
    }

    /**
     * RatingDistribution_Schema.INSTANCE goes with a factory typed to RatingDistribution.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public RatingDistribution createRatingDistribution(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<RatingDistribution> factory) {
        return connection.b(RatingDistribution_Schema.INSTANCE, factory);
    }

    /**
     * Refill resolves from this package; RefillDetail has its own method just below.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public Refill createRefill(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<Refill> factory) {
        return connection.b(Refill_Schema.INSTANCE, factory);
    }

    /**
     * RefillDetail uses its schema singleton with no added handling.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public RefillDetail createRefillDetail(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<RefillDetail> factory) {
        return connection.b(RefillDetail_Schema.INSTANCE, factory);
    }

    /**
     * Rent is created on its own; the six Rent relationship types below each pass an imported
     * schema.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public Rent createRent(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<Rent> factory) {
        return connection.b(Rent_Schema.INSTANCE, factory);
    }

    /**
     * RentAndCancellationPolicy and its schema come from the relationship package imports.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public RentAndCancellationPolicy createRentAndCancellationPolicy(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<RentAndCancellationPolicy> factory) {
        return connection.b(RentAndCancellationPolicy_Schema.INSTANCE, factory);
    }

    /**
     * RentAndDriverIdentity_Schema is imported and referenced by its short name.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public RentAndDriverIdentity createRentAndDriverIdentity(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<RentAndDriverIdentity> factory) {
        return connection.b(RentAndDriverIdentity_Schema.INSTANCE, factory);
    }

    /**
     * RentAndInsurance follows the relationship pattern: the schema singleton and a factory of the
     * same type go to the connection.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public RentAndInsurance createRentAndInsurance(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<RentAndInsurance> factory) {
        return connection.b(RentAndInsurance_Schema.INSTANCE, factory);
    }

    /**
     * RentAndRentOption uses its imported schema, and the result is returned unchanged.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public RentAndRentOption createRentAndRentOption(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<RentAndRentOption> factory) {
        return connection.b(RentAndRentOption_Schema.INSTANCE, factory);
    }

    /**
     * RentAndTax is forwarded with its imported schema singleton, in the same way as
     * ParkingAndTax.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public RentAndTax createRentAndTax(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<RentAndTax> factory) {
        return connection.b(RentAndTax_Schema.INSTANCE, factory);
    }

    /**
     * RentAndTerms mirrors ParkingAndTerms, RideAndTerms and ContractAndTerms, each with its own
     * schema.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public RentAndTerms createRentAndTerms(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<RentAndTerms> factory) {
        return connection.b(RentAndTerms_Schema.INSTANCE, factory);
    }

    /**
     * RentDeposit resolves from this package and is forwarded like the other plain models.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public RentDeposit createRentDeposit(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<RentDeposit> factory) {
        return connection.b(RentDeposit_Schema.INSTANCE, factory);
    }

    /**
     * RentDetail_Schema.INSTANCE is paired with a factory bound to RentDetail.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public RentDetail createRentDetail(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<RentDetail> factory) {
        return connection.b(RentDetail_Schema.INSTANCE, factory);
    }

    /**
     * RentField is a field-package type, imported with its schema at the top.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public RentField createRentField(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<RentField> factory) {
        return connection.b(RentField_Schema.INSTANCE, factory);
    }

    /**
     * RentOption is created alone; RentAndRentOption and RentOptionAndFee handle its links.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public RentOption createRentOption(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<RentOption> factory) {
        return connection.b(RentOption_Schema.INSTANCE, factory);
    }

    /**
     * RentOptionAndFee_Schema is imported, so the short name is used here.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public RentOptionAndFee createRentOptionAndFee(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<RentOptionAndFee> factory) {
        return connection.b(RentOptionAndFee_Schema.INSTANCE, factory);
    }

    /**
     * RentRating follows the same forwarding step with its own schema singleton.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public RentRating createRentRating(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<RentRating> factory) {
        return connection.b(RentRating_Schema.INSTANCE, factory);
    }

    /**
     * ReportLog's schema is distinct from Log's; this method forwards only
     * ReportLog_Schema.INSTANCE.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public ReportLog createReportLog(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<ReportLog> factory) {
        return connection.b(ReportLog_Schema.INSTANCE, factory);
    }

    /**
     * Ride is created on its own; RideAndCancellationPolicy, RideAndRideOption and RideAndTerms
     * follow below.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public Ride createRide(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<Ride> factory) {
        return connection.b(Ride_Schema.INSTANCE, factory);
    }

    /**
     * RideAndCancellationPolicy uses its imported relationship schema; RideCancellationPolicy
     * further down is a separate plain model.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public RideAndCancellationPolicy createRideAndCancellationPolicy(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<RideAndCancellationPolicy> factory) {
        return connection.b(RideAndCancellationPolicy_Schema.INSTANCE, factory);
    }

    /**
     * RideAndRideOption_Schema is imported and passed with a factory of the same type.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public RideAndRideOption createRideAndRideOption(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<RideAndRideOption> factory) {
        return connection.b(RideAndRideOption_Schema.INSTANCE, factory);
    }

    /**
     * RideAndTerms follows the relationship pattern and returns the connection's result unchanged.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public RideAndTerms createRideAndTerms(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<RideAndTerms> factory) {
        return connection.b(RideAndTerms_Schema.INSTANCE, factory);
    }

    /**
     * RideCancellationPolicy resolves from this package, unlike the imported relationship types.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public RideCancellationPolicy createRideCancellationPolicy(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<RideCancellationPolicy> factory) {
        return connection.b(RideCancellationPolicy_Schema.INSTANCE, factory);
    }

    /**
     * RideDetail_Schema.INSTANCE goes with a factory typed to RideDetail.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public RideDetail createRideDetail(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<RideDetail> factory) {
        return connection.b(RideDetail_Schema.INSTANCE, factory);
    }

    /**
     * RideField is the last field-package type used here, imported with its schema.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public RideField createRideField(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<RideField> factory) {
        return connection.b(RideField_Schema.INSTANCE, factory);
    }

    /**
     * RideOption is created alone; linking it to a Ride uses RideAndRideOption above.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public RideOption createRideOption(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<RideOption> factory) {
        return connection.b(RideOption_Schema.INSTANCE, factory);
    }

    /**
     * RideTracking follows the same-package forwarding step with its own schema singleton.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public RideTracking createRideTracking(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<RideTracking> factory) {
        return connection.b(RideTracking_Schema.INSTANCE, factory);
    }

    /**
     * Side's schema singleton and factory go to the connection, with no checks added.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public Side createSide(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<Side> factory) {
        return connection.b(Side_Schema.INSTANCE, factory);
    }

    /**
     * Signature resolves from this package and is returned as the connection gives it.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public Signature createSignature(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<Signature> factory) {
        return connection.b(Signature_Schema.INSTANCE, factory);
    }

    /**
     * SpecialOffer is separate from Offer; each method passes its own schema.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public SpecialOffer createSpecialOffer(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<SpecialOffer> factory) {
        return connection.b(SpecialOffer_Schema.INSTANCE, factory);
    }

    /**
     * Spot uses its schema singleton; SpotHistory has the final method below.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public Spot createSpot(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<Spot> factory) {
        return connection.b(Spot_Schema.INSTANCE, factory);
    }

    /**
     * SpotHistory follows the same forwarding step as every other method: schema singleton and
     * factory in, the connection's result out.
     */
    @androidx.annotation.NonNull
    @androidx.annotation.WorkerThread
    public SpotHistory createSpotHistory(@androidx.annotation.NonNull com.github.gfx.android.orma.ModelFactory<SpotHistory> factory) {
        return connection.b(SpotHistory_Schema.INSTANCE, factory);
    }

}
