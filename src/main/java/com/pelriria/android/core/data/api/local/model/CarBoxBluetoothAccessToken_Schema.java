/*
 * Maps CarBoxBluetoothAccessToken objects to and from a SQLite table with four columns: an indexed
 * __last_insert integer, nullable token and sessionKey text, and an autoincrementing __id primary
 * key. Each column is a ColumnDef that reads its value from a model, from a cursor, or in stored
 * form. The schema supplies the table's DDL, the insert SQL, and three ways to turn a model into
 * statement arguments. One column order is shared by the result columns, the column list, the
 * insert column lists, the bind positions and the cursor offsets: __last_insert, token,
 * sessionKey, __id. A change to any of these must be made in all of them together.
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

@SuppressWarnings("all")
public class CarBoxBluetoothAccessToken_Schema implements Schema<CarBoxBluetoothAccessToken> {
    /**
     * Shared instance built with the no-argument constructor, so its alias is null.
     */
    public static final CarBoxBluetoothAccessToken_Schema INSTANCE = Schemas.b(new CarBoxBluetoothAccessToken_Schema());

    /**
     * Qualified names of all four columns in the order newModelFromCursor reads them; the array is
     * filled once in the constructor, and getDefaultResultColumns returns it as is.
     */
    @SuppressWarnings("NullableProblems")
    @NonNull
    private final String[] defaultResultColumns;

    /**
     * A primitive long flagged INDEXED, read from the cursor with no null check; the CREATE TABLE
     * statement declares the column NOT NULL DEFAULT 0.
     */
    public final ColumnDef<CarBoxBluetoothAccessToken, Long> mLastInsert = new ColumnDef<CarBoxBluetoothAccessToken, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @SuppressWarnings("NullableProblems")
            @NonNull
            @Override
            public Long get(@SuppressWarnings("NullableProblems") @NonNull CarBoxBluetoothAccessToken model) { return model.getLastInsert(); }

            @SuppressWarnings("NullableProblems")
            @NonNull
            @Override
            public Long getFromCursor(@SuppressWarnings("NullableProblems") @NonNull OrmaConnection conn, @SuppressWarnings("NullableProblems") @NonNull Cursor cursor, int columnIndex) { return cursor.getLong(columnIndex); }

            @SuppressWarnings("NullableProblems")
            @NonNull
            @Override
            public Long getSerialized(@SuppressWarnings("NullableProblems") @NonNull CarBoxBluetoothAccessToken model) { return model.getLastInsert(); }
    };

    /**
     * The text columns are NULLABLE, so the cursor read checks isNull first, and a NULL cell
     * always comes back as Java null.
     */
    public final ColumnDef<CarBoxBluetoothAccessToken, String> mToken = new ColumnDef<CarBoxBluetoothAccessToken, String>(this, "token", java.lang.String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@SuppressWarnings("NullableProblems") @NonNull CarBoxBluetoothAccessToken model) { return model.getToken(); }

            @Nullable
            @Override
            public String getFromCursor(@SuppressWarnings("NullableProblems") @NonNull OrmaConnection conn, @SuppressWarnings("NullableProblems") @NonNull Cursor cursor, int columnIndex) { return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex); }

            @Nullable
            @Override
            public String getSerialized(@SuppressWarnings("NullableProblems") @NonNull CarBoxBluetoothAccessToken model) { return model.getToken(); }
    };

    /**
     * Same handling as token: the model value is stored as is, and a NULL cell reads back as null.
     */
    public final ColumnDef<CarBoxBluetoothAccessToken, String> mSessionKey = new ColumnDef<CarBoxBluetoothAccessToken, String>(this, "sessionKey", java.lang.String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@SuppressWarnings("NullableProblems") @NonNull CarBoxBluetoothAccessToken model) { return model.getSessionKey(); }

            @Nullable
            @Override
            public String getFromCursor(@SuppressWarnings("NullableProblems") @NonNull OrmaConnection conn, @SuppressWarnings("NullableProblems") @NonNull Cursor cursor, int columnIndex) { return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex); }

            @Nullable
            @Override
            public String getSerialized(@SuppressWarnings("NullableProblems") @NonNull CarBoxBluetoothAccessToken model) { return model.getSessionKey(); }
    };

    /**
     * Primary key flagged AUTO_VALUE and AUTOINCREMENT; every insert path leaves it out when
     * withoutAutoId is true, so SQLite assigns the id.
     */
    public final ColumnDef<CarBoxBluetoothAccessToken, Long> mId = new ColumnDef<CarBoxBluetoothAccessToken, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @SuppressWarnings("NullableProblems")
            @NonNull
            @Override
            public Long get(@SuppressWarnings("NullableProblems") @NonNull CarBoxBluetoothAccessToken model) { return model.getId(); }

            @SuppressWarnings("NullableProblems")
            @NonNull
            @Override
            public Long getFromCursor(@SuppressWarnings("NullableProblems") @NonNull OrmaConnection conn, @SuppressWarnings("NullableProblems") @NonNull Cursor cursor, int columnIndex) { return cursor.getLong(columnIndex); }

            @SuppressWarnings("NullableProblems")
            @NonNull
            @Override
            public Long getSerialized(@SuppressWarnings("NullableProblems") @NonNull CarBoxBluetoothAccessToken model) { return model.getId(); }
    };

    /**
     * Table alias, or null when the schema is used under its plain table name; the alias getters
     * and the FROM clause below read it.
     */
    @Nullable
    private final String alias;

    public CarBoxBluetoothAccessToken_Schema() {
        this(null);
    }

    /**
     * Field initializers run before this body, so all four ColumnDef objects exist when their
     * qualified names are collected; a null columnPath leaves the alias null.
     */
    public CarBoxBluetoothAccessToken_Schema(@Nullable Aliases.ColumnPath columnPath) {
        this.alias = columnPath != null ? columnPath.d() : null;
        defaultResultColumns = new String[]{
            mLastInsert.getQualifiedName(),
            mToken.getQualifiedName(),
            mSessionKey.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public Class<CarBoxBluetoothAccessToken> getModelClass() {
        return CarBoxBluetoothAccessToken.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "CarBoxBluetoothAccessToken";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CarBoxBluetoothAccessToken`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Backtick-quotes the alias, so alias t becomes `t`; with no alias the result is null, not
        // an empty string.
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With no alias the clause is only the quoted table name; with alias t it becomes
        // `CarBoxBluetoothAccessToken` AS `t`.
        return new StringBuilder()
            .append("`CarBoxBluetoothAccessToken`")
            .append(alias != null ? (" AS `" + alias + "`" ) : "")
            .toString();
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // ON CONFLICT REPLACE on __id means that an insert carrying an existing id replaces that
        // row instead of failing.
        return "CREATE TABLE `CarBoxBluetoothAccessToken` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `token` TEXT , `sessionKey` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarBoxBluetoothAccessToken`";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index, on __last_insert, which matches the INDEXED flag on that column.
        return Arrays.asList(
           "CREATE INDEX `index___last_insert_on_CarBoxBluetoothAccessToken` ON `CarBoxBluetoothAccessToken` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        final StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        // Codes 0 to 5 map to the SQL conflict clauses, and code 0 adds no clause. Any other
        // number throws IllegalArgumentException before any SQL is built.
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
        // withoutAutoId drops __id from both the column list and the placeholders. For example,
        // onConflict 4 with withoutAutoId true yields INSERT OR IGNORE INTO
        // `CarBoxBluetoothAccessToken` (`__last_insert`,`token`,`sessionKey`) VALUES (?,?,?).
        if (withoutAutoId) {
            builder.append(" INTO `CarBoxBluetoothAccessToken` (`__last_insert`,`token`,`sessionKey`) VALUES (?,?,?)");
        } else {
            builder.append(" INTO `CarBoxBluetoothAccessToken` (`__last_insert`,`token`,`sessionKey`,`__id`) VALUES (?,?,?,?)");
        }
        return builder.toString();
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public List<ColumnDef<CarBoxBluetoothAccessToken, ?>> getColumns() {
        // Uses the same order as the result columns and the insert lists; a new list is built on
        // each call.
        return Arrays.asList(mLastInsert, mToken, mSessionKey, mId);
    }

    @NonNull
    @Override
    public ColumnDef<CarBoxBluetoothAccessToken, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull CarBoxBluetoothAccessToken model, boolean withoutAutoId) {
        // Positions 1 to 3 follow the insert column list, and the text columns take separate calls
        // for present and null values. Position 4 is bound only when withoutAutoId is false, so
        // this flag must match the one passed to getInsertStatement.
        statement.w(1, model.getLastInsert());
        if (model.getToken() != null) {
            statement.v(2, model.getToken());
        } else {
            statement.A(2);
        }
        if (model.getSessionKey() != null) {
            statement.v(3, model.getSessionKey());
        } else {
            statement.A(3);
        }
        if (!withoutAutoId) statement.w(4, model.getId());
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CarBoxBluetoothAccessToken model, boolean withoutAutoId) {
        // The array holds 3 slots without __id and 4 with it. A null token or sessionKey is not
        // assigned, which leaves that slot at Java's default null.
        final Object[] args = new Object[withoutAutoId ? 3 : 4];
        args[0] = model.getLastInsert();
        if (model.getToken() != null) args[1] = model.getToken();
        if (model.getSessionKey() != null) args[2] = model.getSessionKey();
        if (!withoutAutoId) {
            args[3] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CarBoxBluetoothAccessToken model, boolean withoutAutoId) {
        final ContentValues values = new ContentValues();
        // Keys here are bare column names, unlike the backtick-quoted keys that the Updater
        // writes. Null text values use putNull, so the key is still present.
        values.put("__last_insert", model.getLastInsert());
        if (model.getToken() != null) {
            values.put("token", model.getToken());
        } else {
            values.putNull("token");
        }
        if (model.getSessionKey() != null) {
            values.put("sessionKey", model.getSessionKey());
        } else {
            values.putNull("sessionKey");
        }
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @SuppressWarnings("NullableProblems")
    @NonNull
    @Override
    public CarBoxBluetoothAccessToken newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // offset is the cursor index of __last_insert, and the other columns must follow in
        // result-column order. For example, with offset 2, token is read from index 3 and __id
        // from index 5.
        final CarBoxBluetoothAccessToken model = new CarBoxBluetoothAccessToken();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        model.setSessionKey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        model.setId(cursor.getLong(offset + 3));
        return model;
    }
}
