/*
 * Maps ParkingDetail objects to and from a SQLite table of the same name for the Orma library. It
 * holds one column definition per stored property, the SQL for the table and its index, the INSERT
 * text, and code that turns a model into statement arguments or ContentValues and turns a cursor
 * row back into a model. Fourteen columns are stored: an indexed long, twelve Price values kept as
 * TEXT through PriceStaticAdapter, and a long autoincrement primary key. Each column list uses the
 * same order with __id last: the result columns, getColumns, the INSERT column list, the bind
 * indices, the argument slots and the cursor offsets. So a column that is added or moved must be
 * changed in all of them together.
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
 * Holds no mutable state: every method reads only final fields set in the constructor or returns
 * constant SQL text.
 */
public class ParkingDetail_Schema implements Schema<ParkingDetail> {
    /**
     * Built with no alias and passed through Schemas.register when the class is first loaded; the
     * instance kept is whatever register returns.
     */
    public static final ParkingDetail_Schema  INSTANCE = Schemas.register(new ParkingDetail_Schema());

    /**
     * Null when the schema uses the table under its own name; otherwise the alias that
     * getEscapedTableAlias and getSelectFromTableClause wrap in backticks.
     */
    @Nullable
    private final String alias;

    /**
     * The PRIMARY_KEY, AUTO_VALUE and AUTOINCREMENT flags mark this as the generated id, which is
     * why the insert paths can leave it out when withoutAutoId is true.
     */
    public final ColumnDef<ParkingDetail, Long> mId;

    /**
     * Stored as a plain INTEGER; its INDEXED flag matches the single statement returned by
     * getCreateIndexStatements.
     */
    public final ColumnDef<ParkingDetail, Long> mLastInsert;

    /**
     * First of twelve Price columns that share one pattern: stored as nullable TEXT made by
     * PriceStaticAdapter.serialize and read back with PriceStaticAdapter.deserialize.
     */
    public final ColumnDef<ParkingDetail, Price> mDays;

    public final ColumnDef<ParkingDetail, Price> mOptions;

    public final ColumnDef<ParkingDetail, Price> mDiscount;

    public final ColumnDef<ParkingDetail, Price> mTaxes;

    public final ColumnDef<ParkingDetail, Price> mTotalTaxExcl;

    public final ColumnDef<ParkingDetail, Price> mBalance;

    public final ColumnDef<ParkingDetail, Price> mTotalOnline;

    public final ColumnDef<ParkingDetail, Price> mTotalOnSite;

    public final ColumnDef<ParkingDetail, Price> mGrandTotal;

    public final ColumnDef<ParkingDetail, Price> mGesture;

    public final ColumnDef<ParkingDetail, Price> mPaid;

    public final ColumnDef<ParkingDetail, Price> mPass;

    /**
     * Qualified column names in the fixed column order, built once in the constructor and returned
     * by getDefaultResultColumns.
     */
    private final String[] defaultResultColumns;

    /**
     * Creates the unaliased schema, the form used by INSTANCE.
     */
    public ParkingDetail_Schema() {
        this(null);
    }

    /**
     * Takes the alias from basePath when one is given, builds every ColumnDef with this instance
     * as owner, and only then fills defaultResultColumns, since that array reads the finished
     * columns.
     */
    public ParkingDetail_Schema(@Nullable Aliases.ColumnPath basePath) {
        this.alias = basePath != null ? basePath.getAlias() : null;

        // get and getSerialized both return the raw long id because no adapter is involved;
        // getFromCursor reads it with getLong at whatever index the caller supplies.
        mId = new ColumnDef<ParkingDetail, Long>(this,"__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull ParkingDetail object) {
                return object.getId();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull ParkingDetail object) {
                return object.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };

        // Like mId, no conversion takes place: the model value is stored and read back as a long.
        mLastInsert = new ColumnDef<ParkingDetail, Long>(this,"__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull ParkingDetail object) {
                return object.getLastInsert();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull ParkingDetail object) {
                return object.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };

        // The Java type is Price but the SQL type is TEXT, so get returns the Price object while
        // getSerialized returns the String form that is actually written to the table.
        mDays = new ColumnDef<ParkingDetail, Price>(this,"days", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull ParkingDetail object) {
                return object.getDays();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull ParkingDetail object) {
                return PriceStaticAdapter.serialize(object.getDays());
            }

            // The isNull check comes first, so a SQL NULL becomes a null Price and deserialize is
            // only called with text from a non-null cell.
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
        };

