/*
 * Maps the RentDetail model to a SQLite table for the Orma library. The table has thirteen
 * columns: an integer id key, an indexed last-insert number, and eleven nullable price fields
 * stored as text. Models are turned into statement arguments, and cursor rows are turned back into
 * models. Each price goes through PriceStaticAdapter, serialize on the way in and deserialize on
 * the way out, with SQL NULL standing for a null Price. One column order (last-insert first, then
 * the eleven prices, then id) is shared by the create statement, result columns, insert statement,
 * bind indexes and cursor offsets, so they must change together.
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
 * An instance holds no mutable state after construction; its alias and the column definitions
 * built from it are fixed in the constructor.
 */
public class RentDetail_Schema implements Schema<RentDetail> {

    /**
     * Shared schema without an alias, created when the class loads and passed through
     * Schemas.register; a schema with an alias comes from the one-argument constructor instead.
     */
    public static final RentDetail_Schema INSTANCE = Schemas.register(new RentDetail_Schema());

    /**
     * Null when the table is referred to by its own name; otherwise returned by getTableAlias and
     * written backquoted by getEscapedTableAlias and getSelectFromTableClause.
     */
    @Nullable
    private final String alias;

    /**
     * Built once in the constructor from each column's qualified name, in the same order as
     * getColumns, so a default select returns cells at the offsets newModelFromCursor reads.
     */
    private final String[] defaultResultColumns;

    /**
     * Primary key flagged as an auto value, so an insert with withoutAutoId leaves it out and
     * SQLite picks the id.
     */
    public final ColumnDef<RentDetail, Long> mId;

    /**
     * Indexed integer that is never null: the create statement declares it NOT NULL with a default
     * of 0.
     */
    public final ColumnDef<RentDetail, Long> mLastInsert;

    /**
     * Each Price column from here on is nullable TEXT: the model holds a Price and the table holds
     * the string PriceStaticAdapter produces for it.
     */
    public final ColumnDef<RentDetail, Price> mDays;

    public final ColumnDef<RentDetail, Price> mOptions;

    public final ColumnDef<RentDetail, Price> mDiscount;

    public final ColumnDef<RentDetail, Price> mTaxes;

    public final ColumnDef<RentDetail, Price> mTotalTaxExcl;

    public final ColumnDef<RentDetail, Price> mBalance;

    public final ColumnDef<RentDetail, Price> mTotalOnline;

    public final ColumnDef<RentDetail, Price> mTotalOnSite;

    public final ColumnDef<RentDetail, Price> mGrandTotal;

    public final ColumnDef<RentDetail, Price> mGesture;

    public final ColumnDef<RentDetail, Price> mPaid;

    public RentDetail_Schema() {
        // Passes a null path, so alias stays null and the table name is used unaliased.
        this((Aliases.ColumnPath) null);
    }

    public RentDetail_Schema(@Nullable Aliases.ColumnPath columnPath) {
        // The alias must be known before the columns are built.
        alias = columnPath != null ? columnPath.getAlias() : null;

        // The three flags are combined with OR; the name __id and these flags must agree with the
        // PRIMARY KEY ... AUTOINCREMENT clause in getCreateTableStatement.
        mId = new ColumnDef<RentDetail, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull RentDetail model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                // Read with no null check, since the integer primary key column always holds a
                // value in SQLite.
                return cursor.getLong(offset);
            }

