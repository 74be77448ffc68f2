/*
 * Maps Fee objects to rows of the SQLite table `Fee` for the Orma library and back again. Each
 * column is a ColumnDef field that reads its value from a model or from a cursor, and Price values
 * are stored as TEXT through PriceStaticAdapter. The write paths (bindArgs, convertToArgs,
 * convertToContentValues, getInsertStatement) and the read path (getDefaultResultColumns,
 * newModelFromCursor) all rely on one fixed column order: __last_insert, unitPrice, total, name,
 * quantity, then __id. A schema can carry a table alias taken from a column path, which changes
 * how the table is named in SELECT clauses.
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
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.List;

/** Schema for {@link Fee} */
@SuppressWarnings({
        "unused",
        "ClassNameSameAsAncestorName",
        "ImplicitArrayToString",
        "RedundantSuppression",
        "WeakerAccess"
})
public class Fee_Schema implements Schema<Fee> {
    // Primary key column `__id`. The table declares it AUTOINCREMENT with ON CONFLICT REPLACE, so
    // inserting a row whose id already exists replaces the stored row. The AUTO_VALUE flag lets
    // the insert paths leave the id out so the database assigns it.
    @NonNull
    public final ColumnDef<Fee, Long> mId = new ColumnDef<Fee, Long>(
            this,
            "__id",
            long.class,
            "INTEGER",
            ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
        @Override
        @NonNull
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getLong(columnIndex);
        }

        @Override
        @NonNull
        public Long get(@NonNull Fee model) {
            return model.getId();
        }

