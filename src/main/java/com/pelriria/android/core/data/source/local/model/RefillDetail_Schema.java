/*
 * Maps RefillDetail objects to and from the SQLite table RefillDetail for the Orma library. It
 * declares thirteen columns, builds the table, index and INSERT SQL, turns a model into statement
 * bindings, an argument array or ContentValues, and rebuilds a model from a Cursor. The column
 * order is __last_insert, then the eleven Price columns, then __id. That order is repeated by hand
 * in defaultResultColumns, getColumns, newModelFromCursor, bindArgs, convertToArgs and the INSERT
 * text, and rows stay aligned only while all of them agree. Price values are stored as TEXT
 * through PriceStaticAdapter, and a null Price is stored as SQL NULL.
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
 * The schema class for {@link RefillDetail}.
 */
public class RefillDetail_Schema implements Schema<RefillDetail> {

    /**
     * Shared schema with no alias. It is passed through Schemas.register while the class
     * initializes, and the value that call returns is what the rest of the program reaches as the
     * schema.
     */
    public static final RefillDetail_Schema
            INSTANCE = Schemas.register(new RefillDetail_Schema());

    /**
     * Primary key column __id. It is flagged auto-value and autoincrement, so the database can
     * assign it when an insert leaves it out (see the withoutRowid branches below).
     */
    public final ColumnDef<RefillDetail, Long> mId;

    /**
     * Column __last_insert, flagged INDEXED. getCreateIndexStatements builds the matching index,
     * and CREATE TABLE declares it NOT NULL DEFAULT 0.
     */
    public final ColumnDef<RefillDetail, Long> mLastInsert;

    /**
     * Each of the eleven Price columns, from here to mPaid, is NULLABLE with SQL type TEXT and
     * converts through PriceStaticAdapter in both directions.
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
     * Names of all thirteen columns, in the order newModelFromCursor reads them by offset. It is
     * filled once in the constructor and handed out without copying.
     */
    @NonNull
    private final String[] defaultResultColumns;

    /**
     * Alias taken from the column path, or null for a schema built without one, such as INSTANCE.
     */
    @Nullable
    private final String alias;

    /**
     * Builds a schema with no alias by delegating with a null path.
     */
    public RefillDetail_Schema() {
        this(null);
    }

