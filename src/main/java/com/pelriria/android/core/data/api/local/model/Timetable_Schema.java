/*
 * Describes the Timetable table to Orma through four column definitions (__last_insert, opening,
 * closing and __id) and their accessors on the Timetable model. It also supplies the SQL for
 * creating, indexing, dropping and inserting, and converters between a model and statement
 * arguments, ContentValues or a cursor row. The positional converters, the INSERT column list, the
 * default result columns and getColumns all share one order: __last_insert, opening, closing, then
 * __id. An optional alias, fixed at construction, qualifies the table in the FROM clause; the
 * shared INSTANCE is built without one.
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

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class Timetable_Schema implements Schema<Timetable> {

    // The no-argument constructor passes a null column path, so this instance has no alias.
    public static final Timetable_Schema INSTANCE = Schemas.b(new Timetable_Schema());

    public final ColumnDef<Timetable, Long> mId;

    public final ColumnDef<Timetable, Long> mLastInsert;

    public final ColumnDef<Timetable, Integer> mOpening;

    public final ColumnDef<Timetable, Integer> mClosing;

    // Filled at the end of the aliased constructor, after the four column definitions it reads
    // exist.
    private final String[] $defaultResultColumns;

    public Timetable_Schema() {
        this(null);
    }

    // Binds parameters by position to match getInsertStatement: 1 is __last_insert, 2 is opening,
    // 3 is closing and 4 is __id. A nullable column gets its own null binding when the model value
    // is null. With withoutAutoId set, __id is not bound, which matches the three-placeholder
    // statement.
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Timetable model, boolean withoutAutoId) {
        stmt.w(1, model.getLastInsert());
        if (model.getOpening() != null) {
            stmt.w(2, model.getOpening());
        } else {
            stmt.A(2);
        }
        if (model.getClosing() != null) {
            stmt.w(3, model.getClosing());
        } else {
            stmt.A(3);
        }
        if (!withoutAutoId) {
            stmt.w(4, model.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Timetable model, boolean withoutAutoId) {
        // Length 3 drops the __id slot, and a null opening or closing stays as the array's default
        // null. For example, lastInsert 50, opening null, closing 9 and id 3 with withoutAutoId
        // false give [50, null, 9, 3].
        Object[] args = new Object[withoutAutoId ? 3 : 4];
        args[0] = model.getLastInsert();
        if (model.getOpening() != null) {
            args[1] = model.getOpening();
        }
        if (model.getClosing() != null) {
            args[2] = model.getClosing();
        }
        if (!withoutAutoId) {
            args[3] = model.getId();
        }
        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Timetable model, boolean withoutAutoId) {
        // Keys here are the bare column names. A null opening or closing is stored with putNull,
        // so the column is written as NULL rather than left out.
        ContentValues cv = new ContentValues();
        cv.put("__last_insert", model.getLastInsert());
        if (model.getOpening() != null) {
            cv.put("opening", model.getOpening());
        } else {
            cv.putNull("opening");
        }
        if (model.getClosing() != null) {
            cv.put("closing", model.getClosing());
        } else {
            cv.putNull("closing");
        }
        if (!withoutAutoId) {
            cv.put("__id", model.getId());
        }
        return cv;
    }

    @Override
    @NonNull
    public Timetable newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        Timetable model = new Timetable();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setOpening(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        model.setClosing(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        model.setId(cursor.getLong(offset + 3));
        return model;
    }

    @Override
    @NonNull
    public List<ColumnDef<Timetable, ?>> getColumns() {
        return Arrays.asList(mLastInsert, mOpening, mClosing, mId);
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index___last_insert_on_Timetable` ON `Timetable` (`__last_insert`)");
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // __last_insert cannot be NULL and defaults to 0, while opening and closing may be NULL.
        // The id is an autoincrementing primary key, and a conflict on it replaces the existing
        // row.
        return "CREATE TABLE `Timetable` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `opening` INTEGER , `closing` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Timetable`";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`Timetable`";
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return $alias;
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int conflictAlgorithm, boolean withoutAutoId) {
        final StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (conflictAlgorithm) {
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
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictAlgorithm);
        }
        if (withoutAutoId) {
            sb.append(" INTO `Timetable` (`__last_insert`,`opening`,`closing`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `Timetable` (`__last_insert`,`opening`,`closing`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    @NonNull
    public ColumnDef<Timetable, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public Class<Timetable> getModelClass() {
        return Timetable.class;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // With alias t this yields `Timetable` AS `t`; with no alias it yields just `Timetable`.
        return "`Timetable`" + ($alias != null ? (" AS `" + $alias + "`") : "");
    }

    @Override
    @NonNull
    public String getTableName() {
        return "Timetable";
    }

    // Set once from the column path given to the constructor, or null when no path is given. It is
    // read by both alias getters and by the FROM clause.
    @Nullable
    private final String $alias;

    public Timetable_Schema(@Nullable Aliases.ColumnPath current) {
        this.$alias = current != null ? current.d() : null;

        // The flags mark __id as primary key, auto value and autoincrement, matching the CREATE
        // TABLE text. get and getSerialized both return the model's id unchanged.
        this.mId = new ColumnDef<Timetable, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {

            @Override
            @NonNull
            public Long get(@NonNull Timetable model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.getLong(offset);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Timetable model) {
                return model.getId();
            }
        };

        // Marked INDEXED, which matches the index that getCreateIndexStatements creates on
        // __last_insert.
        this.mLastInsert = new ColumnDef<Timetable, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {

            @Override
            @NonNull
            public Long get(@NonNull Timetable model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.getLong(offset);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Timetable model) {
                return model.getLastInsert();
            }
        };

        // Nullable Integer column, so getFromCursor checks isNull and returns null for a NULL
        // value. mClosing below is built the same way.
        this.mOpening = new ColumnDef<Timetable, Integer>(this, "opening", Integer.class, "INTEGER", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public Integer get(@NonNull Timetable model) {
                return model.getOpening();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset) ? null : cursor.getInt(offset);
            }

            @Override
            @Nullable
            public Integer getSerialized(@NonNull Timetable model) {
                return model.getOpening();
            }
        };

        this.mClosing = new ColumnDef<Timetable, Integer>(this, "closing", Integer.class, "INTEGER", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public Integer get(@NonNull Timetable model) {
                return model.getClosing();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset) ? null : cursor.getInt(offset);
            }

            @Override
            @Nullable
            public Integer getSerialized(@NonNull Timetable model) {
                return model.getClosing();
            }
        };

        // Qualified names of the four columns, in the order that newModelFromCursor reads them.
        this.$defaultResultColumns = new String[] {mLastInsert.getQualifiedName(), mOpening.getQualifiedName(), mClosing.getQualifiedName(), mId.getQualifiedName()};
    }
}
