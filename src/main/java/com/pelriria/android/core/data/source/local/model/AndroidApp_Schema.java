/*
 * Maps AndroidApp models to and from the AndroidApp SQLite table for the Orma library: column
 * definitions, table and index DDL, insert SQL, argument binding and cursor reading. Writes go
 * from a model through bindArgs, convertToArgs or convertToContentValues, all in the column order
 * of getInsertStatement. Reads come from a SELECT built from getSelectFromTableClause and
 * getDefaultResultColumns and go into newModelFromCursor. The apk column references a MediaField
 * row, which is loaded through a LEFT OUTER JOIN and built by MediaField_Schema from the three
 * joined columns placed right after apk in the result. Because all of these methods depend on the
 * same column order, adding, removing or moving a column means changing each of them together.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.AssociationDef;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

public class AndroidApp_Schema implements Schema<AndroidApp> {
    /**
     * Shared instance, registered through Schemas.register when the class loads; it comes from the
     * no-argument constructor, so it carries an alias path rooted at "AndroidApp".
     */
    public static final AndroidApp_Schema INSTANCE = Schemas.register(new AndroidApp_Schema());

    /**
     * Maps to __id, the autoincrement primary key; it is last in every column list here, so a
     * withoutId insert can drop it by omitting the final column and placeholder.
     */
    public final ColumnDef<AndroidApp, Long> mId;

    public final ColumnDef<AndroidApp, Long> mLastInsert;

    public final ColumnDef<AndroidApp, String> mRemoteId;

    public final ColumnDef<AndroidApp, java.util.Date> mCreated;

    public final ColumnDef<AndroidApp, java.util.Date> mModified;

    /**
     * Association to a MediaField row: the apk column holds that row's __id, and associationSchema
     * supplies the joined table's columns and alias.
     */
    public final AssociationDef<AndroidApp, MediaField, MediaField_Schema> mApkField;

    public final ColumnDef<AndroidApp, String> mName;

    public final ColumnDef<AndroidApp, String> mDescription;

    public final ColumnDef<AndroidApp, String> mChangelog;

    public final ColumnDef<AndroidApp, Integer> mVersion;

    public final ColumnDef<AndroidApp, Boolean> mForceUpdate;

    /**
     * Alias used in qualified column names and in the FROM clause; null when the schema is built
     * with a null path.
     */
    @Nullable
    private final String alias;

    /**
     * Result columns for SELECT, built once in the constructor; their order is exactly the cursor
     * layout newModelFromCursor reads by offset.
     */
    private final String[] defaultResultColumns;

    public AndroidApp_Schema() {
        // Starts a fresh alias path rooted at this table, so the joined MediaField gets its own
        // alias through path.add.
        this(new Aliases().createPath("AndroidApp"));
    }

    @NonNull
    @Override
    public String getTableName() {
        return "AndroidApp";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks so it can be spliced into SQL; with no alias the result is
        // null.
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public Class<AndroidApp> getModelClass() {
        return AndroidApp.class;
    }

    /**
     * Builds every column definition against this schema. When path is present it gives this
     * table's alias and is extended with "apk" for the nested MediaField schema, so the two tables
     * in the join never share an alias.
     */
    public AndroidApp_Schema(@Nullable Aliases.ColumnPath path) {
        this.alias = path != null ? path.getAlias() : null;
        // Each column definition implements get (the model's value), getSerialized (the value as
        // stored) and getFromCursor (reading the stored value back at a given cursor index).
        mId = new ColumnDef<AndroidApp, Long>(
                this,
                "__id", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT
        ) {
            @Override
            @NonNull
            public Long get(@NonNull AndroidApp model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull AndroidApp model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };
        // Non-null long column, indexed; CREATE TABLE gives it NOT NULL DEFAULT 0.
        mLastInsert = new ColumnDef<AndroidApp, Long>(
                this,
                "__last_insert", long.class, "INTEGER",
                ColumnDef.INDEXED
        ) {
            @Override
            @NonNull
            public Long get(@NonNull AndroidApp model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull AndroidApp model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };
        // Indexed and unique; CREATE TABLE also makes it NOT NULL with ON CONFLICT REPLACE.
        mRemoteId = new ColumnDef<AndroidApp, String>(
                this,
                "remoteId", String.class, "TEXT",
                ColumnDef.INDEXED | ColumnDef.UNIQUE
        ) {
            @Override
            @NonNull
            public String get(@NonNull AndroidApp model) {
                return model.getRemoteId();
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull AndroidApp model) {
                return model.getRemoteId();
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };
        // Dates are stored as INTEGER through BuiltInSerializers, so getSerialized returns a Long
        // rather than the Date itself.
        mCreated = new ColumnDef<AndroidApp, java.util.Date>(
                this,
                "created", java.util.Date.class, "INTEGER",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public java.util.Date get(@NonNull AndroidApp model) {
                return model.getCreated();
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull AndroidApp model) {
                return BuiltInSerializers.serializeDate(model.getCreated());
            }

            @Override
            @Nullable
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // NULL is checked first, so an absent date stays null instead of being
                // deserialized from whatever getLong returns for a NULL column.
                return cursor.isNull(index) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(index));
            }
        };
        mModified = new ColumnDef<AndroidApp, java.util.Date>(
                this,
                "modified", java.util.Date.class, "INTEGER",
                ColumnDef.NULLABLE | ColumnDef.INDEXED
        ) {
            @Override
            @Nullable
            public java.util.Date get(@NonNull AndroidApp model) {
                return model.getModified();
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull AndroidApp model) {
                return BuiltInSerializers.serializeDate(model.getModified());
            }

            @Override
            @Nullable
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(index));
            }
        };
        // The serialized form of this association is the MediaField id; reading it builds a whole
        // MediaField from the joined columns.
        mApkField = new AssociationDef<AndroidApp, MediaField, MediaField_Schema>(
                this,
                "apk", MediaField.class, "INTEGER",
                ColumnDef.NULLABLE,
                new MediaField_Schema(path != null ? path.add("apk", "MediaField") : null)
        ) {
            @Override
            @Nullable
            public MediaField get(@NonNull AndroidApp model) {
                return model.getApkField();
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull AndroidApp model) {
                // Only the referenced row's id is stored; the MediaField's other fields are not
                // written by this schema.
                return model.getApkField() != null ? model.getApkField().getId() : null;
            }

            @Override
            @Nullable
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Here index is the apk column; the joined MediaField columns follow at index+1 to
                // index+3, with its __id at index+3. A NULL there means the LEFT JOIN matched no
                // row. Example: with apk at index 4, column 7 is checked and the MediaField is
                // read starting at column 5.
                return cursor.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
        };
        mName = new ColumnDef<AndroidApp, String>(
                this,
                "name", String.class, "TEXT",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public String get(@NonNull AndroidApp model) {
                return model.getName();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull AndroidApp model) {
                return model.getName();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        mDescription = new ColumnDef<AndroidApp, String>(
                this,
                "description", String.class, "TEXT",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public String get(@NonNull AndroidApp model) {
                return model.getDescription();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull AndroidApp model) {
                return model.getDescription();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        mChangelog = new ColumnDef<AndroidApp, String>(
                this,
                "changelog", String.class, "TEXT",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public String get(@NonNull AndroidApp model) {
                return model.getChangelog();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull AndroidApp model) {
                return model.getChangelog();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        mVersion = new ColumnDef<AndroidApp, Integer>(
                this,
                "version", Integer.class, "INTEGER",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public Integer get(@NonNull AndroidApp model) {
                return model.getVersion();
            }

            @Override
            @Nullable
            public Integer getSerialized(@NonNull AndroidApp model) {
                return model.getVersion();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Read with getInt, so the stored INTEGER is narrowed to int.
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }
        };
        mForceUpdate = new ColumnDef<AndroidApp, Boolean>(
                this,
                "forceUpdate", Boolean.class, "BOOLEAN",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public Boolean get(@NonNull AndroidApp model) {
                return model.getForceUpdate();
            }

            @Override
            @Nullable
            public Boolean getSerialized(@NonNull AndroidApp model) {
                return model.getForceUpdate();
            }

            @Override
            @Nullable
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Stored as an integer, so any nonzero value reads back as true, not only 1.
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0L;
            }
        };
        // Fourteen columns: this table's own columns in insert order, with MediaField's
        // __last_insert, uniqueId and __id inserted right after apk and __id last. Offsets
        // relative to the start are therefore 0 to 13, as newModelFromCursor expects.
        defaultResultColumns = new String[] {
                mLastInsert.getQualifiedName(),
                mRemoteId.getQualifiedName(),
                mCreated.getQualifiedName(),
                mModified.getQualifiedName(),
                mApkField.getQualifiedName(),
                mApkField.associationSchema.mLastInsert.getQualifiedName(),
                mApkField.associationSchema.mUniqueId.getQualifiedName(),
                mApkField.associationSchema.mId.getQualifiedName(),
                mName.getQualifiedName(),
                mDescription.getQualifiedName(),
                mChangelog.getQualifiedName(),
                mVersion.getQualifiedName(),
                mForceUpdate.getQualifiedName(),
                mId.getQualifiedName()
        };
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutId) {
        final StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Maps the mode to SQLite's OR clause. NONE adds nothing, so the table's own ON CONFLICT
        // REPLACE on remoteId and __id decides what happens on a clash.
        switch (onConflict) {
            case OnConflict.NONE:
                // Do nothing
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
            // Any value outside the six known modes throws instead of producing SQL.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // With withoutId, __id is left out so SQLite assigns it; this gives 10 placeholders
        // instead of 11.
        if (withoutId) {
            sb.append(" INTO `AndroidApp` (`__last_insert`,`remoteId`,`created`,`modified`,`apk`,`name`,`description`,`changelog`,`version`,`forceUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `AndroidApp` (`__last_insert`,`remoteId`,`created`,`modified`,`apk`,`name`,`description`,`changelog`,`version`,`forceUpdate`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `AndroidApp`";
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // A new row with an existing remoteId replaces the old row instead of failing, as does an
        // explicit duplicate __id. The apk reference to MediaField declares ON UPDATE and ON
        // DELETE CASCADE.
        return "CREATE TABLE `AndroidApp` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `apk` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `name` TEXT , `description` TEXT , `changelog` TEXT , `version` INTEGER , `forceUpdate` BOOLEAN , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index for each column flagged INDEXED: __last_insert, remoteId and modified.
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_AndroidApp` ON `AndroidApp` (`__last_insert`)",
            "CREATE INDEX `index_remoteId_on_AndroidApp` ON `AndroidApp` (`remoteId`)",
            "CREATE INDEX `index_modified_on_AndroidApp` ON `AndroidApp` (`modified`)"
        );
    }

    @NonNull
    @Override
    public ColumnDef<AndroidApp, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`AndroidApp`";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        StringBuilder sb = new StringBuilder();
        // The LEFT OUTER JOIN keeps apps whose apk is NULL or has no matching MediaField; their
        // joined columns come back NULL, which the apk reader turns into a null field.
        sb.append("`AndroidApp` AS ").append(getEscapedTableAlias());
        sb.append(" LEFT OUTER JOIN ").append("`MediaField` AS ").append(mApkField.associationSchema.getEscapedTableAlias());
        sb.append(" ON ").append(mApkField.getQualifiedName());
        sb.append(" = ").append(mApkField.associationSchema.mId.getQualifiedName());
        return sb.toString();
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    /**
     * Binds in the order of getInsertStatement using 1-based positions 1 to 10, plus position 11
     * for __id only when withoutId is false.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull AndroidApp model, boolean withoutId) {
        // __last_insert and remoteId are bound directly, with no null branch, since both columns
        // are NOT NULL.
        stmt.bindLong(1,
                model.getLastInsert());
        stmt.bindString(2,
                model.getRemoteId());
        if (model.getCreated() != null) {
            stmt.bindLong(3,
                    BuiltInSerializers.serializeDate(model.getCreated()));
        } else {
            stmt.bindNull(3);
        }
        if (model.getModified() != null) {
            stmt.bindLong(4,
                    BuiltInSerializers.serializeDate(model.getModified()));
        } else {
            stmt.bindNull(4);
        }
        if (model.getApkField() != null) {
            stmt.bindLong(5,
                    model.getApkField().getId());
        } else {
            stmt.bindNull(5);
        }
        if (model.getName() != null) {
            stmt.bindString(6,
                    model.getName());
        } else {
            stmt.bindNull(6);
        }
        if (model.getDescription() != null) {
            stmt.bindString(7,
                    model.getDescription());
        } else {
            stmt.bindNull(7);
        }
        if (model.getChangelog() != null) {
            stmt.bindString(8,
                    model.getChangelog());
        } else {
            stmt.bindNull(8);
        }
        if (model.getVersion() != null) {
            stmt.bindLong(9,
                    model.getVersion());
        } else {
            stmt.bindNull(9);
        }
        if (model.getForceUpdate() != null) {
            // Booleans are bound as 1 or 0, matching the nonzero test used when reading.
            stmt.bindLong(10,
                    model.getForceUpdate() ? 1L : 0L);
        } else {
            stmt.bindNull(10);
        }
        if (!withoutId) {
            stmt.bindLong(11,
                    model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull AndroidApp model, boolean withoutId) {
        // Same order as bindArgs but 0-based, so each index is the bind position minus one.
        // Entries left unset stay null and stand for SQL NULL.
        final Object[] args = new Object[withoutId ? 10 : 11];
        args[0] = model.getLastInsert();
        // remoteId is the one field checked here; a null value throws before any arguments are
        // returned.
        if (model.getRemoteId() == null) {
            throw new IllegalArgumentException("AndroidApp.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.getRemoteId();
        if (model.getCreated() != null) {
            args[2] = BuiltInSerializers.serializeDate(model.getCreated());
        }
        if (model.getModified() != null) {
            args[3] = BuiltInSerializers.serializeDate(model.getModified());
        }
        if (model.getApkField() != null) {
            args[4] = model.getApkField().getId();
        }
        if (model.getName() != null) {
            args[5] = model.getName();
        }
        if (model.getDescription() != null) {
            args[6] = model.getDescription();
        }
        if (model.getChangelog() != null) {
            args[7] = model.getChangelog();
        }
        if (model.getVersion() != null) {
            args[8] = model.getVersion();
        }
        if (model.getForceUpdate() != null) {
            args[9] = model.getForceUpdate() ? 1 : 0;
        }
        if (!withoutId) {
            args[10] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull AndroidApp model, boolean withoutId) {
        // Missing values are written with putNull rather than left out, so an update using these
        // values clears the column instead of keeping its old value.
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
        if (model.getApkField() != null) {
            values.put("apk", model.getApkField().getId());
        } else {
            values.putNull("apk");
        }
        if (model.getName() != null) {
            values.put("name", model.getName());
        } else {
            values.putNull("name");
        }
        if (model.getDescription() != null) {
            values.put("description", model.getDescription());
        } else {
            values.putNull("description");
        }
        if (model.getChangelog() != null) {
            values.put("changelog", model.getChangelog());
        } else {
            values.putNull("changelog");
        }
        if (model.getVersion() != null) {
            values.put("version", model.getVersion());
        } else {
            values.putNull("version");
        }
        if (model.getForceUpdate() != null) {
            // The Boolean is put as is; unlike bindArgs and convertToArgs, it is not turned into 1
            // or 0 here.
            values.put("forceUpdate", model.getForceUpdate());
        } else {
            values.putNull("forceUpdate");
        }
        // __id is only included when withoutId is false, as in the other two converters.
        if (!withoutId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public AndroidApp newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        final AndroidApp model = new AndroidApp();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setRemoteId(cursor.getString(offset + 1));
        model.setCreated(cursor.isNull(offset + 2) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 2)));
        model.setModified(cursor.isNull(offset + 3) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 3)));
        // offset+4 is apk and the joined MediaField __id is at offset+7; a non-null value builds
        // the MediaField from offset+5. This is why name starts at offset+8 and not at offset+5.
        model.setApkField(cursor.isNull(offset + 4 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 4 + 1));
        model.setName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        model.setDescription(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        model.setChangelog(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        model.setVersion(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        model.setForceUpdate(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12) != 0L);
        // __id comes last, at offset+13, after all the joined columns.
        model.setId(cursor.getLong(offset + 13));
        return model;
    }

    @NonNull
    @Override
    public List<ColumnDef<AndroidApp, ?>> getColumns() {
        // Follows insert order with __id last; unlike defaultResultColumns it lists only this
        // table's own columns and none of the joined MediaField ones.
        return Arrays.asList(
                mLastInsert,
                mRemoteId,
                mCreated,
                mModified,
                mApkField,
                mName,
                mDescription,
                mChangelog,
                mVersion,
                mForceUpdate,
                mId
        );
    }
}
