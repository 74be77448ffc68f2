/*
 * Maps RefillDetail objects to and from a SQLite table through the Orma library. The table has
 * twelve data columns plus an autoincrement __id primary key. Each ColumnDef built in the
 * constructor reads one property from a model, reads it back from a Cursor, and gives its stored
 * form; the eleven Price properties are stored as TEXT through PriceStaticAdapter, with null kept
 * as SQL NULL. Writes use an insert from getInsertStatement whose placeholders bindArgs fills, or
 * else convertToArgs or convertToContentValues; reads use newModelFromCursor. These methods,
 * getColumns and the default result columns all share one column order with __id last, so any
 * column change must be applied to every one of them together.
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
 * {@link Schema} of {@link RefillDetail} model object mapping.
 */
public class RefillDetail_Schema implements Schema<RefillDetail> {
    /**
     * Shared schema with no alias, built through the no-argument constructor and handed to
     * Schemas.register before being stored here.
     */
    public static final RefillDetail_Schema INSTANCE = Schemas.register(new RefillDetail_Schema());

    /**
     * Table alias used when this schema is part of an aliased query. It is null when the
     * constructor gets a null root, and then getTableAlias and getEscapedTableAlias also return
     * null.
     */
    @Nullable
    private final String alias;

    /**
     * Column definitions, one per table column. Each is final and set once in the constructor, so
     * their qualified names reflect the alias chosen at construction.
     */
    public final ColumnDef<RefillDetail, Long> mId;
    public final ColumnDef<RefillDetail, Long> mLastInsert;
    /**
     * The eleven Price columns from here down are all nullable TEXT columns that go through
     * PriceStaticAdapter in both directions.
     */
    public final ColumnDef<RefillDetail, Price> mDays;
    public final ColumnDef<RefillDetail, Price> mOptions;
    public final ColumnDef<RefillDetail, Price> mDiscount;
    public final ColumnDef<RefillDetail, Price> mTaxes;
    public final ColumnDef<RefillDetail, Price> mTotalTaxExcl;
    public final ColumnDef<RefillDetail, Price> mBalance;
    public final ColumnDef<RefillDetail, Price> mTotalOnline;
    public final ColumnDef<RefillDetail, Price> mTotalOnSite;
    public final ColumnDef<RefillDetail, Price> mGrandTotal;
    public final ColumnDef<RefillDetail, Price> mGesture;
    public final ColumnDef<RefillDetail, Price> mPaid;

    /**
     * Qualified column names in the exact order newModelFromCursor reads them: __last_insert
     * first, the eleven Price columns next, __id last.
     */
    private final String[] defaultResultColumns;

    /**
     * Builds an unaliased schema, the form INSTANCE uses.
     */
    public RefillDetail_Schema() {
        this(null);
    }

