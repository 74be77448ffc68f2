/*
 * Hands out Orma RxInserter objects with default settings, one pair of methods for each model type
 * from CarBox through LogAndLogRecipient. Each no-argument method only forwards to its
 * two-argument overload with the fixed arguments 0 and true, so every default inserter here is
 * prepared the same way, and changing a default means editing each forwarding call. The plain
 * variant returns the inserter directly and is marked @WorkerThread, so it is meant to run off the
 * Android main thread. The AsSingle variant returns an RxJava Single that emits the inserter for
 * the same type and is marked @CheckResult, so its result must be used. Callers then write
 * instances of the matching model through the returned inserter.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.rx.RxInserter;
import com.pelriria.android.core.data.api.local.model.field.CarField;
import com.pelriria.android.core.data.api.local.model.field.CarsharingField;
import com.pelriria.android.core.data.api.local.model.field.CarsharingRideField;
import com.pelriria.android.core.data.api.local.model.field.CheckField;
import com.pelriria.android.core.data.api.local.model.field.ContractField;
import com.pelriria.android.core.data.api.local.model.field.CountryField;
import com.pelriria.android.core.data.api.local.model.relationship.CarUniqueAndEquipment;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndInvoices;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndStatusLog;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndZone;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingRideAndReportLog;
import com.pelriria.android.core.data.api.local.model.relationship.CheckAndEquipment;
import com.pelriria.android.core.data.api.local.model.relationship.CheckAndPicture;
import com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms;
import com.pelriria.android.core.data.api.local.model.relationship.CountryAndFlag;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceAndOption;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceOptionAndFee;
import com.pelriria.android.core.data.api.local.model.relationship.LogAndLogRecipient;
import io.reactivex.Single;

/**
 * Implements Orma's DatabaseHandle, so an instance can go wherever the library expects a database
 * handle. The methods below declare no fields and hold no state of their own; the actual inserter
 * setup is left to the two-argument overloads.
 */
public class OrmaDatabase implements DatabaseHandle {

    /**
     * Worked trace: prepareInsertIntoCarBox() is exactly prepareInsertIntoCarBox(0, true), and it
     * returns that call's inserter unchanged.
     */
    @WorkerThread
    public RxInserter<CarBox> prepareInsertIntoCarBox() {
        return prepareInsertIntoCarBox(0, true);
    }

    @CheckResult
    public Single<RxInserter<CarBox>> prepareInsertIntoCarBoxAsSingle() {
        return prepareInsertIntoCarBoxAsSingle(0, true);
    }

    /**
     * Default CarBoxBluetoothAccessToken inserter; if its defaults change, keep this method and
     * its Single twin in step.
     */
    @WorkerThread
    public RxInserter<CarBoxBluetoothAccessToken> prepareInsertIntoCarBoxBluetoothAccessToken() {
        return prepareInsertIntoCarBoxBluetoothAccessToken(0, true);
    }

    /**
     * Emits the CarBoxBluetoothAccessToken inserter through a Single so it can be chained with
     * other RxJava operators.
     */
    @CheckResult
    public Single<RxInserter<CarBoxBluetoothAccessToken>> prepareInsertIntoCarBoxBluetoothAccessTokenAsSingle() {
        return prepareInsertIntoCarBoxBluetoothAccessTokenAsSingle(0, true);
    }

    /**
     * The fixed 0 and true cannot be overridden here; code that needs other settings must call the
     * two-argument CarBoxKeyUser overload directly.
     */
    @WorkerThread
    public RxInserter<CarBoxKeyUser> prepareInsertIntoCarBoxKeyUser() {
        return prepareInsertIntoCarBoxKeyUser(0, true);
    }

    /**
     * Single form for CarBoxKeyUser; the caller still writes rows through the emitted inserter.
     */
    @CheckResult
    public Single<RxInserter<CarBoxKeyUser>> prepareInsertIntoCarBoxKeyUserAsSingle() {
        return prepareInsertIntoCarBoxKeyUserAsSingle(0, true);
    }

