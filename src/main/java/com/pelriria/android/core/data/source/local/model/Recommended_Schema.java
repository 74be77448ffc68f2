/*
 * Maps the Recommended model onto a SQLite table for the Orma library. Each ColumnDef field
 * describes one column and can read its value from a model, read it back from a cursor and give
 * the form that is stored. The write paths (bindArgs, convertToArgs, convertToContentValues) and
 * the read path (newModelFromCursor) all share one fixed column order with __id last.
 * getDefaultResultColumns, getColumns, the create statement and the insert SQL use that same
 * order. Booleans are stored as 1 or 0, and the Distance filter value is stored as text through
 * DistanceStaticAdapter. An optional alias, fixed at construction, changes how the table is named
 * in FROM clauses.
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
import com.pelriria.android.core.data.source.local.adapter.DistanceStaticAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Every field is final and set in the constructor, so an instance never changes after it is built.
 */
public class Recommended_Schema implements Schema<Recommended> {

    /**
     * Shared instance with no alias, passed through Schemas.register when the class is
     * initialized.
     */
    public static final Recommended_Schema INSTANCE = Schemas.register(new Recommended_Schema());

    /**
     * Primary key flagged as auto-valued and autoincrementing, so inserts with autoId or autoAttr
     * true leave it out and SQLite assigns it.
     */
    public final ColumnDef<Recommended, Long> mId;

    /**
     * Indexed, non-null long; the create statement gives it DEFAULT 0.
     */
    public final ColumnDef<Recommended, Long> mLastInsert;

    public final ColumnDef<Recommended, String> mType;

    public final ColumnDef<Recommended, String> mCountry;

    /**
     * Declared BOOLEAN but written and read as numbers: true is written as 1 and false as 0, and
     * any non-zero stored value reads back as true.
     */
    public final ColumnDef<Recommended, Boolean> mOneWay;

    public final ColumnDef<Recommended, String> mFilterName;

    public final ColumnDef<Recommended, String> mFilterType;

    /**
     * Distance has no column type of its own, so it is kept as TEXT and converted with
     * DistanceStaticAdapter in both directions.
     */
    public final ColumnDef<Recommended, Distance> mFilterValueLte;

    public final ColumnDef<Recommended, String> mSort;

    /**
     * The column is literally named order, an SQL keyword, which is one reason every SQL string
     * here wraps names in backticks.
     */
    public final ColumnDef<Recommended, Integer> mOrder;

    /**
     * The only nullable column: a boxed Boolean with the NULLABLE flag, so each write and read
     * path handles null separately.
     */
    public final ColumnDef<Recommended, Boolean> mEnabled;

    /**
     * Qualified column names in the exact order newModelFromCursor reads them, built once in the
     * constructor.
     */
    private final String $defaultResultColumns[];

    /**
     * Null means the schema is unaliased.
     */
    @Nullable
    private final String $alias;

    /**
     * Gives the same unaliased schema as INSTANCE.
     */
    public Recommended_Schema() {
        this(null);
    }

