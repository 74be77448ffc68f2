/*
 * Maps RentAndRentOption objects to and from a SQLite table of four columns through Orma's Schema
 * interface. The constructor builds one ColumnDef per column, each of which can read its value
 * from a model, from a cursor, or in serialized form. It then fixes the default result column
 * order: __last_insert, model1, model2, __id. The insert SQL, bindArgs, convertToArgs,
 * newModelFromCursor and getColumns all share that same order, so placeholder positions and cursor
 * offsets line up, and changing one of them means changing all. An alias given through a column
 * path lets the same table be used under a qualified name.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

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

public class RentAndRentOption_Schema implements Schema<RentAndRentOption> {
    /**
     * Built with no alias and passed through Schemas.register, which returns the instance stored
     * here as the shared schema.
     */
    public final static RentAndRentOption_Schema INSTANCE = Schemas.register(new RentAndRentOption_Schema());

    /**
     * Primary key, assigned by the database with AUTOINCREMENT; it comes last in inserts so that
     * it can be dropped when excludeId is true.
     */
    public final ColumnDef<RentAndRentOption, Long> mId;

    /**
     * Indexed, and declared NOT NULL DEFAULT 0 in the table.
     */
    public final ColumnDef<RentAndRentOption, Long> mLastInsert;

    /**
     * Nullable and indexed text column; together with model2 it forms a UNIQUE pair that replaces
     * the older row on conflict.
     */
    public final ColumnDef<RentAndRentOption, String> mId1;

    /**
     * Declared with Long.class rather than long.class so that a NULL column can be held as null.
     */
    public final ColumnDef<RentAndRentOption, Long> mId2;

    @Nullable
    private final String $alias;

    /**
     * Computed once in the constructor and returned directly by getDefaultResultColumns.
     */
    private final String[] $defaultResultColumns;

    public RentAndRentOption_Schema() {
        this(null);
    }

    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean excludeId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflict) {
            case OnConflict.REPLACE:
                sb.append(" OR REPLACE");
                break;
            case OnConflict.IGNORE:
                sb.append(" OR IGNORE");
                break;
            case OnConflict.ROLLBACK:
                sb.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                sb.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                sb.append(" OR FAIL");
                break;
            case OnConflict.NONE:
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Dropping __id and its placeholder leaves the key to the database; the column order here
        // must match the positions used in bindArgs.
        if (excludeId) {
            sb.append(" INTO `RentAndRentOption` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `RentAndRentOption` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");

        }
        return sb.toString();
    }

    public RentAndRentOption_Schema(@Nullable Aliases.ColumnPath $path) {
        this.$alias = $path != null ? $path.getAlias() : null;
        // The flags mark this column as the primary key, filled by the database and
        // auto-incremented.
        this.mId = new ColumnDef<RentAndRentOption, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull RentAndRentOption m) {
                return m.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull RentAndRentOption m) {
                return m.getId();
            }
        };
        this.mLastInsert = new ColumnDef<RentAndRentOption, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull RentAndRentOption m) {
                return m.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull RentAndRentOption m) {
                return m.getLastInsert();
            }
        };
        this.mId1 = new ColumnDef<RentAndRentOption, String>(this, "model1", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public String get(@NonNull RentAndRentOption m) {
                return m.getId1();
            }

            @Override
            @Nullable
            public String getFromCursor(OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // A NULL column maps to null rather than to a string.
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RentAndRentOption m) {
                return m.getId1();
            }
        };
        this.mId2 = new ColumnDef<RentAndRentOption, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Long get(@NonNull RentAndRentOption m) {
                return m.getId2();
            }

            @Override
            @Nullable
            public Long getFromCursor(OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // isNull is checked first so that a NULL model2 becomes a null Long instead of
                // whatever getLong returns for NULL.
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull RentAndRentOption m) {
                return m.getId2();
            }
        };
        // This order sets the cursor offsets 0 to 3 that newModelFromCursor reads.
        this.$defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mId1.getQualifiedName(),
            mId2.getQualifiedName(),
            mId.getQualifiedName()
        };
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull RentAndRentOption m, boolean excludeId) {
        statement.bindLong(1, m.getLastInsert());
        if (m.getId1() != null) {
            statement.bindString(2, m.getId1());
        } else {
            statement.bindNull(2);
        }
        if (m.getId2() != null) {
            statement.bindLong(3, m.getId2());
        } else {
            statement.bindNull(3);
        }
        if (!excludeId) {
            statement.bindLong(4, m.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RentAndRentOption m, boolean excludeId) {
        // Three or four slots, depending on excludeId; a null model1 or model2 leaves its slot at
        // the array default of null.
        Object[] args = new Object[excludeId ? 3 : 4];
        args[0] = m.getLastInsert();
        if (m.getId1() != null) {
            args[1] = m.getId1();
        }
        if (m.getId2() != null) {
            args[2] = m.getId2();
        }
        if (!excludeId) {
            args[3] = m.getId();
        }
        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RentAndRentOption m, boolean excludeId) {
        // Null columns are set with putNull rather than omitted, so an update through these values
        // clears them.
        ContentValues values = new ContentValues();
        values.put("__last_insert", m.getLastInsert());
        if (m.getId1() != null) {
            values.put("model1", m.getId1());
        } else {
            values.putNull("model1");
        }
        if (m.getId2() != null) {
            values.put("model2", m.getId2());
        } else {
            values.putNull("model2");
        }
        if (!excludeId) {
            values.put("__id", m.getId());
        }
        return values;
    }

    @Override
    @NonNull
    public RentAndRentOption newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int idx) {
        // idx is the offset of this table's first column in the row, so joined rows can be read.
        // Example: with idx 4, __last_insert is read from column 4 and __id from column 7.
        RentAndRentOption model = new RentAndRentOption();

        model.setLastInsert(cursor.getLong(0 + idx));

        model.setId1(cursor.isNull(1 + idx) ? null : cursor.getString(1 + idx));

        model.setId2(cursor.isNull(2 + idx) ? null : cursor.getLong(2 + idx));

        {
            // __id is read as a primitive long with no null check.
            model.setId(cursor.getLong(3 + idx));
        }
        return model;
    }

    @Override
    @NonNull
    public Class<RentAndRentOption> getModelClass() {
        return RentAndRentOption.class;
    }

    @Override
    @NonNull
    public List<ColumnDef<RentAndRentOption, ?>> getColumns() {
        // Same order as the default result columns.
        return Arrays.asList(
            mLastInsert, mId1, mId2, mId
        );
    }

    @Override
    @NonNull
    public ColumnDef<RentAndRentOption, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index for each column flagged INDEXED.
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_RentAndRentOption` ON `RentAndRentOption` (`__last_insert`)",
            "CREATE INDEX `index_model1_on_RentAndRentOption` ON `RentAndRentOption` (`model1`)"
        );
    }

    @NonNull
    public String getCreateTableStatement() {
        // A row with an existing __id, or with a model1/model2 pair already present, replaces the
        // old row instead of failing. Under SQLite rules, rows where either column is NULL never
        // collide on the UNIQUE pair.
        return "CREATE TABLE `RentAndRentOption` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RentAndRentOption`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "RentAndRentOption";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        String alias = $alias;
        // Example: with alias "r" this gives "`RentAndRentOption` AS `r`".
        return new StringBuilder()
            .append("`RentAndRentOption`")
            .append(alias != null ? " AS `" + alias + "`" : "")
            .toString();
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`RentAndRentOption`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Quoted like the table name, or null when there is no alias.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }
}