    /**
     * Returns the CarBoxMibKey inserter synchronously and is intended for a worker thread.
     */
    @WorkerThread
    public RxInserter<CarBoxMibKey> prepareInsertIntoCarBoxMibKey() {
        return prepareInsertIntoCarBoxMibKey(0, true);
    }

    @CheckResult
    public Single<RxInserter<CarBoxMibKey>> prepareInsertIntoCarBoxMibKeyAsSingle() {
        return prepareInsertIntoCarBoxMibKeyAsSingle(0, true);
    }

    /**
     * Default CarBoxParams inserter, delegated with the shared (0, true) arguments.
     */
    @WorkerThread
    public RxInserter<CarBoxParams> prepareInsertIntoCarBoxParams() {
        return prepareInsertIntoCarBoxParams(0, true);
    }

    /**
     * Single-based access to the CarBoxParams inserter, for callers already composing RxJava
     * chains.
     */
    @CheckResult
    public Single<RxInserter<CarBoxParams>> prepareInsertIntoCarBoxParamsAsSingle() {
        return prepareInsertIntoCarBoxParamsAsSingle(0, true);
    }

    /**
     * CarField comes from the field subpackage import, not this package, so this inserter writes
     * that type.
     */
    @WorkerThread
    public RxInserter<CarField> prepareInsertIntoCarField() {
        return prepareInsertIntoCarField(0, true);
    }

    /**
     * Single form of the CarField inserter, with the same fixed arguments as the synchronous call.
     */
    @CheckResult
    public Single<RxInserter<CarField>> prepareInsertIntoCarFieldAsSingle() {
        return prepareInsertIntoCarFieldAsSingle(0, true);
    }

    /**
     * Default CarIdentity inserter; keep calls to it off the main thread.
     */
    @WorkerThread
    public RxInserter<CarIdentity> prepareInsertIntoCarIdentity() {
        return prepareInsertIntoCarIdentity(0, true);
    }

    @CheckResult
    public Single<RxInserter<CarIdentity>> prepareInsertIntoCarIdentityAsSingle() {
        return prepareInsertIntoCarIdentityAsSingle(0, true);
    }

    /**
     * CarUnique inserter with default arguments. It is separate from the CarUniqueAndEquipment
     * inserter below.
     */
    @WorkerThread
    public RxInserter<CarUnique> prepareInsertIntoCarUnique() {
        return prepareInsertIntoCarUnique(0, true);
    }

    /**
     * Single variant for CarUnique, forwarding the same 0 and true.
     */
    @CheckResult
    public Single<RxInserter<CarUnique>> prepareInsertIntoCarUniqueAsSingle() {
        return prepareInsertIntoCarUniqueAsSingle(0, true);
    }

    /**
     * CarUniqueAndEquipment is imported from the relationship package, so this writes that type,
     * not CarUnique or Equipment on their own.
     */
    @WorkerThread
    public RxInserter<CarUniqueAndEquipment> prepareInsertIntoCarUniqueAndEquipment() {
        return prepareInsertIntoCarUniqueAndEquipment(0, true);
    }

    /**
     * Single form for the CarUniqueAndEquipment relationship inserter.
     */
    @CheckResult
    public Single<RxInserter<CarUniqueAndEquipment>> prepareInsertIntoCarUniqueAndEquipmentAsSingle() {
        return prepareInsertIntoCarUniqueAndEquipmentAsSingle(0, true);
    }

    /**
     * Default Carsharing inserter, returned directly for worker-thread use.
     */
    @WorkerThread
    public RxInserter<Carsharing> prepareInsertIntoCarsharing() {
        return prepareInsertIntoCarsharing(0, true);
    }

    /**
     * Carsharing inserter delivered through a Single; the result must be used.
     */
    @CheckResult
    public Single<RxInserter<Carsharing>> prepareInsertIntoCarsharingAsSingle() {
        return prepareInsertIntoCarsharingAsSingle(0, true);
    }

