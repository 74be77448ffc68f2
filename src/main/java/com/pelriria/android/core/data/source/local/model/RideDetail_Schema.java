/*
 * Maps RideDetail objects to and from a SQLite table through the Orma library. It defines one
 * ColumnDef per column. Each ColumnDef reads a value from the model, reads it from a cursor, and
 * gives the form that is stored. The eleven Price columns are stored as TEXT through
 * PriceStaticAdapter. The other two columns are plain integers. Several parts share one column
 * order: __last_insert first, then the Price columns, then __id last. These parts are
 * defaultResultColumns, getColumns, the insert column list, the bind positions, the argument
 * indices and the cursor reading order. Changing the order in one place means changing it in all
 * of them.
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
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Describes the RideDetail table to Orma: its names, SQL text, column definitions and the
 * conversions between rows and models.
 */
public class RideDetail_Schema implements Schema<RideDetail> {

    /**
     * Built once when the class loads, with no alias, and passed through Schemas.register before
     * being stored.
     */
    public static final RideDetail_Schema INSTANCE = Schemas.register(new RideDetail_Schema());

    /**
     * Integer primary key "__id"; its flags mark it auto-assigned and autoincrementing, matching
     * the CREATE TABLE text.
     */
    public final ColumnDef<RideDetail, Long> mId;

    /**
     * Integer column "__last_insert", flagged INDEXED to match the single index that
     * getCreateIndexStatements creates.
     */
    public final ColumnDef<RideDetail, Long> mLastInsert;

    /**
     * First of the eleven nullable Price columns; each is stored as TEXT produced by
     * PriceStaticAdapter.serialize.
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
     * Qualified column names, in the exact order that newModelFromCursor reads cursor positions.
     */
    private final String[] defaultResultColumns;

    /**
     * Null when the schema was built without a column path; the table is then referenced by its
     * bare name.
     */
    @Nullable
    private final String alias;

    /**
     * Builds the unaliased form used by INSTANCE; the cast only gives the null literal the
     * parameter's type.
     */
    public RideDetail_Schema() {
        this((Aliases.ColumnPath) null);
    }

    /**
     * The alias is assigned before any ColumnDef is created, because each ColumnDef receives this
     * schema and the constructor's last step asks them for qualified names.
     */
    public RideDetail_Schema(@Nullable Aliases.ColumnPath path) {
        this.alias = path != null ? path.getAlias() : null;

        // The id passes through unchanged in every accessor: get and getSerialized both return the
        // model's id, and the cursor value is read as a long.
        mId = new ColumnDef<RideDetail, Long>(this, "__id",
                long.class,
                "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull RideDetail model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull RideDetail model) {
                return model.getId();
            }
        };

        // Not flagged NULLABLE, which matches "NOT NULL DEFAULT 0" for this column in the CREATE
        // TABLE text.
        mLastInsert = new ColumnDef<RideDetail, Long>(this, "__last_insert",
                long.class,
                "INTEGER",
                ColumnDef.INDEXED){
            @Override
            @NonNull
            public Long get(@NonNull RideDetail model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull RideDetail model) {
                return model.getLastInsert();
            }
        };

        // Pattern shared by every Price column: get returns the Price object, getSerialized
        // returns its TEXT form, and getFromCursor parses the text back.
        mDays = new ColumnDef<RideDetail, Price>(this, "days",
                Price.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull RideDetail model) {
                return model.getDays();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // A NULL cell yields a null Price without calling deserialize; any stored text is
                // parsed back into a Price.
                return c.isNull(index) ? null : PriceStaticAdapter.deserialize(c.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RideDetail model) {
                // The value returned here is what is written to the column, so it must round-trip
                // through deserialize above.
                return PriceStaticAdapter.serialize(model.getDays());
            }
        };

        // Same Price-as-TEXT mapping as mDays, for the "options" column.
        mOptions = new ColumnDef<RideDetail, Price>(this, "options",
                Price.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull RideDetail model) {
                return model.getOptions();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : PriceStaticAdapter.deserialize(c.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RideDetail model) {
                return PriceStaticAdapter.serialize(model.getOptions());
            }
        };

