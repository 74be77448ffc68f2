/*
 * Builds Orma RxInserter objects for the app's local model types, one pair of factory methods per
 * type. The plain form returns the inserter directly and is meant for worker threads; the AsSingle
 * form returns it wrapped in an RxJava Single. Each one-argument method keeps the caller's
 * @OnConflict value as is, adds a transactional flag of true, and hands both to the two-argument
 * overload of the same name. No fields are read or written, so the methods share no state and can
 * be called in any order. Methods are sorted by full method name, which is why some AsSingle forms
 * sit after a related relationship type.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.rx.RxInserter;
import com.pelriria.android.core.data.api.local.model.field.CountryField;
import com.pelriria.android.core.data.api.local.model.field.LogField;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.field.ParkingField;
import com.pelriria.android.core.data.api.local.model.relationship.CountryAndFlag;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceAndOption;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceOptionAndFee;
import com.pelriria.android.core.data.api.local.model.relationship.LogAndLogRecipient;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndCancellationPolicy;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndParkingOption;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTax;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTerms;
import io.reactivex.Single;

/**
 * Declared as an Orma DatabaseHandle, so an instance can go wherever a handle is expected; nothing
 * in this block adds state to it.
 */
public class OrmaDatabase implements DatabaseHandle {

    // ==============================================================================================
    // INSERTS
    // ==============================================================================================

