/*
 * Describes how SpecialOffer rows map to the SQLite table `SpecialOffer` for the Orma library:
 * four ColumnDef fields, table DDL, and conversions between model objects, cursor rows and insert
 * arguments. One column order is shared by defaultResultColumns, getColumns, newModelFromCursor,
 * convertToArgs, bindArgs and the insert SQL: `__last_insert`, `percentage`, `tagline`, then
 * `__id`. Reordering any one of them without the others would shift values into the wrong columns.
 * The optional alias affects only the table-naming methods, and INSTANCE is the shared instance
 * with no alias.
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

import java.util.Arrays;
import java.util.List;

public class SpecialOffer_Schema implements Schema<SpecialOffer> {

    /**
     * Primary key column `__id`. get and getSerialized both call getId, so the value the model
     * holds is the value written, with no conversion.
     */
    @NonNull
    public final ColumnDef<SpecialOffer, Long> mId = new ColumnDef<SpecialOffer, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
        @NonNull
        @Override
        public Long get(@NonNull SpecialOffer m) {
            return m.getId();
        }

        @NonNull
        @Override
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getLong(columnIndex);
        }

        @NonNull
        @Override
        public Long getSerialized(@NonNull SpecialOffer m) {
            return m.getId();
        }
    };

    /**
     * The INDEXED flag corresponds to the single statement from getCreateIndexStatements. The
     * column is a non-null long, so no null branch is needed on read or write.
     */
    @NonNull
    public final ColumnDef<SpecialOffer, Long> mLastInsert = new ColumnDef<SpecialOffer, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
        @NonNull
        @Override
        public Long get(@NonNull SpecialOffer m) {
            return m.getLastInsert();
        }

        @NonNull
        @Override
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getLong(columnIndex);
        }

        @NonNull
        @Override
        public Long getSerialized(@NonNull SpecialOffer m) {
            return m.getLastInsert();
        }
    };

    /**
     * Nullable REAL column; the boxed Double type lets an absent percentage stay null instead of
     * becoming 0.
     */
    @NonNull
    public final ColumnDef<SpecialOffer, Double> mPercentage = new ColumnDef<SpecialOffer, Double>(this, "percentage", Double.class, "REAL", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public Double get(@NonNull SpecialOffer m) {
            return m.getPercentage();
        }

        @Nullable
        @Override
        public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            // isNull is checked first so a SQL NULL reads back as null rather than whatever
            // getDouble returns for NULL.
            return cursor.isNull(columnIndex) ? null : cursor.getDouble(columnIndex);
        }

        @Nullable
        @Override
        public Double getSerialized(@NonNull SpecialOffer m) {
            return m.getPercentage();
        }
    };

    @NonNull
    public final ColumnDef<SpecialOffer, String> mTagline = new ColumnDef<SpecialOffer, String>(this, "tagline", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public String get(@NonNull SpecialOffer m) {
            return m.getTagline();
        }

        @Nullable
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            // Same NULL guard as percentage, so a stored NULL tagline stays null in the model.
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull SpecialOffer m) {
            return m.getTagline();
        }
    };

    /**
     * Qualified names of all four columns in row-read order, computed once per instance in the
     * constructor.
     */
    @NonNull
    private final String[] defaultResultColumns;

    @Nullable
    private final String alias;

    public SpecialOffer_Schema() {
        this(null);
    }

    /**
     * Instance field initializers run before this body, so the four ColumnDef fields already exist
     * when their qualified names are collected. The array order must match the offsets used in
     * newModelFromCursor.
     */
    public SpecialOffer_Schema(@Nullable Aliases.ColumnPath columnPath) {
        this.alias = (columnPath != null) ? columnPath.getAlias() : null;
        this.defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mPercentage.getQualifiedName(),
                mTagline.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public String getTableName() {
        return "SpecialOffer";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    /**
     * With alias "o" this yields `SpecialOffer` AS `o`; with no alias it is just the escaped table
     * name.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        StringBuilder sb = new StringBuilder();
        sb.append("`SpecialOffer`");
        if (alias != null) {
            sb.append(" AS `").append(alias).append("`");
        }
        return sb.toString();
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        return alias != null ? ("`" + alias + "`") : null;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`SpecialOffer`";
    }

    @Override
    @NonNull
    public List<ColumnDef<SpecialOffer, ?>> getColumns() {
        return Arrays.asList(
                mLastInsert,
                mPercentage,
                mTagline,
                mId
        );
    }

    @NonNull
    @Override
    public ColumnDef<SpecialOffer, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public Class<SpecialOffer> getModelClass() {
        return SpecialOffer.class;
    }

    /**
     * Reads four consecutive columns starting at offset, so the cursor must list them in
     * defaultResultColumns order. With offset 2, for example, `__last_insert` is read from index 2
     * and `__id` from index 5.
     */
    @NonNull
    @Override
    public SpecialOffer newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        SpecialOffer model = new SpecialOffer();
        model.setLastInsert(mLastInsert.getFromCursor(conn, cursor, offset + 0));
        model.setPercentage(mPercentage.getFromCursor(conn, cursor, offset + 1));
        model.setTagline(mTagline.getFromCursor(conn, cursor, offset + 2));
        model.setId(mId.getFromCursor(conn, cursor, offset + 3));
        return model;
    }

    /**
     * When withoutAutoId is true, `__id` is left out so SQLite assigns it. Nullable columns get an
     * explicit putNull so the key is always present.
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull SpecialOffer model, boolean withoutAutoId) {
        ContentValues values = new ContentValues();
        values.put("__last_insert", (Long) mLastInsert.getSerialized(model));
        if (mPercentage.get(model) != null) {
            values.put("percentage", (Double) mPercentage.getSerialized(model));
        } else {
            values.putNull("percentage");
        }
        if (mTagline.get(model) != null) {
            values.put("tagline", (String) mTagline.getSerialized(model));
        } else {
            values.putNull("tagline");
        }
        if (!withoutAutoId) {
            values.put("__id", (Long) mId.getSerialized(model));
        }
        return values;
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull SpecialOffer model, boolean withoutAutoId) {
        // Array length is 3 without the id and 4 with it. Null percentage or tagline simply leaves
        // that slot null.
        Object[] args = new Object[withoutAutoId ? 3 : 4];
        args[0] = mLastInsert.getSerialized(model);
        if (mPercentage.get(model) != null) {
            args[1] = mPercentage.getSerialized(model);
        }
        if (mTagline.get(model) != null) {
            args[2] = mTagline.getSerialized(model);
        }
        if (!withoutAutoId) {
            args[3] = mId.getSerialized(model);
        }
        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull SpecialOffer model, boolean withoutAutoId) {
        // Statement parameters are 1-based, so positions 1–4 match the column order of
        // getInsertStatement. Position 4 is bound only when the SQL includes `__id`.
        statement.bindLong(1, (Long) mLastInsert.getSerialized(model));
        if (mPercentage.get(model) != null) {
            statement.bindDouble(2, (Double) mPercentage.getSerialized(model));
        } else {
            statement.bindNull(2);
        }
        if (mTagline.get(model) != null) {
            statement.bindString(3, (String) mTagline.getSerialized(model));
        } else {
            statement.bindNull(3);
        }
        if (!withoutAutoId) {
            statement.bindLong(4, (Long) mId.getSerialized(model));
        }
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // `__last_insert` defaults to 0 and cannot be NULL. ON CONFLICT REPLACE on `__id` means
        // inserting an existing id replaces that row instead of failing.
        return "CREATE TABLE `SpecialOffer` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `percentage` REAL , `tagline` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_SpecialOffer` ON `SpecialOffer` (`__last_insert`)");
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `SpecialOffer`";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        // Example: IGNORE with withoutAutoId true gives "INSERT OR IGNORE INTO `SpecialOffer`
        // (`__last_insert`,`percentage`,`tagline`) VALUES (?,?,?)". Any value outside the six
        // OnConflict cases throws IllegalArgumentException before any SQL is built.
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflict) {
            case OnConflict.NONE:
                // do nothing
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
        }
        if (withoutAutoId) {
            sb.append(" INTO `SpecialOffer` (`__last_insert`,`percentage`,`tagline`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `SpecialOffer` (`__last_insert`,`percentage`,`tagline`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    /**
     * Created once when the class loads, with no alias, and handed to Schemas.register; the result
     * is the instance that other code reads.
     */
    public final static SpecialOffer_Schema INSTANCE = Schemas.register(new SpecialOffer_Schema());

}
