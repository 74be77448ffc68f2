/*
 * Maps the Coupon model to and from a single SQLite table named Coupon for the Orma library. Each
 * column has a ColumnDef field that reads its value from a Coupon, turns it into a stored form,
 * and reads it back from a Cursor. getColumns, the CREATE TABLE text, the insert column list,
 * defaultResultColumns and newModelFromCursor all list the columns in the same order with __id
 * last, so a change to one must be made to all of them. Rows are written through
 * getInsertStatement with bindArgs, or through convertToContentValues or convertToArgs, and read
 * through newModelFromCursor. Dates, the fleets list and the fixed Price are stored as serialized
 * INTEGER or TEXT values, and an optional alias qualifies names in joined queries.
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
import com.github.gfx.android.orma.internal.TypeHolder;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Instances differ only by alias. INSTANCE has no alias, while the ColumnPath constructor gives
 * one for use when the table takes part in a join.
 */
public class Coupon_Schema implements Schema<Coupon> {
    @NonNull
    @Override
    public Class<Coupon> getModelClass() {
        return Coupon.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Coupon";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        // Null when the schema was built without a ColumnPath.
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // With alias c1 this returns `c1` in backticks. Null stays null, so callers can tell that
        // no alias is in use.
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public ColumnDef<Coupon, Long> getPrimaryKey() {
        // The primary key is the __id column, which is listed last everywhere in this class.
        return mId;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Coupon`";
    }

    @NonNull
    @Override
    public List<ColumnDef<Coupon, ?>> getColumns() {
        // This order must match the CREATE TABLE columns and the positions read in
        // newModelFromCursor.
        return Arrays.asList(

            mLastInsert,
            mRemoteId,
            mCreated,
            mModified,
            modelId,
            code,
            description,
            message,
            status,
            validityFrom,
            validityTo,
            percentage,
            quota,
            fleets,
            fixed,
            mId
        );
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS keeps the drop from failing when the table was never created.
        return "DROP TABLE IF EXISTS `Coupon`";
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Inserting a second row with an existing remoteId makes SQLite delete the earlier row
        // instead of failing, because of UNIQUE ON CONFLICT REPLACE. In effect, rows are upserted
        // by remoteId. AUTOINCREMENT stops SQLite from reusing the __id of deleted rows. The NOT
        // NULL columns are exactly those whose ColumnDef lacks the NULLABLE flag.
        return "CREATE TABLE `Coupon` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `modelId` TEXT NOT NULL, `code` TEXT NOT NULL, `description` TEXT , `message` TEXT , `status` TEXT NOT NULL, `validityFrom` INTEGER , `validityTo` INTEGER , `percentage` INTEGER , `quota` INTEGER , `fleets` TEXT , `fixed` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // There is one index for each column whose ColumnDef carries INDEXED: __last_insert,
        // remoteId, modified and modelId.
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_Coupon` ON `Coupon` (`__last_insert`)",
            "CREATE INDEX `index_remoteId_on_Coupon` ON `Coupon` (`remoteId`)",
            "CREATE INDEX `index_modified_on_Coupon` ON `Coupon` (`modified`)",
            "CREATE INDEX `index_modelId_on_Coupon` ON `Coupon` (`modelId`)"
        );
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // The same array built in the constructor is returned on every call, so changing its
        // elements would change every later query that uses it.
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // For example, with alias c1 this gives `Coupon` AS `c1`; with no alias it gives only
        // `Coupon`.
        return getEscapedTableName() + (alias != null ? " AS `" + alias + "`" : "");
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int conflictAlgorithm, boolean contains_id) {
        // The statement is built from a conflict prefix followed by one of two fixed column lists.
        final StringBuilder s = new StringBuilder();
        s.append("INSERT");
        // With NONE, the table's own ON CONFLICT REPLACE clauses on remoteId and __id decide what
        // happens. Any other choice overrides them for this statement, because SQLite gives a
        // statement-level OR clause precedence over constraint clauses.
        switch (conflictAlgorithm) {
            case OnConflict.NONE:
                break;
            case OnConflict.ROLLBACK:
                s.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                s.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                s.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                s.append(" OR IGNORE");
                break;
            case OnConflict.REPLACE:
                s.append(" OR REPLACE");
                break;
            default:
                // Any value outside the six OnConflict constants is rejected before any SQL is
                // produced.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictAlgorithm);
        }
        // When contains_id is true, __id is left out and SQLite assigns it. When it is false, a
        // sixteenth placeholder carries the model's id. bindArgs and convertToArgs must get the
        // same flag so that the number of bound values matches the placeholders.
        if (contains_id) {
            s.append(" INTO `Coupon` (`__last_insert`,`remoteId`,`created`,`modified`,`modelId`,`code`,`description`,`message`,`status`,`validityFrom`,`validityTo`,`percentage`,`quota`,`fleets`,`fixed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            s.append(" INTO `Coupon` (`__last_insert`,`remoteId`,`created`,`modified`,`modelId`,`code`,`description`,`message`,`status`,`validityFrom`,`validityTo`,`percentage`,`quota`,`fleets`,`fixed`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return s.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull Coupon m, boolean contains_id) {
        // Bind positions are 1-based and follow the column list of getInsertStatement exactly.
        // __last_insert is position 1 and fixed is position 15.
        statement.bindLong(1, m.getLastInsert());
        // remoteId, modelId, code and status are bound directly; the table declares each of them
        // NOT NULL.
        statement.bindString(2, m.getRemoteId());
        // Each nullable column binds SQL NULL when absent, so every placeholder is still filled
        // and the value reads back as null.
        if (m.getCreated() != null) {
            // Dates are stored as a long in the INTEGER column and turned back into a Date by
            // deserializeDate when read.
            statement.bindLong(3, BuiltInSerializers.serializeDate(m.getCreated()));
        } else {
            statement.bindNull(3);
        }
        if (m.getModified() != null) {
            statement.bindLong(4, BuiltInSerializers.serializeDate(m.getModified()));
        } else {
            statement.bindNull(4);
        }
        statement.bindString(5, m.getModelId());
        statement.bindString(6, m.getCode());
        if (m.getDescription() != null) {
            statement.bindString(7, m.getDescription());
        } else {
            statement.bindNull(7);
        }
        if (m.getMessage() != null) {
            statement.bindString(8, m.getMessage());
        } else {
            statement.bindNull(8);
        }
        statement.bindString(9, m.getStatus());
        if (m.getValidityFrom() != null) {
            statement.bindLong(10, BuiltInSerializers.serializeDate(m.getValidityFrom()));
        } else {
            statement.bindNull(10);
        }
        if (m.getValidityTo() != null) {
            statement.bindLong(11, BuiltInSerializers.serializeDate(m.getValidityTo()));
        } else {
            statement.bindNull(11);
        }
        if (m.getPercentage() != null) {
            // The Integer is widened to long for bindLong; newModelFromCursor reads it back with
            // getInt.
            statement.bindLong(12, m.getPercentage());
        } else {
            statement.bindNull(12);
        }
        if (m.getQuota() != null) {
            statement.bindLong(13, m.getQuota());
        } else {
            statement.bindNull(13);
        }
        if (m.getFleets() != null) {
            // The whole list is stored as one TEXT value, which newModelFromCursor splits again
            // with deserializeStringList.
            statement.bindString(14, BuiltInSerializers.serializeStringCollection(m.getFleets()));
        } else {
            statement.bindNull(14);
        }
        if (m.getFixed() != null) {
            // The Price goes through PriceStaticAdapter in both directions: serialize here,
            // deserialize when reading.
            statement.bindString(15, PriceStaticAdapter.serialize(m.getFixed()));
        } else {
            statement.bindNull(15);
        }
        // The id is bound only for the 16-placeholder form of the insert statement.
        if (!contains_id) {
            statement.bindLong(16, m.getId());
        }
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Coupon m, boolean contains_id) {
        // Values are keyed by column name rather than by position, so the order does not matter
        // here, but each key must match a column in the CREATE TABLE text.
        ContentValues values = new ContentValues();
        values.put("__last_insert", m.getLastInsert());
        values.put("remoteId", m.getRemoteId());
        if (m.getCreated() != null) {
            values.put("created", BuiltInSerializers.serializeDate(m.getCreated()));
        } else {
            // putNull keeps the key present, so the column is written as NULL rather than left out
            // of the values.
            values.putNull("created");
        }
        if (m.getModified() != null) {
            values.put("modified", BuiltInSerializers.serializeDate(m.getModified()));
        } else {
            values.putNull("modified");
        }
        values.put("modelId", m.getModelId());
        values.put("code", m.getCode());
        if (m.getDescription() != null) {
            values.put("description", m.getDescription());
        } else {
            values.putNull("description");
        }
        if (m.getMessage() != null) {
            values.put("message", m.getMessage());
        } else {
            values.putNull("message");
        }
        values.put("status", m.getStatus());
        if (m.getValidityFrom() != null) {
            values.put("validityFrom", BuiltInSerializers.serializeDate(m.getValidityFrom()));
        } else {
            values.putNull("validityFrom");
        }
        if (m.getValidityTo() != null) {
            values.put("validityTo", BuiltInSerializers.serializeDate(m.getValidityTo()));
        } else {
            values.putNull("validityTo");
        }
        if (m.getPercentage() != null) {
            values.put("percentage", m.getPercentage());
        } else {
            values.putNull("percentage");
        }
        if (m.getQuota() != null) {
            values.put("quota", m.getQuota());
        } else {
            values.putNull("quota");
        }
        if (m.getFleets() != null) {
            values.put("fleets", BuiltInSerializers.serializeStringCollection(m.getFleets()));
        } else {
            values.putNull("fleets");
        }
        if (m.getFixed() != null) {
            values.put("fixed", PriceStaticAdapter.serialize(m.getFixed()));
        } else {
            values.putNull("fixed");
        }
        // The same flag rule as in bindArgs applies: __id is included only when contains_id is
        // false.
        if (!contains_id) {
            values.put("__id", m.getId());
        }
        return values;
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Coupon m, boolean contains_id) {
        // The array length matches the placeholder count. For example, contains_id false gives 16
        // slots, with the id in the last one, index 15.
        Object[] args = new Object[contains_id ? 15 : 16];
        args[0] = m.getLastInsert();
        // Each required column throws an IllegalArgumentException naming the field as soon as it
        // is found null, so no partial argument array is returned.
        if (m.getRemoteId() != null) {
            args[1] = m.getRemoteId();
        } else {
            throw new IllegalArgumentException("Coupon.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        // Nullable columns leave their slot as a null element when the value is absent.
        if (m.getCreated() != null) {
            args[2] = BuiltInSerializers.serializeDate(m.getCreated());
        }
        if (m.getModified() != null) {
            args[3] = BuiltInSerializers.serializeDate(m.getModified());
        }
        if (m.getModelId() != null) {
            args[4] = m.getModelId();
        } else {
            throw new IllegalArgumentException("Coupon.modelId must not be null, or use @Nullable to declare it as NULL");
        }
        if (m.getCode() != null) {
            args[5] = m.getCode();
        } else {
            throw new IllegalArgumentException("Coupon.code must not be null, or use @Nullable to declare it as NULL");
        }
        if (m.getDescription() != null) {
            args[6] = m.getDescription();
        }
        if (m.getMessage() != null) {
            args[7] = m.getMessage();
        }
        if (m.getStatus() != null) {
            args[8] = m.getStatus();
        } else {
            throw new IllegalArgumentException("Coupon.status must not be null, or use @Nullable to declare it as NULL");
        }
        if (m.getValidityFrom() != null) {
            args[9] = BuiltInSerializers.serializeDate(m.getValidityFrom());
        }
        if (m.getValidityTo() != null) {
            args[10] = BuiltInSerializers.serializeDate(m.getValidityTo());
        }
        if (m.getPercentage() != null) {
            // percentage and quota are stored as their Integer objects, unlike bindArgs, which
            // binds them as longs.
            args[11] = m.getPercentage();
        }
        if (m.getQuota() != null) {
            args[12] = m.getQuota();
        }
        if (m.getFleets() != null) {
            args[13] = BuiltInSerializers.serializeStringCollection(m.getFleets());
        }
        if (m.getFixed() != null) {
            args[14] = PriceStaticAdapter.serialize(m.getFixed());
        }
        if (!contains_id) {
            args[15] = m.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public Coupon newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Columns are read by position starting at offset, so this works when Coupon's columns
        // follow other tables' columns in a joined row. For example, with offset 5, remoteId is
        // read at index 6 and __id at index 20.
        Coupon result = new Coupon();
        // Required columns are read without a null check, since the table declares them NOT NULL.
        result.setLastInsert(cursor.getLong(offset + 0));
        result.setRemoteId(cursor.getString(offset + 1));
        // isNull is checked first, so a NULL column yields a null Date rather than a date built
        // from whatever getLong returns for NULL.
        result.setCreated(!cursor.isNull(offset + 2) ? BuiltInSerializers.deserializeDate(cursor.getLong(offset + 2)) : null);
        result.setModified(!cursor.isNull(offset + 3) ? BuiltInSerializers.deserializeDate(cursor.getLong(offset + 3)) : null);
        result.setModelId(cursor.getString(offset + 4));
        result.setCode(cursor.getString(offset + 5));
        result.setDescription(!cursor.isNull(offset + 6) ? cursor.getString(offset + 6) : null);
        result.setMessage(!cursor.isNull(offset + 7) ? cursor.getString(offset + 7) : null);
        result.setStatus(cursor.getString(offset + 8));
        result.setValidityFrom(!cursor.isNull(offset + 9) ? BuiltInSerializers.deserializeDate(cursor.getLong(offset + 9)) : null);
        result.setValidityTo(!cursor.isNull(offset + 10) ? BuiltInSerializers.deserializeDate(cursor.getLong(offset + 10)) : null);
        // percentage and quota are read with getInt, matching their Integer field type, and stay
        // null when the column is NULL.
        result.setPercentage(!cursor.isNull(offset + 11) ? cursor.getInt(offset + 11) : null);
        result.setQuota(!cursor.isNull(offset + 12) ? cursor.getInt(offset + 12) : null);
        result.setFleets(!cursor.isNull(offset + 13) ? BuiltInSerializers.deserializeStringList(cursor.getString(offset + 13)) : null);
        result.setFixed(!cursor.isNull(offset + 14) ? PriceStaticAdapter.deserialize(cursor.getString(offset + 14)) : null);
        // __id is always the last of the 16 columns, at offset plus 15.
        result.setId(cursor.getLong(offset + 15));
        return result;
    }

    /**
     * The un-aliased instance is created and registered with Schemas when this class is first
     * loaded.
     */
    public static final Coupon_Schema INSTANCE = Schemas.register(new Coupon_Schema());

    /**
     * Definition of the __id column. get and getSerialized both return the stored long, because an
     * id needs no conversion.
     */
    public final ColumnDef<Coupon, Long> mId = new ColumnDef<Coupon, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
        @NonNull
        @Override
        public Long get(@NonNull Coupon m) {
            return m.getId();
        }

        @NonNull
        @Override
        public Long getSerialized(@NonNull Coupon m) {
            return m.getId();
        }

        @NonNull
        @Override
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getLong(columnIndex);
        }
    };


    /**
     * Definition of the __last_insert column: a non-null long that is indexed, matching its index
     * statement.
     */
    public final ColumnDef<Coupon, Long> mLastInsert = new ColumnDef<Coupon, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
        @NonNull
        @Override
        public Long get(@NonNull Coupon m) {
            return m.getLastInsert();
        }

        @NonNull
        @Override
        public Long getSerialized(@NonNull Coupon m) {
            return m.getLastInsert();
        }

        @NonNull
        @Override
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getLong(columnIndex);
        }
    };


    /**
     * Definition of the remoteId column. INDEXED and UNIQUE correspond to the index statement and
     * the UNIQUE constraint in the CREATE TABLE text.
     */
    public final ColumnDef<Coupon, String> mRemoteId = new ColumnDef<Coupon, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
        @NonNull
        @Override
        public String get(@NonNull Coupon m) {
            return m.getRemoteId();
        }

        @NonNull
        @Override
        public String getSerialized(@NonNull Coupon m) {
            return m.getRemoteId();
        }

        @NonNull
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };


    /**
     * Definition of the created column. get returns the Date, while getSerialized returns the Long
     * form that is stored in the INTEGER column.
     */
    public final ColumnDef<Coupon, Date> mCreated = new ColumnDef<Coupon, Date>(this, "created", Date.class, "INTEGER", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public Date get(@NonNull Coupon m) {
            return m.getCreated();
        }

        @Nullable
        @Override
        public Long getSerialized(@NonNull Coupon m) {
            return BuiltInSerializers.serializeDate(m.getCreated());
        }

        @Nullable
        @Override
        public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return !cursor.isNull(columnIndex) ? BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex)) : null;
        }
    };


    /**
     * Definition of the modified column. It is the only nullable column that is also indexed,
     * matching its index statement.
     */
    public final ColumnDef<Coupon, Date> mModified = new ColumnDef<Coupon, Date>(this, "modified", Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
        @Nullable
        @Override
        public Date get(@NonNull Coupon m) {
            return m.getModified();
        }

        @Nullable
        @Override
        public Long getSerialized(@NonNull Coupon m) {
            return BuiltInSerializers.serializeDate(m.getModified());
        }

        @Nullable
        @Override
        public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return !cursor.isNull(columnIndex) ? BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex)) : null;
        }
    };


    /**
     * Definition of the modelId column: a required text column that is indexed.
     */
    public final ColumnDef<Coupon, String> modelId = new ColumnDef<Coupon, String>(this, "modelId", String.class, "TEXT", ColumnDef.INDEXED) {
        @NonNull
        @Override
        public String get(@NonNull Coupon m) {
            return m.getModelId();
        }

        @NonNull
        @Override
        public String getSerialized(@NonNull Coupon m) {
            return m.getModelId();
        }

        @NonNull
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };


    /**
     * A flag value of 0 means code is required and has no index.
     */
    public final ColumnDef<Coupon, String> code = new ColumnDef<Coupon, String>(this, "code", String.class, "TEXT", 0) {
        @NonNull
        @Override
        public String get(@NonNull Coupon m) {
            return m.getCode();
        }

        @NonNull
        @Override
        public String getSerialized(@NonNull Coupon m) {
            return m.getCode();
        }

        @NonNull
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };

    /**
     * Definition of the description column: optional text stored unchanged, with null kept as
     * NULL.
     */
    public final ColumnDef<Coupon, String> description = new ColumnDef<Coupon, String>(this, "description", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public String get(@NonNull Coupon m) {
            return m.getDescription();
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull Coupon m) {
            return m.getDescription();
        }

        @Nullable
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return !cursor.isNull(columnIndex) ? cursor.getString(columnIndex) : null;
        }
    };


    /**
     * Definition of the message column: optional text, handled the same way as description.
     */
    public final ColumnDef<Coupon, String> message = new ColumnDef<Coupon, String>(this, "message", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public String get(@NonNull Coupon m) {
            return m.getMessage();
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull Coupon m) {
            return m.getMessage();
        }

        @Nullable
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return !cursor.isNull(columnIndex) ? cursor.getString(columnIndex) : null;
        }
    };


    /**
     * Definition of the status column: required text with no index, like code.
     */
    public final ColumnDef<Coupon, String> status = new ColumnDef<Coupon, String>(this, "status", String.class, "TEXT", 0) {
        @NonNull
        @Override
        public String get(@NonNull Coupon m) {
            return m.getStatus();
        }

        @NonNull
        @Override
        public String getSerialized(@NonNull Coupon m) {
            return m.getStatus();
        }

        @NonNull
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };


    /**
     * Definition of the validityFrom column: an optional Date stored as a long, with the same
     * conversions as created.
     */
    public final ColumnDef<Coupon, Date> validityFrom = new ColumnDef<Coupon, Date>(this, "validityFrom", Date.class, "INTEGER", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public Date get(@NonNull Coupon m) {
            return m.getValidityFrom();
        }

        @Nullable
        @Override
        public Long getSerialized(@NonNull Coupon m) {
            return BuiltInSerializers.serializeDate(m.getValidityFrom());
        }

        @Nullable
        @Override
        public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return !cursor.isNull(columnIndex) ? BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex)) : null;
        }
    };


    /**
     * Definition of the validityTo column: an optional Date stored as a long, with the same
     * conversions as validityFrom.
     */
    public final ColumnDef<Coupon, Date> validityTo = new ColumnDef<Coupon, Date>(this, "validityTo", Date.class, "INTEGER", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public Date get(@NonNull Coupon m) {
            return m.getValidityTo();
        }

        @Nullable
        @Override
        public Long getSerialized(@NonNull Coupon m) {
            return BuiltInSerializers.serializeDate(m.getValidityTo());
        }

        @Nullable
        @Override
        public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return !cursor.isNull(columnIndex) ? BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex)) : null;
        }
    };

    /**
     * Definition of the percentage column. It is declared INTEGER in SQL and read back with
     * getInt.
     */
    public final ColumnDef<Coupon, Integer> percentage = new ColumnDef<Coupon, Integer>(this, "percentage", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public Integer get(@NonNull Coupon m) {
            return m.getPercentage();
        }

        @Nullable
        @Override
        public Integer getSerialized(@NonNull Coupon m) {
            return m.getPercentage();
        }

        @Nullable
        @Override
        public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return !cursor.isNull(columnIndex) ? cursor.getInt(columnIndex) : null;
        }
    };


    /**
     * Definition of the quota column: an optional Integer handled the same way as percentage.
     */
    public final ColumnDef<Coupon, Integer> quota = new ColumnDef<Coupon, Integer>(this, "quota", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public Integer get(@NonNull Coupon m) {
            return m.getQuota();
        }

        @Nullable
        @Override
        public Integer getSerialized(@NonNull Coupon m) {
            return m.getQuota();
        }

        @Nullable
        @Override
        public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return !cursor.isNull(columnIndex) ? cursor.getInt(columnIndex) : null;
        }
    };


    /**
     * The anonymous TypeHolder subclass captures the generic type List<String>, which a class
     * literal cannot express.
     */
    public final ColumnDef<Coupon, List<String>> fleets = new ColumnDef<Coupon, List<String>>(this, "fleets", new TypeHolder<List<String>>() {
    }.getType(), "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public List<String> get(@NonNull Coupon m) {
            return m.getFleets();
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull Coupon m) {
            return BuiltInSerializers.serializeStringCollection(m.getFleets());
        }

        @Nullable
        @Override
        public List<String> getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return !cursor.isNull(columnIndex) ? BuiltInSerializers.deserializeStringList(cursor.getString(columnIndex)) : null;
        }
    };

    /**
     * Definition of the fixed column. The Price is kept as TEXT through PriceStaticAdapter; the
     * stored type differs from the model type.
     */
    public final ColumnDef<Coupon, Price> fixed = new ColumnDef<Coupon, Price>(this, "fixed", Price.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public Price get(@NonNull Coupon m) {
            return m.getFixed();
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull Coupon m) {
            return PriceStaticAdapter.serialize(m.getFixed());
        }

        @Nullable
        @Override
        public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return !cursor.isNull(columnIndex) ? PriceStaticAdapter.deserialize(cursor.getString(columnIndex)) : null;
        }
    };

    /**
     * Set once in the constructor; it is read by the table-alias and FROM-clause methods.
     */
    @Nullable
    private final String alias;

    /**
     * Holds the qualified name of each column, in the same order as getColumns.
     */
    private final String[] defaultResultColumns;

    public Coupon_Schema(@Nullable final Aliases.ColumnPath from) {
        // A null ColumnPath leaves the schema without an alias.
        this.alias = from != null ? from.getAlias() : null;

        // This runs after every ColumnDef field initializer has created its column and after alias
        // is set, so each getQualifiedName call sees both.
        defaultResultColumns = new String[]{

            mLastInsert.getQualifiedName(),
                mRemoteId.getQualifiedName(),
                mCreated.getQualifiedName(),
                mModified.getQualifiedName(),
                modelId.getQualifiedName(),
                code.getQualifiedName(),
                description.getQualifiedName(),
                message.getQualifiedName(),
                status.getQualifiedName(),
                validityFrom.getQualifiedName(),
                validityTo.getQualifiedName(),
                percentage.getQualifiedName(),
                quota.getQualifiedName(),
                fleets.getQualifiedName(),
                fixed.getQualifiedName(),
                mId.getQualifiedName(),

        };
    }
    /**
     * Used by INSTANCE to build the schema without an alias.
     */
    public Coupon_Schema(){
        this(null);
    }
}