    /**
     * Writes CarsharingAndInvoices objects, a type from the relationship package, with the default
     * arguments.
     */
    @WorkerThread
    public RxInserter<CarsharingAndInvoices> prepareInsertIntoCarsharingAndInvoices() {
        return prepareInsertIntoCarsharingAndInvoices(0, true);
    }

    /**
     * Single form of the CarsharingAndInvoices inserter.
     */
    @CheckResult
    public Single<RxInserter<CarsharingAndInvoices>> prepareInsertIntoCarsharingAndInvoicesAsSingle() {
        return prepareInsertIntoCarsharingAndInvoicesAsSingle(0, true);
    }

    /**
     * CarsharingAndStatusLog is a relationship-package type; the inserter is prepared with 0 and
     * true like every other one here.
     */
    @WorkerThread
    public RxInserter<CarsharingAndStatusLog> prepareInsertIntoCarsharingAndStatusLog() {
        return prepareInsertIntoCarsharingAndStatusLog(0, true);
    }

    @CheckResult
    public Single<RxInserter<CarsharingAndStatusLog>> prepareInsertIntoCarsharingAndStatusLogAsSingle() {
        return prepareInsertIntoCarsharingAndStatusLogAsSingle(0, true);
    }

    /**
     * Relationship-package CarsharingAndZone inserter with the default arguments.
     */
    @WorkerThread
    public RxInserter<CarsharingAndZone> prepareInsertIntoCarsharingAndZone() {
        return prepareInsertIntoCarsharingAndZone(0, true);
    }

    /**
     * Single variant for CarsharingAndZone.
     */
    @CheckResult
    public Single<RxInserter<CarsharingAndZone>> prepareInsertIntoCarsharingAndZoneAsSingle() {
        return prepareInsertIntoCarsharingAndZoneAsSingle(0, true);
    }

    @WorkerThread
    public RxInserter<CarsharingCheck> prepareInsertIntoCarsharingCheck() {
        return prepareInsertIntoCarsharingCheck(0, true);
    }

    /**
     * Single form for CarsharingCheck, forwarding the fixed arguments.
     */
    @CheckResult
    public Single<RxInserter<CarsharingCheck>> prepareInsertIntoCarsharingCheckAsSingle() {
        return prepareInsertIntoCarsharingCheckAsSingle(0, true);
    }

    /**
     * Default CarsharingDetail inserter, delegated to the two-argument overload.
     */
    @WorkerThread
    public RxInserter<CarsharingDetail> prepareInsertIntoCarsharingDetail() {
        return prepareInsertIntoCarsharingDetail(0, true);
    }

    /**
     * Emits the CarsharingDetail inserter through a Single.
     */
    @CheckResult
    public Single<RxInserter<CarsharingDetail>> prepareInsertIntoCarsharingDetailAsSingle() {
        return prepareInsertIntoCarsharingDetailAsSingle(0, true);
    }

    /**
     * CarsharingField resolves to the field subpackage import; it gets its own inserter with the
     * defaults.
     */
    @WorkerThread
    public RxInserter<CarsharingField> prepareInsertIntoCarsharingField() {
        return prepareInsertIntoCarsharingField(0, true);
    }

    /**
     * Single form of the CarsharingField inserter.
     */
    @CheckResult
    public Single<RxInserter<CarsharingField>> prepareInsertIntoCarsharingFieldAsSingle() {
        return prepareInsertIntoCarsharingFieldAsSingle(0, true);
    }

    /**
     * Default CarsharingRide inserter, returned synchronously.
     */
    @WorkerThread
    public RxInserter<CarsharingRide> prepareInsertIntoCarsharingRide() {
        return prepareInsertIntoCarsharingRide(0, true);
    }

    /**
     * Single variant for CarsharingRide; ignoring the result is flagged.
     */
    @CheckResult
    public Single<RxInserter<CarsharingRide>> prepareInsertIntoCarsharingRideAsSingle() {
        return prepareInsertIntoCarsharingRideAsSingle(0, true);
    }

