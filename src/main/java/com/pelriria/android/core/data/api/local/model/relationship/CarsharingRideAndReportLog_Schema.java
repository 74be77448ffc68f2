/*
 * Maps the CarsharingRideAndReportLog model to its SQLite table. It holds the create, index and
 * drop statements and the column definitions, and it converts a model into insert arguments,
 * ContentValues or bound statement parameters and back from a cursor. Every conversion uses one
 * fixed column order: __last_insert, model1, model2, then __id. getInsertStatement, convertToArgs,
 * bindArgs, newModelFromCursor and the default result columns must keep that order. An optional
 * alias, taken from a column path, qualifies the table in select clauses.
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
 * The schema of {@link CarsharingRideAndReportLog}.
 */
@SuppressWarnings({"unchecked", "NullableProblems"})
public class CarsharingRideAndReportLog_Schema implements Schema<CarsharingRideAndReportLog> {

    // Shared unaliased schema built with the no-argument constructor.
    public static final CarsharingRideAndReportLog_Schema INSTANCE =
        Schemas.b(new CarsharingRideAndReportLog_Schema());

    // Null for the unaliased schema; in that case the select clause has no AS part and the escaped
    // alias is null.
    @Nullable
    private final String $alias;

    // Column definitions
    public final ColumnDef<CarsharingRideAndReportLog, Long> mLastInsert;
    // mId1 maps the TEXT column model1 and mId2 maps the INTEGER column model2, both nullable; mId
    // is the __id primary key.
    public final ColumnDef<CarsharingRideAndReportLog, String> mId1;
    public final ColumnDef<CarsharingRideAndReportLog, Long> mId2;
    public final ColumnDef<CarsharingRideAndReportLog, Long> mId;

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // The UNIQUE(model1, model2) ON CONFLICT REPLACE clause means an insert with an existing
        // pair deletes the old row and stores the new one. In SQLite, NULLs count as distinct for
        // UNIQUE, so pairs containing a null never conflict.
        return "CREATE TABLE `CarsharingRideAndReportLog` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // Creates indexes on __last_insert and model1, matching the INDEXED flags on mLastInsert
        // and mId1; model2 has no index.
        return Arrays.asList(
              "CREATE INDEX `index___last_insert_on_CarsharingRideAndReportLog` ON `CarsharingRideAndReportLog` (`__last_insert`)"
            , "CREATE INDEX `index_model1_on_CarsharingRideAndReportLog` ON `CarsharingRideAndReportLog` (`model1`)"
        );
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarsharingRideAndReportLog`";
    }

    @Override
    @NonNull
    public String getTableName() {
        return "CarsharingRideAndReportLog";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`CarsharingRideAndReportLog`";
    }

    @Override
    @NonNull
    public List<ColumnDef<CarsharingRideAndReportLog, ?>> getColumns() {
        // Lists the columns in the same order used by the insert statement and the cursor reader.
        return Arrays.asList(mLastInsert, mId1, mId2, mId);
    }

    // Filled in the constructor after the column definitions exist, in the order
    // newModelFromCursor reads them.
    private final String[] $defaultResultColumns;

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Override
    @NonNull
    public ColumnDef<CarsharingRideAndReportLog, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict final int onConflict, final boolean withoutAutoId) {
        final StringBuilder $ = new StringBuilder();
        $.append("INSERT");

        switch (onConflict) {
            case 0:
                // do nothing
                break;
            case 1:
                $.append(" OR ROLLBACK");
                break;
            case 2:
                $.append(" OR ABORT");
                break;
            case 3:
                $.append(" OR FAIL");
                break;
            case 4:
                $.append(" OR IGNORE");
                break;
            case 5:
                $.append(" OR REPLACE");
                break;
            default:
                // Any code outside 0 to 5 is rejected here instead of producing invalid SQL.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        if (withoutAutoId) {
            $.append(" INTO `CarsharingRideAndReportLog` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            $.append(" INTO `CarsharingRideAndReportLog` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }

        return $.toString();
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return $alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        return $alias != null ? ("`" + $alias + "`") : null;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // With alias c this yields "`CarsharingRideAndReportLog` AS `c`"; without an alias it is
        // just the escaped table name.
        return ("`CarsharingRideAndReportLog`" + ($alias != null ? (" AS `" + $alias + "`") : ""));
    }

    @Override
    @NonNull
    public Class<CarsharingRideAndReportLog> getModelClass() {
        return CarsharingRideAndReportLog.class;
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection $conn,
                                  @NonNull CarsharingRideAndReportLog $model, boolean $withoutAutoId) {

        // Array positions match the placeholders of getInsertStatement. Null model1 or model2
        // values leave their slot null, and __id takes index 3 only when auto id is not skipped.
        final Object[] $ = new Object[$withoutAutoId ? 3 : 4];
        $[0] = $model.getLastInsert();

        if ($model.getId1() != null) {
            $[1] = $model.getId1();
        }

        if ($model.getId2() != null) {
            $[2] = $model.getId2();
        }

        if (!$withoutAutoId) {
            $[3] = $model.getId();
        }

        return $;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(final @NonNull OrmaConnection $conn,
                                                final @NonNull CarsharingRideAndReportLog $model, final boolean $withoutAutoId) {
        // Unlike the args array, this puts an explicit null for missing model1 or model2 values,
        // so writing these values stores NULL in those columns.
        final ContentValues $ = new ContentValues();

        $.put("__last_insert", $model.getLastInsert());

        if ($model.getId1() != null) {
            $.put("model1", $model.getId1());
        } else {
            $.putNull("model1");
        }

        if ($model.getId2() != null) {
            $.put("model2", $model.getId2());
        } else {
            $.putNull("model2");
        }

        if (!$withoutAutoId) {
            $.put("__id", $model.getId());
        }

        return $;
    }

    @Override
    public void bindArgs(final @NonNull OrmaConnection $conn,
                         final @NonNull DatabaseStatement $stmt, final @NonNull CarsharingRideAndReportLog $model,
                         final boolean $withoutAutoId) {
        // Statement parameters are 1-based, so the index is incremented before each bind. That
        // gives positions 1 to 3, plus 4 for __id, matching the insert placeholders.
        int $i = 0;

        $stmt.w(++$i, $model.getLastInsert());

        // A null model1 takes a separate branch that still advances the index, keeping later
        // parameters in their positions.
        if ($model.getId1() != null) {
            $stmt.v(++$i, $model.getId1());
        } else {
            $stmt.A(++$i);
        }

        if ($model.getId2() != null) {
            $stmt.w(++$i, $model.getId2());
        } else {
            $stmt.A(++$i);
        }

        if (!$withoutAutoId) {
            $stmt.w(++$i, $model.getId());
        }
    }

    @Override
    @NonNull
    public CarsharingRideAndReportLog newModelFromCursor(final @NonNull OrmaConnection $conn,
                                                         final @NonNull Cursor $cursor,
                                                         final int $offset) {
        // Reads four consecutive columns starting at $offset, in default result column order. For
        // example, offset 2 reads __last_insert at 2, model1 at 3, model2 at 4 and __id at 5.
        final CarsharingRideAndReportLog $ = new CarsharingRideAndReportLog();
        int $i = $offset;

        $.setLastInsert($cursor.getLong($i++));
        $.setId1($cursor.isNull($i)
                     ? null
                     : $cursor.getString($i));
        // The index is advanced on its own line because the conditional above reads the same
        // position twice.
        $i++;
        $.setId2($cursor.isNull($i)
                     ? null
                     : $cursor.getLong($i));
        $i++;
        // __id is read last and without a null check, since it is the non-null primary key.
        $.setId($cursor.getLong($i++));

        return $;
    }

    public CarsharingRideAndReportLog_Schema() {
        // Delegates with a null column path, giving the unaliased schema.
        this(null);
    }

    public CarsharingRideAndReportLog_Schema(@Nullable Aliases.ColumnPath $p) {
        // The alias is taken from the column path only when one is given.
        this.$alias = $p != null ? $p.d() : null;

        // Flags __id as primary key, auto value and autoincrement, matching the table DDL; get and
        // getSerialized both return the model's id.
        mId = new ColumnDef<CarsharingRideAndReportLog, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull CarsharingRideAndReportLog $$m) {
                return $$m.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection $$conn, @NonNull Cursor $$cur, int $$i) {
                return $$cur.getLong($$i);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull CarsharingRideAndReportLog $$m) {
                return $$m.getId();
            }
        };
        // Marked INDEXED to match the __last_insert index statement.
        mLastInsert = new ColumnDef<CarsharingRideAndReportLog, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull CarsharingRideAndReportLog $$m) {
                return $$m.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection $$conn, @NonNull Cursor $$cur, int $$i) {
                return $$cur.getLong($$i);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull CarsharingRideAndReportLog $$m) {
                return $$m.getLastInsert();
            }
        };
        mId1 = new ColumnDef<CarsharingRideAndReportLog, String>(this, "model1", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public String get(@NonNull CarsharingRideAndReportLog $$m) {
                return $$m.getId1();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection $$conn, @NonNull Cursor $$cur, int $$i) {
                // Checks for SQL NULL first so a missing model1 comes back as Java null.
                return $$cur.isNull($$i) ? null : $$cur.getString($$i);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingRideAndReportLog $$m) {
                return $$m.getId1();
            }
        };
        mId2 = new ColumnDef<CarsharingRideAndReportLog, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Long get(@NonNull CarsharingRideAndReportLog $$m) {
                return $$m.getId2();
            }

            @Override
            @Nullable
            public Long getFromCursor(@NonNull OrmaConnection $$conn, @NonNull Cursor $$cur, int $$i) {
                // The isNull check keeps a NULL model2 distinct from a stored number by returning
                // null instead of reading a long.
                return $$cur.isNull($$i) ? null : $$cur.getLong($$i);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull CarsharingRideAndReportLog $$m) {
                return $$m.getId2();
            }
        };

        // Built last because it needs the qualified names of the four column definitions created
        // above.
        $defaultResultColumns = new String[]{
              mLastInsert.getQualifiedName()
            , mId1.getQualifiedName()
            , mId2.getQualifiedName()
            , mId.getQualifiedName()
        };
    }

}
