/*
 * Describes the AgencyConfigInstructions table for the Orma library: its column definitions, the
 * SQL text to create, index, drop and insert into the table, and the conversions between a model
 * object and statement arguments, ContentValues or a Cursor row. The four columns always appear in
 * the same order (`__last_insert`, `from`, `to`, `__id`) in the CREATE statement, the default
 * result columns, the insert column list, the bound argument positions and the cursor offsets read
 * back. A selector or updater in the same package gets its column definitions and table name from
 * an instance of this schema. An optional alias supplied at construction is applied to the table
 * reference and escaped alias.
 */
package com.pelriria.android.core.data.api.local.model;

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
 * <p>
 * Model metadata class for {@link AgencyConfigInstructions}.
 * </p>
 */
public class AgencyConfigInstructions_Schema implements Schema<AgencyConfigInstructions> {
    /**
     * Shared unaliased instance, built with the no-argument constructor and handed to
     * Schemas.register when the class is initialised.
     */
    public final static AgencyConfigInstructions_Schema INSTANCE = Schemas.register(new AgencyConfigInstructions_Schema());

    public final ColumnDef<AgencyConfigInstructions, Long> mLastInsert;

    public final ColumnDef<AgencyConfigInstructions, String> mFrom;

    public final ColumnDef<AgencyConfigInstructions, String> mTo;

    public final ColumnDef<AgencyConfigInstructions, Long> mId;

    /**
     * Null when no column path was given; the escaped alias is then null and the FROM clause
     * carries no AS part.
     */
    @Nullable
    private final String alias;



    public AgencyConfigInstructions_Schema() {
        this(null);
    }


    /**
     * Column names in the order newModelFromCursor reads them, so a cursor built from these
     * columns can be decoded with offsets 0 to 3.
     */
    @NonNull
    private final String[] defaultResultColumns;

    public AgencyConfigInstructions_Schema(
            final @Nullable Aliases.ColumnPath currentPath
    ) {
        // The alias is taken from the path before any ColumnDef is built, since each definition is
        // constructed with this schema as its owner.
        alias = currentPath != null ? currentPath.getAlias() : null;

        // The primary-key, auto-value and autoincrement flags match the `__id` definition in
        // getCreateTableStatement; getFromCursor reads it with getLong without a null check.
        mId = new ColumnDef<AgencyConfigInstructions, Long>(
                this, "__id", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull AgencyConfigInstructions m) {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull AgencyConfigInstructions m) {
                return m.getId();
            }
        };