    /**
     * CarsharingRideAndReportLog comes from the relationship package; this prepares its inserter
     * with 0 and true.
     */
    @WorkerThread
    public RxInserter<CarsharingRideAndReportLog> prepareInsertIntoCarsharingRideAndReportLog() {
        return prepareInsertIntoCarsharingRideAndReportLog(0, true);
    }

    /**
     * Single form of the CarsharingRideAndReportLog inserter.
     */
    @CheckResult
    public Single<RxInserter<CarsharingRideAndReportLog>> prepareInsertIntoCarsharingRideAndReportLogAsSingle() {
        return prepareInsertIntoCarsharingRideAndReportLogAsSingle(0, true);
    }

    /**
     * CarsharingRideField is imported from the field subpackage; its inserter uses the shared
     * defaults.
     */
    @WorkerThread
    public RxInserter<CarsharingRideField> prepareInsertIntoCarsharingRideField() {
        return prepareInsertIntoCarsharingRideField(0, true);
    }

    /**
     * Emits the CarsharingRideField inserter through a Single.
     */
    @CheckResult
    public Single<RxInserter<CarsharingRideField>> prepareInsertIntoCarsharingRideFieldAsSingle() {
        return prepareInsertIntoCarsharingRideFieldAsSingle(0, true);
    }

    /**
     * Default Charge inserter for worker-thread callers.
     */
    @WorkerThread
    public RxInserter<Charge> prepareInsertIntoCharge() {
        return prepareInsertIntoCharge(0, true);
    }

    /**
     * Single variant for Charge, with the same forwarded arguments.
     */
    @CheckResult
    public Single<RxInserter<Charge>> prepareInsertIntoChargeAsSingle() {
        return prepareInsertIntoChargeAsSingle(0, true);
    }

    /**
     * ChargeStation inserter with the default arguments.
     */
    @WorkerThread
    public RxInserter<ChargeStation> prepareInsertIntoChargeStation() {
        return prepareInsertIntoChargeStation(0, true);
    }

    /**
     * Emits the ChargeStation inserter; the Single must be consumed.
     */
    @CheckResult
    public Single<RxInserter<ChargeStation>> prepareInsertIntoChargeStationAsSingle() {
        return prepareInsertIntoChargeStationAsSingle(0, true);
    }

    /**
     * Default Check inserter. The field and relationship types built around Check each have their
     * own methods below.
     */
    @WorkerThread
    public RxInserter<Check> prepareInsertIntoCheck() {
        return prepareInsertIntoCheck(0, true);
    }

    /**
     * Single form for Check.
     */
    @CheckResult
    public Single<RxInserter<Check>> prepareInsertIntoCheckAsSingle() {
        return prepareInsertIntoCheckAsSingle(0, true);
    }

    /**
     * CheckAndEquipment is a relationship-package type; this prepares its inserter with the
     * defaults.
     */
    @WorkerThread
    public RxInserter<CheckAndEquipment> prepareInsertIntoCheckAndEquipment() {
        return prepareInsertIntoCheckAndEquipment(0, true);
    }

    /**
     * Single variant for the CheckAndEquipment inserter.
     */
    @CheckResult
    public Single<RxInserter<CheckAndEquipment>> prepareInsertIntoCheckAndEquipmentAsSingle() {
        return prepareInsertIntoCheckAndEquipmentAsSingle(0, true);
    }

    /**
     * Relationship-package CheckAndPicture inserter, forwarded with 0 and true.
     */
    @WorkerThread
    public RxInserter<CheckAndPicture> prepareInsertIntoCheckAndPicture() {
        return prepareInsertIntoCheckAndPicture(0, true);
    }

    /**
     * Emits the CheckAndPicture inserter through a Single.
     */
    @CheckResult
    public Single<RxInserter<CheckAndPicture>> prepareInsertIntoCheckAndPictureAsSingle() {
        return prepareInsertIntoCheckAndPictureAsSingle(0, true);
    }

    /**
     * Default CheckCarIdentity inserter, separate from the CarIdentity inserter above.
     */
    @WorkerThread
    public RxInserter<CheckCarIdentity> prepareInsertIntoCheckCarIdentity() {
        return prepareInsertIntoCheckCarIdentity(0, true);
    }

