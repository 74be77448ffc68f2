/*
 * Maps RentOptionAndFee objects to the RentOptionAndFee SQLite table through Orma. The table has
 * two nullable long columns, model1 and model2, an indexed __last_insert long and an
 * autoincrementing __id key. Each column has a ColumnDef that reads its value from the object or
 * from a cursor. Writes and reads share one fixed column order: __last_insert, model1, model2,
 * __id. getInsertStatement, bindArgs, convertToArgs, $defaultResultColumns, getColumns and
 * newModelFromCursor all follow it, so a change to one must be made in all of them. An optional
 * alias, set once in the constructor, changes how the table is named in queries.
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

public class RentOptionAndFee_Schema implements Schema<RentOptionAndFee> {

    /**
     * Shared instance with no alias, built by the no-argument constructor and passed through
     * Schemas.register before being stored.
     */
    public static final RentOptionAndFee_Schema INSTANCE = Schemas.register(new RentOptionAndFee_Schema());

    public final ColumnDef<RentOptionAndFee, Long> mId;

    public final ColumnDef<RentOptionAndFee, Long> mLastInsert;

    public final ColumnDef<RentOptionAndFee, Long> mId1;

    public final ColumnDef<RentOptionAndFee, Long> mId2;

    /**
     * Qualified column names in the order newModelFromCursor reads them; filled in the constructor
     * and returned as is by getDefaultResultColumns.
     */
    private final String[] $defaultResultColumns;

    public RentOptionAndFee_Schema() {
        // A null column path leaves $alias null, so the table is named without an AS clause.
        this(null);
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean omitId) {
        // Builds the insert for one row. For example, onConflict 4 with omitId true gives INSERT
        // OR IGNORE INTO `RentOptionAndFee` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?),
        // whose placeholders bindArgs fills at positions 1 to 3.
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        switch (onConflict) {
            case 1:
                builder.append(" OR ROLLBACK");
                break;
            case 2:
                builder.append(" OR ABORT");
                break;
            case 3:
                builder.append(" OR FAIL");
                break;
            case 4:
                builder.append(" OR IGNORE");
                break;
            case 5:
                builder.append(" OR REPLACE");
                break;
            // Zero adds no conflict clause, so the ON CONFLICT rules declared on the table decide
            // what happens.
            case 0:
                break;
            default:
                // Any value outside 0 to 5 is rejected before any SQL is built.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Leaving __id out lets SQLite assign it through AUTOINCREMENT; when it is kept, it is the
        // fourth placeholder and is bound last by bindArgs.
        if (omitId) {
            builder.append(" INTO `RentOptionAndFee` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            builder.append(" INTO `RentOptionAndFee` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return builder.toString();
    }

    public RentOptionAndFee_Schema(@Nullable Aliases.ColumnPath columnPath) {
        // The alias comes from the column path when one is given; getEscapedTableAlias,
        // getSelectFromTableClause and getTableAlias all read it.
        this.$alias = columnPath != null ? columnPath.getAlias() : null;
        // Primary key held as a primitive long, so its cursor value is read with getLong and is
        // never null.
        this.mId = new ColumnDef<RentOptionAndFee, Long>(this, "__id", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull RentOptionAndFee object) {
                return object.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection connection,
                    @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull RentOptionAndFee object) {
                return object.getId();
            }
        };

        // Non-null long column; its INDEXED flag matches the index that getCreateIndexStatements
        // creates.
        this.mLastInsert = new ColumnDef<RentOptionAndFee, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull RentOptionAndFee object) {
                return object.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection connection,
                    @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull RentOptionAndFee object) {
                return object.getLastInsert();
            }
        };

        // Nullable Long column backed by getId1; getFromCursor checks isNull so that an SQL NULL
        // comes back as Java null instead of a number.
        this.mId1 = new ColumnDef<RentOptionAndFee, Long>(this, "model1", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull RentOptionAndFee object) {
                return object.getId1();
            }

            @Override
            @Nullable
            public Long getFromCursor(@NonNull OrmaConnection connection,
                    @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull RentOptionAndFee object) {
                return object.getId1();
            }
        };

        // Same handling as model1, but backed by getId2.
        this.mId2 = new ColumnDef<RentOptionAndFee, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull RentOptionAndFee object) {
                return object.getId2();
            }

            @Override
            @Nullable
            public Long getFromCursor(@NonNull OrmaConnection connection,
                    @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull RentOptionAndFee object) {
                return object.getId2();
            }
        };

        // The order here is the order of the cursor columns that newModelFromCursor reads at
        // offsets 0 to 3.
        $defaultResultColumns = new String[] {
                mLastInsert.getQualifiedName(),
                mId1.getQualifiedName(),
                mId2.getQualifiedName(),
                mId.getQualifiedName()
        };
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection connection,
            @NonNull DatabaseStatement stmt, @NonNull RentOptionAndFee object, boolean omitId) {

        // Positions are 1-based and follow the insert column list. A null model id is bound as
        // NULL, and __id at position 4 is bound only when the statement includes it.
        stmt.bindLong(1, object.getLastInsert());
        if (object.getId1() != null) {
            stmt.bindLong(2, object.getId1());
        } else {
            stmt.bindNull(2);
        }
        if (object.getId2() != null) {
            stmt.bindLong(3, object.getId2());
        } else {
            stmt.bindNull(3);
        }
        if (!omitId) {
            stmt.bindLong(4, object.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection connection,
            @NonNull RentOptionAndFee object, boolean omitId) {
        // Array of 3 or 4 entries in insert column order; a null model id leaves its slot null,
        // which the null paddings below rely on.
        Object[] args = new Object[omitId ? 3 : 4];

        args[0] = object.getLastInsert();

        if (object.getId1() != null) {
            args[1] = object.getId1();
        }
        /* null paddings */
        if (object.getId2() != null) {
            args[2] = object.getId2();
        }
        /* null paddings */

        if (!omitId) {
            args[3] = object.getId();
        }

        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection connection,
            @NonNull RentOptionAndFee object, boolean omitId) {
        // Keys are the plain column names. model1 and model2 get putNull when unset, so the value
        // written is NULL rather than absent.
        ContentValues args = new ContentValues();

        args.put("__last_insert", object.getLastInsert());

        if (object.getId1() != null) {
            args.put("model1", object.getId1());
        } else {
            args.putNull("model1");
        }
        if (object.getId2() != null) {
            args.put("model2", object.getId2());
        } else {
            args.putNull("model2");
        }
        if (!omitId) {
            args.put("__id", object.getId());
        }
        return args;
    }

    @NonNull
    @Override
    public RentOptionAndFee newModelFromCursor(@NonNull OrmaConnection connection,
            @NonNull Cursor cursor, int offset) {
        // offset is the cursor index of __last_insert, so this table's columns can start later in
        // a wider row. With offset 2, __last_insert is read at 2, model1 at 3, model2 at 4 and
        // __id at 5.
        RentOptionAndFee result = new RentOptionAndFee();
        result.setLastInsert(cursor.getLong(offset + 0));
        result.setId1(cursor.isNull(offset+1) ? null : cursor.getLong(offset+1));
        result.setId2(cursor.isNull(offset+2) ? null : cursor.getLong(offset+2));
        result.setId(cursor.getLong(offset+3));
        return result;
    }

    @NonNull
    @Override
    public List<ColumnDef<RentOptionAndFee, ?>> getColumns() {
        // Same column order as the insert statement and the default result columns.
        return Arrays.asList(
                mLastInsert,
                mId1,
                mId2,
                mId
        );
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_RentOptionAndFee` ON `RentOptionAndFee` (`__last_insert`)"
        );
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // __last_insert defaults to 0. UNIQUE (model1, model2) ON CONFLICT REPLACE makes an insert
        // of an existing pair delete the old row and store the new one, unless the statement names
        // its own conflict clause. SQLite treats NULLs as distinct here, so a pair containing a
        // null never collides.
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
    private final String $alias;

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // The alias is wrapped in backticks; null means no alias was given.
        if ($alias != null) {
            return "`"+ $alias +"`";
        } else {
            return null;
        }
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`RentOptionAndFee`";
    }

    @NonNull
    @Override
    public Class<RentOptionAndFee> getModelClass() {
        return RentOptionAndFee.class;
    }

    @NonNull
    @Override
    public ColumnDef<RentOptionAndFee, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias r this gives `RentOptionAndFee` AS `r`; with no alias, just the quoted table
        // name.
        return "`RentOptionAndFee`" + ($alias != null ? (" AS `"+ $alias +"`") : "");
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "RentOptionAndFee";
    }
}
