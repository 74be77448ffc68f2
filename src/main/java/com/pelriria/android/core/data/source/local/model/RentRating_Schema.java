/*
 * Describes the RentRating table to the Orma mapper: its DDL, its four column definitions, and how
 * a RentRating model is turned into statement arguments and rebuilt from a cursor row. The column
 * order __last_insert, score, comments, __id is shared by the insert text, bindArgs,
 * convertToArgs, defaultResultColumns, getColumns and newModelFromCursor, so written and read
 * positions line up. An optional alias from the column path is kept and used only by the alias and
 * FROM-clause getters. The insert text and the bind methods take the same key flag and must get
 * the same value, or the placeholders won't match the bound arguments.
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

/**
 * Schema definition and helper methods for {@link RentRating}.
 */
public class RentRating_Schema implements Schema<RentRating> {
    /**
     * The reusable clean instance of {@link RentRating_Schema}.
     */
    public static final RentRating_Schema INSTANCE = Schemas.register(new RentRating_Schema());

    /**
     * Table alias from the column path; null for a top-level schema, in which case the escaped
     * alias is null and the FROM clause has no AS part.
     */
    @Nullable
    private final String alias;

    /**
     * Columns "{@code __id}".
     */
    public final ColumnDef<RentRating, Long> mId;

    /**
     * Columns "{@code __last_insert}".
     */
    public final ColumnDef<RentRating, Long> mLastInsert;

    /**
     * Columns "{@code score}".
     */
    public final ColumnDef<RentRating, Double> mScore;

    /**
     * Columns "{@code comments}".
     */
    public final ColumnDef<RentRating, String> mComments;
    /**
     * Qualified names in the order newModelFromCursor reads them, offsets 0 to 3; reordering only
     * one of the two would load values into the wrong fields.
     */
    private final String[] defaultResultColumns;

