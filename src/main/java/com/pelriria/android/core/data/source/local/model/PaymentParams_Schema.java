/*
 * Maps PaymentParams objects to and from a SQLite table through the Orma library, and builds the
 * SQL text used to create, query and write that table. The constructor builds one column
 * definition per stored field, with a nested PaymentMethod schema behind the "method" foreign key.
 * It also fixes the qualified result columns in the order that newModelFromCursor reads by offset.
 * Writes pair getInsertStatement with bindArgs, convertToArgs or convertToContentValues, which all
 * put the eight data columns first and the id last so value positions line up. Reads select
 * defaultResultColumns from the joined clause of getSelectFromTableClause and rebuild the model,
 * including the joined PaymentMethod, from the cursor.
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

/**
 * Implements Orma's Schema contract for PaymentParams; an instance built with a column path
 * qualifies its columns with the alias taken from that path.
 */
public class PaymentParams_Schema implements Schema<PaymentParams> {

    /**
     * Shared instance, registered with Schemas when the class loads and built on a fresh root path
     * named after this table.
     */
    public static final PaymentParams_Schema INSTANCE = Schemas.register(new PaymentParams_Schema());

    /**
     * Auto-incremented primary key "__id"; it is the last column both in writes and in the result
     * layout, so excluding it on insert only drops the final value.
     */
    public final ColumnDef<PaymentParams, Long> mId;

    /**
     * Indexed "__last_insert" column, declared NOT NULL DEFAULT 0 in the create statement, so it
     * is read with getLong and no null check.
     */
    public final ColumnDef<PaymentParams, Long> mLastInsert;

    public final ColumnDef<PaymentParams, String> mBrandCode;

    public final ColumnDef<PaymentParams, String> mUsername;

    public final ColumnDef<PaymentParams, String> mPassword;

    public final ColumnDef<PaymentParams, String> mBasePath;

    public final ColumnDef<PaymentParams, String> mPublicKey;

    /**
     * Foreign key "method": the table stores the PaymentMethod id as INTEGER, while get returns
     * the whole PaymentMethod rebuilt from columns joined in from its table.
     */
    public final AssociationDef<PaymentParams, PaymentMethod, PaymentMethod_Schema> mMethod;

    public final ColumnDef<PaymentParams, String> mAdjustReason;

    /**
     * Alias taken from the column path; null when the schema is built with a null path, and then
     * getEscapedTableAlias is null too.
     */
    @Nullable
    private final String alias;

    /**
     * Qualified names of the 21 default result columns; their order is the cursor layout that
     * newModelFromCursor and mMethod.getFromCursor index into, so reordering them means changing
     * those offsets as well.
     */
    private final String[] defaultResultColumns;

    public PaymentParams_Schema() {
        // Roots a new alias path at this table so that the nested schemas built below derive their
        // own aliases from it.
        this(new Aliases().createPath("PaymentParams"));
    }