    public Recommended_Schema(@Nullable Aliases.ColumnPath $) {
        // $ may be null, which leaves $alias null; otherwise the alias it carries is kept for
        // every name this schema emits.
        $alias = $ != null ? $.getAlias() : null;

        mId = new ColumnDef<Recommended, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull Recommended model) {
                // get and getSerialized return the same raw id, since a long needs no conversion
                // for storage.
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int col) {
                return c.getLong(col);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Recommended model) {
                return model.getId();
            }
        };

        mLastInsert = new ColumnDef<Recommended, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull Recommended model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int col) {
                return c.getLong(col);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Recommended model) {
                return model.getLastInsert();
            }
        };

        mType = new ColumnDef<Recommended, String>(this, "type", String.class, "TEXT", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public String get(@NonNull Recommended model) {
                return model.getType();
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int col) {
                return c.getString(col);
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Recommended model) {
                return model.getType();
            }
        };

        mCountry = new ColumnDef<Recommended, String>(this, "country", String.class, "TEXT", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public String get(@NonNull Recommended model) {
                return model.getCountry();
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int col) {
                return c.getString(col);
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Recommended model) {
                return model.getCountry();
            }
        };

        mOneWay = new ColumnDef<Recommended, Boolean>(this, "oneWay", boolean.class, "BOOLEAN", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Boolean get(@NonNull Recommended model) {
                return model.getOneway();
            }

            @Override
            @NonNull
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int col) {
                // The stored number is compared with zero, so 0 reads as false and 1 or any other
                // value reads as true.
                return (c.getLong(col) != 0L);
            }

            @Override
            @NonNull
            public Boolean getSerialized(@NonNull Recommended model) {
                return model.getOneway();
            }
        };

        mFilterName = new ColumnDef<Recommended, String>(this, "filter_name", String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull Recommended model) {
                return model.getFilterName();
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int col) {
                return c.getString(col);
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Recommended model) {
                return model.getFilterName();
            }
        };

        mFilterType = new ColumnDef<Recommended, String>(this, "filter_type", String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull Recommended model) {
                return model.getFilterType();
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int col) {
                return c.getString(col);
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Recommended model) {
                return model.getFilterType();
            }
        };

        // getSerialized below returns a String although the column's model type is Distance,
        // because the stored form differs from the model value.
        mFilterValueLte = new ColumnDef<Recommended, Distance>(this, "filter_value_lte", Distance.class, "TEXT", 0) {
            @Override
            @NonNull
            public Distance get(@NonNull Recommended model) {
                return model.getFilterValueLte();
            }

            @Override
            @NonNull
            public Distance getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int col) {
                // The stored text is turned back into a Distance by the same adapter that
                // serialize used when writing.
                return DistanceStaticAdapter.deserialize(c.getString(col));
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Recommended model) {
                return DistanceStaticAdapter.serialize(model.getFilterValueLte());
            }
        };

        mSort = new ColumnDef<Recommended, String>(this, "sort", String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull Recommended model) {
                return model.getSort();
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int col) {
                return c.getString(col);
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Recommended model) {
                return model.getSort();
            }
        };

        mOrder = new ColumnDef<Recommended, Integer>(this, "order", int.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Integer get(@NonNull Recommended model) {
                return model.getOrder();
            }

            @Override
            @NonNull
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int col) {
                return c.getInt(col);
            }

            @Override
            @NonNull
            public Integer getSerialized(@NonNull Recommended model) {
                return model.getOrder();
            }
        };

        // Boolean.class rather than boolean.class, together with NULLABLE, lets this column hold
        // SQL NULL.
        mEnabled = new ColumnDef<Recommended, Boolean>(this, "enabled", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public Boolean get(@NonNull Recommended model) {
                return model.getEnabled();
            }

            @Override
            @Nullable
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int col) {
                // isNull is tested first so a NULL stays null instead of being read as a number
                // and turned into false.
                return c.isNull(col) ? null : (c.getLong(col) != 0L);
            }

            @Override
            @Nullable
            public Boolean getSerialized(@NonNull Recommended model) {
                return model.getEnabled();
            }
        };

        // The order here must match the offsets in newModelFromCursor: __last_insert at col + 0
        // through __id at col + 10. Reordering one without the other would read values into the
        // wrong setters.
        $defaultResultColumns = new String[]{
            mLastInsert.getQualifiedName(),
            mType.getQualifiedName(),
            mCountry.getQualifiedName(),
            mOneWay.getQualifiedName(),
            mFilterName.getQualifiedName(),
            mFilterType.getQualifiedName(),
            mFilterValueLte.getQualifiedName(),
            mSort.getQualifiedName(),
            mOrder.getQualifiedName(),
            mEnabled.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }

    /**
     * Binds by 1-based position matching the column list of getInsertStatement. With autoId true
     * only positions 1 to 10 are bound, matching the ten-placeholder form; with false the id fills
     * position 11.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Recommended model, boolean autoId) {
        stmt.bindLong(1, model.getLastInsert());
        stmt.bindString(2, model.getType());
        stmt.bindString(3, model.getCountry());
        // true binds 1 and false binds 0, the same encoding the cursor readers test against zero.
        stmt.bindLong(4, model.getOneway() ? 1L : 0L);
        stmt.bindString(5, model.getFilterName());
        stmt.bindString(6, model.getFilterType());
        stmt.bindString(7, DistanceStaticAdapter.serialize(model.getFilterValueLte()));
        stmt.bindString(8, model.getSort());
        stmt.bindLong(9, model.getOrder());
        // A null enabled is bound as SQL NULL, which the create statement allows only for this
        // column.
        if (model.getEnabled() != null) {
            stmt.bindLong(10, model.getEnabled() ? 1L : 0L);
        } else {
            stmt.bindNull(10);
        }

        // Only when the caller supplies the id; it goes last because __id is the eleventh column
        // in the insert statement.
        if (!autoId) {
            stmt.bindLong(11, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Recommended model, boolean autoId) {
        // Holds 10 slots when the id is auto-assigned and 11 otherwise; slot i carries the value
        // that bindArgs binds at position i + 1.
        Object ret[] = new Object[autoId ? 10 : 11];
        ret[0] = model.getLastInsert();
        // Each NOT NULL text or Distance column is checked here, and a null throws
        // IllegalArgumentException naming the field before the array is returned.
        if (model.getType() == null) {
            throw new IllegalArgumentException("Recommended.mType must not be null, or use @Nullable to declare it as NULL");
        }
        ret[1] = model.getType();
        if (model.getCountry() == null) {
            throw new IllegalArgumentException("Recommended.mCountry must not be null, or use @Nullable to declare it as NULL");
        }
        ret[2] = model.getCountry();
        // Booleans become the int 1 or 0 here, while bindArgs uses the long 1L or 0L for the same
        // column.
        ret[3] = model.getOneway() ? 1 : 0;
        if (model.getFilterName() == null) {
            throw new IllegalArgumentException("Recommended.mFilterName must not be null, or use @Nullable to declare it as NULL");
        }
        ret[4] = model.getFilterName();
        if (model.getFilterType() == null) {
            throw new IllegalArgumentException("Recommended.mFilterType must not be null, or use @Nullable to declare it as NULL");
        }
        ret[5] = model.getFilterType();
        if (model.getFilterValueLte() == null) {
            throw new IllegalArgumentException("Recommended.mFilterValueLte must not be null, or use @Nullable to declare it as NULL");
        }
        ret[6] = DistanceStaticAdapter.serialize(model.getFilterValueLte());
        if (model.getSort() == null) {
            throw new IllegalArgumentException("Recommended.mSort must not be null, or use @Nullable to declare it as NULL");
        }
        ret[7] = model.getSort();
        ret[8] = model.getOrder();
        // When enabled is null, ret[9] is left at the array's default null.
        if (model.getEnabled() != null) {
            ret[9] = model.getEnabled() ? 1 : 0;
        }
        // With autoId false the array has 11 slots and the id takes the last one, index 10.
        if (!autoId) {
            ret[10] = model.getId();
        }
        return ret;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Recommended model, boolean autoId) {
        // Values are keyed by column name rather than by position, so their order does not matter
        // here, unlike in bindArgs and convertToArgs.
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        values.put("type", model.getType());
        values.put("country", model.getCountry());
        values.put("oneWay", model.getOneway());
        values.put("filter_name", model.getFilterName());
        values.put("filter_type", model.getFilterType());
        values.put("filter_value_lte", DistanceStaticAdapter.serialize(model.getFilterValueLte()));
        values.put("sort", model.getSort());
        values.put("order", model.getOrder());
        if (model.getEnabled() != null) {
            values.put("enabled", model.getEnabled());
        } else {
            // putNull keeps the enabled key present with a NULL value instead of leaving it out.
            values.putNull("enabled");
        }

        // The id is included only when it is not auto-assigned, as in the other two write paths.
        if (!autoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @Override
    @NonNull
    public Recommended newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int col) {
        // Reads eleven consecutive columns starting at col, the position of __last_insert. For
        // example, with col 3 in a wider cursor, type comes from column 4 and __id from column 13.
        final Recommended _model = new Recommended();

        _model.setLastInsert(cursor.getLong(col + 0));

        _model.setType(cursor.getString(col + 1));

        _model.setCountry(cursor.getString(col + 2));

        // Any non-zero stored number becomes true, as in the oneWay ColumnDef.
        _model.setOneway((cursor.getLong(col + 3) != 0L));

        _model.setFilterName(cursor.getString(col + 4));

        _model.setFilterType(cursor.getString(col + 5));

        _model.setFilterValueLte(DistanceStaticAdapter.deserialize(cursor.getString(col + 6)));

        _model.setSort(cursor.getString(col + 7));

        _model.setOrder(cursor.getInt(col + 8));

        // A NULL enabled is kept as null on the model rather than being turned into false.
        _model.setEnabled(cursor.isNull(col + 9) ? null : (cursor.getLong(col + 9) != 0L));

        _model.setId(cursor.getLong(col + 10));

        return _model;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        // Backticks quote the name so it can be used directly in SQL.
        return "`Recommended`";
    }

    @Override
    @NonNull
    public String getTableName() {
        return "Recommended";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return $alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // An alias of r gives `r`; without an alias the result is null.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // An alias of r gives `Recommended` AS `r`; without one only `Recommended` is returned.
        return "`Recommended`" + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // Every column except enabled is NOT NULL. Because __id is declared PRIMARY KEY ON
        // CONFLICT REPLACE, inserting a row whose __id already exists replaces the old row instead
        // of failing.
        return "CREATE TABLE `Recommended` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `type` TEXT NOT NULL, `country` TEXT NOT NULL, `oneWay` BOOLEAN NOT NULL, `filter_name` TEXT NOT NULL, `filter_type` TEXT NOT NULL, `filter_value_lte` TEXT NOT NULL, `sort` TEXT NOT NULL, `order` INTEGER NOT NULL, `enabled` BOOLEAN , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        // IF EXISTS lets this run even when the table was never created.
        return "DROP TABLE IF EXISTS `Recommended`";
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public Class<Recommended> getModelClass() {
        return Recommended.class;
    }

    @Override
    @NonNull
    public ColumnDef<Recommended, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index for each of the six columns flagged INDEXED; the filter and sort columns get
        // none, and __id is covered by its primary key.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_Recommended` ON `Recommended` (`__last_insert`)",
                "CREATE INDEX `index_type_on_Recommended` ON `Recommended` (`type`)",
                "CREATE INDEX `index_country_on_Recommended` ON `Recommended` (`country`)",
                "CREATE INDEX `index_oneWay_on_Recommended` ON `Recommended` (`oneWay`)",
                "CREATE INDEX `index_order_on_Recommended` ON `Recommended` (`order`)",
                "CREATE INDEX `index_enabled_on_Recommended` ON `Recommended` (`enabled`)"
        );
    }

    @NonNull
    @Override
    public List<ColumnDef<Recommended, ?>> getColumns() {
        // Same order as $defaultResultColumns, with __id last.
        return Arrays.<ColumnDef<Recommended, ?>>asList(
                mLastInsert,
                mType,
                mCountry,
                mOneWay,
                mFilterName,
                mFilterType,
                mFilterValueLte,
                mSort,
                mOrder,
                mEnabled,
                mId
        );
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int conflictAlgorithm, boolean autoAttr) {
        // conflictAlgorithm picks the OR clause: 0 adds nothing, 1 to 5 add ROLLBACK, ABORT, FAIL,
        // IGNORE or REPLACE, and any other value throws. For example, 4 with autoAttr true gives
        // INSERT OR IGNORE INTO `Recommended` with ten placeholders.
        StringBuilder sql = new StringBuilder();
        sql.append("INSERT");
        switch (conflictAlgorithm) {
            case 0:
                break;
            case 1:
                sql.append(" OR ROLLBACK");
                break;
            case 2:
                sql.append(" OR ABORT");
                break;
            case 3:
                sql.append(" OR FAIL");
                break;
            case 4:
                sql.append(" OR IGNORE");
                break;
            case 5:
                sql.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictAlgorithm);
        }

        // With autoAttr true __id is left out so SQLite assigns it; otherwise __id is the eleventh
        // column, which matches position 11 in bindArgs and index 10 in convertToArgs.
        if (autoAttr) {
            sql.append(" INTO `Recommended` (`__last_insert`,`type`,`country`,`oneWay`,`filter_name`,`filter_type`,`filter_value_lte`,`sort`,`order`,`enabled`) VALUES (?,?,?,?,?,?,?,?,?,?)");
        } else {
            sql.append(" INTO `Recommended` (`__last_insert`,`type`,`country`,`oneWay`,`filter_name`,`filter_type`,`filter_value_lte`,`sort`,`order`,`enabled`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
        }

        return sql.toString();
    }
}
