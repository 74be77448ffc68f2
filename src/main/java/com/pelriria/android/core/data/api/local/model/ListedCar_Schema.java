/*
 * Maps ListedCar objects to and from the ListedCar SQLite table. Four column definitions read each
 * field from the model and from a cursor, and the schema supplies the table and index DDL, insert
 * SQL, argument binding and cursor decoding that the Orma connection runs. The column order is
 * last-insert, make, model, id. It is repeated in the default result columns, getColumns, the
 * insert statement, bindArgs, convertToArgs and newModelFromCursor, so changing it in one place
 * means changing it in all of them. An optional alias qualifies the table in FROM clauses.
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
 * Orma helper class for ListedCar.
 * <p>
 * It provides some methods used in internal codes, e.g. {@link #getEscapedTableName()}.
 */
public class ListedCar_Schema implements Schema<ListedCar> {
    /**
     * This is the primary key, flagged as an auto value and autoincrement. All three getters
     * return the id as a long, from the model or from the cursor.
     */
    public final ColumnDef<ListedCar, Long> mId = new ColumnDef<ListedCar, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
        @Override
        @NonNull
        public Long get(@NonNull ListedCar model) {
            return model.getId();
        }

        @Override
        @NonNull
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getLong(columnIndex);
        }

        @Override
        @NonNull
        public Long getSerialized(@NonNull ListedCar model) {
            return model.getId();
        }
    };

    /**
     * Flagged as indexed, which matches the single statement from getCreateIndexStatements. The
     * table declares this column NOT NULL DEFAULT 0.
     */
    public final ColumnDef<ListedCar, Long> mLastInsert = new ColumnDef<ListedCar, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
        @Override
        @NonNull
        public Long get(@NonNull ListedCar model) {
            return model.getLastInsert();
        }

        @Override
        @NonNull
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getLong(columnIndex);
        }

        @Override
        @NonNull
        public Long getSerialized(@NonNull ListedCar model) {
            return model.getLastInsert();
        }
    };

    /**
     * A nullable TEXT column. The cursor reader checks isNull first, so a NULL cell yields null
     * instead of a string.
     */
    public final ColumnDef<ListedCar, String> mMake = new ColumnDef<ListedCar, String>(this, "make", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public String get(@NonNull ListedCar model) {
            return model.getMake();
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull ListedCar model) {
            return model.getMake();
        }
    };

    /**
     * Stored in the column named model, but read on the object through getCarModel and set through
     * setCarModel.
     */
    public final ColumnDef<ListedCar, String> mModel = new ColumnDef<ListedCar, String>(this, "model", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public String get(@NonNull ListedCar model) {
            return model.getCarModel();
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull ListedCar model) {
            return model.getCarModel();
        }
    };

    /**
     * The table alias taken from the column path, or null for the plain schema that the
     * no-argument constructor builds.
     */
    private final String alias;

    /**
     * Qualified column names in the order newModelFromCursor reads them, built once per instance.
     */
    private final String[] defaultResultColumns;

    public static final ListedCar_Schema INSTANCE = Schemas.b(
            new ListedCar_Schema());

    public ListedCar_Schema() {
        this(null);
    }

    public ListedCar_Schema(@Nullable Aliases.ColumnPath ref) {
        // A null column path leaves the alias null, so table clauses and escaped aliases are built
        // without one.
        this.alias = ref != null ? ref.d() : null;

        defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mMake.getQualifiedName(),
            mModel.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public String getTableName() {
        return "ListedCar";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`ListedCar`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Example: alias c gives `c`; without an alias the result is null.
        return alias != null ? ("`" + alias + "`") : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Example: alias c gives `ListedCar` AS `c`; without an alias the result is just
        // `ListedCar`.
        return "`ListedCar`" + (alias != null ? (" AS `" + alias + "`") : "");
    }

    @NonNull
    @Override
    public List<ColumnDef<ListedCar, ?>> getColumns() {
        return Arrays.asList(mLastInsert, mMake, mModel, mId);
    }

    @NonNull
    @Override
    public ColumnDef<ListedCar, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public ListedCar newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnTopIndex) {
        // Reads the cursor at offsets 0 to 3 from columnTopIndex, so the cursor must follow the
        // defaultResultColumns order. For example, with columnTopIndex 4 the id is read from index
        // 7.
        ListedCar model = new ListedCar();
        model.setLastInsert(cursor.getLong(columnTopIndex + 0));
        model.setMake(cursor.isNull(columnTopIndex + 1) ? null : cursor.getString(columnTopIndex + 1));
        model.setCarModel(cursor.isNull(columnTopIndex + 2) ? null : cursor.getString(columnTopIndex + 2));
        model.setId(cursor.getLong(columnTopIndex + 3));
        return model;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Both constraints resolve conflicts with REPLACE in SQLite. Inserting a second row with
        // the same make and model deletes the older row, along with its id, and stores the new
        // one. SQLite treats NULLs as distinct in a UNIQUE constraint, so rows with a null make or
        // model never conflict on that pair.
        return "CREATE TABLE `ListedCar` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `make` TEXT , `model` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (make, model) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean excludeAutoId) {
        StringBuilder sb = new StringBuilder();
        // NONE yields a plain INSERT, which leaves conflicts to the table's own REPLACE clauses.
        // Any value outside the six handled constants throws IllegalArgumentException.
        switch (onConflictAlgorithm) {
            case OnConflict.NONE:
                sb.append("INSERT");
                break;
            case OnConflict.ROLLBACK:
                sb.append("INSERT OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                sb.append("INSERT OR ABORT");
                break;
            case OnConflict.FAIL:
                sb.append("INSERT OR FAIL");
                break;
            case OnConflict.IGNORE:
                sb.append("INSERT OR IGNORE");
                break;
            case OnConflict.REPLACE:
                sb.append("INSERT OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // With excludeAutoId, the id column and its fourth placeholder are left out so the
        // database assigns the key. bindArgs and convertToArgs skip the id under the same flag.
        if (excludeAutoId) {
            sb.append(" INTO `ListedCar` (`__last_insert`,`make`,`model`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `ListedCar` (`__last_insert`,`make`,`model`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public Class<ListedCar> getModelClass() {
        return ListedCar.class;
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ListedCar`";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_ListedCar` ON `ListedCar` (`__last_insert`)");
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull ListedCar model, boolean excludeAutoId) {
        // Placeholder indexes 1 to 4 follow the insert statement's column order. A null make or a
        // null model takes a separate call on its index in the else branches.
        stmt.w(1, model.getLastInsert());
        if (model.getMake() != null) {
            stmt.v(2, model.getMake());
        }
        else {
            stmt.A(2);
        }
        if (model.getCarModel() != null) {
            stmt.v(3, model.getCarModel());
        }
        else {
            stmt.A(3);
        }
        if (!excludeAutoId) {
            stmt.w(4, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ListedCar model, boolean excludeAutoId) {
        // The array length matches the statement's placeholders: 3 without the id, 4 with it. A
        // null make or model leaves its slot at the array's default null.
        Object[] args = new Object[excludeAutoId ? 3 : 4];
        args[0] = model.getLastInsert();
        if (model.getMake() != null) {
            args[1] = model.getMake();
        }
        if (model.getCarModel() != null) {
            args[2] = model.getCarModel();
        }
        if (!excludeAutoId) {
            args[3] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull ListedCar model, boolean excludeAutoId) {
        // A null make or model is stored with putNull, so the key is still present. The id key is
        // added only when excludeAutoId is false.
        ContentValues contentValues = new ContentValues();
        contentValues.put("__last_insert", model.getLastInsert());
        if (model.getMake() != null) {
            contentValues.put("make", model.getMake());
        }
        else {
            contentValues.putNull("make");
        }
        if (model.getCarModel() != null) {
            contentValues.put("model", model.getCarModel());
        }
        else {
            contentValues.putNull("model");
        }
        if (!excludeAutoId) {
            contentValues.put("__id", model.getId());
        }
        return contentValues;
    }
}
