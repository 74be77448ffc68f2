/*
 * Maps Payment objects to and from the `Payment` SQLite table for the Orma ORM. It holds the
 * table's DDL, turns a model into bound statement arguments, an Object array or ContentValues for
 * writes, and rebuilds a model from a cursor row for reads. Reads join Payment to PaymentParams,
 * PaymentMethod and PaymentMethodParams, so one row carries 25 columns. The order in
 * defaultResultColumns is the positional contract that newModelFromCursor and the params column's
 * getFromCursor rely on. Every write path keeps the order last insert, name, params, id, and
 * stores a related PaymentParams only as its id.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.AssociationDef;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

@SuppressWarnings("ALL")
public class Payment_Schema implements Schema<Payment> {

    /**
     * Association to the PaymentParams row. Its associationSchema is a nested schema with its own
     * table alias, and the joins and result columns for the deeper tables are reached through it.
     */
    public final AssociationDef<Payment, PaymentParams, PaymentParams_Schema> mParams;

    /**
     * Long column `__last_insert`, flagged INDEXED, which matches the index created by
     * getCreateIndexStatements.
     */
    public final ColumnDef<Payment, Long> mLastInsert;

    public final ColumnDef<Payment, String> mName;

    /**
     * Primary key `__id`, flagged auto value and autoincrement, and returned by getPrimaryKey.
     */
    public final ColumnDef<Payment, Long> mId;

    /**
     * Alias taken from the constructor's path, or null when built with a null parent. It is used
     * in qualified column names and in the FROM clause.
     */
    @Nullable
    private final String alias;

    /**
     * Qualified names of all 25 columns a default select reads, fixed once in the constructor.
     */
    private final String[] defaultResultColumns;

    /**
     * Shared instance registered with Orma's schema registry when the class loads, and built
     * through the default constructor.
     */
    public static final Payment_Schema INSTANCE = Schemas.register(new Payment_Schema());

    public Payment_Schema() {
        // Starts an alias path rooted at Payment, so this table and the nested joined tables are
        // addressed by aliases derived from one path.
        this(new com.github.gfx.android.orma.internal.Aliases().createPath("Payment"));
    }

    /**
     * Fills a prepared insert whose positions 1 to 4 follow getInsertStatement's column order.
     * With skipId the statement has three placeholders and `__id` is not bound. A null name or
     * params binds SQL NULL, and a params object contributes only its getId().
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
                         @NonNull Payment model, boolean skipId) {
        stmt.bindLong(1, model.getLastInsert());
        if (model.getName() != null) {
            stmt.bindString(2, model.getName());
        } else {
            stmt.bindNull(2);
        }
        if (model.getParams() != null) {
            stmt.bindLong(3, model.getParams().getId());
        } else {
            stmt.bindNull(3);
        }

        if (!skipId) {
            stmt.bindLong(4, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Payment model,
                                  boolean skipId) {
        // The array is sized to the placeholder count, 3 or 4. The name and params slots stay null
        // when absent, because a new Object array starts with every element null.
        Object[] args = new Object[skipId ? 3 : 4];

        args[0] = model.getLastInsert();
        if (model.getName() != null) {
            args[1] = model.getName();
        }
        if (model.getParams() != null) {
            args[2] = model.getParams().getId();
        }
        if (!skipId) {
            args[3] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
                                                @NonNull Payment model, boolean skipId) {
        // Unlike convertToArgs, an absent name or params is written as an explicit NULL entry, so
        // the key is present with a NULL value rather than missing.
        ContentValues values = new ContentValues();

        values.put("__last_insert", model.getLastInsert());
        if (model.getName() != null) {
            values.put("name", model.getName());
        } else {
            values.putNull("name");
        }
        if (model.getParams() != null) {
            values.put("params", model.getParams().getId());
        } else {
            values.putNull("params");
        }

        // With skipId the `__id` key is omitted entirely.
        if (!skipId) {
            values.put("__id", model.getId());
        }

        return values;
    }

    /**
     * Reads one joined row by position in defaultResultColumns order, starting at columnOffset.
     * With offset 0, column 0 is last insert and 1 is name. The PaymentParams block spans columns
     * 3 to 23 (21 columns), with its id last at 23, and column 24 is this row's id. Column 2, the
     * raw foreign key, is not read. A null at 23 means the outer join found no PaymentParams row,
     * so params is set to null.
     */
    @NonNull
    @Override
    public Payment newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                      int columnOffset) {
        final Payment model = new Payment();

        model.setLastInsert(cursor.getLong(0 + columnOffset));
        model.setName(cursor.isNull(1 + columnOffset) ? null : cursor.getString(1 + columnOffset));
        model.setParams(cursor.isNull(2 + 21 + columnOffset) ? null : PaymentParams_Schema.INSTANCE
                .newModelFromCursor(conn, cursor, 2 + 1 + columnOffset));

        model.setId(cursor.getLong(24 + columnOffset));
        return model;
    }

    @NonNull
    @Override
    public List<ColumnDef<Payment, ?>> getColumns() {
        // The list includes the association, because its foreign key is a column of this table.
        // The order matches the insert column order.
        return Arrays.asList(mLastInsert, mName, mParams, mId);
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index___last_insert_on_Payment` ON `Payment` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Because the key has ON CONFLICT REPLACE, inserting a row with an existing `__id`
        // replaces the old row. The params foreign key cascades updates and deletes of the
        // referenced PaymentParams row when SQLite enforces foreign keys.
        return "CREATE TABLE `Payment` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `name` TEXT , `params` INTEGER REFERENCES `PaymentParams`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Payment`";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    /**
     * Builds the insert SQL for the chosen conflict algorithm. NONE adds no OR clause, and any
     * value outside the listed OnConflict cases throws. For example, REPLACE with skipId true
     * gives INSERT OR REPLACE INTO `Payment` (`__last_insert`,`name`,`params`) VALUES (?,?,?),
     * which bindArgs fills in that order.
     */
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean skipId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflict) {
            case OnConflict.ROLLBACK:
                sb.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                sb.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                sb.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                sb.append(" OR IGNORE");
                break;
            case OnConflict.REPLACE:
                sb.append(" OR REPLACE");
                break;
            case OnConflict.NONE:
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        if (skipId) {
            sb.append(" INTO `Payment` (`__last_insert`,`name`,`params`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `Payment` (`__last_insert`,`name`,`params`,`__id`) VALUES (" +
                    "?,?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {

        // Chains three LEFT OUTER JOINs, from Payment to PaymentParams to PaymentMethod to
        // PaymentMethodParams, each on a foreign key equal to the next table's `__id` and each
        // using its nested schema's alias. Because the joins are outer, a Payment without params
        // still comes back, with NULLs in the joined columns.
        return "`Payment` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `PaymentParams` AS " + mParams.associationSchema.getEscapedTableAlias() + " ON " + mParams.getQualifiedName() + " = " + mParams.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `PaymentMethod` AS " + mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias() + " ON " + mParams.associationSchema.mMethod.getQualifiedName() + " = " + mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `PaymentMethodParams` AS " + mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.getEscapedTableAlias() + " ON " + mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName() + " = " + mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName();
    }

    @NonNull
    @Override
    public Class<Payment> getModelClass() {
        return Payment.class;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Payment";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks for SQL, or returns null when no alias was set.
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Payment`";
    }

    @Override
    public ColumnDef<Payment, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * Builds every column definition against this schema's alias. The nested PaymentParams_Schema
     * receives the path extended by params, or null when parent is null.
     */
    public Payment_Schema(@Nullable com.github.gfx.android.orma.internal.Aliases.ColumnPath parent) {
        this.alias = parent != null ? parent.getAlias() : null;

        this.mId = new ColumnDef<Payment, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull Payment model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Payment model) {
                return model.getId();
            }
        };
        this.mLastInsert = new ColumnDef<Payment, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull Payment model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Payment model) {
                return model.getLastInsert();
            }
        };
        this.mName = new ColumnDef<Payment, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Payment model) {
                return model.getName();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Payment model) {
                return model.getName();
            }
        };
        // getFromCursor mirrors newModelFromCursor relative to the params column index. With
        // columnIndex 2 it tests column 23, the joined PaymentParams id, and reads the nested
        // model from column 3. getSerialized yields only the related id, or null.
        this.mParams = new AssociationDef<Payment, PaymentParams, PaymentParams_Schema>(this, "params", PaymentParams.class, "INTEGER", ColumnDef.NULLABLE, new PaymentParams_Schema(parent != null ? parent.add("params", "PaymentParams") : null)) {
            @Nullable
            @Override
            public PaymentParams get(@NonNull Payment model) {
                return model.getParams();
            }

            @Override
            @Nullable
            public PaymentParams getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex + 21) ? null : PaymentParams_Schema.INSTANCE
                    .newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Payment model) {
                return model.getParams() != null ? model.getParams().getId() : null;
            }
        };

        // The order here is the read contract: this table's first three columns, then the 21
        // PaymentParams columns with the PaymentMethod and PaymentMethodParams columns nested
        // inside, then this table's id at index 24. Adding or reordering entries shifts every
        // index used by newModelFromCursor and mParams.getFromCursor. The array is built last
        // because it reads the column definitions assigned above.
        defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mName.getQualifiedName(), mParams.getQualifiedName(), mParams.associationSchema.mLastInsert.getQualifiedName(), mParams.associationSchema.mBrandCode.getQualifiedName(), mParams.associationSchema.mUsername.getQualifiedName(), mParams.associationSchema.mPassword.getQualifiedName(), mParams.associationSchema.mBasePath.getQualifiedName(), mParams.associationSchema.mPublicKey.getQualifiedName(), mParams.associationSchema.mMethod.getQualifiedName(), mParams.associationSchema.mMethod.associationSchema.mLastInsert.getQualifiedName(), mParams.associationSchema.mMethod.associationSchema.mBrandCode.getQualifiedName(), mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName(), mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mLastInsert.getQualifiedName(), mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mBrandCode.getQualifiedName(), mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mMerchant.getQualifiedName(), mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mMerchantReference.getQualifiedName(), mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mShopperReference.getQualifiedName(), mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.m3ds.getQualifiedName(), mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName(), mParams.associationSchema.mMethod.associationSchema.mBrowserInfo.getQualifiedName(), mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName(), mParams.associationSchema.mAdjustReason.getQualifiedName(), mParams.associationSchema.mId.getQualifiedName(), mId.getQualifiedName()};
    }

}
