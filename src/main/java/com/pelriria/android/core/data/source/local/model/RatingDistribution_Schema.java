/*
 * Describes the RatingDistribution table to the ORMA runtime: the SQL that creates, drops and
 * indexes it, one column definition per stored value, and the conversions between a model and a
 * row. Reads and writes depend on one fixed column order: `__last_insert`, ratings `1` to `5`,
 * then `__id`. defaultResultColumns, getColumns, the insert statement, bindArgs, convertToArgs and
 * newModelFromCursor all share that order, so a change to one must be mirrored in all. The ratings
 * are nullable integers, while `__last_insert` and `__id` are longs.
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
 * ORMA generated class for the schema of {@link RatingDistribution}
 * 
 * @see RatingDistribution_Relation
 * @see RatingDistribution_Deleter
 * @see RatingDistribution_Selector
 * @see RatingDistribution_Updater
 * @see Schemas
 * @see RatingDistribution
 */
public class RatingDistribution_Schema
    implements Schema<RatingDistribution> {

    /**
     * Shared instance without an alias, built by the no-argument constructor and registered with
     * Schemas when the class loads.
     */
    public static final RatingDistribution_Schema INSTANCE = Schemas.register(new RatingDistribution_Schema());

    /**
     * Holds the alias taken from the column path, or null when the table is referred to by its own
     * name. It feeds getTableAlias, getEscapedTableAlias and the FROM clause.
     */
    @Nullable
    private final String alias;

    /**
     * Built once at the end of the constructor, after every column definition exists, because it
     * reads their qualified names.
     */
    private final String[] defaultResultColumns;

    public final ColumnDef<RatingDistribution, Long> mId;

    public final ColumnDef<RatingDistribution, Long> mLastInsert;

    public final ColumnDef<RatingDistribution, Integer> m1;

    public final ColumnDef<RatingDistribution, Integer> m2;

    public final ColumnDef<RatingDistribution, Integer> m3;

    public final ColumnDef<RatingDistribution, Integer> m4;

    public final ColumnDef<RatingDistribution, Integer> m5;

    public RatingDistribution_Schema() {
        this((Aliases.ColumnPath) null);
    }

    public RatingDistribution_Schema(@Nullable Aliases.ColumnPath basePath) {
        this.alias = (basePath != null) ? basePath.getAlias() : null;
        // Primary key column. Its flags mark it as the auto-assigned, autoincrementing key,
        // matching `__id INTEGER PRIMARY KEY ... AUTOINCREMENT` in the create statement.
        this.mId = new ColumnDef<RatingDistribution, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull RatingDistribution m) {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RatingDistribution m) {
                return m.getId();
            }
        };
        // Indexed column, matching the index in getCreateIndexStatements. The create statement
        // declares it NOT NULL DEFAULT 0, so getLong reads it without a null check.
        this.mLastInsert = new ColumnDef<RatingDistribution, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull RatingDistribution m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RatingDistribution m) {
                return m.getLastInsert();
            }
        };
        // Rating columns `1` to `5` are nullable Integers, so each accessor may return null.
        this.m1 = new ColumnDef<RatingDistribution, Integer>(this, "1", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull RatingDistribution m) {
                return m.get1();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // getInt returns a primitive and cannot report NULL, so isNull is checked first
                // and a NULL column becomes null rather than a number.
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull RatingDistribution m) {
                return m.get1();
            }
        };
        this.m2 = new ColumnDef<RatingDistribution, Integer>(this, "2", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull RatingDistribution m) {
                return m.get2();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull RatingDistribution m) {
                return m.get2();
            }
        };
        this.m3 = new ColumnDef<RatingDistribution, Integer>(this, "3", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull RatingDistribution m) {
                return m.get3();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull RatingDistribution m) {
                return m.get3();
            }
        };
        this.m4 = new ColumnDef<RatingDistribution, Integer>(this, "4", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull RatingDistribution m) {
                return m.get4();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull RatingDistribution m) {
                return m.get4();
            }
        };
        this.m5 = new ColumnDef<RatingDistribution, Integer>(this, "5", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull RatingDistribution m) {
                return m.get5();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull RatingDistribution m) {
                return m.get5();
            }
        };
        // Sets the order that newModelFromCursor reads by offset: `__last_insert` at 0, ratings at
        // 1 to 5 and `__id` at 6.
        this.defaultResultColumns = new String[] {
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

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Backtick-quotes the alias the same way the table name is quoted; a null alias stays
        // null.
        return (alias != null) ? ("`" + alias + "`") : null;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`RatingDistribution`";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias r this yields `RatingDistribution` AS `r`; without an alias it yields just
        // the quoted table name.
        return getEscapedTableName() + (alias != null ? " AS `" + alias + "`" : "");
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS makes the drop a no-op when the table is absent.
        return "DROP TABLE IF EXISTS `RatingDistribution`";
    }

    @NonNull
    @Override
     public String getCreateTableStatement() {
        // The ratings have no NOT NULL, so they accept NULL. `__id` uses ON CONFLICT REPLACE, so
        // inserting a row with an existing id replaces that row instead of failing.
        return "CREATE TABLE `RatingDistribution` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `1` INTEGER , `2` INTEGER , `3` INTEGER , `4` INTEGER , `5` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Creates one index, on `__last_insert`, which matches the INDEXED flag on mLastInsert.
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_RatingDistribution` ON `RatingDistribution` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public List<ColumnDef<RatingDistribution, ?>> getColumns() {
        // Lists the columns in the same order as defaultResultColumns and the insert statement.
        return Arrays.<ColumnDef<RatingDistribution, ?>>asList(mLastInsert, m1, m2, m3, m4, m5, mId);
    }

    @NonNull
    @Override
    public ColumnDef<RatingDistribution, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean includeId) {
        // Appends INSERT, then an optional OR clause chosen from the OnConflict code, then the
        // column list. For example, OnConflict.REPLACE with includeId false gives INSERT OR
        // REPLACE INTO `RatingDistribution` (...,`__id`) with seven placeholders.
        final StringBuilder buf = new StringBuilder();
        buf.append("INSERT");
        switch (onConflict) {
        case OnConflict.NONE:
            break;
        case OnConflict.ROLLBACK:
            buf.append(" OR ROLLBACK");
            break;
        case OnConflict.ABORT:
            buf.append(" OR ABORT");
            break;
        case OnConflict.FAIL:
            buf.append(" OR FAIL");
            break;
        case OnConflict.IGNORE:
            buf.append(" OR IGNORE");
            break;
        case OnConflict.REPLACE:
            buf.append(" OR REPLACE");
            break;
        default:
            // Any code other than the six OnConflict constants is rejected before any SQL is
            // returned.
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // When the flag is set, the auto-generated `__id` column is left out
        if (includeId) {
            buf.append(" INTO `RatingDistribution` (`__last_insert`,`1`,`2`,`3`,`4`,`5`) VALUES (?,?,?,?,?,?)");
        } else {
            // Uses seven placeholders with `__id` last, which bindArgs fills at index 7.
            buf.append(" INTO `RatingDistribution` (`__last_insert`,`1`,`2`,`3`,`4`,`5`,`__id`) VALUES (?,?,?,?,?,?,?)");
        }
        return buf.toString();
    }

    @NonNull
    @Override
    public RatingDistribution newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, final int baseIndex) {
        // Reads columns by offset from baseIndex, so a model can be read starting at any cursor
        // column. For example, with baseIndex 3, rating `1` comes from column 4 and `__id` from
        // column 9.
        final RatingDistribution model = new RatingDistribution();
        model.setLastInsert(cursor.getLong(baseIndex + 0));
        // The null checks keep a NULL rating as null instead of a number.
        model.set1(cursor.isNull(baseIndex + 1) ? null : cursor.getInt(baseIndex + 1));
        model.set2(cursor.isNull(baseIndex + 2) ? null : cursor.getInt(baseIndex + 2));
        model.set3(cursor.isNull(baseIndex + 3) ? null : cursor.getInt(baseIndex + 3));
        model.set4(cursor.isNull(baseIndex + 4) ? null : cursor.getInt(baseIndex + 4));
        model.set5(cursor.isNull(baseIndex + 5) ? null : cursor.getInt(baseIndex + 5));
        model.setId(cursor.getLong(baseIndex + 6));
        return model;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull RatingDistribution model, boolean includeId) {
        // Placeholders are 1-based and follow the insert statement's column order: `__last_insert`
        // at 1 and ratings at 2 to 6.
        stmt.bindLong(1, model.getLastInsert());
        if (model.get1() != null) {
            // Binds Integer ratings with bindLong, widening the int value.
            stmt.bindLong(2, model.get1());
        } else {
            stmt.bindNull(2);
        }
        if (model.get2() != null) {
            stmt.bindLong(3, model.get2());
        } else {
            stmt.bindNull(3);
        }
        if (model.get3() != null) {
            stmt.bindLong(4, model.get3());
        } else {
            stmt.bindNull(4);
        }
        if (model.get4() != null) {
            stmt.bindLong(5, model.get4());
        } else {
            stmt.bindNull(5);
        }
        if (model.get5() != null) {
            stmt.bindLong(6, model.get5());
        } else {
            stmt.bindNull(6);
        }
        // Binds `__id` at index 7 only when includeId is false, matching the seven-placeholder
        // statement from getInsertStatement. When includeId is true, only six values are bound.
        if (!includeId) {
            stmt.bindLong(7, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RatingDistribution model, boolean includeId) {
        // Allocates six slots when includeId is true, or seven with `__id` last when it is false,
        // the same layout bindArgs uses.
        final Object[] args = new Object[includeId ? 6 : 7];
        args[0] = model.getLastInsert();
        // A null rating leaves its slot at the array's default value of null.
        if (model.get1() != null) {
            args[1] = model.get1();
        }
        if (model.get2() != null) {
            args[2] = model.get2();
        }
        if (model.get3() != null) {
            args[3] = model.get3();
        }
        if (model.get4() != null) {
            args[4] = model.get4();
        }
        if (model.get5() != null) {
            args[5] = model.get5();
        }
        if (!includeId) {
            args[6] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RatingDistribution model, boolean includeId) {
        // Unlike convertToArgs, null ratings are written explicitly with putNull, so the result
        // names all five rating columns.
        final ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        if (model.get1() != null) {
            values.put("1", model.get1());
        } else {
            values.putNull("1");
        }
        if (model.get2() != null) {
            values.put("2", model.get2());
        } else {
            values.putNull("2");
        }
        if (model.get3() != null) {
            values.put("3", model.get3());
        } else {
            values.putNull("3");
        }
        if (model.get4() != null) {
            values.put("4", model.get4());
        } else {
            values.putNull("4");
        }
        if (model.get5() != null) {
            values.put("5", model.get5());
        } else {
            values.putNull("5");
        }
        // Adds `__id` only when includeId is false, in line with bindArgs and convertToArgs.
        if (!includeId) {
            values.put("__id", model.getId());
        }
        return values;
    }
}
