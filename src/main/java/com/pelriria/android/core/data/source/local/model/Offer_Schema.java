/*
 * Maps the Offer model to and from the SQLite table `Offer` for the Orma library, with one
 * ColumnDef per column and whole-row conversions for reading and writing. Each per-row method uses
 * one column order: __last_insert, remoteId, created, modified, mName, mPrice, mDescription,
 * country, then __id. That order appears in the result column list, the cursor offsets, the
 * argument arrays, the 1-based bind positions and the insert statement. Dates are stored as
 * INTEGER through BuiltInSerializers, and Price as TEXT through PriceStaticAdapter. Putting __id
 * last lets every writer drop it when withoutRowid is true, so SQLite assigns the key.
 */
package com.pelriria.android.core.data.source.local.model;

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
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Column definitions are built per instance, so an aliased copy made for a join gets its own
 * ColumnDefs bound to that alias.
 */
public class Offer_Schema implements Schema<Offer> {
    /**
     * Shared unaliased schema, created once when the class loads and passed through
     * Schemas.register before it is stored.
     */
    public static final Offer_Schema INSTANCE = Schemas.register(new Offer_Schema());

    /**
     * Primary key column; it is the one value the withoutRowid variants leave out.
     */
    public final ColumnDef<Offer, Long> mId;
    public final ColumnDef<Offer, Long> mLastInsert;
    public final ColumnDef<Offer, String> mRemoteId;
    public final ColumnDef<Offer, Date> mCreated;
    public final ColumnDef<Offer, Date> mModified;
    public final ColumnDef<Offer, String> mName;
    public final ColumnDef<Offer, Price> mPrice;
    public final ColumnDef<Offer, String> mDescription;
    public final ColumnDef<Offer, String> mCountry;

    /**
     * Table alias taken from a join path, or null for the plain table; the alias accessors and the
     * FROM clause read it.
     */
    @Nullable
    private final String alias;
    /**
     * Qualified column names built once in the constructor, in the same order newModelFromCursor
     * reads its offsets.
     */
    private final String[] defaultResultColumns;

    public Offer_Schema() {
        this(null);
    }

    /**
     * Passing a ColumnPath gives a schema whose table and column names refer to that alias, as
     * joins need.
     */
    public Offer_Schema(@Nullable Aliases.ColumnPath column) {
        this.alias = column != null ? column.getAlias() : null;

        // Flags mark __id as an auto-assigned, autoincrementing primary key, matching the CREATE
        // TABLE text below.
        this.mId = new ColumnDef<Offer, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection connection,
                                      @NonNull Cursor cursor,
                                      int index) {
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull final Offer model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long get(@NonNull final Offer model) {
                return model.getId();
            }
        };

