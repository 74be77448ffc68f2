/*
 * Maps Refill objects to and from a `Refill` SQLite table through the Orma library. The
 * constructor declares each column with its SQL name, type and flags, and builds one fixed list of
 * 352 result columns covering this table and every row reached through its associations. Writes
 * use getInsertStatement together with bindArgs, convertToArgs or convertToContentValues, which
 * all share one column order with `__id` last and left out when withoutAutoId is true. Reads use
 * getSelectFromTableClause with getDefaultResultColumns; newModelFromCursor and each association's
 * getFromCursor then read by fixed offsets into that layout. The join list, the result-column
 * array and those offsets must therefore be changed together.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.AssociationDef;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.pelriria.android.core.data.api.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.DiscountStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.QuantityStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

/**
 * Orma schema for the Refill table.
 */
public class Refill_Schema implements Schema<Refill> {
    /**
     * Shared instance built with the no-argument constructor and passed through Schemas.b. Other
     * schemas that embed a Refill can read it through this instance by position, the same way this
     * class reads Appointment, Payment and the other related rows through their schemas' INSTANCE
     * fields.
     */
    public static final Refill_Schema INSTANCE = Schemas.b(new Refill_Schema());

    /**
     * Primary key column `__id`, flagged PRIMARY_KEY, AUTO_VALUE and AUTOINCREMENT. It is the last
     * column in every list in this class, which lets the insert paths drop it at the end when
     * withoutAutoId is true.
     */
    public final ColumnDef<Refill, Long> mId;

    /**
     * Column `__last_insert`, a non-nullable indexed long. The create statement gives it DEFAULT
     * 0, and reads take it with getLong and no null test.
     */
    public final ColumnDef<Refill, Long> mLastInsert;

    /**
     * Column `remoteId`, indexed and unique. convertToArgs rejects a null value, and the table's
     * ON CONFLICT REPLACE rule lets a new row replace an older row that has the same remoteId.
     */
    public final ColumnDef<Refill, String> mRemoteId;

    /**
     * Column `created`, a nullable Date stored in an INTEGER column. Every read and write passes
     * it through BuiltInSerializers.
     */
    public final ColumnDef<Refill, java.util.Date> mCreated;

    /**
     * Column `modified`. It is stored the same way as created but is also indexed, so it gets one
     * of the six index statements.
     */
    public final ColumnDef<Refill, java.util.Date> mModified;

    /**
     * Column `__v`, a nullable Integer read with getInt, so a stored value must fit in an int.
     */
    public final ColumnDef<Refill, Integer> mV;

    /**
     * `key`, `reference`, `status`, `additionalData` and `statusReason` are nullable TEXT columns
     * that hold the model's strings unchanged. Of these, only status is indexed.
     */
    public final ColumnDef<Refill, String> mKey;

    public final ColumnDef<Refill, String> mReference;

    public final ColumnDef<Refill, String> mStatus;

    public final ColumnDef<Refill, String> mAdditionalData;

    public final ColumnDef<Refill, String> mStatusReason;

    /**
     * Column `from`, a nullable and indexed foreign key to Appointment.__id. Only the related
     * row's id is written. A read rebuilds the whole Appointment, including its own nested rows,
     * from the joined columns.
     */
    public final AssociationDef<Refill, Appointment, Appointment_Schema> mFrom;

    /**
     * Column `to`, a second reference to the same Appointment table. Its schema is built on a path
     * keyed by "to" rather than "from", and the join clause and result columns use that schema, so
     * its Appointment columns appear as a separate block.
     */
    public final AssociationDef<Refill, Appointment, Appointment_Schema> mTo;

    /**
     * `site`, `discountCode`, `passCode`, `currency` and `locale` are nullable TEXT columns that
     * hold plain strings.
     */
    public final ColumnDef<Refill, String> mSite;

    public final ColumnDef<Refill, String> mDiscountCode;

    public final ColumnDef<Refill, String> mPassCode;

    public final ColumnDef<Refill, String> mCurrency;

    public final ColumnDef<Refill, String> mLocale;

    /**
     * Column `duration`. It holds a Time converted to TEXT by TimeStaticAdapter on writes and
     * parsed back on reads.
     */
    public final ColumnDef<Refill, Time> mDuration;

    /**
     * Column `specialOffer`, a nullable foreign key to SpecialOffer.__id. Unlike from and to, it
     * has no index.
     */
    public final AssociationDef<Refill, SpecialOffer, SpecialOffer_Schema> mSpecialOffer;

    /**
     * Column `payment`, a nullable foreign key to Payment.__id. Its reads pull in a 24-column
     * joined block that covers PaymentParams, PaymentMethod and PaymentMethodParams.
     */
    public final AssociationDef<Refill, Payment, Payment_Schema> mPayment;

    /**
     * Column `payout`. It points at the same Payment table as payment but is joined a second time
     * under its own alias path, so each payment chain has its own columns in the result.
     */
    public final AssociationDef<Refill, Payment, Payment_Schema> mPayout;

    /**
     * The field is named for a voucher field, but its SQL column is `voucher`. Raw SQL,
     * ContentValues keys and the insert column list all use `voucher`.
     */
    public final AssociationDef<Refill, MediaField, MediaField_Schema> mVoucherField;

    /**
     * Column `principal`. It holds a Company converted to TEXT by CompanyStaticAdapter, not a
     * foreign key.
     */
    public final ColumnDef<Refill, Company> mPrincipal;

    /**
     * Column `checkInComplete`, a nullable BOOLEAN. The model is read and written through its
     * public checkInComplete field rather than through a getter.
     */
    public final ColumnDef<Refill, Boolean> checkInComplete;

    /**
     * Column `checkOutComplete`. It is handled like checkInComplete, through the public field on
     * the model.
     */
    public final ColumnDef<Refill, Boolean> checkOutComplete;

    /**
     * Column `detail`, a nullable foreign key to RefillDetail.__id. Its joined block is 13 columns
     * wide.
     */
    public final AssociationDef<Refill, RefillDetail, RefillDetail_Schema> mDetail;

    /**
     * Column `price`. It holds a Price converted to TEXT by PriceStaticAdapter.
     */
    public final ColumnDef<Refill, Price> mPrice;

    /**
     * Column `quantity`. It holds a Quantity converted to TEXT by QuantityStaticAdapter.
     */
    public final ColumnDef<Refill, Quantity> mQuantity;

    /**
     * Column `customer` is the only association declared with flags 0 instead of NULLABLE. The
     * table makes it NOT NULL, every write path reads its id without a null test or throws on
     * null, and reads always build a DriverIdentity.
     */
    public final AssociationDef<Refill, DriverIdentity, DriverIdentity_Schema> mCustomer;

    /**
     * Column `pumpNumber`, a nullable TEXT column that holds the model's string unchanged.
     */
    public final ColumnDef<Refill, String> mPumpNumber;

    /**
     * Column `fuel`, a nullable foreign key to Fuel.__id. Its joined block is 6 columns wide.
     */
    public final AssociationDef<Refill, Fuel, Fuel_Schema> mFuel;

    /**
     * The SQL column is `payAtThePump`, not the field name, and it is a nullable BOOLEAN stored as
     * 1 or 0 by bindArgs and convertToArgs.
     */
    public final ColumnDef<Refill, Boolean> mPayAtPump;

    /**
     * Column `discount`. It holds a Discount converted to TEXT by DiscountStaticAdapter.
     */
    public final ColumnDef<Refill, Discount> mDiscount;

    /**
     * Alias of this table in generated SQL. It is null only when the schema is built with a null
     * parent path.
     */
    @Nullable
    private final String $alias;

    /**
     * Qualified names of every column the default select returns, in cursor order, built once in
     * the constructor. The fixed offsets in newModelFromCursor depend on this order.
     */
    private final String[] $defaultResultColumns;

    /**
     * Roots the alias path at "Refill", so this schema and every nested association schema get an
     * alias path. The static INSTANCE is built through this constructor.
     */
    public Refill_Schema() {
        this(new Aliases().a("Refill"));
    }

