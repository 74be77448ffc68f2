/*
 * Describes the ZoneAndGeometry table to the Orma ORM: its name, DDL, and four columns
 * (__last_insert, model1, model2, __id), plus the conversions between a ZoneAndGeometry model and
 * SQL rows. The constructor builds the column definitions once, and getColumns, getPrimaryKey and
 * defaultResultColumns reuse them. The insert SQL, bindArgs, convertToArgs, convertToContentValues
 * and newModelFromCursor all depend on the same column order (last insert, model1, model2, id), so
 * they must be changed together. An optional alias taken from a parent column path qualifies the
 * table name and column names, which lets the table be joined under another name.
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

public class ZoneAndGeometry_Schema implements Schema<ZoneAndGeometry> {


    @NonNull
    @Override
    public String getTableName() {
        return "ZoneAndGeometry";
    }

    @Override
    public String getEscapedTableName() {
        return "`ZoneAndGeometry`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Returns null when the schema was built without a parent path, as INSTANCE is.
        return (alias != null) ? ("`" + alias + "`") : null;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // UNIQUE (model1, model2) ON CONFLICT REPLACE makes an insert of a pair that is already
        // stored delete the earlier row. Under SQLite rules, rows whose model1 or model2 is NULL
        // never collide on this constraint.
        return "CREATE TABLE `ZoneAndGeometry` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` INTEGER , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // The only index covers __last_insert, so filters and ordering on that column can use it.
        List<String> list = Arrays.asList("CREATE INDEX `index___last_insert_on_ZoneAndGeometry` ON `ZoneAndGeometry` (`__last_insert`)");
        return list;
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ZoneAndGeometry`";
    }

    @NonNull
    @Override
    public Class<ZoneAndGeometry> getModelClass() {
        return ZoneAndGeometry.class;
    }

    @NonNull
    @Override
    public List<ColumnDef<ZoneAndGeometry, ?>> getColumns() {

        // The order here matches defaultResultColumns, which newModelFromCursor reads by position.
        List<ColumnDef<ZoneAndGeometry, ?>> list = Arrays.asList(mLastInsert, mId1, mId2, mId);
        return list;
    }

    @NonNull
    @Override
    public ColumnDef<ZoneAndGeometry, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        // For example, onConflict 5 with withoutAutoId true gives "INSERT OR REPLACE INTO
        // `ZoneAndGeometry` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)".
        StringBuilder sb = new StringBuilder().append("INSERT");
        // 0 = none, 1 = rollback, 2 = abort, 3 = fail, 4 = ignore, 5 = replace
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
                // Values outside 0 to 5 are rejected here, before any SQL is built.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Leaving out __id lets AUTOINCREMENT assign the key. The placeholder count, 3 or 4, must
        // match the binding methods below.
        if (withoutAutoId) {
            sb.append(" INTO `ZoneAndGeometry` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `ZoneAndGeometry` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull ZoneAndGeometry model, boolean withoutAutoId) {
        // Bind positions 1 to 4 follow the placeholder order from getInsertStatement with the same
        // withoutAutoId flag. Null ids go through a separate call from non-null ones.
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
        if (!withoutAutoId) {
            stmt.w(4, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ZoneAndGeometry model, boolean withoutAutoId) {
        // The array length matches the placeholder count. A null model1 or model2 leaves its slot
        // as null.
        Object[] args = new Object[(withoutAutoId) ? 3 : 4];
        args[0] = model.getLastInsert();
        if (model.getId1() != null) {
            args[1] = model.getId1();
        }
        if (model.getId2() != null) {
            args[2] = model.getId2();
        }
        if (!withoutAutoId) {
            args[3] = model.getId();
        }
        return args;
    }

    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull ZoneAndGeometry model, boolean withoutAutoId) {
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        // Nulls are written explicitly with putNull, so the column is set to NULL rather than left
        // out of the values.
        if (model.getId1() != null) {
            values.put("model1", model.getId1());
        } else {
            values.putNull("model1");
        }
        if (model.getId2() != null) {
            values.put("model2", model.getId2());
        } else {
            values.putNull("model2");
        }
        // When withoutAutoId is true, __id is not included, as in the insert statement.
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public ZoneAndGeometry newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Reads four consecutive columns starting at offset, in defaultResultColumns order. For
        // example, with offset 4, model2 is read from index 6 and __id from index 7.
        ZoneAndGeometry model = new ZoneAndGeometry();
        model.setLastInsert(cursor.getLong(offset + 0));
        // isNull is checked first, so a SQL NULL becomes a null Long rather than 0.
        model.setId1(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        model.setId2(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        model.setId(cursor.getLong(offset + 3));

        return model;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias "z" this yields "`ZoneAndGeometry` AS `z`". Without an alias it yields only
        // the escaped table name.
        return this.getEscapedTableName()
                + ((alias != null) ? " AS `" + alias + "`" : "");
    }

    @Nullable
    private final String alias;

    @NonNull
    private final String[] defaultResultColumns;

    public final com.github.gfx.android.orma.ColumnDef<ZoneAndGeometry, Long> mId;

    public final com.github.gfx.android.orma.ColumnDef<ZoneAndGeometry, Long> mLastInsert;

    public final com.github.gfx.android.orma.ColumnDef<ZoneAndGeometry, Long> mId1;

    public final com.github.gfx.android.orma.ColumnDef<ZoneAndGeometry, Long> mId2;

    public ZoneAndGeometry_Schema() {
        this(null);
    }

    public ZoneAndGeometry_Schema(@Nullable Aliases.ColumnPath parentPath) {
        // The alias comes from the parent path when one is given. Otherwise it stays null and
        // names are unqualified.
        alias = ((parentPath != null) ?  parentPath.d() : null);

        // __id is the primary key, an auto value and AUTOINCREMENT. It is mapped to a primitive
        // long, so it is never null.
        mId = new com.github.gfx.android.orma.ColumnDef<ZoneAndGeometry, Long>(this, "__id",
                long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @SuppressWarnings({"NullableProblems", "unused"})
            @Override
            @NonNull
            public Long get( @NonNull ZoneAndGeometry model) {
                return model.getId();
            }

            @SuppressWarnings("unused")
            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }


            @Override
            @NonNull
            public Long getSerialized( @NonNull ZoneAndGeometry model) {
                return get(model);
            }
        };

        // __last_insert is flagged INDEXED, which matches the index from getCreateIndexStatements.
        mLastInsert = new com.github.gfx.android.orma.ColumnDef<ZoneAndGeometry, Long>(this, "__last_insert",
                long.class, "INTEGER", ColumnDef.INDEXED) {
            @SuppressWarnings({"NullableProblems", "unused"})
            @Override
            @NonNull
            public Long get( @NonNull ZoneAndGeometry model) {
                return model.getLastInsert();
            }

            @SuppressWarnings("unused")
            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }


            @Override
            @NonNull
            public Long getSerialized( @NonNull ZoneAndGeometry model) {
                return get(model);
            }
        };

        // model1 is declared nullable with boxed Long, and getFromCursor turns SQL NULL into null.
        // model2 below follows the same rule.
        mId1 = new com.github.gfx.android.orma.ColumnDef<ZoneAndGeometry, Long>(this, "model1",
                Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @SuppressWarnings({"NullableProblems", "unused"})
            @Nullable
            @Override
            public Long get( @NonNull ZoneAndGeometry model) {
                return model.getId1();
            }

            @SuppressWarnings("unused")
            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                if (cursor.isNull(columnIndex)) return null;
                return cursor.getLong(columnIndex);
            }


            @Nullable
            @Override
            public Long getSerialized( @NonNull ZoneAndGeometry model) {
                return get(model);
            }
        };

        mId2 = new com.github.gfx.android.orma.ColumnDef<ZoneAndGeometry, Long>(this, "model2",
                Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @SuppressWarnings({"NullableProblems", "unused"})
            @Nullable
            @Override
            public Long get( @NonNull ZoneAndGeometry model) {
                return model.getId2();
            }

            @SuppressWarnings("unused")
            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                if (cursor.isNull(columnIndex)) return null;
                return cursor.getLong(columnIndex);
            }


            @Nullable
            @Override
            public Long getSerialized( @NonNull ZoneAndGeometry model) {
                return get(model);
            }
        };

        // cache immutable values
        defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mId1.getQualifiedName(), mId2.getQualifiedName(), mId.getQualifiedName()};

    }

    /**
     * A shared schema with no alias, built with the no-argument constructor.
     */
    public static final ZoneAndGeometry_Schema INSTANCE = Schemas.b(new ZoneAndGeometry_Schema());
}
