/*
 * Maps the CountryAndFlag SQLite table for the Orma library: its four columns, its create, drop
 * and index SQL, and the conversions between a CountryAndFlag object and statement bindings,
 * argument arrays, ContentValues and cursor rows. Each ColumnDef pairs a column name and SQL type
 * with how to read that value from a model and from a cursor. The default result columns,
 * getColumns, the insert column list, the bind positions and the cursor offsets all use the order
 * __last_insert, model1, model2, __id, so a change to one must be made in all of them. An optional
 * alias, fixed at construction, changes only the FROM clause and the escaped alias.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

public class CountryAndFlag_Schema implements Schema<CountryAndFlag> {

    /**
     * Shared schema instance, built without an alias.
     */
    public static final CountryAndFlag_Schema INSTANCE = Schemas.b(new CountryAndFlag_Schema());

    /**
     * Null when the schema was built without a column path; then the FROM clause carries no AS
     * part and getEscapedTableAlias returns null.
     */
    @Nullable
    private final String $alias;

    /**
     * Primary key flagged as auto value and autoincrement, so an insert may leave it out and let
     * SQLite assign it.
     */
    public final ColumnDef<CountryAndFlag, Long> mId;

    /**
     * Flagged as indexed; the matching CREATE INDEX is returned by getCreateIndexStatements.
     */
    public final ColumnDef<CountryAndFlag, Long> mLastInsert;

    /**
     * Nullable text column; the model reads and writes it through getId1 and setId1.
     */
    public final ColumnDef<CountryAndFlag, String> mId1;

    public final ColumnDef<CountryAndFlag, String> mId2;

    /**
     * Qualified names in the same order that newModelFromCursor reads by offset, so a query using
     * these columns can be decoded by that method.
     */
    private final String[] $defaultResultColumns;

    public CountryAndFlag_Schema() {
        this(null);
    }

    public CountryAndFlag_Schema(@Nullable Aliases.ColumnPath current) {
        // A null path leaves the alias null, which is what the no-argument constructor produces.
        $alias = current != null ? current.getAlias() : null;

        mId = new ColumnDef<CountryAndFlag, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE
                | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull CountryAndFlag model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn,
                    @NonNull android.database.Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull CountryAndFlag model) {
                return model.getId();
            }
        };

        mLastInsert = new ColumnDef<CountryAndFlag, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull CountryAndFlag model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn,
                    @NonNull android.database.Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull CountryAndFlag model) {
                return model.getLastInsert();
            }
        };

        mId1 = new ColumnDef<CountryAndFlag, String>(this, "model1", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull CountryAndFlag model) {
                return model.getId1();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn,
                    @NonNull android.database.Cursor cursor, int index) {
                // The isNull check makes a NULL cell come back as Java null, since the result of
                // Cursor.getString on a NULL value is left to the cursor implementation.
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull CountryAndFlag model) {
                return model.getId1();
            }
        };

        mId2 = new ColumnDef<CountryAndFlag, String>(this, "model2", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull CountryAndFlag model) {
                return model.getId2();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn,
                    @NonNull android.database.Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull CountryAndFlag model) {
                return model.getId2();
            }
        };

        $defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mId1.getQualifiedName(),
                mId2.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // The UNIQUE pair uses ON CONFLICT REPLACE, so inserting an existing (model1, model2) pair
        // deletes the older row and stores the new one; SQLite treats NULLs as distinct here, so
        // rows with a null model1 or model2 never clash on this constraint.
        return "CREATE TABLE `CountryAndFlag` (`__last_insert` INTEGER NOT NULL DEFAULT 0"
                + ", `model1` TEXT "
                + ", `model2` TEXT "
                + ", `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT"
                + ", UNIQUE (model1, model2) ON CONFLICT REPLACE"
                + ")";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CountryAndFlag`";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_CountryAndFlag` ON `CountryAndFlag` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public String getInsertStatement(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");

        // NONE adds no clause and any value outside the six known constants throws, so a caller
        // can't build an INSERT with an unchecked algorithm.
        switch (onConflictAlgorithm) {
            case com.github.gfx.android.orma.annotation.OnConflict.NONE:
                break;
            case com.github.gfx.android.orma.annotation.OnConflict.ROLLBACK:
                sb.append(" OR ROLLBACK");
                break;
            case com.github.gfx.android.orma.annotation.OnConflict.ABORT:
                sb.append(" OR ABORT");
                break;
            case com.github.gfx.android.orma.annotation.OnConflict.FAIL:
                sb.append(" OR FAIL");
                break;
            case com.github.gfx.android.orma.annotation.OnConflict.IGNORE:
                sb.append(" OR IGNORE");
                break;
            case com.github.gfx.android.orma.annotation.OnConflict.REPLACE:
                sb.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        // With withoutAutoId the __id column and its placeholder are dropped so SQLite assigns the
        // key; for example REPLACE plus true gives "INSERT OR REPLACE INTO `CountryAndFlag`
        // (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)".
        if (withoutAutoId) {
            sb.append(" INTO `CountryAndFlag` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `CountryAndFlag` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }

        return sb.toString();
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias c this gives "`CountryAndFlag` AS `c`"; without an alias just the escaped
        // table name.
        return "`CountryAndFlag`" + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "CountryAndFlag";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CountryAndFlag`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Override
    public void bindArgs(@NonNull com.github.gfx.android.orma.OrmaConnection conn,
            @NonNull com.github.gfx.android.orma.core.DatabaseStatement statement,
            @NonNull CountryAndFlag model,
            boolean withoutAutoId) {

        // Bind indexes start at 1 and follow the insert column list: 1 is __last_insert, 2 model1,
        // 3 model2, 4 __id.
        statement.bindLong(1, model.getLastInsert());

        if (model.getId1() != null) {
            statement.bindString(2, model.getId1());
        } else {
            // Null ids are bound as SQL NULL rather than skipped, so a reused statement holds no
            // stale value in that slot.
            statement.bindNull(2);
        }

        if (model.getId2() != null) {
            statement.bindString(3, model.getId2());
        } else {
            statement.bindNull(3);
        }

        // Index 4 exists only in the four-placeholder statement, so it is bound just when
        // withoutAutoId is false.
        if (!withoutAutoId) {
            statement.bindLong(4, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull com.github.gfx.android.orma.OrmaConnection conn,
            @NonNull CountryAndFlag model,
            boolean withoutAutoId) {

        // Three slots without the id and four with it; a null getId1 or getId2 leaves its slot at
        // the array's default null.
        Object[] args = new Object[withoutAutoId ? 3 : 4];
        args[0] = model.getLastInsert();

        if (model.getId1() != null) {
            args[1] = model.getId1();
        }

        if (model.getId2() != null) {
            args[2] = model.getId2();
        }

        if (!withoutAutoId) {
            args[3] = model.getId();
        }

        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull com.github.gfx.android.orma.OrmaConnection conn,
            @NonNull CountryAndFlag model,
            boolean withoutAutoId) {

        // Unlike the bindings, these keys are plain column names without backticks.
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());

        if (model.getId1() != null) {
            values.put("model1", model.getId1());
        } else {
            // putNull writes an explicit NULL key, so an update using these values clears the
            // column instead of leaving it unchanged.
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

    @NonNull
    @Override
    public List<ColumnDef<CountryAndFlag, ?>> getColumns() {
        // Same order as the default result columns, so index i here matches cursor column i when
        // decoding from offset 0.
        return Arrays.asList(
                mLastInsert,
                mId1,
                mId2,
                mId
        );
    }

    @NonNull
    @Override
    public CountryAndFlag newModelFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn,
            @NonNull android.database.Cursor cursor,
            int offset) {

        com.pelriria.android.core.data.api.local.model.relationship.CountryAndFlag model = new com.pelriria.android.core.data.api.local.model.relationship.CountryAndFlag();

        // The offset lets the row start partway through a cursor; with offset 2, __last_insert is
        // read from column 2 and __id from column 5.
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setId1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        model.setId2(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // The id is read last because __id is the fourth default result column.
        model.setId(cursor.getLong(offset + 3));

        return model;
    }

    @NonNull
    @Override
    public Class<CountryAndFlag> getModelClass() {
        return CountryAndFlag.class;
    }

    @NonNull
    @Override
    public ColumnDef<CountryAndFlag, Long> getPrimaryKey() {
        // mId is the only column built with the PRIMARY_KEY flag.
        return mId;
    }
}
