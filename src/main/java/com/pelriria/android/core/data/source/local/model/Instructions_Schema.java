/*
 * Describes how Instructions objects map onto the SQLite table Instructions, and supplies the SQL
 * text and conversions Orma needs. Four ColumnDef objects, for __id, __last_insert, from and to,
 * read values from a model or a cursor. The remaining methods turn a model into statement
 * bindings, argument arrays or ContentValues, and build a model back from a cursor row. These rely
 * on one shared column order, __last_insert, from, to, then __id, used by the insert statement,
 * the default result columns, getColumns and newModelFromCursor, so changing one means changing
 * all. An optional alias is kept for the FROM clause.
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

@SuppressWarnings( {"unused" , "NullableProblems"} )
public class Instructions_Schema implements Schema<Instructions> {

    // Shared registered instance with no alias, built through the no-argument constructor.
    public static final Instructions_Schema INSTANCE = Schemas.register(new Instructions_Schema());

    /**
     * maps to {@code Instructions#mId}
     */
    public final ColumnDef<Instructions, Long> mId;

    /**
     * maps to {@code Instructions#mLastInsert}
     */
    public final ColumnDef<Instructions, Long> mLastInsert;

    /**
     * maps to {@code Instructions#from}
     */
    public final ColumnDef<Instructions, String> from;

    /**
     * maps to {@code Instructions#to}
     */
    public final ColumnDef<Instructions, String> to;

    // Null when no alias was given. getTableAlias, getEscapedTableAlias and
    // getSelectFromTableClause all branch on it.
    @Nullable
    private final String alias;

    // Qualified names captured at construction, in the same order that newModelFromCursor reads at
    // offsets 0 to 3.
    private final String[] defaultResultColumns;

    public Instructions_Schema() {
        this(null);
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean excludeId) {
        StringBuilder b = new StringBuilder();
        b.append("INSERT");
        // Maps the onConflict code to an SQLite conflict clause: 5 gives INSERT OR REPLACE and 0
        // gives a plain INSERT. Any code outside 0 to 5 throws.
        switch (onConflict) {
            case 0:
                break;
            case 5:
                b.append(" OR REPLACE");
                break;
            case 1:
                b.append(" OR ROLLBACK");
                break;
            case 3:
                b.append(" OR FAIL");
                break;
            case 2:
                b.append(" OR ABORT");
                break;
            case 4:
                b.append(" OR IGNORE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // excludeId drops __id and its placeholder so the database assigns the key. In both forms
        // __id is the last column, which bindArgs and convertToArgs rely on.
        if (excludeId) {
            b.append(" INTO `Instructions` (`__last_insert`,`from`,`to`) VALUES (?,?,?)");
        } else {
            b.append(" INTO `Instructions` (`__last_insert`,`from`,`to`,`__id`) VALUES (?,?,?,?)");
        }

        return b.toString();
    }

    // Only the alias name is kept from fromAlias. The four ColumnDefs are then created against
    // this schema object.
    public Instructions_Schema(@Nullable Aliases.ColumnPath fromAlias) {
        this.alias = (fromAlias != null) ? fromAlias.getAlias() : null;

        /**
         * {@code Instructions#mId}
         */
        this.mId = new ColumnDef<Instructions, Long>(this,
                "__id",
                long.class,
                "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            // get and getSerialized both return the model's id unchanged, so the key needs no
            // conversion for storage.
            @Override
            @NonNull
            public Long get(@NonNull Instructions model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Instructions model) {
                return model.getId();
            }
        };

        /**
         * {@code Instructions#mLastInsert}
         */
        this.mLastInsert = new ColumnDef<Instructions, Long>(this,
                "__last_insert",
                long.class,
                "INTEGER",
                ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull Instructions model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The table declares __last_insert NOT NULL DEFAULT 0, so a plain getLong is used
                // with no null check.
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Instructions model) {
                return model.getLastInsert();
            }
        };

        /**
         * {@code Instructions#from}
         */
        this.from = new ColumnDef<Instructions, String>(this,
                "from",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Instructions model) {
                return model.from;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A NULL in this TEXT column is checked with isNull before getString and becomes a
                // null String.
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Instructions model) {
                return model.from;
            }
        };

        /**
         * {@code Instructions#to}
         */
        this.to = new ColumnDef<Instructions, String>(this,
                "to",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Instructions model) {
                return model.to;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Instructions model) {
                return model.to;
            }
        };

        this.defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            from.getQualifiedName(),
            to.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Instructions model, boolean excludeId) {
        // Positions 1 to 3 follow the insert statement's column order, and null strings are bound
        // as SQL NULL. Example: lastInsert 10, from "a", a null to and excludeId false bind 10,
        // "a", NULL, then the id at position 4.
        stmt.bindLong(1, model.getLastInsert());
        if (model.from != null) {
            stmt.bindString(2, model.from);
        } else {
            stmt.bindNull(2);
        }
        if (model.to != null) {
            stmt.bindString(3, model.to);
        } else {
            stmt.bindNull(3);
        }
        if ((! excludeId)) {
            stmt.bindLong(4, model.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Instructions model, boolean excludeId) {
        // Sized 3 or 4 to match the placeholders. A null from or to stays as the array's default
        // null at index 1 or 2.
        Object[] args = new Object[excludeId ? 3 : 4];
        args[0] = model.getLastInsert();
        if (model.from != null) {
            args[1] = model.from;
        }
        if (model.to != null) {
            args[2] = model.to;
        }
        if ((! excludeId)) {
            args[3] = model.getId();
        }
        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Instructions model, boolean excludeId) {
        ContentValues values = new ContentValues();
        // from and to keep backticks because they are SQL keywords. Null strings are stored
        // explicitly with putNull, so an update clears them rather than leaving old values.
        values.put("__last_insert", model.getLastInsert());
        if (model.from != null) {
            values.put("`from`", model.from);
        } else {
            values.putNull("`from`");
        }
        if (model.to != null) {
            values.put("`to`", model.to);
        } else {
            values.putNull("`to`");
        }
        if (! excludeId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @Override
    @NonNull
    public Instructions newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Reads four consecutive columns starting at offset, in the default result column order. A
        // nonzero offset lets these columns begin later in the cursor.
        Instructions model = new Instructions();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.from = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        model.to = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        model.setId(cursor.getLong(offset + 3));
        return model;
    }

    @Override
    @NonNull
    public List<ColumnDef<Instructions, ?>> getColumns() {
        // Same order as defaultResultColumns and the insert statement.
        return Arrays.asList(
            mLastInsert,
            from,
            to,
            mId
        );
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // A single index on __last_insert, matching the INDEXED flag on its ColumnDef.
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_Instructions` ON `Instructions` (`__last_insert`)"
        );
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // ON CONFLICT REPLACE on __id means inserting a row whose __id already exists replaces the
        // old row. AUTOINCREMENT keeps assigned ids from being reused.
        return "CREATE TABLE `Instructions` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `from` TEXT , `to` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)"; // NOLINT
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Instructions`";
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks, so alias i gives `i`, or returns null when there is no
        // alias.
        return (alias != null) ? ("`" + alias + "`") : null;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`Instructions`";
    }

    @Override
    @NonNull
    public Class<Instructions> getModelClass() {
        return Instructions.class;
    }

    @Override
    @NonNull
    public ColumnDef<Instructions, Long> getPrimaryKey() {
        // mId is the only ColumnDef flagged PRIMARY_KEY, so key lookups through the schema use
        // __id.
        return mId;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // With alias i this yields `Instructions` AS `i`; without an alias it is just
        // `Instructions`.
        return new StringBuilder()
                .append((("`Instructions`"))).append(((alias == null) ? "" : (((" AS `" + alias + "`"))))).toString();
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "Instructions";
    }

}
