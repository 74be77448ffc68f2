package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

// DO NOT EDIT THIS GENERATED FILE !

public class ChargeStation_Schema implements Schema<ChargeStation> {

    private final String[] defaultResultColumns;

    public final ColumnDef<ChargeStation, Long> mLastInsert;

    public final ColumnDef<ChargeStation, String> mRemoteId;

    public final ColumnDef<ChargeStation, java.util.Date> mCreated;

    public final ColumnDef<ChargeStation, java.util.Date> mModified;

    public final ColumnDef<ChargeStation, String> mName;

    public final ColumnDef<ChargeStation, Long> mId;

    public static final ChargeStation_Schema INSTANCE = Schemas.register(new ChargeStation_Schema());

    // CHECKSTYLE:OFF

    public ChargeStation_Schema() {
        this((Aliases.ColumnPath) null);
    }

    @WorkerThread
    @NonNull
    @SuppressWarnings({"MethodNameCheck"})
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflict) {
            case 5: {
                sb.append(" OR REPLACE");
                break;
            }
            case 3: {
                sb.append(" OR FAIL");
                break;
            }
            case 2: {
                sb.append(" OR ABORT");
                break;
            }
            case 4: {
                sb.append(" OR IGNORE");
                break;
            }
            case 1: {
                sb.append(" OR ROLLBACK");
                break;
            }
            case 0: {
                break;
            }
            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
            }
        }
        // CHECKSTYLE:ON
        if (withoutAutoId) {
            sb.append(" INTO `ChargeStation` (`__last_insert`,`remoteId`,`created`,`modified`,`name`) VALUES (?,?,?,?,?)");
        } else {
            sb.append(" INTO `ChargeStation` (`__last_insert`,`remoteId`,`created`,`modified`,`name`,`__id`) VALUES (?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @Nullable
    private final String alias;

    public ChargeStation_Schema(@Nullable Aliases.ColumnPath alias) {
        this.alias = (alias != null) ? alias.getAlias() : null;

        // CHECKSTYLE:OFF
        {
            this.mId = new ColumnDef<ChargeStation, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
                @NonNull
                @Override
                public Long get(@NonNull ChargeStation model) {
                    return model.getId();
                }
                @NonNull
                @Override
                public Long getSerialized(@NonNull ChargeStation model) {
                    return model.getId();
                }
                @NonNull
                @Override
                public Long getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.getLong(columnIndex);
                }
            };
        }
        {
            this.mLastInsert = new ColumnDef<ChargeStation, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
                @NonNull
                @Override
                public Long get(@NonNull ChargeStation model) {
                    return model.getLastInsert();
                }
                @NonNull
                @Override
                public Long getSerialized(@NonNull ChargeStation model) {
                    return model.getLastInsert();
                }
                @NonNull
                @Override
                public Long getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.getLong(columnIndex);
                }
            };
        }
        {
            this.mRemoteId = new ColumnDef<ChargeStation, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
                @NonNull
                @Override
                public String get(@NonNull ChargeStation model) {
                    return model.getRemoteId();
                }
                @NonNull
                @Override
                public String getSerialized(@NonNull ChargeStation model) {
                    return model.getRemoteId();
                }
                @NonNull
                @Override
                public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.getString(columnIndex);
                }
            };
        }
        {
            this.mCreated = new ColumnDef<ChargeStation, java.util.Date>(this, "created", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public java.util.Date get(@NonNull ChargeStation model) {
                    return model.getCreated();
                }
                @Nullable
                @Override
                public Long getSerialized(@NonNull ChargeStation model) {
                    return BuiltInSerializers.serializeDate(model.getCreated());
                }
                @Nullable
                @Override
                public java.util.Date getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.isNull(columnIndex) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex));
                }
            };
        }
        {
            this.mModified = new ColumnDef<ChargeStation, java.util.Date>(this, "modified", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
                @Nullable
                @Override
                public java.util.Date get(@NonNull ChargeStation model) {
                    return model.getModified();
                }
                @Nullable
                @Override
                public Long getSerialized(@NonNull ChargeStation model) {
                    return BuiltInSerializers.serializeDate(model.getModified());
                }
                @Nullable
                @Override
                public java.util.Date getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.isNull(columnIndex) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex));
                }
            };
        }
        {
            this.mName = new ColumnDef<ChargeStation, String>(this, "name", String.class, "TEXT", 0) {
                @NonNull
                @Override
                public String get(@NonNull ChargeStation model) {
                    return model.getName();
                }
                @NonNull
                @Override
                public String getSerialized(@NonNull ChargeStation model) {
                    return model.getName();
                }
                @NonNull
                @Override
                public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.getString(columnIndex);
                }
            };
        }
        {
            this.defaultResultColumns = new String[] {mLastInsert.getQualifiedName(), mRemoteId.getQualifiedName(), mCreated.getQualifiedName(), mModified.getQualifiedName(), mName.getQualifiedName(), mId.getQualifiedName()};
        }
        // CHECKSTYLE:ON
    }

    @WorkerThread
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull ChargeStation model, boolean withoutAutoId) {
        stmt.bindLong(1, model.getLastInsert());
        stmt.bindString(2, model.getRemoteId());
        if (model.getCreated() != null) {
            stmt.bindLong(3, BuiltInSerializers.serializeDate(model.getCreated()));
        } else {
            stmt.bindNull(3);
        }
        if (model.getModified() != null) {
            stmt.bindLong(4, BuiltInSerializers.serializeDate(model.getModified()));
        } else {
            stmt.bindNull(4);
        }
        stmt.bindString(5, model.getName());

        if (!withoutAutoId) {
            stmt.bindLong(6, model.getId());
        }
    }

    @WorkerThread
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ChargeStation model, boolean withoutAutoId) {
        Object[] _args = new Object[withoutAutoId ? 5 : 6];
        _args[0] = model.getLastInsert();
        if (model.getRemoteId() == null) {
            throw new IllegalArgumentException("ChargeStation.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        _args[1] = model.getRemoteId();
        if (model.getCreated() != null) {
            _args[2] = BuiltInSerializers.serializeDate(model.getCreated());
        }
        if (model.getModified() != null) {
            _args[3] = BuiltInSerializers.serializeDate(model.getModified());
        }
        if (model.getName() == null) {
            throw new IllegalArgumentException("ChargeStation.mName must not be null, or use @Nullable to declare it as NULL");
        }
        _args[4] = model.getName();

        if (!withoutAutoId) {
            _args[5] = model.getId();
        }

        return _args;
    }

    @WorkerThread
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull ChargeStation model, boolean withoutAutoId) {
        final ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        values.put("remoteId", model.getRemoteId());
        if (model.getCreated() != null) {
            values.put("created", BuiltInSerializers.serializeDate(model.getCreated()));
        } else {
            values.putNull("created");
        }
        if (model.getModified() != null) {
            values.put("modified", BuiltInSerializers.serializeDate(model.getModified()));
        } else {
            values.putNull("modified");
        }
        values.put("name", model.getName());

        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }

        return values;
    }

    @WorkerThread
    @NonNull
    @Override
    public ChargeStation newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnOffset) {
        final ChargeStation model = new ChargeStation();

        model.setLastInsert(cursor.getLong(columnOffset + 0));
        model.setRemoteId(cursor.getString(columnOffset + 1));
        model.setCreated(cursor.isNull(columnOffset + 2) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnOffset + 2)));
        model.setModified(cursor.isNull(columnOffset + 3) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnOffset + 3)));
        model.setName(cursor.getString(columnOffset + 4));
        model.setId(cursor.getLong(columnOffset + 5));

        return model;
    }

    @Override
    @NonNull
    public List<ColumnDef<ChargeStation, ?>> getColumns() {
        return Arrays.<ColumnDef<ChargeStation, ?>>asList(mLastInsert, mRemoteId, mCreated, mModified, mName, mId);
    }

    @NonNull
    @Override
    public Class<ChargeStation> getModelClass() {
        return ChargeStation.class;
    }

    @Override
    @NonNull
    public ColumnDef<ChargeStation, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "ChargeStation";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`ChargeStation`";
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        return alias != null
                ? "`" + alias + "`"
                : null;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        final StringBuilder sb = new StringBuilder();
        sb.append("`ChargeStation`");
        if (alias != null) {
            sb.append(" AS `" + alias + "`");
        }
        return sb.toString();
    }

    @WorkerThread
    @NonNull
    @Override
    public String getCreateTableStatement() {
        return "CREATE TABLE `ChargeStation` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `name` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    /**
     * The {@code ChargeStation_Schema.getDefaultResultColumns} provides the default columns used in the SELECT statement.
     */
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    /**
     * The {@code ChargeStation_Schema.getDropTableStatement} provides a statement to drop the associated table.
     *
     * Be careful, it does delete the table.
     * You will lose all the data in the table after executing the statement.
     */
    @WorkerThread
    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ChargeStation`";
    }

    /**
     * The {@code ChargeStation_Schema.getCreateIndexStatements} provides a set of statements to create secondary indexes.
     */
    @WorkerThread
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_ChargeStation` ON `ChargeStation` (`__last_insert`)",
                "CREATE INDEX `index_remoteId_on_ChargeStation` ON `ChargeStation` (`remoteId`)",
                "CREATE INDEX `index_modified_on_ChargeStation` ON `ChargeStation` (`modified`)"
            );
    }
}
