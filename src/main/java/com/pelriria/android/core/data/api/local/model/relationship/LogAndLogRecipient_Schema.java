/*
 * Maps LogAndLogRecipient objects to and from a four-column SQLite table for the Orma library. The
 * constructor builds one ColumnDef per column. Each ColumnDef reads its value from a model, from a
 * cursor, or in stored form. An optional alias taken from a parent column path goes into the
 * qualified column names and the FROM clause. Writes pair getInsertStatement with bindArgs,
 * convertToArgs or convertToContentValues, which all place values in the order __last_insert,
 * model1, model2, __id. Reads go through newModelFromCursor, which uses the same order starting at
 * a given offset.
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

public class LogAndLogRecipient_Schema implements Schema<LogAndLogRecipient> {

    /**
     * Shared schema registered with Schemas; it is built with no parent path, so its alias is null
     * and table references carry no AS clause.
     */
    public static final LogAndLogRecipient_Schema INSTANCE = Schemas.register(new
            LogAndLogRecipient_Schema());

    /**
     * Column __last_insert: a non-null long with its own index; the table definition gives it a
     * default of 0.
     */
    public final ColumnDef<LogAndLogRecipient, Long> mLastInsert;

    /**
     * Column model1: nullable text with its own index; together with model2 it forms the table's
     * UNIQUE pair.
     */
    public final ColumnDef<LogAndLogRecipient, String> mId1;

    /**
     * Column model2: a nullable Long, so a stored NULL reads back as null; no separate index is
     * created for it.
     */
    public final ColumnDef<LogAndLogRecipient, Long> mId2;

    /**
     * Primary key __id, flagged as auto-valued and AUTOINCREMENT so the database can assign it
     * when the insert leaves it out.
     */
    public final ColumnDef<LogAndLogRecipient, Long> mId;

    /**
     * Null for a standalone table; otherwise the name used to quote and alias the table in joins.
     */
    @Nullable
    private final String alias;

    /**
     * Built once in the constructor from qualified names and returned as-is by
     * getDefaultResultColumns.
     */
    private final String[] defaultResultColumns;

    public LogAndLogRecipient_Schema() {
        this(null);
    }

    public LogAndLogRecipient_Schema(@Nullable Aliases.ColumnPath parent) {
        // A parent path is present when this schema is reached through a join; without one the
        // alias stays null.
        alias = parent != null ? parent.getAlias() : null;

        mId = new ColumnDef<LogAndLogRecipient, Long>(this,
                "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {

            @Override

            @NonNull
            public Long get(@NonNull LogAndLogRecipient model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int
                    columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull LogAndLogRecipient model) {
                return model.getId();
            }

        };
        mLastInsert = new ColumnDef<LogAndLogRecipient, Long>(
                this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {

            @Override

            @NonNull
            public Long get(@NonNull LogAndLogRecipient model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int
                    columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull LogAndLogRecipient model) {
                return model.getLastInsert();
            }

        };
        mId1 = new ColumnDef<LogAndLogRecipient, String>(this,
                "model1", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {

            @Override

            @Nullable
            public String get(@NonNull LogAndLogRecipient model) {
                return model.getId1();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int
                    columnIndex) {
                // Cursor.getString is only called for a non-NULL cell, so a stored NULL comes back
                // as Java null.
                String v = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                return v;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull LogAndLogRecipient model) {
                String id1 = model.getId1();
                return id1;
            }

        };
        mId2 = new ColumnDef<LogAndLogRecipient, Long>(this,
                "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {

            @Override

            @Nullable
            public Long get(@NonNull LogAndLogRecipient model) {
                return model.getId2();
            }

            @Override
            @Nullable
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int
                    columnIndex) {
                // getLong's result on a NULL cell is implementation-defined, so checking isNull
                // first keeps a missing model2 as null instead of a number such as 0.
                Long v = cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
                return v;
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull LogAndLogRecipient model) {
                Long id2 = model.getId2();
                return id2;
            }

        };
        // Same column order as getColumns, the insert column list and the offsets read in
        // newModelFromCursor.
        defaultResultColumns = new String[]{mLastInsert.getQualifiedName(),
                mId1.getQualifiedName(),
                mId2.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Backticks quote the alias as an SQL identifier, so an alias l becomes `l`.
        return alias != null ? "`" + alias + "`" : null;
    }

    @Override
    @NonNull
    public Class<LogAndLogRecipient> getModelClass() {
        return LogAndLogRecipient.class;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "LogAndLogRecipient";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`LogAndLogRecipient`";
    }

    @Override
    @NonNull
    public List<ColumnDef<LogAndLogRecipient, ?>> getColumns() {
        // The order here must stay in step with the insert statement and the cursor offsets.
        return Arrays.asList(mLastInsert, mId1, mId2, mId);
    }

    @Override
    @NonNull
    public ColumnDef<LogAndLogRecipient, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        StringBuilder sb = new StringBuilder();
        sb.append("`LogAndLogRecipient`");
        if (alias != null) {
            // With alias l the clause reads `LogAndLogRecipient` AS `l`.
            sb.append(" AS `").append(alias).append("`");
        }
        return sb.toString();
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // With UNIQUE (model1, model2) ON CONFLICT REPLACE, a new row whose pair matches an
        // existing one removes the old row. SQLite treats NULLs in a UNIQUE constraint as
        // distinct, so rows with a null model1 or model2 never collide this way. A duplicate __id
        // is also replaced.
        return "CREATE TABLE `LogAndLogRecipient` (" +
                "`__last_insert` INTEGER NOT NULL DEFAULT 0, " +
                "`model1` TEXT , " +
                "`model2` INTEGER , " +
                "`__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, " +
                "UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `LogAndLogRecipient`";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // model2 has no index of its own here; SQLite builds an automatic index for the UNIQUE
        // pair, which leads with model1.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_LogAndLogRecipient` ON `LogAndLogRecipient` (`__last_insert`)",
                "CREATE INDEX `index_model1_on_LogAndLogRecipient` ON `LogAndLogRecipient` (`model1`)"
        );
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull LogAndLogRecipient model,
                                  boolean withoutRowid) {
        final Object[] a;
        // When withoutRowid is true the __id slot is dropped so the database assigns it; that
        // gives 3 slots instead of 4.
        if (withoutRowid) {
            a = new Object[3];
        } else {
            a = new Object[4];
        }
        a[0] = model.getLastInsert();
        // A null model1 or model2 leaves its slot as Java null in the array.
        if (model.getId1() != null) {
            a[1] = model.getId1();
        }
        if (model.getId2() != null) {
            a[2] = model.getId2();
        }
        if (!withoutRowid) {
            a[3] = model.getId();
        }
        return a;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull
            LogAndLogRecipient model, boolean withoutRowid) {
        // Bind indexes are 1-based and follow the placeholder order from getInsertStatement: 1
        // __last_insert, 2 model1, 3 model2, 4 __id.
        stmt.bindLong(1, model.getLastInsert());
        // model.id1 nullable with no default value
        if (model.getId1() != null) {
            stmt.bindString(2, model.getId1());
        } else {
            stmt.bindNull(2);
        }
        // model.id2 nullable with no default value
        if (model.getId2() != null) {
            stmt.bindLong(3, model.getId2());
        } else {
            stmt.bindNull(3);
        }
        // __id is bound only when the statement was built with four placeholders, that is, with
        // withoutRowid false.
        if (!withoutRowid) {
            // model.id is AUTOINCREMENT
            stmt.bindLong(4, model.getId());
        }
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull
            LogAndLogRecipient model, boolean withoutRowid) {
        ContentValues cv = new ContentValues();
        // Keys are the raw column names, not the backtick-quoted ones.
        cv.put("__last_insert", model.getLastInsert());
        // model.id1 is nullable with no default value
        if (model.getId1() != null) {
            cv.put("model1", model.getId1());
        } else {
            cv.putNull("model1");
        }
        // model.id2 is nullable with no default value
        if (model.getId2() != null) {
            cv.put("model2", model.getId2());
        } else {
            cv.putNull("model2");
        }
        // Leaving __id out lets the AUTOINCREMENT column pick the next value.
        if (!withoutRowid) {
            // model.id is AUTOINCREMENT
            cv.put("__id", model.getId());
        }
        return cv;
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int conflictAlgorithm, boolean withoutRowid) {
        StringBuilder sql = new StringBuilder();
        sql.append("INSERT");
        // Codes 0 to 5 select the conflict clause, and 0 gives a plain INSERT. For example, 5
        // yields INSERT OR REPLACE INTO `LogAndLogRecipient` ...; any other code throws.
        switch (conflictAlgorithm) {
            case 0:
                break;
            case 1:
                sql.append(" OR ROLLBACK");
                break;
            case 2:
                sql.append(" OR ABORT");
                break;
            case 3:
                sql.append(" OR FAIL");
                break;
            case 4:
                sql.append(" OR IGNORE");
                break;
            case 5:
                sql.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictAlgorithm);
        }
        // The column list must match the slot count of convertToArgs and bindArgs for the same
        // withoutRowid value.
        if (withoutRowid) {
            sql.append(" INTO `LogAndLogRecipient` " +
                    "(`__last_insert`,`model1`,`model2`) " +
                    "VALUES (?,?,?)");
        } else {
            sql.append(" INTO `LogAndLogRecipient` " +
                    "(`__last_insert`,`model1`,`model2`,`__id`) " +
                    "VALUES (?,?,?,?)");
        }
        return sql.toString();
    }

    @Override
    @NonNull
    public LogAndLogRecipient newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor
            cursor, int offset) {

        // The offset lets this table's columns start partway into a joined row; with offset 4 it
        // reads columns 4 to 7.
        final LogAndLogRecipient model = new LogAndLogRecipient();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setId1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        model.setId2(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        // __id is read with plain getLong, with no NULL check, because it is the primary key.
        model.setId(cursor.getLong(offset + 3));
        return model;
    }
}
