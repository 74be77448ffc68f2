/*
 * Maps RideCancellationPolicy objects to and from a SQLite table for the Orma library. It declares
 * six columns, the table and index DDL, and conversions between model fields and database values
 * in both directions. Each ColumnDef pairs a column name and SQL type with three accessors: one
 * reads a cursor value, one reads the model field, and one produces the stored form. The price,
 * from and to values pass through PriceTotalStaticAdapter or DateStaticAdapter and are stored as
 * TEXT. Inserts use getInsertStatement with convertToArgs, bindArgs or convertToContentValues, and
 * reads use newModelFromCursor. All of them rely on one fixed column order: __last_insert,
 * description, price, from, to, __id.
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
import com.pelriria.android.core.data.api.local.adapter.DateStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.PriceTotalStaticAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Schema definition for {@link RideCancellationPolicy}
 */
public class RideCancellationPolicy_Schema implements Schema<RideCancellationPolicy> {

    /**
     * Shared instance with no table alias, built once by the static initializer and passed through
     * Schemas.register.
     */
    public static final RideCancellationPolicy_Schema INSTANCE = Schemas.register(new RideCancellationPolicy_Schema());

    /**
     * Long column that the table declares NOT NULL with default 0; it also carries the only index
     * defined here.
     */
    public final ColumnDef<RideCancellationPolicy, Long> mLastInsert;

    public final ColumnDef<RideCancellationPolicy, String> mDescription;

    /**
     * The model's price total is stored under the column name "price", not under the field name.
     */
    public final ColumnDef<RideCancellationPolicy, CancellationPolicy.PriceTotal> mPriceTotal;

    /**
     * "from" and "to" are SQL keywords, which is why every statement here wraps column names in
     * backticks.
     */
    public final ColumnDef<RideCancellationPolicy, Date> mFrom;

    public final ColumnDef<RideCancellationPolicy, Date> mTo;

    /**
     * Auto-assigned primary key; getPrimaryKey returns this column.
     */
    public final ColumnDef<RideCancellationPolicy, Long> mId;

    /**
     * Qualified names of all six columns, computed once in the constructor in the same order that
     * newModelFromCursor reads them.
     */
    private final String[] defaultResultColumns;

    /**
     * Null for a root schema; it holds the parent path's alias when the table is referenced under
     * another name.
     */
    private final String alias;


    public RideCancellationPolicy_Schema() {
        // Passes no parent path, so alias stays null and the table is referred to by its own name.
        this(null);
    }

