/*
 * Maps Invoice objects to and from the SQLite table `Invoice` for the Orma library. Each ColumnDef
 * and AssociationDef pairs a column with an Invoice getter, a cursor reader and a serializer.
 * Writes go through getInsertStatement together with bindArgs, convertToArgs or
 * convertToContentValues, which all follow one order of fourteen columns with `__id` appended
 * last. Reads depend on getSelectFromTableClause joining the Payment chain, ModelHolder and two
 * MediaField rows, and on getDefaultResultColumns listing 51 columns in exactly the order that
 * newModelFromCursor reads by fixed offsets. Associated rows are stored only as their `__id` and
 * rebuilt from the same joined cursor row, so a change to column order must be made in all of
 * these places together.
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
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

/**
 * Generated class.
 */
public class Invoice_Schema implements Schema<Invoice> {

    /**
     * Singleton object.
     */
    public static final Invoice_Schema INSTANCE = Schemas.register(new Invoice_Schema());

    /**
     * __id
     */
    public final ColumnDef<Invoice, Long> mId;
    /**
     * __last_insert
     */
    public final ColumnDef<Invoice, Long> mLastInsert;
    /**
     * remoteId
     */
    public final ColumnDef<Invoice, String> mRemoteId;
    /**
     * created
     */
    public final ColumnDef<Invoice, java.util.Date> mCreated;
    /**
     * modified
     */
    public final ColumnDef<Invoice, java.util.Date> mModified;
    /**
     * key
     */
    public final ColumnDef<Invoice, String> mKey;
    /**
     * additionalData
     */
    public final ColumnDef<Invoice, String> mAdditionalData;
    /**
     * payment
     */
    public final AssociationDef<Invoice, Payment, Payment_Schema> mPayment;
    /**
     * modelHolder
     */
    public final AssociationDef<Invoice, ModelHolder, ModelHolder_Schema> mModelHolder;
    /**
     * grandTotal
     */
    public final ColumnDef<Invoice, Price> mGrandTotal;
    /**
     * status
     */
    public final ColumnDef<Invoice, String> mStatus;
    /**
     * number
     */
    public final ColumnDef<Invoice, String> mNumber;
    /**
     * type
     */
    public final ColumnDef<Invoice, String> mType;
    /**
     * voucher
     */
    public final AssociationDef<Invoice, MediaField, MediaField_Schema> mVoucherField;
    /**
     * copy
     */
    public final AssociationDef<Invoice, MediaField, MediaField_Schema> mCopyField;

    /**
     * Qualified names of the 51 columns a default select returns. Each association column is
     * followed immediately by the joined table's own columns: Payment adds 25 columns after its
     * column, ModelHolder 5, and each MediaField 3. `__id` comes last at index 50.
     * newModelFromCursor and the association readers locate values by these positions.
     */
    private final String[] defaultResultColumns;

    /**
     * alias for this table if set.
     */
    @Nullable
    private final String alias;

    /**
     * Constructs Invoice_Schema with default table name.
     */
    public Invoice_Schema() {
        // Creates the root alias path for this table, so each joined table below can derive a
        // distinct alias from it.
        this(new Aliases().createPath("Invoice"));
    }

