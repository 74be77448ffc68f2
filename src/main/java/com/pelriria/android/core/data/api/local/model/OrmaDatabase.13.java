/*
 * Provides insert helpers for each persisted model type, all built over the one RxOrmaConnection
 * given at construction. Most types have two entry points. A direct method builds an RxInserter at
 * once on the calling thread. An AsSingle method wraps the same construction in a Single, so it
 * runs only on subscription, on whatever thread subscribes. Every inserter gets the shared
 * connection, that type's schema singleton, and the caller's conflict algorithm and auto-id flag
 * unchanged. Nothing is cached, so each call, and each subscription, yields a new inserter.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.rx.RxInserter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.pelriria.android.core.data.api.local.model.field.ContractField;
import com.pelriria.android.core.data.api.local.model.field.ContractField_Schema;
import com.pelriria.android.core.data.api.local.model.field.CountryField;
import com.pelriria.android.core.data.api.local.model.field.CountryField_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms;
import com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CountryAndFlag;
import com.pelriria.android.core.data.api.local.model.relationship.CountryAndFlag_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceAndOption;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceAndOption_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceOptionAndFee;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceOptionAndFee_Schema;
import io.reactivex.Single;
import java.util.concurrent.Callable;

/**
 * Implements DatabaseHandle, so this object can be passed wherever a handle over the Orma database
 * is expected. Its only state is the connection, which makes every method here a factory with no
 * side effects on this class.
 */
public class OrmaDatabase implements DatabaseHandle {
    /**
     * Shared by every inserter this class creates. It is final and set once, so all inserters
     * produced by one instance write through the same connection for the instance's whole life.
     */
    private final RxOrmaConnection connection;

    /**
     * Stores the given connection as is, with no check. The caller decides here which connection
     * every later prepared insert will use.
     */
    public OrmaDatabase(RxOrmaConnection connection) {
      this.connection = connection;
    }

