/*
 * Describes the Rating table to Orma. It covers the table's columns and its create, drop, index
 * and insert SQL. It also turns a Rating into statement arguments or ContentValues and rebuilds a
 * Rating from a cursor row. Each ColumnDef reads its field both from a model and from a cursor.
 * The distribution column is an AssociationDef to RatingDistribution, whose row is joined into
 * selects by a LEFT OUTER JOIN. The order of defaultResultColumns fixes the cursor offsets that
 * newModelFromCursor and the association's getFromCursor rely on, so these must change together.
 */
package com.pelriria.android.core.data.source.local.model;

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
    /**
     * Shared schema registered with Schemas when the class loads. The no-argument constructor
     * gives it a root alias path for the Rating table.
     */
    public static final Rating_Schema INSTANCE = Schemas.register(new Rating_Schema());

    /**
     * __last_insert is a non-null, indexed INTEGER. total, score and distribution are nullable,
     * and __id is the autoincrement primary key.
     */
    public final ColumnDef<Rating, Long> mLastInsert;

    public final ColumnDef<Rating, Integer> mTotal;

    public final ColumnDef<Rating, Double> mScore;

    public final ColumnDef<Rating, Long> mId;

    public final AssociationDef<Rating, RatingDistribution, RatingDistribution_Schema> mDistribution;

    /**
     * Built once in the constructor. Its order defines the cursor positions that
     * newModelFromCursor reads.
     */
    private final String[] defaultResultColumns;

    public Rating_Schema() {
        this(new Aliases().createPath("Rating"));
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        switch (onConflict) {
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
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        if (withoutAutoId) {
            builder.append(" INTO `Rating` (`__last_insert`,`total`,`score`,`distribution`) VALUES (?,?,?,?)");
        } else {
            builder.append(" INTO `Rating` (`__last_insert`,`total`,`score`,`distribution`,`__id`) VALUES (?,?,?,?,?)");
        }
        return builder.toString();
    }

    @NonNull
    public String getSelectFromTableClause() {
        // Joins the RatingDistribution table under its own alias, matching Rating's distribution
        // column against RatingDistribution's __id. The outer join keeps Ratings without a
        // distribution; their joined columns read as NULL.
        return "`Rating` AS " + this.getEscapedTableAlias() + " LEFT OUTER JOIN `RatingDistribution` AS " + mDistribution.associationSchema.getEscapedTableAlias() + " ON " + mDistribution.getQualifiedName() + " = " + mDistribution.associationSchema.mId.getQualifiedName();
    }

    /**
     * With a null parent the alias stays null and the nested RatingDistribution schema also gets
     * no path.
     */
    public Rating_Schema(@Nullable Aliases.ColumnPath parent) {
        this.alias = parent != null ? parent.getAlias() : null;
        this.mLastInsert = new ColumnDef<Rating, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull Rating r) {
                return r.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Rating r) {
                return r.getLastInsert();
            }
        };

        this.mTotal = new ColumnDef<Rating, Integer>(this, "total", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull Rating r) {
                return r.getTotal();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull Rating r) {
                return r.getTotal();
            }
        };

        this.mScore = new ColumnDef<Rating, Double>(this, "score", Double.class, "REAL", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Double get(@NonNull Rating r) {
                return r.getScore();
            }

            @Nullable
            @Override
            public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getDouble(index);
            }

            @Nullable
            @Override
            public Double getSerialized(@NonNull Rating r) {
                return r.getScore();
            }
        };

        this.mId = new ColumnDef<Rating, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull Rating r) {
                return r.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Rating r) {
                return r.getId();
            }
        };

        // The nested RatingDistribution_Schema gets a child path named distribution, which gives
        // the joined table its own alias in getSelectFromTableClause.
        this.mDistribution = new AssociationDef<Rating, RatingDistribution, RatingDistribution_Schema>(this, "distribution", RatingDistribution.class, "INTEGER", ColumnDef.NULLABLE, new RatingDistribution_Schema(parent != null ? parent.add("distribution", "RatingDistribution") : null)) {
            @Nullable
            @Override
            public RatingDistribution get(@NonNull Rating r) {
                return r.getDistribution();
            }

            @Nullable
            @Override
            public RatingDistribution getFromCursor(@NonNull OrmaConnection conn, @NonNull android.database.Cursor cursor, int index) {
                // The joined columns start one past this column. index + 7 is the joined __id,
                // which is NULL when the left join found no row. For example, with the
                // distribution column at 3 it checks column 10 and builds the RatingDistribution
                // from column 4.
                return cursor.isNull(index + 7) ? null : RatingDistribution_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Nullable
            public Long getSerialized(@NonNull Rating m) {
                // Only the foreign id goes into the row. The associated object's own fields are
                // not written here.
                return m.getDistribution() != null ? m.getDistribution().getId() : null;
            }
        };

        // Positions: 0 __last_insert, 1 total, 2 score, 3 distribution, 4 to 10 the seven joined
        // RatingDistribution columns ending with its __id, 11 Rating's __id.
        this.defaultResultColumns = new String[]{
                this.mLastInsert.getQualifiedName(),
                this.mTotal.getQualifiedName(),
                this.mScore.getQualifiedName(),
                this.mDistribution.getQualifiedName(),
                this.mDistribution.associationSchema.mLastInsert.getQualifiedName(),
                this.mDistribution.associationSchema.m1.getQualifiedName(),
                this.mDistribution.associationSchema.m2.getQualifiedName(),
                this.mDistribution.associationSchema.m3.getQualifiedName(),
                this.mDistribution.associationSchema.m4.getQualifiedName(),
                this.mDistribution.associationSchema.m5.getQualifiedName(),
                this.mDistribution.associationSchema.mId.getQualifiedName(),
                this.mId.getQualifiedName()};
    }

    /**
     * Binds by 1-based position in the column order of getInsertStatement. Nullable fields bind
     * NULL when absent, and the distribution is bound as its id.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Rating model, boolean withoutAutoId) {

        stmt.bindLong(1, model.getLastInsert());
        if (model.getTotal() != null) {
            stmt.bindLong(2, model.getTotal());
        } else {
            stmt.bindNull(2);
        }
        if (model.getScore() != null) {
            stmt.bindDouble(3, model.getScore());
        } else {
            stmt.bindNull(3);
        }
        if (model.getDistribution() != null) {
            stmt.bindLong(4, model.getDistribution().getId());
        } else {
            stmt.bindNull(4);
        }
        // Only the five-placeholder form of the insert has __id, at position 5.
        if (!withoutAutoId) {
            stmt.bindLong(5, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Rating model, boolean withoutAutoId) {
        // Entries for absent fields keep the array's default null, so the result holds 4 or 5
        // values in insert-column order.
        Object[] res = new Object[withoutAutoId ? 4 : 5];

        res[0] = model.getLastInsert();
        if (model.getTotal() != null) {
            res[1] = model.getTotal();
        }
        if (model.getScore() != null) {
            res[2] = model.getScore();
        }
        if (model.getDistribution() != null) {
            res[3] = model.getDistribution().getId();
        }
        if (!withoutAutoId) {
            res[4] = model.getId();
        }

        return res;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Rating model, boolean withoutAutoId) {
        // Absent nullable values are stored with putNull, so each of the four data columns has a
        // key. __id is added only when withoutAutoId is false.
        ContentValues contentValues = new ContentValues();

        contentValues.put("__last_insert", model.getLastInsert());
        if (model.getTotal() != null) {
            contentValues.put("total", model.getTotal());
        } else {
            contentValues.putNull("total");
        }
        if (model.getScore() != null) {
            contentValues.put("score", model.getScore());
        } else {
            contentValues.putNull("score");
        }
        if (model.getDistribution() != null) {
            contentValues.put("distribution", model.getDistribution().getId());
        } else {
            contentValues.putNull("distribution");
        }

        if (!withoutAutoId) {
            contentValues.put("__id", model.getId());
        }

        return contentValues;
    }

    @NonNull
    @Override
    public Rating newModelFromCursor(@NonNull OrmaConnection conn, @NonNull android.database.Cursor cursor, int offset) {
        Rating model = new Rating();

        model.setLastInsert(cursor.getLong(offset + 0));
        model.setTotal(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        model.setScore(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        model.setDistribution(cursor.isNull(offset + 3 + 7) ? null : RatingDistribution_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 3 + 1));

        model.setId(cursor.getLong(offset + 11));

        return model;
    }

    /**
     * Null when the schema was built without a parent path; getEscapedTableAlias is then null as
     * well.
     */
    @Nullable
    private final String alias;


    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public List<ColumnDef<Rating, ?>> getColumns() {
        return Arrays.asList(
                mLastInsert,
                mTotal,
                mScore,
                mDistribution,
                mId);
    }

    @NonNull
    @Override
    public Class<Rating> getModelClass() {
        return Rating.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Rating";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Rating`";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Rating`";
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Because __id uses ON CONFLICT REPLACE, inserting an existing id replaces that row.
        // Deleting a RatingDistribution deletes the Ratings that reference it, and changing its
        // __id updates their distribution column.
        return "CREATE TABLE `Rating` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `total` INTEGER , `score` REAL , `distribution` INTEGER REFERENCES `RatingDistribution`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Backs the INDEXED flag on __last_insert, which the equality, range and IN conditions in
        // the relation and deleter filter on.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_Rating` ON `Rating` (`__last_insert`)");
    }

    @NonNull
    @Override
    public ColumnDef<Rating, Long> getPrimaryKey() {
        // Matches the PRIMARY KEY declared in the create statement. The relation's reload and
        // upsert look rows up by this column.
        return mId;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }
}
