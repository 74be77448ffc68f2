/*
 * Describes the SQLite table that stores MediaField rows and converts between MediaField objects
 * and that table for the Orma library. The table has three columns, `__last_insert`, `unique_id`
 * and `__id`, and each is represented by a ColumnDef built in the constructor. The same column
 * order (last insert, unique id, id) is repeated in getColumns, the default result columns, the
 * insert SQL, bindArgs, convertToArgs and newModelFromCursor, so all of them must change together.
 * An optional alias taken from a ColumnPath is used in the escaped alias and in the FROM clause.
 * One registered instance is kept in INSTANCE.
 */
package com.pelriria.android.core.data.api.local.model.field;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;

/**
 * Database schema of {@link com.pelriria.android.core.data.api.local.model.field.MediaField}.
 *
 */
public class MediaField_Schema implements Schema<com.pelriria.android.core.data.api.local.model.field.MediaField> {

    /**
     * The single index covers `__last_insert`, which matches the INDEXED flag given to mLastInsert
     * in the constructor. The index name embeds both the column and the table, so renaming either
     * one means changing this string as well.
     */
    @NonNull
    @Override
    public java.util.List<String> getCreateIndexStatements() {
        return java.util.Arrays.asList(
                "CREATE INDEX `index___last_insert_on_MediaField` ON `MediaField` (`__last_insert`)"
        );
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // Because `__id` is declared ON CONFLICT REPLACE, inserting a row whose `__id` already
        // exists replaces the old row instead of failing. AUTOINCREMENT stops SQLite from reusing
        // the ids of deleted rows. `__last_insert` falls back to 0 when an insert leaves it out,
        // and `unique_id` may never be NULL.
        return "CREATE TABLE `MediaField` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `unique_id` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `MediaField`";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        // This backtick-quoted name is what goes into SQL, and it must match the table name
        // written into the literal statements above.
        return "`MediaField`";
    }

    @Override
    @NonNull
    public String getTableName() {
        return "MediaField";
    }

    @NonNull
    @Override
    public java.util.List<ColumnDef<com.pelriria.android.core.data.api.local.model.field.MediaField, ?>> getColumns() {
        // This order decides how columns are listed for the model and matches the order of the
        // default result columns that newModelFromCursor reads by offset.
        return java.util.Arrays.asList(
                this.mLastInsert, this.mUniqueId, this.mId
        );
    }

    /**
     * A final column to represent the primary key of MediaField.
     */
    public final ColumnDef<com.pelriria.android.core.data.api.local.model.field.MediaField, Long> mId;

    /**
     * A final column for {@link com.pelriria.android.core.data.api.local.model.field.MediaField#mLastInsert}
     */
    public final ColumnDef<com.pelriria.android.core.data.api.local.model.field.MediaField, Long> mLastInsert;

