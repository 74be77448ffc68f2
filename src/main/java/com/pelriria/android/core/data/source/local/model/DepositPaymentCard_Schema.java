/*
 * Maps DepositPaymentCard objects to the DepositPaymentCard SQLite table and back. It declares six
 * column objects, the statements that create and drop the table and its index, and conversions
 * from a model to bind arguments, an argument array or ContentValues, plus from a cursor row to a
 * model. The deleter, relation and other query objects take their column objects from a schema
 * instance like this. A shared INSTANCE is registered when the class loads, while the alias
 * constructor yields copies whose names carry a table alias. The column order last insert, alias,
 * holder name, number, status, id is shared by getColumns, defaultResultColumns, both insert
 * statements, bindArgs, convertToArgs and newModelFromCursor, so a change must be made in all of
 * them together.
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

@SuppressWarnings("all")
public class DepositPaymentCard_Schema implements Schema<DepositPaymentCard> {

    /**
     * The unaliased schema, passed through Schemas.register when the class initialises, for code
     * that needs one shared instance.
     */
    public static final DepositPaymentCard_Schema INSTANCE = Schemas.register(new DepositPaymentCard_Schema());

    /**
     * null means the table is used without an alias; it then drives the FROM clause, the escaped
     * alias and the qualified column names.
     */
    @Nullable
    private final String alias;

    public DepositPaymentCard_Schema() {
        // Delegates with a null path, giving an unaliased schema.
        this(null);
    }
    @SuppressWarnings("all")
    public DepositPaymentCard_Schema(@Nullable Aliases.ColumnPath columnPath) {
        // A null path leaves the alias null; otherwise the path's alias is used.
        this.alias = (columnPath != null) ? columnPath.getAlias() : null;
        // built after the alias is known, since qualified names depend on it
        this.defaultResultColumns = new String[] {
                this.mLastInsert.getQualifiedName(),
                this.mAlias.getQualifiedName(),
                this.mHolderName.getQualifiedName(),
                this.mNumber.getQualifiedName(),
                this.mStatus.getQualifiedName(),
                this.mId.getQualifiedName(),
        };
    }

    /**
     * Primary key with the auto value and autoincrement flags. The cursor reader uses getLong with
     * no null check, since the key is always filled. get and getSerialized both return the raw id
     * because no type conversion is needed.
     */
    public final ColumnDef<DepositPaymentCard, Long> mId = new ColumnDef<DepositPaymentCard, Long>(this, "__id", long.class, "INTEGER", (0 | ColumnDef.PRIMARY_KEY) | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
        @NonNull
        @Override
        public Long get(@NonNull DepositPaymentCard model) {
            return model.getId();
        }

        @NonNull
        @Override
        public Long getFromCursor(@SuppressWarnings("unused") @NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.getLong(index);
        }

        @NonNull
        @Override
        public Long getSerialized(@NonNull DepositPaymentCard model) {
            return model.getId();
        }

    };

    /**
     * The INDEXED flag matches the single index in getCreateIndexStatements. The table declares
     * this column NOT NULL DEFAULT 0, which is why getLong is read without a null check.
     */
    public final ColumnDef<DepositPaymentCard, Long> mLastInsert = new ColumnDef<DepositPaymentCard, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
        @NonNull
        @Override
        public Long get(@NonNull DepositPaymentCard model) {
            return model.getLastInsert();
        }

        @NonNull
        @Override
        public Long getFromCursor(@SuppressWarnings("unused") @NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.getLong(index);
        }

        @NonNull
        @Override
        public Long getSerialized(@NonNull DepositPaymentCard model) {
            return model.getLastInsert();
        }

    };

    /**
     * Nullable TEXT column: getFromCursor checks isNull first so a NULL cell becomes a Java null.
     * The holder name, number and status columns below follow the same pattern.
     */
    public final ColumnDef<DepositPaymentCard, String> mAlias = new ColumnDef<DepositPaymentCard, String>(this, "alias", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public String get(@NonNull DepositPaymentCard model) {
            return model.getAlias();
        }

        @Nullable
        @Override
        public String getFromCursor(@SuppressWarnings("unused") @NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.isNull(index) ? null : cursor.getString(index);
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull DepositPaymentCard model) {
            return model.getAlias();
        }

    };

    public final ColumnDef<DepositPaymentCard, String> mHolderName = new ColumnDef<DepositPaymentCard, String>(this, "holderName", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public String get(@NonNull DepositPaymentCard model) {
            return model.getHolderName();
        }

        @Nullable
        @Override
        public String getFromCursor(@SuppressWarnings("unused") @NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.isNull(index) ? null : cursor.getString(index);
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull DepositPaymentCard model) {
            return model.getHolderName();
        }

    };

    public final ColumnDef<DepositPaymentCard, String> mNumber = new ColumnDef<DepositPaymentCard, String>(this, "number", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public String get(@NonNull DepositPaymentCard model) {
            return model.getNumber();
        }

        @Nullable
        @Override
        public String getFromCursor(@SuppressWarnings("unused") @NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.isNull(index) ? null : cursor.getString(index);
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull DepositPaymentCard model) {
            return model.getNumber();
        }

    };

    public final ColumnDef<DepositPaymentCard, String> mStatus = new ColumnDef<DepositPaymentCard, String>(this, "status", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public String get(@NonNull DepositPaymentCard model) {
            return model.getStatus();
        }

        @Nullable
        @Override
        public String getFromCursor(@SuppressWarnings("unused") @NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.isNull(index) ? null : cursor.getString(index);
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull DepositPaymentCard model) {
            return model.getStatus();
        }

    };

    /**
     * Filled in the alias constructor. Java runs the column field initializers before that
     * constructor body, so every column exists when its qualified name is read.
     */
    private final String[] defaultResultColumns;

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias "c" this yields "`DepositPaymentCard` AS `c`"; without an alias it is only
        // the quoted table name.
        return "`DepositPaymentCard`" + (this.alias != null ? (" AS `" + this.alias + "`") : "");
    }

    @NonNull
    @Override
    public String getTableName() {
        return "DepositPaymentCard";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? "`" + alias + "`" : null;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`DepositPaymentCard`";
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // The key is declared ON CONFLICT REPLACE, so in SQLite an insert that reuses an existing
        // __id replaces that row instead of failing. __last_insert defaults to 0 when an insert
        // leaves it out.
        return (
                "CREATE TABLE `DepositPaymentCard` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `alias` TEXT , `holderName` TEXT , `number` TEXT , `status` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)"
        );
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `DepositPaymentCard`";
    }

    @NonNull
    @Override
    public Class<DepositPaymentCard> getModelClass() {
        return DepositPaymentCard.class;
    }

    @NonNull
    @Override
    public ColumnDef<DepositPaymentCard, Long> getPrimaryKey() {
        return this.mId;
    }

    @NonNull
    @Override
    public List<ColumnDef<DepositPaymentCard, ?>> getColumns() {
        // Same order as defaultResultColumns and the insert statement's column list.
        return Arrays.asList(new ColumnDef[] {
                this.mLastInsert,
                this.mAlias,
                this.mHolderName,
                this.mNumber,
                this.mStatus,
                this.mId,
        });
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // The only index, on __last_insert, matching that column's INDEXED flag.
        return Arrays.asList(new String[] {
                "CREATE INDEX `index___last_insert_on_DepositPaymentCard` ON `DepositPaymentCard` (`__last_insert`)",
        });
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return this.defaultResultColumns;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull DepositPaymentCard model, boolean withoutAutoId) {
        statement.bindLong(1, model.getLastInsert());
        if (model.getAlias() != null) {
            statement.bindString(2, model.getAlias());
        }
        else {
            statement.bindNull(2);
        }
        if (model.getHolderName() != null) {
            statement.bindString(3, model.getHolderName());
        }
        else {
            statement.bindNull(3);
        }
        if (model.getNumber() != null) {
            statement.bindString(4, model.getNumber());
        }
        else {
            statement.bindNull(4);
        }
        if (model.getStatus() != null) {
            statement.bindString(5, model.getStatus());
        }
        else {
            statement.bindNull(5);
        }
        // When withoutAutoId is true the statement has only five placeholders, so the id must not
        // be bound at position 6.
        if (!withoutAutoId) {
            statement.bindLong(6, model.getId());
        }
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int conflictAlgorithm, boolean withoutAutoId) {
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        switch (conflictAlgorithm) {
            case OnConflict.NONE:
                break;

            case OnConflict.ROLLBACK:
                builder.append(" OR ROLLBACK");
                break;

            case OnConflict.ABORT:
                builder.append(" OR ABORT");
                break;

            case OnConflict.FAIL:
                builder.append(" OR FAIL");
                break;

            case OnConflict.IGNORE:
                builder.append(" OR IGNORE");
                break;

            case OnConflict.REPLACE:
                builder.append(" OR REPLACE");
                break;

            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictAlgorithm);
        }
        // The two forms differ only by the __id column and its sixth placeholder, matching the
        // withoutAutoId branch in bindArgs and convertToArgs.
        if (withoutAutoId) {
            builder.append(" INTO `DepositPaymentCard` (`__last_insert`,`alias`,`holderName`,`number`,`status`) VALUES (?,?,?,?,?)");
        }
        else {
            builder.append(" INTO `DepositPaymentCard` (`__last_insert`,`alias`,`holderName`,`number`,`status`,`__id`) VALUES (?,?,?,?,?,?)");
        }
        return builder.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull DepositPaymentCard model, boolean withoutAutoId) {
        // Size 5 or 6 matches the placeholder count. Null strings are left as the array's default
        // null entries.
        Object[] args = new Object[withoutAutoId ? 5 : 6];
        args[0] = model.getLastInsert();
        if (model.getAlias() != null) {
            args[1] = model.getAlias();
        }
        if (model.getHolderName() != null) {
            args[2] = model.getHolderName();
        }
        if (model.getNumber() != null) {
            args[3] = model.getNumber();
        }
        if (model.getStatus() != null) {
            args[4] = model.getStatus();
        }
        if (!withoutAutoId) {
            args[5] = model.getId();
        }
        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull DepositPaymentCard model, boolean withoutAutoId) {
        // Keys are bare column names here. Nulls are written with putNull, so the key is present
        // and the column is set to NULL instead of being left out.
        final ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        if (model.getAlias() != null) {
            values.put("alias", model.getAlias());
        }
        else {
            values.putNull("alias");
        }
        if (model.getHolderName() != null) {
            values.put("holderName", model.getHolderName());
        }
        else {
            values.putNull("holderName");
        }
        if (model.getNumber() != null) {
            values.put("number", model.getNumber());
        }
        else {
            values.putNull("number");
        }
        if (model.getStatus() != null) {
            values.put("status", model.getStatus());
        }
        else {
            values.putNull("status");
        }
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @SuppressWarnings("all")
    @NonNull
    @Override
    public DepositPaymentCard newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // offset lets a model be read from a cursor whose columns start later. Example: with
        // offset 3, __last_insert comes from index 3 and __id from index 8. The order has to match
        // defaultResultColumns.
        final DepositPaymentCard model = new DepositPaymentCard();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setAlias(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        model.setHolderName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        model.setNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        model.setStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        model.setId(cursor.getLong(offset + 5));
        return model;
    }

}
