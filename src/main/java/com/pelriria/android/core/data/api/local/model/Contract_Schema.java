/*
 * Maps Contract objects to and from the SQLite table `Contract` for the Orma library. One
 * ColumnDef or AssociationDef per column supplies the model value, a cursor reader and the stored
 * form, and the methods below turn these into DDL, INSERT text, bound arguments and ContentValues.
 * Reads use one wide SELECT that LEFT OUTER JOINs the tables of all ten associations and of the
 * links nested inside them, and its column list inlines each joined row right after the foreign
 * key that points to it. newModelFromCursor walks that row by fixed positions and hands each
 * nested slice to the associated schema's shared INSTANCE. Writes follow a second fixed order, the
 * 30 or 31 columns of getInsertStatement, which bindArgs, convertToArgs and convertToContentValues
 * all keep.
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
import com.pelriria.android.core.data.api.local.adapter.SubscriptionStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

/**
 * Implements Schema<Contract>. The cursor positions in newModelFromCursor and in the
 * AssociationDef readers are hard-coded integers, so a maintainer must keep them in step with
 * defaultResultColumns by hand; nothing here computes them at run time.
 */
public class Contract_Schema implements Schema<Contract> {

    /**
     * Shared instance, created once at class load from the no-argument constructor. This class
     * itself decodes nested rows through the matching INSTANCE fields of Appointment_Schema,
     * Payment_Schema and the others, not through the per-path schemas its constructor builds.
     */
    public static final Contract_Schema INSTANCE = Schemas.b(new Contract_Schema());

    /**
     * Default result columns (`SELECT` expressions).
     */
    private final String [] defaultResultColumns;

    /**
     * Nullable TEXT column discountCode: it is placeholder 14 on insert and result column 199
     * (plus the column offset) on read.
     */
    public final ColumnDef<Contract, String> mDiscountCode;

    /**
     * Nullable TEXT column currency: placeholder 16 and result column 201.
     */
    public final ColumnDef<Contract, String> mCurrency;

    /**
     * Nullable TEXT column passCode: placeholder 15 and result column 200.
     */
    public final ColumnDef<Contract, String> mPassCode;

    /**
     * Non-null, indexed INTEGER column __last_insert, which CREATE TABLE defaults to 0. It comes
     * first in both orders: placeholder 1 and result column 0.
     */
    public final ColumnDef<Contract, Long> mLastInsert;

    /**
     * Nullable, indexed Date kept as an INTEGER through BuiltInSerializers: placeholder 4 and
     * result column 3.
     */
    public final ColumnDef<Contract, java.util.Date> mModified;

    /**
     * Nullable TEXT column key: placeholder 6 and result column 5.
     */
    public final ColumnDef<Contract, String> mKey;

    /**
     * Nullable TEXT column additionalData: placeholder 9 and result column 8.
     */
    public final ColumnDef<Contract, String> mAdditionalData;

    /**
     * Link to a Payment row through the nullable INTEGER column payout. It shares the Payment
     * table with mPayment, so the two joins differ only by alias. It is placeholder 21, its key is
     * at result column 234, and the joined Payment's own key is at 258.
     */
    public final AssociationDef<Contract, Payment, Payment_Schema> mPayout;

    /**
     * Nullable TEXT column site: placeholder 13 and result column 198.
     */
    public final ColumnDef<Contract, String> mSite;

    /**
     * Nullable TEXT column reference: placeholder 7 and result column 6.
     */
    public final ColumnDef<Contract, String> mReference;

    /**
     * Non-null, indexed, unique TEXT column remoteId. CREATE TABLE adds ON CONFLICT REPLACE, so a
     * plain INSERT that repeats an existing remoteId deletes the old row before the new one is
     * stored. It is placeholder 2 and result column 1.
     */
    public final ColumnDef<Contract, String> mRemoteId;

    /**
     * Nullable Date kept as an INTEGER and not indexed: placeholder 3 and result column 2.
     */
    public final ColumnDef<Contract, java.util.Date> mCreated;

    /**
     * Link to Payment through the nullable column payment: placeholder 20, key at result column
     * 209, and the joined Payment key at 233.
     */
    public final AssociationDef<Contract, Payment, Payment_Schema> mPayment;

    /**
     * Nullable TEXT column statusReason: placeholder 10 and result column 9.
     */
    public final ColumnDef<Contract, String> mStatusReason;

    /**
     * The field name differs from its SQL column, which is voucher. It links a MediaField row:
     * placeholder 22, key at result column 259, and the joined MediaField key at 262.
     */
    public final AssociationDef<Contract, MediaField, MediaField_Schema> mVoucherField;

    /**
     * Nullable INTEGER column __v, read back as a boxed Integer so that NULL survives: placeholder
     * 5 and result column 4.
     */
    public final ColumnDef<Contract, Integer> mV;

    /**
     * Nullable TEXT column locale: placeholder 17 and result column 202.
     */
    public final ColumnDef<Contract, String> mLocale;

    /**
     * Nullable, indexed link to Appointment through column from. The joined Appointment fills
     * result columns 11 to 103, with its key last at 103.
     */
    public final AssociationDef<Contract, Appointment, Appointment_Schema> mFrom;

    /**
     * Nullable link to CustomerServiceAgent: placeholder 30, key at result column 351, and the
     * joined columns at 352 to 358.
     */
    public final AssociationDef<Contract, CustomerServiceAgent, CustomerServiceAgent_Schema> mCustomerServiceAgent;

    /**
     * Required link to DriverIdentity through column customer, declared NOT NULL, so reads skip
     * the null test. It is placeholder 29, key at result column 292, and the joined block runs
     * from 293 to 350.
     */
    public final AssociationDef<Contract, DriverIdentity, DriverIdentity_Schema> mCustomer;

    /**
     * Nullable, indexed link to a second Appointment through column to: placeholder 12, key at
     * result column 104, and the joined block at 105 to 197.
     */
    public final AssociationDef<Contract, Appointment, Appointment_Schema> mTo;

    /**
     * Nullable link to ContractDetail: placeholder 26, key at result column 266, and the joined
     * block at 267 to 280.
     */
    public final AssociationDef<Contract, ContractDetail, ContractDetail_Schema> mDetail;

    /**
     * Primary key __id, last in every order. It is placeholder 31 only when the auto id is
     * included, and result column 359.
     */
    public final ColumnDef<Contract, Long> mId;

    /**
     * Nullable, indexed TEXT column status: placeholder 8 and result column 7.
     */
    public final ColumnDef<Contract, String> mStatus;

    /**
     * Required TEXT column holding the String form given by SubscriptionStaticAdapter.b:
     * placeholder 28 and result column 291.
     */
    public final ColumnDef<Contract, Subscription> mSubscription;

    /**
     * Nullable TEXT column holding the String form given by CompanyStaticAdapter.b: placeholder 23
     * and result column 263.
     */
    public final ColumnDef<Contract, Company> mPrincipal;

    /**
     * Nullable BOOLEAN column, accessed through the public model field checkInComplete rather than
     * a getter: placeholder 24 and result column 264.
     */
    public final ColumnDef<Contract, Boolean> checkInComplete;

    /**
     * Nullable TEXT column holding the String form given by TimeStaticAdapter.b: placeholder 18
     * and result column 203.
     */
    public final ColumnDef<Contract, Time> mDuration;

    /**
     * Nullable BOOLEAN column accessed through the public field checkOutComplete: placeholder 25
     * and result column 265.
     */
    public final ColumnDef<Contract, Boolean> checkOutComplete;

    /**
     * Required link to Offer through column offer, declared NOT NULL: placeholder 27, key at
     * result column 281, and the joined block at 282 to 290.
     */
    public final AssociationDef<Contract, Offer, Offer_Schema> mOffer;

    /**
     * Nullable link to SpecialOffer: placeholder 19, key at result column 204, and the joined
     * block at 205 to 208.
     */
    public final AssociationDef<Contract, SpecialOffer, SpecialOffer_Schema> mSpecialOffer;

