/*
 * Maps PaymentParams objects onto the PaymentParams SQLite table for the Orma library. Column
 * definitions read and write each field, and bindArgs, convertToArgs and convertToContentValues
 * turn a model into insert or update values in one fixed column order. Reads go the other way:
 * getSelectFromTableClause left-joins PaymentMethod and PaymentMethodParams,
 * getDefaultResultColumns lists the selected columns, and newModelFromCursor rebuilds a
 * PaymentParams and its nested PaymentMethod from those positions. The column order in
 * defaultResultColumns, the insert statement and the cursor offsets must stay in step, because
 * changing one without the others shifts every later value.
 */
package com.pelriria.android.core.data.api.local.model;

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

/**
 * Each schema instance holds column definitions bound to one table alias, and INSTANCE is the
 * shared one built with the default alias.
 */
public class PaymentParams_Schema implements Schema<PaymentParams> {
    /**
     * The shared instance is built through the no-argument constructor and then passed through
     * Schemas.b before being stored.
     */
    public static final PaymentParams_Schema INSTANCE =
            Schemas.b(new PaymentParams_Schema());

    /**
     * Primary key column __id is flagged auto-valued and autoincrement, so inserts can leave it
     * out by passing stripPrimaryKey and let SQLite assign it.
     */
    public final ColumnDef<PaymentParams, Long> mId;

    /**
     * Indexed column __last_insert, which the table declares NOT NULL DEFAULT 0 and
     * getCreateIndexStatements indexes.
     */
    public final ColumnDef<PaymentParams, Long> mLastInsert;

    /**
     * The text columns brandCode through publicKey are all nullable, and each reads SQL NULL back
     * as a Java null.
     */
    public final ColumnDef<PaymentParams, String> mBrandCode;

    public final ColumnDef<PaymentParams, String> mUsername;

    public final ColumnDef<PaymentParams, String> mPassword;

    public final ColumnDef<PaymentParams, String> mBasePath;

    public final ColumnDef<PaymentParams, String> mPublicKey;

    /**
     * Reference to the associated PaymentMethod, stored as that row's __id in an INTEGER column
     * named method and read back through a join.
     */
    public final AssociationDef<PaymentParams, PaymentMethod, PaymentMethod_Schema> mMethod;

    /**
     * Qualified column names, in the exact order that newModelFromCursor reads them by offset.
     */
    @NonNull
    private final String[] defaultResultColumns;

    /**
     * Table alias used in qualified names and in the FROM clause; it is null when the schema is
     * built with a null target.
     */
    @Nullable
    private final String alias;

    /**
     * The default constructor gives the schema an alias path for the PaymentParams table.
     */
    public PaymentParams_Schema() {
        this(new Aliases().a("PaymentParams"));
    }

    public PaymentParams_Schema(@Nullable Aliases.ColumnPath target) {
        // With no target there is no alias, so getEscapedTableAlias returns null too.
        this.alias = target != null ? target.d() : null;
        // Each column definition has three readers: get returns the model value, getSerialized
        // returns the value stored in the database, and getFromCursor returns the value taken from
        // a cursor column.
        this.mId = new ColumnDef<PaymentParams, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull PaymentParams model) {
                return model.getId();
            }

            @Override
            public Long getSerialized(@NonNull PaymentParams model) {
                return model.getId();
            }

