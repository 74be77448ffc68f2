/*
 * Maps CarBoxParams objects to and from the `CarBoxParams` SQLite table for the Orma library. Each
 * ColumnDef field reads its value from a model or a cursor, or yields it for binding. The three
 * AssociationDef fields tie rows to CarBoxBluetoothAccessToken, CarBoxKeyUser and CarBoxMibKey
 * through foreign-key columns that hold the referenced `__id`. Writes pair getInsertStatement with
 * bindArgs, convertToArgs or convertToContentValues, which all share one column order with `__id`
 * last. Reads select defaultResultColumns from the joined clause of getSelectFromTableClause, and
 * newModelFromCursor finds every value, including each joined table's columns, by its fixed offset
 * in that order.
 */
package com.pelriria.android.core.data.source.local.model;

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
 * Stateless apart from the alias and the column definitions built in the constructor, so one
 * instance per column path is enough.
 */
public class CarBoxParams_Schema implements Schema<CarBoxParams> {
    /**
     * Shared instance, passed through Orma's Schemas.register when the class loads; the nested
     * reads below use the INSTANCE of each joined schema in the same way.
     */
    public static final CarBoxParams_Schema INSTANCE =
        Schemas.register(new CarBoxParams_Schema());
    /**
     * Qualified column names for a SELECT, built once at the end of the constructor; their order
     * is the layout newModelFromCursor reads by offset.
     */
    @NonNull
    private final String[] defaultResultColumns;
    /**
     * Alias taken from the column path, or null when the schema is built with no path;
     * getEscapedTableAlias quotes it for the join clause.
     */
    @Nullable
    private final String alias;
    public final ColumnDef<CarBoxParams, Long> mId;

    public final ColumnDef<CarBoxParams, Long> mLastInsert;

    public final ColumnDef<CarBoxParams, String> mName;

    public final ColumnDef<CarBoxParams, String> mDeviceQnr;

    public final ColumnDef<CarBoxParams, String> mDeviceId;

    /**
     * Each association def carries the foreign-key column of this table plus a nested schema for
     * the joined table, built from a child of this schema's column path so the joined table gets
     * its own alias.
     */
    public final AssociationDef<CarBoxParams, CarBoxBluetoothAccessToken, CarBoxBluetoothAccessToken_Schema> mBluetoothAccessToken;

    public final AssociationDef<CarBoxParams, CarBoxKeyUser, CarBoxKeyUser_Schema> mKeyUser;

    public final AssociationDef<CarBoxParams, CarBoxMibKey, CarBoxMibKey_Schema> mMibKey;

    public final ColumnDef<CarBoxParams, String> mMelrivioBoxId;

    public final ColumnDef<CarBoxParams, String> mMelrivioSessionKey;

    public final ColumnDef<CarBoxParams, String> mMelrivioToken;

    public final ColumnDef<CarBoxParams, String> mStatus;


    /**
     * Starts a fresh alias path rooted at this table's name, so this schema and the nested schemas
     * it creates all receive aliases.
     */
    public CarBoxParams_Schema() {
        this(new Aliases().createPath("CarBoxParams"));
    }