    /**
     * Single form for CheckCarIdentity.
     */
    @CheckResult
    public Single<RxInserter<CheckCarIdentity>> prepareInsertIntoCheckCarIdentityAsSingle() {
        return prepareInsertIntoCheckCarIdentityAsSingle(0, true);
    }

    /**
     * CheckField resolves to the field subpackage import; default arguments apply.
     */
    @WorkerThread
    public RxInserter<CheckField> prepareInsertIntoCheckField() {
        return prepareInsertIntoCheckField(0, true);
    }

    @CheckResult
    public Single<RxInserter<CheckField>> prepareInsertIntoCheckFieldAsSingle() {
        return prepareInsertIntoCheckFieldAsSingle(0, true);
    }

    /**
     * Default CheckPhoto inserter, returned directly.
     */
    @WorkerThread
    public RxInserter<CheckPhoto> prepareInsertIntoCheckPhoto() {
        return prepareInsertIntoCheckPhoto(0, true);
    }

    /**
     * Single variant for CheckPhoto.
     */
    @CheckResult
    public Single<RxInserter<CheckPhoto>> prepareInsertIntoCheckPhotoAsSingle() {
        return prepareInsertIntoCheckPhotoAsSingle(0, true);
    }

    /**
     * City inserter with the shared default arguments.
     */
    @WorkerThread
    public RxInserter<City> prepareInsertIntoCity() {
        return prepareInsertIntoCity(0, true);
    }

    /**
     * Emits the City inserter through a Single.
     */
    @CheckResult
    public Single<RxInserter<City>> prepareInsertIntoCityAsSingle() {
        return prepareInsertIntoCityAsSingle(0, true);
    }

    /**
     * No other Color is imported, so Color here resolves to the type in this package.
     */
    @WorkerThread
    public RxInserter<Color> prepareInsertIntoColor() {
        return prepareInsertIntoColor(0, true);
    }

    /**
     * Single form for that package-local Color inserter.
     */
    @CheckResult
    public Single<RxInserter<Color>> prepareInsertIntoColorAsSingle() {
        return prepareInsertIntoColorAsSingle(0, true);
    }

    /**
     * Default Contract inserter, intended for a worker thread.
     */
    @WorkerThread
    public RxInserter<Contract> prepareInsertIntoContract() {
        return prepareInsertIntoContract(0, true);
    }

    /**
     * Emits the Contract inserter; the result must be used.
     */
    @CheckResult
    public Single<RxInserter<Contract>> prepareInsertIntoContractAsSingle() {
        return prepareInsertIntoContractAsSingle(0, true);
    }

    /**
     * ContractAndTerms is a relationship-package type; its inserter uses 0 and true.
     */
    @WorkerThread
    public RxInserter<ContractAndTerms> prepareInsertIntoContractAndTerms() {
        return prepareInsertIntoContractAndTerms(0, true);
    }

    /**
     * Single variant for ContractAndTerms.
     */
    @CheckResult
    public Single<RxInserter<ContractAndTerms>> prepareInsertIntoContractAndTermsAsSingle() {
        return prepareInsertIntoContractAndTermsAsSingle(0, true);
    }

    /**
     * Default ContractDetail inserter, delegated to the overload.
     */
    @WorkerThread
    public RxInserter<ContractDetail> prepareInsertIntoContractDetail() {
        return prepareInsertIntoContractDetail(0, true);
    }

    /**
     * Single form for ContractDetail.
     */
    @CheckResult
    public Single<RxInserter<ContractDetail>> prepareInsertIntoContractDetailAsSingle() {
        return prepareInsertIntoContractDetailAsSingle(0, true);
    }

    /**
     * ContractField comes from the field subpackage; it is prepared with the default arguments.
     */
    @WorkerThread
    public RxInserter<ContractField> prepareInsertIntoContractField() {
        return prepareInsertIntoContractField(0, true);
    }

