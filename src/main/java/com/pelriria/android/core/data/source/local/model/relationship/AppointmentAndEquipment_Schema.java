/*
 * Maps AppointmentAndEquipment objects to and from the AppointmentAndEquipment SQLite table for
 * the Orma library. Four ColumnDef fields describe the columns and read each value from a model or
 * a cursor. The rest of the schema uses one column order everywhere: __last_insert, model1,
 * model2, __id. That order appears in the default result columns, the cursor offsets of
 * newModelFromCursor, the bind positions, the argument arrays and the INSERT column list.
 * Selectors and updaters read these column definitions through a schema instance to build their
 * conditions. Changing the order in one place but not the others would read or bind values into
 * the wrong columns.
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

public class AppointmentAndEquipment_Schema
        implements Schema<AppointmentAndEquipment> {

    /**
     * Primary key, which the database assigns when an insert skips it. It is declared with
     * long.class and read with getLong without a null check, unlike the two nullable columns.
     */
    public final ColumnDef<AppointmentAndEquipment, Long> mId
            = new ColumnDef<AppointmentAndEquipment, Long>(this, "__id", long.class, "INTEGER", (ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT)) {
        @Override
        @NonNull
        public Long get(@NonNull AppointmentAndEquipment model) {
            return model.getId();
        }

        @Override
        @NonNull
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.getLong(index);
        }

        @Override
        @NonNull
        public Long getSerialized(@NonNull AppointmentAndEquipment model) {
            return model.getId();
        }
    };

    /**
     * The create statement makes this column NOT NULL with default 0 and indexes it, so the cursor
     * value is read without an isNull check.
     */
    public final ColumnDef<AppointmentAndEquipment, Long> mLastInsert
            = new ColumnDef<AppointmentAndEquipment, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
        @Override
        @NonNull
        public Long get(@NonNull AppointmentAndEquipment model) {
            return model.getLastInsert();
        }

        @Override
        @NonNull
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.getLong(index);
        }

        @Override
        @NonNull
        public Long getSerialized(@NonNull AppointmentAndEquipment model) {
            return model.getLastInsert();
        }
    };

    /**
     * Nullable column. getFromCursor checks isNull first because getLong returns a primitive and
     * cannot report a stored NULL.
     */
    public final ColumnDef<AppointmentAndEquipment, Long> mId1
            = new ColumnDef<AppointmentAndEquipment, Long>(this, "model1", Long.class, "INTEGER", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public Long get(@NonNull AppointmentAndEquipment model) {
            return model.getId1();
        }

        @Override
        @Nullable
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.isNull(index) ? null : cursor.getLong(index);
        }

        @Override
        @Nullable
        public Long getSerialized(@NonNull AppointmentAndEquipment model) {
            return model.getId1();
        }
    };

    /**
     * Handled the same way as mId1, but for model2. The create statement makes the pair (model1,
     * model2) unique.
     */
    public final ColumnDef<AppointmentAndEquipment, Long> mId2
            = new ColumnDef<AppointmentAndEquipment, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public Long get(@NonNull AppointmentAndEquipment model) {
            return model.getId2();
        }

        @Override
        @Nullable
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.isNull(index) ? null : cursor.getLong(index);
        }

        @Override
        @Nullable
        public Long getSerialized(@NonNull AppointmentAndEquipment model) {
            return model.getId2();
        }
    };

    /**
     * Shared instance without a table alias, registered through Schemas.register when the class
     * loads.
     */
    public static final AppointmentAndEquipment_Schema INSTANCE = Schemas.register(new AppointmentAndEquipment_Schema());

    /**
     * Qualified names of the columns, in the order whose offsets newModelFromCursor reads.
     */
    private final String[] $defaultResultColumns;
    @Nullable
    private final String $alias;

    /**
     * Builds a schema with no table alias, like INSTANCE.
     */
    public AppointmentAndEquipment_Schema() {
        this(null);
    }

    /**
     * Field initializers run before this constructor body, so the four column fields already exist
     * when their qualified names are collected. When a path is given, its alias is used by
     * getTableAlias, getEscapedTableAlias and getSelectFromTableClause.
     */
    public AppointmentAndEquipment_Schema(
            @Nullable Aliases.ColumnPath path) {
        this.$alias = path != null ? path.getAlias() : null;
        this.$defaultResultColumns = new String[] {
                mLastInsert.getQualifiedName(),
                mId1.getQualifiedName(),
                mId2.getQualifiedName(),
                mId.getQualifiedName(),
            };
    }

    @Override
    @NonNull
    public String getTableName() {
        return "AppointmentAndEquipment";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return $alias;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`AppointmentAndEquipment`";
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // With alias a this yields `AppointmentAndEquipment` AS `a`; with no alias it is just the
        // escaped table name.
        return getEscapedTableName()
            + ($alias != null ? (" AS `" + $alias + "`") : "");
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // UNIQUE (model1, model2) ON CONFLICT REPLACE means that inserting a pair already stored
        // deletes the old row and keeps the new one. SQLite treats NULLs as distinct in UNIQUE
        // constraints, so rows with a null model1 or model2 do not collide this way. The primary
        // key also replaces on conflict, so an insert that supplies an existing __id overwrites
        // that row.
        return "CREATE TABLE `AppointmentAndEquipment` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` INTEGER , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @Override
    @NonNull
    public String getDropTableStatement()  {
        return "DROP TABLE IF EXISTS `AppointmentAndEquipment`";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // Single index on __last_insert, matching the INDEXED flag on mLastInsert.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_AppointmentAndEquipment` ON `AppointmentAndEquipment` (`__last_insert`)");
    }

    @Override
    @NonNull
    public List<ColumnDef<AppointmentAndEquipment, ?>> getColumns() {
        // Same order as the default result columns and the INSERT column list.
        return Arrays.asList(mLastInsert, mId1, mId2, mId);
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Override
    @NonNull
    public ColumnDef<AppointmentAndEquipment, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public Class<AppointmentAndEquipment> getModelClass() {
        return AppointmentAndEquipment.class;
    }

    @Override
    @NonNull
    public AppointmentAndEquipment newModelFromCursor(
            @NonNull OrmaConnection conn, @NonNull Cursor cursor, int indexShift) {
        // Reads four consecutive columns starting at indexShift, in the default result column
        // order. For example, with indexShift 2 the model1 value is at column 3 and __id at column
        // 5.
        final AppointmentAndEquipment model = new AppointmentAndEquipment();
        model.setLastInsert(cursor.getLong(indexShift + 0));
        // A NULL stays null on the model instead of becoming a number.
        model.setId1(cursor.isNull(indexShift + 1) ? null : cursor.getLong(indexShift + 1));
        model.setId2(cursor.isNull(indexShift + 2) ? null : cursor.getLong(indexShift + 2));
        model.setId(cursor.getLong(indexShift + 3));
        return model;
    }

    @Override
    public void bindArgs(
            @NonNull OrmaConnection conn,
            @NonNull DatabaseStatement stmt,
            @NonNull AppointmentAndEquipment model,
            boolean skipId) {
        // Positions are 1-based and follow the INSERT column list. With skipId the statement has
        // only three placeholders, so position 4 is not bound.
        stmt.bindLong(1, model.getLastInsert());
        if (model.getId1() != null) {
            stmt.bindLong(2, model.getId1());
        } else {
            stmt.bindNull(2);
        }
        if (model.getId2() != null) {
            stmt.bindLong(3, model.getId2());
        } else {
            stmt.bindNull(3);
        }
        if (!skipId) {
            stmt.bindLong(4, model.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(
            @NonNull OrmaConnection conn, @NonNull AppointmentAndEquipment model, boolean skipId) {
        // The array length matches the placeholder count, and null ids remain null entries.
        // Example: lastInsert 7, id1 5, id2 null and skipId true give [7, 5, null].
        final Object[] args = new Object[skipId ? 3 : 4];
        args[0] = model.getLastInsert();
        if (model.getId1() != null) {
            args[1] = model.getId1();
        }
        if (model.getId2() != null) {
            args[2] = model.getId2();
        }
        if (!skipId) {
            args[3] = model.getId();
        }
        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(
            @NonNull OrmaConnection conn, @NonNull AppointmentAndEquipment model, boolean skipId) {
        // Null ids go in through putNull, so the key is present and the column is written as NULL
        // rather than left out. __id is omitted when skipId is set.
        final ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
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
        if (!skipId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean skipId) {
        // Example: REPLACE with skipId true builds INSERT OR REPLACE INTO
        // `AppointmentAndEquipment` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?).
        final StringBuilder statement = new StringBuilder();
        statement.append("INSERT");
        switch (onConflict) {
            case OnConflict.NONE:
                break;
            case OnConflict.REPLACE:
                statement.append(" OR REPLACE");
                break;
            case OnConflict.ROLLBACK:
                statement.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                statement.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                statement.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                statement.append(" OR IGNORE");
                break;
            default:
                // Any value outside the six handled OnConflict constants is rejected here.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // The column list must stay in the same order as bindArgs and convertToArgs. Without __id
        // the database assigns the key.
        if (!skipId) {
            statement.append(" INTO `AppointmentAndEquipment` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        } else {
            statement.append(" INTO `AppointmentAndEquipment` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        }

        return statement.toString();
    }
}