        // Same pattern as mDays; only the column name and the model accessor differ, as for every
        // Price column that follows.
        mOptions = new ColumnDef<ParkingDetail, Price>(this,"options", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull ParkingDetail object) {
                return object.getOptions();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull ParkingDetail object) {
                return PriceStaticAdapter.serialize(object.getOptions());
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
        };

        mDiscount = new ColumnDef<ParkingDetail, Price>(this,"discount", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull ParkingDetail object) {
                return object.getDiscount();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull ParkingDetail object) {
                return PriceStaticAdapter.serialize(object.getDiscount());
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
        };

        mTaxes = new ColumnDef<ParkingDetail, Price>(this,"taxes", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull ParkingDetail object) {
                return object.getTaxes();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull ParkingDetail object) {
                return PriceStaticAdapter.serialize(object.getTaxes());
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
        };

        mTotalTaxExcl = new ColumnDef<ParkingDetail, Price>(this,"totalTaxExcl", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull ParkingDetail object) {
                return object.getTotalTaxExcl();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull ParkingDetail object) {
                return PriceStaticAdapter.serialize(object.getTotalTaxExcl());
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
        };

        mBalance = new ColumnDef<ParkingDetail, Price>(this,"balance", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull ParkingDetail object) {
                return object.getBalance();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull ParkingDetail object) {
                return PriceStaticAdapter.serialize(object.getBalance());
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
        };

        mTotalOnline = new ColumnDef<ParkingDetail, Price>(this,"totalOnline", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull ParkingDetail object) {
                return object.getTotalOnline();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull ParkingDetail object) {
                return PriceStaticAdapter.serialize(object.getTotalOnline());
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
        };

        mTotalOnSite = new ColumnDef<ParkingDetail, Price>(this,"totalOnSite", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull ParkingDetail object) {
                return object.getTotalOnSite();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull ParkingDetail object) {
                return PriceStaticAdapter.serialize(object.getTotalOnSite());
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
        };

        mGrandTotal = new ColumnDef<ParkingDetail, Price>(this,"grandTotal", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull ParkingDetail object) {
                return object.getGrandTotal();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull ParkingDetail object) {
                return PriceStaticAdapter.serialize(object.getGrandTotal());
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
        };

        mGesture = new ColumnDef<ParkingDetail, Price>(this,"gesture", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull ParkingDetail object) {
                return object.getGesture();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull ParkingDetail object) {
                return PriceStaticAdapter.serialize(object.getGesture());
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
        };

        mPaid = new ColumnDef<ParkingDetail, Price>(this,"paid", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull ParkingDetail object) {
                return object.getPaid();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull ParkingDetail object) {
                return PriceStaticAdapter.serialize(object.getPaid());
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
        };

        // Last Price column: it is bound at index 13 and read at offset + 12, just before __id.
        mPass = new ColumnDef<ParkingDetail, Price>(this,"pass", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull ParkingDetail object) {
                return object.getPass();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull ParkingDetail object) {
                return PriceStaticAdapter.serialize(object.getPass());
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
        };

        // Order here is the order newModelFromCursor expects: a query selecting these columns puts
        // __last_insert at offset + 0, the Price columns at offset + 1 through offset + 12 and
        // __id at offset + 13.
        this.defaultResultColumns = new String[] {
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
                mPass.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    /**
     * Returns the raw alias without backticks; null for the unaliased INSTANCE.
     */
    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Example: alias p gives `p`; with no alias the result is null, not an empty string.
        return alias != null ? ("`" + alias + "`") : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Example: with alias p the clause is `ParkingDetail` AS `p`; with no alias it is just
        // `ParkingDetail`.
        return "`ParkingDetail`"+ (alias != null ? (" AS " + "`" + alias + "`") : "");
    }