    /**
     * A final column for {@link com.pelriria.android.core.data.api.local.model.field.MediaField#mUniqueId}
     */
    public final ColumnDef<com.pelriria.android.core.data.api.local.model.field.MediaField, String> mUniqueId;

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Builds the SQL in two parts: first the conflict clause chosen by the code, then the
        // column list chosen by withoutAutoId. For example, code 4 with withoutAutoId true gives
        // "INSERT OR IGNORE INTO `MediaField` (`__last_insert`,`unique_id`) VALUES (?,?)".
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflictAlgorithm) {
        // Code 0 adds no clause, so the statement keeps SQLite's default conflict behaviour, which
        // is ABORT.
        case 0:
            break;
        case 1:
            sb.append(" OR ROLLBACK");
            break;
        case 2:
            sb.append(" OR ABORT");
            break;
        case 3:
            sb.append(" OR FAIL");
            break;
        case 4:
            sb.append(" OR IGNORE");
            break;
        case 5:
            sb.append(" OR REPLACE");
            break;
        default:
            // Any code outside 0–5 is rejected here, before any SQL is returned.
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // Leaving out `__id` lets SQLite assign the key. The number of placeholders must match
        // what bindArgs and convertToArgs produce for the same flag.
        if (withoutAutoId) {
            sb.append(" INTO `MediaField` (`__last_insert`,`unique_id`) VALUES (?,?)");
        } else {
            sb.append(" INTO `MediaField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public Class<com.pelriria.android.core.data.api.local.model.field.MediaField> getModelClass() {
        return com.pelriria.android.core.data.api.local.model.field.MediaField.class;
    }

    /**
     * This stays null when the schema is built with no ColumnPath, as INSTANCE is. Otherwise it is
     * read from the path and used by the escaped-alias and FROM-clause methods.
     */
    @Nullable
    private final String $alias;

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return $alias != null ? ("`" + $alias + "`") : null;
    }

    @NonNull
    @Override
    public ColumnDef<com.pelriria.android.core.data.api.local.model.field.MediaField, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With the alias "m" this returns "`MediaField` AS `m`". Without an alias it returns only
        // the escaped table name.
        return "`MediaField`" + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    /**
     * The array is filled once in the constructor, after the column definitions exist.
     * getDefaultResultColumns hands out this same array on each call.
     */
    private final String[] $defaultResultColumns;

    public MediaField_Schema() {
        this(null);
    }

    /**
     * Every ColumnDef reads its value through a MediaField getter. get and getSerialized return
     * the same value because none of these columns needs conversion, and getFromCursor reads the
     * value by column index.
     */
    public MediaField_Schema(@Nullable com.github.gfx.android.orma.internal.Aliases.ColumnPath prevAliasPath) {
        this.$alias = prevAliasPath != null ? prevAliasPath.getAlias() : null;
        // The PRIMARY_KEY, AUTO_VALUE and AUTOINCREMENT flags match how `__id` is declared in the
        // CREATE TABLE statement.
        this.mId = new ColumnDef<com.pelriria.android.core.data.api.local.model.field.MediaField, Long>(this, "__id", long.class, "INTEGER", com.github.gfx.android.orma.ColumnDef.PRIMARY_KEY | com.github.gfx.android.orma.ColumnDef.AUTO_VALUE | com.github.gfx.android.orma.ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull com.pelriria.android.core.data.api.local.model.field.MediaField model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull com.pelriria.android.core.data.api.local.model.field.MediaField model) {
                return model.getId();
            }
        };
        this.mLastInsert = new ColumnDef<com.pelriria.android.core.data.api.local.model.field.MediaField, Long>(this, "__last_insert", long.class, "INTEGER", com.github.gfx.android.orma.ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull com.pelriria.android.core.data.api.local.model.field.MediaField model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull com.pelriria.android.core.data.api.local.model.field.MediaField model) {
                return model.getLastInsert();
            }
        };
        // Flags 0 means this column has no key or index. Non-null is enforced instead by the table
        // definition and by the check in convertToArgs.
        this.mUniqueId = new ColumnDef<com.pelriria.android.core.data.api.local.model.field.MediaField, String>(this, "unique_id", String.class, "TEXT", 0) {
            @NonNull
            @Override
            public String get(@NonNull com.pelriria.android.core.data.api.local.model.field.MediaField model) {
                return model.getUniqueId();
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull com.pelriria.android.core.data.api.local.model.field.MediaField model) {
                return model.getUniqueId();
            }
        };
        // This must come after all three columns are assigned, because it reads their qualified
        // names. It keeps the order last insert, unique id, id.
        this.$defaultResultColumns = new String[] {
            this.mLastInsert.getQualifiedName(), this.mUniqueId.getQualifiedName(), this.mId.getQualifiedName()
        };
    }

    @Override
    public void bindArgs(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull com.pelriria.android.core.data.api.local.model.field.MediaField model, boolean withoutAutoId) {
        // Parameter indexes start at 1 and follow the placeholder order of getInsertStatement: 1
        // is `__last_insert`, 2 is `unique_id`, and 3 is `__id`, which is bound only when
        // withoutAutoId is false.
        stmt.bindLong(1, model.getLastInsert());
        stmt.bindString(2, model.getUniqueId());
        if (!withoutAutoId) {
            stmt.bindLong(3, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull com.pelriria.android.core.data.api.local.model.field.MediaField model, boolean withoutAutoId) {
        // The array length follows the same flag. For example, withoutAutoId true gives
        // [lastInsert, uniqueId], and false adds the id as the third element.
        Object[] args = new Object[withoutAutoId ? 2 : 3];
        args[0]= model.getLastInsert();
        // A null unique id is stopped here with a message naming the field, before it can reach
        // the NOT NULL column.
        if (model.getUniqueId() == null) {
            throw new IllegalArgumentException("MediaField.mUniqueId must not be null, or use @Nullable to declare it as NULL");
        }
        args[1]= model.getUniqueId();
        if (!withoutAutoId) {
            args[2]= model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull com.pelriria.android.core.data.api.local.model.field.MediaField model, boolean withoutAutoId) {
        // The keys here are unescaped column names. `__id` is added only when withoutAutoId is
        // false, which mirrors the insert statement.
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        values.put("unique_id", model.getUniqueId());
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public com.pelriria.android.core.data.api.local.model.field.MediaField newModelFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Reads three consecutive columns starting at offset, in default result order: offset+0 is
        // last insert, offset+1 is unique id and offset+2 is id. The offset lets these columns
        // start at any position in the row.
        com.pelriria.android.core.data.api.local.model.field.MediaField model = new com.pelriria.android.core.data.api.local.model.field.MediaField();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setUniqueId(cursor.getString(offset + 1));
        model.setId(cursor.getLong(offset + 2));
        return model;
    }

    /**
     * The shared, registered instance of this schema.
     */
    public static final com.pelriria.android.core.data.api.local.model.field.MediaField_Schema INSTANCE = com.github.gfx.android.orma.internal.Schemas.register(new com.pelriria.android.core.data.api.local.model.field.MediaField_Schema());
}