        // Read as a non-null long, matching the NOT NULL DEFAULT 0 column; it also has its own
        // index.
        this.mLastInsert = new ColumnDef<Offer, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection connection,
                                      @NonNull Cursor cursor,
                                      int index) {
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull final Offer model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long get(@NonNull final Offer model) {
                return model.getLastInsert();
            }
        };

        // Unique and indexed; the table declares ON CONFLICT REPLACE for it, so a second row with
        // the same remoteId replaces the first.
        this.mRemoteId = new ColumnDef<Offer, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection connection,
                                        @NonNull Cursor cursor,
                                        int index) {
                return cursor.getString(index);
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull final Offer model) {
                return model.getRemoteId();
            }

            @Override
            @NonNull
            public String get(@NonNull final Offer model) {
                return model.getRemoteId();
            }
        };

        // Nullable Date held as an INTEGER; a SQL NULL is checked for before the long is read and
        // turned back into a Date.
        this.mCreated = new ColumnDef<Offer, Date>(this, "created", Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Date getFromCursor(@NonNull OrmaConnection connection,
                                      @NonNull Cursor cursor,
                                      int index) {
                // getLong on a NULL cell would yield 0 rather than null, so isNull is checked
                // first.
                return cursor.isNull(index)? null: BuiltInSerializers.deserializeDate(cursor.getLong(index));
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull final Offer model) {
                // get returns the Date, while getSerialized returns the Long that is actually
                // stored in the column.
                return BuiltInSerializers.serializeDate(model.getCreated());
            }

            @Override
            @Nullable
            public Date get(@NonNull final Offer model) {
                return model.getCreated();
            }
        };

        // Same Date handling as created, but this column is also indexed.
        this.mModified = new ColumnDef<Offer, Date>(this, "modified", Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public Date getFromCursor(@NonNull OrmaConnection connection,
                                      @NonNull Cursor cursor,
                                      int index) {
                return cursor.isNull(index)? null: BuiltInSerializers.deserializeDate(cursor.getLong(index));
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull final Offer model) {
                return BuiltInSerializers.serializeDate(model.getModified());
            }

            @Override
            @Nullable
            public Date get(@NonNull final Offer model) {
                return model.getModified();
            }
        };

        // Reads the model's field directly rather than through an accessor, as mPrice and
        // mDescription also do.
        this.mName = new ColumnDef<Offer, String>(this, "mName", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection connection,
                                        @NonNull Cursor cursor,
                                        int index) {
                return cursor.isNull(index)? null: cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull final Offer model) {
                return model.mName;
            }

            @Override
            @Nullable
            public String get(@NonNull final Offer model) {
                return model.mName;
            }
        };

        // Price objects are kept as TEXT; PriceStaticAdapter converts in both directions and only
        // runs on non-null cells.
        this.mPrice = new ColumnDef<Offer, Price>(this, "mPrice", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection connection,
                                        @NonNull Cursor cursor,
                                        int index) {
                return cursor.isNull(index)? null: PriceStaticAdapter.deserialize(cursor.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull final Offer model) {
                return PriceStaticAdapter.serialize(model.mPrice);
            }

            @Override
            @Nullable
            public Price get(@NonNull final Offer model) {
                return model.mPrice;
            }
        };

        this.mDescription = new ColumnDef<Offer, String>(this, "mDescription", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection connection,
                                        @NonNull Cursor cursor,
                                        int index) {
                return cursor.isNull(index)? null: cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull final Offer model) {
                return model.mDescription;
            }

            @Override
            @Nullable
            public String get(@NonNull final Offer model) {
                return model.mDescription;
            }
        };

        // Nullable country text read and written through the model's accessors.
        this.mCountry = new ColumnDef<Offer, String>(this, "country", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection connection,
                                        @NonNull Cursor cursor,
                                        int index) {
                return cursor.isNull(index)? null: cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull final Offer model) {
                return model.getCountry();
            }

            @Override
            @Nullable
            public String get(@NonNull final Offer model) {
                return model.getCountry();
            }
        };

        // Order here sets the cursor layout: newModelFromCursor expects __last_insert at offset +
        // 0 and __id at offset + 8.
        this.defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mRemoteId.getQualifiedName(),
                mCreated.getQualifiedName(),
                mModified.getQualifiedName(),
                mName.getQualifiedName(),
                mPrice.getQualifiedName(),
                mDescription.getQualifiedName(),
                mCountry.getQualifiedName(),
                mId.getQualifiedName()
        };
    }

    /**
     * Builds an Offer from nine consecutive cursor columns starting at offset, so joined queries
     * can place this table's columns after another table's. For example, with offset 4, remoteId
     * is read from column 5 and __id from column 12.
     */
    @Override
    @NonNull
    public Offer newModelFromCursor(@NonNull OrmaConnection connection,
                                    @NonNull Cursor cursor,
                                    int offset) {
        final Offer model = new Offer();

        // __last_insert and remoteId are read without null checks because both columns are NOT
        // NULL in the table.
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setRemoteId(cursor.getString(offset + 1));
        // Nullable columns go through isNull first, so NULL cells come back as null and not as 0
        // or an empty conversion.
        model.setCreated(cursor.isNull(offset + 2) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 2)));
        model.setModified(cursor.isNull(offset + 3) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 3)));
        model.mName = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        // The stored text is passed to PriceStaticAdapter only when present; a NULL cell leaves
        // mPrice null.
        model.mPrice = cursor.isNull(offset + 5) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 5));
        model.mDescription = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        model.setCountry(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // The row id is read last, as the result column list puts __id at the end.
        model.setId(cursor.getLong(offset + 8));

        return model;
    }

    /**
     * Produces positional arguments in insert-column order; entries for null nullable fields stay
     * null, as a new Object array starts with nulls.
     */
    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull final OrmaConnection connection,
                                  @NonNull final Offer model,
                                  final boolean withoutRowid) {
        // Eight slots when the row id is left for SQLite to assign, nine when __id is written
        // explicitly at index 8.
        final Object[] args = new Object[withoutRowid ? 8 : 9];

        args[0] = model.getLastInsert();
        // remoteId is the one reference column checked here, and a null fails before anything is
        // written.
        if (model.getRemoteId() == null) {
            throw new IllegalArgumentException("Offer.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }

        args[1] = model.getRemoteId();
        // Dates are converted to their stored long form; a null Date leaves the slot null, which
        // binds as SQL NULL.
        if (model.getCreated() != null) {
            args[2] = BuiltInSerializers.serializeDate(model.getCreated());
        }

        if (model.getModified() != null) {
            args[3] = BuiltInSerializers.serializeDate(model.getModified());
        }

        if (model.mName != null) {
            args[4] = model.mName;
        }

        if (model.mPrice != null) {
            args[5] = PriceStaticAdapter.serialize(model.mPrice);
        }

        if (model.mDescription != null) {
            args[6] = model.mDescription;
        }

        if (model.getCountry() != null) {
            args[7] = model.getCountry();
        }
        // With withoutRowid false, the model's own id is sent as the last argument.
        if (!withoutRowid) {
            args[8] = model.getId();
        }

        return args;
    }

    /**
     * Builds a column-name map for insert or update calls that use ContentValues rather than a
     * prepared statement.
     */
    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection connection,
                                                @NonNull final Offer model,
                                                final boolean withoutRowid) {
        // Keys must match the column names in getCreateTableStatement exactly.
        final ContentValues cv = new ContentValues();

        cv.put("__last_insert", model.getLastInsert());
        cv.put("remoteId", model.getRemoteId());
        if (model.getCreated() != null) {
            cv.put("created", BuiltInSerializers.serializeDate(model.getCreated()));
        } else {
            // An explicit putNull is used so that an update clears the column; leaving the key out
            // would keep the old value.
            cv.putNull("created");
        }

        if (model.getModified() != null) {
            cv.put("modified", BuiltInSerializers.serializeDate(model.getModified()));
        } else {
            cv.putNull("modified");
        }

        if (model.mName != null) {
            cv.put("mName", model.mName);
        } else {
            cv.putNull("mName");
        }

        if (model.mPrice != null) {
            cv.put("mPrice", PriceStaticAdapter.serialize(model.mPrice));
        } else {
            cv.putNull("mPrice");
        }

        if (model.mDescription != null) {
            cv.put("mDescription", model.mDescription);
        } else {
            cv.putNull("mDescription");
        }

        if (model.getCountry() != null) {
            cv.put("country", model.getCountry());
        } else {
            cv.putNull("country");
        }

        // Including __id only when withoutRowid is false mirrors convertToArgs and
        // getInsertStatement.
        if (!withoutRowid) {
            cv.put("__id", model.getId());
        }

        return cv;
    }

    /**
     * Binds the model to a statement compiled from getInsertStatement; positions are 1-based, so
     * position 1 is __last_insert and position 9 is __id.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection connection,
                         @NonNull DatabaseStatement stmt,
                         @NonNull final Offer model,
                         final boolean withoutRowid) {
        // The first two positions are bound as non-null values, matching the NOT NULL columns.
        stmt.bindLong(1, model.getLastInsert());
        stmt.bindString(2, model.getRemoteId());

        // Nullable columns bind NULL explicitly so that a reused statement does not keep a value
        // from a previous row.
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

        // Position 9 exists only in the nine-placeholder form of the insert statement, so it is
        // bound only when withoutRowid is false.
        if (!withoutRowid) {
            stmt.bindLong(9, model.getId());
        }
    }

    /**
     * Gives Orma the __id column for lookups and updates by key.
     */
    @Override
    @NonNull
    public ColumnDef<Offer, Long> getPrimaryKey() {
        return mId;
    }
    @NonNull
    @Override
    public String getEscapedTableName() {
        // Backtick-quoted table name, used in every SQL string this class builds.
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
        // Quotes the alias the same way as the table name; for the alias o this returns `o`.
        return alias != null ? ("`" + alias + "`") : null;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Offer";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Yields "`Offer`" without an alias, or, for example, "`Offer` AS `o`" with the alias o.
        return new StringBuilder()
                .append(getEscapedTableName())
                .append(alias != null ? " AS " + getEscapedTableAlias() : "")
                .toString();
    }

    @NonNull
    @Override
    public Class<Offer> getModelClass() {
        return Offer.class;
    }

    /**
     * The same array instance is returned on every call, so callers share it.
     */
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // __id comes last and has ON CONFLICT REPLACE; together with the remoteId rule, an insert
        // that collides on either column replaces the old row.
        return "CREATE TABLE `Offer` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `mName` TEXT , `mPrice` TEXT , `mDescription` TEXT , `country` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<ColumnDef<Offer, ?>> getColumns() {
        // A new fixed-size list over the column definitions, in the same order as the result
        // columns.
        return Arrays.asList(mLastInsert,
                mRemoteId,
                mCreated,
                mModified,
                mName,
                mPrice,
                mDescription,
                mCountry,
                mId);
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index for each INDEXED column: __last_insert, remoteId and modified.
        return Arrays.asList( "CREATE INDEX `index___last_insert_on_Offer` ON `Offer` (`__last_insert`)",
                "CREATE INDEX `index_remoteId_on_Offer` ON `Offer` (`remoteId`)",
                "CREATE INDEX `index_modified_on_Offer` ON `Offer` (`modified`)");
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS lets the drop run when the table was never created.
        return "DROP TABLE IF EXISTS `Offer`";
    }


    /**
     * Builds the insert SQL for a conflict policy; for example, policy 5 with withoutRowid true
     * gives "INSERT OR REPLACE INTO `Offer` (...) VALUES" with eight placeholders.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict final int policy, final boolean withoutRowid) {
        final StringBuilder builder = new StringBuilder();
        builder.append("INSERT");

        // 0 = none, 1 = rollback, 2 = abort, 3 = fail, 4 = ignore, 5 = replace
        switch (policy) {
            // Policy 0 adds no clause, so the conflict rules declared on the columns apply.
            case 0: break;
            case 1: builder.append(" OR ROLLBACK"); break;
            case 2: builder.append(" OR ABORT"); break;
            case 3: builder.append(" OR FAIL"); break;
            case 4: builder.append(" OR IGNORE"); break;
            case 5: builder.append(" OR REPLACE"); break;
            // Any other value is rejected instead of producing SQL with an unknown clause.
            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + policy);
            }
        }

        // The column list and placeholder count must match what bindArgs and convertToArgs supply
        // for the same withoutRowid value.
        if (withoutRowid)
            builder.append(" INTO `Offer` (`__last_insert`,`remoteId`,`created`,`modified`,`mName`,`mPrice`,`mDescription`,`country`) VALUES (?,?,?,?,?,?,?,?)");
        else
            builder.append(" INTO `Offer` (`__last_insert`,`remoteId`,`created`,`modified`,`mName`,`mPrice`,`mDescription`,`country`,`__id`) VALUES (?,?,?,?,?,?,?,?,?)");
        return builder.toString();
    }
}
