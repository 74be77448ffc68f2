/*
 * Maps the Contract model to the SQLite table `Contract` for the Orma library. It builds the table
 * DDL, the INSERT text and a query source that left-joins every associated table, and it converts
 * between a Contract and a prepared statement, an argument array, ContentValues or a cursor row.
 * The constructor creates one column definition per field, and each association carries its own
 * nested schema built from a column path; those nested schemas supply the join aliases and the
 * flat defaultResultColumns list. Writes use a fixed order of 30 columns, with __id as an optional
 * 31st. Reads walk a 336-column row by position, so newModelFromCursor, defaultResultColumns and
 * getSelectFromTableClause must stay in step.
 */
package com.pelriria.android.core.data.source.local.model;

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
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

/**
 * Schema definition for the model {@link com.pelriria.android.core.data.source.local.model.Contract}.
 */
public class Contract_Schema implements Schema<Contract> {

    /**
     * Shared schema, registered through Schemas.register and built by the no-argument constructor,
     * so it carries the alias of the root path "Contract". newModelFromCursor uses the INSTANCE of
     * each associated schema in the same way, because reading by position needs no alias.
     */
    public static final Contract_Schema INSTANCE = Schemas.register(new Contract_Schema());

    /**
     * Table alias taken from the column path, or null when the schema was built with a null path.
     * getTableAlias returns it raw, and getEscapedTableAlias wraps it in backticks for SQL.
     */
    @Nullable
    private final String alias;

    /**
     * Primary key column `__id`, auto-assigned and autoincrementing. It is the last entry in
     * getColumns and in the INSERT column list, and it sits at offset 335 of a result row.
     */
    public final ColumnDef<Contract, java.lang.Long> mId;
    /**
     * `__last_insert` column, declared NOT NULL with default 0 and indexed. It is the first column
     * written (bind position 1) and the first read (offset 0).
     */
    public final ColumnDef<Contract, java.lang.Long> mLastInsert;
    /**
     * `remoteId` column, indexed and UNIQUE with ON CONFLICT REPLACE in the table DDL, so
     * inserting a second row with the same value replaces the first. convertToArgs rejects a null
     * value.
     */
    public final ColumnDef<Contract, java.lang.String> mRemoteId;
    public final ColumnDef<Contract, java.util.Date> mCreated;
    public final ColumnDef<Contract, java.util.Date> mModified;
    public final ColumnDef<Contract, java.lang.Integer> mV;
    public final ColumnDef<Contract, java.lang.String> mKey;
    public final ColumnDef<Contract, java.lang.String> mReference;
    public final ColumnDef<Contract, java.lang.String> mStatus;
    public final ColumnDef<Contract, java.lang.String> mAdditionalData;
    public final ColumnDef<Contract, java.lang.String> mStatusReason;
    /**
     * Foreign key column `from`, pointing at an Appointment row. Its nested schema adds ten
     * further joins below Appointment and contributes 96 columns to a result row, starting right
     * after the key at offset 10.
     */
    public final AssociationDef<Contract, com.pelriria.android.core.data.source.local.model.Appointment, Appointment_Schema> mFrom;
    /**
     * Foreign key column `to`, also pointing at Appointment. Its key sits at offset 107 and its 96
     * nested columns follow, so the from and to blocks share one layout and differ only in their
     * nested schema instance.
     */
    public final AssociationDef<Contract, com.pelriria.android.core.data.source.local.model.Appointment, Appointment_Schema> mTo;
    public final ColumnDef<Contract, java.lang.String> mSite;
    public final ColumnDef<Contract, java.lang.String> mDiscountCode;
    public final ColumnDef<Contract, java.lang.String> mPassCode;
    public final ColumnDef<Contract, java.lang.String> mCurrency;
    public final ColumnDef<Contract, java.lang.String> mLocale;
    /**
     * `duration` is stored as TEXT. TimeStaticAdapter converts between Time and that string in
     * every read and write path of this class.
     */
    public final ColumnDef<Contract, Time> mDuration;
    /**
     * Optional `specialOffer` key. The SpecialOffer block that follows it in a row has 4 columns,
     * offsets 211 to 214 from the row start.
     */
    public final AssociationDef<Contract, com.pelriria.android.core.data.source.local.model.SpecialOffer, SpecialOffer_Schema> mSpecialOffer;
    /**
     * `payment` and `payout` both reference Payment. Each has its own 25-column nested block, with
     * keys at offsets 215 and 241, and its own chain of joins through PaymentParams, PaymentMethod
     * and PaymentMethodParams.
     */
    public final AssociationDef<Contract, com.pelriria.android.core.data.source.local.model.Payment, Payment_Schema> mPayment;
    public final AssociationDef<Contract, com.pelriria.android.core.data.source.local.model.Payment, Payment_Schema> mPayout;
    /**
     * The field is named mVoucherField, but it is stored in the column `voucher`. It references
     * MediaField, whose block is 3 columns after the key at offset 267.
     */
    public final AssociationDef<Contract, com.pelriria.android.core.data.source.local.model.field.MediaField, MediaField_Schema> mVoucherField;
    /**
     * `principal` holds a Company serialized to TEXT by CompanyStaticAdapter, not a foreign key,
     * so no join exists for it.
     */
    public final ColumnDef<Contract, com.pelriria.android.core.data.source.local.model.Company> mPrincipal;
    /**
     * The two check flags are read and written as public fields of Contract rather than through
     * getters. Their SQL type is BOOLEAN; they are stored as 1 or 0, and any non-zero value reads
     * back as true.
     */
    public final ColumnDef<Contract, java.lang.Boolean> checkInComplete;
    public final ColumnDef<Contract, java.lang.Boolean> checkOutComplete;
    /**
     * Optional `detail` key to ContractDetail, followed in a row by a nested block of 14 columns
     * starting after offset 274.
     */
    public final AssociationDef<Contract, com.pelriria.android.core.data.source.local.model.ContractDetail, ContractDetail_Schema> mDetail;
    /**
     * `offer` is a required association. Its flags are 0 instead of NULLABLE, it is NOT NULL in
     * the DDL, it is read without a null check, and convertToArgs throws if it is missing.
     */
    public final AssociationDef<Contract, com.pelriria.android.core.data.source.local.model.Offer, Offer_Schema> mOffer;
    /**
     * `subscription` is a required Subscription stored as TEXT through SubscriptionStaticAdapter.
     * It has no nested columns and sits alone at offset 299.
     */
    public final ColumnDef<Contract, com.pelriria.android.core.data.source.local.model.Subscription> mSubscription;
    /**
     * `customer` is required in the same way as offer. Its ContractOwner block spans 26 columns,
     * offsets 301 to 326, and includes a nested Address block of 13 columns.
     */
    public final AssociationDef<Contract, com.pelriria.android.core.data.source.local.model.ContractOwner, ContractOwner_Schema> mCustomer;
    /**
     * Optional `customerServiceAgent` key at offset 327, followed by 7 agent columns.
     */
    public final AssociationDef<Contract, com.pelriria.android.core.data.source.local.model.CustomerServiceAgent, CustomerServiceAgent_Schema> mCustomerServiceAgent;

    /**
     * Qualified names of every column a default query selects, in the exact positional order
     * newModelFromCursor reads. The array is built once in the constructor, and
     * getDefaultResultColumns returns this same array rather than a copy.
     */
    private final String[] defaultResultColumns;

    /**
     * Builds the root schema with the alias of the path "Contract". Nested schemas get paths
     * extended from this one, and the joins in getSelectFromTableClause use those as their table
     * aliases.
     */
    public Contract_Schema() {
        this(new Aliases().createPath("Contract"));
    }