    /**
     * A null path gives a null alias here and a null path to every nested schema as well.
     */
    public CarBoxParams_Schema(@Nullable Aliases.ColumnPath columnPath) {
        this.alias = columnPath != null
                      ? columnPath.getAlias()
                      : null;
        // Primary key `__id`, flagged as auto value and autoincrement; an insert that leaves it
        // out (withoutRowid true) has SQLite assign it.
        this.mId = new ColumnDef<CarBoxParams, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull CarBoxParams item) {
                return item.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull CarBoxParams item) {
                return item.getId();
            }
        };
        // `__last_insert` is indexed, matching getCreateIndexStatements, and is declared NOT NULL
        // DEFAULT 0 in the create statement, so it is read without a null check.
        this.mLastInsert = new ColumnDef<CarBoxParams, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull CarBoxParams item) {
                return item.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull CarBoxParams item) {
                return item.getLastInsert();
            }
        };
        // Reads the public mName field directly instead of a getter, as bindArgs, convertToArgs,
        // convertToContentValues and newModelFromCursor also do.
        this.mName = new ColumnDef<CarBoxParams, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull CarBoxParams item) {
                return item.mName;
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Checks isNull first so a SQL NULL maps to a Java null explicitly; each text
                // column below repeats this pattern.
                return cursor.isNull(columnIndex)
                       ? null
                       : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CarBoxParams item) {
                return item.mName;
            }
        };
        this.mDeviceQnr = new ColumnDef<CarBoxParams, String>(this, "deviceQnr", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull CarBoxParams item) {
                return item.getDeviceQnr();
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex)
                       ? null
                       : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CarBoxParams item) {
                return item.getDeviceQnr();
            }
        };
        // Field mDeviceId is stored in a column literally named `id`, which is separate from the
        // `__id` primary key.
        this.mDeviceId = new ColumnDef<CarBoxParams, String>(this, "id", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull CarBoxParams item) {
                return item.getDeviceId();
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex)
                       ? null
                       : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CarBoxParams item) {
                return item.getDeviceId();
            }
        };
        // Column `bluetoothAccessToken` holds the referenced row's `__id`; the nested schema's
        // path gets the child named bluetoothAccessToken so its alias differs from this table's.
        this.mBluetoothAccessToken = new AssociationDef<CarBoxParams, CarBoxBluetoothAccessToken, CarBoxBluetoothAccessToken_Schema>(this, "bluetoothAccessToken", CarBoxBluetoothAccessToken.class, "INTEGER", ColumnDef.NULLABLE, new CarBoxBluetoothAccessToken_Schema(columnPath != null
                ? columnPath.add("bluetoothAccessToken", "CarBoxBluetoothAccessToken")
                : null)) {
            @Nullable
            @Override
            public CarBoxBluetoothAccessToken get(@NonNull CarBoxParams item) {
                return item.getBluetoothAccessToken();
            }

            @Nullable
            @Override
            public CarBoxBluetoothAccessToken getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // columnIndex is the position of the foreign-key column, and the joined table's
                // four columns follow it with its `__id` last, at columnIndex + 4. A NULL there
                // means the LEFT OUTER JOIN found no row, so the association is null; otherwise
                // the nested model is read starting at columnIndex + 1. Example: with the key at
                // 4, the id at 8 is checked and the token is read from columns 5 to 8.
                return cursor.isNull(columnIndex + 4)
                       ? null
                       : CarBoxBluetoothAccessToken_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull CarBoxParams item) {
                return item.getBluetoothAccessToken().getId();
            }
        };
        // Same layout as the token association, except that the joined CarBoxKeyUser table
        // contributes three columns instead of four.
        this.mKeyUser = new AssociationDef<CarBoxParams, CarBoxKeyUser, CarBoxKeyUser_Schema>(this, "keyUser", CarBoxKeyUser.class, "TEXT", ColumnDef.NULLABLE, new CarBoxKeyUser_Schema(columnPath != null
                ? columnPath.add("keyUser", "CarBoxKeyUser")
                : null)) {
            @Nullable
            @Override
            public CarBoxKeyUser get(@NonNull CarBoxParams item) {
                return item.getKeyUser();
            }

            @Nullable
            @Override
            public CarBoxKeyUser getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // The joined table has three result columns with `__id` last, so the null check is
                // at columnIndex + 3; with the key at 9 that is column 12, and the nested read
                // starts at 10.
                return cursor.isNull(columnIndex + 3)
                       ? null
                       : CarBoxKeyUser_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull CarBoxParams item) {
                return item.getKeyUser().getId();
            }
        };
        // Column is named `key` while the field is mMibKey; the child path uses the same name.
        this.mMibKey = new AssociationDef<CarBoxParams, CarBoxMibKey, CarBoxMibKey_Schema>(this, "key", CarBoxMibKey.class, "INTEGER", ColumnDef.NULLABLE, new CarBoxMibKey_Schema(columnPath != null
                ? columnPath.add("key", "CarBoxMibKey")
                : null)) {
            @Nullable
            @Override
            public CarBoxMibKey get(@NonNull CarBoxParams item) {
                return item.getMibKey();
            }

            @Nullable
            @Override
            public CarBoxMibKey getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Four joined columns again: with the key at 13, the id at 17 is checked and the
                // nested model is read from 14.
                return cursor.isNull(columnIndex + 4)
                       ? null
                       : CarBoxMibKey_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull CarBoxParams item) {
                return item.getMibKey().getId();
            }
        };
        // The remaining four text columns (boxId, sessionKey, token, status) follow the same
        // nullable read and write pattern as name.
        this.mMelrivioBoxId = new ColumnDef<CarBoxParams, String>(this, "boxId", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull CarBoxParams item) {
                return item.getMelrivioBoxId();
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex)
                       ? null
                       : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CarBoxParams item) {
                return item.getMelrivioBoxId();
            }
        };
        this.mMelrivioSessionKey = new ColumnDef<CarBoxParams, String>(this, "sessionKey", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull CarBoxParams item) {
                return item.getMelrivioSessionKey();
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex)
                       ? null
                       : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CarBoxParams item) {
                return item.getMelrivioSessionKey();
            }
        };
        this.mMelrivioToken = new ColumnDef<CarBoxParams, String>(this, "token", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull CarBoxParams item) {
                return item.getMelrivioToken();
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex)
                       ? null
                       : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CarBoxParams item) {
                return item.getMelrivioToken();
            }
        };
        this.mStatus = new ColumnDef<CarBoxParams, String>(this, "status", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull CarBoxParams item) {
                return item.getStatus();
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex)
                       ? null
                       : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CarBoxParams item) {
                return item.getStatus();
            }
        };
        // Layout: this table's first four columns (0 to 3), then each association's foreign key
        // followed by all its joined columns (5, 4 and 5 entries, at 4, 9 and 13), then the four
        // text columns at 18 to 21 and `__id` at 22. It is built last because it reads the
        // ColumnDef fields assigned above; newModelFromCursor's offsets depend on this exact
        // order.
        defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mName.getQualifiedName(), mDeviceQnr.getQualifiedName(), mDeviceId.getQualifiedName(), mBluetoothAccessToken.getQualifiedName(), mBluetoothAccessToken.associationSchema.mLastInsert.getQualifiedName(), mBluetoothAccessToken.associationSchema.mToken.getQualifiedName(), mBluetoothAccessToken.associationSchema.mSessionKey.getQualifiedName(), mBluetoothAccessToken.associationSchema.mId.getQualifiedName(), mKeyUser.getQualifiedName(), mKeyUser.associationSchema.mLastInsert.getQualifiedName(), mKeyUser.associationSchema.mUserId.getQualifiedName(), mKeyUser.associationSchema.mId.getQualifiedName(), mMibKey.getQualifiedName(), mMibKey.associationSchema.mLastInsert.getQualifiedName(), mMibKey.associationSchema.mKeyId.getQualifiedName(), mMibKey.associationSchema.mCidpu.getQualifiedName(), mMibKey.associationSchema.mId.getQualifiedName(), mMelrivioBoxId.getQualifiedName(), mMelrivioSessionKey.getQualifiedName(), mMelrivioToken.getQualifiedName(), mStatus.getQualifiedName(), mId.getQualifiedName()};
    }

    /**
     * Fills the 1-based placeholders of getInsertStatement in its column order. Each null value
     * gets bindNull so every placeholder is set, and each association is written as the referenced
     * model's id.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull CarBoxParams model, boolean withoutRowid) {
        stmt.bindLong(1, model.getLastInsert());
        if (model.mName != null) {
            stmt.bindString(2, model.mName);
        } else {
            stmt.bindNull(2);
        }
        if (model.getDeviceQnr() != null) {
            stmt.bindString(3, model.getDeviceQnr());
        } else {
            stmt.bindNull(3);
        }
        if (model.getDeviceId() != null) {
            stmt.bindString(4, model.getDeviceId());
        } else {
            stmt.bindNull(4);
        }
        if (model.getBluetoothAccessToken() != null) {
            stmt.bindLong(5, model.getBluetoothAccessToken().getId());
        } else {
            stmt.bindNull(5);
        }
        if (model.getKeyUser() != null) {
            stmt.bindLong(6, model.getKeyUser().getId());
        } else {
            stmt.bindNull(6);
        }
        if (model.getMibKey() != null) {
            stmt.bindLong(7, model.getMibKey().getId());
        } else {
            stmt.bindNull(7);
        }
        if (model.getMelrivioBoxId() != null) {
            stmt.bindString(8, model.getMelrivioBoxId());
        } else {
            stmt.bindNull(8);
        }
        if (model.getMelrivioSessionKey() != null) {
            stmt.bindString(9, model.getMelrivioSessionKey());
        } else {
            stmt.bindNull(9);
        }
        if (model.getMelrivioToken() != null) {
            stmt.bindString(10, model.getMelrivioToken());
        } else {
            stmt.bindNull(10);
        }
        if (model.getStatus() != null) {
            stmt.bindString(11, model.getStatus());
        } else {
            stmt.bindNull(11);
        }
        // `__id` goes to placeholder 12 only when the insert statement lists it; with withoutRowid
        // true there are just 11 placeholders.
        if (!withoutRowid) {
            stmt.bindLong(12, model.getId());
        }
    }

    /**
     * Same order as bindArgs but 0-based, for 11 values without the id or 12 with it.
     */
    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CarBoxParams model, boolean withoutRowid) {
        Object[] args = new Object[withoutRowid ? 11 : 12];
        args[0] = model.getLastInsert();
        // A null field is simply skipped, leaving the array's default null in that slot, which
        // stands for SQL NULL.
        if (model.mName != null) {
            args[1] = model.mName;
        }
        if (model.getDeviceQnr() != null) {
            args[2] = model.getDeviceQnr();
        }
        if (model.getDeviceId() != null) {
            args[3] = model.getDeviceId();
        }
        if (model.getBluetoothAccessToken() != null) {
            args[4] = model.getBluetoothAccessToken().getId();
        }
        if (model.getKeyUser() != null) {
            args[5] = model.getKeyUser().getId();
        }
        if (model.getMibKey() != null) {
            args[6] = model.getMibKey().getId();
        }
        if (model.getMelrivioBoxId() != null) {
            args[7] = model.getMelrivioBoxId();
        }
        if (model.getMelrivioSessionKey() != null) {
            args[8] = model.getMelrivioSessionKey();
        }
        if (model.getMelrivioToken() != null) {
            args[9] = model.getMelrivioToken();
        }
        if (model.getStatus() != null) {
            args[10] = model.getStatus();
        }
        if (!withoutRowid) {
            args[11] = model.getId();
        }
        return args;
    }

    /**
     * Keys are the real column names, so the field mDeviceId lands under `id` and mMibKey under
     * `key`.
     */
    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CarBoxParams model, boolean withoutRowid) {
        ContentValues cv = new ContentValues();
        cv.put("__last_insert", model.getLastInsert());
        if (model.mName != null) {
            cv.put("name", model.mName);
        } else {
            // putNull keeps the key present with a NULL value, so an update built from these
            // values clears the column instead of leaving it unchanged.
            cv.putNull("name");
        }
        if (model.getDeviceQnr() != null) {
            cv.put("deviceQnr", model.getDeviceQnr());
        } else {
            cv.putNull("deviceQnr");
        }
        if (model.getDeviceId() != null) {
            cv.put("id", model.getDeviceId());
        } else {
            cv.putNull("id");
        }
        if (model.getBluetoothAccessToken() != null) {
            cv.put("bluetoothAccessToken", model.getBluetoothAccessToken().getId());
        } else {
            cv.putNull("bluetoothAccessToken");
        }
        if (model.getKeyUser() != null) {
            cv.put("keyUser", model.getKeyUser().getId());
        } else {
            cv.putNull("keyUser");
        }
        if (model.getMibKey() != null) {
            cv.put("key", model.getMibKey().getId());
        } else {
            cv.putNull("key");
        }
        if (model.getMelrivioBoxId() != null) {
            cv.put("boxId", model.getMelrivioBoxId());
        } else {
            cv.putNull("boxId");
        }
        if (model.getMelrivioSessionKey() != null) {
            cv.put("sessionKey", model.getMelrivioSessionKey());
        } else {
            cv.putNull("sessionKey");
        }
        if (model.getMelrivioToken() != null) {
            cv.put("token", model.getMelrivioToken());
        } else {
            cv.putNull("token");
        }
        if (model.getStatus() != null) {
            cv.put("status", model.getStatus());
        } else {
            cv.putNull("status");
        }
        // `__id` is added only when withoutRowid is false; otherwise the database assigns the key.
        if (!withoutRowid) {
            cv.put("__id", model.getId());
        }
        return cv;
    }

    /**
     * Reads one row laid out as defaultResultColumns, beginning at columnOffset; the offset lets a
     * row start partway through a cursor, as this method does when it hands the three joined
     * schemas their starting column.
     */
    @Override
    @NonNull
    public CarBoxParams newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnOffset) {
        final CarBoxParams model = new CarBoxParams();

        model.setLastInsert(cursor.getLong(columnOffset + 0));

        // Writes the public field directly, matching how the mName column def reads it.
        model.mName =
            cursor.isNull(columnOffset + 1)
            ? null
            : cursor.getString(columnOffset + 1);

        model.setDeviceQnr(cursor.isNull(columnOffset + 2)
                           ? null
                           : cursor.getString(columnOffset + 2));

        model.setDeviceId(cursor.isNull(columnOffset + 3)
                          ? null
                          : cursor.getString(columnOffset + 3));

        // Offset 4 is the foreign key and 4 + 4 = 8 is the joined token's `__id`, which is NULL
        // when the join matched nothing; the token's own columns begin at 5.
        CarBoxBluetoothAccessToken bluetoothAccessToken = cursor.isNull(columnOffset + 4 + 4)
                       ? null
                       : CarBoxBluetoothAccessToken_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnOffset + 4 + 1);
        model.setBluetoothAccessToken(bluetoothAccessToken);

        // The key-user block begins at 9 with its foreign key; 9 + 3 = 12 is its `__id`, and its
        // columns begin at 10.
        CarBoxKeyUser keyUser = cursor.isNull(columnOffset + 9 + 3)
                                ? null
                                : CarBoxKeyUser_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnOffset + 9 + 1);
        model.setKeyUser(keyUser);

        // The MIB key block begins at 13; 13 + 4 = 17 holds its `__id`, and its columns begin at
        // 14.
        CarBoxMibKey mibKey = cursor.isNull(columnOffset + 13 + 4)
                              ? null
                              : CarBoxMibKey_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnOffset + 13 + 1);
        model.setMibKey(mibKey);

        // After the three joined blocks the plain text columns resume at 18 and run through 21.
        model.setMelrivioBoxId(cursor.isNull(columnOffset + 18)
                            ? null
                            : cursor.getString(columnOffset + 18));

        model.setMelrivioSessionKey(cursor.isNull(columnOffset + 19)
                                 ? null
                                 : cursor.getString(columnOffset + 19));

        model.setMelrivioToken(cursor.isNull(columnOffset + 20)
                            ? null
                            : cursor.getString(columnOffset + 20));

        model.setStatus(cursor.isNull(columnOffset + 21)
                        ? null
                        : cursor.getString(columnOffset + 21));

        // `__id` is the last result column, at 22, and as the primary key it is read without a
        // null check.
        model.setId(cursor.getLong(columnOffset + 22));

        return model;
    }

    @Override
    @NonNull
    public Class<CarBoxParams> getModelClass() {
        return CarBoxParams.class;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "CarBoxParams";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        // Null when the schema was built without a column path.
        return this.alias;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`CarBoxParams`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Backtick-quotes the alias the same way the table name is quoted; null when there is no
        // alias.
        return this.alias != null
               ? "`" + this.alias + "`"
               : null;
    }

    @Override
    @NonNull
    public List<ColumnDef<CarBoxParams, ?>> getColumns() {
        // Order matches getInsertStatement and bindArgs with mId last; each association def stands
        // for its foreign-key column only.
        return Arrays.asList(new ColumnDef[]{this.mLastInsert, this.mName, this.mDeviceQnr, this.mDeviceId,
                this.mBluetoothAccessToken, this.mKeyUser, this.mMibKey, this.mMelrivioBoxId, this.mMelrivioSessionKey,
                this.mMelrivioToken, this.mStatus, this.mId});
    }

    @Override
    @NonNull
    public ColumnDef<CarBoxParams, Long> getPrimaryKey() {
        return this.mId;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // ON CONFLICT REPLACE on `__id` means an insert carrying an existing `__id` replaces the
        // old row. The three foreign keys cascade updates and deletes of the referenced rows to
        // this table when SQLite enforces foreign keys.
        return "CREATE TABLE `CarBoxParams` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `name` TEXT , `deviceQnr` TEXT , `id` TEXT , `bluetoothAccessToken` INTEGER REFERENCES `CarBoxBluetoothAccessToken`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `keyUser` TEXT REFERENCES `CarBoxKeyUser`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `key` INTEGER REFERENCES `CarBoxMibKey`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `boxId` TEXT , `sessionKey` TEXT , `token` TEXT , `status` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // Single index on `__last_insert`, the one column flagged INDEXED.
        return Arrays.asList(new String[]{"CREATE INDEX `index___last_insert_on_CarBoxParams` ON `CarBoxParams` (`__last_insert`)"});
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        // IF EXISTS makes the drop a no-op when the table is absent.
        return "DROP TABLE IF EXISTS `CarBoxParams`";
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutRowid) {
        // Builds the statement text anew on each call from the conflict mode and the withoutRowid
        // choice.
        StringBuilder s = new StringBuilder();
        s.append("INSERT");
        // 0 = none, 1 = rollback, 2 = abort, 3 = fail, 4 = ignore, 5 = replace
        switch (onConflict) {
            case 0:
                break;

            case 1:
                s.append(" OR ROLLBACK");
                break;
            case 2:
                s.append(" OR ABORT");
                break;
            case 3:
                s.append(" OR FAIL");
                break;
            case 4:
                s.append(" OR IGNORE");
                break;
            case 5:
                s.append(" OR REPLACE");
                break;
            // Any other conflict code is rejected before the INTO part is appended.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // withoutRowid leaves out `__id` and its placeholder, giving 11 placeholders against 12;
        // this count must match what bindArgs binds or convertToArgs returns for the same flag.
        if (withoutRowid) {
            s.append(" INTO `CarBoxParams` (`__last_insert`,`name`,`deviceQnr`,`id`,`bluetoothAccessToken`,`keyUser`,`key`,`boxId`,`sessionKey`,`token`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            s.append(" INTO `CarBoxParams` (`__last_insert`,`name`,`deviceQnr`,`id`,`bluetoothAccessToken`,`keyUser`,`key`,`boxId`,`sessionKey`,`token`,`status`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
        }

        return s.toString();
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        // Returns the array held by the schema, not a copy.
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // LEFT OUTER JOIN keeps a CarBoxParams row whose foreign key is NULL or unmatched, with
        // the joined columns NULL, which is what the isNull checks on each joined `__id` detect.
        // Each join uses the nested schema's alias and compares this table's foreign-key column
        // with that table's `__id`.
        return ("`CarBoxParams` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `CarBoxBluetoothAccessToken` AS " + this.mBluetoothAccessToken.associationSchema.getEscapedTableAlias() + " ON " + this.mBluetoothAccessToken.getQualifiedName() + " = " + this.mBluetoothAccessToken.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `CarBoxKeyUser` AS " + this.mKeyUser.associationSchema.getEscapedTableAlias() + " ON " + this.mKeyUser.getQualifiedName() + " = " + this.mKeyUser.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `CarBoxMibKey` AS " + this.mMibKey.associationSchema.getEscapedTableAlias() + " ON " + this.mMibKey.getQualifiedName() + " = " + this.mMibKey.associationSchema.mId.getQualifiedName());
    }
}