    /**
     * Unquoted alias for this schema's table, taken from the path given to the constructor, or
     * null when that path is null. getEscapedTableAlias wraps it in backticks.
     */
    private final @Nullable String alias;

    /**
     * Returns the raw alias, or null when the constructor received no path.
     */
    @Override
    public @Nullable String getTableAlias() {
        return alias;
    }

    /**
     * Root constructor: passes the path obtained from new Aliases().a("Contract") to the path
     * constructor, which derives this schema's alias and each nested schema's path from it.
     */
    public Contract_Schema() {
        this(new Aliases().a("Contract"));
    }

    /**
     * Builds one definition per column. Each AssociationDef receives its own nested schema built
     * on currentPath.a(columnName, tableName), or on a null path when currentPath is null.
     * defaultResultColumns must be assigned last, because it dereferences every definition and
     * their nested schemas, and Java rejects reading a blank final field before it is assigned.
     */
    public Contract_Schema(@Nullable Aliases.ColumnPath currentPath) {
        this.alias = currentPath != null ? currentPath.d() : null;
        // Primary key flagged as auto-valued with AUTOINCREMENT. Because INTEGER needs no
        // conversion, get and getSerialized both return model.getId() unchanged.
        this.mId = new ColumnDef<Contract, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            public @NonNull Long get(@NonNull Contract model) {
                return model.getId();
            }

            @Override
            public @NonNull Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Uses getLong with no null test, since an INTEGER PRIMARY KEY column of a stored
                // row always holds a value in SQLite.
                return cursor.getLong(index);
            }

