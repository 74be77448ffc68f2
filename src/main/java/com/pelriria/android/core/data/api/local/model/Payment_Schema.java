/*
 * Maps Payment objects to the `Payment` table and back for the Orma library. Four column
 * definitions describe __last_insert, name, params and __id, and every read, bind and SQL-building
 * method below uses them in the same order. The params column is a foreign key into PaymentParams.
 * Its schema is built inside the constructor with a child alias path, so one select can LEFT OUTER
 * JOIN PaymentParams, PaymentMethod and PaymentMethodParams. Rows come back in the order of
 * getDefaultResultColumns, and newModelFromCursor and mParams.getFromCursor depend on that order
 * through fixed offsets. Writes pair getInsertStatement with bindArgs, convertToArgs or
 * convertToContentValues, and all of them keep positions 1 to 4 aligned.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.AssociationDef;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;

import java.util.Arrays;
import java.util.List;

public class Payment_Schema
        implements com.github.gfx.android.orma.Schema<Payment> {

    /**
     * Shared instance, referenced the same way the cursor readers below reference
     * PaymentParams_Schema.INSTANCE.
     */
    public static final Payment_Schema INSTANCE = com.github.gfx.android.orma.internal.Schemas.b(new Payment_Schema());

    public final ColumnDef<Payment, Long> mId;

    public final ColumnDef<Payment, Long> mLastInsert;

    public final ColumnDef<Payment, String> mName;

    public final AssociationDef<Payment, PaymentParams, PaymentParams_Schema> mParams;

    /**
     * Null when the schema is built with a null table path; otherwise it is escaped by
     * getEscapedTableAlias and used in the FROM clause.
     */
    @Nullable
    private final String $alias;

    /**
     * Built once in the constructor; its order fixes the cursor offsets used by
     * newModelFromCursor.
     */
    private final String[] $defaultResultColumns;

    public Payment_Schema() {
        this(new com.github.gfx.android.orma.internal.Aliases().a("Payment"));
    }

    public Payment_Schema(@Nullable com.github.gfx.android.orma.internal.Aliases.ColumnPath $tablePath) {
        this.$alias = $tablePath != null ? $tablePath.d() : null;
        // Primary key read as a primitive long. The auto-value and autoincrement flags match the
        // CREATE TABLE text, so an insert that leaves out __id lets SQLite assign it.
        this.mId = new ColumnDef<Payment, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull Payment object) {
                return object.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection $conn, @NonNull Cursor $cursor, int $column) {
                return $cursor.getLong($column);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Payment object) {
                return object.getId();
            }
        };

        // Indexed column that cannot be null; getCreateIndexStatements creates the matching index
        // and the table gives it DEFAULT 0.
        this.mLastInsert = new ColumnDef<Payment, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull Payment object) {
                return object.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection $conn, @NonNull Cursor $cursor, int $column) {
                return $cursor.getLong($column);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Payment object) {
                return object.getLastInsert();
            }
        };

        // Nullable text column; getFromCursor tests isNull first so a SQL NULL becomes a Java
        // null.
        this.mName = new ColumnDef<Payment, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Payment object) {
                return object.getName();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection $conn, @NonNull Cursor $cursor, int $column) {
                return $cursor.isNull($column) ? null : $cursor.getString($column);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Payment object) {
                return object.getName();
            }
        };

        // Foreign key to PaymentParams, stored as that row's id. The nested schema gets a child
        // path of ("params", "PaymentParams") so its joined columns carry their own alias, or a
        // null path when this schema has none.
        this.mParams = new AssociationDef<Payment, PaymentParams, PaymentParams_Schema>(this, "params", PaymentParams.class, "INTEGER", ColumnDef.NULLABLE, new PaymentParams_Schema($tablePath != null ? $tablePath.a("params", "PaymentParams") : null)) {
            @Override
            @Nullable
            public PaymentParams get(@NonNull Payment object) {
                return object.getParams();
            }

            @Override
            @Nullable
            public PaymentParams getFromCursor(@NonNull OrmaConnection $conn, @NonNull Cursor $cursor, int $column) {
                // $column is the params key column. The nested block starts at $column + 1 and
                // ends 20 columns later with PaymentParams' own id, so NULL there means the LEFT
                // JOIN found no row. Example: key at 2, so the test is at 22 and the nested read
                // starts at 3.
                return $cursor.isNull(($column + 20)) ? null : com.pelriria.android.core.data.api.local.model.PaymentParams_Schema.INSTANCE.newModelFromCursor($conn, $cursor, $column + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Payment object) {
                // Serializes to the associated row's id, or null when no params are set.
                return object.getParams() != null ? object.getParams().getId() : null;
            }
        };

        // 24 names in all. Payment's lastInsert, name and params key sit at 0 to 2. The 20 joined
        // PaymentParams, PaymentMethod and PaymentMethodParams columns sit at 3 to 22, ending with
        // PaymentParams' id. Payment's __id is at 23. Reordering breaks the offsets in
        // newModelFromCursor and mParams.getFromCursor.
        this.$defaultResultColumns = new String[]{
                this.mLastInsert.getQualifiedName(),
                this.mName.getQualifiedName(),
                this.mParams.getQualifiedName(),
                this.mParams.associationSchema.mLastInsert.getQualifiedName(),
                this.mParams.associationSchema.mBrandCode.getQualifiedName(),
                this.mParams.associationSchema.mUsername.getQualifiedName(),
                this.mParams.associationSchema.mPassword.getQualifiedName(),
                this.mParams.associationSchema.mBasePath.getQualifiedName(),
                this.mParams.associationSchema.mPublicKey.getQualifiedName(),
                this.mParams.associationSchema.mMethod.getQualifiedName(),
                this.mParams.associationSchema.mMethod.associationSchema.mLastInsert.getQualifiedName(),
                this.mParams.associationSchema.mMethod.associationSchema.mBrandCode.getQualifiedName(),
                this.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName(),
                this.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mLastInsert.getQualifiedName(),
                this.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mBrandCode.getQualifiedName(),
                this.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mMerchant.getQualifiedName(),
                this.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mMerchantReference.getQualifiedName(),
                this.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mShopperReference.getQualifiedName(),
                this.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.m3ds.getQualifiedName(),
                this.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName(),
                this.mParams.associationSchema.mMethod.associationSchema.mBrowserInfo.getQualifiedName(),
                this.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName(),
                this.mParams.associationSchema.mId.getQualifiedName(),
                this.mId.getQualifiedName()};
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`Payment`";
    }

    @Override
    @NonNull
    public String getTableName() {
        return "Payment";
    }

    @Override
    @NonNull
    public List<com.github.gfx.android.orma.ColumnDef<Payment, ?>> getColumns() {
        // Same order as getInsertStatement and bindArgs, with __id last so it can be dropped when
        // $withoutRowid is set.
        return Arrays.<ColumnDef<Payment, ?>>asList(
                mLastInsert,
                mName,
                mParams,
                mId
        );
    }

    @Override
    @NonNull
    public ColumnDef<Payment, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public Class<Payment> getModelClass() {
        return Payment.class;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // __id uses ON CONFLICT REPLACE, so inserting an existing id replaces that row. Deleting
        // or re-keying a PaymentParams row cascades to the Payment rows that point at it.
        return "CREATE TABLE `Payment` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `name` TEXT , `params` INTEGER REFERENCES `PaymentParams`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        return Arrays.<String>asList("CREATE INDEX `index___last_insert_on_Payment` ON `Payment` (`__last_insert`)");
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Payment`";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return $alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Wraps the alias in backquotes for SQL; stays null when there is no alias.
        return $alias == null ? null : ('`' + $alias + '`');
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // LEFT OUTER JOINs keep Payment rows whose params, method or method params are missing.
        // Those joined columns then read as NULL, which the null tests in the cursor readers rely
        // on. PaymentMethodParams is reached through PaymentMethod, which is reached through
        // PaymentParams.
        return "`Payment` AS " + getEscapedTableAlias()
                + " LEFT OUTER JOIN `PaymentParams` AS " + mParams.associationSchema.getEscapedTableAlias() + " ON "
                + mParams.getQualifiedName() + " = " + mParams.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `PaymentMethod` AS " + mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias() + " ON "
                + mParams.associationSchema.mMethod.getQualifiedName() + " = " + mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `PaymentMethodParams` AS " + mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.getEscapedTableAlias() + " ON "
                + mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName() + " = " + mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName()
                ;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection $conn, @NonNull DatabaseStatement $stmt, @NonNull Payment $model, boolean $withoutRowid) {
        // Positions 1 to 4 follow the column list of getInsertStatement; position 4 is bound only
        // when the statement includes __id.
        $stmt.w(1, $model.getLastInsert());
        // Each nullable value has its own branch, so its position is bound whether or not the
        // value exists and later positions stay aligned.
        if ($model.getName() != null) {
            $stmt.v(2, $model.getName());
        } else {
            $stmt.A(2);
        }
        if ($model.getParams() != null) {
            $stmt.w(3, $model.getParams().getId());
        } else {
            $stmt.A(3);
        }
        if (!$withoutRowid) $stmt.w(4, $model.getId());
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection $conn, @NonNull Payment $model, boolean $withoutRowid) {
        // Three slots when __id is left out, four otherwise. A null name or params stays as the
        // array's default null.
        Object[] args = new Object[$withoutRowid ? 3 : 4];

        args[0] = $model.getLastInsert();

        if ($model.getName() != null) {
            args[1] = $model.getName();
        }
        if ($model.getParams() != null) {
            args[2] = $model.getParams().getId();
        }
        if (!$withoutRowid) args[3] = $model.getId();

        return args;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int $conflictAlgorithm, boolean $withoutRowid) {
        StringBuilder $queryBuilder = new StringBuilder();
        $queryBuilder.append("INSERT");
        // Codes 0 to 5 choose plain INSERT or one of SQLite's conflict clauses. Any other value
        // throws IllegalArgumentException before any SQL is built.
        switch ($conflictAlgorithm) {
            case 0:
                break; // do nothing
            case 1:
                $queryBuilder.append(" OR ROLLBACK");
                break;
            case 2:
                $queryBuilder.append(" OR ABORT");
                break;
            case 3:
                $queryBuilder.append(" OR FAIL");
                break;
            case 4:
                $queryBuilder.append(" OR IGNORE");
                break;
            case 5:
                $queryBuilder.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + $conflictAlgorithm);
        }
        // Without __id the database assigns the key. The placeholder count must equal the number
        // of positions bindArgs fills.
        if ($withoutRowid) {
            $queryBuilder.append(" INTO `Payment` (`__last_insert`,`name`,`params`) VALUES (?,?,?)");
        } else {
            $queryBuilder.append(" INTO `Payment` (`__last_insert`,`name`,`params`,`__id`) VALUES (?,?,?,?)");
        }
        return $queryBuilder.toString();
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection $conn, @NonNull Payment $model, boolean $withoutRowid) {
        ContentValues $values = new ContentValues();
        // Keys are unescaped column names; nulls go in through putNull, so the key is present with
        // a NULL value instead of missing.
        $values.put("__last_insert", $model.getLastInsert());
        if ($model.getName() != null) {
            $values.put("name", $model.getName());
        } else {
            $values.putNull("name");
        }
        if ($model.getParams() != null) {
            $values.put("params", $model.getParams().getId());
        } else {
            $values.putNull("params");
        }
        if (!$withoutRowid) $values.put("__id", $model.getId());
        return $values;
    }

    @Override
    @NonNull
    public Payment newModelFromCursor(@NonNull OrmaConnection $conn, @NonNull Cursor cursor, int $firstColumn) {
        Payment $model = new Payment();
        // Offsets follow getDefaultResultColumns. With $firstColumn 0: lastInsert at 0, name at 1,
        // the params null test at 22, the nested PaymentParams read from 3, and id at 23.
        $model.setLastInsert(cursor.getLong($firstColumn + 0));
        $model.setName(cursor.isNull(($firstColumn + 1)) ? null : cursor.getString($firstColumn + 1));
        // PaymentParams' id ends its 20-column block; NULL there means no joined row, so params
        // stays null instead of becoming an empty object.
        $model.setParams(cursor.isNull(($firstColumn + 2 + 20)) ? null : com.pelriria.android.core.data.api.local.model.PaymentParams_Schema.INSTANCE.newModelFromCursor($conn, cursor, $firstColumn + 2 + 1));
        // Skips the params key and the 20 nested columns to reach Payment's own __id.
        $model.setId(cursor.getLong($firstColumn + 2 + 20 + 1));
        return $model;
    }
}
