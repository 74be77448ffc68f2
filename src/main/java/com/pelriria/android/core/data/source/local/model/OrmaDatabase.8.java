package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.rx.RxInserter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.pelriria.android.core.data.source.local.model.field.CountryField;
import com.pelriria.android.core.data.source.local.model.field.CountryField_Schema;
import com.pelriria.android.core.data.source.local.model.field.FilterField;
import com.pelriria.android.core.data.source.local.model.field.FilterField_Schema;
import com.pelriria.android.core.data.source.local.model.field.LogField;
import com.pelriria.android.core.data.source.local.model.field.LogField_Schema;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CountryAndFlag;
import com.pelriria.android.core.data.source.local.model.relationship.CountryAndFlag_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceAndOption;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceAndOption_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceOptionAndFee;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceOptionAndFee_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.LogAndLogRecipient;
import com.pelriria.android.core.data.source.local.model.relationship.LogAndLogRecipient_Schema;
import io.reactivex.Single;
import java.util.concurrent.Callable;

public class OrmaDatabase implements DatabaseHandle {

    /**
     * The SQL connection only for the OrmaDatabase
     */
    private final RxOrmaConnection connection;

    @CheckResult
    public Single<RxInserter<CountryAndFlag>> prepareInsertIntoCountryAndFlagAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
          // The RxInserter is created only inside call(). Each run of the Callable makes a new
          // inserter, so two subscribers never share one.
          return Single.fromCallable(new Callable<RxInserter<CountryAndFlag>>() {
              @Override
              public RxInserter<CountryAndFlag> call() throws Exception {
                  // onConflictAlgorithm should be one of the OnConflict constants, as the
                  // annotation on the parameter asks. Lint checks that at build time; nothing here
                  // checks it at runtime.
                  return new RxInserter<>(connection, CountryAndFlag_Schema.INSTANCE,
                        onConflictAlgorithm, withoutAutoId);
              }
          });
      }

    /**
     * Country also has only the Single form in this class. Code already on a worker thread still
     * has to go through the Single to get this inserter.
     */
    @CheckResult
    public Single<RxInserter<Country>> prepareInsertIntoCountryAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Country>>() {
            @Override
            public RxInserter<Country> call() throws Exception {
                return new RxInserter<>(connection, Country_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @WorkerThread
    public RxInserter<CountryField> prepareInsertIntoCountryField(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, CountryField_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This builds the same thing as the direct method above, but inside a Callable. If the schema
     * or the argument list of one changes, change the other to match.
     */
    @CheckResult
    public Single<RxInserter<CountryField>> prepareInsertIntoCountryFieldAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<CountryField>>() {
            @Override
            public RxInserter<CountryField> call() throws Exception {
                return new RxInserter<>(connection, CountryField_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for CountryPhone. Call it only off the main thread.
     */
    @WorkerThread
    public RxInserter<CountryPhone> prepareInsertIntoCountryPhone(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, CountryPhone_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for CountryPhone. It takes the same arguments as the direct form.
     */
    @CheckResult
    public Single<RxInserter<CountryPhone>> prepareInsertIntoCountryPhoneAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<CountryPhone>>() {
            @Override
            public RxInserter<CountryPhone> call() throws Exception {
                return new RxInserter<>(connection, CountryPhone_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for Coupon. The caller owns the returned inserter, and this class
     * keeps no reference to it.
     */
    @WorkerThread
    public RxInserter<Coupon> prepareInsertIntoCoupon(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Coupon_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for Coupon.
     */
    @CheckResult
    public Single<RxInserter<Coupon>> prepareInsertIntoCouponAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Coupon>>() {
            @Override
            public RxInserter<Coupon> call() throws Exception {
                return new RxInserter<>(connection, Coupon_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for CustomerServiceAgent.
     */
    @WorkerThread
    public RxInserter<CustomerServiceAgent> prepareInsertIntoCustomerServiceAgent(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, CustomerServiceAgent_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for CustomerServiceAgent.
     */
    @CheckResult
    public Single<RxInserter<CustomerServiceAgent>> prepareInsertIntoCustomerServiceAgentAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<CustomerServiceAgent>>() {
            @Override
            public RxInserter<CustomerServiceAgent> call() throws Exception {
                return new RxInserter<>(connection, CustomerServiceAgent_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for Deposit.
     */
    @WorkerThread
    public RxInserter<Deposit> prepareInsertIntoDeposit(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Deposit_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for Deposit.
     */
    @CheckResult
    public Single<RxInserter<Deposit>> prepareInsertIntoDepositAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Deposit>>() {
            @Override
            public RxInserter<Deposit> call() throws Exception {
                return new RxInserter<>(connection, Deposit_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for DepositPaymentCard. It uses its own schema, separate from the
     * one for Deposit.
     */
    @WorkerThread
    public RxInserter<DepositPaymentCard> prepareInsertIntoDepositPaymentCard(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, DepositPaymentCard_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for DepositPaymentCard.
     */
    @CheckResult
    public Single<RxInserter<DepositPaymentCard>> prepareInsertIntoDepositPaymentCardAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<DepositPaymentCard>>() {
            @Override
            public RxInserter<DepositPaymentCard> call() throws Exception {
                return new RxInserter<>(connection, DepositPaymentCard_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for DriverIdentity.
     */
    @WorkerThread
    public RxInserter<DriverIdentity> prepareInsertIntoDriverIdentity(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, DriverIdentity_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for DriverIdentity.
     */
    @CheckResult
    public Single<RxInserter<DriverIdentity>> prepareInsertIntoDriverIdentityAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<DriverIdentity>>() {
            @Override
            public RxInserter<DriverIdentity> call() throws Exception {
                return new RxInserter<>(connection, DriverIdentity_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for DriverInfo.
     */
    @WorkerThread
    public RxInserter<DriverInfo> prepareInsertIntoDriverInfo(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, DriverInfo_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for DriverInfo.
     */
    @CheckResult
    public Single<RxInserter<DriverInfo>> prepareInsertIntoDriverInfoAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<DriverInfo>>() {
            @Override
            public RxInserter<DriverInfo> call() throws Exception {
                return new RxInserter<>(connection, DriverInfo_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for Equipment.
     */
    @WorkerThread
    public RxInserter<Equipment> prepareInsertIntoEquipment(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Equipment_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for Equipment.
     */
    @CheckResult
    public Single<RxInserter<Equipment>> prepareInsertIntoEquipmentAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Equipment>>() {
            @Override
            public RxInserter<Equipment> call() throws Exception {
                return new RxInserter<>(connection, Equipment_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for Fee. InsuranceOptionAndFee has its own inserter further down.
     */
    @WorkerThread
    public RxInserter<Fee> prepareInsertIntoFee(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Fee_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for Fee.
     */
    @CheckResult
    public Single<RxInserter<Fee>> prepareInsertIntoFeeAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Fee>>() {
            @Override
            public RxInserter<Fee> call() throws Exception {
                return new RxInserter<>(connection, Fee_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for Filter. FilterField uses a separate schema and has its own
     * inserter.
     */
    @WorkerThread
    public RxInserter<Filter> prepareInsertIntoFilter(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Filter_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for Filter.
     */
    @CheckResult
    public Single<RxInserter<Filter>> prepareInsertIntoFilterAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Filter>>() {
            @Override
            public RxInserter<Filter> call() throws Exception {
                return new RxInserter<>(connection, Filter_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for FilterField, which comes from the field package.
     */
    @WorkerThread
    public RxInserter<FilterField> prepareInsertIntoFilterField(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, FilterField_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for FilterField.
     */
    @CheckResult
    public Single<RxInserter<FilterField>> prepareInsertIntoFilterFieldAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<FilterField>>() {
            @Override
            public RxInserter<FilterField> call() throws Exception {
                return new RxInserter<>(connection, FilterField_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for Fuel.
     */
    @WorkerThread
    public RxInserter<Fuel> prepareInsertIntoFuel(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Fuel_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for Fuel.
     */
    @CheckResult
    public Single<RxInserter<Fuel>> prepareInsertIntoFuelAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Fuel>>() {
            @Override
            public RxInserter<Fuel> call() throws Exception {
                return new RxInserter<>(connection, Fuel_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for Geometry.
     */
    @WorkerThread
    public RxInserter<Geometry> prepareInsertIntoGeometry(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Geometry_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for Geometry.
     */
    @CheckResult
    public Single<RxInserter<Geometry>> prepareInsertIntoGeometryAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Geometry>>() {
            @Override
            public RxInserter<Geometry> call() throws Exception {
                return new RxInserter<>(connection, Geometry_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for Instructions.
     */
    @WorkerThread
    public RxInserter<Instructions> prepareInsertIntoInstructions(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Instructions_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for Instructions.
     */
    @CheckResult
    public Single<RxInserter<Instructions>> prepareInsertIntoInstructionsAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Instructions>>() {
            @Override
            public RxInserter<Instructions> call() throws Exception {
                return new RxInserter<>(connection, Instructions_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for Insurance. Its Single form is not next to it; it comes after the
     * InsuranceAndOption methods.
     */
    @WorkerThread
    public RxInserter<Insurance> prepareInsertIntoInsurance(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Insurance_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * InsuranceAndOption comes from the relationship package. This is its direct form, placed
     * between the two Insurance methods.
     */
    @WorkerThread
    public RxInserter<InsuranceAndOption> prepareInsertIntoInsuranceAndOption(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, InsuranceAndOption_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for InsuranceAndOption.
     */
    @CheckResult
    public Single<RxInserter<InsuranceAndOption>> prepareInsertIntoInsuranceAndOptionAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<InsuranceAndOption>>() {
            @Override
            public RxInserter<InsuranceAndOption> call() throws Exception {
                return new RxInserter<>(connection, InsuranceAndOption_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the Single form for Insurance. It pairs with the direct form near the top of the
     * Insurance group.
     */
    @CheckResult
    public Single<RxInserter<Insurance>> prepareInsertIntoInsuranceAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Insurance>>() {
            @Override
            public RxInserter<Insurance> call() throws Exception {
                return new RxInserter<>(connection, Insurance_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for InsuranceOption. Its Single form comes after the
     * InsuranceOptionAndFee methods.
     */
    @WorkerThread
    public RxInserter<InsuranceOption> prepareInsertIntoInsuranceOption(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, InsuranceOption_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * InsuranceOptionAndFee comes from the relationship package. This is its direct form.
     */
    @WorkerThread
    public RxInserter<InsuranceOptionAndFee> prepareInsertIntoInsuranceOptionAndFee(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, InsuranceOptionAndFee_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for InsuranceOptionAndFee.
     */
    @CheckResult
    public Single<RxInserter<InsuranceOptionAndFee>> prepareInsertIntoInsuranceOptionAndFeeAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<InsuranceOptionAndFee>>() {
            @Override
            public RxInserter<InsuranceOptionAndFee> call() throws Exception {
                return new RxInserter<>(connection, InsuranceOptionAndFee_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the Single form for InsuranceOption. It pairs with the direct form above the
     * InsuranceOptionAndFee methods.
     */
    @CheckResult
    public Single<RxInserter<InsuranceOption>> prepareInsertIntoInsuranceOptionAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<InsuranceOption>>() {
            @Override
            public RxInserter<InsuranceOption> call() throws Exception {
                return new RxInserter<>(connection, InsuranceOption_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for Invoice.
     */
    @WorkerThread
    public RxInserter<Invoice> prepareInsertIntoInvoice(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Invoice_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for Invoice.
     */
    @CheckResult
    public Single<RxInserter<Invoice>> prepareInsertIntoInvoiceAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Invoice>>() {
            @Override
            public RxInserter<Invoice> call() throws Exception {
                return new RxInserter<>(connection, Invoice_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for ListedCar.
     */
    @WorkerThread
    public RxInserter<ListedCar> prepareInsertIntoListedCar(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, ListedCar_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for ListedCar.
     */
    @CheckResult
    public Single<RxInserter<ListedCar>> prepareInsertIntoListedCarAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<ListedCar>>() {
            @Override
            public RxInserter<ListedCar> call() throws Exception {
                return new RxInserter<>(connection, ListedCar_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for Log. Its Single form comes after the LogAndLogRecipient methods.
     */
    @WorkerThread
    public RxInserter<Log> prepareInsertIntoLog(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Log_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * LogAndLogRecipient comes from the relationship package. This is its direct form.
     */
    @WorkerThread
    public RxInserter<LogAndLogRecipient> prepareInsertIntoLogAndLogRecipient(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, LogAndLogRecipient_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for LogAndLogRecipient.
     */
    @CheckResult
    public Single<RxInserter<LogAndLogRecipient>> prepareInsertIntoLogAndLogRecipientAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<LogAndLogRecipient>>() {
            @Override
            public RxInserter<LogAndLogRecipient> call() throws Exception {
                return new RxInserter<>(connection, LogAndLogRecipient_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the Single form for Log. It pairs with the direct form above the LogAndLogRecipient
     * methods.
     */
    @CheckResult
    public Single<RxInserter<Log>> prepareInsertIntoLogAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Log>>() {
            @Override
            public RxInserter<Log> call() throws Exception {
                return new RxInserter<>(connection, Log_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for LogField, which comes from the field package.
     */
    @WorkerThread
    public RxInserter<LogField> prepareInsertIntoLogField(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, LogField_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for LogField.
     */
    @CheckResult
    public Single<RxInserter<LogField>> prepareInsertIntoLogFieldAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<LogField>>() {
            @Override
            public RxInserter<LogField> call() throws Exception {
                return new RxInserter<>(connection, LogField_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for LogRecipient. LogAndLogRecipient uses its own schema and
     * inserter.
     */
    @WorkerThread
    public RxInserter<LogRecipient> prepareInsertIntoLogRecipient(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, LogRecipient_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for LogRecipient.
     */
    @CheckResult
    public Single<RxInserter<LogRecipient>> prepareInsertIntoLogRecipientAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<LogRecipient>>() {
            @Override
            public RxInserter<LogRecipient> call() throws Exception {
                return new RxInserter<>(connection, LogRecipient_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for Media.
     */
    @WorkerThread
    public RxInserter<Media> prepareInsertIntoMedia(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Media_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for Media.
     */
    @CheckResult
    public Single<RxInserter<Media>> prepareInsertIntoMediaAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Media>>() {
            @Override
            public RxInserter<Media> call() throws Exception {
                return new RxInserter<>(connection, Media_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * MediaField has only the direct form in this class. Callers must already be off the main
     * thread, because no Single wraps it here.
     */
    @WorkerThread
    public RxInserter<MediaField> prepareInsertIntoMediaField(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, MediaField_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

}
