/*
 * Describes the CarUniqueAndEquipment table to the Orma runtime: its columns, DDL, index
 * statements, and how a model is written to and read from SQLite. Four ColumnDef fields link model
 * getters and cursor reads to the __id, __last_insert, model1 and model2 columns. The column order
 * __last_insert, model1, model2, __id is shared by defaultResultColumns, getColumns, the insert
 * statement, bindArgs, convertToArgs and newModelFromCursor, so reordering one means reordering
 * all of them. An optional alias adds an AS clause to the FROM clause.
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

public class CarUniqueAndEquipment_Schema implements Schema<CarUniqueAndEquipment> {
    /**
     * Shared instance with no alias, passed through Schemas.register when the class is
     * initialised.
     */
    @NonNull
    public static final CarUniqueAndEquipment_Schema INSTANCE = Schemas.register(
            new CarUniqueAndEquipment_Schema());
    /**
     * Null when no column path was given; table references then carry no AS clause.
     */
    @Nullable
    private final String alias;
    public final ColumnDef<CarUniqueAndEquipment,Long> mId;
    public final ColumnDef<CarUniqueAndEquipment,Long> mLastInsert;
    public final ColumnDef<CarUniqueAndEquipment,String> mId1;
    public final ColumnDef<CarUniqueAndEquipment,Long> mId2;
    private final String[] defaultResultColumns;
    public CarUniqueAndEquipment_Schema() {
        this(null);
    }
    public CarUniqueAndEquipment_Schema(@Nullable Aliases.ColumnPath path) {
        this.alias = path != null ? path.getAlias() : null;
        // Primary key flagged AUTO_VALUE and AUTOINCREMENT, which is why upsert-mode inserts leave
        // it out and let SQLite assign it.
        this.mId = new ColumnDef<CarUniqueAndEquipment, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            public Long get(@NonNull CarUniqueAndEquipment model) {
                return model.getId();
            }
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
                return c.getLong(columnIndex);
            }
            @NonNull
            @Override
            public Long getSerialized(@NonNull CarUniqueAndEquipment model) {
                return model.getId();
            }
        };
        // Declared NOT NULL DEFAULT 0 in the DDL, so the cursor read needs no null check, unlike
        // model1 and model2.
        this.mLastInsert = new ColumnDef<CarUniqueAndEquipment, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            public Long get(@NonNull CarUniqueAndEquipment model) {
                return model.getLastInsert();
            }
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
                return c.getLong(columnIndex);
            }
            @NonNull
            @Override
            public Long getSerialized(@NonNull CarUniqueAndEquipment model) {
                return model.getLastInsert();
            }
        };
        // Nullable, indexed TEXT column model1; the cursor read checks isNull first and returns
        // null for a NULL column.
        this.mId1 = new ColumnDef<CarUniqueAndEquipment, String>(this, "model1", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            public String get(@NonNull CarUniqueAndEquipment model) {
                return model.getId1();
            }
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
                return c.isNull(columnIndex) ? null : c.getString(columnIndex);
            }
            @Nullable
            @Override
            public String getSerialized(@NonNull CarUniqueAndEquipment model) {
                return model.getId1();
            }
        };
        // Nullable INTEGER column model2 without an index; the isNull check keeps a NULL column as
        // null instead of reading a number from it.
        this.mId2 = new ColumnDef<CarUniqueAndEquipment, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            public Long get(@NonNull CarUniqueAndEquipment model) {
                return model.getId2();
            }
            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
                return c.isNull(columnIndex) ? null : c.getLong(columnIndex);
            }
            @Nullable
            @Override
            public Long getSerialized(@NonNull CarUniqueAndEquipment model) {
                return model.getId2();
            }
        };
        // This order fixes the cursor layout newModelFromCursor reads: __last_insert at index 0
        // through __id at index 3.
        this.defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mId1.getQualifiedName(), mId2.getQualifiedName(), mId.getQualifiedName()};
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return this.alias;
    }

    /**
     * Wraps the alias in backticks, or returns null when there is no alias.
     */
    @Override
    @Nullable
    public String getEscapedTableAlias() {
        return this.alias != null ? ("`" + this.alias + "`") : null;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "CarUniqueAndEquipment";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CarUniqueAndEquipment`";
    }

    /**
     * Example: alias c gives `CarUniqueAndEquipment` AS `c`; with no alias the result is just the
     * escaped table name.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        StringBuilder builder = new StringBuilder();
        builder.append(getEscapedTableName());
        if (this.alias != null) {
            builder.append(" AS ").append("`" + this.alias + "`");
        }
        return builder.toString();
    }

    /**
     * model1 and model2 form a unique pair with ON CONFLICT REPLACE, so inserting a pair that is
     * already present deletes the old row first. SQLite treats NULLs as distinct in UNIQUE
     * constraints, so rows where either column is NULL never conflict this way.
     */
    @NonNull
    @Override
    public String getCreateTableStatement() {
        return "CREATE TABLE `CarUniqueAndEquipment` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarUniqueAndEquipment`";
    }

    /**
     * One index for each INDEXED column above, __last_insert and model1; model2 has none.
     */
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(new String[]{"CREATE INDEX `index___last_insert_on_CarUniqueAndEquipment` ON `CarUniqueAndEquipment` (`__last_insert`)", "CREATE INDEX `index_model1_on_CarUniqueAndEquipment` ON `CarUniqueAndEquipment` (`model1`)"});
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return this.defaultResultColumns;
    }

    @Override
    @NonNull
    public List<ColumnDef<CarUniqueAndEquipment, ?>> getColumns() {
        return (List)Arrays.asList(mLastInsert, mId1, mId2, mId);
    }

    @NonNull
    @Override
    public ColumnDef<CarUniqueAndEquipment, Long> getPrimaryKey() {
        return this.mId;
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean upsertMode) {
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        // NONE adds no OR clause, so the table's own ON CONFLICT REPLACE rules apply; any value
        // outside the listed cases throws.
        switch (onConflict) {
            case OnConflict.FAIL:
                builder.append(" OR FAIL");
                break;
            case OnConflict.ABORT:
                builder.append(" OR ABORT");
                break;
            case OnConflict.IGNORE:
                builder.append(" OR IGNORE");
                break;
            case OnConflict.ROLLBACK:
                builder.append(" OR ROLLBACK");
                break;
            case OnConflict.REPLACE:
                builder.append(" OR REPLACE");
                break;
            case OnConflict.NONE:
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Upsert mode leaves __id out so SQLite assigns it. Example: (IGNORE, true) yields INSERT
        // OR IGNORE INTO `CarUniqueAndEquipment` (`__last_insert`,`model1`,`model2`) VALUES
        // (?,?,?).
        if (upsertMode) {
            builder.append(" INTO `CarUniqueAndEquipment` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            builder.append(" INTO `CarUniqueAndEquipment` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return builder.toString();
    }

    /**
     * A null model1 or model2 is written with putNull so the column is set to NULL explicitly;
     * __id is added only outside upsert mode, matching the insert statement's column list.
     */
    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CarUniqueAndEquipment model, boolean upsertMode) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("__last_insert", model.getLastInsert());
        if (model.getId1() != null) {
            contentValues.put("model1", model.getId1());
        } else {
            contentValues.putNull("model1");
        }
        if (model.getId2() != null) {
            contentValues.put("model2", model.getId2());
        } else {
            contentValues.putNull("model2");
        }
        if (!upsertMode) {
            contentValues.put("__id", model.getId());
        }
        return contentValues;
    }

    /**
     * Binds by 1-based placeholder position in the insert statement's column order; position 4
     * exists only outside upsert mode, so __id is bound only then.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull CarUniqueAndEquipment model, boolean upsertMode) {
        stmt.bindLong(1, model.getLastInsert());
        if (model.getId1() != null) {
            stmt.bindString(2, model.getId1());
        } else {
            stmt.bindNull(2);
        }
        if (model.getId2() != null) {
            stmt.bindLong(3, model.getId2());
        } else {
            stmt.bindNull(3);
        }
        if (!upsertMode) {
            stmt.bindLong(4, model.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CarUniqueAndEquipment model, boolean upsertMode) {
        // Length 3 in upsert mode, 4 otherwise; a null model1 or model2 leaves that slot at its
        // default null.
        Object[] args = new Object[upsertMode ? 3 : 4];
        args[0] = model.getLastInsert();
        if (model.getId1() != null) {
            args[1] = model.getId1();
        }
        if (model.getId2() != null) {
            args[2] = model.getId2();
        }
        if (!upsertMode) {
            args[3] = model.getId();
        }
        return args;
    }

    /**
     * Reads by position starting at columnOffset, on the assumption that the cursor columns follow
     * defaultResultColumns. Example: with columnOffset 4, __last_insert is read at 4, model1 at 5,
     * model2 at 6 and __id at 7.
     */
    @Override
    @NonNull
    public CarUniqueAndEquipment newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnOffset) {
        CarUniqueAndEquipment model = new CarUniqueAndEquipment();
        model.setLastInsert(cursor.getLong(0 + columnOffset));
        model.setId1(cursor.isNull(1 + columnOffset) ? null : cursor.getString(1 + columnOffset));
        model.setId2(cursor.isNull(2 + columnOffset) ? null : cursor.getLong(2 + columnOffset));
        model.setId(cursor.getLong(3 + columnOffset));
        return model;
    }

    @Override
    @NonNull
    public Class<CarUniqueAndEquipment> getModelClass() {
        return CarUniqueAndEquipment.class;
    }
}
