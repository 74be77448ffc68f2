/*
 * Maps the Fee model onto the SQLite table `Fee` for the Orma library. Each ColumnDef built in the
 * constructor does three jobs for one column: it reads the value from a Fee, reads it back from a
 * cursor, and gives the form that is stored. Both Price fields are stored as TEXT through
 * PriceStaticAdapter. The column order is __last_insert, unitPrice, total, name, quantity, __id.
 * The insert SQL, bindArgs, convertToArgs, defaultResultColumns, getColumns and the cursor offsets
 * in newModelFromCursor all rely on that order, so they must change together. An optional alias
 * taken from a parent column path is used in the escaped alias and in the FROM clause.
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
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * ORMAによって生成される、{@link Fee}に関するスキーマ
 */
public class Fee_Schema implements Schema<Fee> {
    /**
     * スキーマ
     */
    public static final Fee_Schema INSTANCE = Schemas.register(new Fee_Schema());

    /**
     * 対応するカラム {@link Fee#getLastInsert()} (long)}
     */
    public final ColumnDef<Fee, Long> mLastInsert;

    /**
     * 対応するカラム {@link Fee#getPrice()} ()}
     */
    public final ColumnDef<Fee, Price> mPrice;

    /**
     * 対応するカラム {@link Fee#getTotal()} ()}
     */
    public final ColumnDef<Fee, Price> mTotal;

    /**
     * 対応するカラム {@link Fee#getName()} ()}
     */
    public final ColumnDef<Fee, String> mName;

    /**
     * 対応するカラム {@link Fee#getQuantity()} ()}
     */
    public final ColumnDef<Fee, Integer> mQuantity;

    /**
     * 対応するカラム {@link Fee#getId()} (long)}
     */
    public final ColumnDef<Fee, Long> mId;

    /**
     * Qualified names of all six columns, in the same order newModelFromCursor reads them (offset
     * + 0 to offset + 5).
     */
    @NonNull
    private final String[] defaultResultColumns;

    /**
     * Null unless the schema was built with a parent column path; it decides whether column names
     * and the FROM clause carry an alias.
     */
    @Nullable
    private final String alias;

    /**
     * Schema with no alias, the form used for the registered INSTANCE.
     */
    public Fee_Schema() {
        this(null);
    }

