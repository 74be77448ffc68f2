/*
 * Maps the AndroidApp model to a SQLite table through the Orma Schema interface. It declares one
 * column definition per stored property, the statements that create the table and its indexes, and
 * the code that moves values between an AndroidApp and statements, argument arrays, ContentValues
 * and cursors. The apk property is an association to a MediaField row, so reads go through a LEFT
 * OUTER JOIN, and the joined MediaField columns sit in the middle of the result column list.
 * Writing and reading both depend on one fixed column order: the insert statement, bindArgs,
 * convertToArgs and getColumns put __id last, and newModelFromCursor reads positions in the order
 * of defaultResultColumns, so changing a column means changing all of these together.
 */
package com.pelriria.android.core.data.api.local.model;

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
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class AndroidApp_Schema implements Schema<AndroidApp> {
    /**
     * Primary key, flagged auto-valued and autoincrementing, so the insert paths leave it out and
     * only the non-insert form (forInsert false) supplies it.
     */
    public final ColumnDef<AndroidApp, Long> mId;

    /**
     * Stored NOT NULL DEFAULT 0 and indexed, so its reader has no null check.
     */
    public final ColumnDef<AndroidApp, Long> mLastInsert;

    /**
     * Indexed and unique; in the table definition a second row with the same remoteId replaces the
     * first rather than failing.
     */
    public final ColumnDef<AndroidApp, String> mRemoteId;

    /**
     * Nullable Date stored in an INTEGER column; both date columns pass through BuiltInSerializers
     * on write and read, and a null cursor cell yields a null Date.
     */
    public final ColumnDef<AndroidApp, Date> mCreated;

    public final ColumnDef<AndroidApp, Date> mModified;

    /**
     * Holds the apk foreign key plus a nested MediaField_Schema, whose columns and alias take part
     * in this schema's joined queries.
     */
    public final AssociationDef<AndroidApp, MediaField, MediaField_Schema> mApkField;

    public final ColumnDef<AndroidApp, String> mName;

    public final ColumnDef<AndroidApp, String> mDescription;

    public final ColumnDef<AndroidApp, String> mChangelog;

    public final ColumnDef<AndroidApp, Integer> mVersion;

    public final ColumnDef<AndroidApp, Boolean> mForceUpdate;

    /**
     * Fourteen qualified column names in SELECT order, built once in the constructor; the offsets
     * 0 to 13 in newModelFromCursor index into exactly this order.
     */
    private final String[] defaultResultColumns;

    /**
     * Shared instance, built with the no-argument constructor and its default alias path.
     */
    public final static AndroidApp_Schema INSTANCE = Schemas.b(new AndroidApp_Schema());
    /**
     * Null when the schema is built with a null path; getEscapedTableAlias then also returns null.
     */
    @Nullable
    private final String alias;

    public AndroidApp_Schema() {
        this(new Aliases().a("AndroidApp"));
    }

    /**
     * Builds every column definition from the given path; a null path leaves both this schema and
     * the nested MediaField schema without a path, because apkPath is derived from it.
     */
    public AndroidApp_Schema(@Nullable Aliases.ColumnPath path) {
        alias = (path != null) ? path.d() : null;

        this.mId = new ColumnDef<AndroidApp, Long>(this, "__id", long.class, "INTEGER", (ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT)) {
            @Override
            @NonNull
            public Long get(@NonNull AndroidApp item) {
                return item.getId();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull AndroidApp item) {
                return item.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };
        this.mLastInsert = new ColumnDef<AndroidApp, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull AndroidApp item) {
                return item.getLastInsert();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull AndroidApp item) {
                return item.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };
        this.mRemoteId = new ColumnDef<AndroidApp, String>(this, "remoteId", String.class, "TEXT", (ColumnDef.INDEXED | ColumnDef.UNIQUE)) {
            @Override
            @NonNull
            public String get(@NonNull AndroidApp item) {
                return item.getRemoteId();
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull AndroidApp item) {
                return item.getRemoteId();
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Read without a null check, matching the NOT NULL constraint on remoteId.
                return cursor.getString(index);
            }
        };
        this.mCreated = new ColumnDef<AndroidApp, Date>(this, "created", Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Date get(@NonNull AndroidApp item) {
                return item.getCreated();
            }

            // Returns the serialized Long rather than the Date, which is the form written to the
            // INTEGER column.
            @Override
            @Nullable
            public Long getSerialized(@NonNull AndroidApp item) {
                return BuiltInSerializers.s(item.getCreated());
            }

            @Override
            @Nullable
            public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : BuiltInSerializers.f(cursor.getLong(index));
            }
        };
        this.mModified = new ColumnDef<AndroidApp, Date>(this, "modified", Date.class, "INTEGER", (ColumnDef.NULLABLE | ColumnDef.INDEXED)) {
            @Override
            @Nullable
            public Date get(@NonNull AndroidApp item) {
                return item.getModified();
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull AndroidApp item) {
                return BuiltInSerializers.s(item.getModified());
            }

            @Override
            @Nullable
            public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : BuiltInSerializers.f(cursor.getLong(index));
            }
        };
        // Nested path for the apk association, handed to the MediaField schema; it is null
        // whenever this schema has no path.
        Aliases.ColumnPath apkPath = (path != null) ? path.a("apk", "MediaField") : null;
        this.mApkField = new AssociationDef<AndroidApp, MediaField, MediaField_Schema>(this, "apk", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(apkPath)) {
            @Override
            @Nullable
            public Long getSerialized(@NonNull AndroidApp item) {
                // Stores only the MediaField's id as the foreign key; a missing MediaField writes
                // null.
                return (item.getApkField() != null) ? item.getApkField().getId() : null;
            }

            @Override
            @Nullable
            public MediaField get(@NonNull AndroidApp item) {
                return item.getApkField();
            }

            @Override
            @Nullable
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // index is the apk column; index + 3 is the joined MediaField __id and index + 1
                // the first joined MediaField column in defaultResultColumns. Example: apk at 4
                // checks 7 and parses the MediaField from 5. A null joined id means the LEFT OUTER
                // JOIN found no MediaField, so the association reads as null.
                return cursor.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
        };
        this.mName = new ColumnDef<AndroidApp, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull AndroidApp item) {
                return item.getName();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull AndroidApp item) {
                return item.getName();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        this.mDescription = new ColumnDef<AndroidApp, String>(this, "description", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull AndroidApp item) {
                return item.getDescription();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull AndroidApp item) {
                return item.getDescription();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        this.mChangelog = new ColumnDef<AndroidApp, String>(this, "changelog", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull AndroidApp item) {
                return item.getChangelog();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull AndroidApp item) {
                return item.getChangelog();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        this.mVersion = new ColumnDef<AndroidApp, Integer>(this, "version", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Integer get(@NonNull AndroidApp item) {
                return item.getVersion();
            }

            @Override
            @Nullable
            public Integer getSerialized(@NonNull AndroidApp item) {
                return item.getVersion();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }
        };
        this.mForceUpdate = new ColumnDef<AndroidApp, Boolean>(this, "forceUpdate", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Boolean get(@NonNull AndroidApp item) {
                return item.getForceUpdate();
            }

            @Override
            @Nullable
            public Boolean getSerialized(@NonNull AndroidApp item) {
                return item.getForceUpdate();
            }

            @Override
            @Nullable
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Booleans are stored as integers; any non-zero value reads as true and 0 as
                // false.
                return cursor.isNull(index) ? null : (cursor.getLong(index) != 0);
            }
        };

        // Order matters: the three MediaField columns (__last_insert, uniqueId, __id) follow apk
        // directly, so the apk readers find them at fixed distances, and __id comes last.
        defaultResultColumns = new String[] {
            this.mLastInsert.getQualifiedName(), this.mRemoteId.getQualifiedName(), this.mCreated.getQualifiedName(), this.mModified.getQualifiedName(), this.mApkField.getQualifiedName(), this.mApkField.associationSchema.mLastInsert.getQualifiedName(), this.mApkField.associationSchema.mUniqueId.getQualifiedName(), this.mApkField.associationSchema.mId.getQualifiedName(), this.mName.getQualifiedName(), this.mDescription.getQualifiedName(), this.mChangelog.getQualifiedName(), this.mVersion.getQualifiedName(), this.mForceUpdate.getQualifiedName(), this.mId.getQualifiedName()
        };
    }

    @Override
    @NonNull
    public List<ColumnDef<AndroidApp, ?>> getColumns() {
        // Same order as the insert statement's column list, with __id last.
        return Arrays.asList(
            this.mLastInsert, this.mRemoteId, this.mCreated, this.mModified, this.mApkField, this.mName, this.mDescription, this.mChangelog, this.mVersion, this.mForceUpdate, this.mId
        );
    }

    /**
     * Binds values by 1-based position in the order of getInsertStatement's column list. Positions
     * 1 to 10 are the stored columns, and position 11 (__id) is bound only when forInsert is
     * false, matching the eleven-placeholder statement. Each nullable field takes its own branch
     * when null.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull AndroidApp item, boolean forInsert) {
        stmt.w(1, item.getLastInsert());
        stmt.v(2, item.getRemoteId());
        if (item.getCreated() != null) {
            // Dates go through the same serializer as getSerialized, so the bound form and the
            // serialized form agree.
            stmt.w(3, BuiltInSerializers.s(item.getCreated()));
        } else {
            stmt.A(3);
        }
        if (item.getModified() != null) {
            stmt.w(4, BuiltInSerializers.s(item.getModified()));
        } else {
            stmt.A(4);
        }
        if (item.getApkField() != null) {
            // Only the foreign key id is bound; the MediaField row itself is not written here.
            stmt.w(5, item.getApkField().getId());
        } else {
            stmt.A(5);
        }
        if (item.getName() != null) {
            stmt.v(6, item.getName());
        } else {
            stmt.A(6);
        }
        if (item.getDescription() != null) {
            stmt.v(7, item.getDescription());
        } else {
            stmt.A(7);
        }
        if (item.getChangelog() != null) {
            stmt.v(8, item.getChangelog());
        } else {
            stmt.A(8);
        }
        if (item.getVersion() != null) {
            stmt.w(9, item.getVersion().intValue());
        } else {
            stmt.A(9);
        }
        if (item.getForceUpdate() != null) {
            // Example: true binds 1 and false binds 0, matching the read side, which treats any
            // non-zero value as true.
            stmt.w(10, item.getForceUpdate() ? 1L : 0L);
        } else {
            stmt.A(10);
        }
        // On insert __id is left out so SQLite's AUTOINCREMENT assigns it. Otherwise the existing
        // id goes to position 11, and with the primary key's ON CONFLICT REPLACE, a row already
        // holding that id is replaced.
        if (!forInsert) stmt.w(11, item.getId());
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull AndroidApp item, boolean forInsert) {
        // Ten slots for insert, eleven otherwise, where the extra last slot carries __id; null
        // fields are left as null array entries.
        final Object[] values = new Object[forInsert ? 10 : 11];
        values[0] = item.getLastInsert();
        // remoteId is the only field rejected when null here, matching its NOT NULL column; every
        // other field may stay null.
        if (item.getRemoteId() == null) throw new IllegalArgumentException("AndroidApp.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        values[1] = item.getRemoteId();
        if (item.getCreated() != null) {
            values[2] = BuiltInSerializers.s(item.getCreated());
        }
        if (item.getModified() != null) {
            values[3] = BuiltInSerializers.s(item.getModified());
        }
        if (item.getApkField() != null) {
            values[4] = item.getApkField().getId();
        }
        if (item.getName() != null) {
            values[5] = item.getName();
        }
        if (item.getDescription() != null) {
            values[6] = item.getDescription();
        }
        if (item.getChangelog() != null) {
            values[7] = item.getChangelog();
        }
        if (item.getVersion() != null) {
            values[8] = item.getVersion();
        }
        if (item.getForceUpdate() != null) {
            // Example: forceUpdate true gives Integer 1 and false gives 0.
            values[9] = item.getForceUpdate() ? 1 : 0;
        }
        if (!forInsert) values[10] = item.getId();
        return values;
    }

    /**
     * Keys are the column names without backticks; null fields are put with putNull so their keys
     * are still present.
     */
    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull AndroidApp item, boolean forInsert) {
        ContentValues values = new ContentValues();
        values.put("__last_insert", item.getLastInsert());
        values.put("remoteId", item.getRemoteId());
        if (item.getCreated() != null) {
            values.put("created", BuiltInSerializers.s(item.getCreated()));
        } else {
            values.putNull("created");
        }
        if (item.getModified() != null) {
            values.put("modified", BuiltInSerializers.s(item.getModified()));
        } else {
            values.putNull("modified");
        }
        if (item.getApkField() != null) {
            values.put("apk", item.getApkField().getId());
        } else {
            values.putNull("apk");
        }
        if (item.getName() != null) {
            values.put("name", item.getName());
        } else {
            values.putNull("name");
        }
        if (item.getDescription() != null) {
            values.put("description", item.getDescription());
        } else {
            values.putNull("description");
        }
        if (item.getChangelog() != null) {
            values.put("changelog", item.getChangelog());
        } else {
            values.putNull("changelog");
        }
        if (item.getVersion() != null) {
            values.put("version", item.getVersion());
        } else {
            values.putNull("version");
        }
        if (item.getForceUpdate() != null) {
            // Put as a Boolean, unlike bindArgs and convertToArgs, which convert it to 1 or 0.
            values.put("forceUpdate", item.getForceUpdate());
        } else {
            values.putNull("forceUpdate");
        }
        // __id is added only when not inserting, as in the other two write paths.
        if (!forInsert) values.put("__id", item.getId());
        return values;
    }

    /**
     * Reads one AndroidApp starting at offset, where this schema's first default result column
     * sits in the cursor; each position is offset plus its index in defaultResultColumns.
     */
    @Override
    @NonNull
    public AndroidApp newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        final AndroidApp item = new AndroidApp();
        // __last_insert and remoteId are NOT NULL in the table, so both are read without null
        // checks.
        item.setLastInsert(cursor.getLong(offset + 0));
        item.setRemoteId(cursor.getString(offset + 1));
        item.setCreated(cursor.isNull(offset + 2) ? null : BuiltInSerializers.f(cursor.getLong(offset + 2)));
        item.setModified(cursor.isNull(offset + 3) ? null : BuiltInSerializers.f(cursor.getLong(offset + 3)));
        // Positions offset+5 to offset+7 belong to the joined MediaField. offset+7 is its __id,
        // null when no MediaField matched, and parsing starts at offset+5. Example: with offset 0
        // the check is at 7 and parsing starts at 5.
        item.setApkField(cursor.isNull(offset + 4 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 4 + 1));
        // Reading resumes at offset+8, past the three MediaField columns.
        item.setName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        item.setDescription(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        item.setChangelog(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        item.setVersion(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        item.setForceUpdate(cursor.isNull(offset + 12) ? null : (cursor.getLong(offset + 12) != 0));
        // __id is the fourteenth column, at offset+13.
        item.setId(cursor.getLong(offset + 13));
        return item;
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    /**
     * Maps the onConflict code to a SQLite conflict clause and picks a ten- or eleven-column
     * INSERT. Example: onConflict 5 with forInsert true gives INSERT OR REPLACE INTO `AndroidApp`
     * with ten columns and ten placeholders.
     */
    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean forInsert) {

        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");

        switch (onConflict) {
            case 5: {
                sb.append(" OR REPLACE");
                break;
            }
            case 2: {
                sb.append(" OR ABORT");
                break;
            }
            case 3: {
                sb.append(" OR FAIL");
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
            // 0 adds no clause, leaving a plain INSERT whose conflicts follow the table's own ON
            // CONFLICT rules.
            case 0: {
                break;
            }
            // Any other code throws, so no statement is returned.
            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
            }
        }

        // The non-insert form adds __id with an eleventh placeholder, matching the extra argument
        // that bindArgs and convertToArgs supply.
        if (forInsert) {
            sb.append(" INTO `AndroidApp` (`__last_insert`,`remoteId`,`created`,`modified`,`apk`,`name`,`description`,`changelog`,`version`,`forceUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `AndroidApp` (`__last_insert`,`remoteId`,`created`,`modified`,`apk`,`name`,`description`,`changelog`,`version`,`forceUpdate`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
        }

        return sb.toString();
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // One index per column flagged INDEXED: __last_insert, remoteId and modified.
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_AndroidApp` ON `AndroidApp` (`__last_insert`)",
            "CREATE INDEX `index_remoteId_on_AndroidApp` ON `AndroidApp` (`remoteId`)",
            "CREATE INDEX `index_modified_on_AndroidApp` ON `AndroidApp` (`modified`)"
        );
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // remoteId and __id both REPLACE on conflict, so an insert with a duplicate remoteId or id
        // removes the old row. apk references MediaField's __id and cascades updates and deletes
        // when SQLite foreign key enforcement is on, so deleting a MediaField deletes the apps
        // that point to it.
        return "CREATE TABLE `AndroidApp` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `apk` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `name` TEXT , `description` TEXT , `changelog` TEXT , `version` INTEGER , `forceUpdate` BOOLEAN , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `AndroidApp`";
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Example: an alias x is returned as `x`.
        return (alias != null) ? ("`" + alias + "`") : null;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`AndroidApp`";
    }

    @Override
    @NonNull
    public String getTableName() {
        return "AndroidApp";
    }

    @Override
    @NonNull
    public Class<AndroidApp> getModelClass() {
        return AndroidApp.class;
    }

    @Override
    @NonNull
    public ColumnDef<AndroidApp, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        StringBuilder sb = new StringBuilder();
        // The LEFT OUTER JOIN keeps apps whose apk is null or has no matching MediaField. Those
        // rows carry nulls in the MediaField columns, which the readers turn into a null apk.
        sb.append("`AndroidApp` AS ").append(getEscapedTableAlias())
            .append(" LEFT OUTER JOIN `MediaField` AS ").append(mApkField.associationSchema.getEscapedTableAlias())
            .append(" ON ").append(mApkField.getQualifiedName()).append(" = ").append(mApkField.associationSchema.mId.getQualifiedName());

        return sb.toString();
    }
}
