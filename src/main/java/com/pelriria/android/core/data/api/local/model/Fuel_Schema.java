/*
 * Maps Fuel objects to the `Fuel` SQLite table for the Orma library. It holds the six column
 * definitions, the table and index DDL, the insert SQL, and conversions between a Fuel and
 * statement arguments, ContentValues or cursor rows. Each ColumnDef reads a field from the model,
 * turns it into its stored form and reads it back from a cursor; the price column goes through
 * PriceStaticAdapter, so a Price is kept as TEXT. The column order __last_insert, code, label,
 * price, quantityUnit, __id is shared by getColumns, defaultResultColumns, the insert statements,
 * bindArgs, convertToArgs and newModelFromCursor, so changing it in one place means changing it in
 * all. An optional alias, fixed at construction, lets the table be used under another name.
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

/**
 * Used for handling schema info
 */
@SuppressWarnings({
    "UnnecessaryLocalVariable",
    "UnnecessarySemicolon",
    "UnnecessaryInterfaceModifier",
})
public class  Fuel_Schema implements Schema<Fuel> {
    // Shared instance without an alias, built once when the class loads; the value kept is
    // whatever Schemas.register returns for it.
    public static final Fuel_Schema INSTANCE = Schemas.register(new Fuel_Schema());

    // Alias taken from the ColumnPath given to the constructor, or null when the table is used
    // under its own name; read by the alias getters and getSelectFromTableClause.
    @Nullable
    private final String alias;

    @NonNull
    public final ColumnDef<Fuel, Long> mLastInsert;

    @NonNull
    public final ColumnDef<Fuel, String> mCode;

    @NonNull
    public final ColumnDef<Fuel, String> mLabel;

    @NonNull
    public final ColumnDef<Fuel, Price> mPrice;

    @NonNull
    public final ColumnDef<Fuel, String> mQuantityUnit;

    @NonNull
    public final ColumnDef<Fuel, Long> mId;

    private final String[] defaultResultColumns;

    public  Fuel_Schema() {
        this((Aliases.ColumnPath) null);
    }

    // Sets alias first, then the column definitions, then defaultResultColumns; the last step
    // reads the column definitions, so it must stay after them.
    public  Fuel_Schema(@Nullable Aliases.ColumnPath current) {
        alias = current != null
            ? current.getAlias()
            : null;

        // Non-null INTEGER column read with cursor.getLong and stored as is; its INDEXED flag goes
        // with the index created in getCreateIndexStatements.
        mLastInsert = new ColumnDef<Fuel, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull Fuel model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Fuel model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        mCode = new ColumnDef<Fuel, String>(this, "code", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Fuel model) {
                return model.getCode();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Fuel model) {
                return model.getCode();
            }

            // A SQL NULL is returned as null instead of being passed to getString; the label and
            // quantityUnit columns below do the same.
            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        mLabel = new ColumnDef<Fuel, String>(this, "label", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Fuel model) {
                return model.getLabel();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Fuel model) {
                return model.getLabel();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        // The model holds a Price but the column is TEXT. getSerialized turns it into a string
        // with PriceStaticAdapter.serialize and getFromCursor rebuilds it with deserialize, so get
        // and getSerialized return different types here.
        mPrice = new ColumnDef<Fuel, Price>(this, "price", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull Fuel model) {
                return model.getPrice();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Fuel model) {
                return PriceStaticAdapter.serialize(model.getPrice());
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Only non-null cells reach deserialize; NULL stays null.
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }
        };
        mQuantityUnit = new ColumnDef<Fuel, String>(this, "quantityUnit", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Fuel model) {
                return model.getQuantityUnit();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Fuel model) {
                return model.getQuantityUnit();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        // Primary key column; the withoutAutoId variants of the insert and binding methods leave
        // it out, so SQLite fills it in.
        mId = new ColumnDef<Fuel, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull Fuel model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Fuel model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

        // The order here must match the offsets 0 to 5 read in newModelFromCursor, since rows
        // selected with these columns are decoded by position.
        defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mCode.getQualifiedName(),
            mLabel.getQualifiedName(),
            mPrice.getQualifiedName(),
            mQuantityUnit.getQualifiedName(),
            mId.getQualifiedName()
        };
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // With alias f this gives `f`; without an alias it gives null.
        return alias != null
            ? "`" + alias + "`"
            : null;
    }

    @Override
    @NonNull
    public Class<Fuel> getModelClass() {
        return Fuel.class;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "Fuel";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`Fuel`";
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // __last_insert is NOT NULL DEFAULT 0 and the four text columns allow NULL. Because of ON
        // CONFLICT REPLACE on __id, a row inserted with an existing __id replaces the old row.
        return "CREATE TABLE `Fuel` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `code` TEXT , `label` TEXT , `price` TEXT , `quantityUnit` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Fuel`";
    }

