/*
 * Maps the CarsharingCheck model to its SQLite table. It holds the column definitions, the table
 * and insert SQL, and conversions between the model, statement arguments, content values and
 * cursor rows. All of these use one column order, last insert first and id second: getColumns, the
 * default result columns, the insert statement, bindArgs, convertToArgs and newModelFromCursor. A
 * shared instance without alias is registered through Schemas.register. The constructor taking a
 * column path builds an aliased schema whose alias appears in the escaped alias and the FROM
 * clause.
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

public class CarsharingCheck_Schema implements Schema<CarsharingCheck> {

    public final ColumnDef<CarsharingCheck, Long> mId;

    public final ColumnDef<CarsharingCheck, Long> mLastInsert;

    /**
     * Built with no alias and passed to Schemas.register, whose result becomes the shared
     * instance.
     */
    public static final CarsharingCheck_Schema INSTANCE = Schemas.register(new CarsharingCheck_Schema());

    /**
     * Column names a plain select reads, in the order newModelFromCursor expects.
     */
    private final String[] $defaultResultColumns;

    @Nullable
    private final String $alias;

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks for use in SQL; with no alias the result is null, not an
        // empty string.
        return $alias != null
                ? "`" + $alias + "`"
                : null;
    }

    @NonNull
    @Override
    public List<ColumnDef<CarsharingCheck, ?>> getColumns() {
        // Same order as the default result columns: last insert, then id.
        return Arrays.asList(mLastInsert, mId);
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Index on the last insert column, matching the INDEXED flag on its column definition.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_CarsharingCheck` ON `CarsharingCheck` (`__last_insert`)");
    }

    @NonNull
    @Override
    public ColumnDef<CarsharingCheck, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder query = new StringBuilder();
        query.append("INSERT");
        // Maps the conflict mode to an INSERT OR clause. NONE adds nothing, and any value other
        // than the six listed throws IllegalArgumentException. Example: REPLACE with withoutAutoId
        // false gives INSERT OR REPLACE INTO `CarsharingCheck` (`__last_insert`,`__id`) VALUES
        // (?,?).
        switch (onConflictAlgorithm) {
            case OnConflict.NONE:
                break;
            case OnConflict.ROLLBACK:
                query.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                query.append(" OR ABORT");
                break;
            case OnConflict.REPLACE:
                query.append(" OR REPLACE");
                break;
            case OnConflict.FAIL:
                query.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                query.append(" OR IGNORE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        // Leaving out the id column lets the table assign it; otherwise the model's id fills the
        // second placeholder.
        if (withoutAutoId) {
            query.append(" INTO `CarsharingCheck` (`__last_insert`) VALUES (?)");
        } else {
            query.append(" INTO `CarsharingCheck` (`__last_insert`,`__id`) VALUES (?,?)");
        }

        return query.toString();
    }

    @NonNull
    @Override
    public Class<CarsharingCheck> getModelClass() {
        return CarsharingCheck.class;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        return new StringBuilder()
                .append("`CarsharingCheck`")
                .append($alias != null
                    ? " AS `" + $alias + "`"
                    : "")
                .toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull CarsharingCheck model, boolean withoutAutoId) {
        // Placeholder 1 is always the last insert value and placeholder 2 the id, matching
        // getInsertStatement; the two must change together.
        stmt.bindLong(1, model.getLastInsert());
        if (!withoutAutoId)
            stmt.bindLong(2, model.getId());
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CarsharingCheck model, boolean withoutAutoId) {
        // Holds 1 value when the id is left out and 2 otherwise, in the same order as the insert
        // placeholders.
        Object[] args = new Object[withoutAutoId ? 1 : 2];
        int index = 0;
        args[index++] = model.getLastInsert();
        if (!withoutAutoId)
            args[index++] = model.getId();
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CarsharingCheck model, boolean withoutAutoId) {
        ContentValues values = new ContentValues();

        values.put("__last_insert", model.getLastInsert());

        if (!withoutAutoId)
            values.put("__id", model.getId());

        return values;
    }

    @NonNull
    @Override
    public CarsharingCheck newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        CarsharingCheck model = new CarsharingCheck();
        // Reads from offset onward in the default result column order: last insert at offset, id
        // at offset plus one. A cursor with the columns the other way round would swap the two
        // values.
        int index = offset;

        model.setLastInsert(cursor.getLong(index++));

        model.setId(cursor.getLong(index++));

        return model;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // With the id's ON CONFLICT REPLACE, SQLite replaces the existing row when an insert
        // carries an id already present, instead of failing; the last insert column defaults to 0
        // when no value is given.
        return "CREATE TABLE `CarsharingCheck` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarsharingCheck`";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CarsharingCheck`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "CarsharingCheck";
    }

    public CarsharingCheck_Schema() {
        this(null);
    }

    /**
     * A null column path gives a schema with no alias; otherwise the alias comes from the path.
     */
    public CarsharingCheck_Schema(@Nullable Aliases.ColumnPath current) {
        $alias = current != null ? current.getAlias() : null;
        // Flagged as primary key, auto value and autoincrement; get and getSerialized both return
        // the model's id unchanged, and the cursor value is read as a long.
        mId = new ColumnDef<CarsharingCheck, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull CarsharingCheck model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarsharingCheck model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        // Indexed column; like the id, its model value is stored as is and read back as a long.
        mLastInsert = new ColumnDef<CarsharingCheck, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull CarsharingCheck model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarsharingCheck model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        // Built after both column definitions are assigned, since it reads their qualified names;
        // placed above them it would dereference null fields.
        $defaultResultColumns = new String[]{
            mLastInsert.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }
}
