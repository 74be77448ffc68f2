/*
 * Maps the ContractDetail model to a SQLite table for the Orma library, with one id column, one
 * indexed long column and twelve nullable Price columns stored as TEXT. Each column is described
 * by a ColumnDef that reads the value from a model, serializes it for storage and reads it back
 * from a Cursor. Inserts go through getInsertStatement to build the SQL, then bindArgs,
 * convertToArgs or convertToContentValues to supply the values; reads go through
 * newModelFromCursor. All of these use one fixed column order: __last_insert first, then the
 * twelve Price columns, then __id last. Any change to that order must be made in every method
 * together.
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
 * Orma Schema for the model "ContractDetail".
 */
public class ContractDetail_Schema implements Schema<ContractDetail> {

    /**
     * Shared instance built with no alias and passed through Schemas.register; code that needs a
     * table alias builds its own instance with the ColumnPath constructor instead.
     */
    public static final ContractDetail_Schema INSTANCE = Schemas.register(new ContractDetail_Schema());

    /**
     * Primary key column "__id"; its flags mark it as auto-valued and autoincrementing, matching
     * the AUTOINCREMENT clause in getCreateTableStatement.
     */
    public final ColumnDef<ContractDetail, Long> mId;
    /**
     * Column "__last_insert", a non-null INTEGER with default 0; it is the only column with an
     * index, which getCreateIndexStatements creates.
     */
    public final ColumnDef<ContractDetail, Long> mLastInsert;
    /**
     * The twelve Price columns from here to mOffer share one pattern: each is stored as nullable
     * TEXT through PriceStaticAdapter, and SQL NULL stands for a null Price both when writing and
     * when reading.
     */
    public final ColumnDef<ContractDetail, Price> mDays;
    public final ColumnDef<ContractDetail, Price> mOptions;
    public final ColumnDef<ContractDetail, Price> mDiscount;
    public final ColumnDef<ContractDetail, Price> mTaxes;
    public final ColumnDef<ContractDetail, Price> mTotalTaxExcl;
    public final ColumnDef<ContractDetail, Price> mBalance;
    public final ColumnDef<ContractDetail, Price> mTotalOnline;
    public final ColumnDef<ContractDetail, Price> mTotalOnSite;
    public final ColumnDef<ContractDetail, Price> mGrandTotal;
    public final ColumnDef<ContractDetail, Price> mGesture;
    public final ColumnDef<ContractDetail, Price> mPaid;
    public final ColumnDef<ContractDetail, Price> mOffer;

    /**
     * Table alias taken from the ColumnPath, or null for the plain table; it feeds getTableAlias,
     * getEscapedTableAlias and the FROM clause.
     */
    @Nullable
    private final String alias;

    /**
     * No-alias form, the one INSTANCE uses.
     */
    public ContractDetail_Schema() {
        this(null);
    }