    /**
     * Constructs a new instance for entity {@link RideCancellationPolicy}.
     */
    public RideCancellationPolicy_Schema(@Nullable
    Aliases.ColumnPath parentPath) {
        this.alias = parentPath != null ? parentPath.getAlias() : null;
        // getFromCursor calls getLong with no null check because the column is NOT NULL in the
        // table definition.
        this.mLastInsert = new ColumnDef<RideCancellationPolicy, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {

            @Override
            @NonNull
            public Long getFromCursor(@NonNull
            OrmaConnection conn, @NonNull
            Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long get(@NonNull
            RideCancellationPolicy model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull
            RideCancellationPolicy model) {
                return model.getLastInsert();
            }
        };
        // Nullable TEXT column; SQL NULL maps to a null String in getFromCursor.
        this.mDescription = new ColumnDef<RideCancellationPolicy, String>(this, "description", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public String getFromCursor(@NonNull
            OrmaConnection conn, @NonNull
            Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String get(@NonNull
            RideCancellationPolicy model) {
                return model.getDescription();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull
            RideCancellationPolicy model) {
                return model.getDescription();
            }
        };
        // getFromCursor checks for SQL NULL first, so PriceTotalStaticAdapter.deserialize only
        // receives strings that are actually stored; getSerialized returns the adapter's String,
        // not the PriceTotal object.
        this.mPriceTotal = new ColumnDef<RideCancellationPolicy, CancellationPolicy.PriceTotal>(this, "price", CancellationPolicy.PriceTotal.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public CancellationPolicy.PriceTotal getFromCursor(@NonNull
            OrmaConnection conn, @NonNull
            Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceTotalStaticAdapter.deserialize(cursor.getString(index));
            }

            @Override
            @Nullable
            public CancellationPolicy.PriceTotal get(@NonNull
            RideCancellationPolicy model) {
                return model.getPriceTotal();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull
            RideCancellationPolicy model) {
                return PriceTotalStaticAdapter.serialize(model.getPriceTotal());
            }
        };
        // Uses the same pattern as price, with DateStaticAdapter converting between Date and the
        // stored TEXT value.
        this.mFrom = new ColumnDef<RideCancellationPolicy, Date>(this, "from", Date.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public Date getFromCursor(@NonNull
            OrmaConnection conn, @NonNull
            Cursor cursor, int index) {
                return cursor.isNull(index) ? null : DateStaticAdapter.deserialize(cursor.getString(index));
            }

            @Override
            @Nullable
            public Date get(@NonNull
            RideCancellationPolicy model) {
                return model.getFrom();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull
            RideCancellationPolicy model) {
                return DateStaticAdapter.serialize(model.getFrom());
            }
        };
        this.mTo = new ColumnDef<RideCancellationPolicy, Date>(this, "to", Date.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public Date getFromCursor(@NonNull
            OrmaConnection conn, @NonNull
            Cursor cursor, int index) {
                return cursor.isNull(index) ? null : DateStaticAdapter.deserialize(cursor.getString(index));
            }

            @Override
            @Nullable
            public Date get(@NonNull
            RideCancellationPolicy model) {
                return model.getTo();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull
            RideCancellationPolicy model) {
                return DateStaticAdapter.serialize(model.getTo());
            }
        };
        // Primary key flagged as auto value and autoincrement, which lets inserts omit it
        // (excludePrimaryKey) so that SQLite assigns the id.
        this.mId = new ColumnDef<RideCancellationPolicy, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {

            @Override
            @NonNull
            public Long getFromCursor(@NonNull
            OrmaConnection conn, @NonNull
            Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long get(@NonNull
            RideCancellationPolicy model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull
            RideCancellationPolicy model) {
                return model.getId();
            }
        };
        // Order must match the offsets 0 to 5 in newModelFromCursor; a read that selects these
        // columns depends on that positional match.
        this.defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mDescription.getQualifiedName(), mPriceTotal.getQualifiedName(), mFrom.getQualifiedName(), mTo.getQualifiedName(), mId.getQualifiedName()};
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // Under SQLite rules, ON CONFLICT REPLACE on __id means inserting a row whose __id already
        // exists deletes the old row and stores the new one.
        return "CREATE TABLE `RideCancellationPolicy` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `description` TEXT , `price` TEXT , `from` TEXT , `to` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RideCancellationPolicy`";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // Single index on __last_insert, matching the INDEXED flag on that ColumnDef.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_RideCancellationPolicy` ON `RideCancellationPolicy` (`__last_insert`)"
        );
    }

    @Override
    @NonNull
    public Class<RideCancellationPolicy> getModelClass() {
        return RideCancellationPolicy.class;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "RideCancellationPolicy";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`RideCancellationPolicy`";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        return alias != null ? '`' + alias + '`' : null;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // With alias "r" this yields `RideCancellationPolicy` AS `r`; without an alias it yields
        // only the escaped table name.
        return "`RideCancellationPolicy`"+(alias != null ? " AS `"+alias+"`" : "");
    }

    @Override
    @NonNull
    public ColumnDef<RideCancellationPolicy,Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public List<ColumnDef<RideCancellationPolicy,?>> getColumns() {
        // Same order as defaultResultColumns and the insert column lists.
        return Arrays.<ColumnDef<RideCancellationPolicy,?>>asList(mLastInsert, mDescription, mPriceTotal, mFrom, mTo, mId);
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict
    int onConflict, boolean excludePrimaryKey) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Example: REPLACE with excludePrimaryKey true gives INSERT OR REPLACE INTO
        // `RideCancellationPolicy` with five columns and five placeholders.
        switch(onConflict) {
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
                // Any value outside the six OnConflict constants is rejected here, before any SQL
                // is built.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: "+onConflict);
        }
        // The placeholder count must equal the argument count from convertToArgs and bindArgs for
        // the same excludePrimaryKey value.
        if (excludePrimaryKey) {
            sb.append(" INTO `RideCancellationPolicy` (`__last_insert`,`description`,`price`,`from`,`to`) VALUES (?,?,?,?,?)");
        }
        else {
            sb.append(" INTO `RideCancellationPolicy` (`__last_insert`,`description`,`price`,`from`,`to`,`__id`) VALUES (?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull
    OrmaConnection conn, @NonNull
    RideCancellationPolicy model, boolean excludePrimaryKey) {
        // Slots for null fields are never assigned and keep the array default of null, which the
        // driver treats as SQL NULL.
        Object[] args = new Object[excludePrimaryKey ? 5 : 6];
        args[0] = model.getLastInsert();
        if (model.getDescription() != null) {
            args[1] = model.getDescription();
        }

        if (model.getPriceTotal() != null) {
            args[2] = PriceTotalStaticAdapter.serialize(model.getPriceTotal());
        }

        if (model.getFrom() != null) {
            args[3] = DateStaticAdapter.serialize(model.getFrom());
        }

        if (model.getTo() != null) {
            args[4] = DateStaticAdapter.serialize(model.getTo());
        }

        // __id is last, so slots 0 to 4 are identical whether or not the key is excluded.
        if (!excludePrimaryKey) {
            args[5] = model.getId();
        }

        return args;
    }

    @Override
    public void bindArgs(@NonNull
    OrmaConnection conn, @NonNull
    DatabaseStatement stmt, @NonNull
    RideCancellationPolicy model, boolean excludePrimaryKey) {
        // Statement indices are 1-based, so index n binds the column at position n-1 of the insert
        // column list.
        stmt.bindLong(1, model.getLastInsert());

        if (model.getDescription() != null) {
            stmt.bindString(2, model.getDescription());
        }
        else {
            // Binds NULL explicitly instead of skipping the index, so every placeholder gets a
            // value on each call.
            stmt.bindNull(2);
        }

        if (model.getPriceTotal() != null) {
            stmt.bindString(3, PriceTotalStaticAdapter.serialize(model.getPriceTotal()));
        }
        else {
            stmt.bindNull(3);
        }

        if (model.getFrom() != null) {
            stmt.bindString(4, DateStaticAdapter.serialize(model.getFrom()));
        }
        else {
            stmt.bindNull(4);
        }

        if (model.getTo() != null) {
            stmt.bindString(5, DateStaticAdapter.serialize(model.getTo()));
        }
        else {
            stmt.bindNull(5);
        }

        // When the key is excluded, the statement has no sixth placeholder, so nothing is bound
        // there.
        if (!excludePrimaryKey) {
            stmt.bindLong(6, model.getId());
        }
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull
    OrmaConnection conn, @NonNull
    RideCancellationPolicy model, boolean excludePrimaryKey) {
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        if (model.getDescription() != null) {
            values.put("description", model.getDescription());
        } else {
            // Writes NULL instead of leaving the key out, so the stored column is set to NULL
            // rather than ignored.
            values.putNull("description");
        }
        if (model.getPriceTotal() != null) {
            values.put("price", PriceTotalStaticAdapter.serialize(model.getPriceTotal()));
        } else {
            values.putNull("price");
        }
        if (model.getFrom() != null) {
            values.put("from", DateStaticAdapter.serialize(model.getFrom()));
        } else {
            values.putNull("from");
        }
        if (model.getTo() != null) {
            values.put("to", DateStaticAdapter.serialize(model.getTo()));
        } else {
            values.putNull("to");
        }
        // With the key excluded, __id is absent from the values and SQLite assigns it.
        if (!excludePrimaryKey) {
            values.put("__id", model.getId());
        }

        return values;
    }

    @Override
    @NonNull
    public RideCancellationPolicy newModelFromCursor(@NonNull
    OrmaConnection conn, @NonNull
    Cursor cursor, int columnIndexOffset) {
        RideCancellationPolicy model = new RideCancellationPolicy();
        // columnIndexOffset lets the model be read from a row where its columns do not start at 0;
        // with offset 3, description comes from index 4 and __id from index 8.
        model.setLastInsert(cursor.getLong(columnIndexOffset + 0));
        model.setDescription(cursor.isNull(columnIndexOffset + 1) ? null : cursor.getString(columnIndexOffset + 1));
        // The NULL check comes before deserialize, so a NULL price column yields a null
        // PriceTotal.
        model.setPriceTotal(cursor.isNull(columnIndexOffset + 2) ? null : PriceTotalStaticAdapter.deserialize(cursor.getString(columnIndexOffset + 2)));
        model.setFrom(cursor.isNull(columnIndexOffset + 3) ? null : DateStaticAdapter.deserialize(cursor.getString(columnIndexOffset + 3)));
        model.setTo(cursor.isNull(columnIndexOffset + 4) ? null : DateStaticAdapter.deserialize(cursor.getString(columnIndexOffset + 4)));
        // getLong without a NULL check, because __id is the INTEGER PRIMARY KEY and holds a value
        // in every row.
        model.setId(cursor.getLong(columnIndexOffset + 5));
        return model;
    }
}
