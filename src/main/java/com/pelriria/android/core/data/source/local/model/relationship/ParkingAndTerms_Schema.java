/*
 * Describes the ParkingAndTerms table for Orma: its four columns, the SQL that creates and drops
 * the table and its indexes, and how a model is turned into statement arguments or rebuilt from a
 * cursor row. Each column is a ColumnDef whose anonymous overrides read the value from a model or
 * from a cursor. The column order __last_insert, model1, model2, __id is shared by
 * defaultResultColumns, getColumns, newModelFromCursor, the insert statement and bindArgs, so a
 * change to one must be matched in all. A shared INSTANCE without an alias is registered once, and
 * the alias constructor lets a query refer to the table under another name.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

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

public class ParkingAndTerms_Schema implements Schema<ParkingAndTerms> {
    /**
     * Table alias taken from the column path, or null; it drives the escaped alias and the AS part
     * of the FROM clause.
     */
    @Nullable
    private final String alias;
    public final ColumnDef<ParkingAndTerms, String> mId1;
    public final ColumnDef<ParkingAndTerms, Long> mId;
    public final ColumnDef<ParkingAndTerms, Long> mId2;
    public final ColumnDef<ParkingAndTerms, Long> mLastInsert;
    /**
     * Built once when the class is initialised and passed through Schemas.register; it has no
     * alias.
     */
    public static final ParkingAndTerms_Schema INSTANCE = Schemas.register(
        new ParkingAndTerms_Schema());
    /**
     * Qualified column names in the order that newModelFromCursor reads them.
     */
    private final String[] defaultResultColumns;

    public ParkingAndTerms_Schema() {
        this(null);
    }

    public ParkingAndTerms_Schema(@Nullable Aliases.ColumnPath aliasPath) {
        this.alias = aliasPath != null ? aliasPath.getAlias() : null;
        // __last_insert is declared with long.class and read with getLong without a null check,
        // matching its NOT NULL DEFAULT 0 SQL definition.
        this.mLastInsert = new ColumnDef<ParkingAndTerms, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {

            @Override
            @NonNull
            public java.lang.Long get(@NonNull ParkingAndTerms cursor) {
                return cursor.getLastInsert();
            }

            @Override
            @NonNull
            public java.lang.Long getFromCursor(@NonNull OrmaConnection conn,
                                                @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public java.lang.Long getSerialized(@NonNull ParkingAndTerms cursor) {
                return cursor.getLastInsert();
            }
        };
        // model1 is flagged NULLABLE and INDEXED; getFromCursor checks isNull first, so a SQL NULL
        // comes back as a Java null.
        this.mId1 = new ColumnDef<ParkingAndTerms, String>(this, "model1", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {

            @Override
            @Nullable
            public java.lang.String get(@NonNull ParkingAndTerms model) {
                return model.getId1();
            }

            @Override
            @Nullable
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn,
                                                  @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Override
            @Nullable
            public java.lang.String getSerialized(@NonNull ParkingAndTerms model) {
                return model.getId1();
            }
        };
        // model2 uses the boxed Long class because it may be null, and the isNull check keeps a
        // NULL from being read as a number.
        this.mId2 = new ColumnDef<ParkingAndTerms, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public java.lang.Long get(@NonNull ParkingAndTerms model) {
                return model.getId2();
            }

            @Override
            @Nullable
            public java.lang.Long getFromCursor(@NonNull OrmaConnection conn,
                                                @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }

            @Override
            @Nullable
            public java.lang.Long getSerialized(@NonNull ParkingAndTerms model) {
                return model.getId2();
            }
        };
        // __id is the autoincrementing primary key. Its value is left out of inserts when
        // withoutAutoId is true, so that SQLite assigns it.
        this.mId = new ColumnDef<ParkingAndTerms, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {

            @Override
            @NonNull
            public java.lang.Long get(@NonNull ParkingAndTerms cursor) {
                return cursor.getId();
            }

            @Override
            @NonNull
            public java.lang.Long getFromCursor(@NonNull OrmaConnection conn,
                                                @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public java.lang.Long getSerialized(@NonNull ParkingAndTerms cursor) {
                return cursor.getId();
            }
        };
        this.defaultResultColumns = new String[]{this.mLastInsert.getQualifiedName(),
                this.mId1.getQualifiedName(),
                this.mId2.getQualifiedName(),
                this.mId.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public String getTableName() {
        return "ParkingAndTerms";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Example: alias "p" gives `p`; with no alias, both alias getters return null.
        return alias != null ? "`" + alias + "`" : null;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`ParkingAndTerms`";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Example: alias "p" gives `ParkingAndTerms` AS `p`; without an alias, the result is just
        // the escaped table name.
        return "`ParkingAndTerms`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Both the primary key and the UNIQUE (model1, model2) constraint use ON CONFLICT REPLACE,
        // so a row that clashes on either one replaces the stored row instead of failing. model1
        // and model2 have no NOT NULL, and SQLite treats NULLs as distinct in a UNIQUE constraint,
        // so two rows with model1 "a" and a NULL model2 can both exist.
        return "CREATE TABLE `ParkingAndTerms` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index each for the two columns flagged INDEXED in their ColumnDef.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_ParkingAndTerms` ON `ParkingAndTerms` (`__last_insert`)"
                ,"CREATE INDEX `index_model1_on_ParkingAndTerms` ON `ParkingAndTerms` (`model1`)");
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ParkingAndTerms`";
    }

    @NonNull
    @Override
    public ColumnDef<ParkingAndTerms, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public List<ColumnDef<ParkingAndTerms, ?>> getColumns() {
        return Arrays.asList(this.mLastInsert, this.mId1, this.mId2, this.mId);
    }

    @NonNull
    @Override
    public java.lang.Class<ParkingAndTerms> getModelClass() {
        return ParkingAndTerms.class;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public ParkingAndTerms newModelFromCursor(@NonNull OrmaConnection conn,
                                              @NonNull Cursor cursor, int columnIndex) {
        ParkingAndTerms model = new ParkingAndTerms();
        // Reads fixed offsets from columnIndex, which assumes the cursor columns follow
        // defaultResultColumns, from __last_insert at offset 0 to __id at offset 3. Example: with
        // columnIndex 2, model2 is read from cursor column 4.
        model.setLastInsert(cursor.getLong(columnIndex + 0));
        model.setId1(cursor.isNull(columnIndex + 1) ? null : cursor.getString(columnIndex + 1));
        model.setId2(cursor.isNull(columnIndex + 2) ? null : cursor.getLong(columnIndex + 2));
        model.setId(cursor.getLong(columnIndex + 3));
        return model;
    }
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int conflictAlgorithm, boolean withoutAutoId) {
        final StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Turns the OnConflict value into the matching SQL clause. NONE adds nothing, and any
        // value not listed throws IllegalArgumentException before the rest of the statement is
        // built.
        switch(conflictAlgorithm) {
        case OnConflict.NONE:
            // nothing to do;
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
        case OnConflict.REPLACE:
            sb.append(" OR REPLACE");
            break;
        default:
            throw new java.lang.IllegalArgumentException("Invalid OnConflict algorithm: "  + conflictAlgorithm);
        }
        // withoutAutoId drops __id from the column list so that SQLite assigns it through
        // AUTOINCREMENT. The placeholders stay in the order bindArgs fills them.
        if (withoutAutoId) {
            sb.append(" INTO `ParkingAndTerms` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        }
        else {
            sb.append(" INTO `ParkingAndTerms` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn,
                         @NonNull DatabaseStatement stmt, @NonNull ParkingAndTerms model, boolean withoutAutoId) {
        // Placeholder numbers start at 1 and follow the insert statement's column order. A null
        // model1 or model2 is bound as NULL explicitly, and position 4 is bound only when the
        // statement includes __id.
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
        if (!withoutAutoId) {
            stmt.bindLong(4, model.getId());
        }
    }

    @Override
    @NonNull
    public java.lang.Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ParkingAndTerms model, boolean withoutAutoId) {
        // The array length follows withoutAutoId, 3 or 4 entries; the slot for a null model1 or
        // model2 is left at the array's default null.
        final java.lang.Object[] args = new java.lang.Object[withoutAutoId ? 3 : 4];
        args[0] = model.getLastInsert();
        if (model.getId1() != null) {
            args[1] = model.getId1();
        }
        if (model.getId2() != null) {
            args[2] = model.getId2();
        }
        if (!withoutAutoId) {
            args[3] = model.getId();
        }
        return args;
    }

    @Override
    @NonNull
    public android.content.ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull ParkingAndTerms model, boolean withoutAutoId) {
        // Keys are plain column names without backticks. A missing model1 or model2 is recorded
        // with putNull, so the write sets that column to NULL instead of leaving it out.
        final android.content.ContentValues values = new android.content.ContentValues();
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
        // __id is included only when withoutAutoId is false, as in bindArgs and convertToArgs.
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }
}