    @CheckResult
    public Single<RxInserter<Color>> prepareInsertIntoColorAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
      // fromCallable invokes the callable once per subscription. Subscribing twice to the same
      // Single builds two separate inserters. An exception thrown while building one is delivered
      // to the subscriber's onError rather than thrown to the caller of this method.
      return Single.fromCallable(new Callable<RxInserter<Color>>() {
        @Override
        public RxInserter<Color> call() throws Exception {
          // The parameters are final so this anonymous Callable can capture them. Their values are
          // fixed when the Single is created, not when it is subscribed.
          return new RxInserter<Color>(connection, Color_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    @WorkerThread
    public RxInserter<Contract> prepareInsertIntoContract(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
      // Diamond inference takes Contract from the return type. Contract_Schema.INSTANCE supplies
      // the table description the inserter writes to, and the same singleton is reused by every
      // call.
      return new RxInserter<>(connection, Contract_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Each type's inserter is independent of the others. Any ordering between writes to a link
     * type such as ContractAndTerms and the types it joins is left to the caller.
     */
    @WorkerThread
    public RxInserter<ContractAndTerms> prepareInsertIntoContractAndTerms(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
      return new RxInserter<>(connection, ContractAndTerms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * The conflict algorithm chosen here is passed into the inserter's constructor, so it holds
     * for everything written through that inserter. Writing with a different algorithm needs a
     * freshly prepared inserter.
     */
    @CheckResult
    public Single<RxInserter<ContractAndTerms>> prepareInsertIntoContractAndTermsAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<ContractAndTerms>>() {
        @Override
        public RxInserter<ContractAndTerms> call() throws Exception {
          return new RxInserter<ContractAndTerms>(connection, ContractAndTerms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * Example: with subscribeOn(Schedulers.io()) the Contract inserter is built on an io thread.
     * Without any subscribeOn, it is built on the thread that calls subscribe.
     */
    @CheckResult
    public Single<RxInserter<Contract>> prepareInsertIntoContractAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<Contract>>() {
        @Override
        public RxInserter<Contract> call() throws Exception {
          return new RxInserter<Contract>(connection, Contract_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * The returned inserter belongs to the caller. This class keeps no reference to it, so two
     * calls give two unrelated inserters over the same connection.
     */
    @WorkerThread
    public RxInserter<ContractDetail> prepareInsertIntoContractDetail(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
      return new RxInserter<>(connection, ContractDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred ContractDetail variant. The flag withoutAutoId is forwarded untouched, so its
     * effect on the id column is decided entirely by RxInserter.
     */
    @CheckResult
    public Single<RxInserter<ContractDetail>> prepareInsertIntoContractDetailAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<ContractDetail>>() {
        @Override
        public RxInserter<ContractDetail> call() throws Exception {
          return new RxInserter<ContractDetail>(connection, ContractDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * ContractField comes from the field subpackage, yet it is prepared through the same
     * connection as the top-level models. The package split has no effect on which database is
     * written.
     */
    @WorkerThread
    public RxInserter<ContractField> prepareInsertIntoContractField(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
      return new RxInserter<>(connection, ContractField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred ContractField variant. Like the other Single forms, it produces exactly one
     * inserter per subscriber and emits it once.
     */
    @CheckResult
    public Single<RxInserter<ContractField>> prepareInsertIntoContractFieldAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<ContractField>>() {
        @Override
        public RxInserter<ContractField> call() throws Exception {
          return new RxInserter<ContractField>(connection, ContractField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * Direct ContractOption form. Building the inserter happens here, before any rows are
     * supplied; rows are handed to the returned object afterwards.
     */
    @WorkerThread
    public RxInserter<ContractOption> prepareInsertIntoContractOption(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
      return new RxInserter<>(connection, ContractOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred ContractOption variant. Its callable repeats the direct method's construction
     * inline rather than calling it, so a change to one does not reach the other.
     */
    @CheckResult
    public Single<RxInserter<ContractOption>> prepareInsertIntoContractOptionAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<ContractOption>>() {
        @Override
        public RxInserter<ContractOption> call() throws Exception {
          return new RxInserter<ContractOption>(connection, ContractOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    @WorkerThread
    public RxInserter<Country> prepareInsertIntoCountry(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
      return new RxInserter<>(connection, Country_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * CountryAndFlag, from the relationship subpackage, follows the same direct pattern with its
     * own schema singleton.
     */
    @WorkerThread
    public RxInserter<CountryAndFlag> prepareInsertIntoCountryAndFlag(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
      return new RxInserter<>(connection, CountryAndFlag_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred CountryAndFlag variant. Methods are ordered by name, so a type's Single form does
     * not always sit next to its direct form.
     */
    @CheckResult
    public Single<RxInserter<CountryAndFlag>> prepareInsertIntoCountryAndFlagAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<CountryAndFlag>>() {
        @Override
        public RxInserter<CountryAndFlag> call() throws Exception {
          return new RxInserter<CountryAndFlag>(connection, CountryAndFlag_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * Deferred Country variant. It sits after CountryAndFlag only because of name order, as noted
     * above.
     */
    @CheckResult
    public Single<RxInserter<Country>> prepareInsertIntoCountryAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<Country>>() {
        @Override
        public RxInserter<Country> call() throws Exception {
          return new RxInserter<Country>(connection, Country_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * Direct CountryField form, built immediately with the arguments unchanged.
     */
    @WorkerThread
    public RxInserter<CountryField> prepareInsertIntoCountryField(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
      return new RxInserter<>(connection, CountryField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred CountryField variant. An error during construction surfaces through the Single, not
     * as a thrown exception.
     */
    @CheckResult
    public Single<RxInserter<CountryField>> prepareInsertIntoCountryFieldAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<CountryField>>() {
        @Override
        public RxInserter<CountryField> call() throws Exception {
          return new RxInserter<CountryField>(connection, CountryField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * Direct CountryPhone form. Each call makes a new inserter even when the arguments match an
     * earlier call.
     */
    @WorkerThread
    public RxInserter<CountryPhone> prepareInsertIntoCountryPhone(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
      return new RxInserter<>(connection, CountryPhone_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred CountryPhone variant, built on the subscriber's thread.
     */
    @CheckResult
    public Single<RxInserter<CountryPhone>> prepareInsertIntoCountryPhoneAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<CountryPhone>>() {
        @Override
        public RxInserter<CountryPhone> call() throws Exception {
          return new RxInserter<CountryPhone>(connection, CountryPhone_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    @WorkerThread
    public RxInserter<Coupon> prepareInsertIntoCoupon(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
      return new RxInserter<>(connection, Coupon_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred Coupon variant. Resubscribing rebuilds the inserter rather than replaying the first
     * one.
     */
    @CheckResult
    public Single<RxInserter<Coupon>> prepareInsertIntoCouponAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<Coupon>>() {
        @Override
        public RxInserter<Coupon> call() throws Exception {
          return new RxInserter<Coupon>(connection, Coupon_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * Direct CustomerServiceAgent form, using the shared connection and this type's schema
     * singleton.
     */
    @WorkerThread
    public RxInserter<CustomerServiceAgent> prepareInsertIntoCustomerServiceAgent(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
      return new RxInserter<>(connection, CustomerServiceAgent_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred CustomerServiceAgent variant. Both arguments were captured when this method was
     * called.
     */
    @CheckResult
    public Single<RxInserter<CustomerServiceAgent>> prepareInsertIntoCustomerServiceAgentAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<CustomerServiceAgent>>() {
        @Override
        public RxInserter<CustomerServiceAgent> call() throws Exception {
          return new RxInserter<CustomerServiceAgent>(connection, CustomerServiceAgent_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * Direct DepositPaymentCard form. No filtering or transformation is applied here; only the
     * inserter is prepared.
     */
    @WorkerThread
    public RxInserter<DepositPaymentCard> prepareInsertIntoDepositPaymentCard(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
      return new RxInserter<>(connection, DepositPaymentCard_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred DepositPaymentCard variant, with construction postponed to subscription.
     */
    @CheckResult
    public Single<RxInserter<DepositPaymentCard>> prepareInsertIntoDepositPaymentCardAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<DepositPaymentCard>>() {
        @Override
        public RxInserter<DepositPaymentCard> call() throws Exception {
          return new RxInserter<DepositPaymentCard>(connection, DepositPaymentCard_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * Direct DriverIdentity form.
     */
    @WorkerThread
    public RxInserter<DriverIdentity> prepareInsertIntoDriverIdentity(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
      return new RxInserter<>(connection, DriverIdentity_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<DriverIdentity>> prepareInsertIntoDriverIdentityAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<DriverIdentity>>() {
        @Override
        public RxInserter<DriverIdentity> call() throws Exception {
          return new RxInserter<DriverIdentity>(connection, DriverIdentity_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * Direct DriverInfo form, independent of the DriverIdentity inserter even though both use the
     * same connection.
     */
    @WorkerThread
    public RxInserter<DriverInfo> prepareInsertIntoDriverInfo(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
      return new RxInserter<>(connection, DriverInfo_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred DriverInfo variant.
     */
    @CheckResult
    public Single<RxInserter<DriverInfo>> prepareInsertIntoDriverInfoAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<DriverInfo>>() {
        @Override
        public RxInserter<DriverInfo> call() throws Exception {
          return new RxInserter<DriverInfo>(connection, DriverInfo_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * Direct Equipment form.
     */
    @WorkerThread
    public RxInserter<Equipment> prepareInsertIntoEquipment(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
      return new RxInserter<>(connection, Equipment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred Equipment variant, giving one new inserter per subscription.
     */
    @CheckResult
    public Single<RxInserter<Equipment>> prepareInsertIntoEquipmentAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<Equipment>>() {
        @Override
        public RxInserter<Equipment> call() throws Exception {
          return new RxInserter<Equipment>(connection, Equipment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * Direct Fee form. It is separate from InsuranceOptionAndFee, which has its own schema and
     * inserter further down.
     */
    @WorkerThread
    public RxInserter<Fee> prepareInsertIntoFee(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
      return new RxInserter<>(connection, Fee_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred Fee variant.
     */
    @CheckResult
    public Single<RxInserter<Fee>> prepareInsertIntoFeeAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<Fee>>() {
        @Override
        public RxInserter<Fee> call() throws Exception {
          return new RxInserter<Fee>(connection, Fee_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * Direct Fuel form.
     */
    @WorkerThread
    public RxInserter<Fuel> prepareInsertIntoFuel(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
      return new RxInserter<>(connection, Fuel_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred Fuel variant.
     */
    @CheckResult
    public Single<RxInserter<Fuel>> prepareInsertIntoFuelAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<Fuel>>() {
        @Override
        public RxInserter<Fuel> call() throws Exception {
          return new RxInserter<Fuel>(connection, Fuel_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * Direct Geometry form.
     */
    @WorkerThread
    public RxInserter<Geometry> prepareInsertIntoGeometry(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
      return new RxInserter<>(connection, Geometry_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred Geometry variant. The anonymous Callable keeps a reference to this OrmaDatabase
     * through the connection field until it runs.
     */
    @CheckResult
    public Single<RxInserter<Geometry>> prepareInsertIntoGeometryAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<Geometry>>() {
        @Override
        public RxInserter<Geometry> call() throws Exception {
          return new RxInserter<Geometry>(connection, Geometry_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * Direct Instructions form.
     */
    @WorkerThread
    public RxInserter<Instructions> prepareInsertIntoInstructions(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
      return new RxInserter<>(connection, Instructions_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred Instructions variant.
     */
    @CheckResult
    public Single<RxInserter<Instructions>> prepareInsertIntoInstructionsAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<Instructions>>() {
        @Override
        public RxInserter<Instructions> call() throws Exception {
          return new RxInserter<Instructions>(connection, Instructions_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * Direct Insurance form. Insurance, InsuranceOption and their link types each get their own
     * inserter.
     */
    @WorkerThread
    public RxInserter<Insurance> prepareInsertIntoInsurance(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
      return new RxInserter<>(connection, Insurance_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Direct InsuranceAndOption form, for the link type between Insurance and InsuranceOption.
     */
    @WorkerThread
    public RxInserter<InsuranceAndOption> prepareInsertIntoInsuranceAndOption(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
      return new RxInserter<>(connection, InsuranceAndOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred InsuranceAndOption variant.
     */
    @CheckResult
    public Single<RxInserter<InsuranceAndOption>> prepareInsertIntoInsuranceAndOptionAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<InsuranceAndOption>>() {
        @Override
        public RxInserter<InsuranceAndOption> call() throws Exception {
          return new RxInserter<InsuranceAndOption>(connection, InsuranceAndOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * Deferred Insurance variant, placed after InsuranceAndOption because of name order.
     */
    @CheckResult
    public Single<RxInserter<Insurance>> prepareInsertIntoInsuranceAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<Insurance>>() {
        @Override
        public RxInserter<Insurance> call() throws Exception {
          return new RxInserter<Insurance>(connection, Insurance_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * Direct InsuranceOption form.
     */
    @WorkerThread
    public RxInserter<InsuranceOption> prepareInsertIntoInsuranceOption(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
      return new RxInserter<>(connection, InsuranceOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Direct InsuranceOptionAndFee form, for the link type between InsuranceOption and Fee.
     */
    @WorkerThread
    public RxInserter<InsuranceOptionAndFee> prepareInsertIntoInsuranceOptionAndFee(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
      return new RxInserter<>(connection, InsuranceOptionAndFee_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred InsuranceOptionAndFee variant.
     */
    @CheckResult
    public Single<RxInserter<InsuranceOptionAndFee>> prepareInsertIntoInsuranceOptionAndFeeAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<InsuranceOptionAndFee>>() {
        @Override
        public RxInserter<InsuranceOptionAndFee> call() throws Exception {
          return new RxInserter<InsuranceOptionAndFee>(connection, InsuranceOptionAndFee_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * Deferred InsuranceOption variant.
     */
    @CheckResult
    public Single<RxInserter<InsuranceOption>> prepareInsertIntoInsuranceOptionAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<InsuranceOption>>() {
        @Override
        public RxInserter<InsuranceOption> call() throws Exception {
          return new RxInserter<InsuranceOption>(connection, InsuranceOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * Direct Invoice form.
     */
    @WorkerThread
    public RxInserter<Invoice> prepareInsertIntoInvoice(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
      return new RxInserter<>(connection, Invoice_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred Invoice variant.
     */
    @CheckResult
    public Single<RxInserter<Invoice>> prepareInsertIntoInvoiceAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<Invoice>>() {
        @Override
        public RxInserter<Invoice> call() throws Exception {
          return new RxInserter<Invoice>(connection, Invoice_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * ListedCar is reachable here only through this direct form. A caller that wants deferred
     * construction wraps this call in its own Single.fromCallable.
     */
    @WorkerThread
    public RxInserter<ListedCar> prepareInsertIntoListedCar(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
      return new RxInserter<>(connection, ListedCar_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }
}