        // Flagged INDEXED, which corresponds to the single index returned by
        // getCreateIndexStatements; the value is a primitive long and is read without a null
        // check.
        mLastInsert = new ColumnDef<AgencyConfigInstructions, Long>(
                this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull AgencyConfigInstructions m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull AgencyConfigInstructions m) {
                return m.getLastInsert();
            }
        };

        // Nullable TEXT column, so getFromCursor checks isNull first and returns Java null for SQL
        // NULL instead of reading a string.
        mFrom = new ColumnDef<AgencyConfigInstructions, String>(
                this, "from", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull AgencyConfigInstructions m) {
                return m.getFrom();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull AgencyConfigInstructions m) {
                return m.getFrom();
            }
        };

        mTo = new ColumnDef<AgencyConfigInstructions, String>(
                this, "to", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull AgencyConfigInstructions m) {
                return m.getTo();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull AgencyConfigInstructions m) {
                return m.getTo();
            }
        };

        // Built last because it needs all four definitions to exist; the order here must stay
        // aligned with newModelFromCursor and with the insert column list.
        this.defaultResultColumns = new String[] {
                mLastInsert.getQualifiedName(),
                mFrom.getQualifiedName(),
                mTo.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }



    @NonNull
    @Override
    public String getTableName() {
        return "AgencyConfigInstructions";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Because the primary key is declared ON CONFLICT REPLACE, inserting a row whose `__id`
        // already exists replaces the old row. `__last_insert` is NOT NULL with a default of 0.
        return "CREATE TABLE `AgencyConfigInstructions` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `from` TEXT , `to` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }


    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_AgencyConfigInstructions` ON `AgencyConfigInstructions` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `AgencyConfigInstructions`";
    }

    @NonNull
    @Override
    public List<ColumnDef<AgencyConfigInstructions, ?>> getColumns() {
        return Arrays.asList(
            mLastInsert,
            mFrom,
            mTo,
            mId
        );
    }

    @NonNull
    @Override
    public ColumnDef<AgencyConfigInstructions, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`AgencyConfigInstructions`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // For alias "a" this returns "`a`"; without an alias it returns null.
        return alias != null ? ('`' + alias + '`') : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // For alias "a" this yields "`AgencyConfigInstructions` AS `a`"; without an alias it is
        // just the escaped table name.
        return new StringBuilder()
                .append("`AgencyConfigInstructions`")
                .append(alias != null ? " AS `" + alias + '`' : "")
                .toString();
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean excludeAutoId) {
        final StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Each accepted code from 0 to 5 selects a conflict clause, and any other value throws.
        // For example, 4 with excludeAutoId true gives "INSERT OR IGNORE INTO
        // `AgencyConfigInstructions` (`__last_insert`,`from`,`to`) VALUES (?,?,?)".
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
        // Leaving `__id` out lets SQLite assign the key; the placeholder count must match what
        // bindArgs binds for the same flag.
        if (excludeAutoId) {
            sb.append(" INTO `AgencyConfigInstructions` (`__last_insert`,`from`,`to`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `AgencyConfigInstructions` (`__last_insert`,`from`,`to`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull AgencyConfigInstructions model, boolean excludeAutoId) {
        // Bind positions are 1-based and follow the insert column order, so `__id` goes to
        // position 4 and is bound only when the statement includes it.
        stmt.bindLong(1, model.getLastInsert());

        if (model.getFrom() != null) {
            stmt.bindString(2, model.getFrom());
        } else {
            stmt.bindNull(2);
        }

        if (model.getTo() != null) {
            stmt.bindString(3, model.getTo());
        } else {
            stmt.bindNull(3);
        }

        if (!excludeAutoId) {
            stmt.bindLong(4, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull AgencyConfigInstructions model, boolean excludeAutoId) {
        // The array has three or four slots to match the placeholders of getInsertStatement for
        // the same excludeAutoId value.
        final Object[] args = new Object[excludeAutoId ? 3 : 4];

        args[0] = model.getLastInsert();

        // A null `from` or `to` is not written, so that slot stays at the array's default null.
        if (model.getFrom() != null) {
            args[1] = model.getFrom();
        }

        if (model.getTo() != null) {
            args[2] = model.getTo();
        }

        if (!excludeAutoId) {
            args[3] = model.getId();
        }

        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull AgencyConfigInstructions model, boolean excludeAutoId) {
        // Keys are the bare column names without backticks, and null strings are stored explicitly
        // with putNull.
        final ContentValues values = new ContentValues();

        values.put("__last_insert", model.getLastInsert());

        if (model.getFrom() != null) {
            values.put("from", model.getFrom());
        } else {
            values.putNull("from");
        }

        if (model.getTo() != null) {
            values.put("to", model.getTo());
        } else {
            values.putNull("to");
        }

        if (!excludeAutoId) {
            values.put("__id", model.getId());
        }

        return values;
    }

    @NonNull
    @Override
    public Class<AgencyConfigInstructions> getModelClass() {
        return AgencyConfigInstructions.class;
    }

    @NonNull
    @Override
    public AgencyConfigInstructions newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int colOffset) {
        // Reads columns by position relative to colOffset rather than by name; with colOffset 2,
        // `__last_insert` comes from index 2, `from` from 3, `to` from 4 and `__id` from 5.
        final AgencyConfigInstructions model = new AgencyConfigInstructions();

        {
            model.setLastInsert(cursor.getLong(0 + colOffset));
        }

        {
            model.setFrom(cursor.isNull(1 + colOffset) ? null : cursor.getString(1 + colOffset));
        }

        {
            model.setTo(cursor.isNull(2 + colOffset) ? null : cursor.getString(2 + colOffset));
        }

        {
            model.setId(cursor.getLong(3 + colOffset));
        }

        return model;
    }

}