        // Same Price-as-TEXT mapping for the "discount" column.
        mDiscount = new ColumnDef<RideDetail, Price>(this, "discount",
                Price.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull RideDetail model) {
                return model.getDiscount();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : PriceStaticAdapter.deserialize(c.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RideDetail model) {
                return PriceStaticAdapter.serialize(model.getDiscount());
            }
        };

        // Same Price-as-TEXT mapping for the "taxes" column.
        mTaxes = new ColumnDef<RideDetail, Price>(this, "taxes",
                Price.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull RideDetail model) {
                return model.getTaxes();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : PriceStaticAdapter.deserialize(c.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RideDetail model) {
                return PriceStaticAdapter.serialize(model.getTaxes());
            }
        };

        // Same Price-as-TEXT mapping for the "totalTaxExcl" column.
        mTotalTaxExcl = new ColumnDef<RideDetail, Price>(this, "totalTaxExcl",
                Price.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull RideDetail model) {
                return model.getTotalTaxExcl();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : PriceStaticAdapter.deserialize(c.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RideDetail model) {
                return PriceStaticAdapter.serialize(model.getTotalTaxExcl());
            }
        };

        // Same Price-as-TEXT mapping for the "balance" column.
        mBalance = new ColumnDef<RideDetail, Price>(this, "balance",
                Price.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull RideDetail model) {
                return model.getBalance();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : PriceStaticAdapter.deserialize(c.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RideDetail model) {
                return PriceStaticAdapter.serialize(model.getBalance());
            }
        };

        // Same Price-as-TEXT mapping for the "totalOnline" column.
        mTotalOnline = new ColumnDef<RideDetail, Price>(this, "totalOnline",
                Price.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull RideDetail model) {
                return model.getTotalOnline();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : PriceStaticAdapter.deserialize(c.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RideDetail model) {
                return PriceStaticAdapter.serialize(model.getTotalOnline());
            }
        };

        // Same Price-as-TEXT mapping for the "totalOnSite" column.
        mTotalOnSite = new ColumnDef<RideDetail, Price>(this, "totalOnSite",
                Price.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull RideDetail model) {
                return model.getTotalOnSite();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : PriceStaticAdapter.deserialize(c.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RideDetail model) {
                return PriceStaticAdapter.serialize(model.getTotalOnSite());
            }
        };

        // Same Price-as-TEXT mapping for the "grandTotal" column.
        mGrandTotal = new ColumnDef<RideDetail, Price>(this, "grandTotal",
                Price.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull RideDetail model) {
                return model.getGrandTotal();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : PriceStaticAdapter.deserialize(c.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RideDetail model) {
                return PriceStaticAdapter.serialize(model.getGrandTotal());
            }
        };

        // Same Price-as-TEXT mapping for the "gesture" column.
        mGesture = new ColumnDef<RideDetail, Price>(this, "gesture",
                Price.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull RideDetail model) {
                return model.getGesture();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : PriceStaticAdapter.deserialize(c.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RideDetail model) {
                return PriceStaticAdapter.serialize(model.getGesture());
            }
        };

        // Same Price-as-TEXT mapping for "paid", the last Price column; its position must stay
        // just before __id everywhere.
        mPaid = new ColumnDef<RideDetail, Price>(this, "paid",
                Price.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull RideDetail model) {
                return model.getPaid();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : PriceStaticAdapter.deserialize(c.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RideDetail model) {
                return PriceStaticAdapter.serialize(model.getPaid());
            }
        };

