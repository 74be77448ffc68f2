/*
 * Describes the Rating table for the Orma library: SQL for create, drop, index and insert, the
 * column definitions, and the mapping between a Rating object and a row in both directions. A
 * shared INSTANCE is built once. Each schema carries a table alias, which the select clause uses
 * when it joins Rating to RatingDistribution through the distribution foreign key. Reads depend on
 * the fixed order in defaultResultColumns: four Rating columns, then seven joined
 * RatingDistribution columns, then the Rating id. Both newModelFromCursor and the distribution
 * column's getFromCursor index the cursor by that order.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.AssociationDef;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

public class Rating_Schema implements Schema<Rating> {
    public static final Rating_Schema INSTANCE =

            Schemas.b(new Rating_Schema());

    @Nullable
    private final String alias;

    /**
     * Primary key, flagged as auto-valued and autoincrementing; getPrimaryKey returns it.
     */
    public final ColumnDef<Rating, Long> mId;

    public final ColumnDef<Rating, Long> mLastInsert;

    public final ColumnDef<Rating, Integer> mTotal;

    public final ColumnDef<Rating, Double> mScore;

    /**
     * Stores only the RatingDistribution id in this table, but holds a child schema so joined
     * columns can be named and read.
     */
    public final AssociationDef<Rating, RatingDistribution, RatingDistribution_Schema> mDistribution;

    /**
     * Built once in the constructor and returned as the same array on every call.
     */
    private final String[] defaultResultColumns;

    public Rating_Schema() {
        // The default constructor roots the alias path at the name "Rating", so instances made
        // this way always have an alias.
        this(new Aliases().a("Rating"));
    }

    @Override
    @NonNull
    public List<ColumnDef<Rating, ?>> getColumns() {
        // This order, with mId last, matches the column order of the INSERT text and bindArgs, not
        // the wider read order in defaultResultColumns.
        return Arrays.asList(
                mLastInsert,
                mTotal,
                mScore,
                mDistribution,
                mId
        );
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // The single index covers __last_insert, the column whose ColumnDef carries the INDEXED
        // flag.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_Rating` ON `Rating` (`__last_insert`)"
        );
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // In SQLite, ON CONFLICT REPLACE on __id makes an insert that reuses an existing id
        // replace that row. When foreign keys are enforced, deleting a RatingDistribution also
        // deletes the Rating rows that point to it.
        return "CREATE TABLE `Rating` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `total` INTEGER , `score` REAL , `distribution` INTEGER REFERENCES `RatingDistribution`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Rating`";
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks, for example alias x gives `x`.
        return alias != null ? '`' + alias + '`' : null;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`Rating`";
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean skipPrimaryKey) {
        // Builds the INSERT text from a conflict mode and a flag that leaves out the id column.
        StringBuilder sb = new StringBuilder();

        sb.append("INSERT");
        // Example: (5, true) gives INSERT OR REPLACE INTO `Rating`
        // (`__last_insert`,`total`,`score`,`distribution`) VALUES (?,?,?,?); 0 adds no clause.
        switch (onConflictAlgorithm) {
            case 0: {
                // Does nothing
                break;
            }

            case 5: {
                sb.append(" OR REPLACE");
                break;
            }

            case 4: {
                sb.append(" OR IGNORE");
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

            case 1: {
                sb.append(" OR ROLLBACK");
                break;
            }

            default: {
                // Any value outside 0 to 5 throws, so no statement is ever built with an unknown
                // mode.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
            }
        }

        // With skipPrimaryKey true there are four placeholders, matching bindArgs, which then
        // binds no position 5.
        if (skipPrimaryKey) {
            sb.append(" INTO `Rating` (`__last_insert`,`total`,`score`,`distribution`) VALUES (?,?,?,?)");
        } else {
            sb.append(" INTO `Rating` (`__last_insert`,`total`,`score`,`distribution`,`__id`) VALUES (?,?,?,?,?)");
        }

        return sb.toString();
    }

    @Override
    @NonNull
    public Class<Rating> getModelClass() {
        return Rating.class;
    }

    @Override
    @NonNull
    public ColumnDef<Rating, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // The LEFT OUTER JOIN keeps Ratings with no distribution; their joined columns come back
        // NULL, which is what the isNull checks at the joined id column detect.
        return "`Rating` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `RatingDistribution` AS " + mDistribution.associationSchema.getEscapedTableAlias() + " ON " + mDistribution.getQualifiedName() + " = " + mDistribution.associationSchema.mId.getQualifiedName();
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "Rating";
    }

    public Rating_Schema(@Nullable Aliases.ColumnPath path) {
        // The alias comes from the path; a null path gives a null alias and a child schema with no
        // path either.
        alias = path != null ? path.d() : null;
        mId = new ColumnDef<Rating, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long getSerialized(@NonNull Rating model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Reads the long directly, with no NULL check, since the column is the primary
                // key.
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long get(@NonNull Rating model) {
                return model.getId();
            }
        };
        mLastInsert = new ColumnDef<Rating, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long getSerialized(@NonNull Rating model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long get(@NonNull Rating model) {
                return model.getLastInsert();
            }
        };
        mTotal = new ColumnDef<Rating, Integer>(this, "total", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Integer getSerialized(@NonNull Rating model) {
                return model.getTotal();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Checks isNull first so a NULL total comes back as null rather than a number from
                // getInt.
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }

            @Override
            @Nullable
            public Integer get(@NonNull Rating model) {
                return model.getTotal();
            }
        };
        mScore = new ColumnDef<Rating, Double>(this, "score", Double.class, "REAL", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Double getSerialized(@NonNull Rating model) {
                return model.getScore();
            }

            @Override
            @Nullable
            public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getDouble(index);
            }

            @Override
            @Nullable
            public Double get(@NonNull Rating model) {
                return model.getScore();
            }
        };
        // The child schema gets a sub-path under this one when path is non-null, so the joined
        // table gets its own alias.
        mDistribution = new AssociationDef<Rating, RatingDistribution, RatingDistribution_Schema>(this, "distribution", RatingDistribution.class, "INTEGER", ColumnDef.NULLABLE, new RatingDistribution_Schema(path != null ? path.a("distribution", "RatingDistribution") : null)) {
            @Override
            @Nullable
            public Long getSerialized(@NonNull Rating model) {
                // Serialized as the distribution's id, or null when there is none.
                return model.getDistribution() != null ? (Long) model.getDistribution().getId() : null;
            }

            @Override
            @Nullable
            public RatingDistribution getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // With index at the distribution column, 3, this checks the joined id at 10 and
                // builds the distribution from the joined columns starting at 4.
                return cursor.isNull(index + 7) ? null : RatingDistribution_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Override
            @Nullable
            public RatingDistribution get(@NonNull Rating model) {
                return model.getDistribution();
            }
        };
        // Read order, by cursor index: 0 __last_insert, 1 total, 2 score, 3 distribution, 4 to 10
        // the joined distribution columns ending with its id, 11 the Rating id. Changing this
        // order breaks every fixed offset used by the readers.
        defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(), mTotal.getQualifiedName(), mScore.getQualifiedName(), mDistribution.getQualifiedName(), mDistribution.associationSchema.mLastInsert.getQualifiedName(), mDistribution.associationSchema.m1.getQualifiedName(), mDistribution.associationSchema.m2.getQualifiedName(), mDistribution.associationSchema.m3.getQualifiedName(), mDistribution.associationSchema.m4.getQualifiedName(), mDistribution.associationSchema.m5.getQualifiedName(), mDistribution.associationSchema.mId.getQualifiedName(), mId.getQualifiedName()
        };
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Rating model, boolean skipPrimaryKey) {
        // Positions 1 to 5 follow the placeholder order of getInsertStatement; each nullable field
        // takes a separate branch when it is null.
        stmt.w(1, model.getLastInsert());
        if (model.getTotal() != null) {
            stmt.w(2, model.getTotal());
        } else {
            stmt.A(2);
        }
        if (model.getScore() != null) {
            stmt.q(3, model.getScore());
        } else {
            stmt.A(3);
        }
        if (model.getDistribution() != null) {
            stmt.w(4, model.getDistribution().getId());
        } else {
            stmt.A(4);
        }
        // The id is bound only when the statement includes __id, that is when skipPrimaryKey is
        // false.
        if (!skipPrimaryKey) {
            stmt.w(5, model.getId());
        }
    }

    @Override @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Rating model, boolean skipPrimaryKey) {
        // Length 4 or 5 follows skipPrimaryKey; null fields keep the array's default null in their
        // slot.
        Object[] $result = new Object[skipPrimaryKey ? 4 : 5];

        $result[0] = model.getLastInsert();
        if (model.getTotal() != null) {
            $result[1] = model.getTotal();
        }
        if (model.getScore() != null) {
            $result[2] = model.getScore();
        }
        if (model.getDistribution() != null) {
            $result[3] = model.getDistribution().getId();
        }
        if (!skipPrimaryKey) {
            $result[4] = model.getId();
        }

        return $result;
    }

    @Override @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Rating model, boolean skipPrimaryKey) {
        // Keys here are unquoted, unlike the backticked keys in Rating_Relation's upsert. Null
        // fields use putNull, so the key is still present and sets the column to NULL.
        ContentValues $result = new ContentValues();
        $result.put("__last_insert", model.getLastInsert());
        if (model.getTotal() != null) {
            $result.put("total", model.getTotal());
        } else {
            $result.putNull("total");
        }
        if (model.getScore() != null) {
            $result.put("score", model.getScore());
        } else {
            $result.putNull("score");
        }
        if (model.getDistribution() != null) {
            $result.put("distribution", model.getDistribution().getId());
        } else {
            $result.putNull("distribution");
        }
        if (!skipPrimaryKey) {
            $result.put("__id", model.getId());
        }
        return $result;
    }

    @Override
    @NonNull
    public Rating newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Example with offset 0: reads __last_insert from 0, total from 1 and score from 2. It
        // checks the joined distribution id at 10 and, if that is not null, builds the
        // distribution from 4. The id comes from 11. The cursor must follow the
        // defaultResultColumns order.
        final Rating model = new Rating();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setTotal(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        model.setScore(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        model.setDistribution(cursor.isNull(offset + 3 + 7) ? null : RatingDistribution_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 3 + 1));
        model.setId(cursor.getLong(offset + 11));
        return model;
    }
}
