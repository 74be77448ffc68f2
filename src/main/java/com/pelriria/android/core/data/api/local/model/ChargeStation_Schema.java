/*
 * Maps ChargeStation objects to rows of the ChargeStation table and back. Each ColumnDef field
 * pairs a column name and SQL type with getters that read the value from a model or from a Cursor.
 * The schema methods all use one column order: __last_insert, remoteId, created, modified, name,
 * then __id. That order is shared by the CREATE TABLE text, getInsertStatement, convertToArgs,
 * bindArgs, the default result columns and newModelFromCursor. Writes use getInsertStatement
 * together with bindArgs or convertToArgs, or they use convertToContentValues, and reads rebuild
 * models through newModelFromCursor.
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

import java.util.Arrays;
import java.util.List;

public class ChargeStation_Schema implements Schema<ChargeStation> {
    /**
     * Shared instance built with the no-argument constructor, so it has no alias.
     */
    public static final ChargeStation_Schema INSTANCE = Schemas.b(new ChargeStation_Schema());

    /**
     * Primary key __id. The table declares it INTEGER PRIMARY KEY AUTOINCREMENT, so an insert
     * built with withoutPrimaryKey leaves it out and SQLite assigns the next id. A row inserted
     * with an explicit __id that already exists replaces the stored row, because the key's
     * conflict clause is REPLACE.
     */
    public final ColumnDef<ChargeStation, Long> mId = new ColumnDef<ChargeStation, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
        @Override
        @NonNull
        public Long get(@NonNull ChargeStation m) {
            return m.getId();
        }
        @Override
        @NonNull
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getLong(columnIndex);
        }
        @Override
        @NonNull
        public Long getSerialized(@NonNull ChargeStation m) {
            return m.getId();
        }
    };

    /**
     * The table declares this column NOT NULL DEFAULT 0 and indexes it, so range filters and the
     * MIN/MAX/SUM/AVG helpers on it can use the index.
     */
    public final ColumnDef<ChargeStation, Long> mLastInsert = new ColumnDef<ChargeStation, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
        @Override
        @NonNull
        public Long get(@NonNull ChargeStation m) {
            return m.getLastInsert();
        }
        @Override
        @NonNull
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getLong(columnIndex);
        }
        @Override
        @NonNull
        public Long getSerialized(@NonNull ChargeStation m) {
            return m.getLastInsert();
        }
    };

    /**
     * The table declares this column UNIQUE ON CONFLICT REPLACE. Inserting a second row with an
     * existing remoteId deletes the old row instead of failing, and an insert without a key then
     * gives the new row a fresh __id.
     */
    public final ColumnDef<ChargeStation, String> mRemoteId = new ColumnDef<ChargeStation, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
        @Override
        @NonNull
        public String get(@NonNull ChargeStation m) {
            return m.getRemoteId();
        }
        @Override
        @NonNull
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
        @Override
        @NonNull
        public String getSerialized(@NonNull ChargeStation m) {
            return m.getRemoteId();
        }
    };

    /**
     * The Date is stored as an INTEGER and is the one column besides modified that allows NULL.
     * get returns the Date itself, while getSerialized returns the Long from BuiltInSerializers.s
     * that is actually written.
     */
    public final ColumnDef<ChargeStation, java.util.Date> mCreated = new ColumnDef<ChargeStation, java.util.Date>(this, "created", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public java.util.Date get(@NonNull ChargeStation m) {
            return m.getCreated();
        }
        @Override
        @Nullable
        public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            // The NULL check comes first, because reading a NULL column with getLong gives a
            // number and would produce a Date instead of null.
            return cursor.isNull(columnIndex) ? null : com.github.gfx.android.orma.BuiltInSerializers.f(cursor.getLong(columnIndex));
        }
        @Override
        @Nullable
        public Long getSerialized(@NonNull ChargeStation m) {
            return com.github.gfx.android.orma.BuiltInSerializers.s(m.getCreated());
        }
    };

    /**
     * Same storage and NULL handling as created, and it is also indexed so date-range filters on
     * it can use the index.
     */
    public final ColumnDef<ChargeStation, java.util.Date> mModified = new ColumnDef<ChargeStation, java.util.Date>(this, "modified", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
        @Override
        @Nullable
        public java.util.Date get(@NonNull ChargeStation m) {
            return m.getModified();
        }
        @Override
        @Nullable
        public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : com.github.gfx.android.orma.BuiltInSerializers.f(cursor.getLong(columnIndex));
        }
        @Override
        @Nullable
        public Long getSerialized(@NonNull ChargeStation m) {
            return com.github.gfx.android.orma.BuiltInSerializers.s(m.getModified());
        }
    };

    /**
     * Flags of 0 mean this column is neither nullable nor indexed, so the table declares it TEXT
     * NOT NULL.
     */
    public final ColumnDef<ChargeStation, String> mName = new ColumnDef<ChargeStation, String>(this, "name", String.class, "TEXT", 0) {
        @Override
        @NonNull
        public String get(@NonNull ChargeStation m) {
            return m.getName();
        }
        @Override
        @NonNull
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
        @Override
        @NonNull
        public String getSerialized(@NonNull ChargeStation m) {
            return m.getName();
        }
    };

    /**
     * Null for a top-level table, and set only when the constructor receives a parent column path.
     */
    @Nullable
    private final String alias;

    @NonNull
    private final String[] defaultResultColumns;

    public ChargeStation_Schema() {
        this(null);
    }

    /**
     * The alias comes from parentTable when one is given; otherwise every alias-dependent method
     * falls back to the bare table name.
     */
    public ChargeStation_Schema(@Nullable Aliases.ColumnPath parentTable) {
        this.alias = parentTable != null ? parentTable.d() : null;

        // The array must follow this order, because newModelFromCursor reads fixed offsets 0 to 5
        // in the same order. Reordering it alone would, for example, load remoteId text into the
        // lastInsert field.
        defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mRemoteId.getQualifiedName(),
                mCreated.getQualifiedName(),
                mModified.getQualifiedName(),
                mName.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "ChargeStation";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`ChargeStation`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // For an alias of c1 this returns `c1`, and without an alias it returns null.
        return alias != null ? ("`" + alias + "`") : null;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Dates are left nullable while name and remoteId are NOT NULL. This matches
        // convertToArgs, which throws for a null remoteId or name but leaves absent dates as null.
        return "CREATE TABLE `ChargeStation` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `name` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ChargeStation`";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index for each column flagged INDEXED: __last_insert, remoteId and modified.
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_ChargeStation` ON `ChargeStation` (`__last_insert`)"
        ,
            "CREATE INDEX `index_remoteId_on_ChargeStation` ON `ChargeStation` (`remoteId`)"
        ,
            "CREATE INDEX `index_modified_on_ChargeStation` ON `ChargeStation` (`modified`)"
        );
    }

    /**
     * Builds the INSERT prefix from the conflict mode, then the column list. For example, IGNORE
     * with withoutPrimaryKey true gives INSERT OR IGNORE INTO `ChargeStation` (...five columns...)
     * VALUES (?,?,?,?,?). NONE adds no OR clause, and any other value throws before anything is
     * built.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutPrimaryKey) {
        StringBuilder buf = new StringBuilder();
        buf.append("INSERT");
        switch (onConflictAlgorithm) {
        case OnConflict.NONE:
            break;
        case OnConflict.ROLLBACK:
            buf.append(" OR ROLLBACK");
            break;
        case OnConflict.ABORT:
            buf.append(" OR ABORT");
            break;
        case OnConflict.FAIL:
            buf.append(" OR FAIL");
            break;
        case OnConflict.IGNORE:
            buf.append(" OR IGNORE");
            break;
        case OnConflict.REPLACE:
            buf.append(" OR REPLACE");
            break;
        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // The placeholder count, five or six, must match the argument array from convertToArgs and
        // the positions bound in bindArgs.
        if (withoutPrimaryKey) {
            buf.append(" INTO `ChargeStation` (`__last_insert`,`remoteId`,`created`,`modified`,`name`) VALUES (?,?,?,?,?)");
        }
        else {
            buf.append(" INTO `ChargeStation` (`__last_insert`,`remoteId`,`created`,`modified`,`name`,`__id`) VALUES (?,?,?,?,?,?)");
        }
        return buf.toString();
    }

    @NonNull
    @Override
    public ColumnDef<ChargeStation, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public Class<ChargeStation> getModelClass() {
        return ChargeStation.class;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // For an alias of c1 this gives `ChargeStation` AS `c1`, and without an alias it gives
        // just `ChargeStation`.
        return new StringBuilder()
            .append("`ChargeStation`")
            .append(alias != null ? (" AS `" + alias + "`") : "")
            .toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ChargeStation model, boolean withoutPrimaryKey) {
        // Array slots 0 to 5 follow the insert statement's column order, and the last slot exists
        // only when the key is included. Missing dates leave their slots null, but a null remoteId
        // or name throws before any write happens.
        Object[] args = new Object[withoutPrimaryKey ? 5 : 6];
        args[0] = model.getLastInsert();
        if (model.getRemoteId() != null) {
            args[1] = model.getRemoteId();
        }
        else {
            throw new IllegalArgumentException("ChargeStation.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.getCreated() != null) {
            args[2] = com.github.gfx.android.orma.BuiltInSerializers.s(model.getCreated());
        }
        if (model.getModified() != null) {
            args[3] = com.github.gfx.android.orma.BuiltInSerializers.s(model.getModified());
        }
        if (model.getName() != null) {
            args[4] = model.getName();
        }
        else {
            throw new IllegalArgumentException("ChargeStation.mName must not be null, or use @Nullable to declare it as NULL");
        }
        if (!withoutPrimaryKey) {
            args[5] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull ChargeStation model, boolean withoutPrimaryKey) {
        // Columns are keyed by name rather than position, so their order here does not matter.
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        values.put("remoteId", model.getRemoteId());
        // A missing date is put as an explicit NULL instead of being left out, so the column is
        // written as NULL.
        if (model.getCreated() != null) {
            values.put("created", com.github.gfx.android.orma.BuiltInSerializers.s(model.getCreated()));
        }
        else {
            values.putNull("created");
        }
        if (model.getModified() != null) {
            values.put("modified", com.github.gfx.android.orma.BuiltInSerializers.s(model.getModified()));
        }
        else {
            values.putNull("modified");
        }
        values.put("name", model.getName());
        // __id is added only when the key is requested, so an insert can let SQLite choose it.
        if (!withoutPrimaryKey) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull ChargeStation model, boolean withoutPrimaryKey) {
    	// Positions are 1-based and follow the insert statement's column list: 1 is __last_insert
    	// and 5 is name. Absent dates take the else branch at positions 3 and 4, and position 6 is
    	// bound only when the statement has six placeholders.
    	stmt.w(1, model.getLastInsert());
        stmt.v(2, model.getRemoteId());
        if (model.getCreated() != null) {
            stmt.w(3, com.github.gfx.android.orma.BuiltInSerializers.s(model.getCreated()));
        }
        else {
            stmt.A(3);
        }
        if (model.getModified() != null) {
            stmt.w(4, com.github.gfx.android.orma.BuiltInSerializers.s(model.getModified()));
        }
        else {
            stmt.A(4);
        }
        stmt.v(5, model.getName());
        if (!withoutPrimaryKey) {
        	stmt.w(6, model.getId());
        }
    }

    @NonNull
    @Override
    public ChargeStation newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int startColumnIndex) {
        // Columns are read at startColumnIndex plus fixed offsets in the default result column
        // order, so a model can be read from a wider row. For example, with startColumnIndex 3,
        // name is read from column 7 and __id from column 8.
        ChargeStation model = new ChargeStation();
        model.setLastInsert(cursor.getLong(startColumnIndex + 0));
        model.setRemoteId(cursor.getString(startColumnIndex + 1));
        model.setCreated(cursor.isNull(startColumnIndex + 2) ? null : com.github.gfx.android.orma.BuiltInSerializers.f(cursor.getLong(startColumnIndex + 2)));
        model.setModified(cursor.isNull(startColumnIndex + 3) ? null : com.github.gfx.android.orma.BuiltInSerializers.f(cursor.getLong(startColumnIndex + 3)));
        model.setName(cursor.getString(startColumnIndex + 4));
        model.setId(cursor.getLong(startColumnIndex + 5));
        return model;
    }

    @NonNull
    @Override
    public List<ColumnDef<ChargeStation, ?>> getColumns() {
        // Lists the columns in the same order as the default result columns, with __id last.
        return Arrays.<ColumnDef<ChargeStation, ?>>asList(
                mLastInsert,
                mRemoteId,
                mCreated,
                mModified,
                mName,
                mId
        );
    }
}
