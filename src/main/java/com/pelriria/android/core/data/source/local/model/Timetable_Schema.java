/*
 * Describes the Timetable table to the ORM: its four columns and its SQL for create, index, drop
 * and insert. It also converts a Timetable model into bound arguments, an argument array or
 * ContentValues, and rebuilds a model from a cursor. Each ColumnDef pairs a column name and SQL
 * type with model getters and a cursor reader. The order last-insert, opening, closing, id is
 * repeated in the default result columns, getColumns, the insert column lists and the cursor
 * offsets, so reordering one of them means reordering all. An optional alias is fixed at
 * construction and used in the escaped alias and the FROM clause.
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

public class Timetable_Schema implements Schema<Timetable> {

    /**
     * Shared schema with no alias, created once and passed through Schemas.register before it is
     * stored.
     */
    public static final Timetable_Schema INSTANCE = Schemas.register(new Timetable_Schema());

    /**
     * Null when the schema is built without a column path. In that case no AS clause is emitted
     * and getEscapedTableAlias returns null.
     */
    @Nullable
    private final String $alias;

    public final ColumnDef<Timetable, Long> mId;

    public final ColumnDef<Timetable, Long> mLastInsert;

    public final ColumnDef<Timetable, Integer> mOpening;

    public final ColumnDef<Timetable, Integer> mClosing;

    private final String[] $defaultResultColumns;

    public Timetable_Schema() {
        this(null);
    }

    public Timetable_Schema(@Nullable Aliases.ColumnPath $path) {
        $alias = ($path != null) ? $path.getAlias() : null;
        // The id is the primary key with an automatic, autoincrementing value. Its getters box the
        // model's long id, and its cursor reader never yields null.
        mId = new ColumnDef<Timetable, Long>(this, "__id", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {

            @NonNull
            @Override
            public Long get(@NonNull Timetable m) {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                                      int columnIndex) {
                return c.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Timetable m) {
                return m.getId();
            }

        };

        // The INDEXED flag matches the single index in getCreateIndexStatements. The table
        // declares this column NOT NULL DEFAULT 0.
        mLastInsert = new ColumnDef<Timetable, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {

            @NonNull
            @Override
            public Long get(@NonNull Timetable m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                                      int columnIndex) {
                return c.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Timetable m) {
                return m.getLastInsert();
            }

        };

        mOpening = new ColumnDef<Timetable, Integer>(this, "opening", Integer.class, "INTEGER", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public Integer get(@NonNull Timetable m) {
                return m.getOpening();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                                         int columnIndex) {
                // The isNull check keeps a stored NULL distinct from 0, since getInt alone cannot
                // report a missing value.
                return c.isNull(columnIndex) ? null : c.getInt(columnIndex);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull Timetable m) {
                return m.getOpening();
            }

        };

        mClosing = new ColumnDef<Timetable, Integer>(this, "closing", Integer.class, "INTEGER", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public Integer get(@NonNull Timetable m) {
                return m.getClosing();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                                         int columnIndex) {
                return c.isNull(columnIndex) ? null : c.getInt(columnIndex);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull Timetable m) {
                return m.getClosing();
            }

        };

        // Computed once per instance. This order must match the offsets in newModelFromCursor,
        // where offset+0 is last-insert and offset+3 is id.
        this.$defaultResultColumns = new String[] {
                mLastInsert.getQualifiedName(), mOpening.getQualifiedName(), mClosing.getQualifiedName(), mId.getQualifiedName()
        };
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @NonNull
    @Override
    public Class<Timetable> getModelClass() {
        return Timetable.class;
    }

    @NonNull
    @Override
    public ColumnDef<Timetable, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Timetable";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Timetable`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return ($alias != null)
                ? "`" + $alias + "`"
                : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias t this yields `Timetable` AS `t`. Without an alias it is just the escaped
        // table name.
        return new StringBuilder().append("`Timetable`").append(($alias != null) ? (" AS `" + $alias + "`") : "").toString();
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Because the id is declared ON CONFLICT REPLACE, inserting a row whose id already exists
        // replaces that row instead of failing.
        return "CREATE TABLE `Timetable` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `opening` INTEGER , `closing` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_Timetable` ON `Timetable` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Timetable`";
    }

    @NonNull
    @Override
    public List<ColumnDef<Timetable, ?>> getColumns() {
        return Arrays.asList(
            mLastInsert, mOpening, mClosing, mId
        );
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean includeId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Maps each OnConflict constant to its SQLite clause. NONE adds nothing, and any other
        // value throws IllegalArgumentException.
        switch (onConflict) {
            case OnConflict.NONE: break;
            case OnConflict.ROLLBACK: sb.append(" OR ROLLBACK"); break;
            case OnConflict.ABORT: sb.append(" OR ABORT"); break;
            case OnConflict.FAIL: sb.append(" OR FAIL"); break;
            case OnConflict.IGNORE: sb.append(" OR IGNORE"); break;
            case OnConflict.REPLACE: sb.append(" OR REPLACE"); break;
            default: throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // When includeId is true, the statement lists three columns and leaves the id out. When it
        // is false, `__id` is added as a fourth placeholder. For example, REPLACE with false gives
        // INSERT OR REPLACE INTO `Timetable` (`__last_insert`,`opening`,`closing`,`__id`) VALUES
        // (?,?,?,?). bindArgs, convertToArgs and convertToContentValues read the flag the same
        // way.
        if (includeId) {
            sb.append(" INTO `Timetable` (`__last_insert`,`opening`,`closing`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `Timetable` (`__last_insert`,`opening`,`closing`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
                         @NonNull Timetable m, boolean includeId) {
        // Placeholders are 1-based and follow the insert column order. The nullable Integer fields
        // go through bindLong or bindNull, so a null is stored as SQL NULL, not 0.
        stmt.bindLong(1, m.getLastInsert());
        if (m.getOpening() != null) {
            stmt.bindLong(2, m.getOpening());
        } else {
            stmt.bindNull(2);
        }
        if (m.getClosing() != null) {
            stmt.bindLong(3, m.getClosing());
        } else {
            stmt.bindNull(3);
        }
        // Position 4 exists only in the statement built with includeId false, so it is bound only
        // then.
        if (!includeId) {
            stmt.bindLong(4, m.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Timetable m,
                                  boolean includeId) {
        // The array has 3 entries when includeId is true and 4 otherwise. Slots for a null opening
        // or closing are never assigned and so hold Java null.
        Object[] args = new Object[includeId ? 3 : 4];
        args[0] = m.getLastInsert();
        if (m.getOpening() != null) {
            args[1] = m.getOpening();
        }
        if (m.getClosing() != null) {
            args[2] = m.getClosing();
        }
        if (!includeId) {
            args[3] = m.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
                                                @NonNull Timetable m, boolean includeId) {
        // Unlike the argument array, null fields are written with putNull, so their keys are
        // present with null values.
        ContentValues values = new ContentValues();
        values.put("__last_insert", m.getLastInsert());
        if (m.getOpening() != null) {
            values.put("opening", m.getOpening());
        } else {
            values.putNull("opening");
        }
        if (m.getClosing() != null) {
            values.put("closing", m.getClosing());
        } else {
            values.putNull("closing");
        }
        if (!includeId) {
            values.put("__id", m.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public Timetable newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                                        int offset) {
        // Reading relative to offset lets this table's columns start anywhere in the row. With
        // offset 2, last-insert is read at index 2 and id at index 5.
        Timetable m = new Timetable();
        m.setLastInsert(c.getLong(offset + 0));
        m.setOpening(c.isNull(offset + 1) ? null : c.getInt(offset + 1));
        m.setClosing(c.isNull(offset + 2) ? null : c.getInt(offset + 2));
        m.setId(c.getLong(offset + 3));
        return m;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }
}