    // ----------------------------------------------------------------------------------------------
    // Country
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<Country> prepareInsertIntoCountry(@OnConflict int onConflictAlgorithm) {
        // Naming the constant documents the positional true below; callers that want another flag
        // value must call the two-argument overload themselves.
        final boolean transactional = true;
        // Example: prepareInsertIntoCountry(OnConflict.REPLACE) returns whatever
        // prepareInsertIntoCountry(OnConflict.REPLACE, true) returns, with the conflict int passed
        // on unchanged and unchecked.
        return prepareInsertIntoCountry(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // CountryAndFlag
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<CountryAndFlag> prepareInsertIntoCountryAndFlag(@OnConflict int onConflictAlgorithm) {
        // CountryAndFlag comes from the relationship package, while Country is in this package;
        // both get inserters built the same way.
        final boolean transactional = true;
        // The inserter is not cached, so each call asks the overload for a new result; any
        // exception it throws reaches the caller directly.
        return prepareInsertIntoCountryAndFlag(onConflictAlgorithm, transactional);
    }

    @CheckResult
    public Single<RxInserter<CountryAndFlag>> prepareInsertIntoCountryAndFlagAsSingle(@OnConflict int onConflictAlgorithm) {
        // Same fixed flag as the synchronous form, so both forms of this relationship type are
        // built with identical arguments.
        final boolean transactional = true;
        // The overload runs as soon as this method is called, so an exception it throws comes out
        // of this call and not through the Single's error channel.
        return prepareInsertIntoCountryAndFlagAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // Country
    // ----------------------------------------------------------------------------------------------

    @CheckResult
    public Single<RxInserter<Country>> prepareInsertIntoCountryAsSingle(@OnConflict int onConflictAlgorithm) {
        // Listed after CountryAndFlag only because of sorting by name; it pairs with
        // prepareInsertIntoCountry and uses the same true flag.
        final boolean transactional = true;
        // Unlike its synchronous partner, this method has no @WorkerThread annotation, so lint
        // puts no thread rule on it.
        return prepareInsertIntoCountryAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // CountryField
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<CountryField> prepareInsertIntoCountryField(@OnConflict int onConflictAlgorithm) {
        // CountryField is imported from the field package; the fixed flag here matches every other
        // one-argument form in this block.
        final boolean transactional = true;
        // Because onConflictAlgorithm is a primitive int, null cannot reach the overload; any int
        // value is forwarded without a range check.
        return prepareInsertIntoCountryField(onConflictAlgorithm, transactional);
    }

    /**
     * Lint reports ignored results here, since the Single's value reaches the caller only by
     * subscribing.
     */
    @CheckResult
    public Single<RxInserter<CountryField>> prepareInsertIntoCountryFieldAsSingle(@OnConflict int onConflictAlgorithm) {
        // The flag is kept local and final, so concurrent calls share nothing and cannot disturb
        // each other's arguments.
        final boolean transactional = true;
        // Example: passing OnConflict.IGNORE produces
        // prepareInsertIntoCountryFieldAsSingle(OnConflict.IGNORE, true), and that Single is
        // returned unchanged.
        return prepareInsertIntoCountryFieldAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // CountryPhone
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<CountryPhone> prepareInsertIntoCountryPhone(@OnConflict int onConflictAlgorithm) {
        // The @WorkerThread annotation above lets lint report calls made from code marked for the
        // main or UI thread.
        final boolean transactional = true;
        // The return value is the overload's inserter itself, with no wrapping, so its
        // RxInserter<CountryPhone> type comes straight from there.
        return prepareInsertIntoCountryPhone(onConflictAlgorithm, transactional);
    }

    /**
     * This Single-returning twin of the CountryPhone factory must have its result used, or lint
     * flags the call.
     */
    @CheckResult
    public Single<RxInserter<CountryPhone>> prepareInsertIntoCountryPhoneAsSingle(@OnConflict int onConflictAlgorithm) {
        // Holding the flag at true means this form and prepareInsertIntoCountryPhone never differ
        // in the flag they pass.
        final boolean transactional = true;
        // No thread switching happens here; the only work is the delegated call and returning its
        // Single.
        return prepareInsertIntoCountryPhoneAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // Coupon
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<Coupon> prepareInsertIntoCoupon(@OnConflict int onConflictAlgorithm) {
        // Coupon follows the same pattern as its neighbours: a fixed true flag and a pass-through
        // conflict value.
        final boolean transactional = true;
        // Exceptions from the overload pass through unchanged, since this body has no try or
        // catch.
        return prepareInsertIntoCoupon(onConflictAlgorithm, transactional);
    }

    @CheckResult
    public Single<RxInserter<Coupon>> prepareInsertIntoCouponAsSingle(@OnConflict int onConflictAlgorithm) {
        // The flag value is the only argument this method adds; everything else comes from the
        // caller.
        final boolean transactional = true;
        // Two calls with the same conflict value make two separate overload calls, because nothing
        // is memoised in this class.
        return prepareInsertIntoCouponAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // CustomerServiceAgent
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<CustomerServiceAgent> prepareInsertIntoCustomerServiceAgent(@OnConflict int onConflictAlgorithm) {
        // Callers on a worker thread get an RxInserter<CustomerServiceAgent> at once, with no
        // subscription needed.
        final boolean transactional = true;
        // The type argument of the returned inserter matches this method's declared return type,
        // so the compiler checks that the overload returns RxInserter<CustomerServiceAgent>.
        return prepareInsertIntoCustomerServiceAgent(onConflictAlgorithm, transactional);
    }

    /**
     * Lint checks that the returned Single is used, since dropping it discards the inserter it
     * would deliver.
     */
    @CheckResult
    public Single<RxInserter<CustomerServiceAgent>> prepareInsertIntoCustomerServiceAgentAsSingle(@OnConflict int onConflictAlgorithm) {
        // Same true flag as the synchronous CustomerServiceAgent factory, so choosing between the
        // two forms changes only the return type.
        final boolean transactional = true;
        // Example: OnConflict.ABORT in gives
        // prepareInsertIntoCustomerServiceAgentAsSingle(OnConflict.ABORT, true) out.
        return prepareInsertIntoCustomerServiceAgentAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // DepositPaymentCard
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<DepositPaymentCard> prepareInsertIntoDepositPaymentCard(@OnConflict int onConflictAlgorithm) {
        // A true flag is always supplied here; this method cannot ask for the inserter with the
        // flag off.
        final boolean transactional = true;
        // The caller's conflict int is passed straight on, so the overload alone decides what an
        // unknown value means.
        return prepareInsertIntoDepositPaymentCard(onConflictAlgorithm, transactional);
    }

    @CheckResult
    public Single<RxInserter<DepositPaymentCard>> prepareInsertIntoDepositPaymentCardAsSingle(@OnConflict int onConflictAlgorithm) {
        // The flag matches prepareInsertIntoDepositPaymentCard, keeping the synchronous and Single
        // forms in step.
        final boolean transactional = true;
        // The Single is built by the overload during this call, not lazily at subscription,
        // because the call is a plain method call.
        return prepareInsertIntoDepositPaymentCardAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // DriverIdentity
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<DriverIdentity> prepareInsertIntoDriverIdentity(@OnConflict int onConflictAlgorithm) {
        // Marked @WorkerThread so lint reports a call from main-thread code; the method body
        // itself does no thread check.
        final boolean transactional = true;
        // Example: prepareInsertIntoDriverIdentity(OnConflict.REPLACE) equals
        // prepareInsertIntoDriverIdentity(OnConflict.REPLACE, true).
        return prepareInsertIntoDriverIdentity(onConflictAlgorithm, transactional);
    }

    /**
     * Lint will flag a caller that does not keep or subscribe to the Single returned here.
     */
    @CheckResult
    public Single<RxInserter<DriverIdentity>> prepareInsertIntoDriverIdentityAsSingle(@OnConflict int onConflictAlgorithm) {
        // A local true is the only extra argument, the same as in the synchronous DriverIdentity
        // factory.
        final boolean transactional = true;
        // If the overload throws, the exception leaves this call at once, before any Single exists
        // to report it.
        return prepareInsertIntoDriverIdentityAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // DriverInfo
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<DriverInfo> prepareInsertIntoDriverInfo(@OnConflict int onConflictAlgorithm) {
        // DriverInfo and DriverIdentity are separate types, each with its own pair of factories
        // using the same true flag.
        final boolean transactional = true;
        // The conflict int goes through as is; the @OnConflict annotation limits it only through
        // lint, not at run time.
        return prepareInsertIntoDriverInfo(onConflictAlgorithm, transactional);
    }

    @CheckResult
    public Single<RxInserter<DriverInfo>> prepareInsertIntoDriverInfoAsSingle(@OnConflict int onConflictAlgorithm) {
        // The flag is fixed so both DriverInfo forms build the inserter with the same settings.
        final boolean transactional = true;
        // Returns the overload's Single unchanged; no operators are chained onto it here.
        return prepareInsertIntoDriverInfoAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // Equipment
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<Equipment> prepareInsertIntoEquipment(@OnConflict int onConflictAlgorithm) {
        // Callers who need an Equipment inserter right away on a background thread use this form.
        final boolean transactional = true;
        // Each call goes through to the overload again; this class keeps no earlier inserter to
        // hand back.
        return prepareInsertIntoEquipment(onConflictAlgorithm, transactional);
    }

    @CheckResult
    public Single<RxInserter<Equipment>> prepareInsertIntoEquipmentAsSingle(@OnConflict int onConflictAlgorithm) {
        // Keeping the flag in step with prepareInsertIntoEquipment means the choice of form never
        // changes the flag.
        final boolean transactional = true;
        // Example: OnConflict.IGNORE becomes prepareInsertIntoEquipmentAsSingle(OnConflict.IGNORE,
        // true).
        return prepareInsertIntoEquipmentAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // Fee
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<Fee> prepareInsertIntoFee(@OnConflict int onConflictAlgorithm) {
        // Fee inserters are built with the flag always on when this one-argument form is used.
        final boolean transactional = true;
        // Exceptions from the two-argument call are not caught, so they reach the caller
        // unchanged.
        return prepareInsertIntoFee(onConflictAlgorithm, transactional);
    }

    /**
     * Lint warns if the Single from this Fee factory is dropped.
     */
    @CheckResult
    public Single<RxInserter<Fee>> prepareInsertIntoFeeAsSingle(@OnConflict int onConflictAlgorithm) {
        // The same constant true is used here and in prepareInsertIntoFee.
        final boolean transactional = true;
        // A caller must subscribe to get the Fee inserter out of the returned Single.
        return prepareInsertIntoFeeAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // Fuel
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<Fuel> prepareInsertIntoFuel(@OnConflict int onConflictAlgorithm) {
        // @WorkerThread asks lint to keep callers of this Fuel factory off the main thread.
        final boolean transactional = true;
        // Example: prepareInsertIntoFuel(OnConflict.ABORT) returns
        // prepareInsertIntoFuel(OnConflict.ABORT, true).
        return prepareInsertIntoFuel(onConflictAlgorithm, transactional);
    }

    /**
     * The Single form for Fuel, checked by lint for an unused result.
     */
    @CheckResult
    public Single<RxInserter<Fuel>> prepareInsertIntoFuelAsSingle(@OnConflict int onConflictAlgorithm) {
        // The flag value matches the synchronous Fuel factory.
        final boolean transactional = true;
        // No scheduler is applied here, so the Single is returned exactly as the overload made it.
        return prepareInsertIntoFuelAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // Geometry
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<Geometry> prepareInsertIntoGeometry(@OnConflict int onConflictAlgorithm) {
        // Geometry uses the same fixed flag and pass-through conflict value as the other types.
        final boolean transactional = true;
        // Being a primitive int, the conflict value can never be null; it is not checked against
        // the annotation's constants here.
        return prepareInsertIntoGeometry(onConflictAlgorithm, transactional);
    }

    /**
     * Lint flags a dropped Single, whose inserter would then never be delivered.
     */
    @CheckResult
    public Single<RxInserter<Geometry>> prepareInsertIntoGeometryAsSingle(@OnConflict int onConflictAlgorithm) {
        // A fixed true keeps this form matching prepareInsertIntoGeometry.
        final boolean transactional = true;
        // Example: OnConflict.REPLACE gives prepareInsertIntoGeometryAsSingle(OnConflict.REPLACE,
        // true).
        return prepareInsertIntoGeometryAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // Instructions
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<Instructions> prepareInsertIntoInstructions(@OnConflict int onConflictAlgorithm) {
        // The synchronous Instructions factory, limited by lint to worker-thread callers.
        final boolean transactional = true;
        // Returns the overload's inserter directly; no wrapping or caching is done here.
        return prepareInsertIntoInstructions(onConflictAlgorithm, transactional);
    }

    @CheckResult
    public Single<RxInserter<Instructions>> prepareInsertIntoInstructionsAsSingle(@OnConflict int onConflictAlgorithm) {
        // The flag here is the same true constant as in the synchronous form.
        final boolean transactional = true;
        // Errors thrown while building the Single come out of this call, not through onError.
        return prepareInsertIntoInstructionsAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // Insurance
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<Insurance> prepareInsertIntoInsurance(@OnConflict int onConflictAlgorithm) {
        // The synchronous Insurance form; its Single partner comes later, after InsuranceAndOption
        // in the name order.
        final boolean transactional = true;
        // Example: prepareInsertIntoInsurance(OnConflict.IGNORE) returns
        // prepareInsertIntoInsurance(OnConflict.IGNORE, true).
        return prepareInsertIntoInsurance(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // InsuranceAndOption
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<InsuranceAndOption> prepareInsertIntoInsuranceAndOption(@OnConflict int onConflictAlgorithm) {
        // InsuranceAndOption is imported from the relationship package; its inserter is built like
        // the plain entity ones.
        final boolean transactional = true;
        // The conflict value passes through unchanged, with the flag fixed at true.
        return prepareInsertIntoInsuranceAndOption(onConflictAlgorithm, transactional);
    }

    /**
     * Lint checks that the Single returned for InsuranceAndOption is not ignored.
     */
    @CheckResult
    public Single<RxInserter<InsuranceAndOption>> prepareInsertIntoInsuranceAndOptionAsSingle(@OnConflict int onConflictAlgorithm) {
        // Matches the flag used by prepareInsertIntoInsuranceAndOption.
        final boolean transactional = true;
        // Each call makes a fresh call to the overload; no Single is reused between calls.
        return prepareInsertIntoInsuranceAndOptionAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // Insurance
    // ----------------------------------------------------------------------------------------------

    @CheckResult
    public Single<RxInserter<Insurance>> prepareInsertIntoInsuranceAsSingle(@OnConflict int onConflictAlgorithm) {
        // Pairs with prepareInsertIntoInsurance further up; only the name order puts it here.
        final boolean transactional = true;
        // With no @WorkerThread annotation on this method, lint puts no thread limit on calling
        // it.
        return prepareInsertIntoInsuranceAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // InsuranceOption
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<InsuranceOption> prepareInsertIntoInsuranceOption(@OnConflict int onConflictAlgorithm) {
        // The synchronous InsuranceOption form; its Single partner follows InsuranceOptionAndFee.
        final boolean transactional = true;
        // Example: OnConflict.ABORT is forwarded as
        // prepareInsertIntoInsuranceOption(OnConflict.ABORT, true).
        return prepareInsertIntoInsuranceOption(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // InsuranceOptionAndFee
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<InsuranceOptionAndFee> prepareInsertIntoInsuranceOptionAndFee(@OnConflict int onConflictAlgorithm) {
        // InsuranceOptionAndFee is a relationship type; the same true flag is supplied for it.
        final boolean transactional = true;
        // No try or catch here, so any failure in the overload reaches the caller as thrown.
        return prepareInsertIntoInsuranceOptionAndFee(onConflictAlgorithm, transactional);
    }

    @CheckResult
    public Single<RxInserter<InsuranceOptionAndFee>> prepareInsertIntoInsuranceOptionAndFeeAsSingle(@OnConflict int onConflictAlgorithm) {
        // Same fixed flag as the synchronous relationship factory above.
        final boolean transactional = true;
        // The Single is returned as the overload made it.
        return prepareInsertIntoInsuranceOptionAndFeeAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // InsuranceOption
    // ----------------------------------------------------------------------------------------------

    @CheckResult
    public Single<RxInserter<InsuranceOption>> prepareInsertIntoInsuranceOptionAsSingle(@OnConflict int onConflictAlgorithm) {
        // Pairs with prepareInsertIntoInsuranceOption; it sits here because of sorting by method
        // name.
        final boolean transactional = true;
        // The flag and conflict value are passed exactly as in the synchronous InsuranceOption
        // form.
        return prepareInsertIntoInsuranceOptionAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // Invoice
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<Invoice> prepareInsertIntoInvoice(@OnConflict int onConflictAlgorithm) {
        // The Invoice inserter factory for worker-thread callers, with the flag held at true.
        final boolean transactional = true;
        // Example: prepareInsertIntoInvoice(OnConflict.REPLACE) returns
        // prepareInsertIntoInvoice(OnConflict.REPLACE, true).
        return prepareInsertIntoInvoice(onConflictAlgorithm, transactional);
    }

    /**
     * Lint warns when the Invoice Single is discarded.
     */
    @CheckResult
    public Single<RxInserter<Invoice>> prepareInsertIntoInvoiceAsSingle(@OnConflict int onConflictAlgorithm) {
        // The flag matches the synchronous Invoice factory.
        final boolean transactional = true;
        // Building the Single happens in this call; subscribing later only delivers its value.
        return prepareInsertIntoInvoiceAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // ListedCar
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<ListedCar> prepareInsertIntoListedCar(@OnConflict int onConflictAlgorithm) {
        // ListedCar follows the shared pattern: a local true flag and the caller's conflict int.
        final boolean transactional = true;
        // The int is forwarded with no range check, so whatever value is passed reaches the
        // overload.
        return prepareInsertIntoListedCar(onConflictAlgorithm, transactional);
    }

    @CheckResult
    public Single<RxInserter<ListedCar>> prepareInsertIntoListedCarAsSingle(@OnConflict int onConflictAlgorithm) {
        // The flag is the same as in prepareInsertIntoListedCar.
        final boolean transactional = true;
        // Example: OnConflict.IGNORE leads to
        // prepareInsertIntoListedCarAsSingle(OnConflict.IGNORE, true).
        return prepareInsertIntoListedCarAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // Log
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<Log> prepareInsertIntoLog(@OnConflict int onConflictAlgorithm) {
        // The synchronous Log form; prepareInsertIntoLogAsSingle appears after LogAndLogRecipient
        // in the name order.
        final boolean transactional = true;
        // Returns the overload's RxInserter<Log> directly, building a new one for each call.
        return prepareInsertIntoLog(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // LogAndLogRecipient
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<LogAndLogRecipient> prepareInsertIntoLogAndLogRecipient(@OnConflict int onConflictAlgorithm) {
        // LogAndLogRecipient comes from the relationship package and gets the same fixed true
        // flag.
        final boolean transactional = true;
        // Example: prepareInsertIntoLogAndLogRecipient(OnConflict.ABORT) equals the two-argument
        // call with OnConflict.ABORT and true.
        return prepareInsertIntoLogAndLogRecipient(onConflictAlgorithm, transactional);
    }

    /**
     * Lint reports a dropped Single from this relationship factory.
     */
    @CheckResult
    public Single<RxInserter<LogAndLogRecipient>> prepareInsertIntoLogAndLogRecipientAsSingle(@OnConflict int onConflictAlgorithm) {
        // The flag here matches the synchronous LogAndLogRecipient form.
        final boolean transactional = true;
        // The overload's Single is handed back with no further operators.
        return prepareInsertIntoLogAndLogRecipientAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // Log
    // ----------------------------------------------------------------------------------------------

    @CheckResult
    public Single<RxInserter<Log>> prepareInsertIntoLogAsSingle(@OnConflict int onConflictAlgorithm) {
        // Pairs with prepareInsertIntoLog; the same true flag keeps the two forms alike.
        final boolean transactional = true;
        // Any exception from the overload is thrown from this call before a Single is returned.
        return prepareInsertIntoLogAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // LogField
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<LogField> prepareInsertIntoLogField(@OnConflict int onConflictAlgorithm) {
        // LogField is imported from the field package; its inserter is built with the flag on.
        final boolean transactional = true;
        // The conflict int passes through untouched, and the primitive type rules out null.
        return prepareInsertIntoLogField(onConflictAlgorithm, transactional);
    }

    @CheckResult
    public Single<RxInserter<LogField>> prepareInsertIntoLogFieldAsSingle(@OnConflict int onConflictAlgorithm) {
        // Same true constant as the synchronous LogField factory.
        final boolean transactional = true;
        // Example: OnConflict.REPLACE gives prepareInsertIntoLogFieldAsSingle(OnConflict.REPLACE,
        // true).
        return prepareInsertIntoLogFieldAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // LogRecipient
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<LogRecipient> prepareInsertIntoLogRecipient(@OnConflict int onConflictAlgorithm) {
        // The LogRecipient factory, limited by lint to worker-thread callers.
        final boolean transactional = true;
        // Nothing is stored between calls; each one asks the overload again.
        return prepareInsertIntoLogRecipient(onConflictAlgorithm, transactional);
    }

    /**
     * Lint warns if this LogRecipient Single is never used.
     */
    @CheckResult
    public Single<RxInserter<LogRecipient>> prepareInsertIntoLogRecipientAsSingle(@OnConflict int onConflictAlgorithm) {
        // The flag is kept equal to the synchronous LogRecipient form.
        final boolean transactional = true;
        // The returned Single delivers the inserter only to its subscriber.
        return prepareInsertIntoLogRecipientAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // Media
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<Media> prepareInsertIntoMedia(@OnConflict int onConflictAlgorithm) {
        // Media inserters are built with the usual fixed flag and forwarded conflict value.
        final boolean transactional = true;
        // Example: prepareInsertIntoMedia(OnConflict.IGNORE) returns
        // prepareInsertIntoMedia(OnConflict.IGNORE, true).
        return prepareInsertIntoMedia(onConflictAlgorithm, transactional);
    }

    @CheckResult
    public Single<RxInserter<Media>> prepareInsertIntoMediaAsSingle(@OnConflict int onConflictAlgorithm) {
        // Same flag as prepareInsertIntoMedia.
        final boolean transactional = true;
        // No error handling is added, so errors thrown by the overload pass through.
        return prepareInsertIntoMediaAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // MediaField
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<MediaField> prepareInsertIntoMediaField(@OnConflict int onConflictAlgorithm) {
        // MediaField comes from the field package; the one-argument form always passes true.
        final boolean transactional = true;
        // The returned inserter is the overload's own RxInserter<MediaField>.
        return prepareInsertIntoMediaField(onConflictAlgorithm, transactional);
    }

    /**
     * Lint requires the MediaField Single to be used.
     */
    @CheckResult
    public Single<RxInserter<MediaField>> prepareInsertIntoMediaFieldAsSingle(@OnConflict int onConflictAlgorithm) {
        // The flag matches the synchronous MediaField form.
        final boolean transactional = true;
        // Example: OnConflict.ABORT becomes prepareInsertIntoMediaFieldAsSingle(OnConflict.ABORT,
        // true).
        return prepareInsertIntoMediaFieldAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // ModelHolder
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<ModelHolder> prepareInsertIntoModelHolder(@OnConflict int onConflictAlgorithm) {
        // ModelHolder gets the same pair of factories as every other type here.
        final boolean transactional = true;
        // The conflict value is passed through as given; this method adds only the flag.
        return prepareInsertIntoModelHolder(onConflictAlgorithm, transactional);
    }

    @CheckResult
    public Single<RxInserter<ModelHolder>> prepareInsertIntoModelHolderAsSingle(@OnConflict int onConflictAlgorithm) {
        // Fixed true, matching the synchronous ModelHolder factory.
        final boolean transactional = true;
        // The Single is returned unchanged, with no scheduler applied here.
        return prepareInsertIntoModelHolderAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // Offer
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<Offer> prepareInsertIntoOffer(@OnConflict int onConflictAlgorithm) {
        // Offer inserters are built for worker-thread callers with the flag on.
        final boolean transactional = true;
        // Example: prepareInsertIntoOffer(OnConflict.REPLACE) returns
        // prepareInsertIntoOffer(OnConflict.REPLACE, true).
        return prepareInsertIntoOffer(onConflictAlgorithm, transactional);
    }

    @CheckResult
    public Single<RxInserter<Offer>> prepareInsertIntoOfferAsSingle(@OnConflict int onConflictAlgorithm) {
        // The flag is the same as in prepareInsertIntoOffer.
        final boolean transactional = true;
        // Each call makes a new overload call; no Single is cached on the instance.
        return prepareInsertIntoOfferAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // Paper
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<Paper> prepareInsertIntoPaper(@OnConflict int onConflictAlgorithm) {
        // Paper follows the shared pattern, with the flag fixed at true.
        final boolean transactional = true;
        // The primitive conflict int is forwarded without checks.
        return prepareInsertIntoPaper(onConflictAlgorithm, transactional);
    }

    /**
     * Lint checks that the Paper Single is used.
     */
    @CheckResult
    public Single<RxInserter<Paper>> prepareInsertIntoPaperAsSingle(@OnConflict int onConflictAlgorithm) {
        // Same flag as the synchronous Paper factory.
        final boolean transactional = true;
        // Example: OnConflict.IGNORE gives prepareInsertIntoPaperAsSingle(OnConflict.IGNORE,
        // true).
        return prepareInsertIntoPaperAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // Parking
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<Parking> prepareInsertIntoParking(@OnConflict int onConflictAlgorithm) {
        // The synchronous Parking form; its Single partner comes after the four Parking
        // relationship types.
        final boolean transactional = true;
        // Returns the overload's RxInserter<Parking> as is, throwing whatever it throws.
        return prepareInsertIntoParking(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // ParkingAndCancellationPolicy
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<ParkingAndCancellationPolicy> prepareInsertIntoParkingAndCancellationPolicy(@OnConflict int onConflictAlgorithm) {
        // ParkingAndCancellationPolicy is a relationship type built with the same fixed flag.
        final boolean transactional = true;
        // Example: OnConflict.ABORT is forwarded as the two-argument call with OnConflict.ABORT
        // and true.
        return prepareInsertIntoParkingAndCancellationPolicy(onConflictAlgorithm, transactional);
    }

    /**
     * Lint flags a dropped Single from this cancellation-policy relationship factory.
     */
    @CheckResult
    public Single<RxInserter<ParkingAndCancellationPolicy>> prepareInsertIntoParkingAndCancellationPolicyAsSingle(@OnConflict int onConflictAlgorithm) {
        // The flag matches the synchronous ParkingAndCancellationPolicy form.
        final boolean transactional = true;
        // The Single is returned exactly as the overload made it.
        return prepareInsertIntoParkingAndCancellationPolicyAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // ParkingAndParkingOption
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<ParkingAndParkingOption> prepareInsertIntoParkingAndParkingOption(@OnConflict int onConflictAlgorithm) {
        // ParkingAndParkingOption is built like the other relationship types, with the flag on.
        final boolean transactional = true;
        // The conflict int reaches the overload unchanged; no validation happens at this level.
        return prepareInsertIntoParkingAndParkingOption(onConflictAlgorithm, transactional);
    }

    @CheckResult
    public Single<RxInserter<ParkingAndParkingOption>> prepareInsertIntoParkingAndParkingOptionAsSingle(@OnConflict int onConflictAlgorithm) {
        // Same true constant as the synchronous ParkingAndParkingOption factory.
        final boolean transactional = true;
        // Example: OnConflict.REPLACE gives
        // prepareInsertIntoParkingAndParkingOptionAsSingle(OnConflict.REPLACE, true).
        return prepareInsertIntoParkingAndParkingOptionAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // ParkingAndTax
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<ParkingAndTax> prepareInsertIntoParkingAndTax(@OnConflict int onConflictAlgorithm) {
        // ParkingAndTax gets its inserter through the fixed-flag delegation.
        final boolean transactional = true;
        // Exceptions from the overload are not caught and reach the caller.
        return prepareInsertIntoParkingAndTax(onConflictAlgorithm, transactional);
    }

    /**
     * Lint flags an unused ParkingAndTax Single.
     */
    @CheckResult
    public Single<RxInserter<ParkingAndTax>> prepareInsertIntoParkingAndTaxAsSingle(@OnConflict int onConflictAlgorithm) {
        // The flag matches prepareInsertIntoParkingAndTax.
        final boolean transactional = true;
        // The Single delivers its inserter only once a caller subscribes.
        return prepareInsertIntoParkingAndTaxAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // ParkingAndTerms
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<ParkingAndTerms> prepareInsertIntoParkingAndTerms(@OnConflict int onConflictAlgorithm) {
        // ParkingAndTerms is the last Parking relationship type in name order, and uses the same
        // true flag.
        final boolean transactional = true;
        // Example: prepareInsertIntoParkingAndTerms(OnConflict.IGNORE) returns the two-argument
        // call with OnConflict.IGNORE and true.
        return prepareInsertIntoParkingAndTerms(onConflictAlgorithm, transactional);
    }

    @CheckResult
    public Single<RxInserter<ParkingAndTerms>> prepareInsertIntoParkingAndTermsAsSingle(@OnConflict int onConflictAlgorithm) {
        // Same flag as the synchronous ParkingAndTerms form.
        final boolean transactional = true;
        // Returned unchanged; this method applies no operators.
        return prepareInsertIntoParkingAndTermsAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // Parking
    // ----------------------------------------------------------------------------------------------

    @CheckResult
    public Single<RxInserter<Parking>> prepareInsertIntoParkingAsSingle(@OnConflict int onConflictAlgorithm) {
        // Pairs with prepareInsertIntoParking; it sits here only because of sorting by name.
        final boolean transactional = true;
        // Being unannotated for threads, this form carries no lint rule about where it is called.
        return prepareInsertIntoParkingAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // ParkingCar
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<ParkingCar> prepareInsertIntoParkingCar(@OnConflict int onConflictAlgorithm) {
        // ParkingCar follows the usual pattern: conflict value forwarded, flag fixed at true.
        final boolean transactional = true;
        // Example: prepareInsertIntoParkingCar(OnConflict.ABORT) returns
        // prepareInsertIntoParkingCar(OnConflict.ABORT, true).
        return prepareInsertIntoParkingCar(onConflictAlgorithm, transactional);
    }

    /**
     * Lint warns when the ParkingCar Single is ignored.
     */
    @CheckResult
    public Single<RxInserter<ParkingCar>> prepareInsertIntoParkingCarAsSingle(@OnConflict int onConflictAlgorithm) {
        // The flag matches the synchronous ParkingCar factory.
        final boolean transactional = true;
        // No error handling here, so the overload's exceptions reach the caller.
        return prepareInsertIntoParkingCarAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // ParkingDetail
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<ParkingDetail> prepareInsertIntoParkingDetail(@OnConflict int onConflictAlgorithm) {
        // ParkingDetail inserters are built for worker threads with the flag on.
        final boolean transactional = true;
        // Each call returns a fresh result from the overload; nothing is kept between calls.
        return prepareInsertIntoParkingDetail(onConflictAlgorithm, transactional);
    }

    @CheckResult
    public Single<RxInserter<ParkingDetail>> prepareInsertIntoParkingDetailAsSingle(@OnConflict int onConflictAlgorithm) {
        // Same fixed true as prepareInsertIntoParkingDetail.
        final boolean transactional = true;
        // Example: OnConflict.REPLACE gives
        // prepareInsertIntoParkingDetailAsSingle(OnConflict.REPLACE, true).
        return prepareInsertIntoParkingDetailAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // ParkingField
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<ParkingField> prepareInsertIntoParkingField(@OnConflict int onConflictAlgorithm) {
        // ParkingField is imported from the field package and handled like the other field types.
        final boolean transactional = true;
        // The int conflict value is forwarded as given; null cannot occur for a primitive.
        return prepareInsertIntoParkingField(onConflictAlgorithm, transactional);
    }

    /**
     * Lint requires this ParkingField Single to be used.
     */
    @CheckResult
    public Single<RxInserter<ParkingField>> prepareInsertIntoParkingFieldAsSingle(@OnConflict int onConflictAlgorithm) {
        // The flag matches the synchronous ParkingField form.
        final boolean transactional = true;
        // The Single is returned with no scheduler or operators added.
        return prepareInsertIntoParkingFieldAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // ParkingOption
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<ParkingOption> prepareInsertIntoParkingOption(@OnConflict int onConflictAlgorithm) {
        // ParkingOption uses the standard fixed-flag delegation.
        final boolean transactional = true;
        // Example: prepareInsertIntoParkingOption(OnConflict.IGNORE) returns
        // prepareInsertIntoParkingOption(OnConflict.IGNORE, true).
        return prepareInsertIntoParkingOption(onConflictAlgorithm, transactional);
    }

    @CheckResult
    public Single<RxInserter<ParkingOption>> prepareInsertIntoParkingOptionAsSingle(@OnConflict int onConflictAlgorithm) {
        // Same flag as the synchronous ParkingOption factory.
        final boolean transactional = true;
        // Exceptions thrown while building the Single come out of this call directly.
        return prepareInsertIntoParkingOptionAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // ParkingRating
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<ParkingRating> prepareInsertIntoParkingRating(@OnConflict int onConflictAlgorithm) {
        // ParkingRating inserters are built with the flag on, for worker-thread callers.
        final boolean transactional = true;
        // The conflict value is passed on unchanged and unchecked.
        return prepareInsertIntoParkingRating(onConflictAlgorithm, transactional);
    }

    /**
     * Lint flags an unused ParkingRating Single.
     */
    @CheckResult
    public Single<RxInserter<ParkingRating>> prepareInsertIntoParkingRatingAsSingle(@OnConflict int onConflictAlgorithm) {
        // The flag matches prepareInsertIntoParkingRating.
        final boolean transactional = true;
        // Example: OnConflict.ABORT gives prepareInsertIntoParkingRatingAsSingle(OnConflict.ABORT,
        // true).
        return prepareInsertIntoParkingRatingAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // Payment
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<Payment> prepareInsertIntoPayment(@OnConflict int onConflictAlgorithm) {
        // Payment follows the same pair-of-factories pattern as the other types.
        final boolean transactional = true;
        // Returns the overload's RxInserter<Payment> directly, building a new one each call.
        return prepareInsertIntoPayment(onConflictAlgorithm, transactional);
    }

    @CheckResult
    public Single<RxInserter<Payment>> prepareInsertIntoPaymentAsSingle(@OnConflict int onConflictAlgorithm) {
        // Same true constant as the synchronous Payment factory.
        final boolean transactional = true;
        // The returned Single holds the inserter until a subscriber receives it.
        return prepareInsertIntoPaymentAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // PaymentMethod
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<PaymentMethod> prepareInsertIntoPaymentMethod(@OnConflict int onConflictAlgorithm) {
        // PaymentMethod inserters are built with the flag fixed and the conflict int forwarded.
        final boolean transactional = true;
        // Example: prepareInsertIntoPaymentMethod(OnConflict.REPLACE) returns
        // prepareInsertIntoPaymentMethod(OnConflict.REPLACE, true).
        return prepareInsertIntoPaymentMethod(onConflictAlgorithm, transactional);
    }

    /**
     * Lint warns when this PaymentMethod Single is dropped.
     */
    @CheckResult
    public Single<RxInserter<PaymentMethod>> prepareInsertIntoPaymentMethodAsSingle(@OnConflict int onConflictAlgorithm) {
        // The flag matches the synchronous PaymentMethod form.
        final boolean transactional = true;
        // No try or catch, so the overload's exceptions reach the caller unchanged.
        return prepareInsertIntoPaymentMethodAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // PaymentMethodConfiguration
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<PaymentMethodConfiguration> prepareInsertIntoPaymentMethodConfiguration(@OnConflict int onConflictAlgorithm) {
        // PaymentMethodConfiguration gets the same fixed-flag factory as its neighbours.
        final boolean transactional = true;
        // The conflict value is forwarded as is; this method adds only the flag.
        return prepareInsertIntoPaymentMethodConfiguration(onConflictAlgorithm, transactional);
    }

    @CheckResult
    public Single<RxInserter<PaymentMethodConfiguration>> prepareInsertIntoPaymentMethodConfigurationAsSingle(@OnConflict int onConflictAlgorithm) {
        // Same flag as the synchronous PaymentMethodConfiguration factory.
        final boolean transactional = true;
        // Example: OnConflict.IGNORE gives
        // prepareInsertIntoPaymentMethodConfigurationAsSingle(OnConflict.IGNORE, true).
        return prepareInsertIntoPaymentMethodConfigurationAsSingle(onConflictAlgorithm, transactional);
    }

    // ----------------------------------------------------------------------------------------------
    // PaymentMethodParams
    // ----------------------------------------------------------------------------------------------

    @WorkerThread
    public RxInserter<PaymentMethodParams> prepareInsertIntoPaymentMethodParams(@OnConflict int onConflictAlgorithm) {
        // PaymentMethodParams is the last type in the name order; a new type sorted after it would
        // go below this pair.
        final boolean transactional = true;
        // The returned inserter comes straight from the overload, which receives the caller's int
        // and a true flag.
        return prepareInsertIntoPaymentMethodParams(onConflictAlgorithm, transactional);
    }

    /**
     * Lint flags callers that drop the PaymentMethodParams Single.
     */
    @CheckResult
    public Single<RxInserter<PaymentMethodParams>> prepareInsertIntoPaymentMethodParamsAsSingle(@OnConflict int onConflictAlgorithm) {
        // The flag matches the synchronous PaymentMethodParams form, as in every pair in this
        // class.
        final boolean transactional = true;
        // Example: OnConflict.ABORT gives
        // prepareInsertIntoPaymentMethodParamsAsSingle(OnConflict.ABORT, true), returned
        // unchanged.
        return prepareInsertIntoPaymentMethodParamsAsSingle(onConflictAlgorithm, transactional);
    }
}
