/*
 * Describes the RatingDistribution table to Orma: its seven columns, its table and index DDL, its
 * insert SQL, and the conversions between a RatingDistribution object, SQL arguments,
 * ContentValues and cursor rows. Each column is a ColumnDef whose accessors read the matching
 * model getter or a cursor value. One fixed column order is shared by the result-column list,
 * getColumns, the insert statement, both argument converters and newModelFromCursor:
 * __last_insert, then the five count columns, then __id. Changing a column in one of these places
 * means changing it in all of them. One instance is registered when the class loads, and
 * constructing with an alias makes queries refer to the table under that alias.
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

public class RatingDistribution_Schema implements Schema<RatingDistribution> {
    /**
     * Registered through Schemas.register when the class loads; the field holds whatever register
     * returns.
     */
    public static final RatingDistribution_Schema INSTANCE = Schemas.register(new RatingDistribution_Schema());


    /**
     * Primary key, flagged as auto-valued and autoincrementing. All three accessors pass getId
     * through unchanged, and an id of 0 is the value upsertWithoutTransaction treats as having no
     * row to update.
     */
    public final ColumnDef<RatingDistribution, Long> mId = new ColumnDef<RatingDistribution, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
        @NonNull
        @Override
        public Long get(@NonNull RatingDistribution object) {
            return object.getId();
        }

        @NonNull
        @Override
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.getLong(index);
        }

        @NonNull
        @Override
        public Long getSerialized(@NonNull RatingDistribution object) {
            return object.getId();
        }
    };

    /**
     * Long column flagged INDEXED, passed through unchanged via getLastInsert; the table declares
     * it NOT NULL with DEFAULT 0.
     */
    public final ColumnDef<RatingDistribution, Long> mLastInsert = new ColumnDef<RatingDistribution, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
        @NonNull
        @Override
        public Long get(@NonNull RatingDistribution object) {
            return object.getLastInsert();
        }

        @NonNull
        @Override
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.getLong(index);
        }

        @NonNull
        @Override
        public Long getSerialized(@NonNull RatingDistribution object) {
            return object.getLastInsert();
        }
    };

    /**
     * First of five nullable integer columns named with the digits 1 to 5. These names must be
     * backtick-quoted in SQL because they start with a digit. m2 to m5 repeat this pattern, each
     * with its own getter.
     */
    public final ColumnDef<RatingDistribution, Integer> m1 = new ColumnDef<RatingDistribution, Integer>(this, "1", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public Integer get(@NonNull RatingDistribution object) {
            return object.get1();
        }

        @Nullable
        @Override
        public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            // The isNull check returns a stored NULL as Java null; getInt alone would not tell
            // NULL apart from a number.
            return cursor.isNull(index) ? null : cursor.getInt(index);
        }

        @Nullable
        @Override
        public Integer getSerialized(@NonNull RatingDistribution object) {
            return object.get1();
        }
    };

    public final ColumnDef<RatingDistribution, Integer> m2 = new ColumnDef<RatingDistribution, Integer>(this, "2", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public Integer get(@NonNull RatingDistribution object) {
            return object.get2();
        }

        @Nullable
        @Override
        public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.isNull(index) ? null : cursor.getInt(index);
        }

        @Nullable
        @Override
        public Integer getSerialized(@NonNull RatingDistribution object) {
            return object.get2();
        }
    };

    public final ColumnDef<RatingDistribution, Integer> m3 = new ColumnDef<RatingDistribution, Integer>(this, "3", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public Integer get(@NonNull RatingDistribution object) {
            return object.get3();
        }

        @Nullable
        @Override
        public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.isNull(index) ? null : cursor.getInt(index);
        }

        @Nullable
        @Override
        public Integer getSerialized(@NonNull RatingDistribution object) {
            return object.get3();
        }
    };

    public final ColumnDef<RatingDistribution, Integer> m4 = new ColumnDef<RatingDistribution, Integer>(this, "4", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public Integer get(@NonNull RatingDistribution object) {
            return object.get4();
        }

        @Nullable
        @Override
        public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.isNull(index) ? null : cursor.getInt(index);
        }

        @Nullable
        @Override
        public Integer getSerialized(@NonNull RatingDistribution object) {
            return object.get4();
        }
    };

    public final ColumnDef<RatingDistribution, Integer> m5 = new ColumnDef<RatingDistribution, Integer>(this, "5", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public Integer get(@NonNull RatingDistribution object) {
            return object.get5();
        }

        @Nullable
        @Override
        public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.isNull(index) ? null : cursor.getInt(index);
        }

        @Nullable
        @Override
        public Integer getSerialized(@NonNull RatingDistribution object) {
            return object.get5();
        }
    };

    /**
     * Qualified names of all seven columns, in the fixed order that newModelFromCursor reads by
     * offset.
     */
    private final String[] defaultResultColumns;

    /**
     * Name by which queries refer to the table, or null when the schema is used under its own
     * table name.
     */
    @Nullable
    private final String alias;

    /**
     * Unaliased form, which INSTANCE uses.
     */
    public RatingDistribution_Schema() {
        this(null);
    }

    /**
     * Column fields are initialized before this body runs, so their qualified names can be
     * collected here. The alias is assigned before those names are taken.
     */
    public RatingDistribution_Schema(@Nullable Aliases.ColumnPath alias) {
        this.alias = alias != null ? alias.getAlias() : null;

        this.defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                m1.getQualifiedName(),
                m2.getQualifiedName(),
                m3.getQualifiedName(),
                m4.getQualifiedName(),
                m5.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }


    @NonNull
    @Override
    public Class<RatingDistribution> getModelClass() {
        return RatingDistribution.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "RatingDistribution";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`RatingDistribution`";
    }

    /**
     * The alias wrapped in backticks, or null when no alias was given.
     */
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? "`" + alias + "`" : null;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public List<ColumnDef<RatingDistribution, ?>> getColumns() {
        return Arrays.asList(
                mLastInsert,
                m1,
                m2,
                m3,
                m4,
                m5,
                mId
        );
    }

    @NonNull
    @Override
    public ColumnDef<RatingDistribution, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // __last_insert is NOT NULL with DEFAULT 0, the five counts accept NULL, and __id comes
        // last to match the shared column order. ON CONFLICT REPLACE on the primary key means
        // inserting an existing __id replaces that row instead of failing.
        return ""
                + "CREATE TABLE `RatingDistribution` ("
                + "`__last_insert` INTEGER NOT NULL DEFAULT 0, "
                + "`1` INTEGER , "
                + "`2` INTEGER , "
                + "`3` INTEGER , "
                + "`4` INTEGER , "
                + "`5` INTEGER , "
                + "`__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT"
                + ")";

    }


    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Index on __last_insert, matching the INDEXED flag on mLastInsert.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_RatingDistribution` ON `RatingDistribution` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RatingDistribution`";
    }

    /**
     * Builds the INSERT text from a conflict code and from whether the id is supplied. Only codes
     * 0 to 5 are accepted: 0 adds no OR clause and any other value throws
     * IllegalArgumentException. For example, (4, true) yields "INSERT OR IGNORE INTO
     * `RatingDistribution` (`__last_insert`,`1`,`2`,`3`,`4`,`5`) VALUES (?,?,?,?,?,?)", which
     * leaves __id to the database.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflictAlgorithm) {
            case 2: {
                sb.append(" OR ABORT");
                break;
            }
            case 1:
                sb.append(" OR ROLLBACK");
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
            case 0:
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // The placeholder count must match what bindArgs and convertToArgs fill: six without the
        // id, seven with it.
        if (withoutAutoId) {
            sb.append(" INTO `RatingDistribution` (`__last_insert`,`1`,`2`,`3`,`4`,`5`) VALUES (?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `RatingDistribution` (`__last_insert`,`1`,`2`,`3`,`4`,`5`,`__id`) VALUES (?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    /**
     * With the alias "r" this gives "`RatingDistribution` AS `r`"; without an alias it gives just
     * the escaped table name.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        return "`RatingDistribution`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    /**
     * Fills the 1-based placeholders of getInsertStatement: __last_insert at 1, the counts at 2 to
     * 6, and __id at 7 only when withoutAutoId is false. Counts are bound as longs. A null count
     * is bound as NULL rather than skipped, so every placeholder receives a value.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull RatingDistribution object, boolean withoutAutoId) {
        stmt.bindLong(1, object.getLastInsert());
        if (object.get1() != null) {
            stmt.bindLong(2, object.get1());
        } else {
            stmt.bindNull(2);
        }
        if (object.get2() != null) {
            stmt.bindLong(3, object.get2());
        } else {
            stmt.bindNull(3);
        }
        if (object.get3() != null) {
            stmt.bindLong(4, object.get3());
        } else {
            stmt.bindNull(4);
        }
        if (object.get4() != null) {
            stmt.bindLong(5, object.get4());
        } else {
            stmt.bindNull(5);
        }
        if (object.get5() != null) {
            stmt.bindLong(6, object.get5());
        } else {
            stmt.bindNull(6);
        }
        if (!withoutAutoId) {
            stmt.bindLong(7, object.getId());
        }
    }

    /**
     * Uses the same order as bindArgs, but in a 0-based array of size 6 or 7. A null count needs
     * no else branch because the slot already holds null from array creation.
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RatingDistribution object, boolean withoutAutoId) {
        final Object[] args = new Object[withoutAutoId ? 6 : 7];
        args[0] = object.getLastInsert();

        if (object.get1() != null) {
            args[1] = object.get1();
        }

        if (object.get2() != null) {
            args[2] = object.get2();
        }

        if (object.get3() != null) {
            args[3] = object.get3();
        }

        if (object.get4() != null) {
            args[4] = object.get4();
        }

        if (object.get5() != null) {
            args[5] = object.get5();
        }

        if (!withoutAutoId) {
            args[6] = object.getId();
        }
        return args;
    }

    /**
     * Keys here are plain column names. Each null count is put explicitly with putNull, so the key
     * is present with a NULL value. __id is added only when withoutAutoId is false.
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RatingDistribution object, boolean withoutAutoId) {
        final ContentValues values = new ContentValues();
        values.put("__last_insert", object.getLastInsert());
        if (object.get1() != null) {
            values.put("1", object.get1());
        } else {
            values.putNull("1");
        }
        if (object.get2() != null) {
            values.put("2", object.get2());
        } else {
            values.putNull("2");
        }
        if (object.get3() != null) {
            values.put("3", object.get3());
        } else {
            values.putNull("3");
        }
        if (object.get4() != null) {
            values.put("4", object.get4());
        } else {
            values.putNull("4");
        }
        if (object.get5() != null) {
            values.put("5", object.get5());
        } else {
            values.putNull("5");
        }
        if (!withoutAutoId) {
            values.put("__id", object.getId());
        }
        return values;
    }

    /**
     * Reads one row starting at offsetIndex, in the defaultResultColumns order. With offsetIndex
     * 3, __last_insert comes from column 3, the counts from columns 4 to 8 and __id from column 9.
     * This lets the model be read from a row where other columns come first.
     */
    @NonNull
    @Override
    public RatingDistribution newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offsetIndex) {
        RatingDistribution model = new RatingDistribution();
        int columnIndex;
        columnIndex = offsetIndex + 0;
        model.setLastInsert(cursor.getLong(columnIndex));
        columnIndex = offsetIndex + 1;
        model.set1(cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex));
        columnIndex = offsetIndex + 2;
        model.set2(cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex));
        columnIndex = offsetIndex + 3;
        model.set3(cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex));
        columnIndex = offsetIndex + 4;
        model.set4(cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex));
        columnIndex = offsetIndex + 5;
        model.set5(cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex));
        columnIndex = offsetIndex + 6;
        model.setId(cursor.getLong(columnIndex));
        return model;
    }

}
