/*
 * Describes the CarBox table to Orma. Its column definitions map model getters and cursor reads,
 * and it supplies the DDL, the insert SQL, argument binding and the joined SELECT clause. Each
 * schema instance holds an alias path, and the `params` association owns a nested CarBoxParams
 * schema whose own associations add further joined tables, so one query returns a CarBox with its
 * params tree. $defaultResultColumns, getSelectFromTableClause and newModelFromCursor must agree
 * on column order, because the cursor offsets in newModelFromCursor and mParams.getFromCursor
 * count positions in that array. The insert SQL, bindArgs, convertToContentValues and
 * convertToArgs all list `__last_insert`, `name`, `params`, then `__id`.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CarBox_Schema implements com.github.gfx.android.orma.Schema<CarBox> {
    /**
     * Shared instance, registered through Schemas.register when the class initializes.
     */
    public static final CarBox_Schema INSTANCE = com.github.gfx.android.orma.internal.Schemas.register(new CarBox_Schema());

    public final com.github.gfx.android.orma.ColumnDef<CarBox, Long> mId;

    public final com.github.gfx.android.orma.ColumnDef<CarBox, Long> mLastInsert;

    public final com.github.gfx.android.orma.ColumnDef<CarBox, String> mName;

    /**
     * Foreign-key column whose stored value is the CarBoxParams id; it also carries that table's
     * schema, which is used for joins.
     */
    public final com.github.gfx.android.orma.AssociationDef<CarBox, com.pelriria.android.core.data.source.local.model.CarBoxParams, com.pelriria.android.core.data.source.local.model.CarBoxParams_Schema> mParams;

    /**
     * Table alias used in qualified column names and in the FROM clause; null when the schema is
     * built without an alias path.
     */
    @Nullable
    private final String $alias;
    /**
     * Qualified column list in the order the cursor readers expect; it is built once in the
     * constructor.
     */
    private final String[] $defaultResultColumns;

    public CarBox_Schema() {
        // Starts an alias path rooted at the CarBox table, so the nested schemas below derive
        // their aliases from it.
        this(new com.github.gfx.android.orma.internal.Aliases().createPath("CarBox"));
    }


    public CarBox_Schema(@Nullable com.github.gfx.android.orma.internal.Aliases.ColumnPath $holder) {
        $alias = $holder != null ? $holder.getAlias() : null;
        // Primary key that SQLite fills on insert; the flags match `PRIMARY KEY ... AUTOINCREMENT`
        // in the create statement.
        mId = new com.github.gfx.android.orma.ColumnDef<CarBox, Long>(this, "__id", long.class, "INTEGER", com.github.gfx.android.orma.ColumnDef.PRIMARY_KEY | com.github.gfx.android.orma.ColumnDef.AUTO_VALUE | com.github.gfx.android.orma.ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull CarBox model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull CarBox model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull android.database.Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        // The INDEXED flag matches the index that getCreateIndexStatements creates.
        mLastInsert = new com.github.gfx.android.orma.ColumnDef<CarBox, Long>(this, "__last_insert", long.class, "INTEGER", com.github.gfx.android.orma.ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull CarBox model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull CarBox model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull android.database.Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        mName = new com.github.gfx.android.orma.ColumnDef<CarBox, String>(this, "name", String.class, "TEXT", com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull CarBox model) {
                return model.getName();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull CarBox model) {
                return model.getName();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull android.database.Cursor cursor, int columnIndex) {

                // Checks isNull first so that a SQL NULL comes back as a null String.
                if (cursor.isNull(columnIndex)) {
                    return null;
                }
                else {
                    return cursor.getString(columnIndex);
                }

            }
        };
        // The nested schema gets a child alias path named after this column, or no alias when this
        // schema has none, so each joined table is addressed by its own alias.
        mParams = new com.github.gfx.android.orma.AssociationDef<CarBox, com.pelriria.android.core.data.source.local.model.CarBoxParams, com.pelriria.android.core.data.source.local.model.CarBoxParams_Schema>(this, "params", com.pelriria.android.core.data.source.local.model.CarBoxParams.class, "INTEGER", com.github.gfx.android.orma.ColumnDef.NULLABLE, new com.pelriria.android.core.data.source.local.model.CarBoxParams_Schema($holder != null ? $holder.add("params", "CarBoxParams") : null)) {
            @Override
            @Nullable
            public com.pelriria.android.core.data.source.local.model.CarBoxParams get(@NonNull CarBox model) {
                return model.getParams();
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull CarBox model) {
                // Serializes the association as the params id only; a null params becomes null.
                return model.getParams() != null ? model.getParams().getId() : null;
            }

            @Override
            @Nullable
            public com.pelriria.android.core.data.source.local.model.CarBoxParams getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull android.database.Cursor cursor, int columnIndex) {

                // columnIndex is the `params` column, at position 2 of the default result columns.
                // Adding 23 reaches position 25, the joined CarBoxParams `__id`. A NULL there
                // means the LEFT OUTER JOIN found no params row, so no model is built.
                if (cursor.isNull(columnIndex + 23)) {
                    return null;
                }
                else {
                    // The params fields start right after the `params` column, at columnIndex + 1,
                    // which is position 3.
                    return com.pelriria.android.core.data.source.local.model.CarBoxParams_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
                }

            }
        };
        // Order: this table's `__last_insert`, `name` and `params` at 0 to 2, then 23 CarBoxParams
        // columns (including those of its three joined tables) at 3 to 25, then this table's
        // `__id` last at 26.
        $defaultResultColumns = new String[] {
        mLastInsert.getQualifiedName(),
        mName.getQualifiedName(),
        mParams.getQualifiedName(),
        mParams.associationSchema.mLastInsert.getQualifiedName(),
        mParams.associationSchema.mName.getQualifiedName(),
        mParams.associationSchema.mDeviceQnr.getQualifiedName(),
        mParams.associationSchema.mDeviceId.getQualifiedName(),
        mParams.associationSchema.mBluetoothAccessToken.getQualifiedName(),
        mParams.associationSchema.mBluetoothAccessToken.associationSchema.mLastInsert.getQualifiedName(),
        mParams.associationSchema.mBluetoothAccessToken.associationSchema.mToken.getQualifiedName(),
        mParams.associationSchema.mBluetoothAccessToken.associationSchema.mSessionKey.getQualifiedName(),
        mParams.associationSchema.mBluetoothAccessToken.associationSchema.mId.getQualifiedName(),
        mParams.associationSchema.mKeyUser.getQualifiedName(),
        mParams.associationSchema.mKeyUser.associationSchema.mLastInsert.getQualifiedName(),
        mParams.associationSchema.mKeyUser.associationSchema.mUserId.getQualifiedName(),
        mParams.associationSchema.mKeyUser.associationSchema.mId.getQualifiedName(),
        mParams.associationSchema.mMibKey.getQualifiedName(),
        mParams.associationSchema.mMibKey.associationSchema.mLastInsert.getQualifiedName(),
        mParams.associationSchema.mMibKey.associationSchema.mKeyId.getQualifiedName(),
        mParams.associationSchema.mMibKey.associationSchema.mCidpu.getQualifiedName(),
        mParams.associationSchema.mMibKey.associationSchema.mId.getQualifiedName(),
        mParams.associationSchema.mMelrivioBoxId.getQualifiedName(),
        mParams.associationSchema.mMelrivioSessionKey.getQualifiedName(),
        mParams.associationSchema.mMelrivioToken.getQualifiedName(),
        mParams.associationSchema.mStatus.getQualifiedName(),
        mParams.associationSchema.mId.getQualifiedName(), mId.getQualifiedName()};

    }

    @NonNull
    @Override
    public java.util.List<com.github.gfx.android.orma.ColumnDef<CarBox, ?>> getColumns() {
        // Lists only this table's own four columns, with the primary key last, and none from the
        // associated tables.
        return java.util.Arrays.asList((com.github.gfx.android.orma.ColumnDef<CarBox, ?>) mLastInsert, (com.github.gfx.android.orma.ColumnDef<CarBox, ?>) mName, (com.github.gfx.android.orma.ColumnDef<CarBox, ?>) mParams, (com.github.gfx.android.orma.ColumnDef<CarBox, ?>) mId);
    }

    @NonNull
    public Class<CarBox> getModelClass() {
        return CarBox.class;
    }

    @NonNull
    public String getTableName() {
        return "CarBox";
    }

    @NonNull
    public String getEscapedTableName() {
        return "`CarBox`";
    }

    @NonNull
    public com.github.gfx.android.orma.ColumnDef<CarBox, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @NonNull
    public String getCreateTableStatement() {
        // With SQLite foreign-key enforcement on, `params` cascades updates and deletes from
        // CarBoxParams rows. ON CONFLICT REPLACE on `__id` makes an insert with an existing id
        // replace that row.
        return "CREATE TABLE `CarBox` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `name` TEXT , `params` INTEGER REFERENCES `CarBoxParams`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getInsertStatement(@com.github.gfx.android.orma.annotation.OnConflict int $onConflictAlgorithm, boolean $excludePrimaryKey) {
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        // Codes 0 to 5 map to SQLite conflict clauses and 0 adds none; any other value throws. For
        // example, 4 yields `INSERT OR IGNORE INTO ...`.
        switch ($onConflictAlgorithm) {
        case 0:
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
        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + $onConflictAlgorithm);
        }
        // Excluding the primary key lets SQLite assign `__id`; the placeholder count must match
        // what bindArgs binds.
        if ($excludePrimaryKey) {
            builder.append(" INTO `CarBox` (`__last_insert`,`name`,`params`) VALUES (?,?,?)");
        }
        else {
            builder.append(" INTO `CarBox` (`__last_insert`,`name`,`params`,`__id`) VALUES (?,?,?,?)");
        }
        return builder.toString();
    }

    @Override
    public void bindArgs(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull com.github.gfx.android.orma.core.DatabaseStatement stmt, @NonNull CarBox model, boolean $excludePrimaryKey) {
        // Bind indexes are 1-based and follow the column order of getInsertStatement; index 4 is
        // bound only when the statement has a fourth placeholder.
        stmt.bindLong(1, model.getLastInsert());
        if (model.getName() != null) {
            stmt.bindString(2, model.getName());
        }
        else {
            stmt.bindNull(2);
        }
        // Binds whatever id the params model holds; this method does not save the params row
        // itself.
        if (model.getParams() != null) {
            stmt.bindLong(3, model.getParams().getId());
        }
        else {
            stmt.bindNull(3);
        }
        if (!$excludePrimaryKey) {
            stmt.bindLong(4, model.getId());
        }
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull CarBox model, boolean $excludePrimaryKey) {
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        if (model.getName() != null) {
            values.put("name", model.getName());
        }
        else {
            values.putNull("name");
        }
        if (model.getParams() != null) {
            values.put("params", model.getParams().getId());
        }
        else {
            values.putNull("params");
        }
        // `__id` is added only when the primary key is included, mirroring bindArgs.
        if (!$excludePrimaryKey) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull CarBox model, boolean $excludePrimaryKey) {
        // Three or four slots depending on the primary key; a null name or params leaves its slot
        // null, which stands for SQL NULL.
        Object[] args = new Object[$excludePrimaryKey ? 3 : 4];
        args[0] = model.getLastInsert();
        if (model.getName() != null) {
            args[1] = model.getName();
        }
        if (model.getParams() != null) {
            args[2] = model.getParams().getId();
        }
        if (!$excludePrimaryKey) {
            args[3] = model.getId();
        }
        return args;
    }

    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarBox`";
    }

    @NonNull
    @Override
    public java.util.List<String> getCreateIndexStatements() {
        return java.util.Arrays.asList(
        "CREATE INDEX `index___last_insert_on_CarBox` ON `CarBox` (`__last_insert`)");
    }

    @NonNull
    public CarBox newModelFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull android.database.Cursor cursor, int $offset) {
        // Reads by the fixed positions of $defaultResultColumns, counted from $offset. With
        // $offset 0, name is at 1, the params null test at 25, nested fields from 3 and this
        // table's own `__id` at 26.
        CarBox model = new CarBox();
        model.setLastInsert(cursor.getLong($offset + 0));
        model.setName(cursor.isNull($offset + 1) ? null : cursor.getString($offset + 1));
        // Same null test as mParams.getFromCursor: $offset + 2 is the `params` column, and adding
        // 23 reaches the joined params id.
        model.setParams(cursor.isNull($offset + 2 + 23) ? null : com.pelriria.android.core.data.source.local.model.CarBoxParams_Schema.INSTANCE.newModelFromCursor(conn, cursor, $offset + 3));
        model.setId(cursor.getLong($offset + 26));
        return model;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Backquotes the alias for SQL and stays null when there is no alias.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // LEFT OUTER JOIN keeps CarBox rows that have no params, and params rows with no
        // `CarBoxBluetoothAccessToken`, `CarBoxKeyUser` or `CarBoxMibKey` match, and fills those
        // columns with NULL. Each join compares a foreign-key column with the joined table's
        // `__id` under that table's alias.
        return "`CarBox` AS " + getEscapedTableAlias()
            + " LEFT OUTER JOIN `CarBoxParams` AS " + mParams.associationSchema.getEscapedTableAlias() + " ON " + mParams.getQualifiedName() + " = " + mParams.associationSchema.mId.getQualifiedName()
            + " LEFT OUTER JOIN `CarBoxBluetoothAccessToken` AS " + mParams.associationSchema.mBluetoothAccessToken.associationSchema.getEscapedTableAlias() + " ON " + mParams.associationSchema.mBluetoothAccessToken.getQualifiedName() + " = " + mParams.associationSchema.mBluetoothAccessToken.associationSchema.mId.getQualifiedName()
            + " LEFT OUTER JOIN `CarBoxKeyUser` AS " + mParams.associationSchema.mKeyUser.associationSchema.getEscapedTableAlias() + " ON " + mParams.associationSchema.mKeyUser.getQualifiedName() + " = " + mParams.associationSchema.mKeyUser.associationSchema.mId.getQualifiedName()
            + " LEFT OUTER JOIN `CarBoxMibKey` AS " + mParams.associationSchema.mMibKey.associationSchema.getEscapedTableAlias() + " ON " + mParams.associationSchema.mMibKey.getQualifiedName() + " = " + mParams.associationSchema.mMibKey.associationSchema.mId.getQualifiedName();
    }
    
}
