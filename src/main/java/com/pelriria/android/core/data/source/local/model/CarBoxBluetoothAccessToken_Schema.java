/*
 * Describes how CarBoxBluetoothAccessToken objects map onto a SQLite table for Orma: the table and
 * column names, the SQL that creates and drops the table and its index, the insert statement text,
 * and conversions between model objects, cursors, bound statement arguments and ContentValues. A
 * registered INSTANCE serves unaliased use, while the ColumnPath constructor produces an aliased
 * schema. Every row layout here, including the default result columns, getColumns, the
 * newModelFromCursor offsets, the insert column lists and the bindArgs indices, uses one order:
 * last insert, token, session key, then id. Because the key comes last, the excludePrimaryKey
 * variants simply drop the final position.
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

public class CarBoxBluetoothAccessToken_Schema implements Schema<com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken> {
    /**
     * Created and passed to Schemas.register when the class is initialised.
     */
    public static final com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken_Schema INSTANCE = Schemas.register(new com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken_Schema());

    /**
     * Qualified column names in the shared column order; newModelFromCursor reads by position and
     * depends on this order.
     */
    private final String[] defaultResultColumns;

    /**
     * Null for the no-argument constructor; otherwise it is taken from the referrer's alias.
     */
    @Nullable
    private final String alias;

    public final ColumnDef<com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken, Long> mId;
    public final ColumnDef<com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken, Long> mLastInsert;
    public final ColumnDef<com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken, String> mToken;
    public final ColumnDef<com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken, String> mSessionKey;

    public CarBoxBluetoothAccessToken_Schema() {
        this(null);
    }

    public CarBoxBluetoothAccessToken_Schema(@Nullable Aliases.ColumnPath referrer) {

        alias = referrer != null ? referrer.getAlias() : null;

        // The primary key is flagged AUTO_VALUE and AUTOINCREMENT, consistent with the create
        // statement, so the database assigns an id when `__id` is omitted from an insert.
        mId = new ColumnDef<com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            public Long get(@NonNull com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken model) {
                return model.getId();
            }

            // Read as a plain long with no isNull check, unlike the two text columns.
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            public Long getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken model) {
                return model.getId();
            }
        };
        // The INDEXED flag corresponds to the index created in getCreateIndexStatements.
        mLastInsert = new ColumnDef<com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            public Long get(@NonNull com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken model) {
                return model.getLastInsert();
            }

            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            public Long getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken model) {
                return model.getLastInsert();
            }
        };
        // Nullable text column: the reader checks isNull before getString so that a stored NULL
        // comes back as null.
        mToken = new ColumnDef<com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken, String>(this, "token", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            public String get(@NonNull com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken model) {
                return model.getToken();
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            public String getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken model) {
                return model.getToken();
            }
        };
        mSessionKey = new ColumnDef<com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken, String>(this, "sessionKey", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            public String get(@NonNull com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken model) {
                return model.getSessionKey();
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            public String getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken model) {
                return model.getSessionKey();
            }
        };
        // Built once per instance; its order must match the offsets used in newModelFromCursor.
        defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mToken.getQualifiedName(), mSessionKey.getQualifiedName(), mId.getQualifiedName()};
    }

    @NonNull
    public String getTableName() {
        return "CarBoxBluetoothAccessToken";
    }

    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    public String getEscapedTableName() {
        return "`CarBoxBluetoothAccessToken`";
    }

    /**
     * Example: alias c gives `c`; with no alias this returns null, and getSelectFromTableClause
     * then adds no AS part.
     */
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    public Class<com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken> getModelClass() {
        return CarBoxBluetoothAccessToken.class;
    }

    @NonNull
    public List<ColumnDef<com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken, ?>> getColumns() {
        return Arrays.asList(mLastInsert, mToken, mSessionKey, mId);
    }

    @NonNull
    public ColumnDef<com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        CarBoxBluetoothAccessToken model = new CarBoxBluetoothAccessToken();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        model.setSessionKey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        model.setId(cursor.getLong(offset + 3));
        return model;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // `__last_insert` is NOT NULL with a default of 0. `__id` has ON CONFLICT REPLACE, so
        // inserting a row with an existing id replaces the old row instead of failing.
        return "CREATE TABLE `CarBoxBluetoothAccessToken` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `token` TEXT , `sessionKey` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarBoxBluetoothAccessToken`";
    }

    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    public String getSelectFromTableClause() {
        String escapedTableAlias = getEscapedTableAlias();
        return getEscapedTableName() + (escapedTableAlias != null ? " AS " + escapedTableAlias : "");
    }

    /**
     * Statement parameters are 1-based: indices 1 to 3 take the non-key columns and 4 takes the
     * id. The id is bound only when excludePrimaryKey is false, matching the number of
     * placeholders getInsertStatement produces for the same flag.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken model, boolean excludePrimaryKey) {
        stmt.bindLong(1, model.getLastInsert());
        if (model.getToken() != null) {
            stmt.bindString(2, model.getToken());
        } else {
            stmt.bindNull(2);
        }
        if (model.getSessionKey() != null) {
            stmt.bindString(3, model.getSessionKey());
        } else {
            stmt.bindNull(3);
        }
        if (!excludePrimaryKey) {
            stmt.bindLong(4, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken model, boolean excludePrimaryKey) {
        // The array size of 3 or 4 follows the same rule as the insert placeholders. A null token
        // or session key is not assigned, so that slot keeps the array's default null.
        Object[] args = new Object[excludePrimaryKey ? 3 : 4];
        args[0] = model.getLastInsert();
        if (model.getToken() != null) {
            args[1] = model.getToken();
        }
        if (model.getSessionKey() != null) {
            args[2] = model.getSessionKey();
        }
        if (!excludePrimaryKey) {
            args[3] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CarBoxBluetoothAccessToken model, boolean excludePrimaryKey) {
        // Unlike the values built in upsertWithoutTransaction, these keys are unquoted and null
        // text is stored with putNull, so the column key is still present.
        ContentValues values = new ContentValues();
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
        if (!excludePrimaryKey) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean excludePrimaryKey) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Selects the SQLite conflict clause. Example: REPLACE with excludePrimaryKey true gives
        // INSERT OR REPLACE INTO the table with three columns and three placeholders. Any value
        // not listed throws IllegalArgumentException.
        switch (onConflict) {
            case OnConflict.NONE:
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
        // Leaving out `__id` lets the AUTOINCREMENT key be assigned by the database.
        if (excludePrimaryKey) {
            sb.append(" INTO `CarBoxBluetoothAccessToken` (`__last_insert`,`token`,`sessionKey`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `CarBoxBluetoothAccessToken` (`__last_insert`,`token`,`sessionKey`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // A single index on `__last_insert`, matching that column's INDEXED flag.
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_CarBoxBluetoothAccessToken` ON `CarBoxBluetoothAccessToken` (`__last_insert`)"
        );
    }
}