    /**
     * Return an SQL expr, such as {@code INSERT INTO RentRating (...) VALUES (?,?,?)}.
     */
    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean includeKeys) {
        final StringBuilder expr = new StringBuilder();

        expr.append("INSERT");
        // Maps the conflict code to an SQLite clause: for example 5 gives INSERT OR REPLACE and 0
        // a plain INSERT, while any code outside 0 to 5 throws.
        switch (onConflict) {
            case 5:
                expr.append(" OR REPLACE");
                break;

            case 1:
                expr.append(" OR ROLLBACK");
                break;


            case 2:
                expr.append(" OR ABORT");
                break;

            case 3:
                expr.append(" OR FAIL");
                break;

            case 4:
                expr.append(" OR IGNORE");
                break;

            case 0:
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // With includeKeys true the __id column is left out and three placeholders are used, so
        // the database assigns the id; with false, __id is the fourth placeholder, which bindArgs
        // fills at position 4.
        if (includeKeys) {
            expr.append(" INTO `RentRating` (`__last_insert`,`score`,`comments`)");
            expr.append(" VALUES (?,?,?)");
        } else {
            expr.append(" INTO `RentRating` (`__last_insert`,`score`,`comments`,`__id`)");
            expr.append(" VALUES (?,?,?,?)");
        }

        return expr.toString();
    }

    /**
     * @param columnPath a column path or null if this schema instance is a top level.
     */
    public RentRating_Schema(@Nullable Aliases.ColumnPath columnPath) {
        this.alias = columnPath != null ? columnPath.getAlias() : null;

        // Primary key flagged as auto value and autoincrement; read without a null check.
        mId = new ColumnDef<RentRating, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull RentRating model) {
                return model.getId();
            }
            @Override
            @NonNull
            public Long getSerialized(@NonNull RentRating model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };
        // Indexed column declared NOT NULL DEFAULT 0 in the table, so its cursor read has no null
        // check, unlike score and comments.
        mLastInsert = new ColumnDef<RentRating, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull RentRating model) {
                return model.getLastInsert();
            }
            @Override
            @NonNull
            public Long getSerialized(@NonNull RentRating model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };
        // Nullable REAL column: a SQL NULL becomes a null Double rather than being read with
        // getDouble.
        mScore = new ColumnDef<RentRating, Double>(this, "score", Double.class, "REAL", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Double get(@NonNull RentRating model) {
                return model.getScore();
            }
            @Override
            @Nullable
            public Double getSerialized(@NonNull RentRating model) {
                return model.getScore();
            }

            @Override
            @Nullable
            public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getDouble(index);
            }
        };
        mComments = new ColumnDef<RentRating, String>(this, "comments", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull RentRating model) {
                return model.getComments();
            }
            @Override
            @Nullable
            public String getSerialized(@NonNull RentRating model) {
                return model.getComments();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        defaultResultColumns = new String[] {
                mLastInsert.getQualifiedName(),
                mScore.getQualifiedName(),
                mComments.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    /**
     * Top-level schema with no alias, the form used for INSTANCE.
     */
    public RentRating_Schema() {
        this((Aliases.ColumnPath) null);
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull RentRating model, boolean includeKey) {
        // Binds in the insert statement's column order; score and comments bind SQL NULL when the
        // model field is null, because bindDouble and bindString take a value.
        stmt.bindLong(1, model.getLastInsert());
        if (model.getScore() != null) {
            stmt.bindDouble(2, model.getScore());
        } else {
            stmt.bindNull(2);    // score
        }
        if (model.getComments() != null) {
            stmt.bindString(3, model.getComments());
        } else {
            stmt.bindNull(3);    // comments
        }

        // Mirrors getInsertStatement: only with includeKey false does the statement have a fourth
        // placeholder, for __id.
        if (!includeKey) {
            stmt.bindLong(4, model.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RentRating model, boolean includeKey) {
        // Three slots when the key flag is true, four otherwise; e.g. flag false and a null score
        // gives [lastInsert, null, comments, id], the null slot simply left unset.
        Object[] array = new Object[includeKey ? 3 : 4];
        array[0] = model.getLastInsert();
        if (model.getScore() != null) {
            array[1] = model.getScore();
        }    // score
        if (model.getComments() != null) {
            array[2] = model.getComments();
        }    // comments

        if (!includeKey) {
            array[3] = model.getId();
        }
        return array;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RentRating model, boolean includeKey) {
        ContentValues values = new ContentValues();
        // Same rules as bindArgs, but keyed by unescaped column name, with putNull writing an
        // explicit null instead of leaving the key absent.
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
        if (!includeKey) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @Override
    @NonNull
    public Class<RentRating> getModelClass() {
        return RentRating.class;
    }

    @Override
    @NonNull
    public RentRating newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        RentRating model = new RentRating();

        // Offsets follow defaultResultColumns; the offset lets the row start partway through a
        // wider cursor, e.g. offset 2 reads __last_insert from column 2 and __id from column 5.
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setScore(cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1));
        model.setComments(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        model.setId(cursor.getLong(offset + 3));
        return model;
    }

    @Override
    @NonNull
    public List<ColumnDef<RentRating, ?>> getColumns() {
        // Same order as defaultResultColumns and the insert column list.
        return Arrays.asList(
                mLastInsert,
                mScore,
                mComments,
                mId
        );
    }

    @NonNull
    @Override
    public ColumnDef<RentRating, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // ON CONFLICT REPLACE on the primary key means inserting a row whose __id already exists
        // replaces the old row instead of failing.
        return "CREATE TABLE `RentRating` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `score` REAL , `comments` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // The only index, on __last_insert, matching that column's INDEXED flag.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_RentRating` ON `RentRating` (`__last_insert`)"
        );
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RentRating`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "RentRating";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? ("`" + alias + "`") : null;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`RentRating`";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias r this yields `RentRating` AS `r`; without one, just the escaped table name.
        return "`RentRating`" + (alias != null ? (" AS `" + alias + "`") : "");
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the stored array itself rather than a copy.
        return defaultResultColumns;
    }
}
