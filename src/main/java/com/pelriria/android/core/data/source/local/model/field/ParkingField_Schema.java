/*
 * Describes the ParkingField table to Orma: its three columns, the SQL to create, drop, index and
 * insert into it, and how a model becomes statement arguments or content values and how a cursor
 * row becomes a model. One shared instance is registered through INSTANCE, and a second
 * constructor takes a column path so the table can be addressed under an alias. The column order
 * __last_insert, unique_id, __id is repeated in the default result columns, getColumns, the insert
 * statement, the bind positions and the cursor offsets, so these places must change together.
 */
package com.pelriria.android.core.data.source.local.model.field;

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

public class ParkingField_Schema implements Schema<ParkingField> {
    /**
     * Qualified column names, built once in the constructor and returned as the default projection
     * for selects.
     */
    private final String[] $defaultResultColumns;

    /**
     * Stays null when the schema is built without a column path, and the alias-dependent methods
     * below then fall back to the bare table name.
     */
    @Nullable
    private final String $alias;

    /**
     * The single shared schema instance, passed through Schemas.register as the class loads.
     */
    public static final ParkingField_Schema INSTANCE = Schemas.register(new ParkingField_Schema());

    public final ColumnDef<ParkingField, Long> mLastInsert;

    public final ColumnDef<ParkingField, String> mUniqueId;

    public final ColumnDef<ParkingField, Long> mId;

    public ParkingField_Schema() {
        this(null);
    }

    public ParkingField_Schema(@Nullable Aliases.ColumnPath $columnPath) {
        $alias = $columnPath != null ? $columnPath.getAlias() : null;
        // Primary key column whose value the database assigns and keeps increasing (AUTO_VALUE,
        // AUTOINCREMENT); reading from the model and serializing both return the model's id as is.
        mId = new ColumnDef<ParkingField, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull ParkingField model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ParkingField model) {
                return model.getId();
            }
        };
        // Flagged INDEXED, which matches the one CREATE INDEX statement returned by
        // getCreateIndexStatements.
        mLastInsert = new ColumnDef<ParkingField, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull ParkingField model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ParkingField model) {
                return model.getLastInsert();
            }
        };
        // Text column with no flags; values are read from the cursor as strings.
        mUniqueId = new ColumnDef<ParkingField, String>(this, "unique_id", String.class, "TEXT", 0) {
            @NonNull
            @Override
            public String get(@NonNull ParkingField model) {
                return model.getUniqueId();
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull ParkingField model) {
                return model.getUniqueId();
            }
        };
        // The order here fixes the cursor positions that newModelFromCursor reads: last insert at
        // offset 0, unique id at 1, id at 2.
        $defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mUniqueId.getQualifiedName(), mId.getQualifiedName()};
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`ParkingField`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "ParkingField";
    }

    @NonNull
    @Override
    public Class<ParkingField> getModelClass() {
        return ParkingField.class;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backquotes, so an alias p becomes `p`.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias p this gives `ParkingField` AS `p`; with no alias it gives just
        // `ParkingField`.
        return "`ParkingField`" + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index___last_insert_on_ParkingField` ON `ParkingField` (`__last_insert`)");
    }

    @NonNull
    @Override
    public List<ColumnDef<ParkingField, ?>> getColumns() {
        return Arrays.asList(mLastInsert, mUniqueId, mId);
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutRowid) {
        StringBuilder statement = new StringBuilder();
        statement.append("INSERT");
        // Maps the conflict code to an SQL clause: 0 adds nothing, 1 to 5 add ROLLBACK, ABORT,
        // FAIL, IGNORE or REPLACE. For example, 4 gives INSERT OR IGNORE INTO. Any other value
        // throws before any SQL is built.
        switch (onConflictAlgorithm) {
            case 0: break;
            case 1:
                statement.append(" OR ROLLBACK");
                break;
            case 2:
                statement.append(" OR ABORT");
                break;
            case 3:
                statement.append(" OR FAIL");
                break;
            case 4:
                statement.append(" OR IGNORE");
                break;
            case 5:
                statement.append(" OR REPLACE");
                break;
            default: throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // Without the rowid the __id column is left out and only two placeholders are bound, so
        // the database picks the id.
        if (withoutRowid) {
            statement.append(" INTO `ParkingField` (`__last_insert`,`unique_id`) VALUES (?,?)");
        }
        else {
            statement.append(" INTO `ParkingField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
        }

        return statement.toString();
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // __id carries ON CONFLICT REPLACE, so an insert that names an existing id replaces that
        // row; unique_id is NOT NULL, and __last_insert defaults to 0.
        return "CREATE TABLE `ParkingField` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `unique_id` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ParkingField`";
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull ParkingField model, boolean withoutRowid) {
        // Bind positions start at 1 and follow the column order of the insert statement above.
        stmt.bindLong(1, model.getLastInsert());
        stmt.bindString(2, model.getUniqueId());
        if (!withoutRowid) {
            stmt.bindLong(3, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ParkingField model, boolean withoutRowid) {
        // Two slots when the id is left out, three when it is included, in the same order as the
        // insert statement.
        Object[] args = new Object[withoutRowid ? 2 : 3];
        args[0] = model.getLastInsert();
        // A null unique id is rejected here with an exception, before it can reach the NOT NULL
        // column.
        if (model.getUniqueId() == null) { throw new IllegalArgumentException("ParkingField.mUniqueId must not be null, or use @Nullable to declare it as NULL"); }
        args[1] = model.getUniqueId();
        if (!withoutRowid) {
            args[2] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull ParkingField model, boolean withoutRowid) {
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        values.put("unique_id", model.getUniqueId());
        if (!withoutRowid) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public ParkingField newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Reads the three values at offset, offset+1 and offset+2, in the order of the default
        // result columns.
        ParkingField model = new ParkingField();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setUniqueId(cursor.getString(offset + 1));
        model.setId(cursor.getLong(offset + 2));
        return model;
    }

    @NonNull
    @Override
    public ColumnDef<ParkingField, Long> getPrimaryKey() {
        return mId;
    }
}