    /**
     * Builds a schema whose table may carry an alias taken from path; a null path gives the same
     * unaliased schema as the no-argument form.
     */
    public ContractDetail_Schema(@Nullable Aliases.ColumnPath path) {
        // Set before any column is built, so the qualified names read at the end of this
        // constructor are taken after the alias is known.
        alias = path != null ? path.getAlias() : null;

        // The name, Java type, SQL type and flags given here describe the column to Orma;
        // getSerialized gives the value to store and getFromCursor the value read back.
        mId = new ColumnDef<ContractDetail, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            public Long getSerialized(@NonNull ContractDetail model) {
                // For a plain long column the stored value and the model value are the same, so
                // getSerialized and get both return the id unchanged.
                return model.getId();
            }

            @NonNull
            @Override
            public Long get(@NonNull ContractDetail model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor( @NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

        // The INDEXED flag matches the single CREATE INDEX statement, and the lack of a NULLABLE
        // flag matches NOT NULL in the table definition.
        mLastInsert = new ColumnDef<ContractDetail, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            public Long getSerialized(@NonNull ContractDetail model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long get(@NonNull ContractDetail model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor( @NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

        // The NULLABLE flag matches the bare `days` TEXT column, which has no NOT NULL constraint
        // in the CREATE TABLE text.
        mDays = new ColumnDef<ContractDetail, Price>(this, "days", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public String getSerialized(@NonNull ContractDetail model) {
                // Passes the model's Price straight to the adapter, even when it is null; bindArgs
                // instead checks for null first and binds SQL NULL.
                return PriceStaticAdapter.serialize(model.getDays());
            }

            @Nullable
            @Override
            public Price get(@NonNull ContractDetail model) {
                return model.getDays();
            }

            @Nullable
            @Override
            public Price getFromCursor( @NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                // The isNull check comes first, so a NULL cell becomes a null Price and the
                // adapter only ever receives a stored string.
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }
        };

        mOptions = new ColumnDef<ContractDetail, Price>(this, "options", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public String getSerialized(@NonNull ContractDetail model) {
                return PriceStaticAdapter.serialize(model.getOptions());
            }

            @Nullable
            @Override
            public Price get(@NonNull ContractDetail model) {
                return model.getOptions();
            }

            @Nullable
            @Override
            public Price getFromCursor( @NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }
        };

        mDiscount = new ColumnDef<ContractDetail, Price>(this, "discount", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public String getSerialized(@NonNull ContractDetail model) {
                return PriceStaticAdapter.serialize(model.getDiscount());
            }

            @Nullable
            @Override
            public Price get(@NonNull ContractDetail model) {
                return model.getDiscount();
            }

            @Nullable
            @Override
            public Price getFromCursor( @NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }
        };

        mTaxes = new ColumnDef<ContractDetail, Price>(this, "taxes", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public String getSerialized(@NonNull ContractDetail model) {
                return PriceStaticAdapter.serialize(model.getTaxes());
            }

            @Nullable
            @Override
            public Price get(@NonNull ContractDetail model) {
                return model.getTaxes();
            }

            @Nullable
            @Override
            public Price getFromCursor( @NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }
        };

        mTotalTaxExcl = new ColumnDef<ContractDetail, Price>(this, "totalTaxExcl", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public String getSerialized(@NonNull ContractDetail model) {
                return PriceStaticAdapter.serialize(model.getTotalTaxExcl());
            }

            @Nullable
            @Override
            public Price get(@NonNull ContractDetail model) {
                return model.getTotalTaxExcl();
            }

            @Nullable
            @Override
            public Price getFromCursor( @NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }
        };

        mBalance = new ColumnDef<ContractDetail, Price>(this, "balance", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public String getSerialized(@NonNull ContractDetail model) {
                return PriceStaticAdapter.serialize(model.getBalance());
            }

            @Nullable
            @Override
            public Price get(@NonNull ContractDetail model) {
                return model.getBalance();
            }

            @Nullable
            @Override
            public Price getFromCursor( @NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }
        };

        mTotalOnline = new ColumnDef<ContractDetail, Price>(this, "totalOnline", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public String getSerialized(@NonNull ContractDetail model) {
                return PriceStaticAdapter.serialize(model.getTotalOnline());
            }

            @Nullable
            @Override
            public Price get(@NonNull ContractDetail model) {
                return model.getTotalOnline();
            }

            @Nullable
            @Override
            public Price getFromCursor( @NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }
        };

        mTotalOnSite = new ColumnDef<ContractDetail, Price>(this, "totalOnSite", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public String getSerialized(@NonNull ContractDetail model) {
                return PriceStaticAdapter.serialize(model.getTotalOnSite());
            }

            @Nullable
            @Override
            public Price get(@NonNull ContractDetail model) {
                return model.getTotalOnSite();
            }

            @Nullable
            @Override
            public Price getFromCursor( @NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }
        };

        mGrandTotal = new ColumnDef<ContractDetail, Price>(this, "grandTotal", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public String getSerialized(@NonNull ContractDetail model) {
                return PriceStaticAdapter.serialize(model.getGrandTotal());
            }

            @Nullable
            @Override
            public Price get(@NonNull ContractDetail model) {
                return model.getGrandTotal();
            }

            @Nullable
            @Override
            public Price getFromCursor( @NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }
        };

        mGesture = new ColumnDef<ContractDetail, Price>(this, "gesture", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public String getSerialized(@NonNull ContractDetail model) {
                return PriceStaticAdapter.serialize(model.getGesture());
            }

            @Nullable
            @Override
            public Price get(@NonNull ContractDetail model) {
                return model.getGesture();
            }

            @Nullable
            @Override
            public Price getFromCursor( @NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }
        };

        mPaid = new ColumnDef<ContractDetail, Price>(this, "paid", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public String getSerialized(@NonNull ContractDetail model) {
                return PriceStaticAdapter.serialize(model.getPaid());
            }

            @Nullable
            @Override
            public Price get(@NonNull ContractDetail model) {
                return model.getPaid();
            }

            @Nullable
            @Override
            public Price getFromCursor( @NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }
        };

        // Last Price column, thirteenth overall; bindArgs binds it at placeholder 13,
        // convertToArgs stores it at index 12 and newModelFromCursor reads it at startIndex + 12.
        mOffer = new ColumnDef<ContractDetail, Price>(this, "offer", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public String getSerialized(@NonNull ContractDetail model) {
                return PriceStaticAdapter.serialize(model.getOffer());
            }

            @Nullable
            @Override
            public Price get(@NonNull ContractDetail model) {
                return model.getOffer();
            }

            @Nullable
            @Override
            public Price getFromCursor( @NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }
        };

        // Result columns in the order newModelFromCursor reads them: index 0 is __last_insert, 1
        // to 12 the Price columns, 13 the id. Reordering this array without changing the cursor
        // offsets to match would put values into the wrong setters.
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
            mOffer.getQualifiedName(),
            mId.getQualifiedName()
        };
    }

    @NonNull
    @Override
    public List<ColumnDef<ContractDetail, ?>> getColumns() {
        // Same order as defaultResultColumns, with the primary key last.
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
            mOffer,
            mId
        );
    }

    @Override
    @NonNull
    public String getTableName() {
        // Bare table name; getEscapedTableName and the SQL strings below use the backquoted form
        // of the same name.
        return "ContractDetail";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        // Null for INSTANCE or for any schema built with a null path.
        return alias;
    }

    @Override
    @NonNull
    public ColumnDef<ContractDetail, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    public String getCreateTableStatement() {
        // __id is declared last, after the twelve TEXT columns, so the table matches the order of
        // the insert column list. With ON CONFLICT REPLACE on the primary key, an INSERT that
        // names no OR clause and carries an existing __id replaces that row in SQLite instead of
        // failing. __last_insert gets 0 when an insert leaves it out.
        return "CREATE TABLE `ContractDetail` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `days` TEXT , `options` TEXT , `discount` TEXT , `taxes` TEXT , `totalTaxExcl` TEXT , `balance` TEXT , `totalOnline` TEXT , `totalOnSite` TEXT , `grandTotal` TEXT , `gesture` TEXT , `paid` TEXT , `offer` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    public List<String> getCreateIndexStatements() {
        // Kept apart from the CREATE TABLE text, so it can only succeed once the table exists; it
        // indexes __last_insert and nothing else.
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_ContractDetail` ON `ContractDetail` (`__last_insert`)"
        );
    }

    @NonNull
    public String getDropTableStatement() {
        // IF EXISTS lets the drop run on a database where the table was never created.
        return "DROP TABLE IF EXISTS `ContractDetail`";
    }

    @Override
    @NonNull
    public Class<ContractDetail> getModelClass() {
        return ContractDetail.class;
    }

    /**
     * Binds values into a statement built by getInsertStatement with the same orReplace flag.
     * SQLite placeholders count from 1, so placeholder n holds the nth column of the insert list.
     * With orReplace false there are 14 placeholders and __id goes in the 14th; with orReplace
     * true there are only 13 and the id is not bound.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection connection, @NonNull DatabaseStatement stmt, @NonNull ContractDetail model, boolean orReplace) {
        // __last_insert is bound unconditionally as a long, matching its NOT NULL column.
        stmt.bindLong((1), model.getLastInsert());
        // A null Price is bound as SQL NULL rather than passed to the adapter, so the stored cell
        // reads back as null in newModelFromCursor.
        if (model.getDays() != null) {
            stmt.bindString((2), PriceStaticAdapter.serialize(model.getDays()));
        } else {
            stmt.bindNull((2));
        }
        if (model.getOptions() != null) {
            stmt.bindString((3), PriceStaticAdapter.serialize(model.getOptions()));
        } else {
            stmt.bindNull((3));
        }
        if (model.getDiscount() != null) {
            stmt.bindString((4), PriceStaticAdapter.serialize(model.getDiscount()));
        } else {
            stmt.bindNull((4));
        }
        if (model.getTaxes() != null) {
            stmt.bindString((5), PriceStaticAdapter.serialize(model.getTaxes()));
        } else {
            stmt.bindNull((5));
        }
        if (model.getTotalTaxExcl() != null) {
            stmt.bindString((6), PriceStaticAdapter.serialize(model.getTotalTaxExcl()));
        } else {
            stmt.bindNull((6));
        }
        if (model.getBalance() != null) {
            stmt.bindString((7), PriceStaticAdapter.serialize(model.getBalance()));
        } else {
            stmt.bindNull((7));
        }
        if (model.getTotalOnline() != null) {
            stmt.bindString((8), PriceStaticAdapter.serialize(model.getTotalOnline()));
        } else {
            stmt.bindNull((8));
        }
        if (model.getTotalOnSite() != null) {
            stmt.bindString((9), PriceStaticAdapter.serialize(model.getTotalOnSite()));
        } else {
            stmt.bindNull((9));
        }
        if (model.getGrandTotal() != null) {
            stmt.bindString((10), PriceStaticAdapter.serialize(model.getGrandTotal()));
        } else {
            stmt.bindNull((10));
        }
        if (model.getGesture() != null) {
            stmt.bindString((11), PriceStaticAdapter.serialize(model.getGesture()));
        } else {
            stmt.bindNull((11));
        }
        if (model.getPaid() != null) {
            stmt.bindString((12), PriceStaticAdapter.serialize(model.getPaid()));
        } else {
            stmt.bindNull((12));
        }
        if (model.getOffer() != null) {
            stmt.bindString((13), PriceStaticAdapter.serialize(model.getOffer()));
        } else {
            stmt.bindNull((13));
        }
        // Skipped with orReplace because that statement has no fourteenth placeholder for __id.
        if (!orReplace) {
            stmt.bindLong((14), model.getId());
        }
    }

    /**
     * Builds the INSERT text from the conflict mode and the orReplace flag. For example,
     * onConflict IGNORE with orReplace true gives "INSERT OR IGNORE INTO `ContractDetail`
     * (`__last_insert`, … `offer`) VALUES" with 13 placeholders, and leaves the id for SQLite to
     * assign.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean orReplace) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // NONE adds nothing, so the table's own ON CONFLICT REPLACE on __id applies; the other
        // five modes add an OR clause that overrides it for this statement.
        switch (onConflict) {
            case OnConflict.NONE: break;
            case OnConflict.ROLLBACK: sb.append(" OR ROLLBACK"); break;
            case OnConflict.ABORT: sb.append(" OR ABORT"); break;
            case OnConflict.FAIL: sb.append(" OR FAIL"); break;
            case OnConflict.IGNORE: sb.append(" OR IGNORE"); break;
            case OnConflict.REPLACE: sb.append(" OR REPLACE"); break;
            // Any other integer is rejected here, before any SQL text is returned.
            default: throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // The column lists below must match bindArgs, convertToArgs and convertToContentValues
        // position for position.
        if (orReplace) {
            sb.append(" INTO `ContractDetail` (`__last_insert`,`days`,`options`,`discount`,`taxes`,`totalTaxExcl`,`balance`,`totalOnline`,`totalOnSite`,`grandTotal`,`gesture`,`paid`,`offer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `ContractDetail` (`__last_insert`,`days`,`options`,`discount`,`taxes`,`totalTaxExcl`,`balance`,`totalOnline`,`totalOnSite`,`grandTotal`,`gesture`,`paid`,`offer`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }

        return sb.toString();
    }

    /**
     * Gives the same values as bindArgs as a plain array: length 13 with orReplace and 14 without,
     * so result[i] matches placeholder i + 1.
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection connection, @NonNull ContractDetail model, boolean orReplace) {
        Object[] result = new Object[orReplace ? 13: 14];
        result[0] = model.getLastInsert();
        // A null Price leaves its slot at the array's default of null, and nothing is written to
        // it.
        if (model.getDays() != null) {
            result[1] = PriceStaticAdapter.serialize(model.getDays());
        }
        if (model.getOptions() != null) {
            result[2] = PriceStaticAdapter.serialize(model.getOptions());
        }
        if (model.getDiscount() != null) {
            result[3] = PriceStaticAdapter.serialize(model.getDiscount());
        }
        if (model.getTaxes() != null) {
            result[4] = PriceStaticAdapter.serialize(model.getTaxes());
        }
        if (model.getTotalTaxExcl() != null) {
            result[5] = PriceStaticAdapter.serialize(model.getTotalTaxExcl());
        }
        if (model.getBalance() != null) {
            result[6] = PriceStaticAdapter.serialize(model.getBalance());
        }
        if (model.getTotalOnline() != null) {
            result[7] = PriceStaticAdapter.serialize(model.getTotalOnline());
        }
        if (model.getTotalOnSite() != null) {
            result[8] = PriceStaticAdapter.serialize(model.getTotalOnSite());
        }
        if (model.getGrandTotal() != null) {
            result[9] = PriceStaticAdapter.serialize(model.getGrandTotal());
        }
        if (model.getGesture() != null) {
            result[10] = PriceStaticAdapter.serialize(model.getGesture());
        }
        if (model.getPaid() != null) {
            result[11] = PriceStaticAdapter.serialize(model.getPaid());
        }
        if (model.getOffer() != null) {
            result[12] = PriceStaticAdapter.serialize(model.getOffer());
        }
        // The id goes last, at index 13, and only when the array was sized to hold it.
        if (!orReplace) {
            result[13] = model.getId();
        }

        return result;
    }

    /**
     * Gives the same data keyed by column name. Unlike the array form, every Price column is
     * always present, using putNull for a null value, so the map has 13 entries with orReplace and
     * 14 without.
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection connection, @NonNull ContractDetail model, boolean orReplace) {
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
        if (model.getOffer() != null) {
            values.put("offer", PriceStaticAdapter.serialize(model.getOffer()));
        } else {
            values.putNull("offer");
        }
        // Leaving __id out when orReplace is set matches the shorter column list in
        // getInsertStatement.
        if (!orReplace) {
            values.put("__id", model.getId());
        }

        return values;
    }

    /**
     * Builds a model from one row whose columns begin at startIndex, in the defaultResultColumns
     * order. For example, with startIndex 5, __last_insert is read from column 5, days from 6,
     * offer from 17 and __id from 18.
     */
    @NonNull
    @Override
    public ContractDetail newModelFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int startIndex) {
        // Starts from the no-argument constructor, then fills every column through its setter.
        ContractDetail model = new ContractDetail();
        model.setLastInsert(
            cursor.getLong((startIndex + 0))
        );
        // Each Price column is checked with isNull before it is deserialized, so a NULL cell sets
        // null on the model.
        model.setDays((cursor.isNull((startIndex + 1)) ? null : PriceStaticAdapter.deserialize(cursor.getString((startIndex + 1)))));
        model.setOptions((cursor.isNull((startIndex + 2)) ? null : PriceStaticAdapter.deserialize(cursor.getString((startIndex + 2)))));
        model.setDiscount((cursor.isNull((startIndex + 3)) ? null : PriceStaticAdapter.deserialize(cursor.getString((startIndex + 3)))));
        model.setTaxes((cursor.isNull((startIndex + 4)) ? null : PriceStaticAdapter.deserialize(cursor.getString((startIndex + 4)))));
        model.setTotalTaxExcl((cursor.isNull((startIndex + 5)) ? null : PriceStaticAdapter.deserialize(cursor.getString((startIndex + 5)))));
        model.setBalance((cursor.isNull((startIndex + 6)) ? null : PriceStaticAdapter.deserialize(cursor.getString((startIndex + 6)))));
        model.setTotalOnline((cursor.isNull((startIndex + 7)) ? null : PriceStaticAdapter.deserialize(cursor.getString((startIndex + 7)))));
        model.setTotalOnSite((cursor.isNull((startIndex + 8)) ? null : PriceStaticAdapter.deserialize(cursor.getString((startIndex + 8)))));
        model.setGrandTotal((cursor.isNull((startIndex + 9)) ? null : PriceStaticAdapter.deserialize(cursor.getString((startIndex + 9)))));
        model.setGesture((cursor.isNull((startIndex + 10)) ? null : PriceStaticAdapter.deserialize(cursor.getString((startIndex + 10)))));
        model.setPaid((cursor.isNull((startIndex + 11)) ? null : PriceStaticAdapter.deserialize(cursor.getString((startIndex + 11)))));
        model.setOffer((cursor.isNull((startIndex + 12)) ? null : PriceStaticAdapter.deserialize(cursor.getString((startIndex + 12)))));
        // The id is set last, from offset 13, matching its place at the end of every column list
        // in this class.
        model.setId(
            cursor.getLong((startIndex + 13))
        );

        return model;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // With alias "c" this returns "`ContractDetail` AS `c`"; with no alias it returns only the
        // backquoted table name.
        return "`ContractDetail`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        // Returns the same array on every call, the one built once in the constructor.
        return defaultResultColumns;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Backquoted alias for use in SQL text, or null when the schema has no alias.
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`ContractDetail`";
    }

    /**
     * Declared here but assigned in the constructor, which must set it because the field is final.
     */
    @NonNull
    private final String[] defaultResultColumns;
}
