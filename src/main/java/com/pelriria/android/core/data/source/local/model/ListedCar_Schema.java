/*
 * Describes the ListedCar table to the Orma library: its name, the SQL that creates and drops it
 * and its index, and one ColumnDef per column that reads a value from a model or a cursor. The
 * relation and selector build conditions from these column objects, and the statement builders and
 * converters move a model to and from SQLite. Columns appear in one fixed order (last insert,
 * make, model, id) in getColumns, defaultResultColumns, newModelFromCursor, bindArgs,
 * getInsertStatement and convertToArgs. Cursor offsets and placeholder positions line up only
 * while all of these agree.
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

/**
 * Schema class of {@link ListedCar}.
 */
public class ListedCar_Schema
        implements Schema<ListedCar> {
    /**
     * Shared instance, registered with Schemas when the class loads; the public constructors still
     * allow aliased copies.
     */
    public final static ListedCar_Schema INSTANCE = Schemas.register(new ListedCar_Schema());

    /**
     * Primary key whose value SQLite assigns; the relation's upsert treats a model id of 0 as not
     * yet stored.
     */
    public final ColumnDef<ListedCar, Long> mId = new ColumnDef<ListedCar, Long>(this, "__id", long.class,
            "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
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
     * Stored as NOT NULL DEFAULT 0 and indexed, so the range filters, orderings and aggregates on
     * this column can use the index.
     */
    public final ColumnDef<ListedCar, Long> mLastInsert = new ColumnDef<ListedCar, Long>(this, "__last_insert", long.class,
            "INTEGER", ColumnDef.INDEXED) {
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
     * Nullable text column; getFromCursor checks isNull first so a NULL stays null instead of
     * being read through getString.
     */
    public final ColumnDef<ListedCar, String> mMake = new ColumnDef<ListedCar, String>(this, "make", String.class,
            "TEXT", ColumnDef.NULLABLE) {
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

    public final ColumnDef<ListedCar, String> mModel = new ColumnDef<ListedCar, String>(this, "model", String.class,
            "TEXT", ColumnDef.NULLABLE) {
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
     * Qualified column names in cursor order, built once in the constructor so the alias chosen
     * there is fixed for this instance.
     */
    private final String[] defaultResultColumns;

    private final String alias;

    public ListedCar_Schema() {
        this((Aliases.ColumnPath) null);
    }

    /**
     * A non-null path gives this table an alias for joined queries; with none, the FROM clause
     * carries no alias.
     */
    public ListedCar_Schema(@Nullable Aliases.ColumnPath path) {
        this.alias = path != null ? path.getAlias() : null;
        this.defaultResultColumns = new String[] {
                mLastInsert.getQualifiedName(),
                mMake.getQualifiedName(),
                mModel.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    @Override
    @NonNull
    public String getTableName() {
        return "ListedCar";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    /**
     * With alias c this yields `ListedCar` AS `c`; without an alias it is just `ListedCar`.
     */
    @Override
    @NonNull
    public String getSelectFromTableClause() {
        return new StringBuilder()
                .append(getEscapedTableName())
                .append(alias != null ? (" AS " + getEscapedTableAlias()) : "")
                .toString();
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`" + getTableName() + "`";
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        return alias != null ? ("`" + alias + "`") : null;
    }

    @Override
    @NonNull
    public Class<ListedCar> getModelClass() {
        return ListedCar.class;
    }

    @Override
    @NonNull
    public List<ColumnDef<ListedCar, ?>> getColumns() {
        return Arrays.asList(mLastInsert, mMake, mModel, mId);
    }

    @NonNull
    @Override
    public ColumnDef<ListedCar, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ListedCar`";
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // UNIQUE (make, model) ON CONFLICT REPLACE makes a write that repeats an existing make and
        // model pair delete the older row, unless the statement names its own conflict algorithm.
        // SQLite treats NULLs as distinct in UNIQUE, so rows with a null make or model never
        // collide. AUTOINCREMENT keeps ids of deleted rows from being reused.
        return "CREATE TABLE `ListedCar` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `make` TEXT , `model` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (make, model) ON CONFLICT REPLACE)";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_ListedCar` ON `ListedCar` (`__last_insert`)");
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    /**
     * Reads four consecutive cursor columns from startIndex in defaultResultColumns order. With
     * startIndex 4, make comes from column 5 and the id from column 7. NULL text becomes a null
     * field, while the two integer columns are read directly.
     */
    @Override
    @NonNull
    public ListedCar newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
            int startIndex) {
        final ListedCar model = new ListedCar();
        model.setLastInsert(cursor.getLong(startIndex + 0));
        model.setMake(cursor.isNull(startIndex + 1) ? null : cursor.getString(startIndex + 1));
        model.setCarModel(cursor.isNull(startIndex + 2) ? null : cursor.getString(startIndex + 2));
        model.setId(cursor.getLong(startIndex + 3));
        return model;
    }

    /**
     * Positions 1 to 3 match the placeholders of getInsertStatement. Position 4 is bound only when
     * forInsert is false, so forInsert true fits the three-placeholder excludeId form.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
            @NonNull ListedCar model, boolean forInsert) {
        // strange order...
        stmt.bindLong(1, model.getLastInsert());
        if (model.getMake() != null) {
            stmt.bindString(2, model.getMake());
        } else {
            stmt.bindNull(2);
        }
        if (model.getCarModel() != null) {
            stmt.bindString(3, model.getCarModel());
        } else {
            stmt.bindNull(3);
        }

        if (!forInsert) {
            stmt.bindLong(4, model.getId());
        }
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean excludeId) {
        final StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // 0 leaves a plain INSERT, so the table-level REPLACE rules decide conflicts; 1 to 5 add
        // ROLLBACK, ABORT, FAIL, IGNORE or REPLACE, and any other value throws before SQL is
        // built. For example, 4 with excludeId true gives INSERT OR IGNORE INTO `ListedCar`
        // (`__last_insert`,`make`,`model`) VALUES (?,?,?).
        switch (onConflict) {
            case 0: {
                break;
            }
            case 1: {
                sb.append(" OR ROLLBACK");
                break;
            }
            case 2: {
                sb.append(" OR ABORT");
                break;
            }
            case 3: {
                sb.append(" OR FAIL");
                break;
            }
            case 4: {
                sb.append(" OR IGNORE");
                break;
            }
            case 5: {
                sb.append(" OR REPLACE");
                break;
            }
            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
            }
        }
        if (excludeId) {
            sb.append(" INTO `ListedCar` (`__last_insert`,`make`,`model`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `ListedCar` (`__last_insert`,`make`,`model`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ListedCar model, boolean forInsert) {
        // Three slots for an insert and four otherwise; a null make or model leaves its slot at
        // the array's default null.
        final Object[] args = new Object[forInsert ? 3 : 4];
        // strange order...
        args[0] = model.getLastInsert();
        if (model.getMake() != null) {
            args[1] = model.getMake();
        }
        if (model.getCarModel() != null) {
            args[2] = model.getCarModel();
        }

        if (!forInsert) {
            args[3] = model.getId();
        }
        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull ListedCar model,
            boolean modifyAttachedFields) {
        // Null text fields are written explicitly with putNull, so the key is present and an
        // update sets the column to NULL.
        final ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        if (model.getMake() != null) {
            values.put("make", model.getMake());
        } else {
            values.putNull("make");
        }
        if (model.getCarModel() != null) {
            values.put("model", model.getCarModel());
        } else {
            values.putNull("model");
        }
        // The id goes in only when modifyAttachedFields is false.
        if (!modifyAttachedFields) {
            values.put("__id", model.getId());
        }
        return values;
    }
}
