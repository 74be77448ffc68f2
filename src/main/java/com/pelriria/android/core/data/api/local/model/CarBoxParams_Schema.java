/*
 * Maps CarBoxParams objects to and from the SQLite table `CarBoxParams` through Orma. It defines
 * one column per stored field; three of them are foreign keys holding the ids of a
 * CarBoxBluetoothAccessToken, a CarBoxKeyUser and a CarBoxMibKey row. It also produces the table
 * and index DDL, the insert SQL and a join clause over the three associated tables. On the write
 * side, the column list from getInsertStatement must match the positions used by bindArgs,
 * convertToArgs and convertToContentValues. On the read side, newModelFromCursor expects rows laid
 * out as defaultResultColumns over the clause from getSelectFromTableClause, and hands each
 * associated row's slice of the cursor to that table's schema.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Schema class for {@link CarBoxParams}.
 */
public class CarBoxParams_Schema implements Schema<CarBoxParams> {

    /**
     * Static instance built with the no-argument constructor, so it carries the default alias path
     * made for the table name. The nested readers in the association definitions use the INSTANCE
     * of the associated schemas in the same way.
     */
    public static final CarBoxParams_Schema INSTANCE = Schemas.b(new com.pelriria.android.core.data.api.local.model.CarBoxParams_Schema());

    /**
     * Alias used to qualify column names and to name this table in the join clause; null only when
     * the constructor is given a null path.
     */
    @Nullable
    private final String alias;

    /**
     * Primary key stored in `__id`, which is distinct from mDeviceId's column, named plain `id`.
     */
    public final ColumnDef<CarBoxParams, Long> mId;
    /**
     * Carries the INDEXED flag, which matches the single statement returned by
     * getCreateIndexStatements.
     */
    public final ColumnDef<CarBoxParams, Long> mLastInsert;
    public final ColumnDef<CarBoxParams, String> mName;
    public final ColumnDef<CarBoxParams, String> mDeviceQnr;
    public final ColumnDef<CarBoxParams, String> mDeviceId;
    /**
     * Stored as the associated token's id in column `bluetoothAccessToken`; the owned schema
     * describes the joined token columns under their own alias.
     */
    public final AssociationDef<CarBoxParams, CarBoxBluetoothAccessToken, com.pelriria.android.core.data.api.local.model.CarBoxBluetoothAccessToken_Schema> mBluetoothAccessToken;
    public final AssociationDef<CarBoxParams, CarBoxKeyUser, com.pelriria.android.core.data.api.local.model.CarBoxKeyUser_Schema> mKeyUser;
    public final AssociationDef<CarBoxParams, CarBoxMibKey, com.pelriria.android.core.data.api.local.model.CarBoxMibKey_Schema> mMibKey;
    public final ColumnDef<CarBoxParams, String> mMelrivioBoxId;
    public final ColumnDef<CarBoxParams, String> mMelrivioSessionKey;
    public final ColumnDef<CarBoxParams, String> mMelrivioToken;
    public final ColumnDef<CarBoxParams, String> mStatus;

    /**
     * Select list of 23 qualified names: this table's columns, with each foreign key followed
     * directly by the joined table's columns; newModelFromCursor's fixed offsets depend on this
     * exact order.
     */
    private final String[] defaultResultColumns;

    /**
     * Starts a fresh alias path for the "CarBoxParams" table, so the columns of a standalone
     * schema are qualified by an alias.
     */
    public CarBoxParams_Schema() {
        this(new Aliases().a("CarBoxParams"));
    }

