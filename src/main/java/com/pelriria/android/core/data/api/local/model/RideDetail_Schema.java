/*
 * Maps RideDetail objects to and from a SQLite table named RideDetail for the Orma library. The
 * table has a 64-bit primary key, an indexed 64-bit __last_insert value and eleven Price fields,
 * each stored as nullable TEXT through PriceStaticAdapter. Each column is described by a ColumnDef
 * whose accessors read the model, read a cursor cell or produce the stored value. The schema
 * methods then build DDL, INSERT text, bound statement arguments, argument arrays, ContentValues
 * and models from cursor rows. All of these rely on one fixed column order: __last_insert first,
 * the eleven Price columns next, __id last. An optional alias, fixed at construction, lets the
 * same table be named differently inside a query.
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
 * Schema that describes RideDetail
 */
public class RideDetail_Schema implements Schema<RideDetail> {
    /**
     * An instance that refers the table
     */
    public static final RideDetail_Schema INSTANCE = Schemas.register(new RideDetail_Schema());

    /**
     * Alias for this table in a query, or null when the table is addressed by its own name; set
     * once in the constructor and never changed afterwards.
     */
    @Nullable
    private final String alias;

    /**
     * Column names selected by default, in the same order newModelFromCursor reads them, so offset
     * 0 of a row is __last_insert and offset 12 is __id.
     */
    private final String[] defaultResultColumns;

    /**
     * Primary key, flagged as auto value and AUTOINCREMENT, so insert paths may leave it out and
     * let SQLite assign it.
     */
    public final ColumnDef<RideDetail, Long> mId;

    /**
     * Flagged INDEXED; getCreateIndexStatements supplies the matching CREATE INDEX, and the table
     * declares it NOT NULL DEFAULT 0.
     */
    public final ColumnDef<RideDetail, Long> mLastInsert;

    /**
     * This Price column and the ten after it share one pattern: declared TEXT and NULLABLE, with
     * values converted by PriceStaticAdapter in both directions.
     */
    public final ColumnDef<RideDetail, Price> mDays;

    public final ColumnDef<RideDetail, Price> mOptions;

    public final ColumnDef<RideDetail, Price> mDiscount;

    public final ColumnDef<RideDetail, Price> mTaxes;

    public final ColumnDef<RideDetail, Price> mTotalTaxExcl;

    public final ColumnDef<RideDetail, Price> mBalance;

    public final ColumnDef<RideDetail, Price> mTotalOnline;

    public final ColumnDef<RideDetail, Price> mTotalOnSite;

    public final ColumnDef<RideDetail, Price> mGrandTotal;

    public final ColumnDef<RideDetail, Price> mGesture;

    public final ColumnDef<RideDetail, Price> mPaid;

    /**
     * Builds the unaliased schema, the form held by INSTANCE.
     */
    public RideDetail_Schema() {
        this(null);
    }

