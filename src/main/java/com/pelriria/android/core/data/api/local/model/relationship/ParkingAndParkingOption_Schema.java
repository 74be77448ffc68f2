/*
 * Describes the `ParkingAndParkingOption` SQLite table to the Orma library and converts between
 * its rows and `ParkingAndParkingOption` objects. Four columns are defined: `__last_insert`,
 * `model1`, `model2` and the auto-incrementing key `__id`. Each is a `ColumnDef` that reads a
 * value from a model or from a cursor. The insert SQL, `bindArgs`, `convertToArgs`,
 * `convertToContentValues`, `defaultResultColumns` and `newModelFromCursor` all use the same
 * column order (last insert, model1, model2, id), so changing one of them means changing all of
 * them. An optional alias, fixed at construction, qualifies the table and column names when the
 * table is joined or referenced by alias.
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

public class ParkingAndParkingOption_Schema implements Schema<ParkingAndParkingOption> {
    /**
     * Shared, alias-free instance that `Schemas.register` returns after recording it; construction
     * runs the aliasing constructor with a null path.
     */
    public static final ParkingAndParkingOption_Schema INSTANCE = Schemas
            .register(new ParkingAndParkingOption_Schema());

    /**
     * Alias for this table in queries, or null when no column path was given; it feeds
     * `getEscapedTableAlias`, `getSelectFromTableClause` and the qualified column names.
     */
    @Nullable
    private final String alias;

    public final ColumnDef<ParkingAndParkingOption, Long> mId;

    public final ColumnDef<ParkingAndParkingOption, Long> mLastInsert;

    public final ColumnDef<ParkingAndParkingOption, String> mId1;

    public final ColumnDef<ParkingAndParkingOption, Long> mId2;

    /**
     * Qualified column names in the order that `newModelFromCursor` reads them by offset, built
     * once in the constructor.
     */
    private final String[] defaultResultColumns;

    public ParkingAndParkingOption_Schema() {
        this((Aliases.ColumnPath) null);
    }

    @NonNull
    @Override
    public List<ColumnDef<ParkingAndParkingOption, ?>> getColumns() {
        // The primary key comes last, matching the insert column list and the result-column order.
        return Arrays.asList(mLastInsert, mId1, mId2, mId);

    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(

                "CREATE INDEX `index___last_insert_on_ParkingAndParkingOption` ON `ParkingAndParkingOption` (`__last_insert`)",

                "CREATE INDEX `index_model1_on_ParkingAndParkingOption` ON `ParkingAndParkingOption` (`model1`)");

    }

    @NonNull
    @Override
    public String getCreateTableStatement() {

        // `UNIQUE (model1, model2) ON CONFLICT REPLACE` means inserting a pair that already exists
        // deletes the old row and stores the new one under a new `__id`. Because SQLite treats
        // NULLs as distinct in UNIQUE constraints, rows with a null `model1` or `model2` never
        // collide this way.
        return "CREATE TABLE `ParkingAndParkingOption` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {

        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getDropTableStatement() {

        return "DROP TABLE IF EXISTS `ParkingAndParkingOption`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Example: alias `p` gives "`p`" in backticks; with no alias the result is null.
        return alias != null ? "`" + alias + "`" : null;


    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`ParkingAndParkingOption`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean excludePrimaryKey) {


        // Builds "INSERT [OR algorithm] INTO ..." for the requested conflict policy. NONE adds no
        // clause, and any value outside the six handled constants throws
        // `IllegalArgumentException`.
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        switch (onConflict) {
            case OnConflict.NONE: {
                break;
            }

            case OnConflict.ROLLBACK: {
                builder.append(" OR ROLLBACK");
                break;
            }

            case OnConflict.ABORT: {
                builder.append(" OR ABORT");
                break;
            }

            case OnConflict.FAIL: {
                builder.append(" OR FAIL");
                break;
            }

            case OnConflict.IGNORE: {
                builder.append(" OR IGNORE");
                break;
            }

            case OnConflict.REPLACE: {
                builder.append(" OR REPLACE");
                break;
            }

            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);

            }
        }
        // The placeholder count must match what `bindArgs` binds for the same flag. For example,
        // REPLACE with `excludePrimaryKey` true yields "INSERT OR REPLACE INTO
        // `ParkingAndParkingOption` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)", leaving
        // `__id` to AUTOINCREMENT.
        if (excludePrimaryKey) {
            builder.append(" INTO `ParkingAndParkingOption` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");

        } else {
            builder.append(" INTO `ParkingAndParkingOption` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");

        }
        return builder.toString();


    }

    @NonNull
    @Override
    public Class<ParkingAndParkingOption> getModelClass() {

        return ParkingAndParkingOption.class;
    }

    @NonNull
    @Override
    public ColumnDef<ParkingAndParkingOption, Long> getPrimaryKey() {

        return mId;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Example: alias `p` gives "`ParkingAndParkingOption` AS `p`"; without an alias it gives
        // just the escaped table name.
        return new StringBuilder()
                .append("`ParkingAndParkingOption`")
                .append(alias != null ? " AS `" + alias + "`" : "")
                .toString();

    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "ParkingAndParkingOption";
    }

    public ParkingAndParkingOption_Schema(@Nullable Aliases.ColumnPath column) {

        // All `ColumnDef`s below receive `this`, so their qualified names pick up the alias set
        // here; the alias must be assigned before them.
        this.alias = column != null ? column.getAlias() : null;
        // Key column: declared with primitive `long` and flagged as primary key, auto value and
        // autoincrement, so it is read with `getLong` without a null check.
        this.mId = new ColumnDef<ParkingAndParkingOption, Long>(this, "__id", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull ParkingAndParkingOption model) {
                return model.getId();

            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                                      int columnIndex) {
                return c.getLong(columnIndex);

            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ParkingAndParkingOption model) {
                return model.getId();


            }


        };
        // Indexed, non-null counter; the table declares it NOT NULL DEFAULT 0.
        this.mLastInsert = new ColumnDef<ParkingAndParkingOption, Long>(this,
                "__last_insert", long.class, "INTEGER",
                ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull ParkingAndParkingOption model) {
                return model.getLastInsert();

            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                                      int columnIndex) {
                return c.getLong(columnIndex);

            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ParkingAndParkingOption model) {
                return model.getLastInsert();


            }


        };
        // Nullable, indexed text column; the cursor is checked for NULL before `getString` so a
        // missing value comes back as null.
        this.mId1 = new ColumnDef<ParkingAndParkingOption, String>(this, "model1", String.class, "TEXT",
                ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public String get(@NonNull ParkingAndParkingOption model) {
                return model.getId1();

            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                                        int columnIndex) {
                return c.isNull(columnIndex) ? null : c.getString(columnIndex);

            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ParkingAndParkingOption model) {
                return model.getId1();


            }


        };
        // Declared with boxed `Long` so NULL survives the round trip. The cursor's NULL check
        // keeps a missing value from turning into a number.
        this.mId2 = new ColumnDef<ParkingAndParkingOption, Long>(this, "model2", Long.class, "INTEGER",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Long get(@NonNull ParkingAndParkingOption model) {
                return model.getId2();

            }

            @Override
            @Nullable
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                                      int columnIndex) {
                return c.isNull(columnIndex) ? null : c.getLong(columnIndex);

            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ParkingAndParkingOption model) {
                return model.getId2();


            }


        };
        // This order must stay aligned with the offsets +0 to +3 in `newModelFromCursor`.
        this.defaultResultColumns = new String[]{

                mLastInsert.getQualifiedName(),

                mId1.getQualifiedName(),

                mId2.getQualifiedName(),

                mId.getQualifiedName()


        };

    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
                         @NonNull ParkingAndParkingOption model, boolean excludePrimaryKey) {


        // Statement indexes are 1-based and follow the insert column list: 1 is `__last_insert`, 2
        // is `model1`, 3 is `model2`, and 4 is `__id`.
        stmt.bindLong(1, model.getLastInsert());
        // A null `model1` is bound as SQL NULL explicitly rather than being skipped.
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
        // `__id` is bound only when the statement was built with four placeholders, which happens
        // when the primary key is not excluded.
        if (!excludePrimaryKey) {
            stmt.bindLong(4, model.getId());
        }


    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ParkingAndParkingOption model,
                                  boolean excludePrimaryKey) {
        // Three slots when the key is excluded, otherwise four. Slots for null model1 or model2
        // are left at the array default of null; for example, (5, null, 7, id 9) gives [5, null,
        // 7, 9].
        Object[] args = new Object[excludePrimaryKey ? 3 : 4];

        args[0] = model.getLastInsert();

        if (model.getId1() != null) {
            args[1] = model.getId1();
        }

        if (model.getId2() != null) {
            args[2] = model.getId2();
        }
        if (!excludePrimaryKey) {

            args[3] = model.getId();
        }

        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull ParkingAndParkingOption model,
                                                boolean excludePrimaryKey) {
        ContentValues contentValues = new ContentValues();

        contentValues.put("__last_insert", model.getLastInsert());

        // `putNull` writes an explicit NULL, so an update through these values clears the column
        // instead of leaving it unchanged.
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
        // Omitting `__id` lets the database assign it on insert.
        if (!excludePrimaryKey) {


            contentValues.put("__id", model.getId());
        }


        return contentValues;
    }

    @NonNull
    @Override
    public ParkingAndParkingOption newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                                                      int offset) {
        // `offset` is the index of this table's first column in the cursor, so rows can be read
        // out of wider or joined results. For example, offset 4 reads columns 4 to 7.
        ParkingAndParkingOption model = new ParkingAndParkingOption();


        model.setLastInsert(c.getLong(offset + 0));

        model.setId1(c.isNull(offset + 1) ? null : c.getString(offset + 1));

        model.setId2(c.isNull(offset + 2) ? null : c.getLong(offset + 2));

        model.setId(c.getLong(offset + 3));


        return model;
    }
}