    /**
     * Builds every column definition against this schema and then fixes the default select order.
     * A non-null path gives the schema the alias returned by path.getAlias().
     */
    public RefillDetail_Schema(@Nullable Aliases.ColumnPath path) {
        // The alias is assigned before any ColumnDef receives this, so it is already set if a
        // definition asks the schema for it while it is being built.
        this.alias = path != null ? path.getAlias() : null;

        // The id column reads and writes a raw long. No adapter is involved, so the serialized
        // form is the model value itself.
        this.mId = new ColumnDef<RefillDetail, Long>(this, "__id", long.class, "INTEGER",
                                                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long get(@NonNull RefillDetail model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull RefillDetail model) {
                // Returns the same Long as get, because the INTEGER column stores the long
                // directly.
                return get(model);
            }
        };

        // Same long handling as the id column, without the key flags; it is only marked INDEXED.
        this.mLastInsert = new ColumnDef<RefillDetail, Long>(this, "__last_insert", long.class, "INTEGER",
                                                        ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long get(@NonNull RefillDetail model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull RefillDetail model) {
                return get(model);
            }
        };

        // Days column: a null Price is stored as SQL NULL, and any other Price as the TEXT
        // produced by PriceStaticAdapter.serialize.
        this.mDays = new ColumnDef<RefillDetail, Price>(this, "days", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // isNull is checked first, so deserialize only receives a stored string, and a
                // NULL cell yields a null Price.
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Override
            @Nullable
            public Price get(@NonNull RefillDetail model) {
                return model.getDays();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RefillDetail model) {
                // Uses the same adapter call as bindArgs and convertToContentValues, so values
                // written through this column take the same text form as stored rows.
                return PriceStaticAdapter.serialize(get(model));
            }
        };

        // The Price columns from options through paid repeat the days pattern, changing only the
        // column name and the model accessor. A new Price column needs these three methods plus a
        // slot in every ordered list further down.
        this.mOptions = new ColumnDef<RefillDetail, Price>(this, "options", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Override
            @Nullable
            public Price get(@NonNull RefillDetail model) {
                return model.getOptions();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RefillDetail model) {
                return PriceStaticAdapter.serialize(get(model));
            }
        };

        this.mDiscount = new ColumnDef<RefillDetail, Price>(this, "discount", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Override
            @Nullable
            public Price get(@NonNull RefillDetail model) {
                return model.getDiscount();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RefillDetail model) {
                return PriceStaticAdapter.serialize(get(model));
            }
        };

        this.mTaxes = new ColumnDef<RefillDetail, Price>(this, "taxes", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Override
            @Nullable
            public Price get(@NonNull RefillDetail model) {
                return model.getTaxes();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RefillDetail model) {
                return PriceStaticAdapter.serialize(get(model));
            }
        };

        this.mTotalTaxExcl = new ColumnDef<RefillDetail, Price>(this, "totalTaxExcl", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Override
            @Nullable
            public Price get(@NonNull RefillDetail model) {
                return model.getTotalTaxExcl();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RefillDetail model) {
                return PriceStaticAdapter.serialize(get(model));
            }
        };

        this.mBalance = new ColumnDef<RefillDetail, Price>(this, "balance", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Override
            @Nullable
            public Price get(@NonNull RefillDetail model) {
                return model.getBalance();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RefillDetail model) {
                return PriceStaticAdapter.serialize(get(model));
            }
        };

        this.mTotalOnline = new ColumnDef<RefillDetail, Price>(this, "totalOnline", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Override
            @Nullable
            public Price get(@NonNull RefillDetail model) {
                return model.getTotalOnline();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RefillDetail model) {
                return PriceStaticAdapter.serialize(get(model));
            }
        };

        this.mTotalOnSite = new ColumnDef<RefillDetail, Price>(this, "totalOnSite", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Override
            @Nullable
            public Price get(@NonNull RefillDetail model) {
                return model.getTotalOnSite();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RefillDetail model) {
                return PriceStaticAdapter.serialize(get(model));
            }
        };

        this.mGrandTotal = new ColumnDef<RefillDetail, Price>(this, "grandTotal", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Override
            @Nullable
            public Price get(@NonNull RefillDetail model) {
                return model.getGrandTotal();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RefillDetail model) {
                return PriceStaticAdapter.serialize(get(model));
            }
        };

        this.mGesture = new ColumnDef<RefillDetail, Price>(this, "gesture", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Override
            @Nullable
            public Price get(@NonNull RefillDetail model) {
                return model.getGesture();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RefillDetail model) {
                return PriceStaticAdapter.serialize(get(model));
            }
        };

        // paid is the last Price column. Its position (array index 11, bind parameter 12) must
        // stay directly before __id in every ordered list.
        this.mPaid = new ColumnDef<RefillDetail, Price>(this, "paid", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Override
            @Nullable
            public Price get(@NonNull RefillDetail model) {
                return model.getPaid();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RefillDetail model) {
                return PriceStaticAdapter.serialize(get(model));
            }
        };

        // Thirteen slots, one per column. Each slot's index is the cursor offset from which
        // newModelFromCursor reads that column.
        String columnNames[] = new String[13];

        // __last_insert comes first and __id last, matching getColumns and the INSERT column list
        // rather than the order in which the fields are declared.
        columnNames[0] = mLastInsert.getQualifiedName();
        columnNames[1] = mDays.getQualifiedName();
        columnNames[2] = mOptions.getQualifiedName();
        columnNames[3] = mDiscount.getQualifiedName();
        columnNames[4] = mTaxes.getQualifiedName();
        columnNames[5] = mTotalTaxExcl.getQualifiedName();
        columnNames[6] = mBalance.getQualifiedName();
        columnNames[7] = mTotalOnline.getQualifiedName();
        columnNames[8] = mTotalOnSite.getQualifiedName();
        columnNames[9] = mGrandTotal.getQualifiedName();
        columnNames[10] = mGesture.getQualifiedName();
        columnNames[11] = mPaid.getQualifiedName();
        // Putting __id last lets the withoutRowid paths drop it by stopping at twelve values,
        // instead of shifting the other indexes.
        columnNames[12] = mId.getQualifiedName();

        // The array is kept as is; getDefaultResultColumns returns this same instance.
        this.defaultResultColumns = columnNames;
    }

    /**
     * Unescaped table name. getEscapedTableName and the SQL strings below hard-code the same name
     * in backticks, so a rename must touch all of them.
     */
    @Override
    @NonNull
    public String getTableName() {
        return "RefillDetail";
    }

    /**
     * Null unless the schema was built with a column path.
     */
    @Override
    @Nullable
    public String getTableAlias() {
        return this.alias;
    }

    @Override
    @NonNull
    public Class<RefillDetail> getModelClass() {
        return RefillDetail.class;
    }

    /**
     * Same order as defaultResultColumns; each call builds a new fixed-size list over a fresh
     * array.
     */
    @Override
    @NonNull
    public List<ColumnDef<RefillDetail, ?>> getColumns() {
        return Arrays.<ColumnDef<RefillDetail, ?>>asList(mLastInsert, mDays, mOptions, mDiscount, mTaxes, mTotalTaxExcl, mBalance, mTotalOnline, mTotalOnSite, mGrandTotal, mGesture, mPaid, mId);
    }

