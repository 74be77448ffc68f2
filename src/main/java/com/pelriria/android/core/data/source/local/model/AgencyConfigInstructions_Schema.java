/*
 * Maps AgencyConfigInstructions objects to and from rows of the `AgencyConfigInstructions` SQLite
 * table for the Orma library. Four column definitions read each property from a model or from a
 * cursor. bindArgs, convertToArgs and convertToContentValues turn a model into statement
 * arguments, and newModelFromCursor builds a model back from a row. All these paths, together with
 * getInsertStatement, getDefaultResultColumns and getColumns, use one column order: __last_insert,
 * from, to, __id. The __id column comes last so it can be dropped when forInsert is true and the
 * database assigns the value. An instance may carry a table alias taken from a column path, which
 * is used when building select clauses.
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

/**
 * Provides a metadata model for {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class AgencyConfigInstructions_Schema implements Schema<AgencyConfigInstructions> {

    /**
     * The singleton instance of this model class.
     */
    public static final AgencyConfigInstructions_Schema INSTANCE = Schemas.register(new AgencyConfigInstructions_Schema());

    /**
     * This contains a class/field mapping between {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions} and the `AgencyConfigInstructions` table definition.
     */
    public final ColumnDef<AgencyConfigInstructions, Long> mId
            = new ColumnDef<AgencyConfigInstructions, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {

        @Override
        @NonNull
        public Long get(@NonNull AgencyConfigInstructions m) {
            return m.getId();
        }

        @Override
        @NonNull
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
            // An INTEGER PRIMARY KEY column is the SQLite rowid and cannot hold NULL, so the value
            // is read directly as a long with no NULL check.
            return cursor.getLong(position);
        }

        @Override
        @NonNull
        public Long getSerialized(@NonNull AgencyConfigInstructions m) {
            return m.getId();
        }
    };

    /**
     * This contains a class/field mapping between {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions} and the `AgencyConfigInstructions` table definition.
     */
    public final ColumnDef<AgencyConfigInstructions, Long> mLastInsert
            = new ColumnDef<AgencyConfigInstructions, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {

        @Override
        @NonNull
        public Long get(@NonNull AgencyConfigInstructions m) {
            return m.getLastInsert();
        }

        @Override
        @NonNull
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
            return cursor.getLong(position);
        }

        @Override
        @NonNull
        public Long getSerialized(@NonNull AgencyConfigInstructions m) {
            return m.getLastInsert();
        }
    };

    /**
     * This contains a class/field mapping between {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions} and the `AgencyConfigInstructions` table definition.
     */
    public final ColumnDef<AgencyConfigInstructions, String> mFrom
            = new ColumnDef<AgencyConfigInstructions, String>(this, "from", String.class, "TEXT", ColumnDef.NULLABLE) {

        @Override
        @Nullable
        public String get(@NonNull AgencyConfigInstructions m) {
            return m.getFrom();
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
            // The from column is nullable, so SQL NULL is checked first and mapped to a Java null
            // instead of being read as a string.
            return cursor.isNull(position) ? null : cursor.getString(position);
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull AgencyConfigInstructions m) {
            return m.getFrom();
        }
    };

    /**
     * This contains a class/field mapping between {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions} and the `AgencyConfigInstructions` table definition.
     */
    public final ColumnDef<AgencyConfigInstructions, String> mTo
            = new ColumnDef<AgencyConfigInstructions, String>(this, "to", String.class, "TEXT", ColumnDef.NULLABLE) {

        @Override
        @Nullable
        public String get(@NonNull AgencyConfigInstructions m) {
            return m.getTo();
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
            // This uses the same NULL check as the from column, because the to column is also
            // nullable.
            return cursor.isNull(position) ? null : cursor.getString(position);
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull AgencyConfigInstructions m) {
            return m.getTo();
        }
    };

    // This is the alias of this table in a query, or null when the schema was built without a
    // column path.
    @Nullable
    private final String alias;

    // These are the qualified column names in the order newModelFromCursor reads them. Changing
    // this order without changing the reader would shift every value into the wrong property.
    private final String[] defaultResultColumns;

    public AgencyConfigInstructions_Schema() {
        // The no-argument form builds an unaliased schema, and INSTANCE is created this way.
        this(null);
    }

    public AgencyConfigInstructions_Schema(@Nullable Aliases.ColumnPath path) {
        alias = path != null ? path.getAlias() : null;

        // The array is built in the constructor body, which runs after the ColumnDef field
        // initialisers above, so every column exists when getQualifiedName is called.
        defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mFrom.getQualifiedName(),
                mTo.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    // Binds the model to a statement made by getInsertStatement with the same forInsert flag, so
    // the number of bound values matches its placeholders.
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull AgencyConfigInstructions m, boolean forInsert) {
        // Statement parameters are numbered from 1, and i advances once per column. For example,
        // lastInsert goes to 1, from to 2, to to 3 and, when not inserting, id to 4.
        int i = 1;
        stmt.bindLong(i++, m.getLastInsert());
        // A null string is bound as SQL NULL explicitly, which still advances i and keeps later
        // values on their own placeholders.
        if (m.getFrom() != null) {
            stmt.bindString(i++, m.getFrom());
        } else {
            stmt.bindNull(i++);
        }
        if (m.getTo() != null) {
            stmt.bindString(i++, m.getTo());
        } else {
            stmt.bindNull(i++);
        }
        // For a plain insert the id is left out so that SQLite's AUTOINCREMENT assigns it.
        if(!forInsert) {
            stmt.bindLong(i++, m.getId());
        }
    }

    /**
     * Get an insert statement with the specified conflict-algorithm
     * @param onConflict   One of NONE, FAIL, ABORT, ROLLBACK, REPLACE, IGNORE
     * @param forInsert    true if the insert statement builds for inserting, otherwise updating includes id.
     * @return         an insert statement with the specified conflict-algorithm
     */
    @Override
    @NonNull
    @SuppressWarnings("fallthrough")
    public String getInsertStatement(@OnConflict int onConflict, boolean forInsert) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Maps the conflict constant to SQLite's INSERT OR clause. For example, REPLACE with
        // forInsert true yields "INSERT OR REPLACE INTO `AgencyConfigInstructions`
        // (`__last_insert`,`from`,`to`) VALUES (?,?,?)".
        switch (onConflict) {
            case OnConflict.FAIL:
                sb.append(" OR FAIL");
                break;
            case OnConflict.ABORT:
                sb.append(" OR ABORT");
                break;
            case OnConflict.ROLLBACK:
                sb.append(" OR ROLLBACK");
                break;
            case OnConflict.REPLACE:
                sb.append(" OR REPLACE");
                break;
            case OnConflict.IGNORE:
                sb.append(" OR IGNORE");
                break;
            // NONE adds nothing, which leaves a plain INSERT.
            case OnConflict.NONE:
                break;
            // Any other value is rejected instead of producing a statement with an unknown clause.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        if(forInsert)
            sb.append(" INTO `AgencyConfigInstructions` (`__last_insert`,`from`,`to`) VALUES (?,?,?)");
        else
            sb.append(" INTO `AgencyConfigInstructions` (`__last_insert`,`from`,`to`,`__id`) VALUES (?,?,?,?)");

        return sb.toString();
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull AgencyConfigInstructions m, boolean forInsert) {
        // The array length follows forInsert: 3 slots without the id, or 4 with the id at index 3.
        Object[] args = new Object[forInsert ? 3: 4];
        args[0] = m.getLastInsert();
        // A null from value is not written, so its slot keeps the array's default null.
        if (m.getFrom() != null) {
            args[1] = m.getFrom();
        }
        if (m.getTo() != null) {
            args[2] = m.getTo();
        }
        if(!forInsert) {
            args[3] = m.getId();
        }
        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull AgencyConfigInstructions m, boolean forInsert) {
        // Unlike convertToArgs, null strings are stored with putNull, so the column key is still
        // present in the values.
        ContentValues values = new ContentValues();
        values.put("__last_insert", m.getLastInsert());
        if (m.getFrom() != null) {
            values.put("from", m.getFrom());
        } else {
            values.putNull("from");
        }
        if (m.getTo() != null) {
            values.put("to", m.getTo());
        } else {
            values.putNull("to");
        }
        if(!forInsert) {
            values.put("__id", m.getId());
        }
        return values;
    }

    @Override
    @NonNull
    public AgencyConfigInstructions newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int cursorOffset) {
        AgencyConfigInstructions m = new AgencyConfigInstructions();
        // Reading starts at cursorOffset, so the model's columns may sit after other columns in a
        // wider row. The read order follows defaultResultColumns.
        int i = cursorOffset;
        m.setLastInsert(cursor.getLong(i++));
        // The index moves forward only after both the NULL check and the read, so both calls look
        // at the same column.
        m.setFrom(cursor.isNull(i) ? null : cursor.getString(i)); i++;
        m.setTo(cursor.isNull(i) ? null : cursor.getString(i)); i++;
        m.setId(cursor.getLong(i++));
        return m;
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "AgencyConfigInstructions";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`AgencyConfigInstructions`";
    }

    @Override
    @NonNull
    public Class<AgencyConfigInstructions> getModelClass() {
        return AgencyConfigInstructions.class;
    }

    @Override
    @NonNull
    public List<ColumnDef<AgencyConfigInstructions, ?>> getColumns() {
        // Uses the same column order as defaultResultColumns and the insert statement.
        return Arrays.asList(
                mLastInsert,
                mFrom,
                mTo,
                mId
        );
    }

    /**
     * Gets the string for creating the table.
     * @return create table statement
     */
    @NonNull
    @Override
    public String getCreateTableStatement() {
        // The __id column uses ON CONFLICT REPLACE, so writing a row with an existing id replaces
        // the stored row. The __last_insert column is NOT NULL with a default of 0.
        return "CREATE TABLE `AgencyConfigInstructions` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `from` TEXT , `to` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Creates one index on __last_insert, matching the INDEXED flag on mLastInsert.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_AgencyConfigInstructions` ON `AgencyConfigInstructions` (`__last_insert`)"
        );
    }

    /**
     * Gets the default columns to be selected as an array.
     * @return default column names
     */
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Yields the escaped table name, followed by " AS `alias`" when an alias is set. For
        // example, alias a gives "`AgencyConfigInstructions` AS `a`".
        return new StringBuilder()
                .append(getEscapedTableName())
                .append(alias != null ? (" AS " + "`" + alias + "`") : "")
                .toString();
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Backquotes the alias the same way as the select clause, or returns null when there is no
        // alias.
        return alias != null ? "`" + alias + "`" : null;
    }

    /**
     * Gets the string for dropping the table.
     * @return drop table statement
     */
    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `AgencyConfigInstructions`";
    }

    @NonNull
    @Override
    public ColumnDef<AgencyConfigInstructions, Long> getPrimaryKey() {
        // The id column is the key for this table, matching the PRIMARY_KEY flag in its
        // definition.
        return mId;
    }
}
