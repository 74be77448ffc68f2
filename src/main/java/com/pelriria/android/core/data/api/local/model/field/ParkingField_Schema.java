/*
 * Describes the ParkingField table to Orma: its SQL for create, index, drop and insert, its three
 * column definitions, and how a model maps to and from statement arguments, ContentValues and
 * cursor rows. One column order is kept throughout — last insert, unique id, id — in getColumns,
 * the default result columns, the insert column list, the bind positions and the cursor offsets,
 * so any change has to be made in all of them together. An optional alias, taken from a column
 * path, qualifies the table name in select clauses.
 */
package com.pelriria.android.core.data.api.local.model.field;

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
     * Shared instance without an alias, registered with Orma's schema registry when the class
     * loads.
     */
    @NonNull
    public static final ParkingField_Schema INSTANCE = Schemas.register(new ParkingField_Schema());

    /**
     * Null for the plain table; when set, it is quoted and added after AS in the FROM clause.
     */
    @Nullable
    private final String alias;

    @Override
    @NonNull
    public List<ColumnDef<ParkingField, ?>> getColumns() {
        // Keeps the same order as defaultResultColumns and newModelFromCursor.
        return Arrays.asList(mLastInsert, mUniqueId, mId);
    }

    @Override
    @NonNull
    public String getTableName() {
        return "ParkingField";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`ParkingField`";
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Alias "p" gives "`p`"; with no alias the result is null.
        return alias != null ? "`" + alias + "`" : null;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // Alias "p" gives "`ParkingField` AS `p`"; with no alias, just "`ParkingField`".
        return new StringBuilder()
                .append("`ParkingField`")
                .append(alias != null ? (" AS `" + alias + "`") : "")
                .toString();
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // Matches the INDEXED flag on mLastInsert, so range and order queries on that column can
        // use the index.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_ParkingField` ON `ParkingField` (`__last_insert`)");
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // ON CONFLICT REPLACE on the primary key means that inserting an id that already exists
        // replaces that row instead of failing.
        return "CREATE TABLE `ParkingField` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `unique_id` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ParkingField`";
    }

    @NonNull
    public final ColumnDef<ParkingField, Long> mId;

    @NonNull
    public final ColumnDef<ParkingField, Long> mLastInsert;

    @NonNull
    public final ColumnDef<ParkingField, String> mUniqueId;

    public ParkingField_Schema() {
        this(null);
    }

    /**
     * The alias is read once here; the ColumnDefs below get this schema, so their qualified names
     * follow the alias.
     */
    public ParkingField_Schema(@Nullable final Aliases.ColumnPath current) {
        this.alias = current != null ? current.getAlias() : null;

        // Flagged as primary key and auto value, which is why insert statements can leave this
        // column out.
        this.mId = new ColumnDef<ParkingField, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull final ParkingField model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull final ParkingField model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

        this.mLastInsert = new ColumnDef<ParkingField, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull final ParkingField model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull final ParkingField model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

        this.mUniqueId = new ColumnDef<ParkingField, String>(this, "unique_id", String.class, "TEXT", 0) {
            @NonNull
            @Override
            public String get(@NonNull final ParkingField model) {
                return model.getUniqueId();
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull final ParkingField model) {
                return model.getUniqueId();
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        // Built after all three ColumnDefs exist, because each qualified name comes from its
        // column.
        defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mUniqueId.getQualifiedName(), mId.getQualifiedName()};
    }

    @Override
    @NonNull
    public Class<ParkingField> getModelClass() {
        return ParkingField.class;
    }

    @Override
    @NonNull
    public ColumnDef<ParkingField, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        final StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflictAlgorithm) {
            case OnConflict.NONE:
            {
                // do nothing
            }
            break;

            case OnConflict.ROLLBACK:
            {
                sb.append(" OR ROLLBACK");
            }
            break;

            case OnConflict.ABORT:
            {
                sb.append(" OR ABORT");
            }
            break;

            case OnConflict.FAIL:
            {
                sb.append(" OR FAIL");
            }
            break;

            case OnConflict.IGNORE:
            {
                sb.append(" OR IGNORE");
            }
            break;

            case OnConflict.REPLACE:
            {
                sb.append(" OR REPLACE");
            }
            break;

            // Any value outside the six OnConflict constants is rejected rather than silently
            // producing a plain INSERT.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        // Without the id column, SQLite assigns the key; with it, the model's own id is written.
        if (withoutAutoId) {
            sb.append(" INTO `ParkingField` (`__last_insert`,`unique_id`) VALUES (?,?)");
        } else {
            sb.append(" INTO `ParkingField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    private final String[] defaultResultColumns;

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    public void bindArgs(@NonNull final OrmaConnection conn, @NonNull final DatabaseStatement stmt, @NonNull final ParkingField model, final boolean withoutAutoId) {
        stmt.bindLong(1, model.getLastInsert());
        stmt.bindString(2, model.getUniqueId());
        if (!withoutAutoId) {
            stmt.bindLong(3, model.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull final OrmaConnection conn, @NonNull final ParkingField model, final boolean withoutAutoId) {
        // Size 2 or 3 to match the placeholders of getInsertStatement for the same withoutAutoId
        // flag.
        final Object[] args = new Object[withoutAutoId ? 2 : 3];
        args[0] = model.getLastInsert();

        // The table declares unique_id NOT NULL, so a null is stopped here with a message instead
        // of failing inside SQLite.
        if (model.getUniqueId() == null) throw new IllegalArgumentException("ParkingField.mUniqueId must not be null, or use @Nullable to declare it as NULL");
        args[1] = model.getUniqueId();

        if (!withoutAutoId) {
            args[2] = model.getId();
        }
        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull final OrmaConnection conn, @NonNull final ParkingField model, final boolean withoutAutoId) {
        final ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        values.put("unique_id", model.getUniqueId());
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @Override
    @NonNull
    public ParkingField newModelFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int offset) {
        final ParkingField model = new ParkingField();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setUniqueId(cursor.getString(offset + 1));
        model.setId(cursor.getLong(offset + 2));
        return model;
    }
}