    /**
     * Emits the ContractField inserter through a Single.
     */
    @CheckResult
    public Single<RxInserter<ContractField>> prepareInsertIntoContractFieldAsSingle() {
        return prepareInsertIntoContractFieldAsSingle(0, true);
    }

    /**
     * Default ContractOption inserter.
     */
    @WorkerThread
    public RxInserter<ContractOption> prepareInsertIntoContractOption() {
        return prepareInsertIntoContractOption(0, true);
    }

    /**
     * Single variant for ContractOption, with the same fixed arguments.
     */
    @CheckResult
    public Single<RxInserter<ContractOption>> prepareInsertIntoContractOptionAsSingle() {
        return prepareInsertIntoContractOptionAsSingle(0, true);
    }

    /**
     * Country inserter, returned synchronously.
     */
    @WorkerThread
    public RxInserter<Country> prepareInsertIntoCountry() {
        return prepareInsertIntoCountry(0, true);
    }

    /**
     * Emits the Country inserter; dropping it is flagged.
     */
    @CheckResult
    public Single<RxInserter<Country>> prepareInsertIntoCountryAsSingle() {
        return prepareInsertIntoCountryAsSingle(0, true);
    }

    /**
     * CountryAndFlag is imported from the relationship package; default inserter setup applies.
     */
    @WorkerThread
    public RxInserter<CountryAndFlag> prepareInsertIntoCountryAndFlag() {
        return prepareInsertIntoCountryAndFlag(0, true);
    }

    /**
     * Single form for CountryAndFlag.
     */
    @CheckResult
    public Single<RxInserter<CountryAndFlag>> prepareInsertIntoCountryAndFlagAsSingle() {
        return prepareInsertIntoCountryAndFlagAsSingle(0, true);
    }

    /**
     * CountryField resolves to the field subpackage import; it uses the default arguments.
     */
    @WorkerThread
    public RxInserter<CountryField> prepareInsertIntoCountryField() {
        return prepareInsertIntoCountryField(0, true);
    }

    /**
     * Emits the CountryField inserter through a Single.
     */
    @CheckResult
    public Single<RxInserter<CountryField>> prepareInsertIntoCountryFieldAsSingle() {
        return prepareInsertIntoCountryFieldAsSingle(0, true);
    }

    /**
     * Default CountryPhone inserter.
     */
    @WorkerThread
    public RxInserter<CountryPhone> prepareInsertIntoCountryPhone() {
        return prepareInsertIntoCountryPhone(0, true);
    }

    /**
     * Single variant for CountryPhone.
     */
    @CheckResult
    public Single<RxInserter<CountryPhone>> prepareInsertIntoCountryPhoneAsSingle() {
        return prepareInsertIntoCountryPhoneAsSingle(0, true);
    }

    /**
     * Coupon inserter, forwarded with 0 and true.
     */
    @WorkerThread
    public RxInserter<Coupon> prepareInsertIntoCoupon() {
        return prepareInsertIntoCoupon(0, true);
    }

    /**
     * Emits the Coupon inserter; the Single must be used.
     */
    @CheckResult
    public Single<RxInserter<Coupon>> prepareInsertIntoCouponAsSingle() {
        return prepareInsertIntoCouponAsSingle(0, true);
    }

    /**
     * Default CustomerServiceAgent inserter for worker-thread use.
     */
    @WorkerThread
    public RxInserter<CustomerServiceAgent> prepareInsertIntoCustomerServiceAgent() {
        return prepareInsertIntoCustomerServiceAgent(0, true);
    }

    /**
     * Single form for CustomerServiceAgent.
     */
    @CheckResult
    public Single<RxInserter<CustomerServiceAgent>> prepareInsertIntoCustomerServiceAgentAsSingle() {
        return prepareInsertIntoCustomerServiceAgentAsSingle(0, true);
    }

    /**
     * DepositPaymentCard inserter with the shared defaults.
     */
    @WorkerThread
    public RxInserter<DepositPaymentCard> prepareInsertIntoDepositPaymentCard() {
        return prepareInsertIntoDepositPaymentCard(0, true);
    }

