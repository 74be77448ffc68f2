/*
 * Maps RentAndRentOption objects to and from a SQLite table pairing a nullable text key (model1)
 * with a nullable integer key (model2), alongside a non-null indexed __last_insert value and an
 * autoincrement __id. Four column definitions read each field off a model or off a cursor. The
 * insert, bind and conversion methods all use one fixed column order: __last_insert, model1,
 * model2, __id. That order must stay aligned with the placeholders in getInsertStatement and the
 * offsets read in newModelFromCursor. Writing a (model1, model2) pair that already exists replaces
 * the older row instead of failing.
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

/**
 * Schema definition for RentAndRentOption.
 */
public class RentAndRentOption_Schema implements Schema<RentAndRentOption> {

    /**
     * Shared instance built with no parent path, so getTableAlias returns null and
     * getSelectFromTableClause yields only the backticked table name.
     */
    public static final RentAndRentOption_Schema INSTANCE =
            Schemas.b(new RentAndRentOption_Schema());

    /**
     * The table declares this column NOT NULL DEFAULT 0. get and getSerialized both return the
     * model's value unchanged, so no conversion happens between the object and the database.
     */
    public final ColumnDef<RentAndRentOption, Long> mLastInsert =
            new ColumnDef<RentAndRentOption, Long>(this, "__last_insert", long.class,
                    "INTEGER", ColumnDef.INDEXED) {
                @Override
                @NonNull
                public Long get(@NonNull RentAndRentOption r) {
                    return r.getLastInsert();
                }


                @Override
                @NonNull
                public Long getSerialized(@NonNull RentAndRentOption r) {
                    return r.getLastInsert();
                }

                @Override
                @NonNull
                public Long getFromCursor(@NonNull OrmaConnection connection,
                                          @NonNull Cursor cursor, int columnIndex) {
                    return cursor.getLong(columnIndex);
                }
            };

    /**
     * Nullable text column, indexed alone and also the first half of the unique pair.
     * getFromCursor checks isNull first, so a stored NULL comes back as null rather than as
     * whatever getString would yield.
     */
    public final ColumnDef<RentAndRentOption, String> mId1 =
            new ColumnDef<RentAndRentOption, String>(this, "model1", String.class,
                    "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
                @Override
                @Nullable
                public String get(@NonNull RentAndRentOption r) {
                    return r.getId1();
                }


                @Override
                @Nullable
                public String getSerialized(@NonNull RentAndRentOption r) {
                    return r.getId1();
                }

                @Override
                @Nullable
                public String getFromCursor(@NonNull OrmaConnection connection,
                                            @NonNull Cursor cursor, int columnIndex) {
                    if (cursor.isNull(columnIndex)) {
                        return null;
                    }
                    return cursor.getString(columnIndex);
                }
            };

    /**
     * Nullable integer column, declared with boxed Long so a null can round-trip. It has no index
     * of its own but is the second half of the unique (model1, model2) pair.
     */
    public final ColumnDef<RentAndRentOption, Long> mId2 =
            new ColumnDef<RentAndRentOption, Long>(this, "model2", Long.class,
                    "INTEGER", ColumnDef.NULLABLE) {
                @Override
                @Nullable
                public Long get(@NonNull RentAndRentOption r) {
                    return r.getId2();
                }


                @Override
                @Nullable
                public Long getSerialized(@NonNull RentAndRentOption r) {
                    return r.getId2();
                }

                @Override
                @Nullable
                public Long getFromCursor(@NonNull OrmaConnection connection,
                                          @NonNull Cursor cursor, int columnIndex) {
                    if (cursor.isNull(columnIndex)) {
                        return null;
                    }
                    return cursor.getLong(columnIndex);
                }
            };

    /**
     * Primary key that SQLite assigns when it is left out of the insert. AUTOINCREMENT keeps ids
     * from being reused after rows are deleted.
     */
    public final ColumnDef<RentAndRentOption, Long> mId =
            new ColumnDef<RentAndRentOption, Long>(this, "__id", long.class, "INTEGER",
                    ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
                @Override
                @NonNull
                public Long get(@NonNull RentAndRentOption r) {
                    return r.getId();
                }


                @Override
                @NonNull
                public Long getSerialized(@NonNull RentAndRentOption r) {
                    return r.getId();
                }

                @Override
                @NonNull
                public Long getFromCursor(@NonNull OrmaConnection connection,
                                          @NonNull Cursor cursor, int columnIndex) {
                    return cursor.getLong(columnIndex);
                }
            };

    /**
     * Raw alias taken from the parent column path, or null for the shared instance; the getters
     * below add the backticks.
     */
    @Nullable
    private final String alias;

    private final String[] defaultResultColumns;

    public RentAndRentOption_Schema() {
        this(null);
    }