            // The value is read without a null check, as the column is the INTEGER primary key.
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int col) {
                return c.getLong(col);
            }
        };
        this.mLastInsert = new ColumnDef<PaymentParams, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull PaymentParams model) {
                return model.getLastInsert();
            }

            @Override
            public Long getSerialized(@NonNull PaymentParams model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int col) {
                return c.getLong(col);
            }
        };
        this.mBrandCode = new ColumnDef<PaymentParams, String>(this, "brandCode", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull PaymentParams model) {
                return model.getBrandCode();
            }

            @Override
            public String getSerialized(@NonNull PaymentParams model) {
                return model.getBrandCode();
            }

            // Checking isNull first keeps a SQL NULL as a Java null instead of handing it to
            // getString, and the same pattern repeats for every text column below.
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int col) {
                if (c.isNull(col)) {
                    return null;
                }
                return c.getString(col);
            }
        };
        this.mUsername = new ColumnDef<PaymentParams, String>(this, "username", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull PaymentParams model) {
                return model.getUsername();
            }

            @Override
            public String getSerialized(@NonNull PaymentParams model) {
                return model.getUsername();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int col) {
                if (c.isNull(col)) {
                    return null;
                }
                return c.getString(col);
            }
        };
        this.mPassword = new ColumnDef<PaymentParams, String>(this, "password", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull PaymentParams model) {
                return model.getPassword();
            }

            @Override
            public String getSerialized(@NonNull PaymentParams model) {
                return model.getPassword();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int col) {
                if (c.isNull(col)) {
                    return null;
                }
                return c.getString(col);
            }
        };
        this.mBasePath = new ColumnDef<PaymentParams, String>(this, "basePath", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull PaymentParams model) {
                return model.getBasePath();
            }

            @Override
            public String getSerialized(@NonNull PaymentParams model) {
                return model.getBasePath();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int col) {
                if (c.isNull(col)) {
                    return null;
                }
                return c.getString(col);
            }
        };
        this.mPublicKey = new ColumnDef<PaymentParams, String>(this, "publicKey", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull PaymentParams model) {
                return model.getPublicKey();
            }

            @Override
            public String getSerialized(@NonNull PaymentParams model) {
                return model.getPublicKey();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int col) {
                if (c.isNull(col)) {
                    return null;
                }
                return c.getString(col);
            }
        };
        // The nested PaymentMethod_Schema gets a path derived from target, or null when target is
        // null.
        this.mMethod = new AssociationDef<PaymentParams, PaymentMethod, PaymentMethod_Schema>(this, "method", PaymentMethod.class, "INTEGER", ColumnDef.NULLABLE, new PaymentMethod_Schema(target == null ? null : target.a("method", "PaymentMethod"))) {
            @Nullable
            @Override
            public PaymentMethod get(@NonNull PaymentParams model) {
                return model.getMethod();
            }

            // Only the id of the linked PaymentMethod is stored, and a null method stores null.
            @Override
            public Long getSerialized(@NonNull PaymentParams model) {
                return model.getMethod() != null ? model.getMethod().getId() : null;
            }

            // Here col is the position of the method column, and the joined PaymentMethod columns
            // start right after it.
            @Nullable
            @Override
            public PaymentMethod getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int col) {
                // Offset 12 lands on the PaymentMethod __id, because in defaultResultColumns
                // method sits at index 6 and that id at 18. With the LEFT OUTER JOIN, a row with
                // no matching PaymentMethod has NULL there, so the association is null.
                if (c.isNull(col + 12)) {
                    return null;
                }
                // The nested model is read from col + 1, which is its __last_insert, using the
                // shared PaymentMethod_Schema.
                return PaymentMethod_Schema.INSTANCE.newModelFromCursor(conn, c, col + 1);
            }
        };
        // The order is this table's columns except __id (indexes 0 to 6), then the columns of
        // PaymentMethod and its nested PaymentMethodParams (7 to 18), and finally this table's
        // __id at 19.
        defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mBrandCode.getQualifiedName(),
                mUsername.getQualifiedName(),
                mPassword.getQualifiedName(),
                mBasePath.getQualifiedName(),
                mPublicKey.getQualifiedName(),
                mMethod.getQualifiedName(),
                mMethod.associationSchema.mLastInsert.getQualifiedName(),
                mMethod.associationSchema.mBrandCode.getQualifiedName(),
                mMethod.associationSchema.mParams.getQualifiedName(),
                mMethod.associationSchema.mParams.associationSchema.mLastInsert.getQualifiedName(),
                mMethod.associationSchema.mParams.associationSchema.mBrandCode.getQualifiedName(),
                mMethod.associationSchema.mParams.associationSchema.mMerchant.getQualifiedName(),
                mMethod.associationSchema.mParams.associationSchema.mMerchantReference.getQualifiedName(),
                mMethod.associationSchema.mParams.associationSchema.mShopperReference.getQualifiedName(),
                mMethod.associationSchema.mParams.associationSchema.m3ds.getQualifiedName(),
                mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName(),
                mMethod.associationSchema.mBrowserInfo.getQualifiedName(),
                mMethod.associationSchema.mId.getQualifiedName(),
                mId.getQualifiedName()
        };
    }


    /**
     * Same order as the insert column list, with mId last so it can be dropped when the primary
     * key is stripped.
     */
    @NonNull
    @Override
    public List<ColumnDef<PaymentParams, ?>> getColumns() {
        return Arrays.asList(
                mLastInsert,
                mBrandCode,
                mUsername,
                mPassword,
                mBasePath,
                mPublicKey,
                mMethod,
                mId
        );
    }

    /**
     * Binds values to the placeholders of getInsertStatement by position: 1 to 7 for the data
     * columns and 8 for __id.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
                         @NonNull PaymentParams model, boolean stripPrimaryKey) {
        // __last_insert is bound without a null branch, while each nullable column below takes a
        // separate call when its value is null.
        stmt.w(1, model.getLastInsert());
        if (model.getBrandCode() != null) {
            stmt.v(2, model.getBrandCode());
        } else {
            stmt.A(2);
        }
        if (model.getUsername() != null) {
            stmt.v(3, model.getUsername());
        } else {
            stmt.A(3);
        }
        if (model.getPassword() != null) {
            stmt.v(4, model.getPassword());
        } else {
            stmt.A(4);
        }
        if (model.getBasePath() != null) {
            stmt.v(5, model.getBasePath());
        } else {
            stmt.A(5);
        }
        if (model.getPublicKey() != null) {
            stmt.v(6, model.getPublicKey());
        } else {
            stmt.A(6);
        }
        // The method column gets the linked PaymentMethod id, matching getSerialized of mMethod.
        if (model.getMethod() != null) {
            stmt.w(7, model.getMethod().getId());
        } else {
            stmt.A(7);
        }
        // With stripPrimaryKey the statement has only seven placeholders, so position 8 is skipped
        // and SQLite assigns __id.
        if (!stripPrimaryKey) {
            stmt.w(8, model.getId());
        }
    }

    /**
     * Builds the same values as bindArgs but as a plain array, where index n holds what position n
     * + 1 binds.
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull PaymentParams model, boolean stripPrimaryKey) {
        // The array has seven slots without the key and eight with it, and null fields are left as
        // the array's default null.
        Object[] result = new Object[stripPrimaryKey ? 7 : 8];
        result[0] = model.getLastInsert();
        if (model.getBrandCode() != null) {
            result[1] = model.getBrandCode();
        }
        if (model.getUsername() != null) {
            result[2] = model.getUsername();
        }
        if (model.getPassword() != null) {
            result[3] = model.getPassword();
        }
        if (model.getBasePath() != null) {
            result[4] = model.getBasePath();
        }
        if (model.getPublicKey() != null) {
            result[5] = model.getPublicKey();
        }
        if (model.getMethod() != null) {
            result[6] = model.getMethod().getId();
        }
        if (!stripPrimaryKey) {
            result[7] = model.getId();
        }
        return result;
    }

    /**
     * Same mapping keyed by column name. Null fields are put as explicit NULL entries instead of
     * being left out, so the result names all six nullable columns every time.
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull PaymentParams model, boolean stripPrimaryKey) {
        ContentValues result = new ContentValues();
        result.put("__last_insert", model.getLastInsert());
        if (model.getBrandCode() != null) {
            result.put("brandCode", model.getBrandCode());
        } else {
            result.putNull("brandCode");
        }
        if (model.getUsername() != null) {
            result.put("username", model.getUsername());
        } else {
            result.putNull("username");
        }
        if (model.getPassword() != null) {
            result.put("password", model.getPassword());
        } else {
            result.putNull("password");
        }
        if (model.getBasePath() != null) {
            result.put("basePath", model.getBasePath());
        } else {
            result.putNull("basePath");
        }
        if (model.getPublicKey() != null) {
            result.put("publicKey", model.getPublicKey());
        } else {
            result.putNull("publicKey");
        }
        if (model.getMethod() != null) {
            result.put("method", model.getMethod().getId());
        } else {
            result.putNull("method");
        }
        if (!stripPrimaryKey) {
            result.put("__id", model.getId());
        }
        return result;
    }

    /**
     * Reads a PaymentParams from a row laid out as in defaultResultColumns, starting at col. For
     * col = 0 it reads fields 0 to 5, checks the method at 18, reads the nested PaymentMethod from
     * 7 and reads __id at 19.
     */
    @NonNull
    @Override
    public PaymentParams newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int col) {
        PaymentParams model = new PaymentParams();

        // __last_insert is NOT NULL in the table, so it is read without a check.
        model.setLastInsert(c.getLong(col));

        if (c.isNull(col + 1)) {
            model.setBrandCode(null);
        } else {
            model.setBrandCode(c.getString(col + 1));
        }

        if (c.isNull(col + 2)) {
            model.setUsername(null);
        } else {
            model.setUsername(c.getString(col + 2));
        }

        if (c.isNull(col + 3)) {
            model.setPassword(null);
        } else {
            model.setPassword(c.getString(col + 3));
        }

        if (c.isNull(col + 4)) {
            model.setBasePath(null);
        } else {
            model.setBasePath(c.getString(col + 4));
        }

        if (c.isNull(col + 5)) {
            model.setPublicKey(null);
        } else {
            model.setPublicKey(c.getString(col + 5));
        }

        // col + 6 is the method column and the extra 12 reaches its joined PaymentMethod __id;
        // NULL there means the outer join found no row.
        if (c.isNull(col + 6 + 12)) {
            model.setMethod(null);
        } else {
            // col + 6 + 1 is the first PaymentMethod column, and its schema reads its own nested
            // columns from there.
            model.setMethod(PaymentMethod_Schema.INSTANCE.newModelFromCursor(conn, c, col + 6 + 1));
        }

        // col + 6 + 13 skips the 13 columns from method through the PaymentMethod id (indexes 6 to
        // 18) to reach this table's __id at 19.
        model.setId(c.getLong(col + 6 + 13));

        return model;
    }

    @NonNull
    @Override
    public Class<PaymentParams> getModelClass() {
        return PaymentParams.class;
    }

    @NonNull
    @Override
    public ColumnDef<PaymentParams, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * This index on __last_insert backs ordering and range queries on that column.
     */
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_PaymentParams` ON `PaymentParams` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // method references PaymentMethod.__id with ON UPDATE and ON DELETE CASCADE, so when
        // SQLite enforces foreign keys, deleting a PaymentMethod also deletes the PaymentParams
        // rows pointing at it. A conflict on __id replaces the existing row.
        return "CREATE TABLE `PaymentParams` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `brandCode` TEXT " +
                ", `username` TEXT , `password` TEXT , `basePath` TEXT , `publicKey` TEXT " +
                ", `method` INTEGER REFERENCES `PaymentMethod`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, " +
                "`__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `PaymentParams`";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`PaymentParams`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "PaymentParams";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? "`" + alias + "`" : null;
    }

    /**
     * Builds the INSERT text whose placeholders bindArgs and convertToArgs fill.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int conflictAlgorithm, boolean stripPrimaryKey) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Codes 0 to 5 pick the conflict clause, with 0 adding none, and any other value throws
        // IllegalArgumentException. For example, 5 with stripPrimaryKey true gives INSERT OR
        // REPLACE INTO `PaymentParams` with seven columns and seven placeholders.
        switch (conflictAlgorithm) {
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
            case 5:
                sb.append(" OR REPLACE");
                break;
            case 4:
                sb.append(" OR IGNORE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictAlgorithm);
        }
        // The column order here must match getColumns and the binding positions.
        if (stripPrimaryKey) {
            sb.append(" INTO `PaymentParams` (`__last_insert`,`brandCode`,`username`,`password`,`basePath`,`publicKey`,`method`) VALUES (?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `PaymentParams` (`__last_insert`,`brandCode`,`username`,`password`,`basePath`,`publicKey`,`method`,`__id`) VALUES (?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    /**
     * Builds the FROM clause with aliases. The LEFT OUTER JOINs keep PaymentParams rows that have
     * no method or no params, and their joined columns come back NULL.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        final StringBuilder sb = new StringBuilder("`PaymentParams` AS " + getEscapedTableAlias());
        // Joins PaymentMethod on method equal to its __id, then PaymentMethodParams on
        // PaymentMethod's params column equal to that table's __id.
        sb.append(" LEFT OUTER JOIN `PaymentMethod` AS " + mMethod.associationSchema.getEscapedTableAlias() + " ON " + mMethod.getQualifiedName() + " = " + mMethod.associationSchema.mId.getQualifiedName());
        sb.append(" LEFT OUTER JOIN `PaymentMethodParams` AS " + mMethod.associationSchema.mParams.associationSchema.getEscapedTableAlias() + " ON " + mMethod.associationSchema.mParams.getQualifiedName() + " = " + mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName());
        return sb.toString();
    }

    /**
     * Returns the array held by this schema rather than a copy.
     */
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }
}