        // __id is listed last even though it is the primary key, so a cursor built from these
        // names has __id at offset 12 from the first column.
        defaultResultColumns = new String[] {
                this.mLastInsert.getQualifiedName(),
                this.mDays.getQualifiedName(),
                this.mOptions.getQualifiedName(),
                this.mDiscount.getQualifiedName(),
                this.mTaxes.getQualifiedName(),
                this.mTotalTaxExcl.getQualifiedName(),
                this.mBalance.getQualifiedName(),
                this.mTotalOnline.getQualifiedName(),
                this.mTotalOnSite.getQualifiedName(),
                this.mGrandTotal.getQualifiedName(),
                this.mGesture.getQualifiedName(),
                this.mPaid.getQualifiedName(),
                this.mId.getQualifiedName(),
        };
    }

    @NonNull
    public String getTableName() {
        return "RideDetail";
    }

    /**
     * Backquoted so the name is safe to place directly into SQL text.
     */
    @NonNull
    public String getEscapedTableName() {
        return "`RideDetail`";
    }

    @Nullable
    public String getTableAlias() {
        return alias;
    }

    /**
     * Gives the alias wrapped in backquotes, or null when there is none.
     */
    @Nullable
    public String getEscapedTableAlias() {
        if (alias != null) { return "`" + alias + "`"; }
        return null;
    }

    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    /**
     * Builds the FROM clause target. For example, alias "r" gives "`RideDetail` AS `r`", and no
     * alias gives "`RideDetail`".
     */
    @NonNull
    public String getSelectFromTableClause() {
        StringBuilder sb = new StringBuilder();
        sb.append(getEscapedTableName());
        if (alias != null) { sb.append(" AS `").append(alias).append("`"); }
        return sb.toString();
    }

    /**
     * Gives mId as the primary key column.
     */
    @NonNull
    public ColumnDef<RideDetail, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    public Class<RideDetail> getModelClass() {
        return RideDetail.class;
    }

    /**
     * The columns follow the shared order. Only __last_insert is NOT NULL. Because the primary key
     * uses ON CONFLICT REPLACE, SQLite replaces the existing row when an inserted row repeats an
     * __id.
     */
    @Override
    @NonNull
    public String getCreateTableStatement() {
        return "CREATE TABLE `RideDetail` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `days` TEXT , `options` TEXT , `discount` TEXT , `taxes` TEXT , `totalTaxExcl` TEXT , `balance` TEXT , `totalOnline` TEXT , `totalOnSite` TEXT , `grandTotal` TEXT , `gesture` TEXT , `paid` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    /**
     * Only one index, on __last_insert; any new INDEXED column needs its statement added here too.
     */
    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_RideDetail` ON `RideDetail` (`__last_insert`)"
        );
    }

    /**
     * IF EXISTS means dropping a missing table is not an error.
     */
    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RideDetail`";
    }

    /**
     * Builds the INSERT text. The conflict clause comes from onConflict: NONE adds no clause, and
     * any value not listed throws IllegalArgumentException before the column list is added.
     */
    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict,
            boolean excludePrimaryKey) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflict) {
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
        };
        // With excludePrimaryKey true, the statement has 12 placeholders and omits __id, so SQLite
        // assigns the id. Otherwise __id is the 13th placeholder. For example, REPLACE with the
        // key excluded gives "INSERT OR REPLACE INTO `RideDetail` (`__last_insert`,...,`paid`)
        // VALUES" followed by twelve "?".
        if (excludePrimaryKey) {
            sb.append(" INTO `RideDetail` (`__last_insert`,`days`,`options`,`discount`,`taxes`,`totalTaxExcl`,`balance`,`totalOnline`,`totalOnSite`,`grandTotal`,`gesture`,`paid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `RideDetail` (`__last_insert`,`days`,`options`,`discount`,`taxes`,`totalTaxExcl`,`balance`,`totalOnline`,`totalOnSite`,`grandTotal`,`gesture`,`paid`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    /**
     * Binds values to the placeholders made by getInsertStatement, using 1-based positions.
     * Position 1 is __last_insert, positions 2 to 12 are the Price columns in order, and position
     * 13 is __id.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
            @NonNull RideDetail model, boolean excludePrimaryKey) {
        // __last_insert is a plain long, so it is bound directly with no null check.
        stmt.bindLong(1, model.getLastInsert());
        // A null Price is bound as SQL NULL; otherwise its serialized text is bound.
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
        // Position 13 exists only in the statement built without excluding the key, so
        // excludePrimaryKey must match the flag used to build the statement.
        if (!excludePrimaryKey) {
            stmt.bindLong(13, model.getId());
        }
    }

    /**
     * Same values as bindArgs, but in a 0-based array: index 0 is __last_insert, indices 1 to 11
     * are the Price columns, and index 12 is __id.
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RideDetail model,
            boolean excludePrimaryKey) {
        // The length is 12 when the key is excluded and 13 otherwise, matching the placeholder
        // counts of the insert text.
        Object[] args = new Object[excludePrimaryKey ? 12 : 13];
        args[0] = model.getLastInsert();
        // A null Price leaves its element null, because the array starts with every element null.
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
        if (!excludePrimaryKey) {
            // Index 12 is used only for the 13-element array, so it never goes past the end.
            args[12] = model.getId();
        }
        return args;
    }

    /**
     * Builds the values keyed by column name, so the order does not matter here. A null Price is
     * stored with putNull, which makes an update write NULL to that column.
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
            @NonNull RideDetail model, boolean excludePrimaryKey) {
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
        if (!excludePrimaryKey) {
            // The __id key is left out when excludePrimaryKey is true, so the database keeps or
            // assigns the id.
            values.put("__id", model.getId());
        }
        return values;
    }

    /**
     * Reads one model from consecutive cursor columns starting at iStart, in defaultResultColumns
     * order. With iStart 0, __last_insert is at 0, days at 1, paid at 11 and __id at 12. With
     * iStart 5, everything shifts by five and __id is at 17.
     */
    @Override
    @NonNull
    public RideDetail newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
            int iStart) {
        RideDetail model = new RideDetail();
        int i = iStart;
        // The post-increment reads at i and then moves i to the first Price column.
        model.setLastInsert(c.getLong(i++));
        // i is used twice in this expression, once for isNull and once for getString, so it is
        // advanced on the following line instead of inline.
        model.setDays(c.isNull(i) ? null : PriceStaticAdapter.deserialize(c.getString(i)));
        i++;
        model.setOptions(c.isNull(i) ? null : PriceStaticAdapter.deserialize(c.getString(i)));
        i++;
        model.setDiscount(c.isNull(i) ? null : PriceStaticAdapter.deserialize(c.getString(i)));
        i++;
        model.setTaxes(c.isNull(i) ? null : PriceStaticAdapter.deserialize(c.getString(i)));
        i++;
        model.setTotalTaxExcl(c.isNull(i) ? null : PriceStaticAdapter.deserialize(c.getString(i)));
        i++;
        model.setBalance(c.isNull(i) ? null : PriceStaticAdapter.deserialize(c.getString(i)));
        i++;
        model.setTotalOnline(c.isNull(i) ? null : PriceStaticAdapter.deserialize(c.getString(i)));
        i++;
        model.setTotalOnSite(c.isNull(i) ? null : PriceStaticAdapter.deserialize(c.getString(i)));
        i++;
        model.setGrandTotal(c.isNull(i) ? null : PriceStaticAdapter.deserialize(c.getString(i)));
        i++;
        model.setGesture(c.isNull(i) ? null : PriceStaticAdapter.deserialize(c.getString(i)));
        i++;
        model.setPaid(c.isNull(i) ? null : PriceStaticAdapter.deserialize(c.getString(i)));
        i++;
        // __id is read last, matching its final position in defaultResultColumns.
        model.setId(c.getLong(i++));
        return model;
    }

    /**
     * Lists the columns in the same order as defaultResultColumns. Arrays.asList gives a
     * fixed-size list, so callers cannot add or remove columns from it.
     */
    @NonNull
    @Override
    public List<ColumnDef<RideDetail, ?>> getColumns() {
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
}
