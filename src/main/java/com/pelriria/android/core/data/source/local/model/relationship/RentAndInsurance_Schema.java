/*
 * Describes the RentAndInsurance table for Orma: its four columns with their types and flags, the
 * SQL that creates, indexes and drops it, and the code that moves a RentAndInsurance model to and
 * from rows. One column order, __last_insert, model1, model2, __id, runs through
 * defaultResultColumns, getColumns, newModelFromCursor, getInsertStatement, bindArgs and
 * convertToArgs, so cursor offsets and placeholder positions line up. Keeping __id last lets
 * withoutId drop just the final slot. A shared INSTANCE is registered when the class loads, and
 * the path constructor builds aliased copies.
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

/**
 * A meta-data class representing the `RentAndInsurance` table.
 */
public class RentAndInsurance_Schema implements Schema<RentAndInsurance> {
    /**
     * Unaliased schema passed through Schemas.register when the class loads.
     */
    public static final RentAndInsurance_Schema INSTANCE = Schemas.register(new RentAndInsurance_Schema());

    /**
     * Alias from the column path, or null for the plain table; it feeds the escaped alias and the
     * FROM clause.
     */
    @Nullable
    private final String alias;

    // BEGIN columns

    public final ColumnDef<RentAndInsurance, Long> mId;

    public final ColumnDef<RentAndInsurance, Long> mLastInsert;

    public final ColumnDef<RentAndInsurance, String> mId1;

    /**
     * model2 is a nullable INTEGER, hence boxed Long.class here, unlike the primitive long.class
     * of the two non-null columns.
     */
    public final ColumnDef<RentAndInsurance, Long> mId2;

    // END columns

    private final String[] defaultResultColumns;

    public RentAndInsurance_Schema() {
        this(null);
    }

    public RentAndInsurance_Schema(@Nullable Aliases.ColumnPath path) {
        alias = path != null ? path.getAlias() : null;

        // __id is the primary key whose value SQLite picks with AUTOINCREMENT; a stored row always
        // has one, so getFromCursor reads it with getLong and no null check.
        mId =
        new ColumnDef<RentAndInsurance, Long>(this, "__id", long.class,
                "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT){
            @NonNull
            @Override
            public Long get(@NonNull RentAndInsurance model) {
                return model.getId();
            };

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            };

            @NonNull
            @Override
            public Long getSerialized(@NonNull RentAndInsurance model) {
                return model.getId();
            }
        };

        mLastInsert =
        new ColumnDef<RentAndInsurance, Long>(this, "__last_insert", long.class,
                "INTEGER",
                ColumnDef.INDEXED){
            @NonNull
            @Override
            public Long get(@NonNull RentAndInsurance model) {
                return model.getLastInsert();
            };

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            };