    public RentAndRentOption_Schema(@Nullable Aliases.ColumnPath parent) {
        final String tableAlias = parent != null ? parent.d() : null;
        alias = tableAlias;

        // Field initializers have already built the four column definitions, so their qualified
        // names can be collected here. The order matches offsets 0 to 3 in newModelFromCursor.
        defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mId1.getQualifiedName(), mId2.getQualifiedName(), mId.getQualifiedName()};
    }

    @Override
    @NonNull
    public String getTableName() {
        return "RentAndRentOption";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Example: an alias r1 gives `r1`; no alias gives null.
        return alias != null ? "`" + alias + "`" : null;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`RentAndRentOption`";
    }

    /**
     * @return CREATE INDEX statements for the table.
     */
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Only the two columns flagged INDEXED get a statement here. SQLite builds the index for
        // the UNIQUE pair on its own from the CREATE TABLE.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_RentAndRentOption` ON `RentAndRentOption` (`__last_insert`)",
                "CREATE INDEX `index_model1_on_RentAndRentOption` ON `RentAndRentOption` (`model1`)"
        );
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // Example: an alias r1 gives `RentAndRentOption` AS `r1`.
        return "`RentAndRentOption`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @Override
    @NonNull
    public Class<RentAndRentOption> getModelClass() {
        return RentAndRentOption.class;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // With UNIQUE (model1, model2) ON CONFLICT REPLACE, inserting an existing pair deletes the
        // older row and keeps the new one. SQLite treats NULLs as distinct here, so rows with
        // either key null never collide.
        return "CREATE TABLE `RentAndRentOption` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RentAndRentOption`";
    }


    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflict) {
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
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Example: onConflict 5 with withoutAutoId true gives INSERT OR REPLACE INTO
        // `RentAndRentOption` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?), leaving __id to
        // SQLite. An onConflict outside 0 to 5 throws.
        if (withoutAutoId) {
            sb.append(" INTO `RentAndRentOption` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        }
        else {
            sb.append(" INTO `RentAndRentOption` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull RentAndRentOption object, boolean withoutAutoId) {
        // Positions follow the insert column list: 1 is __last_insert, 2 is model1, 3 is model2,
        // and 4 is __id only when the id is included. withoutAutoId must match the flag used to
        // build the statement, or the number of placeholders will differ.
        stmt.w(1, object.getLastInsert());

        // A null key takes the else branch instead of being passed as a value.
        if (object.getId1() != null) {
            final String v = object.getId1();
            stmt.v(2, v);
        } else {
            stmt.A(2);
        }

        if (object.getId2() != null) {
            final Long v = object.getId2();
            stmt.w(3, v);
        } else {
            stmt.A(3);
        }
        if (!withoutAutoId) {
            stmt.w(4, object.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RentAndRentOption object, boolean withoutAutoId) {
        // The array holds 3 or 4 entries in the same order as bindArgs. A null model1 or model2
        // simply leaves the array's default null in place.
        final Object[] args = new Object[withoutAutoId ? 3 : 4];

        args[0] = object.getLastInsert();

        if (object.getId1() != null) {
            final String v = object.getId1();
            args[1] = v;
        }

        if (object.getId2() != null) {
            final Long v = object.getId2();
            args[2] = v;
        }
        if (!withoutAutoId) {
            args[3] = object.getId();
        }

        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RentAndRentOption object, boolean withoutAutoId) {
        // Unlike convertToArgs, nulls are written with putNull, so the model1 and model2 keys are
        // always present. An update using these values therefore sets those columns to NULL rather
        // than leaving them unchanged.
        final ContentValues values = new ContentValues();
        
        {
            final Long v = object.getLastInsert();
            values.put("__last_insert", v);
        }

        if (object.getId1() != null) {
            final String v = object.getId1();
            values.put("model1", v);
        } else {
            values.putNull("model1");
        }

        if (object.getId2() != null) {
            final Long v = object.getId2();
            values.put("model2", v);
        } else {
            values.putNull("model2");
        }
        if (!withoutAutoId) {
            values.put("__id", object.getId());
        }

        return values;
    }

    @Override
    @NonNull
    public ColumnDef<RentAndRentOption, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public List<ColumnDef<RentAndRentOption, ?>> getColumns() {
        return Arrays.<ColumnDef<RentAndRentOption, ?>>asList(mLastInsert,mId1,mId2,mId);
    }

    @Override
    @NonNull
    public RentAndRentOption newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnOffset) {
        // columnOffset allows reading a row where this table's columns start after other columns.
        // Example: offset 4 reads __last_insert at 4, model1 at 5, model2 at 6 and __id at 7.
        // Nullable columns are checked with isNull so a stored NULL stays null.
        final RentAndRentOption object = new RentAndRentOption();
                object.setLastInsert(cursor.getLong(columnOffset + 0));
                object.setId1(cursor.isNull(columnOffset + 1) ? null : cursor.getString(columnOffset + 1));
                object.setId2(cursor.isNull(columnOffset + 2) ? null : cursor.getLong(columnOffset + 2));
                object.setId(cursor.getLong(columnOffset + 3));
        return object;
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        // Returns the array built in the constructor, not a copy, so every caller shares the same
        // array.
        return defaultResultColumns;
    }

}
