/*
 * Describes the ParkingRating table to Orma: its four columns, SQL for creating and dropping the
 * table and its index, insert SQL, and conversions between a ParkingRating object and statement
 * arguments, ContentValues or a cursor row. One column order, __last_insert, score, comments,
 * __id, is shared by getColumns, the default result columns, the CREATE and INSERT text, bindArgs,
 * convertToArgs and newModelFromCursor, so reordering or adding a column means changing all of
 * them together. An optional table alias, fixed at construction, feeds the alias getters and the
 * FROM clause.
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

public class ParkingRating_Schema implements Schema<ParkingRating> {
    /**
     * Primary key column __id; getPrimaryKey returns it, and the relation and selector use it for
     * id filters and reload.
     */
    @NonNull
    public final ColumnDef<ParkingRating, Long> mId;

    /**
     * Indexed column __last_insert, declared NOT NULL with default 0 in the table SQL.
     */
    @NonNull
    public final ColumnDef<ParkingRating, Long> mLastInsert;

    /**
     * Nullable REAL column; a null Double on the model round-trips as SQL NULL.
     */
    @NonNull
    public final ColumnDef<ParkingRating, Double> mScore;

    @NonNull
    public final ColumnDef<ParkingRating, String> mComments;


    /**
     * Qualified column names in the order newModelFromCursor reads them.
     */
    @NonNull
    private final String[] defaultResultColumns;

    /**
     * Null when the schema was built without an alias path.
     */
    @Nullable
    private final String alias;

    /**
     * Shared instance built without an alias; Schemas.b is given the new schema and its result is
     * what gets published.
     */
    public static final ParkingRating_Schema INSTANCE =
            Schemas.b(new ParkingRating_Schema());

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public List<ColumnDef<ParkingRating, ?>> getColumns() {
        // Key column listed last, matching the CREATE and INSERT column order.
        return Arrays.asList(mLastInsert, mScore, mComments, mId);
    }

    @Override
    @NonNull
    public String getTableName() {
        return "ParkingRating";
    }

    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Alias quoted with backticks, e.g. alias p gives `p`; null when there is no alias.
        return (alias != null) ? ("`" + alias + "`") : null;
    }

    @NonNull
    public String getSelectFromTableClause() {
        // With alias p this yields `ParkingRating` AS `p`; without one, just the quoted table
        // name.
        return "`ParkingRating`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // ON CONFLICT REPLACE on the key means an insert reusing an existing __id replaces that
        // row; AUTOINCREMENT keeps SQLite from reusing ids of deleted rows.
        return "CREATE TABLE `ParkingRating` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `score` REAL , `comments` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int conflictAlgorithm,
                                     boolean excludePrimaryKey) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");

        // Codes 1 to 5 each add one OR clause and 0 adds none; any other value throws
        // IllegalArgumentException before SQL is built.
        switch (conflictAlgorithm) {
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
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictAlgorithm);
        }

        // With excludePrimaryKey the id is left to AUTOINCREMENT and three placeholders are used,
        // otherwise four; bindArgs and convertToArgs must be called with the same flag.
        if (excludePrimaryKey) {
            sb.append(" INTO `ParkingRating` (`__last_insert`,`score`,`comments`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `ParkingRating` (`__last_insert`,`score`,`comments`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`ParkingRating`";
    }

    @Override
    @NonNull
    public Class<ParkingRating> getModelClass() {
        return ParkingRating.class;
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // Index matching the INDEXED flag on mLastInsert.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_ParkingRating` ON `ParkingRating` (`__last_insert`)");
    }


    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ParkingRating`";
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn,
                         @NonNull DatabaseStatement stmt,
                         @NonNull ParkingRating model,
                         boolean excludePrimaryKey) {
        // Parameter positions are 1-based and follow the INSERT column list: 1 __last_insert, 2
        // score, 3 comments, 4 __id.
        stmt.w(1, model.getLastInsert());
        // Score and comments are nullable, so each has its own branch for a null value.
        if (model.getScore() != null) {
            stmt.q(2, model.getScore());
        } else {
            stmt.A(2);
        }
        if (model.getComments() != null) {
            stmt.v(3, model.getComments());
        } else {
            stmt.A(3);
        }
        // Position 4 is bound only when the INSERT text has a fourth placeholder.
        if (!excludePrimaryKey)
            stmt.w(4 /* __id */, model.getId());
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn,
                                  @NonNull ParkingRating model,
                                  boolean excludePrimaryKey) {
        // Array length matches the placeholder count: 3 without the key, 4 with it.
        Object[] args = new Object[excludePrimaryKey ? 3 : 4];
        args[0] = model.getLastInsert();
        // A null score or comments leaves the slot at the array's default null.
        if (model.getScore() != null)
            args[1] = model.getScore();
        if (model.getComments() != null)
            args[2] = model.getComments();
        if (!excludePrimaryKey)
            args[3] = model.getId();
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
                                                @NonNull ParkingRating model,
                                                boolean excludePrimaryKey) {
        ContentValues values = new ContentValues();
        // Keys here are plain column names; null nullable fields are written with putNull so an
        // update sets them to NULL rather than leaving them out.
        values.put("__last_insert", model.getLastInsert());
        if (model.getScore() != null) {
            values.put("score", model.getScore());
        } else {
            values.putNull("score");
        }
        if (model.getComments() != null) {
            values.put("comments", model.getComments());
        } else {
            values.putNull("comments");
        }
        // __id is added only when the key is included.
        if (!excludePrimaryKey)
            values.put("__id", model.getId());
        return values;
    }

    @NonNull
    @Override
    public ParkingRating newModelFromCursor(@NonNull OrmaConnection conn,
                                            @NonNull Cursor cursor,
                                            int columnOffset) {
        // Reads four consecutive cursor columns starting at columnOffset, e.g. offset 4 reads
        // __last_insert at 4, score at 5, comments at 6 and __id at 7, so the query must list
        // columns in defaultResultColumns order.
        ParkingRating model = new ParkingRating();
        // __last_insert and __id are read with getLong without a null check; the table declares
        // the first NOT NULL and the second as the integer key.
        model.setLastInsert(cursor.getLong((columnOffset + 0)));
        // isNull is checked first so a NULL score or comment becomes a null field instead of 0.0
        // or another cursor default.
        model.setScore(cursor.isNull((columnOffset + 1)) ? (null) : (cursor.getDouble(
                (columnOffset + 1))));
        model.setComments(cursor.isNull((columnOffset + 2)) ? (null) : (cursor.getString(
                (columnOffset + 2))));
        model.setId(cursor.getLong((columnOffset + 3)));
        return model;
    }

    @Override
    @NonNull
    public ColumnDef<ParkingRating, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * Builds the schema without a table alias, as used for INSTANCE.
     */
    public ParkingRating_Schema() {
        this(null);
    }

    public ParkingRating_Schema(@Nullable Aliases.ColumnPath tableAliasPath) {
        // A null path leaves the alias null, which makes the alias getters return null and the
        // FROM clause unaliased.
        this.alias = (tableAliasPath != null) ? tableAliasPath.d() : null;
        // Each ColumnDef overrides get, getSerialized and getFromCursor; for these four columns
        // the serialized value is the model value itself, with no conversion.
        this.mId = new ColumnDef<ParkingRating, Long>(
                this,
                "__id",
                long.class,
                "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull ParkingRating model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ParkingRating model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn,
                                      @NonNull Cursor cursor,
                                      int index) {
                return cursor.getLong(index);
            }
        };
        this.mLastInsert = new ColumnDef<ParkingRating, Long>(
                this,
                "__last_insert",
                long.class,
                "INTEGER",
                ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull ParkingRating model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ParkingRating model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn,
                                      @NonNull Cursor cursor,
                                      int index) {
                return cursor.getLong(index);
            }
        };
        // NULLABLE columns return null from getFromCursor on SQL NULL, unlike the two long
        // columns.
        this.mScore = new ColumnDef<ParkingRating, Double>(
                this,
                "score",
                Double.class,
                "REAL",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Double get(@NonNull ParkingRating model) {
                return model.getScore();
            }

            @Nullable
            @Override
            public Double getSerialized(@NonNull ParkingRating model) {
                return model.getScore();
            }

            @Nullable
            @Override
            public Double getFromCursor(@NonNull OrmaConnection conn,
                                        @NonNull Cursor cursor,
                                        int index) {
                return cursor.isNull(index) ? null : cursor.getDouble(index);
            }
        };
        this.mComments = new ColumnDef<ParkingRating, String>(
                this,
                "comments",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ParkingRating model) {
                return model.getComments();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ParkingRating model) {
                return model.getComments();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn,
                                        @NonNull Cursor cursor,
                                        int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        // Built after all four columns exist, since it reads each one's qualified name; its order
        // must match the newModelFromCursor offsets.
        this.defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mScore.getQualifiedName(),
                mComments.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }
}
