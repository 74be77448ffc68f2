/*
 * Describes the RideAndCancellationPolicy table to Orma: its SQL, its four columns and how a model
 * moves to and from database rows. Each ColumnDef reads a model field, reads a cursor value and
 * gives the value to store. The insert statement, the argument array, the ContentValues and the
 * bound parameters all list columns in the order `__last_insert`, `model1`, `model2`, then `__id`,
 * and the cursor reader expects that same order from the default result columns. An optional alias
 * changes only the FROM clause and the escaped alias.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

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

public class RideAndCancellationPolicy_Schema implements Schema<RideAndCancellationPolicy> {
    /**
     * Shared instance without an alias, registered with Orma's schema registry when the class
     * loads.
     */
    public static final RideAndCancellationPolicy_Schema INSTANCE = Schemas.register(new RideAndCancellationPolicy_Schema());

    public final ColumnDef<RideAndCancellationPolicy, Long> mLastInsert;

    public final ColumnDef<RideAndCancellationPolicy, String> mId1;

    /**
     * Boxed Long is used because `model2` is nullable, unlike the primitive-backed key and
     * timestamp columns.
     */
    public final ColumnDef<RideAndCancellationPolicy, Long> mId2;

    public final ColumnDef<RideAndCancellationPolicy, Long> mId;

    /**
     * Null unless the schema was built from a column path. A non-null alias adds an AS clause to
     * the FROM clause.
     */
    @Nullable
    private final String alias;

    /**
     * The order here must match the offsets read in `newModelFromCursor`.
     */
    private final String[] defaultResultColumns;

    public RideAndCancellationPolicy_Schema() {
        this(null);
    }

    public RideAndCancellationPolicy_Schema(@Nullable Aliases.ColumnPath columnPath) {
        this.alias = columnPath == null ? null : columnPath.getAlias();

        // Flags mark this column as the autoincrement primary key whose value the database
        // supplies.
        mId = new ColumnDef<RideAndCancellationPolicy, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {

            @NonNull
            @Override
            public Long get(@NonNull RideAndCancellationPolicy model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn,
                                     @NonNull Cursor cursor,
                                     int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RideAndCancellationPolicy model) {
                return model.getId();
            }
        };

        mLastInsert = new ColumnDef<RideAndCancellationPolicy, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {

            @NonNull
            @Override
            public Long get(@NonNull RideAndCancellationPolicy model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn,
                                     @NonNull Cursor cursor,
                                     int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RideAndCancellationPolicy model) {
                return model.getLastInsert();
            }
        };

        mId1 = new ColumnDef<RideAndCancellationPolicy, String>(this, "model1", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {

            @Nullable
            @Override
            public String get(@NonNull RideAndCancellationPolicy model) {
                return model.getId1();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn,
                                     @NonNull Cursor cursor,
                                     int index) {
                // The null check keeps SQL NULL as a Java null.
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RideAndCancellationPolicy model) {
                return model.getId1();
            }
        };

        mId2 = new ColumnDef<RideAndCancellationPolicy, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public Long get(@NonNull RideAndCancellationPolicy model) {
                return model.getId2();
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn,
                                     @NonNull Cursor cursor,
                                     int index) {
                // Without the null check, `Cursor.getLong` would turn SQL NULL into 0, and a
                // missing id would be indistinguishable from id 0.
                return cursor.isNull(index) ? null : cursor.getLong(index);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull RideAndCancellationPolicy model) {
                return model.getId2();
            }
        };

        defaultResultColumns = new String[]{ mLastInsert.getQualifiedName(), mId1.getQualifiedName(), mId2.getQualifiedName(), mId.getQualifiedName() };
    }

    @NonNull
    @Override
    public Class<RideAndCancellationPolicy> getModelClass() {
        return RideAndCancellationPolicy.class;
    }

    @NonNull
    @Override
    public ColumnDef<RideAndCancellationPolicy, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public List<ColumnDef<RideAndCancellationPolicy, ?>> getColumns() {
        // Same column order as the default result columns.
        return Arrays.asList(this.mLastInsert, this.mId1, this.mId2, this.mId);
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index for each column flagged INDEXED: `__last_insert` and `model1`.
        return Arrays.<String>asList("CREATE INDEX `index___last_insert_on_RideAndCancellationPolicy` ON `RideAndCancellationPolicy` (`__last_insert`)",
"CREATE INDEX `index_model1_on_RideAndCancellationPolicy` ON `RideAndCancellationPolicy` (`model1`)");
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // The UNIQUE constraint makes inserting an existing (model1, model2) pair delete the old
        // row first. SQLite treats NULLs as distinct in UNIQUE, so rows with a null `model1` or
        // `model2` never collide this way.
        return  "CREATE TABLE `RideAndCancellationPolicy` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER ," +
" `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RideAndCancellationPolicy`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "RideAndCancellationPolicy";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`RideAndCancellationPolicy`";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        String fromTable = "`RideAndCancellationPolicy`";
        // With alias "r" this yields `RideAndCancellationPolicy` AS `r`.
        if (alias != null) {
            fromTable += " AS `" + alias + "`";
        }
        return fromTable;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias == null ? null : "`" + alias + "`";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return this.defaultResultColumns;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean includeKeyword) {
        StringBuilder sb = new StringBuilder();

        sb.append("INSERT");
        // Codes 0 to 5 map to the SQLite conflict clauses, and any other value throws. For
        // example, 5 gives "INSERT OR REPLACE".
        switch (onConflict) {
            case 0: break;
            case 1: sb.append(" OR ROLLBACK"); break;
            case 2: sb.append(" OR ABORT"); break;
            case 3: sb.append(" OR FAIL"); break;
            case 4: sb.append(" OR IGNORE"); break;
            case 5: sb.append(" OR REPLACE"); break;
            default: throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // When true, the statement has three placeholders and omits `__id`; when false, it has
        // four and writes `__id` last.
        if (includeKeyword) {
            sb.append(" INTO `RideAndCancellationPolicy` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `RideAndCancellationPolicy` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }

        return sb.toString();
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RideAndCancellationPolicy model, boolean forInsert) {
        // Three slots when forInsert is true, otherwise four with the id last. Null ids leave
        // their slot at the array default of null.
        Object[] args = new Object[forInsert ? 3 : 4];

        args[0] = model.getLastInsert();

        if (model.getId1() != null) {
            args[1] = model.getId1();
        }

        if (model.getId2() != null) {
            args[2] = model.getId2();
        }

        if (!forInsert) {
            args[3] = model.getId();
        }

        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RideAndCancellationPolicy model, boolean forInsert) {
        ContentValues values = new ContentValues();

        // Keys here are unquoted, unlike the backquoted keys built in the relation's upsert.
        values.put("__last_insert", model.getLastInsert());

        if (model.getId1() != null) {
            values.put("model1", model.getId1());
        } else {
            values.putNull("model1");
        }

        if (model.getId2() != null) {
            values.put("model2", model.getId2());
        } else {
            values.putNull("model2");
        }

        // `__id` is written only when forInsert is false, so an insert lets SQLite pick the key.
        if (!forInsert) {
            values.put("__id", model.getId());
        }

        return values;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn,
                                @NonNull DatabaseStatement stmt,
                                @NonNull RideAndCancellationPolicy model,
                                boolean forInsert) {

        // Parameter indexes are 1-based and follow the insert statement's column order. Binding
        // `__id` at index 4 needs the four-placeholder statement.
        stmt.bindLong(1, model.getLastInsert());

        if (model.getId1() != null) {
            stmt.bindString(2, model.getId1());
        } else {
            stmt.bindNull(2);
        }

        if (model.getId2() != null) {
            stmt.bindLong(3, model.getId2());
        } else {
            stmt.bindNull(3);
        }

        if (!forInsert) {
            stmt.bindLong(4, model.getId());
        }
    }

    @NonNull
    @Override
    public RideAndCancellationPolicy newModelFromCursor(@NonNull OrmaConnection conn,
                                                         @NonNull Cursor cursor,
                                                         int startIndex) {

        RideAndCancellationPolicy model = new RideAndCancellationPolicy();

        // Reads columns at fixed offsets from startIndex in the default result order. With
        // startIndex 2, `__last_insert` is read at 2, `model1` at 3, `model2` at 4 and `__id` at
        // 5.
        model.setLastInsert(cursor.getLong(startIndex + 0));
        model.setId1(cursor.isNull(startIndex + 1) ? null : cursor.getString(startIndex + 1));
        // The null check comes first, because `getLong` would turn NULL into 0.
        model.setId2(cursor.isNull(startIndex + 2) ? null : cursor.getLong(startIndex + 2));

        model.setId(cursor.getLong(startIndex + 3));

        return model;
    }
}
