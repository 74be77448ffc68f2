/*
 * Describes the CancellationPolicy table for the Orma mapping: its five column definitions, its
 * name and optional alias, its DDL, and the conversions between a CancellationPolicy object and a
 * table row. Each column definition can read its value from a model, from a cursor, and in
 * serialized form. price is stored as TEXT through PriceTotalStaticAdapter, and from and to are
 * stored as INTEGER through BuiltInSerializers date conversion. The column order __last_insert,
 * price, from, to, __id is repeated in the default result columns, getColumns, the insert
 * statement, newModelFromCursor, bindArgs and convertToArgs, and positions must agree across all
 * of them. INSTANCE is the unaliased schema; the constructor taking a column path produces an
 * aliased schema instead.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.pelriria.android.core.data.source.local.adapter.PriceTotalStaticAdapter;
import com.pelriria.android.core.data.source.local.model.CancellationPolicy.PriceTotal;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class CancellationPolicy_Schema
    implements Schema<CancellationPolicy> {

    /**
     * Built with no column path, so it has no alias. It is registered through Schemas.register
     * when the class is initialized.
     */
    public final static CancellationPolicy_Schema INSTANCE = Schemas.register(new CancellationPolicy_Schema());

    public final ColumnDef<CancellationPolicy, Long> mId;

    public final ColumnDef<CancellationPolicy, Long> mLastInsert;

    public final ColumnDef<CancellationPolicy, PriceTotal> mPriceTotal;

    public final ColumnDef<CancellationPolicy, Date> mFrom;

    public final ColumnDef<CancellationPolicy, Date> mTo;

    /**
     * Qualified column names in read order. The array is fixed in the constructor, and
     * getDefaultResultColumns returns it directly.
     */
    private final String[] $defaultResultColumns;

    /**
     * Alias taken from the column path, or null for the plain table. It decides the AS part of the
     * FROM clause and the escaped alias.
     */
    @Nullable
    private final String $alias;

    public CancellationPolicy_Schema(@Nullable Aliases.ColumnPath $columnPath) {
        this.$alias = $columnPath != null ? $columnPath.getAlias() : null;
        // __id is the primary key with the AUTO_VALUE and AUTOINCREMENT flags. It maps a primitive
        // long, so all three accessors return the value as a non-null Long.
        mId = new ColumnDef<CancellationPolicy, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY| ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull CancellationPolicy $object) {
                return $object.getId();
            }
            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection $conn, @NonNull Cursor $cursor, int $index) {
                return $cursor.getLong($index);
            }
            @NonNull
            @Override
            public Long getSerialized(@NonNull CancellationPolicy $object) {
                return $object.getId();
            }
        };
        // __last_insert is a non-null INTEGER marked INDEXED. This matches the single statement in
        // getCreateIndexStatements.
        mLastInsert = new ColumnDef<CancellationPolicy, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull CancellationPolicy $object) {
                return $object.getLastInsert();
            }
            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection $conn, @NonNull Cursor $cursor, int $index) {
                return $cursor.getLong($index);
            }
            @NonNull
            @Override
            public Long getSerialized(@NonNull CancellationPolicy $object) {
                return $object.getLastInsert();
            }
        };
        // price is a nullable TEXT column. getFromCursor checks isNull before deserializing, so a
        // NULL cell becomes a null PriceTotal without calling the adapter.
        mPriceTotal = new ColumnDef<CancellationPolicy, PriceTotal>(this, "price", PriceTotal.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public PriceTotal get(@NonNull CancellationPolicy $object) {
                return $object.getPriceTotal();
            }
            @Override
            @Nullable
            public PriceTotal getFromCursor(@NonNull OrmaConnection $conn, @NonNull Cursor $cursor, int $index) {
                return $cursor.isNull($index) ? null : PriceTotalStaticAdapter.deserialize($cursor.getString($index));
            }
            @Nullable
            @Override
            public String getSerialized(@NonNull CancellationPolicy $object) {
                return PriceTotalStaticAdapter.serialize($object.getPriceTotal());
            }
        };
        // from is a nullable date held as INTEGER. A NULL cell reads back as a null Date, and any
        // other value goes through deserializeDate.
        mFrom = new ColumnDef<CancellationPolicy, Date>(this, "from", Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Date get(@NonNull CancellationPolicy $object) {
                return $object.getFrom();
            }
            @Override
            @Nullable
            public Date getFromCursor(@NonNull OrmaConnection $conn, @NonNull Cursor $cursor, int $index) {
                return $cursor.isNull($index) ? null : BuiltInSerializers.deserializeDate($cursor.getLong($index));
            }
            @Nullable
            @Override
            public Long getSerialized(@NonNull CancellationPolicy $object) {
                return BuiltInSerializers.serializeDate($object.getFrom());
            }
        };
        // to follows the same date handling as from.
        mTo = new ColumnDef<CancellationPolicy, Date>(this, "to", Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Date get(@NonNull CancellationPolicy $object) {
                return $object.getTo();
            }
            @Override
            @Nullable
            public Date getFromCursor(@NonNull OrmaConnection $conn, @NonNull Cursor $cursor, int $index) {
                return $cursor.isNull($index) ? null : BuiltInSerializers.deserializeDate($cursor.getLong($index));
            }
            @Nullable
            @Override
            public Long getSerialized(@NonNull CancellationPolicy $object) {
                return BuiltInSerializers.serializeDate($object.getTo());
            }
        };
        // This order fixes the cursor positions that newModelFromCursor relies on: 0 is
        // __last_insert, 1 price, 2 from, 3 to, and 4 __id. Reordering this array without changing
        // that method would put values into the wrong fields.
        this.$defaultResultColumns = new String[] {mLastInsert.getQualifiedName(), mPriceTotal.getQualifiedName(), mFrom.getQualifiedName(), mTo.getQualifiedName(), mId.getQualifiedName()};
    }

    /**
     * Builds an unaliased schema. INSTANCE is created this way.
     */
    public CancellationPolicy_Schema() {
        this(null);
    }

    @NonNull
    @Override
    public Class<CancellationPolicy> getModelClass() {
        return CancellationPolicy.class;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With the alias "c" this returns `CancellationPolicy` AS `c`. Without an alias it returns
        // only the escaped table name.
        return getEscapedTableName() + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CancellationPolicy`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "CancellationPolicy";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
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

    @NonNull
    @Override
    public List<ColumnDef<CancellationPolicy, ?>> getColumns() {
        return Arrays.<ColumnDef<CancellationPolicy, ?>>asList(mLastInsert, mPriceTotal, mFrom, mTo, mId);
    }

    @NonNull
    @Override
    public ColumnDef<CancellationPolicy, Long> getPrimaryKey() {
        return this.mId;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // __last_insert is NOT NULL DEFAULT 0, and price, from and to accept NULL. Because __id is
        // declared PRIMARY KEY ON CONFLICT REPLACE, inserting a row with an existing id replaces
        // that row. AUTOINCREMENT keeps SQLite from reusing ids of deleted rows.
        return "CREATE TABLE `CancellationPolicy` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `price` TEXT , `from` INTEGER , `to` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS keeps the drop from failing when the table is absent.
        return "DROP TABLE IF EXISTS `CancellationPolicy`";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Creates the single index, on __last_insert, which matches that column's INDEXED flag.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_CancellationPolicy` ON `CancellationPolicy` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int $onConflict, boolean $withoutPrimaryKey) {
        StringBuilder $sb = new StringBuilder();
        $sb.append("INSERT");
        switch ($onConflict) {
        case OnConflict.NONE:
            break;
        case OnConflict.REPLACE:
            $sb.append(" OR REPLACE");
            break;
        case OnConflict.ROLLBACK:
            $sb.append(" OR ROLLBACK");
            break;
        case OnConflict.ABORT:
            $sb.append(" OR ABORT");
            break;
        case OnConflict.FAIL:
            $sb.append(" OR FAIL");
            break;
        case OnConflict.IGNORE:
            $sb.append(" OR IGNORE");
            break;
        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + $onConflict);
        }
        // Leaving the key out gives four placeholders; including it adds __id as the fifth.
        // bindArgs and convertToArgs follow the same 4-or-5 layout.
        if ($withoutPrimaryKey) {
            $sb.append(" INTO `CancellationPolicy` (`__last_insert`,`price`,`from`,`to`) VALUES (?,?,?,?)");
        } else {
            $sb.append(" INTO `CancellationPolicy` (`__last_insert`,`price`,`from`,`to`,`__id`) VALUES (?,?,?,?,?)");
        }
        return $sb.toString();
    }

    @Override
    @NonNull
    public CancellationPolicy newModelFromCursor(@NonNull OrmaConnection $conn, @NonNull Cursor $cursor, int $offset) {
        // Reads five consecutive cursor columns starting at offset, so the model can be read where
        // this table's columns do not begin at index 0. With offset 3, for instance, __id is read
        // from index 7.
        CancellationPolicy $model = new CancellationPolicy();
        // __last_insert is NOT NULL in the DDL, so it is read without an isNull check.
        $model.setLastInsert($cursor.getLong($offset + 0));
        $model.setPriceTotal($cursor.isNull($offset + 1) ? null : PriceTotalStaticAdapter.deserialize($cursor.getString($offset + 1)));
        $model.setFrom($cursor.isNull($offset + 2) ? null : BuiltInSerializers.deserializeDate($cursor.getLong($offset + 2)));
        $model.setTo($cursor.isNull($offset + 3) ? null : BuiltInSerializers.deserializeDate($cursor.getLong($offset + 3)));
        $model.setId($cursor.getLong($offset + 4));
        return $model;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection $conn, @NonNull CancellationPolicy $object, boolean $validate) {
        ContentValues $values = new ContentValues();
        $values.put("__last_insert", $object.getLastInsert());
        if ($object.getPriceTotal() != null) {
            $values.put("price", PriceTotalStaticAdapter.serialize($object.getPriceTotal()));
        } else {
            $values.putNull("price");
        }
        if ($object.getFrom() != null) {
            $values.put("from", BuiltInSerializers.serializeDate($object.getFrom()));
        } else {
            $values.putNull("from");
        }
        if ($object.getTo() != null) {
            $values.put("to", BuiltInSerializers.serializeDate($object.getTo()));
        } else {
            $values.putNull("to");
        }
        if (!$validate) {
            $values.put("__id", $object.getId());
        }
        return $values;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection $conn, @NonNull DatabaseStatement $stmt, @NonNull CancellationPolicy $object, boolean $withoutPrimaryKey) {
        $stmt.bindLong(1, $object.getLastInsert());
        if ($object.getPriceTotal() != null) {
            $stmt.bindString(2, PriceTotalStaticAdapter.serialize($object.getPriceTotal()));
        } else {
            $stmt.bindNull(2);
        }
        if ($object.getFrom() != null) {
            $stmt.bindLong(3, BuiltInSerializers.serializeDate($object.getFrom()));
        } else {
            $stmt.bindNull(3);
        }
        if ($object.getTo() != null) {
            $stmt.bindLong(4, BuiltInSerializers.serializeDate($object.getTo()));
        } else {
            $stmt.bindNull(4);
        }
        if (!$withoutPrimaryKey) {
            $stmt.bindLong(5, $object.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection $conn, @NonNull CancellationPolicy $object, boolean $withoutPrimaryKey) {
        // The array holds 4 or 5 elements to match the placeholder count. Slots for null fields
        // are never assigned, so they keep the array's default null.
        Object[] $args = new Object[$withoutPrimaryKey ? 4 : 5];
        $args[0] = $object.getLastInsert();
        if ($object.getPriceTotal() != null) {
            $args[1] = PriceTotalStaticAdapter.serialize($object.getPriceTotal());
        }
        if ($object.getFrom() != null) {
            $args[2] = BuiltInSerializers.serializeDate($object.getFrom());
        }
        if ($object.getTo() != null) {
            $args[3] = BuiltInSerializers.serializeDate($object.getTo());
        }
        if (!$withoutPrimaryKey) {
            $args[4] = $object.getId();
        }
        return $args;
    }
}
