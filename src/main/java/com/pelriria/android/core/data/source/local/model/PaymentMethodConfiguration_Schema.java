/*
 * Maps PaymentMethodConfiguration objects to and from the `PaymentMethodConfiguration` SQLite
 * table for the Orma library. The constructor builds one ColumnDef per stored field, plus an
 * AssociationDef for the logo that points at a MediaField row by id. These definitions feed the
 * column lists used by the other methods. Writes pair getInsertStatement with bindArgs or
 * convertToArgs, which fill values by position in the statement's seven-column order;
 * convertToContentValues keys them by column name instead. Reads select getDefaultResultColumns
 * from the LEFT OUTER JOIN in getSelectFromTableClause, and newModelFromCursor walks that
 * ten-column layout by position, so these lists must stay in step.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.AssociationDef;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PaymentMethodConfiguration_Schema implements Schema<PaymentMethodConfiguration> {


    /**
     * Shared instance built with the default alias path and stored as returned by
     * Schemas.register.
     */
    public static final PaymentMethodConfiguration_Schema INSTANCE = Schemas.register(new PaymentMethodConfiguration_Schema());


    /**
     * Logo association. It is stored in the `logo` column as the MediaField row id and rebuilt on
     * read from the joined MediaField columns. Its associationSchema carries the join alias used
     * by getSelectFromTableClause.
     */
    public final AssociationDef<PaymentMethodConfiguration, com.pelriria.android.core.data.source.local.model.field.MediaField, com.pelriria.android.core.data.source.local.model.field.MediaField_Schema> mLogoField;


    public final ColumnDef<PaymentMethodConfiguration, String> mBrandCode;
    public final ColumnDef<PaymentMethodConfiguration, ArrayList<String>> mCountries;
    public final ColumnDef<PaymentMethodConfiguration, String> mName;
    public final ColumnDef<PaymentMethodConfiguration, ArrayList<String>> mCurrencies;
    public final ColumnDef<PaymentMethodConfiguration, Long> mId;

    /**
     * Non-null INTEGER column that getCreateIndexStatements indexes; it is also the column the
     * selector's aggregate methods work on.
     */
    public final ColumnDef<PaymentMethodConfiguration, Long> mLastInsert;

    /**
     * Alias that qualifies column names in joined queries. It is null only when the schema is
     * built with a null base path, and then the logo path is null too.
     */
    @Nullable
    private final String alias;
    /**
     * SELECT column list, built once in the constructor; its order is the layout that
     * newModelFromCursor and mLogoField.getFromCursor read by index.
     */
    private final String[] defaultResultColumns;

    public PaymentMethodConfiguration_Schema() {
        // Starts a fresh alias path rooted at this table; the logo path below is derived from it.
        this(new Aliases().createPath("PaymentMethodConfiguration"));
    }

    @SuppressWarnings("unchecked")
    public PaymentMethodConfiguration_Schema(@Nullable Aliases.ColumnPath basePath) {
        this.alias = basePath != null ? basePath.getAlias() : null;

        // Primary key whose value the database assigns (AUTO_VALUE, AUTOINCREMENT), which is why
        // inserts can leave `__id` out through withoutAutoId.
        mId = new ColumnDef<PaymentMethodConfiguration, Long>(this, "__id" /* nameInDatabase */, long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull PaymentMethodConfiguration model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull PaymentMethodConfiguration model) {
                return model.getId();
            }
        };


        // Nullable TEXT column: a SQL NULL reads back as a Java null, and a null field binds as
        // NULL on write.
        mBrandCode = new ColumnDef<PaymentMethodConfiguration, String>(this, "brandCode" /* nameInDatabase */, String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull PaymentMethodConfiguration model) {
                return model.getBrandCode();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull PaymentMethodConfiguration model) {
                return model.getBrandCode();
            }
        };

        mName = new ColumnDef<PaymentMethodConfiguration, String>(this, "name" /* nameInDatabase */, String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull PaymentMethodConfiguration model) {
                return model.getName();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull PaymentMethodConfiguration model) {
                return model.getName();
            }
        };

        // Adds a `logo` step to the alias path so the joined MediaField table gets its own alias;
        // stays null when this schema has no alias.
        Aliases.ColumnPath logoPath = basePath != null ? basePath.add("logo", "MediaField") : null;
        mLogoField = new AssociationDef<PaymentMethodConfiguration, com.pelriria.android.core.data.source.local.model.field.MediaField, com.pelriria.android.core.data.source.local.model.field.MediaField_Schema>(this, "logo" /* nameInDatabase */, com.pelriria.android.core.data.source.local.model.field.MediaField.class, "INTEGER", ColumnDef.NULLABLE, new com.pelriria.android.core.data.source.local.model.field.MediaField_Schema(logoPath)) {
            @Override
            @Nullable
            public com.pelriria.android.core.data.source.local.model.field.MediaField get(@NonNull PaymentMethodConfiguration model) {
                return model.getLogoField();
            }

            @Override
            @Nullable
            public com.pelriria.android.core.data.source.local.model.field.MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // `index` is the `logo` column, and the joined MediaField lastInsert, uniqueId and
                // id follow at index+1 to index+3, per defaultResultColumns. A NULL joined id at
                // index+3 means the LEFT OUTER JOIN found no MediaField row, so the logo is null.
                // Otherwise the MediaField is built starting at index+1.
                return cursor.isNull(index + 3)
                        ? null
                        : com.pelriria.android.core.data.source.local.model.field.MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull PaymentMethodConfiguration model) {
                // Only the MediaField's id is persisted here; the MediaField row itself is not
                // written by this schema.
                return model.getLogoField() != null ? model.getLogoField().getId() : null;
            }
        };

        // Non-nullable list column (flags 0, NOT NULL in the table). BuiltInSerializers stores the
        // whole list as one TEXT value and rebuilds it as an ArrayList on read.
        mCountries = new ColumnDef<PaymentMethodConfiguration, ArrayList<String>>(this, "countries" /* nameInDatabase */, new com.github.gfx.android.orma.internal.TypeHolder<ArrayList<String>>() {}.getType(), "TEXT", 0) {
            @Override
            @NonNull
            public ArrayList<String> get(@NonNull PaymentMethodConfiguration model) {
                return model.getCountries();
            }

            @Override
            @NonNull
            public ArrayList<String> getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return (ArrayList) BuiltInSerializers.deserializeStringCollection(cursor.getString(index), ArrayList.class);
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull PaymentMethodConfiguration model) {
                return BuiltInSerializers.serializeStringCollection(model.getCountries());
            }
        };

        // Same storage scheme as countries: one serialized TEXT value that must not be null.
        mCurrencies = new ColumnDef<PaymentMethodConfiguration, ArrayList<String>>(this, "currencies" /* nameInDatabase */, new com.github.gfx.android.orma.internal.TypeHolder<ArrayList<String>>() {}.getType(), "TEXT", 0) {
            @Override
            @NonNull
            public ArrayList<String> get(@NonNull PaymentMethodConfiguration model) {
                return model.getCurrencies();
            }

            @Override
            @NonNull
            public ArrayList<String> getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return (ArrayList) BuiltInSerializers.deserializeStringCollection(cursor.getString(index), ArrayList.class);
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull PaymentMethodConfiguration model) {
                return BuiltInSerializers.serializeStringCollection(model.getCurrencies());
            }
        };

        // The INDEXED flag pairs with the statement in getCreateIndexStatements, and the table
        // gives this column DEFAULT 0.
        mLastInsert = new ColumnDef<PaymentMethodConfiguration, Long>(this, "__last_insert" /* nameInDatabase */, long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull PaymentMethodConfiguration model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull PaymentMethodConfiguration model) {
                return model.getLastInsert();
            }
        };

        // Ten entries, with `logo` and three joined MediaField columns between `name` and
        // `countries`. With start index 0 the layout is: lastInsert 0, brandCode 1, name 2, logo
        // 3, MediaField lastInsert 4, uniqueId 5, id 6, countries 7, currencies 8, __id 9.
        this.defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mBrandCode.getQualifiedName(),
                mName.getQualifiedName(),
                mLogoField.getQualifiedName(),
                mLogoField.associationSchema.mLastInsert.getQualifiedName(),
                mLogoField.associationSchema.mUniqueId.getQualifiedName(),
                mLogoField.associationSchema.mId.getQualifiedName(),
                mCountries.getQualifiedName(),
                mCurrencies.getQualifiedName(),
                mId.getQualifiedName(),
        };

    }

    /**
     * Builds the INSERT text. onConflictAlgorithm 0 adds no clause, and 1 to 5 add OR ROLLBACK,
     * ABORT, FAIL, IGNORE or REPLACE; any other value throws IllegalArgumentException. Example:
     * (4, true) yields INSERT OR IGNORE with six placeholders and no `__id`, so SQLite assigns the
     * key.
     */
    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder s = new StringBuilder();
        s.append("INSERT");
        switch (onConflictAlgorithm) {
            case 0:
                break;
            case 1:
                s.append(" OR ROLLBACK");
                break;
            case 2:
                s.append(" OR ABORT");
                break;
            case 3:
                s.append(" OR FAIL");
                break;
            case 4:
                s.append(" OR IGNORE");
                break;
            case 5:
                s.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // The column order here must match the positions filled by bindArgs and convertToArgs;
        // withoutAutoId drops the seventh column, `__id`.
        if (withoutAutoId) {
            s.append(" INTO `PaymentMethodConfiguration` (`__last_insert`,`brandCode`,`name`,`logo`,`countries`,`currencies`) VALUES (?,?,?,?,?,?)");
        } else {
            s.append(" INTO `PaymentMethodConfiguration` (`__last_insert`,`brandCode`,`name`,`logo`,`countries`,`currencies`,`__id`) VALUES (?,?,?,?,?,?,?)");
        }
        return s.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull PaymentMethodConfiguration model, boolean excludeId) {
        // Binds values by 1-based position in getInsertStatement's column order. Position 1 is
        // bound directly while i stays at 1, so each ++i below yields 2, 3 and so on. excludeId
        // should match the withoutAutoId used to build the statement so the counts agree: six
        // values against six placeholders, or seven against seven.
        int i = 1;

        stmt.bindLong(1, model.getLastInsert());


        if (model.getBrandCode() != null) {
            stmt.bindString(++i /*2*/, model.getBrandCode());
        } else {
            stmt.bindNull(++i /*2*/);
        }

        if (model.getName() != null) {
            stmt.bindString(++i /*3*/, model.getName());
        } else {
            stmt.bindNull(++i /*3*/);
        }

        // The logo binds as the MediaField id or as NULL, matching the nullable `logo` foreign
        // key.
        if (model.getLogoField() != null) {
            stmt.bindLong(++i /*4*/, model.getLogoField().getId());
        } else {
            stmt.bindNull(++i /*4*/);
        }

        // Each list is bound as a single serialized string into its NOT NULL TEXT column.
        stmt.bindString(++i /*5*/, BuiltInSerializers.serializeStringCollection(model.getCountries()));


        stmt.bindString(++i /*6*/, BuiltInSerializers.serializeStringCollection(model.getCurrencies()));

        // Skipped for inserts that let SQLite assign `__id`.
        if (!excludeId) {
            stmt.bindLong(++i /*7*/, model.getId());
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull PaymentMethodConfiguration model, boolean excludeId) {
        // The array index is the placeholder position minus one, with six slots when the id is
        // excluded. A null brand code, name or logo leaves its slot null.
        Object[] args = new Object[excludeId ? 6 : 7];
        args[0] = model.getLastInsert();
        if (model.getBrandCode() != null) {
            args[1] = model.getBrandCode();
        }

        if (model.getName() != null) {
            args[2] = model.getName();
        }

        if (model.getLogoField() != null) {
            args[3] = model.getLogoField().getId();
        }

        // Unlike the nullable columns, a null list throws IllegalArgumentException before any SQL
        // runs, in line with the NOT NULL list columns.
        if (model.getCountries() != null) {
            args[4] = BuiltInSerializers.serializeStringCollection(model.getCountries());
        } else {
            throw new IllegalArgumentException("PaymentMethodConfiguration.mCountries must not be null, or use @Nullable to declare it as NULL");
        }


        if (model.getCurrencies() != null) {
            args[5] = BuiltInSerializers.serializeStringCollection(model.getCurrencies());
        } else {
            throw new IllegalArgumentException("PaymentMethodConfiguration.mCurrencies must not be null, or use @Nullable to declare it as NULL");
        }


        if (!excludeId) {
            args[6] = model.getId();
        }

        return args;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull PaymentMethodConfiguration model, boolean excludeId) {
        // Keyed by column name, so order does not matter here. Nullable columns get an explicit
        // putNull so their key is still present.
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());


        if (model.getBrandCode() != null) {
            values.put("brandCode", model.getBrandCode());
        } else {
            values.putNull("brandCode");
        }

        if (model.getName() != null) {
            values.put("name", model.getName());
        } else {
            values.putNull("name");
        }

        if (model.getLogoField() != null) {
            values.put("logo", model.getLogoField().getId());
        } else {
            values.putNull("logo");
        }


        values.put("countries", BuiltInSerializers.serializeStringCollection(model.getCountries()));


        values.put("currencies", BuiltInSerializers.serializeStringCollection(model.getCurrencies()));

        // Leaving `__id` out lets the database assign it.
        if (!excludeId) {
            values.put("__id", model.getId());
        }
        return values;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public PaymentMethodConfiguration newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int startIndex) {
        // Reads the ten-column layout of getDefaultResultColumns from startIndex on, advancing i
        // past each value.
        PaymentMethodConfiguration model = new PaymentMethodConfiguration();
        int i = startIndex;

        model.setLastInsert(cursor.getLong(i++));
        model.setBrandCode(cursor.isNull(i) ? null : cursor.getString(i));
        i++;
        model.setName(cursor.isNull(i) ? null : cursor.getString(i));
        i++;
        // At this point i is the `logo` column, i+3 is the joined MediaField id (NULL when no row
        // joined), and the MediaField is read from i+1. With startIndex 0, i is 3, the null check
        // reads column 6, and MediaField reading starts at 4; i then becomes 7 for countries.
        model.setLogoField(cursor.isNull(i + 3) ? null : com.pelriria.android.core.data.source.local.model.field.MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, i + 1));
        // skip the logo column and the three joined MediaField columns
        i += 4;

        model.setCountries((ArrayList) BuiltInSerializers.deserializeStringCollection(cursor.getString(i), ArrayList.class));
        i++;
        model.setCurrencies((ArrayList) BuiltInSerializers.deserializeStringCollection(cursor.getString(i), ArrayList.class));
        i++;


        // The row's own `__id` comes last, after both lists: column 9 when startIndex is 0.
        model.setId(cursor.getLong(i++));

        return model;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public List<ColumnDef<PaymentMethodConfiguration, ?>> getColumns() {
        // Lists only this table's own columns, in insert order; the joined MediaField columns are
        // not included.
        return Arrays.asList(
                mLastInsert,
                mBrandCode,
                mName,
                mLogoField,
                mCountries,
                mCurrencies,
                mId
        );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // A single index on `__last_insert`, the column flagged INDEXED.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_PaymentMethodConfiguration` ON `PaymentMethodConfiguration` (`__last_insert`)"
        );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public String getCreateTableStatement() {
        // ON CONFLICT REPLACE on `__id` means inserting an existing id replaces the old row.
        // `logo` references MediaField(`__id`) with ON DELETE CASCADE, so when SQLite enforces
        // foreign keys, deleting that MediaField deletes this row too. The NOT NULL columns match
        // the non-nullable column definitions.
        return "CREATE TABLE `PaymentMethodConfiguration` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `brandCode` TEXT , `name` TEXT , `logo` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `countries` TEXT NOT NULL, `currencies` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Backtick-quoted alias for SQL text; null when the schema has no alias.
        return alias != null ? "`" + alias + "`" : null;
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public String getDropTableStatement() {
        // IF EXISTS makes the drop a no-op when the table is absent.
        return "DROP TABLE IF EXISTS `PaymentMethodConfiguration`";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`PaymentMethodConfiguration`";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public String getTableName() {
        return "PaymentMethodConfiguration";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public ColumnDef<PaymentMethodConfiguration, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public Class<PaymentMethodConfiguration> getModelClass() {
        return PaymentMethodConfiguration.class;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        // Returns the array built in the constructor itself, not a copy.
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // LEFT OUTER JOIN keeps configurations that have no logo; their MediaField columns come
        // back NULL, which the isNull checks on the joined id detect. Both sides of the ON clause,
        // `logo` and MediaField `__id`, are qualified by their aliases.
        return "`PaymentMethodConfiguration` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `MediaField` AS " + this.mLogoField.associationSchema.getEscapedTableAlias() + " ON " + this.mLogoField.getQualifiedName() + " = " + this.mLogoField.associationSchema.mId.getQualifiedName();
    }

}