    /**
     * Builds a schema whose columns and FROM clause carry the alias taken from root. A null root
     * gives a plain table name with no alias.
     */
    public RefillDetail_Schema(@Nullable Aliases.ColumnPath root) {
        // the alias must be set before the columns are built
        this.alias = root != null ? root.d() : null;
        // Primary key flagged as auto-valued and autoincrementing; with ignoreId set, the insert
        // leaves __id out so SQLite assigns it.
        this.mId = new ColumnDef<RefillDetail, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT){
            @NonNull
            @Override
            public Long get(@NonNull RefillDetail model) {
                // The same id value serves as both the Java value and the stored value, because a
                // long needs no conversion.
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RefillDetail model) {
                return model.getId();
            }
        };
        // The INDEXED flag matches the extra index that getCreateIndexStatements returns for this
        // column.
        this.mLastInsert = new ColumnDef<RefillDetail, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED){
            @NonNull
            @Override
            public Long get(@NonNull RefillDetail model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RefillDetail model) {
                return model.getLastInsert();
            }
        };
        // Each Price column has three overrides. get returns the model's Price, getFromCursor
        // turns stored text back into a Price, and getSerialized gives the text to store.
        this.mDays = new ColumnDef<RefillDetail, Price>(this, "days", Price.class, "TEXT", ColumnDef.NULLABLE){
            @Nullable
            @Override
            public Price get(@NonNull RefillDetail model) {
                return model.getDays();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The isNull check runs before getString, so PriceStaticAdapter.deserialize is
                // called only for rows holding a value, and a NULL cell yields a null Price.
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RefillDetail model) {
                // Unlike bindArgs, this passes the model value to serialize without a null check
                // first.
                return PriceStaticAdapter.serialize(model.getDays());
            }
        };
        this.mOptions = new ColumnDef<RefillDetail, Price>(this, "options", Price.class, "TEXT", ColumnDef.NULLABLE){
            @Nullable
            @Override
            public Price get(@NonNull RefillDetail model) {
                return model.getOptions();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RefillDetail model) {
                return PriceStaticAdapter.serialize(model.getOptions());
            }
        };
        // Same pattern as days, for the discount property.
        this.mDiscount = new ColumnDef<RefillDetail, Price>(this, "discount", Price.class, "TEXT", ColumnDef.NULLABLE){
            @Nullable
            @Override
            public Price get(@NonNull RefillDetail model) {
                return model.getDiscount();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RefillDetail model) {
                return PriceStaticAdapter.serialize(model.getDiscount());
            }
        };
        this.mTaxes = new ColumnDef<RefillDetail, Price>(this, "taxes", Price.class, "TEXT", ColumnDef.NULLABLE){
            @Nullable
            @Override
            public Price get(@NonNull RefillDetail model) {
                return model.getTaxes();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RefillDetail model) {
                return PriceStaticAdapter.serialize(model.getTaxes());
            }
        };
        this.mTotalTaxExcl = new ColumnDef<RefillDetail, Price>(this, "totalTaxExcl", Price.class, "TEXT", ColumnDef.NULLABLE){
            @Nullable
            @Override
            public Price get(@NonNull RefillDetail model) {
                return model.getTotalTaxExcl();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RefillDetail model) {
                return PriceStaticAdapter.serialize(model.getTotalTaxExcl());
            }
        };
        this.mBalance = new ColumnDef<RefillDetail, Price>(this, "balance", Price.class, "TEXT", ColumnDef.NULLABLE){
            @Nullable
            @Override
            public Price get(@NonNull RefillDetail model) {
                return model.getBalance();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RefillDetail model) {
                return PriceStaticAdapter.serialize(model.getBalance());
            }
        };
        this.mTotalOnline = new ColumnDef<RefillDetail, Price>(this, "totalOnline", Price.class, "TEXT", ColumnDef.NULLABLE){
            @Nullable
            @Override
            public Price get(@NonNull RefillDetail model) {
                return model.getTotalOnline();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RefillDetail model) {
                return PriceStaticAdapter.serialize(model.getTotalOnline());
            }
        };
        this.mTotalOnSite = new ColumnDef<RefillDetail, Price>(this, "totalOnSite", Price.class, "TEXT", ColumnDef.NULLABLE){
            @Nullable
            @Override
            public Price get(@NonNull RefillDetail model) {
                return model.getTotalOnSite();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RefillDetail model) {
                return PriceStaticAdapter.serialize(model.getTotalOnSite());
            }
        };
        // Same pattern as days, for the grandTotal property.
        this.mGrandTotal = new ColumnDef<RefillDetail, Price>(this, "grandTotal", Price.class, "TEXT", ColumnDef.NULLABLE){
            @Nullable
            @Override
            public Price get(@NonNull RefillDetail model) {
                return model.getGrandTotal();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RefillDetail model) {
                return PriceStaticAdapter.serialize(model.getGrandTotal());
            }
        };
        this.mGesture = new ColumnDef<RefillDetail, Price>(this, "gesture", Price.class, "TEXT", ColumnDef.NULLABLE){
            @Nullable
            @Override
            public Price get(@NonNull RefillDetail model) {
                return model.getGesture();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RefillDetail model) {
                return PriceStaticAdapter.serialize(model.getGesture());
            }
        };
        this.mPaid = new ColumnDef<RefillDetail, Price>(this, "paid", Price.class, "TEXT", ColumnDef.NULLABLE){
            @Nullable
            @Override
            public Price get(@NonNull RefillDetail model) {
                return model.getPaid();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RefillDetail model) {
                return PriceStaticAdapter.serialize(model.getPaid());
            }
        };
        // The order here must match the offsets newModelFromCursor uses (position + 0 for
        // __last_insert up to position + 12 for __id). Reordering this array without changing them
        // would put values into the wrong properties.
        this.defaultResultColumns = new String[]{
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
            mId.getQualifiedName()
        };
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // __last_insert is NOT NULL DEFAULT 0. The Price columns accept NULL. Because __id has ON
        // CONFLICT REPLACE, inserting a row whose id already exists replaces the stored row even
        // under a plain INSERT.
        return "CREATE TABLE `RefillDetail` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `days` TEXT , `options` TEXT , `discount` TEXT , `taxes` TEXT , `totalTaxExcl` TEXT , `balance` TEXT , `totalOnline` TEXT , `totalOnSite` TEXT , `grandTotal` TEXT , `gesture` TEXT , `paid` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RefillDetail`";
    }

    @NonNull
    @Override
    public List<ColumnDef<RefillDetail, ?>> getColumns() {
        // Same order as defaultResultColumns. Arrays.asList gives a fixed-size list, so callers
        // cannot add or remove entries.
        return Arrays.asList(mLastInsert, mDays, mOptions, mDiscount, mTaxes, mTotalTaxExcl, mBalance, mTotalOnline, mTotalOnSite, mGrandTotal, mGesture, mPaid, mId);
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // A single index, on __last_insert, matching that column's INDEXED flag.
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_RefillDetail` ON `RefillDetail` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the stored array itself rather than a copy, so every caller sees the same order.
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public Class<RefillDetail> getModelClass() {
        return RefillDetail.class;
    }

    @NonNull
    @Override
    public ColumnDef<RefillDetail, Long> getPrimaryKey() {
        // mId is the key column; its flags are PRIMARY_KEY, AUTO_VALUE and AUTOINCREMENT.
        return mId;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "RefillDetail";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`RefillDetail`";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Example: with alias "r" the result is `RefillDetail` AS `r`; with no alias it is just
        // `RefillDetail`.
        StringBuilder sb = new StringBuilder();
        sb.append('`').append(getTableName()).append('`');
        if (alias != null) {
            sb.append(" AS `").append(alias).append("`");
        }

        return sb.toString();
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean ignoreId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Codes 0 through 5 pick the SQLite conflict clause; 0 adds none. Example: onConflict 4
        // with ignoreId false gives INSERT OR IGNORE INTO `RefillDetail` with thirteen columns and
        // thirteen placeholders.
        switch(onConflict) {
            case 0: break;
            case 1: sb.append(" OR ROLLBACK"); break;
            case 2: sb.append(" OR ABORT"); break;
            case 3: sb.append(" OR FAIL"); break;
            case 4: sb.append(" OR IGNORE"); break;
            case 5: sb.append(" OR REPLACE"); break;
            // Any code outside 0 to 5 fails here before any SQL is built.
            default: throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // With ignoreId the column list and placeholders stop at paid (twelve of each), so SQLite
        // assigns __id; bindArgs must then receive the same ignoreId, or it binds a thirteenth
        // argument that has no placeholder.
        if (ignoreId) {
            sb.append(" INTO `RefillDetail` (`__last_insert`,`days`,`options`,`discount`,`taxes`,`totalTaxExcl`,`balance`,`totalOnline`,`totalOnSite`,`grandTotal`,`gesture`,`paid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `RefillDetail` (`__last_insert`,`days`,`options`,`discount`,`taxes`,`totalTaxExcl`,`balance`,`totalOnline`,`totalOnSite`,`grandTotal`,`gesture`,`paid`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Same alias wrapped in backticks, or null when the schema has no alias.
        return alias != null ? "`" + alias + "`" : null;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull RefillDetail model, boolean ignoreId) {
        // Placeholder indexes start at 1 and follow the column order of getInsertStatement: 1 is
        // __last_insert, 2 to 12 are the Price columns, 13 is __id.
        stmt.bindLong(1, model.getLastInsert());
        // Each Price is bound as its serialized text, or as SQL NULL when the property is null.
        // The check keeps serialize from ever getting a null value here.
        if (model.getDays() != null) {
            stmt.bindString(2, PriceStaticAdapter.serialize(model.getDays()));
        } else {
            stmt.bindNull(2);
        }
        if (model.getOptions() != null) {
            stmt.bindString(3, PriceStaticAdapter.serialize(model.getOptions()));
        } else {
            stmt.bindNull(3);
        }
        if (model.getDiscount() != null) {
            stmt.bindString(4, PriceStaticAdapter.serialize(model.getDiscount()));
        } else {
            stmt.bindNull(4);
        }
        if (model.getTaxes() != null) {
            stmt.bindString(5, PriceStaticAdapter.serialize(model.getTaxes()));
        } else {
            stmt.bindNull(5);
        }
        if (model.getTotalTaxExcl() != null) {
            stmt.bindString(6, PriceStaticAdapter.serialize(model.getTotalTaxExcl()));
        } else {
            stmt.bindNull(6);
        }
        if (model.getBalance() != null) {
            stmt.bindString(7, PriceStaticAdapter.serialize(model.getBalance()));
        } else {
            stmt.bindNull(7);
        }
        if (model.getTotalOnline() != null) {
            stmt.bindString(8, PriceStaticAdapter.serialize(model.getTotalOnline()));
        } else {
            stmt.bindNull(8);
        }
        if (model.getTotalOnSite() != null) {
            stmt.bindString(9, PriceStaticAdapter.serialize(model.getTotalOnSite()));
        } else {
            stmt.bindNull(9);
        }
        if (model.getGrandTotal() != null) {
            stmt.bindString(10, PriceStaticAdapter.serialize(model.getGrandTotal()));
        } else {
            stmt.bindNull(10);
        }
        if (model.getGesture() != null) {
            stmt.bindString(11, PriceStaticAdapter.serialize(model.getGesture()));
        } else {
            stmt.bindNull(11);
        }
        if (model.getPaid() != null) {
            stmt.bindString(12, PriceStaticAdapter.serialize(model.getPaid()));
        } else {
            stmt.bindNull(12);
        }
        // Only bound when the insert statement includes the __id column, meaning ignoreId was
        // false.
        if (!ignoreId) {
            stmt.bindLong(13, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RefillDetail model, boolean ignoreId) {
        // Array slots mirror the insert placeholders shifted down by one. Example: ignoreId true
        // gives length 12, covering indexes 0 to 11, with no slot for __id.
        Object[] args = new Object[ignoreId ? 12 : 13];
        args[0] = model.getLastInsert();
        // No else branch is needed, since a fresh Object array starts with every slot null, and
        // that null stands for SQL NULL.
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
        if (!ignoreId) {
            args[12] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RefillDetail model, boolean ignoreId) {
        ContentValues values = new ContentValues();
        // Values are keyed by column name, so the order of these puts does not matter, unlike the
        // positional binds above.
        values.put("__last_insert", model.getLastInsert());
        if (model.getDays() != null) {
            values.put("days", PriceStaticAdapter.serialize(model.getDays()));
        } else {
            // A null Price is stored as an explicit null entry rather than left out, so this
            // column is set to NULL too.
            values.putNull("days");
        }
        if (model.getOptions() != null) {
            values.put("options", PriceStaticAdapter.serialize(model.getOptions()));
        } else {
            values.putNull("options");
        }
        if (model.getDiscount() != null) {
            values.put("discount", PriceStaticAdapter.serialize(model.getDiscount()));
        } else {
            values.putNull("discount");
        }
        if (model.getTaxes() != null) {
            values.put("taxes", PriceStaticAdapter.serialize(model.getTaxes()));
        } else {
            values.putNull("taxes");
        }
        if (model.getTotalTaxExcl() != null) {
            values.put("totalTaxExcl", PriceStaticAdapter.serialize(model.getTotalTaxExcl()));
        } else {
            values.putNull("totalTaxExcl");
        }
        if (model.getBalance() != null) {
            values.put("balance", PriceStaticAdapter.serialize(model.getBalance()));
        } else {
            values.putNull("balance");
        }
        if (model.getTotalOnline() != null) {
            values.put("totalOnline", PriceStaticAdapter.serialize(model.getTotalOnline()));
        } else {
            values.putNull("totalOnline");
        }
        if (model.getTotalOnSite() != null) {
            values.put("totalOnSite", PriceStaticAdapter.serialize(model.getTotalOnSite()));
        } else {
            values.putNull("totalOnSite");
        }
        if (model.getGrandTotal() != null) {
            values.put("grandTotal", PriceStaticAdapter.serialize(model.getGrandTotal()));
        } else {
            values.putNull("grandTotal");
        }
        if (model.getGesture() != null) {
            values.put("gesture", PriceStaticAdapter.serialize(model.getGesture()));
        } else {
            values.putNull("gesture");
        }
        if (model.getPaid() != null) {
            values.put("paid", PriceStaticAdapter.serialize(model.getPaid()));
        } else {
            values.putNull("paid");
        }
        // Leaving __id out when ignoreId is true means an insert from these values gets an id
        // chosen by SQLite.
        if (!ignoreId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public RefillDetail newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
        // position is the cursor index of __last_insert; the other twelve columns follow it in
        // defaultResultColumns order. Example: at position 5, days is read from 6 and __id from
        // 17.
        RefillDetail model = new RefillDetail();
        model.setLastInsert(cursor.getLong(position + 0));
        // NULL cells become null Prices without calling deserialize, as in each column's
        // getFromCursor.
        model.setDays(cursor.isNull(position + 1) ? null : PriceStaticAdapter.deserialize(cursor.getString(position + 1)));
        model.setOptions(cursor.isNull(position + 2) ? null : PriceStaticAdapter.deserialize(cursor.getString(position + 2)));
        model.setDiscount(cursor.isNull(position + 3) ? null : PriceStaticAdapter.deserialize(cursor.getString(position + 3)));
        model.setTaxes(cursor.isNull(position + 4) ? null : PriceStaticAdapter.deserialize(cursor.getString(position + 4)));
        model.setTotalTaxExcl(cursor.isNull(position + 5) ? null : PriceStaticAdapter.deserialize(cursor.getString(position + 5)));
        model.setBalance(cursor.isNull(position + 6) ? null : PriceStaticAdapter.deserialize(cursor.getString(position + 6)));
        model.setTotalOnline(cursor.isNull(position + 7) ? null : PriceStaticAdapter.deserialize(cursor.getString(position + 7)));
        model.setTotalOnSite(cursor.isNull(position + 8) ? null : PriceStaticAdapter.deserialize(cursor.getString(position + 8)));
        model.setGrandTotal(cursor.isNull(position + 9) ? null : PriceStaticAdapter.deserialize(cursor.getString(position + 9)));
        model.setGesture(cursor.isNull(position + 10) ? null : PriceStaticAdapter.deserialize(cursor.getString(position + 10)));
        model.setPaid(cursor.isNull(position + 11) ? null : PriceStaticAdapter.deserialize(cursor.getString(position + 11)));
        // __id is read last, at offset 12, because it comes last in defaultResultColumns and
        // getColumns.
        model.setId(cursor.getLong(position + 12));
        return model;
    }
}