    /**
     * Creates every ColumnDef bound to this schema, then the default result columns. The array is
     * built last because it reads each ColumnDef's qualified name, and those fields would still be
     * null if it were built earlier.
     */
    public RideDetail_Schema(@Nullable Aliases.ColumnPath path) {
        alias = path != null ? path.getAlias() : null;

        this.mId = new ColumnDef<RideDetail, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull RideDetail model) {
                // get and getSerialized both return the raw id, since an INTEGER column needs no
                // conversion.
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int columnIndex) {
                // Read as a primitive long, with no null check, unlike the Price columns.
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RideDetail model) {
                return model.getId();
            }
        };
        this.mLastInsert = new ColumnDef<RideDetail, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull RideDetail model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RideDetail model) {
                return model.getLastInsert();
            }
        };
        this.mDays = new ColumnDef<RideDetail, Price>(this, "days", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull RideDetail model) {
                return model.getDays();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int columnIndex) {
                // A SQL NULL cell becomes a null Price without calling the adapter; any other cell
                // is read as a string and passed to PriceStaticAdapter.deserialize. Every other
                // Price column below follows the same rule.
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RideDetail model) {
                // Returns the stored String form rather than a Price; the model value is handed to
                // the adapter as is, without a null check here.
                return PriceStaticAdapter.serialize(model.getDays());
            }
        };
        this.mOptions = new ColumnDef<RideDetail, Price>(this, "options", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull RideDetail model) {
                return model.getOptions();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RideDetail model) {
                return PriceStaticAdapter.serialize(model.getOptions());
            }
        };
        this.mDiscount = new ColumnDef<RideDetail, Price>(this, "discount", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull RideDetail model) {
                return model.getDiscount();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RideDetail model) {
                return PriceStaticAdapter.serialize(model.getDiscount());
            }
        };
        this.mTaxes = new ColumnDef<RideDetail, Price>(this, "taxes", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull RideDetail model) {
                return model.getTaxes();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RideDetail model) {
                return PriceStaticAdapter.serialize(model.getTaxes());
            }
        };
        this.mTotalTaxExcl = new ColumnDef<RideDetail, Price>(this, "totalTaxExcl", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull RideDetail model) {
                return model.getTotalTaxExcl();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RideDetail model) {
                return PriceStaticAdapter.serialize(model.getTotalTaxExcl());
            }
        };
        this.mBalance = new ColumnDef<RideDetail, Price>(this, "balance", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull RideDetail model) {
                return model.getBalance();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RideDetail model) {
                return PriceStaticAdapter.serialize(model.getBalance());
            }
        };
        this.mTotalOnline = new ColumnDef<RideDetail, Price>(this, "totalOnline", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull RideDetail model) {
                return model.getTotalOnline();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RideDetail model) {
                return PriceStaticAdapter.serialize(model.getTotalOnline());
            }
        };
        this.mTotalOnSite = new ColumnDef<RideDetail, Price>(this, "totalOnSite", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull RideDetail model) {
                return model.getTotalOnSite();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RideDetail model) {
                return PriceStaticAdapter.serialize(model.getTotalOnSite());
            }
        };
        this.mGrandTotal = new ColumnDef<RideDetail, Price>(this, "grandTotal", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull RideDetail model) {
                return model.getGrandTotal();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RideDetail model) {
                return PriceStaticAdapter.serialize(model.getGrandTotal());
            }
        };
        this.mGesture = new ColumnDef<RideDetail, Price>(this, "gesture", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull RideDetail model) {
                return model.getGesture();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RideDetail model) {
                return PriceStaticAdapter.serialize(model.getGesture());
            }
        };
        this.mPaid = new ColumnDef<RideDetail, Price>(this, "paid", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull RideDetail model) {
                return model.getPaid();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RideDetail model) {
                return PriceStaticAdapter.serialize(model.getPaid());
            }
        };

        // The order here matches getColumns, the INSERT column list, bindArgs, convertToArgs and
        // newModelFromCursor. Reordering one of them without the others would shift every value
        // read from or written to a row.
        defaultResultColumns = new String[]{ mLastInsert.getQualifiedName(), mDays.getQualifiedName(), mOptions.getQualifiedName(), mDiscount.getQualifiedName(), mTaxes.getQualifiedName(), mTotalTaxExcl.getQualifiedName(), mBalance.getQualifiedName(), mTotalOnline.getQualifiedName(), mTotalOnSite.getQualifiedName(), mGrandTotal.getQualifiedName(), mGesture.getQualifiedName(), mPaid.getQualifiedName(), mId.getQualifiedName() };
    }

    @NonNull
    @Override
    public List<ColumnDef<RideDetail, ?>> getColumns() {
        // Same order as defaultResultColumns, with the primary key last.
        return Arrays.asList(mLastInsert, mDays, mOptions, mDiscount, mTaxes, mTotalTaxExcl, mBalance, mTotalOnline, mTotalOnSite, mGrandTotal, mGesture, mPaid, mId);
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Single index on __last_insert, matching the INDEXED flag on mLastInsert; the table name
        // inside must stay in line with getTableName.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_RideDetail` ON `RideDetail` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // With alias r1 this gives `r1` in backticks; without an alias it gives null.
        return alias != null ? "`" + alias + "`" : null;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        // Unescaped alias; null when the schema was built without a column path.
        return alias;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int sql, boolean withoutAutoId) {
        // Builds INSERT, an optional OR clause, then the column list. Cases 0 to 5 map the
        // conflict code to no clause, ROLLBACK, ABORT, FAIL, IGNORE or REPLACE. Any other value
        // throws IllegalArgumentException before any column text is added.
        StringBuilder buffer = new StringBuilder();
        buffer.append("INSERT");
        switch (sql) {
            case 0:
                break;
            case 1:
                buffer.append(" OR ROLLBACK");
                break;
            case 2:
                buffer.append(" OR ABORT");
                break;
            case 3:
                buffer.append(" OR FAIL");
                break;
            case 4:
                buffer.append(" OR IGNORE");
                break;
            case 5:
                buffer.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + sql);
        }
        // withoutAutoId drops __id and its placeholder, giving 12 placeholders so SQLite assigns
        // the id. Otherwise there are 13, with __id last, in the same positions bindArgs fills.
        if (withoutAutoId) {
            buffer.append(" INTO `RideDetail` (`__last_insert`,`days`,`options`,`discount`,`taxes`,`totalTaxExcl`,`balance`,`totalOnline`,`totalOnSite`,`grandTotal`,`gesture`,`paid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            buffer.append(" INTO `RideDetail` (`__last_insert`,`days`,`options`,`discount`,`taxes`,`totalTaxExcl`,`balance`,`totalOnline`,`totalOnSite`,`grandTotal`,`gesture`,`paid`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return buffer.toString();
    }

    @NonNull
    @Override
    public Class<RideDetail> getModelClass() {
        return RideDetail.class;
    }

    @NonNull
    @Override
    public ColumnDef<RideDetail, Long> getPrimaryKey() {
        // Returns mId, the only column flagged PRIMARY_KEY.
        return mId;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Gives `RideDetail` alone, or `RideDetail` AS `r1` when the alias is r1; the alias is
        // only ever applied here and in the escaped form.
        return new StringBuilder()
                .append("`RideDetail`")
                .append(alias != null ? " AS `" + alias + "`" : "").toString();
    }

    /**
     * Fills the placeholders of getInsertStatement's text and must get the same withoutAutoId
     * value. Indexes are 1-based, so __last_insert is 1, the eleven Price columns are 2 to 12 and
     * __id is 13. A null Price binds SQL NULL instead of calling the adapter.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull RideDetail model, boolean withoutAutoId) {
        // Bound with bindLong and no null branch, unlike the Price columns that follow.
        statement.bindLong(1, model.getLastInsert());
        if (model.getDays() != null) {
            statement.bindString(2, PriceStaticAdapter.serialize(model.getDays()));
        } else {
            statement.bindNull(2);
        }
        if (model.getOptions() != null) {
            statement.bindString(3, PriceStaticAdapter.serialize(model.getOptions()));
        } else {
            statement.bindNull(3);
        }
        if (model.getDiscount() != null) {
            statement.bindString(4, PriceStaticAdapter.serialize(model.getDiscount()));
        } else {
            statement.bindNull(4);
        }
        if (model.getTaxes() != null) {
            statement.bindString(5, PriceStaticAdapter.serialize(model.getTaxes()));
        } else {
            statement.bindNull(5);
        }
        if (model.getTotalTaxExcl() != null) {
            statement.bindString(6, PriceStaticAdapter.serialize(model.getTotalTaxExcl()));
        } else {
            statement.bindNull(6);
        }
        if (model.getBalance() != null) {
            statement.bindString(7, PriceStaticAdapter.serialize(model.getBalance()));
        } else {
            statement.bindNull(7);
        }
        if (model.getTotalOnline() != null) {
            statement.bindString(8, PriceStaticAdapter.serialize(model.getTotalOnline()));
        } else {
            statement.bindNull(8);
        }
        if (model.getTotalOnSite() != null) {
            statement.bindString(9, PriceStaticAdapter.serialize(model.getTotalOnSite()));
        } else {
            statement.bindNull(9);
        }
        if (model.getGrandTotal() != null) {
            statement.bindString(10, PriceStaticAdapter.serialize(model.getGrandTotal()));
        } else {
            statement.bindNull(10);
        }
        if (model.getGesture() != null) {
            statement.bindString(11, PriceStaticAdapter.serialize(model.getGesture()));
        } else {
            statement.bindNull(11);
        }
        if (model.getPaid() != null) {
            statement.bindString(12, PriceStaticAdapter.serialize(model.getPaid()));
        } else {
            statement.bindNull(12);
        }
        // Only the 13-column form of the statement has a 13th placeholder, so the id is bound just
        // for that form.
        if (!withoutAutoId) {
            statement.bindLong(13, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RideDetail model, boolean withoutAutoId) {
        // Holds the same values as bindArgs but 0-based: length 12 without the id or 13 with it,
        // so index 12 holds __id. A null Price is never written, leaving the array's default null
        // in that slot.
        Object[] args = new Object[withoutAutoId ? 12 : 13];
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
        if (!withoutAutoId) {
            args[12] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RideDetail model, boolean withoutAutoId) {
        // Keys are column names, so order does not matter here. Null Prices are stored explicitly
        // with putNull, and __id is only put when withoutAutoId is false.
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        if (model.getDays() != null) {
            values.put("days", PriceStaticAdapter.serialize(model.getDays()));
        } else {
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
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public RideDetail newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int startIndex) {
        // Reads 13 consecutive cells starting at startIndex, in defaultResultColumns order. For
        // example, with startIndex 5, __last_insert is read from 5, paid from 16 and __id from 17.
        // Price cells that are SQL NULL become null without calling the adapter.
        RideDetail model = new RideDetail();
        model.setLastInsert(cursor.getLong(0 + startIndex));
        model.setDays(cursor.isNull(1 + startIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(1 + startIndex)));
        model.setOptions(cursor.isNull(2 + startIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(2 + startIndex)));
        model.setDiscount(cursor.isNull(3 + startIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(3 + startIndex)));
        model.setTaxes(cursor.isNull(4 + startIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(4 + startIndex)));
        model.setTotalTaxExcl(cursor.isNull(5 + startIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(5 + startIndex)));
        model.setBalance(cursor.isNull(6 + startIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(6 + startIndex)));
        model.setTotalOnline(cursor.isNull(7 + startIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(7 + startIndex)));
        model.setTotalOnSite(cursor.isNull(8 + startIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(8 + startIndex)));
        model.setGrandTotal(cursor.isNull(9 + startIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(9 + startIndex)));
        model.setGesture(cursor.isNull(10 + startIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(10 + startIndex)));
        model.setPaid(cursor.isNull(11 + startIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(11 + startIndex)));
        model.setId(cursor.getLong(12 + startIndex));
        return model;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // ON CONFLICT REPLACE on the key means a row inserted with an existing __id replaces the
        // stored row instead of failing. __last_insert defaults to 0 when an insert omits it.
        // Column order here matches the insert and read order used above.
        return "CREATE TABLE `RideDetail` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `days` TEXT , `options` TEXT , `discount` TEXT , `taxes` TEXT , `totalTaxExcl` TEXT , `balance` TEXT , `totalOnline` TEXT , `totalOnSite` TEXT , `grandTotal` TEXT , `gesture` TEXT , `paid` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS makes dropping a table that was never created a no-op rather than an error.
        return "DROP TABLE IF EXISTS `RideDetail`";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        // Backtick form of getTableName, for use where the name goes directly into SQL text.
        return "`RideDetail`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "RideDetail";
    }
}