            @NonNull
            @Override
            public Long getSerialized(@NonNull RentAndInsurance model) {
                return model.getLastInsert();
            }
        };

        mId1 =
        new ColumnDef<RentAndInsurance, String>(this, "model1", String.class,
                "TEXT",
                ColumnDef.NULLABLE|ColumnDef.INDEXED){
            @Nullable
            @Override
            public String get(@NonNull RentAndInsurance model) {
                return model.getId1();
            };

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // isNull is checked first so a NULL column comes back as null instead of whatever
                // the cursor would convert it to.
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            };

            @Nullable
            @Override
            public String getSerialized(@NonNull RentAndInsurance model) {
                return model.getId1();
            }
        };

        mId2 =
        new ColumnDef<RentAndInsurance, Long>(this, "model2", Long.class,
                "INTEGER",
                ColumnDef.NULLABLE){
            @Nullable
            @Override
            public Long get(@NonNull RentAndInsurance model) {
                return model.getId2();
            };

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            };

            @Nullable
            @Override
            public Long getSerialized(@NonNull RentAndInsurance model) {
                return model.getId2();
            }
        };

        // Built once; this order must match newModelFromCursor, which reads __last_insert at
        // offset 0 and __id at offset 3.
        defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mId1.getQualifiedName(),
            mId2.getQualifiedName(),
            mId.getQualifiedName()
        };
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return  "`RentAndInsurance`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Alias "r" becomes "`r`"; with no alias the result is null.
        return alias != null ? '`' + alias + '`' : null;
    }

    @NonNull
    @Override
    public Class<RentAndInsurance> getModelClass() {
        return RentAndInsurance.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "RentAndInsurance";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Alias "r" gives "`RentAndInsurance` AS `r`"; with none, just the quoted table name.
        return  "`RentAndInsurance`"
                + (alias != null ? " AS `" + alias + '`' : "");
    }

    @NonNull
    @Override
    public List<ColumnDef<RentAndInsurance, ?>> getColumns() {
        // Same order as defaultResultColumns, primary key last.
        return Arrays.<ColumnDef<RentAndInsurance, ?>>asList(
        
        mLastInsert,
        mId1,
        mId2,
        mId
    
                            );
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public ColumnDef<RentAndInsurance, Long> getPrimaryKey() {
        return mId
                    ;
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One CREATE INDEX for each column flagged INDEXED above: __last_insert and model1.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_RentAndInsurance` ON `RentAndInsurance` (`__last_insert`)","CREATE INDEX `index_model1_on_RentAndInsurance` ON `RentAndInsurance` (`model1`)"
        );
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // UNIQUE (model1, model2) ON CONFLICT REPLACE makes inserting an existing pair delete the
        // old row and store the new one, unless the statement names its own conflict clause; SQL
        // treats NULLs as distinct, so two rows with model1 NULL and equal model2 do not collide.
        return "CREATE TABLE `RentAndInsurance` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RentAndInsurance`";
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull RentAndInsurance model, boolean withoutId) {
        // Placeholders are 1-based in insert column order; __id is bound at 4 only when withoutId
        // is false, matching the three- or four-placeholder statement.
        statement.bindLong(1, model.getLastInsert());
        if (model.getId1() != null) { statement.bindString(2, model.getId1()); } else { statement.bindNull(2); }
        if (model.getId2() != null) { statement.bindLong(3, model.getId2()); } else { statement.bindNull(3); }
        if (!withoutId) { statement.bindLong(4,  model.getId()); }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RentAndInsurance model, boolean withoutId) {
        // Length follows withoutId: 3 slots without the id, 4 with it last; a null model1 or
        // model2 leaves its slot at the array's default null.
        final Object[] args = new Object[withoutId ? 3 : 4];
        args[0] = model.getLastInsert();
        if (model.getId1() != null) { args[1] = model.getId1(); }
        if (model.getId2() != null) { args[2] = model.getId2(); }
        if (!withoutId) { args[3] = model.getId(); }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RentAndInsurance model, boolean withoutId) {
        // putNull writes NULL explicitly for a missing model1 or model2; __id is added only when
        // withoutId is false.
        final ContentValues contentValues = new ContentValues();
        contentValues.put("__last_insert", model.getLastInsert());
        if (model.getId1() != null) { contentValues.put("model1", model.getId1()); } else { contentValues.putNull("model1"); }
        if (model.getId2() != null) { contentValues.put("model2", model.getId2()); } else { contentValues.putNull("model2"); }
        if (!withoutId) { contentValues.put("__id", model.getId()); }
        return contentValues;
    }

    @NonNull
    @Override
    public RentAndInsurance newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // offset is where this table's first column sits in the cursor; the four reads add 0 to 3
        // in defaultResultColumns order.
        final RentAndInsurance model = new RentAndInsurance();
        
        model.setLastInsert(cursor.getLong(offset + 0));
        
        model.setId1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        
        model.setId2(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        
        model.setId(cursor.getLong(offset + 3));
        return model;
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutId) {
        final StringBuilder sb = new StringBuilder();
        sb.append("INSERT");

        // NONE adds nothing and gives a plain INSERT; any value not listed throws
        // IllegalArgumentException.
        switch (onConflict) {
        case OnConflict.NONE: break;
        case OnConflict.ROLLBACK: sb.append(" OR ROLLBACK"); break;
        case OnConflict.ABORT: sb.append(" OR ABORT"); break;
        case OnConflict.FAIL: sb.append(" OR FAIL"); break;
        case OnConflict.IGNORE: sb.append(" OR IGNORE"); break;
        case OnConflict.REPLACE: sb.append(" OR REPLACE"); break;
        default: throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // REPLACE with withoutId true builds "INSERT OR REPLACE INTO `RentAndInsurance`
        // (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)".
        if (withoutId) {
            sb.append(" INTO `RentAndInsurance` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `RentAndInsurance` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }


}
