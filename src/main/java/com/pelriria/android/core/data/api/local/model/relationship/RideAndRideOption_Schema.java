/*
 * Maps RideAndRideOption objects to and from the SQLite table of the same name for the Orma
 * library. It supplies the table and index DDL, the INSERT text, argument binding, cursor reading
 * and one ColumnDef per column. The positional paths share one column order: __last_insert,
 * model1, model2, __id. That order is used by getColumns, the CREATE TABLE text, the INSERT
 * placeholders, the bindArgs and convertToArgs positions, the default result columns and the
 * offsets in newModelFromCursor; reordering one of these without the others puts values into the
 * wrong fields. withoutAutoId drops __id from the INSERT, the binding and the arguments together,
 * so the database assigns it. An optional alias, fixed at construction, qualifies the table in
 * FROM clauses.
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

@SuppressWarnings({"StringConcatenationInLoop", "TryFinallyCanBeTryWithResources", "UnnecessaryInterfaceModifier", "NullableProblems", "SimplifiableIfStatement"})
public class RideAndRideOption_Schema implements Schema<RideAndRideOption> {
    // This shared instance is built with no alias and registered with Schemas; aliased instances
    // come from the ColumnPath constructor instead.
    public static final RideAndRideOption_Schema INSTANCE = Schemas.register(new RideAndRideOption_Schema());

    // Null when no alias applies. In that case FROM clauses use the bare table name and
    // getEscapedTableAlias returns null.
    @Nullable
    private final String $alias;

    // Holds the column names a plain select reads, in the order newModelFromCursor expects.
    private final String[] $defaultResultColumns;

    public final ColumnDef<RideAndRideOption, Long> mId;
    public final ColumnDef<RideAndRideOption, Long> mLastInsert;
    public final ColumnDef<RideAndRideOption, String> mId1;
    public final ColumnDef<RideAndRideOption, Long> mId2;

    @Override
    public String getEscapedTableName() {
        return "`RideAndRideOption`";
    }

    public String getTableName() {
        return "RideAndRideOption";
    }

    @NonNull
    @Override
    public Class<RideAndRideOption> getModelClass() {
        return RideAndRideOption.class;
    }

    @NonNull
    @Override
    public ColumnDef<RideAndRideOption, Long> getPrimaryKey() {
        return this.mId;
    }

    @NonNull
    @Override
    public List<ColumnDef<RideAndRideOption, ?>> getColumns() {
        return Arrays.<ColumnDef<RideAndRideOption, ?>>asList(this.mLastInsert, this.mId1, this.mId2, this.mId);
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // __last_insert and model1 each get a single-column index. model2 has no index of its own,
        // though the UNIQUE (model1, model2) constraint gives SQLite an index over the pair.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_RideAndRideOption` ON `RideAndRideOption` (`__last_insert`)",
                "CREATE INDEX `index_model1_on_RideAndRideOption` ON `RideAndRideOption` (`model1`)");
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // There are two conflict rules: a repeated __id replaces the old row, and so does a
        // repeated (model1, model2) pair. SQLite treats NULLs as distinct under UNIQUE, so two
        // rows with model1 NULL and model2 5 both stay. __last_insert defaults to 0 and cannot be
        // NULL.
        return "CREATE TABLE `RideAndRideOption` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RideAndRideOption`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Maps the OnConflict constant to SQLite's INSERT OR clause; for example, REPLACE gives
        // INSERT OR REPLACE INTO. NONE adds nothing, which leaves the table's own conflict rules
        // in force.
        switch (onConflictAlgorithm) {
            case OnConflict.REPLACE:
                sb.append(" OR REPLACE");
                break;
            case OnConflict.ROLLBACK:
                sb.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                sb.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                sb.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                sb.append(" OR IGNORE");
                break;
            case OnConflict.NONE:
                break;
            default:
                // Any other value is rejected rather than producing an INSERT with an unknown
                // clause.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // Without the id there are three placeholders, and __id comes from AUTOINCREMENT. With the
        // id there are four, and the caller's id is stored as given. bindArgs and convertToArgs
        // follow the same counts.
        if (withoutAutoId) {
            sb.append(" INTO `RideAndRideOption` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        }
        else {
            sb.append(" INTO `RideAndRideOption` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Backquotes the alias as an identifier; for example, alias r becomes `r`.
        return $alias != null ? ("`" + $alias + "`") : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        StringBuilder sb = new StringBuilder();
        // For example, with alias r this gives `RideAndRideOption` AS `r`.
        sb.append("`RideAndRideOption`")
                .append($alias != null ? (" AS `" + $alias + "`") : "");
        return sb.toString();
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull RideAndRideOption model, boolean withoutAutoId) {
        {
            // Bind indexes start at 1 and follow the placeholder order of getInsertStatement.
            stmt.bindLong(1, model.getLastInsert()); // __last_insert
        }

        // Nullable columns get an explicit bindNull, so the placeholder holds NULL rather than
        // being left unset.
        if (model.getId1() != null) {
            stmt.bindString(2, model.getId1()); // model1
        }
        else {
            stmt.bindNull(2);
        }

        if (model.getId2() != null) {
            stmt.bindLong(3, model.getId2()); // model2
        }
        else {
            stmt.bindNull(3);
        }

        // Index 4 exists only in the four-placeholder form, so it is bound only then.
        if (!withoutAutoId) {
            // NOTE: set a new rowid to __id explicitly
            stmt.bindLong(4, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RideAndRideOption model, boolean withoutAutoId) {
        // Array positions are the 0-based counterparts of the bind indexes. Nullable fields that
        // are not set stay as null array elements.
        Object[] args = new Object[withoutAutoId ? 3 : 4];

        args[0] = model.getLastInsert(); // __last_insert

        if (model.getId1() != null) {
            args[1] = model.getId1(); // model1
        }

        if (model.getId2() != null) {
            args[2] = model.getId2(); // model2
        }

        if (!withoutAutoId) {
            // NOTE: set a new rowid to __id explicitly
            args[3] = model.getId();
        }

        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RideAndRideOption model, boolean withoutAutoId) {
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());

        // Unlike the argument paths, values here are keyed by column name. putNull writes NULL
        // explicitly, so an update clears model1 instead of leaving the old value in place.
        if (model.getId1() != null) {
            values.put("model1", model.getId1()); // model1
        }
        else {
            values.putNull("model1");
        }
        if (model.getId2() != null) {
            values.put("model2", model.getId2()); // model2
        }
        else {
            values.putNull("model2");
        }

        if (!withoutAutoId) {
            // NOTE: set a new rowid to __id explicitly
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public RideAndRideOption newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int startIndex) {
        // Reads columns at consecutive offsets from startIndex, so the model can sit anywhere in a
        // wider row. For example, with startIndex 2, __last_insert is read at 2, model1 at 3,
        // model2 at 4 and __id at 5.
        int r = startIndex;
        RideAndRideOption model = new RideAndRideOption();

        model.setLastInsert(cursor.getLong(r++)); // __last_insert

        // isNull is checked first so that a NULL column becomes a null field. r is advanced in a
        // separate statement because the same index is used twice.
        model.setId1(cursor.isNull(r) ? null : cursor.getString(r)); ++r; // model1
        model.setId2(cursor.isNull(r) ? null : cursor.getLong(r)); ++r; // model2

        // __id and __last_insert are read without a null check, since the table allows NULL in
        // neither.
        model.setId(cursor.getLong(r++)); // __id

        return model;
    }

    public RideAndRideOption_Schema() {
        // Chains to the path constructor with no path, so this schema has no alias.
        this((Aliases.ColumnPath) null);
    }

    public RideAndRideOption_Schema(Aliases.ColumnPath currentPath) {
        // The alias is set only here, so every alias-dependent method of this instance gives the
        // same answer.
        this.$alias = currentPath != null ? currentPath.getAlias() : null;

        // The flags mark __id as a primary key whose value the database supplies. Its Java type is
        // primitive long, so it is never null, and 0 is the value upsertWithoutTransaction treats
        // as unsaved.
        this.mId = new ColumnDef<RideAndRideOption, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull RideAndRideOption model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RideAndRideOption model) {
                return model.getId();
            }
        };
        // INDEXED matches the index in getCreateIndexStatements. There is no NULLABLE flag because
        // the column is NOT NULL.
        this.mLastInsert = new ColumnDef<RideAndRideOption, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull RideAndRideOption model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RideAndRideOption model) {
                return model.getLastInsert();
            }
        };

        // This column is TEXT, nullable and indexed. Its getters may return null, unlike those for
        // __id and __last_insert.
        this.mId1 = new ColumnDef<RideAndRideOption, String>(this, "model1", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public String get(@NonNull RideAndRideOption model) {
                return model.getId1();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Uses the same null check as newModelFromCursor, applied to a single-column read.
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RideAndRideOption model) {
                return model.getId1();
            }
        };
        // Declared with boxed Long rather than long, so the model can hold null for this nullable
        // INTEGER column. It has no INDEXED flag.
        this.mId2 = new ColumnDef<RideAndRideOption, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull RideAndRideOption model) {
                return model.getId2();
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull RideAndRideOption model) {
                return model.getId2();
            }
        };

        // Built after the ColumnDefs exist and in the order newModelFromCursor reads, so a select
        // on these columns fills each field from the right offset.
        this.$defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mId1.getQualifiedName(),
            mId2.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }
}