    /**
     * With a non-null path, each association schema gets a child path keyed by column and table
     * name, so the joined tables get aliases distinct from this one; with null, the associations
     * get null too.
     */
    public CarBoxParams_Schema(@Nullable Aliases.ColumnPath current) {
        alias = current != null ? current.d() : null;

        // AUTO_VALUE and AUTOINCREMENT let inserts omit this column (withoutAutoId) and have
        // SQLite assign the id.
        mId = new ColumnDef<CarBoxParams, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {

            @NonNull
            @Override
            public Long get(@NonNull CarBoxParams model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarBoxParams model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

        mLastInsert = new ColumnDef<CarBoxParams, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {

            @NonNull
            @Override
            public Long get(@NonNull CarBoxParams model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarBoxParams model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

        // Unlike the other columns, this one reads and writes the public field mName directly
        // instead of going through a getter or setter.
        mName = new ColumnDef<CarBoxParams, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public String get(@NonNull CarBoxParams model) {
                return model.mName;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull CarBoxParams model) {
                return model.mName;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Checks isNull first so a SQL NULL comes back as Java null instead of whatever
                // getString would return for it.
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        mDeviceQnr = new ColumnDef<CarBoxParams, String>(this, "deviceQnr", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public String get(@NonNull CarBoxParams model) {
                return model.getDeviceQnr();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull CarBoxParams model) {
                return model.getDeviceQnr();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        // Column name `id` is a text device identifier; do not confuse it with the integer `__id`
        // primary key.
        mDeviceId = new ColumnDef<CarBoxParams, String>(this, "id", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public String get(@NonNull CarBoxParams model) {
                return model.getDeviceId();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull CarBoxParams model) {
                return model.getDeviceId();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        // The foreign key column `bluetoothAccessToken` is INTEGER and refers to
        // `CarBoxBluetoothAccessToken`(`__id`) in the create statement.
        mBluetoothAccessToken = new AssociationDef<CarBoxParams, CarBoxBluetoothAccessToken, CarBoxBluetoothAccessToken_Schema>(this, "bluetoothAccessToken", CarBoxBluetoothAccessToken.class, "INTEGER", ColumnDef.NULLABLE,
                new CarBoxBluetoothAccessToken_Schema(current != null ? current.a("bluetoothAccessToken", "CarBoxBluetoothAccessToken") : null)) {

            @Override
            @Nullable
            public CarBoxBluetoothAccessToken get(@NonNull CarBoxParams model) {
                return model.getBluetoothAccessToken();
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull CarBoxParams model) {
                // The value written for the association is the referenced token's id, not the
                // token object itself.
                return model.getBluetoothAccessToken().getId();
            }

            @Nullable
            @Override
            public CarBoxBluetoothAccessToken getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Offsets assume columnIndex is this foreign key's slot in the default layout.
                // With the key at 4, index 8 is the joined token's `__id`; a NULL there means the
                // left join found no row, and otherwise the token is read starting at index 5.
                return cursor.isNull(columnIndex + 4) ? null : CarBoxBluetoothAccessToken_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }
        };

        // Declared as TEXT here and in the create statement, although the value written is the key
        // user's long id.
        mKeyUser = new AssociationDef<CarBoxParams, CarBoxKeyUser, CarBoxKeyUser_Schema>(this, "keyUser", CarBoxKeyUser.class, "TEXT", ColumnDef.NULLABLE,
                new CarBoxKeyUser_Schema(current != null ? current.a("keyUser", "CarBoxKeyUser") : null)) {

            @Override
            @Nullable
            public CarBoxKeyUser get(@NonNull CarBoxParams model) {
                return model.getKeyUser();
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull CarBoxParams model) {
                return model.getKeyUser().getId();
            }

            @Nullable
            @Override
            public CarBoxKeyUser getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // The key user contributes three joined columns. With the foreign key at 9, its
                // `__id` is at 12 (9 + 3) and its fields start at 10.
                return cursor.isNull(columnIndex + 3) ? null : CarBoxKeyUser_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }
        };

        // The SQL column is named `key`, not after the field; bindArgs, convertToArgs and
        // convertToContentValues write the MIB key's id there.
        mMibKey = new AssociationDef<CarBoxParams, CarBoxMibKey, CarBoxMibKey_Schema>(this, "key", CarBoxMibKey.class, "INTEGER", ColumnDef.NULLABLE,
                new CarBoxMibKey_Schema(current != null ? current.a("key", "CarBoxMibKey") : null)) {

            @Override
            @Nullable
            public CarBoxMibKey get(@NonNull CarBoxParams model) {
                return model.getMibKey();
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull CarBoxParams model) {
                return model.getMibKey().getId();
            }

            @Nullable
            @Override
            public CarBoxMibKey getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // With the foreign key at 13, the joined `__id` is at 17 (13 + 4) and the MIB key
                // is read from 14 onward.
                return cursor.isNull(columnIndex + 4) ? null : CarBoxMibKey_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }
        };

        // The field and getter are named for box id, but the SQL column is `boxId`; the same
        // renaming applies to sessionKey and token below.
        mMelrivioBoxId = new ColumnDef<CarBoxParams, String>(this, "boxId", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public String get(@NonNull CarBoxParams model) {
                return model.getMelrivioBoxId();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull CarBoxParams model) {
                return model.getMelrivioBoxId();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        mMelrivioSessionKey = new ColumnDef<CarBoxParams, String>(this, "sessionKey", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public String get(@NonNull CarBoxParams model) {
                return model.getMelrivioSessionKey();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull CarBoxParams model) {
                return model.getMelrivioSessionKey();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        mMelrivioToken = new ColumnDef<CarBoxParams, String>(this, "token", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public String get(@NonNull CarBoxParams model) {
                return model.getMelrivioToken();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull CarBoxParams model) {
                return model.getMelrivioToken();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        mStatus = new ColumnDef<CarBoxParams, String>(this, "status", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public String get(@NonNull CarBoxParams model) {
                return model.getStatus();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull CarBoxParams model) {
                return model.getStatus();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        // The initial capacity of 11 is only a size hint; the list grows to hold all 23 names
        // added below.
        List<String> columnNames = new ArrayList<>(11);
        columnNames.add(mLastInsert.getQualifiedName());
        columnNames.add(mName.getQualifiedName());
        columnNames.add(mDeviceQnr.getQualifiedName());
        columnNames.add(mDeviceId.getQualifiedName());
        // Each foreign key is followed by its joined table's columns in the order that table's
        // schema reads them, with that table's `__id` last; the null checks in newModelFromCursor
        // test that last column.
        columnNames.add(mBluetoothAccessToken.getQualifiedName());
        columnNames.add(mBluetoothAccessToken.associationSchema.mLastInsert.getQualifiedName());
        columnNames.add(mBluetoothAccessToken.associationSchema.mToken.getQualifiedName());
        columnNames.add(mBluetoothAccessToken.associationSchema.mSessionKey.getQualifiedName());
        columnNames.add(mBluetoothAccessToken.associationSchema.mId.getQualifiedName());
        columnNames.add(mKeyUser.getQualifiedName());
        columnNames.add(mKeyUser.associationSchema.mLastInsert.getQualifiedName());
        columnNames.add(mKeyUser.associationSchema.mUserId.getQualifiedName());
        columnNames.add(mKeyUser.associationSchema.mId.getQualifiedName());
        columnNames.add(mMibKey.getQualifiedName());
        columnNames.add(mMibKey.associationSchema.mLastInsert.getQualifiedName());
        columnNames.add(mMibKey.associationSchema.mKeyId.getQualifiedName());
        columnNames.add(mMibKey.associationSchema.mCidpu.getQualifiedName());
        columnNames.add(mMibKey.associationSchema.mId.getQualifiedName());
        columnNames.add(mMelrivioBoxId.getQualifiedName());
        columnNames.add(mMelrivioSessionKey.getQualifiedName());
        columnNames.add(mMelrivioToken.getQualifiedName());
        columnNames.add(mStatus.getQualifiedName());
        // The primary key goes last, which puts it at offset 22.
        columnNames.add(mId.getQualifiedName());

        // Built once per schema instance; getDefaultResultColumns returns this same array each
        // time.
        defaultResultColumns = columnNames.toArray(new String[columnNames.size()]);
    }

    @NonNull
    @Override
    public Class<CarBoxParams> getModelClass() {
        return CarBoxParams.class;
    }

    @NonNull
    @Override
    public List<ColumnDef<CarBoxParams, ?>> getColumns() {
        // Twelve columns in the same order as the create and insert statements, with `__id` last.
        // Unlike defaultResultColumns, this list holds no joined columns.
        return Arrays.asList(mLastInsert, mName, mDeviceQnr, mDeviceId, mBluetoothAccessToken, mKeyUser, mMibKey, mMelrivioBoxId, mMelrivioSessionKey, mMelrivioToken, mStatus, mId);
    }

    @NonNull
    @Override
    public ColumnDef<CarBoxParams, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Returns a single index, on `__last_insert`, the only column flagged INDEXED.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_CarBoxParams` ON `CarBoxParams` (`__last_insert`)");
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks so it can be used as an identifier in SQL.
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Produces e.g. `CarBoxParams` AS `a` LEFT OUTER JOIN `CarBoxBluetoothAccessToken` AS `b`
        // ON <fk> = <b.__id> …, with each association under its own alias.
        final StringBuilder _sb = new StringBuilder();
        _sb.append("`CarBoxParams` AS ").append(getEscapedTableAlias());
        // The join is LEFT OUTER, so a row with a NULL or dangling foreign key is still returned;
        // its joined columns are NULL, which is what the association readers test for.
        _sb.append(" LEFT OUTER JOIN `CarBoxBluetoothAccessToken` AS ").append(mBluetoothAccessToken.associationSchema.getEscapedTableAlias()).append(" ON ").append(mBluetoothAccessToken.getQualifiedName()).append(" = ").append(mBluetoothAccessToken.associationSchema.mId.getQualifiedName());
        _sb.append(" LEFT OUTER JOIN `CarBoxKeyUser` AS ").append(mKeyUser.associationSchema.getEscapedTableAlias()).append(" ON ").append(mKeyUser.getQualifiedName()).append(" = ").append(mKeyUser.associationSchema.mId.getQualifiedName());
        _sb.append(" LEFT OUTER JOIN `CarBoxMibKey` AS ").append(mMibKey.associationSchema.getEscapedTableAlias()).append(" ON ").append(mMibKey.getQualifiedName()).append(" = ").append(mMibKey.associationSchema.mId.getQualifiedName());
        return _sb.toString();
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Each foreign key cascades on update and delete, so deleting a referenced token, key user
        // or MIB key row also deletes this row when SQLite enforces foreign keys. A conflicting
        // `__id` replaces the existing row, and `__last_insert` defaults to 0.
        return "CREATE TABLE `CarBoxParams` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `name` TEXT , `deviceQnr` TEXT , `id` TEXT , `bluetoothAccessToken` INTEGER REFERENCES `CarBoxBluetoothAccessToken`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `keyUser` TEXT REFERENCES `CarBoxKeyUser`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `key` INTEGER REFERENCES `CarBoxMibKey`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `boxId` TEXT , `sessionKey` TEXT , `token` TEXT , `status` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarBoxParams`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        final StringBuilder _sb = new StringBuilder();
        _sb.append("INSERT");
        // Codes 0 to 5 map to plain INSERT, OR ROLLBACK, OR ABORT, OR FAIL, OR IGNORE and OR
        // REPLACE; for example, 4 gives "INSERT OR IGNORE INTO …".
        switch (onConflict) {
            case 0: {
                break;
            }
            case 1: {
                _sb.append(" OR ROLLBACK");
                break;
            }
            case 2: {
                _sb.append(" OR ABORT");
                break;
            }
            case 3: {
                _sb.append(" OR FAIL");
                break;
            }
            case 4: {
                _sb.append(" OR IGNORE");
                break;
            }
            case 5: {
                _sb.append(" OR REPLACE");
                break;
            }
            // Any other code fails here, before any SQL is built.
            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
            }
        }
        // Leaving `__id` out lets SQLite assign it; this form has 11 placeholders, while the other
        // form has 12, with `__id` as the twelfth.
        if (withoutAutoId) {
            _sb.append(" INTO `CarBoxParams` (`__last_insert`,`name`,`deviceQnr`,`id`,`bluetoothAccessToken`,`keyUser`,`key`,`boxId`,`sessionKey`,`token`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            _sb.append(" INTO `CarBoxParams` (`__last_insert`,`name`,`deviceQnr`,`id`,`bluetoothAccessToken`,`keyUser`,`key`,`boxId`,`sessionKey`,`token`,`status`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return _sb.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull CarBoxParams model, boolean withoutAutoId) {
        // Positions are 1-based and follow the insert column list; `__last_insert` is a primitive
        // long, so it needs no null branch.
        statement.w(1, model.getLastInsert());

        // Each nullable value takes one of two calls at its position: the first passes the value,
        // the second passes only the position.
        if (model.mName != null) {
            statement.v(2, model.mName);
        } else {
            statement.A(2);
        }

        if (model.getDeviceQnr() != null) {
            statement.v(3, model.getDeviceQnr());
        } else {
            statement.A(3);
        }

        if (model.getDeviceId() != null) {
            statement.v(4, model.getDeviceId());
        } else {
            statement.A(4);
        }

        // For an association, the bound value is the referenced model's id, so that model needs an
        // id before this row is written.
        if (model.getBluetoothAccessToken() != null) {
            statement.w(5, model.getBluetoothAccessToken().getId());
        } else {
            statement.A(5);
        }

        if (model.getKeyUser() != null) {
            statement.w(6, model.getKeyUser().getId());
        } else {
            statement.A(6);
        }

        if (model.getMibKey() != null) {
            statement.w(7, model.getMibKey().getId());
        } else {
            statement.A(7);
        }

        if (model.getMelrivioBoxId() != null) {
            statement.v(8, model.getMelrivioBoxId());
        } else {
            statement.A(8);
        }

        if (model.getMelrivioSessionKey() != null) {
            statement.v(9, model.getMelrivioSessionKey());
        } else {
            statement.A(9);
        }

        if (model.getMelrivioToken() != null) {
            statement.v(10, model.getMelrivioToken());
        } else {
            statement.A(10);
        }

        if (model.getStatus() != null) {
            statement.v(11, model.getStatus());
        } else {
            statement.A(11);
        }

        // Position 12 is bound only for the 12-placeholder form of the insert statement, matching
        // the same withoutAutoId flag.
        if (!withoutAutoId) {
            statement.w(12, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CarBoxParams model, boolean withoutAutoId) {
        // The array is sized to match the placeholder count: 11 without the id, 12 with it.
        // Indexes here are 0-based, one less than the bind positions.
        final Object[] result = new Object[withoutAutoId ? 11 : 12];
        result[0] = model.getLastInsert();
        // Fields that are null are simply left unset, so their array slots keep Java's default
        // null.
        if (model.mName != null) {
            result[1] = model.mName;
        }
        if (model.getDeviceQnr() != null) {
            result[2] = model.getDeviceQnr();
        }
        if (model.getDeviceId() != null) {
            result[3] = model.getDeviceId();
        }
        if (model.getBluetoothAccessToken() != null) {
            result[4] = model.getBluetoothAccessToken().getId();
        }
        if (model.getKeyUser() != null) {
            result[5] = model.getKeyUser().getId();
        }
        if (model.getMibKey() != null) {
            result[6] = model.getMibKey().getId();
        }
        if (model.getMelrivioBoxId() != null) {
            result[7] = model.getMelrivioBoxId();
        }
        if (model.getMelrivioSessionKey() != null) {
            result[8] = model.getMelrivioSessionKey();
        }
        if (model.getMelrivioToken() != null) {
            result[9] = model.getMelrivioToken();
        }
        if (model.getStatus() != null) {
            result[10] = model.getStatus();
        }
        // Slot 11 holds `__id` only when the id is included; otherwise the array ends at slot 10.
        if (!withoutAutoId) {
            result[11] = model.getId();
        }
        return result;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CarBoxParams model, boolean withoutAutoId) {
        // Keys are column names, not field names, e.g. mMelrivioBoxId goes under "boxId" and
        // mMibKey's id under "key".
        ContentValues values = new ContentValues();

        // `__last_insert` is always put, since it is a primitive and never null.
        values.put("__last_insert", model.getLastInsert());
        if (model.mName != null) {
            values.put("name", model.mName);
        } else {
            // putNull records the column explicitly as NULL rather than omitting the key, so a
            // null field is written as NULL instead of being skipped.
            values.putNull("name");
        }
        if (model.getDeviceQnr() != null) {
            values.put("deviceQnr", model.getDeviceQnr());
        } else {
            values.putNull("deviceQnr");
        }
        if (model.getDeviceId() != null) {
            values.put("id", model.getDeviceId());
        } else {
            values.putNull("id");
        }
        if (model.getBluetoothAccessToken() != null) {
            values.put("bluetoothAccessToken", model.getBluetoothAccessToken().getId());
        } else {
            values.putNull("bluetoothAccessToken");
        }
        if (model.getKeyUser() != null) {
            values.put("keyUser", model.getKeyUser().getId());
        } else {
            values.putNull("keyUser");
        }
        if (model.getMibKey() != null) {
            values.put("key", model.getMibKey().getId());
        } else {
            values.putNull("key");
        }
        if (model.getMelrivioBoxId() != null) {
            values.put("boxId", model.getMelrivioBoxId());
        } else {
            values.putNull("boxId");
        }
        if (model.getMelrivioSessionKey() != null) {
            values.put("sessionKey", model.getMelrivioSessionKey());
        } else {
            values.putNull("sessionKey");
        }
        if (model.getMelrivioToken() != null) {
            values.put("token", model.getMelrivioToken());
        } else {
            values.putNull("token");
        }
        if (model.getStatus() != null) {
            values.put("status", model.getStatus());
        } else {
            values.putNull("status");
        }
        // Without the auto id, `__id` is left out of the values.
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "CarBoxParams";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CarBoxParams`";
    }

    @NonNull
    @Override
    public CarBoxParams newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int startColumnIndex) {
        // Offsets below follow the 23-entry defaultResultColumns layout, counted from
        // startColumnIndex.
        CarBoxParams model = new CarBoxParams();
        model.setLastInsert(cursor.getLong(startColumnIndex + 0));
        model.mName = cursor.isNull(startColumnIndex + 1) ? null : cursor.getString(startColumnIndex + 1);
        model.setDeviceQnr(cursor.isNull(startColumnIndex + 2) ? null : cursor.getString(startColumnIndex + 2));
        model.setDeviceId(cursor.isNull(startColumnIndex + 3) ? null : cursor.getString(startColumnIndex + 3));

        CarBoxBluetoothAccessToken bluetoothAccessToken;
        // Offset 8 is the joined token's `__id`; a NULL there means the left join found no token,
        // so the association stays null.
        if (cursor.isNull(startColumnIndex + 8)) {
            bluetoothAccessToken = null;
        } else {
            // The token's four columns start at offset 5, just after the foreign key at offset 4.
            bluetoothAccessToken = CarBoxBluetoothAccessToken_Schema.INSTANCE.newModelFromCursor(conn, cursor, startColumnIndex + 5);
        }
        model.setBluetoothAccessToken(bluetoothAccessToken);

        CarBoxKeyUser keyUser;
        // The key user's `__id` is at offset 12, and its columns start at offset 10, after the
        // foreign key at 9.
        if (cursor.isNull(startColumnIndex + 12)) {
            keyUser = null;
        } else {
            keyUser = CarBoxKeyUser_Schema.INSTANCE.newModelFromCursor(conn, cursor, startColumnIndex + 10);
        }
        model.setKeyUser(keyUser);

        CarBoxMibKey mibKey;
        // The MIB key's `__id` is at offset 17, and its four columns start at offset 14, after the
        // foreign key at 13.
        if (cursor.isNull(startColumnIndex + 17)) {
            mibKey = null;
        } else {
            mibKey = CarBoxMibKey_Schema.INSTANCE.newModelFromCursor(conn, cursor, startColumnIndex + 14);
        }
        model.setMibKey(mibKey);

        // The plain columns resume at offset 18, after the last joined block (offsets 14 to 17).
        model.setMelrivioBoxId(cursor.isNull(startColumnIndex + 18) ? null : cursor.getString(startColumnIndex + 18));
        model.setMelrivioSessionKey(cursor.isNull(startColumnIndex + 19) ? null : cursor.getString(startColumnIndex + 19));
        model.setMelrivioToken(cursor.isNull(startColumnIndex + 20) ? null : cursor.getString(startColumnIndex + 20));
        model.setStatus(cursor.isNull(startColumnIndex + 21) ? null : cursor.getString(startColumnIndex + 21));
        // The primary key is read from offset 22, the last entry in defaultResultColumns.
        model.setId(cursor.getLong(startColumnIndex + 22));
        return model;
    }
}
