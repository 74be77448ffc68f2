/*
 * Describes the MediaField table to the ORM: its three columns, how a model maps to and from
 * insert statements, bound arguments, ContentValues and cursors, and the SQL that creates, indexes
 * and drops the table. Column order is shared across these paths. Inserts and bindings use
 * `__last_insert`, `unique_id`, then `__id`, and the default result columns and the cursor reader
 * use the same order, so they must change together. The registered INSTANCE has no alias. The
 * constructor that takes an alias path yields a schema whose alias getters and FROM clause carry
 * that alias.
 */
package com.pelriria.android.core.data.source.local.model.field;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaField_Schema implements Schema<com.pelriria.android.core.data.source.local.model.field.MediaField> {

    /**
     * Created once with no alias and passed through Schemas.register, whose return value becomes
     * the shared instance.
     */
    public static final MediaField_Schema INSTANCE = Schemas.register(new MediaField_Schema());

    public final ColumnDef<com.pelriria.android.core.data.source.local.model.field.MediaField, Long> mId;

    public final ColumnDef<com.pelriria.android.core.data.source.local.model.field.MediaField, Long> mLastInsert;

    public final ColumnDef<com.pelriria.android.core.data.source.local.model.field.MediaField, String> mUniqueId;

    /**
     * Qualified column names in the order newModelFromCursor reads them, built once in the
     * constructor.
     */
    private final String[] defaultResultColumns;

    /**
     * Null when the schema was built without an alias path.
     */
    @Nullable
    private final String alias;

    public MediaField_Schema() {
        // A null alias path leaves alias null, so table references use the bare table name.
        this((Aliases.ColumnPath) null);
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int conflictAlgorithm, boolean omitId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Maps the conflict code to SQLite's INSERT OR clause. 0 gives a plain INSERT; 1 to 5 give
        // ROLLBACK, ABORT, FAIL, IGNORE and REPLACE; any other value throws.
        switch (conflictAlgorithm) {
            case 0:
                break;
            case 1: {
                sb.append(" OR ROLLBACK");
                break;
            }
            case 2: {
                sb.append(" OR ABORT");
                break;
            }
            case 3: {
                sb.append(" OR FAIL");
                break;
            }
            case 4: {
                sb.append(" OR IGNORE");
                break;
            }
            case 5: {
                sb.append(" OR REPLACE");
                break;
            }
            default: throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictAlgorithm);
        }
        // For example, conflictAlgorithm 4 with omitId true yields INSERT OR IGNORE INTO
        // `MediaField` (`__last_insert`,`unique_id`) VALUES (?,?), leaving the id for the table to
        // assign.
        if (omitId) {
            sb.append(" INTO `MediaField` (`__last_insert`,`unique_id`) VALUES (?,?)");
        } else {
            sb.append(" INTO `MediaField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
        }
        return sb.toString();
    }

    /**
     * Fields are set in a fixed order: alias first, then the three columns, then
     * defaultResultColumns. That last one reads the columns, so it must come after them.
     */
    public MediaField_Schema(@Nullable Aliases.ColumnPath aliasPath) {
        if (aliasPath != null) {
            this.alias = aliasPath.getAlias();
        } else {
            this.alias = null;
        }
        // The flags match the table DDL, an INTEGER PRIMARY KEY with AUTOINCREMENT. get and
        // getSerialized both return the raw id, since the stored form needs no conversion.
        mId = new ColumnDef<com.pelriria.android.core.data.source.local.model.field.MediaField, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {

            @Override
            @NonNull
            public Long get(@NonNull com.pelriria.android.core.data.source.local.model.field.MediaField model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.field.MediaField model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        // INDEXED matches the index that getCreateIndexStatements creates on this column.
        mLastInsert = new ColumnDef<com.pelriria.android.core.data.source.local.model.field.MediaField, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {

            @Override
            @NonNull
            public Long get(@NonNull com.pelriria.android.core.data.source.local.model.field.MediaField model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.field.MediaField model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        // No flags: a plain TEXT column, declared NOT NULL in the CREATE TABLE statement.
        mUniqueId = new ColumnDef<com.pelriria.android.core.data.source.local.model.field.MediaField, String>(this, "unique_id", String.class, "TEXT", 0) {

            @Override
            @NonNull
            public String get(@NonNull com.pelriria.android.core.data.source.local.model.field.MediaField model) {
                return model.getUniqueId();
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.field.MediaField model) {
                return model.getUniqueId();
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mUniqueId.getQualifiedName(), mId.getQualifiedName()};
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull com.pelriria.android.core.data.source.local.model.field.MediaField entity, boolean omitId) {
        // Placeholder numbers follow the column list in getInsertStatement. Slot 3 is bound only
        // when the id is kept, so the number of bindings always equals the number of ? marks.
        stmt.bindLong(1, entity.getLastInsert());
        stmt.bindString(2, entity.getUniqueId());
        if (!omitId) {
            stmt.bindLong(3, entity.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull com.pelriria.android.core.data.source.local.model.field.MediaField entity, boolean omitId) {
        List<Object> args = new ArrayList<>();
        args.add(entity.getLastInsert());
        { Object __o = entity.getUniqueId(); if (__o == null) { throw new IllegalArgumentException( "MediaField.mUniqueId must not be null, or use @Nullable to declare it as NULL"  ); } else { args.add( __o ); } }
        if (!omitId) {
            args.add(entity.getId());
        }
        return args.toArray();
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull com.pelriria.android.core.data.source.local.model.field.MediaField entity, boolean omitId) {
        ContentValues values = new ContentValues();
        values.put("__last_insert", entity.getLastInsert());
        values.put("unique_id", entity.getUniqueId());
        // With omitId true the result has two entries; otherwise it has three.
        if (!omitId) {
            values.put("__id", entity.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public com.pelriria.android.core.data.source.local.model.field.MediaField newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        com.pelriria.android.core.data.source.local.model.field.MediaField entity = new com.pelriria.android.core.data.source.local.model.field.MediaField();
        // Columns are read by position from offset. With offset 3, `__last_insert` comes from
        // column 3, `unique_id` from 4 and `__id` from 5, matching defaultResultColumns.
        entity.setLastInsert(cursor.getLong(offset + 0));
        entity.setUniqueId(cursor.getString(offset + 1));
        entity.setId(cursor.getLong(offset + 2));
        return entity;
    }

    @NonNull
    @Override
    public List<ColumnDef<com.pelriria.android.core.data.source.local.model.field.MediaField, ?>> getColumns() {
        // Same order as the insert statement and the cursor reader.
        return Arrays.<ColumnDef<com.pelriria.android.core.data.source.local.model.field.MediaField, ?>>asList(mLastInsert, mUniqueId, mId);
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index___last_insert_on_MediaField` ON `MediaField` (`__last_insert`)");

    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // `__id` uses ON CONFLICT REPLACE, so inserting an existing id replaces that row instead
        // of failing. `__last_insert` defaults to 0 when it is left out of an insert.
        return "CREATE TABLE `MediaField` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `unique_id` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `MediaField`";
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // For example, alias m gives `m` in backticks; without an alias the result is null, not an
        // empty string.
        return alias != null ? "`" + alias + "`" : null;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`MediaField`";
    }

    @Override
    @NonNull
    public String getTableName() {
        return "MediaField";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @NonNull
    public Class<com.pelriria.android.core.data.source.local.model.field.MediaField> getModelClass() {
        return com.pelriria.android.core.data.source.local.model.field.MediaField.class;
    }

    @NonNull
    @Override
    public ColumnDef<com.pelriria.android.core.data.source.local.model.field.MediaField, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // For example, alias m gives `MediaField` AS `m`; without an alias the result is just
        // `MediaField`.
        return "`MediaField`" + (alias != null ? " AS `" + alias + "`" : "");
    }
}