            @Override
            public @NonNull Long getSerialized(@NonNull Contract model) {
                return model.getId();
            }
        };
        // Indexed and non-null. getFromCursor reads with getLong and no null test, which the NOT
        // NULL DEFAULT 0 declaration in CREATE TABLE backs.
        this.mLastInsert = new ColumnDef<Contract, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            public @NonNull Long get(@NonNull Contract model) {
                return model.getLastInsert();
            }

            @Override
            public @NonNull Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @Override
            public @NonNull Long getSerialized(@NonNull Contract model) {
                return model.getLastInsert();
            }
        };
        // Flagged INDEXED and UNIQUE but not NULLABLE. getFromCursor therefore calls getString
        // with no isNull guard, relying on the NOT NULL declaration, and convertToArgs refuses a
        // null remoteId before it builds arguments.
        this.mRemoteId = new ColumnDef<Contract, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            @Override
            public @NonNull String get(@NonNull Contract model) {
                return model.getRemoteId();
            }

            @Override
            public @NonNull String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }

            @Override
            public @NonNull String getSerialized(@NonNull Contract model) {
                return model.getRemoteId();
            }
        };
        // Date kept in an INTEGER column. getSerialized passes the Date to BuiltInSerializers.s
        // for a Long, and getFromCursor rebuilds a Date with BuiltInSerializers.f from the stored
        // long.
        this.mCreated = new ColumnDef<Contract, java.util.Date>(this, "created", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public @Nullable java.util.Date get(@NonNull Contract model) {
                return model.getCreated();
            }

            @Override
            public @Nullable java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // isNull is checked first, so a SQL NULL maps straight to a null Date and
                // BuiltInSerializers.f is never called for it.
                return cursor.isNull(index) ? null : BuiltInSerializers.f(cursor.getLong(index));
            }

            // The return type is Long while get returns a Date: the column's SQL type is INTEGER,
            // so the Long is what reaches the database.
            @Override
            public @Nullable Long getSerialized(@NonNull Contract model) {
                return BuiltInSerializers.s(model.getCreated());
            }
        };
        // Same Date handling as created. The only difference is the INDEXED flag, which is why
        // getCreateIndexStatements has an index on modified and none on created.
        this.mModified = new ColumnDef<Contract, java.util.Date>(this, "modified", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            public @Nullable java.util.Date get(@NonNull Contract model) {
                return model.getModified();
            }

            @Override
            public @Nullable java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : BuiltInSerializers.f(cursor.getLong(index));
            }

            @Override
            public @Nullable Long getSerialized(@NonNull Contract model) {
                return BuiltInSerializers.s(model.getModified());
            }
        };
        // Boxed Integer column: getInt is reached only after isNull is false, so NULL comes back
        // as null instead of a number.
        this.mV = new ColumnDef<Contract, Integer>(this, "__v", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public @Nullable Integer get(@NonNull Contract model) {
                return model.getV();
            }

            @Override
            public @Nullable Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }

            @Override
            public @Nullable Integer getSerialized(@NonNull Contract model) {
                return model.getV();
            }
        };
        // Nullable TEXT pattern that reference, status, additionalData, statusReason, site,
        // discountCode, passCode, currency and locale repeat: the model's String is stored
        // unchanged, and isNull guards getString on the way back.
        this.mKey = new ColumnDef<Contract, String>(this, "key", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public @Nullable String get(@NonNull Contract model) {
                return model.getKey();
            }

            @Override
            public @Nullable String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            public @Nullable String getSerialized(@NonNull Contract model) {
                return model.getKey();
            }
        };
        this.mReference = new ColumnDef<Contract, String>(this, "reference", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public @Nullable String get(@NonNull Contract model) {
                return model.getReference();
            }

            @Override
            public @Nullable String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            public @Nullable String getSerialized(@NonNull Contract model) {
                return model.getReference();
            }
        };
        // Same as the other nullable TEXT columns, plus the INDEXED flag behind the index on
        // status in getCreateIndexStatements.
        this.mStatus = new ColumnDef<Contract, String>(this, "status", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            public @Nullable String get(@NonNull Contract model) {
                return model.getStatus();
            }

            @Override
            public @Nullable String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            public @Nullable String getSerialized(@NonNull Contract model) {
                return model.getStatus();
            }
        };
        this.mAdditionalData = new ColumnDef<Contract, String>(this, "additionalData", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public @Nullable String get(@NonNull Contract model) {
                return model.getAdditionalData();
            }

            @Override
            public @Nullable String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            public @Nullable String getSerialized(@NonNull Contract model) {
                return model.getAdditionalData();
            }
        };
        this.mStatusReason = new ColumnDef<Contract, String>(this, "statusReason", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public @Nullable String get(@NonNull Contract model) {
                return model.getStatusReason();
            }

            @Override
            public @Nullable String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            public @Nullable String getSerialized(@NonNull Contract model) {
                return model.getStatusReason();
            }
        };
        // Stores the linked Appointment's id in INTEGER column from. The nested Appointment_Schema
        // built here supplies only names and aliases to defaultResultColumns and
        // getSelectFromTableClause; rows are decoded through Appointment_Schema.INSTANCE.
        this.mFrom = new AssociationDef<Contract, Appointment, Appointment_Schema>(this, "from", Appointment.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED, new Appointment_Schema(currentPath != null ? currentPath.a("from", "Appointment") : null)) {
            @Override
            public @Nullable Appointment get(@NonNull Contract model) {
                return model.getFrom();
            }

            @Override
            public @Nullable Appointment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // index is the position of the from column. The joined Appointment's 93 columns
                // follow at index + 1 to index + 93, with its own key last. When no Appointment
                // matches, the LEFT OUTER JOIN leaves that key NULL, so the key is tested rather
                // than the foreign key. At offset zero: from is at 10, the test reads 103, and
                // decoding starts at 11.
                return cursor.isNull(index + 93) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Override
            public @Nullable Long getSerialized(@NonNull Contract model) {
                // Returns the id that the from column holds; only this number is written, never
                // the Appointment's own columns.
                return model.getFrom().getId();
            }
        };
        // Same layout as from, for the second Appointment link. Its child path is built from the
        // name to instead of from, and the SQL needs two different aliases to join the same
        // Appointment table twice.
        this.mTo = new AssociationDef<Contract, Appointment, Appointment_Schema>(this, "to", Appointment.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED, new Appointment_Schema(currentPath != null ? currentPath.a("to", "Appointment") : null)) {
            @Override
            public @Nullable Appointment get(@NonNull Contract model) {
                return model.getTo();
            }

            @Override
            public @Nullable Appointment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // With index 104 at offset zero, the null test reads 197 and decoding starts at
                // 105.
                return cursor.isNull(index + 93) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Override
            public @Nullable Long getSerialized(@NonNull Contract model) {
                return model.getTo().getId();
            }
        };
        this.mSite = new ColumnDef<Contract, String>(this, "site", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public @Nullable String get(@NonNull Contract model) {
                return model.getSite();
            }

            @Override
            public @Nullable String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            public @Nullable String getSerialized(@NonNull Contract model) {
                return model.getSite();
            }
        };
        this.mDiscountCode = new ColumnDef<Contract, String>(this, "discountCode", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public @Nullable String get(@NonNull Contract model) {
                return model.getDiscountCode();
            }

            @Override
            public @Nullable String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            public @Nullable String getSerialized(@NonNull Contract model) {
                return model.getDiscountCode();
            }
        };
        this.mPassCode = new ColumnDef<Contract, String>(this, "passCode", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public @Nullable String get(@NonNull Contract model) {
                return model.getPassCode();
            }

            @Override
            public @Nullable String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            public @Nullable String getSerialized(@NonNull Contract model) {
                return model.getPassCode();
            }
        };
        this.mCurrency = new ColumnDef<Contract, String>(this, "currency", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public @Nullable String get(@NonNull Contract model) {
                return model.getCurrency();
            }

            @Override
            public @Nullable String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            public @Nullable String getSerialized(@NonNull Contract model) {
                return model.getCurrency();
            }
        };
        this.mLocale = new ColumnDef<Contract, String>(this, "locale", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public @Nullable String get(@NonNull Contract model) {
                return model.getLocale();
            }

            @Override
            public @Nullable String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            public @Nullable String getSerialized(@NonNull Contract model) {
                return model.getLocale();
            }
        };
        // Time kept as TEXT: TimeStaticAdapter.b gives the String to store, and
        // TimeStaticAdapter.a turns a stored String back into a Time. A NULL column yields null
        // without calling a.
        this.mDuration = new ColumnDef<Contract, Time>(this, "duration", Time.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public @Nullable Time get(@NonNull Contract model) {
                return model.getDuration();
            }

            @Override
            public @Nullable Time getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : TimeStaticAdapter.a(cursor.getString(index));
            }

            @Override
            public @Nullable String getSerialized(@NonNull Contract model) {
                return TimeStaticAdapter.b(model.getDuration());
            }
        };
        // Nullable link without the INDEXED flag, so there is no index statement for specialOffer.
        // The joined SpecialOffer contributes four columns, ending in its key.
        this.mSpecialOffer = new AssociationDef<Contract, SpecialOffer, SpecialOffer_Schema>(this, "specialOffer", SpecialOffer.class, "INTEGER", ColumnDef.NULLABLE, new SpecialOffer_Schema(currentPath != null ? currentPath.a("specialOffer", "SpecialOffer") : null)) {
            @Override
            public @Nullable SpecialOffer get(@NonNull Contract model) {
                return model.getSpecialOffer();
            }

            @Override
            public @Nullable SpecialOffer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // At offset zero specialOffer sits at 204. The joined last-insert, percentage,
                // tagline and key fill 205 to 208, so isNull(208) decides null and decoding begins
                // at 205.
                return cursor.isNull(index + 4) ? null : SpecialOffer_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Override
            public @Nullable Long getSerialized(@NonNull Contract model) {
                return model.getSpecialOffer().getId();
            }
        };
        // Link to Payment. The joined block is 24 columns wide because it also inlines the
        // Payment's params, their method and the method's params, and the Payment key comes last
        // at index + 24.
        this.mPayment = new AssociationDef<Contract, Payment, Payment_Schema>(this, "payment", Payment.class, "INTEGER", ColumnDef.NULLABLE, new Payment_Schema(currentPath != null ? currentPath.a("payment", "Payment") : null)) {
            @Override
            public @Nullable Payment get(@NonNull Contract model) {
                return model.getPayment();
            }

            @Override
            public @Nullable Payment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // At offset zero: payment is at 209, the joined key test reads 233, and Payment
                // decoding starts at 210.
                return cursor.isNull(index + 24) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Override
            public @Nullable Long getSerialized(@NonNull Contract model) {
                return model.getPayment().getId();
            }
        };
        // Second link to the same Payment table, built on a child path named payout. It reads
        // exactly like payment, but from 234, so its key test lands on 258.
        this.mPayout = new AssociationDef<Contract, Payment, Payment_Schema>(this, "payout", Payment.class, "INTEGER", ColumnDef.NULLABLE, new Payment_Schema(currentPath != null ? currentPath.a("payout", "Payment") : null)) {
            @Override
            public @Nullable Payment get(@NonNull Contract model) {
                return model.getPayout();
            }

            @Override
            public @Nullable Payment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index + 24) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Override
            public @Nullable Long getSerialized(@NonNull Contract model) {
                return model.getPayout().getId();
            }
        };
        // The SQL column is voucher, not the field name. The joined MediaField gives three columns
        // (last insert, unique id, key), so index + 3 is its key: 262 when voucher is at 259.
        this.mVoucherField = new AssociationDef<Contract, MediaField, MediaField_Schema>(this, "voucher", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(currentPath != null ? currentPath.a("voucher", "MediaField") : null)) {
            @Override
            public @Nullable MediaField get(@NonNull Contract model) {
                return model.getVoucherField();
            }

            @Override
            public @Nullable MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Override
            public @Nullable Long getSerialized(@NonNull Contract model) {
                return model.getVoucherField().getId();
            }
        };
        // Company kept as TEXT through CompanyStaticAdapter: b for writing and a for reading, with
        // NULL giving null and skipping a.
        this.mPrincipal = new ColumnDef<Contract, Company>(this, "principal", Company.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public @Nullable Company get(@NonNull Contract model) {
                return model.getPrincipal();
            }

            @Override
            public @Nullable Company getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : CompanyStaticAdapter.a(cursor.getString(index));
            }

            @Override
            public @Nullable String getSerialized(@NonNull Contract model) {
                return CompanyStaticAdapter.b(model.getPrincipal());
            }
        };
        // Declared BOOLEAN. Reading treats any non-zero long as true and zero as false, so a
        // stored 2 reads back as true while NULL stays null. It reads and writes the public field
        // model.checkInComplete.
        this.checkInComplete = new ColumnDef<Contract, Boolean>(this, "checkInComplete", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Override
            public @Nullable Boolean get(@NonNull Contract model) {
                return model.checkInComplete;
            }

            @Override
            public @Nullable Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : 0 != cursor.getLong(index);
            }

            @Override
            public @Nullable Boolean getSerialized(@NonNull Contract model) {
                return model.checkInComplete;
            }
        };
        // Same three-state handling as checkInComplete: null, true or false, with any non-zero
        // stored value read as true.
        this.checkOutComplete = new ColumnDef<Contract, Boolean>(this, "checkOutComplete", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Override
            public @Nullable Boolean get(@NonNull Contract model) {
                return model.checkOutComplete;
            }

            @Override
            public @Nullable Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : 0 != cursor.getLong(index);
            }

            @Override
            public @Nullable Boolean getSerialized(@NonNull Contract model) {
                return model.checkOutComplete;
            }
        };
        // The joined ContractDetail gives 14 columns after the detail key, its own key last. At
        // offset zero that is 266 for detail, 280 for the null test, and 267 where decoding
        // starts.
        this.mDetail = new AssociationDef<Contract, ContractDetail, ContractDetail_Schema>(this, "detail", ContractDetail.class, "INTEGER", ColumnDef.NULLABLE, new ContractDetail_Schema(currentPath != null ? currentPath.a("detail", "ContractDetail") : null)) {
            @Override
            public @Nullable ContractDetail get(@NonNull Contract model) {
                return model.getDetail();
            }

            @Override
            public @Nullable ContractDetail getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index + 14) ? null : ContractDetail_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Override
            public @Nullable Long getSerialized(@NonNull Contract model) {
                return model.getDetail().getId();
            }
        };
        // Flags 0 make this a required link, matching offer INTEGER NOT NULL in CREATE TABLE. The
        // reader therefore decodes the joined Offer at index + 1 with no null test, and get is
        // declared @NonNull.
        this.mOffer = new AssociationDef<Contract, Offer, Offer_Schema>(this, "offer", Offer.class, "INTEGER", 0, new Offer_Schema(currentPath != null ? currentPath.a("offer", "Offer") : null)) {
            @Override
            public @NonNull Offer get(@NonNull Contract model) {
                return model.getOffer();
            }

            @Override
            public @NonNull Offer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // At offset zero the offer key is 281 and the Offer columns run from 282 to 290.
                return Offer_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Override
            public @NonNull Long getSerialized(@NonNull Contract model) {
                return model.getOffer().getId();
            }
        };
        // Required TEXT column: getFromCursor passes getString straight to
        // SubscriptionStaticAdapter.a with no isNull guard, relying on the NOT NULL declaration.
        this.mSubscription = new ColumnDef<Contract, Subscription>(this, "subscription", Subscription.class, "TEXT", 0) {
            @Override
            public @NonNull Subscription get(@NonNull Contract model) {
                return model.getSubscription();
            }

            @Override
            public @NonNull Subscription getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return SubscriptionStaticAdapter.a(cursor.getString(index));
            }

            @Override
            public @NonNull String getSerialized(@NonNull Contract model) {
                return SubscriptionStaticAdapter.b(model.getSubscription());
            }
        };
        // Required link to DriverIdentity (flags 0, NOT NULL in SQL), decoded without a null test.
        // Its joined block is the widest, 293 to 350 at offset zero, because it inlines an
        // address, two papers each with recto and verso media fields, and a picture field.
        this.mCustomer = new AssociationDef<Contract, DriverIdentity, DriverIdentity_Schema>(this, "customer", DriverIdentity.class, "INTEGER", 0, new DriverIdentity_Schema(currentPath != null ? currentPath.a("customer", "DriverIdentity") : null)) {
            @Override
            public @NonNull DriverIdentity get(@NonNull Contract model) {
                return model.getCustomer();
            }

            @Override
            public @NonNull DriverIdentity getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return DriverIdentity_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Override
            public @NonNull Long getSerialized(@NonNull Contract model) {
                return model.getCustomer().getId();
            }
        };
        // Nullable link to CustomerServiceAgent, whose joined block is seven columns ending in its
        // key: 351 for the link column and 358 for the null test.
        this.mCustomerServiceAgent = new AssociationDef<Contract, CustomerServiceAgent, CustomerServiceAgent_Schema>(this, "customerServiceAgent", CustomerServiceAgent.class, "INTEGER", ColumnDef.NULLABLE, new CustomerServiceAgent_Schema(currentPath != null ? currentPath.a("customerServiceAgent", "CustomerServiceAgent") : null)) {
            @Override
            public @Nullable CustomerServiceAgent get(@NonNull Contract model) {
                return model.getCustomerServiceAgent();
            }

            @Override
            public @Nullable CustomerServiceAgent getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index + 7) ? null : CustomerServiceAgent_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Override
            public @Nullable Long getSerialized(@NonNull Contract model) {
                return model.getCustomerServiceAgent().getId();
            }
        };
        // SELECT list in the order every hard-coded cursor position relies on. Contract's own
        // columns come in getColumns order, and right after each foreign key come all columns of
        // the joined row, depth first, ending in that row's key. The list has 360 entries,
        // positions 0 to 359; adding, removing or reordering any entry shifts the numbers in
        // newModelFromCursor and the AssociationDef readers.
        this.defaultResultColumns = new String[] {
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
            mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mLastInsert.getQualifiedName(),
            mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mBrandCode.getQualifiedName(),
            mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mMerchant.getQualifiedName(),
            mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mMerchantReference.getQualifiedName(),
            mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mShopperReference.getQualifiedName(),
            mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.m3ds.getQualifiedName(),
            mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName(),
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
            mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mLastInsert.getQualifiedName(),
            mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mBrandCode.getQualifiedName(),
            mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mMerchant.getQualifiedName(),
            mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mMerchantReference.getQualifiedName(),
            mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mShopperReference.getQualifiedName(),
            mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.m3ds.getQualifiedName(),
            mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName(),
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
            mDetail.associationSchema.mOffer.getQualifiedName(),
            mDetail.associationSchema.mId.getQualifiedName(),
            mOffer.getQualifiedName(),
            mOffer.associationSchema.mLastInsert.getQualifiedName(),
            mOffer.associationSchema.mRemoteId.getQualifiedName(),
            mOffer.associationSchema.mCreated.getQualifiedName(),
            mOffer.associationSchema.mModified.getQualifiedName(),
            mOffer.associationSchema.mName.getQualifiedName(),
            mOffer.associationSchema.mPrice.getQualifiedName(),
            mOffer.associationSchema.mDescription.getQualifiedName(),
            mOffer.associationSchema.mCountry.getQualifiedName(),
            mOffer.associationSchema.mId.getQualifiedName(),
            mSubscription.getQualifiedName(),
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
            mCustomerServiceAgent.getQualifiedName(),
            mCustomerServiceAgent.associationSchema.mLastInsert.getQualifiedName(),
            mCustomerServiceAgent.associationSchema.mFirstName.getQualifiedName(),
            mCustomerServiceAgent.associationSchema.mLastName.getQualifiedName(),
            mCustomerServiceAgent.associationSchema.mEmail.getQualifiedName(),
            mCustomerServiceAgent.associationSchema.mPhoneNumber.getQualifiedName(),
            mCustomerServiceAgent.associationSchema.mLanguage.getQualifiedName(),
            mCustomerServiceAgent.associationSchema.mId.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }

    @Override
    public @NonNull String getTableName() {
        return "Contract";
    }

    @Override
    public @NonNull String getEscapedTableName() {
        // Backtick quoting, used throughout the SQL text here, lets names such as key, from and
        // to, which are SQL keywords, serve as identifiers.
        return "`" + "Contract" + "`";
    }

    @Override
    public @Nullable String getEscapedTableAlias() {
        // Returns null rather than a quoted empty name when there is no alias.
        return alias != null ? "`" + alias + "`" : null;
    }

    @Override
    public @NonNull Class<Contract> getModelClass() {
        return Contract.class;
    }

    /**
     * Lists only the 31 top-level columns, none of the joined ones, in the INSERT column order
     * with mId last. Arrays.asList returns a fixed-size list, so callers cannot add or remove
     * entries.
     */
    @Override
    public @NonNull List<ColumnDef<Contract, ?>> getColumns() {
        return Arrays.asList(
            mLastInsert,
            mRemoteId,
            mCreated,
            mModified,
            mV,
            mKey,
            mReference,
            mStatus,
            mAdditionalData,
            mStatusReason,
            mFrom,
            mTo,
            mSite,
            mDiscountCode,
            mPassCode,
            mCurrency,
            mLocale,
            mDuration,
            mSpecialOffer,
            mPayment,
            mPayout,
            mVoucherField,
            mPrincipal,
            checkInComplete,
            checkOutComplete,
            mDetail,
            mOffer,
            mSubscription,
            mCustomer,
            mCustomerServiceAgent,
            mId
        );
    }

    @Override
    public @NonNull String[] getDefaultResultColumns() {
        // Every call returns the same array built once in the constructor; callers share it and
        // must treat it as read-only.
        return defaultResultColumns;
    }

    @Override
    public @NonNull String getSelectFromTableClause() {
        // Builds the FROM clause with one LEFT OUTER JOIN per association reachable from Contract,
        // in the same depth-first order as defaultResultColumns, each ON the link column equal to
        // the joined schema's key. A LEFT OUTER JOIN keeps the Contract row even when a nullable
        // link such as payout is NULL; it fills that join's columns with NULL, which the readers'
        // key tests detect. Tables joined several times, such as Appointment, Spot, MediaField and
        // Payment, are told apart only by the nested schemas' aliases.
        return new StringBuilder()
            .append("`Contract` AS ").append(getEscapedTableAlias())
            .append(" LEFT OUTER JOIN `Appointment` AS ").append(mFrom.associationSchema.getEscapedTableAlias()).append(" ON ").append(mFrom.getQualifiedName()).append(" = ").append(mFrom.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `MediaField` AS ").append(mFrom.associationSchema.mPictureField.associationSchema.getEscapedTableAlias()).append(" ON ").append(mFrom.associationSchema.mPictureField.getQualifiedName()).append(" = ").append(mFrom.associationSchema.mPictureField.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `Ticket` AS ").append(mFrom.associationSchema.mTicket.associationSchema.getEscapedTableAlias()).append(" ON ").append(mFrom.associationSchema.mTicket.getQualifiedName()).append(" = ").append(mFrom.associationSchema.mTicket.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `Spot` AS ").append(mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.getEscapedTableAlias()).append(" ON ").append(mFrom.associationSchema.mTicket.associationSchema.mSpot.getQualifiedName()).append(" = ").append(mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `AppointmentShuttle` AS ").append(mFrom.associationSchema.mShuttle.associationSchema.getEscapedTableAlias()).append(" ON ").append(mFrom.associationSchema.mShuttle.getQualifiedName()).append(" = ").append(mFrom.associationSchema.mShuttle.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `AppointmentShuttleSchedule` AS ").append(mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.getEscapedTableAlias()).append(" ON ").append(mFrom.associationSchema.mShuttle.associationSchema.mSchedule.getQualifiedName()).append(" = ").append(mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `Spot` AS ").append(mFrom.associationSchema.mSpot.associationSchema.getEscapedTableAlias()).append(" ON ").append(mFrom.associationSchema.mSpot.getQualifiedName()).append(" = ").append(mFrom.associationSchema.mSpot.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `AppointmentValet` AS ").append(mFrom.associationSchema.mValet.associationSchema.getEscapedTableAlias()).append(" ON ").append(mFrom.associationSchema.mValet.getQualifiedName()).append(" = ").append(mFrom.associationSchema.mValet.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `Address` AS ").append(mFrom.associationSchema.mAddress.associationSchema.getEscapedTableAlias()).append(" ON ").append(mFrom.associationSchema.mAddress.getQualifiedName()).append(" = ").append(mFrom.associationSchema.mAddress.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `Rating` AS ").append(mFrom.associationSchema.mRating.associationSchema.getEscapedTableAlias()).append(" ON ").append(mFrom.associationSchema.mRating.getQualifiedName()).append(" = ").append(mFrom.associationSchema.mRating.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `RatingDistribution` AS ").append(mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.getEscapedTableAlias()).append(" ON ").append(mFrom.associationSchema.mRating.associationSchema.mDistribution.getQualifiedName()).append(" = ").append(mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `Appointment` AS ").append(mTo.associationSchema.getEscapedTableAlias()).append(" ON ").append(mTo.getQualifiedName()).append(" = ").append(mTo.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `MediaField` AS ").append(mTo.associationSchema.mPictureField.associationSchema.getEscapedTableAlias()).append(" ON ").append(mTo.associationSchema.mPictureField.getQualifiedName()).append(" = ").append(mTo.associationSchema.mPictureField.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `Ticket` AS ").append(mTo.associationSchema.mTicket.associationSchema.getEscapedTableAlias()).append(" ON ").append(mTo.associationSchema.mTicket.getQualifiedName()).append(" = ").append(mTo.associationSchema.mTicket.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `Spot` AS ").append(mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.getEscapedTableAlias()).append(" ON ").append(mTo.associationSchema.mTicket.associationSchema.mSpot.getQualifiedName()).append(" = ").append(mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `AppointmentShuttle` AS ").append(mTo.associationSchema.mShuttle.associationSchema.getEscapedTableAlias()).append(" ON ").append(mTo.associationSchema.mShuttle.getQualifiedName()).append(" = ").append(mTo.associationSchema.mShuttle.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `AppointmentShuttleSchedule` AS ").append(mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.getEscapedTableAlias()).append(" ON ").append(mTo.associationSchema.mShuttle.associationSchema.mSchedule.getQualifiedName()).append(" = ").append(mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `Spot` AS ").append(mTo.associationSchema.mSpot.associationSchema.getEscapedTableAlias()).append(" ON ").append(mTo.associationSchema.mSpot.getQualifiedName()).append(" = ").append(mTo.associationSchema.mSpot.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `AppointmentValet` AS ").append(mTo.associationSchema.mValet.associationSchema.getEscapedTableAlias()).append(" ON ").append(mTo.associationSchema.mValet.getQualifiedName()).append(" = ").append(mTo.associationSchema.mValet.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `Address` AS ").append(mTo.associationSchema.mAddress.associationSchema.getEscapedTableAlias()).append(" ON ").append(mTo.associationSchema.mAddress.getQualifiedName()).append(" = ").append(mTo.associationSchema.mAddress.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `Rating` AS ").append(mTo.associationSchema.mRating.associationSchema.getEscapedTableAlias()).append(" ON ").append(mTo.associationSchema.mRating.getQualifiedName()).append(" = ").append(mTo.associationSchema.mRating.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `RatingDistribution` AS ").append(mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.getEscapedTableAlias()).append(" ON ").append(mTo.associationSchema.mRating.associationSchema.mDistribution.getQualifiedName()).append(" = ").append(mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `SpecialOffer` AS ").append(mSpecialOffer.associationSchema.getEscapedTableAlias()).append(" ON ").append(mSpecialOffer.getQualifiedName()).append(" = ").append(mSpecialOffer.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `Payment` AS ").append(mPayment.associationSchema.getEscapedTableAlias()).append(" ON ").append(mPayment.getQualifiedName()).append(" = ").append(mPayment.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `PaymentParams` AS ").append(mPayment.associationSchema.mParams.associationSchema.getEscapedTableAlias()).append(" ON ").append(mPayment.associationSchema.mParams.getQualifiedName()).append(" = ").append(mPayment.associationSchema.mParams.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `PaymentMethod` AS ").append(mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias()).append(" ON ").append(mPayment.associationSchema.mParams.associationSchema.mMethod.getQualifiedName()).append(" = ").append(mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `PaymentMethodParams` AS ").append(mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.getEscapedTableAlias()).append(" ON ").append(mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName()).append(" = ").append(mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `Payment` AS ").append(mPayout.associationSchema.getEscapedTableAlias()).append(" ON ").append(mPayout.getQualifiedName()).append(" = ").append(mPayout.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `PaymentParams` AS ").append(mPayout.associationSchema.mParams.associationSchema.getEscapedTableAlias()).append(" ON ").append(mPayout.associationSchema.mParams.getQualifiedName()).append(" = ").append(mPayout.associationSchema.mParams.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `PaymentMethod` AS ").append(mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias()).append(" ON ").append(mPayout.associationSchema.mParams.associationSchema.mMethod.getQualifiedName()).append(" = ").append(mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `PaymentMethodParams` AS ").append(mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.getEscapedTableAlias()).append(" ON ").append(mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName()).append(" = ").append(mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `MediaField` AS ").append(mVoucherField.associationSchema.getEscapedTableAlias()).append(" ON ").append(mVoucherField.getQualifiedName()).append(" = ").append(mVoucherField.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `ContractDetail` AS ").append(mDetail.associationSchema.getEscapedTableAlias()).append(" ON ").append(mDetail.getQualifiedName()).append(" = ").append(mDetail.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `Offer` AS ").append(mOffer.associationSchema.getEscapedTableAlias()).append(" ON ").append(mOffer.getQualifiedName()).append(" = ").append(mOffer.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `DriverIdentity` AS ").append(mCustomer.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCustomer.getQualifiedName()).append(" = ").append(mCustomer.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `Address` AS ").append(mCustomer.associationSchema.mAddress.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCustomer.associationSchema.mAddress.getQualifiedName()).append(" = ").append(mCustomer.associationSchema.mAddress.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `Paper` AS ").append(mCustomer.associationSchema.mLicense.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCustomer.associationSchema.mLicense.getQualifiedName()).append(" = ").append(mCustomer.associationSchema.mLicense.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `MediaField` AS ").append(mCustomer.associationSchema.mLicense.associationSchema.mRectoField.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCustomer.associationSchema.mLicense.associationSchema.mRectoField.getQualifiedName()).append(" = ").append(mCustomer.associationSchema.mLicense.associationSchema.mRectoField.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `MediaField` AS ").append(mCustomer.associationSchema.mLicense.associationSchema.mVersoField.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCustomer.associationSchema.mLicense.associationSchema.mVersoField.getQualifiedName()).append(" = ").append(mCustomer.associationSchema.mLicense.associationSchema.mVersoField.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `Paper` AS ").append(mCustomer.associationSchema.mIdCard.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCustomer.associationSchema.mIdCard.getQualifiedName()).append(" = ").append(mCustomer.associationSchema.mIdCard.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `MediaField` AS ").append(mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.getQualifiedName()).append(" = ").append(mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `MediaField` AS ").append(mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.getQualifiedName()).append(" = ").append(mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `MediaField` AS ").append(mCustomer.associationSchema.mPictureField.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCustomer.associationSchema.mPictureField.getQualifiedName()).append(" = ").append(mCustomer.associationSchema.mPictureField.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `CustomerServiceAgent` AS ").append(mCustomerServiceAgent.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCustomerServiceAgent.getQualifiedName()).append(" = ").append(mCustomerServiceAgent.associationSchema.mId.getQualifiedName())
            .toString();
    }

    @Override
    public @NonNull String getCreateTableStatement() {
        // Column order matches the INSERT list. Every REFERENCES clause has ON DELETE CASCADE, so
        // where SQLite enforces foreign keys, deleting a linked Appointment, Offer or
        // DriverIdentity row also deletes this Contract. remoteId and __id both carry ON CONFLICT
        // REPLACE, so a plain INSERT that reuses either value replaces the existing row.
        return "CREATE TABLE `Contract` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `__v` INTEGER , `key` TEXT , `reference` TEXT , `status` TEXT , `additionalData` TEXT , `statusReason` TEXT , `from` INTEGER REFERENCES `Appointment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `to` INTEGER REFERENCES `Appointment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `site` TEXT , `discountCode` TEXT , `passCode` TEXT , `currency` TEXT , `locale` TEXT , `duration` TEXT , `specialOffer` INTEGER REFERENCES `SpecialOffer`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payment` INTEGER REFERENCES `Payment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payout` INTEGER REFERENCES `Payment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `voucher` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `principal` TEXT , `checkInComplete` BOOLEAN , `checkOutComplete` BOOLEAN , `detail` INTEGER REFERENCES `ContractDetail`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `offer` INTEGER NOT NULL REFERENCES `Offer`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `subscription` TEXT NOT NULL, `customer` INTEGER NOT NULL REFERENCES `DriverIdentity`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `customerServiceAgent` INTEGER REFERENCES `CustomerServiceAgent`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    public @NonNull String getDropTableStatement() {
        // IF EXISTS turns dropping a missing table into a no-op instead of an error.
        return "DROP TABLE IF EXISTS `Contract`";
    }

    /**
     * Builds INSERT [OR algorithm] INTO Contract. It lists either 30 columns, leaving __id to
     * SQLite, or 31 with __id last. These placeholder counts match the positions bindArgs fills
     * and the array length convertToArgs allocates.
     */
    @Override
    public @NonNull String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Case 0 appends nothing, so the column-level REPLACE on remoteId and __id still decides
        // conflicts. Cases 1 to 5 append an explicit algorithm, which SQLite lets override those
        // column clauses. For example, 4 yields INSERT OR IGNORE, so a repeated remoteId keeps the
        // old row and drops the new one.
        switch (onConflict) {
            case 0:
                break;
            case 1:
                sb.append(" OR ROLLBACK");
                break;
            case 2:
                sb.append(" OR ABORT");
                break;
            case 3:
                sb.append(" OR FAIL");
                break;
            case 4:
                sb.append(" OR IGNORE");
                break;
            case 5:
                sb.append(" OR REPLACE");
                break;
            default:
                // Any other value, such as 6 or -1, is rejected before any SQL text is returned.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // When true, __id is left out and AUTOINCREMENT assigns an id larger than any used before
        // in this table.
        if (withoutAutoId) {
            sb.append(" INTO `Contract` (`__last_insert`,`remoteId`,`created`,`modified`,`__v`,`key`,`reference`,`status`,`additionalData`,`statusReason`,`from`,`to`,`site`,`discountCode`,`passCode`,`currency`,`locale`,`duration`,`specialOffer`,`payment`,`payout`,`voucher`,`principal`,`checkInComplete`,`checkOutComplete`,`detail`,`offer`,`subscription`,`customer`,`customerServiceAgent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `Contract` (`__last_insert`,`remoteId`,`created`,`modified`,`__v`,`key`,`reference`,`status`,`additionalData`,`statusReason`,`from`,`to`,`site`,`discountCode`,`passCode`,`currency`,`locale`,`duration`,`specialOffer`,`payment`,`payout`,`voucher`,`principal`,`checkInComplete`,`checkOutComplete`,`detail`,`offer`,`subscription`,`customer`,`customerServiceAgent`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    public @NonNull ColumnDef<Contract, Long> getPrimaryKey() {
        // mId is the single primary-key column; every read and write order places it last.
        return mId;
    }

    @Override
    public @NonNull List<String> getCreateIndexStatements() {
        // One index for each column flagged INDEXED: __last_insert, remoteId, modified, status,
        // from and to. created, to-many-free nullable columns such as payment, and the booleans
        // get none.
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_Contract` ON `Contract` (`__last_insert`)",
            "CREATE INDEX `index_remoteId_on_Contract` ON `Contract` (`remoteId`)",
            "CREATE INDEX `index_modified_on_Contract` ON `Contract` (`modified`)",
            "CREATE INDEX `index_status_on_Contract` ON `Contract` (`status`)",
            "CREATE INDEX `index_from_on_Contract` ON `Contract` (`from`)",
            "CREATE INDEX `index_to_on_Contract` ON `Contract` (`to`)"
        );
    }

    /**
     * Fills the 1-based placeholders of getInsertStatement in column order. For a nullable column
     * whose value is null, the else branch calls stmt.A with the same position, and __id goes to
     * position 31 only when withoutAutoId is false. Associations are written as the linked
     * object's getId(), so linked rows need their ids set before this runs.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Contract model, boolean withoutAutoId) {
        // Positions 1 and 2 take __last_insert and remoteId with no null branch, as both columns
        // are NOT NULL.
        stmt.w(1, model.getLastInsert());
        stmt.v(2, model.getRemoteId());
        if (model.getCreated() != null) {
            // Dates go in as the Long from BuiltInSerializers.s, matching the INTEGER column type.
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
        if (model.getFrom() != null) {
            // Only the linked Appointment's id is bound; this method writes none of the
            // Appointment's own columns.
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
            // Duration goes in as the String from TimeStaticAdapter.b, matching the TEXT column.
            stmt.v(18, TimeStaticAdapter.b(model.getDuration()));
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
        if (model.getPrincipal() != null) {
            // Principal goes in as the String from CompanyStaticAdapter.b.
            stmt.v(23, CompanyStaticAdapter.b(model.getPrincipal()));
        } else {
            stmt.A(23);
        }
        if (null != model.checkInComplete) {
            // true goes in as 1L and false as 0; the cursor readers turn them back with 0 !=
            // value.
            stmt.w(24, model.checkInComplete ? 1L : 0);
        } else {
            stmt.A(24);
        }
        if (null != model.checkOutComplete) {
            stmt.w(25, model.checkOutComplete ? 1L : 0);
        } else {
            stmt.A(25);
        }
        if (model.getDetail() != null) {
            stmt.w(26, model.getDetail().getId());
        } else {
            stmt.A(26);
        }
        // Positions 27 to 29 hold the required offer, subscription and customer with no null
        // branch, matching their NOT NULL columns.
        stmt.w(27, model.getOffer().getId());
        stmt.v(28, SubscriptionStaticAdapter.b(model.getSubscription()));
        stmt.w(29, model.getCustomer().getId());
        if (model.getCustomerServiceAgent() != null) {
            stmt.w(30, model.getCustomerServiceAgent().getId());
        } else {
            stmt.A(30);
        }
        // Position 31 exists only in the 31-placeholder form of the statement.
        if (!withoutAutoId) {
            stmt.w(31, model.getId());
        }
    }

    /**
     * Gives the same values as bindArgs in a 0-based array, so result[k] belongs to placeholder k
     * + 1. A null value of a nullable column stays as the array's default null. The first null
     * found among remoteId, offer, subscription and customer, in column order, throws
     * IllegalArgumentException and discards the partly filled array.
     */
    @Override
    public @NonNull Object [] convertToArgs(@NonNull OrmaConnection conn, @NonNull Contract model, boolean withoutAutoId) {
        // 30 slots without the id and 31 with it last; for example, withoutAutoId true yields
        // indexes 0 to 29.
        Object [] result = new Object [withoutAutoId ? 30 : 31];
        result[0] = model.getLastInsert();
        // Checked before storing, so a null remoteId fails here with a clear message instead of
        // reaching the NOT NULL column.
        if (model.getRemoteId() == null) {
            throw new IllegalArgumentException("Contract.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        result[1] = model.getRemoteId();
        if (model.getCreated() != null) {
            result[2] = BuiltInSerializers.s(model.getCreated());
        }
        if (model.getModified() != null) {
            result[3] = BuiltInSerializers.s(model.getModified());
        }
        if (model.getV() != null) {
            result[4] = model.getV();
        }
        if (model.getKey() != null) {
            result[5] = model.getKey();
        }
        if (model.getReference() != null) {
            result[6] = model.getReference();
        }
        if (model.getStatus() != null) {
            result[7] = model.getStatus();
        }
        if (model.getAdditionalData() != null) {
            result[8] = model.getAdditionalData();
        }
        if (model.getStatusReason() != null) {
            result[9] = model.getStatusReason();
        }
        if (model.getFrom() != null) {
            result[10] = model.getFrom().getId();
        }
        if (model.getTo() != null) {
            result[11] = model.getTo().getId();
        }
        if (model.getSite() != null) {
            result[12] = model.getSite();
        }
        if (model.getDiscountCode() != null) {
            result[13] = model.getDiscountCode();
        }
        if (model.getPassCode() != null) {
            result[14] = model.getPassCode();
        }
        if (model.getCurrency() != null) {
            result[15] = model.getCurrency();
        }
        if (model.getLocale() != null) {
            result[16] = model.getLocale();
        }
        if (model.getDuration() != null) {
            result[17] = TimeStaticAdapter.b(model.getDuration());
        }
        if (model.getSpecialOffer() != null) {
            result[18] = model.getSpecialOffer().getId();
        }
        if (model.getPayment() != null) {
            result[19] = model.getPayment().getId();
        }
        if (model.getPayout() != null) {
            result[20] = model.getPayout().getId();
        }
        if (model.getVoucherField() != null) {
            result[21] = model.getVoucherField().getId();
        }
        if (model.getPrincipal() != null) {
            result[22] = CompanyStaticAdapter.b(model.getPrincipal());
        }
        if (null != model.checkInComplete) {
            // Booleans become the Integer 1 or 0 here.
            result[23] = model.checkInComplete ? 1 : 0;
        }
        if (null != model.checkOutComplete) {
            result[24] = model.checkOutComplete ? 1 : 0;
        }
        if (model.getDetail() != null) {
            result[25] = model.getDetail().getId();
        }
        // Checked before getId() is called, so a missing offer surfaces as this message rather
        // than as a NullPointerException.
        if (model.getOffer() == null) {
            throw new IllegalArgumentException("Contract.mOffer must not be null, or use @Nullable to declare it as NULL");
        }
        result[26] = model.getOffer().getId();
        if (model.getSubscription() == null) {
            throw new IllegalArgumentException("Contract.mSubscription must not be null, or use @Nullable to declare it as NULL");
        }
        result[27] = SubscriptionStaticAdapter.b(model.getSubscription());
        // The same guard for customer, checked before its getId() call.
        if (model.getCustomer() == null) {
            throw new IllegalArgumentException("Contract.mCustomer must not be null, or use @Nullable to declare it as NULL");
        }
        result[28] = model.getCustomer().getId();
        if (model.getCustomerServiceAgent() != null) {
            result[29] = model.getCustomerServiceAgent().getId();
        }
        if (!withoutAutoId) {
            result[30] = model.getId();
        }
        return result;
    }

    /**
     * Keyed by column name rather than position, covering the same 30 or 31 columns. A null value
     * of a nullable column gets putNull, an explicit NULL entry, so writing these values clears
     * the column rather than leaving it out. Booleans go in as Boolean, while dates and
     * adapter-backed values go in their Long or String stored forms.
     */
    @Override
    public @NonNull ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Contract model, boolean withoutAutoId) {
        ContentValues result = new ContentValues();
        result.put("__last_insert", model.getLastInsert());
        result.put("remoteId", model.getRemoteId());
        if (model.getCreated() != null) {
            result.put("created", BuiltInSerializers.s(model.getCreated()));
        } else {
            result.putNull("created");
        }
        if (model.getModified() != null) {
            result.put("modified", BuiltInSerializers.s(model.getModified()));
        } else {
            result.putNull("modified");
        }
        if (model.getV() != null) {
            result.put("__v", model.getV());
        } else {
            result.putNull("__v");
        }
        if (model.getKey() != null) {
            result.put("key", model.getKey());
        } else {
            result.putNull("key");
        }
        if (model.getReference() != null) {
            result.put("reference", model.getReference());
        } else {
            result.putNull("reference");
        }
        if (model.getStatus() != null) {
            result.put("status", model.getStatus());
        } else {
            result.putNull("status");
        }
        if (model.getAdditionalData() != null) {
            result.put("additionalData", model.getAdditionalData());
        } else {
            result.putNull("additionalData");
        }
        if (model.getStatusReason() != null) {
            result.put("statusReason", model.getStatusReason());
        } else {
            result.putNull("statusReason");
        }
        if (model.getFrom() != null) {
            result.put("from", model.getFrom().getId());
        } else {
            result.putNull("from");
        }
        if (model.getTo() != null) {
            result.put("to", model.getTo().getId());
        } else {
            result.putNull("to");
        }
        if (model.getSite() != null) {
            result.put("site", model.getSite());
        } else {
            result.putNull("site");
        }
        if (model.getDiscountCode() != null) {
            result.put("discountCode", model.getDiscountCode());
        } else {
            result.putNull("discountCode");
        }
        if (model.getPassCode() != null) {
            result.put("passCode", model.getPassCode());
        } else {
            result.putNull("passCode");
        }
        if (model.getCurrency() != null) {
            result.put("currency", model.getCurrency());
        } else {
            result.putNull("currency");
        }
        if (model.getLocale() != null) {
            result.put("locale", model.getLocale());
        } else {
            result.putNull("locale");
        }
        if (model.getDuration() != null) {
            result.put("duration", TimeStaticAdapter.b(model.getDuration()));
        } else {
            result.putNull("duration");
        }
        if (model.getSpecialOffer() != null) {
            result.put("specialOffer", model.getSpecialOffer().getId());
        } else {
            result.putNull("specialOffer");
        }
        if (model.getPayment() != null) {
            result.put("payment", model.getPayment().getId());
        } else {
            result.putNull("payment");
        }
        if (model.getPayout() != null) {
            result.put("payout", model.getPayout().getId());
        } else {
            result.putNull("payout");
        }
        if (model.getVoucherField() != null) {
            result.put("voucher", model.getVoucherField().getId());
        } else {
            result.putNull("voucher");
        }
        if (model.getPrincipal() != null) {
            result.put("principal", CompanyStaticAdapter.b(model.getPrincipal()));
        } else {
            result.putNull("principal");
        }
        if (null != model.checkInComplete) {
            // Unlike bindArgs and convertToArgs, the Boolean is put as is rather than as 1 or 0.
            result.put("checkInComplete", model.checkInComplete);
        } else {
            result.putNull("checkInComplete");
        }
        if (null != model.checkOutComplete) {
            result.put("checkOutComplete", model.checkOutComplete);
        } else {
            result.putNull("checkOutComplete");
        }
        if (model.getDetail() != null) {
            result.put("detail", model.getDetail().getId());
        } else {
            result.putNull("detail");
        }
        // offer, subscription and customer are required here too: the caller must supply non-null
        // values, as for their NOT NULL columns.
        result.put("offer", model.getOffer().getId());
        result.put("subscription", SubscriptionStaticAdapter.b(model.getSubscription()));
        result.put("customer", model.getCustomer().getId());
        if (model.getCustomerServiceAgent() != null) {
            result.put("customerServiceAgent", model.getCustomerServiceAgent().getId());
        } else {
            result.putNull("customerServiceAgent");
        }
        // __id is added only when the auto id is included, as in the other two write paths.
        if (!withoutAutoId) {
            result.put("__id", model.getId());
        }
        return result;
    }

    /**
     * Rebuilds a Contract from one joined row whose columns follow defaultResultColumns, starting
     * at columnOffset, so the same code can read a Contract block that begins later in a wider
     * row. Each top-level column sits at a fixed position plus columnOffset. Each link first tests
     * the joined row's key for NULL, then hands the associated INSTANCE the position just after
     * its link column. With columnOffset 5, from is tested at 10 + 93 + 5 = 108 and decoded from
     * 16.
     */
    @Override
    public @NonNull Contract newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnOffset) {
        final Contract model = new Contract();
        // The two NOT NULL columns at positions 0 and 1 are read without an isNull test.
        model.setLastInsert(cursor.getLong(0 + columnOffset));
        model.setRemoteId(cursor.getString(1 + columnOffset));
        model.setCreated(cursor.isNull(2 + columnOffset) ? null : BuiltInSerializers.f(cursor.getLong(2 + columnOffset)));
        model.setModified(cursor.isNull(3 + columnOffset) ? null : BuiltInSerializers.f(cursor.getLong(3 + columnOffset)));
        model.setV(cursor.isNull(4 + columnOffset) ? null : cursor.getInt(4 + columnOffset));
        model.setKey(cursor.isNull(5 + columnOffset) ? null : cursor.getString(5 + columnOffset));
        model.setReference(cursor.isNull(6 + columnOffset) ? null : cursor.getString(6 + columnOffset));
        model.setStatus(cursor.isNull(7 + columnOffset) ? null : cursor.getString(7 + columnOffset));
        model.setAdditionalData(cursor.isNull(8 + columnOffset) ? null : cursor.getString(8 + columnOffset));
        model.setStatusReason(cursor.isNull(9 + columnOffset) ? null : cursor.getString(9 + columnOffset));
        // 10 + 93 is the from column plus the width of the joined Appointment. If that block grew,
        // this test and every later hard-coded position (104, 198 and onward) would have to move
        // with it.
        model.setFrom(cursor.isNull(10 + 93 + columnOffset) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, 10 + 1 + columnOffset));
        // 104 is the to column: from at 10, plus 93 Appointment columns, plus one. Its test at 197
        // is the second joined Appointment's key.
        model.setTo(cursor.isNull(104 + 93 + columnOffset) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, 104 + 1 + columnOffset));
        // 198 follows the second Appointment block, 104 + 93 + 1; the plain columns through
        // duration then occupy 198 to 203.
        model.setSite(cursor.isNull(198 + columnOffset) ? null : cursor.getString(198 + columnOffset));
        model.setDiscountCode(cursor.isNull(199 + columnOffset) ? null : cursor.getString(199 + columnOffset));
        model.setPassCode(cursor.isNull(200 + columnOffset) ? null : cursor.getString(200 + columnOffset));
        model.setCurrency(cursor.isNull(201 + columnOffset) ? null : cursor.getString(201 + columnOffset));
        model.setLocale(cursor.isNull(202 + columnOffset) ? null : cursor.getString(202 + columnOffset));
        model.setDuration(cursor.isNull(203 + columnOffset) ? null : TimeStaticAdapter.a(cursor.getString(203 + columnOffset)));
        // 204 + 4 = 208 is the SpecialOffer key, so the next link column, payment, sits at 209.
        model.setSpecialOffer(cursor.isNull(204 + 4 + columnOffset) ? null : SpecialOffer_Schema.INSTANCE.newModelFromCursor(conn, cursor, 204 + 1 + columnOffset));
        // Payment blocks are 24 wide: payment at 209 with its key at 233, then payout at 234 with
        // its key at 258.
        model.setPayment(cursor.isNull(209 + 24 + columnOffset) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, 209 + 1 + columnOffset));
        model.setPayout(cursor.isNull(234 + 24 + columnOffset) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, 234 + 1 + columnOffset));
        // The MediaField block is three wide, so voucher's key test lands at 262 and principal
        // follows at 263.
        model.setVoucherField(cursor.isNull(259 + 3 + columnOffset) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, 259 + 1 + columnOffset));
        model.setPrincipal(cursor.isNull(263 + columnOffset) ? null : CompanyStaticAdapter.a(cursor.getString(263 + columnOffset)));
        // Any non-zero stored value reads as true and NULL stays null, the same as in the
        // ColumnDef reader.
        model.checkInComplete = cursor.isNull(264 + columnOffset) ? null : 0 != cursor.getLong(264 + columnOffset);
        model.checkOutComplete = cursor.isNull(265 + columnOffset) ? null : 0 != cursor.getLong(265 + columnOffset);
        // The detail block runs from 267 to 280, so offer follows at 281.
        model.setDetail(cursor.isNull(266 + 14 + columnOffset) ? null : ContractDetail_Schema.INSTANCE.newModelFromCursor(conn, cursor, 266 + 1 + columnOffset));
        // No null test here because offer is NOT NULL. The Offer block at 282 to 290 is decoded at
        // once, and subscription comes next at 291.
        model.setOffer(Offer_Schema.INSTANCE.newModelFromCursor(conn, cursor, 281 + 1 + columnOffset));
        model.setSubscription(SubscriptionStaticAdapter.a(cursor.getString(291 + columnOffset)));
        // customer sits at 292 and its block at 293 to 350, again decoded without a null test.
        model.setCustomer(DriverIdentity_Schema.INSTANCE.newModelFromCursor(conn, cursor, 292 + 1 + columnOffset));
        // customerServiceAgent sits at 351 and its key test at 358, leaving 359 for the Contract's
        // own __id.
        model.setCustomerServiceAgent(cursor.isNull(351 + 7 + columnOffset) ? null : CustomerServiceAgent_Schema.INSTANCE.newModelFromCursor(conn, cursor, 351 + 1 + columnOffset));
        // __id is the last of 360 columns, positions 0 to 359 from the offset, read with no null
        // test.
        model.setId(cursor.getLong(359 + columnOffset));
        return model;
    }
}