    /**
     * Callers get the internal array itself, so writing into it would change the columns that
     * later calls receive.
     */
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public Class<ParkingDetail> getModelClass() {
        return ParkingDetail.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "ParkingDetail";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        // Backtick-escaped form of the same constant name; every SQL string in this class uses
        // this quoted form.
        return "`ParkingDetail`";
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // __last_insert is NOT NULL DEFAULT 0 while the twelve Price columns accept NULL, matching
        // the NULLABLE flags above; the primary key carries ON CONFLICT REPLACE, so an insert with
        // an existing __id replaces that row instead of failing.
        return "CREATE TABLE `ParkingDetail` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `days` TEXT , `options` TEXT , `discount` TEXT , `taxes` TEXT , `totalTaxExcl` TEXT , `balance` TEXT , `totalOnline` TEXT , `totalOnSite` TEXT , `grandTotal` TEXT , `gesture` TEXT , `paid` TEXT , `pass` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index, on __last_insert, the only column flagged INDEXED.
        final String[] statements = {
                "CREATE INDEX `index___last_insert_on_ParkingDetail` ON `ParkingDetail` (`__last_insert`)",
        };

        return Arrays.asList(statements);
    }

    @NonNull
    @Override
    public List<ColumnDef<ParkingDetail, ?>> getColumns() {
        // Same order as defaultResultColumns; keep both aligned with the INSERT column list and
        // the cursor offsets.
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
                mPass,
                mId
        );
    }

    @NonNull
    @Override
    public ColumnDef<ParkingDetail, Long> getPrimaryKey() {
        // mId is the only column created with the PRIMARY_KEY flag.
        return mId;
    }

    /**
     * Builds the INSERT text from a conflict code and the id choice. Example: conflictAlgorithm 4
     * with withoutAutoId true gives INSERT OR IGNORE INTO `ParkingDetail` with the thirteen non-id
     * columns and thirteen placeholders; with withoutAutoId false, __id is appended as the
     * fourteenth column and placeholder.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int conflictAlgorithm, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder().append("INSERT");
        // 0: none, 1: rollback, 2: abort, 3: fail, 4: ignore, 5: replace
        switch (conflictAlgorithm) {
            // Code 0 adds no OR clause, so SQLite applies its default ABORT, or a column's own
            // conflict clause such as the REPLACE declared on __id.
            case 0: {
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
            case 1: {
                sb.append(" OR ROLLBACK");
                break;
            }
            // Any code outside 0 through 5 is rejected before any SQL text is returned.
            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictAlgorithm);
            }
        }

        // With withoutAutoId true the __id column is left out so SQLite assigns the next
        // AUTOINCREMENT value. bindArgs, convertToArgs and convertToContentValues skip the id
        // under the same flag, so a caller must pass the same value to this method and to them.
        if (withoutAutoId) {
            sb.append(" INTO `ParkingDetail` (`__last_insert`,`days`,`options`,`discount`,`taxes`,`totalTaxExcl`,`balance`,`totalOnline`,`totalOnSite`,`grandTotal`,`gesture`,`paid`,`pass`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        else {
            sb.append(" INTO `ParkingDetail` (`__last_insert`,`days`,`options`,`discount`,`taxes`,`totalTaxExcl`,`balance`,`totalOnline`,`totalOnSite`,`grandTotal`,`gesture`,`paid`,`pass`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ParkingDetail`";
    }

    /**
     * Placeholder indices are 1-based and follow the INSERT column list: 1 is __last_insert, 2
     * through 13 are the Price columns, 14 is __id. It must be called with the same withoutAutoId
     * used for getInsertStatement, since that statement has 13 or 14 placeholders accordingly.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull ParkingDetail model, boolean withoutAutoId) {
        stmt.bindLong(1, model.getLastInsert());
        // Each Price is either serialized and bound as a string or bound as SQL NULL explicitly,
        // so every index up to 13 receives a value for this model.
        if (model.getDays() != null) {
            stmt.bindString(2, PriceStaticAdapter.serialize(model.getDays()));
        }
        else {
            stmt.bindNull(2);
        }
        if (model.getOptions() != null) {
            stmt.bindString(3, PriceStaticAdapter.serialize(model.getOptions()));
        }
        else {
            stmt.bindNull(3);
        }
        if (model.getDiscount() != null) {
            stmt.bindString(4, PriceStaticAdapter.serialize(model.getDiscount()));
        }
        else {
            stmt.bindNull(4);
        }
        if (model.getTaxes() != null) {
            stmt.bindString(5, PriceStaticAdapter.serialize(model.getTaxes()));
        }
        else {
            stmt.bindNull(5);
        }
        if (model.getTotalTaxExcl() != null) {
            stmt.bindString(6, PriceStaticAdapter.serialize(model.getTotalTaxExcl()));
        }
        else {
            stmt.bindNull(6);
        }
        if (model.getBalance() != null) {
            stmt.bindString(7, PriceStaticAdapter.serialize(model.getBalance()));
        }
        else {
            stmt.bindNull(7);
        }
        if (model.getTotalOnline() != null) {
            stmt.bindString(8, PriceStaticAdapter.serialize(model.getTotalOnline()));
        }
        else {
            stmt.bindNull(8);
        }
        if (model.getTotalOnSite() != null) {
            stmt.bindString(9, PriceStaticAdapter.serialize(model.getTotalOnSite()));
        }
        else {
            stmt.bindNull(9);
        }
        if (model.getGrandTotal() != null) {
            stmt.bindString(10, PriceStaticAdapter.serialize(model.getGrandTotal()));
        }
        else {
            stmt.bindNull(10);
        }
        if (model.getGesture() != null) {
            stmt.bindString(11, PriceStaticAdapter.serialize(model.getGesture()));
        }
        else {
            stmt.bindNull(11);
        }
        if (model.getPaid() != null) {
            stmt.bindString(12, PriceStaticAdapter.serialize(model.getPaid()));
        }
        else {
            stmt.bindNull(12);
        }
        if (model.getPass() != null) {
            stmt.bindString(13, PriceStaticAdapter.serialize(model.getPass()));
        }
        else {
            stmt.bindNull(13);
        }
        // __id goes to index 14 only when the statement lists that column; with withoutAutoId it
        // is not bound at all.
        if (!withoutAutoId) {
            stmt.bindLong(14, model.getId());
        }
    }

    /**
     * Produces the same values as bindArgs in a 0-based array: slot 0 is __last_insert, slots 1 to
     * 12 the Price columns, slot 13 __id.
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ParkingDetail model, boolean withoutAutoId) {
        // Example: withoutAutoId true gives 13 slots, false gives 14; slots start as null, so a
        // null Price needs no else branch and its slot stays null.
        Object[] args = new Object[withoutAutoId ? 13 : 14];
        args[0] = model.getLastInsert();
        if (model.getDays() != null) {
            args[1] = PriceStaticAdapter.serialize(model.getDays());
        }
        if (model.getOptions() != null) {
            args[2] = PriceStaticAdapter.serialize(model.getOptions());
        }
        if (model.getDiscount() != null) {
            args[3] = PriceStaticAdapter.serialize(model.getDiscount());
        }
        if (model.getTaxes() != null) {
            args[4] = PriceStaticAdapter.serialize(model.getTaxes());
        }
        if (model.getTotalTaxExcl() != null) {
            args[5] = PriceStaticAdapter.serialize(model.getTotalTaxExcl());
        }
        if (model.getBalance() != null) {
            args[6] = PriceStaticAdapter.serialize(model.getBalance());
        }
        if (model.getTotalOnline() != null) {
            args[7] = PriceStaticAdapter.serialize(model.getTotalOnline());
        }
        if (model.getTotalOnSite() != null) {
            args[8] = PriceStaticAdapter.serialize(model.getTotalOnSite());
        }
        if (model.getGrandTotal() != null) {
            args[9] = PriceStaticAdapter.serialize(model.getGrandTotal());
        }
        if (model.getGesture() != null) {
            args[10] = PriceStaticAdapter.serialize(model.getGesture());
        }
        if (model.getPaid() != null) {
            args[11] = PriceStaticAdapter.serialize(model.getPaid());
        }
        if (model.getPass() != null) {
            args[12] = PriceStaticAdapter.serialize(model.getPass());
        }
        // Slot 13 exists only in the 14-slot array, so this guard also keeps the write inside the
        // array bounds.
        if (!withoutAutoId) {
            args[13] = model.getId();
        }
        return args;
    }

    /**
     * Values are keyed by unquoted column name rather than by position, so unlike bindArgs the
     * order of the puts does not matter.
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull ParkingDetail model, boolean withoutAutoId) {
        ContentValues cv = new ContentValues();
        cv.put("__last_insert", model.getLastInsert());
        // Unlike convertToArgs, a null Price is written with putNull, so the key is still present
        // and maps to NULL rather than being absent.
        if (model.getDays() != null) {
            cv.put("days", PriceStaticAdapter.serialize(model.getDays()));
        }
        else {
            cv.putNull("days");
        }
        if (model.getOptions() != null) {
            cv.put("options", PriceStaticAdapter.serialize(model.getOptions()));
        }
        else {
            cv.putNull("options");
        }
        if (model.getDiscount() != null) {
            cv.put("discount", PriceStaticAdapter.serialize(model.getDiscount()));
        }
        else {
            cv.putNull("discount");
        }
        if (model.getTaxes() != null) {
            cv.put("taxes", PriceStaticAdapter.serialize(model.getTaxes()));
        }
        else {
            cv.putNull("taxes");
        }
        if (model.getTotalTaxExcl() != null) {
            cv.put("totalTaxExcl", PriceStaticAdapter.serialize(model.getTotalTaxExcl()));
        }
        else {
            cv.putNull("totalTaxExcl");
        }
        if (model.getBalance() != null) {
            cv.put("balance", PriceStaticAdapter.serialize(model.getBalance()));
        }
        else {
            cv.putNull("balance");
        }
        if (model.getTotalOnline() != null) {
            cv.put("totalOnline", PriceStaticAdapter.serialize(model.getTotalOnline()));
        }
        else {
            cv.putNull("totalOnline");
        }
        if (model.getTotalOnSite() != null) {
            cv.put("totalOnSite", PriceStaticAdapter.serialize(model.getTotalOnSite()));
        }
        else {
            cv.putNull("totalOnSite");
        }
        if (model.getGrandTotal() != null) {
            cv.put("grandTotal", PriceStaticAdapter.serialize(model.getGrandTotal()));
        }
        else {
            cv.putNull("grandTotal");
        }
        if (model.getGesture() != null) {
            cv.put("gesture", PriceStaticAdapter.serialize(model.getGesture()));
        }
        else {
            cv.putNull("gesture");
        }
        if (model.getPaid() != null) {
            cv.put("paid", PriceStaticAdapter.serialize(model.getPaid()));
        }
        else {
            cv.putNull("paid");
        }
        if (model.getPass() != null) {
            cv.put("pass", PriceStaticAdapter.serialize(model.getPass()));
        }
        else {
            cv.putNull("pass");
        }
        // With withoutAutoId the __id key is absent, so the id is not part of the values.
        if (!withoutAutoId) {
            cv.put("__id", model.getId());
        }
        return cv;
    }

    /**
     * Reads one row starting at offset, which lets this table's columns follow another table's in
     * a joined cursor. Example: with offset 14, __last_insert is read from column 14, pass from
     * column 26 and __id from column 27.
     */
    @NonNull
    @Override
    public ParkingDetail newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        ParkingDetail model = new ParkingDetail();
        // No isNull check here: the table gives __last_insert NOT NULL DEFAULT 0, and __id is the
        // INTEGER PRIMARY KEY.
        model.setLastInsert(cursor.getLong(offset + 0));
        // Each Price column is checked for NULL first and left null on the model in that case;
        // otherwise its text goes through PriceStaticAdapter.deserialize.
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
        model.setPass(cursor.isNull(offset + 12) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 12)));
        // __id is read last at offset + 13, matching its last place in defaultResultColumns and
        // getColumns.
        model.setId(cursor.getLong(offset + 13));
        return model;
    }
}