    /**
     * Builds the INSERT text for one row. onConflict picks the clause: REPLACE, ROLLBACK, ABORT,
     * FAIL and IGNORE each add their OR clause, NONE adds nothing, and any other int throws
     * IllegalArgumentException. With withoutAutoId the statement names 30 columns and has 30
     * placeholders, so SQLite assigns __id; otherwise __id is the 31st column. For example,
     * REPLACE with withoutAutoId false yields INSERT OR REPLACE INTO `Contract` with `__id` last
     * and 31 placeholders, which matches bindArgs positions 1 to 31.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        switch (onConflict) {
            case OnConflict.REPLACE: {
                builder.append(" OR REPLACE");
                break;
            }
            case OnConflict.ROLLBACK: {
                builder.append(" OR ROLLBACK");
                break;
            }
            case OnConflict.ABORT: {
                builder.append(" OR ABORT");
                break;
            }
            case OnConflict.FAIL: {
                builder.append(" OR FAIL");
                break;
            }
            case OnConflict.IGNORE:  {
                builder.append(" OR IGNORE");
                break;
            }
            // With NONE the statement stays a plain INSERT, so the column-level ON CONFLICT
            // clauses of the table, on remoteId and __id, decide what happens on a conflict.
            case OnConflict.NONE:
                // nop
                break;
            // An unknown algorithm fails here, before any SQL text is returned, instead of
            // producing a statement with an invalid clause.
            default:
                throw new java.lang.IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // The placeholder count must equal the number of values that bindArgs or convertToArgs
        // supply for the same flag: 30 without __id, or 31 with it.
        if (withoutAutoId) {
            builder.append(" INTO `Contract` (`__last_insert`,`remoteId`,`created`,`modified`,`__v`,`key`,`reference`,`status`,`additionalData`,`statusReason`,`from`,`to`,`site`,`discountCode`,`passCode`,`currency`,`locale`,`duration`,`specialOffer`,`payment`,`payout`,`voucher`,`principal`,`checkInComplete`,`checkOutComplete`,`detail`,`offer`,`subscription`,`customer`,`customerServiceAgent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            builder.append(" INTO `Contract` (`__last_insert`,`remoteId`,`created`,`modified`,`__v`,`key`,`reference`,`status`,`additionalData`,`statusReason`,`from`,`to`,`site`,`discountCode`,`passCode`,`currency`,`locale`,`duration`,`specialOffer`,`payment`,`payout`,`voucher`,`principal`,`checkInComplete`,`checkOutComplete`,`detail`,`offer`,`subscription`,`customer`,`customerServiceAgent`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return builder.toString();
    }

    /**
     * Returns the FROM part of a default query: the Contract table under its escaped alias, then
     * one LEFT OUTER JOIN per association, in depth-first order. Each join matches the parent's
     * foreign key column to the joined table's __id. Outer joins keep the contract row even when a
     * key is null or points to no row, and then that block's columns are NULL, which is what the
     * isNull checks in newModelFromCursor test. Appointment, Spot, Payment and Address appear
     * several times, each under the alias of its own nested schema instance.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Each later line adds one join. The nesting order here follows the order of the blocks in
        // defaultResultColumns, for example Appointment, then its picture MediaField, then Ticket
        // and the Ticket's Spot.
        return "`Contract` AS " + getEscapedTableAlias()
                + " LEFT OUTER JOIN `Appointment` AS " + mFrom.associationSchema.getEscapedTableAlias() + " ON " + mFrom.getQualifiedName() + " = " + mFrom.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `MediaField` AS " + mFrom.associationSchema.mPictureField.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mPictureField.getQualifiedName() + " = " + mFrom.associationSchema.mPictureField.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Ticket` AS " + mFrom.associationSchema.mTicket.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mTicket.getQualifiedName() + " = " + mFrom.associationSchema.mTicket.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Spot` AS " + mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mTicket.associationSchema.mSpot.getQualifiedName() + " = " + mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `AppointmentShuttle` AS " + mFrom.associationSchema.mShuttle.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mShuttle.getQualifiedName() + " = " + mFrom.associationSchema.mShuttle.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `AppointmentShuttleSchedule` AS " + mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mShuttle.associationSchema.mSchedule.getQualifiedName() + " = " + mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Spot` AS " + mFrom.associationSchema.mSpot.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mSpot.getQualifiedName() + " = " + mFrom.associationSchema.mSpot.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `AppointmentValet` AS " + mFrom.associationSchema.mValet.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mValet.getQualifiedName() + " = " + mFrom.associationSchema.mValet.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Address` AS " + mFrom.associationSchema.mAddress.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mAddress.getQualifiedName() + " = " + mFrom.associationSchema.mAddress.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Rating` AS " + mFrom.associationSchema.mRating.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mRating.getQualifiedName() + " = " + mFrom.associationSchema.mRating.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `RatingDistribution` AS " + mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mRating.associationSchema.mDistribution.getQualifiedName() + " = " + mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Appointment` AS " + mTo.associationSchema.getEscapedTableAlias() + " ON " + mTo.getQualifiedName() + " = " + mTo.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `MediaField` AS " + mTo.associationSchema.mPictureField.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mPictureField.getQualifiedName() + " = " + mTo.associationSchema.mPictureField.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Ticket` AS " + mTo.associationSchema.mTicket.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mTicket.getQualifiedName() + " = " + mTo.associationSchema.mTicket.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Spot` AS " + mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mTicket.associationSchema.mSpot.getQualifiedName() + " = " + mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `AppointmentShuttle` AS " + mTo.associationSchema.mShuttle.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mShuttle.getQualifiedName() + " = " + mTo.associationSchema.mShuttle.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `AppointmentShuttleSchedule` AS " + mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mShuttle.associationSchema.mSchedule.getQualifiedName() + " = " + mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Spot` AS " + mTo.associationSchema.mSpot.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mSpot.getQualifiedName() + " = " + mTo.associationSchema.mSpot.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `AppointmentValet` AS " + mTo.associationSchema.mValet.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mValet.getQualifiedName() + " = " + mTo.associationSchema.mValet.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Address` AS " + mTo.associationSchema.mAddress.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mAddress.getQualifiedName() + " = " + mTo.associationSchema.mAddress.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Rating` AS " + mTo.associationSchema.mRating.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mRating.getQualifiedName() + " = " + mTo.associationSchema.mRating.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `RatingDistribution` AS " + mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mRating.associationSchema.mDistribution.getQualifiedName() + " = " + mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `SpecialOffer` AS " + mSpecialOffer.associationSchema.getEscapedTableAlias() + " ON " + mSpecialOffer.getQualifiedName() + " = " + mSpecialOffer.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Payment` AS " + mPayment.associationSchema.getEscapedTableAlias() + " ON " + mPayment.getQualifiedName() + " = " + mPayment.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `PaymentParams` AS " + mPayment.associationSchema.mParams.associationSchema.getEscapedTableAlias() + " ON " + mPayment.associationSchema.mParams.getQualifiedName() + " = " + mPayment.associationSchema.mParams.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `PaymentMethod` AS " + mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias() + " ON " + mPayment.associationSchema.mParams.associationSchema.mMethod.getQualifiedName() + " = " + mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `PaymentMethodParams` AS " + mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.getEscapedTableAlias() + " ON " + mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName() + " = " + mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Payment` AS " + mPayout.associationSchema.getEscapedTableAlias() + " ON " + mPayout.getQualifiedName() + " = " + mPayout.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `PaymentParams` AS " + mPayout.associationSchema.mParams.associationSchema.getEscapedTableAlias() + " ON " + mPayout.associationSchema.mParams.getQualifiedName() + " = " + mPayout.associationSchema.mParams.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `PaymentMethod` AS " + mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias() + " ON " + mPayout.associationSchema.mParams.associationSchema.mMethod.getQualifiedName() + " = " + mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `PaymentMethodParams` AS " + mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.getEscapedTableAlias() + " ON " + mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName() + " = " + mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `MediaField` AS " + mVoucherField.associationSchema.getEscapedTableAlias() + " ON " + mVoucherField.getQualifiedName() + " = " + mVoucherField.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `ContractDetail` AS " + mDetail.associationSchema.getEscapedTableAlias() + " ON " + mDetail.getQualifiedName() + " = " + mDetail.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Offer` AS " + mOffer.associationSchema.getEscapedTableAlias() + " ON " + mOffer.getQualifiedName() + " = " + mOffer.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `ContractOwner` AS " + mCustomer.associationSchema.getEscapedTableAlias() + " ON " + mCustomer.getQualifiedName() + " = " + mCustomer.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Address` AS " + mCustomer.associationSchema.mAddress.associationSchema.getEscapedTableAlias() + " ON " + mCustomer.associationSchema.mAddress.getQualifiedName() + " = " + mCustomer.associationSchema.mAddress.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `CustomerServiceAgent` AS " + mCustomerServiceAgent.associationSchema.getEscapedTableAlias() + " ON " + mCustomerServiceAgent.getQualifiedName() + " = " + mCustomerServiceAgent.associationSchema.mId.getQualifiedName();
    }

    /**
     * Builds every column definition for one schema instance. columnPath may be null; that leaves
     * alias null and passes null to every nested schema. Each association gets a new nested schema
     * built from columnPath.add with its column name and target table, so the from and to
     * Appointment schemas are separate instances with separate paths. The order of fields here
     * only sets up the definitions; the read and write order lives in defaultResultColumns,
     * getColumns and the three converters.
     */
    public Contract_Schema(@Nullable Aliases.ColumnPath columnPath) {
        this.alias = columnPath != null ? columnPath.getAlias() : null;
        // The flags PRIMARY_KEY, AUTO_VALUE and AUTOINCREMENT match `__id INTEGER PRIMARY KEY ...
        // AUTOINCREMENT` in getCreateTableStatement. The declared Java type is primitive long, so
        // none of its accessors handle null.
        this.mId = new com.github.gfx.android.orma.ColumnDef<Contract, java.lang.Long>(this, "__id", long.class, "INTEGER",com.github.gfx.android.orma.ColumnDef.PRIMARY_KEY | com.github.gfx.android.orma.ColumnDef.AUTO_VALUE | com.github.gfx.android.orma.ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public java.lang.Long get(@NonNull Contract t) {
                // get and getSerialized both return getId; for this column the model value and the
                // stored value are the same long.
                return t.getId();
            }
            
            @Override
            @NonNull
            public java.lang.Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Read with getLong and no isNull check, because an INTEGER PRIMARY KEY column in
                // a stored SQLite row always holds a value.
                return cursor.getLong(index);
            }
            
            @Override
            @NonNull
            public java.lang.Long getSerialized(@NonNull Contract model) {
                return model.getId();
            }
        };
        // The INDEXED flag matches index___last_insert_on_Contract in getCreateIndexStatements.
        // The column is NOT NULL, so its values pass through as long with no null handling.
        this.mLastInsert = new com.github.gfx.android.orma.ColumnDef<Contract, java.lang.Long>(this, "__last_insert", long.class, "INTEGER",com.github.gfx.android.orma.ColumnDef.INDEXED) {
            @Override
            @NonNull
            public java.lang.Long get(@NonNull Contract t) {
                return t.getLastInsert();
            }
            
            @Override
            @NonNull
            public java.lang.Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
            
            @Override
            @NonNull
            public java.lang.Long getSerialized(@NonNull Contract model) {
                return model.getLastInsert();
            }
        };
        // INDEXED and UNIQUE match both the separate index and the UNIQUE clause in the DDL.
        // getFromCursor uses getString directly because the column is NOT NULL.
        this.mRemoteId = new com.github.gfx.android.orma.ColumnDef<Contract, java.lang.String>(this, "remoteId", java.lang.String.class, "TEXT",com.github.gfx.android.orma.ColumnDef.INDEXED | com.github.gfx.android.orma.ColumnDef.UNIQUE) {
            @Override
            @NonNull
            public java.lang.String get(@NonNull Contract t) {
                // get and getSerialized return the same String, because a TEXT column needs no
                // conversion.
                return t.getRemoteId();
            }
            
            @Override
            @NonNull
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
            
            @Override
            @NonNull
            public java.lang.String getSerialized(@NonNull Contract model) {
                return model.getRemoteId();
            }
        };
        // Nullable Date stored as INTEGER. getSerialized turns the Date into the long from
        // BuiltInSerializers.serializeDate, and getFromCursor reverses it, returning null for a
        // NULL cell instead of converting it.
        this.mCreated = new com.github.gfx.android.orma.ColumnDef<Contract, java.util.Date>(this, "created", java.util.Date.class, "INTEGER",com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public java.util.Date get(@NonNull Contract t) {
                return t.getCreated();
            }
            
            @Nullable
            @Override
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(index));
            }
            
            @Nullable
            @Override
            public java.lang.Long getSerialized(@NonNull Contract model) {
                // getSerialized returns the stored form, a Long, while get returns the Date; the
                // two types differ because the column is INTEGER.
                return BuiltInSerializers.serializeDate(model.getCreated());
            }
        };
        // Uses the same Date conversion as created, and is also INDEXED, which matches
        // index_modified_on_Contract.
        this.mModified = new com.github.gfx.android.orma.ColumnDef<Contract, java.util.Date>(this, "modified", java.util.Date.class, "INTEGER",com.github.gfx.android.orma.ColumnDef.INDEXED | com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public java.util.Date get(@NonNull Contract t) {
                return t.getModified();
            }
            
            @Nullable
            @Override
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(index));
            }
            
            @Nullable
            @Override
            public java.lang.Long getSerialized(@NonNull Contract model) {
                return BuiltInSerializers.serializeDate(model.getModified());
            }
        };
        // Nullable Integer column. The isNull check in getFromCursor keeps a NULL cell as null
        // instead of reading it with getInt.
        this.mV = new com.github.gfx.android.orma.ColumnDef<Contract, java.lang.Integer>(this, "__v", java.lang.Integer.class, "INTEGER",com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public java.lang.Integer get(@NonNull Contract t) {
                return t.getV();
            }
            
            @Nullable
            @Override
            public java.lang.Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }
            
            @Nullable
            @Override
            public java.lang.Integer getSerialized(@NonNull Contract model) {
                return model.getV();
            }
        };
        // Plain nullable TEXT column. Like reference, site, discountCode, passCode, currency,
        // locale, additionalData and statusReason, it reads NULL as null and passes the String
        // through unchanged in both directions.
        this.mKey = new com.github.gfx.android.orma.ColumnDef<Contract, java.lang.String>(this, "key", java.lang.String.class, "TEXT",com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public java.lang.String get(@NonNull Contract t) {
                return t.getKey();
            }
            
            @Nullable
            @Override
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
            
            @Nullable
            @Override
            public java.lang.String getSerialized(@NonNull Contract model) {
                return model.getKey();
            }
        };
        this.mReference = new com.github.gfx.android.orma.ColumnDef<Contract, java.lang.String>(this, "reference", java.lang.String.class, "TEXT",com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public java.lang.String get(@NonNull Contract t) {
                return t.getReference();
            }
            
            @Nullable
            @Override
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
            
            @Nullable
            @Override
            public java.lang.String getSerialized(@NonNull Contract model) {
                return model.getReference();
            }
        };
        // Nullable TEXT that is also INDEXED, which matches index_status_on_Contract; its values
        // pass through unchanged.
        this.mStatus = new com.github.gfx.android.orma.ColumnDef<Contract, java.lang.String>(this, "status", java.lang.String.class, "TEXT",com.github.gfx.android.orma.ColumnDef.INDEXED | com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public java.lang.String get(@NonNull Contract t) {
                return t.getStatus();
            }
            
            @Nullable
            @Override
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
            
            @Nullable
            @Override
            public java.lang.String getSerialized(@NonNull Contract model) {
                return model.getStatus();
            }
        };
        this.mAdditionalData = new com.github.gfx.android.orma.ColumnDef<Contract, java.lang.String>(this, "additionalData", java.lang.String.class, "TEXT",com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public java.lang.String get(@NonNull Contract t) {
                return t.getAdditionalData();
            }
            
            @Nullable
            @Override
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
            
            @Nullable
            @Override
            public java.lang.String getSerialized(@NonNull Contract model) {
                return model.getAdditionalData();
            }
        };
        this.mStatusReason = new com.github.gfx.android.orma.ColumnDef<Contract, java.lang.String>(this, "statusReason", java.lang.String.class, "TEXT",com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public java.lang.String get(@NonNull Contract t) {
                return t.getStatusReason();
            }
            
            @Nullable
            @Override
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
            
            @Nullable
            @Override
            public java.lang.String getSerialized(@NonNull Contract model) {
                return model.getStatusReason();
            }
        };
        // Association to Appointment, stored as INTEGER, indexed and nullable. Its nested
        // Appointment_Schema is built from the path ("from", "Appointment"), or with a null path
        // when this schema has none.
        this.mFrom = new com.github.gfx.android.orma.AssociationDef<Contract, Appointment, com.pelriria.android.core.data.source.local.model.Appointment_Schema>(this, "from", Appointment.class, "INTEGER",com.github.gfx.android.orma.ColumnDef.INDEXED | com.github.gfx.android.orma.ColumnDef.NULLABLE, new Appointment_Schema(columnPath != null ? columnPath.add("from", "Appointment") : null)) {
            @Nullable
            @Override
            public Appointment get(@NonNull Contract t) {
                return t.getFrom();
            }
            
            @Nullable
            @Override
            public Appointment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // index is the position of the `from` key. The joined Appointment's __id is the
                // last of its 96 columns, at index + 96, and is NULL when the outer join found no
                // row; otherwise the Appointment is read from index + 1. With index 10 the block
                // is 11 to 106, and the null check reads 106.
                return cursor.isNull(index + 96) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
            
            @Nullable
            @Override
            public java.lang.Long getSerialized(@NonNull Contract model) {
                // Writes only the Appointment's id into the key column; this schema does not store
                // the Appointment row itself.
                return model.getFrom().getId();
            }
        };
        // Second association to Appointment, with its own nested schema from the path ("to",
        // "Appointment"). The to joins therefore use a different nested schema instance than the
        // from joins.
        this.mTo = new com.github.gfx.android.orma.AssociationDef<Contract, Appointment, com.pelriria.android.core.data.source.local.model.Appointment_Schema>(this, "to", Appointment.class, "INTEGER",com.github.gfx.android.orma.ColumnDef.INDEXED | com.github.gfx.android.orma.ColumnDef.NULLABLE, new Appointment_Schema(columnPath != null ? columnPath.add("to", "Appointment") : null)) {
            @Nullable
            @Override
            public Appointment get(@NonNull Contract t) {
                return t.getTo();
            }
            
            @Nullable
            @Override
            public Appointment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Same 96-column layout as from. With index 107 the block is 108 to 203, and the
                // null check reads 203.
                return cursor.isNull(index + 96) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
            
            @Nullable
            @Override
            public java.lang.Long getSerialized(@NonNull Contract model) {
                return model.getTo().getId();
            }
        };
        this.mSite = new com.github.gfx.android.orma.ColumnDef<Contract, java.lang.String>(this, "site", java.lang.String.class, "TEXT",com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public java.lang.String get(@NonNull Contract t) {
                return t.getSite();
            }
            
            @Nullable
            @Override
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
            
            @Nullable
            @Override
            public java.lang.String getSerialized(@NonNull Contract model) {
                return model.getSite();
            }
        };
        this.mDiscountCode = new com.github.gfx.android.orma.ColumnDef<Contract, java.lang.String>(this, "discountCode", java.lang.String.class, "TEXT",com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public java.lang.String get(@NonNull Contract t) {
                return t.getDiscountCode();
            }
            
            @Nullable
            @Override
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
            
            @Nullable
            @Override
            public java.lang.String getSerialized(@NonNull Contract model) {
                return model.getDiscountCode();
            }
        };
        this.mPassCode = new com.github.gfx.android.orma.ColumnDef<Contract, java.lang.String>(this, "passCode", java.lang.String.class, "TEXT",com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public java.lang.String get(@NonNull Contract t) {
                return t.getPassCode();
            }
            
            @Nullable
            @Override
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
            
            @Nullable
            @Override
            public java.lang.String getSerialized(@NonNull Contract model) {
                return model.getPassCode();
            }
        };
        this.mCurrency = new com.github.gfx.android.orma.ColumnDef<Contract, java.lang.String>(this, "currency", java.lang.String.class, "TEXT",com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public java.lang.String get(@NonNull Contract t) {
                return t.getCurrency();
            }
            
            @Nullable
            @Override
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
            
            @Nullable
            @Override
            public java.lang.String getSerialized(@NonNull Contract model) {
                return model.getCurrency();
            }
        };
        this.mLocale = new com.github.gfx.android.orma.ColumnDef<Contract, java.lang.String>(this, "locale", java.lang.String.class, "TEXT",com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public java.lang.String get(@NonNull Contract t) {
                return t.getLocale();
            }
            
            @Nullable
            @Override
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
            
            @Nullable
            @Override
            public java.lang.String getSerialized(@NonNull Contract model) {
                return model.getLocale();
            }
        };
        // Nullable Time kept as TEXT. TimeStaticAdapter.serialize and deserialize do the
        // conversion, and a NULL cell skips deserialize.
        this.mDuration = new com.github.gfx.android.orma.ColumnDef<Contract, Time>(this, "duration", Time.class, "TEXT",com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Time get(@NonNull Contract t) {
                return t.getDuration();
            }
            
            @Nullable
            @Override
            public Time getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter.deserialize(cursor.getString(index));
            }
            
            @Nullable
            @Override
            public java.lang.String getSerialized(@NonNull Contract model) {
                return com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter.serialize(model.getDuration());
            }
        };
        // Nullable association with no INDEXED flag. Its nested block has 4 columns, and the last
        // of them is the SpecialOffer's __id.
        this.mSpecialOffer = new com.github.gfx.android.orma.AssociationDef<Contract, SpecialOffer, com.pelriria.android.core.data.source.local.model.SpecialOffer_Schema>(this, "specialOffer", SpecialOffer.class, "INTEGER",com.github.gfx.android.orma.ColumnDef.NULLABLE, new SpecialOffer_Schema(columnPath != null ? columnPath.add("specialOffer", "SpecialOffer") : null)) {
            @Nullable
            @Override
            public SpecialOffer get(@NonNull Contract t) {
                return t.getSpecialOffer();
            }
            
            @Nullable
            @Override
            public SpecialOffer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // With index 210, columns 211 to 214 hold the SpecialOffer, and the value at 214,
                // its __id, decides whether the offer is null.
                return cursor.isNull(index + 4) ? null : SpecialOffer_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
            
            @Nullable
            @Override
            public java.lang.Long getSerialized(@NonNull Contract model) {
                // The key stored for specialOffer is the SpecialOffer's id, the same value
                // bindArgs binds at position 19.
                return model.getSpecialOffer().getId();
            }
        };
        // Association to Payment. Unlike from and to it has no INDEXED flag, so
        // getCreateIndexStatements creates no index for it.
        this.mPayment = new com.github.gfx.android.orma.AssociationDef<Contract, Payment, com.pelriria.android.core.data.source.local.model.Payment_Schema>(this, "payment", Payment.class, "INTEGER",com.github.gfx.android.orma.ColumnDef.NULLABLE, new Payment_Schema(columnPath != null ? columnPath.add("payment", "Payment") : null)) {
            @Nullable
            @Override
            public Payment get(@NonNull Contract t) {
                return t.getPayment();
            }
            
            @Nullable
            @Override
            public Payment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The 25-column Payment block ends with the Payment's __id. With index 215 it
                // spans 216 to 240, and 240 is tested for NULL.
                return cursor.isNull(index + 25) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
            
            @Nullable
            @Override
            public java.lang.Long getSerialized(@NonNull Contract model) {
                // Position 20 in bindArgs and args[19] in convertToArgs carry this same id.
                return model.getPayment().getId();
            }
        };
        // Second association to Payment, with its own nested schema from the path ("payout",
        // "Payment").
        this.mPayout = new com.github.gfx.android.orma.AssociationDef<Contract, Payment, com.pelriria.android.core.data.source.local.model.Payment_Schema>(this, "payout", Payment.class, "INTEGER",com.github.gfx.android.orma.ColumnDef.NULLABLE, new Payment_Schema(columnPath != null ? columnPath.add("payout", "Payment") : null)) {
            @Nullable
            @Override
            public Payment get(@NonNull Contract t) {
                return t.getPayout();
            }
            
            @Nullable
            @Override
            public Payment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // With index 241 the payout block spans 242 to 266, and 266 is checked for NULL.
                return cursor.isNull(index + 25) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
            
            @Nullable
            @Override
            public java.lang.Long getSerialized(@NonNull Contract model) {
                return model.getPayout().getId();
            }
        };
        // The column name passed here, voucher, is the one that appears in SQL; the field name
        // mVoucherField is used only in Java.
        this.mVoucherField = new com.github.gfx.android.orma.AssociationDef<Contract, MediaField, MediaField_Schema>(this, "voucher", MediaField.class, "INTEGER",com.github.gfx.android.orma.ColumnDef.NULLABLE, new MediaField_Schema(columnPath != null ? columnPath.add("voucher", "MediaField") : null)) {
            @Nullable
            @Override
            public MediaField get(@NonNull Contract t) {
                return t.getVoucherField();
            }
            
            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // MediaField block of 3 columns. With index 267 it spans 268 to 270, and the check
                // reads 270.
                return cursor.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
            
            @Nullable
            @Override
            public java.lang.Long getSerialized(@NonNull Contract model) {
                // The voucher key is the MediaField's id, bound at position 22 in bindArgs.
                return model.getVoucherField().getId();
            }
        };
        // Company is a plain column, not an association: it is stored as TEXT through
        // CompanyStaticAdapter and needs no join or nested schema.
        this.mPrincipal = new com.github.gfx.android.orma.ColumnDef<Contract, com.pelriria.android.core.data.source.local.model.Company>(this, "principal", com.pelriria.android.core.data.source.local.model.Company.class, "TEXT",com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public com.pelriria.android.core.data.source.local.model.Company get(@NonNull Contract t) {
                return t.getPrincipal();
            }
            
            @Nullable
            @Override
            public com.pelriria.android.core.data.source.local.model.Company getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // NULL stays null; otherwise CompanyStaticAdapter.deserialize rebuilds the Company
                // from the stored string.
                return cursor.isNull(index) ? null : com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter.deserialize(cursor.getString(index));
            }
            
            @Nullable
            @Override
            public java.lang.String getSerialized(@NonNull Contract model) {
                // Serialization goes through the same adapter that bindArgs uses at position 23,
                // so every write path stores one form.
                return com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter.serialize(model.getPrincipal());
            }
        };
        // BOOLEAN column backed by a public Boolean field. get and getSerialized read that field
        // directly.
        this.checkInComplete = new com.github.gfx.android.orma.ColumnDef<Contract, java.lang.Boolean>(this, "checkInComplete", java.lang.Boolean.class, "BOOLEAN",com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public java.lang.Boolean get(@NonNull Contract t) {
                // Reads the public field, so whatever value the model holds, null included, is the
                // value that gets written.
                return t.checkInComplete;
            }
            
            @Nullable
            @Override
            public java.lang.Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Any non-zero integer reads as true, zero as false, and NULL as null, so the
                // field keeps three states.
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0L;
            }
            
            @Nullable
            @Override
            public java.lang.Boolean getSerialized(@NonNull Contract model) {
                return model.checkInComplete;
            }
        };
        // Uses the same three-state Boolean handling as checkInComplete, for the field
        // checkOutComplete.
        this.checkOutComplete = new com.github.gfx.android.orma.ColumnDef<Contract, java.lang.Boolean>(this, "checkOutComplete", java.lang.Boolean.class, "BOOLEAN",com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public java.lang.Boolean get(@NonNull Contract t) {
                return t.checkOutComplete;
            }
            
            @Nullable
            @Override
            public java.lang.Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0L;
            }
            
            @Nullable
            @Override
            public java.lang.Boolean getSerialized(@NonNull Contract model) {
                return model.checkOutComplete;
            }
        };
        // Nullable association to ContractDetail; the nested block that follows the key has 14
        // columns.
        this.mDetail = new com.github.gfx.android.orma.AssociationDef<Contract, ContractDetail, com.pelriria.android.core.data.source.local.model.ContractDetail_Schema>(this, "detail", ContractDetail.class, "INTEGER",com.github.gfx.android.orma.ColumnDef.NULLABLE, new ContractDetail_Schema(columnPath != null ? columnPath.add("detail", "ContractDetail") : null)) {
            @Nullable
            @Override
            public ContractDetail get(@NonNull Contract t) {
                return t.getDetail();
            }
            
            @Nullable
            @Override
            public ContractDetail getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // With index 274 the detail block spans 275 to 288, and 288, the ContractDetail's
                // __id, is tested for NULL.
                return cursor.isNull(index + 14) ? null : ContractDetail_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
            
            @Nullable
            @Override
            public java.lang.Long getSerialized(@NonNull Contract model) {
                // Stores the ContractDetail's id, the value bindArgs puts at position 26.
                return model.getDetail().getId();
            }
        };
        // Flags 0 set neither NULLABLE nor INDEXED, so offer is NOT NULL in the DDL and its
        // accessors are marked @NonNull.
        this.mOffer = new com.github.gfx.android.orma.AssociationDef<Contract, Offer, com.pelriria.android.core.data.source.local.model.Offer_Schema>(this, "offer", Offer.class, "INTEGER", 0, new Offer_Schema(columnPath != null ? columnPath.add("offer", "Offer") : null)) {
            @NonNull
            @Override
            public Offer get(@NonNull Contract t) {
                return t.getOffer();
            }
            
            @NonNull
            @Override
            public Offer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // No isNull check: the key is NOT NULL, so the joined Offer is read every time.
                // With index 289 its 9 columns are 290 to 298.
                return Offer_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
            
            @NonNull
            @Override
            public java.lang.Long getSerialized(@NonNull Contract model) {
                // The offer key is the Offer's id, bound at position 27.
                return model.getOffer().getId();
            }
        };
        // Required Subscription stored as TEXT through SubscriptionStaticAdapter; flags 0 make the
        // column NOT NULL.
        this.mSubscription = new com.github.gfx.android.orma.ColumnDef<Contract, com.pelriria.android.core.data.source.local.model.Subscription>(this, "subscription", com.pelriria.android.core.data.source.local.model.Subscription.class, "TEXT", 0) {
            @NonNull
            @Override
            public com.pelriria.android.core.data.source.local.model.Subscription get(@NonNull Contract t) {
                return t.getSubscription();
            }
            
            @NonNull
            @Override
            public com.pelriria.android.core.data.source.local.model.Subscription getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Reads the string without a null check, because the column is NOT NULL.
                return com.pelriria.android.core.data.source.local.adapter.SubscriptionStaticAdapter.deserialize(cursor.getString(index));
            }
            
            @NonNull
            @Override
            public java.lang.String getSerialized(@NonNull Contract model) {
                // Uses the same adapter and the same stored form as bindArgs at position 28 and
                // args[27].
                return com.pelriria.android.core.data.source.local.adapter.SubscriptionStaticAdapter.serialize(model.getSubscription());
            }
        };
        // Required association to ContractOwner, declared like offer with flags 0.
        this.mCustomer = new com.github.gfx.android.orma.AssociationDef<Contract, ContractOwner, com.pelriria.android.core.data.source.local.model.ContractOwner_Schema>(this, "customer", ContractOwner.class, "INTEGER", 0, new ContractOwner_Schema(columnPath != null ? columnPath.add("customer", "ContractOwner") : null)) {
            @NonNull
            @Override
            public ContractOwner get(@NonNull Contract t) {
                return t.getCustomer();
            }
            
            @NonNull
            @Override
            public ContractOwner getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Read without a null check. With index 300 the ContractOwner block spans 301 to
                // 326, including its own 13-column Address block.
                return ContractOwner_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
            
            @NonNull
            @Override
            public java.lang.Long getSerialized(@NonNull Contract model) {
                // The customer key is the ContractOwner's id, bound at position 29.
                return model.getCustomer().getId();
            }
        };
        // Nullable association to CustomerServiceAgent, followed in a row by a block of 7 columns.
        this.mCustomerServiceAgent = new com.github.gfx.android.orma.AssociationDef<Contract, CustomerServiceAgent, com.pelriria.android.core.data.source.local.model.CustomerServiceAgent_Schema>(this, "customerServiceAgent", CustomerServiceAgent.class, "INTEGER",com.github.gfx.android.orma.ColumnDef.NULLABLE, new CustomerServiceAgent_Schema(columnPath != null ? columnPath.add("customerServiceAgent", "CustomerServiceAgent") : null)) {
            @Nullable
            @Override
            public CustomerServiceAgent get(@NonNull Contract t) {
                return t.getCustomerServiceAgent();
            }
            
            @Nullable
            @Override
            public CustomerServiceAgent getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // With index 327 the agent block spans 328 to 334, and 334, its __id, decides
                // whether the agent is null.
                return cursor.isNull(index + 7) ? null : CustomerServiceAgent_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
            
            @Nullable
            @Override
            public java.lang.Long getSerialized(@NonNull Contract model) {
                // The agent key is its id, bound at position 30, the last column before __id.
                return model.getCustomerServiceAgent().getId();
            }
        };
        // Column order must match the offsets read in newModelFromCursor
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
                mFrom.associationSchema.mAgency.getQualifiedName(),
                mFrom.associationSchema.mName.getQualifiedName(),
                mFrom.associationSchema.mDescription.getQualifiedName(),
                mFrom.associationSchema.mAddress.getQualifiedName(),
                mFrom.associationSchema.mAddress.associationSchema.mLastInsert.getQualifiedName(),
                mFrom.associationSchema.mAddress.associationSchema.mName.getQualifiedName(),
                mFrom.associationSchema.mAddress.associationSchema.mCity.getQualifiedName(),
                mFrom.associationSchema.mAddress.associationSchema.mCountry.getQualifiedName(),
                mFrom.associationSchema.mAddress.associationSchema.mPostalCode.getQualifiedName(),
                mFrom.associationSchema.mAddress.associationSchema.mStreet.getQualifiedName(),
                mFrom.associationSchema.mAddress.associationSchema.mStreet2.getQualifiedName(),
                mFrom.associationSchema.mAddress.associationSchema.mAdditionalInfo.getQualifiedName(),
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
                mTo.associationSchema.mAgency.getQualifiedName(),
                mTo.associationSchema.mName.getQualifiedName(),
                mTo.associationSchema.mDescription.getQualifiedName(),
                mTo.associationSchema.mAddress.getQualifiedName(),
                mTo.associationSchema.mAddress.associationSchema.mLastInsert.getQualifiedName(),
                mTo.associationSchema.mAddress.associationSchema.mName.getQualifiedName(),
                mTo.associationSchema.mAddress.associationSchema.mCity.getQualifiedName(),
                mTo.associationSchema.mAddress.associationSchema.mCountry.getQualifiedName(),
                mTo.associationSchema.mAddress.associationSchema.mPostalCode.getQualifiedName(),
                mTo.associationSchema.mAddress.associationSchema.mStreet.getQualifiedName(),
                mTo.associationSchema.mAddress.associationSchema.mStreet2.getQualifiedName(),
                mTo.associationSchema.mAddress.associationSchema.mAdditionalInfo.getQualifiedName(),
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
                mPayment.associationSchema.mParams.associationSchema.mAdjustReason.getQualifiedName(),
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
                mPayout.associationSchema.mParams.associationSchema.mAdjustReason.getQualifiedName(),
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
                mCustomer.associationSchema.mAddress.associationSchema.mStreet2.getQualifiedName(),
                mCustomer.associationSchema.mAddress.associationSchema.mAdditionalInfo.getQualifiedName(),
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
                mCustomer.associationSchema.mDevice.getQualifiedName(),
                mCustomer.associationSchema.mId.getQualifiedName(),
                mCustomerServiceAgent.getQualifiedName(),
                mCustomerServiceAgent.associationSchema.mLastInsert.getQualifiedName(),
                mCustomerServiceAgent.associationSchema.mFirstName.getQualifiedName(),
                mCustomerServiceAgent.associationSchema.mLastName.getQualifiedName(),
                mCustomerServiceAgent.associationSchema.mEmail.getQualifiedName(),
                mCustomerServiceAgent.associationSchema.mPhoneNumber.getQualifiedName(),
                mCustomerServiceAgent.associationSchema.mLanguage.getQualifiedName(),
                mCustomerServiceAgent.associationSchema.mId.getQualifiedName(),
                mId.getQualifiedName()
        };
    }
    
    /**
     * Lists the 31 column definitions in write order: the 30 INSERT columns followed by mId. Entry
     * n in this list is bind position n + 1 and args index n. Each association appears once as its
     * key column; its nested columns are not in this list.
     */
    @NonNull
    @Override
    public List<ColumnDef<Contract, ?>> getColumns() {
        return Arrays.<ColumnDef<Contract, ?>>asList(mLastInsert, mRemoteId, mCreated, mModified, mV, mKey, mReference, mStatus, mAdditionalData, mStatusReason, mFrom, mTo, mSite, mDiscountCode, mPassCode, mCurrency, mLocale, mDuration, mSpecialOffer, mPayment, mPayout, mVoucherField, mPrincipal, checkInComplete, checkOutComplete, mDetail, mOffer, mSubscription, mCustomer, mCustomerServiceAgent, mId);
    }
    
    /**
     * One CREATE INDEX for each INDEXED column: __last_insert, remoteId, modified, status, from
     * and to. Names follow index_<column>_on_Contract, and none of these indexes is UNIQUE; the
     * uniqueness of remoteId comes from the table DDL. The statements need the table to exist, so
     * they run after getCreateTableStatement.
     */
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index___last_insert_on_Contract` ON `Contract` (`__last_insert`)", "CREATE INDEX `index_remoteId_on_Contract` ON `Contract` (`remoteId`)", "CREATE INDEX `index_modified_on_Contract` ON `Contract` (`modified`)", "CREATE INDEX `index_status_on_Contract` ON `Contract` (`status`)", "CREATE INDEX `index_from_on_Contract` ON `Contract` (`from`)", "CREATE INDEX `index_to_on_Contract` ON `Contract` (`to`)");
    }
    
    /**
     * Column order in the DDL matches getColumns. remoteId is UNIQUE ON CONFLICT REPLACE, so a new
     * row with an existing remoteId removes the old row. Every foreign key cascades on update and
     * delete, so where SQLite enforces foreign keys, deleting a referenced Appointment, Payment,
     * Offer or other row also deletes the contract. offer, subscription and customer are NOT NULL,
     * and __last_insert defaults to 0.
     */
    @NonNull
    @Override
    public String getCreateTableStatement() {
        return "CREATE TABLE `Contract` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `__v` INTEGER , `key` TEXT , `reference` TEXT , `status` TEXT , `additionalData` TEXT , `statusReason` TEXT , `from` INTEGER REFERENCES `Appointment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `to` INTEGER REFERENCES `Appointment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `site` TEXT , `discountCode` TEXT , `passCode` TEXT , `currency` TEXT , `locale` TEXT , `duration` TEXT , `specialOffer` INTEGER REFERENCES `SpecialOffer`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payment` INTEGER REFERENCES `Payment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payout` INTEGER REFERENCES `Payment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `voucher` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `principal` TEXT , `checkInComplete` BOOLEAN , `checkOutComplete` BOOLEAN , `detail` INTEGER REFERENCES `ContractDetail`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `offer` INTEGER NOT NULL REFERENCES `Offer`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `subscription` TEXT NOT NULL, `customer` INTEGER NOT NULL REFERENCES `ContractOwner`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `customerServiceAgent` INTEGER REFERENCES `CustomerServiceAgent`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }
    
    /**
     * Returns the array held by the schema, whose order is the one newModelFromCursor expects.
     */
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }
    
    /**
     * IF EXISTS makes the drop a no-op when the table is absent, so dropping twice does not fail.
     */
    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Contract`";
    }
    
    /**
     * Backtick-quoted alias for use in SQL, or null when the schema has no alias.
     * getSelectFromTableClause calls it on this schema and on every nested schema.
     */
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // The backticks quote the alias the same way table and column names are quoted in the
        // statements above.
        return this.alias != null ? "`" + this.alias + "`": null;
    }
    
    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Contract`";
    }
    
    @NonNull
    @Override
    public Class<Contract> getModelClass() {
        return Contract.class;
    }
    
    @NonNull
    @Override
    public ColumnDef<Contract, java.lang.Long> getPrimaryKey() {
        return mId;
    }
    
    /**
     * Unquoted alias; null for a schema built with a null column path.
     */
    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }
    
    @NonNull
    @Override
    public String getTableName() {
        return "Contract";
    }
    
    /**
     * Binds one Contract to a prepared INSERT from getInsertStatement, using SQLite's 1-based
     * positions in getColumns order. A nullable value that is absent binds NULL, and an
     * association binds only the id of the linked model. __last_insert, remoteId, offer,
     * subscription and customer have no null branch, matching their NOT NULL columns. Position 31,
     * __id, is bound only when withoutAutoId is false, matching the 31-placeholder form of the
     * statement.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull Contract model, boolean withoutAutoId) {
        statement.bindLong(1, model.getLastInsert());
        // remoteId goes through bindString with no null branch, matching its NOT NULL column.
        statement.bindString(2, model.getRemoteId());
        if (model.getCreated() != null) {
            // Dates are bound as the long from serializeDate, the same form that getFromCursor and
            // newModelFromCursor read back.
            statement.bindLong(3, BuiltInSerializers.serializeDate(model.getCreated()));
        } else {
            statement.bindNull(3);
        }
        if (model.getModified() != null) {
            statement.bindLong(4, BuiltInSerializers.serializeDate(model.getModified()));
        } else {
            statement.bindNull(4);
        }
        if (model.getV() != null) {
            // The Integer is unboxed to int and widened to long for bindLong.
            statement.bindLong(5, (int) (model.getV()));
        } else {
            statement.bindNull(5);
        }
        if (model.getKey() != null) {
            statement.bindString(6, (model.getKey()));
        } else {
            statement.bindNull(6);
        }
        if (model.getReference() != null) {
            statement.bindString(7, (model.getReference()));
        } else {
            statement.bindNull(7);
        }
        if (model.getStatus() != null) {
            statement.bindString(8, (model.getStatus()));
        } else {
            statement.bindNull(8);
        }
        if (model.getAdditionalData() != null) {
            statement.bindString(9, (model.getAdditionalData()));
        } else {
            statement.bindNull(9);
        }
        if (model.getStatusReason() != null) {
            statement.bindString(10, (model.getStatusReason()));
        } else {
            statement.bindNull(10);
        }
        if (model.getFrom() != null) {
            // Only the Appointment's id is bound, so the linked Appointment must already have its
            // id set for the key to point at its row.
            statement.bindLong(11, model.getFrom().getId());
        } else {
            statement.bindNull(11);
        }
        if (model.getTo() != null) {
            statement.bindLong(12, model.getTo().getId());
        } else {
            statement.bindNull(12);
        }
        if (model.getSite() != null) {
            statement.bindString(13, (model.getSite()));
        } else {
            statement.bindNull(13);
        }
        if (model.getDiscountCode() != null) {
            statement.bindString(14, (model.getDiscountCode()));
        } else {
            statement.bindNull(14);
        }
        if (model.getPassCode() != null) {
            statement.bindString(15, (model.getPassCode()));
        } else {
            statement.bindNull(15);
        }
        if (model.getCurrency() != null) {
            statement.bindString(16, (model.getCurrency()));
        } else {
            statement.bindNull(16);
        }
        if (model.getLocale() != null) {
            statement.bindString(17, (model.getLocale()));
        } else {
            statement.bindNull(17);
        }
        if (model.getDuration() != null) {
            // Time goes through TimeStaticAdapter, the same conversion that the read side
            // reverses.
            statement.bindString(18, com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter.serialize(model.getDuration()));
        } else {
            statement.bindNull(18);
        }
        if (model.getSpecialOffer() != null) {
            statement.bindLong(19, model.getSpecialOffer().getId());
        } else {
            statement.bindNull(19);
        }
        if (model.getPayment() != null) {
            statement.bindLong(20, model.getPayment().getId());
        } else {
            statement.bindNull(20);
        }
        if (model.getPayout() != null) {
            statement.bindLong(21, model.getPayout().getId());
        } else {
            statement.bindNull(21);
        }
        if (model.getVoucherField() != null) {
            statement.bindLong(22, model.getVoucherField().getId());
        } else {
            statement.bindNull(22);
        }
        if (model.getPrincipal() != null) {
            statement.bindString(23, com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter.serialize(model.getPrincipal()));
        } else {
            statement.bindNull(23);
        }
        if (model.checkInComplete != null) {
            // true is stored as 1 and false as 0; newModelFromCursor treats any non-zero value as
            // true.
            statement.bindLong(24, model.checkInComplete ? 1L : 0L);
        } else {
            statement.bindNull(24);
        }
        if (model.checkOutComplete != null) {
            statement.bindLong(25, model.checkOutComplete ? 1L : 0L);
        } else {
            statement.bindNull(25);
        }
        if (model.getDetail() != null) {
            statement.bindLong(26, model.getDetail().getId());
        } else {
            statement.bindNull(26);
        }
        // offer, subscription and customer follow with no null branch, because their columns are
        // NOT NULL.
        statement.bindLong(27, model.getOffer().getId());
        statement.bindString(28, com.pelriria.android.core.data.source.local.adapter.SubscriptionStaticAdapter.serialize(model.getSubscription()));
        statement.bindLong(29, model.getCustomer().getId());
        if (model.getCustomerServiceAgent() != null) {
            statement.bindLong(30, model.getCustomerServiceAgent().getId());
        } else {
            statement.bindNull(30);
        }
        // In the withoutAutoId form the statement has only 30 placeholders, so position 31 is
        // skipped and SQLite assigns __id.
        if (!withoutAutoId) {
            statement.bindLong(31, model.getId());
        }
    }
    
    /**
     * Produces the same values as bindArgs in a 0-based Object array: 30 entries, or 31 with __id
     * last. A nullable value that is absent stays a null element. It checks remoteId, offer,
     * subscription and customer, and throws IllegalArgumentException naming the field if any is
     * null. For example, with withoutAutoId true and a Contract whose created is null, args has
     * length 30, args[2] is null and args[26] holds the offer's id.
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Contract model, boolean withoutAutoId) {
        // The length follows withoutAutoId so that the array size matches the placeholder count of
        // the INSERT text.
        Object[] args = new Object[withoutAutoId ? 30 : 31];
        args[0] = model.getLastInsert();
        // remoteId must be present because its column is NOT NULL; a null is rejected here before
        // the array is returned.
        if (model.getRemoteId() != null) {
            args[1] = model.getRemoteId();
        } else {
            throw new java.lang.IllegalArgumentException("Contract.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        // A nullable value that is absent leaves its slot null, because Java fills a new Object
        // array with null.
        if (model.getCreated() != null) {
            args[2] = BuiltInSerializers.serializeDate(model.getCreated());
        }
        if (model.getModified() != null) {
            args[3] = BuiltInSerializers.serializeDate(model.getModified());
        }
        if (model.getV() != null) {
            // args[4] keeps the boxed Integer exactly as getV returns it.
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
            // Associations contribute only the linked model's id, as in bindArgs.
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
            // Duration is stored in its serialized string form, the same form bindArgs uses at
            // position 18.
            args[17] = com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter.serialize(model.getDuration());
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
            // principal uses the same CompanyStaticAdapter string form as bindArgs position 23.
            args[22] = com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter.serialize(model.getPrincipal());
        }
        if (model.checkInComplete != null) {
            // Booleans become Integer 1 or 0 here, where bindArgs uses long 1L or 0L.
            args[23] = model.checkInComplete ? 1 : 0;
        }
        if (model.checkOutComplete != null) {
            args[24] = model.checkOutComplete ? 1 : 0;
        }
        if (model.getDetail() != null) {
            args[25] = model.getDetail().getId();
        }
        // offer, subscription and customer each throw, with a message naming the field, instead of
        // leaving null in a slot whose column is NOT NULL.
        if (model.getOffer() != null) {
            args[26] = model.getOffer().getId();
        } else {
            throw new java.lang.IllegalArgumentException("Contract.mOffer must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.getSubscription() != null) {
            args[27] = com.pelriria.android.core.data.source.local.adapter.SubscriptionStaticAdapter.serialize(model.getSubscription());
        } else {
            throw new java.lang.IllegalArgumentException("Contract.mSubscription must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.getCustomer() != null) {
            args[28] = model.getCustomer().getId();
        } else {
            throw new java.lang.IllegalArgumentException("Contract.mCustomer must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.getCustomerServiceAgent() != null) {
            args[29] = model.getCustomerServiceAgent().getId();
        }
        // __id goes into the last slot, args[30], only when the array was sized 31.
        if (!withoutAutoId) {
            args[30] = model.getId();
        }
        return args;
    }
    
    /**
     * Builds the same column values keyed by column name. Each nullable field that is absent gets
     * an explicit NULL entry rather than being left out. __last_insert, remoteId, offer,
     * subscription and customer are put with no null check, and __id is included only when
     * withoutAutoId is false.
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Contract model, boolean withoutAutoId) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("__last_insert", model.getLastInsert());
        contentValues.put("remoteId", model.getRemoteId());
        if (model.getCreated() != null) {
            contentValues.put("created", BuiltInSerializers.serializeDate(model.getCreated()));
        } else {
            // putNull writes an explicit NULL entry; leaving the key out would leave this column
            // out of the statement built from these values.
            contentValues.putNull("created");
        }
        if (model.getModified() != null) {
            contentValues.put("modified", BuiltInSerializers.serializeDate(model.getModified()));
        } else {
            contentValues.putNull("modified");
        }
        if (model.getV() != null) {
            // The Integer is put as is, through the Integer overload of ContentValues.put.
            contentValues.put("__v", model.getV());
        } else {
            contentValues.putNull("__v");
        }
        if (model.getKey() != null) {
            contentValues.put("key", model.getKey());
        } else {
            contentValues.putNull("key");
        }
        if (model.getReference() != null) {
            contentValues.put("reference", model.getReference());
        } else {
            contentValues.putNull("reference");
        }
        if (model.getStatus() != null) {
            contentValues.put("status", model.getStatus());
        } else {
            contentValues.putNull("status");
        }
        if (model.getAdditionalData() != null) {
            contentValues.put("additionalData", model.getAdditionalData());
        } else {
            contentValues.putNull("additionalData");
        }
        if (model.getStatusReason() != null) {
            contentValues.put("statusReason", model.getStatusReason());
        } else {
            contentValues.putNull("statusReason");
        }
        if (model.getFrom() != null) {
            // Associations store the linked model's id under the key column's name, here "from".
            contentValues.put("from", model.getFrom().getId());
        } else {
            contentValues.putNull("from");
        }
        if (model.getTo() != null) {
            contentValues.put("to", model.getTo().getId());
        } else {
            contentValues.putNull("to");
        }
        if (model.getSite() != null) {
            contentValues.put("site", model.getSite());
        } else {
            contentValues.putNull("site");
        }
        if (model.getDiscountCode() != null) {
            contentValues.put("discountCode", model.getDiscountCode());
        } else {
            contentValues.putNull("discountCode");
        }
        if (model.getPassCode() != null) {
            contentValues.put("passCode", model.getPassCode());
        } else {
            contentValues.putNull("passCode");
        }
        if (model.getCurrency() != null) {
            contentValues.put("currency", model.getCurrency());
        } else {
            contentValues.putNull("currency");
        }
        if (model.getLocale() != null) {
            contentValues.put("locale", model.getLocale());
        } else {
            contentValues.putNull("locale");
        }
        if (model.getDuration() != null) {
            // Duration is put as the TimeStaticAdapter string, the same form as in the other two
            // converters.
            contentValues.put("duration", com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter.serialize(model.getDuration()));
        } else {
            contentValues.putNull("duration");
        }
        if (model.getSpecialOffer() != null) {
            contentValues.put("specialOffer", model.getSpecialOffer().getId());
        } else {
            contentValues.putNull("specialOffer");
        }
        if (model.getPayment() != null) {
            contentValues.put("payment", model.getPayment().getId());
        } else {
            contentValues.putNull("payment");
        }
        if (model.getPayout() != null) {
            contentValues.put("payout", model.getPayout().getId());
        } else {
            contentValues.putNull("payout");
        }
        if (model.getVoucherField() != null) {
            contentValues.put("voucher", model.getVoucherField().getId());
        } else {
            contentValues.putNull("voucher");
        }
        if (model.getPrincipal() != null) {
            contentValues.put("principal", com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter.serialize(model.getPrincipal()));
        } else {
            contentValues.putNull("principal");
        }
        if (model.checkInComplete != null) {
            // The cast unboxes the field, and the put(String, Boolean) overload boxes it again;
            // the check above keeps a null field away from this line.
            contentValues.put("checkInComplete", (boolean)model.checkInComplete);
        } else {
            contentValues.putNull("checkInComplete");
        }
        if (model.checkOutComplete != null) {
            contentValues.put("checkOutComplete", (boolean)model.checkOutComplete);
        } else {
            contentValues.putNull("checkOutComplete");
        }
        if (model.getDetail() != null) {
            contentValues.put("detail", model.getDetail().getId());
        } else {
            contentValues.putNull("detail");
        }
        // offer, subscription and customer are written unconditionally, matching their NOT NULL
        // columns.
        contentValues.put("offer", model.getOffer().getId());
        contentValues.put("subscription", com.pelriria.android.core.data.source.local.adapter.SubscriptionStaticAdapter.serialize(model.getSubscription()));
        contentValues.put("customer", model.getCustomer().getId());
        if (model.getCustomerServiceAgent() != null) {
            contentValues.put("customerServiceAgent", model.getCustomerServiceAgent().getId());
        } else {
            contentValues.putNull("customerServiceAgent");
        }
        // __id is added only in the with-id form, as in bindArgs and convertToArgs.
        if (!withoutAutoId) {
            contentValues.put("__id", model.getId());
        }
        return contentValues;
    }
    
    /**
     * Builds a Contract from one row laid out like defaultResultColumns, starting at
     * columnIndexOffset, so another schema can read a Contract embedded in its own row. Plain
     * columns are read at fixed offsets. Each association reads its nested block through that
     * schema's INSTANCE from key + 1, and is null when the nested __id at the end of the block is
     * NULL. The row uses 336 columns, offsets 0 to 335.
     */
    @NonNull
    @Override
    public Contract newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndexOffset) {
        Contract model = new Contract();
        // __last_insert and remoteId are NOT NULL, so they are read without isNull checks.
        model.setLastInsert(cursor.getLong(columnIndexOffset + 0));
        model.setRemoteId(cursor.getString(columnIndexOffset + 1));
        // A NULL cell becomes null; otherwise the stored long goes back through deserializeDate.
        model.setCreated(cursor.isNull(columnIndexOffset + 2) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnIndexOffset + 2)));
        model.setModified(cursor.isNull(columnIndexOffset + 3) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnIndexOffset + 3)));
        model.setV(cursor.isNull(columnIndexOffset + 4) ? null : cursor.getInt(columnIndexOffset + 4));
        model.setKey(cursor.isNull(columnIndexOffset + 5) ? null : cursor.getString(columnIndexOffset + 5));
        model.setReference(cursor.isNull(columnIndexOffset + 6) ? null : cursor.getString(columnIndexOffset + 6));
        model.setStatus(cursor.isNull(columnIndexOffset + 7) ? null : cursor.getString(columnIndexOffset + 7));
        model.setAdditionalData(cursor.isNull(columnIndexOffset + 8) ? null : cursor.getString(columnIndexOffset + 8));
        model.setStatusReason(cursor.isNull(columnIndexOffset + 9) ? null : cursor.getString(columnIndexOffset + 9));
        // The from key is at 10 and its block at 11 to 106. The test at 10 + 96 = 106 reads the
        // joined Appointment's __id, not the key column, so a key that points to no row also
        // yields null.
        model.setFrom(cursor.isNull(columnIndexOffset + 10 + 96) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndexOffset + 10 + 1));
        // The to key is at 107 = 10 + 1 + 96, because the from block ends at 106; the to
        // Appointment's id sits at 203.
        model.setTo(cursor.isNull(columnIndexOffset + 107 + 96) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndexOffset + 107 + 1));
        // Plain columns resume at 204, directly after the to block.
        model.setSite(cursor.isNull(columnIndexOffset + 204) ? null : cursor.getString(columnIndexOffset + 204));
        model.setDiscountCode(cursor.isNull(columnIndexOffset + 205) ? null : cursor.getString(columnIndexOffset + 205));
        model.setPassCode(cursor.isNull(columnIndexOffset + 206) ? null : cursor.getString(columnIndexOffset + 206));
        model.setCurrency(cursor.isNull(columnIndexOffset + 207) ? null : cursor.getString(columnIndexOffset + 207));
        model.setLocale(cursor.isNull(columnIndexOffset + 208) ? null : cursor.getString(columnIndexOffset + 208));
        model.setDuration(cursor.isNull(columnIndexOffset + 209) ? null : com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter.deserialize(cursor.getString(columnIndexOffset + 209)));
        // SpecialOffer key at 210, block 211 to 214; the id at 214 decides null.
        model.setSpecialOffer(cursor.isNull(columnIndexOffset + 210 + 4) ? null : SpecialOffer_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndexOffset + 210 + 1));
        // Payment key at 215, with 25 columns up to 240; payout then starts at 241 = 215 + 1 + 25.
        model.setPayment(cursor.isNull(columnIndexOffset + 215 + 25) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndexOffset + 215 + 1));
        // Payout block 242 to 266, ending with the payout Payment's __id.
        model.setPayout(cursor.isNull(columnIndexOffset + 241 + 25) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndexOffset + 241 + 1));
        // Voucher key at 267, MediaField block 268 to 270.
        model.setVoucherField(cursor.isNull(columnIndexOffset + 267 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndexOffset + 267 + 1));
        // principal at 271 is the first plain column after the voucher block.
        model.setPrincipal(cursor.isNull(columnIndexOffset + 271) ? null : com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter.deserialize(cursor.getString(columnIndexOffset + 271)));
        // Booleans come back in three states: NULL to null, 0 to false, anything else to true.
        model.checkInComplete = cursor.isNull(columnIndexOffset + 272) ? null : cursor.getLong(columnIndexOffset + 272) != 0L;
        model.checkOutComplete = cursor.isNull(columnIndexOffset + 273) ? null : cursor.getLong(columnIndexOffset + 273) != 0L;
        // Detail key at 274, ContractDetail block 275 to 288; the id at 288 decides null.
        model.setDetail(cursor.isNull(columnIndexOffset + 274 + 14) ? null : ContractDetail_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndexOffset + 274 + 1));
        // Offer is read without a null test because its key is NOT NULL; key at 289, block 290 to
        // 298.
        model.setOffer(Offer_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndexOffset + 289 + 1));
        // subscription at 299 is a single TEXT column directly after the Offer block.
        model.setSubscription(com.pelriria.android.core.data.source.local.adapter.SubscriptionStaticAdapter.deserialize(cursor.getString(columnIndexOffset + 299)));
        // Customer key at 300, ContractOwner block 301 to 326, read without a null test for the
        // same reason as offer.
        model.setCustomer(ContractOwner_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndexOffset + 300 + 1));
        // Agent key at 327, block 328 to 334; the null test reads 334.
        model.setCustomerServiceAgent(cursor.isNull(columnIndexOffset + 327 + 7) ? null : CustomerServiceAgent_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndexOffset + 327 + 1));
        // __id comes last at 335, matching mId's final place in defaultResultColumns; with offset
        // 0 the row has 336 columns.
        model.setId(cursor.getLong(columnIndexOffset + 335));
        return model;
    }
    
}
