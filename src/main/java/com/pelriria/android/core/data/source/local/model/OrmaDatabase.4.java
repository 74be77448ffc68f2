package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.rx.RxInserter;
import com.pelriria.android.core.data.source.local.model.field.ContractField;
import com.pelriria.android.core.data.source.local.model.field.CountryField;
import com.pelriria.android.core.data.source.local.model.field.FilterField;
import com.pelriria.android.core.data.source.local.model.field.LogField;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.ParkingField;
import com.pelriria.android.core.data.source.local.model.relationship.ContractAndTerms;
import com.pelriria.android.core.data.source.local.model.relationship.CountryAndFlag;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceAndOption;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceOptionAndFee;
import com.pelriria.android.core.data.source.local.model.relationship.LogAndLogRecipient;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndCancellationPolicy;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndParkingOption;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTax;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTerms;
import com.pelriria.android.core.data.source.local.model.relationship.PassAndTerms;
import io.reactivex.Single;

/**
 * One-argument convenience overloads for preparing inserters, one or two per model type: a
 * synchronous form returning RxInserter directly and an AsSingle form wrapping it in an RxJava
 * Single. Every method here only forwards the conflict mode and fixes the second argument of the
 * two-argument overload to true, so callers that need a different second argument must call that
 * overload themselves. The methods keep no state of their own and do no checking, so any rule on
 * inputs or threads is enforced, if at all, by the overloads they forward to. Types from the field
 * and relationship packages are imported explicitly because they sit outside this package; the
 * rest resolve from this package.
 */
