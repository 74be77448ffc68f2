/*
 * Maps CheckAndEquipment objects to and from a SQLite table that pairs a TEXT value (model1) with
 * an INTEGER value (model2), alongside an autoincrement __id and an indexed __last_insert number.
 * The constructor builds four ColumnDef objects. Each one reads its value from the model and
 * decodes it from a Cursor, and the constructor then records their qualified names as the default
 * result columns. The insert SQL, bindArgs, convertToArgs, convertToContentValues and
 * newModelFromCursor all share one column order: __last_insert, model1, model2, then __id, so a
 * change to one must be made in all of them. An optional alias from the ColumnPath qualifies the
 * table in FROM clauses.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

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

public class CheckAndEquipment_Schema implements Schema<CheckAndEquipment> {
    /**
     * Shared instance, built through the no-argument constructor, so it carries no table alias.
     */
    public static final CheckAndEquipment_Schema INSTANCE = Schemas.b(new CheckAndEquipment_Schema());

    /**
     * Primary key, declared INTEGER PRIMARY KEY AUTOINCREMENT in the table, so SQLite assigns it
     * when an insert leaves it out.
     */
    public final ColumnDef<CheckAndEquipment, Long> mId;

    public final ColumnDef<CheckAndEquipment, Long> mLastInsert;

    public final ColumnDef<CheckAndEquipment, String> mId1;

    public final ColumnDef<CheckAndEquipment, Long> mId2;

    /**
     * Null when no ColumnPath was given; then the table name stands unqualified in FROM clauses
     * and getEscapedTableAlias returns null.
     */
    @Nullable
    private final String $alias;

    /**
     * Qualified names of the four columns, in the order newModelFromCursor reads them.
     */
    private final String[] $defaultResultColumns;

    public CheckAndEquipment_Schema() {
        this(null);
    }

    @Override
    @NonNull
    public List<ColumnDef<CheckAndEquipment, ?>> getColumns() {
        // Same order as the insert statement and the cursor offsets, with the primary key last.
        return Arrays.asList(mLastInsert, mId1, mId2, mId);
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // Only __last_insert and model1 get an index of their own; model2 appears only in the
        // UNIQUE (model1, model2) constraint of the create statement.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_CheckAndEquipment` ON `CheckAndEquipment` (`__last_insert`)",
                "CREATE INDEX `index_model1_on_CheckAndEquipment` ON `CheckAndEquipment` (`model1`)");
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        return ($alias != null)
                ? ("`" + $alias + "`")
                : null;
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();

        sb.append("INSERT");
        // Each OnConflict value adds its SQLite conflict clause. NONE adds nothing, so the table's
        // own ON CONFLICT REPLACE rules apply, and any other integer throws
        // IllegalArgumentException.
        switch (onConflictAlgorithm) {
            case OnConflict.NONE:
                break;
            case OnConflict.ROLLBACK:
                sb.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                sb.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                sb.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                sb.append(" OR IGNORE");
                break;
            case OnConflict.REPLACE:
                sb.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        // With withoutAutoId the __id column and its placeholder are left out so SQLite picks the
        // id; for example REPLACE with withoutAutoId true gives INSERT OR REPLACE INTO
        // `CheckAndEquipment` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?).
        if (withoutAutoId) {
            sb.append(" INTO `CheckAndEquipment` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `CheckAndEquipment` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }

        return sb.toString();
    }

    @Override
    @NonNull
    public Class<CheckAndEquipment> getModelClass() {
        return CheckAndEquipment.class;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // With alias a this yields `CheckAndEquipment` AS `a`; without an alias it is just the
        // escaped table name.
        return "`CheckAndEquipment`"
                + (($alias != null) ? " AS `" + $alias + "`" : "");
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return $alias;
    }

    @Override
    @NonNull
    public ColumnDef<CheckAndEquipment, Long> getPrimaryKey() {
        return mId;
    }

    public CheckAndEquipment_Schema(@Nullable Aliases.ColumnPath path) {
        $alias = (path != null) ? path.d() : null;
        int flags;

        // The id column carries the primary key, auto value and autoincrement flags, matching its
        // definition in the create statement.
        flags = ColumnDef.PRIMARY_KEY
                | ColumnDef.AUTO_VALUE
                | ColumnDef.AUTOINCREMENT;
        mId = new ColumnDef<CheckAndEquipment, Long>(this,
                "__id",
                long.class,
                "INTEGER",
                flags) {
            @Override
            public Long getSerialized(CheckAndEquipment model) {
                return model.getId();
            }

            @Override
            public Long get(@NonNull CheckAndEquipment model) {
                return model.getId();
            }

            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.getLong(index);
            }
        };

        mLastInsert = new ColumnDef<CheckAndEquipment, Long>(this,
                "__last_insert",
                long.class,
                "INTEGER",
                ColumnDef.INDEXED) {
            @Override
            public Long getSerialized(CheckAndEquipment model) {
                return model.getLastInsert();
            }

            @Override
            public Long get(@NonNull CheckAndEquipment model) {
                return model.getLastInsert();
            }

            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.getLong(index);
            }
        };

        // model1 is nullable, indexed TEXT; getFromCursor checks isNull first so that a SQL NULL
        // comes back as Java null.
        mId1 = new ColumnDef<CheckAndEquipment, String>(this,
                "model1",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            public String getSerialized(CheckAndEquipment model) {
                return model.getId1();
            }

            @Nullable
            @Override
            public String get(@NonNull CheckAndEquipment model) {
                return model.getId1();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }
        };

        // model2 is a boxed Long so it can hold null, and the isNull check keeps a stored NULL
        // apart from a stored 0.
        mId2 = new ColumnDef<CheckAndEquipment, Long>(this,
                "model2",
                Long.class,
                "INTEGER",
                ColumnDef.NULLABLE) {
            @Override
            public Long getSerialized(CheckAndEquipment model) {
                return model.getId2();
            }

            @Nullable
            @Override
            public Long get(@NonNull CheckAndEquipment model) {
                return model.getId2();
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getLong(index);
            }
        };

        // Built last because each entry reads the qualified name of a column made above; the order
        // must match the offsets used in newModelFromCursor.
        $defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mId1.getQualifiedName(),
                mId2.getQualifiedName(),
                mId.getQualifiedName()
        };
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull CheckAndEquipment model, boolean withoutAutoId) {
        {
            // Parameter positions 1 to 4 follow the column order of getInsertStatement;
            // __last_insert is bound without a null check.
            statement.w(1, model.getLastInsert());
        }
        {
            // model1 and model2 are checked for null before binding, and both branches name the
            // same position.
            if (model.getId1() != null) {
                statement.v(2, model.getId1());
            } else {
                statement.A(2);
            }
        }
        {
            if (model.getId2() != null) {
                statement.w(3, model.getId2());
            } else {
                statement.A(3);
            }
        }
        // Position 4 is bound only when the statement from getInsertStatement has the __id
        // placeholder, so both calls must get the same withoutAutoId value.
        if (!withoutAutoId) {
            statement.w(4, model.getId());
        }

    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CheckAndEquipment model, boolean withoutAutoId) {
        // The array has three slots without the id and four with it; a null model1 or model2
        // leaves its slot at the array's default null.
        Object[] args = new Object[withoutAutoId ? 3 : 4];
        {
            args[0] = model.getLastInsert();
        }
        {
            if (model.getId1() != null) {
                args[1] = model.getId1();
            }
        }
        {
            if (model.getId2() != null) {
                args[2] = model.getId2();
            }
        }
        if (!withoutAutoId) {
            args[3] = model.getId();
        }

        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CheckAndEquipment model, boolean withoutAutoId) {
        // Unlike convertToArgs, nulls are written with putNull, so the key is present and an
        // update through these values sets the column to NULL.
        ContentValues values = new ContentValues();
        {
            values.put("__last_insert", model.getLastInsert());
        }
        {
            if (model.getId1() != null) {
                values.put("model1", model.getId1());
            } else {
                values.putNull("model1");
            }
        }
        {
            if (model.getId2() != null) {
                values.put("model2", model.getId2());
            } else {
                values.putNull("model2");
            }
        }
        // __id is added only when withoutAutoId is false; otherwise SQLite assigns it.
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }

        return values;
    }

    @Override
    @NonNull
    public CheckAndEquipment newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // offset is where this table's first column sits in the row; with offset 5, __last_insert
        // is read at 5, model1 at 6, model2 at 7 and __id at 8.
        CheckAndEquipment model = new CheckAndEquipment();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setId1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        model.setId2(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        model.setId(cursor.getLong(offset + 3));
        return model;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // __last_insert defaults to 0. Under the UNIQUE (model1, model2) ON CONFLICT REPLACE rule,
        // inserting an existing pair deletes the old row and adds a new one. Because SQLite treats
        // NULLs as distinct, rows with a null model1 or model2 never clash.
        return "CREATE TABLE `CheckAndEquipment` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CheckAndEquipment`";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`CheckAndEquipment`";
    }

    @Override
    @NonNull
    public String getTableName() {
        return "CheckAndEquipment";
    }

}
