/*
 * Maps the CarBoxKeyUser model onto a SQLite table with three columns: an autoincrementing primary
 * key `__id`, an indexed integer `__last_insert`, and a nullable text column `id` that holds the
 * model's mUserId. The constructor builds one column definition per column, and each one reads its
 * value from a model or from a cursor. The INSERT text, the statement binding, the argument array,
 * the ContentValues and the cursor-to-model conversion all use one fixed column order: last
 * insert, then user id, then key. The withoutAutoId flag removes the key from both the SQL and the
 * values so the database assigns it.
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

public class CarBoxKeyUser_Schema implements Schema<CarBoxKeyUser> {

    public final ColumnDef<CarBoxKeyUser, Long> mLastInsert;

    public final ColumnDef<CarBoxKeyUser, String> mUserId;

    public final ColumnDef<CarBoxKeyUser, Long> mId;

    /**
     * Qualified column names in the same order newModelFromCursor reads them, so a default select
     * puts last insert at offset 0, user id at 1 and key at 2.
     */
    private final String[] defaultResultColumns;

    /**
     * Stays null when no prefix is given, and then neither the escaped alias nor an AS clause is
     * produced.
     */
    @Nullable
    private final String alias;

    public CarBoxKeyUser_Schema(@Nullable Aliases.ColumnPath prefix) {
        this.alias = prefix == null ? null : prefix.d();

        // The key is flagged as auto-valued and autoincrementing, which matches the AUTOINCREMENT
        // in the CREATE TABLE text; both getters box the model's long id.
        mId = new ColumnDef<CarBoxKeyUser, Long>(this, "__id", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {

            @NonNull
            @Override
            public Long get(@NonNull CarBoxKeyUser m) {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarBoxKeyUser m) {
                return (Long) m.getId();
            }
        };
        // The INDEXED flag corresponds to the single statement returned by
        // getCreateIndexStatements.
        mLastInsert = new ColumnDef<CarBoxKeyUser, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {

            @NonNull
            @Override
            public Long get(@NonNull CarBoxKeyUser m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarBoxKeyUser m) {
                return (Long) m.getLastInsert();
            }
        };
        // The model's mUserId is stored under the column name "id", which is separate from the
        // primary key `__id`; a NULL column is read back as a null string.
        mUserId = new ColumnDef<CarBoxKeyUser, String>(this, "id", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public String get(@NonNull CarBoxKeyUser m) {
                return m.mUserId;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CarBoxKeyUser m) {
                return m.mUserId;
            }
        };

        // Changing this order without changing newModelFromCursor would place values in the wrong
        // model fields.
        this.defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mUserId.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    /**
     * Builds an unaliased schema, and this is the form used for INSTANCE.
     */
    public CarBoxKeyUser_Schema() {
        this(null);
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks for SQL, so alias "u" gives "`u`".
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Maps the conflict mode to the SQLite "INSERT OR ..." keyword; NONE adds nothing and any
        // other value throws. For example, REPLACE with withoutAutoId true gives "INSERT OR
        // REPLACE INTO `CarBoxKeyUser` (`__last_insert`,`id`) VALUES (?,?)".
        switch (onConflictAlgorithm) {
            case OnConflict.IGNORE:
                sb.append(" OR IGNORE");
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
            case OnConflict.REPLACE:
                sb.append(" OR REPLACE");
                break;
            case OnConflict.NONE:
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // The placeholder count must match bindArgs and convertToArgs: 2 without the key, 3 with
        // it.
        if (withoutAutoId) {
            sb.append(" INTO `CarBoxKeyUser` (`__last_insert`,`id`) VALUES (?,?)");
        } else {
            sb.append(" INTO `CarBoxKeyUser` (`__last_insert`,`id`,`__id`) VALUES (?,?,?)");
        }
        return sb.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull CarBoxKeyUser model, boolean withoutAutoId) {
        // Positions start at 1 and follow the column order of getInsertStatement; a null user id
        // takes the other branch at position 2.
        statement.w(1, (long) model.getLastInsert());
        if (model.mUserId != null) {
            statement.v(2, model.mUserId);
        } else {
            statement.A(2);
        }
        // The key goes to position 3 only when the statement was built with the `__id` column.
        if (!withoutAutoId) {
            statement.w(3, (long) model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CarBoxKeyUser model, boolean withoutAutoId) {
        // The array length mirrors the placeholder count; when mUserId is null, args[1] is left
        // null.
        final Object[] args = new Object[withoutAutoId ? 2 : 3];
        args[0] = (Long) model.getLastInsert();
        if (model.mUserId != null) {
            args[1] = model.mUserId;
        }
        if (!withoutAutoId) {
            args[2] = (Long) model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CarBoxKeyUser model, boolean withoutAutoId) {
        // Keys are unescaped column names, and a null user id is put explicitly, so the "id" key
        // is always present.
        ContentValues values = new ContentValues();
        values.put("__last_insert", (long) model.getLastInsert());
        if (model.mUserId != null) {
            values.put("id", model.mUserId);
        } else {
            values.putNull("id");
        }
        if (!withoutAutoId) {
            values.put("__id", (long) model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public Class<CarBoxKeyUser> getModelClass() {
        return CarBoxKeyUser.class;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // `__last_insert` cannot be NULL and defaults to 0. The ON CONFLICT REPLACE on the key
        // means a row inserted with an existing `__id` replaces the stored row.
        return "CREATE TABLE `CarBoxKeyUser` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `id` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarBoxKeyUser`";
    }

    @NonNull
    @Override
    public List<ColumnDef<CarBoxKeyUser, ?>> getColumns() {
        return Arrays.<ColumnDef<CarBoxKeyUser, ?>>asList(
                mLastInsert,
                mUserId,
                mId
        );
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_CarBoxKeyUser` ON `CarBoxKeyUser` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public ColumnDef<CarBoxKeyUser, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public CarBoxKeyUser newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        CarBoxKeyUser model = new CarBoxKeyUser();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.mUserId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        model.setId(cursor.getLong(offset + 2));
        return model;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CarBoxKeyUser`";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Alias "u" yields "`CarBoxKeyUser` AS `u`"; with no alias only the escaped table name is
        // returned.
        return "`CarBoxKeyUser`" + (alias != null ? (" AS `" + alias + "`") : "");
    }

    @NonNull
    @Override
    public String getTableName() {
        return "CarBoxKeyUser";
    }

    /**
     * Shared instance, created once when the class loads, from the unaliased constructor.
     */
    public static final CarBoxKeyUser_Schema INSTANCE = Schemas.b(new CarBoxKeyUser_Schema());
}