    @Override
    @NonNull
    public ColumnDef<Fuel, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // The one index, on __last_insert, matches the INDEXED flag of mLastInsert.
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_Fuel` ON `Fuel` (`__last_insert`)"
            );
    }

    @Override
    @NonNull
    public List<ColumnDef<Fuel, ?>> getColumns() {
        // Same column order as defaultResultColumns and the insert statements.
        return Arrays.asList(
            mLastInsert,
            mCode,
            mLabel,
            mPrice,
            mQuantityUnit,
            mId);
    }

    // Builds INSERT SQL with an optional OR clause chosen by onConflict and five or six
    // placeholders. For example, ABORT with withoutAutoId true gives INSERT OR ABORT INTO `Fuel`
    // (`__last_insert`,`code`,`label`,`price`,`quantityUnit`) VALUES (?,?,?,?,?). Any value other
    // than the six handled constants throws IllegalArgumentException.
    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        final StringBuilder sb = new StringBuilder();

        sb.append("INSERT");

        switch (onConflict) {
        // NONE adds nothing and gives a plain INSERT, so a clash on __id falls back to the table's
        // own ON CONFLICT REPLACE.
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
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // Leaving __id out lets SQLite assign the key; the statement then has five placeholders,
        // and bindArgs must be called with the same flag.
        if (withoutAutoId) {
            sb.append(" INTO `Fuel` (`__last_insert`,`code`,`label`,`price`,`quantityUnit`) VALUES (?,?,?,?,?)");
        }
        else {
            sb.append(" INTO `Fuel` (`__last_insert`,`code`,`label`,`price`,`quantityUnit`,`__id`) VALUES (?,?,?,?,?,?)");
        }

        return sb.toString();
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        StringBuilder sb = new StringBuilder();
        sb.append("`Fuel`");

        if (alias != null) {
            sb.append(" AS `").append(alias).append("`");
        }
        return sb.toString();
    }

    // Binds model fields to the placeholders of getInsertStatement, using 1-based indexes in
    // column order. Null text fields are bound as NULL rather than skipped, so each placeholder
    // gets a value. withoutAutoId must match the flag used to build the statement, because it
    // decides whether index 6 is bound.
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Fuel model, boolean withoutAutoId) {
        stmt.bindLong(1, model.getLastInsert());

        if (model.getCode() != null) {
            stmt.bindString(2, model.getCode());
        }
        else {
            stmt.bindNull(2);
        }

        if (model.getLabel() != null) {
            stmt.bindString(3, model.getLabel());
        }
        else {
            stmt.bindNull(3);
        }

        if (model.getPrice() != null) {
            // Uses the same serialization as mPrice.getSerialized, so every write path stores the
            // same text for a Price.
            stmt.bindString(4,  PriceStaticAdapter.serialize(model.getPrice()));
        }
        else {
            stmt.bindNull(4);
        }

        if (model.getQuantityUnit() != null) {
            stmt.bindString(5, model.getQuantityUnit());
        }
        else {
            stmt.bindNull(5);
        }

        if (!withoutAutoId) {
            stmt.bindLong(6, model.getId());
        }
    }

    // Same values as bindArgs, but in a 0-based array of 5 slots when withoutAutoId is true and 6
    // otherwise. Null fields are left at the array's default null.
    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Fuel model, boolean withoutAutoId) {
        Object[] args = new Object[withoutAutoId ? 5 : 6];
        args[0] = Long.valueOf(model.getLastInsert());

        if (model.getCode() != null) {
            args[1] = model.getCode();
        }

        if (model.getLabel() != null) {
            args[2] = model.getLabel();
        }

        if (model.getPrice() != null) {
            args[3] = PriceStaticAdapter.serialize(model.getPrice());
        }

        if (model.getQuantityUnit() != null) {
            args[4] = model.getQuantityUnit();
        }

        if (!withoutAutoId) {
            args[5] = Long.valueOf(model.getId());
        }

        return args;
    }

    // Keys are bare column names. Null fields are written with putNull so the column is set to
    // NULL explicitly, and __id is added only when withoutAutoId is false.
    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Fuel model, boolean withoutAutoId) {
        final ContentValues values = new ContentValues();
        values.put("__last_insert", Long.valueOf(model.getLastInsert()));

        if (model.getCode() != null) {
            values.put("code", model.getCode());
        }
        else {
            values.putNull("code");
        }

        if (model.getLabel() != null) {
            values.put("label", model.getLabel());
        }
        else {
            values.putNull("label");
        }

        if (model.getPrice() != null) {
            values.put("price", PriceStaticAdapter.serialize(model.getPrice()));
        }
        else {
            values.putNull("price");
        }

        if (model.getQuantityUnit() != null) {
            values.put("quantityUnit", model.getQuantityUnit());
        }
        else {
            values.putNull("quantityUnit");
        }

        if (!withoutAutoId) {
            values.put("__id", Long.valueOf(model.getId()));
        }

        return values;
    }

    // Reads a Fuel starting at columnOffset, so the same code works when Fuel's columns follow
    // other columns in a row; with columnOffset 3, code is read from index 4 and __id from index
    // 8. The two long columns are read with getLong without a null check, while the others map
    // NULL to null.
    @Override
    @NonNull
    public Fuel newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnOffset) {
        final Fuel model = new Fuel();

        model.setLastInsert(cursor.getLong(columnOffset + 0));
        model.setCode(cursor.isNull(columnOffset + 1) ? null : cursor.getString(columnOffset + 1));
        model.setLabel(cursor.isNull(columnOffset + 2) ? null : cursor.getString(columnOffset + 2));
        model.setPrice(cursor.isNull(columnOffset + 3) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnOffset + 3)));
        model.setQuantityUnit(cursor.isNull(columnOffset + 4) ? null : cursor.getString(columnOffset + 4));
        model.setId(cursor.getLong(columnOffset + 5));

        return model;
    }
}
