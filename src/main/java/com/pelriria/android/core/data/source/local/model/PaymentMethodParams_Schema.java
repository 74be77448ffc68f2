/*
 * Describes the PaymentMethodParams table for Orma: seven column definitions, the SQL that creates
 * the table and its last-insert index, and conversions between a model object and SQL arguments,
 * ContentValues or a cursor row. Constructing with an alias path makes the table-alias and
 * select-clause methods emit that alias, while the shared INSTANCE has none. Several members list
 * the columns in one fixed order (last insert, the five text columns, then id):
 * defaultResultColumns, getColumns, the create and insert statements, bindArgs, convertToArgs and
 * newModelFromCursor. A column change must therefore be made in all of them together.
 */
package com.pelriria.android.core.data.source.local.model;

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
     * The shared instance has no alias and is passed through Schemas.register before it is stored.
     */
    public static final PaymentMethodParams_Schema INSTANCE = Schemas.register(new PaymentMethodParams_Schema());

    public final ColumnDef<PaymentMethodParams, Long> mId;

    public final ColumnDef<PaymentMethodParams, Long> mLastInsert;

    public final ColumnDef<PaymentMethodParams, String> mBrandCode;

    public final ColumnDef<PaymentMethodParams, String> mMerchant;

    public final ColumnDef<PaymentMethodParams, String> mMerchantReference;

    public final ColumnDef<PaymentMethodParams, String> mShopperReference;

    public final ColumnDef<PaymentMethodParams, String> m3ds;

    @Nullable
    private final String alias;

    private final String[] defaultResultColumns;

    public PaymentMethodParams_Schema() {
        this(null);
    }

    public PaymentMethodParams_Schema(@Nullable Aliases.ColumnPath path) {
        this.alias = path != null ? path.getAlias() : null;
        // The key column combines PRIMARY_KEY, AUTO_VALUE and AUTOINCREMENT, matching the INTEGER
        // PRIMARY KEY AUTOINCREMENT clause of the create statement. Both get and getSerialized
        // return the raw id.
        this.mId = new ColumnDef<PaymentMethodParams, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull PaymentMethodParams object) {
                return object.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull PaymentMethodParams object) {
                return object.getId();
            }
        };
        // The INDEXED flag pairs with the single statement returned by getCreateIndexStatements.
        this.mLastInsert = new ColumnDef<PaymentMethodParams, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull PaymentMethodParams object) {
                return object.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull PaymentMethodParams object) {
                return object.getLastInsert();
            }
        };
        // The text columns are NULLABLE, and their getFromCursor checks isNull before reading, so
        // a SQL NULL reaches the caller as null.
        this.mBrandCode = new ColumnDef<PaymentMethodParams, String>(this, "brandCode", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull PaymentMethodParams object) {
                return object.getBrandCode();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull PaymentMethodParams object) {
                return object.getBrandCode();
            }
        };
        this.mMerchant = new ColumnDef<PaymentMethodParams, String>(this, "merchant", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull PaymentMethodParams object) {
                return object.getMerchant();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull PaymentMethodParams object) {
                return object.getMerchant();
            }
        };
        this.mMerchantReference = new ColumnDef<PaymentMethodParams, String>(this, "merchantReference", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull PaymentMethodParams object) {
                return object.getMerchantReference();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull PaymentMethodParams object) {
                return object.getMerchantReference();
            }
        };
        this.mShopperReference = new ColumnDef<PaymentMethodParams, String>(this, "shopperReference", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull PaymentMethodParams object) {
                return object.getShopperReference();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull PaymentMethodParams object) {
                return object.getShopperReference();
            }
        };
        this.m3ds = new ColumnDef<PaymentMethodParams, String>(this, "3DSecure", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull PaymentMethodParams object) {
                return object.get3ds();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull PaymentMethodParams object) {
                return object.get3ds();
            }
        };
        // This order is the cursor layout that newModelFromCursor relies on: index 0 is last
        // insert, indexes 1 to 5 are the text columns, and index 6 is the id.
        this.defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mBrandCode.getQualifiedName(), mMerchant.getQualifiedName(), mMerchantReference.getQualifiedName(), mShopperReference.getQualifiedName(), m3ds.getQualifiedName(), mId.getQualifiedName()};
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "PaymentMethodParams";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // With alias p this returns `p`, and without an alias it returns null.
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`PaymentMethodParams`";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias p this gives `PaymentMethodParams` AS `p`, and without an alias it gives only
        // the backquoted table name.
        return "`PaymentMethodParams`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @NonNull
    @Override
    public Class<PaymentMethodParams> getModelClass() {
        return PaymentMethodParams.class;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public List<ColumnDef<PaymentMethodParams, ?>> getColumns() {
        // Each call builds a new list, in the same order as defaultResultColumns.
        return Arrays.asList(mLastInsert, mBrandCode, mMerchant, mMerchantReference, mShopperReference, m3ds, mId);
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Because of DEFAULT 0, a row inserted without __last_insert stores 0. Because of ON
        // CONFLICT REPLACE on __id, an insert that supplies an existing id replaces that row.
        return "CREATE TABLE `PaymentMethodParams` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `brandCode` TEXT , `merchant` TEXT , `merchantReference` TEXT , `shopperReference` TEXT , `3DSecure` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index___last_insert_on_PaymentMethodParams` ON `PaymentMethodParams` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `PaymentMethodParams`";
    }

    @NonNull
    @Override
    public ColumnDef<PaymentMethodParams, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutPk) {
        // The onConflict codes 0 to 5 map to a plain INSERT and then OR ROLLBACK, OR ABORT, OR
        // FAIL, OR IGNORE and OR REPLACE, and any other value throws. For example, onConflict 4
        // with withoutPk true yields INSERT OR IGNORE INTO `PaymentMethodParams` with six columns
        // and six placeholders.
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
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
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Leaving out __id and its placeholder lets the database assign the id, and this matches
        // bindArgs binding only positions 1 to 6.
        if (withoutPk) {
            sb.append(" INTO `PaymentMethodParams` (`__last_insert`,`brandCode`,`merchant`,`merchantReference`,`shopperReference`,`3DSecure`) VALUES (?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `PaymentMethodParams` (`__last_insert`,`brandCode`,`merchant`,`merchantReference`,`shopperReference`,`3DSecure`,`__id`) VALUES (?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull PaymentMethodParams object, boolean withoutPk) {
        // Positions are 1-based and follow the insert statement's column list. Position 7 is bound
        // only when withoutPk is false, so the same flag must be passed here and to
        // getInsertStatement, or the placeholder count and the bound arguments disagree.
        statement.bindLong(1, object.getLastInsert());
        if (object.getBrandCode() != null) {
            statement.bindString(2, object.getBrandCode());
        } else {
            statement.bindNull(2);
        }
        if (object.getMerchant() != null) {
            statement.bindString(3, object.getMerchant());
        } else {
            statement.bindNull(3);
        }
        if (object.getMerchantReference() != null) {
            statement.bindString(4, object.getMerchantReference());
        } else {
            statement.bindNull(4);
        }
        if (object.getShopperReference() != null) {
            statement.bindString(5, object.getShopperReference());
        } else {
            statement.bindNull(5);
        }
        if (object.get3ds() != null) {
            statement.bindString(6, object.get3ds());
        } else {
            statement.bindNull(6);
        }
        if (!withoutPk) {
            statement.bindLong(7, object.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull PaymentMethodParams object, boolean withoutPk) {
        // Indexes are 0-based, and the array has 6 entries without the key and 7 with it. Null
        // text fields are never assigned, so their slots keep the array's default null.
        Object[] result = new Object[withoutPk ? 6 : 7];
        result[0] = object.getLastInsert();
        if (object.getBrandCode() != null) {
            result[1] = object.getBrandCode();
        }
        if (object.getMerchant() != null) {
            result[2] = object.getMerchant();
        }
        if (object.getMerchantReference() != null) {
            result[3] = object.getMerchantReference();
        }
        if (object.getShopperReference() != null) {
            result[4] = object.getShopperReference();
        }
        if (object.get3ds() != null) {
            result[5] = object.get3ds();
        }
        if (!withoutPk) {
            result[6] = object.getId();
        }
        return result;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull PaymentMethodParams object, boolean withoutPk) {
        // Keys here are bare column names, except 3DSecure, which starts with a digit and so is
        // backquoted like the keys in the relation's upsert.
        ContentValues values = new ContentValues();
        values.put("__last_insert", object.getLastInsert());
        if (object.getBrandCode() != null) {
            values.put("brandCode", object.getBrandCode());
        } else {
            values.putNull("brandCode");
        }
        if (object.getMerchant() != null) {
            values.put("merchant", object.getMerchant());
        } else {
            values.putNull("merchant");
        }
        if (object.getMerchantReference() != null) {
            values.put("merchantReference", object.getMerchantReference());
        } else {
            values.putNull("merchantReference");
        }
        if (object.getShopperReference() != null) {
            values.put("shopperReference", object.getShopperReference());
        } else {
            values.putNull("shopperReference");
        }
        if (object.get3ds() != null) {
            values.put("`3DSecure`", object.get3ds());
        } else {
            values.putNull("`3DSecure`");
        }
        // __id is added, under its bare name, only when withoutPk is false, in line with the other
        // two conversions.
        if (!withoutPk) {
            values.put("__id", object.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public PaymentMethodParams newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // The offset lets this table's columns start partway through a wider cursor row. For
        // example, offset 3 reads last insert at index 3 and the id at index 9. The two long
        // columns are read without a null check, relying on __last_insert being NOT NULL and __id
        // being the primary key.
        PaymentMethodParams object = new PaymentMethodParams();
        object.setLastInsert(cursor.getLong(offset + 0));
        object.setBrandCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        object.setMerchant(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        object.setMerchantReference(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        object.setShopperReference(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        object.set3ds(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        object.setId(cursor.getLong(offset + 6));
        return object;
    }

}