    /**
     * Constructs Invoice_Schema with a table alias.
     *
     * @param alias a table alias
     */
    public Invoice_Schema(@Nullable Aliases.ColumnPath alias) {
        // A null path leaves this table unaliased, and each nested schema below then also receives
        // a null path.
        this.alias = (alias != null ? alias.getAlias() : null);

        // Primary key that SQLite fills through AUTOINCREMENT; it is read with getLong without a
        // null check, so it arrives as a number.
        this.mId = new ColumnDef<Invoice, Long>(this,
                "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull Invoice m) { return m.getId(); }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Invoice model) {
                return model.getId();
            }
        };
        // Declared NOT NULL DEFAULT 0 in the create statement and indexed, so the reader uses
        // getLong without an isNull check.
        this.mLastInsert = new ColumnDef<Invoice, Long>(this,
                "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull Invoice m) { return m.getLastInsert(); }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Invoice model) {
                return model.getLastInsert();
            }
        };
        // NOT NULL and UNIQUE ON CONFLICT REPLACE in the create statement. Inserting a second row
        // with the same remoteId therefore replaces the existing row instead of failing, unless
        // the insert names its own conflict clause.
        this.mRemoteId = new ColumnDef<Invoice, String>(this,
                "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            @Override
            @NonNull
            public String get(@NonNull Invoice m) { return m.getRemoteId(); }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Invoice model) {
                return model.getRemoteId();
            }
        };
        // Dates are stored as INTEGER through BuiltInSerializers. The isNull check keeps a NULL
        // column from being read as 0 by getLong and turned into a date.
        this.mCreated = new ColumnDef<Invoice, java.util.Date>(this,
                "created", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public java.util.Date get(@NonNull Invoice m) { return m.getCreated(); }

            @Override
            @Nullable
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex));
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Invoice model) {
                return BuiltInSerializers.serializeDate(model.getCreated());
            }
        };
        // Same Date mapping as created; this column also has an index.
        this.mModified = new ColumnDef<Invoice, java.util.Date>(this,
                "modified", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public java.util.Date get(@NonNull Invoice m) { return m.getModified(); }

            @Override
            @Nullable
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex));
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Invoice model) {
                return BuiltInSerializers.serializeDate(model.getModified());
            }
        };
        // Plain nullable TEXT; a NULL column maps straight to null.
        this.mKey = new ColumnDef<Invoice, String>(this,
                "key", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Invoice m) { return m.getKey(); }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Invoice model) {
                return model.getKey();
            }
        };
        // Plain nullable TEXT, stored and read unchanged.
        this.mAdditionalData = new ColumnDef<Invoice, String>(this,
                "additionalData", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Invoice m) { return m.getAdditionalData(); }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Invoice model) {
                return model.getAdditionalData();
            }
        };
        // Stored as an INTEGER foreign key to Payment.`__id`. The nested Payment_Schema gets the
        // child alias "payment", so its joined columns are qualified apart from Invoice's own
        // columns.
        this.mPayment = new AssociationDef<Invoice, Payment, Payment_Schema>(this,
                "payment", Payment.class, "INTEGER", ColumnDef.NULLABLE, new Payment_Schema(alias != null ? alias.add("payment", "Payment") : null)) {
            @Override
            @Nullable
            public Payment get(@NonNull Invoice m) { return m.getPayment(); }

            @Override
            @Nullable
            public Payment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // columnIndex is the position of the payment column. The joined Payment columns
                // start at columnIndex + 1, and its `__id` sits at columnIndex + 25, for example 6
                // + 25 = 31 in defaultResultColumns. That id is NULL when the LEFT OUTER JOIN
                // matched no row, which yields null rather than an empty Payment.
                return cursor.isNull(columnIndex + 25) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Invoice model) {
                // Only the referenced row's id is written, so the Payment needs an id before the
                // Invoice is serialized.
                return model.getPayment().getId();
            }
        };
        // ModelHolder association with its own child alias. Its joined block is five columns long
        // and directly follows the modelHolder column.
        this.mModelHolder = new AssociationDef<Invoice, ModelHolder, ModelHolder_Schema>(this,
                "modelHolder", ModelHolder.class, "INTEGER", ColumnDef.NULLABLE, new ModelHolder_Schema(alias != null ? alias.add("modelHolder", "ModelHolder") : null)) {
            @Override
            @Nullable
            public ModelHolder get(@NonNull Invoice m) { return m.getModelHolder(); }

            @Override
            @Nullable
            public ModelHolder getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Example: with modelHolder at 32, its columns sit at 33 to 37, and 32 + 5 = 37 is
                // its `__id`, which is NULL when no row was joined.
                return cursor.isNull(columnIndex + 5) ? null : ModelHolder_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Invoice model) {
                return model.getModelHolder().getId();
            }
        };
        // Price is held as TEXT, converted by PriceStaticAdapter in both directions.
        this.mGrandTotal = new ColumnDef<Invoice, Price>(this,
                "grandTotal", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull Invoice m) { return m.getGrandTotal(); }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // deserialize is reached only for non-null strings; a NULL column maps to null
                // without calling it.
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Invoice model) {
                return PriceStaticAdapter.serialize(model.getGrandTotal());
            }
        };
        // status, number and type below are plain nullable TEXT columns with identical handling.
        this.mStatus = new ColumnDef<Invoice, String>(this,
                "status", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Invoice m) { return m.getStatus(); }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Invoice model) {
                return model.getStatus();
            }
        };
        this.mNumber = new ColumnDef<Invoice, String>(this,
                "number", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Invoice m) { return m.getNumber(); }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Invoice model) {
                return model.getNumber();
            }
        };
        this.mType = new ColumnDef<Invoice, String>(this,
                "type", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Invoice m) { return m.getType(); }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Invoice model) {
                return model.getType();
            }
        };
        // Two associations target MediaField. The distinct child aliases "voucher" and "copy" let
        // the same table be joined twice in one query without name clashes.
        this.mVoucherField = new AssociationDef<Invoice, MediaField, MediaField_Schema>(this,
                "voucher", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(alias != null ? alias.add("voucher", "MediaField") : null)) {
            @Override
            @Nullable
            public MediaField get(@NonNull Invoice m) { return m.getVoucherField(); }

            @Override
            @Nullable
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // A MediaField block is three columns: last insert, unique id, then `__id`. With
                // voucher at 42, the id checked is 45 and the model is read starting at 43.
                return cursor.isNull(columnIndex + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Invoice model) {
                return model.getVoucherField().getId();
            }
        };
        this.mCopyField = new AssociationDef<Invoice, MediaField, MediaField_Schema>(this,
                "copy", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(alias != null ? alias.add("copy", "MediaField") : null)) {
            @Override
            @Nullable
            public MediaField get(@NonNull Invoice m) { return m.getCopyField(); }

            @Override
            @Nullable
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Same layout as voucher, shifted to start at 46, so the id checked is 49 and
                // reading starts at 47.
                return cursor.isNull(columnIndex + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Invoice model) {
                return model.getCopyField().getId();
            }
        };
        // Built only after every column def exists, because the qualified names come from those
        // defs and from the nested schemas' aliases. The casts narrow the PaymentMethod params
        // schema to PaymentMethodParams_Schema to reach its column fields.
        this.defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mRemoteId.getQualifiedName(),
                mCreated.getQualifiedName(),
                mModified.getQualifiedName(),
                mKey.getQualifiedName(),
                mAdditionalData.getQualifiedName(),
                mPayment.getQualifiedName(), mPayment.associationSchema.mLastInsert.getQualifiedName(), mPayment.associationSchema.mName.getQualifiedName(), mPayment.associationSchema.mParams.getQualifiedName(), mPayment.associationSchema.mParams.associationSchema.mLastInsert.getQualifiedName(), mPayment.associationSchema.mParams.associationSchema.mBrandCode.getQualifiedName(), mPayment.associationSchema.mParams.associationSchema.mUsername.getQualifiedName(), mPayment.associationSchema.mParams.associationSchema.mPassword.getQualifiedName(), mPayment.associationSchema.mParams.associationSchema.mBasePath.getQualifiedName(), mPayment.associationSchema.mParams.associationSchema.mPublicKey.getQualifiedName(), mPayment.associationSchema.mParams.associationSchema.mMethod.getQualifiedName(), mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mLastInsert.getQualifiedName(), mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mBrandCode.getQualifiedName(), mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName(), ((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mLastInsert.getQualifiedName(), ((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mBrandCode.getQualifiedName(), ((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mMerchant.getQualifiedName(), ((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mMerchantReference.getQualifiedName(), ((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mShopperReference.getQualifiedName(), ((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).m3ds.getQualifiedName(), ((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mId.getQualifiedName(), mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mBrowserInfo.getQualifiedName(), mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName(), mPayment.associationSchema.mParams.associationSchema.mAdjustReason.getQualifiedName(), mPayment.associationSchema.mParams.associationSchema.mId.getQualifiedName(), mPayment.associationSchema.mId.getQualifiedName(),
                mModelHolder.getQualifiedName(), mModelHolder.associationSchema.mLastInsert.getQualifiedName(), mModelHolder.associationSchema.mName.getQualifiedName(), mModelHolder.associationSchema.mReservationId.getQualifiedName(), mModelHolder.associationSchema.mKey.getQualifiedName(), mModelHolder.associationSchema.mId.getQualifiedName(),
                mGrandTotal.getQualifiedName(),
                mStatus.getQualifiedName(),
                mNumber.getQualifiedName(),
                mType.getQualifiedName(),
                mVoucherField.getQualifiedName(), mVoucherField.associationSchema.mLastInsert.getQualifiedName(), mVoucherField.associationSchema.mUniqueId.getQualifiedName(), mVoucherField.associationSchema.mId.getQualifiedName(),
                mCopyField.getQualifiedName(), mCopyField.associationSchema.mLastInsert.getQualifiedName(), mCopyField.associationSchema.mUniqueId.getQualifiedName(), mCopyField.associationSchema.mId.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    @Override
    @NonNull
    public Class<Invoice> getModelClass() {
        return Invoice.class;
    }

    @Override
    @NonNull
    public String getTableName() {
        // Unescaped name; getEscapedTableName returns the backticked form used in SQL.
        return "Invoice";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`Invoice`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Backticks the alias for use in SQL; returns null when the schema was built without an
        // alias.
        return alias != null ? "`" + alias + "`" : null;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // `__id` is declared last, matching the insert and argument order. Every association
        // column cascades ON UPDATE and ON DELETE, so where SQLite enforces foreign keys, deleting
        // a referenced Payment, ModelHolder or MediaField row also deletes the Invoice. `__id`
        // uses ON CONFLICT REPLACE as well.
        return "CREATE TABLE `Invoice` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `key` TEXT , `additionalData` TEXT , `payment` INTEGER REFERENCES `Payment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `modelHolder` INTEGER REFERENCES `ModelHolder`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `grandTotal` TEXT , `status` TEXT , `number` TEXT , `type` TEXT , `voucher` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `copy` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        // IF EXISTS turns dropping a missing table into a no-op instead of an error.
        return "DROP TABLE IF EXISTS `Invoice`";
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutId) {
        // Example: onConflict 5 with withoutId true yields "INSERT OR REPLACE INTO `Invoice`
        // (...)" with 14 columns and 14 placeholders.
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // 0 none, 1 rollback, 2 abort, 3 fail, 4 ignore, 5 replace
        switch (onConflict) {
            // Case 0 adds no clause, so the column-level ON CONFLICT REPLACE on remoteId and
            // `__id` applies. The OR clause added by any other case overrides those column-level
            // rules for that statement.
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
                // Any value outside 0 to 5 throws before any SQL is produced.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // withoutId leaves out `__id` so SQLite assigns it. The column order here is the order
        // bindArgs and convertToArgs fill.
        if (withoutId) {
            sb.append(" INTO `Invoice` (`__last_insert`,`remoteId`,`created`,`modified`,`key`,`additionalData`,`payment`,`modelHolder`,`grandTotal`,`status`,`number`,`type`,`voucher`,`copy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `Invoice` (`__last_insert`,`remoteId`,`created`,`modified`,`key`,`additionalData`,`payment`,`modelHolder`,`grandTotal`,`status`,`number`,`type`,`voucher`,`copy`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    @NonNull
    public List<ColumnDef<Invoice, ?>> getColumns() {
        // Same order as the insert column list, with mId last.
        return Arrays.asList(
                mLastInsert,
                mRemoteId,
                mCreated,
                mModified,
                mKey,
                mAdditionalData,
                mPayment,
                mModelHolder,
                mGrandTotal,
                mStatus,
                mNumber,
                mType,
                mVoucherField,
                mCopyField,
                mId
        );
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // Run after the create statement; each index name embeds its column name and the table
        // name.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_Invoice` ON `Invoice` (`__last_insert`)",
                "CREATE INDEX `index_remoteId_on_Invoice` ON `Invoice` (`remoteId`)",
                "CREATE INDEX `index_modified_on_Invoice` ON `Invoice` (`modified`)"
        );
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // Each LEFT OUTER JOIN keeps invoices whose association is NULL or unmatched, leaving
        // those joined columns NULL. The PaymentParams and PaymentMethod joins chain through
        // Payment's params and PaymentParams' method, and the two MediaField joins differ only by
        // alias. Every column in defaultResultColumns must come from a table named here.
        return "`Invoice` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `Payment` AS " + mPayment.associationSchema.getEscapedTableAlias() + " ON " + mPayment.getQualifiedName() + " = " + mPayment.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `PaymentParams` AS " + mPayment.associationSchema.mParams.associationSchema.getEscapedTableAlias() + " ON " + mPayment.associationSchema.mParams.getQualifiedName() + " = " + mPayment.associationSchema.mParams.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `PaymentMethod` AS " + mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias() + " ON " + mPayment.associationSchema.mParams.associationSchema.mMethod.getQualifiedName() + " = " + mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `PaymentMethodParams` AS " + ((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).getEscapedTableAlias() + " ON " + mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName() + " = " + ((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mId.getQualifiedName() + " LEFT OUTER JOIN `ModelHolder` AS " + mModelHolder.associationSchema.getEscapedTableAlias() + " ON " + mModelHolder.getQualifiedName() + " = " + mModelHolder.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + mVoucherField.associationSchema.getEscapedTableAlias() + " ON " + mVoucherField.getQualifiedName() + " = " + mVoucherField.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + mCopyField.associationSchema.getEscapedTableAlias() + " ON " + mCopyField.getQualifiedName() + " = " + mCopyField.associationSchema.mId.getQualifiedName();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Invoice model, boolean withoutId) {
        // Statement indexes are 1-based, so insert column i binds at i. Last insert and remoteId
        // have no NULL branch, matching their NOT NULL columns.
        stmt.bindLong(1, model.getLastInsert());
        stmt.bindString(2, model.getRemoteId());
        // Each nullable field binds SQL NULL when absent, so every placeholder receives a value.
        if (model.getCreated() != null) {
            stmt.bindLong(3, BuiltInSerializers.serializeDate(model.getCreated()));
        } else {
            stmt.bindNull(3);
        }
        if (model.getModified() != null) {
            stmt.bindLong(4, BuiltInSerializers.serializeDate(model.getModified()));
        } else {
            stmt.bindNull(4);
        }
        if (model.getKey() != null) {
            stmt.bindString(5, model.getKey());
        } else {
            stmt.bindNull(5);
        }
        if (model.getAdditionalData() != null) {
            stmt.bindString(6, model.getAdditionalData());
        } else {
            stmt.bindNull(6);
        }
        // Associations bind only the referenced row's id, never its other fields.
        if (model.getPayment() != null) {
            stmt.bindLong(7, model.getPayment().getId());
        } else {
            stmt.bindNull(7);
        }
        if (model.getModelHolder() != null) {
            stmt.bindLong(8, model.getModelHolder().getId());
        } else {
            stmt.bindNull(8);
        }
        if (model.getGrandTotal() != null) {
            stmt.bindString(9, PriceStaticAdapter.serialize(model.getGrandTotal()));
        } else {
            stmt.bindNull(9);
        }
        if (model.getStatus() != null) {
            stmt.bindString(10, model.getStatus());
        } else {
            stmt.bindNull(10);
        }
        if (model.getNumber() != null) {
            stmt.bindString(11, model.getNumber());
        } else {
            stmt.bindNull(11);
        }
        if (model.getType() != null) {
            stmt.bindString(12, model.getType());
        } else {
            stmt.bindNull(12);
        }
        if (model.getVoucherField() != null) {
            stmt.bindLong(13, model.getVoucherField().getId());
        } else {
            stmt.bindNull(13);
        }
        if (model.getCopyField() != null) {
            stmt.bindLong(14, model.getCopyField().getId());
        } else {
            stmt.bindNull(14);
        }
        // Placeholder 15 exists only in the statement built with withoutId false.
        if (!withoutId) {
            stmt.bindLong(15, model.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Invoice model, boolean withoutId) {
        // 0-based array in the same order as bindArgs, shifted down by one. New arrays start
        // filled with null, so absent values need no else branch. Example: withoutId true gives
        // length 14.
        Object[] result = new Object[(withoutId ? 14 : 15)];
        result[0] = model.getLastInsert();
        // remoteId is the only field checked here; a null value throws IllegalArgumentException
        // before the array is returned.
        if (model.getRemoteId() == null) {
            throw new java.lang.IllegalArgumentException("Invoice.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        result[1] = model.getRemoteId();
        if (model.getCreated() != null) {
            result[2] = BuiltInSerializers.serializeDate(model.getCreated());
        }
        if (model.getModified() != null) {
            result[3] = BuiltInSerializers.serializeDate(model.getModified());
        }
        if (model.getKey() != null) {
            result[4] = model.getKey();
        }
        if (model.getAdditionalData() != null) {
            result[5] = model.getAdditionalData();
        }
        if (model.getPayment() != null) {
            result[6] = model.getPayment().getId();
        }
        if (model.getModelHolder() != null) {
            result[7] = model.getModelHolder().getId();
        }
        if (model.getGrandTotal() != null) {
            result[8] = PriceStaticAdapter.serialize(model.getGrandTotal());
        }
        if (model.getStatus() != null) {
            result[9] = model.getStatus();
        }
        if (model.getNumber() != null) {
            result[10] = model.getNumber();
        }
        if (model.getType() != null) {
            result[11] = model.getType();
        }
        if (model.getVoucherField() != null) {
            result[12] = model.getVoucherField().getId();
        }
        if (model.getCopyField() != null) {
            result[13] = model.getCopyField().getId();
        }
        // Index 14 exists only when the array was sized 15.
        if (!withoutId) {
            result[14] = model.getId();
        }
        return result;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Invoice model, boolean withoutId) {
        // Keys are column names. Absent values are stored with putNull, so an update writes NULL
        // and clears the column instead of leaving it untouched.
        ContentValues result = new ContentValues();
        result.put("__last_insert", model.getLastInsert());
        result.put("remoteId", model.getRemoteId());
        if (model.getCreated() != null) {
            result.put("created", BuiltInSerializers.serializeDate(model.getCreated()));
        } else {
            result.putNull("created");
        }
        if (model.getModified() != null) {
            result.put("modified", BuiltInSerializers.serializeDate(model.getModified()));
        } else {
            result.putNull("modified");
        }
        if (model.getKey() != null) {
            result.put("key", model.getKey());
        } else {
            result.putNull("key");
        }
        if (model.getAdditionalData() != null) {
            result.put("additionalData", model.getAdditionalData());
        } else {
            result.putNull("additionalData");
        }
        if (model.getPayment() != null) {
            result.put("payment", model.getPayment().getId());
        } else {
            result.putNull("payment");
        }
        if (model.getModelHolder() != null) {
            result.put("modelHolder", model.getModelHolder().getId());
        } else {
            result.putNull("modelHolder");
        }
        if (model.getGrandTotal() != null) {
            result.put("grandTotal", PriceStaticAdapter.serialize(model.getGrandTotal()));
        } else {
            result.putNull("grandTotal");
        }
        if (model.getStatus() != null) {
            result.put("status", model.getStatus());
        } else {
            result.putNull("status");
        }
        if (model.getNumber() != null) {
            result.put("number", model.getNumber());
        } else {
            result.putNull("number");
        }
        if (model.getType() != null) {
            result.put("type", model.getType());
        } else {
            result.putNull("type");
        }
        if (model.getVoucherField() != null) {
            result.put("voucher", model.getVoucherField().getId());
        } else {
            result.putNull("voucher");
        }
        if (model.getCopyField() != null) {
            result.put("copy", model.getCopyField().getId());
        } else {
            result.putNull("copy");
        }
        // withoutId leaves `__id` out of the values entirely.
        if (!withoutId) {
            result.put("__id", model.getId());
        }
        return result;
    }

    @Override
    @NonNull
    public Invoice newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Reads by fixed positions relative to offset, which must match defaultResultColumns. A
        // nonzero offset occurs when the association readers above pass their column index + 1 for
        // a nested schema.
        @NonNull final Invoice model = new Invoice();
        // NOT NULL columns are read directly without isNull checks.
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setRemoteId(cursor.getString(offset + 1));
        model.setCreated((cursor.isNull(offset + 2) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 2))));
        model.setModified((cursor.isNull(offset + 3) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 3))));
        model.setKey((cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4)));
        model.setAdditionalData((cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5)));
        // Payment's `__id` is at offset + 31 (6 + 25); the Payment itself is read from offset + 7.
        model.setPayment((cursor.isNull(offset + 25 + 6) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 6 + 1)));
        // The modelHolder column is at 32 and its `__id` at 37; the ModelHolder is read from 33.
        model.setModelHolder((cursor.isNull(offset + 5 + 32) ? null : ModelHolder_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 32 + 1)));
        // Plain columns resume at 38, after the Payment and ModelHolder blocks.
        model.setGrandTotal((cursor.isNull(offset + 38) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 38))));
        model.setStatus((cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39)));
        model.setNumber((cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40)));
        model.setType((cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41)));
        // Voucher's `__id` is at 45 and copy's at 49; each MediaField is read from one past its
        // own column.
        model.setVoucherField((cursor.isNull(offset + 3 + 42) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 42 + 1)));
        model.setCopyField((cursor.isNull(offset + 3 + 46) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 46 + 1)));
        // `__id` is the last of the 51 columns, at offset + 50.
        model.setId(cursor.getLong(offset + 50));
        return model;
    }

    @Override
    @NonNull
    public ColumnDef<Invoice, Long> getPrimaryKey() {
        // mId is the column used to identify rows by primary key.
        return mId;
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        // Returns the stored array itself, so every caller shares the same instance.
        return defaultResultColumns;
    }

}
