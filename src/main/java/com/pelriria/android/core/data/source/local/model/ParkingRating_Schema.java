/*
 * Describes how ParkingRating objects map to the `ParkingRating` table, both for writing rows and
 * for rebuilding objects from rows. Four ColumnDef objects (last insert, score, comments, id) each
 * read their value from a model and from a cursor. The same column order (last insert, score,
 * comments, id) is used by the result columns, the column list, the INSERT text, bindArgs,
 * convertToArgs and newModelFromCursor. Any change to one of these must be made to all of them. An
 * optional table alias changes only the escaped alias and the FROM clause.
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

public class ParkingRating_Schema
        implements Schema<ParkingRating>
{
    /**
     * Shared schema built with no alias, so its FROM clause names the table without an AS part.
     */
    @NonNull
    public static final ParkingRating_Schema INSTANCE = Schemas.register(new ParkingRating_Schema());

    /**
     * Null when the schema is built without a ColumnPath; otherwise it is the path's alias, used
     * unescaped here and wrapped in backticks where SQL text is built.
     */
    @Nullable
    private final String alias;

    /**
     * Qualified column names in the order newModelFromCursor reads them, so a cursor selected with
     * these columns lines up with offsets 0 to 3.
     */
    @NonNull
    private final String[] defaultResultColumns;

    @NonNull
    public final ColumnDef<ParkingRating, Long> mId;

    @NonNull
    public final ColumnDef<ParkingRating, Long> mLastInsert;

    @NonNull
    public final ColumnDef<ParkingRating, Double> mScore;

    @NonNull
    public final ColumnDef<ParkingRating, String> mComments;

    public ParkingRating_Schema() {
        this(null);
    }

    /**
     * The alias is set first and the column definitions next, because the result-column array
     * built last calls getQualifiedName on each column and would hit a null field if it came
     * earlier.
     */
    public ParkingRating_Schema(@Nullable Aliases.ColumnPath alias) {
        this.alias = (alias != null) ? alias.getAlias() : null;
        // Primary key column that the database fills in; get and getSerialized both return the
        // model's id unchanged, and the cursor value is read as a plain long.
        mId = new ColumnDef<ParkingRating, Long>(this, "__id", Long.TYPE, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull ParkingRating object) {
                return object.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ParkingRating object) {
                return object.getId();
            }
        }
        ;
        // Indexed integer column; it is declared NOT NULL DEFAULT 0 in the table, so its cursor
        // read needs no null check.
        mLastInsert = new ColumnDef<ParkingRating, Long>(this, "__last_insert", Long.TYPE, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull ParkingRating object) {
                return object.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ParkingRating object) {
                return object.getLastInsert();
            }
        }
        ;
        // Nullable REAL column: the cursor is checked with isNull first so a stored NULL comes
        // back as null and not as a number.
        mScore = new ColumnDef<ParkingRating, Double>(this, "score", Double.class, "REAL", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Double get(@NonNull ParkingRating object) {
                return object.getScore();
            }

            @Nullable
            @Override
            public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getDouble(index);
            }

            @Nullable
            @Override
            public Double getSerialized(@NonNull ParkingRating object) {
                return object.getScore();
            }
        }
        ;
        // Nullable TEXT column, read through the same isNull check so a missing comment stays
        // null.
        mComments = new ColumnDef<ParkingRating, String>(this, "comments", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ParkingRating object) {
                return object.getComments();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ParkingRating object) {
                return object.getComments();
            }
        }
        ;
        // Order here must match the offsets in newModelFromCursor: last insert at 0, score at 1,
        // comments at 2, id at 3.
        defaultResultColumns = new String[] {
                mLastInsert.getQualifiedName(),
                mScore.getQualifiedName(),
                mComments.getQualifiedName(),
                mId.getQualifiedName()
        };
    }

    @NonNull
    @Override
    public Class<ParkingRating> getModelClass() {
        return ParkingRating.class;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "ParkingRating";
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Because `__id` has ON CONFLICT REPLACE, inserting a row whose id already exists replaces
        // the old row instead of failing.
        return "CREATE TABLE `ParkingRating` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `score` REAL , `comments` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index___last_insert_on_ParkingRating` ON `ParkingRating` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean autoId) {
        // Builds the INSERT text from a conflict code and the autoId flag; for example, code 4
        // with autoId true gives "INSERT OR IGNORE INTO `ParkingRating`
        // (`__last_insert`,`score`,`comments`) VALUES (?,?,?)".
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflict) {
            // Code 0 adds no OR clause, so the plain INSERT falls back to the conflict handling
            // declared on the table.
            case 0: {
                break;
            }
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
            // Any code outside 0 to 5 is rejected before any SQL text is returned.
            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
            }

        }
        // With autoId the `__id` column is left out so the database assigns it; bindArgs,
        // convertToArgs and convertToContentValues must get the same flag or the placeholders and
        // values will not match.
        if (autoId) {
            sb.append(" INTO `ParkingRating` (`__last_insert`,`score`,`comments`) VALUES (?,?,?)");
        }
        else {
            sb.append(" INTO `ParkingRating` (`__last_insert`,`score`,`comments`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public List<ColumnDef<ParkingRating, ?>> getColumns() {
        return Arrays.asList(mLastInsert, mScore, mComments, mId);
    }

    @Override
    public void bindArgs(
                @NonNull OrmaConnection conn,
                @NonNull DatabaseStatement stmt,
                @NonNull ParkingRating model,
                boolean autoId) {
        // Statement positions start at 1 and follow the INSERT column order; position 4 exists
        // only when autoId is false.
        stmt.bindLong(1, model.getLastInsert());
        // A null score or comment is bound as SQL NULL explicitly rather than being skipped, so
        // that placeholder still receives a value.
        if (model.getScore() != null) {
            stmt.bindDouble(2, model.getScore());
        }
        else {
            stmt.bindNull(2);
        }
        if (model.getComments() != null) {
            stmt.bindString(3, model.getComments());
        }
        else {
            stmt.bindNull(3);
        }
        if (!autoId) {
            stmt.bindLong(4,
                    model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(
                @NonNull OrmaConnection conn,
                @NonNull ParkingRating model,
                boolean autoId) {
        // Holds 3 values with autoId and 4 without; for example, a model with score 4.5, no
        // comments and id 7 gives [lastInsert, 4.5, null, 7] when autoId is false. Null fields are
        // left as the array's default null.
        Object[] args = new Object[autoId ? 3 : 4];
        args[0] = model.getLastInsert();
        if (model.getScore() != null) {
            args[1] = model.getScore();
        }
        if (model.getComments() != null) {
            args[2] = model.getComments();
        }
        if (!autoId) {
            args[3] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(
                @NonNull OrmaConnection conn,
                @NonNull ParkingRating model,
                boolean autoId) {
        // Unlike convertToArgs, null fields are written as explicit NULL entries, so the key is
        // present and the column is set to NULL.
        ContentValues cv = new ContentValues();
        cv.put("__last_insert", model.getLastInsert());
        if (model.getScore() != null) {
            cv.put("score", model.getScore());
        }
        else {
            cv.putNull("score");
        }
        if (model.getComments() != null) {
            cv.put("comments", model.getComments());
        }
        else {
            cv.putNull("comments");
        }
        if (!autoId) {
            cv.put("__id", model.getId());
        }
        return cv;
    }

    @NonNull
    @Override
    public ParkingRating newModelFromCursor(
                @NonNull OrmaConnection conn,
                @NonNull Cursor cursor,
                int offset) {
        // Offset is where this table's columns begin in the row; with offset 2, last insert is
        // read at 2, score at 3, comments at 4 and id at 5.
        ParkingRating result = new ParkingRating();
        result.setLastInsert(cursor.getLong(offset + 0));
        result.setScore((cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1)));
        result.setComments((cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)));
        result.setId(cursor.getLong(offset + 3));
        return result;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`ParkingRating`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // With alias "r" this returns "`r`"; with no alias it returns null.
        return (alias != null) ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias "r" this gives "`ParkingRating` AS `r`"; with no alias it gives just the
        // escaped table name.
        return "`ParkingRating`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ParkingRating`";
    }

    @NonNull
    @Override
    public ColumnDef<ParkingRating, Long> getPrimaryKey() {
        return mId;
    }
}