            // The id is stored as is, so its serialized form is the same value get returns.
            @NonNull
            @Override
            public Long getSerialized(@NonNull RentDetail model) {
                return model.getId();
            }
        };

        // INDEXED here corresponds to the single index built by getCreateIndexStatements.
        mLastInsert = new ColumnDef<RentDetail, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull RentDetail model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                // No null check is needed: the table declares this column NOT NULL DEFAULT 0.
                return cursor.getLong(offset);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RentDetail model) {
                return model.getLastInsert();
            }
        };

        // This definition is the pattern for all eleven price columns: get returns the model's
        // Price, getFromCursor maps SQL NULL to null before deserializing, and getSerialized
        // returns the stored string.
        mDays = new ColumnDef<RentDetail, Price>(this, "days", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull RentDetail model) {
                return model.getDays();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                // The isNull test runs first so deserialize is only given a stored string; a NULL
                // cell yields a null Price.
                return cursor.isNull(offset) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RentDetail model) {
                // Returns the adapter's string, the same form bindArgs and convertToArgs store for
                // this column.
                return PriceStaticAdapter.serialize(model.getDays());
            }
        };

        mOptions = new ColumnDef<RentDetail, Price>(this, "options", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull RentDetail model) {
                return model.getOptions();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RentDetail model) {
                return PriceStaticAdapter.serialize(model.getOptions());
            }
        };

        mDiscount = new ColumnDef<RentDetail, Price>(this, "discount", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull RentDetail model) {
                return model.getDiscount();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RentDetail model) {
                return PriceStaticAdapter.serialize(model.getDiscount());
            }
        };

        mTaxes = new ColumnDef<RentDetail, Price>(this, "taxes", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull RentDetail model) {
                return model.getTaxes();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RentDetail model) {
                return PriceStaticAdapter.serialize(model.getTaxes());
            }
        };

        // The camel-case name is the literal SQL column name and must match the create and insert
        // statements exactly.
        mTotalTaxExcl = new ColumnDef<RentDetail, Price>(this, "totalTaxExcl", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull RentDetail model) {
                return model.getTotalTaxExcl();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RentDetail model) {
                return PriceStaticAdapter.serialize(model.getTotalTaxExcl());
            }
        };

        mBalance = new ColumnDef<RentDetail, Price>(this, "balance", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull RentDetail model) {
                return model.getBalance();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RentDetail model) {
                return PriceStaticAdapter.serialize(model.getBalance());
            }
        };

        mTotalOnline = new ColumnDef<RentDetail, Price>(this, "totalOnline", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull RentDetail model) {
                return model.getTotalOnline();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RentDetail model) {
                return PriceStaticAdapter.serialize(model.getTotalOnline());
            }
        };

        mTotalOnSite = new ColumnDef<RentDetail, Price>(this, "totalOnSite", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull RentDetail model) {
                return model.getTotalOnSite();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RentDetail model) {
                return PriceStaticAdapter.serialize(model.getTotalOnSite());
            }
        };

        mGrandTotal = new ColumnDef<RentDetail, Price>(this, "grandTotal", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull RentDetail model) {
                return model.getGrandTotal();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RentDetail model) {
                return PriceStaticAdapter.serialize(model.getGrandTotal());
            }
        };

        mGesture = new ColumnDef<RentDetail, Price>(this, "gesture", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull RentDetail model) {
                return model.getGesture();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RentDetail model) {
                return PriceStaticAdapter.serialize(model.getGesture());
            }
        };

        mPaid = new ColumnDef<RentDetail, Price>(this, "paid", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull RentDetail model) {
                return model.getPaid();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RentDetail model) {
                return PriceStaticAdapter.serialize(model.getPaid());
            }
        };

        // The order follows the table, not the field declarations: __last_insert at 0, the eleven
        // prices at 1 to 11, __id at 12. newModelFromCursor depends on this order, for example
        // reading the id at offset + 12.
        defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mDays.getQualifiedName(),
            mOptions.getQualifiedName(),
            mDiscount.getQualifiedName(),
            mTaxes.getQualifiedName(),
            mTotalTaxExcl.getQualifiedName(),
            mBalance.getQualifiedName(),
            mTotalOnline.getQualifiedName(),
            mTotalOnSite.getQualifiedName(),
            mGrandTotal.getQualifiedName(),
            mGesture.getQualifiedName(),
            mPaid.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public String getTableName() {
        return "RentDetail";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`RentDetail`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Example: alias r gives `r`; with no alias the result is null rather than an empty
        // string.
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Example: alias r gives `RentDetail` AS `r`; with no alias only the escaped table name is
        // returned.
        return "`RentDetail`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @NonNull
    @Override
    public List<ColumnDef<RentDetail, ?>> getColumns() {
        // Builds a new fixed-size list on each call, in the same order as defaultResultColumns and
        // the create statement.
        return Arrays.asList(
            mLastInsert,
            mDays,
            mOptions,
            mDiscount,
            mTaxes,
            mTotalTaxExcl,
            mBalance,
            mTotalOnline,
            mTotalOnSite,
            mGrandTotal,
            mGesture,
            mPaid,
            mId
        );
    }

    @NonNull
    @Override
    public ColumnDef<RentDetail, Long> getPrimaryKey() {
        // The id column is the key the library uses to identify a stored row.
        return mId;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Column order and types here must match getColumns. ON CONFLICT REPLACE on the key means
        // a row written with an existing __id replaces the old row instead of failing.
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
        return "CREATE TABLE `RentDetail` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `days` TEXT , `options` TEXT , `discount` TEXT , `taxes` TEXT , `totalTaxExcl` TEXT , `balance` TEXT , `totalOnline` TEXT , `totalOnSite` TEXT , `grandTotal` TEXT , `gesture` TEXT , `paid` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS turns dropping a table that was never created into a no-op instead of an
        // error.
        return "DROP TABLE IF EXISTS `RentDetail`";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Only one index is built, on __last_insert, because that is the only column flagged
        // INDEXED.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_RentDetail` ON `RentDetail` (`__last_insert`)");
    }

    @NonNull
    @Override
    public Class<RentDetail> getModelClass() {
        return RentDetail.class;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        // Starts the statement, then appends the conflict clause and the column list chosen by the
        // two arguments.
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Maps the conflict constant to SQLite's INSERT OR clause. NONE adds nothing, so the key's
        // own ON CONFLICT REPLACE governs id clashes, while an explicit clause overrides it. Any
        // unknown value throws before a statement is built.
        switch (onConflict) {
        case OnConflict.NONE: break;
        case OnConflict.ROLLBACK: sb.append(" OR ROLLBACK"); break;
        case OnConflict.ABORT: sb.append(" OR ABORT"); break;
        case OnConflict.FAIL: sb.append(" OR FAIL"); break;
        case OnConflict.IGNORE: sb.append(" OR IGNORE"); break;
        case OnConflict.REPLACE: sb.append(" OR REPLACE"); break;
        default: throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Example: IGNORE with withoutAutoId true gives INSERT OR IGNORE INTO `RentDetail` with
        // twelve columns and twelve placeholders; with false, __id is added as the thirteenth
        // column and placeholder.
        if (withoutAutoId) {
            sb.append(" INTO `RentDetail` (`__last_insert`,`days`,`options`,`discount`,`taxes`,`totalTaxExcl`,`balance`,`totalOnline`,`totalOnSite`,`grandTotal`,`gesture`,`paid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `RentDetail` (`__last_insert`,`days`,`options`,`discount`,`taxes`,`totalTaxExcl`,`balance`,`totalOnline`,`totalOnSite`,`grandTotal`,`gesture`,`paid`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    /**
     * Binds values in insert-column order using 1-based indexes: 1 is __last_insert, 2 to 12 are
     * the prices, 13 is the id. withoutAutoId must match the value passed to getInsertStatement,
     * or the bound indexes and placeholder count will not line up.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull RentDetail model, boolean withoutAutoId) {
        // The last-insert value is a primitive long here and is bound directly with no null case.
        stmt.bindLong(1, model.getLastInsert());
        // Each price is bound either as the adapter's string or as SQL NULL, so every placeholder
        // from 2 to 12 gets a value.
        if (model.getDays() != null) stmt.bindString(2, PriceStaticAdapter.serialize(model.getDays())); else stmt.bindNull(2);
        if (model.getOptions() != null) stmt.bindString(3, PriceStaticAdapter.serialize(model.getOptions())); else stmt.bindNull(3);
        if (model.getDiscount() != null) stmt.bindString(4, PriceStaticAdapter.serialize(model.getDiscount())); else stmt.bindNull(4);
        if (model.getTaxes() != null) stmt.bindString(5, PriceStaticAdapter.serialize(model.getTaxes())); else stmt.bindNull(5);
        if (model.getTotalTaxExcl() != null) stmt.bindString(6, PriceStaticAdapter.serialize(model.getTotalTaxExcl())); else stmt.bindNull(6);
        if (model.getBalance() != null) stmt.bindString(7, PriceStaticAdapter.serialize(model.getBalance())); else stmt.bindNull(7);
        if (model.getTotalOnline() != null) stmt.bindString(8, PriceStaticAdapter.serialize(model.getTotalOnline())); else stmt.bindNull(8);
        if (model.getTotalOnSite() != null) stmt.bindString(9, PriceStaticAdapter.serialize(model.getTotalOnSite())); else stmt.bindNull(9);
        if (model.getGrandTotal() != null) stmt.bindString(10, PriceStaticAdapter.serialize(model.getGrandTotal())); else stmt.bindNull(10);
        if (model.getGesture() != null) stmt.bindString(11, PriceStaticAdapter.serialize(model.getGesture())); else stmt.bindNull(11);
        if (model.getPaid() != null) stmt.bindString(12, PriceStaticAdapter.serialize(model.getPaid())); else stmt.bindNull(12);
        // Index 13 is bound only when the statement includes the __id placeholder.
        if (!withoutAutoId) stmt.bindLong(13, model.getId());
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RentDetail model, boolean withoutAutoId) {
        // Uses the same columns and null rule as bindArgs, but keyed by column name, so the order
        // of puts does not affect the result.
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        // A null price is written with putNull so the key is present and the column is set to
        // NULL, not skipped.
        if (model.getDays() != null) values.put("days", PriceStaticAdapter.serialize(model.getDays())); else values.putNull("days");
        if (model.getOptions() != null) values.put("options", PriceStaticAdapter.serialize(model.getOptions())); else values.putNull("options");
        if (model.getDiscount() != null) values.put("discount", PriceStaticAdapter.serialize(model.getDiscount())); else values.putNull("discount");
        if (model.getTaxes() != null) values.put("taxes", PriceStaticAdapter.serialize(model.getTaxes())); else values.putNull("taxes");
        if (model.getTotalTaxExcl() != null) values.put("totalTaxExcl", PriceStaticAdapter.serialize(model.getTotalTaxExcl())); else values.putNull("totalTaxExcl");
        if (model.getBalance() != null) values.put("balance", PriceStaticAdapter.serialize(model.getBalance())); else values.putNull("balance");
        if (model.getTotalOnline() != null) values.put("totalOnline", PriceStaticAdapter.serialize(model.getTotalOnline())); else values.putNull("totalOnline");
        if (model.getTotalOnSite() != null) values.put("totalOnSite", PriceStaticAdapter.serialize(model.getTotalOnSite())); else values.putNull("totalOnSite");
        if (model.getGrandTotal() != null) values.put("grandTotal", PriceStaticAdapter.serialize(model.getGrandTotal())); else values.putNull("grandTotal");
        if (model.getGesture() != null) values.put("gesture", PriceStaticAdapter.serialize(model.getGesture())); else values.putNull("gesture");
        if (model.getPaid() != null) values.put("paid", PriceStaticAdapter.serialize(model.getPaid())); else values.putNull("paid");
        // When withoutAutoId is true, __id is left out of the map, so the stored id is not set
        // from the model.
        if (!withoutAutoId) values.put("__id", model.getId());
        return values;
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RentDetail model, boolean withoutAutoId) {
        // The array size follows the placeholder count: 12 without the id, 13 with it. Entries for
        // null prices are never written and stay null from array creation.
        Object[] objects = new Object[withoutAutoId ? 12 : 13];
        // Indexes here are 0-based, one less than the bindArgs index for the same column.
        objects[0] = model.getLastInsert();
        // Only non-null prices are assigned; unlike convertToContentValues there is no explicit
        // null branch, because the slot is already null.
        if (model.getDays() != null) objects[1] = PriceStaticAdapter.serialize(model.getDays());
        if (model.getOptions() != null) objects[2] = PriceStaticAdapter.serialize(model.getOptions());
        if (model.getDiscount() != null) objects[3] = PriceStaticAdapter.serialize(model.getDiscount());
        if (model.getTaxes() != null) objects[4] = PriceStaticAdapter.serialize(model.getTaxes());
        if (model.getTotalTaxExcl() != null) objects[5] = PriceStaticAdapter.serialize(model.getTotalTaxExcl());
        if (model.getBalance() != null) objects[6] = PriceStaticAdapter.serialize(model.getBalance());
        if (model.getTotalOnline() != null) objects[7] = PriceStaticAdapter.serialize(model.getTotalOnline());
        if (model.getTotalOnSite() != null) objects[8] = PriceStaticAdapter.serialize(model.getTotalOnSite());
        if (model.getGrandTotal() != null) objects[9] = PriceStaticAdapter.serialize(model.getGrandTotal());
        if (model.getGesture() != null) objects[10] = PriceStaticAdapter.serialize(model.getGesture());
        if (model.getPaid() != null) objects[11] = PriceStaticAdapter.serialize(model.getPaid());
        // Example: withoutAutoId false and id 7 gives objects[12] = 7 in a 13-element array.
        if (!withoutAutoId) objects[12] = model.getId();
        return objects;
    }

    @NonNull
    @Override
    public RentDetail newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Reads a row laid out as in defaultResultColumns, starting at offset, so the columns need
        // not begin at cursor index 0. Example: offset 3 reads __last_insert at 3, paid at 14 and
        // __id at 15.
        RentDetail model = new RentDetail();
        // The model starts from its no-argument constructor, and every field is set from the
        // cursor, so none keeps a constructor default.
        model.setLastInsert(cursor.getLong(offset + 0));
        // Each price repeats its column definition's NULL check before deserializing, so a NULL
        // cell becomes a null Price on the model.
        model.setDays(cursor.isNull(offset + 1) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 1)));
        model.setOptions(cursor.isNull(offset + 2) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 2)));
        model.setDiscount(cursor.isNull(offset + 3) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 3)));
        model.setTaxes(cursor.isNull(offset + 4) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 4)));
        model.setTotalTaxExcl(cursor.isNull(offset + 5) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 5)));
        model.setBalance(cursor.isNull(offset + 6) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 6)));
        model.setTotalOnline(cursor.isNull(offset + 7) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 7)));
        model.setTotalOnSite(cursor.isNull(offset + 8) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 8)));
        model.setGrandTotal(cursor.isNull(offset + 9) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 9)));
        model.setGesture(cursor.isNull(offset + 10) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 10)));
        model.setPaid(cursor.isNull(offset + 11) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 11)));
        // The id is read last, at offset + 12, because __id is the last column in the table order.
        model.setId(cursor.getLong(offset + 12));
        return model;
    }
}
