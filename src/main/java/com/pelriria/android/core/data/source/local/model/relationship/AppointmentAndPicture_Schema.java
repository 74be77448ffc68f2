/*
 * Maps the `AppointmentAndPicture` link table for Orma: it declares the four columns, builds the
 * INSERT, CREATE and DROP SQL, and moves a model's fields into statement parameters, argument
 * arrays or ContentValues and back out of a cursor row. Every path uses one column order:
 * `__last_insert`, `model1`, `model2`, then `__id`. Putting the primary key last lets inserts
 * leave it out and let SQLite assign it, while parameter indices 1–3 and cursor offsets 0–2 stay
 * the same. The column definitions are built once in the constructor, and the Selector and Updater
 * in this package read them through the shared schema.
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

public class AppointmentAndPicture_Schema implements Schema<AppointmentAndPicture> {

    /**
     * Shared unaliased instance, registered through Orma's Schemas registry when the class is
     * loaded.
     */
    public static final AppointmentAndPicture_Schema INSTANCE = Schemas.register(new AppointmentAndPicture_Schema());

    /**
     * Set only when the schema is built from a column path; getEscapedTableAlias, getTableAlias
     * and getSelectFromTableClause return or quote it, and all of them give null or no alias when
     * it is null.
     */
    @Nullable
    final private String alias;

    /**
     * Holds the qualified column names in the order that newModelFromCursor reads by offset, so
     * the two must change together.
     */
    @NonNull
    final private String[] defaultResultColumns;

    /**
     * Row id stored in `__id`, flagged as an autoincrementing primary key whose value the database
     * fills in.
     */
    final public ColumnDef<AppointmentAndPicture, Long> mId;
    /**
     * Non-null long in `__last_insert`, flagged INDEXED to match the index from
     * getCreateIndexStatements.
     */
    final public ColumnDef<AppointmentAndPicture, Long> mLastInsert;
    /**
     * Nullable INTEGER column `model1`, read and written as a boxed Long so SQL NULL maps to Java
     * null.
     */
    final public ColumnDef<AppointmentAndPicture, Long> mId1;
    /**
     * Nullable TEXT column `model2`, read and written as a String.
     */
    final public ColumnDef<AppointmentAndPicture, String> mId2;

    public AppointmentAndPicture_Schema() {
        // A null column path leaves the alias null, so SQL names the table without an AS clause.
        this(null);
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean omitPrimaryKey) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflict) {
            case OnConflict.NONE:
                break;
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
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // Without `__id` in the list, SQLite's AUTOINCREMENT picks the key. The placeholder count
        // (3 or 4) has to match how many parameters bindArgs binds.
        if (omitPrimaryKey) {
            sb.append(" INTO `AppointmentAndPicture` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `AppointmentAndPicture` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }

        return sb.toString();
    }

    public AppointmentAndPicture_Schema(@Nullable Aliases.ColumnPath columnPath) {
        // Any alias has to be set before the column definitions below are built, because they are
        // given this schema and later produce qualified names from it.
        this.alias = (columnPath != null ? columnPath.getAlias() : null);

        this.mId = new ColumnDef<AppointmentAndPicture, Long>(this
                , "__id"
                , long.class, "INTEGER"
                , ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull AppointmentAndPicture m) {
                return m.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull AppointmentAndPicture m) {
                return m.getId();
            }
        };

        this.mLastInsert = new ColumnDef<AppointmentAndPicture, Long>(this
                , "__last_insert"
                , long.class, "INTEGER"
                , ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull AppointmentAndPicture m) {
                return m.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull AppointmentAndPicture m) {
                return m.getLastInsert();
            }
        };

        this.mId1 = new ColumnDef<AppointmentAndPicture, Long>(this
                , "model1"
                , Long.class, "INTEGER"
                , ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Long get(@NonNull AppointmentAndPicture m) {
                return m.getId1();
            }

            @Override
            @Nullable
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Checks isNull first because Cursor.getLong returns 0 for a NULL cell, which
                // would be indistinguishable from a stored id of 0.
                return !cursor.isNull(columnIndex) ? cursor.getLong(columnIndex) : null;
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull AppointmentAndPicture m) {
                return m.getId1();
            }
        };

        this.mId2 = new ColumnDef<AppointmentAndPicture, String>(this
                , "model2"
                , String.class, "TEXT"
                , ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull AppointmentAndPicture m) {
                return m.getId2();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Checks isNull before reading, so a NULL cell becomes a Java null instead of
                // whatever getString returns for it.
                return !cursor.isNull(columnIndex) ? cursor.getString(columnIndex) : null;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull AppointmentAndPicture m) {
                return m.getId2();
            }
        };

        // getQualifiedName is built on this schema, so when an alias is set these names can refer
        // to the aliased table.
        defaultResultColumns = new String[]{
            mLastInsert.getQualifiedName(),
            mId1.getQualifiedName(),
            mId2.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull AppointmentAndPicture model, boolean insertingPrimaryKey) {
        stmt.bindLong(1, model.getLastInsert());
        if (model.getId1() != null) {
            stmt.bindLong(2, model.getId1());
        } else {
            stmt.bindNull(2);
        }
        if (model.getId2() != null) {
            stmt.bindString(3, model.getId2());
        } else {
            stmt.bindNull(3);
        }

        if (!insertingPrimaryKey) {
            stmt.bindLong(4, model.getId());
        }
    }

    @Override
    public @NonNull
    Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull AppointmentAndPicture model, boolean insertingPrimaryKey) {
        // Array of 3 or 4 in column order. A null model1 or model2 leaves its slot as Java null
        // instead of binding it separately.
        Object[] args = new Object[insertingPrimaryKey ? 3 : 4];
        args[0] = model.getLastInsert();
        if (model.getId1() != null) {
            args[1] = model.getId1();
        }
        if (model.getId2() != null) {
            args[2] = model.getId2();
        }

        if (!insertingPrimaryKey) {
            args[3] = model.getId();
        }
        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull AppointmentAndPicture model, boolean insertingPrimaryKey) {
        // putNull is used so the resulting row gets NULL in that column instead of leaving the
        // column out of the values.
        ContentValues cv = new ContentValues();

        cv.put("__last_insert", model.getLastInsert());

        if (model.getId1() != null) {
            cv.put("model1", model.getId1());
        } else {
            cv.putNull("model1");
        }
        if (model.getId2() != null) {
            cv.put("model2", model.getId2());
        } else {
            cv.putNull("model2");
        }

        if (!insertingPrimaryKey) {
            cv.put("__id", model.getId());
        }

        return cv;
    }

    @Override
    @NonNull
    public AppointmentAndPicture newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        AppointmentAndPicture model = new AppointmentAndPicture();
        model.setLastInsert(cursor.getLong(offset + 0 /* mLastInsert */));
        model.setId1((!cursor.isNull(offset + 1) ? cursor.getLong(offset + 1) : null)  /* mId1 */);
        model.setId2(!cursor.isNull(offset + 2)
                ? cursor.getString(offset + 2)
                : null  /* mId2 */);
        model.setId(cursor.getLong(offset + 3 /* mId */));
        return model;
    }

    @Override
    @NonNull
    public Class<AppointmentAndPicture> getModelClass() {
        return AppointmentAndPicture.class;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`AppointmentAndPicture`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "AppointmentAndPicture";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? "`" + alias + "`" : null;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // Produces the FROM target. With alias "a" this is "`AppointmentAndPicture` AS `a`", and
        // with no alias it is just the quoted table name.
        return "`AppointmentAndPicture`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @NonNull
    @Override
    public List<ColumnDef<AppointmentAndPicture, ?>> getColumns() {
        // Same order as defaultResultColumns and the INSERT column list.
        return Arrays.asList(
            mLastInsert,
            mId1,
            mId2,
            mId
        );
    }

    @NonNull
    @Override
    public ColumnDef<AppointmentAndPicture, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_AppointmentAndPicture` ON `AppointmentAndPicture` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // The table-level UNIQUE (model1, model2) ON CONFLICT REPLACE means inserting an existing
        // pair deletes the old row and writes the new one, which gets a fresh `__id`. SQLite
        // treats NULLs as distinct, so pairs containing NULL are not merged. `__last_insert`
        // defaults to 0.
        return "CREATE TABLE `AppointmentAndPicture` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` INTEGER , `model2` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS keeps the drop from failing when the table has not been created yet.
        return "DROP TABLE IF EXISTS `AppointmentAndPicture`";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }
}