    /**
     * Returns the alias chosen in the constructor, or null when the schema was built without a
     * parent path.
     */
    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    /**
     * Builds every column definition and then the result-column array, which reads the
     * definitions, so the array must be built last. Each association schema receives a path made
     * from the parent path, the association's column name and its target table. When parent is
     * null, those nested schemas also receive null.
     */
    public Refill_Schema(@Nullable Aliases.ColumnPath parent) {
        // Stores the value parent.d() returns when a path was given; without one the schema keeps
        // no alias.
        $alias = (parent != null) ? parent.d() : null;
        // get and getSerialized both return the model's id unchanged. getFromCursor uses getLong
        // with no null test, because the primary key is never declared nullable.
        mId = new ColumnDef<Refill, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull Refill model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Refill model) {
                return model.getId();
            }
        };
        // The column reads and writes a primitive-style long with no null handling, matching the
        // NOT NULL DEFAULT 0 column in the create statement.
        mLastInsert = new ColumnDef<Refill, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull Refill model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Refill model) {
                return model.getLastInsert();
            }
        };
        // Non-null String column. getFromCursor skips the isNull test that the nullable text
        // columns below perform, so a NULL in this column would come back from getString rather
        // than as an explicit null.
        mRemoteId = new ColumnDef<Refill, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            @NonNull
            @Override
            public String get(@NonNull Refill model) {
                return model.getRemoteId();
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    			int index) {
                return cursor.getString(index);
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Refill model) {
                return model.getRemoteId();
            }
        };
        // The Date is kept as an INTEGER. getSerialized returns the Long that BuiltInSerializers.s
        // produces, and reads rebuild the Date from getLong through BuiltInSerializers.f.
        mCreated = new ColumnDef<Refill, java.util.Date>(this, "created", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public java.util.Date get(@NonNull Refill model) {
                return model.getCreated();
            }

            @Nullable
            @Override
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The isNull test comes first so that a NULL column yields a null Date instead of
                // a value built from getLong's result for NULL.
                return cursor.isNull(index) ? null : BuiltInSerializers.f(cursor.getLong(index));
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Refill model) {
                return BuiltInSerializers.s(model.getCreated());
            }
        };
        // Handled like created. The added INDEXED flag is why getCreateIndexStatements has an
        // index on `modified`.
        mModified = new ColumnDef<Refill, java.util.Date>(this, "modified", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public java.util.Date get(@NonNull Refill model) {
                return model.getModified();
            }

            @Nullable
            @Override
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : BuiltInSerializers.f(cursor.getLong(index));
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Refill model) {
                return BuiltInSerializers.s(model.getModified());
            }
        };
        // Declared with Integer.class rather than int, so a NULL in the column round-trips as a
        // null Integer.
        mV = new ColumnDef<Refill, Integer>(this, "__v", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull Refill model) {
                return model.getV();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Reads with getInt and no conversion. A stored value beyond int range would not
                // round-trip.
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull Refill model) {
                return model.getV();
            }
        };
        // Typical nullable TEXT column: get and getSerialized return the same string and the
        // cursor read maps NULL to null. reference, status, additionalData and statusReason below
        // follow the same pattern.
        mKey = new ColumnDef<Refill, String>(this, "key", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Refill model) {
                return model.getKey();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Refill model) {
                return model.getKey();
            }
        };
        mReference = new ColumnDef<Refill, String>(this, "reference", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Refill model) {
                return model.getReference();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Refill model) {
                return model.getReference();
            }
        };
        // The only nullable text column here with INDEXED, which gives it an entry in
        // getCreateIndexStatements.
        mStatus = new ColumnDef<Refill, String>(this, "status", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public String get(@NonNull Refill model) {
                return model.getStatus();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Refill model) {
                return model.getStatus();
            }
        };
        mAdditionalData = new ColumnDef<Refill, String>(this, "additionalData", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Refill model) {
                return model.getAdditionalData();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Refill model) {
                return model.getAdditionalData();
            }
        };
        mStatusReason = new ColumnDef<Refill, String>(this, "statusReason", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Refill model) {
                return model.getStatusReason();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Refill model) {
                return model.getStatusReason();
            }
        };
        // Association column stored as INTEGER, nullable and indexed. The Appointment_Schema built
        // here carries the alias path for "from", and both the join clause and the result-column
        // array read it through associationSchema.
        mFrom = new AssociationDef<Refill, Appointment, Appointment_Schema>(this, "from", Appointment.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED, new Appointment_Schema((parent != null) ? parent.a("from", "Appointment") : null)) {
            @Nullable
            @Override
            public Appointment get(@NonNull Refill model) {
                return model.getFrom();
            }

            @Nullable
            @Override
            public Appointment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // index is the position of the `from` column itself, 10 in the default layout. The
                // Appointment's 93 columns follow at index+1 through index+93, the last being that
                // Appointment's __id. A LEFT OUTER JOIN leaves it NULL when no row matched, so
                // null is decided there and not by the foreign key value. Example: index 10 checks
                // 103 and builds from 11. Columns are read by position, so the unaliased INSTANCE
                // is enough.
                return cursor.isNull(index + 93) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Refill model) {
                // Serializes the association as the related Appointment's id only; the
                // Appointment's own fields are not written by this schema.
                return model.getFrom().getId();
            }
        };
        // Same shape as from, but built with its own path keyed by "to", so the join clause gives
        // this Appointment its own alias and columns.
        mTo = new AssociationDef<Refill, Appointment, Appointment_Schema>(this, "to", Appointment.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED, new Appointment_Schema((parent != null) ? parent.a("to", "Appointment") : null)) {
            @Nullable
            @Override
            public Appointment get(@NonNull Refill model) {
                return model.getTo();
            }

            @Nullable
            @Override
            public Appointment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The same 93-column block applies. In the default layout `to` sits at 104, right
                // after the from block (10 + 1 + 93), so this checks 197 for null and builds the
                // Appointment from 105.
                return cursor.isNull(index + 93) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Refill model) {
                return model.getTo().getId();
            }
        };
        // Nullable TEXT column with no conversion. discountCode, passCode, currency, locale and
        // pumpNumber below use this same pattern.
        mSite = new ColumnDef<Refill, String>(this, "site", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Refill model) {
                return model.getSite();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Refill model) {
                return model.getSite();
            }
        };
        mDiscountCode = new ColumnDef<Refill, String>(this, "discountCode", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Refill model) {
                return model.getDiscountCode();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Refill model) {
                return model.getDiscountCode();
            }
        };
        mPassCode = new ColumnDef<Refill, String>(this, "passCode", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Refill model) {
                return model.getPassCode();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Refill model) {
                return model.getPassCode();
            }
        };
        mCurrency = new ColumnDef<Refill, String>(this, "currency", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Refill model) {
                return model.getCurrency();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Refill model) {
                return model.getCurrency();
            }
        };
        mLocale = new ColumnDef<Refill, String>(this, "locale", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Refill model) {
                return model.getLocale();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Refill model) {
                return model.getLocale();
            }
        };
        // Declared TEXT although the model type is Time, because the value is stored in the
        // formatted form produced by TimeStaticAdapter.
        mDuration = new ColumnDef<Refill, Time>(this, "duration", Time.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Time get(@NonNull Refill model) {
                return model.getDuration();
            }

            @Nullable
            @Override
            public Time getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Parsing happens only for non-NULL columns, so parseTime is never given the null
                // that the cursor returns for NULL.
                return cursor.isNull(index) ? null : TimeStaticAdapter.parseTime(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Refill model) {
                // Formats the Time to its stored string. bindArgs, convertToArgs and
                // convertToContentValues all format it with the same adapter call, so each write
                // path stores the same text.
                return TimeStaticAdapter.formatTime(model.getDuration());
            }
        };
        // Nullable association without the INDEXED flag, so unlike from and to it gets no index
        // statement. The nested schema is keyed by "specialOffer".
        mSpecialOffer = new AssociationDef<Refill, SpecialOffer, SpecialOffer_Schema>(this, "specialOffer", SpecialOffer.class, "INTEGER", ColumnDef.NULLABLE, new SpecialOffer_Schema((parent != null) ? parent.a("specialOffer", "SpecialOffer") : null)) {
            @Nullable
            @Override
            public SpecialOffer get(@NonNull Refill model) {
                return model.getSpecialOffer();
            }

            @Nullable
            @Override
            public SpecialOffer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // SpecialOffer contributes 4 columns: __last_insert, percentage, tagline and __id.
                // The check at index+4 is that row's __id. In the default layout specialOffer is
                // at 204, so this checks 208 and builds from 205.
                return cursor.isNull(index + 4) ? null : SpecialOffer_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Refill model) {
                return model.getSpecialOffer().getId();
            }
        };
        // Payment association. Its nested schema itself joins PaymentParams, PaymentMethod and
        // PaymentMethodParams, and all of their columns are part of this association's block.
        mPayment = new AssociationDef<Refill, Payment, Payment_Schema>(this, "payment", Payment.class, "INTEGER", ColumnDef.NULLABLE, new Payment_Schema((parent != null) ? parent.a("payment", "Payment") : null)) {
            @Nullable
            @Override
            public Payment get(@NonNull Refill model) {
                return model.getPayment();
            }

            @Nullable
            @Override
            public Payment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The Payment block spans 24 columns after the foreign key: 23 for Payment and its
                // nested params, method and method params, then Payment's __id last. With payment
                // at 209 in the default layout, this checks 233 and builds from 210.
                return cursor.isNull(index + 24) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Refill model) {
                return model.getPayment().getId();
            }
        };
        // Points at the same Payment table as payment. The separate "payout" path keeps its joins
        // and columns apart from the payment chain.
        mPayout = new AssociationDef<Refill, Payment, Payment_Schema>(this, "payout", Payment.class, "INTEGER", ColumnDef.NULLABLE, new Payment_Schema((parent != null) ? parent.a("payout", "Payment") : null)) {
            @Nullable
            @Override
            public Payment get(@NonNull Refill model) {
                return model.getPayout();
            }

            @Nullable
            @Override
            public Payment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Same 24-column block as payment. payout sits at 234 because the payment block
                // ends at 233, so this checks 258 and builds from 235.
                return cursor.isNull(index + 24) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Refill model) {
                return model.getPayout().getId();
            }
        };
        // SQL column is `voucher`; the nested MediaField schema is keyed by that column name.
        mVoucherField = new AssociationDef<Refill, MediaField, MediaField_Schema>(this, "voucher", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema((parent != null) ? parent.a("voucher", "MediaField") : null)) {
            @Nullable
            @Override
            public MediaField get(@NonNull Refill model) {
                return model.getVoucherField();
            }

            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // MediaField contributes __last_insert, uniqueId and __id, 3 columns. With voucher
                // at 259 in the default layout, the null check reads 262 and the model is built
                // from 260.
                return cursor.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Refill model) {
                return model.getVoucherField().getId();
            }
        };
        // Stored as TEXT rather than as a foreign key: the Company value goes through
        // CompanyStaticAdapter in both directions and is not joined.
        mPrincipal = new ColumnDef<Refill, Company>(this, "principal", Company.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Company get(@NonNull Refill model) {
                return model.getPrincipal();
            }

            @Nullable
            @Override
            public Company getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Deserializes only non-NULL text, so CompanyStaticAdapter.deserialize is never
                // given null by this read.
                return cursor.isNull(index) ? null : CompanyStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Refill model) {
                return CompanyStaticAdapter.serialize(model.getPrincipal());
            }
        };
        // Reads and writes go through the model's public field. A SQL BOOLEAN column in SQLite
        // holds numbers, which is why reads compare against zero.
        checkInComplete = new ColumnDef<Refill, Boolean>(this, "checkInComplete", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull Refill model) {
                return model.checkInComplete;
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Any non-zero stored number reads as true and zero as false; NULL stays null
                // rather than becoming false.
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull Refill model) {
                return model.checkInComplete;
            }
        };
        checkOutComplete = new ColumnDef<Refill, Boolean>(this, "checkOutComplete", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull Refill model) {
                return model.checkOutComplete;
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull Refill model) {
                return model.checkOutComplete;
            }
        };
        // RefillDetail association. The nested schema is keyed by "detail" and adds no further
        // joins of its own in the select clause.
        mDetail = new AssociationDef<Refill, RefillDetail, RefillDetail_Schema>(this, "detail", RefillDetail.class, "INTEGER", ColumnDef.NULLABLE, new RefillDetail_Schema((parent != null) ? parent.a("detail", "RefillDetail") : null)) {
            @Nullable
            @Override
            public RefillDetail get(@NonNull Refill model) {
                return model.getDetail();
            }

            @Nullable
            @Override
            public RefillDetail getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // RefillDetail contributes 13 columns, ending with its __id. detail sits at 266 in
                // the default layout, so this checks 279 and builds from 267.
                return cursor.isNull(index + 13) ? null : RefillDetail_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Refill model) {
                return model.getDetail().getId();
            }
        };
        // Price is kept as text in this table rather than joined. PriceStaticAdapter does both the
        // serialize and deserialize steps.
        mPrice = new ColumnDef<Refill, Price>(this, "price", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull Refill model) {
                return model.getPrice();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Refill model) {
                return PriceStaticAdapter.serialize(model.getPrice());
            }
        };
        // Quantity is stored like price, through QuantityStaticAdapter.
        mQuantity = new ColumnDef<Refill, Quantity>(this, "quantity", Quantity.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Quantity get(@NonNull Refill model) {
                return model.getQuantity();
            }

            @Nullable
            @Override
            public Quantity getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : QuantityStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Refill model) {
                return QuantityStaticAdapter.serialize(model.getQuantity());
            }
        };
        // Flags 0 make this association non-nullable, matching `customer INTEGER NOT NULL` in the
        // create statement.
        mCustomer = new AssociationDef<Refill, DriverIdentity, DriverIdentity_Schema>(this, "customer", DriverIdentity.class, "INTEGER", 0, new DriverIdentity_Schema((parent != null) ? parent.a("customer", "DriverIdentity") : null)) {
            @NonNull
            @Override
            public DriverIdentity get(@NonNull Refill model) {
                return model.getCustomer();
            }

            @NonNull
            @Override
            public DriverIdentity getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // No null test: a DriverIdentity is always built from index+1. Its block,
                // including Address, two Paper rows and five MediaField rows, runs to index+58;
                // with customer at 282 that is 283 through 340.
                return DriverIdentity_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Refill model) {
                // Reads the related DriverIdentity's id with no null guard, consistent with the
                // column being declared non-nullable.
                return model.getCustomer().getId();
            }
        };
        mPumpNumber = new ColumnDef<Refill, String>(this, "pumpNumber", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Refill model) {
                return model.getPumpNumber();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Refill model) {
                return model.getPumpNumber();
            }
        };
        // Fuel association, nullable and unindexed. The nested schema is keyed by "fuel" and adds
        // no joins of its own.
        mFuel = new AssociationDef<Refill, Fuel, Fuel_Schema>(this, "fuel", Fuel.class, "INTEGER", ColumnDef.NULLABLE, new Fuel_Schema((parent != null) ? parent.a("fuel", "Fuel") : null)) {
            @Nullable
            @Override
            public Fuel get(@NonNull Refill model) {
                return model.getFuel();
            }

            @Nullable
            @Override
            public Fuel getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Fuel contributes __last_insert, code, label, price, quantityUnit and __id, 6
                // columns. With fuel at 342 in the default layout, this checks 348 and builds from
                // 343.
                return cursor.isNull(index + 6) ? null : Fuel_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Refill model) {
                return model.getFuel().getId();
            }
        };
        // The column name is `payAtThePump` although the accessors are getPayAtPump and
        // setPayAtPump. SQL and ContentValues keys must use the column name.
        mPayAtPump = new ColumnDef<Refill, Boolean>(this, "payAtThePump", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull Refill model) {
                return model.getPayAtPump();
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Non-zero reads as true, zero as false and NULL as null, as for the other BOOLEAN
                // columns.
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull Refill model) {
                return model.getPayAtPump();
            }
        };
        // Discount is stored as text through DiscountStaticAdapter, not through the RefillDetail
        // table.
        mDiscount = new ColumnDef<Refill, Discount>(this, "discount", Discount.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Discount get(@NonNull Refill model) {
                return model.getDiscount();
            }

            @Nullable
            @Override
            public Discount getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : DiscountStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Refill model) {
                return DiscountStaticAdapter.serialize(model.getDiscount());
            }
        };

        // Flattened column list of this table and all joined associations, in cursor order
        $defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mRemoteId.getQualifiedName(),
                mCreated.getQualifiedName(),
                mModified.getQualifiedName(),
                mV.getQualifiedName(),
                mKey.getQualifiedName(),
                mReference.getQualifiedName(),
                mStatus.getQualifiedName(),
                mAdditionalData.getQualifiedName(),
                mStatusReason.getQualifiedName(),
                mFrom.getQualifiedName(),
                mFrom.associationSchema.mLastInsert.getQualifiedName(),
                mFrom.associationSchema.mPictureField.getQualifiedName(),
                mFrom.associationSchema.mPictureField.associationSchema.mLastInsert.getQualifiedName(),
                mFrom.associationSchema.mPictureField.associationSchema.mUniqueId.getQualifiedName(),
                mFrom.associationSchema.mPictureField.associationSchema.mId.getQualifiedName(),
                mFrom.associationSchema.mInstructions.getQualifiedName(),
                mFrom.associationSchema.mDate.getQualifiedName(),
                mFrom.associationSchema.mTicket.getQualifiedName(),
                mFrom.associationSchema.mTicket.associationSchema.mLastInsert.getQualifiedName(),
                mFrom.associationSchema.mTicket.associationSchema.mCity.getQualifiedName(),
                mFrom.associationSchema.mTicket.associationSchema.mReference.getQualifiedName(),
                mFrom.associationSchema.mTicket.associationSchema.mCompany.getQualifiedName(),
                mFrom.associationSchema.mTicket.associationSchema.mSpot.getQualifiedName(),
                mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mLastInsert.getQualifiedName(),
                mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mSpotId.getQualifiedName(),
                mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mSource.getQualifiedName(),
                mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mName.getQualifiedName(),
                mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mIata.getQualifiedName(),
                mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mLatitude.getQualifiedName(),
                mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mLongitude.getQualifiedName(),
                mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mType.getQualifiedName(),
                mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mPostalCode.getQualifiedName(),
                mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName(),
                mFrom.associationSchema.mTicket.associationSchema.mEnabled.getQualifiedName(),
                mFrom.associationSchema.mTicket.associationSchema.mId.getQualifiedName(),
                mFrom.associationSchema.mShuttle.getQualifiedName(),
                mFrom.associationSchema.mShuttle.associationSchema.mLastInsert.getQualifiedName(),
                mFrom.associationSchema.mShuttle.associationSchema.mPeople.getQualifiedName(),
                mFrom.associationSchema.mShuttle.associationSchema.mDuration.getQualifiedName(),
                mFrom.associationSchema.mShuttle.associationSchema.mSchedule.getQualifiedName(),
                mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mLastInsert.getQualifiedName(),
                mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mType.getQualifiedName(),
                mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mInterval.getQualifiedName(),
                mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName(),
                mFrom.associationSchema.mShuttle.associationSchema.mPhoneNumber.getQualifiedName(),
                mFrom.associationSchema.mShuttle.associationSchema.mEnabled.getQualifiedName(),
                mFrom.associationSchema.mShuttle.associationSchema.mId.getQualifiedName(),
                mFrom.associationSchema.mSpot.getQualifiedName(),
                mFrom.associationSchema.mSpot.associationSchema.mLastInsert.getQualifiedName(),
                mFrom.associationSchema.mSpot.associationSchema.mSpotId.getQualifiedName(),
                mFrom.associationSchema.mSpot.associationSchema.mSource.getQualifiedName(),
                mFrom.associationSchema.mSpot.associationSchema.mName.getQualifiedName(),
                mFrom.associationSchema.mSpot.associationSchema.mIata.getQualifiedName(),
                mFrom.associationSchema.mSpot.associationSchema.mLatitude.getQualifiedName(),
                mFrom.associationSchema.mSpot.associationSchema.mLongitude.getQualifiedName(),
                mFrom.associationSchema.mSpot.associationSchema.mType.getQualifiedName(),
                mFrom.associationSchema.mSpot.associationSchema.mPostalCode.getQualifiedName(),
                mFrom.associationSchema.mSpot.associationSchema.mId.getQualifiedName(),
                mFrom.associationSchema.mValet.getQualifiedName(),
                mFrom.associationSchema.mValet.associationSchema.mLastInsert.getQualifiedName(),
                mFrom.associationSchema.mValet.associationSchema.mMeetingPoints.getQualifiedName(),
                mFrom.associationSchema.mValet.associationSchema.mSelectedMeetingPoint.getQualifiedName(),
                mFrom.associationSchema.mValet.associationSchema.mPhoneNumber.getQualifiedName(),
                mFrom.associationSchema.mValet.associationSchema.mEnabled.getQualifiedName(),
                mFrom.associationSchema.mValet.associationSchema.mId.getQualifiedName(),
                mFrom.associationSchema.mCompleted.getQualifiedName(),
                mFrom.associationSchema.mCheck.getQualifiedName(),
                mFrom.associationSchema.mTimezone.getQualifiedName(),
                mFrom.associationSchema.mDistance.getQualifiedName(),
                mFrom.associationSchema.mMaxHeight.getQualifiedName(),
                mFrom.associationSchema.mWalk.getQualifiedName(),
                mFrom.associationSchema.mTerminal.getQualifiedName(),
                mFrom.associationSchema.mDowntown.getQualifiedName(),
                mFrom.associationSchema.mName.getQualifiedName(),
                mFrom.associationSchema.mDescription.getQualifiedName(),
                mFrom.associationSchema.mAddress.getQualifiedName(),
                mFrom.associationSchema.mAddress.associationSchema.mLastInsert.getQualifiedName(),
                mFrom.associationSchema.mAddress.associationSchema.mName.getQualifiedName(),
                mFrom.associationSchema.mAddress.associationSchema.mCity.getQualifiedName(),
                mFrom.associationSchema.mAddress.associationSchema.mCountry.getQualifiedName(),
                mFrom.associationSchema.mAddress.associationSchema.mPostalCode.getQualifiedName(),
                mFrom.associationSchema.mAddress.associationSchema.mStreet.getQualifiedName(),
                mFrom.associationSchema.mAddress.associationSchema.mLocation.getQualifiedName(),
                mFrom.associationSchema.mAddress.associationSchema.mLatitude.getQualifiedName(),
                mFrom.associationSchema.mAddress.associationSchema.mLongitude.getQualifiedName(),
                mFrom.associationSchema.mAddress.associationSchema.mFormatted.getQualifiedName(),
                mFrom.associationSchema.mAddress.associationSchema.mId.getQualifiedName(),
                mFrom.associationSchema.mPhoneNumber.getQualifiedName(),
                mFrom.associationSchema.mCustomerServiceAgent.getQualifiedName(),
                mFrom.associationSchema.mRating.getQualifiedName(),
                mFrom.associationSchema.mRating.associationSchema.mLastInsert.getQualifiedName(),
                mFrom.associationSchema.mRating.associationSchema.mTotal.getQualifiedName(),
                mFrom.associationSchema.mRating.associationSchema.mScore.getQualifiedName(),
                mFrom.associationSchema.mRating.associationSchema.mDistribution.getQualifiedName(),
                mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mLastInsert.getQualifiedName(),
                mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m1.getQualifiedName(),
                mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m2.getQualifiedName(),
                mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m3.getQualifiedName(),
                mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m4.getQualifiedName(),
                mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m5.getQualifiedName(),
                mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName(),
                mFrom.associationSchema.mRating.associationSchema.mId.getQualifiedName(),
                mFrom.associationSchema.mId.getQualifiedName(),
                mTo.getQualifiedName(),
                mTo.associationSchema.mLastInsert.getQualifiedName(),
                mTo.associationSchema.mPictureField.getQualifiedName(),
                mTo.associationSchema.mPictureField.associationSchema.mLastInsert.getQualifiedName(),
                mTo.associationSchema.mPictureField.associationSchema.mUniqueId.getQualifiedName(),
                mTo.associationSchema.mPictureField.associationSchema.mId.getQualifiedName(),
                mTo.associationSchema.mInstructions.getQualifiedName(),
                mTo.associationSchema.mDate.getQualifiedName(),
                mTo.associationSchema.mTicket.getQualifiedName(),
                mTo.associationSchema.mTicket.associationSchema.mLastInsert.getQualifiedName(),
                mTo.associationSchema.mTicket.associationSchema.mCity.getQualifiedName(),
                mTo.associationSchema.mTicket.associationSchema.mReference.getQualifiedName(),
                mTo.associationSchema.mTicket.associationSchema.mCompany.getQualifiedName(),
                mTo.associationSchema.mTicket.associationSchema.mSpot.getQualifiedName(),
                mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mLastInsert.getQualifiedName(),
                mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mSpotId.getQualifiedName(),
                mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mSource.getQualifiedName(),
                mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mName.getQualifiedName(),
                mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mIata.getQualifiedName(),
                mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mLatitude.getQualifiedName(),
                mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mLongitude.getQualifiedName(),
                mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mType.getQualifiedName(),
                mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mPostalCode.getQualifiedName(),
                mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName(),
                mTo.associationSchema.mTicket.associationSchema.mEnabled.getQualifiedName(),
                mTo.associationSchema.mTicket.associationSchema.mId.getQualifiedName(),
                mTo.associationSchema.mShuttle.getQualifiedName(),
                mTo.associationSchema.mShuttle.associationSchema.mLastInsert.getQualifiedName(),
                mTo.associationSchema.mShuttle.associationSchema.mPeople.getQualifiedName(),
                mTo.associationSchema.mShuttle.associationSchema.mDuration.getQualifiedName(),
                mTo.associationSchema.mShuttle.associationSchema.mSchedule.getQualifiedName(),
                mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mLastInsert.getQualifiedName(),
                mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mType.getQualifiedName(),
                mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mInterval.getQualifiedName(),
                mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName(),
                mTo.associationSchema.mShuttle.associationSchema.mPhoneNumber.getQualifiedName(),
                mTo.associationSchema.mShuttle.associationSchema.mEnabled.getQualifiedName(),
                mTo.associationSchema.mShuttle.associationSchema.mId.getQualifiedName(),
                mTo.associationSchema.mSpot.getQualifiedName(),
                mTo.associationSchema.mSpot.associationSchema.mLastInsert.getQualifiedName(),
                mTo.associationSchema.mSpot.associationSchema.mSpotId.getQualifiedName(),
                mTo.associationSchema.mSpot.associationSchema.mSource.getQualifiedName(),
                mTo.associationSchema.mSpot.associationSchema.mName.getQualifiedName(),
                mTo.associationSchema.mSpot.associationSchema.mIata.getQualifiedName(),
                mTo.associationSchema.mSpot.associationSchema.mLatitude.getQualifiedName(),
                mTo.associationSchema.mSpot.associationSchema.mLongitude.getQualifiedName(),
                mTo.associationSchema.mSpot.associationSchema.mType.getQualifiedName(),
                mTo.associationSchema.mSpot.associationSchema.mPostalCode.getQualifiedName(),
                mTo.associationSchema.mSpot.associationSchema.mId.getQualifiedName(),
                mTo.associationSchema.mValet.getQualifiedName(),
                mTo.associationSchema.mValet.associationSchema.mLastInsert.getQualifiedName(),
                mTo.associationSchema.mValet.associationSchema.mMeetingPoints.getQualifiedName(),
                mTo.associationSchema.mValet.associationSchema.mSelectedMeetingPoint.getQualifiedName(),
                mTo.associationSchema.mValet.associationSchema.mPhoneNumber.getQualifiedName(),
                mTo.associationSchema.mValet.associationSchema.mEnabled.getQualifiedName(),
                mTo.associationSchema.mValet.associationSchema.mId.getQualifiedName(),
                mTo.associationSchema.mCompleted.getQualifiedName(),
                mTo.associationSchema.mCheck.getQualifiedName(),
                mTo.associationSchema.mTimezone.getQualifiedName(),
                mTo.associationSchema.mDistance.getQualifiedName(),
                mTo.associationSchema.mMaxHeight.getQualifiedName(),
                mTo.associationSchema.mWalk.getQualifiedName(),
                mTo.associationSchema.mTerminal.getQualifiedName(),
                mTo.associationSchema.mDowntown.getQualifiedName(),
                mTo.associationSchema.mName.getQualifiedName(),
                mTo.associationSchema.mDescription.getQualifiedName(),
                mTo.associationSchema.mAddress.getQualifiedName(),
                mTo.associationSchema.mAddress.associationSchema.mLastInsert.getQualifiedName(),
                mTo.associationSchema.mAddress.associationSchema.mName.getQualifiedName(),
                mTo.associationSchema.mAddress.associationSchema.mCity.getQualifiedName(),
                mTo.associationSchema.mAddress.associationSchema.mCountry.getQualifiedName(),
                mTo.associationSchema.mAddress.associationSchema.mPostalCode.getQualifiedName(),
                mTo.associationSchema.mAddress.associationSchema.mStreet.getQualifiedName(),
                mTo.associationSchema.mAddress.associationSchema.mLocation.getQualifiedName(),
                mTo.associationSchema.mAddress.associationSchema.mLatitude.getQualifiedName(),
                mTo.associationSchema.mAddress.associationSchema.mLongitude.getQualifiedName(),
                mTo.associationSchema.mAddress.associationSchema.mFormatted.getQualifiedName(),
                mTo.associationSchema.mAddress.associationSchema.mId.getQualifiedName(),
                mTo.associationSchema.mPhoneNumber.getQualifiedName(),
                mTo.associationSchema.mCustomerServiceAgent.getQualifiedName(),
                mTo.associationSchema.mRating.getQualifiedName(),
                mTo.associationSchema.mRating.associationSchema.mLastInsert.getQualifiedName(),
                mTo.associationSchema.mRating.associationSchema.mTotal.getQualifiedName(),
                mTo.associationSchema.mRating.associationSchema.mScore.getQualifiedName(),
                mTo.associationSchema.mRating.associationSchema.mDistribution.getQualifiedName(),
                mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mLastInsert.getQualifiedName(),
                mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m1.getQualifiedName(),
                mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m2.getQualifiedName(),
                mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m3.getQualifiedName(),
                mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m4.getQualifiedName(),
                mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m5.getQualifiedName(),
                mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName(),
                mTo.associationSchema.mRating.associationSchema.mId.getQualifiedName(),
                mTo.associationSchema.mId.getQualifiedName(),
                mSite.getQualifiedName(),
                mDiscountCode.getQualifiedName(),
                mPassCode.getQualifiedName(),
                mCurrency.getQualifiedName(),
                mLocale.getQualifiedName(),
                mDuration.getQualifiedName(),
                mSpecialOffer.getQualifiedName(),
                mSpecialOffer.associationSchema.mLastInsert.getQualifiedName(),
                mSpecialOffer.associationSchema.mPercentage.getQualifiedName(),
                mSpecialOffer.associationSchema.mTagline.getQualifiedName(),
                mSpecialOffer.associationSchema.mId.getQualifiedName(),
                mPayment.getQualifiedName(),
                mPayment.associationSchema.mLastInsert.getQualifiedName(),
                mPayment.associationSchema.mName.getQualifiedName(),
                mPayment.associationSchema.mParams.getQualifiedName(),
                mPayment.associationSchema.mParams.associationSchema.mLastInsert.getQualifiedName(),
                mPayment.associationSchema.mParams.associationSchema.mBrandCode.getQualifiedName(),
                mPayment.associationSchema.mParams.associationSchema.mUsername.getQualifiedName(),
                mPayment.associationSchema.mParams.associationSchema.mPassword.getQualifiedName(),
                mPayment.associationSchema.mParams.associationSchema.mBasePath.getQualifiedName(),
                mPayment.associationSchema.mParams.associationSchema.mPublicKey.getQualifiedName(),
                mPayment.associationSchema.mParams.associationSchema.mMethod.getQualifiedName(),
                mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mLastInsert.getQualifiedName(),
                mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mBrandCode.getQualifiedName(),
                mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName(),
                ((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mLastInsert.getQualifiedName(),
                ((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mBrandCode.getQualifiedName(),
                ((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mMerchant.getQualifiedName(),
                ((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mMerchantReference.getQualifiedName(),
                ((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mShopperReference.getQualifiedName(),
                ((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).m3ds.getQualifiedName(),
                ((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mId.getQualifiedName(),
                mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mBrowserInfo.getQualifiedName(),
                mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName(),
                mPayment.associationSchema.mParams.associationSchema.mId.getQualifiedName(),
                mPayment.associationSchema.mId.getQualifiedName(),
                mPayout.getQualifiedName(),
                mPayout.associationSchema.mLastInsert.getQualifiedName(),
                mPayout.associationSchema.mName.getQualifiedName(),
                mPayout.associationSchema.mParams.getQualifiedName(),
                mPayout.associationSchema.mParams.associationSchema.mLastInsert.getQualifiedName(),
                mPayout.associationSchema.mParams.associationSchema.mBrandCode.getQualifiedName(),
                mPayout.associationSchema.mParams.associationSchema.mUsername.getQualifiedName(),
                mPayout.associationSchema.mParams.associationSchema.mPassword.getQualifiedName(),
                mPayout.associationSchema.mParams.associationSchema.mBasePath.getQualifiedName(),
                mPayout.associationSchema.mParams.associationSchema.mPublicKey.getQualifiedName(),
                mPayout.associationSchema.mParams.associationSchema.mMethod.getQualifiedName(),
                mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mLastInsert.getQualifiedName(),
                mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mBrandCode.getQualifiedName(),
                mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName(),
                ((PaymentMethodParams_Schema) mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mLastInsert.getQualifiedName(),
                ((PaymentMethodParams_Schema) mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mBrandCode.getQualifiedName(),
                ((PaymentMethodParams_Schema) mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mMerchant.getQualifiedName(),
                ((PaymentMethodParams_Schema) mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mMerchantReference.getQualifiedName(),
                ((PaymentMethodParams_Schema) mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mShopperReference.getQualifiedName(),
                ((PaymentMethodParams_Schema) mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).m3ds.getQualifiedName(),
                ((PaymentMethodParams_Schema) mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mId.getQualifiedName(),
                mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mBrowserInfo.getQualifiedName(),
                mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName(),
                mPayout.associationSchema.mParams.associationSchema.mId.getQualifiedName(),
                mPayout.associationSchema.mId.getQualifiedName(),
                mVoucherField.getQualifiedName(),
                mVoucherField.associationSchema.mLastInsert.getQualifiedName(),
                mVoucherField.associationSchema.mUniqueId.getQualifiedName(),
                mVoucherField.associationSchema.mId.getQualifiedName(),
                mPrincipal.getQualifiedName(),
                checkInComplete.getQualifiedName(),
                checkOutComplete.getQualifiedName(),
                mDetail.getQualifiedName(),
                mDetail.associationSchema.mLastInsert.getQualifiedName(),
                mDetail.associationSchema.mDays.getQualifiedName(),
                mDetail.associationSchema.mOptions.getQualifiedName(),
                mDetail.associationSchema.mDiscount.getQualifiedName(),
                mDetail.associationSchema.mTaxes.getQualifiedName(),
                mDetail.associationSchema.mTotalTaxExcl.getQualifiedName(),
                mDetail.associationSchema.mBalance.getQualifiedName(),
                mDetail.associationSchema.mTotalOnline.getQualifiedName(),
                mDetail.associationSchema.mTotalOnSite.getQualifiedName(),
                mDetail.associationSchema.mGrandTotal.getQualifiedName(),
                mDetail.associationSchema.mGesture.getQualifiedName(),
                mDetail.associationSchema.mPaid.getQualifiedName(),
                mDetail.associationSchema.mId.getQualifiedName(),
                mPrice.getQualifiedName(),
                mQuantity.getQualifiedName(),
                mCustomer.getQualifiedName(),
                mCustomer.associationSchema.mLastInsert.getQualifiedName(),
                mCustomer.associationSchema.mFirstName.getQualifiedName(),
                mCustomer.associationSchema.mLastName.getQualifiedName(),
                mCustomer.associationSchema.mEmail.getQualifiedName(),
                mCustomer.associationSchema.mPhoneNumber.getQualifiedName(),
                mCustomer.associationSchema.mAddress.getQualifiedName(),
                mCustomer.associationSchema.mAddress.associationSchema.mLastInsert.getQualifiedName(),
                mCustomer.associationSchema.mAddress.associationSchema.mName.getQualifiedName(),
                mCustomer.associationSchema.mAddress.associationSchema.mCity.getQualifiedName(),
                mCustomer.associationSchema.mAddress.associationSchema.mCountry.getQualifiedName(),
                mCustomer.associationSchema.mAddress.associationSchema.mPostalCode.getQualifiedName(),
                mCustomer.associationSchema.mAddress.associationSchema.mStreet.getQualifiedName(),
                mCustomer.associationSchema.mAddress.associationSchema.mLocation.getQualifiedName(),
                mCustomer.associationSchema.mAddress.associationSchema.mLatitude.getQualifiedName(),
                mCustomer.associationSchema.mAddress.associationSchema.mLongitude.getQualifiedName(),
                mCustomer.associationSchema.mAddress.associationSchema.mFormatted.getQualifiedName(),
                mCustomer.associationSchema.mAddress.associationSchema.mId.getQualifiedName(),
                mCustomer.associationSchema.mCountry.getQualifiedName(),
                mCustomer.associationSchema.mLanguage.getQualifiedName(),
                mCustomer.associationSchema.mCode.getQualifiedName(),
                mCustomer.associationSchema.mCompany.getQualifiedName(),
                mCustomer.associationSchema.mPhoneNumberVerification.getQualifiedName(),
                mCustomer.associationSchema.mLicense.getQualifiedName(),
                mCustomer.associationSchema.mLicense.associationSchema.mLastInsert.getQualifiedName(),
                mCustomer.associationSchema.mLicense.associationSchema.mRectoField.getQualifiedName(),
                mCustomer.associationSchema.mLicense.associationSchema.mRectoField.associationSchema.mLastInsert.getQualifiedName(),
                mCustomer.associationSchema.mLicense.associationSchema.mRectoField.associationSchema.mUniqueId.getQualifiedName(),
                mCustomer.associationSchema.mLicense.associationSchema.mRectoField.associationSchema.mId.getQualifiedName(),
                mCustomer.associationSchema.mLicense.associationSchema.mVersoField.getQualifiedName(),
                mCustomer.associationSchema.mLicense.associationSchema.mVersoField.associationSchema.mLastInsert.getQualifiedName(),
                mCustomer.associationSchema.mLicense.associationSchema.mVersoField.associationSchema.mUniqueId.getQualifiedName(),
                mCustomer.associationSchema.mLicense.associationSchema.mVersoField.associationSchema.mId.getQualifiedName(),
                mCustomer.associationSchema.mLicense.associationSchema.mCountry.getQualifiedName(),
                mCustomer.associationSchema.mLicense.associationSchema.mExpiry.getQualifiedName(),
                mCustomer.associationSchema.mLicense.associationSchema.mNumber.getQualifiedName(),
                mCustomer.associationSchema.mLicense.associationSchema.mId.getQualifiedName(),
                mCustomer.associationSchema.mIdCard.getQualifiedName(),
                mCustomer.associationSchema.mIdCard.associationSchema.mLastInsert.getQualifiedName(),
                mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.getQualifiedName(),
                mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.associationSchema.mLastInsert.getQualifiedName(),
                mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.associationSchema.mUniqueId.getQualifiedName(),
                mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.associationSchema.mId.getQualifiedName(),
                mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.getQualifiedName(),
                mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.associationSchema.mLastInsert.getQualifiedName(),
                mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.associationSchema.mUniqueId.getQualifiedName(),
                mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.associationSchema.mId.getQualifiedName(),
                mCustomer.associationSchema.mIdCard.associationSchema.mCountry.getQualifiedName(),
                mCustomer.associationSchema.mIdCard.associationSchema.mExpiry.getQualifiedName(),
                mCustomer.associationSchema.mIdCard.associationSchema.mNumber.getQualifiedName(),
                mCustomer.associationSchema.mIdCard.associationSchema.mId.getQualifiedName(),
                mCustomer.associationSchema.mPictureField.getQualifiedName(),
                mCustomer.associationSchema.mPictureField.associationSchema.mLastInsert.getQualifiedName(),
                mCustomer.associationSchema.mPictureField.associationSchema.mUniqueId.getQualifiedName(),
                mCustomer.associationSchema.mPictureField.associationSchema.mId.getQualifiedName(),
                mCustomer.associationSchema.mStatus.getQualifiedName(),
                mCustomer.associationSchema.mDevice.getQualifiedName(),
                mCustomer.associationSchema.mTaxCode.getQualifiedName(),
                mCustomer.associationSchema.mId.getQualifiedName(),
                mPumpNumber.getQualifiedName(),
                mFuel.getQualifiedName(),
                mFuel.associationSchema.mLastInsert.getQualifiedName(),
                mFuel.associationSchema.mCode.getQualifiedName(),
                mFuel.associationSchema.mLabel.getQualifiedName(),
                mFuel.associationSchema.mPrice.getQualifiedName(),
                mFuel.associationSchema.mQuantityUnit.getQualifiedName(),
                mFuel.associationSchema.mId.getQualifiedName(),
                mPayAtPump.getQualifiedName(),
                mDiscount.getQualifiedName(),
                mId.getQualifiedName()
        };
    }

    /**
     * Lists only this table's 34 own columns, in the same order as the insert column list, with
     * mId last. It does not list the joined columns that appear in getDefaultResultColumns.
     */
    @Override
    @NonNull
    public List<ColumnDef<Refill, ?>> getColumns() {
        return Arrays.<ColumnDef<Refill, ?>>asList(mLastInsert, mRemoteId, mCreated, mModified, mV, mKey, mReference, mStatus,
                mAdditionalData, mStatusReason, mFrom, mTo, mSite, mDiscountCode, mPassCode, mCurrency, mLocale,
                mDuration, mSpecialOffer, mPayment, mPayout, mVoucherField, mPrincipal, checkInComplete,
                checkOutComplete, mDetail, mPrice, mQuantity, mCustomer, mPumpNumber, mFuel, mPayAtPump, mDiscount, mId);
    }

    /**
     * The primary key used to identify rows is the auto-incremented `__id` column.
     */
    @Override
    @NonNull
    public ColumnDef<Refill, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * Returns the same array instance built in the constructor on every call. Cursors produced
     * with it have the 352-column layout that newModelFromCursor reads by offset.
     */
    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    /**
     * Wraps the alias in backquotes for use in SQL, or returns null when the schema was built
     * without a parent path.
     */
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return ($alias != null) ? ("`" + $alias + "`") : null;
    }

    /**
     * Builds the FROM clause for the default select: the Refill table under its alias, followed by
     * 43 LEFT OUTER JOINs, one for each association reachable from it. Every ON condition matches
     * a foreign key column qualified by its owner's alias against the joined table's __id
     * qualified by the joined alias.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        StringBuilder sql = new StringBuilder();
        // The table name is fixed; only the alias comes from the path passed to the constructor.
        sql.append("`Refill` AS ");
        sql.append(getEscapedTableAlias());
        // LEFT OUTER JOIN keeps the Refill row even when a referenced row does not exist. The
        // joined columns then come back NULL, and that is what the association readers test at
        // each block's __id.
        sql.append(" LEFT OUTER JOIN `Appointment` AS ");
        sql.append(mFrom.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mFrom.getQualifiedName());
        sql.append(" = ");
        sql.append(mFrom.associationSchema.mId.getQualifiedName());
        // A nested join's ON clause names a column of the Appointment joined just before it. In
        // SQL a join may only reference tables to its left, so each nested join must stay after
        // its parent join.
        sql.append(" LEFT OUTER JOIN `MediaField` AS ");
        sql.append(mFrom.associationSchema.mPictureField.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mFrom.associationSchema.mPictureField.getQualifiedName());
        sql.append(" = ");
        sql.append(mFrom.associationSchema.mPictureField.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `Ticket` AS ");
        sql.append(mFrom.associationSchema.mTicket.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mFrom.associationSchema.mTicket.getQualifiedName());
        sql.append(" = ");
        sql.append(mFrom.associationSchema.mTicket.associationSchema.mId.getQualifiedName());
        // Spot is joined here for the ticket and again below for the appointment itself, and twice
        // more for `to`. Each occurrence uses the alias of its own nested schema, so the four Spot
        // rows stay distinct.
        sql.append(" LEFT OUTER JOIN `Spot` AS ");
        sql.append(mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mFrom.associationSchema.mTicket.associationSchema.mSpot.getQualifiedName());
        sql.append(" = ");
        sql.append(mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `AppointmentShuttle` AS ");
        sql.append(mFrom.associationSchema.mShuttle.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mFrom.associationSchema.mShuttle.getQualifiedName());
        sql.append(" = ");
        sql.append(mFrom.associationSchema.mShuttle.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `AppointmentShuttleSchedule` AS ");
        sql.append(mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mFrom.associationSchema.mShuttle.associationSchema.mSchedule.getQualifiedName());
        sql.append(" = ");
        sql.append(mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `Spot` AS ");
        sql.append(mFrom.associationSchema.mSpot.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mFrom.associationSchema.mSpot.getQualifiedName());
        sql.append(" = ");
        sql.append(mFrom.associationSchema.mSpot.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `AppointmentValet` AS ");
        sql.append(mFrom.associationSchema.mValet.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mFrom.associationSchema.mValet.getQualifiedName());
        sql.append(" = ");
        sql.append(mFrom.associationSchema.mValet.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `Address` AS ");
        sql.append(mFrom.associationSchema.mAddress.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mFrom.associationSchema.mAddress.getQualifiedName());
        sql.append(" = ");
        sql.append(mFrom.associationSchema.mAddress.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `Rating` AS ");
        sql.append(mFrom.associationSchema.mRating.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mFrom.associationSchema.mRating.getQualifiedName());
        sql.append(" = ");
        sql.append(mFrom.associationSchema.mRating.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `RatingDistribution` AS ");
        sql.append(mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mFrom.associationSchema.mRating.associationSchema.mDistribution.getQualifiedName());
        sql.append(" = ");
        sql.append(mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName());
        // Second Appointment chain, for `to`. It repeats the eleven joins of the from chain, using
        // the "to" schemas' aliases throughout.
        sql.append(" LEFT OUTER JOIN `Appointment` AS ");
        sql.append(mTo.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mTo.getQualifiedName());
        sql.append(" = ");
        sql.append(mTo.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `MediaField` AS ");
        sql.append(mTo.associationSchema.mPictureField.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mTo.associationSchema.mPictureField.getQualifiedName());
        sql.append(" = ");
        sql.append(mTo.associationSchema.mPictureField.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `Ticket` AS ");
        sql.append(mTo.associationSchema.mTicket.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mTo.associationSchema.mTicket.getQualifiedName());
        sql.append(" = ");
        sql.append(mTo.associationSchema.mTicket.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `Spot` AS ");
        sql.append(mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mTo.associationSchema.mTicket.associationSchema.mSpot.getQualifiedName());
        sql.append(" = ");
        sql.append(mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `AppointmentShuttle` AS ");
        sql.append(mTo.associationSchema.mShuttle.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mTo.associationSchema.mShuttle.getQualifiedName());
        sql.append(" = ");
        sql.append(mTo.associationSchema.mShuttle.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `AppointmentShuttleSchedule` AS ");
        sql.append(mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mTo.associationSchema.mShuttle.associationSchema.mSchedule.getQualifiedName());
        sql.append(" = ");
        sql.append(mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `Spot` AS ");
        sql.append(mTo.associationSchema.mSpot.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mTo.associationSchema.mSpot.getQualifiedName());
        sql.append(" = ");
        sql.append(mTo.associationSchema.mSpot.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `AppointmentValet` AS ");
        sql.append(mTo.associationSchema.mValet.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mTo.associationSchema.mValet.getQualifiedName());
        sql.append(" = ");
        sql.append(mTo.associationSchema.mValet.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `Address` AS ");
        sql.append(mTo.associationSchema.mAddress.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mTo.associationSchema.mAddress.getQualifiedName());
        sql.append(" = ");
        sql.append(mTo.associationSchema.mAddress.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `Rating` AS ");
        sql.append(mTo.associationSchema.mRating.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mTo.associationSchema.mRating.getQualifiedName());
        sql.append(" = ");
        sql.append(mTo.associationSchema.mRating.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `RatingDistribution` AS ");
        sql.append(mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mTo.associationSchema.mRating.associationSchema.mDistribution.getQualifiedName());
        sql.append(" = ");
        sql.append(mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName());
        // Top-level associations follow in the same order as their foreign key columns in the
        // table, and the result-column blocks follow that same order.
        sql.append(" LEFT OUTER JOIN `SpecialOffer` AS ");
        sql.append(mSpecialOffer.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mSpecialOffer.getQualifiedName());
        sql.append(" = ");
        sql.append(mSpecialOffer.associationSchema.mId.getQualifiedName());
        // Four joins make up the payment chain: Payment, PaymentParams, PaymentMethod, then
        // PaymentMethodParams. Each ON clause uses the alias of the join just before it.
        sql.append(" LEFT OUTER JOIN `Payment` AS ");
        sql.append(mPayment.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mPayment.getQualifiedName());
        sql.append(" = ");
        sql.append(mPayment.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `PaymentParams` AS ");
        sql.append(mPayment.associationSchema.mParams.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mPayment.associationSchema.mParams.getQualifiedName());
        sql.append(" = ");
        sql.append(mPayment.associationSchema.mParams.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `PaymentMethod` AS ");
        sql.append(mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mPayment.associationSchema.mParams.associationSchema.mMethod.getQualifiedName());
        sql.append(" = ");
        sql.append(mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `PaymentMethodParams` AS ");
        // The nested schema is cast to PaymentMethodParams_Schema both here and in the
        // result-column array, and its alias and __id are taken through that cast.
        sql.append(((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName());
        sql.append(" = ");
        sql.append(((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mId.getQualifiedName());
        // Payment is joined a second time for payout, with the payout schema's alias, so the two
        // payment chains do not collide.
        sql.append(" LEFT OUTER JOIN `Payment` AS ");
        sql.append(mPayout.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mPayout.getQualifiedName());
        sql.append(" = ");
        sql.append(mPayout.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `PaymentParams` AS ");
        sql.append(mPayout.associationSchema.mParams.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mPayout.associationSchema.mParams.getQualifiedName());
        sql.append(" = ");
        sql.append(mPayout.associationSchema.mParams.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `PaymentMethod` AS ");
        sql.append(mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mPayout.associationSchema.mParams.associationSchema.mMethod.getQualifiedName());
        sql.append(" = ");
        sql.append(mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `PaymentMethodParams` AS ");
        sql.append(((PaymentMethodParams_Schema) mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName());
        sql.append(" = ");
        sql.append(((PaymentMethodParams_Schema) mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mId.getQualifiedName());
        // MediaField is joined eight times in all: the from and to pictures, this voucher, and
        // five under the customer. Each join uses its own schema's alias.
        sql.append(" LEFT OUTER JOIN `MediaField` AS ");
        sql.append(mVoucherField.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mVoucherField.getQualifiedName());
        sql.append(" = ");
        sql.append(mVoucherField.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `RefillDetail` AS ");
        sql.append(mDetail.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mDetail.getQualifiedName());
        sql.append(" = ");
        sql.append(mDetail.associationSchema.mId.getQualifiedName());
        // Customer is also a LEFT OUTER JOIN even though its column is NOT NULL. Its chain of nine
        // joins brings in Address, two Paper rows and five MediaField rows.
        sql.append(" LEFT OUTER JOIN `DriverIdentity` AS ");
        sql.append(mCustomer.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mCustomer.getQualifiedName());
        sql.append(" = ");
        sql.append(mCustomer.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `Address` AS ");
        sql.append(mCustomer.associationSchema.mAddress.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mCustomer.associationSchema.mAddress.getQualifiedName());
        sql.append(" = ");
        sql.append(mCustomer.associationSchema.mAddress.associationSchema.mId.getQualifiedName());
        // Paper is joined twice, for the license here and for the ID card below. Each Paper row
        // then joins its own recto and verso MediaField.
        sql.append(" LEFT OUTER JOIN `Paper` AS ");
        sql.append(mCustomer.associationSchema.mLicense.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mCustomer.associationSchema.mLicense.getQualifiedName());
        sql.append(" = ");
        sql.append(mCustomer.associationSchema.mLicense.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `MediaField` AS ");
        sql.append(mCustomer.associationSchema.mLicense.associationSchema.mRectoField.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mCustomer.associationSchema.mLicense.associationSchema.mRectoField.getQualifiedName());
        sql.append(" = ");
        sql.append(mCustomer.associationSchema.mLicense.associationSchema.mRectoField.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `MediaField` AS ");
        sql.append(mCustomer.associationSchema.mLicense.associationSchema.mVersoField.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mCustomer.associationSchema.mLicense.associationSchema.mVersoField.getQualifiedName());
        sql.append(" = ");
        sql.append(mCustomer.associationSchema.mLicense.associationSchema.mVersoField.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `Paper` AS ");
        sql.append(mCustomer.associationSchema.mIdCard.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mCustomer.associationSchema.mIdCard.getQualifiedName());
        sql.append(" = ");
        sql.append(mCustomer.associationSchema.mIdCard.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `MediaField` AS ");
        sql.append(mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.getQualifiedName());
        sql.append(" = ");
        sql.append(mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `MediaField` AS ");
        sql.append(mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.getQualifiedName());
        sql.append(" = ");
        sql.append(mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.associationSchema.mId.getQualifiedName());
        sql.append(" LEFT OUTER JOIN `MediaField` AS ");
        sql.append(mCustomer.associationSchema.mPictureField.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mCustomer.associationSchema.mPictureField.getQualifiedName());
        sql.append(" = ");
        sql.append(mCustomer.associationSchema.mPictureField.associationSchema.mId.getQualifiedName());
        // Fuel is the last join, matching its place as the last association block in the result
        // columns.
        sql.append(" LEFT OUTER JOIN `Fuel` AS ");
        sql.append(mFuel.associationSchema.getEscapedTableAlias());
        sql.append(" ON ");
        sql.append(mFuel.getQualifiedName());
        sql.append(" = ");
        sql.append(mFuel.associationSchema.mId.getQualifiedName());

        // The clause contains no SELECT list or WHERE; callers pair it with
        // getDefaultResultColumns.
        return sql.toString();
    }

    /**
     * Unquoted table name, as used in the generated CREATE, INSERT, INDEX and DROP statements.
     */
    @NonNull
    @Override
    public String getTableName() {
        return "Refill";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        // Backquoted form of the name, the same quoting the generated statements use.
        return "`Refill`";
    }

    @NonNull
    @Override
    public Class<Refill> getModelClass() {
        // Model class that newModelFromCursor instantiates.
        return Refill.class;
    }

    /**
     * Builds the INSERT text for this table. The placeholder order is the order that bindArgs
     * positions and convertToArgs indexes follow.
     */
    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder sql = new StringBuilder();
        sql.append("INSERT");
        // Maps the OnConflict code to SQLite's INSERT OR clause: 0 adds nothing, 1 ROLLBACK, 2
        // ABORT, 3 FAIL, 4 IGNORE, 5 REPLACE. An OR clause in the statement overrides the ON
        // CONFLICT clauses declared in the CREATE TABLE.
        switch (onConflictAlgorithm) {
            // With no OR clause the table's declared rules apply, for example replacing a row that
            // has the same remoteId.
            case 0:
                // no conflict clause
                break;
            case 1:
                sql.append(" OR ROLLBACK");
                break;
            case 2:
                sql.append(" OR ABORT");
                break;
            case 3:
                sql.append(" OR FAIL");
                break;
            case 4:
                sql.append(" OR IGNORE");
                break;
            case 5:
                sql.append(" OR REPLACE");
                break;
            default:
                // Any code outside 0 to 5 fails immediately instead of producing malformed SQL.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // Leaves out `__id` so the database assigns it: 33 columns and 33 placeholders here,
        // against 34 with `__id` last in the other branch.
        if (withoutAutoId) {
            sql.append(" INTO `Refill` (`__last_insert`,`remoteId`,`created`,`modified`,`__v`,`key`,`reference`,`status`,`additionalData`,`statusReason`,`from`,`to`,`site`,`discountCode`,`passCode`,`currency`,`locale`,`duration`,`specialOffer`,`payment`,`payout`,`voucher`,`principal`,`checkInComplete`,`checkOutComplete`,`detail`,`price`,`quantity`,`customer`,`pumpNumber`,`fuel`,`payAtThePump`,`discount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            sql.append(" INTO `Refill` (`__last_insert`,`remoteId`,`created`,`modified`,`__v`,`key`,`reference`,`status`,`additionalData`,`statusReason`,`from`,`to`,`site`,`discountCode`,`passCode`,`currency`,`locale`,`duration`,`specialOffer`,`payment`,`payout`,`voucher`,`principal`,`checkInComplete`,`checkOutComplete`,`detail`,`price`,`quantity`,`customer`,`pumpNumber`,`fuel`,`payAtThePump`,`discount`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return sql.toString();
    }

    /**
     * Binds the model into a statement prepared from getInsertStatement with the same
     * withoutAutoId flag. Positions are 1-based and follow the insert column list, so the nth
     * column is bound at position n. Nullable values are tested first and, when null, their
     * position goes to stmt.A instead.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
            			@NonNull Refill model, boolean withoutAutoId) {
        // __last_insert and remoteId are bound without a null test, since both are non-nullable in
        // the schema.
        stmt.w(1, model.getLastInsert());
        stmt.v(2, model.getRemoteId());
        // Dates go through BuiltInSerializers.s before binding, the same conversion the ColumnDef
        // getSerialized methods use.
        if (model.getCreated() != null) {
            stmt.w(3, BuiltInSerializers.s(model.getCreated()));
        } else {
            stmt.A(3);
        }
        if (model.getModified() != null) {
            stmt.w(4, BuiltInSerializers.s(model.getModified()));
        } else {
            stmt.A(4);
        }
        if (model.getV() != null) {
            stmt.w(5, model.getV());
        } else {
            stmt.A(5);
        }
        if (model.getKey() != null) {
            stmt.v(6, model.getKey());
        } else {
            stmt.A(6);
        }
        if (model.getReference() != null) {
            stmt.v(7, model.getReference());
        } else {
            stmt.A(7);
        }
        if (model.getStatus() != null) {
            stmt.v(8, model.getStatus());
        } else {
            stmt.A(8);
        }
        if (model.getAdditionalData() != null) {
            stmt.v(9, model.getAdditionalData());
        } else {
            stmt.A(9);
        }
        if (model.getStatusReason() != null) {
            stmt.v(10, model.getStatusReason());
        } else {
            stmt.A(10);
        }
        // Associations bind only the related row's id. For example, an Appointment whose getId
        // returns 42 binds 42 at position 11 in the `from` column.
        if (model.getFrom() != null) {
            stmt.w(11, model.getFrom().getId());
        } else {
            stmt.A(11);
        }
        if (model.getTo() != null) {
            stmt.w(12, model.getTo().getId());
        } else {
            stmt.A(12);
        }
        if (model.getSite() != null) {
            stmt.v(13, model.getSite());
        } else {
            stmt.A(13);
        }
        if (model.getDiscountCode() != null) {
            stmt.v(14, model.getDiscountCode());
        } else {
            stmt.A(14);
        }
        if (model.getPassCode() != null) {
            stmt.v(15, model.getPassCode());
        } else {
            stmt.A(15);
        }
        if (model.getCurrency() != null) {
            stmt.v(16, model.getCurrency());
        } else {
            stmt.A(16);
        }
        if (model.getLocale() != null) {
            stmt.v(17, model.getLocale());
        } else {
            stmt.A(17);
        }
        if (model.getDuration() != null) {
            // Duration is formatted by TimeStaticAdapter, so the stored text matches what
            // parseTime reads back.
            stmt.v(18, TimeStaticAdapter.formatTime(model.getDuration()));
        } else {
            stmt.A(18);
        }
        if (model.getSpecialOffer() != null) {
            stmt.w(19, model.getSpecialOffer().getId());
        } else {
            stmt.A(19);
        }
        if (model.getPayment() != null) {
            stmt.w(20, model.getPayment().getId());
        } else {
            stmt.A(20);
        }
        if (model.getPayout() != null) {
            stmt.w(21, model.getPayout().getId());
        } else {
            stmt.A(21);
        }
        if (model.getVoucherField() != null) {
            stmt.w(22, model.getVoucherField().getId());
        } else {
            stmt.A(22);
        }
        // Principal is serialized to text with CompanyStaticAdapter before binding, matching its
        // TEXT column.
        if (model.getPrincipal() != null) {
            stmt.v(23, CompanyStaticAdapter.serialize(model.getPrincipal()));
        } else {
            stmt.A(23);
        }
        if (model.checkInComplete != null) {
            // Booleans are bound as 1 for true and 0 for false, which the readers turn back with a
            // non-zero test.
            stmt.w(24, model.checkInComplete ? 1 : 0);
        } else {
            stmt.A(24);
        }
        if (model.checkOutComplete != null) {
            stmt.w(25, model.checkOutComplete ? 1 : 0);
        } else {
            stmt.A(25);
        }
        if (model.getDetail() != null) {
            stmt.w(26, model.getDetail().getId());
        } else {
            stmt.A(26);
        }
        if (model.getPrice() != null) {
            stmt.v(27, PriceStaticAdapter.serialize(model.getPrice()));
        } else {
            stmt.A(27);
        }
        if (model.getQuantity() != null) {
            stmt.v(28, QuantityStaticAdapter.serialize(model.getQuantity()));
        } else {
            stmt.A(28);
        }
        // Customer has no null branch: the column is NOT NULL, so its id is always bound at
        // position 29.
        stmt.w(29, model.getCustomer().getId());
        if (model.getPumpNumber() != null) {
            stmt.v(30, model.getPumpNumber());
        } else {
            stmt.A(30);
        }
        if (model.getFuel() != null) {
            stmt.w(31, model.getFuel().getId());
        } else {
            stmt.A(31);
        }
        // payAtThePump goes to position 32, its place in the insert column list, as 1 or 0.
        if (model.getPayAtPump() != null) {
            stmt.w(32, model.getPayAtPump() ? 1 : 0);
        } else {
            stmt.A(32);
        }
        if (model.getDiscount() != null) {
            stmt.v(33, DiscountStaticAdapter.serialize(model.getDiscount()));
        } else {
            stmt.A(33);
        }
        // Position 34 exists only in the statement that includes `__id`, so the id is bound only
        // when withoutAutoId is false.
        if (!withoutAutoId) {
            stmt.w(34, model.getId());
        }
    }

    /**
     * Produces the same values as bindArgs, as a zero-based array: the value for insert position n
     * goes to args[n-1]. Entries for null nullable values are left as Java's default null. The two
     * non-nullable object columns, remoteId and customer, throw instead.
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Refill model,
            				boolean withoutAutoId) {
        // Array length matches the placeholder count: 33 when `__id` is left out, 34 otherwise.
        Object[] args = new Object[withoutAutoId ? 33 : 34];

        // __last_insert is always set at index 0, because it is never null.
        args[0] = model.getLastInsert();
        if (model.getRemoteId() != null) {
            args[1] = model.getRemoteId();
        } else {
            // A null remoteId stops the conversion here with IllegalArgumentException, before any
            // SQL is run.
            throw new IllegalArgumentException("Refill.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.getCreated() != null) {
            args[2] = BuiltInSerializers.s(model.getCreated());
        }
        if (model.getModified() != null) {
            args[3] = BuiltInSerializers.s(model.getModified());
        }
        if (model.getV() != null) {
            args[4] = model.getV();
        }
        if (model.getKey() != null) {
            args[5] = model.getKey();
        }
        if (model.getReference() != null) {
            args[6] = model.getReference();
        }
        if (model.getStatus() != null) {
            args[7] = model.getStatus();
        }
        if (model.getAdditionalData() != null) {
            args[8] = model.getAdditionalData();
        }
        if (model.getStatusReason() != null) {
            args[9] = model.getStatusReason();
        }
        if (model.getFrom() != null) {
            // Foreign keys hold the related row's id; for example, an Appointment with id 7 gives
            // args[10] = 7.
            args[10] = model.getFrom().getId();
        }
        if (model.getTo() != null) {
            args[11] = model.getTo().getId();
        }
        if (model.getSite() != null) {
            args[12] = model.getSite();
        }
        if (model.getDiscountCode() != null) {
            args[13] = model.getDiscountCode();
        }
        if (model.getPassCode() != null) {
            args[14] = model.getPassCode();
        }
        if (model.getCurrency() != null) {
            args[15] = model.getCurrency();
        }
        if (model.getLocale() != null) {
            args[16] = model.getLocale();
        }
        if (model.getDuration() != null) {
            args[17] = TimeStaticAdapter.formatTime(model.getDuration());
        }
        if (model.getSpecialOffer() != null) {
            args[18] = model.getSpecialOffer().getId();
        }
        if (model.getPayment() != null) {
            args[19] = model.getPayment().getId();
        }
        if (model.getPayout() != null) {
            args[20] = model.getPayout().getId();
        }
        if (model.getVoucherField() != null) {
            args[21] = model.getVoucherField().getId();
        }
        if (model.getPrincipal() != null) {
            args[22] = CompanyStaticAdapter.serialize(model.getPrincipal());
        }
        if (model.checkInComplete != null) {
            // Boolean values become the integers 1 or 0, matching what bindArgs binds.
            args[23] = (model.checkInComplete ? 1 : 0);
        }
        if (model.checkOutComplete != null) {
            args[24] = (model.checkOutComplete ? 1 : 0);
        }
        if (model.getDetail() != null) {
            args[25] = model.getDetail().getId();
        }
        if (model.getPrice() != null) {
            args[26] = PriceStaticAdapter.serialize(model.getPrice());
        }
        if (model.getQuantity() != null) {
            args[27] = QuantityStaticAdapter.serialize(model.getQuantity());
        }
        if (model.getCustomer() != null) {
            args[28] = model.getCustomer().getId();
        } else {
            // A missing customer fails here rather than producing a row that the NOT NULL
            // constraint would refuse.
            throw new IllegalArgumentException("Refill.mCustomer must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.getPumpNumber() != null) {
            args[29] = model.getPumpNumber();
        }
        if (model.getFuel() != null) {
            args[30] = model.getFuel().getId();
        }
        if (model.getPayAtPump() != null) {
            args[31] = (model.getPayAtPump() ? 1 : 0);
        }
        if (model.getDiscount() != null) {
            args[32] = DiscountStaticAdapter.serialize(model.getDiscount());
        }
        if (!withoutAutoId) {
            // The id goes in the last slot, which exists only in the 34-element array.
            args[33] = model.getId();
        }

        return args;
    }

    /**
     * Builds a ContentValues keyed by SQL column names, for example `voucher` and `payAtThePump`
     * rather than the accessor names. Nullable values that are null are written with putNull, so
     * every column is present and an update clears columns whose model value is null.
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Refill model,
            					boolean withoutAutoId) {
        ContentValues values = new ContentValues();

        // __last_insert is always present, since it has no null case.
        values.put("__last_insert", model.getLastInsert());
        // remoteId is put without a null check here, unlike in convertToArgs.
        values.put("remoteId", model.getRemoteId());
        if (model.getCreated() != null) {
            // created is converted with BuiltInSerializers.s, the same conversion the other write
            // paths use.
            values.put("created", BuiltInSerializers.s(model.getCreated()));
        } else {
            values.putNull("created");
        }
        if (model.getModified() != null) {
            values.put("modified", BuiltInSerializers.s(model.getModified()));
        } else {
            values.putNull("modified");
        }
        if (model.getV() != null) {
            values.put("__v", model.getV());
        } else {
            values.putNull("__v");
        }
        if (model.getKey() != null) {
            values.put("key", model.getKey());
        } else {
            values.putNull("key");
        }
        if (model.getReference() != null) {
            values.put("reference", model.getReference());
        } else {
            values.putNull("reference");
        }
        if (model.getStatus() != null) {
            values.put("status", model.getStatus());
        } else {
            values.putNull("status");
        }
        if (model.getAdditionalData() != null) {
            values.put("additionalData", model.getAdditionalData());
        } else {
            values.putNull("additionalData");
        }
        if (model.getStatusReason() != null) {
            values.put("statusReason", model.getStatusReason());
        } else {
            values.putNull("statusReason");
        }
        if (model.getFrom() != null) {
            // Foreign keys store the related row's id under the column name, here `from`.
            values.put("from", model.getFrom().getId());
        } else {
            values.putNull("from");
        }
        if (model.getTo() != null) {
            values.put("to", model.getTo().getId());
        } else {
            values.putNull("to");
        }
        if (model.getSite() != null) {
            values.put("site", model.getSite());
        } else {
            values.putNull("site");
        }
        if (model.getDiscountCode() != null) {
            values.put("discountCode", model.getDiscountCode());
        } else {
            values.putNull("discountCode");
        }
        if (model.getPassCode() != null) {
            values.put("passCode", model.getPassCode());
        } else {
            values.putNull("passCode");
        }
        if (model.getCurrency() != null) {
            values.put("currency", model.getCurrency());
        } else {
            values.putNull("currency");
        }
        if (model.getLocale() != null) {
            values.put("locale", model.getLocale());
        } else {
            values.putNull("locale");
        }
        if (model.getDuration() != null) {
            // Duration is stored under the key `duration` after formatting with TimeStaticAdapter.
            values.put("duration", TimeStaticAdapter.formatTime(model.getDuration()));
        } else {
            values.putNull("duration");
        }
        if (model.getSpecialOffer() != null) {
            values.put("specialOffer", model.getSpecialOffer().getId());
        } else {
            values.putNull("specialOffer");
        }
        if (model.getPayment() != null) {
            values.put("payment", model.getPayment().getId());
        } else {
            values.putNull("payment");
        }
        if (model.getPayout() != null) {
            values.put("payout", model.getPayout().getId());
        } else {
            values.putNull("payout");
        }
        if (model.getVoucherField() != null) {
            // The key is `voucher`, the SQL column name, not the field name.
            values.put("voucher", model.getVoucherField().getId());
        } else {
            values.putNull("voucher");
        }
        if (model.getPrincipal() != null) {
            values.put("principal", CompanyStaticAdapter.serialize(model.getPrincipal()));
        } else {
            values.putNull("principal");
        }
        if (model.checkInComplete != null) {
            // The Boolean object is stored as-is, whereas bindArgs and convertToArgs convert it to
            // 1 or 0 themselves.
            values.put("checkInComplete", model.checkInComplete);
        } else {
            values.putNull("checkInComplete");
        }
        if (model.checkOutComplete != null) {
            values.put("checkOutComplete", model.checkOutComplete);
        } else {
            values.putNull("checkOutComplete");
        }
        if (model.getDetail() != null) {
            values.put("detail", model.getDetail().getId());
        } else {
            values.putNull("detail");
        }
        if (model.getPrice() != null) {
            values.put("price", PriceStaticAdapter.serialize(model.getPrice()));
        } else {
            values.putNull("price");
        }
        if (model.getQuantity() != null) {
            values.put("quantity", QuantityStaticAdapter.serialize(model.getQuantity()));
        } else {
            values.putNull("quantity");
        }
        // Customer id is always written, since the column is NOT NULL.
        values.put("customer", model.getCustomer().getId());
        if (model.getPumpNumber() != null) {
            values.put("pumpNumber", model.getPumpNumber());
        } else {
            values.putNull("pumpNumber");
        }
        if (model.getFuel() != null) {
            values.put("fuel", model.getFuel().getId());
        } else {
            values.putNull("fuel");
        }
        if (model.getPayAtPump() != null) {
            // The key is the SQL column `payAtThePump`, so a lookup by the accessor name would not
            // find it.
            values.put("payAtThePump", model.getPayAtPump());
        } else {
            values.putNull("payAtThePump");
        }
        if (model.getDiscount() != null) {
            values.put("discount", DiscountStaticAdapter.serialize(model.getDiscount()));
        } else {
            values.putNull("discount");
        }
        if (!withoutAutoId) {
            // `__id` is included only when withoutAutoId is false, so inserts built from these
            // values let the database assign the id otherwise.
            values.put("__id", model.getId());
        }

        return values;
    }

    /**
     * Returns the DDL for the table. The column order, names and types match getInsertStatement.
     */
    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Two ON CONFLICT REPLACE rules apply: a duplicate remoteId or a duplicate __id removes
        // the existing row in favour of the new one. Every foreign key cascades on update and
        // delete while SQLite foreign key enforcement is on, so deleting a referenced Appointment,
        // Payment or DriverIdentity also deletes the Refill. Only customer is NOT NULL among the
        // references.
        return "CREATE TABLE `Refill` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `__v` INTEGER , `key` TEXT , `reference` TEXT , `status` TEXT , `additionalData` TEXT , `statusReason` TEXT , `from` INTEGER REFERENCES `Appointment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `to` INTEGER REFERENCES `Appointment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `site` TEXT , `discountCode` TEXT , `passCode` TEXT , `currency` TEXT , `locale` TEXT , `duration` TEXT , `specialOffer` INTEGER REFERENCES `SpecialOffer`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payment` INTEGER REFERENCES `Payment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payout` INTEGER REFERENCES `Payment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `voucher` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `principal` TEXT , `checkInComplete` BOOLEAN , `checkOutComplete` BOOLEAN , `detail` INTEGER REFERENCES `RefillDetail`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `price` TEXT , `quantity` TEXT , `customer` INTEGER NOT NULL REFERENCES `DriverIdentity`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `pumpNumber` TEXT , `fuel` INTEGER REFERENCES `Fuel`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payAtThePump` BOOLEAN , `discount` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    /**
     * One index for each column flagged INDEXED: __last_insert, remoteId, modified, status, from
     * and to. Six statements in all.
     */
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Index names follow the pattern index_<column>_on_Refill; adding INDEXED to another
        // column would need another entry here.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_Refill` ON `Refill` (`__last_insert`)","CREATE INDEX `index_remoteId_on_Refill` ON `Refill` (`remoteId`)","CREATE INDEX `index_modified_on_Refill` ON `Refill` (`modified`)","CREATE INDEX `index_status_on_Refill` ON `Refill` (`status`)","CREATE INDEX `index_from_on_Refill` ON `Refill` (`from`)","CREATE INDEX `index_to_on_Refill` ON `Refill` (`to`)");
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS makes dropping a missing table a no-op instead of an error.
        return "DROP TABLE IF EXISTS `Refill`";
    }

    /**
     * Builds a Refill from one row whose columns start at offset and follow
     * getDefaultResultColumns exactly. With offset 0 the row has 352 columns, indexes 0 to 351. A
     * non-zero offset lets the row sit inside a larger cursor, as this class does with the related
     * schemas' newModelFromCursor.
     */
    @NonNull
    @Override
    public Refill newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
            					int offset) {
        // A new model is created for each row; all of its values come from the cursor.
        final Refill model = new Refill();

        // __last_insert and remoteId are read with no null test, matching their non-nullable
        // declarations.
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setRemoteId(cursor.getString(offset + 1));
        // Nullable dates come back as null when the column is NULL and otherwise through
        // BuiltInSerializers.f.
        model.setCreated(cursor.isNull(offset + 2) ? null : BuiltInSerializers.f(cursor.getLong(offset + 2)));
        model.setModified(cursor.isNull(offset + 3) ? null : BuiltInSerializers.f(cursor.getLong(offset + 3)));
        model.setV(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        model.setKey(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        model.setReference(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        model.setStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        model.setAdditionalData(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        model.setStatusReason(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // `from` is at offset+10 and its Appointment block ends at offset+103; this tests that
        // __id and builds the Appointment from offset+11.
        model.setFrom(cursor.isNull(offset + 10 + 93) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 10 + 1));
        // `to` starts at offset+104, just past the from block (10 + 1 + 93). It tests offset+197
        // and builds from offset+105.
        model.setTo(cursor.isNull(offset + 104 + 93) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 104 + 1));
        // Plain columns resume at offset+198, directly after the to block, and run through locale
        // at offset+202.
        model.setSite(cursor.isNull(offset + 198) ? null : cursor.getString(offset + 198));
        model.setDiscountCode(cursor.isNull(offset + 199) ? null : cursor.getString(offset + 199));
        model.setPassCode(cursor.isNull(offset + 200) ? null : cursor.getString(offset + 200));
        model.setCurrency(cursor.isNull(offset + 201) ? null : cursor.getString(offset + 201));
        model.setLocale(cursor.isNull(offset + 202) ? null : cursor.getString(offset + 202));
        // Duration at offset+203 is parsed from its stored text by TimeStaticAdapter.parseTime.
        model.setDuration(cursor.isNull(offset + 203) ? null : TimeStaticAdapter.parseTime(cursor.getString(offset + 203)));
        // specialOffer sits at offset+204; its 4-column block ends with __id at offset+208.
        model.setSpecialOffer(cursor.isNull(offset + 204 + 4) ? null : SpecialOffer_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 204 + 1));
        // payment sits at offset+209; the 24-column block after it ends with Payment's __id at
        // offset+233.
        model.setPayment(cursor.isNull(offset + 209 + 24) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 209 + 1));
        // payout starts right after the payment block at offset+234, so its __id is at offset+258.
        model.setPayout(cursor.isNull(offset + 234 + 24) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 234 + 1));
        // voucher sits at offset+259, followed by its 3 MediaField columns ending at offset+262.
        model.setVoucherField(cursor.isNull(offset + 259 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 259 + 1));
        model.setPrincipal(cursor.isNull(offset + 263) ? null : CompanyStaticAdapter.deserialize(cursor.getString(offset + 263)));
        // The two check flags are assigned through public fields, at offset+264 and offset+265,
        // with non-zero meaning true.
        model.checkInComplete = cursor.isNull(offset + 264) ? null : cursor.getLong(offset + 264) != 0;
        model.checkOutComplete = cursor.isNull(offset + 265) ? null : cursor.getLong(offset + 265) != 0;
        // detail sits at offset+266; RefillDetail's 13 columns end at offset+279.
        model.setDetail(cursor.isNull(offset + 266 + 13) ? null : RefillDetail_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 266 + 1));
        model.setPrice(cursor.isNull(offset + 280) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 280)));
        model.setQuantity(cursor.isNull(offset + 281) ? null : QuantityStaticAdapter.deserialize(cursor.getString(offset + 281)));
        // Customer is always built, with no null test, from offset+283 up to its __id at
        // offset+340.
        model.setCustomer(DriverIdentity_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 282 + 1));
        // pumpNumber is at offset+341, directly after the 58-column customer block (282 + 1 + 58).
        model.setPumpNumber(cursor.isNull(offset + 341) ? null : cursor.getString(offset + 341));
        // fuel sits at offset+342; its 6-column block ends with __id at offset+348.
        model.setFuel(cursor.isNull(offset + 342 + 6) ? null : Fuel_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 342 + 1));
        // payAtThePump at offset+349 is read with a non-zero test, and NULL stays null.
        model.setPayAtPump(cursor.isNull(offset + 349) ? null : cursor.getLong(offset + 349) != 0);
        // discount at offset+350 is converted back with DiscountStaticAdapter.
        model.setDiscount(cursor.isNull(offset + 350) ? null : DiscountStaticAdapter.deserialize(cursor.getString(offset + 350)));
        // The primary key is the last of the 352 columns, at offset+351, read without a null test.
        model.setId(cursor.getLong(offset + 351));

        // Associations hold newly built objects from the joined columns; nothing here looks them
        // up by id separately.
        return model;
    }

}