    public Fee_Schema(@Nullable Aliases.ColumnPath parentColumnPath) {
        // The alias comes only from the parent path; without one, queries use the bare table name.
        alias = parentColumnPath != null ? parentColumnPath.getAlias() : null;

        // Non-null long column; the INDEXED flag matches the single index from
        // getCreateIndexStatements, and the table DDL gives it DEFAULT 0.
        mLastInsert = new ColumnDef<Fee, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull Fee object) {
                return object.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // No isNull check here because the column is declared NOT NULL.
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Fee object) {
                return object.getLastInsert();
            }
        };

        // The column is named unitPrice although it backs getPrice/setPrice, so SQL and
        // ContentValues keys must use "unitPrice", not "price".
        mPrice = new ColumnDef<Fee, Price>(this, "unitPrice", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull Fee object) {
                return object.getPrice();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The null check comes before deserialize, so the adapter is only given real TEXT
                // values and a NULL column becomes a null Price.
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Fee object) {
                return PriceStaticAdapter.serialize(object.getPrice());
            }
        };

        // Same TEXT storage and adapter round trip as unitPrice, for the total Price.
        mTotal = new ColumnDef<Fee, Price>(this, "total", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull Fee object) {
                return object.getTotal();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Fee object) {
                return PriceStaticAdapter.serialize(object.getTotal());
            }
        };

        // Plain nullable TEXT, stored and read without conversion.
        mName = new ColumnDef<Fee, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Fee object) {
                return object.getName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Fee object) {
                return object.getName();
            }
        };

        // Nullable INTEGER mapped to a boxed Integer, so a missing quantity stays null instead of
        // becoming 0.
        mQuantity = new ColumnDef<Fee, Integer>(this, "quantity", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull Fee object) {
                return object.getQuantity();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // getInt is only reached for non-NULL cells.
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull Fee object) {
                return object.getQuantity();
            }
        };

        // Primary key with AUTO_VALUE and AUTOINCREMENT; callers can leave the id out of inserts
        // (excludeAutoincIdColumn) and let SQLite assign it.
        mId = new ColumnDef<Fee, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull Fee object) {
                return object.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Fee object) {
                return object.getId();
            }
        };

        // Fixes the default SELECT column list; its order must match the offsets used in
        // newModelFromCursor.
        this.defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mPrice.getQualifiedName(),
                mTotal.getQualifiedName(),
                mName.getQualifiedName(),
                mQuantity.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    /**
     * Fills the ? placeholders from getInsertStatement by position, 1 to 6, in column order.
     * Nullable fields that are null get bindNull. Prices are serialized first, the same way as in
     * the ColumnDefs.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull Fee object, boolean excludeAutoincIdColumn) {
        statement.bindLong(1, object.getLastInsert());
        if (object.getPrice() != null) {
            statement.bindString(2, PriceStaticAdapter.serialize(object.getPrice()));
        } else {
            statement.bindNull(2);
        }
        if (object.getTotal() != null) {
            statement.bindString(3, PriceStaticAdapter.serialize(object.getTotal()));
        } else {
            statement.bindNull(3);
        }
        if (object.getName() != null) {
            statement.bindString(4, object.getName());
        } else {
            statement.bindNull(4);
        }
        if (object.getQuantity() != null) {
            // The Integer quantity is unboxed and bound as a long, which SQLite stores as INTEGER.
            statement.bindLong(5, object.getQuantity());
        } else {
            statement.bindNull(5);
        }
        // When the id is excluded, the statement has only five placeholders, so parameter 6 must
        // not be bound.
        if (!excludeAutoincIdColumn) {
            statement.bindLong(6, object.getId());
        }
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // AUTOINCREMENT means SQLite never reuses an id. The column-level ON CONFLICT REPLACE
        // makes an insert with an existing __id replace that row, unless the INSERT names its own
        // conflict clause.
        return "CREATE TABLE `Fee` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `unitPrice` TEXT , `total` TEXT , `name` TEXT , `quantity` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index, on __last_insert, matching that column's INDEXED flag.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_Fee` ON `Fee` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS makes the drop a no-op when the table is absent.
        return "DROP TABLE IF EXISTS `Fee`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean excludeAutoincIdColumn) {
        // Example: onConflict 4 with excludeAutoincIdColumn true gives "INSERT OR IGNORE INTO
        // `Fee` (`__last_insert`,`unitPrice`,`total`,`name`,`quantity`) VALUES (?,?,?,?,?)".
        StringBuilder s = new StringBuilder();
        s.append("INSERT");
        // Codes 0 to 5 each map to one SQLite conflict clause. Code 0 adds none, so the table's
        // own ON CONFLICT REPLACE on __id applies. Any other code throws IllegalArgumentException
        // before any SQL is built.
        switch (onConflict) {
            case 0:  // NONE
                break;
            case 5:  // REPLACE
                s.append(" OR REPLACE");
                break;
            case 1:  // ROLLBACK
                s.append(" OR ROLLBACK");
                break;
            case 2:  // ABORT
                s.append(" OR ABORT");
                break;
            case 3:  // FAIL
                s.append(" OR FAIL");
                break;
            case 4:  // IGNORE
                s.append(" OR IGNORE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Leaving out __id lets SQLite pick the next AUTOINCREMENT value; bindArgs and
        // convertToArgs must use the same flag so the argument count matches.
        if (excludeAutoincIdColumn) {
            s.append(" INTO `Fee` (`__last_insert`,`unitPrice`,`total`,`name`,`quantity`) VALUES (?,?,?,?,?)");
        } else {
            s.append(" INTO `Fee` (`__last_insert`,`unitPrice`,`total`,`name`,`quantity`,`__id`) VALUES (?,?,?,?,?,?)");
        }
        return s.toString();
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public Class<Fee> getModelClass() {
        return Fee.class;
    }

    @NonNull
    @Override
    public Fee newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Builds a Fee with the no-arg constructor and setters, reading six consecutive columns
        // from offset. Example: with offset 3, __last_insert comes from column 3 and __id from
        // column 8, which lets a Fee be read out of a wider joined row.
        Fee object = new Fee();

        // __last_insert and __id are NOT NULL or the primary key, so they are read directly; the
        // four nullable columns are checked first.
        object.setLastInsert(cursor.getLong(offset + 0));

        object.setPrice(cursor.isNull(offset + 1) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 1)));

        object.setTotal(cursor.isNull(offset + 2) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 2)));

        object.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));

        object.setQuantity(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));

        object.setId(cursor.getLong(offset + 5));

        return object;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the internal array itself, so callers must not modify it.
        return defaultResultColumns;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Example: alias f gives "`f`"; with no alias the result is null.
        return alias != null ? '`' + alias + '`' : null;
    }

    @NonNull
    @Override
    public ColumnDef<Fee, Long> getPrimaryKey() {
        // __id is the key used to identify a row.
        return mId;
    }

    @NonNull
    @Override
    public List<ColumnDef<Fee, ?>> getColumns() {
        // A new list on each call, in the same column order as the insert statement.
        return Arrays.<ColumnDef<Fee, ?>>asList(
                mLastInsert,
                mPrice,
                mTotal,
                mName,
                mQuantity,
                mId
        );
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Fee";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Fee`";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Example: alias f gives "`Fee` AS `f`"; with no alias the result is just "`Fee`".
        return "`Fee`" + (alias != null ? " AS `" + alias + '`' : "");
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Fee object, boolean excludeAutoincIdColumn) {
        // Five or six slots, matching the placeholders of the chosen insert statement. A null
        // field leaves its slot at the array's default null, which means SQL NULL.
        Object[] args = new Object[excludeAutoincIdColumn ? 5 : 6];
        args[0] = object.getLastInsert();
        if (object.getPrice() != null) {
            args[1] = PriceStaticAdapter.serialize(object.getPrice());
        }
        if (object.getTotal() != null) {
            args[2] = PriceStaticAdapter.serialize(object.getTotal());
        }
        if (object.getName() != null) {
            args[3] = object.getName();
        }
        if (object.getQuantity() != null) {
            args[4] = object.getQuantity();
        }
        if (!excludeAutoincIdColumn) {
            // The id can only take the last slot, because __id is the last column in the insert
            // statement.
            args[5] = object.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Fee object, boolean excludeAutoincIdColumn) {
        // Keyed by the unquoted column names. Null fields are put as explicit NULLs so the column
        // is written as NULL rather than left out.
        ContentValues cv = new ContentValues();
        cv.put("__last_insert", object.getLastInsert());
        if (object.getPrice() != null) {
            cv.put("unitPrice", PriceStaticAdapter.serialize(object.getPrice()));
        } else {
            cv.putNull("unitPrice");
        }
        if (object.getTotal() != null) {
            cv.put("total", PriceStaticAdapter.serialize(object.getTotal()));
        } else {
            cv.putNull("total");
        }
        if (object.getName() != null) {
            cv.put("name", object.getName());
        } else {
            cv.putNull("name");
        }
        if (object.getQuantity() != null) {
            cv.put("quantity", object.getQuantity());
        } else {
            cv.putNull("quantity");
        }
        // With the id excluded, the __id key is absent altogether, so SQLite assigns it.
        if (!excludeAutoincIdColumn) {
            cv.put("__id", object.getId());
        }
        return cv;
    }
}
