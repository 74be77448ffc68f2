/*
 * Maps AppConfigServices objects to rows of a SQLite table for the Orma library. It supplies the
 * table and alias names, the CREATE, DROP and index statements, and one ColumnDef per stored
 * field. It also converts between a model and statement arguments, ContentValues or a cursor row.
 * Every positional list here uses the order __last_insert, travel, rent, park, __id: getColumns,
 * defaultResultColumns, the insert column list, bindArgs, convertToArgs and newModelFromCursor.
 * Changing one of these lists without the others would misalign values. The three booleans may be
 * null and are stored as 1, 0 or NULL, while the two long columns never are.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

public class AppConfigServices_Schema implements Schema<AppConfigServices> {

    /**
     * Shared schema with no table alias, built once through the no-argument constructor when the
     * class loads.
     */
    public static final AppConfigServices_Schema INSTANCE = Schemas.b(new AppConfigServices_Schema());

    /**
     * Primary key `__id`, flagged as auto-valued and autoincrementing, so an insert may leave it
     * out and let SQLite assign it.
     */
    public final ColumnDef<AppConfigServices, Long> mId;

    /**
     * Indexed long column `__last_insert`. The table declares it NOT NULL with default 0, and
     * getCreateIndexStatements creates its index.
     */
    public final ColumnDef<AppConfigServices, Long> mLastInsert;

    /**
     * travel, rent and park each hold 1, 0 or NULL, where NULL stands for a null Boolean on the
     * model rather than false.
     */
    public final ColumnDef<AppConfigServices, Boolean> mTravel;

    public final ColumnDef<AppConfigServices, Boolean> mRent;

    public final ColumnDef<AppConfigServices, Boolean> mPark;

    /**
     * Null for INSTANCE, which passes null to the aliasing constructor; set only when a column
     * path is given.
     */
    @Nullable
    private final String alias;

    @NonNull
    @Override
    public Class<AppConfigServices> getModelClass() {
        return AppConfigServices.class;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "AppConfigServices";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`" + "AppConfigServices" + "`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // With no alias there is nothing to escape, so null is returned instead of a pair of empty
        // backticks.
        if (alias != null) {
            return "`" + alias + "`";
        }
        else {
            return null;
        }
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // For an alias a this yields `AppConfigServices` AS `a`; with a null alias only the
        // escaped table name is returned.
        StringBuilder sb = new StringBuilder();
        sb.append("`" + "AppConfigServices" + "`");
        if (alias != null) {
            sb.append(" AS `" + alias + "`");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // The primary key's ON CONFLICT REPLACE applies whenever an INSERT has no OR clause of its
        // own: a row reusing an existing __id then replaces the old row instead of failing.
        return "CREATE TABLE `AppConfigServices` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `travel` BOOLEAN , `rent` BOOLEAN , `park` BOOLEAN , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `AppConfigServices`";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(new String[] { "CREATE INDEX `index___last_insert_on_AppConfigServices` ON `AppConfigServices` (`__last_insert`)" });
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    /**
     * Filled at the end of the constructor, once all ColumnDefs exist. Its order fixes the cursor
     * positions that newModelFromCursor reads.
     */
    private final String[] defaultResultColumns;

    @NonNull
    @Override
    public List<ColumnDef<AppConfigServices, ?>> getColumns() {
        return Arrays.asList(mLastInsert, mTravel, mRent, mPark, mId);
    }

    public AppConfigServices_Schema() {
        this(null);
    }

    /**
     * Takes the alias from columnPath when one is given, then builds each ColumnDef against this
     * schema. defaultResultColumns is filled last because it reads the finished column
     * definitions.
     */
    public AppConfigServices_Schema(@Nullable Aliases.ColumnPath columnPath) {
        alias = columnPath != null ? columnPath.d() : null;
        // The raw (Class) cast lets the primitive long.class stand in for the Long type parameter.
        mId = new ColumnDef<AppConfigServices, Long>(this, "__id", (Class) long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull AppConfigServices model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull android.database.Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull AppConfigServices model) {
                return model.getId();
            }
        }
        ;
        mLastInsert = new ColumnDef<AppConfigServices, Long>(this, "__last_insert", (Class) long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull AppConfigServices model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull android.database.Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull AppConfigServices model) {
                return model.getLastInsert();
            }
        }
        ;
        mTravel = new ColumnDef<AppConfigServices, Boolean>(this, "travel", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull AppConfigServices model) {
                return model.getTravel();
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull android.database.Cursor cursor, int columnIndex) {
                // Any non-zero integer reads as true and zero as false. A NULL cell is checked
                // first, so it yields null rather than false.
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull AppConfigServices model) {
                return model.getTravel();
            }
        }
        ;
        mRent = new ColumnDef<AppConfigServices, Boolean>(this, "rent", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull AppConfigServices model) {
                return model.getRent();
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull android.database.Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull AppConfigServices model) {
                return model.getRent();
            }
        }
        ;
        mPark = new ColumnDef<AppConfigServices, Boolean>(this, "park", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull AppConfigServices model) {
                return model.getPark();
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull android.database.Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull AppConfigServices model) {
                return model.getPark();
            }
        }
        ;
        defaultResultColumns = new String[] {
                mLastInsert.getQualifiedName(),
                mTravel.getQualifiedName(),
                mRent.getQualifiedName(),
                mPark.getQualifiedName(),
                mId.getQualifiedName()
        };
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull com.github.gfx.android.orma.core.DatabaseStatement stmt, @NonNull AppConfigServices model, boolean autoId) {
        stmt.w(1, model.getLastInsert());
        // Each Boolean is checked for null before its ternary, because unboxing a null Boolean
        // would throw NullPointerException.
        if (model.getTravel() != null) {
            stmt.w(2, model.getTravel() ? 1 : 0);
        }
        else {
            stmt.A(2);
        }
        if (model.getRent() != null) {
            stmt.w(3, model.getRent() ? 1 : 0);
        }
        else {
            stmt.A(3);
        }
        if (model.getPark() != null) {
            stmt.w(4, model.getPark() ? 1 : 0);
        }
        else {
            stmt.A(4);
        }
        if (!autoId) {
            stmt.w(5, model.getId());

        }

    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Turns the conflict constant into SQLite's INSERT OR clause. NONE adds nothing, leaving
        // the table's REPLACE rule on __id in force. An unknown value throws
        // IllegalArgumentException.
        switch (onConflictAlgorithm) {
            case OnConflict.NONE:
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
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // withoutAutoId drops __id so SQLite assigns it. Callers must then bind with autoId true,
        // so that four values meet four placeholders.
        if (withoutAutoId) {
            sb.append(" INTO `AppConfigServices` (`__last_insert`,`travel`,`rent`,`park`) VALUES (?,?,?,?)");
        }
        else {
            sb.append(" INTO `AppConfigServices` (`__last_insert`,`travel`,`rent`,`park`,`__id`) VALUES (?,?,?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull AppConfigServices model, boolean autoId) {
        // Length follows autoId: 4 slots without the id, 5 with it. For example, travel=true,
        // rent=null, park=false with autoId true gives [lastInsert, 1, null, 0], since a null
        // Boolean simply leaves its slot null.
        Object[] args = new Object[autoId ? 4 : 5];
        args[0] = model.getLastInsert();
        if (model.getTravel() != null) {
            args[1] = model.getTravel() ? 1 : 0;
        }
        if (model.getRent() != null) {
            args[2] = model.getRent() ? 1 : 0;
        }
        if (model.getPark() != null) {
            args[3] = model.getPark() ? 1 : 0;
        }
        if (!autoId) {
            args[4] = model.getId();
        }
        return args;


    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull AppConfigServices model, boolean autoId) {
        // Unlike convertToArgs, Booleans go in as Boolean values, and nulls are written with
        // putNull so the key is still present.
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        if (model.getTravel() != null) {
            values.put("travel", model.getTravel());
        }
        else {
            values.putNull("travel");
        }
        if (model.getRent() != null) {
            values.put("rent", model.getRent());
        }
        else {
            values.putNull("rent");
        }
        if (model.getPark() != null) {
            values.put("park", model.getPark());
        }
        else {
            values.putNull("park");
        }
        if (!autoId) {
            values.put("__id", model.getId());

        }
        return values;


    }

    @NonNull
    @Override
    public AppConfigServices newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        AppConfigServices model = new AppConfigServices();
        model.setLastInsert(cursor.getLong(0 + offset));
        model.setTravel(cursor.isNull(1 + offset) ? null : cursor.getLong(1 + offset) != 0);
        model.setRent(cursor.isNull(2 + offset) ? null : cursor.getLong(2 + offset) != 0);
        model.setPark(cursor.isNull(3 + offset) ? null : cursor.getLong(3 + offset) != 0);
        model.setId(cursor.getLong(4 + offset));
        return model;
    }

    @NonNull
    @Override
    public ColumnDef<AppConfigServices, Long> getPrimaryKey() {
        return mId;
    }
}
