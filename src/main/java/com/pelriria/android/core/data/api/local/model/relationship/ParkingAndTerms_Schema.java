/*
 * Maps ParkingAndTerms objects to and from the SQLite table `ParkingAndTerms` for the Orma
 * library. It holds four column definitions and the SQL text for creating, dropping, indexing and
 * inserting into that table. One column order, __last_insert, model1, model2, __id, is shared by
 * getColumns, the insert statement, bindArgs, convertToArgs, the default result columns and
 * newModelFromCursor, so all of them must change together. The constructor that takes a path
 * builds the columns first and then the result column list. INSTANCE is the registered copy with
 * no alias.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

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
 * The schema definition of {@link ParkingAndTerms}.
 */
public class ParkingAndTerms_Schema
        implements Schema<ParkingAndTerms> {

    /**
     * Built with a null path, so this shared instance has no table alias; the value returned by
     * Schemas.register is what gets stored.
     */
    public static final ParkingAndTerms_Schema INSTANCE = Schemas.register(new ParkingAndTerms_Schema());

    /**
     * When null, queries use the bare table name; otherwise getEscapedTableAlias and
     * getSelectFromTableClause wrap this alias in backquotes.
     */
    @Nullable
    private final String $alias;

    public final ColumnDef<ParkingAndTerms, Long> mId;

    public final ColumnDef<ParkingAndTerms, Long> mLastInsert;

    public final ColumnDef<ParkingAndTerms, String> mId1;

    public final ColumnDef<ParkingAndTerms, Long> mId2;

    /**
     * Qualified names of the four columns, in the order that newModelFromCursor reads them by
     * offset.
     */
    private final String[] $defaultResultColumns;

    public ParkingAndTerms_Schema() {
        this((Aliases.ColumnPath) null);
    }

    @Override
    @NonNull
    public List<ColumnDef<ParkingAndTerms, ?>> getColumns() {
        // The order matches the placeholders of the insert statement, with the primary key last so
        // it can be dropped when SQLite assigns it.
        return Arrays.asList(mLastInsert, mId1, mId2, mId);
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // One index for each column flagged INDEXED (__last_insert and model1); model2 gets none.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_ParkingAndTerms` ON `ParkingAndTerms` (`__last_insert`)", "CREATE INDEX `index_model1_on_ParkingAndTerms` ON `ParkingAndTerms` (`model1`)");
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        // Turns the OnConflict code into an SQLite clause. Code 0 adds nothing, so the table's own
        // ON CONFLICT rules apply; any code other than 0 to 5 throws before any SQL is used. For
        // example, 4 yields "INSERT OR IGNORE INTO `ParkingAndTerms` ...".
        switch(onConflictAlgorithm) {
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
            case 0:
                // do nothing
                break;
            case 1:
                builder.append(" OR ROLLBACK");
                break;
            case 2:
                builder.append(" OR ABORT");
                break;
            case 3:
                builder.append(" OR FAIL");
                break;
            case 4:
                builder.append(" OR IGNORE");
                break;
            case 5:
                builder.append(" OR REPLACE");
                break;
        }
        // Leaving out __id and its fourth placeholder lets AUTOINCREMENT choose the key. This must
        // agree with insertDefault in bindArgs and convertToArgs, which then skip the fourth
        // value.
        if (withoutAutoId) {
            builder.append(" INTO `ParkingAndTerms` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            builder.append(" INTO `ParkingAndTerms` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return builder.toString();
    }

    @Override
    @NonNull
    public Class<ParkingAndTerms> getModelClass() {
        return ParkingAndTerms.class;
    }

    @Override
    @NonNull
    public ColumnDef<ParkingAndTerms, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        return "`ParkingAndTerms`" + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return $alias;
    }

    /**
     * A non-null path supplies the alias that every column's qualified name and the FROM clause
     * use.
     */
    public ParkingAndTerms_Schema(@Nullable Aliases.ColumnPath $path) {
        $alias = $path != null ? $path.getAlias() : null;

        // The primary key is generated by SQLite, so only the read paths are defined here; get and
        // getSerialized both return the stored id.
        mId = new ColumnDef<ParkingAndTerms, Long>(this,"__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull ParkingAndTerms m) {
                return m.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int i) {
                return cursor.getLong(i);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull ParkingAndTerms m) {
                return m.getId();
            }
        };

        mLastInsert = new ColumnDef<ParkingAndTerms, Long>(this,"__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull ParkingAndTerms m) {
                return m.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int i) {
                return cursor.getLong(i);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull ParkingAndTerms m) {
                return m.getLastInsert();
            }
        };

        // A nullable TEXT column; getFromCursor tests isNull first so that a SQL NULL comes back
        // as Java null rather than as a string.
        mId1 = new ColumnDef<ParkingAndTerms, String>(this,"model1", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public String get(@NonNull ParkingAndTerms m) {
                return m.getId1();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int i) {
                return cursor.isNull(i) ? null : cursor.getString(i);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull ParkingAndTerms m) {
                return m.getId1();
            }
        };

        // Declared with boxed Long.class because it is nullable, unlike the primitive long.class
        // of the two non-null columns.
        mId2 = new ColumnDef<ParkingAndTerms, Long>(this,"model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Long get(@NonNull ParkingAndTerms m) {
                return m.getId2();
            }

            @Override
            @Nullable
            public Long getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int i) {
                return cursor.isNull(i) ? null : cursor.getLong(i);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull ParkingAndTerms m) {
                return m.getId2();
            }
        };


        // Built after the column fields are assigned, because getQualifiedName needs them and
        // includes the alias when there is one.
        $defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mId1.getQualifiedName(),
            mId2.getQualifiedName(),
            mId.getQualifiedName()
        };
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection $conn, @NonNull DatabaseStatement stmt, @NonNull ParkingAndTerms $m, boolean insertDefault) {
        // Placeholder positions start at 1 and follow the insert column order. Null values use
        // bindNull because the value binders take non-null arguments.
        stmt.bindLong(1, $m.getLastInsert());
        if ($m.getId1() != null) {
            stmt.bindString(2, $m.getId1());
        } else {
            stmt.bindNull(2);
        }
        if ($m.getId2() != null) {
            stmt.bindLong(3, $m.getId2());
        } else {
            stmt.bindNull(3);
        }
        // With insertDefault the statement has only three placeholders, so binding position 4
        // would not match it.
        if (!insertDefault) {
            stmt.bindLong(4, $m.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection $conn, @NonNull ParkingAndTerms $m, boolean insertDefault) {
        // The length equals the placeholder count. A null getter leaves its slot null, which
        // stands for SQL NULL.
        Object[] args = new Object[insertDefault ? 3 : 4];
        args[0] = $m.getLastInsert();
        if ($m.getId1() != null) {
            args[1] = $m.getId1();
        }
        if ($m.getId2() != null) {
            args[2] = $m.getId2();
        }
        if (!insertDefault) {
            args[3] = $m.getId();
        }
        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection $conn, @NonNull ParkingAndTerms $m, boolean insertDefault) {
        ContentValues cv = new ContentValues();
        // Values are keyed by column name, so order does not matter here; the nulls are still put
        // explicitly.
        cv.put("__last_insert", $m.getLastInsert());
        if ($m.getId1() != null) {
            cv.put("model1", $m.getId1());
        } else {
            cv.putNull("model1");
        }
        if ($m.getId2() != null) {
            cv.put("model2", $m.getId2());
        } else {
            cv.putNull("model2");
        }
        if (!insertDefault) {
            cv.put("__id", $m.getId());
        }
        return cv;
    }

    @Override
    @NonNull
    public ParkingAndTerms newModelFromCursor(@NonNull OrmaConnection $conn, @NonNull Cursor $cursor, int $startingIndex) {
        // Reads each column at its offset from startingIndex, in the default result column order.
        // For example, with startingIndex 2, model1 is read at 3 and __id at 5.
        final ParkingAndTerms $m = new ParkingAndTerms();
        $m.setLastInsert($cursor.getLong($startingIndex + 0));
        $m.setId1($cursor.isNull($startingIndex + 1) ? null : $cursor.getString($startingIndex + 1));
        $m.setId2($cursor.isNull($startingIndex + 2) ? null : $cursor.getLong($startingIndex + 2));
        $m.setId($cursor.getLong($startingIndex + 3));
        return $m;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // UNIQUE (model1, model2) ON CONFLICT REPLACE means that inserting a pair already present
        // deletes the old row and stores the new one instead of failing. Because SQLite treats
        // NULLs as distinct in UNIQUE checks, rows where either value is null never collide. When
        // no value is given, __last_insert defaults to 0.
        return "CREATE TABLE `ParkingAndTerms` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ParkingAndTerms`";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`ParkingAndTerms`";
    }

    @Override
    @NonNull
    public String getTableName() {
        return "ParkingAndTerms";
    }
}