public class OrmaDatabase implements DatabaseHandle {
    @CheckResult
    public Single<RxInserter<CheckPhoto>> prepareInsertIntoCheckPhotoAsSingle(@OnConflict final int onConflict) {
        // Same second argument as every other forwarding method in this class; keep them
        // consistent if one is changed.
        return prepareInsertIntoCheckPhotoAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<City> prepareInsertIntoCity(@OnConflict final int onConflict) {
        // Forwards unchanged, so a failure in the two-argument overload reaches the caller
        // directly rather than being wrapped.
        return prepareInsertIntoCity(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<City>> prepareInsertIntoCityAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCityAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Color> prepareInsertIntoColor(@OnConflict final int onConflict) {
        return prepareInsertIntoColor(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Color>> prepareInsertIntoColorAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoColorAsSingle(onConflict, true);
    }

    /**
     * Contract and ContractAndTerms have separate inserters; preparing one does not prepare the
     * other, so a caller storing both needs both inserters.
     */
    @WorkerThread
    public RxInserter<Contract> prepareInsertIntoContract(@OnConflict final int onConflict) {
        return prepareInsertIntoContract(onConflict, true);
    }

    /**
     * Inserter for a type from the relationship package; its rows are written on their own, and
     * this method does nothing to ensure the Contract rows exist first.
     */
    @WorkerThread
    public RxInserter<ContractAndTerms> prepareInsertIntoContractAndTerms(@OnConflict final int onConflict) {
        return prepareInsertIntoContractAndTerms(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ContractAndTerms>> prepareInsertIntoContractAndTermsAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoContractAndTermsAsSingle(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Contract>> prepareInsertIntoContractAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoContractAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<ContractDetail> prepareInsertIntoContractDetail(@OnConflict final int onConflict) {
        return prepareInsertIntoContractDetail(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ContractDetail>> prepareInsertIntoContractDetailAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoContractDetailAsSingle(onConflict, true);
    }

    /**
     * ContractField comes from the field package, not from this one; both forms return inserters
     * typed to that class.
     */
    @WorkerThread
    public RxInserter<ContractField> prepareInsertIntoContractField(@OnConflict final int onConflict) {
        return prepareInsertIntoContractField(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ContractField>> prepareInsertIntoContractFieldAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoContractFieldAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<ContractOption> prepareInsertIntoContractOption(@OnConflict final int onConflict) {
        return prepareInsertIntoContractOption(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ContractOption>> prepareInsertIntoContractOptionAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoContractOptionAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<ContractOwner> prepareInsertIntoContractOwner(@OnConflict final int onConflict) {
        return prepareInsertIntoContractOwner(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ContractOwner>> prepareInsertIntoContractOwnerAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoContractOwnerAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Country> prepareInsertIntoCountry(@OnConflict final int onConflict) {
        return prepareInsertIntoCountry(onConflict, true);
    }

    /**
     * CountryAndFlag is a relationship type; as with every inserter here, the conflict mode chosen
     * by the caller applies only to the rows this inserter writes.
     */
    @WorkerThread
    public RxInserter<CountryAndFlag> prepareInsertIntoCountryAndFlag(@OnConflict final int onConflict) {
        return prepareInsertIntoCountryAndFlag(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<CountryAndFlag>> prepareInsertIntoCountryAndFlagAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCountryAndFlagAsSingle(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Country>> prepareInsertIntoCountryAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCountryAsSingle(onConflict, true);
    }

    /**
     * CountryField is imported from the field package; the Country inserter above is a separate
     * method and type.
     */
    @WorkerThread
    public RxInserter<CountryField> prepareInsertIntoCountryField(@OnConflict final int onConflict) {
        return prepareInsertIntoCountryField(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<CountryField>> prepareInsertIntoCountryFieldAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCountryFieldAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<CountryPhone> prepareInsertIntoCountryPhone(@OnConflict final int onConflict) {
        return prepareInsertIntoCountryPhone(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<CountryPhone>> prepareInsertIntoCountryPhoneAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCountryPhoneAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Coupon> prepareInsertIntoCoupon(@OnConflict final int onConflict) {
        return prepareInsertIntoCoupon(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Coupon>> prepareInsertIntoCouponAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCouponAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<CustomerServiceAgent> prepareInsertIntoCustomerServiceAgent(@OnConflict final int onConflict) {
        return prepareInsertIntoCustomerServiceAgent(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<CustomerServiceAgent>> prepareInsertIntoCustomerServiceAgentAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCustomerServiceAgentAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Deposit> prepareInsertIntoDeposit(@OnConflict final int onConflict) {
        return prepareInsertIntoDeposit(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Deposit>> prepareInsertIntoDepositAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoDepositAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<DepositPaymentCard> prepareInsertIntoDepositPaymentCard(@OnConflict final int onConflict) {
        return prepareInsertIntoDepositPaymentCard(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<DepositPaymentCard>> prepareInsertIntoDepositPaymentCardAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoDepositPaymentCardAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<DriverIdentity> prepareInsertIntoDriverIdentity(@OnConflict final int onConflict) {
        return prepareInsertIntoDriverIdentity(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<DriverIdentity>> prepareInsertIntoDriverIdentityAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoDriverIdentityAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<DriverInfo> prepareInsertIntoDriverInfo(@OnConflict final int onConflict) {
        return prepareInsertIntoDriverInfo(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<DriverInfo>> prepareInsertIntoDriverInfoAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoDriverInfoAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Equipment> prepareInsertIntoEquipment(@OnConflict final int onConflict) {
        return prepareInsertIntoEquipment(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Equipment>> prepareInsertIntoEquipmentAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoEquipmentAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Fee> prepareInsertIntoFee(@OnConflict final int onConflict) {
        return prepareInsertIntoFee(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Fee>> prepareInsertIntoFeeAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoFeeAsSingle(onConflict, true);
    }

    /**
     * Filter and FilterField each have their own pair of methods; the conflict mode is chosen per
     * call, so the two may be prepared with different modes.
     */
    @WorkerThread
    public RxInserter<Filter> prepareInsertIntoFilter(@OnConflict final int onConflict) {
        return prepareInsertIntoFilter(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Filter>> prepareInsertIntoFilterAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoFilterAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<FilterField> prepareInsertIntoFilterField(@OnConflict final int onConflict) {
        return prepareInsertIntoFilterField(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<FilterField>> prepareInsertIntoFilterFieldAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoFilterFieldAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Fuel> prepareInsertIntoFuel(@OnConflict final int onConflict) {
        return prepareInsertIntoFuel(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Fuel>> prepareInsertIntoFuelAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoFuelAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Geometry> prepareInsertIntoGeometry(@OnConflict final int onConflict) {
        return prepareInsertIntoGeometry(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Geometry>> prepareInsertIntoGeometryAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoGeometryAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Instructions> prepareInsertIntoInstructions(@OnConflict final int onConflict) {
        return prepareInsertIntoInstructions(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Instructions>> prepareInsertIntoInstructionsAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoInstructionsAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Insurance> prepareInsertIntoInsurance(@OnConflict final int onConflict) {
        return prepareInsertIntoInsurance(onConflict, true);
    }

    /**
     * InsuranceAndOption and InsuranceOptionAndFee are separate relationship types with separate
     * inserters; both follow the same one-argument pattern.
     */
    @WorkerThread
    public RxInserter<InsuranceAndOption> prepareInsertIntoInsuranceAndOption(@OnConflict final int onConflict) {
        return prepareInsertIntoInsuranceAndOption(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<InsuranceAndOption>> prepareInsertIntoInsuranceAndOptionAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoInsuranceAndOptionAsSingle(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Insurance>> prepareInsertIntoInsuranceAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoInsuranceAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<InsuranceOption> prepareInsertIntoInsuranceOption(@OnConflict final int onConflict) {
        return prepareInsertIntoInsuranceOption(onConflict, true);
    }

    @WorkerThread
    public RxInserter<InsuranceOptionAndFee> prepareInsertIntoInsuranceOptionAndFee(@OnConflict final int onConflict) {
        return prepareInsertIntoInsuranceOptionAndFee(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<InsuranceOptionAndFee>> prepareInsertIntoInsuranceOptionAndFeeAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoInsuranceOptionAndFeeAsSingle(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<InsuranceOption>> prepareInsertIntoInsuranceOptionAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoInsuranceOptionAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Invoice> prepareInsertIntoInvoice(@OnConflict final int onConflict) {
        return prepareInsertIntoInvoice(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Invoice>> prepareInsertIntoInvoiceAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoInvoiceAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<ListedCar> prepareInsertIntoListedCar(@OnConflict final int onConflict) {
        return prepareInsertIntoListedCar(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ListedCar>> prepareInsertIntoListedCarAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoListedCarAsSingle(onConflict, true);
    }

    /**
     * Log, LogAndLogRecipient, LogField and LogRecipient each get both a synchronous and an
     * AsSingle form.
     */
    @WorkerThread
    public RxInserter<Log> prepareInsertIntoLog(@OnConflict final int onConflict) {
        return prepareInsertIntoLog(onConflict, true);
    }

    /**
     * Relationship inserter; it receives only onConflict from the caller, the second argument
     * being fixed to true like the rest.
     */
    @WorkerThread
    public RxInserter<LogAndLogRecipient> prepareInsertIntoLogAndLogRecipient(@OnConflict final int onConflict) {
        return prepareInsertIntoLogAndLogRecipient(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<LogAndLogRecipient>> prepareInsertIntoLogAndLogRecipientAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoLogAndLogRecipientAsSingle(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Log>> prepareInsertIntoLogAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoLogAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<LogField> prepareInsertIntoLogField(@OnConflict final int onConflict) {
        return prepareInsertIntoLogField(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<LogField>> prepareInsertIntoLogFieldAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoLogFieldAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<LogRecipient> prepareInsertIntoLogRecipient(@OnConflict final int onConflict) {
        return prepareInsertIntoLogRecipient(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<LogRecipient>> prepareInsertIntoLogRecipientAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoLogRecipientAsSingle(onConflict, true);
    }

    /**
     * MediaField below is imported from the field package; Media is from this package.
     */
    @WorkerThread
    public RxInserter<Media> prepareInsertIntoMedia(@OnConflict final int onConflict) {
        return prepareInsertIntoMedia(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Media>> prepareInsertIntoMediaAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoMediaAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<MediaField> prepareInsertIntoMediaField(@OnConflict final int onConflict) {
        return prepareInsertIntoMediaField(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<MediaField>> prepareInsertIntoMediaFieldAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoMediaFieldAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<ModelHolder> prepareInsertIntoModelHolder(@OnConflict final int onConflict) {
        return prepareInsertIntoModelHolder(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ModelHolder>> prepareInsertIntoModelHolderAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoModelHolderAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Offer> prepareInsertIntoOffer(@OnConflict final int onConflict) {
        return prepareInsertIntoOffer(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Offer>> prepareInsertIntoOfferAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoOfferAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Paper> prepareInsertIntoPaper(@OnConflict final int onConflict) {
        return prepareInsertIntoPaper(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Paper>> prepareInsertIntoPaperAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoPaperAsSingle(onConflict, true);
    }

    /**
     * Parking has the most related inserters in this class: four relationship types, plus
     * ParkingCar, ParkingDetail, ParkingField, ParkingOption and ParkingRating, each prepared
     * independently.
     */
    @WorkerThread
    public RxInserter<Parking> prepareInsertIntoParking(@OnConflict final int onConflict) {
        return prepareInsertIntoParking(onConflict, true);
    }

    /**
     * Relationship inserter for ParkingAndCancellationPolicy; the conflict mode is not shared with
     * the Parking inserter.
     */
    @WorkerThread
    public RxInserter<ParkingAndCancellationPolicy> prepareInsertIntoParkingAndCancellationPolicy(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingAndCancellationPolicy(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ParkingAndCancellationPolicy>> prepareInsertIntoParkingAndCancellationPolicyAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingAndCancellationPolicyAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<ParkingAndParkingOption> prepareInsertIntoParkingAndParkingOption(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingAndParkingOption(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ParkingAndParkingOption>> prepareInsertIntoParkingAndParkingOptionAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingAndParkingOptionAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<ParkingAndTax> prepareInsertIntoParkingAndTax(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingAndTax(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ParkingAndTax>> prepareInsertIntoParkingAndTaxAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingAndTaxAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<ParkingAndTerms> prepareInsertIntoParkingAndTerms(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingAndTerms(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ParkingAndTerms>> prepareInsertIntoParkingAndTermsAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingAndTermsAsSingle(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Parking>> prepareInsertIntoParkingAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<ParkingCar> prepareInsertIntoParkingCar(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingCar(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ParkingCar>> prepareInsertIntoParkingCarAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingCarAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<ParkingDetail> prepareInsertIntoParkingDetail(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingDetail(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ParkingDetail>> prepareInsertIntoParkingDetailAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingDetailAsSingle(onConflict, true);
    }

    /**
     * This ParkingField resolves from this package: only ParkingField in the field package is
     * imported, under a different simple name, so the two do not clash.
     */
    @WorkerThread
    public RxInserter<ParkingField> prepareInsertIntoParkingField(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingField(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ParkingField>> prepareInsertIntoParkingFieldAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingFieldAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<ParkingOption> prepareInsertIntoParkingOption(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingOption(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ParkingOption>> prepareInsertIntoParkingOptionAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingOptionAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<ParkingRating> prepareInsertIntoParkingRating(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingRating(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ParkingRating>> prepareInsertIntoParkingRatingAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingRatingAsSingle(onConflict, true);
    }

    /**
     * Pass and PassAndTerms are prepared by separate calls, like the other model and relationship
     * pairs.
     */
    @WorkerThread
    public RxInserter<Pass> prepareInsertIntoPass(@OnConflict final int onConflict) {
        return prepareInsertIntoPass(onConflict, true);
    }

    /**
     * Relationship inserter; same forwarding and fixed second argument as the others.
     */
    @WorkerThread
    public RxInserter<PassAndTerms> prepareInsertIntoPassAndTerms(@OnConflict final int onConflict) {
        return prepareInsertIntoPassAndTerms(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<PassAndTerms>> prepareInsertIntoPassAndTermsAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoPassAndTermsAsSingle(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Pass>> prepareInsertIntoPassAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoPassAsSingle(onConflict, true);
    }
}
