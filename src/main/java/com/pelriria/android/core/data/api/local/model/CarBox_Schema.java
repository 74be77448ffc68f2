/*
 * Describes the CarBox table to the Orma library: its column definitions, the SQL to create,
 * index, drop and insert into it, and a joined SELECT that loads a CarBox together with its
 * CarBoxParams row and that row's three associated tables. Writes go through convertToArgs,
 * bindArgs or convertToContentValues, which all list columns in the order __last_insert, name,
 * params, __id that getInsertStatement uses. Reads depend on getDefaultResultColumns and
 * getSelectFromTableClause producing a flat row of 27 columns whose fixed offsets
 * newModelFromCursor and the params column's getFromCursor hard-code. The column list, the joins
 * and those offsets must therefore change together.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.AssociationDef;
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
 * The schema class of the model {@link CarBox}.
 * <p>
 * This class works as placeholder for type-safe column names. Use {@link #INSTANCE} for the
 * default instance.
 * </p>
 */
public class CarBox_Schema implements
        Schema<CarBox> {
    /**
     * Primary key; newModelFromCursor reads it from the last of the 27 result columns.
     */
    public final ColumnDef<CarBox, Long> mId;
    /**
     * Backs the indexed, NOT NULL DEFAULT 0 `__last_insert` column, which is why its cursor read
     * has no null check.
     */
    public final ColumnDef<CarBox, Long> mLastInsert;
    public final ColumnDef<CarBox, String> mName;
    /**
     * Association whose table column holds only the CarBoxParams id, while get and getFromCursor
     * deal in the whole associated model.
     */
    public final AssociationDef<CarBox, CarBoxParams, CarBoxParams_Schema> mParams;

    /**
     * Null when the schema is built with a null column path, which also makes getEscapedTableAlias
     * return null.
     */
    private final
    @Nullable
    String alias;

    private final
    @NonNull
    String[] defaultResultColumns;

    public static final CarBox_Schema INSTANCE = Schemas.b(new CarBox_Schema());

    /**
     * Creates a new instance of this class.
     */
    public CarBox_Schema() {
        this(new Aliases().a("CarBox"));
    }

    /**
     * Creates a new instance of this class with table alias.
     */
    public CarBox_Schema(@Nullable Aliases.ColumnPath columnPath) {
        // A null path leaves the alias null, and further down the nested CarBoxParams schema is
        // then also built with a null path.
        alias = columnPath != null ? columnPath.d() : null;

        // Flagged as primary key, auto value and autoincrement, matching `__id INTEGER PRIMARY KEY
        // ... AUTOINCREMENT` in the CREATE TABLE statement.
        mId = new ColumnDef<CarBox, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull CarBox model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarBox model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        // The INDEXED flag corresponds to the single statement returned by
        // getCreateIndexStatements.
        mLastInsert = new ColumnDef<CarBox, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull CarBox model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarBox model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        // Nullable TEXT column; getFromCursor checks isNull first so a SQL NULL comes back as a
        // Java null.
        mName = new ColumnDef<CarBox, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull CarBox model) {
                return model.getName();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CarBox model) {
                return model.getName();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        // The nested path is derived from this schema's path so the joined CarBoxParams table gets
        // its own alias in the SELECT.
        Aliases.ColumnPath paramsPath = columnPath != null ? columnPath.a("params", "CarBoxParams") : null;
        // Declared as a nullable INTEGER column, matching `params INTEGER REFERENCES
        // CarBoxParams(__id)` in the table definition.
        mParams = new AssociationDef<CarBox, CarBoxParams, CarBoxParams_Schema>(this, "params", CarBoxParams.class, "INTEGER", ColumnDef.NULLABLE, new CarBoxParams_Schema(paramsPath)) {
            @Nullable
            @Override
            public Long getSerialized(@NonNull CarBox model) {
                // An absent params object serializes as NULL rather than an id.
                return model.getParams() != null ? model.getParams().getId() : null;
            }

            @Override
            @Nullable
            public CarBoxParams get(@NonNull CarBox model) {
                return model.getParams();
            }

            @Override
            @Nullable
            public CarBoxParams getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // columnIndex is the position of the params column itself; in the default result
                // columns that is offset 2, so +23 is offset 25, the joined CarBoxParams id, and
                // +1 is offset 3, where the nested params columns start. A dangling or NULL
                // foreign key makes the LEFT OUTER JOIN yield NULL there, and the association
                // becomes null.
                return cursor.isNull(columnIndex + 23) ? null : CarBoxParams_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }
        };

        // Fixed order: offset 0 last insert, 1 name, 2 params, 3 to 25 the 23 CarBoxParams columns
        // including its nested token, key user and key tables, and 26 the CarBox id; reordering
        // breaks every offset read.
        defaultResultColumns = new String[]{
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
            mParams.associationSchema.mId.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CarBox model, boolean withoutAutoId) {
        // Three slots when SQLite is to assign the id, four otherwise; a null name or params
        // leaves its slot null.
        Object[] args = new Object[withoutAutoId ? 3 : 4];
        args[0] = model.getLastInsert(); // mLastInsert
        if (model.getName() != null) { // mName
            args[1] = model.getName();
        }
        if (model.getParams() != null) { // mParams
            args[2] = model.getParams().getId();
        }
        if (!withoutAutoId) { // mId
            args[3] = model.getId();
        }
        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull CarBox model, boolean withoutAutoId) {
        // Statement positions 1 to 4 follow the placeholder order of getInsertStatement, and
        // position 4 is touched only when the statement includes `__id`.
        statement.w(1, model.getLastInsert()); // mLastInsert
        if (model.getName() != null) { // mName
            statement.v(2, model.getName());
        } else {
            statement.A(2);
        }
        if (model.getParams() != null) { // mParams
            statement.w(3, model.getParams().getId());
        } else {
            statement.A(3);
        }
        if (!withoutAutoId) { // mId
            statement.w(4, model.getId());
        }
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CarBox model, boolean withoutAutoId) {
        ContentValues contentValues = new ContentValues();
        // Unlike convertToArgs, absent name or params are written with putNull, so an update built
        // from these values clears those columns instead of skipping them.
        contentValues.put("__last_insert", model.getLastInsert()); // mLastInsert
        if (model.getName() != null) { // mName
            contentValues.put("name", model.getName());
        } else {
            contentValues.putNull("name");
        }
        if (model.getParams() != null) { // mParams
            contentValues.put("params", model.getParams().getId());
        } else {
            contentValues.putNull("params");
        }
        if (!withoutAutoId) { // mId
            contentValues.put("__id", model.getId());
        }
        return contentValues;
    }

    @NonNull
    @Override
    public CarBox newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
        CarBox model = new CarBox();
        // Offset 26 is where mId sits in the default result columns, after the 23 nested params
        // columns.
        model.setId(c.getLong(columnIndex + 26)); // mId
        model.setLastInsert(c.getLong(columnIndex + 0)); // mLastInsert
        model.setName(c.isNull(columnIndex + 1) ? null : c.getString(columnIndex + 1)); // mName
        // Offset 2 plus 23 is 25, the joined CarBoxParams id; its model is read starting at offset
        // 3.
        model.setParams(c.isNull(columnIndex + 2 + 23) ? null : CarBoxParams_Schema.INSTANCE.newModelFromCursor(conn, c, columnIndex + 2 + 1)); // mParams
        return model;
    }

    @NonNull
    @Override
    public List<ColumnDef<CarBox, ?>> getColumns() {
        // Same order as the INSERT column list, with the primary key last.
        return Arrays.asList(
            mLastInsert,
            mName,
            mParams,
            mId);
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_CarBox` ON `CarBox` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // ON CONFLICT REPLACE on the key means an insert carrying an existing `__id` replaces that
        // row, and deleting the referenced CarBoxParams row cascades to this one.
        return "CREATE TABLE `CarBox` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `name` TEXT , `params` INTEGER REFERENCES `CarBoxParams`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarBox`";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CarBox`";
    }

    @NonNull
    @Override
    public Class<CarBox> getModelClass() {
        return CarBox.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "CarBox";
    }

    @NonNull
    @Override
    public ColumnDef<CarBox, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Codes 0 to 5 map to plain INSERT or one of the five SQLite conflict clauses; any other
        // value throws IllegalArgumentException.
        switch (onConflict) {
        case 0:
            break;
        case 1:
            sb.append(" OR ROLLBACK");
            break;
        case 2:
            sb.append(" OR ABORT");
            break;
        case 3:
            sb.append(" OR FAIL");
            break;
        case 4:
            sb.append(" OR IGNORE");
            break;
        case 5:
            sb.append(" OR REPLACE");
            break;

        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // Without the auto id, the `__id` column is omitted so AUTOINCREMENT assigns it, and
        // callers must pass three values instead of four.
        if (withoutAutoId) {
            sb.append(" INTO `CarBox` (`__last_insert`,`name`,`params`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `CarBox` (`__last_insert`,`name`,`params`,`__id`) VALUES (?,?,?,?)");
        }

        return sb.toString();
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Escapes the alias with backquotes, the same quoting used for table names here.
        return alias != null ? ("`" + alias + "`") : null;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // LEFT OUTER JOINs keep CarBox rows that have no params, and each CarBoxParams association
        // in turn, producing NULLs in those columns instead of dropping the row.
        return ""
            + "`CarBox` AS " + this.getEscapedTableAlias() // CarBox
            + " LEFT OUTER JOIN "
            + "`CarBoxParams` AS " + mParams.associationSchema.getEscapedTableAlias() // params
            + " ON "
            + mParams.getQualifiedName() + " = " + mParams.associationSchema.mId.getQualifiedName()
            + " LEFT OUTER JOIN "
            + "`CarBoxBluetoothAccessToken` AS " + mParams.associationSchema.mBluetoothAccessToken.associationSchema.getEscapedTableAlias() // bluetoothAccessToken
            + " ON "
            + mParams.associationSchema.mBluetoothAccessToken.getQualifiedName() + " = " + mParams.associationSchema.mBluetoothAccessToken.associationSchema.mId.getQualifiedName()
            + " LEFT OUTER JOIN "
            + "`CarBoxKeyUser` AS " + mParams.associationSchema.mKeyUser.associationSchema.getEscapedTableAlias() // keyUser
            + " ON "
            + mParams.associationSchema.mKeyUser.getQualifiedName() + " = " + mParams.associationSchema.mKeyUser.associationSchema.mId.getQualifiedName()
            + " LEFT OUTER JOIN "
            + "`CarBoxMibKey` AS " + mParams.associationSchema.mMibKey.associationSchema.getEscapedTableAlias() // mibKey
            + " ON "
            + mParams.associationSchema.mMibKey.getQualifiedName() + " = " + mParams.associationSchema.mMibKey.associationSchema.mId.getQualifiedName();
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the same array instance on every call, so any change to it alters the columns of
        // later queries.
        return defaultResultColumns;
    }
}