    /**
     * Emits the DepositPaymentCard inserter through a Single.
     */
    @CheckResult
    public Single<RxInserter<DepositPaymentCard>> prepareInsertIntoDepositPaymentCardAsSingle() {
        return prepareInsertIntoDepositPaymentCardAsSingle(0, true);
    }

    /**
     * Default DriverIdentity inserter, separate from the DriverInfo one below.
     */
    @WorkerThread
    public RxInserter<DriverIdentity> prepareInsertIntoDriverIdentity() {
        return prepareInsertIntoDriverIdentity(0, true);
    }

    /**
     * Single variant for DriverIdentity.
     */
    @CheckResult
    public Single<RxInserter<DriverIdentity>> prepareInsertIntoDriverIdentityAsSingle() {
        return prepareInsertIntoDriverIdentityAsSingle(0, true);
    }

    /**
     * DriverInfo inserter, returned directly.
     */
    @WorkerThread
    public RxInserter<DriverInfo> prepareInsertIntoDriverInfo() {
        return prepareInsertIntoDriverInfo(0, true);
    }

    @CheckResult
    public Single<RxInserter<DriverInfo>> prepareInsertIntoDriverInfoAsSingle() {
        return prepareInsertIntoDriverInfoAsSingle(0, true);
    }

    /**
     * Default Equipment inserter, separate from the two relationship types that pair Equipment
     * with other models.
     */
    @WorkerThread
    public RxInserter<Equipment> prepareInsertIntoEquipment() {
        return prepareInsertIntoEquipment(0, true);
    }

    /**
     * Single form for Equipment.
     */
    @CheckResult
    public Single<RxInserter<Equipment>> prepareInsertIntoEquipmentAsSingle() {
        return prepareInsertIntoEquipmentAsSingle(0, true);
    }

    /**
     * Worked trace: prepareInsertIntoFee() forwards to prepareInsertIntoFee(0, true).
     */
    @WorkerThread
    public RxInserter<Fee> prepareInsertIntoFee() {
        return prepareInsertIntoFee(0, true);
    }

    /**
     * Emits the Fee inserter through a Single.
     */
    @CheckResult
    public Single<RxInserter<Fee>> prepareInsertIntoFeeAsSingle() {
        return prepareInsertIntoFeeAsSingle(0, true);
    }

    /**
     * Default Fuel inserter.
     */
    @WorkerThread
    public RxInserter<Fuel> prepareInsertIntoFuel() {
        return prepareInsertIntoFuel(0, true);
    }

    /**
     * Single variant for Fuel.
     */
    @CheckResult
    public Single<RxInserter<Fuel>> prepareInsertIntoFuelAsSingle() {
        return prepareInsertIntoFuelAsSingle(0, true);
    }

    /**
     * Geometry inserter with the default arguments.
     */
    @WorkerThread
    public RxInserter<Geometry> prepareInsertIntoGeometry() {
        return prepareInsertIntoGeometry(0, true);
    }

    /**
     * Emits the Geometry inserter; the result must be consumed.
     */
    @CheckResult
    public Single<RxInserter<Geometry>> prepareInsertIntoGeometryAsSingle() {
        return prepareInsertIntoGeometryAsSingle(0, true);
    }

    /**
     * Default Instructions inserter, intended for a worker thread.
     */
    @WorkerThread
    public RxInserter<Instructions> prepareInsertIntoInstructions() {
        return prepareInsertIntoInstructions(0, true);
    }

    /**
     * Single form for Instructions.
     */
    @CheckResult
    public Single<RxInserter<Instructions>> prepareInsertIntoInstructionsAsSingle() {
        return prepareInsertIntoInstructionsAsSingle(0, true);
    }

    /**
     * Default Insurance inserter. The insurance option and fee types each have their own methods
     * below.
     */
    @WorkerThread
    public RxInserter<Insurance> prepareInsertIntoInsurance() {
        return prepareInsertIntoInsurance(0, true);
    }