    /**
     * The alias must be set before the column definitions are built, since each receives this
     * schema and qualifies its name with it.
     */
    public PaymentParams_Schema(@Nullable Aliases.ColumnPath columnPath) {
        alias = columnPath != null ? columnPath.getAlias() : null;
        // Each column definition pairs a SQL name, type and flags with three accessors:
        // getFromCursor reads a cursor slot, getSerialized gives the value written to the database
        // and get gives the value held by the model.
        mId = new ColumnDef<PaymentParams, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull PaymentParams model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long get(@NonNull PaymentParams model) {
                return model.getId();
            }
        };
        mLastInsert = new ColumnDef<PaymentParams, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull PaymentParams model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long get(@NonNull PaymentParams model) {
                return model.getLastInsert();
            }
        };
        // Text columns carry the NULLABLE flag; each read checks isNull first so a SQL NULL comes
        // back as a Java null.
        mBrandCode = new ColumnDef<PaymentParams, String>(this, "brandCode", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull PaymentParams model) {
                return model.getBrandCode();
            }

            @Nullable
            @Override
            public String get(@NonNull PaymentParams model) {
                return model.getBrandCode();
            }
        };
        mUsername = new ColumnDef<PaymentParams, String>(this, "username", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull PaymentParams model) {
                return model.getUsername();
            }

            @Nullable
            @Override
            public String get(@NonNull PaymentParams model) {
                return model.getUsername();
            }
        };
        mPassword = new ColumnDef<PaymentParams, String>(this, "password", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull PaymentParams model) {
                return model.getPassword();
            }

            @Nullable
            @Override
            public String get(@NonNull PaymentParams model) {
                return model.getPassword();
            }
        };
        mBasePath = new ColumnDef<PaymentParams, String>(this, "basePath", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull PaymentParams model) {
                return model.getBasePath();
            }

            @Nullable
            @Override
            public String get(@NonNull PaymentParams model) {
                return model.getBasePath();
            }
        };
        mPublicKey = new ColumnDef<PaymentParams, String>(this, "publicKey", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull PaymentParams model) {
                return model.getPublicKey();
            }

            @Nullable
            @Override
            public String get(@NonNull PaymentParams model) {
                return model.getPublicKey();
            }
        };
        // The nested PaymentMethod schema gets the child path "method" under this table's path, so
        // its columns carry their own alias in the join; with a null path it gets no alias either.
        mMethod = new AssociationDef<PaymentParams, PaymentMethod, PaymentMethod_Schema>(this, "method", PaymentMethod.class, "INTEGER", ColumnDef.NULLABLE, new PaymentMethod_Schema(columnPath != null ? columnPath.add("method", "PaymentMethod") : null)) {
            @Nullable
            @Override
            public PaymentMethod getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Given the index of the "method" column (6 in the default layout), index + 12 is
                // the joined PaymentMethod id (slot 18) and index + 1 (slot 7) is where the
                // PaymentMethod columns begin; a null joined id means the outer join found no row,
                // so null is returned.
                return cursor.isNull(index + 12) ? null : PaymentMethod_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull PaymentParams model) {
                // Only the id of the associated PaymentMethod is stored; a null method gives a
                // null value for the column.
                return model.getMethod() != null ? model.getMethod().getId() : null;
            }

            @Nullable
            @Override
            public PaymentMethod get(@NonNull PaymentParams model) {
                return model.getMethod();
            }
        };
        mAdjustReason = new ColumnDef<PaymentParams, String>(this, "adjustReason", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull PaymentParams model) {
                return model.getAdjustReason();
            }

            @Nullable
            @Override
            public String get(@NonNull PaymentParams model) {
                return model.getAdjustReason();
            }
        };

        // Layout by index: 0 to 5 are this table's plain columns, 6 is the foreign key, 7 to 18
        // belong to the joined PaymentMethod with its nested PaymentMethodParams columns at 10 to
        // 16, 19 is adjustReason and 20 is this table's id.
        defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mBrandCode.getQualifiedName(), mUsername.getQualifiedName(), mPassword.getQualifiedName(), mBasePath.getQualifiedName(), mPublicKey.getQualifiedName(), mMethod.getQualifiedName(), mMethod.associationSchema.mLastInsert.getQualifiedName(), mMethod.associationSchema.mBrandCode.getQualifiedName(), mMethod.associationSchema.mParams.getQualifiedName(), mMethod.associationSchema.mParams.associationSchema.mLastInsert.getQualifiedName(), mMethod.associationSchema.mParams.associationSchema.mBrandCode.getQualifiedName(), mMethod.associationSchema.mParams.associationSchema.mMerchant.getQualifiedName(), mMethod.associationSchema.mParams.associationSchema.mMerchantReference.getQualifiedName(), mMethod.associationSchema.mParams.associationSchema.mShopperReference.getQualifiedName(), mMethod.associationSchema.mParams.associationSchema.m3ds.getQualifiedName(), mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName(), mMethod.associationSchema.mBrowserInfo.getQualifiedName(), mMethod.associationSchema.mId.getQualifiedName(), mAdjustReason.getQualifiedName(), mId.getQualifiedName()};
    }

    @NonNull
    @Override
    public Class<PaymentParams> getModelClass() {
        return PaymentParams.class;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "PaymentParams";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Backtick quoting keeps the alias usable as a SQL identifier inside the generated FROM
        // clause.
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`PaymentParams`";
    }

    /**
     * Fills a statement prepared from getInsertStatement with the same excludeId flag:
     * placeholders 1 to 8 follow its column list, null fields are bound with bindNull, and the id
     * goes to placeholder 9 only when it is included.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull PaymentParams model, boolean excludeId) {
        // No null branch here because __last_insert is a NOT NULL column read and written as a
        // long.
        stmt.bindLong(1, model.getLastInsert());

        if (model.getBrandCode() != null) {
            stmt.bindString(2, model.getBrandCode());
        } else {
            stmt.bindNull(2);
        }
        if (model.getUsername() != null) {
            stmt.bindString(3, model.getUsername());
        } else {
            stmt.bindNull(3);
        }
        if (model.getPassword() != null) {
            stmt.bindString(4, model.getPassword());
        } else {
            stmt.bindNull(4);
        }
        if (model.getBasePath() != null) {
            stmt.bindString(5, model.getBasePath());
        } else {
            stmt.bindNull(5);
        }
        if (model.getPublicKey() != null) {
            stmt.bindString(6, model.getPublicKey());
        } else {
            stmt.bindNull(6);
        }
        // The association is written as the PaymentMethod id, matching getSerialized of mMethod.
        if (model.getMethod() != null) {
            stmt.bindLong(7, model.getMethod().getId());
        } else {
            stmt.bindNull(7);
        }
        if (model.getAdjustReason() != null) {
            stmt.bindString(8, model.getAdjustReason());
        } else {
            stmt.bindNull(8);
        }

        if (!excludeId) {
            stmt.bindLong(9, model.getId());
        }
    }

    /**
     * Same values as bindArgs but zero-based, for calls that take an argument array; the array
     * holds 8 slots without the id and 9 with it, e.g. excludeId true gives slots 0 to 7, and null
     * fields simply stay null.
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull PaymentParams paymentParams, boolean excludeId) {
        final Object[] args = new Object[excludeId ? 8 : 9];
        args[0] = paymentParams.getLastInsert();
        if (paymentParams.getBrandCode() != null) {
            args[1] = paymentParams.getBrandCode();
        }
        if (paymentParams.getUsername() != null) {
            args[2] = paymentParams.getUsername();
        }
        if (paymentParams.getPassword() != null) {
            args[3] = paymentParams.getPassword();
        }
        if (paymentParams.getBasePath() != null) {
            args[4] = paymentParams.getBasePath();
        }
        if (paymentParams.getPublicKey() != null) {
            args[5] = paymentParams.getPublicKey();
        }
        if (paymentParams.getMethod() != null) {
            args[6] = paymentParams.getMethod().getId();
        }
        if (paymentParams.getAdjustReason() != null) {
            args[7] = paymentParams.getAdjustReason();
        }

        if (!excludeId) {
            args[8] = paymentParams.getId();
        }
        return args;
    }

    /**
     * Builds a map keyed by column name; unlike convertToArgs, null fields are stored with putNull
     * so every data column is always present, and "__id" appears only when the id is not excluded.
     */
    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull PaymentParams paymentParams, boolean excludeId) {
        final ContentValues contentValues = new ContentValues();
        contentValues.put("__last_insert", paymentParams.getLastInsert());
        if (paymentParams.getBrandCode() != null) {
            contentValues.put("brandCode", paymentParams.getBrandCode());
        } else {
            contentValues.putNull("brandCode");
        }
        if (paymentParams.getUsername() != null) {
            contentValues.put("username", paymentParams.getUsername());
        } else {
            contentValues.putNull("username");
        }
        if (paymentParams.getPassword() != null) {
            contentValues.put("password", paymentParams.getPassword());
        } else {
            contentValues.putNull("password");
        }
        if (paymentParams.getBasePath() != null) {
            contentValues.put("basePath", paymentParams.getBasePath());
        } else {
            contentValues.putNull("basePath");
        }
        if (paymentParams.getPublicKey() != null) {
            contentValues.put("publicKey", paymentParams.getPublicKey());
        } else {
            contentValues.putNull("publicKey");
        }
        if (paymentParams.getMethod() != null) {
            contentValues.put("method", paymentParams.getMethod().getId());
        } else {
            contentValues.putNull("method");
        }
        if (paymentParams.getAdjustReason() != null) {
            contentValues.put("adjustReason", paymentParams.getAdjustReason());
        } else {
            contentValues.putNull("adjustReason");
        }

        if (!excludeId) {
            contentValues.put("__id", paymentParams.getId());
        }
        return contentValues;
    }

    /**
     * Reads one row laid out as defaultResultColumns starting at offset. With offset 0 the
     * PaymentMethod is null when slot 18 (its joined id) is null and is otherwise built from slot
     * 7 on, adjustReason is slot 19 and the id is slot 20; "13 + 6" skips the six plain columns,
     * the foreign key and the twelve joined columns.
     */
    @Override
    @NonNull
    public PaymentParams newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        PaymentParams model = new PaymentParams();
        // getLong without a null check relies on __last_insert being NOT NULL.
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setBrandCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        model.setUsername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        model.setPassword(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        model.setBasePath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        model.setPublicKey(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        model.setMethod(cursor.isNull(offset + 6 + 12) ? null : PaymentMethod_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 6 + 1));
        model.setAdjustReason(cursor.isNull(offset + 13 + 6) ? null : cursor.getString(offset + 13 + 6));
        model.setId(cursor.getLong(offset + 14 + 6));

        return model;
    }

    @NonNull
    @Override
    public List<ColumnDef<PaymentParams, ?>> getColumns() {
        // This order follows the insert column list, not the result layout, which places the
        // joined columns before adjustReason.
        return Arrays.asList(mLastInsert, mBrandCode, mUsername, mPassword, mBasePath, mPublicKey, mMethod, mAdjustReason, mId);
    }

    @NonNull
    @Override
    public ColumnDef<PaymentParams, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Deleting or updating a referenced PaymentMethod row cascades to the rows here, and ON
        // CONFLICT REPLACE on the id makes an insert with an existing id replace that row.
        return "CREATE TABLE `PaymentParams` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `brandCode` TEXT , `username` TEXT , `password` TEXT , `basePath` TEXT , `publicKey` TEXT , `method` INTEGER REFERENCES `PaymentMethod`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `adjustReason` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Single index, on __last_insert, matching the INDEXED flag of mLastInsert.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_PaymentParams` ON `PaymentParams` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `PaymentParams`";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Both joins are LEFT OUTER, so a row without a method, or a method without params, is
        // still returned with NULLs in the joined slots; each ON condition compares aliased names
        // taken from the nested schemas.
        return "`PaymentParams` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `PaymentMethod` AS " + mMethod.associationSchema.getEscapedTableAlias() + " ON " + mMethod.getQualifiedName() + " = " + mMethod.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `PaymentMethodParams` AS " + mMethod.associationSchema.mParams.associationSchema.getEscapedTableAlias() + " ON " + mMethod.associationSchema.mParams.getQualifiedName() + " = " + mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName();
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean excludeId) {
        final StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        // NONE appends nothing, so SQLite's default conflict handling applies; any value other
        // than the listed constants throws IllegalArgumentException.
        switch (onConflictAlgorithm) {
            case OnConflict.NONE:
                // use the default algorithm
                break;
            case OnConflict.ABORT:
                builder.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                builder.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                builder.append(" OR IGNORE");
                break;
            case OnConflict.REPLACE:
                builder.append(" OR REPLACE");
                break;
            case OnConflict.ROLLBACK:
                builder.append(" OR ROLLBACK");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // With excludeId the __id column and its placeholder are left out, so SQLite assigns the
        // id; both column lists must keep the order used by bindArgs and convertToArgs.
        if (excludeId) {
            builder.append(" INTO `PaymentParams` (`__last_insert`,`brandCode`,`username`,`password`,`basePath`,`publicKey`,`method`,`adjustReason`) VALUES (?,?,?,?,?,?,?,?)");
        } else {
            builder.append(" INTO `PaymentParams` (`__last_insert`,`brandCode`,`username`,`password`,`basePath`,`publicKey`,`method`,`adjustReason`,`__id`) VALUES (?,?,?,?,?,?,?,?,?)");
        }
        return builder.toString();
    }

}
