/*
 * Describes the CheckAndPicture table to Orma: its four columns, the SQL that creates and drops it
 * and its index, and how a model turns into statement arguments and back out of a cursor. INSTANCE
 * is built once and registered with Schemas; the relation and selector read its ColumnDef fields
 * to form conditions. Every conversion walks the columns in one order, __last_insert, model1,
 * model2, __id, matching getColumns, the default result columns and the INSERT column list, so a
 * change to one must be mirrored in all. When the without-id flag is set the __id slot is dropped
 * and SQLite assigns the key.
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

public class CheckAndPicture_Schema implements Schema<CheckAndPicture> {

    public static final CheckAndPicture_Schema INSTANCE = Schemas.register(new CheckAndPicture_Schema());

    /**
     * Alias taken from the column path passed to the constructor, or null for the plain schema; it
     * feeds the FROM clause and the escaped alias.
     */
    @Nullable
    private final String $alias;

    /**
     * Qualified column names in the order newModelFromCursor expects to find them.
     */
    private final String[] $defaultResultColumns;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public CheckAndPicture_Schema() {
        this(null);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public CheckAndPicture_Schema(@Nullable Aliases.ColumnPath currentColumnPath) {
        this.$alias = currentColumnPath != null ? currentColumnPath.getAlias() : null;
        // Each column def reads its value from a model, from a cursor column, and in the form
        // written to the database; for all four columns the serialized value is the model value
        // itself. The flags make __id the autoincrementing primary key.
        mId = new ColumnDef<CheckAndPicture, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override @NonNull
            public Long get(@NonNull CheckAndPicture m) { return m.getId(); }

            @Override @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return (Long)cursor.getLong(columnIndex);
            }

            @Override @NonNull
            public Long getSerialized(@NonNull CheckAndPicture m) { return m.getId(); }
        };
        mLastInsert = new ColumnDef<CheckAndPicture, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override @NonNull
            public Long get(@NonNull CheckAndPicture m) { return m.getLastInsert(); }

            @Override @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return (Long)cursor.getLong(columnIndex);
            }

            @Override @NonNull
            public Long getSerialized(@NonNull CheckAndPicture m) { return m.getLastInsert(); }
        };
        // model1 and model2 are nullable TEXT; getFromCursor checks isNull first so a SQL NULL
        // comes back as a Java null.
        mId1 = new ColumnDef<CheckAndPicture, String>(this, "model1", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override @Nullable
            public String get(@NonNull CheckAndPicture m) { return m.getId1(); }

            @Override @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : (String)cursor.getString(columnIndex);
            }

            @Override @Nullable
            public String getSerialized(@NonNull CheckAndPicture m) { return m.getId1(); }
        };
        mId2 = new ColumnDef<CheckAndPicture, String>(this, "model2", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override @Nullable
            public String get(@NonNull CheckAndPicture m) { return m.getId2(); }

            @Override @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : (String)cursor.getString(columnIndex);
            }

            @Override @Nullable
            public String getSerialized(@NonNull CheckAndPicture m) { return m.getId2(); }
        };


        // Sets the column positions in query results: newModelFromCursor reads __last_insert at
        // offset, model1 at offset+1, model2 at offset+2 and __id at offset+3.
        $defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mId1.getQualifiedName(),
            mId2.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public Class<CheckAndPicture> getModelClass() {
        return CheckAndPicture.class;
    }

    @NonNull
    @Override
    public ColumnDef<CheckAndPicture, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public List<ColumnDef<CheckAndPicture, ?>> getColumns() {
        return Arrays.asList((ColumnDef<CheckAndPicture, ?>)mLastInsert, (ColumnDef<CheckAndPicture, ?>)mId1, (ColumnDef<CheckAndPicture, ?>)mId2, (ColumnDef<CheckAndPicture, ?>)mId);
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull CheckAndPicture model, boolean withoutAutoId) {
        // SQLite bind indexes start at 1; with withoutAutoId false this binds lastInsert at 1,
        // model1 at 2, model2 at 3 and id at 4, matching the four placeholders of
        // getInsertStatement(..., false).
        int __bindIndex = 1;
        statement.bindLong(__bindIndex++, model.getLastInsert());
        if (model.getId1() != null) {
            statement.bindString(__bindIndex++, model.getId1());
        } else {
            statement.bindNull(__bindIndex++);
        }
        if (model.getId2() != null) {
            statement.bindString(__bindIndex++, model.getId2());
        } else {
            statement.bindNull(__bindIndex++);
        }

        if (!withoutAutoId) {
            statement.bindLong(__bindIndex++, model.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CheckAndPicture model, boolean withoutAutoId) {
        int __valuesIndex = 0;
        // The array holds 3 slots without the id, 4 with it. A null string leaves its slot null
        // but the index still advances at the lines after each check, so the id always lands in
        // slot 3.
        Object[] args = new Object[withoutAutoId ? 3 : 4];
        args[__valuesIndex++] = model.getLastInsert();
        if (model.getId1() != null) {
            args[__valuesIndex] = model.getId1();
        }
        __valuesIndex++;
        if (model.getId2() != null) {
            args[__valuesIndex] = model.getId2();
        }
        __valuesIndex++;

        if (!withoutAutoId) {
            args[__valuesIndex++] = model.getId();
        }
        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CheckAndPicture model, boolean withoutAutoId) {
        // putNull writes an explicit NULL for a null string, so the column is set to NULL instead
        // of being absent from the values.
        ContentValues values = new ContentValues();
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

        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @Override
    @NonNull
    public CheckAndPicture newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        CheckAndPicture model = new CheckAndPicture();
        // offset is the cursor index of __last_insert; the following columns are read at the next
        // positions in the default result order.
        int __index = offset;
        model.setLastInsert(cursor.getLong(__index));
        ++__index;
        model.setId1(cursor.isNull(__index) ? null : (String)cursor.getString(__index));
        ++__index;
        model.setId2(cursor.isNull(__index) ? null : (String)cursor.getString(__index));
        ++__index;

        model.setId(cursor.getLong(__index));
        return model;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // __last_insert is NOT NULL with default 0. UNIQUE (model1, model2) ON CONFLICT REPLACE
        // makes a row whose pair already exists replace the earlier row; SQLite treats NULLs as
        // distinct here, so a pair containing NULL never collides.
        return "CREATE TABLE `CheckAndPicture` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // The one index matches the INDEXED flag on __last_insert and serves its comparisons and
        // ordering.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_CheckAndPicture` ON `CheckAndPicture` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CheckAndPicture`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "CheckAndPicture";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CheckAndPicture`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return $alias != null ? ("`" + $alias + "`") : null;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutId) {
        StringBuilder sql = new StringBuilder();
        sql.append("INSERT");
        // Any value not listed reaches default and throws IllegalArgumentException; NONE adds
        // nothing and leaves a plain INSERT.
        switch (onConflictAlgorithm) {
        default: throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        case OnConflict.NONE:
            break;
        case OnConflict.ROLLBACK:
            sql.append(" OR ROLLBACK");
            break;
        case OnConflict.ABORT:
            sql.append(" OR ABORT");
            break;
        case OnConflict.FAIL:
            sql.append(" OR FAIL");
            break;
        case OnConflict.IGNORE:
            sql.append(" OR IGNORE");
            break;
        case OnConflict.REPLACE:
            sql.append(" OR REPLACE");
            break;
        }
        // Leaving __id out of the column list lets the autoincrement key be assigned; the
        // placeholder count must match what bindArgs binds for the same flag.
        if (withoutId) {
            sql.append(" INTO `CheckAndPicture` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            sql.append(" INTO `CheckAndPicture` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return sql.toString();
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        StringBuilder sql = new StringBuilder();
        // An alias "c" gives `CheckAndPicture` AS `c`; without one the bare escaped name is used.
        sql.append("`CheckAndPicture`").append($alias != null ? (" AS `" + $alias + "`") : "");
        return sql.toString(); 
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    /**
     * Assigned in the constructor before the default result columns are built from them, and read
     * by the relation and selector for every condition.
     */
    public final ColumnDef<CheckAndPicture, Long> mId;
    public final ColumnDef<CheckAndPicture, Long> mLastInsert;
    public final ColumnDef<CheckAndPicture, String> mId1;
    public final ColumnDef<CheckAndPicture, String> mId2;
}