        @Override
        @NonNull
        public Long getSerialized(@NonNull Fee model) {
            return model.getId();
        }
    };

    // Column `__last_insert` is NOT NULL DEFAULT 0 in the table and has its own index, so its
    // value is read with getLong and no null check.
    @NonNull
    public final ColumnDef<Fee, Long> mLastInsert = new ColumnDef<Fee, Long>(
            this,
            "__last_insert",
            long.class,
            "INTEGER",
            ColumnDef.INDEXED) {
        @Override
        @NonNull
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getLong(columnIndex);
        }

        @Override
        @NonNull
        public Long get(@NonNull Fee model) {
            return model.getLastInsert();
        }

        @Override
        @NonNull
        public Long getSerialized(@NonNull Fee model) {
            return model.getLastInsert();
        }
    };

    // Price is kept as TEXT. getSerialized turns it into a String through PriceStaticAdapter, and
    // getFromCursor parses it back. A NULL cell returns null and is never passed to the adapter.
    @NonNull
    public final ColumnDef<Fee, Price> mPrice = new ColumnDef<Fee, Price>(
            this,
            "unitPrice",
            Price.class,
            "TEXT",
            ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
        }

        @Override
        @Nullable
        public Price get(@NonNull Fee model) {
            return model.getPrice();
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull Fee model) {
            return PriceStaticAdapter.serialize(model.getPrice());
        }
    };

    // Uses the same TEXT round trip through PriceStaticAdapter as the unit price column, stored
    // under `total`.
    @NonNull
    public final ColumnDef<Fee, Price> mTotal = new ColumnDef<Fee, Price>(
            this,
            "total",
            Price.class,
            "TEXT",
            ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
        }

        @Override
        @Nullable
        public Price get(@NonNull Fee model) {
            return model.getTotal();
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull Fee model) {
            return PriceStaticAdapter.serialize(model.getTotal());
        }
    };

    @NonNull
    public final ColumnDef<Fee, String> mName = new ColumnDef<Fee, String>(
            this,
            "name",
            String.class,
            "TEXT",
            ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }

        @Override
        @Nullable
        public String get(@NonNull Fee model) {
            return model.getName();
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull Fee model) {
            return model.getName();
        }
    };

    // Quantity is nullable, so isNull is checked before getInt to keep a NULL cell as a null
    // Integer.
    @NonNull
    public final ColumnDef<Fee, Integer> mQuantity = new ColumnDef<Fee, Integer>(
            this,
            "quantity",
            Integer.class,
            "INTEGER",
            ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        }

        @Override
        @Nullable
        public Integer get(@NonNull Fee model) {
            return model.getQuantity();
        }

        @Override
        @Nullable
        public Integer getSerialized(@NonNull Fee model) {
            return model.getQuantity();
        }
    };


    // This order must match $defaultResultColumns, the bind indices and the offsets in
    // newModelFromCursor. Because __id comes last, leaving out the primary key only drops the
    // final slot.
    @NonNull
    @Override
    public List<ColumnDef<Fee, ?>> getColumns() {
        return Arrays.asList(
                mLastInsert, mPrice, mTotal, mName, mQuantity, mId);
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // The column order matches getColumns. Only __last_insert is NOT NULL; every other non-key
        // column accepts NULL, in line with the NULLABLE flags on their ColumnDefs.
        return "CREATE TABLE `Fee` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `unitPrice` TEXT , `total` TEXT , `name` TEXT , `quantity` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Fee`";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // This single index backs the INDEXED flag on mLastInsert.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_Fee` ON `Fee` (`__last_insert`)");
    }


    @Override
    @NonNull
    public Class<Fee> getModelClass() {
        return Fee.class;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`Fee`";
    }

    @Override
    @NonNull
    public String getTableName() {
        return "Fee";
    }

    // The alias for this table in a query, or null when the schema is used without one, as it is
    // for INSTANCE.
    @Nullable
    private final String $alias;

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
    public String getSelectFromTableClause() {
        // With alias f this yields `Fee` AS `f`; without an alias it is just `Fee`.
        final StringBuilder sb = new StringBuilder();
        sb.append("`Fee`");
        if ($alias != null) {
            sb.append(" AS `").append($alias).append("`");
        }
        return sb.toString();
    }

    // A shared schema with no alias, registered with Orma's Schemas registry when the class loads.
    public static final Fee_Schema INSTANCE = Schemas.register(new Fee_Schema());

    // Qualified column names used as the SELECT list. They are built once in the constructor in
    // getColumns order, which is the order newModelFromCursor reads them in.
    private final String[] $defaultResultColumns;

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    public Fee_Schema() {
        this(null);
    }

    // The column fields are initialized before this body runs, so their qualified names can be
    // collected here. The alias comes from the column path when one is given.
    public Fee_Schema(@Nullable Aliases.ColumnPath current) {
        super();
        this.$alias = current != null ? current.d() : null;

        this.$defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mPrice.getQualifiedName(),
                mTotal.getQualifiedName(),
                mName.getQualifiedName(),
                mQuantity.getQualifiedName(),
                mId.getQualifiedName()
        };

    }

    /** bind values for INSERT INTO STATEMENT */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Fee model, boolean excludePkWhenAuto) {
        // Indices are 1-based SQL placeholders in getColumns order. __last_insert is a primitive
        // long, so it is bound without a null check.
        stmt.bindLong(1, model.getLastInsert());

        if (model.getPrice() != null) {
            stmt.bindString(2, PriceStaticAdapter.serialize(model.getPrice()));
        } else {
            stmt.bindNull(2);
        }

        if (model.getTotal() != null) {
            stmt.bindString(3, PriceStaticAdapter.serialize(model.getTotal()));
        } else {
            stmt.bindNull(3);
        }

        if (model.getName() != null) {
            stmt.bindString(4, model.getName());
        } else {
            stmt.bindNull(4);
        }

        if (model.getQuantity() != null) {
            stmt.bindLong(5, model.getQuantity());
        } else {
            stmt.bindNull(5);
        }

        // When the key is excluded, the insert statement has no sixth placeholder, so nothing is
        // bound for it.
        if (!excludePkWhenAuto) {
            stmt.bindLong(6, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Fee model, boolean excludePkWhenAuto) {
        // The array length follows the placeholder count: 5 without the key, 6 with it. Null
        // fields are left as the array's default null.
        final Object[] args = new Object[excludePkWhenAuto ? 5 : 6];

        args[0] = model.getLastInsert();

        if (model.getPrice() != null) {
            args[1] = PriceStaticAdapter.serialize(model.getPrice());
        }

        if (model.getTotal() != null) {
            args[2] = PriceStaticAdapter.serialize(model.getTotal());
        }

        if (model.getName() != null) {
            args[3] = model.getName();
        }

        if (model.getQuantity() != null) {
            args[4] = model.getQuantity();
        }

        if (!excludePkWhenAuto) {
            args[5] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Fee model, boolean excludePkWhenAuto) {
        // Unlike convertToArgs, this writes null fields explicitly with putNull, so the column is
        // set to NULL rather than omitted.
        final ContentValues values = new ContentValues();

        values.put("__last_insert", model.getLastInsert());

        if (model.getPrice() != null) {
            values.put("unitPrice", PriceStaticAdapter.serialize(model.getPrice()));
        } else {
            values.putNull("unitPrice");
        }

        if (model.getTotal() != null) {
            values.put("total", PriceStaticAdapter.serialize(model.getTotal()));
        } else {
            values.putNull("total");
        }

        if (model.getName() != null) {
            values.put("name", model.getName());
        } else {
            values.putNull("name");
        }

        if (model.getQuantity() != null) {
            values.put("quantity", model.getQuantity());
        } else {
            values.putNull("quantity");
        }

        // When excluded, __id is absent from the values and SQLite assigns it.
        if (!excludePkWhenAuto) {
            values.put("__id", model.getId());
        }
        return values;
    }

    /** create a model from {@link Cursor} */
    @SuppressWarnings("UnnecessaryLocalVariable")
    @NonNull
    @Override
    public Fee newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // offset is the cursor index of __last_insert, so the row can sit inside a wider result.
        // With offset 3, unitPrice is read from index 4 and __id from index 8.
        final Fee model = new Fee();

        model.setLastInsert(cursor.getLong(offset + 0));

        int idx1 = offset + 1;
        // A NULL cell is checked first so that PriceStaticAdapter only ever parses a real string.
        model.setPrice(cursor.isNull(idx1) ? null : PriceStaticAdapter.deserialize(cursor.getString(idx1)));

        int idx2 = offset + 2;
        model.setTotal(cursor.isNull(idx2) ? null : PriceStaticAdapter.deserialize(cursor.getString(idx2)));

        int idx3 = offset + 3;
        model.setName(cursor.isNull(idx3) ? null : cursor.getString(idx3));

        int idx4 = offset + 4;
        model.setQuantity(cursor.isNull(idx4) ? null : cursor.getInt(idx4));

        int idx5 = offset + 5;
        model.setId(cursor.getLong(idx5));
        return model;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean excludePkWhenAuto) {
        final StringBuilder sb = new StringBuilder();
        sb.append("INSERT");

        // onConflict 0 gives a plain INSERT; codes 1 to 5 add OR ROLLBACK, ABORT, FAIL, IGNORE and
        // REPLACE; any other value throws before any SQL is built. For example, onConflict 4 with
        // excludePkWhenAuto true gives INSERT OR IGNORE INTO `Fee` with five columns and five
        // placeholders.
        switch (onConflict) {
            case 0: {
                break;
            }
            case 1: {
                sb.append(" OR ROLLBACK");
                break;
            }
            case 2: {
                sb.append(" OR ABORT");
                break;
            }
            case 3: {
                sb.append(" OR FAIL");
                break;
            }
            case 4: {
                sb.append(" OR IGNORE");
                break;
            }
            case 5: {
                sb.append(" OR REPLACE");
                break;
            }
            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
            }
        }

        // These column lists must keep the same order as bindArgs and convertToArgs so that each
        // placeholder receives the right value.
        if (excludePkWhenAuto) {
            sb.append(" INTO `Fee` (`__last_insert`,`unitPrice`,`total`,`name`,`quantity`) VALUES (?,?,?,?,?)");
        } else {
            sb.append(" INTO `Fee` (`__last_insert`,`unitPrice`,`total`,`name`,`quantity`,`__id`) VALUES (?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public ColumnDef<Fee, Long> getPrimaryKey() {
        return mId;
    }

}
