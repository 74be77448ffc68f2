/*
 * Maps CustomerServiceAgent objects to and from the CustomerServiceAgent SQLite table for the Orma
 * library: it supplies the table and index DDL, the insert SQL with its bindings, and the
 * conversion from a cursor row back to an object. Every per-row path uses one fixed column order:
 * __last_insert, firstName, lastName, email, phoneNumber, language, then __id. So
 * getInsertStatement, bindArgs, convertToArgs, newModelFromCursor, getColumns and
 * defaultResultColumns must change together. The withOutId flag drops the trailing __id so the
 * database assigns the key. A schema built with a column path carries a table alias for FROM
 * clauses, while the shared INSTANCE has none.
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

public class CustomerServiceAgent_Schema implements Schema<CustomerServiceAgent> {

    /**
     * The shared schema without an alias; it is the object that Schemas.register hands back.
     */
    public static final CustomerServiceAgent_Schema INSTANCE = Schemas.register(new CustomerServiceAgent_Schema());

    /**
     * Qualified names of all seven columns in row order, filled once in the constructor, matching
     * the order that newModelFromCursor reads.
     */
    private final String[] defaultResultColumns;

    @NonNull
    @Override
    public String getTableName() {
        return "CustomerServiceAgent";
    }

    @NonNull
    @Override
    public Class<CustomerServiceAgent> getModelClass() {
        return CustomerServiceAgent.class;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Without an alias this is just the escaped table name; with alias c it becomes
        // `CustomerServiceAgent` AS `c`.
        return getEscapedTableName() + (alias != null ? " AS " + '`' + alias + '`' : "");
    }


    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withOutId) {
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        // Maps the OnConflict code to SQLite's INSERT OR clause. Code 0 adds nothing, so the
        // table's own conflict rules apply, and codes 1 to 5 select ROLLBACK, ABORT, FAIL, IGNORE
        // or REPLACE. Any other code throws before any SQL is built.
        switch (onConflict) {
            case 0:
                break;
            case 1:
                builder.append(" OR ROLLBACK");
                break;
            case 2:
                builder.append(" OR ABORT");
                break;
            case 3:
                builder.append(" OR FAIL");
                break;
            case 4:
                builder.append(" OR IGNORE");
                break;
            case 5:
                builder.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Without the id the statement has six placeholders and AUTOINCREMENT supplies __id; with
        // the id, __id is the seventh and last placeholder.
        if (withOutId) {
            builder.append(" INTO `CustomerServiceAgent` (`__last_insert`,`firstName`,`lastName`,`email`,`phoneNumber`,`language`) VALUES (?,?,?,?,?,?)");
            return builder.toString();
        }
        builder.append(" INTO `CustomerServiceAgent` (`__last_insert`,`firstName`,`lastName`,`email`,`phoneNumber`,`language`,`__id`) VALUES (?,?,?,?,?,?,?)");
        return builder.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull CustomerServiceAgent model, boolean withOutId) {
        // Parameter indexes are 1-based and follow the column list of getInsertStatement, so the
        // withOutId flag here must match the one used to build the statement.
        stmt.bindLong(1, model.getLastInsert());
        // Each nullable text field is bound as NULL when unset, matching the nullable TEXT columns
        // in the table definition.
        if (model.getFirstName() != null) {
            stmt.bindString(2, model.getFirstName());
        }
        else {
            stmt.bindNull(2);
        }

        if (model.getLastName() != null) {
            stmt.bindString(3, model.getLastName());
        }
        else {
            stmt.bindNull(3);
        }

        if (model.getEmail() != null) {
            stmt.bindString(4, model.getEmail());
        }
        else {
            stmt.bindNull(4);
        }

        if (model.getPhoneNumber() != null) {
            stmt.bindString(5, model.getPhoneNumber());
        }
        else {
            stmt.bindNull(5);
        }

        if (model.getLanguage() != null) {
            stmt.bindString(6, model.getLanguage());
        }
        else {
            stmt.bindNull(6);
        }
        // Index 7 exists only in the statement that includes the id, so binding stops before it.
        if (withOutId) {
            return;
        }
        stmt.bindLong(7, model.getId());
    }

    @NonNull
    @Override
    public CustomerServiceAgent newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Reads seven consecutive columns starting at offset, in row order, which lets this
        // table's columns sit after another table's columns in a joined row; for offset 3 it reads
        // columns 3 to 9. Each offset++ moves past the column just tested for NULL, which is why
        // the string is read at offset-1.
        CustomerServiceAgent model = new CustomerServiceAgent();
        model.setLastInsert(cursor.getLong(offset++));
        model.setFirstName(cursor.isNull(offset++) ? null : cursor.getString(offset-1));
        model.setLastName(cursor.isNull(offset++) ? null : cursor.getString(offset-1));
        model.setEmail(cursor.isNull(offset++) ? null : cursor.getString(offset-1));
        model.setPhoneNumber(cursor.isNull(offset++) ? null : cursor.getString(offset-1));
        model.setLanguage(cursor.isNull(offset++) ? null : cursor.getString(offset-1));
        // __id is read last, mirroring the insert column order.
        model.setId(cursor.getLong(offset++));
        return model;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CustomerServiceAgent value, boolean withOutId) {
        // Holds the same values as bindArgs but keyed by column name; unset strings go in through
        // putNull, so the key is present and the column is written as NULL.
        ContentValues values = new ContentValues();
        values.put("__last_insert", value.getLastInsert()); // not null

        if (value.getFirstName() != null) {
            values.put("firstName", value.getFirstName());
        }
        else {
            values.putNull("firstName");
        }

        if (value.getLastName() != null) {
            values.put("lastName", value.getLastName());
        }
        else {
            values.putNull("lastName");
        }

        if (value.getEmail() != null) {
            values.put("email", value.getEmail());
        }
        else {
            values.putNull("email");
        }

        if (value.getPhoneNumber() != null) {
            values.put("phoneNumber", value.getPhoneNumber());
        }
        else {
            values.putNull("phoneNumber");
        }

        if (value.getLanguage() != null) {
            values.put("language", value.getLanguage());
        }
        else {
            values.putNull("language");
        }
        // Leaving __id out lets an insert receive a database-generated key.
        if (withOutId) {
            return values;
        }
        values.put("__id", value.getId());

        return values;
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CustomerServiceAgent value, boolean withOutId) {
        // Positional arguments in insert order, six without the id and seven with it. Unset
        // strings stay as the array's default null instead of being assigned, which still yields a
        // NULL argument.
        Object[] values = new Object[(withOutId ? 6 : 7)];

        values[0] = value.getLastInsert(); // not null

        if (value.getFirstName() != null) {
            values[1] = value.getFirstName();
        }

        if (value.getLastName() != null) {
            values[2] = value.getLastName();
        }

        if (value.getEmail() != null) {
            values[3] = value.getEmail();
        }

        if (value.getPhoneNumber() != null) {
            values[4] = value.getPhoneNumber();
        }

        if (value.getLanguage() != null) {
            values[5] = value.getLanguage();
        }
        if (withOutId) {
            return values;
        }
        values[6] = value.getId();

        return values;
    }

    /**
     * Primary key; AUTO_VALUE and AUTOINCREMENT mark it as assigned by the database, which is why
     * the insert paths can omit it.
     */
    public final ColumnDef<CustomerServiceAgent, Long> mId = new ColumnDef<CustomerServiceAgent, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
        @NonNull
        @Override
        public Long get(@NonNull CustomerServiceAgent model) {
            return model.getId();
        }

        @NonNull
        @Override
        public Long getSerialized(@NonNull CustomerServiceAgent model) {
            return model.getId();
        }

        @NonNull
        @Override
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.getLong(index);
        }
    };

    /**
     * Non-null long column flagged INDEXED, which is why getCreateIndexStatements creates an index
     * on __last_insert.
     */
    public final ColumnDef<CustomerServiceAgent, Long> mLastInsert = new ColumnDef<CustomerServiceAgent, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
        @NonNull
        @Override
        public Long get(@NonNull CustomerServiceAgent model) {
            return model.getLastInsert();
        }

        @NonNull
        @Override
        public Long getSerialized(@NonNull CustomerServiceAgent model) {
            return model.getLastInsert();
        }

        @NonNull
        @Override
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.getLong(index);
        }
    };

    /**
     * The nullable TEXT columns return null for an SQL NULL cell instead of calling getString on
     * it.
     */
    public final ColumnDef<CustomerServiceAgent, String> mFirstName = new ColumnDef<CustomerServiceAgent, String>(this, "firstName", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public String get(@NonNull CustomerServiceAgent model) {
            return model.getFirstName();
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull CustomerServiceAgent model) {
            return model.getFirstName();
        }

        @Nullable
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.isNull(index) ? null : cursor.getString(index);
        }
    };

    public final ColumnDef<CustomerServiceAgent, String> mLastName = new ColumnDef<CustomerServiceAgent, String>(this, "lastName", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public String get(@NonNull CustomerServiceAgent model) {
            return model.getLastName();
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull CustomerServiceAgent model) {
            return model.getLastName();
        }

        @Nullable
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.isNull(index) ? null : cursor.getString(index);
        }
    };

    /**
     * Both NULLABLE and INDEXED; the second statement in getCreateIndexStatements indexes this
     * column.
     */
    public final ColumnDef<CustomerServiceAgent, String> mEmail = new ColumnDef<CustomerServiceAgent, String>(this, "email", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
        @Nullable
        @Override
        public String get(@NonNull CustomerServiceAgent model) {
            return model.getEmail();
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull CustomerServiceAgent model) {
            return model.getEmail();
        }

        @Nullable
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.isNull(index) ? null : cursor.getString(index);
        }
    };

    public final ColumnDef<CustomerServiceAgent, String> mPhoneNumber = new ColumnDef<CustomerServiceAgent, String>(this, "phoneNumber", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public String get(@NonNull CustomerServiceAgent model) {
            return model.getPhoneNumber();
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull CustomerServiceAgent model) {
            return model.getPhoneNumber();
        }

        @Nullable
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.isNull(index) ? null : cursor.getString(index);
        }
    };

    public final ColumnDef<CustomerServiceAgent, String> mLanguage = new ColumnDef<CustomerServiceAgent, String>(this, "language", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public String get(@NonNull CustomerServiceAgent model) {
            return model.getLanguage();
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull CustomerServiceAgent model) {
            return model.getLanguage();
        }

        @Nullable
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.isNull(index) ? null : cursor.getString(index);
        }
    };

    @NonNull
    @Override
    public List<ColumnDef<CustomerServiceAgent, ?>> getColumns() {
        // The order must match the insert statement and newModelFromCursor, so __id comes last,
        // not first.
        return Arrays.<ColumnDef<CustomerServiceAgent, ?>>asList(
                mLastInsert,
                mFirstName,
                mLastName,
                mEmail,
                mPhoneNumber,
                mLanguage,
                mId
        );
    }

    @NonNull
    @Override
    public ColumnDef<CustomerServiceAgent, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // __last_insert rejects NULL and defaults to 0. The __id key uses ON CONFLICT REPLACE, so
        // inserting an existing id replaces that row unless the INSERT names its own conflict
        // clause, which takes precedence in SQLite.
        return "CREATE TABLE `CustomerServiceAgent` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `firstName` TEXT , `lastName` TEXT , `email` TEXT , `phoneNumber` TEXT , `language` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // The alias is escaped with backticks like the table name, or null when no alias is set.
        return alias == null ? null : ("`" + alias + "`");
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index for each INDEXED column: __last_insert and email.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_CustomerServiceAgent` ON `CustomerServiceAgent` (`__last_insert`)"
                , "CREATE INDEX `index_email_on_CustomerServiceAgent` ON `CustomerServiceAgent` (`email`)"
                );
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CustomerServiceAgent`";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CustomerServiceAgent`";
    }

    /**
     * Set once in the constructor and read by getSelectFromTableClause and the alias getters.
     */
    @Nullable
    private final String alias;

    public CustomerServiceAgent_Schema() {
        this(null);
    }

    /**
     * The column definitions are field initializers, so they already exist when this body builds
     * defaultResultColumns. A null path leaves the schema without an alias.
     */
    public CustomerServiceAgent_Schema(@Nullable Aliases.ColumnPath path) {
        this.alias = path != null ? path.getAlias() : null;
        this.defaultResultColumns = new String[] {
                mLastInsert.getQualifiedName(),
                mFirstName.getQualifiedName(),
                mLastName.getQualifiedName(),
                mEmail.getQualifiedName(),
                mPhoneNumber.getQualifiedName(),
                mLanguage.getQualifiedName(),
                mId.getQualifiedName()
        };
    }

}