    /**
     * mId is the column handed out as this model's key.
     */
    @Override
    @NonNull
    public ColumnDef<RefillDetail, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * Reads one row whose columns start at offset, in defaultResultColumns order, so this table's
     * columns can sit after others in a wider result. For example, with offset 3, paid is read
     * from cursor column 14 and __id from column 15.
     */
    @Override
    @NonNull
    public RefillDetail newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Fields are filled through setters after construction, so RefillDetail needs a
        // no-argument constructor and one setter per column.
        RefillDetail model = new RefillDetail();

        model.setLastInsert(cursor.getLong(offset + 0));
        // A NULL cell becomes a null Price instead of being passed to the adapter.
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
        // The id is read last because __id is the thirteenth selected column (offset + 12).
        model.setId(cursor.getLong(offset + 12));

        return model;
    }

    /**
     * Binds values for the statement from getInsertStatement built with the same withoutRowid
     * flag. SQLite parameters are 1-based, so the k-th name in the INSERT column list is bound at
     * index k.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull RefillDetail model, boolean withoutRowid) {
        // __last_insert is parameter 1, the first name in the INSERT column list.
        statement.bindLong(1, model.getLastInsert());
        // Each Price is bound as adapter text when present and as NULL otherwise, so parameters 2
        // to 12 are set on every call.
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
        // With withoutRowid the INSERT has only twelve placeholders, so __id is not bound and the
        // AUTOINCREMENT column assigns the key. Otherwise the model's id goes into parameter 13.
        if (!withoutRowid) {
            statement.bindLong(13, model.getId());
        }
    }

    /**
     * Produces the same values as bindArgs, as a plain array for calls that take arguments as
     * Object[]. Indexes are 0-based, one less than the bind parameters.
     */
    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RefillDetail model, boolean withoutRowid) {
        // Twelve or thirteen slots, matching the two INSERT forms. For example, withoutRowid true
        // gives length 12, with paid at result[11].
        Object[] result = new Object[withoutRowid ? 12 : 13];

        // Slot 0 holds __last_insert, mirroring bind parameter 1.
        result[0] = model.getLastInsert();
        // There is no else branch because a new Object array already holds null, so an absent
        // Price leaves its slot null.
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
        // __id fills the thirteenth slot, which exists only when withoutRowid is false.
        if (!withoutRowid) {
            result[12] = model.getId();
        }
        return result;
    }

    /**
     * Builds values keyed by column name, the form that Android's insert and update helpers take.
     * Unlike convertToArgs, position does not matter here.
     */
    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RefillDetail model, boolean withoutRowid) {
        ContentValues result = new ContentValues();

        // Keys are bare column names, hard-coded to match the names given to the ColumnDefs above.
        result.put("__last_insert", model.getLastInsert());
        // putNull is used instead of skipping the key, so an update with these values writes NULL
        // over a previously stored Price rather than leaving it unchanged.
        if (model.getDays() != null) {
            result.put("days", PriceStaticAdapter.serialize(model.getDays()));
        } else {
            result.putNull("days");
        }
        if (model.getOptions() != null) {
            result.put("options", PriceStaticAdapter.serialize(model.getOptions()));
        } else {
            result.putNull("options");
        }
        if (model.getDiscount() != null) {
            result.put("discount", PriceStaticAdapter.serialize(model.getDiscount()));
        } else {
            result.putNull("discount");
        }
        if (model.getTaxes() != null) {
            result.put("taxes", PriceStaticAdapter.serialize(model.getTaxes()));
        } else {
            result.putNull("taxes");
        }
        if (model.getTotalTaxExcl() != null) {
            result.put("totalTaxExcl", PriceStaticAdapter.serialize(model.getTotalTaxExcl()));
        } else {
            result.putNull("totalTaxExcl");
        }
        if (model.getBalance() != null) {
            result.put("balance", PriceStaticAdapter.serialize(model.getBalance()));
        } else {
            result.putNull("balance");
        }
        if (model.getTotalOnline() != null) {
            result.put("totalOnline", PriceStaticAdapter.serialize(model.getTotalOnline()));
        } else {
            result.putNull("totalOnline");
        }
        if (model.getTotalOnSite() != null) {
            result.put("totalOnSite", PriceStaticAdapter.serialize(model.getTotalOnSite()));
        } else {
            result.putNull("totalOnSite");
        }
        if (model.getGrandTotal() != null) {
            result.put("grandTotal", PriceStaticAdapter.serialize(model.getGrandTotal()));
        } else {
            result.putNull("grandTotal");
        }
        if (model.getGesture() != null) {
            result.put("gesture", PriceStaticAdapter.serialize(model.getGesture()));
        } else {
            result.putNull("gesture");
        }
        if (model.getPaid() != null) {
            result.put("paid", PriceStaticAdapter.serialize(model.getPaid()));
        } else {
            result.putNull("paid");
        }
        // Leaving __id out when withoutRowid is set lets the database pick the key on insert.
        if (!withoutRowid) {
            result.put("__id", model.getId());
        }
        return result;
    }

    /**
     * Builds the INSERT text whose parameter order bindArgs and convertToArgs follow. For example,
     * REPLACE with withoutRowid true yields INSERT OR REPLACE INTO `RefillDetail` with twelve
     * columns ending at `paid` and twelve placeholders.
     */
    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int conflictAlgorithm, boolean withoutRowid) {
        StringBuilder query = new StringBuilder();

        query.append("INSERT");
        // Only the six listed OnConflict constants are accepted; each one except NONE adds the
        // matching SQLite OR clause.
        switch (conflictAlgorithm) {
        case OnConflict.ROLLBACK:
            query.append(" OR ROLLBACK");
            break;
        case OnConflict.ABORT:
            query.append(" OR ABORT");
            break;
        case OnConflict.FAIL:
            query.append(" OR FAIL");
            break;
        case OnConflict.IGNORE:
            query.append(" OR IGNORE");
            break;
        case OnConflict.REPLACE:
            query.append(" OR REPLACE");
            break;
        // NONE leaves a bare INSERT, so the table's own conflict rules apply, including ON
        // CONFLICT REPLACE on __id.
        case OnConflict.NONE:
            break;
        // Any other value is rejected before any SQL text is returned.
        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictAlgorithm);
        }
        // The two forms differ only by the trailing __id column and the thirteenth placeholder.
        if (withoutRowid) {
            query.append(" INTO `RefillDetail` (`__last_insert`,`days`,`options`,`discount`,`taxes`,`totalTaxExcl`,`balance`,`totalOnline`,`totalOnSite`,`grandTotal`,`gesture`,`paid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            query.append(" INTO `RefillDetail` (`__last_insert`,`days`,`options`,`discount`,`taxes`,`totalTaxExcl`,`balance`,`totalOnline`,`totalOnSite`,`grandTotal`,`gesture`,`paid`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return query.toString();
    }

    /**
     * DDL for the table. The column order here follows the same order as the other lists in this
     * class.
     */
    @Override
    @NonNull
    public String getCreateTableStatement() {
        StringBuilder query = new StringBuilder();
        query.append("CREATE TABLE `RefillDetail` (");
        // __last_insert is NOT NULL DEFAULT 0, matching its non-nullable long definition. The
        // Price columns below carry no constraint, so they accept NULL.
        query.append("`__last_insert` INTEGER NOT NULL DEFAULT 0");
        query.append(", `days` TEXT ");
        query.append(", `options` TEXT ");
        query.append(", `discount` TEXT ");
        query.append(", `taxes` TEXT ");
        query.append(", `totalTaxExcl` TEXT ");
        query.append(", `balance` TEXT ");
        query.append(", `totalOnline` TEXT ");
        query.append(", `totalOnSite` TEXT ");
        query.append(", `grandTotal` TEXT ");
        query.append(", `gesture` TEXT ");
        query.append(", `paid` TEXT ");
        // ON CONFLICT REPLACE makes an insert with an existing __id overwrite that row instead of
        // failing. AUTOINCREMENT keeps assigned ids from reusing those of deleted rows.
        query.append(", `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT");
        query.append(")");
        return query.toString();
    }

    /**
     * One index, on __last_insert, the only column flagged INDEXED above.
     */
    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        String[] statements = new String[1];

        StringBuilder query0 = new StringBuilder();
        // The index name is fixed text that embeds the table name, so it must change together with
        // the table name.
        query0.append("CREATE INDEX `index___last_insert_on_RefillDetail` ON `RefillDetail` (`__last_insert`)");
        statements[0] = query0.toString();

        return Arrays.asList(statements);
    }

    /**
     * IF EXISTS makes dropping a missing table a no-op rather than an error.
     */
    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RefillDetail`";
    }

    /**
     * Returns the internal array itself, not a copy, so callers must not modify it.
     */
    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    /**
     * Backtick-quoted form of the same hard-coded table name, for use inside generated SQL.
     */
    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`RefillDetail`";
    }

    /**
     * Builds the FROM target. For example, with alias r the clause is `RefillDetail` AS `r`;
     * without an alias it is just `RefillDetail`.
     */
    @Override
    @NonNull
    public String getSelectFromTableClause() {
        StringBuilder builder = new StringBuilder();
        builder.append("`RefillDetail`");
        if (alias != null) {
            builder.append(" AS `").append(alias).append("`");
        }
        return builder.toString();
    }

    /**
     * Quoted counterpart of getTableAlias.
     */
    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Backticks are added around the raw alias, and null stays null, so callers can tell a
        // schema with no alias apart.
        return alias != null ? "`" + alias + "`" : null;
    }
}