    /**
     * Emits the Insurance inserter through a Single.
     */
    @CheckResult
    public Single<RxInserter<Insurance>> prepareInsertIntoInsuranceAsSingle() {
        return prepareInsertIntoInsuranceAsSingle(0, true);
    }

    /**
     * InsuranceAndOption is a relationship-package type; its inserter uses 0 and true.
     */
    @WorkerThread
    public RxInserter<InsuranceAndOption> prepareInsertIntoInsuranceAndOption() {
        return prepareInsertIntoInsuranceAndOption(0, true);
    }

    /**
     * Single variant for InsuranceAndOption.
     */
    @CheckResult
    public Single<RxInserter<InsuranceAndOption>> prepareInsertIntoInsuranceAndOptionAsSingle() {
        return prepareInsertIntoInsuranceAndOptionAsSingle(0, true);
    }

    /**
     * Default InsuranceOption inserter.
     */
    @WorkerThread
    public RxInserter<InsuranceOption> prepareInsertIntoInsuranceOption() {
        return prepareInsertIntoInsuranceOption(0, true);
    }

    /**
     * Single form for InsuranceOption.
     */
    @CheckResult
    public Single<RxInserter<InsuranceOption>> prepareInsertIntoInsuranceOptionAsSingle() {
        return prepareInsertIntoInsuranceOptionAsSingle(0, true);
    }

    /**
     * InsuranceOptionAndFee comes from the relationship package; default inserter setup applies.
     */
    @WorkerThread
    public RxInserter<InsuranceOptionAndFee> prepareInsertIntoInsuranceOptionAndFee() {
        return prepareInsertIntoInsuranceOptionAndFee(0, true);
    }

    /**
     * Emits the InsuranceOptionAndFee inserter through a Single.
     */
    @CheckResult
    public Single<RxInserter<InsuranceOptionAndFee>> prepareInsertIntoInsuranceOptionAndFeeAsSingle() {
        return prepareInsertIntoInsuranceOptionAndFeeAsSingle(0, true);
    }

    /**
     * Default Invoice inserter, returned synchronously.
     */
    @WorkerThread
    public RxInserter<Invoice> prepareInsertIntoInvoice() {
        return prepareInsertIntoInvoice(0, true);
    }

    /**
     * Single variant for Invoice; ignoring the result is flagged.
     */
    @CheckResult
    public Single<RxInserter<Invoice>> prepareInsertIntoInvoiceAsSingle() {
        return prepareInsertIntoInvoiceAsSingle(0, true);
    }

    /**
     * ListedCar inserter with the shared default arguments.
     */
    @WorkerThread
    public RxInserter<ListedCar> prepareInsertIntoListedCar() {
        return prepareInsertIntoListedCar(0, true);
    }

    /**
     * Emits the ListedCar inserter through a Single.
     */
    @CheckResult
    public Single<RxInserter<ListedCar>> prepareInsertIntoListedCarAsSingle() {
        return prepareInsertIntoListedCarAsSingle(0, true);
    }

    /**
     * Log here resolves to the type in this package, since nothing imports a different Log.
     */
    @WorkerThread
    public RxInserter<Log> prepareInsertIntoLog() {
        return prepareInsertIntoLog(0, true);
    }

    /**
     * Single form for that package-local Log inserter.
     */
    @CheckResult
    public Single<RxInserter<Log>> prepareInsertIntoLogAsSingle() {
        return prepareInsertIntoLogAsSingle(0, true);
    }

    /**
     * LogAndLogRecipient is a relationship-package type, the last pair in this file, prepared with
     * the same 0 and true.
     */
    @WorkerThread
    public RxInserter<LogAndLogRecipient> prepareInsertIntoLogAndLogRecipient() {
        return prepareInsertIntoLogAndLogRecipient(0, true);
    }

    /**
     * Emits the LogAndLogRecipient inserter; like every AsSingle method here, its Single must be
     * used.
     */
    @CheckResult
    public Single<RxInserter<LogAndLogRecipient>> prepareInsertIntoLogAndLogRecipientAsSingle() {
        return prepareInsertIntoLogAndLogRecipientAsSingle(0, true);
    }
}
