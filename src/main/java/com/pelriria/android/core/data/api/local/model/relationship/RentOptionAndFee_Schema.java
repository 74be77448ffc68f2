/*
 * Maps RentOptionAndFee objects to and from a SQLite table with four INTEGER columns:
 * `__last_insert`, the nullable `model1` and `model2`, and the auto-incremented key `__id`. The
 * constructor builds one ColumnDef per column and an optional table alias, and the SQL clause
 * methods read that shared state. The column order `__last_insert`, `model1`, `model2`, `__id` is
 * repeated in the result columns, getColumns, the INSERT text, both argument converters and
 * newModelFromCursor. The key comes last so it can be dropped when the database should assign it.
 * Changing the order in one place without the others would shift values into the wrong columns.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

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

/**
 * Schema class for RentOptionAndFee.
 */
public class RentOptionAndFee_Schema implements Schema<RentOptionAndFee> {

    /**
     * Shared schema built with no alias, so SQL from this instance names the table without an AS
     * clause.
     */
    public static final RentOptionAndFee_Schema INSTANCE =
            Schemas.b(new RentOptionAndFee_Schema());

    @NonNull
    public final ColumnDef<RentOptionAndFee, Long> mId;

    @NonNull
    public final ColumnDef<RentOptionAndFee, Long> mId1;

    @NonNull
    public final ColumnDef<RentOptionAndFee, Long> mId2;

    /**
     * Null when no parent path was given; getEscapedTableAlias, getSelectFromTableClause and
     * getTableAlias all follow from this field.
     */
    @Nullable
    private final String $alias;

    @NonNull
    public final ColumnDef<RentOptionAndFee, Long> mLastInsert;

    /**
     * Read by index in newModelFromCursor, so its order must stay in step with the offsets 0 to 3
     * used there.
     */
    @NonNull
    private final String[] $defaultResultColumns;

    public RentOptionAndFee_Schema() {
        this(null);
    }

