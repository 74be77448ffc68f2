/*
 * Maps Offer objects to and from rows of the SQLite table `Offer` for the Orma library, and
 * supplies the SQL to create, drop, index and insert into that table. The constructor builds one
 * column definition per stored value, each able to read it from a model, read it from a cursor and
 * convert it to its stored form. Dates are stored as INTEGER through BuiltInSerializers, and Price
 * is stored as TEXT through PriceStaticAdapter. Column order is positional and shared:
 * defaultResultColumns, newModelFromCursor, bindArgs, convertToArgs and getInsertStatement all
 * place `__last_insert` first and `__id` last, so withoutAutoId only has to drop the final slot.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class Offer_Schema implements Schema<Offer> {
    /**
     * The shared, unaliased schema: it is built with no column path, and whatever Schemas.register
     * returns is kept here.
     */
    public static final Offer_Schema INSTANCE = Schemas.register(new Offer_Schema());

    @Nullable
    private final String alias;

    @NonNull
    @Override
    public String getTableName() {
        return "Offer";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Offer`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks, so alias o becomes `o`; with no alias it returns null, not
        // an empty string.
        return alias != null ? ("`" + alias + "`") : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Without an alias this gives `Offer`; with alias o it gives `Offer` AS `o`.
        return getEscapedTableName()
                + (alias != null ? (" AS " + getEscapedTableAlias()) : "");
    }

    public final ColumnDef<Offer, Long> mLastInsert;

    public final ColumnDef<Offer, String> mRemoteId;

    public final ColumnDef<Offer, Date> mCreated;

    public final ColumnDef<Offer, Date> mModified;

    public final ColumnDef<Offer, String> mName;

    public final ColumnDef<Offer, Price> mPrice;

    public final ColumnDef<Offer, String> mDescription;

    public final ColumnDef<Offer, String> mCountry;

    public final ColumnDef<Offer, Long> mId;

    /**
     * Qualified column names, filled at the end of the constructor in the positional order that
     * newModelFromCursor reads.
     */
    final private String[] defaultResultColumns;

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public List<ColumnDef<Offer, ?>> getColumns() {
        // Same order as defaultResultColumns, with the primary key last.
        return Arrays.asList(mLastInsert,
                mRemoteId,
                mCreated,
                mModified, mName, mPrice, mDescription, mCountry, mId);
    }

    @NonNull
    @Override
    public ColumnDef<Offer, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index for each column flagged INDEXED: __last_insert, remoteId and modified.
        // remoteId is also UNIQUE through the table definition.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_Offer` ON `Offer` (`__last_insert`)",
                "CREATE INDEX `index_remoteId_on_Offer` ON `Offer` (`remoteId`)",
                "CREATE INDEX `index_modified_on_Offer` ON `Offer` (`modified`)");
    }

    @NonNull
    @Override
    public Class<Offer> getModelClass() {
        return Offer.class;
    }

    public Offer_Schema() {
        this(null);
    }

    public Offer_Schema(@Nullable Aliases.ColumnPath baseName) {
        // The alias comes from the column path when one is given; the no-argument constructor
        // passes null, so its columns are unaliased.
        this.alias = baseName != null ? baseName.getAlias() : null;
        // Flagged as primary key, auto value and autoincrement, which is why the insert helpers
        // can leave it out and let SQLite assign it.
        mId = new ColumnDef<Offer, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull Offer object) {
                return object.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int col) {
                return cursor.getLong(col);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Offer model) {
                return model.getId();
            }
        };
        mLastInsert = new ColumnDef<Offer, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull Offer object) {
                return object.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int col) {
                return cursor.getLong(col);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Offer model) {
                return model.getLastInsert();
            }
        };
        mRemoteId = new ColumnDef<Offer, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            @NonNull
            @Override
            public String get(@NonNull Offer object) {
                return object.getRemoteId();
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int col) {
                return cursor.getString(col);
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Offer model) {
                return model.getRemoteId();
            }
        };
        // The date is stored as an INTEGER through serializeDate. The cursor reader checks isNull
        // first, so a NULL column becomes a null Date rather than a date built from whatever
        // getLong returns.
        mCreated = new ColumnDef<Offer, Date>(this, "created", Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Date get(@NonNull Offer object) {
                return object.getCreated();
            }

            @Nullable
            @Override
            public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int col) {
                return cursor.isNull(col) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(col));
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Offer model) {
                return BuiltInSerializers.serializeDate(model.getCreated());
            }
        };
        mModified = new ColumnDef<Offer, Date>(this, "modified", Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public Date get(@NonNull Offer object) {
                return object.getModified();
            }

            @Nullable
            @Override
            public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int col) {
                return cursor.isNull(col) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(col));
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Offer model) {
                return BuiltInSerializers.serializeDate(model.getModified());
            }
        };
        // The stored column name keeps the field's "m" prefix (mName), unlike country, so SQL and
        // ContentValues keys must use these exact names.
        mName = new ColumnDef<Offer, String>(this, "mName", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Offer object) {
                return object.mName;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int col) {
                return cursor.isNull(col) ? null : cursor.getString(col);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Offer model) {
                return model.mName;
            }
        };
        // The Price is held as TEXT, and PriceStaticAdapter's serialize and deserialize must agree
        // for a value to survive a write followed by a read.
        mPrice = new ColumnDef<Offer, Price>(this, "mPrice", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull Offer object) {
                return object.mPrice;
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int col) {
                return cursor.isNull(col) ? null : PriceStaticAdapter.deserialize(cursor.getString(col));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Offer model) {
                return PriceStaticAdapter.serialize(model.mPrice);
            }
        };
        mDescription = new ColumnDef<Offer, String>(this, "mDescription", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Offer object) {
                return object.mDescription;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int col) {
                return cursor.isNull(col) ? null : cursor.getString(col);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Offer model) {
                return model.mDescription;
            }
        };
        mCountry = new ColumnDef<Offer, String>(this, "country", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Offer object) {
                return object.getCountry();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int col) {
                return cursor.isNull(col) ? null : cursor.getString(col);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Offer model) {
                return model.getCountry();
            }
        };
        // Slot i here is cursor column i (plus colOffset) in newModelFromCursor when a query
        // selects these columns, so any reordering has to change both places.
        String[] result = new String[9];
        result[0] = mLastInsert.getQualifiedName();
        result[1] = mRemoteId.getQualifiedName();
        result[2] = mCreated.getQualifiedName();
        result[3] = mModified.getQualifiedName();
        result[4] = mName.getQualifiedName();
        result[5] = mPrice.getQualifiedName();
        result[6] = mDescription.getQualifiedName();
        result[7] = mCountry.getQualifiedName();
        result[8] = mId.getQualifiedName();
        defaultResultColumns = result;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Offer model, boolean withoutAutoId) {
        // Placeholders 1 to 9 follow the column list in getInsertStatement; __last_insert is bound
        // as a plain long every time.
        stmt.bindLong(1, model.getLastInsert());
        // remoteId is NOT NULL in the table, so unlike the nullable columns after it there is no
        // bindNull branch.
        stmt.bindString(2, model.getRemoteId());
        // For each nullable column, a null value is bound as SQL NULL so the placeholder never
        // keeps a value from an earlier binding.
        if (model.getCreated() != null) {
            stmt.bindLong(3, BuiltInSerializers.serializeDate(model.getCreated()));
        } else {
            stmt.bindNull(3);
        }
        if (model.getModified() != null) {
            stmt.bindLong(4, BuiltInSerializers.serializeDate(model.getModified()));
        } else {
            stmt.bindNull(4);
        }
        if (model.mName != null) {
            stmt.bindString(5, model.mName);
        } else {
            stmt.bindNull(5);
        }
        if (model.mPrice != null) {
            stmt.bindString(6, PriceStaticAdapter.serialize(model.mPrice));
        } else {
            stmt.bindNull(6);
        }
        if (model.mDescription != null) {
            stmt.bindString(7, model.mDescription);
        } else {
            stmt.bindNull(7);
        }
        if (model.getCountry() != null) {
            stmt.bindString(8, model.getCountry());
        } else {
            stmt.bindNull(8);
        }
        // With withoutAutoId, placeholder 9 is left unbound, matching the eight-placeholder
        // statement in which SQLite assigns __id.
        if (!withoutAutoId) {
            stmt.bindLong(9, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Offer model, boolean withoutAutoId) {
        // The array holds 8 or 9 slots. Nullable slots are only written when the value exists, so
        // a missing value stays as the array's default null.
        final Object[] object = new Object[withoutAutoId ? 8 : 9];
        object[0] = model.getLastInsert();
        // remoteId is required, so a null value is rejected here before any argument reaches the
        // database.
        if (model.getRemoteId() == null) {
            throw new IllegalArgumentException("Offer.mRemoteId must not be null, or use " + '@' + "Nullable to declare it as NULL");
        }
        object[1] = model.getRemoteId();
        if (model.getCreated() != null) {
            object[2] = BuiltInSerializers.serializeDate(model.getCreated());
        }
        if (model.getModified() != null) {
            object[3] = BuiltInSerializers.serializeDate(model.getModified());
        }
        if (model.mName != null) {
            object[4] = model.mName;
        }
        if (model.mPrice != null) {
            object[5] = PriceStaticAdapter.serialize(model.mPrice);
        }
        if (model.mDescription != null) {
            object[6] = model.mDescription;
        }
        if (model.getCountry() != null) {
            object[7] = model.getCountry();
        }
        if (!withoutAutoId) {
            object[8] = model.getId();
        }
        return object;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Offer model, boolean withoutAutoId) {
        ContentValues contentValues = new ContentValues();
        // Values are keyed by column name, so their order here does not matter, unlike bindArgs.
        contentValues.put("__last_insert", model.getLastInsert());
        contentValues.put("remoteId", model.getRemoteId());
        // Nullable columns get an explicit putNull, so a missing value is stored as NULL instead
        // of being left out of the values.
        if (model.getCreated() != null) {
            contentValues.put("created", BuiltInSerializers.serializeDate(model.getCreated()));
        } else {
            contentValues.putNull("created");
        }
        if (model.getModified() != null) {
            contentValues.put("modified", BuiltInSerializers.serializeDate(model.getModified()));
        } else {
            contentValues.putNull("modified");
        }
        if (model.mName != null) {
            contentValues.put("mName", model.mName);
        } else {
            contentValues.putNull("mName");
        }
        if (model.mPrice != null) {
            contentValues.put("mPrice", PriceStaticAdapter.serialize(model.mPrice));
        } else {
            contentValues.putNull("mPrice");
        }
        if (model.mDescription != null) {
            contentValues.put("mDescription", model.mDescription);
        } else {
            contentValues.putNull("mDescription");
        }
        if (model.getCountry() != null) {
            contentValues.put("country", model.getCountry());
        } else {
            contentValues.putNull("country");
        }
        // __id is only included when the caller wants to set it explicitly; otherwise SQLite
        // assigns it.
        if (!withoutAutoId) {
            contentValues.put("__id", model.getId());
        }
        return contentValues;
    }

    @NonNull
    @Override
    public Offer newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int colOffset) {
        // Reads columns colOffset+0 through colOffset+8 in the fixed order, so the Offer columns
        // can start anywhere in a wider cursor. With colOffset 3, __last_insert comes from column
        // 3 and __id from column 11.
        final Offer model = new Offer();
        model.setLastInsert(cursor.getLong(0 + colOffset));
        model.setRemoteId(cursor.getString(1 + colOffset));
        // The isNull checks keep NULL dates, texts and prices as Java null; __last_insert,
        // remoteId and __id are read directly because the table declares them NOT NULL, DEFAULT 0
        // or primary key.
        model.setCreated(cursor.isNull(2 + colOffset) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(2 + colOffset)));
        model.setModified(cursor.isNull(3 + colOffset) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(3 + colOffset)));
        model.mName = cursor.isNull(4 + colOffset) ? null : cursor.getString(4 + colOffset);
        model.mPrice = cursor.isNull(5 + colOffset) ? null : PriceStaticAdapter.deserialize(cursor.getString(5 + colOffset));
        model.mDescription = cursor.isNull(6 + colOffset) ? null : cursor.getString(6 + colOffset);
        model.setCountry(cursor.isNull(7 + colOffset) ? null : cursor.getString(7 + colOffset));
        model.setId(cursor.getLong(8 + colOffset));
        return model;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // remoteId is UNIQUE ON CONFLICT REPLACE, so a row whose remoteId matches an existing row
        // replaces that row. __id also replaces on conflict, and __last_insert defaults to 0 when
        // omitted.
        return "CREATE TABLE `Offer` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `mName` TEXT , `mPrice` TEXT , `mDescription` TEXT , `country` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS makes dropping a table that does not exist a no-op instead of an error.
        return "DROP TABLE IF EXISTS `Offer`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        // Chooses the SQLite conflict clause. NONE adds nothing, so the table's own ON CONFLICT
        // REPLACE rules still apply, and any unknown value throws. For example, REPLACE with
        // withoutAutoId gives INSERT OR REPLACE INTO `Offer` with eight columns and eight
        // placeholders.
        switch (onConflict) {
            case OnConflict.REPLACE:
                builder.append(" OR REPLACE");
                break;
            case OnConflict.ABORT:
                builder.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                builder.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                builder.append(" OR IGNORE");
                break;
            case OnConflict.ROLLBACK:
                builder.append(" OR ROLLBACK");
                break;
            case OnConflict.NONE:
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // This flag must match the one passed to bindArgs or convertToArgs. Otherwise the number
        // of placeholders (8 or 9) differs from the number of arguments supplied.
        if (withoutAutoId) {
            builder.append(" INTO `Offer` (`__last_insert`,`remoteId`,`created`,`modified`,`mName`,`mPrice`,`mDescription`,`country`) VALUES (?,?,?,?,?,?,?,?)");
        } else {
            builder.append(" INTO `Offer` (`__last_insert`,`remoteId`,`created`,`modified`,`mName`,`mPrice`,`mDescription`,`country`,`__id`) VALUES (?,?,?,?,?,?,?,?,?)");
        }
        return builder.toString();
    }
}
