/*
 * Describes the PaymentMethodParams table to the Orma library: its name, its seven columns, and
 * the SQL that creates, indexes and drops it. It also converts a model to and from a cursor row,
 * statement arguments, an argument array and ContentValues. Each column is an anonymous ColumnDef
 * that reads its value from a model or from a cursor, and the text columns map SQL NULL to Java
 * null. The column order is fixed: __last_insert, then the five text columns, then __id last.
 * getColumns, the default result columns, the insert SQL, bindArgs, convertToArgs and
 * newModelFromCursor all depend on that order staying the same. The withoutAutoId flag drops the
 * trailing id so the AUTOINCREMENT key can assign one.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

public class PaymentMethodParams_Schema implements Schema<PaymentMethodParams> {
    /**
     * Shared instance, built through the no-argument constructor, so it has no table alias.
     */
    public static final PaymentMethodParams_Schema INSTANCE = Schemas.b(new PaymentMethodParams_Schema());

    /**
     * Primary-key column. upsertWithoutTransaction in the relation treats a model id of 0 as
     * having no stored row.
     */
    public final ColumnDef<PaymentMethodParams, Long> mId;

    /**
     * Indexed column filtered and ordered through the relation's mLastInsert methods.
     */
    public final ColumnDef<PaymentMethodParams, Long> mLastInsert;

    public final ColumnDef<PaymentMethodParams, String> mBrandCode;

    public final ColumnDef<PaymentMethodParams, String> mMerchant;

    public final ColumnDef<PaymentMethodParams, String> mMerchantReference;

    public final ColumnDef<PaymentMethodParams, String> mShopperReference;

    /**
     * Maps the model's 3ds value to the column named 3DSecure.
     */
    public final ColumnDef<PaymentMethodParams, String> m3ds;

    @Nullable
    private final String $alias;

    /**
     * Filled once in the constructor and returned as the same array on every call.
     */
    private final String[] $defaultResultColumns;

    public PaymentMethodParams_Schema() {
        // The cast picks the ColumnPath constructor and passes no path, which leaves the alias
        // null.
        this((Aliases.ColumnPath) null);
    }

    @NonNull
    @Override
    public String getTableName() {
        return "PaymentMethodParams";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`PaymentMethodParams`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // For an alias p this returns `p`; with no alias it returns null.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @NonNull
    @Override
    public Class<PaymentMethodParams> getModelClass() {
        return PaymentMethodParams.class;
    }

    @NonNull
    @Override
    public List<ColumnDef<PaymentMethodParams, ?>> getColumns() {
        // __id comes last, so list position i matches cursor offset i in newModelFromCursor.
        return Arrays.<ColumnDef<PaymentMethodParams, ?>>asList(
                mLastInsert,
                mBrandCode,
                mMerchant,
                mMerchantReference,
                mShopperReference,
                m3ds,
                mId);
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    public PaymentMethodParams_Schema(@Nullable Aliases.ColumnPath $$$$alias) {
        // Only a non-null path produces an alias; a null path leaves $alias null.
        this.$alias = $$$$alias != null ? $$$$alias.d() : null;

        // The id column is marked as primary key, auto value and autoincrement. Its get and
        // getSerialized both return the model's id unchanged.
        mId = new ColumnDef<PaymentMethodParams, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull PaymentMethodParams model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // No null check is made, because __id is the INTEGER PRIMARY KEY in the create
                // statement.
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull PaymentMethodParams model) {
                return model.getId();
            }

        };

        // The INDEXED flag corresponds to the single index in getCreateIndexStatements. The create
        // statement makes this column NOT NULL DEFAULT 0.
        mLastInsert = new ColumnDef<PaymentMethodParams, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull PaymentMethodParams model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull PaymentMethodParams model) {
                return model.getLastInsert();
            }

        };

        // Text columns are NULLABLE. Checking isNull before getString keeps SQL NULL as Java null.
        // The merchant, reference and 3DSecure columns below repeat this shape.
        mBrandCode = new ColumnDef<PaymentMethodParams, String>(this, "brandCode", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull PaymentMethodParams model) {
                return model.getBrandCode();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                 return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull PaymentMethodParams model) {
                return model.getBrandCode();
            }

        };

        mMerchant = new ColumnDef<PaymentMethodParams, String>(this, "merchant", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull PaymentMethodParams model) {
                return model.getMerchant();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                 return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull PaymentMethodParams model) {
                return model.getMerchant();
            }

        };

        mMerchantReference = new ColumnDef<PaymentMethodParams, String>(this, "merchantReference", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull PaymentMethodParams model) {
                return model.getMerchantReference();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                 return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull PaymentMethodParams model) {
                return model.getMerchantReference();
            }

        };

        mShopperReference = new ColumnDef<PaymentMethodParams, String>(this, "shopperReference", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull PaymentMethodParams model) {
                return model.getShopperReference();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                 return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull PaymentMethodParams model) {
                return model.getShopperReference();
            }

        };

        // The column name starts with a digit, which is why the SQL text in this class wraps it in
        // backticks.
        m3ds = new ColumnDef<PaymentMethodParams, String>(this, "3DSecure", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull PaymentMethodParams model) {
                return model.get3ds();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                 return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull PaymentMethodParams model) {
                return model.get3ds();
            }

        };

        // Same order as getColumns, so result column i lines up with offset i in
        // newModelFromCursor.
        $defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mBrandCode.getQualifiedName(),
            mMerchant.getQualifiedName(),
            mMerchantReference.getQualifiedName(),
            mShopperReference.getQualifiedName(),
            m3ds.getQualifiedName(),
            mId.getQualifiedName()
        };
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Only __last_insert is NOT NULL with default 0, and the five text columns accept NULL. ON
        // CONFLICT REPLACE on the primary key means a row inserted with an existing __id replaces
        // the old row.
        return "CREATE TABLE `PaymentMethodParams` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `brandCode` TEXT , `merchant` TEXT , `merchantReference` TEXT , `shopperReference` TEXT , `3DSecure` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // The index covers __last_insert, the column that the relation filters and orders on
        // besides the id.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_PaymentMethodParams` ON `PaymentMethodParams` (`__last_insert`)" );
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull PaymentMethodParams model, boolean withoutAutoId) {
        // Positions 1 to 7 follow the placeholder order of getInsertStatement. Each text value
        // takes the else branch when it is null. Position 7 carries the id only when withoutAutoId
        // is false, which matches the seven-placeholder form.
        stmt.w(1, model.getLastInsert());

        if (model.getBrandCode() != null) {
            stmt.v(2, model.getBrandCode());
        } else {
            stmt.A(2);
        }

        if (model.getMerchant() != null) {
            stmt.v(3, model.getMerchant());
        } else {
            stmt.A(3);
        }

        if (model.getMerchantReference() != null) {
            stmt.v(4, model.getMerchantReference());
        } else {
            stmt.A(4);
        }

        if (model.getShopperReference() != null) {
            stmt.v(5, model.getShopperReference());
        } else {
            stmt.A(5);
        }

        if (model.get3ds() != null) {
            stmt.v(6, model.get3ds());
        } else {
            stmt.A(6);
        }

        if (!withoutAutoId) {
            stmt.w(7, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull PaymentMethodParams model, boolean withoutAutoId) {
        // The array has 6 slots without the id and 7 with it. A null text value leaves its slot at
        // the array default of null; for example, a null brandCode keeps args[1] null.
        Object[] args = new Object[withoutAutoId ? 6 : 7];
        args[0] = model.getLastInsert();

        if (model.getBrandCode() != null) {
            args[1] = model.getBrandCode();
        }

        if (model.getMerchant() != null) {
            args[2] = model.getMerchant();
        }

        if (model.getMerchantReference() != null) {
            args[3] = model.getMerchantReference();
        }

        if (model.getShopperReference() != null) {
            args[4] = model.getShopperReference();
        }

        if (model.get3ds() != null) {
            args[5] = model.get3ds();
        }

        if (!withoutAutoId) {
            args[6] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias p this gives `PaymentMethodParams` AS `p`; with no alias it gives just the
        // quoted table name.
        return "`PaymentMethodParams`" + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull PaymentMethodParams model, boolean withoutAutoId) {
        ContentValues values = new ContentValues();
        // The keys are plain column names except 3DSecure, which needs backticks because it starts
        // with a digit.
        values.put("__last_insert", model.getLastInsert());

        if (model.getBrandCode() != null) {
            values.put("brandCode", model.getBrandCode());
        } else {
            values.putNull("brandCode");
        }

        if (model.getMerchant() != null) {
            values.put("merchant", model.getMerchant());
        } else {
            values.putNull("merchant");
        }

        if (model.getMerchantReference() != null) {
            values.put("merchantReference", model.getMerchantReference());
        } else {
            values.putNull("merchantReference");
        }

        if (model.getShopperReference() != null) {
            values.put("shopperReference", model.getShopperReference());
        } else {
            values.putNull("shopperReference");
        }

        if (model.get3ds() != null) {
            values.put("`3DSecure`", model.get3ds());
        } else {
            values.putNull("`3DSecure`");
        }

        if (!withoutAutoId) {
            // __id goes in only when withoutAutoId is false, so the default form lets the database
            // assign the key.
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public PaymentMethodParams newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Columns are read from offset+0 to offset+6 in getColumns order. The offset lets the row
        // start partway along the cursor; for example, with offset 3 the id is read from index 9.
        PaymentMethodParams model = new PaymentMethodParams();
        // No null check is made, because __last_insert is NOT NULL DEFAULT 0 in the create
        // statement.
        model.setLastInsert(cursor.getLong(offset + 0));

        model.setBrandCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));

        model.setMerchant(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));

        model.setMerchantReference(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));

        model.setShopperReference(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));

        model.set3ds(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));

        // The id is read last because __id is the last result column.
        model.setId(cursor.getLong(offset + 6));

        return model;
    }

    @NonNull
    @Override
    public ColumnDef<PaymentMethodParams, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS keeps the drop from failing when the table is absent.
        return "DROP TABLE IF EXISTS `PaymentMethodParams`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");

        // Codes 0 to 5 select the conflict clause, and 0 gives a plain INSERT. Any other value
        // throws. Example: 4 produces "INSERT OR IGNORE INTO `PaymentMethodParams` ...".
        switch (onConflictAlgorithm) {
        case 0: break;
        case 1: sb.append(" OR ROLLBACK"); break;
        case 2: sb.append(" OR ABORT"); break;
        case 3: sb.append(" OR FAIL"); break;
        case 4: sb.append(" OR IGNORE"); break;
        case 5: sb.append(" OR REPLACE"); break;
        default: throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        // The six-placeholder form leaves out __id, matching bindArgs and convertToArgs when
        // withoutAutoId is true.
        if (withoutAutoId) {
            sb.append(" INTO `PaymentMethodParams` (`__last_insert`,`brandCode`,`merchant`,`merchantReference`,`shopperReference`,`3DSecure`) VALUES (?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `PaymentMethodParams` (`__last_insert`,`brandCode`,`merchant`,`merchantReference`,`shopperReference`,`3DSecure`,`__id`) VALUES (?,?,?,?,?,?,?)");
        }

        return sb.toString();
    }
}