    public RentOptionAndFee_Schema(@Nullable Aliases.ColumnPath parent) {
        // The alias comes from the parent path only when one is passed; otherwise it stays null.
        $alias = parent != null ? parent.d() : null;

        // Declared as primitive long with PRIMARY_KEY, AUTO_VALUE and AUTOINCREMENT, so its cursor
        // read below has no null check.
        this.mId = new ColumnDef<RentOptionAndFee, Long>(this, "__id", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull RentOptionAndFee value) {
                return value.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RentOptionAndFee value) {
                return value.getId();
            }
        };
        // The INDEXED flag matches the single CREATE INDEX statement that getCreateIndexStatements
        // returns.
        this.mLastInsert = new ColumnDef<RentOptionAndFee, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull RentOptionAndFee value) {
                return value.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RentOptionAndFee value) {
                return value.getLastInsert();
            }
        };
        // Declared as boxed Long with NULLABLE, unlike the two primitive columns above.
        this.mId1 = new ColumnDef<RentOptionAndFee, Long>(this, "model1", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull RentOptionAndFee value) {
                return value.getId1();
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                // Checks isNull first so a SQL NULL comes back as a Java null rather than a
                // number, since a primitive long cannot hold NULL.
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull RentOptionAndFee value) {
                return value.getId1();
            }
        };
        this.mId2 = new ColumnDef<RentOptionAndFee, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull RentOptionAndFee value) {
                return value.getId2();
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull RentOptionAndFee value) {
                return value.getId2();
            }
        };

        // Same order as getColumns and the INSERT column list, with `__id` last.
        this.$defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mId1.getQualifiedName(),
                mId2.getQualifiedName(),
                mId.getQualifiedName()
        };
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull RentOptionAndFee model, boolean excludesAutoId) {
        // Positions 1 to 3 line up with the placeholders in getInsertStatement; a null id1 or id2
        // takes the other call on the same position.
        stmt.w(1, model.getLastInsert());
        if (model.getId1() != null) {
            stmt.w(2, model.getId1());
        } else {
            stmt.A(2);
        }
        if (model.getId2() != null) {
            stmt.w(3, model.getId2());
        } else {
            stmt.A(3);
        }

        // When the auto id is excluded, position 4 is not bound, matching the three-placeholder
        // INSERT, and AUTOINCREMENT supplies `__id`.
        if (excludesAutoId == false) {
            stmt.w(4, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RentOptionAndFee model, boolean excludesAutoId) {
        // Holds 3 or 4 slots; a null id1 or id2 leaves its slot at the array's default null.
        Object[] args = new Object[excludesAutoId ? 3 : 4];
        args[0] = model.getLastInsert();
        if (model.getId1() != null) {
            args[1] = model.getId1();
        }
        if (model.getId2() != null) {
            args[2] = model.getId2();
        }
        if (excludesAutoId == false) {
            args[3] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RentOptionAndFee model, boolean excludesAutoId) {
        // Uses putNull rather than skipping the key, so the key is always present even when an id
        // is null.
        ContentValues cv = new ContentValues();
        cv.put("__last_insert", model.getLastInsert());
        if (model.getId1() != null) {
            cv.put("model1", model.getId1());
        } else {
            cv.putNull("model1");
        }
        if (model.getId2() != null) {
            cv.put("model2", model.getId2());
        } else {
            cv.putNull("model2");
        }
        if (excludesAutoId == false) {
            cv.put("__id", model.getId());
        }
        return cv;
    }

    @NonNull
    @Override
    public List<ColumnDef<RentOptionAndFee, ?>> getColumns() {
        return Arrays.<ColumnDef<RentOptionAndFee, ?>>asList(
                mLastInsert,
                mId1,
                mId2,
                mId
        );
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index___last_insert_on_RentOptionAndFee` ON `RentOptionAndFee` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // The UNIQUE (model1, model2) ON CONFLICT REPLACE clause means inserting a pair that
        // already exists, such as (5, 7), deletes the old (5, 7) row and stores the new one under
        // a new `__id`. In SQLite, rows with a NULL in either column never clash with each other
        // under UNIQUE.
        return "CREATE TABLE `RentOptionAndFee` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` INTEGER , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RentOptionAndFee`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks so it can be used as a quoted identifier; returns null when
        // there is no alias.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean excludesAutoId) {
        final StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Codes 0 to 5 map to plain INSERT and the five SQLite conflict clauses; any other value
        // throws. For example, 5 with excludesAutoId true yields INSERT OR REPLACE INTO
        // `RentOptionAndFee` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?).
        switch (onConflictAlgorithm) {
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
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        if (excludesAutoId == true) {
            sb.append(" INTO `RentOptionAndFee` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `RentOptionAndFee` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public Class<RentOptionAndFee> getModelClass() {
        return RentOptionAndFee.class;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`RentOptionAndFee`";
    }

    @NonNull
    @Override
    public ColumnDef<RentOptionAndFee, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias x this gives `RentOptionAndFee` AS `x`; with no alias it is the bare quoted
        // table name.
        return "`RentOptionAndFee`" + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    @NonNull
    @Override
    public String getTableName() {
        return "RentOptionAndFee";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @NonNull
    @Override
    public RentOptionAndFee newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnOffset) {
        // The columnOffset lets the model be read from a wider cursor whose columns for this table
        // start at that index. For example, with offset 2, `__last_insert` is read at index 2 and
        // `__id` at index 5. This only works if the cursor columns follow getDefaultResultColumns
        // order.
        final RentOptionAndFee model = new RentOptionAndFee();
        model.setLastInsert(cursor.getLong(0 + columnOffset));
        model.setId1(!cursor.isNull(1 + columnOffset) ? cursor.getLong(1 + columnOffset) : null);
        model.setId2(!cursor.isNull(2 + columnOffset) ? cursor.getLong(2 + columnOffset) : null);
        model.setId(cursor.getLong(3 + columnOffset));
        return model;
    }
}
